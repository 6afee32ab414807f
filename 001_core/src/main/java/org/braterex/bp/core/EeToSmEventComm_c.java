/*
 * Represents one state machine event carried by an EE to SM communication path, keyed by the pair
 * of the path's id and the event's id. Both halves start as NULL_UUID, and each relate fills in
 * one half from its target and updates the instance key. The key is therefore only complete after
 * both R404 and R405 are related. Relate and unrelate keep the target's back pointer and reference
 * count in step with the stored link and fire relation-change events unless told not to.
 * Navigation from a path copies the path's list of carried events.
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
 * The communication of one state machine event (R405) carried by an EE to SM communication path
 * (R404).
 */
public class EeToSmEventComm_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_cpath_id;
	private UUID m_smevt_id;
	EeToSmCommPath_c IsCarriedByEeToSmCommPath;
	StateMachineEvent_c RepresentsCommunicationOfStateMachineEvent;

	public EeToSmEventComm_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cpath_id = IdAssigner.NULL_UUID;
		m_smevt_id = IdAssigner.NULL_UUID;
		// The key order is path id first, then event id; getInstanceKey builds it the same way.
		Object[] key = {m_cpath_id, m_smevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_cpath_id, m_smevt_id};
		return key;
	}

	public void relateAcrossR404To(EeToSmCommPath_c target) {
		relateAcrossR404To(target, true);
	}
	public void relateAcrossR404To(EeToSmCommPath_c target, boolean notifyChanges) {
		// Null or the already linked path returns at once with no event.
		if (target == null || target == IsCarriedByEeToSmCommPath) {
			return;
		}
		if (IsCarriedByEeToSmCommPath != null) {
			IsCarriedByEeToSmCommPath.clearBackPointerR404To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EeToSmEventComm_c.relateAcrossR404To(EeToSmCommPath_c target)", "Relate performed across R404 from EE to SM Event Comm to EeToSmCommPath without unrelate of prior instance.");
			}
		}
		// Taken before m_cpath_id changes; for example, {NULL_UUID, e} becomes {p, e} for path id
		// p and event id e.
		Object oldKey = getInstanceKey();
		IsCarriedByEeToSmCommPath = target;
		m_cpath_id = target.getCpath_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR404To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "404", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR404From(EeToSmCommPath_c target) {
		unrelateAcrossR404From(target, true);
	}
	public void unrelateAcrossR404From(EeToSmCommPath_c target, boolean notifyChanges) {
		// Nothing to undo when the target is null or no path is linked.
		if (target == null || IsCarriedByEeToSmCommPath == null) {
			return;
		}
		// A path other than the linked one is refused and logged, and nothing changes.
		if (target != IsCarriedByEeToSmCommPath) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R404", e);
			return;
		}
		// Unrelating keeps m_cpath_id and the key as they were.
		target.clearBackPointerR404To(this);
		IsCarriedByEeToSmCommPath = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "404", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static EeToSmEventComm_c[] getManyCA_EESMEsOnR404(EeToSmCommPath_c target) {
		if (target == null) {
			return new EeToSmEventComm_c[0];
		}
		java.util.Vector<EeToSmEventComm_c> matches = new java.util.Vector<EeToSmEventComm_c>();
		synchronized (target.backPointer_CarriesEeToSmEventCommCarries_R404) {
			// Copied while holding the path's list lock, so callers get a snapshot; a null path
			// gives an empty array.
			for (EeToSmEventComm_c source : target.backPointer_CarriesEeToSmEventCommCarries_R404) {
				matches.add(source);
			}
		}
		EeToSmEventComm_c[] ret_set = new EeToSmEventComm_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
	/**
	 * Returns the first carried event in list order, or null when there is none; loadComponent is
	 * not read.
	 */
	public static EeToSmEventComm_c getOneCA_EESMEOnR404(EeToSmCommPath_c target, boolean loadComponent) {
		EeToSmEventComm_c[] found = getManyCA_EESMEsOnR404(target);
		return found.length == 0 ? null : found[0];
	}

	public void relateAcrossR405To(StateMachineEvent_c target) {
		relateAcrossR405To(target, true);
	}
	public void relateAcrossR405To(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsCommunicationOfStateMachineEvent) {
			return;
		}
		if (RepresentsCommunicationOfStateMachineEvent != null) {
			RepresentsCommunicationOfStateMachineEvent.clearBackPointerR405To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EeToSmEventComm_c.relateAcrossR405To(StateMachineEvent_c target)", "Relate performed across R405 from EE to SM Event Comm to StateMachineEvent without unrelate of prior instance.");
			}
		}
		Object oldKey = getInstanceKey();
		RepresentsCommunicationOfStateMachineEvent = target;
		// Fills the second half of the key; for example, {p, NULL_UUID} becomes {p, e}.
		m_smevt_id = target.getSmevt_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR405To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "405", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR405From(StateMachineEvent_c target) {
		unrelateAcrossR405From(target, true);
	}
	public void unrelateAcrossR405From(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null || RepresentsCommunicationOfStateMachineEvent == null) {
			return;
		}
		// Same refusal as for R404: a different event is logged and the current one stays linked.
		if (target != RepresentsCommunicationOfStateMachineEvent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R405", e);
			return;
		}
		target.clearBackPointerR405To(this);
		RepresentsCommunicationOfStateMachineEvent = null;
		// Drops the reference added when the event was related.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "405", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
