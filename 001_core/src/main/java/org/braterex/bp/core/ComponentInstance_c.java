/*
 * Represents one running engine and tracks its runtime links. These are the channels it provides
 * or requires (two roles of R2968), the intercomponent queue entries (R2977), the instances it
 * runs (R2937) and the package it runs (R2970). Only R2970 is stored here as a direct pointer and
 * related from this side. For R2968 and R2977 the relate methods forward to the channel or queue
 * entry, and the lists here change only through setBackPointer and clearBackPointer. Each list is
 * locked on itself while changed here. The static getters read the partner's pointer field, or,
 * for R2970, the package's list.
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
 * An execution engine: one running instance of a component or package. The runtime channels it
 * provides or requires are held across R2968, the calls it queued across R2977.
 */
public class ComponentInstance_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_execution_engine_id;
	/**
	 * The provider and requirer roles keep separate lists, so one channel can appear in both if
	 * this engine sits at both of its ends.
	 */
	ArrayList<RuntimeChannel_c> backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968 = new ArrayList<RuntimeChannel_c>();
	ArrayList<RuntimeChannel_c> backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968 = new ArrayList<RuntimeChannel_c>();
	ArrayList<IntercomponentQueueEntry_c> backPointer_IntercomponentQueueEntry_R2977 = new ArrayList<IntercomponentQueueEntry_c>();
	Package_c RunsPackage;
	ArrayList<Instance_c> backPointer_Instance_R2937 = new ArrayList<Instance_c>();

	public ComponentInstance_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Each construction draws a fresh id, which becomes the unique id and the one-element map
		// key.
		m_execution_engine_id = idAssigner.createUUID();
		setUniqueId(m_execution_engine_id);
		Object[] key = {m_execution_engine_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_execution_engine_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ComponentInstance_c)) return false;
		ComponentInstance_c other = (ComponentInstance_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_execution_engine_id) || IdAssigner.NULL_UUID.equals(other.m_execution_engine_id)) && this != elem) return false;
		// Inside a compare root, two engines that both have NULL_UUID ids compare equal here.
		return m_execution_engine_id.equals(other.m_execution_engine_id);
	}

	public void setBackPointerR2968ToIsInterfaceProviderTo(RuntimeChannel_c target) {
		synchronized (backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968) {
			// Duplicates are kept, and each clear removes one occurrence.
			backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.add(target);
		}
	}

	public void clearBackPointerR2968ToIsInterfaceProviderTo(RuntimeChannel_c target) {
		synchronized (backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968) {
			backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.remove(target);
		}
	}

	public void relateAcrossR2968ToIsInterfaceProviderTo(RuntimeChannel_c target, boolean notifyChanges) {
		if (target != null) {
			// The channel side does the linking; a null channel is ignored.
			target.relateAcrossR2968ToIsInterfaceProviderTo(this, notifyChanges);
		}
	}

	public static ComponentInstance_c getOneI_EXEOnR2968IsInterfaceProviderTo(RuntimeChannel_c target) {
		if (target == null) {
			return null;
		}
		// Reads the channel's provider field directly without loading anything.
		return target.IsInterfaceProviderToComponentInstance;
	}

	public static ComponentInstance_c getOneI_EXEOnR2968IsInterfaceProviderTo(RuntimeChannel_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsInterfaceProviderToComponentInstance;
	}

	public void setBackPointerR2968ToIsInterfaceRequirerOf(RuntimeChannel_c target) {
		synchronized (backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968) {
			backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.add(target);
		}
	}

	public void clearBackPointerR2968ToIsInterfaceRequirerOf(RuntimeChannel_c target) {
		synchronized (backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968) {
			backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.remove(target);
		}
	}

	public void relateAcrossR2968ToIsInterfaceRequirerOf(RuntimeChannel_c target, boolean notifyChanges) {
		if (target != null) {
			// Forwards to the channel for the requirer role, again ignoring null.
			target.relateAcrossR2968ToIsInterfaceRequirerOf(this, notifyChanges);
		}
	}

	public static ComponentInstance_c getOneI_EXEOnR2968IsInterfaceRequirerOf(RuntimeChannel_c target) {
		if (target == null) {
			return null;
		}
		// Reads the channel's requirer field; a null channel gives null.
		return target.IsInterfaceRequirerOfComponentInstance;
	}

	public static ComponentInstance_c getOneI_EXEOnR2968IsInterfaceRequirerOf(RuntimeChannel_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsInterfaceRequirerOfComponentInstance;
	}

	public void setBackPointerR2977To(IntercomponentQueueEntry_c target) {
		synchronized (backPointer_IntercomponentQueueEntry_R2977) {
			backPointer_IntercomponentQueueEntry_R2977.add(target);
		}
	}

	public void clearBackPointerR2977To(IntercomponentQueueEntry_c target) {
		synchronized (backPointer_IntercomponentQueueEntry_R2977) {
			backPointer_IntercomponentQueueEntry_R2977.remove(target);
		}
	}

	public void relateAcrossR2977To(IntercomponentQueueEntry_c target, boolean notifyChanges) {
		if (target != null) {
			// The queue entry does the linking; a null entry is ignored.
			target.relateAcrossR2977To(this, notifyChanges);
		}
	}

	public static ComponentInstance_c getOneI_EXEOnR2977(IntercomponentQueueEntry_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// Returns the engine that enqueued the entry, or null for a null entry.
		return target.EnqueuedByComponentInstance;
	}

	public static ComponentInstance_c[] ComponentInstanceInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ComponentInstance_c.class);
		java.util.Vector<ComponentInstance_c> matches = new java.util.Vector<ComponentInstance_c>();
		// The instance list is scanned under its lock. A null test accepts every engine, and the
		// result is copied into an exactly sized array.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ComponentInstance_c x = (ComponentInstance_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ComponentInstance_c[] ret_set = new ComponentInstance_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getExecution_engine_id() {
		return m_execution_engine_id;
	}

	public long getExecution_engine_idLongBased() {
		// Keeps the low 28 bits of the id's least significant half. Example: low bits ending in
		// 0xABCDEF012 give 0xCDEF012.
		return m_execution_engine_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public void relateAcrossR2970To(Package_c target) {
		relateAcrossR2970To(target, true);
	}

	public void relateAcrossR2970To(Package_c target, boolean notifyChanges) {
		// A null package or the current package returns without addRef or an event.
		if (target == null || target == RunsPackage) {
			return;
		}
		if (RunsPackage != null) {
			// The previous package forgets this engine before the pointer moves. The warning needs
			// PTC_MCC_ENABLED to read as true.
			RunsPackage.clearBackPointerR2970To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentInstance_c.relateAcrossR2970To(Package_c target)", "Relate performed across R2970 from Component Instance to Package_c without unrelate of prior instance.");
			}
		}
		RunsPackage = target;
		target.setBackPointerR2970To(this);
		// The reference and back pointer are in place before listeners hear of the change.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2970", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ComponentInstance_c[] getManyI_EXEsOnR2970(Package_c target) {
		// The LinkedHashSet drops repeated entries while keeping first-seen order, and nulls are
		// skipped below. Example: a list [e1, null, e1, e2] yields [e1, e2]; a null package yields
		// an empty array.
		java.util.LinkedHashSet<ComponentInstance_c> matches = new java.util.LinkedHashSet<ComponentInstance_c>();
		if (target != null) {
			synchronized (target.backPointer_ComponentInstance_R2970) {
				for (ComponentInstance_c source : target.backPointer_ComponentInstance_R2970) {
					if (source != null) {
						matches.add(source);
					}
				}
			}
		}
		return matches.toArray(new ComponentInstance_c[matches.size()]);
	}

	public void setBackPointerR2937To(Instance_c target) {
		synchronized (backPointer_Instance_R2937) {
			// Duplicates are kept here too, and each clear removes one occurrence.
			backPointer_Instance_R2937.add(target);
		}
	}

	public void clearBackPointerR2937To(Instance_c target) {
		synchronized (backPointer_Instance_R2937) {
			backPointer_Instance_R2937.remove(target);
		}
	}

	public static ComponentInstance_c getOneI_EXEOnR2937(Instance_c target) {
		if (target == null) {
			return null;
		}
		// Reads the instance's own pointer to its engine; a null instance gives null.
		return target.IsRunByComponentInstance;
	}
}
