/*
 * Holds an instance set reference value. It is keyed by the id of the value it specializes across
 * R801, and it points at a variable across R809. The constructor registers it under NULL_UUID;
 * relating across R801 copies the value's id and re-keys the instance in its model root's map, so
 * lookups by key only find it after that relate. Getruntimevalue starts from a stack frame, goes
 * through the frame's blocks and locals, and returns the runtime value now held for the referenced
 * variable.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A value of kind instance set reference; a subtype of value across R801, taking its id.
 */
public class InstanceSetReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Doubles as the instance key. It stays NULL_UUID until relateAcrossR801To copies the value's
	 * id into it.
	 */
	private UUID m_value_id;
	/**
	 * Copied from the variable by relateAcrossR809To; it takes no part in the instance key.
	 */
	private UUID m_var_id = IdAssigner.NULL_UUID;
	Variable_c RefersToVariable;
	Value_c IsSupertypeValue;

	public InstanceSetReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_value_id = IdAssigner.NULL_UUID;
		Object[] key = {m_value_id};
		addInstanceToMap(key);
		// Registration comes before the creation event, so listeners see an instance that is
		// already in the map, though still under the NULL_UUID key.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_value_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceSetReference_c)) return false;
		InstanceSetReference_c other = (InstanceSetReference_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_value_id) || IdAssigner.NULL_UUID.equals(other.m_value_id)) && this != elem) return false;
		return m_value_id.equals(other.m_value_id);
	}

	public static InstanceSetReference_c getOneV_ISROnR801(Value_c target) {
		if (target == null) {
			return null;
		}
		// Reads the back pointer that the value keeps for its R801 subtype; a null value gives
		// null rather than an exception.
		return target.backPointer_IsSubtypeInstanceSetReferenceIsSubtype_R801;
	}

	/**
	 * The id of the runtime value the instance set variable holds in the given frame, found through the local reference
	 * among the locals of the frame's blocks.
	 */
	public UUID Getruntimevalue(UUID p_Stack_frame_id) {
		Ooaofooa.log.println(2, "Instance Set Reference", " Operation entered: InstanceSetReference::Getruntimevalue");
		// A missing frame or an unrelated variable gives the null id instead of failing further
		// down the walk.
		StackFrame_c v_frame = (StackFrame_c) getModelRoot().getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
		if (v_frame == null || RefersToVariable == null) {
			return Gd_c.Null_unique_id();
		}
		final UUID v_var_id = RefersToVariable.getVar_id();
		// Searches the locals of every block in the frame for the local reference whose var id
		// matches the referenced variable's. The lambda compares ids, not object identity.
		LocalReference_c v_local = LocalReference_c.getOneL_LCROnR3001(Local_c.getManyL_LCLsOnR3000(BlockInStackFrame_c.getManyI_BSFsOnR2923(v_frame)),
				candidate -> ((LocalReference_c) candidate).getVar_id().equals(v_var_id));
		// Goes from the local reference back to its local across R3001, then to that local's
		// runtime values across R3306. Only the first runtime value is used, and an empty result
		// gives the null id.
		RuntimeValue_c[] v_rvs = RuntimeValue_c.getManyRV_RVLsOnR3306(Local_c.getManyL_LCLsOnR3001(v_local));
		if (v_rvs.length == 0) {
			return Gd_c.Null_unique_id();
		}
		return v_rvs[0].getRuntimevalue_id();
	}

	public void relateAcrossR801To(Value_c target) {
		relateAcrossR801To(target, true);
	}
	public void relateAcrossR801To(Value_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeValue) {
			return;
		}
		// The old key must be read before m_value_id changes, because updateInstanceKey needs it
		// to find the entry to move. Reading it later would leave the map entry filed under
		// NULL_UUID.
		Object oldKey = getInstanceKey();
		if (IsSupertypeValue != null) {
			// A prior link is dropped only on the old value's side, with no separate unrelate.
			// When PTC_MCC_ENABLED parses to true, this implicit replace is logged.
			IsSupertypeValue.clearBackPointerR801To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceSetReference_c.relateAcrossR801To(Value_c target)", "Relate performed across R801 from Instance Set Reference to Value_c without unrelate of prior instance.");
			}
		}
		IsSupertypeValue = target;
		m_value_id = target.getValue_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR801To(this);
		// addRef counts this new reference on the target; an unrelate would balance it with
		// removeRef.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "801", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR809To(Variable_c target) {
		relateAcrossR809To(target, true);
	}
	public void relateAcrossR809To(Variable_c target, boolean notifyChanges) {
		if (target == null || target == RefersToVariable) {
			return;
		}
		if (RefersToVariable != null) {
			RefersToVariable.clearBackPointerR809To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceSetReference_c.relateAcrossR809To(Variable_c target)", "Relate performed across R809 from Instance Set Reference to Variable_c without unrelate of prior instance.");
			}
		}
		RefersToVariable = target;
		// R809 does not feed the instance key, so unlike R801 no re-keying is done here.
		m_var_id = target.getVar_id();
		target.setBackPointerR809To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "809", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
