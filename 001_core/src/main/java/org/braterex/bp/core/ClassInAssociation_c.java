/*
 * Models one class's part in one association. It is keyed by its own UUID and holds single links
 * to a ModelClass_c and an Association_c across R201, plus single R203 back pointers from its
 * referred-to or referring subtype. The role operations walk from this element through R203 to a
 * ReferredToClassInAssoc_c or ReferringClassInAssoc_c, then through R204 or R205 to the
 * participant, formalizer, one-side or other-side element holding the role's values.
 * Becomeformalizer and Becomeparticipant swap a simple-association role between the two shapes by
 * building the new elements, copying the values across and disposing of the old ones.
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
 * A class taking part in an association (R201). It refers to the other side (R203 referring)
 * or is referred to (R203 referred to).
 */
public class ClassInAssociation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances, so every new element gets its id from the same assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_oir_id;
	ModelClass_c IsAbstractedByModelClass;
	Association_c AbstractsAssociation;
	ReferredToClassInAssoc_c backPointer_ReferredToClassInAssoc_R203;
	ReferringClassInAssoc_c backPointer_ReferringClassInAssoc_R203;

	public ClassInAssociation_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The new UUID is both the unique id and the instance-map key, so lookups by id and by key
		// refer to the same element.
		m_oir_id = idAssigner.createUUID();
		setUniqueId(m_oir_id);
		Object[] key = {m_oir_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Returns a new array holding the same UUID as the key used at registration.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_oir_id};
		return key;
	}

	public void relateAcrossR201To(ModelClass_c target) {
		relateAcrossR201To(target, true);
	}
	/**
	 * Relating to the current class does nothing. Switching classes clears this element from the
	 * old class's R201 back pointer before the new class records it and has addRef called.
	 */
	public void relateAcrossR201To(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsAbstractedByModelClass) {
			return;
		}
		if (IsAbstractedByModelClass != null) {
			IsAbstractedByModelClass.clearBackPointerR201To(this);
		}
		IsAbstractedByModelClass = target;
		target.setBackPointerR201To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "201", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR201From(ModelClass_c target) {
		unrelateAcrossR201From(target, true);
	}
	/**
	 * A null class or no link returns quietly; a mismatched class is logged with a stack trace and
	 * kept.
	 */
	public void unrelateAcrossR201From(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsAbstractedByModelClass == null) {
			return;
		}
		if (target != IsAbstractedByModelClass) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R201", e);
			return;
		}
		target.clearBackPointerR201To(this);
		IsAbstractedByModelClass = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "201", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR201To(Association_c target) {
		relateAcrossR201To(target, true);
	}
	/**
	 * Same pattern for the association side of R201; the association lists this element, and
	 * getManyR_OIRsOnR201 and getOneR_OIROnR201 read that list.
	 */
	public void relateAcrossR201To(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == AbstractsAssociation) {
			return;
		}
		if (AbstractsAssociation != null) {
			AbstractsAssociation.clearBackPointerR201To(this);
		}
		AbstractsAssociation = target;
		target.setBackPointerR201To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "201", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR201From(Association_c target) {
		unrelateAcrossR201From(target, true);
	}
	/**
	 * On a match, this element leaves the association's R201 list before the field is cleared and
	 * removeRef is called.
	 */
	public void unrelateAcrossR201From(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (AbstractsAssociation == null) {
			return;
		}
		if (target != AbstractsAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R201", e);
			return;
		}
		target.clearBackPointerR201To(this);
		AbstractsAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "201", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Single-valued: a second set replaces the first without checking.
	 */
	public void setBackPointerR203To(ReferredToClassInAssoc_c target) {
		backPointer_ReferredToClassInAssoc_R203 = target;
	}
	/**
	 * Clears only when the caller is the one recorded, so a stale clear cannot erase a newer link.
	 */
	public void clearBackPointerR203To(ReferredToClassInAssoc_c target) {
		if (target == backPointer_ReferredToClassInAssoc_R203) {
			backPointer_ReferredToClassInAssoc_R203 = null;
		}
	}

	public void setBackPointerR203To(ReferringClassInAssoc_c target) {
		backPointer_ReferringClassInAssoc_R203 = target;
	}
	public void clearBackPointerR203To(ReferringClassInAssoc_c target) {
		if (target == backPointer_ReferringClassInAssoc_R203) {
			backPointer_ReferringClassInAssoc_R203 = null;
		}
	}

	/**
	 * Copies the association's R201 list under its lock, dropping repeats; a null association
	 * gives a zero-length array.
	 */
	public static ClassInAssociation_c[] getManyR_OIRsOnR201(Association_c target) {
		java.util.Vector<ClassInAssociation_c> matches = new java.util.Vector<ClassInAssociation_c>();
		if (target != null) {
			synchronized (target.backPointer_ClassInAssociation_R201) {
				for (ClassInAssociation_c source : target.backPointer_ClassInAssociation_R201) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		ClassInAssociation_c[] ret_set = new ClassInAssociation_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Returns the first entry of the association's R201 list, or null if it is empty or the
	 * association is null.
	 */
	public static ClassInAssociation_c getOneR_OIROnR201(Association_c target) {
		if (target == null) {
			return null;
		}
		synchronized (target.backPointer_ClassInAssociation_R201) {
			for (ClassInAssociation_c source : target.backPointer_ClassInAssociation_R201) {
				return source;
			}
		}
		return null;
	}

	/**
	 * First entry that passes the test, in list order; a null test behaves like the
	 * single-argument form.
	 */
	public static ClassInAssociation_c getOneR_OIROnR201(Association_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return null;
		}
		synchronized (target.backPointer_ClassInAssociation_R201) {
			for (ClassInAssociation_c source : target.backPointer_ClassInAssociation_R201) {
				if ((test == null || test.evaluate(source))) {
					return source;
				}
			}
		}
		return null;
	}

	public static ClassInAssociation_c getOneR_OIROnR203(ReferredToClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeClassInAssociation != null) {
			return target.IsSupertypeClassInAssociation;
		}
		return null;
	}

	public static ClassInAssociation_c getOneR_OIROnR203(ReferringClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeClassInAssociation != null) {
			return target.IsSupertypeClassInAssociation;
		}
		return null;
	}

	/**
	 * Returns the R203 link of the first non-null element in the array that has one, or null.
	 */
	public static ClassInAssociation_c getOneR_OIROnR203(ReferringClassInAssoc_c[] targets) {
		if (targets == null) {
			return null;
		}
		for (ReferringClassInAssoc_c target : targets) {
			if (target != null) {
				if (target.IsSupertypeClassInAssociation != null) {
					return target.IsSupertypeClassInAssociation;
				}
			}
		}
		return null;
	}

	/**
	 * Linear scan of every ClassInAssociation_c in the model root under the instance list's lock;
	 * returns the first match or null.
	 */
	public static ClassInAssociation_c ClassInAssociationInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ClassInAssociation_c.class);
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					return (ClassInAssociation_c) x;
				}
			}
		}
		return null;
	}

	public UUID getOir_id() {
		return m_oir_id;
	}

	/**
	 * Unlinks this class in association from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Class In Association", " Operation entered: ClassInAssociation::Dispose");
		if (IsAbstractedByModelClass != null) {
			unrelateAcrossR201From(IsAbstractedByModelClass);
		}
		if (AbstractsAssociation != null) {
			unrelateAcrossR201From(AbstractsAssociation);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * The phrase of the role this class plays in its association, "" when it plays none that has
	 * a phrase.
	 */
	public String Get_txt_phrs() {
		// v_rto may be null; getOneR_PARTOnR204 then returns null, so no participant is found.
		ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c.getOneR_RTOOnR203(this);
		ClassAsSimpleParticipant_c v_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR204(v_rto);
		ClassAsAssociatedOneSide_c v_aone = ClassAsAssociatedOneSide_c.getOneR_AONEOnR204(v_rto);
		ClassAsAssociatedOtherSide_c v_aoth = ClassAsAssociatedOtherSide_c.getOneR_AOTHOnR204(v_rto);
		ClassAsSimpleFormalizer_c v_form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(this));
		// Checked in a fixed order: participant, then formalizer, then one side, then other side.
		// An element found by more than one lookup reports the first in that order.
		if (v_part != null) {
			return v_part.getTxt_phrs();
		} else if (v_form != null) {
			return v_form.getTxt_phrs();
		} else if (v_aone != null) {
			return v_aone.getTxt_phrs();
		} else if (v_aoth != null) {
			return v_aoth.getTxt_phrs();
		}
		return "";
	}

	/**
	 * Sets the conditionality (0 unconditional, 1 conditional), multiplicity (0 one, 1 many) and
	 * phrase of the role this class plays in its association.
	 */
	public void Setrole(int p_cond, int p_mult, String p_txt_phrs) {
		Ooaofooa.log.println(2, "Class In Association", " Operation entered: ClassInAssociation::Setrole");
		ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c.getOneR_RTOOnR203(this);
		ClassAsSimpleParticipant_c v_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR204(v_rto);
		ClassAsAssociatedOneSide_c v_aone = ClassAsAssociatedOneSide_c.getOneR_AONEOnR204(v_rto);
		ClassAsAssociatedOtherSide_c v_aoth = ClassAsAssociatedOtherSide_c.getOneR_AOTHOnR204(v_rto);
		ClassAsSimpleFormalizer_c v_form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(this));
		// Updates only the first role found, in the same order as Get_txt_phrs; each setter fires
		// a change only when its value differs. If no role is found, nothing changes and no event
		// fires.
		if (v_part != null) {
			v_part.setCond(p_cond);
			v_part.setMult(p_mult);
			v_part.setTxt_phrs(p_txt_phrs);
		} else if (v_form != null) {
			v_form.setCond(p_cond);
			v_form.setMult(p_mult);
			v_form.setTxt_phrs(p_txt_phrs);
		} else if (v_aone != null) {
			v_aone.setCond(p_cond);
			v_aone.setMult(p_mult);
			v_aone.setTxt_phrs(p_txt_phrs);
		} else if (v_aoth != null) {
			v_aoth.setCond(p_cond);
			v_aoth.setMult(p_mult);
			v_aoth.setTxt_phrs(p_txt_phrs);
		}
	}

	/**
	 * Turns this participant of a simple association into its formalizer, keeping its role.
	 */
	public void Becomeformalizer() {
		Ooaofooa.log.println(2, "Class In Association", " Operation entered: ClassInAssociation::Becomeformalizer");
		// Returns with no change unless this class is a participant of a simple association
		// reached through R203 and R204.
		ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c.getOneR_RTOOnR203(this);
		ClassAsSimpleParticipant_c v_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR204(v_rto);
		if (v_part == null) {
			return;
		}
		// Read before v_part.Dispose(), which unrelates v_part from its association across R207.
		SimpleAssociation_c v_simp = SimpleAssociation_c.getOneR_SIMPOnR207(v_part);
		ClassAsSimpleFormalizer_c v_form = new ClassAsSimpleFormalizer_c(getModelRoot());
		// Values are copied to the new formalizer while v_part still exists; each setter fires an
		// attribute change when the value differs from the new element's default.
		v_form.setCond(v_part.getCond());
		v_form.setMult(v_part.getMult());
		v_form.setTxt_phrs(v_part.getTxt_phrs());
		v_part.Dispose();
		v_rto.Dispose();
		// A fresh referring element replaces the disposed referred-to one. It is linked to this
		// class across R203, to the formalizer across R205, and the formalizer to the saved
		// association across R208.
		ReferringClassInAssoc_c v_rgo = new ReferringClassInAssoc_c(getModelRoot());
		v_rgo.relateAcrossR203To(this);
		v_form.relateAcrossR205To(v_rgo);
		v_form.relateAcrossR208To(v_simp);
	}

	/**
	 * Turns the formalizer of a simple association back into a participant, keeping its role.
	 */
	public void Becomeparticipant() {
		Ooaofooa.log.println(2, "Class In Association", " Operation entered: ClassInAssociation::Becomeparticipant");
		// Returns with no change unless a formalizer is reached through R203 and R205.
		ReferringClassInAssoc_c v_rgo = ReferringClassInAssoc_c.getOneR_RGOOnR203(this);
		ClassAsSimpleFormalizer_c v_form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(v_rgo);
		if (v_form == null) {
			return;
		}
		// Fetched before v_form.Dispose() so the association is known when the new participant is
		// linked to it.
		SimpleAssociation_c v_simp = SimpleAssociation_c.getOneR_SIMPOnR208(v_form);
		ClassAsSimpleParticipant_c v_part = new ClassAsSimpleParticipant_c(getModelRoot());
		v_part.setCond(v_form.getCond());
		v_part.setMult(v_form.getMult());
		v_part.setTxt_phrs(v_form.getTxt_phrs());
		v_form.Dispose();
		v_rgo.Dispose();
		// Rebuilds the referred-to side: linked to this class across R203, then to the participant
		// across R204, with the participant joined to the saved association across R207.
		ReferredToClassInAssoc_c v_rto = new ReferredToClassInAssoc_c(getModelRoot());
		v_rto.relateAcrossR203To(this);
		v_part.relateAcrossR204To(v_rto);
		v_part.relateAcrossR207To(v_simp);
	}
}
