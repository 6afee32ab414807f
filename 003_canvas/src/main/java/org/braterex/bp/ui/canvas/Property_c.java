/*
 * Links a diagram element property across R310 to one diagram element, counting a reference on
 * that element while linked and announcing each change on the graphics model root. The diagram
 * element keeps its properties as a back-pointer list, which both R310 navigations copy. Dispose
 * unlinks, deletes, and reports the deletion.
 */
package org.braterex.bp.ui.canvas;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A property of a diagram element. It holds the R310 link to its diagram element; its place among
 * the element's properties is the order of the element's child list.
 */
public class Property_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Null while unlinked; set and cleared only by the R310 relate and unrelate methods.
	 */
	Diagramelement_c ContainerDiagramelement;

	public Property_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by identity: no identifier attribute of its own is used.
		addInstanceToMap((Object[]) getInstanceKey());
	}

	public void relateAcrossR310To(Diagramelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the element already held returns early, so a repeat call neither adds a
		// second back pointer nor counts another reference.
		if (target == ContainerDiagramelement) {
			return;
		}
		// Moving to a new element first takes this property off the old element's list.
		if (ContainerDiagramelement != null) {
			ContainerDiagramelement.clearBackPointerR310To(this);
		}
		ContainerDiagramelement = target;
		target.setBackPointerR310To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "310", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR310From(Diagramelement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (ContainerDiagramelement == null) {
			return;
		}
		// A target other than the one held is logged with a stack trace and changes nothing; a
		// null target or an unlinked property returns silently.
		if (target != ContainerDiagramelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R310", e);
			return;
		}
		target.clearBackPointerR310To(this);
		ContainerDiagramelement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "310", "");
			Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Property_c getOneDIM_PRPOnR310(Diagramelement_c target, boolean loadComponent) {
		// Gives the first entry of the element's list in its child order, or null when the list is
		// empty or the target is null.
		Property_c[] matches = getManyDIM_PRPsOnR310(target);
		return matches.length > 0 ? matches[0] : null;
	}

	public static Property_c[] getManyDIM_PRPsOnR310(Diagramelement_c target) {
		if (target == null) {
			return new Property_c[0];
		}
		// Copies the list while holding its lock, so the caller gets an array that later relates
		// and unrelates do not change.
		synchronized (target.backPointer_PropertyPropertyProperty_R310) {
			return target.backPointer_PropertyPropertyProperty_R310.toArray(new Property_c[0]);
		}
	}

	public void Dispose() {
		Ooaofgraphics.log.println(2, "Property", " Operation entered: Property::Dispose");
		// Unlinks before deleting so the element's list no longer holds this property; the
		// unrelate delta is fired on this path too.
		if (ContainerDiagramelement != null) {
			unrelateAcrossR310From(ContainerDiagramelement, true);
		}
		// The delete delta is fired only when delete reports success.
		if (delete()) {
			Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
