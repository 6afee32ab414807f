package org.braterex.bp.core.common;

/**
 * An object that handles its queued events when polled; poll answers whether it did any work.
 */
public interface ActiveObject_c {
	boolean poll();
}
