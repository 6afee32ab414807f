/*
 * Models the graphical element whose positional data one graph element holds, linked across R23.
 * Relating stores the graph element in IsDimAnalogOfGraphelement, sets that element's single R23
 * back pointer to this instance and adds a reference; unrelating clears both sides and drops the
 * reference. Lookups go through that back pointer or filter the root's instance list, getElementid
 * borrows the related element's id, and Dispose unrelates before it deletes.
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
 * The graphical element whose positional data a graph element holds: it holds the R23 link to
 * that graph element and sets the back pointer there.
 */
public class GraphicalElement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * The graph element related across R23, or null; only the relate and unrelate methods change
	 * it.
	 */
	Graphelement_c IsDimAnalogOfGraphelement;

	public GraphicalElement_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by identity: no identifier attribute of its own is used.
		addInstanceToMap((Object[]) getInstanceKey());
	}

	/**
	 * Relating to null or to the element already held does nothing. A different element already
	 * held first has its back pointer cleared, so the old element no longer points here.
	 */
	public void relateAcrossR23To(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsDimAnalogOfGraphelement) {
			return;
		}
		if (IsDimAnalogOfGraphelement != null) {
			IsDimAnalogOfGraphelement.clearBackPointerR23To(this);
		}
		IsDimAnalogOfGraphelement = target;
		target.setBackPointerR23To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "23", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR23From(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsDimAnalogOfGraphelement == null) {
			return;
		}
		// A target other than the related element is logged with a stack trace and nothing
		// changes.
		if (target != IsDimAnalogOfGraphelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R23", e);
			return;
		}
		target.clearBackPointerR23To(this);
		IsDimAnalogOfGraphelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "23", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static GraphicalElement_c getOneGD_GEOnR23(Graphelement_c target) {
		return getOneGD_GEOnR23(target, true);
	}

	/**
	 * Returns the graph element's R23 back pointer, or null when the element passed in is null or
	 * no graphical element is related.
	 */
	public static GraphicalElement_c getOneGD_GEOnR23(Graphelement_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsGraphicalDataAnalogOfGraphicalElementIsGraphicalDataAnalogOf_R23;
	}

	/**
	 * A null test matches every instance in the root. Matching runs under the instance list's
	 * lock, and the result is a fresh array in list order that is empty when nothing matches.
	 */
	public static GraphicalElement_c[] GraphicalElementInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(GraphicalElement_c.class);
		java.util.Vector<GraphicalElement_c> matches = new java.util.Vector<GraphicalElement_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				GraphicalElement_c x = (GraphicalElement_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		GraphicalElement_c[] ret_set = new GraphicalElement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * The id of the related graph element, or NULL_UUID when none is related.
	 */
	public UUID getElementid() {
		// The id comes from the related graph element on each call, because this class keeps no id
		// attribute of its own.
		if (IsDimAnalogOfGraphelement != null) {
			return IsDimAnalogOfGraphelement.getElementid();
		}
		return IdAssigner.NULL_UUID;
	}

	public void Dispose() {
		Ooaofgraphics.log.println(2, "GraphicalElement", " Operation entered: GraphicalElement::Dispose");
		// Unrelating with notification comes first, so the graph element's back pointer no longer
		// refers to this instance when it is deleted.
		if (IsDimAnalogOfGraphelement != null) {
			unrelateAcrossR23From(IsDimAnalogOfGraphelement, true);
		}
		// The deletion delta is fired only when delete() reports success.
		if (delete()) {
			Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
