package org.braterex.bp.core;

/**
 * Bridge that reports to the user.
 */
public class User_c {
	public static void Logerror(String message, String path) {
		CorePlugin.logError(message + " " + path, null);
	}

	/**
	 * Whether the user keeps the element with the given id among those offered to choose from; no
	 * one narrows the choice here, so every element is offered.
	 */
	public static boolean Selectone(java.util.UUID id) {
		return true;
	}
}
