/*
 * Holds a provided operation's id and name and links it across R4503 to the provided executable
 * property it specializes. The link lives here: relating sets the property's single operation back
 * pointer and raises its reference count. The static query maps an array of properties to their
 * distinct operations.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A provided operation: the operation subtype (R4503) of a provided executable property.
 */
public class ProvidedOperation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_id;
	private String m_name;
	ProvidedExecutableProperty_c IsSupertypeProvidedExecutableProperty;

	/**
	 * Builds the instance from a given id and name; no creation event is fired here.
	 */
	public ProvidedOperation_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_name = p_m_name;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ProvidedOperation_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ProvidedOperation_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ProvidedOperation_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public void relateAcrossR4503To(ProvidedExecutableProperty_c target) {
		relateAcrossR4503To(target, true);
	}
	public void relateAcrossR4503To(ProvidedExecutableProperty_c target, boolean notifyChanges) {
		// Null or the current supertype returns early, so the reference count is raised once per
		// link.
		if (target == null || target == IsSupertypeProvidedExecutableProperty) {
			return;
		}
		if (IsSupertypeProvidedExecutableProperty != null) {
			// The old supertype clears its pointer only if it still names this operation.
			IsSupertypeProvidedExecutableProperty.clearBackPointerR4503To(this);
		}
		IsSupertypeProvidedExecutableProperty = target;
		target.setBackPointerR4503To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4503", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ProvidedOperation_c[] getManySPR_POsOnR4503(ProvidedExecutableProperty_c[] targets) {
		ArrayList<ProvidedOperation_c> result = new ArrayList<ProvidedOperation_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				// Properties whose subtype is a signal have a null operation pointer and are
				// skipped; for [p1 with op, p2 with a signal, null] the result is [op].
				ProvidedOperation_c x = targets[i].backPointer_IsSubtypeProvidedOperationIsSubtype_R4503;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new ProvidedOperation_c[result.size()]);
	}
}
