package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
/**
 * An activity diagram.
 */
public class Activity_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	public Activity_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof Activity_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((Activity_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((Activity_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public static Activity_c[] getManyA_AsOnR1114(ComponentPackage_c target) {
		return getManyA_AsOnR1114(target, true);
	}
	public static Activity_c[] getManyA_AsOnR1114(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new Activity_c[0];
		}
		synchronized (target.backPointer_IsContainedInActivityIsContainedIn_R1114) {
			return target.backPointer_IsContainedInActivityIsContainedIn_R1114.toArray(new Activity_c[target.backPointer_IsContainedInActivityIsContainedIn_R1114.size()]);
		}
	}

	public static Activity_c[] getManyA_AsOnR1113(SystemModel_c target) {
		return getManyA_AsOnR1113(target, true);
	}
	public static Activity_c[] getManyA_AsOnR1113(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new Activity_c[0];
		}
		synchronized (target.backPointer_ContainsActivityContains_R1113) {
			return target.backPointer_ContainsActivityContains_R1113.toArray(new Activity_c[target.backPointer_ContainsActivityContains_R1113.size()]);
		}
	}
}
