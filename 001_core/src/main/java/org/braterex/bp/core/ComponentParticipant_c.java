/*
 * Models a participant that stands for a component, as a subtype of an interaction participant.
 * Across R930 it takes its supertype's part id as its own and re-keys itself in the instance map.
 * Across R955 it links to the component it represents, and that link alone decides whether it is
 * formal. Both relate methods clear the old partner's back pointer, set the new partner, add a
 * reference and optionally fire a change event. The unrelate methods reverse these steps, but log
 * an error and change nothing when given a target other than the linked one. The operations walk
 * from the represented component through its ports and interfaces to count interface signals.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;

/**
 * A participant that stands for a component; formal once it names its component (R955).
 * Subtype of InteractionParticipant_c across R930.
 */
public class ComponentParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_part_id;
	InteractionParticipant_c IsSupertypeInteractionParticipant;
	Component_c RepresentsComponent;
	private String m_informalcomponentname = "";
	private String m_descrip = "";

	/**
	 * Takes a given id, passed through IdAssigner.preprocessUUID, and registers it. Unlike the
	 * no-argument constructor, it fires no creation event.
	 */
	public ComponentParticipant_c(ModelRoot modelRoot, UUID p_m_part_id) {
		super(modelRoot);
		m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		setUniqueId(m_part_id);
		Object[] key = {m_part_id};
		addInstanceToMap(key);
	}

	public ComponentParticipant_c(ModelRoot modelRoot) {
		// Chains to the id constructor with a fresh id, so the instance is registered before the
		// creation event fires.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_part_id};
		return key;
	}

	/**
	 * Equal part ids mean the same participant, except that outside a compare root a NULL_UUID id
	 * matches only the very same instance.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ComponentParticipant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id())
			|| IdAssigner.NULL_UUID.equals(((ComponentParticipant_c)elem).getPart_id())) && this != elem) return false;
		return getPart_id().equals(((ComponentParticipant_c)elem).getPart_id());
	}

	public UUID getPart_id() {
		return m_part_id;
	}

	public void relateAcrossR930To(InteractionParticipant_c target) {
		relateAcrossR930To(target, true);
	}
	/**
	 * A null target or the current supertype is a no-op. An earlier supertype loses its back
	 * pointer first, with an optional diagnostic line.
	 */
	public void relateAcrossR930To(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeInteractionParticipant) {
			return;
		}
		if (IsSupertypeInteractionParticipant != null) {
			IsSupertypeInteractionParticipant.clearBackPointerR930To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentParticipant_c.relateAcrossR930To(InteractionParticipant_c target)", "Relate performed across R930 without unrelate of prior instance.");
			}
		}
		IsSupertypeInteractionParticipant = target;
		// The old key must be captured before m_part_id changes. updateInstanceKey is then given
		// both keys, so the map entry follows the supertype's id and supertype and subtype share
		// one part id.
		Object oldKey = getInstanceKey();
		m_part_id = target.getPart_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR930To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "930", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR930From(InteractionParticipant_c target) {
		unrelateAcrossR930From(target, true);
	}
	/**
	 * A null target or no current link is a silent no-op, and a mismatched target is logged and
	 * changes nothing. m_part_id keeps the supertype's id after unlinking.
	 */
	public void unrelateAcrossR930From(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeInteractionParticipant == null) {
			return;
		}
		if (target != IsSupertypeInteractionParticipant) {
			// The exception is never thrown; it only carries the caller's stack trace into the
			// log.
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R930", e);
			return;
		}
		target.clearBackPointerR930To(this);
		IsSupertypeInteractionParticipant = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "930", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR955To(Component_c target) {
		relateAcrossR955To(target, true);
	}
	/**
	 * Same steps as relateAcrossR930To, except that the participant's id is left unchanged.
	 */
	public void relateAcrossR955To(Component_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsComponent) {
			return;
		}
		if (RepresentsComponent != null) {
			RepresentsComponent.clearBackPointerR955To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentParticipant_c.relateAcrossR955To(Component_c target)", "Relate performed across R955 without unrelate of prior instance.");
			}
		}
		RepresentsComponent = target;
		target.setBackPointerR955To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "955", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR955From(Component_c target) {
		unrelateAcrossR955From(target, true);
	}
	/**
	 * Mirrors unrelateAcrossR930From: both sides are cleared and the component's reference count
	 * is dropped only when the given component is the linked one.
	 */
	public void unrelateAcrossR955From(Component_c target, boolean notifyChanges) {
		if (target == null || RepresentsComponent == null) {
			return;
		}
		if (target != RepresentsComponent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R955", e);
			return;
		}
		target.clearBackPointerR955To(this);
		RepresentsComponent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "955", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the subtype slot on the supertype; null input or no subtype gives null.
	 */
	public static ComponentParticipant_c getOneSQ_COPOnR930(InteractionParticipant_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeComponentParticipantIsSubtype_R930;
		}
		return null;
	}

	/**
	 * The number of signals of the interfaces referenced by the ports of the formal component.
	 */
	public int Getinterfacesignalcount() {
		Ooaofooa.log.println(2, "Component Participant", " Operation entered: ComponentParticipant::Getinterfacesignalcount");
		// Chains the navigations in order: represented component (R955), its ports (R4010), their
		// interface references (R4016), the referenced interfaces (R4012), their executable
		// properties (R4003), and the interface signals among them (R4004). The count is the
		// length of the last array.
		Interface_c[] v_interfaces = Interface_c.getManyC_IsOnR4012(InterfaceReference_c.getManyC_IRsOnR4016(Port_c.getManyC_POsOnR4010(Component_c.getOneC_COnR955(this))));
		return InterfaceSignal_c.getManyC_ASsOnR4004(ExecutableProperty_c.getManyC_EPsOnR4003(v_interfaces)).length;
	}

	public boolean Isformalandhassignals() {
		Ooaofooa.log.println(2, "Component Participant", " Operation entered: ComponentParticipant::Isformalandhassignals");
		// The && short-circuits, so the signal count is computed only for a formal participant.
		return Component_c.getOneC_COnR955(this) != null && Getinterfacesignalcount() > 0;
	}

	public String getInformalcomponentname() {
		return m_informalcomponentname;
	}

	public void setInformalcomponentname(String newValue) {
		// Null-safe no-op check; the delta is built before the assignment so it keeps the old
		// name.
		if (newValue == null ? m_informalcomponentname == null : newValue.equals(m_informalcomponentname)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "InformalComponentName", m_informalcomponentname, newValue, true);
		m_informalcomponentname = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}

	/** A component participant is formal while it represents a component (R955). */
	public boolean getIsformal() {
		return Component_c.getOneC_COnR955(this) != null;
	}
}
