package org.braterex.canvas.language.canvas.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.braterex.canvas.language.canvas.CanvasPackage;
import org.braterex.canvas.language.canvas.Connector;
import org.braterex.canvas.language.canvas.ConnectorAnchorElement;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Connector Anchor Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.impl.ConnectorAnchorElementImpl#getElement <em>Element</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ConnectorAnchorElementImpl extends AnchorImpl implements ConnectorAnchorElement {
	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getElement()
	 * @generated
	 * @ordered
	 */
	protected Connector element;

	protected ConnectorAnchorElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CanvasPackage.Literals.CONNECTOR_ANCHOR_ELEMENT;
	}

	@Override
	public Connector getElement() {
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = (Connector)eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CanvasPackage.CONNECTOR_ANCHOR_ELEMENT__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	public Connector basicGetElement() {
		return element;
	}

	@Override
	public void setElement(Connector newElement) {
		Connector oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CanvasPackage.CONNECTOR_ANCHOR_ELEMENT__ELEMENT, oldElement, element));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CanvasPackage.CONNECTOR_ANCHOR_ELEMENT__ELEMENT:
				if (resolve) return getElement();
				return basicGetElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CanvasPackage.CONNECTOR_ANCHOR_ELEMENT__ELEMENT:
				setElement((Connector)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CanvasPackage.CONNECTOR_ANCHOR_ELEMENT__ELEMENT:
				setElement((Connector)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CanvasPackage.CONNECTOR_ANCHOR_ELEMENT__ELEMENT:
				return element != null;
		}
		return super.eIsSet(featureID);
	}

} //ConnectorAnchorElementImpl
