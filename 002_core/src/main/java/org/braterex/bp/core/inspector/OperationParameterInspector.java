/*
 * Presents an operation parameter in the inspector tree as a leaf. Its parent is the operation
 * reached over R117, it has no child relations, and its only referential attribute is its data
 * type over R118. getAttributes lists Name, By_Ref, Dimensions and Descrip, all user-modifiable
 * and none derived. The relationship and attribute methods cast their argument to
 * OperationParameter_c, so they must be given a parameter.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.OperationParameter_c;
import org.braterex.bp.core.Operation_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class OperationParameterInspector extends BaseModelClassInspector {
    private String parentAssoc;

    public OperationParameterInspector(MetadataSortingManager sortingManager){
        super(sortingManager);
    }

    //return the parent model element in the tree - this is accomplished by running the association 
    @Override
    public Object getParent(Object element) {
        // Follows R117 back to the owning operation; this is null when the parameter has no
        // operation.
        Operation_c parent = Operation_c.getOneO_TFROnR117((OperationParameter_c)element);
        if(parent != null) {
            return parent;
        }
        //no parent found
        return null;  
    }
    
    /**
     * Always returns an empty array, which matches hasChildRelations returning false, so a
     * parameter has no children in the tree.
     */
    @Override
    public ObjectElement[] getChildRelations(Object element) {
        List<ObjectElement> result = new ArrayList<ObjectElement>();
        //this element has no children based on relationships
        
        return result.toArray(new ObjectElement[result.size()]);
    }

    @Override
    public boolean hasChildRelations(Object element) {
    	//this element has no children based on relationships
    	
        return false;
    }

    /**
     * Fills the four slots only for DataType_c: the type found over R118, the parameter, "118" and
     * "". For any other relationship all four slots stay null.
     */
    @Override
    public Object[] getReferentialDetails(Class<?> relationship, Object element){
        Object[] details = new Object[4];
        if (details[0] == null && relationship == DataType_c.class) {
            details[0] = DataType_c.getOneS_DTOnR118((OperationParameter_c) element);
            details[1] = element;
            details[2] = "118";
            details[3] = "";
        }
        return details;
    }

    /**
     * Returns one entry even when the type lookup yields null, and that entry is marked
     * user-modifiable.
     */
    @Override
    public ObjectElement[] getReferentials(Object element) {
        List<ObjectElement> referentials = new ArrayList<ObjectElement>();
        Object referential = null;
        //gather referential relationships and add them in
        referential = DataType_c.getOneS_DTOnR118((OperationParameter_c)element);
        referentials.add(new ObjectElement("referential_Type", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, element, true));
        
        return referentials.toArray(new ObjectElement[referentials.size()]);
    }
    
    @Override
    public ObjectElement[] getAttributes(Object element){
       
        // Eight slots hold four attributes. The loop below copies only the first pos, so callers
        // get a four-element array with no nulls.
        ObjectElement[] attrSet = new ObjectElement[8];
        ObjectElement[] compAttrSet = null;
        int pos = 0;
        
        //create attribute list
     attrSet[pos++] = new ObjectElement("Name", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((OperationParameter_c)element).getName(), element, "getName", true);
     attrSet[pos++] = new ObjectElement("By_Ref", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((OperationParameter_c)element).getBy_ref(), element, "getBy_ref", true);
     attrSet[pos++] = new ObjectElement("Dimensions", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((OperationParameter_c)element).getDimensions(), element, "getDimensions", true);
     attrSet[pos++] = new ObjectElement("Descrip", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((OperationParameter_c)element).getDescrip(), element, "getDescrip", true);
        
     //add the elements to the composite to return:
        compAttrSet = new ObjectElement[pos];
        for(int i = 0; i < pos; i++){
            compAttrSet[i] = attrSet[i];
        }
        
        return compAttrSet;
    }

    //return the element's image, falling back to the default icon
    @Override
    public Image getImage(Object element) {
        // The element-specific image comes first; "OperationParameter.gif" is used only when that
        // lookup returns null.
        Image image = CorePlugin.getImageFor(element, false);
        if (image != null) {
            return image;
        }
        return CorePlugin.getImageFor("OperationParameter.gif");
    }

    //get the naming attribute for this kind of model element
    @Override
    public String getNamingAttribute(Object element) {
        return "Name";
    }

	/**
	 * Every element gets slot 0 for a parameter, whatever its kind.
	 */
	@Override
	public int getTreeDifferenceSlot(Object element) {
		return 0;
	}
}
