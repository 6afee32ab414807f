/*
 * Holds an object node's UUID key, name and description, and links it to its activity node
 * supertype across R1105. setName fires an attribute change only when the value really changes.
 * The relate method swaps the supertype's back pointer and adds a reference to the new supertype.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An object node of an activity; a kind of activity node (R1105).
 */
public class ObjectNode_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Name and description start as empty strings, not null, so the getters return "" on a new
	 * node.
	 */
	private String m_name = "";
	private String m_descrip = "";
	ActivityNode_c IsSupertypeActivityNode;

	public ObjectNode_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof ObjectNode_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ObjectNode_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ObjectNode_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// The comparison handles null: setting "A" over "A" returns with no event, while null over
		// "" counts as a change and fires one.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment so it records the old value; built afterwards,
		// old and new would both be newValue.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}

	public void relateAcrossR1105To(ActivityNode_c target) {
		relateAcrossR1105To(target, true);
	}
	public void relateAcrossR1105To(ActivityNode_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// A repeat relate to the same activity node returns at once, so addRef is not called twice
		// for one link.
		if (target == IsSupertypeActivityNode) {
			return;
		}
		if (IsSupertypeActivityNode != null) {
			IsSupertypeActivityNode.clearBackPointerR1105To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ObjectNode_c.relateAcrossR1105To(ActivityNode_c target)", "Relate performed across R1105 from Object Node to Activity Node without unrelate of prior instance.");
			}
		}
		IsSupertypeActivityNode = target;
		target.setBackPointerR1105To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1105", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
