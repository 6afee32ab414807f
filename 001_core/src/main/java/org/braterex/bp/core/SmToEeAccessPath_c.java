/*
 * Models one state-machine-to-external-entity access path and keeps its links in a per-root
 * instance list keyed by the apath id. It is linked to a supertype AccessPath_c across R415 and to
 * an ExternalEntityInModel_c across R421. It also carries SmToEeDataItemAccess_c children across
 * R422. Both constructors register the instance, and createProxy and resolveInstance reuse an
 * already registered instance when the key matches. batchRelate later turns the stored ids into
 * object links. The R415 and R421 relate calls copy the partner's ids into local fields, set a
 * back pointer on the partner and add a reference; unrelate reverses this but keeps the ids
 * cached. Finders walk those pointers or the instance lists, and Dispose removes child, R421 and
 * R415 links before deleting.
 */
package org.braterex.bp.core;

import java.util.List;
import java.util.UUID;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.PersistenceManager;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * Equality and the instance-list key use only the apath id; the eemod and ee ids are cached copies
 * taken from the R421 partner.
 */
public class SmToEeAccessPath_c extends NonRootModelElement implements
		org.eclipse.core.runtime.IAdaptable, Cloneable {

	/**
	 * Holds the instance-list key and a cached copy of the supertype's id. After an R415 unrelate
	 * it still holds the last related id, so getApath_idCachedValue can answer when getApath_id
	 * returns NULL_UUID.
	 */
	private java.util.UUID m_apath_id;
	/**
	 * Together with the ee id, forms the two-part key that batchRelate uses to find the R421
	 * partner, with the eemod id first and the ee id second.
	 */
	private java.util.UUID m_eemod_id;
	private java.util.UUID m_ee_id;
	/**
	 * Set only by relateAcrossR415To and cleared only by unrelateAcrossR415From; getApath_id and
	 * getApath_idLongBased read through it.
	 */
	AccessPath_c IsSupertypeAccessPath;
	/**
	 * While this is null, getEemod_id and getEe_id return NULL_UUID and only the cached fields
	 * keep the ids.
	 */
	ExternalEntityInModel_c AccessesDataOfExternalEntityInModel;

	/**
	 * The parameter order is apath, ee, eemod, which differs from the field order; every call in
	 * this class passes the ids that way. Each id passes through IdAssigner.preprocessUUID before
	 * it is stored, and the instance is then registered under the apath id.
	 */
	public SmToEeAccessPath_c(ModelRoot modelRoot, UUID p_m_apath_id,
			java.util.UUID p_m_ee_id, java.util.UUID p_m_eemod_id) {
		super(modelRoot);
		m_apath_id = org.braterex.bp.core.common.IdAssigner
				.preprocessUUID(p_m_apath_id);
		m_eemod_id = org.braterex.bp.core.common.IdAssigner
				.preprocessUUID(p_m_eemod_id);
		m_ee_id = org.braterex.bp.core.common.IdAssigner
				.preprocessUUID(p_m_ee_id);
		Object[] key = { m_apath_id };
		addInstanceToMap(key);
	}

	/**
	 * Returns the instance already registered for the apath id, and builds and registers a new one
	 * only when the lookup misses. The model root is first replaced by the root
	 * ModelRoot.findModelRoot resolves from the content path, when there is one, so the lookup
	 * runs in that root.
	 */
	public static SmToEeAccessPath_c createProxy(ModelRoot modelRoot,
			java.util.UUID p_m_apath_id, java.util.UUID p_m_ee_id,
			java.util.UUID p_m_eemod_id, String p_contentPath,
			IPath p_localPath) {

		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot,
				p_contentPath, p_localPath);
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}

		SmToEeAccessPath_c new_inst = null;
		InstanceList instances = modelRoot
				.getInstanceList(SmToEeAccessPath_c.class);
		// Only the lookup holds the lock on the instance list; any creation below happens after
		// the lock is released.
		synchronized (instances) {
			Object[] key = { p_m_apath_id };
			new_inst = (SmToEeAccessPath_c) instances.get(key);
		}

		// The content path is resolved relative to the local path, except in a new compare root,
		// where the given path is kept unchanged. It is stored only on a newly built instance.
		String contentPath = org.braterex.bp.core.util.PersistenceUtil
				.resolveRelativePath(p_localPath, new Path(p_contentPath));

		if (modelRoot.isNewCompareRoot()) {
			contentPath = p_contentPath;
		}

		// Outside compare roots, an existing instance is reset only when it has no persistable
		// component: its links are dropped and its ids are overwritten. An instance that already
		// belongs to a component is returned as it was.
		if (new_inst != null && !modelRoot.isCompareRoot()) {
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			if (pmc == null) {
				new_inst.batchUnrelate();
				new_inst.m_apath_id = org.braterex.bp.core.common.IdAssigner
						.preprocessUUID(p_m_apath_id);
				new_inst.m_eemod_id = org.braterex.bp.core.common.IdAssigner
						.preprocessUUID(p_m_eemod_id);
				new_inst.m_ee_id = org.braterex.bp.core.common.IdAssigner
						.preprocessUUID(p_m_ee_id);
			}
		}
		if (new_inst == null) {
			new_inst = new SmToEeAccessPath_c(modelRoot, p_m_apath_id,
					p_m_ee_id, p_m_eemod_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}

	/**
	 * Unlike createProxy, this resets any registered instance found outside a compare root after
	 * calling convertFromProxy, whether or not the instance belongs to a component. In a compare
	 * root the existing instance is passed over, and a fresh one is built under the same key.
	 */
	public static SmToEeAccessPath_c resolveInstance(ModelRoot modelRoot,
			java.util.UUID p_m_apath_id, java.util.UUID p_m_ee_id,
			java.util.UUID p_m_eemod_id) {

		InstanceList instances = modelRoot
				.getInstanceList(SmToEeAccessPath_c.class);
		SmToEeAccessPath_c source = null;
		// The lookup, the reset and the return all happen while the lock on the instance list is
		// held.
		synchronized (instances) {
			Object[] key = { p_m_apath_id };
			source = (SmToEeAccessPath_c) instances.get(key);

			if (source != null && !modelRoot.isCompareRoot()) {
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_apath_id = org.braterex.bp.core.common.IdAssigner
						.preprocessUUID(p_m_apath_id);
				source.m_eemod_id = org.braterex.bp.core.common.IdAssigner
						.preprocessUUID(p_m_eemod_id);
				source.m_ee_id = org.braterex.bp.core.common.IdAssigner
						.preprocessUUID(p_m_ee_id);
				return source;
			}
		}
		SmToEeAccessPath_c new_inst = new SmToEeAccessPath_c(modelRoot,
				p_m_apath_id, p_m_ee_id, p_m_eemod_id);
		return new_inst;
	}

	/**
	 * Builds a bare instance with all three ids set to NULL_UUID and registers it under the
	 * NULL_UUID key. A later relate across R415 moves it to the supertype's id through
	 * updateInstanceKey.
	 */
	public SmToEeAccessPath_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_apath_id = org.braterex.bp.core.common.IdAssigner.NULL_UUID;
		m_eemod_id = org.braterex.bp.core.common.IdAssigner.NULL_UUID;
		m_ee_id = org.braterex.bp.core.common.IdAssigner.NULL_UUID;
		Object[] key = { m_apath_id };
		addInstanceToMap(key);
	}

	/**
	 * Returns a new one-element array holding the apath id, the same shape the lookups in
	 * createProxy and batchRelate pass to the instance lists.
	 */
	public Object getInstanceKey() {
		Object[] key = { m_apath_id };
		return key;
	}

	/**
	 * The comparison is by reference, not by UUID value, so an equal but distinct UUID object
	 * still replaces the field and reports true. Only the field changes; the entry in the instance
	 * list is not touched here.
	 */
	public boolean setInstanceKey(UUID p_newKey) {
		boolean changed = false;
		if (m_apath_id != p_newKey) {
			m_apath_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * Elements from different model roots are unequal unless this element is in a compare root,
	 * where a match across roots by id is allowed.
	 */
	public boolean equals(Object elem) {
		if (!(elem instanceof SmToEeAccessPath_c))
			return false;
		if (((NonRootModelElement) elem).getModelRoot() != getModelRoot()
				&& !getModelRoot().isCompareRoot()) {
			return false;
		}
		return identityEquals(elem);
	}

	/**
	 * Outside compare roots, a NULL_UUID id on either side makes two distinct objects unequal, so
	 * two unlinked default instances never match each other. Otherwise the live apath ids decide,
	 * read through getApath_id, which follows the supertype link.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SmToEeAccessPath_c))
			return false;
		SmToEeAccessPath_c me = (SmToEeAccessPath_c) elem;
		if (!getModelRoot().isCompareRoot()
				&& (org.braterex.bp.core.common.IdAssigner.NULL_UUID
						.equals(getApath_id()) || org.braterex.bp.core.common.IdAssigner.NULL_UUID
						.equals(((SmToEeAccessPath_c) elem).getApath_id()))
				&& this != elem) {
			return false;
		}
		if (!getApath_id().equals(((SmToEeAccessPath_c) elem).getApath_id()))
			return false;
		return true;
	}

	/**
	 * Compares the cached apath values, which still hold after an unlink. There is no NULL_UUID
	 * special case here.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof SmToEeAccessPath_c))
			return false;
		SmToEeAccessPath_c me = (SmToEeAccessPath_c) elem;
		if (!getApath_idCachedValue().equals(
				((SmToEeAccessPath_c) elem).getApath_idCachedValue()))
			return false;
		return true;
	}

	public void relateAcrossR415To(AccessPath_c target) {
		relateAcrossR415To(target, true);
	}

	/**
	 * Relating to null or to the current partner does nothing. A different partner replaces the
	 * previous one, whose back pointer is cleared first. When PTC_MCC_ENABLED is "true", the
	 * replacement without a prior unrelate is logged.
	 */
	public void relateAcrossR415To(AccessPath_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypeAccessPath) {
			return;
		}
		if (IsSupertypeAccessPath != target) {
			Object oldKey = getInstanceKey();
			if (IsSupertypeAccessPath != null) {
				IsSupertypeAccessPath.clearBackPointerR415To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
					Ooaofooa.log
							.println(
									8,
									"SmToEeAccessPath_c.relateAcrossR415To(AccessPath_c target)",
									"Relate performed across R415 from SM to EE Access Path to Access Path without unrelate of prior instance.");
				}
			}
			IsSupertypeAccessPath = target;
			// Copying the supertype's id changes the key, so the instance-list entry must move
			// from the old key to the new one. For example, a default instance registered under
			// NULL_UUID moves to the access path's id.
			m_apath_id = target.getApath_id();
			updateInstanceKey(oldKey, getInstanceKey());
			// The back pointer is what getOneCA_SMEEAOnR415 reads on the access path. The addRef
			// here pairs with the removeRef done on unrelate.
			target.setBackPointerR415To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						512, this, target,
						"415", "");
				Ooaofooa.getDefaultInstance()
						.fireModelElementRelationChanged(change);
			}
		}
	}

	public void unrelateAcrossR415From(AccessPath_c target) {
		unrelateAcrossR415From(target, true);
	}

	/**
	 * Returns quietly for a null target or when nothing is linked. A target that is not the
	 * current partner is logged with a stack trace, and the existing link is kept.
	 */
	public void unrelateAcrossR415From(AccessPath_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypeAccessPath == null) {
			return;
		}
		if (target != IsSupertypeAccessPath) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(
					"Tried to unrelate from non-related instance across R415",
					e);
			return;
		}
		if (target != null) {
			target.clearBackPointerR415To(this);
		}
		if (IsSupertypeAccessPath != null) {
			// The supertype's id is copied before the pointer is dropped, so afterwards
			// getApath_id returns NULL_UUID while getApath_idCachedValue still returns the former
			// partner's id.
			m_apath_id = IsSupertypeAccessPath.getApath_id();
			IsSupertypeAccessPath = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						256, this, target,
						"415", "");
				Ooaofooa.getDefaultInstance()
						.fireModelElementRelationChanged(change);
			}
		}
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(
			AccessPath_c[] targets) {
		return getOneCA_SMEEAOnR415(targets, null);
	}

	/**
	 * The loop body is empty. The update clause looks up targets[i] before advancing i, and the
	 * condition stops at the first non-null result, so the answer comes from the earliest target
	 * that has a match.
	 */
	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(
			AccessPath_c[] targets, ClassQueryInterface_c test) {
		SmToEeAccessPath_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; ret_val = getOneCA_SMEEAOnR415(
					targets[i], test), i++)
				;
		}
		return ret_val;
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(AccessPath_c target) {
		return getOneCA_SMEEAOnR415(target, (ClassQueryInterface_c) null);
	}

	/**
	 * target must not be null here, because its model root is read before any check.
	 */
	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(AccessPath_c target,
			boolean loadComponent) {
		return getOneCA_SMEEAOnR415(target.getModelRoot(), target, null,
				loadComponent);
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(AccessPath_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			return getOneCA_SMEEAOnR415(target.getModelRoot(), target, test);
		}
		return null;
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(
			ModelRoot modelRoot, AccessPath_c target,
			ClassQueryInterface_c test) {
		return getOneCA_SMEEAOnR415(modelRoot, target, test, true);
	}

	/**
	 * Neither the model root nor the loadComponent flag affects the result; only the access path's
	 * back pointer is read.
	 */
	public static SmToEeAccessPath_c getOneCA_SMEEAOnR415(
			ModelRoot modelRoot, AccessPath_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMEEAOnR415(modelRoot, target, test);
	}

	/**
	 * An access path holds a single R415 back pointer to this class, so there is at most one
	 * candidate to test.
	 */
	private static SmToEeAccessPath_c find_getOneCA_SMEEAOnR415(
			ModelRoot modelRoot, AccessPath_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			SmToEeAccessPath_c source = target.backPointer_IsSubtypeSmToEeAccessPathIsSubtype_R415;
			if (source != null && (test == null || test.evaluate(source))) {
				return source;
			}
		}
		return null;
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR415(
			AccessPath_c[] targets) {
		return getManyCA_SMEEAsOnR415(targets, null);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR415(
			AccessPath_c[] targets, boolean loadComponent) {
		return getManyCA_SMEEAsOnR415(targets, null, loadComponent);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR415(
			AccessPath_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMEEAsOnR415(targets, test, true);
	}

	/**
	 * A null or empty array, or a null first element, gives an empty array. Otherwise each target
	 * adds at most its one R415 back pointer, in array order, when that pointer passes the test.
	 */
	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR415(
			AccessPath_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeAccessPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToEeAccessPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		for (int i = 0; i < targets.length; i++) {
			SmToEeAccessPath_c source = targets[i].backPointer_IsSubtypeSmToEeAccessPathIsSubtype_R415;
			if (source != null && (test == null || test.evaluate(source))) {
				matches.add(source);
			}
		}
		if (matches.size() > 0) {
			SmToEeAccessPath_c[] ret_set = new SmToEeAccessPath_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToEeAccessPath_c[0];
		}
	}

	/**
	 * Wraps a single target in a one-element array; a null target gives an empty array.
	 */
	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR415(
			AccessPath_c target) {
		if (target != null) {
			AccessPath_c[] targetArray = new AccessPath_c[1];
			targetArray[0] = target;
			return getManyCA_SMEEAsOnR415(targetArray);
		}
		SmToEeAccessPath_c[] result = {};
		return result;
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR415(
			AccessPath_c target, boolean loadComponent) {
		if (target != null) {
			AccessPath_c[] targetArray = new AccessPath_c[1];
			targetArray[0] = target;
			return getManyCA_SMEEAsOnR415(targetArray, loadComponent);
		}
		SmToEeAccessPath_c[] result = {};
		return result;
	}

	public void relateAcrossR421To(ExternalEntityInModel_c target) {
		relateAcrossR421To(target, true);
	}

	/**
	 * Follows the same replace-and-log rules as relateAcrossR415To. The eemod id is copied on
	 * every successful relate. The ee id is copied from the partner's cached value only when the
	 * partner's live ee id is not NULL_UUID; otherwise the local ee id is left as it was.
	 */
	public void relateAcrossR421To(ExternalEntityInModel_c target,
			boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == AccessesDataOfExternalEntityInModel) {
			return;
		}
		if (AccessesDataOfExternalEntityInModel != target) {
			Object oldKey = getInstanceKey();
			if (AccessesDataOfExternalEntityInModel != null) {
				AccessesDataOfExternalEntityInModel
						.clearBackPointerR421To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
					Ooaofooa.log
							.println(
									8,
									"SmToEeAccessPath_c.relateAcrossR421To(ExternalEntityInModel_c target)",
									"Relate performed across R421 from SM to EE Access Path to External Entity in Model without unrelate of prior instance.");
				}
			}
			AccessesDataOfExternalEntityInModel = target;
			m_eemod_id = target.getEemod_id();
			if (!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(target.getEe_id())) {
				m_ee_id = target.getEe_idCachedValue();
			}
			// The key holds only the apath id, so the old and new keys built here carry the same
			// id.
			updateInstanceKey(oldKey, getInstanceKey());
			target.setBackPointerR421To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						512, this, target,
						"421", "");
				Ooaofooa.getDefaultInstance()
						.fireModelElementRelationChanged(change);
			}
		}
	}

	public void unrelateAcrossR421From(ExternalEntityInModel_c target) {
		unrelateAcrossR421From(target, true);
	}

	/**
	 * Uses the same guards as the R415 unrelate: a null target or no current link returns quietly,
	 * and a mismatched target is logged and ignored.
	 */
	public void unrelateAcrossR421From(ExternalEntityInModel_c target,
			boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (AccessesDataOfExternalEntityInModel == null) {
			return;
		}
		if (target != AccessesDataOfExternalEntityInModel) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin
					.logError(
							"Tried to unrelate from non-related instance across R421",
							e);
			return;
		}
		if (target != null) {
			target.clearBackPointerR421To(this);
		}
		if (AccessesDataOfExternalEntityInModel != null) {
			// Both ids are copied before the pointer is dropped. When the partner's live ee id is
			// NULL_UUID, its cached value is taken instead, so the local cache keeps whichever ee
			// id the partner still had.
			m_eemod_id = AccessesDataOfExternalEntityInModel.getEemod_id();
			m_ee_id = AccessesDataOfExternalEntityInModel.getEe_id();
			if (org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_ee_id)) {
				m_ee_id = AccessesDataOfExternalEntityInModel
						.getEe_idCachedValue();
			}
			AccessesDataOfExternalEntityInModel = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						256, this, target,
						"421", "");
				Ooaofooa.getDefaultInstance()
						.fireModelElementRelationChanged(change);
			}
		}
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ExternalEntityInModel_c[] targets) {
		return getOneCA_SMEEAOnR421(targets, null);
	}

	/**
	 * Uses the same first-match loop as the R415 array overload, stopping at the earliest target
	 * that yields a result.
	 */
	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ExternalEntityInModel_c[] targets, ClassQueryInterface_c test) {
		SmToEeAccessPath_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; ret_val = getOneCA_SMEEAOnR421(
					targets[i], test), i++)
				;
		}
		return ret_val;
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ExternalEntityInModel_c target) {
		return getOneCA_SMEEAOnR421(target, (ClassQueryInterface_c) null);
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ExternalEntityInModel_c target, boolean loadComponent) {
		return getOneCA_SMEEAOnR421(target.getModelRoot(), target, null,
				loadComponent);
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ExternalEntityInModel_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneCA_SMEEAOnR421(target.getModelRoot(), target, test);
		}
		return null;
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ModelRoot modelRoot, ExternalEntityInModel_c target,
			ClassQueryInterface_c test) {
		return getOneCA_SMEEAOnR421(modelRoot, target, test, true);
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR421(
			ModelRoot modelRoot, ExternalEntityInModel_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMEEAOnR421(modelRoot, target, test);
	}

	/**
	 * Holds the lock on the partner's R421 back-pointer list while scanning it. Returns the first
	 * non-null entry, in list order, that passes the test.
	 */
	private static SmToEeAccessPath_c find_getOneCA_SMEEAOnR421(
			ModelRoot modelRoot, ExternalEntityInModel_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421) {
				for (int i = 0; i < target.backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421
						.size(); i++) {
					SmToEeAccessPath_c source = target.backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421
							.get(i);
					if (source != null && (test == null || test.evaluate(source))) {
						return source;
					}
				}
				;
			}
		}
		return null;
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c[] targets) {
		return getManyCA_SMEEAsOnR421(targets, null);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c[] targets, boolean loadComponent) {
		return getManyCA_SMEEAsOnR421(targets, null, loadComponent);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMEEAsOnR421(targets, test, true);
	}

	/**
	 * Collects every matching back-pointer entry of every target, target by target and in list
	 * order, locking each list only while it is scanned. A null or empty array, or a null first
	 * element, gives an empty array.
	 */
	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeAccessPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToEeAccessPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		for (int i = 0; i < targets.length; i++) {
			synchronized (targets[i].backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421) {
				for (int j = 0; j < targets[i].backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421
						.size(); j++) {
					SmToEeAccessPath_c source = targets[i].backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421
							.get(j);
					if (source != null && (test == null || test.evaluate(source))) {
						matches.add(source);
					}
				}
			}
		}
		if (matches.size() > 0) {
			SmToEeAccessPath_c[] ret_set = new SmToEeAccessPath_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToEeAccessPath_c[0];
		}
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c target) {
		return getManyCA_SMEEAsOnR421(target, null);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c target, boolean loadComponent) {
		return getManyCA_SMEEAsOnR421(target, null, loadComponent);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c target, ClassQueryInterface_c test) {
		return getManyCA_SMEEAsOnR421(target, test, true);
	}

	/**
	 * Single-target form; it scans one back-pointer list directly without wrapping the target in
	 * an array.
	 */
	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR421(
			ExternalEntityInModel_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target == null) {
			return new SmToEeAccessPath_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		java.util.Vector matches = new java.util.Vector();
		synchronized (target.backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421) {
			for (int i = 0; i < target.backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421
					.size(); i++) {
				SmToEeAccessPath_c source = target.backPointer_HasDataAccessRepresentedBySmToEeAccessPathHasDataAccessRepresentedBy_R421
						.get(i);
				if (source != null && (test == null || test.evaluate(source))) {
					matches.add(source);
				}
			}
		}
		if (matches.size() > 0) {
			SmToEeAccessPath_c[] ret_set = new SmToEeAccessPath_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToEeAccessPath_c[0];
		}
	}

	/**
	 * R422 back pointers. setBackPointerR422To fills this list and clearBackPointerR422To empties
	 * it, each while holding a lock on the list itself.
	 */
	java.util.ArrayList<SmToEeDataItemAccess_c> backPointer_CarriesSmToEeDataItemAccessCarries_R422 = new java.util.ArrayList<SmToEeDataItemAccess_c>();

	/**
	 * Reorders the children by unrelating every carried item, last first, and relating them again
	 * with target placed at index. For items A, B, C with target C and index 0, the relate order
	 * is C, A, B; with target A and index 2, it is B, C, A. When index is outside the list, target
	 * is not related again.
	 */
	public void setSmToEeDataItemAccessOrderInChildListR422(
			SmToEeDataItemAccess_c target, int index) {
		SmToEeDataItemAccess_c[] elements = SmToEeDataItemAccess_c
				.getManyCA_SMEEDsOnR422(this);
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR422From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			SmToEeDataItemAccess_c element = elements[i];
			if (i == index && elements.length - 1 != index) {
				relateAcrossR422To(target);
			}
			if (element != target) {
				relateAcrossR422To(element);
			}
			if (i == index && elements.length - 1 == index) {
				relateAcrossR422To(target);
			}
		}
	}

	/**
	 * The data item access side performs the R422 relate; this side only forwards the call with
	 * itself as the argument.
	 */
	public void relateAcrossR422To(SmToEeDataItemAccess_c target) {
		if (target != null) {
			target.relateAcrossR422To(this, true);
		}
	}

	public void relateAcrossR422To(SmToEeDataItemAccess_c target,
			boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR422To(this, notifyChanges);
		}
	}

	/**
	 * Appends target, so entries stay in the order their relate calls arrived.
	 */
	public void setBackPointerR422To(SmToEeDataItemAccess_c target) {
		synchronized (backPointer_CarriesSmToEeDataItemAccessCarries_R422) {
			backPointer_CarriesSmToEeDataItemAccessCarries_R422.add(target);
		}
	}

	public void unrelateAcrossR422From(SmToEeDataItemAccess_c target) {
		if (target != null) {
			target.unrelateAcrossR422From(this, true);
		}
	}

	public void unrelateAcrossR422From(SmToEeDataItemAccess_c target,
			boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR422From(this, notifyChanges);
		}
	}

	/**
	 * ArrayList.remove(Object) drops only the first entry equal to target.
	 */
	public void clearBackPointerR422To(SmToEeDataItemAccess_c target) {
		synchronized (backPointer_CarriesSmToEeDataItemAccessCarries_R422) {
			backPointer_CarriesSmToEeDataItemAccessCarries_R422.remove(target);
		}
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR422(
			SmToEeDataItemAccess_c[] targets) {
		return getOneCA_SMEEAOnR422(targets, null);
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR422(
			SmToEeDataItemAccess_c[] targets, ClassQueryInterface_c test) {
		return getOneCA_SMEEAOnR422(targets, test, true);
	}

	/**
	 * With a test, each target is looked up with loading forced on, and the first parent that
	 * passes wins. Without a test, loadComponent is passed through and the first non-null parent
	 * wins.
	 */
	public static SmToEeAccessPath_c getOneCA_SMEEAOnR422(
			SmToEeDataItemAccess_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		SmToEeAccessPath_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				if (test != null) {
					SmToEeAccessPath_c candidate_val = getOneCA_SMEEAOnR422(
							targets[i], true);
					if (candidate_val != null) {
						if (test.evaluate(candidate_val)) {
							ret_val = candidate_val;
							break;
						}
					}
				} else {
					ret_val = getOneCA_SMEEAOnR422(targets[i], loadComponent);
					if (ret_val != null) {
						break;
					}
				}
			}
		}
		return ret_val;
	}

	public static SmToEeAccessPath_c getOneCA_SMEEAOnR422(
			SmToEeDataItemAccess_c target) {
		return getOneCA_SMEEAOnR422(target, true);
	}

	/**
	 * Reads the data item access's own pointer to its parent, calling loadProxy first when
	 * loadComponent is set.
	 */
	public static SmToEeAccessPath_c getOneCA_SMEEAOnR422(
			SmToEeDataItemAccess_c target, boolean loadComponent) {
		if (target != null) {
			if (loadComponent) {
				target.loadProxy();
			}
			return target.IsCarriedBySmToEeAccessPath;
		}
		return null;
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMEEAsOnR422(targets, test, true);
	}

	/**
	 * The LinkedHashSet keeps first-seen order and drops repeats, so data items d1 and d2 carried
	 * by the same path P give [P]. loadProxy runs only for targets whose parent pointer is still
	 * null.
	 */
	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeAccessPath_c[0];
		}
		java.util.LinkedHashSet<SmToEeAccessPath_c> elementsSet = new java.util.LinkedHashSet<SmToEeAccessPath_c>();
		for (int i = 0; i < targets.length; i++) {
			if (loadComponent == true && targets[i] != null
					&& targets[i].IsCarriedBySmToEeAccessPath == null)
				targets[i].loadProxy();
			SmToEeAccessPath_c associate = targets[i].IsCarriedBySmToEeAccessPath;
			if (targets[i] != null && associate != null
					&& (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
		}
		SmToEeAccessPath_c[] result = new SmToEeAccessPath_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c[] targets) {
		return getManyCA_SMEEAsOnR422(targets, null);
	}

	/**
	 * A null target gives an empty array; otherwise a one-element array goes to the array form.
	 */
	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			SmToEeDataItemAccess_c[] targetArray = new SmToEeDataItemAccess_c[1];
			targetArray[0] = target;
			return getManyCA_SMEEAsOnR422(targetArray, test, loadComponent);
		}
		SmToEeAccessPath_c[] result = {};
		return result;
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c target, ClassQueryInterface_c test) {
		return getManyCA_SMEEAsOnR422(target, test, true);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c target) {
		return getManyCA_SMEEAsOnR422(target, null, true);
	}

	public static SmToEeAccessPath_c[] getManyCA_SMEEAsOnR422(
			SmToEeDataItemAccess_c target, boolean loadComponent) {
		return getManyCA_SMEEAsOnR422(target, null, loadComponent);
	}

	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges,
			boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	/**
	 * Turns the cached ids into links. The R415 partner is looked up by apath id in this root,
	 * then in the default Ooaofooa instance. When searchAllRoots is set and this root is not a
	 * compare root, each non-compare root is then tried in turn until one has it. The link is made
	 * only when relateProxies is set or this element is not a proxy.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies,
			boolean notifyChanges, boolean searchAllRoots) {

		InstanceList instances = null;

		ModelRoot baseRoot = modelRoot;
		AccessPath_c relInst1821 = (AccessPath_c) baseRoot
				.getInstanceList(AccessPath_c.class)
				.get(new Object[] { m_apath_id });
		if (relInst1821 == null) {
			relInst1821 = (AccessPath_c) Ooaofooa.getDefaultInstance()
					.getInstanceList(AccessPath_c.class)
					.get(new Object[] { m_apath_id });
		}
		if (relInst1821 == null && searchAllRoots) {
			if (!baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1821 = (AccessPath_c) roots[i]
								.getInstanceList(AccessPath_c.class)
								.get(new Object[] { m_apath_id });
						if (relInst1821 != null) {
							break;
						}
					}
				}
			}
		}
		if (relInst1821 != null
				&& (relateProxies
						|| !isProxy()
						|| (inSameComponent(this, relInst1821) && !isProxy()))) {
			// The relate is issued on the access path, with this element passed as the argument.
			relInst1821.relateAcrossR415To(this, notifyChanges);
		}
		// Unlike R415, the R421 lookup runs only while no partner is linked. It uses the two-part
		// key of eemod id then ee id, with the same three-stage search.
		if (AccessesDataOfExternalEntityInModel == null) {
			ExternalEntityInModel_c relInst1822 = (ExternalEntityInModel_c) baseRoot
					.getInstanceList(ExternalEntityInModel_c.class)
					.get(new Object[] { m_eemod_id, m_ee_id });
			if (relInst1822 == null) {
				relInst1822 = (ExternalEntityInModel_c) Ooaofooa
						.getDefaultInstance()
						.getInstanceList(ExternalEntityInModel_c.class)
						.get(new Object[] { m_eemod_id, m_ee_id });
			}
			if (relInst1822 == null && searchAllRoots) {
				if (!baseRoot.isCompareRoot()) {
					Ooaofooa[] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInst1822 = (ExternalEntityInModel_c) roots[i]
									.getInstanceList(
											ExternalEntityInModel_c.class)
									.get(new Object[] { m_eemod_id, m_ee_id });
							if (relInst1822 != null) {
								break;
							}
						}
					}
				}
			}
			if (relInst1822 != null
					&& (relateProxies
							|| !isProxy()
							|| (inSameComponent(this, relInst1822) && !isProxy()))) {
				relInst1822.relateAcrossR421To(this, notifyChanges);
			}
		}
	}

	/**
	 * Unrelates both singular links and then calls removeRef on each former partner, in addition
	 * to the removeRef done inside each unrelate, so a linked partner receives two removeRef calls
	 * here. R422 children are not touched.
	 */
	public void batchUnrelate(boolean notifyChanges) {
		NonRootModelElement inst = null;
		inst = IsSupertypeAccessPath;
		unrelateAcrossR415From(IsSupertypeAccessPath, notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
		inst = AccessesDataOfExternalEntityInModel;
		unrelateAcrossR421From(AccessesDataOfExternalEntityInModel,
				notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
	}

	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}

	/**
	 * Calls batchRelate on every registered instance and holds the instance-list lock for the
	 * whole pass.
	 */
	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot
				.getInstanceList(SmToEeAccessPath_c.class);
		synchronized (instances) {
			java.util.Iterator<NonRootModelElement> cursor = instances
					.iterator();
			while (cursor.hasNext()) {
				SmToEeAccessPath_c inst = (SmToEeAccessPath_c) cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges,
						searchAllRoots);
			}
		}
	}

	/**
	 * Walks from the last index down, which keeps the indices still to visit valid if each
	 * delete_unchecked removes its element from the list. The whole pass holds the list lock.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot
				.getInstanceList(SmToEeAccessPath_c.class);
		synchronized (instances) {
			for (int i = instances.size() - 1; i >= 0; i--) {
				instances.get(i).delete_unchecked();
			}
		}
	}

	/**
	 * Searches the loaded instances first. If nothing matches and loadComponent is set, it loads
	 * each component that is not yet loaded, one at a time, and searches again after each load,
	 * returning at the first hit. A component that fails to load is logged and skipped.
	 */
	public static SmToEeAccessPath_c SmToEeAccessPathInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		SmToEeAccessPath_c result = findSmToEeAccessPathInstance(modelRoot,
				test, loadComponent);
		if (result == null && loadComponent) {
			List pmcs = PersistenceManager.findAllComponents(modelRoot,
					SmToEeAccessPath_c.class);
			for (int i = 0; i < pmcs.size(); i++) {
				PersistableModelComponent component = (PersistableModelComponent) pmcs
						.get(i);
				if (!component.isLoaded()) {
					try {
						component.load(new NullProgressMonitor());
						result = findSmToEeAccessPathInstance(modelRoot, test,
								loadComponent);
						if (result != null) {
							return result;
						}
					} catch (Exception e) {
						CorePlugin.logError("Error Loading component", e);
					}
				}
			}
		}
		// A non-null result can reach this point only from the first search, so loadProxy runs on
		// that result.
		if (result != null && loadComponent) {
			result.loadProxy();
		}
		return result;
	}

	/**
	 * An instance counts only when it passes the test and ensureLoaded(loadComponent) returns
	 * true. The first such instance, in list order, is returned.
	 */
	private static SmToEeAccessPath_c findSmToEeAccessPathInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		InstanceList instances = modelRoot
				.getInstanceList(SmToEeAccessPath_c.class);
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SmToEeAccessPath_c x = (SmToEeAccessPath_c) instances.get(i);
				if ((test == null || test.evaluate(x))
						&& x.ensureLoaded(loadComponent))
					return x;
			}
			return null;
		}
	}

	public static SmToEeAccessPath_c SmToEeAccessPathInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test) {
		return SmToEeAccessPathInstance(modelRoot, test, true);
	}

	public static SmToEeAccessPath_c SmToEeAccessPathInstance(
			ModelRoot modelRoot) {
		return SmToEeAccessPathInstance(modelRoot, null, true);
	}

	/**
	 * With loadComponent set, PersistenceManager.ensureAllInstancesLoaded is called before the
	 * scan. Matches are then gathered in list order while the list lock is held.
	 */
	public static SmToEeAccessPath_c[] SmToEeAccessPathInstances(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot,
					SmToEeAccessPath_c.class);
		}
		InstanceList instances = modelRoot
				.getInstanceList(SmToEeAccessPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SmToEeAccessPath_c x = (SmToEeAccessPath_c) instances.get(i);
				if ((test == null || test.evaluate(x))
						&& x.ensureLoaded(loadComponent)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				SmToEeAccessPath_c[] ret_set = new SmToEeAccessPath_c[matches
						.size()];
				matches.copyInto(ret_set);
				return ret_set;
			} else {
				return new SmToEeAccessPath_c[0];
			}
		}
	}

	public static SmToEeAccessPath_c[] SmToEeAccessPathInstances(
			ModelRoot modelRoot, ClassQueryInterface_c test) {
		return SmToEeAccessPathInstances(modelRoot, test, true);
	}

	public static SmToEeAccessPath_c[] SmToEeAccessPathInstances(
			ModelRoot modelRoot) {
		return SmToEeAccessPathInstances(modelRoot, null, true);
	}

	/**
	 * super.delete runs first, and its result is what this method returns. The checks afterwards
	 * only report links still in place, adding each relationship number to the message: for
	 * example "415 422 " when a supertype and a carried item remain. In debugging mode the message
	 * goes to the trace log; otherwise it goes to the error log with a stack trace.
	 */
	public boolean delete() {
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the SM to EE Access Path.dispose call: ";
		// Each of the three lookups passes false as its load flag.
		AccessPath_c testR415Inst2 = AccessPath_c.getOneCA_ACCOnR415(this,
				false);
		if (testR415Inst2 != null) {
			delete_error = true;
			errorMsg += "415 ";
		}
		ExternalEntityInModel_c testR421Inst = ExternalEntityInModel_c
				.getOneS_EEMOnR421(this, false);
		if (testR421Inst != null) {
			delete_error = true;
			errorMsg += "421 ";
		}
		SmToEeDataItemAccess_c testR422Inst = SmToEeDataItemAccess_c
				.getOneCA_SMEEDOnR422(this, false);
		if (testR422Inst != null) {
			delete_error = true;
			errorMsg += "422 ";
		}

		if (delete_error) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7,
						"SM to EE Access Path", errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		}
		return result;
	}

	/**
	 * Matching is exact and case-sensitive, so "APath_ID" gives false.
	 */
	public boolean isUUID(String attributeName) {
		if (attributeName.equals("apath_id")) {
			return true;
		}
		if (attributeName.equals("eemod_id")) {
			return true;
		}
		if (attributeName.equals("ee_id")) {
			return true;
		}
		return false;
	}

	/**
	 * Prefers the live apath id and falls back to the cached value when the live id is NULL_UUID.
	 * Long.toHexString writes each 64-bit half as unsigned hex without zero padding, so most bits
	 * 0x1A and least bits 0x5 give "1a5".
	 */
	public String getCompUniqueID() {
		java.util.UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();
		tempID = getApath_id();
		if (org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = getApath_idCachedValue();
		}
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));
		return result.toString();
	}

	/**
	 * Returns 0 when no supertype is linked; otherwise the supertype supplies the value.
	 */
	public long getApath_idLongBased() {
		if (IsSupertypeAccessPath != null) {
			return IsSupertypeAccessPath.getApath_idLongBased();
		}
		return 0;
	}

	/**
	 * In a compare root whose supertype is still a proxy, the cached value is returned instead of
	 * the supertype's live id. With no supertype, the result is NULL_UUID.
	 */
	public java.util.UUID getApath_id() {
		if (IsSupertypeAccessPath != null) {
			if (getModelRoot().isCompareRoot()
					&& IsSupertypeAccessPath.isProxy()) {
				return getApath_idCachedValue();
			} else {
				return IsSupertypeAccessPath.getApath_id();
			}
		}
		return org.braterex.bp.core.common.IdAssigner.NULL_UUID;
	}

	public boolean hasSuperType() {
		if (IsSupertypeAccessPath != null)
			return true;
		return false;
	}

	// cached values used for associative attributes
	public java.util.UUID getApath_idCachedValue() {
		// The stored field wins whenever it is not NULL_UUID, which is how the id survives an
		// unlink. A NULL_UUID field falls back to the live id from the supertype.
		if (!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_apath_id)) {
			return m_apath_id;
		}
		return getApath_id();
	}

	/**
	 * Returns early when the value is unchanged, treating two nulls as equal; null replacing a
	 * non-null field goes through. The delta captures the old value before the field is
	 * overwritten and is fired on the default Ooaofooa instance, whatever root this element is in.
	 */
	public void setApath_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_apath_id)) {
				return;
			}
		} else {
			if (m_apath_id == null) {
				return;
			}
			if (m_apath_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Apath_id", m_apath_id,
				newValue, true);
		m_apath_id = org.braterex.bp.core.common.IdAssigner
				.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Same pattern as getApath_idLongBased, but reads through the R421 partner.
	 */
	public long getEemod_idLongBased() {
		if (AccessesDataOfExternalEntityInModel != null) {
			return AccessesDataOfExternalEntityInModel.getEemod_idLongBased();
		}
		return 0;
	}

	/**
	 * Mirrors getApath_id, using the R421 partner and the cached eemod id.
	 */
	public java.util.UUID getEemod_id() {
		if (AccessesDataOfExternalEntityInModel != null) {
			if (getModelRoot().isCompareRoot()
					&& AccessesDataOfExternalEntityInModel.isProxy()) {
				return getEemod_idCachedValue();
			} else {
				return AccessesDataOfExternalEntityInModel.getEemod_id();
			}
		}
		return org.braterex.bp.core.common.IdAssigner.NULL_UUID;
	}

	// cached values used for associative attributes
	public java.util.UUID getEemod_idCachedValue() {
		// Mirrors getApath_idCachedValue: a non-NULL_UUID field wins, otherwise the live id from
		// the R421 partner is used.
		if (!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_eemod_id)) {
			return m_eemod_id;
		}
		return getEemod_id();
	}

	/**
	 * Same no-op and delta rules as setApath_id.
	 */
	public void setEemod_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_eemod_id)) {
				return;
			}
		} else {
			if (m_eemod_id == null) {
				return;
			}
			if (m_eemod_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Eemod_id", m_eemod_id,
				newValue, true);
		m_eemod_id = org.braterex.bp.core.common.IdAssigner
				.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Returns 0 when no R421 partner is linked.
	 */
	public long getEe_idLongBased() {
		if (AccessesDataOfExternalEntityInModel != null) {
			return AccessesDataOfExternalEntityInModel.getEe_idLongBased();
		}
		return 0;
	}

	/**
	 * Mirrors getEemod_id for the ee id.
	 */
	public java.util.UUID getEe_id() {
		if (AccessesDataOfExternalEntityInModel != null) {
			if (getModelRoot().isCompareRoot()
					&& AccessesDataOfExternalEntityInModel.isProxy()) {
				return getEe_idCachedValue();
			} else {
				return AccessesDataOfExternalEntityInModel.getEe_id();
			}
		}
		return org.braterex.bp.core.common.IdAssigner.NULL_UUID;
	}

	// cached values used for associative attributes
	public java.util.UUID getEe_idCachedValue() {
		// Mirrors getEemod_idCachedValue for the ee id.
		if (!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_ee_id)) {
			return m_ee_id;
		}
		return getEe_id();
	}

	/**
	 * Same no-op and delta rules as setApath_id.
	 */
	public void setEe_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_ee_id)) {
				return;
			}
		} else {
			if (m_ee_id == null) {
				return;
			}
			if (m_ee_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Ee_id", m_ee_id, newValue,
				true);
		m_ee_id = org.braterex.bp.core.common.IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * The entry is logged before the PTC_MCC_ENABLED check; when that variable is not "true",
	 * nothing else happens. Instances are fetched with loading off, so only those already in
	 * memory are checked.
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log.println(2, "SM to EE Access Path",
				" Operation entered: SM to EE Access Path::checkClassConsistency");
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
			return;
		}
		SmToEeAccessPath_c[] objs = SmToEeAccessPathInstances(modelRoot, null,
				false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
	}

	/**
	 * Returns true without checking unless PTC_MCC_ENABLED is "true". Otherwise four counts must
	 * each be exactly one: instances with this apath id, instances with this apath and ee id pair,
	 * access paths with this apath id, and external entities in model with this eemod and ee pair.
	 * Each failure is logged and makes the result false, but later checks still run.
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println(2, "SM to EE Access Path",
				" Operation entered: SM to EE Access Path::checkConsistency");
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
			return true;
		}
		ModelRoot modelRoot = getModelRoot();
		boolean retval = true;
		class SmToEeAccessPath_c_test1824_c implements ClassQueryInterface_c {

			private java.util.UUID m_p1825;

			SmToEeAccessPath_c_test1824_c(java.util.UUID p1825) {
				m_p1825 = p1825;
			}

			public boolean evaluate(Object candidate) {
				SmToEeAccessPath_c selected = (SmToEeAccessPath_c) candidate;
				boolean retval = false;
				retval = selected.getApath_id().equals(m_p1825);
				return retval;
			}
		}
		// Unlike checkClassConsistency, this uses the overload that passes true for loading.
		SmToEeAccessPath_c[] objs1823 = SmToEeAccessPathInstances(modelRoot,
				new SmToEeAccessPath_c_test1824_c(getApath_id()));
		if (objs1823.length == 0) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"SM to EE Access Path",
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs1823.length));
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs1823.length), e);
			}
			retval = false;
		}
		// More than one means several instances share the id. The message prints "Not Printable"
		// in place of the id value.
		if (objs1823.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"SM to EE Access Path",
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs1823.length)
										+ " APath_ID: "
										+ "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs1823.length)
										+ " APath_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		class SmToEeAccessPath_c_test1827_c implements ClassQueryInterface_c {

			private java.util.UUID m_p1828;

			private java.util.UUID m_p1829;

			SmToEeAccessPath_c_test1827_c(java.util.UUID p1828,
					java.util.UUID p1829) {
				m_p1828 = p1828;
				m_p1829 = p1829;
			}

			public boolean evaluate(Object candidate) {
				SmToEeAccessPath_c selected = (SmToEeAccessPath_c) candidate;
				boolean retval = false;
				// The non-short-circuit & evaluates both getters for every candidate; the boolean
				// outcome is the same as with &&.
				retval = (selected.getApath_id().equals(m_p1828) & selected
						.getEe_id().equals(m_p1829));
				return retval;
			}
		}
		SmToEeAccessPath_c[] objs1826 = SmToEeAccessPathInstances(modelRoot,
				new SmToEeAccessPath_c_test1827_c(getApath_id(), getEe_id()));
		if (objs1826.length == 0) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"SM to EE Access Path",
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs1826.length));
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs1826.length), e);
			}
			retval = false;
		}
		if (objs1826.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"SM to EE Access Path",
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs1826.length)
										+ " APath_ID: "
										+ "Not Printable"
										+ " EE_ID: " + "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: SM to EE Access Path: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs1826.length)
										+ " APath_ID: " + "Not Printable"
										+ " EE_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		class AccessPath_c_test1832_c implements ClassQueryInterface_c {

			private java.util.UUID m_p1833;

			AccessPath_c_test1832_c(java.util.UUID p1833) {
				m_p1833 = p1833;
			}

			public boolean evaluate(Object candidate) {
				AccessPath_c selected = (AccessPath_c) candidate;
				boolean retval = false;
				retval = selected.getApath_id().equals(m_p1833);
				return retval;
			}
		}
		AccessPath_c[] objs1831 = AccessPath_c.AccessPathInstances(modelRoot,
				new AccessPath_c_test1832_c(getApath_id()));
		// For the supertype, zero and many share one message, which reports the actual count.
		if (objs1831.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"SM to EE Access Path",
								"Consistency: Object: SM to EE Access Path: Association: 415: Cardinality of a supertype is not equal to 1. Actual Value: "
										+ Integer.toString(objs1831.length));
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: SM to EE Access Path: Association: 415: Cardinality of a supertype is not equal to 1. Actual Value: "
										+ Integer.toString(objs1831.length), e);
			}
			retval = false;
		}
		class ExternalEntityInModel_c_test1835_c implements
				ClassQueryInterface_c {

			private java.util.UUID m_p1836;

			private java.util.UUID m_p1837;

			ExternalEntityInModel_c_test1835_c(java.util.UUID p1836,
					java.util.UUID p1837) {
				m_p1836 = p1836;
				m_p1837 = p1837;
			}

			public boolean evaluate(Object candidate) {
				ExternalEntityInModel_c selected = (ExternalEntityInModel_c) candidate;
				boolean retval = false;
				retval = (selected.getEemod_id().equals(m_p1836) & selected
						.getEe_id().equals(m_p1837));
				return retval;
			}
		}
		ExternalEntityInModel_c[] objs1834 = ExternalEntityInModel_c
				.ExternalEntityInModelInstances(
						modelRoot,
						new ExternalEntityInModel_c_test1835_c(getEemod_id(),
								getEe_id()));
		// Compares the partner's live eemod and ee ids with this element's live ids; when either
		// side is unlinked, NULL_UUID values take part in the match.
		if (objs1834.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"SM to EE Access Path",
								"Consistency: Object: SM to EE Access Path: Association: 421: Cardinality of a participant is not equal to 1. Actual Value: "
										+ Integer.toString(objs1834.length)
										+ " EEmod_ID: " + "Not Printable"
										+ " EE_ID: " + "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: SM to EE Access Path: Association: 421: Cardinality of a participant is not equal to 1. Actual Value: "
										+ Integer.toString(objs1834.length)
										+ " EEmod_ID: " + "Not Printable"
										+ " EE_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		return retval;
	}

	/**
	 * Each carried data item access is unlinked from its external entity data item across R423 and
	 * from this path across R422, then deleted with a deletion event. After that, the R421 and
	 * R415 links are dropped and this element is deleted. When every unrelate succeeds, the
	 * leftover-link check in delete has nothing to report.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "SM to EE Access Path",
				" Operation entered: SmToEeAccessPath::Dispose");
		ModelRoot modelRoot = getModelRoot();
		// The children are copied into an array before the loop, so removing them from the R422
		// list does not disturb the iteration.
		SmToEeDataItemAccess_c[] v_smeeds = SmToEeDataItemAccess_c
				.getManyCA_SMEEDsOnR422(this);
		SmToEeDataItemAccess_c v_smeed = null;
		for (int i59 = 0; i59 < v_smeeds.length; i59++) {
			// For each SMEED associated with ourselves
			v_smeed = v_smeeds[i59];
			// Unrelate it from the related External Entity Data Item
			ExternalEntityDataItem_c v_eedi = ExternalEntityDataItem_c
					.getOneS_EEDIOnR423(v_smeed);
			if (v_smeed != null) {
				v_smeed.unrelateAcrossR423From(v_eedi);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError(
						"Unrelate attempted on null left hand instance.", t);
			}
			// Break the containment relationship
			unrelateAcrossR422From(v_smeed);
			if (v_smeed != null) {
				// A deletion event is fired only when delete returns true.
				if (v_smeed.delete()) {
					Ooaofooa.getDefaultInstance().fireModelElementDeleted(
							new BaseModelDelta(2048,
									v_smeed));
				}
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Delete attempted on null instance.", t);
			}
		}
		// Unrelate from the external entity in model
		ExternalEntityInModel_c v_eem = ExternalEntityInModel_c
				.getOneS_EEMOnR421(this);
		// A null partner makes unrelate return without effect, so a path with no R421 link is
		// still disposed.
		unrelateAcrossR421From(v_eem);
		// Unrelate from the supertype access path
		AccessPath_c v_acp = AccessPath_c.getOneCA_ACCOnR415(this);
		// Unlinking the supertype last means the cached apath id still holds its value during the
		// earlier steps.
		unrelateAcrossR415From(v_acp);
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(
					new BaseModelDelta(2048, this));
		}
		return;
	}

	/**
	 * Delegates adaptation to the superclass.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null) {
			return superAdapter;
		}
		return null;
	}
}
