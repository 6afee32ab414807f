/*
 * Dispatches on objects of the structure model package. The ID-based doSwitch casts the object to
 * its own class and calls that class's case method, then tries the case methods of its supertypes
 * in a fixed order, and ends with defaultCase. Every case method here returns null, so a subclass
 * overrides only the cases it needs and chooses T as the result type. The static modelPackage, set
 * when the first instance is built and shared by all instances, lets isSwitchFor accept only this
 * package. EMF's inherited Switch.doSwitch(EObject) checks isSwitchFor before it uses the ID path.
 */
package org.braterex.bp.xtext.masl.masl.structure.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;
import org.braterex.bp.xtext.masl.masl.structure.AbstractActionDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.AbstractActionDefinition;
import org.braterex.bp.xtext.masl.masl.structure.AbstractFeature;
import org.braterex.bp.xtext.masl.masl.structure.AbstractNamed;
import org.braterex.bp.xtext.masl.masl.structure.AbstractService;
import org.braterex.bp.xtext.masl.masl.structure.AbstractTopLevelElement;
import org.braterex.bp.xtext.masl.masl.structure.AssocRelationshipDefinition;
import org.braterex.bp.xtext.masl.masl.structure.AttributeDefinition;
import org.braterex.bp.xtext.masl.masl.structure.BuiltinLibraryDefinition;
import org.braterex.bp.xtext.masl.masl.structure.Characteristic;
import org.braterex.bp.xtext.masl.masl.structure.DomainDefinition;
import org.braterex.bp.xtext.masl.masl.structure.DomainServiceDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.DomainServiceDefinition;
import org.braterex.bp.xtext.masl.masl.structure.EventDefinition;
import org.braterex.bp.xtext.masl.masl.structure.ExceptionDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.IdentifierDefinition;
import org.braterex.bp.xtext.masl.masl.structure.MaslModel;
import org.braterex.bp.xtext.masl.masl.structure.ObjectDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.ObjectDefinition;
import org.braterex.bp.xtext.masl.masl.structure.ObjectOrRole;
import org.braterex.bp.xtext.masl.masl.structure.ObjectServiceDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.ObjectServiceDefinition;
import org.braterex.bp.xtext.masl.masl.structure.Parameter;
import org.braterex.bp.xtext.masl.masl.structure.Parameterized;
import org.braterex.bp.xtext.masl.masl.structure.Pragma;
import org.braterex.bp.xtext.masl.masl.structure.PragmaValue;
import org.braterex.bp.xtext.masl.masl.structure.Pragmatized;
import org.braterex.bp.xtext.masl.masl.structure.ProjectDefinition;
import org.braterex.bp.xtext.masl.masl.structure.RangeTypeReference;
import org.braterex.bp.xtext.masl.masl.structure.RegularRelationshipDefinition;
import org.braterex.bp.xtext.masl.masl.structure.RelationshipDefinition;
import org.braterex.bp.xtext.masl.masl.structure.RelationshipEnd;
import org.braterex.bp.xtext.masl.masl.structure.RelationshipNavigation;
import org.braterex.bp.xtext.masl.masl.structure.StateDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.StateDefinition;
import org.braterex.bp.xtext.masl.masl.structure.StructurePackage;
import org.braterex.bp.xtext.masl.masl.structure.SubtypeRelationshipDefinition;
import org.braterex.bp.xtext.masl.masl.structure.TerminatorDefinition;
import org.braterex.bp.xtext.masl.masl.structure.TerminatorServiceDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.TerminatorServiceDefinition;
import org.braterex.bp.xtext.masl.masl.structure.TransitionOption;
import org.braterex.bp.xtext.masl.masl.structure.TransitionRow;
import org.braterex.bp.xtext.masl.masl.structure.TransitionTable;
import org.braterex.bp.xtext.masl.masl.structure.TypeParameter;
import org.braterex.bp.xtext.masl.masl.structure.Visualized;
import org.braterex.bp.xtext.masl.masl.types.AbstractTypeDefinition;
import org.braterex.bp.xtext.masl.masl.types.AbstractTypeReference;
import org.braterex.bp.xtext.masl.masl.types.TypeDeclaration;

/**
 * T is the result type of a dispatch. Null always means "no answer, keep falling back", so a
 * visitor whose real answer is null cannot be told apart from one that did not match anything.
 */
public class StructureSwitch<T> extends Switch<T> {
	/**
	 * Static, so all instances and subclasses share one reference. Every constructor chains to the
	 * one below, so by the time isSwitchFor can run on an instance, this field has been set.
	 */
	protected static StructurePackage modelPackage;

	public StructureSwitch() {
		// Only the first construction assigns the field; later instances find it non-null and
		// leave it as it is.
		if (modelPackage == null) {
			modelPackage = StructurePackage.eINSTANCE;
		}
	}

	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison, not equals. An object whose class belongs to any other EPackage is
		// rejected here, so this class's ID switch never sees it.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	// Tries the most specific case first, then each supertype case in turn until one returns non-null.
	protected T doSwitch(int classifierID, EObject theEObject) {
		// classifierID must be the ID of theEObject's own class in this package. Each case casts
		// without checking, so a mismatched ID throws ClassCastException instead of reaching
		// defaultCase.
		switch (classifierID) {
			// MaslModel has no supertype cases. caseMaslModel is also the fallback for
			// BuiltinLibraryDefinition in case 21.
			case 0: {
				MaslModel maslModel = (MaslModel)theEObject;
				T result = caseMaslModel(maslModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AbstractNamed is a root: only defaultCase follows it. Most other cases still try
			// caseAbstractNamed as a late fallback.
			case 1: {
				AbstractNamed abstractNamed = (AbstractNamed)theEObject;
				T result = caseAbstractNamed(abstractNamed);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AbstractTopLevelElement abstractTopLevelElement = (AbstractTopLevelElement)theEObject;
				T result = caseAbstractTopLevelElement(abstractTopLevelElement);
				if (result == null) result = caseAbstractNamed(abstractTopLevelElement);
				if (result == null) result = casePragmatized(abstractTopLevelElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AbstractFeature abstractFeature = (AbstractFeature)theEObject;
				T result = caseAbstractFeature(abstractFeature);
				if (result == null) result = caseAbstractNamed(abstractFeature);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Parameterized parameterized = (Parameterized)theEObject;
				T result = caseParameterized(parameterized);
				if (result == null) result = caseAbstractNamed(parameterized);
				if (result == null) result = casePragmatized(parameterized);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Visualized is a root. Action declarations and definitions, and exception
			// declarations, reach it as a fallback.
			case 5: {
				Visualized visualized = (Visualized)theEObject;
				T result = caseVisualized(visualized);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Parameterized comes before Visualized. If a subclass overrides both, action
			// declarations get the Parameterized result.
			case 6: {
				AbstractActionDeclaration abstractActionDeclaration = (AbstractActionDeclaration)theEObject;
				T result = caseAbstractActionDeclaration(abstractActionDeclaration);
				if (result == null) result = caseParameterized(abstractActionDeclaration);
				if (result == null) result = caseVisualized(abstractActionDeclaration);
				if (result == null) result = caseAbstractNamed(abstractActionDeclaration);
				if (result == null) result = casePragmatized(abstractActionDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AbstractTopLevelElement is tried before Parameterized. Overriding
			// caseAbstractTopLevelElement therefore wins over caseParameterized here, and in the
			// service and state definition cases that follow the same order.
			case 7: {
				AbstractActionDefinition abstractActionDefinition = (AbstractActionDefinition)theEObject;
				T result = caseAbstractActionDefinition(abstractActionDefinition);
				if (result == null) result = caseAbstractTopLevelElement(abstractActionDefinition);
				if (result == null) result = caseParameterized(abstractActionDefinition);
				if (result == null) result = caseVisualized(abstractActionDefinition);
				if (result == null) result = caseAbstractNamed(abstractActionDefinition);
				if (result == null) result = casePragmatized(abstractActionDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				// AbstractService has no supertype cases of its own, even though the service
				// declarations and definitions that fall back to it also fall back to several
				// others.
				AbstractService abstractService = (AbstractService)theEObject;
				T result = caseAbstractService(abstractService);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				Pragmatized pragmatized = (Pragmatized)theEObject;
				T result = casePragmatized(pragmatized);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Pragma pragma = (Pragma)theEObject;
				T result = casePragma(pragma);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				PragmaValue pragmaValue = (PragmaValue)theEObject;
				T result = casePragmaValue(pragmaValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				// Parameter falls back through AbstractFeature to AbstractNamed and never reaches
				// casePragmatized.
				Parameter parameter = (Parameter)theEObject;
				T result = caseParameter(parameter);
				if (result == null) result = caseAbstractFeature(parameter);
				if (result == null) result = caseAbstractNamed(parameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				ProjectDefinition projectDefinition = (ProjectDefinition)theEObject;
				T result = caseProjectDefinition(projectDefinition);
				if (result == null) result = caseAbstractTopLevelElement(projectDefinition);
				if (result == null) result = caseAbstractNamed(projectDefinition);
				if (result == null) result = casePragmatized(projectDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				// Example: with only caseAbstractNamed overridden, a DomainDefinition gets null
				// from caseDomainDefinition, then null from caseAbstractTopLevelElement, and then
				// the named result.
				DomainDefinition domainDefinition = (DomainDefinition)theEObject;
				T result = caseDomainDefinition(domainDefinition);
				if (result == null) result = caseAbstractTopLevelElement(domainDefinition);
				if (result == null) result = caseAbstractNamed(domainDefinition);
				if (result == null) result = casePragmatized(domainDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				// AbstractFeature is tried before AbstractActionDeclaration and AbstractService.
				// If a subclass overrides caseAbstractFeature and caseAbstractService, a
				// DomainServiceDeclaration gets the feature result and caseAbstractService never
				// runs for it.
				DomainServiceDeclaration domainServiceDeclaration = (DomainServiceDeclaration)theEObject;
				T result = caseDomainServiceDeclaration(domainServiceDeclaration);
				if (result == null) result = caseAbstractFeature(domainServiceDeclaration);
				if (result == null) result = caseAbstractActionDeclaration(domainServiceDeclaration);
				if (result == null) result = caseAbstractService(domainServiceDeclaration);
				if (result == null) result = caseParameterized(domainServiceDeclaration);
				if (result == null) result = caseVisualized(domainServiceDeclaration);
				if (result == null) result = caseAbstractNamed(domainServiceDeclaration);
				if (result == null) result = casePragmatized(domainServiceDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				// Service definitions try AbstractActionDefinition, then AbstractService, then
				// AbstractTopLevelElement. A service handler therefore beats a top-level handler
				// here, but loses to an action-definition handler.
				DomainServiceDefinition domainServiceDefinition = (DomainServiceDefinition)theEObject;
				T result = caseDomainServiceDefinition(domainServiceDefinition);
				if (result == null) result = caseAbstractActionDefinition(domainServiceDefinition);
				if (result == null) result = caseAbstractService(domainServiceDefinition);
				if (result == null) result = caseAbstractTopLevelElement(domainServiceDefinition);
				if (result == null) result = caseParameterized(domainServiceDefinition);
				if (result == null) result = caseVisualized(domainServiceDefinition);
				if (result == null) result = caseAbstractNamed(domainServiceDefinition);
				if (result == null) result = casePragmatized(domainServiceDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ExceptionDeclaration exceptionDeclaration = (ExceptionDeclaration)theEObject;
				T result = caseExceptionDeclaration(exceptionDeclaration);
				if (result == null) result = caseAbstractNamed(exceptionDeclaration);
				if (result == null) result = casePragmatized(exceptionDeclaration);
				if (result == null) result = caseVisualized(exceptionDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				TerminatorDefinition terminatorDefinition = (TerminatorDefinition)theEObject;
				T result = caseTerminatorDefinition(terminatorDefinition);
				if (result == null) result = casePragmatized(terminatorDefinition);
				if (result == null) result = caseAbstractFeature(terminatorDefinition);
				if (result == null) result = caseAbstractNamed(terminatorDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				// Same fallback order as domain service declarations (case 15) and object service
				// declarations (case 29).
				TerminatorServiceDeclaration terminatorServiceDeclaration = (TerminatorServiceDeclaration)theEObject;
				T result = caseTerminatorServiceDeclaration(terminatorServiceDeclaration);
				if (result == null) result = caseAbstractFeature(terminatorServiceDeclaration);
				if (result == null) result = caseAbstractActionDeclaration(terminatorServiceDeclaration);
				if (result == null) result = caseAbstractService(terminatorServiceDeclaration);
				if (result == null) result = caseParameterized(terminatorServiceDeclaration);
				if (result == null) result = caseVisualized(terminatorServiceDeclaration);
				if (result == null) result = caseAbstractNamed(terminatorServiceDeclaration);
				if (result == null) result = casePragmatized(terminatorServiceDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				// Same fallback order as domain service definitions (case 16) and object service
				// definitions (case 30).
				TerminatorServiceDefinition terminatorServiceDefinition = (TerminatorServiceDefinition)theEObject;
				T result = caseTerminatorServiceDefinition(terminatorServiceDefinition);
				if (result == null) result = caseAbstractActionDefinition(terminatorServiceDefinition);
				if (result == null) result = caseAbstractService(terminatorServiceDefinition);
				if (result == null) result = caseAbstractTopLevelElement(terminatorServiceDefinition);
				if (result == null) result = caseParameterized(terminatorServiceDefinition);
				if (result == null) result = caseVisualized(terminatorServiceDefinition);
				if (result == null) result = caseAbstractNamed(terminatorServiceDefinition);
				if (result == null) result = casePragmatized(terminatorServiceDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				// Falls back to caseMaslModel. A handler written for MaslModel also receives
				// builtin library definitions unless caseBuiltinLibraryDefinition returns non-null
				// first.
				BuiltinLibraryDefinition builtinLibraryDefinition = (BuiltinLibraryDefinition)theEObject;
				T result = caseBuiltinLibraryDefinition(builtinLibraryDefinition);
				if (result == null) result = caseMaslModel(builtinLibraryDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				// A characteristic follows the Parameterized chain but has no Visualized step.
				Characteristic characteristic = (Characteristic)theEObject;
				T result = caseCharacteristic(characteristic);
				if (result == null) result = caseParameterized(characteristic);
				if (result == null) result = caseAbstractNamed(characteristic);
				if (result == null) result = casePragmatized(characteristic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				// The first fallback is caseTypeDeclaration, whose type comes from the types
				// package. Within this switch, this case is the only path that reaches
				// caseTypeDeclaration.
				TypeParameter typeParameter = (TypeParameter)theEObject;
				T result = caseTypeParameter(typeParameter);
				if (result == null) result = caseTypeDeclaration(typeParameter);
				if (result == null) result = casePragmatized(typeParameter);
				if (result == null) result = caseAbstractFeature(typeParameter);
				if (result == null) result = caseAbstractNamed(typeParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				// The only path in this switch to caseAbstractTypeReference and
				// caseAbstractTypeDefinition. The reference case is tried before the definition
				// case.
				RangeTypeReference rangeTypeReference = (RangeTypeReference)theEObject;
				T result = caseRangeTypeReference(rangeTypeReference);
				if (result == null) result = caseAbstractTypeReference(rangeTypeReference);
				if (result == null) result = caseAbstractTypeDefinition(rangeTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				ObjectDeclaration objectDeclaration = (ObjectDeclaration)theEObject;
				T result = caseObjectDeclaration(objectDeclaration);
				if (result == null) result = casePragmatized(objectDeclaration);
				if (result == null) result = caseObjectOrRole(objectDeclaration);
				if (result == null) result = caseAbstractFeature(objectDeclaration);
				if (result == null) result = caseAbstractNamed(objectDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				ObjectDefinition objectDefinition = (ObjectDefinition)theEObject;
				T result = caseObjectDefinition(objectDefinition);
				if (result == null) result = caseAbstractNamed(objectDefinition);
				if (result == null) result = casePragmatized(objectDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				AttributeDefinition attributeDefinition = (AttributeDefinition)theEObject;
				T result = caseAttributeDefinition(attributeDefinition);
				if (result == null) result = casePragmatized(attributeDefinition);
				if (result == null) result = caseAbstractFeature(attributeDefinition);
				if (result == null) result = caseAbstractNamed(attributeDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				IdentifierDefinition identifierDefinition = (IdentifierDefinition)theEObject;
				T result = caseIdentifierDefinition(identifierDefinition);
				if (result == null) result = casePragmatized(identifierDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				// Mirrors the domain and terminator service declaration chains, with
				// AbstractFeature first among the supertypes.
				ObjectServiceDeclaration objectServiceDeclaration = (ObjectServiceDeclaration)theEObject;
				T result = caseObjectServiceDeclaration(objectServiceDeclaration);
				if (result == null) result = caseAbstractFeature(objectServiceDeclaration);
				if (result == null) result = caseAbstractActionDeclaration(objectServiceDeclaration);
				if (result == null) result = caseAbstractService(objectServiceDeclaration);
				if (result == null) result = caseParameterized(objectServiceDeclaration);
				if (result == null) result = caseVisualized(objectServiceDeclaration);
				if (result == null) result = caseAbstractNamed(objectServiceDeclaration);
				if (result == null) result = casePragmatized(objectServiceDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				// Object service definitions reach AbstractTopLevelElement only after the
				// action-definition and service cases have returned null.
				ObjectServiceDefinition objectServiceDefinition = (ObjectServiceDefinition)theEObject;
				T result = caseObjectServiceDefinition(objectServiceDefinition);
				if (result == null) result = caseAbstractActionDefinition(objectServiceDefinition);
				if (result == null) result = caseAbstractService(objectServiceDefinition);
				if (result == null) result = caseAbstractTopLevelElement(objectServiceDefinition);
				if (result == null) result = caseParameterized(objectServiceDefinition);
				if (result == null) result = caseVisualized(objectServiceDefinition);
				if (result == null) result = caseAbstractNamed(objectServiceDefinition);
				if (result == null) result = casePragmatized(objectServiceDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				// Base chain for relationships. The regular, associative and subtype cases below
				// try caseRelationshipDefinition second and then repeat this chain.
				RelationshipDefinition relationshipDefinition = (RelationshipDefinition)theEObject;
				T result = caseRelationshipDefinition(relationshipDefinition);
				if (result == null) result = caseAbstractNamed(relationshipDefinition);
				if (result == null) result = casePragmatized(relationshipDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				RegularRelationshipDefinition regularRelationshipDefinition = (RegularRelationshipDefinition)theEObject;
				// Example: if only caseRelationshipDefinition is overridden, a regular
				// relationship gets null from its own case and then the relationship result,
				// before AbstractNamed is ever tried.
				T result = caseRegularRelationshipDefinition(regularRelationshipDefinition);
				if (result == null) result = caseRelationshipDefinition(regularRelationshipDefinition);
				if (result == null) result = caseAbstractNamed(regularRelationshipDefinition);
				if (result == null) result = casePragmatized(regularRelationshipDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				AssocRelationshipDefinition assocRelationshipDefinition = (AssocRelationshipDefinition)theEObject;
				T result = caseAssocRelationshipDefinition(assocRelationshipDefinition);
				if (result == null) result = caseRelationshipDefinition(assocRelationshipDefinition);
				if (result == null) result = caseAbstractNamed(assocRelationshipDefinition);
				if (result == null) result = casePragmatized(assocRelationshipDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				RelationshipEnd relationshipEnd = (RelationshipEnd)theEObject;
				T result = caseRelationshipEnd(relationshipEnd);
				if (result == null) result = caseAbstractNamed(relationshipEnd);
				if (result == null) result = caseObjectOrRole(relationshipEnd);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				SubtypeRelationshipDefinition subtypeRelationshipDefinition = (SubtypeRelationshipDefinition)theEObject;
				T result = caseSubtypeRelationshipDefinition(subtypeRelationshipDefinition);
				if (result == null) result = caseRelationshipDefinition(subtypeRelationshipDefinition);
				if (result == null) result = caseAbstractNamed(subtypeRelationshipDefinition);
				if (result == null) result = casePragmatized(subtypeRelationshipDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				// Relationship navigation has no supertype cases; an unhandled one goes straight
				// to defaultCase.
				RelationshipNavigation relationshipNavigation = (RelationshipNavigation)theEObject;
				T result = caseRelationshipNavigation(relationshipNavigation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				// ObjectOrRole is a root. Object declarations (case 25) and relationship ends
				// (case 34) also reach it as a fallback.
				ObjectOrRole objectOrRole = (ObjectOrRole)theEObject;
				T result = caseObjectOrRole(objectOrRole);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				// Events follow the Parameterized chain, with no Visualized step.
				EventDefinition eventDefinition = (EventDefinition)theEObject;
				T result = caseEventDefinition(eventDefinition);
				if (result == null) result = caseParameterized(eventDefinition);
				if (result == null) result = caseAbstractNamed(eventDefinition);
				if (result == null) result = casePragmatized(eventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				// Same as action declarations, but without the AbstractFeature and AbstractService
				// steps that service declarations have.
				StateDeclaration stateDeclaration = (StateDeclaration)theEObject;
				T result = caseStateDeclaration(stateDeclaration);
				if (result == null) result = caseAbstractActionDeclaration(stateDeclaration);
				if (result == null) result = caseParameterized(stateDeclaration);
				if (result == null) result = caseVisualized(stateDeclaration);
				if (result == null) result = caseAbstractNamed(stateDeclaration);
				if (result == null) result = casePragmatized(stateDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				// Same as service definitions, but without AbstractService.
				// AbstractTopLevelElement directly follows AbstractActionDefinition.
				StateDefinition stateDefinition = (StateDefinition)theEObject;
				T result = caseStateDefinition(stateDefinition);
				if (result == null) result = caseAbstractActionDefinition(stateDefinition);
				if (result == null) result = caseAbstractTopLevelElement(stateDefinition);
				if (result == null) result = caseParameterized(stateDefinition);
				if (result == null) result = caseVisualized(stateDefinition);
				if (result == null) result = caseAbstractNamed(stateDefinition);
				if (result == null) result = casePragmatized(stateDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				TransitionTable transitionTable = (TransitionTable)theEObject;
				T result = caseTransitionTable(transitionTable);
				if (result == null) result = casePragmatized(transitionTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				TransitionRow transitionRow = (TransitionRow)theEObject;
				T result = caseTransitionRow(transitionRow);
				if (result == null) result = casePragmatized(transitionRow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				// A transition option has no supertype cases.
				TransitionOption transitionOption = (TransitionOption)theEObject;
				T result = caseTransitionOption(transitionOption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside the handled range goes to defaultCase without any cast, so this path
			// cannot throw ClassCastException.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returning null hands control to the next fallback. Override this to claim MaslModel objects,
	 * and builtin library definitions too, whenever caseBuiltinLibraryDefinition returns null.
	 */
	public T caseMaslModel(MaslModel object) {
		return null;
	}

	/**
	 * Reached directly for AbstractNamed objects and as a fallback from most other cases. A
	 * non-null result here hides casePragmatized wherever that comes later.
	 */
	public T caseAbstractNamed(AbstractNamed object) {
		return null;
	}

	/**
	 * Reached from top-level element, project, domain and every action-definition case, always
	 * after the more specific definition case.
	 */
	public T caseAbstractTopLevelElement(AbstractTopLevelElement object) {
		return null;
	}

	/**
	 * Reached from features, parameters, terminator, object and attribute definitions, type
	 * parameters, and the service declarations.
	 */
	public T caseAbstractFeature(AbstractFeature object) {
		return null;
	}

	/**
	 * Reached from every chain that involves parameters: action declarations and definitions,
	 * characteristics and events.
	 */
	public T caseParameterized(Parameterized object) {
		return null;
	}

	/**
	 * A fallback for action declarations and definitions, and for exception declarations, where it
	 * is tried last.
	 */
	public T caseVisualized(Visualized object) {
		return null;
	}

	public T caseAbstractActionDeclaration(AbstractActionDeclaration object) {
		return null;
	}

	/**
	 * Reached by the service and state definitions right after their own case, ahead of
	 * AbstractService and AbstractTopLevelElement.
	 */
	public T caseAbstractActionDefinition(AbstractActionDefinition object) {
		return null;
	}

	/**
	 * Reached from the service declarations and definitions, always after the action declaration
	 * or definition case.
	 */
	public T caseAbstractService(AbstractService object) {
		return null;
	}

	/**
	 * The most common last fallback before defaultCase. Override it only if every chain that
	 * includes it should share the result.
	 */
	public T casePragmatized(Pragmatized object) {
		return null;
	}

	public T casePragma(Pragma object) {
		return null;
	}

	public T casePragmaValue(PragmaValue object) {
		return null;
	}

	/**
	 * Reached only for Parameter objects; nothing in this switch falls back to it.
	 */
	public T caseParameter(Parameter object) {
		return null;
	}

	public T caseProjectDefinition(ProjectDefinition object) {
		return null;
	}

	public T caseDomainDefinition(DomainDefinition object) {
		return null;
	}

	public T caseDomainServiceDeclaration(DomainServiceDeclaration object) {
		return null;
	}

	public T caseDomainServiceDefinition(DomainServiceDefinition object) {
		return null;
	}

	public T caseExceptionDeclaration(ExceptionDeclaration object) {
		return null;
	}

	public T caseTerminatorDefinition(TerminatorDefinition object) {
		return null;
	}

	public T caseTerminatorServiceDeclaration(TerminatorServiceDeclaration object) {
		return null;
	}

	public T caseTerminatorServiceDefinition(TerminatorServiceDefinition object) {
		return null;
	}

	/**
	 * Tried before caseMaslModel for builtin library definitions, so a non-null result here keeps
	 * them out of a MaslModel handler.
	 */
	public T caseBuiltinLibraryDefinition(BuiltinLibraryDefinition object) {
		return null;
	}

	public T caseCharacteristic(Characteristic object) {
		return null;
	}

	public T caseTypeParameter(TypeParameter object) {
		return null;
	}

	public T caseRangeTypeReference(RangeTypeReference object) {
		return null;
	}

	public T caseObjectDeclaration(ObjectDeclaration object) {
		return null;
	}

	public T caseObjectDefinition(ObjectDefinition object) {
		return null;
	}

	public T caseAttributeDefinition(AttributeDefinition object) {
		return null;
	}

	public T caseIdentifierDefinition(IdentifierDefinition object) {
		return null;
	}

	public T caseObjectServiceDeclaration(ObjectServiceDeclaration object) {
		return null;
	}

	public T caseObjectServiceDefinition(ObjectServiceDefinition object) {
		return null;
	}

	/**
	 * Reached for plain relationship definitions and as the second step for the regular,
	 * associative and subtype relationship cases.
	 */
	public T caseRelationshipDefinition(RelationshipDefinition object) {
		return null;
	}

	public T caseRegularRelationshipDefinition(RegularRelationshipDefinition object) {
		return null;
	}

	public T caseAssocRelationshipDefinition(AssocRelationshipDefinition object) {
		return null;
	}

	public T caseRelationshipEnd(RelationshipEnd object) {
		return null;
	}

	public T caseSubtypeRelationshipDefinition(SubtypeRelationshipDefinition object) {
		return null;
	}

	public T caseRelationshipNavigation(RelationshipNavigation object) {
		return null;
	}

	/**
	 * Reached directly for ObjectOrRole objects, and as a fallback from object declarations and
	 * relationship ends.
	 */
	public T caseObjectOrRole(ObjectOrRole object) {
		return null;
	}

	public T caseEventDefinition(EventDefinition object) {
		return null;
	}

	public T caseStateDeclaration(StateDeclaration object) {
		return null;
	}

	public T caseStateDefinition(StateDefinition object) {
		return null;
	}

	public T caseTransitionTable(TransitionTable object) {
		return null;
	}

	public T caseTransitionRow(TransitionRow object) {
		return null;
	}

	public T caseTransitionOption(TransitionOption object) {
		return null;
	}

	/**
	 * Reached only as the first fallback of TypeParameter (case 23). No case in this switch
	 * dispatches a TypeDeclaration's own class ID.
	 */
	public T caseTypeDeclaration(TypeDeclaration object) {
		return null;
	}

	/**
	 * Reached only for RangeTypeReference (case 24), and only after caseAbstractTypeReference has
	 * returned null.
	 */
	public T caseAbstractTypeDefinition(AbstractTypeDefinition object) {
		return null;
	}

	/**
	 * Reached only from RangeTypeReference (case 24), where it comes before
	 * caseAbstractTypeDefinition.
	 */
	public T caseAbstractTypeReference(AbstractTypeReference object) {
		return null;
	}

	/**
	 * Last step of every chain and the only step for unknown IDs. Whatever it returns, null by
	 * default, becomes the result of doSwitch when no case method answered.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
