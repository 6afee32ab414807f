/*
 * Models a literal symbolic constant as a subtype of SymbolicConstant_c across R1502. It starts
 * keyed by NULL_UUID. On relate it takes the supertype's const id and moves its instance-map entry
 * to the new key. Movedown reorders it through the supertype's place in the constant
 * specification's child list across R1504.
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
 * A symbolic constant with a literal value: subtype of SymbolicConstant_c across R1502, sharing its
 * id.
 */
public class LiteralSymbolicConstant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_const_id;
	SymbolicConstant_c IsSupertypeSymbolicConstant;

	public LiteralSymbolicConstant_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by NULL_UUID until R1502 copies the supertype's id in.
		m_const_id = IdAssigner.NULL_UUID;
		Object[] key = {m_const_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_const_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof LiteralSymbolicConstant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getConst_id())
			|| IdAssigner.NULL_UUID.equals(((LiteralSymbolicConstant_c)elem).getConst_id())) && this != elem) return false;
		// Past that check, equal const ids mean the same element.
		return getConst_id().equals(((LiteralSymbolicConstant_c)elem).getConst_id());
	}

	public void relateAcrossR1502To(SymbolicConstant_c target) {
		relateAcrossR1502To(target, true);
	}
	public void relateAcrossR1502To(SymbolicConstant_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeSymbolicConstant) {
			return;
		}
		// The old key is read before any change so updateInstanceKey can find the entry. For
		// example, a new instance moves from NULL_UUID to the supertype's id.
		Object oldKey = getInstanceKey();
		if (IsSupertypeSymbolicConstant != null) {
			// The prior supertype loses its back-pointer; a log line follows only when
			// PTC_MCC_ENABLED is "true".
			IsSupertypeSymbolicConstant.clearBackPointerR1502To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "LiteralSymbolicConstant_c.relateAcrossR1502To(SymbolicConstant_c target)", "Relate performed across R1502 from Literal Symbolic Constant to Symbolic Constant without unrelate of prior instance.");
			}
		}
		IsSupertypeSymbolicConstant = target;
		m_const_id = target.getConst_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1502To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1502", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1502From(SymbolicConstant_c target) {
		unrelateAcrossR1502From(target, true);
	}
	/**
	 * A null target or no supertype returns quietly; a different target is logged with a stack
	 * trace and stays related.
	 */
	public void unrelateAcrossR1502From(SymbolicConstant_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeSymbolicConstant == null) {
			return;
		}
		if (target != IsSupertypeSymbolicConstant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1502", e);
			return;
		}
		target.clearBackPointerR1502To(this);
		// The const id copied at relate time stays, so the key keeps the supertype's id.
		IsSupertypeSymbolicConstant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1502", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Moves this literal symbolic constant one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Literal Symbolic Constant", " Operation entered: LiteralSymbolicConstant::Movedown");
		// The order is kept by the supertype in the specification's list.
		SymbolicConstant_c v_syc = SymbolicConstant_c.getOneCNST_SYCOnR1502(this);
		ConstantSpecification_c v_parent = ConstantSpecification_c.getOneCNST_CSPOnR1504(v_syc);
		if (v_parent != null) {
			SymbolicConstant_c[] v_siblings = SymbolicConstant_c.getManyCNST_SYCsOnR1504(v_parent);
			// indexOf compares with equals and gives -1 when the element is absent.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(v_syc);
			// The last sibling has no successor and stays where it is. For example, with siblings
			// X, Y, Z and this one at index 1, Z is asked to take index 1, ahead of Y.
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setSymbolicConstantOrderInChildListR1504(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getConst_id() {
		return m_const_id;
	}
}
