/*
 * Joins one SM to SM event communication to the communication path carrying it (R408) and to the
 * state machine event it stands for (R409). The key is {path id, event id}, starting as two
 * NULL_UUID values and updated by each relate through updateInstanceKey. Relate and unrelate
 * maintain the target's back pointer and reference count and, when asked, fire a
 * relationship-change event on the default Ooaofooa instance. The path-to-communications finder
 * copies the path's back pointers into an array.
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
 * The communication of one state machine event (R409) carried by an SM to SM communication path
 * (R408).
 */
public class SmToSmEventComm_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * First key half, taken from the R408 path when related.
	 */
	private UUID m_cpath_id;
	/**
	 * Second key half, taken from the R409 event when related.
	 */
	private UUID m_smevt_id;
	SmToSmCommPath_c IsCarriedBySmToSmCommPath;
	StateMachineEvent_c RepresentsCommunicationOfStateMachineEvent;

	public SmToSmEventComm_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cpath_id = IdAssigner.NULL_UUID;
		m_smevt_id = IdAssigner.NULL_UUID;
		// Starts registered under {NULL_UUID, NULL_UUID}, the same key every new instance gets.
		Object[] key = {m_cpath_id, m_smevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Recomputed on each call from the two ids, never cached.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_cpath_id, m_smevt_id};
		return key;
	}

	public void relateAcrossR408To(SmToSmCommPath_c target) {
		relateAcrossR408To(target, true);
	}
	public void relateAcrossR408To(SmToSmCommPath_c target, boolean notifyChanges) {
		// Repeating a relate to the current path returns early, so the reference count is not
		// raised twice.
		if (target == null || target == IsCarriedBySmToSmCommPath) {
			return;
		}
		// An existing path is replaced without unrelate; only its back pointer is cleared here,
		// and the log line depends on the environment variable reading "true".
		if (IsCarriedBySmToSmCommPath != null) {
			IsCarriedBySmToSmCommPath.clearBackPointerR408To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SmToSmEventComm_c.relateAcrossR408To(SmToSmCommPath_c target)", "Relate performed across R408 from SM to SM Event Comm to SmToSmCommPath without unrelate of prior instance.");
			}
		}
		// The old key must be read before m_cpath_id changes, otherwise updateInstanceKey could
		// not find the existing entry; e.g. {NULL_UUID, V} becomes {C, V}.
		Object oldKey = getInstanceKey();
		IsCarriedBySmToSmCommPath = target;
		m_cpath_id = target.getCpath_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR408To(this);
		target.addRef();
		// Skipped when notifyChanges is false, so callers batching changes can suppress the event.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "408", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR408From(SmToSmCommPath_c target) {
		unrelateAcrossR408From(target, true);
	}
	/**
	 * Returns quietly for a null path or no current link, and logs with a stack trace when asked
	 * to unrelate from a path it isn't related to.
	 */
	public void unrelateAcrossR408From(SmToSmCommPath_c target, boolean notifyChanges) {
		if (target == null || IsCarriedBySmToSmCommPath == null) {
			return;
		}
		if (target != IsCarriedBySmToSmCommPath) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R408", e);
			return;
		}
		// Leaves m_cpath_id and the instance key at their related values.
		target.clearBackPointerR408To(this);
		IsCarriedBySmToSmCommPath = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "408", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	/**
	 * Copies the path's back pointers under their lock so the returned array is independent of
	 * later changes. It is empty, not null, for a null path.
	 */
	public static SmToSmEventComm_c[] getManyCA_SMSMEsOnR408(SmToSmCommPath_c target) {
		if (target == null) {
			return new SmToSmEventComm_c[0];
		}
		java.util.Vector<SmToSmEventComm_c> matches = new java.util.Vector<SmToSmEventComm_c>();
		synchronized (target.backPointer_CarriesSmToSmEventCommCarries_R408) {
			for (SmToSmEventComm_c source : target.backPointer_CarriesSmToSmEventCommCarries_R408) {
				matches.add(source);
			}
		}
		SmToSmEventComm_c[] ret_set = new SmToSmEventComm_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
	/**
	 * Null when the snapshot is empty, otherwise its first element.
	 */
	public static SmToSmEventComm_c getOneCA_SMSMEOnR408(SmToSmCommPath_c target, boolean loadComponent) {
		SmToSmEventComm_c[] found = getManyCA_SMSMEsOnR408(target);
		return found.length == 0 ? null : found[0];
	}

	public void relateAcrossR409To(StateMachineEvent_c target) {
		relateAcrossR409To(target, true);
	}
	/**
	 * Same sequence as the R408 relate, copying the event's id into m_smevt_id and re-keying.
	 */
	public void relateAcrossR409To(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsCommunicationOfStateMachineEvent) {
			return;
		}
		if (RepresentsCommunicationOfStateMachineEvent != null) {
			RepresentsCommunicationOfStateMachineEvent.clearBackPointerR409To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SmToSmEventComm_c.relateAcrossR409To(StateMachineEvent_c target)", "Relate performed across R409 from SM to SM Event Comm to StateMachineEvent without unrelate of prior instance.");
			}
		}
		Object oldKey = getInstanceKey();
		RepresentsCommunicationOfStateMachineEvent = target;
		m_smevt_id = target.getSmevt_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR409To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "409", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR409From(StateMachineEvent_c target) {
		unrelateAcrossR409From(target, true);
	}
	/**
	 * Mirrors the R408 unrelate for the event link.
	 */
	public void unrelateAcrossR409From(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null || RepresentsCommunicationOfStateMachineEvent == null) {
			return;
		}
		if (target != RepresentsCommunicationOfStateMachineEvent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R409", e);
			return;
		}
		target.clearBackPointerR409To(this);
		RepresentsCommunicationOfStateMachineEvent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "409", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
