package org.braterex.bp.core.common;

/**
 * An attribute of an element changed; the attribute name is the suffix of its setter.
 */
public class AttributeChangeModelDelta extends BaseModelDelta {
	private final String m_attributeName;
	private final Object m_oldValue;
	private final Object m_newValue;
	private final boolean m_persistable;

	public AttributeChangeModelDelta(int kind, NonRootModelElement element, String attributeName,
			Object oldValue, Object newValue, boolean persistable) {
		super(kind, element);
		m_attributeName = attributeName;
		m_oldValue = oldValue;
		m_newValue = newValue;
		m_persistable = persistable;
	}

	public String getAttributeName() {
		return m_attributeName;
	}

	public Object getOldValue() {
		return m_oldValue;
	}
}
