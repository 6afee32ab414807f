/*
 * Holds an operation message keyed by a UUID that it takes over from its synchronous message
 * supertype once related across R1020, and links it across R1011 to the operation that formalizes
 * it. Relates store the forward reference, set the target's back pointer and add a reference.
 * Unrelates require the given target to be the current one, then clear the back pointer and remove
 * the reference. Dispose drops both links before deleting, and Get_name reads the name of the
 * related operation.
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
 * A synchronous message formalized with an operation of a class: subtype across R1020, holding
 * its operation across R1011.
 */
public class OperationMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	SynchronousMessage_c IsSupertypeSynchronousMessage;
	Operation_c IsFormalizedByOperation;

	/**
	 * Takes the given id after IdAssigner.preprocessUUID; this constructor fires no creation
	 * event, only the one-argument constructor does, after delegating here.
	 */
	public OperationMessage_c(ModelRoot modelRoot, UUID p_m_msg_id) {
		super(modelRoot);
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}

	public OperationMessage_c(ModelRoot modelRoot) {
		// A fresh UUID serves as the key until relateAcrossR1020To replaces it with the
		// supertype's id.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof OperationMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((OperationMessage_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((OperationMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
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
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "OperationMessage_c.relateAcrossR1020To(SynchronousMessage_c target)", "Relate performed across R1020 without unrelate of prior instance.");
			}
		}
		IsSupertypeSynchronousMessage = target;
		// The old key is captured just before the id changes; updateInstanceKey then moves the map
		// entry, for example from the fresh UUID to the synchronous message's msg id.
		Object oldKey = getInstanceKey();
		m_msg_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1020To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1020From(SynchronousMessage_c target) {
		unrelateAcrossR1020From(target, true);
	}
	public void unrelateAcrossR1020From(SynchronousMessage_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeSynchronousMessage == null) {
			return;
		}
		// Unrelating from a synchronous message other than the current one logs a stack trace and
		// changes nothing.
		if (target != IsSupertypeSynchronousMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1020", e);
			return;
		}
		target.clearBackPointerR1020To(this);
		// m_msg_id is left as the supertype's id, so the instance keeps that key after the link is
		// gone.
		IsSupertypeSynchronousMessage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1011To(Operation_c target) {
		relateAcrossR1011To(target, true);
	}
	public void relateAcrossR1011To(Operation_c target, boolean notifyChanges) {
		// R1011 does not feed the key: relating to an operation changes no id, only the forward
		// and back pointers and the target's reference count.
		if (target == null || target == IsFormalizedByOperation) {
			return;
		}
		if (IsFormalizedByOperation != null) {
			IsFormalizedByOperation.clearBackPointerR1011To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "OperationMessage_c.relateAcrossR1011To(Operation_c target)", "Relate performed across R1011 without unrelate of prior instance.");
			}
		}
		IsFormalizedByOperation = target;
		target.setBackPointerR1011To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1011", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1011From(Operation_c target) {
		unrelateAcrossR1011From(target, true);
	}
	public void unrelateAcrossR1011From(Operation_c target, boolean notifyChanges) {
		if (target == null || IsFormalizedByOperation == null) {
			return;
		}
		if (target != IsFormalizedByOperation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1011", e);
			return;
		}
		target.clearBackPointerR1011To(this);
		IsFormalizedByOperation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1011", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static OperationMessage_c getOneMSG_OOnR1020(SynchronousMessage_c target) {
		if (target != null) {
			// Returns the back pointer set by setBackPointerR1020To during relate; null when the
			// target is null or has no related operation message.
			return target.backPointer_IsSubtypeOperationMessageIsSubtype_R1020;
		}
		return null;
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Operation Message", " Operation entered: OperationMessage::Dispose");
		if (IsSupertypeSynchronousMessage != null) {
			unrelateAcrossR1020From(IsSupertypeSynchronousMessage);
		}
		if (IsFormalizedByOperation != null) {
			unrelateAcrossR1011From(IsFormalizedByOperation);
		}
		// The deleted event fires only when delete returns true.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * The name the views show for this operation message.
	 */
	public String Get_name() {
		Ooaofooa.log.println(2, "Operation Message", " Operation entered: OperationMessage::Get_name");
		// A message whose lookup finds no operation gets the empty string.
		Operation_c v_operation = Operation_c.getOneO_TFROnR1011(this);
		if (v_operation != null) {
			return v_operation.getName();
		}
		return "";
	}
}
