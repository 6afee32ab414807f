package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A use case diagram.
 */
public class UseCaseDiagram_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;

	public UseCaseDiagram_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof UseCaseDiagram_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((UseCaseDiagram_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((UseCaseDiagram_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public static UseCaseDiagram_c[] getManyUC_UCCsOnR1212(ComponentPackage_c target) {
		return getManyUC_UCCsOnR1212(target, true);
	}
	public static UseCaseDiagram_c[] getManyUC_UCCsOnR1212(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new UseCaseDiagram_c[0];
		}
		synchronized (target.backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212) {
			return target.backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212.toArray(new UseCaseDiagram_c[target.backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212.size()]);
		}
	}

	public static UseCaseDiagram_c[] getManyUC_UCCsOnR1211(SystemModel_c target) {
		return getManyUC_UCCsOnR1211(target, true);
	}
	public static UseCaseDiagram_c[] getManyUC_UCCsOnR1211(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new UseCaseDiagram_c[0];
		}
		synchronized (target.backPointer_ContainsUseCaseDiagramContains_R1211) {
			return target.backPointer_ContainsUseCaseDiagramContains_R1211.toArray(new UseCaseDiagram_c[target.backPointer_ContainsUseCaseDiagramContains_R1211.size()]);
		}
	}
}
