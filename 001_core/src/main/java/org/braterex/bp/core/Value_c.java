/*
 * Represents one value in a block's action text, identified by a generated id and flagged by
 * whether it is an lvalue. It holds a forward reference to its block across R826. For each subtype
 * kind across R801, and for the attribute value reference rooted on it across R807, it keeps a
 * single back pointer that the other side sets and clears. The R801 and R807 relate methods here
 * pass the work to the attribute value reference, and the static navigators read the fields that
 * reference holds. Attribute and relationship changes are announced through the default Ooaofooa
 * instance.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A value in the action text of a block (R826). Its kinds are its subtypes across R801; attribute
 * value references name their root value across R807.
 */
public class Value_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * One assigner shared by every Value_c, the source of each new value id.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_value_id;
	/**
	 * Set to false by the constructor and changed through setIslvalue.
	 */
	private boolean m_islvalue;
	/**
	 * Each R801 back pointer holds at most one subtype instance; a later set for the same kind
	 * replaces the one held.
	 */
	AttributeValueReference_c backPointer_IsSubtypeAttributeValueReferenceIsSubtype_R801;
	/**
	 * Set when an attribute value reference takes this value as its root across R807, separate
	 * from the R801 subtype link of the same type.
	 */
	AttributeValueReference_c backPointer_IsRootForAttributeValueReferenceIsRootFor_R807;
	TransientValueReference_c backPointer_IsSubtypeTransientValueReferenceIsSubtype_R801;
	MemberValueReference_c backPointer_IsSubtypeMemberValueReferenceIsSubtype_R801;
	EventDatumValue_c backPointer_IsSubtypeEventDatumValueIsSubtype_R801;
	ArrayElementReference_c backPointer_IsSubtypeArrayElementReferenceIsSubtype_R801;
	InstanceSetReference_c backPointer_IsSubtypeInstanceSetReferenceIsSubtype_R801;
	SelectedReference_c backPointer_IsSubtypeSelectedReferenceIsSubtype_R801;
	ParameterValue_c backPointer_IsSubtypeParameterValueIsSubtype_R801;
	InstanceReference_c backPointer_IsSubtypeInstanceReferenceIsSubtype_R801;
	/**
	 * The block this value sits in across R826, set through relateAcrossR826To.
	 */
	Block_c IsInBlock;

	public Value_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_value_id = idAssigner.createUUID();
		m_islvalue = false;
		setUniqueId(m_value_id);
		Object[] key = {m_value_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_value_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Value_c)) return false;
		Value_c other = (Value_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_value_id) || IdAssigner.NULL_UUID.equals(other.m_value_id)) && this != elem) return false;
		return m_value_id.equals(other.m_value_id);
	}

	public void setBackPointerR801To(AttributeValueReference_c target) {
		backPointer_IsSubtypeAttributeValueReferenceIsSubtype_R801 = target;
	}

	public void clearBackPointerR801To(AttributeValueReference_c target) {
		// Clearing is conditional, so a call naming a reference that was already replaced leaves
		// the newer link in place.
		if (target == backPointer_IsSubtypeAttributeValueReferenceIsSubtype_R801) {
			backPointer_IsSubtypeAttributeValueReferenceIsSubtype_R801 = null;
		}
	}

	/**
	 * Delegates to the reference's own relate method, since the reference side holds the R801
	 * link; a null target does nothing.
	 */
	public void relateAcrossR801To(AttributeValueReference_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR801To(this, notifyChanges);
		}
	}

	public void setBackPointerR807To(AttributeValueReference_c target) {
		backPointer_IsRootForAttributeValueReferenceIsRootFor_R807 = target;
	}

	public void clearBackPointerR807To(AttributeValueReference_c target) {
		if (target == backPointer_IsRootForAttributeValueReferenceIsRootFor_R807) {
			backPointer_IsRootForAttributeValueReferenceIsRootFor_R807 = null;
		}
	}

	/**
	 * Same delegation for R807, whose link is read back from the reference's HasRootValue field.
	 */
	public void relateAcrossR807To(AttributeValueReference_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR807To(this, notifyChanges);
		}
	}

	public static Value_c getOneV_VALOnR801(AttributeValueReference_c target) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeValue;
	}

	/**
	 * Answers the same as the one-argument form: the reference's IsSupertypeValue, or null for a
	 * null reference.
	 */
	public static Value_c getOneV_VALOnR801(AttributeValueReference_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeValue;
	}

	public static Value_c getOneV_VALOnR807(AttributeValueReference_c target) {
		if (target == null) {
			return null;
		}
		return target.HasRootValue;
	}

	public static Value_c getOneV_VALOnR807(AttributeValueReference_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.HasRootValue;
	}

	public void setBackPointerR801To(TransientValueReference_c target) {
		backPointer_IsSubtypeTransientValueReferenceIsSubtype_R801 = target;
	}

	public void clearBackPointerR801To(TransientValueReference_c target) {
		if (target == backPointer_IsSubtypeTransientValueReferenceIsSubtype_R801) {
			backPointer_IsSubtypeTransientValueReferenceIsSubtype_R801 = null;
		}
	}

	public void setBackPointerR801To(InstanceReference_c target) {
		backPointer_IsSubtypeInstanceReferenceIsSubtype_R801 = target;
	}

	public void clearBackPointerR801To(InstanceReference_c target) {
		if (target == backPointer_IsSubtypeInstanceReferenceIsSubtype_R801) {
			backPointer_IsSubtypeInstanceReferenceIsSubtype_R801 = null;
		}
	}

	/**
	 * Filters the root's Value_c list while holding its lock; a null test keeps every instance,
	 * and the returned array does not follow later changes to the list.
	 */
	public static Value_c[] ValueInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Value_c.class);
		java.util.Vector<Value_c> matches = new java.util.Vector<Value_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Value_c x = (Value_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Value_c[] ret_set = new Value_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getValue_id() {
		return m_value_id;
	}

	/**
	 * Keeps only the low 28 bits of the id's least significant half, so the result lies in
	 * 0..268435455; for low bits 0x123456789 it returns 0x3456789. Distinct ids can share this
	 * number.
	 */
	public long getValue_idLongBased() {
		return m_value_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public boolean getIslvalue() {
		return m_islvalue;
	}

	public void setIslvalue(boolean newValue) {
		// An unchanged value returns early, so no event is fired.
		if (m_islvalue == newValue) {
			return;
		}
		// The delta is built before the assignment so it captures the old value, and the event is
		// fired only after the field holds the new one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Islvalue", Boolean.valueOf(m_islvalue), Boolean.valueOf(newValue), true);
		m_islvalue = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR826To(Block_c target) {
		relateAcrossR826To(target, true);
	}
	public void relateAcrossR826To(Block_c target, boolean notifyChanges) {
		// Null or the current block is a no-op, which keeps addRef and the event from being
		// repeated.
		if (target == null || target == IsInBlock) {
			return;
		}
		if (IsInBlock != null) {
			// A prior block loses its back pointer to this value before the new one is set; the
			// diagnostic line prints only if PTC_MCC_ENABLED reads as true.
			IsInBlock.clearBackPointerR826To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Value_c.relateAcrossR826To(Block_c target)", "Relate performed across R826 from Value to Block_c without unrelate of prior instance.");
			}
		}
		IsInBlock = target;
		target.setBackPointerR826To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "826", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR801To(SelectedReference_c target) {
		backPointer_IsSubtypeSelectedReferenceIsSubtype_R801 = target;
	}
	public void clearBackPointerR801To(SelectedReference_c target) {
		if (target == backPointer_IsSubtypeSelectedReferenceIsSubtype_R801) {
			backPointer_IsSubtypeSelectedReferenceIsSubtype_R801 = null;
		}
	}

	public void setBackPointerR801To(ParameterValue_c target) {
		backPointer_IsSubtypeParameterValueIsSubtype_R801 = target;
	}
	public void clearBackPointerR801To(ParameterValue_c target) {
		if (target == backPointer_IsSubtypeParameterValueIsSubtype_R801) {
			backPointer_IsSubtypeParameterValueIsSubtype_R801 = null;
		}
	}

	public void setBackPointerR801To(MemberValueReference_c target) {
		backPointer_IsSubtypeMemberValueReferenceIsSubtype_R801 = target;
	}
	public void clearBackPointerR801To(MemberValueReference_c target) {
		if (target == backPointer_IsSubtypeMemberValueReferenceIsSubtype_R801) {
			backPointer_IsSubtypeMemberValueReferenceIsSubtype_R801 = null;
		}
	}

	public void setBackPointerR801To(EventDatumValue_c target) {
		backPointer_IsSubtypeEventDatumValueIsSubtype_R801 = target;
	}
	public void clearBackPointerR801To(EventDatumValue_c target) {
		if (target == backPointer_IsSubtypeEventDatumValueIsSubtype_R801) {
			backPointer_IsSubtypeEventDatumValueIsSubtype_R801 = null;
		}
	}

	public void setBackPointerR801To(ArrayElementReference_c target) {
		backPointer_IsSubtypeArrayElementReferenceIsSubtype_R801 = target;
	}
	public void clearBackPointerR801To(ArrayElementReference_c target) {
		if (target == backPointer_IsSubtypeArrayElementReferenceIsSubtype_R801) {
			backPointer_IsSubtypeArrayElementReferenceIsSubtype_R801 = null;
		}
	}

	public void setBackPointerR801To(InstanceSetReference_c target) {
		backPointer_IsSubtypeInstanceSetReferenceIsSubtype_R801 = target;
	}
	public void clearBackPointerR801To(InstanceSetReference_c target) {
		if (target == backPointer_IsSubtypeInstanceSetReferenceIsSubtype_R801) {
			backPointer_IsSubtypeInstanceSetReferenceIsSubtype_R801 = null;
		}
	}
}
