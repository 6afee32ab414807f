/*
 * Builds the objects and enumeration values of the MASL structure metamodel for the EMF runtime.
 * init returns the factory registered for the package's namespace URI, or a new instance when none
 * is found. create maps an EClass's classifier ID to one of the typed create methods, each of
 * which returns a fresh implementation object. createFromString and convertToString send data type
 * IDs 44 to 50 to per-enumeration helpers that parse text through the enumeration's get lookup and
 * write values back through toString. The class declares no fields, so any state lives in
 * EFactoryImpl.
 */
package org.braterex.bp.xtext.masl.masl.structure.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.braterex.bp.xtext.masl.masl.structure.AbstractFeature;
import org.braterex.bp.xtext.masl.masl.structure.AbstractTopLevelElement;
import org.braterex.bp.xtext.masl.masl.structure.AssocRelationshipDefinition;
import org.braterex.bp.xtext.masl.masl.structure.AttributeDefinition;
import org.braterex.bp.xtext.masl.masl.structure.BuiltinLibraryDefinition;
import org.braterex.bp.xtext.masl.masl.structure.Characteristic;
import org.braterex.bp.xtext.masl.masl.structure.Conditionality;
import org.braterex.bp.xtext.masl.masl.structure.DomainDefinition;
import org.braterex.bp.xtext.masl.masl.structure.DomainServiceDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.DomainServiceDefinition;
import org.braterex.bp.xtext.masl.masl.structure.EventDefinition;
import org.braterex.bp.xtext.masl.masl.structure.EventType;
import org.braterex.bp.xtext.masl.masl.structure.ExceptionDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.IdentifierDefinition;
import org.braterex.bp.xtext.masl.masl.structure.MaslModel;
import org.braterex.bp.xtext.masl.masl.structure.Multiplicity;
import org.braterex.bp.xtext.masl.masl.structure.ObjectDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.ObjectDefinition;
import org.braterex.bp.xtext.masl.masl.structure.ObjectOrRole;
import org.braterex.bp.xtext.masl.masl.structure.ObjectServiceDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.ObjectServiceDefinition;
import org.braterex.bp.xtext.masl.masl.structure.Parameter;
import org.braterex.bp.xtext.masl.masl.structure.ParameterMode;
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
import org.braterex.bp.xtext.masl.masl.structure.StateType;
import org.braterex.bp.xtext.masl.masl.structure.StructureFactory;
import org.braterex.bp.xtext.masl.masl.structure.StructurePackage;
import org.braterex.bp.xtext.masl.masl.structure.SubtypeRelationshipDefinition;
import org.braterex.bp.xtext.masl.masl.structure.TerminatorDefinition;
import org.braterex.bp.xtext.masl.masl.structure.TerminatorServiceDeclaration;
import org.braterex.bp.xtext.masl.masl.structure.TerminatorServiceDefinition;
import org.braterex.bp.xtext.masl.masl.structure.TransTableType;
import org.braterex.bp.xtext.masl.masl.structure.TransitionOption;
import org.braterex.bp.xtext.masl.masl.structure.TransitionRow;
import org.braterex.bp.xtext.masl.masl.structure.TransitionTable;
import org.braterex.bp.xtext.masl.masl.structure.TypeParameter;
import org.braterex.bp.xtext.masl.masl.structure.Visibility;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class StructureFactoryImpl extends EFactoryImpl implements StructureFactory
{
  /**
   * Creates the default factory implementation.
   */
  public static StructureFactory init()
  {
    // Any exception from the registry lookup or from the cast is caught, for example when the
    // entry under the URI is a factory of another type. The method then still returns a usable
    // factory.
    try
    {
      // Asks the global package registry for the factory kept under this package's namespace URI.
      // When one is registered it is returned as is, so repeated init calls hand back the same
      // object.
      StructureFactory theStructureFactory = (StructureFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.braterex.org/bp/xtext/masl/MASLStructure"); 
      // A null result means no factory is registered under the URI, so control falls through to
      // building a new one.
      if (theStructureFactory != null)
      {
        return theStructureFactory;
      }
    }
    catch (Exception exception)
    {
      // The failure is only logged through the Ecore plugin. No exception reaches the caller, and
      // execution goes on to the fallback below.
      EcorePlugin.INSTANCE.log(exception);
    }
    // Reached after a null lookup or a caught exception. The new factory is not put into the
    // registry here, so a later init call repeats the lookup and may build another instance.
    return new StructureFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
  public StructureFactoryImpl()
  {
    // No fields of its own need setting up, so only the EFactoryImpl constructor runs.
    super();
  }

  @Override
  public EObject create(EClass eClass)
  {
    // The classifier ID is the class's index within its package, so the mapping below holds only
    // for EClasses of this structure package. IDs missing from the list, such as 1 and 4 through
    // 8, are not built here and end in the default branch. For example, an EClass with ID 26 leads
    // to createObjectDefinition and a new ObjectDefinitionImpl.
    switch (eClass.getClassifierID())
    {
      case 0: return createMaslModel();
      case 2: return createAbstractTopLevelElement();
      case 3: return createAbstractFeature();
      case 9: return createPragmatized();
      case 10: return createPragma();
      case 11: return createPragmaValue();
      case 12: return createParameter();
      case 13: return createProjectDefinition();
      case 14: return createDomainDefinition();
      case 15: return createDomainServiceDeclaration();
      case 16: return createDomainServiceDefinition();
      case 17: return createExceptionDeclaration();
      case 18: return createTerminatorDefinition();
      case 19: return createTerminatorServiceDeclaration();
      case 20: return createTerminatorServiceDefinition();
      case 21: return createBuiltinLibraryDefinition();
      case 22: return createCharacteristic();
      case 23: return createTypeParameter();
      case 24: return createRangeTypeReference();
      case 25: return createObjectDeclaration();
      case 26: return createObjectDefinition();
      case 27: return createAttributeDefinition();
      case 28: return createIdentifierDefinition();
      case 29: return createObjectServiceDeclaration();
      case 30: return createObjectServiceDefinition();
      case 31: return createRelationshipDefinition();
      case 32: return createRegularRelationshipDefinition();
      case 33: return createAssocRelationshipDefinition();
      case 34: return createRelationshipEnd();
      case 35: return createSubtypeRelationshipDefinition();
      case 36: return createRelationshipNavigation();
      case 37: return createObjectOrRole();
      case 38: return createEventDefinition();
      case 39: return createStateDeclaration();
      case 40: return createStateDefinition();
      case 41: return createTransitionTable();
      case 42: return createTransitionRow();
      case 43: return createTransitionOption();
      // Any other ID lands here, including the data type IDs 44 to 50, which only createFromString
      // handles. The message carries the class name so the bad request can be traced.
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    // Only the seven enumeration data types, IDs 44 through 50, can be parsed. Each ID goes to its
    // own helper along with the EDataType, so that an error message can name the type.
    switch (eDataType.getClassifierID())
    {
      case 44:
        return createParameterModeFromString(eDataType, initialValue);
      case 45:
        return createVisibilityFromString(eDataType, initialValue);
      case 46:
        return createConditionalityFromString(eDataType, initialValue);
      case 47:
        return createMultiplicityFromString(eDataType, initialValue);
      case 48:
        return createEventTypeFromString(eDataType, initialValue);
      case 49:
        return createStateTypeFromString(eDataType, initialValue);
      case 50:
        return createTransTableTypeFromString(eDataType, initialValue);
      // Any other data type ID, or a class ID passed in by mistake, is rejected with an exception
      // rather than turned into a null value.
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    // Uses the same ID-to-enumeration pairing as createFromString. Text written here for ID 47,
    // for example, is read back by createMultiplicityFromString.
    switch (eDataType.getClassifierID())
    {
      case 44:
        return convertParameterModeToString(eDataType, instanceValue);
      case 45:
        return convertVisibilityToString(eDataType, instanceValue);
      case 46:
        return convertConditionalityToString(eDataType, instanceValue);
      case 47:
        return convertMultiplicityToString(eDataType, instanceValue);
      case 48:
        return convertEventTypeToString(eDataType, instanceValue);
      case 49:
        return convertStateTypeToString(eDataType, instanceValue);
      case 50:
        return convertTransTableTypeToString(eDataType, instanceValue);
      // Unknown IDs fail the same way as in createFromString, so an unsupported data type is never
      // silently written as null.
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public MaslModel createMaslModel()
  {
    // Every create method builds a new object on each call and never reuses one. The object is not
    // yet held by any container or resource, so the caller must add it to a parent feature or a
    // resource to make it part of a model.
    MaslModelImpl maslModel = new MaslModelImpl();
    return maslModel;
  }

  @Override
  public AbstractTopLevelElement createAbstractTopLevelElement()
  {
    // create reaches this through classifier ID 2, so plain instances of this type can be made,
    // not only instances of its subtypes.
    AbstractTopLevelElementImpl abstractTopLevelElement = new AbstractTopLevelElementImpl();
    return abstractTopLevelElement;
  }

  @Override
  public AbstractFeature createAbstractFeature()
  {
    // Reached through classifier ID 3. Like the method above, it yields a direct instance of this
    // type rather than of a subtype.
    AbstractFeatureImpl abstractFeature = new AbstractFeatureImpl();
    return abstractFeature;
  }

  @Override
  public Pragmatized createPragmatized()
  {
    // Reached through classifier ID 9. The returned object has none of its features set.
    PragmatizedImpl pragmatized = new PragmatizedImpl();
    return pragmatized;
  }

  @Override
  public Pragma createPragma()
  {
    PragmaImpl pragma = new PragmaImpl();
    return pragma;
  }

  @Override
  public PragmaValue createPragmaValue()
  {
    PragmaValueImpl pragmaValue = new PragmaValueImpl();
    return pragmaValue;
  }

  @Override
  public Parameter createParameter()
  {
    ParameterImpl parameter = new ParameterImpl();
    return parameter;
  }

  @Override
  public ProjectDefinition createProjectDefinition()
  {
    ProjectDefinitionImpl projectDefinition = new ProjectDefinitionImpl();
    return projectDefinition;
  }

  @Override
  public DomainDefinition createDomainDefinition()
  {
    // Reached through classifier ID 14. Whatever the new object holds is left for the caller to
    // fill in after creation.
    DomainDefinitionImpl domainDefinition = new DomainDefinitionImpl();
    return domainDefinition;
  }

  @Override
  public DomainServiceDeclaration createDomainServiceDeclaration()
  {
    DomainServiceDeclarationImpl domainServiceDeclaration = new DomainServiceDeclarationImpl();
    return domainServiceDeclaration;
  }

  @Override
  public DomainServiceDefinition createDomainServiceDefinition()
  {
    DomainServiceDefinitionImpl domainServiceDefinition = new DomainServiceDefinitionImpl();
    return domainServiceDefinition;
  }

  @Override
  public ExceptionDeclaration createExceptionDeclaration()
  {
    ExceptionDeclarationImpl exceptionDeclaration = new ExceptionDeclarationImpl();
    return exceptionDeclaration;
  }

  @Override
  public TerminatorDefinition createTerminatorDefinition()
  {
    TerminatorDefinitionImpl terminatorDefinition = new TerminatorDefinitionImpl();
    return terminatorDefinition;
  }

  @Override
  public TerminatorServiceDeclaration createTerminatorServiceDeclaration()
  {
    TerminatorServiceDeclarationImpl terminatorServiceDeclaration = new TerminatorServiceDeclarationImpl();
    return terminatorServiceDeclaration;
  }

  @Override
  public TerminatorServiceDefinition createTerminatorServiceDefinition()
  {
    TerminatorServiceDefinitionImpl terminatorServiceDefinition = new TerminatorServiceDefinitionImpl();
    return terminatorServiceDefinition;
  }

  @Override
  public BuiltinLibraryDefinition createBuiltinLibraryDefinition()
  {
    BuiltinLibraryDefinitionImpl builtinLibraryDefinition = new BuiltinLibraryDefinitionImpl();
    return builtinLibraryDefinition;
  }

  @Override
  public Characteristic createCharacteristic()
  {
    CharacteristicImpl characteristic = new CharacteristicImpl();
    return characteristic;
  }

  @Override
  public TypeParameter createTypeParameter()
  {
    TypeParameterImpl typeParameter = new TypeParameterImpl();
    return typeParameter;
  }

  @Override
  public RangeTypeReference createRangeTypeReference()
  {
    RangeTypeReferenceImpl rangeTypeReference = new RangeTypeReferenceImpl();
    return rangeTypeReference;
  }

  @Override
  public ObjectDeclaration createObjectDeclaration()
  {
    ObjectDeclarationImpl objectDeclaration = new ObjectDeclarationImpl();
    return objectDeclaration;
  }

  @Override
  public ObjectDefinition createObjectDefinition()
  {
    ObjectDefinitionImpl objectDefinition = new ObjectDefinitionImpl();
    return objectDefinition;
  }

  @Override
  public AttributeDefinition createAttributeDefinition()
  {
    AttributeDefinitionImpl attributeDefinition = new AttributeDefinitionImpl();
    return attributeDefinition;
  }

  @Override
  public IdentifierDefinition createIdentifierDefinition()
  {
    IdentifierDefinitionImpl identifierDefinition = new IdentifierDefinitionImpl();
    return identifierDefinition;
  }

  @Override
  public ObjectServiceDeclaration createObjectServiceDeclaration()
  {
    ObjectServiceDeclarationImpl objectServiceDeclaration = new ObjectServiceDeclarationImpl();
    return objectServiceDeclaration;
  }

  @Override
  public ObjectServiceDefinition createObjectServiceDefinition()
  {
    ObjectServiceDefinitionImpl objectServiceDefinition = new ObjectServiceDefinitionImpl();
    return objectServiceDefinition;
  }

  @Override
  public RelationshipDefinition createRelationshipDefinition()
  {
    // The base relationship type is built directly for ID 31. The regular, assoc and subtype kinds
    // each have their own method for IDs 32, 33 and 35.
    RelationshipDefinitionImpl relationshipDefinition = new RelationshipDefinitionImpl();
    return relationshipDefinition;
  }

  @Override
  public RegularRelationshipDefinition createRegularRelationshipDefinition()
  {
    RegularRelationshipDefinitionImpl regularRelationshipDefinition = new RegularRelationshipDefinitionImpl();
    return regularRelationshipDefinition;
  }

  @Override
  public AssocRelationshipDefinition createAssocRelationshipDefinition()
  {
    AssocRelationshipDefinitionImpl assocRelationshipDefinition = new AssocRelationshipDefinitionImpl();
    return assocRelationshipDefinition;
  }

  @Override
  public RelationshipEnd createRelationshipEnd()
  {
    RelationshipEndImpl relationshipEnd = new RelationshipEndImpl();
    return relationshipEnd;
  }

  @Override
  public SubtypeRelationshipDefinition createSubtypeRelationshipDefinition()
  {
    SubtypeRelationshipDefinitionImpl subtypeRelationshipDefinition = new SubtypeRelationshipDefinitionImpl();
    return subtypeRelationshipDefinition;
  }

  @Override
  public RelationshipNavigation createRelationshipNavigation()
  {
    RelationshipNavigationImpl relationshipNavigation = new RelationshipNavigationImpl();
    return relationshipNavigation;
  }

  @Override
  public ObjectOrRole createObjectOrRole()
  {
    ObjectOrRoleImpl objectOrRole = new ObjectOrRoleImpl();
    return objectOrRole;
  }

  @Override
  public EventDefinition createEventDefinition()
  {
    EventDefinitionImpl eventDefinition = new EventDefinitionImpl();
    return eventDefinition;
  }

  @Override
  public StateDeclaration createStateDeclaration()
  {
    StateDeclarationImpl stateDeclaration = new StateDeclarationImpl();
    return stateDeclaration;
  }

  @Override
  public StateDefinition createStateDefinition()
  {
    StateDefinitionImpl stateDefinition = new StateDefinitionImpl();
    return stateDefinition;
  }

  @Override
  public TransitionTable createTransitionTable()
  {
    TransitionTableImpl transitionTable = new TransitionTableImpl();
    return transitionTable;
  }

  @Override
  public TransitionRow createTransitionRow()
  {
    TransitionRowImpl transitionRow = new TransitionRowImpl();
    return transitionRow;
  }

  @Override
  public TransitionOption createTransitionOption()
  {
    // ID 43 is the highest class ID that create handles. Data type IDs start at 44.
    TransitionOptionImpl transitionOption = new TransitionOptionImpl();
    return transitionOption;
  }

  public ParameterMode createParameterModeFromString(EDataType eDataType, String initialValue)
  {
    // get searches the enumeration's values for the given text. A null answer means the text
    // matched none of them.
    ParameterMode result = ParameterMode.get(initialValue);
    // Unmatched text is rejected with a message that names both the text and the data type, so a
    // model never ends up holding a null mode.
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertParameterModeToString(EDataType eDataType, Object instanceValue)
  {
    // A null value passes through as null. Any other object is written with toString, and that
    // text must be accepted by ParameterMode.get for the value to load back.
    return instanceValue == null ? null : instanceValue.toString();
  }

  public Visibility createVisibilityFromString(EDataType eDataType, String initialValue)
  {
    // Same lookup as for ParameterMode, applied to Visibility. Text with no matching enumerator
    // fails on the next line.
    Visibility result = Visibility.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertVisibilityToString(EDataType eDataType, Object instanceValue)
  {
    // Null stays null. Other values are written through toString for Visibility.get to read back.
    return instanceValue == null ? null : instanceValue.toString();
  }

  public Conditionality createConditionalityFromString(EDataType eDataType, String initialValue)
  {
    // Conditionality text follows the same match-or-throw rule, so a failed lookup never becomes a
    // stored null.
    Conditionality result = Conditionality.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertConditionalityToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public Multiplicity createMultiplicityFromString(EDataType eDataType, String initialValue)
  {
    // Multiplicity values are parsed by the same lookup. This is the helper used when
    // createFromString is given ID 47.
    Multiplicity result = Multiplicity.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertMultiplicityToString(EDataType eDataType, Object instanceValue)
  {
    // Writes the Multiplicity value that ID 47 sends to convertToString. Null gives null.
    return instanceValue == null ? null : instanceValue.toString();
  }

  public EventType createEventTypeFromString(EDataType eDataType, String initialValue)
  {
    // EventType parsing for ID 48. Unmatched text throws with the data type's name in the message.
    EventType result = EventType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertEventTypeToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public StateType createStateTypeFromString(EDataType eDataType, String initialValue)
  {
    // StateType parsing for ID 49 follows the same lookup-then-reject pattern.
    StateType result = StateType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertStateTypeToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public TransTableType createTransTableTypeFromString(EDataType eDataType, String initialValue)
  {
    // TransTableType parsing for ID 50 is the last enumeration case and the highest data type ID
    // handled.
    TransTableType result = TransTableType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertTransTableTypeToString(EDataType eDataType, Object instanceValue)
  {
    // A null value is returned as null. Anything else is written with toString for
    // TransTableType.get to read back.
    return instanceValue == null ? null : instanceValue.toString();
  }

  @Override
  public StructurePackage getStructurePackage()
  {
    // Narrows the inherited getEPackage result to the structure package type. The cast throws
    // ClassCastException if the factory is attached to a package of another type.
    return (StructurePackage)getEPackage();
  }

  @Deprecated
  public static StructurePackage getPackage()
  {
    // Reads the static package singleton instead of the package attached to a factory instance, so
    // it can be called without a factory.
    return StructurePackage.eINSTANCE;
  }

} //StructureFactoryImpl
