/*
 * Links a referring class in an association to its class-in-association supertype across R203. It
 * also holds back pointers that its R205 subtypes and its R111 attribute references set on it, and
 * offers static lookups across R203 and R205. Each relate updates both ends: this side keeps the
 * forward field, and the target gets a back pointer and a reference. Refertoidentifier builds
 * referential attributes by walking R203 and R201 to the owning model class and R105 to the
 * identifier's attributes. Dispose removes the R111 and R203 links before deleting the instance.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A class in an association that refers to the other side; its referential attributes are
 * reached through its attribute references across R111.
 */
public class ReferringClassInAssoc_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Forward end of R203, set only by relateAcrossR203To and cleared only by
	 * unrelateAcrossR203From; Refertoidentifier starts its walk to the owning model class from
	 * this link.
	 */
	ClassInAssociation_c IsSupertypeClassInAssociation;
	/**
	 * This field and the next two are one slot per R205 subtype; each is filled by that subtype
	 * and emptied only through the matching clear method.
	 */
	ClassAsSimpleFormalizer_c backPointer_ClassAsSimpleFormalizer_R205;
	ClassAsLink_c backPointer_ClassAsLink_R205;
	ClassAsSubtype_c backPointer_ClassAsSubtype_R205;
	/**
	 * Every attribute reference across R111; the list accepts duplicates and is locked on itself
	 * by its set and clear methods.
	 */
	ArrayList<AttributeReferenceInClass_c> backPointer_AttributeReferenceInClass_R111 = new ArrayList<AttributeReferenceInClass_c>();

	public ReferringClassInAssoc_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The instance map is keyed by the object itself, since this class carries no id field.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR203To(ClassInAssociation_c target) {
		relateAcrossR203To(target, true);
	}
	/**
	 * A null target or the one already linked changes nothing. Otherwise any prior target first
	 * loses its back pointer, and then the new target gains the back pointer and a reference; with
	 * notifyChanges false the link changes without firing an event.
	 */
	public void relateAcrossR203To(ClassInAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeClassInAssociation) {
			return;
		}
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
	/**
	 * Returns quietly on a null target or when nothing is linked. A target other than the linked
	 * one is logged with a fresh stack trace and left linked, so only a match clears both ends,
	 * drops the target's reference and fires the change.
	 */
	public void unrelateAcrossR203From(ClassInAssociation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeClassInAssociation == null) {
			return;
		}
		if (target != IsSupertypeClassInAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R203", e);
			return;
		}
		target.clearBackPointerR203To(this);
		IsSupertypeClassInAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "203", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR205To(ClassAsSimpleFormalizer_c target) {
		backPointer_ClassAsSimpleFormalizer_R205 = target;
	}
	public void clearBackPointerR205To(ClassAsSimpleFormalizer_c target) {
		// Clears only when the caller is the instance held, so a late clear from a replaced
		// subtype cannot wipe a newer link; the other two clear methods keep the same rule.
		if (target == backPointer_ClassAsSimpleFormalizer_R205) {
			backPointer_ClassAsSimpleFormalizer_R205 = null;
		}
	}

	public void setBackPointerR205To(ClassAsLink_c target) {
		backPointer_ClassAsLink_R205 = target;
	}
	public void clearBackPointerR205To(ClassAsLink_c target) {
		if (target == backPointer_ClassAsLink_R205) {
			backPointer_ClassAsLink_R205 = null;
		}
	}

	public void setBackPointerR205To(ClassAsSubtype_c target) {
		backPointer_ClassAsSubtype_R205 = target;
	}
	public void clearBackPointerR205To(ClassAsSubtype_c target) {
		if (target == backPointer_ClassAsSubtype_R205) {
			backPointer_ClassAsSubtype_R205 = null;
		}
	}

	public void setBackPointerR111To(AttributeReferenceInClass_c target) {
		synchronized (backPointer_AttributeReferenceInClass_R111) {
			backPointer_AttributeReferenceInClass_R111.add(target);
		}
	}
	public void clearBackPointerR111To(AttributeReferenceInClass_c target) {
		synchronized (backPointer_AttributeReferenceInClass_R111) {
			// ArrayList.remove drops only the first equal entry, so a reference added twice must
			// be cleared twice.
			backPointer_AttributeReferenceInClass_R111.remove(target);
		}
	}

	public static ReferringClassInAssoc_c getOneR_RGOOnR203(ClassInAssociation_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ReferringClassInAssoc_R203 != null) {
			return target.backPointer_ReferringClassInAssoc_R203;
		}
		return null;
	}

	/**
	 * A null array gives an empty array and null entries are skipped, and the contains check drops
	 * repeats in first-seen order. Example: targets {a, null, b}, where a and b point back to the
	 * same referring class, give an array of length one.
	 */
	public static ReferringClassInAssoc_c[] getManyR_RGOsOnR203(ClassInAssociation_c[] targets) {
		java.util.Vector<ReferringClassInAssoc_c> matches = new java.util.Vector<ReferringClassInAssoc_c>();
		if (targets != null) {
			for (ClassInAssociation_c target : targets) {
				if (target != null) {
					if (target.backPointer_ReferringClassInAssoc_R203 != null) {
						if (!matches.contains(target.backPointer_ReferringClassInAssoc_R203)) {
							matches.add(target.backPointer_ReferringClassInAssoc_R203);
						}
					}
				}
			}
		}
		ReferringClassInAssoc_c[] ret_set = new ReferringClassInAssoc_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Reads each link's own supertype field rather than a back pointer, with the same null and
	 * duplicate handling as the R203 lookup.
	 */
	public static ReferringClassInAssoc_c[] getManyR_RGOsOnR205(ClassAsLink_c[] targets) {
		java.util.Vector<ReferringClassInAssoc_c> matches = new java.util.Vector<ReferringClassInAssoc_c>();
		if (targets != null) {
			for (ClassAsLink_c target : targets) {
				if (target != null) {
					if (target.IsSupertypeReferringClassInAssoc != null) {
						if (!matches.contains(target.IsSupertypeReferringClassInAssoc)) {
							matches.add(target.IsSupertypeReferringClassInAssoc);
						}
					}
				}
			}
		}
		ReferringClassInAssoc_c[] ret_set = new ReferringClassInAssoc_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public static ReferringClassInAssoc_c getOneR_RGOOnR205(ClassAsLink_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeReferringClassInAssoc != null) {
			return target.IsSupertypeReferringClassInAssoc;
		}
		return null;
	}

	public static ReferringClassInAssoc_c getOneR_RGOOnR205(ClassAsSubtype_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeReferringClassInAssoc != null) {
			return target.IsSupertypeReferringClassInAssoc;
		}
		return null;
	}

	/**
	 * Unlinks this referring class in assoc from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Referring Class In Assoc", " Operation entered: ReferringClassInAssoc::Dispose");
		// Attribute references are unlinked first, while the R203 link still stands, then R203
		// itself; delete runs last.
		for (AttributeReferenceInClass_c v_ref : AttributeReferenceInClass_c.getManyO_REFsOnR111(this)) {
			v_ref.unrelateAcrossR111From(this);
		}
		if (IsSupertypeClassInAssociation != null) {
			unrelateAcrossR203From(IsSupertypeClassInAssociation);
		}
		// The deleted event fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * Makes this class refer to p_rto's class through the identifier p_id: p_rto uses p_id
	 * (R109) and, for each attribute of p_id, this class gains a referential attribute. Its name
	 * follows p_naming: "Prefix" puts p_text before the referred-to root name, "ReferredToPrfx"
	 * takes the referred-to attribute's prefix, "Rename" names it p_text; with no text it takes
	 * the referred-to root name.
	 */
	public void Refertoidentifier(ReferredToClassInAssoc_c p_rto, ClassIdentifier_c p_id, String p_naming, String p_text) {
		Ooaofooa.log.println(2, "Referring Class In Assoc", " Operation entered: ReferringClassInAssoc::Refertoidentifier");
		if (p_rto == null || p_id == null) {
			return;
		}
		// p_rto is bound to p_id across R109 only when it has no identifier yet; an existing one
		// stays, while the attributes below still come from p_id.
		if (ClassIdentifier_c.getOneO_IDOnR109(p_rto) == null) {
			p_rto.relateAcrossR109To(p_id);
		}
		ModelRoot modelRoot = getModelRoot();
		// The owning model class is reached through the class in association across R203 and then
		// R201, and each new attribute is added to it.
		ModelClass_c v_class = ModelClass_c.getOneO_OBJOnR201(ClassInAssociation_c.getOneR_OIROnR203(this));
		for (ClassIdentifierAttribute_c v_oida : ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(p_id)) {
			Attribute_c v_referred = Attribute_c.getOneO_ATTROnR105(v_oida);
			ReferredToIdentifierAttribute_c v_rtida = null;
			// Reuses a referred-to identifier attribute of p_rto that already stands for this
			// identifier attribute; if several match, the last one found is kept.
			for (ReferredToIdentifierAttribute_c v_used : ReferredToIdentifierAttribute_c.getManyO_RTIDAsOnR110(p_rto)) {
				if (ClassIdentifierAttribute_c.getOneO_OIDAOnR110(v_used) == v_oida) {
					v_rtida = v_used;
				}
			}
			// Otherwise one is made and tied across R110 to both the identifier attribute and
			// p_rto, so a later call for the same identifier finds it.
			if (v_rtida == null) {
				v_rtida = new ReferredToIdentifierAttribute_c(modelRoot);
				v_rtida.relateAcrossR110To(v_oida);
				v_rtida.relateAcrossR110To(p_rto);
			}
			Attribute_c v_attr = new Attribute_c(modelRoot);
			ReferentialAttribute_c v_rattr = new ReferentialAttribute_c(modelRoot);
			String v_root = v_referred.getRoot_nam();
			// Example with referred root name ID and prefix Src_: Rename with text Owner gives
			// Owner, ReferredToPrfx gives Src_ID, and Prefix with text Dst_ gives Dst_ID. Rename
			// or Prefix with empty text, or any other mode, gives ID. Only Rename sets the
			// reference mode, to 0; prefix mode is 2 for the referred-to prefix and 1 for given
			// text.
			if ("Rename".equals(p_naming) && !p_text.isEmpty()) {
				v_rattr.setRef_mode(0);
				v_attr.setRoot_nam(p_text);
				v_attr.setName(p_text);
			} else if ("ReferredToPrfx".equals(p_naming)) {
				v_attr.setPfx_mode(2);
				v_attr.setPrefix(v_referred.getPrefix());
				v_attr.setRoot_nam(v_root);
				v_attr.setName(v_referred.getPrefix() + v_root);
			} else if ("Prefix".equals(p_naming) && !p_text.isEmpty()) {
				v_attr.setPfx_mode(1);
				v_attr.setPrefix(p_text);
				v_attr.setRoot_nam(v_root);
				v_attr.setName(p_text + v_root);
			} else {
				v_attr.setRoot_nam(v_root);
				v_attr.setName(v_root);
			}
			v_attr.relateAcrossR102To(v_class);
			v_rattr.relateAcrossR106To(v_attr);
			// Each referential attribute gets one attribute reference, which joins this class and
			// the referred-to identifier attribute across R111 and the new referential attribute
			// across R108.
			AttributeReferenceInClass_c v_ref = new AttributeReferenceInClass_c(modelRoot);
			v_ref.relateAcrossR111To(this);
			v_ref.relateAcrossR111To(v_rtida);
			v_ref.relateAcrossR108To(v_rattr);
		}
	}
}
