package org.braterex.bp.core;

import java.util.LinkedHashSet;

import org.braterex.bp.core.common.NonRootModelElement;

/**
 * Bridge of utility functions called by the model's operations.
 */
public class Util_c {
	public static String Gettic() {
		return "'";
	}

	public static boolean Isproxy(Object element) {
		return element instanceof NonRootModelElement && ((NonRootModelElement) element).isProxy();
	}

	/**
	 * The parts of the text between separators, each once, in the order they first appear.
	 */
	public static String Removeduplicatestrings(String text, String separator) {
		LinkedHashSet<String> parts = new LinkedHashSet<String>(java.util.Arrays.asList(text.split(java.util.regex.Pattern.quote(separator), -1)));
		return String.join(separator, parts);
	}
}
