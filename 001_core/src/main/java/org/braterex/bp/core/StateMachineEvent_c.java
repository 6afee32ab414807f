/*
 * Models a state machine event, linked across R502 to its state machine, a link it owns: it sets
 * its own forward field and the machine's back-pointer list. The other ends it holds are back
 * pointers: an ordered list of data items for R532, lists for R405, R409 and R1009, and a single
 * subtype slot for R525. Link changes for R532 are handed to the data item's side, and
 * setStateMachineEventDataItemOrderInChildListR532 rebuilds the whole child list through those
 * calls to change one item's place. Static finders read forward fields of the other classes,
 * loading proxies first for R405 and R409.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An event of a state machine. It holds the data items it carries across R532 in the order of its
 * child list.
 */
public class StateMachineEvent_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_smevt_id;
	/**
	 * Children across R532 in order. ArrayList add appends and remove drops the entry, so relating
	 * the children one by one in a chosen order rebuilds that order. Guarded by its own lock.
	 */
	ArrayList<StateMachineEventDataItem_c> backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532 = new ArrayList<StateMachineEventDataItem_c>();

	public StateMachineEvent_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_smevt_id = idAssigner.createUUID();
		setUniqueId(m_smevt_id);
		Object[] key = {m_smevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_smevt_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StateMachineEvent_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSmevt_id())
			|| IdAssigner.NULL_UUID.equals(((StateMachineEvent_c)elem).getSmevt_id())) && this != elem) return false;
		return getSmevt_id().equals(((StateMachineEvent_c)elem).getSmevt_id());
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setStateMachineEventDataItemOrderInChildListR532(StateMachineEventDataItem_c target, int index) {
		// A fresh array, so the unrelating below does not disturb this loop; the list is empty
		// once the first loop ends.
		StateMachineEventDataItem_c[] elements = StateMachineEventDataItem_c.getManySM_EVTDIsOnR532(this);
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR532From(elements[i]);
		}
		// Relates the children again in their old order, leaving out the target and inserting it
		// at index: before the element there, or after it when index is the last place. Example
		// with [A, B, C]: target C at index 1 gives [A, C, B]; target A at index 2 gives [B, C,
		// A]. Every unrelate and relate here fires a relation delta, since both delegating methods
		// pass true. The target is expected to be among the children and index to lie from 0 to
		// length minus one.
		for (int i = 0; i < elements.length; i++) {
			StateMachineEventDataItem_c element = elements[i];
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR532To(target);
			}
			if (element != target) {
				this.relateAcrossR532To(element);
			}
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR532To(target);
			}
		}
	}

	/**
	 * R532 links are kept by the state machine event data item. These methods hand the call to its side.
	 */
	public void relateAcrossR532To(StateMachineEventDataItem_c target) {
		if (target != null) {
			target.relateAcrossR532To(this, true);
		}
	}
	public void setBackPointerR532To(StateMachineEventDataItem_c target) {
		synchronized (backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532) {
			backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532.add(target);
		}
	}
	public void unrelateAcrossR532From(StateMachineEventDataItem_c target) {
		if (target != null) {
			target.unrelateAcrossR532From(this, true);
		}
	}
	public void clearBackPointerR532To(StateMachineEventDataItem_c target) {
		synchronized (backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532) {
			backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532.remove(target);
		}
	}

	public static StateMachineEvent_c getOneSM_EVTOnR532(StateMachineEventDataItem_c target) {
		if (target != null) {
			return target.IsCarriedByStateMachineEvent;
		}
		return null;
	}

	public UUID getSmevt_id() {
		return m_smevt_id;
	}

	/**
	 * Back pointers for R405 and R409; the forward ends live in EeToSmEventComm_c and
	 * SmToSmEventComm_c.
	 */
	ArrayList<EeToSmEventComm_c> backPointer_IsCommunicatedByEeToSmEventCommIsCommunicatedBy_R405 = new ArrayList<EeToSmEventComm_c>();
	ArrayList<SmToSmEventComm_c> backPointer_IsCommunicatedBySmToSmEventCommIsCommunicatedBy_R409 = new ArrayList<SmToSmEventComm_c>();

	public void setBackPointerR405To(EeToSmEventComm_c target) {
		synchronized (backPointer_IsCommunicatedByEeToSmEventCommIsCommunicatedBy_R405) {
			backPointer_IsCommunicatedByEeToSmEventCommIsCommunicatedBy_R405.add(target);
		}
	}
	public void clearBackPointerR405To(EeToSmEventComm_c target) {
		synchronized (backPointer_IsCommunicatedByEeToSmEventCommIsCommunicatedBy_R405) {
			backPointer_IsCommunicatedByEeToSmEventCommIsCommunicatedBy_R405.remove(target);
		}
	}
	/**
	 * Calls loadProxy on the communication before reading its forward field, unlike the R532,
	 * R1009 and R525 finders, which read the field directly. A null target gives null.
	 */
	public static StateMachineEvent_c getOneSM_EVTOnR405(EeToSmEventComm_c target) {
		if (target == null) {
			return null;
		}
		target.loadProxy();
		return target.RepresentsCommunicationOfStateMachineEvent;
	}

	public void setBackPointerR409To(SmToSmEventComm_c target) {
		synchronized (backPointer_IsCommunicatedBySmToSmEventCommIsCommunicatedBy_R409) {
			backPointer_IsCommunicatedBySmToSmEventCommIsCommunicatedBy_R409.add(target);
		}
	}
	public void clearBackPointerR409To(SmToSmEventComm_c target) {
		synchronized (backPointer_IsCommunicatedBySmToSmEventCommIsCommunicatedBy_R409) {
			backPointer_IsCommunicatedBySmToSmEventCommIsCommunicatedBy_R409.remove(target);
		}
	}
	public static StateMachineEvent_c getOneSM_EVTOnR409(SmToSmEventComm_c target) {
		if (target == null) {
			return null;
		}
		target.loadProxy();
		return target.RepresentsCommunicationOfStateMachineEvent;
	}

	private String m_drv_lbl = "";
	private String m_mning = "";
	/**
	 * Forward end of R502; null while the event belongs to no state machine.
	 */
	StateMachine_c IsEventOfStateMachine;
	ArrayList<EventMessage_c> backPointer_FormalizesEventMessage_R1009 = new ArrayList<EventMessage_c>();
	/**
	 * Single-valued back pointer for R525, unlike the list-valued ones above.
	 */
	SemEvent_c backPointer_IsSubtypeSemEventIsSubtype_R525;

	/**
	 * An event with its derived label (e.g. "E1") and its meaning.
	 */
	public StateMachineEvent_c(ModelRoot modelRoot, String p_m_drv_lbl, String p_m_mning) {
		// The delegated constructor announces creation before the label and meaning are set.
		this(modelRoot);
		m_drv_lbl = p_m_drv_lbl;
		m_mning = p_m_mning;
	}

	public String getDrv_lbl() {
		return m_drv_lbl;
	}

	public String getMning() {
		return m_mning;
	}

	public void relateAcrossR502To(StateMachine_c target) {
		relateAcrossR502To(target, true);
	}
	/**
	 * Same steps as the data item's R532 relate: a null or current target returns early, and a
	 * prior machine loses its back pointer; then come the forward field, the back pointer, the
	 * reference count and an optional delta.
	 */
	public void relateAcrossR502To(StateMachine_c target, boolean notifyChanges) {
		if (target == null || target == IsEventOfStateMachine) {
			return;
		}
		if (IsEventOfStateMachine != null) {
			IsEventOfStateMachine.clearBackPointerR502To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StateMachineEvent_c.relateAcrossR502To(StateMachine_c target)", "Relate performed across R502 without unrelate of prior instance.");
			}
		}
		IsEventOfStateMachine = target;
		target.setBackPointerR502To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "502", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR502From(StateMachine_c target) {
		unrelateAcrossR502From(target, true);
	}
	/**
	 * A null target or no current link returns quietly; a mismatched target is logged with a stack
	 * trace and the link is kept.
	 */
	public void unrelateAcrossR502From(StateMachine_c target, boolean notifyChanges) {
		if (target == null || IsEventOfStateMachine == null) {
			return;
		}
		if (target != IsEventOfStateMachine) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R502", e);
			return;
		}
		target.clearBackPointerR502To(this);
		IsEventOfStateMachine = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "502", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1009To(EventMessage_c target) {
		synchronized (backPointer_FormalizesEventMessage_R1009) {
			backPointer_FormalizesEventMessage_R1009.add(target);
		}
	}
	public void clearBackPointerR1009To(EventMessage_c target) {
		synchronized (backPointer_FormalizesEventMessage_R1009) {
			backPointer_FormalizesEventMessage_R1009.remove(target);
		}
	}

	public static StateMachineEvent_c getOneSM_EVTOnR1009(EventMessage_c target) {
		if (target != null) {
			return target.IsFormalizedByStateMachineEvent;
		}
		return null;
	}

	public static StateMachineEvent_c[] getManySM_EVTsOnR502(StateMachine_c target) {
		if (target == null) {
			return new StateMachineEvent_c[0];
		}
		synchronized (target.backPointer_HasEventStateMachineEvent_R502) {
			// Returns a snapshot copy taken under the list's lock, in the order the events were
			// related.
			return target.backPointer_HasEventStateMachineEvent_R502.toArray(new StateMachineEvent_c[0]);
		}
	}

	public static StateMachineEvent_c[] getManySM_EVTsOnR502(StateMachine_c[] targets) {
		if (targets == null) {
			return new StateMachineEvent_c[0];
		}
		// The LinkedHashSet drops an event met twice and keeps first-seen order; null entries in
		// targets are skipped, and a null array gives an empty result.
		java.util.LinkedHashSet<StateMachineEvent_c> elementsSet = new java.util.LinkedHashSet<StateMachineEvent_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null) {
				synchronized (targets[i].backPointer_HasEventStateMachineEvent_R502) {
					elementsSet.addAll(targets[i].backPointer_HasEventStateMachineEvent_R502);
				}
			}
		}
		return elementsSet.toArray(new StateMachineEvent_c[elementsSet.size()]);
	}

	public void setBackPointerR525To(SemEvent_c target) {
		backPointer_IsSubtypeSemEventIsSubtype_R525 = target;
	}
	public void clearBackPointerR525To(SemEvent_c target) {
		// Clears only when the given subtype is the one held, so clearing with a stale instance
		// leaves a newer link in place.
		if (backPointer_IsSubtypeSemEventIsSubtype_R525 == target) {
			backPointer_IsSubtypeSemEventIsSubtype_R525 = null;
		}
	}

	public static StateMachineEvent_c getOneSM_EVTOnR525(SemEvent_c target) {
		if (target != null) {
			return target.IsSupertypeStateMachineEvent;
		}
		return null;
	}
}
