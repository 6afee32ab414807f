/*
 * Gives code that works with the Canvas grammar typed handles on its rules, groups, keywords,
 * assignments and rule calls. The constructor first finds the Canvas grammar through the injected
 * GrammarProvider and stores it. Only then does it build one element-finder object per parser
 * rule. Each finder looks up its rule by qualified name and reads sub-elements by their position
 * in the rule's contents. Callers reach a finder through a getXAccess method and a rule through
 * getXRule. Terminal rules come from this grammar (FLOAT, HEX_DIGIT, COLOR) or from the injected
 * TerminalsGrammarAccess, and every getter after construction is a plain field read.
 */
package org.braterex.canvas.language.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.CrossReference;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Guice keeps one instance per injector, so the grammar search and all the element finders below
 * are built once and shared by everything that injects this class.
 */
@Singleton
public class CanvasGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Root rule of a document: a render block, a properties block, any number of shape or
	 * connector blocks, and a layers block, in that fixed order. Example: render: "d.bx"
	 * properties: zoom: 1.0 layers: layer: main parses with an empty elements list, because
	 * elements is the only starred part.
	 */
	public class ModelElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Field initializers of this inner class run during the outer constructor's new
		 * ModelElements(). At that moment getGrammar() must already return the stored grammar, or
		 * building this finder fails.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Model");
		/**
		 * The rule's own return type reference comes first in its contents, so its body is taken
		 * at index 1. The cast to Group holds because the body is a sequence of four assignments.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group children are read in grammar order: 0 render, 1 properties, 2 elements, 3 layers.
		 * Reordering the rule without moving these indices makes a cast throw ClassCastException
		 * or points a handle at the wrong assignment.
		 */
		private final Assignment cRenderAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * An Assignment has one child at index 0, the thing it assigns from, here the call to
		 * ModelRender.
		 */
		private final RuleCall cRenderModelRenderParserRuleCall_0_0 = (RuleCall)cRenderAssignment_0.eContents().get(0);
		private final Assignment cPropertiesAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cPropertiesModelPropertiesParserRuleCall_1_0 = (RuleCall)cPropertiesAssignment_1.eContents().get(0);
		private final Assignment cElementsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * elements uses += with *, so each GraphicalElement parsed is appended in text order. With
		 * no match the EMF list is empty rather than null.
		 */
		private final RuleCall cElementsGraphicalElementParserRuleCall_2_0 = (RuleCall)cElementsAssignment_2.eContents().get(0);
		/**
		 * layers is required, so a document must end with a layers: block, though that block may
		 * list no Layer.
		 */
		private final Assignment cLayersAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cLayersLayersParserRuleCall_3_0 = (RuleCall)cLayersAssignment_3.eContents().get(0);
		
		//Model:
		//	render=ModelRender
		//	properties=ModelProperties
		//	elements+=GraphicalElement*
		//	layers=Layers;
		@Override public ParserRule getRule() { return rule; }

		//render=ModelRender properties=ModelProperties elements+=GraphicalElement* layers=Layers
		public Group getGroup() { return cGroup; }

		//render=ModelRender
		public Assignment getRenderAssignment_0() { return cRenderAssignment_0; }

		//ModelRender
		public RuleCall getRenderModelRenderParserRuleCall_0_0() { return cRenderModelRenderParserRuleCall_0_0; }

		//properties=ModelProperties
		public Assignment getPropertiesAssignment_1() { return cPropertiesAssignment_1; }

		//ModelProperties
		public RuleCall getPropertiesModelPropertiesParserRuleCall_1_0() { return cPropertiesModelPropertiesParserRuleCall_1_0; }

		//elements+=GraphicalElement*
		public Assignment getElementsAssignment_2() { return cElementsAssignment_2; }

		//GraphicalElement
		public RuleCall getElementsGraphicalElementParserRuleCall_2_0() { return cElementsGraphicalElementParserRuleCall_2_0; }

		//layers=Layers
		public Assignment getLayersAssignment_3() { return cLayersAssignment_3; }

		//Layers
		public RuleCall getLayersLayersParserRuleCall_3_0() { return cLayersLayersParserRuleCall_3_0; }
	}
	/**
	 * Rule for the render: header, whose quoted text is stored in importURI. Example: render:
	 * "models/a.bx" sets importURI to models/a.bx, with the quotes removed by the STRING value
	 * conversion.
	 */
	public class ModelRenderElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.ModelRender");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cRenderKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * The assignment is element 2 of the group because the keyword and colon occupy indices 0
		 * and 1, matching their order in the text.
		 */
		private final Assignment cImportURIAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * STRING takes double- or single-quoted text with backslash escapes, for example
		 * 'diagram.braterex' or "a\"b".
		 */
		private final RuleCall cImportURISTRINGTerminalRuleCall_2_0 = (RuleCall)cImportURIAssignment_2.eContents().get(0);
		
		//ModelRender:
		//	'render' ':' importURI=STRING;
		@Override public ParserRule getRule() { return rule; }

		//'render' ':' importURI=STRING
		public Group getGroup() { return cGroup; }

		//'render'
		public Keyword getRenderKeyword_0() { return cRenderKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//importURI=STRING
		public Assignment getImportURIAssignment_2() { return cImportURIAssignment_2; }

		//STRING
		public RuleCall getImportURISTRINGTerminalRuleCall_2_0() { return cImportURISTRINGTerminalRuleCall_2_0; }
	}
	/**
	 * properties: followed by any number of items, each a viewport, zoom or background colour
	 * setting. The keyword is required even when no item follows.
	 */
	public class ModelPropertiesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.ModelProperties");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cPropertiesKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * propertyItems appends items in text order. The grammar lets the same kind of item appear
		 * twice, for example two zoom entries, and both are kept in the list.
		 */
		private final Assignment cPropertyItemsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cPropertyItemsModelPropertiesItemParserRuleCall_2_0 = (RuleCall)cPropertyItemsAssignment_2.eContents().get(0);
		
		//ModelProperties:
		//	'properties' ':' propertyItems+=ModelPropertiesItem*;
		@Override public ParserRule getRule() { return rule; }

		//'properties' ':' propertyItems+=ModelPropertiesItem*
		public Group getGroup() { return cGroup; }

		//'properties'
		public Keyword getPropertiesKeyword_0() { return cPropertiesKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//propertyItems+=ModelPropertiesItem*
		public Assignment getPropertyItemsAssignment_2() { return cPropertyItemsAssignment_2; }

		//ModelPropertiesItem
		public RuleCall getPropertyItemsModelPropertiesItemParserRuleCall_2_0() { return cPropertyItemsModelPropertiesItemParserRuleCall_2_0; }
	}
	/**
	 * One property setting. The leading keyword selects the branch, and one item object is built
	 * whichever branch matched, with only that branch's feature set. Example: zoom: 1.5 sets zoom
	 * and leaves point and color unset.
	 */
	public class ModelPropertiesItemElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.ModelPropertiesItem");
		/**
		 * The body here is an Alternatives, not a Group. Its three branches sit at indices 0 to 2,
		 * and each branch is a Group of keyword, colon and assignment.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		private final Keyword cViewportKeyword_0_0 = (Keyword)cGroup_0.eContents().get(0);
		private final Keyword cColonKeyword_0_1 = (Keyword)cGroup_0.eContents().get(1);
		/**
		 * viewport takes a Point, written as x: 1.0 y: 2.0 without the point: prefix that
		 * PointDefinition needs.
		 */
		private final Assignment cPointAssignment_0_2 = (Assignment)cGroup_0.eContents().get(2);
		private final RuleCall cPointPointParserRuleCall_0_2_0 = (RuleCall)cPointAssignment_0_2.eContents().get(0);
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		private final Keyword cZoomKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Keyword cColonKeyword_1_1 = (Keyword)cGroup_1.eContents().get(1);
		private final Assignment cZoomAssignment_1_2 = (Assignment)cGroup_1.eContents().get(2);
		/**
		 * FLOAT needs a dot, so zoom: 2 is rejected, while zoom: 2. and zoom: 2.0 are accepted.
		 */
		private final RuleCall cZoomFLOATTerminalRuleCall_1_2_0 = (RuleCall)cZoomAssignment_1_2.eContents().get(0);
		private final Group cGroup_2 = (Group)cAlternatives.eContents().get(2);
		private final Keyword cBackground_colorKeyword_2_0 = (Keyword)cGroup_2.eContents().get(0);
		private final Keyword cColonKeyword_2_1 = (Keyword)cGroup_2.eContents().get(1);
		private final Assignment cColorAssignment_2_2 = (Assignment)cGroup_2.eContents().get(2);
		/**
		 * COLOR is a '#' followed by exactly six hex digits. So background_color: #1A2b3C is
		 * accepted and #FFF is not.
		 */
		private final RuleCall cColorCOLORTerminalRuleCall_2_2_0 = (RuleCall)cColorAssignment_2_2.eContents().get(0);
		
		//ModelPropertiesItem:
		//	('viewport' ':' point=Point)
		//	| ('zoom' ':' zoom=FLOAT)
		//	| ('background_color' ':' color=COLOR);
		@Override public ParserRule getRule() { return rule; }

		//('viewport' ':' point=Point) | ('zoom' ':' zoom=FLOAT) | ('background_color' ':' color=COLOR)
		public Alternatives getAlternatives() { return cAlternatives; }

		//('viewport' ':' point=Point)
		public Group getGroup_0() { return cGroup_0; }

		//'viewport'
		public Keyword getViewportKeyword_0_0() { return cViewportKeyword_0_0; }

		//':'
		public Keyword getColonKeyword_0_1() { return cColonKeyword_0_1; }

		//point=Point
		public Assignment getPointAssignment_0_2() { return cPointAssignment_0_2; }

		//Point
		public RuleCall getPointPointParserRuleCall_0_2_0() { return cPointPointParserRuleCall_0_2_0; }

		//('zoom' ':' zoom=FLOAT)
		public Group getGroup_1() { return cGroup_1; }

		//'zoom'
		public Keyword getZoomKeyword_1_0() { return cZoomKeyword_1_0; }

		//':'
		public Keyword getColonKeyword_1_1() { return cColonKeyword_1_1; }

		//zoom=FLOAT
		public Assignment getZoomAssignment_1_2() { return cZoomAssignment_1_2; }

		//FLOAT
		public RuleCall getZoomFLOATTerminalRuleCall_1_2_0() { return cZoomFLOATTerminalRuleCall_1_2_0; }

		//('background_color' ':' color=COLOR)
		public Group getGroup_2() { return cGroup_2; }

		//'background_color'
		public Keyword getBackground_colorKeyword_2_0() { return cBackground_colorKeyword_2_0; }

		//':'
		public Keyword getColonKeyword_2_1() { return cColonKeyword_2_1; }

		//color=COLOR
		public Assignment getColorAssignment_2_2() { return cColorAssignment_2_2; }

		//COLOR
		public RuleCall getColorCOLORTerminalRuleCall_2_2_0() { return cColorCOLORTerminalRuleCall_2_2_0; }
	}
	/**
	 * styles: block that can close a shape or a connector. It holds any number of line and fill
	 * colour items, and the same item kind may repeat.
	 */
	public class StylesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Styles");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cStylesKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * style_items keeps items in text order. Two line_color entries both stay in the list, and
		 * this grammar does not pick between them.
		 */
		private final Assignment cStyle_itemsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cStyle_itemsStyleItemParserRuleCall_2_0 = (RuleCall)cStyle_itemsAssignment_2.eContents().get(0);
		
		//Styles:
		//	'styles' ':' style_items+=StyleItem*;
		@Override public ParserRule getRule() { return rule; }

		//'styles' ':' style_items+=StyleItem*
		public Group getGroup() { return cGroup; }

		//'styles'
		public Keyword getStylesKeyword_0() { return cStylesKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//style_items+=StyleItem*
		public Assignment getStyle_itemsAssignment_2() { return cStyle_itemsAssignment_2; }

		//StyleItem
		public RuleCall getStyle_itemsStyleItemParserRuleCall_2_0() { return cStyle_itemsStyleItemParserRuleCall_2_0; }
	}
	/**
	 * One colour setting chosen by its leading keyword. The matched branch sets line_color or
	 * fill_color and leaves the other unset. Example: fill_color: #ffffff.
	 */
	public class StyleItemElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.StyleItem");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		/**
		 * line_color and fill_color are keywords, so an ID spelled the same way must be written
		 * with the '^' escape, as in ^line_color.
		 */
		private final Keyword cLine_colorKeyword_0_0 = (Keyword)cGroup_0.eContents().get(0);
		private final Keyword cColonKeyword_0_1 = (Keyword)cGroup_0.eContents().get(1);
		private final Assignment cLine_colorAssignment_0_2 = (Assignment)cGroup_0.eContents().get(2);
		private final RuleCall cLine_colorCOLORTerminalRuleCall_0_2_0 = (RuleCall)cLine_colorAssignment_0_2.eContents().get(0);
		private final Group cGroup_1 = (Group)cAlternatives.eContents().get(1);
		private final Keyword cFill_colorKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Keyword cColonKeyword_1_1 = (Keyword)cGroup_1.eContents().get(1);
		private final Assignment cFill_colorAssignment_1_2 = (Assignment)cGroup_1.eContents().get(2);
		private final RuleCall cFill_colorCOLORTerminalRuleCall_1_2_0 = (RuleCall)cFill_colorAssignment_1_2.eContents().get(0);
		
		//StyleItem:
		//	('line_color' ':' line_color=COLOR)
		//	| ('fill_color' ':' fill_color=COLOR);
		@Override public ParserRule getRule() { return rule; }

		//('line_color' ':' line_color=COLOR) | ('fill_color' ':' fill_color=COLOR)
		public Alternatives getAlternatives() { return cAlternatives; }

		//('line_color' ':' line_color=COLOR)
		public Group getGroup_0() { return cGroup_0; }

		//'line_color'
		public Keyword getLine_colorKeyword_0_0() { return cLine_colorKeyword_0_0; }

		//':'
		public Keyword getColonKeyword_0_1() { return cColonKeyword_0_1; }

		//line_color=COLOR
		public Assignment getLine_colorAssignment_0_2() { return cLine_colorAssignment_0_2; }

		//COLOR
		public RuleCall getLine_colorCOLORTerminalRuleCall_0_2_0() { return cLine_colorCOLORTerminalRuleCall_0_2_0; }

		//('fill_color' ':' fill_color=COLOR)
		public Group getGroup_1() { return cGroup_1; }

		//'fill_color'
		public Keyword getFill_colorKeyword_1_0() { return cFill_colorKeyword_1_0; }

		//':'
		public Keyword getColonKeyword_1_1() { return cColonKeyword_1_1; }

		//fill_color=COLOR
		public Assignment getFill_colorAssignment_1_2() { return cFill_colorAssignment_1_2; }

		//COLOR
		public RuleCall getFill_colorCOLORTerminalRuleCall_1_2_0() { return cFill_colorCOLORTerminalRuleCall_1_2_0; }
	}
	/**
	 * Rule calls without assignment: whichever of Shapes or Connectors matches becomes the element
	 * itself, picked by the leading shapes or connectors keyword. Because Model stars this rule,
	 * blocks of both kinds may alternate, such as shapes, connectors, shapes.
	 */
	public class GraphicalElementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.GraphicalElement");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cShapesParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cConnectorsParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//GraphicalElement:
		//	Shapes | Connectors;
		@Override public ParserRule getRule() { return rule; }

		//Shapes | Connectors
		public Alternatives getAlternatives() { return cAlternatives; }

		//Shapes
		public RuleCall getShapesParserRuleCall_0() { return cShapesParserRuleCall_0; }

		//Connectors
		public RuleCall getConnectorsParserRuleCall_1() { return cConnectorsParserRuleCall_1; }
	}
	/**
	 * The {Shapes} action creates the block object before any Shape is read. So shapes: with
	 * nothing after it still yields an empty Shapes object.
	 */
	public class ShapesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Shapes");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Because the action takes position 0, the keyword, colon and assignment sit at 1 to 3,
		 * one place later than in rules that start with a keyword.
		 */
		private final Action cShapesAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cShapesKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cShapesAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cShapesShapeParserRuleCall_3_0 = (RuleCall)cShapesAssignment_3.eContents().get(0);
		
		//Shapes:
		//	{Shapes} 'shapes' ':' shapes+=Shape*;
		@Override public ParserRule getRule() { return rule; }

		//{Shapes} 'shapes' ':' shapes+=Shape*
		public Group getGroup() { return cGroup; }

		//{Shapes}
		public Action getShapesAction_0() { return cShapesAction_0; }

		//'shapes'
		public Keyword getShapesKeyword_1() { return cShapesKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//shapes+=Shape*
		public Assignment getShapesAssignment_3() { return cShapesAssignment_3; }

		//Shape
		public RuleCall getShapesShapeParserRuleCall_3_0() { return cShapesShapeParserRuleCall_3_0; }
	}
	/**
	 * A single shape: name, the literal container marker, a render type and represented string,
	 * bounds and one floating text, then an optional layer list and optional styles. Only the last
	 * two parts may be left out.
	 */
	public class ShapeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Shape");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Action cShapeAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cShapeKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cNameAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * name is an ID token. ShapeAnchorElement writes its reference with the same ID token,
		 * which is how an anchor names a shape.
		 */
		private final RuleCall cNameIDTerminalRuleCall_3_0 = (RuleCall)cNameAssignment_3.eContents().get(0);
		private final Assignment cContainerAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Container is a rule made of one keyword, so this is required text, not a choice. The
		 * value assigned is that keyword's text.
		 */
		private final RuleCall cContainerContainerParserRuleCall_4_0 = (RuleCall)cContainerAssignment_4.eContents().get(0);
		/**
		 * The second render keyword in this rule sits at index 5 because the action, the shape
		 * keyword, the colon, name and container come first.
		 */
		private final Keyword cRenderKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Keyword cColonKeyword_6 = (Keyword)cGroup.eContents().get(6);
		private final Assignment cTypeAssignment_7 = (Assignment)cGroup.eContents().get(7);
		/**
		 * TypeLabel passes straight through to OOAType, so type holds one OOAType word as text,
		 * for example class.
		 */
		private final RuleCall cTypeTypeLabelParserRuleCall_7_0 = (RuleCall)cTypeAssignment_7.eContents().get(0);
		private final Assignment cRepresentsAssignment_8 = (Assignment)cGroup.eContents().get(8);
		/**
		 * represents is free text in a STRING, for example "Person" after render: class.
		 */
		private final RuleCall cRepresentsSTRINGTerminalRuleCall_8_0 = (RuleCall)cRepresentsAssignment_8.eContents().get(0);
		private final Assignment cBoundsAssignment_9 = (Assignment)cGroup.eContents().get(9);
		private final RuleCall cBoundsBoundsParserRuleCall_9_0 = (RuleCall)cBoundsAssignment_9.eContents().get(0);
		private final Assignment cTextAssignment_10 = (Assignment)cGroup.eContents().get(10);
		/**
		 * Here text is a single FloatingText, whereas Connector takes a FloatingTexts block that
		 * can hold several.
		 */
		private final RuleCall cTextFloatingTextParserRuleCall_10_0 = (RuleCall)cTextAssignment_10.eContents().get(0);
		/**
		 * The optional layers group is a single element of the outer group at index 11. Its
		 * keywords and assignments are therefore read from cGroup_11, not from cGroup.
		 */
		private final Group cGroup_11 = (Group)cGroup.eContents().get(11);
		private final Keyword cLayersKeyword_11_0 = (Keyword)cGroup_11.eContents().get(0);
		private final Keyword cColonKeyword_11_1 = (Keyword)cGroup_11.eContents().get(1);
		private final Keyword cLeftSquareBracketKeyword_11_2 = (Keyword)cGroup_11.eContents().get(2);
		/**
		 * The first ID after '[' is required, so layers: [ ] does not parse. Example: layers: [
		 * main, ^end ] gives layers = [main, end], because the ID value conversion drops the
		 * caret.
		 */
		private final Assignment cLayersAssignment_11_3 = (Assignment)cGroup_11.eContents().get(3);
		/**
		 * layers holds plain ID strings, not cross-references. The grammar does not check that a
		 * listed name matches a Layer in the model's layers block.
		 */
		private final RuleCall cLayersIDTerminalRuleCall_11_3_0 = (RuleCall)cLayersAssignment_11_3.eContents().get(0);
		/**
		 * Repeated comma-ID pairs. A trailing comma before ']' does not parse, since every comma
		 * must be followed by an ID.
		 */
		private final Group cGroup_11_4 = (Group)cGroup_11.eContents().get(4);
		private final Keyword cCommaKeyword_11_4_0 = (Keyword)cGroup_11_4.eContents().get(0);
		private final Assignment cLayersAssignment_11_4_1 = (Assignment)cGroup_11_4.eContents().get(1);
		private final RuleCall cLayersIDTerminalRuleCall_11_4_1_0 = (RuleCall)cLayersAssignment_11_4_1.eContents().get(0);
		private final Keyword cRightSquareBracketKeyword_11_5 = (Keyword)cGroup_11.eContents().get(5);
		/**
		 * styles is optional and last, so a shape that omits it ends right after its text or layer
		 * list, and the feature stays unset.
		 */
		private final Assignment cStylesAssignment_12 = (Assignment)cGroup.eContents().get(12);
		private final RuleCall cStylesStylesParserRuleCall_12_0 = (RuleCall)cStylesAssignment_12.eContents().get(0);
		
		//Shape:
		//	{Shape}
		//	'shape' ':'
		//	name=ID
		//	container=Container
		//	'render' ':' type=TypeLabel represents=STRING
		//	bounds=Bounds
		//	text=FloatingText
		//	(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
		//	styles=Styles?;
		@Override public ParserRule getRule() { return rule; }

		//{Shape}
		//'shape' ':'
		//name=ID
		//container=Container
		//'render' ':' type=TypeLabel represents=STRING
		//bounds=Bounds
		//text=FloatingText
		//(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
		//styles=Styles?
		public Group getGroup() { return cGroup; }

		//{Shape}
		public Action getShapeAction_0() { return cShapeAction_0; }

		//'shape'
		public Keyword getShapeKeyword_1() { return cShapeKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//name=ID
		public Assignment getNameAssignment_3() { return cNameAssignment_3; }

		//ID
		public RuleCall getNameIDTerminalRuleCall_3_0() { return cNameIDTerminalRuleCall_3_0; }

		//container=Container
		public Assignment getContainerAssignment_4() { return cContainerAssignment_4; }

		//Container
		public RuleCall getContainerContainerParserRuleCall_4_0() { return cContainerContainerParserRuleCall_4_0; }

		//'render'
		public Keyword getRenderKeyword_5() { return cRenderKeyword_5; }

		//':'
		public Keyword getColonKeyword_6() { return cColonKeyword_6; }

		//type=TypeLabel
		public Assignment getTypeAssignment_7() { return cTypeAssignment_7; }

		//TypeLabel
		public RuleCall getTypeTypeLabelParserRuleCall_7_0() { return cTypeTypeLabelParserRuleCall_7_0; }

		//represents=STRING
		public Assignment getRepresentsAssignment_8() { return cRepresentsAssignment_8; }

		//STRING
		public RuleCall getRepresentsSTRINGTerminalRuleCall_8_0() { return cRepresentsSTRINGTerminalRuleCall_8_0; }

		//bounds=Bounds
		public Assignment getBoundsAssignment_9() { return cBoundsAssignment_9; }

		//Bounds
		public RuleCall getBoundsBoundsParserRuleCall_9_0() { return cBoundsBoundsParserRuleCall_9_0; }

		//text=FloatingText
		public Assignment getTextAssignment_10() { return cTextAssignment_10; }

		//FloatingText
		public RuleCall getTextFloatingTextParserRuleCall_10_0() { return cTextFloatingTextParserRuleCall_10_0; }

		//(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
		public Group getGroup_11() { return cGroup_11; }

		//'layers'
		public Keyword getLayersKeyword_11_0() { return cLayersKeyword_11_0; }

		//':'
		public Keyword getColonKeyword_11_1() { return cColonKeyword_11_1; }

		//'['
		public Keyword getLeftSquareBracketKeyword_11_2() { return cLeftSquareBracketKeyword_11_2; }

		//layers+=ID
		public Assignment getLayersAssignment_11_3() { return cLayersAssignment_11_3; }

		//ID
		public RuleCall getLayersIDTerminalRuleCall_11_3_0() { return cLayersIDTerminalRuleCall_11_3_0; }

		//(',' layers+=ID)*
		public Group getGroup_11_4() { return cGroup_11_4; }

		//','
		public Keyword getCommaKeyword_11_4_0() { return cCommaKeyword_11_4_0; }

		//layers+=ID
		public Assignment getLayersAssignment_11_4_1() { return cLayersAssignment_11_4_1; }

		//ID
		public RuleCall getLayersIDTerminalRuleCall_11_4_1_0() { return cLayersIDTerminalRuleCall_11_4_1_0; }

		//']'
		public Keyword getRightSquareBracketKeyword_11_5() { return cRightSquareBracketKeyword_11_5; }

		//styles=Styles?
		public Assignment getStylesAssignment_12() { return cStylesAssignment_12; }

		//Styles
		public RuleCall getStylesStylesParserRuleCall_12_0() { return cStylesStylesParserRuleCall_12_0; }
	}
	/**
	 * Rule made of a single keyword, so its value is the keyword text.
	 */
	public class ContainerElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Container");
		/**
		 * The keyword is read straight from index 1 of the rule, because the body is the keyword
		 * itself with no group around it.
		 */
		private final Keyword cContainerKeyword = (Keyword)rule.eContents().get(1);
		
		//Container:
		//	'container';
		@Override public ParserRule getRule() { return rule; }

		//'container'
		public Keyword getContainerKeyword() { return cContainerKeyword; }
	}
	/**
	 * {FloatingTexts} creates the block object first. So texts: with no entries still yields an
	 * empty block, which satisfies Connector's required texts part.
	 */
	public class FloatingTextsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.FloatingTexts");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Action cFloatingTextsAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cTextsKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cTextsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cTextsFloatingTextParserRuleCall_3_0 = (RuleCall)cTextsAssignment_3.eContents().get(0);
		
		//FloatingTexts:
		//	{FloatingTexts} 'texts' ':' texts+=FloatingText*;
		@Override public ParserRule getRule() { return rule; }

		//{FloatingTexts} 'texts' ':' texts+=FloatingText*
		public Group getGroup() { return cGroup; }

		//{FloatingTexts}
		public Action getFloatingTextsAction_0() { return cFloatingTextsAction_0; }

		//'texts'
		public Keyword getTextsKeyword_1() { return cTextsKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//texts+=FloatingText*
		public Assignment getTextsAssignment_3() { return cTextsAssignment_3; }

		//FloatingText
		public RuleCall getTextsFloatingTextParserRuleCall_3_0() { return cTextsFloatingTextParserRuleCall_3_0; }
	}
	/**
	 * One text label, made of its bounds and a placement word from EnumEnd. Example: text: bounds:
	 * x: 0.0 y: 0.0 width: 40.0 height: 12.0 where: middle.
	 */
	public class FloatingTextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.FloatingText");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The action creates the FloatingText object before the text keyword is consumed. The two
		 * assignments that follow then fill it in.
		 */
		private final Action cFloatingTextAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cTextKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cBoundsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cBoundsBoundsParserRuleCall_3_0 = (RuleCall)cBoundsAssignment_3.eContents().get(0);
		private final Assignment cEndAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * end holds a placement word from EnumEnd, not a coordinate.
		 */
		private final RuleCall cEndEnumEndParserRuleCall_4_0 = (RuleCall)cEndAssignment_4.eContents().get(0);
		
		//FloatingText:
		//	{FloatingText} 'text' ':'
		//	bounds=Bounds
		//	end=EnumEnd;
		@Override public ParserRule getRule() { return rule; }

		//{FloatingText} 'text' ':'
		//bounds=Bounds
		//end=EnumEnd
		public Group getGroup() { return cGroup; }

		//{FloatingText}
		public Action getFloatingTextAction_0() { return cFloatingTextAction_0; }

		//'text'
		public Keyword getTextKeyword_1() { return cTextKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//bounds=Bounds
		public Assignment getBoundsAssignment_3() { return cBoundsAssignment_3; }

		//Bounds
		public RuleCall getBoundsBoundsParserRuleCall_3_0() { return cBoundsBoundsParserRuleCall_3_0; }

		//end=EnumEnd
		public Assignment getEndAssignment_4() { return cEndAssignment_4; }

		//EnumEnd
		public RuleCall getEndEnumEndParserRuleCall_4_0() { return cEndEnumEndParserRuleCall_4_0; }
	}
	/**
	 * The assignment targets an Alternatives of keywords, so where gets the matched keyword's
	 * text. The lexer takes the longest match, so end_fixed is one token and sets where to
	 * end_fixed rather than matching end.
	 */
	public class EnumEndElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.EnumEnd");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cWhereKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cWhereAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * The eight allowed words are children 0 to 7 of cWhereAlternatives_2_0. Adding a word to
		 * the rule needs a new field read at its index.
		 */
		private final Alternatives cWhereAlternatives_2_0 = (Alternatives)cWhereAssignment_2.eContents().get(0);
		/**
		 * start and end are also keywords of StartAnchor, EndAnchor and Segment, so a name spelled
		 * start or end anywhere in a document needs the '^' escape.
		 */
		private final Keyword cWhereStartKeyword_2_0_0 = (Keyword)cWhereAlternatives_2_0.eContents().get(0);
		private final Keyword cWhereEndKeyword_2_0_1 = (Keyword)cWhereAlternatives_2_0.eContents().get(1);
		private final Keyword cWhereMiddleKeyword_2_0_2 = (Keyword)cWhereAlternatives_2_0.eContents().get(2);
		private final Keyword cWhereEnd_fixedKeyword_2_0_3 = (Keyword)cWhereAlternatives_2_0.eContents().get(3);
		private final Keyword cWhereStart_fixedKeyword_2_0_4 = (Keyword)cWhereAlternatives_2_0.eContents().get(4);
		/**
		 * none is also an OOAType word. The keyword text is shared, and the grammar position
		 * decides which rule consumes it.
		 */
		private final Keyword cWhereNoneKeyword_2_0_5 = (Keyword)cWhereAlternatives_2_0.eContents().get(5);
		private final Keyword cWhereFloatingKeyword_2_0_6 = (Keyword)cWhereAlternatives_2_0.eContents().get(6);
		private final Keyword cWhereAdditionalKeyword_2_0_7 = (Keyword)cWhereAlternatives_2_0.eContents().get(7);
		
		//EnumEnd:
		//	'where' ':'
		//	where=('start'
		//	| 'end'
		//	| 'middle'
		//	| 'end_fixed'
		//	| 'start_fixed'
		//	| 'none'
		//	| 'floating'
		//	| 'additional');
		@Override public ParserRule getRule() { return rule; }

		//'where' ':'
		//where=('start' | 'end' | 'middle' | 'end_fixed' | 'start_fixed' | 'none' | 'floating' | 'additional')
		public Group getGroup() { return cGroup; }

		//'where'
		public Keyword getWhereKeyword_0() { return cWhereKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//where=('start' | 'end' | 'middle' | 'end_fixed' | 'start_fixed' | 'none' | 'floating' | 'additional')
		public Assignment getWhereAssignment_2() { return cWhereAssignment_2; }

		//('start' | 'end' | 'middle' | 'end_fixed' | 'start_fixed' | 'none' | 'floating' | 'additional')
		public Alternatives getWhereAlternatives_2_0() { return cWhereAlternatives_2_0; }

		//'start'
		public Keyword getWhereStartKeyword_2_0_0() { return cWhereStartKeyword_2_0_0; }

		//'end'
		public Keyword getWhereEndKeyword_2_0_1() { return cWhereEndKeyword_2_0_1; }

		//'middle'
		public Keyword getWhereMiddleKeyword_2_0_2() { return cWhereMiddleKeyword_2_0_2; }

		//'end_fixed'
		public Keyword getWhereEnd_fixedKeyword_2_0_3() { return cWhereEnd_fixedKeyword_2_0_3; }

		//'start_fixed'
		public Keyword getWhereStart_fixedKeyword_2_0_4() { return cWhereStart_fixedKeyword_2_0_4; }

		//'none'
		public Keyword getWhereNoneKeyword_2_0_5() { return cWhereNoneKeyword_2_0_5; }

		//'floating'
		public Keyword getWhereFloatingKeyword_2_0_6() { return cWhereFloatingKeyword_2_0_6; }

		//'additional'
		public Keyword getWhereAdditionalKeyword_2_0_7() { return cWhereAdditionalKeyword_2_0_7; }
	}
	/**
	 * {Connectors} builds the block before any Connector is read, so connectors: with nothing
	 * after it still yields an empty block.
	 */
	public class ConnectorsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Connectors");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Action cConnectorsAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cConnectorsKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * connectors appends in text order. Names are not compared here, so two connectors may
		 * share a name as far as this grammar goes.
		 */
		private final Assignment cConnectorsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cConnectorsConnectorParserRuleCall_3_0 = (RuleCall)cConnectorsAssignment_3.eContents().get(0);
		
		//Connectors:
		//	{Connectors} 'connectors' ':' connectors+=Connector*;
		@Override public ParserRule getRule() { return rule; }

		//{Connectors} 'connectors' ':' connectors+=Connector*
		public Group getGroup() { return cGroup; }

		//{Connectors}
		public Action getConnectorsAction_0() { return cConnectorsAction_0; }

		//'connectors'
		public Keyword getConnectorsKeyword_1() { return cConnectorsKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//connectors+=Connector*
		public Assignment getConnectorsAssignment_3() { return cConnectorsAssignment_3; }

		//Connector
		public RuleCall getConnectorsConnectorParserRuleCall_3_0() { return cConnectorsConnectorParserRuleCall_3_0; }
	}
	/**
	 * A connector in fixed order: name, render type and represents string, polyline, anchors and
	 * texts, then the optional layer list and styles. Unlike Shape it starts with its keyword
	 * rather than an action and has no container part. So name sits at index 2 rather than 3, and
	 * later parts shift further.
	 */
	public class ConnectorElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Connector");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * connector is also the keyword of ConnectorAnchorElement and an OOAType word, so render:
		 * connector is a valid type.
		 */
		private final Keyword cConnectorKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cNameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cNameIDTerminalRuleCall_2_0 = (RuleCall)cNameAssignment_2.eContents().get(0);
		private final Keyword cRenderKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Keyword cColonKeyword_4 = (Keyword)cGroup.eContents().get(4);
		private final Assignment cTypeAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cTypeTypeLabelParserRuleCall_5_0 = (RuleCall)cTypeAssignment_5.eContents().get(0);
		private final Assignment cRepresentsAssignment_6 = (Assignment)cGroup.eContents().get(6);
		private final RuleCall cRepresentsSTRINGTerminalRuleCall_6_0 = (RuleCall)cRepresentsAssignment_6.eContents().get(0);
		private final Assignment cPolylineAssignment_7 = (Assignment)cGroup.eContents().get(7);
		/**
		 * polyline is required but may hold no segments, because Polyline begins with an action.
		 */
		private final RuleCall cPolylinePolylineParserRuleCall_7_0 = (RuleCall)cPolylineAssignment_7.eContents().get(0);
		private final Assignment cAnchorsAssignment_8 = (Assignment)cGroup.eContents().get(8);
		/**
		 * anchors is required, so every connector must give both a start and an end anchor.
		 */
		private final RuleCall cAnchorsAnchorsParserRuleCall_8_0 = (RuleCall)cAnchorsAssignment_8.eContents().get(0);
		private final Assignment cTextsAssignment_9 = (Assignment)cGroup.eContents().get(9);
		/**
		 * texts takes the block rule FloatingTexts, so a connector's labels come after a texts:
		 * keyword, even when there are none.
		 */
		private final RuleCall cTextsFloatingTextsParserRuleCall_9_0 = (RuleCall)cTextsAssignment_9.eContents().get(0);
		/**
		 * The same optional layer list as in Shape, here at index 10 of the group. Its children
		 * are read from cGroup_10.
		 */
		private final Group cGroup_10 = (Group)cGroup.eContents().get(10);
		private final Keyword cLayersKeyword_10_0 = (Keyword)cGroup_10.eContents().get(0);
		private final Keyword cColonKeyword_10_1 = (Keyword)cGroup_10.eContents().get(1);
		private final Keyword cLeftSquareBracketKeyword_10_2 = (Keyword)cGroup_10.eContents().get(2);
		private final Assignment cLayersAssignment_10_3 = (Assignment)cGroup_10.eContents().get(3);
		private final RuleCall cLayersIDTerminalRuleCall_10_3_0 = (RuleCall)cLayersAssignment_10_3.eContents().get(0);
		private final Group cGroup_10_4 = (Group)cGroup_10.eContents().get(4);
		private final Keyword cCommaKeyword_10_4_0 = (Keyword)cGroup_10_4.eContents().get(0);
		private final Assignment cLayersAssignment_10_4_1 = (Assignment)cGroup_10_4.eContents().get(1);
		private final RuleCall cLayersIDTerminalRuleCall_10_4_1_0 = (RuleCall)cLayersAssignment_10_4_1.eContents().get(0);
		private final Keyword cRightSquareBracketKeyword_10_5 = (Keyword)cGroup_10.eContents().get(5);
		/**
		 * styles is optional and last, at index 11, after the layer list.
		 */
		private final Assignment cStylesAssignment_11 = (Assignment)cGroup.eContents().get(11);
		private final RuleCall cStylesStylesParserRuleCall_11_0 = (RuleCall)cStylesAssignment_11.eContents().get(0);
		
		//Connector:
		//	'connector' ':'
		//	name=ID
		//	'render' ':' type=TypeLabel represents=STRING
		//	polyline=Polyline
		//	anchors=Anchors
		//	texts=FloatingTexts
		//	(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
		//	styles=Styles?;
		@Override public ParserRule getRule() { return rule; }

		//'connector' ':'
		//name=ID
		//'render' ':' type=TypeLabel represents=STRING
		//polyline=Polyline
		//anchors=Anchors
		//texts=FloatingTexts
		//(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
		//styles=Styles?
		public Group getGroup() { return cGroup; }

		//'connector'
		public Keyword getConnectorKeyword_0() { return cConnectorKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//name=ID
		public Assignment getNameAssignment_2() { return cNameAssignment_2; }

		//ID
		public RuleCall getNameIDTerminalRuleCall_2_0() { return cNameIDTerminalRuleCall_2_0; }

		//'render'
		public Keyword getRenderKeyword_3() { return cRenderKeyword_3; }

		//':'
		public Keyword getColonKeyword_4() { return cColonKeyword_4; }

		//type=TypeLabel
		public Assignment getTypeAssignment_5() { return cTypeAssignment_5; }

		//TypeLabel
		public RuleCall getTypeTypeLabelParserRuleCall_5_0() { return cTypeTypeLabelParserRuleCall_5_0; }

		//represents=STRING
		public Assignment getRepresentsAssignment_6() { return cRepresentsAssignment_6; }

		//STRING
		public RuleCall getRepresentsSTRINGTerminalRuleCall_6_0() { return cRepresentsSTRINGTerminalRuleCall_6_0; }

		//polyline=Polyline
		public Assignment getPolylineAssignment_7() { return cPolylineAssignment_7; }

		//Polyline
		public RuleCall getPolylinePolylineParserRuleCall_7_0() { return cPolylinePolylineParserRuleCall_7_0; }

		//anchors=Anchors
		public Assignment getAnchorsAssignment_8() { return cAnchorsAssignment_8; }

		//Anchors
		public RuleCall getAnchorsAnchorsParserRuleCall_8_0() { return cAnchorsAnchorsParserRuleCall_8_0; }

		//texts=FloatingTexts
		public Assignment getTextsAssignment_9() { return cTextsAssignment_9; }

		//FloatingTexts
		public RuleCall getTextsFloatingTextsParserRuleCall_9_0() { return cTextsFloatingTextsParserRuleCall_9_0; }

		//(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
		public Group getGroup_10() { return cGroup_10; }

		//'layers'
		public Keyword getLayersKeyword_10_0() { return cLayersKeyword_10_0; }

		//':'
		public Keyword getColonKeyword_10_1() { return cColonKeyword_10_1; }

		//'['
		public Keyword getLeftSquareBracketKeyword_10_2() { return cLeftSquareBracketKeyword_10_2; }

		//layers+=ID
		public Assignment getLayersAssignment_10_3() { return cLayersAssignment_10_3; }

		//ID
		public RuleCall getLayersIDTerminalRuleCall_10_3_0() { return cLayersIDTerminalRuleCall_10_3_0; }

		//(',' layers+=ID)*
		public Group getGroup_10_4() { return cGroup_10_4; }

		//','
		public Keyword getCommaKeyword_10_4_0() { return cCommaKeyword_10_4_0; }

		//layers+=ID
		public Assignment getLayersAssignment_10_4_1() { return cLayersAssignment_10_4_1; }

		//ID
		public RuleCall getLayersIDTerminalRuleCall_10_4_1_0() { return cLayersIDTerminalRuleCall_10_4_1_0; }

		//']'
		public Keyword getRightSquareBracketKeyword_10_5() { return cRightSquareBracketKeyword_10_5; }

		//styles=Styles?
		public Assignment getStylesAssignment_11() { return cStylesAssignment_11; }

		//Styles
		public RuleCall getStylesStylesParserRuleCall_11_0() { return cStylesStylesParserRuleCall_11_0; }
	}
	/**
	 * Start anchor then end anchor, both required and in that order. end: before start: does not
	 * parse.
	 */
	public class AnchorsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Anchors");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cAnchorsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * startAnchor comes from StartAnchor, whose text opens with start:, which is how this
		 * group tells its two parts apart.
		 */
		private final Assignment cStartAnchorAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cStartAnchorStartAnchorParserRuleCall_2_0 = (RuleCall)cStartAnchorAssignment_2.eContents().get(0);
		private final Assignment cEndAnchorAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cEndAnchorEndAnchorParserRuleCall_3_0 = (RuleCall)cEndAnchorAssignment_3.eContents().get(0);
		
		//Anchors:
		//	'anchors' ':'
		//	startAnchor=StartAnchor
		//	endAnchor=EndAnchor;
		@Override public ParserRule getRule() { return rule; }

		//'anchors' ':'
		//startAnchor=StartAnchor
		//endAnchor=EndAnchor
		public Group getGroup() { return cGroup; }

		//'anchors'
		public Keyword getAnchorsKeyword_0() { return cAnchorsKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//startAnchor=StartAnchor
		public Assignment getStartAnchorAssignment_2() { return cStartAnchorAssignment_2; }

		//StartAnchor
		public RuleCall getStartAnchorStartAnchorParserRuleCall_2_0() { return cStartAnchorStartAnchorParserRuleCall_2_0; }

		//endAnchor=EndAnchor
		public Assignment getEndAnchorAssignment_3() { return cEndAnchorAssignment_3; }

		//EndAnchor
		public RuleCall getEndAnchorEndAnchorParserRuleCall_3_0() { return cEndAnchorEndAnchorParserRuleCall_3_0; }
	}
	/**
	 * Rule calls without assignment: the matched ShapeAnchorElement or ConnectorAnchorElement
	 * object is returned as the Anchor. The choice depends on whether the text begins with shape
	 * or connector.
	 */
	public class AnchorElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Anchor");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cShapeAnchorElementParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cConnectorAnchorElementParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//Anchor:
		//	ShapeAnchorElement | ConnectorAnchorElement;
		@Override public ParserRule getRule() { return rule; }

		//ShapeAnchorElement | ConnectorAnchorElement
		public Alternatives getAlternatives() { return cAlternatives; }

		//ShapeAnchorElement
		public RuleCall getShapeAnchorElementParserRuleCall_0() { return cShapeAnchorElementParserRuleCall_0; }

		//ConnectorAnchorElement
		public RuleCall getConnectorAnchorElementParserRuleCall_1() { return cConnectorAnchorElementParserRuleCall_1; }
	}
	/**
	 * Example: start: point: x: 0.0 y: 5.0 shape: box1 gives a point and an anchor whose element
	 * is written as box1.
	 */
	public class StartAnchorElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.StartAnchor");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cStartKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cPointAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * PointDefinition requires the point: prefix, unlike Point. So coordinates are spelled
		 * differently in anchors than in segments and viewports.
		 */
		private final RuleCall cPointPointDefinitionParserRuleCall_2_0 = (RuleCall)cPointAssignment_2.eContents().get(0);
		private final Assignment cAnchorAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cAnchorAnchorParserRuleCall_3_0 = (RuleCall)cAnchorAssignment_3.eContents().get(0);
		
		//StartAnchor:
		//	'start' ':'
		//	point=PointDefinition
		//	anchor=Anchor;
		@Override public ParserRule getRule() { return rule; }

		//'start' ':'
		//point=PointDefinition
		//anchor=Anchor
		public Group getGroup() { return cGroup; }

		//'start'
		public Keyword getStartKeyword_0() { return cStartKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//point=PointDefinition
		public Assignment getPointAssignment_2() { return cPointAssignment_2; }

		//PointDefinition
		public RuleCall getPointPointDefinitionParserRuleCall_2_0() { return cPointPointDefinitionParserRuleCall_2_0; }

		//anchor=Anchor
		public Assignment getAnchorAssignment_3() { return cAnchorAssignment_3; }

		//Anchor
		public RuleCall getAnchorAnchorParserRuleCall_3_0() { return cAnchorAnchorParserRuleCall_3_0; }
	}
	/**
	 * Same layout as StartAnchor except for the leading end keyword. Both read point at index 2
	 * and anchor at index 3.
	 */
	public class EndAnchorElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.EndAnchor");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cEndKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cPointAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cPointPointDefinitionParserRuleCall_2_0 = (RuleCall)cPointAssignment_2.eContents().get(0);
		private final Assignment cAnchorAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cAnchorAnchorParserRuleCall_3_0 = (RuleCall)cAnchorAssignment_3.eContents().get(0);
		
		//EndAnchor:
		//	'end' ':'
		//	point=PointDefinition
		//	anchor=Anchor;
		@Override public ParserRule getRule() { return rule; }

		//'end' ':'
		//point=PointDefinition
		//anchor=Anchor
		public Group getGroup() { return cGroup; }

		//'end'
		public Keyword getEndKeyword_0() { return cEndKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//point=PointDefinition
		public Assignment getPointAssignment_2() { return cPointAssignment_2; }

		//PointDefinition
		public RuleCall getPointPointDefinitionParserRuleCall_2_0() { return cPointPointDefinitionParserRuleCall_2_0; }

		//anchor=Anchor
		public Assignment getAnchorAssignment_3() { return cAnchorAssignment_3; }

		//Anchor
		public RuleCall getAnchorAnchorParserRuleCall_3_0() { return cAnchorAnchorParserRuleCall_3_0; }
	}
	/**
	 * element=[Connector] is a cross-reference: the text is an ID token that names a Connector
	 * rather than declaring a new one.
	 */
	public class ConnectorAnchorElementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.ConnectorAnchorElement");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cConnectorKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cElementAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * The CrossReference is the assignment's only child. Inside it, index 0 is the referenced
		 * type and index 1 the token rule, which is why the ID call below is read at index 1.
		 */
		private final CrossReference cElementConnectorCrossReference_2_0 = (CrossReference)cElementAssignment_2.eContents().get(0);
		private final RuleCall cElementConnectorIDTerminalRuleCall_2_0_1 = (RuleCall)cElementConnectorCrossReference_2_0.eContents().get(1);
		
		//ConnectorAnchorElement:
		//	'connector' ':' element=[Connector];
		@Override public ParserRule getRule() { return rule; }

		//'connector' ':' element=[Connector]
		public Group getGroup() { return cGroup; }

		//'connector'
		public Keyword getConnectorKeyword_0() { return cConnectorKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//element=[Connector]
		public Assignment getElementAssignment_2() { return cElementAssignment_2; }

		//[Connector]
		public CrossReference getElementConnectorCrossReference_2_0() { return cElementConnectorCrossReference_2_0; }

		//ID
		public RuleCall getElementConnectorIDTerminalRuleCall_2_0_1() { return cElementConnectorIDTerminalRuleCall_2_0_1; }
	}
	/**
	 * Same pattern as ConnectorAnchorElement, but the reference names a Shape and the text starts
	 * with shape. Example: shape: box1.
	 */
	public class ShapeAnchorElementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.ShapeAnchorElement");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cShapeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cElementAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Same indexing as the connector reference: referenced type at index 0 of the
		 * CrossReference, ID rule call at index 1.
		 */
		private final CrossReference cElementShapeCrossReference_2_0 = (CrossReference)cElementAssignment_2.eContents().get(0);
		private final RuleCall cElementShapeIDTerminalRuleCall_2_0_1 = (RuleCall)cElementShapeCrossReference_2_0.eContents().get(1);
		
		//ShapeAnchorElement:
		//	'shape' ':' element=[Shape];
		@Override public ParserRule getRule() { return rule; }

		//'shape' ':' element=[Shape]
		public Group getGroup() { return cGroup; }

		//'shape'
		public Keyword getShapeKeyword_0() { return cShapeKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//element=[Shape]
		public Assignment getElementAssignment_2() { return cElementAssignment_2; }

		//[Shape]
		public CrossReference getElementShapeCrossReference_2_0() { return cElementShapeCrossReference_2_0; }

		//ID
		public RuleCall getElementShapeIDTerminalRuleCall_2_0_1() { return cElementShapeIDTerminalRuleCall_2_0_1; }
	}
	/**
	 * {Polyline} lets polyline: stand with no segments. Segments are kept in text order, and
	 * nothing here requires one segment's end to meet the next segment's start.
	 */
	public class PolylineElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Polyline");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Action cPolylineAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cPolylineKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cSegmentsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cSegmentsSegmentParserRuleCall_3_0 = (RuleCall)cSegmentsAssignment_3.eContents().get(0);
		
		//Polyline:
		//	{Polyline} 'polyline' ':' segments+=Segment*;
		@Override public ParserRule getRule() { return rule; }

		//{Polyline} 'polyline' ':' segments+=Segment*
		public Group getGroup() { return cGroup; }

		//{Polyline}
		public Action getPolylineAction_0() { return cPolylineAction_0; }

		//'polyline'
		public Keyword getPolylineKeyword_1() { return cPolylineKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//segments+=Segment*
		public Assignment getSegmentsAssignment_3() { return cSegmentsAssignment_3; }

		//Segment
		public RuleCall getSegmentsSegmentParserRuleCall_3_0() { return cSegmentsSegmentParserRuleCall_3_0; }
	}
	/**
	 * Example: segment: start: x: 0.0 y: 0.0 end: x: 10.0 y: 0.0 gives a horizontal segment of
	 * length 10. Both points use Point, so no point: prefix appears.
	 */
	public class SegmentElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Segment");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSegmentKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * The start and end keywords here are the same tokens as those used by the anchor rules
		 * and EnumEnd.
		 */
		private final Keyword cStartKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Each keyword-colon pair takes two positions, so the points sit at indices 4 and 7.
		 */
		private final Assignment cStartPointAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cStartPointPointParserRuleCall_4_0 = (RuleCall)cStartPointAssignment_4.eContents().get(0);
		private final Keyword cEndKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Keyword cColonKeyword_6 = (Keyword)cGroup.eContents().get(6);
		private final Assignment cEndPointAssignment_7 = (Assignment)cGroup.eContents().get(7);
		private final RuleCall cEndPointPointParserRuleCall_7_0 = (RuleCall)cEndPointAssignment_7.eContents().get(0);
		
		//Segment:
		//	'segment' ':'
		//	'start' ':'
		//	startPoint=Point
		//	'end' ':'
		//	endPoint=Point;
		@Override public ParserRule getRule() { return rule; }

		//'segment' ':'
		//'start' ':'
		//startPoint=Point
		//'end' ':'
		//endPoint=Point
		public Group getGroup() { return cGroup; }

		//'segment'
		public Keyword getSegmentKeyword_0() { return cSegmentKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//'start'
		public Keyword getStartKeyword_2() { return cStartKeyword_2; }

		//':'
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//startPoint=Point
		public Assignment getStartPointAssignment_4() { return cStartPointAssignment_4; }

		//Point
		public RuleCall getStartPointPointParserRuleCall_4_0() { return cStartPointPointParserRuleCall_4_0; }

		//'end'
		public Keyword getEndKeyword_5() { return cEndKeyword_5; }

		//':'
		public Keyword getColonKeyword_6() { return cColonKeyword_6; }

		//endPoint=Point
		public Assignment getEndPointAssignment_7() { return cEndPointAssignment_7; }

		//Point
		public RuleCall getEndPointPointParserRuleCall_7_0() { return cEndPointPointParserRuleCall_7_0; }
	}
	/**
	 * A bare coordinate pair. Because x and y are keywords, a name x or y elsewhere needs the '^'
	 * escape.
	 */
	public class PointElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Point");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cXKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cXAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Coordinates are FLOAT, so x: 3 is rejected and x: 3.0 or x: 3. is needed.
		 */
		private final RuleCall cXFLOATTerminalRuleCall_2_0 = (RuleCall)cXAssignment_2.eContents().get(0);
		private final Keyword cYKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Keyword cColonKeyword_4 = (Keyword)cGroup.eContents().get(4);
		private final Assignment cYAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cYFLOATTerminalRuleCall_5_0 = (RuleCall)cYAssignment_5.eContents().get(0);
		
		//Point:
		//	'x' ':' x=FLOAT
		//	'y' ':' y=FLOAT;
		@Override public ParserRule getRule() { return rule; }

		//'x' ':' x=FLOAT
		//'y' ':' y=FLOAT
		public Group getGroup() { return cGroup; }

		//'x'
		public Keyword getXKeyword_0() { return cXKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//x=FLOAT
		public Assignment getXAssignment_2() { return cXAssignment_2; }

		//FLOAT
		public RuleCall getXFLOATTerminalRuleCall_2_0() { return cXFLOATTerminalRuleCall_2_0; }

		//'y'
		public Keyword getYKeyword_3() { return cYKeyword_3; }

		//':'
		public Keyword getColonKeyword_4() { return cColonKeyword_4; }

		//y=FLOAT
		public Assignment getYAssignment_5() { return cYAssignment_5; }

		//FLOAT
		public RuleCall getYFLOATTerminalRuleCall_5_0() { return cYFLOATTerminalRuleCall_5_0; }
	}
	/**
	 * Same coordinates as Point but behind a point: prefix, which moves x to index 4 and y to
	 * index 7.
	 */
	public class PointDefinitionElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.PointDefinition");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cPointKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cXKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cXAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cXFLOATTerminalRuleCall_4_0 = (RuleCall)cXAssignment_4.eContents().get(0);
		private final Keyword cYKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Keyword cColonKeyword_6 = (Keyword)cGroup.eContents().get(6);
		private final Assignment cYAssignment_7 = (Assignment)cGroup.eContents().get(7);
		private final RuleCall cYFLOATTerminalRuleCall_7_0 = (RuleCall)cYAssignment_7.eContents().get(0);
		
		//PointDefinition:
		//	'point' ':'
		//	'x' ':' x=FLOAT
		//	'y' ':' y=FLOAT;
		@Override public ParserRule getRule() { return rule; }

		//'point' ':'
		//'x' ':' x=FLOAT
		//'y' ':' y=FLOAT
		public Group getGroup() { return cGroup; }

		//'point'
		public Keyword getPointKeyword_0() { return cPointKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//'x'
		public Keyword getXKeyword_2() { return cXKeyword_2; }

		//':'
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//x=FLOAT
		public Assignment getXAssignment_4() { return cXAssignment_4; }

		//FLOAT
		public RuleCall getXFLOATTerminalRuleCall_4_0() { return cXFLOATTerminalRuleCall_4_0; }

		//'y'
		public Keyword getYKeyword_5() { return cYKeyword_5; }

		//':'
		public Keyword getColonKeyword_6() { return cColonKeyword_6; }

		//y=FLOAT
		public Assignment getYAssignment_7() { return cYAssignment_7; }

		//FLOAT
		public RuleCall getYFLOATTerminalRuleCall_7_0() { return cYFLOATTerminalRuleCall_7_0; }
	}
	/**
	 * x, y, width and height are all FLOAT, so whole numbers need a dot: width: 40.0 or width:
	 * 40., not width: 40. The grammar does not reject a negative value such as width: -5.0.
	 */
	public class BoundsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Bounds");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cBoundsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cXKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cXAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cXFLOATTerminalRuleCall_4_0 = (RuleCall)cXAssignment_4.eContents().get(0);
		private final Keyword cYKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Keyword cColonKeyword_6 = (Keyword)cGroup.eContents().get(6);
		private final Assignment cYAssignment_7 = (Assignment)cGroup.eContents().get(7);
		private final RuleCall cYFLOATTerminalRuleCall_7_0 = (RuleCall)cYAssignment_7.eContents().get(0);
		private final Keyword cWidthKeyword_8 = (Keyword)cGroup.eContents().get(8);
		private final Keyword cColonKeyword_9 = (Keyword)cGroup.eContents().get(9);
		/**
		 * w and h are the feature names that hold width and height.
		 */
		private final Assignment cWAssignment_10 = (Assignment)cGroup.eContents().get(10);
		private final RuleCall cWFLOATTerminalRuleCall_10_0 = (RuleCall)cWAssignment_10.eContents().get(0);
		private final Keyword cHeightKeyword_11 = (Keyword)cGroup.eContents().get(11);
		private final Keyword cColonKeyword_12 = (Keyword)cGroup.eContents().get(12);
		private final Assignment cHAssignment_13 = (Assignment)cGroup.eContents().get(13);
		private final RuleCall cHFLOATTerminalRuleCall_13_0 = (RuleCall)cHAssignment_13.eContents().get(0);
		
		//Bounds:
		//	'bounds' ':' 'x' ':' x=FLOAT 'y' ':' y=FLOAT 'width' ':' w=FLOAT 'height' ':' h=FLOAT;
		@Override public ParserRule getRule() { return rule; }

		//'bounds' ':' 'x' ':' x=FLOAT 'y' ':' y=FLOAT 'width' ':' w=FLOAT 'height' ':' h=FLOAT
		public Group getGroup() { return cGroup; }

		//'bounds'
		public Keyword getBoundsKeyword_0() { return cBoundsKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//'x'
		public Keyword getXKeyword_2() { return cXKeyword_2; }

		//':'
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//x=FLOAT
		public Assignment getXAssignment_4() { return cXAssignment_4; }

		//FLOAT
		public RuleCall getXFLOATTerminalRuleCall_4_0() { return cXFLOATTerminalRuleCall_4_0; }

		//'y'
		public Keyword getYKeyword_5() { return cYKeyword_5; }

		//':'
		public Keyword getColonKeyword_6() { return cColonKeyword_6; }

		//y=FLOAT
		public Assignment getYAssignment_7() { return cYAssignment_7; }

		//FLOAT
		public RuleCall getYFLOATTerminalRuleCall_7_0() { return cYFLOATTerminalRuleCall_7_0; }

		//'width'
		public Keyword getWidthKeyword_8() { return cWidthKeyword_8; }

		//':'
		public Keyword getColonKeyword_9() { return cColonKeyword_9; }

		//w=FLOAT
		public Assignment getWAssignment_10() { return cWAssignment_10; }

		//FLOAT
		public RuleCall getWFLOATTerminalRuleCall_10_0() { return cWFLOATTerminalRuleCall_10_0; }

		//'height'
		public Keyword getHeightKeyword_11() { return cHeightKeyword_11; }

		//':'
		public Keyword getColonKeyword_12() { return cColonKeyword_12; }

		//h=FLOAT
		public Assignment getHAssignment_13() { return cHAssignment_13; }

		//FLOAT
		public RuleCall getHFLOATTerminalRuleCall_13_0() { return cHFLOATTerminalRuleCall_13_0; }
	}
	/**
	 * TypeLabel is one rule call to OOAType at the rule's index 1, with no group around it. Its
	 * value is the OOAType keyword text.
	 */
	public class TypeLabelElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.TypeLabel");
		private final RuleCall cOOATypeParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		//TypeLabel:
		//	OOAType;
		@Override public ParserRule getRule() { return rule; }

		//OOAType
		public RuleCall getOOATypeParserRuleCall() { return cOOATypeParserRuleCall; }
	}
	/**
	 * layers: followed by any number of Layer entries. Model requires this block, but it may be
	 * empty.
	 */
	public class LayersElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Layers");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLayersKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cLayersAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cLayersLayerParserRuleCall_2_0 = (RuleCall)cLayersAssignment_2.eContents().get(0);
		
		//Layers:
		//	'layers' ':' layers+=Layer*;
		@Override public ParserRule getRule() { return rule; }

		//'layers' ':' layers+=Layer*
		public Group getGroup() { return cGroup; }

		//'layers'
		public Keyword getLayersKeyword_0() { return cLayersKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//layers+=Layer*
		public Assignment getLayersAssignment_2() { return cLayersAssignment_2; }

		//Layer
		public RuleCall getLayersLayerParserRuleCall_2_0() { return cLayersLayerParserRuleCall_2_0; }
	}
	/**
	 * Example: layer: hidden * sets name to hidden and invisible to true. layer: main leaves
	 * invisible false.
	 */
	public class LayerElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.Layer");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLayerKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cNameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cNameIDTerminalRuleCall_2_0 = (RuleCall)cNameAssignment_2.eContents().get(0);
		/**
		 * invisible?= is a boolean assignment, so it becomes true only when the '*' keyword is
		 * present.
		 */
		private final Assignment cInvisibleAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final Keyword cInvisibleAsteriskKeyword_3_0 = (Keyword)cInvisibleAssignment_3.eContents().get(0);
		
		//Layer:
		//	'layer' ':'
		//	name=ID
		//	invisible?='*'?;
		@Override public ParserRule getRule() { return rule; }

		//'layer' ':'
		//name=ID
		//invisible?='*'?
		public Group getGroup() { return cGroup; }

		//'layer'
		public Keyword getLayerKeyword_0() { return cLayerKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//name=ID
		public Assignment getNameAssignment_2() { return cNameAssignment_2; }

		//ID
		public RuleCall getNameIDTerminalRuleCall_2_0() { return cNameIDTerminalRuleCall_2_0; }

		//invisible?='*'?
		public Assignment getInvisibleAssignment_3() { return cInvisibleAssignment_3; }

		//'*'
		public Keyword getInvisibleAsteriskKeyword_3_0() { return cInvisibleAsteriskKeyword_3_0; }
	}
	/**
	 * Keyword alternatives whose value is the matched word. Field suffixes 0 to 76 follow the
	 * order of the rule, so inserting a word in the middle of the rule shifts every later index.
	 */
	public class OOATypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.OOAType");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Keyword cAccess_pathKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		private final Keyword cAssociationKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		private final Keyword cAssociative_linkKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		private final Keyword cClassKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		private final Keyword cCommunication_pathKeyword_4 = (Keyword)cAlternatives.eContents().get(4);
		private final Keyword cData_typeKeyword_5 = (Keyword)cAlternatives.eContents().get(5);
		private final Keyword cDerived_access_pathKeyword_6 = (Keyword)cAlternatives.eContents().get(6);
		private final Keyword cDerived_communication_pathKeyword_7 = (Keyword)cAlternatives.eContents().get(7);
		/**
		 * ee is a two-letter keyword, so an ID spelled ee needs the '^' escape.
		 */
		private final Keyword cEeKeyword_8 = (Keyword)cAlternatives.eContents().get(8);
		private final Keyword cEnumeration_data_typeKeyword_9 = (Keyword)cAlternatives.eContents().get(9);
		private final Keyword cImported_classKeyword_10 = (Keyword)cAlternatives.eContents().get(10);
		/**
		 * none is also an EnumEnd placement word. The same keyword token serves both rules.
		 */
		private final Keyword cNoneKeyword_11 = (Keyword)cAlternatives.eContents().get(11);
		private final Keyword cStateKeyword_12 = (Keyword)cAlternatives.eContents().get(12);
		private final Keyword cState_machineKeyword_13 = (Keyword)cAlternatives.eContents().get(13);
		private final Keyword cSubsystemKeyword_14 = (Keyword)cAlternatives.eContents().get(14);
		private final Keyword cTransitionKeyword_15 = (Keyword)cAlternatives.eContents().get(15);
		private final Keyword cUser_data_typeKeyword_16 = (Keyword)cAlternatives.eContents().get(16);
		private final Keyword cSubtypeKeyword_17 = (Keyword)cAlternatives.eContents().get(17);
		private final Keyword cSupertypeKeyword_18 = (Keyword)cAlternatives.eContents().get(18);
		private final Keyword cCreation_transitionKeyword_19 = (Keyword)cAlternatives.eContents().get(19);
		private final Keyword cSequenceKeyword_20 = (Keyword)cAlternatives.eContents().get(20);
		private final Keyword cLifelineKeyword_21 = (Keyword)cAlternatives.eContents().get(21);
		private final Keyword cTiming_markKeyword_22 = (Keyword)cAlternatives.eContents().get(22);
		private final Keyword cTime_spanKeyword_23 = (Keyword)cAlternatives.eContents().get(23);
		private final Keyword cSynchronous_messageKeyword_24 = (Keyword)cAlternatives.eContents().get(24);
		private final Keyword cClass_instance_participantKeyword_25 = (Keyword)cAlternatives.eContents().get(25);
		private final Keyword cExternal_entity_participantKeyword_26 = (Keyword)cAlternatives.eContents().get(26);
		private final Keyword cClass_participantKeyword_27 = (Keyword)cAlternatives.eContents().get(27);
		private final Keyword cActorKeyword_28 = (Keyword)cAlternatives.eContents().get(28);
		private final Keyword cAsynchronous_messageKeyword_29 = (Keyword)cAlternatives.eContents().get(29);
		private final Keyword cReturn_messageKeyword_30 = (Keyword)cAlternatives.eContents().get(30);
		/**
		 * communication at 31 and communication_link at 32: the lexer takes the longest keyword,
		 * so communication_link is never read as communication plus more text.
		 */
		private final Keyword cCommunicationKeyword_31 = (Keyword)cAlternatives.eContents().get(31);
		private final Keyword cCommunication_linkKeyword_32 = (Keyword)cAlternatives.eContents().get(32);
		private final Keyword cCommunication_return_messageKeyword_33 = (Keyword)cAlternatives.eContents().get(33);
		private final Keyword cCommunication_asynchronous_messageKeyword_34 = (Keyword)cAlternatives.eContents().get(34);
		private final Keyword cCommunication_synchronous_messageKeyword_35 = (Keyword)cAlternatives.eContents().get(35);
		private final Keyword cUse_caseKeyword_36 = (Keyword)cAlternatives.eContents().get(36);
		private final Keyword cUse_case_diagramKeyword_37 = (Keyword)cAlternatives.eContents().get(37);
		private final Keyword cUse_case_binary_associationKeyword_38 = (Keyword)cAlternatives.eContents().get(38);
		private final Keyword cGeneralizationKeyword_39 = (Keyword)cAlternatives.eContents().get(39);
		private final Keyword cIncludeKeyword_40 = (Keyword)cAlternatives.eContents().get(40);
		private final Keyword cExtendKeyword_41 = (Keyword)cAlternatives.eContents().get(41);
		private final Keyword cFork_joinKeyword_42 = (Keyword)cAlternatives.eContents().get(42);
		private final Keyword cActivityKeyword_43 = (Keyword)cAlternatives.eContents().get(43);
		private final Keyword cInitial_nodeKeyword_44 = (Keyword)cAlternatives.eContents().get(44);
		private final Keyword cActivity_edgeKeyword_45 = (Keyword)cAlternatives.eContents().get(45);
		private final Keyword cActivity_final_nodeKeyword_46 = (Keyword)cAlternatives.eContents().get(46);
		private final Keyword cFlow_final_nodeKeyword_47 = (Keyword)cAlternatives.eContents().get(47);
		private final Keyword cGeneric_actionKeyword_48 = (Keyword)cAlternatives.eContents().get(48);
		private final Keyword cDecision_merge_nodeKeyword_49 = (Keyword)cAlternatives.eContents().get(49);
		private final Keyword cObject_nodeKeyword_50 = (Keyword)cAlternatives.eContents().get(50);
		private final Keyword cAccept_event_actionKeyword_51 = (Keyword)cAlternatives.eContents().get(51);
		private final Keyword cSend_signal_actionKeyword_52 = (Keyword)cAlternatives.eContents().get(52);
		private final Keyword cAccept_time_event_actionKeyword_53 = (Keyword)cAlternatives.eContents().get(53);
		private final Keyword cPartitionKeyword_54 = (Keyword)cAlternatives.eContents().get(54);
		private final Keyword cComponentKeyword_55 = (Keyword)cAlternatives.eContents().get(55);
		private final Keyword cProvided_interfaceKeyword_56 = (Keyword)cAlternatives.eContents().get(56);
		private final Keyword cRequired_interfaceKeyword_57 = (Keyword)cAlternatives.eContents().get(57);
		private final Keyword cInterfaceKeyword_58 = (Keyword)cAlternatives.eContents().get(58);
		private final Keyword cSystem_modelKeyword_59 = (Keyword)cAlternatives.eContents().get(59);
		private final Keyword cStructured_data_typeKeyword_60 = (Keyword)cAlternatives.eContents().get(60);
		private final Keyword cComponent_referenceKeyword_61 = (Keyword)cAlternatives.eContents().get(61);
		private final Keyword cComponent_diagramKeyword_62 = (Keyword)cAlternatives.eContents().get(62);
		private final Keyword cDelegationKeyword_63 = (Keyword)cAlternatives.eContents().get(63);
		private final Keyword cComponent_containerKeyword_64 = (Keyword)cAlternatives.eContents().get(64);
		private final Keyword cImported_provided_interfaceKeyword_65 = (Keyword)cAlternatives.eContents().get(65);
		private final Keyword cImported_required_interfaceKeyword_66 = (Keyword)cAlternatives.eContents().get(66);
		private final Keyword cComponent_participantKeyword_67 = (Keyword)cAlternatives.eContents().get(67);
		private final Keyword cPackageKeyword_68 = (Keyword)cAlternatives.eContents().get(68);
		private final Keyword cConstant_specificationKeyword_69 = (Keyword)cAlternatives.eContents().get(69);
		private final Keyword cPackage_participantKeyword_70 = (Keyword)cAlternatives.eContents().get(70);
		/**
		 * shape and connector are also the headers of Shape and Connector. Here they are only
		 * accepted after render:, so render: shape is a valid type.
		 */
		private final Keyword cShapeKeyword_71 = (Keyword)cAlternatives.eContents().get(71);
		private final Keyword cConnectorKeyword_72 = (Keyword)cAlternatives.eContents().get(72);
		private final Keyword cDiagramKeyword_73 = (Keyword)cAlternatives.eContents().get(73);
		private final Keyword cExceptionKeyword_74 = (Keyword)cAlternatives.eContents().get(74);
		private final Keyword cSatisfactionKeyword_75 = (Keyword)cAlternatives.eContents().get(75);
		private final Keyword cDeploymentKeyword_76 = (Keyword)cAlternatives.eContents().get(76);
		
		/**
		 * Returns the OOAType rule found at construction. Its full text appears at
		 * getOOATypeAccess below.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * All 77 choices hang off this one Alternatives, in the same order as the keyword getters
		 * that follow.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }

		//'access_path'
		public Keyword getAccess_pathKeyword_0() { return cAccess_pathKeyword_0; }

		//'association'
		public Keyword getAssociationKeyword_1() { return cAssociationKeyword_1; }

		//'associative_link'
		public Keyword getAssociative_linkKeyword_2() { return cAssociative_linkKeyword_2; }

		//'class'
		public Keyword getClassKeyword_3() { return cClassKeyword_3; }

		//'communication_path'
		public Keyword getCommunication_pathKeyword_4() { return cCommunication_pathKeyword_4; }

		//'data_type'
		public Keyword getData_typeKeyword_5() { return cData_typeKeyword_5; }

		//'derived_access_path'
		public Keyword getDerived_access_pathKeyword_6() { return cDerived_access_pathKeyword_6; }

		//'derived_communication_path'
		public Keyword getDerived_communication_pathKeyword_7() { return cDerived_communication_pathKeyword_7; }

		//'ee'
		public Keyword getEeKeyword_8() { return cEeKeyword_8; }

		//'enumeration_data_type'
		public Keyword getEnumeration_data_typeKeyword_9() { return cEnumeration_data_typeKeyword_9; }

		//'imported_class'
		public Keyword getImported_classKeyword_10() { return cImported_classKeyword_10; }

		//'none'
		public Keyword getNoneKeyword_11() { return cNoneKeyword_11; }

		//'state'
		public Keyword getStateKeyword_12() { return cStateKeyword_12; }

		//'state_machine'
		public Keyword getState_machineKeyword_13() { return cState_machineKeyword_13; }

		//'subsystem'
		public Keyword getSubsystemKeyword_14() { return cSubsystemKeyword_14; }

		//'transition'
		public Keyword getTransitionKeyword_15() { return cTransitionKeyword_15; }

		//'user_data_type'
		public Keyword getUser_data_typeKeyword_16() { return cUser_data_typeKeyword_16; }

		//'subtype'
		public Keyword getSubtypeKeyword_17() { return cSubtypeKeyword_17; }

		//'supertype'
		public Keyword getSupertypeKeyword_18() { return cSupertypeKeyword_18; }

		//'creation_transition'
		public Keyword getCreation_transitionKeyword_19() { return cCreation_transitionKeyword_19; }

		//'sequence'
		public Keyword getSequenceKeyword_20() { return cSequenceKeyword_20; }

		//'lifeline'
		public Keyword getLifelineKeyword_21() { return cLifelineKeyword_21; }

		//'timing_mark'
		public Keyword getTiming_markKeyword_22() { return cTiming_markKeyword_22; }

		//'time_span'
		public Keyword getTime_spanKeyword_23() { return cTime_spanKeyword_23; }

		//'synchronous_message'
		public Keyword getSynchronous_messageKeyword_24() { return cSynchronous_messageKeyword_24; }

		//'class_instance_participant'
		public Keyword getClass_instance_participantKeyword_25() { return cClass_instance_participantKeyword_25; }

		//'external_entity_participant'
		public Keyword getExternal_entity_participantKeyword_26() { return cExternal_entity_participantKeyword_26; }

		//'class_participant'
		public Keyword getClass_participantKeyword_27() { return cClass_participantKeyword_27; }

		//'actor'
		public Keyword getActorKeyword_28() { return cActorKeyword_28; }

		//'asynchronous_message'
		public Keyword getAsynchronous_messageKeyword_29() { return cAsynchronous_messageKeyword_29; }

		//'return_message'
		public Keyword getReturn_messageKeyword_30() { return cReturn_messageKeyword_30; }

		//'communication'
		public Keyword getCommunicationKeyword_31() { return cCommunicationKeyword_31; }

		//'communication_link'
		public Keyword getCommunication_linkKeyword_32() { return cCommunication_linkKeyword_32; }

		//'communication_return_message'
		public Keyword getCommunication_return_messageKeyword_33() { return cCommunication_return_messageKeyword_33; }

		//'communication_asynchronous_message'
		public Keyword getCommunication_asynchronous_messageKeyword_34() { return cCommunication_asynchronous_messageKeyword_34; }

		//'communication_synchronous_message'
		public Keyword getCommunication_synchronous_messageKeyword_35() { return cCommunication_synchronous_messageKeyword_35; }

		//'use_case'
		public Keyword getUse_caseKeyword_36() { return cUse_caseKeyword_36; }

		//'use_case_diagram'
		public Keyword getUse_case_diagramKeyword_37() { return cUse_case_diagramKeyword_37; }

		//'use_case_binary_association'
		public Keyword getUse_case_binary_associationKeyword_38() { return cUse_case_binary_associationKeyword_38; }

		//'generalization'
		public Keyword getGeneralizationKeyword_39() { return cGeneralizationKeyword_39; }

		//'include'
		public Keyword getIncludeKeyword_40() { return cIncludeKeyword_40; }

		//'extend'
		public Keyword getExtendKeyword_41() { return cExtendKeyword_41; }

		//'fork_join'
		public Keyword getFork_joinKeyword_42() { return cFork_joinKeyword_42; }

		//'activity'
		public Keyword getActivityKeyword_43() { return cActivityKeyword_43; }

		//'initial_node'
		public Keyword getInitial_nodeKeyword_44() { return cInitial_nodeKeyword_44; }

		//'activity_edge'
		public Keyword getActivity_edgeKeyword_45() { return cActivity_edgeKeyword_45; }

		//'activity_final_node'
		public Keyword getActivity_final_nodeKeyword_46() { return cActivity_final_nodeKeyword_46; }

		//'flow_final_node'
		public Keyword getFlow_final_nodeKeyword_47() { return cFlow_final_nodeKeyword_47; }

		//'generic_action'
		public Keyword getGeneric_actionKeyword_48() { return cGeneric_actionKeyword_48; }

		//'decision_merge_node'
		public Keyword getDecision_merge_nodeKeyword_49() { return cDecision_merge_nodeKeyword_49; }

		//'object_node'
		public Keyword getObject_nodeKeyword_50() { return cObject_nodeKeyword_50; }

		//'accept_event_action'
		public Keyword getAccept_event_actionKeyword_51() { return cAccept_event_actionKeyword_51; }

		//'send_signal_action'
		public Keyword getSend_signal_actionKeyword_52() { return cSend_signal_actionKeyword_52; }

		//'accept_time_event_action'
		public Keyword getAccept_time_event_actionKeyword_53() { return cAccept_time_event_actionKeyword_53; }

		//'partition'
		public Keyword getPartitionKeyword_54() { return cPartitionKeyword_54; }

		//'component'
		public Keyword getComponentKeyword_55() { return cComponentKeyword_55; }

		//'provided_interface'
		public Keyword getProvided_interfaceKeyword_56() { return cProvided_interfaceKeyword_56; }

		//'required_interface'
		public Keyword getRequired_interfaceKeyword_57() { return cRequired_interfaceKeyword_57; }

		//'interface'
		public Keyword getInterfaceKeyword_58() { return cInterfaceKeyword_58; }

		//'system_model'
		public Keyword getSystem_modelKeyword_59() { return cSystem_modelKeyword_59; }

		//'structured_data_type'
		public Keyword getStructured_data_typeKeyword_60() { return cStructured_data_typeKeyword_60; }

		//'component_reference'
		public Keyword getComponent_referenceKeyword_61() { return cComponent_referenceKeyword_61; }

		//'component_diagram'
		public Keyword getComponent_diagramKeyword_62() { return cComponent_diagramKeyword_62; }

		//'delegation'
		public Keyword getDelegationKeyword_63() { return cDelegationKeyword_63; }

		//'component_container'
		public Keyword getComponent_containerKeyword_64() { return cComponent_containerKeyword_64; }

		//'imported_provided_interface'
		public Keyword getImported_provided_interfaceKeyword_65() { return cImported_provided_interfaceKeyword_65; }

		//'imported_required_interface'
		public Keyword getImported_required_interfaceKeyword_66() { return cImported_required_interfaceKeyword_66; }

		//'component_participant'
		public Keyword getComponent_participantKeyword_67() { return cComponent_participantKeyword_67; }

		//'package'
		public Keyword getPackageKeyword_68() { return cPackageKeyword_68; }

		//'constant_specification'
		public Keyword getConstant_specificationKeyword_69() { return cConstant_specificationKeyword_69; }

		//'package_participant'
		public Keyword getPackage_participantKeyword_70() { return cPackage_participantKeyword_70; }

		//'shape'
		public Keyword getShapeKeyword_71() { return cShapeKeyword_71; }

		//'connector'
		public Keyword getConnectorKeyword_72() { return cConnectorKeyword_72; }

		//'diagram'
		public Keyword getDiagramKeyword_73() { return cDiagramKeyword_73; }

		//'exception'
		public Keyword getExceptionKeyword_74() { return cExceptionKeyword_74; }

		//'satisfaction'
		public Keyword getSatisfactionKeyword_75() { return cSatisfactionKeyword_75; }

		//'deployment'
		public Keyword getDeploymentKeyword_76() { return cDeploymentKeyword_76; }
	}
	
	//The Rules...
	private final ModelElements pModel;
	/**
	 * One finder per parser rule, created in the constructor after the grammar is stored. The
	 * fields are final, so each finder is fixed for the life of this instance.
	 */
	private final ModelRenderElements pModelRender;
	private final ModelPropertiesElements pModelProperties;
	private final ModelPropertiesItemElements pModelPropertiesItem;
	private final StylesElements pStyles;
	private final StyleItemElements pStyleItem;
	private final GraphicalElementElements pGraphicalElement;
	/*
//----------------------------------
	 * Graphical shapes
	 *-----------------------------------
	 */
	 private final ShapesElements pShapes;
	private final ShapeElements pShape;
	private final ContainerElements pContainer;
	private final FloatingTextsElements pFloatingTexts;
	private final FloatingTextElements pFloatingText;
	private final EnumEndElements pEnumEnd;
	/*
//----------------------------------
	 * Graphical connectors
	 *-----------------------------------
	 */
	 private final ConnectorsElements pConnectors;
	private final ConnectorElements pConnector;
	private final AnchorsElements pAnchors;
	private final StartAnchorElements pStartAnchor;
	private final EndAnchorElements pEndAnchor;
	private final AnchorElements pAnchor;
	private final ShapeAnchorElementElements pShapeAnchorElement;
	private final ConnectorAnchorElementElements pConnectorAnchorElement;
	private final PolylineElements pPolyline;
	private final SegmentElements pSegment;
	private final PointElements pPoint;
	private final PointDefinitionElements pPointDefinition;
	/*
//----------------------------------
	 * Utils
	 *-----------------------------------
	 */
	 private final BoundsElements pBounds;
	private final TypeLabelElements pTypeLabel;
	private final LayersElements pLayers;
	private final LayerElements pLayer;
	/**
	 * FLOAT, HEX_DIGIT and COLOR are terminals of the Canvas grammar itself, found by name. ID,
	 * INT, STRING and the rest come from gaTerminals instead.
	 */
	private final TerminalRule tFLOAT;
	/**
	 * HEX_DIGIT is a fragment. It only builds up COLOR and never forms a token of its own.
	 */
	private final TerminalRule tHEX_DIGIT;
	private final TerminalRule tCOLOR;
	private final OOATypeElements pOOAType;
	
	/**
	 * Set once in the constructor before any finder exists. Every finder's rule lookup depends on
	 * it.
	 */
	private final Grammar grammar;
	
	/**
	 * Source for the inherited terminal rules returned by getIDRule and the getters after it.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	/**
	 * Guice supplies both arguments. Building this class by hand needs a provider that yields the
	 * Canvas grammar or a grammar that imports it.
	 */
	@Inject
	public CanvasGrammarAccess(GrammarProvider grammarProvider, TerminalsGrammarAccess gaTerminals) {
		// Must come first, because each finder built below calls getGrammar() from its field
		// initializers.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
		// The finders depend only on the grammar, not on each other, so their order among
		// themselves does not matter.
		this.pModel = new ModelElements();
		this.pModelRender = new ModelRenderElements();
		this.pModelProperties = new ModelPropertiesElements();
		this.pModelPropertiesItem = new ModelPropertiesItemElements();
		this.pStyles = new StylesElements();
		this.pStyleItem = new StyleItemElements();
		this.pGraphicalElement = new GraphicalElementElements();
		this.pShapes = new ShapesElements();
		this.pShape = new ShapeElements();
		this.pContainer = new ContainerElements();
		this.pFloatingTexts = new FloatingTextsElements();
		this.pFloatingText = new FloatingTextElements();
		this.pEnumEnd = new EnumEndElements();
		this.pConnectors = new ConnectorsElements();
		this.pConnector = new ConnectorElements();
		this.pAnchors = new AnchorsElements();
		this.pStartAnchor = new StartAnchorElements();
		this.pEndAnchor = new EndAnchorElements();
		this.pAnchor = new AnchorElements();
		this.pShapeAnchorElement = new ShapeAnchorElementElements();
		this.pConnectorAnchorElement = new ConnectorAnchorElementElements();
		this.pPolyline = new PolylineElements();
		this.pSegment = new SegmentElements();
		this.pPoint = new PointElements();
		this.pPointDefinition = new PointDefinitionElements();
		this.pBounds = new BoundsElements();
		this.pTypeLabel = new TypeLabelElements();
		this.pLayers = new LayersElements();
		this.pLayer = new LayerElements();
		// The terminal lookups also need the grammar stored first. Their names are qualified the
		// same way as the parser rule names.
		this.tFLOAT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.FLOAT");
		this.tHEX_DIGIT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.HEX_DIGIT");
		this.tCOLOR = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "org.braterex.canvas.language.Canvas.COLOR");
		// pOOAType is created last, after the terminals. That is allowed because OOATypeElements
		// reads only the grammar.
		this.pOOAType = new OOATypeElements();
	}
	
	/**
	 * Starts at the grammar the provider returns for this object and walks imported grammars until
	 * one named "org.braterex.canvas.language.Canvas" is found. Only the first used grammar is
	 * followed at each level. A Canvas grammar reachable only through a second or later import is
	 * never reached.
	 */
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// Asks the provider for the grammar tied to this access object. The loop below then checks
		// names along the import chain.
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			// Compares the fully qualified grammar name. With the literal first, a grammar without
			// a name gives false instead of throwing.
			if ("org.braterex.canvas.language.Canvas".equals(grammar.getName())) {
				return grammar;
			}
			// Moves to the first used grammar. next() cannot throw NoSuchElementException here
			// because the list was just checked as non-empty.
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				// There is no Canvas grammar on this chain, so null is returned and stored as the
				// grammar. Building the finders then fails.
				return null;
			}
		}
		// The loop leaves only when grammar is null, so this line returns null.
		return grammar;
	}
	
	@Override
	public Grammar getGrammar() {
		// Returns the grammar stored in the constructor. The finders use it for their lookups, and
		// the inherited AbstractGrammarElementFinder searches use it too.
		return grammar;
	}
	

	/**
	 * Exposes the base terminals that the ID, INT, STRING, comment, whitespace and ANY_OTHER
	 * getters below delegate to.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	//Model:
	//	render=ModelRender
	//	properties=ModelProperties
	//	elements+=GraphicalElement*
	//	layers=Layers;
	public ModelElements getModelAccess() {
		// Returns the finder built in the constructor, with no lookup on this call.
		return pModel;
	}
	
	/**
	 * Shorthand for getModelAccess().getRule(). It returns the same ParserRule object on every
	 * call.
	 */
	public ParserRule getModelRule() {
		return getModelAccess().getRule();
	}

	//ModelRender:
	//	'render' ':' importURI=STRING;
	public ModelRenderElements getModelRenderAccess() {
		return pModelRender;
	}
	
	/**
	 * The rule returned here is the one the finder resolved by its qualified name in
	 * ModelRenderElements.
	 */
	public ParserRule getModelRenderRule() {
		return getModelRenderAccess().getRule();
	}

	//ModelProperties:
	//	'properties' ':' propertyItems+=ModelPropertiesItem*;
	public ModelPropertiesElements getModelPropertiesAccess() {
		return pModelProperties;
	}
	
	public ParserRule getModelPropertiesRule() {
		return getModelPropertiesAccess().getRule();
	}

	//ModelPropertiesItem:
	//	('viewport' ':' point=Point)
	//	| ('zoom' ':' zoom=FLOAT)
	//	| ('background_color' ':' color=COLOR);
	public ModelPropertiesItemElements getModelPropertiesItemAccess() {
		return pModelPropertiesItem;
	}
	
	/**
	 * Returns the alternatives rule, whose three branches are reached through the access object
	 * rather than this rule.
	 */
	public ParserRule getModelPropertiesItemRule() {
		return getModelPropertiesItemAccess().getRule();
	}

	//Styles:
	//	'styles' ':' style_items+=StyleItem*;
	public StylesElements getStylesAccess() {
		return pStyles;
	}
	
	public ParserRule getStylesRule() {
		return getStylesAccess().getRule();
	}

	//StyleItem:
	//	('line_color' ':' line_color=COLOR)
	//	| ('fill_color' ':' fill_color=COLOR);
	public StyleItemElements getStyleItemAccess() {
		return pStyleItem;
	}
	
	public ParserRule getStyleItemRule() {
		return getStyleItemAccess().getRule();
	}

	//GraphicalElement:
	//	Shapes | Connectors;
	public GraphicalElementElements getGraphicalElementAccess() {
		return pGraphicalElement;
	}
	
	public ParserRule getGraphicalElementRule() {
		// GraphicalElement has no keyword of its own, so what it matches is decided by the Shapes
		// or Connectors rule it calls.
		return getGraphicalElementAccess().getRule();
	}

	//Shapes:
	//	{Shapes} 'shapes' ':' shapes+=Shape*;
	public ShapesElements getShapesAccess() {
		return pShapes;
	}
	
	public ParserRule getShapesRule() {
		return getShapesAccess().getRule();
	}

	//Shape:
	//	{Shape}
	//	'shape' ':'
	//	name=ID
	//	container=Container
	//	'render' ':' type=TypeLabel represents=STRING
	//	bounds=Bounds
	//	text=FloatingText
	//	(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
	//	styles=Styles?;
	public ShapeElements getShapeAccess() {
		return pShape;
	}
	
	public ParserRule getShapeRule() {
		// The Shape rule object. Its elements are reached through getShapeAccess, with indices as
		// listed in ShapeElements.
		return getShapeAccess().getRule();
	}

	//Container:
	//	'container';
	public ContainerElements getContainerAccess() {
		return pContainer;
	}
	
	public ParserRule getContainerRule() {
		return getContainerAccess().getRule();
	}

	//FloatingTexts:
	//	{FloatingTexts} 'texts' ':' texts+=FloatingText*;
	public FloatingTextsElements getFloatingTextsAccess() {
		return pFloatingTexts;
	}
	
	public ParserRule getFloatingTextsRule() {
		return getFloatingTextsAccess().getRule();
	}

	//FloatingText:
	//	{FloatingText} 'text' ':'
	//	bounds=Bounds
	//	end=EnumEnd;
	public FloatingTextElements getFloatingTextAccess() {
		return pFloatingText;
	}
	
	public ParserRule getFloatingTextRule() {
		return getFloatingTextAccess().getRule();
	}

	//EnumEnd:
	//	'where' ':'
	//	where=('start'
	//	| 'end'
	//	| 'middle'
	//	| 'end_fixed'
	//	| 'start_fixed'
	//	| 'none'
	//	| 'floating'
	//	| 'additional');
	public EnumEndElements getEnumEndAccess() {
		return pEnumEnd;
	}
	
	public ParserRule getEnumEndRule() {
		// The EnumEnd rule object. Its eight placement words come from the access object's keyword
		// getters.
		return getEnumEndAccess().getRule();
	}

	//Connectors:
	//	{Connectors} 'connectors' ':' connectors+=Connector*;
	public ConnectorsElements getConnectorsAccess() {
		return pConnectors;
	}
	
	public ParserRule getConnectorsRule() {
		return getConnectorsAccess().getRule();
	}

	//Connector:
	//	'connector' ':'
	//	name=ID
	//	'render' ':' type=TypeLabel represents=STRING
	//	polyline=Polyline
	//	anchors=Anchors
	//	texts=FloatingTexts
	//	(('layers' ':' '[' layers+=ID (',' layers+=ID)* ']')?)
	//	styles=Styles?;
	public ConnectorElements getConnectorAccess() {
		return pConnector;
	}
	
	public ParserRule getConnectorRule() {
		// The Connector rule object. Its parts are reached through getConnectorAccess.
		return getConnectorAccess().getRule();
	}

	//Anchors:
	//	'anchors' ':'
	//	startAnchor=StartAnchor
	//	endAnchor=EndAnchor;
	public AnchorsElements getAnchorsAccess() {
		return pAnchors;
	}
	
	public ParserRule getAnchorsRule() {
		return getAnchorsAccess().getRule();
	}

	//StartAnchor:
	//	'start' ':'
	//	point=PointDefinition
	//	anchor=Anchor;
	public StartAnchorElements getStartAnchorAccess() {
		return pStartAnchor;
	}
	
	public ParserRule getStartAnchorRule() {
		return getStartAnchorAccess().getRule();
	}

	//EndAnchor:
	//	'end' ':'
	//	point=PointDefinition
	//	anchor=Anchor;
	public EndAnchorElements getEndAnchorAccess() {
		return pEndAnchor;
	}
	
	public ParserRule getEndAnchorRule() {
		return getEndAnchorAccess().getRule();
	}

	//Anchor:
	//	ShapeAnchorElement | ConnectorAnchorElement;
	public AnchorElements getAnchorAccess() {
		return pAnchor;
	}
	
	public ParserRule getAnchorRule() {
		// Anchor's two branches are separate rules, reachable through getShapeAnchorElementRule
		// and getConnectorAnchorElementRule.
		return getAnchorAccess().getRule();
	}

	//ShapeAnchorElement:
	//	'shape' ':' element=[Shape];
	public ShapeAnchorElementElements getShapeAnchorElementAccess() {
		return pShapeAnchorElement;
	}
	
	public ParserRule getShapeAnchorElementRule() {
		return getShapeAnchorElementAccess().getRule();
	}

	//ConnectorAnchorElement:
	//	'connector' ':' element=[Connector];
	public ConnectorAnchorElementElements getConnectorAnchorElementAccess() {
		return pConnectorAnchorElement;
	}
	
	public ParserRule getConnectorAnchorElementRule() {
		return getConnectorAnchorElementAccess().getRule();
	}

	//Polyline:
	//	{Polyline} 'polyline' ':' segments+=Segment*;
	public PolylineElements getPolylineAccess() {
		return pPolyline;
	}
	
	public ParserRule getPolylineRule() {
		return getPolylineAccess().getRule();
	}

	//Segment:
	//	'segment' ':'
	//	'start' ':'
	//	startPoint=Point
	//	'end' ':'
	//	endPoint=Point;
	public SegmentElements getSegmentAccess() {
		return pSegment;
	}
	
	public ParserRule getSegmentRule() {
		return getSegmentAccess().getRule();
	}

	//Point:
	//	'x' ':' x=FLOAT
	//	'y' ':' y=FLOAT;
	public PointElements getPointAccess() {
		return pPoint;
	}
	
	public ParserRule getPointRule() {
		// Point is used by viewports and segments. Anchors use PointDefinition instead.
		return getPointAccess().getRule();
	}

	//PointDefinition:
	//	'point' ':'
	//	'x' ':' x=FLOAT
	//	'y' ':' y=FLOAT;
	public PointDefinitionElements getPointDefinitionAccess() {
		return pPointDefinition;
	}
	
	public ParserRule getPointDefinitionRule() {
		return getPointDefinitionAccess().getRule();
	}

	//Bounds:
	//	'bounds' ':' 'x' ':' x=FLOAT 'y' ':' y=FLOAT 'width' ':' w=FLOAT 'height' ':' h=FLOAT;
	public BoundsElements getBoundsAccess() {
		return pBounds;
	}
	
	public ParserRule getBoundsRule() {
		return getBoundsAccess().getRule();
	}

	//TypeLabel:
	//	OOAType;
	public TypeLabelElements getTypeLabelAccess() {
		return pTypeLabel;
	}
	
	public ParserRule getTypeLabelRule() {
		// TypeLabel and OOAType are separate rule objects, even though TypeLabel only forwards to
		// OOAType.
		return getTypeLabelAccess().getRule();
	}

	//OOAType:
	//	'access_path'
	//	| 'association'
	//	| 'associative_link'
	//	| 'class'
	//	| 'communication_path'
	//	| 'data_type'
	//	| 'derived_access_path'
	//	| 'derived_communication_path'
	//	| 'ee'
	//	| 'enumeration_data_type'
	//	| 'imported_class'
	//	| 'none'
	//	| 'state'
	//	| 'state_machine'
	//	| 'subsystem'
	//	| 'transition'
	//	| 'user_data_type'
	//	| 'subtype'
	//	| 'supertype'
	//	| 'creation_transition'
	//	| 'sequence'
	//	| 'lifeline'
	//	| 'timing_mark'
	//	| 'time_span'
	//	| 'synchronous_message'
	//	| 'class_instance_participant'
	//	| 'external_entity_participant'
	//	| 'class_participant'
	//	| 'actor'
	//	| 'asynchronous_message'
	//	| 'return_message'
	//	| 'communication'
	//	| 'communication_link'
	//	| 'communication_return_message'
	//	| 'communication_asynchronous_message'
	//	| 'communication_synchronous_message'
	//	| 'use_case'
	//	| 'use_case_diagram'
	//	| 'use_case_binary_association'
	//	| 'generalization'
	//	| 'include'
	//	| 'extend'
	//	| 'fork_join'
	//	| 'activity'
	//	| 'initial_node'
	//	| 'activity_edge'
	//	| 'activity_final_node'
	//	| 'flow_final_node'
	//	| 'generic_action'
	//	| 'decision_merge_node'
	//	| 'object_node'
	//	| 'accept_event_action'
	//	| 'send_signal_action'
	//	| 'accept_time_event_action'
	//	| 'partition'
	//	| 'component'
	//	| 'provided_interface'
	//	| 'required_interface'
	//	| 'interface'
	//	| 'system_model'
	//	| 'structured_data_type'
	//	| 'component_reference'
	//	| 'component_diagram'
	//	| 'delegation'
	//	| 'component_container'
	//	| 'imported_provided_interface'
	//	| 'imported_required_interface'
	//	| 'component_participant'
	//	| 'package'
	//	| 'constant_specification'
	//	| 'package_participant'
	//	| 'shape'
	//	| 'connector'
	//	| 'diagram'
	//	| 'exception'
	//	| 'satisfaction'
	//	| 'deployment';
	public OOATypeElements getOOATypeAccess() {
		return pOOAType;
	}
	
	public ParserRule getOOATypeRule() {
		// The OOAType rule whose 77 keyword alternatives fill the type of shapes and connectors.
		return getOOATypeAccess().getRule();
	}

	//Layers:
	//	'layers' ':' layers+=Layer*;
	public LayersElements getLayersAccess() {
		return pLayers;
	}
	
	public ParserRule getLayersRule() {
		return getLayersAccess().getRule();
	}

	//Layer:
	//	'layer' ':'
	//	name=ID
	//	invisible?='*'?;
	public LayerElements getLayerAccess() {
		return pLayer;
	}
	
	public ParserRule getLayerRule() {
		// The Layer rule, used both by the model's layers block and, as names only, in shape and
		// connector layer lists.
		return getLayerAccess().getRule();
	}

	//terminal FLOAT:
	//	('+'
	//	| '-')?
	//	INT '.' INT?;
	public TerminalRule getFLOATRule() {
		// Examples: 1.5, -0.25 and +3. match FLOAT. .5 does not, since an INT must come before the
		// dot, and 3 alone lexes as INT.
		return tFLOAT;
	} 

	//terminal fragment HEX_DIGIT:
	//	('0'..'9'
	//	| 'a'..'f'
	//	| 'A'..'F');
	public TerminalRule getHEX_DIGITRule() {
		// Returns the fragment used six times inside COLOR. Having this rule does not mean the
		// lexer produces HEX_DIGIT tokens.
		return tHEX_DIGIT;
	} 

	//terminal COLOR:
	//	'#' HEX_DIGIT HEX_DIGIT
	//	HEX_DIGIT HEX_DIGIT
	//	HEX_DIGIT HEX_DIGIT;
	public TerminalRule getCOLORRule() {
		// COLOR is exactly seven characters, '#' plus six hex digits, so #00ff7F matches and
		// #00ff7 does not.
		return tCOLOR;
	} 

	//terminal ID:
	//	'^'? ('a'..'z' | 'A'..'Z' | '_') ('a'..'z' | 'A'..'Z' | '_' | '0'..'9')*;
	public TerminalRule getIDRule() {
		// Delegates to the terminals grammar. The optional '^' lets a keyword serve as a name,
		// such as ^class for an ID spelled class. That matters here because words like class,
		// shape, start and end are keywords.
		return gaTerminals.getIDRule();
	} 

	//terminal INT returns ecore::EInt:
	//	('0'..'9')+;
	public TerminalRule getINTRule() {
		// INT has no sign, and a sign only belongs to FLOAT when a dot follows. So -3 is neither
		// an INT nor a FLOAT.
		return gaTerminals.getINTRule();
	} 

	//terminal STRING:
	//	'"' ('\\\\' . | !('\\\\' | '"'))* '"'
	//	| "'" ('\\\\' . | !('\\\\' | "'"))* "'";
	public TerminalRule getSTRINGRule() {
		// Both quote styles are accepted. The pattern excludes only the backslash and the closing
		// quote, so a line break may appear inside a string.
		return gaTerminals.getSTRINGRule();
	} 

	//terminal ML_COMMENT:
	//	'/ *'->'* /';
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	} 

	//terminal SL_COMMENT:
	//	'//' !('\n' | '\r')* ('\r'? '\n')?;
	public TerminalRule getSL_COMMENTRule() {
		// Runs to the end of the line. The final newline is optional, so a comment on the last
		// line of a file with no trailing newline still matches.
		return gaTerminals.getSL_COMMENTRule();
	} 

	//terminal WS:
	//	' ' | '\t' | '\r' | '\n';
	public TerminalRule getWSRule() {
		// Delegated like the other inherited terminals. The returned rule object belongs to the
		// terminals grammar, not to Canvas.
		return gaTerminals.getWSRule();
	} 

	//terminal ANY_OTHER:
	//	.;
	public TerminalRule getANY_OTHERRule() {
		// Matches any single character no other terminal takes, such as a stray '@'. Such input
		// reaches the parser as a token instead of stopping the lexer.
		return gaTerminals.getANY_OTHERRule();
	} 
}
