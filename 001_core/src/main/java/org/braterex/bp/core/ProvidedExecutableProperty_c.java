/*
 * Ties a provided operation or signal to the provision it belongs to. The provision link (R4501)
 * is kept here: relate sets the forward field, the provision's back-pointer list and its reference
 * count. The subtype link (R4503) is kept by the operation or signal, which sets and clears the
 * two single back pointers here. The static query gathers the properties of a set of provisions
 * without duplicates.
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
 * An executable property (operation or signal, R4503) of a provision, held across R4501.
 */
public class ProvidedExecutableProperty_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	Provision_c IsPartOfProvision;
	/**
	 * Holds at most one operation subtype; a new set replaces the previous one.
	 */
	ProvidedOperation_c backPointer_IsSubtypeProvidedOperationIsSubtype_R4503;
	ProvidedSignal_c backPointer_IsSubtypeProvidedSignalIsSubtype_R4503;

	public ProvidedExecutableProperty_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ProvidedExecutableProperty_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ProvidedExecutableProperty_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ProvidedExecutableProperty_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR4501To(Provision_c target) {
		relateAcrossR4501To(target, true);
	}
	public void relateAcrossR4501To(Provision_c target, boolean notifyChanges) {
		// Null or an unchanged provision returns early, so addRef runs once per link.
		if (target == null || target == IsPartOfProvision) {
			return;
		}
		if (IsPartOfProvision != null) {
			// Moving to another provision first removes this property from the old provision's
			// list.
			IsPartOfProvision.clearBackPointerR4501To(this);
		}
		IsPartOfProvision = target;
		target.setBackPointerR4501To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4501", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R4503 links are kept by the operation; it sets and clears this back pointer.
	 */
	public void setBackPointerR4503To(ProvidedOperation_c target) {
		backPointer_IsSubtypeProvidedOperationIsSubtype_R4503 = target;
	}
	public void clearBackPointerR4503To(ProvidedOperation_c target) {
		// Clears only while the pointer still names this operation, so a call for an operation
		// that has since been replaced keeps the newer one.
		if (target == backPointer_IsSubtypeProvidedOperationIsSubtype_R4503) {
			backPointer_IsSubtypeProvidedOperationIsSubtype_R4503 = null;
		}
	}

	/**
	 * R4503 links are kept by the signal; it sets and clears this back pointer.
	 */
	public void setBackPointerR4503To(ProvidedSignal_c target) {
		backPointer_IsSubtypeProvidedSignalIsSubtype_R4503 = target;
	}
	public void clearBackPointerR4503To(ProvidedSignal_c target) {
		// Uses the same guard as for operations: a stale signal's clear leaves the current signal
		// in place.
		if (target == backPointer_IsSubtypeProvidedSignalIsSubtype_R4503) {
			backPointer_IsSubtypeProvidedSignalIsSubtype_R4503 = null;
		}
	}

	public static ProvidedExecutableProperty_c[] getManySPR_PEPsOnR4501(Provision_c[] targets) {
		ArrayList<ProvidedExecutableProperty_c> result = new ArrayList<ProvidedExecutableProperty_c>();
		// A null array or null entries give no results rather than failing.
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				synchronized (targets[i].backPointer_HasProvidedExecutablePropertyHas_R4501) {
					for (ProvidedExecutableProperty_c x : targets[i].backPointer_HasProvidedExecutablePropertyHas_R4501) {
						// An element found under two provisions is added once; contains compares
						// with equals.
						if (!result.contains(x)) {
							result.add(x);
						}
					}
				}
			}
		}
		return result.toArray(new ProvidedExecutableProperty_c[result.size()]);
	}
}
