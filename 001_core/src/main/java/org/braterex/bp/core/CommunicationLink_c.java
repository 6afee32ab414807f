/*
 * Keeps one link of a communication diagram: its id, the association id that makes it formal, two
 * visibility flags, and pointers to its start participant across R1133 and its end participant
 * across R1134. Each setter compares the old and new value. Only on a real change does it record
 * the old value in a delta, store the new one and fire the delta through the default Ooaofooa
 * instance. Relating stores the participant here, registers this link in the participant's back
 * pointers and adds a reference; unrelating undoes those steps in the same order. The static
 * getMany methods read those back-pointer lists, so they see a link only once it is related.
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
 * A link between two participants of a communication: from its start (R1133) to its end (R1134)
 * participant. It is formal while it names the association it stands for.
 */
public class CommunicationLink_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of the class; only the one-argument constructor draws fresh ids
	 * from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_link_id;
	private UUID m_rel_id;
	private boolean m_startvisibility;
	private boolean m_endvisibility;
	/**
	 * Changed only by the R1133 relate and unrelate methods below; package-visible, so other
	 * classes in this package read it directly.
	 */
	InteractionParticipant_c StartsAtInteractionParticipant;
	InteractionParticipant_c EndsAtInteractionParticipant;
	private int m_numb = 0;
	private String m_descrip = "";
	private String m_starttext = "";
	private String m_endtext = "";

	/**
	 * The id passes through IdAssigner.preprocessUUID before it becomes both the unique id and the
	 * one-element key registered by addInstanceToMap, so both hold the same value. This
	 * constructor fires no creation event, and the association id is stored as given.
	 */
	public CommunicationLink_c(ModelRoot modelRoot, UUID p_m_link_id, UUID p_m_rel_id, boolean p_m_startvisibility, boolean p_m_endvisibility) {
		super(modelRoot);
		m_link_id = IdAssigner.preprocessUUID(p_m_link_id);
		m_rel_id = p_m_rel_id;
		m_startvisibility = p_m_startvisibility;
		m_endvisibility = p_m_endvisibility;
		setUniqueId(m_link_id);
		Object[] key = {m_link_id};
		addInstanceToMap(key);
	}

	public CommunicationLink_c(ModelRoot modelRoot) {
		// A new link gets a fresh id and NULL_UUID as its association, so getIsformal starts
		// false. The creation event fires only after the delegated constructor has registered the
		// instance.
		this(modelRoot, idAssigner.createUUID(), IdAssigner.NULL_UUID, false, false);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		// Builds the same one-element key the constructor registered, so lookups by key find this
		// link.
		Object[] key = {m_link_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof CommunicationLink_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getLink_id())
			|| IdAssigner.NULL_UUID.equals(((CommunicationLink_c)elem).getLink_id())) && this != elem) return false;
		// Inside a compare root this line is reached even when both ids are NULL_UUID, so two such
		// links count as identical there.
		return getLink_id().equals(((CommunicationLink_c)elem).getLink_id());
	}

	public UUID getLink_id() {
		return m_link_id;
	}

	public UUID getRel_id() {
		return m_rel_id;
	}

	public void setRel_id(UUID newValue) {
		// Null-safe comparison: equal values, including both null, return without firing anything.
		if (newValue == null ? m_rel_id == null : newValue.equals(m_rel_id)) {
			return;
		}
		// The delta is built before the assignment so it holds the previous id. The event fires
		// after it, so listeners read the new value.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Rel_id", m_rel_id, newValue, true);
		m_rel_id = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public boolean getStartvisibility() {
		return m_startvisibility;
	}

	public void setStartvisibility(boolean newValue) {
		if (m_startvisibility == newValue) {
			return;
		}
		// Same pattern as setRel_id, with the booleans boxed for the delta.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Startvisibility", Boolean.valueOf(m_startvisibility), Boolean.valueOf(newValue), true);
		m_startvisibility = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public boolean getEndvisibility() {
		return m_endvisibility;
	}

	public void setEndvisibility(boolean newValue) {
		if (m_endvisibility == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Endvisibility", Boolean.valueOf(m_endvisibility), Boolean.valueOf(newValue), true);
		m_endvisibility = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR1133To(InteractionParticipant_c target) {
		relateAcrossR1133To(target, true);
	}
	public void relateAcrossR1133To(InteractionParticipant_c target, boolean notifyChanges) {
		// Relating again to the current participant returns here, so addRef does not run a second
		// time and no event fires for an unchanged link.
		if (target == null || target == StartsAtInteractionParticipant) {
			return;
		}
		if (StartsAtInteractionParticipant != null) {
			// The earlier participant drops this link from its back pointers before the field is
			// overwritten. The warning prints only when PTC_MCC_ENABLED reads as true under
			// Boolean.valueOf, which ignores case.
			StartsAtInteractionParticipant.clearBackPointerR1133To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "CommunicationLink_c.relateAcrossR1133To(InteractionParticipant_c target)", "Relate performed across R1133 without unrelate of prior instance.");
			}
		}
		StartsAtInteractionParticipant = target;
		// The back pointer and reference are added before the event, so listeners already see the
		// participant counting this link.
		target.setBackPointerR1133To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1133", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1133From(InteractionParticipant_c target) {
		unrelateAcrossR1133From(target, true);
	}
	public void unrelateAcrossR1133From(InteractionParticipant_c target, boolean notifyChanges) {
		// Nothing to undo when no participant is given or none is set.
		if (target == null || StartsAtInteractionParticipant == null) {
			return;
		}
		// A participant other than the current one is logged with a stack trace and the link stays
		// as it was. Example: a link starting at A, unrelated from B, logs an error and still
		// starts at A.
		if (target != StartsAtInteractionParticipant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1133", e);
			return;
		}
		target.clearBackPointerR1133To(this);
		StartsAtInteractionParticipant = null;
		// removeRef balances the addRef made when the participant was related.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1133", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1134To(InteractionParticipant_c target) {
		relateAcrossR1134To(target, true);
	}
	public void relateAcrossR1134To(InteractionParticipant_c target, boolean notifyChanges) {
		// Mirrors relateAcrossR1133To for the end participant.
		if (target == null || target == EndsAtInteractionParticipant) {
			return;
		}
		if (EndsAtInteractionParticipant != null) {
			EndsAtInteractionParticipant.clearBackPointerR1134To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "CommunicationLink_c.relateAcrossR1134To(InteractionParticipant_c target)", "Relate performed across R1134 without unrelate of prior instance.");
			}
		}
		EndsAtInteractionParticipant = target;
		target.setBackPointerR1134To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1134", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1134From(InteractionParticipant_c target) {
		unrelateAcrossR1134From(target, true);
	}
	public void unrelateAcrossR1134From(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || EndsAtInteractionParticipant == null) {
			return;
		}
		// Mirrors the R1133 mismatch check for the end participant.
		if (target != EndsAtInteractionParticipant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1134", e);
			return;
		}
		target.clearBackPointerR1134To(this);
		EndsAtInteractionParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1134", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static CommunicationLink_c[] getManyCOMM_LNKsOnR1133(InteractionParticipant_c target) {
		if (target == null) {
			return new CommunicationLink_c[0];
		}
		// The participant's list is copied while its lock is held, so the caller gets a fixed
		// array even if links are related or unrelated meanwhile. A null participant yields an
		// empty array.
		synchronized (target.backPointer_StartsCommunicationLink_R1133) {
			return target.backPointer_StartsCommunicationLink_R1133.toArray(new CommunicationLink_c[0]);
		}
	}

	public static CommunicationLink_c[] getManyCOMM_LNKsOnR1134(InteractionParticipant_c target) {
		if (target == null) {
			return new CommunicationLink_c[0];
		}
		synchronized (target.backPointer_EndsCommunicationLink_R1134) {
			return target.backPointer_EndsCommunicationLink_R1134.toArray(new CommunicationLink_c[0]);
		}
	}

	public boolean getIsformal() {
		// True once Rel_id holds any id other than NULL_UUID; Unformalize makes it false again.
		return !IdAssigner.NULL_UUID.equals(getRel_id());
	}

	/**
	 * The link no longer stands for an association.
	 */
	public void Unformalize() {
		Ooaofooa.log.println(2, "Communication Link", " Operation entered: CommunicationLink::Unformalize");
		// Goes through setRel_id, so a link that is already unformal fires no change event.
		setRel_id(IdAssigner.NULL_UUID);
	}


	/**
	 * Shows or hides the text at the start (0) or end (1) of the link.
	 */
	public void Togglevisibility(int p_End) {
		Ooaofooa.log.println(2, "Communication Link", " Operation entered: CommunicationLink::Togglevisibility");
		// Only 0 and 1 act; any other value leaves both flags unchanged. Example: with
		// Startvisibility false, Togglevisibility(0) calls setStartvisibility(true), which fires
		// one attribute change.
		if (p_End == 0) {
			setStartvisibility(!getStartvisibility());
		} else if (p_End == 1) {
			setEndvisibility(!getEndvisibility());
		}
	}

	/**
	 * A new link starts with 0 here and with empty strings in the three text fields below.
	 */
	public int getNumb() {
		return m_numb;
	}

	public String getDescrip() {
		return m_descrip;
	}

	public String getStarttext() {
		return m_starttext;
	}

	public String getEndtext() {
		return m_endtext;
	}
}
