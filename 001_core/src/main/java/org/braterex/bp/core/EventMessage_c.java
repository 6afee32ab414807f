/*
 * Models an event message, which is a subtype of AsynchronousMessage_c across R1019 and is
 * formalized across R1009 by a StateMachineEvent_c. The id-taking constructor registers the
 * instance silently, and the no-argument one draws a fresh id and then announces creation.
 * Relating across R1019 adopts the supertype's msg id and re-keys the instance map, while R1009
 * only stores a pointer. Static finders navigate from the supertype back pointer or scan a root's
 * instance list. Dispose unrelates both links, with notification, before deleting.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An asynchronous message formalized with a state machine event (held across R1009).
 * Subtype of AsynchronousMessage_c across R1019.
 */
public class EventMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every EventMessage_c, so ids from the no-argument constructor come from one
	 * generator.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	AsynchronousMessage_c IsSupertypeAsynchronousMessage;
	/**
	 * Changed only through the R1009 relate and unrelate methods and not part of the key.
	 */
	StateMachineEvent_c IsFormalizedByStateMachineEvent;

	public EventMessage_c(ModelRoot modelRoot, UUID p_m_msg_id) {
		super(modelRoot);
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}

	public EventMessage_c(ModelRoot modelRoot) {
		// Only this path fires the created event; callers using the id constructor do not announce
		// the new element.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof EventMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((EventMessage_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((EventMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}

	public void relateAcrossR1019To(AsynchronousMessage_c target) {
		relateAcrossR1019To(target, true);
	}
	public void relateAcrossR1019To(AsynchronousMessage_c target, boolean notifyChanges) {
		// Null or the current supertype is a no-op, which avoids a second addRef.
		if (target == null || target == IsSupertypeAsynchronousMessage) {
			return;
		}
		if (IsSupertypeAsynchronousMessage != null) {
			IsSupertypeAsynchronousMessage.clearBackPointerR1019To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EventMessage_c.relateAcrossR1019To(AsynchronousMessage_c target)", "Relate performed across R1019 without unrelate of prior instance.");
			}
		}
		IsSupertypeAsynchronousMessage = target;
		// The key depends only on m_msg_id, so it is still the old key here; for example, {fresh
		// id} becomes {the asynchronous message's msg id}.
		Object oldKey = getInstanceKey();
		m_msg_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1019To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1019", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1019From(AsynchronousMessage_c target) {
		unrelateAcrossR1019From(target, true);
	}
	public void unrelateAcrossR1019From(AsynchronousMessage_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeAsynchronousMessage == null) {
			return;
		}
		// A mismatched supertype is reported with a stack trace, and nothing is unlinked.
		if (target != IsSupertypeAsynchronousMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1019", e);
			return;
		}
		target.clearBackPointerR1019To(this);
		IsSupertypeAsynchronousMessage = null;
		// m_msg_id keeps the former supertype's id after this, so the map key is unchanged.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1019", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the supertype's back pointer, so the result is null for a null target or when no event
	 * message is linked to it.
	 */
	public static EventMessage_c getOneMSG_EOnR1019(AsynchronousMessage_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeEventMessageIsSubtype_R1019;
		}
		return null;
	}
	/**
	 * The loadComponent flag is not consulted, so this gives the same answer as the one-argument
	 * form.
	 */
	public static EventMessage_c getOneMSG_EOnR1019(AsynchronousMessage_c target, boolean loadComponent) {
		return getOneMSG_EOnR1019(target);
	}

	public static EventMessage_c[] EventMessageInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(EventMessage_c.class);
		ArrayList<EventMessage_c> matches = new ArrayList<EventMessage_c>();
		// Holding the list's lock keeps it from changing during the scan; the result is an array
		// snapshot in list order, and a null test accepts every instance.
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					// The cast relies on the list fetched for EventMessage_c holding only that
					// class.
					matches.add((EventMessage_c) x);
				}
			}
		}
		return matches.toArray(new EventMessage_c[matches.size()]);
	}

	public void relateAcrossR1009To(StateMachineEvent_c target) {
		relateAcrossR1009To(target, true);
	}
	public void relateAcrossR1009To(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null || target == IsFormalizedByStateMachineEvent) {
			return;
		}
		if (IsFormalizedByStateMachineEvent != null) {
			IsFormalizedByStateMachineEvent.clearBackPointerR1009To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EventMessage_c.relateAcrossR1009To(StateMachineEvent_c target)", "Relate performed across R1009 without unrelate of prior instance.");
			}
		}
		IsFormalizedByStateMachineEvent = target;
		// The formalizing event records this message through its back pointer and gains a
		// reference, both undone by unrelateAcrossR1009From.
		target.setBackPointerR1009To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1009", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1009From(StateMachineEvent_c target) {
		unrelateAcrossR1009From(target, true);
	}
	public void unrelateAcrossR1009From(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null || IsFormalizedByStateMachineEvent == null) {
			return;
		}
		// An event other than the linked one is logged with a stack trace and left linked.
		if (target != IsFormalizedByStateMachineEvent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1009", e);
			return;
		}
		target.clearBackPointerR1009To(this);
		IsFormalizedByStateMachineEvent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1009", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Event Message", " Operation entered: EventMessage::Dispose");
		if (IsSupertypeAsynchronousMessage != null) {
			unrelateAcrossR1019From(IsSupertypeAsynchronousMessage);
		}
		// The R1009 link is also cleared, so the state machine event drops its back pointer and
		// reference before deletion.
		if (IsFormalizedByStateMachineEvent != null) {
			unrelateAcrossR1009From(IsFormalizedByStateMachineEvent);
		}
		// The deletion delta is fired only when delete() succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
