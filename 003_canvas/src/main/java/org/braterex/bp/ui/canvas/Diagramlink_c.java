/*
 * Models a link that belongs to one graph element across R309. Relating stores the element in
 * ContainerGraphelement, adds this link to that element's back pointers and adds a reference to
 * the element; unrelating reverses those steps and drops the reference. The queries read the
 * element's back-pointer collection, and Dispose unrelates before it deletes the instance and
 * fires a deletion delta.
 */
package org.braterex.bp.ui.canvas;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A link held by a graph element. It holds the R309 link to its graph element; its place among
 * the element's links is the order of the element's child list.
 */
public class Diagramlink_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * The graph element this link is related to across R309, or null; it is set and cleared only
	 * by the relate and unrelate methods below.
	 */
	Graphelement_c ContainerGraphelement;

	public Diagramlink_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by identity: no identifier attribute of its own is used.
		addInstanceToMap((Object[]) getInstanceKey());
	}

	/**
	 * Relating to null or to the element already held does nothing. With a different element held,
	 * this link is first cleared from that element's back pointers, so the back pointer moves to
	 * the new target.
	 */
	public void relateAcrossR309To(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == ContainerGraphelement) {
			return;
		}
		if (ContainerGraphelement != null) {
			ContainerGraphelement.clearBackPointerR309To(this);
		}
		ContainerGraphelement = target;
		target.setBackPointerR309To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "309", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR309From(Graphelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (ContainerGraphelement == null) {
			return;
		}
		// A target other than the related element is logged with a stack trace, and nothing is
		// changed.
		if (target != ContainerGraphelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R309", e);
			return;
		}
		target.clearBackPointerR309To(this);
		ContainerGraphelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "309", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Returns the first link in the element's back-pointer order, or null when the element is null
	 * or has no links.
	 */
	public static Diagramlink_c getOneDIM_DLKOnR309(Graphelement_c target, boolean loadComponent) {
		Diagramlink_c[] matches = getManyDIM_DLKsOnR309(target);
		return matches.length > 0 ? matches[0] : null;
	}

	public static Diagramlink_c[] getManyDIM_DLKsOnR309(Graphelement_c target) {
		if (target == null) {
			return new Diagramlink_c[0];
		}
		// The copy is taken under the collection's lock, so the array is a snapshot that later
		// relating or unrelating does not alter.
		synchronized (target.backPointer_LinkDiagramlinkLink_R309) {
			return target.backPointer_LinkDiagramlinkLink_R309.toArray(new Diagramlink_c[0]);
		}
	}

	public void Dispose() {
		Ooaofgraphics.log.println(2, "DiagramLink", " Operation entered: Diagramlink::Dispose");
		// Unrelating with notification comes first, so the link leaves its element's back pointers
		// before the instance is deleted.
		if (ContainerGraphelement != null) {
			unrelateAcrossR309From(ContainerGraphelement, true);
		}
		// The deletion delta is fired only when delete() reports success.
		if (delete()) {
			Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
