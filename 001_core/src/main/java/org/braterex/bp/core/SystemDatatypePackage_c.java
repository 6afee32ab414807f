/*
 * Links one system model to one data type package across R4400 through a link object that has its
 * own generated UUID. The constructor registers the instance under that id in its model root and
 * then fires a creation delta. The two relateAcrossR4400To methods set this object's forward field
 * to the target and add this object to the target's back-pointer list. getManySLD_SDPsOnR4400
 * reads the system model's list to find all links held by a system.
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
 * The holding of a data type package (R4400) by a system model (R4400).
 */
public class SystemDatatypePackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static, so every instance of this class draws its id from this one assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Forward references, null until the matching relateAcrossR4400To call sets them.
	 */
	DataTypePackage_c HoldsDataTypePackage;
	SystemModel_c IsInSystemModel;

	public SystemDatatypePackage_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The id is generated here and never reassigned, so the instance key built from it stays
		// stable.
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		// The key has the same single-element shape that getInstanceKey returns, so map lookups by
		// key find this instance.
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SystemDatatypePackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((SystemDatatypePackage_c)elem).getId())) && this != elem) return false;
		// In every other case two instances are the same element when their ids are equal, whether
		// or not they are the same object.
		return getId().equals(((SystemDatatypePackage_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public static SystemDatatypePackage_c[] getManySLD_SDPsOnR4400(SystemModel_c target) {
		return getManySLD_SDPsOnR4400(target, true);
	}
	public static SystemDatatypePackage_c[] getManySLD_SDPsOnR4400(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			// Returns an empty array for a null target, so callers can loop over the result
			// without a null check.
			return new SystemDatatypePackage_c[0];
		}
		// Locks the same list that the system model's set and clear methods lock, so the copy is
		// never taken halfway through an add or a remove; later changes to the list do not affect
		// the returned array.
		synchronized (target.backPointer_ContainsSystemDatatypePackageContains_R4400) {
			return target.backPointer_ContainsSystemDatatypePackageContains_R4400.toArray(new SystemDatatypePackage_c[target.backPointer_ContainsSystemDatatypePackageContains_R4400.size()]);
		}
	}

	public void relateAcrossR4400To(SystemModel_c target) {
		relateAcrossR4400To(target, true);
	}
	public void relateAcrossR4400To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the current target again returns early: there is no duplicate back-pointer
		// entry, no extra addRef and no event.
		if (target == IsInSystemModel) {
			return;
		}
		if (IsInSystemModel != null) {
			// Takes this object out of the old system's list before relinking, so a system never
			// keeps a link that has moved. The log line is written only when the environment
			// variable parses as true, and an unset variable counts as false.
			IsInSystemModel.clearBackPointerR4400To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SystemDatatypePackage_c.relateAcrossR4400To(SystemModel_c target)", "Relate performed across R4400 from System Datatype Package to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR4400To(this);
		// Each successful relate adds a reference on the target.
		target.addRef();
		// Passing false links the objects silently, with no relationship-change event.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4400", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR4400To(DataTypePackage_c target) {
		relateAcrossR4400To(target, true);
	}
	public void relateAcrossR4400To(DataTypePackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == HoldsDataTypePackage) {
			return;
		}
		if (HoldsDataTypePackage != null) {
			// The same replace-then-relink steps as the system-model side, applied here to the
			// data type package.
			HoldsDataTypePackage.clearBackPointerR4400To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SystemDatatypePackage_c.relateAcrossR4400To(DataTypePackage_c target)", "Relate performed across R4400 from System Datatype Package to Data Type Package without unrelate of prior instance.");
			}
		}
		HoldsDataTypePackage = target;
		target.setBackPointerR4400To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4400", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
