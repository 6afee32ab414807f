/*
 * Represents the required side of an interface reference, with a UUID drawn from a class-wide
 * IdAssigner. It relates to its interface reference across R4009. It also keeps a list, guarded by
 * its own lock, of every required executable property related to it across R4500; those properties
 * call the set and clear methods here.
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
 * The required side of an interface reference (R4009). Its executable properties are held across R4500.
 */
public class Requirement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	InterfaceReference_c IsSupertypeInterfaceReference;
	/**
	 * Filled and emptied only through setBackPointerR4500To and clearBackPointerR4500To, both
	 * synchronized on the list; the R4500 lookup in the property class takes the same lock while
	 * iterating.
	 */
	ArrayList<RequiredExecutableProperty_c> backPointer_HasRequiredExecutablePropertyHas_R4500 = new ArrayList<RequiredExecutableProperty_c>();

	public Requirement_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof Requirement_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Requirement_c)elem).getId())) && this != elem) return false;
		// Otherwise identity is equality of ids.
		return getId().equals(((Requirement_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public static Requirement_c[] getManyC_RsOnR4009(InterfaceReference_c[] targets) {
		ArrayList<Requirement_c> result = new ArrayList<Requirement_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				// Reads each interface reference's requirement slot; references with no
				// requirement, null entries and repeats add nothing.
				Requirement_c x = targets[i].backPointer_IsSubtypeRequirementIsSubtype_R4009;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new Requirement_c[result.size()]);
	}

	public void relateAcrossR4009To(InterfaceReference_c target) {
		relateAcrossR4009To(target, true);
	}
	public void relateAcrossR4009To(InterfaceReference_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeInterfaceReference) {
			return;
		}
		// The previous interface reference loses its back pointer before the new one receives it
		// and a reference.
		if (IsSupertypeInterfaceReference != null) {
			IsSupertypeInterfaceReference.clearBackPointerR4009To(this);
		}
		IsSupertypeInterfaceReference = target;
		target.setBackPointerR4009To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4009", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR4500To(RequiredExecutableProperty_c target) {
		synchronized (backPointer_HasRequiredExecutablePropertyHas_R4500) {
			backPointer_HasRequiredExecutablePropertyHas_R4500.add(target);
		}
	}
	/**
	 * ArrayList.remove drops only the first equal entry, so a property added twice stays listed
	 * once after one clear.
	 */
	public void clearBackPointerR4500To(RequiredExecutableProperty_c target) {
		synchronized (backPointer_HasRequiredExecutablePropertyHas_R4500) {
			backPointer_HasRequiredExecutablePropertyHas_R4500.remove(target);
		}
	}
}
