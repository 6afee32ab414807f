/*
 * Links one message to one communication across R1135, keeping a forward reference to each partner
 * and the matching back pointer on the partner's side. Each relate clears the old partner's back
 * pointer, sets the new one, adds a reference to the new partner and, when asked, fires a
 * relationship change on the default model root. getOneCOMM_MICOnR1135 reads the back pointer held
 * by the message, so it finds this instance only after relateAcrossR1135To(Message_c) has run.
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
 * The place of a message (R1135) in a communication diagram (R1135).
 */
public class MessageInCommunication_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of this class; each constructor call draws a fresh id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	Message_c PlacesMessage;
	Communication_c IsInCommunication;

	public MessageInCommunication_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The new id serves both as the unique id and as the one-element key under which the
		// instance is put in its model root's map; getInstanceKey builds the same key.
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
		if (!(elem instanceof MessageInCommunication_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((MessageInCommunication_c)elem).getId())) && this != elem) return false;
		// In a compare root the NULL_UUID check is skipped, so two instances that both hold
		// NULL_UUID count as equal there.
		return getId().equals(((MessageInCommunication_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR1135To(Message_c target) {
		relateAcrossR1135To(target, true);
	}
	public void relateAcrossR1135To(Message_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the partner already held changes nothing: no reference is added and no event
		// fires.
		if (target == PlacesMessage) {
			return;
		}
		// Replacing a message only clears the old one's back pointer; the old one gets no
		// removeRef and no unrelate event. The log line is written only when the environment
		// variable reads "true", ignoring case.
		if (PlacesMessage != null) {
			PlacesMessage.clearBackPointerR1135To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "MessageInCommunication_c.relateAcrossR1135To(Message_c target)", "Relate performed across R1135 from Message In Communication to Message without unrelate of prior instance.");
			}
		}
		PlacesMessage = target;
		target.setBackPointerR1135To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1135", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Returns null for a null message or for one that no instance has been related to.
	 */
	public static MessageInCommunication_c getOneCOMM_MICOnR1135(Message_c target) {
		if (target != null) {
			return target.backPointer_IsPlacedByMessageInCommunication_R1135;
		}
		return null;
	}

	public void relateAcrossR1135To(Communication_c target) {
		relateAcrossR1135To(target, true);
	}
	public void relateAcrossR1135To(Communication_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// The communication side follows the same steps as the message side above.
		if (target == IsInCommunication) {
			return;
		}
		if (IsInCommunication != null) {
			IsInCommunication.clearBackPointerR1135To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "MessageInCommunication_c.relateAcrossR1135To(Communication_c target)", "Relate performed across R1135 from Message In Communication to Communication without unrelate of prior instance.");
			}
		}
		IsInCommunication = target;
		target.setBackPointerR1135To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1135", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
