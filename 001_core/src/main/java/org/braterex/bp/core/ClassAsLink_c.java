/*
 * Represents the link class of a linked association. It joins a ReferringClassInAssoc_c across
 * R205 and a LinkedAssociation_c across R211. Each link pairs a field here with a back pointer on
 * the target, and the static lookups read only those back pointers. Relate and unrelate keep both
 * ends and the target's reference in step and fire relationship events. Dispose removes both links
 * and then deletes the element.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The link class of a linked association: it refers to both sides.
 */
public class ClassAsLink_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Null until relateAcrossR205To runs; the R205 unrelate method and Dispose clear it.
	 */
	ReferringClassInAssoc_c IsSupertypeReferringClassInAssoc;
	LinkedAssociation_c IsRelatedToLinkedAssociation;

	/**
	 * Keyed by the object itself; unlike the association-side classes, this type has only this one
	 * constructor, and it always fires a created event.
	 */
	public ClassAsLink_c(ModelRoot modelRoot) {
		super(modelRoot);
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR205To(ReferringClassInAssoc_c target) {
		relateAcrossR205To(target, true);
	}
	/**
	 * Returns early for null or for the target already held, so addRef is not repeated. A previous
	 * target loses its back pointer before the new target is stored, pointed back and referenced.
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
	 * A null target or a missing link is ignored. A target other than the linked one is logged
	 * with a stack trace, and nothing changes.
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
		target.clearBackPointerR205To(this);
		IsSupertypeReferringClassInAssoc = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "205", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR211To(LinkedAssociation_c target) {
		relateAcrossR211To(target, true);
	}
	/**
	 * Same sequence as relateAcrossR205To, applied to the association across R211.
	 */
	public void relateAcrossR211To(LinkedAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsRelatedToLinkedAssociation) {
			return;
		}
		if (IsRelatedToLinkedAssociation != null) {
			IsRelatedToLinkedAssociation.clearBackPointerR211To(this);
		}
		IsRelatedToLinkedAssociation = target;
		target.setBackPointerR211To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "211", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR211From(LinkedAssociation_c target) {
		unrelateAcrossR211From(target, true);
	}
	/**
	 * The back pointer is cleared before the field is nulled and removeRef runs, so the
	 * association no longer reports this link once the event fires.
	 */
	public void unrelateAcrossR211From(LinkedAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsRelatedToLinkedAssociation == null) {
			return;
		}
		if (target != IsRelatedToLinkedAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R211", e);
			return;
		}
		target.clearBackPointerR211To(this);
		IsRelatedToLinkedAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "211", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Gathers the back pointers of the given targets into a Vector, skipping null entries and null
	 * back pointers, and drops repeats with contains. For example, if targets a and b both point
	 * back to link L and a third entry is null, the result is the single-element array [L]. A null
	 * array gives an empty array, not null.
	 */
	public static ClassAsLink_c[] getManyR_ASSRsOnR205(ReferringClassInAssoc_c[] targets) {
		java.util.Vector<ClassAsLink_c> matches = new java.util.Vector<ClassAsLink_c>();
		if (targets != null) {
			for (ReferringClassInAssoc_c target : targets) {
				if (target != null) {
					if (target.backPointer_ClassAsLink_R205 != null) {
						if (!matches.contains(target.backPointer_ClassAsLink_R205)) {
							matches.add(target.backPointer_ClassAsLink_R205);
						}
					}
				}
			}
		}
		ClassAsLink_c[] ret_set = new ClassAsLink_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Answers from the association's back pointer alone; a null target or a missing link gives
	 * null.
	 */
	public static ClassAsLink_c getOneR_ASSROnR211(LinkedAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsLink_R211 != null) {
			return target.backPointer_ClassAsLink_R211;
		}
		return null;
	}

	public static ClassAsLink_c getOneR_ASSROnR205(ReferringClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsLink_R205 != null) {
			return target.backPointer_ClassAsLink_R205;
		}
		return null;
	}

	/**
	 * Unlinks this class as link from what it refers to and deletes it.
	 */
	public void Dispose() {
		// Unlinks R205 and R211, each with an event, before delete(); the deleted event fires only
		// if delete() returns true.
		Ooaofooa.log.println(2, "Class As Link", " Operation entered: ClassAsLink::Dispose");
		if (IsSupertypeReferringClassInAssoc != null) {
			unrelateAcrossR205From(IsSupertypeReferringClassInAssoc);
		}
		if (IsRelatedToLinkedAssociation != null) {
			unrelateAcrossR211From(IsRelatedToLinkedAssociation);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
