/*
 * Models an interface signal or operation. It belongs to one Interface_c across R4003, is the
 * supertype across R4004 of an InterfaceSignal_c or InterfaceOperation_c, and collects
 * PropertyParameter_c children across R4006. R4003 is related and unrelated here, with back
 * pointers, reference counts and deltas. The R4006 relate and unrelate calls are forwarded to the
 * parameter, and the back-pointer setters store what the linked instances report. Parameter order
 * is changed by unrelating every child and relating them again in the wanted sequence.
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
 * A signal or operation of an interface (the supertype of R4004), held across R4003. It holds its
 * parameters across R4006 in the order of its child list.
 */
public class ExecutableProperty_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	Interface_c IsDefinedByInterface;
	/**
	 * Each setBackPointerR4006To appends, so the list order is the order in which parameters were
	 * linked; access is guarded by the list's own lock.
	 */
	ArrayList<PropertyParameter_c> backPointer_IsPartOfPropertyParameterIsPartOf_R4006 = new ArrayList<PropertyParameter_c>();
	/**
	 * Holds at most one signal subtype, set and cleared only through the R4004 back-pointer
	 * methods below.
	 */
	InterfaceSignal_c IsSubtypeInterfaceSignal_R4004;
	InterfaceOperation_c IsSubtypeInterfaceOperation_R4004;

	public ExecutableProperty_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ExecutableProperty_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ExecutableProperty_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ExecutableProperty_c)elem).getId());
	}

	public void relateAcrossR4003To(Interface_c target) {
		relateAcrossR4003To(target, true);
	}
	public void relateAcrossR4003To(Interface_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsDefinedByInterface) {
			return;
		}
		// A prior interface loses its back pointer to this property before the new one is stored;
		// the log line is written only when the environment variable parses as true.
		if (IsDefinedByInterface != null) {
			IsDefinedByInterface.clearBackPointerR4003To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ExecutableProperty_c.relateAcrossR4003To(Interface_c target)", "Relate performed across R4003 from Executable Property to Interface without unrelate of prior instance.");
			}
		}
		IsDefinedByInterface = target;
		target.setBackPointerR4003To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4003", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4003From(Interface_c target) {
		unrelateAcrossR4003From(target, true);
	}
	public void unrelateAcrossR4003From(Interface_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsDefinedByInterface == null) {
			return;
		}
		// An interface other than the linked one is logged with a stack trace, and nothing is
		// unlinked.
		if (target != IsDefinedByInterface) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4003", e);
			return;
		}
		target.clearBackPointerR4003To(this);
		IsDefinedByInterface = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4003", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ExecutableProperty_c[] getManyC_EPsOnR4003(Interface_c target) {
		// A null test accepts every property linked to the interface.
		return getManyC_EPsOnR4003(target, null);
	}

	public static ExecutableProperty_c[] getManyC_EPsOnR4003(Interface_c target, ClassQueryInterface_c test) {
		// A null interface yields an empty array, not null.
		if (target == null) {
			return new ExecutableProperty_c[0];
		}
		java.util.Vector<ExecutableProperty_c> matches = new java.util.Vector<ExecutableProperty_c>();
		// Locking the interface's back-pointer list keeps it stable while the matches are copied;
		// the result keeps that list's order.
		synchronized (target.backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003) {
			for (ExecutableProperty_c source : target.backPointer_IsDefinedByExecutablePropertyIsDefinedBy_R4003) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		ExecutableProperty_c[] ret_set = new ExecutableProperty_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setPropertyParameterOrderInChildListR4006(PropertyParameter_c target, int index) {
		// The current children are read before any unrelate, so this array still holds the old
		// order throughout the rebuild.
		PropertyParameter_c[] elements = PropertyParameter_c.getManyC_PPsOnR4006(this);
		// Children are unrelated last to first, which empties the child list before it is rebuilt.
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR4006From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			PropertyParameter_c element = elements[i];
			// With children A,B,C and target C at index 0: i=0 relates C then A, i=1 relates B,
			// and i=2 skips C, giving C,A,B.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR4006To(target);
			}
			// The target is skipped at its old position, so it is related exactly once when index
			// is in range.
			if (element != target) {
				this.relateAcrossR4006To(element);
			}
			// At the last slot the target goes after the final element; for example, A,B,C with
			// target A at index 2 becomes B,C,A. An index outside 0 to length-1 never matches, so
			// the target is not related again, and an empty list relates nothing.
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR4006To(target);
			}
		}
	}

	/**
	 * R4006 links are kept by the property parameter. These methods hand the call to its side.
	 */
	public void relateAcrossR4006To(PropertyParameter_c target) {
		// Null is ignored, and the parameter's relate always runs with notifyChanges true.
		if (target != null) {
			target.relateAcrossR4006To(this, true);
		}
	}
	public void setBackPointerR4006To(PropertyParameter_c target) {
		synchronized (backPointer_IsPartOfPropertyParameterIsPartOf_R4006) {
			backPointer_IsPartOfPropertyParameterIsPartOf_R4006.add(target);
		}
	}
	public void unrelateAcrossR4006From(PropertyParameter_c target) {
		if (target != null) {
			target.unrelateAcrossR4006From(this, true);
		}
	}
	public void clearBackPointerR4006To(PropertyParameter_c target) {
		synchronized (backPointer_IsPartOfPropertyParameterIsPartOf_R4006) {
			// ArrayList.remove drops only the first equal entry; a parameter not in the list
			// leaves it unchanged.
			backPointer_IsPartOfPropertyParameterIsPartOf_R4006.remove(target);
		}
	}

	public static ExecutableProperty_c getOneC_EPOnR4006(PropertyParameter_c target) {
		if (target != null) {
			// Reads the parameter's forward pointer, so the result is null when it is not linked.
			return target.IsPartOfExecutableProperty;
		}
		return null;
	}

	/**
	 * R4004 links are kept by the interface signal; it sets and clears this back pointer.
	 */
	public void setBackPointerR4004To(InterfaceSignal_c target) {
		IsSubtypeInterfaceSignal_R4004 = target;
	}
	public void clearBackPointerR4004To(InterfaceSignal_c target) {
		// The field is cleared only when the caller is the stored signal, so a clear from a
		// different signal cannot wipe the current link.
		if (target == IsSubtypeInterfaceSignal_R4004) {
			IsSubtypeInterfaceSignal_R4004 = null;
		}
	}

	public static ExecutableProperty_c getOneC_EPOnR4004(InterfaceSignal_c target) {
		if (target != null) {
			// Reads the signal's supertype pointer; a null signal gives null.
			return target.IsSupertypeExecutableProperty;
		}
		return null;
	}

	/**
	 * R4004 links are kept by the interface operation; it sets and clears this back pointer.
	 */
	public void setBackPointerR4004To(InterfaceOperation_c target) {
		IsSubtypeInterfaceOperation_R4004 = target;
	}
	public void clearBackPointerR4004To(InterfaceOperation_c target) {
		// The same match check as for signals keeps a clear from another operation from removing
		// the stored one.
		if (target == IsSubtypeInterfaceOperation_R4004) {
			IsSubtypeInterfaceOperation_R4004 = null;
		}
	}

	public static ExecutableProperty_c getOneC_EPOnR4004(InterfaceOperation_c target) {
		if (target != null) {
			// Reads the operation's supertype pointer; a null operation gives null.
			return target.IsSupertypeExecutableProperty;
		}
		return null;
	}

	public UUID getId() {
		return m_id;
	}


	public static ExecutableProperty_c[] getManyC_EPsOnR4003(Interface_c[] targets) {
		ArrayList<ExecutableProperty_c> result = new ArrayList<ExecutableProperty_c>();
		// A null array gives an empty result, a null entry contributes nothing, and a repeated
		// interface contributes its properties twice.
		for (int i = 0; targets != null && i < targets.length; i++) {
			result.addAll(java.util.Arrays.asList(getManyC_EPsOnR4003(targets[i])));
		}
		// Results are concatenated in array order, each interface's properties in its back-pointer
		// order.
		return result.toArray(new ExecutableProperty_c[result.size()]);
	}
}
