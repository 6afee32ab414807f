/*
 * Models a participant in an interaction diagram. It is the supertype across R930 of several
 * participant kinds, lifespans among them. It keeps back pointers for those subtypes, a lifespan
 * attached across R940, messages it receives across R1007, and communication links starting and
 * ending at it across R1133 and R1134; the subtype and link objects own those links and call
 * setBackPointer and clearBackPointer here. This side owns R8001 to a packageable element and R929
 * to a sequence. Dispose ties these together: it tears down subtypes and lifespans, detaches
 * messages and links, drops the R8001 link, and only then deletes the participant.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A participant of a sequence or communication: the supertype across R930 of the participant kinds
 * and of lifespans. It receives messages (R1007) and is an end of communication links (R1133, R1134).
 */
public class InteractionParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances; it supplies fresh ids for the constructor that takes none.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_part_id;
	/**
	 * Each R930 subtype slot holds at most one element. Setting a slot overwrites it, and clearing
	 * empties it only when given the element it holds.
	 */
	ExternalEntityParticipant_c backPointer_IsSubtypeExternalEntityParticipantIsSubtype_R930;
	ClassInstanceParticipant_c backPointer_IsSubtypeClassInstanceParticipantIsSubtype_R930;
	ClassParticipant_c backPointer_IsSubtypeClassParticipantIsSubtype_R930;
	ComponentParticipant_c backPointer_IsSubtypeComponentParticipantIsSubtype_R930;
	Lifespan_c backPointer_IsSubtypeLifespanIsSubtype_R930;
	Lifespan_c backPointer_HasLifespanLifespan_R940;
	/**
	 * These lists are changed only inside blocks synchronized on the list itself.
	 */
	ArrayList<Message_c> backPointer_ReceivesMessage_R1007 = new ArrayList<Message_c>();
	ArrayList<CommunicationLink_c> backPointer_StartsCommunicationLink_R1133 = new ArrayList<CommunicationLink_c>();
	ArrayList<CommunicationLink_c> backPointer_EndsCommunicationLink_R1134 = new ArrayList<CommunicationLink_c>();
	PackageableElement_c IsSupertypePackageableElement;
	Sequence_c IsInSequence;
	ParticipantInCommunication_c backPointer_IsPlacedByParticipantInCommunication_R1126;
	ActorParticipant_c backPointer_IsSubtypeActorParticipantIsSubtype_R930;
	PackageParticipant_c backPointer_IsSubtypePackageParticipantIsSubtype_R930;
	FunctionPackageParticipant_c backPointer_IsSubtypeFunctionPackageParticipantIsSubtype_R930;

	/**
	 * Registers the participant under the given id without firing a creation event.
	 */
	public InteractionParticipant_c(ModelRoot modelRoot, UUID p_m_part_id) {
		super(modelRoot);
		m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		setUniqueId(m_part_id);
		Object[] key = {m_part_id};
		addInstanceToMap(key);
	}

	public InteractionParticipant_c(ModelRoot modelRoot) {
		// Draws a new id, and fires the creation event only after registration.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_part_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InteractionParticipant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id())
			|| IdAssigner.NULL_UUID.equals(((InteractionParticipant_c)elem).getPart_id())) && this != elem) return false;
		return getPart_id().equals(((InteractionParticipant_c)elem).getPart_id());
	}

	public UUID getPart_id() {
		return m_part_id;
	}
	/**
	 * Returns the same field as getPart_id.
	 */
	public UUID getPart_idCachedValue() {
		return m_part_id;
	}
	public long getPart_idLongBased() {
		// Keeps the lowest 28 bits of the id's low word: least bits of 0x123456789 give 0x3456789.
		return 0xfffffffL & m_part_id.getLeastSignificantBits();
	}

	/**
	 * The R930 link is kept by the ExternalEntityParticipant. These methods hand the call to its side.
	 */
	public void relateAcrossR930To(ExternalEntityParticipant_c target) {
		if (target != null) {
			target.relateAcrossR930To(this, true);
		}
	}
	/**
	 * Passes notifyChanges through, whereas the one-argument relate forms always notify.
	 */
	public void relateAcrossR930To(ExternalEntityParticipant_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR930To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR930From(ExternalEntityParticipant_c target) {
		if (target != null) {
			target.unrelateAcrossR930From(this, true);
		}
	}
	public void setBackPointerR930To(ExternalEntityParticipant_c target) {
		backPointer_IsSubtypeExternalEntityParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(ExternalEntityParticipant_c target) {
		// Comparing with the held element keeps an outdated clear from emptying a slot that now
		// holds another subtype.
		if (target == backPointer_IsSubtypeExternalEntityParticipantIsSubtype_R930) {
			backPointer_IsSubtypeExternalEntityParticipantIsSubtype_R930 = null;
		}
	}

	/**
	 * The R930 link is kept by the ClassInstanceParticipant. These methods hand the call to its side.
	 */
	public void relateAcrossR930To(ClassInstanceParticipant_c target) {
		if (target != null) {
			target.relateAcrossR930To(this, true);
		}
	}
	public void unrelateAcrossR930From(ClassInstanceParticipant_c target) {
		if (target != null) {
			target.unrelateAcrossR930From(this, true);
		}
	}
	public void setBackPointerR930To(ClassInstanceParticipant_c target) {
		backPointer_IsSubtypeClassInstanceParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(ClassInstanceParticipant_c target) {
		if (target == backPointer_IsSubtypeClassInstanceParticipantIsSubtype_R930) {
			backPointer_IsSubtypeClassInstanceParticipantIsSubtype_R930 = null;
		}
	}

	/**
	 * The R930 link is kept by the ClassParticipant. These methods hand the call to its side.
	 */
	public void relateAcrossR930To(ClassParticipant_c target) {
		if (target != null) {
			target.relateAcrossR930To(this, true);
		}
	}
	public void unrelateAcrossR930From(ClassParticipant_c target) {
		if (target != null) {
			target.unrelateAcrossR930From(this, true);
		}
	}
	public void setBackPointerR930To(ClassParticipant_c target) {
		backPointer_IsSubtypeClassParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(ClassParticipant_c target) {
		if (target == backPointer_IsSubtypeClassParticipantIsSubtype_R930) {
			backPointer_IsSubtypeClassParticipantIsSubtype_R930 = null;
		}
	}

	/**
	 * The R930 link is kept by the ComponentParticipant. These methods hand the call to its side.
	 */
	public void relateAcrossR930To(ComponentParticipant_c target) {
		if (target != null) {
			target.relateAcrossR930To(this, true);
		}
	}
	public void unrelateAcrossR930From(ComponentParticipant_c target) {
		if (target != null) {
			target.unrelateAcrossR930From(this, true);
		}
	}
	public void setBackPointerR930To(ComponentParticipant_c target) {
		backPointer_IsSubtypeComponentParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(ComponentParticipant_c target) {
		if (target == backPointer_IsSubtypeComponentParticipantIsSubtype_R930) {
			backPointer_IsSubtypeComponentParticipantIsSubtype_R930 = null;
		}
	}

	/**
	 * The R930 link is kept by the Lifespan. These methods hand the call to its side.
	 */
	public void relateAcrossR930To(Lifespan_c target) {
		if (target != null) {
			target.relateAcrossR930To(this, true);
		}
	}
	public void unrelateAcrossR930From(Lifespan_c target) {
		if (target != null) {
			target.unrelateAcrossR930From(this, true);
		}
	}
	public void setBackPointerR930To(Lifespan_c target) {
		backPointer_IsSubtypeLifespanIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(Lifespan_c target) {
		if (target == backPointer_IsSubtypeLifespanIsSubtype_R930) {
			backPointer_IsSubtypeLifespanIsSubtype_R930 = null;
		}
	}

	public void setBackPointerR940To(Lifespan_c target) {
		backPointer_HasLifespanLifespan_R940 = target;
	}
	public void clearBackPointerR940To(Lifespan_c target) {
		if (target == backPointer_HasLifespanLifespan_R940) {
			backPointer_HasLifespanLifespan_R940 = null;
		}
	}

	public void setBackPointerR1007To(Message_c target) {
		synchronized (backPointer_ReceivesMessage_R1007) {
			backPointer_ReceivesMessage_R1007.add(target);
		}
	}
	public void clearBackPointerR1007To(Message_c target) {
		synchronized (backPointer_ReceivesMessage_R1007) {
			backPointer_ReceivesMessage_R1007.remove(target);
		}
	}

	public void setBackPointerR1133To(CommunicationLink_c target) {
		synchronized (backPointer_StartsCommunicationLink_R1133) {
			backPointer_StartsCommunicationLink_R1133.add(target);
		}
	}
	public void clearBackPointerR1133To(CommunicationLink_c target) {
		synchronized (backPointer_StartsCommunicationLink_R1133) {
			backPointer_StartsCommunicationLink_R1133.remove(target);
		}
	}

	public void setBackPointerR1134To(CommunicationLink_c target) {
		synchronized (backPointer_EndsCommunicationLink_R1134) {
			backPointer_EndsCommunicationLink_R1134.add(target);
		}
	}
	public void clearBackPointerR1134To(CommunicationLink_c target) {
		synchronized (backPointer_EndsCommunicationLink_R1134) {
			backPointer_EndsCommunicationLink_R1134.remove(target);
		}
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		// Relating to the current element again does nothing, so reference counts and events are
		// not doubled.
		if (target == null || target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			// A previous packageable element loses its back pointer with no separate unrelate;
			// when PTC_MCC_ENABLED parses to true, this is logged.
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InteractionParticipant_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null || IsSupertypePackageableElement == null) {
			return;
		}
		// A target other than the current one leaves the link in place. The exception only gives
		// the error log a stack trace of the caller.
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		// removeRef balances the addRef done when the link was made.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InteractionParticipant_c getOneSQ_POnR930(ExternalEntityParticipant_c target) {
		if (target != null) {
			return target.IsSupertypeInteractionParticipant;
		}
		return null;
	}
	/**
	 * loadComponent is ignored; this returns what the one-argument form returns.
	 */
	public static InteractionParticipant_c getOneSQ_POnR930(ExternalEntityParticipant_c target, boolean loadComponent) {
		return getOneSQ_POnR930(target);
	}

	public static InteractionParticipant_c getOneSQ_POnR930(ComponentParticipant_c target) {
		if (target != null) {
			return target.IsSupertypeInteractionParticipant;
		}
		return null;
	}

	public static InteractionParticipant_c getOneSQ_POnR930(ClassInstanceParticipant_c target) {
		if (target != null) {
			return target.IsSupertypeInteractionParticipant;
		}
		return null;
	}

	public static InteractionParticipant_c getOneSQ_POnR930(ClassParticipant_c target) {
		if (target != null) {
			return target.IsSupertypeInteractionParticipant;
		}
		return null;
	}

	public static InteractionParticipant_c getOneSQ_POnR930(Lifespan_c target) {
		if (target != null) {
			return target.IsSupertypeInteractionParticipant;
		}
		return null;
	}

	/**
	 * Wraps the single supertype in an array: empty when there is none, and never longer than one.
	 */
	public static InteractionParticipant_c[] getManySQ_PsOnR930(ExternalEntityParticipant_c target) {
		if (target == null || target.IsSupertypeInteractionParticipant == null) {
			return new InteractionParticipant_c[0];
		}
		return new InteractionParticipant_c[] {target.IsSupertypeInteractionParticipant};
	}

	public static InteractionParticipant_c[] getManySQ_PsOnR930(Lifespan_c target) {
		if (target == null || target.IsSupertypeInteractionParticipant == null) {
			return new InteractionParticipant_c[0];
		}
		return new InteractionParticipant_c[] {target.IsSupertypeInteractionParticipant};
	}

	public static InteractionParticipant_c[] getManySQ_PsOnR930(ComponentParticipant_c target) {
		if (target == null || target.IsSupertypeInteractionParticipant == null) {
			return new InteractionParticipant_c[0];
		}
		return new InteractionParticipant_c[] {target.IsSupertypeInteractionParticipant};
	}
	/**
	 * loadComponent is ignored; this returns what the one-argument form returns.
	 */
	public static InteractionParticipant_c[] getManySQ_PsOnR930(ComponentParticipant_c target, boolean loadComponent) {
		return getManySQ_PsOnR930(target);
	}

	public static InteractionParticipant_c getOneSQ_POnR1007(Message_c target) {
		if (target != null) {
			return target.IsReceivedByInteractionParticipant;
		}
		return null;
	}

	public static InteractionParticipant_c getOneSQ_POnR940(Lifespan_c target) {
		if (target != null) {
			return target.IsLifespanOfInteractionParticipant;
		}
		return null;
	}

	public static InteractionParticipant_c getOneSQ_POnR1133(CommunicationLink_c target) {
		if (target != null) {
			return target.StartsAtInteractionParticipant;
		}
		return null;
	}

	public static InteractionParticipant_c getOneSQ_POnR1134(CommunicationLink_c target) {
		if (target != null) {
			return target.EndsAtInteractionParticipant;
		}
		return null;
	}

	/**
	 * A null test matches every participant; the list is locked while it is scanned.
	 */
	public static InteractionParticipant_c[] InteractionParticipantInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(InteractionParticipant_c.class);
		ArrayList<InteractionParticipant_c> matches = new ArrayList<InteractionParticipant_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((InteractionParticipant_c) x);
				}
			}
		}
		return matches.toArray(new InteractionParticipant_c[matches.size()]);
	}

	/**
	 * Disposes the subtype, the lifespan and the links of this participant, then this participant.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Interaction Participant", " Operation entered: InteractionParticipant::Dispose");
		ExternalEntityParticipant_c v_eep = ExternalEntityParticipant_c.getOneSQ_EEPOnR930(this);
		// The subtype is unrelated first, so its Dispose takes its branch without a supertype.
		if (v_eep != null) {
			v_eep.unrelateAcrossR930From(this);
			v_eep.Dispose();
		}
		// The other subtypes have no Dispose of their own: each is unrelated, then deleted.
		ClassInstanceParticipant_c v_cip = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(this);
		if (v_cip != null) {
			v_cip.unrelateAcrossR930From(this);
			// delete reports whether the element was removed, and the deletion event fires only in
			// that case.
			if (v_cip.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_cip));
			}
		}
		ClassParticipant_c v_cp = ClassParticipant_c.getOneSQ_CPOnR930(this);
		if (v_cp != null) {
			v_cp.unrelateAcrossR930From(this);
			if (v_cp.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_cp));
			}
		}
		ComponentParticipant_c v_cop = ComponentParticipant_c.getOneSQ_COPOnR930(this);
		if (v_cop != null) {
			v_cop.unrelateAcrossR930From(this);
			if (v_cop.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_cop));
			}
		}
		ActorParticipant_c v_ap = ActorParticipant_c.getOneSQ_APOnR930(this);
		if (v_ap != null) {
			v_ap.unrelateAcrossR930From(this);
			if (v_ap.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_ap));
			}
		}
		PackageParticipant_c v_pp = PackageParticipant_c.getOneSQ_PPOnR930(this);
		if (v_pp != null) {
			v_pp.unrelateAcrossR930From(this);
			if (v_pp.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_pp));
			}
		}
		FunctionPackageParticipant_c v_fpp = FunctionPackageParticipant_c.getOneSQ_FPPOnR930(this);
		if (v_fpp != null) {
			v_fpp.unrelateAcrossR930From(this);
			if (v_fpp.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_fpp));
			}
		}
		// When this participant is itself specialized by a lifespan, that lifespan is unlinked and
		// then disposed, the same way as the external entity subtype.
		Lifespan_c v_own = Lifespan_c.getOneSQ_LSOnR930(this);
		if (v_own != null) {
			v_own.unrelateAcrossR930From(this);
			v_own.Dispose();
		}
		// The lifespan attached across R940 is unlinked first. Then the participant that lifespan
		// specializes is disposed, and that Dispose reaches the lifespan through its own R930
		// branch.
		Lifespan_c v_ls = Lifespan_c.getOneSQ_LSOnR940(this);
		if (v_ls != null) {
			v_ls.unrelateAcrossR940From(this);
			InteractionParticipant_c v_lsPart = getOneSQ_POnR930(v_ls);
			if (v_lsPart != null) {
				v_lsPart.Dispose();
			}
		}
		// Messages and communication links are only unrelated, not deleted, so they remain after
		// this participant is gone.
		for (Message_c v_msg : Message_c.getManyMSG_MsOnR1007(this)) {
			v_msg.unrelateAcrossR1007From(this);
		}
		for (CommunicationLink_c v_link : CommunicationLink_c.getManyCOMM_LNKsOnR1133(this)) {
			v_link.unrelateAcrossR1133From(this);
		}
		for (CommunicationLink_c v_link : CommunicationLink_c.getManyCOMM_LNKsOnR1134(this)) {
			v_link.unrelateAcrossR1134From(this);
		}
		// Passing the current supertype itself makes the unrelate pass its same-target check.
		if (IsSupertypePackageableElement != null) {
			unrelateAcrossR8001From(IsSupertypePackageableElement);
		}
		// Deletion comes last, after every pointer into this participant has been cleared.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * A participant that no package or component holds belongs to a system-level diagram.
	 */
	public boolean Definedatsystemlevel() {
		Ooaofooa.log.println(2, "Interaction Participant", " Operation entered: InteractionParticipant::Definedatsystemlevel");
		PackageableElement_c v_pe = PackageableElement_c.getOnePE_PEOnR8001(this);
		// Returns true only when the packageable element belongs to neither a package across R8000
		// nor a component across R8003.
		return Package_c.getOneEP_PKGOnR8000(v_pe) == null && Component_c.getOneC_COnR8003(v_pe) == null;
	}

	/**
	 * The names of the messages this participant receives, one a line.
	 */
	public String Getmessagecompartmenttext() {
		Ooaofooa.log.println(2, "Interaction Participant", " Operation entered: InteractionParticipant::Getmessagecompartmenttext");
		String v_result = "";
		for (Message_c v_msg : Message_c.getManyMSG_MsOnR1007(this)) {
			AsynchronousMessage_c v_am = AsynchronousMessage_c.getOneMSG_AMOnR1018(v_msg);
			SynchronousMessage_c v_sm = SynchronousMessage_c.getOneMSG_SMOnR1018(v_msg);
			// A message that is neither asynchronous nor synchronous contributes an empty name.
			String v_name = v_am != null ? v_am.getLabel() : (v_sm != null ? v_sm.getLabel() : "");
			// Names are joined with Newline. While the result is still empty, the next name
			// replaces it, so leading empty names vanish: "", "a", "b" give "a", a newline, then
			// "b".
			v_result = v_result.equals("") ? v_name : v_result + Gd_c.Newline() + v_name;
		}
		return v_result;
	}

	public void setBackPointerR930To(ActorParticipant_c target) {
		backPointer_IsSubtypeActorParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(ActorParticipant_c target) {
		// Clears the slot only if it still holds this actor participant.
		if (backPointer_IsSubtypeActorParticipantIsSubtype_R930 == target) {
			backPointer_IsSubtypeActorParticipantIsSubtype_R930 = null;
		}
	}

	/** The supertype of the class participant, as a set of at most one. */
	public static InteractionParticipant_c[] getManySQ_PsOnR930(ClassParticipant_c target) {
		// Returns a set of at most one: empty when the class participant is null or has no
		// supertype.
		if (target == null || target.IsSupertypeInteractionParticipant == null) {
			return new InteractionParticipant_c[0];
		}
		return new InteractionParticipant_c[] {target.IsSupertypeInteractionParticipant};
	}

	/**
	 * Collects the supertypes of the given lifespans without repeats, in first-seen order. A null
	 * array or null entries give nothing. contains scans the list each time, so the work grows
	 * with the product of the input and result sizes.
	 */
	public static InteractionParticipant_c[] getManySQ_PsOnR930(Lifespan_c[] targets) {
		ArrayList<InteractionParticipant_c> result = new ArrayList<InteractionParticipant_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				InteractionParticipant_c x = targets[i].IsSupertypeInteractionParticipant;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new InteractionParticipant_c[result.size()]);
	}

	public void relateAcrossR929To(Sequence_c target) {
		relateAcrossR929To(target, true);
	}
	public void relateAcrossR929To(Sequence_c target, boolean notifyChanges) {
		// A null target and a repeat of the current sequence are both ignored, so reference counts
		// and events are not doubled.
		if (target == null) {
			return;
		}
		if (target == IsInSequence) {
			return;
		}
		if (IsInSequence != null) {
			// The previous sequence loses its back pointer with no separate unrelate; when
			// PTC_MCC_ENABLED parses to true, the replace is logged.
			IsInSequence.clearBackPointerR929To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InteractionParticipant_c.relateAcrossR929To(Sequence_c target)", "Relate performed across R929 from Interaction Participant to Sequence without unrelate of prior instance.");
			}
		}
		IsInSequence = target;
		target.setBackPointerR929To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "929", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1126To(ParticipantInCommunication_c target) {
		// Holds the one participant-in-communication placing this participant; setting it
		// overwrites any earlier one.
		backPointer_IsPlacedByParticipantInCommunication_R1126 = target;
	}
	public void clearBackPointerR1126To(ParticipantInCommunication_c target) {
		// Clears the slot only if it still holds the given element.
		if (backPointer_IsPlacedByParticipantInCommunication_R1126 == target) {
			backPointer_IsPlacedByParticipantInCommunication_R1126 = null;
		}
	}

	public void setBackPointerR930To(FunctionPackageParticipant_c target) {
		backPointer_IsSubtypeFunctionPackageParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(FunctionPackageParticipant_c target) {
		// Clears the slot only if it still holds the given function package participant.
		if (backPointer_IsSubtypeFunctionPackageParticipantIsSubtype_R930 == target) {
			backPointer_IsSubtypeFunctionPackageParticipantIsSubtype_R930 = null;
		}
	}

	public void setBackPointerR930To(PackageParticipant_c target) {
		backPointer_IsSubtypePackageParticipantIsSubtype_R930 = target;
	}
	public void clearBackPointerR930To(PackageParticipant_c target) {
		// Clears the slot only if it still holds the given package participant.
		if (backPointer_IsSubtypePackageParticipantIsSubtype_R930 == target) {
			backPointer_IsSubtypePackageParticipantIsSubtype_R930 = null;
		}
	}
}
