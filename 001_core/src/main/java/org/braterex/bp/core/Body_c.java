/*
 * Keeps an action body as a model element keyed by its action id, with links to the components
 * that declare it (R694), the blocks in it (R601), its outer block (R666) and a derived-attribute
 * subtype (R698). Blocks and bodies keep both ends of R601 and R666 in step by calling each
 * other's setBackPointer and clearBackPointer methods. Createstackframe is the run-time entry: it
 * pushes a new frame onto a stack, chains the old top frame behind it as its previous context, and
 * records the outer block as running in the new frame.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The body of an action: the statements of an operation, bridge, function, state or derived attribute.
 * The components that declare it hold it across R694.
 */
public class Body_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every body; the constructor draws each new body's action id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Serves as unique id and instance key; Block_c copies it into its own action id when related
	 * across R601.
	 */
	private UUID m_action_id;
	ArrayList<BodyInComponent_c> backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694 = new ArrayList<BodyInComponent_c>();
	ArrayList<Block_c> backPointer_Block_R601 = new ArrayList<Block_c>();
	/**
	 * Forward end of R666, read by Block_c.getOneACT_BLKOnR666 and by Createstackframe.
	 */
	Block_c HasOuterBlock;
	DerivedAttributeBody_c backPointer_IsSubtypeDerivedAttributeBodyIsSubtype_R698;

	public Body_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_action_id = idAssigner.createUUID();
		setUniqueId(m_action_id);
		Object[] key = {m_action_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_action_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Body_c)) return false;
		Body_c other = (Body_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_action_id) || IdAssigner.NULL_UUID.equals(other.m_action_id)) && this != elem) return false;
		return m_action_id.equals(other.m_action_id);
	}

	public void setBackPointerR694To(BodyInComponent_c target) {
		synchronized (backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694) {
			backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.add(target);
		}
	}

	public void clearBackPointerR694To(BodyInComponent_c target) {
		synchronized (backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694) {
			backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.remove(target);
		}
	}

	/**
	 * The component side holds the R694 link, so the call is handed to it; a null target does
	 * nothing.
	 */
	public void relateAcrossR694To(BodyInComponent_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR694To(this, notifyChanges);
		}
	}

	/**
	 * Reads the component's HasDeclaredBody field; a null component gives null.
	 */
	public static Body_c getOneACT_ACTOnR694(BodyInComponent_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.HasDeclaredBody;
	}

	public UUID getAction_id() {
		return m_action_id;
	}

	public long getAction_idLongBased() {
		// Keeps the low 28 bits of the id's least significant half, so the result lies in
		// 0..268435455; for example 0x123456789ABCDEF0 gives 0xABCDEF0, and ids that differ only
		// in higher bits give the same value.
		return m_action_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public static Body_c getOneACT_ACTOnR601(Block_c target) {
		if (target == null) {
			return null;
		}
		// Reads the block's IsInBody field; a null block gives null.
		return target.IsInBody;
	}

	public void relateAcrossR666To(Block_c target) {
		relateAcrossR666To(target, true);
	}

	public void relateAcrossR666To(Block_c target, boolean notifyChanges) {
		// A null block or the block already held is a no-op and fires no event.
		if (target == null || target == HasOuterBlock) {
			return;
		}
		// Replacing an outer block clears the old block's R666 back pointer before the new one is
		// set.
		if (HasOuterBlock != null) {
			HasOuterBlock.clearBackPointerR666To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Body_c.relateAcrossR666To(Block_c target)", "Relate performed across R666 from Body to Block_c without unrelate of prior instance.");
			}
		}
		HasOuterBlock = target;
		target.setBackPointerR666To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "666", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR698To(DerivedAttributeBody_c target) {
		backPointer_IsSubtypeDerivedAttributeBodyIsSubtype_R698 = target;
	}

	public void clearBackPointerR698To(DerivedAttributeBody_c target) {
		if (target == backPointer_IsSubtypeDerivedAttributeBodyIsSubtype_R698) {
			backPointer_IsSubtypeDerivedAttributeBodyIsSubtype_R698 = null;
		}
	}

	public static Body_c getOneACT_ACTOnR698(DerivedAttributeBody_c target) {
		if (target == null) {
			return null;
		}
		// Reads the subtype's IsSupertypeBody field; a null subtype gives null.
		return target.IsSupertypeBody;
	}

	/**
	 * Where the body stands in the model, for messages.
	 */
	public String Getpath() {
		return getPath();
	}

	/**
	 * Starts running this body: a new frame on the stack, on top of the one that was running, with the
	 * body's outer block run in it. Answers the new frame's id.
	 */
	public UUID Createstackframe(boolean p_Enqueue, UUID p_Invoking_stack_frame_id, UUID p_Stack_id) {
		Ooaofooa.log.println(2, "Body", " Operation entered: Body::Createstackframe");
		ModelRoot modelRoot = getModelRoot();
		// The stack is looked up by id across the model root's instance list.
		Stack_c v_stack = (Stack_c) modelRoot.getInstanceList(Stack_c.class).getGlobal(null, p_Stack_id);
		StackFrame_c v_frame = new StackFrame_c(modelRoot);
		v_frame.relateAcrossR2943To(v_stack);
		// The stack's current top frame, if any, found across R2929.
		StackFrame_c v_top = StackFrame_c.getOneI_STFOnR2929(v_stack);
		if (v_top != null) {
			// The old top is unlinked from the top role before the new frame takes it, and becomes
			// the new frame's previous context; on an empty stack the first frame has no previous,
			// and a second call gives F2 on top with F1 behind it.
			v_top.unrelateAcrossR2929From(v_stack);
			v_frame.relateAcrossR2928ToPreviousContext(v_top);
		}
		v_frame.relateAcrossR2929To(v_stack);
		// A body without an outer block gets a frame with no block record;
		// Block_c.Newlocalreference creates one later when needed.
		if (HasOuterBlock != null) {
			BlockInStackFrame_c v_bsf = new BlockInStackFrame_c(modelRoot);
			v_bsf.relateAcrossR2923To(HasOuterBlock);
			v_bsf.relateAcrossR2923To(v_frame);
		}
		return v_frame.getStack_frame_id();
	}

	public void setBackPointerR601To(Block_c target) {
		synchronized (backPointer_Block_R601) {
			backPointer_Block_R601.add(target);
		}
	}
	public void clearBackPointerR601To(Block_c target) {
		synchronized (backPointer_Block_R601) {
			backPointer_Block_R601.remove(target);
		}
	}
}
