/*
 * Holds a semantic model bridge keyed by its preprocessed id. Its R312 link is owned by the graph
 * element: relating from here forwards to the graph element, which sets this bridge's back
 * pointer, and navigation from a graph element reads that element's own field. Instances can be
 * listed by a query, and the id is also offered as a small long.
 */
package org.braterex.bp.ui.canvas;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The bridge from a graph element to the semantic model element it shows, keyed by its id. The
 * graph element holds the R312 link and sets the back pointer here.
 */
public class Semanticmodelbridge_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_smb_id;
	/**
	 * The graph element linked to this bridge, or null; written only through the two back-pointer
	 * methods.
	 */
	Graphelement_c backPointer_ElementGraphelementElement_R312;

	public Semanticmodelbridge_c(ModelRoot modelRoot, UUID p_m_smb_id) {
		super(modelRoot);
		m_smb_id = IdAssigner.preprocessUUID(p_m_smb_id);
		Object[] key = {m_smb_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_smb_id};
		return key;
	}

	/**
	 * A null target is ignored; the graph element does the linking and notification.
	 */
	public void relateAcrossR312To(Graphelement_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR312To(this, notifyChanges);
		}
	}

	public void setBackPointerR312To(Graphelement_c target) {
		backPointer_ElementGraphelementElement_R312 = target;
	}

	/**
	 * Clears only for the graph element now held, so a stale call from another element keeps the
	 * current link.
	 */
	public void clearBackPointerR312To(Graphelement_c target) {
		if (target == backPointer_ElementGraphelementElement_R312) {
			backPointer_ElementGraphelementElement_R312 = null;
		}
	}

	public static Semanticmodelbridge_c getOneDIM_SMBOnR312(Graphelement_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.SemanticModelSemanticmodelbridge;
	}

	/**
	 * Copies matches under the list's lock; a null test matches all, and none gives an empty
	 * array.
	 */
	public static Semanticmodelbridge_c[] SemanticmodelbridgeInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Semanticmodelbridge_c.class);
		java.util.Vector<Semanticmodelbridge_c> matches = new java.util.Vector<Semanticmodelbridge_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Semanticmodelbridge_c x = (Semanticmodelbridge_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Semanticmodelbridge_c[] ret_set = new Semanticmodelbridge_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getSmb_id() {
		return m_smb_id;
	}

	public long getSmb_idLongBased() {
		// Low 28 bits of the id's low half, from 0 to 268435455: low bits ending in 00001234 hex
		// give 0x1234.
		return 0x0FFFFFFF & m_smb_id.getLeastSignificantBits();
	}
}
