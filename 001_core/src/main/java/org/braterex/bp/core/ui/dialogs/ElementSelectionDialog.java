package org.braterex.bp.core.ui.dialogs;

import org.braterex.bp.core.DataType_c;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * Lists the offered elements by name and returns the chosen one: on OK getResult() holds the
 * chosen elements, never none, as OK is enabled only while an element is chosen.
 * (The workbench's filtered element list dialog fills its list from a workbench job, so it shows
 * nothing outside a running workbench; this list is filled directly.)
 */
public class ElementSelectionDialog extends ListDialog {

	/** Shows a data type by its name, any other element by its text. */
	private static final ILabelProvider NAMES = new LabelProvider() {
		@Override
		public String getText(Object element) {
			return element instanceof DataType_c ? ((DataType_c) element).getName() : String.valueOf(element);
		}
	};

	private final boolean m_multipleSelection;

	/**
	 * @param typeName what the elements are, for the dialog's message ("type")
	 * @param addCancelButton whether the dialog offers Cancel besides OK
	 * @param initialSelection the element chosen when the dialog opens, or null for none
	 * @param multipleSelection whether more than one element may be chosen
	 * @param labelProvider the names shown, or null to show the elements' names
	 */
	public ElementSelectionDialog(Shell parent, Object[] elements, String typeName, boolean addCancelButton,
			Object initialSelection, boolean multipleSelection, ILabelProvider labelProvider) {
		super(parent);
		m_multipleSelection = multipleSelection;
		setContentProvider(ArrayContentProvider.getInstance());
		setLabelProvider(labelProvider != null ? labelProvider : NAMES);
		setInput(elements);
		setAddCancelButton(addCancelButton);
		setMessage("Select a " + typeName + ":");
		if (initialSelection != null) {
			setInitialSelections(initialSelection);
		}
	}

	@Override
	protected int getTableStyle() {
		return m_multipleSelection ? super.getTableStyle() & ~SWT.SINGLE | SWT.MULTI : super.getTableStyle();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		getOkButton().setEnabled(!getTableViewer().getSelection().isEmpty());
		getTableViewer().addSelectionChangedListener(
				event -> getOkButton().setEnabled(!event.getSelection().isEmpty()));
	}
}
