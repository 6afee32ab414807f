/*
 * Presents a TerminatorService_c instance to the Eclipse properties view through IPropertySource.
 * getPropertyDescriptors builds eight fixed attribute descriptors, then one descriptor per related
 * data type and one per related parameter, caching the descriptor array and both child arrays in
 * fields. getPropertyValue depends on those fields, so getPropertyDescriptors must run first.
 * Enumerated attributes are stored as integers and displayed by indexing the label arrays below.
 * setPropertyValue edits the description and four integer attributes, each inside a transaction
 * from the shared TransactionManager that is opened only when the value really changes.
 */
package org.braterex.bp.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.TerminatorServiceParameter_c;
import org.braterex.bp.core.TerminatorService_c;
import org.braterex.bp.core.common.Transaction;
import org.braterex.bp.core.common.TransactionManager;
import org.braterex.bp.core.sorter.MetadataSortingManager;

//================================================================================
/**
 *TerminatorServiceD_TSVCPropertySource is an auto generated class which provides access
 *properties inherent in TerminatorService_c.  This interface is based upon the org.eclipse.ui.views.properties.IPropertySource java API.
 */
//================================================================================
public class TerminatorServiceD_TSVCPropertySource implements IPropertySource {
    // Instance variables
    //----------------------------------------------------------------------------------
    private TerminatorService_c m_inst;	
    /**
     * Related data types, fetched again on each descriptor build; entry i pairs with the id
     * "DataTypeType.i".
     */
    private DataType_c[] m_DataTypeType;
    /**
     * Related parameters; entry i pairs with the id "TerminatorServiceParameter.i", placed after
     * all data type slots.
     */
    private TerminatorServiceParameter_c[] m_TerminatorServiceParameter;
    /**
     * Cached descriptors: slots 0 to 7 are attributes, then the data types, then the parameters.
     */
    private PropertyDescriptor[] m_propertyDescriptors;
    /**
     * Labels for the stored parse indicator. The stored integer is used directly as an index, so
     * stored value 1 displays as "Parse successful".
     */
    private String[] Suc_Pars_vals = { "Do not parse", "Parse successful", "Parse unsuccessful", "Do parse" };
    /**
     * Dialect labels indexed by the stored integer, e.g. 0 displays as "OAL" and 6 as "None".
     */
    private String[] Dialect_vals = { "OAL", "MASL", "ASL", "Alf", "Java", "C", "None" };
    /**
     * Scope labels: stored 0 shows "Domain" and stored 1 shows "Deployment".
     */
    private String[] Implementation_Scope_vals = { "Domain", "Deployment" };
    MetadataSortingManager sorter = MetadataSortingManager.createDefault();   

    public TerminatorServiceD_TSVCPropertySource(TerminatorService_c inst) {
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
        // A null or orphaned instance yields an empty array without touching the cached fields.
        if(m_inst==null || m_inst.isOrphaned())
            return new IPropertyDescriptor[0];
    
        int d_index;
        int i;
        int num_children = 0;
    
            DataType_c[] v_datatypeType = 
            DataType_c.getManyS_DTsOnR1656(m_inst);
            m_DataTypeType = v_datatypeType;
            num_children += m_DataTypeType.length;
            // The field holds the same array reference passed to the sorter, so child ids follow
            // whatever order the sorter leaves.
            sorter.sort(v_datatypeType);
    
    
            TerminatorServiceParameter_c[] v_terminatorserviceparameter = 
            TerminatorServiceParameter_c.getManyD_TSPARMsOnR1652(m_inst);
            m_TerminatorServiceParameter = v_terminatorserviceparameter;
            num_children += m_TerminatorServiceParameter.length;
            sorter.sort(v_terminatorserviceparameter);
    
    
        // The cache is reused only while its length equals 8 plus the combined child count. With 1
        // type and 2 parameters, an array of 11 is kept. A change that keeps the total the same,
        // such as one type swapped for one parameter, keeps the old ids, which the lookup in
        // getPropertyValue still matches by position.
        if(m_propertyDescriptors != null && (
            8 + num_children == m_propertyDescriptors.length)) {
            return m_propertyDescriptors;
        }

// ALLOCATE PROPERTY DESCRIPTOR ARRAY //
      m_propertyDescriptors = new PropertyDescriptor[8 + num_children];

    // This flag is passed to every enum descriptor and the integer descriptor built below.
    boolean readonly = false;
    m_propertyDescriptors[0] = new 
    PropertyDescriptor("Name", "Terminator Service Name");
    m_propertyDescriptors[0].setCategory("Basic");
    m_propertyDescriptors[1] = new 
    DescriptionPropertyDescriptor("Descrip", "Terminator Service Description", m_inst);
    m_propertyDescriptors[1].setCategory("Basic");
    // The enum descriptors take the label arrays, while the attributes themselves store the
    // matching integer index.
    m_propertyDescriptors[2] = new 
    EnumPropertyDescriptor("Suc_Pars", "Successful Parse Indicator", Suc_Pars_vals, readonly);
    m_propertyDescriptors[2].setCategory("Basic");
    m_propertyDescriptors[3] = new 
    EnumPropertyDescriptor("Dialect", "Action Dialect", Dialect_vals, readonly);
    m_propertyDescriptors[3].setCategory("Basic");
    m_propertyDescriptors[4] = new 
    ActivityPropertyDescriptor("Action_Semantics", "Action Semantics Field", m_inst);
    m_propertyDescriptors[4].setCategory("Basic");
    m_propertyDescriptors[5] = new 
    PropertyDescriptor("Return_Dimensions", "Return Array Dimensions");
    m_propertyDescriptors[5].setCategory("Basic");
    m_propertyDescriptors[6] = new 
    EnumPropertyDescriptor("Implementation_Scope", "Implementation Scope", Implementation_Scope_vals, readonly);
    m_propertyDescriptors[6].setCategory("Basic");
    // The operation number accepts the whole int range, from Integer.MIN_VALUE to
    // Integer.MAX_VALUE.
    m_propertyDescriptors[7] = new 
    IntegerPropertyDescriptor("Numb", "Operation Number", Integer.MIN_VALUE, Integer.MAX_VALUE, readonly);
    m_propertyDescriptors[7].setCategory("Basic");

                // Add a property descriptor for each referred to DataType instance  
        d_index = 8;  // DataType  
            // Data type ids run "DataTypeType.0", "DataTypeType.1", and so on, starting at slot 8.
            for(i=0;i<m_DataTypeType.length;i++) {
                m_propertyDescriptors[d_index] = new 
                PropertyDescriptor("DataTypeType." + 
                String.valueOf(i), "Type");
                m_propertyDescriptors[d_index].setCategory("Data Type");
                d_index++;
        }

                // Add a property descriptor for each referred to TerminatorServiceParameter instance  
        d_index = 8 + m_DataTypeType.length;  // TerminatorServiceParameter  
            // Parameter slots start right after the data types. With 1 type and 2 parameters, slot
            // 8 is DataTypeType.0, and slots 9 and 10 are TerminatorServiceParameter.0 and
            // TerminatorServiceParameter.1.
            for(i=0;i<m_TerminatorServiceParameter.length;i++) {
                m_propertyDescriptors[d_index] = new 
                PropertyDescriptor("TerminatorServiceParameter." + 
                String.valueOf(i), "Terminator Service Parameter");
                m_propertyDescriptors[d_index].setCategory("Terminator Service Parameter");
                d_index++;
        }

        
        return m_propertyDescriptors;
    }

    //----------------------------------------------------------------------------------
    public Object getPropertyValue(Object id) {
        // An orphaned instance shows an empty string for every property.
        if (m_inst.isOrphaned()) return "";    

        if (id.equals("Name")) return m_inst.getName();
	if (id.equals("Descrip")) {
	    return m_inst.getDescrip().replace('\n','/');
	}
	// Each enum value is turned into its label by using the stored integer as an array index.
	if (id.equals("Suc_Pars")) return Suc_Pars_vals[m_inst.getSuc_pars()];
	if (id.equals("Dialect")) return Dialect_vals[m_inst.getDialect()];
	// Action semantics, like the description, are flattened to one line by replacing each newline
	// with a slash.
	if (id.equals("Action_Semantics")) return m_inst.getAction_semantics().replace('\n','/');
	if (id.equals("Return_Dimensions")) return m_inst.getReturn_dimensions();
	if (id.equals("Implementation_Scope")) return Implementation_Scope_vals[m_inst.getImplementation_scope()];
	// The operation number is returned as a string.
	if (id.equals("Numb")) return String.valueOf(m_inst.getNumb());

            // Child lookup walks the cached descriptors in the same slot order used to build them,
            // returning a new property source for the matched data type.
            int d_index = 8;  // DataType 
            for (int i = 0; i < m_DataTypeType.length; i++) {
                if (m_propertyDescriptors[d_index].getId().equals(id)) 
                    return new DataTypeS_DTPropertySource(m_DataTypeType[i]);
                d_index ++;
        }
            // The parameter scan restarts at 8 plus the type count, mirroring the build loop, and
            // returns a property source for the matched parameter.
            d_index = 8 + m_DataTypeType.length;  // TerminatorServiceParameter 
            for (int i = 0; i < m_TerminatorServiceParameter.length; i++) {
                if (m_propertyDescriptors[d_index].getId().equals(id)) 
                    return new TerminatorServiceParameterD_TSPARMPropertySource(m_TerminatorServiceParameter[i]);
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
	int new_val = 0;

    // Only the description and the four integer attributes are written here. Name, action
    // semantics and return dimensions fall through unchanged.
    try {


    	if (id.equals("Descrip")) {
    		    if (!value.toString().equals(m_inst.getDescrip())) {
    			trans_name = "Change in property: 'Descrip' of Terminator Service";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
    			value_changed = true;
			m_inst.setDescrip(value.toString());
    		    }
        	} else if(id.equals("Suc_Pars")) {
    		    // Enum and integer edits arrive as values whose text parses as an int, e.g. "2"
    		    // becomes 2. Non-numeric text throws before any transaction starts, so the catch
    		    // below only logs it.
    		    new_val = Integer.parseInt(value.toString());
    		    if (new_val != m_inst.getSuc_pars()) {
    			trans_name = "Change in property: 'Suc_Pars' of Terminator Service";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
		value_changed = true;
                m_inst.setSuc_pars(new_val);
            }                        
    	} else if(id.equals("Dialect")) {
    		    new_val = Integer.parseInt(value.toString());
    		    if (new_val != m_inst.getDialect()) {
    			trans_name = "Change in property: 'Dialect' of Terminator Service";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
		value_changed = true;
                m_inst.setDialect(new_val);
            }                        
    	} else if(id.equals("Implementation_Scope")) {
    		    new_val = Integer.parseInt(value.toString());
    		    if (new_val != m_inst.getImplementation_scope()) {
    			trans_name = "Change in property: 'Implementation_Scope' of Terminator Service";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
		value_changed = true;
                m_inst.setImplementation_scope(new_val);
            }                        
    	} else if(id.equals("Numb")) {
    		    new_val = Integer.parseInt(value.toString());
    		    if (new_val != m_inst.getNumb()) {
    			trans_name = "Change in property: 'Numb' of Terminator Service";
                tr=tm.startTransaction(trans_name, Ooaofooa.getDefaultInstance());
		value_changed = true;
                m_inst.setNumb(new_val);
            }                        
        }
    	
    } catch(Exception e) { 
            // A failure after a transaction has started cancels it with the exception and clears
            // tr so the closing block skips it. The error is logged under the transaction name,
            // which is empty if no branch set it.
            if (tr != null) { 
                tm.cancelTransaction(tr, e); 
                tr = null; 
            } 
            CorePlugin.logError("Transaction: " + trans_name + " could not complete", e);
    } 

    // A transaction still held here is ended if a change was flagged, and cancelled otherwise.
    if (tr!= null) { 
        if (value_changed) { 
            tm.endTransaction(tr); 
        } else { 
            tm.cancelTransaction(tr); 
        } 
    } 

    }
}
