/*
 * Models an external entity as placed in a model, keyed by the pair {eemod_id, ee_id}. It holds
 * reverse lists for three links: R421 (data access paths), R411 (SM-to-EE event paths) and R402
 * (EE-to-SM paths). For each link the path class owns the link. relateAcross passes the call to
 * the path, which is expected to call back setBackPointer or clearBackPointer. The static getOne
 * lookups optionally load the path's proxy before reading its field.
 * ExternalEntityInModelInstances returns a filtered snapshot of the root's instance list.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An external entity as it appears in a model (Eemod_id), keyed with the external entity it shows
 * (Ee_id). State machines access its data across R421.
 */
public class ExternalEntityInModel_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_eemod_id;
	private UUID m_ee_id;
	/**
	 * Paths that access this entity's data across R421. Add and remove lock on the list itself,
	 * and duplicates are kept.
	 */
	ArrayList<SmToEeAccessPath_c> backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421 = new ArrayList<SmToEeAccessPath_c>();

	public ExternalEntityInModel_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_eemod_id = idAssigner.createUUID();
		// A new instance's key is therefore {fresh id, NULL_UUID}.
		m_ee_id = IdAssigner.NULL_UUID;
		// No unique id is set here. The map key is the pair, and getInstanceKey must return the
		// same two fields in the same order.
		Object[] key = {m_eemod_id, m_ee_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_eemod_id, m_ee_id};
		return key;
	}

	/** R421 links are kept by the SmToEeAccessPath_c; the call is handed to its side. */
	public void relateAcrossR421To(SmToEeAccessPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR421To(this, notifyChanges);
		}
	}
	public void setBackPointerR421To(SmToEeAccessPath_c target) {
		synchronized (backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421) {
			backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421.add(target);
		}
	}
	public void clearBackPointerR421To(SmToEeAccessPath_c target) {
		synchronized (backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421) {
			backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421.remove(target);
		}
	}
	public static ExternalEntityInModel_c getOneS_EEMOnR421(SmToEeAccessPath_c target) {
		// The one-argument form always loads the proxy.
		return getOneS_EEMOnR421(target, true);
	}
	public static ExternalEntityInModel_c getOneS_EEMOnR421(SmToEeAccessPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// Passing false skips loading and returns the path's field as it currently stands.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.AccessesDataOfExternalEntityInModel;
	}

	public UUID getEemod_id() {
		return m_eemod_id;
	}
	public long getEemod_idLongBased() {
		// A NULL_UUID id yields 0 instead of its masked bits.
		if (IdAssigner.NULL_UUID.equals(m_eemod_id)) {
			return 0;
		}
		// Keeps the low 28 bits of the least significant half. For example, 0x123456789 gives
		// 0x3456789.
		return 0xfffffffL & m_eemod_id.getLeastSignificantBits();
	}

	public UUID getEe_id() {
		return m_ee_id;
	}
	public UUID getEe_idCachedValue() {
		return m_ee_id;
	}
	public long getEe_idLongBased() {
		// A NULL_UUID id yields 0 instead of its masked bits, as for eemod_id.
		if (IdAssigner.NULL_UUID.equals(m_ee_id)) {
			return 0;
		}
		return 0xfffffffL & m_ee_id.getLeastSignificantBits();
	}

	public static ExternalEntityInModel_c[] ExternalEntityInModelInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityInModel_c.class);
		java.util.Vector<ExternalEntityInModel_c> matches = new java.util.Vector<ExternalEntityInModel_c>();
		// The test runs while the list is locked. A null test matches every instance, and the
		// result is a snapshot in list order.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ExternalEntityInModel_c x = (ExternalEntityInModel_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ExternalEntityInModel_c[] ret_set = new ExternalEntityInModel_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Reverse side of R411: SM-to-EE paths showing events sent to this entity. These fields are
	 * declared after the other members, but they are still initialized before the constructor body
	 * runs.
	 */
	ArrayList<SmToEeCommPath_c> backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411 = new ArrayList<SmToEeCommPath_c>();
	/**
	 * Reverse side of R402: EE-to-SM paths that originate here.
	 */
	ArrayList<EeToSmCommPath_c> backPointer_OriginatesEeToSmCommPathOriginates_R402 = new ArrayList<EeToSmCommPath_c>();

	/** R411 links are kept by the SmToEeCommPath_c; the call is handed to its side. */
	public void relateAcrossR411To(SmToEeCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR411To(this, notifyChanges);
		}
	}
	public void setBackPointerR411To(SmToEeCommPath_c target) {
		// Add and remove lock on the list itself. add keeps duplicates, and remove drops only the
		// first match.
		synchronized (backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411) {
			backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.add(target);
		}
	}
	public void clearBackPointerR411To(SmToEeCommPath_c target) {
		synchronized (backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411) {
			backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.remove(target);
		}
	}
	public static ExternalEntityInModel_c getOneS_EEMOnR411(SmToEeCommPath_c target) {
		return getOneS_EEMOnR411(target, true);
	}
	/**
	 * As with R421, loadComponent false reads the path's field without loading its proxy.
	 */
	public static ExternalEntityInModel_c getOneS_EEMOnR411(SmToEeCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.ShowsEventCommunicationToExternalEntityInModel;
	}

	/** R402 links are kept by the EeToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR402To(EeToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR402To(this, notifyChanges);
		}
	}
	public void setBackPointerR402To(EeToSmCommPath_c target) {
		synchronized (backPointer_OriginatesEeToSmCommPathOriginates_R402) {
			backPointer_OriginatesEeToSmCommPathOriginates_R402.add(target);
		}
	}
	public void clearBackPointerR402To(EeToSmCommPath_c target) {
		synchronized (backPointer_OriginatesEeToSmCommPathOriginates_R402) {
			backPointer_OriginatesEeToSmCommPathOriginates_R402.remove(target);
		}
	}
	public static ExternalEntityInModel_c getOneS_EEMOnR402(EeToSmCommPath_c target) {
		return getOneS_EEMOnR402(target, true);
	}
	/**
	 * Same pattern as the other lookups: null gives null, and the proxy is loaded only when
	 * loadComponent is true.
	 */
	public static ExternalEntityInModel_c getOneS_EEMOnR402(EeToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.OriginatesFromExternalEntityInModel;
	}
}
