/*
 * Models an external entity data item as an element keyed by one generated UUID. It also holds the
 * reverse side of R423, which is the list of SmToEeDataItemAccess_c instances that point at it.
 * The access side owns the link and calls setBackPointerR423To and clearBackPointerR423To to keep
 * this list in step. getOneS_EEDIOnR423 navigates the other way by reading the access's own field.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A data item of an external entity; state machines access it across R423.
 */
public class ExternalEntityDataItem_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_eedi_id;
	/**
	 * Guarded by locking on the list itself. add keeps duplicates, and remove drops only the first
	 * matching entry.
	 */
	ArrayList<SmToEeDataItemAccess_c> backPointer_IsAccessedBySmToEeDataItemAccessIsAccessedBy_R423 = new ArrayList<SmToEeDataItemAccess_c>();

	public ExternalEntityDataItem_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_eedi_id = idAssigner.createUUID();
		setUniqueId(m_eedi_id);
		Object[] key = {m_eedi_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_eedi_id};
		return key;
	}

	public void setBackPointerR423To(SmToEeDataItemAccess_c target) {
		synchronized (backPointer_IsAccessedBySmToEeDataItemAccessIsAccessedBy_R423) {
			backPointer_IsAccessedBySmToEeDataItemAccessIsAccessedBy_R423.add(target);
		}
	}
	public void clearBackPointerR423To(SmToEeDataItemAccess_c target) {
		synchronized (backPointer_IsAccessedBySmToEeDataItemAccessIsAccessedBy_R423) {
			backPointer_IsAccessedBySmToEeDataItemAccessIsAccessedBy_R423.remove(target);
		}
	}
	public static ExternalEntityDataItem_c getOneS_EEDIOnR423(SmToEeDataItemAccess_c target) {
		if (target == null) {
			return null;
		}
		// The access may be a proxy, so it is loaded before its link field is read.
		target.loadProxy();
		return target.RepresentsAccessOfExternalEntityDataItem;
	}

	public UUID getEedi_id() {
		return m_eedi_id;
	}
}
