/*
 * Models a communication path that runs from an external entity in a model to a state machine, as
 * a subtype of a communication path. Each instance holds four UUID ids and three direct links: its
 * supertype across R401, a state machine across R403 and an external-entity-in-model across R402,
 * plus a list of event communications that point back across R404. Instances sit in their model
 * root's instance list under the path id alone, and createProxy and resolveInstance reuse an entry
 * that is already there. Relate and unrelate keep both sides' pointers, reference counts and
 * cached ids in step and fire relationship deltas, and batchRelate rebuilds the links from the
 * cached ids after loading. Getters prefer the linked partner over the cached field, and Dispose
 * removes the R404 children, then the three links, before deleting the instance.
 */
package org.braterex.bp.core;

import java.util.UUID;
import java.util.Vector;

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
 * Identity is the path id alone. The other three ids are cached copies of the partners' ids, so
 * relationships can be rebuilt or compared while a partner is missing or still a proxy.
 */
public class EeToSmCommPath_c extends NonRootModelElement 
	implements org.eclipse.core.runtime.IAdaptable, Cloneable {

	/**
	 * Cached copy of the supertype's id and the only part of the instance key. While a supertype
	 * is linked, getCpath_id reads the supertype instead, except in a compare root whose supertype
	 * is a proxy.
	 */
	private java.util.UUID m_cpath_id;
	/**
	 * With m_ee_id, forms the two-part key that batchRelate uses to find the external entity in
	 * model across R402.
	 */
	private java.util.UUID m_eemod_id;
	/**
	 * Key batchRelate uses to find the state machine across R403; it is overwritten from the state
	 * machine on every relate and unrelate.
	 */
	private java.util.UUID m_sm_id;
	/**
	 * Second half of the R402 key; relateAcrossR402To overwrites it only when the target's live ee
	 * id is not the null UUID.
	 */
	private java.util.UUID m_ee_id;
	/**
	 * Live R401 link; null until related, and whether it is set is exactly what hasSuperType
	 * reports.
	 */
	CommunicationPath_c IsSupertypeCommunicationPath;
	/**
	 * Live R403 link; several paths may point at one state machine, which keeps them in a
	 * back-pointer list.
	 */
	StateMachine_c ShowsEventCommunicationToStateMachine;
	/**
	 * Live R402 link; the external entity in model also keeps a list of the paths that originate
	 * from it.
	 */
	ExternalEntityInModel_c OriginatesFromExternalEntityInModel;


	////////////////////////////////////////////////////////////////////////////
	// Constructor with parameters to support Proxies
	//
	////////////////////////////////////////////////////////////////////////////
	public EeToSmCommPath_c(ModelRoot modelRoot, java.util.UUID p_m_cpath_id, java.util.UUID p_m_eemod_id, java.util.UUID p_m_ee_id, java.util.UUID p_m_sm_id) {
		super(modelRoot);
		// Every stored id goes through IdAssigner.preprocessUUID, the same step the setters apply,
		// so ids compare the same way however they arrived.
		m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
		m_eemod_id = IdAssigner.preprocessUUID(p_m_eemod_id);
		m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
		m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
		// The map key is built from the already processed path id, so it matches what
		// getInstanceKey returns later.
		java.lang.Object[] key = { m_cpath_id };
		addInstanceToMap(key);
	}

	////////////////////////////////////////////////////////////////////////////
	// Convenience method to support Proxies
	//
	////////////////////////////////////////////////////////////////////////////
	public static EeToSmCommPath_c createProxy(ModelRoot modelRoot, java.util.UUID p_m_cpath_id, java.util.UUID p_m_eemod_id, java.util.UUID p_m_ee_id, java.util.UUID p_m_sm_id, String p_contentPath, org.eclipse.core.runtime.IPath p_localPath) {
		// findModelRoot may redirect to the root named by the content path; when it returns null
		// the caller's root is kept.
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if(resolvedModelRoot != null) modelRoot = resolvedModelRoot;
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		EeToSmCommPath_c new_inst = null;
		// Lookup is by path id only; the other three ids play no part in finding an existing
		// instance.
		synchronized(instances) {
			java.lang.Object[] key = { p_m_cpath_id };
			new_inst =  (EeToSmCommPath_c)instances.get(key);
		}
		// allow for non-normalized path
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new org.eclipse.core.runtime.Path(p_contentPath));
		if(modelRoot.isNewCompareRoot()) {
			contentPath = p_contentPath;
		}
		// An existing entry in a normal root is refreshed only when it has no persistable
		// component. An entry that has one is returned with its current links and ids unchanged,
		// and in a compare root the found entry is returned untouched.
		if(new_inst != null && !modelRoot.isCompareRoot()) {
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
                        if(pmc == null) {
                               // Links made under the old ids are dropped before the ids are
                               // replaced, so no partner keeps a pointer that disagrees with the
                               // new ids.
                               new_inst.batchUnrelate();
				new_inst.m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
				new_inst.m_eemod_id = IdAssigner.preprocessUUID(p_m_eemod_id);
				new_inst.m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
				new_inst.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
			}
		}
		// Only a newly built proxy is given the content path; a reused instance keeps its own
		// m_contentPath.
		if( new_inst == null) {
			new_inst = new  EeToSmCommPath_c(modelRoot, p_m_cpath_id, p_m_eemod_id, p_m_ee_id, p_m_sm_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}

	////////////////////////////////////////////////////////////////////////////
	// Reuses an existing instance with the given id or creates a new one
	//
	////////////////////////////////////////////////////////////////////////////
	public static EeToSmCommPath_c resolveInstance(ModelRoot modelRoot, java.util.UUID p_m_cpath_id, java.util.UUID p_m_eemod_id, java.util.UUID p_m_ee_id, java.util.UUID p_m_sm_id) {
		// Unlike createProxy, any existing entry in a normal root is reused, whether or not it has
		// a persistable component, and it is turned from a proxy into a full instance first.
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		EeToSmCommPath_c source = null;
		EeToSmCommPath_c new_inst = null;
		// The find-and-refresh runs wholly under the instance-list lock; creating a new instance
		// happens after the lock is released.
		synchronized(instances) {
			java.lang.Object[] key = { p_m_cpath_id };
			source =  (EeToSmCommPath_c)instances.get(key);
			if (source != null && !modelRoot.isCompareRoot()) {
				// The proxy flag is cleared before the links are dropped and the ids rewritten, so
				// the caller gets back a full instance carrying the new ids.
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_cpath_id = IdAssigner.preprocessUUID(p_m_cpath_id);
				source.m_eemod_id = IdAssigner.preprocessUUID(p_m_eemod_id);
				source.m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
				source.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
				return source;
			}
		}
		// Reached when no entry exists, or when the root is a compare root; in the second case a
		// second instance with the same key is built.
		new_inst = new EeToSmCommPath_c(modelRoot, p_m_cpath_id, p_m_eemod_id, p_m_ee_id, p_m_sm_id);
		return new_inst;
	}

	////////////////////////////////////////////////////////////////////////////
	// Constructor for an instance with null ids
	//
	////////////////////////////////////////////////////////////////////////////
	public EeToSmCommPath_c(ModelRoot modelRoot) {
		// Every id is the null UUID and the instance is registered under the key {NULL_UUID};
		// outside compare roots identityEquals treats such an instance as equal only to itself.
		super(modelRoot);
		m_cpath_id = IdAssigner.NULL_UUID;
		m_eemod_id = IdAssigner.NULL_UUID;
		m_sm_id = IdAssigner.NULL_UUID;
		m_ee_id = IdAssigner.NULL_UUID;
		java.lang.Object[] key = { m_cpath_id };
		addInstanceToMap(key);
	}

	/**
	 * Returns a new one-element array on each call. The relate methods capture it before
	 * overwriting m_cpath_id and pass both old and new keys to updateInstanceKey.
	 */
	public java.lang.Object getInstanceKey() {
		java.lang.Object[] key = { m_cpath_id };
		return key;
	}

	/**
	 * Compares by reference, so an equal UUID held in a different object still counts as a change.
	 * The id is stored without preprocessUUID and without calling updateInstanceKey.
	 */
	public boolean setInstanceKey(java.util.UUID p_newKey) {
		boolean changed = false;
		if(m_cpath_id != p_newKey) {
			m_cpath_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	///////////////////////////////////////////////////////////////////////////////
	//  Equals for java.lang.Object
	//
	///////////////////////////////////////////////////////////////////////////////
	public boolean equals (java.lang.Object elem) {
		// Elements from different model roots are unequal unless this element's root is a compare
		// root; in that case comparison falls through to identityEquals.
		if(!(elem instanceof EeToSmCommPath_c)) {
			return false;
		}
		if(((NonRootModelElement)elem).getModelRoot() != this.getModelRoot() && !this.getModelRoot().isCompareRoot()) {
			return false;
		}
		return identityEquals(elem);
	}

	///////////////////////////////////////////////////////////////////////////////
	//  Identity Equals
	//
	///////////////////////////////////////////////////////////////////////////////
	public boolean identityEquals (java.lang.Object elem) {
		if(!(elem instanceof EeToSmCommPath_c)) {
			return false;
		}
		EeToSmCommPath_c me = (EeToSmCommPath_c)elem;
		if(!this.getModelRoot().isCompareRoot()) // outside compare roots a null id only matches the same instance
		{
			// Example: two distinct instances that both hold the null path id compare unequal, and
			// an instance compared with itself is equal. In a compare root this check is skipped,
			// so two null-id instances compare as plain UUIDs and are equal.
			if((IdAssigner.NULL_UUID.equals(this.getCpath_id()) ||
				IdAssigner.NULL_UUID.equals(((EeToSmCommPath_c)elem).getCpath_id())) && 
				this != elem) {
				return false;
			}
		}
		// getCpath_id returns the null UUID when no supertype is linked, so outside compare roots
		// two distinct unlinked instances never compare equal.
		if(!(this.getCpath_id().equals(((EeToSmCommPath_c)elem).getCpath_id()))) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the cached ids, which fall back to the live id only when the field holds the null UUID.
	 * This makes instances whose supertype is gone still comparable by their stored path ids.
	 */
	public boolean cachedIdentityEquals (java.lang.Object elem) {
		if(!(elem instanceof EeToSmCommPath_c)) {
			return false;
		}
		EeToSmCommPath_c me = (EeToSmCommPath_c)elem;
			if(!(this.getCpath_idCachedValue().equals(((EeToSmCommPath_c)elem).getCpath_idCachedValue()))) {
			return false;
		}
		return true;
	}

	/**
	 * Same as the two-argument form with notifyChanges set to true.
	 */
	public void relateAcrossR401To( CommunicationPath_c target )
	{
		relateAcrossR401To(target, true);
	}

	public void relateAcrossR401To( CommunicationPath_c target, boolean notifyChanges )
	{
		// A null target is ignored. Relating to the already-linked target returns at once, so it
		// fires no delta and takes no extra reference.
		if (target == null)
			return;
		if (target == IsSupertypeCommunicationPath) // already related
			return;
		if(IsSupertypeCommunicationPath != target) // not already related
		{
			//relate from EE to SM Comm Path to Communication Path across supertype-subtype relationship R401
			// is always one-to-one; Check for already related case
			Object oldKey = this.getInstanceKey();
			if (IsSupertypeCommunicationPath != null)
			{
				// A prior supertype has its back pointer cleared directly here rather than through
				// unrelateAcrossR401From, so no unrelate delta is fired for it.
				IsSupertypeCommunicationPath.clearBackPointerR401To(this);
				// Boolean.valueOf yields false for a missing variable, so the log line appears
				// only when that environment variable is set to "true", in any case.
				if (java.lang.Boolean.valueOf(System.getenv().get("PTC_MCC_ENABLED")).booleanValue())
				{
					Ooaofooa.log.println(
						8,
						"EeToSmCommPath_c.relateAcrossR401To(CommunicationPath_c target)",
						"Relate performed across R401 from EE to SM Comm Path " +
						"to Communication Path without unrelate of prior instance.");
				}
			}
			// relate from sub to super
			IsSupertypeCommunicationPath = target;
			// copy the referential attribute
			m_cpath_id = target.getCpath_id();
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			// call the related class' setBackPointer operation
			target.setBackPointerR401To(this);
			// Pairs with the removeRef in unrelateAcrossR401From.
			target.addRef();
			if (notifyChanges)
			{
				// Relates fire delta type 512 and unrelates fire 256, always on the default
				// Ooaofooa instance, whatever root this element belongs to.
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(
						512,
						this,
						target,
						"401",
						"");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}
	public void unrelateAcrossR401From( CommunicationPath_c target )
	{
		unrelateAcrossR401From(target, true);
	}

	public void unrelateAcrossR401From( CommunicationPath_c target, boolean notifyChanges )
	{
		// Checks run in order: a null target, then nothing linked, then a mismatch. A mismatch
		// logs an error with a stack trace and leaves every field unchanged.
		if (target == null)
			return;
		// nothing is related, so there is nothing to unrelate
		if(IsSupertypeCommunicationPath == null)
		{
			return;
		}
		// Should only unrelate the instance we are currently selected to
		else if( target != IsSupertypeCommunicationPath)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			String msg = "Tried to unrelate from non-related instance across R401";
			CorePlugin.logError(msg, e);
			return;
		}
		// call the related class' unsetBackPointer operation
		if(target != null)
		{
			// The supertype forgets its subtype back pointer before this side clears its own link.
			target.clearBackPointerR401To(this);
		}
		// unrelate from the other side
		if(IsSupertypeCommunicationPath != null)
		{
			// save the old value in m_cpath_id so that the role attribute retains its value
			m_cpath_id = IsSupertypeCommunicationPath.getCpath_id();
			// clear the reference to the supertype
			IsSupertypeCommunicationPath = null;
			// notify the delta that the relationship changed
			target.removeRef();
			if (notifyChanges)
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(
						256,
						this,
						target,
						"401",
						"");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * Searches the supertypes in array order and returns the first subtype found.
	 */
	public static EeToSmCommPath_c getOneCA_EESMCOnR401(  CommunicationPath_c[] targets )
	{
		return getOneCA_EESMCOnR401(targets, null);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR401(  CommunicationPath_c[] targets, ClassQueryInterface_c test )
	{
		EeToSmCommPath_c ret_val = null;
		if (targets != null)
		{
			// The loop body is empty. The update clause fetches the subtype and then increments,
			// and the condition stops the loop at the first non-null result. Example: for [p0, p1]
			// where p0 has no subtype, i becomes 1 with a null result, then p1's subtype is
			// fetched and the loop ends. Null array elements go to the overload that returns null.
			for(int i = 0;i < targets.length && ret_val == null;
				ret_val = getOneCA_EESMCOnR401(targets[i], test), i++);
		}
		return ret_val;
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR401(  CommunicationPath_c target )
	{
		return getOneCA_EESMCOnR401(target, null);
	}
	/**
	 * Unlike the test overload, this dereferences target before any null check.
	 */
	public static EeToSmCommPath_c getOneCA_EESMCOnR401(  CommunicationPath_c target, boolean loadComponent )
	{
		return getOneCA_EESMCOnR401(target.getModelRoot(), target, null, loadComponent);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR401(  CommunicationPath_c target, ClassQueryInterface_c test )
	{
		if(target != null)
			return getOneCA_EESMCOnR401(target.getModelRoot(), target, test);
		return null;
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR401( ModelRoot modelRoot,  CommunicationPath_c target, ClassQueryInterface_c test )
	{
		return getOneCA_EESMCOnR401(modelRoot, target, test, true);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR401( ModelRoot modelRoot,  CommunicationPath_c target, ClassQueryInterface_c test, boolean loadComponent )
	{
		return find_getOneCA_EESMCOnR401(modelRoot, target, test);
	}
	/**
	 * R401 is one-to-one, so the supertype's single back pointer is the only candidate. It is
	 * returned only when it passes the optional test.
	 */
	private static EeToSmCommPath_c find_getOneCA_EESMCOnR401( ModelRoot modelRoot,  CommunicationPath_c target, ClassQueryInterface_c test )
	{
		EeToSmCommPath_c source = null;
		if(target != null)
		{
			source = target.backPointer_IsSubtypeEeToSmCommPathIsSubtype_R401;
			if (source != null && (test == null || test.evaluate(source)))
			{
				return source;// only one will be the right one if it exists
			}
		}
		return null;
	}

	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR401(  CommunicationPath_c[] targets )
	{
		return getManyCA_EESMCsOnR401(targets, null);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR401(  CommunicationPath_c[] targets, boolean loadComponent )
	{
		return getManyCA_EESMCsOnR401(targets, null, loadComponent);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR401(  CommunicationPath_c[] targets, ClassQueryInterface_c test )
	{
		return getManyCA_EESMCsOnR401(targets, test, true);
	}
	/**
	 * Each target adds at most its one subtype. There is no duplicate removal, so a target listed
	 * twice yields its subtype twice.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR401(  CommunicationPath_c[] targets, ClassQueryInterface_c test, boolean loadComponent )
	{
		// Check for no selection;
		if(targets == null || targets.length == 0 || targets[0] == null)
		{
			// An empty result is returned when the array is null, is empty, or starts with a null
			// element.
			return new EeToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		Vector matches = new Vector();
		// consider EACH instance of the target class
		for(int i = 0; i < targets.length; i++)
		{
			EeToSmCommPath_c source = targets[i].backPointer_IsSubtypeEeToSmCommPathIsSubtype_R401;
			if(source != null && (test == null || test.evaluate(source))) //participant should be matched at most once
			{
				// Add the selected instance to the collection
				matches.add(source);
			}
		}
		if(matches.size() > 0)
		{
			EeToSmCommPath_c[] ret_set = new EeToSmCommPath_c[matches.size()];
			// copyInto fills the array in Vector order, which is the order of the targets.
			matches.copyInto(ret_set);

			// return the collection of selected instances
			return ret_set;
		}
		else
		{
			// return an empty set if no matches were found
			return new EeToSmCommPath_c[0];
		}
	}
	/**
	 * Wraps a single target in a one-element array; a null target gives an empty array, never
	 * null.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR401(  CommunicationPath_c target )
	{
		if(target != null)
		{
			CommunicationPath_c[] targetArray = new CommunicationPath_c[1];
			targetArray[0] = target;
			return getManyCA_EESMCsOnR401(targetArray);
		}
		EeToSmCommPath_c[] result = new EeToSmCommPath_c[0];
		return result;
	}
	/**
	 * Same wrapping as the one-argument form, keeping the caller's loadComponent flag.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR401(  CommunicationPath_c target, boolean loadComponent )
	{
		if(target != null)
		{
			CommunicationPath_c[] targetArray = new CommunicationPath_c[1];
			targetArray[0] = target;
			return getManyCA_EESMCsOnR401(targetArray, loadComponent);
		}
		EeToSmCommPath_c[] result = new EeToSmCommPath_c[0];
		return result;
	}
	/**
	 * Same as the two-argument form with notifyChanges set to true.
	 */
	public void relateAcrossR403To( StateMachine_c target )
	{
		relateAcrossR403To(target, true);
	}

	public void relateAcrossR403To( StateMachine_c target, boolean notifyChanges )
	{
		// Follows relateAcrossR401To: null and already-linked targets return early, and any prior
		// state machine loses its back pointer without an unrelate delta.
		if (target == null)
			return;
		if (target == ShowsEventCommunicationToStateMachine) // already related
			return;
		if(ShowsEventCommunicationToStateMachine != target) // not already related
		{
			//relate from EE to SM Comm Path to State Machine across R403
			// Check for already related case
			Object oldKey = this.getInstanceKey();
			if (ShowsEventCommunicationToStateMachine != null)
			{
				ShowsEventCommunicationToStateMachine.clearBackPointerR403To(this);
				if (java.lang.Boolean.valueOf(System.getenv().get("PTC_MCC_ENABLED")).booleanValue())
				{
					Ooaofooa.log.println(
						8,
						"EeToSmCommPath_c.relateAcrossR403To(StateMachine_c target)",
						"Relate performed across R403 from EE to SM Comm Path " +
						"to State Machine without unrelate of prior instance.");
				}
			}
			// relate to the state machine
			ShowsEventCommunicationToStateMachine = target;
			// copy the referential attribute
			m_sm_id = target.getSm_id();
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			// call the related class' setBackPointer operation
			target.setBackPointerR403To(this);
			target.addRef();
			if (notifyChanges)
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(
						512,
						this,
						target,
						"403",
						"");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}
	public void unrelateAcrossR403From( StateMachine_c target )
	{
		unrelateAcrossR403From(target, true);
	}

	public void unrelateAcrossR403From( StateMachine_c target, boolean notifyChanges )
	{
		// Same order of checks as unrelateAcrossR401From; a mismatched target is logged and
		// ignored.
		if (target == null)
			return;
		// nothing is related, so there is nothing to unrelate
		if(ShowsEventCommunicationToStateMachine == null)
		{
			return;
		}
		// Should only unrelate the instance we are currently selected to
		else if( target != ShowsEventCommunicationToStateMachine)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			String msg = "Tried to unrelate from non-related instance across R403";
			CorePlugin.logError(msg, e);
			return;
		}
		// call the related class' unsetBackPointer operation
		if(target != null)
		{
			target.clearBackPointerR403To(this);
		}
		// unrelate from the other side
		if(ShowsEventCommunicationToStateMachine != null)
		{
			// save the old value in m_sm_id so that the role attribute retains its value
			m_sm_id = ShowsEventCommunicationToStateMachine.getSm_id();
			// clear the reference to the state machine
			ShowsEventCommunicationToStateMachine = null;
			// notify the delta that the relationship changed
			target.removeRef();
			if (notifyChanges)
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(
						256,
						this,
						target,
						"403",
						"");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public static EeToSmCommPath_c getOneCA_EESMCOnR403(  StateMachine_c[] targets )
	{
		return getOneCA_EESMCOnR403(targets, null);
	}
	/**
	 * Returns the first path found for any state machine in the array; a null array gives null.
	 */
	public static EeToSmCommPath_c getOneCA_EESMCOnR403(  StateMachine_c[] targets, ClassQueryInterface_c test )
	{
		EeToSmCommPath_c ret_val = null;
		if (targets != null)
		{
			for(int i = 0;i < targets.length && ret_val == null;
				ret_val = getOneCA_EESMCOnR403(targets[i], test), i++);
		}
		return ret_val;
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR403(  StateMachine_c target )
	{
		return getOneCA_EESMCOnR403(target, null);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR403(  StateMachine_c target, boolean loadComponent )
	{
		return getOneCA_EESMCOnR403(target.getModelRoot(), target, null, loadComponent);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR403(  StateMachine_c target, ClassQueryInterface_c test )
	{
		if(target != null)
			return getOneCA_EESMCOnR403(target.getModelRoot(), target, test);
		return null;
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR403( ModelRoot modelRoot,  StateMachine_c target, ClassQueryInterface_c test )
	{
		return getOneCA_EESMCOnR403(modelRoot, target, test, true);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR403( ModelRoot modelRoot,  StateMachine_c target, ClassQueryInterface_c test, boolean loadComponent )
	{
		return find_getOneCA_EESMCOnR403(modelRoot, target, test);
	}
	/**
	 * Walks the state machine's back-pointer list under its lock and returns the first entry that
	 * passes the test. Both an empty list and a null target give null.
	 */
	private static EeToSmCommPath_c find_getOneCA_EESMCOnR403( ModelRoot modelRoot,  StateMachine_c target, ClassQueryInterface_c test )
	{
		EeToSmCommPath_c source = null;
		if(target != null)
		{
			synchronized(target.backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403)
			{
				for (int i = 0; i < target.backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.size(); i++)
				{
					source = target.backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.get(i);
					if (source != null && (test == null || test.evaluate(source)))
					{
						return source;
					}
				}
					return null;
			}
		}
		return null;
	}

	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c[] targets )
	{
		return getManyCA_EESMCsOnR403(targets, null);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c[] targets, boolean loadComponent )
	{
		return getManyCA_EESMCsOnR403(targets, null, loadComponent);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c[] targets, ClassQueryInterface_c test )
	{
		return getManyCA_EESMCsOnR403(targets, test, true);
	}
	/**
	 * Collects every passing path from every target's list, locking each list in turn. There is no
	 * duplicate removal across targets.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c[] targets, ClassQueryInterface_c test, boolean loadComponent )
	{
		// Check for no selection;
		if(targets == null || targets.length == 0 || targets[0] == null)
		{
			// Null, empty and leading-null arrays all give an empty array.
			return new EeToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		Vector matches = new Vector();
		// consider EACH instance of the target class
		for(int i = 0; i < targets.length; i++)
		{
			EeToSmCommPath_c source = null;
			synchronized(targets[i].backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403)
			{
				for (int j = 0; j < targets[i].backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.size(); j++)
				{
					source = targets[i].backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.get(j);
					if (source != null && (test == null || test.evaluate(source)))
					{
					// Add the selected instance to the collection
						matches.add(source);
					}
				}
			}
		}
		if(matches.size() > 0)
		{
			EeToSmCommPath_c[] ret_set = new EeToSmCommPath_c[matches.size()];
			matches.copyInto(ret_set);

			// return the collection of selected instances
			return ret_set;
		}
		else
		{
			// return an empty set if no matches were found
			return new EeToSmCommPath_c[0];
		}
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c target )
	{
		return getManyCA_EESMCsOnR403(target, null);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c target, boolean loadComponent )
	{
		return getManyCA_EESMCsOnR403(target, null, loadComponent);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c target, ClassQueryInterface_c test )
	{
		return getManyCA_EESMCsOnR403(target, test, true);
	}
	/**
	 * Iterates the single target's list directly rather than wrapping it in an array; a null
	 * target gives an empty array.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR403(  StateMachine_c target, ClassQueryInterface_c test, boolean loadComponent )
	{
		// Check for no selection;
		if(target == null)
		{
			return new EeToSmCommPath_c[0];
		}
		target.getModelRoot();
		Vector matches = new Vector();
		EeToSmCommPath_c source = null;
		// The list's lock is held for the whole scan, so a concurrent setBackPointer or
		// clearBackPointer on it waits until the scan ends.
		synchronized(target.backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403)
		{
			for (int i = 0; i < target.backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.size(); i++)
			{
				source = target.backPointer_HasReceivedEventCommunicationRepresentedByEeToSmCommPathHasReceivedEventCommunicationRepresentedBy_R403.get(i);
				if (source != null && (test == null || test.evaluate(source)))
				{
					matches.add(source);
				}
			}
		}
		if(matches.size() > 0)
		{
			EeToSmCommPath_c[] ret_set = new EeToSmCommPath_c[matches.size()];
			matches.copyInto(ret_set);

			// return the collection of selected instances
			return ret_set;
		}
		else
		{
			// return an empty set if no matches were found
			return new EeToSmCommPath_c[0];
		}
	}
	/**
	 * Same as the two-argument form with notifyChanges set to true.
	 */
	public void relateAcrossR402To( ExternalEntityInModel_c target )
	{
		relateAcrossR402To(target, true);
	}

	public void relateAcrossR402To( ExternalEntityInModel_c target, boolean notifyChanges )
	{
		// Same early returns and same handling of a prior partner as the other relate methods.
		if (target == null)
			return;
		if (target == OriginatesFromExternalEntityInModel) // already related
			return;
		if(OriginatesFromExternalEntityInModel != target) // not already related
		{
			//relate from EE to SM Comm Path to External Entity in Model across R402
			// Check for already related case
			Object oldKey = this.getInstanceKey();
			if (OriginatesFromExternalEntityInModel != null)
			{
				OriginatesFromExternalEntityInModel.clearBackPointerR402To(this);
				if (java.lang.Boolean.valueOf(System.getenv().get("PTC_MCC_ENABLED")).booleanValue())
				{
					Ooaofooa.log.println(
						8,
						"EeToSmCommPath_c.relateAcrossR402To(ExternalEntityInModel_c target)",
						"Relate performed across R402 from EE to SM Comm Path " +
						"to External Entity in Model without unrelate of prior instance.");
				}
			}
			// relate to the external entity in model
			OriginatesFromExternalEntityInModel = target;
			// copy the referential attributes
			m_eemod_id = target.getEemod_id();
			// m_ee_id changes only when the target's live ee id is set. Example: if the target's
			// getEe_id returns the null UUID, m_ee_id keeps its previous value, while m_eemod_id
			// is still overwritten.
			if (!IdAssigner.NULL_UUID.equals(target.getEe_id()))
				m_ee_id = target.getEe_idCachedValue();
			this.updateInstanceKey(oldKey, this.getInstanceKey());
			// call the related class' setBackPointer operation
			target.setBackPointerR402To(this);
			target.addRef();
			if (notifyChanges)
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(
						512,
						this,
						target,
						"402",
						"");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}
	public void unrelateAcrossR402From( ExternalEntityInModel_c target )
	{
		unrelateAcrossR402From(target, true);
	}

	public void unrelateAcrossR402From( ExternalEntityInModel_c target, boolean notifyChanges )
	{
		// Same checks as the other unrelate methods; a mismatched target is logged and nothing
		// changes.
		if (target == null)
			return;
		// nothing is related, so there is nothing to unrelate
		if(OriginatesFromExternalEntityInModel == null)
		{
			return;
		}
		// Should only unrelate the instance we are currently selected to
		else if( target != OriginatesFromExternalEntityInModel)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			String msg = "Tried to unrelate from non-related instance across R402";
			CorePlugin.logError(msg, e);
			return;
		}
		// call the related class' unsetBackPointer operation
		if(target != null)
		{
			target.clearBackPointerR402To(this);
		}
		// unrelate from the other side
		if(OriginatesFromExternalEntityInModel != null)
		{
			// save the old values so that the role attributes retain their values
			m_eemod_id = OriginatesFromExternalEntityInModel.getEemod_id();
			m_ee_id = OriginatesFromExternalEntityInModel.getEe_id();
			// When the target's live ee id is the null UUID, its cached value is used, so the
			// stored id is kept whenever the target has one.
			if (IdAssigner.NULL_UUID.equals(m_ee_id))
				m_ee_id = OriginatesFromExternalEntityInModel.getEe_idCachedValue();
			// clear the reference to the external entity in model
			OriginatesFromExternalEntityInModel = null;
			// notify the delta that the relationship changed
			target.removeRef();
			if (notifyChanges)
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(
						256,
						this,
						target,
						"402",
						"");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public static EeToSmCommPath_c getOneCA_EESMCOnR402(  ExternalEntityInModel_c[] targets )
	{
		return getOneCA_EESMCOnR402(targets, null);
	}
	/**
	 * Returns the first path found for any external entity in the array.
	 */
	public static EeToSmCommPath_c getOneCA_EESMCOnR402(  ExternalEntityInModel_c[] targets, ClassQueryInterface_c test )
	{
		EeToSmCommPath_c ret_val = null;
		if (targets != null)
		{
			for(int i = 0;i < targets.length && ret_val == null;
				ret_val = getOneCA_EESMCOnR402(targets[i], test), i++);
		}
		return ret_val;
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR402(  ExternalEntityInModel_c target )
	{
		return getOneCA_EESMCOnR402(target, null);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR402(  ExternalEntityInModel_c target, boolean loadComponent )
	{
		return getOneCA_EESMCOnR402(target.getModelRoot(), target, null, loadComponent);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR402(  ExternalEntityInModel_c target, ClassQueryInterface_c test )
	{
		if(target != null)
			return getOneCA_EESMCOnR402(target.getModelRoot(), target, test);
		return null;
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR402( ModelRoot modelRoot,  ExternalEntityInModel_c target, ClassQueryInterface_c test )
	{
		return getOneCA_EESMCOnR402(modelRoot, target, test, true);
	}
	public static EeToSmCommPath_c getOneCA_EESMCOnR402( ModelRoot modelRoot,  ExternalEntityInModel_c target, ClassQueryInterface_c test, boolean loadComponent )
	{
		return find_getOneCA_EESMCOnR402(modelRoot, target, test);
	}
	/**
	 * Returns the first entry in the external entity's back-pointer list that passes the test,
	 * scanning under that list's lock.
	 */
	private static EeToSmCommPath_c find_getOneCA_EESMCOnR402( ModelRoot modelRoot,  ExternalEntityInModel_c target, ClassQueryInterface_c test )
	{
		EeToSmCommPath_c source = null;
		if(target != null)
		{
			synchronized(target.backPointer_OriginatesEeToSmCommPathOriginates_R402)
			{
				for (int i = 0; i < target.backPointer_OriginatesEeToSmCommPathOriginates_R402.size(); i++)
				{
					source = target.backPointer_OriginatesEeToSmCommPathOriginates_R402.get(i);
					if (source != null && (test == null || test.evaluate(source)))
					{
						return source;
					}
				}
					return null;
			}
		}
		return null;
	}

	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c[] targets )
	{
		return getManyCA_EESMCsOnR402(targets, null);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c[] targets, boolean loadComponent )
	{
		return getManyCA_EESMCsOnR402(targets, null, loadComponent);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c[] targets, ClassQueryInterface_c test )
	{
		return getManyCA_EESMCsOnR402(targets, test, true);
	}
	/**
	 * Gathers all passing paths from every target's list, with no duplicate removal across
	 * targets.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c[] targets, ClassQueryInterface_c test, boolean loadComponent )
	{
		// Check for no selection;
		if(targets == null || targets.length == 0 || targets[0] == null)
		{
			return new EeToSmCommPath_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		Vector matches = new Vector();
		// consider EACH instance of the target class
		for(int i = 0; i < targets.length; i++)
		{
			EeToSmCommPath_c source = null;
			synchronized(targets[i].backPointer_OriginatesEeToSmCommPathOriginates_R402)
			{
				for (int j = 0; j < targets[i].backPointer_OriginatesEeToSmCommPathOriginates_R402.size(); j++)
				{
					source = targets[i].backPointer_OriginatesEeToSmCommPathOriginates_R402.get(j);
					if (source != null && (test == null || test.evaluate(source)))
					{
					// Add the selected instance to the collection
						matches.add(source);
					}
				}
			}
		}
		if(matches.size() > 0)
		{
			EeToSmCommPath_c[] ret_set = new EeToSmCommPath_c[matches.size()];
			matches.copyInto(ret_set);

			// return the collection of selected instances
			return ret_set;
		}
		else
		{
			// return an empty set if no matches were found
			return new EeToSmCommPath_c[0];
		}
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c target )
	{
		return getManyCA_EESMCsOnR402(target, null);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c target, boolean loadComponent )
	{
		return getManyCA_EESMCsOnR402(target, null, loadComponent);
	}
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c target, ClassQueryInterface_c test )
	{
		return getManyCA_EESMCsOnR402(target, test, true);
	}
	/**
	 * A null target gives an empty array; otherwise every passing entry of its list is returned in
	 * list order.
	 */
	public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR402(  ExternalEntityInModel_c target, ClassQueryInterface_c test, boolean loadComponent )
	{
		// Check for no selection;
		if(target == null)
		{
			return new EeToSmCommPath_c[0];
		}
		target.getModelRoot();
		Vector matches = new Vector();
		EeToSmCommPath_c source = null;
		synchronized(target.backPointer_OriginatesEeToSmCommPathOriginates_R402)
		{
			for (int i = 0; i < target.backPointer_OriginatesEeToSmCommPathOriginates_R402.size(); i++)
			{
				source = target.backPointer_OriginatesEeToSmCommPathOriginates_R402.get(i);
				if (source != null && (test == null || test.evaluate(source)))
				{
					matches.add(source);
				}
			}
		}
		if(matches.size() > 0)
		{
			EeToSmCommPath_c[] ret_set = new EeToSmCommPath_c[matches.size()];
			matches.copyInto(ret_set);

			// return the collection of selected instances
			return ret_set;
		}
		else
		{
			// return an empty set if no matches were found
			return new EeToSmCommPath_c[0];
		}
	}
	
	/**
	 * R404 is managed from the event-communication side. This class keeps only a locked ArrayList
	 * of back pointers, and its relate and unrelate methods pass this to the child's own methods.
	 * The reorder method unrelates all children in reverse, then relates them back in order with
	 * target placed at index. Example: for [A,B,C] with target C, index 0 relates C,A,B, and index
	 * 2 relates A,B,C. The lookups read each child's IsCarriedByEeToSmCommPath, loading its proxy
	 * when asked, and the array getMany drops duplicates in first-seen order.
	 */
	java.util.ArrayList<EeToSmEventComm_c> backPointer_CarriesEeToSmEventCommCarries_R404=new java.util.ArrayList<EeToSmEventComm_c>();public void setEeToSmEventCommOrderInChildListR404(  EeToSmEventComm_c target, int index){EeToSmEventComm_c[] elements = EeToSmEventComm_c.getManyCA_EESMEsOnR404(this);for (int i = elements.length-1;i>=0;i--) unrelateAcrossR404From(elements[i]);for (int i = 0;i < elements.length;i++) {EeToSmEventComm_c element = elements[i];if ((i == index) && ((elements.length-1) != index)) relateAcrossR404To(target);if (element != target) relateAcrossR404To(element);if ((i == index) && ((elements.length-1) == index)) relateAcrossR404To(target);}}public void relateAcrossR404To( EeToSmEventComm_c target ){if (target != null)target.relateAcrossR404To(this, true);}public void relateAcrossR404To( EeToSmEventComm_c target , boolean notifyChanges ){if (target != null)target.relateAcrossR404To(this, notifyChanges);}public void setBackPointerR404To( EeToSmEventComm_c target ){synchronized(backPointer_CarriesEeToSmEventCommCarries_R404){backPointer_CarriesEeToSmEventCommCarries_R404.add(target);}}public void unrelateAcrossR404From( EeToSmEventComm_c target ){if (target != null)target.unrelateAcrossR404From(this, true);}public void unrelateAcrossR404From( EeToSmEventComm_c target , boolean notifyChanges ){if (target != null)target.unrelateAcrossR404From(this, notifyChanges);}public void clearBackPointerR404To(EeToSmEventComm_c target){synchronized(backPointer_CarriesEeToSmEventCommCarries_R404){backPointer_CarriesEeToSmEventCommCarries_R404.remove(target);}}public static EeToSmCommPath_c getOneCA_EESMCOnR404(EeToSmEventComm_c[] targets){return getOneCA_EESMCOnR404(targets, null);}public static EeToSmCommPath_c getOneCA_EESMCOnR404(EeToSmEventComm_c[] targets, ClassQueryInterface_c test){return getOneCA_EESMCOnR404(targets, test, true);}public static EeToSmCommPath_c getOneCA_EESMCOnR404(EeToSmEventComm_c[] targets, ClassQueryInterface_c test, boolean loadComponent){EeToSmCommPath_c ret_val = null;if (targets != null){for (int i = 0;((i < targets.length) && (ret_val == null));i++){if (test != null){EeToSmCommPath_c candidate_val = getOneCA_EESMCOnR404(targets[i] , true );if (candidate_val != null &&
					   test.evaluate(candidate_val)){ret_val = candidate_val;				return ret_val;					   }				}else{ret_val = getOneCA_EESMCOnR404(targets[i] , loadComponent );if (ret_val != null){				return ret_val;				}			}}}return ret_val;}public static EeToSmCommPath_c getOneCA_EESMCOnR404(EeToSmEventComm_c target){return getOneCA_EESMCOnR404(target, true);}public static EeToSmCommPath_c getOneCA_EESMCOnR404(EeToSmEventComm_c target, boolean loadComponent){if (target != null){if (loadComponent)target.loadProxy();return target.IsCarriedByEeToSmCommPath;}return null;}public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c[] targets, ClassQueryInterface_c test){return getManyCA_EESMCsOnR404(targets, test, true);}public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c[] targets, ClassQueryInterface_c test, boolean loadComponent){if ((targets == null) || (targets.length == 0) || (targets[0] == null))return new EeToSmCommPath_c[0];java.util.LinkedHashSet<EeToSmCommPath_c> elementsSet = new java.util.LinkedHashSet<EeToSmCommPath_c>();for (int i = 0;i < targets.length;i++){if ((loadComponent) && (targets[i] != null) && targets[i].IsCarriedByEeToSmCommPath == null)targets[i].loadProxy();EeToSmCommPath_c associate = targets[i].IsCarriedByEeToSmCommPath;if ((targets[i] != null) &&
				(associate != null) &&
				(test == null || test.evaluate(associate))){elementsSet.add(associate);}}EeToSmCommPath_c[] result = new EeToSmCommPath_c[elementsSet.size()];elementsSet.toArray(result);return result;}public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c[] targets){return getManyCA_EESMCsOnR404(targets, null);}public static EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c target, ClassQueryInterface_c test , boolean loadComponent ) {if ( target != null ) {EeToSmEventComm_c[] targetArray = new EeToSmEventComm_c[1];targetArray[0] = target;return getManyCA_EESMCsOnR404(targetArray, test , loadComponent);}EeToSmCommPath_c[] result = new EeToSmCommPath_c[0];return result;}public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c target, ClassQueryInterface_c test){return getManyCA_EESMCsOnR404(target, test, true);}public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c target){return getManyCA_EESMCsOnR404(target, null, true);}public static  EeToSmCommPath_c[] getManyCA_EESMCsOnR404(EeToSmEventComm_c target, boolean loadComponent){return getManyCA_EESMCsOnR404(target, null, loadComponent);}public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots){batchRelate(modelRoot, false, notifyChanges, searchAllRoots);}
	/**
	 * Relinks each partner from the cached ids. Each search tries the given root, then the default
	 * Ooaofooa instance, then, when searchAllRoots is set and the given root is not a compare
	 * root, every non-compare root in turn, stopping at the first hit.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
		InstanceList instances = null;
		ModelRoot baseRoot = modelRoot;
		{
			// relate from EE to SM Comm Path to Communication Path across R401
			java.lang.Object[] key;
			CommunicationPath_c relInst1789;
			// R401 is attempted even when a supertype is already linked. If the supertype found is
			// the one already linked, the relate call returns at once.
			key = new java.lang.Object[]{ m_cpath_id };
			relInst1789 = null;
			relInst1789 = (CommunicationPath_c)baseRoot.getInstanceList(CommunicationPath_c.class).get(key);
			if(relInst1789 == null) {
				relInst1789 = (CommunicationPath_c)Ooaofooa.getDefaultInstance().getInstanceList(CommunicationPath_c.class).get(key);
			}
			if(relInst1789 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for(int i = 0; i < roots.length; i++) {
					if(!roots[i].isCompareRoot()) {
						relInst1789 = (CommunicationPath_c)roots[i].getInstanceList(CommunicationPath_c.class).get(key);
						if(relInst1789 != null)
							break;
					}
				}
			}
			// Of the three alternatives, the last also requires that this is not a proxy, so in
			// effect a proxy is related only when relateProxies is true.
			if(relInst1789 != null && (relateProxies || !this.isProxy() || (inSameComponent(this, relInst1789) && !this.isProxy()))) {
				
				// The link is made from the partner's side, with this instance passed as the
				// argument.
				relInst1789.relateAcrossR401To( this, notifyChanges );
			}
		}
{
			// relate from EE to SM Comm Path to State Machine across R403
			if(this.ShowsEventCommunicationToStateMachine == null) {
				java.lang.Object[] key;
				StateMachine_c relInst1790;
				key = new java.lang.Object[]{ m_sm_id };
				relInst1790 = null;
				relInst1790 = (StateMachine_c)baseRoot.getInstanceList(StateMachine_c.class).get(key);
				if(relInst1790 == null) {
					relInst1790 = (StateMachine_c)Ooaofooa.getDefaultInstance().getInstanceList(StateMachine_c.class).get(key);
				}
				if(relInst1790 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa[] roots = Ooaofooa.getInstances();
					for(int i = 0; i < roots.length; i++) {
						if(!roots[i].isCompareRoot()) {
							relInst1790 = (StateMachine_c)roots[i].getInstanceList(StateMachine_c.class).get(key);
							if(relInst1790 != null)
								break;
						}
					}
				}
				if(relInst1790 != null && (relateProxies || !this.isProxy() || (inSameComponent(this, relInst1790) && !this.isProxy()))) {
					
					relInst1790.relateAcrossR403To( this, notifyChanges );
				}
			}
		}
{
			// relate from EE to SM Comm Path to External Entity in Model across R402
			if(this.OriginatesFromExternalEntityInModel == null) {
				java.lang.Object[] key;
				ExternalEntityInModel_c relInst1791;
				// A two-part key, in the order eemod id then ee id.
				key = new java.lang.Object[]{ m_eemod_id, m_ee_id };
				relInst1791 = null;
				relInst1791 = (ExternalEntityInModel_c)baseRoot.getInstanceList(ExternalEntityInModel_c.class).get(key);
				if(relInst1791 == null) {
					relInst1791 = (ExternalEntityInModel_c)Ooaofooa.getDefaultInstance().getInstanceList(ExternalEntityInModel_c.class).get(key);
				}
				if(relInst1791 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa[] roots = Ooaofooa.getInstances();
					for(int i = 0; i < roots.length; i++) {
						if(!roots[i].isCompareRoot()) {
							relInst1791 = (ExternalEntityInModel_c)roots[i].getInstanceList(ExternalEntityInModel_c.class).get(key);
							if(relInst1791 != null)
								break;
						}
					}
				}
				if(relInst1791 != null && (relateProxies || !this.isProxy() || (inSameComponent(this, relInst1791) && !this.isProxy()))) {
					
					relInst1791.relateAcrossR402To( this, notifyChanges );
				}
			}
		}
	}
	/**
	 * Each partner is saved before its unrelate call, because unrelate clears the field. Once the
	 * unrelate has run, the saved partner's removeRef is called when a partner was linked. The
	 * order is R401, R403, R402.
	 */
	public void batchUnrelate(boolean notifyChanges) {
		Object inst = null;
		inst = this.IsSupertypeCommunicationPath;
		this.unrelateAcrossR401From(this.IsSupertypeCommunicationPath, notifyChanges );
		if(inst != null)
			((NonRootModelElement)inst).removeRef();
		inst = this.ShowsEventCommunicationToStateMachine;
		this.unrelateAcrossR403From(this.ShowsEventCommunicationToStateMachine, notifyChanges );
		if(inst != null)
			((NonRootModelElement)inst).removeRef();
		inst = this.OriginatesFromExternalEntityInModel;
		this.unrelateAcrossR402From(this.OriginatesFromExternalEntityInModel, notifyChanges );
		if(inst != null)
			((NonRootModelElement)inst).removeRef();
	}
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) { batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false); }
	/**
	 * Every instance in the root is related while the instance-list lock is held; the
	 * three-argument form leaves relateProxies false.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		synchronized(instances) {
			java.util.Iterator<NonRootModelElement> cursor = instances.iterator();
			while(cursor.hasNext()) {
				EeToSmCommPath_c inst = (EeToSmCommPath_c)cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}

	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(EeToSmCommPath_c.class);
		synchronized(instances) {
			// Walks from the end, so the remaining indices stay valid if each delete removes its
			// own entry from the list.
			for(int i = instances.size() - 1; i >= 0; i--) {
				instances.get(i).delete_unchecked();
			}
		}
	}
	////////////////////////////////////////////////////////////////////////
	//
	//  EeToSmCommPath_c.EeToSmCommPathInstance
	//
	//  Returns the first instance that satisfies the test, or null.
	//  When loadComponent is true, unloaded components are loaded
	//  until a match is found.
	//
	////////////////////////////////////////////////////////////////////////

	public static EeToSmCommPath_c EeToSmCommPathInstance( ModelRoot modelRoot,ClassQueryInterface_c test, boolean loadComponent )
	{
		// Searches loaded instances first. When none matches and loadComponent is set, each
		// unloaded component is loaded and searched in turn, and the first hit is returned. A
		// component that fails to load is logged and skipped.
		EeToSmCommPath_c result = findEeToSmCommPathInstance( 
			modelRoot, 
			test, 
			loadComponent );
			if(result == null && loadComponent) {
				java.util.List pmcs = PersistenceManager.findAllComponents(modelRoot, EeToSmCommPath_c.class);
				for(int i = 0; i < pmcs.size(); i++) {
					PersistableModelComponent component = (PersistableModelComponent)pmcs.get(i);
					if(!component.isLoaded()) {
						try {
							component.load(new org.eclipse.core.runtime.NullProgressMonitor());
							result = findEeToSmCommPathInstance(modelRoot,test,loadComponent);
							if(result != null)
								return result;
						} catch(Exception e) {
							CorePlugin.logError("Error Loading component", e);
						}
					}
				}
			}
			// A result found in the first pass has its proxy loaded before it is returned.
			if(result != null && loadComponent)
				result.loadProxy();
			return result;
	}

	private static EeToSmCommPath_c findEeToSmCommPathInstance( ModelRoot modelRoot,ClassQueryInterface_c test, boolean loadComponent )
	{
		InstanceList instances = 
			modelRoot.getInstanceList(EeToSmCommPath_c.class);
		synchronized( instances )
		{
			for (int i = 0; i < instances.size(); i++ )
			{
				EeToSmCommPath_c x = 
					(EeToSmCommPath_c)instances.get( i );

				// The test is evaluated first, and ensureLoaded is consulted only for candidates
				// that pass it. A candidate counts only when both return true.
				if ( ( test == null || test.evaluate( x ) ) && x.ensureLoaded(loadComponent) )
				{
					return x;
				}
			}
		}
		return null;

	}

	////////////////////////////////////////////////////////////////////////
	//
	//  EeToSmCommPath_c.EeToSmCommPathInstance
	//
	//  Returns the first instance that satisfies the test, or null,
	//  loading components as needed.
	//
	////////////////////////////////////////////////////////////////////////
	public static EeToSmCommPath_c EeToSmCommPathInstance (
		ModelRoot modelRoot ,ClassQueryInterface_c test )
	{
		return EeToSmCommPathInstance( modelRoot, test, true);
	}
	public static EeToSmCommPath_c EeToSmCommPathInstance (
		ModelRoot modelRoot )
	{
		return EeToSmCommPathInstance( modelRoot, null, true);
	}

	////////////////////////////////////////////////////////////////////////
	//
	//  EeToSmCommPath_c.EeToSmCommPathInstances
	//
	//  Returns all instances in the model root; if no instances exist,
	//  returns an empty set.
	//
	////////////////////////////////////////////////////////////////////////
	public static EeToSmCommPath_c[] EeToSmCommPathInstances (
		 ModelRoot modelRoot )
	{
		return EeToSmCommPathInstances(modelRoot, null, true);
	}
	public static EeToSmCommPath_c[] EeToSmCommPathInstances (
		 ModelRoot modelRoot, ClassQueryInterface_c test )
	{
		return EeToSmCommPathInstances(modelRoot, test, true);
	}

	////////////////////////////////////////////////////////////////////////
	//
	//  EeToSmCommPath_c.EeToSmCommPathInstances
	//
	//  Returns the instances that satisfy the test; if none match,
	//  returns an empty set.
	//  Parameters:
	//		test: An object representing test criteria to be
	//               satisfied by the object that is selected.
	//        loadComponent: true if component should be loaded
	//
	////////////////////////////////////////////////////////////////////////
	public static EeToSmCommPath_c[] EeToSmCommPathInstances (
		ModelRoot modelRoot ,ClassQueryInterface_c test
		, boolean loadComponent )
	{
		// With loadComponent set, every instance is loaded in bulk before the scan, so the scan
		// sees instances from all components.
		if (loadComponent)
			PersistenceManager.ensureAllInstancesLoaded(modelRoot, EeToSmCommPath_c.class);
		InstanceList instances =
			modelRoot.getInstanceList(EeToSmCommPath_c.class);
		Vector matches = new Vector();
		synchronized( instances )
		{
			for (int i = 0; i < instances.size(); i++ )
			{
				EeToSmCommPath_c x =
					(EeToSmCommPath_c) instances.get( i );
				// Same rule as in the single-instance search: test first, then ensureLoaded.
				if ( ( test == null || test.evaluate( x ) ) && x.ensureLoaded(loadComponent) )
				{
					matches.add( x );
				}
			}
			EeToSmCommPath_c[] result_set = null;
			if ( matches.size() > 0 )
			{
				result_set = new EeToSmCommPath_c[   matches.size() ];
				matches.copyInto( result_set );
			}
			else
				result_set = new EeToSmCommPath_c[ 0 ];
			return result_set;
		}
	}


	////////////////////////////////////////////////////////////////////////
	//
	//  EeToSmCommPath_c.delete()
	//
	//  Removes this instance and reports any relationships that were
	//  not torn down beforehand.
	//
	////////////////////////////////////////////////////////////////////////
	public boolean delete()
	{
		// The superclass delete runs first. Each relationship is then checked with loading turned
		// off, and the result of the superclass delete is returned whatever the checks find.
		boolean result = super.delete();
		boolean delete_error = false;
		// Relationship numbers are appended in the order checked: 401, 404, 403, 402. Example: if
		// only R403 and R402 are still linked, the message ends "403 402 ".
		String errorMsg = "The following relationships were not torn down by the EE to SM Comm Path.dispose call: ";
		
		CommunicationPath_c testR401Inst1 = CommunicationPath_c.getOneCA_COMMOnR401(this, false);
		if(testR401Inst1 != null) {
			delete_error = true;
			errorMsg += "401 ";
		}
		EeToSmEventComm_c testR404Inst = EeToSmEventComm_c.getOneCA_EESMEOnR404(this, false);
		if(testR404Inst != null) {
			delete_error = true;
			errorMsg += "404 ";
		}
		StateMachine_c testR403Inst = StateMachine_c.getOneSM_SMOnR403(this,false);
		if(testR403Inst != null) {
			delete_error = true;
			errorMsg += "403 ";
		}
		ExternalEntityInModel_c testR402Inst = ExternalEntityInModel_c.getOneS_EEMOnR402(this, false);
		if(testR402Inst != null) {
			delete_error = true;
			errorMsg += "402 ";
		}
		// In debug mode the problem goes to Ooaofooa.log; otherwise it is logged as an error with
		// a stack trace.
		if(delete_error){
			if(CorePlugin.getDefault().isDebugging())
				Ooaofooa.log.println(7, "EE to SM Comm Path", errorMsg);
			else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		}
		return result;
	}

	/**
	 * Matches exact lower-case attribute names; "CPath_ID", for example, returns false.
	 */
	public boolean isUUID(String attributeName) {
		if(attributeName.equals("cpath_id")) 
			return true;
		if(attributeName.equals("eemod_id")) 
			return true;
		if(attributeName.equals("sm_id")) 
			return true;
		if(attributeName.equals("ee_id")) 
			return true;
		return false;
	}

	/**
	 * Builds the id from the hex of the path id's high 64 bits followed by its low 64 bits, with
	 * no padding. Example: high bits 0x1f and low bits 0x2 give "1f2". The cached value is used
	 * when the live id is the null UUID.
	 */
	public String getCompUniqueID() {
		UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();
				tempID = this.getCpath_id();
				if ( IdAssigner.NULL_UUID.equals(tempID) )
				{
				tempID = this.getCpath_idCachedValue();
				}
				result.append(Long.toHexString(tempID.getMostSignificantBits()));
				result.append(Long.toHexString(tempID.getLeastSignificantBits()));
return result.toString();
	}

	/**
	 * Returns 0 when no supertype is linked; otherwise it delegates to the supertype.
	 */
	public long getCpath_idLongBased() {
		if(IsSupertypeCommunicationPath != null)
			return IsSupertypeCommunicationPath.getCpath_idLongBased();
		return 0;
	}

	/**
	 * Returns the supertype's live id, or the null UUID when unlinked. In a compare root with a
	 * proxy supertype it uses the cached value instead.
	 */
	public java.util.UUID getCpath_id() {
		if(IsSupertypeCommunicationPath != null) {
			if(this.getModelRoot().isCompareRoot() && IsSupertypeCommunicationPath.isProxy())
				return this.getCpath_idCachedValue();
			return IsSupertypeCommunicationPath.getCpath_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public boolean hasSuperType()
	{
		if(IsSupertypeCommunicationPath != null)
			return true;
		return false;
	}

	/**
	 * Returns the stored field unless it holds the null UUID, in which case it returns the live
	 * id.
	 */
	public java.util.UUID getCpath_idCachedValue() {
		if ( !IdAssigner.NULL_UUID.equals(m_cpath_id) ) {
			return m_cpath_id;
		} else return getCpath_id();
	}

	/**
	 * Returns early when the new value equals the current field, including when both are null.
	 * Otherwise it records old and new values in a type-1024 delta, stores the processed value and
	 * fires the delta afterwards.
	 */
	public void setCpath_id( java.util.UUID newValue) {
    	if (newValue != null) {
    		if (newValue.equals(this.m_cpath_id)) {
    			return;
    		}
    	} else if (this.m_cpath_id == null) {
    		return;
    	} else if (this.m_cpath_id.equals(newValue)) {
    			return;
    	}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(
				1024,
				this,
				"Cpath_id",
				m_cpath_id,
				newValue, true);
		m_cpath_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}


	/**
	 * Returns 0 when no external entity is linked; otherwise it delegates to that partner.
	 */
	public long getEemod_idLongBased() {
		if(OriginatesFromExternalEntityInModel != null)
			return OriginatesFromExternalEntityInModel.getEemod_idLongBased();
		return 0;
	}

	/**
	 * Mirrors getCpath_id, reading the R402 partner's eemod id.
	 */
	public java.util.UUID getEemod_id() {
		if(OriginatesFromExternalEntityInModel != null) {
			if(this.getModelRoot().isCompareRoot() && OriginatesFromExternalEntityInModel.isProxy())
				return this.getEemod_idCachedValue();
			return OriginatesFromExternalEntityInModel.getEemod_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public java.util.UUID getEemod_idCachedValue() {
		if ( !IdAssigner.NULL_UUID.equals(m_eemod_id) ) {
			return m_eemod_id;
		} else return getEemod_id();
	}

	/**
	 * Same early return and delta order as setCpath_id.
	 */
	public void setEemod_id( java.util.UUID newValue) {
    	if (newValue != null) {
    		if (newValue.equals(this.m_eemod_id)) {
    			return;
    		}
    	} else if (this.m_eemod_id == null) {
    		return;
    	} else if (this.m_eemod_id.equals(newValue)) {
    			return;
    	}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(
				1024,
				this,
				"Eemod_id",
				m_eemod_id,
				newValue, true);
		m_eemod_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}


	/**
	 * Returns 0 when no state machine is linked; otherwise it delegates to the state machine.
	 */
	public long getSm_idLongBased() {
		if(ShowsEventCommunicationToStateMachine != null)
			return ShowsEventCommunicationToStateMachine.getSm_idLongBased();
		return 0;
	}

	/**
	 * Mirrors getCpath_id, reading the R403 state machine's id.
	 */
	public java.util.UUID getSm_id() {
		if(ShowsEventCommunicationToStateMachine != null) {
			if(this.getModelRoot().isCompareRoot() && ShowsEventCommunicationToStateMachine.isProxy())
				return this.getSm_idCachedValue();
			return ShowsEventCommunicationToStateMachine.getSm_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public java.util.UUID getSm_idCachedValue() {
		if ( !IdAssigner.NULL_UUID.equals(m_sm_id) ) {
			return m_sm_id;
		} else return getSm_id();
	}

	/**
	 * Same early return and delta order as setCpath_id.
	 */
	public void setSm_id( java.util.UUID newValue) {
    	if (newValue != null) {
    		if (newValue.equals(this.m_sm_id)) {
    			return;
    		}
    	} else if (this.m_sm_id == null) {
    		return;
    	} else if (this.m_sm_id.equals(newValue)) {
    			return;
    	}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(
				1024,
				this,
				"Sm_id",
				m_sm_id,
				newValue, true);
		m_sm_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}


	public long getEe_idLongBased() {
		if(OriginatesFromExternalEntityInModel != null)
			return OriginatesFromExternalEntityInModel.getEe_idLongBased();
		return 0;
	}

	/**
	 * Mirrors getCpath_id, reading the R402 partner's ee id.
	 */
	public java.util.UUID getEe_id() {
		if(OriginatesFromExternalEntityInModel != null) {
			if(this.getModelRoot().isCompareRoot() && OriginatesFromExternalEntityInModel.isProxy())
				return this.getEe_idCachedValue();
			return OriginatesFromExternalEntityInModel.getEe_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public java.util.UUID getEe_idCachedValue() {
		if ( !IdAssigner.NULL_UUID.equals(m_ee_id) ) {
			return m_ee_id;
		} else return getEe_id();
	}

	/**
	 * Same early return and delta order as setCpath_id.
	 */
	public void setEe_id( java.util.UUID newValue) {
    	if (newValue != null) {
    		if (newValue.equals(this.m_ee_id)) {
    			return;
    		}
    	} else if (this.m_ee_id == null) {
    		return;
    	} else if (this.m_ee_id.equals(newValue)) {
    			return;
    	}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(
				1024,
				this,
				"Ee_id",
				m_ee_id,
				newValue, true);
		m_ee_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}


	public static void checkClassConsistency( ModelRoot modelRoot ) {
		// Logs entry every time, but runs the checks only when the environment flag is "true".
		// Instances are gathered with loading turned off.
		Ooaofooa.log.println(2,
		  		"EE to SM Comm Path",
		  		" Operation entered: EE to SM Comm Path::checkClassConsistency");
		if (!java.lang.Boolean.valueOf(
		  		java.lang.System.getenv().get("PTC_MCC_ENABLED")).booleanValue()) 
			return;
		EeToSmCommPath_c[] objs = EeToSmCommPathInstances(modelRoot, null, false);
		for(int i = 0; i < objs.length; i++)
			objs[i].checkConsistency();	
		return;
	}

	/**
	 * Returns true at once unless the environment flag is "true". Otherwise it runs four
	 * cardinality checks; each failure is logged and clears retval, but later checks still run, so
	 * every problem is reported.
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println(2,
		  		"EE to SM Comm Path",
		  		" Operation entered: EE to SM Comm Path::checkConsistency");
		if (!java.lang.Boolean.valueOf(
		  		java.lang.System.getenv().get("PTC_MCC_ENABLED")).booleanValue()) 
			return true;

		ModelRoot modelRoot = this.getModelRoot();
		boolean retval = true;
		final class EeToSmCommPath_c_test_inner implements ClassQueryInterface_c {
			private java.util.UUID m_p1794;
			EeToSmCommPath_c_test_inner(java.util.UUID p1794) {
			  	m_p1794 = p1794;
			  }
		public boolean evaluate(Object candidate) {
			EeToSmCommPath_c selected = (EeToSmCommPath_c)candidate;
			// getCpath_id gives the null UUID for unlinked instances, so an unlinked instance
			// matches every other unlinked instance in this query.
			boolean retval = false;			retval = ((selected.getCpath_id().equals(m_p1794)));		
		return retval;
		}
		}
		// The two-argument instance query loads components, so instances not yet loaded are
		// counted too.
		EeToSmCommPath_c[] objs1792 = EeToSmCommPathInstances(modelRoot, new EeToSmCommPath_c_test_inner(getCpath_id()));
		// The identifier must be unique: zero matches and more than one match each fail
		// separately.
		if(objs1792.length == 0) {
					if(CorePlugin.getDefault().isDebugging())
						Ooaofooa.log.println(8, "EE to SM Comm Path", "Consistency: Object: EE to SM Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1792.length));
					else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: EE to SM Comm Path: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1792.length), e);
					}
			retval = false;
		}
		if(objs1792.length > 1) {
					if(CorePlugin.getDefault().isDebugging())
						Ooaofooa.log.println(8, "EE to SM Comm Path", "Consistency: Object: EE to SM Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1792.length) + " CPath_ID: " + "Not Printable");
					else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: EE to SM Comm Path: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1792.length) + " CPath_ID: " + "Not Printable", e);
					}
			retval = false;
		}
final class CommunicationPath_c_test_inner implements ClassQueryInterface_c {
			private java.util.UUID m_p1799;
			CommunicationPath_c_test_inner(java.util.UUID p1799) {
			  	m_p1799 = p1799;
			  }
		public boolean evaluate(Object candidate) {
			CommunicationPath_c selected = (CommunicationPath_c)candidate;
			boolean retval = false;			retval = ((selected.getCpath_id().equals(m_p1799)));		
		return retval;
		}
		}
		CommunicationPath_c[] objs1797 = CommunicationPath_c.CommunicationPathInstances(modelRoot, new CommunicationPath_c_test_inner(getCpath_id()));
		// Exactly one communication path must carry this path id; zero or several both fail.
		if(objs1797.length != 1) {
					if(CorePlugin.getDefault().isDebugging())
						Ooaofooa.log.println(8, "EE to SM Comm Path", "Consistency: Object: EE to SM Comm Path: Association: 401: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1797.length));
					else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: EE to SM Comm Path: Association: 401: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs1797.length), e);
					}
			retval = false;
		}
final class ExternalEntityInModel_c_test_inner implements ClassQueryInterface_c {
			private java.util.UUID m_p1802;private java.util.UUID m_p1803;
			ExternalEntityInModel_c_test_inner(java.util.UUID p1802, java.util.UUID p1803) {
			  	m_p1802 = p1802;m_p1803 = p1803;
			  }
		public boolean evaluate(Object candidate) {
			ExternalEntityInModel_c selected = (ExternalEntityInModel_c)candidate;
			// The non-short-circuit & evaluates both comparisons before combining them.
			boolean retval = false;			retval = ((selected.getEemod_id().equals(m_p1802)) & (selected.getEe_id().equals(m_p1803)));		
		return retval;
		}
		}
		ExternalEntityInModel_c[] objs1800 = ExternalEntityInModel_c.ExternalEntityInModelInstances(modelRoot, new ExternalEntityInModel_c_test_inner(getEemod_id(), getEe_id()));
		// Exactly one external entity in model must match both ids.
		if(objs1800.length != 1) {
					if(CorePlugin.getDefault().isDebugging())
						Ooaofooa.log.println(8, "EE to SM Comm Path", "Consistency: Object: EE to SM Comm Path: Association: 402: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1800.length) + " EEmod_ID: " + "Not Printable" + " EE_ID: " + "Not Printable");
					else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: EE to SM Comm Path: Association: 402: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1800.length) + " EEmod_ID: " + "Not Printable" + " EE_ID: " + "Not Printable", e);
					}
			retval = false;
		}
final class StateMachine_c_test_inner implements ClassQueryInterface_c {
			private java.util.UUID m_p1806;
			StateMachine_c_test_inner(java.util.UUID p1806) {
			  	m_p1806 = p1806;
			  }
		public boolean evaluate(Object candidate) {
			StateMachine_c selected = (StateMachine_c)candidate;
			boolean retval = false;			retval = ((selected.getSm_id().equals(m_p1806)));		
		return retval;
		}
		}
		StateMachine_c[] objs1804 = StateMachine_c.StateMachineInstances(modelRoot, new StateMachine_c_test_inner(getSm_id()));
		// Exactly one state machine must carry the cached state-machine id.
		if(objs1804.length != 1) {
					if(CorePlugin.getDefault().isDebugging())
						Ooaofooa.log.println(8, "EE to SM Comm Path", "Consistency: Object: EE to SM Comm Path: Association: 403: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1804.length) + " SM_ID: " + "Not Printable");
					else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: EE to SM Comm Path: Association: 403: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs1804.length) + " SM_ID: " + "Not Printable", e);
					}
			retval = false;
		}
		return retval;
	}

	public void Dispose()
	{
	// Runs every step of the teardown, logging entry first.
	Ooaofooa.log.println(2,
		  		"EE to SM Comm Path",
		  		" Operation entered: EeToSmCommPath::Dispose");
	ModelRoot modelRoot = getModelRoot();
	// Each event communication is unrelated from its event across R405 and from this path across
	// R404, then deleted, with a deletion delta of type 2048 fired when delete returns true.
	EeToSmEventComm_c[] v_eesmes = EeToSmEventComm_c.getManyCA_EESMEsOnR404(this);
	EeToSmEventComm_c v_eesme;
	for (int i58 = 0; i58 < v_eesmes.length; i58++) {
		v_eesme = v_eesmes[i58];
	StateMachineEvent_c v_evt = StateMachineEvent_c.getOneSM_EVTOnR405(v_eesme);
	if (v_eesme != null) {
			v_eesme.unrelateAcrossR405From(v_evt);
	} else {
		Throwable t = new Throwable();
		t.fillInStackTrace();
		CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
	}
	if (v_eesme != null) {
			v_eesme.unrelateAcrossR404From(this);
	} else {
		Throwable t = new Throwable();
		t.fillInStackTrace();
		CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
	}
	if (v_eesme != null) {
		if(v_eesme.delete())
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048,v_eesme));
	} else {
		Throwable t = new Throwable();
		t.fillInStackTrace();
		CorePlugin.logError("Delete attempted on null instance.", t);
	}
	}
	// The three links are dropped after the children. The unrelate methods return at once for a
	// null partner.
	ExternalEntityInModel_c v_eem = ExternalEntityInModel_c.getOneS_EEMOnR402(this);
	unrelateAcrossR402From(v_eem);
	StateMachine_c v_sm = StateMachine_c.getOneSM_SMOnR403(this);
	unrelateAcrossR403From(v_sm);
	CommunicationPath_c v_cp = CommunicationPath_c.getOneCA_COMMOnR401(this);
	unrelateAcrossR401From(v_cp);
	// Runs last, when no R404 children or links remain, so delete's check for remaining
	// relationships finds none and logs nothing.
	if(delete())
		Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048,this));
	}

  /**
   * Returns the superclass's adapter when it has one; otherwise null.
   */
  public Object getAdapter(Class adapter) {
    Object superAdapter = super.getAdapter(adapter);
    if (superAdapter != null) return superAdapter;
  	return null;
  }

}
