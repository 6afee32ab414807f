/*
 * Models an informal attribute, the subtype across R947 of a class participant attribute, holding
 * an id and a name given at construction. The id is preprocessed and used as the unique id and as
 * the one-element instance-map key. Relating across R947 leaves the id as it is and only updates
 * the pointers on both sides. The static lookup gathers subtypes from an array of supertypes.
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
 * An informal attribute: the subtype (R947) of a class participant attribute named only by its text.
 */
public class InformalAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private String m_name;
	ClassParticipantAttribute_c IsSupertypeClassParticipantAttribute;

	public InformalAttribute_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name) {
		super(modelRoot);
		// The id passes through IdAssigner.preprocessUUID; the name is stored exactly as given,
		// null included.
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
		if (!(elem instanceof InformalAttribute_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((InformalAttribute_c)elem).getId())) && this != elem) return false;
		return getId().equals(((InformalAttribute_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public void relateAcrossR947To(ClassParticipantAttribute_c target) {
		relateAcrossR947To(target, true);
	}
	public void relateAcrossR947To(ClassParticipantAttribute_c target, boolean notifyChanges) {
		// Relating to the supertype already held is a no-op with no delta.
		if (target == null || target == IsSupertypeClassParticipantAttribute) {
			return;
		}
		// The old supertype loses its back pointer before the new link is recorded.
		if (IsSupertypeClassParticipantAttribute != null) {
			IsSupertypeClassParticipantAttribute.clearBackPointerR947To(this);
		}
		IsSupertypeClassParticipantAttribute = target;
		target.setBackPointerR947To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "947", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InformalAttribute_c[] getManySQ_IAsOnR947(ClassParticipantAttribute_c[] targets) {
		ArrayList<InformalAttribute_c> result = new ArrayList<InformalAttribute_c>();
		// The loop condition covers a null array, which yields an empty result; null entries and
		// attributes without an informal subtype are skipped.
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				InformalAttribute_c x = targets[i].backPointer_IsSubtypeInformalAttributeIsSubtype_R947;
				// The contains check keeps duplicates out in first-seen order, at the cost of a
				// linear scan per entry; for example, targets [p, q, p] with subtypes u, v, u give
				// [u, v].
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new InformalAttribute_c[result.size()]);
	}
}
