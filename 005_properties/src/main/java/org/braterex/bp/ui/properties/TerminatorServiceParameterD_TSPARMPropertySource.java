/*
 * Presents a TerminatorServiceParameter_c instance to the Eclipse properties view through
 * IPropertySource. getPropertyDescriptors builds four fixed attribute descriptors plus one
 * descriptor per related data type, caching the descriptors and the data type array for
 * getPropertyValue, which therefore needs getPropertyDescriptors to have run. The by-reference
 * flag is stored as an integer and shown through a label array. Only the description can be
 * written, inside a transaction that opens only when the text changes.
 */
package org.braterex.bp.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.TerminatorServiceParameter_c;
import org.braterex.bp.core.common.Transaction;
import org.braterex.bp.core.common.TransactionManager;
import org.braterex.bp.core.sorter.MetadataSortingManager;

//================================================================================
/**
 *TerminatorServiceParameterD_TSPARMPropertySource is an auto generated class which provides access
 *properties inherent in TerminatorServiceParameter_c.  This interface is based upon the org.eclipse.ui.views.properties.IPropertySource java API.
 */
//================================================================================
public class TerminatorServiceParameterD_TSPARMPropertySource implements IPropertySource {
    // Instance variables
    //----------------------------------------------------------------------------------
    private TerminatorServiceParameter_c m_inst;	
    /**
     * Related data types, refreshed on each descriptor build; entry i pairs with the id
     * "DataTypeType.i" at slot 4+i.
     */
    private DataType_c[] m_DataTypeType;
    private PropertyDescriptor[] m_propertyDescriptors;
    /**
     * Labels indexed by the stored integer: 0 shows "By Value" and 1 shows "By Reference".
     */
    private String[] By_Ref_vals = { "By Value", "By Reference" };
    MetadataSortingManager sorter = MetadataSortingManager.createDefault();   

    public TerminatorServiceParameterD_TSPARMPropertySource(TerminatorServiceParameter_c inst) {
        m_inst = inst;
    }
   
    public Object getEditableValue() {
        return this;
    }
   
    public boolean isPropertySet(Object id) {
        return false;
    }

    public void resetPropertyValue(Object id) {}

    public String toString() {
        return m_inst.getName();
    }
    //----------------------------------------------------------------------------------
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // A null or orphaned instance yields an empty array and leaves the cached fields
        // unchanged.
        if(m_inst==null || m_inst.isOrphaned())
            return new IPropertyDescriptor[0];
    
        int d_index;
        int i;
        int num_children = 0;
    
            DataType_c[] v_datatypeType = 
            DataType_c.getManyS_DTsOnR1653(m_inst);
            m_DataTypeType = v_datatypeType;
            num_children += m_DataTypeType.length;
            sorter.sort(v_datatypeType);
    
    
        // The cached descriptors are reused while their length equals 4 plus the current type
        // count, e.g. 5 for one data type.
        if(m_propertyDescriptors != null && (
            4 + num_children == m_propertyDescriptors.length)) {
            return m_propertyDescriptors;
        }

// ALLOCATE PROPERTY DESCRIPTOR ARRAY //
      m_propertyDescriptors = new PropertyDescriptor[4 + num_children];


// Add properties for all normal/instance attributes
    m_propertyDescriptors[0] = new 
    PropertyDescriptor("Name", "Parameter Name");
    m_propertyDescriptors[0].setCategory("Basic");
    // This enum descriptor gets true in the position where the terminator service source passes
    // its readonly flag.
    m_propertyDescriptors[1] = new 
    EnumPropertyDescriptor("By_Ref", "By Reference Indicator", By_Ref_vals, true);
    m_propertyDescriptors[1].setCategory("Basic");
    m_propertyDescriptors[2] = new 
    PropertyDescriptor("Dimensions", "Array Dimensions");
    m_propertyDescriptors[2].setCategory("Basic");
    m_propertyDescriptors[3] = new 
    DescriptionPropertyDescriptor("Descrip", "Description", m_inst);
    m_propertyDescriptors[3].setCategory("Basic");

                // Add a property descriptor for each referred to DataType instance  
        d_index = 4;  // DataType  
            // Type ids start at slot 4: "DataTypeType.0", "DataTypeType.1", and so on.
            for(i=0;i<m_DataTypeType.length;i++) {
                m_propertyDescriptors[d_index] = new 
                PropertyDescriptor("DataTypeType." + 
                String.valueOf(i), "Type");
                m_propertyDescriptors[d_index].setCategory("Data Type");
                d_index++;
        }

        
        return m_propertyDescriptors;
    }

    //----------------------------------------------------------------------------------
    public Object getPropertyValue(Object id) {
        if (m_inst.isOrphaned()) return "";    

        if (id.equals("Name")) return m_inst.getName();
	// The stored integer indexes the label array directly.
	if (id.equals("By_Ref")) return By_Ref_vals[m_inst.getBy_ref()];
	if (id.equals("Dimensions")) return m_inst.getDimensions();
	// Newlines in the description are displayed as slashes, e.g. "a\nb" shows as "a/b".
	if (id.equals("Descrip")) {
	    return m_inst.getDescrip().replace('\n','/');
	}

            // A matched type id returns a new property source for the data type at the same
            // position. Unknown ids reach the final null.
            int d_index = 4;  // DataType 
            for (int i = 0; i < m_DataTypeType.length; i++) {
                if (m_propertyDescriptors[d_index].getId().equals(id)) 
                    return new DataTypeS_DTPropertySource(m_DataTypeType[i]);
                d_index ++;
        }
	return null;
	    }
    //----------------------------------------------------------------------------------
    public void setPropertyValue(Object id, Object value) {
    	boolean value_changed = false;
        String trans_name = "";                      
    	Transaction tr = null; 
    	Ooaofooa modelRoot = (Ooaofooa) m_inst.getModelRoot();
    	TransactionManager tm=TransactionManager.getSingleton();

    try {


    	// Only the description is handled. Any other id leaves tr null, so nothing is ended or
    	// cancelled below.
    	if (id.equals("Descrip")) {
    		    if (!value.toString().equals(m_inst.getDescrip())) {
    			trans_name = "Change in property: 'Descrip' of Terminator Service Parameter";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
    			value_changed = true;
			m_inst.setDescrip(value.toString());
    		    }
        }
    	
    } catch(Exception e) { 
            // If the setter throws, the transaction is cancelled with the exception and cleared
            // before the failure is logged under the transaction name.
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
