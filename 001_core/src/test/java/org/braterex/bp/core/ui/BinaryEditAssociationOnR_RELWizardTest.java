/*
 * Drives the binary edit-association wizard as a user would, on models built by AssociationModel,
 * and checks what Finish writes back into the model. Each test builds classes and an association
 * and then opens the wizard on it through open(), which publishes the association as the current
 * selection. The test then sets widgets on page 1, checks which controls and choices the page
 * offers, and finishes. Several tests reopen the same association to check that the page reads
 * back what was saved and that undoing a choice, such as formalization or associativity, removes
 * what it added.
 */
package org.braterex.bp.core.ui;

import static org.braterex.bp.core.ui.AssociationModel.click;
import static org.braterex.bp.core.ui.AssociationModel.select;
import static org.braterex.bp.core.ui.AssociationModel.type;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.Association_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ClassAsLink_c;
import org.braterex.bp.core.ClassAsSimpleFormalizer_c;
import org.braterex.bp.core.ClassAsSimpleParticipant_c;
import org.braterex.bp.core.ClassIdentifier_c;
import org.braterex.bp.core.ClassInAssociation_c;
import org.braterex.bp.core.LinkedAssociation_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.ReferentialAttribute_c;
import org.braterex.bp.core.ReferredToClassInAssoc_c;
import org.braterex.bp.core.ReferringClassInAssoc_c;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

class BinaryEditAssociationOnR_RELWizardTest {

	private BinaryEditAssociationOnR_RELWizard wizard;
	private AssociationModel.Dialog dialog;
	private BinaryEditAssociationOnR_RELWizardPage1 page;

	private void open(Association_c rel) {
		// Calling Display.getDefault() first makes sure a display exists on this thread before any
		// shell is made.
		Display.getDefault();
		StructuredSelection selection = new StructuredSelection(rel);
		Selection.getInstance().setSelection(selection);
		wizard = new BinaryEditAssociationOnR_RELWizard();
		wizard.init(null, selection, null);
		dialog = new AssociationModel.Dialog(wizard);
		page = wizard.R_REL_BinaryEditAssociationPage1;
	}

	private static ClassInAssociation_c side(Association_c rel, int index) {
		// Index follows the order of the association's R201 records; the tests take 0 as the first
		// class passed to simple() and 1 as the second.
		return ClassInAssociation_c.getManyR_OIRsOnR201(rel)[index];
	}

	@Test
	void editsRolesAndNumberAndFormalizesTheSimpleAssociationWithTheChosenParticipant() {
		AssociationModel model = new AssociationModel();
		ModelClass_c dog = model.modelClass("Dog", "name");
		ModelClass_c owner = model.modelClass("Owner", "id");
		Association_c r1 = model.simple(1, dog, owner);

		open(r1);
		assertEquals("1", page.Rel_numText.getText());
		assertEquals("Dog", page.A_label1Label.getText());
		assertEquals("Owner", page.B_label1Label.getText());
		assertFalse(page.Is_symmetricCheck.getVisible());
		// Each helper fires the page's listeners, so the page sees the new number, phrases and
		// multiplicity just as if they had been typed.
		type(page.Rel_numText, "2");
		type(page.A_phraseText, "is owned by");
		type(page.B_phraseText, "owns");
		click(page.B_multToggle);
		assertEquals("Many", page.B_multToggle.getText());
		click(page.FormalizeCheck);
		// Owner owns many dogs: only Owner can be referred to.
		assertArrayEquals(new String[] { "Owner" }, page.ChoiceCombo.getItems());
		select(page.ChoiceCombo, "Owner");
		// Choosing Owner shows the identifier and naming controls only on side B, which is the
		// Owner side.
		assertTrue(page.B_id_choiceCombo.getVisible());
		assertFalse(page.A_id_choiceCombo.getVisible());
		assertArrayEquals(new String[] { "Prefix", "Rename" }, page.B_edt_choiceCombo.getItems());
		select(page.B_edt_choiceCombo, "Prefix");
		// The referential attribute's name is the prefix followed by the referred-to identifier
		// attribute, so "owner_" plus "id" gives owner_id, checked below.
		type(page.B_edt_txtText, "owner_");
		assertTrue(wizard.canFinish());
		dialog.finish();

		assertEquals(2, r1.getNumb());
		assertTrue(r1.Isformalized());
		// Dog, side 0, becomes the referring formalizer, and the phrase typed into B_phraseText,
		// "owns", ends up on it.
		ClassAsSimpleFormalizer_c form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(side(r1, 0)));
		assertEquals("owns", form.getTxt_phrs());
		assertEquals(1, form.getMult());
		// Owner stays a referred-to participant, carrying the A phrase and identified by *1, the
		// identifier modelClass gave it.
		ReferredToClassInAssoc_c ownerSide = ReferredToClassInAssoc_c.getOneR_RTOOnR203(side(r1, 1));
		assertEquals("is owned by", ClassAsSimpleParticipant_c.getOneR_PARTOnR204(ownerSide).getTxt_phrs());
		assertEquals("*1", ClassIdentifier_c.getOneO_IDOnR109(ownerSide).Get_name());
		Attribute_c[] dogAttributes = Attribute_c.getManyO_ATTRsOnR102(dog);
		// Index 1 is the attribute that formalizing added after Dog's own name attribute.
		assertEquals("owner_id", dogAttributes[1].getName());
		assertEquals("owner_", ReferentialAttribute_c.getOneO_RATTROnR106(dogAttributes[1]).Get_prefix_string());

		// Opened again, the page reads back the identifier in use and the referential naming.
		open(r1);
		assertTrue(page.FormalizeCheck.getSelection());
		assertEquals("Owner  id:  *1", page.B_id_labelLabel.getText());
		assertEquals("   prefixed: owner_", page.B_id_label2Label.getText());
		assertFalse(page.Is_associativeCheck.isEnabled());
		// Unchecking Formalize and finishing removes the referential attribute and turns Dog back
		// into a simple participant, as the last three checks show.
		click(page.FormalizeCheck);
		dialog.finish();
		assertFalse(r1.Isformalized());
		assertEquals(1, Attribute_c.getManyO_ATTRsOnR102(dog).length);
		assertNotNull(ClassAsSimpleParticipant_c.getOneR_PARTOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(side(r1, 0))));
	}

	@Test
	void makesTheAssociationLinkedWithAnAssociativeClassFormalizesBothSidesAndMakesItSimpleAgain() {
		AssociationModel model = new AssociationModel();
		ModelClass_c student = model.modelClass("Student", "number");
		ModelClass_c course = model.modelClass("Course", "code");
		ModelClass_c enrolment = model.modelClass("Enrolment");
		Association_c r3 = model.simple(3, student, course);

		open(r3);
		// With Student and Course on the association, Enrolment is the only candidate offered as
		// the associative class.
		click(page.Is_associativeCheck);
		assertTrue(page.Assoc_candidateCombo.getVisible());
		assertArrayEquals(new String[] { "Enrolment" }, page.Assoc_candidateCombo.getItems());
		// Formalizing an associative association covers both sides at once, so both identifier
		// combos show.
		click(page.FormalizeCheck);
		assertTrue(page.A_id_choiceCombo.getVisible() && page.B_id_choiceCombo.getVisible());
		// Only side A is renamed and side B keeps its default, so Enrolment ends up with the
		// attributes student and code, in that order.
		select(page.A_edt_choiceCombo, "Rename");
		type(page.A_edt_txtText, "student");
		dialog.finish();

		LinkedAssociation_c linked = LinkedAssociation_c.getOneR_ASSOCOnR206(r3);
		assertNotNull(linked);
		assertTrue(r3.Isformalized());
		ClassAsLink_c link = ClassAsLink_c.getOneR_ASSROnR211(linked);
		// The link's referring record leads through R203 and R201 back to Enrolment, the class
		// chosen as associative.
		assertEquals(enrolment, ModelClass_c.getOneO_OBJOnR201(ClassInAssociation_c.getOneR_OIROnR203(ReferringClassInAssoc_c.getOneR_RGOOnR205(link))));
		Attribute_c[] references = Attribute_c.getManyO_ATTRsOnR102(enrolment);
		assertEquals(2, references.length);
		assertEquals("student", references[0].getName());
		assertEquals(0, ReferentialAttribute_c.getOneO_RATTROnR106(references[0]).getRef_mode());
		assertEquals("code", references[1].getName());

		open(r3);
		assertTrue(page.Is_associativeCheck.getSelection());
		assertEquals("Associative class: Enrolment", page.Label_assoc_classLabel.getText());
		assertEquals("   renamed: student", page.A_id_label2Label.getText());
		// Unformalizing drops both referential attributes and leaves Enrolment with no attributes,
		// as it was built.
		click(page.FormalizeCheck);
		dialog.finish();
		assertFalse(r3.Isformalized());
		assertEquals(0, Attribute_c.getManyO_ATTRsOnR102(enrolment).length);

		open(r3);
		// Unchecking Is_associative makes the association simple again: the linked subtype goes,
		// two participants remain, and side 1 is a simple participant once more.
		click(page.Is_associativeCheck);
		dialog.finish();
		assertNull(LinkedAssociation_c.getOneR_ASSOCOnR206(r3));
		assertEquals(2, ClassInAssociation_c.getManyR_OIRsOnR201(r3).length);
		assertNotNull(ClassAsSimpleParticipant_c.getOneR_PARTOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(side(r3, 1))));
	}

	@Test
	void aReflexiveAssociationNeedsValidPhrasesAndCanBeMadeSymmetric() {
		AssociationModel model = new AssociationModel();
		ModelClass_c person = model.modelClass("Person", "id");
		Association_c r4 = model.simple(4, person, person);

		open(r4);
		assertTrue(page.Is_symmetricCheck.getVisible());
		// The symmetric option shows only because both sides are Person, and Finish stays refused
		// before any phrase is typed.
		assertFalse(wizard.canFinish());
		type(page.A_phraseText, " manages");
		// A phrase with a leading space is rejected, and the page shows this error text.
		assertEquals("A name may not begin or end with a space", page.A_phraseError.getDescriptionText());
		type(page.A_phraseText, "is sibling of");
		// Symmetric hides the B phrase, so the A phrase alone is needed and is written to both
		// sides, as the last two checks show.
		click(page.Is_symmetricCheck);
		assertFalse(page.B_phraseText.getVisible());
		assertTrue(wizard.canFinish());
		dialog.finish();

		assertTrue(r4.Is_symmetric());
		assertEquals("is sibling of", side(r4, 0).Get_txt_phrs());
		assertEquals("is sibling of", side(r4, 1).Get_txt_phrs());
	}
}
