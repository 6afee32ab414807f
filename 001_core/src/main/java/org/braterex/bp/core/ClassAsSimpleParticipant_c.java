/*
 * Models one class on the referred-to side of a simple association. It holds that side's
 * conditionality, multiplicity and phrase, plus two single links: to a ReferredToClassInAssoc_c
 * across R204 and to a SimpleAssociation_c across R207. Each relate method sets the forward field
 * and adds this element to the target's back pointer, and each unrelate method removes both, so
 * the static lookups that read those back pointers match the fields. Setters and link changes are
 * announced through Ooaofooa's default instance. Dispose unlinks both sides before delete, so no
 * target still points at a deleted element.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A class that is referred to in a simple association, with the conditionality, multiplicity
 * and phrase read towards it from the other side.
 */
public class ClassAsSimpleParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Conditionality and multiplicity start at 0 and change only through setCond and setMult,
	 * which fire an attribute change.
	 */
	private int m_cond;
	private int m_mult;
	private String m_txt_phrs;
	/**
	 * Forward link across R204, null while unlinked; Dispose tests it to decide whether there is
	 * anything to unrelate.
	 */
	ReferredToClassInAssoc_c IsSupertypeReferredToClassInAssoc;
	SimpleAssociation_c IsRelatedToSimpleAssociation;

	/**
	 * Keys the element by the object itself in the model root's instance map, then announces
	 * creation; both links start null.
	 */
	public ClassAsSimpleParticipant_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cond = 0;
		m_mult = 0;
		m_txt_phrs = "";
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Builds a participant already bound to a simple association. Unlike the one-argument
	 * constructor it fires no creation event, and it links R207 with notifications off, so
	 * listeners hear of neither step.
	 */
	public ClassAsSimpleParticipant_c(ModelRoot modelRoot, SimpleAssociation_c p_IsRelatedToSimpleAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		m_cond = 0;
		m_mult = 0;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
		relateAcrossR207To(p_IsRelatedToSimpleAssociation, false);
	}

	public void relateAcrossR204To(ReferredToClassInAssoc_c target) {
		relateAcrossR204To(target, true);
	}
	/**
	 * Relating to the current target returns at once with no event. Otherwise the old target's
	 * back pointer is cleared before the field is replaced, so the old target stops listing this
	 * element; the new target then records it and has addRef called.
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
	 * A null target or no current link returns quietly. A different target is only logged with a
	 * stack trace, and the link is kept. On a match, the back pointer, field and reference are
	 * released in that order, and a relation-changed event fires if asked.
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
		target.clearBackPointerR204To(this);
		IsSupertypeReferredToClassInAssoc = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "204", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR207To(SimpleAssociation_c target) {
		relateAcrossR207To(target, true);
	}
	/**
	 * Same pattern as R204, for the simple association; this element joins the association's R207
	 * list, which getOneR_PARTOnR207 and getManyR_PARTsOnR207 read.
	 */
	public void relateAcrossR207To(SimpleAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsRelatedToSimpleAssociation) {
			return;
		}
		if (IsRelatedToSimpleAssociation != null) {
			IsRelatedToSimpleAssociation.clearBackPointerR207To(this);
		}
		IsRelatedToSimpleAssociation = target;
		target.setBackPointerR207To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "207", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR207From(SimpleAssociation_c target) {
		unrelateAcrossR207From(target, true);
	}
	public void unrelateAcrossR207From(SimpleAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsRelatedToSimpleAssociation == null) {
			return;
		}
		if (target != IsRelatedToSimpleAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R207", e);
			return;
		}
		target.clearBackPointerR207To(this);
		IsRelatedToSimpleAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "207", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the single-valued R204 back pointer on the target; a null target or no participant
	 * yields null.
	 */
	public static ClassAsSimpleParticipant_c getOneR_PARTOnR204(ReferredToClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsSimpleParticipant_R204 != null) {
			return target.backPointer_ClassAsSimpleParticipant_R204;
		}
		return null;
	}

	public static ClassAsSimpleParticipant_c getOneR_PARTOnR207(SimpleAssociation_c target) {
		if (target == null) {
			return null;
		}
		// Holds the lock on the target's R207 list while reading and returns its first entry; an
		// empty list gives null, and with several entries only the first is seen.
		synchronized (target.backPointer_ClassAsSimpleParticipant_R207) {
			for (ClassAsSimpleParticipant_c source : target.backPointer_ClassAsSimpleParticipant_R207) {
				return source;
			}
		}
		return null;
	}

	/**
	 * Copies the target's R207 back pointers under the list's lock, dropping repeats by contains,
	 * into a new array; a null target gives a zero-length array, never null.
	 */
	public static ClassAsSimpleParticipant_c[] getManyR_PARTsOnR207(SimpleAssociation_c target) {
		java.util.Vector<ClassAsSimpleParticipant_c> matches = new java.util.Vector<ClassAsSimpleParticipant_c>();
		if (target != null) {
			synchronized (target.backPointer_ClassAsSimpleParticipant_R207) {
				for (ClassAsSimpleParticipant_c source : target.backPointer_ClassAsSimpleParticipant_R207) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		ClassAsSimpleParticipant_c[] ret_set = new ClassAsSimpleParticipant_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public int getCond() {
		return m_cond;
	}

	public void setCond(int newValue) {
		if (m_cond == newValue) {
			return;
		}
		// The delta is built before the assignment so it carries the old value. Example: cond 0
		// set to 1 fires one change from 0 to 1, and setting 1 again returns early with no event.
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
		// The early return applies only to a non-null value equal to the current phrase; passing
		// null always builds and fires a change, even when the phrase is already null.
		if ((newValue != null && newValue.equals(m_txt_phrs))) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Txt_phrs", m_txt_phrs, newValue, true);
		m_txt_phrs = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Unlinks this class as simple participant from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Class As Simple Participant", " Operation entered: ClassAsSimpleParticipant::Dispose");
		// Each unrelate fires its own relation-changed event; the deleted event fires only when
		// delete() reports success.
		if (IsSupertypeReferredToClassInAssoc != null) {
			unrelateAcrossR204From(IsSupertypeReferredToClassInAssoc);
		}
		if (IsRelatedToSimpleAssociation != null) {
			unrelateAcrossR207From(IsRelatedToSimpleAssociation);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
