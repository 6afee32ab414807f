/*
 * Represents a specification package keyed only by its own package id, which is generated in the
 * constructor and registered in the model root's map. It holds a single supertype pointer to a
 * package across R1400, set by relate. It also keeps a list of component packages linked to it
 * across R1402; those component packages hold the forward link and add or remove themselves here
 * through the back-pointer methods. The R1402 finder reads the component package's own field
 * rather than this list.
 */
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
 * A package that specifies component packages (R1402); a kind of package (R1400).
 */
public class SpecificationPackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	/**
	 * Component packages related across R1402; every add and remove locks the list itself.
	 */
	ArrayList<ComponentPackage_c> backPointer_IsContainedInComponentPackageIsContainedIn_R1402 = new ArrayList<ComponentPackage_c>();
	Package_c IsSupertypePackage;

	public SpecificationPackage_c(ModelRoot modelRoot) {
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

	/**
	 * Distinct instances are equal when their package ids match, e.g. both hold id U. Inside a
	 * compare root, even two NULL_UUID ids compare equal.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SpecificationPackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((SpecificationPackage_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((SpecificationPackage_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public void setBackPointerR1402To(ComponentPackage_c target) {
		synchronized (backPointer_IsContainedInComponentPackageIsContainedIn_R1402) {
			backPointer_IsContainedInComponentPackageIsContainedIn_R1402.add(target);
		}
	}
	/**
	 * ArrayList.remove drops only the first element equal to the target, so a package added twice
	 * stays listed once.
	 */
	public void clearBackPointerR1402To(ComponentPackage_c target) {
		synchronized (backPointer_IsContainedInComponentPackageIsContainedIn_R1402) {
			backPointer_IsContainedInComponentPackageIsContainedIn_R1402.remove(target);
		}
	}

	/**
	 * Returns null for a null argument.
	 */
	public static SpecificationPackage_c getOneEP_SPKGOnR1402(ComponentPackage_c target) {
		if (target != null) {
			return target.IsContainedInSpecificationPackage;
		}
		return null;
	}

	public void relateAcrossR1400To(Package_c target) {
		relateAcrossR1400To(target, true);
	}
	/**
	 * The instance key holds only the package id, so this relate needs no re-keying. Relating
	 * again to the same package returns early without a second addRef or event.
	 */
	public void relateAcrossR1400To(Package_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackage) {
			return;
		}
		// An earlier supertype is only dropped from that package's back pointers; the log line
		// appears when the environment variable reads "true".
		if (IsSupertypePackage != null) {
			IsSupertypePackage.clearBackPointerR1400To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SpecificationPackage_c.relateAcrossR1400To(Package_c target)", "Relate performed across R1400 from Specification Package to Package without unrelate of prior instance.");
			}
		}
		IsSupertypePackage = target;
		target.setBackPointerR1400To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1400", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
