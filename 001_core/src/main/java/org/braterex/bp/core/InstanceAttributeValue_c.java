/*
 * Represents an attribute value shown in a class instance participant, keyed by a fresh UUID
 * created in the constructor. It holds a forward link across R937, which it manages itself, but
 * only a back pointer for R948. The formal attribute value that links across R948 calls
 * setBackPointerR948To and clearBackPointerR948To, and getOneSQ_AVOnR948 reads that formal value's
 * own forward field. Changes across R937 raise a relation-changed event unless the caller turns
 * notification off.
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
 * A value of an attribute shown in a class instance participant (R937); a formal one is its subtype across R948.
 */
public class InstanceAttributeValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ClassInstanceParticipant_c IsShownInClassInstanceParticipant;
	/**
	 * Null until a formal attribute value registers itself, and it holds at most one subtype at a
	 * time.
	 */
	FormalAttributeValue_c backPointer_IsSubtypeFormalAttributeValueIsSubtype_R948;

	public InstanceAttributeValue_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof InstanceAttributeValue_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((InstanceAttributeValue_c)elem).getId())) && this != elem) return false;
		return getId().equals(((InstanceAttributeValue_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR937To(ClassInstanceParticipant_c target) {
		relateAcrossR937To(target, true);
	}
	public void relateAcrossR937To(ClassInstanceParticipant_c target, boolean notifyChanges) {
		// A null target, or the participant already linked, ends the call with no event and no
		// added reference.
		if (target == null || target == IsShownInClassInstanceParticipant) {
			return;
		}
		if (IsShownInClassInstanceParticipant != null) {
			// When switching participants, the old participant's back pointer is cleared first;
			// the new one then gets a pointer and a reference.
			IsShownInClassInstanceParticipant.clearBackPointerR937To(this);
		}
		IsShownInClassInstanceParticipant = target;
		target.setBackPointerR937To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "937", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R948 links are kept by the formal attribute value; it sets and clears this back pointer.
	 */
	public void setBackPointerR948To(FormalAttributeValue_c target) {
		backPointer_IsSubtypeFormalAttributeValueIsSubtype_R948 = target;
	}
	public void clearBackPointerR948To(FormalAttributeValue_c target) {
		// Clears only when the caller is the recorded subtype, so a clear from a different formal
		// value leaves the current link intact.
		if (target == backPointer_IsSubtypeFormalAttributeValueIsSubtype_R948) {
			backPointer_IsSubtypeFormalAttributeValueIsSubtype_R948 = null;
		}
	}

	/**
	 * The result is null when target is null or has no supertype linked.
	 */
	public static InstanceAttributeValue_c getOneSQ_AVOnR948(FormalAttributeValue_c target) {
		if (target != null) {
			return target.IsSupertypeInstanceAttributeValue;
		}
		return null;
	}
}
