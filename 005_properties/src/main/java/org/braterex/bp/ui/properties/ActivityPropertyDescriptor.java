package org.braterex.bp.ui.properties;

import org.braterex.bp.core.common.NonRootModelElement;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Descriptor of an element's action semantics. The sheet only shows the text (newlines as '/'):
 * the activity is written through its activity editor, not through the sheet, so it has no cell
 * editor here.
 */
public class ActivityPropertyDescriptor extends PropertyDescriptor {
	public ActivityPropertyDescriptor(Object id, String displayName, NonRootModelElement inst) {
		super(id, displayName);
	}
}
