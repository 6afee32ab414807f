/*
 * Joins one class identifier attribute and one referred-to class in assoc, both across R110, and
 * is referred to by attribute references in class across R111. The relate and unrelate methods for
 * R110 come as overloads selected by the target's type, and each keeps the forward field, the
 * target's back-pointer list and its reference count in step. The static getMany methods navigate
 * back from either side by copying those lists while holding their locks. Dispose undoes both R110
 * links before deleting the element.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An identifier attribute of a referred-to class as used by one association (R110).
 */
public class ReferredToIdentifierAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * These two forward references are independent; the R110 overloads set each one separately.
	 */
	ClassIdentifierAttribute_c IsIdentifiedByClassIdentifierAttribute;
	ReferredToClassInAssoc_c IsUsedByReferredToClassInAssoc;
	/**
	 * Changes made through the two R111 methods here are synchronized on the list itself.
	 */
	ArrayList<AttributeReferenceInClass_c> backPointer_AttributeReferenceInClass_R111 = new ArrayList<AttributeReferenceInClass_c>();

	public ReferredToIdentifierAttribute_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by the object itself, since there is no identifier attribute.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR110To(ClassIdentifierAttribute_c target) {
		relateAcrossR110To(target, true);
	}
	public void relateAcrossR110To(ClassIdentifierAttribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the current identifier attribute is a no-op.
		if (target == IsIdentifiedByClassIdentifierAttribute) {
			return;
		}
		// The old identifier attribute removes this instance from its back-pointer list before the
		// link moves.
		if (IsIdentifiedByClassIdentifierAttribute != null) {
			IsIdentifiedByClassIdentifierAttribute.clearBackPointerR110To(this);
		}
		IsIdentifiedByClassIdentifierAttribute = target;
		target.setBackPointerR110To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "110", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR110From(ClassIdentifierAttribute_c target) {
		unrelateAcrossR110From(target, true);
	}
	public void unrelateAcrossR110From(ClassIdentifierAttribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsIdentifiedByClassIdentifierAttribute == null) {
			return;
		}
		// A mismatched target only produces an error log with a stack trace.
		if (target != IsIdentifiedByClassIdentifierAttribute) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R110", e);
			return;
		}
		target.clearBackPointerR110To(this);
		IsIdentifiedByClassIdentifierAttribute = null;
		// Balances the addRef from the matching relate overload.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "110", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR110To(ReferredToClassInAssoc_c target) {
		relateAcrossR110To(target, true);
	}
	public void relateAcrossR110To(ReferredToClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the current referred-to class is a no-op, which avoids a second entry
		// in that class's list.
		if (target == IsUsedByReferredToClassInAssoc) {
			return;
		}
		// The previous referred-to class drops this instance from its R110 list first.
		if (IsUsedByReferredToClassInAssoc != null) {
			IsUsedByReferredToClassInAssoc.clearBackPointerR110To(this);
		}
		IsUsedByReferredToClassInAssoc = target;
		target.setBackPointerR110To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "110", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR110From(ReferredToClassInAssoc_c target) {
		unrelateAcrossR110From(target, true);
	}
	public void unrelateAcrossR110From(ReferredToClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsUsedByReferredToClassInAssoc == null) {
			return;
		}
		// Unrelating from a class that is not the linked one is logged and ignored.
		if (target != IsUsedByReferredToClassInAssoc) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R110", e);
			return;
		}
		target.clearBackPointerR110To(this);
		IsUsedByReferredToClassInAssoc = null;
		// Balances the addRef from the matching relate overload.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "110", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR111To(AttributeReferenceInClass_c target) {
		synchronized (backPointer_AttributeReferenceInClass_R111) {
			backPointer_AttributeReferenceInClass_R111.add(target);
		}
	}
	public void clearBackPointerR111To(AttributeReferenceInClass_c target) {
		synchronized (backPointer_AttributeReferenceInClass_R111) {
			backPointer_AttributeReferenceInClass_R111.remove(target);
		}
	}

	/**
	 * Returns the union of the given identifier attributes' R110 lists in first-seen order. For
	 * example, A holding [x, y] and B holding [y, z] give [x, y, z]. Null entries are skipped, and
	 * a null array gives an empty result.
	 */
	public static ReferredToIdentifierAttribute_c[] getManyO_RTIDAsOnR110(ClassIdentifierAttribute_c[] targets) {
		java.util.Vector<ReferredToIdentifierAttribute_c> matches = new java.util.Vector<ReferredToIdentifierAttribute_c>();
		if (targets != null) {
			for (ClassIdentifierAttribute_c target : targets) {
				if (target != null) {
					// Holds each list's lock while copying, so the copy does not interleave with
					// the list's synchronized add and remove calls.
					synchronized (target.backPointer_ReferredToIdentifierAttribute_R110) {
						for (ReferredToIdentifierAttribute_c source : target.backPointer_ReferredToIdentifierAttribute_R110) {
							if (!matches.contains(source)) {
								matches.add(source);
							}
						}
					}
				}
			}
		}
		ReferredToIdentifierAttribute_c[] ret_set = new ReferredToIdentifierAttribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Copies the referred-to class's R110 list into a new array with duplicates removed. Callers
	 * can unrelate while iterating the result without touching the live list.
	 */
	public static ReferredToIdentifierAttribute_c[] getManyO_RTIDAsOnR110(ReferredToClassInAssoc_c target) {
		java.util.Vector<ReferredToIdentifierAttribute_c> matches = new java.util.Vector<ReferredToIdentifierAttribute_c>();
		if (target != null) {
			synchronized (target.backPointer_ReferredToIdentifierAttribute_R110) {
				for (ReferredToIdentifierAttribute_c source : target.backPointer_ReferredToIdentifierAttribute_R110) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		ReferredToIdentifierAttribute_c[] ret_set = new ReferredToIdentifierAttribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Returns the forward reference held by the attribute reference in class, or null.
	 */
	public static ReferredToIdentifierAttribute_c getOneO_RTIDAOnR111(AttributeReferenceInClass_c target) {
		if (target == null) {
			return null;
		}
		if (target.RefersToReferredToIdentifierAttribute != null) {
			return target.RefersToReferredToIdentifierAttribute;
		}
		return null;
	}

	/**
	 * Unlinks this referred to identifier attribute from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Referred To Identifier Attribute", " Operation entered: ReferredToIdentifierAttribute::Dispose");
		// Each link is undone through its own overload, so both targets lose their back pointer
		// and one reference count.
		if (IsIdentifiedByClassIdentifierAttribute != null) {
			unrelateAcrossR110From(IsIdentifiedByClassIdentifierAttribute);
		}
		if (IsUsedByReferredToClassInAssoc != null) {
			unrelateAcrossR110From(IsUsedByReferredToClassInAssoc);
		}
		// The deleted delta fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
