/*
 * Holds one search participant model element: its own UUID, the UUID of its search engine, and
 * links across R9502 to that engine and from a searchable element (R9700) and a search result
 * (R9802). Constructors register each instance in its ModelRoot's instance list under a
 * one-element key of its id. The static finders read that list or the linked elements' back
 * pointers, loading persisted components first when asked. R9502 links are made and broken here,
 * while R9700 and R9802 changes are forwarded to the other element. batchRelate resolves the
 * engine from the stored engine id, and Dispose removes all three links before deleting.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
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
 * Equality follows the id rather than object identity. Each instance adds itself to its model
 * root's instance list while it is being constructed, so createProxy, resolveInstance and the
 * finder methods can find it by id.
 */
public class SearchParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {

    // Metamodel attributes
    private UUID m_engine_id;

    /**
     * Primary identifier and the only value in the instance key; equality, the unique id and the
     * instance-map entry all use it.
     */
    private UUID m_id;

    /**
     * Low 28 bits of the id's least significant half. It is cached when the id comes in through
     * the proxy constructor or a proxy reset. It stays 0 for instances built with the plain
     * constructor, and getIdLongBased then derives it on each call.
     */
    private long m_idLongBased;

    // set up parent class instance variables
    // references for containing parent
    // and actual parent (if they differ)
    SearchEngine_c SearchedForBySearchEngine;

    // references to related instances
    SearchableElement_c backPointer_ProvidesParticipationForSearchableElementProvidesParticipationFor_R9700;

    /**
     * Back pointer written only by setBackPointerR9802To and clearBackPointerR9802To in this
     * class.
     */
    SearchResult_c backPointer_SearchResult_R9802;

    /** Constructor for creation and compare as proxy. */
    public SearchParticipant_c(ModelRoot modelRoot, UUID p_m_id, UUID p_m_engine_id) {
        super(modelRoot);
        // set instance variables
        m_engine_id = IdAssigner.preprocessUUID(p_m_engine_id);
        m_id = IdAssigner.preprocessUUID(p_m_id);
        // Masking with 0xfffffffL keeps the low seven hex digits: least significant bits
        // 0x123456789ABCDEF0 give 0xABCDEF0, always a non-negative value below 2^28.
        m_idLongBased = (p_m_id.getLeastSignificantBits() & 0xfffffffL);
        // Update unique identifier
        setUniqueId(m_id);
        // add instance to instance list
        Object[] key = { m_id };
        // Registered under {m_id}, the same one-element key shape that getInstanceKey returns and
        // that createProxy and resolveInstance use for instances.get lookups.
        addInstanceToMap(key);
    }

    /**
     * Returns the instance already registered under p_m_id in the resolved root, or builds a new
     * one there. An existing instance that has no persistable component and sits outside a compare
     * root is unlinked and has its ids overwritten with the given values. One that has a component
     * is returned untouched, and so is an instance found in a compare root.
     */
    public static SearchParticipant_c createProxy(
        ModelRoot modelRoot, UUID p_m_id, UUID p_m_engine_id, 
    	String p_contentPath,
    	IPath p_localPath) {
        
        // findModelRoot may point to a different root for the given content and local paths; when
        // it returns null the caller's root is kept.
        ModelRoot resolvedModelRoot = 
        	ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
        if (resolvedModelRoot != null) {
            modelRoot = resolvedModelRoot;
        }
        
        InstanceList instances = modelRoot
                .getInstanceList(SearchParticipant_c.class);
        
        SearchParticipant_c new_inst = null;
        
        // Only the lookup runs under the instance list's lock; creating a new instance below
        // happens after the lock is released.
        synchronized (instances) {
            Object[] key = { p_m_id };
            new_inst = (SearchParticipant_c) instances.get(key);
        }
    	
        // The content path is resolved against p_localPath, but a new compare root keeps the raw
        // p_contentPath instead. The result is stored only on newly created instances; an existing
        // instance keeps its own path.
        String contentPath = PersistenceUtil.resolveRelativePath(
        		p_localPath, new Path(p_contentPath));
        if ( modelRoot.isNewCompareRoot() ) {
			contentPath = p_contentPath;
		}
        if (new_inst != null && !modelRoot.isCompareRoot()) {
        	PersistableModelComponent pmc = new_inst.getPersistableComponent();
        	if ( pmc == null ) {
        	    // Unlinking first drops the R9502 link, so a later batchRelate can relink using
        	    // the reset engine id.
        	    new_inst.batchUnrelate();
        		new_inst.m_engine_id = IdAssigner.preprocessUUID(p_m_engine_id);
        		new_inst.m_id = IdAssigner.preprocessUUID(p_m_id);
        		new_inst.m_idLongBased = (p_m_id.getLeastSignificantBits() & 0xfffffffL);
        	}
        }
        // A new instance registers itself under p_m_id in its constructor, so a second call with
        // the same id and root finds it in the lookup above.
        if (new_inst == null) {
            new_inst = new SearchParticipant_c(modelRoot, p_m_id, p_m_engine_id);
            new_inst.m_contentPath = contentPath;
        }
        return new_inst;
    }
    
    /**
     * Turns a registered instance into a full instance for the given ids, or creates a fresh one
     * when none is registered or the root is a compare root. Unlike createProxy, an existing
     * instance is always reset, whether or not it has a persistable component. The whole reset
     * happens while the instance list is locked.
     */
    public static SearchParticipant_c resolveInstance(
    		ModelRoot modelRoot, UUID p_m_id, UUID p_m_engine_id) {
    	InstanceList instances = modelRoot
    			.getInstanceList(SearchParticipant_c.class);
        SearchParticipant_c source = null;
        synchronized (instances) {
            Object[] key = {p_m_id};
            source = (SearchParticipant_c)instances.get(key);
            if (source != null && !modelRoot.isCompareRoot()) {
                // convertFromProxy runs before batchUnrelate and the id reset, so the returned
                // instance is no longer a proxy when batchRelate later decides whether to link it.
                source.convertFromProxy();
                source.batchUnrelate();
    		    source.m_engine_id = IdAssigner.preprocessUUID(p_m_engine_id);
    		    source.m_id = IdAssigner.preprocessUUID(p_m_id);
    		    source.m_idLongBased = (p_m_id.getLeastSignificantBits() & 0xfffffffL);
    		    return source;
            }
        }
        // In a compare root a new instance is built even if one with the same id is already
        // registered, and the constructor adds it to the list as well.
        SearchParticipant_c new_inst = 
        		new SearchParticipant_c(modelRoot, p_m_id, p_m_engine_id);
	    return new_inst;
    }

    /** Constructor for creation. */
    public SearchParticipant_c(ModelRoot modelRoot) {
        super(modelRoot);
        // set instance variables
        m_engine_id = IdAssigner.NULL_UUID;
        // A fresh id comes from the class-wide idAssigner. The engine id starts as NULL_UUID until
        // a relate or setEngine_id, and m_idLongBased stays 0.
        m_id = idAssigner.createUUID();
        // Update unique identifier
        setUniqueId(m_id);
        // add instance to instance list
        Object[] key = {m_id};
        addInstanceToMap(key);
    }

    /**
     * Builds a new one-element array on each call, holding only m_id; the engine id is not part of
     * the key.
     */
    public Object getInstanceKey() {
        Object[] key = {m_id};
        return key;
    }

    /**
     * Assigns the new key and reports true whenever p_newKey is a different object from m_id, so
     * an equal UUID held in another object still counts as a change. Neither the instance map nor
     * the unique id is updated here.
     */
    public boolean setInstanceKey(UUID p_newKey) {
        boolean changed = false;
        if (m_id != p_newKey) {
            m_id = p_newKey;
            changed = true;
        }
        return changed;
    }

    /**
     * Elements from different model roots are never equal unless this element's root is a compare
     * root; in that case elements from other roots can match by id alone.
     */
    public boolean equals(Object elem) {
        if (!(elem instanceof SearchParticipant_c)) {
            return false;
        }
        if ( (((NonRootModelElement)elem).getModelRoot() != getModelRoot()) &&
        	 !getModelRoot().isCompareRoot() ) {
        	return false;
        }
        return identityEquals(elem);
    }

    /**
     * Outside a compare root, if either id equals NULL_UUID the element matches only itself, so
     * unassigned ids never make two distinct elements equal. In every other case the ids decide.
     */
    public boolean identityEquals(Object elem) {
        if (!(elem instanceof SearchParticipant_c)) {
            return false;
        }
        if (!(this.getModelRoot().isCompareRoot()) &&
        	(IdAssigner.NULL_UUID.equals(getId()) ||
        	 IdAssigner.NULL_UUID.equals(((SearchParticipant_c) elem)
                .getId()))) {
        	if ( this == elem ) {
        		return true;
        	}
            return false;
        }
        if (!getId().equals(((SearchParticipant_c) elem).getId())) {
            return false;
        }
        return true;
    }

    /**
     * Compares ids only, with no model-root or NULL_UUID checks, so two distinct elements that
     * both hold NULL_UUID count as equal here.
     */
    public boolean cachedIdentityEquals(Object elem) {
        if (!(elem instanceof SearchParticipant_c)) {
            return false;
        }
        if (!getId().equals(((SearchParticipant_c) elem).getId())) {
            return false;
        }
        return true;
    }

    /**
     * batchRelate across R9502 from Search Participant to Search Engine via
     * Participation by Search Engine
     */
    public void relateAcrossR9502To(SearchEngine_c target) {
        // Relates with change notification turned on.
        relateAcrossR9502To(target,true);
    }

    /** Batch Relate method that optionally notifies model delta. */
    public void relateAcrossR9502To(SearchEngine_c target, boolean notifyChanges) {
        // A null target is ignored with no logging and no change.
        if (target == null) {
            return;
        }
        // already related to this target
        if (target == SearchedForBySearchEngine) {
            // Relating to the engine already held does nothing: no reference count change and no
            // delta.
            return;
        }
        // update the key of this instance in instance map since it's going to change
        if (SearchedForBySearchEngine != target) {
            // The key holds only m_id, which this method does not change, so the old and new keys
            // passed to updateInstanceKey carry the same value.
            Object oldKey = getInstanceKey();
            if (SearchedForBySearchEngine != null) {
                // Relating over an existing link takes this participant off the old engine's
                // back-pointer list without going through unrelateAcrossR9502From. The log line is
                // written only when the PTC_MCC_ENABLED environment variable reads as "true" in
                // any case; an unset variable reads as false.
                SearchedForBySearchEngine.clearBackPointerR9502To(this);
                if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log.println(8,
                            "SearchParticipant_c.relateAcrossR9502To(SearchEngine_c target)",
                            "Relate performed across R9502 from Search Participant to Search Engine without unrelate of prior instance.");
                }
            } // end if
            // The field is set and m_engine_id copied from the target before the back pointer and
            // reference count are updated, so the stored engine id matches the new link.
            SearchedForBySearchEngine = target;
            // set local instance variable(s)
            m_engine_id = target.getId();
            updateInstanceKey(oldKey, getInstanceKey());
            // back pointers
            target.setBackPointerR9502To(this);
            // Increment number of references to this element.
            target.addRef();
            // Listeners receive the relationship delta only after the field, the stored id, the
            // back pointer and the reference count are all updated.
            if (notifyChanges) {
                RelationshipChangeModelDelta change = 
                	new RelationshipChangeModelDelta(
                		512, this, target,
                	"9502", "");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
                        change);
            }
        }
    }

    /**
     * batchUnrelate across Search Participant R9502 to Search Engine via
     * Participation by Search Engine
     */
    public void unrelateAcrossR9502From(SearchEngine_c target) {
        // Unrelates with change notification turned on.
        unrelateAcrossR9502From(target,true);
    }

    /** Batch Unrelate method that optionally notifies model delta. */
    public void unrelateAcrossR9502From(SearchEngine_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        // we're already not related to anything
        if (SearchedForBySearchEngine == null) {
            // Unlinking when no engine is held is a silent no-op.
            return;
        }
        // no one sent us something we're not actually related to
        if (target != SearchedForBySearchEngine) {
            // Passing an engine other than the one held logs an error with a stack trace and
            // leaves the link in place.
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError(
                    "Tried to unrelate from non-related instance across R9502",
                    e);
            return;
        }
        if (target != null) {
            // clear back pointer
            target.clearBackPointerR9502To(this);
        }
        if (SearchedForBySearchEngine != null) {
        	// keep the engine id of the unrelated instance
        	m_engine_id = SearchedForBySearchEngine.getId();
            SearchedForBySearchEngine = null;
            // no need for the ref count that we started with when unrelated
            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = 
                	new RelationshipChangeModelDelta(
                		256, this, target,
                	"9502", "");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
                        change);
            }
        }
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9502(
    SearchEngine_c[] targets) {
        // Searches the participants of each given engine with no filter.
        return getOneSP_SPOnR9502(targets, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9502(
    SearchEngine_c[] targets, ClassQueryInterface_c test) {
        SearchParticipant_c ret_val = null;
        if (targets != null) {
            // The whole search happens in the for-loop's update clause. For targets [A, B] where A
            // has no matching participant, the first update sets ret_val to null and i to 1. The
            // second sets ret_val to B's match and i to 2, and the condition then stops the loop.
            // A null array gives null.
            for (int i = 0; i < targets.length && ret_val == null; ret_val = getOneSP_SPOnR9502(
                    targets[i], test), i++) {
                ;
            }
        }
        return ret_val;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9502(
    SearchEngine_c target) {
        return getOneSP_SPOnR9502(target, (ClassQueryInterface_c) null);
    }

    /**
     * target must be non-null here, since its model root is read before any check.
     */
    public static SearchParticipant_c getOneSP_SPOnR9502(SearchEngine_c target, boolean loadComponent) {
    	return getOneSP_SPOnR9502(target.getModelRoot(), 
				target, (ClassQueryInterface_c) null, loadComponent);
    }
    
    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9502(SearchEngine_c target,
            ClassQueryInterface_c test) {
        // A null target gives null instead of failing.
        if (target != null) {
            return getOneSP_SPOnR9502(target.getModelRoot(), target, test);
        }
        return null;
    }

    public static SearchParticipant_c getOneSP_SPOnR9502(
    		ModelRoot modelRoot, SearchEngine_c target, 
    		ClassQueryInterface_c test) {
    	return getOneSP_SPOnR9502(modelRoot, target, test, true);
    }
    
    public static SearchParticipant_c getOneSP_SPOnR9502(
    		ModelRoot modelRoot, SearchEngine_c target, 
    		ClassQueryInterface_c test, boolean loadComponent) {
    	return find_getOneSP_SPOnR9502(modelRoot, target, test);
    }
    
    /**
     * Returns the first non-null participant in the engine's R9502 back-pointer list that passes
     * test, holding that list's lock for the whole scan; a null target gives null.
     */
    private static SearchParticipant_c find_getOneSP_SPOnR9502(
    		ModelRoot modelRoot, SearchEngine_c target, 
    		ClassQueryInterface_c test) {
        if (target != null) {
            synchronized (target.backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502) {
                for (int i = 0; i < target.backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502
                        .size(); i++) {
                    SearchParticipant_c source = 
                    	target.backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502
                                .get(i);
                    if ((source != null)
                            && (test == null || test.evaluate(source))) {
                        return source;
                    }
                }
            }
        }
        return null;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    SearchEngine_c[] targets) {
        return getManySP_SPsOnR9502(targets, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    SearchEngine_c[] targets, boolean loadComponent) {
        return getManySP_SPsOnR9502(targets, (ClassQueryInterface_c) null, 
        		loadComponent);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    SearchEngine_c[] targets, ClassQueryInterface_c test) {
        return getManySP_SPsOnR9502(targets, test, true);
    }
    
    /**
     * Collects matching participants from every given engine, in array order and then list order.
     * An empty or null array, or a null first element, gives an empty array. An engine repeated in
     * the array adds its participants once per occurrence, since a Vector keeps duplicates.
     */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    		SearchEngine_c[] targets, ClassQueryInterface_c test, 
    		boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new SearchParticipant_c[0];
        }
        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot
                .getInstanceList(SearchParticipant_c.class);
        Vector matches = new Vector();
        for (int i = 0; i < targets.length; i++) {
            synchronized (targets[i].backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502) {
                for (int j = 0; j < targets[i].backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502
                        .size(); j++) {
                    SearchParticipant_c source = 
                   targets[i].backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502
                   .get(j);
                    if ((source != null)
                            && (test == null || test.evaluate(source))) {
                        matches.add(source);
                    }
                }
            }
        }
        SearchParticipant_c[] ret_set;
        // An empty result is a new zero-length array, never null.
        if (matches.size() > 0) {
            ret_set = new SearchParticipant_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new SearchParticipant_c[0];
        }
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    SearchEngine_c target) {
        return getManySP_SPsOnR9502(target, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    SearchEngine_c target, boolean loadComponent) {
        return getManySP_SPsOnR9502(target, (ClassQueryInterface_c) null, 
        		loadComponent);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    SearchEngine_c target, ClassQueryInterface_c test) {
        return getManySP_SPsOnR9502(target, test, true);
    }
    
    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9502(
    	SearchEngine_c target, ClassQueryInterface_c test, boolean loadComponent) {
        // Single-engine form of the scan above; a null target gives an empty array.
        if (target == null) {
            return new SearchParticipant_c[0];
        }
        ModelRoot modelRoot = target.getModelRoot();
        Vector matches = new Vector();
        synchronized (target.backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502) {
            for (int i = 0; i < target.backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502
                    .size(); i++) {
                SearchParticipant_c source = 
                target.backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502
                .get(i);
                if ((source != null)
                        && (test == null || test.evaluate(source))) {
                    matches.add(source);
                }
            }
        }
        SearchParticipant_c[] ret_set;
        if (matches.size() > 0) {
            ret_set = new SearchParticipant_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new SearchParticipant_c[0];
        }
    }

    /** Batch Relate method that notifies model delta. */
    public void relateAcrossR9700To(SearchableElement_c target) {
        // The R9700 relate logic lives on the searchable element side, so relating is delegated to
        // it with this participant as the argument; a null target does nothing.
        if (target != null) {
            target.relateAcrossR9700To(this, true);
        }
    }

    /** Batch Relate method that optionally notifies model delta. */
    public void relateAcrossR9700To(SearchableElement_c target, boolean notifyChanges) {
        if (target != null) {
            target.relateAcrossR9700To(this, notifyChanges);
        }
    }

    /** Set method for handling the back pointer relate of R9700 */
    public void setBackPointerR9700To(SearchableElement_c target) {
        // Overwrites any previous back pointer without clearing it on the old element.
        backPointer_ProvidesParticipationForSearchableElementProvidesParticipationFor_R9700 = target;
    }

    /** Batch Unrelate method that notifies model delta. (1-1 across) */
    public void unrelateAcrossR9700From(SearchableElement_c target) {
        if (target != null) {
            // Search Participant is in a 1-1 relationship. We need to determine
            // which manager should be called. There would be no manager if
            // there's no related side. So we assume one is always called.
            target.unrelateAcrossR9700From(this, true);
        }
    }

    /** Batch Unrelate method that optionally notifies model delta. (1-1 across) */
    public void unrelateAcrossR9700From(SearchableElement_c target, boolean notifyChanges) {
        if (target != null) {
            target.unrelateAcrossR9700From(this, notifyChanges);
        }
    }

    /** Clear method for handling the back pointer unrelate of R9700 */
    public void clearBackPointerR9700To(SearchableElement_c target) {
        // Clears only when the caller is the element currently held, so a call from an element
        // that was replaced earlier leaves the current link intact.
        if (target == backPointer_ProvidesParticipationForSearchableElementProvidesParticipationFor_R9700) {
            backPointer_ProvidesParticipationForSearchableElementProvidesParticipationFor_R9700 = null;
        }
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9700(
    SearchableElement_c[] targets) {
        return getOneSP_SPOnR9700(targets, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9700(
    SearchableElement_c[] targets, 
    ClassQueryInterface_c test) {
        // Delegates with loadComponent set to true.
        return getOneSP_SPOnR9700(targets, test, true);
    }
    
    public static SearchParticipant_c getOneSP_SPOnR9700(
    		SearchableElement_c[] targets, 
        ClassQueryInterface_c test, boolean loadComponent) {
        SearchParticipant_c ret_val = null;
        if (targets != null) {
            // Targets are tried in order, and the loop stops at the first accepted participant.
            // With a test, each candidate is read with loading forced on, whatever loadComponent
            // says. Without a test, loadComponent is passed through unchanged.
            for (int i = 0; i < targets.length && ret_val == null; i++) {
            	// If a test is provided we need to ensure we pick a 
            	// instance that isn't a proxy as when proxies are involved
            	// here we wouldn't have the instance returned by the test
            	// in hand
            	if ( test != null ) {
            		SearchParticipant_c candidate_val = getOneSP_SPOnR9700(
            				targets[i], true);
            		if ( candidate_val != null && test.evaluate(candidate_val) ) {
            			ret_val = candidate_val;
            			break;
            		}
            	}
            	else {
            		ret_val = getOneSP_SPOnR9700(targets[i], loadComponent);
            		// If no test is provided go ahead and return the
            		// first instance found
            		if ( ret_val != null ) {
            			break;
            		}
            	}
            }
        }
        return ret_val;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9700(
    SearchableElement_c target) {
    	return getOneSP_SPOnR9700(target, true);
    }

    public static SearchParticipant_c getOneSP_SPOnR9700(
    SearchableElement_c target, boolean loadComponent) {
        // With loadComponent true the element's proxy is loaded before its
        // ParticipatesAsSearchParticipant field is read, so an unloaded element can still yield
        // its participant. With false the field is read as it stands.
        if (target != null) {
        	if ( loadComponent ) {
        		target.loadProxy();
        	}
            return target.ParticipatesAsSearchParticipant;
        }
        return null;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    SearchableElement_c[] targets, 
        ClassQueryInterface_c test) {
        return getManySP_SPsOnR9700(targets, test, true);
    }
    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    		SearchableElement_c[] targets, 
        ClassQueryInterface_c test, boolean loadComponent) {
        // An empty or null array, or a null first element, gives an empty array even if later
        // elements are non-null.
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new SearchParticipant_c[0];
        }
        // The LinkedHashSet drops repeats while keeping first-seen order: for targets [E1, E2]
        // that both point at participant P, the result is just [P].
        LinkedHashSet<SearchParticipant_c> elementsSet = new LinkedHashSet<SearchParticipant_c>();
        for(int i = 0; i < targets.length; i++) {
        	// Loading is tried only while the field is still null, so elements already linked are
        	// not reloaded; null elements after the first are skipped.
        	if ( loadComponent && targets[i] != null && 
        		 targets[i].ParticipatesAsSearchParticipant == null ) {
        		targets[i].loadProxy();
        	}
            SearchParticipant_c associate = targets[i] != null ?
                    targets[i].ParticipatesAsSearchParticipant : null;
            if(targets[i] != null && 
               associate != null &&
               (test == null || test.evaluate(associate)) ) {
                elementsSet.add(associate);
            }
        }
        SearchParticipant_c result[] = new SearchParticipant_c[elementsSet.size()];
        elementsSet.toArray(result);
        return result;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    SearchableElement_c[] targets) {
        return getManySP_SPsOnR9700(targets, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    SearchableElement_c target, 
    ClassQueryInterface_c test,
    boolean loadComponent) {
        // Wraps the single element in a one-element array; a null element gives an empty array.
        if (target != null) {
            SearchableElement_c[] targetArray = new SearchableElement_c[1];
            targetArray[0] = target;
            return getManySP_SPsOnR9700(targetArray, test, loadComponent);
        }
        SearchParticipant_c result[] = new SearchParticipant_c[0];
        return result;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    SearchableElement_c target, 
    ClassQueryInterface_c test) {
        return getManySP_SPsOnR9700(target, test, true);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    SearchableElement_c target) {
        return getManySP_SPsOnR9700(target, null, true);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9700(
    SearchableElement_c target, boolean loadComponent) {
        return getManySP_SPsOnR9700(target, null, loadComponent);
    }
    
    /** Batch Relate method that notifies model delta. */
    public void relateAcrossR9802To(SearchResult_c target) {
        // R9802 follows the same pattern as R9700: the relate logic lives on the search result
        // side, which receives this participant.
        if (target != null) {
            target.relateAcrossR9802To(this, true);
        }
    }

    /** Batch Relate method that optionally notifies model delta. */
    public void relateAcrossR9802To(SearchResult_c target, boolean notifyChanges) {
        if (target != null) {
            target.relateAcrossR9802To(this, notifyChanges);
        }
    }

    /** Set method for handling the back pointer relate of R9802 */
    public void setBackPointerR9802To(SearchResult_c target) {
        // Overwrites any previous back pointer without checks.
        backPointer_SearchResult_R9802 = target;
    }

    /** Batch Unrelate method that notifies model delta. (1-1 across) */
    public void unrelateAcrossR9802From(SearchResult_c target) {
        if (target != null) {
            // Search Participant is in a 1-1 relationship. We need to determine
            // which manager should be called. There would be no manager if
            // there's no related side. So we assume one is always called.
            target.unrelateAcrossR9802From(this, true);
        }
    }

    /** Batch Unrelate method that optionally notifies model delta. (1-1 across) */
    public void unrelateAcrossR9802From(SearchResult_c target, boolean notifyChanges) {
        if (target != null) {
            target.unrelateAcrossR9802From(this, notifyChanges);
        }
    }

    /** Clear method for handling the back pointer unrelate of R9802 */
    public void clearBackPointerR9802To(SearchResult_c target) {
        // Clears only when the caller is the result currently held.
        if (target == backPointer_SearchResult_R9802) {
            backPointer_SearchResult_R9802 = null;
        }
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9802(
    SearchResult_c[] targets) {
        return getOneSP_SPOnR9802(targets, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9802(
    SearchResult_c[] targets, 
    ClassQueryInterface_c test) {
        return getOneSP_SPOnR9802(targets, test, true);
    }
    
    public static SearchParticipant_c getOneSP_SPOnR9802(
    		SearchResult_c[] targets, 
        ClassQueryInterface_c test, boolean loadComponent) {
        SearchParticipant_c ret_val = null;
        if (targets != null) {
            // Same ordering and loading rules as the R9700 array lookup: loading is forced on when
            // there is a test, loadComponent is used otherwise, and the loop stops at the first
            // accepted participant.
            for (int i = 0; i < targets.length && ret_val == null; i++) {
            	// If a test is provided we need to ensure we pick a 
            	// instance that isn't a proxy as when proxies are involved
            	// here we wouldn't have the instance returned by the test
            	// in hand
            	if ( test != null ) {
            		SearchParticipant_c candidate_val = getOneSP_SPOnR9802(
            				targets[i], true);
            		if ( candidate_val != null && test.evaluate(candidate_val) ) {
            			ret_val = candidate_val;
            			break;
            		}
            	}
            	else {
            		ret_val = getOneSP_SPOnR9802(targets[i], loadComponent);
            		// If no test is provided go ahead and return the
            		// first instance found
            		if ( ret_val != null ) {
            			break;
            		}
            	}
            }
        }
        return ret_val;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c getOneSP_SPOnR9802(
    SearchResult_c target) {
    	return getOneSP_SPOnR9802(target, true);
    }

    public static SearchParticipant_c getOneSP_SPOnR9802(
    SearchResult_c target, boolean loadComponent) {
        if (target != null) {
        	// With loadComponent true the result's proxy is loaded before its SearchParticipant
        	// field is read.
        	if ( loadComponent ) {
        		target.loadProxy();
        	}
            return target.SearchParticipant;
        }
        return null;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    SearchResult_c[] targets, 
        ClassQueryInterface_c test) {
        return getManySP_SPsOnR9802(targets, test, true);
    }
    
    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    		SearchResult_c[] targets, 
        ClassQueryInterface_c test, boolean loadComponent) {
        // An empty or null array, or a null first element, gives an empty array.
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new SearchParticipant_c[0];
        }
        // A participant reached from several results appears once, in first-seen order.
        LinkedHashSet<SearchParticipant_c> elementsSet = new LinkedHashSet<SearchParticipant_c>();
        for(int i = 0; i < targets.length; i++) {
        	if ( loadComponent && targets[i] != null && 
        		 targets[i].SearchParticipant == null ) {
        		targets[i].loadProxy();
        	}
            SearchParticipant_c associate = targets[i] != null ?
                    targets[i].SearchParticipant : null;
            if(targets[i] != null && 
               associate != null &&
               (test == null || test.evaluate(associate)) ) {
                elementsSet.add(associate);
            }
        }
        SearchParticipant_c result[] = new SearchParticipant_c[elementsSet.size()];
        elementsSet.toArray(result);
        return result;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    SearchResult_c[] targets) {
        return getManySP_SPsOnR9802(targets, (ClassQueryInterface_c) null);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    SearchResult_c target, 
    ClassQueryInterface_c test,
    boolean loadComponent) {
        // A null result gives an empty array rather than null.
        if (target != null) {
            SearchResult_c[] targetArray = new SearchResult_c[1];
            targetArray[0] = target;
            return getManySP_SPsOnR9802(targetArray, test, loadComponent);
        }
        SearchParticipant_c result[] = new SearchParticipant_c[0];
        return result;
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    SearchResult_c target, 
    ClassQueryInterface_c test) {
        return getManySP_SPsOnR9802(target, test, true);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    SearchResult_c target) {
        return getManySP_SPsOnR9802(target, null, true);
    }

    /** Get associated instance(s) via parents. */
    public static SearchParticipant_c[] getManySP_SPsOnR9802(
    SearchResult_c target, boolean loadComponent) {
        return getManySP_SPsOnR9802(target, null, loadComponent);
    }
    
    /** Default batch relate. */
    public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
        // Calls the full form with relateProxies false, so proxies are left unlinked.
        batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
    }

    /** Default batch relate. */
    public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
    	InstanceList instances = null;
        ModelRoot baseRoot = modelRoot;
        // Skip objects that are already related.
        if (SearchedForBySearchEngine == null) {
            // Only an unlinked participant is resolved. The engine is looked up by m_engine_id
            // first in the given root, then in the default root. Last, when searchAllRoots is set
            // and the given root is not a compare root, it checks each non-compare root from
            // Ooaofooa.getInstances, stopping at the first hit.
            SearchEngine_c searchEngine = 
                (SearchEngine_c) baseRoot.getInstanceList(
                    SearchEngine_c.class).get(new Object[] { m_engine_id });
            // check default root
            if ( searchEngine == null ) {
            	searchEngine = 
                    (SearchEngine_c) Ooaofooa.getDefaultInstance().getInstanceList(
                        SearchEngine_c.class).get(new Object[] { m_engine_id });
            }
            if ( searchEngine == null && searchAllRoots && !baseRoot.isCompareRoot() ) {
            	Ooaofooa[] roots = Ooaofooa.getInstances();
            	for ( int i = 0; i < roots.length; i++ ) {
            		if ( roots[i].isCompareRoot() ) {
            			continue;
            		}
            		searchEngine = 
               	        (SearchEngine_c) roots[i].getInstanceList(SearchEngine_c.class)
               	        .get(new Object[] { m_engine_id });
            		if ( searchEngine != null ) {
            			break;
            		}
            	}
            }
            // If no engine is found the participant stays unlinked, and nothing is logged.
            if (searchEngine != null) {
                // R9502: Search Participant Searches Against  Search Engine    
            	if ( relateProxies || !this.isProxy() ||
        			 ( inSameComponent(this, searchEngine) &&
        			   !this.isProxy() ) ) {
            		// A proxy participant is linked only when relateProxies is true, while a
            		// non-proxy is always linked. The link is made through the engine's own
            		// relateAcrossR9502To.
            		searchEngine.relateAcrossR9502To(this, notifyChanges);
            	}
            }
        }
    }

    /** Default batch unrelate. */
    public void batchUnrelate(boolean notifyChanges) {
        // The engine is read into inst before unrelating, because unrelateAcrossR9502From sets the
        // field to null. The captured engine then has removeRef called on it in addition to the
        // call inside unrelateAcrossR9502From. With no engine held, both steps do nothing.
        NonRootModelElement inst = null;
        inst = SearchedForBySearchEngine;
        // R9502: Search Participant Searches Against  Search Engine
        unrelateAcrossR9502From(SearchedForBySearchEngine, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
    }

    /** Default batch relate ALL for all instances. */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
        // Relates with relateProxies false, so proxies are left unlinked.
        batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
    }

    /** Default batch relate ALL for all instances. */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
        // Each registered participant is resolved while the instance list is locked, so other code
        // that synchronizes on the list cannot add or remove instances during the pass.
        InstanceList instances = modelRoot
                .getInstanceList(SearchParticipant_c.class);
        synchronized (instances) {
            Iterator<NonRootModelElement> cursor = instances.iterator();
            while (cursor.hasNext()) {
                SearchParticipant_c inst = (SearchParticipant_c) cursor.next();
                inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
            }
        }
    }

    /** Batch clear all instances. */
    public static void clearInstances(ModelRoot modelRoot) {
        InstanceList instances = modelRoot
                .getInstanceList(SearchParticipant_c.class);
        synchronized (instances) {
            // Each instance is deleted with delete_unchecked, walking from the last index to the
            // first. This keeps the indices still to be visited valid if each delete takes its
            // instance out of the list.
            for (int i = instances.size() - 1; i >= 0; i--) {
                ((SearchParticipant_c) instances.get(i))
                        .delete_unchecked();
            }
        }
    }

    /** Get the first instance. */
    public static SearchParticipant_c SearchParticipantInstance(
    		ModelRoot modelRoot, 
    		ClassQueryInterface_c test, boolean loadComponent) {
    	// Scans loaded instances first. When nothing matches and loadComponent is true, each
    	// persisted component for this class that is not yet loaded is loaded in turn, and the
    	// scan is repeated. The method returns on the first hit; a load failure is logged and the
    	// next component is tried.
    	SearchParticipant_c result = 
    		findSearchParticipantInstance(modelRoot, test, loadComponent);
    	if ( result == null && loadComponent ) {
    		List pmcs = PersistenceManager.findAllComponents(modelRoot, SearchParticipant_c.class);
    		for ( int i = 0; i < pmcs.size(); i++ ) {
    			PersistableModelComponent component =  
    				(PersistableModelComponent)pmcs.get(i);
    			if ( !component.isLoaded() ) {
    				try {
						component.load(new NullProgressMonitor());
		    			result = findSearchParticipantInstance(modelRoot, 
		    					test, loadComponent);
		    			if ( result != null ) {
		    				return result;
		    			}
    				} catch (Exception e) {
						CorePlugin.logError("Error Loading component", e);
					}
    			}
    		}
    	}
    	// A result found on the first scan has its proxy loaded here. A result found after a
    	// component load is returned by the earlier return, without this step.
    	if ( result != null && loadComponent ) {
    		result.loadProxy();
    	}
    	return result;
    }
    
	/**
	 * Returns the first instance in list order that passes test and for which
	 * ensureLoaded(loadComponent) returns true. The test runs first, so an instance that fails it
	 * is never loaded.
	 */
	private static SearchParticipant_c 
		findSearchParticipantInstance(
				ModelRoot modelRoot, 
				ClassQueryInterface_c test, boolean loadComponent) {
        InstanceList instances = modelRoot
                .getInstanceList(SearchParticipant_c.class);
        synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                SearchParticipant_c x = (SearchParticipant_c) instances
                        .get(i);
                if ((test == null || test.evaluate(x)) &&
                		x.ensureLoaded(loadComponent) ) {
                    return x;
                }
            }
        }
        return null;
    }

    /** Get the first instance. */
	public static SearchParticipant_c SearchParticipantInstance(
			ModelRoot modelRoot, 
			ClassQueryInterface_c test) {
		return SearchParticipantInstance(modelRoot, test, true);
	}

    /** Get the first instance. */
	public static SearchParticipant_c SearchParticipantInstance(
			ModelRoot modelRoot) {
		return SearchParticipantInstance(modelRoot, null, true);
	}

    /** Get all instances. */
    public static SearchParticipant_c[] SearchParticipantInstances(
    		ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
    	// With loadComponent true every persisted component for this class is loaded up front, so
    	// the scan also sees instances that were not yet in memory.
    	if ( loadComponent ) {
    		PersistenceManager.ensureAllInstancesLoaded(modelRoot, SearchParticipant_c.class);
    	}
        InstanceList instances = modelRoot
                .getInstanceList(SearchParticipant_c.class);
        Vector matches = new Vector();
        synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                SearchParticipant_c x = (SearchParticipant_c) instances
                        .get(i);
                // An instance is kept only when it passes test and ensureLoaded returns true; the
                // result array is built while the list is still locked.
                if ( (test == null || test.evaluate(x)) &&
                		x.ensureLoaded(loadComponent) ) {
                    matches.add(x);
                }
            }
            SearchParticipant_c[] ret_set;
            if (matches.size() > 0) {
                ret_set = new SearchParticipant_c[matches.size()];
                matches.copyInto(ret_set);
                return ret_set;
            } else {
                return new SearchParticipant_c[0];
            }
        }
    }
    
    public static SearchParticipant_c[] SearchParticipantInstances(
    		ModelRoot modelRoot, ClassQueryInterface_c test) {
        return SearchParticipantInstances(modelRoot, test, true);
    }

    public static SearchParticipant_c[] SearchParticipantInstances(
    		ModelRoot modelRoot) {
        return SearchParticipantInstances(modelRoot, null, true);
    }

    /**
     * Deletes this instance and reports any relationships that were not
     * torn down beforehand.
     */
    public boolean delete() {
    	// The delete itself runs first. Each of the three links is then looked up with loading
    	// off, and any link still present is named in a single message. The return value is
    	// super.delete's, whether or not links remained.
    	boolean result = super.delete();
        boolean delete_error = false;
        String errorMsg = 
        	"The following relationships were not torn down by the Search Participant.dispose call: ";
        
        SearchEngine_c testR9502Inst = 
        	SearchEngine_c.getOneSEN_EOnR9502(this, false);
        if (testR9502Inst != null) {
            delete_error = true;
            errorMsg += "9502 ";
        }        
        SearchableElement_c testR9700Inst = 
        	SearchableElement_c.getOneSP_SEOnR9700(this, false);
        if (testR9700Inst != null) {
            delete_error = true;
            errorMsg += "9700 ";
        }        
        SearchResult_c testR9802Inst = 
        	SearchResult_c.getOneSR_SROnR9802(this, false);
        if (testR9802Inst != null) {
            delete_error = true;
            errorMsg += "9802 ";
        }
        // In debug mode the message goes to the model log; otherwise an error with a stack trace
        // goes to the plugin log.
        if (delete_error) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(7,
                        "Search Participant", errorMsg);
            } else {
                Exception e = new Exception();
                e.fillInStackTrace();
                CorePlugin.logError(errorMsg, e);
            }
        }
    	return result;
    }

    /**
     * One IdAssigner shared by all instances of this class; both getters below return it, and the
     * creation constructor uses it.
     */
    private static IdAssigner idAssigner = new IdAssigner();

    /**
     * Returns IdAssigner that is responsible for assignment of all IDs in this
     * model element.
     * 
     * This is the concrete implementation of abstract method in
     * NonRootModelElement superclass.
     */
    public IdAssigner getIdAssigner() {
        return SearchParticipant_c.idAssigner;
    }

    /**
     * Returns the IdAssigner that is responsible for assignment of IDs for this
     * class.
     */
    public static IdAssigner getIdAssigner_() {
        return SearchParticipant_c.idAssigner;
    }

    /**
     * The match on attribute names is exact and case-sensitive; only "engine_id" and "id" give
     * true.
     */
    public boolean isUUID(String attributeName) {
        if (attributeName.equals("engine_id")) {
            return true;
        }
        if (attributeName.equals("id")) {
            return true;
        }
        return false;
    }

    /**
     * Joins the two halves of m_id using Long.toHexString, which writes lowercase digits with no
     * leading zeros and shows a negative half as 16 digits. For example, halves 0x10 and -1 give
     * "10ffffffffffffffff".
     */
    public String getCompUniqueID() {
        UUID tempID = null;
        long longID = 0;
        StringBuffer result = new StringBuffer();
        tempID = m_id;
        result.append(Long.toHexString(tempID.getMostSignificantBits()));
        result.append(Long.toHexString(tempID.getLeastSignificantBits()));
        return result.toString();
    }
    
	// Get methods

    
    public long getEngine_idLongBased() {
		// Returns the linked engine's long id, or 0 when unlinked; the stored m_engine_id is not
		// consulted.
		if ( SearchedForBySearchEngine != null ) {
			return SearchedForBySearchEngine.getIdLongBased();
		}
   		return 0;
    }
    
    /**
     * Prefers the live link and returns the linked engine's id. The exception is a compare root
     * whose engine is still a proxy, where the stored m_engine_id is used. When unlinked it
     * returns NULL_UUID, even if m_engine_id holds a value.
     */
    public UUID getEngine_id() {
    	if ( SearchedForBySearchEngine != null ) {
    		if ( this.getModelRoot().isCompareRoot() &&
    			 SearchedForBySearchEngine.isProxy() ) {
    			return getEngine_idCachedValue();
    		}
			return SearchedForBySearchEngine.getId();
		}
    	return IdAssigner.NULL_UUID;
    }

    /**
     * Returns the stored engine id when it is not NULL_UUID; otherwise it falls back to the live
     * lookup.
     */
    public UUID getEngine_idCachedValue() {
    	if ( !IdAssigner.NULL_UUID.equals(m_engine_id) ) {
    		return m_engine_id;
    	}
   		return getEngine_id();
    }
    
    public void setEngine_id(UUID newValue) {
        // An unchanged value returns early with no delta. The else branch handles a null new
        // value: it returns early if the current value is also null, and otherwise goes on to the
        // change.
        if (newValue != null) {
            if (newValue.equals(m_engine_id)) {
                return;
            }
        } else {
            if (m_engine_id == null) {
                return;
            }
            if (m_engine_id.equals(newValue)) {
                return;
            }
        }
        // The delta is built before the assignment so it carries the old value, and the field is
        // changed before listeners are notified. Only the stored id changes; an existing R9502
        // link is left as it is.
        AttributeChangeModelDelta change = new AttributeChangeModelDelta(
                1024, this, "Engine_id",
                m_engine_id, newValue, true);
        m_engine_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }


	// Get methods

    
    public long getIdLongBased() {
    	// When no long id was cached and the id is not NULL_UUID, the value is derived from m_id
    	// on each call without being stored. A NULL_UUID id gives the cached 0.
    	if ( m_idLongBased == 0 && !IdAssigner.NULL_UUID.equals(m_id) ) {
    		return (m_id.getLeastSignificantBits() & 0xfffffffL);
    	}
   		return m_idLongBased;
    }
    
    public UUID getId() {
        return m_id;
    }

    /**
     * Only the field changes; the instance-map key and the unique id set at construction are not
     * updated.
     */
    public void setId(UUID newValue) {
        m_id = IdAssigner.preprocessUUID(newValue);
    }

    /**
     * check Consistency for all instances of this class
     */
    public static void checkClassConsistency(ModelRoot modelRoot) {
        // The entry is logged on every call, before the PTC_MCC_ENABLED check.
        Ooaofooa.log.println(2, "Search Participant",
                " Operation entered: Search Participant::checkClassConsistency");
        if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
            return;
        // Instances are read with loading off, so only participants already in memory are checked.
        SearchParticipant_c[] objs = SearchParticipantInstances(modelRoot, null, false);
        for (int i = 0; i < objs.length; i++) {
            objs[i].checkConsistency();
        }
    }

    /**
     * check Consistency for this instance
     */
    public boolean checkConsistency() {
        Ooaofooa.log.println(2, "Search Participant",
                " Operation entered: Search Participant::checkConsistency");
        // With checking turned off, every instance reports itself consistent.
        if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
            return true;
        }
        boolean retval = true;
        ModelRoot modelRoot = getModelRoot();

        class SearchParticipantTest implements ClassQueryInterface_c {
            private UUID m_id;

            SearchParticipantTest(UUID id) {
                m_id = id;
            }

            public boolean evaluate(Object candidate) {
                SearchParticipant_c selected = (SearchParticipant_c) candidate;
                boolean retval = false;
                retval = selected.getId().equals(m_id);
                return retval;
            }
        }

        // Exactly one participant in this root must carry this id; zero or several both mark the
        // instance inconsistent. This lookup uses the overload that loads components.
        SearchParticipant_c[] myOIDs = SearchParticipantInstances(modelRoot,
                new SearchParticipantTest(this.getId()));
        if (myOIDs.length == 0) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(8,
                        "Search Participant",
                        "Consistency: Object: Search Participant: Cardinality of an identifier is zero. "
                                + "Actual Value: "
                                + (Integer.toString(myOIDs.length)));
            } else {
                Exception e = new Exception();
                CorePlugin
                        .logError(
                                "Consistency: Object: Search Participant: Cardinality of an identifier is zero. "
                                        + "Actual Value: "
                                        + (Integer.toString(myOIDs.length)), e);
            }
            retval = false;
        }
        if (myOIDs.length > 1) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(8,
                        "Search Participant",
                        "Consistency: Object: Search Participant: Cardinality of an identifier is greater than 1. "
                                + "Actual Value: "
                                + (Integer.toString(myOIDs.length))
                                + " Id: "
                                + "Not Printable");
            } else {
                Exception e = new Exception();
                CorePlugin
                        .logError(
                                "Consistency: Object: Search Participant: Cardinality of an identifier is greater than 1. "
                                        + "Actual Value: "
                                        + (Integer.toString(myOIDs.length))
                                        + " Id: "
                                        + "Not Printable", e);
            }
            retval = false;
        }
        class SearchEngineTest implements ClassQueryInterface_c {
            private UUID m_engineId;

            SearchEngineTest(UUID engineId) {
                m_engineId = engineId;
            }

            public boolean evaluate(Object candidate) {
                SearchEngine_c selected = (SearchEngine_c) candidate;
                boolean retval = false;
                retval = selected.getId().equals(m_engineId);
                return retval;
            }
        }
        // Exactly one engine must match getEngine_id. An unlinked participant searches for
        // NULL_UUID here.
        SearchEngine_c[] partSearchEngines_SEN = SearchEngine_c
                .SearchEngineInstances(modelRoot, new SearchEngineTest(
                        getEngine_id()));
        if (partSearchEngines_SEN.length != 1) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(8,
                        "Search Participant",
                        "Consistency: Object: Search Participant: Association: 9502: Cardinality of a participant is not equal to 1. "
                                + "Actual Value: "
                                + (Integer.toString(partSearchEngines_SEN.length))
                                + " Engine_Id: "
                                + "Not Printable");
            } else {
                Exception e = new Exception();
                CorePlugin
                        .logError(
                                "Consistency: Object: Search Participant: Association: 9502: Cardinality of a participant is not equal to 1. "
                                        + "Actual Value: "
                                        + (Integer
                                                .toString(partSearchEngines_SEN.length))
                                        + " Engine_Id: "
                                        + "Not Printable", e);
            }
            retval = false;
        }
        class SearchableElementTest implements ClassQueryInterface_c {
            private UUID m_participantId;

            SearchableElementTest(UUID participantId) {
                m_participantId = participantId;
            }

            public boolean evaluate(Object candidate) {
                SearchableElement_c selected = (SearchableElement_c) candidate;
                boolean retval = false;
                retval = selected.getParticipant_id().equals(m_participantId);
                return retval;
            }
        }
        // Exactly one searchable element must name this participant through getParticipant_id.
        SearchableElement_c[] SearchableElement_R9700 = 
        	SearchableElement_c.SearchableElementInstances(modelRoot,
                new SearchableElementTest(this.getId()));
        if (SearchableElement_R9700.length != 1) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(8,
                        "Search Participant",
                        "Consistency: Object: Search Participant: Association: 9700: Cardinality of a formalizer is not equal to one. "
                                + "Actual Value: "
                                + (Integer.toString(SearchableElement_R9700.length)));
            } else {
                Exception e = new Exception();
                CorePlugin
                        .logError(
                                "Consistency: Object: Search Participant: Association: 9700: Cardinality of a formalizer is not equal to one. "
                                        + "Actual Value: "
                                        + (Integer.toString(SearchableElement_R9700.length)),
                                e);
            }
            retval = false;
        }
        class SearchResultTest implements ClassQueryInterface_c {
            private UUID m_id;

            SearchResultTest(UUID id) {
                m_id = id;
            }

            public boolean evaluate(Object candidate) {
                SearchResult_c selected = (SearchResult_c) candidate;
                boolean retval = false;
                retval = selected.getMatchedparticipant_id().equals(m_id);
                return retval;
            }
        }
        SearchResult_c[] SearchResult_R9802 = SearchResult_c
                .SearchResultInstances(modelRoot, new SearchResultTest(
                        this.getId()));
        // Only more than one matching search result counts as an error here; zero matches pass.
        if (SearchResult_R9802.length > 1) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(8,
                        "Search Participant",
                        "Consistency: Object: Search Participant: Association: 9802: Cardinality of a formalizer is greater than 1. "
                                + "Actual Value: "
                                + (Integer.toString(SearchResult_R9802.length)));
            } else {
                Exception e = new Exception();
                CorePlugin
                        .logError(
                                "Consistency: Object: Search Participant: Association: 9802: Cardinality of a formalizer is greater than 1. "
                                        + "Actual Value: "
                                        + (Integer.toString(SearchResult_R9802.length)),
                                e);
            }
            retval = false;
        }
        return retval;
    }

/**
 * Removes the participant together with its searchable element. That element is unlinked and
 * disposed; the engine and the search result are unlinked, and the result is kept. Only then is
 * the participant deleted, so delete's leftover-link check finds nothing. The deleted event fires
 * only when delete returns true.
 */
public void Dispose() {
Ooaofooa.log.println(2,"Search Participant"," Operation entered: SearchParticipant::Dispose");
ModelRoot rootModelElement = this.getModelRoot();
// Delete the associated Searchable Element and its descendants.
SearchableElement_c v_searchableElement;
v_searchableElement =  SearchableElement_c.getOneSP_SEOnR9700(this);

if ( v_searchableElement != null) {
	// The link is removed before the element's own Dispose runs.
	this.unrelateAcrossR9700From(v_searchableElement);
	
	if ( v_searchableElement != null ) {
	v_searchableElement.Dispose();
	}
	else{
		Throwable t = new Throwable();
		t.fillInStackTrace();
		CorePlugin.logError("Attempted to call an operation on a null instance.", t);
	}
}
// unrelate itself from the Search Engine across R9502.
SearchEngine_c v_engine;
v_engine =  SearchEngine_c.getOneSEN_EOnR9502(this);
if ( v_engine != null) {
	// Goes through this class's own unrelate, which clears the engine's back pointer, drops its
	// reference count and fires a delta.
	this.unrelateAcrossR9502From(v_engine);
	
}
// unrelate the associated Search Result, but do not delete it.
SearchResult_c v_searchResult;
v_searchResult =  SearchResult_c.getOneSR_SROnR9802(this);
if ( v_searchResult != null) {
	this.unrelateAcrossR9802From(v_searchResult);
	
}
// delete the Search Participant, itself.
if ( this.delete() ) {
	Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
}
} 


	/**
	 * Returns whatever the superclass adapter lookup yields, or null.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if ( superAdapter != null ) {
			return superAdapter;
		}
		return null;
	}	}
