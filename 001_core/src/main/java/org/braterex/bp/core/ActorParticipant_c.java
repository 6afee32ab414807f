/*
 * Models an actor participant that takes part in an interaction as a subtype of an interaction
 * participant across R930. Relating records the supertype and has it point back and take a
 * reference; unrelating reverses those steps and always fires a relationship delta. The
 * supertype's back pointer also serves the static lookup from an interaction participant to its
 * actor.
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
 * An actor participant of an interaction; a kind of interaction participant (R930).
 */
public class ActorParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_part_id;
	InteractionParticipant_c IsSupertypeInteractionParticipant;

	public ActorParticipant_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_part_id = idAssigner.createUUID();
		setUniqueId(m_part_id);
		Object[] key = {m_part_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_part_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ActorParticipant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id())
			|| IdAssigner.NULL_UUID.equals(((ActorParticipant_c)elem).getPart_id())) && this != elem) return false;
		return getPart_id().equals(((ActorParticipant_c)elem).getPart_id());
	}

	public UUID getPart_id() {
		return m_part_id;
	}

	public void relateAcrossR930To(InteractionParticipant_c target) {
		relateAcrossR930To(target, true);
	}
	public void relateAcrossR930To(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// A repeat relate to the same participant does nothing, which keeps addRef and the delta
		// from running twice.
		if (target == IsSupertypeInteractionParticipant) {
			return;
		}
		// An earlier participant only has its back pointer cleared before the new link is made;
		// its logging depends on the checked environment variable.
		if (IsSupertypeInteractionParticipant != null) {
			IsSupertypeInteractionParticipant.clearBackPointerR930To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ActorParticipant_c.relateAcrossR930To(InteractionParticipant_c target)", "Relate performed across R930 from Actor Participant to Interaction Participant without unrelate of prior instance.");
			}
		}
		IsSupertypeInteractionParticipant = target;
		target.setBackPointerR930To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "930", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR930From(InteractionParticipant_c target) {
		// Unrelating from a participant that is not the linked one, or from null, returns quietly
		// with no log and no delta.
		if (target == null || target != IsSupertypeInteractionParticipant) {
			return;
		}
		target.clearBackPointerR930To(this);
		IsSupertypeInteractionParticipant = null;
		target.removeRef();
		// This method has no notify flag, so every successful unrelate fires the delta.
		RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "930", "");
		Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
	}

	public static ActorParticipant_c getOneSQ_APOnR930(InteractionParticipant_c target) {
		if (target != null) {
			// Reads the participant's back pointer, so it returns null when no actor is related to
			// it.
			return target.backPointer_IsSubtypeActorParticipantIsSubtype_R930;
		}
		return null;
	}
}
