/*
 * Represents a return message, a message subtype identified by a UUID from a class-wide
 * IdAssigner. Relating across R1018 sets the forward field here and the message's return-message
 * back pointer. The static lookup reads those back pointers to go from messages to return
 * messages.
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
 * A return message of a sequence diagram; a kind of message (R1018).
 */
public class ReturnMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	Message_c IsSupertypeMessage;

	public ReturnMessage_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_msg_id = idAssigner.createUUID();
		// The generated id serves as both the unique id and the instance-map key.
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ReturnMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((ReturnMessage_c)elem).getMsg_id())) && this != elem) return false;
		// Otherwise equal message ids mean the same element.
		return getMsg_id().equals(((ReturnMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}

	public void relateAcrossR1018To(Message_c target) {
		relateAcrossR1018To(target, true);
	}
	public void relateAcrossR1018To(Message_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeMessage) {
			return;
		}
		// Replacing a linked message clears that message's back pointer first. When the
		// environment variable PTC_MCC_ENABLED parses as true, the replacement is also logged,
		// since no unrelate came before it.
		if (IsSupertypeMessage != null) {
			IsSupertypeMessage.clearBackPointerR1018To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ReturnMessage_c.relateAcrossR1018To(Message_c target)", "Relate performed across R1018 from Return Message to Message without unrelate of prior instance.");
			}
		}
		IsSupertypeMessage = target;
		target.setBackPointerR1018To(this);
		// The new message counts this link through addRef.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1018", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ReturnMessage_c[] getManyMSG_RsOnR1018(Message_c[] targets) {
		if (targets == null) {
			return new ReturnMessage_c[0];
		}
		// A LinkedHashSet drops repeats while keeping the order of the messages given; a null
		// array returns a new empty array.
		java.util.LinkedHashSet<ReturnMessage_c> elementsSet = new java.util.LinkedHashSet<ReturnMessage_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].backPointer_IsSubtypeReturnMessageIsSubtype_R1018 != null) {
				elementsSet.add(targets[i].backPointer_IsSubtypeReturnMessageIsSubtype_R1018);
			}
		}
		return elementsSet.toArray(new ReturnMessage_c[elementsSet.size()]);
	}
}
