/*
 * Keeps one positioned graph element as a model instance: two float coordinates plus two UUID
 * references, an element id tied over R302 to a Diagramelement_c supertype and an smb id tied over
 * R312 to a Semanticmodelbridge_c. Each instance sits in its ModelRoot's InstanceList under the
 * key {m_elementid}, and the static factories look up, alias or create instances there under that
 * list's lock. For R302 and R312 this class holds the referential attributes, so its relate
 * methods copy the partner's id, re-key the instance, set the partner's back-pointer and fire a
 * relationship delta. For R23, R301, R307, R309 and R311 it only keeps back-pointers and hands
 * relate calls to the other side. The static getOne/getMany methods navigate by reading those
 * pointer fields, and Dispose tears the links down child by child before delete checks that none
 * remain.
 */
package org.braterex.bp.ui.canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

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

/**
 * Model element with an x/y position and two UUID references; it is also the object type that
 * every navigation, factory and consistency method below returns or inspects.
 */
public class Graphelement_c extends NonRootModelElement implements
		org.eclipse.core.runtime.IAdaptable, java.lang.Cloneable {
	/**
	 * Horizontal position; written by the constructor and factories and by setPositionx, which
	 * fires an attribute delta.
	 */
	private float m_positionx;

	/**
	 * Vertical position; handled the same way as m_positionx through setPositiony.
	 */
	private float m_positiony;

	/**
	 * Stored element id and instance-list key; relate over R302 overwrites it with the supertype's
	 * id, and unrelate copies that id back in so the value outlives the link.
	 */
	private java.util.UUID m_elementid;

	/**
	 * Stored smb id; relate over R312 overwrites it with the bridge's id, and unrelate copies that
	 * id back in so it stays after the link is cleared.
	 */
	private java.util.UUID m_smb_id;

	// Constructor
	public Graphelement_c(org.braterex.bp.core.common.ModelRoot p_Root,
			float p_m_positionx, float p_m_positiony,
			java.util.UUID p_m_elementid, java.util.UUID p_m_smb_id) {
		super(p_Root);
		m_positionx = p_m_positionx;
		m_positiony = p_m_positiony;
		// Both ids pass through IdAssigner.preprocessUUID before they are stored, as in every
		// setter and factory here, so the key registered below holds the processed value.
		m_elementid = IdAssigner.preprocessUUID(p_m_elementid);
		m_smb_id = IdAssigner.preprocessUUID(p_m_smb_id);
		// The key is a one-element array holding only the element id, the same shape that
		// getInstanceKey returns and that the factories pass to InstanceList.get.
		Object key[] = { m_elementid };
		addInstanceToMap(key);

	}

	// A factory for proxy instances of Graphelement_c.
	static public Graphelement_c createProxy(ModelRoot root,
			float p_m_positionx, float p_m_positiony,
			java.util.UUID p_m_elementid, java.util.UUID p_m_smb_id,
			String compareRootPath, String modelPath, IPath localRoot) {
		// Returns an existing instance when one is found by key or by model path, and builds a new
		// one otherwise; null is never returned.
		Graphelement_c new_inst = null;
		// When findModelRoot finds a root that matches compareRootPath, the search and any new
		// instance use that root; a null result keeps the caller's root.
		ModelRoot updatedRoot = ModelRoot.findModelRoot(root, compareRootPath,
				localRoot);
		if (updatedRoot != null) {
			root = updatedRoot;
		}
		InstanceList instances = root.getInstanceList(Graphelement_c.class);
		// The lookup, aliasing and creation below all run under the instance-list lock, so two
		// threads asking for the same id cannot both decide to create it.
		synchronized (instances) {
			Object key[] = { p_m_elementid };
			// The lookup uses the raw p_m_elementid, not the preprocessed value that the
			// constructor stores.
			new_inst = (Graphelement_c) instances.get(key);
			// The content path is made relative to localRoot, but a root flagged as a new compare
			// root keeps the path exactly as given.
			String relativePath = PersistenceUtil.resolveRelativePath(
					localRoot, new Path(compareRootPath));
			if (root.isNewCompareRoot()) {
				relativePath = compareRootPath;
			}
			// An existing instance in a non-compare root is refreshed in place only when it has no
			// persistable component; one that has a component keeps its current values.
			if (new_inst != null && !root.isCompareRoot()) {
				PersistableModelComponent component = new_inst
						.getPersistableComponent();
				if (component == null) {
					// Links over R302 and R312 are dropped before the ids are overwritten, so no
					// partner stays tied to the old ids.
					new_inst.batchUnrelate();
					new_inst.m_positionx = p_m_positionx;
					new_inst.m_positiony = p_m_positiony;
					new_inst.m_elementid = IdAssigner
							.preprocessUUID(p_m_elementid);
					new_inst.m_smb_id = IdAssigner.preprocessUUID(p_m_smb_id);
				}
			}
			// If the key missed, a linear scan compares each instance's getPath with modelPath; a
			// getPath that throws NullPointerException counts as no match.
			if (new_inst == null && modelPath != null) {
				new_inst = GraphelementInstance(root, sel -> {
					try {
						return ((NonRootModelElement) sel).getPath().equals(
								modelPath);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if (new_inst != null) {
					Object targetKey[] = { new_inst.m_elementid };
					// Aliasing the caller's key to the found instance's key lets the next lookup
					// by p_m_elementid hit the map directly instead of scanning again.
					instances.addAlias(targetKey, key);
				}
			}
			// Only when both the key and the path searches miss is a new instance built; the
			// constructor registers it in the list under its element id.
			if (new_inst == null) {
				new_inst = new Graphelement_c(root, p_m_positionx,
						p_m_positiony, p_m_elementid, p_m_smb_id);
				// The new instance records its relative content path and its model path.
				new_inst.m_contentPath = relativePath;
				new_inst.m_modelPath = modelPath;
			}
		}
		return new_inst;
	}

	// A factory for instances.
	// This is the preferred means of creating an instance of Graphelement_c.
	static public Graphelement_c resolveInstance(ModelRoot root,
			float p_m_positionx, float p_m_positiony,
			java.util.UUID p_m_elementid, java.util.UUID p_m_smb_id,
			String modelPath) {
		// Unlike createProxy, this uses the caller's root as given and does not redirect to a
		// compare root.
		Graphelement_c new_inst = null;
		InstanceList instances = root.getInstanceList(Graphelement_c.class);
		synchronized (instances) {
			Object key[] = { p_m_elementid };
			// Looks up by the raw p_m_elementid, then falls back to the same path scan and
			// aliasing as createProxy.
			new_inst = (Graphelement_c) instances.get(key);
			if (new_inst == null && modelPath != null) {
				new_inst = GraphelementInstance(root, sel -> {
					try {
						return ((NonRootModelElement) sel).getPath().equals(
								modelPath);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if (new_inst != null) {
					Object targetKey[] = { new_inst.m_elementid };
					instances.addAlias(targetKey, key);
				}
			}
			// A found instance in a non-compare root is converted from a proxy, unlinked and
			// refreshed with the new values; in a compare root the else branch builds a fresh
			// instance even when a match exists.
			if (new_inst != null && !root.isCompareRoot()) {
				new_inst.convertFromProxy();
				// batchUnrelate runs before the ids change, so R302 and R312 partners are released
				// against the old ids.
				new_inst.batchUnrelate();
				new_inst.m_positionx = p_m_positionx;
				new_inst.m_positiony = p_m_positiony;
				new_inst.m_elementid = IdAssigner.preprocessUUID(p_m_elementid);
				new_inst.m_smb_id = IdAssigner.preprocessUUID(p_m_smb_id);
			} else {
				// Reached when nothing matched or the root is a compare root; the constructor
				// registers the new instance under its preprocessed element id.
				new_inst = new Graphelement_c(root, p_m_positionx, p_m_positiony,
						p_m_elementid, p_m_smb_id);
			}
		}
		return new_inst;
	}

	// Constructor
	// Required empty constructor.
	public Graphelement_c(org.braterex.bp.core.common.ModelRoot p_Root) {
		// Both ids start as IdAssigner.NULL_UUID, so the instance is registered under the
		// null-UUID key until it gets a real id or a relate over R302 re-keys it.
		super(p_Root);
		m_elementid = IdAssigner.NULL_UUID;
		m_smb_id = IdAssigner.NULL_UUID;
		Object key[] = { m_elementid };
		addInstanceToMap(key);
	}
	
	@Override
    public Object getInstanceKey() {
    	// A new array is built on each call; relate methods compare the arrays returned before and
    	// after an id change to re-key the instance.
    	Object[] key = {m_elementid,};
    	return key;
    }
    
    /**
     * Changes only the field; unlike relateAcrossR302To, no updateInstanceKey call follows, so the
     * instance-list entry is not moved here.
     */
    public boolean setInstanceKey(java.util.UUID p_newKey)
    {
		boolean changed = false;
		// The test is reference inequality, so a UUID equal in value but held in a different
		// object still counts as a change and the method returns true.
		if (m_elementid != p_newKey) {
			m_elementid = p_newKey;
			changed = true;
		}
    	return changed;
    }

	// Test for equality.
	public boolean equals(Object elem) {
		// Nulls aren't equal.
		if (!(elem instanceof Graphelement_c)) {
			return false;
		}
		// Compare roots have to match unless comparing.
		if ((((NonRootModelElement) elem).getModelRoot() != this.getModelRoot())
				&& (!getModelRoot().isCompareRoot())) {
			return false;
		}
		return identityEquals(elem);
	}

	// Test for equality based on identifier attributes.
	public boolean identityEquals(Object elem) {
		// Nulls aren't equal.
		if (!(elem instanceof Graphelement_c)) {
			return false;
		}
		// All identifiers must be equal.
		Graphelement_c inst = (Graphelement_c) elem;
		// Outside compare roots, a NULL_UUID id on either side means the two are equal only when
		// they are the same object; for example, two fresh instances that both hold NULL_UUID are
		// unequal.
		if (this.getModelRoot().isCompareRoot() == false)
			if (IdAssigner.NULL_UUID.equals((this.getElementid()))
					|| IdAssigner.NULL_UUID.equals(((Graphelement_c) elem)
							.getElementid())) {
				if (this != elem)
					return false;
			}
		// Otherwise the ids from getElementid are compared by value, and getElementid forwards to
		// the R302 supertype when one is linked.
		if (!this.getElementid().equals(
				((Graphelement_c) elem).getElementid()))
			return false;
		return true;
	}
	
	/*
     * Compare model identifiers of two instances
     */
    public boolean cachedIdentityEquals(Object elem) 
	{
        // Nulls aren't equal.
        if (!(elem instanceof Graphelement_c)) {
            return false;
        }
        // All identifiers must be equal.
        Graphelement_c inst = (Graphelement_c) elem;
        if ( !this.getElementidCachedValue().equals(((Graphelement_c) elem).getElementidCachedValue()) )  return false;
        return true;
    }

	/**
	  * Relates 2 instances.
	  * @param target Instance across the R302 link to relate to.
	  */
	public void relateAcrossR302To(org.braterex.bp.ui.canvas.Diagramelement_c target){
		// Relates with change notification on.
		relateAcrossR302To(target, true);
	}

	/**
	  * Relates 2 instances.
	  * @param target Instance across the R302 link to relate to.
	  */
	public void relateAcrossR302To(org.braterex.bp.ui.canvas.Diagramelement_c target, boolean notifyChanges){
		// Check parameters for possible problems
		if (target == null) {
			// A null target is a silent no-op, as is relating again to the current supertype just
			// below.
			return;
		}
		if (target == this.IsSupertypeDiagramelement) {
			// This relationship has already been established, just return
			return;
		}
		if (this.IsSupertypeDiagramelement != target) {
			// Get the current instance key before the relate
			Object oldKey = this.getInstanceKey();
			// If formalizing prior instance, unrelate it
			if (this.IsSupertypeDiagramelement != null) {
				// When another supertype is already linked, only its back-pointer to this instance
				// is cleared here.
				IsSupertypeDiagramelement.clearBackPointerR302To(this);
				// The warning is logged only when both the PTC_MCC_ENABLED environment variable
				// and the system property of the same name parse as true.
				if ((Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) &&
				    (Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))))
				{
					Ooaofgraphics.log.println(8,
				                                     "Graphelement_c.relateAcrossR302To(Diagramelement_c target)",
				                                     "Relate performed across R302 from GraphElement to DiagramElement" +
				                                     " without unrelate of prior instance.");
				}
			}
			// Formalize this instance
			IsSupertypeDiagramelement = target;
			// Set the formalizing id attributes to equal that of this object.
			m_elementid = target.getElementid();
			// after the relate the instance key has potentially changed
			updateInstanceKey(oldKey, this.getInstanceKey());
			// The back-pointer is what Diagramelement_c-side navigation and
			// find_getOneDIM_GEOnR302 read to reach this instance.
			target.setBackPointerR302To(this);
			// Add reference
			target.addRef();
			if (notifyChanges) {
	            // Create an new model delta for the relate
	            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
	                    512, this, target, "302", "");

	            // Notify relationship listeners of the add
	            Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(
	                    change);
			}
		}
	}

    /**
     * UnRelates 2 instances.
     * @param target Instance across the R302 link to unrelate from.
     */
	public void unrelateAcrossR302From(org.braterex.bp.ui.canvas.Diagramelement_c target) {
		// Unrelates with change notification on.
		unrelateAcrossR302From(target,true);
	}

    /**
     * UnRelates 2 instances.
     * @param target Instance across the R302 link to unrelate from.
     */
	public void unrelateAcrossR302From(org.braterex.bp.ui.canvas.Diagramelement_c target,
			boolean notifyChanges) {
		// Check parameters for possible problems
		if (target == null) {
			// A null target, or no link at all, returns without logging.
			return;
		}
		if (IsSupertypeDiagramelement == null) {
			// This relationship is not established, just return
			return;
		}
		// Unrelating from an instance other than the linked supertype logs an error with a stack
		// trace and leaves the link in place.
		if (target != IsSupertypeDiagramelement) {
			// Trying to unrelate from a non-related instance
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError(
                    "Tried to unrelate from non-related instance across R302", e);
			return;
		}
		if (target != null) {
			// The supertype's back-pointer is cleared first, so navigation from it no longer
			// reaches this instance.
			target.clearBackPointerR302To(this);
		}
		if (IsSupertypeDiagramelement != null) {
			// Graphelement_c may be referenced in other model element
			m_elementid = IsSupertypeDiagramelement
					.getElementid();
			IsSupertypeDiagramelement = null;
			// Balances the addRef made in relateAcrossR302To.
			target.removeRef();
			if (notifyChanges) {
		            // Create an new model delta for the unrelate
		            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
		                    256, this, target, "302", "");
		            // Notify relationship listeners of the removal
		            Ooaofgraphics.getDefaultInstance()
		                    .fireModelElementRelationChanged(change);
			}
		}
	}

	public static Graphelement_c getOneDIM_GEOnR302(
			org.braterex.bp.ui.canvas.Diagramelement_c[] targets) {
		// Same search with no filter.
		return getOneDIM_GEOnR302(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR302(
			org.braterex.bp.ui.canvas.Diagramelement_c[] targets,
			ClassQueryInterface_c test) {
		// Returns the first target whose linked instance passes the test, checking the targets in
		// array order; a null or empty array gives null.
		Graphelement_c ret_val = null;
		if (targets != null) {
			// The loop stops as soon as a match is found, so later targets are not examined.
			for (int i = 0; (i < targets.length) && (ret_val == null); i++) {
				ret_val = getOneDIM_GEOnR302(targets[i], test);
			}
		}
		return ret_val;
	}

	public static Graphelement_c getOneDIM_GEOnR302(
			org.braterex.bp.ui.canvas.Diagramelement_c target) {
		// Unfiltered single-target lookup; a null target gives null.
		return getOneDIM_GEOnR302(target, null);
	}

	public static Graphelement_c getOneDIM_GEOnR302(
			org.braterex.bp.ui.canvas.Diagramelement_c target, boolean loadComponent) {
		// Calls target.getModelRoot() without a null check, so this overload needs a non-null
		// target.
		return getOneDIM_GEOnR302(target.getModelRoot(), target, null, loadComponent);
	}

	public static Graphelement_c getOneDIM_GEOnR302(
			org.braterex.bp.ui.canvas.Diagramelement_c target,
			ClassQueryInterface_c test) {
		// A null target returns null before its model root is read.
		if (target != null) {
			return getOneDIM_GEOnR302(target.getModelRoot(), target, test);
		}
		return null;
	}

	public static Graphelement_c getOneDIM_GEOnR302(ModelRoot root,
			org.braterex.bp.ui.canvas.Diagramelement_c target,
			ClassQueryInterface_c test) {
		// Adds loadComponent true and forwards.
		return getOneDIM_GEOnR302(root, target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR302(ModelRoot root,
			org.braterex.bp.ui.canvas.Diagramelement_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		// The lookup reads only the target's back-pointer, so the root argument has no effect on
		// the result.
		return find_getOneDIM_GEOnR302(root, target, test);
	}
	
	private static Graphelement_c find_getOneDIM_GEOnR302(
			ModelRoot root,
			org.braterex.bp.ui.canvas.Diagramelement_c target,
			ClassQueryInterface_c test)
	{
		Graphelement_c ret_val = null;
		Graphelement_c source = null;
		if (target != null) {
			// Follows the back-pointer that relateAcrossR302To set on the Diagramelement_c; a null
			// pointer or a failed test yields null.
			source = target.backPointer_IsSubtypeGraphelementIsSubtype_R302;
			if (source != null) {
				if (test == null || test.evaluate(source)) {
					ret_val = source;
				}
			}
		}
		return ret_val;
	}

	public static Graphelement_c[] getManyDIM_GEsOnR302(
			Diagramelement_c[] targets) {
		// Unfiltered many-lookup.
		return getManyDIM_GEsOnR302(targets, null);
	}

	public static Graphelement_c[] getManyDIM_GEsOnR302(
			Diagramelement_c[] targets, boolean loadComponent) {
		// Unfiltered many-lookup that forwards loadComponent.
		return getManyDIM_GEsOnR302(targets, null, loadComponent);
	}

	public static Graphelement_c[] getManyDIM_GEsOnR302(
			Diagramelement_c[] targets, ClassQueryInterface_c test) {
                // Filtered many-lookup with loadComponent true.
                return getManyDIM_GEsOnR302(targets, test, true);
	}
	
	public static Graphelement_c[] getManyDIM_GEsOnR302(
			Diagramelement_c[] targets,  ClassQueryInterface_c test, boolean loadComponent ) {
		// A null array, an empty array or a null first element returns an empty array, not null.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return (new Graphelement_c[0]);
		}
		// The first target's root is read, so every later entry must also be non-null for the loop
		// below.
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(Graphelement_c.class);		
		// A Vector keeps duplicates, so two targets linked to the same instance put it in the
		// result twice, unlike the LinkedHashSet used by the R23, R301, R307, R309 and R311
		// lookups.
		Vector matches = new Vector();
		for (int i = 0; i < targets.length; i++) {
			Graphelement_c source = targets[i].backPointer_IsSubtypeGraphelementIsSubtype_R302;
			if (source != null) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		// Copies the matches out in target order; no match gives an empty array.
		if (matches.size() > 0) {
			Graphelement_c[] ret_set = new Graphelement_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new Graphelement_c[0];
		}
	}

	public static Graphelement_c[] getManyDIM_GEsOnR302(
        Diagramelement_c target)
    {
        if (target != null) {
        	// Wraps the single target in a one-element array so the array version does the work; a
        	// null target gives an empty array.
        	Diagramelement_c[] targetArray = new Diagramelement_c[1];
        	targetArray[0] = target;
        	return getManyDIM_GEsOnR302(targetArray);
        } 
        Graphelement_c[] result = new Graphelement_c[0];
        return result;
    }

	public static Graphelement_c[] getManyDIM_GEsOnR302(
        Diagramelement_c target, boolean loadComponent)
    {
        if (target != null) {
        	// Same wrapping as above, forwarding loadComponent.
        	Diagramelement_c[] targetArray = new Diagramelement_c[1];
        	targetArray[0] = target;
        	return getManyDIM_GEsOnR302(targetArray, loadComponent);
        } 
        Graphelement_c[] result = new Graphelement_c[0];
        return result;
    }

	public void relateAcrossR312To(Semanticmodelbridge_c target){
		// Relates over R312 with change notification on.
		relateAcrossR312To(target, true);
	}

	public void relateAcrossR312To(Semanticmodelbridge_c target, boolean notifyChanges){
		// Check parameters for possible problems
		if (target == null) {
			// Null targets and repeat relates to the current bridge return at once.
			return;
		}
		if (target == this.SemanticModelSemanticmodelbridge) {
			// This relationship has already been established, just return
			return;
		}
		if (this.SemanticModelSemanticmodelbridge != target) {
			// Get the current instance key before the relate
			Object oldKey = this.getInstanceKey();
			// If formalizing prior instance, unrelate it
			if (this.SemanticModelSemanticmodelbridge != null) {
				// Only the previous bridge's back-pointer is cleared before the new bridge is
				// linked.
				SemanticModelSemanticmodelbridge.clearBackPointerR312To(this);
				// Logged only when both the PTC_MCC_ENABLED environment variable and the system
				// property of the same name parse as true.
				if ((Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) &&
				    (Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))))
				{
					Ooaofgraphics.log.println(8,
				                                     "Graphelement_c.relateAcrossR312To(Semanticmodelbridge_c target)",
				                                     "Relate performed across R312 from GraphElement to SemanticModelBridge" +
				                                     " without unrelate of prior instance.");
				}
			}
			// Formalize this instance
			SemanticModelSemanticmodelbridge = target;
			// Set the formalizing id attributes to equal that of this object.
			m_smb_id = target.getSmb_id();
			// after the relate the instance key has potentially changed
			updateInstanceKey(oldKey, this.getInstanceKey());
			// Sets the bridge's back-pointer read by find_getOneDIM_GEOnR312, then adds one
			// reference that unrelate removes again.
			target.setBackPointerR312To(this);
			// Add reference
			target.addRef();
			if (notifyChanges) {
	            // Create an new model delta for the relate
	            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
	                    512, this, target, "312", "");

	            // Notify relationship listeners of the add
	            Ooaofgraphics.getDefaultInstance().fireModelElementRelationChanged(
	                    change);
			}
		}
	}

    /**
     * UnRelates 2 instances.
     * @param target Instance across the R312 link to unrelate from.
     */
	public void unrelateAcrossR312From(Semanticmodelbridge_c target) {
		// Unrelates over R312 with change notification on.
		unrelateAcrossR312From(target,true);
	}

    /**
     * UnRelates 2 instances.
     * @param target Instance across the R312 link to unrelate from.
     */
	public void unrelateAcrossR312From(Semanticmodelbridge_c target,
			boolean notifyChanges) {
		// Check parameters for possible problems
		if (target == null) {
			return;
		}
		if (SemanticModelSemanticmodelbridge == null) {
			// This relationship is not established, just return
			return;
		}
		// A target other than the linked bridge is logged as an error with a stack trace and
		// nothing is changed.
		if (target != SemanticModelSemanticmodelbridge) {
			// Trying to unrelate from a non-related instance
			Exception e = new Exception();
			e.fillInStackTrace();
			CanvasPlugin.logError(
                    "Tried to unrelate from non-related instance across R312", e);
			return;
		}
		if (target != null) {
			// Clears the bridge's back-pointer so navigation from it no longer reaches this
			// instance.
			target.clearBackPointerR312To(this);
		}
		if (SemanticModelSemanticmodelbridge != null) {
			// Graphelement_c may be referenced in other model element
			m_smb_id = SemanticModelSemanticmodelbridge
					.getSmb_id();
			SemanticModelSemanticmodelbridge = null;
			target.removeRef();
			if (notifyChanges) {
		            // Create an new model delta for the unrelate
		            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
		                    256, this, target, "312", "");
		            // Notify relationship listeners of the removal
		            Ooaofgraphics.getDefaultInstance()
		                    .fireModelElementRelationChanged(change);
			}
		}
	}

	public static Graphelement_c getOneDIM_GEOnR312(
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c[] targets) {
		// Unfiltered lookup over an array of bridges.
		return getOneDIM_GEOnR312(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR312(
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c[] targets,
			ClassQueryInterface_c test) {
		// Returns the first bridge's linked instance that passes the test, in array order; a null
		// array gives null.
		Graphelement_c ret_val = null;
		if (targets != null) {
			for (int i = 0; (i < targets.length) && (ret_val == null); i++) {
				ret_val = getOneDIM_GEOnR312(targets[i], test);
			}
		}
		return ret_val;
	}

	public static Graphelement_c getOneDIM_GEOnR312(
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c target) {
		// Unfiltered single-bridge lookup; a null target gives null.
		return getOneDIM_GEOnR312(target, null);
	}

	public static Graphelement_c getOneDIM_GEOnR312(
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c target, boolean loadComponent) {
		// Reads target.getModelRoot() directly, so the target must be non-null.
		return getOneDIM_GEOnR312(target.getModelRoot(), target, null, loadComponent);
	}

	public static Graphelement_c getOneDIM_GEOnR312(
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c target,
			ClassQueryInterface_c test) {
		// A null bridge returns null.
		if (target != null) {
			return getOneDIM_GEOnR312(target.getModelRoot(), target, test);
		}
		return null;
	}

	public static Graphelement_c getOneDIM_GEOnR312(ModelRoot root,
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c target,
			ClassQueryInterface_c test) {
		return getOneDIM_GEOnR312(root, target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR312(ModelRoot root,
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		// The lookup reads only the bridge's back-pointer, so the root does not affect the result.
		return find_getOneDIM_GEOnR312(root, target, test);
	}
	
	private static Graphelement_c find_getOneDIM_GEOnR312(
			ModelRoot root,
			org.braterex.bp.ui.canvas.Semanticmodelbridge_c target,
			ClassQueryInterface_c test)
	{
		Graphelement_c ret_val = null;
		Graphelement_c source = null;
		if (target != null) {
			// Follows the pointer set by relateAcrossR312To; a null pointer or failed test yields
			// null.
			source = target.backPointer_ElementGraphelementElement_R312;
			if (source != null) {
				if (test == null || test.evaluate(source)) {
					ret_val = source;
				}
			}
		}
		return ret_val;
	}

	public static Graphelement_c[] getManyDIM_GEsOnR312(
			Semanticmodelbridge_c[] targets) {
		return getManyDIM_GEsOnR312(targets, null);
	}

	public static Graphelement_c[] getManyDIM_GEsOnR312(
			Semanticmodelbridge_c[] targets, boolean loadComponent) {
		return getManyDIM_GEsOnR312(targets, null, loadComponent);
	}

	public static Graphelement_c[] getManyDIM_GEsOnR312(
			Semanticmodelbridge_c[] targets, ClassQueryInterface_c test) {
                return getManyDIM_GEsOnR312(targets, test, true);
	}
	
	public static Graphelement_c[] getManyDIM_GEsOnR312(
			Semanticmodelbridge_c[] targets,  ClassQueryInterface_c test, boolean loadComponent ) {
		// A null or empty array, or a null first entry, yields an empty array.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return (new Graphelement_c[0]);
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(Graphelement_c.class);		
		// Collects in bridge order and keeps duplicates, as the R302 version does.
		Vector matches = new Vector();
		for (int i = 0; i < targets.length; i++) {
			Graphelement_c source = targets[i].backPointer_ElementGraphelementElement_R312;
			if (source != null) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		// No matches yields an empty array rather than null.
		if (matches.size() > 0) {
			Graphelement_c[] ret_set = new Graphelement_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new Graphelement_c[0];
		}
	}

	public static Graphelement_c[] getManyDIM_GEsOnR312(
        Semanticmodelbridge_c target)
    {
        if (target != null) {
        	// Wraps one bridge in an array; a null bridge yields an empty array.
        	Semanticmodelbridge_c[] targetArray = new Semanticmodelbridge_c[1];
        	targetArray[0] = target;
        	return getManyDIM_GEsOnR312(targetArray);
        } 
        Graphelement_c[] result = new Graphelement_c[0];
        return result;
    }

	public static Graphelement_c[] getManyDIM_GEsOnR312(
        Semanticmodelbridge_c target, boolean loadComponent)
    {
        if (target != null) {
        	// Same wrapping, forwarding loadComponent.
        	Semanticmodelbridge_c[] targetArray = new Semanticmodelbridge_c[1];
        	targetArray[0] = target;
        	return getManyDIM_GEsOnR312(targetArray, loadComponent);
        } 
        Graphelement_c[] result = new Graphelement_c[0];
        return result;
    }

	//!! Relationship DIM -> GD R23
	public void relateAcrossR23To(org.braterex.bp.ui.canvas.GraphicalElement_c target)
	{
		// For R23 this class only keeps a back-pointer; the relate itself runs on the
		// GraphicalElement_c side with notification on, and a null target is ignored.
		if ( target != null ) {
			target.relateAcrossR23To(this, true);
		}
	}

	public void relateAcrossR23To(org.braterex.bp.ui.canvas.GraphicalElement_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.relateAcrossR23To(this, notifyChanges);
		}
	}

	public void setBackPointerR23To(org.braterex.bp.ui.canvas.GraphicalElement_c target)
	{
		// Written by the GraphicalElement_c side; R23 holds a single partner, so a new value
		// replaces the old one.
		backPointer_IsGraphicalDataAnalogOfGraphicalElementIsGraphicalDataAnalogOf_R23 = target;
	}

	public void unrelateAcrossR23From(org.braterex.bp.ui.canvas.GraphicalElement_c target)
	{
		if ( target != null ) {
			// Delegates the unrelate to the GraphicalElement_c side with notification on; a null
			// target is ignored.
			target.unrelateAcrossR23From(this, true);
		}
	}

	public void unrelateAcrossR23From(org.braterex.bp.ui.canvas.GraphicalElement_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.unrelateAcrossR23From(this, notifyChanges);
		}
	}

	public void clearBackPointerR23To(org.braterex.bp.ui.canvas.GraphicalElement_c target)
	{
		// Clears only when the given target is the current partner, so clearing a stale partner
		// leaves a newer link alone.
		if ( target == backPointer_IsGraphicalDataAnalogOfGraphicalElementIsGraphicalDataAnalogOf_R23 ) {
			backPointer_IsGraphicalDataAnalogOfGraphicalElementIsGraphicalDataAnalogOf_R23 = null;
		}
	}

	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c[] targets)
	{
		// Unfiltered lookup over an array of graphical elements.
		return getOneDIM_GEOnR23(targets, null);
        }

	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c[] targets, ClassQueryInterface_c test)
	{
        // Filtered lookup with loadComponent true.
        return getOneDIM_GEOnR23(targets, test, true);
    }

	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
	{
		Graphelement_c ret_val = null;
		Graphelement_c candidate_val = null;
		if ( targets != null ) {
			for ( int i = 0; (i < targets.length) && (ret_val == null); i++ )
			{
				// With a test, each target is looked up with loadComponent true and the first
				// result that passes wins; without one, the caller's loadComponent is used and the
				// first non-null result wins.
				if ( test != null )
				{	
					candidate_val = getOneDIM_GEOnR23(targets[i], true);
					if ( (candidate_val != null) && (test.evaluate(candidate_val)) )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
				else
				{
					candidate_val = getOneDIM_GEOnR23(targets[i], loadComponent);
					if ( candidate_val != null )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
			}
		}
		return ret_val;
	}

	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target)
	{
		// Unfiltered single-target lookup with loadComponent true.
		return getOneDIM_GEOnR23(target, null, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target, boolean loadComponent)
	{
		// Unfiltered single-target lookup forwarding loadComponent.
		return getOneDIM_GEOnR23(target, null, loadComponent);
	}	

	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target, ClassQueryInterface_c test)
	{
		// Filtered single-target lookup with loadComponent true.
		return getOneDIM_GEOnR23(target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target, ClassQueryInterface_c test, boolean loadComponent)
    {
        Graphelement_c ret_val = null;
            if ( target != null )
            {
           		if ( test != null )
        		{
        			// Reads the GraphicalElement_c's own pointer to this class; the test is
        			// applied only when the pointer is set, and a null target gives null.
        			Graphelement_c candidate_val = target.IsDimAnalogOfGraphelement;
        			if (candidate_val != null && test.evaluate(candidate_val))
        			{
        				ret_val = candidate_val;
        			}
        		}
        		else
        		{
        			ret_val = target.IsDimAnalogOfGraphelement;
        		}
            }
        return ret_val;
    }

	public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c[] targets,  ClassQueryInterface_c test)
	{
        return getManyDIM_GEsOnR23(targets, test, true);
    }
     
        public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
        {
                // A null or empty array, or a null first entry, yields an empty array.
                if ( targets == null || targets.length == 0 || targets[0] == null )
                {
                        return new Graphelement_c[0];
                }
                Graphelement_c associate = null;
                // A LinkedHashSet drops duplicates while keeping first-seen order; for example,
                // targets [G1, G2] that both point at instance E yield [E].
                java.util.LinkedHashSet<Graphelement_c> elementsSet = new java.util.LinkedHashSet<Graphelement_c>();
                for ( int i = 0; i < targets.length; i++ )
                {
                // Each entry is dereferenced here before the null check on the next line, so
                // callers pass arrays without null entries.
                associate = (targets[i]).IsDimAnalogOfGraphelement;

                              if (targets[i] != null && associate != null) {
                         	if ((test == null || test.evaluate(associate))) {
                         		elementsSet.add(associate);
                         	}
                        }
                }

                // toArray fills the sized array in set order; no matches give a zero-length array.
                Graphelement_c[] result = new Graphelement_c[elementsSet.size()];
                elementsSet.toArray(result);
                return result;
        }
        
        public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c[] targets)
                {
                        // Unfiltered array lookup with loadComponent true.
                        return getManyDIM_GEsOnR23(targets, null);
                }

        public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target,  ClassQueryInterface_c test, boolean loadComponent)
        {
                if ( target != null )
                {
                        // Wraps one target in a one-element array; a null target gives an empty
                        // array.
                        org.braterex.bp.ui.canvas.GraphicalElement_c[] targetArray = new org.braterex.bp.ui.canvas.GraphicalElement_c[1];
                        targetArray[0] = target;
                        return getManyDIM_GEsOnR23(targetArray, test, loadComponent);
                }
                Graphelement_c[] result = new Graphelement_c[0];
                return result;
        }

        public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target,  ClassQueryInterface_c test)
    {
        // Filtered single-target lookup with loadComponent true.
        return getManyDIM_GEsOnR23(target, test, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target)
    {
        // Unfiltered single-target lookup with loadComponent true.
        return getManyDIM_GEsOnR23(target, null, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR23(org.braterex.bp.ui.canvas.GraphicalElement_c target, boolean loadComponent)
        {
                // Unfiltered single-target lookup forwarding loadComponent.
                return getManyDIM_GEsOnR23(target, null, loadComponent);
        }

	
	/**
	 * Connectors anchored on this element over R311, filled by setBackPointerR311To; every access
	 * below synchronizes on the list itself.
	 */
	ArrayList<org.braterex.bp.ui.canvas.Graphconnector_c> backPointer_AnchorageGraphconnectorAnchorage_R311 =
		new ArrayList<org.braterex.bp.ui.canvas.Graphconnector_c>();
	
	/**
	  * Sets the provided Graphconnector_c to the given position in the unordered list. The
      * preceding positions in the list will also be filled.
      *
      * @param target Graphconnector_c to be related
      * @param index The list position to relate this at
      *
	  */
	public void setGraphconnectorOrderInChildListR311(Graphconnector_c target, int index)
	{
		// Takes a snapshot of the current connectors, unlinks them all in reverse order, then
		// relinks them in order with target placed at index.
		org.braterex.bp.ui.canvas.Graphconnector_c[] elements = Graphconnector_c.getManyDIM_CONsOnR311(this);
        for(int i = elements.length-1; i >= 0; i--) {
            unrelateAcrossR311From(elements[i]);
        }
		for (int i = 0; i < elements.length; i++) {
			org.braterex.bp.ui.canvas.Graphconnector_c element = elements[i];
			// Worked order for [A, B, C] and a new target X: index 1 relinks A, X, B, C; index 2
			// (the last slot) relinks A, B, C, X, so X lands after the last element.
			if (i == index && elements.length-1 != index) {
				relateAcrossR311To(target);
			}
			// A target that is already in the list is skipped at its old slot, so it appears only
			// at the requested index; for example, B at index 0 in [A, B, C] gives B, A, C.
			if (element != target) {
				this.relateAcrossR311To(element);
			}
			// An index below zero or at least elements.length never matches, so target is not
			// relinked; if it was already in the list it ends up unlinked.
			if (i == index && elements.length-1 == index) {
				relateAcrossR311To(target);
			}
		}
	}
		
	//!! Relationship DIM -> CON R311
	public void relateAcrossR311To(org.braterex.bp.ui.canvas.Graphconnector_c target)
	{
		// Delegates to the Graphconnector_c side, which is expected to call setBackPointerR311To
		// on this instance; a null target is ignored.
		if ( target != null ) {
			target.relateAcrossR311To(this, true);
		}
	}

	public void relateAcrossR311To(org.braterex.bp.ui.canvas.Graphconnector_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.relateAcrossR311To(this, notifyChanges);
		}
	}

	public void setBackPointerR311To(org.braterex.bp.ui.canvas.Graphconnector_c target)
	{
		synchronized(backPointer_AnchorageGraphconnectorAnchorage_R311) {
			// Appends, so connectors keep the order in which they were related;
			// setGraphconnectorOrderInChildListR311 relies on this append order.
			backPointer_AnchorageGraphconnectorAnchorage_R311.add(target);
		}
	}

	public void unrelateAcrossR311From(org.braterex.bp.ui.canvas.Graphconnector_c target)
	{
		if ( target != null ) {
			// Delegates the unrelate to the Graphconnector_c side with notification on.
			target.unrelateAcrossR311From(this, true);
		}
	}

	public void unrelateAcrossR311From(org.braterex.bp.ui.canvas.Graphconnector_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.unrelateAcrossR311From(this, notifyChanges);
		}
	}

	public void clearBackPointerR311To(org.braterex.bp.ui.canvas.Graphconnector_c target)
	{
		synchronized(backPointer_AnchorageGraphconnectorAnchorage_R311) {
			// ArrayList.remove(Object) drops only the first entry that equals the target, as
			// judged by Graphconnector_c.equals.
			backPointer_AnchorageGraphconnectorAnchorage_R311.remove(target);
		}
	}

	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c[] targets)
	{
		// Unfiltered lookup over an array of connectors.
		return getOneDIM_GEOnR311(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c[] targets,  ClassQueryInterface_c test)
	{
		// Filtered lookup with loadComponent true.
		return getOneDIM_GEOnR311(targets, test, true);
	}
	
	
	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
	{
		Graphelement_c ret_val = null;
		Graphelement_c candidate_val = null;
		if ( targets != null ) {
			for ( int i = 0; (i < targets.length) && (ret_val == null); i++ )
			{
				// The first connector whose anchor is set, and passes the test if one is given,
				// supplies the result; targets after it are not examined.
				if ( test != null )
				{	
					candidate_val = getOneDIM_GEOnR311(targets[i], true);
					if ( (candidate_val != null) && (test.evaluate(candidate_val)) )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
				else
				{
					candidate_val = getOneDIM_GEOnR311(targets[i], loadComponent);
					if ( candidate_val != null )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
			}
		}
		return ret_val;
	}
	
	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target)
	{
		// Unfiltered single-connector lookup with loadComponent true.
		return getOneDIM_GEOnR311(target, null, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target, boolean loadComponent)
	{
		// Unfiltered single-connector lookup forwarding loadComponent.
		return getOneDIM_GEOnR311(target, null, loadComponent);
	}
	
	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target, ClassQueryInterface_c test)
	{
		// Filtered single-connector lookup with loadComponent true.
		return getOneDIM_GEOnR311(target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target, ClassQueryInterface_c test, boolean loadComponent)
    {
        Graphelement_c ret_val = null;
            if ( target != null )
            {
           		if ( test != null )
        		{
        			// Reads the connector's pointer to its anchoring element; a null connector or
        			// unset pointer gives null.
        			Graphelement_c candidate_val = target.ElementGraphelement;
        			if (candidate_val != null && test.evaluate(candidate_val))
        			{
        				ret_val = candidate_val;
        			}
        		}
        		else
        		{
        			ret_val = target.ElementGraphelement;
        		}
            }
        return ret_val;
    }
        
        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c[] targets,  ClassQueryInterface_c test)
        {
                // Filtered many-lookup with loadComponent true.
                return getManyDIM_GEsOnR311(targets, test, true);
    }
     
        
        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
        {
                // A null or empty array, or a null first entry, yields an empty array.
                if ( targets == null || targets.length == 0 || targets[0] == null )
                {
                        return new Graphelement_c[0];
                }
                Graphelement_c associate = null;
                // Several connectors anchored on one element give that element once, in first-seen
                // order.
                java.util.LinkedHashSet<Graphelement_c> elementsSet = new java.util.LinkedHashSet<Graphelement_c>();
                for ( int i = 0; i < targets.length; i++ )
                {
                // Entries are dereferenced before the null check, so the array must hold no nulls.
                associate = (targets[i]).ElementGraphelement;

                              if (targets[i] != null && associate != null) {
                         	if ((test == null || test.evaluate(associate))) {
                         		elementsSet.add(associate);
                         	}
                        }
                }

                Graphelement_c[] result = new Graphelement_c[elementsSet.size()];
                elementsSet.toArray(result);
                return result;
        }
        
        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c[] targets)
                {
                        // Unfiltered array many-lookup.
                        return getManyDIM_GEsOnR311(targets, null);
                }

        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target,  ClassQueryInterface_c test, boolean loadComponent)
        {
                if ( target != null )
                {
                        // Wraps one connector in an array; a null connector gives an empty array.
                        org.braterex.bp.ui.canvas.Graphconnector_c[] targetArray = new org.braterex.bp.ui.canvas.Graphconnector_c[1];
                        targetArray[0] = target;
                        return getManyDIM_GEsOnR311(targetArray, test, loadComponent);
                }
                Graphelement_c[] result = new Graphelement_c[0];
                return result;
        }

        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target,  ClassQueryInterface_c test)
    {
        // Filtered single-connector many-lookup with loadComponent true.
        return getManyDIM_GEsOnR311(target, test, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target)
    {
        // Unfiltered single-connector many-lookup with loadComponent true.
        return getManyDIM_GEsOnR311(target, null, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR311(org.braterex.bp.ui.canvas.Graphconnector_c target, boolean loadComponent)
        {
                // Unfiltered single-connector many-lookup forwarding loadComponent.
                return getManyDIM_GEsOnR311(target, null, loadComponent);
        }

	
	/**
	 * Diagram elements contained in this element over R307, in the order they were related; access
	 * synchronizes on the list itself.
	 */
	ArrayList<org.braterex.bp.ui.canvas.Diagramelement_c> backPointer_ContainedDiagramelementContained_R307 =
		new ArrayList<org.braterex.bp.ui.canvas.Diagramelement_c>();
	
	/**
	  * Sets the provided Diagramelement_c to the given position in the unordered list. The
      * preceding positions in the list will also be filled.
      *
      * @param target Diagramelement_c to be related
      * @param index The list position to relate this at
      *
	  */
	public void setDiagramelementOrderInChildListR307(Diagramelement_c target, int index)
	{
		// Same reorder scheme as setGraphconnectorOrderInChildListR311: unlink every contained
		// element in reverse, then relink them in order with target inserted at index.
		org.braterex.bp.ui.canvas.Diagramelement_c[] elements = Diagramelement_c.getManyDIM_ELEsOnR307(this);
        for(int i = elements.length-1; i >= 0; i--) {
            unrelateAcrossR307From(elements[i]);
        }
		for (int i = 0; i < elements.length; i++) {
			org.braterex.bp.ui.canvas.Diagramelement_c element = elements[i];
			// For [A, B, C] and target X, index 0 relinks X, A, B, C, while index 2 relinks A, B,
			// C, X.
			if (i == index && elements.length-1 != index) {
				relateAcrossR307To(target);
			}
			// Skipping target at its old slot prevents it from being related twice.
			if (element != target) {
				this.relateAcrossR307To(element);
			}
			// An index out of range never matches, leaving target unlinked.
			if (i == index && elements.length-1 == index) {
				relateAcrossR307To(target);
			}
		}
	}
		
	//!! Relationship DIM -> ELE R307
	public void relateAcrossR307To(org.braterex.bp.ui.canvas.Diagramelement_c target)
	{
		// Delegates to the Diagramelement_c side with notification on; a null target is ignored.
		if ( target != null ) {
			target.relateAcrossR307To(this, true);
		}
	}

	public void relateAcrossR307To(org.braterex.bp.ui.canvas.Diagramelement_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.relateAcrossR307To(this, notifyChanges);
		}
	}

	public void setBackPointerR307To(org.braterex.bp.ui.canvas.Diagramelement_c target)
	{
		synchronized(backPointer_ContainedDiagramelementContained_R307) {
			// Appends, so the list order follows the order of the relates.
			backPointer_ContainedDiagramelementContained_R307.add(target);
		}
	}

	public void unrelateAcrossR307From(org.braterex.bp.ui.canvas.Diagramelement_c target)
	{
		if ( target != null ) {
			// Delegates the unrelate to the Diagramelement_c side with notification on.
			target.unrelateAcrossR307From(this, true);
		}
	}

	public void unrelateAcrossR307From(org.braterex.bp.ui.canvas.Diagramelement_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.unrelateAcrossR307From(this, notifyChanges);
		}
	}

	public void clearBackPointerR307To(org.braterex.bp.ui.canvas.Diagramelement_c target)
	{
		synchronized(backPointer_ContainedDiagramelementContained_R307) {
			// Removes the first entry equal to the target; a target that is not present leaves the
			// list unchanged.
			backPointer_ContainedDiagramelementContained_R307.remove(target);
		}
	}

	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c[] targets)
	{
		// Unfiltered lookup over an array of diagram elements.
		return getOneDIM_GEOnR307(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c[] targets,  ClassQueryInterface_c test)
	{
		// Filtered lookup with loadComponent true.
		return getOneDIM_GEOnR307(targets, test, true);
	}
	
	
	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
	{
		Graphelement_c ret_val = null;
		Graphelement_c candidate_val = null;
		if ( targets != null ) {
			for ( int i = 0; (i < targets.length) && (ret_val == null); i++ )
			{
				// With a test, each lookup uses loadComponent true; the first container that
				// exists and passes ends the loop.
				if ( test != null )
				{	
					candidate_val = getOneDIM_GEOnR307(targets[i], true);
					if ( (candidate_val != null) && (test.evaluate(candidate_val)) )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
				else
				{
					candidate_val = getOneDIM_GEOnR307(targets[i], loadComponent);
					if ( candidate_val != null )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
			}
		}
		return ret_val;
	}
	
	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target)
	{
		// Unfiltered single lookup with loadComponent true.
		return getOneDIM_GEOnR307(target, null, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target, boolean loadComponent)
	{
		// Unfiltered single lookup forwarding loadComponent.
		return getOneDIM_GEOnR307(target, null, loadComponent);
	}
	
	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target, ClassQueryInterface_c test)
	{
		// Filtered single lookup with loadComponent true.
		return getOneDIM_GEOnR307(target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target, ClassQueryInterface_c test, boolean loadComponent)
    {
        Graphelement_c ret_val = null;
            if ( target != null )
            {
           		if ( test != null )
        		{
        			// Reads the contained element's container pointer; null when the element is
        			// not contained or fails the test.
        			Graphelement_c candidate_val = target.ContainerGraphelement;
        			if (candidate_val != null && test.evaluate(candidate_val))
        			{
        				ret_val = candidate_val;
        			}
        		}
        		else
        		{
        			ret_val = target.ContainerGraphelement;
        		}
            }
        return ret_val;
    }
        
        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c[] targets,  ClassQueryInterface_c test)
        {
                // Filtered many-lookup with loadComponent true.
                return getManyDIM_GEsOnR307(targets, test, true);
    }
     
        
        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
        {
                // A null or empty array, or a null first entry, returns an empty array.
                if ( targets == null || targets.length == 0 || targets[0] == null )
                {
                        return new Graphelement_c[0];
                }
                Graphelement_c associate = null;
                // Siblings that share a container contribute it once, kept at its first-seen
                // position.
                java.util.LinkedHashSet<Graphelement_c> elementsSet = new java.util.LinkedHashSet<Graphelement_c>();
                for ( int i = 0; i < targets.length; i++ )
                {
                // The entry is read before its null check, so every entry must be non-null.
                associate = (targets[i]).ContainerGraphelement;

                              if (targets[i] != null && associate != null) {
                         	if ((test == null || test.evaluate(associate))) {
                         		elementsSet.add(associate);
                         	}
                        }
                }

                Graphelement_c[] result = new Graphelement_c[elementsSet.size()];
                elementsSet.toArray(result);
                return result;
        }
        
        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c[] targets)
                {
                        // Unfiltered array many-lookup.
                        return getManyDIM_GEsOnR307(targets, null);
                }

        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target,  ClassQueryInterface_c test, boolean loadComponent)
        {
                if ( target != null )
                {
                        // One-element wrapper; a null target gives an empty array.
                        org.braterex.bp.ui.canvas.Diagramelement_c[] targetArray = new org.braterex.bp.ui.canvas.Diagramelement_c[1];
                        targetArray[0] = target;
                        return getManyDIM_GEsOnR307(targetArray, test, loadComponent);
                }
                Graphelement_c[] result = new Graphelement_c[0];
                return result;
        }

        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target,  ClassQueryInterface_c test)
    {
        // Filtered single many-lookup with loadComponent true.
        return getManyDIM_GEsOnR307(target, test, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target)
    {
        // Unfiltered single many-lookup with loadComponent true.
        return getManyDIM_GEsOnR307(target, null, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR307(org.braterex.bp.ui.canvas.Diagramelement_c target, boolean loadComponent)
        {
                // Unfiltered single many-lookup forwarding loadComponent.
                return getManyDIM_GEsOnR307(target, null, loadComponent);
        }

	
	/**
	 * Diagram links contained in this element over R309, in relate order, guarded by synchronizing
	 * on the list.
	 */
	ArrayList<org.braterex.bp.ui.canvas.Diagramlink_c> backPointer_LinkDiagramlinkLink_R309 =
		new ArrayList<org.braterex.bp.ui.canvas.Diagramlink_c>();
	
	/**
	  * Sets the provided Diagramlink_c to the given position in the unordered list. The
      * preceding positions in the list will also be filled.
      *
      * @param target Diagramlink_c to be related
      * @param index The list position to relate this at
      *
	  */
	public void setDiagramlinkOrderInChildListR309(Diagramlink_c target, int index)
	{
		// Reorders the links exactly as the R307 and R311 versions do: unlink all in reverse, then
		// relink in order with target inserted at index.
		org.braterex.bp.ui.canvas.Diagramlink_c[] elements = Diagramlink_c.getManyDIM_DLKsOnR309(this);
        for(int i = elements.length-1; i >= 0; i--) {
            unrelateAcrossR309From(elements[i]);
        }
		for (int i = 0; i < elements.length; i++) {
			org.braterex.bp.ui.canvas.Diagramlink_c element = elements[i];
			// With [L1, L2] and a new target X, index 0 gives X, L1, L2 and index 1 gives L1, L2,
			// X.
			if (i == index && elements.length-1 != index) {
				relateAcrossR309To(target);
			}
			// A target already in the list is not related a second time at its old position.
			if (element != target) {
				this.relateAcrossR309To(element);
			}
			if (i == index && elements.length-1 == index) {
				relateAcrossR309To(target);
			}
		}
	}
		
	//!! Relationship DIM -> DLK R309
	public void relateAcrossR309To(org.braterex.bp.ui.canvas.Diagramlink_c target)
	{
		// Delegates to the Diagramlink_c side with notification on; a null link is ignored.
		if ( target != null ) {
			target.relateAcrossR309To(this, true);
		}
	}

	public void relateAcrossR309To(org.braterex.bp.ui.canvas.Diagramlink_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.relateAcrossR309To(this, notifyChanges);
		}
	}

	public void setBackPointerR309To(org.braterex.bp.ui.canvas.Diagramlink_c target)
	{
		synchronized(backPointer_LinkDiagramlinkLink_R309) {
			// Appends the link, keeping relate order.
			backPointer_LinkDiagramlinkLink_R309.add(target);
		}
	}

	public void unrelateAcrossR309From(org.braterex.bp.ui.canvas.Diagramlink_c target)
	{
		if ( target != null ) {
			// Delegates the unrelate to the Diagramlink_c side with notification on.
			target.unrelateAcrossR309From(this, true);
		}
	}

	public void unrelateAcrossR309From(org.braterex.bp.ui.canvas.Diagramlink_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.unrelateAcrossR309From(this, notifyChanges);
		}
	}

	public void clearBackPointerR309To(org.braterex.bp.ui.canvas.Diagramlink_c target)
	{
		synchronized(backPointer_LinkDiagramlinkLink_R309) {
			// Removes the first equal entry; an absent link leaves the list unchanged.
			backPointer_LinkDiagramlinkLink_R309.remove(target);
		}
	}

	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c[] targets)
	{
		// Unfiltered lookup over an array of links.
		return getOneDIM_GEOnR309(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c[] targets,  ClassQueryInterface_c test)
	{
		// Filtered lookup with loadComponent true.
		return getOneDIM_GEOnR309(targets, test, true);
	}
	
	
	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
	{
		Graphelement_c ret_val = null;
		Graphelement_c candidate_val = null;
		if ( targets != null ) {
			for ( int i = 0; (i < targets.length) && (ret_val == null); i++ )
			{
				// The first link whose container exists and passes the optional test ends the
				// search.
				if ( test != null )
				{	
					candidate_val = getOneDIM_GEOnR309(targets[i], true);
					if ( (candidate_val != null) && (test.evaluate(candidate_val)) )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
				else
				{
					candidate_val = getOneDIM_GEOnR309(targets[i], loadComponent);
					if ( candidate_val != null )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
			}
		}
		return ret_val;
	}
	
	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target)
	{
		// Unfiltered single-link lookup with loadComponent true.
		return getOneDIM_GEOnR309(target, null, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target, boolean loadComponent)
	{
		// Unfiltered single-link lookup forwarding loadComponent.
		return getOneDIM_GEOnR309(target, null, loadComponent);
	}
	
	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target, ClassQueryInterface_c test)
	{
		// Filtered single-link lookup with loadComponent true.
		return getOneDIM_GEOnR309(target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target, ClassQueryInterface_c test, boolean loadComponent)
    {
        Graphelement_c ret_val = null;
            if ( target != null )
            {
           		if ( test != null )
        		{
        			// Reads the link's container pointer; null when unset or when the test rejects
        			// it.
        			Graphelement_c candidate_val = target.ContainerGraphelement;
        			if (candidate_val != null && test.evaluate(candidate_val))
        			{
        				ret_val = candidate_val;
        			}
        		}
        		else
        		{
        			ret_val = target.ContainerGraphelement;
        		}
            }
        return ret_val;
    }
        
        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c[] targets,  ClassQueryInterface_c test)
        {
                // Filtered many-lookup with loadComponent true.
                return getManyDIM_GEsOnR309(targets, test, true);
    }
     
        
        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
        {
                // A null or empty array, or a null first entry, returns an empty array.
                if ( targets == null || targets.length == 0 || targets[0] == null )
                {
                        return new Graphelement_c[0];
                }
                Graphelement_c associate = null;
                // Links that share a container yield that container once.
                java.util.LinkedHashSet<Graphelement_c> elementsSet = new java.util.LinkedHashSet<Graphelement_c>();
                for ( int i = 0; i < targets.length; i++ )
                {
                // Entries are dereferenced before the null check, so the array must hold no null
                // entries.
                associate = (targets[i]).ContainerGraphelement;

                              if (targets[i] != null && associate != null) {
                         	if ((test == null || test.evaluate(associate))) {
                         		elementsSet.add(associate);
                         	}
                        }
                }

                Graphelement_c[] result = new Graphelement_c[elementsSet.size()];
                elementsSet.toArray(result);
                return result;
        }
        
        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c[] targets)
                {
                        // Unfiltered array many-lookup.
                        return getManyDIM_GEsOnR309(targets, null);
                }

        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target,  ClassQueryInterface_c test, boolean loadComponent)
        {
                if ( target != null )
                {
                        // One-element wrapper; a null link gives an empty array.
                        org.braterex.bp.ui.canvas.Diagramlink_c[] targetArray = new org.braterex.bp.ui.canvas.Diagramlink_c[1];
                        targetArray[0] = target;
                        return getManyDIM_GEsOnR309(targetArray, test, loadComponent);
                }
                Graphelement_c[] result = new Graphelement_c[0];
                return result;
        }

        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target,  ClassQueryInterface_c test)
    {
        // Filtered single-link many-lookup with loadComponent true.
        return getManyDIM_GEsOnR309(target, test, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target)
    {
        // Unfiltered single-link many-lookup with loadComponent true.
        return getManyDIM_GEsOnR309(target, null, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR309(org.braterex.bp.ui.canvas.Diagramlink_c target, boolean loadComponent)
        {
                // Unfiltered single-link many-lookup forwarding loadComponent.
                return getManyDIM_GEsOnR309(target, null, loadComponent);
        }

	//!! Relationship DIM -> NODE R301
	public void relateAcrossR301To(org.braterex.bp.ui.canvas.Graphnode_c target)
	{
		// R301 has two subtype classes; this overload hands the relate to the Graphnode_c side,
		// and a null node is ignored.
		if ( target != null ) {
			target.relateAcrossR301To(this, true);
		}
	}

	public void relateAcrossR301To(org.braterex.bp.ui.canvas.Graphnode_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.relateAcrossR301To(this, notifyChanges);
		}
	}

	public void setBackPointerR301To(org.braterex.bp.ui.canvas.Graphnode_c target)
	{
		// The node and edge subtypes have separate back-pointer fields, so setting one does not
		// clear the other.
		backPointer_IsSubtypeGraphnodeIsSubtype_R301 = target;
	}

	public void unrelateAcrossR301From(org.braterex.bp.ui.canvas.Graphnode_c target)
	{
		if ( target != null ) {
			// Delegates the node unrelate with notification on.
			target.unrelateAcrossR301From(this, true);
		}
	}

	public void unrelateAcrossR301From(org.braterex.bp.ui.canvas.Graphnode_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.unrelateAcrossR301From(this, notifyChanges);
		}
	}

	public void clearBackPointerR301To(org.braterex.bp.ui.canvas.Graphnode_c target)
	{
		// Clears the node pointer only when it refers to the given node.
		if ( target == backPointer_IsSubtypeGraphnodeIsSubtype_R301 ) {
			backPointer_IsSubtypeGraphnodeIsSubtype_R301 = null;
		}
	}

	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c[] targets)
	{
		// Unfiltered lookup over an array of nodes.
		return getOneDIM_GEOnR301(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c[] targets,  ClassQueryInterface_c test)
	{
		// Filtered lookup with loadComponent true.
		return getOneDIM_GEOnR301(targets, test, true);
	}
	
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
	{
		Graphelement_c ret_val = null;
		Graphelement_c candidate_val = null;
		if ( targets != null ) {
			for ( int i = 0; (i < targets.length) && (ret_val == null); i++ )
			{
				// The first node whose supertype exists and passes the optional test supplies the
				// result.
				if ( test != null )
				{	
					candidate_val = getOneDIM_GEOnR301(targets[i], true);
					if ( (candidate_val != null) && (test.evaluate(candidate_val)) )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
				else
				{
					candidate_val = getOneDIM_GEOnR301(targets[i], loadComponent);
					if ( candidate_val != null )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
			}
		}
		return ret_val;
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c target)
	{
		// Unfiltered single-node lookup with loadComponent true.
		return getOneDIM_GEOnR301(target, null, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c target, boolean loadComponent)
	{
		// Unfiltered single-node lookup forwarding loadComponent.
		return getOneDIM_GEOnR301(target, null, loadComponent);
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c target, ClassQueryInterface_c test)
	{
		// Filtered single-node lookup with loadComponent true.
		return getOneDIM_GEOnR301(target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphnode_c target, ClassQueryInterface_c test, boolean loadComponent)
    {
        Graphelement_c ret_val = null;
            if ( target != null )
            {
           		if ( test != null )
        		{
        			// Navigates from the node subtype up to this supertype through the node's own
        			// pointer.
        			Graphelement_c candidate_val = target.IsSupertypeGraphelement;
        			if (candidate_val != null && test.evaluate(candidate_val))
        			{
        				ret_val = candidate_val;
        			}
        		}
        		else
        		{
        			ret_val = target.IsSupertypeGraphelement;
        		}
            }
        return ret_val;
    }
        
        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c[] targets,  ClassQueryInterface_c test)
        {
                // Filtered many-lookup with loadComponent true.
                return getManyDIM_GEsOnR301(targets, test, true);
    }
     
        
        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
        {
                // A null or empty array, or a null first entry, returns an empty array.
                if ( targets == null || targets.length == 0 || targets[0] == null )
                {
                        return new Graphelement_c[0];
                }
                Graphelement_c associate = null;
                // Deduplicates in first-seen order; distinct nodes normally have distinct
                // supertypes, so duplicates collapse only if two nodes share one.
                java.util.LinkedHashSet<Graphelement_c> elementsSet = new java.util.LinkedHashSet<Graphelement_c>();
                for ( int i = 0; i < targets.length; i++ )
                {
                // Every entry is dereferenced before the null check.
                associate = (targets[i]).IsSupertypeGraphelement;

                              if (targets[i] != null && associate != null) {
                         	if ((test == null || test.evaluate(associate))) {
                         		elementsSet.add(associate);
                         	}
                        }
                }

                Graphelement_c[] result = new Graphelement_c[elementsSet.size()];
                elementsSet.toArray(result);
                return result;
        }
        
        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c[] targets)
                {
                        // Unfiltered array many-lookup.
                        return getManyDIM_GEsOnR301(targets, null);
                }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c target,  ClassQueryInterface_c test, boolean loadComponent)
        {
                if ( target != null )
                {
                        // One-element wrapper; a null node gives an empty array.
                        org.braterex.bp.ui.canvas.Graphnode_c[] targetArray = new org.braterex.bp.ui.canvas.Graphnode_c[1];
                        targetArray[0] = target;
                        return getManyDIM_GEsOnR301(targetArray, test, loadComponent);
                }
                Graphelement_c[] result = new Graphelement_c[0];
                return result;
        }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c target,  ClassQueryInterface_c test)
    {
        // Filtered single-node many-lookup with loadComponent true.
        return getManyDIM_GEsOnR301(target, test, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c target)
    {
        // Unfiltered single-node many-lookup with loadComponent true.
        return getManyDIM_GEsOnR301(target, null, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphnode_c target, boolean loadComponent)
        {
                // Unfiltered single-node many-lookup forwarding loadComponent.
                return getManyDIM_GEsOnR301(target, null, loadComponent);
        }

	//!! Relationship DIM -> EDGE R301
	public void relateAcrossR301To(org.braterex.bp.ui.canvas.Graphedge_c target)
	{
		// The edge subtype of R301; the relate is handed to the Graphedge_c side, and a null edge
		// is ignored.
		if ( target != null ) {
			target.relateAcrossR301To(this, true);
		}
	}

	public void relateAcrossR301To(org.braterex.bp.ui.canvas.Graphedge_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.relateAcrossR301To(this, notifyChanges);
		}
	}

	public void setBackPointerR301To(org.braterex.bp.ui.canvas.Graphedge_c target)
	{
		// Written by the Graphedge_c side; the node pointer is left untouched.
		backPointer_IsSubtypeGraphedgeIsSubtype_R301 = target;
	}

	public void unrelateAcrossR301From(org.braterex.bp.ui.canvas.Graphedge_c target)
	{
		if ( target != null ) {
			// Delegates the edge unrelate with notification on.
			target.unrelateAcrossR301From(this, true);
		}
	}

	public void unrelateAcrossR301From(org.braterex.bp.ui.canvas.Graphedge_c target, boolean notifyChanges)
	{
		if ( target != null ) {
			// Same delegation with the caller's notify flag.
			target.unrelateAcrossR301From(this, notifyChanges);
		}
	}

	public void clearBackPointerR301To(org.braterex.bp.ui.canvas.Graphedge_c target)
	{
		// Clears the edge pointer only when it refers to the given edge.
		if ( target == backPointer_IsSubtypeGraphedgeIsSubtype_R301 ) {
			backPointer_IsSubtypeGraphedgeIsSubtype_R301 = null;
		}
	}

	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c[] targets)
	{
		// Unfiltered lookup over an array of edges.
		return getOneDIM_GEOnR301(targets, null);
	}

	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c[] targets,  ClassQueryInterface_c test)
	{
		// Filtered lookup with loadComponent true.
		return getOneDIM_GEOnR301(targets, test, true);
	}
	
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
	{
		Graphelement_c ret_val = null;
		Graphelement_c candidate_val = null;
		if ( targets != null ) {
			for ( int i = 0; (i < targets.length) && (ret_val == null); i++ )
			{
				// The first edge whose supertype exists and passes the optional test supplies the
				// result.
				if ( test != null )
				{	
					candidate_val = getOneDIM_GEOnR301(targets[i], true);
					if ( (candidate_val != null) && (test.evaluate(candidate_val)) )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
				else
				{
					candidate_val = getOneDIM_GEOnR301(targets[i], loadComponent);
					if ( candidate_val != null )
					{
				           ret_val = candidate_val;
				           break;
					}
				}
			}
		}
		return ret_val;
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c target)
	{
		// Unfiltered single-edge lookup with loadComponent true.
		return getOneDIM_GEOnR301(target, null, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c target, boolean loadComponent)
	{
		// Unfiltered single-edge lookup forwarding loadComponent.
		return getOneDIM_GEOnR301(target, null, loadComponent);
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c target, ClassQueryInterface_c test)
	{
		// Filtered single-edge lookup with loadComponent true.
		return getOneDIM_GEOnR301(target, test, true);
	}
	
	public static Graphelement_c getOneDIM_GEOnR301(org.braterex.bp.ui.canvas.Graphedge_c target, ClassQueryInterface_c test, boolean loadComponent)
    {
        Graphelement_c ret_val = null;
            if ( target != null )
            {
           		if ( test != null )
        		{
        			// Navigates from the edge subtype up to this supertype through the edge's own
        			// pointer.
        			Graphelement_c candidate_val = target.IsSupertypeGraphelement;
        			if (candidate_val != null && test.evaluate(candidate_val))
        			{
        				ret_val = candidate_val;
        			}
        		}
        		else
        		{
        			ret_val = target.IsSupertypeGraphelement;
        		}
            }
        return ret_val;
    }
        
        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c[] targets,  ClassQueryInterface_c test)
        {
                // Filtered many-lookup with loadComponent true.
                return getManyDIM_GEsOnR301(targets, test, true);
    }
     
        
        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c[] targets,  ClassQueryInterface_c test, boolean loadComponent)
        {
                // A null or empty array, or a null first entry, returns an empty array.
                if ( targets == null || targets.length == 0 || targets[0] == null )
                {
                        return new Graphelement_c[0];
                }
                Graphelement_c associate = null;
                // Duplicates collapse, keeping first-seen order.
                java.util.LinkedHashSet<Graphelement_c> elementsSet = new java.util.LinkedHashSet<Graphelement_c>();
                for ( int i = 0; i < targets.length; i++ )
                {
                // Entries are read before the null check, so none may be null.
                associate = (targets[i]).IsSupertypeGraphelement;

                              if (targets[i] != null && associate != null) {
                         	if ((test == null || test.evaluate(associate))) {
                         		elementsSet.add(associate);
                         	}
                        }
                }

                Graphelement_c[] result = new Graphelement_c[elementsSet.size()];
                elementsSet.toArray(result);
                return result;
        }
        
        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c[] targets)
                {
                        // Unfiltered array many-lookup.
                        return getManyDIM_GEsOnR301(targets, null);
                }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c target,  ClassQueryInterface_c test, boolean loadComponent)
        {
                if ( target != null )
                {
                        // One-element wrapper; a null edge gives an empty array.
                        org.braterex.bp.ui.canvas.Graphedge_c[] targetArray = new org.braterex.bp.ui.canvas.Graphedge_c[1];
                        targetArray[0] = target;
                        return getManyDIM_GEsOnR301(targetArray, test, loadComponent);
                }
                Graphelement_c[] result = new Graphelement_c[0];
                return result;
        }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c target,  ClassQueryInterface_c test)
    {
        // Filtered single-edge many-lookup with loadComponent true.
        return getManyDIM_GEsOnR301(target, test, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c target)
    {
        // Unfiltered single-edge many-lookup with loadComponent true.
        return getManyDIM_GEsOnR301(target, null, true);
    }

        public static Graphelement_c[] getManyDIM_GEsOnR301(org.braterex.bp.ui.canvas.Graphedge_c target, boolean loadComponent)
        {
                // Unfiltered single-edge many-lookup forwarding loadComponent.
                return getManyDIM_GEsOnR301(target, null, loadComponent);
        }

    /**
	  * Batch relate for an instance of Graphelement_c.
      * Searches the given ModelRoot instances, falling back to the default
      * Ooaofooa instance, to find a destination for each relationship.
	  */
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
            // Forwards with relateProxies false.
            batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
        }

    /**
	  * Batch relate for an instance of Graphelement_c.
      * Searches the given ModelRoot instances, falling back to the default
      * Ooaofooa instance, to find a destination for each relationship.
	  */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots)
	{
		// Relate to the base model
		ModelRoot baseRoot = modelRoot;
		// Finds the R302 supertype by the stored m_elementid in the given root, falling back to
		// the Ooaofooa default instance's list when the root has none.
		Diagramelement_c relInstDIM_ELE302_1 = (Diagramelement_c) baseRoot.getInstanceList(Diagramelement_c.class).get(new Object[] { m_elementid });
                if (relInstDIM_ELE302_1 == null) {
                    relInstDIM_ELE302_1 = (Diagramelement_c) Ooaofooa.getDefaultInstance().getInstanceList(Diagramelement_c.class).get(new Object[] { m_elementid });
                }
		// Taken together, the clauses link the supertype whenever relateProxies is true or this
		// instance is not a proxy; a proxy is linked only when relateProxies is set.
		if (relInstDIM_ELE302_1 != null && 
                        (relateProxies || !isProxy() || 
		         ((inSameComponent(this, relInstDIM_ELE302_1) && !isProxy())) )) {
			//instances have not been deleted
			relInstDIM_ELE302_1.relateAcrossR302To(this, notifyChanges);
		}
		// R312 is resolved only when no bridge is linked or the linked one is a proxy, so a real
		// bridge is never replaced here.
		if (SemanticModelSemanticmodelbridge == null ||
			SemanticModelSemanticmodelbridge.isProxy()) {
		    // Looks up the bridge by m_smb_id with the same root-then-default fallback as R302.
		    Semanticmodelbridge_c relInstDIM_SMB312_1 = (Semanticmodelbridge_c) baseRoot.getInstanceList(Semanticmodelbridge_c.class).get(new Object[] { m_smb_id });
                    if (relInstDIM_SMB312_1 == null) {
                        relInstDIM_SMB312_1 = (Semanticmodelbridge_c) Ooaofooa.getDefaultInstance().getInstanceList(Semanticmodelbridge_c.class).get(new Object[] { m_smb_id });
                    }
		    if (relInstDIM_SMB312_1 != null && 
                        (relateProxies || !isProxy() || 
		         ((inSameComponent(this, relInstDIM_SMB312_1) && !isProxy())) )) {
			//instances have not been deleted
			relInstDIM_SMB312_1.relateAcrossR312To(this, notifyChanges);
		}
		}
	}

	/**
	  * Batch unrelate for an instance of Graphelement_c.
	  */
	public void batchUnrelate(boolean notifyChanges)
	{
	    // The partner is saved before each unrelate, because unrelate nulls the field it reads.
	    NonRootModelElement inst = null;
		inst = IsSupertypeDiagramelement;
		// unrelateAcrossR302From returns quietly when nothing is linked, so this is safe on an
		// unlinked instance.
		unrelateAcrossR302From(IsSupertypeDiagramelement, notifyChanges);
		if (inst != null)
		{
			// The saved partner then gets a further removeRef after the unrelate returns.
			inst.removeRef();
		}
		inst = SemanticModelSemanticmodelbridge;
		// Same sequence for the R312 bridge.
		unrelateAcrossR312From(SemanticModelSemanticmodelbridge, notifyChanges);
		if (inst != null)
		{
			inst.removeRef();
		}
	}

	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) 
	{
		// Forwards with relateProxies false.
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}
	
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies)
	{
	    InstanceList instances = modelRoot.getInstanceList(Graphelement_c.class);
	    // Holds the instance-list lock for the whole pass, so the list is not changed by other
	    // threads while it is being iterated.
	    synchronized ( instances )
	    {
	        Iterator<NonRootModelElement> cursor = instances.iterator();
	        Graphelement_c inst = null;
	        while (cursor.hasNext())
	        {
                inst = (Graphelement_c) cursor.next();
	            // Each instance resolves its own R302 and R312 partners from its stored ids.
	            inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
	        }	
	    }
	}

    public static void clearInstances(ModelRoot modelRoot)
    {
        InstanceList instances = modelRoot.getInstanceList(Graphelement_c.class);
        // Deletes every instance of this class in the root while holding the list's lock.
        synchronized ( instances )
        {
            // Loop the instances in reverse order
            for ( int i = instances.size()-1; i >= 0; i-- )
            {
                instances.get(i).delete_unchecked();
            }                
        }
    }
    

	public static Graphelement_c GraphelementInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
	{
	    InstanceList instances = modelRoot.getInstanceList(Graphelement_c.class);
	    // A linear scan in list order under the lock; with a null test the first instance is
	    // returned, and null is returned when nothing matches.
	    synchronized ( instances )
	    {
	        Graphelement_c x;
	        for ( int i = 0; i < instances.size(); i++  )
	        {
	            x = (Graphelement_c)instances.get(i);
	            if ( test == null || test.evaluate(x) )
	            {
	                return x;
	            }
	        }
	        return null;
	    }
	}
    
    public static Graphelement_c GraphelementInstance(ModelRoot modelRoot, ClassQueryInterface_c test)
    {
        // Filtered first-match lookup with loadComponent true.
        return GraphelementInstance(modelRoot, test, true);
    }
	
    public static Graphelement_c GraphelementInstance(ModelRoot modelRoot)
    {
        // Returns the first instance in the root, or null when there is none.
        return GraphelementInstance(modelRoot, null, true);
    }

	public static Graphelement_c[] GraphelementInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
	{
	    InstanceList instances = modelRoot.getInstanceList(Graphelement_c.class);
	    // Collects every instance that passes the test, in list order.
	    Vector matches = new Vector();
	    synchronized ( instances )
	    {
	        Graphelement_c x;
	        for ( int i = 0; i < instances.size(); i++  )
	        {
	            x = (Graphelement_c)instances.get(i);
	            if ( test == null || test.evaluate(x) )
	            {
	                matches.add(x);
	            }
	        }
	        // No match yields a zero-length array, never null.
	        if ( matches.size() > 0 )
	        {
	        	Graphelement_c[] ret_set = new Graphelement_c[matches.size()];
	            matches.copyInto(ret_set);
	            return ret_set;
	        }
	        else
	        {
	            return new Graphelement_c[0];
	        }
	    }
	}

        public static Graphelement_c[] GraphelementInstances(ModelRoot modelRoot, ClassQueryInterface_c test)
        {
               // Filtered lookup with loadComponent true.
               return GraphelementInstances(modelRoot, test, true);
        }
	
	public static Graphelement_c[] GraphelementInstances(ModelRoot modelRoot)
    	{
               // Returns every instance in the root.
               return GraphelementInstances(modelRoot, null, true);
        }
        


	public boolean delete()
	{
		// The base delete runs first, and its result is what this method returns; the checks below
		// only report and do not change the result.
		boolean result = super.delete();
		boolean delete_error = false;
		// Each relationship still attached after the base delete appends its number here; R301 is
		// checked for both node and edge and can appear twice.
		String errorMsg = "The following relationships were not torn down by the GraphElement.dispose call: ";
		// Every check navigates with loadComponent false.
		GraphicalElement_c testR23Inst = org.braterex.bp.ui.canvas.GraphicalElement_c
				.getOneGD_GEOnR23(this, false);
		if (testR23Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "23 ";
		}
		Graphconnector_c testR311Inst = org.braterex.bp.ui.canvas.Graphconnector_c
				.getOneDIM_CONOnR311(this, false);
		if (testR311Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "311 ";
		}
		Diagramelement_c testR307Inst = org.braterex.bp.ui.canvas.Diagramelement_c
				.getOneDIM_ELEOnR307(this, false);
		if (testR307Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "307 ";
		}
		Diagramlink_c testR309Inst = org.braterex.bp.ui.canvas.Diagramlink_c
				.getOneDIM_DLKOnR309(this, false);
		if (testR309Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "309 ";
		}
		Graphnode_c testR301Inst1 = org.braterex.bp.ui.canvas.Graphnode_c
				.getOneDIM_NDOnR301(this, false);
		if (testR301Inst1 != null) {
			delete_error = true;
			errorMsg = errorMsg + "301 ";
		}
		Graphedge_c testR301Inst2 = org.braterex.bp.ui.canvas.Graphedge_c
				.getOneDIM_EDOnR301(this, false);
		if (testR301Inst2 != null) {
			delete_error = true;
			errorMsg = errorMsg + "301 ";
		}
		Diagramelement_c testR302Inst1 = org.braterex.bp.ui.canvas.Diagramelement_c
				.getOneDIM_ELEOnR302(this, false);
		if (testR302Inst1 != null) {
			delete_error = true;
			errorMsg = errorMsg + "302 ";
		}
		Semanticmodelbridge_c testR312Inst = org.braterex.bp.ui.canvas.Semanticmodelbridge_c
				.getOneDIM_SMBOnR312(this, false);
		if (testR312Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "312 ";
		}
		// While the plugin is debugging, the message goes to the Ooaofgraphics log at level 7;
		// otherwise it is logged as an error with a stack trace.
		if (delete_error) {
			if (CanvasPlugin.getDefault().isDebugging()) {
				Ooaofgraphics.log.println(7, "GraphElement", errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CanvasPlugin.logError(errorMsg, e);
			}
		}
		return result;
	}

    /**
     * @return true if type of attributeName is UUID, false otherwise.
     */
    public boolean isUUID(String attributeName) {
        // Names are matched exactly and case-sensitively, and a null name throws
        // NullPointerException; only "elementid" and "smb_id" are reported as UUIDs.
        if(attributeName.equals("elementid")) {
            return true;
        }
        if(attributeName.equals("smb_id")) {
            return true;
        }
        return false;
    }
	// Attribute Accessors
	//-- Attribute positionx
	public float getPositionx() {
		return m_positionx;
	}

	public void setPositionx(float newValue) {
		// Setting the current value is a no-op; NaN never equals itself, so setting NaN fires a
		// delta every time.
		if (m_positionx == newValue) {
			return;
		}
		// The delta is built before the assignment, so it carries the old value as well as the new
		// one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Positionx", new Float(
						m_positionx), new Float(newValue), true);
		m_positionx = newValue;
		// Notify listeners of a Float change.
		Ooaofgraphics.getDefaultInstance().fireModelElementAttributeChanged(
				change);
	}

	//-- Attribute positiony
	public float getPositiony() {
		return m_positiony;
	}

	public void setPositiony(float newValue) {
		// Same no-op and delta rule as setPositionx, for the vertical coordinate.
		if (m_positiony == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, this, "Positiony", new Float(
						m_positiony), new Float(newValue), true);
		m_positiony = newValue;
		// Notify listeners of a Float change.
		Ooaofgraphics.getDefaultInstance().fireModelElementAttributeChanged(
				change);
	}

	// Reference attributes
        //-- Reference attribute for Ref_elementid
	public long getElementidLongBased()
	{
	    // Forward to R302 referred instance
		if (IsSupertypeDiagramelement != null) {
			// Forwards to the supertype's long-based id; with no supertype the result is 0.
			return IsSupertypeDiagramelement.getElementidLongBased();
		} else {
			return 0L;
		}
	}
	//-- Reference attribute for Ref_elementid
	public java.util.UUID getElementid()
    {
        // Forward to R302 referred instance
        if ( IsSupertypeDiagramelement != null)
        {
        	// For compare roots with a proxy supertype, use the cached value
        	if ( getModelRoot().isCompareRoot() &&
        			IsSupertypeDiagramelement.isProxy() )
        	{
        		// In a compare root whose supertype is a proxy, the stored value is used instead
        		// of asking the proxy.
        		return getElementidCachedValue();
        	}
            return IsSupertypeDiagramelement.getElementid();
        }
        else
        {
            // With no supertype the result is NULL_UUID even if m_elementid still holds an id;
            // getElementidCachedValue returns that stored id instead.
            return IdAssigner.NULL_UUID;
        }
	}
    
    /**
     * True only while an R302 supertype is linked.
     */
    public boolean hasSuperType()
    {
    	if ( IsSupertypeDiagramelement != null) 
    	{
    		return true;
    	}
    	return false;
    }
    //-- Reference attribute for Cached_Ref_elementid
	public java.util.UUID getElementidCachedValue()
    {
        // Prefers the stored id; only a NULL_UUID field falls back to the live getElementid.
        if ( !IdAssigner.NULL_UUID.equals(m_elementid) )
        {
            return m_elementid;
        }
        else
        {
            return getElementid();
        }
	}
    //-- Reference attribute for Ref_elementid
	public void setElementid(java.util.UUID newValue)
    {
		// Returns early when the value is unchanged; a null newValue while the field holds an id
		// goes on to store null and fire a delta.
		if(newValue != null) {
			if (newValue.equals(m_elementid)) {
				return;
			}
		} else {
			if(m_elementid == null)
				return;
			if (m_elementid.equals(newValue)) {
				return;
			}
		}
		// The delta records the raw newValue, while the field keeps the preprocessed value.
		org.braterex.bp.core.common.AttributeChangeModelDelta change = new org.braterex.bp.core.common.AttributeChangeModelDelta(
                1024, this,
                "Elementid", m_elementid, newValue, true);
		// Only the field changes; unlike relateAcrossR302To, no updateInstanceKey call follows.
		m_elementid = IdAssigner.preprocessUUID(newValue);
		org.braterex.bp.ui.canvas.Ooaofgraphics.getDefaultInstance()
				.fireModelElementAttributeChanged(change);
	}
        //-- Reference attribute for Ref_Smb_id
	public long getSmb_idLongBased()
	{
	    // Forward to R312 referred instance
		if (SemanticModelSemanticmodelbridge != null) {
			// Forwards to the bridge's long-based id; with no bridge the result is 0.
			return SemanticModelSemanticmodelbridge.getSmb_idLongBased();
		} else {
			return 0L;
		}
	}
	//-- Reference attribute for Ref_Smb_id
	public java.util.UUID getSmb_id()
    {
        // Forward to R312 referred instance
        if ( SemanticModelSemanticmodelbridge != null)
        {
        	// For compare roots with a proxy participant, use the cached value
        	if ( getModelRoot().isCompareRoot() &&
        			SemanticModelSemanticmodelbridge.isProxy() )
        	{
        		// In a compare root whose bridge is a proxy, the stored value stands in for the
        		// proxy's id.
        		return getSmb_idCachedValue();
        	}
            return SemanticModelSemanticmodelbridge.getSmb_id();
        }
        else
        {
            // With no bridge the result is NULL_UUID, even if m_smb_id still holds the id copied
            // in on unrelate.
            return IdAssigner.NULL_UUID;
        }
	}
    //-- Reference attribute for Cached_Ref_Smb_id
	public java.util.UUID getSmb_idCachedValue()
    {
        // Prefers the stored m_smb_id; only NULL_UUID falls back to the live getSmb_id.
        if ( !IdAssigner.NULL_UUID.equals(m_smb_id) )
        {
            return m_smb_id;
        }
        else
        {
            return getSmb_id();
        }
	}
    //-- Reference attribute for Ref_Smb_id
	public void setSmb_id(java.util.UUID newValue)
    {
		// Same early-return rules as setElementid: an equal value is ignored, and null replaces a
		// non-null id.
		if(newValue != null) {
			if (newValue.equals(m_smb_id)) {
				return;
			}
		} else {
			if(m_smb_id == null)
				return;
			if (m_smb_id.equals(newValue)) {
				return;
			}
		}
		org.braterex.bp.core.common.AttributeChangeModelDelta change = new org.braterex.bp.core.common.AttributeChangeModelDelta(
                1024, this,
                "Smb_id", m_smb_id, newValue, true);
		// The field stores the preprocessed value, and the change is reported through the
		// Ooaofgraphics default instance.
		m_smb_id = IdAssigner.preprocessUUID(newValue);
		org.braterex.bp.ui.canvas.Ooaofgraphics.getDefaultInstance()
				.fireModelElementAttributeChanged(change);
	}

    public static void checkClassConsistency(ModelRoot modelRoot) {
        Ooaofooa.log.println( 2, "GraphElement"," Operation entered: GraphElement::checkClassConsistency");
        // The checks run when either the PTC_MCC_ENABLED environment variable or the system
        // property of that name is true, unlike the relate warnings, which need both.
        if ((!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) &&
            (!Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))))
        {
            return;
        }
        // Each instance runs its own checkConsistency; the boolean results are not combined here.
        Graphelement_c[] objs = Graphelement_c.GraphelementInstances(modelRoot, null, false);
        for (int i=0; i < objs.length; i++) {
            (objs[i]).checkConsistency();
        }
    }

    public boolean checkConsistency() {
        Ooaofooa.log.println( 2, "GraphElement"," Operation entered: GraphElement::checkConsistency");
        // Returns true without checking when neither the environment variable nor the system
        // property is true.
        if ((!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) &&
            (!Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))))
        {
            return true;
        }
        ModelRoot modelRoot = getModelRoot();
        boolean retval = true;
        class Graphelement_c_test0_c implements org.braterex.bp.core.common.ClassQueryInterface_c {
            private java.util.UUID m_value;

            Graphelement_c_test0_c(java.util.UUID value) {
                m_value = value;
            }

            public boolean evaluate(Object candidate) {
                Graphelement_c selected = (Graphelement_c) candidate;
                boolean retval = false;
                retval = (selected.getElementid().equals(m_value));
                return retval;
            }
        }
        // Counts every instance in the root whose getElementid equals this one's; exactly one
        // passes, and zero or more than one fails.
        Graphelement_c objs0[] = Graphelement_c.GraphelementInstances(modelRoot,
                new Graphelement_c_test0_c(getElementid()));
        if (objs0.length == 0) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8, "GraphElement",
                        "Consistency: Object: GraphElement: Cardinality of an identifier is zero. Actual Value: "
                                + Integer.toString(objs0.length));
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                        "Consistency: Object: GraphElement: Cardinality of an identifier is zero. Actual Value: "
                                + Integer.toString(objs0.length), e);
            }
                retval = false;
        }
        if (objs0.length > 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log
                        .println(
                                8,
                                "GraphElement",
                                "Consistency: Object: GraphElement: Cardinality of an identifier is greater than 1. Actual Value: "
                                        + Integer.toString(objs0.length)
                                        + " elementId: Not Printable");
            } else {
                Exception e = new Exception();
                CanvasPlugin
                        .logError(
                                "Consistency: Object: GraphElement: Cardinality of an identifier is greater than 1. Actual Value: "
                                        + Integer.toString(objs0.length)
                                        + " elementId: Not Printable", e);
            }
                retval = false;
        }
        class Diagramelement_c_test1_c implements org.braterex.bp.core.common.ClassQueryInterface_c {
            private java.util.UUID m_value;

            Diagramelement_c_test1_c(java.util.UUID value) {
                m_value = value;
            }

            public boolean evaluate(Object candidate) {
                Diagramelement_c selected = (Diagramelement_c) candidate;
                boolean retval = false;
                retval = (selected.getElementid().equals(m_value));
                return retval;
            }
        }
        // Exactly one diagram element must carry this element's id, the R302 supertype; zero or
        // two both fail.
        Diagramelement_c objs3[] = Diagramelement_c.DiagramelementInstances(modelRoot,
                new Diagramelement_c_test1_c(getElementid()));
        if (objs3.length != 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8, "GraphElement",
                        "Consistency: Object: GraphElement: Association: 302: Cardinality of a supertype is not equal to 1. Actual Value: "
                                + Integer.toString(objs3.length));
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                        "Consistency: Object: GraphElement: Association: 302: Cardinality of a supertype is not equal to 1. Actual Value: "
                                + Integer.toString(objs3.length), e);
            }
                retval = false;
        }
        class Semanticmodelbridge_c_test2_c implements org.braterex.bp.core.common.ClassQueryInterface_c {
            private java.util.UUID m_value;

            Semanticmodelbridge_c_test2_c(java.util.UUID value) {
                m_value = value;
            }

            public boolean evaluate(Object candidate) {
                Semanticmodelbridge_c selected = (Semanticmodelbridge_c) candidate;
                boolean retval = false;
                retval = (selected.getSmb_id().equals(m_value));
                return retval;
            }
        }
        // At most one bridge may carry this element's smb id; zero is allowed.
        Semanticmodelbridge_c objs4[] = Semanticmodelbridge_c.SemanticmodelbridgeInstances(modelRoot,
                new Semanticmodelbridge_c_test2_c(getSmb_id()));
        if (objs4.length > 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8, "GraphElement",
                        "Consistency: Object: GraphElement: Association: 312: Cardinality of a participant is greater than 1. Actual Value: "
                                + Integer.toString(objs4.length) + " Smb_ID: Not Printable");
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                        "Consistency: Object: GraphElement: Association: 312: Cardinality of a participant is greater than 1. Actual Value: "
                                + Integer.toString(objs4.length) + " Smb_ID: Not Printable", e);
            }
                retval = false;
        }
        class GraphicalElement_c_test3_c implements org.braterex.bp.core.common.ClassQueryInterface_c {
            private java.util.UUID m_value;

            GraphicalElement_c_test3_c(java.util.UUID value) {
                m_value = value;
            }

            public boolean evaluate(Object candidate) {
                GraphicalElement_c selected = (GraphicalElement_c) candidate;
                boolean retval = false;
                retval = (selected.getElementid().equals(m_value));
                return retval;
            }
        }
        // At most one graphical element may carry this id over R23.
        GraphicalElement_c objs5[] = GraphicalElement_c.GraphicalElementInstances(modelRoot,
                new GraphicalElement_c_test3_c(getElementid()));
        if (objs5.length > 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8, "GraphElement",
                        "Consistency: Object: GraphElement: Association: 23: Cardinality of a formalizer is greater than 1. Actual Value: "
                                + Integer.toString(objs5.length));
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                        "Consistency: Object: GraphElement: Association: 23: Cardinality of a formalizer is greater than 1. Actual Value: "
                                + Integer.toString(objs5.length), e);
            }
                retval = false;
        }
        // process class hierarchy
        int objs6 = 0;
        class Graphnode_c_test4_c implements org.braterex.bp.core.common.ClassQueryInterface_c {
            private java.util.UUID m_value;

            Graphnode_c_test4_c(java.util.UUID value) {
                m_value = value;
            }

            public boolean evaluate(Object candidate) {
                Graphnode_c selected = (Graphnode_c) candidate;
                boolean retval = false;
                retval = (selected.getElementid().equals(m_value));
                return retval;
            }
        }
        Graphnode_c objs7[] = Graphnode_c.GraphnodeInstances(modelRoot,
                new Graphnode_c_test4_c(getElementid()));
        objs6 += objs7.length;
        class Graphedge_c_test5_c implements org.braterex.bp.core.common.ClassQueryInterface_c {
            private java.util.UUID m_value;

            Graphedge_c_test5_c(java.util.UUID value) {
                m_value = value;
            }

            public boolean evaluate(Object candidate) {
                Graphedge_c selected = (Graphedge_c) candidate;
                boolean retval = false;
                retval = (selected.getElementid().equals(m_value));
                return retval;
            }
        }
        Graphedge_c objs8[] = Graphedge_c.GraphedgeInstances(modelRoot,
                new Graphedge_c_test5_c(getElementid()));
        objs6 += objs8.length;
        if (objs6 != 1) {
            if (CanvasPlugin.getDefault().isDebugging()) {
                Ooaofgraphics.log.println(8, "GraphElement",
                        "Consistency: Object: GraphElement: Association: 301: Cardinality of subtype is not equal to 1. Actual Value: "
                                + Integer.toString(objs6));
            } else {
                Exception e = new Exception();
                CanvasPlugin.logError(
                        "Consistency: Object: GraphElement: Association: 301: Cardinality of subtype is not equal to 1. Actual Value: "
                                + Integer.toString(objs6), e);
            }
                retval = false;
        }
        // The result is false if any check above failed; every check runs and logs even after an
        // earlier failure.
        return retval;
    }

	public void Dispose() {
		Ooaofgraphics.log.println( 2, "GraphElement"," Operation entered: Graphelement::Dispose");
		org.braterex.bp.ui.canvas.GraphicalElement_c v_ge = null;
		org.braterex.bp.ui.canvas.Graphconnector_c v_con_set[] = null;
		org.braterex.bp.ui.canvas.Graphconnector_c v_con = null;
		org.braterex.bp.ui.canvas.Graphedge_c v_edge = null;
		org.braterex.bp.ui.canvas.Graphnode_c v_node = null;
		org.braterex.bp.ui.canvas.Diagramelement_c v_contained_ele_set[] = null;
		org.braterex.bp.ui.canvas.Diagramelement_c v_contained_ele = null;
		org.braterex.bp.ui.canvas.Diagramelement_c v_de = null;
		org.braterex.bp.ui.canvas.Diagramlink_c v_link_set[] = null;
		org.braterex.bp.ui.canvas.Diagramlink_c v_link = null;

		// The root is read but not used by the teardown below.
		ModelRoot modelRoot = getModelRoot(); 

		// When an R302 supertype exists, disposal is handed entirely to it and this method changes
		// nothing else here.
		v_de = org.braterex.bp.ui.canvas.Diagramelement_c.getOneDIM_ELEOnR302(this);
		// Without a supertype, children are torn down in order: links, contained elements, the
		// edge or node subtype, the graphical element, then connectors, and delete runs last.
		if ( v_de == null ) {
			v_link_set = org.braterex.bp.ui.canvas.Diagramlink_c.getManyDIM_DLKsOnR309(this);
			for ( int for_index_link = 0; for_index_link < v_link_set.length; for_index_link++ ) {
				v_link = v_link_set[for_index_link];
				// Each link is unrelated before its Dispose runs, so the disposed link no longer
				// reaches this element across R309.
				unrelateAcrossR309From(v_link);
				if ( v_link != null ) {
					  v_link.Dispose();
				}
				else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Attempted to call an operation on a null instance.", t);
				}
			}
			// The contained-element array is fetched after the links are gone and iterated from a
			// snapshot, so unrelating inside the loop does not disturb it.
			v_contained_ele_set = org.braterex.bp.ui.canvas.Diagramelement_c.getManyDIM_ELEsOnR307(this);
			for ( int for_index_contained_ele = 0; for_index_contained_ele < v_contained_ele_set.length; for_index_contained_ele++ ) {
				v_contained_ele = v_contained_ele_set[for_index_contained_ele];
				unrelateAcrossR307From(v_contained_ele);
				if ( v_contained_ele != null ) {
					  v_contained_ele.Dispose();
				}
				else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Attempted to call an operation on a null instance.", t);
				}
			}
			// Only one R301 subtype is expected; the edge is checked first, and the node is looked
			// up only when there is no edge.
			v_edge = org.braterex.bp.ui.canvas.Graphedge_c.getOneDIM_EDOnR301(this);
			if ( v_edge != null ) {
				unrelateAcrossR301From(v_edge);
				if ( v_edge != null ) {
					  v_edge.Dispose();
				}
				else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Attempted to call an operation on a null instance.", t);
				}
			}
			else {
				v_node = org.braterex.bp.ui.canvas.Graphnode_c.getOneDIM_NDOnR301(this);
				if ( v_node != null ) {
					unrelateAcrossR301From(v_node);
					if ( v_node != null ) {
						  v_node.Dispose();
					}
					else {
						Throwable t = new Throwable();
						t.fillInStackTrace();
						CorePlugin.logError("Attempted to call an operation on a null instance.", t);
					}
				}
			}
			// The R23 graphical element is unrelated and then disposed.
			v_ge = org.braterex.bp.ui.canvas.GraphicalElement_c.getOneGD_GEOnR23(this);
			if ( v_ge != null ) {
				unrelateAcrossR23From(v_ge);
				if ( v_ge != null ) {
					  v_ge.Dispose();
				}
				else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Attempted to call an operation on a null instance.", t);
				}
			}
			// Connectors anchored over R311 are unrelated and disposed one by one from a snapshot
			// array.
			v_con_set = org.braterex.bp.ui.canvas.Graphconnector_c.getManyDIM_CONsOnR311(this);
			for ( int for_index_con = 0; for_index_con < v_con_set.length; for_index_con++ ) {
				v_con = v_con_set[for_index_con];
				unrelateAcrossR311From(v_con);
				if ( v_con != null ) {
					  v_con.Dispose();
				}
				else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Attempted to call an operation on a null instance.", t);
				}
			}
			// delete runs after every link has been torn down, so its leftover-relationship check
			// finds none; the deleted delta of kind 2048 fires only when delete returns true.
			if (delete()) {
                Ooaofgraphics.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
            }
		}
		else {
			if ( v_de != null ) {
				  v_de.Dispose();
			}
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
		}
	}

	/**
	 * Returns a fixed display name for every instance, after logging entry at level 2.
	 */
	public String Get_name() {
		Ooaofgraphics.log.println( 2, "GraphElement"," Operation entered: Graphelement::Get_name");

		return "Positional Data";
	}

    @Override
    public Object getAdapter(Class adapter) {
        // Adds no adapters of its own; whatever the base class returns, including null, is passed
        // through.
        Object superAdapter = super.getAdapter(adapter);
        if (superAdapter != null) {
            return superAdapter;
        }
        return null;
    }

    	/**
    	 * Node subtype over R301, set and cleared only through setBackPointerR301To and
    	 * clearBackPointerR301To for Graphnode_c.
    	 */
    	Graphnode_c backPointer_IsSubtypeGraphnodeIsSubtype_R301;
    	/**
    	 * Edge subtype over R301, kept apart from the node pointer.
    	 */
    	Graphedge_c backPointer_IsSubtypeGraphedgeIsSubtype_R301;
			/**
			 * R302 supertype; getElementid forwards to it, and its relate and unrelate keep
			 * m_elementid and the instance key in step.
			 */
			Diagramelement_c IsSupertypeDiagramelement;
		/**
		 * R312 bridge; getSmb_id forwards to it, and batchRelate replaces it only when it is null
		 * or a proxy.
		 */
		Semanticmodelbridge_c SemanticModelSemanticmodelbridge;
	/**
	 * R23 partner, set and cleared from the GraphicalElement_c side.
	 */
	GraphicalElement_c backPointer_IsGraphicalDataAnalogOfGraphicalElementIsGraphicalDataAnalogOf_R23;
}
