package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A value of kind parameter value; a subtype of value across R801, taking its id.
 */
public class ParameterValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_value_id;

	public ParameterValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_value_id = IdAssigner.NULL_UUID;
		Object[] key = {m_value_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_value_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ParameterValue_c)) return false;
		ParameterValue_c other = (ParameterValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_value_id) || IdAssigner.NULL_UUID.equals(other.m_value_id)) && this != elem) return false;
		return m_value_id.equals(other.m_value_id);
	}

	public static ParameterValue_c getOneV_PVLOnR801(Value_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeParameterValueIsSubtype_R801;
	}

	/**
	 * The id of the runtime value this parameter value stands for in the given frame. Reaching it needs the
	 * statement interpreter, which this code does not hold: it reports that and answers the null id.
	 */
	public UUID Getruntimevalue(UUID p_Stack_frame_id) {
		Ooaofooa.log.println(2, "Parameter Value", " Operation entered: ParameterValue::Getruntimevalue");
		User_c.Logerror("Parameter Value values are evaluated by the statement interpreter, which is not present.", getPath());
		return Gd_c.Null_unique_id();
	}

	/**
	 * Writes the member of the parameter's structured value; like reading it, this needs the statement
	 * interpreter, which is not present.
	 */
	public void Setvalue(UUID p_Member_id, UUID p_Stack_frame_id, Object p_Value) {
		Ooaofooa.log.println(2, "Parameter Value", " Operation entered: ParameterValue::Setvalue");
		User_c.Logerror("Parameter Value values are evaluated by the statement interpreter, which is not present.", getPath());
	}
}
