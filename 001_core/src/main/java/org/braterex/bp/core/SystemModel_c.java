package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The system: the top of a model. Its global elements (R9100) are visible from everywhere when it
 * uses globals.
 */
public class SystemModel_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sys_id;
	private boolean m_useglobals;
	ArrayList<GlobalElementInSystem_c> backPointer_HasGlobalElementInSystemHas_R9100 = new ArrayList<GlobalElementInSystem_c>();

	public SystemModel_c(ModelRoot modelRoot, boolean p_m_useglobals) {
		super(modelRoot);
		m_sys_id = idAssigner.createUUID();
		m_useglobals = p_m_useglobals;
		setUniqueId(m_sys_id);
		Object[] key = {m_sys_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sys_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SystemModel_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSys_id())
			|| IdAssigner.NULL_UUID.equals(((SystemModel_c)elem).getSys_id())) && this != elem) return false;
		return getSys_id().equals(((SystemModel_c)elem).getSys_id());
	}

	/**
	 * R9100 links are kept by the global element in system; it sets and clears these back pointers.
	 */
	public void setBackPointerR9100To(GlobalElementInSystem_c target) {
		synchronized (backPointer_HasGlobalElementInSystemHas_R9100) {
			backPointer_HasGlobalElementInSystemHas_R9100.add(target);
		}
	}
	public void clearBackPointerR9100To(GlobalElementInSystem_c target) {
		synchronized (backPointer_HasGlobalElementInSystemHas_R9100) {
			backPointer_HasGlobalElementInSystemHas_R9100.remove(target);
		}
	}

	public boolean getUseglobals() {
		return m_useglobals;
	}

	public UUID getSys_id() {
		return m_sys_id;
	}
}
