/*
 * Models a statement that belongs to one block across R602. Each statement draws its id from a
 * class-wide IdAssigner when constructed. The constructor registers the instance in its model
 * root's map under that id and fires a creation event. relateAcrossR602To links the statement to a
 * block and keeps the block's back-pointer list and reference count in step. getOneACT_SMTOnR602
 * walks those lists from blocks back to a statement.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A statement of a block (R602).
 */
public class Statement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every Statement_c, so all statements take their ids from this one assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_statement_id;
	Block_c IsInBlock;

	public Statement_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_statement_id = idAssigner.createUUID();
		setUniqueId(m_statement_id);
		Object[] key = {m_statement_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_statement_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Statement_c)) return false;
		Statement_c other = (Statement_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_statement_id) || IdAssigner.NULL_UUID.equals(other.m_statement_id)) && this != elem) return false;
		return m_statement_id.equals(other.m_statement_id);
	}

	public void relateAcrossR602To(Block_c target) {
		relateAcrossR602To(target, true);
	}

	public void relateAcrossR602To(Block_c target, boolean notifyChanges) {
		// Relating to the block already held returns early, so that block's reference count is not
		// raised a second time.
		if (target == null || target == IsInBlock) {
			return;
		}
		if (IsInBlock != null) {
			IsInBlock.clearBackPointerR602To(this);
			// Boolean.valueOf gives true only for the text "true" in any letter case, and false
			// when the variable is unset, so the warning is logged only when it is set that way.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Statement_c.relateAcrossR602To(Block_c target)", "Relate performed across R602 from Statement to Block_c without unrelate of prior instance.");
			}
		}
		IsInBlock = target;
		target.setBackPointerR602To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "602", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Statement_c getOneACT_SMTOnR602(Block_c[] targets) {
		Statement_c ret_val = null;
		if (targets != null) {
			// The scan stops at the first block that yields a statement. For example, targets
			// {null, b1, b2} where b1 lists no statements returns b2's first non-null statement.
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				if (targets[i] != null) {
					// The list's monitor is held for the whole scan, so the contents are read
					// under the list's own lock.
					synchronized (targets[i].backPointer_Statement_R602) {
						for (Statement_c source : targets[i].backPointer_Statement_R602) {
							if (source != null) {
								ret_val = source;
								break;
							}
						}
					}
				}
			}
		}
		return ret_val;
	}
}
