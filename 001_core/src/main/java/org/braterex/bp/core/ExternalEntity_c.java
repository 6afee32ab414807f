package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An external entity: a packageable element (R8001) that provides bridges (R19).
 */
public class ExternalEntity_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_ee_id;
	PackageableElement_c IsSupertypePackageableElement;
	ArrayList<Bridge_c> backPointer_ProvidesBridgeProvides_R19 = new ArrayList<Bridge_c>();

	public ExternalEntity_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_ee_id = idAssigner.createUUID();
		setUniqueId(m_ee_id);
		Object[] key = {m_ee_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_ee_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ExternalEntity_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getEe_id())
			|| IdAssigner.NULL_UUID.equals(((ExternalEntity_c)elem).getEe_id())) && this != elem) return false;
		return getEe_id().equals(((ExternalEntity_c)elem).getEe_id());
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ExternalEntity_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from External Entity to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R19 links are kept by the bridge; it sets and clears these back pointers.
	 */
	public void setBackPointerR19To(Bridge_c target) {
		synchronized (backPointer_ProvidesBridgeProvides_R19) {
			backPointer_ProvidesBridgeProvides_R19.add(target);
		}
	}
	public void clearBackPointerR19To(Bridge_c target) {
		synchronized (backPointer_ProvidesBridgeProvides_R19) {
			backPointer_ProvidesBridgeProvides_R19.remove(target);
		}
	}

	public static ExternalEntity_c getOneS_EEOnR19(Bridge_c target) {
		if (target != null) {
			return target.ProvidedByExternalEntity;
		}
		return null;
	}

	public UUID getEe_id() {
		return m_ee_id;
	}
}
