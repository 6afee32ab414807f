package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.InstanceStateMachine_c;
import org.braterex.bp.core.NonLocalEvent_c;
import org.braterex.bp.core.PolymorphicEvent_c;
import org.braterex.bp.core.SemEvent_c;
import org.braterex.bp.core.StateMachineEvent_c;
import org.braterex.bp.core.StateMachine_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * Inspector for a non-local event: it has no children, one referential to its polymorphic event
 * and a single derived Name attribute.
 */
public class NonLocalEventInspector extends BaseModelClassInspector {
    private String parentAssoc;

    public NonLocalEventInspector(MetadataSortingManager sortingManager){
        super(sortingManager);
    }

    //return the parent model element in the tree - this is accomplished by running the association 
    @Override
    public Object getParent(Object element) {
        // Walks R526, R525, R502 and R517 from the event to its owning instance state machine; the
        // cast throws ClassCastException for any other element type.
        InstanceStateMachine_c parent = InstanceStateMachine_c.getOneSM_ISMOnR517(StateMachine_c.getOneSM_SMOnR502(StateMachineEvent_c.getOneSM_EVTOnR525(SemEvent_c.getOneSM_SEVTOnR526((NonLocalEvent_c)element))));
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
        Object[] details = new Object[4];
        // Only a PolymorphicEvent_c request fills the slots; any other class returns four nulls.
        // The slots hold the referenced event, the inspected element, the relationship number and
        // an empty string.
        if (details[0] == null && relationship == PolymorphicEvent_c.class) {
            details[0] = PolymorphicEvent_c.getOneSM_PEVTOnR527((NonLocalEvent_c) element);
            details[1] = element;
            details[2] = "527";
            details[3] = "";
        }
        return details;
    }

    @Override
    public ObjectElement[] getReferentials(Object element) {
        List<ObjectElement> referentials = new ArrayList<ObjectElement>();
        Object referential = null;
        //gather referential relationships and add them in
        referential = PolymorphicEvent_c.getOneSM_PEVTOnR527((NonLocalEvent_c)element);
        // The entry is added even when no polymorphic event is found, so the list always has
        // exactly one element.
        referentials.add(new ObjectElement("referential_Declared_Event", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, element, false));
        
        return referentials.toArray(new ObjectElement[referentials.size()]);
    }
    
    @Override
    public ObjectElement[] getAttributes(Object element){
       
        ObjectElement[] attrSet = new ObjectElement[8];
        ObjectElement[] compAttrSet = null;
        int pos = 0;
        
        //create attribute list
     attrSet[pos] = new ObjectElement("Name", 
			ObjectElement.ATTRIBUTE_ELEMENT,
			((NonLocalEvent_c)element).getName(), element, "getName", false);
     // The Name entry was stored at pos without advancing, so this marks that same entry derived
     // and then moves pos to 1.
     attrSet[pos++].setDerived();
        
     //add the elements to the composite to return:
        compAttrSet = new ObjectElement[pos];
        // Copies only the filled slots, so the result has length 1, not the 8 allocated.
        for(int i = 0; i < pos; i++){
            compAttrSet[i] = attrSet[i];
        }
        
        return compAttrSet;
    }

    //return the element's image, falling back to the default icon
    @Override
    public Image getImage(Object element) {
        Image image = CorePlugin.getImageFor(element, false);
        if (image != null) {
            return image;
        }
        return CorePlugin.getImageFor("NonLocalEvent.gif");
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
