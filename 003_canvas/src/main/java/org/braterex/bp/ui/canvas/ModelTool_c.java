/*
 * Stores a canvas tool keyed by its id in the model root's instance map, and leaves the R102 link
 * to Scroll Tool. Relating from this side hands the call to the scroll tool, which records itself
 * here through the back-pointer setter. Navigating from a scroll tool reads that tool's own field.
 * ModelToolInstances scans the root's list for matches, and the id is also offered as a small
 * non-negative long.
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
 * A tool of the diagram canvas, keyed by tool id. It is the supertype across R102 of Scroll Tool,
 * which holds the link and sets the back pointer here.
 */
public class ModelTool_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Set once in the constructor after IdAssigner preprocessing, and used alone as the instance
	 * key.
	 */
	private UUID m_tool_id;
	ScrollTool_c backPointer_IsSubtypeScrollToolIsSubtype_R102;

	public ModelTool_c(ModelRoot modelRoot, UUID p_m_tool_id) {
		super(modelRoot);
		m_tool_id = IdAssigner.preprocessUUID(p_m_tool_id);
		Object[] key = {m_tool_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_tool_id};
		return key;
	}

	/**
	 * A null target is ignored; otherwise the scroll tool does the linking and any change
	 * notification.
	 */
	public void relateAcrossR102To(ScrollTool_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR102To(this, notifyChanges);
		}
	}

	public void setBackPointerR102To(ScrollTool_c target) {
		backPointer_IsSubtypeScrollToolIsSubtype_R102 = target;
	}

	/**
	 * Clears only when the given tool is the one held, so a call naming another tool leaves the
	 * current link as it is.
	 */
	public void clearBackPointerR102To(ScrollTool_c target) {
		if (target == backPointer_IsSubtypeScrollToolIsSubtype_R102) {
			backPointer_IsSubtypeScrollToolIsSubtype_R102 = null;
		}
	}

	public static ModelTool_c getOneCT_MTLOnR102(ScrollTool_c target) {
		return getOneCT_MTLOnR102(target, true);
	}

	/**
	 * A null scroll tool gives null rather than failing.
	 */
	public static ModelTool_c getOneCT_MTLOnR102(ScrollTool_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeModelTool;
	}

	/**
	 * Copies matches while holding the list's lock and returns them in list order; a null test
	 * matches every instance, and no match gives an empty array.
	 */
	public static ModelTool_c[] ModelToolInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ModelTool_c.class);
		java.util.Vector<ModelTool_c> matches = new java.util.Vector<ModelTool_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ModelTool_c x = (ModelTool_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ModelTool_c[] ret_set = new ModelTool_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getTool_id() {
		return m_tool_id;
	}

	public long getTool_idLongBased() {
		// Keeps the low 28 bits of the id's low half, so the result lies from 0 to 268435455; low
		// bits ending in 9ABCDEF0 hex give 0x0ABCDEF0.
		return 0x0FFFFFFF & m_tool_id.getLeastSignificantBits();
	}
}
