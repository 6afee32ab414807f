/*
 * The supertype of the local subtypes across R3001. It draws a fresh UUID from a class-wide
 * IdAssigner at construction and uses it as both unique id and instance key. It keeps one back
 * pointer for each subtype, which the subtypes' relate and unrelate methods set and clear, plus
 * its block in a stack frame (R3000) and its runtime value (R3306). Dispose first unlinks every
 * subtype that still names it, then its block, then deletes itself.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A local of a block in a stack frame. Its subtypes (across R3001) take its id.
 */
public class Local_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static, so every Local_c draws its id from the same assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_local_id;
	LocalSelectedReference_c backPointer_IsSubtypeLocalSelectedReferenceIsSubtype_R3001;
	LocalReference_c backPointer_IsSubtypeLocalReferenceIsSubtype_R3001;
	BlockInStackFrame_c IsInBlockInStackFrame;
	RuntimeValue_c HasRuntimeValue;
	LocalValue_c backPointer_IsSubtypeLocalValueIsSubtype_R3001;

	public Local_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Unlike its subtypes, which start at NULL_UUID, a local has a real id from birth, so
		// subtypes can copy it when they relate.
		m_local_id = idAssigner.createUUID();
		setUniqueId(m_local_id);
		Object[] key = {m_local_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_local_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Local_c)) return false;
		Local_c other = (Local_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_local_id) || IdAssigner.NULL_UUID.equals(other.m_local_id)) && this != elem) return false;
		// Compares by local id only.
		return m_local_id.equals(other.m_local_id);
	}

	/**
	 * Overwrites without checks; the subtype's relate method calls this after clearing any earlier
	 * local.
	 */
	public void setBackPointerR3001To(LocalSelectedReference_c target) {
		backPointer_IsSubtypeLocalSelectedReferenceIsSubtype_R3001 = target;
	}

	public void clearBackPointerR3001To(LocalSelectedReference_c target) {
		// Clears only when the caller is the subtype currently stored, so a subtype that was
		// already replaced cannot drop the newer link.
		if (target == backPointer_IsSubtypeLocalSelectedReferenceIsSubtype_R3001) {
			backPointer_IsSubtypeLocalSelectedReferenceIsSubtype_R3001 = null;
		}
	}

	/**
	 * The subtype side holds the relate logic (re-keying, references, events), so the call is
	 * handed to it.
	 */
	public void relateAcrossR3001To(LocalSelectedReference_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR3001To(this, notifyChanges);
		}
	}

	public static Local_c getOneL_LCLOnR3001(LocalSelectedReference_c target) {
		if (target == null) {
			return null;
		}
		// Reads the supertype pointer held by the subtype; this class keeps no copy of its own.
		return target.IsSupertypeLocal;
	}

	public static Local_c getOneL_LCLOnR3001(LocalSelectedReference_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeLocal;
	}

	/**
	 * Scans the model root's list while holding its lock and returns a snapshot array; a null test
	 * returns every local.
	 */
	public static Local_c[] LocalInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Local_c.class);
		java.util.Vector<Local_c> matches = new java.util.Vector<Local_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Local_c x = (Local_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Local_c[] ret_set = new Local_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getLocal_id() {
		return m_local_id;
	}

	public long getLocal_idLongBased() {
		// Keeps the low 28 bits of the least significant half. Example: low bits 0x9ABCDEF0 give
		// 0x0ABCDEF0. The result is never negative and at most 268435455, so distinct ids can map
		// to the same number.
		return m_local_id.getLeastSignificantBits() & 0xfffffffL;
	}

	/**
	 * Unlinks the subtypes that still name this local, then deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Local", " Operation entered: Local::Dispose");
		// The selected-reference subtype is found through its own lookup, while the other two
		// subtypes are read from back pointers here.
		LocalSelectedReference_c v_lsr = LocalSelectedReference_c.getOneL_LSROnR3001(this);
		if (v_lsr != null) {
			// Each subtype's unrelate clears its back pointer here, removes its reference on this
			// local and fires a removal event, all before delete runs.
			v_lsr.unrelateAcrossR3001From(this);
		}
		if (backPointer_IsSubtypeLocalValueIsSubtype_R3001 != null) {
			backPointer_IsSubtypeLocalValueIsSubtype_R3001.unrelateAcrossR3001From(this);
		}
		if (backPointer_IsSubtypeLocalReferenceIsSubtype_R3001 != null) {
			backPointer_IsSubtypeLocalReferenceIsSubtype_R3001.unrelateAcrossR3001From(this);
		}
		if (IsInBlockInStackFrame != null) {
			// The block only loses its back pointer and this field is nulled; no relation-change
			// event is fired for R3000.
			IsInBlockInStackFrame.clearBackPointerR3000To(this);
			IsInBlockInStackFrame = null;
		}
		// The deletion event fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	public void setBackPointerR3001To(LocalReference_c target) {
		backPointer_IsSubtypeLocalReferenceIsSubtype_R3001 = target;
	}

	public void clearBackPointerR3001To(LocalReference_c target) {
		if (target == backPointer_IsSubtypeLocalReferenceIsSubtype_R3001) {
			backPointer_IsSubtypeLocalReferenceIsSubtype_R3001 = null;
		}
	}

	/**
	 * The set holds at most one local, the reference's supertype; an unlinked or null reference
	 * gives an empty array.
	 */
	public static Local_c[] getManyL_LCLsOnR3001(LocalReference_c target) {
		java.util.LinkedHashSet<Local_c> matches = new java.util.LinkedHashSet<Local_c>();
		if (target != null) {
			Local_c source = target.IsSupertypeLocal;
			if (source != null) {
				matches.add(source);
			}
		}
		return matches.toArray(new Local_c[matches.size()]);
	}

	public void relateAcrossR3000To(BlockInStackFrame_c target) {
		relateAcrossR3000To(target, true);
	}

	public void relateAcrossR3000To(BlockInStackFrame_c target, boolean notifyChanges) {
		// A null block or the block already held is ignored. No re-keying follows because a
		// local's key is its own id.
		if (target == null || target == IsInBlockInStackFrame) {
			return;
		}
		// The earlier block's back pointer is cleared before the new block is set; the diagnostic
		// depends on PTC_MCC_ENABLED.
		if (IsInBlockInStackFrame != null) {
			IsInBlockInStackFrame.clearBackPointerR3000To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Local_c.relateAcrossR3000To(BlockInStackFrame_c target)", "Relate performed across R3000 from Local to BlockInStackFrame_c without unrelate of prior instance.");
			}
		}
		IsInBlockInStackFrame = target;
		target.setBackPointerR3000To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Gathers the locals of every block, holding each block's back-pointer collection lock while
	 * reading it. The LinkedHashSet drops repeats and keeps first-seen order. Example: blocks
	 * [B1{L1,L2}, null, B2{L2,L3}] give [L1, L2, L3].
	 */
	public static Local_c[] getManyL_LCLsOnR3000(BlockInStackFrame_c[] targets) {
		java.util.LinkedHashSet<Local_c> matches = new java.util.LinkedHashSet<Local_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				synchronized (targets[i].backPointer_Local_R3000) {
					for (Local_c source : targets[i].backPointer_Local_R3000) {
						if (source != null) {
							matches.add(source);
						}
					}
				}
			}
		}
		return matches.toArray(new Local_c[matches.size()]);
	}

	public void relateAcrossR3306To(RuntimeValue_c target) {
		relateAcrossR3306To(target, true);
	}

	public void relateAcrossR3306To(RuntimeValue_c target, boolean notifyChanges) {
		// A null or repeated runtime value is ignored; otherwise the earlier value's back pointer
		// is cleared before replacement.
		if (target == null || target == HasRuntimeValue) {
			return;
		}
		if (HasRuntimeValue != null) {
			HasRuntimeValue.clearBackPointerR3306To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Local_c.relateAcrossR3306To(RuntimeValue_c target)", "Relate performed across R3306 from Local to RuntimeValue_c without unrelate of prior instance.");
			}
		}
		HasRuntimeValue = target;
		target.setBackPointerR3306To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3306", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR3001To(LocalValue_c target) {
		backPointer_IsSubtypeLocalValueIsSubtype_R3001 = target;
	}

	public void clearBackPointerR3001To(LocalValue_c target) {
		if (target == backPointer_IsSubtypeLocalValueIsSubtype_R3001) {
			backPointer_IsSubtypeLocalValueIsSubtype_R3001 = null;
		}
	}

	/**
	 * Zero or one result: the value subtype's supertype, if linked.
	 */
	public static Local_c[] getManyL_LCLsOnR3001(LocalValue_c target) {
		java.util.LinkedHashSet<Local_c> matches = new java.util.LinkedHashSet<Local_c>();
		if (target != null) {
			Local_c source = target.IsSupertypeLocal;
			if (source != null) {
				matches.add(source);
			}
		}
		return matches.toArray(new Local_c[matches.size()]);
	}
}
