package org.braterex.bp.core;

import org.eclipse.ui.IActionFilter;

/**
 * Answers the workbench's questions about which context actions apply to an external entity participant.
 */
public class ExternalEntityParticipantActionFilter implements IActionFilter {
	private static ExternalEntityParticipantActionFilter singleton;

	public static synchronized ExternalEntityParticipantActionFilter getSingleton() {
		if (singleton == null) {
			singleton = new ExternalEntityParticipantActionFilter();
		}
		return singleton;
	}

	public boolean testAttribute(Object target, String name, String value) {
		return ((ExternalEntityParticipant_c) target).Actionfilter(name, value);
	}
}
