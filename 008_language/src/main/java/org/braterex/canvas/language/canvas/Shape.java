package org.braterex.canvas.language.canvas;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Shape</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getName <em>Name</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getContainer <em>Container</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getType <em>Type</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getRepresents <em>Represents</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getBounds <em>Bounds</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getText <em>Text</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getLayers <em>Layers</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.Shape#getStyles <em>Styles</em>}</li>
 * </ul>
 *
 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape()
 * @model
 * @generated
 */
public interface Shape extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Container</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Container</em>' attribute.
	 * @see #setContainer(String)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Container()
	 * @model
	 * @generated
	 */
	String getContainer();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getContainer <em>Container</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Container</em>' attribute.
	 * @see #getContainer()
	 * @generated
	 */
	void setContainer(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Type()
	 * @model
	 * @generated
	 */
	String getType();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 * @generated
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Represents</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Represents</em>' attribute.
	 * @see #setRepresents(String)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Represents()
	 * @model
	 * @generated
	 */
	String getRepresents();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getRepresents <em>Represents</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Represents</em>' attribute.
	 * @see #getRepresents()
	 * @generated
	 */
	void setRepresents(String value);

	/**
	 * Returns the value of the '<em><b>Bounds</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Bounds</em>' reference.
	 * @see #setBounds(Bounds)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Bounds()
	 * @model
	 * @generated
	 */
	Bounds getBounds();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getBounds <em>Bounds</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Bounds</em>' reference.
	 * @see #getBounds()
	 * @generated
	 */
	void setBounds(Bounds value);

	/**
	 * Returns the value of the '<em><b>Text</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Text</em>' reference.
	 * @see #setText(FloatingText)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Text()
	 * @model
	 * @generated
	 */
	FloatingText getText();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getText <em>Text</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Text</em>' reference.
	 * @see #getText()
	 * @generated
	 */
	void setText(FloatingText value);

	/**
	 * Returns the value of the '<em><b>Layers</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Layers</em>' attribute list.
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Layers()
	 * @model
	 * @generated
	 */
	EList<String> getLayers();

	/**
	 * Returns the value of the '<em><b>Styles</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Styles</em>' reference.
	 * @see #setStyles(Styles)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getShape_Styles()
	 * @model
	 * @generated
	 */
	Styles getStyles();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.Shape#getStyles <em>Styles</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Styles</em>' reference.
	 * @see #getStyles()
	 * @generated
	 */
	void setStyles(Styles value);

} // Shape
