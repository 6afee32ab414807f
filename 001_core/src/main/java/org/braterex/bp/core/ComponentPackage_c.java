/*
 * Represents a component package in the model and keeps both ends of its containment links
 * consistent. Each new instance gets a fresh id, registers that id as its unique id and as its
 * instance-map key, and then announces its creation. Contained elements register and unregister
 * themselves through the setBackPointer/clearBackPointer pairs, and each pair locks its own list.
 * The package links itself upward to a specification package (R1402) or a system model (R4602).
 * The relate methods that do this also update the target's back pointer and reference count.
 * Static getters read these links from the other side and return an empty array or null for null
 * input.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A component package: holds sequences, communications, use case diagrams, activities, nested
 * component packages, components, component references and interface packages.
 */
public class ComponentPackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance; the constructor draws each new package id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	private String m_name = "";
	private String m_descrip = "";
	/**
	 * Each list holds the elements contained in this package over one association. Its
	 * setBackPointer/clearBackPointer pair locks on the list itself, and the static getters copy
	 * the list under the same lock.
	 */
	ArrayList<Sequence_c> backPointer_IsContainedInSequenceIsContainedIn_R951 = new ArrayList<Sequence_c>();
	ArrayList<Communication_c> backPointer_IsContainedInCommunicationIsContainedIn_R1137 = new ArrayList<Communication_c>();
	ArrayList<UseCaseDiagram_c> backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212 = new ArrayList<UseCaseDiagram_c>();
	ArrayList<Activity_c> backPointer_IsContainedInActivityIsContainedIn_R1114 = new ArrayList<Activity_c>();
	ArrayList<Component_c> backPointer_IsContainedInComponentIsContainedIn_R4604 = new ArrayList<Component_c>();
	ArrayList<ComponentReference_c> backPointer_IsContainedInComponentReferenceIsContainedIn_R4605 = new ArrayList<ComponentReference_c>();
	ArrayList<InterfacePackage_c> backPointer_IsContainedInInterfacePackageIsContainedIn_R4607 = new ArrayList<InterfacePackage_c>();
	/**
	 * Single upward links set by relateAcrossR1402To and relateAcrossR4602To; each stays null
	 * until related.
	 */
	SpecificationPackage_c IsContainedInSpecificationPackage;
	ArrayList<ComponentPackageInPackage_c> backPointer_ContainsComponentPackageInPackageContains_R4600 = new ArrayList<ComponentPackageInPackage_c>();
	/**
	 * Holds at most one in-package record, unlike the R4600 list above; setBackPointerR4601To
	 * overwrites it.
	 */
	ComponentPackageInPackage_c backPointer_IsContainedByComponentPackageInPackage_R4601;
	SystemModel_c IsInSystemModel;

	public ComponentPackage_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The id is fixed here and serves two roles: it is the unique id, and, wrapped in a
		// one-element array, it is the key in the instance map. getInstanceKey must therefore
		// build the same shape.
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		// Fired after registration, so the element is already in the instance map when the event
		// goes out.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	/**
	 * Identity is by package id alone. Example: outside a compare root, two distinct instances
	 * that both still hold NULL_UUID compare unequal. The same instance compared with itself
	 * reaches the final equals and returns true. An object of any other type gives false.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ComponentPackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((ComponentPackage_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((ComponentPackage_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// Null-safe no-op check: setting the current value, including null over null, fires no
		// event.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment, so it carries the old name alongside the new
		// one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}

	public void setBackPointerR951To(Sequence_c target) {
		synchronized (backPointer_IsContainedInSequenceIsContainedIn_R951) {
			// ArrayList.add keeps duplicates, so relating the same sequence twice lists it twice;
			// each clear call removes only one occurrence.
			backPointer_IsContainedInSequenceIsContainedIn_R951.add(target);
		}
	}
	public void clearBackPointerR951To(Sequence_c target) {
		synchronized (backPointer_IsContainedInSequenceIsContainedIn_R951) {
			backPointer_IsContainedInSequenceIsContainedIn_R951.remove(target);
		}
	}

	public void setBackPointerR4604To(Component_c target) {
		synchronized (backPointer_IsContainedInComponentIsContainedIn_R4604) {
			backPointer_IsContainedInComponentIsContainedIn_R4604.add(target);
		}
	}
	public void clearBackPointerR4604To(Component_c target) {
		synchronized (backPointer_IsContainedInComponentIsContainedIn_R4604) {
			backPointer_IsContainedInComponentIsContainedIn_R4604.remove(target);
		}
	}

	public void relateAcrossR1402To(SpecificationPackage_c target) {
		relateAcrossR1402To(target, true);
	}
	/**
	 * A null target or the current target is a no-op. Otherwise any previous specification package
	 * first loses its back pointer, so it stops listing this package. The new target then records
	 * this package and gains a reference count. The change event fires only when notifyChanges is
	 * true.
	 */
	public void relateAcrossR1402To(SpecificationPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInSpecificationPackage) {
			return;
		}
		if (IsContainedInSpecificationPackage != null) {
			IsContainedInSpecificationPackage.clearBackPointerR1402To(this);
			// Boolean.valueOf gives false for an unset variable or any text other than true in any
			// case, so the diagnostic line is off unless that variable is set.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentPackage_c.relateAcrossR1402To(SpecificationPackage_c target)", "Relate performed across R1402 from Component Package to Specification Package without unrelate of prior instance.");
			}
		}
		IsContainedInSpecificationPackage = target;
		target.setBackPointerR1402To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1402", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR4600To(ComponentPackageInPackage_c target) {
		synchronized (backPointer_ContainsComponentPackageInPackageContains_R4600) {
			backPointer_ContainsComponentPackageInPackageContains_R4600.add(target);
		}
	}
	public void clearBackPointerR4600To(ComponentPackageInPackage_c target) {
		synchronized (backPointer_ContainsComponentPackageInPackageContains_R4600) {
			backPointer_ContainsComponentPackageInPackageContains_R4600.remove(target);
		}
	}

	/**
	 * Reads the package from the in-package record's side; null input gives null.
	 */
	public static ComponentPackage_c getOneCP_CPOnR4600(ComponentPackageInPackage_c target) {
		if (target != null) {
			return target.IsContainedByComponentPackage;
		}
		return null;
	}

	/**
	 * Overwrites any earlier record, because the package keeps only one.
	 */
	public void setBackPointerR4601To(ComponentPackageInPackage_c target) {
		backPointer_IsContainedByComponentPackageInPackage_R4601 = target;
	}
	public void clearBackPointerR4601To(ComponentPackageInPackage_c target) {
		// Clears only when the given record is the current one, so clearing a stale record leaves
		// a newer link intact.
		if (backPointer_IsContainedByComponentPackageInPackage_R4601 == target) {
			backPointer_IsContainedByComponentPackageInPackage_R4601 = null;
		}
	}

	/**
	 * Collects the distinct packages named by the given records and skips null records and records
	 * with no package. Example: records [r1, null, r2], where r1 and r2 name the same package,
	 * give a one-element array. A null array gives an empty one. The LinkedHashSet keeps
	 * first-seen order.
	 */
	public static ComponentPackage_c[] getManyCP_CPsOnR4601(ComponentPackageInPackage_c[] targets) {
		if (targets == null) {
			return new ComponentPackage_c[0];
		}
		java.util.LinkedHashSet<ComponentPackage_c> elementsSet = new java.util.LinkedHashSet<ComponentPackage_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].ContainsComponentPackage != null) {
				elementsSet.add(targets[i].ContainsComponentPackage);
			}
		}
		return elementsSet.toArray(new ComponentPackage_c[elementsSet.size()]);
	}

	public void relateAcrossR4602To(SystemModel_c target) {
		relateAcrossR4602To(target, true);
	}
	/**
	 * Same steps as relateAcrossR1402To, applied to the system-model link and that model's
	 * back-pointer list.
	 */
	public void relateAcrossR4602To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInSystemModel) {
			return;
		}
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR4602To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentPackage_c.relateAcrossR4602To(SystemModel_c target)", "Relate performed across R4602 from Component Package to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR4602To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4602", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ComponentPackage_c[] getManyCP_CPsOnR4602(SystemModel_c target) {
		return getManyCP_CPsOnR4602(target, true);
	}
	/**
	 * Returns a copy of the system model's list, taken under its lock, so callers can iterate
	 * without holding the lock; a null model gives an empty array.
	 */
	public static ComponentPackage_c[] getManyCP_CPsOnR4602(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new ComponentPackage_c[0];
		}
		synchronized (target.backPointer_ContainsComponentPackageContains_R4602) {
			return target.backPointer_ContainsComponentPackageContains_R4602.toArray(new ComponentPackage_c[target.backPointer_ContainsComponentPackageContains_R4602.size()]);
		}
	}

	/**
	 * Same add and remove rules as the R951 pair, including duplicates being kept on add.
	 */
	public void setBackPointerR1137To(Communication_c target) {
		synchronized (backPointer_IsContainedInCommunicationIsContainedIn_R1137) {
			backPointer_IsContainedInCommunicationIsContainedIn_R1137.add(target);
		}
	}
	public void clearBackPointerR1137To(Communication_c target) {
		synchronized (backPointer_IsContainedInCommunicationIsContainedIn_R1137) {
			backPointer_IsContainedInCommunicationIsContainedIn_R1137.remove(target);
		}
	}

	public void setBackPointerR1212To(UseCaseDiagram_c target) {
		synchronized (backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212) {
			backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212.add(target);
		}
	}
	public void clearBackPointerR1212To(UseCaseDiagram_c target) {
		synchronized (backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212) {
			backPointer_IsContainedInUseCaseDiagramIsContainedIn_R1212.remove(target);
		}
	}

	public void setBackPointerR1114To(Activity_c target) {
		synchronized (backPointer_IsContainedInActivityIsContainedIn_R1114) {
			backPointer_IsContainedInActivityIsContainedIn_R1114.add(target);
		}
	}
	public void clearBackPointerR1114To(Activity_c target) {
		synchronized (backPointer_IsContainedInActivityIsContainedIn_R1114) {
			backPointer_IsContainedInActivityIsContainedIn_R1114.remove(target);
		}
	}

	public void setBackPointerR4605To(ComponentReference_c target) {
		synchronized (backPointer_IsContainedInComponentReferenceIsContainedIn_R4605) {
			backPointer_IsContainedInComponentReferenceIsContainedIn_R4605.add(target);
		}
	}
	public void clearBackPointerR4605To(ComponentReference_c target) {
		synchronized (backPointer_IsContainedInComponentReferenceIsContainedIn_R4605) {
			backPointer_IsContainedInComponentReferenceIsContainedIn_R4605.remove(target);
		}
	}

	public void setBackPointerR4607To(InterfacePackage_c target) {
		synchronized (backPointer_IsContainedInInterfacePackageIsContainedIn_R4607) {
			backPointer_IsContainedInInterfacePackageIsContainedIn_R4607.add(target);
		}
	}
	public void clearBackPointerR4607To(InterfacePackage_c target) {
		synchronized (backPointer_IsContainedInInterfacePackageIsContainedIn_R4607) {
			backPointer_IsContainedInInterfacePackageIsContainedIn_R4607.remove(target);
		}
	}
}
