package org.braterex.canvas.language.canvas;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Styles</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.Styles#getStyle_items <em>Style items</em>}</li>
 * </ul>
 *
 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStyles()
 * @model
 * @generated
 */
public interface Styles extends EObject {
	/**
	 * Returns the value of the '<em><b>Style items</b></em>' reference list.
	 * The list contents are of type {@link org.braterex.canvas.language.canvas.StyleItem}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Style items</em>' reference list.
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStyles_Style_items()
	 * @model
	 * @generated
	 */
	EList<StyleItem> getStyle_items();

} // Styles
