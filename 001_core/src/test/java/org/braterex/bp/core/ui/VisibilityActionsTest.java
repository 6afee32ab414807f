/*
 * Checks the actions that make data types, classes, components and constant specifications public
 * or protected. Each case ties the element to a PackageableElement with a starting visibility,
 * selects the element, runs the action, and reads the visibility back. In these tests, making an
 * element public leaves 1 and making it protected leaves 2. The last test runs an action on a data
 * type with no packageable element and checks what is printed to System.err.
 */
package org.braterex.bp.core.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.braterex.bp.core.*;
import org.braterex.bp.core.common.NonRootModelElement;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.junit.jupiter.api.Test;

class VisibilityActionsTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();

	private void run(IObjectActionDelegate action, NonRootModelElement element) {
		Selection.getInstance().setSelection(new StructuredSelection(element));
		action.run(null);
	}

	/** A data type of one of the three kinds, with its packageable element at visibility 2 or 1. */
	private NonRootModelElement dataType(NonRootModelElement subtype, PackageableElement_c pe, int visibility) {
		// The generic data type holds the packageable element over R8001, and the subtype is tied
		// to it over R17. Only one instanceof branch matches each subtype.
		DataType_c dt = new DataType_c(root);
		dt.relateAcrossR8001To(pe);
		pe.setVisibility(visibility);
		if (subtype instanceof UserDataType_c) ((UserDataType_c) subtype).relateAcrossR17To(dt);
		if (subtype instanceof StructuredDataType_c) ((StructuredDataType_c) subtype).relateAcrossR17To(dt);
		if (subtype instanceof EnumerationDataType_c) ((EnumerationDataType_c) subtype).relateAcrossR17To(dt);
		// The subtype is returned, so the action starts from it and has to go through the generic
		// data type to reach the visibility.
		return subtype;
	}

	@Test
	void eachActionSetsTheVisibilityOfItsElementsPackageableElement() {
		PackageableElement_c pe = new PackageableElement_c(root);
		// Public cases start at 2 and must end at 1; protected cases start at 1 and must end at 2.
		run(new MakePublicOnS_UDTAction(), dataType(new UserDataType_c(root), pe, 2));
		assertEquals(1, pe.getVisibility());
		pe = new PackageableElement_c(root);
		run(new MakePublicOnS_SDTAction(), dataType(new StructuredDataType_c(root), pe, 2));
		assertEquals(1, pe.getVisibility());
		pe = new PackageableElement_c(root);
		run(new MakePublicOnS_EDTAction(), dataType(new EnumerationDataType_c(root), pe, 2));
		assertEquals(1, pe.getVisibility());
		pe = new PackageableElement_c(root);
		run(new MakeProtectedOnS_UDTAction(), dataType(new UserDataType_c(root), pe, 1));
		assertEquals(2, pe.getVisibility());
		pe = new PackageableElement_c(root);
		run(new MakeProtectedOnS_SDTAction(), dataType(new StructuredDataType_c(root), pe, 1));
		assertEquals(2, pe.getVisibility());
		pe = new PackageableElement_c(root);
		run(new MakeProtectedOnS_EDTAction(), dataType(new EnumerationDataType_c(root), pe, 1));
		assertEquals(2, pe.getVisibility());

		pe = new PackageableElement_c(root);
		pe.setVisibility(2);
		ModelClass_c clazz = new ModelClass_c(root);
		clazz.relateAcrossR8001To(pe);
		run(new MakePublicOnO_OBJAction(), clazz);
		assertEquals(1, pe.getVisibility());
		pe = new PackageableElement_c(root);
		pe.setVisibility(2);
		Component_c component = new Component_c(root);
		component.relateAcrossR8001To(pe);
		run(new MakePublicOnC_CAction(), component);
		assertEquals(1, pe.getVisibility());
		pe = new PackageableElement_c(root);
		pe.setVisibility(2);
		ConstantSpecification_c spec = new ConstantSpecification_c(root);
		spec.relateAcrossR8001To(pe);
		run(new MakePublicOnCNST_CSPAction(), spec);
		assertEquals(1, pe.getVisibility());
	}

	@Test
	void anElementWithoutPackageableElementOnlyLogs() {
		UserDataType_c udt = new UserDataType_c(root);
		// The data type has no packageable element, so the action has nowhere to write the
		// visibility.
		udt.relateAcrossR17To(new DataType_c(root));
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.err is swapped for an auto-flushing stream into a buffer so that the action's
		// output can be read.
		System.setErr(new PrintStream(log, true));
		try {
			run(new MakePublicOnS_UDTAction(), udt);
		} finally {
			// The original stream is restored even if the action throws, so later tests print
			// normally.
			System.setErr(err);
		}
		// The action only logs the null write, and the log holds no failure text.
		assertTrue(log.toString().contains("Attribute write attempted on null instance."));
		assertFalse(log.toString().contains("failed"));
	}
}
