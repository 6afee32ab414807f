/*
 * Supplies the inspector view of a class state machine. Its parent is the model class returned by
 * getOneO_OBJOnR519. Its children are the states and the events of the state machines reached from
 * it through getManySM_SMsOnR517, with all states listed before all events. It reports no
 * attributes and no referentials: getAttributes and getReferentials return empty arrays, and
 * getReferentialDetails returns four nulls. getTreeDifferenceSlot numbers the two child kinds in
 * the same order that getChildRelations emits them.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.ClassStateMachine_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.StateMachineEvent_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.StateMachine_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * The sorting manager is only forwarded to the superclass constructor; load and sort used below
 * are inherited.
 */
public class ClassStateMachineInspector extends BaseModelClassInspector {
    private String parentAssoc;


    public ClassStateMachineInspector(MetadataSortingManager aSortingManager) {
        super(aSortingManager);
    }

    @Override
    public Object getParent(Object arg) {
        // There is no second lookup, so a state machine with no model class yields null.
        ModelClass_c result1 = ModelClass_c.getOneO_OBJOnR519((ClassStateMachine_c)arg);
        if (result1 != null) { return result1; }
        return null;
    }

    @Override
    public ObjectElement[] getChildRelations(Object arg) {
        // States and events are navigated separately from the same state machines, and each group
        // is sorted on its own before wrapping. This method passes the inherited load flag, while
        // hasChildRelations calls the overloads without it.
        StateMachineState_c [] v_state = StateMachineState_c.getManySM_STATEsOnR501(StateMachine_c.getManySM_SMsOnR517((ClassStateMachine_c)arg, load));
        sort(v_state);
        StateMachineEvent_c [] v_event = StateMachineEvent_c.getManySM_EVTsOnR502(StateMachine_c.getManySM_SMsOnR517((ClassStateMachine_c)arg, load));
        sort(v_event);
        List<ObjectElement> result = new ArrayList<ObjectElement>();
        // States are appended before events, so the result is all states followed by all events.
        // The role labels v_state and v_event tell the two groups apart.
        for( int i = 0 ; i<v_state.length; i++ )
        {
             result.add(new ObjectElement("v_state", ObjectElement.RELATION_ROLE_ELEMENT,v_state[i], arg,false));
        }
        for( int i = 0 ; i<v_event.length; i++ )
        {
             result.add(new ObjectElement("v_event", ObjectElement.RELATION_ROLE_ELEMENT,v_event[i], arg,false));
        }
        return result.toArray(new ObjectElement[result.size()]);
    }

    @Override
    public boolean hasChildRelations(Object arg) {
        // States are checked first, and the method stops at the first non-empty group, so events
        // are navigated only when there are no states. It returns false only when both groups are
        // empty.
        StateMachineState_c [] v_state = StateMachineState_c.getManySM_STATEsOnR501(StateMachine_c.getManySM_SMsOnR517((ClassStateMachine_c)arg));
        if(v_state.length > 0){
            return true;
        }
        StateMachineEvent_c [] v_event = StateMachineEvent_c.getManySM_EVTsOnR502(StateMachine_c.getManySM_SMsOnR517((ClassStateMachine_c)arg));
        if(v_event.length > 0){
            return true;
        }
        return false;
    }

    @Override
    public Object[] getReferentialDetails(Class<?> referentialClass, Object arg) {

        Object[] details = new Object[4];
        return details;
    }

    @Override
    public ObjectElement[] getReferentials(Object arg) {

        List<ObjectElement> referentials = new ArrayList<ObjectElement>();
        return referentials.toArray(new ObjectElement[referentials.size()]);
    }

    @Override
    public ObjectElement[] getAttributes(Object arg) {
        ObjectElement[] elements = new ObjectElement[2];
        ObjectElement[] compAttrSet = new ObjectElement[0];
        return compAttrSet;
    }

    @Override
    public Image getImage(Object element) {
        // The per-element image from CorePlugin is preferred; the named gif is used only when that
        // lookup returns null.
        Image image = CorePlugin.getImageFor(element, false);
        if(image != null)
        {
            return image;
        }
        else
        {
            return CorePlugin.getImageFor("ClassStateChart.gif");
        }
    }

    @Override
    public String getNamingAttribute(Object element) {
        return "";
    }
    
    @Override
    public int getTreeDifferenceSlot(Object element) {
        // Slot 1 for states and slot 2 for events follow the group order of getChildRelations; any
        // other element gets 0.
        if(element instanceof StateMachineState_c) {
            return 1;
        }
        else if(element instanceof StateMachineEvent_c) {
            return 2;
        }
        return 0;
    }
}
