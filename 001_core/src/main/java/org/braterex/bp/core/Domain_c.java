/*
 * Holds a domain whose UUID is generated at construction and used as its unique id and instance
 * key, plus its link to the containing system model across R28. Relating replaces any prior system
 * model and registers the domain in the new model's back-pointer list. It also adds a reference to
 * that model and may fire a change event. Navigating from a system model copies that list.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A domain of a system model (R28).
 */
public class Domain_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_dom_id;
	SystemModel_c IsInSystemModel;

	public Domain_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_dom_id = idAssigner.createUUID();
		setUniqueId(m_dom_id);
		Object[] key = {m_dom_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_dom_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Domain_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getDom_id())
			|| IdAssigner.NULL_UUID.equals(((Domain_c)elem).getDom_id())) && this != elem) return false;
		return getDom_id().equals(((Domain_c)elem).getDom_id());
	}

	public UUID getDom_id() {
		return m_dom_id;
	}

	public void relateAcrossR28To(SystemModel_c target) {
		relateAcrossR28To(target, true);
	}
	public void relateAcrossR28To(SystemModel_c target, boolean notifyChanges) {
		// Null and the current model are both no-ops that fire no event.
		if (target == null) {
			return;
		}
		if (target == IsInSystemModel) {
			return;
		}
		// A prior model is replaced without an unrelate; the log line appears only when an
		// environment variable reads "true".
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR28To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Domain_c.relateAcrossR28To(SystemModel_c target)", "Relate performed across R28 from Domain to System Model without unrelate of prior instance.");
			}
		}
		// The domain's key is its own id, so relating across R28 does not change the key.
		IsInSystemModel = target;
		target.setBackPointerR28To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "28", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Domain_c[] getManyS_DOMsOnR28(SystemModel_c target) {
		// Defaults loadComponent to true, though the flag is not read.
		return getManyS_DOMsOnR28(target, true);
	}
	public static Domain_c[] getManyS_DOMsOnR28(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new Domain_c[0];
		}
		synchronized (target.backPointer_ContainsDomainContains_R28) {
			// Copied into a new array while holding the list's lock; a system model with no
			// domains gives an empty array.
			return target.backPointer_ContainsDomainContains_R28.toArray(new Domain_c[target.backPointer_ContainsDomainContains_R28.size()]);
		}
	}
}
