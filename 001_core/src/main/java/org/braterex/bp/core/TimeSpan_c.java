/*
 * Represents a time span with a name, a description and one link across R941 to the timing mark it
 * starts at, keyed by an id made fresh at construction. Relating sets this side's reference, has
 * the mark record the span in its back-pointer list, and then fires a relationship event.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A time span of a sequence diagram, measured from a timing mark (R941).
 */
public class TimeSpan_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_span_id;
	/**
	 * Name and description start empty, not null.
	 */
	private String m_name = "";
	private String m_descrip = "";
	TimingMark_c StartsAtTimingMark;

	public TimeSpan_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_span_id = idAssigner.createUUID();
		setUniqueId(m_span_id);
		Object[] key = {m_span_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_span_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof TimeSpan_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSpan_id())
			|| IdAssigner.NULL_UUID.equals(((TimeSpan_c)elem).getSpan_id())) && this != elem) return false;
		return getSpan_id().equals(((TimeSpan_c)elem).getSpan_id());
	}

	public UUID getSpan_id() {
		return m_span_id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// Unchanged values, two nulls included, return without an event; the delta records the old
		// name before the field is overwritten.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}

	public void relateAcrossR941To(TimingMark_c target) {
		relateAcrossR941To(target, true);
	}
	/**
	 * A null target, or the mark already related, does nothing. A prior mark is dropped from its
	 * back-pointer list here. The warning is logged only when the PTC_MCC_ENABLED environment
	 * variable reads "true" in any case; an unset variable gives false.
	 */
	public void relateAcrossR941To(TimingMark_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == StartsAtTimingMark) {
			return;
		}
		if (StartsAtTimingMark != null) {
			StartsAtTimingMark.clearBackPointerR941To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "TimeSpan_c.relateAcrossR941To(TimingMark_c target)", "Relate performed across R941 from Time Span to Timing Mark without unrelate of prior instance.");
			}
		}
		StartsAtTimingMark = target;
		target.setBackPointerR941To(this);
		// The new mark's reference count rises. Passing notifyChanges as false skips the event but
		// still makes the link.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "941", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
