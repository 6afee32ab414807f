/*
 * Model element keyed by a generated package id that can sit in a ComponentPackage_c (R951) or a
 * SystemModel_c (R950) and is pointed at by interaction participants (R929). Each relate stores
 * the container here, registers this sequence in the container's back-pointer list and adds a
 * reference to the container. The getMany queries read those lists, so a sequence is found from
 * its container only after it has been related. Participants maintain the R929 list through
 * setBackPointerR929To and clearBackPointerR929To.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import java.util.ArrayList;

/**
 * A sequence diagram.
 */
public class Sequence_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	ComponentPackage_c IsContainedInComponentPackage;
	SystemModel_c IsInSystemModel;
	/**
	 * Participants pointing at this sequence across R929; every add and remove synchronizes on
	 * this list's own monitor.
	 */
	ArrayList<InteractionParticipant_c> backPointer_HasInteractionParticipantHas_R929 = new ArrayList<InteractionParticipant_c>();

	public Sequence_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Sequence_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((Sequence_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((Sequence_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public void relateAcrossR951To(ComponentPackage_c target) {
		relateAcrossR951To(target, true);
	}
	public void relateAcrossR951To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Re-relating to the same package returns early, before addRef, so the reference count is
		// not raised twice.
		if (target == IsContainedInComponentPackage) {
			return;
		}
		// A different package already linked loses its back pointer to this sequence first, so
		// this sequence sits in at most one package's R951 list.
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR951To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Sequence_c.relateAcrossR951To(ComponentPackage_c target)", "Relate performed across R951 from Sequence to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR951To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "951", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Sequence_c[] getManySQ_SsOnR951(ComponentPackage_c target) {
		return getManySQ_SsOnR951(target, true);
	}
	/**
	 * Copies the package's R951 list into a new array under that list's lock, so callers get a
	 * snapshot unaffected by later relates; a null package yields an empty array, not null.
	 */
	public static Sequence_c[] getManySQ_SsOnR951(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new Sequence_c[0];
		}
		synchronized (target.backPointer_IsContainedInSequenceIsContainedIn_R951) {
			return target.backPointer_IsContainedInSequenceIsContainedIn_R951.toArray(new Sequence_c[target.backPointer_IsContainedInSequenceIsContainedIn_R951.size()]);
		}
	}

	/**
	 * Reads the participant's own IsInSequence field, so the result is the sequence that
	 * participant last recorded, or null.
	 */
	public static Sequence_c getOneSQ_SOnR929(InteractionParticipant_c target) {
		if (target != null) {
			return target.IsInSequence;
		}
		return null;
	}

	public static Sequence_c[] getManySQ_SsOnR950(SystemModel_c target) {
		return getManySQ_SsOnR950(target, true);
	}
	/**
	 * Same snapshot approach as the R951 query, taken over the system model's R950 list.
	 */
	public static Sequence_c[] getManySQ_SsOnR950(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new Sequence_c[0];
		}
		synchronized (target.backPointer_ContainsSequenceContains_R950) {
			return target.backPointer_ContainsSequenceContains_R950.toArray(new Sequence_c[target.backPointer_ContainsSequenceContains_R950.size()]);
		}
	}

	public void relateAcrossR950To(SystemModel_c target) {
		relateAcrossR950To(target, true);
	}
	public void relateAcrossR950To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsInSystemModel) {
			return;
		}
		// Clears the old system model's back pointer before switching; the replace is logged only
		// when PTC_MCC_ENABLED is set to true.
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR950To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Sequence_c.relateAcrossR950To(SystemModel_c target)", "Relate performed across R950 from Sequence to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR950To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "950", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR929To(InteractionParticipant_c target) {
		synchronized (backPointer_HasInteractionParticipantHas_R929) {
			backPointer_HasInteractionParticipantHas_R929.add(target);
		}
	}
	/**
	 * ArrayList.remove(Object) drops the first matching entry and does nothing if the participant
	 * is absent.
	 */
	public void clearBackPointerR929To(InteractionParticipant_c target) {
		synchronized (backPointer_HasInteractionParticipantHas_R929) {
			backPointer_HasInteractionParticipantHas_R929.remove(target);
		}
	}
}
