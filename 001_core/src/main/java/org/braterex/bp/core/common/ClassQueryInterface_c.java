package org.braterex.bp.core.common;

/**
 * The test that the model finders apply to each candidate instance.
 */
public interface ClassQueryInterface_c {
	boolean evaluate(Object candidate);
}
