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
 * A reference to a component imported into a package or component. Its port references are held
 * across R4707; it refers to the component it is assigned to by that component's id.
 */
public class ComponentReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private UUID m_assignedcomp_id;
	ArrayList<PortReference_c> backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707 = new ArrayList<PortReference_c>();

	public ComponentReference_c(ModelRoot modelRoot, UUID p_m_id, UUID p_m_assignedcomp_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_assignedcomp_id = IdAssigner.preprocessUUID(p_m_assignedcomp_id);
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public ComponentReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_assignedcomp_id = IdAssigner.NULL_UUID;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	/**
	 * R4707 links are kept by the port reference. These methods hand the call to its side.
	 */
	public void relateAcrossR4707To(PortReference_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR4707To(this, notifyChanges);
		}
	}
	public void setBackPointerR4707To(PortReference_c target) {
		synchronized (backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
			backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.add(target);
		}
	}
	public void clearBackPointerR4707To(PortReference_c target) {
		synchronized (backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
			backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.remove(target);
		}
	}

	public static ComponentReference_c getOneCL_ICOnR4707(PortReference_c target) {
		return getOneCL_ICOnR4707(target, true);
	}
	public static ComponentReference_c getOneCL_ICOnR4707(PortReference_c target, boolean loadComponent) {
		if (target != null) {
			return target.OrginatesFromComponentReference;
		}
		return null;
	}

	public static ComponentReference_c[] ComponentReferenceInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ComponentReference_c.class);
		ArrayList<ComponentReference_c> matches = new ArrayList<ComponentReference_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((ComponentReference_c) x);
				}
			}
		}
		return matches.toArray(new ComponentReference_c[matches.size()]);
	}

	public UUID getId() {
		return m_id;
	}
	public UUID getIdCachedValue() {
		return m_id;
	}
	public long getIdLongBased() {
		return 0xfffffffL & m_id.getLeastSignificantBits();
	}

	/**
	 * A reference can refer to a component, and so through its port references to ports, once it
	 * is assigned to one.
	 */
	public boolean Canrefertocomponent() {
		Ooaofooa.log.println(2, "Component Reference", " Operation entered: ComponentReference::Canrefertocomponent");
		return !IdAssigner.NULL_UUID.equals(m_assignedcomp_id);
	}
}
