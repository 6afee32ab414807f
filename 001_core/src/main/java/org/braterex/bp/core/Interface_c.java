/*
 * Models an interface element identified by a UUID drawn at construction, registered in its model
 * root's instance map under a one-element key and announced with a creation delta. Its R4003 links
 * to executable properties are held on the property side. Relate and unrelate here forward the
 * call there, and this class only keeps a back-pointer list. The reorder method rebuilds that list
 * by unrelating every child and relating them again in the wanted order. It also keeps
 * back-pointers from interface references (R4012) and a supertype reference across R8001, and its
 * static navigations turn arrays of related elements into arrays of distinct interfaces.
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
 * An interface. It holds its executable properties (signals and operations) across R4003 in the
 * order of its child list.
 */
public class Interface_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance; each construction draws a new id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Executable properties related across R4003, appended by setBackPointerR4003To so the list
	 * follows relate order; every add and remove locks on the list itself.
	 */
	ArrayList<ExecutableProperty_c> backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003 = new ArrayList<ExecutableProperty_c>();

	public Interface_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		// The key has the same one-element shape that getInstanceKey builds, so later lookups and
		// rekeys match it.
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Interface_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Interface_c)elem).getId())) && this != elem) return false;
		// Past that check, two distinct objects with the same id count as the same element.
		return getId().equals(((Interface_c)elem).getId());
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setExecutablePropertyOrderInChildListR4003(ExecutableProperty_c target, int index) {
		// Example: children A, B, C, target A, index 2. All are unrelated first. The loop then
		// relates B at i=1 and C at i=2, and relates A after C because index is the last position,
		// giving B, C, A. With target C and index 0 the result is C, A, B. The index must lie in
		// 0..length-1, or the target is unrelated and never related again.
		ExecutableProperty_c[] elements = ExecutableProperty_c.getManyC_EPsOnR4003(this);
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR4003From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			ExecutableProperty_c element = elements[i];
			// The target goes in ahead of the element at index, unless index is the last position.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR4003To(target);
			}
			// Skipping the target here keeps it from being related twice.
			if (element != target) {
				this.relateAcrossR4003To(element);
			}
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR4003To(target);
			}
		}
	}

	/**
	 * R4003 links are kept by the executable property. These methods hand the call to its side.
	 */
	public void relateAcrossR4003To(ExecutableProperty_c target) {
		// A null target is ignored; the property side is asked to notify listeners.
		if (target != null) {
			target.relateAcrossR4003To(this, true);
		}
	}
	public void setBackPointerR4003To(ExecutableProperty_c target) {
		synchronized (backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003) {
			backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003.add(target);
		}
	}
	public void unrelateAcrossR4003From(ExecutableProperty_c target) {
		if (target != null) {
			target.unrelateAcrossR4003From(this, true);
		}
	}
	public void clearBackPointerR4003To(ExecutableProperty_c target) {
		synchronized (backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003) {
			backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003.remove(target);
		}
	}

	/**
	 * Reads the property's forward reference; a null property gives null.
	 */
	public static Interface_c getOneC_IOnR4003(ExecutableProperty_c target) {
		if (target != null) {
			return target.IsDefinedByInterface;
		}
		return null;
	}

	public UUID getId() {
		return m_id;
	}

	ArrayList<InterfaceReference_c> backPointer_IsFormalizedByInterfaceReference_R4012 = new ArrayList<InterfaceReference_c>();
	/**
	 * Supertype across R8001, set only through relateAcrossR8001To.
	 */
	PackageableElement_c IsSupertypePackageableElement;

	public void setBackPointerR4012To(InterfaceReference_c target) {
		synchronized (backPointer_IsFormalizedByInterfaceReference_R4012) {
			backPointer_IsFormalizedByInterfaceReference_R4012.add(target);
		}
	}
	public void clearBackPointerR4012To(InterfaceReference_c target) {
		synchronized (backPointer_IsFormalizedByInterfaceReference_R4012) {
			backPointer_IsFormalizedByInterfaceReference_R4012.remove(target);
		}
	}

	public static Interface_c[] getManyC_IsOnR4012(InterfaceReference_c[] targets) {
		ArrayList<Interface_c> result = new ArrayList<Interface_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsFormalizedByInterface != null && !result.contains(targets[i].IsFormalizedByInterface)) {
				result.add(targets[i].IsFormalizedByInterface);
			}
		}
		return result.toArray(new Interface_c[result.size()]);
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the already-related element changes nothing: no back-pointer, reference
		// count or event.
		if (target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			// Boolean.valueOf is true only for the text "true" in any case; an unset variable
			// gives null and so false, and no log line is written.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Interface_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Interface to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		// The target's reference count grows on every relate that gets this far.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Interface_c[] getManyC_IsOnR8001(PackageableElement_c[] targets) {
		if (targets == null) {
			return new Interface_c[0];
		}
		// LinkedHashSet drops duplicates while keeping the order the targets were given in.
		java.util.LinkedHashSet<Interface_c> elementsSet = new java.util.LinkedHashSet<Interface_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsSubtypeInterface_R8001 != null) {
				elementsSet.add(targets[i].IsSubtypeInterface_R8001);
			}
		}
		return elementsSet.toArray(new Interface_c[elementsSet.size()]);
	}
}
