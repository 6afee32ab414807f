/*
 * Represents an instance reference value in the model, a subtype of value across R801 that also
 * points across R808 at the variable it refers to. Its key is the value id copied from the
 * supertype on relate, starting as NULL_UUID. At run time, Getruntimevalue and Setvalue both find
 * the local reference for that variable among a stack frame's blocks, then follow runtime values
 * from there. Setvalue continues through simple value, instance reference value and
 * instance-in-reference links to the instance, then writes one attribute, creating any attribute
 * value and runtime value it needs.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A value of kind instance reference; a subtype of value across R801, taking its id.
 */
public class InstanceReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_value_id;
	/**
	 * Set by relateAcrossR808To from the variable; unlike m_value_id it is not part of the key, so
	 * changing it moves nothing in the map.
	 */
	private UUID m_var_id;
	Value_c IsSupertypeValue;
	Variable_c RefersToVariable;

	public InstanceReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_value_id = IdAssigner.NULL_UUID;
		m_var_id = IdAssigner.NULL_UUID;
		Object[] key = {m_value_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_value_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceReference_c)) return false;
		InstanceReference_c other = (InstanceReference_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_value_id) || IdAssigner.NULL_UUID.equals(other.m_value_id)) && this != elem) return false;
		return m_value_id.equals(other.m_value_id);
	}

	public void relateAcrossR801To(Value_c target) {
		relateAcrossR801To(target, true);
	}

	public void relateAcrossR801To(Value_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeValue) {
			return;
		}
		// The old key is read first so updateInstanceKey can move the entry from the previous
		// value id, which is NULL_UUID on the first relate.
		Object oldKey = getInstanceKey();
		if (IsSupertypeValue != null) {
			IsSupertypeValue.clearBackPointerR801To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceReference_c.relateAcrossR801To(Value_c target)", "Relate performed across R801 from Instance Reference to Value_c without unrelate of prior instance.");
			}
		}
		IsSupertypeValue = target;
		m_value_id = target.getValue_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR801To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "801", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InstanceReference_c getOneV_IRFOnR801(Value_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeInstanceReferenceIsSubtype_R801;
	}

	public void relateAcrossR808To(Variable_c target) {
		relateAcrossR808To(target, true);
	}

	public void relateAcrossR808To(Variable_c target, boolean notifyChanges) {
		if (target == null || target == RefersToVariable) {
			return;
		}
		if (RefersToVariable != null) {
			RefersToVariable.clearBackPointerR808To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceReference_c.relateAcrossR808To(Variable_c target)", "Relate performed across R808 from Instance Reference to Variable_c without unrelate of prior instance.");
			}
		}
		RefersToVariable = target;
		m_var_id = target.getVar_id();
		target.setBackPointerR808To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "808", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * The local reference that holds this reference's variable in the frame's blocks, or null.
	 */
	private LocalReference_c localReferenceIn(StackFrame_c frame) {
		// The variable must have an instance handle subtype across R814; the handle's id is what
		// the frame's local references are matched against.
		final InstanceHandle_c handle = InstanceHandle_c.getOneV_INTOnR814(RefersToVariable);
		if (frame == null || handle == null) {
			return null;
		}
		// Goes from the frame's blocks across R2923 to their locals across R3000, then takes one
		// local reference across R3001 whose var id equals the handle's.
		return LocalReference_c.getOneL_LCROnR3001(Local_c.getManyL_LCLsOnR3000(BlockInStackFrame_c.getManyI_BSFsOnR2923(frame)),
				candidate -> ((LocalReference_c) candidate).getVar_id().equals(handle.getVar_id()));
	}

	/**
	 * The id of the runtime value bound to the referenced variable in the given frame.
	 */
	public UUID Getruntimevalue(UUID p_Stack_frame_id) {
		Ooaofooa.log.println(2, "Instance Reference", " Operation entered: InstanceReference::Getruntimevalue");
		// Looks up the frame by id with getGlobal; a missing frame makes localReferenceIn return
		// null.
		StackFrame_c v_frame = (StackFrame_c) getModelRoot().getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
		RuntimeValue_c[] v_rvs = RuntimeValue_c.getManyRV_RVLsOnR3306(Local_c.getManyL_LCLsOnR3001(localReferenceIn(v_frame)));
		// When no runtime value is found the result is Gd_c.Null_unique_id() rather than null;
		// when there are several, the first in the returned order is used.
		if (v_rvs.length == 0) {
			return Gd_c.Null_unique_id();
		}
		return v_rvs[0].getRuntimevalue_id();
	}

	/**
	 * Writes the attribute p_Member_id of the instance bound to the referenced variable in the frame,
	 * giving the instance a value for the attribute when it has none yet.
	 */
	public void Setvalue(UUID p_Member_id, UUID p_Stack_frame_id, Object p_Value) {
		Ooaofooa.log.println(2, "Instance Reference", " Operation entered: InstanceReference::Setvalue");
		ModelRoot modelRoot = getModelRoot();
		StackFrame_c v_frame = (StackFrame_c) modelRoot.getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
		// Walks from the local reference to its local, runtime values, simple values, instance
		// reference values and their instance-in-reference links, and finally to the instance
		// across R3013.
		Instance_c v_inst = Instance_c.getOneI_INSOnR3013(InstanceInReference_c.getManyL_IIRsOnR3311(InstanceReferenceValue_c.getManyRV_IRVsOnR3308(SimpleValue_c.getManyRV_SMVsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3306(Local_c.getManyL_LCLsOnR3001(localReferenceIn(v_frame)))))));
		// With no instance at the end of the chain, the error is reported with this element's path
		// and, if the frame's stack is found, its run state is set to 1 before returning without a
		// write.
		if (v_inst == null) {
			User_c.Logerror("Null instance access, Suspending.", getPath());
			Stack_c v_stack = Stack_c.getOneI_STACKOnR2943(v_frame);
			if (v_stack != null) {
				v_stack.setRunstate(1);
			}
			return;
		}
		// Existing attribute values are searched first, so an attribute that already has a value
		// is updated in place rather than duplicated.
		for (AttributeValue_c v_value : AttributeValue_c.getManyI_AVLsOnR2909(v_inst)) {
			Attribute_c v_attr = Attribute_c.getOneO_ATTROnR2910(v_value);
			if (v_attr != null && v_attr.getAttr_id().equals(p_Member_id)) {
				RuntimeValue_c v_rtVal = RuntimeValue_c.getOneRV_RVLOnR3304(v_value);
				// An attribute value may lack a runtime value; one is created and linked across
				// R3304 before the write.
				if (v_rtVal == null) {
					v_rtVal = new RuntimeValue_c(modelRoot);
					v_value.relateAcrossR3304To(v_rtVal);
				}
				v_rtVal.Setvalue(p_Value);
				// Returns after the first match, so later values for the same attribute are not
				// touched.
				return;
			}
		}
		// Reached only when no attribute value matched: the attribute is looked up by p_Member_id,
		// and a new attribute value is linked to both the instance and the attribute, then given a
		// fresh runtime value holding p_Value.
		Attribute_c v_attr = (Attribute_c) modelRoot.getInstanceList(Attribute_c.class).getGlobal(null, p_Member_id);
		AttributeValue_c v_value = new AttributeValue_c(modelRoot);
		v_inst.relateAcrossR2909To(v_value);
		v_value.relateAcrossR2910To(v_attr);
		RuntimeValue_c v_rtVal = new RuntimeValue_c(modelRoot);
		v_value.relateAcrossR3304To(v_rtVal);
		v_rtVal.Setvalue(p_Value);
	}
}
