package org.braterex.bp.core;

import java.util.Iterator;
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
 * A model element keyed by its communication path id alone. It holds single links to its supertype
 * across R401, to two imported classes across R414 and R424, and to two state machines across R406
 * and R407. It also keeps a back-pointer list of the event comms it carries across R408. Each m_
 * id field keeps the last known id of its link, so batchRelate can find the link again after an
 * unrelate or while only a proxy is loaded.
 */
public class SmToSmCommPath_c extends org.braterex.bp.core.common.NonRootModelElement implements IAdaptable, Cloneable {

	/**
	* The persistent attribute that is part of the unique identifier or
	* inherited identifier for instances of this class.
	* @see #getCpath_id
	* @see #getCpath_idLongBased
	* @see #setCpath_id
	**/
	private UUID m_cpath_id = null;
	/**
	* The persistent attribute for the Origination State Machine for the SM to SM Comm Path
	* instance.
	* @see #getOsm_id
	* @see #getOsm_idLongBased
	* @see #setOsm_id
	**/
	private UUID m_osm_id = null;
	/**
	* The persistent attribute for the Destination State Machine for the SM to SM Comm Path
	* instance.
	* @see #getDsm_id
	* @see #getDsm_idLongBased
	* @see #setDsm_id
	**/
	private UUID m_dsm_id = null;
	/**
	* The persistent attribute for the Destination Imported Class which represents the Destination State Machine for the SM to SM Comm Path
	* instance.
	* @see #getDiobj_id
	* @see #getDiobj_idLongBased
	* @see #setDiobj_id
	**/
	private UUID m_diobj_id = null;
	/**
	* The persistent attribute for the Origination Imported Class which represents the Origination State Machine for the SM to SM Comm Path
	* instance.
	* @see #getOiobj_id
	* @see #getOiobj_idLongBased
	* @see #setOiobj_id
	**/
	private UUID m_oiobj_id = null;
	/**
	 * The supertype across R401.
	 */
	CommunicationPath_c IsSupertypeCommunicationPath;
	/**
	 * Set by relateAcrossR414To and cleared by unrelateAcrossR414From. While it is non-null,
	 * getDiobj_id reads the id from this imported class rather than from m_diobj_id.
	 */
	ImportedClass_c DestinationSmCanBeRepresentedByImportedClass;
	/**
	 * Same rule as the field above, for R424 and m_oiobj_id.
	 */
	ImportedClass_c OriginationSmCanBeRepresentedByImportedClass;
	/**
	 * Same rule for R406 and m_osm_id.
	 */
	StateMachine_c OriginatesFromStateMachine;
	/**
	 * Same rule for R407 and m_dsm_id.
	 */
	StateMachine_c ShowsEventCommunicationToStateMachine;

	/**
	 * Constructs an instance with the given identifiers.
	 */
	public SmToSmCommPath_c(ModelRoot modelRoot, UUID p_m_cpath_id, UUID p_m_osm_id, UUID p_m_dsm_id, UUID p_m_oiobj_id, UUID p_m_diobj_id) {
		super(modelRoot);
		// Every id passes through IdAssigner.preprocessUUID before it is stored, here and in every
		// other path that assigns an id.
		m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
		m_osm_id = IdAssigner.preprocessUUID(p_m_osm_id);
		m_dsm_id = IdAssigner.preprocessUUID(p_m_dsm_id);
		// The parameters list the origination imported class before the destination one, while the
		// fields are assigned destination first. Callers must pass oiobj before diobj.
		m_diobj_id = IdAssigner.preprocessUUID(p_m_diobj_id);
		m_oiobj_id = IdAssigner.preprocessUUID(p_m_oiobj_id);
		// Constructing an instance registers it in its root's instance list under a one-element
		// key holding only the communication path id.
		Object[] key = new Object[1];
		key[0] = m_cpath_id;
		addInstanceToMap(key);
	}

	public static SmToSmCommPath_c createProxy(ModelRoot modelRoot, UUID p_m_cpath_id, UUID p_m_osm_id, UUID p_m_dsm_id, UUID p_m_oiobj_id, UUID p_m_diobj_id, String p_contentPath, IPath p_localPath) {
	// attempt to look in the specified root and key by the given id
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot,p_contentPath,p_localPath);
		// Finds or makes the instance for a proxy reference. When findModelRoot resolves the
		// content path to a root, the lookup moves there; a null result keeps the given root.
		if(resolvedModelRoot != null)
			modelRoot = resolvedModelRoot;
		InstanceList instances = modelRoot.getInstanceList(
			org.braterex.bp.core.SmToSmCommPath_c.class);
		SmToSmCommPath_c new_inst = null;
		// The lookup runs under the instance list lock. Any reuse or creation below happens after
		// the lock is released.
		synchronized (instances) {
			Object[] key = new Object[1];
			key[0] = p_m_cpath_id;
			new_inst = (SmToSmCommPath_c) instances.get(key);
		}
		// calculate the relative contentPath to use for this element
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath,new Path(p_contentPath));
		// a new compare root keeps the content path as given
		if(modelRoot.isNewCompareRoot()) {
			// In a new compare root the content path stays as passed instead of being made
			// relative to p_localPath.
			contentPath = p_contentPath;
		}
		// In a compare root an existing instance is returned as found, with no unrelate and no id
		// reset.
		if (new_inst != null && !modelRoot.isCompareRoot()) {
			// An instance that already belongs to a component is returned unchanged, keeping its
			// links and ids.
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			// an instance that belongs to no component is unrelated and
			// its identifiers are reset from the proxy data
			if (pmc == null) {
				// batchUnrelate runs before the ids are overwritten, because the unrelate methods
				// write ids back from the links they drop. The assignments afterward must win.
				new_inst.batchUnrelate();
				new_inst.m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
				new_inst.m_osm_id = IdAssigner.preprocessUUID(p_m_osm_id);
				new_inst.m_dsm_id = IdAssigner.preprocessUUID(p_m_dsm_id);
				new_inst.m_diobj_id = IdAssigner.preprocessUUID(p_m_diobj_id);
				new_inst.m_oiobj_id = IdAssigner.preprocessUUID(p_m_oiobj_id);
			}
		}
		// Only a newly created instance gets the computed content path; a reused one keeps its
		// own.
		if (new_inst == null) {
			new_inst = new SmToSmCommPath_c(modelRoot,
				p_m_cpath_id,
				p_m_osm_id,
				p_m_dsm_id,
				p_m_oiobj_id,
				p_m_diobj_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}

	/**
	 * Resolve the corresponding instance in the given root.  An existing
	 * instance is converted from a proxy, unrelated and given the passed
	 * identifiers; otherwise a new instance is created.
	 */
	public static SmToSmCommPath_c resolveInstance(ModelRoot modelRoot, UUID p_m_cpath_id, UUID p_m_osm_id, UUID p_m_dsm_id, UUID p_m_oiobj_id, UUID p_m_diobj_id) {
		// Unlike createProxy, this does not ask whether the found instance belongs to a component.
		// Outside a compare root, any match is converted from a proxy, unrelated and given the
		// passed ids, all while the instance list is locked.
		InstanceList instances = modelRoot.getInstanceList(
			org.braterex.bp.core.SmToSmCommPath_c.class);
		SmToSmCommPath_c source = null;
		synchronized (instances) {
			Object[] key = new Object[1];
			key[0] = p_m_cpath_id;
			source = (SmToSmCommPath_c) instances.get(key);
			// In a compare root a match is not reused, so a fresh instance with the same key is
			// created below.
			if (source != null && !modelRoot.isCompareRoot()) {
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
				source.m_osm_id = IdAssigner.preprocessUUID(p_m_osm_id);
				source.m_dsm_id = IdAssigner.preprocessUUID(p_m_dsm_id);
				source.m_diobj_id = IdAssigner.preprocessUUID(p_m_diobj_id);
				source.m_oiobj_id = IdAssigner.preprocessUUID(p_m_oiobj_id);
				return source;
			}
		}
		// A fresh instance registers itself in the list through the constructor.
		SmToSmCommPath_c new_inst = new SmToSmCommPath_c(modelRoot,
			p_m_cpath_id,
			p_m_osm_id,
			p_m_dsm_id,
			p_m_oiobj_id,
			p_m_diobj_id);
			return new_inst;
	}

	/**
	 * Constructs a new instance of the class with null identifiers.
	 */
	public SmToSmCommPath_c(ModelRoot modelRoot) {
		super(modelRoot);
		// All ids start as NULL_UUID, so the instance is registered under the null key until
		// relateAcrossR401To gives it the supertype's id.
		m_cpath_id = IdAssigner.NULL_UUID;
		m_osm_id = IdAssigner.NULL_UUID;
		m_dsm_id = IdAssigner.NULL_UUID;
		m_diobj_id = IdAssigner.NULL_UUID;
		m_oiobj_id = IdAssigner.NULL_UUID;
		Object[] key = new Object[1];
		key[0] = m_cpath_id;
		addInstanceToMap(key);
	}

	/**
	 * get the instance key for use as a map key
	 */
		public Object getInstanceKey() {
		// Must be built the same way as the keys in the constructors, createProxy and
		// resolveInstance, or map lookups miss.
		Object[] key = new Object[1];
		key[0] = m_cpath_id;
		return key;
	}

	/**
	 * set the instance key from the map key
	 */
	public boolean setInstanceKey(UUID p_newKey) {
		boolean changed = false;
		// The test is by reference. An equal id held in a distinct UUID object still counts as a
		// change and is stored.
		if (m_cpath_id != p_newKey) {
			m_cpath_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * Instances from different roots are never equal, unless this instance lives in a compare
	 * root, where the ids alone decide.
	 */
	public boolean equals(Object elem) {
		if (!(elem instanceof SmToSmCommPath_c)) {
			return false;
		}

		if (((org.braterex.bp.core.common.NonRootModelElement) elem)
			.getModelRoot() != getModelRoot()
			&& !getModelRoot().isCompareRoot())
			return false;

		return identityEquals(elem);
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SmToSmCommPath_c)) {
			return false;
		}

		SmToSmCommPath_c me = (SmToSmCommPath_c) elem;
		// compare identifier and type defining payload
		if (!this.getModelRoot().isCompareRoot()) {
		
			// Outside a compare root, a NULL_UUID id on either side makes the instances equal only
			// when they are the same object. Two unrelated new instances therefore never match
			// each other.
			if ((IdAssigner.NULL_UUID.equals(this.getCpath_id()) || IdAssigner.NULL_UUID
			.equals(((SmToSmCommPath_c) elem).getCpath_id()))
			&& this != elem) {
			
				return false;
		
			}
		
		}
		// getCpath_id reads through the supertype and yields NULL_UUID when unrelated. In a
		// compare root, two unrelated instances therefore compare equal here.
		if (!this.getCpath_id()
			.equals(((SmToSmCommPath_c) elem).getCpath_id())) {
		
			return false;
		}

		return true;
	}

	/**
	 * Compares the cached ids, which stay set after an unrelate. Instances that have lost their
	 * supertype can still be matched this way.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof SmToSmCommPath_c)) {
			return false;
		}

		SmToSmCommPath_c me = (SmToSmCommPath_c) elem;
		
		// compare identifier payload
		if (!this.getCpath_idCachedValue().equals(
			((SmToSmCommPath_c) elem).getCpath_idCachedValue())) {
		
			return false;
		}

		return true;
	}

	/**
	 * Relate across R401 to CommunicationPath_c class.
	 */
	public void relateAcrossR401To(CommunicationPath_c target) {
	
		relateAcrossR401To(target, true);
	}

	/**
	 * Relate across R401 to CommunicationPath_c class.
	 */
	public void relateAcrossR401To(CommunicationPath_c target,
		boolean notifyChanges) {
	
		// A null target is ignored. Relating to the current supertype again is a no-op and fires
		// no event.
		if (target == null) {
		
			return;
		}

		// if the instances are already related, then do nothing
		if (target == IsSupertypeCommunicationPath) {
		
			return;
		}
		if (IsSupertypeCommunicationPath != target) {
			// The old key is captured before m_cpath_id changes. updateInstanceKey can then move
			// the entry in the instance map from the old id to the new one.
			Object oldKey = getInstanceKey();
			if (IsSupertypeCommunicationPath != null) {
				IsSupertypeCommunicationPath
					.clearBackPointerR401To(this);
				// The warning is printed only when the PTC_MCC_ENABLED environment variable reads
				// "true", ignoring case. If it is unset or holds any other value, nothing is
				// printed.
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
					Ooaofooa.log.println(8,
					"SmToSmCommPath_c.relateAcrossR401To(CommunicationPath_c target)",
					"Relate performed across R401 from SM to SM Comm Path to Communication Path without unrelate of prior instance.");
			}
			IsSupertypeCommunicationPath = target;
			// The supertype's id becomes this instance's id and key. Example: an instance built
			// with the null constructor sits under [NULL_UUID]; after this relate it sits under
			// [the supertype's Cpath_id].
			this.m_cpath_id = target.getCpath_id();
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			// Both sides are linked: the target's back pointer is set and its reference count
			// raised.
			target.setBackPointerR401To(this);
			target.addRef();
			// Change events are fired on the default root, whatever root this instance lives in.
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					512, this,
					target, "401", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Unrelate across R401 from CommunicationPath_c class.
	 */
	public void unrelateAcrossR401From(CommunicationPath_c target) {
	
		unrelateAcrossR401From(target, true);
	}

	/**
	 * Unrelate across R401 from CommunicationPath_c class.
	 */
	public void unrelateAcrossR401From(final CommunicationPath_c target,
		boolean notifyChanges) {
		// A null target or no current link makes this a silent no-op. Only a target that differs
		// from the current link is logged.
		if (target == null) {
		
			return;
		}

		// if the instances are not related then do nothing.
		if (IsSupertypeCommunicationPath == null) {
		
			return;
		}

		// if the instances are not related to each other then do nothing.
		if (target != IsSupertypeCommunicationPath) {
		
			// The stack trace is captured so the log shows the caller that passed the wrong
			// instance. No link or id is changed on this path.
			final Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin
				.logError(
					"Tried to unrelate from non-related instance across R401",
					e);
			return;
		}

		if (target != null) {
		
			target.clearBackPointerR401To(this);
		}

		if (IsSupertypeCommunicationPath != null) {
		
			// The id is kept after the link is dropped, so getCpath_idCachedValue,
			// cachedIdentityEquals and a later batchRelate can still use it.
			this.m_cpath_id = IsSupertypeCommunicationPath.getCpath_id();
			IsSupertypeCommunicationPath = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					256, this,
					target, "401", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(
		CommunicationPath_c[] targets) {
		return getOneCA_SMSMCOnR401(targets, null);
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401 matching the specified test.  
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(
		CommunicationPath_c[] targets, ClassQueryInterface_c test) {
		// Returns the first non-null match in array order; a null or empty array gives null.
		SmToSmCommPath_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while (i < targets.length && ret_val == null) {
				ret_val = (getOneCA_SMSMCOnR401(targets[i], test));
				i++;
			}

		}
		return ret_val;
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(
		CommunicationPath_c target) {
		return getOneCA_SMSMCOnR401(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(
		CommunicationPath_c target, boolean loadComponent) {
		// target must not be null here, since its model root is read before any check.
		return getOneCA_SMSMCOnR401(target.getModelRoot(), target, null,
			loadComponent);
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(
		CommunicationPath_c target, ClassQueryInterface_c test) {
		// A null target gives null.
		if (target != null) {
			return (getOneCA_SMSMCOnR401(target.getModelRoot(), target, test));
		}
		return null;
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(ModelRoot modelRoot,
		CommunicationPath_c target, ClassQueryInterface_c test) {	
		return getOneCA_SMSMCOnR401(modelRoot, target, test, true);
	}

	/**
	 * Get associated one instance from CommunicationPath_c class across R401 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR401(ModelRoot modelRoot,
	CommunicationPath_c target, ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMSMCOnR401(modelRoot, target, test);
	}


	/**
	 * lazy private method getOneCA_SMSMCOnR401
	 */
	private static SmToSmCommPath_c find_getOneCA_SMSMCOnR401(ModelRoot modelRoot,
		CommunicationPath_c target, ClassQueryInterface_c test) {
		if (target != null) {
			// The supertype holds at most one subtype pointer, so there is at most one result.
			// modelRoot is not consulted.
			SmToSmCommPath_c source = target.backPointer_IsSubtypeSmToSmCommPathIsSubtype_R401;
			if (source != null && (test == null || test.evaluate(source))) {
				return source;
			}
		}
		return null;

	}

	/**
	 * Get associated many instances from CommunicationPath_c class across R401.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR401(
		CommunicationPath_c[] targets) {
		return getManyCA_SMSMCsOnR401(targets, (ClassQueryInterface_c) null);

	}

	/**
	 * Get associated many instances from CommunicationPath_c class across R401 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR401(
		CommunicationPath_c[] targets, boolean loadComponent) {
		return getManyCA_SMSMCsOnR401(targets, (ClassQueryInterface_c) null,
			loadComponent);

	}

	/**
	* Get associated many instances from CommunicationPath_c class across R401 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR401(
		CommunicationPath_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR401(targets, test, true);

	}

	/**
	* Get associated many instances from CommunicationPath_c class across R401 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR401(
	CommunicationPath_c[] targets, ClassQueryInterface_c test, 
	boolean loadComponent) {
		// Only the first element is checked for null; every other element must be non-null. A
		// null, empty or null-led array gives an empty array, never null.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToSmCommPath_c.class);
		// Results follow target order. A target listed twice yields its subtype twice, since
		// Vector keeps duplicates.
		java.util.Vector matches = new java.util.Vector();
		for (int i=0; i<targets.length;i++) {
			SmToSmCommPath_c source =
			(targets[i].backPointer_IsSubtypeSmToSmCommPathIsSubtype_R401);

			if (source != null
				&& (test == null || test.evaluate(source))) {
			matches.add(source);
			}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Get associated many instances from CommunicationPath_c class across R401.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR401(
		CommunicationPath_c target) {
		// A null target gives an empty array rather than null.
		if (target != null) {
			CommunicationPath_c[] targetArray = new CommunicationPath_c[1];
			targetArray[0] = target;
			return getManyCA_SMSMCsOnR401(targetArray);
		}
		SmToSmCommPath_c[] result = new SmToSmCommPath_c[0];
		return result;
	}

	/**
	 * Get associated many instances from CommunicationPath_c class across R401 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR401(
		CommunicationPath_c target, boolean loadComponent) {
		if (target != null) {
			CommunicationPath_c[] targetArray = new CommunicationPath_c[1];
			targetArray[0] = target;
			return getManyCA_SMSMCsOnR401(targetArray, loadComponent);
		}
		SmToSmCommPath_c[] result = new SmToSmCommPath_c[0];
		return result;
	}

	/**
	 * Relate across R414 to ImportedClass_c class.
	 */
	public void relateAcrossR414To(ImportedClass_c target) {
	
		relateAcrossR414To(target, true);
	}

	/**
	 * Relate across R414 to ImportedClass_c class.
	 */
	public void relateAcrossR414To(ImportedClass_c target, boolean notifyChanges) {
	
		if (target == null) {
		
			return;
		}

		// if the instances are already related, then do nothing
		if (target == DestinationSmCanBeRepresentedByImportedClass) {
		
			return;
		}
		if (DestinationSmCanBeRepresentedByImportedClass != target) {
			Object oldKey = getInstanceKey();
			if (DestinationSmCanBeRepresentedByImportedClass != null) {
				DestinationSmCanBeRepresentedByImportedClass
					.clearBackPointerR414To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
					Ooaofooa.log.println(8,
					"SmToSmCommPath_c.relateAcrossR414To(ImportedClass_c target)",
					"Relate performed across R414 from SM to SM Comm Path to Imported Class without unrelate of prior instance.");
			}
			DestinationSmCanBeRepresentedByImportedClass = target;
			// If the imported class reports NULL_UUID, m_diobj_id keeps its previous value, so an
			// id read earlier is not lost. Otherwise the class's cached id is copied.
			if (!IdAssigner.NULL_UUID.equals(target.getIobj_id())) {
				this.m_diobj_id = target.getIobj_idCachedValue();
			}
			// The key is the communication path id alone, so this call passes equal old and new
			// keys.
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			target.setBackPointerR414To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					512, this,
					target, "414", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Unrelate across R414 from ImportedClass_c class.
	 */
	public void unrelateAcrossR414From(ImportedClass_c target) {
	
		unrelateAcrossR414From(target, true);
	}

	/**
	 * Unrelate across R414 from ImportedClass_c class.
	 */
	public void unrelateAcrossR414From(final ImportedClass_c target,
		boolean notifyChanges) {
		if (target == null) {
		
			return;
		}

		// if the instances are not related then do nothing.
		if (DestinationSmCanBeRepresentedByImportedClass == null) {
		
			return;
		}

		// if the instances are not related to each other then do nothing.
		if (target != DestinationSmCanBeRepresentedByImportedClass) {
		
			final Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin
				.logError(
					"Tried to unrelate from non-related instance across R414",
					e);
			return;
		}

		if (target != null) {
		
			target.clearBackPointerR414To(this);
		}

		if (DestinationSmCanBeRepresentedByImportedClass != null) {
		
			this.m_diobj_id = DestinationSmCanBeRepresentedByImportedClass
				.getIobj_id();
			// When the imported class reports NULL_UUID, its cached id is kept instead.
			if (IdAssigner.NULL_UUID.equals(this.m_diobj_id)) {
			
				this.m_diobj_id = DestinationSmCanBeRepresentedByImportedClass
					.getIobj_idCachedValue();
			}

			DestinationSmCanBeRepresentedByImportedClass = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					256, this,
					target, "414", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(ImportedClass_c[] targets) {
		return getOneCA_SMSMCOnR414(targets, null);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414 matching the specified test.  
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(ImportedClass_c[] targets, ClassQueryInterface_c test) {
		SmToSmCommPath_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while (i < targets.length && ret_val == null) {
				ret_val = (getOneCA_SMSMCOnR414(targets[i], test));
				i++;
			}

		}
		return ret_val;
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(ImportedClass_c target) {
		return getOneCA_SMSMCOnR414(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(
		ImportedClass_c target, boolean loadComponent) {
		// target must not be null here, since its model root is read before any check.
		return getOneCA_SMSMCOnR414(target.getModelRoot(), target, null,
			loadComponent);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(ImportedClass_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return (getOneCA_SMSMCOnR414(target.getModelRoot(), target, test));
		}
		return null;
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(ModelRoot modelRoot,
		ImportedClass_c target, ClassQueryInterface_c test) {	
		return getOneCA_SMSMCOnR414(modelRoot, target, test, true);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R414 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR414(ModelRoot modelRoot,
	ImportedClass_c target, ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMSMCOnR414(modelRoot, target, test);
	}


	/**
	 * lazy private method getOneCA_SMSMCOnR414
	 */
	private static SmToSmCommPath_c find_getOneCA_SMSMCOnR414(ModelRoot modelRoot,
		ImportedClass_c target, ClassQueryInterface_c test) {
		if (target != null) {
			// The test runs while this imported class's back-pointer list is locked. Other threads
			// cannot add or remove its links during the search.
			synchronized (target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414) {
				for (int i=0; i<target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414.size(); i++) {
				SmToSmCommPath_c source = target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {	
				return source;
				}
				}
			}
		}
		return null;

	}

	/**
	 * Get associated many instances from ImportedClass_c class across R414.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(
		ImportedClass_c[] targets) {
		return getManyCA_SMSMCsOnR414(targets, (ClassQueryInterface_c) null);

	}

	/**
	 * Get associated many instances from ImportedClass_c class across R414 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(
		ImportedClass_c[] targets, boolean loadComponent) {
		return getManyCA_SMSMCsOnR414(targets, (ClassQueryInterface_c) null,
			loadComponent);

	}

	/**
	* Get associated many instances from ImportedClass_c class across R414 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(ImportedClass_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR414(targets, test, true);

	}

	/**
	* Get associated many instances from ImportedClass_c class across R414 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(
	ImportedClass_c[] targets, ClassQueryInterface_c test, 
	boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToSmCommPath_c.class);
		// Duplicates from repeated targets are kept, as across R401. Each target's list is locked
		// only while it is read.
		java.util.Vector matches = new java.util.Vector();
		for (int i=0; i<targets.length; i++) {
			synchronized(targets[i].backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414) {
				for (int j=0; j<targets[i].backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414.size(); j++) {
				SmToSmCommPath_c source =targets[i] .backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414.get(j);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
			}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Get associated many instances from ImportedClass_c class across R414.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(
		ImportedClass_c target) {
		return getManyCA_SMSMCsOnR414(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated many instances from ImportedClass_c class across R414 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(
		ImportedClass_c target, boolean loadComponent) {
		return getManyCA_SMSMCsOnR414(target, (ClassQueryInterface_c) null,
			loadComponent);
	}

	/**
	* Get associated many instances from ImportedClass_c class across R414 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(ImportedClass_c target, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR414(target, test, true);
	}

	/**
	* Get associated many instances from ImportedClass_c class across R414 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR414(ImportedClass_c target, 
	ClassQueryInterface_c test, boolean loadComponent) {	
		if (target == null) {
			return new SmToSmCommPath_c[0];
		}
		java.util.Vector matches = new java.util.Vector();
		synchronized(target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414) {
			for (int i=0; i<target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414.size(); i++) {
				SmToSmCommPath_c source = target
					.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R414
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Relate across R424 to ImportedClass_c class.
	 */
	public void relateAcrossR424To(ImportedClass_c target) {
	
		relateAcrossR424To(target, true);
	}

	/**
	 * Relate across R424 to ImportedClass_c class.
	 */
	public void relateAcrossR424To(ImportedClass_c target, boolean notifyChanges) {
	
		if (target == null) {
		
			return;
		}

		// if the instances are already related, then do nothing
		if (target == OriginationSmCanBeRepresentedByImportedClass) {
		
			return;
		}
		if (OriginationSmCanBeRepresentedByImportedClass != target) {
			Object oldKey = getInstanceKey();
			if (OriginationSmCanBeRepresentedByImportedClass != null) {
				OriginationSmCanBeRepresentedByImportedClass
					.clearBackPointerR424To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
					Ooaofooa.log.println(8,
					"SmToSmCommPath_c.relateAcrossR424To(ImportedClass_c target)",
					"Relate performed across R424 from SM to SM Comm Path to Imported Class without unrelate of prior instance.");
			}
			OriginationSmCanBeRepresentedByImportedClass = target;
			// Same rule as R414: a NULL_UUID on the imported class leaves m_oiobj_id as it was.
			if (!IdAssigner.NULL_UUID.equals(target.getIobj_id())) {
				this.m_oiobj_id = target.getIobj_idCachedValue();
			}
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			target.setBackPointerR424To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					512, this,
					target, "424", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Unrelate across R424 from ImportedClass_c class.
	 */
	public void unrelateAcrossR424From(ImportedClass_c target) {
	
		unrelateAcrossR424From(target, true);
	}

	/**
	 * Unrelate across R424 from ImportedClass_c class.
	 */
	public void unrelateAcrossR424From(final ImportedClass_c target,
		boolean notifyChanges) {
		if (target == null) {
		
			return;
		}

		// if the instances are not related then do nothing.
		if (OriginationSmCanBeRepresentedByImportedClass == null) {
		
			return;
		}

		// if the instances are not related to each other then do nothing.
		if (target != OriginationSmCanBeRepresentedByImportedClass) {
		
			final Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin
				.logError(
					"Tried to unrelate from non-related instance across R424",
					e);
			return;
		}

		if (target != null) {
		
			target.clearBackPointerR424To(this);
		}

		if (OriginationSmCanBeRepresentedByImportedClass != null) {
		
			this.m_oiobj_id = OriginationSmCanBeRepresentedByImportedClass
				.getIobj_id();
			// When the imported class reports NULL_UUID, its cached id is kept instead.
			if (IdAssigner.NULL_UUID.equals(this.m_oiobj_id)) {
			
				this.m_oiobj_id = OriginationSmCanBeRepresentedByImportedClass
					.getIobj_idCachedValue();
			}

			OriginationSmCanBeRepresentedByImportedClass = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					256, this,
					target, "424", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(ImportedClass_c[] targets) {
		return getOneCA_SMSMCOnR424(targets, null);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424 matching the specified test.  
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(ImportedClass_c[] targets, ClassQueryInterface_c test) {
		SmToSmCommPath_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while (i < targets.length && ret_val == null) {
				ret_val = (getOneCA_SMSMCOnR424(targets[i], test));
				i++;
			}

		}
		return ret_val;
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(ImportedClass_c target) {
		return getOneCA_SMSMCOnR424(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(
		ImportedClass_c target, boolean loadComponent) {
		return getOneCA_SMSMCOnR424(target.getModelRoot(), target, null,
			loadComponent);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(ImportedClass_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return (getOneCA_SMSMCOnR424(target.getModelRoot(), target, test));
		}
		return null;
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(ModelRoot modelRoot,
		ImportedClass_c target, ClassQueryInterface_c test) {	
		return getOneCA_SMSMCOnR424(modelRoot, target, test, true);
	}

	/**
	 * Get associated one instance from ImportedClass_c class across R424 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR424(ModelRoot modelRoot,
	ImportedClass_c target, ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMSMCOnR424(modelRoot, target, test);
	}


	/**
	 * lazy private method getOneCA_SMSMCOnR424
	 */
	private static SmToSmCommPath_c find_getOneCA_SMSMCOnR424(ModelRoot modelRoot,
		ImportedClass_c target, ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424) {
				for (int i=0; i<target.backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424.size(); i++) {
				SmToSmCommPath_c source = target.backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {	
				return source;
				}
				}
			}
		}
		return null;

	}

	/**
	 * Get associated many instances from ImportedClass_c class across R424.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(
		ImportedClass_c[] targets) {
		return getManyCA_SMSMCsOnR424(targets, (ClassQueryInterface_c) null);

	}

	/**
	 * Get associated many instances from ImportedClass_c class across R424 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(
		ImportedClass_c[] targets, boolean loadComponent) {
		return getManyCA_SMSMCsOnR424(targets, (ClassQueryInterface_c) null,
			loadComponent);

	}

	/**
	* Get associated many instances from ImportedClass_c class across R424 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(ImportedClass_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR424(targets, test, true);

	}

	/**
	* Get associated many instances from ImportedClass_c class across R424 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(
	ImportedClass_c[] targets, ClassQueryInterface_c test, 
	boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToSmCommPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		for (int i=0; i<targets.length; i++) {
			synchronized(targets[i].backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424) {
				for (int j=0; j<targets[i].backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424.size(); j++) {
				SmToSmCommPath_c source =targets[i] .backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424.get(j);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
			}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Get associated many instances from ImportedClass_c class across R424.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(
		ImportedClass_c target) {
		return getManyCA_SMSMCsOnR424(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated many instances from ImportedClass_c class across R424 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(
		ImportedClass_c target, boolean loadComponent) {
		return getManyCA_SMSMCsOnR424(target, (ClassQueryInterface_c) null,
			loadComponent);
	}

	/**
	* Get associated many instances from ImportedClass_c class across R424 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(ImportedClass_c target, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR424(target, test, true);
	}

	/**
	* Get associated many instances from ImportedClass_c class across R424 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR424(ImportedClass_c target, 
	ClassQueryInterface_c test, boolean loadComponent) {	
		if (target == null) {
			return new SmToSmCommPath_c[0];
		}
		java.util.Vector matches = new java.util.Vector();
		synchronized(target.backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424) {
			for (int i=0; i<target.backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424.size(); i++) {
				SmToSmCommPath_c source = target
					.backPointer_RepresentsTheOriginationSmForSmToSmCommPathRepresentsTheOriginationSmFor_R424
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Relate across R406 to StateMachine_c class.
	 */
	public void relateAcrossR406To(StateMachine_c target) {
	
		relateAcrossR406To(target, true);
	}

	/**
	 * Relate across R406 to StateMachine_c class.
	 */
	public void relateAcrossR406To(StateMachine_c target, boolean notifyChanges) {
	
		if (target == null) {
		
			return;
		}

		// if the instances are already related, then do nothing
		if (target == OriginatesFromStateMachine) {
		
			return;
		}
		if (OriginatesFromStateMachine != target) {
			Object oldKey = getInstanceKey();
			if (OriginatesFromStateMachine != null) {
				OriginatesFromStateMachine
					.clearBackPointerR406To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
					Ooaofooa.log.println(8,
					"SmToSmCommPath_c.relateAcrossR406To(StateMachine_c target)",
					"Relate performed across R406 from SM to SM Comm Path to State Machine without unrelate of prior instance.");
			}
			OriginatesFromStateMachine = target;
			// The state machine's id is copied whether or not it is NULL_UUID, unlike the
			// imported-class ids.
			this.m_osm_id = target.getSm_id();
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			target.setBackPointerR406To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					512, this,
					target, "406", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Unrelate across R406 from StateMachine_c class.
	 */
	public void unrelateAcrossR406From(StateMachine_c target) {
	
		unrelateAcrossR406From(target, true);
	}

	/**
	 * Unrelate across R406 from StateMachine_c class.
	 */
	public void unrelateAcrossR406From(final StateMachine_c target,
		boolean notifyChanges) {
		if (target == null) {
		
			return;
		}

		// if the instances are not related then do nothing.
		if (OriginatesFromStateMachine == null) {
		
			return;
		}

		// if the instances are not related to each other then do nothing.
		if (target != OriginatesFromStateMachine) {
		
			final Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin
				.logError(
					"Tried to unrelate from non-related instance across R406",
					e);
			return;
		}

		if (target != null) {
		
			target.clearBackPointerR406To(this);
		}

		if (OriginatesFromStateMachine != null) {
		
			this.m_osm_id = OriginatesFromStateMachine.getSm_id();
			OriginatesFromStateMachine = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					256, this,
					target, "406", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(StateMachine_c[] targets) {
		return getOneCA_SMSMCOnR406(targets, null);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406 matching the specified test.  
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(StateMachine_c[] targets, ClassQueryInterface_c test) {
		SmToSmCommPath_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while (i < targets.length && ret_val == null) {
				ret_val = (getOneCA_SMSMCOnR406(targets[i], test));
				i++;
			}

		}
		return ret_val;
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(StateMachine_c target) {
		return getOneCA_SMSMCOnR406(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(
		StateMachine_c target, boolean loadComponent) {
		return getOneCA_SMSMCOnR406(target.getModelRoot(), target, null,
			loadComponent);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(StateMachine_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return (getOneCA_SMSMCOnR406(target.getModelRoot(), target, test));
		}
		return null;
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(ModelRoot modelRoot,
		StateMachine_c target, ClassQueryInterface_c test) {	
		return getOneCA_SMSMCOnR406(modelRoot, target, test, true);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R406 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR406(ModelRoot modelRoot,
	StateMachine_c target, ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMSMCOnR406(modelRoot, target, test);
	}


	/**
	 * lazy private method getOneCA_SMSMCOnR406
	 */
	private static SmToSmCommPath_c find_getOneCA_SMSMCOnR406(ModelRoot modelRoot,
		StateMachine_c target, ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_OriginatesSmToSmCommPathOriginates_R406) {
				for (int i=0; i<target.backPointer_OriginatesSmToSmCommPathOriginates_R406.size(); i++) {
				SmToSmCommPath_c source = target.backPointer_OriginatesSmToSmCommPathOriginates_R406
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {	
				return source;
				}
				}
			}
		}
		return null;

	}

	/**
	 * Get associated many instances from StateMachine_c class across R406.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(
		StateMachine_c[] targets) {
		return getManyCA_SMSMCsOnR406(targets, (ClassQueryInterface_c) null);

	}

	/**
	 * Get associated many instances from StateMachine_c class across R406 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(
		StateMachine_c[] targets, boolean loadComponent) {
		return getManyCA_SMSMCsOnR406(targets, (ClassQueryInterface_c) null,
			loadComponent);

	}

	/**
	* Get associated many instances from StateMachine_c class across R406 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(StateMachine_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR406(targets, test, true);

	}

	/**
	* Get associated many instances from StateMachine_c class across R406 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(
	StateMachine_c[] targets, ClassQueryInterface_c test, 
	boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToSmCommPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		for (int i=0; i<targets.length; i++) {
			synchronized(targets[i].backPointer_OriginatesSmToSmCommPathOriginates_R406) {
				for (int j=0; j<targets[i].backPointer_OriginatesSmToSmCommPathOriginates_R406.size(); j++) {
				SmToSmCommPath_c source =targets[i] .backPointer_OriginatesSmToSmCommPathOriginates_R406.get(j);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
			}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Get associated many instances from StateMachine_c class across R406.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(
		StateMachine_c target) {
		return getManyCA_SMSMCsOnR406(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated many instances from StateMachine_c class across R406 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(
		StateMachine_c target, boolean loadComponent) {
		return getManyCA_SMSMCsOnR406(target, (ClassQueryInterface_c) null,
			loadComponent);
	}

	/**
	* Get associated many instances from StateMachine_c class across R406 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(StateMachine_c target, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR406(target, test, true);
	}

	/**
	* Get associated many instances from StateMachine_c class across R406 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR406(StateMachine_c target, 
	ClassQueryInterface_c test, boolean loadComponent) {	
		if (target == null) {
			return new SmToSmCommPath_c[0];
		}
		java.util.Vector matches = new java.util.Vector();
		synchronized(target.backPointer_OriginatesSmToSmCommPathOriginates_R406) {
			for (int i=0; i<target.backPointer_OriginatesSmToSmCommPathOriginates_R406.size(); i++) {
				SmToSmCommPath_c source = target
					.backPointer_OriginatesSmToSmCommPathOriginates_R406
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Relate across R407 to StateMachine_c class.
	 */
	public void relateAcrossR407To(StateMachine_c target) {
	
		relateAcrossR407To(target, true);
	}

	/**
	 * Relate across R407 to StateMachine_c class.
	 */
	public void relateAcrossR407To(StateMachine_c target, boolean notifyChanges) {
	
		if (target == null) {
		
			return;
		}

		// if the instances are already related, then do nothing
		if (target == ShowsEventCommunicationToStateMachine) {
		
			return;
		}
		if (ShowsEventCommunicationToStateMachine != target) {
			Object oldKey = getInstanceKey();
			if (ShowsEventCommunicationToStateMachine != null) {
				ShowsEventCommunicationToStateMachine
					.clearBackPointerR407To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
					Ooaofooa.log.println(8,
					"SmToSmCommPath_c.relateAcrossR407To(StateMachine_c target)",
					"Relate performed across R407 from SM to SM Comm Path to State Machine without unrelate of prior instance.");
			}
			ShowsEventCommunicationToStateMachine = target;
			// The destination state machine's id is copied whether or not it is NULL_UUID.
			this.m_dsm_id = target.getSm_id();
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			target.setBackPointerR407To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					512, this,
					target, "407", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Unrelate across R407 from StateMachine_c class.
	 */
	public void unrelateAcrossR407From(StateMachine_c target) {
	
		unrelateAcrossR407From(target, true);
	}

	/**
	 * Unrelate across R407 from StateMachine_c class.
	 */
	public void unrelateAcrossR407From(final StateMachine_c target,
		boolean notifyChanges) {
		if (target == null) {
		
			return;
		}

		// if the instances are not related then do nothing.
		if (ShowsEventCommunicationToStateMachine == null) {
		
			return;
		}

		// if the instances are not related to each other then do nothing.
		if (target != ShowsEventCommunicationToStateMachine) {
		
			final Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin
				.logError(
					"Tried to unrelate from non-related instance across R407",
					e);
			return;
		}

		if (target != null) {
		
			target.clearBackPointerR407To(this);
		}

		if (ShowsEventCommunicationToStateMachine != null) {
		
			this.m_dsm_id = ShowsEventCommunicationToStateMachine.getSm_id();
			ShowsEventCommunicationToStateMachine = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(
					256, this,
					target, "407", "");
				Ooaofooa.getDefaultInstance()
					.fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(StateMachine_c[] targets) {
		return getOneCA_SMSMCOnR407(targets, null);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407 matching the specified test.  
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(StateMachine_c[] targets, ClassQueryInterface_c test) {
		SmToSmCommPath_c ret_val = null;
		if (targets != null) {
			int i = 0;
			while (i < targets.length && ret_val == null) {
				ret_val = (getOneCA_SMSMCOnR407(targets[i], test));
				i++;
			}

		}
		return ret_val;
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(StateMachine_c target) {
		return getOneCA_SMSMCOnR407(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(
		StateMachine_c target, boolean loadComponent) {
		return getOneCA_SMSMCOnR407(target.getModelRoot(), target, null,
			loadComponent);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(StateMachine_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return (getOneCA_SMSMCOnR407(target.getModelRoot(), target, test));
		}
		return null;
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(ModelRoot modelRoot,
		StateMachine_c target, ClassQueryInterface_c test) {	
		return getOneCA_SMSMCOnR407(modelRoot, target, test, true);
	}

	/**
	 * Get associated one instance from StateMachine_c class across R407 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR407(ModelRoot modelRoot,
	StateMachine_c target, ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneCA_SMSMCOnR407(modelRoot, target, test);
	}


	/**
	 * lazy private method getOneCA_SMSMCOnR407
	 */
	private static SmToSmCommPath_c find_getOneCA_SMSMCOnR407(ModelRoot modelRoot,
		StateMachine_c target, ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407) {
				for (int i=0; i<target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407.size(); i++) {
				SmToSmCommPath_c source = target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {	
				return source;
				}
				}
			}
		}
		return null;

	}

	/**
	 * Get associated many instances from StateMachine_c class across R407.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(
		StateMachine_c[] targets) {
		return getManyCA_SMSMCsOnR407(targets, (ClassQueryInterface_c) null);

	}

	/**
	 * Get associated many instances from StateMachine_c class across R407 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(
		StateMachine_c[] targets, boolean loadComponent) {
		return getManyCA_SMSMCsOnR407(targets, (ClassQueryInterface_c) null,
			loadComponent);

	}

	/**
	* Get associated many instances from StateMachine_c class across R407 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(StateMachine_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR407(targets, test, true);

	}

	/**
	* Get associated many instances from StateMachine_c class across R407 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(
	StateMachine_c[] targets, ClassQueryInterface_c test, 
	boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToSmCommPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		for (int i=0; i<targets.length; i++) {
			synchronized(targets[i].backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407) {
				for (int j=0; j<targets[i].backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407.size(); j++) {
				SmToSmCommPath_c source =targets[i] .backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407.get(j);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
			}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	/**
	 * Get associated many instances from StateMachine_c class across R407.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(
		StateMachine_c target) {
		return getManyCA_SMSMCsOnR407(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated many instances from StateMachine_c class across R407 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(
		StateMachine_c target, boolean loadComponent) {
		return getManyCA_SMSMCsOnR407(target, (ClassQueryInterface_c) null,
			loadComponent);
	}

	/**
	* Get associated many instances from StateMachine_c class across R407 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(StateMachine_c target, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR407(target, test, true);
	}

	/**
	* Get associated many instances from StateMachine_c class across R407 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR407(StateMachine_c target, 
	ClassQueryInterface_c test, boolean loadComponent) {	
		if (target == null) {
			return new SmToSmCommPath_c[0];
		}
		java.util.Vector matches = new java.util.Vector();
		synchronized(target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407) {
			for (int i=0; i<target.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407.size(); i++) {
				SmToSmCommPath_c source = target
					.backPointer_RepresentsTheDestinationSmForSmToSmCommPathRepresentsTheDestinationSmFor_R407
					.get(i);
				if (source != null
				&& (test == null || test.evaluate(source))) {
				matches.add(source);
				}
				}
		}
		if (matches.size() > 0) {
			SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches
				.size()];
			matches.copyInto(ret_set);
			return ret_set;
		}
		return new SmToSmCommPath_c[0];
	}

	java.util.ArrayList<SmToSmEventComm_c> backPointer_CarriesSmToSmEventCommCarries_R408 = new java.util.ArrayList<SmToSmEventComm_c>();

	/**
	 * Set a backpointer ordinal position to the specified target.
	 */
	public void setSmToSmEventCommOrderInChildListR408(
		SmToSmEventComm_c target, int index) {
		// Reorders the event comms by dropping every link and relating them again in the wanted
		// order. Example: with [A, B, C], target C and index 0, the result is [C, A, B]. With
		// target B and index 2, the last position, it is [A, C, B].
		SmToSmEventComm_c elements[] = SmToSmEventComm_c
			.getManyCA_SMSMEsOnR408(this);
		// Unrelating runs from the end, and each unrelate fires its own change event.
		for (int i = elements.length - 1; i >= 0; i--) {
			this.unrelateAcrossR408From(elements[i]);
		}
		// An index below zero, or at or past the end, never equals i. In that case the target
		// stays unrelated after the loop.
		for (int i = 0; i < elements.length; i++) {
			SmToSmEventComm_c element = elements[i];
			// During this loop iteration, optionally relate the target if it
			// is in the requested position,
			// provided that it isn't supposed to be last.
			if (i == index && elements.length - 1 != index) {
				this.relateAcrossR408To(target);
			}
			// Relate every element except the target, which was presumably
			// already related to this one.
			// (If target wasn't related to this one, it probably won't end up
			// in the right place, won't raise any
			// errors though.)
			if (element != target) {
				this.relateAcrossR408To(element);
			}
			// During this loop iteration, optionally relate the target if it
			// is in the requested position,
			// provided that it is supposed to be last.
			if (i == index && elements.length - 1 == index) {
				this.relateAcrossR408To(target);
			}
		}
	}

	/**
	 * Relate across R408 to a SmToSmEventComm_c class.
	 */
	public void relateAcrossR408To(SmToSmEventComm_c target) {
	
		// The event comm side holds the link, so relating from here is delegated to it. A null
		// target is ignored.
		if (target != null) {
		
			target.relateAcrossR408To(this, true);
		}
	}

	/**
	 * Relate across R408 to a SmToSmEventComm_c class.
	 */
	public void relateAcrossR408To(SmToSmEventComm_c target,
		boolean notifyChanges) {
		if (target != null) {
		
			target.relateAcrossR408To(this, notifyChanges);
		}
	}

	/**
	 * Set back pointer for the relationship across R408.
	 */
	public void setBackPointerR408To(SmToSmEventComm_c target) {
	
		// The list does not reject duplicates; clearBackPointerR408To removes one occurrence per
		// call.
		synchronized (backPointer_CarriesSmToSmEventCommCarries_R408) {
			backPointer_CarriesSmToSmEventCommCarries_R408.add(target);
		}
	}

	/**
	 * Unrelate across R408 from a SmToSmEventComm_c class.
	 */
	public void unrelateAcrossR408From(SmToSmEventComm_c target) {
	
		// Unrelating is delegated to the event comm side, and a null target is ignored.
		if (target != null) {
		
			target.unrelateAcrossR408From(this, true);
		}
	}

	/**
	 * Unrelate across R408 from a SmToSmEventComm_c class.
	 */
	public void unrelateAcrossR408From(SmToSmEventComm_c target,
		boolean notifyChanges) {
			
		if (target != null) {
	
			target.unrelateAcrossR408From(this, notifyChanges);
		}
	}

	/**
	 * Clear back pointer for the relationship across R408.
	 */
	public void clearBackPointerR408To(SmToSmEventComm_c target) {
	
		synchronized (backPointer_CarriesSmToSmEventCommCarries_R408) {
			backPointer_CarriesSmToSmEventCommCarries_R408.remove(target);
		}
	}

	/**
	 * Get associated one instance from SmToSmEventComm_c class across R408.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR408(
		SmToSmEventComm_c[] targets) {
		return getOneCA_SMSMCOnR408(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * Get associated one instance from SmToSmEventComm_c class across R408 matching the specified test.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR408(
		SmToSmEventComm_c[] targets, ClassQueryInterface_c test) {
		return getOneCA_SMSMCOnR408(targets, test, true);
	}

	/**
	 * Get associated one instance from SmToSmEventComm_c class across R408 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR408(
		SmToSmEventComm_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
		SmToSmCommPath_c ret_val = null;
		if (targets != null) {
			
			int i = 0;
			while (i < targets.length && ret_val == null) {
				// With a test, every target is loaded whatever loadComponent says; without one,
				// loadComponent decides. Either way the first hit in array order wins.
				if(test != null) {
					SmToSmCommPath_c candidate_val = (getOneCA_SMSMCOnR408(targets[i], true));
					if(candidate_val != null && test.evaluate(candidate_val)) {
						ret_val = candidate_val;
						break; /* Break out of the loop if test is provided and we find one that matches. */
					}
				} else {
					ret_val = (getOneCA_SMSMCOnR408(targets[i], loadComponent));
					if(ret_val != null) {
						break; /* Break out of loop as soon as we find whichever one has data. */
					}
				}
				i++;
			}

		}
		return ret_val;
	}

	/**
	 * Get associated one instance from SmToSmEventComm_c class across R408.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR408(
		SmToSmEventComm_c target) {
		return getOneCA_SMSMCOnR408(target, true);
	}

	/**
	 * Get associated one instance from SmToSmEventComm_c class across R408 suppressing auto load.
	 */
	public static SmToSmCommPath_c getOneCA_SMSMCOnR408(
		SmToSmEventComm_c target, boolean loadComponent) {
		if (target != null) {
			// When loadComponent is set, the target's proxy is loaded before its link is read.
			if (loadComponent) {
				target.loadProxy();
			}
			return target.IsCarriedBySmToSmCommPath;
		}
		return null;
	}

	/**
	 * Get associated many instances from SmToSmEventComm_c class across R408.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c[] targets) {
		return getManyCA_SMSMCsOnR408(targets, (ClassQueryInterface_c) null);

	}

	/**
	* Get associated many instances from SmToSmEventComm_c class across R408 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR408(targets, test, true);

	}

	/**
	* Get associated many instances from SmToSmEventComm_c class across R408 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
		// An empty array, or one starting with null, gives an empty array.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToSmCommPath_c[0];
		}

		// collect the distinct associated instances in encounter order
		final java.util.LinkedHashSet<SmToSmCommPath_c> elementsSet = new java.util.LinkedHashSet<SmToSmCommPath_c>();

		for (int i = 0; i < targets.length; i++) {
			// Only targets with no link yet are loaded, so targets that are already linked are not
			// reloaded.
			if (loadComponent && targets[i] != null && targets[i].IsCarriedBySmToSmCommPath == null) {
					targets[i].loadProxy();
			}
			SmToSmCommPath_c associate = targets[i].IsCarriedBySmToSmCommPath;
			if (targets[i] != null
					&& associate != null
					&& (test == null || test.evaluate(associate))) {
			
				// The LinkedHashSet drops repeats and keeps first-seen order. Example: event comms
				// [e1, e2, e3], with e1 and e3 carried by p1 and e2 by p2, give [p1, p2].
				elementsSet.add(associate);
			}
		}

		final SmToSmCommPath_c[] result = new SmToSmCommPath_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}

	/**
	 * Get associated many instances from SmToSmEventComm_c class across R408.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c target) {
		return getManyCA_SMSMCsOnR408(target, (ClassQueryInterface_c) null,
			true);
	}

	/**
	 * Get associated many instances from SmToSmEventComm_c class across R408 suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c target, boolean loadComponent) {
		return getManyCA_SMSMCsOnR408(target, (ClassQueryInterface_c) null,
			loadComponent);
	}

	/**
	 * Get associated many instances from SmToSmEventComm_c class across R408 matching the specified test.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c target, ClassQueryInterface_c test) {
		return getManyCA_SMSMCsOnR408(target, test, true);
	}

	/**
	 * Get associated many instances from SmToSmEventComm_c class across R408 matching the specified test suppressing auto load.
	 */
	public static SmToSmCommPath_c[] getManyCA_SMSMCsOnR408(
		SmToSmEventComm_c target, ClassQueryInterface_c test,
		boolean loadComponent) {
		if (target != null) {
			SmToSmEventComm_c[] targetArray = new SmToSmEventComm_c[1];
			targetArray[0] = target;
			return getManyCA_SMSMCsOnR408(targetArray, test,
				loadComponent);
		}
		SmToSmCommPath_c[] result = new SmToSmCommPath_c[0];
		return result;
	}

	// Implement relate all operation
	public void batchRelate(ModelRoot modelRoot,
		boolean notifyChanges, boolean searchAllRoots) {

		// Proxies are not related through this overload.
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	/**
	* Relates this instance to the instances named by its identifiers, looking
	* first in the given root, then in the default root and, if searchAllRoots is
	* set, in every root that is not a compare root.  A proxy is only related
	* when relateProxies is set.
	*/
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {

		InstanceList l_inst = null;

		ModelRoot baseRoot = modelRoot;

		// Each link is looked for in this order: the given root, then the default root. Then, when
		// searchAllRoots is set and the given root is not a compare root, every non-compare root
		// is tried until one has it. Lookups use the stored m_ ids, not the getters, so they work
		// while unrelated.
		org.braterex.bp.core.CommunicationPath_c relInst1929 = (org.braterex.bp.core.CommunicationPath_c) baseRoot
			.getInstanceList(org.braterex.bp.core.CommunicationPath_c.class)
			.get(new Object[] { m_cpath_id });
		if (relInst1929 == null) {
			relInst1929 = (org.braterex.bp.core.CommunicationPath_c) Ooaofooa
				.getDefaultInstance()
				.getInstanceList(
					org.braterex.bp.core.CommunicationPath_c.class).get(
					new Object[] { m_cpath_id });
		}
		if (relInst1929 == null && searchAllRoots
			&& !baseRoot.isCompareRoot()) {
			Ooaofooa[] roots = Ooaofooa.getInstances();
			for (int i = 0; i < roots.length; i++) {
				if (!roots[i].isCompareRoot()) {
					relInst1929 = (org.braterex.bp.core.CommunicationPath_c) roots[i]
						.getInstanceList(
							org.braterex.bp.core.CommunicationPath_c.class)
						.get(new Object[] { m_cpath_id });
					if (relInst1929 != null) {
						break;
					}
				}
			}
		}
		// A proxy is related only when relateProxies is set; a non-proxy is related as soon as a
		// match is found.
		if (relInst1929 != null
			&& (relateProxies || !this.isProxy()
				|| inSameComponent(this, relInst1929) && !this.isProxy())) {
		
			relInst1929.relateAcrossR401To(this, notifyChanges);
		}

		// R401 is looked up even when already set. The other four links are looked up only while
		// unset, so an existing link is never replaced here.
		if (DestinationSmCanBeRepresentedByImportedClass == null) {
			org.braterex.bp.core.ImportedClass_c relInst1930 = (org.braterex.bp.core.ImportedClass_c) baseRoot
				.getInstanceList(
					org.braterex.bp.core.ImportedClass_c.class)
				.get(new Object[] { m_diobj_id });
			if (relInst1930 == null) {
				relInst1930 = (org.braterex.bp.core.ImportedClass_c) Ooaofooa
					.getDefaultInstance().getInstanceList(
						org.braterex.bp.core.ImportedClass_c.class)
					.get(new Object[] { m_diobj_id });
			}
			if (relInst1930 == null && searchAllRoots
				&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1930 = (org.braterex.bp.core.ImportedClass_c) roots[i]
							.getInstanceList(
								org.braterex.bp.core.ImportedClass_c.class)
							.get(new Object[] { m_diobj_id });
						if (relInst1930 != null) {
							break;
						}
					}
				}
			}
			if (relInst1930 != null
				&& (relateProxies || !this.isProxy()
					|| inSameComponent(this, relInst1930) && !this.isProxy())) {
			
				relInst1930.relateAcrossR414To(this, notifyChanges);
			}
		}
		if (OriginationSmCanBeRepresentedByImportedClass == null) {
			org.braterex.bp.core.ImportedClass_c relInst1931 = (org.braterex.bp.core.ImportedClass_c) baseRoot
				.getInstanceList(
					org.braterex.bp.core.ImportedClass_c.class)
				.get(new Object[] { m_oiobj_id });
			if (relInst1931 == null) {
				relInst1931 = (org.braterex.bp.core.ImportedClass_c) Ooaofooa
					.getDefaultInstance().getInstanceList(
						org.braterex.bp.core.ImportedClass_c.class)
					.get(new Object[] { m_oiobj_id });
			}
			if (relInst1931 == null && searchAllRoots
				&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1931 = (org.braterex.bp.core.ImportedClass_c) roots[i]
							.getInstanceList(
								org.braterex.bp.core.ImportedClass_c.class)
							.get(new Object[] { m_oiobj_id });
						if (relInst1931 != null) {
							break;
						}
					}
				}
			}
			if (relInst1931 != null
				&& (relateProxies || !this.isProxy()
					|| inSameComponent(this, relInst1931) && !this.isProxy())) {
			
				relInst1931.relateAcrossR424To(this, notifyChanges);
			}
		}
		if (OriginatesFromStateMachine == null) {
			org.braterex.bp.core.StateMachine_c relInst1932 = (org.braterex.bp.core.StateMachine_c) baseRoot
				.getInstanceList(
					org.braterex.bp.core.StateMachine_c.class).get(
					new Object[] { m_osm_id });
			if (relInst1932 == null) {
				relInst1932 = (org.braterex.bp.core.StateMachine_c) Ooaofooa
					.getDefaultInstance().getInstanceList(
						org.braterex.bp.core.StateMachine_c.class)
					.get(new Object[] { m_osm_id });
			}
			if (relInst1932 == null && searchAllRoots
				&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1932 = (org.braterex.bp.core.StateMachine_c) roots[i]
							.getInstanceList(
								org.braterex.bp.core.StateMachine_c.class)
							.get(new Object[] { m_osm_id });
						if (relInst1932 != null) {
							break;
						}
					}
				}
			}
			if (relInst1932 != null
				&& (relateProxies || !this.isProxy()
					|| inSameComponent(this, relInst1932) && !this.isProxy())) {
			
				relInst1932.relateAcrossR406To(this, notifyChanges);
			}
		}
		if (ShowsEventCommunicationToStateMachine == null) {
			org.braterex.bp.core.StateMachine_c relInst1933 = (org.braterex.bp.core.StateMachine_c) baseRoot
				.getInstanceList(
					org.braterex.bp.core.StateMachine_c.class).get(
					new Object[] { m_dsm_id });
			if (relInst1933 == null) {
				relInst1933 = (org.braterex.bp.core.StateMachine_c) Ooaofooa
					.getDefaultInstance().getInstanceList(
						org.braterex.bp.core.StateMachine_c.class)
					.get(new Object[] { m_dsm_id });
			}
			if (relInst1933 == null && searchAllRoots
				&& !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInst1933 = (org.braterex.bp.core.StateMachine_c) roots[i]
							.getInstanceList(
								org.braterex.bp.core.StateMachine_c.class)
							.get(new Object[] { m_dsm_id });
						if (relInst1933 != null) {
							break;
						}
					}
				}
			}
			if (relInst1933 != null
				&& (relateProxies || !this.isProxy()
					|| inSameComponent(this, relInst1933) && !this.isProxy())) {
			
				relInst1933.relateAcrossR407To(this, notifyChanges);
			}
		}
	}

	// Implement unrelate all operation
	public void batchUnrelate(boolean notifyChanges)

	{
		NonRootModelElement inst = null;
		// Each pointer is captured first, because the unrelate call nulls the field.
		inst = this.IsSupertypeCommunicationPath;
		this.unrelateAcrossR401From(this.IsSupertypeCommunicationPath, notifyChanges);
		if (inst != null)
			inst.removeRef();
		inst = this.DestinationSmCanBeRepresentedByImportedClass;
		this.unrelateAcrossR414From(this.DestinationSmCanBeRepresentedByImportedClass, notifyChanges);
		if (inst != null)
			inst.removeRef();
		inst = this.OriginationSmCanBeRepresentedByImportedClass;
		this.unrelateAcrossR424From(this.OriginationSmCanBeRepresentedByImportedClass, notifyChanges);
		if (inst != null)
			inst.removeRef();
		inst = this.OriginatesFromStateMachine;
		this.unrelateAcrossR406From(this.OriginatesFromStateMachine, notifyChanges);
		if (inst != null)
			inst.removeRef();
		inst = this.ShowsEventCommunicationToStateMachine;
		this.unrelateAcrossR407From(this.ShowsEventCommunicationToStateMachine, notifyChanges);
		if (inst != null)
			inst.removeRef();
	}

	// Relates all instances of this class.
	public static void batchRelateAll(ModelRoot modelRoot,
		boolean notifyChanges, boolean searchAllRoots) {
			batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}

	// Relates all instances of this class.
	public static void batchRelateAll(ModelRoot modelRoot,
			boolean notifyChanges, boolean searchAllRoots,
			boolean relateProxies) {
		InstanceList instList = modelRoot.getInstanceList(
				org.braterex.bp.core.SmToSmCommPath_c.class);
		// The instance list is locked for the whole walk, and each instance relates in the same
		// root that was passed in.
		synchronized (instList) {
			Iterator<org.braterex.bp.core.common.NonRootModelElement> cursor = instList
					.iterator();
			while (cursor.hasNext()) {
				SmToSmCommPath_c inst = (SmToSmCommPath_c) cursor
						.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}

	/**
	 * Clear all instances of this class from the metamodel instance list.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(
			org.braterex.bp.core.SmToSmCommPath_c.class);
		synchronized (instances) {
			// Walks from the end, so the indices still to visit stay valid if a delete removes its
			// entry from this list.
			for (int i = instances.size() - 1; i >= 0 ; i--) {
				instances.get(i).delete_unchecked();
			}
		}
	}

	/**
	* Check all instances of SmToSmCommPath_c and return first instance matching the specified test criteria.
	*/
	public static SmToSmCommPath_c SmToSmCommPathInstance(ModelRoot modelRoot,
		ClassQueryInterface_c test, boolean loadComponent) {
		// Loaded instances are searched first. Only when none matches and loadComponent is set are
		// unloaded components loaded one by one, stopping at the first that yields a match.
		SmToSmCommPath_c result = findSmToSmCommPathInstance(modelRoot, test, loadComponent);
		if (result == null && loadComponent) {
			List pmcs = PersistenceManager.findAllComponents(modelRoot, SmToSmCommPath_c.class);
			for (int i = 0; i < pmcs.size(); i++) {
				PersistableModelComponent component = (PersistableModelComponent) pmcs.get(i);
				if (!component.isLoaded()) {
					try {
						component.load(new NullProgressMonitor());
						result = findSmToSmCommPathInstance(modelRoot, test, loadComponent);
						if(result != null)
							return result;
					} catch (Exception e) {
						// A failing component is logged and skipped, and the search goes on with
						// the next one.
						CorePlugin.logError("Error Loading component", e);
					}
				}
			}
		}
		// When loadComponent is set, a match is returned with its proxy loaded.
		if(null != result && loadComponent)
			result.loadProxy();
		return result;
	}
			
	/**
	* Private method for finding an instance matching the specified test criteria.
	*/
	private static SmToSmCommPath_c findSmToSmCommPathInstance(ModelRoot modelRoot,
		ClassQueryInterface_c test, boolean loadComponent) {
		InstanceList inst_list = modelRoot
			.getInstanceList(SmToSmCommPath_c.class);
		SmToSmCommPath_c result = null;
		SmToSmCommPath_c x = null;
		synchronized (inst_list) {
			for (int i=0; i<inst_list.size(); i++) {
				x = (SmToSmCommPath_c) inst_list
					.get(i);
				// The test runs before ensureLoaded, and a match whose ensureLoaded returns false
				// is skipped.
				if ((test == null || test.evaluate(x)) && x.ensureLoaded(loadComponent)) {
					result = x;
					return result;
				}
			}
		}
		return result;	
	}

	/**
	* Check all instances of SmToSmCommPath_c and return first instance matching the specified test criteria.
	*/
	public static SmToSmCommPath_c SmToSmCommPathInstance(ModelRoot modelRoot,
		ClassQueryInterface_c test) {
		return SmToSmCommPathInstance(modelRoot, test, true);
	}

	/**
	* Check all instances of SmToSmCommPath_c and return the first instance.
	*/
	public static SmToSmCommPath_c SmToSmCommPathInstance(ModelRoot modelRoot) {
		return SmToSmCommPathInstance(modelRoot, null, true);
	}

	/**
	* Check all instances of SmToSmCommPath_c and return instanceList matching the specified test criteria.
	*/
	public static SmToSmCommPath_c [] SmToSmCommPathInstances(ModelRoot modelRoot,
		ClassQueryInterface_c test, boolean loadComponent) {
		// Never returns null; with no match the array is empty.
		if (loadComponent)
			PersistenceManager.ensureAllInstancesLoaded(modelRoot, SmToSmCommPath_c.class);
		InstanceList inst_list = modelRoot
			.getInstanceList(SmToSmCommPath_c.class);
		java.util.Vector matches = new java.util.Vector();
		SmToSmCommPath_c x;
		synchronized (inst_list) {
			for (int i=0; i<inst_list.size(); i++) {
				x = (SmToSmCommPath_c) inst_list.get(i);
				if ((test == null || test.evaluate(x)) && x.ensureLoaded(loadComponent)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				SmToSmCommPath_c[] ret_set = new SmToSmCommPath_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			}
			return new SmToSmCommPath_c[0];
		}
	}

	/**
	* Check all instances of SmToSmCommPath_c and return all instances matching the specified test criteria.
	*/
	public static SmToSmCommPath_c [] SmToSmCommPathInstances(ModelRoot modelRoot,
		ClassQueryInterface_c test) {
		return SmToSmCommPathInstances(modelRoot, test, true);
	}

	/**
	* Check all instances of SmToSmCommPath_c and return all instances.
	*/
	public static SmToSmCommPath_c [] SmToSmCommPathInstances(ModelRoot modelRoot) {
		return SmToSmCommPathInstances(modelRoot, null, true);
	}

	/**
	 * Delete the instance, then report any relationships that are still in place.
	 */
	public boolean delete() {
		// The links are checked only after super.delete has run, and with loading suppressed, so
		// only loaded links count. The result is that of super.delete even when links remain.
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the SM to SM Comm Path.dispose call: ";
			CommunicationPath_c testR401Inst3 = CommunicationPath_c.getOneCA_COMMOnR401(this, false);
			if (testR401Inst3 != null) {
				delete_error = true;
				errorMsg += "401 ";
			}
			SmToSmEventComm_c testR408Inst = SmToSmEventComm_c.getOneCA_SMSMEOnR408(this, false);
			if (testR408Inst != null) {
				delete_error = true;
				errorMsg += "408 ";
			}
			ImportedClass_c testR414Inst = ImportedClass_c.getOneO_IOBJOnR414(this, false);
			if (testR414Inst != null) {
				delete_error = true;
				errorMsg += "414 ";
			}
			ImportedClass_c testR424Inst = ImportedClass_c.getOneO_IOBJOnR424(this, false);
			if (testR424Inst != null) {
				delete_error = true;
				errorMsg += "424 ";
			}
			StateMachine_c testR406Inst = StateMachine_c.getOneSM_SMOnR406(this, false);
			if (testR406Inst != null) {
				delete_error = true;
				errorMsg += "406 ";
			}
			StateMachine_c testR407Inst = StateMachine_c.getOneSM_SMOnR407(this, false);
			if (testR407Inst != null) {
				delete_error = true;
				errorMsg += "407 ";
			}
		// In debug mode the leftover links go to the trace log. Otherwise they are logged as an
		// error with the caller's stack.
		if (delete_error) {
			if (org.braterex.bp.core.CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7, "SM to SM Comm Path", errorMsg);
			} else {
				final Exception e = new Exception();
				e.fillInStackTrace();
				org.braterex.bp.core.CorePlugin.logError(errorMsg, e);
			}
		}
	return result;
	}

	/**
	 * Attribute names are matched exactly and in lower case.
	 */
	public boolean isUUID(String attributeName) {
		//add isUUID cases for attributes for this class
		if ( attributeName.equals("cpath_id")) { return true; }
		if ( attributeName.equals("osm_id")) { return true; }
		if ( attributeName.equals("dsm_id")) { return true; }
		if ( attributeName.equals("diobj_id")) { return true; }
		if ( attributeName.equals("oiobj_id")) { return true; }
		return false;
	}

	public String getCompUniqueID() {
		UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();
		// below lines append UUID primary key
		tempID = getCpath_id();
		// Falls back to the stored id when the supertype gives NULL_UUID, so an unrelated instance
		// still yields a string.
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = getCpath_idCachedValue();
		}
		// High bits then low bits, each in hex with no zero padding. Example: high 0x1 and low
		// 0xab give "1ab".
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));
		return result.toString();
	}

	/**
	 *  Obtain the CPath_ID of this instance
	 * @return long
	 * @precondition CPath_ID has been assigned
	 */
	public long getCpath_idLongBased() {
	
		// attribute CPath_ID migrated across Association 401(R) to SM to SM Comm Path
		if (IsSupertypeCommunicationPath != null) {
			return IsSupertypeCommunicationPath.getCpath_idLongBased();
		}
		// Zero means no supertype is linked.
		return 0L;
	
	}

	/**
	 * Obtain the CPath_ID of this instance
	 * @return UUID
	 * @precondition CPath_ID has been assigned
	 */
	public UUID getCpath_id() {
	
		// While related, the id is read live from the supertype. In a compare root a proxy
		// supertype is bypassed in favour of the stored id.
		if (IsSupertypeCommunicationPath != null) {
			if (getModelRoot().isCompareRoot() && IsSupertypeCommunicationPath.isProxy()) {
				return getCpath_idCachedValue();
			} else {
				return IsSupertypeCommunicationPath.getCpath_id();
			}
		}
		// Unrelated gives NULL_UUID even when m_cpath_id still holds an id; getCpath_idCachedValue
		// returns that stored id.
		return IdAssigner.NULL_UUID;
	
	}

	public boolean hasSuperType() {
	
		if (this.IsSupertypeCommunicationPath != null) {
		return true;
		}
		return false;
	
	}

	/**
	 * Obtain the CPath_IDCachedValue of this instance
	 * @return UUID
	 * @precondition CPath_ID has been assigned
	 */
	public UUID getCpath_idCachedValue() {
	
		// The stored id wins when set; the live one is read only when the stored one is NULL_UUID.
		if (!IdAssigner.NULL_UUID.equals(m_cpath_id)) {
			return m_cpath_id;
		}
		return getCpath_id();
	
	}

	/**
	 *  setCpath_id
	 * This is a setter method for the Cpath_id attribute.
	 */
	public void setCpath_id(UUID newValue) {
		// Setting the current value again fires no event. A null is stored only when the field is
		// not already null.
		if (newValue != null) {
			if (newValue.equals(m_cpath_id)) {
			return;
			}
		} else {
			if (m_cpath_id == null) {
			return;
			}
			if (m_cpath_id.equals(newValue)) {
				return;
			}
		}
		// The event is built from the old value before the field changes, and carries the new
		// value as passed, not as preprocessed.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
		1024, this, "Cpath_id", m_cpath_id,
		newValue, true);
		this.m_cpath_id = IdAssigner.preprocessUUID(newValue);
	
		// Listeners on the default root are told only after the field holds the new value.
		Ooaofooa.getDefaultInstance()
		.fireModelElementAttributeChanged(change);
	
	}
	/**
	 *  Obtain the Osm_ID of this instance
	 * @return long
	 * @precondition Osm_ID has been assigned
	 */
	public long getOsm_idLongBased() {
	
		// attribute Osm_ID migrated across Association 406(R) to SM to SM Comm Path
		if (OriginatesFromStateMachine != null) {
			return OriginatesFromStateMachine.getSm_idLongBased();
		}
		return 0L;
	
	}

	/**
	 * Obtain the Osm_ID of this instance
	 * @return UUID
	 * @precondition Osm_ID has been assigned
	 */
	public UUID getOsm_id() {
	
		// Same rules as getCpath_id, read through the origination state machine.
		if (OriginatesFromStateMachine != null) {
			if (getModelRoot().isCompareRoot() && OriginatesFromStateMachine.isProxy()) {
				return getOsm_idCachedValue();
			} else {
				return OriginatesFromStateMachine.getSm_id();
			}
		}
		return IdAssigner.NULL_UUID;
	
	}

	/**
	 * Obtain the Osm_IDCachedValue of this instance
	 * @return UUID
	 * @precondition Osm_ID has been assigned
	 */
	public UUID getOsm_idCachedValue() {
	
		// Same fallback as getCpath_idCachedValue.
		if (!IdAssigner.NULL_UUID.equals(m_osm_id)) {
			return m_osm_id;
		}
		return getOsm_id();
	
	}

	/**
	 *  setOsm_id
	 * This is a setter method for the Osm_id attribute.
	 */
	public void setOsm_id(UUID newValue) {
		// Same rules as setCpath_id: no event for an unchanged value, and the event carries the
		// value as passed.
		if (newValue != null) {
			if (newValue.equals(m_osm_id)) {
			return;
			}
		} else {
			if (m_osm_id == null) {
			return;
			}
			if (m_osm_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
		1024, this, "Osm_id", m_osm_id,
		newValue, true);
		this.m_osm_id = IdAssigner.preprocessUUID(newValue);
	
		Ooaofooa.getDefaultInstance()
		.fireModelElementAttributeChanged(change);
	
	}
	/**
	 *  Obtain the Dsm_ID of this instance
	 * @return long
	 * @precondition Dsm_ID has been assigned
	 */
	public long getDsm_idLongBased() {
	
		// attribute Dsm_ID migrated across Association 407(R) to SM to SM Comm Path
		if (ShowsEventCommunicationToStateMachine != null) {
			return ShowsEventCommunicationToStateMachine.getSm_idLongBased();
		}
		return 0L;
	
	}

	/**
	 * Obtain the Dsm_ID of this instance
	 * @return UUID
	 * @precondition Dsm_ID has been assigned
	 */
	public UUID getDsm_id() {
	
		// Same rules as getCpath_id, read through the destination state machine.
		if (ShowsEventCommunicationToStateMachine != null) {
			if (getModelRoot().isCompareRoot() && ShowsEventCommunicationToStateMachine.isProxy()) {
				return getDsm_idCachedValue();
			} else {
				return ShowsEventCommunicationToStateMachine.getSm_id();
			}
		}
		return IdAssigner.NULL_UUID;
	
	}

	/**
	 * Obtain the Dsm_IDCachedValue of this instance
	 * @return UUID
	 * @precondition Dsm_ID has been assigned
	 */
	public UUID getDsm_idCachedValue() {
	
		if (!IdAssigner.NULL_UUID.equals(m_dsm_id)) {
			return m_dsm_id;
		}
		return getDsm_id();
	
	}

	/**
	 *  setDsm_id
	 * This is a setter method for the Dsm_id attribute.
	 */
	public void setDsm_id(UUID newValue) {
		// Same rules as setCpath_id.
		if (newValue != null) {
			if (newValue.equals(m_dsm_id)) {
			return;
			}
		} else {
			if (m_dsm_id == null) {
			return;
			}
			if (m_dsm_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
		1024, this, "Dsm_id", m_dsm_id,
		newValue, true);
		this.m_dsm_id = IdAssigner.preprocessUUID(newValue);
	
		Ooaofooa.getDefaultInstance()
		.fireModelElementAttributeChanged(change);
	
	}
	/**
	 *  Obtain the DIObj_ID of this instance
	 * @return long
	 * @precondition DIObj_ID has been assigned
	 */
	public long getDiobj_idLongBased() {
	
		// attribute DIObj_ID migrated across Association 414(R) to SM to SM Comm Path
		if (DestinationSmCanBeRepresentedByImportedClass != null) {
			return DestinationSmCanBeRepresentedByImportedClass.getIobj_idLongBased();
		}
		return 0L;
	
	}

	/**
	 * Obtain the DIObj_ID of this instance
	 * @return UUID
	 * @precondition DIObj_ID has been assigned
	 */
	public UUID getDiobj_id() {
	
		// Same rules as getCpath_id, read through the destination imported class.
		if (DestinationSmCanBeRepresentedByImportedClass != null) {
			if (getModelRoot().isCompareRoot() && DestinationSmCanBeRepresentedByImportedClass.isProxy()) {
				return getDiobj_idCachedValue();
			} else {
				return DestinationSmCanBeRepresentedByImportedClass.getIobj_id();
			}
		}
		return IdAssigner.NULL_UUID;
	
	}

	/**
	 * Obtain the DIObj_IDCachedValue of this instance
	 * @return UUID
	 * @precondition DIObj_ID has been assigned
	 */
	public UUID getDiobj_idCachedValue() {
	
		if (!IdAssigner.NULL_UUID.equals(m_diobj_id)) {
			return m_diobj_id;
		}
		return getDiobj_id();
	
	}

	/**
	 *  setDiobj_id
	 * This is a setter method for the Diobj_id attribute.
	 */
	public void setDiobj_id(UUID newValue) {
		// Same rules as setCpath_id.
		if (newValue != null) {
			if (newValue.equals(m_diobj_id)) {
			return;
			}
		} else {
			if (m_diobj_id == null) {
			return;
			}
			if (m_diobj_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
		1024, this, "Diobj_id", m_diobj_id,
		newValue, true);
		this.m_diobj_id = IdAssigner.preprocessUUID(newValue);
	
		Ooaofooa.getDefaultInstance()
		.fireModelElementAttributeChanged(change);
	
	}
	/**
	 *  Obtain the OIObj_ID of this instance
	 * @return long
	 * @precondition OIObj_ID has been assigned
	 */
	public long getOiobj_idLongBased() {
	
		// attribute OIObj_ID migrated across Association 424(R) to SM to SM Comm Path
		if (OriginationSmCanBeRepresentedByImportedClass != null) {
			return OriginationSmCanBeRepresentedByImportedClass.getIobj_idLongBased();
		}
		return 0L;
	
	}

	/**
	 * Obtain the OIObj_ID of this instance
	 * @return UUID
	 * @precondition OIObj_ID has been assigned
	 */
	public UUID getOiobj_id() {
	
		// Same rules as getCpath_id, read through the origination imported class.
		if (OriginationSmCanBeRepresentedByImportedClass != null) {
			if (getModelRoot().isCompareRoot() && OriginationSmCanBeRepresentedByImportedClass.isProxy()) {
				return getOiobj_idCachedValue();
			} else {
				return OriginationSmCanBeRepresentedByImportedClass.getIobj_id();
			}
		}
		return IdAssigner.NULL_UUID;
	
	}

	/**
	 * Obtain the OIObj_IDCachedValue of this instance
	 * @return UUID
	 * @precondition OIObj_ID has been assigned
	 */
	public UUID getOiobj_idCachedValue() {
	
		if (!IdAssigner.NULL_UUID.equals(m_oiobj_id)) {
			return m_oiobj_id;
		}
		return getOiobj_id();
	
	}

	/**
	 *  setOiobj_id
	 * This is a setter method for the Oiobj_id attribute.
	 */
	public void setOiobj_id(UUID newValue) {
		// Same rules as setCpath_id.
		if (newValue != null) {
			if (newValue.equals(m_oiobj_id)) {
			return;
			}
		} else {
			if (m_oiobj_id == null) {
			return;
			}
			if (m_oiobj_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(
		1024, this, "Oiobj_id", m_oiobj_id,
		newValue, true);
		this.m_oiobj_id = IdAssigner.preprocessUUID(newValue);
	
		Ooaofooa.getDefaultInstance()
		.fireModelElementAttributeChanged(change);
	
	}
	/**
	 * Check the consistency of an the class
	 * @param modelRoot ModelRoot
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log.println(2, "SM to SM Comm Path", " Operation entered: SM to SM Comm Path::checkClassConsistency");
		// Skipped unless PTC_MCC_ENABLED reads "true", ignoring case. The entry line is logged
		// either way.
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
			return;
		// Only loaded instances are checked, since loading is suppressed here.
		SmToSmCommPath_c[] objs = SmToSmCommPathInstances(modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
	}

	/**
	 * Check the consistency of an instance of the class
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println(2, "SM to SM Comm Path", " Operation entered: SM to SM Comm Path::checkConsistency");
		// Returns true, meaning no problem was found, whenever checking is switched off.
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
			return true;
		final org.braterex.bp.core.common.ModelRoot modelRoot = this.getModelRoot();
		boolean retval = true;
		/**
		* Test cardinality exactly once of an identifier.
		*/
		class SmToSmCommPath_c_test1935_c implements ClassQueryInterface_c {
			private UUID m_p1936;
			SmToSmCommPath_c_test1935_c(UUID p1936) {
				m_p1936 = p1936;
			}
			public boolean evaluate(Object candidate) {
				SmToSmCommPath_c selected = (SmToSmCommPath_c) candidate;
				boolean retval = false;
				retval = selected.getCpath_id().equals(m_p1936);
				return retval;
			}
		}
		// This instance is among the candidates. Zero matches means its own id does not find it in
		// its root; more than one means the id is shared.
		SmToSmCommPath_c[] objs1934 = SmToSmCommPathInstances(modelRoot, new SmToSmCommPath_c_test1935_c( this.getCpath_id() ));
		if (objs1934.length == 0) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1934.length));
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1934.length), e);
			}
			retval = false;
		}
		if (objs1934.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1934.length) + " CPath_ID: " + "Not Printable");
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1934.length) + " CPath_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		/**
		* Test cardinality exactly once of an identifier.
		*/
		class SmToSmCommPath_c_test1938_c implements ClassQueryInterface_c {
			private UUID m_p1939;
			private UUID m_p1940;
			SmToSmCommPath_c_test1938_c(UUID p1939,UUID p1940) {
				m_p1939 = p1939;
				m_p1940 = p1940;
			}
			public boolean evaluate(Object candidate) {
				SmToSmCommPath_c selected = (SmToSmCommPath_c) candidate;
				boolean retval = false;
				// Osm_ID and Dsm_ID together form a second identifier: no two paths may join the
				// same origination and destination state machines.
				retval = selected.getOsm_id().equals(m_p1939) & selected.getDsm_id().equals(m_p1940);
				return retval;
			}
		}
		SmToSmCommPath_c[] objs1937 = SmToSmCommPathInstances(modelRoot, new SmToSmCommPath_c_test1938_c( this.getOsm_id(),this.getDsm_id() ));
		if (objs1937.length == 0) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1937.length));
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1937.length), e);
			}
			retval = false;
		}
		if (objs1937.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1937.length) + " OSM_ID: " + "Not Printable" + " DSM_ID: " + "Not Printable");
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1937.length) + " OSM_ID: " + "Not Printable" + " DSM_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		/**
		* Test cardinality for a supertype exactly once.
		*/
		class CommunicationPath_c_test1943_c implements ClassQueryInterface_c {
			private UUID m_p1944;
			CommunicationPath_c_test1943_c(UUID p1944) {
				m_p1944 = p1944;
			}
			public boolean evaluate(Object candidate) {
				CommunicationPath_c selected = (CommunicationPath_c) candidate;
				boolean retval = false;
				retval = selected.getCpath_id().equals(m_p1944);
				return retval;
			}
		}
		// The supertype must exist exactly once; a missing supertype fails just like a duplicate.
		CommunicationPath_c[] objs1942 = CommunicationPath_c.CommunicationPathInstances(modelRoot, new CommunicationPath_c_test1943_c( this.getCpath_id() ));
		if (objs1942.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Association: 401: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1942.length));
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Association: 401: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1942.length), e);
			}
			retval = false;
		}
		/**
		* Test cardinality for a participant across exactly once.
		*/
		class StateMachine_c_test1946_c implements ClassQueryInterface_c {
			private UUID m_p1947;
			StateMachine_c_test1946_c(UUID p1947) {
				m_p1947 = p1947;
			}
			public boolean evaluate(Object candidate) {
				StateMachine_c selected = (StateMachine_c) candidate;
				boolean retval = false;
				retval = selected.getSm_id().equals(m_p1947);
				return retval;
			}
		}
		// Exactly one state machine is required on each of R406 and R407.
		StateMachine_c[] objs1945 = StateMachine_c.StateMachineInstances(modelRoot, new StateMachine_c_test1946_c( this.getOsm_id() ));
		if (objs1945.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Association: 406: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1945.length) + " OSM_ID: " + "Not Printable");
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Association: 406: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1945.length) + " OSM_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		/**
		* Test cardinality for a participant across exactly once.
		*/
		class StateMachine_c_test1949_c implements ClassQueryInterface_c {
			private UUID m_p1950;
			StateMachine_c_test1949_c(UUID p1950) {
				m_p1950 = p1950;
			}
			public boolean evaluate(Object candidate) {
				StateMachine_c selected = (StateMachine_c) candidate;
				boolean retval = false;
				retval = selected.getSm_id().equals(m_p1950);
				return retval;
			}
		}
		StateMachine_c[] objs1948 = StateMachine_c.StateMachineInstances(modelRoot, new StateMachine_c_test1949_c( this.getDsm_id() ));
		if (objs1948.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Association: 407: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1948.length) + " DSM_ID: " + "Not Printable");
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Association: 407: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1948.length) + " DSM_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		/**
		* Test cardinality for a participant across no more than one.
		*/
		class ImportedClass_c_test1952_c implements ClassQueryInterface_c {
			private UUID m_p1953;
			ImportedClass_c_test1952_c(UUID p1953) {
				m_p1953 = p1953;
			}
			public boolean evaluate(Object candidate) {
				ImportedClass_c selected = (ImportedClass_c) candidate;
				boolean retval = false;
				retval = selected.getIobj_id().equals(m_p1953);
				return retval;
			}
		}
		ImportedClass_c[] objs1951 = ImportedClass_c.ImportedClassInstances(modelRoot, new ImportedClass_c_test1952_c( this.getDiobj_id() ));
		// The imported classes are optional: none is accepted, and only more than one fails.
		if (objs1951.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Association: 414: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs1951.length) + " DIObj_ID: " + "Not Printable");
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Association: 414: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs1951.length) + " DIObj_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		/**
		* Test cardinality for a participant across no more than one.
		*/
		class ImportedClass_c_test1955_c implements ClassQueryInterface_c {
			private UUID m_p1956;
			ImportedClass_c_test1955_c(UUID p1956) {
				m_p1956 = p1956;
			}
			public boolean evaluate(Object candidate) {
				ImportedClass_c selected = (ImportedClass_c) candidate;
				boolean retval = false;
				retval = selected.getIobj_id().equals(m_p1956);
				return retval;
			}
		}
		ImportedClass_c[] objs1954 = ImportedClass_c.ImportedClassInstances(modelRoot, new ImportedClass_c_test1955_c( this.getOiobj_id() ));
		if (objs1954.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "SM to SM Comm Path", "Consistency: Object: SM to SM Comm Path: Association: 424: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs1954.length) + " OIObj_ID: " + "Not Printable");
			} else {
				final Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to SM Comm Path: Association: 424: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs1954.length) + " OIObj_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		return retval;
	}

	
	/** 
	 * Removes this SM to SM Comm Path instance.
	 */
	
	public void Dispose() {
				// Tears down every link before delete, so that delete finds none left to report.
				Ooaofooa.log.println(2, "SM to SM Comm Path", " Operation entered: SmToSmCommPath::Dispose");
			org.braterex.bp.core.common.ModelRoot modelRoot = 
				getModelRoot();
			
			// Each carried event comm is unrelated from its event across R409, then from this path
			// across R408, then deleted. A deleted event is fired only when its delete succeeds.
			org.braterex.bp.core.SmToSmEventComm_c[] v_smsmes = 
				org.braterex.bp.core.SmToSmEventComm_c.getManyCA_SMSMEsOnR408(this);
			org.braterex.bp.core.SmToSmEventComm_c v_smsme = null;
			org.braterex.bp.core.StateMachineEvent_c v_smEvt = null;
			for (int i=0; i<v_smsmes.length; i++) {
				v_smsme = v_smsmes[i];  
				v_smEvt =  
					org.braterex.bp.core.StateMachineEvent_c.getOneSM_EVTOnR409(v_smsme); 
				if (v_smsme != null) { 
					v_smsme.unrelateAcrossR409From(v_smEvt);  
				} else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
				} 
				
				if (v_smsme != null) { 
					v_smsme.unrelateAcrossR408From(this);  
				} else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
				} 
				
				if (v_smsme != null) {  
					if (v_smsme.delete()) { 
						Ooaofooa.getDefaultInstance()
							.fireModelElementDeleted(
							new BaseModelDelta(2048, v_smsme));
					}
				} else {
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Delete attempted on null instance.", t);
				} 
			}
			
			// The imported-class links are optional, so they are dropped only when present.
			org.braterex.bp.core.ImportedClass_c v_oiobj = 
				org.braterex.bp.core.ImportedClass_c.getOneO_IOBJOnR424(this); 
			if (v_oiobj != null) {
				unrelateAcrossR424From(v_oiobj); 
			}
			
			org.braterex.bp.core.ImportedClass_c v_diobj = 
				org.braterex.bp.core.ImportedClass_c.getOneO_IOBJOnR414(this);  
			if (v_diobj != null) {
				unrelateAcrossR414From(v_diobj); 
			}
				
				// The state machine and supertype unrelates need no null check, because a null
				// target is a no-op.
				org.braterex.bp.core.StateMachine_c v_dsm = 
					org.braterex.bp.core.StateMachine_c.getOneSM_SMOnR407(this);
				unrelateAcrossR407From(v_dsm);
			
				org.braterex.bp.core.StateMachine_c v_osm = 
					org.braterex.bp.core.StateMachine_c.getOneSM_SMOnR406(this);
				unrelateAcrossR406From(v_osm);
				
				org.braterex.bp.core.CommunicationPath_c v_cp = 
					org.braterex.bp.core.CommunicationPath_c.getOneCA_COMMOnR401(this); 
				unrelateAcrossR401From(v_cp);
				
				// delete runs last, after all links are gone, and the deleted event fires only if
				// it succeeds.
				if (delete()) {   
					Ooaofooa.getDefaultInstance()
						.fireModelElementDeleted(
						new BaseModelDelta(2048, (org.braterex.bp.core.common.NonRootModelElement) this)); 
				}
		}


	/**
	 * Adds nothing to the superclass adapters; anything the superclass does not supply gives null.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null)
			return superAdapter;
	return null;
	}
}
