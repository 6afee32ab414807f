/*
 * Chooses which optional or alternative keywords to write when a model of the language is
 * serialized back to text, at the places where the grammar allows more than one token sequence
 * between two semantic elements. `init` builds one alias for each such place from the grammar
 * access. The serializer then calls `emitUnassignedTokens` for each transition. That method
 * compares every ambiguous syntax on the transition with these aliases and hands the matching
 * node-model nodes to the emit method for that alias. Each emit method, and the fallback for an
 * unmatched alias, passes the nodes on to the base class's `acceptNodes`, which writes the output.
 * `init` must run before any transition is handled, because the alias fields start out null.
 */
package org.braterex.bp.xtext.masl.serializer;

import com.google.inject.Inject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AlternativeAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.GroupAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;
import org.braterex.bp.xtext.masl.services.MASLGrammarAccess;

/**
 * A syntactic sequencer holding one alias field and one emit method per ambiguous spot in the
 * grammar. The fields are filled in `init`, and `emitUnassignedTokens` matches against them by
 * `equals`. The emit methods are protected and each is separate, so a subclass can override the
 * output for a single alias without touching the dispatch chain.
 */
@SuppressWarnings("all")
public class MASLSyntacticSequencer extends AbstractSyntacticSequencer {

	/**
	 * Set once in `init` by casting the injected `IGrammarAccess`. Every keyword element used to
	 * build the aliases below is looked up through it.
	 */
	protected MASLGrammarAccess grammarAccess;
	/**
	 * Field names use a suffix for the alias cardinality, matching the constructor flags in
	 * `init`: `_q` is built with `many=false, optional=true` (zero or one), `_a` with `many=true,
	 * optional=true` (zero or more), and `_p` with `many=true, optional=false` (one or more).
	 * Names containing `_or_` are alternatives, and names with a double-underscore group wrap
	 * several tokens that appear together.
	 */
	protected AbstractElementAlias match_AttributeDefinition___ReferentialKeyword_4_0_LeftParenthesisKeyword_4_1_RightParenthesisKeyword_4_3__q;
	protected AbstractElementAlias match_BuiltinLibraryDefinition_BuiltinKeyword_5_q;
	protected AbstractElementAlias match_CaseStatement_CaseKeyword_6_q;
	protected AbstractElementAlias match_CodeBlockStatement_DeclareKeyword_0_q;
	protected AbstractElementAlias match_CodeBlock_ExceptionKeyword_4_0_q;
	protected AbstractElementAlias match_DomainDefinition_DomainKeyword_5_q;
	protected AbstractElementAlias match_DomainDefinition_SemicolonKeyword_6_q;
	/**
	 * An alternative with both flags false: exactly one of the two keywords must be written here.
	 * This field is only an ambiguity of choice between two tokens, not an optional part.
	 */
	protected AbstractElementAlias match_DomainServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0;
	protected AbstractElementAlias match_DomainServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0;
	protected AbstractElementAlias match_DomainServiceDefinition_SemicolonKeyword_10_q;
	protected AbstractElementAlias match_DomainServiceDefinition___FunctionKeyword_9_1_or_ServiceKeyword_9_0__q;
	protected AbstractElementAlias match_Enumerator_ColonEqualsSignKeyword_1_0_1_or_EqualsSignKeyword_1_0_0;
	/**
	 * Same group as the `_p` field below, built with `optional=true` so that zero repetitions are
	 * allowed. The two fields are distinct aliases and do not compare equal to each other.
	 */
	protected AbstractElementAlias match_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__a;
	/**
	 * One or more repetitions of the group, each repetition being any number of 'not' tokens
	 * followed by one left parenthesis.
	 */
	protected AbstractElementAlias match_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__p;
	protected AbstractElementAlias match_ForStatement_LoopKeyword_8_q;
	protected AbstractElementAlias match_IfStatement_IfKeyword_7_q;
	protected AbstractElementAlias match_NavigateExpression___LeftParenthesisKeyword_1_1_0_2_0_RightParenthesisKeyword_1_1_0_2_2__q;
	protected AbstractElementAlias match_ObjectDefinition_ObjectKeyword_5_q;
	protected AbstractElementAlias match_ObjectServiceDeclaration_FunctionKeyword_3_1_or_ServiceKeyword_3_0;
	protected AbstractElementAlias match_ObjectServiceDefinition_FunctionKeyword_3_1_or_ServiceKeyword_3_0;
	protected AbstractElementAlias match_ObjectServiceDefinition_SemicolonKeyword_14_q;
	protected AbstractElementAlias match_ObjectServiceDefinition___FunctionKeyword_13_1_or_ServiceKeyword_13_0__q;
	/**
	 * Repeatable left-parenthesis token. The `_a` form allows zero occurrences and the `_p` form
	 * below requires at least one.
	 */
	protected AbstractElementAlias match_ParenthesisedExpression_LeftParenthesisKeyword_0_a;
	protected AbstractElementAlias match_ParenthesisedExpression_LeftParenthesisKeyword_0_p;
	protected AbstractElementAlias match_PostfixExpression___LeftParenthesisKeyword_1_4_3_0_RightParenthesisKeyword_1_4_3_2__q;
	protected AbstractElementAlias match_ProjectDefinition_ProjectKeyword_5_q;
	protected AbstractElementAlias match_ProjectDefinition_SemicolonKeyword_6_q;
	protected AbstractElementAlias match_RaiseStatement___LeftParenthesisKeyword_2_0_RightParenthesisKeyword_2_2__q;
	protected AbstractElementAlias match_StateDefinition_SemicolonKeyword_11_q;
	protected AbstractElementAlias match_StateDefinition_StateKeyword_10_q;
	protected AbstractElementAlias match_StructureTypeDefinition_StructureKeyword_4_q;
	protected AbstractElementAlias match_TerminatorDefinition_TerminatorKeyword_5_q;
	protected AbstractElementAlias match_TerminatorServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0;
	protected AbstractElementAlias match_TerminatorServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0;
	protected AbstractElementAlias match_TerminatorServiceDefinition_SemicolonKeyword_12_q;
	protected AbstractElementAlias match_TerminatorServiceDefinition___FunctionKeyword_11_1_or_ServiceKeyword_11_0__q;
	protected AbstractElementAlias match_TransitionTable_TransitionKeyword_5_q;
	protected AbstractElementAlias match_TypeDeclaration_SemicolonKeyword_6_q;
	protected AbstractElementAlias match_WhileStatement_LoopKeyword_5_q;
	
	/**
	 * Guice calls this injected method after construction with the language's grammar access. The
	 * cast throws `ClassCastException` if the binding supplies a different grammar access type.
	 * Until it runs, every alias field is null, and `emitUnassignedTokens` would fail with a
	 * `NullPointerException` on the first equals check.
	 */
	@Inject
	protected void init(IGrammarAccess access) {
		// The typed grammar access is kept in the field, and each alias below reads its keyword
		// elements through it.
		grammarAccess = (MASLGrammarAccess) access;
		// Optional group (`many=false, optional=true`) of three mandatory tokens. The referential
		// keyword, '(' and ')' are written all together or not at all. This alias covers only
		// these three keyword tokens of the rule.
		match_AttributeDefinition___ReferentialKeyword_4_0_LeftParenthesisKeyword_4_1_RightParenthesisKeyword_4_3__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getAttributeDefinitionAccess().getReferentialKeyword_4_0()), new TokenAlias(false, false, grammarAccess.getAttributeDefinitionAccess().getLeftParenthesisKeyword_4_1()), new TokenAlias(false, false, grammarAccess.getAttributeDefinitionAccess().getRightParenthesisKeyword_4_3()));
		// Single optional token: `TokenAlias(false, true, …)` means not repeatable, may be absent.
		// The same pattern recurs for every `_q` field built from one keyword.
		match_BuiltinLibraryDefinition_BuiltinKeyword_5_q = new TokenAlias(false, true, grammarAccess.getBuiltinLibraryDefinitionAccess().getBuiltinKeyword_5());
		match_CaseStatement_CaseKeyword_6_q = new TokenAlias(false, true, grammarAccess.getCaseStatementAccess().getCaseKeyword_6());
		match_CodeBlockStatement_DeclareKeyword_0_q = new TokenAlias(false, true, grammarAccess.getCodeBlockStatementAccess().getDeclareKeyword_0());
		match_CodeBlock_ExceptionKeyword_4_0_q = new TokenAlias(false, true, grammarAccess.getCodeBlockAccess().getExceptionKeyword_4_0());
		match_DomainDefinition_DomainKeyword_5_q = new TokenAlias(false, true, grammarAccess.getDomainDefinitionAccess().getDomainKeyword_5());
		match_DomainDefinition_SemicolonKeyword_6_q = new TokenAlias(false, true, grammarAccess.getDomainDefinitionAccess().getSemicolonKeyword_6());
		// Alternative with `many` and `optional` both false. The two token aliases inside are
		// themselves mandatory, so exactly one of function or service is written.
		match_DomainServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getDomainServiceDeclarationAccess().getFunctionKeyword_1_1()), new TokenAlias(false, false, grammarAccess.getDomainServiceDeclarationAccess().getServiceKeyword_1_0()));
		match_DomainServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getDomainServiceDefinitionAccess().getFunctionKeyword_1_1()), new TokenAlias(false, false, grammarAccess.getDomainServiceDefinitionAccess().getServiceKeyword_1_0()));
		match_DomainServiceDefinition_SemicolonKeyword_10_q = new TokenAlias(false, true, grammarAccess.getDomainServiceDefinitionAccess().getSemicolonKeyword_10());
		// Same function-or-service alternative as above but with `optional=true`, so zero or one
		// of the two keywords may appear at this later position of the same rule.
		match_DomainServiceDefinition___FunctionKeyword_9_1_or_ServiceKeyword_9_0__q = new AlternativeAlias(false, true, new TokenAlias(false, false, grammarAccess.getDomainServiceDefinitionAccess().getFunctionKeyword_9_1()), new TokenAlias(false, false, grammarAccess.getDomainServiceDefinitionAccess().getServiceKeyword_9_0()));
		// Exactly one of the two assignment-style keywords must appear, and either is valid for
		// the grammar.
		match_Enumerator_ColonEqualsSignKeyword_1_0_1_or_EqualsSignKeyword_1_0_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getEnumeratorAccess().getColonEqualsSignKeyword_1_0_1()), new TokenAlias(false, false, grammarAccess.getEnumeratorAccess().getEqualsSignKeyword_1_0_0()));
		// Outer group is `many=true, optional=true`, inner 'not' token is `many=true,
		// optional=true`, and '(' is mandatory within a repetition. For example, the token run
		// "not not ( (" fits as two repetitions: "not not (" then "(". An empty run also fits.
		match_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__a = new GroupAlias(true, true, new TokenAlias(true, true, grammarAccess.getFindUnaryAccess().getNotKeyword_0_0()), new TokenAlias(false, false, grammarAccess.getFindUnaryAccess().getLeftParenthesisKeyword_1_0()));
		// Identical to the line above except the outer group has `optional=false`, so at least one
		// '(' must be present. "not (" fits, an empty run does not.
		match_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__p = new GroupAlias(true, false, new TokenAlias(true, true, grammarAccess.getFindUnaryAccess().getNotKeyword_0_0()), new TokenAlias(false, false, grammarAccess.getFindUnaryAccess().getLeftParenthesisKeyword_1_0()));
		match_ForStatement_LoopKeyword_8_q = new TokenAlias(false, true, grammarAccess.getForStatementAccess().getLoopKeyword_8());
		match_IfStatement_IfKeyword_7_q = new TokenAlias(false, true, grammarAccess.getIfStatementAccess().getIfKeyword_7());
		// Optional pair of parentheses with nothing from the alias between them. Both are written
		// or both are left out.
		match_NavigateExpression___LeftParenthesisKeyword_1_1_0_2_0_RightParenthesisKeyword_1_1_0_2_2__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getNavigateExpressionAccess().getLeftParenthesisKeyword_1_1_0_2_0()), new TokenAlias(false, false, grammarAccess.getNavigateExpressionAccess().getRightParenthesisKeyword_1_1_0_2_2()));
		match_ObjectDefinition_ObjectKeyword_5_q = new TokenAlias(false, true, grammarAccess.getObjectDefinitionAccess().getObjectKeyword_5());
		match_ObjectServiceDeclaration_FunctionKeyword_3_1_or_ServiceKeyword_3_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getObjectServiceDeclarationAccess().getFunctionKeyword_3_1()), new TokenAlias(false, false, grammarAccess.getObjectServiceDeclarationAccess().getServiceKeyword_3_0()));
		match_ObjectServiceDefinition_FunctionKeyword_3_1_or_ServiceKeyword_3_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getObjectServiceDefinitionAccess().getFunctionKeyword_3_1()), new TokenAlias(false, false, grammarAccess.getObjectServiceDefinitionAccess().getServiceKeyword_3_0()));
		match_ObjectServiceDefinition_SemicolonKeyword_14_q = new TokenAlias(false, true, grammarAccess.getObjectServiceDefinitionAccess().getSemicolonKeyword_14());
		match_ObjectServiceDefinition___FunctionKeyword_13_1_or_ServiceKeyword_13_0__q = new AlternativeAlias(false, true, new TokenAlias(false, false, grammarAccess.getObjectServiceDefinitionAccess().getFunctionKeyword_13_1()), new TokenAlias(false, false, grammarAccess.getObjectServiceDefinitionAccess().getServiceKeyword_13_0()));
		// `TokenAlias(true, true, …)`: the left parenthesis may repeat any number of times,
		// including zero.
		match_ParenthesisedExpression_LeftParenthesisKeyword_0_a = new TokenAlias(true, true, grammarAccess.getParenthesisedExpressionAccess().getLeftParenthesisKeyword_0());
		// `TokenAlias(true, false, …)`: repeatable but required, so one or more left parentheses.
		match_ParenthesisedExpression_LeftParenthesisKeyword_0_p = new TokenAlias(true, false, grammarAccess.getParenthesisedExpressionAccess().getLeftParenthesisKeyword_0());
		// Optional empty parenthesis pair inside a postfix expression. The group holds only the
		// two parenthesis tokens.
		match_PostfixExpression___LeftParenthesisKeyword_1_4_3_0_RightParenthesisKeyword_1_4_3_2__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getPostfixExpressionAccess().getLeftParenthesisKeyword_1_4_3_0()), new TokenAlias(false, false, grammarAccess.getPostfixExpressionAccess().getRightParenthesisKeyword_1_4_3_2()));
		match_ProjectDefinition_ProjectKeyword_5_q = new TokenAlias(false, true, grammarAccess.getProjectDefinitionAccess().getProjectKeyword_5());
		match_ProjectDefinition_SemicolonKeyword_6_q = new TokenAlias(false, true, grammarAccess.getProjectDefinitionAccess().getSemicolonKeyword_6());
		// Optional parenthesis pair for the raise statement, again present or absent as a unit.
		match_RaiseStatement___LeftParenthesisKeyword_2_0_RightParenthesisKeyword_2_2__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getRaiseStatementAccess().getLeftParenthesisKeyword_2_0()), new TokenAlias(false, false, grammarAccess.getRaiseStatementAccess().getRightParenthesisKeyword_2_2()));
		match_StateDefinition_SemicolonKeyword_11_q = new TokenAlias(false, true, grammarAccess.getStateDefinitionAccess().getSemicolonKeyword_11());
		match_StateDefinition_StateKeyword_10_q = new TokenAlias(false, true, grammarAccess.getStateDefinitionAccess().getStateKeyword_10());
		match_StructureTypeDefinition_StructureKeyword_4_q = new TokenAlias(false, true, grammarAccess.getStructureTypeDefinitionAccess().getStructureKeyword_4());
		match_TerminatorDefinition_TerminatorKeyword_5_q = new TokenAlias(false, true, grammarAccess.getTerminatorDefinitionAccess().getTerminatorKeyword_5());
		match_TerminatorServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getTerminatorServiceDeclarationAccess().getFunctionKeyword_1_1()), new TokenAlias(false, false, grammarAccess.getTerminatorServiceDeclarationAccess().getServiceKeyword_1_0()));
		match_TerminatorServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getTerminatorServiceDefinitionAccess().getFunctionKeyword_1_1()), new TokenAlias(false, false, grammarAccess.getTerminatorServiceDefinitionAccess().getServiceKeyword_1_0()));
		match_TerminatorServiceDefinition_SemicolonKeyword_12_q = new TokenAlias(false, true, grammarAccess.getTerminatorServiceDefinitionAccess().getSemicolonKeyword_12());
		// Optional function-or-service choice at a later position of the terminator service
		// definition, built the same way as the domain and object variants above.
		match_TerminatorServiceDefinition___FunctionKeyword_11_1_or_ServiceKeyword_11_0__q = new AlternativeAlias(false, true, new TokenAlias(false, false, grammarAccess.getTerminatorServiceDefinitionAccess().getFunctionKeyword_11_1()), new TokenAlias(false, false, grammarAccess.getTerminatorServiceDefinitionAccess().getServiceKeyword_11_0()));
		match_TransitionTable_TransitionKeyword_5_q = new TokenAlias(false, true, grammarAccess.getTransitionTableAccess().getTransitionKeyword_5());
		match_TypeDeclaration_SemicolonKeyword_6_q = new TokenAlias(false, true, grammarAccess.getTypeDeclarationAccess().getSemicolonKeyword_6());
		// Last alias. Any new ambiguous spot needs a field here, a branch in
		// `emitUnassignedTokens` and an emit method, or it falls through to the plain
		// `acceptNodes` fallback.
		match_WhileStatement_LoopKeyword_5_q = new TokenAlias(false, true, grammarAccess.getWhileStatementAccess().getLoopKeyword_5());
	}
	
	/**
	 * Returns the empty string for every semantic object, rule call and node, so no text comes
	 * from this method for an unassigned rule call. The inputs are not read.
	 */
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		return "";
	}
	
	
	/**
	 * Called by the base sequencer for a transition between two emitted elements. `fromNode` and
	 * `toNode` bound the stretch of the existing node model that lies between them.
	 */
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		// A transition with no ambiguous syntaxes has only one way to be written, so nothing needs
		// choosing here and the node collection below is skipped.
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		// Nodes between `fromNode` and `toNode` are gathered once and then filtered per alias in
		// the loop, instead of walking the node model again for each ambiguity.
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		// A transition can carry several ambiguous syntaxes, and each is handled in turn in the
		// order the transition reports them.
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			// `getNodesFor` keeps only the collected nodes that fit this alias. For example, if
			// the source text used 'service' rather than 'function', those nodes let that same
			// keyword be reproduced.
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Dispatch relies on `AbstractElementAlias.equals` comparing alias structure, so an
			// alias built in `init` matches the equivalent one reported by the transition. The
			// first matching branch wins, and an alias matching no field goes to the final else,
			// which calls `acceptNodes` just as the emit methods do. The state passed is the base
			// class's last navigable state, not the transition.
			if(match_AttributeDefinition___ReferentialKeyword_4_0_LeftParenthesisKeyword_4_1_RightParenthesisKeyword_4_3__q.equals(syntax))
				emit_AttributeDefinition___ReferentialKeyword_4_0_LeftParenthesisKeyword_4_1_RightParenthesisKeyword_4_3__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_BuiltinLibraryDefinition_BuiltinKeyword_5_q.equals(syntax))
				emit_BuiltinLibraryDefinition_BuiltinKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_CaseStatement_CaseKeyword_6_q.equals(syntax))
				emit_CaseStatement_CaseKeyword_6_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_CodeBlockStatement_DeclareKeyword_0_q.equals(syntax))
				emit_CodeBlockStatement_DeclareKeyword_0_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_CodeBlock_ExceptionKeyword_4_0_q.equals(syntax))
				emit_CodeBlock_ExceptionKeyword_4_0_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_DomainDefinition_DomainKeyword_5_q.equals(syntax))
				emit_DomainDefinition_DomainKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_DomainDefinition_SemicolonKeyword_6_q.equals(syntax))
				emit_DomainDefinition_SemicolonKeyword_6_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_DomainServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0.equals(syntax))
				emit_DomainServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_DomainServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0.equals(syntax))
				emit_DomainServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_DomainServiceDefinition_SemicolonKeyword_10_q.equals(syntax))
				emit_DomainServiceDefinition_SemicolonKeyword_10_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_DomainServiceDefinition___FunctionKeyword_9_1_or_ServiceKeyword_9_0__q.equals(syntax))
				emit_DomainServiceDefinition___FunctionKeyword_9_1_or_ServiceKeyword_9_0__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_Enumerator_ColonEqualsSignKeyword_1_0_1_or_EqualsSignKeyword_1_0_0.equals(syntax))
				emit_Enumerator_ColonEqualsSignKeyword_1_0_1_or_EqualsSignKeyword_1_0_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__a.equals(syntax))
				emit_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__a(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__p.equals(syntax))
				emit_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__p(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ForStatement_LoopKeyword_8_q.equals(syntax))
				emit_ForStatement_LoopKeyword_8_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_IfStatement_IfKeyword_7_q.equals(syntax))
				emit_IfStatement_IfKeyword_7_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_NavigateExpression___LeftParenthesisKeyword_1_1_0_2_0_RightParenthesisKeyword_1_1_0_2_2__q.equals(syntax))
				emit_NavigateExpression___LeftParenthesisKeyword_1_1_0_2_0_RightParenthesisKeyword_1_1_0_2_2__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ObjectDefinition_ObjectKeyword_5_q.equals(syntax))
				emit_ObjectDefinition_ObjectKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ObjectServiceDeclaration_FunctionKeyword_3_1_or_ServiceKeyword_3_0.equals(syntax))
				emit_ObjectServiceDeclaration_FunctionKeyword_3_1_or_ServiceKeyword_3_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ObjectServiceDefinition_FunctionKeyword_3_1_or_ServiceKeyword_3_0.equals(syntax))
				emit_ObjectServiceDefinition_FunctionKeyword_3_1_or_ServiceKeyword_3_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ObjectServiceDefinition_SemicolonKeyword_14_q.equals(syntax))
				emit_ObjectServiceDefinition_SemicolonKeyword_14_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ObjectServiceDefinition___FunctionKeyword_13_1_or_ServiceKeyword_13_0__q.equals(syntax))
				emit_ObjectServiceDefinition___FunctionKeyword_13_1_or_ServiceKeyword_13_0__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ParenthesisedExpression_LeftParenthesisKeyword_0_a.equals(syntax))
				emit_ParenthesisedExpression_LeftParenthesisKeyword_0_a(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ParenthesisedExpression_LeftParenthesisKeyword_0_p.equals(syntax))
				emit_ParenthesisedExpression_LeftParenthesisKeyword_0_p(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_PostfixExpression___LeftParenthesisKeyword_1_4_3_0_RightParenthesisKeyword_1_4_3_2__q.equals(syntax))
				emit_PostfixExpression___LeftParenthesisKeyword_1_4_3_0_RightParenthesisKeyword_1_4_3_2__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ProjectDefinition_ProjectKeyword_5_q.equals(syntax))
				emit_ProjectDefinition_ProjectKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ProjectDefinition_SemicolonKeyword_6_q.equals(syntax))
				emit_ProjectDefinition_SemicolonKeyword_6_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_RaiseStatement___LeftParenthesisKeyword_2_0_RightParenthesisKeyword_2_2__q.equals(syntax))
				emit_RaiseStatement___LeftParenthesisKeyword_2_0_RightParenthesisKeyword_2_2__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_StateDefinition_SemicolonKeyword_11_q.equals(syntax))
				emit_StateDefinition_SemicolonKeyword_11_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_StateDefinition_StateKeyword_10_q.equals(syntax))
				emit_StateDefinition_StateKeyword_10_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_StructureTypeDefinition_StructureKeyword_4_q.equals(syntax))
				emit_StructureTypeDefinition_StructureKeyword_4_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TerminatorDefinition_TerminatorKeyword_5_q.equals(syntax))
				emit_TerminatorDefinition_TerminatorKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TerminatorServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0.equals(syntax))
				emit_TerminatorServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TerminatorServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0.equals(syntax))
				emit_TerminatorServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TerminatorServiceDefinition_SemicolonKeyword_12_q.equals(syntax))
				emit_TerminatorServiceDefinition_SemicolonKeyword_12_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TerminatorServiceDefinition___FunctionKeyword_11_1_or_ServiceKeyword_11_0__q.equals(syntax))
				emit_TerminatorServiceDefinition___FunctionKeyword_11_1_or_ServiceKeyword_11_0__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TransitionTable_TransitionKeyword_5_q.equals(syntax))
				emit_TransitionTable_TransitionKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_TypeDeclaration_SemicolonKeyword_6_q.equals(syntax))
				emit_TypeDeclaration_SemicolonKeyword_6_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_WhileStatement_LoopKeyword_5_q.equals(syntax))
				emit_WhileStatement_LoopKeyword_5_q(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Every emit method below takes the semantic object, the navigable state and the filtered
	 * nodes, and forwards the state and nodes unchanged to `acceptNodes`. The semantic object is
	 * unused in all of them, so overriding one is the place to make the output depend on model
	 * content.
	 */
	protected void emit_AttributeDefinition___ReferentialKeyword_4_0_LeftParenthesisKeyword_4_1_RightParenthesisKeyword_4_3__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Optional keyword. The decision to write or omit it is made by `acceptNodes` from the state
	 * and the nodes, possibly none, found for this alias.
	 */
	protected void emit_BuiltinLibraryDefinition_BuiltinKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_CaseStatement_CaseKeyword_6_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_CodeBlockStatement_DeclareKeyword_0_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_CodeBlock_ExceptionKeyword_4_0_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_DomainDefinition_DomainKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_DomainDefinition_SemicolonKeyword_6_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Exactly-one alternative. The nodes let `acceptNodes` reproduce whichever of function or
	 * service the source used.
	 */
	protected void emit_DomainServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_DomainServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_DomainServiceDefinition_SemicolonKeyword_10_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Optional function-or-service alternative. An override here could force one keyword, write
	 * none, or keep the source choice.
	 */
	protected void emit_DomainServiceDefinition___FunctionKeyword_9_1_or_ServiceKeyword_9_0__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Choice between the two assignment-style keywords of an enumerator, passed on without
	 * preference.
	 */
	protected void emit_Enumerator_ColonEqualsSignKeyword_1_0_1_or_EqualsSignKeyword_1_0_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Zero-or-more group of 'not' tokens and '(' tokens. The node list may hold several tokens
	 * covering multiple repetitions.
	 */
	protected void emit_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__a(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * One-or-more form of the same group. Any override here must still write at least one '(' for
	 * the output to fit the alias.
	 */
	protected void emit_FindUnary___NotKeyword_0_0_a_LeftParenthesisKeyword_1_0__p(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ForStatement_LoopKeyword_8_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_IfStatement_IfKeyword_7_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_NavigateExpression___LeftParenthesisKeyword_1_1_0_2_0_RightParenthesisKeyword_1_1_0_2_2__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ObjectDefinition_ObjectKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ObjectServiceDeclaration_FunctionKeyword_3_1_or_ServiceKeyword_3_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ObjectServiceDefinition_FunctionKeyword_3_1_or_ServiceKeyword_3_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ObjectServiceDefinition_SemicolonKeyword_14_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ObjectServiceDefinition___FunctionKeyword_13_1_or_ServiceKeyword_13_0__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Zero-or-more left parentheses. The number written follows what `acceptNodes` derives from
	 * the nodes and state.
	 */
	protected void emit_ParenthesisedExpression_LeftParenthesisKeyword_0_a(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * One-or-more left parentheses. An override must keep at least one.
	 */
	protected void emit_ParenthesisedExpression_LeftParenthesisKeyword_0_p(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Optional empty parenthesis pair after a postfix expression. Both tokens go or stay together.
	 */
	protected void emit_PostfixExpression___LeftParenthesisKeyword_1_4_3_0_RightParenthesisKeyword_1_4_3_2__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ProjectDefinition_ProjectKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_ProjectDefinition_SemicolonKeyword_6_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Optional parenthesis pair of a raise statement, handled as one unit.
	 */
	protected void emit_RaiseStatement___LeftParenthesisKeyword_2_0_RightParenthesisKeyword_2_2__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_StateDefinition_SemicolonKeyword_11_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_StateDefinition_StateKeyword_10_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_StructureTypeDefinition_StructureKeyword_4_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_TerminatorDefinition_TerminatorKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_TerminatorServiceDeclaration_FunctionKeyword_1_1_or_ServiceKeyword_1_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_TerminatorServiceDefinition_FunctionKeyword_1_1_or_ServiceKeyword_1_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_TerminatorServiceDefinition_SemicolonKeyword_12_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Optional function-or-service keyword at the later position in a terminator service
	 * definition.
	 */
	protected void emit_TerminatorServiceDefinition___FunctionKeyword_11_1_or_ServiceKeyword_11_0__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_TransitionTable_TransitionKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	protected void emit_TypeDeclaration_SemicolonKeyword_6_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Optional loop keyword of a while statement. This is the last branch before the generic
	 * fallback in `emitUnassignedTokens`.
	 */
	protected void emit_WhileStatement_LoopKeyword_5_q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	
}
