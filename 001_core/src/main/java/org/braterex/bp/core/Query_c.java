/*
 * Holds a search pattern plus the id of the search engine that processes it across R9500. A new
 * query gets a fresh UUID as id and key, NULL_UUID as engine id and an empty pattern, and is
 * announced as created. Relating to an engine copies that engine's id into Engine_id and registers
 * this query as the engine's back pointer. Unrelating clears the link and the back pointer but
 * leaves Engine_id as it was. Pattern changes fire an attribute delta carrying the old and new
 * values, and QueryInstances filters the model root's instance list.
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
 * The query a search engine processes (R9500): the pattern that searchable text must hold.
 * Engine_id formalizes R9500.
 */
public class Query_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all queries; each constructor call draws a new id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Stays NULL_UUID until relateAcrossR9500To copies the linked engine's id into it.
	 */
	private UUID m_engine_id;
	private String m_pattern;
	SearchEngine_c ProcessedBySearchEngine;

	public Query_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_engine_id = IdAssigner.NULL_UUID;
		m_pattern = "";
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public void relateAcrossR9500To(SearchEngine_c target) {
		relateAcrossR9500To(target, true);
	}
	public void relateAcrossR9500To(SearchEngine_c target, boolean notifyChanges) {
		// A null target, or the engine already linked, leaves everything unchanged and fires no
		// delta.
		if (target == null || target == ProcessedBySearchEngine) {
			return;
		}
		// When another engine is already linked, that engine's back pointer is dropped first. The
		// warning is logged only when the environment flag reads "true" (Boolean.valueOf ignores
		// case), so an unset or any other value logs nothing.
		if (ProcessedBySearchEngine != null) {
			ProcessedBySearchEngine.clearBackPointerR9500To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Query_c.relateAcrossR9500To(SearchEngine_c target)", "Relate performed across R9500 from Query to SearchEngine without unrelate of prior instance.");
			}
		}
		ProcessedBySearchEngine = target;
		// Keeps the formalizing id in step with the engine now referenced.
		m_engine_id = target.getId();
		target.setBackPointerR9500To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "9500", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR9500From(SearchEngine_c target) {
		unrelateAcrossR9500From(target, true);
	}
	public void unrelateAcrossR9500From(SearchEngine_c target, boolean notifyChanges) {
		// Returns quietly when given a null target or when no engine is linked.
		if (target == null || ProcessedBySearchEngine == null) {
			return;
		}
		// Asking to unrelate from an engine other than the linked one changes nothing. The
		// exception is created only so the error log gets a stack trace.
		if (target != ProcessedBySearchEngine) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R9500", e);
			return;
		}
		target.clearBackPointerR9500To(this);
		ProcessedBySearchEngine = null;
		// Undoes the addRef made when the link was created.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "9500", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	/**
	 * Reads the engine's single back pointer, so it yields at most one query. A null engine gives
	 * null.
	 */
	public static Query_c getOneSQU_QOnR9500(SearchEngine_c target) {
		return target == null ? null : target.backPointer_ProcessesQueryProcesses_R9500;
	}
	/**
	 * The loadComponent flag is ignored; this does the same lookup as the one-argument form.
	 */
	public static Query_c getOneSQU_QOnR9500(SearchEngine_c target, boolean loadComponent) {
		return getOneSQU_QOnR9500(target);
	}

	public UUID getId() {
		return m_id;
	}

	public UUID getEngine_id() {
		return m_engine_id;
	}

	public String getPattern() {
		return m_pattern;
	}
	public void setPattern(String newValue) {
		// Null-safe equality test, so assigning an equal value (including null over null) fires no
		// delta.
		if (newValue == null ? m_pattern == null : newValue.equals(m_pattern)) {
			return;
		}
		// The delta is built before the assignment so that it captures the old pattern.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Pattern", m_pattern, newValue, true);
		m_pattern = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Scans while holding the instance list's lock, and a null test matches every instance. For
	 * example, with three queries and a test that accepts one of them, the result is a one-element
	 * array.
	 */
	public static Query_c[] QueryInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Query_c.class);
		java.util.Vector<Query_c> matches = new java.util.Vector<Query_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Query_c x = (Query_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Query_c[] ret_set = new Query_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
}
