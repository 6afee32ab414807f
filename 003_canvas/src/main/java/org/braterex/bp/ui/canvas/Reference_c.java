/*
 * Stands for a diagram reference that is the R302 subtype of a diagram element and points across
 * R308 at another diagram element. Linking across R302 copies the supertype's element id into the
 * key field and moves the instance map entry from the old key to the new one, so a reference is
 * found by its supertype's id; before that the key is NULL_UUID. Both links count a reference on
 * the target, put this instance on the target's back pointers, and fire a relationship delta on
 * the graphics root when asked. R308 navigation copies the referenced element's list.
 */
package org.braterex.bp.ui.canvas;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A reference of a diagram: the subtype of Diagram Element across R302, keyed by the element id
 * it takes from its supertype, that refers across R308 to another diagram element, whose child
 * list orders its referring references.
 */
public class Reference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * The key field: NULL_UUID until the first R302 link, then the supertype's id, which an
	 * unrelate leaves in place.
	 */
	private UUID m_elementid;
	Diagramelement_c IsSupertypeDiagramelement;
	Diagramelement_c ReferencedDiagramelement;

	public Reference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_elementid = IdAssigner.NULL_UUID;
		Object[] key = {m_elementid};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_elementid};
		return key;
	}

	public void relateAcrossR302To(Diagramelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeDiagramelement) {
			return;
		}
		// The old key must be taken before m_elementid changes, or updateInstanceKey would be
		// given the new key twice and the map entry would stay under NULL_UUID.
		Object oldKey = getInstanceKey();
		if (IsSupertypeDiagramelement != null) {
			IsSupertypeDiagramelement.clearBackPointerR302To(this);
		}
		IsSupertypeDiagramelement = target;
		m_elementid = target.getElementid();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR302To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "302", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR302From(Diagramelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeDiagramelement == null) {
			return;
		}
		// A call naming an element other than the current supertype is logged and changes nothing.
		if (target != IsSupertypeDiagramelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R302", e);
			return;
		}
		target.clearBackPointerR302To(this);
		// Keeps the departing supertype's id, so the instance key stays what it was while linked.
		m_elementid = IsSupertypeDiagramelement.getElementid();
		IsSupertypeDiagramelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "302", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Reference_c getOneDIM_REFOnR302(Diagramelement_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// Reads the single subtype back pointer the element holds, or gives null for a null
		// element.
		return target.backPointer_IsSubtypeReferenceIsSubtype_R302;
	}

	public void relateAcrossR308To(Diagramelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Same early return as R302, so a repeat relate counts no second reference.
		if (target == ReferencedDiagramelement) {
			return;
		}
		if (ReferencedDiagramelement != null) {
			ReferencedDiagramelement.clearBackPointerR308To(this);
		}
		ReferencedDiagramelement = target;
		target.setBackPointerR308To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "308", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR308From(Diagramelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (ReferencedDiagramelement == null) {
			return;
		}
		if (target != ReferencedDiagramelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R308", e);
			return;
		}
		target.clearBackPointerR308To(this);
		ReferencedDiagramelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "308", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Reference_c getOneDIM_REFOnR308(Diagramelement_c target, boolean loadComponent) {
		// The first entry of the referenced element's list in its child order, or null.
		Reference_c[] matches = getManyDIM_REFsOnR308(target);
		return matches.length > 0 ? matches[0] : null;
	}

	public static Reference_c[] getManyDIM_REFsOnR308(Diagramelement_c target) {
		if (target == null) {
			return new Reference_c[0];
		}
		// Copies the list under its lock, giving the element's child order.
		synchronized (target.backPointer_ReferenceReferenceReference_R308) {
			return target.backPointer_ReferenceReferenceReference_R308.toArray(new Reference_c[0]);
		}
	}

	/**
	 * Matches come back in instance list order; a null test takes every instance.
	 */
	public static Reference_c[] ReferenceInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Reference_c.class);
		java.util.Vector<Reference_c> matches = new java.util.Vector<Reference_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Reference_c x = (Reference_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Reference_c[] ret_set = new Reference_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * The id of the supertype, or NULL_UUID when none is related.
	 */
	public UUID getElementid() {
		// Reads through the live link, so after an unrelate this gives NULL_UUID while the stored
		// key keeps the old id.
		if (IsSupertypeDiagramelement != null) {
			return IsSupertypeDiagramelement.getElementid();
		}
		return IdAssigner.NULL_UUID;
	}
}
