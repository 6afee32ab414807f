/*
 * Models where an interaction participant is placed in a communication diagram, linked across
 * R1126 both to the participant it places and to the communication it sits in. Each instance takes
 * a fresh id from a class-wide assigner, registers under it and fires a creation event. Both
 * relate overloads set the forward field on this side and the back pointer on the other side. The
 * static lookup walks that back pointer from a participant to its placement.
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
 * The place of an interaction participant (R1126) in a communication diagram.
 */
public class ParticipantInCommunication_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances of this class; the constructor draws each new id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	Communication_c IsInCommunication;
	/**
	 * Set only by the relate overload that takes an interaction participant.
	 */
	InteractionParticipant_c PlacesInteractionParticipant;

	public ParticipantInCommunication_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ParticipantInCommunication_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ParticipantInCommunication_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ParticipantInCommunication_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public static ParticipantInCommunication_c getOneCOMM_PICOnR1126(InteractionParticipant_c target) {
		if (target != null) {
			// Reads the participant's back pointer, which relateAcrossR1126To sets, rather than
			// scanning instances.
			return target.backPointer_IsPlacedByParticipantInCommunication_R1126;
		}
		return null;
	}

	public void relateAcrossR1126To(InteractionParticipant_c target) {
		relateAcrossR1126To(target, true);
	}
	public void relateAcrossR1126To(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the current target again returns here, so addRef is not called a second time
		// for the same link.
		if (target == PlacesInteractionParticipant) {
			return;
		}
		if (PlacesInteractionParticipant != null) {
			PlacesInteractionParticipant.clearBackPointerR1126To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ParticipantInCommunication_c.relateAcrossR1126To(InteractionParticipant_c target)", "Relate performed across R1126 from Participant In Communication to Interaction Participant without unrelate of prior instance.");
			}
		}
		PlacesInteractionParticipant = target;
		// This back pointer on the participant is what getOneCOMM_PICOnR1126 reads.
		target.setBackPointerR1126To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1126", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1126To(Communication_c target) {
		relateAcrossR1126To(target, true);
	}
	public void relateAcrossR1126To(Communication_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInCommunication) {
			return;
		}
		// When moving to another communication, the old one's back pointer to this placement is
		// cleared first. The log line only appears when PTC_MCC_ENABLED holds the text true in any
		// case, since Boolean.valueOf gives false for an unset variable.
		if (IsInCommunication != null) {
			IsInCommunication.clearBackPointerR1126To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ParticipantInCommunication_c.relateAcrossR1126To(Communication_c target)", "Relate performed across R1126 from Participant In Communication to Communication without unrelate of prior instance.");
			}
		}
		IsInCommunication = target;
		target.setBackPointerR1126To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1126", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
