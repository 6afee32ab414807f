/*
 * Stand-in for org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider (plug-in org.eclipse.xtext.ui,
 * not served by any registry): the Canvas outline provider only extends it and calls none of its members.
 */
package org.eclipse.xtext.ui.editor.outline.impl;

public class DefaultOutlineTreeProvider {
}
