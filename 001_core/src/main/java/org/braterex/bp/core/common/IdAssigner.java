package org.braterex.bp.core.common;

import java.util.UUID;

/**
 * Hands out the ids of model elements.
 */
public class IdAssigner {
	public static final UUID NULL_UUID = new UUID(0L, 0L);

	public IdAssigner() {
	}

	public IdAssigner(String className) {
	}

	public UUID createUUID() {
		return UUID.randomUUID();
	}

	/**
	 * Returns the id that the model keeps for the given one; ids are kept as they are given.
	 */
	public static UUID preprocessUUID(UUID id) {
		return id;
	}
}
