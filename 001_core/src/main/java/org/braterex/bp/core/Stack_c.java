/*
 * Models an execution stack keyed by a generated stack id, with an integer run state whose changes
 * are announced as attribute-change events. Frames register in its frame list across R2943 and as
 * its single top frame across R2929 through the back-pointer methods. Intercomponent queue entries
 * register across R2966, and a relate from this side is forwarded to the entry. The static finders
 * scan the model root's Stack_c instance list under its lock, either filtering with a query object
 * or returning the first instance.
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
import org.braterex.bp.core.common.AttributeChangeModelDelta;

/**
 * The call stack of an executing model. Calls queued for another component are held across R2966.
 */
public class Stack_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_stack_id;
	/**
	 * Queue entries enqueued with this stack; each list change locks the list.
	 */
	ArrayList<IntercomponentQueueEntry_c> backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966 = new ArrayList<IntercomponentQueueEntry_c>();
	private int m_runstate;
	/**
	 * Frames related across R2943; frames add and remove themselves when relating to a different
	 * stack.
	 */
	ArrayList<StackFrame_c> backPointer_StackFrame_R2943 = new ArrayList<StackFrame_c>();
	/**
	 * Current top frame; replaced by each setBackPointerR2929To call.
	 */
	StackFrame_c backPointer_IsTopOfStackStackFrame_R2929;

	public Stack_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_stack_id = idAssigner.createUUID();
		setUniqueId(m_stack_id);
		Object[] key = {m_stack_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_stack_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Stack_c)) return false;
		Stack_c other = (Stack_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_stack_id) || IdAssigner.NULL_UUID.equals(other.m_stack_id)) && this != elem) return false;
		return m_stack_id.equals(other.m_stack_id);
	}

	public void setBackPointerR2966To(IntercomponentQueueEntry_c target) {
		synchronized (backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966) {
			backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.add(target);
		}
	}

	public void clearBackPointerR2966To(IntercomponentQueueEntry_c target) {
		synchronized (backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966) {
			backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.remove(target);
		}
	}

	/**
	 * The entry performs the link and fires any event; a null entry is ignored.
	 */
	public void relateAcrossR2966To(IntercomponentQueueEntry_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2966To(this, notifyChanges);
		}
	}

	/**
	 * Reads the entry's stack pointer, or returns null for a null entry.
	 */
	public static Stack_c getOneI_STACKOnR2966(IntercomponentQueueEntry_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsEnqueuedWithStack;
	}

	/**
	 * A null test accepts every instance. Matches are copied out under the list's lock, so the
	 * returned array is a snapshot in list order.
	 */
	public static Stack_c[] StackInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Stack_c.class);
		java.util.Vector<Stack_c> matches = new java.util.Vector<Stack_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Stack_c x = (Stack_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Stack_c[] ret_set = new Stack_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getStack_id() {
		return m_stack_id;
	}

	/**
	 * Same 28-bit mask as the frame id: the low bits of the id's least significant half, a value
	 * in 0..268435455.
	 */
	public long getStack_idLongBased() {
		return m_stack_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public void setBackPointerR2943To(StackFrame_c target) {
		synchronized (backPointer_StackFrame_R2943) {
			backPointer_StackFrame_R2943.add(target);
		}
	}

	public void clearBackPointerR2943To(StackFrame_c target) {
		synchronized (backPointer_StackFrame_R2943) {
			backPointer_StackFrame_R2943.remove(target);
		}
	}

	public void setBackPointerR2929To(StackFrame_c target) {
		backPointer_IsTopOfStackStackFrame_R2929 = target;
	}

	/**
	 * Ignores a frame that is no longer the recorded top, so a clear from an older frame can't
	 * remove the current one.
	 */
	public void clearBackPointerR2929To(StackFrame_c target) {
		if (target == backPointer_IsTopOfStackStackFrame_R2929) {
			backPointer_IsTopOfStackStackFrame_R2929 = null;
		}
	}

	/**
	 * Reads the frame's own stack pointer; null for a null frame.
	 */
	public static Stack_c getOneI_STACKOnR2943(StackFrame_c target) {
		if (target == null) {
			return null;
		}
		return target.IsInStack;
	}

	/**
	 * Returns the first instance in the model root's list, or null when the root has no stacks.
	 */
	public static Stack_c StackInstance(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(Stack_c.class);
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Stack_c x = (Stack_c) instances.get(i);
				if (true) {
					return x;
				}
			}
		}
		return null;
	}

	public int getRunstate() {
		return m_runstate;
	}

	/**
	 * Equal values return without an event. Otherwise the delta is built before assignment so it
	 * carries the old value; e.g. changing 0 to 2 yields a delta with old 0 and new 2.
	 */
	public void setRunstate(int newValue) {
		if (m_runstate == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Runstate", Integer.valueOf(m_runstate), Integer.valueOf(newValue), false);
		m_runstate = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
