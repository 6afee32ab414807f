/*
 * Models an activity node that links up across R8001 to a packageable element and down across
 * R1105 from an object node. Relating across R8001 stores the supertype here and asks the target
 * to point back and take a reference; the R1105 pointer is set and cleared by calls from the
 * object node side.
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
 * A node of an activity; a kind of packageable element (R8001).
 */
public class ActivityNode_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	PackageableElement_c IsSupertypePackageableElement;
	ObjectNode_c IsSubtypeObjectNode_R1105;
	public ActivityNode_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ActivityNode_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ActivityNode_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ActivityNode_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	/**
	 * Reads the pointer the object node keeps to its activity node; a null argument gives null.
	 */
	public static ActivityNode_c getOneA_NOnR1105(ObjectNode_c target) {
		if (target != null) {
			return target.IsSupertypeActivityNode;
		}
		return null;
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the element already linked is a no-op, so no second reference or delta is
		// produced.
		if (target == IsSupertypePackageableElement) {
			return;
		}
		// A previous packageable element is replaced: its back pointer to this node is cleared,
		// and the log line appears only when the checked environment variable reads true.
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ActivityNode_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Activity Node to Packageable Element without unrelate of prior instance.");
			}
		}
		// m_id is not touched here, so the relate leaves the instance key unchanged.
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1105To(ObjectNode_c target) {
		IsSubtypeObjectNode_R1105 = target;
	}
	public void clearBackPointerR1105To(ObjectNode_c target) {
		// Only the recorded object node can clear the pointer, which keeps a call from a previous
		// node from dropping a newer link.
		if (IsSubtypeObjectNode_R1105 == target) {
			IsSubtypeObjectNode_R1105 = null;
		}
	}
}
