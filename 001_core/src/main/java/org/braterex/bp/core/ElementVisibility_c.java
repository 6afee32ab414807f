/*
 * Records that a packageable element is visible in a search result set by linking one visibility
 * element to both, across R8002 and R8006. The id either comes from the caller, passed through
 * IdAssigner.preprocessUUID, or is generated; only the generated path fires a created event. Each
 * relate and unrelate keeps the target's back pointer and reference count in step with the stored
 * link. Dispose undoes both links before deleting the element.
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
 * That a packageable element (R8002) was found visible for a result set (R8006).
 */
public class ElementVisibility_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared across instances; used only by the no-argument constructor.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	SearchResultSet_c IsFoundInSearchResultSet;
	PackageableElement_c RefersToPackageableElement;

	public ElementVisibility_c(ModelRoot modelRoot, UUID p_m_id) {
		super(modelRoot);
		// A caller that supplies its own id gets no created event from this constructor.
		m_id = IdAssigner.preprocessUUID(p_m_id);
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public ElementVisibility_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID());
		// Fires after this(...) has mapped the instance under the generated id.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ElementVisibility_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ElementVisibility_c)elem).getId())) && this != elem) return false;
		// Inside a compare root, two NULL_UUID ids count as equal.
		return getId().equals(((ElementVisibility_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR8006To(SearchResultSet_c target) {
		relateAcrossR8006To(target, true);
	}
	public void relateAcrossR8006To(SearchResultSet_c target, boolean notifyChanges) {
		// Null or the current result set returns at once with no event.
		if (target == null || target == IsFoundInSearchResultSet) {
			return;
		}
		if (IsFoundInSearchResultSet != null) {
			IsFoundInSearchResultSet.clearBackPointerR8006To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ElementVisibility_c.relateAcrossR8006To(SearchResultSet_c target)", "Relate performed across R8006 without unrelate of prior instance.");
			}
		}
		// The key is this element's own id, so neither link changes the key.
		IsFoundInSearchResultSet = target;
		target.setBackPointerR8006To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8006", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8006From(SearchResultSet_c target) {
		unrelateAcrossR8006From(target, true);
	}
	public void unrelateAcrossR8006From(SearchResultSet_c target, boolean notifyChanges) {
		if (target == null || IsFoundInSearchResultSet == null) {
			return;
		}
		// A result set other than the linked one is refused with a logged stack trace, and nothing
		// changes.
		if (target != IsFoundInSearchResultSet) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8006", e);
			return;
		}
		target.clearBackPointerR8006To(this);
		IsFoundInSearchResultSet = null;
		// Drops the reference added by relateAcrossR8006To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8006", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR8002To(PackageableElement_c target) {
		relateAcrossR8002To(target, true);
	}
	public void relateAcrossR8002To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null || target == RefersToPackageableElement) {
			return;
		}
		// A prior element is replaced without an unrelate; the log line appears only when an
		// environment variable reads "true".
		if (RefersToPackageableElement != null) {
			RefersToPackageableElement.clearBackPointerR8002To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ElementVisibility_c.relateAcrossR8002To(PackageableElement_c target)", "Relate performed across R8002 without unrelate of prior instance.");
			}
		}
		RefersToPackageableElement = target;
		target.setBackPointerR8002To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8002", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8002From(PackageableElement_c target) {
		unrelateAcrossR8002From(target, true);
	}
	public void unrelateAcrossR8002From(PackageableElement_c target, boolean notifyChanges) {
		// Nothing to undo when the target is null or no element is linked.
		if (target == null || RefersToPackageableElement == null) {
			return;
		}
		if (target != RefersToPackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8002", e);
			return;
		}
		target.clearBackPointerR8002To(this);
		RefersToPackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8002", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Null gives an empty array; otherwise the list is copied while holding its own lock, so
	 * callers get a snapshot.
	 */
	public static ElementVisibility_c[] getManyPE_VISsOnR8006(SearchResultSet_c target) {
		if (target == null) {
			return new ElementVisibility_c[0];
		}
		synchronized (target.backPointer_HasElementVisibility_R8006) {
			return target.backPointer_HasElementVisibility_R8006.toArray(new ElementVisibility_c[0]);
		}
	}

	public void Dispose() {
		Ooaofooa.log.println(2, "ElementVisibility", " Operation entered: ElementVisibility::Dispose");
		// Each unrelate uses the default overload, so each fires its own relation-change event.
		if (IsFoundInSearchResultSet != null) {
			unrelateAcrossR8006From(IsFoundInSearchResultSet);
		}
		if (RefersToPackageableElement != null) {
			unrelateAcrossR8002From(RefersToPackageableElement);
		}
		// The deleted event fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
