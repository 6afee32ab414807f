/*
 * Models a state machine action keyed by the pair {sm_id, act_id}: act_id is drawn fresh from the
 * class-wide assigner, while sm_id starts as NULL_UUID. The R514 link to an action home is owned
 * by the home, which this class calls into and which sets or clears the back pointer kept here.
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

/**
 * An action of a state machine, housed by an action home across R514. Keyed by {sm_id, act_id}.
 */
public class Action_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sm_id;
	private UUID m_act_id;
	ActionHome_c backPointer_ResidesInActionHomeResidesIn_R514;

	public Action_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_sm_id = IdAssigner.NULL_UUID;
		m_act_id = idAssigner.createUUID();
		setUniqueId(m_act_id);
		Object[] key = {m_sm_id, m_act_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sm_id, m_act_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Action_c)) return false;
		Action_c other = (Action_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_sm_id) || IdAssigner.NULL_UUID.equals(other.m_sm_id)) && this != elem) return false;
		// Both parts of the key must match; only sm_id takes part in the NULL_UUID test above.
		return m_sm_id.equals(other.m_sm_id) && m_act_id.equals(other.m_act_id);
	}

	public void setBackPointerR514To(ActionHome_c target) {
		backPointer_ResidesInActionHomeResidesIn_R514 = target;
	}

	/**
	 * Clears the pointer only when the given home is the one recorded, so a stale call from a
	 * previous home cannot drop a newer link.
	 */
	public void clearBackPointerR514To(ActionHome_c target) {
		if (target == backPointer_ResidesInActionHomeResidesIn_R514) {
			backPointer_ResidesInActionHomeResidesIn_R514 = null;
		}
	}

	public void relateAcrossR514To(ActionHome_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR514To(this, notifyChanges);
		}
	}

	/**
	 * Reads the action the home records across R514; loadComponent is not consulted.
	 */
	public static Action_c getOneSM_ACTOnR514(ActionHome_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.HousesAction;
	}

	public static Action_c[] ActionInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Action_c.class);
		java.util.Vector<Action_c> matches = new java.util.Vector<Action_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Action_c x = (Action_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Action_c[] ret_set = new Action_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getAct_id() {
		return m_act_id;
	}

	public long getAct_idLongBased() {
		// Keeps the low 28 bits of the least significant half: for low bits 0x123456789ABCDEF0 the
		// result is 0xABCDEF0.
		return m_act_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public UUID getSm_id() {
		return m_sm_id;
	}

	public UUID getSm_idCachedValue() {
		// Either branch returns m_sm_id, so the result always equals getSm_id.
		if (!IdAssigner.NULL_UUID.equals(m_sm_id)) {
			return m_sm_id;
		}
		return getSm_id();
	}

	public long getSm_idLongBased() {
		// Uses the same 28-bit mask as getAct_idLongBased, applied to sm_id.
		return m_sm_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
