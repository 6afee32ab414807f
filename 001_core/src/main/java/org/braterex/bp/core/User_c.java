package org.braterex.bp.core;

/**
 * Bridge that reports to the user.
 */
public class User_c {
	public static void Logerror(String message, String path) {
		CorePlugin.logError(message + " " + path, null);
	}
}
