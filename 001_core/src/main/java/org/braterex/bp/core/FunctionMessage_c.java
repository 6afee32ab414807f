/*
 * Ties a function message to its synchronous message across R1020 and takes that message's id as
 * its own. Relating swaps the id, re-keys the instance map entry, sets the supertype's back
 * pointer and adds a reference. getOneMSG_FOnR1020 follows that back pointer from the supertype.
 * Dispose undoes the link, drops the reference and deletes this instance.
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
 * A function message: the subtype (R1020) of a synchronous message that a function formalizes.
 */
public class FunctionMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	SynchronousMessage_c IsSupertypeSynchronousMessage;

	public FunctionMessage_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof FunctionMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((FunctionMessage_c)elem).getId())) && this != elem) return false;
		return getId().equals(((FunctionMessage_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR1020To(SynchronousMessage_c target) {
		relateAcrossR1020To(target, true);
	}
	public void relateAcrossR1020To(SynchronousMessage_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeSynchronousMessage) {
			return;
		}
		if (IsSupertypeSynchronousMessage != null) {
			IsSupertypeSynchronousMessage.clearBackPointerR1020To(this);
		}
		IsSupertypeSynchronousMessage = target;
		// The old key must be captured before m_id changes, so updateInstanceKey can move the
		// entry from the old id to the new one; e.g. a message keyed by id A becomes keyed by the
		// synchronous message's id B.
		Object oldKey = getInstanceKey();
		m_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1020To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static FunctionMessage_c getOneMSG_FOnR1020(SynchronousMessage_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeFunctionMessageIsSubtype_R1020;
		}
		return null;
	}

	/**
	 * Unlinks this function message from its synchronous message and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Function Message", " Operation entered: FunctionMessage::Dispose");
		// Read into a local because the field is nulled before removeRef is called on the message.
		SynchronousMessage_c v_sm = IsSupertypeSynchronousMessage;
		if (v_sm != null) {
			v_sm.clearBackPointerR1020To(this);
			IsSupertypeSynchronousMessage = null;
			v_sm.removeRef();
			// This relationship-changed event fires whenever a link existed; unlike relate,
			// Dispose has no flag to silence it.
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, v_sm, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
		// The deletion event is sent only when delete() reports true.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
