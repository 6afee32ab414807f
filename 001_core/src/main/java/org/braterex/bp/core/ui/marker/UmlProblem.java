package org.braterex.bp.core.ui.marker;

import org.braterex.bp.core.common.NonRootModelElement;

/**
 * Problems of the model shown as markers on the files that hold it. A model held in memory has no
 * file to mark, so a dangling reference is left to the model's own consistency checks.
 */
public class UmlProblem {
	public static void handleDanglingReference(NonRootModelElement referrer, NonRootModelElement target) {
	}

	public static void removeBrateRexProblem(NonRootModelElement referrer, NonRootModelElement target) {
	}
}
