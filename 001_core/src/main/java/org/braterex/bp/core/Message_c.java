/*
 * Holds a message's id and its communication flag, forward links to its receiver (R1007) and
 * packageable element (R8001), and back pointers set by subtypes, arguments and the R1135
 * placement. Relate and unrelate methods for links kept on the other side only forward to that
 * side, which calls the setBackPointer and clearBackPointer methods here; links kept here update
 * both ends, reference counts and change events. Static getOne and getMany finders read those
 * fields without searching. Dispose removes subtypes, receiver, informal and formal arguments and
 * the R8001 link before deleting the message.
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
 * A message of a sequence or communication: the supertype of synchronous and asynchronous
 * messages across R1018. It is received by its target participant across R1007 and holds its
 * informal (R1000) and formal (R1001) arguments.
 */
public class Message_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Used only by the short constructor; the full one takes its id from the caller.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	private boolean m_participatesincommunication;
	AsynchronousMessage_c backPointer_IsSubtypeAsynchronousMessageIsSubtype_R1018;
	SynchronousMessage_c backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018;
	InteractionParticipant_c IsReceivedByInteractionParticipant;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * Each back-pointer list is locked on the list object itself whenever it is added to, removed
	 * from or copied.
	 */
	ArrayList<MessageArgument_c> backPointer_HasInformalArgumentMessageArgument_R1000 = new ArrayList<MessageArgument_c>();
	ArrayList<MessageArgument_c> backPointer_HasFormalArgumentMessageArgument_R1001 = new ArrayList<MessageArgument_c>();
	ReturnMessage_c backPointer_IsSubtypeReturnMessageIsSubtype_R1018;
	MessageInCommunication_c backPointer_IsPlacedByMessageInCommunication_R1135;

	/**
	 * The given id passes through preprocessUUID before it becomes the unique id and map key; this
	 * constructor fires no creation event.
	 */
	public Message_c(ModelRoot modelRoot, UUID p_m_msg_id, boolean p_m_participatesincommunication) {
		super(modelRoot);
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		m_participatesincommunication = p_m_participatesincommunication;
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}

	public Message_c(ModelRoot modelRoot) {
		// Draws a fresh id with the flag false; the creation event fires only after the full
		// constructor has registered the instance.
		this(modelRoot, idAssigner.createUUID(), false);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Message_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((Message_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((Message_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}
	public UUID getMsg_idCachedValue() {
		return m_msg_id;
	}
	public long getMsg_idLongBased() {
		// Keeps only the low 28 bits of the id's least significant half: 0x123456789 becomes
		// 0x3456789.
		return 0xfffffffL & m_msg_id.getLeastSignificantBits();
	}

	public boolean getParticipatesincommunication() {
		return m_participatesincommunication;
	}

	/**
	 * The R1018 link is kept by the AsynchronousMessage. These methods hand the call to its side.
	 */
	public void relateAcrossR1018To(AsynchronousMessage_c target) {
		if (target != null) {
			target.relateAcrossR1018To(this, true);
		}
	}
	/**
	 * Passes notifyChanges through, whereas the one-argument form always notifies.
	 */
	public void relateAcrossR1018To(AsynchronousMessage_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR1018To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR1018From(AsynchronousMessage_c target) {
		if (target != null) {
			target.unrelateAcrossR1018From(this, true);
		}
	}
	public void setBackPointerR1018To(AsynchronousMessage_c target) {
		backPointer_IsSubtypeAsynchronousMessageIsSubtype_R1018 = target;
	}
	public void clearBackPointerR1018To(AsynchronousMessage_c target) {
		// Cleared only when the given subtype is the one held, so a clear from a replaced instance
		// leaves a newer link alone.
		if (target == backPointer_IsSubtypeAsynchronousMessageIsSubtype_R1018) {
			backPointer_IsSubtypeAsynchronousMessageIsSubtype_R1018 = null;
		}
	}

	/**
	 * The R1018 link is kept by the SynchronousMessage. These methods hand the call to its side.
	 */
	public void relateAcrossR1018To(SynchronousMessage_c target) {
		if (target != null) {
			target.relateAcrossR1018To(this, true);
		}
	}
	public void unrelateAcrossR1018From(SynchronousMessage_c target) {
		if (target != null) {
			target.unrelateAcrossR1018From(this, true);
		}
	}
	public void setBackPointerR1018To(SynchronousMessage_c target) {
		backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018 = target;
	}
	public void clearBackPointerR1018To(SynchronousMessage_c target) {
		if (target == backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018) {
			backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018 = null;
		}
	}

	public void relateAcrossR1007To(InteractionParticipant_c target) {
		relateAcrossR1007To(target, true);
	}
	public void relateAcrossR1007To(InteractionParticipant_c target, boolean notifyChanges) {
		// A null target or the current receiver ends the call with no change and no event.
		if (target == null || target == IsReceivedByInteractionParticipant) {
			return;
		}
		if (IsReceivedByInteractionParticipant != null) {
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Message_c.relateAcrossR1007To(InteractionParticipant_c target)", "Relate performed across R1007 without unrelate of prior instance.");
			}
			// The prior receiver is unlinked as unrelate does, so a cancel can link it again.
			unrelateAcrossR1007From(IsReceivedByInteractionParticipant, notifyChanges);
		}
		// By this point the old receiver, if any, has lost its back pointer and its reference, and
		// has fired its own unrelate change when notifyChanges is set.
		IsReceivedByInteractionParticipant = target;
		target.setBackPointerR1007To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1007", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1007From(InteractionParticipant_c target) {
		unrelateAcrossR1007From(target, true);
	}
	public void unrelateAcrossR1007From(InteractionParticipant_c target, boolean notifyChanges) {
		// Nothing to undo when either side is null; a target other than the one held is logged
		// with a stack trace and left linked as it was.
		if (target == null || IsReceivedByInteractionParticipant == null) {
			return;
		}
		if (target != IsReceivedByInteractionParticipant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1007", e);
			return;
		}
		// Back pointer and field are cleared and the reference dropped before the change fires, so
		// listeners see the link already gone.
		target.clearBackPointerR1007To(this);
		IsReceivedByInteractionParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1007", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			// Unlike R1007, replacing the R8001 partner only clears the old back pointer: the old
			// partner gets no removeRef and no unrelate event.
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Message_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 without unrelate of prior instance.");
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
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1000To(MessageArgument_c target) {
		synchronized (backPointer_HasInformalArgumentMessageArgument_R1000) {
			// add does not check for duplicates, so an argument added twice is listed twice;
			// remove takes out one occurrence.
			backPointer_HasInformalArgumentMessageArgument_R1000.add(target);
		}
	}
	public void clearBackPointerR1000To(MessageArgument_c target) {
		synchronized (backPointer_HasInformalArgumentMessageArgument_R1000) {
			backPointer_HasInformalArgumentMessageArgument_R1000.remove(target);
		}
	}

	public void setBackPointerR1001To(MessageArgument_c target) {
		synchronized (backPointer_HasFormalArgumentMessageArgument_R1001) {
			backPointer_HasFormalArgumentMessageArgument_R1001.add(target);
		}
	}
	public void clearBackPointerR1001To(MessageArgument_c target) {
		synchronized (backPointer_HasFormalArgumentMessageArgument_R1001) {
			backPointer_HasFormalArgumentMessageArgument_R1001.remove(target);
		}
	}

	public static Message_c getOneMSG_MOnR1018(AsynchronousMessage_c target) {
		if (target != null) {
			return target.IsSupertypeMessage;
		}
		return null;
	}
	/**
	 * The loadComponent flag is ignored; the result is the same as the one-argument form.
	 */
	public static Message_c getOneMSG_MOnR1018(AsynchronousMessage_c target, boolean loadComponent) {
		return getOneMSG_MOnR1018(target);
	}

	public static Message_c getOneMSG_MOnR1018(SynchronousMessage_c target) {
		if (target != null) {
			return target.IsSupertypeMessage;
		}
		return null;
	}

	public static Message_c[] getManyMSG_MsOnR1018(AsynchronousMessage_c target) {
		// The result has at most one element and is empty when the subtype is null or has no
		// supertype linked.
		if (target == null || target.IsSupertypeMessage == null) {
			return new Message_c[0];
		}
		return new Message_c[] {target.IsSupertypeMessage};
	}

	public static Message_c[] getManyMSG_MsOnR1018(SynchronousMessage_c target) {
		if (target == null || target.IsSupertypeMessage == null) {
			return new Message_c[0];
		}
		return new Message_c[] {target.IsSupertypeMessage};
	}
	public static Message_c[] getManyMSG_MsOnR1018(SynchronousMessage_c target, boolean loadComponent) {
		return getManyMSG_MsOnR1018(target);
	}

	public static Message_c[] getManyMSG_MsOnR1007(InteractionParticipant_c target) {
		if (target == null) {
			return new Message_c[0];
		}
		// Copied under the participant's lock, so the returned array is a snapshot that later
		// relates and unrelates do not change.
		synchronized (target.backPointer_ReceivesMessage_R1007) {
			return target.backPointer_ReceivesMessage_R1007.toArray(new Message_c[0]);
		}
	}
	public static Message_c[] getManyMSG_MsOnR1007(InteractionParticipant_c[] targets) {
		ArrayList<Message_c> result = new ArrayList<Message_c>();
		// A null array gives an empty result; a message reached through several participants is
		// kept once, in order of first appearance, each add costing a linear contains check.
		for (int i = 0; targets != null && i < targets.length; i++) {
			for (Message_c x : getManyMSG_MsOnR1007(targets[i])) {
				if (!result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new Message_c[result.size()]);
	}

	public static Message_c[] MessageInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Message_c.class);
		ArrayList<Message_c> matches = new ArrayList<Message_c>();
		// A null test matches every instance; the list stays locked for the whole scan and the
		// cast assumes it holds only messages.
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((Message_c) x);
				}
			}
		}
		return matches.toArray(new Message_c[matches.size()]);
	}

	/**
	 * Disposes the subtype, the arguments and this message.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Dispose");
		AsynchronousMessage_c v_am = AsynchronousMessage_c.getOneMSG_AMOnR1018(this);
		SynchronousMessage_c v_sm = SynchronousMessage_c.getOneMSG_SMOnR1018(this);
		// The subtype is unrelated before its Dispose runs, so it does not come back here.
		if (v_am != null) {
			v_am.unrelateAcrossR1018From(this);
			v_am.Dispose();
		}
		if (v_sm != null) {
			v_sm.unrelateAcrossR1018From(this);
			v_sm.Dispose();
		}
		// Receiver first, then informal arguments, then formal ones, and the R8001 link last, so
		// delete runs on a message with none of these links left.
		Deassociatefromtarget();
		for (MessageArgument_c v_arg : MessageArgument_c.getManyMSG_AsOnR1000(this)) {
			// Each argument is unlinked before its Dispose, in the same order as the subtype step
			// above.
			v_arg.unrelateAcrossR1000From(this);
			v_arg.Dispose();
		}
		Disposeformalarguments();
		if (IsSupertypePackageableElement != null) {
			unrelateAcrossR8001From(IsSupertypePackageableElement);
		}
		// The deletion event fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * The message is no longer received by its target participant.
	 */
	public void Deassociatefromtarget() {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Deassociatefromtarget");
		// Does nothing when no receiver is linked.
		InteractionParticipant_c v_target = InteractionParticipant_c.getOneSQ_POnR1007(this);
		if (v_target != null) {
			unrelateAcrossR1007From(v_target);
		}
	}

	/**
	 * Adds one informal argument.
	 */
	public void Newargument() {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Newargument");
		// The new argument lives in this message's model root and is linked as informal, not
		// formal.
		MessageArgument_c v_arg = new MessageArgument_c(getModelRoot());
		v_arg.setInformalname("Informal Argument");
		v_arg.relateAcrossR1000To(this);
	}

	public void Disposeformalarguments() {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Disposeformalarguments");
		for (MessageArgument_c v_arg : MessageArgument_c.getManyMSG_AsOnR1001(this)) {
			v_arg.unrelateAcrossR1001From(this);
			v_arg.Dispose();
		}
	}

	/**
	 * Only an informal argument of this message can be copied.
	 */
	public boolean Cancopymessageargument(UUID p_Id) {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Cancopymessageargument");
		// The id is looked up globally in the root's argument list; an unknown id, a formal-only
		// argument or one linked to another message gives false.
		MessageArgument_c v_arg = (MessageArgument_c) getModelRoot().getInstanceList(MessageArgument_c.class).getGlobal(null, p_Id);
		return v_arg != null && java.util.Arrays.asList(MessageArgument_c.getManyMSG_AsOnR1000(this)).contains(v_arg);
	}

	/**
	 * Adds a copy of the argument with the given id as an informal argument of this message.
	 */
	public void Pastemessageargument(UUID p_Id) {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Pastemessageargument");
		// The source is not checked against this message; only its informal name and value are
		// copied into a new informal argument, and an unknown id adds nothing.
		MessageArgument_c v_source = (MessageArgument_c) getModelRoot().getInstanceList(MessageArgument_c.class).getGlobal(null, p_Id);
		if (v_source != null) {
			MessageArgument_c v_arg = new MessageArgument_c(getModelRoot());
			v_arg.setInformalname(v_source.getInformalname());
			v_arg.setValue(v_source.getValue());
			v_arg.relateAcrossR1000To(this);
		}
	}

	public void Unformalize() {
		Ooaofooa.log.println(2, "Message", " Operation entered: Message::Unformalize");
		SynchronousMessage_c v_sm = SynchronousMessage_c.getOneMSG_SMOnR1018(this);
		AsynchronousMessage_c v_am = AsynchronousMessage_c.getOneMSG_AMOnR1018(this);
		// Only a formal message is unformalized: an informal one would get a second informal subtype.
		if (v_sm != null && v_sm.getIsformal()) {
			v_sm.Unformalize();
		}
		if (v_am != null && v_am.getIsformal()) {
			v_am.Unformalize();
		}
	}

	public void setBackPointerR1018To(ReturnMessage_c target) {
		backPointer_IsSubtypeReturnMessageIsSubtype_R1018 = target;
	}
	public void clearBackPointerR1018To(ReturnMessage_c target) {
		// Same guarded clear as the other single-valued back pointers: a different return message
		// leaves the field as it is.
		if (backPointer_IsSubtypeReturnMessageIsSubtype_R1018 == target) {
			backPointer_IsSubtypeReturnMessageIsSubtype_R1018 = null;
		}
	}

	/**
	 * Reads the argument's own field for the message it is a formal argument of; null for a null
	 * argument.
	 */
	public static Message_c getOneMSG_MOnR1001(MessageArgument_c target) {
		if (target != null) {
			return target.IsFormalArgumentOfMessage;
		}
		return null;
	}

	public void setBackPointerR1135To(MessageInCommunication_c target) {
		backPointer_IsPlacedByMessageInCommunication_R1135 = target;
	}
	public void clearBackPointerR1135To(MessageInCommunication_c target) {
		// Only the placement currently held is cleared; MessageInCommunication_c calls this before
		// it sets a new message.
		if (backPointer_IsPlacedByMessageInCommunication_R1135 == target) {
			backPointer_IsPlacedByMessageInCommunication_R1135 = null;
		}
	}
}
