/*
 * Models a participant's lifespan, keyed by a part id and carrying a destroyed flag whose changes
 * are announced as attribute deltas. It holds two references to interaction participants. Across
 * R930 it is the subtype: it takes its key from the supertype's part id and rekeys itself in the
 * instance map. Across R940 it is the participant's lifespan, and the key stays as it is. Each
 * relate clears the prior target's back-pointer, sets the new one, adds a reference and optionally
 * fires a relation delta; each unrelate undoes this only for the currently related target.
 */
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
 * The lifespan of a participant (held across R940): the line along which it sends and receives.
 * Subtype of InteractionParticipant_c across R930.
 */
public class Lifespan_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Instance key; replaced by the supertype's part id when related across R930.
	 */
	private UUID m_part_id;
	private boolean m_destroyed;
	InteractionParticipant_c IsSupertypeInteractionParticipant;
	InteractionParticipant_c IsLifespanOfInteractionParticipant;

	/**
	 * Fires no creation delta; the one-argument constructor adds it after delegating here.
	 */
	public Lifespan_c(ModelRoot modelRoot, UUID p_m_part_id, boolean p_m_destroyed) {
		super(modelRoot);
		m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		m_destroyed = p_m_destroyed;
		setUniqueId(m_part_id);
		Object[] key = {m_part_id};
		addInstanceToMap(key);
	}

	/**
	 * A new instance gets a fresh id and starts out not destroyed.
	 */
	public Lifespan_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID(), false);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_part_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Lifespan_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id())
			|| IdAssigner.NULL_UUID.equals(((Lifespan_c)elem).getPart_id())) && this != elem) return false;
		return getPart_id().equals(((Lifespan_c)elem).getPart_id());
	}

	public UUID getPart_id() {
		return m_part_id;
	}

	public void relateAcrossR930To(InteractionParticipant_c target) {
		relateAcrossR930To(target, true);
	}
	public void relateAcrossR930To(InteractionParticipant_c target, boolean notifyChanges) {
		// A null target or the already-related participant leaves everything unchanged.
		if (target == null || target == IsSupertypeInteractionParticipant) {
			return;
		}
		if (IsSupertypeInteractionParticipant != null) {
			IsSupertypeInteractionParticipant.clearBackPointerR930To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Lifespan_c.relateAcrossR930To(InteractionParticipant_c target)", "Relate performed across R930 without unrelate of prior instance.");
			}
		}
		IsSupertypeInteractionParticipant = target;
		// The old key must be read before the id is overwritten, so updateInstanceKey can find the
		// entry to move. For example, an instance keyed by its own fresh id ends up keyed by the
		// participant's part id.
		Object oldKey = getInstanceKey();
		m_part_id = target.getPart_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR930To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "930", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR930From(InteractionParticipant_c target) {
		unrelateAcrossR930From(target, true);
	}
	/**
	 * A null target or no current supertype returns quietly; a different target is logged as an
	 * error and stays related.
	 */
	public void unrelateAcrossR930From(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeInteractionParticipant == null) {
			return;
		}
		if (target != IsSupertypeInteractionParticipant) {
			// The exception is never thrown; it only carries the caller's stack trace into the
			// log.
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R930", e);
			return;
		}
		target.clearBackPointerR930To(this);
		// The part id copied at relate time is kept, so the instance key does not change here.
		IsSupertypeInteractionParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "930", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public boolean getDestroyed() {
		return m_destroyed;
	}

	public void setDestroyed(boolean newValue) {
		// Setting the same value fires no event.
		if (m_destroyed == newValue) {
			return;
		}
		// The delta is built before the field changes so it records the old value.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Destroyed", Boolean.valueOf(m_destroyed), Boolean.valueOf(newValue), true);
		m_destroyed = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR940To(InteractionParticipant_c target) {
		relateAcrossR940To(target, true);
	}
	public void relateAcrossR940To(InteractionParticipant_c target, boolean notifyChanges) {
		// Unlike R930, this link copies no id, so the instance key stays the same.
		if (target == null || target == IsLifespanOfInteractionParticipant) {
			return;
		}
		if (IsLifespanOfInteractionParticipant != null) {
			IsLifespanOfInteractionParticipant.clearBackPointerR940To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Lifespan_c.relateAcrossR940To(InteractionParticipant_c target)", "Relate performed across R940 without unrelate of prior instance.");
			}
		}
		IsLifespanOfInteractionParticipant = target;
		target.setBackPointerR940To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "940", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR940From(InteractionParticipant_c target) {
		unrelateAcrossR940From(target, true);
	}
	public void unrelateAcrossR940From(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || IsLifespanOfInteractionParticipant == null) {
			return;
		}
		if (target != IsLifespanOfInteractionParticipant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R940", e);
			return;
		}
		target.clearBackPointerR940To(this);
		IsLifespanOfInteractionParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "940", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Both single lookups read the participant's back-pointer field directly; a null participant
	 * gives null.
	 */
	public static Lifespan_c getOneSQ_LSOnR930(InteractionParticipant_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeLifespanIsSubtype_R930;
		}
		return null;
	}

	public static Lifespan_c getOneSQ_LSOnR940(InteractionParticipant_c target) {
		if (target != null) {
			return target.backPointer_HasLifespanLifespan_R940;
		}
		return null;
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Lifespan", " Operation entered: Lifespan::Dispose");
		// The single-argument unrelates notify listeners; each side is unrelated only if it is
		// still set.
		if (IsSupertypeInteractionParticipant != null) {
			unrelateAcrossR930From(IsSupertypeInteractionParticipant);
		}
		if (IsLifespanOfInteractionParticipant != null) {
			unrelateAcrossR940From(IsLifespanOfInteractionParticipant);
		}
		// The deletion delta fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	public static Lifespan_c[] getManySQ_LSsOnR940(InteractionParticipant_c[] targets) {
		if (targets == null) {
			return new Lifespan_c[0];
		}
		// Duplicates collapse to one entry, kept in first-seen order.
		java.util.LinkedHashSet<Lifespan_c> elementsSet = new java.util.LinkedHashSet<Lifespan_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].backPointer_HasLifespanLifespan_R940 != null) {
				elementsSet.add(targets[i].backPointer_HasLifespanLifespan_R940);
			}
		}
		return elementsSet.toArray(new Lifespan_c[elementsSet.size()]);
	}
}
