/*
 * Holds one model element keyed by a UUID local id. The element is a subtype of Local_c across
 * R3001 and may be visited by one InstanceInWhereClause_c across R3006. Each instance is
 * registered in its ModelRoot's instance list under the key {m_local_id}, and createProxy and
 * resolveInstance reuse a registered instance instead of creating a second one. R3001 is kept from
 * both ends: this side holds IsSupertypeLocal and the Local holds a back pointer. R3006 changes
 * are handed to InstanceInWhereClause_c, which calls back into the back-pointer setters here.
 * batchRelate rebuilds R3001 from the cached id, and Dispose tears down both links before delete
 * runs.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.util.PersistenceUtil;

public class LocalSelectedReference_c extends NonRootModelElement  implements IAdaptable, Cloneable {
	/**
	 * Cached id. It is copied from the supertype on relate and kept on unrelate, and it forms the
	 * instance-list key. getLocal_id prefers the linked supertype's value over this field.
	 */
	private UUID m_local_id;
	/**
	 * Forward R3001 link. Only relateAcrossR3001To sets it and only unrelateAcrossR3001From clears
	 * it; the Local on the other end holds the matching back pointer.
	 */
	Local_c IsSupertypeLocal;
	/**
	 * Written only through setBackPointerR3006To and cleared by clearBackPointerR3006To. The
	 * clause on the other end is the side that owns R3006.
	 */
	InstanceInWhereClause_c backPointer_IteratesOverInstanceInWhereClauseIteratesOver_R3006;

	/**
	 * The id passes through IdAssigner.preprocessUUID before it is used as the key. The
	 * one-element key array has the same layout that createProxy and resolveInstance use for their
	 * lookups.
	 */
	public LocalSelectedReference_c(ModelRoot modelRoot, UUID p_m_local_id) {
		super(modelRoot);
		m_local_id = org.braterex.bp.core.common.IdAssigner.preprocessUUID(p_m_local_id);
		Object[] key = new Object[]{m_local_id};
		addInstanceToMap(key);
	}

	/**
	 * Returns either the registered instance for this id or a new one. The model root may first be
	 * replaced by one that ModelRoot.findModelRoot resolves from the content and local paths, so a
	 * proxy can land in another loaded root.
	 */
	public static LocalSelectedReference_c createProxy(ModelRoot modelRoot, UUID p_m_local_id, String p_contentPath, IPath p_localPath) {
		// if we can find a proxy from a other modelroots that are loaded use
		// that one first
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}
		InstanceList instances = modelRoot.getInstanceList(LocalSelectedReference_c.class);
		LocalSelectedReference_c new_inst = null;
		synchronized (instances) {
			Object[] key = new Object[] {p_m_local_id};
			new_inst = (LocalSelectedReference_c)instances.get(key);
		}
		// The content path is made absolute relative to the local path. A new compare root instead
		// keeps the given string unchanged.
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath));
		if (modelRoot.isNewCompareRoot()) {
			// assume absolute path
			contentPath = p_contentPath;
		}
		// In a compare root an existing instance is returned exactly as found, links included.
		if (new_inst != null && !modelRoot.isCompareRoot()) {
			// if not part of persistence or we are a new element put the instance back in to its default state
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			// An instance with no persistable component is put back into its default state: links
			// dropped and id reapplied. Instances owned by a component keep their relationships.
			if (pmc == null) {
				new_inst.batchUnrelate();
				new_inst.m_local_id = org.braterex.bp.core.common.IdAssigner.preprocessUUID(p_m_local_id);
			}
		}
		// Only a freshly built instance receives m_contentPath; a reused instance keeps its own.
		if (new_inst == null) {
			new_inst = new LocalSelectedReference_c(modelRoot, p_m_local_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}

	/**
	 * Outside compare roots a registered instance is converted from proxy, unlinked and given its
	 * id again, all while the list lock is held. In a compare root, or when nothing is found, a
	 * new instance is constructed and registered under the same key.
	 */
	public static LocalSelectedReference_c resolveInstance(ModelRoot modelRoot, UUID p_m_local_id) {
		InstanceList instances = modelRoot.getInstanceList(LocalSelectedReference_c.class);
		LocalSelectedReference_c source = null;
		synchronized (instances) {
			Object[] key = new Object[] {p_m_local_id};
			source = (LocalSelectedReference_c)instances.get(key);
			if ( source != null && !modelRoot.isCompareRoot()) {
				// Place the instance in its default state
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_local_id = org.braterex.bp.core.common.IdAssigner.preprocessUUID(p_m_local_id);
				return source;
			}
		}
		LocalSelectedReference_c new_inst = new LocalSelectedReference_c(modelRoot, p_m_local_id);
		return new_inst;
	}

	/**
	 * Registers under IdAssigner.NULL_UUID. Outside compare roots, identityEquals treats two
	 * distinct instances keyed this way as unequal.
	 */
	public LocalSelectedReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_local_id = org.braterex.bp.core.common.IdAssigner.NULL_UUID;
		Object[] key = new Object[]{m_local_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = new Object[] {m_local_id};
		return key;
	}

	/**
	 * Only the field changes, and the test is reference inequality. Unlike relateAcrossR3001To,
	 * this method does not call updateInstanceKey.
	 */
	public boolean setInstanceKey(UUID p_newKey) {
		boolean changed = false;
		if (m_local_id != p_newKey) {
			m_local_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * Elements from different model roots are unequal unless this element's root is a compare
	 * root. Otherwise the result comes from identityEquals.
	 */
	public boolean equals(Object elem) {
		if (!(elem instanceof LocalSelectedReference_c)) return false;
		if (((NonRootModelElement)elem).getModelRoot() != getModelRoot()
			&& !getModelRoot().isCompareRoot()) return false;
		return identityEquals(elem);
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof LocalSelectedReference_c)) return false;
		LocalSelectedReference_c me = (LocalSelectedReference_c)elem;
		// Outside compare roots, a NULL_UUID id on either side makes two different objects
		// unequal, so unlinked placeholders never match each other. The same object falls through
		// to the id comparison and returns true.
		if (!getModelRoot().isCompareRoot() && (org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(getLocal_id()) 
			|| org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(((LocalSelectedReference_c)elem).getLocal_id())) 
			&& this != elem) return false;
		// Both sides go through getLocal_id, which reads the linked supertype's id when there is
		// one.
		if (!getLocal_id().equals(((LocalSelectedReference_c)elem).getLocal_id())) return false;
		return true;
	}

	/**
	 * Compares cached ids, so it still works after unlinking. For example, an instance unlinked
	 * from a Local with id U keeps m_local_id == U and still matches another element whose cached
	 * id is U.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof LocalSelectedReference_c)) return false;
		LocalSelectedReference_c me = (LocalSelectedReference_c)elem;
		if (!getLocal_idCachedValue().equals(((LocalSelectedReference_c)elem).getLocal_idCachedValue())) return false;
		return true;
	}

public void relateAcrossR3001To(Local_c target) {
	relateAcrossR3001To(target, true);
}
public void relateAcrossR3001To(Local_c target, boolean notifyChanges) {
	if (target == null)  {
		return;
	}
	// The following prevents an infinite loop when relating objects.
	if (target == IsSupertypeLocal) {
		return;
	}
	if (IsSupertypeLocal != target) {
		// The old key is captured before m_local_id changes so updateInstanceKey can move the map
		// entry from the old key to the new one.
		Object oldKey = getInstanceKey();
		// Before a new Local is linked, a previous Local loses its back pointer. The message is
		// logged only when the environment flag tested here parses as true.
		if (IsSupertypeLocal != null) {
			// Unlink any prior instance from this association.
			IsSupertypeLocal.clearBackPointerR3001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
			{
			Ooaofooa.log.println(8, "LocalSelectedReference_c.relateAcrossR3001To(Local_c target)", "Relate performed across R3001 from Local Selected Reference to Local without unrelate of prior instance.");
			}
		}
		// assign
		IsSupertypeLocal = target;
		// The key follows the supertype. If the target's id is U, the key becomes {U} and
		// getLocal_idCachedValue returns U.
		m_local_id = target.getLocal_id();
		updateInstanceKey(oldKey, getInstanceKey());
		// Setting the target's back pointer is what lets getOneL_LSROnR3001 find this element.
		// addRef is balanced by removeRef on unrelate.
		target.setBackPointerR3001To(this);
		target.addRef();
		// notify
		if (notifyChanges) {
			// Delta type 512 is used for relating and 256 for unrelating, both with association
			// "3001".
			RelationshipChangeModelDelta change =
			new RelationshipChangeModelDelta(512, this, target, "3001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
public void unrelateAcrossR3001From(Local_c target) {
	unrelateAcrossR3001From(target, true);
}
/**
 * A null target or an absent link returns silently. A target other than the linked one is logged
 * with a stack trace, and the link stays intact.
 */
public void unrelateAcrossR3001From(Local_c target, boolean notifyChanges) {
	if (target == null) {
		return;
	}
	if (IsSupertypeLocal == null) {
		return;
	}
	if (target != IsSupertypeLocal) {
		Exception e = new Exception();
		e.fillInStackTrace();
		CorePlugin.logError("Tried to unrelate from non-related instance across R3001", e );
		return;
	}
	if (target != null) {
		target.clearBackPointerR3001To(this);
	}
	if (IsSupertypeLocal != null) {
		// The supertype's id is cached before the link is dropped, so batchRelate can later find
		// the same Local by m_local_id. The instance-list key is not changed here.
		m_local_id = IsSupertypeLocal.getLocal_id();
		IsSupertypeLocal = null;
		target.removeRef();
		// notify
		if (notifyChanges) {
			RelationshipChangeModelDelta change =
			new RelationshipChangeModelDelta(256, this, target, "3001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
public static LocalSelectedReference_c getOneL_LSROnR3001(Local_c[] targets) {
	return getOneL_LSROnR3001(targets, (ClassQueryInterface_c) null);
}

/**
 * Scans in array order and stops at the first match. A null array, or no match at all, gives null.
 */
public static LocalSelectedReference_c getOneL_LSROnR3001(Local_c[] targets, ClassQueryInterface_c test) {
	LocalSelectedReference_c ret_val = null;
	if (targets != null) {
		for (int i = 0;i<targets.length&&ret_val==null;i++) {
			ret_val = LocalSelectedReference_c.getOneL_LSROnR3001(targets[i], test);
		}
	}
	return ret_val;
}

public static LocalSelectedReference_c getOneL_LSROnR3001(Local_c target) {
	return getOneL_LSROnR3001(target, (ClassQueryInterface_c)null);
}


/**
 * target must be non-null here, because its model root is read without a check.
 */
public static LocalSelectedReference_c getOneL_LSROnR3001(Local_c target, boolean loadComponent) {
	return getOneL_LSROnR3001(target.getModelRoot(), target, null, loadComponent);
}

public static LocalSelectedReference_c getOneL_LSROnR3001(Local_c target, ClassQueryInterface_c test) {
	if (target != null) {
		return getOneL_LSROnR3001(target.getModelRoot(), target, test);
	}
	return null;
}


public static LocalSelectedReference_c getOneL_LSROnR3001(ModelRoot modelRoot, Local_c target, ClassQueryInterface_c test) {
	return getOneL_LSROnR3001(modelRoot, target, test, true);
}
/**
 * The search reads only the in-memory back pointer on the Local; neither modelRoot nor
 * loadComponent changes the result.
 */
public static LocalSelectedReference_c getOneL_LSROnR3001(ModelRoot modelRoot, Local_c target, ClassQueryInterface_c test, boolean loadComponent) {
	return find_getOneL_LSROnR3001(modelRoot, target, test);
	}

private static LocalSelectedReference_c find_getOneL_LSROnR3001(ModelRoot modelRoot, Local_c target, ClassQueryInterface_c test) {
	if (target != null) {
		// This back pointer is set by relateAcrossR3001To through setBackPointerR3001To.
		LocalSelectedReference_c source = target.backPointer_IsSubtypeLocalSelectedReferenceIsSubtype_R3001;
		if (source != null && ( test == null || test.evaluate(source))) {
			return source;
		}
	}
	return null;
}


public static LocalSelectedReference_c[] getManyL_LSRsOnR3001(Local_c[] targets) {
	return getManyL_LSRsOnR3001(targets, (ClassQueryInterface_c) null);
}

public static LocalSelectedReference_c[] getManyL_LSRsOnR3001(Local_c[] targets, boolean loadComponent) {
	return getManyL_LSRsOnR3001(targets, null, loadComponent);
}

public static LocalSelectedReference_c[] getManyL_LSRsOnR3001(Local_c[] targets, ClassQueryInterface_c test) {
	// loads components by default
	return  getManyL_LSRsOnR3001(targets, test, true);
}



/**
 * Only the first element is null-checked, so every later element must be non-null. A Local
 * repeated in targets yields its subtype twice, because the Vector keeps duplicates.
 */
public static LocalSelectedReference_c[] getManyL_LSRsOnR3001(Local_c[] targets, ClassQueryInterface_c test, boolean proxyLoadComponent) {
	if (targets == null || targets.length == 0 || (targets != null && targets[0] == null)) {
		return new LocalSelectedReference_c[0];
	}
	ModelRoot modelRoot = targets[0].getModelRoot();
	modelRoot.getInstanceList(LocalSelectedReference_c.class);
	java.util.Vector matches = new java.util.Vector();

	for (int i = 0; i < targets.length; i++) {
		LocalSelectedReference_c source = targets[i].backPointer_IsSubtypeLocalSelectedReferenceIsSubtype_R3001;
		if (source != null && (test == null || test.evaluate(source))) {
			matches.add(source);
		}
	}

	if (matches.size() > 0) {
		LocalSelectedReference_c[] ret_set = new LocalSelectedReference_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	return new LocalSelectedReference_c[0];
}


/**
 * A null target gives an empty array; otherwise the target is wrapped in a one-element array and
 * handed to the array overload.
 */
public static LocalSelectedReference_c[] getManyL_LSRsOnR3001(Local_c target) {
	if (target != null) {
		Local_c[] targetArray = new Local_c[1];
		targetArray[0] = target;
		return getManyL_LSRsOnR3001(targetArray);
	}
	LocalSelectedReference_c[] result = new LocalSelectedReference_c[0];
	return result;
}

public static LocalSelectedReference_c[] getManyL_LSRsOnR3001(Local_c target, boolean loadComponent) {
	if (target != null) {
		Local_c[] targetArray = new Local_c[1];
		targetArray[0] = target;
		return getManyL_LSRsOnR3001(targetArray, loadComponent);
	}
	LocalSelectedReference_c[] result = new LocalSelectedReference_c[0];
	return result;
}

/**
 * R3006 is owned by InstanceInWhereClause_c. These wrappers delegate to it, and it updates this
 * side through setBackPointerR3006To and clearBackPointerR3006To.
 */
public void relateAcrossR3006To(InstanceInWhereClause_c target) {
	if (target != null) {
		target.relateAcrossR3006To(this, true);
	}
}
public void relateAcrossR3006To(InstanceInWhereClause_c target, boolean notifyChanges) {
	if (target != null) {
		target.relateAcrossR3006To(this, notifyChanges);
	}
}
public void setBackPointerR3006To(InstanceInWhereClause_c target) {
backPointer_IteratesOverInstanceInWhereClauseIteratesOver_R3006=target;
}   
public void unrelateAcrossR3006From(InstanceInWhereClause_c target) {
	if (target != null) {
		target.unrelateAcrossR3006From(this, true);
	}
}
public void unrelateAcrossR3006From(InstanceInWhereClause_c target, boolean notifyChanges) {
	if (target != null) {
		target.unrelateAcrossR3006From(this, notifyChanges);
	}
}
/**
 * The back pointer is cleared only when it still refers to the given clause, so a late clear from
 * a different clause leaves a newer link in place.
 */
public void clearBackPointerR3006To(InstanceInWhereClause_c target) {
	if (target == backPointer_IteratesOverInstanceInWhereClauseIteratesOver_R3006)  {
		backPointer_IteratesOverInstanceInWhereClauseIteratesOver_R3006 = null;
	}
}
    public static LocalSelectedReference_c getOneL_LSROnR3006(InstanceInWhereClause_c[] targets) {
      return getOneL_LSROnR3006(targets, (ClassQueryInterface_c) null);
    }

	public static LocalSelectedReference_c getOneL_LSROnR3006(InstanceInWhereClause_c[] targets, ClassQueryInterface_c test) {
      return getOneL_LSROnR3006(targets, test, true);
    }

    /**
     * With a test, candidates are always fetched with loadComponent true and the first one that
     * passes wins. Without a test, the first non-null associate wins.
     */
    public static LocalSelectedReference_c getOneL_LSROnR3006(InstanceInWhereClause_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
      LocalSelectedReference_c ret_val = null;
      if (targets != null) {
         for (int i = 0;i<targets.length&&ret_val==null;i++) {
         	if (test != null) {
				LocalSelectedReference_c candidate_val = LocalSelectedReference_c.getOneL_LSROnR3006(targets[i], true);
				if (candidate_val != null && test.evaluate(candidate_val)) {
					ret_val = candidate_val;
					break;
				} 
         	} else {
         		ret_val = LocalSelectedReference_c.getOneL_LSROnR3006(targets[i], loadComponent);
				if (ret_val != null) {
					break;
				} 
		      }
        }
      }
   return ret_val;
   }

    public static LocalSelectedReference_c getOneL_LSROnR3006(InstanceInWhereClause_c target) {
    	return getOneL_LSROnR3006(target, true);
    }

/**
 * Reads the clause's forward field directly; loadComponent does not affect the result.
 */
public static LocalSelectedReference_c getOneL_LSROnR3006(final InstanceInWhereClause_c target, boolean loadComponent) {
	LocalSelectedReference_c source = null;

	if (target != null) {
		source = target.IsVisitedDuringWhereClauseExecutionByLocalSelectedReference;
	}
	return source;
}

	public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c[] targets, ClassQueryInterface_c test) {
		return getManyL_LSRsOnR3006(targets, test, true);
    }

    /**
     * The LinkedHashSet drops duplicates while keeping first-seen order, and null elements after
     * index 0 are skipped. For example, if clauses a and b are both visited by X, the result is
     * [X].
     */
    public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
		if (targets == null || targets.length == 0 || (targets != null && targets[0] == null)) {
			return new LocalSelectedReference_c[0];
		}
    	java.util.LinkedHashSet<LocalSelectedReference_c> elementsSet = new java.util.LinkedHashSet<LocalSelectedReference_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null) {
				LocalSelectedReference_c associate = targets[i].IsVisitedDuringWhereClauseExecutionByLocalSelectedReference;
				if (associate != null && (test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
		}

        LocalSelectedReference_c[] result = new LocalSelectedReference_c[elementsSet.size()];
    	elementsSet.toArray(result);
    	return result;
    }

	public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c[] targets) {
		return getManyL_LSRsOnR3006(targets, (ClassQueryInterface_c) null);
    }

    public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c target, ClassQueryInterface_c test, boolean loadComponent) {
        if (target != null) {
            InstanceInWhereClause_c[] targetArray = new InstanceInWhereClause_c[1];
            targetArray[0] = target;
            return getManyL_LSRsOnR3006(targetArray, test, loadComponent);
        }
        LocalSelectedReference_c[] result = new LocalSelectedReference_c[0];
        return result;
    }
    
    public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c target, ClassQueryInterface_c test) {
        return getManyL_LSRsOnR3006(target, test, true);
    }
    
    public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c target) {
        return getManyL_LSRsOnR3006(target, (ClassQueryInterface_c)null, true);
    }
    
    public static LocalSelectedReference_c[] getManyL_LSRsOnR3006(InstanceInWhereClause_c target, boolean loadComponent) {
    	return getManyL_LSRsOnR3006(target, null, loadComponent);
    }


public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
	batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
}

/**
 * The Local is looked up by cached id in this order: the given root, then the default Ooaofooa
 * instance, then every non-compare root when searchAllRoots is set and the base root is not a
 * compare root. The first hit wins.
 */
public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
	InstanceList instances = null;
	ModelRoot baseRoot = modelRoot;
	// m_local_id is used here because getLocal_id returns NULL_UUID while no supertype is linked.
	Local_c relInst978 = (Local_c) baseRoot.getInstanceList(Local_c.class).get(new Object[]{m_local_id});
	if (relInst978 == null) {
		// check default root
		relInst978 = (Local_c) Ooaofooa.getDefaultInstance().getInstanceList(Local_c.class).get(new Object[]{m_local_id});
	}
	// if not found yet search all other OOAOFooa instances
	if ( relInst978 == null && searchAllRoots && !baseRoot.isCompareRoot() ) {
		Ooaofooa[] roots = Ooaofooa.getInstances();
		for (int i=0;i<roots.length;i++) {
			if (!roots[i].isCompareRoot()) {
				relInst978 = (Local_c) roots[i].getInstanceList(Local_c.class).get(new Object[]{m_local_id});
			} else {
				continue;
			}
			if (relInst978 != null) {
				break;
			}
		}
	}
	if (relInst978 != null) {
		// The condition reduces to relateProxies or not a proxy. The same-component alternative
		// also requires !isProxy(), which already satisfies the earlier alternative.
		if ( relateProxies || (!isProxy() || 
							  (inSameComponent(this, relInst978) 
							  	&& !isProxy()) )) {
			relInst978.relateAcrossR3001To(this, notifyChanges);
		}
	}
}

/**
 * The supertype is captured first because unrelateAcrossR3001From nulls IsSupertypeLocal. The
 * captured Local then gets a removeRef call here as well as the one made inside the unrelate.
 */
public void batchUnrelate(boolean notifyChanges) {
	NonRootModelElement inst = null;
	inst = IsSupertypeLocal;
	this.unrelateAcrossR3001From(IsSupertypeLocal, notifyChanges);
	if (inst != null) {
		inst.removeRef();
	}
}

public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
	batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
}

/**
 * Every registered instance is related while the list lock is held. The shorter overload passes
 * relateProxies as false.
 */
public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
	InstanceList instances = modelRoot.getInstanceList(LocalSelectedReference_c.class);
	synchronized(instances) {
		java.util.Iterator<NonRootModelElement> cursor = instances.iterator();
		while (cursor.hasNext()) {
			LocalSelectedReference_c inst = (LocalSelectedReference_c)cursor.next();
			inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
		}
	}
}

public static void clearInstances(ModelRoot modelRoot) {
	InstanceList instances = modelRoot.getInstanceList(LocalSelectedReference_c.class);
	synchronized(instances) {
		// Iterate backwards because delete_unchecked may remove
		// elements from the list (causes indexOutOfBoundsException)
		for (int i = instances.size()-1; i >= 0; i--) {
			instances.get(i).delete_unchecked();
		}
	}
}

public static LocalSelectedReference_c LocalSelectedReferenceInstance(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
	LocalSelectedReference_c result = findLocalSelectedReferenceInstance(modelRoot, test, loadComponent);
	return result;
}

/**
 * Returns the first instance in list order that passes the test, or the first instance when test
 * is null. loadComponent is not consulted.
 */
private static LocalSelectedReference_c findLocalSelectedReferenceInstance(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
	InstanceList instances = modelRoot.getInstanceList(LocalSelectedReference_c.class);
	synchronized(instances) {
		for (int i = 0; i < instances.size(); i++) {
			LocalSelectedReference_c x = (LocalSelectedReference_c) instances.get(i);
			if (test == null || test.evaluate(x)) {
				return x;
			}
		}
	}
	return null;
}

public static LocalSelectedReference_c LocalSelectedReferenceInstance(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return LocalSelectedReferenceInstance(modelRoot,test,true);
}

public static LocalSelectedReference_c LocalSelectedReferenceInstance(ModelRoot modelRoot) {
	return LocalSelectedReferenceInstance(modelRoot,null,true);
}

/**
 * Returns a new array of the matches, or an empty array when there are none, never null.
 */
public static LocalSelectedReference_c[] LocalSelectedReferenceInstances(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
	InstanceList instances = modelRoot.getInstanceList(LocalSelectedReference_c.class);
	java.util.Vector matches = new java.util.Vector();
	synchronized(instances) {
		for (int i = 0; i < instances.size(); i++) {
			LocalSelectedReference_c x = (LocalSelectedReference_c) instances.get(i);
			if (test == null || test.evaluate(x)) {
				matches.add(x);
			}
		}
		if (matches.size() > 0) {
			LocalSelectedReference_c[] ret_set = new LocalSelectedReference_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
	}
	LocalSelectedReference_c[] fakeArray = new LocalSelectedReference_c[0];
	return fakeArray;
}

public static LocalSelectedReference_c[] LocalSelectedReferenceInstances(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return LocalSelectedReferenceInstances(modelRoot,test,true);
}

public static LocalSelectedReference_c[] LocalSelectedReferenceInstances(ModelRoot modelRoot) {
	return LocalSelectedReferenceInstances(modelRoot,null,true);
}

public boolean delete() {
	// super.delete runs first. The checks that follow look for links that should have been removed
	// before deletion and only report them, so the returned value is always super.delete's result.
	boolean result = super.delete();
	InstanceInWhereClause_c testR3006Inst;
	Local_c testR3001Inst2;
	/* Initialize */
	boolean delete_error = false;
	String errorMsg = "The following relationships were not torn down by the Local Selected Reference.dispose call: ";
	/* Test 3006 containing side for a rule-violating relationship. */
	testR3006Inst = InstanceInWhereClause_c.getOneL_IWCOnR3006(this, false);
	// Each association still linked appends its number. For example, if only R3001 remains, the
	// message ends in "dispose call: 3001 ". The report is logged when debugging and raised as an
	// error with a stack trace otherwise.
	if (testR3006Inst != null) {
		delete_error = true;
		errorMsg+="3006 ";
	}
	/* Test 3001 containing side for a rule-violating relationship. */
	testR3001Inst2 = Local_c.getOneL_LCLOnR3001(this, false);
	if (testR3001Inst2 != null) {
		delete_error = true;
		errorMsg+="3001 ";
	}
	if (delete_error) {
		if (CorePlugin.getDefault().isDebugging()) {
			Ooaofooa.log.println(7, "Local Selected Reference", errorMsg);
		} else {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(errorMsg, e);
		}
	}
	return result;
}
	/**
	 * Only the exact, case-sensitive name "local_id" counts as a UUID attribute.
	 */
	public boolean isUUID(String attributeName) {
		if (attributeName.equals("local_id")) {
			return true;
		}
		return false;
	}

	/**
	 * Returns 0L when no supertype is linked.
	 */
	public long getLocal_idLongBased() {
		if (IsSupertypeLocal != null) {
			return IsSupertypeLocal.getLocal_idLongBased();
		}
		return 0L;
	}

	/**
	 * In a compare root whose supertype is a proxy, the cached value is returned. Otherwise the
	 * supertype's id is returned, or NULL_UUID when unlinked.
	 */
	public UUID getLocal_id() {
		if (IsSupertypeLocal != null) {
			if (getModelRoot().isCompareRoot() && IsSupertypeLocal.isProxy()) {
				return getLocal_idCachedValue();
			}
			return IsSupertypeLocal.getLocal_id();
		}
		return org.braterex.bp.core.common.IdAssigner.NULL_UUID;
	}

	public boolean hasSuperType() {
		if (IsSupertypeLocal != null) {
			return true;
		}
		return false;
	}

	/**
	 * The cached id is preferred unless it is NULL_UUID. In that case the fallback is getLocal_id,
	 * which itself returns NULL_UUID when no supertype is linked.
	 */
	public UUID getLocal_idCachedValue() {
		if (!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_local_id)) {
			return m_local_id;
		}
		return getLocal_id();
	}

	/**
	 * Equal values, and null replacing null, are no-ops. The delta is built before the assignment
	 * so it carries the old value, and the event fires after. The instance-list key is not
	 * updated.
	 */
	public void setLocal_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_local_id)) {
				return;
			}
		} else if (m_local_id == null){
			return;
		} else if (m_local_id.equals(newValue)){
			return;
		}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(1024, 
				this,
				"Local_id",
				m_local_id,
				newValue, false);
		m_local_id = org.braterex.bp.core.common.IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * The entry message is always logged, but the checks run only when the environment flag parses
	 * as true.
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log.println(2,  "Local Selected Reference"," Operation entered: Local Selected Reference::checkClassConsistency");
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
			return;
		/* Test 00  Object*/
		LocalSelectedReference_c[] objs = LocalSelectedReferenceInstances(modelRoot, null, false);
		for (int i = 0;i<objs.length;i++) {
			objs[i].checkConsistency();
		}
	}

	/**
	 * Runs three count checks: exactly one element of this class with this id, exactly one Local
	 * with it, and at most one InstanceInWhereClause_c with it. Any failure is reported and gives
	 * false. With the flag off, the method returns true without checking.
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println(2,  "Local Selected Reference"," Operation entered: Local Selected Reference::checkConsistency");
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
			return true;
	   	ModelRoot modelRoot = getModelRoot();
		boolean retval = true;
		/* Test 0  Object*/
		class LocalSelectedReference_c_test980_c implements ClassQueryInterface_c {
			private UUID m_p981;
			LocalSelectedReference_c_test980_c(  UUID p981 ) {
				m_p981  = p981;
			}

		   public boolean evaluate(Object candidate) {
		   	LocalSelectedReference_c selected = (LocalSelectedReference_c)candidate;
				boolean retval = false;
		   	retval = selected.getLocal_id().equals(m_p981);
				return retval;
			}
		}

		// This element is itself among the matches, so zero means its id no longer maps to itself.
		// Two elements sharing id U give length 2 and take the "greater than 1" branch.
		LocalSelectedReference_c[] objs979 = LocalSelectedReferenceInstances(modelRoot, new LocalSelectedReference_c_test980_c(getLocal_id()));
		if (objs979.length == 0) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8,  "Local Selected Reference","Consistency: Object: Local Selected Reference: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs979.length));
			} else {
			Exception e = new Exception();
			CorePlugin.logError("Consistency: Object: Local Selected Reference: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs979.length), e);
			}
			retval = false;
		}
		if (objs979.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8,  "Local Selected Reference","Consistency: Object: Local Selected Reference: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs979.length) + " " + "Local_ID" + ": " + "Not Printable");
			} else {
			Exception e = new Exception();
			CorePlugin.logError("Consistency: Object: Local Selected Reference: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs979.length) + " " + "Local_ID" + ": " + "Not Printable", e);
			}
			retval = false;
		}

		/* Test 0  Supertype*/
		class Local_c_test985_c implements ClassQueryInterface_c {
			private UUID m_p986;
			Local_c_test985_c(  UUID p986 ) {
				m_p986  = p986;
			}

		   public boolean evaluate(Object candidate) {
		   	Local_c selected = (Local_c)candidate;
				boolean retval = false;
		   	retval = selected.getLocal_id().equals(m_p986);
				return retval;
			}
		}

		// R3001 needs exactly one supertype: zero Locals or more than one both fail.
		Local_c[] objs984 = Local_c.LocalInstances(modelRoot, new Local_c_test985_c(getLocal_id()));
		if (objs984.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8,  "Local Selected Reference","Consistency: Object: Local Selected Reference: Association: 3001: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs984.length));
			} else {
			Exception e = new Exception();
			CorePlugin.logError("Consistency: Object: Local Selected Reference: Association: 3001: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs984.length), e);
			}
			retval = false;
		}
		/* Test 0  Free*/
		class InstanceInWhereClause_c_test988_c implements ClassQueryInterface_c {
			private UUID m_p989;
			InstanceInWhereClause_c_test988_c(  UUID p989 ) {
				m_p989  = p989;
			}

		   public boolean evaluate(Object candidate) {
		   	InstanceInWhereClause_c selected = (InstanceInWhereClause_c)candidate;
				boolean retval = false;
		   	retval = selected.getLocal_id().equals(m_p989);
				return retval;
			}
		}

		// A clause visiting this element is optional, so only more than one is reported.
		InstanceInWhereClause_c[] objs987 = InstanceInWhereClause_c.InstanceInWhereClauseInstances(modelRoot, new InstanceInWhereClause_c_test988_c(getLocal_id()));
		if (objs987.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8,  "Local Selected Reference","Consistency: Object: Local Selected Reference: Association: 3006: Cardinality of a formalizer is greater than 1. Actual Value: " + Integer.toString(objs987.length));
			} else {
			Exception e = new Exception();
			CorePlugin.logError("Consistency: Object: Local Selected Reference: Association: 3006: Cardinality of a formalizer is greater than 1. Actual Value: " + Integer.toString(objs987.length), e);
			}
			retval = false;
		}
	    return retval;
	}






	/**
	 * Each associate is unlinked first and then disposed: R3006's clause, then R3001's Local.
	 * Unlinking before delete keeps delete's leftover-link report empty. The 2048 deletion delta
	 * fires only when delete returns true.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2,  "Local Selected Reference"," Operation entered: LocalSelectedReference::Dispose");
		   getModelRoot();
		   InstanceInWhereClause_c v_sel_ref = InstanceInWhereClause_c.getOneL_IWCOnR3006( this );
		   if (v_sel_ref != null) {
		      unrelateAcrossR3006From( v_sel_ref );
		      if(v_sel_ref != null) {
		         v_sel_ref.Dispose();
		      } else {
		         Throwable t = new Throwable();
		         t.fillInStackTrace();
		         CorePlugin.logError("Attempted to call an operation on a null instance.", t);
		      }
		   }
		   Local_c v_lcl = Local_c.getOneL_LCLOnR3001( this );
		   if (v_lcl != null) {
		      unrelateAcrossR3001From( v_lcl );
		      if(v_lcl != null) {
		         v_lcl.Dispose();
		      } else {
		         Throwable t = new Throwable();
		         t.fillInStackTrace();
		         CorePlugin.logError("Attempted to call an operation on a null instance.", t);
		      }
		   }
	    if(delete()) {
	    	Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
	    }
	}



    /**
     * Adapter factory method for the <code>IAdaptable</code> interface.
     * Returns the superclass adapter if there is one, otherwise <code>null</code>.
     */
    public Object getAdapter(Class adapter) {
    	// Only the superclass adapter is offered; otherwise the result is null.
    	Object superAdapter = super.getAdapter(adapter);
        if (superAdapter != null) {
        	return superAdapter;
        }
        
        return null;
    }

}
