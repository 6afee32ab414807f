/*
 * Records that a packageable element is global in a system model, with both links going across
 * R9100. The system-model link is two-sided: relate sets the system's back pointer and adds a
 * reference, and unrelate clears it and drops the reference. getManyG_EISsOnR9100 lists a system's
 * entries from that back-pointer list. The packageable-element link is held only in this
 * instance's field; relate and unrelate on that side touch just the reference count.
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
 * A packageable element (R9100) that is global in a system (R9100).
 */
public class GlobalElementInSystem_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Set by relateAcrossR9100To(SystemModel_c); the system keeps this instance in its
	 * back-pointer list.
	 */
	SystemModel_c IsGlobalInSystemModel;
	/**
	 * Set by relateAcrossR9100To(PackageableElement_c); no back pointer is set on the element.
	 */
	PackageableElement_c IsGlobalPackageableElement;

	public GlobalElementInSystem_c(ModelRoot modelRoot) {
		super(modelRoot);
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
		if (!(elem instanceof GlobalElementInSystem_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((GlobalElementInSystem_c)elem).getId())) && this != elem) return false;
		return getId().equals(((GlobalElementInSystem_c)elem).getId());
	}

	public void relateAcrossR9100To(SystemModel_c target) {
		relateAcrossR9100To(target, true);
	}
	public void relateAcrossR9100To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Re-relating to the same system is a no-op, with no event and no extra reference.
		if (target == IsGlobalInSystemModel) {
			return;
		}
		if (IsGlobalInSystemModel != null) {
			IsGlobalInSystemModel.clearBackPointerR9100To(this);
			// Boolean.valueOf is true only for "true" in any case, so an unset variable keeps this
			// quiet.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "GlobalElementInSystem_c.relateAcrossR9100To(SystemModel_c target)", "Relate performed across R9100 from Global Element in System to System Model without unrelate of prior instance.");
			}
		}
		IsGlobalInSystemModel = target;
		target.setBackPointerR9100To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9100", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9100From(SystemModel_c target) {
		unrelateAcrossR9100From(target, true);
	}
	public void unrelateAcrossR9100From(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsGlobalInSystemModel == null) {
			return;
		}
		// A system other than the linked one is logged as an error with a stack trace, and the
		// current link is kept.
		if (target != IsGlobalInSystemModel) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9100", e);
			return;
		}
		target.clearBackPointerR9100To(this);
		IsGlobalInSystemModel = null;
		target.removeRef();
		if (notifyChanges) {
			// Skipped when notifyChanges is false; the link is removed either way.
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9100", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR9100To(PackageableElement_c target) {
		relateAcrossR9100To(target, true);
	}
	public void relateAcrossR9100To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsGlobalPackageableElement) {
			return;
		}
		// Replacing an earlier element clears no back pointer on it, since this side sets none;
		// only the optional log fires.
		if (IsGlobalPackageableElement != null) {
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "GlobalElementInSystem_c.relateAcrossR9100To(PackageableElement_c target)", "Relate performed across R9100 from Global Element in System to Packageable Element without unrelate of prior instance.");
			}
		}
		IsGlobalPackageableElement = target;
		// A reference is added on the new element each time the link moves to it.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9100", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9100From(PackageableElement_c target) {
		unrelateAcrossR9100From(target, true);
	}
	public void unrelateAcrossR9100From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsGlobalPackageableElement == null) {
			return;
		}
		if (target != IsGlobalPackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9100", e);
			return;
		}
		// Only the field and the reference are undone, matching relate for this side.
		IsGlobalPackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9100", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static GlobalElementInSystem_c[] getManyG_EISsOnR9100(SystemModel_c target) {
		if (target == null) {
			return new GlobalElementInSystem_c[0];
		}
		// The copy is made under the system's list lock so it is consistent, and the array is
		// sized to the list. A null system gives an empty array.
		synchronized (target.backPointer_HasGlobalElementInSystemHas_R9100) {
			return target.backPointer_HasGlobalElementInSystemHas_R9100.toArray(new GlobalElementInSystem_c[target.backPointer_HasGlobalElementInSystemHas_R9100.size()]);
		}
	}

	public UUID getId() {
		return m_id;
	}
}
