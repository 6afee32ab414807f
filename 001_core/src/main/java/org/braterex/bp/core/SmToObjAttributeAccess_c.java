/*
 * Represents one link that ties an access path (across R418) to an attribute (across R419),
 * identified by an attribute ID, an access-path ID and an object ID. Each instance caches those
 * IDs in fields, while the plain getters read them live from the related partners and return
 * NULL_UUID when a partner is absent; the CachedValue getters prefer the fields. Instances are
 * made or reused by createProxy and resolveInstance, linked by batchRelate or the relate methods,
 * which copy IDs from the partner and pass old and new keys to updateInstanceKey, and found again
 * through back-pointer lists kept by the partners. Dispose either unrelates both sides and deletes
 * this link or, when it is the only link on its path, disposes the enclosing access path instead.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.PersistenceManager;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Each instance is handed to its ModelRoot's InstanceList under the three-part key {attr, apath,
 * obj}; the constructors, createProxy, resolveInstance and getInstanceKey build that array in the
 * same order, so changing the order in one place breaks lookups made by the others.
 */
public class SmToObjAttributeAccess_c extends NonRootModelElement implements
		IAdaptable, Cloneable {

	// Required Attributes
	private java.util.UUID m_apath_id;
	/**
	 * Cached attribute ID; relating across R419 copies the partner's attribute ID here with no
	 * NULL check, and setInstanceKey replaces only this part of the key.
	 */
	private java.util.UUID m_attr_id;
	/**
	 * Cached object ID, written by both relationships: relating across R418 or R419 copies the
	 * target's cached obj ID when that target reports a non-NULL one, so whichever relate runs
	 * last decides the stored value.
	 */
	private java.util.UUID m_obj_id;

	/**
	 * The single R418 partner, or null when unrelated; getApath_id reads through it and returns
	 * NULL_UUID once it is cleared, even while m_apath_id still holds an ID.
	 */
	SmToObjAccessPath_c IsCarriedBySmToObjAccessPath;
	/**
	 * The single R419 partner, or null; getAttr_id reads through it, and getObj_id uses it only
	 * when no access path is related.
	 */
	Attribute_c RepresentsAccessOfAttribute;

	/**
	 * Runs each ID through IdAssigner.preprocessUUID before building the key, so the stored key
	 * holds the processed values rather than the raw arguments.
	 */
	public SmToObjAttributeAccess_c(ModelRoot modelRoot,
			java.util.UUID p_m_apath_id, java.util.UUID p_m_attr_id,
			java.util.UUID p_m_obj_id) {
		super(modelRoot);

		m_apath_id = IdAssigner.preprocessUUID(p_m_apath_id);
		m_attr_id = IdAssigner.preprocessUUID(p_m_attr_id);
		m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
		{
			// Key order is attr, apath, obj, while the parameters arrive as apath, attr, obj.
			Object[] key = { m_attr_id, m_apath_id, m_obj_id };
			addInstanceToMap(key);
		}
	}

	/**
	 * Returns the instance already registered under the given key, building one only when none
	 * exists, so repeated calls with the same IDs yield the same object within a root.
	 */
	public static SmToObjAttributeAccess_c createProxy(ModelRoot modelRoot,
			java.util.UUID p_m_apath_id, java.util.UUID p_m_attr_id,
			java.util.UUID p_m_obj_id, String p_contentPath, IPath p_localPath) {
		// A root located from the content and local paths replaces the caller's root; a null
		// result leaves the caller's root in use.
		ModelRoot mr = ModelRoot.findModelRoot(modelRoot, p_contentPath,
				p_localPath);
		if (mr != null) {
			modelRoot = mr;
		}
		InstanceList instances = ((modelRoot))
				.getInstanceList(SmToObjAttributeAccess_c.class);
		SmToObjAttributeAccess_c new_inst = null;
		// Only the lookup holds the InstanceList lock; the reuse and creation steps below run
		// after it is released.
		synchronized (instances) {
			Object[] key = { p_m_attr_id, p_m_apath_id, p_m_obj_id };
			new_inst = (SmToObjAttributeAccess_c) instances.get(key);
		}
		// The content path is resolved against the local path, except in a new compare root, which
		// keeps the given path as is.
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath,
				new Path(p_contentPath));
		if (modelRoot.isNewCompareRoot()) {
			contentPath = p_contentPath;
		}
		// A found instance is adjusted only outside compare roots and only when it has no
		// persistable component; in every other case it is returned untouched with its relations
		// intact.
		if (new_inst != null && !modelRoot.isCompareRoot()) {
			PersistableModelComponent pmc = new_inst
					.getPersistableComponent();
			if (pmc == null) {
				new_inst.batchUnrelate();
				// The IDs are rewritten after batchUnrelate because each unrelate copies its
				// partner's IDs into these fields; the arguments then take precedence.
				new_inst.m_apath_id = IdAssigner.preprocessUUID(p_m_apath_id);
				new_inst.m_attr_id = IdAssigner.preprocessUUID(p_m_attr_id);
				new_inst.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
			}
		}
		// Only a freshly built instance receives contentPath; a reused one keeps the content path
		// it already had.
		if (new_inst == null) {
			new_inst = new SmToObjAttributeAccess_c(modelRoot, p_m_apath_id,
					p_m_attr_id, p_m_obj_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}

	/**
	 * Looks up the key under the InstanceList lock and, in a non-compare root, turns a found
	 * instance from proxy to real, drops both its relations and rewrites its IDs before returning
	 * it. In every other case, including a hit in a compare root, a new instance is built with the
	 * same key.
	 */
	public static SmToObjAttributeAccess_c resolveInstance(
			ModelRoot modelRoot, java.util.UUID p_m_apath_id,
			java.util.UUID p_m_attr_id,
			java.util.UUID p_m_obj_id) {
		InstanceList instances = ((modelRoot))
				.getInstanceList(SmToObjAttributeAccess_c.class);
		SmToObjAttributeAccess_c source = null;
		synchronized (instances) {
			Object[] key = { p_m_attr_id, p_m_apath_id, p_m_obj_id };
			source = (SmToObjAttributeAccess_c) instances.get(key);
			if (source != null && !modelRoot.isCompareRoot()) {
				source.convertFromProxy();
				source.batchUnrelate();
				// Assigned after batchUnrelate, which would otherwise leave the departed partners'
				// IDs in the fields.
				source.m_apath_id = IdAssigner.preprocessUUID(p_m_apath_id);
				source.m_attr_id = IdAssigner.preprocessUUID(p_m_attr_id);
				source.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
				return source;
			}
		}
		SmToObjAttributeAccess_c new_inst = new SmToObjAttributeAccess_c(
				modelRoot, p_m_apath_id, p_m_attr_id, p_m_obj_id);
		return new_inst;
	}

	/**
	 * Starts with all three IDs at NULL_UUID and passes that key to addInstanceToMap, so every
	 * instance built this way is given an identical key until a relate copies real IDs and calls
	 * updateInstanceKey.
	 */
	public SmToObjAttributeAccess_c(ModelRoot modelRoot) {
		super(modelRoot);

		m_apath_id = IdAssigner.NULL_UUID;
		m_attr_id = IdAssigner.NULL_UUID;
		m_obj_id = IdAssigner.NULL_UUID;
		{
			Object[] key = { m_attr_id, m_apath_id, m_obj_id };
			addInstanceToMap(key);
		}
	}

	/**
	 * Builds a new array on each call from the cached fields; the relate methods take one before
	 * changing IDs so updateInstanceKey receives both the old and the new key.
	 */
	public Object getInstanceKey() {

		Object[] key = { m_attr_id, m_apath_id, m_obj_id };
		return key;

	}

	/**
	 * Replaces only the attribute part of the key. The test is by reference, so a different UUID
	 * object holding the same value still counts as changed and returns true.
	 */
	public boolean setInstanceKey(UUID p_newKey) {

		boolean changed = false;
		if (m_attr_id != p_newKey) {
			m_attr_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * Outside compare roots, elements from different model roots are never equal; when this
	 * element's root is a compare root the root check is skipped, so an element of another root
	 * can still match on its IDs alone.
	 */
	public boolean equals(Object elem) {
		// check we are the same metaclass
		if (!(elem instanceof SmToObjAttributeAccess_c)) {
			return false;
		}
		// check we are the same referential instance
		if (((NonRootModelElement) elem).getModelRoot() != this.getModelRoot()) {
			if (!this.getModelRoot().isCompareRoot())
				return false; // differentModelRoot
		}
		// check we are the same model element

		return identityEquals(elem);

	}

	/**
	 * Compares the live IDs from getAttr_id, getApath_id and getObj_id in that order. Outside a
	 * compare root, a NULL_UUID on either side makes two distinct objects unequal, so two
	 * unrelated links, which both report NULL_UUID, only equal themselves; in a compare root NULL
	 * values are compared like any other.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SmToObjAttributeAccess_c))
			return false;

		SmToObjAttributeAccess_c me = (SmToObjAttributeAccess_c) elem;

		// attributes
		// attr_id
		if (!getModelRoot().isCompareRoot()
				&& (IdAssigner.NULL_UUID.equals(getAttr_id()) || IdAssigner.NULL_UUID
						.equals(((SmToObjAttributeAccess_c) elem).getAttr_id()))
				&& this != elem)
			return false;
		// Past the NULL guard the values must match exactly; a mismatch in any one ID ends the
		// test with false.
		if (!(getAttr_id().equals(((SmToObjAttributeAccess_c) elem)
				.getAttr_id())))
			return false;
		// apath_id
		if (!getModelRoot().isCompareRoot()
				&& (IdAssigner.NULL_UUID.equals(getApath_id()) || IdAssigner.NULL_UUID
						.equals(((SmToObjAttributeAccess_c) elem)
								.getApath_id())) && this != elem)
			return false;
		if (!(getApath_id().equals(((SmToObjAttributeAccess_c) elem)
				.getApath_id())))
			return false;
		// obj_id
		if (!getModelRoot().isCompareRoot()
				&& (IdAssigner.NULL_UUID.equals(getObj_id()) || IdAssigner.NULL_UUID
						.equals(((SmToObjAttributeAccess_c) elem).getObj_id()))
				&& this != elem)
			return false;
		if (!(getObj_id().equals(((SmToObjAttributeAccess_c) elem)
				.getObj_id())))
			return false;

		return true;
	}

	/**
	 * Same three comparisons on the CachedValue getters, with no NULL guard and no model-root
	 * condition, so two unrelated links with equal cached fields are equal here while
	 * identityEquals rejects them.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof SmToObjAttributeAccess_c))
			return false;

		SmToObjAttributeAccess_c me = (SmToObjAttributeAccess_c) elem;

		// attributes
		// attr_id
		if (!(getAttr_idCachedValue()
				.equals(((SmToObjAttributeAccess_c) elem)
						.getAttr_idCachedValue())))
			return false;
		// apath_id
		if (!(getApath_idCachedValue()
				.equals(((SmToObjAttributeAccess_c) elem)
						.getApath_idCachedValue())))
			return false;
		// obj_id
		if (!(getObj_idCachedValue().equals(((SmToObjAttributeAccess_c) elem)
				.getObj_idCachedValue())))
			return false;

		return true;
	}

	//
	// Relationship number: 418
	//
	//
	public void relateAcrossR418To(SmToObjAccessPath_c target) {
		relateAcrossR418To(target, true);
	}

	/**
	 * A null target or the current partner changes nothing. Otherwise the old partner, if any,
	 * loses its back pointer, the apath and obj fields take the target's cached IDs, the instance
	 * is re-keyed, and the target gains a back pointer and a reference before the change is
	 * optionally announced.
	 */
	public void relateAcrossR418To(SmToObjAccessPath_c target,
			boolean notifyChanges) {
		if (target == null)
			return;
		if (target == IsCarriedBySmToObjAccessPath)
			return; // already related

		if (IsCarriedBySmToObjAccessPath != target) {
			// Captured before the ID fields change, because the key is built from them and
			// updateInstanceKey needs the old form.
			Object oldKey = getInstanceKey();
			if (IsCarriedBySmToObjAccessPath != null) {
				IsCarriedBySmToObjAccessPath.clearBackPointerR418To(this);
				// Cannot relate to more than one instance; log a warning
				if (Boolean.valueOf(java.lang.System.getenv("PTC_MCC_ENABLED"))) {
					// Reached only when that environment variable reads as the text true in any
					// letter case; an unset variable gives null, which Boolean.valueOf turns into
					// false.
					Ooaofooa.log
							.println(
									8,
									"SmToObjAttributeAccess_c.relateAcrossR418To(SmToObjAccessPath_c target)",
									"Relate performed across R418 from SM to OBJ Attribute Access to SM to OBJ Access Path without unrelate of prior instance.");
				}
			}

			IsCarriedBySmToObjAccessPath = target;
			// An ID is copied only when the target's live ID is not NULL_UUID, so relating to a
			// path whose IDs are still unset leaves the existing cached values in place.
			if (!IdAssigner.NULL_UUID.equals(target.getApath_id()))
				m_apath_id = target.getApath_idCachedValue();
			if (!IdAssigner.NULL_UUID.equals(target.getObj_id()))
				m_obj_id = target.getObj_idCachedValue();
			// Must follow the ID copies, since the new key is read from the updated fields.
			updateInstanceKey(oldKey, getInstanceKey());
			target.setBackPointerR418To(this);
			target.addRef();
			// With notifyChanges false no relation-changed event is fired, which lets batchRelate
			// and batchUnrelate pass their caller's choice through.
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						512, this, target, "418", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	public void unrelateAcrossR418From(SmToObjAccessPath_c target) {
		unrelateAcrossR418From(target, true);
	}

	/**
	 * A null target or no current partner returns quietly; a target other than the current partner
	 * is logged with a stack trace and left alone. Before the reference is cleared, the partner's
	 * live apath and obj IDs, or its cached ones when the live ones are NULL_UUID, are copied into
	 * the fields so the cached getters still report the former IDs afterwards.
	 */
	public void unrelateAcrossR418From(SmToObjAccessPath_c target,
			boolean notifyChanges) {
		if (target == null)
			return;

		// nothing to do if not related
		if (IsCarriedBySmToObjAccessPath == null)
			return;

		// unrelating to an instance that is not related to is
		// an error
		if (target != IsCarriedBySmToObjAccessPath) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(
					"Tried to unrelate from non-related instance across R418",
					e);
			return;
		}

		if (target != null)
			target.clearBackPointerR418To(this);

		if (IsCarriedBySmToObjAccessPath != null) {
			m_apath_id = IsCarriedBySmToObjAccessPath.getApath_id();
			if (IdAssigner.NULL_UUID.equals(m_apath_id)) {
				m_apath_id = IsCarriedBySmToObjAccessPath
						.getApath_idCachedValue();
			}
			m_obj_id = IsCarriedBySmToObjAccessPath.getObj_id();
			if (IdAssigner.NULL_UUID.equals(m_obj_id)) {
				m_obj_id = IsCarriedBySmToObjAccessPath.getObj_idCachedValue();
			}
			// Cleared only after the copies above, which read through this field.
			IsCarriedBySmToObjAccessPath = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						256, this, target, "418", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			SmToObjAccessPath_c[] targets) {
		return getOneCA_SMOAAOnR418(targets, null);
	}

	/**
	 * Returns the first link found across the targets in array order. The loop condition stops
	 * once ret_val is set, and the assignment plus i++ form the update step, so for targets [a, b]
	 * where a has no match, b is tried next; a null element yields null and the loop moves on.
	 */
	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			SmToObjAccessPath_c[] targets, ClassQueryInterface_c test) {
		SmToObjAttributeAccess_c ret_val = null;
		if (targets != null)
			for (int i = 0; i < targets.length && ret_val == null; ret_val = getOneCA_SMOAAOnR418(
					targets[i], test), i++);
		return ret_val;
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			SmToObjAccessPath_c target) {
		return getOneCA_SMOAAOnR418(target, null);
	}

	/**
	 * Unlike the overload taking a test, this one calls target.getModelRoot() directly, so target
	 * must not be null.
	 */
	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			SmToObjAccessPath_c target, boolean loadComponent) {
		return getOneCA_SMOAAOnR418(target.getModelRoot(), target, null,
				loadComponent);
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			SmToObjAccessPath_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneCA_SMOAAOnR418(target.getModelRoot(), target, test);
		}
		return null;
	}

	// Default load behavior is ensure all instances are loaded
	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			ModelRoot modelRoot, SmToObjAccessPath_c target,
			ClassQueryInterface_c test) {
		return getOneCA_SMOAAOnR418(modelRoot, target, test, true);
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR418(
			final ModelRoot modelRoot, SmToObjAccessPath_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMOAAOnR418(modelRoot, target, test);
	}

	/**
	 * Scans the target's R418 back-pointer list in list order under that list's lock and returns
	 * the first non-null entry accepted by test, or null when none passes; a null test accepts
	 * every entry.
	 */
	private static SmToObjAttributeAccess_c find_getOneCA_SMOAAOnR418(
			final ModelRoot modelRoot, SmToObjAccessPath_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_CarriesSmToObjAttributeAccessCarries_R418) {
				for (int i = 0; i < target.backPointer_CarriesSmToObjAttributeAccessCarries_R418
						.size(); i++) {
					SmToObjAttributeAccess_c source = target.backPointer_CarriesSmToObjAttributeAccessCarries_R418
							.get(i);
					if (source != null
							&& (test == null || test.evaluate(source))) {
						return source;
					}
				}
				return null;
			}
		}
		return null;
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c[] targets) {
		return getManyCA_SMOAAsOnR418(targets, null);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c[] targets, boolean loadComponent) {
		return getManyCA_SMOAAsOnR418(targets, null, loadComponent);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMOAAsOnR418(targets, test, true);
	}

	/**
	 * Collects the R418 links of every target, in target order and then list order, into a typed
	 * array. A null or empty array, or one whose first element is null, returns a new empty array.
	 * A target listed twice contributes its links twice, since duplicates are not removed.
	 */
	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToObjAttributeAccess_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		// obtain the appropriate instance list if one exists
		modelRoot.getInstanceList(SmToObjAttributeAccess_c.class);
		Vector matches = new Vector();
		for (int i = 0; i < targets.length; i++) {
			// Each target's list is locked only while that list is read, not for the whole
			// collection.
			synchronized (targets[i].backPointer_CarriesSmToObjAttributeAccessCarries_R418) {
				for (int j = 0; j < targets[i].backPointer_CarriesSmToObjAttributeAccessCarries_R418
						.size(); j++) {
					SmToObjAttributeAccess_c source = targets[i].backPointer_CarriesSmToObjAttributeAccessCarries_R418
							.get(j);
					if (source != null
							&& (test == null || test.evaluate(source))) {
						matches.add(source);
					}
				}
			}
		}
		if (matches.size() > 0) {
			SmToObjAttributeAccess_c[] ret_set = new SmToObjAttributeAccess_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToObjAttributeAccess_c[0];
		}
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c target) {
		return getManyCA_SMOAAsOnR418(target, null);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c target, boolean loadComponent) {
		return getManyCA_SMOAAsOnR418(target, null, loadComponent);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c target, ClassQueryInterface_c test) {
		return getManyCA_SMOAAsOnR418(target, test, true);
	}

	/**
	 * A null target returns an empty array, never null; otherwise the target's R418 list is
	 * filtered under its lock and copied into an array sized to the matches.
	 */
	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR418(
			SmToObjAccessPath_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target == null) {
			return new SmToObjAttributeAccess_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		Vector matches = new Vector();
		synchronized (target.backPointer_CarriesSmToObjAttributeAccessCarries_R418) {
			for (int i = 0; i < target.backPointer_CarriesSmToObjAttributeAccessCarries_R418
					.size(); i++) {
				SmToObjAttributeAccess_c source = target.backPointer_CarriesSmToObjAttributeAccessCarries_R418
						.get(i);
				if (source != null && (test == null || test.evaluate(source))) {
					matches.add(source);
				}
			}
		}
		if (matches.size() > 0) {
			SmToObjAttributeAccess_c[] ret_set = new SmToObjAttributeAccess_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToObjAttributeAccess_c[0];
		}
	}

	//
	// Relationship number: 419
	//
	//
	public void relateAcrossR419To(Attribute_c target) {
		relateAcrossR419To(target, true);
	}

	/**
	 * Same steps as the R418 relate, except that attr_id is copied from the target with no NULL
	 * check and only obj_id is guarded; the old attribute, if any, loses its back pointer first.
	 */
	public void relateAcrossR419To(Attribute_c target, boolean notifyChanges) {
		if (target == null)
			return;
		if (target == RepresentsAccessOfAttribute)
			return; // already related

		if (RepresentsAccessOfAttribute != target) {
			Object oldKey = getInstanceKey();
			if (RepresentsAccessOfAttribute != null) {
				RepresentsAccessOfAttribute.clearBackPointerR419To(this);
				// Cannot relate to more than one instance; log a warning
				if (Boolean.valueOf(java.lang.System.getenv("PTC_MCC_ENABLED"))) {
					Ooaofooa.log
							.println(
									8,
									"SmToObjAttributeAccess_c.relateAcrossR419To(Attribute_c target)",
									"Relate performed across R419 from SM to OBJ Attribute Access to Attribute without unrelate of prior instance.");
				}
			}

			RepresentsAccessOfAttribute = target;
			m_attr_id = target.getAttr_id();
			if (!IdAssigner.NULL_UUID.equals(target.getObj_id()))
				m_obj_id = target.getObj_idCachedValue();
			updateInstanceKey(oldKey, getInstanceKey());
			target.setBackPointerR419To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						512, this, target, "419", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	public void unrelateAcrossR419From(Attribute_c target) {
		unrelateAcrossR419From(target, true);
	}

	/**
	 * Mirrors the R418 unrelate: the attribute's live attr_id is copied as is, while obj_id falls
	 * back to the attribute's cached value when the live one is NULL_UUID.
	 */
	public void unrelateAcrossR419From(Attribute_c target, boolean notifyChanges) {
		if (target == null)
			return;

		// nothing to do if not related
		if (RepresentsAccessOfAttribute == null)
			return;

		// unrelating to an instance that is not related to is
		// an error
		if (target != RepresentsAccessOfAttribute) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(
					"Tried to unrelate from non-related instance across R419",
					e);
			return;
		}

		if (target != null)
			target.clearBackPointerR419To(this);

		if (RepresentsAccessOfAttribute != null) {
			m_attr_id = RepresentsAccessOfAttribute.getAttr_id();
			m_obj_id = RepresentsAccessOfAttribute.getObj_id();
			if (IdAssigner.NULL_UUID.equals(m_obj_id)) {
				m_obj_id = RepresentsAccessOfAttribute.getObj_idCachedValue();
			}
			RepresentsAccessOfAttribute = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						256, this, target, "419", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			Attribute_c[] targets) {
		return getOneCA_SMOAAOnR419(targets, null);
	}

	/**
	 * Returns the first R419 link over the attributes in array order, passing over null elements
	 * the same way as the R418 array form.
	 */
	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			Attribute_c[] targets, ClassQueryInterface_c test) {
		SmToObjAttributeAccess_c ret_val = null;
		if (targets != null)
			for (int i = 0; i < targets.length && ret_val == null; ret_val = getOneCA_SMOAAOnR419(
					targets[i], test), i++);
		return ret_val;
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			Attribute_c target) {
		return getOneCA_SMOAAOnR419(target, null);
	}

	/**
	 * target must not be null here, since getModelRoot is called on it without a check.
	 */
	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			Attribute_c target, boolean loadComponent) {
		return getOneCA_SMOAAOnR419(target.getModelRoot(), target, null,
				loadComponent);
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			Attribute_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneCA_SMOAAOnR419(target.getModelRoot(), target, test);
		}
		return null;
	}

	// Default load behavior is ensure all instances are loaded
	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			ModelRoot modelRoot, Attribute_c target, ClassQueryInterface_c test) {
		return getOneCA_SMOAAOnR419(modelRoot, target, test, true);
	}

	public static SmToObjAttributeAccess_c getOneCA_SMOAAOnR419(
			final ModelRoot modelRoot, Attribute_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMOAAOnR419(modelRoot, target, test);
	}

	/**
	 * Reads the attribute's R419 back-pointer list under its lock; a null test accepts the first
	 * non-null entry.
	 */
	private static SmToObjAttributeAccess_c find_getOneCA_SMOAAOnR419(
			final ModelRoot modelRoot, Attribute_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419) {
				for (int i = 0; i < target.backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419
						.size(); i++) {
					SmToObjAttributeAccess_c source = target.backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419
							.get(i);
					if (source != null
							&& (test == null || test.evaluate(source))) {
						return source;
					}
				}
				return null;
			}
		}
		return null;
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c[] targets) {
		return getManyCA_SMOAAsOnR419(targets, null);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c[] targets, boolean loadComponent) {
		return getManyCA_SMOAAsOnR419(targets, null, loadComponent);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMOAAsOnR419(targets, test, true);
	}

	/**
	 * Same collection as the R418 array form, over each attribute's R419 back-pointer list.
	 */
	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToObjAttributeAccess_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		// obtain the appropriate instance list if one exists
		modelRoot.getInstanceList(SmToObjAttributeAccess_c.class);
		Vector matches = new Vector();
		for (int i = 0; i < targets.length; i++) {
			synchronized (targets[i].backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419) {
				for (int j = 0; j < targets[i].backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419
						.size(); j++) {
					SmToObjAttributeAccess_c source = targets[i].backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419
							.get(j);
					if (source != null
							&& (test == null || test.evaluate(source))) {
						matches.add(source);
					}
				}
			}
		}
		if (matches.size() > 0) {
			SmToObjAttributeAccess_c[] ret_set = new SmToObjAttributeAccess_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToObjAttributeAccess_c[0];
		}
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c target) {
		return getManyCA_SMOAAsOnR419(target, null);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c target, boolean loadComponent) {
		return getManyCA_SMOAAsOnR419(target, null, loadComponent);
	}

	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c target, ClassQueryInterface_c test) {
		return getManyCA_SMOAAsOnR419(target, test, true);
	}

	/**
	 * A null attribute gives an empty array; otherwise matching R419 links are copied out in list
	 * order.
	 */
	public static SmToObjAttributeAccess_c[] getManyCA_SMOAAsOnR419(
			Attribute_c target, ClassQueryInterface_c test, boolean loadComponent) {
		if (target == null) {
			return new SmToObjAttributeAccess_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		Vector matches = new Vector();
		synchronized (target.backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419) {
			for (int i = 0; i < target.backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419
					.size(); i++) {
				SmToObjAttributeAccess_c source = target.backPointer_IsAccessedBySmToObjAttributeAccessIsAccessedBy_R419
						.get(i);
				if (source != null && (test == null || test.evaluate(source))) {
					matches.add(source);
				}
			}
		}
		if (matches.size() > 0) {
			SmToObjAttributeAccess_c[] ret_set = new SmToObjAttributeAccess_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new SmToObjAttributeAccess_c[0];
		}
	}

	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges,
			boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	/**
	 * Fills in whichever partners are still missing. For R418 it scans every access path of the
	 * given root for one whose cached apath and obj IDs both equal the fields, taking the first
	 * match; for R419 it looks the attribute up by the key {attr, obj}. A found partner is linked
	 * only when relateProxies is true or this element is not a proxy.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies,
			boolean notifyChanges, boolean searchAllRoots) {
		InstanceList instances;
		ModelRoot baseRoot = modelRoot;
		if (IsCarriedBySmToObjAccessPath == null) {
			instances = baseRoot.getInstanceList(SmToObjAccessPath_c.class);
			SmToObjAccessPath_c relInst1912 = null;
			synchronized (instances) {
				for (Iterator<NonRootModelElement> cursor = instances
						.iterator(); cursor.hasNext();) {
					SmToObjAccessPath_c source = (SmToObjAccessPath_c) cursor
							.next();
					// Matching uses the fields, not the getters, because the getters return
					// NULL_UUID until a partner is related.
					if (source.getApath_idCachedValue().equals(m_apath_id)
							&& source.getObj_idCachedValue().equals(m_obj_id)) {
						relInst1912 = source;
						break;
					}
				}
			}
			if (relInst1912 != null) {
				if (relateProxies
						|| (!this.isProxy())
						|| ((this.inSameComponent(this, relInst1912) && !this
								.isProxy()))) {
					// The link is made from the access path's side, passing this element as the
					// argument.
					relInst1912.relateAcrossR418To(this, notifyChanges);
				}
			}
		}
		if (RepresentsAccessOfAttribute == null) {
			// Attribute lookups try, in order, the given root, the default Ooaofooa instance and,
			// when searchAllRoots is set and the given root is not a compare root, each root from
			// Ooaofooa.getInstances until one holds the key.
			Attribute_c relInst1913 = (Attribute_c) baseRoot
					.getInstanceList(Attribute_c.class).get(
							new Object[] { m_attr_id, m_obj_id });
			if (relInst1913 == null) {
				relInst1913 = (Attribute_c) Ooaofooa.getDefaultInstance()
						.getInstanceList(Attribute_c.class).get(
								new Object[] { m_attr_id, m_obj_id });
			}
			if ((relInst1913 == null) && searchAllRoots
					&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					// Compare roots are skipped in this wide search, so it never finds an
					// attribute held only in one.
					if (!roots[i].isCompareRoot()) {
						relInst1913 = (Attribute_c) roots[i].getInstanceList(
								Attribute_c.class).get(
								new Object[] { m_attr_id, m_obj_id });
						if (relInst1913 != null) {
							break;
						}
					}
				}
			}
			if (relInst1913 != null) {
				if (relateProxies
						|| (!this.isProxy())
						|| ((this.inSameComponent(this, relInst1913) && !this
								.isProxy()))) {
					relInst1913.relateAcrossR419To(this, notifyChanges);
				}

			}
		}

	}

	/**
	 * Takes each partner into a local before unrelating, because the unrelate call clears the
	 * field, and then calls removeRef on that local; a missing partner skips both steps.
	 */
	public void batchUnrelate(boolean notifyChanges) {
		NonRootModelElement inst = null;
		inst = IsCarriedBySmToObjAccessPath;
		unrelateAcrossR418From(IsCarriedBySmToObjAccessPath, notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
		inst = RepresentsAccessOfAttribute;
		unrelateAcrossR419From(RepresentsAccessOfAttribute, notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
	}

	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}

	/**
	 * Runs batchRelate on every instance in the root's list while holding its lock. The parameter
	 * order differs: relateProxies comes last here but second in batchRelate.
	 */
	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = ((modelRoot))
				.getInstanceList(SmToObjAttributeAccess_c.class);
		synchronized (instances) {
			for (Iterator<NonRootModelElement> cursor = instances.iterator(); cursor
					.hasNext();) {
				SmToObjAttributeAccess_c inst = (SmToObjAttributeAccess_c) cursor
						.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges,
						searchAllRoots);
			}

		}

	}

	/**
	 * Deletes every instance of the root through delete_unchecked, counting down from the last
	 * index so that, if a deletion takes its element out of the list, the indices still to be
	 * visited stay valid.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = ((modelRoot))
				.getInstanceList(SmToObjAttributeAccess_c.class);
		synchronized (instances) {
			for (int i = instances.size() - 1; i >= 0; i--) {
				instances.get(i).delete_unchecked();
			}

		}

	}

	/**
	 * Searches instances already in memory first. When none matches and loadComponent is set, each
	 * not-yet-loaded component of this class is loaded in turn and the search repeated, returning
	 * at the first hit; a component that throws is logged and the next one tried. A result found
	 * after a load is returned at once, so loadProxy below applies only to a result from the first
	 * search.
	 */
	public static SmToObjAttributeAccess_c SmToObjAttributeAccessInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		SmToObjAttributeAccess_c result = findSmToObjAttributeAccessInstance(
				modelRoot, test, loadComponent);
		if (result == null && loadComponent) {
			List pmcs = PersistenceManager.findAllComponents(modelRoot,
					SmToObjAttributeAccess_c.class);
			for (int i = 0; i < pmcs.size(); i++) {
				PersistableModelComponent component = (PersistableModelComponent) pmcs
						.get(i);
				if (!component.isLoaded()) {
					try {
						component.load(new NullProgressMonitor());
						result = findSmToObjAttributeAccessInstance(modelRoot,
								test, loadComponent);
						if (result != null) {
							return result;
						}
					} catch (Exception e) {
						CorePlugin.logError("Error Loading component", e);
					}
				}
			}
		}
		if (result != null && loadComponent) {
			result.loadProxy();
		}
		return result;
	}

	/**
	 * Returns the first instance in list order that passes test and whose
	 * ensureLoaded(loadComponent) returns true, or null when none does.
	 */
	private static SmToObjAttributeAccess_c findSmToObjAttributeAccessInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		InstanceList instances = ((modelRoot))
				.getInstanceList(SmToObjAttributeAccess_c.class);
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SmToObjAttributeAccess_c x = (SmToObjAttributeAccess_c) instances
						.get(i);
				// test runs first, and the && means ensureLoaded is called only for candidates the
				// test accepts.
				if ((test == null || test.evaluate(x))
						&& x.ensureLoaded(loadComponent)) {
					return x;
				}
			}
			return null;
		}
	}

	public static SmToObjAttributeAccess_c SmToObjAttributeAccessInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test) {
		return SmToObjAttributeAccessInstance(modelRoot, test, true);
	}

	public static SmToObjAttributeAccess_c SmToObjAttributeAccessInstance(
			ModelRoot modelRoot) {
		SmToObjAttributeAccess_c result;
		result = SmToObjAttributeAccessInstance(modelRoot, null, true);
		return result;

	}

	/**
	 * With loadComponent set, asks PersistenceManager to load every component of this class first,
	 * then filters the root's instances as the single-instance search does, returning a new empty
	 * array rather than null when nothing matches.
	 */
	public static SmToObjAttributeAccess_c[] SmToObjAttributeAccessInstances(
			ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot,
					SmToObjAttributeAccess_c.class);
		}
		InstanceList instances = ((modelRoot))
				.getInstanceList(SmToObjAttributeAccess_c.class);
		Vector matches = new Vector();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SmToObjAttributeAccess_c x = (SmToObjAttributeAccess_c) instances
						.get(i);
				if ((test == null || test.evaluate(x))
						&& x.ensureLoaded(loadComponent)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				SmToObjAttributeAccess_c[] ret_set = new SmToObjAttributeAccess_c[matches
						.size()];
				matches.copyInto(ret_set);
				return ret_set;
			} else {
				return new SmToObjAttributeAccess_c[0];
			}
		}
	}

	public static SmToObjAttributeAccess_c[] SmToObjAttributeAccessInstances(
			ModelRoot modelRoot, ClassQueryInterface_c test) {
		return SmToObjAttributeAccessInstances(modelRoot, test, true);
	}

	public static SmToObjAttributeAccess_c[] SmToObjAttributeAccessInstances(
			ModelRoot modelRoot) {
		return SmToObjAttributeAccessInstances(modelRoot, null, true);

	}

	//
	// Delete callbacks
	public boolean delete() {
		// super.delete runs first and its result is returned unchanged; the checks below only
		// report. Each relationship still present adds its number to the message, so a link still
		// tied to both partners logs a message ending in 418 419, sent to the log when the plug-in
		// is debugging and to logError with a stack trace otherwise.
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the SM to OBJ Attribute Access.dispose call: ";
		{
			SmToObjAccessPath_c testR418Inst = SmToObjAccessPath_c
					.getOneCA_SMOAOnR418(this, false);
			if (testR418Inst != null) {
				delete_error = true;
				errorMsg += "418 ";
			}
		}

		{
			Attribute_c testR419Inst = Attribute_c.getOneO_ATTROnR419(
					this, false);
			if (testR419Inst != null) {
				delete_error = true;
				errorMsg += "419 ";
			}
		}

		if (delete_error) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7,
						"SM to OBJ Attribute Access", errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		}

		return result;
	}

	/**
	 * True for exactly apath_id, attr_id and obj_id, compared case-sensitively; any other name
	 * gives false, and a null name throws from equals.
	 */
	public boolean isUUID(String attributeName) {
		if (attributeName.equals("apath_id")) {
			return true;
		}

		if (attributeName.equals("attr_id")) {
			return true;
		}

		if (attributeName.equals("obj_id")) {
			return true;
		}

		return false;
	}

	/**
	 * Concatenates the three IDs in key order, attr then apath then obj, each as the hex of its
	 * high and low 64 bits. Each part uses the live getter and falls back to the cached value when
	 * that is NULL_UUID.
	 */
	public String getCompUniqueID() {
		java.util.UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();

		tempID = getAttr_id();
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = this.getAttr_idCachedValue();
		}
		// Long.toHexString drops leading zeros and writes negative values in two's complement, so
		// high bits 0x1a and low bits -1 give 1affffffffffffffff; parts are not padded to a fixed
		// width.
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		tempID = getApath_id();
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = this.getApath_idCachedValue();
		}
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		tempID = getObj_id();
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = this.getObj_idCachedValue();
		}
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		return result.toString();
	}

	/**
	 * Delegates to the related access path and returns 0 when none is related.
	 */
	public long getApath_idLongBased() {
		if (IsCarriedBySmToObjAccessPath != null) {
			return IsCarriedBySmToObjAccessPath.getApath_idLongBased();
		}
		return 0;
	}

	/**
	 * Returns NULL_UUID when no access path is related, whatever m_apath_id holds. In a compare
	 * root a proxy partner is not read; the cached value is returned instead.
	 */
	public java.util.UUID getApath_id() {
		if (IsCarriedBySmToObjAccessPath != null) {
			if (this.getModelRoot().isCompareRoot()
					&& IsCarriedBySmToObjAccessPath.isProxy()) {
				return this.getApath_idCachedValue();
			}
			return IsCarriedBySmToObjAccessPath.getApath_id();
		} else {
			return IdAssigner.NULL_UUID;
		}
	}

	/**
	 * Returns the field when it holds a real ID; only when it is NULL_UUID does it fall back to
	 * the live getter, which then gives the partner's ID or NULL_UUID.
	 */
	public java.util.UUID getApath_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_apath_id)) {
			return (m_apath_id);
		}
		return getApath_id();
	}

	/**
	 * Returns without firing when the new value equals the field, or when both are null. Otherwise
	 * the delta is built, the field takes the processed value, and the attribute-changed event is
	 * fired.
	 */
	public void setApath_id(java.util.UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_apath_id)) {
				return;
			}
		} else {
			if (m_apath_id == null) {
				return;
			} else if (m_apath_id.equals(newValue)) {
				return;
			}
		}
		// Built before the assignment so the delta carries the previous value.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Apath_id", m_apath_id, newValue,
				true);
		m_apath_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Delegates to the related attribute; 0 when none is related.
	 */
	public long getAttr_idLongBased() {
		if (RepresentsAccessOfAttribute != null) {
			return RepresentsAccessOfAttribute.getAttr_idLongBased();
		}
		return 0;
	}

	/**
	 * Same shape as getApath_id, reading through the R419 attribute.
	 */
	public java.util.UUID getAttr_id() {
		if (RepresentsAccessOfAttribute != null) {
			if (this.getModelRoot().isCompareRoot()
					&& RepresentsAccessOfAttribute.isProxy()) {
				return this.getAttr_idCachedValue();
			}
			return RepresentsAccessOfAttribute.getAttr_id();
		} else {
			return IdAssigner.NULL_UUID;
		}
	}

	public java.util.UUID getAttr_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_attr_id)) {
			return (m_attr_id);
		}
		return getAttr_id();
	}

	/**
	 * Same early returns and step order as setApath_id.
	 */
	public void setAttr_id(java.util.UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_attr_id)) {
				return;
			}
		} else {
			if (m_attr_id == null) {
				return;
			} else if (m_attr_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Attr_id", m_attr_id, newValue, true);
		m_attr_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Prefers the access path and falls back to the attribute; 0 when neither is related.
	 */
	public long getObj_idLongBased() {
		if (IsCarriedBySmToObjAccessPath != null) {
			return IsCarriedBySmToObjAccessPath.getObj_idLongBased();
		} else if (RepresentsAccessOfAttribute != null) {
			return RepresentsAccessOfAttribute.getObj_idLongBased();
		}
		return 0;
	}

	/**
	 * The access path wins whenever it is related, even if an attribute is related too; in a
	 * compare root a proxy partner is bypassed in favour of the cached value.
	 */
	public java.util.UUID getObj_id() {
		if (IsCarriedBySmToObjAccessPath != null) {
			if (this.getModelRoot().isCompareRoot()
					&& IsCarriedBySmToObjAccessPath.isProxy()) {
				return this.getObj_idCachedValue();
			}
			return IsCarriedBySmToObjAccessPath.getObj_id();
		} else if (RepresentsAccessOfAttribute != null) {
			if (this.getModelRoot().isCompareRoot()
					&& RepresentsAccessOfAttribute.isProxy()) {
				return this.getObj_idCachedValue();
			}
			return RepresentsAccessOfAttribute.getObj_id();
		} else {
			return IdAssigner.NULL_UUID;
		}
	}

	/**
	 * Field first, then the live getter when the field is NULL_UUID.
	 */
	public java.util.UUID getObj_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_obj_id)) {
			return (m_obj_id);
		}
		return getObj_id();
	}

	/**
	 * Logs entry every time, then returns unless the environment variable reads as true; otherwise
	 * it checks each instance already in memory, since loadComponent is false here.
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {

		Ooaofooa.log.println(2,
				"SM to OBJ Attribute Access",
				" Operation entered: SM to OBJ Attribute Access::checkClassConsistency");
		if (!Boolean.valueOf(java.lang.System.getenv("PTC_MCC_ENABLED"))) {
			return;
		}

		SmToObjAttributeAccess_c objs[] = SmToObjAttributeAccessInstances(
				modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}

	}

	/**
	 * Returns true at once when the environment variable is not true. Otherwise it runs three
	 * checks and reports each failure without stopping: exactly one link must carry this link's
	 * live ID triple, exactly one access path must match its apath and obj IDs, and exactly one
	 * attribute must match its attr and obj IDs.
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println(2, "SM to OBJ Attribute Access",
				" Operation entered: SM to OBJ Attribute Access::checkConsistency");
		if (!Boolean.valueOf(java.lang.System.getenv("PTC_MCC_ENABLED"))) {
			return true;
		}

		ModelRoot modelRoot = this.getModelRoot();
		boolean retval = true;

		// Query object matching a link by all three live IDs; the non-short-circuit & evaluates
		// every comparison.
		class SmToObjAttributeAccess_c_test1915_c implements
				ClassQueryInterface_c {
			private java.util.UUID m_p1916;

			private java.util.UUID m_p1917;

			private java.util.UUID m_p1918;

			SmToObjAttributeAccess_c_test1915_c(java.util.UUID p1916,
					java.util.UUID p1917, java.util.UUID p1918) {
				m_p1916 = p1916;
				m_p1917 = p1917;
				m_p1918 = p1918;
			}

			public boolean evaluate(Object candidate) {
				SmToObjAttributeAccess_c selected = (SmToObjAttributeAccess_c) candidate;
				boolean retval = false;

				retval = (selected.getAttr_id().equals(m_p1916)
						& selected.getApath_id().equals(m_p1917) & selected
						.getObj_id().equals(m_p1918));
				return retval;
			}
		}

		SmToObjAttributeAccess_c objs1914[];

		{
			// obtain the appropriate instance list if one exists
			objs1914 = SmToObjAttributeAccessInstances(
					modelRoot,
					new SmToObjAttributeAccess_c_test1915_c(getAttr_id(),
							getApath_id(), getObj_id()));
			// The live getters feed the query, so an unrelated link asks for three NULL_UUIDs and
			// also counts every other unrelated link; the two-argument Instances overload loads
			// all components first. A count of 0 is reported as Actual Value: 0.
			if (objs1914.length == 0) {

				if (CorePlugin.getDefault().isDebugging()) {
					Ooaofooa.log
							.println(
									8,
									"SM to OBJ Attribute Access",
									"Consistency: Object: SM to OBJ Attribute Access: Cardinality of an identifier is zero. Actual Value: "
											+ Integer.toString(objs1914.length));
				} else {
					Exception e = new Exception();
					CorePlugin
							.logError(
									"Consistency: Object: SM to OBJ Attribute Access: Cardinality of an identifier is zero. Actual Value: "
											+ Integer.toString(objs1914.length),
									e);
				}
				retval = false;
			}
			// More than one match means the identifier is shared; only the count is printed, not
			// the ID values.
			if (objs1914.length > 1) {

				if (CorePlugin.getDefault().isDebugging()) {
					Ooaofooa.log
							.println(
									8,
									"SM to OBJ Attribute Access",
									"Consistency: Object: SM to OBJ Attribute Access: Cardinality of an identifier is greater than 1. Actual Value: "
											+ Integer.toString(objs1914.length)
											+ " Attr_ID: "
											+ "Not Printable"
											+ " APath_ID: "
											+ "Not Printable" + " Obj_ID: "
											+ "Not Printable");
				} else {
					Exception e = new Exception();
					CorePlugin
							.logError(
									"Consistency: Object: SM to OBJ Attribute Access: Cardinality of an identifier is greater than 1. Actual Value: "
											+ Integer.toString(objs1914.length)
											+ " Attr_ID: "
											+ "Not Printable"
											+ " APath_ID: "
											+ "Not Printable"
											+ " Obj_ID: " + "Not Printable", e);
				}
				retval = false;
			}
		}
		// Query for access paths whose live apath and obj IDs equal this link's.
		class SmToObjAccessPath_c_test1922_c implements ClassQueryInterface_c {
			private java.util.UUID m_p1923;

			private java.util.UUID m_p1924;

			SmToObjAccessPath_c_test1922_c(java.util.UUID p1923,
					java.util.UUID p1924) {
				m_p1923 = p1923;
				m_p1924 = p1924;
			}

			public boolean evaluate(Object candidate) {
				SmToObjAccessPath_c selected = (SmToObjAccessPath_c) candidate;
				boolean retval = false;

				retval = (selected.getApath_id().equals(m_p1923) & selected
						.getObj_id().equals(m_p1924));
				return retval;
			}
		}

		SmToObjAccessPath_c objs1921[];

		{
			// obtain the appropriate instance list if one exists
			objs1921 = SmToObjAccessPath_c.SmToObjAccessPathInstances(
					modelRoot, new SmToObjAccessPath_c_test1922_c(
							getApath_id(), getObj_id()));
			// Any count other than 1 fails, so both a missing and a duplicated access path are
			// reported, for example as Actual Value: 2.
			if (objs1921.length != 1) {

				if (CorePlugin.getDefault().isDebugging()) {
					Ooaofooa.log
							.println(
									8,
									"SM to OBJ Attribute Access",
									"Consistency: Object: SM to OBJ Attribute Access: Association: 418: Cardinality of a participant is not equal to 1. Actual Value: "
											+ Integer.toString(objs1921.length)
											+ " APath_ID: "
											+ "Not Printable"
											+ " Obj_ID: " + "Not Printable");
				} else {
					Exception e = new Exception();
					CorePlugin
							.logError(
									"Consistency: Object: SM to OBJ Attribute Access: Association: 418: Cardinality of a participant is not equal to 1. Actual Value: "
											+ Integer.toString(objs1921.length)
											+ " APath_ID: "
											+ "Not Printable"
											+ " Obj_ID: " + "Not Printable", e);
				}
				retval = false;
			}
		}
		// Matches on the same pair, in the same order, that batchRelate uses for its R419 lookup,
		// but with live IDs rather than the fields.
		class Attribute_c_test1926_c implements ClassQueryInterface_c {
			private java.util.UUID m_p1927;

			private java.util.UUID m_p1928;

			Attribute_c_test1926_c(java.util.UUID p1927, java.util.UUID p1928) {
				m_p1927 = p1927;
				m_p1928 = p1928;
			}

			public boolean evaluate(Object candidate) {
				Attribute_c selected = (Attribute_c) candidate;
				boolean retval = false;

				retval = (selected.getAttr_id().equals(m_p1927) & selected
						.getObj_id().equals(m_p1928));
				return retval;
			}
		}

		Attribute_c objs1925[];

		{
			// obtain the appropriate instance list if one exists
			objs1925 = Attribute_c.AttributeInstances(modelRoot,
					new Attribute_c_test1926_c(getAttr_id(), getObj_id()));
			if (objs1925.length != 1) {

				if (CorePlugin.getDefault().isDebugging()) {
					Ooaofooa.log
							.println(
									8,
									"SM to OBJ Attribute Access",
									"Consistency: Object: SM to OBJ Attribute Access: Association: 419: Cardinality of a participant is not equal to 1. Actual Value: "
											+ Integer.toString(objs1925.length)
											+ " Attr_ID: "
											+ "Not Printable"
											+ " Obj_ID: " + "Not Printable");
				} else {
					Exception e = new Exception();
					CorePlugin
							.logError(
									"Consistency: Object: SM to OBJ Attribute Access: Association: 419: Cardinality of a participant is not equal to 1. Actual Value: "
											+ Integer.toString(objs1925.length)
											+ " Attr_ID: "
											+ "Not Printable"
											+ " Obj_ID: " + "Not Printable", e);
				}
				retval = false;
			}
		}

		// All three checks always run; retval only records whether any failed.
		return retval;

	}

	/**
	 * Finds every link carried by the same access path as this one. When this link is the only
	 * one, the access path reached across R415 is disposed, and a missing path is logged with a
	 * stack trace; otherwise this link is unrelated from both partners and deleted, and a delete
	 * event fires only when delete returns true.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "SM to OBJ Attribute Access",
				" Operation entered: SmToObjAttributeAccess::Dispose");
		ModelRoot lv_RootModelElement = this.getModelRoot();
		SmToObjAttributeAccess_c v_peers[] = SmToObjAttributeAccess_c
				.getManyCA_SMOAAsOnR418(SmToObjAccessPath_c
						.getManyCA_SMOAsOnR418(this));
		// For example, a path carrying three links gives a length of 3 and only this link is
		// removed. A null or empty path array makes the shown array overload return an empty
		// array, giving 0, which also takes the else branch.
		if ((1) == v_peers.length) {
			AccessPath_c v_path = AccessPath_c
					.getOneCA_ACCOnR415(SmToObjAccessPath_c.getOneCA_SMOAOnR418(this));
			if (v_path != null) {
				v_path.Dispose();
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
		} else {
			// Clear Relationship '418' (1 : Mc)
			SmToObjAccessPath_c v_smoa = SmToObjAccessPath_c
					.getOneCA_SMOAOnR418(this);
			// A null v_smoa makes this unrelate return immediately, so a link without an access
			// path still reaches delete.
			this.unrelateAcrossR418From(v_smoa);
			// Clear Relationship '419' (1 : Mc)
			Attribute_c v_attr = Attribute_c.getOneO_ATTROnR419(this);
			this.unrelateAcrossR419From(v_attr);
			// Both unrelates run before delete, whose checks log any relationship still present.
			if (this.delete()) {
				Ooaofooa.getDefaultInstance()
						.fireModelElementDeleted(
								new BaseModelDelta(2048, this));
			}
		}

	}

	/**
	 * Returns whatever the superclass adapter gives, and null otherwise; this class adds no
	 * adapters of its own.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null)
			return superAdapter;

		return null;
	}

}
