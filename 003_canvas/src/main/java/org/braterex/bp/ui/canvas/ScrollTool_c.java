/*
 * Implements the scroll tool of the diagram canvas as a model element and as an event-driven state
 * machine. As a model element, a Scroll Tool is a subtype of a Model Tool across R102. It is
 * stored in its model root's instance list under a one-element key holding the tool id, and it is
 * found, proxied, related, checked and disposed through the static and instance methods below. As
 * a state machine, the public event methods queue events. The active poller calls poll, which runs
 * procEvent to take one event, self-directed first, and apply the transition for the current
 * state. The transitions set the mouse cursor and call Gr_c.Scrollby while the mouse is dragged.
 * The cached m_tool_id, the R102 supertype pointer and the two event queues are the state that
 * these paths share.
 */
package org.braterex.bp.ui.canvas;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.Activepoller_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.genericEvent_c;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Each instance registers with Activepoller_c when it is constructed and unregisters in delete, so
 * the poller can keep draining its queues while the element is alive. The timerClient_c,
 * ActiveObject_c and IAdaptable interfaces are what let the core framework treat it as a pollable,
 * adaptable element.
 */
public class ScrollTool_c
        extends
            org.braterex.bp.core.common.NonRootModelElement implements 
            org.braterex.bp.core.common.timerClient_c,
            org.braterex.bp.core.common.ActiveObject_c,
            org.eclipse.core.runtime.IAdaptable, Cloneable
{

    /**
     * Cached tool id, which is also the instance key. relateAcrossR102To copies the supertype's id
     * in here and unrelateAcrossR102From copies it back, so the key and getTool_idCachedValue keep
     * the id after the link is broken, while getTool_id reads through the supertype when one is
     * set.
     */
    private UUID m_tool_id;
    /**
     * Supertype across R102, or null when unrelated. Only relateAcrossR102To sets it and only
     * unrelateAcrossR102From clears it, and both also keep the supertype's back pointer and
     * reference count in step with this field.
     */
    ModelTool_c IsSupertypeModelTool;
    
    /**
     * The id is preprocessed before it is stored. The instance is then registered with the poller
     * and indexed in the instance map, so createProxy, resolveInstance and the R102 lookups can
     * find it as soon as the constructor returns.
     */
    public ScrollTool_c( ModelRoot modelRoot, UUID p_m_tool_id )
    {

        super( modelRoot );

        // ScrollTool_c Initialize Attributes

        m_tool_id = IdAssigner.preprocessUUID(p_m_tool_id);

        // Register's the instance with the ActivePoller
        Activepoller_c.register(this);
        // The key is built only after m_tool_id is assigned, so the map entry uses the
        // preprocessed id rather than the raw argument.
        Object[] key = { m_tool_id };
        addInstanceToMap(key);
    }

    /**
     * Finds or creates the placeholder instance for a tool whose data lives in another component.
     * It looks up the id in the resolved root first, then looks for a match on model path, and
     * only then constructs a new instance that remembers the content and model paths.
     */
    public static ScrollTool_c createProxy(ModelRoot modelRoot, UUID p_m_tool_id, String p_contentPath, String modelPath, org.eclipse.core.runtime.IPath p_localPath)
    {
        // If the content path and local path identify a known root, that root replaces the
        // caller's root, so the proxy sits beside the real data. When findModelRoot returns null,
        // the caller's root is kept.
        ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
        if (resolvedModelRoot != null)
            modelRoot = resolvedModelRoot;
        
        InstanceList instances = modelRoot.getInstanceList( ScrollTool_c.class );
        ScrollTool_c new_inst = null;
        // Holding the instance list lock across lookup, aliasing and construction prevents two
        // concurrent callers from each creating an instance for the same id.
        synchronized( instances )
        {
            Object[] key = { p_m_tool_id };
            new_inst = (ScrollTool_c) instances.get(key);
            // The content path is resolved relative to the local path. For a new compare root the
            // raw path is kept instead.
            String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new org.eclipse.core.runtime.Path(p_contentPath));
            if (modelRoot.isNewCompareRoot())
                contentPath = p_contentPath;

            // An existing instance with no persistable component has its R102 link dropped and its
            // id reset to the requested value. Inside a compare root a found instance is left
            // untouched.
            if (new_inst != null && !modelRoot.isCompareRoot())
            {
               PersistableModelComponent pmc = new_inst.getPersistableComponent();
               if (pmc == null)
               {
               new_inst.batchUnrelate();
               new_inst.m_tool_id = IdAssigner.preprocessUUID(p_m_tool_id);
               }
            }
			// When the id is unknown, the first instance whose model path equals modelPath is
			// used. A NullPointerException from getPath counts as no match. On a hit, the
			// requested key is aliased to the found instance's key, so the next lookup by this id
			// succeeds directly.
			if (new_inst == null && modelPath != null)
			{
				new_inst = ScrollToolInstance(modelRoot, selected -> {
					try {
						return ((NonRootModelElement) selected).getPath().equals(modelPath);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if (new_inst != null)
				{
					Object[] targetKey = { new_inst.m_tool_id };
					instances.addAlias(targetKey, key);
				}
			}
			// Only a freshly constructed instance records the content and model paths. An instance
			// found by id or by path keeps its own paths.
			if (new_inst == null)
            {
               new_inst = new ScrollTool_c(modelRoot, p_m_tool_id);
                new_inst.m_contentPath = contentPath;
                new_inst.m_modelPath = modelPath;
            }
        }
        return new_inst;
    }

    /**
     * Turns a loaded element into the live instance for an id. It looks up by id, then by model
     * path, aliasing a path match as createProxy does. A found instance outside a compare root is
     * converted from a proxy, loses its R102 link and takes the requested id.
     */
    public static ScrollTool_c resolveInstance(ModelRoot modelRoot, UUID p_m_tool_id, String modelPath)
    {
        InstanceList instances = modelRoot.getInstanceList( ScrollTool_c.class );
        ScrollTool_c new_inst = null;
        synchronized( instances )
        {
            Object[] key = { p_m_tool_id };
            new_inst = (ScrollTool_c) instances.get(key);
            if (new_inst == null && modelPath != null)
            {
				new_inst = ScrollToolInstance(modelRoot, selected -> {
					try {
						return ((NonRootModelElement) selected).getPath().equals(modelPath);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if (new_inst != null)
				{
					Object[] targetKey = { new_inst.m_tool_id };
					instances.addAlias(targetKey, key);
				}
            }

            // The else branch runs when nothing was found and also whenever the root is a compare
            // root. So in a compare root the caller always receives a newly constructed instance,
            // even if one with this id already existed.
            if (new_inst != null  && !modelRoot.isCompareRoot())
            {
                new_inst.convertFromProxy();
                new_inst.batchUnrelate();
                new_inst.m_tool_id = IdAssigner.preprocessUUID( p_m_tool_id );
            }
            else
                new_inst = new ScrollTool_c( modelRoot, p_m_tool_id );
        }
        return new_inst;
    }


    /**
     * Starts with NULL_UUID as its id and key. Outside a compare root, identityEquals treats a
     * null id as matching only the same object, so such instances never collide with each other by
     * identity.
     */
    public ScrollTool_c(ModelRoot modelRoot)
    {

        super(modelRoot);

        // This constructor should not be explicitly invoked. Invoke the
        // constructor
        // with the UUID parameter.
        m_tool_id = IdAssigner.NULL_UUID;
        Object[] key = { m_tool_id };
        addInstanceToMap(key);
        Activepoller_c.register(this);
    }

    /**
     * A fresh array is returned on every call, so keys must be compared by content.
     * relateAcrossR102To takes this snapshot before changing m_tool_id, so updateInstanceKey can
     * move the map entry from the old key to the new one.
     */
    public Object getInstanceKey()
    {
        Object[] key = { m_tool_id };
        return key;
    }

    /**
     * The comparison is by reference, so a distinct UUID object with the same value is still
     * stored and reported as a change. This method updates only the field and does not touch the
     * instance map.
     */
    public boolean setInstanceKey( UUID p_newKey )
    {
        boolean changed = false;
        if( m_tool_id != p_newKey )
        {
            m_tool_id = p_newKey;
            changed = true;
        }
        return changed;
    }
    /**
     * Called by the active poller. It processes at most one event per call and reports whether it
     * did. Because procEvent is reached only when at least one queue is non-empty, its
     * firstElement call on the external queue never sees an empty Vector from this path.
     */
    public boolean poll()
    {
        if( eventQueue.isEmpty() && selfEventQueue.isEmpty() )
        {
            // Nothing to do
            return false;
        }
        else
        {
            procEvent();
            return true;
        }
    }

    /**
     * Compares this instance to another instance.
     * @param elem
     * @return boolean
     */
    public boolean equals( Object elem )
    {
        if( elem instanceof org.braterex.bp.ui.canvas.ScrollTool_c )
        {
            // Elements from different model roots are unequal unless this root is a compare root.
            // In a compare root, an element from another root is equal when its id matches.
            if ( ((NonRootModelElement)elem).getModelRoot() != getModelRoot() && !getModelRoot().isCompareRoot() )
                return false;
            return identityEquals( elem );
        }
        else
        {
            return false;
        }
    }

    /**
     * Checks to see if the two instances have the same identity (or the same
     * key).  This will provide a true comparison when checking two 
     * different instances, but should be used with caution.
     * @param elem
     * @return boolean
     */

    public boolean identityEquals( Object elem )
    {
        if( !( elem instanceof org.braterex.bp.ui.canvas.ScrollTool_c ) )
            return false;
        // The cast value is not used further; the checks below cast elem again.
        ScrollTool_c tool_c = (ScrollTool_c) elem;
        // outside a compare root, a null id only matches the same instance
        if (  ( !( getModelRoot().isCompareRoot() ) ) && 
              ( IdAssigner.NULL_UUID.equals( getTool_id() ) ||
                IdAssigner.NULL_UUID.equals( 
                    ((ScrollTool_c)elem).getTool_id() ) ) && 
              ( this != elem ) )
           return false;
        // getTool_id yields NULL_UUID whenever no supertype is related. For example, two distinct
        // unrelated instances outside a compare root both report NULL_UUID, so the guard above
        // returns false for them even if their cached ids match.
        if ( !(getTool_id().equals( ((ScrollTool_c)elem).getTool_id()) ) )
            return false;

        return true;
    } // identityEquals( elem )
	
	/**
	 * Compares cached ids only, with no model root or null-id rules. Example: two unrelated
	 * instances whose m_tool_id is the same id X are equal here, while identityEquals returns
	 * false because getTool_id gives NULL_UUID for both.
	 */
	public boolean cachedIdentityEquals( Object elem )
	{
		if( !( elem instanceof org.braterex.bp.ui.canvas.ScrollTool_c ) )
			return false;
		ScrollTool_c tool_c = (ScrollTool_c) elem;
        if ( !( getTool_idCachedValue().equals(
				((ScrollTool_c)elem).getTool_idCachedValue()) ) )
			return false;

      return true;
	} // cachedIdentityEquals( elem )


    /**
     * Unlike identityEquals, this relate function provides support for
     * relating instances across multiple root models.
     * 
     * @param target
     */

    public void relateAcrossR102To( ModelTool_c target )
    {
        // Delegates with notifyChanges set to true.
        relateAcrossR102To( target, true );
    }

    /**
     * Unlike identityEquals, this relate function provides support for
     * relating instances across multiple root models.
     * Allows control over whether or not change notification events are fired
     * during the relate.
     * 
     * @param target
     */
    public void relateAcrossR102To( ModelTool_c target, boolean notifyChanges )
    {
        // A null target is ignored, and relating to the supertype already held is a no-op. This
        // keeps repeated batchRelate passes from adding extra references.
        if ( target == null )
        {
            return;
        }
        if ( target == IsSupertypeModelTool )
        {
            return;
        }
        if ( IsSupertypeModelTool != target )
        {
            Object oldKey = getInstanceKey();
            // Replacing a different supertype without unrelating it first clears the old
            // supertype's back pointer, but it does not call removeRef on it. The warning is
            // logged only when PTC_MCC_ENABLED parses as true in both the environment and the
            // system properties; an unset value parses as false.
            if ( IsSupertypeModelTool != null )
            {
                IsSupertypeModelTool.clearBackPointerR102To( this );
                String ptc_mcc_var = System.getenv("PTC_MCC_ENABLED");
                if(Boolean.valueOf(ptc_mcc_var) &&
                   Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))
                   // For now this is a warning
                   Ooaofgraphics.log.println(8,
                    "ScrollTool_c.relateAcrossR102To(ModelTool_c target)",
                       "Relate performed across R102 from Scroll Tool to Model Tool without unrelate of prior instance.");
            }
            IsSupertypeModelTool = target;
            // Adopting the supertype's id keeps the subtype and supertype keys identical.
            // batchRelate depends on this, because it finds the supertype by this instance's id.
            m_tool_id = target.getTool_id();
            updateInstanceKey(oldKey, getInstanceKey());
            // The back pointer on the target is what the getOne and getMany R102 navigations read.
            // addRef records the new link, and unrelateAcrossR102From balances it with removeRef.
            target.setBackPointerR102To( this );
            target.addRef();
        }
    }

    public void unrelateAcrossR102From( ModelTool_c target )
    {
        unrelateAcrossR102From( target, true );
    }

    /**
     * Unlike identityEquals, this unrelate function provides support for
     * unrelating instances across multiple root models.
     * Allows control over whether or not change notification events are fired
     * during the unrelate.
     * 
     * @param target
     */
    public void unrelateAcrossR102From( ModelTool_c target, boolean notifyChanges )
    {
        // A null target or no current supertype makes this a no-op. A target other than the
        // current supertype is logged with a stack trace and ignored, so the link cannot be broken
        // from the wrong side.
        if ( target == null )
            return;
        if ( IsSupertypeModelTool == null )
           return;
        if ( target != IsSupertypeModelTool )
        {
            Exception e = new Exception();
            e.fillInStackTrace();
            CanvasPlugin.logError( 
                    "Tried to unrelate from non-related instance across R102",
                    e );
           return;
        } 
        if ( target != null )
        {
            target.clearBackPointerR102To( this );
        }
        if ( IsSupertypeModelTool != null )
        {
            // The supertype's id is copied into m_tool_id before the pointer is cleared, so the
            // instance key and getTool_idCachedValue still carry the id. getTool_id returns
            // NULL_UUID from now on.
            m_tool_id = IsSupertypeModelTool.getTool_id();
            IsSupertypeModelTool = null;
            target.removeRef();
        }
    }

    /**
     * Same lookup with no filter.
     */
    public static ScrollTool_c getOneCT_SCROnR102(ModelTool_c[] targets) {
		return getOneCT_SCROnR102(targets, null);
    }

    /**
     * Targets are scanned in order and the scan stops at the first one whose Scroll Tool passes
     * the test. A null array gives null.
     */
    public static ScrollTool_c getOneCT_SCROnR102(ModelTool_c[] targets, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        ScrollTool_c ret_val = null;
        if ((targets != null)) {
            for (int i = 0; ((i < targets.length) && (ret_val == null)); i++) {
                ret_val = getOneCT_SCROnR102(targets[i], test);
            }
        }
        return ret_val;
    }

    public static ScrollTool_c getOneCT_SCROnR102(ModelTool_c target) {
		return getOneCT_SCROnR102(target, (org.braterex.bp.core.common.ClassQueryInterface_c)null);
    }

    /**
     * Unlike the form that takes a test, this form dereferences target directly, so target must
     * not be null.
     */
    public static ScrollTool_c getOneCT_SCROnR102(ModelTool_c target, boolean loadComponent) {
        return getOneCT_SCROnR102(target.getModelRoot(), target, null, loadComponent);
    }

    public static ScrollTool_c getOneCT_SCROnR102(ModelTool_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        // A null target gives null rather than an exception.
        if (target != null) {
            return getOneCT_SCROnR102(target.getModelRoot(), target, test);
        }
        else {
            return null;
        }
    }

    public static ScrollTool_c getOneCT_SCROnR102(ModelRoot modelRoot, ModelTool_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        return getOneCT_SCROnR102(modelRoot, target, test, true);
    }

    /**
     * The result comes only from the target's R102 back pointer; no instance list is searched.
     */
    public static ScrollTool_c getOneCT_SCROnR102(ModelRoot modelRoot, ModelTool_c target, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneCT_SCROnR102(modelRoot, target, test);
    }

    private static ScrollTool_c find_getOneCT_SCROnR102(ModelRoot modelRoot, ModelTool_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        if ((target != null)) {
            // The back pointer is set by relateAcrossR102To. The test is applied only when the
            // pointer is non-null, and when the test is null any related instance is accepted.
            ScrollTool_c source = target.backPointer_IsSubtypeScrollToolIsSubtype_R102;
            if (source != null && (test == null || test.evaluate(source))) {
                return source;
            }
        }
        return null;
    }

    public static ScrollTool_c[] getManyCT_SCRsOnR102(ModelTool_c[] targets) {
        return getManyCT_SCRsOnR102(targets, (org.braterex.bp.core.common.ClassQueryInterface_c)null);
    }

    public static ScrollTool_c[] getManyCT_SCRsOnR102(ModelTool_c[] targets, boolean loadComponent) {
        return getManyCT_SCRsOnR102(targets, null, loadComponent);
    }

    public static ScrollTool_c[] getManyCT_SCRsOnR102(ModelTool_c[] targets, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        return getManyCT_SCRsOnR102(targets, test, true);
    }

    /**
     * Never returns null. An empty array comes back when targets is null, empty or starts with
     * null. Otherwise the related Scroll Tools that pass the test are collected in target order.
     * Example: given three targets where only the second has a related Scroll Tool, the result is
     * a one-element array.
     */
    public static ScrollTool_c[] getManyCT_SCRsOnR102(ModelTool_c[] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
        if ((targets != null) && (targets.length != 0) && (targets[0] != null)) {
            ModelRoot modelRoot = targets[0].getModelRoot();
            modelRoot.getInstanceList(ScrollTool_c.class);
            Vector matches = new Vector();
            for (int i = 0; i < targets.length; i++) {
                ScrollTool_c source = targets[i].backPointer_IsSubtypeScrollToolIsSubtype_R102;
                if ((source != null) && (test == null || test.evaluate(source))) {
                    matches.add(source);
                }
            }
            if (matches.size() > 0) {
                ScrollTool_c[] ret_set = new ScrollTool_c[matches.size()];
                matches.copyInto(ret_set);
                return ret_set;
            }
            return new ScrollTool_c[0];
        }
        return new ScrollTool_c[0];
    }

    /**
     * A single target is wrapped in a one-element array. A null target gives an empty array.
     */
    public static ScrollTool_c[] getManyCT_SCRsOnR102(ModelTool_c target) {
        if (target != null) {
            ModelTool_c[] targetArray = new ModelTool_c[1];
            targetArray[0] = target;
            return getManyCT_SCRsOnR102(targetArray);
        }
        ScrollTool_c[] result = new ScrollTool_c[0];
        return result;
    }

    /**
     * Same wrapping, keeping the loadComponent flag.
     */
    public static ScrollTool_c[] getManyCT_SCRsOnR102(ModelTool_c target, boolean loadComponent) {
        if (target != null) {
            ModelTool_c[] targetArray = new ModelTool_c[1];
            targetArray[0] = target;
            return getManyCT_SCRsOnR102(targetArray, loadComponent);
        }
        ScrollTool_c[] result = new ScrollTool_c[0];
        return result;
    }

	/**
	 * Relates this instance to its Model Tool supertype across R102.
	 */
    public void batchRelate (ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		// Proxies are not related by this form.
		batchRelate (modelRoot, false, notifyChanges, searchAllRoots);
    }

    // relateProxies allows proxy instances to be related as well
	public void batchRelate (ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
        ModelRoot baseRoot = modelRoot;

		ModelTool_c  relInstCT_MTL102_1;
    
    	// The supertype is found by this instance's cached id, first in the given root and then in
    	// the default Ooaofooa root, so a supertype loaded into the default root can still be
    	// linked.
    	relInstCT_MTL102_1 = (ModelTool_c) baseRoot.getInstanceList(ModelTool_c.class).get(new Object[]{m_tool_id});
    	if (relInstCT_MTL102_1 == null) {
        	relInstCT_MTL102_1 = (ModelTool_c) Ooaofooa.getDefaultInstance().getInstanceList(ModelTool_c.class).get(new Object[]{m_tool_id});
    	}
        // With relateProxies false the condition reduces to !isProxy(), because the
        // inSameComponent branch also requires !isProxy(). The link is made from the supertype's
        // side, with this instance as the argument.
        if ((relInstCT_MTL102_1 != null) &&
        	(relateProxies || (!isProxy() || (inSameComponent(this, relInstCT_MTL102_1) && !isProxy()))))
        	relInstCT_MTL102_1.relateAcrossR102To(this, notifyChanges);
    }


    // R102
    public void batchUnrelate(boolean notifyChanges) {
        // The supertype is captured before unrelateAcrossR102From clears the field, so removeRef
        // below can still reach it.
        NonRootModelElement inst = null;
        inst = IsSupertypeModelTool;
        unrelateAcrossR102From( IsSupertypeModelTool, notifyChanges );
        if (inst != null)
            inst.removeRef();
    }

    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges,boolean searchAllRoots) {
	// Relates every instance in the root with relateProxies false.
	batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
    } 

    // relateProxies allows proxy instances to be related as well
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges,boolean searchAllRoots, boolean relateProxies) {
		// Each instance in the root is related while the list lock is held, so the list cannot
		// change during the pass.
		InstanceList instances = modelRoot.getInstanceList(ScrollTool_c.class);
		synchronized (instances) {
            Iterator<NonRootModelElement> cursor = instances.iterator();
            while (cursor.hasNext()) {
                ScrollTool_c inst = (ScrollTool_c)cursor.next();
                    inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
                }
		    }
    }

    public static void clearInstances(ModelRoot modelRoot) {
		// Iterating from the last index down keeps the remaining indices valid if each delete
		// removes its entry from the list.
		InstanceList instances = modelRoot.getInstanceList(ScrollTool_c.class);
		synchronized (instances) {
            for (int i = instances.size() + -1; i >= 0; i--) {
                ((ScrollTool_c)instances.get(i)).delete_unchecked();
            }
        }
	}

    /**
     * Returns the first instance in list order that passes the test. A null test selects the first
     * instance, and an empty list or no match gives null.
     */
    public static ScrollTool_c ScrollToolInstance(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
		InstanceList instances = modelRoot.getInstanceList(ScrollTool_c.class);
        synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                ScrollTool_c x = (ScrollTool_c) instances.get(i);
                // Here is where the custom test may be specified.
                if (test == null || test.evaluate(x)) {
                    return x;
                } // end if
        } // end for
        } // end sync
        return null;
    }

    public static ScrollTool_c ScrollToolInstance(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        return ScrollToolInstance(modelRoot, test, true);
    }

    public static ScrollTool_c ScrollToolInstance(ModelRoot modelRoot) {
        return ScrollToolInstance(modelRoot, null, true);
    }

    /**
     * Collects every instance that passes the test, in list order. A null test selects all of
     * them, and no match gives an empty array rather than null.
     */
    public static ScrollTool_c[] ScrollToolInstances(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent) {
		InstanceList instances = modelRoot.getInstanceList(ScrollTool_c.class);
        Vector matches = new Vector();
        synchronized (instances) {
        for (int i = 0; i < instances.size(); i++) {
            ScrollTool_c x = (ScrollTool_c) instances.get(i);

            // Here is where the custom test may be specified.
            if (test == null || test.evaluate(x)) {
                    matches.add(x);
                } // end if
	        } // end for
        } // end sync        
        if (matches.size() > 0) {
            ScrollTool_c[] ret_set = new ScrollTool_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }
        return new ScrollTool_c[0];
    }

    public static ScrollTool_c[] ScrollToolInstances(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test) {
        return ScrollToolInstances(modelRoot, test, true);
    }

    public static ScrollTool_c[] ScrollToolInstances(ModelRoot modelRoot) {
        return ScrollToolInstances(modelRoot, null, true);
    }

    /**
     * Deletes this instance and reports any R102 relationship that was
     * not torn down beforehand. For a full teardown use Dispose().
     *  
     */
    public boolean delete() {
        // The superclass delete runs first and its result is returned. The instance is then
        // unregistered so the poller stops calling poll on it.
        boolean result = super.delete();
       
        Activepoller_c.unRegister(this);
       
        boolean delete_error = false;
        String errorMsg = "The following relationships were not torn down by the Scroll Tool.dispose call: ";
        
        // A Model Tool still linked across R102 at this point means Dispose was bypassed or
        // incomplete. The message goes to the debug log when the plugin is debugging and to the
        // error log with a stack trace otherwise. The result of the delete is unaffected.
        ModelTool_c testR102Inst4 = ModelTool_c.getOneCT_MTLOnR102(this, false);
        if (testR102Inst4 != null ) {
            delete_error = true;
            errorMsg += "102 ";
        }
       
        if (delete_error) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(7,
                        "Scroll Tool", errorMsg);
            } else {
                Exception e = new Exception();
                e.fillInStackTrace();
                CanvasPlugin.logError(
                        errorMsg, e);
            }
        }
        return result;
    }

    public boolean isUUID( String attributeName ) { 
         // Only the exact, case-sensitive name "tool_id" is a UUID attribute. attributeName must
         // not be null.
         if(  attributeName.equals( "tool_id" ) )
             return true;
         return false;
     }

    /**
     * Gives 0 when no supertype is related.
     */
    public long getTool_idLongBased() {
        if( IsSupertypeModelTool != null )
            return IsSupertypeModelTool.getTool_idLongBased();
        return 0;
    }

    /**
     * Reads through the supertype. In a compare root with a proxy supertype, the cached value is
     * used instead. With no supertype the result is NULL_UUID, whatever m_tool_id holds.
     */
    public UUID getTool_id() {
        if( IsSupertypeModelTool != null ) {
            if( getModelRoot().isCompareRoot() && IsSupertypeModelTool.isProxy() )
                return getTool_idCachedValue();
            return IsSupertypeModelTool.getTool_id();
        }
        return IdAssigner.NULL_UUID;
    }

    public boolean hasSuperType() {
        if( IsSupertypeModelTool != null )
            return true;
        return false;
    }

    /**
     * Prefers the stored field and falls back to getTool_id only when the field is NULL_UUID. This
     * is the id that batchRelate and cachedIdentityEquals depend on while the instance is
     * unrelated.
     */
    public UUID getTool_idCachedValue() {
        if( !IdAssigner.NULL_UUID.equals( m_tool_id ) )
            return m_tool_id;
        return getTool_id();
    }

    /**
     * Only the field changes. The instance map is not re-keyed here, unlike relateAcrossR102To,
     * which calls updateInstanceKey.
     */
    public void setTool_id(UUID newValue) {
        m_tool_id = IdAssigner.preprocessUUID(newValue);
    }


    public static void checkClassConsistency(ModelRoot modelRoot) {
        Ooaofooa.log.println(2, "Scroll Tool", 
                    " Operation entered: Scroll Tool::checkClassConsistency");
        // Checks run when PTC_MCC_ENABLED is true in either the environment or the system
        // properties. Example: with the environment variable unset and the property set to "true",
        // the checks run. The warning in relateAcrossR102To instead needs both to be true.
        String ptc_mcc_var = System.getenv("PTC_MCC_ENABLED");
        if(!Boolean.valueOf(ptc_mcc_var) &&
           !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))
            return;
        // Runs checkConsistency on every Scroll Tool in the root, without a filter.
        ScrollTool_c[] objs = ScrollToolInstances(modelRoot, null, false);
        for (int i = 0; i < objs.length; i++) {
            objs[i].checkConsistency();
        }
    }

    /**
     * Returns a boolean indicating whether or not the identifier and supertype
     * consistency rules for this object instance hold. Violations of
     * consistency are logged to the error log, or to the debug log when
     * debugging.
     * 
     * @return boolean result - the result of the consistency checks.
     */
    public boolean checkConsistency()
    {

        Ooaofooa.log.println(2, "Scroll Tool", 
                    " Operation entered: Scroll Tool::checkConsistency");
        // When the flag is off in both places, the method reports consistent without checking
        // anything.
        String ptc_mcc_var = System.getenv("PTC_MCC_ENABLED");
        if(!Boolean.valueOf(ptc_mcc_var) &&
           !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))
            return true;

        ModelRoot modelRoot = getModelRoot();
        boolean retval = true;
        // Matches Scroll Tools whose getTool_id equals the id captured at construction.
        class ScrollTool_c_test0_c implements org.braterex.bp.core.common.ClassQueryInterface_c {

            private UUID m_toolId;

            ScrollTool_c_test0_c (UUID toolId) {
                m_toolId = toolId;
            }

            public boolean evaluate( Object candidate ) {
                ScrollTool_c selected = (ScrollTool_c)candidate;
                boolean retval = false;

                retval = selected.getTool_id().equals(m_toolId);

                return retval;
            }
        }
        // Counts the Scroll Tools in this root that share this instance's id; exactly one, this
        // instance, is expected. Because unrelated instances report NULL_UUID, two unrelated
        // instances match each other, giving a count of 2 and a "greater than 1" report.
        ScrollTool_c[] objs0 = ScrollToolInstances(modelRoot,
                                  new ScrollTool_c_test0_c( getTool_id() ));
        if (objs0.length == 0) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8,
                    "Scroll Tool",
                    "Consistency: Object: Scroll Tool: Cardinality of an identifier is zero." +
                     " Actual Value: "
                     + Integer.toString(objs0.length) + "");
            } else {
                // The exception is never thrown; it only carries a stack trace into the error log.
                Exception e = new Exception();
                CanvasPlugin.logError(
                    "Consistency: Object: Scroll Tool: Cardinality of an identifier is zero." +
                     " Actual Value: "
                     + Integer.toString(objs0.length) + 
                     "",
                    e);
            }
            retval = false;
        }
        if (objs0.length > 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8,
                    "Scroll Tool",
                    "Consistency: Object: Scroll Tool: Cardinality of an identifier is greater than 1."
                     + " Actual Value: " + Integer.toString(objs0.length) + " Tool_ID: Not Printable");
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                    "Consistency: Object: Scroll Tool: Cardinality of an identifier is greater than 1."
                     + " Actual Value: " + Integer.toString(objs0.length) + " Tool_ID: Not Printable" ,
                    e);
            }
            retval = false;
        }
        // and check the supertypes
        class ModelTool_c_test1_c implements org.braterex.bp.core.common.ClassQueryInterface_c {

            private UUID m_toolId;

            ModelTool_c_test1_c (UUID toolId) {
                m_toolId = toolId;
            }

            public boolean evaluate( Object candidate ) {
                ModelTool_c selected = (ModelTool_c)candidate;
                boolean retval = false;

                retval = selected.getTool_id().equals(m_toolId);

                return retval;
            }
        }
        // The supertype rule expects exactly one Model Tool in the root with this id. Both zero
        // and more than one are reported.
        ModelTool_c[] objs3 = ModelTool_c.ModelToolInstances(modelRoot,
                                   new ModelTool_c_test1_c( getTool_id() ));
        if (objs3.length != 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8,
                    "Scroll Tool",
                    "Consistency: Object: Scroll Tool: Association: 102: " +
                     "Cardinality of a supertype is not equal to 1." +
                     " Actual Value: " + Integer.toString(objs3.length) + "");
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                    "Consistency: Object: Scroll Tool: Association: 102: " +
                     "Cardinality of a supertype is not equal to 1." +
                     " Actual Value: " + Integer.toString(objs3.length) + "" ,
                    e);
            }
            retval = false;
        }

        // Every check runs even after an earlier failure, so all violations are logged in a single
        // call.
        return retval;
    }
     

    public void Dispose()
    {
        Ooaofgraphics.log.println(2,
                "Scroll Tool",
                " Operation entered: ScrollTool::Dispose");

        getModelRoot();

        // The link is broken before delete runs, because delete reports any R102 link still
        // present as a relationship that was not torn down.
        org.braterex.bp.ui.canvas.ModelTool_c v_mtl = org.braterex.bp.ui.canvas.ModelTool_c.getOneCT_MTLOnR102(this);
        if (v_mtl != null)
        {
            unrelateAcrossR102From( v_mtl );
        }

        delete();

    }

/**
 * States
 */

    private int state = ST_SCROLL_TOOL_IDLE;


    /**
     * State codes that procEvent compares against and writes into the log messages. A new instance
     * starts in the idle state.
     */
    public final static int ST_SCROLL_TOOL_IDLE = 1;
    public final static int ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS = 7;
    public final static int ST_SCROLL_TOOL_SLIDING_CANVAS = 9;
    public final static int ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS = 10;
    public final static int ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS = 8;

/**
 * Events
 */

    private Vector<genericEvent_c> eventQueue = new Vector<genericEvent_c>(10,10);

    /**
     * Event codes returned by getEvtcode and matched in the switch of procEvent.
     */
    static final int EVCD_SCROLL_TOOL_MOUSE_MOVED = 4;

    static final int EVCD_SCROLL_TOOL_MOUSE_RELEASED = 3;

    static final int EVCD_SCROLL_TOOL_MOUSE_PRESSED = 2;

    static final int EVCD_SCROLL_TOOL_DONE = 6;

    static final int EVCD_SCROLL_TOOL_SPACE_PRESSED = 14;

    static final int EVCD_SCROLL_TOOL_SPACE_RELEASED = 15;

    static final int EVCD_SCROLL_TOOL_MOUSE_EXITED = 22;

    static final int EVCD_SCROLL_TOOL_DEACTIVATED = 8;

    static final int EVCD_SCROLL_TOOL_ACTIVATED = 7;

/** Return current state
*/

public int get_current_state() 
{
    // Reads the state without synchronization, so a caller may see a value that procEvent is about
    // to change.
    return state;
}

/**
 * The coordinates travel on the event and reach Gr_c.Scrollby only when the event is processed in
 * the ready or sliding state. self_directed picks the queue that procEvent drains first.
 */
public synchronized void MouseMoved( boolean self_directed,int p_x,int p_y)
{
    EV_SCROLL_TOOL_MOUSE_MOVED EV_MOUSE_MOVED_inst = new EV_SCROLL_TOOL_MOUSE_MOVED();

    EV_MOUSE_MOVED_inst.edi_x = p_x;
    EV_MOUSE_MOVED_inst.edi_y = p_y;

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_MOUSE_MOVED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_MOUSE_MOVED_inst);

    // notify wakes a thread waiting on this object's monitor. The method is synchronized, so
    // notify runs while the monitor is held, which Java requires.
    notify();
}

/**
 * Processed in the ready or sliding state, it restores the open hand cursor and moves to resting.
 * In every other state it is logged as Can't Happen.
 */
public synchronized void MouseReleased( boolean self_directed,int p_x,int p_y)
{
    EV_SCROLL_TOOL_MOUSE_RELEASED EV_MOUSE_RELEASED_inst = new EV_SCROLL_TOOL_MOUSE_RELEASED();

    EV_MOUSE_RELEASED_inst.edi_x = p_x;
    EV_MOUSE_RELEASED_inst.edi_y = p_y;

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_MOUSE_RELEASED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_MOUSE_RELEASED_inst);

    notify();
}

/**
 * Processed in the waiting or resting state, it shows a closed hand and moves to ready. It is
 * ignored when idle and logged as Can't Happen in the ready or sliding state.
 */
public synchronized void MousePressed( boolean self_directed,int p_x,int p_y)
{
    EV_SCROLL_TOOL_MOUSE_PRESSED EV_MOUSE_PRESSED_inst = new EV_SCROLL_TOOL_MOUSE_PRESSED();

    EV_MOUSE_PRESSED_inst.edi_x = p_x;
    EV_MOUSE_PRESSED_inst.edi_y = p_y;

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_MOUSE_PRESSED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_MOUSE_PRESSED_inst);

    notify();
}

/**
 * No state accepts Done, so every Done that is dequeued is logged as Can't Happen.
 */
public synchronized void Done( boolean self_directed)
{
    EV_SCROLL_TOOL_DONE EV_DONE_inst = new EV_SCROLL_TOOL_DONE();

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_DONE_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_DONE_inst);

    notify();
}

/**
 * Space events are accepted in every state and change nothing.
 */
public synchronized void SpacePressed( boolean self_directed)
{
    EV_SCROLL_TOOL_SPACE_PRESSED EV_SPACE_PRESSED_inst = new EV_SCROLL_TOOL_SPACE_PRESSED();

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_SPACE_PRESSED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_SPACE_PRESSED_inst);

    notify();
}

public synchronized void SpaceReleased( boolean self_directed)
{
    EV_SCROLL_TOOL_SPACE_RELEASED EV_SPACE_RELEASED_inst = new EV_SCROLL_TOOL_SPACE_RELEASED();

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_SPACE_RELEASED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_SPACE_RELEASED_inst);

    notify();
}

/**
 * Ignored in every state except ready, where it is logged as Can't Happen.
 */
public synchronized void MouseExited( boolean self_directed)
{
    EV_SCROLL_TOOL_MOUSE_EXITED EV_MOUSE_EXITED_inst = new EV_SCROLL_TOOL_MOUSE_EXITED();

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_MOUSE_EXITED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_MOUSE_EXITED_inst);

    notify();
}

/**
 * Returns any state to idle, without changing the cursor.
 */
public synchronized void Deactivated( boolean self_directed)
{
    EV_SCROLL_TOOL_DEACTIVATED EV_DEACTIVATED_inst = new EV_SCROLL_TOOL_DEACTIVATED();

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_DEACTIVATED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_DEACTIVATED_inst);

    notify();
}

/**
 * Only the idle state reacts: it shows an open hand and starts waiting for a mouse press. In the
 * other states it is ignored.
 */
public synchronized void Activated( boolean self_directed)
{
    EV_SCROLL_TOOL_ACTIVATED EV_ACTIVATED_inst = new EV_SCROLL_TOOL_ACTIVATED();

    if (self_directed)
        selfEventQueue.addElement((genericEvent_c)EV_ACTIVATED_inst);
    else
        eventQueue.addElement((genericEvent_c)EV_ACTIVATED_inst);

    notify();
}


/**
 * Externally built events always go to the external queue, behind any pending self-directed
 * events.
 */
public synchronized void takeEvent(genericEvent_c incoming_event)
{
    // Add to event to queue
    eventQueue.addElement(incoming_event);
    notify();
}

/**
 * Drained before eventQueue, so an event that the state machine sends to itself runs ahead of any
 * waiting external event.
 */
private Vector<genericEvent_c> selfEventQueue = new Vector<genericEvent_c>(10,10);


/*
 * Process the next event on the queue; self directed events go first.
*/

public synchronized void procEvent() 
{
    EV_SCROLL_TOOL   currentEvent;
getModelRoot();

    // One event per call, taken from the front of a queue, so events run in arrival order within
    // each queue.
    if (selfEventQueue.size() != 0) {
        currentEvent = (EV_SCROLL_TOOL)selfEventQueue.firstElement();
        selfEventQueue.removeElement((genericEvent_c)currentEvent);
    } else {
        // firstElement throws NoSuchElementException on an empty Vector, so this branch needs a
        // non-empty external queue. poll ensures that before calling.
        currentEvent = (EV_SCROLL_TOOL)eventQueue.firstElement();
        if(currentEvent != null)
            eventQueue.removeElement((genericEvent_c)currentEvent);
    }

    if (currentEvent == null)
        return;

    switch (currentEvent.getEvtcode())
    {
        // Example trace: Activated takes idle to waiting. MousePressed then takes waiting to
        // ready. A later press while resting also returns to ready, so the user can grab the
        // canvas again after releasing.
        case EVCD_SCROLL_TOOL_MOUSE_PRESSED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.MousePressed in "+ state);
            EV_SCROLL_TOOL_MOUSE_PRESSED pressed = (EV_SCROLL_TOOL_MOUSE_PRESSED)currentEvent;
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:
                    // CT_SCR2 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:
                    org.braterex.bp.ui.canvas.Gr_c.Setmousecursor( "closed hand");
                    state = ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS;
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:
                    org.braterex.bp.ui.canvas.Gr_c.Setmousecursor( "closed hand");
                    state = ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS;
                    break;

                // The ready and sliding states have no case here, so a second press without a
                // release lands in this branch and the state is left as it was.
                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR2:Mouse Pressed", null);
            }
            break;
        case EVCD_SCROLL_TOOL_ACTIVATED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.Activated in "+ state);
            EV_SCROLL_TOOL_ACTIVATED activated = (EV_SCROLL_TOOL_ACTIVATED)currentEvent;
            // Only the transition out of idle does anything. Every other known state takes the
            // event with no action, so repeated activation is harmless.
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:

                    org.braterex.bp.ui.canvas.Gr_c.Setmousecursor( "open hand");
                    state = ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS;
                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:
                    break;
                case ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS:
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR7:Activated", null);
            }
            break;
        case EVCD_SCROLL_TOOL_MOUSE_RELEASED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.MouseReleased in "+ state);
            EV_SCROLL_TOOL_MOUSE_RELEASED released = (EV_SCROLL_TOOL_MOUSE_RELEASED)currentEvent;
            // Releasing ends a drag and moves to resting rather than waiting, and both lead back
            // to ready on the next press.
            switch ( state )
            {
                case ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS:

                    org.braterex.bp.ui.canvas.Gr_c.Setmousecursor( "open hand");
                    state = ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS;
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:

                    org.braterex.bp.ui.canvas.Gr_c.Setmousecursor( "open hand");
                    state = ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS;
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR3:Mouse Released", null);
            }
            break;
        case EVCD_SCROLL_TOOL_MOUSE_MOVED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.MouseMoved in "+ state);
            EV_SCROLL_TOOL_MOUSE_MOVED arch_event = (EV_SCROLL_TOOL_MOUSE_MOVED)currentEvent;
            // Example: after Activated and MousePressed, MouseMoved(5, -3) calls Scrollby(5, -3)
            // and moves to sliding. Each further move passes its coordinates to Scrollby unchanged
            // and stays in sliding.
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:
                    // CT_SCR4 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:
                    // CT_SCR4 : Do Nothing
                    // no action
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:
                    // CT_SCR4 : Do Nothing
                    // no action
                    break;
                case ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS:
                    // CT_SCR4 : slide canvas

                    org.braterex.bp.ui.canvas.Gr_c.Scrollby(arch_event.edi_x,
                                        arch_event.edi_y);
                    state = ST_SCROLL_TOOL_SLIDING_CANVAS;
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:
                    // CT_SCR4 : slide canvas

                    org.braterex.bp.ui.canvas.Gr_c.Scrollby(arch_event.edi_x,
                                        arch_event.edi_y);
                    state = ST_SCROLL_TOOL_SLIDING_CANVAS;
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR4:Mouse Moved", null);
            }
            break;
        case EVCD_SCROLL_TOOL_DONE:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.Done in "+ state);
            EV_SCROLL_TOOL_DONE done = (EV_SCROLL_TOOL_DONE)currentEvent;
            // The inner switch has only a default branch, so the state never changes on Done.
            switch ( state )
            {

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR6:Done", null);
            }
            break;
        case EVCD_SCROLL_TOOL_MOUSE_EXITED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.MouseExited in "+ state);
            EV_SCROLL_TOOL_MOUSE_EXITED exited = (EV_SCROLL_TOOL_MOUSE_EXITED)currentEvent;
            // The ready state has no case here and reaches the default branch.
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:
                    // CT_SCR22 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:
                    // CT_SCR22 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:
                    // CT_SCR22 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:
                    // CT_SCR22 : Do Nothing
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR22:Mouse Exited", null);
            }
            break;
        case EVCD_SCROLL_TOOL_DEACTIVATED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.Deactivated in "+ state);
            EV_SCROLL_TOOL_DEACTIVATED deactivated = (EV_SCROLL_TOOL_DEACTIVATED)currentEvent;
            // Every known state ends in idle. A later Activated is therefore needed before presses
            // and moves have any effect.
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:

                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:

                    state = ST_SCROLL_TOOL_IDLE;
                    break;
                case ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS:

                    state = ST_SCROLL_TOOL_IDLE;
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:

                    state = ST_SCROLL_TOOL_IDLE;
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:

                    state = ST_SCROLL_TOOL_IDLE;
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR8:Deactivated", null);
            }
            break;
        case EVCD_SCROLL_TOOL_SPACE_PRESSED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.SpacePressed in "+ state);
            EV_SCROLL_TOOL_SPACE_PRESSED spacePressed = (EV_SCROLL_TOOL_SPACE_PRESSED)currentEvent;
            // All five states are listed with no action, so Space Pressed never reaches the Can't
            // Happen branch for a known state.
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:
                    // CT_SCR14 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:
                    // CT_SCR14 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:
                    // CT_SCR14 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:
                    // CT_SCR14 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS:
                    // CT_SCR14 : Do Nothing
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR14:Space Pressed", null);
            }
            break;
        case EVCD_SCROLL_TOOL_SPACE_RELEASED:
            Ooaofgraphics.log.println(3,
                    "Scroll Tool", 
                    " Event dequeued: ScrollTool.SpaceReleased in "+ state);
            EV_SCROLL_TOOL_SPACE_RELEASED spaceReleased = (EV_SCROLL_TOOL_SPACE_RELEASED)currentEvent;
            // All five states are listed with no action, so Space Released never reaches the Can't
            // Happen branch for a known state.
            switch ( state )
            {
                case ST_SCROLL_TOOL_IDLE:
                    // CT_SCR15 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS:
                    // CT_SCR15 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_SLIDING_CANVAS:
                    // CT_SCR15 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS:
                    // CT_SCR15 : Do Nothing
                    break;
                case ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS:
                    // CT_SCR15 : Do Nothing
                    break;

                default:
                    // Can't Happen
                    // state illegal or unknown
                    CanvasPlugin.logError(
                        " Can't Happen:  Scroll Tool state = "+ state + " event = CT_SCR15:Space Released", null);
            }
            break;
    }
    return;

} // end procEvent

/**
 * Returns the adapter from the superclass, or null when it has none.
 */
public Object getAdapter( Class adapter ) {
	Object superAdapter = super.getAdapter( adapter );
	if( superAdapter != null )
		return superAdapter;
	return null;
}



} // end of ScrollTool_c class
