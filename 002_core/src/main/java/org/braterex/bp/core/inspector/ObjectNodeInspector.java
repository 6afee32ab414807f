package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.ActivityNode_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ObjectNode_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * Inspector for an object node: no children, no referentials, and user-modifiable Name and Descrip
 * attributes.
 */
public class ObjectNodeInspector extends BaseModelClassInspector {
    private String parentAssoc;

    public ObjectNodeInspector(MetadataSortingManager sortingManager){
        super(sortingManager);
    }

    //return the parent model element in the tree - this is accomplished by running the association 
    @Override
    public Object getParent(Object element) {
        // Reaches the owning package through R1105, R8001 and R8000; null when no package is
        // found.
        Package_c parent = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(ActivityNode_c.getOneA_NOnR1105((ObjectNode_c)element)));
        if(parent != null) {
            return parent;
        }
        //no parent found
        return null;  
    }
    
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

    @Override
    public Object[] getReferentialDetails(Class<?> relationship, Object element){
        // No relationship is handled, so every request gets four null slots.
        Object[] details = new Object[4];
       
        return details;
    }

    @Override
    public ObjectElement[] getReferentials(Object element) {
        List<ObjectElement> referentials = new ArrayList<ObjectElement>();
        //this element has no referential relationships
        
        return referentials.toArray(new ObjectElement[referentials.size()]);
    }
    
    @Override
    public ObjectElement[] getAttributes(Object element){
       
        // Room for three entries but only two are filled; the copy below trims the result to
        // length 2.
        ObjectElement[] attrSet = new ObjectElement[3];
        ObjectElement[] compAttrSet = null;
        int pos = 0;
        
        //create attribute list
     attrSet[pos++] = new ObjectElement("Name", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((ObjectNode_c)element).getName(), element, "getName", true);
     attrSet[pos++] = new ObjectElement("Descrip", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((ObjectNode_c)element).getDescrip(), element, "getDescrip", true);
        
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
        // Prefers the element's own image and falls back to the generic object node icon only when
        // none is returned.
        Image image = CorePlugin.getImageFor(element, false);
        if (image != null) {
            return image;
        }
        return CorePlugin.getImageFor("ObjectNode.gif");
    }

    //get the naming attribute for this kind of model element
    @Override
    public String getNamingAttribute(Object element) {
        return "Name";
    }

	@Override
	public int getTreeDifferenceSlot(Object element) {
		return 0;
	}
}
