/*
 * Exercises the generated EMF code of the MASL metamodel packages structure, behavior and types:
 * their switch classes, the behavior adapter factory and the structure factory. Switches are
 * subclassed anonymously to override only a few case methods, so each assertion shows which
 * supertype case a given class reaches first. The factory tests loop over every classifier of the
 * structure package, creating each concrete class and round-tripping each enum literal, then check
 * the messages thrown for an abstract class and an unknown literal.
 */
package org.braterex.bp.xtext.masl.masl;

import static org.junit.jupiter.api.Assertions.*;

import org.braterex.bp.xtext.masl.masl.behavior.BehaviorFactory;
import org.braterex.bp.xtext.masl.masl.behavior.BehaviorPackage;
import org.braterex.bp.xtext.masl.masl.behavior.Expression;
import org.braterex.bp.xtext.masl.masl.behavior.IfStatement;
import org.braterex.bp.xtext.masl.masl.behavior.StatementList;
import org.braterex.bp.xtext.masl.masl.behavior.util.BehaviorAdapterFactory;
import org.braterex.bp.xtext.masl.masl.behavior.util.BehaviorSwitch;
import org.braterex.bp.xtext.masl.masl.structure.AbstractNamed;
import org.braterex.bp.xtext.masl.masl.structure.Pragmatized;
import org.braterex.bp.xtext.masl.masl.structure.StructureFactory;
import org.braterex.bp.xtext.masl.masl.structure.StructurePackage;
import org.braterex.bp.xtext.masl.masl.structure.impl.StructureFactoryImpl;
import org.braterex.bp.xtext.masl.masl.structure.util.StructureSwitch;
import org.braterex.bp.xtext.masl.masl.types.TypesFactory;
import org.braterex.bp.xtext.masl.masl.types.util.TypesSwitch;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.junit.jupiter.api.Test;

class MaslModelTest {
	/**
	 * Shared singleton factories; each create call returns a new object that belongs to no
	 * resource.
	 */
	private static final StructureFactory S = StructureFactory.eINSTANCE;
	private static final BehaviorFactory B = BehaviorFactory.eINSTANCE;

	@Test
	void switchesAnswerMostSpecificCaseFirst() {
		StructureSwitch<String> structure = new StructureSwitch<>() {
			@Override public String caseAbstractNamed(AbstractNamed o) { return "named"; }
			@Override public String casePragmatized(Pragmatized o) { return "pragmatized"; }
		};
		// First supertype wins; a class with no handled supertype reaches defaultCase (null).
		assertEquals("named", structure.doSwitch(S.createDomainDefinition()));
		assertEquals("pragmatized", structure.doSwitch(S.createTransitionTable()));
		assertNull(structure.doSwitch(S.createTransitionOption()));
		// An object of another package is dispatched through its supertypes into this package.
		assertEquals("pragmatized", structure.doSwitch(TypesFactory.eINSTANCE.createTypeDeclaration()));

		// Only caseStatementList is overridden, so an IfStatement is answered through its
		// StatementList supertype.
		BehaviorSwitch<String> behavior = new BehaviorSwitch<>() {
			@Override public String caseStatementList(StatementList o) { return "list"; }
		};
		assertEquals("list", behavior.doSwitch(B.createIfStatement()));

		TypesSwitch<String> types = new TypesSwitch<>() {
			@Override public String caseExpression(Expression o) { return "expression"; }
		};
		// A types-package switch answers a bag type reference through caseExpression, so that
		// class has the behavior package's Expression among its supertypes.
		assertEquals("expression", types.doSwitch(TypesFactory.eINSTANCE.createBagTypeReference()));
	}

	@Test
	void behaviorAdapterFactoryServesOnlyItsPackageAndDispatchesPerClass() {
		// Two distinct adapter objects let assertSame show which create method the factory picked.
		Adapter ifAdapter = new AdapterImpl();
		Adapter listAdapter = new AdapterImpl();
		BehaviorAdapterFactory factory = new BehaviorAdapterFactory() {
			@Override public Adapter createIfStatementAdapter() { return ifAdapter; }
			@Override public Adapter createStatementListAdapter() { return listAdapter; }
		};
		IfStatement ifStatement = B.createIfStatement();
		// isFactoryForType accepts the behavior package itself or an object whose class belongs to
		// it, and rejects the structure package and its objects.
		assertTrue(factory.isFactoryForType(BehaviorPackage.eINSTANCE));
		assertTrue(factory.isFactoryForType(ifStatement));
		assertFalse(factory.isFactoryForType(S.createPragma()));
		assertFalse(factory.isFactoryForType(StructurePackage.eINSTANCE));

		assertSame(ifAdapter, factory.createAdapter(ifStatement));
		// ElseBlock gets the list adapter, so the factory reaches it through its StatementList
		// supertype.
		assertSame(listAdapter, factory.createAdapter(B.createElseBlock()));
		// FindCondition reaches only create methods that are not overridden, whose default result
		// is null.
		assertNull(factory.createAdapter(B.createFindCondition()));
	}

	@Test
	void structureFactoryCreatesConcreteClassesAndConvertsEnums() {
		assertInstanceOf(StructureFactoryImpl.class, S);
		int classes = 0, enums = 0;
		for (EClassifier c : StructurePackage.eINSTANCE.getEClassifiers()) {
			// Abstract classes are skipped because create refuses them, as the next test shows.
			if (c instanceof EClass eClass && !eClass.isAbstract()) {
				// create must return an object whose eClass is exactly the requested class.
				assertSame(eClass, S.create(eClass).eClass());
				classes++;
			} else if (c instanceof EEnum eEnum) {
				for (EEnumLiteral literal : eEnum.getELiterals()) {
					// Each literal string parses to that literal's enumerator instance and
					// converts back to the same string.
					Object value = S.createFromString(eEnum, literal.getLiteral());
					assertSame(literal.getInstance(), value);
					assertEquals(literal.getLiteral(), S.convertToString(eEnum, value));
				}
				// A null value converts to null rather than to a string.
				assertNull(S.convertToString(eEnum, null));
				enums++;
			}
		}
		// The counts pin the package's size: adding or removing a concrete class or an enum
		// changes these numbers.
		assertEquals(38, classes);
		assertEquals(7, enums);
	}

	@Test
	void structureFactoryRefusesAbstractClassesAndUnknownLiterals() {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> S.create(StructurePackage.Literals.ABSTRACT_NAMED));
		// The messages name the classifier and, for enums, the rejected string, in these exact
		// formats.
		assertEquals("The class 'AbstractNamed' is not a valid classifier", e.getMessage());
		e = assertThrows(IllegalArgumentException.class,
				() -> S.createFromString(StructurePackage.Literals.PARAMETER_MODE, "x"));
		assertEquals("The value 'x' is not a valid enumerator of 'ParameterMode'", e.getMessage());
	}
}
