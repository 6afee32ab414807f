package org.braterex.canvas.language.canvas.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.braterex.canvas.language.canvas.Anchor;
import org.braterex.canvas.language.canvas.Anchors;
import org.braterex.canvas.language.canvas.Bounds;
import org.braterex.canvas.language.canvas.CanvasFactory;
import org.braterex.canvas.language.canvas.CanvasPackage;
import org.braterex.canvas.language.canvas.Connector;
import org.braterex.canvas.language.canvas.ConnectorAnchorElement;
import org.braterex.canvas.language.canvas.Connectors;
import org.braterex.canvas.language.canvas.EndAnchor;
import org.braterex.canvas.language.canvas.EnumEnd;
import org.braterex.canvas.language.canvas.FloatingText;
import org.braterex.canvas.language.canvas.FloatingTexts;
import org.braterex.canvas.language.canvas.GraphicalElement;
import org.braterex.canvas.language.canvas.Layer;
import org.braterex.canvas.language.canvas.Layers;
import org.braterex.canvas.language.canvas.Model;
import org.braterex.canvas.language.canvas.ModelProperties;
import org.braterex.canvas.language.canvas.ModelPropertiesItem;
import org.braterex.canvas.language.canvas.ModelRender;
import org.braterex.canvas.language.canvas.Point;
import org.braterex.canvas.language.canvas.PointDefinition;
import org.braterex.canvas.language.canvas.Polyline;
import org.braterex.canvas.language.canvas.Segment;
import org.braterex.canvas.language.canvas.Shape;
import org.braterex.canvas.language.canvas.ShapeAnchorElement;
import org.braterex.canvas.language.canvas.Shapes;
import org.braterex.canvas.language.canvas.StartAnchor;
import org.braterex.canvas.language.canvas.StyleItem;
import org.braterex.canvas.language.canvas.Styles;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CanvasFactoryImpl extends EFactoryImpl implements CanvasFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public static CanvasFactory init() {
		try {
			CanvasFactory theCanvasFactory = (CanvasFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.braterex.org/canvas/language/Canvas"); 
			if (theCanvasFactory != null) {
				return theCanvasFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CanvasFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CanvasFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case CanvasPackage.MODEL: return createModel();
			case CanvasPackage.MODEL_RENDER: return createModelRender();
			case CanvasPackage.MODEL_PROPERTIES: return createModelProperties();
			case CanvasPackage.MODEL_PROPERTIES_ITEM: return createModelPropertiesItem();
			case CanvasPackage.STYLES: return createStyles();
			case CanvasPackage.STYLE_ITEM: return createStyleItem();
			case CanvasPackage.GRAPHICAL_ELEMENT: return createGraphicalElement();
			case CanvasPackage.SHAPES: return createShapes();
			case CanvasPackage.SHAPE: return createShape();
			case CanvasPackage.FLOATING_TEXTS: return createFloatingTexts();
			case CanvasPackage.FLOATING_TEXT: return createFloatingText();
			case CanvasPackage.ENUM_END: return createEnumEnd();
			case CanvasPackage.CONNECTORS: return createConnectors();
			case CanvasPackage.CONNECTOR: return createConnector();
			case CanvasPackage.ANCHORS: return createAnchors();
			case CanvasPackage.START_ANCHOR: return createStartAnchor();
			case CanvasPackage.END_ANCHOR: return createEndAnchor();
			case CanvasPackage.ANCHOR: return createAnchor();
			case CanvasPackage.SHAPE_ANCHOR_ELEMENT: return createShapeAnchorElement();
			case CanvasPackage.CONNECTOR_ANCHOR_ELEMENT: return createConnectorAnchorElement();
			case CanvasPackage.POLYLINE: return createPolyline();
			case CanvasPackage.SEGMENT: return createSegment();
			case CanvasPackage.POINT: return createPoint();
			case CanvasPackage.POINT_DEFINITION: return createPointDefinition();
			case CanvasPackage.BOUNDS: return createBounds();
			case CanvasPackage.LAYERS: return createLayers();
			case CanvasPackage.LAYER: return createLayer();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Model createModel() {
		ModelImpl model = new ModelImpl();
		return model;
	}

	@Override
	public ModelRender createModelRender() {
		ModelRenderImpl modelRender = new ModelRenderImpl();
		return modelRender;
	}

	@Override
	public ModelProperties createModelProperties() {
		ModelPropertiesImpl modelProperties = new ModelPropertiesImpl();
		return modelProperties;
	}

	@Override
	public ModelPropertiesItem createModelPropertiesItem() {
		ModelPropertiesItemImpl modelPropertiesItem = new ModelPropertiesItemImpl();
		return modelPropertiesItem;
	}

	@Override
	public Styles createStyles() {
		StylesImpl styles = new StylesImpl();
		return styles;
	}

	@Override
	public StyleItem createStyleItem() {
		StyleItemImpl styleItem = new StyleItemImpl();
		return styleItem;
	}

	@Override
	public GraphicalElement createGraphicalElement() {
		GraphicalElementImpl graphicalElement = new GraphicalElementImpl();
		return graphicalElement;
	}

	@Override
	public Shapes createShapes() {
		ShapesImpl shapes = new ShapesImpl();
		return shapes;
	}

	@Override
	public Shape createShape() {
		ShapeImpl shape = new ShapeImpl();
		return shape;
	}

	@Override
	public FloatingTexts createFloatingTexts() {
		FloatingTextsImpl floatingTexts = new FloatingTextsImpl();
		return floatingTexts;
	}

	@Override
	public FloatingText createFloatingText() {
		FloatingTextImpl floatingText = new FloatingTextImpl();
		return floatingText;
	}

	@Override
	public EnumEnd createEnumEnd() {
		EnumEndImpl enumEnd = new EnumEndImpl();
		return enumEnd;
	}

	@Override
	public Connectors createConnectors() {
		ConnectorsImpl connectors = new ConnectorsImpl();
		return connectors;
	}

	@Override
	public Connector createConnector() {
		ConnectorImpl connector = new ConnectorImpl();
		return connector;
	}

	@Override
	public Anchors createAnchors() {
		AnchorsImpl anchors = new AnchorsImpl();
		return anchors;
	}

	@Override
	public StartAnchor createStartAnchor() {
		StartAnchorImpl startAnchor = new StartAnchorImpl();
		return startAnchor;
	}

	@Override
	public EndAnchor createEndAnchor() {
		EndAnchorImpl endAnchor = new EndAnchorImpl();
		return endAnchor;
	}

	@Override
	public Anchor createAnchor() {
		AnchorImpl anchor = new AnchorImpl();
		return anchor;
	}

	@Override
	public ShapeAnchorElement createShapeAnchorElement() {
		ShapeAnchorElementImpl shapeAnchorElement = new ShapeAnchorElementImpl();
		return shapeAnchorElement;
	}

	@Override
	public ConnectorAnchorElement createConnectorAnchorElement() {
		ConnectorAnchorElementImpl connectorAnchorElement = new ConnectorAnchorElementImpl();
		return connectorAnchorElement;
	}

	@Override
	public Polyline createPolyline() {
		PolylineImpl polyline = new PolylineImpl();
		return polyline;
	}

	@Override
	public Segment createSegment() {
		SegmentImpl segment = new SegmentImpl();
		return segment;
	}

	@Override
	public Point createPoint() {
		PointImpl point = new PointImpl();
		return point;
	}

	@Override
	public PointDefinition createPointDefinition() {
		PointDefinitionImpl pointDefinition = new PointDefinitionImpl();
		return pointDefinition;
	}

	@Override
	public Bounds createBounds() {
		BoundsImpl bounds = new BoundsImpl();
		return bounds;
	}

	@Override
	public Layers createLayers() {
		LayersImpl layers = new LayersImpl();
		return layers;
	}

	@Override
	public Layer createLayer() {
		LayerImpl layer = new LayerImpl();
		return layer;
	}

	@Override
	public CanvasPackage getCanvasPackage() {
		return (CanvasPackage)getEPackage();
	}

	@Deprecated
	public static CanvasPackage getPackage() {
		return CanvasPackage.eINSTANCE;
	}

} //CanvasFactoryImpl
