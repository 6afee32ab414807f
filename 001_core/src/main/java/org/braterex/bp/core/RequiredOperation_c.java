/*
 * Represents the operation subtype of a required executable property, identified by the UUID and
 * name given at construction. Relating across R4502 sets a forward field here and fills the
 * supertype's operation back-pointer slot. The static lookup walks that slot back from supertypes
 * to their operations.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A required operation: the operation subtype (R4502) of a required executable property.
 */
public class RequiredOperation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_id;
	private String m_name;
	RequiredExecutableProperty_c IsSupertypeRequiredExecutableProperty;

	public RequiredOperation_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name) {
		super(modelRoot);
		// The given id goes through IdAssigner.preprocessUUID before it is stored and used as the
		// map key; no created event is fired by this constructor.
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_name = p_m_name;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof RequiredOperation_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((RequiredOperation_c)elem).getId())) && this != elem) return false;
		// Outside that case, equal ids mean the same element.
		return getId().equals(((RequiredOperation_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public static RequiredOperation_c[] getManySPR_ROsOnR4502(RequiredExecutableProperty_c[] targets) {
		ArrayList<RequiredOperation_c> result = new ArrayList<RequiredOperation_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				// Each supertype holds at most one operation; supertypes without one and null
				// entries add nothing, and an operation shared by several inputs appears once.
				RequiredOperation_c x = targets[i].backPointer_IsSubtypeRequiredOperationIsSubtype_R4502;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new RequiredOperation_c[result.size()]);
	}

	public void relateAcrossR4502To(RequiredExecutableProperty_c target) {
		relateAcrossR4502To(target, true);
	}
	public void relateAcrossR4502To(RequiredExecutableProperty_c target, boolean notifyChanges) {
		// Switching supertypes first empties the old supertype's operation slot, then fills the
		// new one and adds a reference to it.
		if (target == null || target == IsSupertypeRequiredExecutableProperty) {
			return;
		}
		if (IsSupertypeRequiredExecutableProperty != null) {
			IsSupertypeRequiredExecutableProperty.clearBackPointerR4502To(this);
		}
		IsSupertypeRequiredExecutableProperty = target;
		target.setBackPointerR4502To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4502", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
