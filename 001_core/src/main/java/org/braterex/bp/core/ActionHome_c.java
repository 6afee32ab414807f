/*
 * Holds one model element identified by a pair of UUIDs (act_id, sm_id), registered in its
 * ModelRoot's InstanceList under that pair, linked to a single Action_c across R514 and to subtype
 * homes across R513. createProxy and resolveInstance reuse an entry already stored under the same
 * key. batchRelate and batchRelateAll then find the matching Action_c by key and have it relate
 * back to this home. The R514 link lives in HousesAction, and the R513 links live in back-pointer
 * fields that the subtype classes set and clear; the static getOne/getMany finders read these
 * fields instead of searching lists. The identifier getters prefer the linked Action_c and fall
 * back to the m_act_id/m_sm_id cache, which relate and unrelate keep filled, while Dispose
 * disposes the subtypes before delete() reports leftover links.
 */
package org.braterex.bp.core;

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

public class ActionHome_c extends NonRootModelElement implements IAdaptable, Cloneable {

	/**
	 * Stores both UUIDs after IdAssigner.preprocessUUID and registers the new instance in the
	 * model root's instance map under the two-element key {act_id, sm_id}. That order must match
	 * the keys built in createProxy, resolveInstance and getInstanceKey, or lookups by key will
	 * not find this instance.
	 */
	public ActionHome_c(ModelRoot modelRoot, 
		UUID p_m_act_id, 
		UUID p_m_sm_id)
	{
		super(modelRoot);

		m_act_id = IdAssigner.preprocessUUID(p_m_act_id);
		m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);

		Object[] key = { m_act_id, m_sm_id };
		addInstanceToMap(key);
	}

	/**
	 * Returns the instance already stored under {act_id, sm_id}, or builds a new one that records
	 * its content path. When ModelRoot.findModelRoot gives a non-null root for the content and
	 * local paths, that root replaces the given one, so both the lookup and any new instance use
	 * it.
	 */
	public static ActionHome_c createProxy(ModelRoot modelRoot,
	UUID p_m_act_id, 
	UUID p_m_sm_id,
	String p_contentPath,
	IPath p_localPath)
	{
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if (resolvedModelRoot != null)
			modelRoot = resolvedModelRoot;

		InstanceList instances = modelRoot.getInstanceList(ActionHome_c.class);

		ActionHome_c new_inst = null;

		// The lookup runs while holding the instance list's monitor, as batchRelateAll and
		// clearInstances also do.
		synchronized(instances) {
			Object[] key = { p_m_act_id, p_m_sm_id };
			new_inst = (ActionHome_c) instances.get(key);
			}

		// The recorded content path is p_contentPath resolved against p_localPath, except in a new
		// compare root, where the given path is kept exactly as passed.
		String contentPath = PersistenceUtil
			.resolveRelativePath(p_localPath, new Path(p_contentPath));
		if (modelRoot.isNewCompareRoot()) {
			contentPath = p_contentPath;
		}

		// An existing instance outside a compare root that has no persistable component is
		// stripped of its relationships and given the passed identifiers again, leaving it ready
		// to be related by batchRelate. In a compare root an existing instance is returned
		// untouched.
		if (new_inst != null 
			&& !modelRoot.isCompareRoot()){

			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			if (pmc == null) {
				new_inst.batchUnrelate();
				new_inst.m_act_id = IdAssigner.preprocessUUID(p_m_act_id);
				new_inst.m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
			}
			}

		// Only a newly built instance gets m_contentPath assigned; a reused instance keeps
		// whatever path it already had.
		if (new_inst == null) { 
			new_inst = new ActionHome_c(modelRoot, 
								p_m_act_id,
								p_m_sm_id);
			new_inst.m_contentPath = contentPath;
		}

		return new_inst;
	}

	/**
	 * Works like createProxy without any path handling. An existing instance under the key is
	 * converted from a proxy, unrelated and rekeyed, then returned from inside the synchronized
	 * block. In a compare root an existing instance is ignored and a new one is always
	 * constructed.
	 */
	public static ActionHome_c resolveInstance(ModelRoot modelRoot, 
		UUID p_m_act_id, 
		UUID p_m_sm_id)
	{
		InstanceList instances = modelRoot.getInstanceList(ActionHome_c.class);

		ActionHome_c source = null;

		synchronized(instances) {
			Object[] key = { p_m_act_id, p_m_sm_id };
			source = (ActionHome_c) instances.get(key);

			if (source != null 
				&& !modelRoot.isCompareRoot()) {
				// convertFromProxy runs before batchUnrelate, so the instance is already a
				// non-proxy when its links are torn down.
				source.convertFromProxy();

				source.batchUnrelate();
				source.m_act_id = IdAssigner.preprocessUUID(p_m_act_id);
				source.m_sm_id = IdAssigner.preprocessUUID(p_m_sm_id);
				return source;
				}
			}

		ActionHome_c new_inst;

		new_inst = new ActionHome_c(modelRoot,
							p_m_act_id,
							p_m_sm_id);

		return new_inst;
	}

	/**
	 * Builds an unkeyed instance: both identifiers start as IdAssigner.NULL_UUID, and it is
	 * registered under {NULL_UUID, NULL_UUID} until relateAcrossR514To copies real values and
	 * calls updateInstanceKey.
	 */
	public ActionHome_c(ModelRoot modelRoot)
	{
		super(modelRoot);

		this.m_act_id = IdAssigner.NULL_UUID;
		this.m_sm_id = IdAssigner.NULL_UUID;
		Object[] key = { m_act_id, m_sm_id };
		addInstanceToMap(key);
	}

	/**
	 * Builds a fresh array on each call in the registration order {act_id, sm_id}.
	 * relateAcrossR514To takes one before and one after changing the fields, so updateInstanceKey
	 * receives both the old and the new key.
	 */
	public Object getInstanceKey()
	{
		Object[] key = { m_act_id, m_sm_id };
		return key;
	}

	/**
	 * Replaces only m_act_id and leaves m_sm_id and the instance map as they are. The != test
	 * compares references, so a UUID that is equal in value but a distinct object still counts as
	 * a change and makes the method return true.
	 */
	public boolean setInstanceKey(UUID p_newKey)
	{
		boolean changed = false;

		if (m_act_id != p_newKey) {
			m_act_id = p_newKey;
			changed = true;
		}

		return changed;
	}

	/**
	 * Instances from different model roots are never equal unless this instance belongs to a
	 * compare root. In every other case the outcome is decided by identityEquals.
	 */
	public boolean equals(Object elem)
	{
		if(!(elem instanceof ActionHome_c)) {
			return false;
		}
		if(((NonRootModelElement) elem).getModelRoot() != this.getModelRoot() && !this.getModelRoot().isCompareRoot()) {
			return false;
		}

		return identityEquals(elem);
	}


	/**
	 * Compares act_id and then sm_id through the getters, which read from the linked Action_c.
	 * Outside a compare root, a NULL_UUID on either side makes distinct objects unequal, while an
	 * object still matches itself. Example: a and b both unlinked, so getAct_id() gives NULL_UUID
	 * for each, in a normal root with a != b: the first check returns false. In a compare root the
	 * same pair would reach the equals tests and compare equal.
	 */
	public boolean identityEquals(Object elem)
	{

		if(!(elem instanceof ActionHome_c)) {
			return false;
		}
		ActionHome_c me = (ActionHome_c) elem;

		if((!(this.getModelRoot().isCompareRoot()))
			&& ((IdAssigner.NULL_UUID.equals(this.getAct_id()))
				|| (IdAssigner.NULL_UUID.equals(((ActionHome_c)elem).getAct_id())))
			&& (!(this == elem))) {
			return false;
		}

		if(!(this.getAct_id().equals(((ActionHome_c)elem).getAct_id()))) {
			return false;
		}

		if((!(this.getModelRoot().isCompareRoot()))
			&& ((IdAssigner.NULL_UUID.equals(this.getSm_id()))
				|| (IdAssigner.NULL_UUID.equals(((ActionHome_c)elem).getSm_id())))
			&& (!(this == elem))) {
			return false;
		}

		if(!(this.getSm_id().equals(((ActionHome_c)elem).getSm_id()))) {
			return false;
		}
		return true;
	}

	/**
	 * Makes the same field-by-field comparison on the cached values, which use m_act_id/m_sm_id
	 * unless they hold NULL_UUID. There is no NULL_UUID guard here, so two homes with NULL_UUID
	 * everywhere compare equal.
	 */
	public boolean cachedIdentityEquals(Object elem)
	{

		if(!(elem instanceof ActionHome_c)) {
			return false;
		}
		ActionHome_c me = (ActionHome_c) elem;

		if(!(this.getAct_idCachedValue().equals(((ActionHome_c)elem).getAct_idCachedValue()))) {
			return false;
		}

		if(!(this.getSm_idCachedValue().equals(((ActionHome_c)elem).getSm_idCachedValue()))) {
			return false;
		}
		return true;
	}

	/**
	 * The Action_c linked across R514, or null when unlinked. In this class it is written only by
	 * relateAcrossR514To and unrelateAcrossR514From, and the identifier getters read it first.
	 */
	Action_c HousesAction;
	public void relateAcrossR514To(Action_c target)
	{
		relateAcrossR514To(target, true);
	}

	/**
	 * Links this home to target across R514 and copies target's identifiers into the local cache.
	 * The early return for an already-linked target keeps a repeated relate from firing a second
	 * delta or adding another reference. If a different Action_c was linked, only its back pointer
	 * is cleared, with a log line when PTC_MCC_ENABLED is true; no unrelate delta is fired for it.
	 */
	public void relateAcrossR514To(Action_c target, boolean notifyChanges)
	{
		if(target == null) {
			return;
		}

		/**
		 * R513 exhibits generalization
		 */

		 // check if already related
		 if (target == HousesAction) {
			 return; // return if already related to ensure that setting the instance
			 		// key of an existing relationship does not duplicate a relationship.
		 }

		if(HousesAction!=target)
		{

			// The key is captured before m_act_id and m_sm_id change, so updateInstanceKey
			// receives both the old and the new key.
			Object oldKey = getInstanceKey();
			if (HousesAction != null) {
				HousesAction.clearBackPointerR514To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")))
		        Ooaofooa.log.println(8,
	                        "ActionHome_c.relateAcrossR514To(Action_c target)",
	                        "Relate performed across R514 from Action Home to Action "
	                                + "without unrelate of prior instance.");
				}

			HousesAction=target;
			m_act_id = target.getAct_id();
			// m_sm_id is overwritten only when target reports a non-null sm id, and then from
			// target's cached value, whereas m_act_id is always taken from target.getAct_id().
			if (!IdAssigner.NULL_UUID.equals(target.getSm_id())) {
				m_sm_id = target.getSm_idCachedValue();
			}
			updateInstanceKey(oldKey, getInstanceKey());

		// The back pointer on target lets the R514 finders in this class reach this home from the
		// Action_c side. addRef is balanced by the removeRef in unrelateAcrossR514From.
		target.setBackPointerR514To(this);
		target.addRef();

			if (notifyChanges) {
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(512, this,
						target, "514", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
				}

		}
	}

	public void unrelateAcrossR514From(Action_c target)
	{
		unrelateAcrossR514From(target, true);
	}
	
	/**
	 * Tears down the R514 link only when target is the currently linked Action_c. A null target,
	 * or no link at all, returns silently. A mismatched target is logged with a stack trace and
	 * otherwise ignored.
	 */
	public void unrelateAcrossR514From(Action_c target, boolean notifyChanges)
	{
		if(target == null) {
			return;
		}

		/**
		 * R513 exhibits generalization
		 */

		if(HousesAction==null) {
			return;
		}

		if( target != HousesAction )
			{
				/*
		  		* log an error
		  		*/
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError("Tried to unrelate from non-related instance across R514",e);
				return;
		  	}

		if(target != null)
		{
			target.clearBackPointerR514To(this);
		}

		// Before the link is cleared, both identifiers are copied from the Action_c into the
		// cache. sm_id falls back to the Action_c's cached value when its live value is NULL_UUID.
		// This way the cached getters still answer after HousesAction becomes null.
		if (HousesAction != null)
		{

				// Active end
				   m_act_id = HousesAction.getAct_id(); 
				   m_sm_id = HousesAction.getSm_id();
				if (IdAssigner.NULL_UUID.equals(m_sm_id))
				{
					m_sm_id = HousesAction.getSm_idCachedValue();
				}

			HousesAction=null;
			// removeRef balances the addRef made when the link was set in relateAcrossR514To.
			target.removeRef();

			if (notifyChanges) {
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(256,
						this, target, "514", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
				}
		}


	}
	public static ActionHome_c getOneSM_AHOnR514(Action_c[] targets)
	{
		return getOneSM_AHOnR514(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * Walks targets in order and returns the first home found. A null array, an empty array, or no
	 * match yields null.
	 */
	public static ActionHome_c getOneSM_AHOnR514(Action_c[] targets, ClassQueryInterface_c test)
	{
		ActionHome_c ret_val = null;
		if (targets != null)
		{
			for(int i = 0; ((i < targets.length) && (ret_val == null)); i++)
			{
				ActionHome_c candidate_val = ActionHome_c.getOneSM_AHOnR514(targets[i], test);
				if (candidate_val != null)
				{
					ret_val = candidate_val;
					break;
				}
			}
		}
		return ret_val;
	}

	public static ActionHome_c getOneSM_AHOnR514(Action_c target)
	{
		return getOneSM_AHOnR514(target, (ClassQueryInterface_c)null);
	}

	
	public static ActionHome_c getOneSM_AHOnR514(Action_c target, boolean loadComponent)
	{
		return ActionHome_c.getOneSM_AHOnR514(target.getModelRoot(), target, null, loadComponent);
	}
	

	/**
	 * A null target gives null without touching any model root.
	 */
	public static ActionHome_c getOneSM_AHOnR514(Action_c target, ClassQueryInterface_c test)
	{
		ActionHome_c candidate_val = null;
		if (target != null)
		{

			candidate_val = getOneSM_AHOnR514(target.getModelRoot(), target, test);
			return candidate_val;
		}

		return null;
	}

	public static ActionHome_c getOneSM_AHOnR514(ModelRoot modelRoot, Action_c target, ClassQueryInterface_c test)
	{
		return getOneSM_AHOnR514(modelRoot, target, test, true);
	}

	public static ActionHome_c getOneSM_AHOnR514(ModelRoot modelRoot, Action_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		return find_getOneSM_AHOnR514(modelRoot, target, test);
	}

	/**
	 * The home is reached through target's R514 back pointer instead of by scanning an instance
	 * list, so only links already made by relateAcrossR514To are seen. When test is given, it must
	 * also accept the home.
	 */
	private static ActionHome_c find_getOneSM_AHOnR514(ModelRoot modelRoot, Action_c target, ClassQueryInterface_c test)
	{
		if (target != null)
		{
			ActionHome_c source = null;
			source = target.backPointer_ResidesInActionHomeResidesIn_R514;
			if (source != null)
			{
				if ((test == null) || test.evaluate(source)) 
				{
					return source;
				}
			}
		}
				
		return null;		
	}

	public static ActionHome_c[] getManySM_AHsOnR514(Action_c[] targets)
	{
		return getManySM_AHsOnR514(targets, (ClassQueryInterface_c) null);
	}
	
  public static ActionHome_c[] getManySM_AHsOnR514(Action_c[] targets, boolean loadComponent)
  {
  	return getManySM_AHsOnR514(targets, null, loadComponent);
  }

	public static ActionHome_c[] getManySM_AHsOnR514(Action_c[] targets, ClassQueryInterface_c test)
	{
		return  getManySM_AHsOnR514(targets, test, true);
	}
	
  /**
   * Collects the R514 back pointer of each target that passes test, in target order. An empty
   * array is returned when targets is null, empty, or starts with null. Matches go into a Vector,
   * unlike the R513 variants, so a target listed twice yields its home twice.
   */
  public static ActionHome_c[] getManySM_AHsOnR514(Action_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
  {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new ActionHome_c[0];
		}

		ActionHome_c[] ret_val = null;

		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(ActionHome_c.class);

		Vector matches = new Vector();
		
		for (int i = 0; i < targets.length; i++)
		{
			ActionHome_c source =  targets[i].backPointer_ResidesInActionHomeResidesIn_R514;
			if (source != null)
			{
		
			if ((test == null) || test.evaluate(source))
			{
				matches.add(source);
			}
			}
		}
		if (matches.size() > 0)
		{
			ret_val = new ActionHome_c[matches.size()];
			matches.copyInto(ret_val);
			return ret_val;
		}
	
		return new ActionHome_c[0];

	}

	/**
	 * Wraps a single target in a one-element array; a null target gives an empty array.
	 */
	public static ActionHome_c[] getManySM_AHsOnR514(Action_c target)
	{
		if (target != null) {
		Action_c[] targetArray = new Action_c[1];
		targetArray[0] = target;
		return getManySM_AHsOnR514(targetArray);
		} else {
		ActionHome_c[] result = new ActionHome_c[0];
		return result;
		}
	}

	public static ActionHome_c[] getManySM_AHsOnR514(Action_c target, boolean loadComponent)
	{
		if (target != null) {
		Action_c[] targetArray = new Action_c[1];
		targetArray[0] = target;
		return getManySM_AHsOnR514(targetArray, loadComponent);
		} else {
		ActionHome_c[] result = new ActionHome_c[0];
		return result;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void relateAcrossR513To(MooreActionHome_c target)
	{
		if (target != null) {
			target.relateAcrossR513To(this, true);
		}
	}

	public void relateAcrossR513To(MooreActionHome_c target, boolean notifyChanges)
	{
		if (target != null) {
			target.relateAcrossR513To(this, notifyChanges);
		}
	}

	/**
	 * Back pointer to the Moore subtype across R513. In this class it is written only through
	 * setBackPointerR513To and clearBackPointerR513To.
	 */
	MooreActionHome_c backPointer_IsSubtypeMooreActionHomeIsSubtype_R513;
	/**
	 * R513 exhibits generalization
	 */
	public void setBackPointerR513To(MooreActionHome_c target)
	{
		backPointer_IsSubtypeMooreActionHomeIsSubtype_R513 = target;
	}

	/**
	 * R513 exhibits generalization
	 */
	public void unrelateAcrossR513From(MooreActionHome_c target)
	{
		if (target != null) {
			target.unrelateAcrossR513From(this, true);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void unrelateAcrossR513From(MooreActionHome_c target, boolean notifyChanges)
	{
		if (target != null) {
			target.unrelateAcrossR513From(this, notifyChanges);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void clearBackPointerR513To(MooreActionHome_c target)
	{
		// Clears the pointer only when the given subtype is the one recorded, so a clear from some
		// other subtype leaves the current link in place.
		if (target == backPointer_IsSubtypeMooreActionHomeIsSubtype_R513) {
			backPointer_IsSubtypeMooreActionHomeIsSubtype_R513 = null;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MooreActionHome_c[] targets)
	{
		return getOneSM_AHOnR513(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MooreActionHome_c[] targets, ClassQueryInterface_c test)
	{
  	return getOneSM_AHOnR513(targets, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MooreActionHome_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{
		ActionHome_c ret_val = null;
		if (targets != null)
		{
			for(int i = 0; ((i < targets.length) && (ret_val == null)); i++)
			{
			if (test != null) {
					ActionHome_c candidate_val = ActionHome_c.getOneSM_AHOnR513(targets[i], true);
					if (candidate_val != null) {
						if (test.evaluate(candidate_val)) {
							ret_val = candidate_val;
							break;
					}
					}
			} else {
					ret_val = ActionHome_c.getOneSM_AHOnR513(targets[i], loadComponent);
					if (ret_val != null) {
						break;
				}
			}
		}
	}
		return ret_val;

	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MooreActionHome_c target)
	{
  	return getOneSM_AHOnR513(target, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MooreActionHome_c target, boolean loadComponent)
	{
		if (target != null) {
			if (loadComponent) {
			target.loadProxy();
			}
			return target.IsSupertypeActionHome;
		}
		return null;
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c[] targets, ClassQueryInterface_c test)
	{
  	return getManySM_AHsOnR513(targets, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
		{
		if (targets == null || targets.length == 0 || targets[0] == null) {
				return new ActionHome_c[0];
			}

		LinkedHashSet<ActionHome_c> elementsSet = new LinkedHashSet<ActionHome_c>();

		for (int i = 0; i < targets.length; i++)
			{
			if (loadComponent 
				&& targets[i] != null 
				&& targets[i].IsSupertypeActionHome == null) {
				targets[i].loadProxy();
				}
			ActionHome_c associate = targets[i].IsSupertypeActionHome;
			if (targets[i] != null 
				&& associate != null
				&& (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
			}

		ActionHome_c[] result = new ActionHome_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
		}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c[] targets)
		{
			return getManySM_AHsOnR513(targets, (ClassQueryInterface_c) null);
		}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (target != null) {
		MooreActionHome_c[] targetArray = new MooreActionHome_c[1];
		targetArray[0] = target;
		return getManySM_AHsOnR513(targetArray, test, loadComponent);
		} else {
		ActionHome_c[] result = new ActionHome_c[0];
		return result;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c target, ClassQueryInterface_c test)
	{
		return getManySM_AHsOnR513(target, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c target)
	{
		return getManySM_AHsOnR513(target, (ClassQueryInterface_c) null, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MooreActionHome_c target, boolean loadComponent)
	{
		return getManySM_AHsOnR513(target, (ClassQueryInterface_c) null, loadComponent);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public void relateAcrossR513To(MealyActionHome_c target)
	{
		if (target != null) {
			target.relateAcrossR513To(this, true);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void relateAcrossR513To(MealyActionHome_c target, boolean notifyChanges)
	{
		if (target != null) {
			target.relateAcrossR513To(this, notifyChanges);
		}
	}

	/**
	 * Back pointer to the Mealy subtype across R513, maintained through the same set and clear
	 * methods as the Moore pointer.
	 */
	MealyActionHome_c backPointer_IsSubtypeMealyActionHomeIsSubtype_R513;
	/**
	 * R513 exhibits generalization
	 */
	public void setBackPointerR513To(MealyActionHome_c target)
	{
		backPointer_IsSubtypeMealyActionHomeIsSubtype_R513 = target;
	}

	/**
	 * R513 exhibits generalization
	 */
	public void unrelateAcrossR513From(MealyActionHome_c target)
	{
		if (target != null) {
			target.unrelateAcrossR513From(this, true);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void unrelateAcrossR513From(MealyActionHome_c target, boolean notifyChanges)
	{
		if (target != null) {
			target.unrelateAcrossR513From(this, notifyChanges);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void clearBackPointerR513To(MealyActionHome_c target)
	{
		// Clears the pointer only when the given Mealy subtype is the one recorded.
		if (target == backPointer_IsSubtypeMealyActionHomeIsSubtype_R513) {
			backPointer_IsSubtypeMealyActionHomeIsSubtype_R513 = null;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MealyActionHome_c[] targets)
	{
		return getOneSM_AHOnR513(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MealyActionHome_c[] targets, ClassQueryInterface_c test)
	{
  	return getOneSM_AHOnR513(targets, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MealyActionHome_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{
		ActionHome_c ret_val = null;
		if (targets != null)
		{
			for(int i = 0; ((i < targets.length) && (ret_val == null)); i++)
			{
			if (test != null) {
					ActionHome_c candidate_val = ActionHome_c.getOneSM_AHOnR513(targets[i], true);
					if (candidate_val != null) {
						if (test.evaluate(candidate_val)) {
							ret_val = candidate_val;
							break;
					}
					}
			} else {
					ret_val = ActionHome_c.getOneSM_AHOnR513(targets[i], loadComponent);
					if (ret_val != null) {
						break;
				}
			}
		}
	}
		return ret_val;

	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MealyActionHome_c target)
	{
  	return getOneSM_AHOnR513(target, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(MealyActionHome_c target, boolean loadComponent)
	{
		if (target != null) {
			if (loadComponent) {
			target.loadProxy();
			}
			return target.IsSupertypeActionHome;
		}
		return null;
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c[] targets, ClassQueryInterface_c test)
	{
  	return getManySM_AHsOnR513(targets, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
		{
		if (targets == null || targets.length == 0 || targets[0] == null) {
				return new ActionHome_c[0];
			}

		LinkedHashSet<ActionHome_c> elementsSet = new LinkedHashSet<ActionHome_c>();

		for (int i = 0; i < targets.length; i++)
			{
			if (loadComponent 
				&& targets[i] != null 
				&& targets[i].IsSupertypeActionHome == null) {
				targets[i].loadProxy();
				}
			ActionHome_c associate = targets[i].IsSupertypeActionHome;
			if (targets[i] != null 
				&& associate != null
				&& (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
			}

		ActionHome_c[] result = new ActionHome_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
		}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c[] targets)
		{
			return getManySM_AHsOnR513(targets, (ClassQueryInterface_c) null);
		}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (target != null) {
		MealyActionHome_c[] targetArray = new MealyActionHome_c[1];
		targetArray[0] = target;
		return getManySM_AHsOnR513(targetArray, test, loadComponent);
		} else {
		ActionHome_c[] result = new ActionHome_c[0];
		return result;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c target, ClassQueryInterface_c test)
	{
		return getManySM_AHsOnR513(target, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c target)
	{
		return getManySM_AHsOnR513(target, (ClassQueryInterface_c) null, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(MealyActionHome_c target, boolean loadComponent)
	{
		return getManySM_AHsOnR513(target, (ClassQueryInterface_c) null, loadComponent);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public void relateAcrossR513To(TransitionActionHome_c target)
	{
		if (target != null) {
			target.relateAcrossR513To(this, true);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void relateAcrossR513To(TransitionActionHome_c target, boolean notifyChanges)
	{
		if (target != null) {
			target.relateAcrossR513To(this, notifyChanges);
		}
	}

	/**
	 * Back pointer to the Transition subtype across R513, maintained through the same set and
	 * clear methods as the other two subtype pointers.
	 */
	TransitionActionHome_c backPointer_IsSubtypeTransitionActionHomeIsSubtype_R513;
	/**
	 * R513 exhibits generalization
	 */
	public void setBackPointerR513To(TransitionActionHome_c target)
	{
		backPointer_IsSubtypeTransitionActionHomeIsSubtype_R513 = target;
	}

	/**
	 * R513 exhibits generalization
	 */
	public void unrelateAcrossR513From(TransitionActionHome_c target)
	{
		if (target != null) {
			target.unrelateAcrossR513From(this, true);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void unrelateAcrossR513From(TransitionActionHome_c target, boolean notifyChanges)
	{
		if (target != null) {
			target.unrelateAcrossR513From(this, notifyChanges);
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public void clearBackPointerR513To(TransitionActionHome_c target)
	{
		// Clears the pointer only when the given Transition subtype is the one recorded.
		if (target == backPointer_IsSubtypeTransitionActionHomeIsSubtype_R513) {
			backPointer_IsSubtypeTransitionActionHomeIsSubtype_R513 = null;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(TransitionActionHome_c[] targets)
	{
		return getOneSM_AHOnR513(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(TransitionActionHome_c[] targets, ClassQueryInterface_c test)
	{
  	return getOneSM_AHOnR513(targets, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(TransitionActionHome_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{
		ActionHome_c ret_val = null;
		if (targets != null)
		{
			for(int i = 0; ((i < targets.length) && (ret_val == null)); i++)
			{
			if (test != null) {
					ActionHome_c candidate_val = ActionHome_c.getOneSM_AHOnR513(targets[i], true);
					if (candidate_val != null) {
						if (test.evaluate(candidate_val)) {
							ret_val = candidate_val;
							break;
					}
					}
			} else {
					ret_val = ActionHome_c.getOneSM_AHOnR513(targets[i], loadComponent);
					if (ret_val != null) {
						break;
				}
			}
		}
	}
		return ret_val;

	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(TransitionActionHome_c target)
	{
  	return getOneSM_AHOnR513(target, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c getOneSM_AHOnR513(TransitionActionHome_c target, boolean loadComponent)
	{
		if (target != null) {
			if (loadComponent) {
			target.loadProxy();
			}
			return target.IsSupertypeActionHome;
		}
		return null;
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c[] targets, ClassQueryInterface_c test)
	{
  	return getManySM_AHsOnR513(targets, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
		{
		if (targets == null || targets.length == 0 || targets[0] == null) {
				return new ActionHome_c[0];
			}

		LinkedHashSet<ActionHome_c> elementsSet = new LinkedHashSet<ActionHome_c>();

		for (int i = 0; i < targets.length; i++)
			{
			if (loadComponent 
				&& targets[i] != null 
				&& targets[i].IsSupertypeActionHome == null) {
				targets[i].loadProxy();
				}
			ActionHome_c associate = targets[i].IsSupertypeActionHome;
			if (targets[i] != null 
				&& associate != null
				&& (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
			}

		ActionHome_c[] result = new ActionHome_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
		}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c[] targets)
		{
			return getManySM_AHsOnR513(targets, (ClassQueryInterface_c) null);
		}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (target != null) {
		TransitionActionHome_c[] targetArray = new TransitionActionHome_c[1];
		targetArray[0] = target;
		return getManySM_AHsOnR513(targetArray, test, loadComponent);
		} else {
		ActionHome_c[] result = new ActionHome_c[0];
		return result;
		}
	}

	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c target, ClassQueryInterface_c test)
	{
		return getManySM_AHsOnR513(target, test, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c target)
	{
		return getManySM_AHsOnR513(target, (ClassQueryInterface_c) null, true);
	}
	
	/**
	 * R513 exhibits generalization
	 */
	public static ActionHome_c[] getManySM_AHsOnR513(TransitionActionHome_c target, boolean loadComponent)
	{
		return getManySM_AHsOnR513(target, (ClassQueryInterface_c) null, loadComponent);
	}
	
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
	  batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	/**
	 * Re-establishes the R514 link only when none is set. The Action_c is looked up in modelRoot
	 * first, then in Ooaofooa's default instance. If searchAllRoots is set and modelRoot is not a
	 * compare root, it then checks every non-compare Ooaofooa root until one matches. The link is
	 * made from the Action_c side by calling its relateAcrossR514To with this home.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots)
	{
		InstanceList instances = null;
		ModelRoot baseRoot = modelRoot;

		if (HousesAction == null) {
			// R514: Action Home (Act_ID , SM_ID) 1c -> 1 Action (Act_ID , SM_ID)
			Action_c relInst2319 = (Action_c) baseRoot.getInstanceList(Action_c.class).get(new Object[] {m_sm_id, m_act_id});
			if(relInst2319 == null){
				relInst2319 = (Action_c) Ooaofooa.getDefaultInstance().getInstanceList(Action_c.class).get(new Object[] {m_sm_id, m_act_id});
	}
			if (relInst2319 == null && searchAllRoots && !baseRoot.isCompareRoot() ) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
					relInst2319 = (Action_c) roots[i].getInstanceList(Action_c.class).get(new Object[] {m_sm_id, m_act_id});
					if (relInst2319 != null) {
						break;
					}

				}
			}
		}
			if (relInst2319 != null) {
				// In effect, a proxy source is related only when relateProxies is true, while a
				// non-proxy source is always related.
				if (relateProxies
						|| !this.isProxy() // source is not a proxy
						|| (inSameComponent(this, relInst2319) && !this.isProxy())) // source is in same component as target and is not a proxy
				{
					relInst2319.relateAcrossR514To(this, notifyChanges);
				}
			}

		}
	}

	/**
	 * Drops the R514 link with the given notify flag. The Action_c that was linked gets removeRef
	 * once inside unrelateAcrossR514From and once more here. When nothing is linked, neither call
	 * does anything.
	 */
	public void batchUnrelate(boolean notifyChanges)
	{
		NonRootModelElement inst = null;

		inst = HousesAction;
		unrelateAcrossR514From(HousesAction, notifyChanges);
		if (inst != null) inst.removeRef();

	}

	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}
	
	/**
	 * Runs batchRelate on every ActionHome_c in modelRoot while holding the instance list's
	 * monitor, so code that synchronizes on the same list waits until the pass ends.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies)
	{
		InstanceList instances = modelRoot.getInstanceList(ActionHome_c.class);

		synchronized(instances)
		{
			for (Iterator<NonRootModelElement> cursor = instances.iterator(); cursor.hasNext();)
			{
				ActionHome_c inst = (ActionHome_c) cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}

	/**
	 * Deletes each instance with delete_unchecked, walking from the last index down. If a deletion
	 * removes its entry from the list, the indices still to be visited are unaffected.
	 */
	public static void clearInstances(ModelRoot modelRoot)
	{
		InstanceList instances = modelRoot.getInstanceList(ActionHome_c.class);
		synchronized(instances)
		{		
			for(int i = instances.size() - 1; i >=0 ; i--)
				{
				instances.get(i).delete_unchecked();
				}
		}
	}


	/**
	 * Returns the first instance of the class passing the criteria established
	 * by the test argument and located in the parameterized instance population.
	 * Return null if no instance satisfies the criteria.
	 * @param test can be an instance of a class implementing
	 * ClassQueryInterface_c, or null, in which case, the first
	 * element is returned
	 */
	public static ActionHome_c ActionHomeInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
	{
		ActionHome_c result = findActionHomeInstance(modelRoot, 
							     test,
							     loadComponent);
		if (result == null && loadComponent) {
		    List  pmcs = PersistenceManager.findAllComponents(modelRoot, ActionHome_c.class);
		    for (int i = 0 ; i < pmcs.size() ; i++) {
	    		PersistableModelComponent component = (PersistableModelComponent) pmcs.get(i);
	    		if (!component.isLoaded()) {
	    			try {
	    				component.load(new NullProgressMonitor());
	    				result = findActionHomeInstance(modelRoot, 
								     test,
								     loadComponent);
	    				if (result != null) {
	    					return result;
	    				}
	    			} catch (Exception e) {
	    				CorePlugin.logError("Error Loading component", e);
	    			}
	    		}
	    	}

		}
		if (result != null && loadComponent) {
			result.loadProxy();
		}
		return result;
	}

	/**
	 * Scans in list order and returns the first instance that passes test and for which
	 * ensureLoaded(loadComponent) is true. Because of the short-circuit &&, ensureLoaded runs only
	 * on candidates that already passed test.
	 */
	private static ActionHome_c findActionHomeInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
	{
		InstanceList instances = modelRoot.getInstanceList(ActionHome_c.class);
		synchronized(instances)
		{		
			for(int i = 0; i < instances.size(); i++)
				{
				ActionHome_c x = (ActionHome_c) instances.get(i);
				if ((test == null || test.evaluate(x))
					&& x.ensureLoaded(loadComponent))
					{	
					return x;
					}
				}

			return null;
		}
	}	
	public static ActionHome_c ActionHomeInstance(ModelRoot modelRoot, ClassQueryInterface_c test)
	{
		return ActionHomeInstance(modelRoot, test, true);
	}

	public static ActionHome_c ActionHomeInstance(ModelRoot modelRoot)
	{
		return ActionHomeInstance(modelRoot, null, true);
	}

	/**
	 * Returns an array of all instances of the class contained in the
	 * associated instance population that satisfy the test argument.
	 * Return a zero length array if no instances satisfy the test argument.
	 * @param test can be an instance of a class implementing
	 * ClassQueryInterface_c, or null, in which case, all element are returned
	 */

	public static ActionHome_c[] ActionHomeInstances(ModelRoot modelRoot, ClassQueryInterface_c test,
		boolean loadComponent)
	{
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot, ActionHome_c.class);
		}
		
		InstanceList instances = modelRoot.getInstanceList(ActionHome_c.class);
		Vector matches = new Vector();

		synchronized(instances)
		{
			for(int i = 0; i < instances.size(); i++)
				{
				ActionHome_c x = (ActionHome_c) instances.get(i);
				if ((test == null || test.evaluate(x))
					&& x.ensureLoaded(loadComponent))
					{	
					matches.add(x);
					}
				}

			if (matches.size() > 0) {
				ActionHome_c[] ret_set = new ActionHome_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
				}
		}
		return new ActionHome_c[0];

	}

	public static ActionHome_c[] ActionHomeInstances(ModelRoot modelRoot, ClassQueryInterface_c test)
	{
		return ActionHomeInstances(modelRoot, test, true);
	}

	public static ActionHome_c[] ActionHomeInstances(ModelRoot modelRoot)
	{
		return ActionHomeInstances(modelRoot, null, true);
	}

	/**
	 * Calls the inherited delete first, then checks each R513 subtype and the R514 Action_c
	 * without loading components. Every link still in place appends its number to the message. The
	 * message goes to Ooaofooa.log in debug mode and to CorePlugin.logError otherwise.
	 * super.delete()'s result is returned whether or not leftovers were found. Example: a home
	 * still linked to a Mealy subtype and an Action_c adds "513 514 " to the message.
	 */
	public boolean delete() {
		boolean result = super.delete();
		// report any relationships that are still in place after the deletion
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the Action Home.dispose call: ";
		
		MooreActionHome_c testR513Inst1 =  MooreActionHome_c.getOneSM_MOAHOnR513(this, false);
		if (testR513Inst1 != null) {
			delete_error = true;
			errorMsg += "513 ";
		}
		
		MealyActionHome_c testR513Inst2 =  MealyActionHome_c.getOneSM_MEAHOnR513(this, false);
		if (testR513Inst2 != null) {
			delete_error = true;
			errorMsg += "513 ";
		}
		
		TransitionActionHome_c testR513Inst3 =  TransitionActionHome_c.getOneSM_TAHOnR513(this, false);
		if (testR513Inst3 != null) {
			delete_error = true;
			errorMsg += "513 ";
		}
		
		Action_c testR514Inst =  Action_c.getOneSM_ACTOnR514(this, false);
		if (testR514Inst != null) {
			delete_error = true;
			errorMsg += "514 ";
		}
		
		if (delete_error) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7, "Action Home",
					errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		}
		return result;
	}


	/**
	 * Only the exact lower-case names act_id and sm_id are reported as UUID attributes, since the
	 * comparison is case-sensitive.
	 */
	public boolean isUUID(String attributeName) {
		if(attributeName.equals("act_id")) {
			return true;
		}
		if(attributeName.equals("sm_id")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Concatenates the hex form of the high and low 64 bits of act_id, then of sm_id, using the
	 * cached value whenever the live id is NULL_UUID. Long.toHexString drops leading zeros, so the
	 * parts are not fixed width. Example: high bits 0x1 and low bits 0xab give "1ab" for that
	 * identifier.
	 */
	public String getCompUniqueID() {
		UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();

		tempID = getAct_id();
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = getAct_idCachedValue();
		}
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		tempID = getSm_id();
		if (IdAssigner.NULL_UUID.equals(tempID)) {
			tempID = getSm_idCachedValue();
		}
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		return result.toString();
	}


	/**
	 * Delegates to the linked Action_c and gives 0 while no Action_c is linked.
	 */
	public long getAct_idLongBased(){
		if (HousesAction != null) {
			return HousesAction.getAct_idLongBased();
			}
		return 0;
	}

  /**
   * The live identifier comes from the linked Action_c, not from m_act_id, and NULL_UUID is
   * returned while unlinked. In a compare root whose linked Action_c is a proxy, the cached value
   * is used instead.
   */
  public UUID getAct_id() {
		if (HousesAction != null) {
			if (getModelRoot().isCompareRoot() && HousesAction.isProxy()) {
				return this.getAct_idCachedValue();
			}
			return HousesAction.getAct_id();
			}
		return IdAssigner.NULL_UUID;
  }

	/**
	 * Returns m_act_id unless it holds NULL_UUID, in which case the live value from getAct_id is
	 * used.
	 */
	public UUID getAct_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_act_id)) {
			return m_act_id;
			}
		return getAct_id();
	}

	/**
	 * Changes only the cached field and does nothing when the value is unchanged, including null
	 * to null. The delta is built before the assignment so it carries the old value, and the
	 * listeners are notified after the field changes.
	 */
	public void setAct_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_act_id)) {
				return;
			}
		} else if (m_act_id == null) {
			return;
		} else if (m_act_id.equals(newValue)) {
			return;
		}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(1024, this, "Act_id", m_act_id, newValue, true);
		m_act_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Delegates to the linked Action_c and gives 0 while no Action_c is linked.
	 */
	public long getSm_idLongBased(){
		if (HousesAction != null) {
			return HousesAction.getSm_idLongBased();
			}
		return 0;
	}

  /**
   * Reads sm_id from the linked Action_c, returns NULL_UUID while unlinked, and uses the cache in
   * a compare root whose Action_c is a proxy.
   */
  public UUID getSm_id() {
		if (HousesAction != null) {
			if (getModelRoot().isCompareRoot() && HousesAction.isProxy()) {
				return this.getSm_idCachedValue();
			}
			return HousesAction.getSm_id();
			}
		return IdAssigner.NULL_UUID;
  }

	/**
	 * Returns m_sm_id unless it holds NULL_UUID, in which case the live value from getSm_id is
	 * used.
	 */
	public UUID getSm_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_sm_id)) {
			return m_sm_id;
			}
		return getSm_id();
	}

	/**
	 * Follows the same change test and delta order as setAct_id, but for the sm_id cache.
	 */
	public void setSm_id(UUID newValue) {
		if (newValue != null) {
			if (newValue.equals(m_sm_id)) {
				return;
			}
		} else if (m_sm_id == null) {
			return;
		} else if (m_sm_id.equals(newValue)) {
			return;
		}
		AttributeChangeModelDelta change =
			new AttributeChangeModelDelta(1024, this, "Sm_id", m_sm_id, newValue, true);
		m_sm_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Cached identifiers that form the instance-map key and serve as the getters' fallback when no
	 * live value is available. Relating and unrelating across R514 refresh them.
	 */
	private UUID m_act_id;
	private UUID m_sm_id;

  /**
    * Verify the instances of the class against the rules defined by the 
    * class stereotype. Only runs when PTC_MCC_ENABLED is set.
    */
	public static void checkClassConsistency(ModelRoot modelRoot)
	{
	    // The entry line is logged before the environment check, so it is written even when
	    // checking is off. Boolean.valueOf enables the check only for a case-insensitive "true",
	    // and an unset variable counts as false.
	    Ooaofooa.log.println(2,
	                         "Action Home", " Operation entered: Action Home::checkClassConsistency");
	    if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
	        return;
	        }
		ActionHome_c[] objs = ActionHome_c.ActionHomeInstances(modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
	}

  /**
    * Verify the instance against the rules defined by the 
    * class stereotype. Only runs when PTC_MCC_ENABLED is set.
    */
	public boolean checkConsistency()
	{
	    Ooaofooa.log.println(2,
	                         "Action Home", " Operation entered: Action Home::checkConsistency");
	    // When checking is off, this instance is reported as consistent without any lookup.
	    if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
	        return true;
	         }
		ModelRoot modelRoot = this.getModelRoot();

		
		boolean retval = true;

		//Identifier test for identifier Act_ID - SM_ID
		class ActionHome_c_test2321_c implements ClassQueryInterface_c {
			private UUID m_p2322;
			private UUID m_p2323;
			ActionHome_c_test2321_c(UUID p2322, UUID p2323) {
				m_p2322 = p2322;
				m_p2323 = p2323;
			}
			public boolean evaluate(Object candidate) {
				ActionHome_c selected = (ActionHome_c) candidate;

				boolean retval = false;

					// The non-short-circuit & means both getters are called even when the act_id
					// comparison already fails.
					retval = selected.getAct_id().equals(m_p2322) & selected.getSm_id().equals(m_p2323);

				return retval;
			}
		};
		

		// Identifier check: counts homes with the same (act_id, sm_id) pair, loading components as
		// needed. Exactly one is expected, so zero or more than one sets retval to false.
		ActionHome_c[] objs2320 = ActionHome_c.ActionHomeInstances(modelRoot, 
											new ActionHome_c_test2321_c(getAct_id(), getSm_id()));

 		if (objs2320.length == 0)
		{
			// Failures go to Ooaofooa.log when debugging, and otherwise to CorePlugin.logError
			// with a new Exception for the stack. Checking continues afterwards, so one call can
			// report several failures.
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Action Home", "Consistency: Object: Action Home: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs2320.length));
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Action Home: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs2320.length), e);
			}
			retval = false;
		}

		if (objs2320.length > 1)
		{
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Action Home", "Consistency: Object: Action Home: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs2320.length)+ " Act_ID: " + "Not Printable"+ " SM_ID: " + "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Action Home: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs2320.length)+ " Act_ID: " + "Not Printable"+ " SM_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		
		// crosstest for participant 514 Action
		Action_c[] objs2326 = null;

		class Action_c_test2327_c implements ClassQueryInterface_c {
			private UUID m_p2328;
			private UUID m_p2329;
			Action_c_test2327_c(UUID p2328, UUID p2329) {
				m_p2328 = p2328;
				m_p2329 = p2329;
			}
			public boolean evaluate(Object candidate) {
				Action_c selected = (Action_c) candidate;

				boolean retval = false;

					retval = selected.getAct_id().equals(m_p2328) & selected.getSm_id().equals(m_p2329);

				return retval;
			}
		};
		
		// Participant check: exactly one Action_c must carry the same identifier pair.
		objs2326  = Action_c.ActionInstances(modelRoot, new Action_c_test2327_c(getAct_id(), getSm_id()));

		if (objs2326.length != 1)
		{
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Action Home", "Consistency: Object: Action Home: Association: 514: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs2326.length)+ " Act_ID: " + "Not Printable"+ " SM_ID: " + "Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Action Home: Association: 514: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs2326.length)+ " Act_ID: " + "Not Printable"+ " SM_ID: " + "Not Printable", e);
			}
			retval = false;
		}
		
		// subtype test for association 513
		
		int objs2330 = 0;

		// subtype MooreActionHome
		class MooreActionHome_c_test2331_c implements ClassQueryInterface_c {
			private UUID m_p2332;
			private UUID m_p2333;
			MooreActionHome_c_test2331_c(UUID p2332, UUID p2333) {
				m_p2332 = p2332;
				m_p2333 = p2333;
			}
			public boolean evaluate(Object candidate) {
				MooreActionHome_c selected = (MooreActionHome_c) candidate;

				boolean retval = false;

					retval = selected.getAct_id().equals(m_p2332) & selected.getSm_id().equals(m_p2333);

				return retval;
			}
		};
		
		// Subtype check: matching Moore, Mealy and Transition homes are counted together, and
		// exactly one across all three is required. Example: one Moore match and one Transition
		// match give 2, so retval becomes false.
		MooreActionHome_c[] objs2334 = MooreActionHome_c.MooreActionHomeInstances(modelRoot, 
											new MooreActionHome_c_test2331_c(getAct_id(), getSm_id()));
		objs2330 += objs2334.length;
		// subtype MealyActionHome
		class MealyActionHome_c_test2335_c implements ClassQueryInterface_c {
			private UUID m_p2336;
			private UUID m_p2337;
			MealyActionHome_c_test2335_c(UUID p2336, UUID p2337) {
				m_p2336 = p2336;
				m_p2337 = p2337;
			}
			public boolean evaluate(Object candidate) {
				MealyActionHome_c selected = (MealyActionHome_c) candidate;

				boolean retval = false;

					retval = selected.getAct_id().equals(m_p2336) & selected.getSm_id().equals(m_p2337);

				return retval;
			}
		};
		
		MealyActionHome_c[] objs2338 = MealyActionHome_c.MealyActionHomeInstances(modelRoot, 
											new MealyActionHome_c_test2335_c(getAct_id(), getSm_id()));
		objs2330 += objs2338.length;
		// subtype TransitionActionHome
		class TransitionActionHome_c_test2339_c implements ClassQueryInterface_c {
			private UUID m_p2340;
			private UUID m_p2341;
			TransitionActionHome_c_test2339_c(UUID p2340, UUID p2341) {
				m_p2340 = p2340;
				m_p2341 = p2341;
			}
			public boolean evaluate(Object candidate) {
				TransitionActionHome_c selected = (TransitionActionHome_c) candidate;

				boolean retval = false;

					retval = selected.getAct_id().equals(m_p2340) & selected.getSm_id().equals(m_p2341);

				return retval;
			}
		};
		
		TransitionActionHome_c[] objs2342 = TransitionActionHome_c.TransitionActionHomeInstances(modelRoot, 
											new TransitionActionHome_c_test2339_c(getAct_id(), getSm_id()));
		objs2330 += objs2342.length;

		if (objs2330 != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
			 Ooaofooa.log.println(8, "Action Home", "Consistency: Object: Action Home: Association: 513: Cardinality of subtype is not equal to 1. Actual Value: " + Integer.toString(objs2330));
			} else {
			 Exception e = new Exception();
			 CorePlugin.logError("Consistency: Object: Action Home: Association: 513: Cardinality of subtype is not equal to 1. Actual Value: " + Integer.toString(objs2330), e);
				}
			retval = false;
			}


		return retval;
	}

	/**
	 * Disposes each R513 subtype found, in the order Moore, Mealy, Transition, before deleting
	 * this home, so the leftover check inside delete() runs after the subtypes have had their own
	 * Dispose. The deleted delta is fired only when delete() returns true.
	 */
	public void Dispose()
	{
		Ooaofooa.log.println(2,
		"Action Home", " Operation entered: ActionHome::Dispose");
		ModelRoot modelRoot = this.getModelRoot();
		MooreActionHome_c v_moah = MooreActionHome_c.getOneSM_MOAHOnR513(this);
		if (v_moah != null) {
			if (v_moah != null) {
			    v_moah.Dispose();
			    }
			else {
			    Throwable t = new Throwable();
			    t.fillInStackTrace();
			    CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			    }
		}
		MealyActionHome_c v_meah = MealyActionHome_c.getOneSM_MEAHOnR513(this);
		if (v_meah != null) {
			if (v_meah != null) {
			    v_meah.Dispose();
			    }
			else {
			    Throwable t = new Throwable();
			    t.fillInStackTrace();
			    CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			    }
		}
		TransitionActionHome_c v_tah = TransitionActionHome_c.getOneSM_TAHOnR513(this);
		if (v_tah != null) {
			if (v_tah != null) {
			    v_tah.Dispose();
			    }
			else {
			    Throwable t = new Throwable();
			    t.fillInStackTrace();
			    CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			    }
		}
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

  /**
   * Relies entirely on the inherited adapter lookup and adds no adapters of its own, so any type
   * the superclass does not adapt gives null.
   */
  public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {

      Object superAdapter = super.getAdapter(adapter);

      if (superAdapter != null)
          return superAdapter;

      return null;
  }

}
