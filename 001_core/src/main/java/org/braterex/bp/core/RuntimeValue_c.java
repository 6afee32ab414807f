/*
 * Holds a value during model execution and ties it to the elements that use it: an attribute value
 * (R3304, and R3312 for a computed value), locals (R3306), structure and array members (R3301,
 * R3302) and a data type (R3307). What the value is depends on which R3300 subtype points back to
 * it. A simple value carries the datum through Getvalue and Setvalue, and Setdefault chooses
 * between an array value and a simple value from the dimension count. Most links are kept from the
 * other side, which calls the set and clear back-pointer methods here. Dispose removes the
 * simple-value, attribute-value and type links before deleting the instance.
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
 * A value held while a model executes: in an attribute value (R3304), a local (R3306) or as a member
 * of a structured or array value. Its kind is its subtype across R3300.
 */
public class RuntimeValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_runtimevalue_id;
	/**
	 * One slot per R3300 subtype; Getvalue and Setvalue use only the simple-value slot.
	 */
	SimpleValue_c backPointer_IsSubtypeSimpleValueIsSubtype_R3300;
	StructuredValue_c backPointer_IsSubtypeStructuredValueIsSubtype_R3300;
	ArrayValue_c backPointer_IsSubtypeArrayValueIsSubtype_R3300;
	AttributeValue_c backPointer_IsValueOfAttributeValue_R3304;
	/**
	 * Every local using this value; several locals may share one, and the list is locked in its
	 * set and clear methods.
	 */
	ArrayList<Local_c> backPointer_Local_R3306 = new ArrayList<Local_c>();
	ValueInStructure_c backPointer_IsMemberOfValueInStructure_R3301;
	ValueInArray_c backPointer_IsElementOfValueInArray_R3302;
	/**
	 * The only link this class sets from its own side, through relateAcrossR3307To.
	 */
	DataType_c IsTypedByDataType;
	AttributeValue_c backPointer_IsComputedValueOfAttributeValue_R3312;

	public RuntimeValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_runtimevalue_id = idAssigner.createUUID();
		setUniqueId(m_runtimevalue_id);
		Object[] key = {m_runtimevalue_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_runtimevalue_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof RuntimeValue_c)) return false;
		RuntimeValue_c other = (RuntimeValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_runtimevalue_id) || IdAssigner.NULL_UUID.equals(other.m_runtimevalue_id)) && this != elem) return false;
		// Apart from that case, identity is equality of the runtime value ids.
		return m_runtimevalue_id.equals(other.m_runtimevalue_id);
	}

	public void setBackPointerR3300To(SimpleValue_c target) {
		backPointer_IsSubtypeSimpleValueIsSubtype_R3300 = target;
	}

	public void clearBackPointerR3300To(SimpleValue_c target) {
		// Clears only when the caller is the held subtype, so a stale clear cannot drop a newer
		// link; the other clear methods here follow the same rule.
		if (target == backPointer_IsSubtypeSimpleValueIsSubtype_R3300) {
			backPointer_IsSubtypeSimpleValueIsSubtype_R3300 = null;
		}
	}

	public void setBackPointerR3300To(StructuredValue_c target) {
		backPointer_IsSubtypeStructuredValueIsSubtype_R3300 = target;
	}

	public void clearBackPointerR3300To(StructuredValue_c target) {
		if (target == backPointer_IsSubtypeStructuredValueIsSubtype_R3300) {
			backPointer_IsSubtypeStructuredValueIsSubtype_R3300 = null;
		}
	}

	public void setBackPointerR3300To(ArrayValue_c target) {
		backPointer_IsSubtypeArrayValueIsSubtype_R3300 = target;
	}

	public void clearBackPointerR3300To(ArrayValue_c target) {
		if (target == backPointer_IsSubtypeArrayValueIsSubtype_R3300) {
			backPointer_IsSubtypeArrayValueIsSubtype_R3300 = null;
		}
	}

	/**
	 * Delegates to the subtype's own relate with notification on, so the subtype sets both ends
	 * and fires the change.
	 */
	public void relateAcrossR3300To(StructuredValue_c target) {
		if (target != null) {
			target.relateAcrossR3300To(this, true);
		}
	}

	public void relateAcrossR3300To(ArrayValue_c target) {
		if (target != null) {
			target.relateAcrossR3300To(this, true);
		}
	}

	/**
	 * Goes from a subtype up to its supertype through the subtype's forward field; a null target
	 * gives null.
	 */
	public static RuntimeValue_c getOneRV_RVLOnR3300(StructuredValue_c target) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeRuntimeValue;
	}

	public static RuntimeValue_c getOneRV_RVLOnR3300(ArrayValue_c target) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeRuntimeValue;
	}

	public void setBackPointerR3304To(AttributeValue_c target) {
		backPointer_IsValueOfAttributeValue_R3304 = target;
	}

	public void clearBackPointerR3304To(AttributeValue_c target) {
		if (target == backPointer_IsValueOfAttributeValue_R3304) {
			backPointer_IsValueOfAttributeValue_R3304 = null;
		}
	}

	/**
	 * Delegates to the attribute value, which holds the forward end of R3304, with notification
	 * on.
	 */
	public void unrelateAcrossR3304From(AttributeValue_c target) {
		if (target != null) {
			target.unrelateAcrossR3304From(this, true);
		}
	}

	public static RuntimeValue_c getOneRV_RVLOnR3304(AttributeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.HasRuntimeValue;
	}

	/**
	 * At most one element: an empty array when the target is null or holds no value.
	 */
	public static RuntimeValue_c[] getManyRV_RVLsOnR3304(AttributeValue_c target) {
		java.util.LinkedHashSet<RuntimeValue_c> matches = new java.util.LinkedHashSet<RuntimeValue_c>();
		if (target != null) {
			RuntimeValue_c source = target.HasRuntimeValue;
			if (source != null) {
				matches.add(source);
			}
		}
		return matches.toArray(new RuntimeValue_c[matches.size()]);
	}

	/**
	 * R3312 is read the same way, through the attribute value's computed-value field.
	 */
	public static RuntimeValue_c getOneRV_RVLOnR3312(AttributeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.HasComputedRuntimeValue;
	}

	public void setBackPointerR3306To(Local_c target) {
		synchronized (backPointer_Local_R3306) {
			backPointer_Local_R3306.add(target);
		}
	}

	/**
	 * ArrayList.remove takes out only the first equal entry.
	 */
	public void clearBackPointerR3306To(Local_c target) {
		synchronized (backPointer_Local_R3306) {
			backPointer_Local_R3306.remove(target);
		}
	}

	/**
	 * Collects the value of each local. Locals sharing a value add it once in first-seen order,
	 * and null entries or a null array add nothing.
	 */
	public static RuntimeValue_c[] getManyRV_RVLsOnR3306(Local_c[] targets) {
		java.util.LinkedHashSet<RuntimeValue_c> matches = new java.util.LinkedHashSet<RuntimeValue_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				RuntimeValue_c source = targets[i].HasRuntimeValue;
				if (source != null) {
					matches.add(source);
				}
			}
		}
		return matches.toArray(new RuntimeValue_c[matches.size()]);
	}

	public void setBackPointerR3301To(ValueInStructure_c target) {
		backPointer_IsMemberOfValueInStructure_R3301 = target;
	}

	public void clearBackPointerR3301To(ValueInStructure_c target) {
		if (target == backPointer_IsMemberOfValueInStructure_R3301) {
			backPointer_IsMemberOfValueInStructure_R3301 = null;
		}
	}

	/**
	 * Reads each member's value field; nulls are skipped and repeats dropped.
	 */
	public static RuntimeValue_c[] getManyRV_RVLsOnR3301(ValueInStructure_c[] targets) {
		java.util.LinkedHashSet<RuntimeValue_c> matches = new java.util.LinkedHashSet<RuntimeValue_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				RuntimeValue_c source = targets[i].HasMemberRuntimeValue;
				if (source != null) {
					matches.add(source);
				}
			}
		}
		return matches.toArray(new RuntimeValue_c[matches.size()]);
	}

	public static RuntimeValue_c[] getManyRV_RVLsOnR3302(ValueInArray_c[] targets) {
		java.util.LinkedHashSet<RuntimeValue_c> matches = new java.util.LinkedHashSet<RuntimeValue_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				RuntimeValue_c source = targets[i].HasElementRuntimeValue;
				if (source != null) {
					matches.add(source);
				}
			}
		}
		return matches.toArray(new RuntimeValue_c[matches.size()]);
	}

	public void relateAcrossR3307To(DataType_c target) {
		relateAcrossR3307To(target, true);
	}

	public void relateAcrossR3307To(DataType_c target, boolean notifyChanges) {
		// A null target or the current type does nothing. A prior type first drops its back
		// pointer, and when PTC_MCC_ENABLED parses as true, the replacement without an earlier
		// unrelate is logged.
		if (target == null || target == IsTypedByDataType) {
			return;
		}
		if (IsTypedByDataType != null) {
			IsTypedByDataType.clearBackPointerR3307To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "RuntimeValue_c.relateAcrossR3307To(DataType_c target)", "Relate performed across R3307 from Runtime Value to DataType_c without unrelate of prior instance.");
			}
		}
		IsTypedByDataType = target;
		target.setBackPointerR3307To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3307", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public UUID getRuntimevalue_id() {
		return m_runtimevalue_id;
	}

	/**
	 * The value held, or the null instance when this is not a simple value.
	 */
	public Object Getvalue() {
		if (backPointer_IsSubtypeSimpleValueIsSubtype_R3300 != null) {
			return backPointer_IsSubtypeSimpleValueIsSubtype_R3300.getValue();
		}
		return Gd_c.Null_instance();
	}

	/**
	 * Holds the value, becoming a simple value if it is not one yet.
	 */
	public void Setvalue(Object p_Value) {
		// Creates the simple value on first use. The next line dereferences the simple-value slot,
		// so the relate in Createsimplevalue must fill it.
		if (backPointer_IsSubtypeSimpleValueIsSubtype_R3300 == null) {
			Createsimplevalue();
		}
		backPointer_IsSubtypeSimpleValueIsSubtype_R3300.setValue(p_Value);
	}

	public void Createsimplevalue() {
		Ooaofooa.log.println(2, "Runtime Value", " Operation entered: RuntimeValue::Createsimplevalue");
		SimpleValue_c v_smv = new SimpleValue_c(getModelRoot());
		v_smv.relateAcrossR3300To(this);
	}

	/**
	 * Gives the value the default of its type: an array value when it has dimensions, else a simple
	 * value holding the type's default.
	 */
	public void Setdefault(int p_Dimensions) {
		Ooaofooa.log.println(2, "Runtime Value", " Operation entered: RuntimeValue::Setdefault");
		// Any non-zero count, negative included, makes an array value; the count itself is not
		// stored here. Example: Setdefault(2) only adds an array value, while Setdefault(0) on an
		// untyped value holds Gd_c.Null_instance().
		if (p_Dimensions != 0) {
			ArrayValue_c v_avl = new ArrayValue_c(getModelRoot());
			relateAcrossR3300To(v_avl);
		} else {
			Setvalue(IsTypedByDataType != null ? IsTypedByDataType.Getdefaultvalue() : Gd_c.Null_instance());
		}
	}

	public void Dispose() {
		Ooaofooa.log.println(2, "Runtime Value", " Operation entered: RuntimeValue::Dispose");
		// The simple value is unlinked and then deleted along with this value.
		if (backPointer_IsSubtypeSimpleValueIsSubtype_R3300 != null) {
			SimpleValue_c v_smv = backPointer_IsSubtypeSimpleValueIsSubtype_R3300;
			v_smv.unrelateAcrossR3300From(this);
			v_smv.delete();
		}
		if (backPointer_IsValueOfAttributeValue_R3304 != null) {
			// The attribute value owns the forward end of R3304, so the unlink goes through its
			// method.
			backPointer_IsValueOfAttributeValue_R3304.unrelateAcrossR3304From(this);
		}
		if (IsTypedByDataType != null) {
			// The type link is cleared on both ends directly, so no relation-change event is fired
			// for R3307.
			IsTypedByDataType.clearBackPointerR3307To(this);
			IsTypedByDataType = null;
		}
		// The deleted event fires only when delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	public void setBackPointerR3312To(AttributeValue_c target) {
		backPointer_IsComputedValueOfAttributeValue_R3312 = target;
	}
	/**
	 * The computed-value link of R3312 is kept apart from the R3304 value link and cleared by the
	 * same identity rule.
	 */
	public void clearBackPointerR3312To(AttributeValue_c target) {
		if (target == backPointer_IsComputedValueOfAttributeValue_R3312) {
			backPointer_IsComputedValueOfAttributeValue_R3312 = null;
		}
	}

	public void setBackPointerR3302To(ValueInArray_c target) {
		backPointer_IsElementOfValueInArray_R3302 = target;
	}
	public void clearBackPointerR3302To(ValueInArray_c target) {
		if (target == backPointer_IsElementOfValueInArray_R3302) {
			backPointer_IsElementOfValueInArray_R3302 = null;
		}
	}
}
