package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A package. It holds its packageable elements across R8000.
 */
public class Package_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	ArrayList<PackageableElement_c> backPointer_IsContainedInPackageableElementIsContainedIn_R8000 = new ArrayList<PackageableElement_c>();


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
	public static Package_c[] getManyEP_PKGsOnR8000(PackageableElement_c[] targets) {
		java.util.Vector<Package_c> matches = new java.util.Vector<Package_c>();
		if (targets != null) {
			for (PackageableElement_c target : targets) {
				if (target != null) {
					if (target.IsContainedInPackage != null) {
						if (!matches.contains(target.IsContainedInPackage)) {
							matches.add(target.IsContainedInPackage);
						}
					}
				}
			}
		}
		Package_c[] ret_set = new Package_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
}
