/*
 * Models a reference to one attribute reached through another value. Each instance is a subtype of
 * a Value across R801, points at the Attribute it reads across R806 and at the root Value it
 * starts from across R807, and is kept in its ModelRoot's instance list under its value id.
 * Loading goes through createProxy or resolveInstance, which reuse, alias or create an entry while
 * holding the list's lock. batchRelate then turns the cached ids into object links by searching
 * this root, the default root and optionally every other non-compare root. Each relate and
 * unrelate keeps the cached id fields in step with the linked object, so the id getters can fall
 * back to them. At run time Getvalue, Getruntimevalue, Setvalue and Setupself follow the root
 * value down to an Instance in a stack frame, then read, create or write that instance's value for
 * the target attribute, starting a derived attribute's body through Setupself when needed.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Both constructors add the new object to the model root's instance map under m_value_id, so
 * constructing an instance also registers it; the static finders and batchRelateAll work from that
 * same per-root list.
 */
public class AttributeValueReference_c extends NonRootModelElement 
        implements IAdaptable, Cloneable {

    /**
     * Cached id of the supertype Value and the only part of the instance key. The relate and
     * unrelate methods for R801 copy it from the Value, so it still holds the id after the link is
     * cleared.
     */
    private java.util.UUID m_value_id;
    /**
     * Cached id of the referenced Attribute. Together with m_obj_id it forms the two-part key
     * batchRelate uses to find the Attribute in an instance list across R806.
     */
    private java.util.UUID m_attr_id;
    /**
     * Cached id of the root Value across R807. batchRelate uses it to find that Value, and
     * getRoot_value_idCachedValue returns it whenever it is not NULL_UUID.
     */
    private java.util.UUID m_root_value_id;
    /**
     * Cached object id paired with m_attr_id. relateAcrossR806To only overwrites it when the
     * Attribute's own object id is not NULL_UUID, so an earlier value can survive a relate.
     */
    private java.util.UUID m_obj_id;
    /**
     * Live link across R801 to the supertype Value. While it is null, getValue_id reports
     * NULL_UUID and getValue_idLongBased reports 0.
     */
    Value_c IsSupertypeValue;
    /**
     * Live link across R806 to the Attribute whose value is read or written. Both getAttr_id and
     * getObj_id read through this one link.
     */
    Attribute_c IsValueOfAttribute;
    /**
     * Live link across R807 to the Value this reference starts from. Setvalue handles an
     * InstanceReference or ParameterValue root, and Getruntimevalue tries eight subtypes of it.
     */
    Value_c HasRootValue;
    /* unique constructor for proxies */
    public AttributeValueReference_c(ModelRoot modelRoot,
            UUID p_m_value_id,
            UUID p_m_root_value_id,
            UUID p_m_obj_id,
            UUID p_m_attr_id) {
        super(modelRoot);
        // Each id goes through IdAssigner.preprocessUUID before it is stored, the same step the
        // setters, createProxy and resolveInstance apply when they overwrite ids.
        m_value_id = IdAssigner.preprocessUUID(p_m_value_id);
        m_attr_id = IdAssigner.preprocessUUID(p_m_attr_id);
        m_root_value_id = IdAssigner.preprocessUUID(p_m_root_value_id);
        m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
    	// The key is built after the fields are set, so the map entry uses the preprocessed value
    	// id rather than the raw argument.
    	Object[] key = { m_value_id };
        addInstanceToMap(key);
    }

    public static AttributeValueReference_c createProxy(ModelRoot modelRoot,
        UUID p_m_value_id,
        UUID p_m_root_value_id,
        UUID p_m_obj_id,
        UUID p_m_attr_id,
        String p_contentPath,
        String modelPath,
        IPath p_localPath) {

        // A root found from the content and local paths replaces the caller's root. When none is
        // found the given root is kept, and the proxy is looked up and registered in whichever
        // root remains.
        ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
        if(resolvedModelRoot != null )
            modelRoot = resolvedModelRoot;
        
        // The lookup, alias and create steps all run inside the instance list's monitor, so they
        // act as one step relative to other code that locks the same list.
        InstanceList instances = modelRoot.getInstanceList(AttributeValueReference_c.class);
        AttributeValueReference_c new_inst = null;
        synchronized (instances) {
        	// The lookup uses the raw p_m_value_id, not the preprocessed form the constructor
        	// stores. The same raw key is the one registered as an alias when the path search
        	// succeeds.
        	Object[] key = { p_m_value_id };
            new_inst = (AttributeValueReference_c) instances.get(key);
            // The content path is resolved against the local path, except in a new compare root,
            // where the caller's path is kept as given.
            String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath));
            if(modelRoot.isNewCompareRoot())
            	contentPath = p_contentPath;
            // An existing entry in a normal root that has no persistable component is reset in
            // place. batchUnrelate runs before the ids are overwritten, because each unrelate
            // copies ids back from the linked objects and, if run afterwards, would replace the
            // new ids. An entry that has a component is returned unchanged.
            if (new_inst != null && !modelRoot.isCompareRoot()) {
            	PersistableModelComponent pmc = new_inst.getPersistableComponent();
                      if (pmc == null) {
                    	new_inst.batchUnrelate();
                    	new_inst.m_value_id = IdAssigner.preprocessUUID(p_m_value_id);
                    	new_inst.m_attr_id = IdAssigner.preprocessUUID(p_m_attr_id);
                    	new_inst.m_root_value_id = IdAssigner.preprocessUUID(p_m_root_value_id);
                    	new_inst.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
	                }
                }
            // When the id misses but a model path is given, the first instance whose getPath
            // equals that path is taken. A NullPointerException from the path lookup counts as no
            // match rather than ending the search. A hit gets the requested key registered as an
            // alias of its own key.
            if(new_inst == null && modelPath != null){
            	new_inst = 
                		AttributeValueReferenceInstance(modelRoot,
                    		x -> {
                    		try {
                    			return ((NonRootModelElement) x).getPath()
                    					.equals(modelPath);
                    		} catch (NullPointerException e) {
                    			return false;
                		}});
            	if(new_inst != null){
                Object[] targetKey = { new_inst.m_value_id };
                		instances.addAlias(targetKey, key);
                	}
            	}
            // A new proxy is built only when both lookups fail. The constructor registers it, and
            // the content and model paths are then recorded on it.
            if (new_inst == null) {
                new_inst = new AttributeValueReference_c(modelRoot,
                    p_m_value_id,
                    p_m_root_value_id,
                    p_m_obj_id,
                    p_m_attr_id);
                    new_inst.m_contentPath = contentPath;
                    new_inst.m_modelPath = modelPath;
                }
        }
        // The result is an existing, reset or newly created instance. It is never null, because
        // the last branch constructs one whenever nothing was found.
        return new_inst;

    }

    /**
     * Works like createProxy but takes no paths, so the given root is always used, and a found
     * instance is also converted from a proxy.
     */
    public static AttributeValueReference_c resolveInstance(ModelRoot modelRoot,
        UUID p_m_value_id,
        UUID p_m_root_value_id,
        UUID p_m_obj_id,
        UUID p_m_attr_id,
        String modelPath) {

        InstanceList instances = modelRoot.getInstanceList(AttributeValueReference_c.class);
        AttributeValueReference_c new_inst = null;
        synchronized (instances) {
        	Object[] key = { p_m_value_id };
            // Same lookup order as createProxy: the raw value id first, then a model-path search
            // whose hit is aliased under the requested key.
            new_inst = (AttributeValueReference_c) instances.get(key);
            if (new_inst == null && modelPath != null){
            	new_inst = 
                AttributeValueReferenceInstance(modelRoot,
                		x -> {
                		try {
                			return ((NonRootModelElement) x).getPath()
                				.equals(modelPath);
                		} catch (NullPointerException e) {
                			return false;
                		}});
            	if(new_inst != null){
            		Object[] targetKey = { new_inst.m_value_id };
            		instances.addAlias(targetKey, key);
            	}
            }
            // A found instance outside a compare root is converted from a proxy and reset in
            // place. Unrelating comes before the ids are overwritten, so the id copies made by
            // unrelate can't undo the update.
            if (new_inst != null && !modelRoot.isCompareRoot()) {
            	new_inst.convertFromProxy();
            	new_inst.batchUnrelate();
            	new_inst.m_value_id = IdAssigner.preprocessUUID(p_m_value_id);
                new_inst.m_attr_id = IdAssigner.preprocessUUID(p_m_attr_id);
                new_inst.m_root_value_id = IdAssigner.preprocessUUID(p_m_root_value_id);
                new_inst.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
            	} else {
            		// A fresh instance is constructed in a compare root, or when nothing was
            		// found. In a compare root this happens even when a matching entry exists, and
            		// that entry is left as it was.
            		new_inst = new AttributeValueReference_c(modelRoot, p_m_value_id, p_m_root_value_id, p_m_obj_id,
                    	p_m_attr_id);
            }
        }
        return new_inst;
    }

    /**
     * All four ids start as NULL_UUID, so the instance is first registered under a NULL_UUID key.
     * A relate across R801 later re-keys it through updateInstanceKey.
     */
    public AttributeValueReference_c(ModelRoot modelRoot)  {
        super(modelRoot);
        m_value_id = IdAssigner.NULL_UUID;
        m_attr_id = IdAssigner.NULL_UUID;
        m_root_value_id = IdAssigner.NULL_UUID;
        m_obj_id = IdAssigner.NULL_UUID;
        // Add to instance list code generated here..
    	Object[] key = { m_value_id };
        addInstanceToMap(key);
    }

    /**
     * The key is a one-element array holding m_value_id, built fresh on each call. The relate
     * methods capture it before and after a change and pass both to updateInstanceKey.
     */
    public Object getInstanceKey() {
    	Object[] key = { m_value_id };
        return key;
    }

    public boolean setInstanceKey(UUID p_newKey) {
        boolean changed = false;
        // The comparison is by reference, so an equal UUID held in a different object still
        // replaces the field and returns true. This method does not call updateInstanceKey.
        if (m_value_id != p_newKey) {
            m_value_id = p_newKey;
            changed = true;
        }
        return changed;
    }

    /**
     * Equality rests on the value id alone. Two references are equal when identityEquals holds and
     * either both share a model root or this instance lives in a compare root.
     */
    public boolean equals(Object elem) {
        // Determine if the instance is identical using identifiers
        if (elem instanceof AttributeValueReference_c == false) {
            return false;
        }

        // If the root of the object involved in the equals call are different
        // and it is not bucket root of a compare, then AttributeValueReference_c can not
        // be equal. If either of the roots is a bucket root of a compare, then
        // fall
        // through and compare ids. This allows instances to be promoted from a
        // regular model root to a bucket root.
        if (((NonRootModelElement) elem).getModelRoot() != getModelRoot() &&
            !getModelRoot().isCompareRoot())
            return false;

        // Only this instance's root is tested for being a compare root. For a in a compare root
        // and b in a normal root, a.equals(b) falls through to the ids, while b.equals(a) returns
        // false.
        return identityEquals(elem);
    }

    /**
     * Outside a compare root, a NULL_UUID id on either side makes two distinct objects unequal, so
     * references that are not linked on R801 never match each other. Inside a compare root two
     * NULL ids do match.
     */
    public boolean identityEquals(Object elem) {
        // Determine if the instance is identical using identifiers
        if (elem instanceof AttributeValueReference_c == false) {
            return false;
        }
        AttributeValueReference_c reference_c = (AttributeValueReference_c)elem;

        // Nulls have to match only if they're in the same bucket.
        // Unless they're in the bucket, then both null ids are compatible!
        if (!getModelRoot().isCompareRoot() &&
            (IdAssigner.NULL_UUID.equals(getValue_id()) ||
            IdAssigner.NULL_UUID.equals(((AttributeValueReference_c)elem).getValue_id())) 
            && this != elem)
            return false;
        // The ids compared come from getValue_id, so they reflect the linked supertype Value, or
        // the cached id for a proxy Value in a compare root, rather than the m_value_id field.
        if ( !getValue_id().equals(
            ((AttributeValueReference_c)elem).getValue_id()) )
            return false;

        return true;
    }

    /**
     * Compare the values of the local attributes and any related singular
     * instances within self to determine if they are equal. This doesn't compare
     * associatively related instances.
     */
    public boolean cachedIdentityEquals(Object elem) {
        // Determine if the instance is identical using identifiers
        if (elem instanceof AttributeValueReference_c == false) {
            return false;
        }
        AttributeValueReference_c reference_c = (AttributeValueReference_c)elem;

        // Uses the cached ids, which fall back to the live id only when m_value_id is NULL_UUID.
        // Unlike identityEquals it applies no model-root or NULL rule, so two unlinked references
        // that both hold NULL_UUID compare equal.
        if ( !getValue_idCachedValue().equals(
            ((AttributeValueReference_c)elem).getValue_idCachedValue()) )
            return false;

        return true;
    }

    public void relateAcrossR801To(Value_c target) {
       relateAcrossR801To( target, true );
    }

    public void relateAcrossR801To(Value_c target, boolean notifyChanges) {
        // A null target and the Value already linked are both ignored, so calling again with the
        // same Value changes nothing.
        if (target == null)
        {
            return;
        }
    
        if (target == IsSupertypeValue)
        {
            return;
        }
        
        // Relating over an existing link only clears the old Value's back pointer. The warning is
        // logged only when the PTC_MCC_ENABLED environment variable and system property both parse
        // as true.
        if (IsSupertypeValue != target)
        {
            Object oldKey = getInstanceKey();
            if (IsSupertypeValue != null )
            {   
                IsSupertypeValue.clearBackPointerR801To(this);
                if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))
                    Ooaofooa.log.println(8,
                        "AttributeValueReference_c.relateAcrossR801To(Value_c target)", "Relate performed across R801 from Attribute Value Reference to Value without unrelate of prior instance.");
             }
    
            IsSupertypeValue = target;
            // Copying the supertype's id changes the instance key. That is why the key is captured
            // before the copy and passed to updateInstanceKey together with the new one.
            m_value_id = target.getValue_id();
            updateInstanceKey(oldKey, getInstanceKey());
            // Both sides end up linked: the Value gets a back pointer to this reference and one
            // more reference count, which unrelateAcrossR801From releases with removeRef.
            target.setBackPointerR801To(this);
            target.addRef();
        }
    }

    public void unrelateAcrossR801From(Value_c target) {
        unrelateAcrossR801From( target, true );
    }

    public void unrelateAcrossR801From(Value_c target, boolean notifyChanges) {
        // A null target, or a call while unlinked, returns quietly. A target other than the linked
        // Value is logged with a stack trace and nothing is changed.
        if (target == null)
        {
            return;
        }
    
        if (IsSupertypeValue == null)
        {
            return;
        }
        
        if (target != IsSupertypeValue)
        {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R801", e );
            return;
        }
        
        if ( target != null )
        {
            target.clearBackPointerR801To(this);
        }
        
        if ( IsSupertypeValue != null  )
        {
        	// The Value's id is copied into m_value_id before the link field is cleared, so
        	// getValue_idCachedValue and a later batchRelate can still find it after the link is
        	// gone.
        	m_value_id = IsSupertypeValue.getValue_id();
            IsSupertypeValue = null;
            target.removeRef();
        }
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(Value_c[] targets) {
        return getOneV_AVLOnR801(targets,(ClassQueryInterface_c) null);
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(Value_c[] targets,
        ClassQueryInterface_c test) {
        AttributeValueReference_c ret_val = null;
        if (targets != null) {
            // The loop stops at the first target that yields a match. With targets {v1, v2} where
            // both have a subtype reference, the one for v1 is returned. A null entry yields null
            // and the loop moves on.
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneV_AVLOnR801(targets[i], test);
            }
        }
        return ret_val;
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(Value_c target) {
        return getOneV_AVLOnR801(target, (ClassQueryInterface_c)null);
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(Value_c target, boolean loadComponent) {
        // target must not be null here, because its model root is read before any check.
        return getOneV_AVLOnR801(target.getModelRoot(), target, null, loadComponent);
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(Value_c target,
        ClassQueryInterface_c test) {
        if (target != null) {
            return getOneV_AVLOnR801(target.getModelRoot(), target, test);
        } else
            return null;
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(ModelRoot modelRoot,
        Value_c target,
        ClassQueryInterface_c test) {
        return getOneV_AVLOnR801(modelRoot, target, test, true);
    }

    /**
     * Returns null if no subtype instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR801(ModelRoot modelRoot,
        Value_c target,
        ClassQueryInterface_c test, boolean loadComponent ) {
        return find_getOneV_AVLOnR801(modelRoot, target, test);
    }

    private static AttributeValueReference_c find_getOneV_AVLOnR801(ModelRoot modelRoot,
        Value_c target, ClassQueryInterface_c test) {
        if(target != null)
        {
            // The Value keeps a single back pointer to its R801 subtype reference, so no instance
            // list is scanned. The result is that pointer when test is null or accepts it,
            // otherwise null.
            AttributeValueReference_c source = target.backPointer_IsSubtypeAttributeValueReferenceIsSubtype_R801;
            if(source != null &&
                    ( (test == null) || (test.evaluate(source))))
            {
                return source;
            }
        }
        return null;
    }

    /**
     * Returns an empty list if no subtype instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR801(Value_c[] targets) {
        return getManyV_AVLsOnR801(targets, (ClassQueryInterface_c)null);
    }

    /**
     * Returns an empty list if no subtype instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR801(Value_c[] targets, boolean loadComponent) {
        return getManyV_AVLsOnR801(targets, (ClassQueryInterface_c)null, loadComponent);
    }

    /**
     * Returns an empty list if no subtype instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR801(Value_c target[],
        ClassQueryInterface_c test) {
        return getManyV_AVLsOnR801(target, test, true);
    }

    /**
     * Returns an empty list if no subtype instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR801(Value_c target[],
        ClassQueryInterface_c test, boolean loadComponent) {
        // An empty array is returned for a null array, a zero-length array or a null first
        // element. Later elements are dereferenced without a check and must be non-null.
        if (target == null) {
            AttributeValueReference_c[] result = new AttributeValueReference_c[0];
            return result;
        }
        if(target.length == 0)
            return new AttributeValueReference_c[0];
        if(target[0] == null)
            return new AttributeValueReference_c[0];
        ModelRoot modelRoot = target[0].getModelRoot();
        InstanceList instances = 
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        Vector matches = new Vector();
    
        // Each Value contributes at most its one back-pointed reference, in array order. For
        // example, three Values where only the second has a subtype reference yield a one-element
        // array.
        for(int i = 0; i < target.length; i++)
        {
            AttributeValueReference_c source = target[i].backPointer_IsSubtypeAttributeValueReferenceIsSubtype_R801;
            if(source != null &&
                    ( (test == null) || (test.evaluate(source))))
            {
                matches.add(source);
            }
        }
        // Matches are copied into a new array of exact size, and no matches gives a new
        // zero-length array rather than null.
        if ( matches.size() > 0 )
        {
            AttributeValueReference_c[] ret_set = new AttributeValueReference_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }

        return new AttributeValueReference_c[0];
    }

    /**
     * Returns an empty list if no subtype instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR801(Value_c target) {
        // A single Value is wrapped in a one-element array so that the array overload's checks and
        // loop apply. A null Value gives an empty array without reaching them.
        if(target != null)
        {
            Value_c mm_child[] = new Value_c[1];
            mm_child[0] = target;
            return getManyV_AVLsOnR801(mm_child);
        }
        AttributeValueReference_c[] result = new AttributeValueReference_c[0];
        return result;
    }

    /**
     * Returns an empty list if no subtype instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR801(Value_c target, boolean loadComponent) {
        if(target != null)
        {
            Value_c mm_child[] = new Value_c[1];
            mm_child[0] = target;
            return getManyV_AVLsOnR801(mm_child, loadComponent);
        }
        AttributeValueReference_c[] result = new AttributeValueReference_c[0];
        return result;
    }

    public void relateAcrossR806To(Attribute_c target) {
       relateAcrossR806To( target, true );
    }

    public void relateAcrossR806To(Attribute_c target, boolean notifyChanges) {
        if (target == null)
        {
            return;
        }
    
        if (target == IsValueOfAttribute)
        {
            return;
        }
        
        if (IsValueOfAttribute != target)
        {
            Object oldKey = getInstanceKey();
            if (IsValueOfAttribute != null )
            {   
                IsValueOfAttribute.clearBackPointerR806To(this);
                if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))
                    Ooaofooa.log.println(8,
                        "AttributeValueReference_c.relateAcrossR806To(Attribute_c target)", "Relate performed across R806 from Attribute Value Reference to Attribute without unrelate of prior instance.");
             }
    
            IsValueOfAttribute = target;
            m_attr_id = target.getAttr_id();
            // The object id is taken only when the Attribute's getObj_id is not NULL_UUID, and
            // then its cached form is copied. Otherwise m_obj_id keeps its earlier value, so the
            // two-part key used by batchRelate is not reset to NULL_UUID.
            if (!IdAssigner.NULL_UUID.equals(target.getObj_id())) {
            	m_obj_id = target.getObj_idCachedValue();
            	}
            // The instance key holds only m_value_id, which this relate leaves alone, so the keys
            // passed to updateInstanceKey carry the same id.
            updateInstanceKey(oldKey, getInstanceKey());
            // On the Attribute side the back pointers form a list, which the R806 finders scan
            // while holding its lock. This differs from the single back-pointer fields used for
            // R801 and R807.
            target.setBackPointerR806To(this);
            target.addRef();
        }
    }

    public void unrelateAcrossR806From(Attribute_c target) {
        unrelateAcrossR806From( target, true );
    }

    public void unrelateAcrossR806From(Attribute_c target, boolean notifyChanges) {
        // The guards match unrelateAcrossR801From: null or unlinked returns quietly, and a
        // mismatched target is logged and ignored.
        if (target == null)
        {
            return;
        }
    
        if (IsValueOfAttribute == null)
        {
            return;
        }
        
        if (target != IsValueOfAttribute)
        {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R806", e );
            return;
        }
        
        if ( target != null )
        {
            target.clearBackPointerR806To(this);
        }
        
        if ( IsValueOfAttribute != null  )
        {
        	// Before the link is dropped, both cached ids are refreshed from the Attribute. When
        	// its live object id is NULL_UUID the Attribute's cached object id is used instead, so
        	// a set cached id is still passed on.
        	m_attr_id = IsValueOfAttribute.getAttr_id();
        	m_obj_id = IsValueOfAttribute.getObj_id();
        	if(IdAssigner.NULL_UUID.equals(m_obj_id)) {
        		m_obj_id = IsValueOfAttribute.getObj_idCachedValue();
        		}
            IsValueOfAttribute = null;
            target.removeRef();
        }
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(Attribute_c[] targets) {
        return getOneV_AVLOnR806(targets,(ClassQueryInterface_c) null);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(Attribute_c[] targets,
        ClassQueryInterface_c test) {
        AttributeValueReference_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneV_AVLOnR806(targets[i], test);
            }
        }
        return ret_val;
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(Attribute_c target) {
        return getOneV_AVLOnR806(target, (ClassQueryInterface_c)null);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(Attribute_c target, boolean loadComponent) {
        return getOneV_AVLOnR806(target.getModelRoot(), target, null, loadComponent);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(Attribute_c target,
        ClassQueryInterface_c test) {
        if (target != null) {
            return getOneV_AVLOnR806(target.getModelRoot(), target, test);
        } else
            return null;
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(ModelRoot modelRoot,
        Attribute_c target,
        ClassQueryInterface_c test) {
        return getOneV_AVLOnR806(modelRoot, target, test, true);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR806(ModelRoot modelRoot,
        Attribute_c target,
        ClassQueryInterface_c test, boolean loadComponent ) {
        return find_getOneV_AVLOnR806(modelRoot, target, test);
    }

    private static AttributeValueReference_c find_getOneV_AVLOnR806(ModelRoot modelRoot,
        Attribute_c target, ClassQueryInterface_c test) {
        if(target != null)
        {
            // The Attribute's back-pointer list is locked while it is scanned. The first reference
            // in list order that test accepts is returned, and null entries are skipped.
            synchronized(target.backPointer_AttributeValueReference_R806) {
                for(int i = 0; i < target.backPointer_AttributeValueReference_R806.size(); i++)
                {
                    AttributeValueReference_c source = target.backPointer_AttributeValueReference_R806.get(i);
                    if( (source != null) && ( (test == null) || (test.evaluate(source))) )
                    {
                        return source;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c[] targets) {
        return getManyV_AVLsOnR806(targets, (ClassQueryInterface_c)null);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c[] targets, boolean loadComponent) {
        return getManyV_AVLsOnR806(targets, (ClassQueryInterface_c)null, loadComponent);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c target[],
        ClassQueryInterface_c test) {
        return getManyV_AVLsOnR806(target, test, true);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c target[],
        ClassQueryInterface_c test, boolean loadComponent) {
        // Empty results follow the same rules as the R801 array form: a null array, a zero-length
        // array or a null first element; later elements must be non-null.
        if (target == null) {
            AttributeValueReference_c[] result = new AttributeValueReference_c[0];
            return result;
        }
        if(target.length == 0)
            return new AttributeValueReference_c[0];
        if(target[0] == null)
            return new AttributeValueReference_c[0];
        ModelRoot modelRoot = target[0].getModelRoot();
        InstanceList instances = 
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        Vector matches = new Vector();
    
        for(int i = 0; i < target.length; i++)
        {
            // Every reference in each Attribute's list that passes test is gathered, locking one
            // list at a time. For example, Attributes holding 2 and 3 references with no test give
            // 5 results, in list order.
            synchronized(target[i].backPointer_AttributeValueReference_R806) {
                for(int j= 0; j < target[i].backPointer_AttributeValueReference_R806.size(); j++)
                {
                    AttributeValueReference_c source = target[i].backPointer_AttributeValueReference_R806.get(j);
                    if( (source != null) && ( (test == null) || (test.evaluate(source))))
                    {
                        matches.add(source);
                    }
                }
            }
        }
        if ( matches.size() > 0 )
        {
            AttributeValueReference_c[] ret_set = new AttributeValueReference_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }

        return new AttributeValueReference_c[0];
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c target) {
        return getManyV_AVLsOnR806(target, (ClassQueryInterface_c)null);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c target, boolean loadComponent) {
    	return getManyV_AVLsOnR806(target, (ClassQueryInterface_c)null, loadComponent);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c target,
        ClassQueryInterface_c test) {
        return getManyV_AVLsOnR806(target, test, true);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR806(Attribute_c target,
        ClassQueryInterface_c test, boolean loadComponent) {
        // The single-Attribute form scans that one list directly instead of wrapping the Attribute
        // in an array, and a null Attribute gives an empty array.
        if (target == null) {
            AttributeValueReference_c[] result = new AttributeValueReference_c[0];
            return result;
        }
    
        ModelRoot modelRoot = target.getModelRoot();
        Vector matches = new Vector();
    
        synchronized(target.backPointer_AttributeValueReference_R806) {
            for(int i = 0; i < target.backPointer_AttributeValueReference_R806.size(); i++)
            {
                AttributeValueReference_c source = target.backPointer_AttributeValueReference_R806.get(i);
                if( (source != null) && ( (test == null) || (test.evaluate(source))))
                {
                    matches.add(source);
                }
            }
        }
        if ( matches.size() > 0 )
        {
            AttributeValueReference_c[] ret_set = new AttributeValueReference_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }

        return new AttributeValueReference_c[0];
    }

    public void relateAcrossR807To(Value_c target) {
       relateAcrossR807To( target, true );
    }

    public void relateAcrossR807To(Value_c target, boolean notifyChanges) {
        if (target == null)
        {
            return;
        }
    
        if (target == HasRootValue)
        {
            return;
        }
        
        // Relating over an existing root link only clears the old Value's back pointer, with the
        // same two-flag warning as R801.
        if (HasRootValue != target)
        {
            Object oldKey = getInstanceKey();
            if (HasRootValue != null )
            {   
                HasRootValue.clearBackPointerR807To(this);
                if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))
                    Ooaofooa.log.println(8,
                        "AttributeValueReference_c.relateAcrossR807To(Value_c target)", "Relate performed across R807 from Attribute Value Reference to Value without unrelate of prior instance.");
             }
    
            HasRootValue = target;
            // The root Value's id goes into m_root_value_id. The instance key is unaffected
            // because it holds only m_value_id.
            m_root_value_id = target.getValue_id();
            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR807To(this);
            target.addRef();
        }
    }

    public void unrelateAcrossR807From(Value_c target) {
        unrelateAcrossR807From( target, true );
    }

    public void unrelateAcrossR807From(Value_c target, boolean notifyChanges) {
        if (target == null)
        {
            return;
        }
    
        if (HasRootValue == null)
        {
            return;
        }
        
        if (target != HasRootValue)
        {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R807", e );
            return;
        }
        
        if ( target != null )
        {
            target.clearBackPointerR807To(this);
        }
        
        if ( HasRootValue != null  )
        {
        	// The root id is refreshed from the Value before the link is dropped, so batchRelate
        	// can find the same Value again through m_root_value_id.
        	m_root_value_id = HasRootValue.getValue_id();
            HasRootValue = null;
            target.removeRef();
        }
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(Value_c[] targets) {
        return getOneV_AVLOnR807(targets,(ClassQueryInterface_c) null);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(Value_c[] targets,
        ClassQueryInterface_c test) {
        AttributeValueReference_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneV_AVLOnR807(targets[i], test);
            }
        }
        return ret_val;
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(Value_c target) {
        return getOneV_AVLOnR807(target, (ClassQueryInterface_c)null);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(Value_c target, boolean loadComponent) {
        return getOneV_AVLOnR807(target.getModelRoot(), target, null, loadComponent);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(Value_c target,
        ClassQueryInterface_c test) {
        if (target != null) {
            return getOneV_AVLOnR807(target.getModelRoot(), target, test);
        } else
            return null;
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(ModelRoot modelRoot,
        Value_c target,
        ClassQueryInterface_c test) {
        return getOneV_AVLOnR807(modelRoot, target, test, true);
    }

    /**
     * Returns null if no instance is found.
     */
    public static AttributeValueReference_c getOneV_AVLOnR807(ModelRoot modelRoot,
        Value_c target,
        ClassQueryInterface_c test, boolean loadComponent ) {
        return find_getOneV_AVLOnR807(modelRoot, target, test);
    }

    private static AttributeValueReference_c find_getOneV_AVLOnR807(ModelRoot modelRoot,
        Value_c target, ClassQueryInterface_c test) {
        if(target != null)
        {
            // As with R801, the Value holds one back pointer for R807, so each root Value yields
            // at most one reference.
            AttributeValueReference_c source = target.backPointer_IsRootForAttributeValueReferenceIsRootFor_R807;
            if(source != null &&
                    ( (test == null) || (test.evaluate(source))))
            {
                return source;
            }
        }
        return null;
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR807(Value_c[] targets) {
        return getManyV_AVLsOnR807(targets, (ClassQueryInterface_c)null);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR807(Value_c[] targets, boolean loadComponent) {
        return getManyV_AVLsOnR807(targets, (ClassQueryInterface_c)null, loadComponent);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR807(Value_c target[],
        ClassQueryInterface_c test) {
        return getManyV_AVLsOnR807(target, test, true);
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR807(Value_c target[],
        ClassQueryInterface_c test, boolean loadComponent) {
        if (target == null) {
            AttributeValueReference_c[] result = new AttributeValueReference_c[0];
            return result;
        }
        if(target.length == 0)
            return new AttributeValueReference_c[0];
        if(target[0] == null)
            return new AttributeValueReference_c[0];
        ModelRoot modelRoot = target[0].getModelRoot();
        InstanceList instances = 
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        Vector matches = new Vector();
    
        for(int i = 0; i < target.length; i++)
        {
            AttributeValueReference_c source = target[i].backPointer_IsRootForAttributeValueReferenceIsRootFor_R807;
            if(source != null &&
                    ( (test == null) || (test.evaluate(source))))
            {
                matches.add(source);
            }
        }
        if ( matches.size() > 0 )
        {
            AttributeValueReference_c[] ret_set = new AttributeValueReference_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }

        return new AttributeValueReference_c[0];
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR807(Value_c target) {
        if(target != null)
        {
            Value_c mm_child[] = new Value_c[1];
            mm_child[0] = target;
            return getManyV_AVLsOnR807(mm_child);
        }
        AttributeValueReference_c[] result = new AttributeValueReference_c[0];
        return result;
    }

    /**
     * Returns an empty list if no instances are found.
     */
    public static AttributeValueReference_c[] getManyV_AVLsOnR807(Value_c target, boolean loadComponent) {
        if(target != null)
        {
            Value_c mm_child[] = new Value_c[1];
            mm_child[0] = target;
            return getManyV_AVLsOnR807(mm_child, loadComponent);
        }
        AttributeValueReference_c[] result = new AttributeValueReference_c[0];
        return result;
    }

    /**
     * Passes relateProxies as false, so a link is only made when this instance itself is not a
     * proxy.
     */
    public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
    	batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
    }
    
    /**
     * Each link is resolved in this order: this root's list, then the default Ooaofooa root, then,
     * if searchAllRoots is set and this root is not a compare root, every non-compare root in
     * turn.
     */
    public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
        // Note: use the relInst variables instead of referencing the left side
        // relationship ends directly. This is because left side R-Ends may be optional.
        
        ModelRoot baseRoot = modelRoot;
        // Relate "IsSupertypeValue" via "R801"
        Value_c relInstV_VAL801_1 = (Value_c)
            baseRoot.getInstanceList(Value_c.class).get(
            new Object[] {m_value_id});
        if(relInstV_VAL801_1 == null) //Check in the default instance list, we may be pointing to a proxy
            relInstV_VAL801_1 = (Value_c)
                Ooaofooa.getDefaultInstance().getInstanceList(
                Value_c.class).get(
                new Object[] {m_value_id});
        // The R801 scan over all roots stops at the first non-compare root that has a Value with
        // this id.
        if(relInstV_VAL801_1 == null && searchAllRoots && !baseRoot.isCompareRoot()){
            Ooaofooa[] roots = Ooaofooa.getInstances();
            for( int i=0; i<roots.length; i++ ){
            	if(!roots[i].isCompareRoot()) {
            		relInstV_VAL801_1 = 
            				(Value_c) roots[i].getInstanceList(Value_c.class).get(
                    		new Object[] {m_value_id});
            		if(relInstV_VAL801_1 != null)
            			break;
            	}
            }
        }
        // The link is made by calling the found Value's relateAcrossR801To with this reference. It
        // is attempted when relateProxies is set or this instance is not a proxy, so by default a
        // proxy stays unlinked.
        if ( (relInstV_VAL801_1 != null) &&
        		(relateProxies || 
        				!this.isProxy() || 
        				(inSameComponent(this, relInstV_VAL801_1) && !this.isProxy()))) {
            relInstV_VAL801_1.relateAcrossR801To(this, notifyChanges);
        }
        // Relate "IsValueOfAttribute" via "R806"
        if (IsValueOfAttribute == null
        		|| IsValueOfAttribute.isProxy()) {
            // R806 is looked up only when the link is missing or points at a proxy, so a link to a
            // real Attribute is kept. The Attribute is found by the pair m_attr_id and m_obj_id.
            Attribute_c relInstO_ATTR806_1 = (Attribute_c)
               baseRoot.getInstanceList(Attribute_c.class).get(
               new Object[] {m_attr_id, m_obj_id});
           if(relInstO_ATTR806_1 == null) //Check in the default instance list, we may be pointing to a proxy
               relInstO_ATTR806_1 = (Attribute_c)
                   Ooaofooa.getDefaultInstance().getInstanceList(Attribute_c.class).get(
                   new Object[] {m_attr_id, m_obj_id});
           if(relInstO_ATTR806_1 == null && searchAllRoots && !baseRoot.isCompareRoot()){
               Ooaofooa[] roots = Ooaofooa.getInstances();
               for( int i=0; i<roots.length; i++ ){
               	if(!roots[i].isCompareRoot()) {
               		relInstO_ATTR806_1 = 
               				(Attribute_c) roots[i].getInstanceList(Attribute_c.class).get(
                       		new Object[] {m_attr_id, m_obj_id});
               		// With no current link, any hit ends the scan. With a current link, only a
               		// non-proxy hit ends it, and only if this reference is not a proxy and the
               		// current link is one. Without a break, the variable keeps what the last
               		// non-compare root returned, which can be null.
               		if(relInstO_ATTR806_1 != null && (!relInstO_ATTR806_1.isProxy() && IsValueOfAttribute != null ? 
               				(!this.isProxy() && IsValueOfAttribute.isProxy()) : IsValueOfAttribute == null))
               			break;
               	}
               }
           }
           // The same proxy rule as R801 decides whether the found Attribute is related, and the
           // link is made from the Attribute's side.
           if ( (relInstO_ATTR806_1 != null) &&
        		   (relateProxies || 
        				   !this.isProxy() || 
        				   (inSameComponent(this, relInstO_ATTR806_1) && !this.isProxy()))) {
               relInstO_ATTR806_1.relateAcrossR806To(this, notifyChanges);
           }
        }
        // Relate "HasRootValue" via "R807"
        if (HasRootValue == null
        		|| HasRootValue.isProxy()) {
            // R807 follows the R806 pattern: it runs only when the root link is missing or a
            // proxy, looks up by m_root_value_id, and applies the same rule for ending the scan.
            Value_c relInstV_VAL807_1 = (Value_c)
               baseRoot.getInstanceList(Value_c.class).get(
               new Object[] {m_root_value_id});
           if(relInstV_VAL807_1 == null) //Check in the default instance list, we may be pointing to a proxy
               relInstV_VAL807_1 = (Value_c)
                   Ooaofooa.getDefaultInstance().getInstanceList(Value_c.class).get(
                   new Object[] {m_root_value_id});
           if(relInstV_VAL807_1 == null && searchAllRoots && !baseRoot.isCompareRoot()){
               Ooaofooa[] roots = Ooaofooa.getInstances();
               for( int i=0; i<roots.length; i++ ){
               	if(!roots[i].isCompareRoot()) {
               		relInstV_VAL807_1 = 
               				(Value_c) roots[i].getInstanceList(Value_c.class).get(
                       		new Object[] {m_root_value_id});
               		// For example, when the current root link is a proxy and the hit is also a
               		// proxy, the condition is false and the scan moves on to the next root.
               		if(relInstV_VAL807_1 != null && (!relInstV_VAL807_1.isProxy() && HasRootValue != null ? 
               				(!this.isProxy() && HasRootValue.isProxy()) : HasRootValue == null))
               			break;
               	}
               }
           }
           if ( (relInstV_VAL807_1 != null) &&
        		   (relateProxies || 
        				   !this.isProxy() || 
        				   (inSameComponent(this, relInstV_VAL807_1) && !this.isProxy()))) {
               relInstV_VAL807_1.relateAcrossR807To(this, notifyChanges);
           }
        }
    }

    public void batchUnrelate(boolean notifyChanges) {
        // Need to hold references until both sides of the relationship have been cleared.
        NonRootModelElement inst = null;
        // Unrelate "IsSupertypeValue" across "R801"
        inst = IsSupertypeValue; 
        // Each unrelate receives the current link field, so it always matches and never logs a
        // mismatch. After it returns, the saved object gets a further removeRef in addition to the
        // one the unrelate performs. The cached ids stay set while all three links become null.
        unrelateAcrossR801From(IsSupertypeValue, notifyChanges);
        if ( inst != null ) inst.removeRef();
        // Unrelate "IsValueOfAttribute" across "R806"
        inst = IsValueOfAttribute; 
        unrelateAcrossR806From(IsValueOfAttribute, notifyChanges);
        if ( inst != null ) inst.removeRef();
        // Unrelate "HasRootValue" across "R807"
        inst = HasRootValue; 
        unrelateAcrossR807From(HasRootValue, notifyChanges);
        if ( inst != null ) inst.removeRef();
    }

    /**
     * Three-flag form; passes relateProxies as false.
     */
    static public void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
    	batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
    }
    /**
     * Relates every instance in the root's list while holding that list's lock, passing each the
     * same root and flags.
     */
    static public void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots,  boolean relateProxies) {
        AttributeValueReference_c inst = null;
        InstanceList instances =
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        synchronized (instances) {
	        Iterator<NonRootModelElement> cursor = instances.iterator();
	        while (cursor.hasNext()) {
	            inst = (AttributeValueReference_c) cursor.next();
	            inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
	        }
        }
    }

    // Clear all instances from the model.
    public static void clearInstances(ModelRoot modelRoot) {
        InstanceList instances =
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        synchronized (instances) {
        // Walks from the last index to the first, so if delete_unchecked removes the instance from
        // this list, the indexes still to visit are not shifted.
        for(int i=instances.size()-1; i >= 0; i--)
        {
        	((AttributeValueReference_c)instances.get(i)).delete_unchecked();
        }
        }
    }
    
    /**
     * Linear scan under the list's lock. It returns the first instance test accepts, or simply the
     * first instance when test is null, and null for an empty list.
     */
    public static AttributeValueReference_c AttributeValueReferenceInstance(ModelRoot modelRoot,
        ClassQueryInterface_c test, boolean loadComponent) {
        InstanceList instances =
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        synchronized (instances) {
        for (int i=0; i<instances.size(); i++) {
            AttributeValueReference_c x = (AttributeValueReference_c) instances.get(i);
            if (test==null || test.evaluate(x) == true) {
                return x;
            }
        }
        return null;
        }
    }

    public static AttributeValueReference_c AttributeValueReferenceInstance(ModelRoot modelRoot,
            ClassQueryInterface_c test) {
        	return AttributeValueReferenceInstance(modelRoot, test, true);
    	}
    
    public static AttributeValueReference_c AttributeValueReferenceInstance(ModelRoot modelRoot) {
        return AttributeValueReferenceInstance(modelRoot, null);
    }

    /**
     * Collects every accepted instance in list order while holding the lock. No matches gives a
     * new zero-length array, never null.
     */
    public static AttributeValueReference_c[] AttributeValueReferenceInstances(ModelRoot modelRoot,
        ClassQueryInterface_c test, boolean loadComponent) {
        InstanceList instances =
                modelRoot.getInstanceList(AttributeValueReference_c.class);
        Vector matches = new Vector();
        synchronized (instances) {
        for (int i=0; i<instances.size(); i++) {
            AttributeValueReference_c x = (AttributeValueReference_c) instances.get(i);
            if (test==null || test.evaluate(x) == true) {
                matches.add(x);
            }
        }
        if ( matches.size() > 0 )
        {
            AttributeValueReference_c[] ret_set = new AttributeValueReference_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }

        return new AttributeValueReference_c[0];
        }
    }

    public static AttributeValueReference_c[] AttributeValueReferenceInstances(ModelRoot modelRoot,
            ClassQueryInterface_c test) {
        return AttributeValueReferenceInstances(modelRoot, test, true);
    	}
    public static AttributeValueReference_c[] AttributeValueReferenceInstances(ModelRoot modelRoot) {
        return AttributeValueReferenceInstances(modelRoot, null);
    }

    /**
     * super.delete runs first and its result is returned unchanged. The checks after it only
     * report links that are still in place and change nothing.
     */
    public boolean delete()  {
        boolean result = super.delete();
        boolean delete_error = false;
        String errorMsg = "The following relationships were not torn down by " +
                "the Attribute Value Reference.dispose call: ";
        // Test to see that self.supertype has been unrelated.
        final AttributeValueReference_c testR801Inst = this;
        // Each check asks the other side for a link with loadComponent false. Each hit appends its
        // relationship number, so a reference still linked on R801 and R807 produces a message
        // ending in "801 807 ".
        Value_c testR801Inst6 = Value_c.getOneV_VALOnR801(testR801Inst
                , false
                );
        if (testR801Inst6 != null) {
            delete_error = true;
            errorMsg += "801 ";
        }
        // Test to see that self.attribute has been unrelated.
        final AttributeValueReference_c testR806Inst = this;
        Attribute_c testR806Inst6 = Attribute_c.getOneO_ATTROnR806(testR806Inst
                , false
                );
        if (testR806Inst6 != null) {
            delete_error = true;
            errorMsg += "806 ";
        }
        // Test to see that self.value has been unrelated.
        final AttributeValueReference_c testR807Inst = this;
        Value_c testR807Inst6 = Value_c.getOneV_VALOnR807(testR807Inst
                , false
                );
        if (testR807Inst6 != null) {
            delete_error = true;
            errorMsg += "807 ";
        }
        // In debug mode the message goes to the model log. Otherwise it is logged as an error with
        // a stack trace that shows the caller.
        if (delete_error) {
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println( 7,
                        "Attribute Value Reference", errorMsg);
            } else {
                Exception e = new Exception();
                e.fillInStackTrace();
                CorePlugin.logError( errorMsg, e );
            }
        }
        return result;
    }

    /**
     * Returns true for exactly the four id attribute names as spelled here. Any other name,
     * including a different case such as "Value_id", gives false.
     */
    public boolean isUUID(String attributeName) {
        if (attributeName.equals("value_id")) {
            return true;
        }
        if (attributeName.equals("attr_id")) {
            return true;
        }
        if (attributeName.equals("root_value_id")) {
            return true;
        }
        if (attributeName.equals("obj_id")) {
            return true;
        }
        // Note: return false if string not found.
        return false;
    }

    /**
     * Returns the supertype Value's long form, or 0 when not linked on R801.
     */
    public long getValue_idLongBased() {
    	if(IsSupertypeValue != null)
    		return IsSupertypeValue.getValue_idLongBased();
        return 0;
    }

    /**
     * Returns the live id from the supertype Value. In a compare root a proxy Value is bypassed in
     * favour of the cached id, and with no link the result is NULL_UUID.
     */
    public UUID getValue_id() {
    	if(IsSupertypeValue != null) {
    		if(getModelRoot().isCompareRoot() && IsSupertypeValue.isProxy()) return getValue_idCachedValue();
    		return IsSupertypeValue.getValue_id();
    		}
        return IdAssigner.NULL_UUID;
    }
    
    public boolean hasSuperType() {
		if (IsSupertypeValue != null) {
			return true;
		}
		return false;
    }

    /**
     * Prefers the cached field and falls back to the live getter only when the field is NULL_UUID.
     * A constructor-set id is therefore still returned after the link is dropped, while a
     * default-constructed, unlinked reference returns NULL_UUID.
     */
    public UUID getValue_idCachedValue() {
    	if(!IdAssigner.NULL_UUID.equals(m_value_id)) return m_value_id;
    	return getValue_id();
    }
    
    /**
     * The setters only preprocess and store the id. They neither relink nor call
     * updateInstanceKey, so setValue_id does not move the map entry.
     */
    public void setValue_id(UUID newValue) {
        m_value_id = IdAssigner.preprocessUUID(newValue);
    }

    public long getAttr_idLongBased() {
    	if(IsValueOfAttribute != null)
    		return IsValueOfAttribute.getAttr_idLongBased();
        return 0;
    }

    /**
     * The live attribute id comes from the R806 Attribute. A proxy Attribute in a compare root
     * gives the cached id, and no link gives NULL_UUID.
     */
    public UUID getAttr_id() {
    	if(IsValueOfAttribute != null) {
    		if(getModelRoot().isCompareRoot() && IsValueOfAttribute.isProxy()) return getAttr_idCachedValue();
    		return IsValueOfAttribute.getAttr_id();
    		}
        return IdAssigner.NULL_UUID;
    }
    
    public UUID getAttr_idCachedValue() {
    	if(!IdAssigner.NULL_UUID.equals(m_attr_id)) return m_attr_id;
    	return getAttr_id();
    }

    public void setAttr_id(UUID newValue) {
        m_attr_id = IdAssigner.preprocessUUID(newValue);
    }

    public long getRoot_value_idLongBased() {
    	if(HasRootValue != null)
    		return HasRootValue.getValue_idLongBased();
        return 0;
    }

    /**
     * Reads the root Value's id across R807, using the same compare-root proxy rule and NULL_UUID
     * default as the other live getters.
     */
    public UUID getRoot_value_id() {
    	if(HasRootValue != null) {
    		if(getModelRoot().isCompareRoot() && HasRootValue.isProxy()) return getRoot_value_idCachedValue();
    		return HasRootValue.getValue_id();
    		}
        return IdAssigner.NULL_UUID;
    }
    
    public UUID getRoot_value_idCachedValue() {
    	if(!IdAssigner.NULL_UUID.equals(m_root_value_id)) return m_root_value_id;
    	return getRoot_value_id();
    }

    public void setRoot_value_id(UUID newValue) {
        m_root_value_id = IdAssigner.preprocessUUID(newValue);
    }

    /**
     * Object id getters read through the R806 Attribute rather than a separate link, because the
     * object id is the second half of that Attribute's key.
     */
    public long getObj_idLongBased() {
    	if(IsValueOfAttribute != null)
    		return IsValueOfAttribute.getObj_idLongBased();
        return 0;
    }

    public UUID getObj_id() {
    	if(IsValueOfAttribute != null) {
    		if(getModelRoot().isCompareRoot() && IsValueOfAttribute.isProxy()) return getObj_idCachedValue();
    		return IsValueOfAttribute.getObj_id();
    		}
        return IdAssigner.NULL_UUID;
    }
    
    public UUID getObj_idCachedValue() {
    	if(!IdAssigner.NULL_UUID.equals(m_obj_id)) return m_obj_id;
    	return getObj_id();
    }

    public void setObj_id(UUID newValue) {
        m_obj_id = IdAssigner.preprocessUUID(newValue);
    }

    /**
     * Checks the consistency of every Attribute Value Reference instance in the given model root.
     */
    public static void checkClassConsistency(ModelRoot modelRoot) {

        // The entry line is logged even when checking is switched off.
        Ooaofooa.log.println( 2,
                "Attribute Value Reference",
                " Operation entered: Attribute Value Reference::checkClassConsistency");
    
        // Checking runs when PTC_MCC_ENABLED parses as true in either the environment or the
        // system properties. Boolean.valueOf gives false for an unset variable, so the method
        // returns only when neither is "true". The relate warnings, by contrast, need both.
        if( !Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")) )
            return;
        
        AttributeValueReference_c[] objs = AttributeValueReferenceInstances(modelRoot, null, false);
    
        for( int i = 0; i < objs.length; i++ )
        {
            objs[i].checkConsistency();
        }
    }

    /**
     * Checks the identifier and association cardinalities of self.
     */
    public boolean checkConsistency() {

        Ooaofooa.log.println( 2,
                "Attribute Value Reference",
                " Operation entered: Attribute Value Reference::checkConsistency");
    
        // Returns true, counting the instance as consistent, whenever checking is switched off.
        if( !Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")) )
            return true;
        
        ModelRoot modelRoot = getModelRoot();
        boolean retval = true;
    
        // Local query classes hold the id to match, because ClassQueryInterface_c's evaluate
        // receives only the candidate.
        class AttributeValueReference_c_test0_c implements ClassQueryInterface_c {
            private UUID m_value_id;
    
            AttributeValueReference_c_test0_c(UUID value_id) {
            	super(); 
                m_value_id = value_id;
            }
    
            public boolean evaluate(Object candidate) {
                AttributeValueReference_c selected = (AttributeValueReference_c) candidate;
                boolean retval = false;
                retval = ((selected.getValue_id().equals(m_value_id)));
                return retval;
            }
        }
    
        // Counts references that share this value id, this one included, so exactly one is
        // consistent. Zero and more than one are reported as separate errors.
        AttributeValueReference_c[] objs0 = AttributeValueReferenceInstances( modelRoot, new AttributeValueReference_c_test0_c( getValue_id() ) );
        if( objs0.length == 0 )
    	{
    		if( CorePlugin.getDefault().isDebugging() )
    		{
    			Ooaofooa.log.println( 8
    							 , "Attribute Value Reference"
    							 , "Consistency: Object: Attribute Value Reference: Cardinality of an identifier is zero. Actual Value: " + Integer.toString( objs0.length ));
    		}
    		else
    		{			
    			Exception e = new Exception();
    			CorePlugin.logError("Consistency: Object: Attribute Value Reference: Cardinality of an identifier is zero. Actual Value: " + Integer.toString( objs0.length ), e);
    		}
    		// Each failed rule sets retval false but checking goes on, so one call reports every
    		// broken rule rather than only the first.
    		retval = false;
    	}
    	if( objs0.length > 1 )
    	{
    		if( CorePlugin.getDefault().isDebugging() )
    		{
    			Ooaofooa.log.println( 8
    						 , "Attribute Value Reference"
    						 , "Consistency: Object: Attribute Value Reference: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString( objs0.length ) + " Value_ID: " + "Not Printable");
    		}
    		else
    		{			
    			Exception e = new Exception();
    			CorePlugin.logError("Consistency: Object: Attribute Value Reference: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString( objs0.length ) + " Value_ID: " + "Not Printable", e);
    		}
    		retval = false;
    	}
    	class Value_c_test1_c implements ClassQueryInterface_c {
            private UUID m_value_id;
    
            Value_c_test1_c(UUID value_id) {
            	super(); 
                m_value_id = value_id;
            }
    
            public boolean evaluate(Object candidate) {
                Value_c selected = (Value_c) candidate;
                boolean retval = false;
                retval = ((selected.getValue_id().equals(m_value_id)));
                return retval;
            }
        }
    
        // The R801 check requires exactly one Value in the root carrying this reference's live
        // value id.
        Value_c[] objs3 = Value_c.ValueInstances( modelRoot, new Value_c_test1_c( getValue_id() ) );
        if( objs3.length != 1 )
    	{
    		if( CorePlugin.getDefault().isDebugging() )
    		{
    			Ooaofooa.log.println( 8
    							 , "Attribute Value Reference"
    							 , "Consistency: Object: Attribute Value Reference: Association: 801: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString( objs3.length ));
    		}
    		else
    		{			
    			Exception e = new Exception();
    			CorePlugin.logError("Consistency: Object: Attribute Value Reference: Association: 801: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString( objs3.length ), e);
    		}
    		retval = false;
    	}
    	class Attribute_c_test2_c implements ClassQueryInterface_c {
            private UUID m_attr_id;
            private UUID m_obj_id;
    
            Attribute_c_test2_c(UUID attr_id, UUID obj_id) {
            	super(); 
                m_attr_id = attr_id;
                m_obj_id = obj_id;
            }
    
            public boolean evaluate(Object candidate) {
                Attribute_c selected = (Attribute_c) candidate;
                boolean retval = false;
                // The non-short-circuit & evaluates both getters on every candidate, and a match
                // needs both ids to be equal.
                retval = ((selected.getAttr_id().equals(m_attr_id)) & (selected.getObj_id().equals(m_obj_id)));
                return retval;
            }
        }
    
        // The live getters give NULL_UUID when R806 is unlinked, so an unlinked reference matches
        // only an Attribute whose ids are both NULL_UUID.
        Attribute_c[] objs4 = Attribute_c.AttributeInstances( modelRoot, new Attribute_c_test2_c( getAttr_id(), getObj_id() ) );
        if( objs4.length != 1 )
    	{
    		if( CorePlugin.getDefault().isDebugging() )
    		{
    			Ooaofooa.log.println( 8
    							 , "Attribute Value Reference"
    							, "Consistency: Object: Attribute Value Reference: Association: 806: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString( objs4.length ) + " Attr_ID: Not Printable" 
    							 + " Obj_ID: Not Printable");
    		}
    		else
    		{			
    			Exception e = new Exception();
    			CorePlugin.logError("Consistency: Object: Attribute Value Reference: Association: 806: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString( objs4.length ) + " Attr_ID: Not Printable" 
    							 + " Obj_ID: Not Printable", e);
    		}
    		retval = false;
    	}
    	class Value_c_test3_c implements ClassQueryInterface_c {
            private UUID m_value_id;
    
            Value_c_test3_c(UUID value_id) {
            	super(); 
                m_value_id = value_id;
            }
    
            public boolean evaluate(Object candidate) {
                Value_c selected = (Value_c) candidate;
                boolean retval = false;
                retval = ((selected.getValue_id().equals(m_value_id)));
                return retval;
            }
        }
    
        // The R807 check requires exactly one Value whose id equals the live root value id.
        Value_c[] objs5 = Value_c.ValueInstances( modelRoot, new Value_c_test3_c( getRoot_value_id() ) );
        if( objs5.length != 1 )
    	{
    		if( CorePlugin.getDefault().isDebugging() )
    		{
    			Ooaofooa.log.println( 8
    							 , "Attribute Value Reference"
    							 , "Consistency: Object: Attribute Value Reference: Association: 807: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString( objs5.length ) + " Root_Value_ID: Not Printable");
    		}
    		else
    		{			
    			Exception e = new Exception();
    			CorePlugin.logError("Consistency: Object: Attribute Value Reference: Association: 807: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString( objs5.length ) + " Root_Value_ID: Not Printable", e);
    		}
    		retval = false;
    	}
        return retval;
    }

            /**
             * Tears down R806 and R807 through the links found, then calls delete, which logs any
             * of 801, 806 or 807 that is still linked.
             */
            public void Dispose(){

                Ooaofooa.log.println( 2, "Attribute Value Reference",
                    " Operation entered: " +  "AttributeValueReference::Dispose");
            
                ModelRoot modelRoot = getModelRoot();
                Attribute_c v_attr = Attribute_c.getOneO_ATTROnR806(this);
                if ( v_attr != null ) {
                    this.unrelateAcrossR806From(v_attr);
                }
                Value_c v_instRef = Value_c.getOneV_VALOnR807(this);
                if ( v_instRef != null ) {
                    this.unrelateAcrossR807From(v_instRef);
                }
                delete();
            }

            /**
             * Reads the target attribute's value for the instance that the root handle holds in
             * the given frame. Problems are logged, some also set the stack's run state to 1, and
             * the method returns either the Null_instance() value or the data type's default.
             */
            public Object Getvalue(java.util.UUID p_Stack_frame_id){

                Ooaofooa.log.println( 2, "Attribute Value Reference",
                    " Operation entered: " +  "AttributeValueReference::Getvalue");
            
                ModelRoot modelRoot = getModelRoot();
                // The action body is reached through the supertype Value's block. It is used only
                // for the path shown in error messages, until a derived attribute replaces it with
                // the derived body.
                Body_c v_body = Body_c.getOneACT_ACTOnR601(Block_c.getOneACT_BLKOnR826( Value_c.getOneV_VALOnR801(this)));
                java.util.UUID v_rootInst_ID = Gd_c.Null_unique_id();
                // The variable id of the root's instance handle identifies the local that holds
                // the instance. It stays at the Null_unique_id() value when the root is not an
                // instance reference with a handle.
                InstanceHandle_c v_instHandle = InstanceHandle_c.getOneV_INTOnR814(Variable_c.getOneV_VAROnR808( InstanceReference_c.getOneV_IRFOnR801( Value_c.getOneV_VALOnR807(this))));
                if(v_instHandle != null) {
                	v_rootInst_ID = v_instHandle.getVar_id();
                }
                // The frame is looked up globally by id. A bad id is logged, the run state of the
                // first stack in the root is set to 1, and that stack's frame across R2929 is used
                // instead.
                StackFrame_c v_stack_frame = (StackFrame_c) modelRoot.getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
                if(v_stack_frame == null) {
                	// Bad stack frame passed in.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Error in Attribute Reference.getValue: Invalid " +
                			"stack frame handle used. Suspending.", v_pathMsg );		
                	
                    // Suspend the action
                    Stack_c v_stack = Stack_c.StackInstance(modelRoot);
                    if ( v_stack!= null ) {
                        v_stack.setRunstate(1);
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                            "Attribute write attempted on null instance.", t );
                    }

                    v_stack_frame = StackFrame_c.getOneI_STFOnR2929( v_stack );
                }
                Stack_c v_stack = Stack_c.getOneI_STACKOnR2943(v_stack_frame);
                BlockInStackFrame_c[] v_block_in_stack_frames = BlockInStackFrame_c.getManyI_BSFsOnR2923(v_stack_frame);
                // Without the R806 Attribute there is nothing to read, so the run state is set to
                // 1 and the Null_instance() value is returned at once.
                Attribute_c v_target = Attribute_c.getOneO_ATTROnR806(this);
                if(v_target == null) {
                	// Referential can't be resolved, suspend.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Internal Error: Attribute not found for reference, Suspending.", v_pathMsg );		
                	
                    // Suspend the action
                    if ( v_stack!= null ) {
                        v_stack.setRunstate(1);
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                            "Attribute write attempted on null instance.", t );
                    }
                	
                    return Gd_c.Null_instance();
                }
                class LocalReference_test37_c implements ClassQueryInterface_c {
                    private java.util.UUID m_var_id;
            
                    LocalReference_test37_c(java.util.UUID var_id) {
                        m_var_id = var_id;
                    }
            
                    public boolean evaluate(Object candidate) {
                        LocalReference_c selected = (LocalReference_c) candidate;
                        return ((selected.getVar_id().equals(m_var_id)));
                    }
                }
                
                // The local reference for the root's variable is searched among the locals of
                // every block in the frame. It is then followed through its runtime, simple and
                // instance reference values to the Instance.
                LocalReference_c v_instRef = LocalReference_c.getOneL_LCROnR3001(Local_c.getManyL_LCLsOnR3000(v_block_in_stack_frames), new LocalReference_test37_c(v_rootInst_ID));
                Instance_c v_inst = Instance_c.getOneI_INSOnR3013(InstanceInReference_c.getManyL_IIRsOnR3311(InstanceReferenceValue_c.getManyRV_IRVsOnR3308(SimpleValue_c.getManyRV_SMVsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3306(Local_c.getManyL_LCLsOnR3001(v_instRef))))));
                // check to see if the instance may be in a where clause
                if(v_inst == null) {
                    SelectedReference_c v_selHandle = SelectedReference_c.getOneV_SLROnR801(Value_c.getOneV_VALOnR807(this));
                    if(v_selHandle != null) {
                        // where selected may only be 1 level deep, so it is safe to do an increment lookup for locals here.
                        LocalSelectedReference_c v_sel_ref = LocalSelectedReference_c.getOneL_LSROnR3001(Local_c.getManyL_LCLsOnR3000(BlockInStackFrame_c.getManyI_BSFsOnR2923(v_stack_frame)));
                        if(v_sel_ref != null) {
                            v_inst = Instance_c.getOneI_INSOnR3014(InstanceInWhereClause_c.getOneL_IWCOnR3006(v_sel_ref));
                        }
                    }
                }
                // check for suspend conditions						
                if(v_inst == null){
                	// Instance handle is null, suspend.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    // After a null-instance error the method does not return here; it falls
                    // through to the default value at the end.
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Null instance access, Suspending.", v_pathMsg );		
                	
                	
                    // Suspend the action
                    if ( v_stack!= null ) {
                        v_stack.setRunstate(1);
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                            "Attribute write attempted on null instance.", t );
                    }
                } else {
                    // try and get the attribute
                	AttributeValue_c[] v_values = AttributeValue_c.getManyI_AVLsOnR2909(v_inst);
                	// A derived attribute is recognised by walking the target through its base
                	// attribute to a derived base attribute. When that walk yields nothing, the
                	// stored value is read directly.
                	DerivedBaseAttribute_c v_derivedTarget = DerivedBaseAttribute_c.getOneO_DBATTROnR107(BaseAttribute_c.getOneO_BATTROnR106(v_target));
                	if(v_derivedTarget != null){
                        // derived attribute target present, see if we can perform the calculation
                        v_body = Body_c.getOneACT_ACTOnR698(DerivedAttributeBody_c.getOneACT_DABOnR693(v_derivedTarget));
                        
                        // A derived body with no statement gives the data type's default after
                        // logging. The R2929 frame lookup here only adds an extra error message
                        // when it finds nothing.
                        Statement_c v_statement = Statement_c.getOneACT_SMTOnR602(Block_c.getManyACT_BLKsOnR666(v_body));
                        if(v_statement == null){
                            // empty method. Return default value.
                        	ModelClass_c v_clazz = ModelClass_c.getOneO_OBJOnR102(v_target);
                            String v_pathMsg = "<No Path Available - Empty instance>";
                            if(v_body != null ) {
                                v_pathMsg = v_body.Getpath();
                            }
                        	User_c.Logerror("Error calculating derived attribute: " + v_clazz.getName() +
                        			"." + v_target.getName() +". No OAL found, returning default value.", v_pathMsg );		
                        	
                        	DataType_c v_dt = DataType_c.getOneS_DTOnR114(v_target);

                        	StackFrame_c v_top_stack_frame = StackFrame_c.getOneI_STFOnR2929(v_stack);
                        	if(v_top_stack_frame == null) {
                                v_pathMsg = "<No Path Available - Empty instance>";
                                if(v_body != null ) {
                                    v_pathMsg = v_body.Getpath();
                                }
                        		User_c.Logerror("Internal error in Attribute Value Reference.getValue: Could not " +
                        				"get stack frame.", v_pathMsg );		
                        	}
                        	return v_dt.Getdefaultvalue();
                        }
                        // get the attribute requested
                        AttributeValue_c v_value = null;
                        for (int for_index_value = 0; for_index_value < v_values.length; for_index_value++)
                        {
                            v_value = v_values[for_index_value];
                            Attribute_c v_attr = Attribute_c.getOneO_ATTROnR2910(v_value);
                            // Attribute values are matched to the target by object identity, not
                            // by id.
                            if(v_attr == v_target) {
                                // try and get the runtime value
                            	RuntimeValue_c v_rtVal = RuntimeValue_c.getOneRV_RVLOnR3304(v_value);
                                // A missing or Null_instance runtime value means not computed yet. A new
                                // frame is created for the derived body with self bound, and
                                // Null_instance is returned for now.
                                if( v_rtVal == null || v_rtVal.Getvalue() == Gd_c.Null_instance()) {
                                    // calculate the derived value
                                	java.util.UUID v_sf_id = v_body.Createstackframe(false,  Gd_c.Null_unique_id(),v_stack.getStack_id() );
                                    Setupself(v_body.getAction_id(), v_sf_id);
                                    return Gd_c.Null_instance();
                                } else {
                                	// After a computed value is read, it is detached from the
                                	// attribute value, so the next read finds no runtime value and
                                	// runs the derived body again.
                                	Object v_result = v_rtVal.Getvalue();
                                    if ( v_rtVal != null ) {
                                        v_rtVal.unrelateAcrossR3304From(v_value);
                                    }else {
                                        Throwable t = new Throwable();
                                        t.fillInStackTrace();
                                        CorePlugin.logError(
                                        "Unrelate attempted on null left hand instance.",
                                        t );
                                    }
                                	return v_result;
                                }
                            }
                        }
                	} else {
	                	// try and get the attribute requested
	                    class Attribute_test113_c implements ClassQueryInterface_c {
	                        private java.util.UUID m_attr_id;
	                
	                        Attribute_test113_c(java.util.UUID attr_id) {
	                            m_attr_id = attr_id;
	                        }
	                
	                        public boolean evaluate(Object candidate) {
	                            Attribute_c selected = (Attribute_c) candidate;
	                            return ((selected.getAttr_id().equals(m_attr_id)));
	                        }
	                    }
	                    
	                    // The non-derived path first checks that some attribute value of the
	                    // instance belongs to an Attribute with the target's id, then looks for
	                    // the one whose Attribute is the target object itself.
	                    Attribute_c v_existing_attribute = Attribute_c.getOneO_ATTROnR2910(v_values, new Attribute_test113_c(v_target.getAttr_id()));
	                    // check to see if instance handle variable has defined a value.
	                    if(v_existing_attribute != null) {
	                        AttributeValue_c v_value = null;
	                        for (int for_index_value = 0; for_index_value < v_values.length; for_index_value++)
	                        {
	                            v_value = v_values[for_index_value];
	                            Attribute_c v_attr = Attribute_c.getOneO_ATTROnR2910(v_value);
	                            if(v_attr == v_target) {
	                            	// A stored value other than Null_instance() is returned at
	                            	// once. An unset one logs an uninitialised access and breaks
	                            	// out to the default below.
	                            	if(v_value.Getvalue() != Gd_c.Null_instance()){
	        	                        // return the found value
	                            		return v_value.Getvalue();
	                            	}
	                            	// The attribute has not been given a value, supply the default value
	                            	String v_pathMsg = "<No Path Available - Empty instance>";
	                            	if(v_body != null ) {
	                            		v_pathMsg = v_body.Getpath();
	                            	}
	                            	User_c.Logerror("Uninitialized attribute value access: " + v_inst.getLabel() +
	                            			"." + v_target.getName() +", using default.", v_pathMsg );		
	                            	break;
	                            }
	                           }
	                    } else {
	                        // The attribute has not been given a value, supply the default value
	                        String v_pathMsg = "<No Path Available - Empty instance>";
	                        if(v_body != null ) {
	                            v_pathMsg = v_body.Getpath();
	                        }
	                       	User_c.Logerror("Uninitialized attribute value access: " + v_inst.getLabel() +
	                            			"." + v_target.getName() +", using default.", v_pathMsg );		
	                    }
                	}
                }
                DataType_c v_dt = DataType_c.getOneS_DTOnR114(v_target);
                // The default comes from the target's data type. If the target is referential, the
                // base attribute it refers to is reached through R106, R113 and R106, and that
                // attribute's data type is used instead.
                Attribute_c v_baseTarget = Attribute_c.getOneO_ATTROnR106(BaseAttribute_c.getOneO_BATTROnR113(ReferentialAttribute_c.getOneO_RATTROnR106(v_target)));
                if(v_baseTarget != null){
                    v_dt = DataType_c.getOneS_DTOnR114(v_baseTarget);
                }
                return v_dt.Getdefaultvalue();
            }

            /**
             * Writes go through the root Value rather than this reference. An instance reference
             * root or a parameter value root receives the target attribute's id, the frame and the
             * value; any other root kind is logged as unsupported. p_Member_id is not passed on.
             */
            public void Setvalue(java.util.UUID p_Member_id, java.util.UUID p_Stack_frame_id, Object p_Value){

                Ooaofooa.log.println( 2, "Attribute Value Reference",
                    " Operation entered: " +  "AttributeValueReference::Setvalue");
            
                ModelRoot modelRoot = getModelRoot();
                Body_c v_body = Body_c.getOneACT_ACTOnR601(Block_c.getOneACT_BLKOnR826( Value_c.getOneV_VALOnR801(this)));
                Value_c v_val = Value_c.getOneV_VALOnR807(this);
                InstanceReference_c v_instReference = InstanceReference_c.getOneV_IRFOnR801(v_val);
                ParameterValue_c v_paramValue = ParameterValue_c.getOneV_PVLOnR801(v_val);
                // The R806 target must be linked whenever the root is one of the two handled
                // kinds, because its id is read without a check.
                Attribute_c v_target = Attribute_c.getOneO_ATTROnR806(this);
                if(v_instReference != null){
                    if ( v_instReference != null ) {
                        v_instReference.Setvalue(v_target.getAttr_id(), p_Stack_frame_id, p_Value);
                    }else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                        "Attempted to call an operation on a null instance.",
                        t );
                    }
                } else if(v_paramValue != null){
                    if ( v_paramValue != null ) {
                        v_paramValue.Setvalue(v_target.getAttr_id(), p_Stack_frame_id, p_Value);
                    }else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                        "Attempted to call an operation on a null instance.",
                        t );
                    }
                } else {
                    // The root value is of an unsupported kind.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
            		User_c.Logerror( "Value:AttributeValueReference.setValue() error, data type not supported.", v_pathMsg );		
                }
            }

            /**
             * Binds every self variable of a body's outer block to the instance this reference's
             * root points at. The binding goes into the new frame p_Stack_frame_id, whose previous
             * context is the caller's frame.
             */
            public void Setupself(java.util.UUID p_Body_id, java.util.UUID p_Stack_frame_id){

                Ooaofooa.log.println( 2, "Attribute Value Reference",
                    " Operation entered: " +  "AttributeValueReference::Setupself");
            
                ModelRoot modelRoot = getModelRoot();
                Body_c v_body = (Body_c) modelRoot.getInstanceList(Body_c.class).getGlobal(null, p_Body_id);
                Block_c v_outer_block = Block_c.getOneACT_BLKOnR666(v_body);
                class Variable_test5_c implements ClassQueryInterface_c {
    
                    Variable_test5_c() {
                    	super(); 
                    }
    
                    public boolean evaluate(Object candidate) {
                        Variable_c selected = (Variable_c) candidate;
                        return ((Gd_c.Tolower(selected.getName()).equals("self")));
                    }
                }
        
                // Self variables are chosen by name through Variable_test5_c. When none is found,
                // only an error is logged and no frame state changes.
                Variable_c[]      v_self_ih_vars = Variable_c.getManyV_VARsOnR823(v_outer_block, new Variable_test5_c());
                if(v_self_ih_vars.length != 0) {
                    
                    StackFrame_c v_new_stack_frame = (StackFrame_c) modelRoot.getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
                    // The instance is looked up in the caller's frame, reached as the new frame's
                    // previous context across R2928, and not in the new frame.
                    StackFrame_c v_current_stack_frame = StackFrame_c.getOneI_STFOnR2928PreviousContext(v_new_stack_frame);
                    InstanceHandle_c v_instHandle = InstanceHandle_c.getOneV_INTOnR814(Variable_c.getOneV_VAROnR808( InstanceReference_c.getOneV_IRFOnR801( Value_c.getOneV_VALOnR807(this))));
                    BlockInStackFrame_c[] v_block_in_stack_frames = BlockInStackFrame_c.getManyI_BSFsOnR2923(v_current_stack_frame);
                    class LocalReference_test18_c implements ClassQueryInterface_c {
                        private java.util.UUID m_var_id;
                
                        LocalReference_test18_c(java.util.UUID var_id) {
                            m_var_id = var_id;
                        }
                
                        public boolean evaluate(Object candidate) {
                            LocalReference_c selected = (LocalReference_c) candidate;
                            return ((selected.getVar_id().equals(m_var_id)));
                        }
                    }
                    
                    // The root's instance handle must exist here, because its variable id is read
                    // without a check.
                    LocalReference_c v_instRef = LocalReference_c.getOneL_LCROnR3001(Local_c.getManyL_LCLsOnR3000(v_block_in_stack_frames), new LocalReference_test18_c(v_instHandle.getVar_id()));
                    Instance_c v_inst = Instance_c.getOneI_INSOnR3013(InstanceInReference_c.getManyL_IIRsOnR3311(InstanceReferenceValue_c.getManyRV_IRVsOnR3308(SimpleValue_c.getManyRV_SMVsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3306(Local_c.getManyL_LCLsOnR3001(v_instRef))))));
                    for(int for_index_self_ih_var =0; for_index_self_ih_var < v_self_ih_vars.length; for_index_self_ih_var++)
                    {
                            Variable_c v_self_ih_var = v_self_ih_vars[for_index_self_ih_var];
                            // Each self variable gets its own new local reference created for the
                            // new frame. That reference is then found by local id among the outer
                            // block's blocks in frame.
                            java.util.UUID v_loc_id = v_outer_block.Newlocalreference(v_new_stack_frame.getStack_frame_id());
                            class LocalReference_test26_c implements ClassQueryInterface_c {
                                private java.util.UUID m_local_id;
                        
                                LocalReference_test26_c(java.util.UUID local_id) {
                                    m_local_id = local_id;
                                }
                        
                                public boolean evaluate(Object candidate) {
                                    LocalReference_c selected = (LocalReference_c) candidate;
                                    return ((selected.getLocal_id().equals(m_local_id)));
                                }
                            }
                    
                            LocalReference_c v_local_ref = LocalReference_c.getOneL_LCROnR3001(Local_c.getManyL_LCLsOnR3000(BlockInStackFrame_c.getManyI_BSFsOnR2923(v_outer_block)), new LocalReference_test26_c(v_loc_id));
                            // If no instance was found, the local reference stays empty, but the
                            // self handle is still related to it across R3004.
                            if(v_inst != null) {
                                // add self to local reference
                                if ( v_local_ref != null ) {
                                    v_local_ref.Addinstance(v_inst.getInst_id());
                                }else {
                                    Throwable t = new Throwable();
                                    t.fillInStackTrace();
                                    CorePlugin.logError(
                                    "Attempted to call an operation on a null instance.",
                                    t );
                                }
                            }
                        InstanceHandle_c v_self_ih = InstanceHandle_c.getOneV_INTOnR814(v_self_ih_var);
                        if ( v_self_ih != null ) {
                            v_self_ih.relateAcrossR3004To(v_local_ref);
                        }else {
                            Throwable t = new Throwable();
                            t.fillInStackTrace();
                            CorePlugin.logError(
                            "Relate attempted on null left hand instance.", t );
                        }
                    } 
                } else {
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Error in Attribute Value.setUpSelf: " +
                			"Could not find a target variable.", v_pathMsg );		
                }
            }

            /**
             * Returns the id of the runtime value that holds the target attribute for the root's
             * instance, creating the attribute's storage on first access. It returns the
             * Null_unique_id() value on errors and while a derived value is still being computed.
             */
            public UUID Getruntimevalue(UUID p_Stack_frame_id){

                Ooaofooa.log.println( 2, "Attribute Value Reference",
                    " Operation entered: " +  "AttributeValueReference::Getruntimevalue");
            
                ModelRoot modelRoot = getModelRoot();
                Value_c v_rootVal = Value_c.getOneV_VALOnR807(this);
                // The root Value is asked for its own runtime value by whichever subtype it has,
                // tried in the fixed order below. When the root is itself an attribute value
                // reference, this recurses, so nested references resolve from the innermost root
                // outward. With no matching subtype, the id stays at the Null_unique_id() value.
                AttributeValueReference_c v_attrVal = getOneV_AVLOnR801(v_rootVal);
                TransientValueReference_c v_tranVal = TransientValueReference_c.getOneV_TVLOnR801(v_rootVal);
                MemberValueReference_c v_membVal = MemberValueReference_c.getOneV_MVLOnR801(v_rootVal);
                ParameterValue_c v_parmVal = ParameterValue_c.getOneV_PVLOnR801(v_rootVal);
                EventDatumValue_c v_evtVal = EventDatumValue_c.getOneV_EDVOnR801(v_rootVal);
                ArrayElementReference_c v_arrVal = ArrayElementReference_c.getOneV_AEROnR801(v_rootVal);
                InstanceReference_c v_instRef = InstanceReference_c.getOneV_IRFOnR801(v_rootVal);
                InstanceSetReference_c v_instSetRef = InstanceSetReference_c.getOneV_ISROnR801(v_rootVal);
                java.util.UUID v_rtVal_ID = Gd_c.Null_unique_id();
                if(v_attrVal != null) {
                    v_rtVal_ID = v_attrVal.Getruntimevalue(p_Stack_frame_id);
                } else if(v_tranVal != null) {
                    v_rtVal_ID = v_tranVal.Getruntimevalue(p_Stack_frame_id);
                } else if(v_membVal != null) {
                    v_rtVal_ID = v_membVal.Getruntimevalue(p_Stack_frame_id);
                } else if(v_parmVal != null) {
                    v_rtVal_ID = v_parmVal.Getruntimevalue(p_Stack_frame_id);
                } else if(v_evtVal != null) {
                    v_rtVal_ID = v_evtVal.Getruntimevalue(p_Stack_frame_id);
                } else if(v_arrVal != null) {
                    v_rtVal_ID = v_arrVal.Getruntimevalue(p_Stack_frame_id);
                } else if(v_instRef != null) {
                    v_rtVal_ID = v_instRef.Getruntimevalue(p_Stack_frame_id);
                } else if(v_instSetRef != null) {
                    v_rtVal_ID = v_instSetRef.Getruntimevalue(p_Stack_frame_id);
                }
                // The root's runtime value id is turned into the object by a global lookup, and
                // the Instance is read from it further down.
                RuntimeValue_c v_runtimeValue = (RuntimeValue_c) modelRoot.getInstanceList(RuntimeValue_c.class).getGlobal(null, v_rtVal_ID);
                Body_c v_body = Body_c.getOneACT_ACTOnR601(Block_c.getOneACT_BLKOnR826( Value_c.getOneV_VALOnR801(this)));
                StackFrame_c v_stack_frame = (StackFrame_c) modelRoot.getInstanceList(StackFrame_c.class).getGlobal(null, p_Stack_frame_id);
                if(v_stack_frame == null) {
                	// Bad stack frame passed in.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Error in Attribute Value Reference.getRuntimeValue: Invalid " +
                			"stack frame handle used. Suspending.", v_pathMsg );		
                	
                    // Suspend the action
                    Stack_c v_stack = Stack_c.StackInstance(modelRoot);
                    if ( v_stack!= null ) {
                        v_stack.setRunstate(1);
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                            "Attribute write attempted on null instance.", t );
                    }

                    v_stack_frame = StackFrame_c.getOneI_STFOnR2929( v_stack );
                }
                Stack_c v_stack = Stack_c.getOneI_STACKOnR2943(v_stack_frame);
                BlockInStackFrame_c[] v_block_in_stack_frames = BlockInStackFrame_c.getManyI_BSFsOnR2923(v_stack_frame);
                Attribute_c v_target = Attribute_c.getOneO_ATTROnR806(this);
                if(v_target == null) {
                	// Referential can't be resolved, suspend.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Internal Error: Attribute not found for reference, Suspending.", v_pathMsg );		
                	
                    // Suspend the action
                    if ( v_stack!= null ) {
                        v_stack.setRunstate(1);
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                            "Attribute write attempted on null instance.", t );
                    }
                	
                    return Gd_c.Null_unique_id();
                }
                // Unlike Getvalue, the instance comes straight from the root's runtime value, not
                // from a local matched by variable id.
                Instance_c v_inst = Instance_c.getOneI_INSOnR3013(InstanceInReference_c.getManyL_IIRsOnR3311(InstanceReferenceValue_c.getManyRV_IRVsOnR3308(SimpleValue_c.getManyRV_SMVsOnR3300(v_runtimeValue))));
    
                // check to see if the instance may be in a where clause
                if(v_inst == null) {
                    SelectedReference_c v_selHandle = SelectedReference_c.getOneV_SLROnR801(Value_c.getOneV_VALOnR807(this));
                    if(v_selHandle != null) {
                        // where selected may only be 1 level deep, so it is safe to do an increment lookup for locals here.
                        LocalSelectedReference_c v_sel_ref = LocalSelectedReference_c.getOneL_LSROnR3001(Local_c.getManyL_LCLsOnR3000(BlockInStackFrame_c.getManyI_BSFsOnR2923(v_stack_frame)));
                        if(v_sel_ref != null) {
                            v_inst = Instance_c.getOneI_INSOnR3014(InstanceInWhereClause_c.getOneL_IWCOnR3006(v_sel_ref));
                        }
                    }
                }
                // check for suspend conditions						
                if(v_inst == null){
                	// Instance handle is null, suspend.
                    String v_pathMsg = "<No Path Available - Empty instance>";
                    if(v_body != null ) {
                        v_pathMsg = v_body.Getpath();
                    }
                	User_c.Logerror("Null instance access, Suspending.", v_pathMsg );		
                	
                	
                    // Suspend the action
                    if ( v_stack!= null ) {
                        v_stack.setRunstate(1);
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError(
                            "Attribute write attempted on null instance.", t );
                    }
                    return Gd_c.Null_unique_id();
                } else {
                    // try and get the attribute
                    AttributeValue_c[] v_values = AttributeValue_c.getManyI_AVLsOnR2909(v_inst);
                    DerivedBaseAttribute_c v_derivedTarget = DerivedBaseAttribute_c.getOneO_DBATTROnR107(BaseAttribute_c.getOneO_BATTROnR106(v_target));
                    if(v_derivedTarget != null){
                        // derived attribute target present, see if we can perform the calculation
                        v_body = Body_c.getOneACT_ACTOnR698(DerivedAttributeBody_c.getOneACT_DABOnR693(v_derivedTarget));
                        
                        Statement_c v_statement = Statement_c.getOneACT_SMTOnR602(Block_c.getManyACT_BLKsOnR666(v_body));
                        if(v_statement == null){
                            // empty method. Return default value.
                            ModelClass_c v_clazz = ModelClass_c.getOneO_OBJOnR102(v_target);
                            String v_pathMsg = "<No Path Available - Empty instance>";
                            if(v_body != null ) {
                                v_pathMsg = v_body.Getpath();
                            }
                            User_c.Logerror("Error calculating derived attribute: " + v_clazz.getName() +
                                    "." + v_target.getName() +". No OAL found, returning default value.", v_pathMsg );		
                            
                            DataType_c v_dt = DataType_c.getOneS_DTOnR114(v_target);
                            StackFrame_c v_top_stack_frame = StackFrame_c.getOneI_STFOnR2929(v_stack);
                            if(v_top_stack_frame == null) {
                                v_pathMsg = "<No Path Available - Empty instance>";
                                if(v_body != null ) {
                                    v_pathMsg = v_body.Getpath();
                                }
                                User_c.Logerror("Internal error in Attribute Value Reference.getValue: Could not " +
                                        "get stack frame.", v_pathMsg );		
                            }
                            // An empty derived body gets a new RuntimeValue, announced to the
                            // default root and set to the default for the target's dimension
                            // count, and its id is returned.
                            RuntimeValue_c v_rtVal = new RuntimeValue_c(modelRoot);
		            Ooaofooa.getDefaultInstance().fireModelElementCreated(
		                    new BaseModelDelta(4096, v_rtVal));
                            if ( v_rtVal != null ) {
                                v_rtVal.Setdefault(v_target.Getdimensionscnt());
                            }else {
                                Throwable t = new Throwable();
                                t.fillInStackTrace();
                                CorePlugin.logError(
                                "Attempted to call an operation on a null instance.",
                                t );
                            }
                            return v_rtVal.getRuntimevalue_id();
                        }
                        // get the attribute requested
                        AttributeValue_c v_value = null;
                        for (int for_index_value = 0; for_index_value < v_values.length; for_index_value++)
                        {
                            v_value = v_values[for_index_value];
                            Attribute_c v_attr = Attribute_c.getOneO_ATTROnR2910(v_value);
                            if(v_attr == v_target){
                                // try and get the runtime value
                                RuntimeValue_c v_rtVal = RuntimeValue_c.getOneRV_RVLOnR3312(v_value);
                                if(v_rtVal == null) {
                                    // calculate the derived value
                                    java.util.UUID v_sf_id = v_body.Createstackframe(false,  Gd_c.Null_unique_id(),v_stack.getStack_id() );
                                    Setupself(v_body.getAction_id(), v_sf_id);
                                    return Gd_c.Null_unique_id();
                                } else {
                                    RuntimeValue_c v_oldRtVal = RuntimeValue_c.getOneRV_RVLOnR3304(v_value);
                                    // if the old and the new value are different, replace it
                                    if(v_oldRtVal != v_rtVal) {
                                        if(v_oldRtVal != null) {
                                            if ( v_value != null ) {
                                                v_value.unrelateAcrossR3304From(v_oldRtVal);
                                            }else {
                                                Throwable t = new Throwable();
                                                t.fillInStackTrace();
                                                CorePlugin.logError(
                                                "Unrelate attempted on null left hand instance.",
                                                t );
                                            }
                                            if ( v_oldRtVal != null ) {
                                                v_oldRtVal.Dispose();
                                            }else {
                                                Throwable t = new Throwable();
                                                t.fillInStackTrace();
                                                CorePlugin.logError(
                                                "Attempted to call an operation on a null instance.",
                                                t );
                                            }
                                        }
                                        if ( v_value != null ) {
                                            v_value.relateAcrossR3304To(v_rtVal);
                                        }else {
                                            Throwable t = new Throwable();
                                            t.fillInStackTrace();
                                            CorePlugin.logError(
                                            "Relate attempted on null left hand instance.", t );
                                        }
                                    }
                                    return v_rtVal.getRuntimevalue_id();
                                }
                            }
                           }
                    } else {
                    	// The supertype Value is fetched for its l-value flag, which decides
                    	// whether a newly created simple value gets a default below.
                    	Value_c v_val = Value_c.getOneV_VALOnR801(this);
                    	// try and get the attribute requested
	                    class Attribute_test145_c implements ClassQueryInterface_c {
	                        private java.util.UUID m_attr_id;
	                
	                        Attribute_test145_c(java.util.UUID attr_id) {
	                            m_attr_id = attr_id;
	                        }
	                
	                        public boolean evaluate(Object candidate) {
	                            Attribute_c selected = (Attribute_c) candidate;
	                            return ((selected.getAttr_id().equals(m_attr_id)));
	                        }
	                    }
	                    
	                    Attribute_c v_existing_attribute = Attribute_c.getOneO_ATTROnR2910(v_values, new Attribute_test145_c(v_target.getAttr_id()));
	                    // check to see if attribute has been instantiated, if not, create it
	                    if(v_existing_attribute == null) {
	                        AttributeValue_c v_value = new AttributeValue_c(modelRoot);
	    		            Ooaofooa.getDefaultInstance().fireModelElementCreated(
	    		                    new BaseModelDelta(4096, v_value));
	                        if ( v_inst != null ) {
	                            v_inst.relateAcrossR2909To(v_value);
	                        }else {
	                            Throwable t = new Throwable();
	                            t.fillInStackTrace();
	                            CorePlugin.logError(
	                            "Relate attempted on null left hand instance.", t );
	                        }
	                        if ( v_value != null ) {
	                            v_value.relateAcrossR2910To(v_target);
	                        }else {
	                            Throwable t = new Throwable();
	                            t.fillInStackTrace();
	                            CorePlugin.logError(
	                            "Relate attempted on null left hand instance.", t );
	                        }
	        			    RuntimeValue_c v_rtVal = new RuntimeValue_c(modelRoot);
	        		            Ooaofooa.getDefaultInstance().fireModelElementCreated(
	        		                    new BaseModelDelta(4096, v_rtVal));
	                        if ( v_value != null ) {
	                            v_value.relateAcrossR3304To(v_rtVal);
	                        }else {
	                            Throwable t = new Throwable();
	                            t.fillInStackTrace();
	                            CorePlugin.logError(
	                            "Relate attempted on null left hand instance.", t );
	                        }
	                        DataType_c v_dt = DataType_c.getOneS_DTOnR114(v_target);
	                        Attribute_c v_baseTarget = Attribute_c.getOneO_ATTROnR106(BaseAttribute_c.getOneO_BATTROnR113(ReferentialAttribute_c.getOneO_RATTROnR106(v_target)));
	                        if(v_baseTarget != null){
	                            v_dt = DataType_c.getOneS_DTOnR114(v_baseTarget);
	                        }
	                        if ( v_rtVal != null ) {
	                            v_rtVal.relateAcrossR3307To(v_dt);
	                        }else {
	                            Throwable t = new Throwable();
	                            t.fillInStackTrace();
	                            CorePlugin.logError(
	                            "Relate attempted on null left hand instance.", t );
	                        }
	        			    // A nonzero dimension count gives an ArrayValue, a structured data
	        			    // type gives a StructuredValue, and anything else gives a simple
	        			    // value. Only a simple value in a reference that is not an l-value is
	        			    // set to the default and reported as uninitialised.
	        			    if ( v_target.Getdimensionscnt() != 0 ) {
	        				    ArrayValue_c v_avl = new ArrayValue_c(modelRoot);
	        			            Ooaofooa.getDefaultInstance().fireModelElementCreated(
	        			                    new BaseModelDelta(4096, v_avl));
		                        if ( v_rtVal != null ) {
		                            v_rtVal.relateAcrossR3300To(v_avl);
		                        }else {
		                            Throwable t = new Throwable();
		                            t.fillInStackTrace();
		                            CorePlugin.logError(
		                            "Relate attempted on null left hand instance.", t );
		                        }
	        			    } else {
			    	            StructuredDataType_c v_sdt = StructuredDataType_c.getOneS_SDTOnR17(v_dt);
			    	            if(v_sdt == null) {
			                        if ( v_rtVal != null ) {
			                            v_rtVal.Createsimplevalue();
			                        }else {
			                            Throwable t = new Throwable();
			                            t.fillInStackTrace();
			                            CorePlugin.logError(
			                            "Attempted to call an operation on a null instance.",
			                            t );
			                        }
			                        if ( !v_val.getIslvalue() ) {
			                            if ( v_rtVal != null ) {
			                                v_rtVal.Setvalue(v_dt.Getdefaultvalue());
			                            }else {
			                                Throwable t = new Throwable();
			                                t.fillInStackTrace();
			                                CorePlugin.logError(
			                                "Attempted to call an operation on a null instance.",
			                                t );
			                            }
				                        String v_pathMsg = "<No Path Available - Empty instance>";
				                        if(v_body != null ) {
				                            v_pathMsg = v_body.Getpath();
				                        }
				                       	User_c.Logerror("Uninitialized attribute value access: " + v_inst.getLabel() +
				                            			"." + v_target.getName() +", using default.", v_pathMsg );		
	
			                        }
			    	            }else {
			    	            	StructuredValue_c v_structVal = new StructuredValue_c(modelRoot);
		    	    		            Ooaofooa.getDefaultInstance().fireModelElementCreated(
		    	    		                    new BaseModelDelta(4096, v_structVal));
		                                        if ( v_rtVal != null ) {
		                                            v_rtVal.relateAcrossR3300To(v_structVal);
		                                        }else {
		                                            Throwable t = new Throwable();
		                                            t.fillInStackTrace();
		                                            CorePlugin.logError(
		                                            "Relate attempted on null left hand instance.",
		                                            t );
		                                        }
			    	            }
	        			    }
	                        return v_rtVal.getRuntimevalue_id();
	                    } else{
	                        // An existing attribute value is matched by Attribute object and its
	                        // runtime value id is looked up. An id that doesn't resolve is logged
	                        // as an internal error and sets the run state to 1.
	                        AttributeValue_c v_value = null;
	                        for (int for_index_value = 0; for_index_value < v_values.length; for_index_value++)
	                        {
	                            v_value = v_values[for_index_value];
	                            Attribute_c v_attr = Attribute_c.getOneO_ATTROnR2910(v_value);
	                            if(v_attr == v_target) {
	                                java.util.UUID v_rtValue_ID = v_value.Getruntimevalue();
	                                RuntimeValue_c v_rtVal = (RuntimeValue_c) modelRoot.getInstanceList(RuntimeValue_c.class).getGlobal(null, v_rtValue_ID);
	                                if(v_rtVal != null) {
	                                    return v_rtVal.getRuntimevalue_id();
	                                }
	        	                    String v_pathMsg = "<No Path Available - Empty instance>";
	        	                    if(v_body != null ) {
	        	                        v_pathMsg = v_body.Getpath();
	        	                    }
	        	                    User_c.Logerror("Internal error. Attribute Value " +
	        	                    		"Reference.getRuntimeValue(): Attribute value " +
	        	                    		"without associated runtime value encountered, Suspending.", v_pathMsg );		
	        	                    
	        	                    // Suspend the action
	        	                    if ( v_stack!= null ) {
	        	                        v_stack.setRunstate(1);
	        	                    } else {
	        	                        Throwable t = new Throwable();
	        	                        t.fillInStackTrace();
	        	                        CorePlugin.logError(
	        	                            "Attribute write attempted on null instance.", t );
	        	                    }
	        	                    return Gd_c.Null_unique_id();
	                            }
	                           }
	                    }
                    }
                }
                // Reached only when the derived loop finds no attribute value for the target, or
                // when the non-derived loop ends without an identity match. It logs, sets the run
                // state and returns the Null_unique_id() value.
                String v_pathMsg = "<No Path Available - Empty instance>";
                if(v_body != null ) {
                    v_pathMsg = v_body.Getpath();
                }
            	User_c.Logerror("Internal error. Attribute Value Reference.getRuntimeValue(): " +
            			"Unexpected execution state encountered, Suspending.", v_pathMsg );		
            	
                // Suspend the action
                if ( v_stack!= null ) {
                    v_stack.setRunstate(1);
                } else {
                    Throwable t = new Throwable();
                    t.fillInStackTrace();
                    CorePlugin.logError(
                        "Attribute write attempted on null instance.", t );
                }
            	return Gd_c.Null_unique_id();
            }

    	/**
    	 * Retrieves the requested adapter from the superclass.
    	 */
    	public Object getAdapter(Class adapter) {
           // Defers entirely to the superclass and returns null when the superclass has no
           // adapter.
           Object superAdapter = super.getAdapter(adapter);
           if (superAdapter != null) {
               return superAdapter;
           }
           return null; 
    	}


}
