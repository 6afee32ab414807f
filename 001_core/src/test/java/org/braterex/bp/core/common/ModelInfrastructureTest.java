/*
 * Tests shared model infrastructure against the default root. It covers instance list lookups by
 * key content, alias and changed key; subtypes indexed under their supertype's id; and cancelling
 * transactions through the singleton transaction manager. It also covers the nesting count of save
 * operations. Named fires its own attribute change, so a cancel has a recorded change to revert.
 */
package org.braterex.bp.core.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.braterex.bp.core.BridgeParameter_c;
import org.braterex.bp.core.Bridge_c;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.FunctionMessage_c;
import org.braterex.bp.core.InformalArgument_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.InterfaceOperationMessage_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.StructureMember_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.junit.jupiter.api.Test;

class ModelInfrastructureTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();
	private final TransactionManager manager = TransactionManager.getSingleton();

	/** An element with one attribute whose setter fires its change, as the model classes do. */
	static class Named extends NonRootModelElement {
		/**
		 * Starting at 'old' gives the cancel checks a value to expect back.
		 */
		String name = "old";

		Named(ModelRoot root) {
			super(root);
		}

		public void setName(String newValue) {
			// The delta is built before the field is overwritten, so it holds the old value as
			// well as the new one.
			AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", name, newValue, true);
			name = newValue;
			Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
		}
	}

	@Test
	void instancesAreFoundByKeyContentAliasAndNewKeyAndLeaveOnDelete() {
		UUID id = UUID.randomUUID();
		BridgeParameter_c parameter = new BridgeParameter_c(root, id, IdAssigner.NULL_UUID, "p");
		InstanceList instances = root.getInstanceList(BridgeParameter_c.class);
		// A new UUID with the same bits finds the element, so keys are matched by content, not by
		// identity.
		assertSame(parameter, instances.get(new Object[] { new UUID(id.getMostSignificantBits(), id.getLeastSignificantBits()) }));

		UUID alias = UUID.randomUUID();
		// After the alias is added, the alias key finds the same element too.
		instances.addAlias(new Object[] { id }, new Object[] { alias });
		assertSame(parameter, instances.get(new Object[] { alias }));

		UUID moved = UUID.randomUUID();
		// Changing the key drops the old entry and indexes the element under the new one.
		// getGlobal with a null first argument still finds it by the original id.
		parameter.updateInstanceKey(new Object[] { id }, new Object[] { moved });
		assertNull(instances.get(new Object[] { id }));
		assertSame(parameter, instances.get(new Object[] { moved }));
		assertSame(parameter, instances.getGlobal(null, id));

		// delete returns true, removes the element under its current key, orphans it and takes it
		// out of the list.
		assertTrue(parameter.delete());
		assertNull(instances.get(new Object[] { moved }));
		assertTrue(parameter.isOrphaned());
		assertFalse(instances.contains(parameter));
	}

	@Test
	void argumentAndMessageSubtypesAreFoundUnderTheirSupertypesId() {
		MessageArgument_c argument = new MessageArgument_c(root);
		InformalArgument_c informal = new InformalArgument_c(root);
		informal.relateAcrossR1013To(argument);
		// Once linked across R1013, the subtype is indexed under the message argument's id.
		assertSame(informal, root.getInstanceList(InformalArgument_c.class).get(new Object[] { argument.getArg_id() }));

		SynchronousMessage_c call = new SynchronousMessage_c(root), function = new SynchronousMessage_c(root);
		InterfaceOperationMessage_c operation = new InterfaceOperationMessage_c(root);
		operation.relateAcrossR1020To(call);
		// Linking across R1020 copies the message id into the subtype, and the list then uses that
		// id as the subtype's key.
		assertEquals(call.getMsg_id(), operation.getMsg_id());
		assertSame(operation, root.getInstanceList(InterfaceOperationMessage_c.class).get(new Object[] { call.getMsg_id() }));
		FunctionMessage_c functionMessage = new FunctionMessage_c(root);
		functionMessage.relateAcrossR1020To(function);
		assertSame(functionMessage, root.getInstanceList(FunctionMessage_c.class).get(new Object[] { function.getMsg_id() }));
	}

	@Test
	void cancelRevertsAttributeChangesAndRelatesAndEndAfterCancelDoesNothing() {
		Named named = new Named(root);
		Bridge_c bridge = new Bridge_c(root);
		BridgeParameter_c parameter = new BridgeParameter_c(root);

		Transaction transaction = manager.startTransaction("change", root);
		named.setName("new");
		bridge.relateAcrossR21To(parameter);
		// One cancel undoes both the attribute change and the R21 link. The endTransaction that
		// follows changes nothing.
		manager.cancelTransaction(transaction);
		manager.endTransaction(transaction);
		assertEquals("old", named.name);
		assertNull(Bridge_c.getOneS_BRGOnR21(parameter));

		transaction = manager.startTransaction("change", root);
		named.setName("new");
		manager.endTransaction(transaction);
		// Cancelling after the transaction has ended has no effect, so the name stays 'new'.
		manager.cancelTransaction(transaction);
		assertEquals("new", named.name);
	}

	@Test
	void cancelPutsBackTheLinksThatSetTypeAndTheSignalFormalizeWizardChange() {
		DataType_c integer = new DataType_c(root, UUID.randomUUID(), "integer");
		DataType_c real = new DataType_c(root, UUID.randomUUID(), "real");
		StructureMember_c member = new StructureMember_c(root);
		member.relateAcrossR45To(integer);
		Message_c message = new Message_c(root);
		InteractionParticipant_c receiver = new InteractionParticipant_c(root);
		InteractionParticipant_c chosen = new InteractionParticipant_c(root);
		message.relateAcrossR1007To(receiver);

		// Both changes below run inside one transaction, so a single cancel has to restore the R45
		// link to integer and the R1007 link to the first receiver.
		Transaction transaction = manager.startTransaction("jobs", root);
		// Set Type unlinks the member from its type and links it to the chosen one.
		member.unrelateAcrossR45From(integer);
		member.relateAcrossR45To(real);
		// The signal formalize wizard links the message to the chosen participant.
		message.relateAcrossR1007To(chosen);
		assertSame(real, DataType_c.getOneS_DTOnR45(member));
		// Relating the message to another participant takes it off the original receiver, which is
		// why the receiver list is empty here.
		assertArrayEquals(new Message_c[0], Message_c.getManyMSG_MsOnR1007(receiver));
		manager.cancelTransaction(transaction);

		assertSame(integer, DataType_c.getOneS_DTOnR45(member));
		assertSame(receiver, InteractionParticipant_c.getOneSQ_POnR1007(message));
		assertArrayEquals(new Message_c[] { message }, Message_c.getManyMSG_MsOnR1007(receiver));
		assertArrayEquals(new Message_c[0], Message_c.getManyMSG_MsOnR1007(chosen));
	}

	@Test
	void saveOperationsNest() {
		// Begin and end nest like a counter: after two begins and one end the state is still on.
		// The extra end at the close leaves it off without going below zero, as the next single
		// begin turns it on again.
		Ooaofooa.beginSaveOperation();
		Ooaofooa.beginSaveOperation();
		Ooaofooa.endSaveOperation();
		assertTrue(Ooaofooa.isInSaveOperation());
		Ooaofooa.endSaveOperation();
		Ooaofooa.endSaveOperation();
		assertFalse(Ooaofooa.isInSaveOperation());
		Ooaofooa.beginSaveOperation();
		assertTrue(Ooaofooa.isInSaveOperation());
		Ooaofooa.endSaveOperation();
	}
}
