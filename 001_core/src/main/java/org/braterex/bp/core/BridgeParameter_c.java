/*
 * Keeps a bridge parameter: its id, the id of its bridge, its name, and links to its bridge (R21)
 * and its data type (R22). The bridge's back-pointer list holds its parameters in order, so
 * getManyS_BPARMsOnR21 answers them in that order. Movedown swaps this parameter with the next one
 * by asking the bridge to rebuild its list. Relate methods set both ends and count a reference on
 * the target; unrelate methods undo that after checking the target is the one held.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A parameter of a bridge. It holds the R21 link to its bridge; its place among the bridge's
 * parameters is the order of the bridge's child list.
 */
public class BridgeParameter_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Used only by the no-argument constructor to draw a fresh id.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_bparm_id;
	/**
	 * Copy of the bridge's id, set when related across R21 and left in place after unrelating.
	 */
	private UUID m_brg_id;
	private String m_name;
	Bridge_c IsPartOfBridge;
	DataType_c IsTypedByDataType;

	/**
	 * Builds an instance from given ids and name and registers it, but fires no created event.
	 */
	public BridgeParameter_c(ModelRoot modelRoot, UUID p_m_bparm_id, UUID p_m_brg_id, String p_m_name) {
		super(modelRoot);
		m_bparm_id = IdAssigner.preprocessUUID(p_m_bparm_id);
		m_brg_id = IdAssigner.preprocessUUID(p_m_brg_id);
		m_name = p_m_name;
		setUniqueId(m_bparm_id);
		Object[] key = {m_bparm_id};
		addInstanceToMap(key);
	}

	/**
	 * A new parameter starts with a fresh id, a NULL_UUID bridge id and an empty name, and fires
	 * the created event once registered.
	 */
	public BridgeParameter_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_bparm_id = idAssigner.createUUID();
		m_brg_id = IdAssigner.NULL_UUID;
		m_name = "";
		setUniqueId(m_bparm_id);
		Object[] key = {m_bparm_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_bparm_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof BridgeParameter_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getBparm_id())
			|| IdAssigner.NULL_UUID.equals(((BridgeParameter_c)elem).getBparm_id())) && this != elem) return false;
		// Two distinct objects with the same non-null id count as the same parameter.
		return getBparm_id().equals(((BridgeParameter_c)elem).getBparm_id());
	}

	public void relateAcrossR21To(Bridge_c target) {
		relateAcrossR21To(target, true);
	}
	/**
	 * A null target or the bridge already held is a no-op; a different held bridge loses its back
	 * pointer first.
	 */
	public void relateAcrossR21To(Bridge_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsPartOfBridge) {
			return;
		}
		if (IsPartOfBridge != null) {
			IsPartOfBridge.clearBackPointerR21To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "BridgeParameter_c.relateAcrossR21To(Bridge_c target)", "Relate performed across R21 from Bridge Parameter to Bridge without unrelate of prior instance.");
			}
		}
		IsPartOfBridge = target;
		m_brg_id = target.getBrg_id();
		// Appending to the bridge's list puts this parameter last among its parameters.
		target.setBackPointerR21To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "21", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR21From(Bridge_c target) {
		unrelateAcrossR21From(target, true);
	}
	public void unrelateAcrossR21From(Bridge_c target, boolean notifyChanges) {
		// A null target or no current link returns quietly; a different target is logged with a
		// stack trace and leaves the link as it is.
		if (target == null) {
			return;
		}
		if (IsPartOfBridge == null) {
			return;
		}
		if (target != IsPartOfBridge) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R21", e);
			return;
		}
		target.clearBackPointerR21To(this);
		// The bridge id is read while IsPartOfBridge is still set, so it survives the unlink.
		m_brg_id = IsPartOfBridge.getBrg_id();
		IsPartOfBridge = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "21", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR22To(DataType_c target) {
		relateAcrossR22To(target, true);
	}
	/**
	 * Same pattern as R21 for the data type link, with no id copied.
	 */
	public void relateAcrossR22To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsTypedByDataType) {
			return;
		}
		if (IsTypedByDataType != null) {
			IsTypedByDataType.clearBackPointerR22To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "BridgeParameter_c.relateAcrossR22To(DataType_c target)", "Relate performed across R22 from Bridge Parameter to Data Type without unrelate of prior instance.");
			}
		}
		IsTypedByDataType = target;
		target.setBackPointerR22To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "22", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR22From(DataType_c target) {
		unrelateAcrossR22From(target, true);
	}
	public void unrelateAcrossR22From(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsTypedByDataType == null) {
			return;
		}
		if (target != IsTypedByDataType) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R22", e);
			return;
		}
		target.clearBackPointerR22To(this);
		IsTypedByDataType = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "22", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Whether the parameter may be typed by the given data type: any type may type a parameter.
	 */
	public boolean Canusedatatype(UUID p_Dt_id) {
		Ooaofooa.log.println(2, "Bridge Parameter", " Operation entered: BridgeParameter::Canusedatatype");
		return true;
	}

	public static BridgeParameter_c[] getManyS_BPARMsOnR21(Bridge_c target) {
		// No filter, so every parameter of the bridge is answered.
		return getManyS_BPARMsOnR21(target, null);
	}

	/**
	 * Copies matches into a new array while holding the list's lock, so the answer does not change
	 * if the list is edited later; a null bridge gives an empty array.
	 */
	public static BridgeParameter_c[] getManyS_BPARMsOnR21(Bridge_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new BridgeParameter_c[0];
		}
		java.util.Vector<BridgeParameter_c> matches = new java.util.Vector<BridgeParameter_c>();
		synchronized (target.backPointer_IsPartOfBridgeParameterIsPartOf_R21) {
			for (BridgeParameter_c source : target.backPointer_IsPartOfBridgeParameterIsPartOf_R21) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		BridgeParameter_c[] ret_set = new BridgeParameter_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getBparm_id() {
		return m_bparm_id;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * Moves this parameter one place later among its bridge's parameters; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Bridge Parameter", " Operation entered: BridgeParameter::Movedown");
		Bridge_c v_brg = Bridge_c.getOneS_BRGOnR21(this);
		if (v_brg != null) {
			BridgeParameter_c[] v_parms = getManyS_BPARMsOnR21(v_brg);
			// This parameter's place in the bridge's current order.
			int v_index = java.util.Arrays.asList(v_parms).indexOf(this);
			// Only a parameter before the last one moves; with three parameters, the third (index
			// 2) stays put.
			if (v_index < v_parms.length - 1) {
				// The next parameter goes in before this one.
				v_brg.setBridgeParameterOrderInChildListR21(v_parms[v_index + 1], v_index);
			}
		}
	}
}
