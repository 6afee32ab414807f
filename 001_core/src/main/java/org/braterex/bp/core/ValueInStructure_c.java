/*
 * Places a runtime value as a member of a structured value across R3301, keeping a forward
 * reference to the structured value and one to the member value. Relating either side updates the
 * field, records this instance in the target's back pointer, adds a reference on the target and,
 * unless told not to, fires a relationship-change event. The static navigators read back pointers
 * held by the targets. The constructor gives the instance a new id, files it under that id in the
 * model root and announces it.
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
 * The place of a member runtime value in a structured value (R3301).
 */
public class ValueInStructure_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	StructuredValue_c IsPartOfStructuredValue;
	RuntimeValue_c HasMemberRuntimeValue;

	public ValueInStructure_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		// addInstanceToMap relies on m_id being set already; the key array matches the one
		// getInstanceKey returns.
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ValueInStructure_c)) return false;
		ValueInStructure_c other = (ValueInStructure_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_id) || IdAssigner.NULL_UUID.equals(other.m_id)) && this != elem) return false;
		// In a compare root, two instances whose ids are both NULL_UUID reach this line and count
		// as equal.
		return m_id.equals(other.m_id);
	}

	public void relateAcrossR3301To(StructuredValue_c target) {
		relateAcrossR3301To(target, true);
	}

	public void relateAcrossR3301To(StructuredValue_c target, boolean notifyChanges) {
		// A null target is ignored and an unchanged one is left alone, so addRef and the event
		// happen once per real change.
		if (target == null || target == IsPartOfStructuredValue) {
			return;
		}
		if (IsPartOfStructuredValue != null) {
			// When a prior structured value is replaced, its back pointer to this instance is
			// cleared first, so it no longer lists this member.
			IsPartOfStructuredValue.clearBackPointerR3301To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ValueInStructure_c.relateAcrossR3301To(StructuredValue_c target)", "Relate performed across R3301 from Structured Value to StructuredValue_c without unrelate of prior instance.");
			}
		}
		IsPartOfStructuredValue = target;
		target.setBackPointerR3301To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3301", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR3301To(RuntimeValue_c target) {
		relateAcrossR3301To(target, true);
	}

	public void relateAcrossR3301To(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || target == HasMemberRuntimeValue) {
			return;
		}
		if (HasMemberRuntimeValue != null) {
			HasMemberRuntimeValue.clearBackPointerR3301To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ValueInStructure_c.relateAcrossR3301To(RuntimeValue_c target)", "Relate performed across R3301 from Structured Value to RuntimeValue_c without unrelate of prior instance.");
			}
		}
		HasMemberRuntimeValue = target;
		target.setBackPointerR3301To(this);
		target.addRef();
		// Passing false skips the event but still updates both ends and the reference count.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3301", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ValueInStructure_c getOneRV_VISOnR3301(RuntimeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsMemberOfValueInStructure_R3301;
	}

	public static ValueInStructure_c[] getManyRV_VISsOnR3301(StructuredValue_c[] targets) {
		// Collecting into a LinkedHashSet merges instances listed under more than one target and
		// keeps the order they were met; null entries in the array or in a back-pointer list are
		// skipped.
		java.util.LinkedHashSet<ValueInStructure_c> matches = new java.util.LinkedHashSet<ValueInStructure_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				synchronized (targets[i].backPointer_ValueInStructure_R3301) {
					for (ValueInStructure_c source : targets[i].backPointer_ValueInStructure_R3301) {
						if (source != null) {
							matches.add(source);
						}
					}
				}
			}
		}
		return matches.toArray(new ValueInStructure_c[matches.size()]);
	}
}
