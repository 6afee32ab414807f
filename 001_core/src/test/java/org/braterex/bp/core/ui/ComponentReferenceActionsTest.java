/*
 * Checks three menu actions on component references and imported requirements. Each test builds a
 * small model in the default Ooaofooa instance, puts elements into the shared selection from
 * Selection.getInstance(), runs the action, and then asserts on the relations left behind. The
 * adding action is given the selection through selectionChanged before run, with a JFace Action it
 * can decorate. The unassign and disconnect actions are handed null, and the test relies on them
 * working from the shared selection alone. Every test sets the selection itself just before
 * running, because the selection and the root are shared.
 */
package org.braterex.bp.core.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.*;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

class ComponentReferenceActionsTest {
	/**
	 * The default instance is shared with other test classes and keeps their elements, so queries
	 * below filter by relation rather than counting every instance of a class.
	 */
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();

	@Test
	void addsANewComponentReferenceToThePackage() {
		Package_c pkg = new Package_c(root);
		StructuredSelection selection = new StructuredSelection(pkg);
		Selection.getInstance().setSelection(selection);
		ComponentsComponentReferenceOnEP_PKGAction delegate = new ComponentsComponentReferenceOnEP_PKGAction();
		// Action is abstract, so an empty anonymous subclass stands in for the menu entry; the
		// delegate is expected to give it an image descriptor.
		Action action = new Action("Component Reference") {};
		// selectionChanged must come before run so that the delegate knows which package it acts
		// on.
		delegate.selectionChanged(action, selection);
		delegate.run(action);

		assertNotNull(action.getImageDescriptor());
		// Exactly one element held by the package over R8000 shows that one new element was
		// created, not more.
		PackageableElement_c[] held = PackageableElement_c.getManyPE_PEsOnR8000(pkg);
		assertEquals(1, held.length);
		// The filter keeps only references whose packageable element over R8001 is the one just
		// added, so references from other tests in the default root are ignored.
		ComponentReference_c[] refs = ComponentReference_c.ComponentReferenceInstances(root,
				x -> PackageableElement_c.getOnePE_PEOnR8001((ComponentReference_c) x) == held[0]);
		assertEquals(1, refs.length);
		// The new reference is not yet tied to any component.
		assertFalse(refs[0].Canrefertocomponent());
	}

	@Test
	void unassignsEverySelectedReferenceFromItsComponent() {
		Component_c pump = new Component_c(root);
		// Both references are built with pump's id, so each can refer to a component before the
		// action runs.
		ComponentReference_c first = new ComponentReference_c(root, java.util.UUID.randomUUID(), pump.getId());
		ComponentReference_c second = new ComponentReference_c(root, java.util.UUID.randomUUID(), pump.getId());
		// The port reference is tied to the first reference over R4707 and to a port over R4709,
		// so the test can check which links unassigning keeps.
		PortReference_c portRef = new PortReference_c(root);
		portRef.relateAcrossR4707To(first);
		Port_c port = new Port_c(root);
		portRef.relateAcrossR4709To(port);

		Selection.getInstance().setSelection(new StructuredSelection(new Object[] { first, second }));
		// Unassigning clears each selected reference. The port reference stays on its component
		// reference but loses its port, as the last two assertions show.
		new UnassignOnCL_ICAction().run(null);

		assertFalse(first.Canrefertocomponent());
		assertFalse(second.Canrefertocomponent());
		assertSame(first, ComponentReference_c.getOneCL_ICOnR4707(portRef));
		assertNull(Port_c.getOneC_POOnR4709(portRef));
	}

	@Test
	void aSelectedElementOfAnotherKindCancelsTheWholeUnassign() {
		Component_c pump = new Component_c(root);
		ComponentReference_c ref = new ComponentReference_c(root, java.util.UUID.randomUUID(), pump.getId());

		// The selection mixes a component with the reference.
		Selection.getInstance().setSelection(new StructuredSelection(new Object[] { ref, pump }));
		new UnassignOnCL_ICAction().run(null);

		// The reference still refers to its component, because one foreign element stops the
		// action for every selected element.
		assertTrue(ref.Canrefertocomponent());
	}

	@Test
	void disconnectsEverySelectedRequirementAndKeepsBothEnds() {
		ImportedProvision_c provision = new ImportedProvision_c(root);
		ImportedRequirement_c[] reqs = { new ImportedRequirement_c(root), new ImportedRequirement_c(root) };
		Satisfaction_c[] satisfactions = { new Satisfaction_c(root), new Satisfaction_c(root) };
		// Each satisfaction joins the one shared provision over R4705 to its own requirement over
		// R4706.
		for (int i = 0; i < 2; i++) {
			satisfactions[i].relateAcrossR4705To(provision);
			satisfactions[i].relateAcrossR4706To(reqs[i]);
		}

		// Other selected elements are skipped.
		Selection.getInstance().setSelection(new StructuredSelection(new Object[] { reqs[0], provision, reqs[1] }));
		new DisconnectOnCL_IRAction().run(null);

		assertNull(Satisfaction_c.getOneC_SFOnR4706(reqs[0]));
		assertNull(Satisfaction_c.getOneC_SFOnR4706(reqs[1]));
		// The provision keeps no satisfactions at all.
		assertArrayEquals(new Satisfaction_c[0], Satisfaction_c.getManyC_SFsOnR4705(provision));
		// The satisfactions are removed from the instance list of the root, while both
		// requirements and the provision remain.
		assertFalse(root.getInstanceList(Satisfaction_c.class).contains(satisfactions[0]));
		assertFalse(root.getInstanceList(Satisfaction_c.class).contains(satisfactions[1]));
		assertTrue(root.getInstanceList(ImportedRequirement_c.class).contains(reqs[0]));
		assertTrue(root.getInstanceList(ImportedProvision_c.class).contains(provision));
	}
}
