/*
 * Models an association between classes: its id and number, and its links to the
 * class-in-association records (R201), to its kind (R206), to link participations (R2959) and to
 * its packageable-element supertype (R8001). Navigation methods read fields kept on both ends,
 * while the relate and unrelate methods update both ends and fire model change events.
 * Is_reflexive, Is_symmetric and Isformalized query the structure by walking the R201 records.
 * Unformalize, Makelinked and Makesimple rebuild it, disposing old records and creating new ones
 * so the association changes kind in place.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An association between classes, named R and its number. Its classes take part through the
 * class-in-association records across R201; it is a simple, linked or subtype/supertype
 * association across R206.
 */
public class Association_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance; only the one-argument constructor draws ids from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_rel_id;
	private int m_numb;
	ArrayList<LinkParticipation_c> backPointer_LinkParticipation_R2959 = new ArrayList<LinkParticipation_c>();
	/**
	 * Many class-in-association records can point here, so R201 keeps a list, while each R206 kind
	 * below is held in a single field.
	 */
	ArrayList<ClassInAssociation_c> backPointer_ClassInAssociation_R201 = new ArrayList<ClassInAssociation_c>();
	SimpleAssociation_c backPointer_SimpleAssociation_R206;
	LinkedAssociation_c backPointer_LinkedAssociation_R206;
	SubtypeSupertypeAssociation_c backPointer_SubtypeSupertypeAssociation_R206;
	PackageableElement_c IsSupertypePackageableElement;

	/**
	 * A fresh id serves as the unique id and the instance-map key; the number starts at 0 and a
	 * creation event is fired.
	 */
	public Association_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_rel_id = idAssigner.createUUID();
		m_numb = 0;
		setUniqueId(m_rel_id);
		Object[] key = {m_rel_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Builds an association from given values: the id goes through preprocessUUID, and unlike the
	 * other constructor no creation event is fired.
	 */
	public Association_c(ModelRoot modelRoot, UUID p_m_rel_id, int p_m_numb) {
		super(modelRoot);
		m_rel_id = IdAssigner.preprocessUUID(p_m_rel_id);
		m_numb = p_m_numb;
		setUniqueId(m_rel_id);
		Object[] key = {m_rel_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_rel_id};
		return key;
	}

	public void setBackPointerR201To(ClassInAssociation_c target) {
		synchronized (backPointer_ClassInAssociation_R201) {
			backPointer_ClassInAssociation_R201.add(target);
		}
	}
	public void clearBackPointerR201To(ClassInAssociation_c target) {
		synchronized (backPointer_ClassInAssociation_R201) {
			backPointer_ClassInAssociation_R201.remove(target);
		}
	}

	public void setBackPointerR206To(SimpleAssociation_c target) {
		backPointer_SimpleAssociation_R206 = target;
	}
	public void clearBackPointerR206To(SimpleAssociation_c target) {
		// Clears only when the given subtype is the one held, so clearing a stale subtype leaves a
		// newer one in place.
		if (target == backPointer_SimpleAssociation_R206) {
			backPointer_SimpleAssociation_R206 = null;
		}
	}

	public void setBackPointerR206To(LinkedAssociation_c target) {
		backPointer_LinkedAssociation_R206 = target;
	}
	public void clearBackPointerR206To(LinkedAssociation_c target) {
		if (target == backPointer_LinkedAssociation_R206) {
			backPointer_LinkedAssociation_R206 = null;
		}
	}

	public void setBackPointerR206To(SubtypeSupertypeAssociation_c target) {
		backPointer_SubtypeSupertypeAssociation_R206 = target;
	}
	public void clearBackPointerR206To(SubtypeSupertypeAssociation_c target) {
		if (target == backPointer_SubtypeSupertypeAssociation_R206) {
			backPointer_SubtypeSupertypeAssociation_R206 = null;
		}
	}

	public static Association_c getOneR_RELOnR206(SubtypeSupertypeAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeAssociation != null) {
			return target.IsSupertypeAssociation;
		}
		return null;
	}

	public static Association_c getOneR_RELOnR201(ClassInAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.AbstractsAssociation != null) {
			return target.AbstractsAssociation;
		}
		return null;
	}

	public UUID getRel_id() {
		return m_rel_id;
	}

	public int getNumb() {
		return m_numb;
	}

	public void setNumb(int newValue) {
		if (m_numb == newValue) {
			return;
		}
		// The delta is built before the assignment so it carries the old number; an equal value
		// returns early and fires nothing.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Numb", Integer.valueOf(m_numb), Integer.valueOf(newValue), true);
		m_numb = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * True when the two classes it joins, not counting a link class, are one class. A
	 * subtype/supertype association is never reflexive.
	 */
	public boolean Is_reflexive() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Is_reflexive");
		// A subtype/supertype association answers false at once.
		if (SubtypeSupertypeAssociation_c.getOneR_SUBSUPOnR206(this) != null) {
			return false;
		}
		ClassInAssociation_c[] v_oirs = ClassInAssociation_c.getManyR_OIRsOnR201(this);
		ModelClass_c v_first = null;
		int v_count = 0;
		for (ClassInAssociation_c v_oir : v_oirs) {
			// The link class of a linked association is left out of the comparison.
			if (ClassAsLink_c.getOneR_ASSROnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(v_oir)) != null) {
				continue;
			}
			ModelClass_c v_class = ModelClass_c.getOneO_OBJOnR201(v_oir);
			if (v_count == 0) {
				v_first = v_class;
			} else if (v_class != v_first) {
				return false;
			}
			v_count++;
		}
		// True only when exactly two non-link records name the same class: class A related to
		// itself gives A then A, count 2, true; A related to B makes the loop return false at B.
		return v_count == 2;
	}

	/**
	 * A reflexive association is symmetric when both its ends read the same phrase; a phrase not
	 * given yet makes it neither.
	 */
	public boolean Is_symmetric() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Is_symmetric");
		if (!Is_reflexive()) {
			return false;
		}
		String v_phrase = null;
		for (ClassInAssociation_c v_oir : ClassInAssociation_c.getManyR_OIRsOnR201(this)) {
			if (ClassAsLink_c.getOneR_ASSROnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(v_oir)) != null) {
				continue;
			}
			if (v_phrase == null) {
				v_phrase = v_oir.Get_txt_phrs();
			} else {
				// The second non-link end decides: phrases "owns" and "owns" give true, "owns" and
				// "is owned by" give false, and an empty first phrase gives false.
				return !v_phrase.isEmpty() && v_phrase.equals(v_oir.Get_txt_phrs());
			}
		}
		// Reached only if the loop meets fewer than two non-link ends.
		return false;
	}

	/**
	 * An association is formalized once a referred-to class of it uses an identifier (R109).
	 */
	public boolean Isformalized() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Isformalized");
		// A simple association is formalized once a class formalizes it.
		if (ClassAsSimpleFormalizer_c.getOneR_FORMOnR208(SimpleAssociation_c.getOneR_SIMPOnR206(this)) != null) {
			return true;
		}
		// Otherwise any referred-to end that uses an identifier across R109 makes the association
		// formalized.
		for (ClassInAssociation_c v_oir : ClassInAssociation_c.getManyR_OIRsOnR201(this)) {
			if (ClassIdentifier_c.getOneO_IDOnR109(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_oir)) != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes what formalizing made: the referential attributes of its referring classes, the
	 * identifier attributes they referred to as used by this association and the identifiers
	 * used; the formalizer of a simple association becomes a participant again.
	 */
	public void Unformalize() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Unformalize");
		for (ClassInAssociation_c v_oir : ClassInAssociation_c.getManyR_OIRsOnR201(this)) {
			// A record with no referring side gives null here, and navigating R111 from null
			// yields no references, so the inner loop is skipped.
			ReferringClassInAssoc_c v_rgo = ReferringClassInAssoc_c.getOneR_RGOOnR203(v_oir);
			for (AttributeReferenceInClass_c v_ref : AttributeReferenceInClass_c.getManyO_REFsOnR111(v_rgo)) {
				// The referential attribute and the referred-to identifier attribute are read
				// before Dispose, which unrelates the reference from both, so afterwards they
				// could no longer be reached from it.
				ReferentialAttribute_c v_rattr = ReferentialAttribute_c.getOneO_RATTROnR108(v_ref);
				ReferredToIdentifierAttribute_c v_rtida = ReferredToIdentifierAttribute_c.getOneO_RTIDAOnR111(v_ref);
				v_ref.Dispose();
				// An attribute that still refers elsewhere (another association) is kept.
				if (v_rattr != null && AttributeReferenceInClass_c.getManyO_REFsOnR108(v_rattr).length == 0) {
					Attribute_c v_attr = Attribute_c.getOneO_ATTROnR106(v_rattr);
					v_rattr.Dispose();
					if (v_attr != null) {
						// The attribute is detached from its class across R102 before it is
						// deleted, and the deletion event fires only if delete succeeds.
						v_attr.unrelateAcrossR102From(ModelClass_c.getOneO_OBJOnR102(v_attr));
						if (v_attr.delete()) {
							Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_attr));
						}
					}
				}
				// The identifier attribute is disposed only once no other reference points at it.
				if (v_rtida != null && AttributeReferenceInClass_c.getManyO_REFsOnR111(v_rtida).length == 0) {
					v_rtida.Dispose();
				}
			}
			ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_oir);
			if (v_rto != null) {
				// The referred-to end stops using its identifier, which is what Isformalized
				// tests.
				v_rto.unrelateAcrossR109From(ClassIdentifier_c.getOneO_IDOnR109(v_rto));
			}
			// A formalizer of a simple association is turned back into a participant.
			if (ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(v_rgo) != null) {
				v_oir.Becomeparticipant();
			}
		}
	}

	/**
	 * Makes this unformalized simple association a linked one: its first class becomes the one
	 * side, the second the other side, and p_link_class the link class.
	 */
	public void Makelinked(ModelClass_c p_link_class) {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Makelinked");
		SimpleAssociation_c v_simp = SimpleAssociation_c.getOneR_SIMPOnR206(this);
		// Only a simple association can become linked, and a link class is required; otherwise
		// nothing changes.
		if (v_simp == null || p_link_class == null) {
			return;
		}
		ModelRoot modelRoot = getModelRoot();
		LinkedAssociation_c v_assoc = new LinkedAssociation_c(modelRoot);
		ClassInAssociation_c[] v_oirs = ClassInAssociation_c.getManyR_OIRsOnR201(this);
		for (int i = 0; i < v_oirs.length; i++) {
			ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_oirs[i]);
			ClassAsSimpleParticipant_c v_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR204(v_rto);
			if (v_part == null) {
				continue;
			}
			// The choice goes by array position, not by how many participants were found: the
			// record at index 0 becomes the one side, and every later record with a participant
			// becomes the other side.
			if (i == 0) {
				ClassAsAssociatedOneSide_c v_aone = new ClassAsAssociatedOneSide_c(modelRoot);
				// Condition, multiplicity and phrase are copied before the participant is
				// disposed, because the new side takes its place on the same referred-to end.
				v_aone.setCond(v_part.getCond());
				v_aone.setMult(v_part.getMult());
				v_aone.setTxt_phrs(v_part.getTxt_phrs());
				v_part.Dispose();
				v_aone.relateAcrossR204To(v_rto);
				v_aone.relateAcrossR209To(v_assoc);
			} else {
				ClassAsAssociatedOtherSide_c v_aoth = new ClassAsAssociatedOtherSide_c(modelRoot);
				v_aoth.setCond(v_part.getCond());
				v_aoth.setMult(v_part.getMult());
				v_aoth.setTxt_phrs(v_part.getTxt_phrs());
				v_part.Dispose();
				v_aoth.relateAcrossR204To(v_rto);
				v_aoth.relateAcrossR210To(v_assoc);
			}
		}
		// Once the sides are moved, the old simple subtype is disposed and the new linked one
		// takes its place across R206.
		v_simp.Dispose();
		v_assoc.relateAcrossR206To(this);
		// The link class joins as a new record whose referring end carries a class-as-link, tied
		// to the linked association across R211.
		ClassInAssociation_c v_oir = new ClassInAssociation_c(modelRoot);
		v_oir.relateAcrossR201To(this);
		v_oir.relateAcrossR201To(p_link_class);
		ReferringClassInAssoc_c v_rgo = new ReferringClassInAssoc_c(modelRoot);
		v_rgo.relateAcrossR203To(v_oir);
		ClassAsLink_c v_assr = new ClassAsLink_c(modelRoot);
		v_assr.relateAcrossR205To(v_rgo);
		v_assr.relateAcrossR211To(v_assoc);
	}

	/**
	 * Makes this unformalized linked association a simple one: the link class leaves it and
	 * both sides become participants.
	 */
	public void Makesimple() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Makesimple");
		LinkedAssociation_c v_assoc = LinkedAssociation_c.getOneR_ASSOCOnR206(this);
		if (v_assoc == null) {
			return;
		}
		ModelRoot modelRoot = getModelRoot();
		SimpleAssociation_c v_simp = new SimpleAssociation_c(modelRoot);
		for (ClassInAssociation_c v_oir : ClassInAssociation_c.getManyR_OIRsOnR201(this)) {
			ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_oir);
			ClassAsAssociatedOneSide_c v_aone = ClassAsAssociatedOneSide_c.getOneR_AONEOnR204(v_rto);
			ClassAsAssociatedOtherSide_c v_aoth = ClassAsAssociatedOtherSide_c.getOneR_AOTHOnR204(v_rto);
			ReferringClassInAssoc_c v_rgo = ReferringClassInAssoc_c.getOneR_RGOOnR203(v_oir);
			ClassAsLink_c v_assr = ClassAsLink_c.getOneR_ASSROnR205(v_rgo);
			// The link class's record, its referring end and its link role are removed entirely.
			if (v_assr != null) {
				v_assr.Dispose();
				v_rgo.Dispose();
				v_oir.Dispose();
			} else if (v_rto != null) {
				ClassAsSimpleParticipant_c v_part = new ClassAsSimpleParticipant_c(modelRoot);
				if (v_aone != null) {
					v_part.setCond(v_aone.getCond());
					v_part.setMult(v_aone.getMult());
					v_part.setTxt_phrs(v_aone.getTxt_phrs());
					v_aone.Dispose();
				} else if (v_aoth != null) {
					v_part.setCond(v_aoth.getCond());
					v_part.setMult(v_aoth.getMult());
					v_part.setTxt_phrs(v_aoth.getTxt_phrs());
					v_aoth.Dispose();
				}
				v_part.relateAcrossR204To(v_rto);
				v_part.relateAcrossR207To(v_simp);
			}
		}
		v_assoc.Dispose();
		v_simp.relateAcrossR206To(this);
	}


	/**
	 * R2959 links are kept by the link participation. These methods hand the call to its side.
	 */
	public void relateAcrossR2959To(LinkParticipation_c target, boolean notifyChanges) {
		// A null target does nothing, and unrelate always asks for change notification.
		if (target != null) {
			target.relateAcrossR2959To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR2959From(LinkParticipation_c target) {
		if (target != null) {
			target.unrelateAcrossR2959From(this, true);
		}
	}
	public void setBackPointerR2959To(LinkParticipation_c target) {
		synchronized (backPointer_LinkParticipation_R2959) {
			backPointer_LinkParticipation_R2959.add(target);
		}
	}
	public void clearBackPointerR2959To(LinkParticipation_c target) {
		synchronized (backPointer_LinkParticipation_R2959) {
			backPointer_LinkParticipation_R2959.remove(target);
		}
	}

	public static Association_c getOneR_RELOnR2959(LinkParticipation_c target) {
		return getOneR_RELOnR2959(target, true);
	}

	public static Association_c getOneR_RELOnR2959(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.Association;
		}
		return null;
	}

	public static Association_c[] AssociationInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		// A null test matches every instance; the list is locked while it is scanned, so no other
		// change made under the same lock can interleave.
		InstanceList instances = modelRoot.getInstanceList(Association_c.class);
		ArrayList<Association_c> matches = new ArrayList<Association_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((Association_c) x);
				}
			}
		}
		return matches.toArray(new Association_c[matches.size()]);
	}

	public UUID getRel_idCachedValue() {
		return m_rel_id;
	}

	public long getRel_idLongBased() {
		// Keeps the low 28 bits of the id's least significant half, so the result is never
		// negative and at most 0xfffffff.
		return 0xfffffffL & m_rel_id.getLeastSignificantBits();
	}

	public String Get_name() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Get_name");
		return "R" + Gd_c.Int_to_string(m_numb);
	}
	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		// Replacing a supertype first clears the old back pointer and releases its reference
		// count, then takes a count on the new target.
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			IsSupertypePackageableElement.removeRef();
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		// Unrelating from an instance other than the one held logs an error with a stack trace and
		// leaves the link unchanged.
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			// Relation deltas use 512 for a relate and 256 for an unrelate.
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
