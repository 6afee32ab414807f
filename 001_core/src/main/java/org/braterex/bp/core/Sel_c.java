/*
 * Static helpers over the Selection singleton: one reports how many items its structured selection
 * holds, the other clears that selection.
 */
package org.braterex.bp.core;

import org.braterex.bp.core.ui.Selection;

/**
 * Bridge to the current selection.
 */
public class Sel_c {
	public static int Getcurrentselectioncount() {
		return Selection.getInstance().getStructuredSelection().size();
	}

	public static void Clearselection() {
		Selection.getInstance().clear();
	}
}
