/*
 * Represents a package of data types, with a generated UUID as its identity and instance key,
 * registered and announced by the constructor. System datatype packages hold it across R4400. Each
 * SystemDatatypePackage_c points at its package through HoldsDataTypePackage and keeps the single
 * back pointer here up to date with the set and clear methods. getManyS_DPKsOnR4400 collects the
 * held packages from an array of holders.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A package of data types.
 */
public class DataTypePackage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	/**
	 * Single back pointer across R4400; a later set replaces the earlier holder without any check.
	 */
	SystemDatatypePackage_c backPointer_IsHeldBySystemDatatypePackage_R4400;
	public DataTypePackage_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof DataTypePackage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((DataTypePackage_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((DataTypePackage_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public static DataTypePackage_c[] getManyS_DPKsOnR4400(SystemDatatypePackage_c[] targets) {
		// A null array gives an empty array rather than null.
		if (targets == null) {
			return new DataTypePackage_c[0];
		}
		// The LinkedHashSet drops repeated packages while keeping first-seen order, e.g. holders
		// A, B, C holding P, P, Q give [P, Q]; null holders and holders with no package are
		// skipped.
		java.util.LinkedHashSet<DataTypePackage_c> elementsSet = new java.util.LinkedHashSet<DataTypePackage_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].HoldsDataTypePackage != null) {
				elementsSet.add(targets[i].HoldsDataTypePackage);
			}
		}
		return elementsSet.toArray(new DataTypePackage_c[elementsSet.size()]);
	}

	public void setBackPointerR4400To(SystemDatatypePackage_c target) {
		backPointer_IsHeldBySystemDatatypePackage_R4400 = target;
	}
	public void clearBackPointerR4400To(SystemDatatypePackage_c target) {
		// Clears only when the given holder is the recorded one.
		if (backPointer_IsHeldBySystemDatatypePackage_R4400 == target) {
			backPointer_IsHeldBySystemDatatypePackage_R4400 = null;
		}
	}
}
