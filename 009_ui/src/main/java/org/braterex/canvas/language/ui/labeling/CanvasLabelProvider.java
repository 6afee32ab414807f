/*
 * Supplies editor labels for model objects using Xtext's default object labeling, built around an
 * injected EMF adapter-factory label provider.
 */
package org.braterex.canvas.language.ui.labeling;

import com.google.inject.Inject;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;

/**
 * Provides labels for a EObjects.
 */
@SuppressWarnings("restriction")
public class CanvasLabelProvider extends DefaultEObjectLabelProvider {

	/**
	 * Guice supplies the delegate when it creates this provider.
	 */
	@Inject
	public CanvasLabelProvider(AdapterFactoryLabelProvider delegate) {
		super(delegate);
	}

}
