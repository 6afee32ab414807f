/*
 * Holds a terminator's domain name, terminator name and descriptive strings under one id, and
 * links it to its terminator services across R1651. The relate and unrelate calls here pass the
 * work to TerminatorService_c, which calls back setBackPointerR1651To or clearBackPointerR1651To
 * to keep this side's list in step. That list's order is the child order, so reordering unrelates
 * every service and relates them again. The setters for description, implementation system and key
 * letters skip equal values and publish a change event otherwise.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A terminator. It holds its services across R1651 in the order of its child list.
 */
public class Terminator_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all terminators; the model-root-only constructor draws fresh ids from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_term_id;
	private String m_domain_name;
	private String m_terminator_name;
	private String m_descrip;
	private String m_implementation_system;
	private String m_key_lett;
	/**
	 * Services related across R1651, in child order; every change made here locks the list itself.
	 */
	ArrayList<TerminatorService_c> backPointer_IsPartOfTerminatorServiceIsPartOf_R1651 = new ArrayList<TerminatorService_c>();

	/**
	 * Builds a terminator from stored values; the id passes through IdAssigner.preprocessUUID
	 * before it becomes both the unique id and the map key. Unlike the model-root-only
	 * constructor, this one fires no creation event.
	 */
	public Terminator_c(ModelRoot modelRoot, UUID p_m_term_id, String p_m_domain_name, String p_m_terminator_name,
			String p_m_descrip, String p_m_implementation_system, String p_m_key_lett) {
		super(modelRoot);
		m_term_id = IdAssigner.preprocessUUID(p_m_term_id);
		m_domain_name = p_m_domain_name;
		m_terminator_name = p_m_terminator_name;
		m_descrip = p_m_descrip;
		m_implementation_system = p_m_implementation_system;
		m_key_lett = p_m_key_lett;
		setUniqueId(m_term_id);
		Object[] key = {m_term_id};
		addInstanceToMap(key);
	}

	public Terminator_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_term_id = idAssigner.createUUID();
		// All strings start empty, not null, so getName yields "::" for a new terminator.
		m_domain_name = "";
		m_terminator_name = "";
		m_descrip = "";
		m_implementation_system = "";
		m_key_lett = "";
		setUniqueId(m_term_id);
		Object[] key = {m_term_id};
		addInstanceToMap(key);
		// The creation event goes out after the id is set and the instance is in the map.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_term_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Terminator_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getTerm_id())
			|| IdAssigner.NULL_UUID.equals(((Terminator_c)elem).getTerm_id())) && this != elem) return false;
		// Within a compare root the check above is skipped, so two instances keyed by NULL_UUID
		// compare equal here.
		return getTerm_id().equals(((Terminator_c)elem).getTerm_id());
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setTerminatorServiceOrderInChildListR1651(TerminatorService_c target, int index) {
		// Example with children A, B, C and target B: index 0 rebuilds the list as B, A, C, and
		// index 2 takes the last-slot branch and rebuilds it as A, C, B. The target is skipped
		// where it stood, so it is related once.
		TerminatorService_c[] elements = TerminatorService_c.getManyD_TSVCsOnR1651(this);
		// All links are dropped first, last child first, so the relate calls below append in the
		// new order.
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR1651From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			TerminatorService_c element = elements[i];
			// The target goes in before the child at index, except in the last slot, where it must
			// follow that child.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR1651To(target);
			}
			if (element != target) {
				this.relateAcrossR1651To(element);
			}
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR1651To(target);
			}
		}
	}

	/**
	 * R1651 links are kept by the terminator service. These methods hand the call to its side.
	 */
	public void relateAcrossR1651To(TerminatorService_c target) {
		if (target != null) {
			target.relateAcrossR1651To(this, true);
		}
	}
	/**
	 * Called back by TerminatorService_c while it relates.
	 */
	public void setBackPointerR1651To(TerminatorService_c target) {
		synchronized (backPointer_IsPartOfTerminatorServiceIsPartOf_R1651) {
			backPointer_IsPartOfTerminatorServiceIsPartOf_R1651.add(target);
		}
	}
	public void unrelateAcrossR1651From(TerminatorService_c target) {
		if (target != null) {
			target.unrelateAcrossR1651From(this, true);
		}
	}
	/**
	 * Called back while the service unrelates; only the first entry equal to the target is
	 * removed.
	 */
	public void clearBackPointerR1651To(TerminatorService_c target) {
		synchronized (backPointer_IsPartOfTerminatorServiceIsPartOf_R1651) {
			backPointer_IsPartOfTerminatorServiceIsPartOf_R1651.remove(target);
		}
	}

	/**
	 * Reads the service's own reference, so a null or unlinked service gives null.
	 */
	public static Terminator_c getOneD_TERMOnR1651(TerminatorService_c target) {
		if (target != null) {
			return target.IsPartOfTerminator;
		}
		return null;
	}

	public UUID getTerm_id() {
		return m_term_id;
	}

	/**
	 * The qualified name: the domain's name and the terminator's, e.g. "D::T".
	 */
	public String getName() {
		// A null name part appears as "null" in the result.
		return m_domain_name + "::" + m_terminator_name;
	}

	public String getDomain_name() {
		return m_domain_name;
	}

	public String getTerminator_name() {
		return m_terminator_name;
	}

	public String getDescrip() {
		return m_descrip;
	}
	/**
	 * Returns early when the value is unchanged, two nulls included; otherwise the delta captures
	 * the old value before the field is overwritten, and the event fires after it.
	 */
	public void setDescrip(String newValue) {
		if (newValue != null) {
			if (newValue.equals(m_descrip)) {
				return;
			}
		} else if (m_descrip == null) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Descrip", m_descrip, newValue, true);
		m_descrip = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getImplementation_system() {
		return m_implementation_system;
	}
	/**
	 * Same change check and event order as setDescrip.
	 */
	public void setImplementation_system(String newValue) {
		if (newValue != null) {
			if (newValue.equals(m_implementation_system)) {
				return;
			}
		} else if (m_implementation_system == null) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Implementation_system", m_implementation_system, newValue, true);
		m_implementation_system = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getKey_lett() {
		return m_key_lett;
	}
	/**
	 * Same pattern; the delta names the attribute "Key_lett".
	 */
	public void setKey_lett(String newValue) {
		if (newValue != null) {
			if (newValue.equals(m_key_lett)) {
				return;
			}
		} else if (m_key_lett == null) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Key_lett", m_key_lett, newValue, true);
		m_key_lett = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
