/*
 * Represents the informal subtype of a synchronous message, which takes its identity from its
 * supertype. A new instance registers itself in its model root's instance map under a one-element
 * key holding its message id. Relating it across R1020 replaces that id with the supertype's id
 * and re-keys the map entry, while the supertype keeps a back pointer that getOneMSG_ISMOnR1020
 * reads. Relate and unrelate keep both ends and the supertype's reference count in step, and by
 * default announce the change to the default Ooaofooa instance. Dispose unlinks the supertype
 * before deleting the instance.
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
 * The informal subtype of a synchronous message (R1020).
 */
public class InformalSynchronousMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of this class; the one-argument constructor draws fresh ids from
	 * it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	SynchronousMessage_c IsSupertypeSynchronousMessage;

	public InformalSynchronousMessage_c(ModelRoot modelRoot, UUID p_m_msg_id) {
		super(modelRoot);
		// The supplied id goes through preprocessUUID first, and the result, not the raw argument,
		// becomes both the unique id and the map key.
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}

	public InformalSynchronousMessage_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID());
		// Only this constructor fires the created event; the two-argument form registers the
		// instance without one.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InformalSynchronousMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((InformalSynchronousMessage_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((InformalSynchronousMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}

	public void relateAcrossR1020To(SynchronousMessage_c target) {
		relateAcrossR1020To(target, true);
	}
	public void relateAcrossR1020To(SynchronousMessage_c target, boolean notifyChanges) {
		// Relating to null or to the supertype already linked does nothing: no event is fired and
		// no reference is added.
		if (target == null || target == IsSupertypeSynchronousMessage) {
			return;
		}
		// An existing supertype is detached first, so its back pointer no longer names this
		// instance.
		if (IsSupertypeSynchronousMessage != null) {
			IsSupertypeSynchronousMessage.clearBackPointerR1020To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InformalSynchronousMessage_c.relateAcrossR1020To(SynchronousMessage_c target)", "Relate performed across R1020 without unrelate of prior instance.");
			}
		}
		IsSupertypeSynchronousMessage = target;
		// The old key must be read before m_msg_id changes, since updateInstanceKey needs it to
		// find the existing map entry.
		Object oldKey = getInstanceKey();
		m_msg_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1020To(this);
		// Each successful relate adds one reference to the target, and unrelateAcrossR1020From
		// removes one.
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
		// A target other than the linked supertype is logged with a stack trace, and nothing is
		// cleared.
		if (target != IsSupertypeSynchronousMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1020", e);
			return;
		}
		target.clearBackPointerR1020To(this);
		IsSupertypeSynchronousMessage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1020", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the supertype's back pointer, so the result is null when target is null or has no
	 * informal subtype linked.
	 */
	public static InformalSynchronousMessage_c getOneMSG_ISMOnR1020(SynchronousMessage_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeInformalSynchronousMessageIsSubtype_R1020;
		}
		return null;
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Informal Synchronous Message", " Operation entered: InformalSynchronousMessage::Dispose");
		// Unrelating first clears the supertype's back pointer and drops its reference before this
		// instance is removed.
		if (IsSupertypeSynchronousMessage != null) {
			unrelateAcrossR1020From(IsSupertypeSynchronousMessage);
		}
		// The deleted event is fired only when delete() reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
