/*
 * Records, as a model element, that one packageable element was found visible for one component
 * result set. It keeps a forward link to the result set across R8008 and one to the packageable
 * element across R8004. A relate that gets past its guard registers this instance in the target's
 * back-pointer list and adds a reference to the target. getManyPE_CVSsOnR8008 reads that list on
 * the result set to list its visibilities. Dispose undoes both links before deleting the instance,
 * so each target loses its back pointer and its reference first.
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
 * That a packageable element (R8004) was found visible for a result set (R8008).
 */
public class ComponentVisibility_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances of this class; it makes the id when the one-argument constructor is
	 * used.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ComponentResultSet_c IsFoundInComponentResultSet;
	PackageableElement_c RefersToPackageableElement;

	/**
	 * The given id goes through IdAssigner.preprocessUUID, becomes the unique id and keys the
	 * instance in the model root's map as the one-element array {id}. Unlike the one-argument
	 * constructor, this one fires no created delta.
	 */
	public ComponentVisibility_c(ModelRoot modelRoot, UUID p_m_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	/**
	 * Makes a fresh id through the shared assigner, then announces the new element to Ooaofooa's
	 * listeners.
	 */
	public ComponentVisibility_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ComponentVisibility_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ComponentVisibility_c)elem).getId())) && this != elem) return false;
		// Otherwise two instances are the same when their id values are equal, even if they are
		// distinct objects.
		return getId().equals(((ComponentVisibility_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR8008To(ComponentResultSet_c target) {
		relateAcrossR8008To(target, true);
	}
	/**
	 * Relating to null or to the current result set does nothing. A different prior result set
	 * first loses this instance from its back-pointer list. The switch is logged only when the
	 * environment variable PTC_MCC_ENABLED parses as true.
	 */
	public void relateAcrossR8008To(ComponentResultSet_c target, boolean notifyChanges) {
		if (target == null || target == IsFoundInComponentResultSet) {
			return;
		}
		if (IsFoundInComponentResultSet != null) {
			IsFoundInComponentResultSet.clearBackPointerR8008To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentVisibility_c.relateAcrossR8008To(ComponentResultSet_c target)", "Relate performed across R8008 without unrelate of prior instance.");
			}
		}
		IsFoundInComponentResultSet = target;
		target.setBackPointerR8008To(this);
		// Balanced by removeRef in unrelateAcrossR8008From.
		target.addRef();
		// Passing false lets a caller change the link without firing a relationship-change delta.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8008", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8008From(ComponentResultSet_c target) {
		unrelateAcrossR8008From(target, true);
	}
	/**
	 * Only the result set currently related can be unrelated. Any other target is logged with a
	 * stack trace and the link stays. A null target, or no current link, does nothing.
	 */
	public void unrelateAcrossR8008From(ComponentResultSet_c target, boolean notifyChanges) {
		if (target == null || IsFoundInComponentResultSet == null) {
			return;
		}
		if (target != IsFoundInComponentResultSet) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8008", e);
			return;
		}
		target.clearBackPointerR8008To(this);
		IsFoundInComponentResultSet = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8008", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR8004To(PackageableElement_c target) {
		relateAcrossR8004To(target, true);
	}
	/**
	 * Same steps as relateAcrossR8008To, applied to the packageable element this visibility refers
	 * to.
	 */
	public void relateAcrossR8004To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null || target == RefersToPackageableElement) {
			return;
		}
		if (RefersToPackageableElement != null) {
			RefersToPackageableElement.clearBackPointerR8004To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentVisibility_c.relateAcrossR8004To(PackageableElement_c target)", "Relate performed across R8004 without unrelate of prior instance.");
			}
		}
		RefersToPackageableElement = target;
		target.setBackPointerR8004To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8004From(PackageableElement_c target) {
		unrelateAcrossR8004From(target, true);
	}
	/**
	 * Same guards and order as unrelateAcrossR8008From: back pointer cleared, forward link nulled,
	 * reference released, then the optional delta.
	 */
	public void unrelateAcrossR8004From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null || RefersToPackageableElement == null) {
			return;
		}
		if (target != RefersToPackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8004", e);
			return;
		}
		target.clearBackPointerR8004To(this);
		RefersToPackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Copies the result set's back-pointer list under that list's lock, so the caller walks a
	 * snapshot while relates and unrelates go on. A null result set gives an empty array.
	 */
	public static ComponentVisibility_c[] getManyPE_CVSsOnR8008(ComponentResultSet_c target) {
		if (target == null) {
			return new ComponentVisibility_c[0];
		}
		synchronized (target.backPointer_HasComponentVisibility_R8008) {
			return target.backPointer_HasComponentVisibility_R8008.toArray(new ComponentVisibility_c[0]);
		}
	}

	public void Dispose() {
		Ooaofooa.log.println(2, "ComponentVisibility", " Operation entered: ComponentVisibility::Dispose");
		if (IsFoundInComponentResultSet != null) {
			unrelateAcrossR8008From(IsFoundInComponentResultSet);
		}
		if (RefersToPackageableElement != null) {
			unrelateAcrossR8004From(RefersToPackageableElement);
		}
		// delete() reports whether the instance was removed, and the deleted delta is fired only
		// in that case, after both links are gone.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
