/*
 * Models an attribute whose value comes from another class's identifier. It is a subtype of an
 * attribute across R106, refers to a base attribute across R113, and collects attribute references
 * in class across R108. It has no id field, so the object itself is its instance-map key. Each
 * relate method sets the forward reference, has the target record a back pointer and raises the
 * target's reference count. Dispose undoes the R106 and R113 links and then deletes the element,
 * firing a deleted delta only when delete succeeds. Get_prefix_string reads the prefix from the
 * supertype attribute.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An attribute whose value is taken from an identifier attribute of another class. Ref_mode 0:
 * the attribute has a name of its own; 1: it is named after the attribute it refers to.
 */
public class ReferentialAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Starts at 1 in the constructor. setRef_mode accepts any int without a range check.
	 */
	private int m_ref_mode;
	Attribute_c IsSupertypeAttribute;
	/**
	 * Changes made through the two R108 methods here are synchronized on the list itself.
	 */
	ArrayList<AttributeReferenceInClass_c> backPointer_AttributeReferenceInClass_R108 = new ArrayList<AttributeReferenceInClass_c>();
	BaseAttribute_c RefersToBaseAttribute;

	public ReferentialAttribute_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_ref_mode = 1;
		// Keyed by the object itself, since this class has no identifier of its own.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR106To(Attribute_c target) {
		relateAcrossR106To(target, true);
	}
	public void relateAcrossR106To(Attribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the attribute that is already linked is a no-op, which prevents a second
		// addRef.
		if (target == IsSupertypeAttribute) {
			return;
		}
		// The previous supertype attribute loses its back pointer before the link moves.
		if (IsSupertypeAttribute != null) {
			IsSupertypeAttribute.clearBackPointerR106To(this);
		}
		IsSupertypeAttribute = target;
		target.setBackPointerR106To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "106", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR106From(Attribute_c target) {
		unrelateAcrossR106From(target, true);
	}
	public void unrelateAcrossR106From(Attribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeAttribute == null) {
			return;
		}
		// A request naming an attribute that is not the linked one is logged and ignored.
		if (target != IsSupertypeAttribute) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R106", e);
			return;
		}
		target.clearBackPointerR106To(this);
		IsSupertypeAttribute = null;
		// Balances the addRef from relateAcrossR106To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "106", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR108To(AttributeReferenceInClass_c target) {
		synchronized (backPointer_AttributeReferenceInClass_R108) {
			backPointer_AttributeReferenceInClass_R108.add(target);
		}
	}
	public void clearBackPointerR108To(AttributeReferenceInClass_c target) {
		synchronized (backPointer_AttributeReferenceInClass_R108) {
			backPointer_AttributeReferenceInClass_R108.remove(target);
		}
	}

	/**
	 * Reads the forward reference held by the attribute reference in class. A null argument, or
	 * one that is not linked, gives null.
	 */
	public static ReferentialAttribute_c getOneO_RATTROnR108(AttributeReferenceInClass_c target) {
		if (target == null) {
			return null;
		}
		if (target.ResolvesReferentialAttribute != null) {
			return target.ResolvesReferentialAttribute;
		}
		return null;
	}

	/**
	 * Returns the attribute's single R106 back pointer, or null when either side is missing.
	 */
	public static ReferentialAttribute_c getOneO_RATTROnR106(Attribute_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_ReferentialAttribute_R106 != null) {
			return target.backPointer_ReferentialAttribute_R106;
		}
		return null;
	}

	public int getRef_mode() {
		return m_ref_mode;
	}

	public void setRef_mode(int newValue) {
		// An unchanged value fires nothing. Otherwise the old and new values are boxed into the
		// delta before the field is overwritten.
		if (m_ref_mode == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Ref_mode", Integer.valueOf(m_ref_mode), Integer.valueOf(newValue), true);
		m_ref_mode = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Unlinks this referential attribute from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Referential Attribute", " Operation entered: ReferentialAttribute::Dispose");
		// R106 is undone through unrelateAcrossR106From, so its back pointer, reference count and
		// delta are all handled there.
		if (IsSupertypeAttribute != null) {
			unrelateAcrossR106From(IsSupertypeAttribute);
		}
		if (RefersToBaseAttribute != null) {
			// R113 is undone inline. The base attribute is kept in a local because the field is
			// nulled before removeRef and the delta still need the object.
			BaseAttribute_c v_base = RefersToBaseAttribute;
			v_base.clearBackPointerR113To(this);
			RefersToBaseAttribute = null;
			v_base.removeRef();
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, v_base, "113", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
		// The deleted delta is fired only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * The prefix its attribute's name starts with, "" when the name has none.
	 */
	public String Get_prefix_string() {
		Ooaofooa.log.println(2, "Referential Attribute", " Operation entered: ReferentialAttribute::Get_prefix_string");
		// Returns an empty string when no supertype attribute is linked or its Pfx_mode is 0. Any
		// other mode returns getPrefix() of that attribute unchanged.
		Attribute_c v_attr = Attribute_c.getOneO_ATTROnR106(this);
		if (v_attr == null || v_attr.getPfx_mode() == 0) {
			return "";
		}
		return v_attr.getPrefix();
	}

	public void relateAcrossR113To(BaseAttribute_c target) {
		relateAcrossR113To(target, true);
	}
	public void relateAcrossR113To(BaseAttribute_c target, boolean notifyChanges) {
		// A null target or the base attribute already linked leaves the link as it is.
		if (target == null || target == RefersToBaseAttribute) {
			return;
		}
		// Replacing an existing R113 link drops the old back pointer first. The warning is logged
		// only when the environment flag reads "true".
		if (RefersToBaseAttribute != null) {
			RefersToBaseAttribute.clearBackPointerR113To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ReferentialAttribute_c.relateAcrossR113To(BaseAttribute_c target)", "Relate performed across R113 from Referential Attribute to BaseAttribute_c without unrelate of prior instance.");
			}
		}
		RefersToBaseAttribute = target;
		target.setBackPointerR113To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "113", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
