/*
 * Stand-in for org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider (plug-in org.eclipse.xtext.ui, not
 * served by any registry): labels index entries by their name, resources by their file name.
 */
package org.eclipse.xtext.ui.label;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;

public class DefaultDescriptionLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof IEObjectDescription) {
			return ((IEObjectDescription) element).getName().toString();
		}
		if (element instanceof IResourceDescription) {
			return ((IResourceDescription) element).getURI().lastSegment();
		}
		return super.getText(element);
	}
}
