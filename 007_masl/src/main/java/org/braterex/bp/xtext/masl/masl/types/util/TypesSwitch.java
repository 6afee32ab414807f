package org.braterex.bp.xtext.masl.masl.types.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;
import org.braterex.bp.xtext.masl.masl.behavior.ConstExpression;
import org.braterex.bp.xtext.masl.masl.behavior.Expression;
import org.braterex.bp.xtext.masl.masl.behavior.Statement;
import org.braterex.bp.xtext.masl.masl.structure.AbstractFeature;
import org.braterex.bp.xtext.masl.masl.structure.AbstractNamed;
import org.braterex.bp.xtext.masl.masl.structure.Pragmatized;
import org.braterex.bp.xtext.masl.masl.types.AbstractCollectionTypeReference;
import org.braterex.bp.xtext.masl.masl.types.AbstractTypeConstraint;
import org.braterex.bp.xtext.masl.masl.types.AbstractTypeDefinition;
import org.braterex.bp.xtext.masl.masl.types.AbstractTypeReference;
import org.braterex.bp.xtext.masl.masl.types.ArrayTypeReference;
import org.braterex.bp.xtext.masl.masl.types.BagTypeReference;
import org.braterex.bp.xtext.masl.masl.types.BuiltinTypeDeclaration;
import org.braterex.bp.xtext.masl.masl.types.ConstrainedArrayTypeReference;
import org.braterex.bp.xtext.masl.masl.types.ConstrainedTypeDefinition;
import org.braterex.bp.xtext.masl.masl.types.DeltaConstraint;
import org.braterex.bp.xtext.masl.masl.types.DeprecatedTypeReference;
import org.braterex.bp.xtext.masl.masl.types.DictionaryTypeReference;
import org.braterex.bp.xtext.masl.masl.types.DigitsConstraint;
import org.braterex.bp.xtext.masl.masl.types.EnumerationTypeDefinition;
import org.braterex.bp.xtext.masl.masl.types.Enumerator;
import org.braterex.bp.xtext.masl.masl.types.InstanceTypeReference;
import org.braterex.bp.xtext.masl.masl.types.NamedTypeReference;
import org.braterex.bp.xtext.masl.masl.types.RangeConstraint;
import org.braterex.bp.xtext.masl.masl.types.SequenceTypeReference;
import org.braterex.bp.xtext.masl.masl.types.SetTypeReference;
import org.braterex.bp.xtext.masl.masl.types.StructureComponentDefinition;
import org.braterex.bp.xtext.masl.masl.types.StructureTypeDefinition;
import org.braterex.bp.xtext.masl.masl.types.TerminatorTypeReference;
import org.braterex.bp.xtext.masl.masl.types.TypeDeclaration;
import org.braterex.bp.xtext.masl.masl.types.TypeForwardDeclaration;
import org.braterex.bp.xtext.masl.masl.types.TypesPackage;
import org.braterex.bp.xtext.masl.masl.types.UnconstrainedArrayDefinition;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see org.braterex.bp.xtext.masl.masl.types.TypesPackage
 */
public class TypesSwitch<T> extends Switch<T> {
    /**
     * The cached model package
     */
    protected static TypesPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public TypesSwitch() {
        // The field is static, so every instance and every subclass shares it. Each constructor
        // writes the same TypesPackage.eINSTANCE, so a repeat assignment changes nothing. Reading
        // eINSTANCE here makes sure the package exists before isSwitchFor compares against it.
        if (modelPackage == null) {
            modelPackage = TypesPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        // This is an identity test, not equals. Only the exact package instance held in
        // modelPackage makes the base Switch dispatch by classifier ID into doSwitch(int,
        // EObject).
        if (ePackage == modelPackage) {
            return true;
        }
        // A false result makes the base Switch retry with the first supertype of the object's
        // class. It ends in defaultCase when no supertype's package matches, so objects from other
        // packages still reach a case here if they inherit from a class of this package.
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // The classifier ID picks the branch, and inside it the case methods run from the object's
        // own class outward through its supertypes. The first non-null result is returned and the
        // remaining cases are not called. Overriding a supertype case therefore also answers for
        // every subtype whose own case still returns null. Each label must equal the ID the
        // package gives the class cast in that branch; otherwise the cast throws
        // ClassCastException.
        switch (classifierID) {
            case 0: {
                TypeDeclaration typeDeclaration = (TypeDeclaration)theEObject;
                T result = caseTypeDeclaration(typeDeclaration);
                if (result == null) result = casePragmatized(typeDeclaration);
                if (result == null) result = caseAbstractFeature(typeDeclaration);
                if (result == null) result = caseAbstractNamed(typeDeclaration);
                // defaultCase is reached only when every earlier case returned null, and it is the
                // last step in every branch.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                TypeForwardDeclaration typeForwardDeclaration = (TypeForwardDeclaration)theEObject;
                T result = caseTypeForwardDeclaration(typeForwardDeclaration);
                if (result == null) result = caseAbstractNamed(typeForwardDeclaration);
                if (result == null) result = casePragmatized(typeForwardDeclaration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                BuiltinTypeDeclaration builtinTypeDeclaration = (BuiltinTypeDeclaration)theEObject;
                T result = caseBuiltinTypeDeclaration(builtinTypeDeclaration);
                // caseTypeDeclaration is tried right after the builtin case, so an answer for
                // TypeDeclaration also covers builtins unless caseBuiltinTypeDeclaration answers
                // first. After it, the order matches the TypeDeclaration branch.
                if (result == null) result = caseTypeDeclaration(builtinTypeDeclaration);
                if (result == null) result = casePragmatized(builtinTypeDeclaration);
                if (result == null) result = caseAbstractFeature(builtinTypeDeclaration);
                if (result == null) result = caseAbstractNamed(builtinTypeDeclaration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                TerminatorTypeReference terminatorTypeReference = (TerminatorTypeReference)theEObject;
                T result = caseTerminatorTypeReference(terminatorTypeReference);
                // A terminator type reference falls back to AbstractTypeReference and then to
                // AbstractTypeDefinition, with no other supertypes in this chain.
                if (result == null) result = caseAbstractTypeReference(terminatorTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(terminatorTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                AbstractTypeDefinition abstractTypeDefinition = (AbstractTypeDefinition)theEObject;
                // An abstract type definition has no supertype handled by this switch. Only its
                // own case and the default run.
                T result = caseAbstractTypeDefinition(abstractTypeDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                ConstrainedTypeDefinition constrainedTypeDefinition = (ConstrainedTypeDefinition)theEObject;
                T result = caseConstrainedTypeDefinition(constrainedTypeDefinition);
                if (result == null) result = caseAbstractTypeDefinition(constrainedTypeDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                AbstractTypeConstraint abstractTypeConstraint = (AbstractTypeConstraint)theEObject;
                // Constraints share only this supertype in the switch. They never reach
                // caseAbstractTypeDefinition or the named and feature cases.
                T result = caseAbstractTypeConstraint(abstractTypeConstraint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                RangeConstraint rangeConstraint = (RangeConstraint)theEObject;
                T result = caseRangeConstraint(rangeConstraint);
                // Range, delta and digits constraints all fall back to caseAbstractTypeConstraint.
                // One override there answers for all three.
                if (result == null) result = caseAbstractTypeConstraint(rangeConstraint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                DeltaConstraint deltaConstraint = (DeltaConstraint)theEObject;
                T result = caseDeltaConstraint(deltaConstraint);
                if (result == null) result = caseAbstractTypeConstraint(deltaConstraint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                DigitsConstraint digitsConstraint = (DigitsConstraint)theEObject;
                T result = caseDigitsConstraint(digitsConstraint);
                if (result == null) result = caseAbstractTypeConstraint(digitsConstraint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                StructureTypeDefinition structureTypeDefinition = (StructureTypeDefinition)theEObject;
                T result = caseStructureTypeDefinition(structureTypeDefinition);
                if (result == null) result = caseAbstractTypeDefinition(structureTypeDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                StructureComponentDefinition structureComponentDefinition = (StructureComponentDefinition)theEObject;
                T result = caseStructureComponentDefinition(structureComponentDefinition);
                if (result == null) result = caseAbstractFeature(structureComponentDefinition);
                if (result == null) result = casePragmatized(structureComponentDefinition);
                if (result == null) result = caseAbstractNamed(structureComponentDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                EnumerationTypeDefinition enumerationTypeDefinition = (EnumerationTypeDefinition)theEObject;
                T result = caseEnumerationTypeDefinition(enumerationTypeDefinition);
                if (result == null) result = caseAbstractTypeDefinition(enumerationTypeDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                Enumerator enumerator = (Enumerator)theEObject;
                T result = caseEnumerator(enumerator);
                // An enumerator falls back to AbstractFeature and AbstractNamed but never to
                // casePragmatized.
                if (result == null) result = caseAbstractFeature(enumerator);
                if (result == null) result = caseAbstractNamed(enumerator);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                UnconstrainedArrayDefinition unconstrainedArrayDefinition = (UnconstrainedArrayDefinition)theEObject;
                T result = caseUnconstrainedArrayDefinition(unconstrainedArrayDefinition);
                if (result == null) result = caseAbstractTypeDefinition(unconstrainedArrayDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                AbstractTypeReference abstractTypeReference = (AbstractTypeReference)theEObject;
                T result = caseAbstractTypeReference(abstractTypeReference);
                // Every type reference ends its chain in caseAbstractTypeDefinition. Overriding
                // that case catches all definitions and references not answered by a more specific
                // case.
                if (result == null) result = caseAbstractTypeDefinition(abstractTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                DeprecatedTypeReference deprecatedTypeReference = (DeprecatedTypeReference)theEObject;
                T result = caseDeprecatedTypeReference(deprecatedTypeReference);
                if (result == null) result = caseAbstractTypeReference(deprecatedTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(deprecatedTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                InstanceTypeReference instanceTypeReference = (InstanceTypeReference)theEObject;
                T result = caseInstanceTypeReference(instanceTypeReference);
                if (result == null) result = caseAbstractTypeReference(instanceTypeReference);
                if (result == null) result = caseExpression(instanceTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(instanceTypeReference);
                if (result == null) result = caseStatement(instanceTypeReference);
                if (result == null) result = caseConstExpression(instanceTypeReference);
                if (result == null) result = casePragmatized(instanceTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                NamedTypeReference namedTypeReference = (NamedTypeReference)theEObject;
                T result = caseNamedTypeReference(namedTypeReference);
                // Named, deprecated and constrained array references have only
                // AbstractTypeReference and AbstractTypeDefinition above them in this chain.
                if (result == null) result = caseAbstractTypeReference(namedTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(namedTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                ConstrainedArrayTypeReference constrainedArrayTypeReference = (ConstrainedArrayTypeReference)theEObject;
                T result = caseConstrainedArrayTypeReference(constrainedArrayTypeReference);
                if (result == null) result = caseAbstractTypeReference(constrainedArrayTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(constrainedArrayTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                AbstractCollectionTypeReference abstractCollectionTypeReference = (AbstractCollectionTypeReference)theEObject;
                T result = caseAbstractCollectionTypeReference(abstractCollectionTypeReference);
                if (result == null) result = caseAbstractTypeReference(abstractCollectionTypeReference);
                // Collection references use the same interleaved order as instance type
                // references, so caseExpression is tried before caseAbstractTypeDefinition and
                // caseStatement here as well.
                if (result == null) result = caseExpression(abstractCollectionTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(abstractCollectionTypeReference);
                if (result == null) result = caseStatement(abstractCollectionTypeReference);
                if (result == null) result = caseConstExpression(abstractCollectionTypeReference);
                if (result == null) result = casePragmatized(abstractCollectionTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                SequenceTypeReference sequenceTypeReference = (SequenceTypeReference)theEObject;
                T result = caseSequenceTypeReference(sequenceTypeReference);
                // The abstract collection case comes right after the specific one and before
                // AbstractTypeReference. One override of caseAbstractCollectionTypeReference
                // therefore covers sequence, array, set, bag and dictionary references whose own
                // case returns null.
                if (result == null) result = caseAbstractCollectionTypeReference(sequenceTypeReference);
                if (result == null) result = caseAbstractTypeReference(sequenceTypeReference);
                if (result == null) result = caseExpression(sequenceTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(sequenceTypeReference);
                if (result == null) result = caseStatement(sequenceTypeReference);
                if (result == null) result = caseConstExpression(sequenceTypeReference);
                if (result == null) result = casePragmatized(sequenceTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 22: {
                ArrayTypeReference arrayTypeReference = (ArrayTypeReference)theEObject;
                T result = caseArrayTypeReference(arrayTypeReference);
                if (result == null) result = caseAbstractCollectionTypeReference(arrayTypeReference);
                if (result == null) result = caseAbstractTypeReference(arrayTypeReference);
                if (result == null) result = caseExpression(arrayTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(arrayTypeReference);
                if (result == null) result = caseStatement(arrayTypeReference);
                if (result == null) result = caseConstExpression(arrayTypeReference);
                if (result == null) result = casePragmatized(arrayTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                SetTypeReference setTypeReference = (SetTypeReference)theEObject;
                T result = caseSetTypeReference(setTypeReference);
                if (result == null) result = caseAbstractCollectionTypeReference(setTypeReference);
                if (result == null) result = caseAbstractTypeReference(setTypeReference);
                if (result == null) result = caseExpression(setTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(setTypeReference);
                if (result == null) result = caseStatement(setTypeReference);
                if (result == null) result = caseConstExpression(setTypeReference);
                if (result == null) result = casePragmatized(setTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                BagTypeReference bagTypeReference = (BagTypeReference)theEObject;
                T result = caseBagTypeReference(bagTypeReference);
                if (result == null) result = caseAbstractCollectionTypeReference(bagTypeReference);
                if (result == null) result = caseAbstractTypeReference(bagTypeReference);
                if (result == null) result = caseExpression(bagTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(bagTypeReference);
                if (result == null) result = caseStatement(bagTypeReference);
                if (result == null) result = caseConstExpression(bagTypeReference);
                if (result == null) result = casePragmatized(bagTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 25: {
                DictionaryTypeReference dictionaryTypeReference = (DictionaryTypeReference)theEObject;
                T result = caseDictionaryTypeReference(dictionaryTypeReference);
                if (result == null) result = caseAbstractCollectionTypeReference(dictionaryTypeReference);
                if (result == null) result = caseAbstractTypeReference(dictionaryTypeReference);
                if (result == null) result = caseExpression(dictionaryTypeReference);
                if (result == null) result = caseAbstractTypeDefinition(dictionaryTypeReference);
                if (result == null) result = caseStatement(dictionaryTypeReference);
                if (result == null) result = caseConstExpression(dictionaryTypeReference);
                if (result == null) result = casePragmatized(dictionaryTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs with no branch go straight to defaultCase and skip every caseXXX method. A class
            // added to the package without a branch here is therefore seen only by defaultCase.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Declaration</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Declaration</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTypeDeclaration(TypeDeclaration object) {
        // A null return means "no answer", and the switch moves on to the next case in the chain.
        // A subclass therefore cannot use null as a real result; returning null from an override
        // is the same as not overriding.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Forward Declaration</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Forward Declaration</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTypeForwardDeclaration(TypeForwardDeclaration object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Builtin Type Declaration</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Builtin Type Declaration</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseBuiltinTypeDeclaration(BuiltinTypeDeclaration object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Terminator Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Terminator Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTerminatorTypeReference(TerminatorTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Type Definition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Type Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractTypeDefinition(AbstractTypeDefinition object) {
        // This case is reached for constrained, structure, enumeration and unconstrained array
        // definitions and for every type reference, whenever their own cases return null.
        // Declarations, enumerators, components and constraints never reach it.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Constrained Type Definition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Constrained Type Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseConstrainedTypeDefinition(ConstrainedTypeDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Type Constraint</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Type Constraint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractTypeConstraint(AbstractTypeConstraint object) {
        // Only range, delta and digits constraints and the abstract constraint itself reach this
        // case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Range Constraint</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Range Constraint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRangeConstraint(RangeConstraint object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Delta Constraint</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Delta Constraint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDeltaConstraint(DeltaConstraint object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Digits Constraint</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Digits Constraint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDigitsConstraint(DigitsConstraint object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Structure Type Definition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Structure Type Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStructureTypeDefinition(StructureTypeDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Structure Component Definition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Structure Component Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStructureComponentDefinition(StructureComponentDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Enumeration Type Definition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enumeration Type Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEnumerationTypeDefinition(EnumerationTypeDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Enumerator</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enumerator</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEnumerator(Enumerator object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Unconstrained Array Definition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Unconstrained Array Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUnconstrainedArrayDefinition(UnconstrainedArrayDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractTypeReference(AbstractTypeReference object) {
        // This case is reached by every type reference class, and it always runs before
        // caseAbstractTypeDefinition. For collection references, the collection case runs before
        // it.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Deprecated Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Deprecated Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDeprecatedTypeReference(DeprecatedTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Instance Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Instance Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInstanceTypeReference(InstanceTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNamedTypeReference(NamedTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Constrained Array Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Constrained Array Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseConstrainedArrayTypeReference(ConstrainedArrayTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Collection Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Collection Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractCollectionTypeReference(AbstractCollectionTypeReference object) {
        // Sequence, array, set, bag and dictionary references reach this case before any other
        // supertype case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sequence Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Sequence Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSequenceTypeReference(SequenceTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Array Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Array Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseArrayTypeReference(ArrayTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Set Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Set Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSetTypeReference(SetTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Bag Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bag Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseBagTypeReference(BagTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dictionary Type Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Dictionary Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDictionaryTypeReference(DictionaryTypeReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Pragmatized</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Pragmatized</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePragmatized(Pragmatized object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Named</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Named</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractNamed(AbstractNamed object) {
        // Declarations, structure components and enumerators reach this case; type references and
        // constraints never do.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Feature</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Feature</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractFeature(AbstractFeature object) {
        // This case is reached by type declarations, builtin declarations, structure components
        // and enumerators, but not by forward declarations.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Statement</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Statement</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStatement(Statement object) {
        // Only instance and collection type references reach caseStatement here, and always after
        // caseAbstractTypeDefinition.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Const Expression</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Const Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseConstExpression(ConstExpression object) {
        // Only instance and collection type references reach this case, after caseStatement.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExpression(Expression object) {
        // Only instance and collection type references reach caseExpression. It is tried before
        // caseAbstractTypeDefinition, so an answer here takes priority over one given for type
        // definitions.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public T defaultCase(EObject object) {
        // This value is the result of doSwitch whenever no case answers. Because it returns null,
        // callers get null for every object that no override handles unless a subclass overrides
        // this method.
        return null;
    }

} //TypesSwitch
