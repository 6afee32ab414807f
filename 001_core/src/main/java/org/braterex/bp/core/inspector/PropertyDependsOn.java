/*
 * Decides, from the runtime types of two objects alone, whether the object being inspected should
 * count as depending on a changed object. One static method walks a long if-else chain keyed on
 * the inspected object's type; the branch it lands in then tests the changed object's type against
 * a fixed list and answers true on the first hit. No state is kept between calls, and neither
 * object's fields, identity or contents are read, so the answer for a given pair of types never
 * varies. Any pair not listed, including null on either side, ends in false.
 */
package org.braterex.bp.core.inspector;

import org.braterex.bp.core.AcceptEventAction_c;
import org.braterex.bp.core.AcceptTimeEventAction_c;
import org.braterex.bp.core.Action_c;
import org.braterex.bp.core.ActivityDiagramAction_c;
import org.braterex.bp.core.ActivityEdge_c;
import org.braterex.bp.core.ActivityFinalNode_c;
import org.braterex.bp.core.ActivityPartition_c;
import org.braterex.bp.core.Activity_c;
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
import org.braterex.bp.core.Communication_c;
import org.braterex.bp.core.ComponentInstance_c;
import org.braterex.bp.core.ComponentPackage_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.ComponentReference_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.ConstantSpecification_c;
import org.braterex.bp.core.CoreDataType_c;
import org.braterex.bp.core.CreationTransition_c;
import org.braterex.bp.core.DataTypePackage_c;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.DecisionMergeNode_c;
import org.braterex.bp.core.Delegation_c;
import org.braterex.bp.core.DerivedAssociation_c;
import org.braterex.bp.core.DerivedBaseAttribute_c;
import org.braterex.bp.core.Domain_c;
import org.braterex.bp.core.EnumerationDataType_c;
import org.braterex.bp.core.Enumerator_c;
import org.braterex.bp.core.EventIgnored_c;
import org.braterex.bp.core.EventMessage_c;
import org.braterex.bp.core.Extend_c;
import org.braterex.bp.core.ExternalEntityEventData_c;
import org.braterex.bp.core.ExternalEntityPackage_c;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.ExternalEntity_c;
import org.braterex.bp.core.FlowFinalNode_c;
import org.braterex.bp.core.ForkJoinNode_c;
import org.braterex.bp.core.FunctionMessage_c;
import org.braterex.bp.core.FunctionPackageParticipant_c;
import org.braterex.bp.core.FunctionPackage_c;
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
import org.braterex.bp.core.InterfacePackage_c;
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
import org.braterex.bp.core.Sequence_c;
import org.braterex.bp.core.SignalMessage_c;
import org.braterex.bp.core.StateEventMatrixEntry_c;
import org.braterex.bp.core.StateMachineEventDataItem_c;
import org.braterex.bp.core.StateMachineEvent_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.StructureMember_c;
import org.braterex.bp.core.StructuredDataType_c;
import org.braterex.bp.core.Subsystem_c;
import org.braterex.bp.core.SymbolicConstant_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.TimeSpan_c;
import org.braterex.bp.core.TimingMark_c;
import org.braterex.bp.core.Transition_c;
import org.braterex.bp.core.UseCaseDiagram_c;
import org.braterex.bp.core.UseCaseParticipant_c;
import org.braterex.bp.core.UserDataType_c;

/**
 * Has no fields and needs no instance; the whole dependency table is spelled out in the code of
 * the one static method. Adding a new type means adding an outer branch for it as the inspected
 * side, and adding inner tests to every existing branch that should answer true when an object of
 * the new type changes.
 */
public class PropertyDependsOn {

    /**
     * The first outer instanceof test that succeeds picks the branch, and only that branch's inner
     * list is consulted. If none of its inner tests match, control leaves the whole chain and
     * reaches the final return false; later outer branches are never tried. For example,
     * dependsOn(aFunction, aDataType) is true because the Function_c list names DataType_c, but
     * dependsOn(aDataType, aFunction) is false because the DataType_c list names only DataType_c.
     * So the relation is not symmetric. It is also not transitive, because the method never calls
     * itself to follow a chain of links.
     */
    public static boolean dependsOn(Object inspected, Object modification) {
        // instanceof also succeeds for subclasses and fails for null. If one listed type extends
        // another that is tested higher up the chain, inspected objects of the subtype are
        // answered by the earlier branch and never reach their own branch. When inserting a
        // branch, place a more specific type above any broader type it extends, or its list will
        // be ignored.
        if ( inspected instanceof SystemModel_c ) {
            // Every branch's first inner test is the branch's own type. Any change to any object
            // of that type counts, not just a change to the inspected object itself: two unrelated
            // SystemModel_c objects depend on each other. This branch lists ten types.
            // dependsOn(aSystemModel, aPackage) returns true, while dependsOn(aSystemModel,
            // aSubsystem) returns false even though Domain_c depends on Subsystem_c. The method
            // does not chain through intermediate levels.
            if ( modification instanceof SystemModel_c ) {
                return true;
            } else if ( modification instanceof Domain_c ) {
                return true;
            } else if ( modification instanceof ComponentPackage_c ) {
                return true;
            } else if ( modification instanceof InterfacePackage_c ) {
                return true;
            } else if ( modification instanceof DataTypePackage_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof Package_c ) {
                return true;
            }
        } else if ( inspected instanceof Domain_c ) {
            // Besides its own type, Domain_c reacts to DataTypePackage_c, FunctionPackage_c,
            // Subsystem_c and ExternalEntityPackage_c, and to the four types Activity_c,
            // Sequence_c, Communication_c and UseCaseDiagram_c. Unlike the SystemModel_c list, it
            // omits Package_c, ComponentPackage_c and InterfacePackage_c. So dependsOn(aDomain,
            // aPackage) falls through every test here and ends in false.
            if ( modification instanceof Domain_c ) {
                return true;
            } else if ( modification instanceof DataTypePackage_c ) {
                return true;
            } else if ( modification instanceof FunctionPackage_c ) {
                return true;
            } else if ( modification instanceof Subsystem_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityPackage_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            }

        } else if ( inspected instanceof Subsystem_c ) {
            // Subsystem_c reacts to the class-level containers ModelClass_c, Association_c and
            // ImportedClass_c and to the same four types as Domain_c. It does not list Attribute_c
            // or Operation_c. A change to an attribute therefore answers true for the owning
            // ModelClass_c branch but false here, because the method only looks one level deep.
            if ( modification instanceof Subsystem_c ) {
                return true;
            } else if ( modification instanceof Subsystem_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof Association_c ) {
                return true;
            } else if ( modification instanceof ImportedClass_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            }

        } else if ( inspected instanceof ModelClass_c ) {
            // A ModelClass_c depends on Attribute_c, Operation_c, InstanceStateMachine_c and
            // ClassStateMachine_c, and nothing below them. For example, dependsOn(aModelClass,
            // anOperationParameter) is false. Only the Operation_c and MessageArgument_c branches
            // list OperationParameter_c, so a parameter change does not reach the class directly.
            if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof Attribute_c ) {
                return true;
            } else if ( modification instanceof Operation_c ) {
                return true;
            } else if ( modification instanceof InstanceStateMachine_c ) {
                return true;
            } else if ( modification instanceof ClassStateMachine_c ) {
                return true;
            }
        } else if ( inspected instanceof FunctionPackage_c ) {
            // FunctionPackage_c reacts only to FunctionPackage_c and Function_c.
            // FunctionParameter_c is absent, so a parameter change answers true for the Function_c
            // branch but false for the package holding that function.
            if ( modification instanceof FunctionPackage_c ) {
                return true;
            } else if ( modification instanceof FunctionPackage_c ) {
                return true;
            } else if ( modification instanceof Function_c ) {
                return true;
            }
        } else if ( inspected instanceof Function_c ) {
            // The DataType_c test matches any object whose class is DataType_c or extends it.
            // Whether objects of the more specific data type classes in this file count here
            // depends on that hierarchy, not on this list.
            if ( modification instanceof Function_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof FunctionParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof FunctionParameter_c ) {
            // Mirrors the Function_c branch one level down. A parameter reacts to its own type and
            // to DataType_c, but not to Function_c. So dependsOn(aFunctionParameter, aFunction) is
            // false even though the reverse pair is true.
            if ( modification instanceof FunctionParameter_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof Operation_c ) {
            // Has the same shape as the Function_c branch, with Operation_c and
            // OperationParameter_c in place of the function types. Any edit made to one pair of
            // branches usually needs matching edits here to keep operations and functions
            // answering alike.
            if ( modification instanceof Operation_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof OperationParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof OperationParameter_c ) {
            // An OperationParameter_c reacts only to its own type and DataType_c. The owning
            // Operation_c and ModelClass_c are not listed, so dependsOn(anOperationParameter,
            // aModelClass) returns false.
            if ( modification instanceof OperationParameter_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof InstanceStateMachine_c ) {
            // The instance state machine list is wider than the class state machine list below.
            // Both accept StateMachineState_c and StateMachineEvent_c, but only this one accepts
            // CreationTransition_c and NonLocalEvent_c. A CreationTransition_c change therefore
            // answers true here and false for a ClassStateMachine_c.
            if ( modification instanceof InstanceStateMachine_c ) {
                return true;
            } else if ( modification instanceof StateMachineState_c ) {
                return true;
            } else if ( modification instanceof CreationTransition_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            } else if ( modification instanceof NonLocalEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassStateMachine_c ) {
            // Reacts to StateMachineState_c and StateMachineEvent_c only. A NonLocalEvent_c
            // modification returns true here only if that object is also an instance of
            // StateMachineEvent_c, since no test names NonLocalEvent_c directly.
            if ( modification instanceof ClassStateMachine_c ) {
                return true;
            } else if ( modification instanceof StateMachineState_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof StateMachineState_c ) {
            // A state reacts to StateEventMatrixEntry_c, Action_c and Transition_c. EventIgnored_c
            // and CantHappen_c are not named. Such a modification answers true here only when the
            // object is also an instance of one of the listed types; otherwise only the
            // StateEventMatrixEntry_c branch reacts to it.
            if ( modification instanceof StateMachineState_c ) {
                return true;
            } else if ( modification instanceof StateEventMatrixEntry_c ) {
                return true;
            } else if ( modification instanceof StateEventMatrixEntry_c ) {
                return true;
            } else if ( modification instanceof Action_c ) {
                return true;
            } else if ( modification instanceof Transition_c ) {
                return true;
            } else if ( modification instanceof Transition_c ) {
                return true;
            }
        } else if ( inspected instanceof StateMachineEvent_c ) {
            // StateMachineEvent_c is tested above NonLocalEvent_c, PolymorphicEvent_c and
            // SemEvent_c as inspected types. Any inspected object that is also a
            // StateMachineEvent_c instance is answered by this list of data items, polymorphic and
            // SEM events, and never reaches the narrower lists further down.
            if ( modification instanceof StateMachineEvent_c ) {
                return true;
            } else if ( modification instanceof StateMachineEventDataItem_c ) {
                return true;
            } else if ( modification instanceof PolymorphicEvent_c ) {
                return true;
            } else if ( modification instanceof SemEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof StateMachineEventDataItem_c ) {
            // An event data item reacts to its own type and DataType_c. The StateMachineEvent_c
            // that lists it is not named in return, so the dependency runs only from the event to
            // its items.
            if ( modification instanceof StateMachineEventDataItem_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof Attribute_c ) {
            // An Attribute_c reacts to DataType_c and to five attribute-related types. Those five
            // types, as inspected objects, mostly list only themselves;
            // AttributeReferenceInClass_c is the exception and lists ModelClass_c, Attribute_c and
            // Association_c. This branch also sits above those five in the chain, so any inspected
            // object that is also an Attribute_c instance is answered here.
            if ( modification instanceof Attribute_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof ReferentialAttribute_c ) {
                return true;
            } else if ( modification instanceof ClassIdentifierAttribute_c ) {
                return true;
            } else if ( modification instanceof DerivedBaseAttribute_c ) {
                return true;
            } else if ( modification instanceof NewBaseAttribute_c ) {
                return true;
            } else if ( modification instanceof AttributeReferenceInClass_c ) {
                return true;
            }
        } else if ( inspected instanceof DataType_c ) {
            // DataType_c reacts only to DataType_c. dependsOn(aDataType, x) is true only when x is
            // itself a DataType_c instance. This branch also sits above the UserDataType_c,
            // CoreDataType_c, EnumerationDataType_c and StructuredDataType_c branches, so any
            // inspected object that is also a DataType_c instance is answered here and never
            // reaches those later lists.
            if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof Enumerator_c ) {
            // An Enumerator_c depends only on enumerators. The EnumerationDataType_c branch lists
            // Enumerator_c, so the link runs from the enumeration to its enumerators and not back.
            if ( modification instanceof Enumerator_c ) {
                return true;
            }
        } else if ( inspected instanceof ExternalEntity_c ) {
            // External entities react to Bridge_c, and Bridge_c reacts to its parameters and
            // DataType_c. These two branches and BridgeParameter_c below form a three-level chain,
            // but each level answers only for its direct neighbours.
            if ( modification instanceof ExternalEntity_c ) {
                return true;
            } else if ( modification instanceof Bridge_c ) {
                return true;
            }
        } else if ( inspected instanceof Bridge_c ) {
            if ( modification instanceof Bridge_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof BridgeParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof BridgeParameter_c ) {
            // A BridgeParameter_c reacts to DataType_c but not to Bridge_c or ExternalEntity_c.
            // This matches the parameter branches for functions, operations and interface
            // properties.
            if ( modification instanceof BridgeParameter_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof Association_c ) {
            // Association_c reacts to itself, seven ClassAs*_c role types and
            // DerivedAssociation_c, nine types in all. ClassAsDerivedOneSide_c and
            // ClassAsDerivedOtherSide_c are absent; they reach an association only through the
            // DerivedAssociation_c branch. Association_c is also tested above DerivedAssociation_c
            // and BinaryAssociation_c, so an inspected object that is an Association_c instance
            // never reaches those lists.
            if ( modification instanceof Association_c ) {
                return true;
            } else if ( modification instanceof ClassAsSimpleParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassAsSimpleFormalizer_c ) {
                return true;
            } else if ( modification instanceof ClassAsAssociatedOneSide_c ) {
                return true;
            } else if ( modification instanceof ClassAsAssociatedOtherSide_c ) {
                return true;
            } else if ( modification instanceof ClassAsLink_c ) {
                return true;
            } else if ( modification instanceof ClassAsSupertype_c ) {
                return true;
            } else if ( modification instanceof ClassAsSubtype_c ) {
                return true;
            } else if ( modification instanceof DerivedAssociation_c ) {
                return true;
            }
        } else if ( inspected instanceof ImportedClass_c ) {
            // An imported class reacts to its own type and to ModelClass_c. A change to any
            // ModelClass_c, not only the class being imported, answers true, because the test
            // looks only at type.
            if ( modification instanceof ImportedClass_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassIdentifierAttribute_c ) {
            if ( modification instanceof ClassIdentifierAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof DerivedBaseAttribute_c ) {
            if ( modification instanceof DerivedBaseAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof AttributeReferenceInClass_c ) {
            // This attribute type has a wider list than its siblings. It reacts to ModelClass_c,
            // Attribute_c and Association_c, so dependsOn(aReference, anAssociation) is true while
            // the ReferentialAttribute_c and ClassIdentifierAttribute_c branches return false for
            // the same association.
            if ( modification instanceof AttributeReferenceInClass_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof Attribute_c ) {
                return true;
            } else if ( modification instanceof Association_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsSimpleParticipant_c ) {
            // The class-role branches fall into two groups. ClassAsSimpleParticipant_c,
            // ClassAsAssociatedOneSide_c, ClassAsAssociatedOtherSide_c and ClassAsSupertype_c
            // react to ModelClass_c and ReferredToIdentifierAttribute_c. The formalizer, link,
            // subtype and two derived-side roles react to ModelClass_c only. Keep new roles
            // consistent with whichever group they match.
            if ( modification instanceof ClassAsSimpleParticipant_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof ReferredToIdentifierAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsSimpleFormalizer_c ) {
            // Belongs to the group that lists ModelClass_c alone. dependsOn(aFormalizer,
            // aReferredToIdentifierAttribute) is false, unlike the participant branch just above.
            if ( modification instanceof ClassAsSimpleFormalizer_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsAssociatedOneSide_c ) {
            if ( modification instanceof ClassAsAssociatedOneSide_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof ReferredToIdentifierAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsAssociatedOtherSide_c ) {
            if ( modification instanceof ClassAsAssociatedOtherSide_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof ReferredToIdentifierAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsLink_c ) {
            if ( modification instanceof ClassAsLink_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsSupertype_c ) {
            // The supertype role lists ReferredToIdentifierAttribute_c, while the subtype role
            // below does not. For the same identifier attribute change, a ClassAsSupertype_c
            // answers true and a ClassAsSubtype_c answers false.
            if ( modification instanceof ClassAsSupertype_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof ReferredToIdentifierAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsSubtype_c ) {
            if ( modification instanceof ClassAsSubtype_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsDerivedOneSide_c ) {
            // The two derived-side roles list ModelClass_c only. The DerivedAssociation_c branch
            // lists both of them, which is the only path by which they affect an association-level
            // answer.
            if ( modification instanceof ClassAsDerivedOneSide_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassAsDerivedOtherSide_c ) {
            if ( modification instanceof ClassAsDerivedOtherSide_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof Action_c ) {
            // Action_c, EventIgnored_c and CantHappen_c each react only to their own type, so
            // these three inspected types never depend on a state, event or transition change.
            if ( modification instanceof Action_c ) {
                return true;
            }
        } else if ( inspected instanceof EventIgnored_c ) {
            if ( modification instanceof EventIgnored_c ) {
                return true;
            }
        } else if ( inspected instanceof CantHappen_c ) {
            if ( modification instanceof CantHappen_c ) {
                return true;
            }
        } else if ( inspected instanceof StateEventMatrixEntry_c ) {
            // A matrix entry reacts to EventIgnored_c and CantHappen_c as well as its own type.
            // This is the only branch naming those two types as modifications.
            if ( modification instanceof StateEventMatrixEntry_c ) {
                return true;
            } else if ( modification instanceof EventIgnored_c ) {
                return true;
            } else if ( modification instanceof CantHappen_c ) {
                return true;
            }
        } else if ( inspected instanceof DataTypePackage_c ) {
            // DataTypePackage_c names CoreDataType_c, UserDataType_c, EnumerationDataType_c,
            // StructuredDataType_c and ConstantSpecification_c, but not DataType_c. A plain
            // DataType_c modification that is none of those four data type classes returns false
            // here.
            if ( modification instanceof DataTypePackage_c ) {
                return true;
            } else if ( modification instanceof DataTypePackage_c ) {
                return true;
            } else if ( modification instanceof CoreDataType_c ) {
                return true;
            } else if ( modification instanceof UserDataType_c ) {
                return true;
            } else if ( modification instanceof EnumerationDataType_c ) {
                return true;
            } else if ( modification instanceof StructuredDataType_c ) {
                return true;
            } else if ( modification instanceof ConstantSpecification_c ) {
                return true;
            }
        } else if ( inspected instanceof ExternalEntityPackage_c ) {
            // An external entity package reacts to ExternalEntity_c but not to Bridge_c. A bridge
            // change answers true only for the ExternalEntity_c branch.
            if ( modification instanceof ExternalEntityPackage_c ) {
                return true;
            } else if ( modification instanceof ExternalEntity_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityPackage_c ) {
                return true;
            }
        } else if ( inspected instanceof UserDataType_c ) {
            // UserDataType_c, CoreDataType_c and EnumerationDataType_c all list DataType_c, and
            // the enumeration also lists Enumerator_c. These lists take effect only for inspected
            // objects that failed the earlier DataType_c outer test.
            if ( modification instanceof UserDataType_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof CoreDataType_c ) {
            if ( modification instanceof CoreDataType_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof EnumerationDataType_c ) {
            if ( modification instanceof EnumerationDataType_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof Enumerator_c ) {
                return true;
            }
        } else if ( inspected instanceof DerivedAssociation_c ) {
            // A derived association reacts to both derived-side roles.
            // dependsOn(aDerivedAssociation, aClassAsSubtype) is false, since the other role types
            // appear only in the Association_c list.
            if ( modification instanceof DerivedAssociation_c ) {
                return true;
            } else if ( modification instanceof ClassAsDerivedOneSide_c ) {
                return true;
            } else if ( modification instanceof ClassAsDerivedOtherSide_c ) {
                return true;
            }
        } else if ( inspected instanceof ReferentialAttribute_c ) {
            if ( modification instanceof ReferentialAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof NonLocalEvent_c ) {
            // A NonLocalEvent_c reacts to PolymorphicEvent_c as well as its own type. It does not
            // react to StateMachineEvent_c, so a change to an ordinary event is false here unless
            // that object is also a NonLocalEvent_c or PolymorphicEvent_c instance.
            if ( modification instanceof NonLocalEvent_c ) {
                return true;
            } else if ( modification instanceof PolymorphicEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof ExternalEntityEventData_c ) {
            // ExternalEntityEventData_c appears nowhere as a modification except in its own list.
            // Only a change to an object of this same type makes any inspected object depend on
            // it.
            if ( modification instanceof ExternalEntityEventData_c ) {
                return true;
            }
        } else if ( inspected instanceof Sequence_c ) {
            // A Sequence_c reacts to six participant types: external entity, function package,
            // class, class instance, component and actor. It does not react to
            // PackageParticipant_c, Lifespan_c or any message type, so dependsOn(aSequence,
            // aSynchronousMessage) is false while the same pair with a Communication_c inspected
            // is true.
            if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityParticipant_c ) {
                return true;
            } else if ( modification instanceof FunctionPackageParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassInstanceParticipant_c ) {
                return true;
            } else if ( modification instanceof ComponentParticipant_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassInstanceParticipant_c ) {
            // A class instance participant reacts to its lifespan, its attribute values, the three
            // message types and ModelClass_c. Any ModelClass_c change counts, whichever class the
            // participant shows.
            if ( modification instanceof ClassInstanceParticipant_c ) {
                return true;
            } else if ( modification instanceof Lifespan_c ) {
                return true;
            } else if ( modification instanceof InstanceAttributeValue_c ) {
                return true;
            } else if ( modification instanceof InstanceAttributeValue_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof InstanceAttributeValue_c ) {
            // An InstanceAttributeValue_c reacts to its own type and to Attribute_c. This is the
            // list that answers for every inspected object of this type, since this branch is the
            // first outer test it passes.
            if ( modification instanceof InstanceAttributeValue_c ) {
                return true;
            } else if ( modification instanceof Attribute_c ) {
                return true;
            }
        } else if ( inspected instanceof ExternalEntityParticipant_c ) {
            // The external entity and function package participants list SynchronousMessage_c and
            // ReturnMessage_c but not AsynchronousMessage_c. For example,
            // dependsOn(anExternalEntityParticipant, anAsyncMessage) is false, while
            // dependsOn(aClassParticipant, anAsyncMessage) is true.
            if ( modification instanceof ExternalEntityParticipant_c ) {
                return true;
            } else if ( modification instanceof Lifespan_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof ExternalEntity_c ) {
                return true;
            }
        } else if ( inspected instanceof FunctionPackageParticipant_c ) {
            if ( modification instanceof FunctionPackageParticipant_c ) {
                return true;
            } else if ( modification instanceof Lifespan_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof FunctionPackage_c ) {
                return true;
            }
        } else if ( inspected instanceof PackageParticipant_c ) {
            // A package participant lists all three message types and Package_c, but unlike the
            // other participant branches it does not list Lifespan_c. A lifespan change therefore
            // answers false here.
            if ( modification instanceof PackageParticipant_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof Package_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassParticipant_c ) {
            // Same shape as the class instance participant, with ClassParticipantAttribute_c in
            // place of InstanceAttributeValue_c. Both also react to any ModelClass_c change.
            if ( modification instanceof ClassParticipant_c ) {
                return true;
            } else if ( modification instanceof Lifespan_c ) {
                return true;
            } else if ( modification instanceof ClassParticipantAttribute_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            }
        } else if ( inspected instanceof Lifespan_c ) {
            // A Lifespan_c reacts to TimingMark_c and the three message types. TimingMark_c in
            // turn reacts to TimeSpan_c, but a TimeSpan_c change is false for a lifespan, since
            // there is no chaining.
            if ( modification instanceof Lifespan_c ) {
                return true;
            } else if ( modification instanceof TimingMark_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassParticipantAttribute_c ) {
            if ( modification instanceof ClassParticipantAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof TimingMark_c ) {
            if ( modification instanceof TimingMark_c ) {
                return true;
            } else if ( modification instanceof TimeSpan_c ) {
                return true;
            }
        } else if ( inspected instanceof TimeSpan_c ) {
            if ( modification instanceof TimeSpan_c ) {
                return true;
            }
        } else if ( inspected instanceof SynchronousMessage_c ) {
            // SynchronousMessage_c is tested above the informal, bridge, operation, function and
            // interface operation message branches. Inspected objects that are also
            // SynchronousMessage_c instances get this broader list of argument and message types.
            if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof InformalSynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof BridgeMessage_c ) {
                return true;
            } else if ( modification instanceof OperationMessage_c ) {
                return true;
            } else if ( modification instanceof FunctionMessage_c ) {
                return true;
            } else if ( modification instanceof InterfaceOperationMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof AsynchronousMessage_c ) {
            // The asynchronous counterpart lists MessageArgument_c, InformalAsynchronousMessage_c,
            // EventMessage_c and SignalMessage_c. It is tested above the EventMessage_c and
            // SignalMessage_c outer branches, so the same ordering rule applies.
            if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof InformalAsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof EventMessage_c ) {
                return true;
            } else if ( modification instanceof SignalMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof MessageArgument_c ) {
            // A message argument reacts to every parameter-like type in the file: bridge,
            // operation, function and property parameters, event data items and
            // InformalArgument_c. A change to any of them answers true for any MessageArgument_c,
            // whatever message it belongs to.
            if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof BridgeParameter_c ) {
                return true;
            } else if ( modification instanceof OperationParameter_c ) {
                return true;
            } else if ( modification instanceof FunctionParameter_c ) {
                return true;
            } else if ( modification instanceof StateMachineEventDataItem_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            } else if ( modification instanceof InformalArgument_c ) {
                return true;
            }
        } else if ( inspected instanceof MessageArgument_c ) {
            if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof BridgeParameter_c ) {
                return true;
            } else if ( modification instanceof OperationParameter_c ) {
                return true;
            } else if ( modification instanceof FunctionParameter_c ) {
                return true;
            } else if ( modification instanceof StateMachineEventDataItem_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            } else if ( modification instanceof InformalArgument_c ) {
                return true;
            }
        } else if ( inspected instanceof InstanceAttributeValue_c ) {
            if ( modification instanceof InstanceAttributeValue_c ) {
                return true;
            }
        } else if ( inspected instanceof ActorParticipant_c ) {
            // An actor participant reacts only to Lifespan_c and its own type, with no message
            // types. dependsOn(anActor, aReturnMessage) is false, while most other participant
            // branches answer true for it.
            if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof Lifespan_c ) {
                return true;
            }
        } else if ( inspected instanceof ReturnMessage_c ) {
            // A ReturnMessage_c reacts only to its own type and MessageArgument_c. It is not tied
            // to the participants that list it.
            if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof MessageArgument_c ) {
                return true;
            } else if ( modification instanceof MessageArgument_c ) {
                return true;
            }
        } else if ( inspected instanceof Communication_c ) {
            // Communication_c lists six participant kinds, the three message types and
            // CommunicationLink_c. It omits PackageParticipant_c. dependsOn(aCommunication,
            // aPackageParticipant) is false, although the CommunicationLink_c branch just below
            // answers true for that participant.
            if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof ClassInstanceParticipant_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityParticipant_c ) {
                return true;
            } else if ( modification instanceof FunctionPackageParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassParticipant_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof CommunicationLink_c ) {
                return true;
            } else if ( modification instanceof ComponentParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof CommunicationLink_c ) {
            // A link reacts to seven participant types, PackageParticipant_c included, but to no
            // message type. A message change therefore answers true for the enclosing
            // Communication_c and false for any CommunicationLink_c.
            if ( modification instanceof CommunicationLink_c ) {
                return true;
            } else if ( modification instanceof ClassInstanceParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassInstanceParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassParticipant_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityParticipant_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityParticipant_c ) {
                return true;
            } else if ( modification instanceof FunctionPackageParticipant_c ) {
                return true;
            } else if ( modification instanceof FunctionPackageParticipant_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof ComponentParticipant_c ) {
                return true;
            } else if ( modification instanceof ComponentParticipant_c ) {
                return true;
            } else if ( modification instanceof PackageParticipant_c ) {
                return true;
            } else if ( modification instanceof PackageParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof UseCaseDiagram_c ) {
            // The use case diagram reacts to ActorParticipant_c and UseCaseParticipant_c only.
            // BinaryAssociation_c, Generalization_c, Include_c and Extend_c are listed as
            // modifications only in the Package_c branch, so a Generalization_c change is false
            // here.
            if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof UseCaseParticipant_c ) {
            if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof BinaryAssociation_c ) {
            // A binary association reacts to both actor and use case participants.
            // Generalization_c, Include_c and Extend_c below react only to UseCaseParticipant_c,
            // so an actor change answers true only for BinaryAssociation_c among these four.
            if ( modification instanceof BinaryAssociation_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof Generalization_c ) {
            if ( modification instanceof Generalization_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof Include_c ) {
            if ( modification instanceof Include_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof Extend_c ) {
            if ( modification instanceof Extend_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            }
        } else if ( inspected instanceof Activity_c ) {
            // Activity_c reacts to twelve node, edge and action types besides itself. Each of
            // those types, when inspected, reacts only to its own type, so a change to an
            // ActivityEdge_c answers true for the enclosing Activity_c but not for a neighbouring
            // node.
            if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof ForkJoinNode_c ) {
                return true;
            } else if ( modification instanceof InitialNode_c ) {
                return true;
            } else if ( modification instanceof ActivityEdge_c ) {
                return true;
            } else if ( modification instanceof ActivityPartition_c ) {
                return true;
            } else if ( modification instanceof ActivityFinalNode_c ) {
                return true;
            } else if ( modification instanceof FlowFinalNode_c ) {
                return true;
            } else if ( modification instanceof ActivityDiagramAction_c ) {
                return true;
            } else if ( modification instanceof DecisionMergeNode_c ) {
                return true;
            } else if ( modification instanceof ObjectNode_c ) {
                return true;
            } else if ( modification instanceof AcceptEventAction_c ) {
                return true;
            } else if ( modification instanceof SendSignal_c ) {
                return true;
            } else if ( modification instanceof AcceptTimeEventAction_c ) {
                return true;
            }
        } else if ( inspected instanceof ForkJoinNode_c ) {
            // This run of twelve branches each accepts only its own type. Adding a dependency for
            // one of these elements, such as a node depending on its edges, means adding an inner
            // test to that element's branch here.
            if ( modification instanceof ForkJoinNode_c ) {
                return true;
            }
        } else if ( inspected instanceof InitialNode_c ) {
            if ( modification instanceof InitialNode_c ) {
                return true;
            }
        } else if ( inspected instanceof ActivityEdge_c ) {
            if ( modification instanceof ActivityEdge_c ) {
                return true;
            }
        } else if ( inspected instanceof ActivityFinalNode_c ) {
            if ( modification instanceof ActivityFinalNode_c ) {
                return true;
            }
        } else if ( inspected instanceof FlowFinalNode_c ) {
            if ( modification instanceof FlowFinalNode_c ) {
                return true;
            }
        } else if ( inspected instanceof ActivityDiagramAction_c ) {
            if ( modification instanceof ActivityDiagramAction_c ) {
                return true;
            }
        } else if ( inspected instanceof DecisionMergeNode_c ) {
            if ( modification instanceof DecisionMergeNode_c ) {
                return true;
            }
        } else if ( inspected instanceof ObjectNode_c ) {
            if ( modification instanceof ObjectNode_c ) {
                return true;
            }
        } else if ( inspected instanceof AcceptEventAction_c ) {
            if ( modification instanceof AcceptEventAction_c ) {
                return true;
            }
        } else if ( inspected instanceof SendSignal_c ) {
            if ( modification instanceof SendSignal_c ) {
                return true;
            }
        } else if ( inspected instanceof ActivityPartition_c ) {
            if ( modification instanceof ActivityPartition_c ) {
                return true;
            }
        } else if ( inspected instanceof AcceptTimeEventAction_c ) {
            if ( modification instanceof AcceptTimeEventAction_c ) {
                return true;
            }
        } else if ( inspected instanceof ComponentPackage_c ) {
            // A component package reacts to Component_c, ComponentReference_c, InterfacePackage_c
            // and the four types Sequence_c, Communication_c, UseCaseDiagram_c and Activity_c. It
            // does not react to Port_c or Interface_c; those answer true only for the Component_c
            // branch.
            if ( modification instanceof ComponentPackage_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof ComponentPackage_c ) {
                return true;
            } else if ( modification instanceof Component_c ) {
                return true;
            } else if ( modification instanceof ComponentReference_c ) {
                return true;
            } else if ( modification instanceof InterfacePackage_c ) {
                return true;
            }
        } else if ( inspected instanceof Component_c ) {
            // Component_c has the widest list outside Package_c. It includes Domain_c, Port_c,
            // Interface_c, Package_c and UserDataType_c. Among data types, only UserDataType_c is
            // named, so a CoreDataType_c or StructuredDataType_c change returns false unless that
            // object is also a UserDataType_c instance.
            if ( modification instanceof Component_c ) {
                return true;
            } else if ( modification instanceof Domain_c ) {
                return true;
            } else if ( modification instanceof UserDataType_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof Component_c ) {
                return true;
            } else if ( modification instanceof Component_c ) {
                return true;
            } else if ( modification instanceof Port_c ) {
                return true;
            } else if ( modification instanceof ComponentReference_c ) {
                return true;
            } else if ( modification instanceof InterfacePackage_c ) {
                return true;
            } else if ( modification instanceof Package_c ) {
                return true;
            } else if ( modification instanceof ComponentReference_c ) {
                return true;
            } else if ( modification instanceof Interface_c ) {
                return true;
            }
        } else if ( inspected instanceof ComponentReference_c ) {
            // A component reference reacts to Component_c and PortReference_c. PortReference_c in
            // turn reacts to Port_c and the imported provision and requirement types, giving a
            // parallel structure to Component_c and Port_c.
            if ( modification instanceof ComponentReference_c ) {
                return true;
            } else if ( modification instanceof Component_c ) {
                return true;
            } else if ( modification instanceof PortReference_c ) {
                return true;
            }
        } else if ( inspected instanceof Provision_c ) {
            // Provision_c and Requirement_c mirror each other. Each reacts to Interface_c,
            // Delegation_c and its own operation and signal types. A ProvidedOperation_c change is
            // false for a Requirement_c, and a RequiredSignal_c change is false for a Provision_c.
            if ( modification instanceof Provision_c ) {
                return true;
            } else if ( modification instanceof Interface_c ) {
                return true;
            } else if ( modification instanceof ProvidedOperation_c ) {
                return true;
            } else if ( modification instanceof ProvidedSignal_c ) {
                return true;
            } else if ( modification instanceof Delegation_c ) {
                return true;
            }
        } else if ( inspected instanceof Requirement_c ) {
            if ( modification instanceof Requirement_c ) {
                return true;
            } else if ( modification instanceof Interface_c ) {
                return true;
            } else if ( modification instanceof RequiredOperation_c ) {
                return true;
            } else if ( modification instanceof RequiredSignal_c ) {
                return true;
            } else if ( modification instanceof Delegation_c ) {
                return true;
            }
        } else if ( inspected instanceof InterfacePackage_c ) {
            // An interface package reacts to Interface_c. An Interface_c reacts to its operations
            // and signals, but neither branch lists PropertyParameter_c, so a parameter change
            // stops at the operation or signal.
            if ( modification instanceof InterfacePackage_c ) {
                return true;
            } else if ( modification instanceof InterfacePackage_c ) {
                return true;
            } else if ( modification instanceof Interface_c ) {
                return true;
            }
        } else if ( inspected instanceof Interface_c ) {
            if ( modification instanceof Interface_c ) {
                return true;
            } else if ( modification instanceof InterfaceOperation_c ) {
                return true;
            } else if ( modification instanceof InterfaceSignal_c ) {
                return true;
            }
        } else if ( inspected instanceof InterfaceSignal_c ) {
            // InterfaceSignal_c lists PropertyParameter_c but not DataType_c, while
            // InterfaceOperation_c just below lists both. A data type change answers true for an
            // interface operation and false for an interface signal.
            if ( modification instanceof InterfaceSignal_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof InterfaceOperation_c ) {
            if ( modification instanceof InterfaceOperation_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof PropertyParameter_c ) {
            // A PropertyParameter_c reacts to its own type and DataType_c. It is the parameter
            // type listed by the interface, provided and required operation and signal branches
            // and by MessageArgument_c.
            if ( modification instanceof PropertyParameter_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof RequiredOperation_c ) {
            // The four provided and required operation and signal branches each list
            // PropertyParameter_c but never DataType_c. A data type change returns false for all
            // four, unlike InterfaceOperation_c.
            if ( modification instanceof RequiredOperation_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof RequiredSignal_c ) {
            if ( modification instanceof RequiredSignal_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof ProvidedOperation_c ) {
            if ( modification instanceof ProvidedOperation_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof ProvidedSignal_c ) {
            if ( modification instanceof ProvidedSignal_c ) {
                return true;
            } else if ( modification instanceof PropertyParameter_c ) {
                return true;
            }
        } else if ( inspected instanceof Instance_c ) {
            // Instance_c, AttributeValue_c and PendingEvent_c each list only their own type, and
            // none of them appears in another branch's list. Only changes among objects of the
            // same type link them.
            if ( modification instanceof Instance_c ) {
                return true;
            }
        } else if ( inspected instanceof AttributeValue_c ) {
            if ( modification instanceof AttributeValue_c ) {
                return true;
            }
        } else if ( inspected instanceof PendingEvent_c ) {
            if ( modification instanceof PendingEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof StructuredDataType_c ) {
            // A structured data type reacts to DataType_c and StructureMember_c, and a member
            // reacts to DataType_c. These lists apply only to inspected objects that did not
            // already pass the DataType_c outer test.
            if ( modification instanceof StructuredDataType_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            } else if ( modification instanceof StructureMember_c ) {
                return true;
            }
        } else if ( inspected instanceof StructureMember_c ) {
            if ( modification instanceof StructureMember_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof RuntimeValue_c ) {
            // RuntimeValue_c reacts only to its own type and is listed nowhere else as a
            // modification.
            if ( modification instanceof RuntimeValue_c ) {
                return true;
            }
        } else if ( inspected instanceof Port_c ) {
            // A port reacts to Provision_c and Requirement_c but not to Interface_c or to their
            // operations. An interface change answers true for the provision and false for the
            // port that holds it.
            if ( modification instanceof Port_c ) {
                return true;
            } else if ( modification instanceof Provision_c ) {
                return true;
            } else if ( modification instanceof Requirement_c ) {
                return true;
            }
        } else if ( inspected instanceof ImportedProvision_c ) {
            // Imported provisions and requirements react to the provided or required operation and
            // signal types on their own side only. dependsOn(anImportedProvision, aRequiredSignal)
            // is false.
            if ( modification instanceof ImportedProvision_c ) {
                return true;
            } else if ( modification instanceof ProvidedOperation_c ) {
                return true;
            } else if ( modification instanceof ProvidedSignal_c ) {
                return true;
            }
        } else if ( inspected instanceof ImportedRequirement_c ) {
            if ( modification instanceof ImportedRequirement_c ) {
                return true;
            } else if ( modification instanceof RequiredOperation_c ) {
                return true;
            } else if ( modification instanceof RequiredSignal_c ) {
                return true;
            }
        } else if ( inspected instanceof Transition_c ) {
            // A Transition_c reacts to Action_c, StateMachineEvent_c, NonLocalEvent_c and
            // StateMachineState_c. This is the only branch that lists a state as a modification,
            // so a state change answers true for transitions but false for Action_c and
            // StateEventMatrixEntry_c.
            if ( modification instanceof Transition_c ) {
                return true;
            } else if ( modification instanceof Action_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            } else if ( modification instanceof NonLocalEvent_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            } else if ( modification instanceof StateMachineState_c ) {
                return true;
            }
        } else if ( inspected instanceof ComponentInstance_c ) {
            // ComponentInstance_c reacts only to its own type and is listed nowhere else as a
            // modification.
            if ( modification instanceof ComponentInstance_c ) {
                return true;
            }
        } else if ( inspected instanceof ComponentParticipant_c ) {
            // A component participant reacts to its lifespan, all three message types and
            // Component_c. Any Component_c change counts, regardless of which component the
            // participant shows.
            if ( modification instanceof ComponentParticipant_c ) {
                return true;
            } else if ( modification instanceof Lifespan_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof Component_c ) {
                return true;
            }
        } else if ( inspected instanceof Package_c ) {
            // Package_c has the largest list in the method, covering class, function, external
            // entity and data type packages' contents, the participants and messages, use case and
            // activity elements, components, interfaces and Satisfaction_c. It omits Domain_c,
            // Subsystem_c, FunctionPackage_c, Attribute_c, Operation_c and Port_c. For example,
            // dependsOn(aPackage, anAttribute) returns false.
            if ( modification instanceof Package_c ) {
                return true;
            } else if ( modification instanceof ModelClass_c ) {
                return true;
            } else if ( modification instanceof Function_c ) {
                return true;
            } else if ( modification instanceof ExternalEntity_c ) {
                return true;
            } else if ( modification instanceof Association_c ) {
                return true;
            } else if ( modification instanceof ImportedClass_c ) {
                return true;
            } else if ( modification instanceof DataTypePackage_c ) {
                return true;
            } else if ( modification instanceof UserDataType_c ) {
                return true;
            } else if ( modification instanceof CoreDataType_c ) {
                return true;
            } else if ( modification instanceof EnumerationDataType_c ) {
                return true;
            } else if ( modification instanceof Sequence_c ) {
                return true;
            } else if ( modification instanceof ClassInstanceParticipant_c ) {
                return true;
            } else if ( modification instanceof ExternalEntityParticipant_c ) {
                return true;
            } else if ( modification instanceof PackageParticipant_c ) {
                return true;
            } else if ( modification instanceof ClassParticipant_c ) {
                return true;
            } else if ( modification instanceof SynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof AsynchronousMessage_c ) {
                return true;
            } else if ( modification instanceof ActorParticipant_c ) {
                return true;
            } else if ( modification instanceof ReturnMessage_c ) {
                return true;
            } else if ( modification instanceof Communication_c ) {
                return true;
            } else if ( modification instanceof CommunicationLink_c ) {
                return true;
            } else if ( modification instanceof UseCaseDiagram_c ) {
                return true;
            } else if ( modification instanceof UseCaseParticipant_c ) {
                return true;
            } else if ( modification instanceof BinaryAssociation_c ) {
                return true;
            } else if ( modification instanceof Generalization_c ) {
                return true;
            } else if ( modification instanceof Include_c ) {
                return true;
            } else if ( modification instanceof Extend_c ) {
                return true;
            } else if ( modification instanceof Activity_c ) {
                return true;
            } else if ( modification instanceof ForkJoinNode_c ) {
                return true;
            } else if ( modification instanceof InitialNode_c ) {
                return true;
            } else if ( modification instanceof ActivityEdge_c ) {
                return true;
            } else if ( modification instanceof ActivityFinalNode_c ) {
                return true;
            } else if ( modification instanceof FlowFinalNode_c ) {
                return true;
            } else if ( modification instanceof ActivityDiagramAction_c ) {
                return true;
            } else if ( modification instanceof DecisionMergeNode_c ) {
                return true;
            } else if ( modification instanceof ObjectNode_c ) {
                return true;
            } else if ( modification instanceof AcceptEventAction_c ) {
                return true;
            } else if ( modification instanceof SendSignal_c ) {
                return true;
            } else if ( modification instanceof ActivityPartition_c ) {
                return true;
            } else if ( modification instanceof AcceptTimeEventAction_c ) {
                return true;
            } else if ( modification instanceof ComponentPackage_c ) {
                return true;
            } else if ( modification instanceof Component_c ) {
                return true;
            } else if ( modification instanceof ComponentReference_c ) {
                return true;
            } else if ( modification instanceof InterfacePackage_c ) {
                return true;
            } else if ( modification instanceof Interface_c ) {
                return true;
            } else if ( modification instanceof StructuredDataType_c ) {
                return true;
            } else if ( modification instanceof ComponentParticipant_c ) {
                return true;
            } else if ( modification instanceof ConstantSpecification_c ) {
                return true;
            } else if ( modification instanceof Package_c ) {
                return true;
            } else if ( modification instanceof Satisfaction_c ) {
                return true;
            }
        } else if ( inspected instanceof LinkParticipation_c ) {
            // LinkParticipation_c and ClassInEngine_c each react only to their own type and are
            // not listed by any other branch.
            if ( modification instanceof LinkParticipation_c ) {
                return true;
            }
        } else if ( inspected instanceof ClassInEngine_c ) {
            if ( modification instanceof ClassInEngine_c ) {
                return true;
            }
        } else if ( inspected instanceof ConstantSpecification_c ) {
            // A constant specification reacts to LiteralSymbolicConstant_c. The literal reacts to
            // SymbolicConstant_c and DataType_c, so a DataType_c change answers true for the
            // literal but false for the specification above it.
            if ( modification instanceof ConstantSpecification_c ) {
                return true;
            } else if ( modification instanceof LiteralSymbolicConstant_c ) {
                return true;
            }
        } else if ( inspected instanceof LiteralSymbolicConstant_c ) {
            if ( modification instanceof LiteralSymbolicConstant_c ) {
                return true;
            } else if ( modification instanceof SymbolicConstant_c ) {
                return true;
            } else if ( modification instanceof DataType_c ) {
                return true;
            }
        } else if ( inspected instanceof SymbolicConstant_c ) {
            if ( modification instanceof SymbolicConstant_c ) {
                return true;
            }
        } else if ( inspected instanceof Satisfaction_c ) {
            // A satisfaction reacts to both Provision_c and Requirement_c. It is also the only
            // branch besides Package_c whose type appears as a modification elsewhere, and only in
            // the Package_c list.
            if ( modification instanceof Satisfaction_c ) {
                return true;
            } else if ( modification instanceof Provision_c ) {
                return true;
            } else if ( modification instanceof Requirement_c ) {
                return true;
            }
        } else if ( inspected instanceof NewBaseAttribute_c ) {
            // From here down, most branches accept only their own type. NewBaseAttribute_c,
            // PolymorphicEvent_c, ReferredToIdentifierAttribute_c, Delegation_c and SemEvent_c
            // appear as modifications in wider lists above, but as inspected objects they react to
            // nothing else.
            if ( modification instanceof NewBaseAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof PolymorphicEvent_c ) {
            if ( modification instanceof PolymorphicEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof ReferredToIdentifierAttribute_c ) {
            if ( modification instanceof ReferredToIdentifierAttribute_c ) {
                return true;
            }
        } else if ( inspected instanceof Delegation_c ) {
            if ( modification instanceof Delegation_c ) {
                return true;
            }
        } else if ( inspected instanceof SemEvent_c ) {
            if ( modification instanceof SemEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof InformalSynchronousMessage_c ) {
            // The informal, function, bridge, operation and interface operation message branches
            // follow the SynchronousMessage_c outer test. The event and signal message branches
            // follow the AsynchronousMessage_c outer test. Each of these lists only its own type,
            // and applies only to inspected objects that did not already match those earlier
            // message branches.
            if ( modification instanceof InformalSynchronousMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof InformalAsynchronousMessage_c ) {
            if ( modification instanceof InformalAsynchronousMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof FunctionMessage_c ) {
            if ( modification instanceof FunctionMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof BridgeMessage_c ) {
            if ( modification instanceof BridgeMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof OperationMessage_c ) {
            if ( modification instanceof OperationMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof InterfaceOperationMessage_c ) {
            if ( modification instanceof InterfaceOperationMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof EventMessage_c ) {
            if ( modification instanceof EventMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof SignalMessage_c ) {
            if ( modification instanceof SignalMessage_c ) {
                return true;
            }
        } else if ( inspected instanceof InformalArgument_c ) {
            if ( modification instanceof InformalArgument_c ) {
                return true;
            }
        } else if ( inspected instanceof CreationTransition_c ) {
            // A creation transition reacts to StateMachineEvent_c only. Unlike Transition_c, it
            // lists neither Action_c nor StateMachineState_c, so dependsOn(aCreationTransition,
            // anAction) is false.
            if ( modification instanceof CreationTransition_c ) {
                return true;
            } else if ( modification instanceof StateMachineEvent_c ) {
                return true;
            }
        } else if ( inspected instanceof PortReference_c ) {
            // A port reference reacts to ImportedProvision_c, ImportedRequirement_c and Port_c. It
            // is listed in turn by ComponentReference_c, so a port change answers true here but
            // false for the component reference.
            if ( modification instanceof PortReference_c ) {
                return true;
            } else if ( modification instanceof ImportedProvision_c ) {
                return true;
            } else if ( modification instanceof ImportedRequirement_c ) {
                return true;
            } else if ( modification instanceof Port_c ) {
                return true;
            }
        }
        // Reached in two ways: no outer test matched, which covers null and any type not in the
        // chain, or the matched branch found no inner match. In both cases the pair is treated as
        // independent. A new model type is therefore ignored by every branch until it is added to
        // the relevant lists.
        return false;
    }
}
