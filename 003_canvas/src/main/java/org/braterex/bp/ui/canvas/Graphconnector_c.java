/*
 * Models a connector anchored on one graph element across R311. Relating stores the element in
 * ElementGraphelement, adds this connector to the element's anchorage back pointers and adds a
 * reference to the element; unrelating reverses those steps and drops the reference. The queries
 * read that back-pointer collection, and Dispose unrelates first and then deletes the instance,
 * firing a deletion delta when the delete succeeds.
 */
package org.braterex.bp.ui.canvas;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A connector anchored on a graph element. It holds the R311 link to its graph element; its
 * place among the element's connectors is the order of the element's child list.
 */
public class Graphconnector_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * The graph element this connector is anchored on across R311, or null; only the relate and
	 * unrelate methods change it.
	 */
	Graphelement_c ElementGraphelement;

	public Graphconnector_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by identity: no identifier attribute of its own is used.
		addInstanceToMap((Object[]) getInstanceKey());
	}

	/**
	 * Relating to null or to the element already held does nothing. With a different element held,
	 * this connector is first cleared from that element's back pointers, so the back pointer moves
	 * to the new target.
	 */
	public void relateAcrossR311To(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == ElementGraphelement) {
			return;
		}
		if (ElementGraphelement != null) {
			ElementGraphelement.clearBackPointerR311To(this);
		}
		ElementGraphelement = target;
		target.setBackPointerR311To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "311", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR311From(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (ElementGraphelement == null) {
			return;
		}
		// Unrelating from an element this connector is not anchored on is logged with a stack
		// trace and changes nothing.
		if (target != ElementGraphelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R311", e);
			return;
		}
		target.clearBackPointerR311To(this);
		ElementGraphelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "311", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Returns the first connector in the element's back-pointer order, or null when the element is
	 * null or has no connectors.
	 */
	public static Graphconnector_c getOneDIM_CONOnR311(Graphelement_c target, boolean loadComponent) {
		Graphconnector_c[] matches = getManyDIM_CONsOnR311(target);
		return matches.length > 0 ? matches[0] : null;
	}

	public static Graphconnector_c[] getManyDIM_CONsOnR311(Graphelement_c target) {
		if (target == null) {
			return new Graphconnector_c[0];
		}
		// The copy is made under the collection's lock, so callers get a snapshot that concurrent
		// relating or unrelating cannot change while it is iterated.
		synchronized (target.backPointer_AnchorageGraphconnectorAnchorage_R311) {
			return target.backPointer_AnchorageGraphconnectorAnchorage_R311.toArray(new Graphconnector_c[0]);
		}
	}

	public void Dispose() {
		Ooaofgraphics.log.println(2, "GraphConnector", " Operation entered: Graphconnector::Dispose");
		// Unrelating with notification first takes the connector off its element's anchorage list
		// before the instance is deleted.
		if (ElementGraphelement != null) {
			unrelateAcrossR311From(ElementGraphelement, true);
		}
		// The deletion delta is fired only when delete() succeeds.
		if (delete()) {
			Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
