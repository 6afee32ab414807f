/*
 * Stand-in for org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider (plug-in org.eclipse.xtext.ui, not served
 * by any registry): labels an element by its name attribute, else by the delegate's text.
 */
package org.eclipse.xtext.ui.label;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.xtext.util.SimpleAttributeResolver;

public class DefaultEObjectLabelProvider extends LabelProvider {

	private final AdapterFactoryLabelProvider delegate;

	public DefaultEObjectLabelProvider(AdapterFactoryLabelProvider delegate) {
		this.delegate = delegate;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof EObject) {
			String name = SimpleAttributeResolver.NAME_RESOLVER.apply((EObject) element);
			if (name != null) {
				return name;
			}
		}
		return delegate.getText(element);
	}
}
