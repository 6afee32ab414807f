package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A package. It holds its packageable elements across R8000.
 */
public class Package_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	ArrayList<PackageableElement_c> backPointer_IsContainedInPackageableElementIsContainedIn_R8000 = new ArrayList<PackageableElement_c>();
	SpecificationPackage_c IsSubtypeSpecificationPackage_R1400;
	PackageableElement_c IsSupertypePackageableElement;

	public Package_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof Package_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((Package_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((Package_c)elem).getPackage_id());
	}

	/**
	 * R8000 links are kept by the packageable element. These methods hand the call to its side.
	 */
	public void relateAcrossR8000To(PackageableElement_c target) {
		if (target != null) {
			target.relateAcrossR8000To(this, true);
		}
	}
	public void relateAcrossR8000To(PackageableElement_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR8000To(this, notifyChanges);
		}
	}
	public void setBackPointerR8000To(PackageableElement_c target) {
		synchronized (backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
			backPointer_IsContainedInPackageableElementIsContainedIn_R8000.add(target);
		}
	}
	public void unrelateAcrossR8000From(PackageableElement_c target) {
		if (target != null) {
			target.unrelateAcrossR8000From(this, true);
		}
	}
	public void unrelateAcrossR8000From(PackageableElement_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR8000From(this, notifyChanges);
		}
	}
	public void clearBackPointerR8000To(PackageableElement_c target) {
		synchronized (backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
			backPointer_IsContainedInPackageableElementIsContainedIn_R8000.remove(target);
		}
	}

	public static Package_c getOneEP_PKGOnR8000(PackageableElement_c target) {
		if (target != null) {
			return target.IsContainedInPackage;
		}
		return null;
	}

	/**
	 * Adds a new component reference to this package: the reference, its packageable element (R8001)
	 * and the package's hold on it (R8000).
	 */
	public void Newimportedcomponent() {
		Ooaofooa.log.println(2, "Package", " Operation entered: Package::Newimportedcomponent");
		ModelRoot modelRoot = getModelRoot();
		ComponentReference_c v_icomp = new ComponentReference_c(modelRoot);
		PackageableElement_c v_pe = new PackageableElement_c(modelRoot);
		v_icomp.relateAcrossR8001To(v_pe);
		v_pe.relateAcrossR8000To(this);
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public void setBackPointerR1400To(SpecificationPackage_c target) {
		IsSubtypeSpecificationPackage_R1400 = target;
	}
	public void clearBackPointerR1400To(SpecificationPackage_c target) {
		if (IsSubtypeSpecificationPackage_R1400 == target) {
			IsSubtypeSpecificationPackage_R1400 = null;
		}
	}

	public static Package_c getOneEP_PKGOnR1400(SpecificationPackage_c target) {
		if (target != null) {
			return target.IsSupertypePackage;
		}
		return null;
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Package_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Package to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Package_c[] getManyEP_PKGsOnR8001(PackageableElement_c[] targets) {
		if (targets == null) {
			return new Package_c[0];
		}
		java.util.LinkedHashSet<Package_c> elementsSet = new java.util.LinkedHashSet<Package_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsSubtypePackage_R8001 != null) {
				elementsSet.add(targets[i].IsSubtypePackage_R8001);
			}
		}
		return elementsSet.toArray(new Package_c[elementsSet.size()]);
	}
}
