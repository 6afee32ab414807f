/*
 * Model element keyed by its own generated smevt id, linked upward to a StateMachineEvent_c across
 * R525 and pointed at by a NonLocalEvent_c subtype across R526. The subtype keeps the R526 side by
 * calling setBackPointerR526To and clearBackPointerR526To. Navigation from a NonLocalEvent_c back
 * to this event reads that subtype's own supertype field.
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
 * An event of a state machine that has a place in its state event matrix; a kind of state machine
 * event (R525).
 */
public class SemEvent_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * One assigner shared by all instances of this class; each constructor call draws a fresh UUID
	 * from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_smevt_id;
	NonLocalEvent_c backPointer_IsSubtypeNonLocalEventIsSubtype_R526;
	StateMachineEvent_c IsSupertypeStateMachineEvent;

	public SemEvent_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_smevt_id = idAssigner.createUUID();
		setUniqueId(m_smevt_id);
		Object[] key = {m_smevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_smevt_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SemEvent_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSmevt_id())
			|| IdAssigner.NULL_UUID.equals(((SemEvent_c)elem).getSmevt_id())) && this != elem) return false;
		return getSmevt_id().equals(((SemEvent_c)elem).getSmevt_id());
	}

	public UUID getSmevt_id() {
		return m_smevt_id;
	}

	public void setBackPointerR526To(NonLocalEvent_c target) {
		backPointer_IsSubtypeNonLocalEventIsSubtype_R526 = target;
	}
	/**
	 * Clears only when the given event is the one stored, so a stale clear from another subtype
	 * leaves the current link intact.
	 */
	public void clearBackPointerR526To(NonLocalEvent_c target) {
		if (backPointer_IsSubtypeNonLocalEventIsSubtype_R526 == target) {
			backPointer_IsSubtypeNonLocalEventIsSubtype_R526 = null;
		}
	}

	public static SemEvent_c getOneSM_SEVTOnR526(NonLocalEvent_c target) {
		if (target != null) {
			return target.IsSupertypeSemEvent;
		}
		return null;
	}

	public void relateAcrossR525To(StateMachineEvent_c target) {
		relateAcrossR525To(target, true);
	}
	public void relateAcrossR525To(StateMachineEvent_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the target already linked returns before addRef, so the target's reference
		// count is raised once per link.
		if (target == IsSupertypeStateMachineEvent) {
			return;
		}
		// When a different supertype was linked, its back pointer to this event is cleared before
		// the new link is made. The log line is written only when PTC_MCC_ENABLED parses as true;
		// Boolean.valueOf gives false if the variable is unset.
		if (IsSupertypeStateMachineEvent != null) {
			IsSupertypeStateMachineEvent.clearBackPointerR525To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SemEvent_c.relateAcrossR525To(StateMachineEvent_c target)", "Relate performed across R525 from Sem Event to State Machine Event without unrelate of prior instance.");
			}
		}
		IsSupertypeStateMachineEvent = target;
		target.setBackPointerR525To(this);
		target.addRef();
		// With notifyChanges false the link is made silently, and listeners get no
		// relationship-change event.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "525", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
