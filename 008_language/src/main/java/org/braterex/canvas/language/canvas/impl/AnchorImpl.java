package org.braterex.canvas.language.canvas.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.braterex.canvas.language.canvas.Anchor;
import org.braterex.canvas.language.canvas.CanvasPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Anchor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AnchorImpl extends MinimalEObjectImpl.Container implements Anchor {
	protected AnchorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CanvasPackage.Literals.ANCHOR;
	}

} //AnchorImpl
