package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A state machine: the supertype across R517 of instance and class state machines; its events are
 * held across R502.
 */
public class StateMachine_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sm_id;
	ArrayList<StateMachineEvent_c> backPointer_HasEventStateMachineEvent_R502 = new ArrayList<StateMachineEvent_c>();
	InstanceStateMachine_c backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517;
	ClassStateMachine_c backPointer_IsSubtypeClassStateMachineIsSubtype_R517;

	public StateMachine_c(ModelRoot modelRoot, UUID p_m_sm_id) {
		super(modelRoot);
		m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
		setUniqueId(m_sm_id);
		Object[] key = {m_sm_id};
		addInstanceToMap(key);
	}

	public StateMachine_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sm_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StateMachine_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSm_id())
			|| IdAssigner.NULL_UUID.equals(((StateMachine_c)elem).getSm_id())) && this != elem) return false;
		return getSm_id().equals(((StateMachine_c)elem).getSm_id());
	}

	public UUID getSm_id() {
		return m_sm_id;
	}

	/**
	 * R502 links are kept by the StateMachineEvent. These methods hand the call to its side.
	 */
	public void relateAcrossR502To(StateMachineEvent_c target) {
		if (target != null) {
			target.relateAcrossR502To(this, true);
		}
	}
	public void relateAcrossR502To(StateMachineEvent_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR502To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR502From(StateMachineEvent_c target) {
		if (target != null) {
			target.unrelateAcrossR502From(this, true);
		}
	}
	public void unrelateAcrossR502From(StateMachineEvent_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR502From(this, notifyChanges);
		}
	}
	public void setBackPointerR502To(StateMachineEvent_c target) {
		synchronized (backPointer_HasEventStateMachineEvent_R502) {
			backPointer_HasEventStateMachineEvent_R502.add(target);
		}
	}
	public void clearBackPointerR502To(StateMachineEvent_c target) {
		synchronized (backPointer_HasEventStateMachineEvent_R502) {
			backPointer_HasEventStateMachineEvent_R502.remove(target);
		}
	}

	/**
	 * The R517 link is kept by the InstanceStateMachine. These methods hand the call to its side.
	 */
	public void relateAcrossR517To(InstanceStateMachine_c target) {
		if (target != null) {
			target.relateAcrossR517To(this, true);
		}
	}
	public void relateAcrossR517To(InstanceStateMachine_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR517To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR517From(InstanceStateMachine_c target) {
		if (target != null) {
			target.unrelateAcrossR517From(this, true);
		}
	}
	public void unrelateAcrossR517From(InstanceStateMachine_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR517From(this, notifyChanges);
		}
	}
	public void setBackPointerR517To(InstanceStateMachine_c target) {
		backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517 = target;
	}
	public void clearBackPointerR517To(InstanceStateMachine_c target) {
		if (target == backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517) {
			backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517 = null;
		}
	}

	/**
	 * The R517 link is kept by the ClassStateMachine. These methods hand the call to its side.
	 */
	public void relateAcrossR517To(ClassStateMachine_c target) {
		if (target != null) {
			target.relateAcrossR517To(this, true);
		}
	}
	public void relateAcrossR517To(ClassStateMachine_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR517To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR517From(ClassStateMachine_c target) {
		if (target != null) {
			target.unrelateAcrossR517From(this, true);
		}
	}
	public void unrelateAcrossR517From(ClassStateMachine_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR517From(this, notifyChanges);
		}
	}
	public void setBackPointerR517To(ClassStateMachine_c target) {
		backPointer_IsSubtypeClassStateMachineIsSubtype_R517 = target;
	}
	public void clearBackPointerR517To(ClassStateMachine_c target) {
		if (target == backPointer_IsSubtypeClassStateMachineIsSubtype_R517) {
			backPointer_IsSubtypeClassStateMachineIsSubtype_R517 = null;
		}
	}

	public static StateMachine_c getOneSM_SMOnR517(InstanceStateMachine_c target) {
		if (target != null) {
			return target.IsSupertypeStateMachine;
		}
		return null;
	}

	public static StateMachine_c getOneSM_SMOnR517(ClassStateMachine_c target) {
		if (target != null) {
			return target.IsSupertypeStateMachine;
		}
		return null;
	}
}
