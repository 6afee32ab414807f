/*
 * Represents a component port with an id and name. It is tied to its component across R4010,
 * referenced by port references across R4709, and exposes interface references across R4016. The
 * component link is kept here: relate and unrelate keep the forward field, the component's
 * back-pointer list and its reference count in step. The other two associations only keep lists
 * that the far side fills. Static queries return array copies of those lists or of all ports in a
 * model root.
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
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A port of a component. Port references to it are held across R4709.
 */
public class Port_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private String m_name;
	ArrayList<PortReference_c> backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709 = new ArrayList<PortReference_c>();

	/**
	 * Takes a given id and name and, unlike the no-argument constructor, fires no creation event.
	 */
	public Port_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_name = p_m_name;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public Port_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_name = "";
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
	 * R4709 links are kept by the port reference. These methods hand the call to its side.
	 */
	public void relateAcrossR4709To(PortReference_c target, boolean notifyChanges) {
		if (target != null) {
			// The port reference's own relate method does the linking; a null reference is
			// ignored.
			target.relateAcrossR4709To(this, notifyChanges);
		}
	}
	public void setBackPointerR4709To(PortReference_c target) {
		synchronized (backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709) {
			backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.add(target);
		}
	}
	public void clearBackPointerR4709To(PortReference_c target) {
		synchronized (backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709) {
			backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.remove(target);
		}
	}

	public static Port_c getOneC_POOnR4709(PortReference_c target) {
		return getOneC_POOnR4709(target, true);
	}
	public static Port_c getOneC_POOnR4709(PortReference_c target, boolean loadComponent) {
		if (target != null) {
			return target.ReferencesPort;
		}
		return null;
	}

	public static Port_c[] PortInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Port_c.class);
		ArrayList<Port_c> matches = new ArrayList<Port_c>();
		// The instance list stays locked for the whole scan; a null test matches every port.
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((Port_c) x);
				}
			}
		}
		return matches.toArray(new Port_c[matches.size()]);
	}

	public UUID getId() {
		return m_id;
	}
	public long getIdLongBased() {
		// The mask 0xfffffff keeps the low 28 bits of the id's least significant half; for low
		// bits 0x123456789 the result is 0x3456789.
		return 0xfffffffL & m_id.getLeastSignificantBits();
	}
	public String getName() {
		return m_name;
	}

	public Object Converttoinstance() {
		Ooaofooa.log.println(2, "Port", " Operation entered: Port::Converttoinstance");
		return this;
	}

	/**
	 * The owning component across R4010, set by relateAcrossR4010To and cleared by
	 * unrelateAcrossR4010From.
	 */
	Component_c IsPortOfComponent;
	ArrayList<InterfaceReference_c> backPointer_ExposesInterfaceReference_R4016 = new ArrayList<InterfaceReference_c>();

	public void relateAcrossR4010To(Component_c target) {
		relateAcrossR4010To(target, true);
	}
	public void relateAcrossR4010To(Component_c target, boolean notifyChanges) {
		// Relating to the current component again returns early, so its reference count is not
		// raised twice.
		if (target == null || target == IsPortOfComponent) {
			return;
		}
		if (IsPortOfComponent != null) {
			IsPortOfComponent.clearBackPointerR4010To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Port_c.relateAcrossR4010To(Component_c target)", "Relate performed across R4010 without unrelate of prior instance.");
			}
		}
		IsPortOfComponent = target;
		target.setBackPointerR4010To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4010", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4010From(Component_c target) {
		unrelateAcrossR4010From(target, true);
	}
	/**
	 * Does nothing when either side is null. A component other than the linked one is logged with
	 * a stack trace and the link is left as it is.
	 */
	public void unrelateAcrossR4010From(Component_c target, boolean notifyChanges) {
		if (target == null || IsPortOfComponent == null) {
			return;
		}
		if (target != IsPortOfComponent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4010", e);
			return;
		}
		// Undoes relate in reverse: the component drops its back pointer, the field is cleared,
		// and removeRef balances the addRef from relate.
		target.clearBackPointerR4010To(this);
		IsPortOfComponent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4010", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR4016To(InterfaceReference_c target) {
		synchronized (backPointer_ExposesInterfaceReference_R4016) {
			backPointer_ExposesInterfaceReference_R4016.add(target);
		}
	}
	public void clearBackPointerR4016To(InterfaceReference_c target) {
		synchronized (backPointer_ExposesInterfaceReference_R4016) {
			backPointer_ExposesInterfaceReference_R4016.remove(target);
		}
	}

	public static Port_c[] getManyC_POsOnR4010(Component_c target) {
		if (target == null) {
			return new Port_c[0];
		}
		synchronized (target.backPointer_HasPort_R4010) {
			// toArray gives a new array, so callers can change the result without touching the
			// component's list.
			return target.backPointer_HasPort_R4010.toArray(new Port_c[0]);
		}
	}

	/**
	 * Returns the same copy of the component's port list as the overload above, with the array
	 * sized to the list up front.
	 */
	public static Port_c[] getManyC_POsOnR4010(Component_c target, boolean loadComponent) {
		if (target == null) {
			return new Port_c[0];
		}
		synchronized (target.backPointer_HasPort_R4010) {
			return target.backPointer_HasPort_R4010.toArray(new Port_c[target.backPointer_HasPort_R4010.size()]);
		}
	}
}
