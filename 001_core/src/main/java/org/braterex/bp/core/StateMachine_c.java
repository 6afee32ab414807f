/*
 * Models a state machine with a generated UUID. It keeps only back pointers, so every link
 * touching it is owned and changed from the other class. For R410, R403, R406 and R407 its relate
 * methods hand the call to the communication path, which calls back into setBackPointer and
 * clearBackPointer here; the matching static finders can load the path's proxy and then read its
 * forward field. It also holds lists of events (R502) and states (R501), one slot for each subtype
 * across R517, a scan over all instances in a model root, and a numeric form of its id.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A state machine. Event communication paths start from it (R410, R406) or end at it (R403,
 * R407). It is the supertype across R517 of instance and class state machines; its events are
 * held across R502.
 */
public class StateMachine_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sm_id;
	/**
	 * Back-pointer lists filled only through setBackPointer calls from the owning side, each
	 * guarded by its own lock. R406 and R407 both list SmToSmCommPath_c: one where this machine is
	 * the origin, one where it is the destination.
	 */
	ArrayList<StateMachineEvent_c> backPointer_HasEventStateMachineEvent_R502 = new ArrayList<StateMachineEvent_c>();
	/**
	 * Separate slots for the instance and class subtypes across R517, each set and cleared by its
	 * own overload.
	 */
	InstanceStateMachine_c backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517;
	ClassStateMachine_c backPointer_IsSubtypeClassStateMachineIsSubtype_R517;
	ArrayList<SmToEeCommPath_c> backPointer_OriginatesSmToEeCommPathOriginates_R410 = new ArrayList<SmToEeCommPath_c>();
	ArrayList<EeToSmCommPath_c> backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403 = new ArrayList<EeToSmCommPath_c>();
	ArrayList<SmToSmCommPath_c> backPointer_OriginatesSmToSmCommPathOriginates_R406 = new ArrayList<SmToSmCommPath_c>();
	ArrayList<SmToSmCommPath_c> backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407 = new ArrayList<SmToSmCommPath_c>();
	ArrayList<StateMachineState_c> backPointer_HasStateMachineStateHas_R501 = new ArrayList<StateMachineState_c>();

	public StateMachine_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_sm_id = idAssigner.createUUID();
		setUniqueId(m_sm_id);
		Object[] key = {m_sm_id};
		addInstanceToMap(key);
		// The instance is registered under its id key before the creation event fires.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sm_id};
		return key;
	}

	/** R410 links are kept by the SmToEeCommPath_c; the call is handed to its side. */
	public void relateAcrossR410To(SmToEeCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			// Passes notifyChanges through, so the caller decides whether a relation delta fires.
			target.relateAcrossR410To(this, notifyChanges);
		}
	}
	public void setBackPointerR410To(SmToEeCommPath_c target) {
		synchronized (backPointer_OriginatesSmToEeCommPathOriginates_R410) {
			backPointer_OriginatesSmToEeCommPathOriginates_R410.add(target);
		}
	}
	public void clearBackPointerR410To(SmToEeCommPath_c target) {
		synchronized (backPointer_OriginatesSmToEeCommPathOriginates_R410) {
			backPointer_OriginatesSmToEeCommPathOriginates_R410.remove(target);
		}
	}
	public static StateMachine_c getOneSM_SMOnR410(SmToEeCommPath_c target) {
		return getOneSM_SMOnR410(target, true);
	}
	/**
	 * With loadComponent true, loadProxy runs on the path before its forward field is read; false
	 * reads the field as it stands. A null path gives null.
	 */
	public static StateMachine_c getOneSM_SMOnR410(SmToEeCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.OriginatesFromStateMachine;
	}

	/** R403 links are kept by the EeToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR403To(EeToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR403To(this, notifyChanges);
		}
	}
	public void setBackPointerR403To(EeToSmCommPath_c target) {
		synchronized (backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403) {
			backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.add(target);
		}
	}
	public void clearBackPointerR403To(EeToSmCommPath_c target) {
		synchronized (backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403) {
			backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.remove(target);
		}
	}
	public static StateMachine_c getOneSM_SMOnR403(EeToSmCommPath_c target) {
		return getOneSM_SMOnR403(target, true);
	}
	public static StateMachine_c getOneSM_SMOnR403(EeToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.ShowsEventCommunicationToStateMachine;
	}

	/** R406 links are kept by the SmToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR406To(SmToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR406To(this, notifyChanges);
		}
	}
	public void setBackPointerR406To(SmToSmCommPath_c target) {
		synchronized (backPointer_OriginatesSmToSmCommPathOriginates_R406) {
			backPointer_OriginatesSmToSmCommPathOriginates_R406.add(target);
		}
	}
	public void clearBackPointerR406To(SmToSmCommPath_c target) {
		synchronized (backPointer_OriginatesSmToSmCommPathOriginates_R406) {
			backPointer_OriginatesSmToSmCommPathOriginates_R406.remove(target);
		}
	}
	public static StateMachine_c getOneSM_SMOnR406(SmToSmCommPath_c target) {
		return getOneSM_SMOnR406(target, true);
	}
	public static StateMachine_c getOneSM_SMOnR406(SmToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.OriginatesFromStateMachine;
	}

	/** R407 links are kept by the SmToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR407To(SmToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR407To(this, notifyChanges);
		}
	}
	public void setBackPointerR407To(SmToSmCommPath_c target) {
		synchronized (backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407) {
			backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407.add(target);
		}
	}
	public void clearBackPointerR407To(SmToSmCommPath_c target) {
		synchronized (backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407) {
			backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407.remove(target);
		}
	}
	public static StateMachine_c getOneSM_SMOnR407(SmToSmCommPath_c target) {
		return getOneSM_SMOnR407(target, true);
	}
	/**
	 * Same as getOneSM_SMOnR403: both path classes keep the destination in a field named
	 * ShowsEventCommunicationToStateMachine.
	 */
	public static StateMachine_c getOneSM_SMOnR407(SmToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.ShowsEventCommunicationToStateMachine;
	}

	public UUID getSm_id() {
		return m_sm_id;
	}
	/**
	 * Folds the id into a long: the null UUID gives 0; otherwise the mask keeps the low 28 bits of
	 * the least significant half, so the result lies between 0 and 268435455. Example: least
	 * significant bits 0x123456789ABCDEF0 give 0xABCDEF0. Different ids can give the same number.
	 */
	public long getSm_idLongBased() {
		if (IdAssigner.NULL_UUID.equals(m_sm_id)) {
			return 0;
		}
		return 0xfffffffL & m_sm_id.getLeastSignificantBits();
	}

	/**
	 * Scans the model root's list of StateMachine_c instances under that list's lock, keeping
	 * those the test accepts, or all of them when test is null; the matches come back in list
	 * order in a new array.
	 */
	public static StateMachine_c[] StateMachineInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(StateMachine_c.class);
		java.util.Vector<StateMachine_c> matches = new java.util.Vector<StateMachine_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				StateMachine_c x = (StateMachine_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		StateMachine_c[] ret_set = new StateMachine_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public void setBackPointerR502To(StateMachineEvent_c target) {
		synchronized (backPointer_HasEventStateMachineEvent_R502) {
			backPointer_HasEventStateMachineEvent_R502.add(target);
		}
	}
	public void clearBackPointerR502To(StateMachineEvent_c target) {
		synchronized (backPointer_HasEventStateMachineEvent_R502) {
			backPointer_HasEventStateMachineEvent_R502.remove(target);
		}
	}

	public void setBackPointerR517To(InstanceStateMachine_c target) {
		// Setting overwrites any earlier subtype of the same kind without notice.
		backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517 = target;
	}
	public void clearBackPointerR517To(InstanceStateMachine_c target) {
		// Clears only if the given subtype is the one held, so a stale clear leaves a newer link
		// alone.
		if (target == backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517) {
			backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517 = null;
		}
	}

	public void setBackPointerR517To(ClassStateMachine_c target) {
		backPointer_IsSubtypeClassStateMachineIsSubtype_R517 = target;
	}
	public void clearBackPointerR517To(ClassStateMachine_c target) {
		if (target == backPointer_IsSubtypeClassStateMachineIsSubtype_R517) {
			backPointer_IsSubtypeClassStateMachineIsSubtype_R517 = null;
		}
	}

	public static StateMachine_c getOneSM_SMOnR517(InstanceStateMachine_c target) {
		if (target != null) {
			return target.IsSupertypeStateMachine;
		}
		return null;
	}

	public static StateMachine_c getOneSM_SMOnR517(ClassStateMachine_c target) {
		if (target != null) {
			return target.IsSupertypeStateMachine;
		}
		return null;
	}

	public static StateMachine_c[] getManySM_SMsOnR517(ClassStateMachine_c target) {
		return getManySM_SMsOnR517(target, true);
	}
	/**
	 * Returns at most one element, the class state machine's supertype, or an empty array when the
	 * target or that field is null.
	 */
	public static StateMachine_c[] getManySM_SMsOnR517(ClassStateMachine_c target, boolean loadComponent) {
		if (target == null || target.IsSupertypeStateMachine == null) {
			return new StateMachine_c[0];
		}
		return new StateMachine_c[] {target.IsSupertypeStateMachine};
	}

	/**
	 * States across R501 are appended in the order they were related; getManySM_STATEsOnR501 reads
	 * this list.
	 */
	public void setBackPointerR501To(StateMachineState_c target) {
		synchronized (backPointer_HasStateMachineStateHas_R501) {
			backPointer_HasStateMachineStateHas_R501.add(target);
		}
	}
	public void clearBackPointerR501To(StateMachineState_c target) {
		synchronized (backPointer_HasStateMachineStateHas_R501) {
			backPointer_HasStateMachineStateHas_R501.remove(target);
		}
	}

	/**
	 * Reads the event's forward field directly, with no proxy loading; a null event gives null.
	 */
	public static StateMachine_c getOneSM_SMOnR502(StateMachineEvent_c target) {
		if (target != null) {
			return target.IsEventOfStateMachine;
		}
		return null;
	}
}
