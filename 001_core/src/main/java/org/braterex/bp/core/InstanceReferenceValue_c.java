/*
 * Represents an instance reference value, a subtype of simple value across R3308 whose key comes
 * from the supertype's runtime value id. The constructor files it under NULL_UUID, and
 * relateAcrossR3308To copies the supertype's id and re-keys the map entry. It also keeps the
 * synchronized list of instance-in-reference links across R3311, which those links maintain
 * through setBackPointerR3311To and clearBackPointerR3311To. getManyRV_IRVsOnR3308 maps simple
 * values to their instance reference subtypes.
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
 * A simple value that refers to instances (R3311); a subtype across R3308.
 */
public class InstanceReferenceValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_runtimevalue_id;
	SimpleValue_c IsSupertypeSimpleValue;
	/**
	 * Each access here synchronizes on this list, and getManyL_IIRsOnR3311 in
	 * InstanceInReference_c reads it under the same lock.
	 */
	ArrayList<InstanceInReference_c> backPointer_InstanceInReference_R3311 = new ArrayList<InstanceInReference_c>();

	public InstanceReferenceValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_runtimevalue_id = IdAssigner.NULL_UUID;
		Object[] key = {m_runtimevalue_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_runtimevalue_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceReferenceValue_c)) return false;
		InstanceReferenceValue_c other = (InstanceReferenceValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_runtimevalue_id) || IdAssigner.NULL_UUID.equals(other.m_runtimevalue_id)) && this != elem) return false;
		return m_runtimevalue_id.equals(other.m_runtimevalue_id);
	}

	public void relateAcrossR3308To(SimpleValue_c target) {
		relateAcrossR3308To(target, true);
	}

	public void relateAcrossR3308To(SimpleValue_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeSimpleValue) {
			return;
		}
		// The old key is taken before m_runtimevalue_id is overwritten, so the entry filed under
		// it can be found and moved.
		Object oldKey = getInstanceKey();
		if (IsSupertypeSimpleValue != null) {
			IsSupertypeSimpleValue.clearBackPointerR3308To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceReferenceValue_c.relateAcrossR3308To(SimpleValue_c target)", "Relate performed across R3308 from Instance Reference Value to SimpleValue_c without unrelate of prior instance.");
			}
		}
		IsSupertypeSimpleValue = target;
		m_runtimevalue_id = target.getRuntimevalue_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR3308To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3308", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InstanceReferenceValue_c[] getManyRV_IRVsOnR3308(SimpleValue_c[] targets) {
		// Duplicates collapse and input order is kept; null entries and simple values with no such
		// subtype add nothing.
		java.util.LinkedHashSet<InstanceReferenceValue_c> matches = new java.util.LinkedHashSet<InstanceReferenceValue_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				InstanceReferenceValue_c source = targets[i].backPointer_IsSubtypeInstanceReferenceValueIsSubtype_R3308;
				if (source != null) {
					matches.add(source);
				}
			}
		}
		return matches.toArray(new InstanceReferenceValue_c[matches.size()]);
	}

	public void setBackPointerR3311To(InstanceInReference_c target) {
		synchronized (backPointer_InstanceInReference_R3311) {
			backPointer_InstanceInReference_R3311.add(target);
		}
	}

	public void clearBackPointerR3311To(InstanceInReference_c target) {
		synchronized (backPointer_InstanceInReference_R3311) {
			// ArrayList.remove drops only the first matching entry, so a link added twice is still
			// listed once.
			backPointer_InstanceInReference_R3311.remove(target);
		}
	}
}
