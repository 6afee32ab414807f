package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An access path of a state machine to data: the supertype across R415 of the paths to a
 * class (SM to OBJ Access Path) and to an external entity (SM to EE Access Path).
 */
public class AccessPath_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_apath_id;
	SmToObjAccessPath_c backPointer_IsSubtypeSmToObjAccessPathIsSubtype_R415;
	SmToEeAccessPath_c backPointer_IsSubtypeSmToEeAccessPathIsSubtype_R415;

	public AccessPath_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_apath_id = idAssigner.createUUID();
		setUniqueId(m_apath_id);
		Object[] key = {m_apath_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_apath_id};
		return key;
	}

	/** R415 links are kept by the SmToObjAccessPath_c; the call is handed to its side. */
	public void relateAcrossR415To(SmToObjAccessPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR415To(this, notifyChanges);
		}
	}
	public void setBackPointerR415To(SmToObjAccessPath_c target) {
		backPointer_IsSubtypeSmToObjAccessPathIsSubtype_R415 = target;
	}
	public void clearBackPointerR415To(SmToObjAccessPath_c target) {
		if (target == backPointer_IsSubtypeSmToObjAccessPathIsSubtype_R415) {
			backPointer_IsSubtypeSmToObjAccessPathIsSubtype_R415 = null;
		}
	}
	public static AccessPath_c getOneCA_ACCOnR415(SmToObjAccessPath_c target) {
		return getOneCA_ACCOnR415(target, true);
	}
	public static AccessPath_c getOneCA_ACCOnR415(SmToObjAccessPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeAccessPath;
	}

	/** R415 links are kept by the SmToEeAccessPath_c; the call is handed to its side. */
	public void relateAcrossR415To(SmToEeAccessPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR415To(this, notifyChanges);
		}
	}
	public void setBackPointerR415To(SmToEeAccessPath_c target) {
		backPointer_IsSubtypeSmToEeAccessPathIsSubtype_R415 = target;
	}
	public void clearBackPointerR415To(SmToEeAccessPath_c target) {
		if (target == backPointer_IsSubtypeSmToEeAccessPathIsSubtype_R415) {
			backPointer_IsSubtypeSmToEeAccessPathIsSubtype_R415 = null;
		}
	}
	public static AccessPath_c getOneCA_ACCOnR415(SmToEeAccessPath_c target) {
		return getOneCA_ACCOnR415(target, true);
	}
	public static AccessPath_c getOneCA_ACCOnR415(SmToEeAccessPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeAccessPath;
	}

	public UUID getApath_id() {
		return m_apath_id;
	}
	public long getApath_idLongBased() {
		if (IdAssigner.NULL_UUID.equals(m_apath_id)) {
			return 0;
		}
		return 0xfffffffL & m_apath_id.getLeastSignificantBits();
	}

	public static AccessPath_c[] AccessPathInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(AccessPath_c.class);
		java.util.Vector<AccessPath_c> matches = new java.util.Vector<AccessPath_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				AccessPath_c x = (AccessPath_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		AccessPath_c[] ret_set = new AccessPath_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Disposes the whole path: its subtype tears down the accesses it carries and unlinks itself,
	 * then the access path itself is deleted.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Access Path", " Operation entered: AccessPath::Dispose");
		SmToObjAccessPath_c v_smoa = SmToObjAccessPath_c.getOneCA_SMOAOnR415(this);
		if (v_smoa != null) {
			v_smoa.Dispose();
		}
		SmToEeAccessPath_c v_smeea = SmToEeAccessPath_c.getOneCA_SMEEAOnR415(this);
		if (v_smeea != null) {
			v_smeea.Dispose();
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
