package org.braterex.canvas.language.canvas;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Start Anchor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.StartAnchor#getPoint <em>Point</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.StartAnchor#getAnchor <em>Anchor</em>}</li>
 * </ul>
 *
 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStartAnchor()
 * @model
 * @generated
 */
public interface StartAnchor extends EObject {
	/**
	 * Returns the value of the '<em><b>Point</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Point</em>' reference.
	 * @see #setPoint(PointDefinition)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStartAnchor_Point()
	 * @model
	 * @generated
	 */
	PointDefinition getPoint();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.StartAnchor#getPoint <em>Point</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Point</em>' reference.
	 * @see #getPoint()
	 * @generated
	 */
	void setPoint(PointDefinition value);

	/**
	 * Returns the value of the '<em><b>Anchor</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Anchor</em>' reference.
	 * @see #setAnchor(Anchor)
	 * @see org.braterex.canvas.language.canvas.CanvasPackage#getStartAnchor_Anchor()
	 * @model
	 * @generated
	 */
	Anchor getAnchor();

	/**
	 * Sets the value of the '{@link org.braterex.canvas.language.canvas.StartAnchor#getAnchor <em>Anchor</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Anchor</em>' reference.
	 * @see #getAnchor()
	 * @generated
	 */
	void setAnchor(Anchor value);

} // StartAnchor
