package org.braterex.canvas.language.canvas;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Shapes</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.Shapes#getShapes <em>Shapes</em>}</li>
 * </ul>
 *
 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShapes()
 * @model
 * @generated
 */
public interface Shapes extends GraphicalElement {
	/**
	 * Returns the value of the '<em><b>Shapes</b></em>' reference list.
	 * The list contents are of type {@link org.braterex.canvas.language.canvas.Shape}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Shapes</em>' reference list.
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShapes_Shapes()
	 * @model
	 * @generated
	 */
	EList<Shape> getShapes();

} // Shapes
