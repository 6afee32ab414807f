package org.braterex.canvas.language.canvas;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Shape Anchor Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.ShapeAnchorElement#getElement <em>Element</em>}</li>
 * </ul>
 *
 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShapeAnchorElement()
 * @model
 * @generated
 */
public interface ShapeAnchorElement extends Anchor {
	/**
	 * Returns the value of the '<em><b>Element</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Element</em>' reference.
	 * @see #setElement(Shape)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShapeAnchorElement_Element()
	 * @model
	 * @generated
	 */
	Shape getElement();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.ShapeAnchorElement#getElement <em>Element</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Element</em>' reference.
	 * @see #getElement()
	 * @generated
	 */
	void setElement(Shape value);

} // ShapeAnchorElement
