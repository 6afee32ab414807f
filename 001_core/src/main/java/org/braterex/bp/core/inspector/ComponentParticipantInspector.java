/*
 * Presents a participant that stands for a component in an interaction as a browser tree node.
 * Nearly all navigation goes through its interaction participant supertype over R930. getParent
 * looks for an owning sequence, communication or package, and getChildRelations gathers lifespans
 * and the synchronous, asynchronous and return messages linked to it. Its one referential, the
 * formal component over R955, is reported by both getReferentials and getReferentialDetails, and
 * getTreeDifferenceSlot gives it slot 5 after the four child kinds. Attributes cover the informal
 * name, the description and a derived isFormal flag.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.Communication_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.ParticipantInCommunication_c;
import org.braterex.bp.core.ReturnMessage_c;
import org.braterex.bp.core.Sequence_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class ComponentParticipantInspector extends BaseModelClassInspector {
	private String parentAssoc;

	public ComponentParticipantInspector(MetadataSortingManager sortingManager) {
		super(sortingManager);
	}

	/**
	 * Returns the parent instance for the instance valued attribute function
	 * navigation code
	 **/
	@Override
	public Object getParent(Object arg) {
		// Returns the first container found. It checks a sequence (R930 then R929), then a
		// communication through the participant-in-communication link (R1126), then a package
		// through the packageable element (R8001 then R8000), and returns null when none applies.
		// Each path starts again from the supertype lookup.
		Sequence_c result;
		result = Sequence_c
				.getOneSQ_SOnR929(InteractionParticipant_c
						.getOneSQ_POnR930((ComponentParticipant_c) arg));
		if (result != null) {
			return result;
		}
		Communication_c result1;
		result1 = Communication_c
				.getOneCOMM_COMMOnR1126(ParticipantInCommunication_c
						.getOneCOMM_PICOnR1126(InteractionParticipant_c
								.getOneSQ_POnR930((ComponentParticipant_c) arg)));
		if (result1 != null) {
			return result1;
		}
		org.braterex.bp.core.Package_c result2;
		result2 = org.braterex.bp.core.Package_c
				.getOneEP_PKGOnR8000(PackageableElement_c
						.getOnePE_PEOnR8001(InteractionParticipant_c
								.getOneSQ_POnR930((ComponentParticipant_c) arg)));
		if (result2 != null) {
			return result2;
		}
		return null;
	}

	/**
	 * Returns the child relationships for this object
	 * 
	 */
	@Override
	public ObjectElement[] getChildRelations(Object arg) {
		int resultSize = 0;

		// get all v_lifespans relationships
		Lifespan_c[] v_lifespans = Lifespan_c
				.getManySQ_LSsOnR940(InteractionParticipant_c
						.getManySQ_PsOnR930((ComponentParticipant_c) arg, load));
		sort(v_lifespans);

		// get all v_synchronousmessages relationships
		SynchronousMessage_c[] v_synchronousmessages = SynchronousMessage_c
				.getManyMSG_SMsOnR1018(Message_c
						.getManyMSG_MsOnR1007(InteractionParticipant_c
								.getManySQ_PsOnR930(
										(ComponentParticipant_c) arg, load)));
		sort(v_synchronousmessages);

		// get all v_asynchronousmessages relationships
		AsynchronousMessage_c[] v_asynchronousmessages = AsynchronousMessage_c
				.getManyMSG_AMsOnR1018(Message_c
						.getManyMSG_MsOnR1007(InteractionParticipant_c
								.getManySQ_PsOnR930(
										(ComponentParticipant_c) arg, load)));
		sort(v_asynchronousmessages);

		// get all v_returnmessages relationships
		ReturnMessage_c[] v_returnmessages = ReturnMessage_c
				.getManyMSG_RsOnR1018(Message_c
						.getManyMSG_MsOnR1007(InteractionParticipant_c
								.getManySQ_PsOnR930(
										(ComponentParticipant_c) arg, load)));
		sort(v_returnmessages);

		// add all child relations to the result
		List<ObjectElement> result = new ArrayList<ObjectElement>();
		for (int i = 0; i < v_lifespans.length; i++)
			result.add(new ObjectElement("v_lifespans",
					ObjectElement.RELATION_ROLE_ELEMENT, v_lifespans[i], arg, false));

		for (int i = 0; i < v_synchronousmessages.length; i++)
			result.add(new ObjectElement("v_synchronousmessages",
					ObjectElement.RELATION_ROLE_ELEMENT, v_synchronousmessages[i], arg,
					false));

		for (int i = 0; i < v_asynchronousmessages.length; i++)
			result.add(new ObjectElement("v_asynchronousmessages",
					ObjectElement.RELATION_ROLE_ELEMENT, v_asynchronousmessages[i], arg,
					false));

		for (int i = 0; i < v_returnmessages.length; i++)
			result.add(new ObjectElement("v_returnmessages",
					ObjectElement.RELATION_ROLE_ELEMENT, v_returnmessages[i], arg,
					false));

		return result.toArray(new ObjectElement[result.size()]);
	}

	@Override
	public boolean hasChildRelations(Object arg) {
		// Runs the same checks as getChildRelations without the load argument, returning true at
		// the first kind that has any element.
		Lifespan_c[] v_lifespans = Lifespan_c
				.getManySQ_LSsOnR940(InteractionParticipant_c
						.getManySQ_PsOnR930((ComponentParticipant_c) arg));
		if (v_lifespans.length > 0) {
			return true;
		}
		SynchronousMessage_c[] v_synchronousmessages = SynchronousMessage_c
				.getManyMSG_SMsOnR1018(Message_c
						.getManyMSG_MsOnR1007(InteractionParticipant_c
								.getManySQ_PsOnR930(
										(ComponentParticipant_c) arg)));
		if (v_synchronousmessages.length > 0) {
			return true;
		}
		AsynchronousMessage_c[] v_asynchronousmessages = AsynchronousMessage_c
				.getManyMSG_AMsOnR1018(Message_c
						.getManyMSG_MsOnR1007(InteractionParticipant_c
								.getManySQ_PsOnR930(
										(ComponentParticipant_c) arg)));
		if (v_asynchronousmessages.length > 0) {
			return true;
		}
		ReturnMessage_c[] v_returnmessages = ReturnMessage_c
				.getManyMSG_RsOnR1018(Message_c
						.getManyMSG_MsOnR1007(InteractionParticipant_c
								.getManySQ_PsOnR930(
										(ComponentParticipant_c) arg)));
		if (v_returnmessages.length > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Object[] getReferentialDetails(Class<?> referentialClass, Object arg) {
		// Only a request for Component_c fills the array. Slot 0 holds the formal component from
		// R955, which may be null, slot 1 the participant itself, slot 2 the relationship number
		// as text, and slot 3 an empty string. Any other class gets four nulls.
		Object[] details = new Object[4];

		if (details[0] == null && referentialClass == Component_c.class) {
			details[0] = Component_c
					.getOneC_COnR955((ComponentParticipant_c) arg);
			details[1] = arg;
			details[2] = "955";
			details[3] = "";
		}

		return details;
	}

	@Override
	public ObjectElement[] getReferentials(Object arg) {

		List<ObjectElement> referentials = new ArrayList<ObjectElement>();

		// get referential_Formal_Component
		Object referential = Component_c
				.getOneC_COnR955((ComponentParticipant_c) arg);
		referentials.add(new ObjectElement("referential_Formal_Component",
				ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, referential, arg, false));

		// return the referentials
		return referentials.toArray(new ObjectElement[referentials.size()]);
	}

	@Override
	public ObjectElement[] getAttributes(Object arg) {

		// Three of the six slots are filled and copied out in order: the informal component name,
		// the description and isFormal.
		ObjectElement[] attrSet = new ObjectElement[6];
		attrSet[0] = new ObjectElement("InformalComponentName",
				ObjectElement.ATTRIBUTE_ELEMENT,
				((ComponentParticipant_c) arg).getInformalcomponentname(), arg,
				"getInformalcomponentname", true);
		attrSet[1] = new ObjectElement("Descrip",
				ObjectElement.ATTRIBUTE_ELEMENT,
				((ComponentParticipant_c) arg).getDescrip(), arg, "getDescrip",
				true);
		// The primitive flag is boxed so it fits the element's Object value, and setDerived then
		// marks this attribute as derived.
		attrSet[2] = new ObjectElement("isFormal",
				ObjectElement.ATTRIBUTE_ELEMENT,
				Boolean.valueOf(((ComponentParticipant_c) arg).getIsformal()), arg,
				"getIsformal", true);
		attrSet[2].setDerived();
		ObjectElement[] compAttrSet = new ObjectElement[3];
		for (int i = 0; i < 3; i++) {
			compAttrSet[i] = attrSet[i];
		}
		return compAttrSet;
	}

	@Override
	public Image getImage(Object element) {
		// Falls back to the component icon when no image is registered for this element.
		Image image = CorePlugin.getImageFor(element, false);
		if (image != null) {
			return image;
		}
		return CorePlugin.getImageFor("Component.gif");
	}

	@Override
	public int getTreeDifferenceSlot(Object element) {
		// Child kinds take slots 1 to 4 in the order getChildRelations appends them; the formal
		// component referential gets 5, and any other type gets 0.
		if (element instanceof Lifespan_c)
			return 1;
		if (element instanceof SynchronousMessage_c)
			return 2;
		if (element instanceof AsynchronousMessage_c)
			return 3;
		if (element instanceof ReturnMessage_c)
			return 4;
		if (element instanceof Component_c)
			return 5;
		return 0;
	}
}
