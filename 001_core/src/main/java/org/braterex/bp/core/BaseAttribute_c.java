/*
 * Ties a base attribute to its attribute supertype across R106 and uses that attribute's id as its
 * whole map key. The id starts as NULL_UUID until relateAcrossR106To copies it. The relate moves
 * the map entry from the old key, stores the supertype, writes itself into the attribute's
 * base-subtype field and adds a reference. Referential attributes across R113 are kept in a locked
 * list, and a derived subtype across R107 in a single field.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An attribute that is not referential; a subtype of attribute across R106.
 */
public class BaseAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_attr_id;
	Attribute_c IsSupertypeAttribute;
	DerivedBaseAttribute_c backPointer_IsSubtypeDerivedBaseAttributeIsSubtype_R107;
	ArrayList<ReferentialAttribute_c> backPointer_ReferentialAttribute_R113 = new ArrayList<ReferentialAttribute_c>();

	public BaseAttribute_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_attr_id = IdAssigner.NULL_UUID;
		// Registered under {NULL_UUID}, a key that every new BaseAttribute_c shares until it is
		// related.
		Object[] key = {m_attr_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_attr_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof BaseAttribute_c)) return false;
		BaseAttribute_c other = (BaseAttribute_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_attr_id) || IdAssigner.NULL_UUID.equals(other.m_attr_id)) && this != elem) return false;
		return m_attr_id.equals(other.m_attr_id);
	}

	public void relateAcrossR106To(Attribute_c target) {
		relateAcrossR106To(target, true);
	}

	/**
	 * Ignores null and the current supertype. After relating to an attribute with id A, the key
	 * becomes {A}, the same id that attribute uses.
	 */
	public void relateAcrossR106To(Attribute_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeAttribute) {
			return;
		}
		Object oldKey = getInstanceKey();
		if (IsSupertypeAttribute != null) {
			IsSupertypeAttribute.clearBackPointerR106To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "BaseAttribute_c.relateAcrossR106To(Attribute_c target)", "Relate performed across R106 from Base Attribute to Attribute_c without unrelate of prior instance.");
			}
		}
		IsSupertypeAttribute = target;
		m_attr_id = target.getAttr_id();
		updateInstanceKey(oldKey, getInstanceKey());
		// The static type BaseAttribute_c selects Attribute_c's base-subtype overload, not the
		// referential one.
		target.setBackPointerR106To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "106", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public UUID getAttr_id() {
		return m_attr_id;
	}

	/**
	 * Reads the field that relateAcrossR106To fills; null for a null attribute.
	 */
	public static BaseAttribute_c getOneO_BATTROnR106(Attribute_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeBaseAttributeIsSubtype_R106;
	}

	public static BaseAttribute_c getOneO_BATTROnR113(ReferentialAttribute_c target) {
		if (target == null) {
			return null;
		}
		return target.RefersToBaseAttribute;
	}

	public void setBackPointerR107To(DerivedBaseAttribute_c target) {
		backPointer_IsSubtypeDerivedBaseAttributeIsSubtype_R107 = target;
	}

	/**
	 * Clears only if the given derived attribute is the one stored.
	 */
	public void clearBackPointerR107To(DerivedBaseAttribute_c target) {
		if (target == backPointer_IsSubtypeDerivedBaseAttributeIsSubtype_R107) {
			backPointer_IsSubtypeDerivedBaseAttributeIsSubtype_R107 = null;
		}
	}

	/**
	 * Add and remove lock the list, like the back-pointer lists in Attribute_c.
	 */
	public void setBackPointerR113To(ReferentialAttribute_c target) {
		synchronized (backPointer_ReferentialAttribute_R113) {
			backPointer_ReferentialAttribute_R113.add(target);
		}
	}
	public void clearBackPointerR113To(ReferentialAttribute_c target) {
		synchronized (backPointer_ReferentialAttribute_R113) {
			backPointer_ReferentialAttribute_R113.remove(target);
		}
	}
}
