/*
 * Represents one communication path from a state machine to an external entity in a model, kept as
 * a subtype of a general communication path and keyed in its ModelRoot's InstanceList by cpath_id.
 * Each link to a supertype, state machine or external entity follows the same steps: a forward
 * field is set, the target records a back pointer and gains a reference, and a relationship delta
 * is fired; unrelate reverses these steps. The static getOne/getMany navigators read those back
 * pointers or the event comms' forward field. The m_ fields cache the linked ids so batchRelate
 * can find partners again after loading, while the public getters prefer the live linked instance.
 * Dispose tears the links down in a fixed order before delete checks that none remain.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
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
 * Communication path that originates in a state machine (R410) and shows
 * event communication to an external entity in model (R411). It is a
 * subtype of communication path (R401) and carries the SM to EE event
 * comms (R412).
 */
public class SmToEeCommPath_c extends NonRootModelElement 
				implements IAdaptable, Cloneable  {
	/**
	 * Cached copy of the supertype's id and the only part of the instance key; relate copies it in
	 * and unrelate copies it back, so it still holds the id after the link is gone.
	 */
	private UUID m_cpath_id;

	/**
	 * Cached state machine id, used by batchRelate as the single-part key to find the
	 * StateMachine_c to link across R410.
	 */
	private UUID m_sm_id;

	/**
	 * Cached first half of the two-part key {eemod_id, ee_id} that batchRelate uses to find the
	 * ExternalEntityInModel_c across R411.
	 */
	private UUID m_eemod_id;

	/**
	 * Cached second half of the R411 lookup key; relate updates it only when the target reports a
	 * non-null ee id.
	 */
	private UUID m_ee_id;
	/**
	 * R401
	 * 
	 */
	CommunicationPath_c IsSupertypeCommunicationPath;
	/**
	 * R410
	 * 
	 */
	StateMachine_c OriginatesFromStateMachine;
	/**
	 * R411
	 * 
	 */
	ExternalEntityInModel_c ShowsEventCommunicationToExternalEntityInModel;



	/**
	 * The constructor.
	 * 
	 * Accepts model root and the identifying attribute values.
	 */
	
	public SmToEeCommPath_c(ModelRoot modelRoot, UUID p_m_cpath_id, UUID p_m_sm_id, UUID p_m_ee_id, UUID p_m_eemod_id) {
		super(modelRoot);
		// Each id goes through IdAssigner.preprocessUUID, the same step createProxy,
		// resolveInstance and the setters use, so all stored ids are handled alike.
		m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
		m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
		m_eemod_id = IdAssigner.preprocessUUID(p_m_eemod_id);
		m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
		// The key must hold exactly what getInstanceKey returns, or instances.get in createProxy
		// and resolveInstance would miss this instance; it is built after m_cpath_id is set so the
		// registered key is the processed id.
		Object[] key = {m_cpath_id};
		addInstanceToMap(key);
	}

	/**
	 * Proxy creation content.  This creates a proxy or reuses an existing instance.
	 * If an existing instance has no persistable component, its attributes are updated in place.
	 * @param modelRoot  The instance's modelRoot
	 * @param p_m_cpath_id  The initial value of the <code>cpath_id</code> attribute.
	 * @param p_m_sm_id  The initial value of the <code>sm_id</code> attribute.
	 * @param p_m_ee_id  The initial value of the <code>ee_id</code> attribute.
	 * @param p_m_eemod_id  The initial value of the <code>eemod_id</code> attribute.
	 * @param p_contentPath  The Content Path of the Instance
	 * @param p_localPath The Local Path of the Instance
	 * @return The newly created or re-used unloaded Instance
	 */
	static public SmToEeCommPath_c createProxy (ModelRoot modelRoot, UUID p_m_cpath_id, UUID p_m_sm_id, UUID p_m_ee_id, UUID p_m_eemod_id,String p_contentPath, IPath p_localPath) { 
		// findModelRoot may return null, in which case the caller's root is kept for the lookup
		// and for the new instance.
		ModelRoot resolvedModelRoot  = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}
		InstanceList instances = modelRoot.getInstanceList(SmToEeCommPath_c.class);
		SmToEeCommPath_c new_inst = null;

		// Now we have relevant InstanceList
		
		synchronized (instances) {
				// The lookup uses the raw p_m_cpath_id, while stored keys hold the preprocessed
				// value.
				Object[] key = {p_m_cpath_id};
				new_inst = (SmToEeCommPath_c) instances.get(key);
		}
		
		// The content path is resolved against the local path, but a new compare root keeps the
		// raw path as passed in.
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath,new Path(p_contentPath));
		if (modelRoot.isNewCompareRoot()) {
			contentPath = p_contentPath;
		}
		
		// An existing instance is reused. Outside compare roots, one that has no persistable
		// component is unhooked from all links and gets the new ids; one that already has a
		// component keeps its ids. In a compare root the match comes back unchanged.
		if (new_inst != null && ! modelRoot.isCompareRoot()) {
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			if (pmc == null) {
				new_inst.batchUnrelate();
				new_inst.m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
				new_inst.m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
				new_inst.m_eemod_id = IdAssigner.preprocessUUID(p_m_eemod_id);
				new_inst.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
			}
		}
		
		// Only a freshly built instance gets m_contentPath; a reused instance keeps the path it
		// already had.
		if (new_inst == null) {
			new_inst = new SmToEeCommPath_c(modelRoot, p_m_cpath_id, p_m_sm_id, p_m_ee_id, p_m_eemod_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}
	

	/**
	 * Instance resolution content.  This always returns a full/realized instance.
	 * An existing instance is converted from proxy, unhooked and given the new attribute values.
	 * @param modelRoot  the instance's modelRoot
	 * @param p_m_cpath_id  The initial value of the <code>cpath_id</code> attribute.
	 * @param p_m_sm_id  The initial value of the <code>sm_id</code> attribute.
	 * @param p_m_ee_id  The initial value of the <code>ee_id</code> attribute.
	 * @param p_m_eemod_id  The initial value of the <code>eemod_id</code> attribute.
	 * @return the resolved instance
	 */
	static public SmToEeCommPath_c resolveInstance (ModelRoot modelRoot, UUID p_m_cpath_id, UUID p_m_sm_id, UUID p_m_ee_id, UUID p_m_eemod_id) { 
		// Unlike createProxy, the root is used as given with no path resolution, and any existing
		// match outside a compare root is converted from a proxy and overwritten whether or not it
		// has a component.
		InstanceList instances = modelRoot.getInstanceList(SmToEeCommPath_c.class);
		SmToEeCommPath_c source = null;
		
		//  Now we have relevant InstanceList

		synchronized (instances) {
				Object[] key = {p_m_cpath_id};
				source = (SmToEeCommPath_c) instances.get(key);

				// If an instance exists, unhook, replace attributes and return it
				if (source != null && !modelRoot.isCompareRoot()) {
					// Converting from a proxy before unhooking and rewriting the ids means the
					// returned instance is no longer a proxy.
					source.convertFromProxy();
					source.batchUnrelate();
				
					source.m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
					source.m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
					source.m_eemod_id = IdAssigner.preprocessUUID(p_m_eemod_id);
					source.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
					
					return source;
				}
		}
		
		// Reached when there is no match, or when the root is a compare root; in that case a
		// second instance is built even if one with the key exists.
		SmToEeCommPath_c new_inst = new SmToEeCommPath_c (modelRoot, p_m_cpath_id, p_m_sm_id, p_m_ee_id, p_m_eemod_id);
		
		return new_inst;
	}

	/**
	 * The constructor.
	 * 
	 * Accepts proxy model root.
	 */
	
	public SmToEeCommPath_c(ModelRoot modelRoot) {
		// Every id starts as IdAssigner.NULL_UUID, so proxy instances are all registered under the
		// same null key until a relate or setInstanceKey changes it.
		super(modelRoot);
		m_cpath_id = IdAssigner.NULL_UUID;
		m_sm_id = IdAssigner.NULL_UUID;
		m_eemod_id = IdAssigner.NULL_UUID;
		m_ee_id = IdAssigner.NULL_UUID;
		Object[] key = {m_cpath_id};
		addInstanceToMap(key);
	}
	//------------------------------------------------------------------------------
	// Instances are managed in InstanceLists.  The key for this model element is
	// its cpath_id, returned as an Object array.
	//------------------------------------------------------------------------------
	
	public Object getInstanceKey() {
        // A new array is built on each call; relate methods take one before and one after changing
        // an id and hand both to updateInstanceKey.
        Object[] key = {m_cpath_id};
        return key;
	
	}

	//------------------------------------------------------------------------------
	// Assigns a new key to the local identifier attribute and returns whether
	// or not the key value changed.
	//------------------------------------------------------------------------------
		
	public boolean setInstanceKey(UUID p_newKey) {
		// The check is a reference comparison of the UUID objects, and only the field is assigned;
		// the key in the InstanceList is not updated here.
		boolean changed = false;
		if (m_cpath_id != p_newKey) {
			m_cpath_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	//------------------------------------------------------------------------------
	//
	// This equals method supports comparing this instance 
	// against another of type SmToEeCommPath_c.
	//------------------------------------------------------------------------------
	
	public boolean equals(Object elem) {
        // Any object that is not this type, including null, is unequal.
        if (!(elem instanceof SmToEeCommPath_c)) {
            return false;
        }
        // Instances from different model roots are unequal, except when this instance's root is a
        // compare root, where elements from separate roots must still match by id.
        if (((NonRootModelElement)elem).getModelRoot() != this.getModelRoot()
        	&& !this.getModelRoot().isCompareRoot()) {
        	return false;
        }
		return this.identityEquals(elem);
	}
	
	//------------------------------------------------------------------------------
	// The identifierEquals method compares all id attributes of this model element with the
	// elem passed in.
	//------------------------------------------------------------------------------
	
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SmToEeCommPath_c)) {
			return false;
		
		}
		SmToEeCommPath_c me = (SmToEeCommPath_c) elem;
		// Outside compare roots, an instance whose live cpath id is NULL_UUID equals only itself;
		// two unlinked proxies both reporting NULL_UUID therefore do not compare equal.
		if (!getModelRoot().isCompareRoot()
			&& (IdAssigner.NULL_UUID.equals(getCpath_id()) || IdAssigner.NULL_UUID.equals(((SmToEeCommPath_c) elem).getCpath_id()))
			&& this != elem) {
			return false;
		}
		// getCpath_id reads the linked supertype, so identity follows the live R401 link, not the
		// cached field.
		if (!getCpath_id().equals(((SmToEeCommPath_c) elem).getCpath_id())) {
			return false;
		}
		return true;
	}
	
	//------------------------------------------------------------------------------
	// The cachedIdentifierEquals method compares the ids cached in this model element against the ids in elem.
	//------------------------------------------------------------------------------
	
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof SmToEeCommPath_c)) {
			return false;
		
		}
		SmToEeCommPath_c me = (SmToEeCommPath_c) elem;
		// Uses the cached values, which still hold the id after R401 is unrelated, so this check
		// works on detached instances where identityEquals would see NULL_UUID.
		if (!getCpath_idCachedValue().equals(((SmToEeCommPath_c) elem).getCpath_idCachedValue())) {
			return false;
		}
		return true;
	}
	/**
	 * R401
	 * 
	 */
	public void relateAcrossR401To(CommunicationPath_c target)
	{
		// Same as the two-argument form with change notification turned on.
		relateAcrossR401To(target, true);
	}

	/**
	 * R401
	 * Change notification is only fired when notifyChanges is true.
	 */
	public void relateAcrossR401To(CommunicationPath_c target, boolean notifyChanges)
	{
		// A null target, or the one already linked, returns at once, so repeated relate calls fire
		// no duplicate delta and add no extra reference.
		if (target == null) return;
		if (target == this.IsSupertypeCommunicationPath) return;
		if (this.IsSupertypeCommunicationPath != target )
		{
			// The old key is taken before m_cpath_id changes so updateInstanceKey can move the
			// instance from its old entry to the new one.
			Object oldKey = getInstanceKey();
			if (this.IsSupertypeCommunicationPath != null)
			{
				// Relating over an existing link drops this instance from the old supertype's back
				// pointer; a warning is logged only when the environment flag read through
				// System.getenv parses as true.
				this.IsSupertypeCommunicationPath.clearBackPointerR401To(this);
				if (Boolean.valueOf(
					System.getenv("PTC_MCC_ENABLED")) )
				{
					Ooaofooa.log.println( 8,
						"SmToEeCommPath_c.relateAcrossR401To(CommunicationPath_c target)",
						"Relate performed across R401 from SM to EE Comm Path to Communication Path without unrelate of prior instance.");
				}
			}
			this.IsSupertypeCommunicationPath = target;
			// Copying the supertype's id keeps this subtype's instance key equal to its
			// supertype's id.
			this.m_cpath_id = target.getCpath_id();
			updateInstanceKey(oldKey, this.getInstanceKey());
			// The back pointer lets getOneCA_SMEECOnR401 reach this subtype from the supertype;
			// addRef is balanced by removeRef in unrelateAcrossR401From.
			target.setBackPointerR401To(this);
			target.addRef();
			if (notifyChanges) {
				// Delta kind 512 is used for relating and 256 for unrelating across every
				// association in this class.
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "401", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * R401
	 * 
	 */
	public void unrelateAcrossR401From(CommunicationPath_c target)
	{
		unrelateAcrossR401From(target, true);
	}

	/**
	 * R401
	 * Change notification is only fired when notifyChanges is true.
	 */
	public void unrelateAcrossR401From(CommunicationPath_c target, boolean notifyChanges)
	{
		// Nothing happens for a null target or when no supertype is linked; a target that is not
		// the linked one is logged with a stack trace and left linked.
		if (target == null) return;
		if (this.IsSupertypeCommunicationPath == null) return;
		if (target != this.IsSupertypeCommunicationPath)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R401", e);
			return;
		}
		if (target != null)
		{
			target.clearBackPointerR401To(this);
		}
		if (this.IsSupertypeCommunicationPath != null )
		{
			// The live id is copied into the cache before the link is dropped, so
			// getCpath_idCachedValue and a later batchRelate can still find the supertype.
			this.m_cpath_id = this.IsSupertypeCommunicationPath.getCpath_id();
			this.IsSupertypeCommunicationPath = null;
			// Balances the addRef made when the link was created.
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "401", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR401(CommunicationPath_c[] targets)
	{
		return getOneCA_SMEECOnR401(targets, null);
	}

	/**
	 * Checks each target in array order and stops at the first one whose subtype exists and passes
	 * the test; a null array gives null.
	 */
	public static SmToEeCommPath_c getOneCA_SMEECOnR401(CommunicationPath_c[] targets, ClassQueryInterface_c test)
	{
		SmToEeCommPath_c ret_val = null;
		
		if (targets != null)
		{
			for (int i=0; i<targets.length && ret_val == null; i++) {
				ret_val = getOneCA_SMEECOnR401(targets[i], test);
			}
		}
		return ret_val;
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR401(CommunicationPath_c target)
	{
		return getOneCA_SMEECOnR401(target, null );
	}

	/**
	 * The loadComponent flag is passed along, but the lookup below reads back pointers only.
	 */
	public static SmToEeCommPath_c getOneCA_SMEECOnR401(CommunicationPath_c target, boolean loadComponent)
	{
		return getOneCA_SMEECOnR401(target.getModelRoot(), target, null,loadComponent );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR401(CommunicationPath_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			return getOneCA_SMEECOnR401(target.getModelRoot(), target, test);
		}
		return null;
	}

	/**
	 * Forwards with loadComponent true; the navigation itself never loads anything.
	 */
	public static SmToEeCommPath_c getOneCA_SMEECOnR401(ModelRoot modelRoot, CommunicationPath_c target, ClassQueryInterface_c test)
	{
		return getOneCA_SMEECOnR401(modelRoot, target, test, true );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR401(ModelRoot modelRoot, CommunicationPath_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		return find_getOneCA_SMEECOnR401(modelRoot, target, test );
	}
		
		private static SmToEeCommPath_c find_getOneCA_SMEECOnR401(ModelRoot modelRoot, CommunicationPath_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			// The supertype holds a single back pointer to this subtype, so there is at most one
			// candidate per target.
			SmToEeCommPath_c source = target.backPointer_IsSubtypeSmToEeCommPathIsSubtype_R401;
			if (source != null && (test == null || test.evaluate(source))) return(source);
		}
		return null;
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR401(CommunicationPath_c[] targets)
	{
		return getManyCA_SMEECsOnR401(targets, null);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR401(CommunicationPath_c[] targets, boolean loadComponent)
	{
		return getManyCA_SMEECsOnR401(targets,null, loadComponent);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR401(CommunicationPath_c[] targets, ClassQueryInterface_c test)
	{
		return getManyCA_SMEECsOnR401(targets, test, true);
	}

	/**
	 * Only the first element is checked for null; an empty result is returned when the array is
	 * null, empty or starts with null.
	 */
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR401(CommunicationPath_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToEeCommPath_c.class);
		Vector matches = new Vector();
		// Results keep the order of the targets, one per target whose subtype exists and passes
		// the test.
		for (int i=0; i<targets.length; i++) {
			SmToEeCommPath_c source = targets[i].backPointer_IsSubtypeSmToEeCommPathIsSubtype_R401;
			if (source != null && (test == null || test.evaluate(source))) matches.add(source);
		}
		if(matches.size() > 0) {
			SmToEeCommPath_c[] ret_set = new SmToEeCommPath_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} 
		return new SmToEeCommPath_c[0];
	}
		
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR401(CommunicationPath_c target)
	{
		// A single target is wrapped in a one-element array so the array form does the work; null
		// gives an empty array.
		if (target != null) {
			CommunicationPath_c[] targetArray= new CommunicationPath_c[1];
			targetArray[0] = target;
			return getManyCA_SMEECsOnR401(targetArray);
		}
		SmToEeCommPath_c[] result = new SmToEeCommPath_c[0];
		return result;		
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR401(CommunicationPath_c target, boolean loadComponent)
	{
		if (target != null) {
			CommunicationPath_c[] targetArray= new CommunicationPath_c[1];
			targetArray[0] = target;
			return getManyCA_SMEECsOnR401(targetArray, loadComponent);
		}
		SmToEeCommPath_c[] result = new SmToEeCommPath_c[0];
		return result;		
	}

	/**
	 * R410
	 * 
	 */
	public void relateAcrossR410To(StateMachine_c target)
	{
		// Same as the two-argument form with change notification turned on.
		relateAcrossR410To(target, true);
	}

	/**
	 * R410
	 * Change notification is only fired when notifyChanges is true.
	 */
	public void relateAcrossR410To(StateMachine_c target, boolean notifyChanges)
	{
		// Follows the R401 pattern: no-op for null or the same target, warning on
		// relate-over-link, back pointer plus addRef on the new state machine.
		if (target == null) return;
		if (target == this.OriginatesFromStateMachine) return;
		if (this.OriginatesFromStateMachine != target )
		{
			Object oldKey = getInstanceKey();
			if (this.OriginatesFromStateMachine != null)
			{
				this.OriginatesFromStateMachine.clearBackPointerR410To(this);
				if (Boolean.valueOf(
					System.getenv("PTC_MCC_ENABLED")) )
				{
					Ooaofooa.log.println( 8,
						"SmToEeCommPath_c.relateAcrossR410To(StateMachine_c target)",
						"Relate performed across R410 from SM to EE Comm Path to State Machine without unrelate of prior instance.");
				}
			}
			this.OriginatesFromStateMachine = target;
			// Copying the state machine's id keeps m_sm_id usable by batchRelate after a reload.
			this.m_sm_id = target.getSm_id();
			updateInstanceKey(oldKey, this.getInstanceKey());
			target.setBackPointerR410To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "410", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * R410
	 * 
	 */
	public void unrelateAcrossR410From(StateMachine_c target)
	{
		unrelateAcrossR410From(target, true);
	}

	/**
	 * R410
	 * Change notification is only fired when notifyChanges is true.
	 */
	public void unrelateAcrossR410From(StateMachine_c target, boolean notifyChanges)
	{
		// A mismatched target is logged with a stack trace and the link is kept.
		if (target == null) return;
		if (this.OriginatesFromStateMachine == null) return;
		if (target != this.OriginatesFromStateMachine)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R410", e);
			return;
		}
		if (target != null)
		{
			target.clearBackPointerR410To(this);
		}
		if (this.OriginatesFromStateMachine != null )
		{
			// The state machine's id is cached before the field is cleared, so getSm_idCachedValue
			// keeps returning it.
			this.m_sm_id = this.OriginatesFromStateMachine.getSm_id();
			this.OriginatesFromStateMachine = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "410", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR410(StateMachine_c[] targets)
	{
		return getOneCA_SMEECOnR410(targets, null);
	}

	/**
	 * Returns the first match across the targets in array order, or null.
	 */
	public static SmToEeCommPath_c getOneCA_SMEECOnR410(StateMachine_c[] targets, ClassQueryInterface_c test)
	{
		SmToEeCommPath_c ret_val = null;
		
		if (targets != null)
		{
			for (int i=0; i<targets.length && ret_val == null; i++) {
				ret_val = getOneCA_SMEECOnR410(targets[i], test);
			}
		}
		return ret_val;
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR410(StateMachine_c target)
	{
		return getOneCA_SMEECOnR410(target, null );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR410(StateMachine_c target, boolean loadComponent)
	{
		return getOneCA_SMEECOnR410(target.getModelRoot(), target, null,loadComponent );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR410(StateMachine_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			return getOneCA_SMEECOnR410(target.getModelRoot(), target, test);
		}
		return null;
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR410(ModelRoot modelRoot, StateMachine_c target, ClassQueryInterface_c test)
	{
		return getOneCA_SMEECOnR410(modelRoot, target, test, true );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR410(ModelRoot modelRoot, StateMachine_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		return find_getOneCA_SMEECOnR410(modelRoot, target, test );
	}
		
		private static SmToEeCommPath_c find_getOneCA_SMEECOnR410(ModelRoot modelRoot, StateMachine_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			// The back-pointer list is locked while it is scanned, so concurrent relate or
			// unrelate calls on that state machine wait; the first passing entry in list order
			// wins.
			synchronized (target.backPointer_OriginatesSmToEeCommPathOriginates_R410)
			{
				for (int i=0; i < target.backPointer_OriginatesSmToEeCommPathOriginates_R410.size(); i++)
				{
					SmToEeCommPath_c source = target.backPointer_OriginatesSmToEeCommPathOriginates_R410.get(i);
					if(source != null && (test == null || test.evaluate(source))) return(source);
				}
			}
			
		}
		return null;
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c[] targets)
	{
		return getManyCA_SMEECsOnR410(targets, null);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c[] targets, boolean loadComponent)
	{
		return getManyCA_SMEECsOnR410(targets,null, loadComponent);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c[] targets, ClassQueryInterface_c test)
	{
		return getManyCA_SMEECsOnR410(targets, test, true);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{
		// As with R401, only the first element is checked for null before the scan.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToEeCommPath_c.class);
		Vector matches = new Vector();
		for (int i=0; i<targets.length; i++) {
			// Each target's list is locked in turn, never two at once, and matches keep target
			// order and then list order.
			synchronized (targets[i].backPointer_OriginatesSmToEeCommPathOriginates_R410)
			{
				for (int j=0; j < targets[i].backPointer_OriginatesSmToEeCommPathOriginates_R410.size(); j++)
				{
					SmToEeCommPath_c source = targets[i].backPointer_OriginatesSmToEeCommPathOriginates_R410.get(j);
					if (source != null && (test == null || test.evaluate(source))) matches.add(source);
				}
			}
		}
		if(matches.size() > 0) {
			SmToEeCommPath_c[] ret_set = new SmToEeCommPath_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} 
		return new SmToEeCommPath_c[0];
	}
		
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c target)
	{
		return getManyCA_SMEECsOnR410(target, null );
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c target, boolean loadComponent)
	{
		return getManyCA_SMEECsOnR410(target,null, loadComponent );
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c target, ClassQueryInterface_c test)
	{
		return getManyCA_SMEECsOnR410(target,test, true );
	}

	/**
	 * A null target gives an empty array, never null.
	 */
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR410(StateMachine_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (target == null) {
			return new SmToEeCommPath_c[0];
		}
		target.getModelRoot();
		Vector matches = new Vector();
		synchronized (target.backPointer_OriginatesSmToEeCommPathOriginates_R410) {
			for (int j=0; j < target.backPointer_OriginatesSmToEeCommPathOriginates_R410.size(); j++)
			{
				SmToEeCommPath_c source = target.backPointer_OriginatesSmToEeCommPathOriginates_R410.get(j);
				if (source != null && (test == null || test.evaluate(source))) matches.add(source);
			}
		}
		if(matches.size() > 0) {
			SmToEeCommPath_c[] ret_set = new SmToEeCommPath_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} 
		return new SmToEeCommPath_c[0];
	}
		
	/**
	 * R411
	 * 
	 */
	public void relateAcrossR411To(ExternalEntityInModel_c target)
	{
		// Same as the two-argument form with change notification turned on.
		relateAcrossR411To(target, true);
	}

	/**
	 * R411
	 * Change notification is only fired when notifyChanges is true.
	 */
	public void relateAcrossR411To(ExternalEntityInModel_c target, boolean notifyChanges)
	{
		// Follows the R401 pattern for the external entity in model, with the two-part id copied
		// below.
		if (target == null) return;
		if (target == this.ShowsEventCommunicationToExternalEntityInModel) return;
		if (this.ShowsEventCommunicationToExternalEntityInModel != target )
		{
			Object oldKey = getInstanceKey();
			if (this.ShowsEventCommunicationToExternalEntityInModel != null)
			{
				this.ShowsEventCommunicationToExternalEntityInModel.clearBackPointerR411To(this);
				if (Boolean.valueOf(
					System.getenv("PTC_MCC_ENABLED")) )
				{
					Ooaofooa.log.println( 8,
						"SmToEeCommPath_c.relateAcrossR411To(ExternalEntityInModel_c target)",
						"Relate performed across R411 from SM to EE Comm Path to External Entity in Model without unrelate of prior instance.");
				}
			}
			this.ShowsEventCommunicationToExternalEntityInModel = target;
			// eemod_id is always copied, but ee_id is taken from the target's cached value only
			// when its live ee id is not NULL_UUID; otherwise the previous m_ee_id is kept.
			this.m_eemod_id = target.getEemod_id();
			if (!IdAssigner.NULL_UUID.equals(target.getEe_id()))
			{
				this.m_ee_id = target.getEe_idCachedValue();
			}
			updateInstanceKey(oldKey, this.getInstanceKey());
			target.setBackPointerR411To(this);
			target.addRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "411", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * R411
	 * 
	 */
	public void unrelateAcrossR411From(ExternalEntityInModel_c target)
	{
		unrelateAcrossR411From(target, true);
	}

	/**
	 * R411
	 * Change notification is only fired when notifyChanges is true.
	 */
	public void unrelateAcrossR411From(ExternalEntityInModel_c target, boolean notifyChanges)
	{
		// A mismatched target is logged with a stack trace and left linked.
		if (target == null) return;
		if (this.ShowsEventCommunicationToExternalEntityInModel == null) return;
		if (target != this.ShowsEventCommunicationToExternalEntityInModel)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R411", e);
			return;
		}
		if (target != null)
		{
			target.clearBackPointerR411To(this);
		}
		if (this.ShowsEventCommunicationToExternalEntityInModel != null )
		{
			// Both ids are cached before the link is dropped; if the target's live ee id is
			// NULL_UUID, its cached value is used, so m_ee_id keeps a usable key for batchRelate.
			this.m_eemod_id = this.ShowsEventCommunicationToExternalEntityInModel.getEemod_id();
			this.m_ee_id = this.ShowsEventCommunicationToExternalEntityInModel.getEe_id();
			if (IdAssigner.NULL_UUID.equals(this.m_ee_id))
			{
				this.m_ee_id = this.ShowsEventCommunicationToExternalEntityInModel.getEe_idCachedValue();
			}
			this.ShowsEventCommunicationToExternalEntityInModel = null;
			target.removeRef();
			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "411", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ExternalEntityInModel_c[] targets)
	{
		return getOneCA_SMEECOnR411(targets, null);
	}

	/**
	 * Returns the first match across targets in array order, or null.
	 */
	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ExternalEntityInModel_c[] targets, ClassQueryInterface_c test)
	{
		SmToEeCommPath_c ret_val = null;
		
		if (targets != null)
		{
			for (int i=0; i<targets.length && ret_val == null; i++) {
				ret_val = getOneCA_SMEECOnR411(targets[i], test);
			}
		}
		return ret_val;
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ExternalEntityInModel_c target)
	{
		return getOneCA_SMEECOnR411(target, null );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ExternalEntityInModel_c target, boolean loadComponent)
	{
		return getOneCA_SMEECOnR411(target.getModelRoot(), target, null,loadComponent );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ExternalEntityInModel_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			return getOneCA_SMEECOnR411(target.getModelRoot(), target, test);
		}
		return null;
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ModelRoot modelRoot, ExternalEntityInModel_c target, ClassQueryInterface_c test)
	{
		return getOneCA_SMEECOnR411(modelRoot, target, test, true );
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR411(ModelRoot modelRoot, ExternalEntityInModel_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		return find_getOneCA_SMEECOnR411(modelRoot, target, test );
	}
		
		private static SmToEeCommPath_c find_getOneCA_SMEECOnR411(ModelRoot modelRoot, ExternalEntityInModel_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			// The external entity's list of paths is locked for the scan; the first passing entry
			// in list order is returned.
			synchronized (target.backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411)
			{
				for (int i=0; i < target.backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.size(); i++)
				{
					SmToEeCommPath_c source = target.backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.get(i);
					if(source != null && (test == null || test.evaluate(source))) return(source);
				}
			}
			
		}
		return null;
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c[] targets)
	{
		return getManyCA_SMEECsOnR411(targets, null);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c[] targets, boolean loadComponent)
	{
		return getManyCA_SMEECsOnR411(targets,null, loadComponent);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c[] targets, ClassQueryInterface_c test)
	{
		return getManyCA_SMEECsOnR411(targets, test, true);
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{
		// Only the first element is checked for null before the per-target scan.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(SmToEeCommPath_c.class);
		Vector matches = new Vector();
		for (int i=0; i<targets.length; i++) {
			// One target's list is locked at a time; matches keep target order, then list order.
			synchronized (targets[i].backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411)
			{
				for (int j=0; j < targets[i].backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.size(); j++)
				{
					SmToEeCommPath_c source = targets[i].backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.get(j);
					if (source != null && (test == null || test.evaluate(source))) matches.add(source);
				}
			}
		}
		if(matches.size() > 0) {
			SmToEeCommPath_c[] ret_set = new SmToEeCommPath_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} 
		return new SmToEeCommPath_c[0];
	}
		
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c target)
	{
		return getManyCA_SMEECsOnR411(target, null );
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c target, boolean loadComponent)
	{
		return getManyCA_SMEECsOnR411(target,null, loadComponent );
	}

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c target, ClassQueryInterface_c test)
	{
		return getManyCA_SMEECsOnR411(target,test, true );
	}

	/**
	 * A null target gives an empty array.
	 */
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR411(ExternalEntityInModel_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (target == null) {
			return new SmToEeCommPath_c[0];
		}
		target.getModelRoot();
		Vector matches = new Vector();
		synchronized (target.backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411) {
			for (int j=0; j < target.backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.size(); j++)
			{
				SmToEeCommPath_c source = target.backPointer_HasReceivedEventCommunicationRepresentedBySmToEeCommPathHasReceivedEventCommunicationRepresentedBy_R411.get(j);
				if (source != null && (test == null || test.evaluate(source))) matches.add(source);
			}
		}
		if(matches.size() > 0) {
			SmToEeCommPath_c[] ret_set = new SmToEeCommPath_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} 
		return new SmToEeCommPath_c[0];
	}
		
		/**
	 * R412
	 * 
	 */
		
	ArrayList<SmToEeEventComm_c> backPointer_CarriesSmToEeEventCommCarries_R412 = new ArrayList<SmToEeEventComm_c>();

	/**
	 * Rebuilds the R412 list so target sits at position index. Example: carried [A,B,C], target C,
	 * index 0 gives C,A,B; target A, index 2 gives B,C,A. A target not yet carried is inserted.
	 * The index is expected to lie within the current list; otherwise the target is not related
	 * again.
	 */
	public void setSmToEeEventCommOrderInChildListR412(SmToEeEventComm_c target, int index)
	{
		// The current order is taken before anything is unlinked, because unrelating empties the
		// list this navigation reads.
		SmToEeEventComm_c[] elements = SmToEeEventComm_c.getManyCA_SMEEEsOnR412(this);
		
		// Unlink all elements, then link them in the order given with the target 
		
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR412From(elements[i]);
		}
		
		// When index is the last slot the target is added after that slot's element; otherwise
		// before it. The element equal to target is skipped so it is never added twice.
		for (int i = 0; i < elements.length; i++) {
			
			SmToEeEventComm_c element = elements[i];
			
			if (i == index && elements.length - 1 != index) {
				relateAcrossR412To(target);
			}
			
			if (element != target) {
				relateAcrossR412To(element);			
			}
			
			if (i == index && elements.length - 1 == index) {
				relateAcrossR412To(target);			
			}
			
		}
	}
	
	/**
	 * The event comm owns the forward reference, so relating is handed to SmToEeEventComm_c with
	 * this path as the argument.
	 */
	public void relateAcrossR412To(SmToEeEventComm_c target) {
		if (target != null) {
			target.relateAcrossR412To(this, true);
		}
	}
	
	public void relateAcrossR412To(SmToEeEventComm_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR412To(this, notifyChanges);
		}
	}
	
	/**
	 * The list is appended in relate order, which is the order the reorder method and Dispose see.
	 */
	public void setBackPointerR412To(SmToEeEventComm_c target) {
		synchronized (backPointer_CarriesSmToEeEventCommCarries_R412) {
			backPointer_CarriesSmToEeEventCommCarries_R412.add(target);
		}
	}
	
	public void unrelateAcrossR412From(SmToEeEventComm_c target) {
		if (target != null) {
			target.unrelateAcrossR412From(this, true);
		}
	}
	
	public void unrelateAcrossR412From(SmToEeEventComm_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR412From(this, notifyChanges);
		}
	}
	
	/**
	 * ArrayList.remove(Object) drops only the first equal entry.
	 */
	public void clearBackPointerR412To(SmToEeEventComm_c target) {
		synchronized (backPointer_CarriesSmToEeEventCommCarries_R412) {
			backPointer_CarriesSmToEeEventCommCarries_R412.remove(target);
		}
	}
	
	public static SmToEeCommPath_c getOneCA_SMEECOnR412(SmToEeEventComm_c[] targets) {
		return getOneCA_SMEECOnR412(targets, null);
	}

	public static SmToEeCommPath_c getOneCA_SMEECOnR412(SmToEeEventComm_c[] targets, ClassQueryInterface_c test) {
		return getOneCA_SMEECOnR412(targets, test, true);
	}
	
	/**
	 * With a test present, each candidate is always fetched with loading on, whatever
	 * loadComponent says; without one, loadComponent is passed through. The first non-null
	 * candidate that passes ends the loop.
	 */
	static public SmToEeCommPath_c getOneCA_SMEECOnR412(SmToEeEventComm_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
		SmToEeCommPath_c ret_val = null;
		if (targets != null) {
			for (int i=0; i<targets.length && ret_val == null; i++) {
				if (test != null) {
					SmToEeCommPath_c candidate_val = getOneCA_SMEECOnR412(targets[i], true);
					if (candidate_val != null && test.evaluate(candidate_val)) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val = getOneCA_SMEECOnR412(targets[i], loadComponent);
					if (ret_val != null) {
						break;
					}
				}
			}
		}
		return ret_val;
	}
	
	public static SmToEeCommPath_c getOneCA_SMEECOnR412(SmToEeEventComm_c target) {
		return getOneCA_SMEECOnR412(target, true);
	}

	static public SmToEeCommPath_c getOneCA_SMEECOnR412(SmToEeEventComm_c target, boolean loadComponent) {
		if (target != null) {
			if (loadComponent) {
				// Loading the proxy first lets a proxy event comm resolve its
				// IsCarriedBySmToEeCommPath before it is read.
				target.loadProxy();
			}
			return target.IsCarriedBySmToEeCommPath;
		}
		return null;
	}					

	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c[] targets, ClassQueryInterface_c test) {
		return getManyCA_SMEECsOnR412(targets, test, true);
	}
	
	static public SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new SmToEeCommPath_c[0];
		}
		// The LinkedHashSet drops duplicates but keeps first-seen order; three event comms carried
		// by one path give a single entry.
		LinkedHashSet<SmToEeCommPath_c> elementsSet = new LinkedHashSet<SmToEeCommPath_c>();
		for (int i = 0; i < targets.length; i++) {
			// Only event comms whose path is not yet resolved are loaded.
			if (loadComponent && targets[i] != null && targets[i].IsCarriedBySmToEeCommPath == null) {
				targets[i].loadProxy();
			}
			SmToEeCommPath_c associate = targets[i].IsCarriedBySmToEeCommPath;
			if (targets[i] != null && associate != null && (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
		}
		SmToEeCommPath_c[] result = new SmToEeCommPath_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
     }
	
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c[] targets) {
		return getManyCA_SMEECsOnR412(targets, null);
	}

	static public SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c target, ClassQueryInterface_c test, boolean loadComponent) {
		if (target != null) {
			SmToEeEventComm_c[] targetArray= new SmToEeEventComm_c[1];
			targetArray[0] = target;
			return getManyCA_SMEECsOnR412(targetArray, test, loadComponent);
		}
		SmToEeCommPath_c[] result = new SmToEeCommPath_c[0];
		return result;	
	}
			
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c target, ClassQueryInterface_c test) {
		return getManyCA_SMEECsOnR412(target, test, true);
	}
	
	public static SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c target) {
		return getManyCA_SMEECsOnR412(target, null, true);
	}
	
	static public SmToEeCommPath_c[] getManyCA_SMEECsOnR412(SmToEeEventComm_c target, boolean loadComponent) {
		return getManyCA_SMEECsOnR412(target, null, loadComponent);
	}					


	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}
	
	/**
	 * Links this instance by its cached ids. Each partner is looked up in the given root, then in
	 * the default Ooaofooa root, then, when searchAllRoots is set and the given root is not a
	 * compare root, in every non-compare root in turn. The found partner is asked to relate with
	 * this instance.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
		InstanceList instances = null;
		ModelRoot baseRoot = modelRoot;
		{
				// R401 is tried every time, even if a supertype is already linked, unlike R410 and
				// R411 below, which run only while unlinked.
				CommunicationPath_c relInst1855 = (CommunicationPath_c) baseRoot.getInstanceList(CommunicationPath_c.class).get(new Object[]{m_cpath_id});
				if (relInst1855 == null) {
					relInst1855 = (CommunicationPath_c) Ooaofooa.getDefaultInstance().getInstanceList(CommunicationPath_c.class).get(new Object[]{m_cpath_id});
				}
				if (relInst1855 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa [] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInst1855 = (CommunicationPath_c) roots[i].getInstanceList(CommunicationPath_c.class).get(new Object[]{m_cpath_id});
							if (relInst1855 != null) {
								break;
							}
						}
					}
				}
				// The condition reduces to relateProxies or this instance not being a proxy, since
				// the inSameComponent clause also requires a non-proxy.
				if (relInst1855 != null && (relateProxies || (!isProxy() || (inSameComponent(this, relInst1855) && !isProxy())))) {
					relInst1855.relateAcrossR401To( this, notifyChanges);
				}
		}
		// Skipped once a state machine is linked, so a second batchRelate does not relink it.
		if (this.OriginatesFromStateMachine == null) {
		{
				StateMachine_c relInst1856 = (StateMachine_c) baseRoot.getInstanceList(StateMachine_c.class).get(new Object[]{m_sm_id});
				if (relInst1856 == null) {
					relInst1856 = (StateMachine_c) Ooaofooa.getDefaultInstance().getInstanceList(StateMachine_c.class).get(new Object[]{m_sm_id});
				}
				if (relInst1856 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa [] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInst1856 = (StateMachine_c) roots[i].getInstanceList(StateMachine_c.class).get(new Object[]{m_sm_id});
							if (relInst1856 != null) {
								break;
							}
						}
					}
				}
				if (relInst1856 != null && (relateProxies || (!isProxy() || (inSameComponent(this, relInst1856) && !isProxy())))) {
					relInst1856.relateAcrossR410To( this, notifyChanges);
				}
		}
		}
		// Skipped once an external entity in model is linked.
		if (this.ShowsEventCommunicationToExternalEntityInModel == null) {
		{
				// The key array order, eemod id then ee id, must match the two-part key
				// ExternalEntityInModel_c is stored under.
				ExternalEntityInModel_c relInst1857 = (ExternalEntityInModel_c) baseRoot.getInstanceList(ExternalEntityInModel_c.class).get(new Object[]{m_eemod_id, m_ee_id});
				if (relInst1857 == null) {
					relInst1857 = (ExternalEntityInModel_c) Ooaofooa.getDefaultInstance().getInstanceList(ExternalEntityInModel_c.class).get(new Object[]{m_eemod_id, m_ee_id});
				}
				if (relInst1857 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa [] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInst1857 = (ExternalEntityInModel_c) roots[i].getInstanceList(ExternalEntityInModel_c.class).get(new Object[]{m_eemod_id, m_ee_id});
							if (relInst1857 != null) {
								break;
							}
						}
					}
				}
				if (relInst1857 != null && (relateProxies || (!isProxy() || (inSameComponent(this, relInst1857) && !isProxy())))) {
					relInst1857.relateAcrossR411To( this, notifyChanges);
				}
		}
		}
	}
	
	/**
	 * Each link is held in a local before its unrelate, because unrelate nulls the field. The held
	 * instance then gets removeRef here in addition to the removeRef made inside the unrelate
	 * call.
	 */
	public void batchUnrelate(boolean notifyChanges) {
		NonRootModelElement inst = null;
		inst = IsSupertypeCommunicationPath;
		this.unrelateAcrossR401From(IsSupertypeCommunicationPath, notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
		inst = OriginatesFromStateMachine;
		this.unrelateAcrossR410From(OriginatesFromStateMachine, notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
		inst = ShowsEventCommunicationToExternalEntityInModel;
		this.unrelateAcrossR411From(ShowsEventCommunicationToExternalEntityInModel, notifyChanges);
		if (inst != null) {
			inst.removeRef();
		}
	}
	
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}
	
	/**
	 * Every instance in the root is related while the root's list is locked, so notifications
	 * fired by batchRelate run inside that lock.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot.getInstanceList(SmToEeCommPath_c.class);
		synchronized (instances) {
	        Iterator<NonRootModelElement> cursor = instances.iterator();
	        while (cursor.hasNext()) {
	            SmToEeCommPath_c inst = (SmToEeCommPath_c) cursor.next();
	            inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
	        }
		}		
    }
	
	public static void clearInstances(ModelRoot modelRoot) {
        InstanceList instances = modelRoot.getInstanceList(SmToEeCommPath_c.class);
        synchronized (instances) {
            // Walking from the end means that, if deleting removes the entry from the list, the
            // lower indices still to be visited stay in place.
            for (int i = instances.size() - 1; i >= 0; i--) {
            	instances.get(i).delete_unchecked();
            }
        }
	}
	
	/**
	 * Loaded instances are searched first. If none match and loading is allowed, each unloaded
	 * component is loaded in turn and the search is repeated after each load, returning at the
	 * first hit; a failed load is logged and the next component is tried.
	 */
	public static SmToEeCommPath_c SmToEeCommPathInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        SmToEeCommPath_c result = findSmToEeCommPathInstance(modelRoot, test, loadComponent);
        if (result == null && loadComponent) {
        	List pmcs = PersistenceManager.findAllComponents(modelRoot, SmToEeCommPath_c.class);
        	for (int i = 0; i < pmcs.size(); i++) {
        		PersistableModelComponent component = (PersistableModelComponent) pmcs.get(i);
        		if (!component.isLoaded()) {
        			try {
					component.load(new NullProgressMonitor());
        	        result = findSmToEeCommPathInstance(modelRoot, test, loadComponent);
        	        if (result != null) return result;
				} catch (Exception e) {
					CorePlugin.logError("Error Loading component",e);
				}
        		}
        	}
        }
		// The found instance's proxy is loaded too, so callers asking for loading get a resolved
		// instance.
		if (result != null && loadComponent) {
			result.loadProxy();
		}
		return result;	
    }
	
	private static SmToEeCommPath_c findSmToEeCommPathInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
		InstanceList instances = modelRoot.getInstanceList(SmToEeCommPath_c.class);
        synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                SmToEeCommPath_c x = (SmToEeCommPath_c) instances.get(i);
                // A candidate is accepted only when it passes the test and ensureLoaded reports
                // true for the given flag.
                if ((test == null || test.evaluate(x)) && x.ensureLoaded(loadComponent)) {
                    return x;
                }
            }
            return null;
        }
    }
	
	public static SmToEeCommPath_c SmToEeCommPathInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return SmToEeCommPathInstance(modelRoot, test, true);
	}
	
	public static SmToEeCommPath_c SmToEeCommPathInstance(ModelRoot modelRoot) {
		return SmToEeCommPathInstance(modelRoot, null, true);
	}
	
	public static SmToEeCommPath_c [] SmToEeCommPathInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
		if (loadComponent) {
			// All components that may hold instances are loaded up front, so the scan below sees
			// every instance.
			PersistenceManager.ensureAllInstancesLoaded(modelRoot,SmToEeCommPath_c.class);
		}
		InstanceList instances = modelRoot.getInstanceList(SmToEeCommPath_c.class);
        Vector matches = new Vector();
        synchronized (instances) {
        	for (int i = 0; i < instances.size(); i++) {
        	    SmToEeCommPath_c x = (SmToEeCommPath_c)instances.get(i);
				// The returned array keeps InstanceList order.
				if ((test == null || test.evaluate(x)) && x.ensureLoaded(loadComponent)) matches.add(x);
        	}
        	if(matches.size() > 0) {
        	    SmToEeCommPath_c[] ret_set = new SmToEeCommPath_c[matches.size()];
        	    matches.copyInto(ret_set);
        	    return ret_set;
        	} 
        	return new SmToEeCommPath_c[0];
        }
	}
	
	public static SmToEeCommPath_c [] SmToEeCommPathInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return SmToEeCommPathInstances(modelRoot, test, true);
	}
	
	public static SmToEeCommPath_c [] SmToEeCommPathInstances(ModelRoot modelRoot) {
		return SmToEeCommPathInstances(modelRoot, null, true);
	}
	

	/**
	 * Deletes this instance and reports any relationships that are still
	 * attached to it.
	 */
	public boolean delete() {
		// The base delete runs first. Each association is then probed without loading, and every
		// one still attached is named in a single message. The base result is returned whether or
		// not links remain.
		boolean result = super.delete();

		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the SM to EE Comm Path.dispose call: ";
		// Probing with loading off keeps the check from pulling components in during delete.
		CommunicationPath_c testR401Inst2 = CommunicationPath_c.getOneCA_COMMOnR401(this, false);
		if( testR401Inst2 != null) {
			delete_error = true;
			errorMsg += "401 ";
		}
		
		SmToEeEventComm_c testR412Inst = SmToEeEventComm_c.getOneCA_SMEEEOnR412(this, false);
		if( testR412Inst != null) {
			delete_error = true;
			errorMsg += "412 ";
		}
		
		StateMachine_c testR410Inst = StateMachine_c.getOneSM_SMOnR410(this, false);
		if( testR410Inst != null) {
			delete_error = true;
			errorMsg += "410 ";
		}
		
		ExternalEntityInModel_c testR411Inst = ExternalEntityInModel_c.getOneS_EEMOnR411(this, false);
		if( testR411Inst != null) {
			delete_error = true;
			errorMsg += "411 ";
		}
		
		// With debugging on the message goes to the model log; otherwise it is logged as an error
		// with a stack trace.
		if( delete_error ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(7, "SM to EE Comm Path",errorMsg);
			}
			else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg,e);
			}
		}
		return result;
	}
	
	public boolean isUUID(String attributeName) {
		// Exactly the four id attribute names, matched case-sensitively, count as UUIDs; any other
		// name gives false.
		if (attributeName.equals("cpath_id")) {
			return true;
		}
		if (attributeName.equals("sm_id")) {
			return true;
		}
		if (attributeName.equals("eemod_id")) {
			return true;
		}
		if (attributeName.equals("ee_id")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a hex string from the cpath id: the high 64 bits then the low 64 bits, with no
	 * leading zeros. For example, high bits 0x1 and low bits 0x2a give "12a".
	 */
	public String getCompUniqueID() {
		UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();

		tempID = getCpath_id();
		// A detached instance reports NULL_UUID from the live getter, so the cached id is used
		// instead.
		if (IdAssigner.NULL_UUID.equals(tempID))
		     tempID = getCpath_idCachedValue(); 
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));
		return result.toString();
	}

	
	
    /**
     * Returns 0 when no supertype is linked; otherwise the supertype supplies the value.
     */
    public long getCpath_idLongBased() {
    	if (IsSupertypeCommunicationPath != null) {
    		return IsSupertypeCommunicationPath.getCpath_idLongBased();
    	}
    	return 0;
    }
    
	/**
	 * The live value comes from the supertype. In a compare root whose supertype is still a proxy,
	 * the cached value is used. With no supertype the result is NULL_UUID.
	 */
	public UUID getCpath_id() {
		if (IsSupertypeCommunicationPath != null) {
			if (this.getModelRoot().isCompareRoot() && IsSupertypeCommunicationPath.isProxy()) {
				return getCpath_idCachedValue();
			}
			return IsSupertypeCommunicationPath.getCpath_id();  
		}
		return IdAssigner.NULL_UUID;
	}
	/**
	 * True only while an R401 supertype is linked.
	 */
	public boolean hasSuperType() {
		if (IsSupertypeCommunicationPath != null) {
			return true;
		}
		return false;
	}
	/**
	 * The field wins unless it is NULL_UUID, then the live getter is asked. A freshly built proxy
	 * with no link therefore yields NULL_UUID.
	 */
	public UUID getCpath_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_cpath_id)) {
			return m_cpath_id;
		} 
		return getCpath_id();
	}
	/**
	 * Equal values return without firing anything; a null new value continues only when the field
	 * is non-null.
	 */
	public void setCpath_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_cpath_id)) {
				return;
			} 
		} else {
			if (m_cpath_id == null) {
				return;
			} else if (m_cpath_id.equals(newValue)) {
					return;
			}	
		}
		// The delta is built before the assignment, so it records the old value next to the new
		// one, and it is fired after the field changes.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Cpath_id", m_cpath_id, newValue, true);
		m_cpath_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

    /**
     * Returns 0 when no state machine is linked.
     */
    public long getSm_idLongBased() {
    	if (OriginatesFromStateMachine != null) {
    		return OriginatesFromStateMachine.getSm_idLongBased();
    	}
    	return 0;
    }
    
	/**
	 * Same pattern as getCpath_id, reading the linked state machine, with the cached value used
	 * for a proxy in a compare root.
	 */
	public UUID getSm_id() {
		if (OriginatesFromStateMachine != null) {
			if (this.getModelRoot().isCompareRoot() && OriginatesFromStateMachine.isProxy()) {
				return getSm_idCachedValue();
			}
			return OriginatesFromStateMachine.getSm_id();  
		}
		return IdAssigner.NULL_UUID;
	}
	/**
	 * Falls back to the live getter only when the cached field is NULL_UUID.
	 */
	public UUID getSm_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_sm_id)) {
			return m_sm_id;
		} 
		return getSm_id();
	}
	/**
	 * Same equality guard and change delta as setCpath_id, for the state machine id.
	 */
	public void setSm_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_sm_id)) {
				return;
			} 
		} else {
			if (m_sm_id == null) {
				return;
			} else if (m_sm_id.equals(newValue)) {
					return;
			}	
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Sm_id", m_sm_id, newValue, true);
		m_sm_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

    /**
     * Returns 0 when no external entity in model is linked.
     */
    public long getEemod_idLongBased() {
    	if (ShowsEventCommunicationToExternalEntityInModel != null) {
    		return ShowsEventCommunicationToExternalEntityInModel.getEemod_idLongBased();
    	}
    	return 0;
    }
    
	/**
	 * Reads the linked external entity in model, with the cached value used for a proxy in a
	 * compare root, and NULL_UUID when unlinked.
	 */
	public UUID getEemod_id() {
		if (ShowsEventCommunicationToExternalEntityInModel != null) {
			if (this.getModelRoot().isCompareRoot() && ShowsEventCommunicationToExternalEntityInModel.isProxy()) {
				return getEemod_idCachedValue();
			}
			return ShowsEventCommunicationToExternalEntityInModel.getEemod_id();  
		}
		return IdAssigner.NULL_UUID;
	}
	/**
	 * Falls back to the live getter only when the cached field is NULL_UUID.
	 */
	public UUID getEemod_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_eemod_id)) {
			return m_eemod_id;
		} 
		return getEemod_id();
	}
	/**
	 * Same equality guard and change delta as the other setters.
	 */
	public void setEemod_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_eemod_id)) {
				return;
			} 
		} else {
			if (m_eemod_id == null) {
				return;
			} else if (m_eemod_id.equals(newValue)) {
					return;
			}	
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Eemod_id", m_eemod_id, newValue, true);
		m_eemod_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

    /**
     * Returns 0 when no external entity in model is linked.
     */
    public long getEe_idLongBased() {
    	if (ShowsEventCommunicationToExternalEntityInModel != null) {
    		return ShowsEventCommunicationToExternalEntityInModel.getEe_idLongBased();
    	}
    	return 0;
    }
    
	/**
	 * Reads the ee id from the linked external entity in model, with the cached value used for a
	 * proxy in a compare root.
	 */
	public UUID getEe_id() {
		if (ShowsEventCommunicationToExternalEntityInModel != null) {
			if (this.getModelRoot().isCompareRoot() && ShowsEventCommunicationToExternalEntityInModel.isProxy()) {
				return getEe_idCachedValue();
			}
			return ShowsEventCommunicationToExternalEntityInModel.getEe_id();  
		}
		return IdAssigner.NULL_UUID;
	}
	/**
	 * Falls back to the live getter only when the cached field is NULL_UUID.
	 */
	public UUID getEe_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_ee_id)) {
			return m_ee_id;
		} 
		return getEe_id();
	}
	/**
	 * Same equality guard and change delta as the other setters.
	 */
	public void setEe_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_ee_id)) {
				return;
			} 
		} else {
			if (m_ee_id == null) {
				return;
			} else if (m_ee_id.equals(newValue)) {
					return;
			}	
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Ee_id", m_ee_id, newValue, true);
		m_ee_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/** 
	 * Iterate all instances looking for what violates class consistency
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		// The entry is always logged, but checking stops there unless the environment flag parses
		// as true; Boolean.valueOf gives false for an unset or non-"true" value.
		Ooaofooa.log.println(2,
			"SM to EE Comm Path",
			" Operation entered: SM to EE Comm Path::checkClassConsistency");
			if (! Boolean.valueOf(
				System.getenv("PTC_MCC_ENABLED")) ) {
					return;
			}
		// Instances are fetched without loading, so only what is already in memory is checked.
		SmToEeCommPath_c[] objs = SmToEeCommPath_c.SmToEeCommPathInstances(modelRoot, null, false);
		for(int i=0; i < objs.length; i++)
		{
			objs[i].checkConsistency();
		}
	}
	
	/** 
	 * Check this instance's identifiers and associations for consistency violations.
	 */
	
	public boolean checkConsistency() {
		Ooaofooa.log.println(2,
			"SM to EE Comm Path",
			" Operation entered: SM to EE Comm Path::checkConsistency");
			// With the flag unset or not parsing as true, every instance is reported consistent
			// without any check.
			if (! Boolean.valueOf(
				System.getenv("PTC_MCC_ENABLED")) ) {
					return true;
			}
		ModelRoot modelRoot = this.getModelRoot();
		boolean retval = true;
		class SmToEeCommPath_c_test1859_c implements ClassQueryInterface_c {
			private UUID m_p1860;
			SmToEeCommPath_c_test1859_c(UUID p1860) {
				m_p1860 = p1860;
			}
			public boolean evaluate(Object candidate) {
				SmToEeCommPath_c selected = (SmToEeCommPath_c) candidate;
				boolean retval = false;
				retval = (selected.getCpath_id().equals( m_p1860));
				return retval;
			}
		}
		// Counts instances with this one's live cpath id; exactly one, this instance, is expected,
		// and zero or more than one is reported.
		SmToEeCommPath_c[] objs1858 = SmToEeCommPath_c.SmToEeCommPathInstances(modelRoot, new SmToEeCommPath_c_test1859_c( getCpath_id()));
		if ( objs1858.length == 0 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1858.length) );
			}
			else {
				// The exception only carries a stack trace for the error log; the ids are not
				// printed in these messages.
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1858.length),e);
			}
			retval = false;
		}
		if ( objs1858.length > 1 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1858.length) + " CPath_ID: " + "Not Printable");
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1858.length) + " CPath_ID: " + "Not Printable",e);
			}
			retval = false;
		}
		class SmToEeCommPath_c_test1862_c implements ClassQueryInterface_c {
			private UUID m_p1863;
			private UUID m_p1864;
			SmToEeCommPath_c_test1862_c(UUID p1863, UUID p1864) {
				m_p1863 = p1863;
				m_p1864 = p1864;
			}
			public boolean evaluate(Object candidate) {
				SmToEeCommPath_c selected = (SmToEeCommPath_c) candidate;
				boolean retval = false;
				// The non-short-circuit & evaluates both comparisons; a match needs both the state
				// machine id and the ee id to be equal.
				retval = ((selected.getSm_id().equals( m_p1863)) & (selected.getEe_id().equals( m_p1864)));
				return retval;
			}
		}
		// The second identifier is the pair of state machine id and ee id, which must also pick
		// out exactly one instance.
		SmToEeCommPath_c[] objs1861 = SmToEeCommPath_c.SmToEeCommPathInstances(modelRoot, new SmToEeCommPath_c_test1862_c( getSm_id(), getEe_id()));
		if ( objs1861.length == 0 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1861.length) );
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1861.length),e);
			}
			retval = false;
		}
		if ( objs1861.length > 1 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1861.length) + " SM_ID: " + "Not Printable" + " EE_ID: " + "Not Printable");
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1861.length) + " SM_ID: " + "Not Printable" + " EE_ID: " + "Not Printable",e);
			}
			retval = false;
		}
		class CommunicationPath_c_test1867_c implements ClassQueryInterface_c {
			private UUID m_p1868;
			CommunicationPath_c_test1867_c(UUID p1868) {
				m_p1868 = p1868;
			}
			public boolean evaluate(Object candidate) {
				CommunicationPath_c selected = (CommunicationPath_c) candidate;
				boolean retval = false;
				retval = (selected.getCpath_id().equals( m_p1868));
				return retval;
			}
		}
		// Exactly one communication path must carry this cpath id; zero or several are reported
		// against R401.
		CommunicationPath_c[] objs1866 = CommunicationPath_c.CommunicationPathInstances(modelRoot, new CommunicationPath_c_test1867_c( getCpath_id()));
		if ( objs1866.length != 1 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Association: 401: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1866.length) );
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Association: 401: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1866.length),e);
			}
			retval = false;
		}
		class StateMachine_c_test1870_c implements ClassQueryInterface_c {
			private UUID m_p1871;
			StateMachine_c_test1870_c(UUID p1871) {
				m_p1871 = p1871;
			}
			public boolean evaluate(Object candidate) {
				StateMachine_c selected = (StateMachine_c) candidate;
				boolean retval = false;
				retval = (selected.getSm_id().equals( m_p1871));
				return retval;
			}
		}
		// Exactly one state machine must carry this state machine id for R410.
		StateMachine_c[] objs1869 = StateMachine_c.StateMachineInstances(modelRoot, new StateMachine_c_test1870_c( getSm_id()));
		if ( objs1869.length != 1 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Association: 410: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1869.length) + " SM_ID: " + "Not Printable");
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Association: 410: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1869.length) + " SM_ID: " + "Not Printable",e);
			}
			retval = false;
		}
		class ExternalEntityInModel_c_test1873_c implements ClassQueryInterface_c {
			private UUID m_p1874;
			private UUID m_p1875;
			ExternalEntityInModel_c_test1873_c(UUID p1874, UUID p1875) {
				m_p1874 = p1874;
				m_p1875 = p1875;
			}
			public boolean evaluate(Object candidate) {
				ExternalEntityInModel_c selected = (ExternalEntityInModel_c) candidate;
				boolean retval = false;
				retval = ((selected.getEemod_id().equals( m_p1874)) & (selected.getEe_id().equals( m_p1875)));
				return retval;
			}
		}
		// Exactly one external entity in model must match both eemod id and ee id for R411.
		ExternalEntityInModel_c[] objs1872 = ExternalEntityInModel_c.ExternalEntityInModelInstances(modelRoot, new ExternalEntityInModel_c_test1873_c( getEemod_id(), getEe_id()));
		if ( objs1872.length != 1 ) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "SM to EE Comm Path","Consistency: Object: SM to EE Comm Path: Association: 411: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1872.length) + " EEmod_ID: " + "Not Printable" + " EE_ID: " + "Not Printable");
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: SM to EE Comm Path: Association: 411: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1872.length) + " EEmod_ID: " + "Not Printable" + " EE_ID: " + "Not Printable",e);
			}
			retval = false;
		}
		return retval;
	}
	
	/**
	 * Immediate destructor: unrelates and deletes the carried SM to EE event
	 * comms, unrelates this instance from its state machine, external entity
	 * in model and communication path, then deletes it.
	 */
	public void Dispose() {
		// Order matters: carried event comms are detached and deleted first, then the R410, R411
		// and R401 links are dropped, and only then is delete called, whose check reports any link
		// still attached.
		Ooaofooa.log.println(2,
			"SM to EE Comm Path",
			" Operation entered: SmToEeCommPath::Dispose");
		ModelRoot ooarootModelRoot = getModelRoot();
		// The carried event comms are taken as an array up front, so unrelating them across R412
		// inside the loop cannot disturb the iteration.
		SmToEeEventComm_c[] v_smeees = 
			SmToEeEventComm_c.getManyCA_SMEEEsOnR412(this);
		SmToEeEventComm_c v_smeee = null;
		for(int i60 = 0; i60 < v_smeees.length; i60++)
		{
			v_smeee = v_smeees[i60];
			// unrelate the event comm from its external entity event across R413
			ExternalEntityEvent_c v_eeevt = 
				ExternalEntityEvent_c.getOneS_EEEVTOnR413(v_smeee);
			// Each event comm is first detached from its external entity event across R413, while
			// its other links still hold.
			if (v_smeee != null) {
				v_smeee.unrelateAcrossR413From(
						v_eeevt);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
			
			// unrelate the event comm from this comm path across R412
			if (v_smeee != null) {
				// Dropping the R412 link removes the event comm from this path's back-pointer list
				// before it is deleted.
				v_smeee.unrelateAcrossR412From(
						this);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
			
			// delete the event comm
			if (v_smeee != null) {
				// A deleted delta is fired only when delete reports success.
				if (v_smeee.delete()) {
					Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_smeee));
				}
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Delete attempted on null instance.", t);
			}
			
		}
		// unrelate from the state machine across R410
			StateMachine_c v_sm = 
				StateMachine_c.getOneSM_SMOnR410(this);
			// If no state machine is linked, the navigation gives null and the unrelate call does
			// nothing.
			unrelateAcrossR410From(
					v_sm);
		// unrelate from the external entity in model across R411
			ExternalEntityInModel_c v_eem = 
				ExternalEntityInModel_c.getOneS_EEMOnR411(this);
			unrelateAcrossR411From(
					v_eem);
		// unrelate from the communication path across R401
			CommunicationPath_c v_cp = 
				CommunicationPath_c.getOneCA_COMMOnR401(this);
			unrelateAcrossR401From(
					v_cp);
		// Deletion is announced only when delete succeeds; delete itself logs any link left
		// attached.
		if (this.delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		} 
	}
	public Object getAdapter(Class adapter) {
		// The base class result is returned as is; this class contributes no adapters of its own.
		Object superAdapter = super.getAdapter(adapter);
		if( superAdapter != null )
			return superAdapter;
		return null;
	}
}
