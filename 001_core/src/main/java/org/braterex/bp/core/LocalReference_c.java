/*
 * Links a local (its supertype across R3001) to an instance handle (R3004), and is keyed by the
 * local's id. The constructor registers the instance under a NULL_UUID key. relateAcrossR3001To
 * then copies the local's id and moves the map entry to the new key. Each relate sets this side's
 * pointer, sets the target's back pointer, adds a reference on the target and, unless told not to,
 * fires a relation-change delta. Addinstance dereferences IsSupertypeLocal, so R3001 must be
 * related before it is called.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A local that holds an instance reference for an instance handle variable (R3004); a subtype of local
 * across R3001.
 */
public class LocalReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Sole part of the instance key; stays NULL_UUID until relateAcrossR3001To copies the local's
	 * id into it.
	 */
	private UUID m_local_id;
	/**
	 * Copied from the instance handle on an R3004 relate; it is not part of the key, so changing
	 * it needs no re-keying.
	 */
	private UUID m_var_id;
	Local_c IsSupertypeLocal;
	InstanceHandle_c ReferencesInstanceHandle;

	public LocalReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_local_id = IdAssigner.NULL_UUID;
		m_var_id = IdAssigner.NULL_UUID;
		// Registered under the null id at construction; updateInstanceKey later moves the entry
		// once a local supplies the real id.
		Object[] key = {m_local_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_local_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof LocalReference_c)) return false;
		LocalReference_c other = (LocalReference_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_local_id) || IdAssigner.NULL_UUID.equals(other.m_local_id)) && this != elem) return false;
		// Equality rests on the local id alone; two references to the same local compare equal
		// whatever their var ids are.
		return m_local_id.equals(other.m_local_id);
	}

	public void relateAcrossR3001To(Local_c target) {
		relateAcrossR3001To(target, true);
	}

	public void relateAcrossR3001To(Local_c target, boolean notifyChanges) {
		// A null target or the local already held returns at once, so relating twice adds no
		// second reference and fires no event.
		if (target == null || target == IsSupertypeLocal) {
			return;
		}
		// The key is captured before m_local_id changes, because updateInstanceKey has to find the
		// entry under its old key.
		Object oldKey = getInstanceKey();
		// When another local was held, its back pointer is cleared so that local no longer names
		// this reference. The diagnostic prints only when PTC_MCC_ENABLED reads as "true" in any
		// case; an unset variable gives false.
		if (IsSupertypeLocal != null) {
			IsSupertypeLocal.clearBackPointerR3001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "LocalReference_c.relateAcrossR3001To(Local_c target)", "Relate performed across R3001 from Local Reference to Local_c without unrelate of prior instance.");
			}
		}
		IsSupertypeLocal = target;
		m_local_id = target.getLocal_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR3001To(this);
		target.addRef();
		// With notifyChanges false the link is still made in full; only the listener event is
		// skipped.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR3001From(Local_c target) {
		// Only the local currently held can be unrelated; any other target is ignored without a
		// message. This overload always fires the removal event.
		if (target == null || target != IsSupertypeLocal) {
			return;
		}
		target.clearBackPointerR3001To(this);
		IsSupertypeLocal = null;
		target.removeRef();
		RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "3001", "");
		Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
	}

	public void relateAcrossR3004To(InstanceHandle_c target) {
		relateAcrossR3004To(target, true);
	}

	public void relateAcrossR3004To(InstanceHandle_c target, boolean notifyChanges) {
		// Same guard as R3001: a null target or the handle already held changes nothing.
		if (target == null || target == ReferencesInstanceHandle) {
			return;
		}
		if (ReferencesInstanceHandle != null) {
			ReferencesInstanceHandle.clearBackPointerR3004To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "LocalReference_c.relateAcrossR3004To(InstanceHandle_c target)", "Relate performed across R3004 from Local Reference to InstanceHandle_c without unrelate of prior instance.");
			}
		}
		ReferencesInstanceHandle = target;
		m_var_id = target.getVar_id();
		target.setBackPointerR3004To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Walks targets in order and stops at the first local whose reference back pointer is set and
	 * passes test (a null test accepts any). Example: [null, A without a reference, B whose
	 * reference fails, C whose reference passes] returns C's reference.
	 */
	public static LocalReference_c getOneL_LCROnR3001(Local_c[] targets, ClassQueryInterface_c test) {
		LocalReference_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				if (targets[i] != null) {
					ret_val = targets[i].backPointer_IsSubtypeLocalReferenceIsSubtype_R3001;
					if (ret_val != null && !(test == null || test.evaluate(ret_val))) {
						ret_val = null;
					}
				}
			}
		}
		return ret_val;
	}

	public UUID getLocal_id() {
		return m_local_id;
	}

	public UUID getVar_id() {
		return m_var_id;
	}

	/**
	 * Binds the instance to this local: its runtime value becomes a simple value holding an instance
	 * reference to it.
	 */
	public void Addinstance(UUID p_Inst_id) {
		// Builds the value chain local → runtime value (R3306) → simple value → instance reference
		// value (R3308) → instance-in-reference (R3311) → instance (R3013). The instance is found
		// by id through a global lookup on the model root's Instance_c list.
		Ooaofooa.log.println(2, "Local Reference", " Operation entered: LocalReference::Addinstance");
		ModelRoot modelRoot = getModelRoot();
		Instance_c v_inst = (Instance_c) modelRoot.getInstanceList(Instance_c.class).getGlobal(null, p_Inst_id);
		RuntimeValue_c v_rtVal = new RuntimeValue_c(modelRoot);
		// Relating a new runtime value replaces any earlier one held by the local across R3306.
		IsSupertypeLocal.relateAcrossR3306To(v_rtVal);
		v_rtVal.Createsimplevalue();
		InstanceReferenceValue_c v_irv = new InstanceReferenceValue_c(modelRoot);
		// Takes element [0] of the simple values on R3300, so Createsimplevalue must leave at
		// least one simple value linked to v_rtVal, or the index throws.
		v_irv.relateAcrossR3308To(SimpleValue_c.getManyRV_SMVsOnR3300(v_rtVal)[0]);
		InstanceInReference_c v_iir = new InstanceInReference_c(modelRoot);
		v_iir.relateAcrossR3311To(v_irv);
		v_iir.relateAcrossR3013To(v_inst);
	}
}
