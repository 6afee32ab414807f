/*
 * Records that one component package contains another. IsContainedByComponentPackage across R4600
 * is the container, and ContainsComponentPackage across R4601 is the nested package; both are set
 * from this side. Each relate stores the pointer, registers this record with the package through
 * its setBackPointer method, adds a reference and optionally fires a change. A container lists
 * many such records across R4600, while getOneCP_CPINPOnR4601 reads the single record field a
 * nested package keeps.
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
 * The nesting of one component package (R4601) in another (R4600).
 */
public class ComponentPackageInPackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ComponentPackage_c IsContainedByComponentPackage;
	ComponentPackage_c ContainsComponentPackage;

	public ComponentPackageInPackage_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Each record gets a fresh id, which serves as both its unique id and its one-element map
		// key.
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ComponentPackageInPackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ComponentPackageInPackage_c)elem).getId())) && this != elem) return false;
		// Inside a compare root, two records that both have NULL_UUID ids compare equal here.
		return getId().equals(((ComponentPackageInPackage_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR4600To(ComponentPackage_c target) {
		relateAcrossR4600To(target, true);
	}
	public void relateAcrossR4600To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the same container returns without a second addRef or an event.
		if (target == IsContainedByComponentPackage) {
			return;
		}
		if (IsContainedByComponentPackage != null) {
			// The old container drops this record before the pointer moves. The warning needs
			// PTC_MCC_ENABLED to read as true.
			IsContainedByComponentPackage.clearBackPointerR4600To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentPackageInPackage_c.relateAcrossR4600To(ComponentPackage_c target)", "Relate performed across R4600 from Component Package In Package to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedByComponentPackage = target;
		target.setBackPointerR4600To(this);
		// The back pointer and reference are added before the event fires.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4600", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ComponentPackageInPackage_c[] getManyCP_CPINPsOnR4600(ComponentPackage_c target) {
		return getManyCP_CPINPsOnR4600(target, true);
	}
	public static ComponentPackageInPackage_c[] getManyCP_CPINPsOnR4600(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new ComponentPackageInPackage_c[0];
		}
		// Copied under the container's lock into an array sized to its list. A null container
		// yields an empty array.
		synchronized (target.backPointer_ContainsComponentPackageInPackageContains_R4600) {
			return target.backPointer_ContainsComponentPackageInPackageContains_R4600.toArray(new ComponentPackageInPackage_c[target.backPointer_ContainsComponentPackageInPackageContains_R4600.size()]);
		}
	}

	public void relateAcrossR4601To(ComponentPackage_c target) {
		relateAcrossR4601To(target, true);
	}
	public void relateAcrossR4601To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Mirrors the R4600 checks for the nested package.
		if (target == ContainsComponentPackage) {
			return;
		}
		if (ContainsComponentPackage != null) {
			ContainsComponentPackage.clearBackPointerR4601To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentPackageInPackage_c.relateAcrossR4601To(ComponentPackage_c target)", "Relate performed across R4601 from Component Package In Package to Component Package without unrelate of prior instance.");
			}
		}
		ContainsComponentPackage = target;
		target.setBackPointerR4601To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4601", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ComponentPackageInPackage_c getOneCP_CPINPOnR4601(ComponentPackage_c target) {
		if (target != null) {
			// Returns whichever record the nested package currently holds in its single
			// back-pointer field; a null package gives null.
			return target.backPointer_IsContainedByComponentPackageInPackage_R4601;
		}
		return null;
	}
}
