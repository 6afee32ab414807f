/*
 * Represents one SM to EE event communication, joining the communication path that carries it
 * (R412) to the external entity event it communicates (R413). The instance key is {path id, event
 * id}. Both ids are NULL_UUID after construction and are filled in by the two relates, each of
 * which moves the map entry from the old key to the new one. Relates set the target's back pointer
 * and add a reference, and unrelates undo both. Either kind of call fires a relationship-change
 * event when notifyChanges is true, which the one-argument overloads always pass. The static
 * finders read the path's back-pointer collection.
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
 * The communication of one external entity event (R413) carried by an SM to EE communication path
 * (R412).
 */
public class SmToEeEventComm_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Path id copied in by the R412 relate; first half of the key.
	 */
	private UUID m_cpath_id;
	/**
	 * Event id copied in by the R413 relate; second half of the key.
	 */
	private UUID m_eeevt_id;
	SmToEeCommPath_c IsCarriedBySmToEeCommPath;
	ExternalEntityEvent_c RepresentsCommunicationOfExternalEntityEvent;

	public SmToEeEventComm_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cpath_id = IdAssigner.NULL_UUID;
		m_eeevt_id = IdAssigner.NULL_UUID;
		// All fresh instances share the key {NULL_UUID, NULL_UUID} until related.
		Object[] key = {m_cpath_id, m_eeevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * A new array per call, so a key saved before a relate still holds the pre-relate ids.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_cpath_id, m_eeevt_id};
		return key;
	}

	public void relateAcrossR412To(SmToEeCommPath_c target) {
		relateAcrossR412To(target, true);
	}
	public void relateAcrossR412To(SmToEeCommPath_c target, boolean notifyChanges) {
		// A null path, or the path already held, leaves everything unchanged and fires nothing.
		if (target == null || target == IsCarriedBySmToEeCommPath) {
			return;
		}
		// Switching to a new path first drops this instance from the old path's back pointers. The
		// diagnostic line is printed only when the environment variable is the string "true" in
		// any case.
		if (IsCarriedBySmToEeCommPath != null) {
			IsCarriedBySmToEeCommPath.clearBackPointerR412To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SmToEeEventComm_c.relateAcrossR412To(SmToEeCommPath_c target)", "Relate performed across R412 from SM to EE Event Comm to SmToEeCommPath without unrelate of prior instance.");
			}
		}
		// Capture the key before assigning m_cpath_id. For example, with event V already set,
		// relating to path C re-registers {NULL_UUID, V} as {C, V}.
		Object oldKey = getInstanceKey();
		IsCarriedBySmToEeCommPath = target;
		m_cpath_id = target.getCpath_id();
		updateInstanceKey(oldKey, getInstanceKey());
		// The path learns of this communication through its back pointer, and its reference count
		// rises by one.
		target.setBackPointerR412To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "412", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR412From(SmToEeCommPath_c target) {
		unrelateAcrossR412From(target, true);
	}
	/**
	 * Only the current path can be unrelated. Null or unrelated state returns silently, and a
	 * mismatched path is logged as an error with a stack trace.
	 */
	public void unrelateAcrossR412From(SmToEeCommPath_c target, boolean notifyChanges) {
		if (target == null || IsCarriedBySmToEeCommPath == null) {
			return;
		}
		if (target != IsCarriedBySmToEeCommPath) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R412", e);
			return;
		}
		// The back pointer is cleared before the field is nulled; m_cpath_id and the key are left
		// as they were.
		target.clearBackPointerR412To(this);
		IsCarriedBySmToEeCommPath = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "412", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	/**
	 * Returns an array snapshot of the path's back-pointer collection, copied under that
	 * collection's lock. A null path gives a zero-length array.
	 */
	public static SmToEeEventComm_c[] getManyCA_SMEEEsOnR412(SmToEeCommPath_c target) {
		if (target == null) {
			return new SmToEeEventComm_c[0];
		}
		java.util.Vector<SmToEeEventComm_c> matches = new java.util.Vector<SmToEeEventComm_c>();
		synchronized (target.backPointer_CarriesSmToEeEventCommCarries_R412) {
			for (SmToEeEventComm_c source : target.backPointer_CarriesSmToEeEventCommCarries_R412) {
				matches.add(source);
			}
		}
		SmToEeEventComm_c[] ret_set = new SmToEeEventComm_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
	/**
	 * First entry of the snapshot, or null if there is none.
	 */
	public static SmToEeEventComm_c getOneCA_SMEEEOnR412(SmToEeCommPath_c target, boolean loadComponent) {
		SmToEeEventComm_c[] found = getManyCA_SMEEEsOnR412(target);
		return found.length == 0 ? null : found[0];
	}

	public void relateAcrossR413To(ExternalEntityEvent_c target) {
		relateAcrossR413To(target, true);
	}
	/**
	 * Re-keys on the second id: m_eeevt_id takes the event's id, and the entry moves from the old
	 * key to the new one.
	 */
	public void relateAcrossR413To(ExternalEntityEvent_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsCommunicationOfExternalEntityEvent) {
			return;
		}
		if (RepresentsCommunicationOfExternalEntityEvent != null) {
			RepresentsCommunicationOfExternalEntityEvent.clearBackPointerR413To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SmToEeEventComm_c.relateAcrossR413To(ExternalEntityEvent_c target)", "Relate performed across R413 from SM to EE Event Comm to ExternalEntityEvent without unrelate of prior instance.");
			}
		}
		Object oldKey = getInstanceKey();
		RepresentsCommunicationOfExternalEntityEvent = target;
		m_eeevt_id = target.getEeevt_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR413To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "413", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR413From(ExternalEntityEvent_c target) {
		unrelateAcrossR413From(target, true);
	}
	/**
	 * Same checks and order as the R412 unrelate, applied to the event link.
	 */
	public void unrelateAcrossR413From(ExternalEntityEvent_c target, boolean notifyChanges) {
		if (target == null || RepresentsCommunicationOfExternalEntityEvent == null) {
			return;
		}
		if (target != RepresentsCommunicationOfExternalEntityEvent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R413", e);
			return;
		}
		target.clearBackPointerR413To(this);
		RepresentsCommunicationOfExternalEntityEvent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "413", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
