/*
 * Models an interface operation as a subtype that shares its identity with an ExecutableProperty_c
 * across R4004. A new instance is keyed by NULL_UUID and takes the supertype's id only when
 * relateAcrossR4004To runs. That call also re-keys the instance map and records a back pointer and
 * a reference on the supertype. Unrelating drops the link and the reference but keeps the copied
 * id. Movedown reorders the operation through its supertype's place in the interface's list across
 * R4003.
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
 * An operation of an interface: subtype of ExecutableProperty_c across R4004, sharing its id.
 */
public class InterfaceOperation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_id;
	ExecutableProperty_c IsSupertypeExecutableProperty;

	public InterfaceOperation_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by NULL_UUID until R4004 copies the supertype's id in.
		m_id = IdAssigner.NULL_UUID;
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InterfaceOperation_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((InterfaceOperation_c)elem).getId())) && this != elem) return false;
		// In a compare root, two unlinked instances both hold NULL_UUID and so match here.
		return getId().equals(((InterfaceOperation_c)elem).getId());
	}

	public void relateAcrossR4004To(ExecutableProperty_c target) {
		relateAcrossR4004To(target, true);
	}
	public void relateAcrossR4004To(ExecutableProperty_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeExecutableProperty) {
			return;
		}
		// Taken before anything changes so that updateInstanceKey can move the map entry from
		// NULL_UUID, or an earlier supertype's id, to the new one.
		Object oldKey = getInstanceKey();
		if (IsSupertypeExecutableProperty != null) {
			IsSupertypeExecutableProperty.clearBackPointerR4004To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfaceOperation_c.relateAcrossR4004To(ExecutableProperty_c target)", "Relate performed across R4004 from Interface Operation to Executable Property without unrelate of prior instance.");
			}
		}
		IsSupertypeExecutableProperty = target;
		m_id = target.getId();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR4004To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4004From(ExecutableProperty_c target) {
		unrelateAcrossR4004From(target, true);
	}
	/**
	 * Only the currently linked supertype can be unlinked. A null target or a missing link returns
	 * quietly, while any other target is logged with a stack trace and left linked.
	 */
	public void unrelateAcrossR4004From(ExecutableProperty_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeExecutableProperty == null) {
			return;
		}
		if (target != IsSupertypeExecutableProperty) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4004", e);
			return;
		}
		target.clearBackPointerR4004To(this);
		// m_id is not reset here, so the instance keeps the supertype's id as its map key after
		// the unlink.
		IsSupertypeExecutableProperty = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Moves this interface operation one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Interface Operation", " Operation entered: InterfaceOperation::Movedown");
		// The order is kept by the supertype in the interface's list.
		ExecutableProperty_c v_ep = ExecutableProperty_c.getOneC_EPOnR4004(this);
		Interface_c v_parent = Interface_c.getOneC_IOnR4003(v_ep);
		if (v_parent != null) {
			ExecutableProperty_c[] v_siblings = ExecutableProperty_c.getManyC_EPsOnR4003(v_parent);
			// indexOf uses equals over a list view of the array, which gives this property's
			// position among its interface's properties.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(v_ep);
			// Example: with siblings A, B, C and this one at index 1, C is passed with index 1; at
			// index 2 the test fails and nothing moves.
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setExecutablePropertyOrderInChildListR4003(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getId() {
		return m_id;
	}
}
