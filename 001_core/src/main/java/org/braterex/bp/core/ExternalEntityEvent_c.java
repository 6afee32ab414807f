/*
 * Models an external entity event keyed by a generated UUID, and also reachable through the alias
 * {eeevt_id, ee_id}. It keeps reverse lists for R413, where SM-to-EE communications point at it,
 * and for R708, where create-event statements point at it. The other classes own those links and
 * call the setBackPointer and clearBackPointer methods. The static getOne methods read the owning
 * instance's field. ExternalEntityEventInstances filters the root's instance list.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.InstanceList;

/**
 * An event of an external entity; state machines send it across SM to EE communication paths
 * (R413).
 */
public class ExternalEntityEvent_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_eeevt_id;
	ArrayList<SmToEeEventComm_c> backPointer_IsCommunicatedBySmToEeEventCommIsCommunicatedBy_R413 = new ArrayList<SmToEeEventComm_c>();
	/**
	 * Field initializers run before the constructor body, so the alias built there always pairs
	 * the new id with NULL_UUID.
	 */
	private UUID m_ee_id = IdAssigner.NULL_UUID;
	ArrayList<CreateEventToExternalEntity_c> backPointer_CreateEventToExternalEntity_R708 = new ArrayList<CreateEventToExternalEntity_c>();

	public ExternalEntityEvent_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_eeevt_id = idAssigner.createUUID();
		setUniqueId(m_eeevt_id);
		Object[] key = {m_eeevt_id};
		// The primary key is registered before the alias, so the alias refers to an already-mapped
		// instance.
		addInstanceToMap(key);
		// Statements creating the event look it up by {eeevt_id, ee_id}.
		getModelRoot().getInstanceList(ExternalEntityEvent_c.class).addAlias(key, new Object[] {m_eeevt_id, m_ee_id});
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_eeevt_id};
		return key;
	}

	public void setBackPointerR413To(SmToEeEventComm_c target) {
		synchronized (backPointer_IsCommunicatedBySmToEeEventCommIsCommunicatedBy_R413) {
			backPointer_IsCommunicatedBySmToEeEventCommIsCommunicatedBy_R413.add(target);
		}
	}
	public void clearBackPointerR413To(SmToEeEventComm_c target) {
		synchronized (backPointer_IsCommunicatedBySmToEeEventCommIsCommunicatedBy_R413) {
			backPointer_IsCommunicatedBySmToEeEventCommIsCommunicatedBy_R413.remove(target);
		}
	}
	public static ExternalEntityEvent_c getOneS_EEEVTOnR413(SmToEeEventComm_c target) {
		if (target == null) {
			return null;
		}
		// Loads the communication if it is a proxy before its link field is read.
		target.loadProxy();
		return target.RepresentsCommunicationOfExternalEntityEvent;
	}

	public UUID getEeevt_id() {
		return m_eeevt_id;
	}

	public void setBackPointerR708To(CreateEventToExternalEntity_c target) {
		synchronized (backPointer_CreateEventToExternalEntity_R708) {
			backPointer_CreateEventToExternalEntity_R708.add(target);
		}
	}

	public void clearBackPointerR708To(CreateEventToExternalEntity_c target) {
		synchronized (backPointer_CreateEventToExternalEntity_R708) {
			backPointer_CreateEventToExternalEntity_R708.remove(target);
		}
	}

	public void relateAcrossR708To(CreateEventToExternalEntity_c target, boolean notifyChanges) {
		if (target != null) {
			// The R708 link is stored on the CreateEventToExternalEntity_c side, and a null target
			// is ignored.
			target.relateAcrossR708To(this, notifyChanges);
		}
	}

	public static ExternalEntityEvent_c getOneS_EEEVTOnR708(CreateEventToExternalEntity_c target) {
		if (target == null) {
			return null;
		}
		// Reads the statement's field directly, without first loading a proxy, unlike the R413
		// lookup.
		return target.CreatesExternalEntityEvent;
	}

	/**
	 * loadComponent is not consulted, so the result matches the one-argument form.
	 */
	public static ExternalEntityEvent_c getOneS_EEEVTOnR708(CreateEventToExternalEntity_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.CreatesExternalEntityEvent;
	}

	public static ExternalEntityEvent_c[] ExternalEntityEventInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityEvent_c.class);
		java.util.Vector<ExternalEntityEvent_c> matches = new java.util.Vector<ExternalEntityEvent_c>();
		// The test runs while the instance list is locked. The returned array is a snapshot in
		// list order, and a null test selects every instance.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ExternalEntityEvent_c x = (ExternalEntityEvent_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ExternalEntityEvent_c[] ret_set = new ExternalEntityEvent_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public long getEeevt_idLongBased() {
		// Keeps the low 28 bits of the UUID's least significant half. For example, 0x123456789
		// gives 0x3456789. There is no NULL_UUID check here.
		return m_eeevt_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public UUID getEe_id() {
		return m_ee_id;
	}

	public UUID getEe_idCachedValue() {
		// Both paths yield m_ee_id, since getEe_id reads the same field.
		if (!IdAssigner.NULL_UUID.equals(m_ee_id)) {
			return m_ee_id;
		}
		return getEe_id();
	}

	public long getEe_idLongBased() {
		return m_ee_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
