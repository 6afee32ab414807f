/*
 * Subtype of AsynchronousMessage_c across R1019 that uses its supertype's msg id as its own key
 * and is formalized by an InterfaceSignal_c across R1021. Relating to the supertype copies its id
 * and re-keys the instance map entry. Each relate also sets the target's back pointer and adds a
 * reference, and each unrelate reverses those steps. Dispose drops both links before deleting, and
 * Get_name reads the name through the R1021 signal, so the shown name follows whichever signal is
 * linked.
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
 * An asynchronous message formalized with an interface signal (held across R1021).
 * Subtype of AsynchronousMessage_c across R1019.
 */
public class SignalMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_msg_id;
	AsynchronousMessage_c IsSupertypeAsynchronousMessage;
	InterfaceSignal_c IsFormalizedByInterfaceSignal;

	/**
	 * Takes the id as given after IdAssigner.preprocessUUID and fires no creation event; only the
	 * constructor without an id fires one, after this one has keyed the instance.
	 */
	public SignalMessage_c(ModelRoot modelRoot, UUID p_m_msg_id) {
		super(modelRoot);
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}

	public SignalMessage_c(ModelRoot modelRoot) {
		// A fresh UUID from the class-wide assigner is passed to the other constructor, so both
		// paths register in the instance map the same way.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SignalMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((SignalMessage_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((SignalMessage_c)elem).getMsg_id());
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
		if (IsSupertypeAsynchronousMessage != null) {
			IsSupertypeAsynchronousMessage.clearBackPointerR1019To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SignalMessage_c.relateAcrossR1019To(AsynchronousMessage_c target)", "Relate performed across R1019 without unrelate of prior instance.");
			}
		}
		IsSupertypeAsynchronousMessage = target;
		// The old key is read before m_msg_id is overwritten so updateInstanceKey can move the map
		// entry; without it, lookups by the supertype's id would miss this instance.
		Object oldKey = getInstanceKey();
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
		// Nothing to undo when either side is null; unrelating a message that has no supertype is
		// a silent no-op.
		if (target == null || IsSupertypeAsynchronousMessage == null) {
			return;
		}
		// A mismatched target is logged with a stack trace, and the links are left unchanged.
		if (target != IsSupertypeAsynchronousMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1019", e);
			return;
		}
		// Only the links and the reference count are undone here; m_msg_id keeps the id copied
		// from the former supertype.
		target.clearBackPointerR1019To(this);
		IsSupertypeAsynchronousMessage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1019", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static SignalMessage_c getOneMSG_SIGOnR1019(AsynchronousMessage_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeSignalMessageIsSubtype_R1019;
		}
		return null;
	}
	public static SignalMessage_c getOneMSG_SIGOnR1019(AsynchronousMessage_c target, boolean loadComponent) {
		return getOneMSG_SIGOnR1019(target);
	}

	/**
	 * Scans every SignalMessage_c in the model root's instance list while holding that list's
	 * lock, keeping those the test accepts; a null test keeps all of them. The result is a new
	 * array, empty when nothing matches.
	 */
	public static SignalMessage_c[] SignalMessageInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(SignalMessage_c.class);
		ArrayList<SignalMessage_c> matches = new ArrayList<SignalMessage_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((SignalMessage_c) x);
				}
			}
		}
		return matches.toArray(new SignalMessage_c[matches.size()]);
	}

	public void relateAcrossR1021To(InterfaceSignal_c target) {
		relateAcrossR1021To(target, true);
	}
	public void relateAcrossR1021To(InterfaceSignal_c target, boolean notifyChanges) {
		// Re-relating to the signal already linked is a no-op, so addRef runs once per link.
		if (target == null || target == IsFormalizedByInterfaceSignal) {
			return;
		}
		if (IsFormalizedByInterfaceSignal != null) {
			IsFormalizedByInterfaceSignal.clearBackPointerR1021To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SignalMessage_c.relateAcrossR1021To(InterfaceSignal_c target)", "Relate performed across R1021 without unrelate of prior instance.");
			}
		}
		IsFormalizedByInterfaceSignal = target;
		target.setBackPointerR1021To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1021", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1021From(InterfaceSignal_c target) {
		unrelateAcrossR1021From(target, true);
	}
	public void unrelateAcrossR1021From(InterfaceSignal_c target, boolean notifyChanges) {
		if (target == null || IsFormalizedByInterfaceSignal == null) {
			return;
		}
		if (target != IsFormalizedByInterfaceSignal) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1021", e);
			return;
		}
		target.clearBackPointerR1021To(this);
		IsFormalizedByInterfaceSignal = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1021", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Signal Message", " Operation entered: SignalMessage::Dispose");
		// Both links are removed first, so the supertype and the signal drop their back pointers
		// and references before deletion. The deleted event fires only when delete() reports true.
		if (IsSupertypeAsynchronousMessage != null) {
			unrelateAcrossR1019From(IsSupertypeAsynchronousMessage);
		}
		if (IsFormalizedByInterfaceSignal != null) {
			unrelateAcrossR1021From(IsFormalizedByInterfaceSignal);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * The name the views show for this signal message.
	 */
	public String Get_name() {
		Ooaofooa.log.println(2, "Signal Message", " Operation entered: SignalMessage::Get_name");
		InterfaceSignal_c v_signal = InterfaceSignal_c.getOneC_ASOnR1021(this);
		// With no signal linked across R1021 the name is the empty string rather than null.
		if (v_signal != null) {
			return v_signal.getName();
		}
		return "";
	}
}
