/*
 * Tests an asynchronous message through its life: starting informal, then formalized with a state
 * machine event, reformalized with an interface signal, and unformalized back to informal. Other
 * tests check the connector text built from the sequence number, name, arguments, observation,
 * guard and constraint. They also check that argument copy and paste is allowed only on informal
 * messages. The rest query the menu action filter, got through getAdapter, for signals and for
 * class or instance events. message() and participantWithSignals build the model each test needs.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.ui.Selection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionFilter;
import org.junit.jupiter.api.Test;

class AsynchronousMessageTest {
	private final Ooaofooa root = Ooaofooa.getInstance("asynchronous-message-test");

	/**
	 * Links the message to a new Message_c supertype across R1018 before Initialize; the first
	 * test expects that to leave the message informal, with the label "Informal Message".
	 */
	private AsynchronousMessage_c message() {
		AsynchronousMessage_c am = new AsynchronousMessage_c(root);
		am.relateAcrossR1018To(new Message_c(root));
		am.Initialize();
		return am;
	}

	/** A component participant whose component's port references an interface with the given signals. */
	private ComponentParticipant_c participantWithSignals(InterfaceSignal_c... signals) {
		// Builds component, port (R4010), interface reference (R4016) and interface (R4012), then
		// hangs each signal on the interface through its own executable property (R4003, R4004).
		Component_c comp = new Component_c(root);
		Port_c port = new Port_c(root);
		port.relateAcrossR4010To(comp);
		InterfaceReference_c ref = new InterfaceReference_c(root);
		ref.relateAcrossR4016To(port);
		Interface_c iface = new Interface_c(root);
		ref.relateAcrossR4012To(iface);
		for (InterfaceSignal_c signal : signals) {
			ExecutableProperty_c ep = new ExecutableProperty_c(root);
			ep.relateAcrossR4003To(iface);
			signal.relateAcrossR4004To(ep);
		}
		// The participant gets its own InteractionParticipant_c across R930, which is the element
		// a message links to across R1007 as its receiver.
		ComponentParticipant_c cop = new ComponentParticipant_c(root);
		cop.relateAcrossR930To(new InteractionParticipant_c(root));
		cop.relateAcrossR955To(comp);
		return cop;
	}

	@Test
	void formalizesWithAnEventOrASignalAndUnformalizesBackToInformal() {
		AsynchronousMessage_c am = message();
		Message_c msg = Message_c.getOneMSG_MOnR1018(am);
		assertEquals("Informal Message", am.getLabel());
		assertNotNull(InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(am));
		assertFalse(am.getIsformal());
		assertTrue(am.Canrename());

		// Two data items, "x" and "y", make formalizing produce two arguments, labelled by item
		// name and with empty values; the label becomes "E1: start" from the event's two strings.
		StateMachineEvent_c event = new StateMachineEvent_c(root, "E1", "start");
		for (String item : new String[] { "x", "y" }) {
			new StateMachineEventDataItem_c(root, item).relateAcrossR532To(event);
		}
		am.Formalizewithevent(event.getSmevt_id());
		assertNull(InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(am));
		assertSame(event, StateMachineEvent_c.getOneSM_EVTOnR1009(EventMessage_c.getOneMSG_EOnR1019(am)));
		MessageArgument_c[] args = MessageArgument_c.getManyMSG_AsOnR1001(msg);
		assertEquals(2, args.length);
		assertEquals("x", args[0].getLabel());
		assertEquals("", args[1].getValue());
		assertEquals("E1: start", am.getLabel());
		// Once formal, the message can no longer be renamed.
		assertFalse(am.Canrename());

		InterfaceSignal_c s1 = new InterfaceSignal_c(root, "s1"), s2 = new InterfaceSignal_c(root, "s2");
		participantWithSignals(s1, s2);
		new PropertyParameter_c(root, "p").relateAcrossR4006To(ExecutableProperty_c.getOneC_EPOnR4004(s1));
		// Switching to signal s1 drops the event message and orphans the old arguments; a new
		// argument comes from s1's only parameter "p".
		am.Formalizewithsignal(s1.getId());
		assertNull(EventMessage_c.getOneMSG_EOnR1019(am));
		assertTrue(args[0].isOrphaned());
		assertSame(s1, InterfaceSignal_c.getOneC_ASOnR1021(SignalMessage_c.getOneMSG_SIGOnR1019(am)));
		assertEquals("p", MessageArgument_c.getManyMSG_AsOnR1001(msg)[0].getLabel());
		assertEquals("s1", am.getLabel());
		// The signal already used is not offered again; s2, on the same interface, is.
		assertFalse(am.Canformalizeusinginterfacesignal(s1.getId()));
		assertTrue(am.Canformalizeusinginterfacesignal(s2.getId()));

		// An id that names no interface signal changes nothing.
		am.Formalizewithsignal(event.getSmevt_id());
		assertEquals("s1", am.getLabel());

		// A receiver is linked first so the test can show that Unformalize also removes the R1007
		// link, along with the formal arguments.
		InteractionParticipant_c target = new InteractionParticipant_c(root);
		msg.relateAcrossR1007To(target);
		am.Unformalize();
		assertFalse(am.getIsformal());
		assertNull(SignalMessage_c.getOneMSG_SIGOnR1019(am));
		assertEquals(0, MessageArgument_c.getManyMSG_AsOnR1001(msg).length);
		assertNull(InteractionParticipant_c.getOneSQ_POnR1007(msg));
		assertEquals("Informal Message", am.getLabel());

		// Dispose orphans the message together with its Message_c supertype.
		am.Dispose();
		assertTrue(am.isOrphaned() && msg.isOrphaned());
	}

	@Test
	void connectorTextShowsSequenceLabelArgumentsObservationGuardAndConstraint() {
		AsynchronousMessage_c am = message();
		am.setInformalname("go");
		am.setSequencenumb("3");
		// Index 2 joins the sequence number and the name: "3" and "go" give "3: go".
		assertEquals("3: go", am.Get_connector_text(null, false, 2, null));
		Message_c msg = Message_c.getOneMSG_MOnR1018(am);
		am.Newargument();
		am.Newargument();
		MessageArgument_c[] args = MessageArgument_c.getManyMSG_AsOnR1000(msg);
		args[0].setInformalname("a");
		args[1].setInformalname("b");
		am.setDurationobservation("t");
		// The arguments are added in parentheses, and the observation "t" follows after two
		// spaces.
		assertEquals("3: go (a, b)  t", am.Get_connector_text(null, false, 2, null));
		am.setInformalname("");
		am.setDurationobservation("");
		msg.Disposeformalarguments();
		args[0].Dispose();
		args[1].Dispose();
		// With the name, the observation and the arguments removed, only the sequence number "3"
		// remains.
		assertEquals("3", am.Get_connector_text(null, false, 2, null));

		// Index 0 shows the guard in brackets, and is "" while there is none; index 1 shows the
		// constraint in braces; index 5 gives "".
		assertEquals("", am.Get_connector_text(null, false, 0, null));
		am.setGuardcondition("x>1");
		am.setDurationconstraint("c");
		assertEquals("[x>1]", am.Get_connector_text(null, false, 0, null));
		assertEquals("{c}", am.Get_connector_text(null, false, 1, null));
		assertEquals("", am.Get_connector_text(null, false, 5, null));
		assertEquals(6, am.Get_style(1));
		assertEquals(4, am.Get_style(0));
	}

	@Test
	void argumentsAreCopiedAndPastedOnlyOnInformalMessages() {
		AsynchronousMessage_c am = message();
		am.Newargument();
		MessageArgument_c arg = MessageArgument_c.getManyMSG_AsOnR1000(Message_c.getOneMSG_MOnR1018(am))[0];
		arg.setValue("1");
		// Copying is allowed on the message's own argument, and pasting on an informal message.
		assertTrue(am.Cancopymessageargument(arg.getArg_id()));
		assertTrue(am.Canpastemessageargument());

		AsynchronousMessage_c other = message();
		// The other message cannot copy an argument it does not own, but it can paste it; the copy
		// keeps the value, so its label reads "Informal Argument: 1".
		assertFalse(other.Cancopymessageargument(arg.getArg_id()));
		other.Pastemessageargument(arg.getArg_id());
		MessageArgument_c[] pasted = MessageArgument_c.getManyMSG_AsOnR1000(Message_c.getOneMSG_MOnR1018(other));
		assertEquals(1, pasted.length);
		assertEquals("Informal Argument: 1", pasted[0].getLabel());

		other.Formalizewithevent(new StateMachineEvent_c(root, "E2", "stop").getSmevt_id());
		// After formalizing with an event, pasting is no longer allowed.
		assertFalse(other.Canpastemessageargument());
	}

	@Test
	void menuFilterAnswersThroughTheAdapter() {
		AsynchronousMessage_c am = message();
		Selection.getInstance().setSelection(new StructuredSelection(am));
		IActionFilter filter = (IActionFilter) am.getAdapter(IActionFilter.class);
		// With no receiver, "show noTargetMessage" is true; an informal message cannot be
		// unformalized but can take arguments; an unknown name and value pair answers false.
		assertTrue(filter.testAttribute(am, "show", "noTargetMessage"));
		assertFalse(filter.testAttribute(am, "can", "unform"));
		assertTrue(filter.testAttribute(am, "can", "addArg"));
		assertFalse(filter.testAttribute(am, "x", "y"));

		// Received by a component participant whose component offers signals.
		InterfaceSignal_c signal = new InterfaceSignal_c(root, "s");
		ComponentParticipant_c cop = participantWithSignals(signal);
		// Once a component participant whose interface has a signal receives the message, it has a
		// target and can be formalized with a signal.
		Message_c.getOneMSG_MOnR1018(am).relateAcrossR1007To(InteractionParticipant_c.getOneSQ_POnR930(cop));
		assertFalse(filter.testAttribute(am, "show", "noTargetMessage"));
		assertTrue(filter.testAttribute(am, "can", "formSig"));
		// Formalized with the only signal there is: nothing else to choose.
		am.Formalizewithsignal(signal.getId());
		assertFalse(filter.testAttribute(am, "can", "formSig"));
		assertTrue(filter.testAttribute(am, "can", "unform"));
		assertFalse(filter.testAttribute(am, "can", "formCommMsgSig"));
	}

	@Test
	void classAndInstanceEventsAreOfferedForAParticipantWhoseClassHasThem() {
		// One class carries both a class state machine (R517, R519) and an instance state machine
		// (R517, R518), each with one event across R502.
		ModelClass_c cls = new ModelClass_c(root);
		StateMachine_c classMachine = new StateMachine_c(root), instanceMachine = new StateMachine_c(root);
		ClassStateMachine_c asm = new ClassStateMachine_c(root);
		asm.relateAcrossR517To(classMachine);
		asm.relateAcrossR519To(cls);
		InstanceStateMachine_c ism = new InstanceStateMachine_c(root);
		ism.relateAcrossR517To(instanceMachine);
		ism.relateAcrossR518To(cls);
		new StateMachineEvent_c(root, "C1", "tick").relateAcrossR502To(classMachine);
		new StateMachineEvent_c(root, "I1", "go").relateAcrossR502To(instanceMachine);

		// Sent to a class participant.
		AsynchronousMessage_c toClass = message();
		ClassParticipant_c cp = new ClassParticipant_c(root);
		cp.relateAcrossR930To(new InteractionParticipant_c(root));
		cp.relateAcrossR939To(cls);
		// A message received by a class participant of that class is offered class events.
		Message_c.getOneMSG_MOnR1018(toClass).relateAcrossR1007To(InteractionParticipant_c.getOneSQ_POnR930(cp));
		IActionFilter filter = (IActionFilter) toClass.getAdapter(IActionFilter.class);
		assertTrue(filter.testAttribute(toClass, "can", "formClassEvent"));

		// Sent to the lifespan of a class instance participant.
		AsynchronousMessage_c toInstance = message();
		ClassInstanceParticipant_c cip = new ClassInstanceParticipant_c(root);
		cip.relateAcrossR930To(new InteractionParticipant_c(root));
		cip.relateAcrossR934To(cls);
		// The lifespan hangs below the instance participant across R940, and the message is
		// received by the lifespan's own InteractionParticipant_c.
		Lifespan_c ls = new Lifespan_c(root);
		ls.relateAcrossR930To(new InteractionParticipant_c(root));
		ls.relateAcrossR940To(InteractionParticipant_c.getOneSQ_POnR930(cip));
		Message_c.getOneMSG_MOnR1018(toInstance).relateAcrossR1007To(InteractionParticipant_c.getOneSQ_POnR930(ls));
		// The filter got from toClass is queried with toInstance; the test expects the answer to
		// follow the element passed to testAttribute.
		assertTrue(filter.testAttribute(toInstance, "can", "formInstEvent"));
	}
}
