/*
 * Tests the disposal of an operation argument, which is linked to a message argument supertype
 * across R1013 and to an operation parameter across R1015. Disposing the argument takes the
 * supertype with it but leaves the parameter. Disposing the supertype disposes the argument
 * exactly once, which a model change listener on the default root counts.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.common.IModelChangeListener;
import org.braterex.bp.core.common.ModelRoot;
import org.junit.jupiter.api.Test;

class OperationArgumentTest {
	private final ModelRoot root = Ooaofooa.getInstance("operation-argument-test");

	/**
	 * The supertype link comes first, then the parameter link, whose id the argument then copies.
	 */
	private OperationArgument_c argument(MessageArgument_c supertype, OperationParameter_c parameter) {
		OperationArgument_c argument = new OperationArgument_c(root);
		argument.relateAcrossR1013To(supertype);
		argument.relateAcrossR1015To(parameter);
		return argument;
	}

	@Test
	void disposeTakesTheMessageArgumentAlongAndLetsGoOfTheParameter() {
		MessageArgument_c supertype = new MessageArgument_c(root);
		OperationParameter_c parameter = new OperationParameter_c(root);
		OperationArgument_c argument = argument(supertype, parameter);
		assertSame(argument, OperationArgument_c.getOneMSG_OAOnR1013(supertype));
		assertSame(parameter, OperationParameter_c.getOneO_TPARMOnR1015(argument));
		assertArrayEquals(new Object[] { argument }, OperationArgument_c.getManyMSG_OAsOnR1015(parameter));
		assertEquals(parameter.getTparm_id(), argument.getTparm_id());

		// The text returned while Dispose runs must be empty.
		String logged = AccessPathTest.errorsOf(argument::Dispose);
		assertEquals("", logged);
		assertTrue(argument.isOrphaned() && supertype.isOrphaned());
		assertFalse(parameter.isOrphaned());
		assertEquals(0, OperationArgument_c.getManyMSG_OAsOnR1015(parameter).length);
	}

	@Test
	void disposingTheMessageArgumentDisposesTheOperationArgumentOnce() {
		MessageArgument_c supertype = new MessageArgument_c(root);
		OperationParameter_c parameter = new OperationParameter_c(root);
		OperationArgument_c argument = argument(supertype, parameter);
		int[] deleted = { 0 };
		// Counts deltas of kind 2048 whose element is this argument; the one-cell array lets the
		// lambda update the count.
		IModelChangeListener counter = delta -> deleted[0] += delta.getKind() == 2048 && delta.getModelElement() == argument ? 1 : 0;
		Ooaofooa.getDefaultInstance().addModelChangeListener(counter);
		try {
			assertEquals("", AccessPathTest.errorsOf(supertype::Dispose));
		} finally {
			// The listener is removed in finally, so a failed assertion does not leave it attached
			// to the shared default root for later tests.
			Ooaofooa.getDefaultInstance().removeModelChangeListener(counter);
		}
		assertTrue(argument.isOrphaned() && supertype.isOrphaned());
		// Exactly one matching delta means the argument was not deleted a second time through the
		// supertype.
		assertEquals(1, deleted[0]);
	}
}
