/*
 * Exposes a synchronous message to a model browsing tree. getParent walks from the message's
 * Message_c supertype to whichever participant, communication or package holds it, and
 * getChildRelations gathers and sorts its argument lists. getReferentials and
 * getReferentialDetails report which formal or informal target the message is bound to, and
 * getAttributes lists seven of its attribute values. getImage picks an icon with a fixed fallback,
 * and getTreeDifferenceSlot gives each child or referential kind a slot number that follows the
 * order those lists are built in. getParent and the child, referential and attribute methods cast
 * their argument to SynchronousMessage_c, so any other type fails with a ClassCastException.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.BridgeMessage_c;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.ClassParticipant_c;
import org.braterex.bp.core.Communication_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.FunctionMessage_c;
import org.braterex.bp.core.FunctionPackageParticipant_c;
import org.braterex.bp.core.InformalArgument_c;
import org.braterex.bp.core.InformalSynchronousMessage_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.InterfaceOperationMessage_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.core.MessageInCommunication_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.OperationMessage_c;
import org.braterex.bp.core.PackageParticipant_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class SynchronousMessageInspector extends BaseModelClassInspector {

	private String parentAssoc;

	public SynchronousMessageInspector(MetadataSortingManager sortingManager) {
		super(sortingManager);
	}

	@Override
	public Object getParent(Object object) {
		// Each probe goes from the message's Message_c supertype to its interaction participant
		// and then tries one participant subtype. The first non-null answer wins, so the order of
		// these checks decides the parent when more than one link exists.
		ClassInstanceParticipant_c cip = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (cip != null) {
			return cip;
		}
		ExternalEntityParticipant_c eep = ExternalEntityParticipant_c.getOneSQ_EEPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (eep != null) {
			return eep;
		}
		FunctionPackageParticipant_c fpp = FunctionPackageParticipant_c
				.getOneSQ_FPPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (fpp != null) {
			return fpp;
		}
		PackageParticipant_c pp = PackageParticipant_c.getOneSQ_PPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (pp != null) {
			return pp;
		}
		ClassParticipant_c cp = ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (cp != null) {
			return cp;
		}
		Lifespan_c ls = Lifespan_c.getOneSQ_LSOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (ls != null) {
			return ls;
		}
		ComponentParticipant_c cop = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (cop != null) {
			return cop;
		}
		// Reached only when no participant subtype matched: the message is then looked for in a
		// communication, and after that directly in a package through its packageable element.
		Communication_c comm = Communication_c.getOneCOMM_COMMOnR1135(MessageInCommunication_c
				.getOneCOMM_MICOnR1135(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (comm != null) {
			return comm;
		}
		Package_c pkg = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(Message_c.getOneMSG_MOnR1018((SynchronousMessage_c) object)));
		if (pkg != null) {
			return pkg;
		}
		// Null means the message is attached to none of the holders tried above.
		return null;
	}

	@Override
	public ObjectElement[] getChildRelations(Object object) {
		int resultSize = 0;

		// non-preferred unnavigated correlated relations MSG_AsOnR1013
		// MSG_IAsOnR1013
		MessageArgument_c[] v_informalmessagearguments = MessageArgument_c.getManyMSG_AsOnR1013(InformalArgument_c.getManyMSG_IAsOnR1013(MessageArgument_c
				.getManyMSG_AsOnR1000(Message_c.getManyMSG_MsOnR1018((SynchronousMessage_c) object, load))));
		sort(v_informalmessagearguments);

		// non-preferred navigated composite relations MSG_AsOnR1001
		MessageArgument_c[] v_messagearguments = MessageArgument_c.getManyMSG_AsOnR1001(Message_c.getManyMSG_MsOnR1018((SynchronousMessage_c) object, load));
		sort(v_messagearguments);

		// Each list was sorted on its own, so sorting orders arguments within a group but never
		// mixes the groups. Informal arguments always come before the formal ones.
		List<ObjectElement> result = new ArrayList<ObjectElement>();

		for (int i = 0; i < v_informalmessagearguments.length; i++) {
			result.add(new ObjectElement("v_informalmessagearguments", ObjectElement.RELATION_ROLE_ELEMENT, v_informalmessagearguments[i], object, false));
		}
		for (int i = 0; i < v_messagearguments.length; i++) {
			result.add(new ObjectElement("v_messagearguments", ObjectElement.RELATION_ROLE_ELEMENT, v_messagearguments[i], object, false));
		}
		return result.toArray(new ObjectElement[result.size()]);
	}

	@Override
	public boolean hasChildRelations(Object object) {
		// Makes the same two navigations as getChildRelations, but calls the overloads without the
		// load argument and does no sorting. It returns true as soon as either list is non-empty,
		// and false only after both come back empty.
		MessageArgument_c[] v_informalmessagearguments = MessageArgument_c.getManyMSG_AsOnR1013(InformalArgument_c.getManyMSG_IAsOnR1013(MessageArgument_c
				.getManyMSG_AsOnR1000(Message_c.getManyMSG_MsOnR1018((SynchronousMessage_c) object))));
		if (v_informalmessagearguments.length > 0) {
			return true;
		}
		MessageArgument_c[] v_messagearguments = MessageArgument_c.getManyMSG_AsOnR1001(Message_c.getManyMSG_MsOnR1018((SynchronousMessage_c) object));
		if (v_messagearguments.length > 0) {
			return true;
		}

		return false;
	}

	@Override
	public Object[] getReferentialDetails(Class<?> referentialClass, Object object) {
		// Slots are [0] the referenced element, [1] the message itself, [2] the relation number as
		// text and [3] an empty string. A class that matches no branch leaves all four slots null.
		Object[] details = new Object[4];

		// The class is compared by identity, so only the branch for the exact requested class can
		// fill the array. For example, BridgeMessage_c.class on a message bound to a bridge yields
		// {bridge, message, "1020", ""}, while on a message with no bridge it yields {null,
		// message, "1020", ""}.
		if (details[0] == null && referentialClass == InformalSynchronousMessage_c.class) {
			details[0] = InformalSynchronousMessage_c.getOneMSG_ISMOnR1020((SynchronousMessage_c) object);
			details[1] = object;
			details[2] = "1020";
			details[3] = "";
		}
		if (details[0] == null && referentialClass == BridgeMessage_c.class) {
			details[0] = BridgeMessage_c.getOneMSG_BOnR1020((SynchronousMessage_c) object);
			details[1] = object;
			details[2] = "1020";
			details[3] = "";
		}
		if (details[0] == null && referentialClass == OperationMessage_c.class) {
			details[0] = OperationMessage_c.getOneMSG_OOnR1020((SynchronousMessage_c) object);
			details[1] = object;
			details[2] = "1020";
			details[3] = "";
		}
		if (details[0] == null && referentialClass == FunctionMessage_c.class) {
			details[0] = FunctionMessage_c.getOneMSG_FOnR1020((SynchronousMessage_c) object);
			details[1] = object;
			details[2] = "1020";
			details[3] = "";
		}
		if (details[0] == null && referentialClass == InterfaceOperationMessage_c.class) {
			details[0] = InterfaceOperationMessage_c.getOneMSG_IOPOnR1020((SynchronousMessage_c) object);
			details[1] = object;
			details[2] = "1020";
			details[3] = "";
		}

		return details;
	}

	@Override
	public ObjectElement[] getReferentials(Object object) {
		// preferred referential relations MSG_ISMOnR1020 MSG_BOnR1020
		// MSG_OOnR1020 MSG_FOnR1020 MSG_IOPOnR1020
		List<ObjectElement> referentials = new ArrayList<ObjectElement>();

		// Each target kind adds at most one entry, and only when that link exists. The order is
		// informal, bridge, operation, function, interface operation, so a message bound to
		// nothing yields an empty array.
		Object referential;

		referential = InformalSynchronousMessage_c.getOneMSG_ISMOnR1020((SynchronousMessage_c) object);
		if (referential != null) {
			referentials.add(new ObjectElement("referential_Informal_Message", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, object, false));
		}
		referential = BridgeMessage_c.getOneMSG_BOnR1020((SynchronousMessage_c) object);
		if (referential != null) {
			referentials.add(new ObjectElement("referential_Formal_Bridge_Operation", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, object, false));
		}
		referential = OperationMessage_c.getOneMSG_OOnR1020((SynchronousMessage_c) object);
		if (referential != null) {
			referentials.add(new ObjectElement("referential_Formal_Operation", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, object, false));
		}
		referential = FunctionMessage_c.getOneMSG_FOnR1020((SynchronousMessage_c) object);
		if (referential != null) {
			referentials.add(new ObjectElement("referential_Formal_Function", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, object, false));
		}
		referential = InterfaceOperationMessage_c.getOneMSG_IOPOnR1020((SynchronousMessage_c) object);
		if (referential != null) {
			referentials.add(new ObjectElement("referential_Formal_Interface_Operation", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, object, false));
		}
		return referentials.toArray(new ObjectElement[referentials.size()]);
	}

	@Override
	public ObjectElement[] getAttributes(Object object) {

		// Only the first seven slots are filled, and only those seven are copied into the returned
		// array.
		ObjectElement[] attrSet = new ObjectElement[9];

		attrSet[0] = new ObjectElement("InformalName", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getInformalname(), object,
				"getInformalname", true);
		attrSet[1] = new ObjectElement("Descrip", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getDescrip(), object, "getDescrip", true);
		attrSet[2] = new ObjectElement("GuardCondition", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getGuardcondition(), object,
				"getGuardcondition", true);
		attrSet[3] = new ObjectElement("ResultTarget", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getResulttarget(), object,
				"getResulttarget", true);
		attrSet[4] = new ObjectElement("ReturnValue", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getReturnvalue(), object, "getReturnvalue", true);
		attrSet[5] = new ObjectElement("isFormal", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getIsformal(), object, "getIsformal", true);
		// isFormal is the only one of the seven attributes flagged as derived.
		attrSet[5].setDerived();
		attrSet[6] = new ObjectElement("SequenceNumb", ObjectElement.ATTRIBUTE_ELEMENT, ((SynchronousMessage_c) object).getSequencenumb(), object,
				"getSequencenumb", true);

		ObjectElement[] compAttrSet = new ObjectElement[7];

		for (int i = 0; i < compAttrSet.length; i++) {
			compAttrSet[i] = attrSet[i];
		}

		return compAttrSet;
	}

	@Override
	public Image getImage(Object element) {
		// An image found for the specific element takes precedence; the named gif is used only
		// when that lookup returns null.
		Image image = CorePlugin.getImageFor(element, false);
		if (image != null) {
			return image;
		}
		return CorePlugin.getImageFor("SynchronousMessage.gif");
	}

	@Override
	public int getTreeDifferenceSlot(Object element) {
		// Argument children map to 1. The five referenced message kinds map to 3 through 7, in the
		// order getReferentials lists them. Any other object maps to 0.
		if (element instanceof MessageArgument_c) {
			return 1;
		}
		if (element instanceof MessageArgument_c) {
			return 2;
		}
		if (element instanceof InformalSynchronousMessage_c) {
			return 3;
		}
		if (element instanceof BridgeMessage_c) {
			return 4;
		}
		if (element instanceof OperationMessage_c) {
			return 5;
		}
		if (element instanceof FunctionMessage_c) {
			return 6;
		}
		if (element instanceof InterfaceOperationMessage_c) {
			return 7;
		}
		return 0;
	}

}
