/*
 * Keeps one operation parameter: its generated UUID identity, its link to the owning operation
 * across R117, its link to a data type across R118, and read access to its name and other
 * attributes. Relating sets this side's field, appends this parameter to the other side's
 * back-pointer list, calls addRef and fires a relationship change. Unrelating clears both sides,
 * calls removeRef and fires the matching change. An operation's parameter order is the order of
 * its back-pointer list, so Movedown reorders parameters by unrelating and relating them again
 * through Operation_c. The R117 lookups copy that list into a new array while holding its lock.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;

/**
 * A parameter of an operation, held across R117.
 */
public class OperationParameter_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances of this class; each constructor call draws a fresh UUID from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Identity of this parameter, read by getInstanceKey, identityEquals and getTparm_idLongBased.
	 */
	private UUID m_tparm_id;
	/**
	 * Owning operation across R117, or null. Operation_c.getOneO_TFROnR117 reads this field
	 * directly, and relateAcrossR117To and unrelateAcrossR117From keep it in step with the
	 * operation's back-pointer list.
	 */
	Operation_c IsPartOfOperation;

	public OperationParameter_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The new id is registered as the element's unique id and, wrapped in a one-element key
		// array, in the instance map; the creation event fires only after both.
		m_tparm_id = idAssigner.createUUID();
		setUniqueId(m_tparm_id);
		Object[] key = {m_tparm_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		// A new one-element array on each call, so changing the returned array does not change the
		// stored key.
		Object[] key = {m_tparm_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof OperationParameter_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getTparm_id())
			|| IdAssigner.NULL_UUID.equals(((OperationParameter_c)elem).getTparm_id())) && this != elem) return false;
		// Otherwise the ids are compared by value, so two distinct objects with the same id count
		// as the same element.
		return getTparm_id().equals(((OperationParameter_c)elem).getTparm_id());
	}

	public void relateAcrossR117To(Operation_c target) {
		relateAcrossR117To(target, true);
	}
	public void relateAcrossR117To(Operation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the operation already held does nothing: no second back pointer, no extra
		// addRef and no event.
		if (target == IsPartOfOperation) {
			return;
		}
		// Relating without a prior unrelate is allowed: this parameter is first removed from the
		// old operation's back-pointer list, and the log line is written only when the environment
		// variable PTC_MCC_ENABLED reads true (Boolean.valueOf gives false when it is unset).
		if (IsPartOfOperation != null) {
			IsPartOfOperation.clearBackPointerR117To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "OperationParameter_c.relateAcrossR117To(Operation_c target)", "Relate performed across R117 from Operation Parameter to Operation without unrelate of prior instance.");
			}
		}
		// The back pointer is appended at the end of the operation's list, which makes this
		// parameter its last sibling.
		IsPartOfOperation = target;
		target.setBackPointerR117To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "117", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR117From(Operation_c target) {
		unrelateAcrossR117From(target, true);
	}
	public void unrelateAcrossR117From(Operation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsPartOfOperation == null) {
			return;
		}
		// A target other than the held operation leaves the link as it is and only logs an error
		// with the current stack trace.
		if (target != IsPartOfOperation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R117", e);
			return;
		}
		// The order mirrors relate: back pointer removed, field cleared, reference released, then
		// the change is announced.
		target.clearBackPointerR117To(this);
		IsPartOfOperation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "117", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static OperationParameter_c[] getManyO_TPARMsOnR117(Operation_c target) {
		return getManyO_TPARMsOnR117(target, null);
	}

	public static OperationParameter_c[] getManyO_TPARMsOnR117(Operation_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new OperationParameter_c[0];
		}
		// The filter runs while the lock on the operation's back-pointer list is held; the
		// returned array is a copy in child-list order, so later relates do not change it. A null
		// test keeps every parameter.
		java.util.Vector<OperationParameter_c> matches = new java.util.Vector<OperationParameter_c>();
		synchronized (target.backPointer_IsPartOfOperationParameterIsPartOf_R117) {
			for (OperationParameter_c source : target.backPointer_IsPartOfOperationParameterIsPartOf_R117) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		OperationParameter_c[] ret_set = new OperationParameter_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Moves this operation parameter one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Operation Parameter", " Operation entered: OperationParameter::Movedown");
		// With no owning operation there is nothing to reorder.
		Operation_c v_parent = Operation_c.getOneO_TFROnR117(this);
		if (v_parent != null) {
			OperationParameter_c[] v_siblings = OperationParameter_c.getManyO_TPARMsOnR117(v_parent);
			// Example: with siblings [P0, P1, P2] and this P0, index 0 is below 2, so P1 is placed
			// at index 0 and the list becomes [P1, P0, P2]; for P2 the test fails and nothing
			// moves.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(this);
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setOperationParameterOrderInChildListR117(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getTparm_id() {
		return m_tparm_id;
	}

	ArrayList<OperationArgument_c> backPointer_RepresentsOperationArgumentRepresents_R1015 = new ArrayList<OperationArgument_c>();
	DataType_c IsTypedByDataType;
	private String m_name = "";
	private int m_by_ref = 0;
	private String m_dimensions = "";
	private String m_descrip = "";

	/** R1015 links are kept by the OperationArgument_c; the call is handed to its side. */
	public void relateAcrossR1015To(OperationArgument_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR1015To(this, notifyChanges);
		}
	}
	public void setBackPointerR1015To(OperationArgument_c target) {
		synchronized (backPointer_RepresentsOperationArgumentRepresents_R1015) {
			backPointer_RepresentsOperationArgumentRepresents_R1015.add(target);
		}
	}
	public void clearBackPointerR1015To(OperationArgument_c target) {
		synchronized (backPointer_RepresentsOperationArgumentRepresents_R1015) {
			backPointer_RepresentsOperationArgumentRepresents_R1015.remove(target);
		}
	}
	public static OperationParameter_c getOneO_TPARMOnR1015(OperationArgument_c target) {
		// Defaults to loading; pass false to read the field without calling loadProxy first.
		return getOneO_TPARMOnR1015(target, true);
	}
	public static OperationParameter_c getOneO_TPARMOnR1015(OperationArgument_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		// Null when the argument is not related across R1015.
		return target.IsRepresentedByOperationParameter;
	}

	public long getTparm_idLongBased() {
		// The null id maps to 0 rather than to its masked bits.
		if (IdAssigner.NULL_UUID.equals(m_tparm_id)) {
			return 0;
		}
		// Keeps the low 28 bits (seven hex digits) of the least significant half, so the result
		// lies between 0 and 268435455. Example: low bits 0x123456789 give 0x3456789.
		return 0xfffffffL & m_tparm_id.getLeastSignificantBits();
	}

	public static OperationParameter_c[] OperationParameterInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		// Scans every instance of this class in the given model root while its instance list is
		// locked; a null test returns them all in list order.
		InstanceList instances = modelRoot.getInstanceList(OperationParameter_c.class);
		java.util.Vector<OperationParameter_c> matches = new java.util.Vector<OperationParameter_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				OperationParameter_c x = (OperationParameter_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		OperationParameter_c[] ret_set = new OperationParameter_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public void relateAcrossR118To(DataType_c target) {
		relateAcrossR118To(target, true);
	}
	public void relateAcrossR118To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Same rules as R117: an unchanged data type is a no-op, and a different one is first
		// removed from the old type's back pointers.
		if (target == IsTypedByDataType) {
			return;
		}
		if (IsTypedByDataType != null) {
			IsTypedByDataType.clearBackPointerR118To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "OperationParameter_c.relateAcrossR118To(DataType_c target)", "Relate performed across R118 from Operation Parameter to Data Type without unrelate of prior instance.");
			}
		}
		IsTypedByDataType = target;
		target.setBackPointerR118To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "118", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static OperationParameter_c[] getManyO_TPARMsOnR117(Operation_c target, boolean loadComponent) {
		if (target == null) {
			return new OperationParameter_c[0];
		}
		// Returns a copy of the whole back-pointer list, taken under its lock, without any filter.
		synchronized (target.backPointer_IsPartOfOperationParameterIsPartOf_R117) {
			return target.backPointer_IsPartOfOperationParameterIsPartOf_R117.toArray(new OperationParameter_c[target.backPointer_IsPartOfOperationParameterIsPartOf_R117.size()]);
		}
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// Equal values, including both null, return before any delta is built.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment so it records the old name along with the new
		// one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public int getBy_ref() {
		return m_by_ref;
	}

	public String getDimensions() {
		return m_dimensions;
	}

	public String getDescrip() {
		return m_descrip;
	}
}
