/*
 * Keeps a bridge of an external entity: its id, name, its link to the external entity (R19), the
 * messages it formalizes (R1012) and its parameters (R21). The R21 links are kept by the
 * parameters; the bridge side hands relate and unrelate calls to them and keeps a back-pointer
 * list whose order is the parameter order. setBridgeParameterOrderInChildListR21 reorders by
 * unrelating every parameter and relating them again in the new order. The static lookups read the
 * forward field or back-pointer list of the element they are given.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A bridge of an external entity. Its parameters are held across R21 in the order of its child
 * list.
 */
public class Bridge_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_brg_id;
	private String m_name;
	/**
	 * Order of this list is the order of the bridge's parameters; it is locked on itself for every
	 * change and read.
	 */
	ArrayList<BridgeParameter_c> backPointer_IsPartOfBridgeParameterIsPartOf_R21 = new ArrayList<BridgeParameter_c>();

	public Bridge_c(ModelRoot modelRoot, UUID p_m_brg_id, String p_m_name) {
		super(modelRoot);
		m_brg_id = IdAssigner.preprocessUUID(p_m_brg_id);
		m_name = p_m_name;
		setUniqueId(m_brg_id);
		Object[] key = {m_brg_id};
		addInstanceToMap(key);
	}

	public Bridge_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_brg_id = idAssigner.createUUID();
		m_name = "";
		setUniqueId(m_brg_id);
		Object[] key = {m_brg_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_brg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Bridge_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getBrg_id())
			|| IdAssigner.NULL_UUID.equals(((Bridge_c)elem).getBrg_id())) && this != elem) return false;
		return getBrg_id().equals(((Bridge_c)elem).getBrg_id());
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setBridgeParameterOrderInChildListR21(BridgeParameter_c target, int index) {
		// The current order is captured before anything is unrelated, and the loops below work on
		// that copy.
		BridgeParameter_c[] elements = BridgeParameter_c.getManyS_BPARMsOnR21(this);
		// Removing last to first empties the list; each unrelate fires its own event and drops a
		// reference.
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR21From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			BridgeParameter_c element = elements[i];
			// When index is not the last place, the target is related before the element there, so
			// it takes that place.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR21To(target);
			}
			// The target is skipped where it used to stand so it is related only once; with A,B,C,
			// target B and index 0 the result is B,A,C.
			if (element != target) {
				this.relateAcrossR21To(element);
			}
			// When index is the last place, the target goes after the element there; with A,B,C,
			// target A and index 2 the result is B,C,A.
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR21To(target);
			}
		}
	}

	/**
	 * R21 links are kept by the bridge parameter. These methods hand the call to its side.
	 */
	public void relateAcrossR21To(BridgeParameter_c target) {
		if (target != null) {
			// Changes made from the bridge side always fire relationship events.
			target.relateAcrossR21To(this, true);
		}
	}
	public void setBackPointerR21To(BridgeParameter_c target) {
		synchronized (backPointer_IsPartOfBridgeParameterIsPartOf_R21) {
			backPointer_IsPartOfBridgeParameterIsPartOf_R21.add(target);
		}
	}
	public void unrelateAcrossR21From(BridgeParameter_c target) {
		if (target != null) {
			target.unrelateAcrossR21From(this, true);
		}
	}
	public void clearBackPointerR21To(BridgeParameter_c target) {
		synchronized (backPointer_IsPartOfBridgeParameterIsPartOf_R21) {
			backPointer_IsPartOfBridgeParameterIsPartOf_R21.remove(target);
		}
	}

	/**
	 * Reads the parameter's IsPartOfBridge field; a null parameter gives null.
	 */
	public static Bridge_c getOneS_BRGOnR21(BridgeParameter_c target) {
		if (target != null) {
			return target.IsPartOfBridge;
		}
		return null;
	}

	public UUID getBrg_id() {
		return m_brg_id;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * Forward end of R19 and the back-pointer list for R1012.
	 */
	ExternalEntity_c IsProvidedByExternalEntity;
	ArrayList<BridgeMessage_c> backPointer_FormalizesBridgeMessage_R1012 = new ArrayList<BridgeMessage_c>();

	public void relateAcrossR19To(ExternalEntity_c target) {
		relateAcrossR19To(target, true);
	}
	public void relateAcrossR19To(ExternalEntity_c target, boolean notifyChanges) {
		// A null target or the entity already held is a no-op; a different held entity loses its
		// back pointer first.
		if (target == null || target == IsProvidedByExternalEntity) {
			return;
		}
		if (IsProvidedByExternalEntity != null) {
			IsProvidedByExternalEntity.clearBackPointerR19To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Bridge_c.relateAcrossR19To(ExternalEntity_c target)", "Relate performed across R19 without unrelate of prior instance.");
			}
		}
		IsProvidedByExternalEntity = target;
		target.setBackPointerR19To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "19", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR19From(ExternalEntity_c target) {
		unrelateAcrossR19From(target, true);
	}
	public void unrelateAcrossR19From(ExternalEntity_c target, boolean notifyChanges) {
		// A null target or no current link returns quietly; a different target is logged with a
		// stack trace and leaves the link as it is.
		if (target == null || IsProvidedByExternalEntity == null) {
			return;
		}
		if (target != IsProvidedByExternalEntity) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R19", e);
			return;
		}
		target.clearBackPointerR19To(this);
		IsProvidedByExternalEntity = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "19", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1012To(BridgeMessage_c target) {
		synchronized (backPointer_FormalizesBridgeMessage_R1012) {
			backPointer_FormalizesBridgeMessage_R1012.add(target);
		}
	}
	public void clearBackPointerR1012To(BridgeMessage_c target) {
		synchronized (backPointer_FormalizesBridgeMessage_R1012) {
			backPointer_FormalizesBridgeMessage_R1012.remove(target);
		}
	}

	public static Bridge_c[] getManyS_BRGsOnR19(ExternalEntity_c target) {
		if (target == null) {
			return new Bridge_c[0];
		}
		// The array is copied while holding the list's lock; a null entity gives an empty array.
		synchronized (target.backPointer_ProvidesBridge_R19) {
			return target.backPointer_ProvidesBridge_R19.toArray(new Bridge_c[0]);
		}
	}
	/**
	 * Merges bridges of every entity in order of first appearance, dropping repeats with contains;
	 * a null array gives an empty result.
	 */
	public static Bridge_c[] getManyS_BRGsOnR19(ExternalEntity_c[] targets) {
		ArrayList<Bridge_c> result = new ArrayList<Bridge_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			for (Bridge_c x : getManyS_BRGsOnR19(targets[i])) {
				if (!result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new Bridge_c[result.size()]);
	}

	/**
	 * Answers the first bridge, in merged order, that passes the test, or any first bridge when
	 * the test is null; null when none match.
	 */
	public static Bridge_c getOneS_BRGOnR19(ExternalEntity_c[] targets, ClassQueryInterface_c test) {
		for (Bridge_c x : getManyS_BRGsOnR19(targets)) {
			if (test == null || test.evaluate(x)) {
				return x;
			}
		}
		return null;
	}

	public static Bridge_c getOneS_BRGOnR1012(BridgeMessage_c target) {
		if (target != null) {
			// Reads the message's IsFormalizedByBridge field; a null message gives null.
			return target.IsFormalizedByBridge;
		}
		return null;
	}
}
