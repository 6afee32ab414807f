/*
 * Models a data item that can be linked across R532 to one state machine event, which keeps a
 * back-pointer list of its items in child order. The item owns the link: relate and unrelate set
 * its forward field, update the event's list and reference count, and fire relation deltas, while
 * the event's own relate calls hand over to these. The static query reads that list to give the
 * ordered siblings, which Movedown uses to swap this item with the next one through the event's
 * reordering method. The item also holds a name and a back-pointer list for R1017.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A data item carried by a state machine event, held across R532.
 */
public class StateMachineEventDataItem_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_smedi_id;
	/**
	 * Forward end of R532, null while unrelated; StateMachineEvent_c.getOneSM_EVTOnR532 reads it
	 * directly.
	 */
	StateMachineEvent_c IsCarriedByStateMachineEvent;

	public StateMachineEventDataItem_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_smedi_id = idAssigner.createUUID();
		setUniqueId(m_smedi_id);
		Object[] key = {m_smedi_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_smedi_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StateMachineEventDataItem_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSmedi_id())
			|| IdAssigner.NULL_UUID.equals(((StateMachineEventDataItem_c)elem).getSmedi_id())) && this != elem) return false;
		return getSmedi_id().equals(((StateMachineEventDataItem_c)elem).getSmedi_id());
	}

	public void relateAcrossR532To(StateMachineEvent_c target) {
		relateAcrossR532To(target, true);
	}
	/**
	 * A null target or the already linked event returns at once, so relating twice adds no second
	 * back pointer, reference or event. A different prior event first loses its back pointer; the
	 * log line is written only when that environment variable reads true, since Boolean.valueOf
	 * gives false for null or any other text.
	 */
	public void relateAcrossR532To(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsCarriedByStateMachineEvent) {
			return;
		}
		if (IsCarriedByStateMachineEvent != null) {
			IsCarriedByStateMachineEvent.clearBackPointerR532To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StateMachineEventDataItem_c.relateAcrossR532To(StateMachineEvent_c target)", "Relate performed across R532 from State Machine Event Data Item to State Machine Event without unrelate of prior instance.");
			}
		}
		IsCarriedByStateMachineEvent = target;
		target.setBackPointerR532To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "532", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR532From(StateMachineEvent_c target) {
		unrelateAcrossR532From(target, true);
	}
	/**
	 * A null target or no current link returns quietly; a target other than the linked event is
	 * logged with a stack trace and the link is left as it is.
	 */
	public void unrelateAcrossR532From(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsCarriedByStateMachineEvent == null) {
			return;
		}
		if (target != IsCarriedByStateMachineEvent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R532", e);
			return;
		}
		target.clearBackPointerR532To(this);
		IsCarriedByStateMachineEvent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "532", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static StateMachineEventDataItem_c[] getManySM_EVTDIsOnR532(StateMachineEvent_c target) {
		return getManySM_EVTDIsOnR532(target, null);
	}

	/**
	 * Copies the event's back-pointer list, in its order and under the list's lock, into a fresh
	 * array, keeping the entries the test accepts, or all of them when test is null; callers may
	 * therefore relate or unrelate while walking the result. A null event gives an empty array.
	 */
	public static StateMachineEventDataItem_c[] getManySM_EVTDIsOnR532(StateMachineEvent_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new StateMachineEventDataItem_c[0];
		}
		java.util.Vector<StateMachineEventDataItem_c> matches = new java.util.Vector<StateMachineEventDataItem_c>();
		synchronized (target.backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532) {
			for (StateMachineEventDataItem_c source : target.backPointer_IsCarriedByStateMachineEventDataItemIsCarriedBy_R532) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		StateMachineEventDataItem_c[] ret_set = new StateMachineEventDataItem_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Moves this state machine event data item one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "State Machine Event Data Item", " Operation entered: StateMachineEventDataItem::Movedown");
		StateMachineEvent_c v_parent = StateMachineEvent_c.getOneSM_EVTOnR532(this);
		if (v_parent != null) {
			StateMachineEventDataItem_c[] v_siblings = StateMachineEventDataItem_c.getManySM_EVTDIsOnR532(v_parent);
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(this);
			// Example: siblings [A, B, C] with this item B at index 1; C is put at index 1, giving
			// [A, C, B]. The last item fails this check and nothing changes.
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setStateMachineEventDataItemOrderInChildListR532(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getSmedi_id() {
		return m_smedi_id;
	}

	private String m_name = "";
	ArrayList<EventArgument_c> backPointer_HasValueEventArgument_R1017 = new ArrayList<EventArgument_c>();

	/**
	 * A data item with its name.
	 */
	public StateMachineEventDataItem_c(ModelRoot modelRoot, String p_m_name) {
		// Runs the one-argument constructor first, so the creation event fires while the name is
		// still the empty default.
		this(modelRoot);
		m_name = p_m_name;
	}

	public String getName() {
		return m_name;
	}

	public void setBackPointerR1017To(EventArgument_c target) {
		synchronized (backPointer_HasValueEventArgument_R1017) {
			backPointer_HasValueEventArgument_R1017.add(target);
		}
	}
	public void clearBackPointerR1017To(EventArgument_c target) {
		synchronized (backPointer_HasValueEventArgument_R1017) {
			backPointer_HasValueEventArgument_R1017.remove(target);
		}
	}
}
