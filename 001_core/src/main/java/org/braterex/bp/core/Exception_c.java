/*
 * Models a named exception that is linked to a PackageableElement_c across R8001. The
 * two-argument-plus-root constructor registers the instance under the given id and name without
 * announcing it. The one-argument form makes a fresh id and an empty name, delegates, and then
 * fires the created event. Unlike the other subtypes nearby, relating across R8001 leaves this
 * element's own id and map key untouched.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An exception: a packageable element (R8001) held in a package.
 */
public class Exception_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private String m_name;
	PackageableElement_c IsSupertypePackageableElement;

	/**
	 * Callers supplying an id and name get a registered instance but no created event.
	 */
	public Exception_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_name = p_m_name;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public Exception_c(ModelRoot modelRoot) {
		// A fresh id from the class's shared generator and an empty name are the defaults on this
		// path.
		this(modelRoot, idAssigner.createUUID(), "");
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Exception_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Exception_c)elem).getId())) && this != elem) return false;
		return getId().equals(((Exception_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		// Null or the already related target returns at once, so no extra reference or delta is
		// produced.
		if (target == null || target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			// Replacing a prior supertype only clears its back pointer; no log line is written on
			// this relationship.
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
