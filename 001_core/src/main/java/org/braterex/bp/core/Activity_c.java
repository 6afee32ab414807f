/*
 * Models an activity keyed by a single UUID, which sits in a system model across R1113 and in a
 * component package across R1114. Each relate stores the container here, has the container record
 * this activity and take a reference, and may fire a relationship delta; the getMany lookups read
 * the container's back-pointer collections.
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
 * An activity diagram.
 */
public class Activity_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	/**
	 * The two container links are kept in separate fields, so an activity may hold both, either or
	 * neither.
	 */
	SystemModel_c IsInSystemModel;
	ComponentPackage_c IsContainedInComponentPackage;
	public Activity_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Activity_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((Activity_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((Activity_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public static Activity_c[] getManyA_AsOnR1114(ComponentPackage_c target) {
		return getManyA_AsOnR1114(target, true);
	}
	/**
	 * The loadComponent flag is not used. The container's collection is copied under its own lock,
	 * so the returned array is a snapshot that later relates do not change; a null container gives
	 * an empty array, not null.
	 */
	public static Activity_c[] getManyA_AsOnR1114(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new Activity_c[0];
		}
		synchronized (target.backPointer_IsContainedInActivityIsContainedIn_R1114) {
			return target.backPointer_IsContainedInActivityIsContainedIn_R1114.toArray(new Activity_c[target.backPointer_IsContainedInActivityIsContainedIn_R1114.size()]);
		}
	}

	public static Activity_c[] getManyA_AsOnR1113(SystemModel_c target) {
		return getManyA_AsOnR1113(target, true);
	}
	/**
	 * Works like the R1114 lookup, over the system model's collection of contained activities.
	 */
	public static Activity_c[] getManyA_AsOnR1113(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new Activity_c[0];
		}
		synchronized (target.backPointer_ContainsActivityContains_R1113) {
			return target.backPointer_ContainsActivityContains_R1113.toArray(new Activity_c[target.backPointer_ContainsActivityContains_R1113.size()]);
		}
	}

	public void relateAcrossR1113To(SystemModel_c target) {
		relateAcrossR1113To(target, true);
	}
	public void relateAcrossR1113To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the current system model returns early, so addRef is not called twice
		// for it.
		if (target == IsInSystemModel) {
			return;
		}
		// Moving to another system model first calls clearBackPointerR1113To on the old one; the
		// warning is logged only when the checked environment variable reads true.
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR1113To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Activity_c.relateAcrossR1113To(SystemModel_c target)", "Relate performed across R1113 from Activity to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR1113To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1113", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1114To(ComponentPackage_c target) {
		relateAcrossR1114To(target, true);
	}
	public void relateAcrossR1114To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// The R1114 relate follows the same steps: a no-op for the current package, the old
		// package's back pointer is cleared, then link, addRef, and notify if asked.
		if (target == IsContainedInComponentPackage) {
			return;
		}
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR1114To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Activity_c.relateAcrossR1114To(ComponentPackage_c target)", "Relate performed across R1114 from Activity to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR1114To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1114", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
