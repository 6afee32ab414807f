/*
 * Stand-in for org.eclipse.xtext.ui.editor.quickfix.DefaultQuickfixProvider (plug-in org.eclipse.xtext.ui, not
 * served by any registry): the Canvas quickfix provider only extends it and calls none of its members.
 */
package org.eclipse.xtext.ui.editor.quickfix;

public class DefaultQuickfixProvider {
}
