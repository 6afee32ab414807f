/*
 * Models one frame of an execution stack, keyed by a frame id generated in the constructor. A
 * frame belongs to a stack (R2943) and may be that stack's top frame (R2929). It points to the
 * frame it was called from (R2928, previous context), and that frame keeps a single next-context
 * back pointer in return. It also lists blocks registered across R2923 and queue entries that
 * enqueue it across R2966; those other classes own the links and call the back-pointer methods
 * here, and the R2966 relate from this side is forwarded to the entry. For R2943, R2929 and R2928
 * this class sets its pointer, the target's back pointer and reference count, and fires a
 * relationship-change event on request.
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
 * A frame of a call stack: the body being run and its locals. A frame queued for another component
 * is held across R2966.
 */
public class StackFrame_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_stack_frame_id;
	/**
	 * Queue entries that refer to this frame across R2966; each change locks the list.
	 */
	ArrayList<IntercomponentQueueEntry_c> backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966 = new ArrayList<IntercomponentQueueEntry_c>();
	/**
	 * Copy of the owning stack's id, set by the R2943 relate. It is not part of the instance key,
	 * so it stays NULL_UUID until related and changing it needs no re-keying.
	 */
	private UUID m_stack_id = IdAssigner.NULL_UUID;
	/**
	 * Blocks registered on this frame across R2923; changes lock the list.
	 */
	ArrayList<BlockInStackFrame_c> backPointer_BlockInStackFrame_R2923 = new ArrayList<BlockInStackFrame_c>();
	Stack_c IsInStack;
	Stack_c IsTopOfStack;
	StackFrame_c PreviousContextStackFrame;
	/**
	 * Single next-context frame: whichever frame most recently related to this one across R2928.
	 */
	StackFrame_c backPointer_NextContextStackFrameNextContext_R2928;

	public StackFrame_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_stack_frame_id = idAssigner.createUUID();
		setUniqueId(m_stack_frame_id);
		Object[] key = {m_stack_frame_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_stack_frame_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StackFrame_c)) return false;
		StackFrame_c other = (StackFrame_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_stack_frame_id) || IdAssigner.NULL_UUID.equals(other.m_stack_frame_id)) && this != elem) return false;
		// Outside compare roots, two distinct frames match only when both carry the same real id;
		// inside one, NULL_UUID ids also match.
		return m_stack_frame_id.equals(other.m_stack_frame_id);
	}

	public void setBackPointerR2966To(IntercomponentQueueEntry_c target) {
		synchronized (backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966) {
			backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966.add(target);
		}
	}

	public void clearBackPointerR2966To(IntercomponentQueueEntry_c target) {
		synchronized (backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966) {
			backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966.remove(target);
		}
	}

	/**
	 * Forwards to the queue entry so that its relate does the linking and the event; a null entry
	 * does nothing.
	 */
	public void relateAcrossR2966To(IntercomponentQueueEntry_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2966To(this, notifyChanges);
		}
	}

	/**
	 * Reads the entry's own stack-frame pointer; null for a null entry.
	 */
	public static StackFrame_c getOneI_STFOnR2966(IntercomponentQueueEntry_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.HasQueuedStackFrame;
	}

	public UUID getStack_frame_id() {
		return m_stack_frame_id;
	}

	/**
	 * Keeps the low 28 bits of the id's least significant half, giving a non-negative value in
	 * 0..268435455. Distinct ids can map to the same number.
	 */
	public long getStack_frame_idLongBased() {
		return m_stack_frame_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public void setBackPointerR2923To(BlockInStackFrame_c target) {
		synchronized (backPointer_BlockInStackFrame_R2923) {
			backPointer_BlockInStackFrame_R2923.add(target);
		}
	}

	public void clearBackPointerR2923To(BlockInStackFrame_c target) {
		synchronized (backPointer_BlockInStackFrame_R2923) {
			backPointer_BlockInStackFrame_R2923.remove(target);
		}
	}

	public void relateAcrossR2943To(Stack_c target) {
		relateAcrossR2943To(target, true);
	}

	/**
	 * A null stack or the current stack returns early. Moving to another stack first removes this
	 * frame from the old stack's frame list.
	 */
	public void relateAcrossR2943To(Stack_c target, boolean notifyChanges) {
		if (target == null || target == IsInStack) {
			return;
		}
		if (IsInStack != null) {
			IsInStack.clearBackPointerR2943To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StackFrame_c.relateAcrossR2943To(Stack_c target)", "Relate performed across R2943 from Stack Frame to Stack_c without unrelate of prior instance.");
			}
		}
		IsInStack = target;
		// Only the stored stack id changes; the key built from the frame id stays registered as
		// is.
		m_stack_id = target.getStack_id();
		target.setBackPointerR2943To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2943", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR2929To(Stack_c target) {
		relateAcrossR2929To(target, true);
	}

	/**
	 * The stack keeps just one top frame, so its setBackPointerR2929To replaces whatever frame it
	 * held before.
	 */
	public void relateAcrossR2929To(Stack_c target, boolean notifyChanges) {
		if (target == null || target == IsTopOfStack) {
			return;
		}
		if (IsTopOfStack != null) {
			IsTopOfStack.clearBackPointerR2929To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StackFrame_c.relateAcrossR2929To(Stack_c target)", "Relate performed across R2929 from Stack Frame to Stack_c without unrelate of prior instance.");
			}
		}
		IsTopOfStack = target;
		target.setBackPointerR2929To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2929", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR2929From(Stack_c target) {
		unrelateAcrossR2929From(target, true);
	}

	/**
	 * Only the current top stack can be unrelated; any other stack is logged with a stack trace
	 * and ignored.
	 */
	public void unrelateAcrossR2929From(Stack_c target, boolean notifyChanges) {
		if (target == null || IsTopOfStack == null) {
			return;
		}
		if (target != IsTopOfStack) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2929", e);
			return;
		}
		target.clearBackPointerR2929To(this);
		// Clearing the stack's pointer first matches the order used by the other unrelates: back
		// pointer, then field, then reference count.
		IsTopOfStack = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "2929", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR2928ToPreviousContext(StackFrame_c target) {
		relateAcrossR2928ToPreviousContext(target, true);
	}

	/**
	 * Links this frame to its caller frame, and the caller records this frame as its next context.
	 * The event carries the role name "PreviousContext".
	 */
	public void relateAcrossR2928ToPreviousContext(StackFrame_c target, boolean notifyChanges) {
		if (target == null || target == PreviousContextStackFrame) {
			return;
		}
		if (PreviousContextStackFrame != null) {
			PreviousContextStackFrame.clearBackPointerR2928ToNextContext(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StackFrame_c.relateAcrossR2928ToPreviousContext(StackFrame_c target)", "Relate performed across R2928 from Stack Frame to StackFrame_c without unrelate of prior instance.");
			}
		}
		PreviousContextStackFrame = target;
		target.setBackPointerR2928ToNextContext(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2928", "PreviousContext");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Overwrites without a check, so if two frames name the same previous context, the later
	 * relate wins.
	 */
	public void setBackPointerR2928ToNextContext(StackFrame_c target) {
		backPointer_NextContextStackFrameNextContext_R2928 = target;
	}

	/**
	 * Clears only when the given frame is the one recorded, so clearing a frame that was already
	 * replaced leaves the newer link intact.
	 */
	public void clearBackPointerR2928ToNextContext(StackFrame_c target) {
		if (target == backPointer_NextContextStackFrameNextContext_R2928) {
			backPointer_NextContextStackFrameNextContext_R2928 = null;
		}
	}

	/**
	 * Reads forward from the given frame; null for a null frame or one with no previous context.
	 */
	public static StackFrame_c getOneI_STFOnR2928PreviousContext(StackFrame_c target) {
		if (target == null) {
			return null;
		}
		return target.PreviousContextStackFrame;
	}

	/**
	 * Reads the stack's single top-frame back pointer.
	 */
	public static StackFrame_c getOneI_STFOnR2929(Stack_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsTopOfStackStackFrame_R2929;
	}
}
