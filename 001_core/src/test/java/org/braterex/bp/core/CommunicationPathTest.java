/*
 * Checks the three communication path subtypes: state machine to external entity, external entity
 * to state machine, and state machine to state machine. Each path is related to a
 * CommunicationPath_c supertype across R401 and to its two ends, with event records attached
 * through their own associations. The tests check cached ids, navigation from both ends, event
 * ordering, and what Dispose does to the path, its events and the records around it. Imported
 * classes are shown to stay when a path between state machines is disposed.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.common.ModelRoot;
import org.junit.jupiter.api.Test;

class CommunicationPathTest {
	/**
	 * The root has a fixed name and a new one is fetched for each test instance; every assertion
	 * navigates only from records the test itself created.
	 */
	private final ModelRoot root = Ooaofooa.getInstance("communication-path-test");

	@Test
	void pathFromAStateMachineToAnExternalEntityCarriesOrderedEventsAndDisposesThem() {
		StateMachine_c machine = new StateMachine_c(root);
		ExternalEntityInModel_c clock = new ExternalEntityInModel_c(root);
		CommunicationPath_c communication = new CommunicationPath_c(root);
		SmToEeCommPath_c path = new SmToEeCommPath_c(root);
		path.relateAcrossR401To(communication);
		path.relateAcrossR410To(machine);
		path.relateAcrossR411To(clock);
		ExternalEntityEvent_c tick = new ExternalEntityEvent_c(root);
		SmToEeEventComm_c a = new SmToEeEventComm_c(root), b = new SmToEeEventComm_c(root), c = new SmToEeEventComm_c(root);
		for (SmToEeEventComm_c event : new SmToEeEventComm_c[] { a, b, c }) {
			path.relateAcrossR412To(event);
			event.relateAcrossR413To(tick);
		}

		// The subtype takes its path id from the supertype it is related to.
		assertEquals(communication.getCpath_id(), path.getCpath_id());
		assertSame(path, SmToEeCommPath_c.getOneCA_SMEECOnR410(machine));
		assertSame(clock, ExternalEntityInModel_c.getOneS_EEMOnR411(path));
		// Moving c to position 0 reorders the list from a, b, c to c, a, b. Moving it to position
		// 7, past the end, leaves only a, b in the list.
		path.setSmToEeEventCommOrderInChildListR412(c, 0);
		assertArrayEquals(new Object[] { c, a, b }, SmToEeEventComm_c.getManyCA_SMEEEsOnR412(path));
		path.setSmToEeEventCommOrderInChildListR412(c, 7);
		assertArrayEquals(new Object[] { a, b }, SmToEeEventComm_c.getManyCA_SMEEEsOnR412(path));

		// Dispose orphans the path and the listed events, clears their R413 links to the event,
		// and leaves neither the machine nor the supertype able to reach the path.
		path.Dispose();
		assertTrue(path.isOrphaned() && a.isOrphaned() && b.isOrphaned());
		assertNull(ExternalEntityEvent_c.getOneS_EEEVTOnR413(a));
		assertNull(SmToEeCommPath_c.getOneCA_SMEECOnR410(machine));
		assertNull(SmToEeCommPath_c.getOneCA_SMEECOnR401(communication));
	}

	@Test
	void pathFromAnExternalEntityToAStateMachineDisposesItsEvents() {
		StateMachine_c machine = new StateMachine_c(root);
		ExternalEntityInModel_c clock = new ExternalEntityInModel_c(root);
		CommunicationPath_c communication = new CommunicationPath_c(root);
		EeToSmCommPath_c path = new EeToSmCommPath_c(root);
		path.relateAcrossR401To(communication);
		path.relateAcrossR402To(clock);
		path.relateAcrossR403To(machine);
		StateMachineEvent_c wake = new StateMachineEvent_c(root);
		EeToSmEventComm_c event = new EeToSmEventComm_c(root);
		path.relateAcrossR404To(event);
		event.relateAcrossR405To(wake);
		assertSame(path, EeToSmCommPath_c.getOneCA_EESMCOnR402(clock));
		// The machine is found from the path across R403.
		assertSame(machine, StateMachine_c.getOneSM_SMOnR403(path));

		// The event is orphaned together with the path, and the machine lists no paths across R403
		// afterwards.
		path.Dispose();
		assertTrue(path.isOrphaned() && event.isOrphaned());
		assertNull(StateMachineEvent_c.getOneSM_EVTOnR405(event));
		assertEquals(0, EeToSmCommPath_c.getManyCA_EESMCsOnR403(machine).length);
	}

	@Test
	void pathBetweenStateMachinesLetsGoOfItsImportedClassesOnDispose() {
		StateMachine_c from = new StateMachine_c(root), to = new StateMachine_c(root);
		ImportedClass_c origin = new ImportedClass_c(root), destination = new ImportedClass_c(root);
		CommunicationPath_c communication = new CommunicationPath_c(root);
		SmToSmCommPath_c path = new SmToSmCommPath_c(root);
		path.relateAcrossR401To(communication);
		path.relateAcrossR406To(from);
		path.relateAcrossR407To(to);
		path.relateAcrossR424To(origin);
		path.relateAcrossR414To(destination);
		StateMachineEvent_c wake = new StateMachineEvent_c(root);
		SmToSmEventComm_c event = new SmToSmEventComm_c(root);
		path.relateAcrossR408To(event);
		event.relateAcrossR409To(wake);
		// The destination imported class's id is cached on the path as Diobj_id through R414.
		assertEquals(destination.getIobj_id(), path.getDiobj_id());
		assertSame(origin, ImportedClass_c.getOneO_IOBJOnR424(path));

		path.Dispose();
		assertTrue(path.isOrphaned() && event.isOrphaned());
		// The imported classes are only unlinked, not disposed.
		assertFalse(origin.isOrphaned());
		// All four ends, the two imported classes and the two state machines, list no path
		// afterwards.
		for (Object[] left : new Object[][] { SmToSmCommPath_c.getManyCA_SMSMCsOnR414(destination),
				SmToSmCommPath_c.getManyCA_SMSMCsOnR424(origin), SmToSmCommPath_c.getManyCA_SMSMCsOnR406(from),
				SmToSmCommPath_c.getManyCA_SMSMCsOnR407(to) }) {
			assertEquals(0, left.length);
		}
		assertNull(StateMachineEvent_c.getOneSM_EVTOnR409(event));
	}
}
