package org.braterex.bp.ui.canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.util.PersistenceUtil;

public class Diagramelement_c extends NonRootModelElement implements IAdaptable,
		Cloneable {

	/**
	 * Builds an instance from loaded attribute values and registers it in the model root's
	 * instance map under its element id. Both ids pass through IdAssigner.preprocessUUID before
	 * they are stored.
	 */
	public Diagramelement_c(ModelRoot modelRoot, java.util.UUID p_m_elementid,
			boolean p_m_isvisible, java.util.UUID p_m_container_elementid) {

		super(modelRoot);
		m_isvisible = p_m_isvisible;
		m_elementid = IdAssigner.preprocessUUID(p_m_elementid);
        // Keeps the low 28 bits of the id's least significant half as a compact long for quick
        // comparisons. For example, an id whose low 32 bits are 0x9ABCDEF0 gives 0x0ABCDEF0. The
        // result lies in 0..268435455, so two ids that differ only above those 28 bits share this
        // value. Equal long values therefore do not prove equal ids. The raw argument is masked
        // here, not the preprocessed one, and a null id throws at this point.
        m_elementidLongBased = (0x0FFFFFFF & p_m_elementid.getLeastSignificantBits());
		m_container_elementid = IdAssigner.preprocessUUID(p_m_container_elementid);
		setUniqueId(m_elementid);
		Object[] key = { m_elementid };
		// The key shape must match getInstanceKey, because lookups and updateInstanceKey use that
		// form.
		addInstanceToMap(key);
	}

	/**
	 * Used to factory a proxy instance of Diagramelement_c within the Ooaofooa singleton.
	 * Warning: The developer of this code is responsible for ensuring that all
     * proxies are converted to real instances before making calls, such as
     * to getModelRoot().
	 * @param modelRoot
	 * @param p_m_elementid
	 * @param p_m_isvisible
	 * @param p_m_container_elementid
	 * @param p_contentPath is the model resource path that contains the instance
	 * @param modelPath is an optional additional string identifier to use instead
	 * of unique identifier.
	 * @param p_localPath
	 * @return
	 */
	public static Diagramelement_c createProxy(ModelRoot modelRoot,
			java.util.UUID p_m_elementid, boolean p_m_isvisible,
			java.util.UUID p_m_container_elementid, String p_contentPath, 
			String modelPath, IPath p_localPath) {
		// Find the ModelRoot for the contentPath
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		// A path that resolves to no model root leaves the caller's root in place.
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}

		InstanceList instances = modelRoot.getInstanceList(Diagramelement_c.class);
		Diagramelement_c new_inst = null;
		// Lookup, alias registration and creation all run under the instance-list lock. This keeps
		// two threads resolving the same id from both creating an instance.
		synchronized (instances) {
			Object[] key = { p_m_elementid };
			new_inst = (Diagramelement_c) instances.get(key); 
		
			// The content path is stored relative to the local path. A new compare root keeps the
			// path exactly as given.
			String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath));
			if (modelRoot.isNewCompareRoot()) {
				contentPath = p_contentPath; 
			}

			// An existing instance is reused. Its attributes are refreshed from the proxy
			// arguments only when it has no persisted component and the root is not a compare
			// root. Otherwise the values already loaded are kept.
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				// detect if we have reference state information to know if
				// we should update all values or not
				PersistableModelComponent pmc = new_inst.getPersistableComponent();
				if (pmc == null) {
					// perform an update to instance without a persisted component
					// to reflect proxy arguments
					new_inst.batchUnrelate();
					// batchUnrelate has to run before these assignments. Unrelating across R307
					// writes the old container's id into m_container_elementid, and this order
					// lets the proxy's container id overwrite it.
					new_inst.m_isvisible = p_m_isvisible;
					new_inst.m_elementid = IdAssigner.preprocessUUID(p_m_elementid);
					new_inst.m_elementidLongBased = (0x0FFFFFFF & p_m_elementid.getLeastSignificantBits());
					new_inst.m_container_elementid = IdAssigner.preprocessUUID(p_m_container_elementid);
				}
			}

			// establish an alias by searching using model path
			// if we couldn't locate the instance by UUID.
			// the instance is already created in the referenced object model
			// so use it instead of the proxy instance we were passed 
			if (new_inst == null && modelPath != null) {
				// This is a fallback search by model path: the first instance whose getPath()
				// equals modelPath is used. An instance whose path lookup throws
				// NullPointerException counts as not matching. The search is a linear scan of the
				// instance list.
				new_inst = Diagramelement_c.DiagramelementInstance(modelRoot, new ClassQueryInterface_c() {
						public boolean evaluate(Object selected) {
							try {
								return ((NonRootModelElement) selected).
									  getPath().equals(modelPath);
							} catch (NullPointerException e) {
								return false;
							}
						}
					});
				if (new_inst != null) {
					Object[] targetKey = {new_inst.m_elementid};
					// The proxy's id is registered as an alias of the found instance's id. Later
					// lookups with the proxy key then reach that instance without a path search.
					instances.addAlias(targetKey, key);
				}
			}

			// Only a newly created proxy records contentPath and modelPath. Reused and aliased
			// instances keep the values they already have.
			if (new_inst == null) {
				new_inst = new Diagramelement_c(modelRoot, p_m_elementid,
					p_m_isvisible, p_m_container_elementid);
				new_inst.m_contentPath = contentPath;
				new_inst.m_modelPath = modelPath;
			}

		} // synchronized (instances)
		return new_inst;
	}

	/**
	 * Used to resolve an instance of Diagramelement_c that is the target for
	 * an object reference.
	 * <p>If an instance is located in an import referenced object model,
	 *    that instance will be returned instead of creating a new instance. 
	 *    In that case, no notification is fired for updating the instance.</p>
	 * <p>Otherwise, the specified instance is returned or a new one created</p>
	 * @param modelRoot
	 * @param p_m_elementid
	 * @param p_m_isvisible
	 * @param p_m_container_elementid
	 * @param modelPath is an optional additional string identifier to use instead
	 *    of unique identifier.
	 * @return
	 */
	public static Diagramelement_c resolveInstance(ModelRoot modelRoot,
			java.util.UUID p_m_elementid, boolean p_m_isvisible,
			java.util.UUID p_m_container_elementid, String modelPath) {

		InstanceList instances = modelRoot.getInstanceList(Diagramelement_c.class);
		Diagramelement_c new_inst = null;
		synchronized (instances) {
			Object[] key = { p_m_elementid };
			new_inst = (Diagramelement_c) instances.get(key);

			// establish an alias by searching using model path
			// if we couldn't locate the instance by UUID.
			// the instance is already created in the referenced object model
			// so use it instead of the proxy instance we were passed 
			if (new_inst == null && modelPath != null) {
				// Same path fallback as in createProxy. An instance whose path lookup throws
				// counts as not matching.
				new_inst = Diagramelement_c.DiagramelementInstance(modelRoot, new ClassQueryInterface_c() {
						public boolean evaluate(Object selected) {
							try {
								return ((NonRootModelElement) selected). 
									getPath().equals(modelPath);
							} catch (NullPointerException e) {
								return false;
							}
						}
					});
				if (new_inst != null) {
					Object[] targetKey = {new_inst.m_elementid};
					instances.addAlias(targetKey, key);
				}
			}

			// Outside a compare root, an instance found by id or by alias becomes the result. It
			// is converted from a proxy, unrelated, and overwritten with the arguments. In a
			// compare root the else branch always builds a new instance, even when one was found.
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				// make the instance non proxy if it was
				new_inst.convertFromProxy();
				// The unrelate comes first so that the container id it writes back is then
				// replaced by p_m_container_elementid.
				new_inst.batchUnrelate();
				new_inst.m_isvisible = p_m_isvisible;
				new_inst.m_elementid = IdAssigner.preprocessUUID(p_m_elementid);
				new_inst.m_elementidLongBased = (0x0FFFFFFF & p_m_elementid.getLeastSignificantBits());
				new_inst.m_container_elementid = IdAssigner.preprocessUUID(p_m_container_elementid);
			} else {
				// otherwise, create a new instance
				new_inst = new Diagramelement_c(modelRoot, 
					p_m_elementid, p_m_isvisible, p_m_container_elementid);
			}
		} // synchronized (instances)
		return new_inst;
	}

	/**
	 * This constructor is used to create new instances during paste operations
	 * and when preparing instances to populate from an input stream. Create a
	 * new instance.
	 * 
	 * @param modelRoot the model root in which to add the new instance
	 */
	public Diagramelement_c(ModelRoot modelRoot) {
		// set the model root for the instance
		super(modelRoot);
		// initialize the attributes
		m_elementid = idAssigner.createUUID();
		// A fresh instance starts with no container, m_isvisible false and m_elementidLongBased 0.
		// getElementidLongBased derives the long value from the new id when asked.
		m_container_elementid = IdAssigner.NULL_UUID;
		setUniqueId(m_elementid);
		// add this new instance to the model root
		Object[] key = { m_elementid };
		addInstanceToMap(key);
	}

	/**
	 * @see org.braterex.bp.core.common.ModelElement#getInstanceKey()
	 */
	public Object getInstanceKey() {
		// The key is the element id alone, in a new one-element array on each call. createProxy
		// and resolveInstance build lookup keys the same way.
		Object[] key = { m_elementid };
		return key;
	}

	/**
	 * @see
	 * org.braterex.bp.core.common.NonRootModelElement#setInstanceKey(java.util
	 * .UUID)
	 */
	public boolean setInstanceKey(UUID p_newKey) {
		// Only the field changes here. The unique id, the instance-map entry and
		// m_elementidLongBased are not touched. The comparison is by reference, so an equal UUID
		// held in a different object still counts as a change.
		boolean changed = false;
		if (m_elementid != p_newKey) {
			m_elementid = p_newKey;
			changed = true;
		}
		return changed;
	}

	public boolean equals(Object elem) {
		if (!(elem instanceof Diagramelement_c)) {
			return false;
		}
		// Instances from different model roots are never equal unless this instance is in a
		// compare root. In that case cross-root comparison falls through to the id check.
		if (((NonRootModelElement) elem).getModelRoot() != this.getModelRoot()
		        && !this.getModelRoot().isCompareRoot()) {
			return false;
		}
		return identityEquals(elem);
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Diagramelement_c)) {
			return false;
		}
		Diagramelement_c diagramelement_c = (Diagramelement_c) elem;
		// Outside compare roots, an instance whose id is NULL_UUID equals only itself, so
		// unassigned ids do not make distinct instances equal. In a compare root, NULL ids compare
		// like any other id.
		if (!this.getModelRoot().isCompareRoot() && 
			(IdAssigner.NULL_UUID.equals(this.getElementid()) || IdAssigner.NULL_UUID.equals(((Diagramelement_c)elem).getElementid())) &&
			this != elem) {
			return false;
		}
		if (!this.getElementid().equals(((Diagramelement_c)elem).getElementid())) {
			return false;
		}
		return true;
	}

	/**
	 * Compares ids only, with no model-root or NULL_UUID checks. Two distinct instances with
	 * NULL_UUID ids are therefore equal here.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof Diagramelement_c)) {
			return false;
		}
		Diagramelement_c diagramelement_c = (Diagramelement_c) elem;
		if (!this.getElementid().equals(((Diagramelement_c)elem).getElementid())) {
			return false;
		}
		return true;
	}

    /**
 	 * <p>Description: This association relates a DIAGRAM ELEMENT with its <br>
	 * GRAPH ELEMENT (sid:41).</p>
	 */
     Graphelement_c ContainerGraphelement;

	 /** 
	  * Relate this instance across R307 to the given target. 
	  * Also relate the target to this instance across R307.     */ 
	 public void relateAcrossR307To(Graphelement_c target) {
		 this.relateAcrossR307To(target, true); 
	 }

	 /** 
	  * Relate this instance across R307 to the given target. 
	  * Also relate the target to this instance across R307.     */ 
	 public void relateAcrossR307To(Graphelement_c target, 
	    boolean notifyChanges) { 

		// A null target is a no-op, and so is relating to the current container. In both cases no
		// delta is fired and the reference count is not raised twice.
		if (target == null) {
			return;
		}

	    if (target == ContainerGraphelement) {
	        return;
	    }
	        
	    if (ContainerGraphelement != target) { 

			Object oldKey = getInstanceKey();

			// Relating over an existing container first removes this instance from the old
			// container's back-pointer list. The diagnostic is written only when PTC_MCC_ENABLED
			// parses as true both as an environment variable and as a system property.
			if (ContainerGraphelement != null) {
				ContainerGraphelement.clearBackPointerR307To(this); 
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
                        && Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
					Ooaofgraphics.log.println(8,
						"Diagramelement_c.relateAcrossR307To(Graphelement_c target)",
						"Relate performed across R307 from DiagramElement to GraphElement without unrelate of prior instance.");
				}
			}
			ContainerGraphelement = target;

	        // The container id is cached only when the target has a real id. With a NULL_UUID
	        // target id, the previously cached value is kept.
	        if (! IdAssigner.NULL_UUID.equals(target.getElementid()))
	        {
	        	m_container_elementid = target.getElementidCachedValue();
	        }
	        updateInstanceKey(oldKey, getInstanceKey());
			// The back pointer and the reference count are set only after the forward link. This
			// mirrors unrelateAcrossR307From, which clears the back pointer and calls removeRef.
			target.setBackPointerR307To(this); 
            target.addRef();
            // notifyChanges false suppresses only the delta; the link itself is made in either
            // case.
            if (notifyChanges) {
                RelationshipChangeModelDelta change = 
                    new RelationshipChangeModelDelta(
                        512, this, 
                        target, "307", "");
                Ooaofgraphics.getDefaultInstance()
                    .fireModelElementRelationChanged(change);
            }
	    } 
	} 
     
	/** 
	 * Unrelate this instance across R307 from the given target.      * Also      * unrelate the target from this instance across R307.     */ 
	public void unrelateAcrossR307From(Graphelement_c target) {
	    this.unrelateAcrossR307From(target, true); 
	}

	/** 
	 * Unrelate this instance across R307 from the given target.      * Also      * unrelate the target from this instance across R307.     */ 
	public void unrelateAcrossR307From(Graphelement_c target, 
	        boolean notifyChanges) { 
	
		if (target == null) {
			return;
		}
			
		// Unrelating when nothing is related changes nothing. Unrelating from a graph element
		// other than the current container also changes nothing, but that case is logged with a
		// stack trace.
		if (ContainerGraphelement == null) {
			return;
		}
		
	    if (target != ContainerGraphelement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError("Tried to unrelate from non-related instance across R307", e);
			return;
	    }
		if (target != null) {
		    target.clearBackPointerR307To(this);
		}
		if (ContainerGraphelement != null) { 
            // Unrelate from the right-hand side
	        m_container_elementid = ContainerGraphelement.getElementid();
	        if (IdAssigner.NULL_UUID.equals(m_container_elementid))
	        {
	        	m_container_elementid = 
	        		ContainerGraphelement.getElementidCachedValue();
	        }
			ContainerGraphelement = null;
            // This balances the addRef made in relateAcrossR307To.
            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
                        256, this, target, "307", "");
                Ooaofgraphics.getDefaultInstance()
                    .fireModelElementRelationChanged(change);
            }
	    }
	} 
     
	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p> 
	 * <p><p> Find the one instance of Diagramelement across R307 from the
	 * given instance of Graphelement.</p></p>
	 * @param p_Graphelement - the instance of Graphelement to find
	 * related instances of Diagramelement.
	 */ 
	public static Diagramelement_c getOneDIM_ELEOnR307(
	    Graphelement_c[] targets ) { 
	    
	    return getOneDIM_ELEOnR307(targets, (ClassQueryInterface_c) null); 
	} 

	/** 
	 * Find the one instance of Diagramelement across R307 from the
	 * given instance set of Graphelement.
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
	 * GRAPH ELEMENT (sid:41).</p></p>
	 * @param p_Graphelement - the instance set of Graphelement to find
	 * related instance of Diagramelement. 
	 * @param test - optional query to qualify the targets.
	 */ 
	public static Diagramelement_c getOneDIM_ELEOnR307(
	    Graphelement_c[] targets, ClassQueryInterface_c test ) { 
	
	    Diagramelement_c ret_val = null; 
	
	    if ( targets != null ) { 
			// Stops at the first target that yields a diagram element; later targets are not
			// examined. A null or empty array gives null.
			for ( int i = 0; ( ( i < targets.length ) && ( ret_val == null ) ); ++i ) {
				ret_val = getOneDIM_ELEOnR307( targets[i], test );
			}
	    }
	        
	    return ret_val; 
	} 

	/** 
	 * Find the one instance of Diagramelement across R307 from the
	 * given instance of Graphelement.
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
	 * GRAPH ELEMENT (sid:41).</p></p>
     * @param p_Graphelement - the instance of Graphelement to find
	 * related instance of Diagramelement.
	 */ 
	public static Diagramelement_c getOneDIM_ELEOnR307(
	    Graphelement_c target) { 

		return Diagramelement_c.getOneDIM_ELEOnR307(target, (ClassQueryInterface_c) null); 
	} 

    /** 
     * Find the one instance of Diagramelement across R307 from the
     * given instance of Graphelement that matches the specified 
     * ClassQueryInterface_c.
     * @param p_Graphelement - the instance of Graphelement to find
     * related instance of Diagramelement.
     * @param loadComponent - whether this operation should force
     * load the persisted component in the case of a proxy 
     * (may perform asynchronous loading).
     */ 
    public static Diagramelement_c getOneDIM_ELEOnR307(
        Graphelement_c target, boolean loadComponent) { 

        // target must not be null here, unlike the overload that takes a query.
        ModelRoot modelRoot = target.getModelRoot();
        return getOneDIM_ELEOnR307(modelRoot, target, null, loadComponent);
    } 

	/** 
	 * Find the one instance of Diagramelement across R307 from the
	 * given instance of Graphelement that matches the specified 
	 * ClassQueryInterface_c.
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
	 * GRAPH ELEMENT (sid:41).</p></p>
     * @param p_Graphelement - the instance of Graphelement to find
	 * related instance of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the
	 * result set.
	 */ 
	public static Diagramelement_c getOneDIM_ELEOnR307(
	    Graphelement_c target, ClassQueryInterface_c test) { 

	    // A null target gives null rather than throwing.
	    if ( target != null ) { 
	        ModelRoot modelRoot = target.getModelRoot();
            return getOneDIM_ELEOnR307(modelRoot, target, test);
	    } else  {
			return null; 
		}
	} 

    /** 
     * Find the one instance of Diagramelement across R307 from the
     * given instance of Graphelement that matches the specified 
     * ClassQueryInterface_c.
     * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
     * @param modelRoot - the root relative to the source instance.
     * @param p_Graphelement - the instance of Graphelement to find
     * related instance of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the
     * result set.
     */ 
    public static Diagramelement_c getOneDIM_ELEOnR307(ModelRoot modelRoot,
        Graphelement_c target, ClassQueryInterface_c test) { 

        return getOneDIM_ELEOnR307(modelRoot, target, test, true);
    } 

    /** 
     * Find the one instance of Diagramelement across R307 from the
     * given instance of Graphelement that matches the specified 
     * ClassQueryInterface_c.
     * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
     * @param modelRoot - the root relative to the source instance.
     * @param p_Graphelement - the instance of Graphelement to find
     * related instance of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the
     * result set.
     * @param loadComponent - whether this operation should force
     * load the persisted component in the case of a proxy 
     * (may perform asynchronous loading).
     */ 
    public static Diagramelement_c getOneDIM_ELEOnR307(ModelRoot modelRoot,
        Graphelement_c target, ClassQueryInterface_c test, 
        boolean loadComponent) { 

	    return find_getOneDIM_ELEOnR307(modelRoot, target, test);
    } 
    
    /** 
     * Find the one instance of Diagramelement across R307 from the
     * given instance of Graphelement that matches the specified 
     * ClassQueryInterface_c.
     * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
     * @param modelRoot - the root relative to the source instance.
     * @param p_Graphelement - the instance of Graphelement to find
     * related instance of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the
     * result set.
     */ 
    private static Diagramelement_c find_getOneDIM_ELEOnR307(ModelRoot modelRoot,
        Graphelement_c target, ClassQueryInterface_c test) { 

        // Walks the target's R307 back pointers under that list's lock. It returns the first
        // non-null entry accepted by test; with test null, that is simply the first non-null
        // entry.
        if ( target != null ) {
            synchronized( target.backPointer_ContainedDiagramelementContained_R307 ) {
                for(int i=0; i<target.backPointer_ContainedDiagramelementContained_R307.size(); i++) {
                    Diagramelement_c source = target.backPointer_ContainedDiagramelementContained_R307.get(i);
                    if ((source != null) &&
                        ((test == null) || test.evaluate(source))) {
                        return source;
                    }
                }
            }
        }
        return null; 
    } 


	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given set of Graphelement.</p></p>
	 * @param p_Graphelement - the array of Graphelement to find
	 * related instances of Diagramelement.     */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c[] targets ) { 
	    return getManyDIM_ELEsOnR307(targets, null); 
	} 
     
	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given set of Graphelement.</p></p>
	 * @param p_Graphelement - the array of Graphelement to find
	 * related instances of Diagramelement.
     * @param loadComponent - whether this operation should force
     * load the persisted component in the case of a proxy 
     * (may perform asynchronous loading).
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c[] targets, boolean loadComponent) { 

	    return getManyDIM_ELEsOnR307(targets, null, loadComponent); 
	} 

	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p> 
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given set of Graphelement that match the specified ClassQueryInterface_c.</p></p>
	 * @param p_Graphelement - the array of Graphelement to find
	 * related instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the
	 * result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c[] targets, ClassQueryInterface_c test ) {
	
		return getManyDIM_ELEsOnR307(targets, test, true);
	}

	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p> 
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given set of Graphelement that match the specified ClassQueryInterface_c.</p></p>
	 * @param p_Graphelement - the array of Graphelement to find
	 * related instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the
	 * result set. 
     * @param loadComponent - whether this operation should force
     * load the persisted component in the case of a proxy 
     * (may perform asynchronous loading).
     */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) {
	
	    // Only the first slot is checked for null, and the model root is taken from it.
	    if ( ( targets == null ) || ( targets.length == 0 ) || 
	            ( targets[0] == null ) ) {
	        return new Diagramelement_c[0];
		}
	
	    ModelRoot modelRoot = targets[0].getModelRoot();
        modelRoot.getInstanceList(Diagramelement_c.class);
        // Unlike the R302, R308 and R310 lookups, this collects into a Vector without removing
        // duplicates. A graph element listed twice in targets contributes its diagram elements
        // twice.
        Vector matches = new Vector();
	    for ( int i = 0; i < targets.length; ++i ) {
            // Each target's back-pointer list is locked only while it is read; the lists are never
            // locked together.
            synchronized( targets[i].backPointer_ContainedDiagramelementContained_R307 ) {
                for(int j=0; j<targets[i].backPointer_ContainedDiagramelementContained_R307.size(); j++) {
                    Diagramelement_c source = targets[i].backPointer_ContainedDiagramelementContained_R307.get(j);
                    if ((source != null) &&
                        ((test == null) || test.evaluate(source))) {
	                    matches.add(source);
	                }
	            }
	        }
	    }
	    if ( matches.size() > 0 ) {
	        Diagramelement_c[] ret_set = new Diagramelement_c[ matches.size() ];
	        matches.copyInto( ret_set );
	        return ret_set;    
	    } else {
		    return new Diagramelement_c[0];
		}
	} 
     
	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given instance of Graphelement.</p></p>
	 * @param p_Graphelement - the instance of Graphelement to find
	 * related instances of Diagramelement.     */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c target ) { 
	    return getManyDIM_ELEsOnR307(target, null); 
	} 

    /** 
     * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
     * <p><p> Find all instances of Diagramelement across R307 from the
     * given instance of Graphelement.</p></p>
     * @param p_Graphelement - the instance of Graphelement to find
     * related instances of Diagramelement.
     * @param loadComponent - whether this operation should force
     * load the persisted component in the case of a proxy 
     * (may perform asynchronous loading).
     */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR307(
        Graphelement_c target, boolean loadComponent) { 
    
        return getManyDIM_ELEsOnR307(target, null, loadComponent); 
    } 

	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given instance of Graphelement that match the specified ClassQueryInterface_c.</p></p>
	 * @param p_Graphelement - instance of Graphelement to find related 
     * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. 
     */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c target, ClassQueryInterface_c test) { 
	    
		return getManyDIM_ELEsOnR307(target, test, true);
	} 

	/** 
	 * <p><p>Description: This association relates a DIAGRAM ELEMENT with its <br>
     * GRAPH ELEMENT (sid:41).</p></p>
	 * <p><p> Find all instances of Diagramelement across R307 from the
	 * given instance of Graphelement that match the specified ClassQueryInterface_c.</p></p>
	 * @param p_Graphelement - instance of Graphelement to find related 
     * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. 
     * @param loadComponent - whether this operation should force
     * load the persisted component in the case of a proxy 
     * (may perform asynchronous loading).
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR307(
	    Graphelement_c target, ClassQueryInterface_c test, boolean loadComponent) { 
	
        // A null target gives an empty array, never null.
        if ( target == null ) {
	        return new Diagramelement_c[0];
		}

	    target.getModelRoot();
        Vector matches = new Vector();
        synchronized( target.backPointer_ContainedDiagramelementContained_R307 ) {
            for(int i=0; i<target.backPointer_ContainedDiagramelementContained_R307.size(); i++) {
                Diagramelement_c source = target.backPointer_ContainedDiagramelementContained_R307.get(i);
                if ((source != null) &&
                        ((test == null) || test.evaluate(source))) {
			        matches.add(source);
                }
			}
		}
		if ( matches.size() > 0 ) {
		    Diagramelement_c[] ret_set = new Diagramelement_c[ matches.size() ];
		    matches.copyInto( ret_set );
		    return ret_set;    
		} else {
			return new Diagramelement_c[0];
		}
	} 
     

	/**  
	 * <p>Description: This association relates Diagramelement as a child to <br> 
     * Property in the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p> 
	 * <p> Re-order the list of
	 * "OWNED ATTRIBUTE/CHILD LIST-ed" instances.</p>
	 * @param target the instance to re-order.
	 * @param order the index within the instance set at which to
	 * place target.     */ 
     
	public void setPropertyOrderInChildListR310(Property_c target, 
	    int index) { 
	
	    // This re-orders by unrelating every Property and then relating them again in the wanted
	    // order. With [A, B, C], target C at index 0 relates C, A, B, and target A at index 2
	    // relates B, C, A. When index is the last slot, target is placed after the element in that
	    // slot; at any other index it goes before it. An index outside 0..length-1 never matches,
	    // so target is left unrelated. A target not yet in the list is added at index.
	    Property_c[] elements = Property_c.getManyDIM_PRPsOnR310(this); 
	
	    /* Simple re-order: Following loop maintains content of array, but 
	    removes references from both ends causing a re-order to occur as the 
	    references are re-set. */ 
	    for ( int i = ( elements.length - 1 ); i >= 0; --i ) { 
	        // elements is read before any change, so both loops work from the original set.
	        // Unrelating runs from the end of that snapshot.
	        this.unrelateAcrossR310From( elements[ i ] ); 
	    } 
	
	    /* This places the target reference into the desired index after 
	       having re-set other elements. */ 
	    for ( int i = 0; i < elements.length; ++i ) { 
	        Property_c element = elements[ i ]; 
	        if ( ( ( i == index ) && ( elements.length-1 != index ) ) ) { 
	            this.relateAcrossR310To( target ); 
	        } 
	        // The target is skipped at its old position so that it is related only once.
	        if ( element != target ) { 
	            this.relateAcrossR310To( element ); 
	        } 
	        if ( ( ( i == index ) && ( elements.length-1 == index ) ) ) { 
	            this.relateAcrossR310To( target ); 
	        } 
	    } 
	} 
     

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Relate the given instance across R310 to the given target. 
	 * Also relate the target to the given instance across R310.</p>
	 * @param target instance of Property to 
     * relate across R310. */ 
	public void relateAcrossR310To(Property_c target) {
		this.relateAcrossR310To(target, true); 
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Relate the given instance across R310 to the given target. 
	 * Also relate the target to the given instance across R310.</p>
	 * @param target instance of Property to 
     * relate across R310.
     * @param notifyChanges whether this relate should cause
     * model change notifications to occur. */ 
	public void relateAcrossR310To(Property_c target, 
	    boolean notifyChanges) { 

		if (target != null) {
			target.relateAcrossR310To(this, notifyChanges); 
		}
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p> 
	 * <p>Set backpointer across R310 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Property to 
     * back-relate across R310. 
     */ 
	public void setBackPointerR310To(Property_c target) {
	    // Appends without checking for duplicates. Relating the same Property twice leaves two
	    // entries, and clearBackPointerR310To removes one entry per call.
	    synchronized( backPointer_PropertyPropertyProperty_R310 ) {
	        backPointer_PropertyPropertyProperty_R310.add(target); 
	    }
	} 

     
	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Unrelate the given instance across R310 to the given target.
	 * Also unrelate the target to the given instance across R310.</p>
	 * @param target instance of Property to 
     * unrelate across R310. */ 
	public void unrelateAcrossR310From(Property_c target) {

		if (target != null) {
			target.unrelateAcrossR310From(this, true);
		}
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Unrelate the given instance across R310 to the given target.
     * Also unrelate the target to the given instance across R310.</p>
     * @param target instance of Property to 
     * unrelate across R310.
     * @param notifyChanges whether this unrelate should cause
     * model change notifications to occur. */ 
    public void unrelateAcrossR310From(Property_c target, boolean notifyChanges) {

        if (target != null) {
            target.unrelateAcrossR310From(this, notifyChanges);
        }
    }

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p> 
	 * <p>Remove backpointer across R310 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Property to 
     * back-unrelate across R310. 
     */ 
	public void clearBackPointerR310To(Property_c target) {
	
	    synchronized ( backPointer_PropertyPropertyProperty_R310 ) { 
	        backPointer_PropertyPropertyProperty_R310.remove(target);
	    }
	} 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
	 * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R310 from the
	 * given instance set of Property.</p>
	 * @param p_Property - the instance set of Property to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR310(
	    Property_c[] targets ) { 

	    return getOneDIM_ELEOnR310(targets, (ClassQueryInterface_c) null);
	} 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R310 from the
	 * given instance set of Property.</p>
	 * @param p_Property - the instance set of Property to find
	 * related instance of Diagramelement. 
	 * @param test - optional query to qualify the targets. */ 
	public static Diagramelement_c getOneDIM_ELEOnR310(
	    Property_c[] targets, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR310(targets, test, true);
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find the one instance of Diagramelement across R310 from the
     * given instance set of Property.</p>
     * @param p_Property - the instance set of Property to find
     * related instance of Diagramelement. 
     * @param test - optional query to qualify the targets. */ 
    public static Diagramelement_c getOneDIM_ELEOnR310(
        Property_c[] targets, ClassQueryInterface_c test, boolean loadComponent) { 

        Diagramelement_c ret_val = null; 
    
        if ( targets != null ) { 
            // With a query, each target's diagram element is fetched with loadComponent true
            // whatever the caller passed, and the first one the query accepts wins. Without a
            // query, the first target that has a diagram element wins.
            for ( int i = 0; ( ( i < targets.length ) && ( ret_val == null ) ); ++i ) {
            	if (test != null) {
            		Diagramelement_c candidate_val = getOneDIM_ELEOnR310( targets[i], true );
	                if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
	                    // The candidate matches the qualification argument
	                	ret_val = candidate_val;
	                	break;
	                }
            	} else {
            		ret_val = getOneDIM_ELEOnR310( targets[i], loadComponent );
            		if (ret_val != null) {
            			break;
            		}
            	}
            }
        }
        
        return ret_val; 
    } 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R310 from the
	 * given instance of Property.</p>
	 * @param p_Property - the instance of Property to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR310(
	    Property_c target ) { 

	    return getOneDIM_ELEOnR310(target, (ClassQueryInterface_c) null); 
	} 

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find the one instance of Diagramelement across R310 from the
     * given instance of Property.</p>
     * @param p_Property - the instance of Property to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR310(
        Property_c target, boolean loadComponent ) { 

        return getOneDIM_ELEOnR310(target, (ClassQueryInterface_c) null, loadComponent); 
    } 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R310 from the
	 * given instance of Property that matches the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Property - the instance of Property to find
	 * related instance of Diagramelement. 
	 * @param test - instance of ClassQueryInterface_c to qualify the
	 * result set. */ 
	public static Diagramelement_c getOneDIM_ELEOnR310(
	    Property_c target, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR310(target, test, true);
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find the one instance of Diagramelement across R310 from the
     * given instance of Property that matches the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Property - the instance of Property to find
     * related instance of Diagramelement. 
     * @param test - instance of ClassQueryInterface_c to qualify the
     * result set. */ 
    public static Diagramelement_c getOneDIM_ELEOnR310(
        Property_c target, ClassQueryInterface_c test, boolean loadComponent ) { 

        if ( target == null ) {
            return null;
        }
        // Follow the reference directly instead of running a query
        if (test != null) {
            Diagramelement_c candidate_val = target.ContainerDiagramelement;
            if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
                // The candidate matches the qualification argument
                return candidate_val;
            }
            return null;
        }
        return target.ContainerDiagramelement;
    } 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find all instances of Diagramelement across R310 from the
	 * given set of Property.</p>
	 * @param p_Property - the array of Property to find
	 * related instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the
	 * result set.     */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR310(
	    Property_c[] targets, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR310( targets, test, true ); 
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find all instances of Diagramelement across R310 from the
     * given set of Property.</p>
     * @param p_Property - the array of Property to find
     * related instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the
     * result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR310(
        Property_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    // Only targets[0] is checked for null before targets are read. A null array, an empty
	    // array or a null first slot gives an empty array.
	    if ( ( targets == null ) || ( targets.length == 0 ) || ( targets[0] == null ) ) {
	        return new Diagramelement_c[0];
		}
	
	    // LinkedHashSet drops a diagram element already collected from an earlier target and keeps
	    // first-seen order.
	    LinkedHashSet<Diagramelement_c> elementsSet = new LinkedHashSet<Diagramelement_c>();
	    for ( int i = 0; i < targets.length; ++i ) {
	        Diagramelement_c associate = targets[i].ContainerDiagramelement;
	        if (( targets[i] != null ) && ( associate != null ) && 
	            ( (test == null) || test.evaluate(associate))	) {
			    elementsSet.add( associate );
			}
	    }
	    
	    Diagramelement_c[] result = new Diagramelement_c[ elementsSet.size() ];
	    elementsSet.toArray( result );
	    return result;  
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find all instances of Diagramelement across R310 from the
     * given set of Property.</p>
     * @param p_Property - the array of Property to find
     * related instances of Diagramelement.	 */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR310(
        Property_c[] targets ) { 
	
	    return getManyDIM_ELEsOnR310( targets, (ClassQueryInterface_c) null ); 
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find all instances of Diagramelement across R310 from the
	 * given instance of Property that match the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Property - instance of Property to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR310(
	    Property_c target, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR310( target, test, true ); 
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find all instances of Diagramelement across R310 from the
     * given instance of Property that match the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Property - instance of Property to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR310(
        Property_c target, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( target != null ) {
	        // A single target is wrapped in a one-element array so that it goes through the same
	        // de-duplicating path.
	        Property_c[] targetArray = new Property_c[1];
	        targetArray[0] = target;
	        return getManyDIM_ELEsOnR310( targetArray, test, loadComponent );
	    } else {
		    Diagramelement_c[] result = new Diagramelement_c[0];
		    return result;
		}
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p><p> Find all instances of Diagramelement across R310 from the
	 * given instance of Property.</p></p>
	 * @param p_Property - the instance of Property to find
	 * related instances of Diagramelement. 
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR310(
	    Property_c target ) { 

	    return getManyDIM_ELEsOnR310( target, (ClassQueryInterface_c) null, true ); 
	} 

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Property as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p><p> Find all instances of Diagramelement across R310 from the
     * given instance of Property.</p></p>
     * @param p_Property - the instance of Property to find
     * related instances of Diagramelement. 
     */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR310(
        Property_c target, boolean loadComponent ) { 

        return getManyDIM_ELEsOnR310( target, (ClassQueryInterface_c) null, loadComponent ); 
    }
     
    /**
     * Guarded by synchronizing on the list itself, as in setBackPointerR310To and
     * clearBackPointerR310To.
     */
    ArrayList<Property_c> backPointer_PropertyPropertyProperty_R310 = new ArrayList<Property_c>(); 


	/**  
	 * <p>Description: This association relates Diagramelement as a child to <br> 
     * Reference in the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p> 
	 * <p> Re-order the list of
	 * "OWNED ATTRIBUTE/CHILD LIST-ed" instances.</p>
	 * @param target the instance to re-order.
	 * @param order the index within the instance set at which to
	 * place target.     */ 
     
	public void setReferenceOrderInChildListR308(Reference_c target, 
	    int index) { 
	
	    // This uses the same scheme as setPropertyOrderInChildListR310. Every Reference is
	    // unrelated from the end, then related again with target placed at index. With [A, B, C]
	    // and target B at index 0, the relate order is B, A, C. An index outside 0..length-1
	    // leaves target unrelated.
	    Reference_c[] elements = Reference_c.getManyDIM_REFsOnR308(this); 
	
	    /* Simple re-order: Following loop maintains content of array, but 
	    removes references from both ends causing a re-order to occur as the 
	    references are re-set. */ 
	    for ( int i = ( elements.length - 1 ); i >= 0; --i ) { 
	        this.unrelateAcrossR308From( elements[ i ] ); 
	    } 
	
	    /* This places the target reference into the desired index after 
	       having re-set other elements. */ 
	    for ( int i = 0; i < elements.length; ++i ) { 
	        Reference_c element = elements[ i ]; 
	        if ( ( ( i == index ) && ( elements.length-1 != index ) ) ) { 
	            this.relateAcrossR308To( target ); 
	        } 
	        // The target is skipped at its old position so that it is related only once.
	        if ( element != target ) { 
	            this.relateAcrossR308To( element ); 
	        } 
	        if ( ( ( i == index ) && ( elements.length-1 == index ) ) ) { 
	            this.relateAcrossR308To( target ); 
	        } 
	    } 
	} 
     

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Relate the given instance across R308 to the given target. 
	 * Also relate the target to the given instance across R308.</p>
	 * @param target instance of Reference to 
     * relate across R308. */ 
	public void relateAcrossR308To(Reference_c target) {
		this.relateAcrossR308To(target, true); 
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Relate the given instance across R308 to the given target. 
	 * Also relate the target to the given instance across R308.</p>
	 * @param target instance of Reference to 
     * relate across R308.
     * @param notifyChanges whether this relate should cause
     * model change notifications to occur. */ 
	public void relateAcrossR308To(Reference_c target, 
	    boolean notifyChanges) { 

		if (target != null) {
			target.relateAcrossR308To(this, notifyChanges); 
		}
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p> 
	 * <p>Set backpointer across R308 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Reference to 
     * back-relate across R308. 
     */ 
	public void setBackPointerR308To(Reference_c target) {
	    // Appends without checking for duplicates; clearBackPointerR308To removes one entry per
	    // call.
	    synchronized( backPointer_ReferenceReferenceReference_R308 ) {
	        backPointer_ReferenceReferenceReference_R308.add(target); 
	    }
	} 

     
	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Unrelate the given instance across R308 to the given target.
	 * Also unrelate the target to the given instance across R308.</p>
	 * @param target instance of Reference to 
     * unrelate across R308. */ 
	public void unrelateAcrossR308From(Reference_c target) {
		this.unrelateAcrossR308From(target, true); 
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Unrelate the given instance across R308 to the given target.
	 * Also unrelate the target to the given instance across R308.</p>
	 * @param target instance of Reference to 
     * unrelate across R308.
     * @param notifyChanges whether this unrelate should cause
     * model change notifications to occur. */ 
	public void unrelateAcrossR308From(Reference_c target, 
	    boolean notifyChanges) {
	
		if (target != null) {
			target.unrelateAcrossR308From(this, notifyChanges);
		}
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p> 
	 * <p>Remove backpointer across R308 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Reference to 
     * back-unrelate across R308. 
     */ 
	public void clearBackPointerR308To(Reference_c target) {
	
	    synchronized ( backPointer_ReferenceReferenceReference_R308 ) { 
	        backPointer_ReferenceReferenceReference_R308.remove(target);
	    }
	} 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R308 from the
	 * given instance set of Reference.</p>
	 * @param p_Reference - the instance set of Reference to find
	 * related instances of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR308(
	    Reference_c[] targets ) { 

	    return getOneDIM_ELEOnR308(targets, (ClassQueryInterface_c) null); 
	} 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R308 from the
	 * given instance set of Reference.</p>
	 * @param p_Reference - the instance set of Reference to find
	 * related instances of Diagramelement. 
	 * @param test - query to qualify target. */ 
	public static Diagramelement_c getOneDIM_ELEOnR308(
	    Reference_c[] targets, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR308(targets, test, true);
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find the one instance of Diagramelement across R308 from the
     * given instance set of Reference.</p>
     * @param p_Reference - the instance set of Reference to find
     * related instances of Diagramelement. 
     * @param test - query to qualify target. */ 
    public static Diagramelement_c getOneDIM_ELEOnR308(
        Reference_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 

        Diagramelement_c ret_val = null; 
    
        if ( targets != null ) { 
            // With a query, loadComponent true is used for every target and the first accepted
            // diagram element wins. Without a query, the first target that has a diagram element
            // wins.
            for ( int i = 0; ( ( i < targets.length ) && ( ret_val == null ) ); ++i ) {
            	if (test != null) {
            		Diagramelement_c candidate_val = getOneDIM_ELEOnR308( targets[i], true );
	                if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
	                    // The candidate matches the qualification argument
	                	ret_val = candidate_val;
	                	break;
	                }
            	} else {
            		ret_val = getOneDIM_ELEOnR308( targets[i], loadComponent );
            		if (ret_val != null) {
            			break;
            		}
            	}
            }
        }
        
        return ret_val; 
    } 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R308 from the
	 * given instance of Reference.</p>
	 * @param p_Reference - the instance of Reference to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR308(
	    Reference_c target ) { 

	    return getOneDIM_ELEOnR308(target, (ClassQueryInterface_c) null); 
	} 

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find the one instance of Diagramelement across R308 from the
     * given instance of Reference.</p>
     * @param p_Reference - the instance of Reference to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR308(
        Reference_c target, boolean loadComponent ) { 

        return getOneDIM_ELEOnR308(target, (ClassQueryInterface_c) null, loadComponent); 
    } 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find the one instance of Diagramelement across R308 from the
	 * given instance of Reference that matches the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Reference - the instance of Reference to find
	 * related instance of Diagramelement. 
	 * @param test - query to qualify target. */ 
	public static Diagramelement_c getOneDIM_ELEOnR308(
	    Reference_c target, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR308(target, test, true);
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find the one instance of Diagramelement across R308 from the
     * given instance of Reference that matches the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Reference - the instance of Reference to find
     * related instance of Diagramelement. 
     * @param test - query to qualify target. */ 
    public static Diagramelement_c getOneDIM_ELEOnR308(
        Reference_c target, ClassQueryInterface_c test, boolean loadComponent ) { 

        if ( target == null ) {
            return null;
        }
        // Follow the reference directly instead of running a query
        if (test != null) {
            Diagramelement_c candidate_val = target.ReferencedDiagramelement;
            if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
                // The candidate matches the qualification argument
                return candidate_val;
            }
            return null;
        }
        return target.ReferencedDiagramelement;
    } 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find all instances of Diagramelement across R308 from the
	 * given set of Reference.</p>
	 * @param p_Reference - the array of Reference to find
	 * related instances of Diagramelement.
	 * @param test - query to qualify target.     */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR308(
	    Reference_c[] targets, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR308( targets, test, true ); 
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find all instances of Diagramelement across R308 from the
     * given set of Reference.</p>
     * @param p_Reference - the array of Reference to find
     * related instances of Diagramelement.
     * @param test - query to qualify target. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR308(
        Reference_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( ( targets == null ) || ( targets.length == 0 ) || ( targets[0] == null ) ) {
	        return new Diagramelement_c[0];
		}
	
	    // Duplicates across targets are dropped, keeping first-seen order.
	    LinkedHashSet<Diagramelement_c> elementsSet = new LinkedHashSet<Diagramelement_c>();
	    for ( int i = 0; i < targets.length; ++i ) {
	        Diagramelement_c associate = targets[i].ReferencedDiagramelement;
	        if (( targets[i] != null ) && ( associate != null ) && 
	            ( (test == null) || test.evaluate(associate))	) {
			    elementsSet.add( associate );
			}
	    }
	    
	    Diagramelement_c[] result = new Diagramelement_c[ elementsSet.size() ];
	    elementsSet.toArray( result );
	    return result;  
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find all instances of Diagramelement across R308 from the
     * given set of Reference.</p>
     * @param p_Reference - the array of Reference to find
     * related instances of Diagramelement.	 */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR308(
        Reference_c[] targets ) { 
	
	    return getManyDIM_ELEsOnR308( targets, (ClassQueryInterface_c) null ); 
	}

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p>Find all instances of Diagramelement across R308 from the
	 * given instance of Reference that match the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Reference - instance of Reference to find related 
	 * instances of Diagramelement.
	 * @param test - query to qualify target. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR308(
	    Reference_c target, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR308( target, test, true ); 
	}

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p>Find all instances of Diagramelement across R308 from the
     * given instance of Reference that match the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Reference - instance of Reference to find related 
     * instances of Diagramelement.
     * @param test - query to qualify target. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR308(
        Reference_c target, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( target != null ) {
	        Reference_c[] targetArray = new Reference_c[1];
	        targetArray[0] = target;
	        return getManyDIM_ELEsOnR308( targetArray, test, loadComponent );
	    } else {
		    Diagramelement_c[] result = new Diagramelement_c[0];
		    return result;
		}
	} 

	/** 
	 * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
	 * <p><p> Find all instances of Diagramelement across R308 from the
	 * given instance of Reference.</p></p>
	 * @param p_Reference - the instance of Reference to find
	 * related instances of Diagramelement. 
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR308(
	    Reference_c target ) { 

	    return getManyDIM_ELEsOnR308( target, (ClassQueryInterface_c) null, true ); 
	} 

    /** 
     * <p><p>Description: This association relates Diagramelement as a parent to <br>
     * Reference as part of the OWNED ATTRIBUTE/CHILD LIST-relationship.</p></p>
     * <p><p> Find all instances of Diagramelement across R308 from the
     * given instance of Reference.</p></p>
     * @param p_Reference - the instance of Reference to find
     * related instances of Diagramelement. 
     */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR308(
        Reference_c target, boolean loadComponent ) { 

        return getManyDIM_ELEsOnR308( target, (ClassQueryInterface_c) null, loadComponent ); 
    }

    /**
     * Guarded by synchronizing on the list itself.
     */
    ArrayList<Reference_c> backPointer_ReferenceReferenceReference_R308 = new ArrayList<Reference_c>();
    /**
     * There is one back pointer per possible R302 subtype: graph element, leaf element and
     * reference. Each holds at most one instance.
     */
    Graphelement_c backPointer_IsSubtypeGraphelementIsSubtype_R302;
    Leafelement_c backPointer_IsSubtypeLeafelementIsSubtype_R302;
    Reference_c backPointer_IsSubtypeReferenceIsSubtype_R302;

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Relate the given instance across R302 to the given target. 
	 * Also relate the target to the given instance across R302.</p>
	 * @param target instance of Graphelement to 
     * relate across R302. */ 
	public void relateAcrossR302To(Graphelement_c target) {
		this.relateAcrossR302To(target, true); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Relate the given instance across R302 to the given target. 
	 * Also relate the target to the given instance across R302.</p>
	 * @param target instance of Graphelement to 
     * relate across R302.
     * @param notifyChanges whether this relate should cause
     * model change notifications to occur. */ 
	public void relateAcrossR302To(Graphelement_c target, 
	    boolean notifyChanges) { 

		if (target != null) {
			target.relateAcrossR302To(this, notifyChanges); 
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * Also set backpointer across R302 to another instance of this class
	 * without updating the tuple in the association instance set.</p> 
	 * @param target instance of Graphelement to 
     * back-relate across R302. 
     */ 
	public void setBackPointerR302To(Graphelement_c target) {
		// Replaces any earlier pointer; nothing else is updated here.
		backPointer_IsSubtypeGraphelementIsSubtype_R302 = target; 
	}

     
	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Unrelate the given instance across R302 to the given target.
	 * Also unrelate the target to the given instance across R302.</p>
	 * @param target instance of Graphelement to 
     * unrelate across R302. */ 
	public void unrelateAcrossR302From(Graphelement_c target) {

		if (target != null) {
			target.unrelateAcrossR302From(this, true);
		}
	}

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p>Unrelate the given instance across R302 to the given target.
     * Also unrelate the target to the given instance across R302.</p>
     * @param target instance of Graphelement to     * unrelate across R302.
     * @param notifyChanges whether this unrelate should cause
     * model change notifications to occur. */ 
    public void unrelateAcrossR302From(Graphelement_c target,
        boolean notifyChanges) { 

        if (target != null) {
            target.unrelateAcrossR302From(this, notifyChanges);
        }
	}

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * Also remove backpointer across R302 to another instance of this class
	 * without updating the tuple in the association instance set.</p> 
	 * @param target instance of Graphelement to 
     * back-unrelate across R302. 
     */ 
	public void clearBackPointerR302To(Graphelement_c target) {
	
		// Clears only when the given target is the one recorded; any other target leaves the
		// pointer as it is.
		if (target == backPointer_IsSubtypeGraphelementIsSubtype_R302) {
		    backPointer_IsSubtypeGraphelementIsSubtype_R302 = null;
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p> Find the one instance of Diagramelement across R302 from the
	 * given instance set of Graphelement.     */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Graphelement_c[] targets ) { 

	    return getOneDIM_ELEOnR302(targets, (ClassQueryInterface_c) null); 
	} 

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p> Find the one instance of Diagramelement across R302 from the
	 * given instance set of Graphelement that matches the specified 
	 * ClassQueryInterface_c.     */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Graphelement_c[] targets, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR302(targets, test, true);
	}

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p> Find the one instance of Diagramelement across R302 from the
     * given instance set of Graphelement that matches the specified 
     * ClassQueryInterface_c.     */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Graphelement_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 

        Diagramelement_c ret_val = null; 
    
        if ( targets != null ) { 
            // With a query, loadComponent true is used for every target and the first accepted
            // diagram element wins. Without a query, the first target that has a diagram element
            // wins.
            for ( int i = 0; ( ( i < targets.length ) && ( ret_val == null ) ); ++i ) {
            	if (test != null) {
            		Diagramelement_c candidate_val = getOneDIM_ELEOnR302( targets[i], true );
	                if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
	                    // The candidate matches the qualification argument
	                	ret_val = candidate_val;
	                	break;
	                }
            	} else {
            		ret_val = getOneDIM_ELEOnR302( targets[i], loadComponent );
            		if (ret_val != null) {
            			break;
            		}
            	}
            }
        }
        
        return ret_val; 
    } 

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Find the one instance of Diagramelement across R302 from the
	 * given instance of Graphelement.</p>
	 * @param p_Graphelement - the instance of Graphelement to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Graphelement_c target ) { 

	    return getOneDIM_ELEOnR302(target, (ClassQueryInterface_c) null); 
	} 

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p>Find the one instance of Diagramelement across R302 from the
     * given instance of Graphelement.</p>
     * @param p_Graphelement - the instance of Graphelement to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Graphelement_c target, boolean loadComponent ) { 

        return getOneDIM_ELEOnR302(target, (ClassQueryInterface_c) null, loadComponent); 
    } 

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Find the one instance of Diagramelement across R302 from the
	 * given instance of Graphelement that matches the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Graphelement - the instance of Graphelement to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Graphelement_c target, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR302(target, test, true);
	}

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p>Find the one instance of Diagramelement across R302 from the
     * given instance of Graphelement that matches the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Graphelement - the instance of Graphelement to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Graphelement_c target, ClassQueryInterface_c test, boolean loadComponent ) { 

        if ( target == null ) {
            return null;
        }
        // Follow the reference directly instead of running a query
        if (test != null) {
            Diagramelement_c candidate_val = target.IsSupertypeDiagramelement;
            if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
                // The candidate matches the qualification argument
                return candidate_val;
            }
            return null;
        }
        return target.IsSupertypeDiagramelement;
    } 

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Find all instances of Diagramelement across R302 from the
	 * given set of Graphelement that match the specified ClassQueryInterface_c.</p>
	 * @param p_Graphelement - the array of Graphelement to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Graphelement_c[] targets, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR302( targets, test, true ); 
	}

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given set of Graphelement that match the specified ClassQueryInterface_c.</p>
     * @param p_Graphelement - the array of Graphelement to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Graphelement_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( ( targets == null ) || ( targets.length == 0 ) || ( targets[0] == null ) ) {
	        return new Diagramelement_c[0];
		}
	
	    // Duplicates across targets are dropped, keeping first-seen order.
	    LinkedHashSet<Diagramelement_c> elementsSet = new LinkedHashSet<Diagramelement_c>();
	    for ( int i = 0; i < targets.length; ++i ) {
	        Diagramelement_c associate = targets[i].IsSupertypeDiagramelement;
	        if (( targets[i] != null ) && ( associate != null ) && 
	            ( (test == null) || test.evaluate(associate))	) {
			    elementsSet.add( associate );
			}
	    }
	    
	    Diagramelement_c[] result = new Diagramelement_c[ elementsSet.size() ];
	    elementsSet.toArray( result );
	    return result;  
	}

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given set of Graphelement.</p>
     * @param p_Graphelement - the array of Graphelement to find related 
     * instances of Diagramelement. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Graphelement_c[] targets ) { 
	
	    return getManyDIM_ELEsOnR302( targets, (ClassQueryInterface_c) null ); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p>Find all instances of Diagramelement across R302 from the
	 * given instance of Graphelement that match the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Graphelement - instance of Graphelement to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Graphelement_c target, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR302( target, test, true ); 
	}

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given instance of Graphelement that match the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Graphelement - instance of Graphelement to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Graphelement_c target, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( target != null ) {
	        Graphelement_c[] targetArray = new Graphelement_c[1];
	        targetArray[0] = target;
	        return getManyDIM_ELEsOnR302( targetArray, test, loadComponent );
	    } else {
		    Diagramelement_c[] result = new Diagramelement_c[0];
		    return result;
		}
	} 

	/** 
	 * <p><p>Description: This is the generalization association between a graph <br>
	 * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
	 * <p><p> Find all instances of Diagramelement across R302 from the
	 * given instance of Graphelement.</p></p>
	 * @param p_Graphelement - the instance of Graphelement to find
	 * related instances of Diagramelement. 
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Graphelement_c target ) { 

	    return getManyDIM_ELEsOnR302( target, (ClassQueryInterface_c) null, true ); 
	} 

    /** 
     * <p><p>Description: This is the generalization association between a graph <br>
     * element (supertype) and its corresponding diagram element (subtype) (sid:70).</p></p>
     * <p><p> Find all instances of Diagramelement across R302 from the
     * given instance of Graphelement.</p></p>
     * @param p_Graphelement - the instance of Graphelement to find
     * related instances of Diagramelement. 
     */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Graphelement_c target, boolean loadComponent ) { 

        return getManyDIM_ELEsOnR302( target, (ClassQueryInterface_c) null, loadComponent ); 
    }

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Relate the given instance across R302 to the given target. 
	 * Also relate the target to the given instance across R302.</p>
	 * @param target instance of Leafelement to 
     * relate across R302. */ 
	public void relateAcrossR302To(Leafelement_c target) {
		this.relateAcrossR302To(target, true); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Relate the given instance across R302 to the given target. 
	 * Also relate the target to the given instance across R302.</p>
	 * @param target instance of Leafelement to 
     * relate across R302.
     * @param notifyChanges whether this relate should cause
     * model change notifications to occur. */ 
	public void relateAcrossR302To(Leafelement_c target, 
	    boolean notifyChanges) { 

		if (target != null) {
			target.relateAcrossR302To(this, notifyChanges); 
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p> 
	 * <p>Set backpointer across R302 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Leafelement to 
     * back-relate across R302. 
     */ 
	public void setBackPointerR302To(Leafelement_c target) {
		backPointer_IsSubtypeLeafelementIsSubtype_R302 = target; 
	}

     
	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Unrelate the given instance across R302 to the given target.
	 * Also unrelate the target to the given instance across R302.</p>
	 * @param target instance of Leafelement to 
     * unrelate across R302. */ 
	public void unrelateAcrossR302From(Leafelement_c target) {

		if (target != null) {
			target.unrelateAcrossR302From(this, true);
		}
	}

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p>Unrelate the given instance across R302 to the given target.
     * Also unrelate the target to the given instance across R302.</p>
     * @param target instance of Leafelement to     * unrelate across R302.
     * @param notifyChanges whether this unrelate should cause
     * model change notifications to occur. */ 
    public void unrelateAcrossR302From(Leafelement_c target,
        boolean notifyChanges) { 

        if (target != null) {
            target.unrelateAcrossR302From(this, notifyChanges);
        }
	}

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p> 
	 * <p>Remove backpointer across R302 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Leafelement to 
     * back-unrelate across R302. 
     */ 
	public void clearBackPointerR302To(Leafelement_c target) {
	
		// Clears only when the given target is the one recorded.
		if (target == backPointer_IsSubtypeLeafelementIsSubtype_R302) {
		    backPointer_IsSubtypeLeafelementIsSubtype_R302 = null;
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p> Find the one instance of Diagramelement across R302 from the
	 * given instance set of Leafelement.     */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Leafelement_c[] targets ) { 

	    return getOneDIM_ELEOnR302(targets, (ClassQueryInterface_c) null); 
	} 

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p> Find the one instance of Diagramelement across R302 from the
	 * given instance set of Leafelement that matches the specified 
	 * ClassQueryInterface_c.     */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Leafelement_c[] targets, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR302(targets, test, true);
	}

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p> Find the one instance of Diagramelement across R302 from the
     * given instance set of Leafelement that matches the specified 
     * ClassQueryInterface_c.     */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Leafelement_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 

        Diagramelement_c ret_val = null; 
    
        if ( targets != null ) { 
            for ( int i = 0; ( ( i < targets.length ) && ( ret_val == null ) ); ++i ) {
            	if (test != null) {
            		Diagramelement_c candidate_val = getOneDIM_ELEOnR302( targets[i], true );
	                if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
	                    // The candidate matches the qualification argument
	                	ret_val = candidate_val;
	                	break;
	                }
            	} else {
            		ret_val = getOneDIM_ELEOnR302( targets[i], loadComponent );
            		if (ret_val != null) {
            			break;
            		}
            	}
            }
        }
        
        return ret_val; 
    } 

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Find the one instance of Diagramelement across R302 from the
	 * given instance of Leafelement.</p>
	 * @param p_Leafelement - the instance of Leafelement to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Leafelement_c target ) { 

	    return getOneDIM_ELEOnR302(target, (ClassQueryInterface_c) null); 
	} 

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p>Find the one instance of Diagramelement across R302 from the
     * given instance of Leafelement.</p>
     * @param p_Leafelement - the instance of Leafelement to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Leafelement_c target, boolean loadComponent ) { 

        return getOneDIM_ELEOnR302(target, (ClassQueryInterface_c) null, loadComponent); 
    } 

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Find the one instance of Diagramelement across R302 from the
	 * given instance of Leafelement that matches the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Leafelement - the instance of Leafelement to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Leafelement_c target, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR302(target, test, true);
	}

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p>Find the one instance of Diagramelement across R302 from the
     * given instance of Leafelement that matches the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Leafelement - the instance of Leafelement to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Leafelement_c target, ClassQueryInterface_c test, boolean loadComponent ) { 

        if ( target == null ) {
            return null;
        }
        // Follow the reference directly instead of running a query
        if (test != null) {
            Diagramelement_c candidate_val = target.IsSupertypeDiagramelement;
            if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
                // The candidate matches the qualification argument
                return candidate_val;
            }
            return null;
        }
        return target.IsSupertypeDiagramelement;
    } 

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Find all instances of Diagramelement across R302 from the
	 * given set of Leafelement that match the specified ClassQueryInterface_c.</p>
	 * @param p_Leafelement - the array of Leafelement to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Leafelement_c[] targets, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR302( targets, test, true ); 
	}

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given set of Leafelement that match the specified ClassQueryInterface_c.</p>
     * @param p_Leafelement - the array of Leafelement to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Leafelement_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( ( targets == null ) || ( targets.length == 0 ) || ( targets[0] == null ) ) {
	        return new Diagramelement_c[0];
		}
	
	    LinkedHashSet<Diagramelement_c> elementsSet = new LinkedHashSet<Diagramelement_c>();
	    for ( int i = 0; i < targets.length; ++i ) {
	        Diagramelement_c associate = targets[i].IsSupertypeDiagramelement;
	        if (( targets[i] != null ) && ( associate != null ) && 
	            ( (test == null) || test.evaluate(associate))	) {
			    elementsSet.add( associate );
			}
	    }
	    
	    Diagramelement_c[] result = new Diagramelement_c[ elementsSet.size() ];
	    elementsSet.toArray( result );
	    return result;  
	}

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given set of Leafelement.</p>
     * @param p_Leafelement - the array of Leafelement to find related 
     * instances of Diagramelement. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Leafelement_c[] targets ) { 
	
	    return getManyDIM_ELEsOnR302( targets, (ClassQueryInterface_c) null ); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p>Find all instances of Diagramelement across R302 from the
	 * given instance of Leafelement that match the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Leafelement - instance of Leafelement to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Leafelement_c target, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR302( target, test, true ); 
	}

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given instance of Leafelement that match the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Leafelement - instance of Leafelement to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Leafelement_c target, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( target != null ) {
	        Leafelement_c[] targetArray = new Leafelement_c[1];
	        targetArray[0] = target;
	        return getManyDIM_ELEsOnR302( targetArray, test, loadComponent );
	    } else {
		    Diagramelement_c[] result = new Diagramelement_c[0];
		    return result;
		}
	} 

	/** 
	 * <p><p>Description: This is the generalization association between a <br>
	 * leaf element (supertype) and its corresponding diagram element (subtype) <br>
	 * (sid: 305)</p></p>
	 * <p><p> Find all instances of Diagramelement across R302 from the
	 * given instance of Leafelement.</p></p>
	 * @param p_Leafelement - the instance of Leafelement to find
	 * related instances of Diagramelement. 
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Leafelement_c target ) { 

	    return getManyDIM_ELEsOnR302( target, (ClassQueryInterface_c) null, true ); 
	} 

    /** 
     * <p><p>Description: This is the generalization association between a <br>
     * leaf element (supertype) and its corresponding diagram element (subtype) <br>
     * (sid: 305)</p></p>
     * <p><p> Find all instances of Diagramelement across R302 from the
     * given instance of Leafelement.</p></p>
     * @param p_Leafelement - the instance of Leafelement to find
     * related instances of Diagramelement. 
     */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Leafelement_c target, boolean loadComponent ) { 

        return getManyDIM_ELEsOnR302( target, (ClassQueryInterface_c) null, loadComponent ); 
    }

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Relate the given instance across R302 to the given target. 
	 * Also relate the target to the given instance across R302.</p>
	 * @param target instance of Reference to 
     * relate across R302. */ 
	public void relateAcrossR302To(Reference_c target) {
		this.relateAcrossR302To(target, true); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Relate the given instance across R302 to the given target. 
	 * Also relate the target to the given instance across R302.</p>
	 * @param target instance of Reference to 
     * relate across R302.
     * @param notifyChanges whether this relate should cause
     * model change notifications to occur. */ 
	public void relateAcrossR302To(Reference_c target, 
	    boolean notifyChanges) { 

		if (target != null) {
			target.relateAcrossR302To(this, notifyChanges); 
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p> 
	 * <p>Set backpointer across R302 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Reference to 
     * back-relate across R302. 
     */ 
	public void setBackPointerR302To(Reference_c target) {
		backPointer_IsSubtypeReferenceIsSubtype_R302 = target; 
	}

     
	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Unrelate the given instance across R302 to the given target.
	 * Also unrelate the target to the given instance across R302.</p>
	 * @param target instance of Reference to 
     * unrelate across R302. */ 
	public void unrelateAcrossR302From(Reference_c target) {
		this.unrelateAcrossR302From(target, true); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Unrelate the given instance across R302 to the given target.
	 * Also unrelate the target to the given instance across R302.</p>
	 * @param target instance of Reference to 
     * unrelate across R302.
     * @param notifyChanges whether this unrelate should cause
     * model change notifications to occur. */ 
	public void unrelateAcrossR302From(Reference_c target, 
	    boolean notifyChanges) {
	
		if (target != null) {
			target.unrelateAcrossR302From(this, notifyChanges);
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p> 
	 * <p>Remove backpointer across R302 to another instance of this class
	 * without updating the tuple in the association instance set.</p>
	 * @param target instance of Reference to 
     * back-unrelate across R302. 
     */ 
	public void clearBackPointerR302To(Reference_c target) {
	
		// Clears only when the given target is the one recorded.
		if (target == backPointer_IsSubtypeReferenceIsSubtype_R302) {
		    backPointer_IsSubtypeReferenceIsSubtype_R302 = null;
		}
	}

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p> Find the one instance of Diagramelement across R302 from the
	 * given instance set of Reference.     */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Reference_c[] targets ) { 

	    return getOneDIM_ELEOnR302(targets, (ClassQueryInterface_c) null); 
	} 

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p> Find the one instance of Diagramelement across R302 from the
	 * given instance set of Reference that matches the specified 
	 * ClassQueryInterface_c.     */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Reference_c[] targets, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR302(targets, test, true);
	}

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p> Find the one instance of Diagramelement across R302 from the
     * given instance set of Reference that matches the specified 
     * ClassQueryInterface_c.     */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Reference_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 

        Diagramelement_c ret_val = null; 
    
        if ( targets != null ) { 
            for ( int i = 0; ( ( i < targets.length ) && ( ret_val == null ) ); ++i ) {
            	if (test != null) {
            		Diagramelement_c candidate_val = getOneDIM_ELEOnR302( targets[i], true );
	                if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
	                    // The candidate matches the qualification argument
	                	ret_val = candidate_val;
	                	break;
	                }
            	} else {
            		ret_val = getOneDIM_ELEOnR302( targets[i], loadComponent );
            		if (ret_val != null) {
            			break;
            		}
            	}
            }
        }
        
        return ret_val; 
    } 

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Find the one instance of Diagramelement across R302 from the
	 * given instance of Reference.</p>
	 * @param p_Reference - the instance of Reference to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Reference_c target ) { 

	    return getOneDIM_ELEOnR302(target, (ClassQueryInterface_c) null); 
	} 

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p>Find the one instance of Diagramelement across R302 from the
     * given instance of Reference.</p>
     * @param p_Reference - the instance of Reference to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Reference_c target, boolean loadComponent ) { 

        return getOneDIM_ELEOnR302(target, (ClassQueryInterface_c) null, loadComponent); 
    } 

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Find the one instance of Diagramelement across R302 from the
	 * given instance of Reference that matches the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Reference - the instance of Reference to find
	 * related instance of Diagramelement. */ 
	public static Diagramelement_c getOneDIM_ELEOnR302(
	    Reference_c target, ClassQueryInterface_c test ) { 

	    return getOneDIM_ELEOnR302(target, test, true);
	}

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p>Find the one instance of Diagramelement across R302 from the
     * given instance of Reference that matches the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Reference - the instance of Reference to find
     * related instance of Diagramelement. */ 
    public static Diagramelement_c getOneDIM_ELEOnR302(
        Reference_c target, ClassQueryInterface_c test, boolean loadComponent ) { 

        if ( target == null ) {
            return null;
        }
        // Follow the reference directly instead of running a query
        if (test != null) {
            Diagramelement_c candidate_val = target.IsSupertypeDiagramelement;
            if ((candidate_val != null) &&	(test.evaluate(candidate_val))) {
                // The candidate matches the qualification argument
                return candidate_val;
            }
            return null;
        }
        return target.IsSupertypeDiagramelement;
    } 

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Find all instances of Diagramelement across R302 from the
	 * given set of Reference that match the specified ClassQueryInterface_c.</p>
	 * @param p_Reference - the array of Reference to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Reference_c[] targets, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR302( targets, test, true ); 
	}

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given set of Reference that match the specified ClassQueryInterface_c.</p>
     * @param p_Reference - the array of Reference to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Reference_c[] targets, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( ( targets == null ) || ( targets.length == 0 ) || ( targets[0] == null ) ) {
	        return new Diagramelement_c[0];
		}
	
	    LinkedHashSet<Diagramelement_c> elementsSet = new LinkedHashSet<Diagramelement_c>();
	    for ( int i = 0; i < targets.length; ++i ) {
	        Diagramelement_c associate = targets[i].IsSupertypeDiagramelement;
	        if (( targets[i] != null ) && ( associate != null ) && 
	            ( (test == null) || test.evaluate(associate))	) {
			    elementsSet.add( associate );
			}
	    }
	    
	    Diagramelement_c[] result = new Diagramelement_c[ elementsSet.size() ];
	    elementsSet.toArray( result );
	    return result;  
	}

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given set of Reference.</p>
     * @param p_Reference - the array of Reference to find related 
     * instances of Diagramelement. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Reference_c[] targets ) { 
	
	    return getManyDIM_ELEsOnR302( targets, (ClassQueryInterface_c) null ); 
	}

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p>Find all instances of Diagramelement across R302 from the
	 * given instance of Reference that match the specified 
	 * ClassQueryInterface_c.</p>
	 * @param p_Reference - instance of Reference to find related 
	 * instances of Diagramelement.
	 * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Reference_c target, ClassQueryInterface_c test ) { 

	    return getManyDIM_ELEsOnR302( target, test, true ); 
	}

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p>Find all instances of Diagramelement across R302 from the
     * given instance of Reference that match the specified 
     * ClassQueryInterface_c.</p>
     * @param p_Reference - instance of Reference to find related 
     * instances of Diagramelement.
     * @param test - instance of ClassQueryInterface_c to qualify the result set. */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Reference_c target, ClassQueryInterface_c test, boolean loadComponent ) { 
	
	    if ( target != null ) {
	        Reference_c[] targetArray = new Reference_c[1];
	        targetArray[0] = target;
	        return getManyDIM_ELEsOnR302( targetArray, test, loadComponent );
	    } else {
		    Diagramelement_c[] result = new Diagramelement_c[0];
		    return result;
		}
	} 

	/** 
	 * <p><p>Description: This is the generalization association between <br>
	 * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
	 * element (subtype) (sid: 516)</p></p>
	 * <p><p> Find all instances of Diagramelement across R302 from the
	 * given instance of Reference.</p></p>
	 * @param p_Reference - the instance of Reference to find
	 * related instances of Diagramelement. 
	 */ 
	public static Diagramelement_c[] getManyDIM_ELEsOnR302(
	    Reference_c target ) { 

	    return getManyDIM_ELEsOnR302( target, (ClassQueryInterface_c) null, true ); 
	} 

    /** 
     * <p><p>Description: This is the generalization association between <br>
     * a RELATIONSHIP ELEMENT (supertype) and its corresponding diagram <br>
     * element (subtype) (sid: 516)</p></p>
     * <p><p> Find all instances of Diagramelement across R302 from the
     * given instance of Reference.</p></p>
     * @param p_Reference - the instance of Reference to find
     * related instances of Diagramelement. 
     */ 
    public static Diagramelement_c[] getManyDIM_ELEsOnR302(
        Reference_c target, boolean loadComponent ) { 

        return getManyDIM_ELEsOnR302( target, (ClassQueryInterface_c) null, loadComponent ); 
    }

    /**
     * Proxies are never related through this overload.
     */
    public void batchRelate(ModelRoot modelRoot, boolean notifyChanges,
        boolean searchAllRoots) {
        batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
    }

    /**
     * Re-establishes R307 from m_container_elementid. It acts only when there is no container or
     * the current one is a proxy. The graph element is looked up first in modelRoot and then in
     * the default Ooaofooa root. The link is made from the graph element's side.
     */
    public void batchRelate(ModelRoot modelRoot,
        boolean relateProxies, boolean notifyChanges,
        boolean searchAllRoots) {
 
        ModelRoot baseRoot = modelRoot;

        // Look up the containing graph element in this model root first,
        // then fall back to the default root.
        if (this.ContainerGraphelement == null
                || this.ContainerGraphelement.isProxy()) {
            Graphelement_c relInstDIM_GE307_1 = (Graphelement_c) baseRoot.getInstanceList(
                    Graphelement_c.class).get(
                    new Object[] { m_container_elementid });
            if (relInstDIM_GE307_1 == null) {
                relInstDIM_GE307_1 = (Graphelement_c) 
                	Ooaofooa.getDefaultInstance().getInstanceList(
                		Graphelement_c.class).get(
                        new Object[] { m_container_elementid });
            }
            // The relate happens only when relateProxies is set or this instance is not a proxy.
            if (relInstDIM_GE307_1 != null
                    && (relateProxies || !this.isProxy() || (inSameComponent(this,
                            relInstDIM_GE307_1) && !this.isProxy()))) {
                relInstDIM_GE307_1.relateAcrossR307To(this, notifyChanges);
            }
        }
    }

    // unrelates
    public void batchUnrelate(boolean notifyChanges) {
        // The container is captured before unrelateAcrossR307From clears the field, so removeRef
        // can still reach it afterwards. With no container, the unrelate returns at once and
        // nothing is released.
        NonRootModelElement inst = null;
        inst = this.ContainerGraphelement;
        this.unrelateAcrossR307From(ContainerGraphelement,
            notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
    }

    /**
     * Proxies are never related through this overload.
     */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges,
        boolean searchAllRoots) {
        batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
    }

    public static void batchRelateAll(ModelRoot modelRoot, 
        boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
        InstanceList instances = modelRoot
            .getInstanceList(Diagramelement_c.class);
        // The instance-list lock is held across every relate, so no other thread can add or remove
        // Diagramelement_c instances in this root in the meantime.
        synchronized (instances) {
            Iterator<NonRootModelElement> cursor = instances.iterator();
            Diagramelement_c inst = null;
            while (cursor.hasNext()) {
                inst = (Diagramelement_c) cursor.next();
                inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
            }
        }
    }

	@SuppressWarnings("deprecation")
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(Diagramelement_c.class);
        synchronized (instances) {
            // Walks from the end so that, if delete_unchecked removes an instance from the list,
            // the indexes not yet visited stay valid.
            for (int i = instances.size() - 1; i >= 0; --i) {
                ((Diagramelement_c)instances.get(i)).delete_unchecked();
            }
        }
	}

	public static Diagramelement_c DiagramelementInstance(
	    ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent ) {
		InstanceList instances = modelRoot.getInstanceList(Diagramelement_c.class);
        synchronized (instances) {
            // Returns the first instance in list order that test accepts. A null test returns the
            // first instance, and an empty list gives null.
            for (int i = 0; i < instances.size(); i++) {
				Diagramelement_c x = (Diagramelement_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					return x;
				}
			}
        }
     
		return null;
	}

	public static Diagramelement_c DiagramelementInstance(
	    ModelRoot modelRoot, ClassQueryInterface_c test) {
	    return DiagramelementInstance(modelRoot, test, true);
	}

	public static Diagramelement_c DiagramelementInstance(
	    ModelRoot modelRoot) {
	    return DiagramelementInstance(modelRoot, null, true);
	}

	public static Diagramelement_c[] DiagramelementInstances(
	    ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
		InstanceList instances = modelRoot.getInstanceList(Diagramelement_c.class);
		Vector matches = new Vector();
        // Matches are copied into a new array while the lock is held. An empty result is a
        // zero-length array, never null.
        synchronized( instances ) {
	    	for ( int i = 0; i < instances.size(); i++ ) {
	    		Diagramelement_c x = (Diagramelement_c) instances.get(i);
	    		if ( ( test == null ) || test.evaluate(x) ) {
	    			matches.add(x);
	    		}
	    	}
	    
	    	if ( matches.size() > 0 ) {
	    		Diagramelement_c[] ret_set = new Diagramelement_c[ matches.size() ];
	    		matches.copyInto( ret_set );
	    		return ret_set;    
	    	} else {
	    		return new Diagramelement_c[0];
	    	}
        }
	}

	public static Diagramelement_c[] DiagramelementInstances(
	    ModelRoot modelRoot, ClassQueryInterface_c test) {
	    return DiagramelementInstances(modelRoot, test, true);
	}

	public static Diagramelement_c[] DiagramelementInstances(
	    ModelRoot modelRoot) {
	    return DiagramelementInstances(modelRoot, null, true);
	}

	public boolean delete() {
		// The base deletion runs first. The checks below only report relationships still in place
		// afterwards and do not change result. R302 is checked against all three subtype classes,
		// so any leftover subtype shows up in the message as 302.
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "" +
		"The following relationships were not torn down by the DiagramElement." +
		"dispose call: ";
                {
                    // false is passed to each lookup, matching the loadComponent argument of the
                    // lookups in this class.
                    Property_c testR310Inst = Property_c.getOneDIM_PRPOnR310(this, false);
                    if (testR310Inst != null) {
                        delete_error = true;
                        errorMsg = errorMsg + "310 ";
                    }
                }
                {
                    Graphelement_c testR307Inst = Graphelement_c.getOneDIM_GEOnR307(this, false);
                    if (testR307Inst != null) {
                        delete_error = true;
                        errorMsg = errorMsg + "307 ";
                    }
                }
                {
                    Reference_c testR308Inst = Reference_c.getOneDIM_REFOnR308(this, false);
                    if (testR308Inst != null) {
                        delete_error = true;
                        errorMsg = errorMsg + "308 ";
                    }
                }
                {
                    Graphelement_c testR302Inst = Graphelement_c.getOneDIM_GEOnR302(this, false);
                    if (testR302Inst != null) {
                        delete_error = true;
                        errorMsg = errorMsg + "302 ";
                    }
                }
                {
                    Leafelement_c testR302Inst = Leafelement_c.getOneDIM_LELOnR302(this, false);
                    if (testR302Inst != null) {
                        delete_error = true;
                        errorMsg = errorMsg + "302 ";
                    }
                }
                {
                    Reference_c testR302Inst = Reference_c.getOneDIM_REFOnR302(this, false);
                    if (testR302Inst != null) {
                        delete_error = true;
                        errorMsg = errorMsg + "302 ";
                    }
                }
		// In debugging mode the message goes to the graphics log; otherwise it is logged as an
		// error with a stack trace.
		if (delete_error) {
			if(CanvasPlugin.getDefault().isDebugging()) {
				Ooaofgraphics.log.println(7, "DiagramElement", errorMsg);
			}
			else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CanvasPlugin.logError(errorMsg, e);
			}
		}
		return result;
		
	};

	/* This class' IdAssigner instance determines its session /'UUIDS'. */
	private static IdAssigner idAssigner = new IdAssigner(Diagramelement_c.class.getName());

	/**
	 * Both accessors return the one class-wide IdAssigner, which the paste constructor uses to
	 * create new ids.
	 */
	public IdAssigner getIdAssigner() {
		return idAssigner;
	}

	public static IdAssigner getIdAssigner_() {
		return idAssigner;
	};

	/**
	 * Names are matched exactly and case-sensitively; a null name throws NullPointerException.
	 */
	public boolean isUUID(String attributeName) {
		if (attributeName.equals("elementid")) {
			return true;
		}
		if (attributeName.equals("container_elementid")) {
			return true;
		}
		return false;
	};

	private boolean m_isvisible; // - boolean -
	private java.util.UUID m_elementid;
    /**
     * Holds the 28-bit value taken from the element id; 0 means it has not been computed, as
     * described in getElementidLongBased.
     */
    private long m_elementidLongBased;
	private java.util.UUID m_container_elementid;

    /** 
     * <p>Use to set the visibility status of graphical elements in the diagram.     * This field is used for filtering the display of elements in the diagram      * editor, but is not intended to be permanently persisted to the model      * files.</p>     * <p>Getter for Isvisible.</p>     */
	public boolean getIsvisible() {
		return m_isvisible;
	}

	/** 
	 * <p>Use to set the visibility status of graphical elements in the 
	 * diagram.	 * This field is used for filtering the display of elements 
	 * in the diagram	  * editor, but is not intended to be permanently 
	 * persisted to the model	  * files.</p>
	 * <p>Setter for Isvisible.</p>	 */
	public void setIsvisible(boolean newValue) {
		// Setting the same value fires nothing.
		if ( m_isvisible == newValue ) {
			return;
		}

		// The delta is built before the assignment so that it records the old value alongside the
		// new one.
		AttributeChangeModelDelta change =
            new AttributeChangeModelDelta(1024, this, 
            "Isvisible", new Boolean(m_isvisible), 
            new Boolean(newValue), true);
		m_isvisible = newValue;
        Ooaofgraphics.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

    /**
     * A faster method of checking equality on long-based identifiers, suitable
     * for searching within collections.
     * @return
     */
    public long getElementidLongBased() {
       // A stored 0 alongside a real id means the value was never set, as with the paste
       // constructor. In that case the value is computed from the id on each call and is not
       // stored. For example, an id whose low 32 bits are 0x9ABCDEF0 yields 0x0ABCDEF0. With
       // NULL_UUID the stored value is returned unchanged.
       if (m_elementidLongBased == 0 && !IdAssigner.NULL_UUID.equals(m_elementid)) {
           // Lazy initialize the variable on request
           return (0x0FFFFFFF & m_elementid.getLeastSignificantBits());
       }
       return m_elementidLongBased;
   }

	public UUID getElementid() {
		return m_elementid;
	}

	public void setElementid(UUID newValue) {
		// Only the unique id follows the new value. m_elementidLongBased and the instance-map key
		// stay as they are, so getElementidLongBased keeps returning any stored nonzero value.
		m_elementid = IdAssigner.preprocessUUID(newValue);
		setUniqueId(m_elementid);
	}

    /**
     * A faster method of checking equality on long-based identifiers, suitable
     * for searching within collections.
     * @return
     */
    public long getContainer_elementidLongBased() {
        // This reads the live container. An unrelated instance gives 0 even when
        // m_container_elementid still holds a cached id.
        if (ContainerGraphelement != null) {
            return ContainerGraphelement.getElementidLongBased();
        }
        return 0L;
    }

    public UUID getContainer_elementid() {
        // The live container's id takes precedence over the cached field. In a compare root, a
        // proxy container's id is replaced by the cached value. An unrelated instance gives
        // NULL_UUID even when m_container_elementid still holds an id.
        if (ContainerGraphelement != null) {
            if (getModelRoot().isCompareRoot() && 
        		    ContainerGraphelement.isProxy()) {
                return getContainer_elementidCachedValue();
            }
            return ContainerGraphelement.getElementid();
        }
        return IdAssigner.NULL_UUID;
    }

    public UUID getContainer_elementidCachedValue() {
        // The cached field wins whenever it holds a real id. Only a NULL_UUID field defers to the
        // live container.
        if (!IdAssigner.NULL_UUID.equals(m_container_elementid)) {
            return m_container_elementid;
        }
        return getContainer_elementid();
    }

	public void setContainer_elementid(UUID newValue) {

		// This is a null-safe change test: equal old and new values, including both null, return
		// without firing a delta.
		if ( newValue != null ) {
		    if ( newValue.equals( m_container_elementid ) ) {
				return;
		    }
		} else if ( m_container_elementid == null ) {
		    return;
		} else if ( m_container_elementid.equals( newValue ) ) {
		    return;
		}
		// The delta records newValue as passed, while the field stores it after preprocessUUID.
		AttributeChangeModelDelta delta = new AttributeChangeModelDelta(
	        1024, this, "Container_elementid",
			m_container_elementid, newValue, true);
		m_container_elementid = IdAssigner.preprocessUUID(newValue);
		Ooaofgraphics.getDefaultInstance().fireModelElementAttributeChanged(delta);
	}

	/**
	 * Runs only when PTC_MCC_ENABLED parses as true in either the environment or the system
	 * properties, whereas the R307 relate diagnostic needs both. Instances are listed with
	 * loadComponent false.
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log.println(2, "DiagramElement", " Operation entered: DiagramElement::checkClassConsistency");
		if (!(Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) || Boolean
				.valueOf(System.getProperty("PTC_MCC_ENABLED")))) {
			return;
		}
		Diagramelement_c[] objs = DiagramelementInstances(modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
	}

	/**
	 * Returns true without checking when PTC_MCC_ENABLED is off in both places. Otherwise it
	 * checks three things: exactly one Diagramelement_c carries this id, at most one
	 * Graphelement_c carries the container id, and exactly one R302 subtype (graph, leaf or
	 * reference element) shares this id. Each failure is logged and makes the result false, but
	 * all checks still run.
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println(2, "DiagramElement", " Operation entered: DiagramElement::checkConsistency");
		if (!(Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) || Boolean
				.valueOf(System.getProperty("PTC_MCC_ENABLED")))) {
			return true;
		}
		ModelRoot modelRoot = getModelRoot();
		boolean retval = true;
		// Each local query class captures the id to compare against. Its candidates must belong to
		// the queried class, because evaluate casts without checking.
		class Diagramelement_c_test0_c implements ClassQueryInterface_c {

			private UUID m_elementid;

			Diagramelement_c_test0_c(UUID elementid) {
				m_elementid = elementid;
			}

			public boolean evaluate(Object candidate) {
				Diagramelement_c selected = (Diagramelement_c) candidate;
				boolean retval = false;
				retval = (selected.getElementid().equals(m_elementid));
				return retval;
			}
		}
		;
		Diagramelement_c[] objs0 = Diagramelement_c.DiagramelementInstances(modelRoot,
				new Diagramelement_c_test0_c(getElementid()));
		// Zero means this instance cannot be found by its own id in its own root.
		if (objs0.length == 0) {
			if(CanvasPlugin.getDefault().isDebugging()) {
				Ooaofgraphics.log
						.println(
								8,
								"DiagramElement",
								"Consistency: Object: DiagramElement: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs0.length));
			}
			else {
				Exception e = new Exception();
				CanvasPlugin.logError(
					"Consistency: Object: DiagramElement: Cardinality of an identifier is zero. Actual Value: "
					+ Integer.toString(objs0.length), e);
			}
			retval = false;
		}
		if (objs0.length > 1) {
			if(CanvasPlugin.getDefault().isDebugging()) {
				Ooaofgraphics.log
						.println(
								8,
								"DiagramElement",
								"Consistency: Object: DiagramElement: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs0.length)
										+ " elementId: Not Printable");
			}
			else {
				Exception e = new Exception();
				CanvasPlugin.logError(
					"Consistency: Object: DiagramElement: Cardinality of an identifier is greater than 1. Actual Value: "
					+ Integer.toString(objs0.length) + " elementId: Not Printable", e);
			}
			retval = false;
		}
		class Graphelement_c_test1_c implements ClassQueryInterface_c {

			private UUID m_elementid;

			Graphelement_c_test1_c(UUID elementid) {
				m_elementid = elementid;
			}

			public boolean evaluate(Object candidate) {
				Graphelement_c selected = (Graphelement_c) candidate;
				boolean retval = false;
				retval = (selected.getElementid().equals(m_elementid));
				return retval;
			}
		}
		;
		// getContainer_elementid gives NULL_UUID when the instance is unrelated. For an unrelated
		// instance, this therefore counts graph elements whose id is NULL_UUID. Zero matches is
		// accepted; only more than one fails.
		Graphelement_c[] objs3 = Graphelement_c.GraphelementInstances(modelRoot,
				new Graphelement_c_test1_c(getContainer_elementid()));
		if (objs3.length > 1) {
			if(CanvasPlugin.getDefault().isDebugging()) {
				Ooaofgraphics.log
						.println(
								8,
								"DiagramElement",
								"Consistency: Object: DiagramElement: Association: 307: Cardinality of a participant is greater than 1. Actual Value: "
										+ Integer.toString(objs3.length)
										+ " container_elementId: Not Printable");
			}
			else {
				Exception e = new Exception();
				CanvasPlugin.logError(
					"Consistency: Object: DiagramElement: Association: 307: Cardinality of a participant is greater than 1. Actual Value: "
					+ Integer.toString(objs3.length) + " container_elementId: Not Printable", e);
			}
			retval = false;
		}
		int objs4 = 0;
		class Graphelement_c_test2_c implements ClassQueryInterface_c {

			private UUID m_elementid;

			Graphelement_c_test2_c(UUID elementid) {
				m_elementid = elementid;
			}

			public boolean evaluate(Object candidate) {
				Graphelement_c selected = (Graphelement_c) candidate;
				boolean retval = false;
				retval = (selected.getElementid().equals(m_elementid));
				return retval;
			}
		}
		;
		Graphelement_c[] objs5 = Graphelement_c.GraphelementInstances(modelRoot,
				new Graphelement_c_test2_c(getElementid()));
		objs4 = objs4 + objs5.length;
		class Leafelement_c_test3_c implements ClassQueryInterface_c {

			private UUID m_elementid;

			Leafelement_c_test3_c(UUID elementid) {
				m_elementid = elementid;
			}

			public boolean evaluate(Object candidate) {
				Leafelement_c selected = (Leafelement_c) candidate;
				boolean retval = false;
				retval = (selected.getElementid().equals(m_elementid));
				return retval;
			}
		}
		;
		Leafelement_c[] objs6 = Leafelement_c.LeafelementInstances(modelRoot, new Leafelement_c_test3_c(
				getElementid()));
		objs4 = objs4 + objs6.length;
		class Reference_c_test4_c implements ClassQueryInterface_c {

			private UUID m_elementid;

			Reference_c_test4_c(UUID elementid) {
				m_elementid = elementid;
			}

			public boolean evaluate(Object candidate) {
				Reference_c selected = (Reference_c) candidate;
				boolean retval = false;
				retval = (selected.getElementid().equals(m_elementid));
				return retval;
			}
		}
		;
		Reference_c[] objs7 = Reference_c.ReferenceInstances(modelRoot, new Reference_c_test4_c(
				getElementid()));
		objs4 = objs4 + objs7.length;
		// The three subtype counts are summed. No subtype at all fails, and so do two subtypes of
		// different classes.
		if (objs4 != 1) {
			if(CanvasPlugin.getDefault().isDebugging()) {
				Ooaofgraphics.log
						.println(
								8,
								"DiagramElement",
								"Consistency: Object: DiagramElement: Association: 302: Cardinality of subtype is not equal to 1. Actual Value: "
										+ Integer.toString(objs4));
			}
			else {
				Exception e = new Exception();
				CanvasPlugin.logError(
					"Consistency: Object: DiagramElement: Association: 302: Cardinality of subtype is not equal to 1. Actual Value: "
					+ Integer.toString(objs4), e);
			}
			retval = false;
		}
		return retval;
	}

//	======================================================================
//		Operation Name: Dispose
//		Synchronous/Asynchronous: Synchronous
//		Pre-condition : 
//			none
//		Post-condition:
//			all relationships to this instance are severed and this
//			instance has been deleted and a BaseModelDelta of kind 
//			REMOVED has been fired on this instance
//	======================================================================
	public void Dispose(){
		Ooaofgraphics.log.println(2, "DiagramElement",
		" Operation entered: Diagramelement::Dispose");
		getModelRoot();
		// The subtype is handled first. A graph element is disposed if present, and the leaf
		// element is looked at only when there is none. A Reference subtype is not disposed here.
		// Each link is cut before the subtype's Dispose runs.
		Graphelement_c v_ge = Graphelement_c.getOneDIM_GEOnR302(this);
		if(v_ge != null)
		{
			unrelateAcrossR302From(v_ge);
			if ( v_ge == null )
			{
			Throwable t = new Throwable();
			t.fillInStackTrace();
			CorePlugin.logError( "Attempted to call an operation" +
			" on a null instance." , t );
			}
			else
			{
				v_ge.Dispose();
			}
		}
		else
		{
			Leafelement_c v_leaf = Leafelement_c.getOneDIM_LELOnR302(this);
			if(v_leaf != null)
			{
				unrelateAcrossR302From(v_leaf);
				if ( v_leaf == null )
				{
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError( "Attempted to call an operation" +
				" on a null instance." , t );
				}
				else
				{
					v_leaf.Dispose();
				}
			}
		}
		// The property set is read once before the loop, so unrelating inside the loop does not
		// disturb iteration. Each Property is unrelated before its own Dispose.
		Property_c[] v_prop_set = Property_c.getManyDIM_PRPsOnR310(this);
		Property_c v_prop = null;
		for(int for_index_prop = 0;  for_index_prop < v_prop_set.length; 
		for_index_prop = for_index_prop + 1)
		{
			v_prop = v_prop_set[for_index_prop];
			unrelateAcrossR310From(v_prop);
			if ( v_prop == null )
			{
			Throwable t = new Throwable();
			t.fillInStackTrace();
			CorePlugin.logError( "Attempted to call an operation" +
			" on a null instance." , t );
			}
			else
			{
				v_prop.Dispose();
			}
		}
		// The container link is cut last, after the subtype and properties, so that delete's
		// leftover-relationship check finds no R307 link.
		v_ge = Graphelement_c.getOneDIM_GEOnR307(this);
		if(v_ge != null)
		{
			unrelateAcrossR307From(v_ge);
		}
		// The deletion delta is fired only when delete reports success.
		if(delete())
		{

Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(
		new BaseModelDelta(2048, this));
		}
	}
	/**
	 * Adapters come from the superclass only; this class adds none of its own.
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter){	
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null){
			return superAdapter;
		}
		return null;
	}
}
