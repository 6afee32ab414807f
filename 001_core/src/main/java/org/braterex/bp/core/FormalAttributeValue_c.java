/*
 * Links a formal attribute value to the instance attribute value it subtypes across R948. Only
 * this side holds the forward reference; the supertype keeps a back pointer, which
 * getOneSQ_FAVOnR948 reads to go the other way. Relating replaces any earlier link: it clears the
 * old back pointer, sets the new one and counts a reference on the new target.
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
 * A formal attribute value: the subtype (R948) of an instance attribute value that a class attribute formalizes.
 */
public class FormalAttributeValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	InstanceAttributeValue_c IsSupertypeInstanceAttributeValue;

	public FormalAttributeValue_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof FormalAttributeValue_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((FormalAttributeValue_c)elem).getId())) && this != elem) return false;
		return getId().equals(((FormalAttributeValue_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR948To(InstanceAttributeValue_c target) {
		relateAcrossR948To(target, true);
	}
	public void relateAcrossR948To(InstanceAttributeValue_c target, boolean notifyChanges) {
		// A null target, or the one already linked, leaves everything unchanged and fires no
		// event.
		if (target == null || target == IsSupertypeInstanceAttributeValue) {
			return;
		}
		if (IsSupertypeInstanceAttributeValue != null) {
			// The old supertype must drop its back pointer first, or it would still report this
			// instance across R948.
			IsSupertypeInstanceAttributeValue.clearBackPointerR948To(this);
		}
		IsSupertypeInstanceAttributeValue = target;
		target.setBackPointerR948To(this);
		target.addRef();
		if (notifyChanges) {
			// Passing notifyChanges false skips this relationship-changed event; the link is made
			// either way.
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "948", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static FormalAttributeValue_c getOneSQ_FAVOnR948(InstanceAttributeValue_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeFormalAttributeValueIsSubtype_R948;
		}
		return null;
	}
}
