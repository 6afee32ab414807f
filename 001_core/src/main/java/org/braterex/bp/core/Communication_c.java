/*
 * Holds a communication diagram's id and can place it in a system model across R1136 or a
 * component package across R1137. It also keeps lists of its participants (R1126) and messages
 * (R1135). The relate methods store the container here, register the diagram in the container's
 * back pointers, add a reference and optionally fire a change. The lists here change only through
 * the setBackPointer and clearBackPointer calls, and the static getters read the other side's
 * fields, so results reflect whatever has been related so far.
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
 * A communication diagram.
 */
public class Communication_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	/**
	 * The two container pointers are independent, so relating to one leaves the other as it was.
	 */
	SystemModel_c IsInSystemModel;
	ComponentPackage_c IsContainedInComponentPackage;
	/**
	 * Each list is guarded by synchronizing on the list itself, and every add and remove here
	 * takes that lock.
	 */
	ArrayList<ParticipantInCommunication_c> backPointer_HasParticipantInCommunicationHas_R1126 = new ArrayList<ParticipantInCommunication_c>();
	ArrayList<MessageInCommunication_c> backPointer_HasMessageInCommunicationHas_R1135 = new ArrayList<MessageInCommunication_c>();

	public Communication_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		// Fired last, once the id, unique id and map entry are all in place.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Communication_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((Communication_c)elem).getPackage_id())) && this != elem) return false;
		// Inside a compare root, two diagrams that both have NULL_UUID reach this line and count
		// as identical.
		return getPackage_id().equals(((Communication_c)elem).getPackage_id());
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	public static Communication_c[] getManyCOMM_COMMsOnR1137(ComponentPackage_c target) {
		return getManyCOMM_COMMsOnR1137(target, true);
	}
	public static Communication_c[] getManyCOMM_COMMsOnR1137(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new Communication_c[0];
		}
		// The package's list is copied under its lock into an array sized to the list. A null
		// package yields an empty array.
		synchronized (target.backPointer_IsContainedInCommunicationIsContainedIn_R1137) {
			return target.backPointer_IsContainedInCommunicationIsContainedIn_R1137.toArray(new Communication_c[target.backPointer_IsContainedInCommunicationIsContainedIn_R1137.size()]);
		}
	}

	public static Communication_c getOneCOMM_COMMOnR1126(ParticipantInCommunication_c target) {
		if (target != null) {
			// Reads the participant's own field; a null participant gives null.
			return target.IsInCommunication;
		}
		return null;
	}

	public static Communication_c[] getManyCOMM_COMMsOnR1136(SystemModel_c target) {
		return getManyCOMM_COMMsOnR1136(target, true);
	}
	public static Communication_c[] getManyCOMM_COMMsOnR1136(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new Communication_c[0];
		}
		synchronized (target.backPointer_ContainsCommunicationContains_R1136) {
			return target.backPointer_ContainsCommunicationContains_R1136.toArray(new Communication_c[target.backPointer_ContainsCommunicationContains_R1136.size()]);
		}
	}

	public void setBackPointerR1135To(MessageInCommunication_c target) {
		synchronized (backPointer_HasMessageInCommunicationHas_R1135) {
			// ArrayList accepts duplicates, so setting the same message twice lists it twice, and
			// each clear removes only one occurrence.
			backPointer_HasMessageInCommunicationHas_R1135.add(target);
		}
	}
	public void clearBackPointerR1135To(MessageInCommunication_c target) {
		synchronized (backPointer_HasMessageInCommunicationHas_R1135) {
			backPointer_HasMessageInCommunicationHas_R1135.remove(target);
		}
	}

	public static Communication_c getOneCOMM_COMMOnR1135(MessageInCommunication_c target) {
		if (target != null) {
			return target.IsInCommunication;
		}
		return null;
	}

	public void relateAcrossR1136To(SystemModel_c target) {
		relateAcrossR1136To(target, true);
	}
	public void relateAcrossR1136To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// The same system model returns here without a second addRef or an event.
		if (target == IsInSystemModel) {
			return;
		}
		if (IsInSystemModel != null) {
			// The old system model forgets this diagram before the field moves. The warning needs
			// PTC_MCC_ENABLED to read as true.
			IsInSystemModel.clearBackPointerR1136To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Communication_c.relateAcrossR1136To(SystemModel_c target)", "Relate performed across R1136 from Communication to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR1136To(this);
		// One reference is added for each actual change of container.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1136", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1137To(ComponentPackage_c target) {
		relateAcrossR1137To(target, true);
	}
	public void relateAcrossR1137To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Mirrors the R1136 checks for the component package.
		if (target == IsContainedInComponentPackage) {
			return;
		}
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR1137To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Communication_c.relateAcrossR1137To(ComponentPackage_c target)", "Relate performed across R1137 from Communication to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR1137To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1137", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1126To(ParticipantInCommunication_c target) {
		synchronized (backPointer_HasParticipantInCommunicationHas_R1126) {
			// Follows the same duplicate rule as the message list.
			backPointer_HasParticipantInCommunicationHas_R1126.add(target);
		}
	}
	public void clearBackPointerR1126To(ParticipantInCommunication_c target) {
		synchronized (backPointer_HasParticipantInCommunicationHas_R1126) {
			backPointer_HasParticipantInCommunicationHas_R1126.remove(target);
		}
	}
}
