/*
 * Models the subtype-supertype form of an association. It is the subtype of an association across
 * R206, has at most one supertype class across R212, and any number of subtype classes across
 * R213. It has no id attribute, so it is keyed in its model root's instance map by the object
 * itself. The class side sets and clears the R212 and R213 back pointers here. Navigation to this
 * object goes through the field stored on the association or on a subtype class.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An association that makes classes subtypes (R213) of one supertype class (R212).
 */
public class SubtypeSupertypeAssociation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	Association_c IsSupertypeAssociation;
	ClassAsSupertype_c backPointer_ClassAsSupertype_R212;
	ArrayList<ClassAsSubtype_c> backPointer_ClassAsSubtype_R213 = new ArrayList<ClassAsSubtype_c>();

	public SubtypeSupertypeAssociation_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Because the key is the object reference, every instance is its own key and no two
		// instances can collide.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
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
		// Replacing a prior association clears that association's back pointer; no warning is
		// logged here.
		if (IsSupertypeAssociation != null) {
			IsSupertypeAssociation.clearBackPointerR206To(this);
		}
		IsSupertypeAssociation = target;
		target.setBackPointerR206To(this);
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
		// Matches the addRef taken in relateAcrossR206To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "206", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR212To(ClassAsSupertype_c target) {
		// At most one supertype class is held; setting it again overwrites the previous value.
		backPointer_ClassAsSupertype_R212 = target;
	}
	public void clearBackPointerR212To(ClassAsSupertype_c target) {
		// The pointer is cleared only when the caller is the class currently held, so a clear from
		// a different class leaves the current link in place.
		if (target == backPointer_ClassAsSupertype_R212) {
			backPointer_ClassAsSupertype_R212 = null;
		}
	}

	public void setBackPointerR213To(ClassAsSubtype_c target) {
		// Subtype classes are appended in the order they relate; a class related twice appears
		// twice.
		synchronized (backPointer_ClassAsSubtype_R213) {
			backPointer_ClassAsSubtype_R213.add(target);
		}
	}
	public void clearBackPointerR213To(ClassAsSubtype_c target) {
		synchronized (backPointer_ClassAsSubtype_R213) {
			backPointer_ClassAsSubtype_R213.remove(target);
		}
	}

	public static SubtypeSupertypeAssociation_c getOneR_SUBSUPOnR206(Association_c target) {
		if (target == null) {
			return null;
		}
		// Returns the association's R206 subtype field, which is null when none is linked.
		if (target.backPointer_SubtypeSupertypeAssociation_R206 != null) {
			return target.backPointer_SubtypeSupertypeAssociation_R206;
		}
		return null;
	}

	public static SubtypeSupertypeAssociation_c getOneR_SUBSUPOnR213(ClassAsSubtype_c target) {
		if (target == null) {
			return null;
		}
		// Returns the association that the subtype class stores across R213, or null.
		if (target.IsRelatedToSubtypeSupertypeAssociation != null) {
			return target.IsRelatedToSubtypeSupertypeAssociation;
		}
		return null;
	}
}
