/*
 * Represents an executable property of a requirement, identified by a UUID drawn from a class-wide
 * IdAssigner. It links to its requirement across R4500, updating that requirement's back-pointer
 * list and reference count. It also holds one back-pointer slot for each R4502 subtype, operation
 * or signal, which those subtypes fill when they relate to it.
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
 * An executable property (operation or signal, R4502) of a requirement, held across R4500.
 */
public class RequiredExecutableProperty_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of this class, so each constructor call draws a fresh id from the
	 * same assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	RequiredOperation_c backPointer_IsSubtypeRequiredOperationIsSubtype_R4502;
	RequiredSignal_c backPointer_IsSubtypeRequiredSignalIsSubtype_R4502;
	Requirement_c IsPartOfRequirement;

	public RequiredExecutableProperty_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		// The instance map key is a one-element array holding the id, and getInstanceKey builds
		// the same shape anew on each call.
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof RequiredExecutableProperty_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((RequiredExecutableProperty_c)elem).getId())) && this != elem) return false;
		// Otherwise two objects count as the same element whenever their ids are equal, even when
		// they are different instances.
		return getId().equals(((RequiredExecutableProperty_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public static RequiredExecutableProperty_c[] getManySPR_REPsOnR4500(Requirement_c[] targets) {
		ArrayList<RequiredExecutableProperty_c> result = new ArrayList<RequiredExecutableProperty_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				// Locks each requirement's list while reading it, the same lock that its set and
				// clear methods take. Repeats across requirements are kept once in first-seen
				// order, and a null array yields an empty one.
				synchronized (targets[i].backPointer_HasRequiredExecutablePropertyHas_R4500) {
					for (RequiredExecutableProperty_c x : targets[i].backPointer_HasRequiredExecutablePropertyHas_R4500) {
						if (!result.contains(x)) {
							result.add(x);
						}
					}
				}
			}
		}
		return result.toArray(new RequiredExecutableProperty_c[result.size()]);
	}

	public void relateAcrossR4500To(Requirement_c target) {
		relateAcrossR4500To(target, true);
	}
	public void relateAcrossR4500To(Requirement_c target, boolean notifyChanges) {
		// A null or already linked target is a no-op; a previous requirement is first told to drop
		// this property from its list.
		if (target == null || target == IsPartOfRequirement) {
			return;
		}
		if (IsPartOfRequirement != null) {
			IsPartOfRequirement.clearBackPointerR4500To(this);
		}
		IsPartOfRequirement = target;
		target.setBackPointerR4500To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4500", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR4502To(RequiredOperation_c target) {
		backPointer_IsSubtypeRequiredOperationIsSubtype_R4502 = target;
	}
	public void clearBackPointerR4502To(RequiredOperation_c target) {
		// Clears only when the caller is the subtype held, so a stale clear leaves a newer link in
		// place; the signal slot below follows the same rule.
		if (target == backPointer_IsSubtypeRequiredOperationIsSubtype_R4502) {
			backPointer_IsSubtypeRequiredOperationIsSubtype_R4502 = null;
		}
	}

	public void setBackPointerR4502To(RequiredSignal_c target) {
		backPointer_IsSubtypeRequiredSignalIsSubtype_R4502 = target;
	}
	public void clearBackPointerR4502To(RequiredSignal_c target) {
		if (target == backPointer_IsSubtypeRequiredSignalIsSubtype_R4502) {
			backPointer_IsSubtypeRequiredSignalIsSubtype_R4502 = null;
		}
	}
}
