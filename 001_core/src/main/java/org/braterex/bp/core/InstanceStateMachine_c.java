/*
 * Models the state machine of a class's instances, as a subtype of a state machine across R517 and
 * as the machine a model class has across R518. Its key is the sm id. Relating across R517
 * replaces that id with the supertype's and re-keys the instance, while R518 only sets pointers on
 * both sides. Each relate stores a back pointer and a reference count on the target and, unless
 * told not to, fires a relation-changed event; the R517 unrelate reverses those steps.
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
 * The state machine of the instances of a class (R518).
 * Subtype of StateMachine_c across R517.
 */
public class InstanceStateMachine_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances; it supplies fresh ids for the constructor that takes none.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sm_id;
	StateMachine_c IsSupertypeStateMachine;
	ModelClass_c IsStateMachineOfModelClass;
	/**
	 * Registers the instance under the given id without firing a creation event. This suits
	 * callers that already know the id.
	 */
	public InstanceStateMachine_c(ModelRoot modelRoot, UUID p_m_sm_id) {
		super(modelRoot);
		m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
		setUniqueId(m_sm_id);
		Object[] key = {m_sm_id};
		addInstanceToMap(key);
	}

	public InstanceStateMachine_c(ModelRoot modelRoot) {
		// Draws a new id and goes through the id constructor. The creation event fires only after
		// registration, so listeners see a keyed instance.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sm_id};
		return key;
	}

	/**
	 * Two machines are equal when their sm ids match, which after an R517 relate means they share
	 * a supertype.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceStateMachine_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSm_id())
			|| IdAssigner.NULL_UUID.equals(((InstanceStateMachine_c)elem).getSm_id())) && this != elem) return false;
		return getSm_id().equals(((InstanceStateMachine_c)elem).getSm_id());
	}

	public UUID getSm_id() {
		return m_sm_id;
	}

	public void relateAcrossR517To(StateMachine_c target) {
		relateAcrossR517To(target, true);
	}
	public void relateAcrossR517To(StateMachine_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeStateMachine) {
			return;
		}
		if (IsSupertypeStateMachine != null) {
			// An existing supertype is released only on its own side; when PTC_MCC_ENABLED parses
			// to true, the implicit replace is logged.
			IsSupertypeStateMachine.clearBackPointerR517To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceStateMachine_c.relateAcrossR517To(StateMachine_c target)", "Relate performed across R517 without unrelate of prior instance.");
			}
		}
		IsSupertypeStateMachine = target;
		// The old key is read before m_sm_id changes, which is all updateInstanceKey needs to move
		// the map entry to the supertype's id.
		Object oldKey = getInstanceKey();
		m_sm_id = target.getSm_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR517To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "517", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR517From(StateMachine_c target) {
		unrelateAcrossR517From(target, true);
	}
	public void unrelateAcrossR517From(StateMachine_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeStateMachine == null) {
			return;
		}
		// A target that is not the current supertype leaves the link untouched. The exception is
		// never thrown; it only gives the error log a stack trace showing the caller.
		if (target != IsSupertypeStateMachine) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R517", e);
			return;
		}
		target.clearBackPointerR517To(this);
		IsSupertypeStateMachine = null;
		// removeRef balances the addRef done when the link was made.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "517", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the back pointer that relateAcrossR518To sets on the model class; a null class gives
	 * null.
	 */
	public static InstanceStateMachine_c getOneSM_ISMOnR518(ModelClass_c target) {
		if (target != null) {
			return target.backPointer_HasInstanceStateMachine_R518;
		}
		return null;
	}

	public static InstanceStateMachine_c getOneSM_ISMOnR517(StateMachine_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeInstanceStateMachineIsSubtype_R517;
		}
		return null;
	}

	public void relateAcrossR518To(ModelClass_c target) {
		relateAcrossR518To(target, true);
	}
	public void relateAcrossR518To(ModelClass_c target, boolean notifyChanges) {
		if (target == null || target == IsStateMachineOfModelClass) {
			return;
		}
		if (IsStateMachineOfModelClass != null) {
			IsStateMachineOfModelClass.clearBackPointerR518To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceStateMachine_c.relateAcrossR518To(ModelClass_c target)", "Relate performed across R518 without unrelate of prior instance.");
			}
		}
		// Unlike R517, this link leaves m_sm_id and the instance key unchanged.
		IsStateMachineOfModelClass = target;
		target.setBackPointerR518To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "518", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
