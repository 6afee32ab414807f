/*
 * Models an informal asynchronous message, the subtype across R1019 of an asynchronous message,
 * keyed by a message id. It can be built with a given id, which announces nothing, or with a fresh
 * UUID, which fires a creation delta. Relating to a supertype adopts that supertype's message id
 * and re-keys the instance in the model root. Unrelate checks that the target is the linked
 * supertype, Dispose combines unrelate and delete, and the static methods find the subtype from a
 * supertype or filter every instance in a model root.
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
 * The informal subtype of an asynchronous message.
 * Subtype of AsynchronousMessage_c across R1019.
 */
public class InformalAsynchronousMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	AsynchronousMessage_c IsSupertypeAsynchronousMessage;

	public InformalAsynchronousMessage_c(ModelRoot modelRoot, UUID p_m_msg_id) {
		super(modelRoot);
		// The supplied id passes through IdAssigner.preprocessUUID before it becomes the unique id
		// and the map key.
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}

	public InformalAsynchronousMessage_c(ModelRoot modelRoot) {
		// Delegates to the keyed constructor with a fresh UUID, then fires the created delta,
		// which the keyed constructor alone does not.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InformalAsynchronousMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((InformalAsynchronousMessage_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((InformalAsynchronousMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}

	public void relateAcrossR1019To(AsynchronousMessage_c target) {
		relateAcrossR1019To(target, true);
	}
	public void relateAcrossR1019To(AsynchronousMessage_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeAsynchronousMessage) {
			return;
		}
		// Relating over an existing supertype still proceeds after the old back pointer is
		// cleared.
		if (IsSupertypeAsynchronousMessage != null) {
			IsSupertypeAsynchronousMessage.clearBackPointerR1019To(this);
			// The warning is logged only when the PTC_MCC_ENABLED environment variable reads as
			// true; Boolean.valueOf ignores case and treats null or any other text as false.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InformalAsynchronousMessage_c.relateAcrossR1019To(AsynchronousMessage_c target)", "Relate performed across R1019 without unrelate of prior instance.");
			}
		}
		IsSupertypeAsynchronousMessage = target;
		// The old key is captured before the id changes, since updateInstanceKey needs both the
		// old and the new key.
		Object oldKey = getInstanceKey();
		// Example: a supertype with message id M gives this subtype id M and key {M}.
		m_msg_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1019To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1019", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1019From(AsynchronousMessage_c target) {
		unrelateAcrossR1019From(target, true);
	}
	public void unrelateAcrossR1019From(AsynchronousMessage_c target, boolean notifyChanges) {
		// A null target, or no current supertype, returns silently.
		if (target == null || IsSupertypeAsynchronousMessage == null) {
			return;
		}
		// A different target is logged with a stack trace and leaves the link unchanged.
		if (target != IsSupertypeAsynchronousMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1019", e);
			return;
		}
		target.clearBackPointerR1019To(this);
		IsSupertypeAsynchronousMessage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1019", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InformalAsynchronousMessage_c getOneMSG_IAMOnR1019(AsynchronousMessage_c target) {
		if (target != null) {
			// Reads the supertype's back pointer directly, so no search is needed; a null
			// supertype gives null.
			return target.backPointer_IsSubtypeInformalAsynchronousMessageIsSubtype_R1019;
		}
		return null;
	}
	public static InformalAsynchronousMessage_c getOneMSG_IAMOnR1019(AsynchronousMessage_c target, boolean loadComponent) {
		return getOneMSG_IAMOnR1019(target);
	}

	public static InformalAsynchronousMessage_c[] InformalAsynchronousMessageInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(InformalAsynchronousMessage_c.class);
		ArrayList<InformalAsynchronousMessage_c> matches = new ArrayList<InformalAsynchronousMessage_c>();
		// Iterates while holding the instance list's monitor; a null test accepts every instance,
		// and matches come back as a new array in list order.
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((InformalAsynchronousMessage_c) x);
				}
			}
		}
		return matches.toArray(new InformalAsynchronousMessage_c[matches.size()]);
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Informal Asynchronous Message", " Operation entered: InformalAsynchronousMessage::Dispose");
		// Unlinks only when linked, which keeps the unrelate from running against a null target.
		if (IsSupertypeAsynchronousMessage != null) {
			unrelateAcrossR1019From(IsSupertypeAsynchronousMessage);
		}
		// The deleted event fires only when delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
