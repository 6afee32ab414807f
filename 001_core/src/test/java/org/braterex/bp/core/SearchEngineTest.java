/*
 * Drives a search engine end to end. Participants carrying searchable text and a query with a
 * pattern are attached to an engine whose kind is linked across R9501. Processquery runs the query
 * by its id, and the results are read back across R9503. The tests cover which engine kinds
 * produce results, cancellation through the progress monitor, what Dispose removes and keeps, and
 * the filter overloads of the engine lookups.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.common.ModelRoot;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

class SearchEngineTest {
	private final ModelRoot root = Ooaofooa.getInstance("search-test");

	/**
	 * Each participant joins the engine across R9502 and gets one searchable element holding the
	 * given text across R9700.
	 */
	private SearchParticipant_c participant(SearchEngine_c engine, String text) {
		SearchParticipant_c participant = new SearchParticipant_c(root);
		engine.relateAcrossR9502To(participant);
		SearchableElement_c element = new SearchableElement_c(root);
		element.setSearchable_text(text);
		element.relateAcrossR9700To(participant);
		return participant;
	}

	/**
	 * The query is linked to the engine across R9500; Processquery later finds it by the id alone.
	 */
	private Query_c query(SearchEngine_c engine, String pattern) {
		Query_c query = new Query_c(root);
		query.setPattern(pattern);
		query.relateAcrossR9500To(engine);
		return query;
	}

	@Test
	void actionLanguageSearchGivesOneResultPerMatchingParticipant() {
		SearchEngine_c engine = new SearchEngine_c(root);
		ActionLanguageEngine_c kind = new ActionLanguageEngine_c(root);
		kind.relateAcrossR9501To(engine);
		SearchParticipant_c first = participant(engine, "select any dog from instances of D;");
		SearchParticipant_c other = participant(engine, "create object instance c of C;");
		SearchParticipant_c second = participant(engine, "x = dog.weight;");
		Query_c query = query(engine, "dog");

		// A fresh NullProgressMonitor is not canceled, so the whole search runs.
		engine.Processquery(new NullProgressMonitor(), query.getId());

		SearchResult_c[] results = SearchResult_c.getManySR_SRsOnR9503(engine);
		// 'dog' occurs in the first and third texts only, so two results come back in participant
		// order. Each result reaches its participant across R9802 and records that participant's
		// id.
		assertEquals(2, results.length);
		assertSame(first, SearchParticipant_c.getOneSP_SPOnR9802(results[0]));
		assertSame(second, SearchParticipant_c.getOneSP_SPOnR9802(results[1]));
		assertEquals(second.getId(), results[1].getMatchedparticipant_id());
		assertNull(SearchResult_c.getOneSR_SROnR9802(other));
	}

	@Test
	void descriptionSearchStopsWhenTheMonitorIsCanceledAndOnlyTheTwoSearchingKindsGetTheQuery() {
		SearchEngine_c engine = new SearchEngine_c(root);
		new DescriptionEngine_c(root).relateAcrossR9501To(engine);
		participant(engine, "a dog");
		Query_c query = query(engine, "dog");
		NullProgressMonitor canceled = new NullProgressMonitor();
		canceled.setCanceled(true);
		// With the monitor already canceled, no result is made. The later call with a null monitor
		// runs the search and yields the single match.
		engine.Processquery(canceled, query.getId());
		assertEquals(0, SearchResult_c.getManySR_SRsOnR9503(engine).length);
		engine.Processquery(null, query.getId());
		assertEquals(1, SearchResult_c.getManySR_SRsOnR9503(engine).length);

		SearchEngine_c declarations = new SearchEngine_c(root);
		new DeclarationsEngine_c(root).relateAcrossR9501To(declarations);
		participant(declarations, "a dog");
		// An engine of the declarations kind makes no result for the same text and pattern, unlike
		// the action language and description kinds.
		declarations.Processquery(null, query(declarations, "dog").getId());
		assertEquals(0, SearchResult_c.getManySR_SRsOnR9503(declarations).length);
	}

	@Test
	void disposeTearsDownSubtypeParticipantsAndResultsButKeepsTheQuery() {
		SearchEngine_c engine = new SearchEngine_c(root);
		ActionLanguageEngine_c kind = new ActionLanguageEngine_c(root);
		kind.relateAcrossR9501To(engine);
		SearchParticipant_c participant = participant(engine, "dog");
		SearchableElement_c element = SearchableElement_c.getOneSP_SEOnR9700(participant);
		Query_c query = query(engine, "dog");
		engine.Processquery(null, query.getId());
		SearchResult_c result = SearchResult_c.getOneSR_SROnR9802(participant);

		// Dispose must orphan the engine, its kind, its participant with its element, and the
		// result. The query is only unlinked across R9500 and stays in the root's instance list.
		engine.Dispose();

		for (Object gone : new Object[] { engine, kind, participant, element, result }) {
			assertTrue(((org.braterex.bp.core.common.NonRootModelElement) gone).isOrphaned(), gone.toString());
		}
		assertNull(SearchEngine_c.getOneSEN_EOnR9500(query));
		assertTrue(root.getInstanceList(Query_c.class).contains(query));
	}

	@Test
	void filterOverloadsApplyTheirTest() {
		SearchEngine_c engine = new SearchEngine_c(root);
		ActionLanguageEngine_c kind = new ActionLanguageEngine_c(root);
		kind.relateAcrossR9501To(engine);
		SearchParticipant_c participant = participant(engine, "dog");
		Query_c query = query(engine, "dog");
		engine.Processquery(null, query.getId());
		SearchResult_c result = SearchResult_c.getOneSR_SROnR9802(participant);

		// Each filtered lookup keeps only the candidates the filter accepts: an always-true filter
		// returns the engine, and an always-false one returns an empty array on every relation.
		assertArrayEquals(new Object[] { engine }, SearchEngine_c.getManySEN_EsOnR9501(kind, candidate -> true));
		assertEquals(0, SearchEngine_c.getManySEN_EsOnR9501(kind, candidate -> false).length);
		assertEquals(0, SearchEngine_c.getManySEN_EsOnR9500(query, candidate -> false).length);
		assertEquals(0, SearchEngine_c.getManySEN_EsOnR9502(participant, candidate -> false).length);
		assertEquals(0, SearchEngine_c.getManySEN_EsOnR9503(result, candidate -> false).length);
	}
}
