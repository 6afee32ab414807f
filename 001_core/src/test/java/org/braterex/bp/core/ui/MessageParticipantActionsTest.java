/*
 * Checks actions that unformalize messages and external entity participants, mark a lifespan's
 * instance destroyed, and toggle the visibility of link ends. Each test builds elements in a named
 * Ooaofooa instance and puts them into the shared selection with select. It then runs the action
 * with null and asserts on attributes and relations. bridgeMessage builds an already formal
 * synchronous message, which lets the unformalize tests start from a formal state.
 */
package org.braterex.bp.core.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.braterex.bp.core.*;
import org.braterex.bp.core.common.IdAssigner;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

class MessageParticipantActionsTest {
	private final Ooaofooa root = Ooaofooa.getInstance("message-participant-actions-test");

	private static void select(Object... elements) {
		Selection.getInstance().setSelection(new StructuredSelection(elements));
	}

	/**
	 * The message is linked to the participant over R1007 before it is formalized with the
	 * bridge's id. The result is formal, as the first test asserts.
	 */
	private SynchronousMessage_c bridgeMessage(InteractionParticipant_c to, Bridge_c bridge) {
		SynchronousMessage_c sm = new SynchronousMessage_c(root);
		Message_c msg = new Message_c(root);
		sm.relateAcrossR1018To(msg);
		msg.relateAcrossR1007To(to);
		sm.Formalizewithbridgeoperation(bridge.getBrg_id());
		return sm;
	}

	@Test
	void unformalizesTheSelectedMessage() {
		AsynchronousMessage_c am = new AsynchronousMessage_c(root);
		Message_c msg = new Message_c(root);
		am.relateAcrossR1018To(msg);
		am.Initialize();
		InterfaceSignal_c s1 = new InterfaceSignal_c(root, "s1");
		ExecutableProperty_c ep = new ExecutableProperty_c(root);
		s1.relateAcrossR4004To(ep);
		new PropertyParameter_c(root, "a").relateAcrossR4006To(ep);
		new PropertyParameter_c(root, "b").relateAcrossR4006To(ep);
		// Formalizing with s1 copies its two parameters, "a" and "b", into message arguments. That
		// gives the count of 2 that unformalizing must bring to 0.
		am.Formalizewithsignal(s1.getId());
		assertEquals(2, MessageArgument_c.getManyMSG_AsOnR1001(msg).length);

		select(am);
		new MessageUnformalizeOnMSG_AMAction().run(null);
		assertFalse(am.getIsformal());
		assertEquals(0, MessageArgument_c.getManyMSG_AsOnR1001(msg).length);

		SynchronousMessage_c sm = bridgeMessage(new InteractionParticipant_c(root), new Bridge_c(root, UUID.randomUUID(), "now"));
		assertTrue(sm.getIsformal());
		select(sm);
		new MessageUnformalizeOnMSG_SMAction().run(null);
		assertFalse(sm.getIsformal());
		// Unformalizing a bridge message removes the bridge subtype and also drops the participant
		// link over R1007.
		assertNull(BridgeMessage_c.getOneMSG_BOnR1020(sm));
		assertNull(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(sm)));

		// A message formalized with a function loses that subtype too.
		SynchronousMessage_c call = new SynchronousMessage_c(root);
		call.relateAcrossR1018To(new Message_c(root));
		// A function subtype is attached directly, without a formalize call, and unformalizing
		// removes it all the same.
		new FunctionMessage_c(root).relateAcrossR1020To(call);
		select(call);
		new MessageUnformalizeOnMSG_SMAction().run(null);
		assertNull(FunctionMessage_c.getOneMSG_FOnR1020(call));
		assertFalse(call.getIsformal());
	}

	@Test
	void unformalizesTheSelectedExternalEntityParticipantAndItsMessages() {
		ExternalEntityParticipant_c eep = new ExternalEntityParticipant_c(root);
		InteractionParticipant_c ip = new InteractionParticipant_c(root);
		eep.relateAcrossR930To(ip);
		ExternalEntity_c timer = new ExternalEntity_c(root, UUID.randomUUID(), "Timer", "TIM");
		eep.relateAcrossR933To(timer);
		Bridge_c now = new Bridge_c(root, UUID.randomUUID(), "now");
		now.relateAcrossR19To(timer);
		// Both messages go to the participant of the timer through its bridge, now, so both start
		// formal.
		SynchronousMessage_c m1 = bridgeMessage(ip, now), m2 = bridgeMessage(ip, now);

		select(eep);
		new ExternalEntityUnformalizeOnSQ_EEPAction().run(null);
		// The participant loses its external entity, and each message sent to it becomes informal.
		assertNull(ExternalEntity_c.getOneS_EEOnR933(eep));
		assertFalse(m1.getIsformal() || m2.getIsformal());
	}

	@Test
	void marksTheLifespansInstanceDestroyed() {
		Lifespan_c ls = new Lifespan_c(root);
		select(ls);
		new MarkInstanceDestroyedOnSQ_LSAction().run(null);
		assertTrue(ls.getDestroyed());
		// A second run leaves the flag true, so the action sets the flag rather than toggling it.
		new MarkInstanceDestroyedOnSQ_LSAction().run(null);
		assertTrue(ls.getDestroyed());
	}

	@Test
	void togglesTheStartOrEndVisibilityOfEverySelectedLink() {
		// As the getters below confirm, first starts with its start end visible and its end end
		// hidden, while second starts with both ends hidden.
		CommunicationLink_c first = new CommunicationLink_c(root, UUID.randomUUID(), IdAssigner.NULL_UUID, true, false);
		CommunicationLink_c second = new CommunicationLink_c(root, UUID.randomUUID(), IdAssigner.NULL_UUID, false, false);
		// The lifespan placed between the links is skipped, and the toggle flips the start
		// visibility of each link on its own.
		select(first, new Lifespan_c(root), second);
		new ToggleStartVisibilityOnCOMM_LNKAction().run(null);
		assertFalse(first.getStartvisibility());
		assertTrue(second.getStartvisibility());
		assertFalse(first.getEndvisibility());
		// Toggling the end makes both ends visible and leaves each start visibility unchanged.
		new ToggleEndVisibilityOnCOMM_LNKAction().run(null);
		assertTrue(first.getEndvisibility() && second.getEndvisibility());
		assertFalse(first.getStartvisibility());
	}
}
