package org.braterex.bp.ui.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Descriptor of an integer attribute, shown and edited as its decimal text. The editor accepts
 * only whole numbers from min to max; a read-only one has no editor.
 */
public class IntegerPropertyDescriptor extends PropertyDescriptor {
	private final int m_min;
	private final int m_max;
	private final boolean m_readonly;

	public IntegerPropertyDescriptor(Object id, String displayName, int min, int max, boolean readonly) {
		super(id, displayName);
		m_min = min;
		m_max = max;
		m_readonly = readonly;
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		if (m_readonly) {
			return null;
		}
		CellEditor editor = new TextCellEditor(parent);
		editor.setValidator(value -> {
			try {
				long number = Long.parseLong(value.toString().trim());
				return number < m_min || number > m_max ? "Enter a number from " + m_min + " to " + m_max : null;
			} catch (NumberFormatException e) {
				return "Enter a whole number";
			}
		});
		return editor;
	}
}
