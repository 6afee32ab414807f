/*
 * Models a linked association as a subtype of Association_c across R206. It has no id of its own
 * and is keyed in the instance map by the object itself. It keeps single back-pointers for the
 * class roles on its one side (R209), its other side (R210) and its link (R211), set and cleared
 * through its setBackPointer and clearBackPointer methods. Dispose unrelates the supertype and
 * deletes the instance.
 */
package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An association whose links are instances of a class of its own (the link class, R211) between
 * its one side (R209) and its other side (R210).
 */
public class LinkedAssociation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	Association_c IsSupertypeAssociation;
	ClassAsAssociatedOneSide_c backPointer_ClassAsAssociatedOneSide_R209;
	ClassAsAssociatedOtherSide_c backPointer_ClassAsAssociatedOtherSide_R210;
	ClassAsLink_c backPointer_ClassAsLink_R211;

	public LinkedAssociation_c(ModelRoot modelRoot) {
		super(modelRoot);
		// With no id attribute, the object itself is the key.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Relates to the supertype without notifying and fires no creation delta, unlike the
	 * one-argument constructor; a null supertype leaves it unrelated.
	 */
	public LinkedAssociation_c(ModelRoot modelRoot, Association_c p_supertype) {
		super(modelRoot);
		Object[] key = {this};
		addInstanceToMap(key);
		relateAcrossR206To(p_supertype, false);
	}

	public void relateAcrossR206To(Association_c target) {
		relateAcrossR206To(target, true);
	}
	public void relateAcrossR206To(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeAssociation) {
			return;
		}
		if (IsSupertypeAssociation != null) {
			IsSupertypeAssociation.clearBackPointerR206To(this);
		}
		IsSupertypeAssociation = target;
		target.setBackPointerR206To(this);
		// Each relate that gets this far adds one reference to the association, and a matching
		// unrelate removes it.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "206", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR206From(Association_c target) {
		unrelateAcrossR206From(target, true);
	}
	public void unrelateAcrossR206From(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeAssociation == null) {
			return;
		}
		if (target != IsSupertypeAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R206", e);
			return;
		}
		target.clearBackPointerR206To(this);
		IsSupertypeAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "206", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Each back-pointer is a single slot that a new set overwrites.
	 */
	public void setBackPointerR209To(ClassAsAssociatedOneSide_c target) {
		backPointer_ClassAsAssociatedOneSide_R209 = target;
	}
	public void clearBackPointerR209To(ClassAsAssociatedOneSide_c target) {
		// Clearing only when the same object is stored keeps a stale clear from wiping a newer
		// pointer.
		if (target == backPointer_ClassAsAssociatedOneSide_R209) {
			backPointer_ClassAsAssociatedOneSide_R209 = null;
		}
	}

	public void setBackPointerR210To(ClassAsAssociatedOtherSide_c target) {
		backPointer_ClassAsAssociatedOtherSide_R210 = target;
	}
	public void clearBackPointerR210To(ClassAsAssociatedOtherSide_c target) {
		if (target == backPointer_ClassAsAssociatedOtherSide_R210) {
			backPointer_ClassAsAssociatedOtherSide_R210 = null;
		}
	}

	public void setBackPointerR211To(ClassAsLink_c target) {
		backPointer_ClassAsLink_R211 = target;
	}
	public void clearBackPointerR211To(ClassAsLink_c target) {
		if (target == backPointer_ClassAsLink_R211) {
			backPointer_ClassAsLink_R211 = null;
		}
	}

	/**
	 * Returns the association's back-pointer, or null when the association is null or has none.
	 */
	public static LinkedAssociation_c getOneR_ASSOCOnR206(Association_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_LinkedAssociation_R206 != null) {
			return target.backPointer_LinkedAssociation_R206;
		}
		return null;
	}

	/**
	 * Unlinks this linked association from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Linked Association", " Operation entered: LinkedAssociation::Dispose");
		if (IsSupertypeAssociation != null) {
			unrelateAcrossR206From(IsSupertypeAssociation);
		}
		// The deletion delta fires only when delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
