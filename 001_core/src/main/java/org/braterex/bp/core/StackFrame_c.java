package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A frame of a call stack: the body being run and its locals. A frame queued for another component
 * is held across R2966.
 */
public class StackFrame_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_stack_frame_id;
	ArrayList<IntercomponentQueueEntry_c> backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966 = new ArrayList<IntercomponentQueueEntry_c>();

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

	public void relateAcrossR2966To(IntercomponentQueueEntry_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2966To(this, notifyChanges);
		}
	}

	public static StackFrame_c getOneI_STFOnR2966(IntercomponentQueueEntry_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.HasQueuedStackFrame;
	}

	public UUID getStack_frame_id() {
		return m_stack_frame_id;
	}

	public long getStack_frame_idLongBased() {
		return m_stack_frame_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
