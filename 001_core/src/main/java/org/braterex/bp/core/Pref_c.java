package org.braterex.bp.core;

/**
 * Bridge to the core plug-in's preferences.
 */
public class Pref_c {
	public static boolean Getboolean(String name) {
		return CorePlugin.getDefault().getPreferenceStore().getBoolean(name);
	}
}
