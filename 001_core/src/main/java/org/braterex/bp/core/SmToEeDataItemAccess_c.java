/*
 * Links one SM to EE data item access to the access path that carries it (R422) and to the
 * external entity data item it represents (R423). Its identity key is the pair of the two foreign
 * ids. Both ids start as NULL_UUID in the constructor, and each relate copies the target's id into
 * one of them, so every relate re-keys the instance in its model root's map. Each relate and
 * unrelate keeps both ends in step: it sets or clears the back pointer held by the target and
 * adjusts the target's reference count. Unless told not to, it then fires a relationship-change
 * event on the default Ooaofooa instance. Lookups from a path to its accesses read the path's
 * back-pointer collection.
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
 * The access of one external entity data item (R423) carried by an SM to EE access path (R422).
 */
public class SmToEeDataItemAccess_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Foreign id copied from the R422 path on relate; it forms the first half of the instance key.
	 */
	private UUID m_apath_id;
	private UUID m_eedi_id;
	/**
	 * Current R422 partner; null until the first relate and again after an unrelate.
	 */
	SmToEeAccessPath_c IsCarriedBySmToEeAccessPath;
	ExternalEntityDataItem_c RepresentsAccessOfExternalEntityDataItem;

	public SmToEeDataItemAccess_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_apath_id = IdAssigner.NULL_UUID;
		m_eedi_id = IdAssigner.NULL_UUID;
		// Every new instance registers under the same key {NULL_UUID, NULL_UUID} until its relates
		// fill in real ids.
		Object[] key = {m_apath_id, m_eedi_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Builds a fresh array from the current ids on each call. A key taken before a relate
	 * therefore keeps the old values and can be passed to updateInstanceKey as the old key.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_apath_id, m_eedi_id};
		return key;
	}

	public void relateAcrossR422To(SmToEeAccessPath_c target) {
		relateAcrossR422To(target, true);
	}
	public void relateAcrossR422To(SmToEeAccessPath_c target, boolean notifyChanges) {
		// Relating to the partner already held does nothing: no back-pointer change, no extra
		// addRef and no event.
		if (target == null || target == IsCarriedBySmToEeAccessPath) {
			return;
		}
		// Replacing an existing partner removes this instance from the old path's back pointers
		// without a separate unrelate. The log line appears only when the environment variable
		// reads "true"; Boolean.valueOf gives false for an unset variable.
		if (IsCarriedBySmToEeAccessPath != null) {
			IsCarriedBySmToEeAccessPath.clearBackPointerR422To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SmToEeDataItemAccess_c.relateAcrossR422To(SmToEeAccessPath_c target)", "Relate performed across R422 from SM to EE Data Item Access to SmToEeAccessPath without unrelate of prior instance.");
			}
		}
		// The old key must be captured before m_apath_id changes so the map entry can be moved.
		// For example, relating to path P with data item E already set moves the entry from
		// {NULL_UUID, E} to {P, E}.
		Object oldKey = getInstanceKey();
		IsCarriedBySmToEeAccessPath = target;
		m_apath_id = target.getApath_id();
		updateInstanceKey(oldKey, getInstanceKey());
		// Registers this access on the path side and counts the reference, so the path can list
		// its carried accesses.
		target.setBackPointerR422To(this);
		target.addRef();
		// With notifyChanges false no listener hears of the relate; the one-argument overload
		// always passes true.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "422", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR422From(SmToEeAccessPath_c target) {
		unrelateAcrossR422From(target, true);
	}
	/**
	 * Undoes only the pointer, the back pointer and the reference count; m_apath_id and the
	 * registered key keep their values.
	 */
	public void unrelateAcrossR422From(SmToEeAccessPath_c target, boolean notifyChanges) {
		// A null target or no current partner returns quietly. A target other than the current
		// partner is logged with a stack trace taken here, and nothing changes.
		if (target == null || IsCarriedBySmToEeAccessPath == null) {
			return;
		}
		if (target != IsCarriedBySmToEeAccessPath) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R422", e);
			return;
		}
		target.clearBackPointerR422To(this);
		IsCarriedBySmToEeAccessPath = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "422", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	/**
	 * Copies the path's back-pointer collection into a new array while holding its lock. Callers
	 * get a snapshot that later relates or unrelates don't alter; a null path yields an empty
	 * array, never null.
	 */
	public static SmToEeDataItemAccess_c[] getManyCA_SMEEDsOnR422(SmToEeAccessPath_c target) {
		if (target == null) {
			return new SmToEeDataItemAccess_c[0];
		}
		java.util.Vector<SmToEeDataItemAccess_c> matches = new java.util.Vector<SmToEeDataItemAccess_c>();
		synchronized (target.backPointer_CarriesSmToEeDataItemAccessCarries_R422) {
			for (SmToEeDataItemAccess_c source : target.backPointer_CarriesSmToEeDataItemAccessCarries_R422) {
				matches.add(source);
			}
		}
		SmToEeDataItemAccess_c[] ret_set = new SmToEeDataItemAccess_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
	/**
	 * Returns the first element of that snapshot, or null when the path is null or carries no
	 * accesses.
	 */
	public static SmToEeDataItemAccess_c getOneCA_SMEEDOnR422(SmToEeAccessPath_c target, boolean loadComponent) {
		SmToEeDataItemAccess_c[] found = getManyCA_SMEEDsOnR422(target);
		return found.length == 0 ? null : found[0];
	}

	public void relateAcrossR423To(ExternalEntityDataItem_c target) {
		relateAcrossR423To(target, true);
	}
	/**
	 * Same steps as the R422 relate, applied to the second half of the key: m_eedi_id is copied
	 * from the data item and the key is re-registered.
	 */
	public void relateAcrossR423To(ExternalEntityDataItem_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsAccessOfExternalEntityDataItem) {
			return;
		}
		if (RepresentsAccessOfExternalEntityDataItem != null) {
			RepresentsAccessOfExternalEntityDataItem.clearBackPointerR423To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SmToEeDataItemAccess_c.relateAcrossR423To(ExternalEntityDataItem_c target)", "Relate performed across R423 from SM to EE Data Item Access to ExternalEntityDataItem without unrelate of prior instance.");
			}
		}
		Object oldKey = getInstanceKey();
		RepresentsAccessOfExternalEntityDataItem = target;
		m_eedi_id = target.getEedi_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR423To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "423", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR423From(ExternalEntityDataItem_c target) {
		unrelateAcrossR423From(target, true);
	}
	/**
	 * Mirrors the R422 unrelate for the data item link and likewise leaves m_eedi_id and the key
	 * untouched.
	 */
	public void unrelateAcrossR423From(ExternalEntityDataItem_c target, boolean notifyChanges) {
		if (target == null || RepresentsAccessOfExternalEntityDataItem == null) {
			return;
		}
		if (target != RepresentsAccessOfExternalEntityDataItem) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R423", e);
			return;
		}
		target.clearBackPointerR423To(this);
		RepresentsAccessOfExternalEntityDataItem = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "423", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
