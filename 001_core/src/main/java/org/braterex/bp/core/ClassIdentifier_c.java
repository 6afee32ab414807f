/*
 * Models one identifier of a class. It stores its number within the class and a single R104 link
 * to that ModelClass_c, and keeps lists of the ClassIdentifierAttribute_c elements linked across
 * R105 and the ReferredToClassInAssoc_c elements linked across R109. Those other elements add and
 * remove themselves from the lists through the synchronized back-pointer methods, and the static
 * lookups read the lists or the other elements' forward fields. Its Obj_id is taken from the
 * linked class rather than stored.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An identifier of a class (R104), numbered from 0 within it; its attributes are held across
 * R105.
 */
public class ClassIdentifier_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Number of this identifier within its class, starting at 0; Get_name shows it one higher.
	 */
	private int m_oid_id;
	ModelClass_c IsIdentifiedModelClass;
	/**
	 * Both lists are guarded by locking the list itself in the set, clear and lookup methods; add
	 * does not check for repeats.
	 */
	ArrayList<ClassIdentifierAttribute_c> backPointer_ClassIdentifierAttribute_R105 = new ArrayList<ClassIdentifierAttribute_c>();
	ArrayList<ReferredToClassInAssoc_c> backPointer_ReferredToClassInAssoc_R109 = new ArrayList<ReferredToClassInAssoc_c>();

	public ClassIdentifier_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_oid_id = 0;
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR104To(ModelClass_c target) {
		relateAcrossR104To(target, true);
	}
	/**
	 * Relating to the current class does nothing. Switching classes clears this identifier from
	 * the old class's R104 back pointer before the new class records it and has addRef called;
	 * getObj_id follows the field, so it changes with the link.
	 */
	public void relateAcrossR104To(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsIdentifiedModelClass) {
			return;
		}
		if (IsIdentifiedModelClass != null) {
			IsIdentifiedModelClass.clearBackPointerR104To(this);
		}
		IsIdentifiedModelClass = target;
		target.setBackPointerR104To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "104", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR104From(ModelClass_c target) {
		unrelateAcrossR104From(target, true);
	}
	/**
	 * A null class or no link returns quietly; a mismatched class is logged with a stack trace and
	 * the link kept. After a match, getObj_id returns IdAssigner.NULL_UUID.
	 */
	public void unrelateAcrossR104From(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsIdentifiedModelClass == null) {
			return;
		}
		if (target != IsIdentifiedModelClass) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R104", e);
			return;
		}
		target.clearBackPointerR104To(this);
		IsIdentifiedModelClass = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "104", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Called by ClassIdentifierAttribute_c when it relates to this identifier across R105.
	 */
	public void setBackPointerR105To(ClassIdentifierAttribute_c target) {
		synchronized (backPointer_ClassIdentifierAttribute_R105) {
			backPointer_ClassIdentifierAttribute_R105.add(target);
		}
	}
	public void clearBackPointerR105To(ClassIdentifierAttribute_c target) {
		synchronized (backPointer_ClassIdentifierAttribute_R105) {
			backPointer_ClassIdentifierAttribute_R105.remove(target);
		}
	}

	public void setBackPointerR109To(ReferredToClassInAssoc_c target) {
		synchronized (backPointer_ReferredToClassInAssoc_R109) {
			backPointer_ReferredToClassInAssoc_R109.add(target);
		}
	}
	public void clearBackPointerR109To(ReferredToClassInAssoc_c target) {
		synchronized (backPointer_ReferredToClassInAssoc_R109) {
			backPointer_ReferredToClassInAssoc_R109.remove(target);
		}
	}

	/**
	 * Copies the class's R104 list under its lock with repeats dropped; a null class gives a
	 * zero-length array.
	 */
	public static ClassIdentifier_c[] getManyO_IDsOnR104(ModelClass_c target) {
		java.util.Vector<ClassIdentifier_c> matches = new java.util.Vector<ClassIdentifier_c>();
		if (target != null) {
			synchronized (target.backPointer_ClassIdentifier_R104) {
				for (ClassIdentifier_c source : target.backPointer_ClassIdentifier_R104) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		ClassIdentifier_c[] ret_set = new ClassIdentifier_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Walks the attributes' forward R105 links, skipping null entries and unlinked attributes, and
	 * keeps each identifier once. Example: three attributes of identifier *1 yield a one-element
	 * array.
	 */
	public static ClassIdentifier_c[] getManyO_IDsOnR105(ClassIdentifierAttribute_c[] targets) {
		java.util.Vector<ClassIdentifier_c> matches = new java.util.Vector<ClassIdentifier_c>();
		if (targets != null) {
			for (ClassIdentifierAttribute_c target : targets) {
				if (target != null) {
					if (target.IsPartOfClassIdentifier != null) {
						if (!matches.contains(target.IsPartOfClassIdentifier)) {
							matches.add(target.IsPartOfClassIdentifier);
						}
					}
				}
			}
		}
		ClassIdentifier_c[] ret_set = new ClassIdentifier_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public static ClassIdentifier_c getOneO_IDOnR109(ReferredToClassInAssoc_c target) {
		if (target == null) {
			return null;
		}
		if (target.HasReferentialPartsIdentifiedByClassIdentifier != null) {
			return target.HasReferentialPartsIdentifiedByClassIdentifier;
		}
		return null;
	}

	/**
	 * Returns the first identifier, in array order, that is present and passes the test; a null
	 * test accepts the first present identifier.
	 */
	public static ClassIdentifier_c getOneO_IDOnR109(ReferredToClassInAssoc_c[] targets, ClassQueryInterface_c test) {
		if (targets == null) {
			return null;
		}
		for (ReferredToClassInAssoc_c target : targets) {
			if (target != null) {
				if (target.HasReferentialPartsIdentifiedByClassIdentifier != null && (test == null || test.evaluate(target.HasReferentialPartsIdentifiedByClassIdentifier))) {
					return target.HasReferentialPartsIdentifiedByClassIdentifier;
				}
			}
		}
		return null;
	}

	/**
	 * Scans every ClassIdentifier_c in the model root under the instance list's lock and returns
	 * the first that passes; with a null test that is simply the first instance, and with no match
	 * it is null.
	 */
	public static ClassIdentifier_c ClassIdentifierInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ClassIdentifier_c.class);
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					return (ClassIdentifier_c) x;
				}
			}
		}
		return null;
	}

	public int getOid_id() {
		return m_oid_id;
	}

	public void setOid_id(int newValue) {
		if (m_oid_id == newValue) {
			return;
		}
		// The delta is built before the assignment so it records the old number; an equal value
		// fires nothing.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Oid_id", Integer.valueOf(m_oid_id), Integer.valueOf(newValue), true);
		m_oid_id = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * The name shown for the identifier: "*" and its number counted from 1.
	 */
	public String Get_name() {
		Ooaofooa.log.println(2, "Class Identifier", " Operation entered: ClassIdentifier::Get_name");
		// Adding 1 turns the stored number 0 into 1, so the first identifier is shown as
		// identifier 1.
		return "*" + Gd_c.Int_to_string(m_oid_id + 1);
	}

	public UUID getObj_id() {
		// An identifier with no class across R104 reports IdAssigner.NULL_UUID.
		return IsIdentifiedModelClass == null ? IdAssigner.NULL_UUID : IsIdentifiedModelClass.getObj_id();
	}

}
