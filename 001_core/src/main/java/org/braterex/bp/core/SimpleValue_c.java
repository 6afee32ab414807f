/*
 * Subtype of RuntimeValue_c across R3300 that takes its key from the supertype's runtimevalue id
 * and holds one arbitrary Object value. Relating copies that id, re-keys the instance map entry,
 * sets the supertype's back pointer and adds a reference; unrelating reverses the links and the
 * count. An InstanceReferenceValue_c subtype registers itself across R3308 through the set and
 * clear back-pointer methods. setValue reports each real change of the value to the model's
 * listeners.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A runtime value that holds one value; a subtype across R3300.
 */
public class SimpleValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * NULL_UUID from construction until relateAcrossR3300To copies the supertype's id.
	 */
	private UUID m_runtimevalue_id;
	/**
	 * May hold any object, including null; setValue compares values with equals.
	 */
	private Object m_value;
	RuntimeValue_c IsSupertypeRuntimeValue;
	InstanceReferenceValue_c backPointer_IsSubtypeInstanceReferenceValueIsSubtype_R3308;

	public SimpleValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_runtimevalue_id = IdAssigner.NULL_UUID;
		m_value = null;
		Object[] key = {m_runtimevalue_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_runtimevalue_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SimpleValue_c)) return false;
		SimpleValue_c other = (SimpleValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_runtimevalue_id) || IdAssigner.NULL_UUID.equals(other.m_runtimevalue_id)) && this != elem) return false;
		return m_runtimevalue_id.equals(other.m_runtimevalue_id);
	}

	public void relateAcrossR3300To(RuntimeValue_c target) {
		relateAcrossR3300To(target, true);
	}

	public void relateAcrossR3300To(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeRuntimeValue) {
			return;
		}
		// The old key is taken before the id is overwritten, so updateInstanceKey can move the map
		// entry from NULL_UUID, or from a prior supertype's id, to the new one.
		Object oldKey = getInstanceKey();
		if (IsSupertypeRuntimeValue != null) {
			IsSupertypeRuntimeValue.clearBackPointerR3300To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SimpleValue_c.relateAcrossR3300To(RuntimeValue_c target)", "Relate performed across R3300 from Simple Value to RuntimeValue_c without unrelate of prior instance.");
			}
		}
		IsSupertypeRuntimeValue = target;
		m_runtimevalue_id = target.getRuntimevalue_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR3300To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3300", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR3300From(RuntimeValue_c target) {
		unrelateAcrossR3300From(target, true);
	}

	public void unrelateAcrossR3300From(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeRuntimeValue == null) {
			return;
		}
		if (target != IsSupertypeRuntimeValue) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R3300", e);
			return;
		}
		target.clearBackPointerR3300To(this);
		// The id is re-read from the supertype being removed, so after unrelate the key still
		// equals that former supertype's id.
		m_runtimevalue_id = IsSupertypeRuntimeValue.getRuntimevalue_id();
		IsSupertypeRuntimeValue = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "3300", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Returns at most one element, since a runtime value holds a single R3300 back pointer; a null
	 * target or an unset pointer gives an empty array.
	 */
	public static SimpleValue_c[] getManyRV_SMVsOnR3300(RuntimeValue_c target) {
		java.util.LinkedHashSet<SimpleValue_c> matches = new java.util.LinkedHashSet<SimpleValue_c>();
		if (target != null) {
			SimpleValue_c source = target.backPointer_IsSubtypeSimpleValueIsSubtype_R3300;
			if (source != null) {
				matches.add(source);
			}
		}
		return matches.toArray(new SimpleValue_c[matches.size()]);
	}

	public static SimpleValue_c[] getManyRV_SMVsOnR3300(RuntimeValue_c[] targets) {
		// The LinkedHashSet drops repeats while keeping first-seen order. For example, targets [a,
		// null, a] give one element: the null entry is skipped and the second a adds nothing new.
		java.util.LinkedHashSet<SimpleValue_c> matches = new java.util.LinkedHashSet<SimpleValue_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				SimpleValue_c source = targets[i].backPointer_IsSubtypeSimpleValueIsSubtype_R3300;
				if (source != null) {
					matches.add(source);
				}
			}
		}
		return matches.toArray(new SimpleValue_c[matches.size()]);
	}

	public void setBackPointerR3308To(InstanceReferenceValue_c target) {
		backPointer_IsSubtypeInstanceReferenceValueIsSubtype_R3308 = target;
	}

	public void clearBackPointerR3308To(InstanceReferenceValue_c target) {
		// Clears only when the given subtype is the stored one.
		if (target == backPointer_IsSubtypeInstanceReferenceValueIsSubtype_R3308) {
			backPointer_IsSubtypeInstanceReferenceValueIsSubtype_R3308 = null;
		}
	}

	public Object getValue() {
		return m_value;
	}

	public void setValue(Object newValue) {
		// Null-safe equality check: setting an equal value, or null over null, returns early and
		// fires no change event. For example, calling setValue("x") twice fires only once.
		if (newValue == null ? m_value == null : newValue.equals(m_value)) {
			return;
		}
		// The delta is built before the assignment, so it carries the previous value as old and
		// newValue as new.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Value", m_value, newValue, false);
		m_value = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public UUID getRuntimevalue_id() {
		return m_runtimevalue_id;
	}
}
