/*
 * Models a satisfaction that holds one imported provision across R4705 and one imported
 * requirement across R4706, and that runtime channels point at across R2969. Each relate method
 * stores the forward reference here, adds this instance to the target's back pointers and takes a
 * reference on the target; each unrelate reverses those steps. Because of this, the static
 * navigators can answer from the target's side without scanning the model. A new instance gets a
 * fresh UUID, is registered under it in its model root's map, and announces itself through the
 * default Ooaofooa instance.
 */
package org.braterex.bp.core;

import java.util.UUID;
import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.InstanceList;

/**
 * A satisfaction: links an imported requirement (R4706) to the imported provision that satisfies
 * it (R4705).
 */
public class Satisfaction_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	ImportedProvision_c SatisfiedByImportedProvision;
	ImportedRequirement_c SatisfiesImportedRequirement;
	/**
	 * Runtime channels pointing at this satisfaction across R2969. The list changes only through
	 * setBackPointerR2969To and clearBackPointerR2969To, each of which locks it.
	 */
	ArrayList<RuntimeChannel_c> backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969 = new ArrayList<RuntimeChannel_c>();

	/**
	 * The id is set and registered before the creation event fires, so listeners can already look
	 * the instance up by its key.
	 */
	public Satisfaction_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof Satisfaction_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Satisfaction_c)elem).getId())) && this != elem) return false;
		// In a compare root, two instances that both still carry NULL_UUID compare equal here.
		return getId().equals(((Satisfaction_c)elem).getId());
	}

	public void relateAcrossR4705To(ImportedProvision_c target) {
		relateAcrossR4705To(target, true);
	}
	/**
	 * A null target, or the provision already held, is a no-op with no event. If a different
	 * provision is held, this instance is first dropped from that provision's back pointers, and a
	 * note is logged when PTC_MCC_ENABLED reads "true" in any case.
	 */
	public void relateAcrossR4705To(ImportedProvision_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == SatisfiedByImportedProvision) {
			return;
		}
		if (SatisfiedByImportedProvision != null) {
			SatisfiedByImportedProvision.clearBackPointerR4705To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Satisfaction_c.relateAcrossR4705To(ImportedProvision_c target)", "Relate performed across R4705 from Satisfaction to Imported Provision without unrelate of prior instance.");
			}
		}
		SatisfiedByImportedProvision = target;
		// The target's back pointer and reference count change together, so only an unrelate
		// against this same target reverses both.
		target.setBackPointerR4705To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4705", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4705From(ImportedProvision_c target) {
		unrelateAcrossR4705From(target, true);
	}
	/**
	 * Returns quietly on a null target or when nothing is linked. A target other than the linked
	 * one is logged with a stack trace, and the link is left as it was.
	 */
	public void unrelateAcrossR4705From(ImportedProvision_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (SatisfiedByImportedProvision == null) {
			return;
		}
		if (target != SatisfiedByImportedProvision) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4705", e);
			return;
		}
		target.clearBackPointerR4705To(this);
		SatisfiedByImportedProvision = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4705", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Satisfaction_c[] getManyC_SFsOnR4705(ImportedProvision_c target) {
		return getManyC_SFsOnR4705(target, null);
	}

	/**
	 * Copies the provision's back-pointer list into a new array while holding its lock, so callers
	 * can relate or unrelate while walking the result. A null test keeps every entry, and a null
	 * provision gives an empty array.
	 */
	public static Satisfaction_c[] getManyC_SFsOnR4705(ImportedProvision_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new Satisfaction_c[0];
		}
		java.util.Vector<Satisfaction_c> matches = new java.util.Vector<Satisfaction_c>();
		synchronized (target.backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705) {
			for (Satisfaction_c source : target.backPointer_SatisfiedBySatisfactionSatisfiedBy_R4705) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		Satisfaction_c[] ret_set = new Satisfaction_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public void relateAcrossR4706To(ImportedRequirement_c target) {
		relateAcrossR4706To(target, true);
	}
	/**
	 * Follows the same rules as the R4705 relate, applied to the requirement link.
	 */
	public void relateAcrossR4706To(ImportedRequirement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == SatisfiesImportedRequirement) {
			return;
		}
		if (SatisfiesImportedRequirement != null) {
			SatisfiesImportedRequirement.clearBackPointerR4706To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Satisfaction_c.relateAcrossR4706To(ImportedRequirement_c target)", "Relate performed across R4706 from Satisfaction to Imported Requirement without unrelate of prior instance.");
			}
		}
		SatisfiesImportedRequirement = target;
		target.setBackPointerR4706To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4706", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4706From(ImportedRequirement_c target) {
		unrelateAcrossR4706From(target, true);
	}
	public void unrelateAcrossR4706From(ImportedRequirement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (SatisfiesImportedRequirement == null) {
			return;
		}
		if (target != SatisfiesImportedRequirement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4706", e);
			return;
		}
		target.clearBackPointerR4706To(this);
		SatisfiesImportedRequirement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4706", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Reads the single satisfaction field the requirement holds, so it yields at most one
	 * instance; a null requirement gives null.
	 */
	public static Satisfaction_c getOneC_SFOnR4706(ImportedRequirement_c target) {
		if (target != null) {
			return target.IsSatisfiedBySatisfaction_R4706;
		}
		return null;
	}

	public UUID getId() {
		return m_id;
	}

	public void setBackPointerR2969To(RuntimeChannel_c target) {
		synchronized (backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969) {
			backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.add(target);
		}
	}

	public void clearBackPointerR2969To(RuntimeChannel_c target) {
		synchronized (backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969) {
			backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.remove(target);
		}
	}

	/**
	 * Only delegates to the runtime channel, which performs the link; a null channel does nothing.
	 */
	public void relateAcrossR2969To(RuntimeChannel_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2969To(this, notifyChanges);
		}
	}

	public static Satisfaction_c getOneC_SFOnR2969(RuntimeChannel_c target) {
		if (target == null) {
			return null;
		}
		return target.ImplementsSatisfaction;
	}

	/**
	 * Behaves like the one-argument form; loadComponent is not read.
	 */
	public static Satisfaction_c getOneC_SFOnR2969(RuntimeChannel_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.ImplementsSatisfaction;
	}

	/**
	 * Scans the model root's list for this class under its lock and returns a snapshot in list
	 * order; a null test returns every instance.
	 */
	public static Satisfaction_c[] SatisfactionInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Satisfaction_c.class);
		java.util.Vector<Satisfaction_c> matches = new java.util.Vector<Satisfaction_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Satisfaction_c x = (Satisfaction_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Satisfaction_c[] ret_set = new Satisfaction_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getIdCachedValue() {
		// Both branches return m_id, since getId reads the same field.
		if (!IdAssigner.NULL_UUID.equals(m_id)) {
			return m_id;
		}
		return getId();
	}

	public long getIdLongBased() {
		// Keeps only the low 28 bits of the UUID's least significant half, so the result is never
		// negative. For example, low bits ending 9ABCDEF0 give 0xABCDEF0, and ids that share those
		// bits give the same number.
		return m_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
