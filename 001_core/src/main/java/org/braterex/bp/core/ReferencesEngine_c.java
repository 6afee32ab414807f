/*
 * A subtype of a search engine across R9501 that takes its supertype's id as its own. It starts
 * with NULL_UUID as id and instance key. Relating to an engine copies that engine's id and re-keys
 * this instance in the model root's map, so lookups by key reach it only after the link is made.
 * Unrelating clears the link, the engine's back pointer and one reference count, but keeps the
 * copied id. ReferencesEngineInstances filters the root's instance list with an optional test.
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
 * The search engine kind for references: a subtype of Search Engine across R9501, sharing its
 * id. Search Engine hands it no query.
 */
public class ReferencesEngine_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Holds only two kinds of value in this class: NULL_UUID from the constructor, or the linked
	 * engine's id.
	 */
	private UUID m_id;
	SearchEngine_c IsSupertypeSearchEngine;

	public ReferencesEngine_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = IdAssigner.NULL_UUID;
		// Every instance that is not yet related registers under the same NULL_UUID key until
		// relateAcrossR9501To re-keys it.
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
		// When an engine is already linked, its back pointer is dropped before the link moves. The
		// warning is logged only when the environment flag reads "true", ignoring case.
		if (IsSupertypeSearchEngine != null) {
			IsSupertypeSearchEngine.clearBackPointerR9501To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ReferencesEngine_c.relateAcrossR9501To(SearchEngine_c target)", "Relate performed across R9501 from References Engine to SearchEngine without unrelate of prior instance.");
			}
		}
		// The old key must be read before m_id changes so updateInstanceKey can move the map
		// entry. Reading it afterwards would return the new key twice.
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
		// Nothing happens for a null target or when no engine is linked.
		if (target == null || IsSupertypeSearchEngine == null) {
			return;
		}
		// A mismatched target is logged with a stack trace, and the link stays in place.
		if (target != IsSupertypeSearchEngine) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9501", e);
			return;
		}
		target.clearBackPointerR9501To(this);
		IsSupertypeSearchEngine = null;
		// Balances the addRef made in relateAcrossR9501To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9501", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	/**
	 * Reads the engine's single R9501 back pointer; a null engine gives null.
	 */
	public static ReferencesEngine_c getOneSEN_REOnR9501(SearchEngine_c target) {
		return target == null ? null : target.backPointer_IsSubtypeReferencesEngineIsSubtype_R9501;
	}
	/**
	 * The loadComponent flag plays no part in the lookup.
	 */
	public static ReferencesEngine_c getOneSEN_REOnR9501(SearchEngine_c target, boolean loadComponent) {
		return getOneSEN_REOnR9501(target);
	}

	public UUID getId() {
		return m_id;
	}

	/**
	 * Scans while holding the instance list's lock. A null test returns every references engine in
	 * the root.
	 */
	public static ReferencesEngine_c[] ReferencesEngineInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ReferencesEngine_c.class);
		java.util.Vector<ReferencesEngine_c> matches = new java.util.Vector<ReferencesEngine_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ReferencesEngine_c x = (ReferencesEngine_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ReferencesEngine_c[] ret_set = new ReferencesEngine_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
}
