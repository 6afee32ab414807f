/*
 * Represents a function parameter with a name, linked to its owning function across R24 and to its
 * data type across R26. Each relation has a relate and unrelate pair. relate replaces an earlier
 * link, updates the target's back pointer and adds a reference; unrelate checks that the given
 * target is the linked one before clearing. getManyS_SPARMsOnR24 reads the function's back-pointer
 * list to list its parameters. setName fires an attribute-change event only on a real change.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A parameter of a function (R24), typed by a data type (R26).
 */
public class FunctionParameter_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Starts empty, not null, and stays non-null until setName stores a null.
	 */
	private String m_name = "";
	private UUID m_sparm_id;
	Function_c IsPartOfFunction;
	DataType_c IsTypedByDataType;

	public FunctionParameter_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_sparm_id = idAssigner.createUUID();
		setUniqueId(m_sparm_id);
		Object[] key = {m_sparm_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sparm_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof FunctionParameter_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSparm_id())
			|| IdAssigner.NULL_UUID.equals(((FunctionParameter_c)elem).getSparm_id())) && this != elem) return false;
		return getSparm_id().equals(((FunctionParameter_c)elem).getSparm_id());
	}

	public void relateAcrossR24To(Function_c target) {
		relateAcrossR24To(target, true);
	}
	public void relateAcrossR24To(Function_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsPartOfFunction) {
			return;
		}
		if (IsPartOfFunction != null) {
			IsPartOfFunction.clearBackPointerR24To(this);
			// The variable parses as true only for "true" ignoring case, e.g. "TRUE"; when it is
			// unset nothing is logged. The relate proceeds regardless.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "FunctionParameter_c.relateAcrossR24To(Function_c target)", "Relate performed across R24 from Function Parameter to Function without unrelate of prior instance.");
			}
		}
		IsPartOfFunction = target;
		target.setBackPointerR24To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "24", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR24From(Function_c target) {
		unrelateAcrossR24From(target, true);
	}
	public void unrelateAcrossR24From(Function_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Unrelating when nothing is linked is a silent no-op.
		if (IsPartOfFunction == null) {
			return;
		}
		// A different target is treated as a caller error: it is logged with a fresh stack trace
		// and nothing changes. For example, unrelating function B while linked to A leaves A
		// linked.
		if (target != IsPartOfFunction) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R24", e);
			return;
		}
		// The back pointer goes first so the function stops listing this parameter; then the field
		// is nulled and the function's reference count dropped.
		target.clearBackPointerR24To(this);
		IsPartOfFunction = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "24", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR26To(DataType_c target) {
		relateAcrossR26To(target, true);
	}
	public void relateAcrossR26To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsTypedByDataType) {
			return;
		}
		if (IsTypedByDataType != null) {
			IsTypedByDataType.clearBackPointerR26To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "FunctionParameter_c.relateAcrossR26To(DataType_c target)", "Relate performed across R26 from Function Parameter to Data Type without unrelate of prior instance.");
			}
		}
		IsTypedByDataType = target;
		target.setBackPointerR26To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "26", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR26From(DataType_c target) {
		unrelateAcrossR26From(target, true);
	}
	public void unrelateAcrossR26From(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// A null target or no current type returns quietly; a mismatched type is logged below.
		if (IsTypedByDataType == null) {
			return;
		}
		if (target != IsTypedByDataType) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R26", e);
			return;
		}
		target.clearBackPointerR26To(this);
		IsTypedByDataType = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "26", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Whether the parameter may be typed by the given data type: any type may type a parameter.
	 */
	public boolean Canusedatatype(UUID p_Dt_id) {
		Ooaofooa.log.println(2, "Function Parameter", " Operation entered: FunctionParameter::Canusedatatype");
		// The id is not consulted; every call returns true.
		return true;
	}

	public UUID getSparm_id() {
		return m_sparm_id;
	}

	public static FunctionParameter_c[] getManyS_SPARMsOnR24(Function_c target) {
		if (target == null) {
			return new FunctionParameter_c[0];
		}
		// This locks the same list that Function_c's setter and clearer lock, so the array is a
		// consistent snapshot; later links or unlinks don't show in it. A null function gives an
		// empty array, not null.
		synchronized (target.backPointer_IsPartOfFunctionParameterIsPartOf_R24) {
			return target.backPointer_IsPartOfFunctionParameterIsPartOf_R24.toArray(new FunctionParameter_c[0]);
		}
	}

	public String getName() {
		return m_name;
	}
	public void setName(String newValue) {
		// Both null, or equal strings, mean no change and no event; the null-safe comparison lets
		// either side be null.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment so it carries the old value, e.g. old "x" and
		// new "y".
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
