/*
 * Models an imported reference, the supertype of an imported provision or an imported requirement
 * across R4703. It points to one interface reference across R4701 and one port reference across
 * R4708. The R4708 link is mirrored by a cached port-reference id and by the port reference's own
 * list of exposed imported references, which the static lookups read. The R4703 side is passive:
 * each subtype's relate method calls the set and clear back-pointer methods here, so that link is
 * changed through the subtype. Each relate or unrelate fires a relationship delta unless
 * notifyChanges is false.
 */
package org.braterex.bp.core;

import java.util.UUID;

import java.util.ArrayList;
import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An interface reference imported through a port reference. It holds the R4708 link; its place
 * among the port reference's imported references is the order of that child list.
 */
public class ImportedReference_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	InterfaceReference_c RepresentsInterfaceReference;
	ImportedProvision_c backPointer_IsSubtypeImportedProvisionIsSubtype_R4703;
	private UUID m_id;
	/**
	 * Cached id of the port reference across R4708; it starts as NULL_UUID and is copied from the
	 * target on relate.
	 */
	private UUID m_por_id;
	PortReference_c OriginatesFromPortReference;
	/**
	 * Back pointer from the imported-requirement subtype across R4703, set and cleared by that
	 * requirement.
	 */
	ImportedRequirement_c backPointer_IsSubtypeImportedRequirementIsSubtype_R4703;

	public ImportedReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_por_id = IdAssigner.NULL_UUID;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public void relateAcrossR4708To(PortReference_c target, boolean notifyChanges) {
		if (target == null || target == OriginatesFromPortReference) {
			return;
		}
		// The old port reference drops this instance from its list before the switch, so it stops
		// listing it.
		if (OriginatesFromPortReference != null) {
			OriginatesFromPortReference.clearBackPointerR4708To(this);
		}
		OriginatesFromPortReference = target;
		// Keeps the cached id in step with the new pointer.
		m_por_id = target.getId();
		target.setBackPointerR4708To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4708", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR4708From(PortReference_c target, boolean notifyChanges) {
		// Unrelating with a null target, or when nothing is related, returns silently.
		if (target == null || OriginatesFromPortReference == null) {
			return;
		}
		// A target other than the current port reference is logged with a stack trace, and the
		// link is left as it was.
		if (target != OriginatesFromPortReference) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R4708", e);
			return;
		}
		target.clearBackPointerR4708To(this);
		// The cached id is set to the departing port reference's id rather than cleared, so it
		// still names that port reference after the pointer is nulled.
		m_por_id = target.getId();
		OriginatesFromPortReference = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4708", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ImportedReference_c[] getManyCL_IIRsOnR4708(PortReference_c target) {
		if (target == null) {
			return new ImportedReference_c[0];
		}
		// The copy is taken while holding the list's monitor, so callers get an array that later
		// adds or removes do not change; a null port reference yields an empty array.
		synchronized (target.backPointer_ExposesImportedReferenceExposes_R4708) {
			return target.backPointer_ExposesImportedReferenceExposes_R4708.toArray(new ImportedReference_c[0]);
		}
	}
	public static ImportedReference_c getOneCL_IIROnR4708(PortReference_c target, boolean loadComponent) {
		// Takes the first element of that copy, so with several imported references the result
		// follows the list's insertion order; an empty list gives null.
		ImportedReference_c[] found = getManyCL_IIRsOnR4708(target);
		return found.length > 0 ? found[0] : null;
	}

	public void relateAcrossR4701To(InterfaceReference_c target) {
		relateAcrossR4701To(target, true);
	}
	public void relateAcrossR4701To(InterfaceReference_c target, boolean notifyChanges) {
		// Relating to the interface reference already held is a no-op with no delta.
		if (target == null || target == RepresentsInterfaceReference) {
			return;
		}
		// The previous interface reference loses its back pointer before the new one is set.
		if (RepresentsInterfaceReference != null) {
			RepresentsInterfaceReference.clearBackPointerR4701To(this);
		}
		RepresentsInterfaceReference = target;
		target.setBackPointerR4701To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4701", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R4703 links are kept by the imported provision; it sets and clears this back pointer.
	 */
	public void setBackPointerR4703To(ImportedProvision_c target) {
		backPointer_IsSubtypeImportedProvisionIsSubtype_R4703 = target;
	}
	public void clearBackPointerR4703To(ImportedProvision_c target) {
		// Clears only when the caller is the current subtype, so a late clear from a provision
		// already replaced leaves the newer one in place.
		if (target == backPointer_IsSubtypeImportedProvisionIsSubtype_R4703) {
			backPointer_IsSubtypeImportedProvisionIsSubtype_R4703 = null;
		}
	}

	/** The supertype of the imported provision, as a set of at most one. */
	public static ImportedReference_c[] getManyCL_IIRsOnR4703(ImportedProvision_c target) {
		// A null provision, or one not yet related, gives an empty array rather than null, so
		// callers can loop over the result without a check.
		if (target == null || target.IsSupertypeImportedReference == null) {
			return new ImportedReference_c[0];
		}
		return new ImportedReference_c[] {target.IsSupertypeImportedReference};
	}

	/** The supertype of the imported requirement, as a set of at most one. */
	public static ImportedReference_c[] getManyCL_IIRsOnR4703(ImportedRequirement_c target) {
		if (target == null || target.IsSupertypeImportedReference == null) {
			return new ImportedReference_c[0];
		}
		return new ImportedReference_c[] {target.IsSupertypeImportedReference};
	}

	public void setBackPointerR4703To(ImportedRequirement_c target) {
		backPointer_IsSubtypeImportedRequirementIsSubtype_R4703 = target;
	}
	public void clearBackPointerR4703To(ImportedRequirement_c target) {
		// Same identity check as for the provision, so a stale requirement cannot clear a newer
		// one.
		if (target == backPointer_IsSubtypeImportedRequirementIsSubtype_R4703) {
			backPointer_IsSubtypeImportedRequirementIsSubtype_R4703 = null;
		}
	}
}
