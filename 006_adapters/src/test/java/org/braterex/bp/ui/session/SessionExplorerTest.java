/*
 * Builds small runtime object graphs by creating model objects and linking them across numbered
 * associations, then checks what the Session Explorer content and label providers return for them.
 * The first test covers one system down to an instance's attribute values and state, then drives a
 * real SWT tree viewer with both providers. The second covers package sorting and the rule that a
 * parent package executes through its child. The third covers array values nested in array values.
 * The helpers at the end create attribute values bound to a named attribute, simple runtime
 * values, and array membership links.
 */
package org.braterex.bp.ui.session;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.braterex.bp.core.ArrayValue_c;
import org.braterex.bp.core.AttributeValue_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ComponentInstance_c;
import org.braterex.bp.core.Instance_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.RuntimeValue_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.StructuredValue_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.ValueInArray_c;
import org.braterex.bp.core.ValueInStructure_c;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;

class SessionExplorerTest {

	@Test
	void showsOnlyTheExecutingPackagesDownToInstanceValuesAndState() {
		// The default root is later set as the viewer input, so getElements lists the system
		// created here.
		Ooaofooa root = Ooaofooa.getDefaultInstance();
		SystemModel_c sys = new SystemModel_c(root, false);
		sys.setName("Sys");
		// Only Running gets an engine below; the assertions expect Idle package to be absent from
		// the system's children.
		Package_c idle = new Package_c(root, UUID.randomUUID(), "Idle package");
		Package_c running = new Package_c(root, UUID.randomUUID(), "Running");
		idle.relateAcrossR1401To(sys);
		running.relateAcrossR1401To(sys);
		ComponentInstance_c engine = new ComponentInstance_c(root);
		engine.relateAcrossR2970To(running);
		Instance_c dog = new Instance_c(root, UUID.randomUUID());
		dog.setLabel("Dog-1");
		dog.relateAcrossR2937To(engine);
		StateMachineState_c sleeping = new StateMachineState_c(root);
		sleeping.setName("Sleeping");
		dog.relateAcrossR2915To(sleeping);
		AttributeValue_c age = value(root, dog, "age");
		age.relateAcrossR3304To(simple(root, 5));
		AttributeValue_c pos = value(root, dog, "pos");
		// pos holds a structured value: structure is linked to the runtime value point over R3300,
		// and each member gets a ValueInStructure_c related over R3301 to both the structure and
		// the member.
		RuntimeValue_c point = new RuntimeValue_c(root);
		pos.relateAcrossR3304To(point);
		StructuredValue_c structure = new StructuredValue_c(root);
		structure.relateAcrossR3300To(point);
		RuntimeValue_c x = simple(root, 3), y = simple(root, 4);
		for (RuntimeValue_c member : new RuntimeValue_c[] { x, y }) {
			ValueInStructure_c place = new ValueInStructure_c(root);
			place.relateAcrossR3301To(structure);
			place.relateAcrossR3301To(member);
		}

		SessionExplorerContentProvider provider = new SessionExplorerContentProvider();
		assertArrayEquals(new Object[] { running }, provider.getChildren(sys));
		assertArrayEquals(new Object[] { dog }, provider.getChildren(running));
		// The expected order follows the provider: age before pos by attribute name, then the
		// state appended last.
		assertArrayEquals(new Object[] { age, pos, sleeping }, provider.getChildren(dog));
		// age holds a simple value 5, so its adapter reports no children.
		assertEquals(0, provider.getChildren(age).length);
		// The structure's members appear directly under the attribute value; point itself is not a
		// tree node.
		assertArrayEquals(new Object[] { x, y }, provider.getChildren(pos));
		assertFalse(provider.hasChildren(sleeping));
		// Matching the step above, a member's parent is the attribute value, not the runtime value
		// point.
		assertSame(pos, provider.getParent(x));
		assertSame(dog, provider.getParent(pos));
		assertSame(dog, provider.getParent(sleeping));
		assertSame(running, provider.getParent(dog));
		assertSame(sys, provider.getParent(running));

		// The viewer needs an SWT display; expandAll makes the viewer call getChildren through the
		// whole tree, and the shell is disposed at the end.
		Shell shell = new Shell(Display.getDefault());
		TreeViewer viewer = new TreeViewer(shell);
		viewer.setContentProvider(provider);
		viewer.setLabelProvider(new SessionExplorerLabelProvider());
		viewer.setInput(root);
		viewer.expandAll();
		TreeItem system = viewer.getTree().getItem(0);
		assertEquals("Sys", system.getText());
		// A single item under the system confirms that the idle package is hidden in the widget as
		// well.
		assertEquals(1, system.getItemCount());
		// Item 0 of the system is the Running package, and its item 0 is the only instance.
		TreeItem instance = system.getItem(0).getItem(0);
		assertEquals("Dog-1", instance.getText());
		assertEquals("age = 5", instance.getItem(0).getText());
		// Index 2 is the state because it follows the two attribute values age and pos.
		assertEquals("state Sleeping", instance.getItem(2).getText());
		shell.dispose();
	}

	@Test
	void packagesSortByNameIgnoringCaseAndAParentPackageExecutesThroughItsChild() {
		// Uses its own named root rather than the default instance used in the first test.
		Ooaofooa root = Ooaofooa.getInstance("session-sort");
		Package_c b = new Package_c(root, UUID.randomUUID(), "b"), a = new Package_c(root, UUID.randomUUID(), "A"),
				c = new Package_c(root, UUID.randomUUID(), "c");
		Package_c[] pkgs = { c, b, a };
		// Trace: c, b, A compare case-folded as c, b, a, giving A, b, c.
		SessionExplorerContentProvider.sort(pkgs);
		assertArrayEquals(new Package_c[] { a, b, c }, pkgs);

		// The element is owned by a over R8000 and is the package b over R8001, making b a child
		// of a.
		org.braterex.bp.core.PackageableElement_c element = new org.braterex.bp.core.PackageableElement_c(root);
		b.relateAcrossR8001To(element);
		a.relateAcrossR8000To(element);
		// Only b gets an engine, so a executes through its child while the unlinked c does not.
		new ComponentInstance_c(root).relateAcrossR2970To(b);
		assertEquals(true, a.Isexecutingorischildexecuting());
		assertFalse(c.Isexecutingorischildexecuting());
		// a has no engine, so its children are only the executing package b and no instances.
		assertArrayEquals(new Object[] { b }, new SessionExplorerContentProvider().getChildren(a));
	}

	@Test
	void showsAnArrayValuesMembersAndANestedArraysMembers() {
		Ooaofooa root = Ooaofooa.getInstance("session-array");
		AttributeValue_c path = value(root, new Instance_c(root, UUID.randomUUID()), "path");
		// list is the attribute's runtime value and carries the outer array; inner is a member of
		// outer and carries the nested array, giving two levels.
		RuntimeValue_c list = new RuntimeValue_c(root), inner = new RuntimeValue_c(root);
		path.relateAcrossR3304To(list);
		ArrayValue_c outer = new ArrayValue_c(root), nested = new ArrayValue_c(root);
		outer.relateAcrossR3300To(list);
		nested.relateAcrossR3300To(inner);
		RuntimeValue_c first = simple(root, 1), deep = simple(root, 2);
		place(root, outer, first);
		place(root, outer, inner);
		place(root, nested, deep);

		SessionExplorerContentProvider provider = new SessionExplorerContentProvider();
		assertTrue(provider.hasChildren(path));
		// Members appear in the order they were placed: first, then inner.
		assertArrayEquals(new Object[] { first, inner }, provider.getChildren(path));
		// inner is a RuntimeValue_c, so hasChildren and getChildren go through
		// RuntimevaluesAdapter.
		assertTrue(provider.hasChildren(inner));
		assertArrayEquals(new Object[] { deep }, provider.getChildren(inner));
		// A top-level member's parent is the attribute value, while a nested member's parent is
		// the runtime value that holds its array.
		assertSame(path, provider.getParent(first));
		assertSame(inner, provider.getParent(deep));
	}

	/**
	 * Links one element into an array with a ValueInArray_c related over R3302 to both the array
	 * and the element.
	 */
	private static void place(Ooaofooa root, ArrayValue_c array, RuntimeValue_c element) {
		ValueInArray_c place = new ValueInArray_c(root);
		place.relateAcrossR3302To(array);
		place.relateAcrossR3302To(element);
	}

	/**
	 * A fresh Attribute_c is created per call, so the name used for sorting and labels is the one
	 * passed here.
	 */
	private static AttributeValue_c value(Ooaofooa root, Instance_c inst, String name) {
		Attribute_c attr = new Attribute_c(root);
		attr.setName(name);
		AttributeValue_c value = new AttributeValue_c(root);
		value.relateAcrossR2909To(inst);
		value.relateAcrossR2910To(attr);
		return value;
	}

	private static RuntimeValue_c simple(Ooaofooa root, int v) {
		RuntimeValue_c rv = new RuntimeValue_c(root);
		rv.Setvalue(v);
		return rv;
	}
}
