package org.braterex.canvas.language.canvas.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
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
 * An implementation of the model <b>Package</b>.
 */
public class CanvasPackageImpl extends EPackageImpl implements CanvasPackage {

	/**
	 * Every EClass field stays null until createPackageContents runs. The getters return these
	 * fields, or index into them, without a check, so calling a getter earlier fails.
	 */
	private EClass modelEClass = null;

	private EClass modelRenderEClass = null;

	private EClass modelPropertiesEClass = null;

	private EClass modelPropertiesItemEClass = null;

	private EClass stylesEClass = null;

	private EClass styleItemEClass = null;

	private EClass graphicalElementEClass = null;

	private EClass shapesEClass = null;

	private EClass shapeEClass = null;

	private EClass floatingTextsEClass = null;

	private EClass floatingTextEClass = null;

	private EClass enumEndEClass = null;

	private EClass connectorsEClass = null;

	private EClass connectorEClass = null;

	private EClass anchorsEClass = null;

	private EClass startAnchorEClass = null;

	private EClass endAnchorEClass = null;

	private EClass anchorEClass = null;

	private EClass shapeAnchorElementEClass = null;

	private EClass connectorAnchorElementEClass = null;

	private EClass polylineEClass = null;

	private EClass segmentEClass = null;

	private EClass pointEClass = null;

	private EClass pointDefinitionEClass = null;

	private EClass boundsEClass = null;

	private EClass layersEClass = null;

	private EClass layerEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#eNS_URI
	 * @see #init()
	 */
	private CanvasPackageImpl() {
		// CanvasFactory.eINSTANCE passed here becomes the factory returned by getCanvasFactory.
		super(eNS_URI, CanvasFactory.eINSTANCE);
	}

	/**
	 * Private flag that indicates that the package's initialisation method has been run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * <p>Invocation of this method will not affect a package that has
	 * already been initialized.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CanvasPackage init() {
		// Later calls do not return a cached field. They return whatever the registry holds under
		// eNS_URI at that moment.
		if (isInited)
			return (CanvasPackage) EPackage.Registry.INSTANCE.getEPackage(CanvasPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredCanvasPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// The registry entry may be a descriptor or some other EPackage rather than this class.
		// Only an existing CanvasPackageImpl is reused; anything else is replaced by a new
		// instance, whose constructor registers it under eNS_URI.
		CanvasPackageImpl theCanvasPackage = registeredCanvasPackage instanceof CanvasPackageImpl
				? (CanvasPackageImpl) registeredCanvasPackage
				: new CanvasPackageImpl();

		// The flag is set before the contents are built. A call to init() that re-enters while
		// building returns the registered package, which may not be frozen yet, instead of
		// starting a second initialisation.
		isInited = true;

		// Create package meta-data objects
		theCanvasPackage.createPackageContents();

		// Initialize created meta-data
		theCanvasPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCanvasPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(CanvasPackage.eNS_URI, theCanvasPackage);
		// The put replaces any descriptor entry with the built and frozen package, so later
		// registry lookups get this instance.
		return theCanvasPackage;
	}

	/**
	 * @return the meta-object for class '<em>Model</em>'
	 */
	public EClass getModel() {
		return modelEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Model#getRender <em>Render</em>}'.
	 */
	public EReference getModel_Render() {
		// The index is the position at which this reference was created in createPackageContents.
		// Render is created first for Model, so it sits at 0. Reordering or inserting create calls
		// there shifts every index, and these getters then return the wrong feature or fail the
		// cast.
		return (EReference) modelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Model#getProperties <em>Properties</em>}'.
	 */
	public EReference getModel_Properties() {
		return (EReference) modelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.Model#getElements <em>Elements</em>}'.
	 */
	public EReference getModel_Elements() {
		return (EReference) modelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Model#getLayers <em>Layers</em>}'.
	 */
	public EReference getModel_Layers() {
		return (EReference) modelEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @return the meta-object for class '<em>Render</em>'.
	 */
	public EClass getModelRender() {
		return modelRenderEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.ModelRender#getImportURI <em>Import URI</em>}'.
	 */
	public EAttribute getModelRender_ImportURI() {
		return (EAttribute) modelRenderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Properties</em>'.
	 */
	public EClass getModelProperties() {
		return modelPropertiesEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.ModelProperties#getPropertyItems <em>Property Items</em>}'.
	 */
	public EReference getModelProperties_PropertyItems() {
		return (EReference) modelPropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Properties Item</em>'.
	 */
	public EClass getModelPropertiesItem() {
		return modelPropertiesItemEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.ModelPropertiesItem#getPoint <em>Point</em>}'.
	 */
	public EReference getModelPropertiesItem_Point() {
		return (EReference) modelPropertiesItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.ModelPropertiesItem#getZoom <em>Zoom</em>}'.
	 */
	public EAttribute getModelPropertiesItem_Zoom() {
		return (EAttribute) modelPropertiesItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.ModelPropertiesItem#getColor <em>Color</em>}'.
	 */
	public EAttribute getModelPropertiesItem_Color() {
		return (EAttribute) modelPropertiesItemEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @return the meta-object for class '<em>Styles</em>'.
	 */
	public EClass getStyles() {
		return stylesEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.Styles#getStyle_items <em>Style items</em>}'.
	 */
	public EReference getStyles_Style_items() {
		return (EReference) stylesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Item</em>'.
	 */
	public EClass getStyleItem() {
		return styleItemEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.StyleItem#getLine_color <em>Line color</em>}'.
	 */
	public EAttribute getStyleItem_Line_color() {
		return (EAttribute) styleItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.StyleItem#getFill_color <em>Fill color</em>}'.
	 */
	public EAttribute getStyleItem_Fill_color() {
		return (EAttribute) styleItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>Graphical Element</em>'.
	 */
	public EClass getGraphicalElement() {
		return graphicalElementEClass;
	}

	/**
	 * @return the meta-object for class '<em>Shapes</em>'.
	 */
	public EClass getShapes() {
		return shapesEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.Shapes#getShapes <em>Shapes</em>}'.
	 */
	public EReference getShapes_Shapes() {
		return (EReference) shapesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Shape</em>'.
	 */
	public EClass getShape() {
		return shapeEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Shape#getName <em>Name</em>}'.
	 */
	public EAttribute getShape_Name() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Shape#getContainer <em>Container</em>}'.
	 */
	public EAttribute getShape_Container() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Shape#getType <em>Type</em>}'.
	 */
	public EAttribute getShape_Type() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Shape#getRepresents <em>Represents</em>}'.
	 */
	public EAttribute getShape_Represents() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Shape#getBounds <em>Bounds</em>}'.
	 */
	public EReference getShape_Bounds() {
		// Attributes and references share one feature list. Bounds is at index 4 because the four
		// attributes name, container, type and represents are created before it.
		return (EReference) shapeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Shape#getText <em>Text</em>}'.
	 */
	public EReference getShape_Text() {
		return (EReference) shapeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @return the meta object for the attribute list '{@link org.braterex.canvas.language.canvas.Shape#getLayers <em>Layers</em>}'.
	 */
	public EAttribute getShape_Layers() {
		// Layers is an attribute at index 6, between two references. The cast to EAttribute holds
		// only because createPackageContents creates slot 6 with createEAttribute.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Shape#getStyles <em>Styles</em>}'.
	 */
	public EReference getShape_Styles() {
		return (EReference) shapeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @return the meta-object for class '<em>Floating Texts</em>'.
	 */
	public EClass getFloatingTexts() {
		return floatingTextsEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.FloatingTexts#getTexts <em>Texts</em>}'.
	 */
	public EReference getFloatingTexts_Texts() {
		return (EReference) floatingTextsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Floating Text</em>'.
	 */
	public EClass getFloatingText() {
		return floatingTextEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.FloatingText#getBounds <em>Bounds</em>}'.
	 */
	public EReference getFloatingText_Bounds() {
		return (EReference) floatingTextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.FloatingText#getEnd <em>End</em>}'.
	 */
	public EReference getFloatingText_End() {
		return (EReference) floatingTextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>End</em>'.
	 */
	public EClass getEnumEnd() {
		return enumEndEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.EnumEnd#getWhere <em>Where</em>}'.
	 */
	public EAttribute getEnumEnd_Where() {
		return (EAttribute) enumEndEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Connectors</em>'.
	 */
	public EClass getConnectors() {
		return connectorsEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.Connectors#getConnectors <em>Connectors</em>}'.
	 */
	public EReference getConnectors_Connectors() {
		return (EReference) connectorsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Connector</em>'.
	 */
	public EClass getConnector() {
		return connectorEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Connector#getName <em>Name</em>}'.
	 */
	public EAttribute getConnector_Name() {
		return (EAttribute) connectorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Connector#getType <em>Type</em>}'.
	 */
	public EAttribute getConnector_Type() {
		return (EAttribute) connectorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Connector#getRepresents <em>Represents</em>}'.
	 */
	public EAttribute getConnector_Represents() {
		return (EAttribute) connectorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Connector#getPolyline <em>Polyline</em>}'.
	 */
	public EReference getConnector_Polyline() {
		return (EReference) connectorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Connector#getAnchors <em>Anchors</em>}'.
	 */
	public EReference getConnector_Anchors() {
		return (EReference) connectorEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Connector#getTexts <em>Texts</em>}'.
	 */
	public EReference getConnector_Texts() {
		return (EReference) connectorEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @return the meta object for the attribute list '{@link org.braterex.canvas.language.canvas.Connector#getLayers <em>Layers</em>}'.
	 */
	public EAttribute getConnector_Layers() {
		// The index and the EAttribute cast depend on the connector's layers attribute being
		// created seventh, after the name, type and represents attributes and the polyline,
		// anchors and texts references.
		return (EAttribute) connectorEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Connector#getStyles <em>Styles</em>}'.
	 */
	public EReference getConnector_Styles() {
		return (EReference) connectorEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @return the meta-object for class '<em>Anchors</em>'.
	 */
	public EClass getAnchors() {
		return anchorsEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Anchors#getStartAnchor <em>Start Anchor</em>}'.
	 */
	public EReference getAnchors_StartAnchor() {
		return (EReference) anchorsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Anchors#getEndAnchor <em>End Anchor</em>}'.
	 */
	public EReference getAnchors_EndAnchor() {
		return (EReference) anchorsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>Start Anchor</em>'.
	 */
	public EClass getStartAnchor() {
		return startAnchorEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.StartAnchor#getPoint <em>Point</em>}'.
	 */
	public EReference getStartAnchor_Point() {
		return (EReference) startAnchorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.StartAnchor#getAnchor <em>Anchor</em>}'.
	 */
	public EReference getStartAnchor_Anchor() {
		return (EReference) startAnchorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>End Anchor</em>'.
	 */
	public EClass getEndAnchor() {
		return endAnchorEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.EndAnchor#getPoint <em>Point</em>}'.
	 */
	public EReference getEndAnchor_Point() {
		return (EReference) endAnchorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.EndAnchor#getAnchor <em>Anchor</em>}'.
	 */
	public EReference getEndAnchor_Anchor() {
		return (EReference) endAnchorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>Anchor</em>'.
	 */
	public EClass getAnchor() {
		return anchorEClass;
	}

	/**
	 * @return the meta-object for class '<em>Shape Anchor Element</em>'.
	 */
	public EClass getShapeAnchorElement() {
		return shapeAnchorElementEClass;
	}

	/**
	 * @return the meta object for the reference '{@link org.braterex.canvas.language.canvas.ShapeAnchorElement#getElement <em>Element</em>}'.
	 */
	public EReference getShapeAnchorElement_Element() {
		return (EReference) shapeAnchorElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Connector Anchor Element</em>'.
	 */
	public EClass getConnectorAnchorElement() {
		return connectorAnchorElementEClass;
	}

	/**
	 * @return the meta object for the reference '{@link org.braterex.canvas.language.canvas.ConnectorAnchorElement#getElement <em>Element</em>}'.
	 */
	public EReference getConnectorAnchorElement_Element() {
		return (EReference) connectorAnchorElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Polyline</em>'.
	 */
	public EClass getPolyline() {
		return polylineEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.Polyline#getSegments <em>Segments</em>}'.
	 */
	public EReference getPolyline_Segments() {
		return (EReference) polylineEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Segment</em>'.
	 */
	public EClass getSegment() {
		return segmentEClass;
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Segment#getStartPoint <em>Start Point</em>}'.
	 */
	public EReference getSegment_StartPoint() {
		return (EReference) segmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the containment reference '{@link org.braterex.canvas.language.canvas.Segment#getEndPoint <em>End Point</em>}'.
	 */
	public EReference getSegment_EndPoint() {
		return (EReference) segmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>Point</em>'.
	 */
	public EClass getPoint() {
		return pointEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Point#getX <em>X</em>}'.
	 */
	public EAttribute getPoint_X() {
		return (EAttribute) pointEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Point#getY <em>Y</em>}'.
	 */
	public EAttribute getPoint_Y() {
		return (EAttribute) pointEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>Point Definition</em>'.
	 */
	public EClass getPointDefinition() {
		return pointDefinitionEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.PointDefinition#getX <em>X</em>}'.
	 */
	public EAttribute getPointDefinition_X() {
		return (EAttribute) pointDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.PointDefinition#getY <em>Y</em>}'.
	 */
	public EAttribute getPointDefinition_Y() {
		return (EAttribute) pointDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta-object for class '<em>Bounds</em>'.
	 */
	public EClass getBounds() {
		return boundsEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Bounds#getX <em>X</em>}'.
	 */
	public EAttribute getBounds_X() {
		return (EAttribute) boundsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Bounds#getY <em>Y</em>}'.
	 */
	public EAttribute getBounds_Y() {
		return (EAttribute) boundsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Bounds#getW <em>W</em>}'.
	 */
	public EAttribute getBounds_W() {
		return (EAttribute) boundsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Bounds#getH <em>H</em>}'.
	 */
	public EAttribute getBounds_H() {
		return (EAttribute) boundsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @return the meta-object for class '<em>Layers</em>'.
	 */
	public EClass getLayers() {
		return layersEClass;
	}

	/**
	 * @return the meta object for the containment reference list '{@link org.braterex.canvas.language.canvas.Layers#getLayers <em>Layers</em>}'.
	 */
	public EReference getLayers_Layers() {
		return (EReference) layersEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta-object for class '<em>Layer</em>'.
	 */
	public EClass getLayer() {
		return layerEClass;
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Layer#getName <em>Name</em>}'.
	 */
	public EAttribute getLayer_Name() {
		return (EAttribute) layerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @return the meta object for the attribute '{@link org.braterex.canvas.language.canvas.Layer#getInvisible <em>Invisible</em>}'.
	 */
	public EAttribute getLayer_Invisible() {
		return (EAttribute) layerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @return the factory that creates the instances of the model.
	 */
	public CanvasFactory getCanvasFactory() {
		// The cast holds because the constructor passes CanvasFactory.eINSTANCE as the factory
		// instance.
		return (CanvasFactory) getEFactoryInstance();
	}

	/**
	 * Private flag to prevent repeated calls to createPackageContents and ensure it's only ever called once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// This must run before initializePackageContents. That method reads the class fields set
		// here and reaches features through the index-based getters.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		modelEClass = createEClass(MODEL);
		// Features are added to each class in call order, and that order fixes the indexes used by
		// the get..._... getters. Keep the two in step.
		createEReference(modelEClass, MODEL__RENDER);
		createEReference(modelEClass, MODEL__PROPERTIES);
		createEReference(modelEClass, MODEL__ELEMENTS);
		createEReference(modelEClass, MODEL__LAYERS);

		modelRenderEClass = createEClass(MODEL_RENDER);
		createEAttribute(modelRenderEClass, MODEL_RENDER__IMPORT_URI);

		modelPropertiesEClass = createEClass(MODEL_PROPERTIES);
		createEReference(modelPropertiesEClass, MODEL_PROPERTIES__PROPERTY_ITEMS);

		modelPropertiesItemEClass = createEClass(MODEL_PROPERTIES_ITEM);
		createEReference(modelPropertiesItemEClass, MODEL_PROPERTIES_ITEM__POINT);
		createEAttribute(modelPropertiesItemEClass, MODEL_PROPERTIES_ITEM__ZOOM);
		createEAttribute(modelPropertiesItemEClass, MODEL_PROPERTIES_ITEM__COLOR);

		stylesEClass = createEClass(STYLES);
		createEReference(stylesEClass, STYLES__STYLE_ITEMS);

		styleItemEClass = createEClass(STYLE_ITEM);
		createEAttribute(styleItemEClass, STYLE_ITEM__LINE_COLOR);
		createEAttribute(styleItemEClass, STYLE_ITEM__FILL_COLOR);

		// GraphicalElement gets no features of its own. It is used only as the common supertype
		// given to Shapes and Connectors in initializePackageContents.
		graphicalElementEClass = createEClass(GRAPHICAL_ELEMENT);

		shapesEClass = createEClass(SHAPES);
		createEReference(shapesEClass, SHAPES__SHAPES);

		shapeEClass = createEClass(SHAPE);
		createEAttribute(shapeEClass, SHAPE__NAME);
		createEAttribute(shapeEClass, SHAPE__CONTAINER);
		createEAttribute(shapeEClass, SHAPE__TYPE);
		createEAttribute(shapeEClass, SHAPE__REPRESENTS);
		createEReference(shapeEClass, SHAPE__BOUNDS);
		createEReference(shapeEClass, SHAPE__TEXT);
		// Created with createEAttribute between references, which gives the shape's layers index 6
		// in the feature list.
		createEAttribute(shapeEClass, SHAPE__LAYERS);
		createEReference(shapeEClass, SHAPE__STYLES);

		floatingTextsEClass = createEClass(FLOATING_TEXTS);
		createEReference(floatingTextsEClass, FLOATING_TEXTS__TEXTS);

		floatingTextEClass = createEClass(FLOATING_TEXT);
		createEReference(floatingTextEClass, FLOATING_TEXT__BOUNDS);
		createEReference(floatingTextEClass, FLOATING_TEXT__END);

		enumEndEClass = createEClass(ENUM_END);
		createEAttribute(enumEndEClass, ENUM_END__WHERE);

		connectorsEClass = createEClass(CONNECTORS);
		createEReference(connectorsEClass, CONNECTORS__CONNECTORS);

		connectorEClass = createEClass(CONNECTOR);
		createEAttribute(connectorEClass, CONNECTOR__NAME);
		createEAttribute(connectorEClass, CONNECTOR__TYPE);
		createEAttribute(connectorEClass, CONNECTOR__REPRESENTS);
		createEReference(connectorEClass, CONNECTOR__POLYLINE);
		createEReference(connectorEClass, CONNECTOR__ANCHORS);
		createEReference(connectorEClass, CONNECTOR__TEXTS);
		createEAttribute(connectorEClass, CONNECTOR__LAYERS);
		createEReference(connectorEClass, CONNECTOR__STYLES);

		anchorsEClass = createEClass(ANCHORS);
		createEReference(anchorsEClass, ANCHORS__START_ANCHOR);
		createEReference(anchorsEClass, ANCHORS__END_ANCHOR);

		startAnchorEClass = createEClass(START_ANCHOR);
		createEReference(startAnchorEClass, START_ANCHOR__POINT);
		createEReference(startAnchorEClass, START_ANCHOR__ANCHOR);

		endAnchorEClass = createEClass(END_ANCHOR);
		createEReference(endAnchorEClass, END_ANCHOR__POINT);
		createEReference(endAnchorEClass, END_ANCHOR__ANCHOR);

		// Anchor has no features either. It is the supertype of the two anchor element classes.
		anchorEClass = createEClass(ANCHOR);

		shapeAnchorElementEClass = createEClass(SHAPE_ANCHOR_ELEMENT);
		createEReference(shapeAnchorElementEClass, SHAPE_ANCHOR_ELEMENT__ELEMENT);

		connectorAnchorElementEClass = createEClass(CONNECTOR_ANCHOR_ELEMENT);
		createEReference(connectorAnchorElementEClass, CONNECTOR_ANCHOR_ELEMENT__ELEMENT);

		polylineEClass = createEClass(POLYLINE);
		createEReference(polylineEClass, POLYLINE__SEGMENTS);

		segmentEClass = createEClass(SEGMENT);
		createEReference(segmentEClass, SEGMENT__START_POINT);
		createEReference(segmentEClass, SEGMENT__END_POINT);

		pointEClass = createEClass(POINT);
		createEAttribute(pointEClass, POINT__X);
		createEAttribute(pointEClass, POINT__Y);

		pointDefinitionEClass = createEClass(POINT_DEFINITION);
		createEAttribute(pointDefinitionEClass, POINT_DEFINITION__X);
		createEAttribute(pointDefinitionEClass, POINT_DEFINITION__Y);

		boundsEClass = createEClass(BOUNDS);
		createEAttribute(boundsEClass, BOUNDS__X);
		createEAttribute(boundsEClass, BOUNDS__Y);
		createEAttribute(boundsEClass, BOUNDS__W);
		createEAttribute(boundsEClass, BOUNDS__H);

		layersEClass = createEClass(LAYERS);
		createEReference(layersEClass, LAYERS__LAYERS);

		layerEClass = createEClass(LAYER);
		createEAttribute(layerEClass, LAYER__NAME);
		createEAttribute(layerEClass, LAYER__INVISIBLE);
	}

	/**
	 * Private flag to prevent repeated calls to initializePackageContents and ensure
	 * it's only ever called once.
	 */
	private boolean isInitialized = false;

	/**
	 * Initializes the package contents after they have been created.
	 * This method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("canvas");
		setNsPrefix("canvas");
		// The same namespace URI is used by init() for registration and, at the end of this
		// method, for the resource that holds the package.
		setNsURI(eNS_URI);

		// Add supertypes to classes
		shapesEClass.getESuperTypes().add(getGraphicalElement());
		// Shapes and Connectors both extend GraphicalElement. This is what lets Model.elements,
		// typed GraphicalElement, hold either kind.
		connectorsEClass.getESuperTypes().add(getGraphicalElement());
		// Both anchor element kinds extend Anchor, so StartAnchor.anchor and EndAnchor.anchor can
		// hold either a shape-based or a connector-based anchor.
		shapeAnchorElementEClass.getESuperTypes().add(getAnchor());
		connectorAnchorElementEClass.getESuperTypes().add(getAnchor());

		// Initialize classes and features
		initEClass(modelEClass, Model.class, "Model", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and 1 make render optional and single-valued. IS_COMPOSITE makes it
		// containment, so the Model owns its render, and setting the object on another container
		// moves it away from here.
		initEReference(getModel_Render(), this.getModelRender(), null, "render", null, 0, 1, Model.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getModel_Properties(), this.getModelProperties(), null, "properties", null, 0, 1, Model.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded: elements is an ordered list of any length,
		// including empty. As a containment list, each element has exactly one container, so
		// adding it to another model removes it from this one.
		initEReference(getModel_Elements(), this.getGraphicalElement(), null, "elements", null, 0, -1, Model.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getModel_Layers(), this.getLayers(), null, "layers", null, 0, 1, Model.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(modelRenderEClass, ModelRender.class, "ModelRender", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getModelRender_ImportURI(), ecorePackage.getEString(), "importURI", null, 0, 1, ModelRender.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(modelPropertiesEClass, ModelProperties.class, "ModelProperties", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// propertyItems is an unbounded ordered containment list. An empty list and an absent list
		// read the same through the getter.
		initEReference(getModelProperties_PropertyItems(), this.getModelPropertiesItem(), null, "propertyItems", null, 0,
				-1, ModelProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(modelPropertiesItemEClass, ModelPropertiesItem.class, "ModelPropertiesItem", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The point here is a Point, not a PointDefinition, so the type must match what Segment
		// uses.
		initEReference(getModelPropertiesItem_Point(), this.getPoint(), null, "point", null, 0, 1,
				ModelPropertiesItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// zoom and all coordinate attributes use EFloat, which is the Java float type, so values
		// are single precision.
		initEAttribute(getModelPropertiesItem_Zoom(), ecorePackage.getEFloat(), "zoom", null, 0, 1,
				ModelPropertiesItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelPropertiesItem_Color(), ecorePackage.getEString(), "color", null, 0, 1,
				ModelPropertiesItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stylesEClass, Styles.class, "Styles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStyles_Style_items(), this.getStyleItem(), null, "style_items", null, 0, -1, Styles.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(styleItemEClass, StyleItem.class, "StyleItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStyleItem_Line_color(), ecorePackage.getEString(), "line_color", null, 0, 1, StyleItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getStyleItem_Fill_color(), ecorePackage.getEString(), "fill_color", null, 0, 1, StyleItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// GraphicalElement is declared concrete, so the metamodel allows plain instances of it in
		// Model.elements alongside Shapes and Connectors.
		initEClass(graphicalElementEClass, GraphicalElement.class, "GraphicalElement", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(shapesEClass, Shapes.class, "Shapes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShapes_Shapes(), this.getShape(), null, "shapes", null, 0, -1, Shapes.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(shapeEClass, Shape.class, "Shape", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getShape_Name(), ecorePackage.getEString(), "name", null, 0, 1, Shape.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShape_Container(), ecorePackage.getEString(), "container", null, 0, 1, Shape.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getShape_Type(), ecorePackage.getEString(), "type", null, 0, 1, Shape.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShape_Represents(), ecorePackage.getEString(), "represents", null, 0, 1, Shape.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Bounds is also the type of FloatingText.bounds. Because both references are containment,
		// a single Bounds object cannot be shared between a shape and its text.
		initEReference(getShape_Bounds(), this.getBounds(), null, "bounds", null, 0, 1, Shape.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A shape holds at most one FloatingText directly. A connector holds its texts through a
		// FloatingTexts wrapper list.
		initEReference(getShape_Text(), this.getFloatingText(), null, "text", null, 0, 1, Shape.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Unlike the reference lists, layers is declared not unique. The same layer name may
		// appear more than once in a shape's list, and adding a duplicate keeps both entries.
		initEAttribute(getShape_Layers(), ecorePackage.getEString(), "layers", null, 0, -1, Shape.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The Styles type is shared with Connector.styles. Containment means each Styles object
		// belongs to exactly one shape or connector.
		initEReference(getShape_Styles(), this.getStyles(), null, "styles", null, 0, 1, Shape.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(floatingTextsEClass, FloatingTexts.class, "FloatingTexts", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFloatingTexts_Texts(), this.getFloatingText(), null, "texts", null, 0, -1, FloatingTexts.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(floatingTextEClass, FloatingText.class, "FloatingText", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFloatingText_Bounds(), this.getBounds(), null, "bounds", null, 0, 1, FloatingText.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFloatingText_End(), this.getEnumEnd(), null, "end", null, 0, 1, FloatingText.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumEndEClass, EnumEnd.class, "EnumEnd", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// where is a plain EString. No enumeration restricts its values in this metamodel.
		initEAttribute(getEnumEnd_Where(), ecorePackage.getEString(), "where", null, 0, 1, EnumEnd.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectorsEClass, Connectors.class, "Connectors", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConnectors_Connectors(), this.getConnector(), null, "connectors", null, 0, -1, Connectors.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectorEClass, Connector.class, "Connector", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConnector_Name(), ecorePackage.getEString(), "name", null, 0, 1, Connector.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnector_Type(), ecorePackage.getEString(), "type", null, 0, 1, Connector.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnector_Represents(), ecorePackage.getEString(), "represents", null, 0, 1, Connector.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getConnector_Polyline(), this.getPolyline(), null, "polyline", null, 0, 1, Connector.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConnector_Anchors(), this.getAnchors(), null, "anchors", null, 0, 1, Connector.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is a single contained FloatingTexts, and the actual text list lives inside that
		// wrapper. Its bounds 0 and 1 apply to the wrapper, not to the number of texts.
		initEReference(getConnector_Texts(), this.getFloatingTexts(), null, "texts", null, 0, 1, Connector.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The connector's layers list is also not unique, matching the shape's layers, so repeated
		// names are kept.
		initEAttribute(getConnector_Layers(), ecorePackage.getEString(), "layers", null, 0, -1, Connector.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getConnector_Styles(), this.getStyles(), null, "styles", null, 0, 1, Connector.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(anchorsEClass, Anchors.class, "Anchors", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnchors_StartAnchor(), this.getStartAnchor(), null, "startAnchor", null, 0, 1, Anchors.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnchors_EndAnchor(), this.getEndAnchor(), null, "endAnchor", null, 0, 1, Anchors.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(startAnchorEClass, StartAnchor.class, "StartAnchor", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// point and anchor are each optional, with bounds 0 and 1. Nothing in the metamodel
		// requires one of them to be set or forbids setting both.
		initEReference(getStartAnchor_Point(), this.getPointDefinition(), null, "point", null, 0, 1, StartAnchor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed Anchor, so through the supertypes added above the contained value may be a
		// ShapeAnchorElement or a ConnectorAnchorElement.
		initEReference(getStartAnchor_Anchor(), this.getAnchor(), null, "anchor", null, 0, 1, StartAnchor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(endAnchorEClass, EndAnchor.class, "EndAnchor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// As for the start anchor, point and anchor are independent and optional. Consumers must
		// handle either being null.
		initEReference(getEndAnchor_Point(), this.getPointDefinition(), null, "point", null, 0, 1, EndAnchor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEndAnchor_Anchor(), this.getAnchor(), null, "anchor", null, 0, 1, EndAnchor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Anchor is declared concrete, so a plain Anchor with neither element reference is also a
		// valid value for StartAnchor.anchor and EndAnchor.anchor.
		initEClass(anchorEClass, Anchor.class, "Anchor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(shapeAnchorElementEClass, ShapeAnchorElement.class, "ShapeAnchorElement", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// This is not containment and it resolves proxies. The anchor only points at a Shape held
		// elsewhere, possibly in another resource, and the target is resolved when it is first
		// read. Removing the anchor leaves the shape in place.
		initEReference(getShapeAnchorElement_Element(), this.getShape(), null, "element", null, 0, 1,
				ShapeAnchorElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectorAnchorElementEClass, ConnectorAnchorElement.class, "ConnectorAnchorElement", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same rule for connectors: the anchor refers to a Connector it does not own, and deleting
		// the anchor does not delete the connector.
		initEReference(getConnectorAnchorElement_Element(), this.getConnector(), null, "element", null, 0, 1,
				ConnectorAnchorElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(polylineEClass, Polyline.class, "Polyline", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPolyline_Segments(), this.getSegment(), null, "segments", null, 0, -1, Polyline.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(segmentEClass, Segment.class, "Segment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// startPoint and endPoint are contained Points. Containment lets a Point have only one
		// container, so the same Point object cannot be both the end of one segment and the start
		// of the next; each segment needs its own.
		initEReference(getSegment_StartPoint(), this.getPoint(), null, "startPoint", null, 0, 1, Segment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSegment_EndPoint(), this.getPoint(), null, "endPoint", null, 0, 1, Segment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(pointEClass, Point.class, "Point", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPoint_X(), ecorePackage.getEFloat(), "x", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPoint_Y(), ecorePackage.getEFloat(), "y", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pointDefinitionEClass, PointDefinition.class, "PointDefinition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// PointDefinition has the same x and y float shape as Point, but it is a separate class.
		// Anchors use PointDefinition and segments use Point, so instances of one cannot be placed
		// where the other is expected.
		initEAttribute(getPointDefinition_X(), ecorePackage.getEFloat(), "x", null, 0, 1, PointDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getPointDefinition_Y(), ecorePackage.getEFloat(), "y", null, 0, 1, PointDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(boundsEClass, Bounds.class, "Bounds", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBounds_X(), ecorePackage.getEFloat(), "x", null, 0, 1, Bounds.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBounds_Y(), ecorePackage.getEFloat(), "y", null, 0, 1, Bounds.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBounds_W(), ecorePackage.getEFloat(), "w", null, 0, 1, Bounds.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBounds_H(), ecorePackage.getEFloat(), "h", null, 0, 1, Bounds.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(layersEClass, Layers.class, "Layers", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Layers owns its Layer objects. Shape and Connector name layers only by string, so
		// renaming a Layer does not update those lists.
		initEReference(getLayers_Layers(), this.getLayer(), null, "layers", null, 0, -1, Layers.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(layerEClass, Layer.class, "Layer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLayer_Name(), ecorePackage.getEString(), "name", null, 0, 1, Layer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// invisible is an EBoolean, which is the Java boolean type.
		initEAttribute(getLayer_Invisible(), ecorePackage.getEBoolean(), "invisible", null, 0, 1, Layer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //CanvasPackageImpl
