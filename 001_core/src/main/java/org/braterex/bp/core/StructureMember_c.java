/*
 * Models a member of a structured data type. It is linked to the structure that holds it across
 * R44 and to the data type that types it across R45. At construction its id comes from a
 * class-wide IdAssigner, becomes its unique id and keys its entry in the model root's instance
 * map, and then a creation event fires. Each relate call clears the prior target's back pointer,
 * stores the new target, registers the member on that target and adds a reference. Each unrelate
 * call reverses those steps, but only for the target currently held. Canusedatatype goes across
 * R44 and then R17 to stop a structure from containing itself.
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
 * A member of a structured data type (R44), typed by a data type (R45).
 */
public class StructureMember_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_member_id;
	StructuredDataType_c IsPartOfStructuredDataType;
	DataType_c IsTypedByDataType;

	public StructureMember_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_member_id = idAssigner.createUUID();
		setUniqueId(m_member_id);
		Object[] key = {m_member_id};
		// The key array has the same shape as the one getInstanceKey returns, so lookups by key
		// find this instance.
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_member_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StructureMember_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMember_id())
			|| IdAssigner.NULL_UUID.equals(((StructureMember_c)elem).getMember_id())) && this != elem) return false;
		// Ids are compared by value, so two distinct objects with the same non-null id count as
		// equal.
		return getMember_id().equals(((StructureMember_c)elem).getMember_id());
	}

	public void relateAcrossR44To(StructuredDataType_c target) {
		relateAcrossR44To(target, true);
	}
	public void relateAcrossR44To(StructuredDataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsPartOfStructuredDataType) {
			return;
		}
		// The old structure's back pointer is cleared before the new link is made, so only one
		// structure lists the member at a time.
		if (IsPartOfStructuredDataType != null) {
			IsPartOfStructuredDataType.clearBackPointerR44To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StructureMember_c.relateAcrossR44To(StructuredDataType_c target)", "Relate performed across R44 from Structure Member to Structured Data Type without unrelate of prior instance.");
			}
		}
		IsPartOfStructuredDataType = target;
		target.setBackPointerR44To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "44", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR44From(StructuredDataType_c target) {
		unrelateAcrossR44From(target, true);
	}
	public void unrelateAcrossR44From(StructuredDataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsPartOfStructuredDataType == null) {
			return;
		}
		// An unrelate that names a structure other than the one held is logged with a stack trace
		// and leaves the link as it was.
		if (target != IsPartOfStructuredDataType) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R44", e);
			return;
		}
		target.clearBackPointerR44To(this);
		IsPartOfStructuredDataType = null;
		// Matches the addRef taken in relateAcrossR44To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "44", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR45To(DataType_c target) {
		relateAcrossR45To(target, true);
	}
	public void relateAcrossR45To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsTypedByDataType) {
			return;
		}
		// R45 follows the same replacement rule as R44: the previous data type stops listing this
		// member.
		if (IsTypedByDataType != null) {
			IsTypedByDataType.clearBackPointerR45To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StructureMember_c.relateAcrossR45To(DataType_c target)", "Relate performed across R45 from Structure Member to Data Type without unrelate of prior instance.");
			}
		}
		IsTypedByDataType = target;
		target.setBackPointerR45To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "45", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR45From(DataType_c target) {
		unrelateAcrossR45From(target, true);
	}
	public void unrelateAcrossR45From(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsTypedByDataType == null) {
			return;
		}
		// As with R44, a mismatched target is logged and the current R45 link is kept.
		if (target != IsTypedByDataType) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R45", e);
			return;
		}
		target.clearBackPointerR45To(this);
		IsTypedByDataType = null;
		// Matches the addRef taken in relateAcrossR45To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "45", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Whether the member may be typed by the given data type: any type but the structure that
	 * holds the member, which would contain itself.
	 */
	public boolean Canusedatatype(UUID p_Dt_id) {
		Ooaofooa.log.println(2, "Structure Member", " Operation entered: StructureMember::Canusedatatype");
		// Goes across R44 to the holding structure, then across R17 to its data-type supertype.
		// When this finds nothing, v_dt is null and any type is allowed.
		DataType_c v_dt = DataType_c.getOneS_DTOnR17(StructuredDataType_c.getOneS_SDTOnR44(this));
		// For example, if the holding structure's data type has id X, then p_Dt_id X gives false
		// and any other id gives true.
		return v_dt == null || !v_dt.getDt_id().equals(p_Dt_id);
	}

	public UUID getMember_id() {
		return m_member_id;
	}
}
