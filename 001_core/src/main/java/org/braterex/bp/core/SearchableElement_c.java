/*
 * Represents a searchable element with a fresh id, the text a query is tested against, and an
 * optional link to one search participant across R9700. Relating copies the participant's id into
 * Participant_id, and the participant keeps a single element in return, which the static
 * navigators read. Text changes go through setSearchable_text, which fires an attribute-change
 * event only when the value actually changes.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An element that can be searched: it provides its participation in a search across R9700 and
 * holds the text a query is tested against.
 */
public class SearchableElement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private UUID m_participant_id;
	private String m_searchable_text;
	SearchParticipant_c ParticipatesAsSearchParticipant;

	public SearchableElement_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		// Starts with NULL_UUID and empty text until a participant is linked or the text is set.
		m_participant_id = IdAssigner.NULL_UUID;
		m_searchable_text = "";
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public void relateAcrossR9700To(SearchParticipant_c target) {
		relateAcrossR9700To(target, true);
	}
	/**
	 * A null participant, or the one already held, is ignored. A new one replaces the old after
	 * this element leaves the old one's back pointer, and a note is logged when PTC_MCC_ENABLED
	 * reads "true".
	 */
	public void relateAcrossR9700To(SearchParticipant_c target, boolean notifyChanges) {
		if (target == null || target == ParticipatesAsSearchParticipant) {
			return;
		}
		if (ParticipatesAsSearchParticipant != null) {
			ParticipatesAsSearchParticipant.clearBackPointerR9700To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SearchableElement_c.relateAcrossR9700To(SearchParticipant_c target)", "Relate performed across R9700 from Searchable Element to SearchParticipant without unrelate of prior instance.");
			}
		}
		ParticipatesAsSearchParticipant = target;
		// Only the constructor and this line write Participant_id, so it keeps the id the
		// participant had when linked.
		m_participant_id = target.getId();
		target.setBackPointerR9700To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9700", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9700From(SearchParticipant_c target) {
		unrelateAcrossR9700From(target, true);
	}
	public void unrelateAcrossR9700From(SearchParticipant_c target, boolean notifyChanges) {
		// No-op when either side is null; a participant that is not the linked one is logged with
		// a stack trace and nothing changes.
		if (target == null || ParticipatesAsSearchParticipant == null) {
			return;
		}
		if (target != ParticipatesAsSearchParticipant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9700", e);
			return;
		}
		target.clearBackPointerR9700To(this);
		ParticipatesAsSearchParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9700", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static SearchableElement_c getOneSP_SEOnR9700(SearchParticipant_c target) {
		// Reads the participant's single element field; a null participant gives null, and the
		// overload's loadComponent is not read.
		return target == null ? null : target.backPointer_ProvidesParticipationForSearchableElementProvidesParticipationFor_R9700;
	}
	public static SearchableElement_c getOneSP_SEOnR9700(SearchParticipant_c target, boolean loadComponent) {
		return getOneSP_SEOnR9700(target);
	}

	public UUID getParticipant_id() {
		return m_participant_id;
	}

	public String getSearchable_text() {
		return m_searchable_text;
	}
	public void setSearchable_text(String newValue) {
		// The comparison is null-safe. Setting "abc" over "abc" returns with no event, while null
		// over "" counts as a change, after which the getter returns null.
		if (newValue == null ? m_searchable_text == null : newValue.equals(m_searchable_text)) {
			return;
		}
		// The delta is built before the assignment so it records the old value, e.g. "" to "foo";
		// listeners hear of it after the field already holds the new text.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Searchable_text", m_searchable_text, newValue, true);
		m_searchable_text = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Returns a snapshot of the root's instances of this class, taken under the list's lock; a
	 * null test returns all.
	 */
	public static SearchableElement_c[] SearchableElementInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(SearchableElement_c.class);
		java.util.Vector<SearchableElement_c> matches = new java.util.Vector<SearchableElement_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SearchableElement_c x = (SearchableElement_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		SearchableElement_c[] ret_set = new SearchableElement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Deletes the searchable element, unlinking it from its participant first when still linked.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Searchable Element", " Operation entered: SearchableElement::Dispose");
		// The participant is found and unlinked, with an event, before delete, so it no longer
		// points at a deleted element.
		SearchParticipant_c v_participant = SearchParticipant_c.getOneSP_SPOnR9700(this);
		if (v_participant != null) {
			this.unrelateAcrossR9700From(v_participant);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
