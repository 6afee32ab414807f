/*
 * Models an imported requirement with a generated UUID key, a name, a description, a supertype
 * link across R4703 to an imported reference and one back pointer to its satisfaction across
 * R4706. The satisfaction owns the R4706 link and sets or clears that pointer here. Dissatisfy
 * walks from this requirement to the satisfaction and on to its provision, unlinks both sides and
 * deletes the satisfaction. Attribute setters and the R4703 relate publish deltas through the
 * default Ooaofooa instance.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A required interface imported through a component reference. A satisfaction (R4706) links it to
 * the imported provision that satisfies it.
 */
public class ImportedRequirement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private String m_name = "";
	private String m_descrip = "";
	ImportedReference_c IsSupertypeImportedReference;
	private UUID m_id;
	/**
	 * At most one satisfaction; setting a new one replaces the old pointer instead of adding to
	 * it.
	 */
	Satisfaction_c IsSatisfiedBySatisfaction_R4706;

	public ImportedRequirement_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ImportedRequirement_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ImportedRequirement_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ImportedRequirement_c)elem).getId());
	}

	/**
	 * R4706 links are kept by the satisfaction; it sets and clears this back pointer.
	 */
	public void setBackPointerR4706To(Satisfaction_c target) {
		IsSatisfiedBySatisfaction_R4706 = target;
	}
	public void clearBackPointerR4706To(Satisfaction_c target) {
		// The identity check stops a late clear from an old satisfaction from wiping a newer link.
		if (target == IsSatisfiedBySatisfaction_R4706) {
			IsSatisfiedBySatisfaction_R4706 = null;
		}
	}

	/**
	 * Removes the satisfaction that links this requirement to a provision; both stay.
	 */
	public void Dissatisfy() {
		Ooaofooa.log.println(2, "Imported Requirement", " Operation entered: ImportedRequirement::Dissatisfy");
		// Finds the satisfaction across R4706; when there is none, the method does nothing
		// further.
		Satisfaction_c v_satisfaction = Satisfaction_c.getOneC_SFOnR4706(this);
		if (v_satisfaction != null) {
			// The provision is read before any unlink because this lookup reads the satisfaction's
			// own forward field; a satisfaction with no provision skips the R4705 unlink.
			ImportedProvision_c v_provision = ImportedProvision_c.getOneCL_IPOnR4705(v_satisfaction);
			if (v_provision != null) {
				v_satisfaction.unrelateAcrossR4705From(v_provision);
			}
			// The link to this requirement is then removed, leaving the satisfaction detached from
			// both ends before deletion.
			v_satisfaction.unrelateAcrossR4706From(this);
			// The deleted event fires only when delete reports success.
			if (v_satisfaction.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_satisfaction));
			}
		}
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}
	public void setName(String newValue) {
		// Null-safe comparison: an equal value, null included, returns before any delta is
		// created.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// Built before the assignment so the delta carries the old name as well as the new one.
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

	public void relateAcrossR4703To(ImportedReference_c target) {
		relateAcrossR4703To(target, true);
	}
	public void relateAcrossR4703To(ImportedReference_c target, boolean notifyChanges) {
		// Relating to the supertype already held returns with no delta.
		if (target == null || target == IsSupertypeImportedReference) {
			return;
		}
		// The previous supertype's back pointer is cleared before the new link is made.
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
}
