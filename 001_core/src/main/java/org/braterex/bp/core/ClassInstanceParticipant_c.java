/*
 * Represents a participant that stands for a class instance. It links to its supertype participant
 * across R930, to the class it represents across R934, and to any number of instance attribute
 * values across R937. Relating across R930 makes this element take on the supertype's part id and
 * re-keys it in the model root's instance map, so the two share one identity. Each relate and
 * unrelate keeps both ends in step: this side holds the forward reference, the other side holds
 * the back pointer and a reference count, and a relationship delta is fired unless the caller
 * turns notification off. The event operations walk from the represented class to its state
 * machines and count their events, giving zero when no class is linked.
 */
package org.braterex.bp.core;

import java.util.UUID;

import java.util.ArrayList;
import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A participant that stands for an instance of a class; formal once it names its class (R934).
 * Subtype of InteractionParticipant_c across R930.
 */
public class ClassInstanceParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Both mutators below lock on the list itself, so any reader must lock on it too to get a
	 * consistent view.
	 */
	ArrayList<InstanceAttributeValue_c> backPointer_ShowsInstanceAttributeValueShows_R937 = new ArrayList<InstanceAttributeValue_c>();
	private UUID m_part_id;
	InteractionParticipant_c IsSupertypeInteractionParticipant;
	ModelClass_c RepresentsInstanceOfModelClass;

	/**
	 * Runs the given id through IdAssigner.preprocessUUID and fires no creation delta; only the
	 * one-argument constructor below announces creation.
	 */
	public ClassInstanceParticipant_c(ModelRoot modelRoot, UUID p_m_part_id) {
		super(modelRoot);
		m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		setUniqueId(m_part_id);
		Object[] key = {m_part_id};
		addInstanceToMap(key);
	}

	public ClassInstanceParticipant_c(ModelRoot modelRoot) {
		// Draws a fresh UUID from the class-wide assigner before delegating, then fires the
		// creation delta once the instance is registered.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_part_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ClassInstanceParticipant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id())
			|| IdAssigner.NULL_UUID.equals(((ClassInstanceParticipant_c)elem).getPart_id())) && this != elem) return false;
		return getPart_id().equals(((ClassInstanceParticipant_c)elem).getPart_id());
	}

	public UUID getPart_id() {
		return m_part_id;
	}

	public void relateAcrossR930To(InteractionParticipant_c target) {
		relateAcrossR930To(target, true);
	}
	/**
	 * A null target or the already-linked supertype returns at once. When a different supertype is
	 * linked, only its back pointer is cleared before the switch. A warning is logged at level 8
	 * when the PTC_MCC_ENABLED environment variable reads "true" in any letter case; an unset
	 * variable gives null, which Boolean.valueOf turns into false.
	 */
	public void relateAcrossR930To(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeInteractionParticipant) {
			return;
		}
		if (IsSupertypeInteractionParticipant != null) {
			IsSupertypeInteractionParticipant.clearBackPointerR930To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ClassInstanceParticipant_c.relateAcrossR930To(InteractionParticipant_c target)", "Relate performed across R930 without unrelate of prior instance.");
			}
		}
		IsSupertypeInteractionParticipant = target;
		// The old key must be captured before m_part_id changes, because updateInstanceKey moves
		// the map entry from the old key to the new one; e.g. a participant created with id A and
		// related to a supertype with id B is afterwards keyed and compared by B.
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
	 * A null target or an unlinked side is ignored. A target that is not the linked supertype only
	 * logs an error with a stack trace and changes nothing. The part id taken from the supertype
	 * on relate stays in place after unrelate.
	 */
	public void unrelateAcrossR930From(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeInteractionParticipant == null) {
			return;
		}
		if (target != IsSupertypeInteractionParticipant) {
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

	public void relateAcrossR934To(ModelClass_c target) {
		relateAcrossR934To(target, true);
	}
	/**
	 * Same pattern as R930 but with no id adoption: the class keeps only a back pointer and a
	 * reference count, so this participant's key is unaffected.
	 */
	public void relateAcrossR934To(ModelClass_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsInstanceOfModelClass) {
			return;
		}
		if (RepresentsInstanceOfModelClass != null) {
			RepresentsInstanceOfModelClass.clearBackPointerR934To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ClassInstanceParticipant_c.relateAcrossR934To(ModelClass_c target)", "Relate performed across R934 without unrelate of prior instance.");
			}
		}
		RepresentsInstanceOfModelClass = target;
		target.setBackPointerR934To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "934", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR934From(ModelClass_c target) {
		unrelateAcrossR934From(target, true);
	}
	public void unrelateAcrossR934From(ModelClass_c target, boolean notifyChanges) {
		if (target == null || RepresentsInstanceOfModelClass == null) {
			return;
		}
		if (target != RepresentsInstanceOfModelClass) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R934", e);
			return;
		}
		target.clearBackPointerR934To(this);
		RepresentsInstanceOfModelClass = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "934", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Navigates from the supertype by reading its single R930 back pointer, so the result is null
	 * for a null target or when no class instance participant is linked.
	 */
	public static ClassInstanceParticipant_c getOneSQ_CIPOnR930(InteractionParticipant_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeClassInstanceParticipantIsSubtype_R930;
		}
		return null;
	}

	/**
	 * Follows the represented class to its class state machine across R519, then to that machine's
	 * supertype across R517, and counts the supertype's events across R502; an unlinked class
	 * gives 0.
	 */
	private int countClassEvents() {
		ModelClass_c v_class = RepresentsInstanceOfModelClass;
		if (v_class == null) {
			return 0;
		}
		ClassStateMachine_c v_sm = ClassStateMachine_c.getOneSM_ASMOnR519(v_class);
		return StateMachineEvent_c.getManySM_EVTsOnR502(StateMachine_c.getOneSM_SMOnR517(v_sm)).length;
	}

	/**
	 * Same walk as countClassEvents, but it goes through the instance state machine found across
	 * R518.
	 */
	private int countInstanceEvents() {
		ModelClass_c v_class = RepresentsInstanceOfModelClass;
		if (v_class == null) {
			return 0;
		}
		InstanceStateMachine_c v_sm = InstanceStateMachine_c.getOneSM_ISMOnR518(v_class);
		return StateMachineEvent_c.getManySM_EVTsOnR502(StateMachine_c.getOneSM_SMOnR517(v_sm)).length;
	}

	/**
	 * The number of events of the formal class's class state machine.
	 */
	public int Getclasseventcount() {
		Ooaofooa.log.println(2, "Class Instance Participant", " Operation entered: ClassInstanceParticipant::Getclasseventcount");
		// Shares the walk with Formalclasshascbevents, so the count and the yes/no check always
		// agree.
		return countClassEvents();
	}

	/**
	 * The number of events of the formal class's instance state machine.
	 */
	public int Getinstanceeventcount() {
		Ooaofooa.log.println(2, "Class Instance Participant", " Operation entered: ClassInstanceParticipant::Getinstanceeventcount");
		return countInstanceEvents();
	}

	/**
	 * Whether the formal class has class-based events.
	 */
	public boolean Formalclasshascbevents(boolean p_Instancebased) {
		Ooaofooa.log.println(2, "Class Instance Participant", " Operation entered: ClassInstanceParticipant::Formalclasshascbevents");
		// True as soon as the class state machine has one event; e.g. 0 events or no class linked
		// across R934 gives false.
		return countClassEvents() > 0;
	}

	/**
	 * Whether the formal class has instance-based events.
	 */
	public boolean Formalclasshasibevents() {
		Ooaofooa.log.println(2, "Class Instance Participant", " Operation entered: ClassInstanceParticipant::Formalclasshasibevents");
		// Any positive count means yes; e.g. an instance state machine with 3 events yields true,
		// and an unlinked class yields false.
		return countInstanceEvents() > 0;
	}

	/**
	 * R937 links are kept by the instance attribute value; it adds and removes itself here.
	 */
	public void setBackPointerR937To(InstanceAttributeValue_c target) {
		// add appends without checking membership, so linking the same value twice stores it
		// twice.
		synchronized (backPointer_ShowsInstanceAttributeValueShows_R937) {
			backPointer_ShowsInstanceAttributeValueShows_R937.add(target);
		}
	}
	public void clearBackPointerR937To(InstanceAttributeValue_c target) {
		synchronized (backPointer_ShowsInstanceAttributeValueShows_R937) {
			// remove drops only the first matching entry and does nothing if the value is absent.
			backPointer_ShowsInstanceAttributeValueShows_R937.remove(target);
		}
	}

	/**
	 * Reads the forward reference held by the attribute value, so the answer comes from that side
	 * of R937 rather than from this class's list.
	 */
	public static ClassInstanceParticipant_c getOneSQ_CIPOnR937(InstanceAttributeValue_c target) {
		if (target != null) {
			return target.IsShownInClassInstanceParticipant;
		}
		return null;
	}
}
