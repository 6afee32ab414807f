/*
 * Models the structured subtype of a data type. It takes its identity from its supertype across
 * R17 and lists the members that belong to it across R44. It is created keyed by NULL_UUID.
 * relateAcrossR17To copies the supertype's id in and moves its instance-map entry from the old key
 * to the new one. Structure members maintain the R44 list through the back-pointer setters, and
 * the static navigators read the fields that those relate calls set.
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
 * A structured data type: subtype of DataType_c across R17, sharing its id.
 */
public class StructuredDataType_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_dt_id;
	DataType_c IsSupertypeDataType;
	/**
	 * Holds the members related across R44, in the order they were related. Each
	 * setBackPointerR44To call adds one entry.
	 */
	ArrayList<StructureMember_c> backPointer_IsPartOfStructureMemberIsPartOf_R44 = new ArrayList<StructureMember_c>();

	public StructuredDataType_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by NULL_UUID until R17 copies the supertype's id in.
		m_dt_id = IdAssigner.NULL_UUID;
		Object[] key = {m_dt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_dt_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof StructuredDataType_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getDt_id())
			|| IdAssigner.NULL_UUID.equals(((StructuredDataType_c)elem).getDt_id())) && this != elem) return false;
		return getDt_id().equals(((StructuredDataType_c)elem).getDt_id());
	}

	public void relateAcrossR17To(DataType_c target) {
		relateAcrossR17To(target, true);
	}
	public void relateAcrossR17To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeDataType) {
			return;
		}
		// The key is captured before the id changes so updateInstanceKey can move the map entry.
		// For example, a fresh instance moves from {NULL_UUID} to {supertype's id}.
		Object oldKey = getInstanceKey();
		if (IsSupertypeDataType != null) {
			IsSupertypeDataType.clearBackPointerR17To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "StructuredDataType_c.relateAcrossR17To(DataType_c target)", "Relate performed across R17 from Structured Data Type to Data Type without unrelate of prior instance.");
			}
		}
		IsSupertypeDataType = target;
		// Adopting the supertype's id is what makes getInstanceKey and identityEquals distinguish
		// this instance after relating.
		m_dt_id = target.getDt_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR17To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "17", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR17From(DataType_c target) {
		unrelateAcrossR17From(target, true);
	}
	public void unrelateAcrossR17From(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeDataType == null) {
			return;
		}
		if (target != IsSupertypeDataType) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R17", e);
			return;
		}
		target.clearBackPointerR17To(this);
		// Only the link and the reference are released; m_dt_id keeps the supertype's id.
		IsSupertypeDataType = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "17", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R44 links are kept by the StructureMember_c; it sets and clears these back pointers.
	 */
	public void setBackPointerR44To(StructureMember_c target) {
		// Adds and removes synchronize on the list itself, so concurrent changes do not
		// interleave.
		synchronized (backPointer_IsPartOfStructureMemberIsPartOf_R44) {
			backPointer_IsPartOfStructureMemberIsPartOf_R44.add(target);
		}
	}
	public void clearBackPointerR44To(StructureMember_c target) {
		synchronized (backPointer_IsPartOfStructureMemberIsPartOf_R44) {
			// ArrayList.remove(Object) drops only the first entry that equals the target.
			backPointer_IsPartOfStructureMemberIsPartOf_R44.remove(target);
		}
	}

	public static StructuredDataType_c getOneS_SDTOnR44(StructureMember_c target) {
		if (target != null) {
			// Returns the structure the member is related to across R44, or null for a null
			// member.
			return target.IsPartOfStructuredDataType;
		}
		return null;
	}

	public UUID getDt_id() {
		return m_dt_id;
	}

	public static StructuredDataType_c getOneS_SDTOnR17(DataType_c target) {
		if (target == null) {
			return null;
		}
		// Returns null for a null data type; otherwise returns the subtype field stored on it.
		return target.IsSubtypeStructuredDataType_R17;
	}
}
