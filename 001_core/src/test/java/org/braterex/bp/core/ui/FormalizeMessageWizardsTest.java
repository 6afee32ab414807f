/*
 * Drives two message-formalizing wizards through real SWT widgets. Each test builds a model,
 * selects a message together with a participant, and calls init with that selection. It then opens
 * the wizard in a non-blocking dialog, works the page widgets and presses Finish, and afterwards
 * checks the relations that were created. init has to run before the dialog opens, and open has to
 * run before the pages and their widgets can be read. A fresh shell is made before each test and
 * disposed after it.
 */
package org.braterex.bp.core.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.*;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormalizeMessageWizardsTest {
	private final Ooaofooa root = Ooaofooa.getInstance("formalize-message-wizards-test");
	private Display display;
	private Shell shell;

	/** A wizard dialog whose Finish the test presses. */
	static class Dialog extends WizardDialog {
		Dialog(Shell parent, IWizard wizard) {
			super(parent, wizard);
			setBlockOnOpen(false);
		}

		void finish() {
			// finishPressed is protected in WizardDialog, so this wrapper is what lets a test
			// press Finish without a click.
			finishPressed();
		}
	}

	@BeforeEach
	void openShell() {
		display = Display.getDefault();
		shell = new Shell(display);
	}

	@AfterEach
	void closeShell() {
		shell.dispose();
	}

	/**
	 * The same selection goes both to the shared Selection and back to the caller for wizard.init.
	 */
	private StructuredSelection select(Object... elements) {
		StructuredSelection selection = new StructuredSelection(elements);
		Selection.getInstance().setSelection(selection);
		return selection;
	}

	@Test
	void formalizesAnAsynchronousMessageWithTheSignalChosenOnThePage() {
		Component_c comp = new Component_c(root);
		Port_c port = new Port_c(root);
		// The chain runs from the component to its port (R4010), from there to an interface
		// reference (R4016), and on to the interface (R4012). Signals hang from the interface
		// through executable properties (R4003, R4004).
		port.relateAcrossR4010To(comp);
		InterfaceReference_c ref = new InterfaceReference_c(root);
		ref.relateAcrossR4016To(port);
		Interface_c iface = new Interface_c(root);
		ref.relateAcrossR4012To(iface);
		InterfaceSignal_c s1 = new InterfaceSignal_c(root, "s1"), s2 = new InterfaceSignal_c(root, "s2");
		for (InterfaceSignal_c signal : new InterfaceSignal_c[] { s1, s2 }) {
			ExecutableProperty_c ep = new ExecutableProperty_c(root);
			ep.relateAcrossR4003To(iface);
			signal.relateAcrossR4004To(ep);
		}
		// Only s2 carries a parameter, named "p". Formalizing with s2 must turn it into the
		// message argument whose label is checked below.
		new PropertyParameter_c(root, "p").relateAcrossR4006To(ExecutableProperty_c.getOneC_EPOnR4004(s2));
		// The component participant is bound to the component over R955, which links the message
		// to the signals of that component's interface.
		ComponentParticipant_c cop = new ComponentParticipant_c(root);
		cop.relateAcrossR930To(new InteractionParticipant_c(root));
		cop.relateAcrossR955To(comp);
		AsynchronousMessage_c am = new AsynchronousMessage_c(root);
		am.relateAcrossR1018To(new Message_c(root));
		am.Initialize();

		CommunicationSignalFormalizeOnMSG_AMWizard wizard = new CommunicationSignalFormalizeOnMSG_AMWizard();
		wizard.init(null, select(am, cop), null);
		Dialog dialog = new Dialog(shell, wizard);
		dialog.open();
		CommunicationSignalFormalizeOnMSG_AMWizardPage4 page = (CommunicationSignalFormalizeOnMSG_AMWizardPage4) wizard.getPages()[0];
		assertArrayEquals(new String[] { "s1", "s2" }, page.SignalCombo.getItems());
		// Finish stays disabled until a signal is chosen.
		assertFalse(wizard.canFinish());
		page.SignalCombo.select(1);
		// SWT does not fire listeners when select is called from code, so the selection event is
		// sent by hand so that the page takes the choice.
		page.SignalCombo.notifyListeners(SWT.Selection, new Event());
		assertTrue(wizard.canFinish());
		dialog.finish();

		// The message is formalized with s2, linked to the participant over R1007, and given one
		// argument copied from the parameter of s2.
		assertSame(s2, InterfaceSignal_c.getOneC_ASOnR1021(SignalMessage_c.getOneMSG_SIGOnR1019(am)));
		assertSame(InteractionParticipant_c.getOneSQ_POnR930(cop), InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(am)));
		assertEquals("p", MessageArgument_c.getManyMSG_AsOnR1001(Message_c.getOneMSG_MOnR1018(am))[0].getLabel());

		// The signal the message already uses is not offered again; the one left is chosen at once.
		CommunicationSignalFormalizeOnMSG_AMWizard again = new CommunicationSignalFormalizeOnMSG_AMWizard();
		again.init(null, select(am, cop), null);
		Dialog second = new Dialog(shell, again);
		second.open();
		assertArrayEquals(new String[] { "s1" }, ((CommunicationSignalFormalizeOnMSG_AMWizardPage4) again.getPages()[0]).SignalCombo.getItems());
		// With only one signal left, v_Signal is already s1 without any selection event.
		assertSame(s1, again.v_Signal);
		// This dialog is closed without Finish, so the model from the first run is not changed
		// again.
		second.close();
	}

	@Test
	void linksASynchronousMessageToTheClassInstanceParticipantAndFormalizesWithTheOperationHeld() {
		// Dog owns the operation bark over R115. The class instance participant is bound to dog
		// over R934, and the message starts with an informal subtype over R1020.
		ModelClass_c dog = new ModelClass_c(root);
		Operation_c bark = new Operation_c(root);
		bark.relateAcrossR115To(dog);
		ClassInstanceParticipant_c cip = new ClassInstanceParticipant_c(root);
		cip.relateAcrossR930To(new InteractionParticipant_c(root));
		cip.relateAcrossR934To(dog);
		SynchronousMessage_c sm = new SynchronousMessage_c(root);
		sm.relateAcrossR1018To(new Message_c(root));
		new InformalSynchronousMessage_c(root).relateAcrossR1020To(sm);

		CommunicationInstanceOperationFormalizeOnMSG_SMWizard wizard = new CommunicationInstanceOperationFormalizeOnMSG_SMWizard();
		wizard.init(null, select(sm, cip), null);
		Dialog dialog = new Dialog(shell, wizard);
		dialog.open();
		// With no operation chosen, the wizard shows three pages and can still finish. Finishing
		// only links the participant, and the message stays informal.
		assertEquals(3, wizard.getPages().length);
		assertTrue(wizard.canFinish());
		dialog.finish();
		assertSame(InteractionParticipant_c.getOneSQ_POnR930(cip), InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(sm)));
		assertFalse(sm.getIsformal());

		CommunicationInstanceOperationFormalizeOnMSG_SMWizard withOperation = new CommunicationInstanceOperationFormalizeOnMSG_SMWizard();
		withOperation.init(null, select(sm, cip), null);
		// Setting v_Message before the dialog opens stands in for choosing the operation on a
		// page.
		withOperation.v_Message = bark;
		Dialog second = new Dialog(shell, withOperation);
		second.open();
		second.finish();
		// Finishing now makes the message formal and holds bark through the operation subtype on
		// R1020 and R1011.
		assertTrue(sm.getIsformal());
		assertSame(bark, Operation_c.getOneO_TFROnR1011(OperationMessage_c.getOneMSG_OOnR1020(sm)));
	}
}
