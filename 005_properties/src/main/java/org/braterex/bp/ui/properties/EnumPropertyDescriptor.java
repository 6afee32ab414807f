package org.braterex.bp.ui.properties;

import java.util.Arrays;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Descriptor of an enumerated attribute. The source shows the label of the stored code; the combo
 * editor takes that label and hands back the chosen code (its index in the labels), which the
 * source parses and stores. A read-only one has no editor.
 */
public class EnumPropertyDescriptor extends PropertyDescriptor {
	private final String[] m_labels;
	private final boolean m_readonly;

	public EnumPropertyDescriptor(Object id, String displayName, String[] labels, boolean readonly) {
		super(id, displayName);
		m_labels = labels;
		m_readonly = readonly;
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		if (m_readonly) {
			return null;
		}
		return new ComboBoxCellEditor(parent, m_labels, SWT.READ_ONLY) {
			@Override
			protected void doSetValue(Object value) {
				super.doSetValue(value instanceof Integer ? value : Integer.valueOf(Arrays.asList(m_labels).indexOf(value)));
			}
		};
	}
}
