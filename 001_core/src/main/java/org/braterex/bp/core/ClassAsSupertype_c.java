/*
 * Models the supertype side of a subtype/supertype association, with two single links: to a
 * ReferredToClassInAssoc_c across R204 and to a SubtypeSupertypeAssociation_c across R212. Relate
 * methods set the forward field and add this element to the target's back pointer, and unrelate
 * methods undo both. getOneR_SUPEROnR212 reads the association's single R212 back pointer, so an
 * association resolves to at most one supertype.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The supertype class of a subtype/supertype association.
 */
public class ClassAsSupertype_c extends NonRootModelElement implements IAdaptable, Cloneable {
	ReferredToClassInAssoc_c IsSupertypeReferredToClassInAssoc;
	SubtypeSupertypeAssociation_c IsRelatedToSubtypeSupertypeAssociation;

	/**
	 * Keys the element by itself in the instance map and announces creation; both links start
	 * null.
	 */
	public ClassAsSupertype_c(ModelRoot modelRoot) {
		super(modelRoot);
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR204To(ReferredToClassInAssoc_c target) {
		relateAcrossR204To(target, true);
	}
	/**
	 * A repeat of the current target is a no-op with no event. Otherwise the old target's back
	 * pointer is cleared first, then the new target records this element and has addRef called.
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
	 * A null target or no link returns quietly; a mismatched target is logged with a stack trace
	 * and the link is left in place.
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

	public void relateAcrossR212To(SubtypeSupertypeAssociation_c target) {
		relateAcrossR212To(target, true);
	}
	/**
	 * Same pattern for the association; the target stores this element as its R212 back pointer.
	 */
	public void relateAcrossR212To(SubtypeSupertypeAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsRelatedToSubtypeSupertypeAssociation) {
			return;
		}
		if (IsRelatedToSubtypeSupertypeAssociation != null) {
			IsRelatedToSubtypeSupertypeAssociation.clearBackPointerR212To(this);
		}
		IsRelatedToSubtypeSupertypeAssociation = target;
		target.setBackPointerR212To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "212", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR212From(SubtypeSupertypeAssociation_c target) {
		unrelateAcrossR212From(target, true);
	}
	/**
	 * On a match, the back pointer is cleared before the field, then removeRef and the optional
	 * event follow; a mismatch is only logged.
	 */
	public void unrelateAcrossR212From(SubtypeSupertypeAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsRelatedToSubtypeSupertypeAssociation == null) {
			return;
		}
		if (target != IsRelatedToSubtypeSupertypeAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R212", e);
			return;
		}
		target.clearBackPointerR212To(this);
		IsRelatedToSubtypeSupertypeAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "212", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * A null association, or one with no supertype recorded, yields null.
	 */
	public static ClassAsSupertype_c getOneR_SUPEROnR212(SubtypeSupertypeAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ClassAsSupertype_R212 != null) {
			return target.backPointer_ClassAsSupertype_R212;
		}
		return null;
	}
}
