package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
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
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * An Access Path to an Object implemented in the SM.
 */
public class SmToObjAccessPath_c extends NonRootModelElement
                              implements IAdaptable, Cloneable {

  private UUID m_apath_id;
  private UUID m_obj_id;
  private UUID m_iobj_id;
  AccessPath_c IsSupertypeAccessPath;
  ModelClass_c ShowsAccessesOfDataFromModelClass;
  ImportedClass_c DestinationObjCanBeRepresentedByImportedClass;

  /**
   * Construct a instance of SM to OBJ Access Path
   * @return An instance of SM to OBJ Access Path.
   */
  public SmToObjAccessPath_c(ModelRoot modelRoot, UUID p_m_apath_id, UUID p_m_obj_id, UUID p_m_iobj_id) {
    super(modelRoot);
    // Ids pass through preprocessUUID before they are stored and used as the key.
    m_apath_id = IdAssigner.preprocessUUID(p_m_apath_id);
    m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
    m_iobj_id = IdAssigner.preprocessUUID(p_m_iobj_id);

    // Only Apath_id forms the key. Obj_id and Iobj_id are referential and never take part in
    // lookup.
    Object[] key = new Object[] {m_apath_id};
    addInstanceToMap(key);
  }

  public static SmToObjAccessPath_c createProxy(ModelRoot modelRoot, UUID p_m_apath_id, UUID p_m_obj_id, UUID p_m_iobj_id,
      String p_contentPath, IPath p_localPath) {
    ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot,
        p_contentPath, p_localPath);
    if (resolvedModelRoot != null) {
      modelRoot = resolvedModelRoot;
    }
    InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
    SmToObjAccessPath_c new_inst = null;
    synchronized (instances) {
      Object[] key = new Object[] {p_m_apath_id};
      new_inst = (SmToObjAccessPath_c)instances.get(key);
    }

    String contentPath = PersistenceUtil.resolveRelativePath(p_localPath,
        new Path(p_contentPath));

    // A new compare root keeps the content path exactly as given instead of the one resolved
    // against p_localPath.
    if (modelRoot.isNewCompareRoot()) {
      contentPath = p_contentPath;
    }
    // An existing instance is reused. If it has no persistable component, its links are dropped
    // and its ids are reset to the new values. On a compare root, the existing instance is
    // returned untouched.
    if (new_inst != null && !modelRoot.isCompareRoot()) {
      PersistableModelComponent pmc = new_inst.getPersistableComponent();
      if (pmc == null) {
        new_inst.batchUnrelate();
        new_inst.m_apath_id = IdAssigner.preprocessUUID(p_m_apath_id);
        new_inst.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
        new_inst.m_iobj_id = IdAssigner.preprocessUUID(p_m_iobj_id);
      }
    }

    // The content path is set only on an instance created here. A reused instance keeps its own.
    if (new_inst == null) {
      new_inst = new SmToObjAccessPath_c(modelRoot, p_m_apath_id, p_m_obj_id, p_m_iobj_id);
      new_inst.m_contentPath = contentPath;
    }
    return new_inst;
  }
  public static SmToObjAccessPath_c resolveInstance(ModelRoot modelRoot, UUID p_m_apath_id, UUID p_m_obj_id, UUID p_m_iobj_id) {
    InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
    SmToObjAccessPath_c source = null;
    synchronized (instances) {
      Object[] key = new Object[] {p_m_apath_id};
      source = (SmToObjAccessPath_c)instances.get(key);
      // On a normal root, an existing instance is turned from a proxy into a full element,
      // stripped of its links and given the new ids. On a compare root, the lookup result is
      // ignored and a new instance is always made.
      if (source != null && !modelRoot.isCompareRoot()) {
        source.convertFromProxy();
        source.batchUnrelate();
        source.m_apath_id = IdAssigner.preprocessUUID(p_m_apath_id);
        source.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
        source.m_iobj_id = IdAssigner.preprocessUUID(p_m_iobj_id);
        return source;
      }
    }
    SmToObjAccessPath_c new_inst = new SmToObjAccessPath_c(modelRoot, p_m_apath_id, p_m_obj_id, p_m_iobj_id);
    return new_inst;
  }
  
  /**
   * Construct a new instance.
   */
  public SmToObjAccessPath_c(ModelRoot modelRoot) {
    super(modelRoot);
    
    // All ids start as NULL_UUID until set or related.
    m_apath_id = IdAssigner.NULL_UUID;
    m_obj_id = IdAssigner.NULL_UUID;
    m_iobj_id = IdAssigner.NULL_UUID;

    // A new instance is keyed by NULL_UUID, so several fresh instances can share this key.
    // relateAcrossR415To gives it the supertype's id and re-keys the map entry.
    Object[] key = new Object[] {m_apath_id};
    addInstanceToMap(key);
  }

  /**
   * Return a key that represents an access path with in the instance
   * hierarchy.
   * @return key
   */
  public Object getInstanceKey() {
    Object[] key = new Object[] {m_apath_id};
    return key;
  }

  /**
   * Set the value of the key.
   * @param p_newKey
   */
  public boolean setInstanceKey(UUID p_newKey) {
    boolean changed = false;
    // This is a reference comparison, so an equal UUID held in another object counts as a change.
    // The instance-map entry is not moved here.
    if (m_apath_id != p_newKey) {
      m_apath_id = p_newKey;
      changed = true;
    }
    return changed;
  }

  /**
   * Return true if the element is considered equal; and its parents are
   * considered equal. Note that for subclasses this this method delegates
   * to identityEquals()
   * @param elem
   */
  public boolean equals(Object elem) {
    if (!(elem instanceof SmToObjAccessPath_c)) {
      return false;
    }
    // Elements from different model roots are unequal unless this instance lives in a compare
    // root. There, elements from other roots are compared by id.
    if ((((NonRootModelElement)elem).getModelRoot() != this
        .getModelRoot()) &&
        !getModelRoot().isCompareRoot()) {
      return false;
    }
    return identityEquals(elem);
  }
  
  /**
   * Return true if the element is considered equal. This method 
   * calculates equality
   * based on identity attributes. This method is <b>not</b> recursive it
   * assumes that all parent relationships match.
   * @param elem
   */
  public boolean identityEquals(Object elem) {
    if (!(elem instanceof SmToObjAccessPath_c)) {
      return false;
    }
    SmToObjAccessPath_c me = (SmToObjAccessPath_c)elem;
    // An unassigned id only matches the very same instance
    if (!this.getModelRoot().isCompareRoot() &&
        (IdAssigner.NULL_UUID.equals(this.getApath_id()) || 
         IdAssigner.NULL_UUID.equals(((SmToObjAccessPath_c)elem).getApath_id())) &&
        this != elem) {
      return false;
    }
    if (!this.getApath_id().equals(((SmToObjAccessPath_c)elem).getApath_id()))
      return false;
    return true;
  }

  /**
   * Return true if the element is considered equal. This method 
   * calculates equality based on identity attributes by 
   * deferencing cached values. Thus not triggering proxy resolution.
   * @param elem
   */
  public boolean cachedIdentityEquals(Object elem) {
    if (!(elem instanceof SmToObjAccessPath_c)) {
      return false;
    }
    SmToObjAccessPath_c me = (SmToObjAccessPath_c)elem;
    // Use cached id to inspect.
    if (!this.getApath_idCachedValue().equals(((SmToObjAccessPath_c)elem).getApath_idCachedValue()))
      return false;
    return true;
  }
  /**
   * This method relates two instances. It updates both instances with formalizer information accross the relationship.
   * 
   */
  public void relateAcrossR415To(AccessPath_c target) {
      relateAcrossR415To(target, true);
  }
  public void relateAcrossR415To(AccessPath_c target, boolean notifyChanges) {
      if (target == null) {
            return;
      }
      // Already related
      if (target == IsSupertypeAccessPath) {
          return;
      }
      // Relating to a new supertype without unrelating first clears the old back pointer. That
      // case is logged only when the PTC_MCC_ENABLED environment variable is "true".
      if (IsSupertypeAccessPath != target) {
          Object oldKey = getInstanceKey();
          
          if (IsSupertypeAccessPath != null) { 
              IsSupertypeAccessPath.clearBackPointerR415To(this);
              // Detected a possible relate across which has an unrelate to prior instance.
              if(Boolean.valueOf(System
                      .getenv("PTC_MCC_ENABLED"))) {
                        Ooaofooa.log.println(8, "SmToObjAccessPath_c.relateAcrossR415To(AccessPath_c target)", "Relate performed across R415 from SM to OBJ Access Path to Access Path without unrelate of prior instance.");
              }
          }
          IsSupertypeAccessPath = target;
          // The identifier floats down from the supertype. oldKey was captured before this
          // assignment so that updateInstanceKey can move the instance-map entry from the old key
          // to the new one. Swapping the two steps would leave the entry under a stale key.
          this.m_apath_id = target.getApath_id();
          updateInstanceKey(oldKey, getInstanceKey());
          
          // The target's back pointer and reference count are updated after the key move. A change
          // event is fired only when notifyChanges is set.
          target.setBackPointerR415To(this);
          target.addRef();
          if (notifyChanges) {
              RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this,
                        target, "415", ""); //$NON-NLS-1$
              Ooaofooa.getDefaultInstance()
                        .fireModelElementRelationChanged(change);
          }    
      }
  }
  /**
   * This method unrelates two instances. It updates both instances with formalizer information accross the relationship.
   * 
   */
  public void unrelateAcrossR415From(AccessPath_c target) {
      unrelateAcrossR415From(target, true);
  }
  public void unrelateAcrossR415From(AccessPath_c target, boolean notifyChanges) {
      if (target == null) {
            return;
      }
      // A null target or an unset link is silently ignored.
      if (IsSupertypeAccessPath == null) {
          return;
      }
      // Not related
      if (target != IsSupertypeAccessPath) {
          Exception e = new Exception();
          e.fillInStackTrace();
          CorePlugin.logError("Tried to unrelate from non-related instance across R415", e);
          return;
      }
      if (target != null) {
          target.clearBackPointerR415To(this);
      }
      if (IsSupertypeAccessPath != null) { 
          // The supertype's id is copied into the field before the link is dropped. Once unlinked,
          // getApath_id returns NULL_UUID, and this cached value is what batchRelate later uses to
          // find the Access Path again.
          m_apath_id = IsSupertypeAccessPath.getApath_id();
          IsSupertypeAccessPath = null;
          target.removeRef();
          if (notifyChanges) {
              RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
                        256, this, target, "415", ""); //$NON-NLS-1$
              Ooaofooa.getDefaultInstance()
                        .fireModelElementRelationChanged(change);
          }
      }
  }
  /**
   * Traverse association R415 that may have returned a null if there is no instance.
   * @param targets A list of access paths
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (AccessPath_c [] targets) {
    return getOneCA_SMOAOnR415(targets, null);
  }

  /**
   * Traverse association R415 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (AccessPath_c [] targets, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (targets != null) {
      // Targets are tried in array order, and the first match ends the search.
      for (int i = 0; i < targets.length && ret_val == null; i++) {
        ret_val = getOneCA_SMOAOnR415(targets[i], test);
      }
    }
    return ret_val;
  }

  /**
   * Traverse association R415 that may have returned a null if there is no instance.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (AccessPath_c target) {
    return getOneCA_SMOAOnR415(target, null);
  }

  /**
   * Traverse association R415 that may have returned a null if there is no instance.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (AccessPath_c target, boolean loadComponent) {
    return getOneCA_SMOAOnR415(target.getModelRoot(), target, null, loadComponent);
  }

  /**
   * Traverse association R415 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (AccessPath_c target, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (target != null) {
          ret_val = getOneCA_SMOAOnR415(target.getModelRoot(), target, test);
    }
    return ret_val;
  }

  /**
   * Traverse association R415 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (ModelRoot modelRoot, AccessPath_c target, ClassQueryInterface_c test) {
    return getOneCA_SMOAOnR415(modelRoot, target, test, true);
  }

  /**
   * Traverse association R415 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR415 (ModelRoot modelRoot, AccessPath_c target, ClassQueryInterface_c test, boolean loadComponent) {
    return find_getOneCA_SMOAOnR415(modelRoot, target, test);
  }

  private static SmToObjAccessPath_c find_getOneCA_SMOAOnR415 (ModelRoot modelRoot, AccessPath_c target, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (target != null) {
            // Each Access Path holds a single back pointer across R415, so there is at most one
            // subtype instance per target.
            SmToObjAccessPath_c source = target.backPointer_IsSubtypeSmToObjAccessPathIsSubtype_R415;
            if (source != null && (test == null || test.evaluate(source))) {
                ret_val = source;
            }
      }
    return ret_val;
  }
  /**
   * Traverse association R415.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR415(AccessPath_c[] targets) {
    return getManyCA_SMOAsOnR415(targets, null);
  }

  /**
   * Traverse association R415.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR415(AccessPath_c[] targets, boolean loadComponent) {
    return getManyCA_SMOAsOnR415(targets, null, loadComponent);
  }

  /**
   * Traverse association R415.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR415(AccessPath_c[] targets, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR415(targets, test, true);
  }

  /**
   * Traverse association R415.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR415(AccessPath_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
    // Yields an empty array when targets is null or empty, or when its first entry is null. The
    // model root is taken from the first entry.
    if (targets != null && targets.length != 0 && targets[0] != null) {
      ModelRoot modelRoot = targets[0].getModelRoot();
      InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
      java.util.Vector matches = new java.util.Vector<SmToObjAccessPath_c>();
      for (int i = 0; i < targets.length; ++i) {
                  SmToObjAccessPath_c source = targets[i].backPointer_IsSubtypeSmToObjAccessPathIsSubtype_R415;
                  if (source != null && (test == null || test.evaluate(source))) {
                        matches.add(source);
                  }
      }
      if (matches.size() > 0) {
          SmToObjAccessPath_c[] ret_set = new SmToObjAccessPath_c[matches.size()];
          matches.copyInto(ret_set);
          return ret_set;
      } else {
      return new SmToObjAccessPath_c [0];
      }
    } else {
      return new SmToObjAccessPath_c [0];
    }
  }

  /**
   * This method of traversing R415 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR415 (AccessPath_c target) {
    if (target != null) {
          AccessPath_c targetArray[] = new AccessPath_c[1];
          targetArray[0] = target;
      return getManyCA_SMOAsOnR415(targetArray);
    } else {
          SmToObjAccessPath_c result[] = new SmToObjAccessPath_c[0];
      return result;
    }
  }

  /**
   * This method of traversing R415 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR415 (AccessPath_c target, boolean loadComponent ) {
    if (target != null) {
          AccessPath_c targetArray[] = new AccessPath_c[1];
          targetArray[0] = target;
      return getManyCA_SMOAsOnR415(targetArray, loadComponent);
    } else {
          SmToObjAccessPath_c result[] = new SmToObjAccessPath_c[0];
      return result;
    }
  }

  /**
   * This method relates two instances. It updates both instances with formalizer information accross the relationship.
   * 
   */
  public void relateAcrossR417To(ModelClass_c target) {
      relateAcrossR417To(target, true);
  }
  public void relateAcrossR417To(ModelClass_c target, boolean notifyChanges) {
      if (target == null) {
            return;
      }
      // Already related
      if (target == ShowsAccessesOfDataFromModelClass) {
          return;
      }
      if (ShowsAccessesOfDataFromModelClass != target) {
          Object oldKey = getInstanceKey();
          
          if (ShowsAccessesOfDataFromModelClass != null) { 
              ShowsAccessesOfDataFromModelClass.clearBackPointerR417To(this);
              // Detected a possible relate across which has an unrelate to prior instance.
              if(Boolean.valueOf(System
                      .getenv("PTC_MCC_ENABLED"))) {
                        Ooaofooa.log.println(8, "SmToObjAccessPath_c.relateAcrossR417To(ModelClass_c target)", "Relate performed across R417 from SM to OBJ Access Path to Model Class without unrelate of prior instance.");
              }
          }
          ShowsAccessesOfDataFromModelClass = target;
          // The id is copied only when the class reports a real id, and then from its cached
          // value. Relating to a class whose id is NULL_UUID leaves m_obj_id unchanged.
          if (!IdAssigner.NULL_UUID.equals(target.getObj_id())) {
              this.m_obj_id = target.getObj_idCachedValue();
          }
          updateInstanceKey(oldKey, getInstanceKey());
          
          target.setBackPointerR417To(this);
          target.addRef();
          if (notifyChanges) {
              RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this,
                        target, "417", ""); //$NON-NLS-1$
              Ooaofooa.getDefaultInstance()
                        .fireModelElementRelationChanged(change);
          }    
      }
  }
  /**
   * This method unrelates two instances. It updates both instances with formalizer information accross the relationship.
   * 
   */
  public void unrelateAcrossR417From(ModelClass_c target) {
      unrelateAcrossR417From(target, true);
  }
  public void unrelateAcrossR417From(ModelClass_c target, boolean notifyChanges) {
      if (target == null) {
            return;
      }
      if (ShowsAccessesOfDataFromModelClass == null) {
          return;
      }
      // Not related
      if (target != ShowsAccessesOfDataFromModelClass) {
          Exception e = new Exception();
          e.fillInStackTrace();
          CorePlugin.logError("Tried to unrelate from non-related instance across R417", e);
          return;
      }
      if (target != null) {
          target.clearBackPointerR417To(this);
      }
      if (ShowsAccessesOfDataFromModelClass != null) { 
          // The class id is kept in the field so batchRelate can find the class again. If the
          // class itself reports NULL_UUID, its cached value is used instead, so the stored id
          // does not become NULL_UUID.
          m_obj_id = ShowsAccessesOfDataFromModelClass.getObj_id();
          if (IdAssigner.NULL_UUID.equals(m_obj_id)) {
              this.m_obj_id = ShowsAccessesOfDataFromModelClass.getObj_idCachedValue();
          }
          ShowsAccessesOfDataFromModelClass = null;
          target.removeRef();
          if (notifyChanges) {
              RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
                        256, this, target, "417", ""); //$NON-NLS-1$
              Ooaofooa.getDefaultInstance()
                        .fireModelElementRelationChanged(change);
          }
      }
  }
  /**
   * Traverse association R417 that may have returned a null if there is no instance.
   * @param targets A list of model classes
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelClass_c [] targets) {
    return getOneCA_SMOAOnR417(targets, null);
  }

  /**
   * Traverse association R417 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelClass_c [] targets, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (targets != null) {
      for (int i = 0; i < targets.length && ret_val == null; i++) {
        ret_val = getOneCA_SMOAOnR417(targets[i], test);
      }
    }
    return ret_val;
  }

  /**
   * Traverse association R417 that may have returned a null if there is no instance.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelClass_c target) {
    return getOneCA_SMOAOnR417(target, null);
  }

  /**
   * Traverse association R417 that may have returned a null if there is no instance.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelClass_c target, boolean loadComponent) {
    return getOneCA_SMOAOnR417(target.getModelRoot(), target, null, loadComponent);
  }

  /**
   * Traverse association R417 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelClass_c target, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (target != null) {
          ret_val = getOneCA_SMOAOnR417(target.getModelRoot(), target, test);
    }
    return ret_val;
  }

  /**
   * Traverse association R417 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelRoot modelRoot, ModelClass_c target, ClassQueryInterface_c test) {
    return getOneCA_SMOAOnR417(modelRoot, target, test, true);
  }

  /**
   * Traverse association R417 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR417 (ModelRoot modelRoot, ModelClass_c target, ClassQueryInterface_c test, boolean loadComponent) {
    return find_getOneCA_SMOAOnR417(modelRoot, target, test);
  }

  private static SmToObjAccessPath_c find_getOneCA_SMOAOnR417 (ModelRoot modelRoot, ModelClass_c target, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (target != null) {
            // The back-pointer list is locked while it is scanned. The first entry that passes the
            // test is returned.
            synchronized (target.backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417) {
            for (int i = 0; i < target.backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.size(); ++i) {
                SmToObjAccessPath_c source = target.backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.get(i);
                if (source != null && (test == null || test.evaluate(source))) {
                      ret_val = source;
                      break;
                }
            }
            }
      }
    return ret_val;
  }
  /**
   * Traverse association R417.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR417(ModelClass_c[] targets) {
    return getManyCA_SMOAsOnR417(targets, null);
  }

  /**
   * Traverse association R417.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR417(ModelClass_c[] targets, boolean loadComponent) {
    return getManyCA_SMOAsOnR417(targets, null, loadComponent);
  }

  /**
   * Traverse association R417.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR417(ModelClass_c[] targets, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR417(targets, test, true);
  }

  /**
   * Traverse association R417.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR417(ModelClass_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
    if (targets != null && targets.length != 0 && targets[0] != null) {
      ModelRoot modelRoot = targets[0].getModelRoot();
      InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
      java.util.Vector matches = new java.util.Vector();
      for (int i = 0; i < targets.length; ++i) {
                  // Each class's back-pointer list is locked only while that class is scanned.
                  synchronized (targets[i].backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417) {
                  for (int j = 0; j < targets[i].backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.size(); ++j) {
                        SmToObjAccessPath_c source = targets[i].backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.get(j);
                        if (source != null && (test == null || test.evaluate(source))) {
                              matches.add(source);
                        }
                  }
                  }
      }
      if (matches.size() > 0) {
          SmToObjAccessPath_c[] ret_set = new SmToObjAccessPath_c[matches.size()];
          matches.copyInto(ret_set);
          return ret_set;
      } else {
      return new SmToObjAccessPath_c [0];
      }
    } else {
      return new SmToObjAccessPath_c [0];
    }
  }

  /**
   * This method of traversing R417 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR417 (ModelClass_c target) {
    return getManyCA_SMOAsOnR417(target, null);
  }

  /**
   * This method of traversing R417 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR417 (ModelClass_c target, boolean loadComponent ) {
    return getManyCA_SMOAsOnR417(target, null, loadComponent);
  }

  /**
   * This method of traversing R417 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR417 (ModelClass_c target, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR417(target, test, true);
  }

  /**
   * This method of traversing R417 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR417 (ModelClass_c target, ClassQueryInterface_c test, boolean loadComponent) {
    if (target != null) {
      ModelRoot modelRoot = target.getModelRoot();
      java.util.Vector matches = new java.util.Vector();
            // Collects every attribute access path that passes the test from one class, in
            // back-pointer order.
            synchronized (target.backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417) {
            for (int j = 0; j < target.backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.size(); ++j) {
                  SmToObjAccessPath_c source = target.backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.get(j);
                  if (source != null && (test == null || test.evaluate(source))) {
                        matches.add(source);
                  }
            }
            }
      if (matches.size() > 0) {
          SmToObjAccessPath_c[] ret_set = new SmToObjAccessPath_c[matches.size()];
          matches.copyInto(ret_set);
          return ret_set;
      } else {
      return new SmToObjAccessPath_c [0];
      }
    } else {
          SmToObjAccessPath_c result[] = new SmToObjAccessPath_c[0];
      return result;
    }
  }

  /**
   * This method relates two instances. It updates both instances with formalizer information accross the relationship.
   * 
   */
  public void relateAcrossR420To(ImportedClass_c target) {
      relateAcrossR420To(target, true);
  }
  public void relateAcrossR420To(ImportedClass_c target, boolean notifyChanges) {
      if (target == null) {
            return;
      }
      // Already related
      if (target == DestinationObjCanBeRepresentedByImportedClass) {
          return;
      }
      if (DestinationObjCanBeRepresentedByImportedClass != target) {
          Object oldKey = getInstanceKey();
          
          if (DestinationObjCanBeRepresentedByImportedClass != null) { 
              DestinationObjCanBeRepresentedByImportedClass.clearBackPointerR420To(this);
              // Detected a possible relate across which has an unrelate to prior instance.
              if(Boolean.valueOf(System
                      .getenv("PTC_MCC_ENABLED"))) {
                        Ooaofooa.log.println(8, "SmToObjAccessPath_c.relateAcrossR420To(ImportedClass_c target)", "Relate performed across R420 from SM to OBJ Access Path to Imported Class without unrelate of prior instance.");
              }
          }
          DestinationObjCanBeRepresentedByImportedClass = target;
          // The id is copied only when the imported class reports a real id, and then from its
          // cached value. Otherwise m_iobj_id stays as it was.
          if (!IdAssigner.NULL_UUID.equals(target.getIobj_id())) {
              this.m_iobj_id = target.getIobj_idCachedValue();
          }
          updateInstanceKey(oldKey, getInstanceKey());
          
          target.setBackPointerR420To(this);
          target.addRef();
          if (notifyChanges) {
              RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this,
                        target, "420", ""); //$NON-NLS-1$
              Ooaofooa.getDefaultInstance()
                        .fireModelElementRelationChanged(change);
          }    
      }
  }
  /**
   * This method unrelates two instances. It updates both instances with formalizer information accross the relationship.
   * 
   */
  public void unrelateAcrossR420From(ImportedClass_c target) {
      unrelateAcrossR420From(target, true);
  }
  public void unrelateAcrossR420From(ImportedClass_c target, boolean notifyChanges) {
      if (target == null) {
            return;
      }
      if (DestinationObjCanBeRepresentedByImportedClass == null) {
          return;
      }
      // Not related
      if (target != DestinationObjCanBeRepresentedByImportedClass) {
          Exception e = new Exception();
          e.fillInStackTrace();
          CorePlugin.logError("Tried to unrelate from non-related instance across R420", e);
          return;
      }
      if (target != null) {
          target.clearBackPointerR420To(this);
      }
      if (DestinationObjCanBeRepresentedByImportedClass != null) { 
          // The imported-class id is kept in the field for a later batchRelate. When the getter
          // yields NULL_UUID, the class's cached value is used instead.
          m_iobj_id = DestinationObjCanBeRepresentedByImportedClass.getIobj_id();
          if (IdAssigner.NULL_UUID.equals(m_iobj_id)) {
              this.m_iobj_id = DestinationObjCanBeRepresentedByImportedClass.getIobj_idCachedValue();
          }
          DestinationObjCanBeRepresentedByImportedClass = null;
          target.removeRef();
          if (notifyChanges) {
              RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
                        256, this, target, "420", ""); //$NON-NLS-1$
              Ooaofooa.getDefaultInstance()
                        .fireModelElementRelationChanged(change);
          }
      }
  }
  /**
   * Traverse association R420 that may have returned a null if there is no instance.
   * @param targets A list of imported classes
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ImportedClass_c [] targets) {
    return getOneCA_SMOAOnR420(targets, null);
  }

  /**
   * Traverse association R420 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ImportedClass_c [] targets, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (targets != null) {
      for (int i = 0; i < targets.length && ret_val == null; i++) {
        ret_val = getOneCA_SMOAOnR420(targets[i], test);
      }
    }
    return ret_val;
  }

  /**
   * Traverse association R420 that may have returned a null if there is no instance.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ImportedClass_c target) {
    return getOneCA_SMOAOnR420(target, null);
  }

  /**
   * Traverse association R420 that may have returned a null if there is no instance.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ImportedClass_c target, boolean loadComponent) {
    return getOneCA_SMOAOnR420(target.getModelRoot(), target, null, loadComponent);
  }

  /**
   * Traverse association R420 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ImportedClass_c target, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (target != null) {
          ret_val = getOneCA_SMOAOnR420(target.getModelRoot(), target, test);
    }
    return ret_val;
  }

  /**
   * Traverse association R420 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ModelRoot modelRoot, ImportedClass_c target, ClassQueryInterface_c test) {
    return getOneCA_SMOAOnR420(modelRoot, target, test, true);
  }

  /**
   * Traverse association R420 that may have returned a null if there is no instance. A filter is suplied to include any qualifying instances.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR420 (ModelRoot modelRoot, ImportedClass_c target, ClassQueryInterface_c test, boolean loadComponent) {
    return find_getOneCA_SMOAOnR420(modelRoot, target, test);
  }

  private static SmToObjAccessPath_c find_getOneCA_SMOAOnR420 (ModelRoot modelRoot, ImportedClass_c target, ClassQueryInterface_c test) {
    SmToObjAccessPath_c ret_val = null;
    if (target != null) {
            // The back-pointer list is locked while it is scanned. The first entry that passes the
            // test is returned.
            synchronized (target.backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420) {
            for (int i = 0; i < target.backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.size(); ++i) {
                SmToObjAccessPath_c source = target.backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.get(i);
                if (source != null && (test == null || test.evaluate(source))) {
                      ret_val = source;
                      break;
                }
            }
            }
      }
    return ret_val;
  }
  /**
   * Traverse association R420.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR420(ImportedClass_c[] targets) {
    return getManyCA_SMOAsOnR420(targets, null);
  }

  /**
   * Traverse association R420.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR420(ImportedClass_c[] targets, boolean loadComponent) {
    return getManyCA_SMOAsOnR420(targets, null, loadComponent);
  }

  /**
   * Traverse association R420.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR420(ImportedClass_c[] targets, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR420(targets, test, true);
  }

  /**
   * Traverse association R420.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR420(ImportedClass_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
    if (targets != null && targets.length != 0 && targets[0] != null) {
      ModelRoot modelRoot = targets[0].getModelRoot();
      InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
      java.util.Vector matches = new java.util.Vector();
      for (int i = 0; i < targets.length; ++i) {
                  synchronized (targets[i].backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420) {
                  for (int j = 0; j < targets[i].backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.size(); ++j) {
                        SmToObjAccessPath_c source = targets[i].backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.get(j);
                        if (source != null && (test == null || test.evaluate(source))) {
                              matches.add(source);
                        }
                  }
                  }
      }
      if (matches.size() > 0) {
          SmToObjAccessPath_c[] ret_set = new SmToObjAccessPath_c[matches.size()];
          matches.copyInto(ret_set);
          return ret_set;
      } else {
      return new SmToObjAccessPath_c [0];
      }
    } else {
      return new SmToObjAccessPath_c [0];
    }
  }

  /**
   * This method of traversing R420 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR420 (ImportedClass_c target) {
    return getManyCA_SMOAsOnR420(target, null);
  }

  /**
   * This method of traversing R420 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR420 (ImportedClass_c target, boolean loadComponent ) {
    return getManyCA_SMOAsOnR420(target, null, loadComponent);
  }

  /**
   * This method of traversing R420 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR420 (ImportedClass_c target, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR420(target, test, true);
  }

  /**
   * This method of traversing R420 is not allowed it is zero or one multiplicity. 
   */
  public static SmToObjAccessPath_c [] getManyCA_SMOAsOnR420 (ImportedClass_c target, ClassQueryInterface_c test, boolean loadComponent) {
    if (target != null) {
      ModelRoot modelRoot = target.getModelRoot();
      java.util.Vector matches = new java.util.Vector();
            // Collects every matching path from one imported class, in back-pointer order.
            synchronized (target.backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420) {
            for (int j = 0; j < target.backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.size(); ++j) {
                  SmToObjAccessPath_c source = target.backPointer_RepresentsTheDestinationObjForSmToObjAccessPathRepresentsTheDestinationObjFor_R420.get(j);
                  if (source != null && (test == null || test.evaluate(source))) {
                        matches.add(source);
                  }
            }
            }
      if (matches.size() > 0) {
          SmToObjAccessPath_c[] ret_set = new SmToObjAccessPath_c[matches.size()];
          matches.copyInto(ret_set);
          return ret_set;
      } else {
      return new SmToObjAccessPath_c [0];
      }
    } else {
          SmToObjAccessPath_c result[] = new SmToObjAccessPath_c[0];
      return result;
    }
  }


  ArrayList<SmToObjAttributeAccess_c> backPointer_CarriesSmToObjAttributeAccessCarries_R418 = new ArrayList<SmToObjAttributeAccess_c>();

  /**
   * Do not use this operation directly.  Order can become stale or
   * non-continguous at the persistence layer. Instead use
   * TransactionManager's setOrder support to manage the order.
   * Set the order of the associated instance in an ordered association
   * It allows for the order to be set on the front end only.
   */
  public void setSmToObjAttributeAccessOrderInChildListR418(SmToObjAttributeAccess_c target, int index) {
      // Remove all the children
      SmToObjAttributeAccess_c[] elements = SmToObjAttributeAccess_c.getManyCA_SMOAAsOnR418(this);
      // Rebuilds the R418 child order by unrelating every child and relating them again in
      // sequence. Children are unrelated from the end of the list backwards. The target goes in
      // before the child at index, or after all others when index is the last position. With
      // children A, B, C, target C and index 0, the result is C, A, B. With target A and index 2,
      // it is B, C, A. Index should lie between 0 and length-1: any other value means the target
      // is never related again.
      for (int i = elements.length - 1; i >= 0; i--) {
            unrelateAcrossR418From(elements[i]);
      }
      // Reinsert the children with the given hierarchical order
      // importance.
      for (int i = 0; i < elements.length; i++) {
          SmToObjAttributeAccess_c element = elements[i];
          if (i == index && (elements.length - 1) != index) {
              this.relateAcrossR418To(target);
          }
          if (element != target) {
              this.relateAcrossR418To(element);
          }
          if (i == index && (elements.length - 1) == index) {
                this.relateAcrossR418To(target);
          }
      }
  }

  /**
   * R418 links are kept by the attribute access. These methods hand the call to its side.
   */
  public void relateAcrossR418To(SmToObjAttributeAccess_c target) {
      if (target != null) {
          target.relateAcrossR418To(this, true);
      }
  }
  public void relateAcrossR418To(SmToObjAttributeAccess_c target, boolean notifyChanges) {
      if (target != null) {
          target.relateAcrossR418To(this, notifyChanges);
      }
  }
  public void setBackPointerR418To(SmToObjAttributeAccess_c target) {
      // The list is locked because the traversals lock the same list while scanning it.
      synchronized (backPointer_CarriesSmToObjAttributeAccessCarries_R418) {
          backPointer_CarriesSmToObjAttributeAccessCarries_R418.add(target);
      }
  }
  public void unrelateAcrossR418From(SmToObjAttributeAccess_c target) {
      if (target != null) {
          target.unrelateAcrossR418From(this, true);
      }
  }
  public void unrelateAcrossR418From(SmToObjAttributeAccess_c target, boolean notifyChanges) {
      if (target != null) {
          target.unrelateAcrossR418From(this, notifyChanges);
      }
  }
  public void clearBackPointerR418To(SmToObjAttributeAccess_c target) {
      synchronized (backPointer_CarriesSmToObjAttributeAccessCarries_R418) {
          backPointer_CarriesSmToObjAttributeAccessCarries_R418.remove(target);
      }
  }
  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR418(SmToObjAttributeAccess_c[] targets) {
    return getOneCA_SMOAOnR418(targets, null);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR418(SmToObjAttributeAccess_c[] targets, ClassQueryInterface_c test) {
      return getOneCA_SMOAOnR418(targets, test, true);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR418(SmToObjAttributeAccess_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
    SmToObjAccessPath_c ret_val = null;
    if (targets != null) {
      for (int i = 0; i < targets.length && ret_val == null; i++) {
          if (test != null) {
            // With a filter, the proxy is always loaded, whatever loadComponent says.
            SmToObjAccessPath_c candidate_val = getOneCA_SMOAOnR418(targets[i], true);
            if(candidate_val != null && test.evaluate(candidate_val)) {
                ret_val = candidate_val;
                break;
            }
          } else {
              ret_val = getOneCA_SMOAOnR418(targets[i], loadComponent);
              if (ret_val != null) {
                  break;
              }
          }
      }
    }
    return ret_val;
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR418(SmToObjAttributeAccess_c target) {
    return getOneCA_SMOAOnR418(target, true);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path instance, or null if not found
   */
  public static SmToObjAccessPath_c getOneCA_SMOAOnR418(SmToObjAttributeAccess_c target, boolean loadComponent) {
    SmToObjAccessPath_c result_inst = null;
    if (target != null) {
      // The partner link is read only after an optional proxy load. Without loading, a proxy may
      // report no partner.
      if (loadComponent) {
          target.loadProxy();
      }
      result_inst = target.IsCarriedBySmToObjAccessPath;
    }
    return result_inst;
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c[] targets, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR418(targets, test, true);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
    if (targets != null && targets.length != 0 && targets[0] != null) {
      // A set drops duplicates when several accesses share the same path, while keeping first-seen
      // order.
      LinkedHashSet<SmToObjAccessPath_c> elementsSet = new LinkedHashSet<SmToObjAccessPath_c>();
      for (int i = 0; i < targets.length; ++i) {
        if (loadComponent) {
          // The proxy is loaded only when the link is missing.
          if(targets[i] != null && targets[i].IsCarriedBySmToObjAccessPath == null) {
            targets[i].loadProxy();
          }
        }
        SmToObjAccessPath_c associate = 
            targets[i].IsCarriedBySmToObjAccessPath;
        if(targets[i] != null && associate != null && (test == null || test.evaluate(associate))) {
          elementsSet.add(associate);
        }
      }
      SmToObjAccessPath_c[] result = new SmToObjAccessPath_c[elementsSet.size()];
      elementsSet.toArray(result);
      return result;
    } else {
        return new SmToObjAccessPath_c [0];
    }
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c[] targets) {
    return getManyCA_SMOAsOnR418(targets, null);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c target, ClassQueryInterface_c test, boolean loadComponent) {
    SmToObjAccessPath_c result[];
    if (target != null) {
        SmToObjAttributeAccess_c targetArray[] = new SmToObjAttributeAccess_c[1];
        targetArray[0] = target;
        result = getManyCA_SMOAsOnR418(targetArray, test, loadComponent);
    } else {
        result = new SmToObjAccessPath_c[0];
    }
    return result;
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c target, ClassQueryInterface_c test) {
    return getManyCA_SMOAsOnR418(target, test, true);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c target) {
    return getManyCA_SMOAsOnR418(target, null, true);
  }

  /**
   * Traverse association R418.
   * @return SM to OBJ Access Path[], empty if none found
   */
  public static SmToObjAccessPath_c[] getManyCA_SMOAsOnR418(SmToObjAttributeAccess_c target, boolean loadComponent) {
      return getManyCA_SMOAsOnR418(target, null, loadComponent);
  }


  /**
   * Use information that was saved away on the original batch relate to process the reference information as
   * it was persisted the last time. we need to find all related instances by following the atomic identifiers
   * down to the last leg of the identifier.
   */
  public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
    batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
  }

  /**
   * Use information that was saved away on the original batch relate to process the reference information as
   * it was persisted the last time. we need to find all related instances by following the atomic identifiers
   * down to the last leg of the identifier.
   */
  public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
    InstanceList instances = null;
    ModelRoot baseRoot = modelRoot;
    // Each partner is looked up in this order: the given root, then the default root. If
    // searchAllRoots is set and the given root is not a compare root, every non-compare root is
    // then tried. The first hit wins.
    AccessPath_c relInst1892 = 
                  (AccessPath_c)baseRoot.getInstanceList(AccessPath_c.class).get(new Object[]{m_apath_id});
    if (relInst1892 == null) {
      relInst1892 = (AccessPath_c)Ooaofooa.getDefaultInstance().getInstanceList(AccessPath_c.class).get(new Object[]{m_apath_id});
    }
    if (relInst1892 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
            Ooaofooa[] roots = Ooaofooa.getInstances();
      for (int i = 0; i < roots.length; i++) {
          if (!roots[i].isCompareRoot()) {
              relInst1892 = (AccessPath_c)roots[i].getInstanceList(AccessPath_c.class).get(new Object[]{m_apath_id});
              if (relInst1892 != null) {
                    break;
              }
          }
      }
    }
    // The relate takes place when relateProxies is set or when this instance is not a proxy. The
    // relate is issued from the Access Path side.
    if (relInst1892 != null && 
        (relateProxies || (!this.isProxy() || inSameComponent(this, relInst1892) && !this.isProxy()))) {
      relInst1892.relateAcrossR415To(this, notifyChanges);
    }
    // R417 is resolved only when it is not already linked, so an existing class link is never
    // replaced here. R420 below follows the same rule.
    if (this.ShowsAccessesOfDataFromModelClass == null) {
      ModelClass_c relInst1893 = 
                  (ModelClass_c)baseRoot.getInstanceList(ModelClass_c.class).get(new Object[]{m_obj_id});
      if (relInst1893 == null) {
        relInst1893 = (ModelClass_c)Ooaofooa.getDefaultInstance().getInstanceList(ModelClass_c.class).get(new Object[]{m_obj_id});
      }
      if (relInst1893 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
              Ooaofooa[] roots = Ooaofooa.getInstances();
        for (int i = 0; i < roots.length; i++) {
            if (!roots[i].isCompareRoot()) {
                relInst1893 = (ModelClass_c)roots[i].getInstanceList(ModelClass_c.class).get(new Object[]{m_obj_id});
                if (relInst1893 != null) {
                      break;
                }
            }
        }
      }
      if (relInst1893 != null && 
          (relateProxies || (!this.isProxy() || inSameComponent(this, relInst1893) && !this.isProxy()))) {
        relInst1893.relateAcrossR417To(this, notifyChanges);
      }
    }
    if (this.DestinationObjCanBeRepresentedByImportedClass == null) {
      ImportedClass_c relInst1894 = 
                  (ImportedClass_c)baseRoot.getInstanceList(ImportedClass_c.class).get(new Object[]{m_iobj_id});
      if (relInst1894 == null) {
        relInst1894 = (ImportedClass_c)Ooaofooa.getDefaultInstance().getInstanceList(ImportedClass_c.class).get(new Object[]{m_iobj_id});
      }
      if (relInst1894 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
              Ooaofooa[] roots = Ooaofooa.getInstances();
        for (int i = 0; i < roots.length; i++) {
            if (!roots[i].isCompareRoot()) {
                relInst1894 = (ImportedClass_c)roots[i].getInstanceList(ImportedClass_c.class).get(new Object[]{m_iobj_id});
                if (relInst1894 != null) {
                      break;
                }
            }
        }
      }
      if (relInst1894 != null && 
          (relateProxies || (!this.isProxy() || inSameComponent(this, relInst1894) && !this.isProxy()))) {
        relInst1894.relateAcrossR420To(this, notifyChanges);
      }
    }
  }

  // Unrelates this instance from all of its associated instances
  public void batchUnrelate(boolean notifyChanges) {
    // Each partner is read before its unrelate call, because that call clears the field. The saved
    // reference then gets one further removeRef.
    NonRootModelElement inst = null;
    inst = this.IsSupertypeAccessPath;
    unrelateAcrossR415From(this.IsSupertypeAccessPath, notifyChanges);
    if (inst != null) {
          inst.removeRef();
    }
    inst = this.ShowsAccessesOfDataFromModelClass;
    unrelateAcrossR417From(this.ShowsAccessesOfDataFromModelClass, notifyChanges);
    if (inst != null) {
          inst.removeRef();
    }
    inst = this.DestinationObjCanBeRepresentedByImportedClass;
    unrelateAcrossR420From(this.DestinationObjCanBeRepresentedByImportedClass, notifyChanges);
    if (inst != null) {
          inst.removeRef();
    }
  }

  public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
      batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
  }
  
  public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
    InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
    // The instance list stays locked for the whole pass. Each batchRelate runs while that lock is
    // held.
    synchronized (instances) {
      Iterator<NonRootModelElement> cursor = instances.iterator();
      while (cursor.hasNext()) {
            SmToObjAccessPath_c inst = (SmToObjAccessPath_c)cursor.next();
        inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
      }
    }
  }


  public static void clearInstances(ModelRoot modelRoot) {
    InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
    synchronized (instances) {
      // Walks from the end, so removing an entry does not shift the ones still to be visited.
      for (int i = instances.size() - 1; i >= 0; i--) {
        instances.get(i).delete_unchecked();
      }
    }
  }

  /**
   * Return the first instance of the instance pool. The optional test will select specific instances 
   * from the instance pool based on a custom comparison operation.
   *
   * @return an instance, or null if none matches the query filter. 
   * @param test optional comparison operator.
   * @param modelRoot the instance pool to search.
   */
  public static SmToObjAccessPath_c SmToObjAccessPathInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
    // On a miss with loadComponent set, unloaded components are loaded one at a time. The pool is
    // searched again after each load, and the method returns on the first hit. A failing load is
    // logged and skipped.
    SmToObjAccessPath_c result = findSmToObjAccessPathInstance(modelRoot, test, loadComponent);
    if (result == null && loadComponent) {
        List pmcs = PersistenceManager.findAllComponents(modelRoot, SmToObjAccessPath_c.class);
        for (int i = 0; i < pmcs.size(); ++i) {
            PersistableModelComponent component = (PersistableModelComponent)pmcs.get(i);
            if (!component.isLoaded()) {
                try {
                    component.load (new NullProgressMonitor());
                    result = findSmToObjAccessPathInstance(modelRoot, test, loadComponent);
                    if (result != null) {
                        return result;
                    }
                } catch (Exception e) {
                    CorePlugin.logError("Error Loading component", e);
                }
            }
        }
    }
    // A hit is always fully loaded from its proxy before being returned when loadComponent is set.
    if (result != null && loadComponent) {
        result.loadProxy();
    }
    return result;
  }
  
  private static SmToObjAccessPath_c findSmToObjAccessPathInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
      InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
      synchronized (instances) {
        for (int i = 0; i < instances.size(); i++) {
          SmToObjAccessPath_c x = (SmToObjAccessPath_c)instances.get(i);
          // ensureLoaded decides whether a match that passes the test is accepted. With
          // loadComponent false, it is expected not to trigger loading.
          if ((test == null || test.evaluate(x)) && x.ensureLoaded(loadComponent)) {
                      return x;
          }
        }
        return null;
      }
  }

  public static SmToObjAccessPath_c SmToObjAccessPathInstance (ModelRoot modelRoot, ClassQueryInterface_c test) {
    return SmToObjAccessPathInstance(modelRoot, test, true);
  }

  /**
   * Return the first instance of the instance pool.
   *
   * @return an instance, or null if the pool is empty. 
   * @param modelRoot the instance pool to search.
   */
  public static SmToObjAccessPath_c SmToObjAccessPathInstance (ModelRoot modelRoot) {
        return SmToObjAccessPathInstance(modelRoot, null, true);
  }

  /**
   * Return the content of the instance pool. The optional test will select specific instances 
   * from the instance pool based on a custom comparison operation.
   *
   * @return a non-null array or instances (which may be empty), based
   * on the query filer. 
   * @param test optional comparison operator.
   * @param modelRoot the instance pool to search.
   */
  public static SmToObjAccessPath_c [] SmToObjAccessPathInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
    // Every component holding this class is loaded before the pool is scanned. The result is
    // therefore complete only when loadComponent is true.
    if (loadComponent) { 
        PersistenceManager.ensureAllInstancesLoaded(modelRoot, SmToObjAccessPath_c.class);
    }
    InstanceList instances = modelRoot.getInstanceList(SmToObjAccessPath_c.class);
    java.util.Vector matches = new java.util.Vector();
    synchronized (instances) {
      for (int i = 0; i < instances.size(); i++) {
        SmToObjAccessPath_c x = (SmToObjAccessPath_c)instances.get(i);
        if ((test == null || test.evaluate(x)) && x.ensureLoaded(loadComponent)) {
                    matches.add(x);
        }
      }
      if (matches.size() > 0) {
          SmToObjAccessPath_c[] ret_set = new SmToObjAccessPath_c[matches.size()];
          matches.copyInto(ret_set);
          return ret_set;
      } else {
      return new SmToObjAccessPath_c [0];
      }
    }
  }
  
  public static SmToObjAccessPath_c [] SmToObjAccessPathInstances (ModelRoot modelRoot, ClassQueryInterface_c test) {
    return SmToObjAccessPathInstances(modelRoot, test, true);
  }

  /**
   * Return the content of the instance pool.
   *
   * @return a non-null array or instances (which may be empty). 
   * @param modelRoot the instance pool to search.
   */
  public static SmToObjAccessPath_c [] SmToObjAccessPathInstances(ModelRoot modelRoot) {
    return SmToObjAccessPathInstances(modelRoot, null, true);
  }

  /**
   * Called when this instance is removed from the instance pool.
   * @return a generally useless result
   */
  public boolean delete() {
        // The instance is removed first. The checks below use loadComponent false, to see whether
        // any R415, R417, R418 or R420 link survived. Leftover links are only reported, and the
        // super result is returned either way.
        boolean result = super.delete();
    boolean delete_error = false;
    String errorMsg = "The following relationships were not torn down" +
         " by the SM to OBJ Access Path.dispose call: ";
    AccessPath_c  testR415Inst = AccessPath_c.getOneCA_ACCOnR415(this, false);
    if (testR415Inst != null) {
     delete_error = true;
     errorMsg += "415 ";
    }
    ModelClass_c  testR417Inst = ModelClass_c.getOneO_OBJOnR417(this, false);
    if (testR417Inst != null) {
     delete_error = true;
     errorMsg += "417 ";
    }
    SmToObjAttributeAccess_c  testR418Inst = SmToObjAttributeAccess_c.getOneCA_SMOAAOnR418(this, false);
    if (testR418Inst != null) {
     delete_error = true;
     errorMsg += "418 ";
    }
    ImportedClass_c  testR420Inst = ImportedClass_c.getOneO_IOBJOnR420(this, false);
    if (testR420Inst != null) {
     delete_error = true;
     errorMsg += "420 ";
    }
    if (delete_error) {
      // When debugging, leftover links go to the trace log. Otherwise they are logged as an error
      // with a stack trace.
      if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(7, "SM to OBJ Access Path", errorMsg);
          } else {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError(errorMsg, e);
      }
    }
    return result;
  }

  /**
   * Returns true if there is a UUID attribute with the given name
   */
  public boolean isUUID(String attributeName) {
    // Names are matched exactly, case-sensitively and in lowercase.
    if (attributeName.equals("apath_id")) {
          return true;
    }
    if (attributeName.equals("obj_id")) {
          return true;
    }
    if (attributeName.equals("iobj_id")) {
          return true;
    }
    return false;
  }


  /**
   * Returns a unique string identifier that spans all persistable
   * components of the model root of this instance.
   */
  public String getCompUniqueID() {
    UUID tempID = null;
    long longID = 0;
    StringBuffer result = new StringBuffer();
    tempID = this.getApath_id();
    // An unlinked instance falls back to the id stored in the field.
    if (IdAssigner.NULL_UUID.equals(tempID)) {
        tempID = this.getApath_idCachedValue();
    }
    // Each half is written as unpadded hex. A most significant half of 0x00000000000000ff
    // contributes "ff", with no leading zeros.
    result.append(Long.toHexString(tempID.getMostSignificantBits()));
    result.append(Long.toHexString(tempID.getLeastSignificantBits()));
    return result.toString();
  }


  public long getApath_idLongBased() {
    long crossProduct = 0;
    // Yields 0 while no supertype is linked.
    if (null != IsSupertypeAccessPath) {
        crossProduct = IsSupertypeAccessPath.getApath_idLongBased();
    }
    return crossProduct;
  }

    /**
     * Get the value of the Apath_id attribute
     *
     * 
     * @return the attribute value
     */
  public UUID getApath_id() {
    // Apath_id floats from the Access Path supertype and is NULL_UUID while unlinked. In a compare
    // root with a proxy supertype, the cached field is used so the proxy is not resolved.
    if (IsSupertypeAccessPath != null) {
        if (this.getModelRoot().isCompareRoot() &&
              IsSupertypeAccessPath.isProxy()) {
            return this.getApath_idCachedValue();
          }
      return IsSupertypeAccessPath.getApath_id();
    } else {
      return IdAssigner.NULL_UUID;
    }
  }
  /*
   * Floating Attribute Support
   */

  public boolean hasSuperType() {
    if (this.IsSupertypeAccessPath != null) {
          return true;
    } else {
          return false;
    }
  }

  /**
   * The field is preferred whenever it holds a real id. Only a NULL_UUID field defers to the live
   * supertype value.
   */
  public UUID getApath_idCachedValue() {
    if (!IdAssigner.NULL_UUID.equals(m_apath_id)) {
      return m_apath_id;
    } else {
      return getApath_id();
    }
  }

  /**
   * Set the value of the Apath_id attribute
   *
   * 
   */
  public void setApath_id(UUID newValue) {
    // Setting the current value, or null when the field is already null, does nothing and fires no
    // event. The instance-map key is not updated here.
    if (newValue != null ) {
      if (newValue.equals(m_apath_id)) { return; }
    } else {
      if (m_apath_id == null) { return; }
      if (m_apath_id.equals(newValue)) {
          return;
      }
    }
    // The event records the value before preprocessing. The field stores the preprocessed value.
    AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, 
          this, "Apath_id", m_apath_id, newValue, true);
    m_apath_id = 
      IdAssigner.preprocessUUID(newValue);
    Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
  }

  public long getObj_idLongBased() {
    long crossProduct = 0;
    // Yields 0 while no Model Class is linked.
    if (null != ShowsAccessesOfDataFromModelClass) {
        crossProduct = ShowsAccessesOfDataFromModelClass.getObj_idLongBased();
    }
    return crossProduct;
  }

    /**
     * Get the value of the Obj_id attribute
     *
     * 
     * @return the attribute value
     */
  public UUID getObj_id() {
    // Obj_id floats from the related Model Class and is NULL_UUID while unlinked. In a compare
    // root with a proxy class, the cached field is used instead.
    if (ShowsAccessesOfDataFromModelClass != null) {
        if (this.getModelRoot().isCompareRoot() &&
              ShowsAccessesOfDataFromModelClass.isProxy()) {
            return this.getObj_idCachedValue();
          }
      return ShowsAccessesOfDataFromModelClass.getObj_id();
    } else {
      return IdAssigner.NULL_UUID;
    }
  }
  /*
   * Floating Attribute Support
   */

  public UUID getObj_idCachedValue() {
    // The field wins unless it is NULL_UUID, in which case the live value from the class is
    // returned.
    if (!IdAssigner.NULL_UUID.equals(m_obj_id)) {
      return m_obj_id;
    } else {
      return getObj_id();
    }
  }
  /**
   * Set the value of the Obj_id attribute
   *
   * 
   */
  public void setObj_id(UUID newValue) {
    // A no-op for an unchanged value. Otherwise an attribute change event follows the assignment.
    if (newValue != null ) {
      if (newValue.equals(m_obj_id)) { return; }
    } else {
      if (m_obj_id == null) { return; }
      if (m_obj_id.equals(newValue)) {
          return;
      }
    }
    AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, 
          this, "Obj_id", m_obj_id, newValue, true);
    m_obj_id = 
      IdAssigner.preprocessUUID(newValue);
    Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
  }

  public long getIobj_idLongBased() {
    long crossProduct = 0;
    // Yields 0 while no Imported Class is linked.
    if (null != DestinationObjCanBeRepresentedByImportedClass) {
        crossProduct = DestinationObjCanBeRepresentedByImportedClass.getIobj_idLongBased();
    }
    return crossProduct;
  }

    /**
     * Get the value of the Iobj_id attribute
     *
     * 
     * @return the attribute value
     */
  public UUID getIobj_id() {
    // Iobj_id floats from the related Imported Class and is NULL_UUID while unlinked. In a compare
    // root with a proxy class, the cached field is used.
    if (DestinationObjCanBeRepresentedByImportedClass != null) {
        if (this.getModelRoot().isCompareRoot() &&
              DestinationObjCanBeRepresentedByImportedClass.isProxy()) {
            return this.getIobj_idCachedValue();
          }
      return DestinationObjCanBeRepresentedByImportedClass.getIobj_id();
    } else {
      return IdAssigner.NULL_UUID;
    }
  }
  /*
   * Floating Attribute Support
   */

  public UUID getIobj_idCachedValue() {
    // The field wins unless it is NULL_UUID, in which case the live value from the imported class
    // is returned.
    if (!IdAssigner.NULL_UUID.equals(m_iobj_id)) {
      return m_iobj_id;
    } else {
      return getIobj_id();
    }
  }
  /**
   * Set the value of the Iobj_id attribute
   *
   * 
   */
  public void setIobj_id(UUID newValue) {
    // A no-op for an unchanged value. Otherwise an attribute change event follows the assignment.
    if (newValue != null ) {
      if (newValue.equals(m_iobj_id)) { return; }
    } else {
      if (m_iobj_id == null) { return; }
      if (m_iobj_id.equals(newValue)) {
          return;
      }
    }
    AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, 
          this, "Iobj_id", m_iobj_id, newValue, true);
    m_iobj_id = 
      IdAssigner.preprocessUUID(newValue);
    Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
  }

    public static void checkClassConsistency(ModelRoot modelRoot) {
        Ooaofooa.log.println(2, "SM to OBJ Access Path",
                " Operation entered: SM to OBJ Access Path::checkClassConsistency");
        // The whole check runs only when the PTC_MCC_ENABLED environment variable is "true". The
        // entry trace is written either way.
        if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
            return;
        }
        SmToObjAccessPath_c[] objs = SmToObjAccessPath_c.SmToObjAccessPathInstances(modelRoot, null, false);
        for (int i = 0; i < objs.length; i++) {
            objs[i].checkConsistency();
        }
    }
    
    public boolean checkConsistency() {
        Ooaofooa.log.println(2, "SM to OBJ Access Path",
                " Operation entered: SM to OBJ Access Path::checkConsistency");
        // Without the PTC_MCC_ENABLED environment variable, every instance counts as consistent.
        if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
            return true;
        }
        ModelRoot modelRoot = this.getModelRoot();
        boolean retval = true;
    // The identifier rule: exactly one instance must carry this Apath_id. Both zero and several
    // matches fail the check.
    SmToObjAccessPath_c[] objs1895 = SmToObjAccessPath_c.SmToObjAccessPathInstances(modelRoot, 
    new ClassQueryInterface_c() {
    private UUID m_p1897;
    
    public ClassQueryInterface_c  setPeer(UUID p1897) {
      m_p1897 = p1897;
      return this;
    }
    public boolean evaluate(Object candidate) {
      SmToObjAccessPath_c selected = (SmToObjAccessPath_c) candidate;
      boolean retval = false;
      retval = selected.getApath_id().equals(m_p1897);
      return retval;
    }
    }.setPeer(this.getApath_id()));
    if (objs1895.length == 0) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1895.length));
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1895.length), e);
      }
      retval = false;
    }
    if (objs1895.length > 1) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1895.length) + " APath_ID: " + "Not Printable");
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1895.length) + " APath_ID: " + "Not Printable", e);
      }
      retval = false;
    }
    // The same rule is applied to the pair Apath_id and Obj_id.
    SmToObjAccessPath_c[] objs1898 = SmToObjAccessPath_c.SmToObjAccessPathInstances(modelRoot, 
    new ClassQueryInterface_c() {
    private UUID m_p1900;
    private UUID m_p1901;
    
    public ClassQueryInterface_c  setPeer(UUID p1900,
                             UUID p1901) {
      m_p1900 = p1900;
      m_p1901 = p1901;
      return this;
    }
    public boolean evaluate(Object candidate) {
      SmToObjAccessPath_c selected = (SmToObjAccessPath_c) candidate;
      boolean retval = false;
      retval = selected.getApath_id().equals(m_p1900)
    & selected.getObj_id().equals(m_p1901);
      return retval;
    }
    }.setPeer(this.getApath_id(),this.getObj_id()));
    if (objs1898.length == 0) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1898.length));
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1898.length), e);
      }
      retval = false;
    }
    if (objs1898.length > 1) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1898.length) + " APath_ID: " + "Not Printable" + " Obj_ID: " + "Not Printable");
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1898.length) + " APath_ID: " + "Not Printable" + " Obj_ID: " + "Not Printable", e);
      }
      retval = false;
    }
    AccessPath_c[] objs1903 = AccessPath_c.AccessPathInstances(modelRoot, 
    new ClassQueryInterface_c() {
    private UUID m_p1905;
    
    public ClassQueryInterface_c  setPeer(UUID p1905) {
      m_p1905 = p1905;
      return this;
    }
    public boolean evaluate(Object candidate) {
      AccessPath_c selected = (AccessPath_c) candidate;
      boolean retval = false;
      retval = selected.getApath_id().equals(m_p1905);
      return retval;
    }
    }.setPeer(this.getApath_id()));
    // R415 requires exactly one Access Path supertype.
    if (objs1903.length != 1) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Association: 415: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1903.length));
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Association: 415: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1903.length), e);
      }
      retval = false;
    }
    ModelClass_c[] objs1906 = ModelClass_c.ModelClassInstances(modelRoot, 
    new ClassQueryInterface_c() {
    private UUID m_p1908;
    
    public ClassQueryInterface_c  setPeer(UUID p1908) {
      m_p1908 = p1908;
      return this;
    }
    public boolean evaluate(Object candidate) {
      ModelClass_c selected = (ModelClass_c) candidate;
      boolean retval = false;
      retval = selected.getObj_id().equals(m_p1908);
      return retval;
    }
    }.setPeer(this.getObj_id()));
    // R417 requires exactly one Model Class.
    if (objs1906.length != 1) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Association: 417: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1906.length) + " Obj_ID: " + "Not Printable");
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Association: 417: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1906.length) + " Obj_ID: " + "Not Printable", e);
      }
      retval = false;
    }
    ImportedClass_c[] objs1909 = ImportedClass_c.ImportedClassInstances(modelRoot, 
    new ClassQueryInterface_c() {
    private UUID m_p1911;
    
    public ClassQueryInterface_c  setPeer(UUID p1911) {
      m_p1911 = p1911;
      return this;
    }
    public boolean evaluate(Object candidate) {
      ImportedClass_c selected = (ImportedClass_c) candidate;
      boolean retval = false;
      retval = selected.getIobj_id().equals(m_p1911);
      return retval;
    }
    }.setPeer(this.getIobj_id()));
    // R420 is conditional, so no Imported Class is accepted; only more than one fails.
    if (objs1909.length > 1) {
      if (CorePlugin.getDefault().isDebugging()) {
        Ooaofooa.log.println(8, "SM to OBJ Access Path", 
                "Consistency: Object: SM to OBJ Access Path: Association: 420: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs1909.length) + " IObj_ID: " + "Not Printable");
      } else {
        Exception e = new Exception();
        CorePlugin.logError("Consistency: Object: SM to OBJ Access Path: Association: 420: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs1909.length) + " IObj_ID: " + "Not Printable", e);
      }
      retval = false;
    }
    return retval;
    }
    public void Dispose()
    {
      Ooaofooa.log.println(2, "SM to OBJ Access Path", " Operation entered: SmToObjAccessPath::Dispose");
      ModelRoot modelRoot = this.getModelRoot();
 
      // Each attribute access is unlinked from R419 and R418 and then deleted before this
      // instance's own links are torn down.
      SmToObjAttributeAccess_c [] v_smoaas = SmToObjAttributeAccess_c.getManyCA_SMOAAsOnR418(this);
      SmToObjAttributeAccess_c  v_smoaa  = null;
      for ( int i61 = 0; i61 < v_smoaas.length; i61++)
      {
        v_smoaa = v_smoaas[i61];
        Attribute_c  v_attr = Attribute_c.getOneO_ATTROnR419(v_smoaa);
        if ( v_smoaa != null ) {
          v_smoaa.unrelateAcrossR419From(v_attr);
        } else {
          Throwable t = new Throwable();
          t.fillInStackTrace();
          CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
        }
        if ( v_smoaa != null ) {
          v_smoaa.unrelateAcrossR418From(this);
        } else {
          Throwable t = new Throwable();
          t.fillInStackTrace();
          CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
        }
        if (v_smoaa != null) {
            if (v_smoaa.delete()) {
            Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_smoaa));
          }
        } else {
            Throwable t = new Throwable();
            t.fillInStackTrace();
            CorePlugin.logError("Delete attempted on null instance.", t);
        }
      }
      // The Model Class link is undone unconditionally, since an unrelate with a null partner
      // returns at once.
      ModelClass_c  v_obj = ModelClass_c.getOneO_OBJOnR417(this);
      this.unrelateAcrossR417From(v_obj);
    
      ImportedClass_c  v_iobj = ImportedClass_c.getOneO_IOBJOnR420(this);
      if ( v_iobj != null )
      {
        this.unrelateAcrossR420From(v_iobj);
      }
    
      // R415 is undone last, so Apath_id still floats from the supertype while the other links are
      // torn down.
      AccessPath_c  v_acp = AccessPath_c.getOneCA_ACCOnR415(this);
      this.unrelateAcrossR415From(v_acp);
  
      // delete() reports any link still present. A delete event is fired only when it succeeds.
      if (this.delete()) {
          Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
      }
    }
  
  /**
   * Retuns an instance of the given type that's associated with this
   * element. If there is no such instance null is returned.
   */
  public Object getAdapter(Class adapter) {
      // No adapter of its own is offered beyond what the superclass returns.
      Object superAdapter = super.getAdapter(adapter);
      if (superAdapter != null) return superAdapter;
    return null;
  }
  
	
}
