package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A state of a state machine (R501).
 */
public class StateMachineState_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_smstt_id;
	private String m_name = "";
	StateMachine_c IsInStateMachine;

	public StateMachineState_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_smstt_id = idAssigner.createUUID();
		setUniqueId(m_smstt_id);
		Object[] key = {m_smstt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_smstt_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StateMachineState_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSmstt_id())
			|| IdAssigner.NULL_UUID.equals(((StateMachineState_c)elem).getSmstt_id())) && this != elem) return false;
		return getSmstt_id().equals(((StateMachineState_c)elem).getSmstt_id());
	}

	public UUID getSmstt_id() {
		return m_smstt_id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR501To(StateMachine_c target) {
		relateAcrossR501To(target, true);
	}
	public void relateAcrossR501To(StateMachine_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInStateMachine) {
			return;
		}
		if (IsInStateMachine != null) {
			IsInStateMachine.clearBackPointerR501To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StateMachineState_c.relateAcrossR501To(StateMachine_c target)", "Relate performed across R501 from State Machine State to State Machine without unrelate of prior instance.");
			}
		}
		IsInStateMachine = target;
		target.setBackPointerR501To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "501", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static StateMachineState_c[] getManySM_STATEsOnR501(StateMachine_c[] targets) {
		if (targets == null) {
			return new StateMachineState_c[0];
		}
		java.util.LinkedHashSet<StateMachineState_c> elementsSet = new java.util.LinkedHashSet<StateMachineState_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null) {
				synchronized (targets[i].backPointer_HasStateMachineStateHas_R501) {
					elementsSet.addAll(targets[i].backPointer_HasStateMachineStateHas_R501);
				}
			}
		}
		return elementsSet.toArray(new StateMachineState_c[elementsSet.size()]);
	}
}
