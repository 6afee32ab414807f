/*
 * Models an interface signal as a subtype that shares its identity with an ExecutableProperty_c
 * across R4004, and as the signal that formalizes signal messages across R1021. A new instance is
 * keyed by NULL_UUID until relateAcrossR4004To copies the supertype's id. That call also re-keys
 * the instance map and records a back pointer and a reference on the supertype. The R1021 links
 * are owned by the messages, which add and remove themselves in this signal's list. Movedown
 * reorders the signal through its supertype's place in the interface's list across R4003.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A signal of an interface: subtype of ExecutableProperty_c across R4004, sharing its id.
 */
public class InterfaceSignal_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_id;
	ExecutableProperty_c IsSupertypeExecutableProperty;

	public InterfaceSignal_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by NULL_UUID until R4004 copies the supertype's id in.
		m_id = IdAssigner.NULL_UUID;
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InterfaceSignal_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((InterfaceSignal_c)elem).getId())) && this != elem) return false;
		return getId().equals(((InterfaceSignal_c)elem).getId());
	}

	public void relateAcrossR4004To(ExecutableProperty_c target) {
		relateAcrossR4004To(target, true);
	}
	public void relateAcrossR4004To(ExecutableProperty_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeExecutableProperty) {
			return;
		}
		// Read before the id changes so that updateInstanceKey can find the entry still held under
		// NULL_UUID or an earlier supertype's id.
		Object oldKey = getInstanceKey();
		if (IsSupertypeExecutableProperty != null) {
			IsSupertypeExecutableProperty.clearBackPointerR4004To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfaceSignal_c.relateAcrossR4004To(ExecutableProperty_c target)", "Relate performed across R4004 from Interface Signal to Executable Property without unrelate of prior instance.");
			}
		}
		IsSupertypeExecutableProperty = target;
		m_id = target.getId();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR4004To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4004From(ExecutableProperty_c target) {
		unrelateAcrossR4004From(target, true);
	}
	public void unrelateAcrossR4004From(ExecutableProperty_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeExecutableProperty == null) {
			return;
		}
		if (target != IsSupertypeExecutableProperty) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4004", e);
			return;
		}
		target.clearBackPointerR4004To(this);
		// The copied id stays, so the signal keeps its current map key after the unlink.
		IsSupertypeExecutableProperty = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4004", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InterfaceSignal_c getOneC_ASOnR4004(ExecutableProperty_c target) {
		if (target != null) {
			// Reads the supertype's subtype field, which is null when the supertype has no signal
			// linked.
			return target.IsSubtypeInterfaceSignal_R4004;
		}
		return null;
	}

	/**
	 * Moves this interface signal one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Interface Signal", " Operation entered: InterfaceSignal::Movedown");
		// The order is kept by the supertype in the interface's list.
		ExecutableProperty_c v_ep = ExecutableProperty_c.getOneC_EPOnR4004(this);
		Interface_c v_parent = Interface_c.getOneC_IOnR4003(v_ep);
		if (v_parent != null) {
			ExecutableProperty_c[] v_siblings = ExecutableProperty_c.getManyC_EPsOnR4003(v_parent);
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(v_ep);
			// Example: with properties A, B, C and this signal at index 2, the test 2 < 2 fails
			// and the order stays; at index 0, B is passed with index 0.
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setExecutablePropertyOrderInChildListR4003(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getId() {
		return m_id;
	}

	private String m_name = "";
	/**
	 * Lists each signal message formalized by this signal; the messages add and remove themselves
	 * under this list's lock.
	 */
	ArrayList<SignalMessage_c> backPointer_FormalizesSignalMessage_R1021 = new ArrayList<SignalMessage_c>();

	/**
	 * A signal with its name.
	 */
	public InterfaceSignal_c(ModelRoot modelRoot, String p_m_name) {
		// The chained constructor runs first, so the creation event fires while the name is still
		// the empty default.
		this(modelRoot);
		m_name = p_m_name;
	}

	public String getName() {
		return m_name;
	}

	public void setBackPointerR1021To(SignalMessage_c target) {
		synchronized (backPointer_FormalizesSignalMessage_R1021) {
			backPointer_FormalizesSignalMessage_R1021.add(target);
		}
	}
	public void clearBackPointerR1021To(SignalMessage_c target) {
		synchronized (backPointer_FormalizesSignalMessage_R1021) {
			backPointer_FormalizesSignalMessage_R1021.remove(target);
		}
	}

	public static InterfaceSignal_c getOneC_ASOnR1021(SignalMessage_c target) {
		if (target != null) {
			return target.IsFormalizedByInterfaceSignal;
		}
		return null;
	}

	public static InterfaceSignal_c[] getManyC_ASsOnR4004(ExecutableProperty_c[] targets) {
		ArrayList<InterfaceSignal_c> result = new ArrayList<InterfaceSignal_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			// Each property is mapped to its signal, nulls are dropped and a repeated signal is
			// kept once; a null array gives an empty result. Example: [EP1 with S1, EP2 with none]
			// gives [S1].
			InterfaceSignal_c x = getOneC_ASOnR4004(targets[i]);
			if (x != null && !result.contains(x)) {
				result.add(x);
			}
		}
		return result.toArray(new InterfaceSignal_c[result.size()]);
	}
}
