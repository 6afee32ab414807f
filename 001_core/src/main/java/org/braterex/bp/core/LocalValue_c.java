/*
 * Links a local (its supertype across R3001) to the variable whose value it holds (R3007), keyed
 * by the local's id. The constructor registers the instance under a NULL_UUID key.
 * relateAcrossR3001To copies the local's id and re-keys the map entry. Each relate keeps both
 * sides in step: this side's pointer, the target's back pointer, a reference added on the target
 * and an optional relation-change delta. Local_c.Dispose reaches this class through
 * unrelateAcrossR3001From.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A local that holds the value of a transient variable (R3007) in a frame; a subtype of local
 * across R3001.
 */
public class LocalValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Sole key part; NULL_UUID until an R3001 relate copies the local's id.
	 */
	private UUID m_local_id;
	/**
	 * Copied from the variable on an R3007 relate; not part of the key.
	 */
	private UUID m_var_id;
	Local_c IsSupertypeLocal;
	Variable_c HoldsValueOfVariable;

	public LocalValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_local_id = IdAssigner.NULL_UUID;
		m_var_id = IdAssigner.NULL_UUID;
		Object[] key = {m_local_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_local_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof LocalValue_c)) return false;
		LocalValue_c other = (LocalValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_local_id) || IdAssigner.NULL_UUID.equals(other.m_local_id)) && this != elem) return false;
		// Compares the local id only; m_var_id plays no part in identity.
		return m_local_id.equals(other.m_local_id);
	}

	public void relateAcrossR3001To(Local_c target) {
		relateAcrossR3001To(target, true);
	}

	public void relateAcrossR3001To(Local_c target, boolean notifyChanges) {
		// A null target or the local already held returns with no change, so no extra reference is
		// added and no event fires.
		if (target == null || target == IsSupertypeLocal) {
			return;
		}
		// The old key must be read before m_local_id is overwritten so the instance map can move
		// the entry.
		Object oldKey = getInstanceKey();
		// A previously held local loses its back pointer here; the diagnostic prints only when
		// PTC_MCC_ENABLED is "true" in any case.
		if (IsSupertypeLocal != null) {
			IsSupertypeLocal.clearBackPointerR3001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "LocalValue_c.relateAcrossR3001To(Local_c target)", "Relate performed across R3001 from Local Value to Local_c without unrelate of prior instance.");
			}
		}
		IsSupertypeLocal = target;
		m_local_id = target.getLocal_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR3001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR3001From(Local_c target) {
		// Ignores any local other than the one held; the removal event is always fired.
		if (target == null || target != IsSupertypeLocal) {
			return;
		}
		target.clearBackPointerR3001To(this);
		IsSupertypeLocal = null;
		target.removeRef();
		RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "3001", "");
		Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
	}

	public void relateAcrossR3007To(Variable_c target) {
		relateAcrossR3007To(target, true);
	}

	public void relateAcrossR3007To(Variable_c target, boolean notifyChanges) {
		// A null or repeated variable is ignored; no re-keying follows because the var id is
		// outside the key.
		if (target == null || target == HoldsValueOfVariable) {
			return;
		}
		if (HoldsValueOfVariable != null) {
			HoldsValueOfVariable.clearBackPointerR3007To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "LocalValue_c.relateAcrossR3007To(Variable_c target)", "Relate performed across R3007 from Local Value to Variable_c without unrelate of prior instance.");
			}
		}
		HoldsValueOfVariable = target;
		m_var_id = target.getVar_id();
		target.setBackPointerR3007To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3007", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Returns the first local's value subtype that is non-null and passes test (null accepts any);
	 * later entries are not examined once one is found.
	 */
	public static LocalValue_c getOneL_LVLOnR3001(Local_c[] targets, ClassQueryInterface_c test) {
		LocalValue_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				if (targets[i] != null) {
					ret_val = targets[i].backPointer_IsSubtypeLocalValueIsSubtype_R3001;
					if (ret_val != null && !(test == null || test.evaluate(ret_val))) {
						ret_val = null;
					}
				}
			}
		}
		return ret_val;
	}

	public UUID getVar_id() {
		return m_var_id;
	}
}
