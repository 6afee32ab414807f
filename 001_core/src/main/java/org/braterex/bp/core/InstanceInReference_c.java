/*
 * Links one instance reference value to one instance, holding forward pointers across R3311 to the
 * value and across R3013 to the instance. Each relate method also registers this object in the
 * target's back pointer and adds a reference to the target. Each object gets its own fresh id at
 * construction, used as both unique id and map key, and relating never changes it.
 * getManyL_IIRsOnR3311 walks the opposite direction, from values back to the links that point at
 * them; InstanceReference_c.Setvalue uses it on its way to the referenced instance.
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
 * An instance referred to by an instance reference value: the link between the two (R3311, R3013).
 */
public class InstanceInReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	InstanceReferenceValue_c IsInInstanceReferenceValue;
	Instance_c RefersToInstance;

	public InstanceInReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceInReference_c)) return false;
		InstanceInReference_c other = (InstanceInReference_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_id) || IdAssigner.NULL_UUID.equals(other.m_id)) && this != elem) return false;
		return m_id.equals(other.m_id);
	}

	public void relateAcrossR3311To(InstanceReferenceValue_c target) {
		relateAcrossR3311To(target, true);
	}

	public void relateAcrossR3311To(InstanceReferenceValue_c target, boolean notifyChanges) {
		// A null target, or the value already linked, means no change and no event.
		if (target == null || target == IsInInstanceReferenceValue) {
			return;
		}
		// Moving to another value clears the old value's back-pointer entry first. When the
		// PTC_MCC_ENABLED environment variable parses as true, it also logs that no explicit
		// unrelate came before.
		if (IsInInstanceReferenceValue != null) {
			IsInInstanceReferenceValue.clearBackPointerR3311To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceInReference_c.relateAcrossR3311To(InstanceReferenceValue_c target)", "Relate performed across R3311 from Instance in Reference to InstanceReferenceValue_c without unrelate of prior instance.");
			}
		}
		IsInInstanceReferenceValue = target;
		target.setBackPointerR3311To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3311", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR3013To(Instance_c target) {
		relateAcrossR3013To(target, true);
	}

	public void relateAcrossR3013To(Instance_c target, boolean notifyChanges) {
		if (target == null || target == RefersToInstance) {
			return;
		}
		// Same replacement steps as across R3311, applied to the instance's R3013 back pointer.
		if (RefersToInstance != null) {
			RefersToInstance.clearBackPointerR3013To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceInReference_c.relateAcrossR3013To(Instance_c target)", "Relate performed across R3013 from Instance in Reference to Instance_c without unrelate of prior instance.");
			}
		}
		RefersToInstance = target;
		target.setBackPointerR3013To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3013", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InstanceInReference_c[] getManyL_IIRsOnR3311(InstanceReferenceValue_c[] targets) {
		// A LinkedHashSet drops a link reached through two values and keeps first-seen order; for
		// values a holding links x and y and b holding y, the result is x then y.
		java.util.LinkedHashSet<InstanceInReference_c> matches = new java.util.LinkedHashSet<InstanceInReference_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				// Null entries in the array are skipped rather than causing a failure.
				if (targets[i] == null) {
					continue;
				}
				// Iterates under the same monitor that setBackPointerR3311To and
				// clearBackPointerR3311To take, so the list does not change during the walk.
				synchronized (targets[i].backPointer_InstanceInReference_R3311) {
					for (InstanceInReference_c source : targets[i].backPointer_InstanceInReference_R3311) {
						if (source != null) {
							matches.add(source);
						}
					}
				}
			}
		}
		return matches.toArray(new InstanceInReference_c[matches.size()]);
	}
}
