/*
 * Represents an imported class that can stand for a model class (R101) and is a packageable
 * element (R8001). Access and communication paths can point at it across R420, R414 and R424. For
 * those three relations the path holds the forward link: relate calls here are handed to the path,
 * which calls setBackPointer and clearBackPointer here to keep three lists current, and the getOne
 * lookups read the path's field. ImportedClassInstances and getManyO_IOBJsOnR8001 collect
 * instances into arrays, either by query over the model root or by following packageable elements.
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
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A class imported into a diagram from elsewhere; it can stand for the class at the end of an
 * access path (R420).
 */
public class ImportedClass_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_iobj_id;
	/**
	 * Paths that use this class as their destination; changed only under this list's own lock.
	 */
	ArrayList<SmToObjAccessPath_c> backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420 = new ArrayList<SmToObjAccessPath_c>();
	/**
	 * Set by relateAcrossR101To; the model class keeps a back pointer to this instance.
	 */
	ModelClass_c RepresentsModelClass;
	PackageableElement_c IsSupertypePackageableElement;

	public ImportedClass_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_iobj_id = idAssigner.createUUID();
		setUniqueId(m_iobj_id);
		Object[] key = {m_iobj_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_iobj_id};
		return key;
	}

	/** R420 links are kept by the SmToObjAccessPath_c; the call is handed to its side. */
	public void relateAcrossR420To(SmToObjAccessPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR420To(this, notifyChanges);
		}
	}
	public void setBackPointerR420To(SmToObjAccessPath_c target) {
		synchronized (backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420) {
			backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.add(target);
		}
	}
	public void clearBackPointerR420To(SmToObjAccessPath_c target) {
		synchronized (backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420) {
			// remove takes out the first matching entry and ignores a path that isn't listed.
			backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.remove(target);
		}
	}
	public static ImportedClass_c getOneO_IOBJOnR420(SmToObjAccessPath_c target) {
		return getOneO_IOBJOnR420(target, true);
	}
	public static ImportedClass_c getOneO_IOBJOnR420(SmToObjAccessPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// loadProxy is called on the path before its field is read; passing false reads the field
		// as it already is.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.DestinationObjCanBeRepresentedByImportedClass;
	}

	public UUID getIobj_id() {
		return m_iobj_id;
	}
	public UUID getIobj_idCachedValue() {
		return m_iobj_id;
	}
	public long getIobj_idLongBased() {
		// NULL_UUID maps to 0 before the mask is applied.
		if (IdAssigner.NULL_UUID.equals(m_iobj_id)) {
			return 0;
		}
		// Keeps only the low 28 bits of the UUID's least significant half, so the result lies in
		// 0..268435455; e.g. low bits 0x123456789 give 0x3456789.
		return 0xfffffffL & m_iobj_id.getLeastSignificantBits();
	}

	public static ImportedClass_c[] ImportedClassInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ImportedClass_c.class);
		java.util.Vector<ImportedClass_c> matches = new java.util.Vector<ImportedClass_c>();
		// The list is scanned under its lock. A null test keeps every instance; otherwise only
		// those for which evaluate returns true are kept.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ImportedClass_c x = (ImportedClass_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ImportedClass_c[] ret_set = new ImportedClass_c[matches.size()];
		// An empty match gives a zero-length array, not null.
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Paths whose destination this class represents across R414.
	 */
	ArrayList<SmToSmCommPath_c> backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414 = new ArrayList<SmToSmCommPath_c>();
	/**
	 * Paths whose origination this class represents across R424.
	 */
	ArrayList<SmToSmCommPath_c> backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424 = new ArrayList<SmToSmCommPath_c>();

	/** R414 links are kept by the SmToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR414To(SmToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR414To(this, notifyChanges);
		}
	}
	public void setBackPointerR414To(SmToSmCommPath_c target) {
		synchronized (backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414) {
			backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414.add(target);
		}
	}
	public void clearBackPointerR414To(SmToSmCommPath_c target) {
		synchronized (backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414) {
			backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414.remove(target);
		}
	}
	public static ImportedClass_c getOneO_IOBJOnR414(SmToSmCommPath_c target) {
		return getOneO_IOBJOnR414(target, true);
	}
	public static ImportedClass_c getOneO_IOBJOnR414(SmToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// Same proxy loading as for R420; the field read here is the destination one.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.DestinationSmCanBeRepresentedByImportedClass;
	}

	/** R424 links are kept by the SmToSmCommPath_c; the call is handed to its side. */
	public void relateAcrossR424To(SmToSmCommPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR424To(this, notifyChanges);
		}
	}
	public void setBackPointerR424To(SmToSmCommPath_c target) {
		synchronized (backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424) {
			backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424.add(target);
		}
	}
	public void clearBackPointerR424To(SmToSmCommPath_c target) {
		synchronized (backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424) {
			backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424.remove(target);
		}
	}
	public static ImportedClass_c getOneO_IOBJOnR424(SmToSmCommPath_c target) {
		return getOneO_IOBJOnR424(target, true);
	}
	public static ImportedClass_c getOneO_IOBJOnR424(SmToSmCommPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			// Here the origination field is read, since R424 ties this class to the path's origin.
			target.loadProxy();
		}
		return target.OriginationSmCanBeRepresentedByImportedClass;
	}
	public static ImportedClass_c[] getManyO_IOBJsOnR8001(PackageableElement_c[] targets) {
		// A Vector keeps insertion order, so the result follows the order of the targets.
		java.util.Vector<ImportedClass_c> matches = new java.util.Vector<ImportedClass_c>();
		// A null array or null entries are skipped, giving an empty result rather than null.
		if (targets != null) {
			for (PackageableElement_c target : targets) {
				if (target != null) {
					if (target.IsSubtypeImportedClass_R8001 != null) {
						// The same imported class reached through more than one element is added
						// once.
						if (!matches.contains(target.IsSubtypeImportedClass_R8001)) {
							matches.add(target.IsSubtypeImportedClass_R8001);
						}
					}
				}
			}
		}
		ImportedClass_c[] ret_set = new ImportedClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public void relateAcrossR101To(ModelClass_c target) {
		relateAcrossR101To(target, true);
	}
	public void relateAcrossR101To(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the current model class again does nothing, so no second reference or back
		// pointer is added.
		if (target == RepresentsModelClass) {
			return;
		}
		if (RepresentsModelClass != null) {
			// The old class loses its back pointer before the field moves to the new one.
			RepresentsModelClass.clearBackPointerR101To(this);
		}
		RepresentsModelClass = target;
		target.setBackPointerR101To(this);
		target.addRef();
		// With notifyChanges false the link is still made; only the event is skipped.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "101", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		// The earlier packageable element's back pointer is cleared first so it no longer reaches
		// this class across R8001.
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
