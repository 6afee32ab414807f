/*
 * Models the provided side of an interface reference. It links to one interface reference across
 * R4009 and keeps a list of provided executable properties across R4501. The constructor draws a
 * fresh UUID, uses it as both unique id and instance-map key in the model root, and announces the
 * creation. relateAcrossR4009To stores the forward reference and has the interface reference
 * record this provision as its back pointer, which is the field getManyC_PsOnR4009 reads to
 * navigate back. In this class the R4501 list changes only through setBackPointerR4501To and
 * clearBackPointerR4501To.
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
 * The provided side of an interface reference (R4009). Its executable properties are held across R4501.
 */
public class Provision_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of this class; each constructor call draws its id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	InterfaceReference_c IsSupertypeInterfaceReference;
	/**
	 * Both methods in this class that change the list synchronize on the list itself.
	 */
	ArrayList<ProvidedExecutableProperty_c> backPointer_HasProvidedExecutablePropertyHas_R4501 = new ArrayList<ProvidedExecutableProperty_c>();

	public Provision_c(ModelRoot modelRoot) {
		super(modelRoot);
		// One UUID serves as id, unique id and map key, so the key from getInstanceKey matches the
		// one registered here.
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

	/**
	 * Equality is by id rather than by reference, so two distinct objects that carry the same
	 * non-null id count as the same element.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Provision_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Provision_c)elem).getId())) && this != elem) return false;
		return getId().equals(((Provision_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR4009To(InterfaceReference_c target) {
		relateAcrossR4009To(target, true);
	}
	public void relateAcrossR4009To(InterfaceReference_c target, boolean notifyChanges) {
		// A null target is ignored. Relating again to the target that is already linked returns
		// early, so no second addRef and no duplicate delta occur.
		if (target == null || target == IsSupertypeInterfaceReference) {
			return;
		}
		// The old interface reference stops pointing back here before the link moves to the new
		// target.
		if (IsSupertypeInterfaceReference != null) {
			IsSupertypeInterfaceReference.clearBackPointerR4009To(this);
		}
		IsSupertypeInterfaceReference = target;
		target.setBackPointerR4009To(this);
		// Each new link made here raises the target's reference count by one.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4009", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R4501 links are kept by the executable property; it adds and removes itself here.
	 */
	public void setBackPointerR4501To(ProvidedExecutableProperty_c target) {
		synchronized (backPointer_HasProvidedExecutablePropertyHas_R4501) {
			backPointer_HasProvidedExecutablePropertyHas_R4501.add(target);
		}
	}
	public void clearBackPointerR4501To(ProvidedExecutableProperty_c target) {
		synchronized (backPointer_HasProvidedExecutablePropertyHas_R4501) {
			backPointer_HasProvidedExecutablePropertyHas_R4501.remove(target);
		}
	}

	/**
	 * Gathers the provision behind each non-null interface reference and skips duplicates. For
	 * example, two references that share one provision yield a single entry. A null or empty array
	 * yields an empty array.
	 */
	public static Provision_c[] getManyC_PsOnR4009(InterfaceReference_c[] targets) {
		ArrayList<Provision_c> result = new ArrayList<Provision_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				Provision_c x = targets[i].backPointer_IsSubtypeProvisionIsSubtype_R4009;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new Provision_c[result.size()]);
	}
}
