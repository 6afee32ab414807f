/*
 * Checks the Model Explorer content provider on elements built in the default root. Helper methods
 * place elements in a package through packageable elements and build participants, messages
 * received by them and lifespans, so each test states only the shape of model it needs. One test
 * browses a function's parameters and the messages and attributes under class and external entity
 * participants. The other covers elements with no children and the cases where a parent is or is
 * not found.
 */
package org.braterex.bp.ui.explorer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.ClassParticipantAttribute_c;
import org.braterex.bp.core.ClassParticipant_c;
import org.braterex.bp.core.Exception_c;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.FormalAttributeValue_c;
import org.braterex.bp.core.FunctionMessage_c;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.InformalAttribute_c;
import org.braterex.bp.core.InstanceAttributeValue_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.ReturnMessage_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.junit.jupiter.api.Test;

class ModelContentProviderTest {
	/**
	 * Each test instance makes its own package, so parents are compared against a package no other
	 * test links to.
	 */
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();
	private final ModelContentProvider provider = new ModelContentProvider();
	private final Package_c pkg = new Package_c(root, UUID.randomUUID(), "P");

	private PackageableElement_c inPackage() {
		PackageableElement_c pe = new PackageableElement_c(root);
		// R8000 puts the packageable element in the package; an element linked to it across R8001
		// then has that package as its tree parent.
		pe.relateAcrossR8000To(pkg);
		return pe;
	}

	private InteractionParticipant_c participant() {
		InteractionParticipant_c part = new InteractionParticipant_c(root);
		part.relateAcrossR8001To(inPackage());
		return part;
	}

	/**
	 * A plain message linked across R1007 to the participant that receives it; the message-kind
	 * helpers below relate their subtype to it across R1018.
	 */
	private Message_c receivedBy(InteractionParticipant_c part) {
		Message_c message = new Message_c(root);
		message.relateAcrossR1007To(part);
		return message;
	}

	private SynchronousMessage_c sync(String name, InteractionParticipant_c part) {
		SynchronousMessage_c message = new SynchronousMessage_c(root, UUID.randomUUID(), name);
		message.relateAcrossR1018To(receivedBy(part));
		return message;
	}

	private ReturnMessage_c ret(InteractionParticipant_c part) {
		ReturnMessage_c message = new ReturnMessage_c(root);
		message.relateAcrossR1018To(receivedBy(part));
		return message;
	}

	private AsynchronousMessage_c async(InteractionParticipant_c part) {
		AsynchronousMessage_c message = new AsynchronousMessage_c(root);
		message.relateAcrossR1018To(receivedBy(part));
		return message;
	}

	/**
	 * Builds a lifespan whose own participant (R930) hangs off the given participant (R940), and
	 * returns that lifespan participant so messages can be sent to it.
	 */
	private InteractionParticipant_c lifespanOf(InteractionParticipant_c part) {
		Lifespan_c lifespan = new Lifespan_c(root);
		InteractionParticipant_c lifespanPart = new InteractionParticipant_c(root);
		lifespan.relateAcrossR930To(lifespanPart);
		lifespan.relateAcrossR940To(part);
		return lifespanPart;
	}

	@Test
	void browsesFunctionsAndParticipantsThroughTheTree() {
		Function_c scale = new Function_c(root);
		scale.relateAcrossR8001To(inPackage());
		FunctionParameter_c value = new FunctionParameter_c(root), factor = new FunctionParameter_c(root);
		value.setName("value");
		factor.setName("factor");
		value.relateAcrossR24To(scale);
		factor.relateAcrossR24To(scale);
		// factor comes before value: children are sorted by name, not kept in relate order.
		assertArrayEquals(new Object[] { factor, value }, provider.getChildren(scale));
		assertTrue(provider.hasChildren(scale));
		// The function's parent is the package it was placed in through R8001.
		assertSame(pkg, provider.getParent(scale));
		assertSame(scale, provider.getParent(value));

		// A class participant: messages to its lifespans, then to itself, then informal attributes;
		// each group sorted by name.
		ClassParticipant_c dog = new ClassParticipant_c(root);
		InteractionParticipant_c dogPart = participant();
		dog.relateAcrossR930To(dogPart);
		InteractionParticipant_c dogLife = lifespanOf(dogPart);
		ReturnMessage_c r1 = ret(dogLife);
		SynchronousMessage_c bark = sync("bark", dogLife);
		SynchronousMessage_c arf = sync("Arf", dogLife);
		AsynchronousMessage_c wag = async(dogPart);
		ClassParticipantAttribute_c color = new ClassParticipantAttribute_c(root);
		color.relateAcrossR935To(dog);
		new InformalAttribute_c(root, UUID.randomUUID(), "color").relateAcrossR947To(color);
		// This attribute has no informal attribute across R947, and it is not among the dog's
		// children below.
		new ClassParticipantAttribute_c(root).relateAcrossR935To(dog);
		ClassParticipantAttribute_c age = new ClassParticipantAttribute_c(root);
		age.relateAcrossR935To(dog);
		new InformalAttribute_c(root, UUID.randomUUID(), "Age").relateAcrossR947To(age);
		// Lifespan messages Arf, bark and r1 come first, then wag sent to the dog itself, then the
		// attributes age and color.
		assertArrayEquals(new Object[] { arf, bark, r1, wag, age, color }, provider.getChildren(dog));
		assertTrue(provider.hasChildren(dog));
		assertSame(pkg, provider.getParent(dog));

		// An external entity participant shows synchronous and return messages only.
		ExternalEntityParticipant_c timer = new ExternalEntityParticipant_c(root);
		InteractionParticipant_c timerPart = participant();
		timerPart.relateAcrossR930To(timer);
		// The asynchronous message to the timer is not in the expected result.
		async(timerPart);
		ReturnMessage_c done = ret(timerPart);
		SynchronousMessage_c start = sync("start", lifespanOf(timerPart));
		// getElements with a non-array input gives the element's children.
		assertArrayEquals(new Object[] { start, done }, provider.getElements(timer));
		assertTrue(provider.hasChildren(timer));
		assertSame(pkg, provider.getParent(timer));
	}

	@Test
	void leavesShowNoChildrenAndTheirParentsFollowTheirKind() {
		Function_c empty = new Function_c(root);
		assertArrayEquals(new Object[0], provider.getChildren(empty));
		assertFalse(provider.hasChildren(empty));
		// A function never placed in a package has no parent.
		assertNull(provider.getParent(empty));

		Exception_c failure = new Exception_c(root);
		failure.relateAcrossR8001To(inPackage());
		assertFalse(provider.hasChildren(failure));
		assertSame(pkg, provider.getParent(failure));

		ClassParticipant_c alone = new ClassParticipant_c(root);
		alone.relateAcrossR930To(participant());
		// A class participant with no messages or attributes has an empty child list.
		assertArrayEquals(new Object[0], provider.getChildren(alone));
		assertFalse(provider.hasChildren(alone));

		// An argument's parent is its synchronous message only when a function formalizes it.
		SynchronousMessage_c call = new SynchronousMessage_c(root);
		Message_c callMessage = new Message_c(root);
		call.relateAcrossR1018To(callMessage);
		// A function message formalizing the synchronous message is what gives x a parent.
		new FunctionMessage_c(root).relateAcrossR1020To(call);
		MessageArgument_c x = new MessageArgument_c(root);
		x.relateAcrossR1001To(callMessage);
		assertFalse(provider.hasChildren(x));
		assertSame(call, provider.getParent(x));
		MessageArgument_c y = new MessageArgument_c(root);
		// y's message has no synchronous subtype, so the argument has no parent.
		y.relateAcrossR1001To(receivedBy(participant()));
		assertNull(provider.getParent(y));

		// A formal attribute value's parent is its class instance participant; an informal one has none.
		ClassInstanceParticipant_c rex = new ClassInstanceParticipant_c(root);
		InstanceAttributeValue_c formal = new InstanceAttributeValue_c(root), informal = new InstanceAttributeValue_c(root);
		formal.relateAcrossR937To(rex);
		informal.relateAcrossR937To(rex);
		// Only formal gets a formal attribute value across R948.
		new FormalAttributeValue_c(root).relateAcrossR948To(formal);
		assertFalse(provider.hasChildren(formal));
		assertSame(rex, provider.getParent(formal));
		assertNull(provider.getParent(informal));

		// A class with no adapter here is a leaf with no parent.
		assertArrayEquals(new Object[0], provider.getChildren(pkg));
		// The adapter is looked up by the element's exact class through getClass.
		assertFalse(provider.hasChildren(pkg));
		assertNull(provider.getParent(pkg));
	}
}
