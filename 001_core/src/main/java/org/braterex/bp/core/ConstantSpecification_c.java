/*
 * Models a constant specification as a model element that owns an ordered list of symbolic
 * constants across R1504. It may also be related to a packageable-element supertype across R8001.
 * The R1504 link lives on the symbolic constant's side: relate and unrelate here forward to it,
 * while this class keeps only the back-pointer list, changed through setBackPointerR1504To and
 * clearBackPointerR1504To. Reordering works by unrelating every child and relating them again in
 * the wanted order.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A constant specification. It holds its symbolic constants across R1504 in the order of its child
 * list.
 */
public class ConstantSpecification_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances of this class; it makes each constant specification's id.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_constant_spec_id;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * Back pointers to this specification's symbolic constants, changed only under the list's own
	 * lock.
	 */
	ArrayList<SymbolicConstant_c> backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504 = new ArrayList<SymbolicConstant_c>();

	/**
	 * Registers the instance under the key {constant_spec_id}, then fires the created delta.
	 */
	public ConstantSpecification_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_constant_spec_id = idAssigner.createUUID();
		setUniqueId(m_constant_spec_id);
		Object[] key = {m_constant_spec_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_constant_spec_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ConstantSpecification_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getConstant_spec_id())
			|| IdAssigner.NULL_UUID.equals(((ConstantSpecification_c)elem).getConstant_spec_id())) && this != elem) return false;
		// Otherwise instances match when their constant_spec_id values are equal.
		return getConstant_spec_id().equals(((ConstantSpecification_c)elem).getConstant_spec_id());
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setSymbolicConstantOrderInChildListR1504(SymbolicConstant_c target, int index) {
		// The children are fetched before any unrelate, so both loops work on this fixed array
		// rather than on the changing list.
		SymbolicConstant_c[] elements = SymbolicConstant_c.getManyCNST_SYCsOnR1504(this);
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR1504From(elements[i]);
		}
		// Example with children a, b, c: target c with index 0 relates c, a, b; target a with
		// index 2 relates b, c, a. The element != target test skips the target's old slot. If
		// index is negative or not below the child count, neither target branch fires and the
		// target is left out of the rebuilt list.
		for (int i = 0; i < elements.length; i++) {
			SymbolicConstant_c element = elements[i];
			// Before the last slot, the target goes ahead of the element at index. At the last
			// slot, the branch below puts it after that element, so it can end up last.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR1504To(target);
			}
			if (element != target) {
				this.relateAcrossR1504To(element);
			}
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR1504To(target);
			}
		}
	}

	/**
	 * R1504 links are kept by the symbolic constant. These methods hand the call to its side.
	 */
	public void relateAcrossR1504To(SymbolicConstant_c target) {
		// The forwarded relate always fires its change delta; a null constant does nothing.
		if (target != null) {
			target.relateAcrossR1504To(this, true);
		}
	}
	public void setBackPointerR1504To(SymbolicConstant_c target) {
		synchronized (backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504) {
			backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504.add(target);
		}
	}
	/**
	 * Hands the unrelate to the constant's side with notification on; a null constant does
	 * nothing.
	 */
	public void unrelateAcrossR1504From(SymbolicConstant_c target) {
		if (target != null) {
			target.unrelateAcrossR1504From(this, true);
		}
	}
	public void clearBackPointerR1504To(SymbolicConstant_c target) {
		synchronized (backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504) {
			backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504.remove(target);
		}
	}

	/**
	 * Reads the constant's own forward link; null for a null constant.
	 */
	public static ConstantSpecification_c getOneCNST_CSPOnR1504(SymbolicConstant_c target) {
		if (target != null) {
			return target.IsDefinedByConstantSpecification;
		}
		return null;
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	/**
	 * Null or the current supertype is ignored. A prior supertype loses its back pointer first,
	 * and the switch is logged only when PTC_MCC_ENABLED parses as true.
	 */
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ConstantSpecification_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Constant Specification to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	/**
	 * Only the current supertype can be unrelated; any other target is logged with a stack trace
	 * and the link stays.
	 */
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public UUID getConstant_spec_id() {
		return m_constant_spec_id;
	}
}
