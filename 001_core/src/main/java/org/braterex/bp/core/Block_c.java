/*
 * Keeps one block of statements as a model element keyed by a freshly generated id, linked to the
 * body it sits in (R601), to the body it is the outer block of (R666), and to statements,
 * variables, values and per-frame runs through back-pointer lists. Each link is held as a forward
 * field on one side and a back pointer on the other. The relate methods set both sides, and the
 * setBackPointer and clearBackPointer methods let the other class keep this side in step.
 * Newlocalreference is used at run time: it finds or creates the block's record for a stack frame
 * and hangs a new local and a reference to it off that record.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
/**
 * A block of statements in a body (R601).
 */
public class Block_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * One generator shared by every block; the constructor draws each new block's id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_block_id;
	private UUID m_action_id;
	/**
	 * Forward end of R601, set by relateAcrossR601To and read by Body_c.getOneACT_ACTOnR601.
	 */
	Body_c IsInBody;
	/**
	 * Single back pointer, so a later set replaces it; clearBackPointerR666To drops it only when
	 * given the body it holds.
	 */
	Body_c backPointer_IsOuterBlockOfBody_R666;
	/**
	 * These lists are locked on themselves in every add and remove here; an ArrayList add does not
	 * check for duplicates, and remove drops only the first equal entry.
	 */
	ArrayList<Statement_c> backPointer_Statement_R602 = new ArrayList<Statement_c>();
	ArrayList<Variable_c> backPointer_Variable_R823 = new ArrayList<Variable_c>();
	ArrayList<Value_c> backPointer_Value_R826 = new ArrayList<Value_c>();
	ArrayList<BlockInStackFrame_c> backPointer_BlockInStackFrame_R2923 = new ArrayList<BlockInStackFrame_c>();

	/**
	 * The action id starts as NULL_UUID and is filled in only by relateAcrossR601To; the instance
	 * is registered under its key before the created event is fired.
	 */
	public Block_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_block_id = idAssigner.createUUID();
		m_action_id = IdAssigner.NULL_UUID;
		setUniqueId(m_block_id);
		Object[] key = {m_block_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * A one-element array holding the block id, the same shape the constructor registers in the
	 * instance map.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_block_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Block_c)) return false;
		Block_c other = (Block_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_block_id) || IdAssigner.NULL_UUID.equals(other.m_block_id)) && this != elem) return false;
		// Two distinct objects with the same non-null id count as the same block.
		return m_block_id.equals(other.m_block_id);
	}

	public void setBackPointerR666To(Body_c target) {
		backPointer_IsOuterBlockOfBody_R666 = target;
	}

	public void clearBackPointerR666To(Body_c target) {
		if (target == backPointer_IsOuterBlockOfBody_R666) {
			backPointer_IsOuterBlockOfBody_R666 = null;
		}
	}

	/**
	 * Reads the body's HasOuterBlock field; a null body gives null.
	 */
	public static Block_c getOneACT_BLKOnR666(Body_c target) {
		if (target == null) {
			return null;
		}
		return target.HasOuterBlock;
	}

	/**
	 * Answers an array of zero or one block: empty when the body is null or has no outer block.
	 */
	public static Block_c[] getManyACT_BLKsOnR666(Body_c target) {
		java.util.LinkedHashSet<Block_c> matches = new java.util.LinkedHashSet<Block_c>();
		if (target != null) {
			Block_c source = target.HasOuterBlock;
			if (source != null) {
				matches.add(source);
			}
		}
		return matches.toArray(new Block_c[matches.size()]);
	}

	/**
	 * Reads the value's own IsInBlock field; a null value gives null.
	 */
	public static Block_c getOneACT_BLKOnR826(Value_c target) {
		if (target == null) {
			return null;
		}
		return target.IsInBlock;
	}

	public void setBackPointerR602To(Statement_c target) {
		synchronized (backPointer_Statement_R602) {
			backPointer_Statement_R602.add(target);
		}
	}

	public void clearBackPointerR602To(Statement_c target) {
		synchronized (backPointer_Statement_R602) {
			backPointer_Statement_R602.remove(target);
		}
	}

	public void setBackPointerR823To(Variable_c target) {
		synchronized (backPointer_Variable_R823) {
			backPointer_Variable_R823.add(target);
		}
	}

	public void clearBackPointerR823To(Variable_c target) {
		synchronized (backPointer_Variable_R823) {
			backPointer_Variable_R823.remove(target);
		}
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

	public UUID getBlock_id() {
		return m_block_id;
	}

	/**
	 * Adds a local reference to this block's locals in the given frame (running the block in the frame
	 * first if it is not yet) and answers the new local's id.
	 */
	public UUID Newlocalreference(UUID p_Stack_frame_id) {
		Ooaofooa.log.println(2, "Block", " Operation entered: Block::Newlocalreference");
		ModelRoot modelRoot = getModelRoot();
		// The frame is looked up by id across the model root's instance list.
		StackFrame_c v_frame = (StackFrame_c) modelRoot.getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
		BlockInStackFrame_c v_bsf = null;
		// There is no break, so if several records match the frame, the last one in the list is
		// used.
		for (BlockInStackFrame_c candidate : BlockInStackFrame_c.getManyI_BSFsOnR2923(this)) {
			if (candidate.getStack_frame_id().equals(p_Stack_frame_id)) {
				v_bsf = candidate;
			}
		}
		// The first call for a frame creates the record and links it to both this block and the
		// frame; later calls for that frame reuse it.
		if (v_bsf == null) {
			v_bsf = new BlockInStackFrame_c(modelRoot);
			v_bsf.relateAcrossR2923To(this);
			v_bsf.relateAcrossR2923To(v_frame);
		}
		// Each call adds a new local even for the same frame, so two calls with one frame id give
		// two locals under one record.
		Local_c v_local = new Local_c(modelRoot);
		v_local.relateAcrossR3000To(v_bsf);
		LocalReference_c v_ref = new LocalReference_c(modelRoot);
		v_ref.relateAcrossR3001To(v_local);
		// The answer is the local's id, not the new reference's.
		return v_local.getLocal_id();
	}

	public void relateAcrossR601To(Body_c target) {
		relateAcrossR601To(target, true);
	}
	public void relateAcrossR601To(Body_c target, boolean notifyChanges) {
		// A null body or the body already held is a no-op and fires no event.
		if (target == null || target == IsInBody) {
			return;
		}
		// Moving to another body removes this block from the old body's list; the warning is
		// logged only when the environment variable read there parses as true (Boolean.valueOf is
		// true only for "true" in any case, false when unset).
		if (IsInBody != null) {
			IsInBody.clearBackPointerR601To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Block_c.relateAcrossR601To(Body_c target)", "Relate performed across R601 from Block to Body_c without unrelate of prior instance.");
			}
		}
		IsInBody = target;
		// The action id is copied from the body at relate time and is not refreshed afterwards.
		m_action_id = target.getAction_id();
		target.setBackPointerR601To(this);
		target.addRef();
		// With notifyChanges false both sides are still linked; only the event is skipped.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "601", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR826To(Value_c target) {
		synchronized (backPointer_Value_R826) {
			backPointer_Value_R826.add(target);
		}
	}
	public void clearBackPointerR826To(Value_c target) {
		synchronized (backPointer_Value_R826) {
			backPointer_Value_R826.remove(target);
		}
	}
}
