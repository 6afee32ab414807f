package org.braterex.canvas.language.ui.quickfix;

import org.eclipse.xtext.ui.editor.quickfix.DefaultQuickfixProvider;

/**
 * Custom quickfixes.
 */
public class CanvasQuickfixProvider extends DefaultQuickfixProvider {

}
