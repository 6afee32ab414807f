/*
 * Checks the set-type actions for structure members, bridge parameters and function parameters,
 * and the ElementSelectionDialog they open. The helpers build packages, types held in packages,
 * global types held by a system, and structure members. The static getElements methods compute the
 * offered types, and run opens the dialog on a shell asked from the workbench. No workbench runs
 * here, so PlatformUI, ResourcesPlugin and Platform are replaced by Mockito static mocks inside
 * try-with-resources. runPicking sets a display timer that picks a row and presses OK while the
 * action waits on its dialog.
 */
package org.braterex.bp.core.ui.actions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import java.util.UUID;

import org.braterex.bp.core.*;
import org.braterex.bp.core.ui.Selection;
import org.braterex.bp.core.ui.dialogs.ElementSelectionDialog;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

class SetTypeActionsTest {
	/**
	 * JUnit makes one test object per method, so each test works in an instance under a random
	 * name that no other test uses.
	 */
	private final Ooaofooa root = Ooaofooa.getInstance("set-type-" + UUID.randomUUID());

	/**
	 * With a null parent the package is top-level. Otherwise its own packageable element (R8001)
	 * is held by the parent over R8000.
	 */
	private Package_c pkg(Package_c in) {
		Package_c pkg = new Package_c(root);
		if (in != null) {
			PackageableElement_c pe = new PackageableElement_c(root);
			pkg.relateAcrossR8001To(pe);
			pe.relateAcrossR8000To(in);
		}
		return pkg;
	}

	/**
	 * The type's packageable element is held by the given package over R8000. globalType passes
	 * null here.
	 */
	private DataType_c type(String name, Package_c in) {
		DataType_c dt = new DataType_c(root, UUID.randomUUID(), name);
		PackageableElement_c pe = new PackageableElement_c(root);
		dt.relateAcrossR8001To(pe);
		pe.relateAcrossR8000To(in);
		return dt;
	}

	/** A type held by no package, global in a system that uses globals. */
	private DataType_c globalType(String name) {
		// The global element ties the system and the type's packageable element together over
		// R9100.
		SystemModel_c sys = new SystemModel_c(root, true);
		DataType_c dt = type(name, null);
		GlobalElementInSystem_c global = new GlobalElementInSystem_c(root);
		global.relateAcrossR9100To(sys);
		global.relateAcrossR9100To(PackageableElement_c.getOnePE_PEOnR8001(dt));
		return dt;
	}

	/**
	 * The structure gets a structured subtype over R17. The member belongs to that subtype over
	 * R44 and is typed over R45.
	 */
	private StructureMember_c member(DataType_c structure, DataType_c typedBy) {
		StructuredDataType_c sdt = new StructuredDataType_c(root);
		sdt.relateAcrossR17To(structure);
		StructureMember_c member = new StructureMember_c(root);
		member.relateAcrossR44To(sdt);
		member.relateAcrossR45To(typedBy);
		return member;
	}

	@Test
	void offersAMemberTheTypesOfItsPackageItsParentsAndTheSystemButNotItsOwnStructure() {
		// integer is global, count sits in the outer package, and real and Point sit in the inner
		// package. A string type sits in an unrelated package.
		DataType_c integer = globalType("integer");
		Package_c outer = pkg(null);
		Package_c inner = pkg(outer);
		DataType_c count = type("count", outer);
		DataType_c real = type("real", inner);
		DataType_c point = type("Point", inner);
		type("string", pkg(null));
		StructureMember_c x = member(point, integer);

		// The member's own package comes first, then its parent, then the globals. Point is left
		// out as the member's own structure, and string as being outside the package chain.
		DataType_c[] expected = { real, count, integer };
		assertArrayEquals(expected, SetTypeOnS_MBRAction.getElements(x));
		// A second search replaces the results of the first.
		assertArrayEquals(expected, SetTypeOnS_MBRAction.getElements(x));

		// The action reads the selection, then asks the workbench for the dialog's shell.
		Selection.getInstance().setSelection(new StructuredSelection(x));
		// With no workbench running, asking it for a shell throws IllegalStateException, so the
		// member keeps its type integer.
		assertThrows(IllegalStateException.class, () -> new SetTypeOnS_MBRAction().run(new Action("Set Type") {}));
		assertSame(integer, DataType_c.getOneS_DTOnR45(x));
	}

	@Test
	void offersABridgeParameterOfAnUnpackagedEntityEveryTypeOfItsSystemAndEachGlobalOnce() {
		DataType_c integer = globalType("integer");
		DataType_c real = type("real", pkg(null));
		ExternalEntity_c ee = new ExternalEntity_c(root);
		// The external entity has a packageable element that no package holds, so its bridge
		// parameter is searched over the whole system.
		ee.relateAcrossR8001To(new PackageableElement_c(root));
		Bridge_c bridge = new Bridge_c(root);
		bridge.relateAcrossR19To(ee);
		BridgeParameter_c parm = new BridgeParameter_c(root);
		parm.relateAcrossR21To(bridge);

		// Both the global integer and real from a package are offered, with integer listed only
		// once.
		assertArrayEquals(new DataType_c[] { integer, real }, SetTypeOnS_BPARMAction.getElements(parm));
	}

	@Test
	void aFunctionParameterIsSearchedInItsComponentThenNeedsTheWorkspacePreferences() {
		DataType_c integer = globalType("integer");
		Component_c comp = new Component_c(root);
		PackageableElement_c typePe = new PackageableElement_c(root);
		DataType_c real = new DataType_c(root, UUID.randomUUID(), "real");
		real.relateAcrossR8001To(typePe);
		// The type and the function are both held by the component over R8003.
		typePe.relateAcrossR8003To(comp);
		Function_c fn = new Function_c(root);
		PackageableElement_c fnPe = new PackageableElement_c(root);
		fn.relateAcrossR8001To(fnPe);
		fnPe.relateAcrossR8003To(comp);
		FunctionParameter_c parm = new FunctionParameter_c(root);
		parm.relateAcrossR24To(fn);

		// The workspace that holds the system's project is the host's; without it, it is closed.
		assertThrows(IllegalStateException.class, () -> SetTypeOnS_SPARMAction.getElements(parm));
		// Although getElements threw, the component's result set already holds the visibility
		// entries, the type's and the global integer's, so the search ran before the workspace was
		// needed.
		ComponentResultSet_c results = ComponentResultSet_c.getOnePE_CRSOnR8007(comp, null);
		assertArrayEquals(new PackageableElement_c[] { typePe, PackageableElement_c.getOnePE_PEOnR8001(integer) },
				PackageableElement_c.getManyPE_PEsOnR8004(ComponentVisibility_c.getManyPE_CVSsOnR8008(results)));
	}

	@Test
	void theDialogReturnsTheListedTypeTheUserChooses() {
		DataType_c real = new DataType_c(root, UUID.randomUUID(), "real");
		DataType_c integer = new DataType_c(root, UUID.randomUUID(), "integer");
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			// real is passed where the initial choice goes, and it shows up below as row 0,
			// selected.
			ElementSelectionDialog dialog = new ElementSelectionDialog(shell, new DataType_c[] { real, integer }, "type",
					true, real, false, null);
			// Not blocking lets the test work the open dialog from the same thread.
			dialog.setBlockOnOpen(false);
			dialog.setTitle("Type Selection");
			dialog.open();
			Table table = find(dialog.getShell(), Table.class, null);
			assertEquals("integer", table.getItem(1).getText());
			assertEquals(0, table.getSelectionIndex());
			table.setSelection(1);
			// setSelection from code fires no event, so the Selection event is sent so that the
			// dialog records the choice.
			table.notifyListeners(SWT.Selection, new Event());
			find(dialog.getShell(), Button.class, "OK").notifyListeners(SWT.Selection, new Event());

			assertEquals(Window.OK, dialog.getReturnCode());
			// Pressing OK returns OK and the chosen row as the only result.
			assertArrayEquals(new Object[] { integer }, dialog.getResult());
		} finally {
			shell.dispose();
		}
	}

	@Test
	void okStaysDisabledUntilATypeIsChosen() {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			ElementSelectionDialog dialog = new ElementSelectionDialog(shell,
					new DataType_c[] { new DataType_c(root, UUID.randomUUID(), "real") }, "type", true, null, false, null);
			dialog.setBlockOnOpen(false);
			dialog.open();
			// With no initial choice and no row picked, OK starts disabled.
			assertFalse(find(dialog.getShell(), Button.class, "OK").isEnabled());
			dialog.close();
		} finally {
			shell.dispose();
		}
	}

	@Test
	void theChosenTypeIsRelatedToEverySelectedMember() {
		DataType_c integer = globalType("integer");
		Package_c pkg = pkg(null);
		DataType_c bool = type("boolean", pkg);
		DataType_c real = type("real", pkg);
		DataType_c point = type("Point", pkg);
		// Both members sit in Point, typed integer and boolean. Picking real must retype each of
		// them.
		StructureMember_c[] members = { member(point, integer), member(point, bool) };
		Selection.getInstance().setSelection(new StructuredSelection(members));
		runPicking("real", new SetTypeOnS_MBRAction());
		assertSame(real, DataType_c.getOneS_DTOnR45(members[0]));
		assertSame(real, DataType_c.getOneS_DTOnR45(members[1]));
	}

	@Test
	void theChosenTypeIsRelatedToEverySelectedFunctionParameter() {
		// The system's name matches the name of the mocked project that the workspace returns.
		new SystemModel_c(root, false).setName("Tracking");
		Package_c pkg = pkg(null);
		DataType_c integer = type("integer", pkg);
		DataType_c real = type("real", pkg);
		Function_c fn = new Function_c(root);
		PackageableElement_c fnPe = new PackageableElement_c(root);
		fn.relateAcrossR8001To(fnPe);
		fnPe.relateAcrossR8000To(pkg);
		FunctionParameter_c[] parms = { new FunctionParameter_c(root), new FunctionParameter_c(root) };
		parms[0].relateAcrossR24To(fn);
		parms[1].relateAcrossR24To(fn);
		// Only the first parameter starts with a type; both must end as real.
		parms[0].relateAcrossR26To(integer);
		Selection.getInstance().setSelection(new StructuredSelection(parms));
		// The host holds the system's project in its workspace, and its preference service gives the
		// project's preferences (no inter-project references).
		IProject project = mock(IProject.class);
		when(project.getName()).thenReturn("Tracking");
		// Deep stubs let the chain from getRoot() to getProject("Tracking") be stubbed in one
		// call.
		IWorkspace workspace = mock(IWorkspace.class, RETURNS_DEEP_STUBS);
		when(workspace.getRoot().getProject("Tracking")).thenReturn(project);
		IEclipsePreferences prefs = mock(IEclipsePreferences.class);
		// node returns the same mock for any path, so any chain of preference node lookups ends
		// here.
		when(prefs.node(anyString())).thenReturn(prefs);
		IPreferencesService service = mock(IPreferencesService.class);
		when(service.getRootNode()).thenReturn(prefs);
		// The static mocks exist only inside the try, and closing them restores the real static
		// methods after the action has run.
		try (MockedStatic<ResourcesPlugin> resources = mockStatic(ResourcesPlugin.class);
				MockedStatic<Platform> platform = mockStatic(Platform.class)) {
			resources.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
			platform.when(Platform::getPreferencesService).thenReturn(service);
			runPicking("real", new SetTypeOnS_SPARMAction());
		}
		assertSame(real, DataType_c.getOneS_DTOnR26(parms[0]));
		assertSame(real, DataType_c.getOneS_DTOnR26(parms[1]));
	}

	/** Runs the action while the user picks the named type in its dialog and presses OK. */
	private static void runPicking(String name, IObjectActionDelegate action) {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// The workbench is the host program: only the shell of its active window is asked for.
		IWorkbench workbench = mock(IWorkbench.class, RETURNS_DEEP_STUBS);
		when(workbench.getActiveWorkbenchWindow().getShell()).thenReturn(shell);
		try (MockedStatic<PlatformUI> platform = mockStatic(PlatformUI.class)) {
			platform.when(PlatformUI::getWorkbench).thenReturn(workbench);
			// The action blocks in its dialog's event loop, and the timer fires inside that loop
			// about 100 ms later, finding the dialog by its title among all shells.
			display.timerExec(100, () -> {
				for (Shell dialog : display.getShells()) {
					if ("Type Selection".equals(dialog.getText())) {
						try {
							Table table = find(dialog, Table.class, null);
							for (int i = 0; i < table.getItemCount(); i++) {
								// Each row whose text matches is selected in turn, so the last
								// match wins. With no match, the table's selection stays as it
								// was.
								if (table.getItem(i).getText().equals(name)) {
									table.setSelection(i);
								}
							}
							// The event is sent once after the loop, since setSelection alone does
							// not notify the dialog.
							table.notifyListeners(SWT.Selection, new Event());
							find(dialog, Button.class, "OK").notifyListeners(SWT.Selection, new Event());
						} finally {
							// Whatever went wrong, the dialog closes, so the action never waits on it.
							if (!dialog.isDisposed()) {
								dialog.close();
							}
						}
					}
				}
			});
			action.run(new Action("Set Type") {});
		} finally {
			shell.dispose();
		}
	}

	private static <T extends Control> T find(Control control, Class<T> type, String text) {
		// A non-null text is compared as a Button label, so callers pass text only when they look
		// for buttons.
		if (type.isInstance(control) && (text == null || text.equals(((Button) control).getText()))) {
			return type.cast(control);
		}
		// The search is depth-first and returns the first match in child order, or null if nothing
		// matches.
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				T found = find(child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
