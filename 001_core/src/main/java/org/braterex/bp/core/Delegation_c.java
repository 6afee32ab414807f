/*
 * Models a delegation element keyed by its own generated UUID and registered in its model root's
 * instance map under that key. Links to runtime channels across R2972 are driven from the channel
 * side. Relating here only forwards to the channel's relateAcrossR2972To, and navigating from a
 * channel reads that channel's ImplementsDelegation field. This class keeps only the list of
 * channels pointing back, which changes only through the set and clear methods, each holding the
 * list's own lock.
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

/**
 * A delegation of a component port to a port of a nested component. The runtime channels that implement it are held across R2972.
 */
public class Delegation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances of this class; each constructor call draws a new id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * ArrayList keeps duplicates, so a channel added twice is listed twice.
	 */
	ArrayList<RuntimeChannel_c> backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972 = new ArrayList<RuntimeChannel_c>();

	public Delegation_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		// Fired last, once the instance is already mapped under its real id.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Delegation_c)) return false;
		Delegation_c other = (Delegation_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_id) || IdAssigner.NULL_UUID.equals(other.m_id)) && this != elem) return false;
		// Reached when both ids are real, when elem is this same object, or inside a compare root,
		// where two NULL_UUID ids count as equal.
		return m_id.equals(other.m_id);
	}

	public void setBackPointerR2972To(RuntimeChannel_c target) {
		synchronized (backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972) {
			backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.add(target);
		}
	}

	public void clearBackPointerR2972To(RuntimeChannel_c target) {
		synchronized (backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972) {
			// Drops only the first equal entry; a channel not in the list leaves it as it was.
			backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.remove(target);
		}
	}

	public void relateAcrossR2972To(RuntimeChannel_c target, boolean notifyChanges) {
		if (target != null) {
			// Null targets are ignored, and this side stores nothing itself.
			target.relateAcrossR2972To(this, notifyChanges);
		}
	}

	public static Delegation_c getOneC_DGOnR2972(RuntimeChannel_c target) {
		if (target == null) {
			return null;
		}
		return target.ImplementsDelegation;
	}

	/**
	 * loadComponent is not read; both overloads return the same field.
	 */
	public static Delegation_c getOneC_DGOnR2972(RuntimeChannel_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.ImplementsDelegation;
	}

	/**
	 * A null test selects every instance; matches are copied into a fresh array while holding the
	 * list's lock, so callers can iterate without it.
	 */
	public static Delegation_c[] DelegationInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Delegation_c.class);
		java.util.Vector<Delegation_c> matches = new java.util.Vector<Delegation_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Delegation_c x = (Delegation_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Delegation_c[] ret_set = new Delegation_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getId() {
		return m_id;
	}

	public UUID getIdCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_id)) {
			return m_id;
		}
		return getId();
	}

	public long getIdLongBased() {
		// Keeps the low 28 bits of the id's least significant half, so the result lies in 0 to
		// 268435455; for example, low bits 0x123456789 give 0x3456789.
		return m_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
