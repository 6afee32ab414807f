/*
 * Keeps the formalizing side of a simple association: a conditionality, a multiplicity and a
 * phrase, plus links to a ReferringClassInAssoc_c across R205 and a SimpleAssociation_c across
 * R208. Each link is a field here mirrored by a back pointer on the target, which the static
 * getOne lookups read. Relate and unrelate must be used together so the field, the back pointer
 * and the target's reference stay in step. Setters and link changes fire model deltas through
 * Ooaofooa's default instance. Dispose unlinks both sides and then deletes the element.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The class that formalizes a simple association by referring to the participant, with the
 * conditionality, multiplicity and phrase read towards it from the other side.
 */
public class ClassAsSimpleFormalizer_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Both integers start at 0 and change only through setCond and setMult, each of which fires an
	 * attribute change.
	 */
	private int m_cond;
	private int m_mult;
	private String m_txt_phrs;
	ReferringClassInAssoc_c IsSupertypeReferringClassInAssoc;
	/**
	 * Null until relateAcrossR208To runs; the three-argument constructor sets it without firing an
	 * event.
	 */
	SimpleAssociation_c IsRelatedToSimpleAssociation;

	/**
	 * The map key is the object itself; this constructor fires a created event once the element is
	 * registered.
	 */
	public ClassAsSimpleFormalizer_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cond = 0;
		m_mult = 0;
		m_txt_phrs = "";
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Registers the element and links it across R208 with notifyChanges false, so no created or
	 * relationship event is raised. A null association leaves the element unlinked.
	 */
	public ClassAsSimpleFormalizer_c(ModelRoot modelRoot, SimpleAssociation_c p_IsRelatedToSimpleAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		m_cond = 0;
		m_mult = 0;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
		relateAcrossR208To(p_IsRelatedToSimpleAssociation, false);
	}

	public void relateAcrossR205To(ReferringClassInAssoc_c target) {
		relateAcrossR205To(target, true);
	}
	/**
	 * Ignores null and a repeat of the current target, so the same link is never referenced twice.
	 * Any previous target's back pointer is cleared before the new target is stored, pointed back
	 * and given a reference, and the event fires last.
	 */
	public void relateAcrossR205To(ReferringClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeReferringClassInAssoc) {
			return;
		}
		if (IsSupertypeReferringClassInAssoc != null) {
			IsSupertypeReferringClassInAssoc.clearBackPointerR205To(this);
		}
		IsSupertypeReferringClassInAssoc = target;
		target.setBackPointerR205To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "205", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR205From(ReferringClassInAssoc_c target) {
		unrelateAcrossR205From(target, true);
	}
	/**
	 * Nothing happens for a null target or an absent link. A target that differs from the linked
	 * one is logged with a stack trace, and the link is kept.
	 */
	public void unrelateAcrossR205From(ReferringClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeReferringClassInAssoc == null) {
			return;
		}
		if (target != IsSupertypeReferringClassInAssoc) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R205", e);
			return;
		}
		// The back pointer goes first, so getOneR_FORMOnR205 on this target returns null before
		// removeRef runs and the event fires.
		target.clearBackPointerR205To(this);
		IsSupertypeReferringClassInAssoc = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "205", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR208To(SimpleAssociation_c target) {
		relateAcrossR208To(target, true);
	}
	/**
	 * Same order as relateAcrossR205To; the three-argument constructor calls it with notifyChanges
	 * false.
	 */
	public void relateAcrossR208To(SimpleAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsRelatedToSimpleAssociation) {
			return;
		}
		if (IsRelatedToSimpleAssociation != null) {
			IsRelatedToSimpleAssociation.clearBackPointerR208To(this);
		}
		IsRelatedToSimpleAssociation = target;
		target.setBackPointerR208To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "208", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR208From(SimpleAssociation_c target) {
		unrelateAcrossR208From(target, true);
	}
	/**
	 * Mirrors unrelateAcrossR205From for the association side, including the logged mismatch case.
	 */
	public void unrelateAcrossR208From(SimpleAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsRelatedToSimpleAssociation == null) {
			return;
		}
		if (target != IsRelatedToSimpleAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R208", e);
			return;
		}
		target.clearBackPointerR208To(this);
		IsRelatedToSimpleAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "208", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the target's back pointer with no search; a null target or no back pointer gives null.
	 */
	public static ClassAsSimpleFormalizer_c getOneR_FORMOnR205(ReferringClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsSimpleFormalizer_R205 != null) {
			return target.backPointer_ClassAsSimpleFormalizer_R205;
		}
		return null;
	}

	public static ClassAsSimpleFormalizer_c getOneR_FORMOnR208(SimpleAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsSimpleFormalizer_R208 != null) {
			return target.backPointer_ClassAsSimpleFormalizer_R208;
		}
		return null;
	}

	public int getCond() {
		return m_cond;
	}

	public void setCond(int newValue) {
		if (m_cond == newValue) {
			return;
		}
		// The delta records the old value before the assignment: going from 0 to 1 logs 0 to 1,
		// and repeating 1 returns without an event.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Cond", Integer.valueOf(m_cond), Integer.valueOf(newValue), true);
		m_cond = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public int getMult() {
		return m_mult;
	}

	public void setMult(int newValue) {
		if (m_mult == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Mult", Integer.valueOf(m_mult), Integer.valueOf(newValue), true);
		m_mult = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getTxt_phrs() {
		return m_txt_phrs;
	}

	public void setTxt_phrs(String newValue) {
		// Only a non-null newValue equal to the current phrase returns early; null always fires a
		// change, even when the phrase is already null.
		if ((newValue != null && newValue.equals(m_txt_phrs))) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Txt_phrs", m_txt_phrs, newValue, true);
		m_txt_phrs = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Unlinks this class as simple formalizer from what it refers to and deletes it.
	 */
	public void Dispose() {
		// Drops both links with notification before delete(), and announces the deletion only when
		// delete() returns true.
		Ooaofooa.log.println(2, "Class As Simple Formalizer", " Operation entered: ClassAsSimpleFormalizer::Dispose");
		if (IsSupertypeReferringClassInAssoc != null) {
			unrelateAcrossR205From(IsSupertypeReferringClassInAssoc);
		}
		if (IsRelatedToSimpleAssociation != null) {
			unrelateAcrossR208From(IsRelatedToSimpleAssociation);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
