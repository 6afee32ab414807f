package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The holding of a data type package (R4400) by a system model (R4400).
 */
public class SystemDatatypePackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	DataTypePackage_c HoldsDataTypePackage;

	public SystemDatatypePackage_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SystemDatatypePackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((SystemDatatypePackage_c)elem).getId())) && this != elem) return false;
		return getId().equals(((SystemDatatypePackage_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public static SystemDatatypePackage_c[] getManySLD_SDPsOnR4400(SystemModel_c target) {
		return getManySLD_SDPsOnR4400(target, true);
	}
	public static SystemDatatypePackage_c[] getManySLD_SDPsOnR4400(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new SystemDatatypePackage_c[0];
		}
		synchronized (target.backPointer_ContainsSystemDatatypePackageContains_R4400) {
			return target.backPointer_ContainsSystemDatatypePackageContains_R4400.toArray(new SystemDatatypePackage_c[target.backPointer_ContainsSystemDatatypePackageContains_R4400.size()]);
		}
	}
}
