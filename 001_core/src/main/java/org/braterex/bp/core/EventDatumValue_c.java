package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
/**
 * A value of kind event datum value; a subtype of value across R801, taking its id.
 */
public class EventDatumValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_value_id;
	Value_c IsSupertypeValue;
	public EventDatumValue_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof EventDatumValue_c)) return false;
		EventDatumValue_c other = (EventDatumValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_value_id) || IdAssigner.NULL_UUID.equals(other.m_value_id)) && this != elem) return false;
		return m_value_id.equals(other.m_value_id);
	}

	public static EventDatumValue_c getOneV_EDVOnR801(Value_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeEventDatumValueIsSubtype_R801;
	}

	/**
	 * The id of the runtime value this event datum value stands for in the given frame. Reaching it needs the
	 * statement interpreter, which this code does not hold: it reports that and answers the null id.
	 */
	public UUID Getruntimevalue(UUID p_Stack_frame_id) {
		Ooaofooa.log.println(2, "Event Datum Value", " Operation entered: EventDatumValue::Getruntimevalue");
		User_c.Logerror("Event Datum Value values are evaluated by the statement interpreter, which is not present.", getPath());
		return Gd_c.Null_unique_id();
	}

	public void relateAcrossR801To(Value_c target) {
		relateAcrossR801To(target, true);
	}
	public void relateAcrossR801To(Value_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeValue) {
			return;
		}
		Object oldKey = getInstanceKey();
		if (IsSupertypeValue != null) {
			IsSupertypeValue.clearBackPointerR801To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EventDatumValue_c.relateAcrossR801To(Value_c target)", "Relate performed across R801 from Event Datum Value to Value_c without unrelate of prior instance.");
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
}
