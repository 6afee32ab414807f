/*
 * Presents an operation model element in the inspector tree. Its parent is the owning class found
 * over R115, and its children are its parameters over R117. Its referential attributes are the
 * return type over R116 and the deferral over R126. getAttributes lists eight plain attributes
 * with Action_Semantics marked derived, and getTreeDifferenceSlot gives each related element kind
 * its own slot number. The relationship and attribute methods cast their argument to Operation_c,
 * so they must be given an operation.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.Deferral_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.OperationParameter_c;
import org.braterex.bp.core.Operation_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class OperationInspector extends BaseModelClassInspector {
    private String parentAssoc;

    public OperationInspector(MetadataSortingManager sortingManager){
        super(sortingManager);
    }

    //return the parent model element in the tree - this is accomplished by running the association 
    @Override
    public Object getParent(Object element) {
        // Follows R115 from the operation to the class that owns it; this is null when the
        // operation is not attached.
        ModelClass_c parent = ModelClass_c.getOneO_OBJOnR115((Operation_c)element);
        if(parent != null) {
            return parent;
        }
        //no parent found
        return null;  
    }
    
    /**
     * Wraps each parameter found over R117 as a relation-role element parented by the operation,
     * all under the same role name. An operation with no parameters yields an empty array.
     */
    @Override
    public ObjectElement[] getChildRelations(Object element) {
        //aquire any element children based on relationships (e.g. R1 - components I am composed of)
        OperationParameter_c[] v_operationparameter = OperationParameter_c.getManyO_TPARMsOnR117((Operation_c)element, load);
        // Sorting is applied to the array before wrapping, so the returned list follows whatever
        // order sort leaves in the array.
        sort(v_operationparameter);
        List<ObjectElement> result = new ArrayList<ObjectElement>();
        for(int i = 0; i < v_operationparameter.length; i++){
            result.add(new ObjectElement("v_operationparameter",ObjectElement.RELATION_ROLE_ELEMENT, v_operationparameter[i], element, false));            
        }
        
        return result.toArray(new ObjectElement[result.size()]);
    }

    /**
     * Only checks whether any R117 parameter exists. It uses the lookup without the load argument
     * that getChildRelations passes.
     */
    @Override
    public boolean hasChildRelations(Object element) {
    	//aquire any element children based on relationships (e.g. R1 - components I am composed of)
        OperationParameter_c[] v_operationparameter = OperationParameter_c.getManyO_TPARMsOnR117((Operation_c)element);
        if(v_operationparameter.length > 0){
            return true;
        }
    	
        return false;
    }

    /**
     * Returns a four-slot array: the related element for the requested relationship class, the
     * operation itself, the association number as text, and an empty string. A relationship other
     * than DataType_c or Deferral_c leaves all four slots null. For example, Deferral_c.class
     * gives {deferral or null, operation, "126", ""}.
     */
    @Override
    public Object[] getReferentialDetails(Class<?> relationship, Object element){
        Object[] details = new Object[4];
        // The null check on slot 0 stops a later branch from overwriting an earlier match. Because
        // relationship equals at most one class, at most one branch fills the array.
        if (details[0] == null && relationship == DataType_c.class) {
            details[0] = DataType_c.getOneS_DTOnR116((Operation_c) element);
            details[1] = element;
            details[2] = "116";
            details[3] = "";
        }
        if (details[0] == null && relationship == Deferral_c.class) {
            details[0] = Deferral_c.getOneO_DEFOnR126((Operation_c) element);
            details[1] = element;
            details[2] = "126";
            details[3] = "";
        }
        return details;
    }

    /**
     * Always returns two entries, return type first and deferral second, even when a lookup yields
     * null. Only the return type is marked user-modifiable.
     */
    @Override
    public ObjectElement[] getReferentials(Object element) {
        List<ObjectElement> referentials = new ArrayList<ObjectElement>();
        Object referential = null;
        //gather referential relationships and add them in
        referential = DataType_c.getOneS_DTOnR116((Operation_c)element);
        referentials.add(new ObjectElement("referential_Return_Type", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, element, true));
        referential = Deferral_c.getOneO_DEFOnR126((Operation_c)element);
        referentials.add(new ObjectElement("referential_Deferral", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, element, false));
        
        return referentials.toArray(new ObjectElement[referentials.size()]);
    }
    
    @Override
    public ObjectElement[] getAttributes(Object element){
       
        // Thirteen slots leave spare room, and pos counts the filled ones. The copy below trims
        // the result to exactly that count, which is eight here.
        ObjectElement[] attrSet = new ObjectElement[13];
        ObjectElement[] compAttrSet = null;
        int pos = 0;
        
        //create attribute list
     attrSet[pos++] = new ObjectElement("Name", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getName(), element, "getName", true);
     attrSet[pos++] = new ObjectElement("Descrip", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getDescrip(), element, "getDescrip", true);
     attrSet[pos++] = new ObjectElement("Instance_Based", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getInstance_based(), element, "getInstance_based", true);
     // Action_Semantics is stored at pos without advancing, so the next line can mark that same
     // slot derived and then advance pos.
     attrSet[pos] = new ObjectElement("Action_Semantics", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getAction_semantics(), element, "getAction_semantics", true);
     attrSet[pos++].setDerived();
     attrSet[pos++] = new ObjectElement("Suc_Pars", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getSuc_pars(), element, "getSuc_pars", true);
     attrSet[pos++] = new ObjectElement("Return_Dimensions", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getReturn_dimensions(), element, "getReturn_dimensions", true);
     attrSet[pos++] = new ObjectElement("Dialect", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getDialect(), element, "getDialect", true);
     attrSet[pos++] = new ObjectElement("Numb", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((Operation_c)element).getNumb(), element, "getNumb", true);
        
     //add the elements to the composite to return:
        compAttrSet = new ObjectElement[pos];
        // Copies only the first pos entries, so no null slots from the oversize array reach
        // callers.
        for(int i = 0; i < pos; i++){
            compAttrSet[i] = attrSet[i];
        }
        
        return compAttrSet;
    }

    //return the element's image, falling back to the default icon
    @Override
    public Image getImage(Object element) {
        // The element-specific image from CorePlugin takes priority; the fixed icon name is used
        // only when that lookup returns null.
        Image image = CorePlugin.getImageFor(element, false);
        if (image != null) {
            return image;
        }
        return CorePlugin.getImageFor("InstanceBasedOperation.gif");
    }

    //get the naming attribute for this kind of model element
    @Override
    public String getNamingAttribute(Object element) {
        return "Name";
    }

	/**
	 * Maps related element kinds to distinct slots: return type 1, parameter 2, deferral 3.
	 * Anything else gets 0, including the operation itself.
	 */
	@Override
	public int getTreeDifferenceSlot(Object element) {
		if (element instanceof DataType_c)
			return 1;
		if (element instanceof OperationParameter_c)
			return 2;
		if (element instanceof Deferral_c)
			return 3;
		return 0;
	}
}
