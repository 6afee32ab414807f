package org.braterex.bp.core.common;

/**
 * An event sent to a state machine; the code selects the transition.
 */
public abstract class genericEvent_c {
	public abstract int getEvtcode();
}
