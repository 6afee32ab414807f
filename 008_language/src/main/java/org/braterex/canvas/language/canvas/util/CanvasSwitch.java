package org.braterex.canvas.language.canvas.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;
import org.braterex.canvas.language.canvas.Anchor;
import org.braterex.canvas.language.canvas.Anchors;
import org.braterex.canvas.language.canvas.Bounds;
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
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see org.braterex.canvas.language.canvas.CanvasPackage
 * @generated
 */
public class CanvasSwitch<T> extends Switch<T> {
	/**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected static CanvasPackage modelPackage;

	/**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public CanvasSwitch() {
		if (modelPackage == null) {
			modelPackage = CanvasPackage.eINSTANCE;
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
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				Model model = (Model)theEObject;
				T result = caseModel(model);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ModelRender modelRender = (ModelRender)theEObject;
				T result = caseModelRender(modelRender);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ModelProperties modelProperties = (ModelProperties)theEObject;
				T result = caseModelProperties(modelProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ModelPropertiesItem modelPropertiesItem = (ModelPropertiesItem)theEObject;
				T result = caseModelPropertiesItem(modelPropertiesItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Styles styles = (Styles)theEObject;
				T result = caseStyles(styles);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				StyleItem styleItem = (StyleItem)theEObject;
				T result = caseStyleItem(styleItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				GraphicalElement graphicalElement = (GraphicalElement)theEObject;
				T result = caseGraphicalElement(graphicalElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				Shapes shapes = (Shapes)theEObject;
				T result = caseShapes(shapes);
				if (result == null) result = caseGraphicalElement(shapes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Shape shape = (Shape)theEObject;
				T result = caseShape(shape);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				FloatingTexts floatingTexts = (FloatingTexts)theEObject;
				T result = caseFloatingTexts(floatingTexts);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				FloatingText floatingText = (FloatingText)theEObject;
				T result = caseFloatingText(floatingText);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				EnumEnd enumEnd = (EnumEnd)theEObject;
				T result = caseEnumEnd(enumEnd);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				Connectors connectors = (Connectors)theEObject;
				T result = caseConnectors(connectors);
				if (result == null) result = caseGraphicalElement(connectors);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				Connector connector = (Connector)theEObject;
				T result = caseConnector(connector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				Anchors anchors = (Anchors)theEObject;
				T result = caseAnchors(anchors);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				StartAnchor startAnchor = (StartAnchor)theEObject;
				T result = caseStartAnchor(startAnchor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				EndAnchor endAnchor = (EndAnchor)theEObject;
				T result = caseEndAnchor(endAnchor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				Anchor anchor = (Anchor)theEObject;
				T result = caseAnchor(anchor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				ShapeAnchorElement shapeAnchorElement = (ShapeAnchorElement)theEObject;
				T result = caseShapeAnchorElement(shapeAnchorElement);
				if (result == null) result = caseAnchor(shapeAnchorElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				ConnectorAnchorElement connectorAnchorElement = (ConnectorAnchorElement)theEObject;
				T result = caseConnectorAnchorElement(connectorAnchorElement);
				if (result == null) result = caseAnchor(connectorAnchorElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				Polyline polyline = (Polyline)theEObject;
				T result = casePolyline(polyline);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				Segment segment = (Segment)theEObject;
				T result = caseSegment(segment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				Point point = (Point)theEObject;
				T result = casePoint(point);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				PointDefinition pointDefinition = (PointDefinition)theEObject;
				T result = casePointDefinition(pointDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				Bounds bounds = (Bounds)theEObject;
				T result = caseBounds(bounds);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				Layers layers = (Layers)theEObject;
				T result = caseLayers(layers);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				Layer layer = (Layer)theEObject;
				T result = caseLayer(layer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Model</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseModel(Model object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Model Render</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model Render</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseModelRender(ModelRender object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Model Properties</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model Properties</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseModelProperties(ModelProperties object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Model Properties Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model Properties Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseModelPropertiesItem(ModelPropertiesItem object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Styles</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Styles</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseStyles(Styles object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Style Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Style Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseStyleItem(StyleItem object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Graphical Element</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Graphical Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseGraphicalElement(GraphicalElement object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Shapes</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Shapes</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseShapes(Shapes object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Shape</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Shape</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseShape(Shape object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Floating Texts</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Floating Texts</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseFloatingTexts(FloatingTexts object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Floating Text</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Floating Text</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseFloatingText(FloatingText object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Enum End</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enum End</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseEnumEnd(EnumEnd object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Connectors</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Connectors</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseConnectors(Connectors object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Connector</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Connector</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseConnector(Connector object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Anchors</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Anchors</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseAnchors(Anchors object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Start Anchor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Start Anchor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseStartAnchor(StartAnchor object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>End Anchor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>End Anchor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseEndAnchor(EndAnchor object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Anchor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Anchor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseAnchor(Anchor object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Shape Anchor Element</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Shape Anchor Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseShapeAnchorElement(ShapeAnchorElement object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Connector Anchor Element</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Connector Anchor Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseConnectorAnchorElement(ConnectorAnchorElement object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Polyline</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Polyline</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T casePolyline(Polyline object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Segment</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Segment</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseSegment(Segment object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Point</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Point</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T casePoint(Point object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Point Definition</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Point Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T casePointDefinition(PointDefinition object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Bounds</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bounds</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseBounds(Bounds object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Layers</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Layers</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseLayers(Layers object) {
		return null;
	}

	/**
     * Returns the result of interpreting the object as an instance of '<em>Layer</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Layer</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
	public T caseLayer(Layer object) {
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
	public T defaultCase(EObject object) {
		return null;
	}

} //CanvasSwitch
