/*
 * Represents a reference to a component, placed in a component package across R4605 and typed as a
 * packageable element across R8001. The assigned component id records which component it refers
 * to. The no-argument constructor starts that id at NULL_UUID, and Canrefertocomponent is true
 * only once another id is set. Unassign detaches each port reference from its port before
 * resetting the id. Port references attach to it across R4707; the relate call from this side only
 * hands off to the port reference. Static finders read links from the other side or scan a model
 * root's instances with an optional query.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A reference to a component imported into a package or component. Its port references are held
 * across R4707; it refers to the component it is assigned to by that component's id.
 */
public class ComponentReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * NULL_UUID here means unassigned; Canrefertocomponent tests for it and Unassign restores it.
	 */
	private UUID m_assignedcomp_id;
	ComponentPackage_c IsContainedInComponentPackage;
	ArrayList<PortReference_c> backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707 = new ArrayList<PortReference_c>();
	/**
	 * Used when both ids are already known. Both go through preprocessUUID, and unlike the other
	 * constructor, no creation event fires.
	 */
	public ComponentReference_c(ModelRoot modelRoot, UUID p_m_id, UUID p_m_assignedcomp_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_assignedcomp_id = IdAssigner.preprocessUUID(p_m_assignedcomp_id);
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	/**
	 * Fresh id and an unassigned component id; the instance is in the map before the creation
	 * event fires.
	 */
	public ComponentReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_assignedcomp_id = IdAssigner.NULL_UUID;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	/**
	 * R4707 links are kept by the port reference. These methods hand the call to its side.
	 */
	public void relateAcrossR4707To(PortReference_c target, boolean notifyChanges) {
		// A null port reference is ignored; notifyChanges is passed on unchanged.
		if (target != null) {
			target.relateAcrossR4707To(this, notifyChanges);
		}
	}
	public void setBackPointerR4707To(PortReference_c target) {
		synchronized (backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
			backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.add(target);
		}
	}
	public void clearBackPointerR4707To(PortReference_c target) {
		synchronized (backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
			backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.remove(target);
		}
	}

	public static ComponentReference_c getOneCL_ICOnR4707(PortReference_c target) {
		return getOneCL_ICOnR4707(target, true);
	}
	/**
	 * Reads the port reference's own pointer; a null port reference gives null.
	 */
	public static ComponentReference_c getOneCL_ICOnR4707(PortReference_c target, boolean loadComponent) {
		if (target != null) {
			return target.OrginatesFromComponentReference;
		}
		return null;
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	/**
	 * A null target or the current supertype is a no-op. An earlier supertype loses its back
	 * pointer first, with an optional diagnostic line. The new one then records this reference and
	 * gains a reference count, and the event fires only when notifyChanges is true.
	 */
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
				Ooaofooa.log.println(8, "ComponentReference_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Component Reference to Packageable Element without unrelate of prior instance.");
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
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	/**
	 * Reverses relateAcrossR8001To. A null target or no link is a no-op, and a mismatched target
	 * is logged and changes nothing. Otherwise both sides are cleared and the supertype's
	 * reference count is dropped.
	 */
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setAssignedcomp_id(UUID newValue) {
		// Equal ids fire nothing. Otherwise the delta records newValue as passed, while the field
		// stores IdAssigner.preprocessUUID(newValue).
		if (m_assignedcomp_id.equals(newValue)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Assignedcomp_id", m_assignedcomp_id, newValue, true);
		m_assignedcomp_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Unassigns this reference from its component. Its port references stay, but no longer refer
	 * to ports of that component.
	 */
	public void Unassign() {
		Ooaofooa.log.println(2, "Component Reference", " Operation entered: ComponentReference::Unassign");
		// Each port reference that still points at a port is unrelated from it across R4709, and
		// those without a port are skipped. Only after that is the assigned id reset, which makes
		// Canrefertocomponent return false.
		PortReference_c[] v_portRefs = PortReference_c.getManyCL_PORsOnR4707(this);
		for (PortReference_c v_portRef : v_portRefs) {
			Port_c v_port = Port_c.getOneC_POOnR4709(v_portRef);
			if (v_port != null) {
				v_portRef.unrelateAcrossR4709From(v_port);
			}
		}
		setAssignedcomp_id(IdAssigner.NULL_UUID);
	}

	/**
	 * Holds the instance list's lock for the whole scan and copies matches into a new array. A
	 * null test matches every instance.
	 */
	public static ComponentReference_c[] ComponentReferenceInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ComponentReference_c.class);
		ArrayList<ComponentReference_c> matches = new ArrayList<ComponentReference_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((ComponentReference_c) x);
				}
			}
		}
		return matches.toArray(new ComponentReference_c[matches.size()]);
	}

	public UUID getId() {
		return m_id;
	}
	public UUID getIdCachedValue() {
		return m_id;
	}
	/**
	 * Keeps the low 28 bits of the id's least significant half, so the result lies in
	 * 0..268435455. Example: low bits 0x123456789 give 0x3456789.
	 */
	public long getIdLongBased() {
		return 0xfffffffL & m_id.getLeastSignificantBits();
	}

	/**
	 * A reference can refer to a component, and so through its port references to ports, once it
	 * is assigned to one.
	 */
	public boolean Canrefertocomponent() {
		Ooaofooa.log.println(2, "Component Reference", " Operation entered: ComponentReference::Canrefertocomponent");
		return !IdAssigner.NULL_UUID.equals(m_assignedcomp_id);
	}

	public static ComponentReference_c[] getManyCL_ICsOnR4605(ComponentPackage_c target) {
		return getManyCL_ICsOnR4605(target, true);
	}
	/**
	 * Copy of the package's R4605 list, taken under its lock; a null package gives an empty array.
	 */
	public static ComponentReference_c[] getManyCL_ICsOnR4605(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new ComponentReference_c[0];
		}
		synchronized (target.backPointer_IsContainedInComponentReferenceIsContainedIn_R4605) {
			return target.backPointer_IsContainedInComponentReferenceIsContainedIn_R4605.toArray(new ComponentReference_c[target.backPointer_IsContainedInComponentReferenceIsContainedIn_R4605.size()]);
		}
	}

	/**
	 * Distinct subtypes of the given packageable elements in first-seen order. A null array gives
	 * an empty one, and null entries or elements without this subtype are skipped.
	 */
	public static ComponentReference_c[] getManyCL_ICsOnR8001(PackageableElement_c[] targets) {
		if (targets == null) {
			return new ComponentReference_c[0];
		}
		java.util.LinkedHashSet<ComponentReference_c> elementsSet = new java.util.LinkedHashSet<ComponentReference_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsSubtypeComponentReference_R8001 != null) {
				elementsSet.add(targets[i].IsSubtypeComponentReference_R8001);
			}
		}
		return elementsSet.toArray(new ComponentReference_c[elementsSet.size()]);
	}

	public void relateAcrossR4605To(ComponentPackage_c target) {
		relateAcrossR4605To(target, true);
	}
	/**
	 * Same relate steps as relateAcrossR8001To, applied to the containing package and its R4605
	 * list.
	 */
	public void relateAcrossR4605To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInComponentPackage) {
			return;
		}
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR4605To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentReference_c.relateAcrossR4605To(ComponentPackage_c target)", "Relate performed across R4605 from Component Reference to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR4605To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4605", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
