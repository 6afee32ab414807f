package org.braterex.bp.core;

import java.util.List;
import java.util.UUID;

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
import org.braterex.bp.core.ui.marker.UmlProblem;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Operation Argument, a subtype of Message Argument that is represented by an
 * Operation Parameter.
 */
public class OperationArgument_c extends NonRootModelElement implements
    IAdaptable, java.lang.Cloneable {

    /**
     * Cached identifiers. m_arg_id is also the instance-map key; the getters prefer the linked
     * instances' values.
     */
    private UUID m_arg_id;
    private UUID m_tparm_id;

    /**
     * Both links are null while unrelated. The relate and unrelate methods keep them in step with
     * the back pointers on the other side.
     */
    MessageArgument_c IsSupertypeMessageArgument;
    OperationParameter_c IsRepresentedByOperationParameter;

    /**
     * Factory method for creating a new Operation Argument instance in the given
     * model root with the given identifiers.
     */
    public static OperationArgument_c createProxy(ModelRoot modelRoot, UUID p_m_arg_id, UUID p_m_tparm_id, String p_contentPath, IPath p_localPath) {
      // When no better model root is found for the paths, the caller's root is used as is.
      ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
      if (resolvedModelRoot != null) {
        modelRoot = resolvedModelRoot;
      }
      InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
      OperationArgument_c new_inst = null;
      synchronized (instances) {
        Object key[] = { p_m_arg_id };
        new_inst = (OperationArgument_c) instances.get(key);
      }
      // The content path is resolved against the local path, except in a new compare root, where
      // the path is kept exactly as given.
      String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath));
      if (modelRoot.isNewCompareRoot()) {
        contentPath = p_contentPath;
      }
      // An existing instance is reused rather than replaced. Outside compare roots, if it has no
      // persistable component yet, its links are dropped and both identifiers are overwritten so
      // it can be re-related. An instance that already belongs to a component is returned
      // unchanged. contentPath is only applied to newly built instances.
      if (new_inst != null && !modelRoot.isCompareRoot()) {
        PersistableModelComponent pmc = new_inst.getPersistableComponent();
        if (pmc == null) {
          new_inst.batchUnrelate();
          new_inst.m_arg_id = IdAssigner.preprocessUUID(p_m_arg_id);
          new_inst.m_tparm_id = IdAssigner.preprocessUUID(p_m_tparm_id);
        }
      }
      if (new_inst == null) {
        new_inst = new OperationArgument_c(modelRoot, p_m_arg_id, p_m_tparm_id);
        new_inst.m_contentPath = contentPath;
      }
      return new_inst;
    }

    /**
     * Factory method for creating a new Operation Argument instance in the given
     * model root with the given identifiers.
     */
    public static OperationArgument_c resolveInstance(ModelRoot modelRoot, UUID p_m_arg_id, UUID p_m_tparm_id) {
      InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
      OperationArgument_c source = null;
      synchronized (instances) {
        Object key[] = { p_m_arg_id };
        source = (OperationArgument_c) instances.get(key);
        // Unlike createProxy, a found instance is always converted from proxy here, and its links
        // and identifiers are reset, whether or not it has a component. In a compare root a new
        // instance is built even when one with the same key exists.
        if (source != null && !modelRoot.isCompareRoot()) {
          source.convertFromProxy();
          source.batchUnrelate();
          source.m_arg_id = IdAssigner.preprocessUUID(p_m_arg_id);
          source.m_tparm_id = IdAssigner.preprocessUUID(p_m_tparm_id);
          return source;
        }
      }
      OperationArgument_c new_inst = new OperationArgument_c(modelRoot, p_m_arg_id, p_m_tparm_id); 
      return new_inst;
    }

    /**
     * Constructor of a new Operation Argument instance in the given model
     * root.
     */
    public OperationArgument_c(ModelRoot modelRoot) {
        super(modelRoot);
        // Until related, this instance is registered under the NULL_UUID key.
        m_arg_id = IdAssigner.NULL_UUID;
        m_tparm_id = IdAssigner.NULL_UUID;
        Object key[] = { m_arg_id };
        addInstanceToMap(key);
    }

    /**
     * Constructor of a new Operation Argument instance in the given model
     * root.
     */
    public OperationArgument_c(ModelRoot modelRoot, UUID p_m_arg_id, UUID p_m_tparm_id) {
        super(modelRoot);
        // Identifiers pass through preprocessUUID before being stored and used as the map key.
        m_arg_id = IdAssigner.preprocessUUID(p_m_arg_id);
        m_tparm_id = IdAssigner.preprocessUUID(p_m_tparm_id);
        Object key[] = { m_arg_id };
        addInstanceToMap(key);
    }

    /**
     * @return The Identifier(s) for this object
     */
    public Object getInstanceKey() {
        // Only arg_id forms the key and tparm_id never takes part. Two instances with the same
        // arg_id but different parameters therefore share one key.
        Object key[] = { m_arg_id };
        return key;
    }   

    /**
     * @param p_newKey the new Identifier for this object
     * @return True if the Identifier changed
     */
    public boolean setInstanceKey(UUID p_newKey) {
       boolean changed = false;
       if ( m_arg_id != p_newKey ) {
         changed = true;
         m_arg_id = p_newKey;
       }
       return changed;
    }   

    /**
     * Equality test.
     * @param elem Object for Operation Argument equality check.
     * @return True if object is an Operation Argument instance with the same identifier(s) for this subtype.
     */
    public boolean equals(Object elem) {
       if ((elem instanceof OperationArgument_c) == false)
         return false;
       // Instances from different model roots are unequal, except when this instance is in a
       // compare root; there, comparison across roots is by identifier alone.
       if (((NonRootModelElement)elem).getModelRoot() != this.getModelRoot() && !getModelRoot().isCompareRoot())
         return false; 
       return identityEquals(elem);
    }

    /**
     * Model compare test.
     * @param elem Object for Operation Argument equality check.
     * @return True if object is an Operation Argument instance with the same identifier(s) for this subtype.
     */
    public boolean identityEquals(Object elem) {
       if ((elem instanceof OperationArgument_c) == false)
         return false;
       OperationArgument_c me = (OperationArgument_c) elem;
       /*
        * if arg_id is NULL and it is equal to another object that is not the
        * current object.
        */
       if (!this.getModelRoot().isCompareRoot() &&
          (IdAssigner.NULL_UUID.equals(this.getArg_id()) || IdAssigner.NULL_UUID.equals(((OperationArgument_c) elem).getArg_id())) 
          && this != elem) {
         return false;
       }
       if (!this.getArg_id().equals(((OperationArgument_c) elem).getArg_id()))
         return false;
       return true;
    }


    /**
     * Model compare test.
     * @param elem Object for Operation Argument equality check.
     * @return True if object is an Operation Argument instance with the same identifier(s) for this subtype.
     */
    public boolean cachedIdentityEquals(Object elem) {
       if ((elem instanceof OperationArgument_c) == false)
         return false;
       OperationArgument_c me = (OperationArgument_c) elem;
       // Cached values are compared, so two instances whose supertypes were unrelated still match
       // if they last held the same arg_id.
       if (!this.getArg_idCachedValue().equals(((OperationArgument_c) elem).getArg_idCachedValue()))
         return false;
       return true;
    }


     /**
     * Relate Message Argument across R1013.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target Instance of Message Argument to relate across R1013 to this Operation Argument instance.
     */
    public void relateAcrossR1013To(MessageArgument_c target) {
        relateAcrossR1013To(target, true);
    }

    /**
     * Relate Message Argument across R1013.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target Instance of Message Argument to relate across R1013 to this Operation Argument instance.
     * @param notifyChanges If true, notify model change listeners
     */
    public void relateAcrossR1013To(MessageArgument_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == IsSupertypeMessageArgument) {
            return;
        }
        if (IsSupertypeMessageArgument != target) {
            Object oldKey = getInstanceKey();
            if (IsSupertypeMessageArgument != null) {
                IsSupertypeMessageArgument.clearBackPointerR1013To(this);
                // Relating over an existing link is allowed: the old target's back pointer is
                // cleared, and a warning is logged only when PTC_MCC_ENABLED reads "true" in any
                // letter case.
                if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log.println(8,
                    			"OperationArgument_c.relateAcrossR1013To(MessageArgument_c target)",
                    			"Relate performed across R1013 from Operation Argument to Message Argument without unrelate of prior instance.");
                }
            }
            IsSupertypeMessageArgument = target;
            // The supertype's arg_id becomes this instance's own key. The old key is captured
            // before this assignment and the instance map is re-keyed right after it. Reordering
            // these steps would leave the map entry under a stale key.
            m_arg_id = target.getArg_id();
            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR1013To(this);
            target.addRef();
            // With notifyChanges false the link is still made, but no listener hears of it; the
            // batch relate path passes its own flag through.
            if (notifyChanges) {
               RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, 
                                                                                      this, 
                                                                                      (NonRootModelElement) target, 
                                                                                      "1013", "");
               Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    /**
     * Unrelate Message Argument across R1013.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target Instance of Message Argument to unrelate across R1013 from this Operation Argument instance.
     */
    public void unrelateAcrossR1013From(MessageArgument_c target) {
        unrelateAcrossR1013From(target, true);
    }


    /**
     * Unrelate Message Argument across R1013.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target Instance of Message Argument to unrelate across R1013 from this Operation Argument instance.
     * @param notifyChanges If true, notify model change listeners
     */
    public void unrelateAcrossR1013From(MessageArgument_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        // Already unrelated, so nothing changes and no delta is fired.
        if (IsSupertypeMessageArgument == null) {
            return;
        }
        // A target other than the linked one is logged with a stack trace and otherwise ignored.
        // The existing link and the cached identifier stay untouched and no delta is fired.
        if (target != IsSupertypeMessageArgument) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R1013",
            		e);
            return;
        }
        if (target != null) {
            target.clearBackPointerR1013To(this);
        }
        if (IsSupertypeMessageArgument != null) {
            // The supertype's arg_id is copied into the field before the link is dropped. That way
            // getArg_idCachedValue and getCompUniqueID still yield the former identifier after
            // getArg_id has fallen back to NULL_UUID.
            m_arg_id = IsSupertypeMessageArgument.getArg_id();
            IsSupertypeMessageArgument = null;
            target.removeRef();
            if (notifyChanges) {
               RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, 
                                                                                      this, 
                                                                                      (NonRootModelElement) target, 
                                                                                      "1013", "");
               Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param targets Array of Message Argument instances to navigate across R1013 to Operation Argument subtype.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(MessageArgument_c[] targets) {
        return getOneMSG_OAOnR1013(targets, null);
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param targets Array of Message Argument instances to navigate across R1013 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(MessageArgument_c[] targets, ClassQueryInterface_c test) {
        OperationArgument_c ret_val = null;
        if (targets != null) {
            // The loop stops at the first target that yields a match, so later targets are not
            // visited and the result follows array order.
            for (int i = 0; (i < targets.length) && (ret_val == null); i++) {
                ret_val = getOneMSG_OAOnR1013(targets[i], test);
            }
        }
        return ret_val;
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtype.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(MessageArgument_c target) {
        return getOneMSG_OAOnR1013(target, null);
    }

     /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtype.
     * @param loadComponent If true, ensure all instances of this type are loaded before navigating.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(MessageArgument_c target, boolean loadComponent) {
        // target is dereferenced with no null guard, so callers must pass a non-null Message
        // Argument. loadComponent is passed on but ignored on this path.
        return getOneMSG_OAOnR1013(target.getModelRoot(), target, null, loadComponent);
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(MessageArgument_c target, ClassQueryInterface_c test) {
        if (target != null) {
           return getOneMSG_OAOnR1013(target.getModelRoot(), target, test);
         } else {
         return null;
       }
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param modelRoot The model root to restrict the navigation to.
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(ModelRoot modelRoot, MessageArgument_c target, ClassQueryInterface_c test) {
        return getOneMSG_OAOnR1013(modelRoot, target, test, true);
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtype.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param modelRoot The model root to restrict the navigation to.
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @param loadComponent Unused for this navigation.
     * @return the single related instance of Operation Argument subtype across R1013.
     */
    public static OperationArgument_c getOneMSG_OAOnR1013(ModelRoot modelRoot, MessageArgument_c target, ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneMSG_OAOnR1013(modelRoot, target, test);
    }

    /**
     * R1013 navigation reads the supertype's single back pointer, so component loading cannot
     * change the outcome, and loadComponent plays no part.
     */
    private static OperationArgument_c find_getOneMSG_OAOnR1013(ModelRoot modelRoot, MessageArgument_c target, ClassQueryInterface_c test) {
        if (target != null) {
            OperationArgument_c source = 
                target.backPointer_IsSubtypeOperationArgumentIsSubtype_R1013;
            if (source != null) {
                if (test == null || test.evaluate(source)) {
                   return source;
                }
            }
        }
        return null;
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param targets Array of Message Argument instances to navigate across R1013 to Operation Argument subtype.
     * @return Instance set of Operation Argument across R1013.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1013(MessageArgument_c[] targets) {
        return getManyMSG_OAsOnR1013(targets, null);
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param targets Array of Message Argument instances to navigate across R1013 to Operation Argument subtype.
     * @param loadComponent Passed on to the navigation.
     * @return Instance set of Operation Argument across R1013.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1013(MessageArgument_c[] targets, boolean loadComponent) {
        return getManyMSG_OAsOnR1013(targets, null, loadComponent);
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param targets Array of Message Argument instances to navigate across R1013 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return Instance set of Operation Argument across R1013.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1013(MessageArgument_c[] targets, ClassQueryInterface_c test) {
        return getManyMSG_OAsOnR1013(targets, test, true);
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument. The related instances may be in different 
     * modelRoot instances. The model root of the first instance in the targets set will be used to store the return set.
     * @param targets Array of Message Argument instances to navigate across R1013 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @param loadComponent Unused for this navigation.
     * @return Instance set of Operation Argument across R1013.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1013(MessageArgument_c[] targets, ClassQueryInterface_c test, 
                                                                             boolean loadComponent) {
        // Only the first element is checked for null. Its model root is the one used, whatever
        // roots the other targets belong to.
        if (targets == null || targets.length == 0 || targets[0] == null) {
          return new OperationArgument_c[0];
        }
        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
        java.util.Vector<OperationArgument_c> matches = new java.util.Vector<OperationArgument_c>();
        for (int i = 0; i < targets.length; i++) {
            OperationArgument_c source = 
              targets[i].backPointer_IsSubtypeOperationArgumentIsSubtype_R1013;
            if (source != null) {
                if (test == null || test.evaluate(source)) {
                   matches.add(source);
                }
            }
        }
        if (matches.size() > 0) {
            OperationArgument_c ret_set[] = new OperationArgument_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }
        return new OperationArgument_c[0];
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtypes.
     * @return Instance set of Operation Argument across R1013.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1013(MessageArgument_c target) {
        if (target != null) {
          MessageArgument_c[] targetArray = new MessageArgument_c[1];
          targetArray[0] = target;
          return getManyMSG_OAsOnR1013(targetArray);
        } else {
          OperationArgument_c result[] = new OperationArgument_c[0];
          return result;
        }
    }

    /**
     * Navigate across R1013 from Message Argument subtype to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Message Argument
     * @param target The Message Argument instance to navigate across R1013 to the Operation Argument subtypes.
     * @param loadComponent Passed on to the navigation.
     * @return Instance set of Operation Argument across R1013.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1013(MessageArgument_c target, boolean loadComponent) {
        if (target != null) {
          MessageArgument_c[] targetArray = new MessageArgument_c[1];
          targetArray[0] = target;
          return getManyMSG_OAsOnR1013(targetArray, loadComponent);
        } else {
          OperationArgument_c result[] = new OperationArgument_c[0];
          return result;
        }
    }

     /**
     * Relate Operation Parameter across R1015.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target Instance of Operation Parameter to relate across R1015 to this Operation Argument instance.
     */
    public void relateAcrossR1015To(OperationParameter_c target) {
        relateAcrossR1015To(target, true);
    }

    /**
     * Relate Operation Parameter across R1015.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target Instance of Operation Parameter to relate across R1015 to this Operation Argument instance.
     * @param notifyChanges If true, notify model change listeners
     */
    public void relateAcrossR1015To(OperationParameter_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == IsRepresentedByOperationParameter) {
            return;
        }
        if (IsRepresentedByOperationParameter != target) {
            // getInstanceKey holds only arg_id, so oldKey and the new key are equal here. Relating
            // across R1015 never moves the instance within the map.
            Object oldKey = getInstanceKey();
            if (IsRepresentedByOperationParameter != null) {
                // Problem markers tied to the previous parameter are removed before its back
                // pointer is cleared. The new parameter is checked for a dangling reference only
                // after both sides point at each other.
                UmlProblem.removeBrateRexProblem(this, IsRepresentedByOperationParameter);
                IsRepresentedByOperationParameter.clearBackPointerR1015To(this);
                // Same rule as R1013: an existing parameter link is replaced, and the warning is
                // logged only when PTC_MCC_ENABLED reads "true".
                if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log.println(8,
                    			"OperationArgument_c.relateAcrossR1015To(OperationParameter_c target)",
                    			"Relate performed across R1015 from Operation Argument to Operation Parameter without unrelate of prior instance.");
                }
            }
            IsRepresentedByOperationParameter = target;
            m_tparm_id = target.getTparm_id();
            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR1015To(this);
            target.addRef();
            UmlProblem.handleDanglingReference(this, target);
            if (notifyChanges) {
               RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, 
                                                                                      this, 
                                                                                      (NonRootModelElement) target, 
                                                                                      "1015", "");
               Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    /**
     * Unrelate Operation Parameter across R1015.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target Instance of Operation Parameter to unrelate across R1015 from this Operation Argument instance.
     */
    public void unrelateAcrossR1015From(OperationParameter_c target) {
        unrelateAcrossR1015From(target, true);
    }


    /**
     * Unrelate Operation Parameter across R1015.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target Instance of Operation Parameter to unrelate across R1015 from this Operation Argument instance.
     * @param notifyChanges If true, notify model change listeners
     */
    public void unrelateAcrossR1015From(OperationParameter_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (IsRepresentedByOperationParameter == null) {
            return;
        }
        if (target != IsRepresentedByOperationParameter) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R1015",
            		e);
            return;
        }
        if (target != null) {
            target.clearBackPointerR1015To(this);
        }
        if (IsRepresentedByOperationParameter != null) {
            // As with R1013, the parameter's tparm_id is cached before the link is cleared, so
            // getTparm_idCachedValue keeps returning the former parameter's identifier.
            m_tparm_id = IsRepresentedByOperationParameter.getTparm_id();
            IsRepresentedByOperationParameter = null;
            target.removeRef();
            UmlProblem.removeBrateRexProblem(this, target);
            if (notifyChanges) {
               RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, 
                                                                                      this, 
                                                                                      (NonRootModelElement) target, 
                                                                                      "1015", "");
               Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param targets Array of Operation Parameter instances to navigate across R1015 to Operation Argument subtype.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(OperationParameter_c[] targets) {
        return getOneMSG_OAOnR1015(targets, null);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param targets Array of Operation Parameter instances to navigate across R1015 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(OperationParameter_c[] targets, ClassQueryInterface_c test) {
        OperationArgument_c ret_val = null;
        if (targets != null) {
            for (int i = 0; (i < targets.length) && (ret_val == null); i++) {
                ret_val = getOneMSG_OAOnR1015(targets[i], test);
            }
        }
        return ret_val;
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtype.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(OperationParameter_c target) {
        return getOneMSG_OAOnR1015(target, null);
    }

     /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtype.
     * @param loadComponent If true, load unloaded components until a match is found.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(OperationParameter_c target, boolean loadComponent) {
        return getOneMSG_OAOnR1015(target.getModelRoot(), target, null, loadComponent);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(OperationParameter_c target, ClassQueryInterface_c test) {
        if (target != null) {
           return getOneMSG_OAOnR1015(target.getModelRoot(), target, test);
         } else {
           return null;
        }
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param modelRoot The model root to restrict the navigation to.
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(ModelRoot modelRoot, OperationParameter_c target, ClassQueryInterface_c test) {
        return getOneMSG_OAOnR1015(modelRoot, target, test, true);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param modelRoot The model root to restrict the navigation to.
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @param loadComponent If true, load unloaded components until a match is found.
     * @return the single related instance of Operation Argument subtype across R1015.
     */
    public static OperationArgument_c getOneMSG_OAOnR1015(ModelRoot modelRoot, OperationParameter_c target, ClassQueryInterface_c test, 
                                                          boolean loadComponent) {
        OperationArgument_c result = null;
        result = find_getOneMSG_OAOnR1015(modelRoot, target, test);
        // Loading is lazy. Unloaded components of this class are loaded one at a time and the
        // search is repeated after each, returning as soon as a match appears. A component that
        // fails to load is logged and skipped. Null is returned if nothing matches.
        if (result == null && loadComponent) {
            List comps = PersistenceManager.findAllComponents(modelRoot, OperationArgument_c.class);
            for (int i = 0; i < comps.size(); ++i) {
               PersistableModelComponent component = (PersistableModelComponent) comps.get(i);
               if (component.isLoaded() == false) {
                  try {
                    component.load(new NullProgressMonitor());
                    result = find_getOneMSG_OAOnR1015(modelRoot, target, test);
                    if (result != null) return result;
                  } catch (Exception e) {
                     CorePlugin.logError("Error Loading component", e);
                  }
               }
            }
        }
        return result;
    }

    private static OperationArgument_c find_getOneMSG_OAOnR1015(ModelRoot modelRoot, OperationParameter_c target, ClassQueryInterface_c test) {
        if (target != null) {
            // The back-pointer list is locked for the whole scan, so relates or unrelates on other
            // threads that lock it cannot shift indices mid-loop. The first entry passing the test
            // wins, in list order.
            synchronized (target.backPointer_RepresentsOperationArgumentRepresents_R1015) {
              for (int i = 0; i < target.backPointer_RepresentsOperationArgumentRepresents_R1015.size(); i++) {
                OperationArgument_c source = 
                  target.backPointer_RepresentsOperationArgumentRepresents_R1015.get(i);
                if (source != null) {
                    if (test == null || test.evaluate(source)) {
                        return source;
                     }
                }
              }
               return null;
            }
        }
        return null;
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param targets Array of Operation Parameter instances to navigate across R1015 to Operation Argument subtype.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c[] targets) {
        return getManyMSG_OAsOnR1015(targets, null);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param targets Array of Operation Parameter instances to navigate across R1015 to Operation Argument subtype.
     * @param loadComponent If true, ensure all instances of this type are loaded before navigating.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c[] targets, boolean loadComponent) {
        return getManyMSG_OAsOnR1015(targets, null, loadComponent);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param targets Array of Operation Parameter instances to navigate across R1015 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c[] targets, ClassQueryInterface_c test) {
        return getManyMSG_OAsOnR1015(targets, test, true);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter. The related instances may be in different 
     * modelRoot instances. The model root of the first instance in the targets set will be used to store the return set.
     * @param targets Array of Operation Parameter instances to navigate across R1015 to Operation Argument subtype.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @param loadComponent If true, ensure all instances of this type are loaded before navigating.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c[] targets, ClassQueryInterface_c test, 
                                                                             boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
          return new OperationArgument_c[0]; 
        }
        ModelRoot modelRoot = targets[0].getModelRoot();
        // All Operation Argument components are loaded from the first target's model root only,
        // even when later targets live in other roots.
        if (loadComponent) {
            PersistenceManager.ensureAllInstancesLoaded(modelRoot, OperationArgument_c.class);
        }
        InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
        java.util.Vector<OperationArgument_c> matches = new java.util.Vector<OperationArgument_c>();
     
        for (int i = 0; i < targets.length; i++) {
      		// Each target's list is locked only while that target is scanned. Results keep target
      		// order and then list order, and duplicates are not removed.
      		synchronized (targets[i].backPointer_RepresentsOperationArgumentRepresents_R1015) {
              for (int j = 0; j < targets[i].backPointer_RepresentsOperationArgumentRepresents_R1015.size(); j++) {
                OperationArgument_c source = 
                  targets[i].backPointer_RepresentsOperationArgumentRepresents_R1015.get(j);
                if (source != null && (test == null || test.evaluate(source))) {
                  matches.add(source);
                }
              }
	      	}          
        }
        if (matches.size() > 0) {
            OperationArgument_c ret_set[] = new OperationArgument_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }
        return new OperationArgument_c[0];
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtypes.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c target) {
        return getManyMSG_OAsOnR1015(target, null);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtypes.
     * @param loadComponent If true, ensure all instances of this type are loaded before navigating.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c target, boolean loadComponent) {
        return getManyMSG_OAsOnR1015(target, null, loadComponent);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtypes.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c target, ClassQueryInterface_c test) {
        return getManyMSG_OAsOnR1015(target, test, true);
    }

    /**
     * Navigate across R1015 from Operation Parameter to Operation Argument subtypes.
     * Cardinality: ONE Operation Argument REQUIRES ONE Operation Parameter
     * @param target The Operation Parameter instance to navigate across R1015 to Operation Argument subtypes.
     * @param test An object implementing the ClassQueryInterface, or null.
     * @param loadComponent If true, ensure all instances of this type are loaded before navigating.
     * @return Instance set of Operation Argument across R1015.
     */
    public static OperationArgument_c[] getManyMSG_OAsOnR1015(OperationParameter_c target, ClassQueryInterface_c test, 
                                                                             boolean loadComponent) {
        // A null target gives an empty array, never null.
        if (target == null) {
          return new OperationArgument_c[0]; 
        }
        ModelRoot modelRoot = target.getModelRoot();
        if (loadComponent) {
            PersistenceManager.ensureAllInstancesLoaded(modelRoot, OperationArgument_c.class);
        }
        java.util.Vector<OperationArgument_c> matches = new java.util.Vector<OperationArgument_c>();
     
        synchronized (target.backPointer_RepresentsOperationArgumentRepresents_R1015) {
          for (int i = 0; i < target.backPointer_RepresentsOperationArgumentRepresents_R1015.size(); i++) {
            OperationArgument_c source = 
              target.backPointer_RepresentsOperationArgumentRepresents_R1015.get(i);
            if (source != null && (test == null || test.evaluate(source))) {
              matches.add(source);
            }
          }
        }
        if (matches.size() > 0) {
            OperationArgument_c ret_set[] = new OperationArgument_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        }
        return new OperationArgument_c[0];
    }

    /**
     * Relate this Operation Argument to its supertype and its Operation Parameter.
     */
    public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
        batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
    }

    /**
     * Relate this Operation Argument to its supertype and its Operation Parameter.
     */
    public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
        InstanceList instances = null;
        ModelRoot baseRoot;
        baseRoot = modelRoot;
        MessageArgument_c relInst1172 = (MessageArgument_c) baseRoot.getInstanceList(MessageArgument_c.class).get(new Object[] {m_arg_id});
        // Lookup order is the given root, then the default root, then every non-compare root,
        // stopping at the first hit. The last step runs only with searchAllRoots set and a base
        // root that is not a compare root.
        if (relInst1172 == null) {
          relInst1172 = (MessageArgument_c) Ooaofooa.getDefaultInstance().getInstanceList(MessageArgument_c.class).get(new Object[] {m_arg_id});
        }
        if (relInst1172 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
          Ooaofooa roots[] = Ooaofooa.getInstances();
          for (int i = 0; i < roots.length; i++) { 
            if (!roots[i].isCompareRoot()) {
              relInst1172 = (MessageArgument_c) roots[i].getInstanceList(MessageArgument_c.class).get(new Object[] {m_arg_id});
              if (relInst1172 != null) break;
            }
          }
        }
        // A proxy is related only when relateProxies is set; a non-proxy always is. The relate is
        // driven from the supertype's side, passing this instance.
        if (relInst1172 != null && ((relateProxies || !isProxy())
        		 || (inSameComponent(this,relInst1172)) && !isProxy())) {
            relInst1172.relateAcrossR1013To(this, notifyChanges);  
        }
        // R1015 is attempted only while no parameter is linked, whereas the R1013 lookup runs on
        // every call.
        if (IsRepresentedByOperationParameter == null) {
            OperationParameter_c relInst1173 = (OperationParameter_c) baseRoot.getInstanceList(OperationParameter_c.class).get(new Object[] {m_tparm_id});
            if (relInst1173 == null) {
              relInst1173 = (OperationParameter_c) Ooaofooa.getDefaultInstance().getInstanceList(OperationParameter_c.class).get(new Object[] {m_tparm_id});
            }
            if (relInst1173 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
              Ooaofooa roots[] = Ooaofooa.getInstances();
              for (int i = 0; i < roots.length; i++) { 
                if (!roots[i].isCompareRoot()) {
                  relInst1173 = (OperationParameter_c) roots[i].getInstanceList(OperationParameter_c.class).get(new Object[] {m_tparm_id});
                  if (relInst1173 != null) break;
                }
              }
            }
            if (relInst1173 != null && ((relateProxies || !isProxy())
            		|| (inSameComponent(this,relInst1173)) && !isProxy())) {
                relInst1173.relateAcrossR1015To(this, notifyChanges);  
            }
        }
    }

    public void batchUnrelate(boolean notifyChanges) {
        NonRootModelElement inst = null;
        // Each target is captured before its unrelate call, because that call nulls the field. The
        // captured reference is then released with removeRef.
        inst = ((NonRootModelElement) IsSupertypeMessageArgument);
        unrelateAcrossR1013From(IsSupertypeMessageArgument, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
        inst = ((NonRootModelElement) IsRepresentedByOperationParameter);
        unrelateAcrossR1015From(IsRepresentedByOperationParameter, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
    }

    /**
     * Batch relate every Operation Argument instance in the given model root.
     */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
        batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
    }

    /**
     * Batch relate every Operation Argument instance in the given model root.
     */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
        InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
        synchronized (instances) {
          java.util.Iterator<NonRootModelElement> cursor = instances.iterator();
          while (cursor.hasNext()) {
              OperationArgument_c inst = (OperationArgument_c) cursor.next();
              inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
          }
        }
    }

    /**
     * Clear all instances of Operation Argument from the model root provided.
     */
    public static void clearInstances(ModelRoot modelRoot) {
        InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
        synchronized (instances) {
          // Iterates from the end so that, if a deletion removes its entry from this list, the
          // indices still to be visited are unaffected.
          for (int i = instances.size() - 1; i >= 0; i--) {
            instances.get(i).delete_unchecked();
          }
      }    
    }

    /**
     * Factory method to return an Operation Argument instance from the given model root,
     * given a test implementation to match the desired instance. (optional)
     */
    public static OperationArgument_c OperationArgumentInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        OperationArgument_c result = findOperationArgumentInstance(modelRoot, test, loadComponent);
        if (result == null && loadComponent) {
            List pmcs = PersistenceManager.findAllComponents(modelRoot, OperationArgument_c.class);
            for (int i = 0; i < pmcs.size(); ++i) {
               PersistableModelComponent component = (PersistableModelComponent) pmcs.get(i);
               if (component.isLoaded() == false) {
                  try {
                    component.load(new NullProgressMonitor());
                    result = findOperationArgumentInstance(modelRoot, test, loadComponent);
                    if (result != null) return result;
                  } catch (Exception e) {
                     CorePlugin.logError("Error Loading component", e);
                  }
               }
            }
        }
    // loadProxy runs only on a found result and only when loading is allowed.
    if (result != null && loadComponent) {
      result.loadProxy();
    }
        return result;
    }

    private static OperationArgument_c findOperationArgumentInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
        synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                OperationArgument_c x = (OperationArgument_c) instances.get(i);
                if (test == null || test.evaluate(x)) {
                    // A candidate that passes the test is still skipped when ensureLoaded reports
                    // false, and the search goes on with the next instance.
                    if (x.ensureLoaded(loadComponent)) {
                      return x;
                    }
                }
            }
         }
        return null;
    }

    /**
     * Factory method to return an Operation Argument instance from the given model root,
     * given a test implementation to match the desired instance. (optional)
     */
    public static OperationArgument_c OperationArgumentInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
        return OperationArgumentInstance(modelRoot, test, true);
    }

    /**
     * Factory method to return an Operation Argument instance from the given model root.
     */
    public static OperationArgument_c OperationArgumentInstance(ModelRoot modelRoot) {
        return OperationArgumentInstance(modelRoot, null, true);
    }    

    /**
     * Factory method to return all Operation Argument instances from the given model root,
     * optionally filtered by first passing each instance to the test implementation.
     */
    public static OperationArgument_c[] OperationArgumentInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        // Components are loaded before the list is locked. The result is always an array, empty
        // when nothing matches.
        if (loadComponent) {
            PersistenceManager.ensureAllInstancesLoaded(modelRoot, OperationArgument_c.class);
        }
        InstanceList instances = modelRoot.getInstanceList(OperationArgument_c.class);
        java.util.Vector<OperationArgument_c> matches = new java.util.Vector<OperationArgument_c>();
        synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                OperationArgument_c x = (OperationArgument_c) instances.get(i);
                if (test == null || test.evaluate(x)) {
                    if (x.ensureLoaded(loadComponent)) {
                      matches.add(x);
                    }
                }
            }
            if (matches.size() > 0) {
                OperationArgument_c ret_set[] = new OperationArgument_c[matches.size()];
                matches.copyInto(ret_set);
                return ret_set;
            } else {
                return new OperationArgument_c[0];
            }
        }
    }

    /**
     * Factory method to return all Operation Argument instances from the given model root,
     * optionally filtered by first passing each instance to the test implementation.
     */
    public static OperationArgument_c[] OperationArgumentInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
        return OperationArgumentInstances(modelRoot, test, true);
    }

    /**
     * Factory method to return all Operation Argument instances from the given model root.
     */
    public static OperationArgument_c[] OperationArgumentInstances(ModelRoot modelRoot) {
        return OperationArgumentInstances(modelRoot, null, true);
    }   

    /**
     * Removes an Operation Argument instance from a model root and reports any
     * relationships that were not torn down beforehand.
     */
    public boolean delete() {
        // super.delete runs first. Any R1013 or R1015 link still reachable afterwards means it was
        // not torn down beforehand. This is only reported; super.delete's result is returned
        // either way. The navigations pass false, so no component is loaded just to check.
        boolean result = super.delete();
        boolean delete_error = false;
			  String errorMsg = "The following relationships were not torn down by the Operation Argument.dispose call: ";
        NonRootModelElement testR1013Inst = MessageArgument_c.getOneMSG_AOnR1013(this, false);
        if (testR1013Inst != null) {
          delete_error = true;
          errorMsg += "1013 ";
        }
        NonRootModelElement testR1015Inst = OperationParameter_c.getOneO_TPARMOnR1015(this, false);
        if (testR1015Inst != null) {
          delete_error = true;
          errorMsg += "1015 ";
        }
      	if (delete_error)  {
  		    // In debug mode the problem goes to the trace log; otherwise it is logged as an error
  		    // with a stack trace.
  		    if (CorePlugin.getDefault().isDebugging())
  				    Ooaofooa.log.println(7,
  				    			"Operation Argument",
  				    			errorMsg);
  	      else {
  	        Exception e = new Exception();
  	        e.fillInStackTrace();
  	        CorePlugin.logError(errorMsg, e);
  	     	}
        }
        return result;
    }


    /**
     * Only the names arg_id and tparm_id, matched case-sensitively, denote UUID attributes.
     */
    public boolean isUUID(String attributeName) {
    	if (attributeName.equals("arg_id")) {
    	  return true;
    	}
    	if (attributeName.equals("tparm_id")) {
    	  return true;
    	}
    	return false;
    }

    public String getCompUniqueID() {
        UUID tempID = null;
        long longID = 0;
        StringBuffer result = new StringBuffer();
        tempID = this.getArg_id();
        if (IdAssigner.NULL_UUID.equals(tempID)) {
        	tempID = this.getArg_idCachedValue();
        }
        // Hex of the high 64 bits followed by the low 64 bits, with no zero padding. High bits 0x1
        // and low bits 0xab give "1ab". When unrelated, the cached identifier is used instead of
        // NULL_UUID.
        result.append( Long.toHexString(tempID.getMostSignificantBits()) ) ;
        result.append( Long.toHexString(tempID.getLeastSignificantBits())) ;
        return result.toString();
    }

    /**
     * @return This Operation Argument instance's (arg_id) value as a long
     */
    public long getArg_idLongBased() {
        // 0 while no supertype is linked.
        if (IsSupertypeMessageArgument != null) {
            return IsSupertypeMessageArgument.getArg_idLongBased();
        } else {
                return 0;
        }
    }

    /**
     * @return This Operation Argument instance's (arg_id) value
     */
    public UUID getArg_id() {
        // The identifier is derived from the supertype, not from m_arg_id. While unrelated this
        // returns NULL_UUID even if m_arg_id holds a value. In a compare root, a proxy supertype
        // is bypassed in favour of the cached field.
        if (IsSupertypeMessageArgument != null) {
          if (getModelRoot().isCompareRoot() && IsSupertypeMessageArgument.isProxy()) {
            return this.getArg_idCachedValue();
          } 
            return IsSupertypeMessageArgument.getArg_id();
        } else {
                return IdAssigner.NULL_UUID;
        }
    }

    /**
     * @return True if this Operation Argument instance is related to its supertype
     */
    public boolean hasSuperType() {
        if (IsSupertypeMessageArgument != null) {
            return true;
        } else {
                return false;
        }
    }
 
    // Proxy use only -- undocumented
    public UUID getArg_idCachedValue() {
        // The field wins whenever it is not NULL_UUID. Otherwise the value comes from the linked
        // supertype, or NULL_UUID when there is none.
        if (!IdAssigner.NULL_UUID.equals(m_arg_id)) {
            return m_arg_id;
        }
        return getArg_id();
    }				

    /**
     * @param newValue New Arg Identifier value of this Operation Argument instance
     */
    public void setArg_id(UUID newValue) {
        // Setting an equal value is a no-op, and null is accepted. The delta is built before the
        // assignment, so it carries the old value, and it is fired after. Writing the field
        // neither re-keys the instance map nor changes getArg_id while a supertype is linked.
        if (newValue != null) {
          if (newValue.equals(m_arg_id)) {
              return;
          }
        } else {
          if (m_arg_id == null) {
              return;
          } else if (m_arg_id.equals(newValue)) {
            return;
          }
        }
        AttributeChangeModelDelta change = 
                new AttributeChangeModelDelta(1024, this, "Arg_id", m_arg_id, newValue, true);
        m_arg_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

    /**
     * @return This Operation Argument instance's (tparm_id) value as a long
     */
    public long getTparm_idLongBased() {
        // 0 while no parameter is linked.
        if (IsRepresentedByOperationParameter != null) {
            return IsRepresentedByOperationParameter.getTparm_idLongBased();
        } else {
                return 0;
        }
    }

    /**
     * @return This Operation Argument instance's (tparm_id) value
     */
    public UUID getTparm_id() {
        // Derived from the linked parameter, NULL_UUID while unlinked. In a compare root, a proxy
        // parameter is bypassed in favour of the cached field.
        if (IsRepresentedByOperationParameter != null) {
          if (getModelRoot().isCompareRoot() && IsRepresentedByOperationParameter.isProxy()) {
            return this.getTparm_idCachedValue();
          } 
            return IsRepresentedByOperationParameter.getTparm_id();
        } else {
                return IdAssigner.NULL_UUID;
        }
    }
 
    // Proxy use only -- undocumented
    public UUID getTparm_idCachedValue() {
        // The field wins whenever it is not NULL_UUID; otherwise the value comes from the linked
        // parameter.
        if (!IdAssigner.NULL_UUID.equals(m_tparm_id)) {
            return m_tparm_id;
        }
        return getTparm_id();
    }				

    /**
     * @param newValue New Tparm Identifier value of this Operation Argument instance
     */
    public void setTparm_id(UUID newValue) {
        // Same rules as setArg_id. tparm_id is not part of the key, so nothing in the instance map
        // moves.
        if (newValue != null) {
          if (newValue.equals(m_tparm_id)) {
              return;
          }
        } else {
          if (m_tparm_id == null) {
              return;
          } else if (m_tparm_id.equals(newValue)) {
            return;
          }
        }
        AttributeChangeModelDelta change = 
                new AttributeChangeModelDelta(1024, this, "Tparm_id", m_tparm_id, newValue, true);
        m_tparm_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

 	/**
 	 * Ensures the consistency of all the Operation Argument class instances
 	 */
 	public static void checkClassConsistency(ModelRoot modelRoot) {
          Ooaofooa.log.println(2,
            "Operation Argument",
            " Operation entered: Operation Argument::checkClassConsistency");
	  // Boolean.valueOf yields true only for "true" in any letter case; an unset variable or any
	  // other value skips every check.
	  boolean mcc_enabled = Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")).booleanValue();
	  if (!mcc_enabled) {return;}
	  // false keeps this pass to instances already loaded.
	  OperationArgument_c objs[] = OperationArgumentInstances(modelRoot, null, false);
	  for (int i = 0; i < objs.length; i++) {
		objs[i].checkConsistency();
	  }
 	}

 	/**
 	 * Ensures the consistency of one Operation Argument class instance
 	 */
    public boolean checkConsistency() {
          Ooaofooa.log.println(2,
            "Operation Argument",
            " Operation entered: Operation Argument::checkConsistency");
	  boolean mcc_enabled = Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")).booleanValue();
	  // With checks disabled the instance is reported consistent.
	  if (!mcc_enabled) {return true;}
	  ModelRoot modelRoot = getModelRoot();
	  boolean retval = true;
	  {
         class OperationArgument_c_test1175_c implements ClassQueryInterface_c {
            private UUID m_p1176;
            OperationArgument_c_test1175_c(UUID p1176) {m_p1176 = p1176;}
            public boolean evaluate(Object candidate) {
              OperationArgument_c selected = (OperationArgument_c) candidate;
               boolean retval = false;
               retval = selected.getArg_id().equals(m_p1176);
     		   return retval;
            }
         }
       // Exactly one instance must carry this arg_id. An unrelated instance queries with
       // NULL_UUID. This query uses the loading overload, so it can load components.
       OperationArgument_c objs1174[] = OperationArgumentInstances(modelRoot, new OperationArgument_c_test1175_c(getArg_id()));
		if (objs1174.length == 0) {
            if (CorePlugin.getDefault().isDebugging())
				Ooaofooa.log.println(8,
						"Operation Argument",
 						"Consistency: Object: Operation Argument: "+
						"Cardinality of an identifier is zero. " +
                        "Actual Value: "+
                        Integer.toString(objs1174.length));
            else {
              Exception e = new Exception();
              CorePlugin.logError("Consistency: Object: Operation Argument: "+
 							"Cardinality of an identifier is zero. " +
                            "Actual Value: "+
                            Integer.toString(objs1174.length), e);
			}
            retval = false;
		}
		if (objs1174.length > 1) {
            if (CorePlugin.getDefault().isDebugging())
				Ooaofooa.log.println(8,
						"Operation Argument",
 						"Consistency: Object: Operation Argument: "+
						"Cardinality of an identifier is greater than 1. " +
                        "Actual Value: "+
                        Integer.toString(objs1174.length)+" Arg_ID: "+
						"Not Printable");
            else {
              Exception e = new Exception();
              CorePlugin.logError("Consistency: Object: Operation Argument: "+
 							"Cardinality of an identifier is greater than 1. " +
                            "Actual Value: "+
                            Integer.toString(objs1174.length)+" Arg_ID: "+
							"Not Printable", e);
			}
            retval = false;
		}
	  }
		{
         class MessageArgument_c_test1180_c implements ClassQueryInterface_c {
            private UUID m_p1181;
            MessageArgument_c_test1180_c(UUID p1181) {m_p1181 = p1181;}
            public boolean evaluate(Object candidate) {
              MessageArgument_c selected = (MessageArgument_c) candidate;
               boolean retval = false;
               retval = selected.getArg_id().equals(m_p1181);
     		   return retval;
            }
         }
       // Exactly one Message Argument must carry this arg_id; zero and more than one are both
       // reported.
       MessageArgument_c objs1179[] = MessageArgument_c.MessageArgumentInstances(modelRoot, new MessageArgument_c_test1180_c(getArg_id()));
			if (objs1179.length != 1) {
		        if (CorePlugin.getDefault().isDebugging())
					Ooaofooa.log.println(8,
							"Operation Argument",
					    	"Consistency: Object: Operation Argument: "+
							"Association: 1013: " +
							"Cardinality of a supertype is not equal to 1. " +
                            "Actual Value: "+
                            Integer.toString(objs1179.length));
	            else {
	              Exception e = new Exception();
	              CorePlugin.logError("Consistency: Object: Operation Argument: "+
							"Association: 1013: " +
							"Cardinality of a supertype is not equal to 1. " +
                            "Actual Value: "+
                            Integer.toString(objs1179.length), e);
				}
	            retval = false;
			}
	    }
		{
         class OperationParameter_c_test1183_c implements ClassQueryInterface_c {
            private UUID m_p1184;
            OperationParameter_c_test1183_c(UUID p1184) {m_p1184 = p1184;}
            public boolean evaluate(Object candidate) {
              OperationParameter_c selected = (OperationParameter_c) candidate;
               boolean retval = false;
               retval = selected.getTparm_id().equals(m_p1184);
     		   return retval;
            }
         }
       // Zero matching parameters is tolerated, and only more than one is reported. This fits an
       // unlinked argument, whose tparm_id reads NULL_UUID.
       OperationParameter_c objs1182[] = OperationParameter_c.OperationParameterInstances(modelRoot, new OperationParameter_c_test1183_c(getTparm_id()));
			if (objs1182.length > 1) {
		        if (CorePlugin.getDefault().isDebugging())
					Ooaofooa.log.println(8,
							"Operation Argument",
 				      		"Consistency: Object: Operation Argument: "+
							"Association: 1015: " +
							"Cardinality of a participant is greater than 1. " +
                            "Actual Value: "+
                            Integer.toString(objs1182.length)+" TParm_ID: "+
							"Not Printable");
	            else {
	              Exception e = new Exception();
	              CorePlugin.logError("Consistency: Object: Operation Argument: "+
							"Association: 1015: " +
							"Cardinality of a participant is greater than 1. " +
                            "Actual Value: "+
                            Integer.toString(objs1182.length)+" TParm_ID: "+
							"Not Printable", e);
				}
	            retval = false;
			}
	    }
	return retval;
    }

	public void Dispose() {
          Ooaofooa.log.println(2,
            "Operation Argument",
            " Operation entered: OperationArgument::Dispose");
		ModelRoot modelRoot = getModelRoot();
		// The parameter link is removed first, then the supertype is disposed, and only then is
		// this instance deleted. That order lets delete's tear-down check find R1015 already
		// cleared.
		final OperationParameter_c v_oparm = OperationParameter_c.getOneO_TPARMOnR1015(this);
		if (v_oparm!=null)
		{
			unrelateAcrossR1015From(v_oparm);
		}
		
		final MessageArgument_c v_ma = MessageArgument_c.getOneMSG_AOnR1013(this);
		// dispose the supertype instance as well
		if (v_ma != null) {
			if (v_ma != null) {
				v_ma.Dispose();
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
		}
		
		// The deletion delta is fired only when delete reports success.
		if (this.delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
    }
	
      	
    public Object getAdapter(Class adapter) {
        // Only adapters supplied by the superclass are returned; this class adds none.
        Object superAdapter = super.getAdapter(adapter);
        if (superAdapter != null) {
            return superAdapter;
        }
        
        return null;
    }
}
