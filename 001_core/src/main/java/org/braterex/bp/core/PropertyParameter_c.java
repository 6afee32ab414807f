/*
 * Models an interface property parameter: its id, its name, the executable property it belongs to
 * across R4006, and a list of executable property arguments across R1023 that other elements fill.
 * Relate and unrelate keep the parent's back-pointer list and reference count in step with the
 * forward field. The static query filters that list. Movedown uses the query and the parent's
 * ordering method to shift this parameter one place along.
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

/**
 * A parameter of a signal or operation of an interface, held across R4006.
 */
public class PropertyParameter_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_pp_id;
	ExecutableProperty_c IsPartOfExecutableProperty;

	public PropertyParameter_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_pp_id = idAssigner.createUUID();
		setUniqueId(m_pp_id);
		Object[] key = {m_pp_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_pp_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof PropertyParameter_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPp_id())
			|| IdAssigner.NULL_UUID.equals(((PropertyParameter_c)elem).getPp_id())) && this != elem) return false;
		return getPp_id().equals(((PropertyParameter_c)elem).getPp_id());
	}

	public void relateAcrossR4006To(ExecutableProperty_c target) {
		relateAcrossR4006To(target, true);
	}
	public void relateAcrossR4006To(ExecutableProperty_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// A repeat relate to the same parent returns here and leaves the reference count
		// unchanged.
		if (target == IsPartOfExecutableProperty) {
			return;
		}
		// Switching parents clears the old parent's back pointer to this parameter before the new
		// one is set. The log only writes when PTC_MCC_ENABLED holds the text true.
		if (IsPartOfExecutableProperty != null) {
			IsPartOfExecutableProperty.clearBackPointerR4006To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "PropertyParameter_c.relateAcrossR4006To(ExecutableProperty_c target)", "Relate performed across R4006 from Property Parameter to Executable Property without unrelate of prior instance.");
			}
		}
		IsPartOfExecutableProperty = target;
		target.setBackPointerR4006To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4006", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4006From(ExecutableProperty_c target) {
		unrelateAcrossR4006From(target, true);
	}
	public void unrelateAcrossR4006From(ExecutableProperty_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsPartOfExecutableProperty == null) {
			return;
		}
		// Unrelating from a parent other than the linked one logs an error with a stack trace and
		// keeps the current link.
		if (target != IsPartOfExecutableProperty) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4006", e);
			return;
		}
		target.clearBackPointerR4006To(this);
		IsPartOfExecutableProperty = null;
		// Balances the addRef done when the link was made.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4006", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static PropertyParameter_c[] getManyC_PPsOnR4006(ExecutableProperty_c target) {
		return getManyC_PPsOnR4006(target, null);
	}

	public static PropertyParameter_c[] getManyC_PPsOnR4006(ExecutableProperty_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new PropertyParameter_c[0];
		}
		java.util.Vector<PropertyParameter_c> matches = new java.util.Vector<PropertyParameter_c>();
		synchronized (target.backPointer_IsPartOfPropertyParameterIsPartOf_R4006) {
			for (PropertyParameter_c source : target.backPointer_IsPartOfPropertyParameterIsPartOf_R4006) {
				// A null test keeps every parameter, in the parent's list order.
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		PropertyParameter_c[] ret_set = new PropertyParameter_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Moves this property parameter one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Property Parameter", " Operation entered: PropertyParameter::Movedown");
		// A parameter with no parent is left as it is.
		ExecutableProperty_c v_parent = ExecutableProperty_c.getOneC_EPOnR4006(this);
		if (v_parent != null) {
			PropertyParameter_c[] v_siblings = PropertyParameter_c.getManyC_PPsOnR4006(v_parent);
			// Uses the unfiltered list, so the index is this parameter's position among all of its
			// siblings.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(this);
			// With siblings A, B, C and this being A at index 0, the test 0 < 2 holds and B is
			// given index 0. For C at index 2 the test fails and nothing moves.
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setPropertyParameterOrderInChildListR4006(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getPp_id() {
		return m_pp_id;
	}

	private String m_name = "";
	ArrayList<ExecutablePropertyArgument_c> backPointer_HasValueExecutablePropertyArgument_R1023 = new ArrayList<ExecutablePropertyArgument_c>();

	/**
	 * A parameter with its name.
	 */
	public PropertyParameter_c(ModelRoot modelRoot, String p_m_name) {
		// this(modelRoot) assigns the id, registers the instance and fires the creation event
		// while the name is still the empty default; only then is the name set.
		this(modelRoot);
		m_name = p_m_name;
	}

	public String getName() {
		return m_name;
	}

	public void setBackPointerR1023To(ExecutablePropertyArgument_c target) {
		synchronized (backPointer_HasValueExecutablePropertyArgument_R1023) {
			backPointer_HasValueExecutablePropertyArgument_R1023.add(target);
		}
	}
	public void clearBackPointerR1023To(ExecutablePropertyArgument_c target) {
		synchronized (backPointer_HasValueExecutablePropertyArgument_R1023) {
			backPointer_HasValueExecutablePropertyArgument_R1023.remove(target);
		}
	}
}
