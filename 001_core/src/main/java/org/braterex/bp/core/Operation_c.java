/*
 * Keeps one operation: its UUID identity, its place in a model class across R115, its return data
 * type across R116, and its parameters across R117, whose order in the back-pointer list is the
 * parameter order. Parameter links are written by OperationParameter_c; this class holds the
 * back-pointer list and forwards relate and unrelate calls to the parameter. A parameter is
 * reordered by unrelating every parameter and relating them again in the new order, with each step
 * firing its own change event. Movedown asks ModelClass_c to place the next operation before this
 * one.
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
import org.braterex.bp.core.common.AttributeChangeModelDelta;

/**
 * An operation of a class, held across R115. It holds its parameters across R117 in the order of
 * its child list.
 */
public class Operation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * One UUID generator shared by all operations.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_tfr_id;
	/**
	 * Containing model class across R115, or null; changed through relateAcrossR115To and
	 * unrelateAcrossR115From.
	 */
	ModelClass_c IsContainedInModelClass;
	/**
	 * Parameters of this operation across R117. Their order here is the parameter order: relating
	 * appends, unrelating removes, and lookups copy the list under its own lock.
	 */
	ArrayList<OperationParameter_c> backPointer_IsPartOfOperationParameterIsPartOf_R117 = new ArrayList<OperationParameter_c>();

	public Operation_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Registration follows the same order as for parameters: unique id, instance map key, then
		// the creation event.
		m_tfr_id = idAssigner.createUUID();
		setUniqueId(m_tfr_id);
		Object[] key = {m_tfr_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_tfr_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Operation_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getTfr_id())
			|| IdAssigner.NULL_UUID.equals(((Operation_c)elem).getTfr_id())) && this != elem) return false;
		return getTfr_id().equals(((Operation_c)elem).getTfr_id());
	}

	public void relateAcrossR115To(ModelClass_c target) {
		relateAcrossR115To(target, true);
	}
	public void relateAcrossR115To(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the class already held does nothing and fires no event.
		if (target == IsContainedInModelClass) {
			return;
		}
		// Switching classes without an unrelate first drops this operation from the old class's
		// back pointers; the log line needs PTC_MCC_ENABLED set to true.
		if (IsContainedInModelClass != null) {
			IsContainedInModelClass.clearBackPointerR115To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Operation_c.relateAcrossR115To(ModelClass_c target)", "Relate performed across R115 from Operation to Model Class without unrelate of prior instance.");
			}
		}
		IsContainedInModelClass = target;
		target.setBackPointerR115To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "115", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR115From(ModelClass_c target) {
		unrelateAcrossR115From(target, true);
	}
	public void unrelateAcrossR115From(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsContainedInModelClass == null) {
			return;
		}
		// An unrelate from a class this operation is not in logs the error with a stack trace and
		// changes nothing.
		if (target != IsContainedInModelClass) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R115", e);
			return;
		}
		target.clearBackPointerR115To(this);
		IsContainedInModelClass = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "115", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Operation_c[] getManyO_TFRsOnR115(ModelClass_c target) {
		return getManyO_TFRsOnR115(target, null);
	}

	public static Operation_c[] getManyO_TFRsOnR115(ModelClass_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new Operation_c[0];
		}
		// Snapshot of the class's operations in list order, filtered while the list is locked; a
		// null test keeps them all.
		java.util.Vector<Operation_c> matches = new java.util.Vector<Operation_c>();
		synchronized (target.backPointer_IsContainedInOperationIsContainedIn_R115) {
			for (Operation_c source : target.backPointer_IsContainedInOperationIsContainedIn_R115) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		Operation_c[] ret_set = new Operation_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setOperationParameterOrderInChildListR117(OperationParameter_c target, int index) {
		// The snapshot is taken before anything is unrelated, so it keeps the old order while the
		// live list is emptied and refilled.
		OperationParameter_c[] elements = OperationParameter_c.getManyO_TPARMsOnR117(this);
		// Each parameter is unrelated, removing it from the back-pointer list, firing an unrelate
		// event and calling removeRef.
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR117From(elements[i]);
		}
		// Relating again appends, so the list ends up in the order of these calls. Example:
		// elements [A, B, C], target C, index 1: A is related, at i 1 C goes in before B, and at i
		// 2 C is skipped, giving [A, C, B].
		for (int i = 0; i < elements.length; i++) {
			OperationParameter_c element = elements[i];
			// For an index short of the end, the target goes in before the element at that index;
			// the target's old slot is skipped below.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR117To(target);
			}
			if (element != target) {
				this.relateAcrossR117To(element);
			}
			// At the last index the target goes in after that element instead. Example: [A, B, C],
			// target A, index 2 gives [B, C, A].
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR117To(target);
			}
		}
	}

	/**
	 * R117 links are kept by the operation parameter. These methods hand the call to its side.
	 */
	public void relateAcrossR117To(OperationParameter_c target) {
		// Passes notifyChanges as true, so any link it makes fires a relationship change.
		if (target != null) {
			target.relateAcrossR117To(this, true);
		}
	}
	/**
	 * Called from OperationParameter_c's relate; appending here is what makes a newly related
	 * parameter the last one.
	 */
	public void setBackPointerR117To(OperationParameter_c target) {
		synchronized (backPointer_IsPartOfOperationParameterIsPartOf_R117) {
			backPointer_IsPartOfOperationParameterIsPartOf_R117.add(target);
		}
	}
	public void unrelateAcrossR117From(OperationParameter_c target) {
		if (target != null) {
			target.unrelateAcrossR117From(this, true);
		}
	}
	public void clearBackPointerR117To(OperationParameter_c target) {
		synchronized (backPointer_IsPartOfOperationParameterIsPartOf_R117) {
			backPointer_IsPartOfOperationParameterIsPartOf_R117.remove(target);
		}
	}

	/**
	 * Reads the parameter's field directly; null for a null parameter or for one that is in no
	 * operation.
	 */
	public static Operation_c getOneO_TFROnR117(OperationParameter_c target) {
		if (target != null) {
			return target.IsPartOfOperation;
		}
		return null;
	}

	/**
	 * Moves this operation one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Operation", " Operation entered: Operation::Movedown");
		// An operation in no class has no siblings and stays where it is.
		ModelClass_c v_parent = ModelClass_c.getOneO_OBJOnR115(this);
		if (v_parent != null) {
			Operation_c[] v_siblings = Operation_c.getManyO_TFRsOnR115(v_parent);
			// Example: with operations [F0, F1] and this F0, index 0 is below 1, so F1 is placed
			// at index 0; with this F1 nothing changes.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(this);
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setOperationOrderInChildListR115(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getTfr_id() {
		return m_tfr_id;
	}

	ArrayList<OperationMessage_c> backPointer_FormalizesOperationMessage_R1011 = new ArrayList<OperationMessage_c>();
	Deferral_c backPointer_IsDeferredByDeferral_R126;
	DataType_c ReturnsValueOfDataType;
	private String m_name = "";
	private String m_descrip = "";
	private int m_instance_based = 0;
	private String m_action_semantics = "";
	private int m_suc_pars = 0;
	private String m_return_dimensions = "";
	private int m_dialect = 0;
	private int m_numb = 0;

	public void setBackPointerR1011To(OperationMessage_c target) {
		synchronized (backPointer_FormalizesOperationMessage_R1011) {
			backPointer_FormalizesOperationMessage_R1011.add(target);
		}
	}
	public void clearBackPointerR1011To(OperationMessage_c target) {
		synchronized (backPointer_FormalizesOperationMessage_R1011) {
			backPointer_FormalizesOperationMessage_R1011.remove(target);
		}
	}

	public static Operation_c getOneO_TFROnR1011(OperationMessage_c target) {
		if (target != null) {
			return target.IsFormalizedByOperation;
		}
		return null;
	}

	public void setBackPointerR126To(Deferral_c target) {
		// R126 holds one deferral here: a new one replaces the old one.
		backPointer_IsDeferredByDeferral_R126 = target;
	}
	public void clearBackPointerR126To(Deferral_c target) {
		// Clears only when the given deferral is the one held, so clearing an older deferral does
		// not drop a newer link.
		if (backPointer_IsDeferredByDeferral_R126 == target) {
			backPointer_IsDeferredByDeferral_R126 = null;
		}
	}

	public void relateAcrossR116To(DataType_c target) {
		relateAcrossR116To(target, true);
	}
	public void relateAcrossR116To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Same rules as R115, for the return data type: the same type is a no-op, and on a switch
		// the old type's back pointer is removed.
		if (target == ReturnsValueOfDataType) {
			return;
		}
		if (ReturnsValueOfDataType != null) {
			ReturnsValueOfDataType.clearBackPointerR116To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Operation_c.relateAcrossR116To(DataType_c target)", "Relate performed across R116 from Operation to Data Type without unrelate of prior instance.");
			}
		}
		ReturnsValueOfDataType = target;
		target.setBackPointerR116To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "116", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// No event when the name is unchanged, including when both are null.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is made before the assignment so it holds the old name.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}

	public int getInstance_based() {
		return m_instance_based;
	}

	public String getAction_semantics() {
		return m_action_semantics;
	}

	public int getSuc_pars() {
		return m_suc_pars;
	}

	public String getReturn_dimensions() {
		return m_return_dimensions;
	}

	public int getDialect() {
		return m_dialect;
	}

	public int getNumb() {
		return m_numb;
	}
}
