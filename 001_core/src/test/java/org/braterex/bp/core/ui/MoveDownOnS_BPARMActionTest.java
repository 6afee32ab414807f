/*
 * Checks that moving a bridge parameter down swaps it with the next one over R21, and that moving
 * the last parameter leaves the order as it is.
 */
package org.braterex.bp.core.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.braterex.bp.core.BridgeParameter_c;
import org.braterex.bp.core.Bridge_c;
import org.braterex.bp.core.Ooaofooa;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

class MoveDownOnS_BPARMActionTest {

	@Test
	void movesTheSelectedParameterOnePlaceLaterAndLeavesTheLastOne() {
		Ooaofooa root = Ooaofooa.getDefaultInstance();
		Bridge_c bridge = new Bridge_c(root);
		BridgeParameter_c a = new BridgeParameter_c(root), b = new BridgeParameter_c(root), c = new BridgeParameter_c(root);
		for (BridgeParameter_c parameter : new BridgeParameter_c[] { a, b, c }) {
			bridge.relateAcrossR21To(parameter);
		}

		Selection.getInstance().setSelection(new StructuredSelection(a));
		new MoveDownOnS_BPARMAction().run(null);
		// Moving a, the first parameter, puts it after b, giving b, a, c.
		assertArrayEquals(new Object[] { b, a, c }, BridgeParameter_c.getManyS_BPARMsOnR21(bridge));

		Selection.getInstance().setSelection(new StructuredSelection(c));
		new MoveDownOnS_BPARMAction().run(null);
		// c is already last, so the order stays b, a, c.
		assertArrayEquals(new Object[] { b, a, c }, BridgeParameter_c.getManyS_BPARMsOnR21(bridge));
	}
}
