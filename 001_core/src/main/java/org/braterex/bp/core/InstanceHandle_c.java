/*
 * Represents an instance-handle variable, a subtype that borrows its id from its variable
 * supertype across R814. A new instance starts under the NULL_UUID key and is re-keyed when
 * relateAcrossR814To copies the variable's id. Local references across R3004 are tracked in a
 * synchronized back-pointer list. relateAcrossR3004To hands the linking to the local reference
 * side.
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
 * A variable that holds an instance handle; a subtype of variable across R814.
 */
public class InstanceHandle_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Holds NULL_UUID until relateAcrossR814To runs; this class never creates an id or calls
	 * setUniqueId.
	 */
	private UUID m_var_id;
	Variable_c IsSupertypeVariable;
	/**
	 * Every method here locks this list on its own monitor; add does not check for an existing
	 * entry.
	 */
	ArrayList<LocalReference_c> backPointer_LocalReference_R3004 = new ArrayList<LocalReference_c>();

	public InstanceHandle_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_var_id = IdAssigner.NULL_UUID;
		Object[] key = {m_var_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_var_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceHandle_c)) return false;
		InstanceHandle_c other = (InstanceHandle_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_var_id) || IdAssigner.NULL_UUID.equals(other.m_var_id)) && this != elem) return false;
		return m_var_id.equals(other.m_var_id);
	}

	public void relateAcrossR814To(Variable_c target) {
		relateAcrossR814To(target, true);
	}

	public void relateAcrossR814To(Variable_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeVariable) {
			return;
		}
		// Captured before m_var_id changes so updateInstanceKey can find the entry filed under the
		// old id, which is NULL_UUID on the first relate.
		Object oldKey = getInstanceKey();
		if (IsSupertypeVariable != null) {
			IsSupertypeVariable.clearBackPointerR814To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceHandle_c.relateAcrossR814To(Variable_c target)", "Relate performed across R814 from Instance Handle to Variable_c without unrelate of prior instance.");
			}
		}
		IsSupertypeVariable = target;
		m_var_id = target.getVar_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR814To(this);
		// One reference is added to the variable for each successful relate.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "814", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * The result is null when target is null or has no instance handle subtype linked.
	 */
	public static InstanceHandle_c getOneV_INTOnR814(Variable_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeInstanceHandleIsSubtype_R814;
	}

	public void setBackPointerR3004To(LocalReference_c target) {
		synchronized (backPointer_LocalReference_R3004) {
			backPointer_LocalReference_R3004.add(target);
		}
	}

	public void clearBackPointerR3004To(LocalReference_c target) {
		synchronized (backPointer_LocalReference_R3004) {
			backPointer_LocalReference_R3004.remove(target);
		}
	}

	public void relateAcrossR3004To(LocalReference_c target) {
		if (target != null) {
			// Delegates to the local reference with notification always on; a null target is
			// ignored.
			target.relateAcrossR3004To(this, true);
		}
	}

	public UUID getVar_id() {
		return m_var_id;
	}
}
