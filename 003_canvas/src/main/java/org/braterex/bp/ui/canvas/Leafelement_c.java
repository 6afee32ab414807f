/*
 * Models a leaf element that is the R302 subtype of a diagram element and takes its instance key
 * from that element's id. Relating copies the supertype's id into m_elementid and re-keys the
 * instance, then sets the diagram element's single leaf back pointer and adds a reference;
 * unrelating clears that back pointer and drops the reference. LeafelementInstances filters the
 * leaves of a model root, and Dispose either passes the work to the related supertype or deletes
 * the leaf itself.
 */
package org.braterex.bp.ui.canvas;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A leaf element of a diagram: the subtype of Diagram Element across R302, keyed by the element
 * id it takes from its supertype.
 */
public class Leafelement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * The instance key: NULL_UUID from construction until a supertype is related, then a copy of
	 * that supertype's id.
	 */
	private UUID m_elementid;
	Diagramelement_c IsSupertypeDiagramelement;

	public Leafelement_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_elementid = IdAssigner.NULL_UUID;
		// The instance is first registered under NULL_UUID; relating moves the entry to the
		// supertype's id.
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
		// The old key is captured before m_elementid changes so that updateInstanceKey can move
		// the entry. For example, a leaf registered under NULL_UUID is re-keyed to the id of the
		// diagram element it is related to.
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
		// A target other than the related diagram element is logged with a stack trace and left
		// unchanged.
		if (target != IsSupertypeDiagramelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R302", e);
			return;
		}
		target.clearBackPointerR302To(this);
		// After unrelating, m_elementid holds the former supertype's id rather than going back to
		// NULL_UUID.
		m_elementid = IsSupertypeDiagramelement.getElementid();
		IsSupertypeDiagramelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "302", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Leafelement_c getOneDIM_LELOnR302(Diagramelement_c target) {
		return getOneDIM_LELOnR302(target, true);
	}

	/**
	 * Returns the diagram element's single R302 leaf back pointer, which is null when it has no
	 * leaf subtype or the element passed in is null.
	 */
	public static Leafelement_c getOneDIM_LELOnR302(Diagramelement_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeLeafelementIsSubtype_R302;
	}

	/**
	 * With test null every leaf of the root matches; otherwise only those that test.evaluate
	 * accepts. The scan holds the instance list's lock and returns a new array in list order,
	 * which is empty when nothing matches.
	 */
	public static Leafelement_c[] LeafelementInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Leafelement_c.class);
		java.util.Vector<Leafelement_c> matches = new java.util.Vector<Leafelement_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Leafelement_c x = (Leafelement_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Leafelement_c[] ret_set = new Leafelement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * The id of the supertype, or NULL_UUID when none is related.
	 */
	public UUID getElementid() {
		// Unlike the stored key, this reads the supertype's id on each call.
		if (IsSupertypeDiagramelement != null) {
			return IsSupertypeDiagramelement.getElementid();
		}
		return IdAssigner.NULL_UUID;
	}

	/**
	 * With a supertype related, disposing it disposes this element (it comes back here unrelated);
	 * otherwise this element is deleted.
	 */
	public void Dispose() {
		Ooaofgraphics.log.println(2, "LeafElement", " Operation entered: Leafelement::Dispose");
		// The supertype is read into a local first, so Dispose is called on the diagram element
		// that was related at entry.
		Diagramelement_c v_de = IsSupertypeDiagramelement;
		if (v_de != null) {
			v_de.Dispose();
		} else if (delete()) {
			Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
