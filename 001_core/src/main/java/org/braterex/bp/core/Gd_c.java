/*
 * Small static helpers that return null values, a newline and simple string and number
 * conversions.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.braterex.bp.core.common.IdAssigner;

/**
 * Bridge of general utility functions called by the model's operations.
 */
public class Gd_c {
	public static UUID Null_unique_id() {
		return IdAssigner.NULL_UUID;
	}

	public static Object Null_instance() {
		return null;
	}

	public static String Newline() {
		return "\n";
	}

	public static int Numberoflines(String text) {
		if (text == null || text.isEmpty()) {
			return 0;
		}
		// The -1 limit keeps trailing empty pieces, so "a\nb" gives 2 and "a\nb\n" gives 3; null
		// or empty text gives 0.
		return text.split("\n", -1).length;
	}

	public static String Tolower(String text) {
		return text.toLowerCase();
	}

	public static String Int_to_string(int value) {
		return Integer.toString(value);
	}
}
