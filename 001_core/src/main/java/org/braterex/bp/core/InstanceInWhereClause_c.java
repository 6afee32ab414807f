/*
 * Represents an instance visited by a where clause, linking a local selected reference across
 * R3006 to the instance being examined across R3014. It has no id of its own: it starts under the
 * NULL_UUID key and takes the local's id when related across R3006, which re-keys it in the model
 * root's map. Dispose tears down both links, firing a relation-changed event for each, before
 * deleting the object. InstanceInWhereClauseInstances scans every registered instance with an
 * optional filter.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An instance visited by a where clause while it runs; the local selected reference iterating
 * over it keeps it across R3006.
 */
public class InstanceInWhereClause_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_local_id;
	/**
	 * Forward link across R3006; the local keeps this object in its own back pointer, which
	 * getOneL_IWCOnR3006 reads.
	 */
	LocalSelectedReference_c IsVisitedDuringWhereClauseExecutionByLocalSelectedReference;
	Instance_c IsInstance;

	public InstanceInWhereClause_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Until related, every new instance is filed under the same NULL_UUID key.
		m_local_id = IdAssigner.NULL_UUID;
		Object[] key = {m_local_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_local_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceInWhereClause_c)) return false;
		InstanceInWhereClause_c other = (InstanceInWhereClause_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_local_id) || IdAssigner.NULL_UUID.equals(other.m_local_id)) && this != elem) return false;
		return m_local_id.equals(other.m_local_id);
	}

	public void relateAcrossR3006To(LocalSelectedReference_c target, boolean notifyChanges) {
		if (target == null || target == IsVisitedDuringWhereClauseExecutionByLocalSelectedReference) {
			return;
		}
		// Read before the id changes so the map entry filed under the old key can be moved.
		Object oldKey = getInstanceKey();
		if (IsVisitedDuringWhereClauseExecutionByLocalSelectedReference != null) {
			IsVisitedDuringWhereClauseExecutionByLocalSelectedReference.clearBackPointerR3006To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceInWhereClause_c.relateAcrossR3006To(LocalSelectedReference_c target)", "Relate performed across R3006 from Instance In Where Clause to LocalSelectedReference_c without unrelate of prior instance.");
			}
		}
		IsVisitedDuringWhereClauseExecutionByLocalSelectedReference = target;
		// The key becomes the local's id, so each local that this object has been related to
		// determines where it is filed.
		m_local_id = target.getLocal_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR3006To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3006", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR3006From(LocalSelectedReference_c target, boolean notifyChanges) {
		if (target == null || IsVisitedDuringWhereClauseExecutionByLocalSelectedReference == null) {
			return;
		}
		// A mismatched target is logged with a stack trace, and nothing is changed.
		if (target != IsVisitedDuringWhereClauseExecutionByLocalSelectedReference) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R3006", e);
			return;
		}
		target.clearBackPointerR3006To(this);
		// The id is refreshed from the local before the link is dropped, so after unrelate the key
		// stays at the local's id and the map entry is not moved.
		m_local_id = IsVisitedDuringWhereClauseExecutionByLocalSelectedReference.getLocal_id();
		IsVisitedDuringWhereClauseExecutionByLocalSelectedReference = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "3006", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InstanceInWhereClause_c getOneL_IWCOnR3006(LocalSelectedReference_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IteratesOverInstanceInWhereClauseIteratesOver_R3006;
	}

	/**
	 * Returns the same back pointer as the one-argument overload.
	 */
	public static InstanceInWhereClause_c getOneL_IWCOnR3006(LocalSelectedReference_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IteratesOverInstanceInWhereClauseIteratesOver_R3006;
	}

	public static InstanceInWhereClause_c[] InstanceInWhereClauseInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		// The list is read under its own lock, and a null test matches every instance.
		InstanceList instances = modelRoot.getInstanceList(InstanceInWhereClause_c.class);
		java.util.Vector<InstanceInWhereClause_c> matches = new java.util.Vector<InstanceInWhereClause_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				InstanceInWhereClause_c x = (InstanceInWhereClause_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		// copyInto fills an array sized to the matches, so no matches yields a zero-length array,
		// never null.
		InstanceInWhereClause_c[] ret_set = new InstanceInWhereClause_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getLocal_id() {
		// Derived from the live link rather than m_local_id, so it returns NULL_UUID whenever no
		// local is linked, even when m_local_id still holds an id after unrelate.
		if (IsVisitedDuringWhereClauseExecutionByLocalSelectedReference != null) {
			return IsVisitedDuringWhereClauseExecutionByLocalSelectedReference.getLocal_id();
		}
		return IdAssigner.NULL_UUID;
	}

	/**
	 * Unlinks the where-clause local still iterating over this instance, then deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Instance In Where Clause", " Operation entered: InstanceInWhereClause::Dispose");
		// The R3006 unlink goes through unrelateAcrossR3006From so the local's back pointer and
		// reference count are updated and an event fires.
		if (IsVisitedDuringWhereClauseExecutionByLocalSelectedReference != null) {
			unrelateAcrossR3006From(IsVisitedDuringWhereClauseExecutionByLocalSelectedReference, true);
		}
		if (IsInstance != null) {
			// The R3014 link is torn down inline: the instance's back pointer is cleared, the
			// field nulled and the reference released before the event fires, always with
			// notification.
			Instance_c instance = IsInstance;
			instance.clearBackPointerR3014To(this);
			IsInstance = null;
			instance.removeRef();
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(new RelationshipChangeModelDelta(256, this, instance, "3014", ""));
		}
		// The deleted event fires only when delete() succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	public void relateAcrossR3014To(Instance_c target) {
		relateAcrossR3014To(target, true);
	}
	public void relateAcrossR3014To(Instance_c target, boolean notifyChanges) {
		if (target == null || target == IsInstance) {
			return;
		}
		// Switching instances clears the old instance's back pointer first, and logs when
		// PTC_MCC_ENABLED parses as true.
		if (IsInstance != null) {
			IsInstance.clearBackPointerR3014To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InstanceInWhereClause_c.relateAcrossR3014To(Instance_c target)", "Relate performed across R3014 from Instance In Where Clause to Instance_c without unrelate of prior instance.");
			}
		}
		IsInstance = target;
		target.setBackPointerR3014To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3014", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
