/*
 * Represents a running instance of a class, keyed by its own id. It holds back-pointer lists for
 * the link participations, attribute values, references and where-clause entries that point at it.
 * For R2958 and R2909 the other element owns the link: the relate and unrelate calls here hand off
 * to it, and it calls setBackPointer and clearBackPointer back to keep these lists in step. R2915,
 * the state the instance is in, and R2937, the component instance that runs it, are kept on this
 * side. Static finders walk either these pointers or the model root's instance list.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A run-time instance of a class. Its participations in links are held across R2958.
 */
public class Instance_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_inst_id;
	/**
	 * Each back-pointer list is changed only inside a block synchronized on the list itself, so a
	 * reader that locks the same list sees it whole.
	 */
	ArrayList<LinkParticipation_c> backPointer_LinkParticipation_R2958 = new ArrayList<LinkParticipation_c>();
	/**
	 * The label starts as an empty string, not null.
	 */
	private String m_label = "";
	ArrayList<AttributeValue_c> backPointer_AttributeValue_R2909 = new ArrayList<AttributeValue_c>();
	ArrayList<InstanceInReference_c> backPointer_InstanceInReference_R3013 = new ArrayList<InstanceInReference_c>();
	ArrayList<InstanceInWhereClause_c> backPointer_InstanceInWhereClause_R3014 = new ArrayList<InstanceInWhereClause_c>();
	StateMachineState_c IsInStateMachineState;
	ComponentInstance_c IsRunByComponentInstance;

	/**
	 * This constructor registers the instance under the given id but fires no creation event.
	 */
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
			// Always asks for a change notification; there is no overload here that turns it off.
			target.unrelateAcrossR2958From(this, true);
		}
	}
	/**
	 * Called from the participation's side. ArrayList allows duplicates, so a repeated add is kept
	 * twice, and the matching remove drops only the first equal entry.
	 */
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
	/**
	 * loadComponent is not consulted; the result is just the participation's Instance field.
	 */
	public static Instance_c getOneI_INSOnR2958(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.Instance;
		}
		return null;
	}

	/**
	 * A null test matches every instance. The list stays locked while it is scanned, so concurrent
	 * changes cannot break the iteration, and the matches come back in a new array.
	 */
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
	/**
	 * Keeps the lowest 28 bits of the id's low word. For example, least bits of 0x123456789 give
	 * 0x3456789.
	 */
	public long getInst_idLongBased() {
		return 0xfffffffL & m_inst_id.getLeastSignificantBits();
	}

	public void setBackPointerR2909To(AttributeValue_c target) {
		synchronized (backPointer_AttributeValue_R2909) {
			backPointer_AttributeValue_R2909.add(target);
		}
	}

	public void clearBackPointerR2909To(AttributeValue_c target) {
		synchronized (backPointer_AttributeValue_R2909) {
			backPointer_AttributeValue_R2909.remove(target);
		}
	}

	public void relateAcrossR2909To(AttributeValue_c target) {
		if (target != null) {
			// Hands off to the attribute value and always notifies.
			target.relateAcrossR2909To(this, true);
		}
	}

	public static Instance_c getOneI_INSOnR2909(AttributeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.IsValueOfInstance;
	}

	public void setBackPointerR3013To(InstanceInReference_c target) {
		synchronized (backPointer_InstanceInReference_R3013) {
			backPointer_InstanceInReference_R3013.add(target);
		}
	}

	public void clearBackPointerR3013To(InstanceInReference_c target) {
		synchronized (backPointer_InstanceInReference_R3013) {
			backPointer_InstanceInReference_R3013.remove(target);
		}
	}

	/**
	 * Skips null entries and entries whose RefersToInstance is null, and returns the first
	 * instance found. An empty or null array gives null.
	 */
	public static Instance_c getOneI_INSOnR3013(InstanceInReference_c[] targets) {
		Instance_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				if (targets[i] != null) {
					ret_val = targets[i].RefersToInstance;
				}
			}
		}
		return ret_val;
	}

	public static Instance_c getOneI_INSOnR3014(InstanceInWhereClause_c target) {
		if (target == null) {
			return null;
		}
		return target.IsInstance;
	}

	public String getLabel() {
		return m_label;
	}

	public void setLabel(String newValue) {
		// This comparison is null-safe: setting the same value, or null over null, returns without
		// firing an event.
		if (newValue == null ? m_label == null : newValue.equals(m_label)) {
			return;
		}
		// The delta is built before the field changes, so it carries the old label alongside the
		// new one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Label", m_label, newValue, false);
		m_label = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR2915To(StateMachineState_c target) {
		relateAcrossR2915To(target, true);
	}

	public void relateAcrossR2915To(StateMachineState_c target, boolean notifyChanges) {
		if (target == null || target == IsInStateMachineState) {
			return;
		}
		if (IsInStateMachineState != null) {
			// The previous state loses its back pointer with no separate unrelate; when
			// PTC_MCC_ENABLED parses to true, the replace is logged.
			IsInStateMachineState.clearBackPointerR2915To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Instance_c.relateAcrossR2915To(StateMachineState_c target)", "Relate performed across R2915 from Instance to StateMachineState_c without unrelate of prior instance.");
			}
		}
		IsInStateMachineState = target;
		target.setBackPointerR2915To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2915", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Returns the first non-null instance in the state's back-pointer list, read under that list's
	 * lock. When several instances share the state, which one comes back depends on list order.
	 */
	public static Instance_c getOneI_INSOnR2915(StateMachineState_c target) {
		if (target == null) {
			return null;
		}
		synchronized (target.backPointer_Instance_R2915) {
			for (Instance_c source : target.backPointer_Instance_R2915) {
				if (source != null) {
					return source;
				}
			}
		}
		return null;
	}

	public void relateAcrossR2937To(ComponentInstance_c target) {
		relateAcrossR2937To(target, true);
	}

	public void relateAcrossR2937To(ComponentInstance_c target, boolean notifyChanges) {
		if (target == null || target == IsRunByComponentInstance) {
			return;
		}
		if (IsRunByComponentInstance != null) {
			// Moving to another component instance clears the old back pointer in the same way,
			// with an optional log of the replace.
			IsRunByComponentInstance.clearBackPointerR2937To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Instance_c.relateAcrossR2937To(ComponentInstance_c target)", "Relate performed across R2937 from Instance to ComponentInstance_c without unrelate of prior instance.");
			}
		}
		IsRunByComponentInstance = target;
		target.setBackPointerR2937To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2937", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Instance_c[] getManyI_INSsOnR2937(ComponentInstance_c[] targets) {
		// The LinkedHashSet drops repeats but keeps first-seen order. For example, component
		// instances A holding {x, y} and B holding {y, z} give [x, y, z]. Null targets are
		// skipped.
		java.util.LinkedHashSet<Instance_c> matches = new java.util.LinkedHashSet<Instance_c>();
		if (targets != null) {
			for (int i = 0; i < targets.length; i++) {
				if (targets[i] == null) {
					continue;
				}
				synchronized (targets[i].backPointer_Instance_R2937) {
					for (Instance_c source : targets[i].backPointer_Instance_R2937) {
						if (source != null) {
							matches.add(source);
						}
					}
				}
			}
		}
		return matches.toArray(new Instance_c[matches.size()]);
	}

	public void setBackPointerR3014To(InstanceInWhereClause_c target) {
		synchronized (backPointer_InstanceInWhereClause_R3014) {
			backPointer_InstanceInWhereClause_R3014.add(target);
		}
	}
	public void clearBackPointerR3014To(InstanceInWhereClause_c target) {
		synchronized (backPointer_InstanceInWhereClause_R3014) {
			backPointer_InstanceInWhereClause_R3014.remove(target);
		}
	}
}
