/*
 * Models an interface package that can be contained by a system model across R4302 and by a
 * component package across R4607. Creating one assigns a fresh id, sets it as the unique id and
 * registers the instance under it; no method here changes that id afterwards. Each relate call
 * stores the container in a field and adds this package to the container's back-pointer list,
 * which the static getMany lookups copy out. The two containment links are set independently, and
 * relating across one leaves the other as it was.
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
 * A package of interfaces.
 */
public class InterfacePackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances to create the id each constructor assigns.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	SystemModel_c IsInSystemModel;
	ComponentPackage_c IsContainedInComponentPackage;
	public InterfacePackage_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof InterfacePackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((InterfacePackage_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((InterfacePackage_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public static InterfacePackage_c[] getManyIP_IPsOnR4607(ComponentPackage_c target) {
		return getManyIP_IPsOnR4607(target, true);
	}
	/**
	 * A null container yields an empty array rather than null. Otherwise the container's list is
	 * copied into a new array sized to it while its lock is held, so later changes to the list do
	 * not show in the result.
	 */
	public static InterfacePackage_c[] getManyIP_IPsOnR4607(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new InterfacePackage_c[0];
		}
		synchronized (target.backPointer_IsContainedInInterfacePackageIsContainedIn_R4607) {
			return target.backPointer_IsContainedInInterfacePackageIsContainedIn_R4607.toArray(new InterfacePackage_c[target.backPointer_IsContainedInInterfacePackageIsContainedIn_R4607.size()]);
		}
	}

	public static InterfacePackage_c[] getManyIP_IPsOnR4302(SystemModel_c target) {
		return getManyIP_IPsOnR4302(target, true);
	}
	/**
	 * Works like the R4607 lookup, but over the system model's list of contained packages.
	 */
	public static InterfacePackage_c[] getManyIP_IPsOnR4302(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new InterfacePackage_c[0];
		}
		synchronized (target.backPointer_ContainsInterfacePackageContains_R4302) {
			return target.backPointer_ContainsInterfacePackageContains_R4302.toArray(new InterfacePackage_c[target.backPointer_ContainsInterfacePackageContains_R4302.size()]);
		}
	}

	public void relateAcrossR4302To(SystemModel_c target) {
		relateAcrossR4302To(target, true);
	}
	public void relateAcrossR4302To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInSystemModel) {
			return;
		}
		// A package already in another system model is moved. Its old container's back pointer is
		// cleared first so that both containers do not list it, and the log line appears only when
		// the environment variable reads "true".
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR4302To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfacePackage_c.relateAcrossR4302To(SystemModel_c target)", "Relate performed across R4302 from Interface Package to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR4302To(this);
		// Adds one reference to the new container for this link.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4302", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR4607To(ComponentPackage_c target) {
		relateAcrossR4607To(target, true);
	}
	public void relateAcrossR4607To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInComponentPackage) {
			return;
		}
		// Follows the same replacement rule as R4302: the previous component package stops listing
		// this package before the new link is made.
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR4607To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfacePackage_c.relateAcrossR4607To(ComponentPackage_c target)", "Relate performed across R4607 from Interface Package to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR4607To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4607", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
