/*
 * Links a runtime value as a member of an array value across R3302, holding one forward reference
 * to each side. Each relate sets this side's field, registers itself in the target's back pointer,
 * adds a reference on the target and, by default, fires a relationship-change event. The static
 * navigators read those back pointers. Construction assigns a fresh id, registers the instance
 * under that id in its model root and announces the creation.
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
 * The place of a member runtime value in a array value (R3302).
 */
public class ValueInArray_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances, so each constructor call draws its id from one assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ArrayValue_c IsPartOfArrayValue;
	RuntimeValue_c HasElementRuntimeValue;

	public ValueInArray_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The id is set before addInstanceToMap, since the map key is built from it;
		// getInstanceKey rebuilds the same one-element key.
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ValueInArray_c)) return false;
		ValueInArray_c other = (ValueInArray_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_id) || IdAssigner.NULL_UUID.equals(other.m_id)) && this != elem) return false;
		return m_id.equals(other.m_id);
	}

	/**
	 * Reads the back pointer the runtime value keeps for R3302; a null target gives null rather
	 * than an exception.
	 */
	public static ValueInArray_c getOneRV_VIAOnR3302(RuntimeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsElementOfValueInArray_R3302;
	}

	public static ValueInArray_c[] getManyRV_VIAsOnR3302(ArrayValue_c[] targets) {
		// The set drops an instance that two targets both list and keeps first-seen order; a null
		// or empty array gives an empty result.
		java.util.LinkedHashSet<ValueInArray_c> matches = new java.util.LinkedHashSet<ValueInArray_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				synchronized (targets[i].backPointer_ValueInArray_R3302) {
					for (ValueInArray_c source : targets[i].backPointer_ValueInArray_R3302) {
						if (source != null) {
							matches.add(source);
						}
					}
				}
			}
		}
		return matches.toArray(new ValueInArray_c[matches.size()]);
	}

	public void relateAcrossR3302To(ArrayValue_c target) {
		relateAcrossR3302To(target, true);
	}
	public void relateAcrossR3302To(ArrayValue_c target, boolean notifyChanges) {
		// Relating again to the current target returns here, so the target's reference count and
		// the event are not repeated.
		if (target == null || target == IsPartOfArrayValue) {
			return;
		}
		if (IsPartOfArrayValue != null) {
			// Moving to a new array value first drops this instance from the old one's back
			// pointer; the log line appears only when the PTC_MCC_ENABLED environment variable
			// reads as true.
			IsPartOfArrayValue.clearBackPointerR3302To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ValueInArray_c.relateAcrossR3302To(ArrayValue_c target)", "Relate performed across R3302 from Array Value to ArrayValue_c without unrelate of prior instance.");
			}
		}
		IsPartOfArrayValue = target;
		target.setBackPointerR3302To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3302", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR3302To(RuntimeValue_c target) {
		relateAcrossR3302To(target, true);
	}
	public void relateAcrossR3302To(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || target == HasElementRuntimeValue) {
			return;
		}
		if (HasElementRuntimeValue != null) {
			HasElementRuntimeValue.clearBackPointerR3302To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ValueInArray_c.relateAcrossR3302To(RuntimeValue_c target)", "Relate performed across R3302 from Array Value to RuntimeValue_c without unrelate of prior instance.");
			}
		}
		HasElementRuntimeValue = target;
		target.setBackPointerR3302To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3302", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
