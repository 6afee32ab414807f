/*
 * Models a diagram edge that is the R301 subtype of a graph element and takes its instance key
 * from that element's id. Relating copies the supertype's id into m_elementid and re-keys the
 * instance, then sets the element's single edge back pointer and adds a reference; unrelating
 * clears that back pointer and drops the reference. GraphedgeInstances filters the edges of a
 * model root, and Dispose either passes the work to the related supertype or deletes the edge
 * itself.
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
 * An edge of a diagram: the subtype of Graph Element across R301, keyed by the element
 * id it takes from its supertype.
 */
public class Graphedge_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * The instance key: NULL_UUID from construction until a supertype is related, then a copy of
	 * that supertype's id.
	 */
	private UUID m_elementid;
	Graphelement_c IsSupertypeGraphelement;

	public Graphedge_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_elementid = IdAssigner.NULL_UUID;
		// The instance is first registered under NULL_UUID; relating moves it to the supertype's
		// id.
		Object[] key = {m_elementid};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_elementid};
		return key;
	}

	public void relateAcrossR301To(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeGraphelement) {
			return;
		}
		// The old key is captured before m_elementid changes so that updateInstanceKey can move
		// the entry. For example, an edge registered under NULL_UUID is re-keyed to the id of the
		// element it is related to.
		Object oldKey = getInstanceKey();
		if (IsSupertypeGraphelement != null) {
			IsSupertypeGraphelement.clearBackPointerR301To(this);
		}
		IsSupertypeGraphelement = target;
		m_elementid = target.getElementid();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR301To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "301", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR301From(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeGraphelement == null) {
			return;
		}
		if (target != IsSupertypeGraphelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R301", e);
			return;
		}
		target.clearBackPointerR301To(this);
		// After unrelating, m_elementid holds the former supertype's id rather than going back to
		// NULL_UUID.
		m_elementid = IsSupertypeGraphelement.getElementid();
		IsSupertypeGraphelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "301", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Graphedge_c getOneDIM_EDOnR301(Graphelement_c target) {
		return getOneDIM_EDOnR301(target, true);
	}

	/**
	 * Returns the supertype's single R301 edge back pointer, which is null when the element has no
	 * edge subtype or the element passed in is null.
	 */
	public static Graphedge_c getOneDIM_EDOnR301(Graphelement_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeGraphedgeIsSubtype_R301;
	}

	/**
	 * With test null every edge of the root matches; otherwise only those that test.evaluate
	 * accepts. The scan runs under the instance list's lock and returns a new array in list order,
	 * which is empty when nothing matches.
	 */
	public static Graphedge_c[] GraphedgeInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Graphedge_c.class);
		java.util.Vector<Graphedge_c> matches = new java.util.Vector<Graphedge_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Graphedge_c x = (Graphedge_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Graphedge_c[] ret_set = new Graphedge_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * The id of the supertype, or NULL_UUID when none is related.
	 */
	public UUID getElementid() {
		// Unlike the stored key, this reads the supertype's id on each call.
		if (IsSupertypeGraphelement != null) {
			return IsSupertypeGraphelement.getElementid();
		}
		return IdAssigner.NULL_UUID;
	}

	/**
	 * With a supertype related, disposing it disposes this element (it comes back here unrelated);
	 * otherwise this element is deleted.
	 */
	public void Dispose() {
		Ooaofgraphics.log.println(2, "GraphEdge", " Operation entered: Graphedge::Dispose");
		// The supertype is read into a local first, so Dispose is called on the element that was
		// related at entry.
		Graphelement_c v_ge = IsSupertypeGraphelement;
		if (v_ge != null) {
			v_ge.Dispose();
		} else if (delete()) {
			Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
