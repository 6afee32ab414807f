/*
 * Models an interface reference that is exposed by a port across R4016 and formalized by an
 * interface across R4012. It is also the supertype of a provision or requirement across R4009 and
 * is represented by imported references across R4701. For R4016 and R4012 this class owns the
 * link: it holds the target in a field and adds itself to the target's back-pointer list with a
 * reference. For R4009 and R4701 the other side owns the link and calls the set and clear methods
 * here. The static getMany helpers return empty arrays for null input and drop duplicates.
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
 * A reference from a port (R4016) to the interface it provides or requires (R4012).
 */
public class InterfaceReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Set and cleared from the provision side of R4009; this field holds at most one provision,
	 * and the next field holds at most one requirement.
	 */
	Provision_c backPointer_IsSubtypeProvisionIsSubtype_R4009;
	Requirement_c backPointer_IsSubtypeRequirementIsSubtype_R4009;
	/**
	 * Lists each imported reference currently linked across R4701; the set and clear methods guard
	 * it with its own lock.
	 */
	ArrayList<ImportedReference_c> backPointer_IsRepresentedByImportedReferenceIsRepresentedBy_R4701 = new ArrayList<ImportedReference_c>();
	private UUID m_id;
	Port_c IsExposedByPort;
	Interface_c IsFormalizedByInterface;

	/**
	 * Builds an instance under the given id after preprocessUUID and registers it in the instance
	 * map, but fires no creation event; only the one-argument constructor announces a new element.
	 */
	public InterfaceReference_c(ModelRoot modelRoot, UUID p_m_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public InterfaceReference_c(ModelRoot modelRoot) {
		// Delegates with a fresh id, then fires the creation event once the instance is
		// registered.
		this(modelRoot, idAssigner.createUUID());
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InterfaceReference_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((InterfaceReference_c)elem).getId())) && this != elem) return false;
		return getId().equals(((InterfaceReference_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR4016To(Port_c target) {
		relateAcrossR4016To(target, true);
	}
	public void relateAcrossR4016To(Port_c target, boolean notifyChanges) {
		// Relating to the port already held does nothing, so repeated calls add no extra reference
		// or event.
		if (target == null || target == IsExposedByPort) {
			return;
		}
		// A different port already held is replaced without an unrelate: its list stops naming
		// this reference, the environment-controlled log line may be written, and the new port is
		// linked.
		if (IsExposedByPort != null) {
			IsExposedByPort.clearBackPointerR4016To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfaceReference_c.relateAcrossR4016To(Port_c target)", "Relate performed across R4016 without unrelate of prior instance.");
			}
		}
		IsExposedByPort = target;
		target.setBackPointerR4016To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4016", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4016From(Port_c target) {
		unrelateAcrossR4016From(target, true);
	}
	public void unrelateAcrossR4016From(Port_c target, boolean notifyChanges) {
		if (target == null || IsExposedByPort == null) {
			return;
		}
		// Unrelating from a port other than the held one logs an error with a stack trace and
		// leaves the link in place.
		if (target != IsExposedByPort) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4016", e);
			return;
		}
		target.clearBackPointerR4016To(this);
		IsExposedByPort = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4016", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR4012To(Interface_c target) {
		relateAcrossR4012To(target, true);
	}
	public void relateAcrossR4012To(Interface_c target, boolean notifyChanges) {
		// Follows the same no-op and replacement rules as R4016, applied to the formalizing
		// interface.
		if (target == null || target == IsFormalizedByInterface) {
			return;
		}
		if (IsFormalizedByInterface != null) {
			IsFormalizedByInterface.clearBackPointerR4012To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "InterfaceReference_c.relateAcrossR4012To(Interface_c target)", "Relate performed across R4012 without unrelate of prior instance.");
			}
		}
		IsFormalizedByInterface = target;
		target.setBackPointerR4012To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4012", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4012From(Interface_c target) {
		unrelateAcrossR4012From(target, true);
	}
	public void unrelateAcrossR4012From(Interface_c target, boolean notifyChanges) {
		if (target == null || IsFormalizedByInterface == null) {
			return;
		}
		if (target != IsFormalizedByInterface) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4012", e);
			return;
		}
		target.clearBackPointerR4012To(this);
		IsFormalizedByInterface = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4012", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static InterfaceReference_c[] getManyC_IRsOnR4016(Port_c target) {
		if (target == null) {
			return new InterfaceReference_c[0];
		}
		synchronized (target.backPointer_ExposesInterfaceReference_R4016) {
			return target.backPointer_ExposesInterfaceReference_R4016.toArray(new InterfaceReference_c[0]);
		}
	}
	public static InterfaceReference_c[] getManyC_IRsOnR4016(Port_c[] targets) {
		ArrayList<InterfaceReference_c> result = new ArrayList<InterfaceReference_c>();
		// A null array gives an empty result. Each port's references are merged in order of first
		// appearance, and a linear contains check keeps a reference reached from two ports only
		// once. Example: P1 with [R1, R2] and P2 with [R2, R3] give [R1, R2, R3].
		for (int i = 0; targets != null && i < targets.length; i++) {
			for (InterfaceReference_c x : getManyC_IRsOnR4016(targets[i])) {
				if (!result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new InterfaceReference_c[result.size()]);
	}

	/**
	 * R4009 links are kept by the provision; it sets and clears this back pointer.
	 */
	public void setBackPointerR4009To(Provision_c target) {
		backPointer_IsSubtypeProvisionIsSubtype_R4009 = target;
	}
	public void clearBackPointerR4009To(Provision_c target) {
		// Clears only if the given provision is the one held, so a clear from an earlier provision
		// cannot drop a newer link.
		if (target == backPointer_IsSubtypeProvisionIsSubtype_R4009) {
			backPointer_IsSubtypeProvisionIsSubtype_R4009 = null;
		}
	}

	/**
	 * R4701 links are kept by the imported reference; it adds and removes itself here.
	 */
	public void setBackPointerR4701To(ImportedReference_c target) {
		synchronized (backPointer_IsRepresentedByImportedReferenceIsRepresentedBy_R4701) {
			backPointer_IsRepresentedByImportedReferenceIsRepresentedBy_R4701.add(target);
		}
	}
	public void clearBackPointerR4701To(ImportedReference_c target) {
		synchronized (backPointer_IsRepresentedByImportedReferenceIsRepresentedBy_R4701) {
			// remove drops only the first equal entry, so a reference added twice needs two
			// clears.
			backPointer_IsRepresentedByImportedReferenceIsRepresentedBy_R4701.remove(target);
		}
	}

	public static InterfaceReference_c[] getManyC_IRsOnR4701(ImportedReference_c[] targets) {
		ArrayList<InterfaceReference_c> result = new ArrayList<InterfaceReference_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			// Null entries are skipped, and each imported reference's represented reference is
			// read from its field and kept once. Example: three imported references, two
			// representing R1 and one representing none, give [R1].
			if (targets[i] != null) {
				InterfaceReference_c x = targets[i].RepresentsInterfaceReference;
				if (x != null && !result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new InterfaceReference_c[result.size()]);
	}

	public void setBackPointerR4009To(Requirement_c target) {
		backPointer_IsSubtypeRequirementIsSubtype_R4009 = target;
	}
	public void clearBackPointerR4009To(Requirement_c target) {
		// Uses the same matching rule as the provision back pointer.
		if (target == backPointer_IsSubtypeRequirementIsSubtype_R4009) {
			backPointer_IsSubtypeRequirementIsSubtype_R4009 = null;
		}
	}
}
