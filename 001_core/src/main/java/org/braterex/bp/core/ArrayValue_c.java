/*
 * Holds an array value as a model element keyed by the id it takes from its runtime-value
 * supertype across R3300. It also tracks the value-in-array records that belong to it across
 * R3302. Until relateAcrossR3300To runs, the key is NULL_UUID. Relating copies the supertype's id
 * and rekeys the instance map, so lookups by key work only after that call. The static getMany
 * navigations read the supertype's back pointer, and the R3302 back-pointer list is filled and
 * emptied through the set and clear methods.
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
 * A runtime value made of member runtime values (R3302); a subtype across R3300.
 */
public class ArrayValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_runtimevalue_id;
	RuntimeValue_c IsSupertypeRuntimeValue;
	ArrayList<ValueInArray_c> backPointer_ValueInArray_R3302 = new ArrayList<ValueInArray_c>();

	public ArrayValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Starts at NULL_UUID; the real id arrives from the supertype when this value is related
		// across R3300.
		m_runtimevalue_id = IdAssigner.NULL_UUID;
		Object[] key = {m_runtimevalue_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_runtimevalue_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ArrayValue_c)) return false;
		ArrayValue_c other = (ArrayValue_c) elem;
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
		// The old key is taken before the id changes so updateInstanceKey can find the existing
		// map entry and move it to the new key.
		Object oldKey = getInstanceKey();
		if (IsSupertypeRuntimeValue != null) {
			IsSupertypeRuntimeValue.clearBackPointerR3300To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ArrayValue_c.relateAcrossR3300To(RuntimeValue_c target)", "Relate performed across R3300 from Array Value to RuntimeValue_c without unrelate of prior instance.");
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

	public static ArrayValue_c[] getManyRV_AVLsOnR3300(RuntimeValue_c target) {
		// A LinkedHashSet drops duplicates and keeps first-seen order; each target contributes at
		// most its one subtype, so a null target or one that is not an array value gives an empty
		// array.
		java.util.LinkedHashSet<ArrayValue_c> matches = new java.util.LinkedHashSet<ArrayValue_c>();
		if (target != null) {
			ArrayValue_c source = target.backPointer_IsSubtypeArrayValueIsSubtype_R3300;
			if (source != null) {
				matches.add(source);
			}
		}
		return matches.toArray(new ArrayValue_c[matches.size()]);
	}

	public static ArrayValue_c[] getManyRV_AVLsOnR3300(RuntimeValue_c[] targets) {
		java.util.LinkedHashSet<ArrayValue_c> matches = new java.util.LinkedHashSet<ArrayValue_c>();
		if (targets != null) {
			// Null entries are skipped, and two targets sharing one array value yield it only
			// once.
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				ArrayValue_c source = targets[i].backPointer_IsSubtypeArrayValueIsSubtype_R3300;
				if (source != null) {
					matches.add(source);
				}
			}
		}
		return matches.toArray(new ArrayValue_c[matches.size()]);
	}

	public static ArrayValue_c getOneRV_AVLOnR3302(ValueInArray_c target) {
		if (target == null) {
			return null;
		}
		return target.IsPartOfArrayValue;
	}

	public void setBackPointerR3302To(ValueInArray_c target) {
		// Additions and removals lock the list itself, so code iterating it under the same lock
		// never sees a change half made.
		synchronized (backPointer_ValueInArray_R3302) {
			backPointer_ValueInArray_R3302.add(target);
		}
	}
	public void clearBackPointerR3302To(ValueInArray_c target) {
		synchronized (backPointer_ValueInArray_R3302) {
			backPointer_ValueInArray_R3302.remove(target);
		}
	}
}
