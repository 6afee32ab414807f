package org.braterex.bp.core.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The changes made to the model between a start and an end or cancel of the transaction manager.
 */
public class Transaction {
	static final int OPEN = 0;
	static final int ENDED = 1;
	static final int CANCELLED = 2;

	private final ModelRoot m_modelRoot;
	private final List<BaseModelDelta> m_deltas = new ArrayList<BaseModelDelta>();
	int m_state = OPEN;

	Transaction(String name, ModelRoot modelRoot) {
		m_modelRoot = modelRoot;
	}

	public ModelRoot getModelRoot() {
		return m_modelRoot;
	}

	List<BaseModelDelta> getDeltas() {
		return m_deltas;
	}
}
