/*
 * Models an event argument, which is a subtype of MessageArgument_c across R1013 and also points
 * across R1017 at the StateMachineEventDataItem_c it supplies a value for. The constructor that
 * takes an id registers the instance under it without announcing creation. The no-argument
 * constructor draws a fresh id, delegates, and then fires the created event. Relating across R1013
 * replaces this argument's id with the supertype's and re-keys the instance map, while R1017 only
 * sets a pointer. Each relate and unrelate updates the target's back pointer and reference count
 * and, unless notifyChanges is false, fires a relationship delta.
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
 * A formal message argument (subtype across R1013) carrying a value for its StateMachineEventDataItem (R1017).
 */
public class EventArgument_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_arg_id;
	MessageArgument_c IsSupertypeMessageArgument;
	/**
	 * Set and cleared only through the R1017 relate and unrelate methods; it plays no part in the
	 * instance key.
	 */
	StateMachineEventDataItem_c IsValueOfStateMachineEventDataItem;

	public EventArgument_c(ModelRoot modelRoot, UUID p_m_arg_id) {
		super(modelRoot);
		m_arg_id = IdAssigner.preprocessUUID(p_m_arg_id);
		setUniqueId(m_arg_id);
		Object[] key = {m_arg_id};
		addInstanceToMap(key);
	}

	public EventArgument_c(ModelRoot modelRoot) {
		// The id is created before the delegated constructor runs, so the instance is keyed under
		// it from the start; only this path fires the created event.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_arg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof EventArgument_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getArg_id())
			|| IdAssigner.NULL_UUID.equals(((EventArgument_c)elem).getArg_id())) && this != elem) return false;
		return getArg_id().equals(((EventArgument_c)elem).getArg_id());
	}

	public UUID getArg_id() {
		return m_arg_id;
	}

	public void relateAcrossR1013To(MessageArgument_c target) {
		relateAcrossR1013To(target, true);
	}
	public void relateAcrossR1013To(MessageArgument_c target, boolean notifyChanges) {
		// Null or the already related target returns at once, so repeated relates add no extra
		// reference or delta.
		if (target == null || target == IsSupertypeMessageArgument) {
			return;
		}
		if (IsSupertypeMessageArgument != null) {
			// A prior supertype loses its back pointer to this argument before the new one is
			// stored.
			IsSupertypeMessageArgument.clearBackPointerR1013To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EventArgument_c.relateAcrossR1013To(MessageArgument_c target)", "Relate performed across R1013 without unrelate of prior instance.");
			}
		}
		IsSupertypeMessageArgument = target;
		// Only m_arg_id feeds the key, so reading it after the supertype field is set still gives
		// the pre-relate key; for example, {fresh id} becomes {the message argument's id}.
		Object oldKey = getInstanceKey();
		m_arg_id = target.getArg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1013To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1013", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1013From(MessageArgument_c target) {
		unrelateAcrossR1013From(target, true);
	}
	public void unrelateAcrossR1013From(MessageArgument_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeMessageArgument == null) {
			return;
		}
		// An instance other than the current supertype is rejected with a logged stack trace, and
		// the link stays intact.
		if (target != IsSupertypeMessageArgument) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1013", e);
			return;
		}
		target.clearBackPointerR1013To(this);
		IsSupertypeMessageArgument = null;
		// The id copied on relate is kept, so the instance stays in the map under its former
		// supertype's id.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1013", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1017To(StateMachineEventDataItem_c target) {
		relateAcrossR1017To(target, true);
	}
	public void relateAcrossR1017To(StateMachineEventDataItem_c target, boolean notifyChanges) {
		if (target == null || target == IsValueOfStateMachineEventDataItem) {
			return;
		}
		if (IsValueOfStateMachineEventDataItem != null) {
			IsValueOfStateMachineEventDataItem.clearBackPointerR1017To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "EventArgument_c.relateAcrossR1017To(StateMachineEventDataItem_c target)", "Relate performed across R1017 without unrelate of prior instance.");
			}
		}
		IsValueOfStateMachineEventDataItem = target;
		// Unlike R1013, this link leaves m_arg_id and the map key unchanged.
		target.setBackPointerR1017To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1017", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1017From(StateMachineEventDataItem_c target) {
		unrelateAcrossR1017From(target, true);
	}
	public void unrelateAcrossR1017From(StateMachineEventDataItem_c target, boolean notifyChanges) {
		if (target == null || IsValueOfStateMachineEventDataItem == null) {
			return;
		}
		// A mismatched data item is logged with a stack trace and the existing link is left alone.
		if (target != IsValueOfStateMachineEventDataItem) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1017", e);
			return;
		}
		target.clearBackPointerR1017To(this);
		IsValueOfStateMachineEventDataItem = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1017", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Event Argument", " Operation entered: EventArgument::Dispose");
		if (IsSupertypeMessageArgument != null) {
			// The unrelate runs with notifyChanges true, so listeners see each removal before the
			// deletion delta.
			unrelateAcrossR1013From(IsSupertypeMessageArgument);
		}
		// The R1017 link is cleared as well, so the data item drops its back pointer and reference
		// before deletion.
		if (IsValueOfStateMachineEventDataItem != null) {
			unrelateAcrossR1017From(IsValueOfStateMachineEventDataItem);
		}
		// The deletion delta fires only when delete() reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
