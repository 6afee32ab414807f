/*
 * Stand-in for org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider (plug-in org.eclipse.emf.edit.ui,
 * not served by any registry): only what the Canvas label provider needs, text taken from the item providers
 * that the adapter factory hands out.
 */
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

public class AdapterFactoryLabelProvider extends LabelProvider {

	protected AdapterFactory adapterFactory;

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	@Override
	public String getText(Object object) {
		Object labelProvider = adapterFactory.adapt(object, IItemLabelProvider.class);
		if (labelProvider instanceof IItemLabelProvider) {
			return ((IItemLabelProvider) labelProvider).getText(object);
		}
		return object == null ? "" : object.toString();
	}
}
