/*
 * Exposes a class identifier attribute to the Eclipse Properties view as a property source with no
 * properties. Descriptors are always an empty array and values are null, or an empty string once
 * the instance is orphaned. Writes and resets are ignored.
 */
package org.braterex.bp.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class IdentifierO_OIDAPropertySource implements IPropertySource {

	private PropertyDescriptor m_propertyDescriptors[];
	private ClassIdentifierAttribute_c m_inst;
	MetadataSortingManager sorter = MetadataSortingManager.createDefault();

	public IdentifierO_OIDAPropertySource(ClassIdentifierAttribute_c inst) {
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
		return m_inst.Get_name();
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		// A null or orphaned instance gets a new empty array each call. A live one keeps a single
		// cached empty array, because the length check only replaces an array that is non-empty.
		if ( m_inst != null && !m_inst.isOrphaned() ) {
			if (m_propertyDescriptors == null || m_propertyDescriptors.length != 0) {
				m_propertyDescriptors = new PropertyDescriptor[0];
			}
			return m_propertyDescriptors;
		} else {
			return new IPropertyDescriptor[0];
		}
	}

	public Object getPropertyValue(Object id) {
		// Orphaned instances answer an empty string for every id. Live ones match no id and return
		// null.
		if ( m_inst.isOrphaned() ) {
			return "";
		}
		Object value = null;
		return value;
	}

	public void setPropertyValue(Object id, Object value) {
	}
}
