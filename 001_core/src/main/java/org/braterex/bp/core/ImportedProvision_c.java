/*
 * Models an imported provision as a model element with a generated UUID key, a name, a description
 * and one supertype link across R4703 to an imported reference. It also keeps a list of the
 * satisfactions that point at it across R4705. Construction registers the instance in its model
 * root's instance map under its id and announces creation. The setters and the R4703 relate send
 * change deltas through the default Ooaofooa instance, so listeners see each real edit. Here the
 * R4705 list is changed only through the back-pointer methods, while the forward lookup reads the
 * satisfaction's own field.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A provided interface imported through a component reference. It satisfies imported requirements
 * through satisfactions (R4705).
 */
public class ImportedProvision_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of this class; each constructor call draws a fresh UUID from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private String m_name = "";
	private String m_descrip = "";
	ImportedReference_c IsSupertypeImportedReference;
	private UUID m_id;
	/**
	 * Satisfactions linked across R4705; the add and remove below lock this list's own monitor,
	 * and add does not check for duplicates.
	 */
	ArrayList<Satisfaction_c> backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705 = new ArrayList<Satisfaction_c>();

	public ImportedProvision_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		// The key is a one-element array holding the id, the same shape getInstanceKey builds, so
		// both produce matching keys for the map.
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ImportedProvision_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ImportedProvision_c)elem).getId())) && this != elem) return false;
		// Past the null-id guard, equality is by id value, so two distinct objects that carry the
		// same id count as the same element.
		return getId().equals(((ImportedProvision_c)elem).getId());
	}

	public void setBackPointerR4705To(Satisfaction_c target) {
		synchronized (backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705) {
			backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705.add(target);
		}
	}
	public void clearBackPointerR4705To(Satisfaction_c target) {
		synchronized (backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705) {
			backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705.remove(target);
		}
	}

	/**
	 * Reads the satisfaction's forward pointer instead of searching this side's list; a null
	 * satisfaction yields null.
	 */
	public static ImportedProvision_c getOneCL_IPOnR4705(Satisfaction_c target) {
		if (target != null) {
			return target.SatisfiedByImportedProvision;
		}
		return null;
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR4703To(ImportedReference_c target) {
		relateAcrossR4703To(target, true);
	}
	public void relateAcrossR4703To(ImportedReference_c target, boolean notifyChanges) {
		// Relating to the current supertype again returns at once and fires no delta.
		if (target == null || target == IsSupertypeImportedReference) {
			return;
		}
		// The old supertype's back pointer is cleared first, so it no longer refers to this
		// provision after the switch.
		if (IsSupertypeImportedReference != null) {
			IsSupertypeImportedReference.clearBackPointerR4703To(this);
		}
		IsSupertypeImportedReference = target;
		target.setBackPointerR4703To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4703", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public String getName() {
		return m_name;
	}
	public void setName(String newValue) {
		// Null-safe equality test: an equal value, including null over null, returns before a
		// delta is built, so no-op changes are never announced.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment so that it records the old value beside the new
		// one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}
	public void setDescrip(String newValue) {
		if (newValue == null ? m_descrip == null : newValue.equals(m_descrip)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Descrip", m_descrip, newValue, true);
		m_descrip = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
