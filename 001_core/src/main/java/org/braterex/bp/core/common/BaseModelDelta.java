package org.braterex.bp.core.common;

/**
 * A change to the model: 4096 an element was created, 2048 deleted; the subclasses carry
 * attribute (1024) and relationship (512 formed, 256 unformed) changes.
 */
public class BaseModelDelta {
	private final int m_kind;
	private final NonRootModelElement m_element;

	public BaseModelDelta(int kind, NonRootModelElement element) {
		m_kind = kind;
		m_element = element;
	}

	public int getKind() {
		return m_kind;
	}

	public NonRootModelElement getModelElement() {
		return m_element;
	}
}
