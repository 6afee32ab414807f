/*
 * Models a symbolic constant that belongs to a constant specification across R1504 and is the
 * supertype of a literal symbolic constant across R1502. Its id comes from a class-wide IdAssigner
 * at construction and keys its instance-map entry. relateAcrossR1504To and unrelateAcrossR1504From
 * keep the specification's back-pointer list and reference count in step with the stored link.
 * getManyCNST_SYCsOnR1504 reads that list back, with an optional filter. The literal subtype sets
 * and clears the R1502 pointer held here.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A symbolic constant of a constant specification, held across R1504; supertype of R1502.
 */
public class SymbolicConstant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every SymbolicConstant_c, so each new constant gets its id from the same assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_const_id;
	ConstantSpecification_c IsDefinedByConstantSpecification;
	/**
	 * Set only through the R1502 back-pointer setters, which the literal subtype calls.
	 */
	LiteralSymbolicConstant_c IsSubtypeLiteralSymbolicConstant_R1502;

	public SymbolicConstant_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_const_id = idAssigner.createUUID();
		setUniqueId(m_const_id);
		Object[] key = {m_const_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_const_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SymbolicConstant_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getConst_id())
			|| IdAssigner.NULL_UUID.equals(((SymbolicConstant_c)elem).getConst_id())) && this != elem) return false;
		return getConst_id().equals(((SymbolicConstant_c)elem).getConst_id());
	}

	public void relateAcrossR1504To(ConstantSpecification_c target) {
		relateAcrossR1504To(target, true);
	}
	public void relateAcrossR1504To(ConstantSpecification_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsDefinedByConstantSpecification) {
			return;
		}
		// Replacing a prior specification removes this constant from that specification's list, so
		// only one specification lists the constant at a time.
		if (IsDefinedByConstantSpecification != null) {
			IsDefinedByConstantSpecification.clearBackPointerR1504To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SymbolicConstant_c.relateAcrossR1504To(ConstantSpecification_c target)", "Relate performed across R1504 from Symbolic Constant to Constant Specification without unrelate of prior instance.");
			}
		}
		IsDefinedByConstantSpecification = target;
		target.setBackPointerR1504To(this);
		// Each successful relate adds one reference, which the matching unrelate removes.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1504", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1504From(ConstantSpecification_c target) {
		unrelateAcrossR1504From(target, true);
	}
	public void unrelateAcrossR1504From(ConstantSpecification_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsDefinedByConstantSpecification == null) {
			return;
		}
		// A target other than the held specification is logged with a stack trace and the link is
		// left alone.
		if (target != IsDefinedByConstantSpecification) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1504", e);
			return;
		}
		target.clearBackPointerR1504To(this);
		IsDefinedByConstantSpecification = null;
		// Matches the addRef taken in relateAcrossR1504To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1504", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static SymbolicConstant_c[] getManyCNST_SYCsOnR1504(ConstantSpecification_c target) {
		// A null filter accepts every constant.
		return getManyCNST_SYCsOnR1504(target, null);
	}

	public static SymbolicConstant_c[] getManyCNST_SYCsOnR1504(ConstantSpecification_c target, ClassQueryInterface_c test) {
		if (target == null) {
			// A null specification gives an empty array rather than null, so callers can iterate
			// without checking.
			return new SymbolicConstant_c[0];
		}
		java.util.Vector<SymbolicConstant_c> matches = new java.util.Vector<SymbolicConstant_c>();
		// The specification's list stays locked while the filter runs, so test.evaluate executes
		// with the lock held.
		synchronized (target.backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504) {
			for (SymbolicConstant_c source : target.backPointer_IsDefinedBySymbolicConstantIsDefinedBy_R1504) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		SymbolicConstant_c[] ret_set = new SymbolicConstant_c[matches.size()];
		// Vector.copyInto fills the array in list order, so results come back in the order
		// constants were related.
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * R1502 links are kept by the literal symbolic constant; it sets and clears this back pointer.
	 */
	public void setBackPointerR1502To(LiteralSymbolicConstant_c target) {
		IsSubtypeLiteralSymbolicConstant_R1502 = target;
	}
	public void clearBackPointerR1502To(LiteralSymbolicConstant_c target) {
		// The pointer is cleared only when the caller is the literal currently held, so a clear
		// from another literal changes nothing.
		if (target == IsSubtypeLiteralSymbolicConstant_R1502) {
			IsSubtypeLiteralSymbolicConstant_R1502 = null;
		}
	}

	public static SymbolicConstant_c getOneCNST_SYCOnR1502(LiteralSymbolicConstant_c target) {
		if (target != null) {
			// Returns the literal's supertype field, or null for a null literal.
			return target.IsSupertypeSymbolicConstant;
		}
		return null;
	}

	public UUID getConst_id() {
		return m_const_id;
	}
}
