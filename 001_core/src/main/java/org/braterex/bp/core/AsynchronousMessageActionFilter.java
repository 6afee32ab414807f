package org.braterex.bp.core;

import org.eclipse.ui.IActionFilter;

/**
 * Answers the workbench's questions about which context actions apply to an asynchronous message.
 */
public class AsynchronousMessageActionFilter implements IActionFilter {
	private static AsynchronousMessageActionFilter singleton;

	public static synchronized AsynchronousMessageActionFilter getSingleton() {
		if (singleton == null) {
			singleton = new AsynchronousMessageActionFilter();
		}
		return singleton;
	}

	public boolean testAttribute(Object target, String name, String value) {
		return ((AsynchronousMessage_c) target).Actionfilter(name, value);
	}
}
