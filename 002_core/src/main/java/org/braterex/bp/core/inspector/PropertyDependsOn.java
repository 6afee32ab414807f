/*
 * Answers a yes/no question about two model objects by testing their runtime classes against a
 * fixed table, written as one long if/else-if chain. The first instanceof test that matches the
 * dependent picks a branch. Inside that branch, a run of instanceof tests on the dependency
 * returns true at the first hit. No state is kept between calls, so calls can come in any order
 * and the same pair of classes always gets the same answer. Any pair the table does not list falls
 * through to false, and so does a null in either argument.
 */
package org.braterex.bp.core.inspector;

import org.braterex.bp.core.AcceptEventAction_c;
import org.braterex.bp.core.AcceptTimeEventAction_c;
import org.braterex.bp.core.Action_c;
import org.braterex.bp.core.ActivityDiagramAction_c;
import org.braterex.bp.core.ActivityEdge_c;
import org.braterex.bp.core.ActivityFinalNode_c;
import org.braterex.bp.core.ActivityPartition_c;
import org.braterex.bp.core.ActorParticipant_c;
import org.braterex.bp.core.Association_c;
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.AttributeReferenceInClass_c;
import org.braterex.bp.core.AttributeValue_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.BinaryAssociation_c;
import org.braterex.bp.core.BridgeMessage_c;
import org.braterex.bp.core.BridgeParameter_c;
import org.braterex.bp.core.Bridge_c;
import org.braterex.bp.core.CantHappen_c;
import org.braterex.bp.core.ClassAsAssociatedOneSide_c;
import org.braterex.bp.core.ClassAsAssociatedOtherSide_c;
import org.braterex.bp.core.ClassAsDerivedOneSide_c;
import org.braterex.bp.core.ClassAsDerivedOtherSide_c;
import org.braterex.bp.core.ClassAsLink_c;
import org.braterex.bp.core.ClassAsSimpleFormalizer_c;
import org.braterex.bp.core.ClassAsSimpleParticipant_c;
import org.braterex.bp.core.ClassAsSubtype_c;
import org.braterex.bp.core.ClassAsSupertype_c;
import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.ClassInEngine_c;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.ClassParticipantAttribute_c;
import org.braterex.bp.core.ClassParticipant_c;
import org.braterex.bp.core.ClassStateMachine_c;
import org.braterex.bp.core.CommunicationLink_c;
import org.braterex.bp.core.ComponentInstance_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.ComponentReference_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.ConstantSpecification_c;
import org.braterex.bp.core.CoreDataType_c;
import org.braterex.bp.core.CreationTransition_c;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.DecisionMergeNode_c;
import org.braterex.bp.core.Deferral_c;
import org.braterex.bp.core.Delegation_c;
import org.braterex.bp.core.Deployment_c;
import org.braterex.bp.core.DerivedAssociation_c;
import org.braterex.bp.core.DerivedBaseAttribute_c;
import org.braterex.bp.core.EnumerationDataType_c;
import org.braterex.bp.core.Enumerator_c;
import org.braterex.bp.core.EventIgnored_c;
import org.braterex.bp.core.EventMessage_c;
import org.braterex.bp.core.Exception_c;
import org.braterex.bp.core.Extend_c;
import org.braterex.bp.core.ExternalEntityEventData_c;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.ExternalEntity_c;
import org.braterex.bp.core.FlowFinalNode_c;
import org.braterex.bp.core.ForkJoinNode_c;
import org.braterex.bp.core.FunctionMessage_c;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.Generalization_c;
import org.braterex.bp.core.ImportedClass_c;
import org.braterex.bp.core.ImportedProvision_c;
import org.braterex.bp.core.ImportedRequirement_c;
import org.braterex.bp.core.Include_c;
import org.braterex.bp.core.InformalArgument_c;
import org.braterex.bp.core.InformalAsynchronousMessage_c;
import org.braterex.bp.core.InformalSynchronousMessage_c;
import org.braterex.bp.core.InitialNode_c;
import org.braterex.bp.core.InstanceAttributeValue_c;
import org.braterex.bp.core.InstanceStateMachine_c;
import org.braterex.bp.core.Instance_c;
import org.braterex.bp.core.InterfaceOperationMessage_c;
import org.braterex.bp.core.InterfaceOperation_c;
import org.braterex.bp.core.InterfaceSignal_c;
import org.braterex.bp.core.Interface_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.LinkParticipation_c;
import org.braterex.bp.core.LiteralSymbolicConstant_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.NewBaseAttribute_c;
import org.braterex.bp.core.NonLocalEvent_c;
import org.braterex.bp.core.ObjectNode_c;
import org.braterex.bp.core.OperationMessage_c;
import org.braterex.bp.core.OperationParameter_c;
import org.braterex.bp.core.Operation_c;
import org.braterex.bp.core.PackageParticipant_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PendingEvent_c;
import org.braterex.bp.core.PolymorphicEvent_c;
import org.braterex.bp.core.PortReference_c;
import org.braterex.bp.core.Port_c;
import org.braterex.bp.core.PropertyParameter_c;
import org.braterex.bp.core.ProvidedOperation_c;
import org.braterex.bp.core.ProvidedSignal_c;
import org.braterex.bp.core.Provision_c;
import org.braterex.bp.core.Range_c;
import org.braterex.bp.core.ReferentialAttribute_c;
import org.braterex.bp.core.ReferredToIdentifierAttribute_c;
import org.braterex.bp.core.RequiredOperation_c;
import org.braterex.bp.core.RequiredSignal_c;
import org.braterex.bp.core.Requirement_c;
import org.braterex.bp.core.ReturnMessage_c;
import org.braterex.bp.core.RuntimeValue_c;
import org.braterex.bp.core.Satisfaction_c;
import org.braterex.bp.core.SemEvent_c;
import org.braterex.bp.core.SendSignal_c;
import org.braterex.bp.core.SignalMessage_c;
import org.braterex.bp.core.StateEventMatrixEntry_c;
import org.braterex.bp.core.StateMachineEventDataItem_c;
import org.braterex.bp.core.StateMachineEvent_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.StructureMember_c;
import org.braterex.bp.core.StructuredDataType_c;
import org.braterex.bp.core.SymbolicConstant_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.TerminatorServiceParameter_c;
import org.braterex.bp.core.TerminatorService_c;
import org.braterex.bp.core.Terminator_c;
import org.braterex.bp.core.TimeSpan_c;
import org.braterex.bp.core.TimingMark_c;
import org.braterex.bp.core.Transition_c;
import org.braterex.bp.core.UseCaseParticipant_c;
import org.braterex.bp.core.UserDataType_c;

/**
 * Has no fields and never needs an instance; the one static method holds the whole table. An
 * element type with no dependent branch here gets false for every dependency, so a new type only
 * takes part once a branch for it is added to the chain.
 */
public class PropertyDependsOn {
	
	// Tells whether the properties shown for the dependent element can change
	// when an element of the dependency's type changes.
	public static boolean dependsOn(Object dependent, Object dependency){
		// Branches are tried from top to bottom and only the first dependent test that succeeds is
		// used. If an object is an instance of two listed types, the earlier branch alone decides
		// and the later branch's list is never consulted. A null dependent fails every instanceof
		// test and goes straight to the final return false.
		if(dependent instanceof SystemModel_c){
			// Each branch first checks the dependent's own type, so two objects of the same listed
			// type count as dependent on each other. For example, dependsOn(modelA, modelB) with
			// two SystemModel_c objects returns true at this line.
			if(dependency instanceof SystemModel_c)
				return true;
			// The table does no chaining. A SystemModel_c depends on Package_c and a Package_c
			// depends on ModelClass_c, yet dependsOn(systemModel, modelClass) returns false,
			// because ModelClass_c is not listed in this branch.
			if(dependency instanceof Package_c)
				return true;			
		} else if(dependent instanceof ModelClass_c){
			// The relation runs one way. Here a ModelClass_c depends on Attribute_c, but the
			// Attribute_c branch further down does not list ModelClass_c, so swapping the two
			// arguments gives false.
			if(dependency instanceof ModelClass_c)
				return true;
			// Only classes are compared, never object identity or ownership. An Attribute_c from
			// any class in the model gives true here, not just one that belongs to this
			// ModelClass_c.
			if(dependency instanceof Attribute_c)
				return true;
			if(dependency instanceof Operation_c)
				return true;
			// Both InstanceStateMachine_c and ClassStateMachine_c are listed for ModelClass_c. As
			// with attributes, the test does not check which class a given machine is attached to.
			if(dependency instanceof InstanceStateMachine_c)
				return true;
			if(dependency instanceof ClassStateMachine_c)
				return true;
		} else if(dependent instanceof Function_c){
			if(dependency instanceof Function_c)
				return true;
			// DataType_c is matched with instanceof, so an object of any class that extends
			// DataType_c also gives true here, not only an object whose class is exactly
			// DataType_c.
			if(dependency instanceof DataType_c)
				return true;
			// A Function_c also reacts to FunctionParameter_c objects. The FunctionParameter_c
			// branch just below lists only itself and DataType_c, not Function_c, so
			// dependsOn(parameter, function) is false.
			if(dependency instanceof FunctionParameter_c)
				return true;	
			
		} else if(dependent instanceof FunctionParameter_c){
			if(dependency instanceof FunctionParameter_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;	
			
		} else if(dependent instanceof Operation_c){
			if(dependency instanceof Operation_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			if(dependency instanceof OperationParameter_c)
				return true;
			// Apart from Deferral_c's own branch, Operation_c is the only dependent that lists
			// Deferral_c. Deferral_c's branch in turn lists Association_c, but with no chaining,
			// an Association_c dependency still gives false for an Operation_c.
			if(dependency instanceof Deferral_c)
				return true;
			
		} else if(dependent instanceof OperationParameter_c){
			if(dependency instanceof OperationParameter_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;			
			
		} else if(dependent instanceof InstanceStateMachine_c){
			if(dependency instanceof InstanceStateMachine_c)
				return true;
			// The order of tests inside a branch never changes the result. Every hit returns the
			// same true, and the only other outcome is falling through to false after the chain.
			if(dependency instanceof StateMachineState_c)
				return true;
			if(dependency instanceof CreationTransition_c)
				return true;
			if(dependency instanceof StateMachineEvent_c)
				return true;
			if(dependency instanceof StateMachineEvent_c)
				return true;
			// InstanceStateMachine_c lists NonLocalEvent_c and CreationTransition_c, while
			// ClassStateMachine_c below does not. A change of either of those types is therefore
			// reported for instance state machines only.
			if(dependency instanceof NonLocalEvent_c)
				return true;
			
		} else if(dependent instanceof ClassStateMachine_c){
			if(dependency instanceof ClassStateMachine_c)
				return true;
			if(dependency instanceof StateMachineState_c)
				return true;
			if(dependency instanceof StateMachineEvent_c)
				return true;
			
		} else if(dependent instanceof StateMachineState_c){
			if(dependency instanceof StateMachineState_c)
				return true;
			// StateMachineState_c lists Transition_c, and the Transition_c branch lists
			// StateMachineState_c. A state and a transition therefore give true in either argument
			// order, unlike most pairs in this table.
			if(dependency instanceof StateEventMatrixEntry_c)
				return true;
			if(dependency instanceof StateEventMatrixEntry_c)
				return true;
			if(dependency instanceof Action_c)
				return true;
			if(dependency instanceof Transition_c)
				return true;
			if(dependency instanceof Transition_c)
				return true;
			
		} else if(dependent instanceof StateMachineEvent_c){
			if(dependency instanceof StateMachineEvent_c)
				return true;
			if(dependency instanceof StateMachineEventDataItem_c)
				return true;
			// PolymorphicEvent_c and SemEvent_c have branches that list only themselves. The link
			// runs from StateMachineEvent_c to them and not back, so dependsOn(semEvent, smEvent)
			// is false.
			if(dependency instanceof PolymorphicEvent_c)
				return true;
			if(dependency instanceof SemEvent_c)
				return true;
			
		} else if(dependent instanceof StateMachineEventDataItem_c){
			if(dependency instanceof StateMachineEventDataItem_c)
				return true;
			// An event data item reacts to its own type and to DataType_c, the same pair of tests
			// used for the other parameter-style dependents such as FunctionParameter_c,
			// OperationParameter_c and BridgeParameter_c.
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof Attribute_c){
			if(dependency instanceof Attribute_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			// Attribute_c reacts to each attribute type tested from here on. The dependent
			// branches for ReferentialAttribute_c, ClassIdentifierAttribute_c,
			// DerivedBaseAttribute_c and NewBaseAttribute_c each list only themselves, so the
			// reverse direction gives false.
			if(dependency instanceof ReferentialAttribute_c)
				return true;
			if(dependency instanceof ClassIdentifierAttribute_c)
				return true;
			if(dependency instanceof DerivedBaseAttribute_c)
				return true;
			if(dependency instanceof NewBaseAttribute_c)
				return true;
			if(dependency instanceof AttributeReferenceInClass_c)
				return true;
			
		} else if(dependent instanceof DataType_c){
			// A dependent that reaches this branch gets true only for a DataType_c dependency;
			// every other dependency falls through to false.
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof Enumerator_c){
			if(dependency instanceof Enumerator_c)
				return true;
			
		} else if(dependent instanceof ExternalEntity_c){
			if(dependency instanceof ExternalEntity_c)
				return true;
			// ExternalEntity_c lists Bridge_c, and Bridge_c lists BridgeParameter_c. With no
			// chaining, dependsOn(externalEntity, bridgeParameter) is false.
			if(dependency instanceof Bridge_c)
				return true;
			
		} else if(dependent instanceof Bridge_c){
			if(dependency instanceof Bridge_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			if(dependency instanceof BridgeParameter_c)
				return true;
			
		} else if(dependent instanceof BridgeParameter_c){
			if(dependency instanceof BridgeParameter_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof Association_c){
			if(dependency instanceof Association_c)
				return true;
			// Association_c lists every ClassAs role type except ClassAsDerivedOneSide_c and
			// ClassAsDerivedOtherSide_c. Those two are listed only by their own branches and by
			// the DerivedAssociation_c branch further down.
			if(dependency instanceof ClassAsSimpleParticipant_c)
				return true;
			if(dependency instanceof ClassAsSimpleFormalizer_c)
				return true;
			if(dependency instanceof ClassAsAssociatedOneSide_c)
				return true;
			if(dependency instanceof ClassAsAssociatedOtherSide_c)
				return true;
			if(dependency instanceof ClassAsLink_c)
				return true;
			if(dependency instanceof ClassAsSupertype_c)
				return true;
			if(dependency instanceof ClassAsSubtype_c)
				return true;
			if(dependency instanceof DerivedAssociation_c)
				return true;
			
		} else if(dependent instanceof ImportedClass_c){
			if(dependency instanceof ImportedClass_c)
				return true;
			// An ImportedClass_c reacts to any ModelClass_c. The ModelClass_c branch does not list
			// ImportedClass_c, so a change to an imported class is not reported for ModelClass_c
			// objects.
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof ClassIdentifierAttribute_c){
			if(dependency instanceof ClassIdentifierAttribute_c)
				return true;
			
		} else if(dependent instanceof DerivedBaseAttribute_c){
			if(dependency instanceof DerivedBaseAttribute_c)
				return true;
			
		} else if(dependent instanceof AttributeReferenceInClass_c){
			if(dependency instanceof AttributeReferenceInClass_c)
				return true;
			// AttributeReferenceInClass_c lists ModelClass_c, Attribute_c and Association_c. A
			// change to an object of any of these three types reports the reference as affected.
			if(dependency instanceof ModelClass_c)
				return true;
			if(dependency instanceof Attribute_c)
				return true;
			if(dependency instanceof Association_c)
				return true;
			
		} else if(dependent instanceof ClassAsSimpleParticipant_c){
			if(dependency instanceof ClassAsSimpleParticipant_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			// Every ClassAs role branch lists ModelClass_c. Only the simple participant,
			// associated one side, associated other side and supertype branches also list
			// ReferredToIdentifierAttribute_c, and that type's own branch lists only itself.
			if(dependency instanceof ReferredToIdentifierAttribute_c)
				return true;
			
		} else if(dependent instanceof ClassAsSimpleFormalizer_c){
			if(dependency instanceof ClassAsSimpleFormalizer_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof ClassAsAssociatedOneSide_c){
			if(dependency instanceof ClassAsAssociatedOneSide_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			if(dependency instanceof ReferredToIdentifierAttribute_c)
				return true;
			
		} else if(dependent instanceof ClassAsAssociatedOtherSide_c){
			if(dependency instanceof ClassAsAssociatedOtherSide_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			if(dependency instanceof ReferredToIdentifierAttribute_c)
				return true;
			
		} else if(dependent instanceof ClassAsLink_c){
			if(dependency instanceof ClassAsLink_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof ClassAsSupertype_c){
			if(dependency instanceof ClassAsSupertype_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			if(dependency instanceof ReferredToIdentifierAttribute_c)
				return true;
			
		} else if(dependent instanceof ClassAsSubtype_c){
			if(dependency instanceof ClassAsSubtype_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof ClassAsDerivedOneSide_c){
			if(dependency instanceof ClassAsDerivedOneSide_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof ClassAsDerivedOtherSide_c){
			if(dependency instanceof ClassAsDerivedOtherSide_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof Action_c){
			// Action_c as a dependent lists only itself, even though the StateMachineState_c and
			// Transition_c branches both list Action_c as a dependency.
			if(dependency instanceof Action_c)
				return true;
			
		} else if(dependent instanceof EventIgnored_c){
			if(dependency instanceof EventIgnored_c)
				return true;
			
		} else if(dependent instanceof CantHappen_c){
			if(dependency instanceof CantHappen_c)
				return true;
			
		} else if(dependent instanceof StateEventMatrixEntry_c){
			// StateEventMatrixEntry_c lists EventIgnored_c and CantHappen_c. Those two types, as
			// dependents, list only themselves just above, so for them the link runs in one
			// direction only.
			if(dependency instanceof StateEventMatrixEntry_c)
				return true;
			if(dependency instanceof EventIgnored_c)
				return true;
			if(dependency instanceof CantHappen_c)
				return true;
			
		} else if(dependent instanceof UserDataType_c){
			if(dependency instanceof UserDataType_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			// UserDataType_c is the only dependent besides Range_c itself that lists Range_c. A
			// Range_c dependent gives true only for another Range_c.
			if(dependency instanceof Range_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof CoreDataType_c){
			if(dependency instanceof CoreDataType_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof EnumerationDataType_c){
			if(dependency instanceof EnumerationDataType_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			// EnumerationDataType_c lists Enumerator_c, while an Enumerator_c dependent gives true
			// only for another Enumerator_c. An enumerator therefore does not react to a change of
			// its enumeration type.
			if(dependency instanceof Enumerator_c)
				return true;
			
		} else if(dependent instanceof DerivedAssociation_c){
			if(dependency instanceof DerivedAssociation_c)
				return true;
			if(dependency instanceof ClassAsDerivedOneSide_c)
				return true;
			if(dependency instanceof ClassAsDerivedOtherSide_c)
				return true;
			
		} else if(dependent instanceof ReferentialAttribute_c){
			if(dependency instanceof ReferentialAttribute_c)
				return true;
			
		} else if(dependent instanceof NonLocalEvent_c){
			if(dependency instanceof NonLocalEvent_c)
				return true;
			// NonLocalEvent_c reacts to PolymorphicEvent_c as well as to its own type. The
			// PolymorphicEvent_c branch lists only itself, so the reverse is false.
			if(dependency instanceof PolymorphicEvent_c)
				return true;
			
		} else if(dependent instanceof ExternalEntityEventData_c){
			if(dependency instanceof ExternalEntityEventData_c)
				return true;
			
		} else if(dependent instanceof ClassInstanceParticipant_c){
			if(dependency instanceof ClassInstanceParticipant_c)
				return true;
			// The participant branches that follow share a pattern: their own type, Lifespan_c
			// where listed, message types, and the model element the participant stands for. Here
			// that element is ModelClass_c, along with InstanceAttributeValue_c.
			if(dependency instanceof Lifespan_c)
				return true;
			if(dependency instanceof InstanceAttributeValue_c)
				return true;
			if(dependency instanceof InstanceAttributeValue_c)
				return true;
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof InstanceAttributeValue_c){
			if(dependency instanceof InstanceAttributeValue_c)
				return true;
			// InstanceAttributeValue_c reacts to any Attribute_c, which is the only non-self type
			// it lists.
			if(dependency instanceof Attribute_c)
				return true;
			
		} else if(dependent instanceof ExternalEntityParticipant_c){
			if(dependency instanceof ExternalEntityParticipant_c)
				return true;
			// ExternalEntityParticipant_c lists SynchronousMessage_c and ReturnMessage_c but not
			// AsynchronousMessage_c. So dependsOn(eeParticipant, asyncMessage) gives false, while
			// the same call for a ClassInstanceParticipant_c gives true.
			if(dependency instanceof Lifespan_c)
				return true;
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			if(dependency instanceof ExternalEntity_c)
				return true;
			
		} else if(dependent instanceof PackageParticipant_c){
			if(dependency instanceof PackageParticipant_c)
				return true;
			// Among the participant branches that list messages, PackageParticipant_c is the only
			// one that does not list Lifespan_c. Its model element is Package_c, tested at the end
			// of this branch.
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			if(dependency instanceof Package_c)
				return true;
			
		} else if(dependent instanceof ClassParticipant_c){
			if(dependency instanceof ClassParticipant_c)
				return true;
			if(dependency instanceof Lifespan_c)
				return true;
			if(dependency instanceof ClassParticipantAttribute_c)
				return true;
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			
		} else if(dependent instanceof Lifespan_c){
			if(dependency instanceof Lifespan_c)
				return true;
			// Lifespan_c lists TimingMark_c, and TimingMark_c lists TimeSpan_c, but there is no
			// chaining. dependsOn(lifespan, timeSpan) is false.
			if(dependency instanceof TimingMark_c)
				return true;
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			
		} else if(dependent instanceof ClassParticipantAttribute_c){
			if(dependency instanceof ClassParticipantAttribute_c)
				return true;
			
		} else if(dependent instanceof TimingMark_c){
			if(dependency instanceof TimingMark_c)
				return true;
			if(dependency instanceof TimeSpan_c)
				return true;
			
		} else if(dependent instanceof TimeSpan_c){
			if(dependency instanceof TimeSpan_c)
				return true;
			
		} else if(dependent instanceof SynchronousMessage_c){
			if(dependency instanceof SynchronousMessage_c)
				return true;
			// SynchronousMessage_c lists InformalSynchronousMessage_c, BridgeMessage_c,
			// OperationMessage_c, FunctionMessage_c and InterfaceOperationMessage_c. Each of
			// these, as a dependent, lists only itself further down.
			if(dependency instanceof MessageArgument_c)
				return true;
			if(dependency instanceof MessageArgument_c)
				return true;
			if(dependency instanceof InformalSynchronousMessage_c)
				return true;
			if(dependency instanceof BridgeMessage_c)
				return true;
			if(dependency instanceof OperationMessage_c)
				return true;
			if(dependency instanceof FunctionMessage_c)
				return true;
			if(dependency instanceof InterfaceOperationMessage_c)
				return true;
			
		} else if(dependent instanceof AsynchronousMessage_c){
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof MessageArgument_c)
				return true;
			if(dependency instanceof MessageArgument_c)
				return true;
			// AsynchronousMessage_c lists InformalAsynchronousMessage_c, EventMessage_c and
			// SignalMessage_c. Each of these, as a dependent, likewise lists only itself.
			if(dependency instanceof InformalAsynchronousMessage_c)
				return true;
			if(dependency instanceof EventMessage_c)
				return true;
			if(dependency instanceof SignalMessage_c)
				return true;
			
		} else if(dependent instanceof MessageArgument_c){
			if(dependency instanceof MessageArgument_c)
				return true;
			// MessageArgument_c lists six types besides itself. Outside its own branch, only the
			// SynchronousMessage_c, AsynchronousMessage_c and ReturnMessage_c branches list
			// MessageArgument_c as a dependency.
			if(dependency instanceof BridgeParameter_c)
				return true;
			if(dependency instanceof OperationParameter_c)
				return true;
			if(dependency instanceof FunctionParameter_c)
				return true;
			if(dependency instanceof StateMachineEventDataItem_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			if(dependency instanceof InformalArgument_c)
				return true;
			
		} else if(dependent instanceof MessageArgument_c){
			if(dependency instanceof MessageArgument_c)
				return true;
			if(dependency instanceof BridgeParameter_c)
				return true;
			if(dependency instanceof OperationParameter_c)
				return true;
			if(dependency instanceof FunctionParameter_c)
				return true;
			if(dependency instanceof StateMachineEventDataItem_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			if(dependency instanceof InformalArgument_c)
				return true;
			
		} else if(dependent instanceof InstanceAttributeValue_c){
			if(dependency instanceof InstanceAttributeValue_c)
				return true;
			
		} else if(dependent instanceof ActorParticipant_c){
			if(dependency instanceof ActorParticipant_c)
				return true;
			// ActorParticipant_c lists Lifespan_c but no message types, unlike the class, external
			// entity, package and component participants.
			if(dependency instanceof Lifespan_c)
				return true;
			
		} else if(dependent instanceof ReturnMessage_c){
			if(dependency instanceof ReturnMessage_c)
				return true;
			if(dependency instanceof MessageArgument_c)
				return true;
			if(dependency instanceof MessageArgument_c)
				return true;
			
		} else if(dependent instanceof CommunicationLink_c){
			if(dependency instanceof CommunicationLink_c)
				return true;
			// CommunicationLink_c lists ClassInstanceParticipant_c, ClassParticipant_c,
			// ExternalEntityParticipant_c, ActorParticipant_c, ComponentParticipant_c and
			// PackageParticipant_c. UseCaseParticipant_c is not among them, so a use case
			// participant change gives false here.
			if(dependency instanceof ClassInstanceParticipant_c)
				return true;
			if(dependency instanceof ClassInstanceParticipant_c)
				return true;
			if(dependency instanceof ClassParticipant_c)
				return true;
			if(dependency instanceof ClassParticipant_c)
				return true;
			if(dependency instanceof ExternalEntityParticipant_c)
				return true;
			if(dependency instanceof ExternalEntityParticipant_c)
				return true;
			if(dependency instanceof ActorParticipant_c)
				return true;
			if(dependency instanceof ActorParticipant_c)
				return true;
			if(dependency instanceof ComponentParticipant_c)
				return true;
			if(dependency instanceof ComponentParticipant_c)
				return true;
			if(dependency instanceof PackageParticipant_c)
				return true;
			if(dependency instanceof PackageParticipant_c)
				return true;
			
		} else if(dependent instanceof UseCaseParticipant_c){
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			
		} else if(dependent instanceof BinaryAssociation_c){
			if(dependency instanceof BinaryAssociation_c)
				return true;
			// BinaryAssociation_c reacts to ActorParticipant_c and UseCaseParticipant_c. The
			// Generalization_c, Include_c and Extend_c branches below list only
			// UseCaseParticipant_c besides themselves.
			if(dependency instanceof ActorParticipant_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			
		} else if(dependent instanceof Generalization_c){
			if(dependency instanceof Generalization_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			
		} else if(dependent instanceof Include_c){
			if(dependency instanceof Include_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			
		} else if(dependent instanceof Extend_c){
			if(dependency instanceof Extend_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			
		} else if(dependent instanceof ForkJoinNode_c){
			// From ForkJoinNode_c through AcceptTimeEventAction_c, each branch lists only its own
			// type. Apart from these self-checks, Package_c is the only branch that lists any of
			// these activity types as a dependency.
			if(dependency instanceof ForkJoinNode_c)
				return true;
			
		} else if(dependent instanceof InitialNode_c){
			if(dependency instanceof InitialNode_c)
				return true;
			
		} else if(dependent instanceof ActivityEdge_c){
			if(dependency instanceof ActivityEdge_c)
				return true;
			
		} else if(dependent instanceof ActivityFinalNode_c){
			if(dependency instanceof ActivityFinalNode_c)
				return true;
			
		} else if(dependent instanceof FlowFinalNode_c){
			if(dependency instanceof FlowFinalNode_c)
				return true;
			
		} else if(dependent instanceof ActivityDiagramAction_c){
			if(dependency instanceof ActivityDiagramAction_c)
				return true;
			
		} else if(dependent instanceof DecisionMergeNode_c){
			if(dependency instanceof DecisionMergeNode_c)
				return true;
			
		} else if(dependent instanceof ObjectNode_c){
			if(dependency instanceof ObjectNode_c)
				return true;
			
		} else if(dependent instanceof AcceptEventAction_c){
			if(dependency instanceof AcceptEventAction_c)
				return true;
			
		} else if(dependent instanceof SendSignal_c){
			if(dependency instanceof SendSignal_c)
				return true;
			
		} else if(dependent instanceof ActivityPartition_c){
			if(dependency instanceof ActivityPartition_c)
				return true;
			
		} else if(dependent instanceof AcceptTimeEventAction_c){
			if(dependency instanceof AcceptTimeEventAction_c)
				return true;
			
		} else if(dependent instanceof Component_c){
			if(dependency instanceof Component_c)
				return true;
			// Component_c lists Port_c, Package_c, ComponentReference_c, Interface_c and
			// UserDataType_c. Component_c and ComponentReference_c list each other, so that pair
			// gives true in either argument order.
			if(dependency instanceof Port_c)
				return true;
			if(dependency instanceof Package_c)
				return true;
			if(dependency instanceof Component_c)
				return true;
			if(dependency instanceof ComponentReference_c)
				return true;
			if(dependency instanceof Interface_c)
				return true;
			if(dependency instanceof UserDataType_c)
				return true;
			
		} else if(dependent instanceof ComponentReference_c){
			if(dependency instanceof ComponentReference_c)
				return true;
			if(dependency instanceof Component_c)
				return true;
			if(dependency instanceof PortReference_c)
				return true;
			
		} else if(dependent instanceof Provision_c){
			if(dependency instanceof Provision_c)
				return true;
			// Provision_c and Requirement_c below have the same shape: Interface_c, their own
			// operation and signal types, and Delegation_c. Delegation_c's branch lists only
			// itself.
			if(dependency instanceof Interface_c)
				return true;
			if(dependency instanceof ProvidedOperation_c)
				return true;
			if(dependency instanceof ProvidedSignal_c)
				return true;
			if(dependency instanceof Delegation_c)
				return true;
			
		} else if(dependent instanceof Requirement_c){
			if(dependency instanceof Requirement_c)
				return true;
			if(dependency instanceof Interface_c)
				return true;
			if(dependency instanceof RequiredOperation_c)
				return true;
			if(dependency instanceof RequiredSignal_c)
				return true;
			if(dependency instanceof Delegation_c)
				return true;
			
		} else if(dependent instanceof Interface_c){
			if(dependency instanceof Interface_c)
				return true;
			// Interface_c lists InterfaceOperation_c and InterfaceSignal_c. Neither of those lists
			// Interface_c back; both list PropertyParameter_c, and only InterfaceOperation_c also
			// lists DataType_c.
			if(dependency instanceof InterfaceOperation_c)
				return true;
			if(dependency instanceof InterfaceSignal_c)
				return true;
			
		} else if(dependent instanceof InterfaceSignal_c){
			if(dependency instanceof InterfaceSignal_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			
		} else if(dependent instanceof InterfaceOperation_c){
			if(dependency instanceof InterfaceOperation_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof PropertyParameter_c){
			if(dependency instanceof PropertyParameter_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof RequiredOperation_c){
			if(dependency instanceof RequiredOperation_c)
				return true;
			// Each of the four required and provided operation and signal branches lists
			// PropertyParameter_c as its only non-self dependency.
			if(dependency instanceof PropertyParameter_c)
				return true;
			
		} else if(dependent instanceof RequiredSignal_c){
			if(dependency instanceof RequiredSignal_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			
		} else if(dependent instanceof ProvidedOperation_c){
			if(dependency instanceof ProvidedOperation_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			
		} else if(dependent instanceof ProvidedSignal_c){
			if(dependency instanceof ProvidedSignal_c)
				return true;
			if(dependency instanceof PropertyParameter_c)
				return true;
			
		} else if(dependent instanceof Instance_c){
			// Instance_c, AttributeValue_c, PendingEvent_c and RuntimeValue_c each list only their
			// own type.
			if(dependency instanceof Instance_c)
				return true;
			
		} else if(dependent instanceof AttributeValue_c){
			if(dependency instanceof AttributeValue_c)
				return true;
			
		} else if(dependent instanceof PendingEvent_c){
			if(dependency instanceof PendingEvent_c)
				return true;
			
		} else if(dependent instanceof StructuredDataType_c){
			if(dependency instanceof StructuredDataType_c)
				return true;
			// StructuredDataType_c lists StructureMember_c and DataType_c. A StructureMember_c
			// lists DataType_c but not StructuredDataType_c.
			if(dependency instanceof StructureMember_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof StructureMember_c){
			if(dependency instanceof StructureMember_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof RuntimeValue_c){
			if(dependency instanceof RuntimeValue_c)
				return true;
			
		} else if(dependent instanceof Port_c){
			if(dependency instanceof Port_c)
				return true;
			// Port_c lists Provision_c and Requirement_c, and so does Satisfaction_c further down.
			// Neither Provision_c nor Requirement_c lists Port_c or Satisfaction_c back.
			if(dependency instanceof Provision_c)
				return true;
			if(dependency instanceof Requirement_c)
				return true;
			
		} else if(dependent instanceof ImportedProvision_c){
			if(dependency instanceof ImportedProvision_c)
				return true;
			// ImportedProvision_c and ImportedRequirement_c mirror Provision_c and Requirement_c,
			// but list only the operation and signal types, without Interface_c or Delegation_c.
			if(dependency instanceof ProvidedOperation_c)
				return true;
			if(dependency instanceof ProvidedSignal_c)
				return true;
			
		} else if(dependent instanceof ImportedRequirement_c){
			if(dependency instanceof ImportedRequirement_c)
				return true;
			if(dependency instanceof RequiredOperation_c)
				return true;
			if(dependency instanceof RequiredSignal_c)
				return true;
			
		} else if(dependent instanceof Transition_c){
			if(dependency instanceof Transition_c)
				return true;
			// Transition_c reacts to StateMachineEvent_c, NonLocalEvent_c, StateMachineState_c and
			// Action_c. A NonLocalEvent_c dependent does not list Transition_c, so the reverse
			// gives false.
			if(dependency instanceof StateMachineEvent_c)
				return true;
			if(dependency instanceof NonLocalEvent_c)
				return true;
			if(dependency instanceof StateMachineEvent_c)
				return true;
			if(dependency instanceof StateMachineEvent_c)
				return true;
			if(dependency instanceof StateMachineState_c)
				return true;
			if(dependency instanceof Action_c)
				return true;
			
		} else if(dependent instanceof ComponentInstance_c){
			if(dependency instanceof ComponentInstance_c)
				return true;
			
		} else if(dependent instanceof ComponentParticipant_c){
			if(dependency instanceof ComponentParticipant_c)
				return true;
			// ComponentParticipant_c follows the full participant pattern: Lifespan_c, all three
			// message types and Component_c, its model element.
			if(dependency instanceof Lifespan_c)
				return true;
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			if(dependency instanceof Component_c)
				return true;
			
		} else if(dependent instanceof Package_c){
			// Package_c has the longest list in the table. It is the only branch that lists
			// ConstantSpecification_c, Satisfaction_c, Exception_c or Deployment_c as a dependency
			// of another type. Types it does not list still give false, for example dependsOn(pkg,
			// attribute), since Attribute_c is absent.
			if(dependency instanceof Package_c)
				return true;
			if(dependency instanceof UserDataType_c)
				return true;
			if(dependency instanceof CoreDataType_c)
				return true;
			if(dependency instanceof EnumerationDataType_c)
				return true;
			if(dependency instanceof StructuredDataType_c)
				return true;
			if(dependency instanceof ConstantSpecification_c)
				return true;
			if(dependency instanceof ClassInstanceParticipant_c)
				return true;
			if(dependency instanceof ExternalEntityParticipant_c)
				return true;
			if(dependency instanceof PackageParticipant_c)
				return true;
			if(dependency instanceof ClassParticipant_c)
				return true;
			if(dependency instanceof ComponentParticipant_c)
				return true;
			if(dependency instanceof ActorParticipant_c)
				return true;
			if(dependency instanceof CommunicationLink_c)
				return true;
			if(dependency instanceof UseCaseParticipant_c)
				return true;
			if(dependency instanceof Association_c)
				return true;
			if(dependency instanceof BinaryAssociation_c)
				return true;
			if(dependency instanceof Generalization_c)
				return true;
			if(dependency instanceof Include_c)
				return true;
			if(dependency instanceof Extend_c)
				return true;
			if(dependency instanceof ForkJoinNode_c)
				return true;
			if(dependency instanceof InitialNode_c)
				return true;
			if(dependency instanceof ActivityEdge_c)
				return true;
			if(dependency instanceof ActivityFinalNode_c)
				return true;
			if(dependency instanceof FlowFinalNode_c)
				return true;
			if(dependency instanceof ActivityDiagramAction_c)
				return true;
			if(dependency instanceof DecisionMergeNode_c)
				return true;
			if(dependency instanceof ObjectNode_c)
				return true;
			if(dependency instanceof AcceptEventAction_c)
				return true;
			if(dependency instanceof SendSignal_c)
				return true;
			if(dependency instanceof AcceptTimeEventAction_c)
				return true;
			if(dependency instanceof ModelClass_c)
				return true;
			if(dependency instanceof ImportedClass_c)
				return true;
			if(dependency instanceof Component_c)
				return true;
			if(dependency instanceof ComponentReference_c)
				return true;
			if(dependency instanceof Interface_c)
				return true;
			if(dependency instanceof ExternalEntity_c)
				return true;
			if(dependency instanceof Function_c)
				return true;
			if(dependency instanceof ActivityPartition_c)
				return true;
			if(dependency instanceof SynchronousMessage_c)
				return true;
			if(dependency instanceof AsynchronousMessage_c)
				return true;
			if(dependency instanceof ReturnMessage_c)
				return true;
			// Package_c is tested here a second time; since the branch's first test already covers
			// it, this test never changes the answer.
			if(dependency instanceof Package_c)
				return true;
			if(dependency instanceof Satisfaction_c)
				return true;
			if(dependency instanceof Exception_c)
				return true;
			if(dependency instanceof Deployment_c)
				return true;
			
		} else if(dependent instanceof LinkParticipation_c){
			// LinkParticipation_c and ClassInEngine_c each list only their own type and are not
			// listed as a dependency by any other branch.
			if(dependency instanceof LinkParticipation_c)
				return true;
			
		} else if(dependent instanceof ClassInEngine_c){
			if(dependency instanceof ClassInEngine_c)
				return true;
			
		} else if(dependent instanceof ConstantSpecification_c){
			if(dependency instanceof ConstantSpecification_c)
				return true;
			// ConstantSpecification_c lists LiteralSymbolicConstant_c, which lists
			// SymbolicConstant_c and DataType_c. With no chaining, dependsOn(constSpec,
			// symbolicConstant) is false.
			if(dependency instanceof LiteralSymbolicConstant_c)
				return true;
			
		} else if(dependent instanceof LiteralSymbolicConstant_c){
			if(dependency instanceof LiteralSymbolicConstant_c)
				return true;
			if(dependency instanceof SymbolicConstant_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof SymbolicConstant_c){
			if(dependency instanceof SymbolicConstant_c)
				return true;
			
		} else if(dependent instanceof Satisfaction_c){
			if(dependency instanceof Satisfaction_c)
				return true;
			// Satisfaction_c reacts to Provision_c and Requirement_c, the same pair that Port_c
			// lists.
			if(dependency instanceof Provision_c)
				return true;
			if(dependency instanceof Requirement_c)
				return true;
			
		} else if(dependent instanceof NewBaseAttribute_c){
			if(dependency instanceof NewBaseAttribute_c)
				return true;
			
		} else if(dependent instanceof PolymorphicEvent_c){
			if(dependency instanceof PolymorphicEvent_c)
				return true;
			
		} else if(dependent instanceof ReferredToIdentifierAttribute_c){
			if(dependency instanceof ReferredToIdentifierAttribute_c)
				return true;
			
		} else if(dependent instanceof Delegation_c){
			if(dependency instanceof Delegation_c)
				return true;
			
		} else if(dependent instanceof SemEvent_c){
			if(dependency instanceof SemEvent_c)
				return true;
			
		} else if(dependent instanceof InformalSynchronousMessage_c){
			if(dependency instanceof InformalSynchronousMessage_c)
				return true;
			
		} else if(dependent instanceof InformalAsynchronousMessage_c){
			if(dependency instanceof InformalAsynchronousMessage_c)
				return true;
			
		} else if(dependent instanceof FunctionMessage_c){
			if(dependency instanceof FunctionMessage_c)
				return true;
			
		} else if(dependent instanceof BridgeMessage_c){
			if(dependency instanceof BridgeMessage_c)
				return true;
			
		} else if(dependent instanceof OperationMessage_c){
			if(dependency instanceof OperationMessage_c)
				return true;
			
		} else if(dependent instanceof InterfaceOperationMessage_c){
			if(dependency instanceof InterfaceOperationMessage_c)
				return true;
			
		} else if(dependent instanceof EventMessage_c){
			if(dependency instanceof EventMessage_c)
				return true;
			
		} else if(dependent instanceof SignalMessage_c){
			if(dependency instanceof SignalMessage_c)
				return true;
			
		} else if(dependent instanceof InformalArgument_c){
			if(dependency instanceof InformalArgument_c)
				return true;
			
		} else if(dependent instanceof CreationTransition_c){
			if(dependency instanceof CreationTransition_c)
				return true;
			// CreationTransition_c reacts to StateMachineEvent_c but, unlike Transition_c, not to
			// StateMachineState_c, NonLocalEvent_c or Action_c.
			if(dependency instanceof StateMachineEvent_c)
				return true;
			
		} else if(dependent instanceof PortReference_c){
			if(dependency instanceof PortReference_c)
				return true;
			// PortReference_c lists Port_c, ImportedProvision_c and ImportedRequirement_c.
			// ComponentReference_c lists PortReference_c but not Port_c directly.
			if(dependency instanceof Port_c)
				return true;
			if(dependency instanceof ImportedProvision_c)
				return true;
			if(dependency instanceof ImportedRequirement_c)
				return true;
			
		} else if(dependent instanceof Exception_c){
			if(dependency instanceof Exception_c)
				return true;
			
		} else if(dependent instanceof Range_c){
			if(dependency instanceof Range_c)
				return true;
			
		} else if(dependent instanceof Deployment_c){
			if(dependency instanceof Deployment_c)
				return true;
			// Deployment_c lists Terminator_c, which lists TerminatorService_c, which lists
			// TerminatorServiceParameter_c and DataType_c. Each link holds only one level down,
			// and Deployment_c is the only other branch that lists Terminator_c.
			if(dependency instanceof Terminator_c)
				return true;
			
		} else if(dependent instanceof Terminator_c){
			if(dependency instanceof Terminator_c)
				return true;
			if(dependency instanceof TerminatorService_c)
				return true;
			
		} else if(dependent instanceof TerminatorService_c){
			if(dependency instanceof TerminatorService_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			if(dependency instanceof TerminatorServiceParameter_c)
				return true;
			
		} else if(dependent instanceof TerminatorServiceParameter_c){
			if(dependency instanceof TerminatorServiceParameter_c)
				return true;
			if(dependency instanceof DataType_c)
				return true;
			
		} else if(dependent instanceof Deferral_c){
			if(dependency instanceof Deferral_c)
				return true;
			// Deferral_c reacts to Association_c, and Operation_c is the only other branch that
			// lists Deferral_c.
			if(dependency instanceof Association_c)
				return true;
			
		} 
		// This line is reached when no dependent branch matched, when the matched branch had no
		// hit for the dependency, or when either argument is null. Even dependsOn(x, x) is false
		// for an x whose class has no branch.
		return false;
	}
}
