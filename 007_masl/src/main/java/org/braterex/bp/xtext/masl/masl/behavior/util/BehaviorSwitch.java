package org.braterex.bp.xtext.masl.masl.behavior.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;
import org.braterex.bp.xtext.masl.masl.behavior.ActionCall;
import org.braterex.bp.xtext.masl.masl.behavior.AdditiveExp;
import org.braterex.bp.xtext.masl.masl.behavior.AssignStatement;
import org.braterex.bp.xtext.masl.masl.behavior.AttributeReferential;
import org.braterex.bp.xtext.masl.masl.behavior.BehaviorPackage;
import org.braterex.bp.xtext.masl.masl.behavior.BooleanLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.CancelTimerStatement;
import org.braterex.bp.xtext.masl.masl.behavior.CaseAlternative;
import org.braterex.bp.xtext.masl.masl.behavior.CaseOthers;
import org.braterex.bp.xtext.masl.masl.behavior.CaseStatement;
import org.braterex.bp.xtext.masl.masl.behavior.CharacterLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.CharacteristicCall;
import org.braterex.bp.xtext.masl.masl.behavior.CodeBlock;
import org.braterex.bp.xtext.masl.masl.behavior.CodeBlockStatement;
import org.braterex.bp.xtext.masl.masl.behavior.ConsoleLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.ConstExpression;
import org.braterex.bp.xtext.masl.masl.behavior.CreateArgument;
import org.braterex.bp.xtext.masl.masl.behavior.CreateExpression;
import org.braterex.bp.xtext.masl.masl.behavior.DefaultExceptionHandler;
import org.braterex.bp.xtext.masl.masl.behavior.DelayStatement;
import org.braterex.bp.xtext.masl.masl.behavior.DeleteStatement;
import org.braterex.bp.xtext.masl.masl.behavior.DurationLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.ElseBlock;
import org.braterex.bp.xtext.masl.masl.behavior.ElsifBlock;
import org.braterex.bp.xtext.masl.masl.behavior.EndlLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.Equality;
import org.braterex.bp.xtext.masl.masl.behavior.EraseStatement;
import org.braterex.bp.xtext.masl.masl.behavior.ExceptionHandler;
import org.braterex.bp.xtext.masl.masl.behavior.ExitStatement;
import org.braterex.bp.xtext.masl.masl.behavior.Expression;
import org.braterex.bp.xtext.masl.masl.behavior.FeatureCall;
import org.braterex.bp.xtext.masl.masl.behavior.FileNameLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.FindCondition;
import org.braterex.bp.xtext.masl.masl.behavior.FindExpression;
import org.braterex.bp.xtext.masl.masl.behavior.FlushLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.ForStatement;
import org.braterex.bp.xtext.masl.masl.behavior.GenerateStatement;
import org.braterex.bp.xtext.masl.masl.behavior.IfStatement;
import org.braterex.bp.xtext.masl.masl.behavior.IndexedExpression;
import org.braterex.bp.xtext.masl.masl.behavior.IntegerLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.LineNoLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.LinkExpression;
import org.braterex.bp.xtext.masl.masl.behavior.LogicalAnd;
import org.braterex.bp.xtext.masl.masl.behavior.LogicalOr;
import org.braterex.bp.xtext.masl.masl.behavior.LogicalXor;
import org.braterex.bp.xtext.masl.masl.behavior.LoopVariable;
import org.braterex.bp.xtext.masl.masl.behavior.MultExp;
import org.braterex.bp.xtext.masl.masl.behavior.NavigateExpression;
import org.braterex.bp.xtext.masl.masl.behavior.NullLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.RaiseStatement;
import org.braterex.bp.xtext.masl.masl.behavior.RangeExpression;
import org.braterex.bp.xtext.masl.masl.behavior.RealLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.RelationalExp;
import org.braterex.bp.xtext.masl.masl.behavior.ReturnStatement;
import org.braterex.bp.xtext.masl.masl.behavior.ScheduleStatement;
import org.braterex.bp.xtext.masl.masl.behavior.SimpleFeatureCall;
import org.braterex.bp.xtext.masl.masl.behavior.SortOrder;
import org.braterex.bp.xtext.masl.masl.behavior.SortOrderComponent;
import org.braterex.bp.xtext.masl.masl.behavior.SortOrderFeature;
import org.braterex.bp.xtext.masl.masl.behavior.Statement;
import org.braterex.bp.xtext.masl.masl.behavior.StatementList;
import org.braterex.bp.xtext.masl.masl.behavior.StreamExpression;
import org.braterex.bp.xtext.masl.masl.behavior.StringLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.StructureAggregateExpression;
import org.braterex.bp.xtext.masl.masl.behavior.TerminatorActionCall;
import org.braterex.bp.xtext.masl.masl.behavior.ThisLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.TimestampLiteral;
import org.braterex.bp.xtext.masl.masl.behavior.UnaryExp;
import org.braterex.bp.xtext.masl.masl.behavior.VariableDeclaration;
import org.braterex.bp.xtext.masl.masl.behavior.WhileStatement;
import org.braterex.bp.xtext.masl.masl.structure.AbstractFeature;
import org.braterex.bp.xtext.masl.masl.structure.AbstractNamed;
import org.braterex.bp.xtext.masl.masl.structure.Pragmatized;
import org.braterex.bp.xtext.masl.masl.structure.RelationshipNavigation;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see org.braterex.bp.xtext.masl.masl.behavior.BehaviorPackage
 * @generated
 */
public class BehaviorSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static BehaviorPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BehaviorSwitch() {
		if (modelPackage == null) {
			modelPackage = BehaviorPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				StatementList statementList = (StatementList)theEObject;
				T result = caseStatementList(statementList);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				CodeBlock codeBlock = (CodeBlock)theEObject;
				T result = caseCodeBlock(codeBlock);
				if (result == null) result = caseCodeBlockStatement(codeBlock);
				if (result == null) result = caseStatementList(codeBlock);
				if (result == null) result = caseStatement(codeBlock);
				if (result == null) result = casePragmatized(codeBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				VariableDeclaration variableDeclaration = (VariableDeclaration)theEObject;
				T result = caseVariableDeclaration(variableDeclaration);
				if (result == null) result = casePragmatized(variableDeclaration);
				if (result == null) result = caseAbstractFeature(variableDeclaration);
				if (result == null) result = caseAbstractNamed(variableDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ExceptionHandler exceptionHandler = (ExceptionHandler)theEObject;
				T result = caseExceptionHandler(exceptionHandler);
				if (result == null) result = caseStatementList(exceptionHandler);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				DefaultExceptionHandler defaultExceptionHandler = (DefaultExceptionHandler)theEObject;
				T result = caseDefaultExceptionHandler(defaultExceptionHandler);
				if (result == null) result = caseStatementList(defaultExceptionHandler);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Statement statement = (Statement)theEObject;
				T result = caseStatement(statement);
				if (result == null) result = casePragmatized(statement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Expression expression = (Expression)theEObject;
				T result = caseExpression(expression);
				if (result == null) result = caseStatement(expression);
				if (result == null) result = caseConstExpression(expression);
				if (result == null) result = casePragmatized(expression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ExitStatement exitStatement = (ExitStatement)theEObject;
				T result = caseExitStatement(exitStatement);
				if (result == null) result = caseStatement(exitStatement);
				if (result == null) result = casePragmatized(exitStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ReturnStatement returnStatement = (ReturnStatement)theEObject;
				T result = caseReturnStatement(returnStatement);
				if (result == null) result = caseStatement(returnStatement);
				if (result == null) result = casePragmatized(returnStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				DelayStatement delayStatement = (DelayStatement)theEObject;
				T result = caseDelayStatement(delayStatement);
				if (result == null) result = caseStatement(delayStatement);
				if (result == null) result = casePragmatized(delayStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				RaiseStatement raiseStatement = (RaiseStatement)theEObject;
				T result = caseRaiseStatement(raiseStatement);
				if (result == null) result = caseStatement(raiseStatement);
				if (result == null) result = casePragmatized(raiseStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				DeleteStatement deleteStatement = (DeleteStatement)theEObject;
				T result = caseDeleteStatement(deleteStatement);
				if (result == null) result = caseStatement(deleteStatement);
				if (result == null) result = casePragmatized(deleteStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				EraseStatement eraseStatement = (EraseStatement)theEObject;
				T result = caseEraseStatement(eraseStatement);
				if (result == null) result = caseStatement(eraseStatement);
				if (result == null) result = casePragmatized(eraseStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				ScheduleStatement scheduleStatement = (ScheduleStatement)theEObject;
				T result = caseScheduleStatement(scheduleStatement);
				if (result == null) result = caseStatement(scheduleStatement);
				if (result == null) result = casePragmatized(scheduleStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				CancelTimerStatement cancelTimerStatement = (CancelTimerStatement)theEObject;
				T result = caseCancelTimerStatement(cancelTimerStatement);
				if (result == null) result = caseStatement(cancelTimerStatement);
				if (result == null) result = casePragmatized(cancelTimerStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				GenerateStatement generateStatement = (GenerateStatement)theEObject;
				T result = caseGenerateStatement(generateStatement);
				if (result == null) result = caseStatement(generateStatement);
				if (result == null) result = casePragmatized(generateStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				IfStatement ifStatement = (IfStatement)theEObject;
				T result = caseIfStatement(ifStatement);
				if (result == null) result = caseStatement(ifStatement);
				if (result == null) result = caseStatementList(ifStatement);
				if (result == null) result = casePragmatized(ifStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ElsifBlock elsifBlock = (ElsifBlock)theEObject;
				T result = caseElsifBlock(elsifBlock);
				if (result == null) result = caseStatementList(elsifBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				ElseBlock elseBlock = (ElseBlock)theEObject;
				T result = caseElseBlock(elseBlock);
				if (result == null) result = caseStatementList(elseBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				WhileStatement whileStatement = (WhileStatement)theEObject;
				T result = caseWhileStatement(whileStatement);
				if (result == null) result = caseStatement(whileStatement);
				if (result == null) result = caseStatementList(whileStatement);
				if (result == null) result = casePragmatized(whileStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				CaseStatement caseStatement = (CaseStatement)theEObject;
				T result = caseCaseStatement(caseStatement);
				if (result == null) result = caseStatement(caseStatement);
				if (result == null) result = casePragmatized(caseStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				CaseAlternative caseAlternative = (CaseAlternative)theEObject;
				T result = caseCaseAlternative(caseAlternative);
				if (result == null) result = caseStatementList(caseAlternative);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				CaseOthers caseOthers = (CaseOthers)theEObject;
				T result = caseCaseOthers(caseOthers);
				if (result == null) result = caseStatementList(caseOthers);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ForStatement forStatement = (ForStatement)theEObject;
				T result = caseForStatement(forStatement);
				if (result == null) result = caseStatement(forStatement);
				if (result == null) result = caseStatementList(forStatement);
				if (result == null) result = casePragmatized(forStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				LoopVariable loopVariable = (LoopVariable)theEObject;
				T result = caseLoopVariable(loopVariable);
				if (result == null) result = caseAbstractFeature(loopVariable);
				if (result == null) result = caseAbstractNamed(loopVariable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				CodeBlockStatement codeBlockStatement = (CodeBlockStatement)theEObject;
				T result = caseCodeBlockStatement(codeBlockStatement);
				if (result == null) result = caseStatement(codeBlockStatement);
				if (result == null) result = casePragmatized(codeBlockStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				FindCondition findCondition = (FindCondition)theEObject;
				T result = caseFindCondition(findCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				ConstExpression constExpression = (ConstExpression)theEObject;
				T result = caseConstExpression(constExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				SortOrder sortOrder = (SortOrder)theEObject;
				T result = caseSortOrder(sortOrder);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				SortOrderComponent sortOrderComponent = (SortOrderComponent)theEObject;
				T result = caseSortOrderComponent(sortOrderComponent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				SortOrderFeature sortOrderFeature = (SortOrderFeature)theEObject;
				T result = caseSortOrderFeature(sortOrderFeature);
				if (result == null) result = caseSimpleFeatureCall(sortOrderFeature);
				if (result == null) result = caseFeatureCall(sortOrderFeature);
				if (result == null) result = caseExpression(sortOrderFeature);
				if (result == null) result = caseStatement(sortOrderFeature);
				if (result == null) result = caseConstExpression(sortOrderFeature);
				if (result == null) result = casePragmatized(sortOrderFeature);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				CreateExpression createExpression = (CreateExpression)theEObject;
				T result = caseCreateExpression(createExpression);
				if (result == null) result = caseExpression(createExpression);
				if (result == null) result = caseStatement(createExpression);
				if (result == null) result = caseConstExpression(createExpression);
				if (result == null) result = casePragmatized(createExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				CreateArgument createArgument = (CreateArgument)theEObject;
				T result = caseCreateArgument(createArgument);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				FindExpression findExpression = (FindExpression)theEObject;
				T result = caseFindExpression(findExpression);
				if (result == null) result = caseExpression(findExpression);
				if (result == null) result = caseStatement(findExpression);
				if (result == null) result = caseConstExpression(findExpression);
				if (result == null) result = casePragmatized(findExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				FeatureCall featureCall = (FeatureCall)theEObject;
				T result = caseFeatureCall(featureCall);
				if (result == null) result = caseExpression(featureCall);
				if (result == null) result = caseStatement(featureCall);
				if (result == null) result = caseConstExpression(featureCall);
				if (result == null) result = casePragmatized(featureCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				SimpleFeatureCall simpleFeatureCall = (SimpleFeatureCall)theEObject;
				T result = caseSimpleFeatureCall(simpleFeatureCall);
				if (result == null) result = caseFeatureCall(simpleFeatureCall);
				if (result == null) result = caseExpression(simpleFeatureCall);
				if (result == null) result = caseStatement(simpleFeatureCall);
				if (result == null) result = caseConstExpression(simpleFeatureCall);
				if (result == null) result = casePragmatized(simpleFeatureCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				RealLiteral realLiteral = (RealLiteral)theEObject;
				T result = caseRealLiteral(realLiteral);
				if (result == null) result = caseExpression(realLiteral);
				if (result == null) result = caseStatement(realLiteral);
				if (result == null) result = caseConstExpression(realLiteral);
				if (result == null) result = casePragmatized(realLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				IntegerLiteral integerLiteral = (IntegerLiteral)theEObject;
				T result = caseIntegerLiteral(integerLiteral);
				if (result == null) result = caseExpression(integerLiteral);
				if (result == null) result = caseStatement(integerLiteral);
				if (result == null) result = caseConstExpression(integerLiteral);
				if (result == null) result = casePragmatized(integerLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				StringLiteral stringLiteral = (StringLiteral)theEObject;
				T result = caseStringLiteral(stringLiteral);
				if (result == null) result = caseExpression(stringLiteral);
				if (result == null) result = caseStatement(stringLiteral);
				if (result == null) result = caseConstExpression(stringLiteral);
				if (result == null) result = casePragmatized(stringLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				CharacterLiteral characterLiteral = (CharacterLiteral)theEObject;
				T result = caseCharacterLiteral(characterLiteral);
				if (result == null) result = caseExpression(characterLiteral);
				if (result == null) result = caseStatement(characterLiteral);
				if (result == null) result = caseConstExpression(characterLiteral);
				if (result == null) result = casePragmatized(characterLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				DurationLiteral durationLiteral = (DurationLiteral)theEObject;
				T result = caseDurationLiteral(durationLiteral);
				if (result == null) result = caseExpression(durationLiteral);
				if (result == null) result = caseStatement(durationLiteral);
				if (result == null) result = caseConstExpression(durationLiteral);
				if (result == null) result = casePragmatized(durationLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				TimestampLiteral timestampLiteral = (TimestampLiteral)theEObject;
				T result = caseTimestampLiteral(timestampLiteral);
				if (result == null) result = caseExpression(timestampLiteral);
				if (result == null) result = caseStatement(timestampLiteral);
				if (result == null) result = caseConstExpression(timestampLiteral);
				if (result == null) result = casePragmatized(timestampLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				BooleanLiteral booleanLiteral = (BooleanLiteral)theEObject;
				T result = caseBooleanLiteral(booleanLiteral);
				if (result == null) result = caseExpression(booleanLiteral);
				if (result == null) result = caseStatement(booleanLiteral);
				if (result == null) result = caseConstExpression(booleanLiteral);
				if (result == null) result = casePragmatized(booleanLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				NullLiteral nullLiteral = (NullLiteral)theEObject;
				T result = caseNullLiteral(nullLiteral);
				if (result == null) result = caseExpression(nullLiteral);
				if (result == null) result = caseStatement(nullLiteral);
				if (result == null) result = caseConstExpression(nullLiteral);
				if (result == null) result = casePragmatized(nullLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				FlushLiteral flushLiteral = (FlushLiteral)theEObject;
				T result = caseFlushLiteral(flushLiteral);
				if (result == null) result = caseExpression(flushLiteral);
				if (result == null) result = caseStatement(flushLiteral);
				if (result == null) result = caseConstExpression(flushLiteral);
				if (result == null) result = casePragmatized(flushLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				ThisLiteral thisLiteral = (ThisLiteral)theEObject;
				T result = caseThisLiteral(thisLiteral);
				if (result == null) result = caseExpression(thisLiteral);
				if (result == null) result = caseStatement(thisLiteral);
				if (result == null) result = caseConstExpression(thisLiteral);
				if (result == null) result = casePragmatized(thisLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				ConsoleLiteral consoleLiteral = (ConsoleLiteral)theEObject;
				T result = caseConsoleLiteral(consoleLiteral);
				if (result == null) result = caseExpression(consoleLiteral);
				if (result == null) result = caseStatement(consoleLiteral);
				if (result == null) result = caseConstExpression(consoleLiteral);
				if (result == null) result = casePragmatized(consoleLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				EndlLiteral endlLiteral = (EndlLiteral)theEObject;
				T result = caseEndlLiteral(endlLiteral);
				if (result == null) result = caseExpression(endlLiteral);
				if (result == null) result = caseStatement(endlLiteral);
				if (result == null) result = caseConstExpression(endlLiteral);
				if (result == null) result = casePragmatized(endlLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				LineNoLiteral lineNoLiteral = (LineNoLiteral)theEObject;
				T result = caseLineNoLiteral(lineNoLiteral);
				if (result == null) result = caseExpression(lineNoLiteral);
				if (result == null) result = caseStatement(lineNoLiteral);
				if (result == null) result = caseConstExpression(lineNoLiteral);
				if (result == null) result = casePragmatized(lineNoLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				FileNameLiteral fileNameLiteral = (FileNameLiteral)theEObject;
				T result = caseFileNameLiteral(fileNameLiteral);
				if (result == null) result = caseExpression(fileNameLiteral);
				if (result == null) result = caseStatement(fileNameLiteral);
				if (result == null) result = caseConstExpression(fileNameLiteral);
				if (result == null) result = casePragmatized(fileNameLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				AttributeReferential attributeReferential = (AttributeReferential)theEObject;
				T result = caseAttributeReferential(attributeReferential);
				if (result == null) result = caseRelationshipNavigation(attributeReferential);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51: {
				AssignStatement assignStatement = (AssignStatement)theEObject;
				T result = caseAssignStatement(assignStatement);
				if (result == null) result = caseExpression(assignStatement);
				if (result == null) result = caseStatement(assignStatement);
				if (result == null) result = caseConstExpression(assignStatement);
				if (result == null) result = casePragmatized(assignStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 52: {
				StreamExpression streamExpression = (StreamExpression)theEObject;
				T result = caseStreamExpression(streamExpression);
				if (result == null) result = caseExpression(streamExpression);
				if (result == null) result = caseStatement(streamExpression);
				if (result == null) result = caseConstExpression(streamExpression);
				if (result == null) result = casePragmatized(streamExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 53: {
				RangeExpression rangeExpression = (RangeExpression)theEObject;
				T result = caseRangeExpression(rangeExpression);
				if (result == null) result = caseExpression(rangeExpression);
				if (result == null) result = caseStatement(rangeExpression);
				if (result == null) result = caseConstExpression(rangeExpression);
				if (result == null) result = casePragmatized(rangeExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 54: {
				LogicalOr logicalOr = (LogicalOr)theEObject;
				T result = caseLogicalOr(logicalOr);
				if (result == null) result = caseExpression(logicalOr);
				if (result == null) result = caseStatement(logicalOr);
				if (result == null) result = caseConstExpression(logicalOr);
				if (result == null) result = casePragmatized(logicalOr);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 55: {
				LogicalXor logicalXor = (LogicalXor)theEObject;
				T result = caseLogicalXor(logicalXor);
				if (result == null) result = caseExpression(logicalXor);
				if (result == null) result = caseStatement(logicalXor);
				if (result == null) result = caseConstExpression(logicalXor);
				if (result == null) result = casePragmatized(logicalXor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 56: {
				LogicalAnd logicalAnd = (LogicalAnd)theEObject;
				T result = caseLogicalAnd(logicalAnd);
				if (result == null) result = caseExpression(logicalAnd);
				if (result == null) result = caseStatement(logicalAnd);
				if (result == null) result = caseConstExpression(logicalAnd);
				if (result == null) result = casePragmatized(logicalAnd);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 57: {
				Equality equality = (Equality)theEObject;
				T result = caseEquality(equality);
				if (result == null) result = caseExpression(equality);
				if (result == null) result = caseStatement(equality);
				if (result == null) result = caseConstExpression(equality);
				if (result == null) result = casePragmatized(equality);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 58: {
				RelationalExp relationalExp = (RelationalExp)theEObject;
				T result = caseRelationalExp(relationalExp);
				if (result == null) result = caseExpression(relationalExp);
				if (result == null) result = caseStatement(relationalExp);
				if (result == null) result = caseConstExpression(relationalExp);
				if (result == null) result = casePragmatized(relationalExp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 59: {
				AdditiveExp additiveExp = (AdditiveExp)theEObject;
				T result = caseAdditiveExp(additiveExp);
				if (result == null) result = caseExpression(additiveExp);
				if (result == null) result = caseStatement(additiveExp);
				if (result == null) result = caseConstExpression(additiveExp);
				if (result == null) result = casePragmatized(additiveExp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 60: {
				MultExp multExp = (MultExp)theEObject;
				T result = caseMultExp(multExp);
				if (result == null) result = caseExpression(multExp);
				if (result == null) result = caseStatement(multExp);
				if (result == null) result = caseConstExpression(multExp);
				if (result == null) result = casePragmatized(multExp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 61: {
				UnaryExp unaryExp = (UnaryExp)theEObject;
				T result = caseUnaryExp(unaryExp);
				if (result == null) result = caseExpression(unaryExp);
				if (result == null) result = caseStatement(unaryExp);
				if (result == null) result = caseConstExpression(unaryExp);
				if (result == null) result = casePragmatized(unaryExp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 62: {
				LinkExpression linkExpression = (LinkExpression)theEObject;
				T result = caseLinkExpression(linkExpression);
				if (result == null) result = caseExpression(linkExpression);
				if (result == null) result = caseStatement(linkExpression);
				if (result == null) result = caseConstExpression(linkExpression);
				if (result == null) result = casePragmatized(linkExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 63: {
				NavigateExpression navigateExpression = (NavigateExpression)theEObject;
				T result = caseNavigateExpression(navigateExpression);
				if (result == null) result = caseExpression(navigateExpression);
				if (result == null) result = caseStatement(navigateExpression);
				if (result == null) result = caseConstExpression(navigateExpression);
				if (result == null) result = casePragmatized(navigateExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 64: {
				ActionCall actionCall = (ActionCall)theEObject;
				T result = caseActionCall(actionCall);
				if (result == null) result = caseExpression(actionCall);
				if (result == null) result = caseStatement(actionCall);
				if (result == null) result = caseConstExpression(actionCall);
				if (result == null) result = casePragmatized(actionCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 65: {
				TerminatorActionCall terminatorActionCall = (TerminatorActionCall)theEObject;
				T result = caseTerminatorActionCall(terminatorActionCall);
				if (result == null) result = caseExpression(terminatorActionCall);
				if (result == null) result = caseStatement(terminatorActionCall);
				if (result == null) result = caseConstExpression(terminatorActionCall);
				if (result == null) result = casePragmatized(terminatorActionCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 66: {
				IndexedExpression indexedExpression = (IndexedExpression)theEObject;
				T result = caseIndexedExpression(indexedExpression);
				if (result == null) result = caseExpression(indexedExpression);
				if (result == null) result = caseStatement(indexedExpression);
				if (result == null) result = caseConstExpression(indexedExpression);
				if (result == null) result = casePragmatized(indexedExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 67: {
				CharacteristicCall characteristicCall = (CharacteristicCall)theEObject;
				T result = caseCharacteristicCall(characteristicCall);
				if (result == null) result = caseExpression(characteristicCall);
				if (result == null) result = caseStatement(characteristicCall);
				if (result == null) result = caseConstExpression(characteristicCall);
				if (result == null) result = casePragmatized(characteristicCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 68: {
				StructureAggregateExpression structureAggregateExpression = (StructureAggregateExpression)theEObject;
				T result = caseStructureAggregateExpression(structureAggregateExpression);
				if (result == null) result = caseExpression(structureAggregateExpression);
				if (result == null) result = caseStatement(structureAggregateExpression);
				if (result == null) result = caseConstExpression(structureAggregateExpression);
				if (result == null) result = casePragmatized(structureAggregateExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statement List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statement List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStatementList(StatementList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Code Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Code Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCodeBlock(CodeBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Declaration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Declaration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableDeclaration(VariableDeclaration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exception Handler</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exception Handler</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExceptionHandler(ExceptionHandler object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Default Exception Handler</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Default Exception Handler</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDefaultExceptionHandler(DefaultExceptionHandler object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStatement(Statement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExpression(Expression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exit Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exit Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExitStatement(ExitStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Return Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Return Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReturnStatement(ReturnStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Delay Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Delay Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDelayStatement(DelayStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Raise Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Raise Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRaiseStatement(RaiseStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Delete Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Delete Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDeleteStatement(DeleteStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Erase Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Erase Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEraseStatement(EraseStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Schedule Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Schedule Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseScheduleStatement(ScheduleStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cancel Timer Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cancel Timer Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCancelTimerStatement(CancelTimerStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Generate Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Generate Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGenerateStatement(GenerateStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>If Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>If Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIfStatement(IfStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Elsif Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Elsif Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElsifBlock(ElsifBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Else Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Else Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElseBlock(ElseBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>While Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseWhileStatement(WhileStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Case Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCaseStatement(CaseStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Alternative</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Case Alternative</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCaseAlternative(CaseAlternative object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Others</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Case Others</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCaseOthers(CaseOthers object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>For Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>For Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseForStatement(ForStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Loop Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Loop Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLoopVariable(LoopVariable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Code Block Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Code Block Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCodeBlockStatement(CodeBlockStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Find Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Find Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFindCondition(FindCondition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Const Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Const Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstExpression(ConstExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sort Order</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sort Order</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSortOrder(SortOrder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sort Order Component</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sort Order Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSortOrderComponent(SortOrderComponent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sort Order Feature</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sort Order Feature</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSortOrderFeature(SortOrderFeature object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Create Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Create Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCreateExpression(CreateExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Create Argument</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Create Argument</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCreateArgument(CreateArgument object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Find Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Find Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFindExpression(FindExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Feature Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Feature Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeatureCall(FeatureCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Simple Feature Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Simple Feature Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSimpleFeatureCall(SimpleFeatureCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Real Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Real Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRealLiteral(RealLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Integer Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integer Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntegerLiteral(IntegerLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStringLiteral(StringLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Character Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Character Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCharacterLiteral(CharacterLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Duration Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Duration Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDurationLiteral(DurationLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Timestamp Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Timestamp Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTimestampLiteral(TimestampLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBooleanLiteral(BooleanLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Null Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Null Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNullLiteral(NullLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flush Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flush Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFlushLiteral(FlushLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>This Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>This Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseThisLiteral(ThisLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Console Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Console Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConsoleLiteral(ConsoleLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Endl Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Endl Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEndlLiteral(EndlLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Line No Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Line No Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLineNoLiteral(LineNoLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Name Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Name Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFileNameLiteral(FileNameLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Referential</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Referential</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeReferential(AttributeReferential object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assign Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assign Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssignStatement(AssignStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stream Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Stream Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStreamExpression(StreamExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Range Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Range Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRangeExpression(RangeExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Or</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Or</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalOr(LogicalOr object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Xor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Xor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalXor(LogicalXor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical And</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical And</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalAnd(LogicalAnd object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Equality</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Equality</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEquality(Equality object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relational Exp</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relational Exp</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRelationalExp(RelationalExp object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Additive Exp</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Additive Exp</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAdditiveExp(AdditiveExp object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mult Exp</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mult Exp</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMultExp(MultExp object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unary Exp</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unary Exp</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnaryExp(UnaryExp object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLinkExpression(LinkExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Navigate Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Navigate Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNavigateExpression(NavigateExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseActionCall(ActionCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Terminator Action Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Terminator Action Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTerminatorActionCall(TerminatorActionCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Indexed Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indexed Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIndexedExpression(IndexedExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Characteristic Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Characteristic Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCharacteristicCall(CharacteristicCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Structure Aggregate Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Structure Aggregate Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStructureAggregateExpression(StructureAggregateExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pragmatized</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pragmatized</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePragmatized(Pragmatized object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Named</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Named</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractNamed(AbstractNamed object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Feature</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Feature</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractFeature(AbstractFeature object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship Navigation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relationship Navigation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRelationshipNavigation(RelationshipNavigation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //BehaviorSwitch
