/*
 * Represents a use case diagram that can be placed in a system model across R1211 and in a
 * component package across R1212. Each relate call stores the parent on this side and has the
 * parent add the diagram to its back-pointer list, which the static getMany lookups copy out. An
 * id made fresh at construction is both the unique id and the instance-map key.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A use case diagram.
 */
public class UseCaseDiagram_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	/**
	 * Parent across R1211; null until related.
	 */
	SystemModel_c IsInSystemModel;
	/**
	 * Parent across R1212; relating it does not touch the system model link.
	 */
	ComponentPackage_c IsContainedInComponentPackage;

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
	/**
	 * Returns an array filled under the package's list lock, so later changes to the list do not
	 * show in it; a null package gives an empty array.
	 */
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
	/**
	 * Same snapshot rule, applied to the system model's list across R1211.
	 */
	public static UseCaseDiagram_c[] getManyUC_UCCsOnR1211(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new UseCaseDiagram_c[0];
		}
		synchronized (target.backPointer_ContainsUseCaseDiagramContains_R1211) {
			return target.backPointer_ContainsUseCaseDiagramContains_R1211.toArray(new UseCaseDiagram_c[target.backPointer_ContainsUseCaseDiagramContains_R1211.size()]);
		}
	}

	public void relateAcrossR1211To(SystemModel_c target) {
		relateAcrossR1211To(target, true);
	}
	/**
	 * A null target, or the model already related, is a no-op. A prior model loses this diagram
	 * from its list before the new link is made, and the warning is logged only when
	 * PTC_MCC_ENABLED reads "true".
	 */
	public void relateAcrossR1211To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInSystemModel) {
			return;
		}
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR1211To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "UseCaseDiagram_c.relateAcrossR1211To(SystemModel_c target)", "Relate performed across R1211 from Use Case Diagram to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR1211To(this);
		// Raises the new model's reference count; the event fires only when notifyChanges is true.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1211", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1212To(ComponentPackage_c target) {
		relateAcrossR1212To(target, true);
	}
	/**
	 * Follows the same steps as R1211, against the component package.
	 */
	public void relateAcrossR1212To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInComponentPackage) {
			return;
		}
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR1212To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "UseCaseDiagram_c.relateAcrossR1212To(ComponentPackage_c target)", "Relate performed across R1212 from Use Case Diagram to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR1212To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1212", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
