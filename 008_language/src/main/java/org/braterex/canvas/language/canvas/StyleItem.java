package org.braterex.canvas.language.canvas;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Style Item</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.StyleItem#getLine_color <em>Line color</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.StyleItem#getFill_color <em>Fill color</em>}</li>
 * </ul>
 *
 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStyleItem()
 * @model
 * @generated
 */
public interface StyleItem extends EObject {
	/**
	 * Returns the value of the '<em><b>Line color</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Line color</em>' attribute.
	 * @see #setLine_color(String)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStyleItem_Line_color()
	 * @model
	 * @generated
	 */
	String getLine_color();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.StyleItem#getLine_color <em>Line color</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Line color</em>' attribute.
	 * @see #getLine_color()
	 * @generated
	 */
	void setLine_color(String value);

	/**
	 * Returns the value of the '<em><b>Fill color</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Fill color</em>' attribute.
	 * @see #setFill_color(String)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStyleItem_Fill_color()
	 * @model
	 * @generated
	 */
	String getFill_color();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.StyleItem#getFill_color <em>Fill color</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fill color</em>' attribute.
	 * @see #getFill_color()
	 * @generated
	 */
	void setFill_color(String value);

} // StyleItem
