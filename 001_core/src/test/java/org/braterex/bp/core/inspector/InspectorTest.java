/*
 * Tests the inspectors that report parents, child relations, referentials and attributes for model
 * elements. Each inspector handles one element kind and is built with the same default metadata
 * sorter. It finds the parent by following the element's links and returns children and
 * referentials as ObjectElements, whose values and names the tests compare. It lists attributes in
 * a fixed order and answers referential details and tree slots. Further tests cover ObjectElement
 * equality and which pairs of kinds PropertyDependsOn accepts.
 */
package org.braterex.bp.core.inspector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import org.braterex.bp.core.ActivityNode_c;
import org.braterex.bp.core.Activity_c;
import org.braterex.bp.core.ActorParticipant_c;
import org.braterex.bp.core.ComponentReference_c;
import org.braterex.bp.core.DataTypePackage_c;
import org.braterex.bp.core.InterfacePackage_c;
import org.braterex.bp.core.ObjectNode_c;
import org.braterex.bp.core.ParticipantInCommunication_c;
import org.braterex.bp.core.SystemDatatypePackage_c;
import org.braterex.bp.core.UseCaseDiagram_c;
import org.braterex.bp.core.ClassStateMachine_c;
import org.braterex.bp.core.CommunicationLink_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.Deferral_c;
import org.braterex.bp.core.InstanceStateMachine_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Interface_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.NonLocalEvent_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.OperationParameter_c;
import org.braterex.bp.core.Operation_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PolymorphicEvent_c;
import org.braterex.bp.core.Port_c;
import org.braterex.bp.core.ReturnMessage_c;
import org.braterex.bp.core.SemEvent_c;
import org.braterex.bp.core.StateMachineEvent_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.StateMachine_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.core.UserDataType_c;
import org.braterex.bp.core.ComponentPackageInPackage_c;
import org.braterex.bp.core.ComponentPackage_c;
import org.braterex.bp.core.Domain_c;
import org.braterex.bp.core.InformalArgument_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.core.MessageInCommunication_c;
import org.braterex.bp.core.Communication_c;
import org.braterex.bp.core.Sequence_c;
import org.braterex.bp.core.SpecificationPackage_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.LinkParticipation_c;
import org.braterex.bp.core.PortReference_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;
import org.junit.jupiter.api.Test;

class InspectorTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();
	private final MetadataSortingManager sorter = MetadataSortingManager.createDefault();

	/**
	 * Keeps null slots as null, so a test can assert an attribute or referential that is absent.
	 */
	private static Object[] values(ObjectElement[] elements) {
		return Arrays.stream(elements).map(e -> e == null ? null : e.getValue()).toArray();
	}

	/**
	 * Unlike values, this needs every slot to be non-null, so it is only used on arrays without
	 * gaps.
	 */
	private static Object[] names(ObjectElement[] elements) {
		return Arrays.stream(elements).map(ObjectElement::getName).toArray();
	}

	/**
	 * Wraps a child in a packageable element owned by the component across R8003. This is how the
	 * nested components, the interface and the data type are placed under pump.
	 */
	private PackageableElement_c packaged(Component_c owner) {
		PackageableElement_c pe = new PackageableElement_c(root);
		pe.relateAcrossR8003To(owner);
		return pe;
	}

	@Test
	void inspectsAComponentAndAnOperationWithTheirParentsChildrenReferentialsAndAttributes() {
		Package_c pkg = new Package_c(root);
		Component_c pump = new Component_c(root);
		pump.setName("Pump");
		pump.setMult(1);
		// Pump sits in pkg through its own packageable element, which also carries its visibility
		// of 2.
		PackageableElement_c pumpPe = new PackageableElement_c(root);
		pump.relateAcrossR8001To(pumpPe);
		pumpPe.relateAcrossR8000To(pkg);
		pumpPe.setVisibility(2);
		// The ports are made as 'outlet' then 'Inlet', so the child order below shows that ports
		// are sorted by name.
		Port_c outlet = new Port_c(root, UUID.randomUUID(), "outlet");
		Port_c inlet = new Port_c(root, UUID.randomUUID(), "Inlet");
		outlet.relateAcrossR4010To(pump);
		inlet.relateAcrossR4010To(pump);
		Component_c valve = new Component_c(root);
		valve.setName("valve");
		valve.relateAcrossR8001To(packaged(pump));
		Component_c motor = new Component_c(root);
		motor.setName("Motor");
		motor.relateAcrossR8001To(packaged(pump));
		Interface_c iface = new Interface_c(root);
		iface.relateAcrossR8001To(packaged(pump));
		DataType_c dt = new DataType_c(root);
		dt.relateAcrossR8001To(packaged(pump));
		UserDataType_c udt = new UserDataType_c(root);
		// The user data type over dt is what shows up among pump's children, not dt itself.
		udt.relateAcrossR17To(dt);

		ComponentInspector components = new ComponentInspector(sorter);
		assertSame(pkg, components.getParent(pump));
		assertSame(pump, components.getParent(valve));
		assertTrue(components.hasChildRelations(pump));
		ObjectElement[] children = components.getChildRelations(pump);
		// Children are grouped by relation in a fixed order: ports, components, interfaces, then
		// user data types. Within a group they are sorted by name, so Inlet comes before outlet
		// and Motor before valve, although valve was made first.
		assertArrayEquals(new Object[] { inlet, outlet, motor, valve, iface, udt }, values(children));
		assertArrayEquals(new Object[] { "v_port", "v_port", "v_componentsComponent", "v_componentsComponent", "v_interfaces",
				"v_userdefineddatatype" }, names(children));
		assertEquals(ObjectElement.RELATION_ROLE_ELEMENT, children[0].getType());
		assertSame(pump, children[0].getParent());
		assertEquals(0, components.getReferentials(pump).length);
		ObjectElement[] attributes = components.getAttributes(pump);
		// Seven attributes: pump's own values first, then visibility last, which is read from the
		// packageable element and reports that element as its owner.
		assertArrayEquals(new Object[] { "Pump", "", 1, false, "", "", 2 }, values(attributes));
		assertSame(pumpPe, attributes[6].getAttributeOwner());
		assertEquals("Name", components.getNamingAttribute(pump));
		// Slots count from 1 in the child order above: inlet is first and the user data type
		// sixth.
		assertEquals(1, components.getTreeDifferenceSlot(inlet));
		assertEquals(6, components.getTreeDifferenceSlot(udt));
		assertNull(components.getImage(pump));

		ModelClass_c clazz = new ModelClass_c(root);
		Operation_c op = new Operation_c(root);
		op.setName("start");
		op.relateAcrossR115To(clazz);
		OperationParameter_c speed = new OperationParameter_c(root), at = new OperationParameter_c(root);
		speed.setName("speed");
		at.setName("at");
		speed.relateAcrossR117To(op);
		at.relateAcrossR117To(op);
		DataType_c real = new DataType_c(root);
		// The return type is set across R116 and the type of 'at' across R118; speed has no type.
		op.relateAcrossR116To(real);
		at.relateAcrossR118To(real);

		OperationInspector operations = new OperationInspector(sorter);
		assertSame(clazz, operations.getParent(op));
		// Parameters keep their order in the operation's child list.
		assertArrayEquals(new Object[] { speed, at }, values(operations.getChildRelations(op)));
		ObjectElement[] referentials = operations.getReferentials(op);
		// Referentials are the return type and then the deferral. The deferral slot is listed with
		// a null value while the operation has none.
		assertArrayEquals(new Object[] { "referential_Return_Type", "referential_Deferral" }, names(referentials));
		assertArrayEquals(new Object[] { real, null }, values(referentials));
		assertTrue(referentials[0].isUserModifiable());
		// Details are the target, the inspected element, the relation number as text and an empty
		// string.
		assertArrayEquals(new Object[] { real, op, "116", "" }, operations.getReferentialDetails(DataType_c.class, op));
		ObjectElement[] opAttributes = operations.getAttributes(op);
		// The operation has eight attributes, the first its name and the fourth derived.
		assertEquals(8, opAttributes.length);
		assertEquals("start", opAttributes[0].getValue());
		assertTrue(opAttributes[3].isDerived());

		OperationParameterInspector parameters = new OperationParameterInspector(sorter);
		assertSame(op, parameters.getParent(at));
		assertFalse(parameters.hasChildRelations(at));
		assertArrayEquals(new Object[] { real }, values(parameters.getReferentials(at)));
		// 'at' has no children and its type as its only referential; its attributes are its name,
		// 0 and two empty strings.
		assertArrayEquals(new Object[] { "at", 0, "", "" }, values(parameters.getAttributes(at)));
	}

	@Test
	void aDeferredOperationListsItsDeferralAndUnknownReferentialsGiveNoDetails() {
		Operation_c op = new Operation_c(root);
		Deferral_c deferral = new Deferral_c(root);
		deferral.relateAcrossR126To(op);
		OperationInspector operations = new OperationInspector(sorter);
		// With a deferral across R126 and no return type, the first slot is null and the deferral
		// fills the second. Details for Port_c, which is not a referential, are four nulls.
		assertArrayEquals(new Object[] { null, deferral }, values(operations.getReferentials(op)));
		assertArrayEquals(new Object[] { deferral, op, "126", "" }, operations.getReferentialDetails(Deferral_c.class, op));
		assertArrayEquals(new Object[4], operations.getReferentialDetails(Port_c.class, op));
		// Without a class across R115, the operation has no parent and no child relations.
		assertNull(operations.getParent(op));
		assertFalse(operations.hasChildRelations(op));
	}

	@Test
	void aComponentOutsideAnyPackageHasNoParentAndNoVisibility() {
		Component_c lone = new Component_c(root);
		ComponentInspector components = new ComponentInspector(sorter);
		assertNull(components.getParent(lone));
		assertFalse(components.hasChildRelations(lone));
		ObjectElement[] attributes = components.getAttributes(lone);
		// The array keeps all seven slots, and the visibility slot is null because no packageable
		// element exists.
		assertEquals(7, attributes.length);
		assertNull(attributes[6]);
	}

	@Test
	void theNamingAttributeIsNameOnlyWhereTheElementListsOne() {
		org.braterex.bp.core.TimeSpan_c span = new org.braterex.bp.core.TimeSpan_c(root);
		org.braterex.bp.core.TimingMark_c mark = new org.braterex.bp.core.TimingMark_c(root);
		span.relateAcrossR941To(mark);
		TimeSpanInspector spans = new TimeSpanInspector(sorter);
		// A time span's parent is the timing mark it is linked to across R941.
		assertSame(mark, spans.getParent(span));
		assertEquals("Name", spans.getNamingAttribute(span));
		// An operation message inspector returns the empty string for the same span, although the
		// span's own inspector gives 'Name'.
		assertEquals("", new OperationMessageInspector(sorter).getNamingAttribute(span));
	}

	@Test
	void objectElementsAreEqualByParentTypeAndName() {
		Operation_c op = new Operation_c(root);
		ObjectElement a = new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT, "x", op, "getName", true);
		ObjectElement b = new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT, "y", op, false);
		// Equality and hash use only parent, type and name, so the different values and the extra
		// getter argument do not matter.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		// A different type or a different parent with the same name breaks equality.
		assertFalse(a.equals(new ObjectElement("Name", ObjectElement.REFERENTIAL_ATTRIBUTE_ELEMENT, "x", op, false)));
		assertFalse(a.equals(new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT, "x", new Operation_c(root), false)));
	}

	/**
	 * Places a participant in a package through a new packageable element; the participant
	 * inspectors find their parent this way.
	 */
	private InteractionParticipant_c inPackage(InteractionParticipant_c ip, Package_c pkg) {
		PackageableElement_c pe = new PackageableElement_c(root);
		ip.relateAcrossR8001To(pe);
		pe.relateAcrossR8000To(pkg);
		return ip;
	}

	@Test
	void inspectsParticipantsTheirLinksAndStateMachines() {
		Package_c pkg = new Package_c(root);
		ComponentParticipant_c cop = new ComponentParticipant_c(root);
		cop.setInformalcomponentname("Pump");
		InteractionParticipant_c copIp = inPackage(new InteractionParticipant_c(root), pkg);
		cop.relateAcrossR930To(copIp);
		Lifespan_c lifespan = new Lifespan_c(root);
		lifespan.relateAcrossR940To(copIp);
		Message_c call = new Message_c(root), back = new Message_c(root);
		SynchronousMessage_c sync = new SynchronousMessage_c(root);
		sync.relateAcrossR1018To(call);
		ReturnMessage_c ret = new ReturnMessage_c(root);
		ret.relateAcrossR1018To(back);
		call.relateAcrossR1007To(copIp);
		back.relateAcrossR1007To(copIp);

		ComponentParticipantInspector participants = new ComponentParticipantInspector(sorter);
		assertSame(pkg, participants.getParent(cop));
		ObjectElement[] children = participants.getChildRelations(cop);
		// A component participant's children are its lifespan, then the synchronous and return
		// messages it receives across R1007. Each message is listed as its subtype, not as the
		// Message_c.
		assertArrayEquals(new Object[] { "v_lifespans", "v_synchronousmessages", "v_returnmessages" }, names(children));
		assertArrayEquals(new Object[] { lifespan, sync, ret }, values(children));
		// The formal component is listed even while there is none.
		assertArrayEquals(new Object[] { null }, values(participants.getReferentials(cop)));
		// The attributes are the informal name, an empty value and a flag. The flag becomes true
		// once a component is linked across R955.
		assertArrayEquals(new Object[] { "Pump", "", false }, values(participants.getAttributes(cop)));
		Component_c pump = new Component_c(root);
		cop.relateAcrossR955To(pump);
		assertArrayEquals(new Object[] { pump, cop, "955", "" }, participants.getReferentialDetails(Component_c.class, cop));
		assertEquals(true, participants.getAttributes(cop)[2].getValue());
		// No naming attribute is given for a component participant.
		assertEquals("", participants.getNamingAttribute(cop));

		ActorParticipant_c actor = new ActorParticipant_c(root);
		InteractionParticipant_c actorIp = inPackage(new InteractionParticipant_c(root), new Package_c(root));
		actor.relateAcrossR930To(actorIp);
		CommunicationLink_c link = new CommunicationLink_c(root);
		link.relateAcrossR1133To(copIp);
		link.relateAcrossR1134To(actorIp);
		CommunicationLinkInspector links = new CommunicationLinkInspector(sorter);
		// The parent comes from the start participant's package only.
		assertSame(pkg, links.getParent(link));
		assertFalse(links.hasChildRelations(link));
		assertArrayEquals(new Object[] { "referential_Link_End", "referential_Link_Start" }, names(links.getReferentials(link)));
		// The link lists its end participant first and its start second. Each is given as the
		// participant subtype reached across R930, not as the interaction participant.
		assertArrayEquals(new Object[] { actor, cop }, values(links.getReferentials(link)));
		// Details for the start side report relation 930. Lifespan_c is not a referential of the
		// link, so its details are four nulls.
		assertArrayEquals(new Object[] { cop, link, "930", "" }, links.getReferentialDetails(ComponentParticipant_c.class, link));
		assertArrayEquals(new Object[4], links.getReferentialDetails(Lifespan_c.class, link));
		// Asked about the start participant, the link inspector reports slot 5.
		assertEquals(5, links.getTreeDifferenceSlot(cop));

		ModelClass_c clazz = new ModelClass_c(root);
		ClassStateMachine_c csm = new ClassStateMachine_c(root);
		StateMachine_c sm = new StateMachine_c(root);
		csm.relateAcrossR517To(sm);
		csm.relateAcrossR519To(clazz);
		StateMachineState_c idle = new StateMachineState_c(root), busy = new StateMachineState_c(root);
		idle.setName("idle");
		busy.setName("Busy");
		idle.relateAcrossR501To(sm);
		busy.relateAcrossR501To(sm);
		StateMachineEvent_c go = new StateMachineEvent_c(root, "E1", "go");
		go.relateAcrossR502To(sm);
		ClassStateMachineInspector machines = new ClassStateMachineInspector(sorter);
		assertSame(clazz, machines.getParent(csm));
		// Named states come first, sorted by name so Busy precedes idle, and events follow.
		assertArrayEquals(new Object[] { busy, idle, go }, values(machines.getChildRelations(csm)));
		// Events have no name: they keep the order the machine lists them in, call after call.
		ClassStateMachine_c eventsOnly = new ClassStateMachine_c(root);
		StateMachine_c eventsMachine = new StateMachine_c(root);
		eventsOnly.relateAcrossR517To(eventsMachine);
		StateMachineEvent_c[] unnamed = new StateMachineEvent_c[6];
		for (int i = 0; i < unnamed.length; i++) {
			// The second constructor argument runs from f down to a, opposite to the creation
			// order. The expected order is still the creation order, on both calls.
			unnamed[i] = new StateMachineEvent_c(root, "E" + i, "fedcba".substring(i, i + 1));
			unnamed[i].relateAcrossR502To(eventsMachine);
		}
		assertArrayEquals(unnamed, values(machines.getChildRelations(eventsOnly)));
		assertArrayEquals(unnamed, values(machines.getChildRelations(eventsOnly)));
		// A class state machine has no attributes.
		assertEquals(0, machines.getAttributes(csm).length);

		InstanceStateMachine_c ism = new InstanceStateMachine_c(root);
		StateMachine_c subtypeMachine = new StateMachine_c(root);
		ism.relateAcrossR517To(subtypeMachine);
		StateMachineEvent_c stop = new StateMachineEvent_c(root, "E2", "stop");
		stop.relateAcrossR502To(subtypeMachine);
		SemEvent_c sem = new SemEvent_c(root);
		// The non-local event reaches its event through the SEM event across R526 and R525. Its
		// parent is the instance state machine that owns that event's machine.
		sem.relateAcrossR525To(stop);
		NonLocalEvent_c local = new NonLocalEvent_c(root);
		local.relateAcrossR526To(sem);
		PolymorphicEvent_c declared = new PolymorphicEvent_c(root);
		local.relateAcrossR527To(declared);
		NonLocalEventInspector events = new NonLocalEventInspector(sorter);
		assertSame(ism, events.getParent(local));
		assertArrayEquals(new Object[] { declared }, values(events.getReferentials(local)));
		ObjectElement[] eventAttributes = events.getAttributes(local);
		// Its single attribute is the event's 'stop', derived and not editable. The polymorphic
		// event linked across R527 is its only referential.
		assertArrayEquals(new Object[] { "stop" }, values(eventAttributes));
		assertTrue(eventAttributes[0].isDerived());
		assertFalse(eventAttributes[0].isUserModifiable());
	}

	@Test
	void inspectsASystemItsComponentPackagesAndASynchronousMessage() {
		SystemModel_c system = new SystemModel_c(root, false);
		system.setName("Plant");
		ComponentPackage_c top = new ComponentPackage_c(root), nested = new ComponentPackage_c(root);
		top.setName("top");
		top.relateAcrossR4602To(system);
		Domain_c domain = new Domain_c(root);
		domain.relateAcrossR28To(system);
		Package_c pkg = new Package_c(root);
		pkg.relateAcrossR1401To(system);
		InterfacePackage_c interfaces = new InterfacePackage_c(root);
		interfaces.relateAcrossR4302To(system);
		SystemDatatypePackage_c systemTypes = new SystemDatatypePackage_c(root);
		systemTypes.relateAcrossR4400To(system);
		DataTypePackage_c types = new DataTypePackage_c(root);
		systemTypes.relateAcrossR4400To(types);
		Sequence_c scenario = new Sequence_c(root);
		scenario.relateAcrossR950To(system);
		UseCaseDiagram_c useCases = new UseCaseDiagram_c(root);
		useCases.relateAcrossR1211To(system);
		Activity_c activity = new Activity_c(root);
		activity.relateAcrossR1113To(system);
		Communication_c talk = new Communication_c(root);
		talk.relateAcrossR1136To(system);

		SystemModelInspector systems = new SystemModelInspector(sorter);
		assertNull(systems.getParent(system));
		// Children follow a fixed relation order, not creation order: domain, component package,
		// interface package, and the data type package reached through the system data type
		// package. Then come the sequence, use case diagram, activity and communication, and the
		// package comes last.
		assertArrayEquals(new Object[] { domain, top, interfaces, types, scenario, useCases, activity, talk, pkg },
				values(systems.getChildRelations(system)));
		assertArrayEquals(new Object[] { "Plant" }, values(systems.getAttributes(system)));
		assertEquals("Name", systems.getNamingAttribute(system));
		// The package is the ninth child, so its slot is 9.
		assertEquals(9, systems.getTreeDifferenceSlot(pkg));

		ComponentPackageInPackage_c nesting = new ComponentPackageInPackage_c(root);
		// Nesting goes through a link element: top is on the R4600 side and nested on the R4601
		// side. This makes top the parent of nested and nested top's only child.
		nesting.relateAcrossR4600To(top);
		nesting.relateAcrossR4601To(nested);
		Sequence_c sequence = new Sequence_c(root);
		sequence.relateAcrossR951To(nested);
		Component_c b = new Component_c(root), a = new Component_c(root);
		b.setName("b");
		a.setName("A");
		b.relateAcrossR4604To(nested);
		a.relateAcrossR4604To(nested);
		Communication_c nestedTalk = new Communication_c(root);
		nestedTalk.relateAcrossR1137To(nested);
		UseCaseDiagram_c nestedUseCases = new UseCaseDiagram_c(root);
		nestedUseCases.relateAcrossR1212To(nested);
		Activity_c nestedActivity = new Activity_c(root);
		nestedActivity.relateAcrossR1114To(nested);
		ComponentReference_c reference = new ComponentReference_c(root);
		reference.relateAcrossR4605To(nested);
		InterfacePackage_c nestedInterfaces = new InterfacePackage_c(root);
		nestedInterfaces.relateAcrossR4607To(nested);
		ComponentPackageInspector packages = new ComponentPackageInspector(sorter);
		assertSame(system, packages.getParent(top));
		assertSame(top, packages.getParent(nested));
		assertArrayEquals(new Object[] { nested }, values(packages.getChildRelations(top)));
		// Inside nested, the groups keep a fixed relation order and only the components are sorted
		// by name, A before b.
		assertArrayEquals(new Object[] { sequence, nestedTalk, nestedUseCases, nestedActivity, a, b, reference, nestedInterfaces },
				values(packages.getChildRelations(nested)));
		ComponentPackage_c specified = new ComponentPackage_c(root);
		SpecificationPackage_c spkg = new SpecificationPackage_c(root);
		specified.relateAcrossR1402To(spkg);
		spkg.relateAcrossR1400To(pkg);
		// A package reached through a specification package takes that package's owner, pkg, as
		// its parent, and has no children.
		assertSame(pkg, packages.getParent(specified));
		assertFalse(packages.hasChildRelations(specified));

		ClassInstanceParticipant_c receiver = new ClassInstanceParticipant_c(root);
		InteractionParticipant_c receiverIp = new InteractionParticipant_c(root);
		receiver.relateAcrossR930To(receiverIp);
		Message_c message = new Message_c(root);
		SynchronousMessage_c sync = new SynchronousMessage_c(root);
		sync.relateAcrossR1018To(message);
		message.relateAcrossR1007To(receiverIp);
		MessageArgument_c informal = new MessageArgument_c(root), formal = new MessageArgument_c(root);
		informal.relateAcrossR1000To(message);
		new InformalArgument_c(root).relateAcrossR1013To(informal);
		formal.relateAcrossR1001To(message);
		SynchronousMessageInspector messages = new SynchronousMessageInspector(sorter);
		// A synchronous message's parent is the class-instance participant that receives its
		// message across R1007.
		assertSame(receiver, messages.getParent(sync));
		ObjectElement[] children = messages.getChildRelations(sync);
		// Arguments on R1000 are listed as informal and those on R1001 as message arguments.
		// Neither group has referentials, and the message has seven attributes.
		assertArrayEquals(new Object[] { "v_informalmessagearguments", "v_messagearguments" }, names(children));
		assertArrayEquals(new Object[] { informal, formal }, values(children));
		assertEquals(0, messages.getReferentials(sync).length);
		assertEquals(7, messages.getAttributes(sync).length);

		// Without a receiver the message's communication is its parent.
		SynchronousMessage_c unsent = new SynchronousMessage_c(root);
		Message_c unsentMessage = new Message_c(root);
		unsent.relateAcrossR1018To(unsentMessage);
		Communication_c communication = new Communication_c(root);
		MessageInCommunication_c placing = new MessageInCommunication_c(root);
		placing.relateAcrossR1135To(unsentMessage);
		// The placing element is linked to both the message and the communication across R1135,
		// and this gives the unsent message its parent.
		placing.relateAcrossR1135To(communication);
		assertSame(communication, messages.getParent(unsent));
	}

	@Test
	void participantsAndObjectNodesFindTheirSequenceCommunicationOrPackage() {
		ComponentParticipantInspector participants = new ComponentParticipantInspector(sorter);
		ComponentParticipant_c inSequence = new ComponentParticipant_c(root);
		InteractionParticipant_c sequenceIp = new InteractionParticipant_c(root);
		inSequence.relateAcrossR930To(sequenceIp);
		Sequence_c sequence = new Sequence_c(root);
		sequenceIp.relateAcrossR929To(sequence);
		// With only a sequence across R929, the sequence is the participant's parent.
		assertSame(sequence, participants.getParent(inSequence));

		ComponentParticipant_c inCommunication = new ComponentParticipant_c(root);
		InteractionParticipant_c communicationIp = new InteractionParticipant_c(root);
		inCommunication.relateAcrossR930To(communicationIp);
		Communication_c communication = new Communication_c(root);
		ParticipantInCommunication_c placing = new ParticipantInCommunication_c(root);
		placing.relateAcrossR1126To(communicationIp);
		// In a communication, the participant is found through a placing element linked to both
		// across R1126.
		placing.relateAcrossR1126To(communication);
		assertSame(communication, participants.getParent(inCommunication));

		Package_c pkg = new Package_c(root);
		PackageableElement_c pe = new PackageableElement_c(root);
		pe.relateAcrossR8000To(pkg);
		ActivityNode_c node = new ActivityNode_c(root);
		node.relateAcrossR8001To(pe);
		ObjectNode_c order = new ObjectNode_c(root);
		order.relateAcrossR1105To(node);
		order.setName("order");
		ObjectNodeInspector objectNodes = new ObjectNodeInspector(sorter);
		// An object node takes its parent from the package of the activity node it is linked to
		// across R1105; its first attribute is its name.
		assertSame(pkg, objectNodes.getParent(order));
		assertEquals("order", objectNodes.getAttributes(order)[0].getValue());
	}

	@Test
	void aPropertyDependsOnTheKindsItsBranchListsOnly() {
		Operation_c op = new Operation_c(root);
		// dependsOn is true only for the kind pairs listed under the first element's kind. A data
		// type matters to a function but not the other way round.
		assertTrue(PropertyDependsOn.dependsOn(new Function_c(root), new DataType_c(root)));
		assertFalse(PropertyDependsOn.dependsOn(new DataType_c(root), new Function_c(root)));
		assertTrue(PropertyDependsOn.dependsOn(op, new OperationParameter_c(root)));
		assertTrue(PropertyDependsOn.dependsOn(op, new Deferral_c(root)));
		assertFalse(PropertyDependsOn.dependsOn(new ExternalEntityParticipant_c(root), new AsynchronousMessage_c(root)));
		// Two link participations, and a port reference with a port, count as dependent.
		assertTrue(PropertyDependsOn.dependsOn(new LinkParticipation_c(root), new LinkParticipation_c(root)));
		assertTrue(PropertyDependsOn.dependsOn(new PortReference_c(root), new Port_c(root)));
		assertFalse(PropertyDependsOn.dependsOn(new SystemModel_c(root, false), new ModelClass_c(root)));
		// A null on either side gives false, as does a system paired with a model class.
		assertFalse(PropertyDependsOn.dependsOn(op, null));
		assertFalse(PropertyDependsOn.dependsOn(null, op));
	}
}
