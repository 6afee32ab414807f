package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A run-time instance of a class. Its participations in links are held across R2958.
 */
public class Instance_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_inst_id;
	ArrayList<LinkParticipation_c> backPointer_LinkParticipation_R2958 = new ArrayList<LinkParticipation_c>();

	public Instance_c(ModelRoot modelRoot, UUID p_m_inst_id) {
		super(modelRoot);
		m_inst_id = IdAssigner.preprocessUUID(p_m_inst_id);
		setUniqueId(m_inst_id);
		Object[] key = {m_inst_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_inst_id};
		return key;
	}

	/**
	 * R2958 links are kept by the link participation. These methods hand the call to its side.
	 */
	public void relateAcrossR2958To(LinkParticipation_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2958To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR2958From(LinkParticipation_c target) {
		if (target != null) {
			target.unrelateAcrossR2958From(this, true);
		}
	}
	public void setBackPointerR2958To(LinkParticipation_c target) {
		synchronized (backPointer_LinkParticipation_R2958) {
			backPointer_LinkParticipation_R2958.add(target);
		}
	}
	public void clearBackPointerR2958To(LinkParticipation_c target) {
		synchronized (backPointer_LinkParticipation_R2958) {
			backPointer_LinkParticipation_R2958.remove(target);
		}
	}

	public static Instance_c getOneI_INSOnR2958(LinkParticipation_c target) {
		return getOneI_INSOnR2958(target, true);
	}
	public static Instance_c getOneI_INSOnR2958(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.Instance;
		}
		return null;
	}

	public static Instance_c[] InstanceInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Instance_c.class);
		ArrayList<Instance_c> matches = new ArrayList<Instance_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((Instance_c) x);
				}
			}
		}
		return matches.toArray(new Instance_c[matches.size()]);
	}

	public UUID getInst_id() {
		return m_inst_id;
	}
	public long getInst_idLongBased() {
		return 0xfffffffL & m_inst_id.getLeastSignificantBits();
	}
}
