package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The body of an action: the statements of an operation, bridge, function, state or derived attribute.
 * The components that declare it hold it across R694.
 */
public class Body_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_action_id;
	ArrayList<BodyInComponent_c> backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694 = new ArrayList<BodyInComponent_c>();

	public Body_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_action_id = idAssigner.createUUID();
		setUniqueId(m_action_id);
		Object[] key = {m_action_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_action_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Body_c)) return false;
		Body_c other = (Body_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_action_id) || IdAssigner.NULL_UUID.equals(other.m_action_id)) && this != elem) return false;
		return m_action_id.equals(other.m_action_id);
	}

	public void setBackPointerR694To(BodyInComponent_c target) {
		synchronized (backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694) {
			backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.add(target);
		}
	}

	public void clearBackPointerR694To(BodyInComponent_c target) {
		synchronized (backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694) {
			backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.remove(target);
		}
	}

	public void relateAcrossR694To(BodyInComponent_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR694To(this, notifyChanges);
		}
	}

	public static Body_c getOneACT_ACTOnR694(BodyInComponent_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.HasDeclaredBody;
	}

	public UUID getAction_id() {
		return m_action_id;
	}

	public long getAction_idLongBased() {
		return m_action_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
