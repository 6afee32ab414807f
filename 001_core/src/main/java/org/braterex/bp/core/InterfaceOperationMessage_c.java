/*
 * Models a synchronous message formalized by an interface operation as a subtype that takes its
 * identity from a SynchronousMessage_c supertype across R1020. The constructor registers the
 * instance under a fresh id. Relating to a supertype replaces that id with the supertype's and
 * re-keys the instance map, so the link has to be made before the id is relied on. The supertype
 * holds the back pointer that getOneMSG_IOPOnR1020 reads, and Dispose undoes the link and its
 * reference before deleting.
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
 * A synchronous message formalized with an interface operation; a kind of synchronous message (R1020).
 */
public class InterfaceOperationMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances; it creates the fresh id each constructor uses until an R1020 link
	 * replaces it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	SynchronousMessage_c IsSupertypeSynchronousMessage;
	public InterfaceOperationMessage_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_msg_id = idAssigner.createUUID();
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
		if (!(elem instanceof InterfaceOperationMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((InterfaceOperationMessage_c)elem).getMsg_id())) && this != elem) return false;
		// Compares by id only, so after R1020 two messages linked to supertypes with the same id
		// count as identical.
		return getMsg_id().equals(((InterfaceOperationMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}

	public static InterfaceOperationMessage_c getOneMSG_IOPOnR1020(SynchronousMessage_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020;
		}
		return null;
	}

	public void relateAcrossR1020To(SynchronousMessage_c target) {
		relateAcrossR1020To(target, true);
	}
	/**
	 * Relinks without a prior unrelate: the old supertype loses its back pointer first, and the
	 * log line is written only when the environment variable reads "true" in any case, since
	 * Boolean.valueOf gives false for an unset variable.
	 */
	public void relateAcrossR1020To(SynchronousMessage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeSynchronousMessage) {
			return;
		}
		if (IsSupertypeSynchronousMessage != null) {
			IsSupertypeSynchronousMessage.clearBackPointerR1020To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfaceOperationMessage_c.relateAcrossR1020To(SynchronousMessage_c target)", "Relate performed across R1020 from Interface Operation Message to Synchronous Message without unrelate of prior instance.");
			}
		}
		IsSupertypeSynchronousMessage = target;
		// The old key must be read before the id changes, or updateInstanceKey could not find the
		// map entry to move.
		Object oldKey = getInstanceKey();
		m_msg_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1020To(this);
		// Each link adds one reference to the supertype; Dispose gives it back with removeRef.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Unlinks this interface operation message from its synchronous message and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Interface Operation Message", " Operation entered: InterfaceOperationMessage::Dispose");
		SynchronousMessage_c v_sm = IsSupertypeSynchronousMessage;
		if (v_sm != null) {
			v_sm.clearBackPointerR1020To(this);
			IsSupertypeSynchronousMessage = null;
			v_sm.removeRef();
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, v_sm, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
		// The deletion event fires only when delete reports success; the R1020 unlink above
		// happens either way.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
