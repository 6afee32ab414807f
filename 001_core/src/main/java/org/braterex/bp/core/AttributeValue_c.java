/*
 * Links one attribute value to the instance that owns it (R2909), the attribute it is a value of
 * (R2910), a runtime value (R3304) and a computed runtime value (R3312). Its key in the model
 * root's instance map is the instance id and attribute id pair. Both ids start as NULL_UUID and
 * are copied from the targets when R2909 and R2910 are related, so the map entry moves as links
 * are made. Each relate stores the forward reference, puts this element into the target's back
 * pointers and adds a reference to the target. Unless told not to, it also fires a relation-change
 * event on the default Ooaofooa instance. Getvalue and Getruntimevalue read through the R3304
 * link.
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
 * The value of an attribute of an instance (R2909, R2910) while a model executes, held in a runtime value (R3304).
 */
public class AttributeValue_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Instance half of the map key; NULL_UUID until relateAcrossR2909To copies the instance's id.
	 */
	private UUID m_inst_id;
	/**
	 * Attribute half of the map key; NULL_UUID until relateAcrossR2910To copies the attribute's
	 * id.
	 */
	private UUID m_attr_id;
	Instance_c IsValueOfInstance;
	Attribute_c IsValueOfAttribute;
	/**
	 * R3304 runtime value, read by Getvalue and Getruntimevalue; it is not part of the key.
	 */
	RuntimeValue_c HasRuntimeValue;
	RuntimeValue_c HasComputedRuntimeValue;

	public AttributeValue_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_inst_id = IdAssigner.NULL_UUID;
		m_attr_id = IdAssigner.NULL_UUID;
		// Registered right away under {NULL_UUID, NULL_UUID}; the R2909 and R2910 relates later
		// move the entry with updateInstanceKey.
		Object[] key = {m_inst_id, m_attr_id};
		addInstanceToMap(key);
		// The creation event is fired on Ooaofooa's default instance.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		// A new array on each call, so a caller can keep the old key while the ids change.
		Object[] key = {m_inst_id, m_attr_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof AttributeValue_c)) return false;
		AttributeValue_c other = (AttributeValue_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_inst_id) || IdAssigner.NULL_UUID.equals(other.m_inst_id)) && this != elem) return false;
		return m_inst_id.equals(other.m_inst_id) && m_attr_id.equals(other.m_attr_id);
	}

	public void relateAcrossR2909To(Instance_c target) {
		relateAcrossR2909To(target, true);
	}

	/**
	 * Ignores null and the instance already linked, so relating twice fires no second event. If a
	 * different instance was linked, its back pointer to this element is cleared before the new
	 * link is stored.
	 */
	public void relateAcrossR2909To(Instance_c target, boolean notifyChanges) {
		if (target == null || target == IsValueOfInstance) {
			return;
		}
		Object oldKey = getInstanceKey();
		if (IsValueOfInstance != null) {
			IsValueOfInstance.clearBackPointerR2909To(this);
			// Boolean.valueOf is true only for "true" in any case, and false when the variable is
			// unset.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "AttributeValue_c.relateAcrossR2909To(Instance_c target)", "Relate performed across R2909 from Attribute Value to Instance_c without unrelate of prior instance.");
			}
		}
		IsValueOfInstance = target;
		m_inst_id = target.getInst_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR2909To(this);
		target.addRef();
		// With false, the link, back pointer and reference count still change; only the event is
		// skipped.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2909", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Copies the instance's R2909 back pointers under that list's lock; the LinkedHashSet drops
	 * duplicates and keeps first-seen order, and null entries are skipped. A null instance gives
	 * an empty array.
	 */
	public static AttributeValue_c[] getManyI_AVLsOnR2909(Instance_c target) {
		java.util.LinkedHashSet<AttributeValue_c> matches = new java.util.LinkedHashSet<AttributeValue_c>();
		if (target != null) {
			synchronized (target.backPointer_AttributeValue_R2909) {
				for (AttributeValue_c source : target.backPointer_AttributeValue_R2909) {
					if (source != null) {
						matches.add(source);
					}
				}
			}
		}
		return matches.toArray(new AttributeValue_c[matches.size()]);
	}

	public void relateAcrossR2910To(Attribute_c target) {
		relateAcrossR2910To(target, true);
	}

	public void relateAcrossR2910To(Attribute_c target, boolean notifyChanges) {
		if (target == null || target == IsValueOfAttribute) {
			return;
		}
		Object oldKey = getInstanceKey();
		if (IsValueOfAttribute != null) {
			IsValueOfAttribute.clearBackPointerR2910To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "AttributeValue_c.relateAcrossR2910To(Attribute_c target)", "Relate performed across R2910 from Attribute Value to Attribute_c without unrelate of prior instance.");
			}
		}
		IsValueOfAttribute = target;
		m_attr_id = target.getAttr_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR2910To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2910", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR3304To(RuntimeValue_c target) {
		relateAcrossR3304To(target, true);
	}

	/**
	 * R3304 is not part of the key, so no old key is taken and the map entry stays where it is.
	 */
	public void relateAcrossR3304To(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || target == HasRuntimeValue) {
			return;
		}
		if (HasRuntimeValue != null) {
			HasRuntimeValue.clearBackPointerR3304To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "AttributeValue_c.relateAcrossR3304To(RuntimeValue_c target)", "Relate performed across R3304 from Attribute Value to RuntimeValue_c without unrelate of prior instance.");
			}
		}
		HasRuntimeValue = target;
		target.setBackPointerR3304To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3304", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR3304From(RuntimeValue_c target) {
		unrelateAcrossR3304From(target, true);
	}

	/**
	 * A null target, or no runtime value linked, does nothing. A target other than the linked one
	 * is logged as an error with a stack trace, and the link is kept.
	 */
	public void unrelateAcrossR3304From(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || HasRuntimeValue == null) {
			return;
		}
		if (target != HasRuntimeValue) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R3304", e);
			return;
		}
		target.clearBackPointerR3304To(this);
		HasRuntimeValue = null;
		// Gives back the reference that relateAcrossR3304To added.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "3304", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the runtime value's R3304 back-pointer field; null for a null target.
	 */
	public static AttributeValue_c getOneI_AVLOnR3304(RuntimeValue_c target) {
		if (target == null) {
			return null;
		}
		return target.backPointer_IsValueOfAttributeValue_R3304;
	}

	/**
	 * The value held in the attribute value's runtime value, or the null instance when it has none.
	 */
	public Object Getvalue() {
		if (HasRuntimeValue != null) {
			return HasRuntimeValue.Getvalue();
		}
		return Gd_c.Null_instance();
	}

	/**
	 * Id of the linked runtime value, or Gd_c.Null_unique_id() when none is linked.
	 */
	public UUID Getruntimevalue() {
		if (HasRuntimeValue != null) {
			return HasRuntimeValue.getRuntimevalue_id();
		}
		return Gd_c.Null_unique_id();
	}

	public void relateAcrossR3312To(RuntimeValue_c target) {
		relateAcrossR3312To(target, true);
	}
	/**
	 * Same pattern as R3304, but on HasComputedRuntimeValue, which Getvalue and Getruntimevalue do
	 * not read.
	 */
	public void relateAcrossR3312To(RuntimeValue_c target, boolean notifyChanges) {
		if (target == null || target == HasComputedRuntimeValue) {
			return;
		}
		if (HasComputedRuntimeValue != null) {
			HasComputedRuntimeValue.clearBackPointerR3312To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "AttributeValue_c.relateAcrossR3312To(RuntimeValue_c target)", "Relate performed across R3312 from Attribute Value to RuntimeValue_c without unrelate of prior instance.");
			}
		}
		HasComputedRuntimeValue = target;
		target.setBackPointerR3312To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "3312", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
