/*
 * Represents one search result, created with a fresh id and linked to the search engine that
 * determined it across R9503 and to one search participant across R9802. Relating to a participant
 * also copies that participant's id into Matchedparticipant_id, which only the constructor and
 * that relate write. An engine keeps a list of its results, while a participant holds a single
 * result, so navigation from an engine yields arrays and from a participant yields one instance or
 * null. Dispose unlinks the participant, then the engine, before deleting.
 */
package org.braterex.bp.core;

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
 * One match of a query: determined by a search engine across R9503, it names the matched
 * participant across R9802 (Matchedparticipant_id).
 */
public class SearchResult_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Stays NULL_UUID until the first relate across R9802.
	 */
	private UUID m_matchedparticipant_id;
	SearchEngine_c IsDeterminedBySearchEngine;
	SearchParticipant_c SearchParticipant;

	public SearchResult_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_matchedparticipant_id = IdAssigner.NULL_UUID;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public void relateAcrossR9503To(SearchEngine_c target) {
		relateAcrossR9503To(target, true);
	}
	public void relateAcrossR9503To(SearchEngine_c target, boolean notifyChanges) {
		// A null engine, or the one already held, is ignored. A different engine replaces the old
		// one after this result is removed from the old engine's back pointers, with a note logged
		// when PTC_MCC_ENABLED reads "true".
		if (target == null || target == IsDeterminedBySearchEngine) {
			return;
		}
		if (IsDeterminedBySearchEngine != null) {
			IsDeterminedBySearchEngine.clearBackPointerR9503To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SearchResult_c.relateAcrossR9503To(SearchEngine_c target)", "Relate performed across R9503 from Search Result to SearchEngine without unrelate of prior instance.");
			}
		}
		IsDeterminedBySearchEngine = target;
		target.setBackPointerR9503To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9503", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9503From(SearchEngine_c target) {
		unrelateAcrossR9503From(target, true);
	}
	public void unrelateAcrossR9503From(SearchEngine_c target, boolean notifyChanges) {
		// Returns without action when either side is null; a mismatched engine is logged with a
		// stack trace and the link is kept.
		if (target == null || IsDeterminedBySearchEngine == null) {
			return;
		}
		if (target != IsDeterminedBySearchEngine) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9503", e);
			return;
		}
		target.clearBackPointerR9503To(this);
		IsDeterminedBySearchEngine = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9503", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	/**
	 * Takes the snapshot under the engine's list lock, so later link changes do not alter the
	 * returned array; a null engine gives an empty array.
	 */
	public static SearchResult_c[] getManySR_SRsOnR9503(SearchEngine_c target) {
		if (target == null) {
			return new SearchResult_c[0];
		}
		java.util.Vector<SearchResult_c> matches = new java.util.Vector<SearchResult_c>();
		synchronized (target.backPointer_DeterminesSearchResultDetermines_R9503) {
			for (SearchResult_c source : target.backPointer_DeterminesSearchResultDetermines_R9503) {
				matches.add(source);
			}
		}
		SearchResult_c[] ret_set = new SearchResult_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
	/**
	 * Returns the first element of that snapshot, or null when it is empty; loadComponent is not
	 * read.
	 */
	public static SearchResult_c getOneSR_SROnR9503(SearchEngine_c target, boolean loadComponent) {
		SearchResult_c[] found = getManySR_SRsOnR9503(target);
		return found.length == 0 ? null : found[0];
	}

	public void relateAcrossR9802To(SearchParticipant_c target) {
		relateAcrossR9802To(target, true);
	}
	public void relateAcrossR9802To(SearchParticipant_c target, boolean notifyChanges) {
		if (target == null || target == SearchParticipant) {
			return;
		}
		if (SearchParticipant != null) {
			SearchParticipant.clearBackPointerR9802To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SearchResult_c.relateAcrossR9802To(SearchParticipant_c target)", "Relate performed across R9802 from Search Result to SearchParticipant without unrelate of prior instance.");
			}
		}
		SearchParticipant = target;
		// The id is copied from the participant at link time, so it keeps whatever getId returned
		// then.
		m_matchedparticipant_id = target.getId();
		target.setBackPointerR9802To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9802", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9802From(SearchParticipant_c target) {
		unrelateAcrossR9802From(target, true);
	}
	public void unrelateAcrossR9802From(SearchParticipant_c target, boolean notifyChanges) {
		// Applies the same checks as the R9503 unrelate: null sides return, and a mismatch is
		// logged and changes nothing.
		if (target == null || SearchParticipant == null) {
			return;
		}
		if (target != SearchParticipant) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9802", e);
			return;
		}
		target.clearBackPointerR9802To(this);
		SearchParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9802", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static SearchResult_c getOneSR_SROnR9802(SearchParticipant_c target) {
		// Reads the participant's single result field, or returns null for a null participant; the
		// overload below ignores loadComponent.
		return target == null ? null : target.backPointer_SearchResult_R9802;
	}
	public static SearchResult_c getOneSR_SROnR9802(SearchParticipant_c target, boolean loadComponent) {
		return getOneSR_SROnR9802(target);
	}

	public UUID getMatchedparticipant_id() {
		return m_matchedparticipant_id;
	}

	/**
	 * Returns a snapshot, taken under the root list's lock, of every SearchResult_c that passes
	 * the test; a null test matches all.
	 */
	public static SearchResult_c[] SearchResultInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(SearchResult_c.class);
		java.util.Vector<SearchResult_c> matches = new java.util.Vector<SearchResult_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SearchResult_c x = (SearchResult_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		SearchResult_c[] ret_set = new SearchResult_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Deletes the result, unlinking it first from whatever participant and engine it still has.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Search Result", " Operation entered: SearchResult::Dispose");
		// Each link is looked up through the partner class and removed with its event before
		// delete, so neither partner keeps this result in its back pointers.
		SearchParticipant_c v_participant = SearchParticipant_c.getOneSP_SPOnR9802(this);
		if (v_participant != null) {
			this.unrelateAcrossR9802From(v_participant);
		}
		SearchEngine_c v_engine = SearchEngine_c.getOneSEN_EOnR9503(this);
		if (v_engine != null) {
			this.unrelateAcrossR9503From(v_engine);
		}
		// The deleted event fires only if delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
