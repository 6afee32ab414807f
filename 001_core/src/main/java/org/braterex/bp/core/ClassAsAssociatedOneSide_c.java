/*
 * Keeps one side of a linked association: a conditionality, a multiplicity and a phrase, plus
 * links to a ReferredToClassInAssoc_c across R204 and a LinkedAssociation_c across R209. Each link
 * is held in a field here and mirrored by a back pointer on the target. The static getOne lookups
 * read that back pointer, so writing the fields directly would leave the two ends out of step.
 * Setters and relate/unrelate report changes through Ooaofooa's default instance. Dispose drops
 * both links before deleting the element.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The one side of a linked association, with the conditionality, multiplicity and phrase read
 * towards it from the other side.
 */
public class ClassAsAssociatedOneSide_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * m_cond and m_mult start at 0 in both constructors and change only through setCond and
	 * setMult, each of which fires an attribute change.
	 */
	private int m_cond;
	private int m_mult;
	private String m_txt_phrs;
	/**
	 * Set and cleared only by the R204 relate and unrelate methods in this class; null means not
	 * linked.
	 */
	ReferredToClassInAssoc_c IsSupertypeReferredToClassInAssoc;
	LinkedAssociation_c IsRelatedToLinkedAssociation;

	/**
	 * The instance key is the object itself, so no two instances share a map entry; this
	 * constructor announces the new element with a created event.
	 */
	public ClassAsAssociatedOneSide_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cond = 0;
		m_mult = 0;
		m_txt_phrs = "";
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Unlike the single-argument constructor, this one fires no created event and links across
	 * R209 with notifyChanges false, so it raises no event at all; a null association leaves the
	 * element unlinked.
	 */
	public ClassAsAssociatedOneSide_c(ModelRoot modelRoot, LinkedAssociation_c p_IsRelatedToLinkedAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		m_cond = 0;
		m_mult = 0;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
		relateAcrossR209To(p_IsRelatedToLinkedAssociation, false);
	}

	public void relateAcrossR204To(ReferredToClassInAssoc_c target) {
		relateAcrossR204To(target, true);
	}
	/**
	 * Relating again to the current target returns before addRef, so a repeated call does not
	 * count the reference twice. When a different target is held, its back pointer is cleared
	 * first so it no longer points here. Then the field, the new back pointer and the new
	 * reference are set, in that order, before any event fires.
	 */
	public void relateAcrossR204To(ReferredToClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeReferredToClassInAssoc) {
			return;
		}
		if (IsSupertypeReferredToClassInAssoc != null) {
			IsSupertypeReferredToClassInAssoc.clearBackPointerR204To(this);
		}
		IsSupertypeReferredToClassInAssoc = target;
		target.setBackPointerR204To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "204", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR204From(ReferredToClassInAssoc_c target) {
		unrelateAcrossR204From(target, true);
	}
	/**
	 * A null target or an absent link is ignored silently. A target other than the linked one is
	 * logged with a stack trace and left alone, so the existing link survives a mismatched call.
	 */
	public void unrelateAcrossR204From(ReferredToClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeReferredToClassInAssoc == null) {
			return;
		}
		if (target != IsSupertypeReferredToClassInAssoc) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R204", e);
			return;
		}
		// The back pointer is cleared before the field is nulled and removeRef runs, so listeners
		// notified afterwards see both ends unlinked.
		target.clearBackPointerR204To(this);
		IsSupertypeReferredToClassInAssoc = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "204", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR209To(LinkedAssociation_c target) {
		relateAcrossR209To(target, true);
	}
	/**
	 * Same steps as relateAcrossR204To, applied to the association side; the three-argument
	 * constructor calls it with notifyChanges false.
	 */
	public void relateAcrossR209To(LinkedAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsRelatedToLinkedAssociation) {
			return;
		}
		if (IsRelatedToLinkedAssociation != null) {
			IsRelatedToLinkedAssociation.clearBackPointerR209To(this);
		}
		IsRelatedToLinkedAssociation = target;
		target.setBackPointerR209To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "209", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR209From(LinkedAssociation_c target) {
		unrelateAcrossR209From(target, true);
	}
	public void unrelateAcrossR209From(LinkedAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsRelatedToLinkedAssociation == null) {
			return;
		}
		if (target != IsRelatedToLinkedAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R209", e);
			return;
		}
		target.clearBackPointerR209To(this);
		IsRelatedToLinkedAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "209", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the target's back pointer instead of searching instances, so it returns what the last
	 * relate left there; a null target gives null.
	 */
	public static ClassAsAssociatedOneSide_c getOneR_AONEOnR204(ReferredToClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsAssociatedOneSide_R204 != null) {
			return target.backPointer_ClassAsAssociatedOneSide_R204;
		}
		return null;
	}

	public static ClassAsAssociatedOneSide_c getOneR_AONEOnR209(LinkedAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsAssociatedOneSide_R209 != null) {
			return target.backPointer_ClassAsAssociatedOneSide_R209;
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
		// The delta is built before the assignment so it captures the old value: changing 0 to 2
		// records old 0 and new 2, and setting 2 again returns without an event.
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
		// A null newValue never matches, so setting null fires a change every time, even when the
		// phrase is already null; equal non-null text returns early.
		if ((newValue != null && newValue.equals(m_txt_phrs))) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Txt_phrs", m_txt_phrs, newValue, true);
		m_txt_phrs = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Unlinks this class as associated one side from what it refers to and deletes it.
	 */
	public void Dispose() {
		// Both links are dropped with notification before delete(). The deleted event fires only
		// when delete() returns true, so a failed delete still leaves the element unlinked.
		Ooaofooa.log.println(2, "Class As Associated One Side", " Operation entered: ClassAsAssociatedOneSide::Dispose");
		if (IsSupertypeReferredToClassInAssoc != null) {
			unrelateAcrossR204From(IsSupertypeReferredToClassInAssoc);
		}
		if (IsRelatedToLinkedAssociation != null) {
			unrelateAcrossR209From(IsRelatedToLinkedAssociation);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
