package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An element that a package holds (R8000): the supertype of R8001 for classes, components, component
 * references, data types and constant specifications. It holds the element's visibility (public 1,
 * protected 2).
 */
public class PackageableElement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_element_id;
	Package_c IsContainedInPackage;
	ComponentReference_c IsSubtypeComponentReference_R8001;
	DataType_c IsSubtypeDataType_R8001;
	ModelClass_c IsSubtypeModelClass_R8001;
	Component_c IsSubtypeComponent_R8001;
	ConstantSpecification_c IsSubtypeConstantSpecification_R8001;
	private int m_visibility;
	Component_c IsContainedInComponent;
	Package_c IsSubtypePackage_R8001;
	Interface_c IsSubtypeInterface_R8001;
	ActivityNode_c IsSubtypeActivityNode_R8001;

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

	public void relateAcrossR8000To(Package_c target) {
		relateAcrossR8000To(target, true);
	}
	public void relateAcrossR8000To(Package_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInPackage) {
			return;
		}
		if (IsContainedInPackage != null) {
			IsContainedInPackage.clearBackPointerR8000To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "PackageableElement_c.relateAcrossR8000To(Package_c target)", "Relate performed across R8000 from Packageable Element to Package without unrelate of prior instance.");
			}
		}
		IsContainedInPackage = target;
		target.setBackPointerR8000To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8000From(Package_c target) {
		unrelateAcrossR8000From(target, true);
	}
	public void unrelateAcrossR8000From(Package_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsContainedInPackage == null) {
			return;
		}
		if (target != IsContainedInPackage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8000", e);
			return;
		}
		target.clearBackPointerR8000To(this);
		IsContainedInPackage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static PackageableElement_c[] getManyPE_PEsOnR8000(Package_c target) {
		return getManyPE_PEsOnR8000(target, null);
	}

	public static PackageableElement_c[] getManyPE_PEsOnR8000(Package_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new PackageableElement_c[0];
		}
		java.util.Vector<PackageableElement_c> matches = new java.util.Vector<PackageableElement_c>();
		synchronized (target.backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
			for (PackageableElement_c source : target.backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		PackageableElement_c[] ret_set = new PackageableElement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * R8001 links are kept by the component reference; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ComponentReference_c target) {
		IsSubtypeComponentReference_R8001 = target;
	}
	public void clearBackPointerR8001To(ComponentReference_c target) {
		if (target == IsSubtypeComponentReference_R8001) {
			IsSubtypeComponentReference_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ComponentReference_c target) {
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

	public void relateAcrossR8003To(Component_c target) {
		relateAcrossR8003To(target, true);
	}
	public void relateAcrossR8003To(Component_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInComponent) {
			return;
		}
		if (IsContainedInComponent != null) {
			IsContainedInComponent.clearBackPointerR8003To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "PackageableElement_c.relateAcrossR8003To(Component_c target)", "Relate performed across R8003 from Packageable Element to Component without unrelate of prior instance.");
			}
		}
		IsContainedInComponent = target;
		target.setBackPointerR8003To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8003", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static PackageableElement_c[] getManyPE_PEsOnR8003(Component_c target) {
		return getManyPE_PEsOnR8003(target, true);
	}
	public static PackageableElement_c[] getManyPE_PEsOnR8003(Component_c target, boolean loadComponent) {
		if (target == null) {
			return new PackageableElement_c[0];
		}
		synchronized (target.backPointer_IsContainedInPackageableElementIsContainedIn_R8003) {
			return target.backPointer_IsContainedInPackageableElementIsContainedIn_R8003.toArray(new PackageableElement_c[target.backPointer_IsContainedInPackageableElementIsContainedIn_R8003.size()]);
		}
	}

	public void setBackPointerR8001To(Package_c target) {
		IsSubtypePackage_R8001 = target;
	}
	public void clearBackPointerR8001To(Package_c target) {
		if (IsSubtypePackage_R8001 == target) {
			IsSubtypePackage_R8001 = null;
		}
	}

	public void setBackPointerR8001To(Interface_c target) {
		IsSubtypeInterface_R8001 = target;
	}
	public void clearBackPointerR8001To(Interface_c target) {
		if (IsSubtypeInterface_R8001 == target) {
			IsSubtypeInterface_R8001 = null;
		}
	}

	public void setBackPointerR8001To(ActivityNode_c target) {
		IsSubtypeActivityNode_R8001 = target;
	}
	public void clearBackPointerR8001To(ActivityNode_c target) {
		if (IsSubtypeActivityNode_R8001 == target) {
			IsSubtypeActivityNode_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ActivityNode_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}
}
