/*
 * Holds one parameter of a terminator service and records which data type it takes. Each relate
 * method stores the target object, copies the target's id into the matching referential id field,
 * and adds this object to the target's back-pointer list. Only relateAcrossR1652To feeds the
 * service list that getManyD_TSPARMsOnR1652 reads. The description setter fires an
 * attribute-change delta only when the value actually changes.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A parameter of a terminator service (R1652), typed by a data type (R1653).
 */
public class TerminatorServiceParameter_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Identity key of the instance, fixed at construction.
	 */
	private UUID m_tparm_id;
	/**
	 * Referential ids start as NULL_UUID and stay there until the matching relate copies the
	 * target's id in.
	 */
	private UUID m_svc_id;
	private UUID m_dt_id;
	private String m_name;
	private int m_by_ref;
	private String m_dimensions;
	private String m_descrip;
	/**
	 * Forward pointers, kept in step with the id fields above by the relate methods.
	 */
	TerminatorService_c IsParameterOfTerminatorService;
	DataType_c IsTypedByDataType;

	public TerminatorServiceParameter_c(ModelRoot modelRoot, UUID p_m_tparm_id, String p_m_name, int p_m_by_ref,
			String p_m_dimensions, String p_m_descrip) {
		super(modelRoot);
		// The caller's id goes through IdAssigner.preprocessUUID before it becomes the key.
		m_tparm_id = IdAssigner.preprocessUUID(p_m_tparm_id);
		m_svc_id = IdAssigner.NULL_UUID;
		m_dt_id = IdAssigner.NULL_UUID;
		m_name = p_m_name;
		m_by_ref = p_m_by_ref;
		m_dimensions = p_m_dimensions;
		m_descrip = p_m_descrip;
		setUniqueId(m_tparm_id);
		Object[] key = {m_tparm_id};
		// Registers the instance under its key but fires no creation delta.
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_tparm_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof TerminatorServiceParameter_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getTparm_id())
			|| IdAssigner.NULL_UUID.equals(((TerminatorServiceParameter_c)elem).getTparm_id())) && this != elem) return false;
		return getTparm_id().equals(((TerminatorServiceParameter_c)elem).getTparm_id());
	}

	public void relateAcrossR1652To(TerminatorService_c target) {
		relateAcrossR1652To(target, true);
	}
	public void relateAcrossR1652To(TerminatorService_c target, boolean notifyChanges) {
		// A null target or the current target returns early, so there is no double addRef and no
		// event.
		if (target == null || target == IsParameterOfTerminatorService) {
			return;
		}
		if (IsParameterOfTerminatorService != null) {
			// Removes this parameter from the old service's list first, so the parameter appears
			// only under its new service.
			IsParameterOfTerminatorService.clearBackPointerR1652To(this);
		}
		IsParameterOfTerminatorService = target;
		// Copies the service id so that the referential attribute matches the new link.
		m_svc_id = target.getSvc_id();
		target.setBackPointerR1652To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1652", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1653To(DataType_c target) {
		relateAcrossR1653To(target, true);
	}
	public void relateAcrossR1653To(DataType_c target, boolean notifyChanges) {
		if (target == null || target == IsTypedByDataType) {
			return;
		}
		if (IsTypedByDataType != null) {
			IsTypedByDataType.clearBackPointerR1653To(this);
		}
		IsTypedByDataType = target;
		// Same as for R1652: the type id follows the newly linked data type.
		m_dt_id = target.getDt_id();
		target.setBackPointerR1653To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1653", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static TerminatorServiceParameter_c[] getManyD_TSPARMsOnR1652(TerminatorService_c target) {
		if (target == null) {
			return new TerminatorServiceParameter_c[0];
		}
		synchronized (target.backPointer_HasTerminatorServiceParameterHas_R1652) {
			// Returns a fresh array copied under the service's list lock; a null service gives an
			// empty array.
			return target.backPointer_HasTerminatorServiceParameterHas_R1652.toArray(new TerminatorServiceParameter_c[0]);
		}
	}

	public UUID getTparm_id() {
		return m_tparm_id;
	}

	public String getName() {
		return m_name;
	}

	public int getBy_ref() {
		return m_by_ref;
	}

	public String getDimensions() {
		return m_dimensions;
	}

	public String getDescrip() {
		return m_descrip;
	}
	public void setDescrip(String newValue) {
		// Returns without an event when both values are null or equal. For example, changing "" to
		// "x" fires a delta that carries "" as the old value and "x" as the new one.
		if (newValue != null) {
			if (newValue.equals(m_descrip)) {
				return;
			}
		} else if (m_descrip == null) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Descrip", m_descrip, newValue, true);
		m_descrip = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
