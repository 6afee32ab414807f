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
import org.braterex.bp.core.ui.marker.UmlProblem;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Subtype of DataType_c across R17, keyed by dt_id, that also refers to one ModelClass_c across
 * R123 through obj_id. m_dt_id and m_obj_id keep the last known identifiers so the instance can
 * still be keyed and re-related while a partner is unlinked or only a proxy.
 */
public class InstanceReferenceDataType_c extends NonRootModelElement implements
		IAdaptable, Cloneable {
	public InstanceReferenceDataType_c(ModelRoot root, UUID p_m_dt_id,
			boolean p_m_isset, UUID p_m_obj_id) {
		super(root);
		m_dt_id = IdAssigner.preprocessUUID(p_m_dt_id);
		m_isset = p_m_isset;
		m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
		// The instance list key is the one-element array {m_dt_id}. createProxy, resolveInstance,
		// getInstanceKey and batchRelate all build keys of this same shape.
		Object[] key = { m_dt_id };
		addInstanceToMap(key);
	}

	/**
	 * Returns the instance already registered under p_m_dt_id if there is one, otherwise creates
	 * it. An existing instance gets its attributes overwritten only outside a compare root and
	 * only when it has no persistable component. Inside a compare root it is returned untouched.
	 * m_contentPath is set only on a newly created instance.
	 */
	public static InstanceReferenceDataType_c createProxy(ModelRoot root,
			UUID p_m_dt_id, boolean p_m_isset, UUID p_m_obj_id,
			String p_contentPath, IPath p_localPath) {
		ModelRoot proxyRoot = ModelRoot.findModelRoot(root, p_contentPath,
				p_localPath);
		if (proxyRoot != null)
			root = proxyRoot;
		InstanceList instances = root
				.getInstanceList(InstanceReferenceDataType_c.class);
		InstanceReferenceDataType_c new_inst = null;
		synchronized (instances) {
			Object[] key = { p_m_dt_id };
			new_inst = (InstanceReferenceDataType_c) instances.get(key);
		}
		String contentPath = PersistenceUtil.resolveRelativePath(
				p_localPath, new Path(p_contentPath));
		// A new compare root keeps the content path exactly as passed instead of resolving it
		// against the local path.
		if (root.isNewCompareRoot())
			contentPath = p_contentPath;
		if (new_inst != null && !root.isCompareRoot()) {
			PersistableModelComponent pmc = new_inst
					.getPersistableComponent();
			if (pmc == null) {
				// Relations are torn down before the identifiers are overwritten, so back pointers
				// from the old links are cleared while the old ids still apply.
				new_inst.batchUnrelate();
				new_inst.m_dt_id = IdAssigner.preprocessUUID(p_m_dt_id);
				new_inst.m_isset = p_m_isset;
				new_inst.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
			}
		}
		if (new_inst == null) {
			new_inst = new InstanceReferenceDataType_c(root, p_m_dt_id,
					p_m_isset, p_m_obj_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}

	/**
	 * Reactivates a proxy to a fully realized model object based on its
	 * identifiers.
	 */
	public static InstanceReferenceDataType_c resolveInstance(ModelRoot root,
			UUID p_m_dt_id, boolean p_m_isset, UUID p_m_obj_id) {
		InstanceList instances = root
				.getInstanceList(InstanceReferenceDataType_c.class);
		InstanceReferenceDataType_c source = null;
		synchronized (instances) {
			Object[] key = { p_m_dt_id, };
			source = (InstanceReferenceDataType_c) instances.get(key);
			if (source != null && !root.isCompareRoot()) {
				// if the instance was created as a proxy, convert it
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_dt_id = IdAssigner.preprocessUUID(p_m_dt_id);
				source.m_isset = p_m_isset;
				source.m_obj_id = IdAssigner.preprocessUUID(p_m_obj_id);
				return source;
			}
		}
		InstanceReferenceDataType_c new_inst = new InstanceReferenceDataType_c(
				root, p_m_dt_id, p_m_isset, p_m_obj_id);
		return new_inst;
	}

	/**
	 * Both identifiers start as NULL_UUID, so every instance made this way is registered under the
	 * same {NULL_UUID} key until it is related or given an id.
	 */
	public InstanceReferenceDataType_c(ModelRoot root) {
		super(root);
		m_dt_id = IdAssigner.NULL_UUID;
		m_obj_id = IdAssigner.NULL_UUID;
		Object[] key = { m_dt_id };
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = { m_dt_id };
		return key;
	}

	public boolean setInstanceKey(UUID p_newKey) {
		boolean changed = false;
		if (m_dt_id != p_newKey) {
			m_dt_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	public boolean equals(Object elem) {
		if (!(elem instanceof InstanceReferenceDataType_c))
			return false;
		// Instances in different model roots are never equal, unless this one is in a compare
		// root.
		if (((NonRootModelElement) elem).getModelRoot() != this.getModelRoot()
				&& !this.getModelRoot().isCompareRoot()) {
			return false;
		}
		return identityEquals(elem);
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InstanceReferenceDataType_c))
			return false;
		InstanceReferenceDataType_c me = (InstanceReferenceDataType_c) elem;
		// Outside a compare root a NULL_UUID dt_id never matches another instance, so two fresh
		// instances that both still carry NULL_UUID stay distinct. The same object always matches
		// itself.
		if (!this.getModelRoot().isCompareRoot()
				&& (IdAssigner.NULL_UUID.equals(this.getDt_id()) || IdAssigner.NULL_UUID
						.equals(((InstanceReferenceDataType_c) elem)
								.getDt_id())) && this != elem)
			return false;
		if (!this.getDt_id().equals(
				((InstanceReferenceDataType_c) elem).getDt_id()))
			return false;
		return true;
	}

	/**
	 * Compares cached ids, so it still works while either side has no supertype linked.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof InstanceReferenceDataType_c))
			return false;
		InstanceReferenceDataType_c me = (InstanceReferenceDataType_c) elem;
		if (!this.getDt_idCachedValue().equals(
				((InstanceReferenceDataType_c) elem).getDt_idCachedValue()))
			return false;
		return true;
	}

	// associations

	DataType_c IsSupertypeDataType;

	/**
	 * relates instance across an association (R17) to a specific instance of
	 * class DataType_c
	 * 
	 * @param target
	 *            DataType_c
	 */
	public void relateAcrossR17To(DataType_c target) {
		relateAcrossR17To(target, true);
	}

	/**
	 * relates instance across an association (R17) to a specific instance of
	 * class DataType_c
	 * 
	 * @param target
	 *            DataType_c
	 * @param notifyChanges
	 *            true if changes should be notified, false otherwise.
	 */
	public void relateAcrossR17To(DataType_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}

		// Relating to the current supertype again is a no-op and fires no delta.
		if (target == IsSupertypeDataType) {
			return;
		}

		if (IsSupertypeDataType != target) {
			// the key of this instance is likely to change once we set the
			// backpointer
			// cache the previous key
			Object oldKey = this.getInstanceKey();

			if (IsSupertypeDataType != null) {
				// DELETE PRIOR BACKPOINTER
				IsSupertypeDataType
						.clearBackPointerR17To(InstanceReferenceDataType_c.this);
				// Boolean.valueOf yields false for an unset variable, so this log line appears
				// only when PTC_MCC_ENABLED is set to "true", in any letter case.
				if (Boolean.valueOf(
						System.getenv("PTC_MCC_ENABLED"))
						.booleanValue()) {
					Ooaofooa.log
							.println(
									8,
									"InstanceReferenceDataType_c.relateAcrossR17To(DataType_c target)",
									"Relate performed across R17 from Instance Reference Data Type"
											+ " to Data Type without unrelate of prior instance.");
				}
			}
			IsSupertypeDataType = target;
			// A proxy supertype can report NULL_UUID. Copying only a real id keeps the cached key
			// from being wiped.
			if (!IdAssigner.NULL_UUID.equals(target.getDt_id())) {
				this.m_dt_id = target.getDt_idCachedValue();
			}
			// set the new instance key
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			// SET NEW ONE
			target
					.setBackPointerR17To(InstanceReferenceDataType_c.this);
			// Each relate adds one reference to the target. The matching removeRef is in
			// unrelateAcrossR17From.
			target.addRef();

			if (notifyChanges) {
				// FIRE THE CHANGE DELTA
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						512, InstanceReferenceDataType_c.this,
						target, "17", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	/**
	 * unrelates an instance from an instance it is related to across R17
	 * 
	 * @param target
	 *            DataType_c
	 */
	public void unrelateAcrossR17From(DataType_c target) {
		unrelateAcrossR17From(target, true);
	}

	/**
	 * unrelates an instance from an instance it is related to across R17
	 * 
	 * @param target
	 *            DataType_c
	 * @param notifyChanges
	 *            true if changes should be notified, false otherwise.
	 */
	public void unrelateAcrossR17From(DataType_c target,
			boolean notifyChanges) {
		if (target == null) {
			return;
		}

		if (IsSupertypeDataType == null) {
			return;
		}

		// Unrelating from an instance that is not the current supertype logs a stack trace and
		// leaves the existing relation in place.
		if (target != IsSupertypeDataType) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(
					"Tried to unrelate from non-related instance across R17", e);
			return;
		}
		// DELETE THE OLD BACKPOINTER
		if (target != null) {
			target.clearBackPointerR17To(this);
		}
		// SET THIS ONE TO NULL
		if (IsSupertypeDataType != null) {
			// The supertype's id is kept in m_dt_id after unlinking, so batchRelate can find the
			// same DataType_c again. If the supertype reports NULL_UUID, its cached value is used
			// instead.
			m_dt_id = IsSupertypeDataType.getDt_id();
			// could be proxy
			if (IdAssigner.NULL_UUID.equals(m_dt_id)) {
				m_dt_id = IsSupertypeDataType.getDt_idCachedValue();
			}
			IsSupertypeDataType = null;
			target.removeRef();
			if (notifyChanges) {
				// FIRE THE CHANGE DELTA
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						256, InstanceReferenceDataType_c.this,
						target, "17", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param targets
	 *            []
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			DataType_c[] targets) {
		return getOneS_IRDTOnR17(targets, null);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param targets
	 *            []
	 * @param test
	 *            Test interface
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			DataType_c[] targets, ClassQueryInterface_c test) {
		InstanceReferenceDataType_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while ((i < targets.length) && (ret_val == null)) {
				ret_val = getOneS_IRDTOnR17(targets[i], test);
				++i;
			}
		}
		return ret_val;
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param target
	 *            DataType_c
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			DataType_c target) {
		return getOneS_IRDTOnR17(target, null);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param target
	 *            DataType_c
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			DataType_c target, boolean loadComponent) {
		return getOneS_IRDTOnR17(target.getModelRoot(), target, null,
				loadComponent);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param target
	 *            DataType_c
	 * @param test
	 *            Test interface
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			DataType_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneS_IRDTOnR17(target.getModelRoot(), target, test);
		}
		return null;
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param target
	 *            DataType_c
	 * @param test
	 *            Test interface
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			ModelRoot modelRoot, DataType_c target, ClassQueryInterface_c test) {
		return getOneS_IRDTOnR17(modelRoot, target, test, true);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R17 to
	 * supertype DataType_c
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param target
	 *            DataType_c
	 * @param test
	 *            Test interface
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR17(
			ModelRoot modelRoot, DataType_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		InstanceReferenceDataType_c result = null;
		result = find_getOneS_IRDTOnR17(modelRoot, target, test);
		return result;
	}

	private static InstanceReferenceDataType_c find_getOneS_IRDTOnR17(
			ModelRoot modelRoot, DataType_c target, ClassQueryInterface_c test) {
		InstanceReferenceDataType_c result = null;
		// Only the in-memory R17 back pointer is read. loadComponent has no effect on this path.
		if (target != null) {
			{
				InstanceReferenceDataType_c source = target.backPointer_IsSubtypeInstanceReferenceDataTypeIsSubtype_R17;
				if (source != null) {
					if ((test == null) || test.evaluate(source)) {
						return source;
					}
				}
			}
		}
		return result;
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR17(
			DataType_c[] targets) {
		return getManyS_IRDTsOnR17(targets, null);
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR17(
			DataType_c[] targets, boolean loadComponent) {
		return getManyS_IRDTsOnR17(targets, null, loadComponent);
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @param test
	 *            Test interface
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR17(
			DataType_c[] targets, ClassQueryInterface_c test) {
		return getManyS_IRDTsOnR17(targets, test, true);
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @param test
	 *            Test interface
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR17(
			DataType_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		// Only targets[0] is checked for null. Every later entry must be non-null, and the model
		// root is taken from the first entry.
		if ((targets == null) || (targets.length == 0)
				|| (targets[0] == null)) {
			return new InstanceReferenceDataType_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(InstanceReferenceDataType_c.class);
		Vector matches = new Vector();
		for (int i = 0; i < targets.length; ++i) {
			{
				InstanceReferenceDataType_c source = targets[i].backPointer_IsSubtypeInstanceReferenceDataTypeIsSubtype_R17;
				if (source != null) {
					if ((test == null) || test.evaluate(source)) {
						matches.add(source);
					}
				}
			}
		}
		if (matches.size() > 0) {
			InstanceReferenceDataType_c[] ret_set = new InstanceReferenceDataType_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new InstanceReferenceDataType_c[0];
		}
	}

	// Convenience functions to use single targets
	/**
	 * gets the instances
	 * 
	 * @param target
	 *            DataType_c
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR17(
			DataType_c target) {
		if (target != null) {
			DataType_c[] targetArray = new DataType_c[1];
			targetArray[0] = target;
			return getManyS_IRDTsOnR17(targetArray);
		}
		InstanceReferenceDataType_c[] result = new InstanceReferenceDataType_c[0];
		return result;
	}

	/**
	 * gets the instances
	 * 
	 * @param target
	 *            DataType_c
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR17(
			DataType_c target, boolean loadComponent) {
		if (target != null) {
			DataType_c[] targetArray = new DataType_c[1];
			targetArray[0] = target;
			return getManyS_IRDTsOnR17(targetArray, loadComponent);
		}
		InstanceReferenceDataType_c[] result = new InstanceReferenceDataType_c[0];
		return result;
	}

	ModelClass_c ProvidesReferenceDatatypeForModelClass;

	/**
	 * relates instance across an association (R123) to a specific instance of
	 * class ModelClass_c
	 * 
	 * @param target
	 *            ModelClass_c
	 */
	public void relateAcrossR123To(ModelClass_c target) {
		relateAcrossR123To(target, true);
	}

	/**
	 * relates instance across an association (R123) to a specific instance of
	 * class ModelClass_c
	 * 
	 * @param target
	 *            ModelClass_c
	 * @param notifyChanges
	 *            true if changes should be notified, false otherwise.
	 */
	public void relateAcrossR123To(ModelClass_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}

		if (target == ProvidesReferenceDatatypeForModelClass) {
			return;
		}

		if (ProvidesReferenceDatatypeForModelClass != target) {
			// the key of this instance is likely to change once we set the
			// backpointer
			// cache the previous key
			Object oldKey = this.getInstanceKey();

			if (ProvidesReferenceDatatypeForModelClass != null) {
				// DELETE PRIOR BACKPOINTER
				UmlProblem.removeBrateRexProblem(this,
						ProvidesReferenceDatatypeForModelClass);
				ProvidesReferenceDatatypeForModelClass
						.clearBackPointerR123To(InstanceReferenceDataType_c.this);
				if (Boolean.valueOf(
						System.getenv("PTC_MCC_ENABLED"))
						.booleanValue()) {
					Ooaofooa.log
							.println(
									8,
									"InstanceReferenceDataType_c.relateAcrossR123To(ModelClass_c target)",
									"Relate performed across R123 from Instance Reference Data Type"
											+ " to Model Class without unrelate of prior instance.");
				}
			}
			ProvidesReferenceDatatypeForModelClass = target;
			// Same rule as for R17: a ModelClass_c proxy reporting NULL_UUID must not overwrite
			// the cached obj_id.
			if (!IdAssigner.NULL_UUID.equals(target.getObj_id())) {
				this.m_obj_id = target.getObj_idCachedValue();
			}
			// set the new instance key
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			// SET NEW ONE
			target
					.setBackPointerR123To(InstanceReferenceDataType_c.this);
			target.addRef();
			// see if we need to associate brateRex problem objects
			UmlProblem.handleDanglingReference(this,
					target);

			if (notifyChanges) {
				// FIRE THE CHANGE DELTA
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						512, InstanceReferenceDataType_c.this,
						target, "123", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	/**
	 * unrelates an instance from an instance it is related to across R123
	 * 
	 * @param target
	 *            ModelClass_c
	 */
	public void unrelateAcrossR123From(ModelClass_c target) {
		unrelateAcrossR123From(target, true);
	}

	/**
	 * unrelates an instance from an instance it is related to across R123
	 * 
	 * @param target
	 *            ModelClass_c
	 * @param notifyChanges
	 *            true if changes should be notified, false otherwise.
	 */
	public void unrelateAcrossR123From(ModelClass_c target,
			boolean notifyChanges) {
		if (target == null) {
			return;
		}

		if (ProvidesReferenceDatatypeForModelClass == null) {
			return;
		}

		if (target != ProvidesReferenceDatatypeForModelClass) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(
					"Tried to unrelate from non-related instance across R123",
					e);
			return;
		}
		// DELETE THE OLD BACKPOINTER
		if (target != null) {
			target.clearBackPointerR123To(this);
		}
		// SET THIS ONE TO NULL
		if (ProvidesReferenceDatatypeForModelClass != null) {
			// The ModelClass_c id is kept in m_obj_id after unlinking so the reference can be
			// restored later by batchRelate.
			m_obj_id = ProvidesReferenceDatatypeForModelClass.getObj_id();
			// could be proxy
			if (IdAssigner.NULL_UUID.equals(m_obj_id)) {
				m_obj_id = ProvidesReferenceDatatypeForModelClass
						.getObj_idCachedValue();
			}
			ProvidesReferenceDatatypeForModelClass = null;
			target.removeRef();
			UmlProblem.removeBrateRexProblem(this, target);
			if (notifyChanges) {
				// FIRE THE CHANGE DELTA
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
						256, InstanceReferenceDataType_c.this,
						target, "123", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(
						change);
			}
		}
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param targets
	 *            []
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelClass_c[] targets) {
		return getOneS_IRDTOnR123(targets, null);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param targets
	 *            []
	 * @param test
	 *            Test interface
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelClass_c[] targets, ClassQueryInterface_c test) {
		InstanceReferenceDataType_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while ((i < targets.length) && (ret_val == null)) {
				ret_val = getOneS_IRDTOnR123(targets[i], test);
				++i;
			}
		}
		return ret_val;
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param target
	 *            ModelClass_c
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelClass_c target) {
		return getOneS_IRDTOnR123(target, null);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param target
	 *            ModelClass_c
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelClass_c target, boolean loadComponent) {
		return getOneS_IRDTOnR123(target.getModelRoot(), target, null,
				loadComponent);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param target
	 *            ModelClass_c
	 * @param test
	 *            Test interface
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelClass_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneS_IRDTOnR123(target.getModelRoot(), target, test);
		}
		return null;
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param target
	 *            ModelClass_c
	 * @param test
	 *            Test interface
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelRoot modelRoot, ModelClass_c target,
			ClassQueryInterface_c test) {
		return getOneS_IRDTOnR123(modelRoot, target, test, true);
	}

	/**
	 * gets the instance of InstanceReferenceDataType_c related across R123 to
	 * participant ModelClass_c
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param target
	 *            ModelClass_c
	 * @param test
	 *            Test interface
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c getOneS_IRDTOnR123(
			ModelRoot modelRoot, ModelClass_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		InstanceReferenceDataType_c result = null;
		result = find_getOneS_IRDTOnR123(modelRoot, target, test);
		// When nothing is found in memory and loadComponent is set, unloaded components are loaded
		// one at a time. The search stops at the first match. A component that fails to load is
		// logged and skipped.
		if (result == null && loadComponent) {
			List comps = PersistenceManager.findAllComponents(modelRoot,
					InstanceReferenceDataType_c.class);
			for (int i = 0; i < comps.size(); i++) {
				PersistableModelComponent component = (PersistableModelComponent) comps
						.get(i);
				if (!component.isLoaded()) {
					try {
						component.load(new NullProgressMonitor());
						result = find_getOneS_IRDTOnR123(modelRoot, target,
								test);
						if (result != null)
							break;
					} catch (Exception e) {
						CorePlugin.logError("Error Loading component", e);
					}
				}
			}
		}
		return result;
	}

	private static InstanceReferenceDataType_c find_getOneS_IRDTOnR123(
			ModelRoot modelRoot, ModelClass_c target,
			ClassQueryInterface_c test) {
		InstanceReferenceDataType_c result = null;
		if (target != null) {
			// The back-pointer list is locked while it is walked so its size and entries stay
			// consistent during the loop.
			synchronized (target.backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123) {
				for (int i = 0; i < target.backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123
						.size(); ++i) {
					InstanceReferenceDataType_c source = target.backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123
							.get(i);
					if (source != null) {
						if ((test == null) || test.evaluate(source)) {
							return source;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c[] targets) {
		return getManyS_IRDTsOnR123(targets, null);
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c[] targets, boolean loadComponent) {
		return getManyS_IRDTsOnR123(targets, null, loadComponent);
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @param test
	 *            Test interface
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c[] targets, ClassQueryInterface_c test) {
		return getManyS_IRDTsOnR123(targets, test, true);
	}

	/**
	 * gets the instances.
	 * 
	 * @param targets
	 *            set
	 * @param test
	 *            Test interface
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if ((targets == null) || (targets.length == 0)
				|| (targets[0] == null)) {
			return new InstanceReferenceDataType_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		// With loadComponent set, all persisted instances are loaded before the back pointers are
		// read, so the result covers unloaded components too.
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot,
					InstanceReferenceDataType_c.class);
		}
		modelRoot.getInstanceList(InstanceReferenceDataType_c.class);
		Vector matches = new Vector();
		for (int i = 0; i < targets.length; ++i) {
			synchronized (targets[i].backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123) {
				for (int j = 0; j < targets[i].backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123
						.size(); ++j) {
					InstanceReferenceDataType_c source = targets[i].backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123
							.get(j);
					if (source != null) {
						if ((test == null) || test.evaluate(source)) {
							matches.add(source);
						}
					}
				}
			}
		}
		if (matches.size() > 0) {
			InstanceReferenceDataType_c[] ret_set = new InstanceReferenceDataType_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new InstanceReferenceDataType_c[0];
		}
	}

	// Convenience functions to use single targets
	/**
	 * gets the instances
	 * 
	 * @param target
	 *            ModelClass_c
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c target) {
		return getManyS_IRDTsOnR123(target, (ClassQueryInterface_c) null);
	}

	/**
	 * gets the instances
	 * 
	 * @param target
	 *            ModelClass_c
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c target, boolean loadComponent) {
		return getManyS_IRDTsOnR123(target, (ClassQueryInterface_c) null,
				loadComponent);
	}

	/**
	 * gets the instances
	 * 
	 * @param target
	 *            ModelClass_c
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c target, ClassQueryInterface_c test) {
		return getManyS_IRDTsOnR123(target, test, true);
	}

	/**
	 * gets the instances
	 * 
	 * @param target
	 *            ModelClass_c
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return []
	 */
	public static InstanceReferenceDataType_c[] getManyS_IRDTsOnR123(
			ModelClass_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target == null) {
			return new InstanceReferenceDataType_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		// Same loading rule as the array form, applied to a single target.
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot,
					InstanceReferenceDataType_c.class);
		}
		Vector matches = new Vector();
		synchronized (target.backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123) {
			for (int i = 0; i < target.backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123
					.size(); ++i) {
				InstanceReferenceDataType_c source = target.backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123
						.get(i);
				if (source != null) {
					if ((test == null) || test.evaluate(source)) {
						matches.add(source);
					}
				}
			}
		}
		if (matches.size() > 0) {
			InstanceReferenceDataType_c[] ret_set = new InstanceReferenceDataType_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new InstanceReferenceDataType_c[0];
		}
	}

	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges,
			boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	public void batchRelate(ModelRoot modelRoot, boolean relateProxies,
			boolean notifyChanges, boolean searchAllRoots) {
		InstanceList instances = null;

		ModelRoot baseRoot = modelRoot;

		{
			// The DataType_c is looked up first in the given root, then in the default root. When
			// searchAllRoots is set and the base root is not a compare root, every non-compare
			// root is then tried. The first match wins.
			DataType_c relInst1684 = (DataType_c) baseRoot.getInstanceList(
					DataType_c.class).get(new Object[] { m_dt_id });
			if (relInst1684 == null) {
				relInst1684 = (DataType_c) Ooaofooa.getDefaultInstance()
						.getInstanceList(DataType_c.class).get(
								new Object[] { m_dt_id });
			}
			if (relInst1684 == null && searchAllRoots
					&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1684 = (DataType_c) roots[i].getInstanceList(
								DataType_c.class).get(new Object[] { m_dt_id });
						if (relInst1684 != null)
							break;
					}
				}
			}
			if (relInst1684 != null) {
				// A proxy instance is related only when relateProxies is set. Any instance that is
				// not a proxy is always related.
				if (relateProxies
						|| !isProxy()
						|| (inSameComponent(
										InstanceReferenceDataType_c.this, relInst1684) && !isProxy())) {
					// The link is made from the DataType_c side. relateAcrossR17To returns early
					// when that supertype is already linked, so repeated batch runs do not
					// duplicate it.
					relInst1684.relateAcrossR17To(this, notifyChanges);
				}
			}
		}

		// R123 is resolved only while no ModelClass_c is linked yet, using the cached m_obj_id as
		// the key.
		if (ProvidesReferenceDatatypeForModelClass == null) {
			ModelClass_c relInst1685 = (ModelClass_c) baseRoot.getInstanceList(
					ModelClass_c.class).get(new Object[] { m_obj_id });
			if (relInst1685 == null) {
				relInst1685 = (ModelClass_c) Ooaofooa.getDefaultInstance()
						.getInstanceList(ModelClass_c.class).get(
								new Object[] { m_obj_id });
			}
			if (relInst1685 == null && searchAllRoots
					&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1685 = (ModelClass_c) roots[i]
								.getInstanceList(ModelClass_c.class)
								.get(new Object[] { m_obj_id });
						if (relInst1685 != null)
							break;
					}
				}
			}
			if (relInst1685 != null) {
				if (relateProxies
						|| !isProxy()
						|| (inSameComponent(
										InstanceReferenceDataType_c.this, relInst1685) && !isProxy())) {
					relInst1685.relateAcrossR123To(this, notifyChanges);
				}
			}
		}
	}

	public void batchUnrelate(boolean notifyChanges) {
		NonRootModelElement inst = null;
		// The partner is saved first because the unrelate call sets the field to null.
		inst = IsSupertypeDataType;
		unrelateAcrossR17From(IsSupertypeDataType, notifyChanges);
		if (inst != null)
			inst.removeRef();
		inst = ProvidesReferenceDatatypeForModelClass;
		unrelateAcrossR123From(ProvidesReferenceDatatypeForModelClass,
				notifyChanges);
		if (inst != null)
			inst.removeRef();
	}

	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}

	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot
				.getInstanceList(InstanceReferenceDataType_c.class);
		synchronized (instances) {
			Iterator<NonRootModelElement> cursor = instances.iterator();
			while (cursor.hasNext()) {
				InstanceReferenceDataType_c inst = (InstanceReferenceDataType_c) cursor
						.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges,
						searchAllRoots);
			}
		}
	}

	/**
	 * This method clears the extent of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot
				.getInstanceList(InstanceReferenceDataType_c.class);
		synchronized (instances) {
			// The loop runs from the last index down, so it stays valid if deleting an instance
			// removes it from the list.
			for (int i = instances.size() - 1; i >= 0; i--)
				((InstanceReferenceDataType_c) instances.get(i))
						.delete_unchecked();
		}
	}

	/**
	 * This method returns a single instance of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param test
	 *            a query interface, specific implementation creates
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return an instance of InstanceReferenceDataType_c
	 */
	private static InstanceReferenceDataType_c findInstanceReferenceDataTypeInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		InstanceList instances = modelRoot
				.getInstanceList(InstanceReferenceDataType_c.class);
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				InstanceReferenceDataType_c x = (InstanceReferenceDataType_c) instances
						.get(i);
				// An instance is returned only if it passes the test and ensureLoaded succeeds.
				// The first such instance in list order wins.
				if ((test == null || test.evaluate(x))
						&& x.ensureLoaded(loadComponent)) {
					return x;
				}
			}
			return null;
		}
	}

	/**
	 * This method returns a single instance of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param test
	 *            a query interface, specific implementation creates
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return an instance of InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c InstanceReferenceDataTypeInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		InstanceReferenceDataType_c result = findInstanceReferenceDataTypeInstance(
				modelRoot, test, loadComponent);
		// Falls back to loading unloaded components one at a time until a match appears. A
		// component that fails to load is logged and skipped.
		if (result == null && loadComponent) {
			List pmcs = PersistenceManager.findAllComponents(modelRoot,
					InstanceReferenceDataType_c.class);
			for (int i = 0; i < pmcs.size(); i++) {
				PersistableModelComponent component = (PersistableModelComponent) pmcs
						.get(i);
				if (!component.isLoaded()) {
					try {
						component.load(new NullProgressMonitor());
						result = findInstanceReferenceDataTypeInstance(
								modelRoot, test, loadComponent);
						if (result != null)
							break;
					} catch (Exception e) {
						CorePlugin.logError("Error Loading component", e);
					}
				}
			}
		}
		// A found instance is also fully loaded from its proxy when loadComponent is set.
		if (result != null && loadComponent) {
			result.loadProxy();
		}
		return result;
	}

	/**
	 * This method returns a single instance of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param test
	 *            a query interface, specific implementation creates
	 * @return an instance of InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c InstanceReferenceDataTypeInstance(
			ModelRoot modelRoot, ClassQueryInterface_c test) {
		return InstanceReferenceDataTypeInstance(modelRoot, test, true);
	}

	/**
	 * This method returns a single instance of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @return an instance of InstanceReferenceDataType_c
	 */
	public static InstanceReferenceDataType_c InstanceReferenceDataTypeInstance(
			ModelRoot modelRoot) {
		return InstanceReferenceDataTypeInstance(modelRoot, null, true);
	}

	/**
	 * This method returns the extent of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param test
	 *            a query interface, specific implementation creates
	 * @param loadComponent
	 *            true if persisted components contents should be fetched.
	 * @return the extent of this class
	 */
	public static InstanceReferenceDataType_c[] InstanceReferenceDataTypeInstances(
			ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		// With loadComponent set, the whole extent is loaded before filtering. Otherwise only
		// instances already in memory are considered.
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot,
					InstanceReferenceDataType_c.class);
		}
		InstanceList instances = modelRoot
				.getInstanceList(InstanceReferenceDataType_c.class);
		Vector matches = new Vector();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				InstanceReferenceDataType_c x = (InstanceReferenceDataType_c) instances
						.get(i);
				if ((test == null || test.evaluate(x))
						&& x.ensureLoaded(loadComponent)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				InstanceReferenceDataType_c[] ret_set = new InstanceReferenceDataType_c[matches
						.size()];
				matches.copyInto(ret_set);
				return ret_set;
			} else {
				return new InstanceReferenceDataType_c[0];
			}
		}
	}

	/**
	 * This method returns the extent of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @param test
	 *            a query interface, specific implementation creates
	 * @return the extent of this class
	 */
	public static InstanceReferenceDataType_c[] InstanceReferenceDataTypeInstances(
			ModelRoot modelRoot, ClassQueryInterface_c test) {
		return InstanceReferenceDataTypeInstances(modelRoot, test, true);
	}

	/**
	 * This method returns the extent of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 * @return the extent of this class
	 */
	public static InstanceReferenceDataType_c[] InstanceReferenceDataTypeInstances(
			ModelRoot modelRoot) {
		return InstanceReferenceDataTypeInstances(modelRoot, null, true);
	}

	public boolean delete() {
		// The superclass delete runs first. The checks below then look for R17 or R123 links that
		// are still in place and report them. In debug mode they go to the trace log, otherwise to
		// the error log. The returned value is always the superclass result, whatever the checks
		// find.
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the Instance Reference Data Type.dispose call: ";
		{
			DataType_c testR17Inst5 = DataType_c.getOneS_DTOnR17(
					InstanceReferenceDataType_c.this, false);
			if (testR17Inst5 != null) {
				delete_error = true;
				errorMsg += "17 ";
			}
		}
		{
			ModelClass_c testR123Inst = ModelClass_c.getOneO_OBJOnR123(
					InstanceReferenceDataType_c.this, false);
			if (testR123Inst != null) {
				delete_error = true;
				errorMsg += "123 ";
			}
		}
		if (delete_error) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7,
						"Instance Reference Data Type", errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		}
		return result;
	}

	public boolean isUUID(String attributeName) {
		// Only "dt_id" and "obj_id" are UUID-valued. Any other name, including a different letter
		// case, returns false.
		if (attributeName.equals("dt_id"))
			return true;
		if (attributeName.equals("obj_id"))
			return true;
		return false;
	}

	public String getCompUniqueID() {
		UUID tempID = null;
		long longID = 0;

		StringBuffer result = new StringBuffer();

		tempID = getDt_id();
		// could be proxy
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = getDt_idCachedValue();
		}

		// Each half is written as unpadded hex, so leading zeros drop out. For example, most
		// significant bits 0xab and least significant bits 0xcd0 give "abcd0", not a 32-character
		// string.
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		return result.toString();
	}

	/**
	 * Returns 0 when no supertype is linked.
	 */
	public long getDt_idLongBased() {
		if (IsSupertypeDataType != null) {
			return (IsSupertypeDataType
					.getDt_idLongBased());
		} else
			return 0;
	}

	/**
	 * The live id comes from the supertype, and is NULL_UUID when no supertype is linked. In a
	 * compare root with a proxy supertype, the cached value is returned instead.
	 */
	public UUID getDt_id() {
		if (IsSupertypeDataType != null) {
			if (this.getModelRoot().isCompareRoot()
					&& IsSupertypeDataType.isProxy()) {
				return getDt_idCachedValue();
			} else {
				return (IsSupertypeDataType
						.getDt_id());
			}
		} else {
			return IdAssigner.NULL_UUID;
		}
	}

	public boolean hasSuperType() {
		if (IsSupertypeDataType != null)
			return true;
		return false;
	}

	/**
	 * Returns the stored id when it is set, and falls back to the live value from the supertype
	 * otherwise.
	 */
	public UUID getDt_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_dt_id)) {
			return m_dt_id;
		}
		return getDt_id();
	}

	public void setDt_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_dt_id)) {
				return;
			}
		} else {
			if (m_dt_id == null) {
				return;
			} else if (m_dt_id.equals(newValue)) {
				return;
			}
		}
		// The delta is built before the assignment so it records the old value. An equal value
		// returns early and fires nothing.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, InstanceReferenceDataType_c.this, "Dt_id",
				m_dt_id, newValue, true);
		m_dt_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance()
				.fireModelElementAttributeChanged(change);
	}

	private UUID m_dt_id;

	public boolean getIsset() {
		return m_isset;
	}

	public void setIsset(boolean newValue) {
		if (m_isset == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, InstanceReferenceDataType_c.this, "Isset",
				new Boolean(m_isset), new Boolean(newValue), true);
		m_isset = newValue;
		Ooaofooa.getDefaultInstance()
				.fireModelElementAttributeChanged(change);
	}

	private boolean m_isset;

	/**
	 * Returns 0 when no ModelClass_c is linked.
	 */
	public long getObj_idLongBased() {
		if (ProvidesReferenceDatatypeForModelClass != null) {
			return (ProvidesReferenceDatatypeForModelClass
					.getObj_idLongBased());
		} else
			return 0;
	}

	/**
	 * Same rules as getDt_id, applied to the R123 ModelClass_c.
	 */
	public UUID getObj_id() {
		if (ProvidesReferenceDatatypeForModelClass != null) {
			if (this.getModelRoot().isCompareRoot()
					&& ProvidesReferenceDatatypeForModelClass.isProxy()) {
				return getObj_idCachedValue();
			} else {
				return (ProvidesReferenceDatatypeForModelClass
						.getObj_id());
			}
		} else {
			return IdAssigner.NULL_UUID;
		}
	}

	/**
	 * Returns the stored obj_id when it is set, otherwise the live value from the ModelClass_c.
	 */
	public UUID getObj_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_obj_id)) {
			return m_obj_id;
		}
		return getObj_id();
	}

	public void setObj_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_obj_id)) {
				return;
			}
		} else {
			if (m_obj_id == null) {
				return;
			} else if (m_obj_id.equals(newValue)) {
				return;
			}
		}
		// The delta records the old obj_id before it is replaced. An equal value fires nothing.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				1024, InstanceReferenceDataType_c.this,
				"Obj_id", m_obj_id, newValue, true);
		m_obj_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance()
				.fireModelElementAttributeChanged(change);
	}

	private UUID m_obj_id;

	/**
	 * This method checks consistency among all objects of this class.
	 * 
	 * @param modelRoot
	 *            ModelRoot
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log
				.println(
						2,
						"Instance Reference Data Type",
						" Operation entered: Instance Reference Data Type::checkClassConsistency");
		// Checks run only when PTC_MCC_ENABLED is "true". When it is unset or any other value,
		// this returns before touching any instance.
		if (!(Boolean.valueOf(
				System.getenv("PTC_MCC_ENABLED"))
				.booleanValue())) {
			return;
		}
		// Only instances already in memory are checked; nothing is loaded for this.
		InstanceReferenceDataType_c[] objs = InstanceReferenceDataTypeInstances(
				modelRoot, (ClassQueryInterface_c) null, false);
		for (int i = 0; i < objs.length; ++i) {
			objs[i].checkConsistency();
		}
	}

	public boolean checkConsistency() {
		Ooaofooa.log
				.println(
						2,
						"Instance Reference Data Type",
						" Operation entered: Instance Reference Data Type::checkConsistency");
		// With checks disabled the instance is always reported consistent.
		if (!(Boolean.valueOf(
				System.getenv("PTC_MCC_ENABLED"))
				.booleanValue())) {
			return true;
		}
		ModelRoot modelRoot = getModelRoot();
		boolean retval = true;
		class InstanceReferenceDataType_c_test1687_c implements
				ClassQueryInterface_c {
			private UUID m_p1688;

			InstanceReferenceDataType_c_test1687_c(UUID p1688) {
				m_p1688 = p1688;
			}

			public boolean evaluate(Object candidate) {
				InstanceReferenceDataType_c selected = (InstanceReferenceDataType_c) candidate;
				boolean retval = false;
				retval = ((selected.getDt_id().equals(m_p1688)));
				return retval;
			}
		}
		// Exactly one instance must carry this dt_id. Zero and more than one are reported
		// separately. All three checks always run, and any failure makes the result false.
		InstanceReferenceDataType_c[] objs1686 = InstanceReferenceDataTypeInstances(
				modelRoot,
				new InstanceReferenceDataType_c_test1687_c(getDt_id()));
		if (objs1686.length == 0) {
			/* Does not hold */
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"Instance Reference Data Type",
								"Consistency: Object: Instance Reference Data Type: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs1686.length));
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: Instance Reference Data Type: Cardinality of an identifier is zero. Actual Value: "
										+ Integer.toString(objs1686.length), e);
			}
			retval = false;
		}
		if (objs1686.length > 1) {
			/* Does not hold */
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"Instance Reference Data Type",
								"Consistency: Object: Instance Reference Data Type: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs1686.length)
										+ " DT_ID: " + "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: Instance Reference Data Type: Cardinality of an identifier is greater than 1. Actual Value: "
										+ Integer.toString(objs1686.length)
										+ " DT_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		class DataType_c_test1692_c implements ClassQueryInterface_c {
			private UUID m_p1693;

			DataType_c_test1692_c(UUID p1693) {
				m_p1693 = p1693;
			}

			public boolean evaluate(Object candidate) {
				DataType_c selected = (DataType_c) candidate;
				boolean retval = false;
				retval = ((selected.getDt_id().equals(m_p1693)));
				return retval;
			}
		}
		// Exactly one DataType_c must carry the same dt_id: this is the R17 supertype.
		DataType_c[] objs1691 = DataType_c.DataTypeInstances(modelRoot,
				new DataType_c_test1692_c(getDt_id()));
		if (!(objs1691.length == 1)) {
			/* Does not hold */
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"Instance Reference Data Type",
								"Consistency: Object: Instance Reference Data Type: Association: 17: Cardinality of a supertype is not equal to 1. Actual Value: "
										+ Integer.toString(objs1691.length));
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: Instance Reference Data Type: Association: 17: Cardinality of a supertype is not equal to 1. Actual Value: "
										+ Integer.toString(objs1691.length), e);
			}
			retval = false;
		}
		class ModelClass_c_test1695_c implements ClassQueryInterface_c {
			private UUID m_p1696;

			ModelClass_c_test1695_c(UUID p1696) {
				m_p1696 = p1696;
			}

			public boolean evaluate(Object candidate) {
				ModelClass_c selected = (ModelClass_c) candidate;
				boolean retval = false;
				retval = ((selected.getObj_id().equals(m_p1696)));
				return retval;
			}
		}
		// Exactly one ModelClass_c must carry the same obj_id: this is the R123 participant.
		ModelClass_c[] objs1694 = ModelClass_c.ModelClassInstances(
				modelRoot, new ModelClass_c_test1695_c(getObj_id()));
		if (!(objs1694.length == 1)) {
			/* Does not hold */
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log
						.println(
								8,
								"Instance Reference Data Type",
								"Consistency: Object: Instance Reference Data Type: Association: 123: Cardinality of a participant is not equal to 1. Actual Value: "
										+ Integer.toString(objs1694.length)
										+ " Obj_ID: " + "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin
						.logError(
								"Consistency: Object: Instance Reference Data Type: Association: 123: Cardinality of a participant is not equal to 1. Actual Value: "
										+ Integer.toString(objs1694.length)
										+ " Obj_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		return retval;
	}

	public String Get_name() {
		Ooaofooa.log
				.println(2,
						"Instance Reference Data Type",
						" Operation entered: InstanceReferenceDataType::Get_name");
		ModelRoot modelRoot = this.getModelRoot();
		// Returns an empty string when no supertype is linked.
		DataType_c v_dt = DataType_c.getOneS_DTOnR17(this);
		if (v_dt == null) {
			return "";
		} else {
			return v_dt.getName();
		}
	}

	public void Dispose() {
		Ooaofooa
				.log
				.println(2,
						"Instance Reference Data Type",
						" Operation entered: InstanceReferenceDataType::Dispose");
		ModelRoot modelRoot = this.getModelRoot();
		// Only R17 is unrelated here before delete(). The deleted delta is fired only when
		// delete() succeeds.
		DataType_c v_dt = DataType_c.getOneS_DTOnR17(this);
		unrelateAcrossR17From(v_dt);
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(
					new BaseModelDelta(2048, this));
		}
	}

	public void Rename(String p_New_name) {
		Ooaofooa
				.log
				.println(2,
						"Instance Reference Data Type",
						" Operation entered: InstanceReferenceDataType::Rename");
		ModelRoot modelRoot = this.getModelRoot();
		// Requires a linked supertype. v_dt is used without a null check.
		DataType_c v_dt = DataType_c.getOneS_DTOnR17(this);
		v_dt.Rename(p_New_name);
	}

	public UUID Get_ooa_id() {
		Ooaofooa
				.log
				.println(2,
						"Instance Reference Data Type",
						" Operation entered: InstanceReferenceDataType::Get_ooa_id");
		ModelRoot modelRoot = this.getModelRoot();
		// Returns NULL_UUID when no supertype is linked.
		return getDt_id();
	}

	/**
	 * Only the superclass adapter is offered. This class adds none of its own.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null)
			return superAdapter;
		return null;
	}

}
