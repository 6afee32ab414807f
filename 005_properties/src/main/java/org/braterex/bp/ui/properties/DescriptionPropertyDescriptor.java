package org.braterex.bp.ui.properties;

import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.common.NonRootModelElement;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Descriptor of an element's description. The sheet shows the text on one line (newlines as '/'),
 * so the editor opens a multi-line dialog on the element's real text and hands back the new text.
 */
public class DescriptionPropertyDescriptor extends PropertyDescriptor {
	private final NonRootModelElement m_inst;

	public DescriptionPropertyDescriptor(Object id, String displayName, NonRootModelElement inst) {
		super(id, displayName);
		m_inst = inst;
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		return new DialogCellEditor(parent) {
			@Override
			protected Object openDialogBox(Control cellEditorWindow) {
				InputDialog dialog = new InputDialog(cellEditorWindow.getShell(), getDisplayName(), getDisplayName(),
						getDescrip(), null) {
					@Override
					protected int getInputTextStyle() {
						return SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.WRAP;
					}
				};
				return dialog.open() == Window.OK ? dialog.getValue() : null;
			}
		};
	}

	/** The element's description as stored, read through its getDescrip(). */
	String getDescrip() {
		try {
			return String.valueOf(m_inst.getClass().getMethod("getDescrip").invoke(m_inst));
		} catch (ReflectiveOperationException e) {
			CorePlugin.logError("No description on " + m_inst.getClass().getSimpleName(), e);
			return "";
		}
	}
}
