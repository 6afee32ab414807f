/*
 * Links a derived base attribute to its supertype BaseAttribute_c across R107 and copies the
 * supertype's attr id into its own instance key. It also keeps a single back pointer to the
 * DerivedAttributeBody_c that computes it across R693. The key starts as NULL_UUID and is updated
 * in the model root's map when the R107 link is made. The R693 slot is set and cleared through
 * setBackPointerR693To and clearBackPointerR693To.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A base attribute whose value a body computes; a subtype of base attribute across R107.
 */
public class DerivedBaseAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_attr_id;
	BaseAttribute_c IsSupertypeBaseAttribute;
	DerivedAttributeBody_c backPointer_DerivedAttributeBody_R693;

	public DerivedBaseAttribute_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_attr_id = IdAssigner.NULL_UUID;
		Object[] key = {m_attr_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_attr_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof DerivedBaseAttribute_c)) return false;
		DerivedBaseAttribute_c other = (DerivedBaseAttribute_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_attr_id) || IdAssigner.NULL_UUID.equals(other.m_attr_id)) && this != elem) return false;
		return m_attr_id.equals(other.m_attr_id);
	}

	public void relateAcrossR107To(BaseAttribute_c target) {
		relateAcrossR107To(target, true);
	}

	public void relateAcrossR107To(BaseAttribute_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeBaseAttribute) {
			return;
		}
		// Captured before m_attr_id changes, so updateInstanceKey gets the old key, for example
		// {NULL_UUID}, and the new one, {target's attr id}.
		Object oldKey = getInstanceKey();
		if (IsSupertypeBaseAttribute != null) {
			IsSupertypeBaseAttribute.clearBackPointerR107To(this);
			// Logged only when an environment variable reads "true"; the prior link is replaced
			// either way.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "DerivedBaseAttribute_c.relateAcrossR107To(BaseAttribute_c target)", "Relate performed across R107 from Derived Base Attribute to BaseAttribute_c without unrelate of prior instance.");
			}
		}
		IsSupertypeBaseAttribute = target;
		m_attr_id = target.getAttr_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR107To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "107", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static DerivedBaseAttribute_c getOneO_DBATTROnR107(BaseAttribute_c target) {
		if (target == null) {
			return null;
		}
		// Null when no derived base attribute is linked to that base attribute.
		return target.backPointer_IsSubtypeDerivedBaseAttributeIsSubtype_R107;
	}

	public void setBackPointerR693To(DerivedAttributeBody_c target) {
		// Overwrites any body already held; only one body fits this slot.
		backPointer_DerivedAttributeBody_R693 = target;
	}

	public void clearBackPointerR693To(DerivedAttributeBody_c target) {
		// A body that has already been replaced cannot clear the newer body's link.
		if (target == backPointer_DerivedAttributeBody_R693) {
			backPointer_DerivedAttributeBody_R693 = null;
		}
	}
}
