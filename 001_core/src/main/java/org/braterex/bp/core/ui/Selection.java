/*
 * Holds the workbench selection in one shared instance, so actions and TransactionUtil read the
 * same elements. setSelection, clear and getStructuredSelection are synchronized on that instance,
 * and the held selection is never null. getSelectedNonRootModelElements filters the selection down
 * to model elements. The static getModelRoot works on a selection passed in by the caller, not on
 * the held one.
 */
package org.braterex.bp.core.ui;

import java.util.ArrayList;
import java.util.List;

import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.NonRootModelElement;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * The workbench's current selection, as the actions read it.
 */
public class Selection {
	private static final Selection instance = new Selection();

	/**
	 * Starts out as EMPTY and only ever holds a structured selection.
	 */
	private IStructuredSelection m_selection = StructuredSelection.EMPTY;

	public static Selection getInstance() {
		return instance;
	}

	public synchronized void setSelection(ISelection selection) {
		// Any non-structured selection, including null (instanceof is false for null), becomes
		// EMPTY.
		m_selection = selection instanceof IStructuredSelection ? (IStructuredSelection) selection : StructuredSelection.EMPTY;
	}

	public synchronized void clear() {
		m_selection = StructuredSelection.EMPTY;
	}

	public synchronized IStructuredSelection getStructuredSelection() {
		return m_selection;
	}

	public NonRootModelElement[] getSelectedNonRootModelElements() {
		List<NonRootModelElement> elements = new ArrayList<NonRootModelElement>();
		// Reads the selection once through the synchronized getter, then keeps the model elements
		// in their selection order and drops everything else.
		for (Object element : getStructuredSelection().toList()) {
			if (element instanceof NonRootModelElement) {
				elements.add((NonRootModelElement) element);
			}
		}
		return elements.toArray(new NonRootModelElement[elements.size()]);
	}

	/**
	 * The root of the first selected model element, else the default root.
	 */
	public static Ooaofooa getModelRoot(StructuredSelection selection) {
		// Example: for the selection [a String, element in root R], the String is skipped and R is
		// returned; with no element in an Ooaofooa root, the default instance is returned.
		for (Object element : selection.toList()) {
			if (element instanceof NonRootModelElement
					&& ((NonRootModelElement) element).getModelRoot() instanceof Ooaofooa) {
				return (Ooaofooa) ((NonRootModelElement) element).getModelRoot();
			}
		}
		return Ooaofooa.getDefaultInstance();
	}
}
