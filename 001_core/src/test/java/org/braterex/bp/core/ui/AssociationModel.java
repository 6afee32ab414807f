/*
 * Builds a small model under a fresh Ooaofooa root: classes with attributes and identifiers, and
 * simple or subtype/supertype associations. Each class or association is tied into the one package
 * through its own PackageableElement_c. The association builders share participant(), which joins
 * a ClassInAssociation_c to both the association and a class, and then hang referred-to or
 * referring records on it. Dialog opens a wizard without blocking, so a test can drive its widgets
 * on the same thread. The static helpers stand in for user input by setting widget state and
 * firing the events the pages listen for.
 */
package org.braterex.bp.core.ui;

import org.braterex.bp.core.Association_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ClassAsSimpleParticipant_c;
import org.braterex.bp.core.ClassAsSubtype_c;
import org.braterex.bp.core.ClassAsSupertype_c;
import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.ClassIdentifier_c;
import org.braterex.bp.core.ClassInAssociation_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.ReferredToClassInAssoc_c;
import org.braterex.bp.core.ReferringClassInAssoc_c;
import org.braterex.bp.core.SimpleAssociation_c;
import org.braterex.bp.core.SubtypeSupertypeAssociation_c;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 * Builds the classes and associations the association wizard tests edit, through the model API,
 * and plays the user on an open wizard dialog.
 */
class AssociationModel {
	/**
	 * The nanoTime suffix gives each AssociationModel a root name of its own, so models built by
	 * different tests are kept apart by name.
	 */
	final Ooaofooa root = Ooaofooa.getInstance("association-wizards-" + System.nanoTime());
	final Package_c pkg = new Package_c(root);

	/**
	 * Callers relate the returned element across R8001 to the class or association, which places
	 * that element in pkg through R8000.
	 */
	private PackageableElement_c inPackage() {
		PackageableElement_c pe = new PackageableElement_c(root);
		pe.relateAcrossR8000To(pkg);
		return pe;
	}

	/** A class whose first attribute, if any, makes up its identifier *1. */
	ModelClass_c modelClass(String name, String... attributes) {
		ModelClass_c c = new ModelClass_c(root);
		c.setName(name);
		c.relateAcrossR8001To(inPackage());
		// Attributes are created in argument order, and each uses the same text for its name and
		// its root name.
		for (String attribute : attributes) {
			Attribute_c attr = new Attribute_c(root);
			attr.setName(attribute);
			attr.setRoot_nam(attribute);
			attr.relateAcrossR102To(c);
		}
		// With no attributes there is nothing to index, so the class gets no identifier;
		// modelClass("Enrolment") in the tests is built that way.
		if (attributes.length > 0) {
			identifier(c, 0, 0);
		}
		return c;
	}

	/** Gives the class the identifier numbered oid (named "*" + (oid + 1)) made of its attribute at that index. */
	void identifier(ModelClass_c c, int oid, int attribute) {
		ClassIdentifier_c id = new ClassIdentifier_c(root);
		id.setOid_id(oid);
		id.relateAcrossR104To(c);
		ClassIdentifierAttribute_c oida = new ClassIdentifierAttribute_c(root);
		// The attribute is picked by its position among the class's R102 attributes, so attribute
		// must be below their count or the array access throws.
		oida.relateAcrossR105To(Attribute_c.getManyO_ATTRsOnR102(c)[attribute]);
		oida.relateAcrossR105To(id);
	}

	Association_c simple(int number, ModelClass_c a, ModelClass_c b) {
		Association_c rel = new Association_c(root);
		rel.setNumb(number);
		rel.relateAcrossR8001To(inPackage());
		SimpleAssociation_c simp = new SimpleAssociation_c(root);
		simp.relateAcrossR206To(rel);
		// Both classes start as referred-to simple participants, so the association is
		// unformalized; a reflexive call with a == b still makes two ClassInAssociation_c records.
		for (ModelClass_c c : new ModelClass_c[] { a, b }) {
			ReferredToClassInAssoc_c rto = new ReferredToClassInAssoc_c(root);
			rto.relateAcrossR203To(participant(rel, c));
			ClassAsSimpleParticipant_c part = new ClassAsSimpleParticipant_c(root);
			part.relateAcrossR204To(rto);
			part.relateAcrossR207To(simp);
		}
		return rel;
	}

	/** Returns the subtype record of the one subtype. */
	ClassAsSubtype_c subsup(int number, ModelClass_c supertype, ModelClass_c subtype) {
		Association_c rel = new Association_c(root);
		rel.setNumb(number);
		rel.relateAcrossR8001To(inPackage());
		SubtypeSupertypeAssociation_c subsup = new SubtypeSupertypeAssociation_c(root);
		subsup.relateAcrossR206To(rel);
		// The supertype becomes the referred-to side, and below the subtype becomes the referring
		// side, each on its own ClassInAssociation_c.
		ReferredToClassInAssoc_c rto = new ReferredToClassInAssoc_c(root);
		rto.relateAcrossR203To(participant(rel, supertype));
		ClassAsSupertype_c sup = new ClassAsSupertype_c(root);
		sup.relateAcrossR204To(rto);
		sup.relateAcrossR212To(subsup);
		ReferringClassInAssoc_c rgo = new ReferringClassInAssoc_c(root);
		rgo.relateAcrossR203To(participant(rel, subtype));
		ClassAsSubtype_c sub = new ClassAsSubtype_c(root);
		sub.relateAcrossR205To(rgo);
		sub.relateAcrossR213To(subsup);
		return sub;
	}

	private ClassInAssociation_c participant(Association_c rel, ModelClass_c c) {
		// Relating across R201 to both the association and the class makes this record the join
		// between them; every side built above starts here.
		ClassInAssociation_c oir = new ClassInAssociation_c(root);
		oir.relateAcrossR201To(rel);
		oir.relateAcrossR201To(c);
		return oir;
	}

	/** A wizard dialog open on a shell of its own; finish() presses Finish. */
	static class Dialog extends WizardDialog {
		Dialog(IWizard wizard) {
			super(new Shell(Display.getDefault()), wizard);
			// With blocking off, open() returns at once and leaves the dialog showing while the
			// test types and clicks.
			setBlockOnOpen(false);
			open();
		}

		void finish() {
			// The parent shell is fetched before finishPressed, because finishing can close the
			// dialog; it is then disposed, since the constructor made it for this dialog alone.
			Shell shell = getParentShell();
			finishPressed();
			shell.dispose();
		}

		void cancel() {
			Shell shell = getParentShell();
			close();
			shell.dispose();
		}
	}

	/** Types text into a field; the pages hear the change. */
	static void type(org.eclipse.swt.widgets.Text text, String value) {
		text.setText(value);
	}

	/** Clicks a button, a check box or a toggle. */
	static void click(org.eclipse.swt.widgets.Button button) {
		// Only check-style buttons have their selection flipped here, because notifyListeners
		// changes no state; other buttons just get the Selection event and their listeners act on
		// it, as B_multToggle does when it switches its text to Many.
		if ((button.getStyle() & SWT.CHECK) != 0) {
			button.setSelection(!button.getSelection());
		}
		button.notifyListeners(SWT.Selection, new Event());
	}

	static void select(org.eclipse.swt.widgets.Combo combo, String item) {
		// Setting the index from code sends no Selection event, so one is sent by hand and the
		// page reacts as it would to a user's choice.
		combo.select(combo.indexOf(item));
		combo.notifyListeners(SWT.Selection, new Event());
	}

	static void notify(Widget widget) {
		widget.notifyListeners(SWT.Selection, new Event());
	}
}
