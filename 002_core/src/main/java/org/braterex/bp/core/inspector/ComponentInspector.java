/*
 * Supplies the inspector view of a component. Its parent is a package or, failing that, a
 * component, both reached through the component's packageable element. Its children are six groups
 * listed in a fixed order. Ports come straight from the component over R4010. Packages,
 * components, component references, interfaces and user data types are all found among the
 * packageable elements reached from the component over R8003, the same association getParent
 * follows in the other direction. hasChildRelations checks the same groups in the same order.
 * getAttributes reports seven values, the last read from the packageable element.
 * getTreeDifferenceSlot numbers the six child kinds by group order.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.ComponentReference_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.Interface_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.Port_c;
import org.braterex.bp.core.UserDataType_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * Works only on Component_c arguments; every method casts arg to that type before navigating.
 */
public class ComponentInspector extends BaseModelClassInspector {
    private String parentAssoc;


    public ComponentInspector(MetadataSortingManager aSortingManager) {
        super(aSortingManager);
    }

    @Override
    public Object getParent(Object arg) {
        // The package lookup runs first and wins when present. Only after it fails is the same
        // packageable element asked for a component over R8003, and null is returned when both
        // lookups fail.
        Package_c result1 = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001((Component_c)arg));
        if (result1 != null) { return result1; }
        Component_c result2 = Component_c.getOneC_COnR8003(PackageableElement_c.getOnePE_PEOnR8001((Component_c)arg));
        if (result2 != null) { return result2; }
        return null;
    }

    @Override
    public ObjectElement[] getChildRelations(Object arg) {
        // Each group is navigated with the inherited load flag and sorted on its own, so sorting
        // never mixes elements from different groups.
        Port_c [] v_port = Port_c.getManyC_POsOnR4010((Component_c)arg, load);
        sort(v_port);
        // The packageable elements are navigated again for each of the five groups that need them,
        // and each call filters them by its own subtype.
        Package_c [] v_packages = Package_c.getManyEP_PKGsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg, load));
        sort(v_packages);
        Component_c [] v_componentsComponent = Component_c.getManyC_CsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg, load));
        sort(v_componentsComponent);
        ComponentReference_c [] v_componentreferences = ComponentReference_c.getManyCL_ICsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg, load));
        sort(v_componentreferences);
        Interface_c [] v_interfaces = Interface_c.getManyC_IsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg, load));
        sort(v_interfaces);
        // User data types take one extra step, from packageable elements to data types and then to
        // the user data type subtype. A data type that is not a user data type contributes
        // nothing.
        UserDataType_c [] v_userdefineddatatype = UserDataType_c.getManyS_UDTsOnR17(DataType_c.getManyS_DTsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg, load)));
        sort(v_userdefineddatatype);
        // Groups are appended in the order ports, packages, components, component references,
        // interfaces, user data types. Each element carries its group's role label.
        List<ObjectElement> result = new ArrayList<ObjectElement>();
        for( int i = 0 ; i<v_port.length; i++ )
        {
             result.add(new ObjectElement("v_port", ObjectElement.RELATION_ROLE_ELEMENT,v_port[i], arg,false));
        }
        for( int i = 0 ; i<v_packages.length; i++ )
        {
             result.add(new ObjectElement("v_packages", ObjectElement.RELATION_ROLE_ELEMENT,v_packages[i], arg,false));
        }
        for( int i = 0 ; i<v_componentsComponent.length; i++ )
        {
             result.add(new ObjectElement("v_componentsComponent", ObjectElement.RELATION_ROLE_ELEMENT,v_componentsComponent[i], arg,false));
        }
        for( int i = 0 ; i<v_componentreferences.length; i++ )
        {
             result.add(new ObjectElement("v_componentreferences", ObjectElement.RELATION_ROLE_ELEMENT,v_componentreferences[i], arg,false));
        }
        for( int i = 0 ; i<v_interfaces.length; i++ )
        {
             result.add(new ObjectElement("v_interfaces", ObjectElement.RELATION_ROLE_ELEMENT,v_interfaces[i], arg,false));
        }
        for( int i = 0 ; i<v_userdefineddatatype.length; i++ )
        {
             result.add(new ObjectElement("v_userdefineddatatype", ObjectElement.RELATION_ROLE_ELEMENT,v_userdefineddatatype[i], arg,false));
        }
        return result.toArray(new ObjectElement[result.size()]);
    }

    @Override
    public boolean hasChildRelations(Object arg) {
        // The groups are checked in the same order as getChildRelations, using the navigation
        // overloads without load. The method stops at the first non-empty group and returns false
        // only when all six are empty.
        Port_c [] v_port = Port_c.getManyC_POsOnR4010((Component_c)arg);
        if(v_port.length > 0){
            return true;
        }
        Package_c [] v_packages = Package_c.getManyEP_PKGsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg));
        if(v_packages.length > 0){
            return true;
        }
        Component_c [] v_componentsComponent = Component_c.getManyC_CsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg));
        if(v_componentsComponent.length > 0){
            return true;
        }
        ComponentReference_c [] v_componentreferences = ComponentReference_c.getManyCL_ICsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg));
        if(v_componentreferences.length > 0){
            return true;
        }
        Interface_c [] v_interfaces = Interface_c.getManyC_IsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg));
        if(v_interfaces.length > 0){
            return true;
        }
        UserDataType_c [] v_userdefineddatatype = UserDataType_c.getManyS_UDTsOnR17(DataType_c.getManyS_DTsOnR8001(PackageableElement_c.getManyPE_PEsOnR8003((Component_c)arg)));
        if(v_userdefineddatatype.length > 0){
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
        // Slots 0 to 5 come straight from the component's getters, and slot 6 comes from its
        // packageable element below.
        ObjectElement[] attrSet = new ObjectElement[12];
        {
            attrSet[0] = new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT, ((Component_c)arg).getName(), arg, "getName", true);
        }
        {
            attrSet[1] = new ObjectElement("Descrip", ObjectElement.ATTRIBUTE_ELEMENT, ((Component_c)arg).getDescrip(), arg, "getDescrip", true);
        }
        {
            attrSet[2] = new ObjectElement("Mult", ObjectElement.ATTRIBUTE_ELEMENT, ((Component_c)arg).getMult(), arg, "getMult", true);
        }
        {
            attrSet[3] = new ObjectElement("isRealized", ObjectElement.ATTRIBUTE_ELEMENT, ((Component_c)arg).getIsrealized(), arg, "getIsrealized", true);
        }
        {
            attrSet[4] = new ObjectElement("Realized_Class_Path", ObjectElement.ATTRIBUTE_ELEMENT, ((Component_c)arg).getRealized_class_path(), arg, "getRealized_class_path", true);
        }
        {
            attrSet[5] = new ObjectElement("Key_Lett", ObjectElement.ATTRIBUTE_ELEMENT, ((Component_c)arg).getKey_lett(), arg, "getKey_lett", true);
        }
        {
            // Visibility is read from the packageable element, so that element is set as the
            // attribute's owner instead of the component. If the component has no packageable
            // element, slot 6 stays null and the returned array ends with a null entry.
            PackageableElement_c VisibilityOwner = PackageableElement_c.getOnePE_PEOnR8001((Component_c)arg);
            if(VisibilityOwner != null){
                attrSet[6] = new ObjectElement("Visibility", ObjectElement.ATTRIBUTE_ELEMENT, VisibilityOwner.getVisibility(), arg,  "getVisibility", true);
                attrSet[6].setAttributeOwner(VisibilityOwner);
            }
        }
        // Exactly slots 0 to 6 are copied, so the returned array has seven entries in display
        // order.
        ObjectElement[] compAttrSet = new ObjectElement[7];
        for(int i = 0; i < 7; i++){
            compAttrSet[i] = attrSet[i];
        }
        return compAttrSet;
    }

    @Override
    public Image getImage(Object element) {
        Image image = CorePlugin.getImageFor(element, false);
        if (image != null) {
            return image;
        } else {
            // The per-element image from CorePlugin is preferred; Component.gif is the fallback
            // when that lookup returns null.
            return CorePlugin.getImageFor("Component.gif");
        }
    }

    @Override
    public String getNamingAttribute(Object element) {
        // Components are named by the attribute labelled Name, the label given to slot 0 in
        // getAttributes.
        return "Name";
    }
    
    @Override
    public int getTreeDifferenceSlot(Object element) {
        // Slots 1 to 6 match the group order of getChildRelations, and every other element gets 0.
        if(element instanceof Port_c) {
            return 1;
        }
        else if(element instanceof Package_c) {
            return 2;
        }
        else if(element instanceof Component_c) {
            return 3;
        }
        else if(element instanceof ComponentReference_c) {
            return 4;
        }
        else if(element instanceof Interface_c) {
            return 5;
        }
        else if(element instanceof UserDataType_c) {
            return 6;
        }
        return 0;
    }
}
