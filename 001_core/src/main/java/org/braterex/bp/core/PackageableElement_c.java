package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An element that a package can hold: the supertype of R8001 for classes, components, data types
 * and constant specifications. It holds the element's visibility (public 1, protected 2).
 */
public class PackageableElement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_element_id;
	DataType_c IsSubtypeDataType_R8001;
	ModelClass_c IsSubtypeModelClass_R8001;
	Component_c IsSubtypeComponent_R8001;
	ConstantSpecification_c IsSubtypeConstantSpecification_R8001;
	private int m_visibility;

	public PackageableElement_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_element_id = idAssigner.createUUID();
		setUniqueId(m_element_id);
		Object[] key = {m_element_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_element_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof PackageableElement_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getElement_id())
			|| IdAssigner.NULL_UUID.equals(((PackageableElement_c)elem).getElement_id())) && this != elem) return false;
		return getElement_id().equals(((PackageableElement_c)elem).getElement_id());
	}

	/**
	 * R8001 links are kept by the data type; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(DataType_c target) {
		IsSubtypeDataType_R8001 = target;
	}
	public void clearBackPointerR8001To(DataType_c target) {
		if (target == IsSubtypeDataType_R8001) {
			IsSubtypeDataType_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(DataType_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the model class; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ModelClass_c target) {
		IsSubtypeModelClass_R8001 = target;
	}
	public void clearBackPointerR8001To(ModelClass_c target) {
		if (target == IsSubtypeModelClass_R8001) {
			IsSubtypeModelClass_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ModelClass_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the component; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(Component_c target) {
		IsSubtypeComponent_R8001 = target;
	}
	public void clearBackPointerR8001To(Component_c target) {
		if (target == IsSubtypeComponent_R8001) {
			IsSubtypeComponent_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(Component_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the constant specification; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ConstantSpecification_c target) {
		IsSubtypeConstantSpecification_R8001 = target;
	}
	public void clearBackPointerR8001To(ConstantSpecification_c target) {
		if (target == IsSubtypeConstantSpecification_R8001) {
			IsSubtypeConstantSpecification_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ConstantSpecification_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	public int getVisibility() {
		return m_visibility;
	}

	public void setVisibility(int newValue) {
		if (m_visibility == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Visibility", Integer.valueOf(m_visibility), Integer.valueOf(newValue), true);
		m_visibility = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public UUID getElement_id() {
		return m_element_id;
	}
}
