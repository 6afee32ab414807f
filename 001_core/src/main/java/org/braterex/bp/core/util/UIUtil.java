package org.braterex.bp.core.util;

/**
 * Checks shared by the core plug-in's dialogs and wizards.
 */
public class UIUtil {
	/**
	 * Checks a name as renaming an element checks it: null when the name is valid, else the
	 * message to show. A name is one line and neither begins nor ends with white space; "" is
	 * left to the callers, which know whether the field is required. The element renamed may be
	 * given; no caller names one, so every name is checked as a new name.
	 */
	public static String validateNameUsingRenameAction(String name, Object element) {
		if (name.isEmpty()) {
			return null;
		}
		if (name.indexOf('\n') >= 0 || name.indexOf('\r') >= 0 || name.indexOf('\t') >= 0) {
			return "A name must be a single line";
		}
		if (!name.equals(name.trim())) {
			return "A name may not begin or end with a space";
		}
		return null;
	}
}
