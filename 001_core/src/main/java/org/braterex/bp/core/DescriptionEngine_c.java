/*
 * Represents a search engine variant that shares its supertype's id across R9501. Relating copies
 * SearchEngine_c's id into m_id and updates the instance key, while unrelating clears the link but
 * keeps the copied id. Relate and unrelate keep the supertype's back pointer and reference count
 * in step with the stored link, and they fire relation-change events unless told not to.
 * Processquery navigates from this engine to its supertype, then to the supertype's participants
 * across R9502 and their searchable elements across R9700, creating search results for matches.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The search engine kind that searches descriptions: a subtype of Search Engine across R9501,
 * sharing its id.
 */
public class DescriptionEngine_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_id;
	SearchEngine_c IsSupertypeSearchEngine;

	public DescriptionEngine_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Starts at NULL_UUID, used as both unique id and key, until relateAcrossR9501To copies in
		// the supertype's id.
		m_id = IdAssigner.NULL_UUID;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public void relateAcrossR9501To(SearchEngine_c target) {
		relateAcrossR9501To(target, true);
	}
	public void relateAcrossR9501To(SearchEngine_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeSearchEngine) {
			return;
		}
		if (IsSupertypeSearchEngine != null) {
			IsSupertypeSearchEngine.clearBackPointerR9501To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "DescriptionEngine_c.relateAcrossR9501To(SearchEngine_c target)", "Relate performed across R9501 from Description Engine to SearchEngine without unrelate of prior instance.");
			}
		}
		// Read just before m_id changes, so updateInstanceKey gets the old key and the new key
		// holding the search engine's id.
		Object oldKey = getInstanceKey();
		IsSupertypeSearchEngine = target;
		m_id = target.getId();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR9501To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9501", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9501From(SearchEngine_c target) {
		unrelateAcrossR9501From(target, true);
	}
	public void unrelateAcrossR9501From(SearchEngine_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeSearchEngine == null) {
			return;
		}
		// A different engine is refused with a logged stack trace; both ends stay as they were and
		// no event fires.
		if (target != IsSupertypeSearchEngine) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9501", e);
			return;
		}
		target.clearBackPointerR9501To(this);
		IsSupertypeSearchEngine = null;
		// Balances the addRef made by relateAcrossR9501To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9501", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static DescriptionEngine_c getOneSEN_DEOnR9501(SearchEngine_c target) {
		return target == null ? null : target.backPointer_IsSubtypeDescriptionEngineIsSubtype_R9501;
	}
	/**
	 * loadComponent is not read.
	 */
	public static DescriptionEngine_c getOneSEN_DEOnR9501(SearchEngine_c target, boolean loadComponent) {
		return getOneSEN_DEOnR9501(target);
	}

	public UUID getId() {
		return m_id;
	}

	/**
	 * A null test selects every instance; the copy is taken while holding the list's lock.
	 */
	public static DescriptionEngine_c[] DescriptionEngineInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(DescriptionEngine_c.class);
		java.util.Vector<DescriptionEngine_c> matches = new java.util.Vector<DescriptionEngine_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				DescriptionEngine_c x = (DescriptionEngine_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		DescriptionEngine_c[] ret_set = new DescriptionEngine_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Runs the query through this engine: each participant of the engine whose searchable element's
	 * text holds the query's pattern gets one search result, related to the engine across R9503 and
	 * to the participant across R9802. A participant that already has a result gets no second one.
	 * The monitor, when it is a progress monitor, may cancel the run between participants.
	 */
	public void Processquery(Object p_Monitor, UUID p_Queryid) {
		Ooaofooa.log.println(2, "Description Engine", " Operation entered: DescriptionEngine::Processquery");
		SearchEngine_c v_engine = SearchEngine_c.getOneSEN_EOnR9501(this);
		// Looks the query up by a one-element key holding its id; if the engine is unrelated or no
		// query is found, the run ends with no results.
		Query_c v_query = (Query_c) getModelRoot().getInstanceList(Query_c.class).get(new Object[] {p_Queryid});
		if (v_engine == null || v_query == null) {
			return;
		}
		SearchParticipant_c[] v_participants = SearchParticipant_c.getManySP_SPsOnR9502(v_engine);
		for (int i = 0; i < v_participants.length; i++) {
			// Checked before each participant, so results made before a cancel stay in place.
			if (p_Monitor instanceof IProgressMonitor && ((IProgressMonitor) p_Monitor).isCanceled()) {
				return;
			}
			SearchableElement_c v_element = SearchableElement_c.getOneSP_SEOnR9700(v_participants[i]);
			// String.contains is case-sensitive and returns true for an empty pattern; for
			// example, pattern "speed" matches text "motor speed" but not "Speed limit".
			if (v_element != null && v_element.getSearchable_text().contains(v_query.getPattern())
					&& SearchResult_c.getOneSR_SROnR9802(v_participants[i]) == null) {
				SearchResult_c v_result = new SearchResult_c(getModelRoot());
				v_result.relateAcrossR9503To(v_engine);
				v_result.relateAcrossR9802To(v_participants[i]);
			}
		}
	}
}
