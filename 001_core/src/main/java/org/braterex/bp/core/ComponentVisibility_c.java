package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * One element of a component search result (R8008): the packageable element it shows (R8004).
 */
public class ComponentVisibility_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ComponentResultSet_c IsInComponentResultSet;
	PackageableElement_c ShowsPackageableElement;

	public ComponentVisibility_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ComponentVisibility_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ComponentVisibility_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ComponentVisibility_c)elem).getId());
	}

	public void relateAcrossR8008To(ComponentResultSet_c target) {
		relateAcrossR8008To(target, true);
	}
	public void relateAcrossR8008To(ComponentResultSet_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInComponentResultSet) {
			return;
		}
		if (IsInComponentResultSet != null) {
			IsInComponentResultSet.clearBackPointerR8008To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentVisibility_c.relateAcrossR8008To(ComponentResultSet_c target)", "Relate performed across R8008 from Component Visibility to Component Result Set without unrelate of prior instance.");
			}
		}
		IsInComponentResultSet = target;
		target.setBackPointerR8008To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8008", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8008From(ComponentResultSet_c target) {
		unrelateAcrossR8008From(target, true);
	}
	public void unrelateAcrossR8008From(ComponentResultSet_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsInComponentResultSet == null) {
			return;
		}
		if (target != IsInComponentResultSet) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8008", e);
			return;
		}
		target.clearBackPointerR8008To(this);
		IsInComponentResultSet = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8008", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR8004To(PackageableElement_c target) {
		relateAcrossR8004To(target, true);
	}
	public void relateAcrossR8004To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == ShowsPackageableElement) {
			return;
		}
		if (ShowsPackageableElement != null) {
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentVisibility_c.relateAcrossR8004To(PackageableElement_c target)", "Relate performed across R8004 from Component Visibility to Packageable Element without unrelate of prior instance.");
			}
		}
		ShowsPackageableElement = target;
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8004From(PackageableElement_c target) {
		unrelateAcrossR8004From(target, true);
	}
	public void unrelateAcrossR8004From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (ShowsPackageableElement == null) {
			return;
		}
		if (target != ShowsPackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8004", e);
			return;
		}
		ShowsPackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ComponentVisibility_c[] getManyPE_CVSsOnR8008(ComponentResultSet_c target) {
		if (target == null) {
			return new ComponentVisibility_c[0];
		}
		synchronized (target.backPointer_IsInComponentVisibilityIsIn_R8008) {
			return target.backPointer_IsInComponentVisibilityIsIn_R8008.toArray(new ComponentVisibility_c[target.backPointer_IsInComponentVisibilityIsIn_R8008.size()]);
		}
	}

	public UUID getId() {
		return m_id;
	}
}
