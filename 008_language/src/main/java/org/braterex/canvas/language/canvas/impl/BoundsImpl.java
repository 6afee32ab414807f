package org.braterex.canvas.language.canvas.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.braterex.canvas.language.canvas.Bounds;
import org.braterex.canvas.language.canvas.CanvasPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Bounds</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.braterex.canvas.language.canvas.impl.BoundsImpl#getX <em>X</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.impl.BoundsImpl#getY <em>Y</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.impl.BoundsImpl#getW <em>W</em>}</li>
 *   <li>{@link org.braterex.canvas.language.canvas.impl.BoundsImpl#getH <em>H</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BoundsImpl extends MinimalEObjectImpl.Container implements Bounds {
	/**
	 * The default value of the '{@link #getX() <em>X</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getX()
	 * @generated
	 * @ordered
	 */
	protected static final float X_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getX() <em>X</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getX()
	 * @generated
	 * @ordered
	 */
	protected float x = X_EDEFAULT;

	/**
	 * The default value of the '{@link #getY() <em>Y</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getY()
	 * @generated
	 * @ordered
	 */
	protected static final float Y_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getY()
	 * @generated
	 * @ordered
	 */
	protected float y = Y_EDEFAULT;

	/**
	 * The default value of the '{@link #getW() <em>W</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getW()
	 * @generated
	 * @ordered
	 */
	protected static final float W_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getW() <em>W</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getW()
	 * @generated
	 * @ordered
	 */
	protected float w = W_EDEFAULT;

	/**
	 * The default value of the '{@link #getH() <em>H</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getH()
	 * @generated
	 * @ordered
	 */
	protected static final float H_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getH() <em>H</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getH()
	 * @generated
	 * @ordered
	 */
	protected float h = H_EDEFAULT;

	protected BoundsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CanvasPackage.Literals.BOUNDS;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public void setX(float newX) {
		float oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CanvasPackage.BOUNDS__X, oldX, x));
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public void setY(float newY) {
		float oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CanvasPackage.BOUNDS__Y, oldY, y));
	}

	@Override
	public float getW() {
		return w;
	}

	@Override
	public void setW(float newW) {
		float oldW = w;
		w = newW;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CanvasPackage.BOUNDS__W, oldW, w));
	}

	@Override
	public float getH() {
		return h;
	}

	@Override
	public void setH(float newH) {
		float oldH = h;
		h = newH;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CanvasPackage.BOUNDS__H, oldH, h));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CanvasPackage.BOUNDS__X:
				return getX();
			case CanvasPackage.BOUNDS__Y:
				return getY();
			case CanvasPackage.BOUNDS__W:
				return getW();
			case CanvasPackage.BOUNDS__H:
				return getH();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CanvasPackage.BOUNDS__X:
				setX((Float)newValue);
				return;
			case CanvasPackage.BOUNDS__Y:
				setY((Float)newValue);
				return;
			case CanvasPackage.BOUNDS__W:
				setW((Float)newValue);
				return;
			case CanvasPackage.BOUNDS__H:
				setH((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CanvasPackage.BOUNDS__X:
				setX(X_EDEFAULT);
				return;
			case CanvasPackage.BOUNDS__Y:
				setY(Y_EDEFAULT);
				return;
			case CanvasPackage.BOUNDS__W:
				setW(W_EDEFAULT);
				return;
			case CanvasPackage.BOUNDS__H:
				setH(H_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CanvasPackage.BOUNDS__X:
				return x != X_EDEFAULT;
			case CanvasPackage.BOUNDS__Y:
				return y != Y_EDEFAULT;
			case CanvasPackage.BOUNDS__W:
				return w != W_EDEFAULT;
			case CanvasPackage.BOUNDS__H:
				return h != H_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", w: ");
		result.append(w);
		result.append(", h: ");
		result.append(h);
		result.append(')');
		return result.toString();
	}

} //BoundsImpl
