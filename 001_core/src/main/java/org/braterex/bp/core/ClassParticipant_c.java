/*
 * Represents a participant that stands for a class itself. It links to its supertype participant
 * across R930, to the class it represents across R939, and to the attributes shown in it across
 * R935. Relating across R930 makes it adopt the supertype's part id and re-keys it in the model
 * root's instance map. Relates keep both ends in step: this side holds the forward reference, the
 * other side holds the back pointer and a reference count, and a delta is fired unless
 * notification is turned off. The event operations count events on the represented class's class
 * state machine.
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
 * A participant that stands for a class itself; formal once it names its class (R939).
 * Subtype of InteractionParticipant_c across R930.
 */
public class ClassParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Changed by setBackPointerR935To and clearBackPointerR935To under a lock on the list, and
	 * read under the same lock by getManySQ_CPAsOnR935.
	 */
	ArrayList<ClassParticipantAttribute_c> backPointer_ShowsClassParticipantAttributeShows_R935 = new ArrayList<ClassParticipantAttribute_c>();
	private UUID m_part_id;
	InteractionParticipant_c IsSupertypeInteractionParticipant;
	ModelClass_c RepresentsModelClass;

	/**
	 * Registers under the preprocessed given id without firing a creation delta; the one-argument
	 * constructor fires it.
	 */
	public ClassParticipant_c(ModelRoot modelRoot, UUID p_m_part_id) {
		super(modelRoot);
		m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		setUniqueId(m_part_id);
		Object[] key = {m_part_id};
		addInstanceToMap(key);
	}

	public ClassParticipant_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_part_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ClassParticipant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id())
			|| IdAssigner.NULL_UUID.equals(((ClassParticipant_c)elem).getPart_id())) && this != elem) return false;
		return getPart_id().equals(((ClassParticipant_c)elem).getPart_id());
	}

	public UUID getPart_id() {
		return m_part_id;
	}

	public void relateAcrossR930To(InteractionParticipant_c target) {
		relateAcrossR930To(target, true);
	}
	/**
	 * A null or already-linked target returns early. Replacing another supertype only clears its
	 * back pointer, and logs a warning when PTC_MCC_ENABLED is "true". The old key is taken before
	 * m_part_id is replaced so updateInstanceKey can move the map entry; a participant built with
	 * id A and related to a supertype with id B is afterwards keyed and compared by B.
	 */
	public void relateAcrossR930To(InteractionParticipant_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeInteractionParticipant) {
			return;
		}
		if (IsSupertypeInteractionParticipant != null) {
			IsSupertypeInteractionParticipant.clearBackPointerR930To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ClassParticipant_c.relateAcrossR930To(InteractionParticipant_c target)", "Relate performed across R930 without unrelate of prior instance.");
			}
		}
		IsSupertypeInteractionParticipant = target;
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
	 * Only the linked supertype can be unrelated; any other target logs an error with a stack
	 * trace and leaves the link. The adopted part id is kept after unrelate.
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

	/**
	 * Reads the supertype's single R930 back pointer; null for a null target or when no class
	 * participant is linked.
	 */
	public static ClassParticipant_c getOneSQ_CPOnR930(InteractionParticipant_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeClassParticipantIsSubtype_R930;
		}
		return null;
	}

	/**
	 * Walks from the class across R519 to its class state machine, from that across R517 to its
	 * supertype state machine, and counts that machine's events across R502; with no class linked
	 * across R939 the count is 0.
	 */
	private int countClassEvents() {
		ModelClass_c v_class = RepresentsModelClass;
		if (v_class == null) {
			return 0;
		}
		ClassStateMachine_c v_sm = ClassStateMachine_c.getOneSM_ASMOnR519(v_class);
		return StateMachineEvent_c.getManySM_EVTsOnR502(StateMachine_c.getOneSM_SMOnR517(v_sm)).length;
	}

	/**
	 * The number of events of the formal class's class state machine.
	 */
	public int Getclasseventcount() {
		Ooaofooa.log.println(2, "Class Participant", " Operation entered: ClassParticipant::Getclasseventcount");
		return countClassEvents();
	}

	/**
	 * Whether the formal class has class-based events.
	 */
	public boolean Formalclasshascbevents() {
		Ooaofooa.log.println(2, "Class Participant", " Operation entered: ClassParticipant::Formalclasshascbevents");
		// E.g. two events give true, while zero events or no linked class give false.
		return countClassEvents() > 0;
	}

	/**
	 * R935 links are kept by the class participant attribute; it adds and removes itself here.
	 */
	public void setBackPointerR935To(ClassParticipantAttribute_c target) {
		// Duplicate adds are kept, since ArrayList does not check membership.
		synchronized (backPointer_ShowsClassParticipantAttributeShows_R935) {
			backPointer_ShowsClassParticipantAttributeShows_R935.add(target);
		}
	}
	public void clearBackPointerR935To(ClassParticipantAttribute_c target) {
		synchronized (backPointer_ShowsClassParticipantAttributeShows_R935) {
			backPointer_ShowsClassParticipantAttributeShows_R935.remove(target);
		}
	}

	public void relateAcrossR939To(ModelClass_c target) {
		relateAcrossR939To(target, true);
	}
	/**
	 * Replacing an earlier class only clears the old class's back pointer, and logs a warning when
	 * PTC_MCC_ENABLED is "true". This participant's key does not change, because only the R930
	 * relate adopts an id.
	 */
	public void relateAcrossR939To(ModelClass_c target, boolean notifyChanges) {
		if (target == null || target == RepresentsModelClass) {
			return;
		}
		if (RepresentsModelClass != null) {
			RepresentsModelClass.clearBackPointerR939To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ClassParticipant_c.relateAcrossR939To(ModelClass_c target)", "Relate performed across R939 without unrelate of prior instance.");
			}
		}
		RepresentsModelClass = target;
		target.setBackPointerR939To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "939", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
