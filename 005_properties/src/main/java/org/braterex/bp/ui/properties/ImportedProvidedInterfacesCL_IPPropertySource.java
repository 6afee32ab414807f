/*
 * Presents an imported provided interface in the Eclipse Properties view. getPropertyDescriptors
 * follows model associations from the instance to its provided operations and signals and caches
 * both arrays. It then builds one descriptor per child after fixed Name and Descrip entries.
 * getPropertyValue reads those cached arrays and descriptors, so it depends on
 * getPropertyDescriptors having run first, and it answers each child with a nested property
 * source. Only Descrip can be written, and the write goes through a transaction.
 */
package org.braterex.bp.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ImportedProvision_c;
import org.braterex.bp.core.ImportedReference_c;
import org.braterex.bp.core.InterfaceReference_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.ProvidedExecutableProperty_c;
import org.braterex.bp.core.ProvidedOperation_c;
import org.braterex.bp.core.ProvidedSignal_c;
import org.braterex.bp.core.Provision_c;
import org.braterex.bp.core.common.Transaction;
import org.braterex.bp.core.common.TransactionManager;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class ImportedProvidedInterfacesCL_IPPropertySource implements IPropertySource {

	/**
	 * Filled by getPropertyDescriptors. getPropertyValue indexes these arrays, so they stay null
	 * until descriptors have been requested.
	 */
	private ProvidedSignal_c[] m_ProvidedInterfaceSignals;
	private ProvidedOperation_c[] m_ProvidedInterfaceOperations;
	/**
	 * Layout is index 0 Name, index 1 Descrip, then one entry per operation, then one per signal.
	 * With 3 operations and 2 signals the length is 7, and the signals sit at indexes 5 and 6.
	 */
	private PropertyDescriptor m_propertyDescriptors[];
	private ImportedProvision_c m_inst;
	MetadataSortingManager sorter = MetadataSortingManager.createDefault();

	public ImportedProvidedInterfacesCL_IPPropertySource(ImportedProvision_c inst) {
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
			int num_children = 0;


			// 1 to M
			ProvidedOperation_c[] v_providedinterfaceoperations = ProvidedOperation_c.getManySPR_POsOnR4503(ProvidedExecutableProperty_c.getManySPR_PEPsOnR4501(Provision_c.getManyC_PsOnR4009(InterfaceReference_c.getManyC_IRsOnR4701(ImportedReference_c.getManyCL_IIRsOnR4703(m_inst)))));
			m_ProvidedInterfaceOperations = v_providedinterfaceoperations;		
			num_children += m_ProvidedInterfaceOperations.length;
			// The field and the local refer to the same array object, so any in-place reordering
			// done by the sort is seen through the field too.
			sorter.sort(v_providedinterfaceoperations);

			// 1 to M
			ProvidedSignal_c[] v_providedinterfacesignals = ProvidedSignal_c.getManySPR_PSsOnR4503(ProvidedExecutableProperty_c.getManySPR_PEPsOnR4501(Provision_c.getManyC_PsOnR4009(InterfaceReference_c.getManyC_IRsOnR4701(ImportedReference_c.getManyCL_IIRsOnR4703(m_inst)))));
			m_ProvidedInterfaceSignals = v_providedinterfacesignals;		
			num_children += m_ProvidedInterfaceSignals.length;
			sorter.sort(v_providedinterfacesignals);
			// Descriptors are rebuilt only when the child count changes. If the children change
			// but the total stays the same, the cached array is kept, and its ids still fit
			// because they encode only positions.
			if (m_propertyDescriptors == null || 2 + num_children != m_propertyDescriptors.length)
			{
				m_propertyDescriptors = new PropertyDescriptor[2 + num_children];
				m_propertyDescriptors[0] = new PropertyDescriptor("Name", "Imported Provided Interface");
				m_propertyDescriptors[0].setCategory("Basic");
				m_propertyDescriptors[1] = new DescriptionPropertyDescriptor("Descrip", "Imported Interface Description", m_inst);
				m_propertyDescriptors[1].setCategory("Basic");

				int d_index = 2;
				for (int i = 0; i < m_ProvidedInterfaceOperations.length; i++)
				{
					// Ids carry the child index, for example ProvidedInterfaceOperations.0, and
					// that index lines up with the cached operations array.
					m_propertyDescriptors[d_index] = new PropertyDescriptor("ProvidedInterfaceOperations." + String.valueOf(i), "Provided Operation");
					m_propertyDescriptors[d_index].setCategory("Provided Interface Operations");
					d_index++;
				}

				for (int i = 0; i < m_ProvidedInterfaceSignals.length; i++)
				{
					// d_index carries on from the operation loop, so the first signal sits at 2
					// plus the operation count.
					m_propertyDescriptors[d_index] = new PropertyDescriptor("ProvidedInterfaceSignals." + String.valueOf(i), "Provided Signal");
					m_propertyDescriptors[d_index].setCategory("Provided Interface Signals");
					d_index++;
				}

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
		Object value = null;
		if (id.equals("Name"))
		{
			value = m_inst.getName();
			return value;
		}
		if (id.equals("Descrip"))
		{
			// Newlines become slashes, so a multi-line description shows on one line.
			value = m_inst.getDescrip().replace('\n', '/');
			if (value != null)
				return value;
		}
		// Children are located by walking the descriptors in the order they were built, starting
		// after Name and Descrip. A match returns a new nested property source for that child,
		// which the view can expand.
		int d_index = 2;

		for (int i = 0; i < m_ProvidedInterfaceOperations.length; i++)
		{
			if (m_propertyDescriptors[d_index].getId().equals(id)){
				return new ProvidedInterfaceOperationsSPR_POPropertySource(m_ProvidedInterfaceOperations[i]);
			}
			d_index++;
		}

		for (int i = 0; i < m_ProvidedInterfaceSignals.length; i++)
		{
			if (m_propertyDescriptors[d_index].getId().equals(id)){
				return new ProvidedInterfaceSignalsSPR_PSPropertySource(m_ProvidedInterfaceSignals[i]);
			}
			d_index++;
		}

			
		// An id that matches nothing leaves value null.
		return value;
	}

	public void setPropertyValue(Object id, Object value) {
			boolean value_changed = false;
			String trans_name = "";
			Transaction tr = null;
			Ooaofooa modelRoot = (Ooaofooa)m_inst.getModelRoot();
			TransactionManager tm = TransactionManager.getSingleton();
			try {
				// Only Descrip is handled. A transaction is opened only when the new text differs
				// from the current description, so other ids or unchanged text start nothing.
				if (id.equals("Descrip") && !value.toString().equals(m_inst.getDescrip()))
				{
					trans_name = "Change in property: " + "\'" + "Descrip" + "\'" + " of Imported Provision";
					tr = tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
					value_changed = true;
					m_inst.setDescrip(value.toString());
				}
				
			} catch (Exception e) {
				// On failure, any open transaction is cancelled with the exception and tr is
				// cleared, so the block below does not touch it again. The error is then logged.
				if (tr != null) {
					tm.cancelTransaction(tr, e);
					tr = null;
				}
				CorePlugin.logError("Transaction: " + trans_name + " could not complete", e);
			}
			
			// A transaction still open here was started together with setting value_changed, so it
			// is ended, which commits the new description.
			if (tr != null)
			{
				if(value_changed)
					tm.endTransaction(tr);
				else
					tm.cancelTransaction(tr);
			}
	}
}
