/*
 * Models a class in an association that the other side refers to. It is a subtype of a class in
 * association across R203, is linked to a class identifier across R109, and sits as supertype over
 * four R204 subtype kinds. It also keeps the referred-to identifier attributes that use it across
 * R110. Having no id, it registers itself as its own instance-map key. The R203 and R109 relate
 * and unrelate methods keep the forward reference, the target's back pointer and the target's
 * reference count in step. Dispose undoes R203, R109 and every R110 link before deleting.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A class in an association that the other side refers to; once the association is
 * formalized it names the identifier used across R109.
 */
public class ReferredToClassInAssoc_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Set and cleared only through the R203 relate and unrelate methods in this class.
	 */
	ClassInAssociation_c IsSupertypeClassInAssociation;
	ClassIdentifier_c HasReferentialPartsIdentifiedByClassIdentifier;
	/**
	 * Each R204 subtype kind has its own back-pointer field, and each set and clear pair touches
	 * only its own field.
	 */
	ClassAsSimpleParticipant_c backPointer_ClassAsSimpleParticipant_R204;
	ClassAsAssociatedOneSide_c backPointer_ClassAsAssociatedOneSide_R204;
	ClassAsAssociatedOtherSide_c backPointer_ClassAsAssociatedOtherSide_R204;
	ClassAsSupertype_c backPointer_ClassAsSupertype_R204;
	/**
	 * Both R110 methods here synchronize on the list itself, as do the readers that copy it.
	 */
	ArrayList<ReferredToIdentifierAttribute_c> backPointer_ReferredToIdentifierAttribute_R110 = new ArrayList<ReferredToIdentifierAttribute_c>();

	public ReferredToClassInAssoc_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by the object itself, since there is no identifier attribute.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR203To(ClassInAssociation_c target) {
		relateAcrossR203To(target, true);
	}
	public void relateAcrossR203To(ClassInAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the linked class in association returns early, so its reference count
		// is not raised twice.
		if (target == IsSupertypeClassInAssociation) {
			return;
		}
		// The previous supertype is detached first, so it no longer navigates back to this
		// instance.
		if (IsSupertypeClassInAssociation != null) {
			IsSupertypeClassInAssociation.clearBackPointerR203To(this);
		}
		IsSupertypeClassInAssociation = target;
		target.setBackPointerR203To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "203", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR203From(ClassInAssociation_c target) {
		unrelateAcrossR203From(target, true);
	}
	public void unrelateAcrossR203From(ClassInAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeClassInAssociation == null) {
			return;
		}
		// A mismatched target is logged with a stack trace and the link is left untouched.
		if (target != IsSupertypeClassInAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R203", e);
			return;
		}
		target.clearBackPointerR203To(this);
		IsSupertypeClassInAssociation = null;
		// Balances the addRef made in relateAcrossR203To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "203", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR109To(ClassIdentifier_c target) {
		relateAcrossR109To(target, true);
	}
	public void relateAcrossR109To(ClassIdentifier_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// The same target as the current one is ignored, so no duplicate addRef or delta occurs.
		if (target == HasReferentialPartsIdentifiedByClassIdentifier) {
			return;
		}
		// The old identifier drops its back pointer to this instance before the new link is set.
		if (HasReferentialPartsIdentifiedByClassIdentifier != null) {
			HasReferentialPartsIdentifiedByClassIdentifier.clearBackPointerR109To(this);
		}
		HasReferentialPartsIdentifiedByClassIdentifier = target;
		target.setBackPointerR109To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "109", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR109From(ClassIdentifier_c target) {
		unrelateAcrossR109From(target, true);
	}
	public void unrelateAcrossR109From(ClassIdentifier_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (HasReferentialPartsIdentifiedByClassIdentifier == null) {
			return;
		}
		// Unrelating from a class identifier other than the linked one only logs an error.
		if (target != HasReferentialPartsIdentifiedByClassIdentifier) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R109", e);
			return;
		}
		target.clearBackPointerR109To(this);
		HasReferentialPartsIdentifiedByClassIdentifier = null;
		// Balances the addRef made in relateAcrossR109To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "109", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Set overwrites any earlier subtype of this kind without checking. The clear nulls the field
	 * only when the given object is the stored one, so a stale clear call cannot remove a newer
	 * link.
	 */
	public void setBackPointerR204To(ClassAsSimpleParticipant_c target) {
		backPointer_ClassAsSimpleParticipant_R204 = target;
	}
	public void clearBackPointerR204To(ClassAsSimpleParticipant_c target) {
		if (target == backPointer_ClassAsSimpleParticipant_R204) {
			backPointer_ClassAsSimpleParticipant_R204 = null;
		}
	}

	public void setBackPointerR204To(ClassAsAssociatedOneSide_c target) {
		backPointer_ClassAsAssociatedOneSide_R204 = target;
	}
	public void clearBackPointerR204To(ClassAsAssociatedOneSide_c target) {
		if (target == backPointer_ClassAsAssociatedOneSide_R204) {
			backPointer_ClassAsAssociatedOneSide_R204 = null;
		}
	}

	public void setBackPointerR204To(ClassAsAssociatedOtherSide_c target) {
		backPointer_ClassAsAssociatedOtherSide_R204 = target;
	}
	public void clearBackPointerR204To(ClassAsAssociatedOtherSide_c target) {
		if (target == backPointer_ClassAsAssociatedOtherSide_R204) {
			backPointer_ClassAsAssociatedOtherSide_R204 = null;
		}
	}

	public void setBackPointerR204To(ClassAsSupertype_c target) {
		backPointer_ClassAsSupertype_R204 = target;
	}
	public void clearBackPointerR204To(ClassAsSupertype_c target) {
		if (target == backPointer_ClassAsSupertype_R204) {
			backPointer_ClassAsSupertype_R204 = null;
		}
	}

	/**
	 * R110 users are added as they relate. A user that relates twice without clearing appears
	 * twice in the list.
	 */
	public void setBackPointerR110To(ReferredToIdentifierAttribute_c target) {
		synchronized (backPointer_ReferredToIdentifierAttribute_R110) {
			backPointer_ReferredToIdentifierAttribute_R110.add(target);
		}
	}
	public void clearBackPointerR110To(ReferredToIdentifierAttribute_c target) {
		synchronized (backPointer_ReferredToIdentifierAttribute_R110) {
			backPointer_ReferredToIdentifierAttribute_R110.remove(target);
		}
	}

	/**
	 * Reads the single R203 back pointer of the class in association; a null argument gives null.
	 */
	public static ReferredToClassInAssoc_c getOneR_RTOOnR203(ClassInAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ReferredToClassInAssoc_R203 != null) {
			return target.backPointer_ReferredToClassInAssoc_R203;
		}
		return null;
	}

	/**
	 * Returns one instance per distinct back pointer. For example, three classes in association
	 * where two point to the same instance give a two-element array. A null or empty input gives
	 * an empty array.
	 */
	public static ReferredToClassInAssoc_c[] getManyR_RTOsOnR203(ClassInAssociation_c[] targets) {
		java.util.Vector<ReferredToClassInAssoc_c> matches = new java.util.Vector<ReferredToClassInAssoc_c>();
		if (targets != null) {
			for (ClassInAssociation_c target : targets) {
				if (target != null) {
					if (target.backPointer_ReferredToClassInAssoc_R203 != null) {
						if (!matches.contains(target.backPointer_ReferredToClassInAssoc_R203)) {
							matches.add(target.backPointer_ReferredToClassInAssoc_R203);
						}
					}
				}
			}
		}
		ReferredToClassInAssoc_c[] ret_set = new ReferredToClassInAssoc_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Each of the four R204 overloads returns the subtype's forward reference, or null for a null
	 * or unlinked subtype.
	 */
	public static ReferredToClassInAssoc_c getOneR_RTOOnR204(ClassAsSimpleParticipant_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeReferredToClassInAssoc != null) {
			return target.IsSupertypeReferredToClassInAssoc;
		}
		return null;
	}

	public static ReferredToClassInAssoc_c getOneR_RTOOnR204(ClassAsAssociatedOneSide_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeReferredToClassInAssoc != null) {
			return target.IsSupertypeReferredToClassInAssoc;
		}
		return null;
	}

	public static ReferredToClassInAssoc_c getOneR_RTOOnR204(ClassAsAssociatedOtherSide_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeReferredToClassInAssoc != null) {
			return target.IsSupertypeReferredToClassInAssoc;
		}
		return null;
	}

	public static ReferredToClassInAssoc_c getOneR_RTOOnR204(ClassAsSupertype_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeReferredToClassInAssoc != null) {
			return target.IsSupertypeReferredToClassInAssoc;
		}
		return null;
	}

	/**
	 * Follows the identifier attribute's forward reference across R110.
	 */
	public static ReferredToClassInAssoc_c getOneR_RTOOnR110(ReferredToIdentifierAttribute_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsUsedByReferredToClassInAssoc != null) {
			return target.IsUsedByReferredToClassInAssoc;
		}
		return null;
	}

	/**
	 * Unlinks this referred to class in assoc from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Referred To Class In Assoc", " Operation entered: ReferredToClassInAssoc::Dispose");
		// Unlinks through the unrelate methods so that back pointers, reference counts and deltas
		// are all handled.
		if (IsSupertypeClassInAssociation != null) {
			unrelateAcrossR203From(IsSupertypeClassInAssociation);
		}
		if (HasReferentialPartsIdentifiedByClassIdentifier != null) {
			unrelateAcrossR109From(HasReferentialPartsIdentifiedByClassIdentifier);
		}
		// The array is a snapshot built before the loop. Each unrelate removes an entry from this
		// instance's R110 list, and iterating the snapshot keeps those removals from disturbing
		// the loop.
		for (ReferredToIdentifierAttribute_c v_rtida : ReferredToIdentifierAttribute_c.getManyO_RTIDAsOnR110(this)) {
			v_rtida.unrelateAcrossR110From(this);
		}
		// The deleted delta fires only when delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
