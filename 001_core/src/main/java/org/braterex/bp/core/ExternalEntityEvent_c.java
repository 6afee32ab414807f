package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An event of an external entity; state machines send it across SM to EE communication paths
 * (R413).
 */
public class ExternalEntityEvent_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_eeevt_id;
	ArrayList<SmToEeEventComm_c> backPointer_IsCommunicatedBySmToEeEventCommIsCommunicatedBy_R413 = new ArrayList<SmToEeEventComm_c>();

	public ExternalEntityEvent_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_eeevt_id = idAssigner.createUUID();
		setUniqueId(m_eeevt_id);
		Object[] key = {m_eeevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_eeevt_id};
		return key;
	}

	/** R413 links are kept by the SmToEeEventComm_c; the call is handed to its side. */
	public void relateAcrossR413To(SmToEeEventComm_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR413To(this, notifyChanges);
		}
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
		target.loadProxy();
		return target.RepresentsCommunicationOfExternalEntityEvent;
	}

	public UUID getEeevt_id() {
		return m_eeevt_id;
	}
}
