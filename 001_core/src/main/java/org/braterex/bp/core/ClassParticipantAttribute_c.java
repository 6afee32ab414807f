/*
 * Represents an attribute shown in a class participant, created with a fresh UUID that is
 * registered and announced at once. It links to one class participant across R935; this side holds
 * the forward reference and the participant keeps a list of back pointers. It also holds a single
 * back pointer to its informal-attribute subtype across R947. Static finders turn these links into
 * arrays for navigation from either side.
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
 * An attribute shown in a class participant (R935); an informal one is its subtype across R947.
 */
public class ClassParticipantAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ClassParticipant_c IsShownInClassParticipant;
	/**
	 * Single slot, so at most one informal attribute subtype is remembered at a time.
	 */
	InformalAttribute_c backPointer_IsSubtypeInformalAttributeIsSubtype_R947;

	public ClassParticipantAttribute_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ClassParticipantAttribute_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ClassParticipantAttribute_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ClassParticipantAttribute_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR935To(ClassParticipant_c target) {
		relateAcrossR935To(target, true);
	}
	/**
	 * Moving to a new participant first removes this attribute from the old participant's list.
	 * Unlike the participant relates, no warning is logged here. A delta is fired only when
	 * notifyChanges is true.
	 */
	public void relateAcrossR935To(ClassParticipant_c target, boolean notifyChanges) {
		if (target == null || target == IsShownInClassParticipant) {
			return;
		}
		if (IsShownInClassParticipant != null) {
			IsShownInClassParticipant.clearBackPointerR935To(this);
		}
		IsShownInClassParticipant = target;
		target.setBackPointerR935To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "935", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R947 links are kept by the informal attribute; it sets and clears this back pointer.
	 */
	public void setBackPointerR947To(InformalAttribute_c target) {
		// Overwrites any earlier subtype without checking.
		backPointer_IsSubtypeInformalAttributeIsSubtype_R947 = target;
	}
	public void clearBackPointerR947To(InformalAttribute_c target) {
		// Clears only when the given target is the one stored, so a late clear for a replaced
		// subtype leaves the current link intact.
		if (target == backPointer_IsSubtypeInformalAttributeIsSubtype_R947) {
			backPointer_IsSubtypeInformalAttributeIsSubtype_R947 = null;
		}
	}

	public static ClassParticipantAttribute_c[] getManySQ_CPAsOnR935(ClassParticipant_c target) {
		if (target == null) {
			return new ClassParticipantAttribute_c[0];
		}
		// Copies the participant's list into a new array while holding its lock, so callers get a
		// snapshot they can iterate while links change; a null participant gives an empty array.
		synchronized (target.backPointer_ShowsClassParticipantAttributeShows_R935) {
			return target.backPointer_ShowsClassParticipantAttributeShows_R935.toArray(new ClassParticipantAttribute_c[0]);
		}
	}

	public static ClassParticipantAttribute_c[] getManySQ_CPAsOnR947(InformalAttribute_c[] targets) {
		ArrayList<ClassParticipantAttribute_c> result = new ArrayList<ClassParticipantAttribute_c>();
		// A null array gives an empty result and null entries are skipped. Duplicates are dropped
		// by a linear contains check, which keeps first-seen order; e.g. three informal attributes
		// where two share one supertype yield two elements.
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null) {
				ClassParticipantAttribute_c x = targets[i].IsSupertypeClassParticipantAttribute;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new ClassParticipantAttribute_c[result.size()]);
	}
}
