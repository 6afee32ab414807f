/*
 * Holds a class attribute with its name, prefix, root name, prefix mode and dimension count. It
 * links to its containing class (R102) and data type (R114), and keeps back pointers for elements
 * that point at it (R105, R106, R419, R806, R2910). Its map key pairs its own id, drawn from a
 * shared IdAssigner on construction, with the class id, which stays NULL_UUID until
 * relateAcrossR102To copies it. Setters fire attribute-change events and relates fire
 * relation-change events on the default Ooaofooa instance. The static getters answer queries
 * across each association from the forward fields and back pointers, and Movedown reorders
 * siblings through the class's R102 list.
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
 * An attribute of a class, held across R102; its place among the class's attributes is the order
 * of the class's child list.
 */
public class Attribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static, so one assigner gives out ids for every Attribute_c in every model root.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_attr_id;
	private UUID m_obj_id;
	ModelClass_c IsContainedInModelClass;
	/**
	 * Each add and remove on this and the other back-pointer lists in this class locks the list
	 * itself.
	 */
	ArrayList<ClassIdentifierAttribute_c> backPointer_ClassIdentifierAttribute_R105 = new ArrayList<ClassIdentifierAttribute_c>();
	/**
	 * Single R106 back pointer for the referential subtype; the base subtype has its own field
	 * below.
	 */
	ReferentialAttribute_c backPointer_ReferentialAttribute_R106;
	private String m_name;
	private String m_prefix;
	private String m_root_nam;
	private int m_pfx_mode;
	private int m_dimensionscnt;
	/**
	 * R106 back pointer for the base subtype, written when BaseAttribute_c.relateAcrossR106To
	 * calls the BaseAttribute_c overload of setBackPointerR106To.
	 */
	BaseAttribute_c backPointer_IsSubtypeBaseAttributeIsSubtype_R106;
	ArrayList<AttributeValueReference_c> backPointer_AttributeValueReference_R806 = new ArrayList<AttributeValueReference_c>();
	ArrayList<AttributeValue_c> backPointer_AttributeValue_R2910 = new ArrayList<AttributeValue_c>();
	DataType_c DefinesTypeOfDataType;

	public Attribute_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The attribute gets a fresh id at once and uses it as its unique id; only the class half
		// of the key waits for R102.
		m_attr_id = idAssigner.createUUID();
		m_name = "";
		m_prefix = "";
		m_root_nam = "";
		m_pfx_mode = 0;
		m_obj_id = IdAssigner.NULL_UUID;
		setUniqueId(m_attr_id);
		Object[] key = {m_attr_id, m_obj_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_attr_id, m_obj_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Attribute_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getAttr_id())
			|| IdAssigner.NULL_UUID.equals(((Attribute_c)elem).getAttr_id())) && this != elem) return false;
		return getAttr_id().equals(((Attribute_c)elem).getAttr_id());
	}

	public void relateAcrossR102To(ModelClass_c target) {
		relateAcrossR102To(target, true);
	}
	/**
	 * Null and the class already linked are ignored. A different previous class loses its back
	 * pointer to this attribute before the new link is stored.
	 */
	public void relateAcrossR102To(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInModelClass) {
			return;
		}
		if (IsContainedInModelClass != null) {
			IsContainedInModelClass.clearBackPointerR102To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Attribute_c.relateAcrossR102To(ModelClass_c target)", "Relate performed across R102 from Attribute to Model Class without unrelate of prior instance.");
			}
		}
		// Obj_id is part of the key: the entry moves from the key it had.
		Object oldKey = getInstanceKey();
		IsContainedInModelClass = target;
		m_obj_id = target.getObj_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR102To(this);
		// The class's reference count goes up; unrelateAcrossR102From gives it back.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "102", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR102From(ModelClass_c target) {
		unrelateAcrossR102From(target, true);
	}
	/**
	 * A null target, or no class linked, does nothing, and a different class is logged with a
	 * stack trace while the link is kept. After an unrelate, m_obj_id and the map key still hold
	 * the old class id.
	 */
	public void unrelateAcrossR102From(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsContainedInModelClass == null) {
			return;
		}
		if (target != IsContainedInModelClass) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R102", e);
			return;
		}
		target.clearBackPointerR102To(this);
		IsContainedInModelClass = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "102", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Attribute_c[] getManyO_ATTRsOnR102(ModelClass_c target) {
		return getManyO_ATTRsOnR102(target, null);
	}

	/**
	 * Walks the class's R102 back-pointer list under its lock, in list order, keeping what the
	 * test accepts (everything when test is null). Duplicates are not removed, and a null class
	 * gives an empty array.
	 */
	public static Attribute_c[] getManyO_ATTRsOnR102(ModelClass_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new Attribute_c[0];
		}
		java.util.Vector<Attribute_c> matches = new java.util.Vector<Attribute_c>();
		synchronized (target.backPointer_IsContainedInAttributeIsContainedIn_R102) {
			for (Attribute_c source : target.backPointer_IsContainedInAttributeIsContainedIn_R102) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		Attribute_c[] ret_set = new Attribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Moves this attribute one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Attribute", " Operation entered: Attribute::Movedown");
		ModelClass_c v_parent = ModelClass_c.getOneO_OBJOnR102(this);
		if (v_parent != null) {
			Attribute_c[] v_siblings = Attribute_c.getManyO_ATTRsOnR102(v_parent);
			// With siblings A, B, C and this being B, v_index is 1, and 1 < 2, so C is passed with
			// index 1. For C, v_index 2 is not below 2, so nothing changes.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(this);
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setAttributeOrderInChildListR102(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getAttr_id() {
		return m_attr_id;
	}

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

	/**
	 * Overloaded with the BaseAttribute_c version; the argument's static type decides which R106
	 * field is written.
	 */
	public void setBackPointerR106To(ReferentialAttribute_c target) {
		backPointer_ReferentialAttribute_R106 = target;
	}
	/**
	 * Clears only when the given element is the one stored, so a clear for an older link leaves a
	 * newer one in place.
	 */
	public void clearBackPointerR106To(ReferentialAttribute_c target) {
		if (target == backPointer_ReferentialAttribute_R106) {
			backPointer_ReferentialAttribute_R106 = null;
		}
	}

	/**
	 * Reads the referential attribute's forward R106 field; the result is null when that field is
	 * null.
	 */
	public static Attribute_c getOneO_ATTROnR106(ReferentialAttribute_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsSupertypeAttribute != null) {
			return target.IsSupertypeAttribute;
		}
		return null;
	}

	public static Attribute_c getOneO_ATTROnR105(ClassIdentifierAttribute_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsMadeUpOfAttribute != null) {
			return target.IsMadeUpOfAttribute;
		}
		return null;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * A null newValue always passes the guard and fires an event. The delta is built before the
	 * assignment so it carries the old value: renaming "x" to "y" fires "x" to "y", and setting
	 * "y" again fires nothing.
	 */
	public void setName(String newValue) {
		if ((newValue != null && newValue.equals(m_name))) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getPrefix() {
		return m_prefix;
	}

	public void setPrefix(String newValue) {
		if ((newValue != null && newValue.equals(m_prefix))) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Prefix", m_prefix, newValue, true);
		m_prefix = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getRoot_nam() {
		return m_root_nam;
	}

	public void setRoot_nam(String newValue) {
		if ((newValue != null && newValue.equals(m_root_nam))) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Root_nam", m_root_nam, newValue, true);
		m_root_nam = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public int getPfx_mode() {
		return m_pfx_mode;
	}

	/**
	 * Ints compare by value, so an equal value returns early; both values are boxed for the delta.
	 */
	public void setPfx_mode(int newValue) {
		if (m_pfx_mode == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Pfx_mode", Integer.valueOf(m_pfx_mode), Integer.valueOf(newValue), true);
		m_pfx_mode = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	ArrayList<SmToObjAttributeAccess_c> backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419 = new ArrayList<SmToObjAttributeAccess_c>();

	/** R419 links are kept by the SmToObjAttributeAccess_c; the call is handed to its side. */
	public void relateAcrossR419To(SmToObjAttributeAccess_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR419To(this, notifyChanges);
		}
	}
	public void setBackPointerR419To(SmToObjAttributeAccess_c target) {
		synchronized (backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419) {
			backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419.add(target);
		}
	}
	public void clearBackPointerR419To(SmToObjAttributeAccess_c target) {
		synchronized (backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419) {
			backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419.remove(target);
		}
	}
	public static Attribute_c getOneO_ATTROnR419(SmToObjAttributeAccess_c target) {
		return getOneO_ATTROnR419(target, true);
	}
	/**
	 * When loadComponent is true, target.loadProxy() runs before the forward R419 field is read;
	 * the one-argument form passes true.
	 */
	public static Attribute_c getOneO_ATTROnR419(SmToObjAttributeAccess_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.RepresentsAccessOfAttribute;
	}

	/**
	 * Keeps the low 28 bits of the id's least significant half, and 0 for NULL_UUID. For example,
	 * low bits 0x123456789ABCDEF0 give 0xABCDEF0.
	 */
	public long getAttr_idLongBased() {
		if (IdAssigner.NULL_UUID.equals(m_attr_id)) {
			return 0;
		}
		return 0xfffffffL & m_attr_id.getLeastSignificantBits();
	}

	public UUID getObj_id() {
		return m_obj_id;
	}
	public UUID getObj_idCachedValue() {
		return m_obj_id;
	}
	/**
	 * Same mask on the class id, which gives 0 until R102 is related.
	 */
	public long getObj_idLongBased() {
		if (IdAssigner.NULL_UUID.equals(m_obj_id)) {
			return 0;
		}
		return 0xfffffffL & m_obj_id.getLeastSignificantBits();
	}

	/**
	 * Scans every Attribute_c the model root lists, index by index under the list's lock; a null
	 * test keeps all of them.
	 */
	public static Attribute_c[] AttributeInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Attribute_c.class);
		java.util.Vector<Attribute_c> matches = new java.util.Vector<Attribute_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Attribute_c x = (Attribute_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Attribute_c[] ret_set = new Attribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public void setBackPointerR106To(BaseAttribute_c target) {
		backPointer_IsSubtypeBaseAttributeIsSubtype_R106 = target;
	}

	public void clearBackPointerR106To(BaseAttribute_c target) {
		if (target == backPointer_IsSubtypeBaseAttributeIsSubtype_R106) {
			backPointer_IsSubtypeBaseAttributeIsSubtype_R106 = null;
		}
	}

	public static Attribute_c getOneO_ATTROnR106(BaseAttribute_c target) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeAttribute;
	}

	public void setBackPointerR806To(AttributeValueReference_c target) {
		synchronized (backPointer_AttributeValueReference_R806) {
			backPointer_AttributeValueReference_R806.add(target);
		}
	}

	public void clearBackPointerR806To(AttributeValueReference_c target) {
		synchronized (backPointer_AttributeValueReference_R806) {
			backPointer_AttributeValueReference_R806.remove(target);
		}
	}

	/**
	 * The link is made from the AttributeValueReference_c side, which receives this attribute; a
	 * null target does nothing.
	 */
	public void relateAcrossR806To(AttributeValueReference_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR806To(this, notifyChanges);
		}
	}

	public static Attribute_c getOneO_ATTROnR806(AttributeValueReference_c target) {
		if (target == null) {
			return null;
		}
		return target.IsValueOfAttribute;
	}

	public static Attribute_c getOneO_ATTROnR806(AttributeValueReference_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsValueOfAttribute;
	}

	public void setBackPointerR2910To(AttributeValue_c target) {
		synchronized (backPointer_AttributeValue_R2910) {
			backPointer_AttributeValue_R2910.add(target);
		}
	}

	public void clearBackPointerR2910To(AttributeValue_c target) {
		synchronized (backPointer_AttributeValue_R2910) {
			backPointer_AttributeValue_R2910.remove(target);
		}
	}

	public static Attribute_c getOneO_ATTROnR2910(AttributeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.IsValueOfAttribute;
	}

	/**
	 * Returns the first attribute, in array order, that a non-null value links to and the test
	 * accepts. A rejected attribute resets ret_val to null so the loop goes on. With values linked
	 * to X then Y and a test rejecting X, the result is Y; a null array gives null.
	 */
	public static Attribute_c getOneO_ATTROnR2910(AttributeValue_c[] targets, ClassQueryInterface_c test) {
		Attribute_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				if (targets[i] != null) {
					ret_val = targets[i].IsValueOfAttribute;
					if (ret_val != null && !(test == null || test.evaluate(ret_val))) {
						ret_val = null;
					}
				}
			}
		}
		return ret_val;
	}

	public void relateAcrossR114To(DataType_c target) {
		relateAcrossR114To(target, true);
	}

	/**
	 * R114 is not part of the key, so changing the data type moves no map entry.
	 */
	public void relateAcrossR114To(DataType_c target, boolean notifyChanges) {
		if (target == null || target == DefinesTypeOfDataType) {
			return;
		}
		if (DefinesTypeOfDataType != null) {
			DefinesTypeOfDataType.clearBackPointerR114To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Attribute_c.relateAcrossR114To(DataType_c target)", "Relate performed across R114 from Attribute to DataType_c without unrelate of prior instance.");
			}
		}
		DefinesTypeOfDataType = target;
		target.setBackPointerR114To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "114", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Starts at 0, Java's int default, because the constructor does not set it.
	 */
	public void setDimensionscnt(int newValue) {
		if (m_dimensionscnt == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Dimensionscnt", Integer.valueOf(m_dimensionscnt), Integer.valueOf(newValue), true);
		m_dimensionscnt = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * The number of array dimensions of the attribute.
	 */
	public int Getdimensionscnt() {
		return m_dimensionscnt;
	}

	/**
	 * The attributes that make up an identifier, across the identifier attributes of R105.
	 */
	public static Attribute_c[] getManyO_ATTRsOnR105(ClassIdentifier_c target) {
		// The contains check drops repeats and keeps first-seen order, so identifier attributes
		// naming A, B, A yield A, B.
		java.util.Vector<Attribute_c> matches = new java.util.Vector<Attribute_c>();
		for (ClassIdentifierAttribute_c oida : ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(target)) {
			if (oida.IsMadeUpOfAttribute != null && !matches.contains(oida.IsMadeUpOfAttribute)) {
				matches.add(oida.IsMadeUpOfAttribute);
			}
		}
		Attribute_c[] ret_set = new Attribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * First attribute of the identifier, in getManyO_ATTRsOnR105 order, that the test accepts. A
	 * null test returns the first one, and no match gives null.
	 */
	public static Attribute_c getOneO_ATTROnR105(ClassIdentifier_c target, ClassQueryInterface_c test) {
		for (Attribute_c attr : getManyO_ATTRsOnR105(target)) {
			if (test == null || test.evaluate(attr)) {
				return attr;
			}
		}
		return null;
	}
}
