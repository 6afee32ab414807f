/*
 * Models the subtype side of a subtype/supertype association, with two single links: to a
 * ReferringClassInAssoc_c across R205 and to a SubtypeSupertypeAssociation_c across R213. Relate
 * methods set the forward field and add this element to the target's back pointer, and unrelate
 * methods remove both. getManyR_SUBsOnR213 reads the association's R213 back pointers to list its
 * subtypes. Link changes are announced through Ooaofooa's default instance unless notifyChanges is
 * false.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A subtype class of a subtype/supertype association: it refers to the supertype.
 */
public class ClassAsSubtype_c extends NonRootModelElement implements IAdaptable, Cloneable {
	ReferringClassInAssoc_c IsSupertypeReferringClassInAssoc;
	SubtypeSupertypeAssociation_c IsRelatedToSubtypeSupertypeAssociation;

	/**
	 * Keys the element by itself in the model root's instance map and announces creation; both
	 * links start null.
	 */
	public ClassAsSubtype_c(ModelRoot modelRoot) {
		super(modelRoot);
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR205To(ReferringClassInAssoc_c target) {
		relateAcrossR205To(target, true);
	}
	/**
	 * A repeat of the current target returns without an event. Switching targets clears this
	 * element from the old target's back pointer before the new target records it and has addRef
	 * called.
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
	 * A null target or no current link returns quietly; a different target is logged with a stack
	 * trace and the link is kept. On a match, the back pointer, field and reference are released
	 * before the optional event.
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

	public void relateAcrossR213To(SubtypeSupertypeAssociation_c target) {
		relateAcrossR213To(target, true);
	}
	/**
	 * Follows the R205 pattern for the association; this element joins the association's R213 back
	 * pointer, from which getManyR_SUBsOnR213 later lists it.
	 */
	public void relateAcrossR213To(SubtypeSupertypeAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsRelatedToSubtypeSupertypeAssociation) {
			return;
		}
		if (IsRelatedToSubtypeSupertypeAssociation != null) {
			IsRelatedToSubtypeSupertypeAssociation.clearBackPointerR213To(this);
		}
		IsRelatedToSubtypeSupertypeAssociation = target;
		target.setBackPointerR213To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "213", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR213From(SubtypeSupertypeAssociation_c target) {
		unrelateAcrossR213From(target, true);
	}
	/**
	 * Once unlinked, this element no longer appears in getManyR_SUBsOnR213 results for that
	 * association.
	 */
	public void unrelateAcrossR213From(SubtypeSupertypeAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsRelatedToSubtypeSupertypeAssociation == null) {
			return;
		}
		if (target != IsRelatedToSubtypeSupertypeAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R213", e);
			return;
		}
		target.clearBackPointerR213To(this);
		IsRelatedToSubtypeSupertypeAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "213", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Copies under the list's lock and drops repeats; a null association or one with no subtypes
	 * gives a zero-length array rather than null.
	 */
	public static ClassAsSubtype_c[] getManyR_SUBsOnR213(SubtypeSupertypeAssociation_c target) {
		java.util.Vector<ClassAsSubtype_c> matches = new java.util.Vector<ClassAsSubtype_c>();
		if (target != null) {
			synchronized (target.backPointer_ClassAsSubtype_R213) {
				for (ClassAsSubtype_c source : target.backPointer_ClassAsSubtype_R213) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		ClassAsSubtype_c[] ret_set = new ClassAsSubtype_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
}
