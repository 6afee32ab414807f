/*
 * Subtype of Association_c across R206 with no id attribute, so the instance object itself is its
 * map key. Class-as-simple-participant elements register through the R207 list, and one
 * class-as-simple-formalizer registers through the R208 field. The getOne queries read fields held
 * on the other side of each link. Dispose unlinks the supertype and then deletes the instance.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An association between two classes with no class of its own; its participants and its
 * formalizer are held across R207 and R208.
 */
public class SimpleAssociation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	Association_c IsSupertypeAssociation;
	/**
	 * Every participant that has called setBackPointerR207To; several may coexist, and access is
	 * synchronized on the list.
	 */
	ArrayList<ClassAsSimpleParticipant_c> backPointer_ClassAsSimpleParticipant_R207 = new ArrayList<ClassAsSimpleParticipant_c>();
	/**
	 * A single formalizer slot: a later setBackPointerR208To overwrites the earlier one.
	 */
	ClassAsSimpleFormalizer_c backPointer_ClassAsSimpleFormalizer_R208;

	public SimpleAssociation_c(ModelRoot modelRoot) {
		super(modelRoot);
		// Keyed by object identity, because this class carries no identifier of its own.
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Builds the instance already linked to its supertype. It relates with notifyChanges false and
	 * fires no creation event, whereas the one-argument constructor does fire one.
	 */
	public SimpleAssociation_c(ModelRoot modelRoot, Association_c p_supertype) {
		super(modelRoot);
		Object[] key = {this};
		addInstanceToMap(key);
		relateAcrossR206To(p_supertype, false);
	}

	public void relateAcrossR206To(Association_c target) {
		relateAcrossR206To(target, true);
	}
	public void relateAcrossR206To(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeAssociation) {
			return;
		}
		// A different supertype already linked has its back pointer cleared before the switch; no
		// log line is written for this replace.
		if (IsSupertypeAssociation != null) {
			IsSupertypeAssociation.clearBackPointerR206To(this);
		}
		IsSupertypeAssociation = target;
		target.setBackPointerR206To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "206", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR206From(Association_c target) {
		unrelateAcrossR206From(target, true);
	}
	public void unrelateAcrossR206From(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeAssociation == null) {
			return;
		}
		// A mismatched target is logged with a stack trace, and the link is left as it was.
		if (target != IsSupertypeAssociation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R206", e);
			return;
		}
		target.clearBackPointerR206To(this);
		IsSupertypeAssociation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "206", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR207To(ClassAsSimpleParticipant_c target) {
		synchronized (backPointer_ClassAsSimpleParticipant_R207) {
			backPointer_ClassAsSimpleParticipant_R207.add(target);
		}
	}
	public void clearBackPointerR207To(ClassAsSimpleParticipant_c target) {
		synchronized (backPointer_ClassAsSimpleParticipant_R207) {
			backPointer_ClassAsSimpleParticipant_R207.remove(target);
		}
	}

	public void setBackPointerR208To(ClassAsSimpleFormalizer_c target) {
		backPointer_ClassAsSimpleFormalizer_R208 = target;
	}
	public void clearBackPointerR208To(ClassAsSimpleFormalizer_c target) {
		// Clears only when the given formalizer is the stored one, so a clear on behalf of a stale
		// formalizer has no effect.
		if (target == backPointer_ClassAsSimpleFormalizer_R208) {
			backPointer_ClassAsSimpleFormalizer_R208 = null;
		}
	}

	/**
	 * Returns the association's R206 back pointer, or null for a null target or an unset pointer.
	 */
	public static SimpleAssociation_c getOneR_SIMPOnR206(Association_c target) {
		if (target == null) {
			return null;
		}
		if (target.backPointer_SimpleAssociation_R206 != null) {
			return target.backPointer_SimpleAssociation_R206;
		}
		return null;
	}

	public static SimpleAssociation_c getOneR_SIMPOnR207(ClassAsSimpleParticipant_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsRelatedToSimpleAssociation != null) {
			return target.IsRelatedToSimpleAssociation;
		}
		return null;
	}

	public static SimpleAssociation_c getOneR_SIMPOnR208(ClassAsSimpleFormalizer_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsRelatedToSimpleAssociation != null) {
			return target.IsRelatedToSimpleAssociation;
		}
		return null;
	}

	/**
	 * Unlinks this simple association from what it refers to and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Simple Association", " Operation entered: SimpleAssociation::Dispose");
		// Unlinking first clears the supertype's back pointer and drops the reference taken on
		// relate. The deleted event fires only if delete() succeeds.
		if (IsSupertypeAssociation != null) {
			unrelateAcrossR206From(IsSupertypeAssociation);
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
