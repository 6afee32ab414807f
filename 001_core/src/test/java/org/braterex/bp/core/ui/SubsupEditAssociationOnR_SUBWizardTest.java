/*
 * Drives the wizard that edits a subtype/supertype association. Each test builds a model with
 * AssociationModel and works the page's widgets through its click, type and select helpers. open
 * puts the subtype into the shared selection and initializes a new wizard with it, and
 * AssociationModel.Dialog wraps the wizard so a test can finish or cancel it. The first test
 * renumbers and formalizes, then reopens the wizard and unformalizes. The second test checks a
 * supertype with no identifier and an empty number.
 */
package org.braterex.bp.core.ui;

import static org.braterex.bp.core.ui.AssociationModel.click;
import static org.braterex.bp.core.ui.AssociationModel.select;
import static org.braterex.bp.core.ui.AssociationModel.type;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.Association_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ClassAsSubtype_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.ReferentialAttribute_c;
import org.braterex.bp.core.SubtypeSupertypeAssociation_c;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

class SubsupEditAssociationOnR_SUBWizardTest {

	private SubsupEditAssociationOnR_SUBWizard open(ClassAsSubtype_c sub) {
		// Creates the default SWT display if none exists yet, before the wizard's widgets are
		// built.
		Display.getDefault();
		StructuredSelection selection = new StructuredSelection(sub);
		Selection.getInstance().setSelection(selection);
		SubsupEditAssociationOnR_SUBWizard wizard = new SubsupEditAssociationOnR_SUBWizard();
		wizard.init(null, selection, null);
		return wizard;
	}

	@Test
	void renumbersAndFormalizesWithTheChosenSupertypeIdentifierThenUnformalizes() {
		AssociationModel model = new AssociationModel();
		ModelClass_c vehicle = model.modelClass("Vehicle", "id", "vin");
		model.identifier(vehicle, 1, 1);
		ModelClass_c car = model.modelClass("Car", "plate");
		ClassAsSubtype_c sub = model.subsup(5, vehicle, car);
		// The association is reached from the subtype over R213 and then R206, and its number and
		// formal state are checked after finishing.
		Association_c rel = Association_c.getOneR_RELOnR206(SubtypeSupertypeAssociation_c.getOneR_SUBSUPOnR213(sub));

		SubsupEditAssociationOnR_SUBWizard wizard = open(sub);
		AssociationModel.Dialog dialog = new AssociationModel.Dialog(wizard);
		SubsupEditAssociationOnR_SUBWizardPage1 page = wizard.R_SUB_SubsupEditAssociationPage1;
		assertEquals("5", page.Rel_numText.getText());
		assertTrue(page.FormalizeCheck.getVisible());
		// The identifier choice stays hidden until the formalize box is ticked.
		assertFalse(page.Id_choiceCombo.getVisible());
		type(page.Rel_numText, "6");
		click(page.FormalizeCheck);
		assertTrue(page.Id_choiceCombo.getVisible());
		// Vehicle offers two identifiers to formalize with.
		assertArrayEquals(new String[] { "*1", "*2" }, page.Id_choiceCombo.getItems());
		assertEquals("Vehicle identifier: ", page.Ident_labelLabel.getText());
		select(page.Id_choiceCombo, "*2");
		assertTrue(wizard.canFinish());
		dialog.finish();

		// After finishing, the number is 6. Car now has a second attribute, "vin", which is
		// referential over R106 and is added after its own "plate".
		assertEquals(6, rel.getNumb());
		assertTrue(rel.Isformalized());
		Attribute_c[] carAttributes = Attribute_c.getManyO_ATTRsOnR102(car);
		assertEquals(2, carAttributes.length);
		assertEquals("vin", carAttributes[1].getName());
		assertTrue(ReferentialAttribute_c.getOneO_RATTROnR106(carAttributes[1]) != null);

		// Formalized: the label names the identifier in use (*2); unticking unformalizes.
		wizard = open(sub);
		dialog = new AssociationModel.Dialog(wizard);
		page = wizard.R_SUB_SubsupEditAssociationPage1;
		assertTrue(page.FormalizeCheck.getSelection());
		// On reopening, the box is already ticked and the label names the identifier in use, *2.
		assertEquals("Vehicle identifier: *2", page.Ident_labelLabel.getText());
		click(page.FormalizeCheck);
		dialog.finish();
		assertFalse(rel.Isformalized());
		// Unformalizing removes the referential attribute, so Car is back to "plate" alone.
		assertEquals(1, Attribute_c.getManyO_ATTRsOnR102(car).length);
	}

	@Test
	void aSupertypeWithoutIdentifierHidesFormalizeAndAnEmptyNumberBlocksFinish() {
		AssociationModel model = new AssociationModel();
		ClassAsSubtype_c sub = model.subsup(7, model.modelClass("Shape"), model.modelClass("Circle", "radius"));
		SubsupEditAssociationOnR_SUBWizard wizard = open(sub);
		AssociationModel.Dialog dialog = new AssociationModel.Dialog(wizard);
		SubsupEditAssociationOnR_SUBWizardPage1 page = wizard.R_SUB_SubsupEditAssociationPage1;
		// Shape has no attributes, so the formalize box is not shown at all.
		assertFalse(page.FormalizeCheck.getVisible());
		type(page.Rel_numText, "");
		assertFalse(wizard.canFinish());
		// An empty number blocks Finish and shows this message.
		assertEquals("Missing required field", page.Rel_numError.getDescriptionText());
		// A number pasted in, with no key let go, counts as well.
		page.Rel_numText.setText("8");
		assertTrue(wizard.canFinish());
		// The dialog is cancelled, so nothing is written back.
		dialog.cancel();
	}
}
