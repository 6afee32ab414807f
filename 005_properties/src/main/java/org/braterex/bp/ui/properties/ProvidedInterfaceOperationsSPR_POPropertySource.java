package org.braterex.bp.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.braterex.bp.core.ProvidedOperation_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * Property source of a provided operation shown as the child entry of an imported interface. It exposes
 * no properties of its own; the entry shows its name, through toString.
 */
public class ProvidedInterfaceOperationsSPR_POPropertySource implements IPropertySource {

	private PropertyDescriptor m_propertyDescriptors[];
	private ProvidedOperation_c m_inst;
	MetadataSortingManager sorter = MetadataSortingManager.createDefault();

	public ProvidedInterfaceOperationsSPR_POPropertySource(ProvidedOperation_c inst) {
		m_inst = inst;
	}

	public Object getEditableValue() {
		return this;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {

	}

	public String toString() {
		return m_inst.getName();
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		if ( m_inst != null && !m_inst.isOrphaned() ) {
			if (m_propertyDescriptors == null) {
				m_propertyDescriptors = new PropertyDescriptor[0];
			}
			return m_propertyDescriptors;
		} else {
			return new IPropertyDescriptor[0];
		}
	}

	public Object getPropertyValue(Object id) {
		if ( m_inst.isOrphaned() ) {
			return "";
		}
		return null;
	}

	public void setPropertyValue(Object id, Object value) {
	}
}
