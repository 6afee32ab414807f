package org.braterex.example;

import org.braterex.bp.core.BridgeParameter_c;
import org.braterex.bp.core.Bridge_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.ui.MoveDownOnS_BPARMAction;
import org.braterex.bp.core.ui.Selection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Plays the workbench: starts the plug-ins as Eclipse would, builds a small model in place of a
 * user's workspace, and does what a user does with it.
 */
public class Example {
	public static void main(String[] args) {
		new CorePlugin();
		Ooaofooa root = Ooaofooa.getDefaultInstance();

		Bridge_c bridge = new Bridge_c(root);
		for (String name : new String[] { "first", "second", "third" }) {
			BridgeParameter_c parameter = new BridgeParameter_c(root, java.util.UUID.randomUUID(), bridge.getBrg_id(), name);
			bridge.relateAcrossR21To(parameter);
		}

		BridgeParameter_c first = BridgeParameter_c.getManyS_BPARMsOnR21(bridge)[0];
		System.out.println("Bridge parameters: " + names(bridge));
		Selection.getInstance().setSelection(new StructuredSelection(first));
		new MoveDownOnS_BPARMAction().run(null);
		System.out.println("After Move Down on '" + first.getName() + "': " + names(bridge));
	}

	private static String names(Bridge_c bridge) {
		StringBuilder names = new StringBuilder();
		for (BridgeParameter_c parameter : BridgeParameter_c.getManyS_BPARMsOnR21(bridge)) {
			names.append(names.length() == 0 ? "" : ", ").append(parameter.getName());
		}
		return names.toString();
	}
}
