/*
 * Links a derived attribute body to two elements. One is its supertype Body across R698, from
 * which it copies its action id and thereby its instance key. The other is the derived base
 * attribute it computes across R693, which holds a single back pointer to it. Each relate drops
 * the prior link's back pointer, stores the new target, registers this body with it, adds a
 * reference to the target and, when asked, fires a relation-change event. The key starts as
 * NULL_UUID, so a body only gets a distinct key once it is related across R698.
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
 * The body of a derived attribute (R693); a subtype of body across R698.
 */
public class DerivedAttributeBody_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_action_id;
	Body_c IsSupertypeBody;
	DerivedBaseAttribute_c ComputesDerivedBaseAttribute;

	public DerivedAttributeBody_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_action_id = IdAssigner.NULL_UUID;
		Object[] key = {m_action_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_action_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof DerivedAttributeBody_c)) return false;
		DerivedAttributeBody_c other = (DerivedAttributeBody_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_action_id) || IdAssigner.NULL_UUID.equals(other.m_action_id)) && this != elem) return false;
		return m_action_id.equals(other.m_action_id);
	}

	public void relateAcrossR698To(Body_c target) {
		relateAcrossR698To(target, true);
	}

	public void relateAcrossR698To(Body_c target, boolean notifyChanges) {
		// Relating again to the current body, or to null, changes nothing and fires no event.
		if (target == null || target == IsSupertypeBody) {
			return;
		}
		// Read before m_action_id changes so updateInstanceKey gets both the old key and the new
		// one; for example, {NULL_UUID} becomes {the body's action id}.
		Object oldKey = getInstanceKey();
		if (IsSupertypeBody != null) {
			IsSupertypeBody.clearBackPointerR698To(this);
			// The prior body is replaced either way; the log is written only when an environment
			// variable reads "true", and Boolean.valueOf gives false when it is unset.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "DerivedAttributeBody_c.relateAcrossR698To(Body_c target)", "Relate performed across R698 from Derived Attribute Body to Body_c without unrelate of prior instance.");
			}
		}
		IsSupertypeBody = target;
		m_action_id = target.getAction_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR698To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "698", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR693To(DerivedBaseAttribute_c target) {
		relateAcrossR693To(target, true);
	}

	public void relateAcrossR693To(DerivedBaseAttribute_c target, boolean notifyChanges) {
		// Unlike R698, this link leaves the instance key alone.
		if (target == null || target == ComputesDerivedBaseAttribute) {
			return;
		}
		if (ComputesDerivedBaseAttribute != null) {
			ComputesDerivedBaseAttribute.clearBackPointerR693To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "DerivedAttributeBody_c.relateAcrossR693To(DerivedBaseAttribute_c target)", "Relate performed across R693 from Derived Attribute Body to DerivedBaseAttribute_c without unrelate of prior instance.");
			}
		}
		ComputesDerivedBaseAttribute = target;
		target.setBackPointerR693To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "693", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static DerivedAttributeBody_c getOneACT_DABOnR693(DerivedBaseAttribute_c target) {
		if (target == null) {
			return null;
		}
		// Null when no body is related.
		return target.backPointer_DerivedAttributeBody_R693;
	}
}
