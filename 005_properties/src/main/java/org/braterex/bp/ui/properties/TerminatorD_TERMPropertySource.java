/*
 * Presents a Terminator_c instance to the Eclipse properties view through IPropertySource.
 * getPropertyDescriptors builds six fixed attribute descriptors plus one descriptor per related
 * terminator service, and stores both the descriptor array and the service array in fields.
 * getPropertyValue reads those fields, so getPropertyDescriptors must run before it. Attribute
 * values are read straight from the instance, while each service id yields a nested property
 * source for that service. setPropertyValue edits the description, implementation system and key
 * letters, wrapping each real change in a transaction from the shared TransactionManager.
 */
package org.braterex.bp.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.TerminatorService_c;
import org.braterex.bp.core.Terminator_c;
import org.braterex.bp.core.common.Transaction;
import org.braterex.bp.core.common.TransactionManager;
import org.braterex.bp.core.sorter.MetadataSortingManager;

//================================================================================
/**
 *TerminatorD_TERMPropertySource is an auto generated class which provides access
 *properties inherent in Terminator_c.  This interface is based upon the org.eclipse.ui.views.properties.IPropertySource java API.
 */
//================================================================================
public class TerminatorD_TERMPropertySource implements IPropertySource {
    // Instance variables
    //----------------------------------------------------------------------------------
    private Terminator_c m_inst;	
    /**
     * Related services, fetched again on every getPropertyDescriptors call; entry i pairs with the
     * descriptor id "TerminatorService.i".
     */
    private TerminatorService_c[] m_TerminatorService;
    /**
     * Cached descriptors: slots 0 to 5 are attributes, followed by one slot per service in the
     * same order as m_TerminatorService.
     */
    private PropertyDescriptor[] m_propertyDescriptors;
    MetadataSortingManager sorter = MetadataSortingManager.createDefault();   

    public TerminatorD_TERMPropertySource(Terminator_c inst) {
        m_inst = inst;
    }
   
    public Object getEditableValue() {
        return this;
    }
   
    /**
     * Every property is reported as not set, and resetPropertyValue below does nothing, so a reset
     * request changes nothing on this source.
     */
    public boolean isPropertySet(Object id) {
        return false;
    }

    public void resetPropertyValue(Object id) {}

    public String toString() {
        return m_inst.getName();
    }
    //----------------------------------------------------------------------------------
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // A null or orphaned instance yields an empty array and leaves both cached fields as they
        // were.
        if(m_inst==null || m_inst.isOrphaned())
            return new IPropertyDescriptor[0];
    
        int d_index;
        int i;
        int num_children = 0;
    
            TerminatorService_c[] v_terminatorservice = 
            TerminatorService_c.getManyD_TSVCsOnR1651(m_inst);
            m_TerminatorService = v_terminatorservice;
            num_children += m_TerminatorService.length;
            // The field holds the same array reference that is handed to the sorter, so whatever
            // order the sorter leaves is the order used for child ids and lookups.
            sorter.sort(v_terminatorservice);
    
    
        // The cache is reused only while its length still equals 6 plus the current service count.
        // With 2 services, a cached array of 8 is returned; if a third service appears, a new
        // array of 9 is built. The check compares lengths only, but the service array was already
        // replaced above.
        if(m_propertyDescriptors != null && (
            6 + num_children == m_propertyDescriptors.length)) {
            return m_propertyDescriptors;
        }

// ALLOCATE PROPERTY DESCRIPTOR ARRAY //
      m_propertyDescriptors = new PropertyDescriptor[6 + num_children];


// Add properties for all normal/instance attributes
    m_propertyDescriptors[0] = new 
    PropertyDescriptor("Name", "Qualified Terminator Name");
    m_propertyDescriptors[0].setCategory("Basic");
    m_propertyDescriptors[1] = new 
    PropertyDescriptor("Domain_Name", "Domain Name");
    m_propertyDescriptors[1].setCategory("Basic");
    m_propertyDescriptors[2] = new 
    PropertyDescriptor("Terminator_Name", "Terminator Name");
    m_propertyDescriptors[2].setCategory("Basic");
    // Only the description gets the description descriptor. Slots 4 and 5 use text descriptors,
    // and slots 0 to 2 use plain descriptors, which the properties view shows without an editor.
    m_propertyDescriptors[3] = new 
    DescriptionPropertyDescriptor("Descrip", "Terminator Service Description", m_inst);
    m_propertyDescriptors[3].setCategory("Basic");
    m_propertyDescriptors[4] = new 
    TextPropertyDescriptor("Implementation_System", "Implementation System");
    m_propertyDescriptors[4].setCategory("Basic");
    m_propertyDescriptors[5] = new 
    TextPropertyDescriptor("Key_Lett", "Key Letters");
    m_propertyDescriptors[5].setCategory("Basic");

                // Add a property descriptor for each referred to TerminatorService instance  
        d_index = 6;  // TerminatorService  
            // Child ids are "TerminatorService." plus the loop index. For two services these are
            // "TerminatorService.0" and "TerminatorService.1", at slots 6 and 7.
            for(i=0;i<m_TerminatorService.length;i++) {
                m_propertyDescriptors[d_index] = new 
                PropertyDescriptor("TerminatorService." + 
                String.valueOf(i), "Terminator Service");
                m_propertyDescriptors[d_index].setCategory("Terminator Service");
                d_index++;
        }

        
        return m_propertyDescriptors;
    }

    //----------------------------------------------------------------------------------
    public Object getPropertyValue(Object id) {
        // An orphaned instance shows an empty string for every property.
        if (m_inst.isOrphaned()) return "";    

        if (id.equals("Name")) return m_inst.getName();
        if (id.equals("Domain_Name")) return m_inst.getDomain_name();
	if (id.equals("Terminator_Name")) return m_inst.getTerminator_name();
	if (id.equals("Descrip")) {
	    // Newlines are shown as slashes so the text fits one cell, e.g. "line1\nline2" becomes
	    // "line1/line2".
	    return m_inst.getDescrip().replace('\n','/');
	}
	if (id.equals("Implementation_System")) return m_inst.getImplementation_system();
	if (id.equals("Key_Lett")) return m_inst.getKey_lett();

            // Child ids are matched against the cached descriptors from slot 6 on, pairing slot
            // 6+i with service i. A match returns a new property source wrapping that service.
            int d_index = 6;  // TerminatorService 
            for (int i = 0; i < m_TerminatorService.length; i++) {
                if (m_propertyDescriptors[d_index].getId().equals(id)) 
                    return new TerminatorServiceD_TSVCPropertySource(m_TerminatorService[i]);
                d_index ++;
        }
	// An id that matches neither an attribute nor a child gives null.
	return null;
	    }
    //----------------------------------------------------------------------------------
    public void setPropertyValue(Object id, Object value) {
    	boolean value_changed = false;
        String trans_name = "";                      
    	Transaction tr = null; 
    	Ooaofooa modelRoot = (Ooaofooa) m_inst.getModelRoot();
    	TransactionManager tm=TransactionManager.getSingleton();

    // Each branch starts a transaction only when the new text differs from the stored one, so
    // assigning an equal value opens no transaction. Ids other than the three editable ones fall
    // through untouched.
    try {


    	if (id.equals("Descrip")) {
    		    if (!value.toString().equals(m_inst.getDescrip())) {
    			trans_name = "Change in property: 'Descrip' of Terminator";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
    			value_changed = true;
			m_inst.setDescrip(value.toString());
    		    }
        	} else if(id.equals("Implementation_System")) {
    		    if (!value.toString().equals(m_inst.getImplementation_system())) {
    			trans_name = "Change in property: 'Implementation_System' of Terminator";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
		value_changed = true;
                m_inst.setImplementation_system(value.toString());
            }                        
    	} else if(id.equals("Key_Lett")) {
    		    if (!value.toString().equals(m_inst.getKey_lett())) {
    			trans_name = "Change in property: 'Key_Lett' of Terminator";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
		value_changed = true;
                m_inst.setKey_lett(value.toString());
            }                        
        }
    	
    } catch(Exception e) { 
            // If the setter throws, the open transaction is cancelled with the exception and tr is
            // cleared so the closing block leaves it alone. The failure is then logged under the
            // transaction name, which is still empty if no branch had set it.
            if (tr != null) { 
                tm.cancelTransaction(tr, e); 
                tr = null; 
            } 
            CorePlugin.logError("Transaction: " + trans_name + " could not complete", e);
    } 

    // A transaction still held here is ended when a change was flagged, and cancelled otherwise.
    if (tr!= null) { 
        if (value_changed) { 
            tm.endTransaction(tr); 
        } else { 
            tm.cancelTransaction(tr); 
        } 
    } 

    }
}
