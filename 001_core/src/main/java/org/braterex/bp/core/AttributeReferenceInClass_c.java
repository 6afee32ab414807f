/*
 * Keeps one attribute reference as three links: to the referring end that made it (R111), to the
 * referred-to identifier attribute it points at (R111) and to the referential attribute it
 * resolves (R108). Each relate replaces any earlier link on that side, moving the back pointer and
 * adding a reference count on the new target. Each unrelate first checks that the target is the
 * one held. The static navigations gather references from back-pointer lists on the other side.
 * Dispose drops all three links before deleting the instance, and the getters walk these links to
 * the owning association and the referred-to phrase.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * One reference of a referential attribute (R108) to an identifier attribute of the class it
 * refers to (R111).
 */
public class AttributeReferenceInClass_c extends NonRootModelElement implements IAdaptable, Cloneable {
	ReferringClassInAssoc_c IsMadeByReferringClassInAssoc;
	ReferredToIdentifierAttribute_c RefersToReferredToIdentifierAttribute;
	ReferentialAttribute_c ResolvesReferentialAttribute;

	public AttributeReferenceInClass_c(ModelRoot modelRoot) {
		super(modelRoot);
		// With no id attribute, the instance itself serves as its key in the instance map.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR111To(ReferringClassInAssoc_c target) {
		relateAcrossR111To(target, true);
	}
	public void relateAcrossR111To(ReferringClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the target already held does nothing and fires no event.
		if (target == IsMadeByReferringClassInAssoc) {
			return;
		}
		// Any earlier referring end loses its back pointer before the new one is set, so only the
		// current end lists this reference.
		if (IsMadeByReferringClassInAssoc != null) {
			IsMadeByReferringClassInAssoc.clearBackPointerR111To(this);
		}
		IsMadeByReferringClassInAssoc = target;
		target.setBackPointerR111To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "111", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR111From(ReferringClassInAssoc_c target) {
		unrelateAcrossR111From(target, true);
	}
	public void unrelateAcrossR111From(ReferringClassInAssoc_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsMadeByReferringClassInAssoc == null) {
			return;
		}
		// An unrelate naming a different target logs an error with a stack trace and changes
		// nothing.
		if (target != IsMadeByReferringClassInAssoc) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R111", e);
			return;
		}
		target.clearBackPointerR111To(this);
		// The field is cleared before removeRef, and the unrelate delta (256) is fired last,
		// mirroring the relate delta (512).
		IsMadeByReferringClassInAssoc = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "111", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR111To(ReferredToIdentifierAttribute_c target) {
		relateAcrossR111To(target, true);
	}
	/**
	 * Follows the same replace-then-link steps as for the referring end, on the referred-to
	 * identifier attribute side.
	 */
	public void relateAcrossR111To(ReferredToIdentifierAttribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == RefersToReferredToIdentifierAttribute) {
			return;
		}
		if (RefersToReferredToIdentifierAttribute != null) {
			RefersToReferredToIdentifierAttribute.clearBackPointerR111To(this);
		}
		RefersToReferredToIdentifierAttribute = target;
		target.setBackPointerR111To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "111", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR111From(ReferredToIdentifierAttribute_c target) {
		unrelateAcrossR111From(target, true);
	}
	public void unrelateAcrossR111From(ReferredToIdentifierAttribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (RefersToReferredToIdentifierAttribute == null) {
			return;
		}
		if (target != RefersToReferredToIdentifierAttribute) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R111", e);
			return;
		}
		target.clearBackPointerR111To(this);
		RefersToReferredToIdentifierAttribute = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "111", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR108To(ReferentialAttribute_c target) {
		relateAcrossR108To(target, true);
	}
	/**
	 * Links to the referential attribute whose value this reference resolves; that attribute's
	 * back-pointer list is what getManyO_REFsOnR108 reads.
	 */
	public void relateAcrossR108To(ReferentialAttribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == ResolvesReferentialAttribute) {
			return;
		}
		if (ResolvesReferentialAttribute != null) {
			ResolvesReferentialAttribute.clearBackPointerR108To(this);
		}
		ResolvesReferentialAttribute = target;
		target.setBackPointerR108To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "108", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR108From(ReferentialAttribute_c target) {
		unrelateAcrossR108From(target, true);
	}
	public void unrelateAcrossR108From(ReferentialAttribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (ResolvesReferentialAttribute == null) {
			return;
		}
		if (target != ResolvesReferentialAttribute) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R108", e);
			return;
		}
		target.clearBackPointerR108To(this);
		ResolvesReferentialAttribute = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "108", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Collects references over every target in order, keeping those the test accepts; a null test
	 * accepts all. The contains check drops a reference reached through two targets, at a cost
	 * linear in the matches so far.
	 */
	public static AttributeReferenceInClass_c[] getManyO_REFsOnR111(ReferredToIdentifierAttribute_c[] targets, ClassQueryInterface_c test) {
		java.util.Vector<AttributeReferenceInClass_c> matches = new java.util.Vector<AttributeReferenceInClass_c>();
		if (targets != null) {
			for (ReferredToIdentifierAttribute_c target : targets) {
				if (target != null) {
					// Each list is read under its own lock and copied into matches, so the
					// returned array stays as it is when the list later changes.
					synchronized (target.backPointer_AttributeReferenceInClass_R111) {
						for (AttributeReferenceInClass_c source : target.backPointer_AttributeReferenceInClass_R111) {
							if ((test == null || test.evaluate(source))) {
								if (!matches.contains(source)) {
									matches.add(source);
								}
							}
						}
					}
				}
			}
		}
		AttributeReferenceInClass_c[] ret_set = new AttributeReferenceInClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * A null target gives an empty array.
	 */
	public static AttributeReferenceInClass_c[] getManyO_REFsOnR111(ReferringClassInAssoc_c target) {
		java.util.Vector<AttributeReferenceInClass_c> matches = new java.util.Vector<AttributeReferenceInClass_c>();
		if (target != null) {
			synchronized (target.backPointer_AttributeReferenceInClass_R111) {
				for (AttributeReferenceInClass_c source : target.backPointer_AttributeReferenceInClass_R111) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		AttributeReferenceInClass_c[] ret_set = new AttributeReferenceInClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public static AttributeReferenceInClass_c[] getManyO_REFsOnR108(ReferentialAttribute_c target) {
		java.util.Vector<AttributeReferenceInClass_c> matches = new java.util.Vector<AttributeReferenceInClass_c>();
		if (target != null) {
			synchronized (target.backPointer_AttributeReferenceInClass_R108) {
				for (AttributeReferenceInClass_c source : target.backPointer_AttributeReferenceInClass_R108) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		// Unformalize uses the length of this result to tell whether a referential attribute is
		// still referenced anywhere.
		AttributeReferenceInClass_c[] ret_set = new AttributeReferenceInClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public static AttributeReferenceInClass_c[] getManyO_REFsOnR111(ReferredToIdentifierAttribute_c target) {
		java.util.Vector<AttributeReferenceInClass_c> matches = new java.util.Vector<AttributeReferenceInClass_c>();
		if (target != null) {
			synchronized (target.backPointer_AttributeReferenceInClass_R111) {
				for (AttributeReferenceInClass_c source : target.backPointer_AttributeReferenceInClass_R111) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		AttributeReferenceInClass_c[] ret_set = new AttributeReferenceInClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Unlinks this attribute reference in class from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Attribute Reference In Class", " Operation entered: AttributeReferenceInClass::Dispose");
		// Each link is cleared through its unrelate method, so the back pointers, reference counts
		// and change events on the other side are updated too.
		if (IsMadeByReferringClassInAssoc != null) {
			unrelateAcrossR111From(IsMadeByReferringClassInAssoc);
		}
		if (RefersToReferredToIdentifierAttribute != null) {
			unrelateAcrossR111From(RefersToReferredToIdentifierAttribute);
		}
		if (ResolvesReferentialAttribute != null) {
			unrelateAcrossR108From(ResolvesReferentialAttribute);
		}
		// The deletion event fires only if delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * The id of the association that made this reference.
	 */
	public UUID getRel_id() {
		// Walks from the referring end to its class-in-association record across R203, then on to
		// the association across R201; when no association is found the answer is NULL_UUID.
		Association_c v_rel = Association_c.getOneR_RELOnR201(ClassInAssociation_c.getOneR_OIROnR203(IsMadeByReferringClassInAssoc));
		return v_rel == null ? IdAssigner.NULL_UUID : v_rel.getRel_id();
	}

	/**
	 * The phrase read towards the referred-to class, which tells the two ends of a reflexive
	 * association apart.
	 */
	public String Get_referential_phrase() {
		Ooaofooa.log.println(2, "Attribute Reference In Class", " Operation entered: AttributeReferenceInClass::Get_referential_phrase");
		// Follows the referred-to identifier attribute to its referred-to end across R110, then to
		// that end's record across R203; with no record the phrase is empty.
		ClassInAssociation_c v_oir = ClassInAssociation_c.getOneR_OIROnR203(ReferredToClassInAssoc_c.getOneR_RTOOnR110(RefersToReferredToIdentifierAttribute));
		return v_oir == null ? "" : v_oir.Get_txt_phrs();
	}
}
