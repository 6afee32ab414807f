/*
 * Supplies the inspector view of a communication link, which has no children and a parent package.
 * Both ends of a link are reached the same way: getOneSQ_POnR1133 gives the participant labelled
 * as the start and getOneSQ_POnR1134 the one labelled as the end. One of six getOne...OnR930 calls
 * then picks out that participant's concrete subtype. getReferentials lists every subtype found at
 * either end, getReferentialDetails looks up one requested subtype, and getTreeDifferenceSlot
 * numbers the six subtypes in the order both methods try them. getAttributes reports seven values
 * read directly from the link.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.ActorParticipant_c;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.ClassParticipant_c;
import org.braterex.bp.core.CommunicationLink_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.PackageParticipant_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * Works only on CommunicationLink_c arguments; every method casts arg to that type before
 * navigating.
 */
public class CommunicationLinkInspector extends BaseModelClassInspector {
    private String parentAssoc;


    public CommunicationLinkInspector(MetadataSortingManager aSortingManager) {
        super(aSortingManager);
    }

    @Override
    public Object getParent(Object arg) {
        // The parent comes only from the participant reached over R1133, through its packageable
        // element to a package. The end participant is never consulted here.
        Package_c result1 = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)));
        if (result1 != null) { return result1; }
        return null;
    }

    @Override
    public ObjectElement[] getChildRelations(Object arg) {
        // A link has no child rows, so an empty array is returned, and hasChildRelations agrees by
        // always returning false.
        List<ObjectElement> result = new ArrayList<ObjectElement>();
        return result.toArray(new ObjectElement[result.size()]);
    }

    @Override
    public boolean hasChildRelations(Object arg) {
        return false;
    }

    @Override
    public Object[] getReferentialDetails(Class<?> referentialClass, Object arg) {

        // Each pair of checks below handles one participant subtype. The first check of a pair
        // tries the start participant; the second runs only if that found nothing and tries the
        // end participant. Because every check also requires details[0] to be null, the first
        // non-null result wins and every later check is skipped.
        Object [] details = new Object[4];
        if(details[0] == null && referentialClass==ClassInstanceParticipant_c.class) {
            details[0] =ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)); 
            // When a check's class test matches, details[1] to details[3] are set to arg, "930"
            // and "" even if the navigation returned null. A caller must therefore test
            // details[0], not details[1], to learn whether a participant was found.
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        // Example: suppose the request is for ClassInstanceParticipant_c, the start is a
        // ClassParticipant_c and the end is a ClassInstanceParticipant_c. The previous check
        // leaves details[0] null, this check fills it from the end participant, and all later
        // checks fail their class test.
        if(details[0] == null && referentialClass == ClassInstanceParticipant_c.class) {
            details[0] = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass==ClassParticipant_c.class) {
            details[0] =ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass == ClassParticipant_c.class) {
            details[0] = ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass==ExternalEntityParticipant_c.class) {
            details[0] =ExternalEntityParticipant_c.getOneSQ_EEPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass == ExternalEntityParticipant_c.class) {
            details[0] = ExternalEntityParticipant_c.getOneSQ_EEPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass==ActorParticipant_c.class) {
            details[0] =ActorParticipant_c.getOneSQ_APOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass == ActorParticipant_c.class) {
            details[0] = ActorParticipant_c.getOneSQ_APOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass==ComponentParticipant_c.class) {
            details[0] =ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass == ComponentParticipant_c.class) {
            details[0] = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass==PackageParticipant_c.class) {
            details[0] =PackageParticipant_c.getOneSQ_PPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        if(details[0] == null && referentialClass == PackageParticipant_c.class) {
            details[0] = PackageParticipant_c.getOneSQ_PPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg)); 
            details[1] = arg;
            details[2] = "930";
            details[3] = "";
        }
        // For a class outside the six participant subtypes no check matches, and all four slots
        // are returned as null.
        return details;
    }

    @Override
    public ObjectElement[] getReferentials(Object arg) {

        List<ObjectElement> referentials = new ArrayList<ObjectElement>();
        // One variable is reused for all twelve lookups, and each non-null result adds one
        // element. The list is ordered by subtype in the same sequence as getReferentialDetails,
        // with start before end within each subtype, and may be empty.
        Object referential = null;
        referential = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg));
        if (referential !=null ) {
            // Lookups through R1133 are always labelled referential_Link_Start and lookups through
            // R1134 referential_Link_End, whichever subtype is found.
            referentials.add(new ObjectElement("referential_Link_Start", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_End", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_Start", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_End", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ExternalEntityParticipant_c.getOneSQ_EEPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_Start", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ExternalEntityParticipant_c.getOneSQ_EEPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_End", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ActorParticipant_c.getOneSQ_APOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_Start", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ActorParticipant_c.getOneSQ_APOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_End", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_Start", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_End", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = PackageParticipant_c.getOneSQ_PPOnR930(InteractionParticipant_c.getOneSQ_POnR1133((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_Start", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        referential = PackageParticipant_c.getOneSQ_PPOnR930(InteractionParticipant_c.getOneSQ_POnR1134((CommunicationLink_c)arg));
        if (referential !=null ) {
            referentials.add(new ObjectElement("referential_Link_End", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg,false));
        }
        return referentials.toArray(new ObjectElement[referentials.size()]);
    }

    @Override
    public ObjectElement[] getAttributes(Object arg) {
        // Only slots 0 to 6 are filled below, and the returned array is a seven-element copy of
        // exactly those slots in this order.
        ObjectElement[] attrSet = new ObjectElement[11];
        {
            attrSet[0] = new ObjectElement("Numb", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getNumb(), arg, "getNumb", true);
        }
        {
            attrSet[1] = new ObjectElement("Descrip", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getDescrip(), arg, "getDescrip", true);
        }
        {
            attrSet[2] = new ObjectElement("StartText", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getStarttext(), arg, "getStarttext", true);
        }
        {
            attrSet[3] = new ObjectElement("EndText", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getEndtext(), arg, "getEndtext", true);
        }
        {
            attrSet[4] = new ObjectElement("isFormal", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getIsformal(), arg, "getIsformal", true);
            // isFormal is the only attribute here marked as derived, flagged on its element right
            // after construction.
            attrSet[4].setDerived();
        }
        {
            attrSet[5] = new ObjectElement("StartVisibility", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getStartvisibility(), arg, "getStartvisibility", true);
        }
        {
            attrSet[6] = new ObjectElement("EndVisibility", ObjectElement.ATTRIBUTE_ELEMENT, ((CommunicationLink_c)arg).getEndvisibility(), arg, "getEndvisibility", true);
        }
        // The copy keeps the display order Numb, Descrip, StartText, EndText, isFormal,
        // StartVisibility, EndVisibility.
        ObjectElement[] compAttrSet = new ObjectElement[7];
        for(int i = 0; i < 7; i++){
            compAttrSet[i] = attrSet[i];
        }
        return compAttrSet;
    }

    @Override
    public Image getImage(Object element) {
        // The per-element image from CorePlugin is preferred; Association.gif is the fallback when
        // that lookup returns null.
        Image image = CorePlugin.getImageFor(element, false);
        if (image != null) {
            return image;
        } else {
            return CorePlugin.getImageFor("Association.gif");
        }
    }

    @Override
    public String getNamingAttribute(Object element) {
        // A link offers no naming attribute label, so the empty string is returned for every
        // element.
        return "";
    }
    
    @Override
    public int getTreeDifferenceSlot(Object element) {
        // Slots 1 to 6 follow the subtype order used by getReferentials and getReferentialDetails;
        // an element of any other type gets 0.
        if(element instanceof ClassInstanceParticipant_c) {
            return 1;
        }
        else if(element instanceof ClassParticipant_c) {
            return 2;
        }
        else if(element instanceof ExternalEntityParticipant_c) {
            return 3;
        }
        else if(element instanceof ActorParticipant_c) {
            return 4;
        }
        else if(element instanceof ComponentParticipant_c) {
            return 5;
        }
        else if(element instanceof PackageParticipant_c) {
            return 6;
        }
        return 0;
    }
}
