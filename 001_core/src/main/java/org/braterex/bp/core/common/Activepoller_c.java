package org.braterex.bp.core.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Polls the registered active objects, so each handles its queued events.
 */
public class Activepoller_c {
	private static final List<ActiveObject_c> registered = new ArrayList<ActiveObject_c>();

	public static synchronized void register(ActiveObject_c activeObject) {
		if (!registered.contains(activeObject)) {
			registered.add(activeObject);
		}
	}

	public static synchronized void unRegister(ActiveObject_c activeObject) {
		registered.remove(activeObject);
	}

	/**
	 * Polls every registered object until none has an event left; answers whether any had work.
	 */
	public static boolean pollAll() {
		boolean any = false;
		boolean busy = true;
		while (busy) {
			busy = false;
			ActiveObject_c[] objects;
			synchronized (Activepoller_c.class) {
				objects = registered.toArray(new ActiveObject_c[registered.size()]);
			}
			for (ActiveObject_c object : objects) {
				busy |= object.poll();
			}
			any |= busy;
		}
		return any;
	}
}
