/*
 * Acts as the supertype record for communication paths and holds one back pointer for each subtype
 * class across R401. Linking is driven from the subtype side: relateAcrossR401To here only
 * forwards to the subtype, and getOneCA_COMMOnR401 reads the subtype's
 * IsSupertypeCommunicationPath field. The constructor gives each path a fresh id, registers it
 * under that id and fires a creation event, and CommunicationPathInstances scans the model root's
 * instance list.
 */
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
 * A path of event communication: the supertype across R401 of the paths from a state machine to
 * an external entity, from an external entity to a state machine and between state machines.
 */
public class CommunicationPath_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_cpath_id;
	/**
	 * Each subtype pointer holds at most one instance, and setting one leaves the other two
	 * unchanged.
	 */
	SmToEeCommPath_c backPointer_IsSubtypeSmToEeCommPathIsSubtype_R401;
	EeToSmCommPath_c backPointer_IsSubtypeEeToSmCommPathIsSubtype_R401;
	SmToSmCommPath_c backPointer_IsSubtypeSmToSmCommPathIsSubtype_R401;

	public CommunicationPath_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_cpath_id = idAssigner.createUUID();
		setUniqueId(m_cpath_id);
		Object[] key = {m_cpath_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_cpath_id};
		return key;
	}

	/** R401 links are kept by the SmToEeCommPath_c; the call is handed to its side. */
	public void relateAcrossR401To(SmToEeCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			// A null subtype is ignored, and otherwise the subtype's method does the linking.
			target.relateAcrossR401To(this, notifyChanges);
		}
	}
	public void setBackPointerR401To(SmToEeCommPath_c target) {
		backPointer_IsSubtypeSmToEeCommPathIsSubtype_R401 = target;
	}
	public void clearBackPointerR401To(SmToEeCommPath_c target) {
		// Clears only when the caller is the subtype currently stored, so a late clear from a
		// replaced subtype leaves the newer link in place.
		if (target == backPointer_IsSubtypeSmToEeCommPathIsSubtype_R401) {
			backPointer_IsSubtypeSmToEeCommPathIsSubtype_R401 = null;
		}
	}
	public static CommunicationPath_c getOneCA_COMMOnR401(SmToEeCommPath_c target) {
		return getOneCA_COMMOnR401(target, true);
	}
	public static CommunicationPath_c getOneCA_COMMOnR401(SmToEeCommPath_c target, boolean loadComponent) {
		// A null subtype returns null without loading anything.
		if (target == null) {
			return null;
		}
		// With loadComponent true, the subtype's proxy is loaded before its supertype field is
		// read; with false, the field is read as it stands.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeCommunicationPath;
	}

	/** R401 links are kept by the EeToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR401To(EeToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR401To(this, notifyChanges);
		}
	}
	public void setBackPointerR401To(EeToSmCommPath_c target) {
		backPointer_IsSubtypeEeToSmCommPathIsSubtype_R401 = target;
	}
	public void clearBackPointerR401To(EeToSmCommPath_c target) {
		if (target == backPointer_IsSubtypeEeToSmCommPathIsSubtype_R401) {
			backPointer_IsSubtypeEeToSmCommPathIsSubtype_R401 = null;
		}
	}
	public static CommunicationPath_c getOneCA_COMMOnR401(EeToSmCommPath_c target) {
		return getOneCA_COMMOnR401(target, true);
	}
	public static CommunicationPath_c getOneCA_COMMOnR401(EeToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeCommunicationPath;
	}

	/** R401 links are kept by the SmToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR401To(SmToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR401To(this, notifyChanges);
		}
	}
	public void setBackPointerR401To(SmToSmCommPath_c target) {
		backPointer_IsSubtypeSmToSmCommPathIsSubtype_R401 = target;
	}
	public void clearBackPointerR401To(SmToSmCommPath_c target) {
		if (target == backPointer_IsSubtypeSmToSmCommPathIsSubtype_R401) {
			backPointer_IsSubtypeSmToSmCommPathIsSubtype_R401 = null;
		}
	}
	public static CommunicationPath_c getOneCA_COMMOnR401(SmToSmCommPath_c target) {
		return getOneCA_COMMOnR401(target, true);
	}
	public static CommunicationPath_c getOneCA_COMMOnR401(SmToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeCommunicationPath;
	}

	public UUID getCpath_id() {
		return m_cpath_id;
	}
	public long getCpath_idLongBased() {
		// NULL_UUID maps to 0 explicitly rather than through the mask below.
		if (IdAssigner.NULL_UUID.equals(m_cpath_id)) {
			return 0;
		}
		// Keeps only the low 28 bits of the id's least significant half. Example: low bits ending
		// in 0x123456789 give 0x3456789.
		return 0xfffffffL & m_cpath_id.getLeastSignificantBits();
	}

	public static CommunicationPath_c[] CommunicationPathInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(CommunicationPath_c.class);
		java.util.Vector<CommunicationPath_c> matches = new java.util.Vector<CommunicationPath_c>();
		// Matches are gathered while the instance list is locked, then copied into an array of
		// exactly their number. A null test accepts every instance.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				CommunicationPath_c x = (CommunicationPath_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		CommunicationPath_c[] ret_set = new CommunicationPath_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
}
