/*
 * Keeps the Moore action home side of R513, whose identity is the pair of ids it takes from the
 * related action home. The constructor registers the instance under a NULL_UUID pair. Relating
 * across R513 copies the action home's ids in, moves the instance-map entry to the new key and
 * sets the action home's back pointer, which getOneSM_MOAHOnR513 later reads. Dispose unrelates
 * before deleting, so the action home is not left pointing at a deleted element.
 */
package org.braterex.bp.core;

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
 * A subtype of action home across R513; it takes the home's ids.
 */
public class MooreActionHome_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Copies of the supertype's ids, used for the instance key and identityEquals; the public
	 * getters read the related action home instead.
	 */
	private UUID m_act_id;
	private UUID m_sm_id;
	ActionHome_c IsSupertypeActionHome;

	public MooreActionHome_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_act_id = IdAssigner.NULL_UUID;
		m_sm_id = IdAssigner.NULL_UUID;
		// Registered under the NULL_UUID pair until relateAcrossR513To rekeys it.
		Object[] key = {m_act_id, m_sm_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_act_id, m_sm_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof MooreActionHome_c)) return false;
		MooreActionHome_c other = (MooreActionHome_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_act_id) || IdAssigner.NULL_UUID.equals(other.m_act_id)) && this != elem) return false;
		// Both ids must match; neither one alone identifies a Moore action home.
		return m_act_id.equals(other.m_act_id) && m_sm_id.equals(other.m_sm_id);
	}

	public void relateAcrossR513To(ActionHome_c target) {
		relateAcrossR513To(target, true);
	}

	public void relateAcrossR513To(ActionHome_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeActionHome) {
			return;
		}
		// The key is taken before the ids change so updateInstanceKey can find the old map entry;
		// taken afterwards, old and new key would be the same.
		Object oldKey = getInstanceKey();
		if (IsSupertypeActionHome != null) {
			IsSupertypeActionHome.clearBackPointerR513To(this);
			// Boolean.valueOf yields true only for the text "true" in any case, so an unset
			// variable gives false and the warning is skipped.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "MooreActionHome_c.relateAcrossR513To(ActionHome_c target)", "Relate performed across R513 from Moore Action Home to ActionHome_c without unrelate of prior instance.");
			}
		}
		IsSupertypeActionHome = target;
		m_act_id = target.getAct_id();
		m_sm_id = target.getSm_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR513To(this);
		// A repeat relate to the current home returns at the first guard, so addRef runs once per
		// new link.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "513", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR513From(ActionHome_c target) {
		unrelateAcrossR513From(target, true);
	}

	public void unrelateAcrossR513From(ActionHome_c target, boolean notifyChanges) {
		if (target == null || IsSupertypeActionHome == null) {
			return;
		}
		if (target != IsSupertypeActionHome) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R513", e);
			return;
		}
		target.clearBackPointerR513To(this);
		// The ids are copied from the home before the link is dropped, and no rekey is done, so
		// the instance stays in the map under the key it had while related.
		m_act_id = IsSupertypeActionHome.getAct_id();
		m_sm_id = IsSupertypeActionHome.getSm_id();
		IsSupertypeActionHome = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "513", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static MooreActionHome_c getOneSM_MOAHOnR513(ActionHome_c target) {
		if (target == null) {
			return null;
		}
		// Returns the back pointer that setBackPointerR513To stored during relate and that
		// unrelate clears.
		return target.backPointer_IsSubtypeMooreActionHomeIsSubtype_R513;
	}

	public static MooreActionHome_c getOneSM_MOAHOnR513(ActionHome_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsSubtypeMooreActionHomeIsSubtype_R513;
	}

	public static MooreActionHome_c[] MooreActionHomeInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(MooreActionHome_c.class);
		java.util.Vector<MooreActionHome_c> matches = new java.util.Vector<MooreActionHome_c>();
		// The list is locked while it is scanned so it cannot change midway; a null test matches
		// every instance, and the result is a new array, empty when nothing matches.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				MooreActionHome_c x = (MooreActionHome_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		MooreActionHome_c[] ret_set = new MooreActionHome_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getAct_id() {
		// Read through the relationship, not from m_act_id: once unrelated this returns NULL_UUID
		// even though the key still holds the old id.
		if (IsSupertypeActionHome != null) {
			return IsSupertypeActionHome.getAct_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public UUID getSm_id() {
		if (IsSupertypeActionHome != null) {
			return IsSupertypeActionHome.getSm_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public void Dispose() {
		Ooaofooa.log.println(2, "Moore Action Home", " Operation entered: MooreActionHome::Dispose");
		if (IsSupertypeActionHome != null) {
			unrelateAcrossR513From(IsSupertypeActionHome);
		}
		// The deleted event goes out only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
