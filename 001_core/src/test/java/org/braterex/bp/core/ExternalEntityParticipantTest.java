/*
 * Checks external entity participants in interaction diagrams. Helpers build a participant,
 * optionally placed in a package, then an external entity with named bridges, then synchronous
 * messages to a participant, formalized with a bridge when one is given. The tests cover default
 * naming on Initialize, and formalizing and unformalizing along with the effect on messages and
 * links. They also cover compartment texts and styles, the menu action filter, re-resolving a
 * referenced entity into the participant's package, and disposal through the supertype.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.braterex.bp.core.ui.Selection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionFilter;
import org.junit.jupiter.api.Test;

class ExternalEntityParticipantTest {
	/**
	 * JUnit creates a new test class instance per test method by default, so each test gets a
	 * freshly named root.
	 */
	private final Ooaofooa root = Ooaofooa.getInstance("external-entity-participant-test-" + UUID.randomUUID());

	private ExternalEntityParticipant_c participant(Package_c pkg) {
		ExternalEntityParticipant_c eep = new ExternalEntityParticipant_c(root);
		InteractionParticipant_c ip = new InteractionParticipant_c(root);
		// The participant is a subtype of an interaction participant across R930, and only that
		// supertype is placed in a package across R8001 and R8000.
		eep.relateAcrossR930To(ip);
		if (pkg != null) {
			PackageableElement_c pe = new PackageableElement_c(root);
			ip.relateAcrossR8001To(pe);
			pe.relateAcrossR8000To(pkg);
		}
		// Initialize is called after the package link exists and gives the participant its default
		// label.
		eep.Initialize();
		return eep;
	}

	private ExternalEntity_c entity(String keyLett, String name, Package_c pkg, String... bridges) {
		ExternalEntity_c ee = new ExternalEntity_c(root, UUID.randomUUID(), name, keyLett);
		PackageableElement_c pe = new PackageableElement_c(root);
		ee.relateAcrossR8001To(pe);
		if (pkg != null) {
			pe.relateAcrossR8000To(pkg);
		}
		for (String bridge : bridges) {
			// Each bridge is related to the entity across R19; the tests count and match these
			// bridges.
			new Bridge_c(root, UUID.randomUUID(), bridge).relateAcrossR19To(ee);
		}
		return ee;
	}

	/** A synchronous message to the participant, formalized with the bridge when one is given. */
	private SynchronousMessage_c messageTo(InteractionParticipant_c ip, String name, Bridge_c bridge) {
		SynchronousMessage_c sm = new SynchronousMessage_c(root);
		Message_c msg = new Message_c(root);
		sm.relateAcrossR1018To(msg);
		// An informal subtype is attached across R1020 before the informal name is set;
		// formalizing with a bridge is optional.
		new InformalSynchronousMessage_c(root).relateAcrossR1020To(sm);
		sm.setInformalname(name);
		msg.relateAcrossR1007To(ip);
		if (bridge != null) {
			sm.Formalizewithbridgeoperation(bridge.getBrg_id());
		}
		return sm;
	}

	@Test
	void initializesFormalizesAndUnformalizesWithItsMessagesAndLinks() {
		ExternalEntityParticipant_c eep = participant(null);
		assertEquals("Informal External Entity", eep.getLabel());
		// A second participant gets the suffix -1 because the first already holds the default
		// label.
		assertEquals("Informal External Entity-1", participant(null).getLabel());
		// Elements named by getName alone count as taken too.
		new ObjectNode_c(root).setName("Node");
		// An object node named Node makes the requested name come back as Node-1.
		assertEquals("Node-1", Ooaofooa.Getnewelementname(root, new ObjectNode_c(root), "Node", false));
		eep.setInformalname("Logger");
		assertEquals("Logger", eep.Get_name());
		// Renaming is allowed while the participant is informal and refused once it is formal.
		assertTrue(eep.Canrename());
		assertSame(eep, eep.Getconfigurationinheritanceelementid());

		ExternalEntity_c timer = entity("TIM", "Timer", null, "now", "later");
		// Formalize takes the entity's packageable element id, not the entity's own id, and
		// afterwards the label and bridge count (two) come from the entity.
		eep.Formalize(PackageableElement_c.getOnePE_PEOnR8001(timer).getElement_id());
		assertSame(timer, ExternalEntity_c.getOneS_EEOnR933(eep));
		assertEquals("Timer", eep.getLabel());
		assertTrue(eep.getIsformal());
		assertFalse(eep.Canrename());
		assertEquals(2, eep.Getbridgeoperationcount());
		assertSame(timer, eep.Getconfigurationinheritanceelementid());

		InteractionParticipant_c ip = InteractionParticipant_c.getOneSQ_POnR930(eep);
		Bridge_c[] bridges = Bridge_c.getManyS_BRGsOnR19(timer);
		SynchronousMessage_c m1 = messageTo(ip, "a", bridges[0]), m2 = messageTo(ip, "b", bridges[1]);
		CommunicationLink_c link = new CommunicationLink_c(root, UUID.randomUUID(), UUID.randomUUID(), true, true);
		link.relateAcrossR1133To(ip);
		// Both the formalized message and the link to the participant report themselves formal.
		assertTrue(m1.getIsformal() && link.getIsformal());

		// Unformalizing drops the R933 link from both sides, turns both messages and the link
		// informal, and leaves no bridge operations.
		eep.Unformalize();
		assertNull(ExternalEntity_c.getOneS_EEOnR933(eep));
		assertEquals(0, ExternalEntityParticipant_c.getManySQ_EEPsOnR933(timer).length);
		assertFalse(m1.getIsformal() || m2.getIsformal() || link.getIsformal());
		assertEquals(0, eep.Getbridgeoperationcount());

		// An id that names no external entity leaves it informal.
		eep.Formalize(UUID.randomUUID());
		assertFalse(eep.getIsformal());
	}

	@Test
	void compartmentTextsComeFromTheEntityOrTheReceivedMessages() {
		ExternalEntityParticipant_c eep = participant(null);
		eep.setInformalname("Logger");
		InteractionParticipant_c ip = InteractionParticipant_c.getOneSQ_POnR930(eep);
		// With no messages yet, compartment 1 has no text.
		assertEquals("", eep.Get_compartment_text(1, 3, 1));
		for (String name : new String[] { "log", "log", "warn" }) {
			messageTo(ip, name, null);
		}
		assertEquals(0, eep.Get_style());
		assertEquals(3, eep.Get_compartments());
		assertEquals(9, eep.Get_text_style(0, 1, 1));
		assertEquals("Logger", eep.Get_compartment_text(0, 1, 1));
		// Three messages named log, log and warn list under the «operation» heading as log and
		// warn, each once; Get_entries gives 1, 0 and 3 for compartments 1, 2 and 3.
		assertEquals("\u00aboperation\u00bb\nlog\nwarn", eep.Get_compartment_text(1, 3, 1));
		assertEquals("", eep.Get_compartment_text(1, 3, 2));
		assertEquals(1, eep.Get_entries(1));
		assertEquals(0, eep.Get_entries(2));
		assertEquals(3, eep.Get_entries(3));

		Package_c pkg = new Package_c(root, UUID.randomUUID(), "P");
		ExternalEntity_c timer = entity("TIM", "Timer", pkg, "now");
		eep.relateAcrossR933To(timer);
		// Once linked to an entity in package P, the heading becomes «external entity» with the
		// path P::Timer. The operation compartment then lists that entity's bridge now, and
		// Get_entries(3) becomes 1.
		assertEquals("\u00abexternal entity\u00bb\nP::Timer", eep.Get_compartment_text(0, 1, 1));
		assertEquals("now", eep.Get_compartment_text(1, 3, 1));
		assertEquals(1, eep.Get_entries(3));
	}

	@Test
	void menuFilterOffersFormalizingOnlyInsideAPackage() {
		Package_c pkg = new Package_c(root, UUID.randomUUID(), "P");
		ExternalEntityParticipant_c eep = participant(pkg);
		IActionFilter filter = (IActionFilter) eep.getAdapter(IActionFilter.class);
		// Formalizing is not offered while package P holds no external entity, and is offered once
		// Timer exists there.
		assertFalse(filter.testAttribute(eep, "can", "formEE generic pkg"));
		ExternalEntity_c timer = entity("TIM", "Timer", pkg, "now");
		assertTrue(filter.testAttribute(eep, "can", "formEE generic pkg"));
		assertFalse(filter.testAttribute(eep, "can", "unform"));
		eep.relateAcrossR933To(timer);
		// The one external entity there is already formalizes it.
		assertFalse(filter.testAttribute(eep, "can", "formEE generic pkg"));
		assertTrue(filter.testAttribute(eep, "can", "unform"));
		// formCommBrg holds when the selection has both the participant and the entity, and not
		// with the participant alone; an unknown attribute name gives false.
		Selection.getInstance().setSelection(new StructuredSelection(new Object[] { eep, timer }));
		assertTrue(filter.testAttribute(eep, "can", "formCommBrg"));
		Selection.getInstance().setSelection(new StructuredSelection(eep));
		assertFalse(filter.testAttribute(eep, "can", "formCommBrg"));
		assertFalse(filter.testAttribute(eep, "x", "y"));

		ExternalEntityParticipant_c systemLevel = participant(null);
		// A participant in no package is never offered formalizing.
		assertFalse(systemLevel.Actionfilter("can", "formEE generic pkg"));
	}

	@Test
	void reresolvesItsEntityAndRebindsOrUnformalizesItsMessages() {
		Package_c pkg = new Package_c(root, UUID.randomUUID(), "P");
		ExternalEntityParticipant_c eep = participant(pkg);
		Ooaofooa other = Ooaofooa.getInstance("external-entity-participant-other-" + UUID.randomUUID());
		// The old entity sits in another root and has two bridges, now and gone; one message is
		// formalized with each.
		ExternalEntity_c proxy = new ExternalEntity_c(other, UUID.randomUUID(), "Timer", "TIM");
		Bridge_c oldNow = new Bridge_c(other, UUID.randomUUID(), "now"), oldGone = new Bridge_c(other, UUID.randomUUID(), "gone");
		oldNow.relateAcrossR19To(proxy);
		oldGone.relateAcrossR19To(proxy);
		eep.relateAcrossR933To(proxy);
		InteractionParticipant_c ip = InteractionParticipant_c.getOneSQ_POnR930(eep);
		SynchronousMessage_c kept = messageTo(ip, "a", oldNow), dropped = messageTo(ip, "b", oldGone);

		entity("LOG", "Logger", pkg);
		ExternalEntity_c time = entity("TIM", "Time", pkg, "now");
		// Time is picked over Logger; it shares the proxy's key letters TIM, though its name is
		// Time, not Timer. The message on now is rebound to Time's now bridge, and the message on
		// gone turns informal because Time has no bridge of that name.
		eep.Resolveexternalentity();
		assertSame(time, ExternalEntity_c.getOneS_EEOnR933(eep));
		assertSame(Bridge_c.getManyS_BRGsOnR19(time)[0], Bridge_c.getOneS_BRGOnR1012(BridgeMessage_c.getOneMSG_BOnR1020(kept)));
		assertFalse(dropped.getIsformal());

		ExternalEntityParticipant_c lonely = participant(new Package_c(root, UUID.randomUUID(), "Q"));
		lonely.relateAcrossR933To(proxy);
		// Package Q has no external entities, so re-resolving leaves this participant informal.
		lonely.Resolveexternalentity();
		assertFalse(lonely.getIsformal());
	}

	@Test
	void disposeGoesThroughTheSupertype() {
		ExternalEntityParticipant_c eep = participant(null);
		InteractionParticipant_c ip = InteractionParticipant_c.getOneSQ_POnR930(eep);
		ExternalEntity_c timer = entity("TIM", "Timer", null);
		eep.relateAcrossR933To(timer);
		// Disposing the participant orphans it and its supertype and unlinks the entity, but
		// leaves the entity itself in place.
		eep.Dispose();
		assertTrue(eep.isOrphaned() && ip.isOrphaned());
		assertEquals(0, ExternalEntityParticipant_c.getManySQ_EEPsOnR933(timer).length);
		assertFalse(timer.isOrphaned());

		// A participant of another kind takes its subtype with it.
		InteractionParticipant_c classIp = new InteractionParticipant_c(root), actorIp = new InteractionParticipant_c(root);
		ClassParticipant_c cp = new ClassParticipant_c(root);
		cp.relateAcrossR930To(classIp);
		ActorParticipant_c ap = new ActorParticipant_c(root);
		ap.relateAcrossR930To(actorIp);
		// Disposing each supertype orphans its class or actor subtype and breaks the R930 link.
		classIp.Dispose();
		actorIp.Dispose();
		assertNull(InteractionParticipant_c.getOneSQ_POnR930(cp));
		assertTrue(cp.isOrphaned() && ap.isOrphaned());
	}
}
