package org.braterex.bp.core.common;

/**
 * Told of every change fired on the model root it listens to.
 */
public interface IModelChangeListener {
	void modelChanged(BaseModelDelta delta);
}
