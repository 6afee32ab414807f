package org.braterex.example;

import org.braterex.bp.core.BridgeParameter_c;
import org.braterex.bp.core.Bridge_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.TerminatorService_c;
import org.braterex.bp.core.Terminator_c;
import org.braterex.bp.core.ui.MoveDownOnS_BPARMAction;
import org.braterex.bp.core.ui.Selection;
import org.braterex.bp.ui.explorer.ModelContentProvider;
import org.braterex.bp.ui.properties.PropertiesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Plays the workbench: starts the plug-ins as Eclipse would, builds a small model in place of a
 * user's workspace, and does what a user does with it.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		new CorePlugin();
		new PropertiesPlugin().start(null);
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

		// The Model Explorer: its content provider hands out a function's parameters.
		Function_c scale = new Function_c(root);
		scale.setName("scale");
		for (String name : new String[] { "value", "factor" }) {
			FunctionParameter_c parameter = new FunctionParameter_c(root);
			parameter.setName(name);
			parameter.relateAcrossR24To(scale);
		}
		System.out.print("Model Explorer: function " + scale.getName());
		for (Object child : new ModelContentProvider().getChildren(scale)) {
			System.out.print(" / " + ((FunctionParameter_c) child).getName());
		}
		System.out.println();

		// The Properties view: the selected element's property source, reached through getAdapter.
		Terminator_c terminator = new Terminator_c(root, java.util.UUID.randomUUID(), "Shop", "Bank", "Pays\nrefunds", "", "BK");
		terminator.relateAcrossR1651To(new TerminatorService_c(root, java.util.UUID.randomUUID(), "pay", "", 0, 1, "", "", 0, 1));
		IPropertySource properties = terminator.getAdapter(IPropertySource.class);
		System.out.println("Properties of terminator '" + properties + "':");
		for (IPropertyDescriptor descriptor : properties.getPropertyDescriptors()) {
			System.out.println("  " + descriptor.getCategory() + " | " + descriptor.getDisplayName() + " = "
					+ properties.getPropertyValue(descriptor.getId()));
		}
	}

	private static String names(Bridge_c bridge) {
		StringBuilder names = new StringBuilder();
		for (BridgeParameter_c parameter : BridgeParameter_c.getManyS_BPARMsOnR21(bridge)) {
			names.append(names.length() == 0 ? "" : ", ").append(parameter.getName());
		}
		return names.toString();
	}
}
