package org.braterex.canvas.language.ui.labeling;

import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;

/**
 * Provides labels for IEObjectDescriptions and IResourceDescriptions.
 */
public class CanvasDescriptionLabelProvider extends DefaultDescriptionLabelProvider {
}
