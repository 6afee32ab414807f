/*
 * Joins one stack frame and one block across R2923 and collects the locals of that block run
 * (R3000). Its map key pairs the stack-frame id with the block id, both NULL_UUID until the two
 * relateAcrossR2923To overloads copy them from their targets. Each relate takes the old key first
 * so updateInstanceKey can move the entry. The argument type picks the overload, and both
 * overloads register this element in the target's back pointers, add a reference and may fire an
 * event tagged "2923". The static getters list these links from either end.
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
 * A block being run in a stack frame: the link (R2923) that holds the block's locals (R3000).
 */
public class BlockInStackFrame_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_stack_frame_id;
	private UUID m_block_id;
	StackFrame_c IsRunInStackFrame;
	Block_c RunsBlock;
	ArrayList<Local_c> backPointer_Local_R3000 = new ArrayList<Local_c>();

	public BlockInStackFrame_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_stack_frame_id = IdAssigner.NULL_UUID;
		m_block_id = IdAssigner.NULL_UUID;
		// Relating frame F and then block B moves the entry to {F, NULL_UUID} and then to {F, B}.
		Object[] key = {m_stack_frame_id, m_block_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_stack_frame_id, m_block_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof BlockInStackFrame_c)) return false;
		BlockInStackFrame_c other = (BlockInStackFrame_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_stack_frame_id) || IdAssigner.NULL_UUID.equals(other.m_stack_frame_id)) && this != elem) return false;
		// Both halves must match, so the same block run in two frames gives two distinct elements.
		return m_stack_frame_id.equals(other.m_stack_frame_id) && m_block_id.equals(other.m_block_id);
	}

	public void relateAcrossR2923To(StackFrame_c target) {
		relateAcrossR2923To(target, true);
	}

	/**
	 * Ignores null and the current frame. A previous frame loses its back pointer, and a message
	 * is logged when the environment variable reads "true".
	 */
	public void relateAcrossR2923To(StackFrame_c target, boolean notifyChanges) {
		if (target == null || target == IsRunInStackFrame) {
			return;
		}
		Object oldKey = getInstanceKey();
		if (IsRunInStackFrame != null) {
			IsRunInStackFrame.clearBackPointerR2923To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "BlockInStackFrame_c.relateAcrossR2923To(StackFrame_c target)", "Relate performed across R2923 from Block in Stack Frame to StackFrame_c without unrelate of prior instance.");
			}
		}
		IsRunInStackFrame = target;
		m_stack_frame_id = target.getStack_frame_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR2923To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2923", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR2923To(Block_c target) {
		relateAcrossR2923To(target, true);
	}

	/**
	 * Same steps for the block half of the key; both ends of R2923 use the same tag in the event.
	 */
	public void relateAcrossR2923To(Block_c target, boolean notifyChanges) {
		if (target == null || target == RunsBlock) {
			return;
		}
		Object oldKey = getInstanceKey();
		if (RunsBlock != null) {
			RunsBlock.clearBackPointerR2923To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "BlockInStackFrame_c.relateAcrossR2923To(Block_c target)", "Relate performed across R2923 from Block in Stack Frame to Block_c without unrelate of prior instance.");
			}
		}
		RunsBlock = target;
		m_block_id = target.getBlock_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR2923To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2923", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Copies the frame's R2923 back pointers under that list's lock, skipping nulls and duplicates
	 * while keeping first-seen order; a null frame gives an empty array.
	 */
	public static BlockInStackFrame_c[] getManyI_BSFsOnR2923(StackFrame_c target) {
		java.util.LinkedHashSet<BlockInStackFrame_c> matches = new java.util.LinkedHashSet<BlockInStackFrame_c>();
		if (target != null) {
			synchronized (target.backPointer_BlockInStackFrame_R2923) {
				for (BlockInStackFrame_c source : target.backPointer_BlockInStackFrame_R2923) {
					if (source != null) {
						matches.add(source);
					}
				}
			}
		}
		return matches.toArray(new BlockInStackFrame_c[matches.size()]);
	}

	/**
	 * Same walk, starting from the block end.
	 */
	public static BlockInStackFrame_c[] getManyI_BSFsOnR2923(Block_c target) {
		java.util.LinkedHashSet<BlockInStackFrame_c> matches = new java.util.LinkedHashSet<BlockInStackFrame_c>();
		if (target != null) {
			synchronized (target.backPointer_BlockInStackFrame_R2923) {
				for (BlockInStackFrame_c source : target.backPointer_BlockInStackFrame_R2923) {
					if (source != null) {
						matches.add(source);
					}
				}
			}
		}
		return matches.toArray(new BlockInStackFrame_c[matches.size()]);
	}

	/**
	 * Locals are added and removed under the list's lock.
	 */
	public void setBackPointerR3000To(Local_c target) {
		synchronized (backPointer_Local_R3000) {
			backPointer_Local_R3000.add(target);
		}
	}

	public void clearBackPointerR3000To(Local_c target) {
		synchronized (backPointer_Local_R3000) {
			backPointer_Local_R3000.remove(target);
		}
	}

	/**
	 * Frame half of the key; NULL_UUID until the frame relate runs.
	 */
	public UUID getStack_frame_id() {
		return m_stack_frame_id;
	}
}
