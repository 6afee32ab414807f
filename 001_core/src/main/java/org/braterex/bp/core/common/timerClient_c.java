package org.braterex.bp.core.common;

/**
 * Takes the events sent to a state machine.
 */
public interface timerClient_c {
	void takeEvent(genericEvent_c event);
}
