/*
 * Models a variable declared in a block: a generated id, a name, and a forward reference to its
 * declaring block across R823. The other side of each of its other relationships keeps the forward
 * link, and this class records only back pointers: lists for the R835 locations and the R808,
 * R3007, R805 and R809 references, and one slot for the R814 instance handle. The static
 * navigators answer from those links. Name and relationship changes are announced through the
 * default Ooaofooa instance.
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
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A variable of a block. The places it occurs in the action text are held across R835.
 */
public class Variable_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every Variable_c and used once per construction for the new id.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_var_id;
	/**
	 * The back-pointer lists start empty and do not check for null or duplicates on add; remove
	 * drops only the first equal entry.
	 */
	ArrayList<VariableLocation_c> backPointer_VariableLocation_R835 = new ArrayList<VariableLocation_c>();
	/**
	 * Starts empty, so getName returns a non-null string until setName is given null.
	 */
	private String m_name = "";
	ArrayList<InstanceReference_c> backPointer_InstanceReference_R808 = new ArrayList<InstanceReference_c>();
	InstanceHandle_c backPointer_IsSubtypeInstanceHandleIsSubtype_R814;
	/**
	 * Set through relateAcrossR823To; the block keeps the matching back-pointer list that
	 * getManyV_VARsOnR823 reads.
	 */
	Block_c IsDeclaredInBlock;
	ArrayList<LocalValue_c> backPointer_LocalValue_R3007 = new ArrayList<LocalValue_c>();
	ArrayList<TransientValueReference_c> backPointer_TransientValueReference_R805 = new ArrayList<TransientValueReference_c>();
	ArrayList<InstanceSetReference_c> backPointer_InstanceSetReference_R809 = new ArrayList<InstanceSetReference_c>();

	public Variable_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_var_id = idAssigner.createUUID();
		setUniqueId(m_var_id);
		Object[] key = {m_var_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_var_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Variable_c)) return false;
		Variable_c other = (Variable_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_var_id) || IdAssigner.NULL_UUID.equals(other.m_var_id)) && this != elem) return false;
		return m_var_id.equals(other.m_var_id);
	}

	public void setBackPointerR835To(VariableLocation_c target) {
		// Locked on the list itself, so adds and removes from different threads do not interleave.
		synchronized (backPointer_VariableLocation_R835) {
			backPointer_VariableLocation_R835.add(target);
		}
	}

	public void clearBackPointerR835To(VariableLocation_c target) {
		synchronized (backPointer_VariableLocation_R835) {
			backPointer_VariableLocation_R835.remove(target);
		}
	}

	/**
	 * A null location is ignored; otherwise the location's own relate method does the work, since
	 * it holds the Variable field that getOneV_VAROnR835 reads.
	 */
	public void relateAcrossR835To(VariableLocation_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR835To(this, notifyChanges);
		}
	}

	public static Variable_c getOneV_VAROnR835(VariableLocation_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.Variable;
	}

	/**
	 * Copies the matching instances of the model root's Variable_c list while holding its lock; a
	 * null test selects all.
	 */
	public static Variable_c[] VariableInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Variable_c.class);
		java.util.Vector<Variable_c> matches = new java.util.Vector<Variable_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Variable_c x = (Variable_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Variable_c[] ret_set = new Variable_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getVar_id() {
		return m_var_id;
	}

	/**
	 * Masks the least significant half of the id to its low 28 bits, giving 0..268435455; for low
	 * bits 0xABCDEF012 the result is 0xCDEF012.
	 */
	public long getVar_idLongBased() {
		return m_var_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public void setBackPointerR808To(InstanceReference_c target) {
		synchronized (backPointer_InstanceReference_R808) {
			backPointer_InstanceReference_R808.add(target);
		}
	}

	public void clearBackPointerR808To(InstanceReference_c target) {
		synchronized (backPointer_InstanceReference_R808) {
			backPointer_InstanceReference_R808.remove(target);
		}
	}

	public static Variable_c getOneV_VAROnR808(InstanceReference_c target) {
		if (target == null) {
			return null;
		}
		return target.RefersToVariable;
	}

	public void setBackPointerR814To(InstanceHandle_c target) {
		backPointer_IsSubtypeInstanceHandleIsSubtype_R814 = target;
	}

	public void clearBackPointerR814To(InstanceHandle_c target) {
		// The slot is emptied only if it still holds the given handle.
		if (target == backPointer_IsSubtypeInstanceHandleIsSubtype_R814) {
			backPointer_IsSubtypeInstanceHandleIsSubtype_R814 = null;
		}
	}

	public void relateAcrossR823To(Block_c target) {
		relateAcrossR823To(target, true);
	}

	public void relateAcrossR823To(Block_c target, boolean notifyChanges) {
		// Relating to null or to the block already held changes nothing, so the block's reference
		// count and the event are not repeated.
		if (target == null || target == IsDeclaredInBlock) {
			return;
		}
		if (IsDeclaredInBlock != null) {
			// A variable moved to another block is first removed from the old block's list; the
			// log line needs PTC_MCC_ENABLED to read as true.
			IsDeclaredInBlock.clearBackPointerR823To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Variable_c.relateAcrossR823To(Block_c target)", "Relate performed across R823 from Variable to Block_c without unrelate of prior instance.");
			}
		}
		IsDeclaredInBlock = target;
		target.setBackPointerR823To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "823", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the block's back-pointer list under its lock and keeps the variables that pass the
	 * test; a null block gives an empty array and a null test keeps all.
	 */
	public static Variable_c[] getManyV_VARsOnR823(Block_c target, ClassQueryInterface_c test) {
		java.util.LinkedHashSet<Variable_c> matches = new java.util.LinkedHashSet<Variable_c>();
		if (target != null) {
			synchronized (target.backPointer_Variable_R823) {
				for (Variable_c source : target.backPointer_Variable_R823) {
					if (source != null && (test == null || test.evaluate(source))) {
						matches.add(source);
					}
				}
			}
		}
		return matches.toArray(new Variable_c[matches.size()]);
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// Compares null-safely, so setting the current name, or null when the name is already
		// null, fires nothing.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The old name is captured in the delta before assignment; the event follows the change.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, false);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void setBackPointerR3007To(LocalValue_c target) {
		synchronized (backPointer_LocalValue_R3007) {
			backPointer_LocalValue_R3007.add(target);
		}
	}

	public void clearBackPointerR3007To(LocalValue_c target) {
		synchronized (backPointer_LocalValue_R3007) {
			backPointer_LocalValue_R3007.remove(target);
		}
	}

	public void setBackPointerR805To(TransientValueReference_c target) {
		synchronized (backPointer_TransientValueReference_R805) {
			backPointer_TransientValueReference_R805.add(target);
		}
	}

	public void clearBackPointerR805To(TransientValueReference_c target) {
		synchronized (backPointer_TransientValueReference_R805) {
			backPointer_TransientValueReference_R805.remove(target);
		}
	}

	public void setBackPointerR809To(InstanceSetReference_c target) {
		synchronized (backPointer_InstanceSetReference_R809) {
			backPointer_InstanceSetReference_R809.add(target);
		}
	}
	public void clearBackPointerR809To(InstanceSetReference_c target) {
		synchronized (backPointer_InstanceSetReference_R809) {
			backPointer_InstanceSetReference_R809.remove(target);
		}
	}
}
