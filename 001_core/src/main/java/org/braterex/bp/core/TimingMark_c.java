/*
 * Represents a timing mark where time spans start. Its only tie to spans is a back-pointer list,
 * which TimeSpan_c fills while it relates across R941 and empties when it moves to another mark.
 * getOneSQ_TMOnR941 finds a span's mark by reading the span's own reference.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A timing mark of a sequence diagram: where time spans start.
 */
public class TimingMark_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_mark_id;
	/**
	 * Spans starting at this mark; every change locks the list itself.
	 */
	ArrayList<TimeSpan_c> backPointer_StartsAtTimeSpanStartsAt_R941 = new ArrayList<TimeSpan_c>();

	public TimingMark_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_mark_id = idAssigner.createUUID();
		setUniqueId(m_mark_id);
		Object[] key = {m_mark_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_mark_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof TimingMark_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMark_id())
			|| IdAssigner.NULL_UUID.equals(((TimingMark_c)elem).getMark_id())) && this != elem) return false;
		return getMark_id().equals(((TimingMark_c)elem).getMark_id());
	}

	public UUID getMark_id() {
		return m_mark_id;
	}

	public void setBackPointerR941To(TimeSpan_c target) {
		synchronized (backPointer_StartsAtTimeSpanStartsAt_R941) {
			backPointer_StartsAtTimeSpanStartsAt_R941.add(target);
		}
	}
	/**
	 * Removes the first entry equal to the span; a span not in the list leaves it unchanged.
	 */
	public void clearBackPointerR941To(TimeSpan_c target) {
		synchronized (backPointer_StartsAtTimeSpanStartsAt_R941) {
			backPointer_StartsAtTimeSpanStartsAt_R941.remove(target);
		}
	}

	/**
	 * A null span, or one not yet related, gives null.
	 */
	public static TimingMark_c getOneSQ_TMOnR941(TimeSpan_c target) {
		if (target != null) {
			return target.StartsAtTimingMark;
		}
		return null;
	}
}
