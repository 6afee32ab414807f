/*
 * Model element that ties a create-event statement, its supertype across R702, to the external
 * entity event it creates across R708, and caches the ids of both partners in its own fields.
 * Instances live in the model root's InstanceList under the key {statement id}; the constructors
 * register them there, and createProxy and resolveInstance find, alias or build them under that
 * list's lock. The relateAcross and unrelateAcross methods keep this side's reference, the
 * partner's back pointer and the cached ids in step, and batchRelate rebuilds links from the
 * cached ids by searching model roots. The id getters read through the live partner when one is
 * set and fall back to the cached fields otherwise.
 */
package org.braterex.bp.core;

import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Holds at most one partner per association. The m_ fields keep the ids needed to find the
 * partners again after an unrelate or before a batchRelate.
 */
public class CreateEventToExternalEntity_c extends NonRootModelElement implements IAdaptable, Cloneable {

	/**
	 * Cached statement id. It is also the whole instance key, so it must match the entry under
	 * which the instance sits in the InstanceList.
	 */
	private java.util.UUID m_statement_id;
	/**
	 * Cached event id. Paired with m_ee_id in that order, it forms the key batchRelate uses to
	 * look up the ExternalEntityEvent_c.
	 */
	private java.util.UUID m_eeevt_id;
	private java.util.UUID m_ee_id;
	/**
	 * Partner across R708. It is null when unrelated, and getEeevt_id and getEe_id then return
	 * NULL_UUID whatever the cached fields hold.
	 */
	ExternalEntityEvent_c CreatesExternalEntityEvent;
	/**
	 * Supertype across R702. getStatement_id reads through it and returns NULL_UUID while it is
	 * null.
	 */
	CreateEventStatement_c IsSupertypeCreateEventStatement;

	/**
	 * The parameters come as statement, ee, eeevt, while the fields are set in a different order,
	 * so callers must pass ee_id second and eeevt_id third.
	 */
	public CreateEventToExternalEntity_c(ModelRoot modelRoot, java.util.UUID p_m_statement_id, java.util.UUID p_m_ee_id, java.util.UUID p_m_eeevt_id) {
		super(modelRoot);
		m_statement_id = IdAssigner.preprocessUUID(p_m_statement_id);
		m_eeevt_id = IdAssigner.preprocessUUID(p_m_eeevt_id);
		m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
		// The key is built from the preprocessed field, not the raw parameter, so the map entry
		// equals what getInstanceKey later returns.
		final Object [] key = { m_statement_id };
		addInstanceToMap(key);
	}
	
	/**
	 * Find-or-create for a proxy. It looks up by key, then by model path, and otherwise builds a
	 * new instance that records the content and model paths.
	 */
	public static CreateEventToExternalEntity_c createProxy(ModelRoot modelRoot, java.util.UUID p_m_statement_id, java.util.UUID p_m_ee_id, java.util.UUID p_m_eeevt_id, String p_contentPath, String modelPath, org.eclipse.core.runtime.IPath p_localPath) {
		// A root found from the content and local paths replaces the given one; when none is
		// found, the caller's root is used.
		final ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot,  p_contentPath, p_localPath);
		
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}
		
       	
        final Object [] key = { p_m_statement_id };
		final InstanceList instances = modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
		
		CreateEventToExternalEntity_c new_inst = null;
		// Lookup, alias registration and creation all happen under the list's lock, so two threads
		// asking for the same key cannot both create an instance.
		synchronized (instances) {
		new_inst = (CreateEventToExternalEntity_c) instances.get( key );
		
		// The stored content path is resolved against the local path, except in a new compare
		// root, where the raw path is kept.
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new org.eclipse.core.runtime.Path(p_contentPath));
		if(modelRoot.isNewCompareRoot()){
			contentPath = p_contentPath;
		}
		// If we have been found and we are part of the target model, do not mimic the proxy in myself.
		if (new_inst != null && !modelRoot.isCompareRoot()) {
			// So, are we in a loaded model?
			final PersistableModelComponent pmc = new_inst.getPersistableComponent();
			// An existing instance is reset to the proxy's ids only when it belongs to no
			// persistable component. An instance loaded from a model keeps its own data.
			if (      pmc == null ) {
				// Only replace the proxy in my if I am not in a model.
				new_inst.batchUnrelate();
				new_inst.m_statement_id = IdAssigner.preprocessUUID(p_m_statement_id);
				new_inst.m_eeevt_id = IdAssigner.preprocessUUID(p_m_eeevt_id);
				new_inst.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
			}
		}
		// If we have not been found, try to locate the actual element with the same path.
		if ( new_inst == null && modelPath != null) {
			// Falls back to a linear scan for an element whose path equals modelPath. An element
			// whose getPath throws NullPointerException counts as a non-match.
			new_inst = CreateEventToExternalEntityInstance(modelRoot, selected -> {
				try {
					return ((NonRootModelElement) selected ).getPath().equals(modelPath);
				}catch(NullPointerException e) {
					return false;
				}
			} );
			
			if(new_inst != null) {
			    final Object [] targetKey = { new_inst.m_statement_id };
				// Registers the requested key as an alias of the found instance's key, so later
				// get(key) calls with the same proxy key hit the found instance directly.
				instances.addAlias( targetKey , key );
			}
		}
		
		// If we are not found, create the proxy.
		if (    new_inst == null ) {
			// Only reached when neither the key nor the path matched. The constructor registers
			// the new proxy under the requested key.
			new_inst = new CreateEventToExternalEntity_c(modelRoot, p_m_statement_id, p_m_ee_id, p_m_eeevt_id);
			new_inst.m_contentPath = contentPath;
			new_inst.m_modelPath = modelPath;
		}
		}
		return new_inst;
	}
	
	/**
	 * Like createProxy but with no content paths. A found instance is converted from a proxy and
	 * given the new ids, and in every other case a fresh instance is built.
	 */
	public static CreateEventToExternalEntity_c resolveInstance(ModelRoot modelRoot, java.util.UUID p_m_statement_id, java.util.UUID p_m_ee_id, java.util.UUID p_m_eeevt_id, String modelPath)
	{
		final Object [] key = { p_m_statement_id };
		final InstanceList instances = modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
		
		CreateEventToExternalEntity_c new_inst = null;
		synchronized (instances) {
			new_inst = (CreateEventToExternalEntity_c) instances.get( key );
			
			// If we have not been found, try to locate the actual element with the same path.
			if ( new_inst == null && modelPath != null) {
				new_inst = CreateEventToExternalEntityInstance(modelRoot, selected -> {
					try {
						return ((NonRootModelElement) selected ).getPath().equals(modelPath);
					}catch(NullPointerException e) {
						return false;
					}
				} );
				
				if(new_inst != null) {
				    final Object [] targetKey = { new_inst.m_statement_id };
					instances.addAlias( targetKey , key );
				}
			}
			
			// If found outside a compare root, turn it into a real instance; otherwise create a new one.
			if ( new_inst != null && !modelRoot.isCompareRoot() ) {
				new_inst.convertFromProxy();
            	// Unrelates before the id overwrite so the old partners drop their back pointers
            	// to this instance.
            	new_inst.batchUnrelate();
                new_inst.m_statement_id = IdAssigner.preprocessUUID(p_m_statement_id);
                new_inst.m_eeevt_id = IdAssigner.preprocessUUID(p_m_eeevt_id);
                new_inst.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
			} else {
        	    new_inst = new CreateEventToExternalEntity_c(modelRoot, p_m_statement_id, p_m_ee_id, p_m_eeevt_id);
            }
		}
		return new_inst;    
    }
	
	/**
	 * Starts with all three ids at NULL_UUID and registers under the key {NULL_UUID}. Relating
	 * across R702 later replaces that key with the statement's id.
	 */
	public CreateEventToExternalEntity_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_statement_id = IdAssigner.NULL_UUID;
		m_eeevt_id = IdAssigner.NULL_UUID;
		m_ee_id = IdAssigner.NULL_UUID;
		final Object [] key = { m_statement_id };
		addInstanceToMap(key);
	}

	@Override
	public Object getInstanceKey() {
		// Returns a fresh one-element array on each call, so callers must compare keys by content,
		// not by reference.
		final Object [] key = { m_statement_id };
		return key;
	}

	/**
	 * Compares UUID references with !=, so a different UUID object with the same value still
	 * counts as a change. Only the field is set; no InstanceList entry is moved here.
	 */
	@Override
	public boolean setInstanceKey(java.util.UUID p_newKey) {
		boolean changed = false;
		if ( m_statement_id != p_newKey ) {
			this.m_statement_id = p_newKey;
			changed = true;
		}
		return changed;
	}
	
	/**
	 * Elements from different model roots are never equal unless this element's root is a compare
	 * root. In that case identity is decided by statement id alone.
	 */
	public boolean equals(Object elem)
	{
		if(!(elem instanceof CreateEventToExternalEntity_c))
		{
			return false;
		}
		
		if(((NonRootModelElement) elem).getModelRoot() != this.getModelRoot()){
			if (!this.getModelRoot().isCompareRoot())
				return false;
		}
		
		return identityEquals(elem);
	}

	/**
	 * Outside compare roots, a NULL_UUID statement id on either side makes two distinct objects
	 * unequal. For example, two fresh instances from the one-argument constructor both hold
	 * NULL_UUID and compare unequal, while each still equals itself.
	 */
	public boolean identityEquals(Object elem)
	{
		if(!(elem instanceof CreateEventToExternalEntity_c))
		{
			return false;
		}

		CreateEventToExternalEntity_c instance = (CreateEventToExternalEntity_c)elem;
		if (!this.getModelRoot().isCompareRoot()) {
			if(( IdAssigner.NULL_UUID.equals(getStatement_id())) 
					|| ( IdAssigner.NULL_UUID.equals(((CreateEventToExternalEntity_c)elem).getStatement_id())) )
			{
				if( this != elem)
				{
				return false;
				}
			}
		}
		// Uses the live getters, so an instance with no R702 supertype reports NULL_UUID here even
		// when m_statement_id is set.
		if(getStatement_id().equals(((CreateEventToExternalEntity_c)elem).getStatement_id()) == false)
		{
			return false;
		}
		
		return true;
		
	}
	
	/**
	 * Compares cached ids only and skips the NULL_UUID rule. Two instances whose cached and live
	 * ids are both NULL_UUID are therefore equal here.
	 */
	public boolean cachedIdentityEquals(Object elem)
	{
		if(!(elem instanceof CreateEventToExternalEntity_c))
		{
			return false;
		}
		
		CreateEventToExternalEntity_c instance = (CreateEventToExternalEntity_c)elem;
		if(getStatement_idCachedValue().equals(((CreateEventToExternalEntity_c)elem).getStatement_idCachedValue()) == false)
		{
			return false;
		}
		
		return true;
		
	}

	public void relateAcrossR708To( ExternalEntityEvent_c target)
	{
		relateAcrossR708To( target, true );
	}
	
	/**
	 * A null target and the already-linked target are both no-ops. Relating to a new target
	 * silently replaces the old one after clearing the old back pointer.
	 */
	public void relateAcrossR708To( ExternalEntityEvent_c target, boolean notifyChanges )
	{
		if ( target == null ) return;
		if ( target == CreatesExternalEntityEvent ) return;
		if ( CreatesExternalEntityEvent != target ) {
			// The old key is taken before any field changes so updateInstanceKey gets both the
			// before and the after key.
			final Object oldKey = getInstanceKey();
			if ( CreatesExternalEntityEvent != null ) {
				CreatesExternalEntityEvent.clearBackPointerR708To(this);
				// The warning is logged only when both the environment variable and the system
				// property are the string "true", in any case.
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
						&& Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
					Ooaofooa.log
							.println(
									8,
									"CreateEventToExternalEntity_c.relateAcrossR708To(ExternalEntityEvent_c target)",
									"Relate performed across R708 from Create Event to External Entity to External Entity Event without unrelate of prior instance."); 
				}
			}
			CreatesExternalEntityEvent = target;
			// The event id is always copied, but ee_id only when the target's live ee_id is not
			// NULL_UUID. Otherwise the previously cached m_ee_id stays.
			m_eeevt_id = target.getEeevt_id();
			if(!IdAssigner.NULL_UUID.equals(target.getEe_id())) {
			    m_ee_id = target.getEe_idCachedValue();
			}
			updateInstanceKey(oldKey, getInstanceKey());
			target.setBackPointerR708To(this);
			// The back pointer and the reference count on the target are set last, after this
			// side's fields are complete.
			target.addRef();
		}
	}
	
	public void unrelateAcrossR708From( ExternalEntityEvent_c target)
	{
		unrelateAcrossR708From( target, true );
	}
	
	/**
	 * A null target or an absent link returns quietly. A target other than the linked one is
	 * logged with a stack trace and nothing changes.
	 */
	public void unrelateAcrossR708From( ExternalEntityEvent_c target, boolean notifyChanges )
	{
		if ( target == null ) return;
		if ( CreatesExternalEntityEvent == null  ) return;
		if ( target != CreatesExternalEntityEvent ) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R708",e);
			return;
		}
		if(target != null)
		{
			target.clearBackPointerR708To(this);
		}
		if(CreatesExternalEntityEvent != null)
		{
			// Before the link is dropped, the partner's ids are copied into the cached fields, so
			// a later batchRelate can look the event up again by {eeevt_id, ee_id}.
			m_eeevt_id = CreatesExternalEntityEvent.getEeevt_id();
			m_ee_id = CreatesExternalEntityEvent.getEe_id();
			// If the partner's live ee_id is NULL_UUID, its cached value is used instead, so a
			// known ee_id is not replaced by the null id.
			if(IdAssigner.NULL_UUID.equals(m_ee_id)) {
				m_ee_id = CreatesExternalEntityEvent.getEe_idCachedValue();
			  }
			CreatesExternalEntityEvent = null;
			target.removeRef();
		}
	}
	
	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ExternalEntityEvent_c[] targets)
	{
		return getOneE_CEEOnR708( targets, (ClassQueryInterface_c) null );
	}
	
	/**
	 * Visits targets in array order and stops at the first one that yields a match. Null elements
	 * yield null and the scan goes on.
	 */
	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ExternalEntityEvent_c[] targets, ClassQueryInterface_c test)
	{
		CreateEventToExternalEntity_c ret_val = null;
		if (targets != null)
		{
			for (int i = 0; i < targets.length && ret_val == null; i++)
			{
				ret_val = getOneE_CEEOnR708( targets[i], test );
			}
		}
		return ret_val;
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ExternalEntityEvent_c target)
	{
		return getOneE_CEEOnR708( target, (ClassQueryInterface_c) null );
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ExternalEntityEvent_c target, boolean loadComponent)
	{
		// Calls target.getModelRoot() without a null check, unlike the test overload below, which
		// returns null for a null target.
		return getOneE_CEEOnR708( target.getModelRoot(), target, null, loadComponent );
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ExternalEntityEvent_c target, ClassQueryInterface_c test)
	{
		if ( target != null )
		{
			return getOneE_CEEOnR708 (target.getModelRoot(), target, test );
		}
		return null;
	}
	
	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ModelRoot modelRoot, ExternalEntityEvent_c target, ClassQueryInterface_c test)
	{
		return getOneE_CEEOnR708( modelRoot, target, test, true );
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR708(ModelRoot modelRoot, ExternalEntityEvent_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
        return find_getOneE_CEEOnR708( modelRoot, target, test);
	}

	/**
	 * Scans the target's R708 back-pointer list under that list's lock and returns the first
	 * non-null entry that passes test, or null.
	 */
	private static CreateEventToExternalEntity_c find_getOneE_CEEOnR708(ModelRoot modelRoot, ExternalEntityEvent_c target, ClassQueryInterface_c test) {

		if (target != null) {
			synchronized (target.backPointer_CreateEventToExternalEntity_R708) {
				for (int i = 0; i < target.backPointer_CreateEventToExternalEntity_R708.size(); i++) {
					CreateEventToExternalEntity_c source = target.backPointer_CreateEventToExternalEntity_R708.get(i);
					if (source != null) {
						if (test == null || test.evaluate(source)) {
							return source;
						}
					}
				}
			}
		}
		return null;
	}
	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c[] targets)
	{
		return getManyE_CEEsOnR708( targets, (ClassQueryInterface_c) null );
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c[] targets, boolean loadComponent)
	{
		return getManyE_CEEsOnR708( targets, null, loadComponent );
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c[] targets, ClassQueryInterface_c test)
	{
		return getManyE_CEEsOnR708( targets, test, true );
	}

	/**
	 * The model root comes from targets[0], so the first element must be non-null. Later elements
	 * are dereferenced without a check.
	 */
	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{		
		if (targets != null && targets.length != 0 && targets[0] != null )
		{
			ModelRoot modelRoot = targets[0].getModelRoot();
		    modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
			Vector matches = new Vector();
			for (int i = 0; i < targets.length; i++)
			{
				synchronized(targets[i].backPointer_CreateEventToExternalEntity_R708)
				{
					for ( int j = 0; j < targets[i].backPointer_CreateEventToExternalEntity_R708.size() ; j++) {
						CreateEventToExternalEntity_c source = targets[i].backPointer_CreateEventToExternalEntity_R708.get(j);
						if (source != null)
						{
							if (test == null || test.evaluate(source))
							{
								matches.add(source);
							}
						}
					}
				}
			}
			// A query with no match gives an empty array, never null, so callers can iterate the
			// result directly.
			if (matches.size() > 0)
			{
				CreateEventToExternalEntity_c[] ret_set = new CreateEventToExternalEntity_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			}
			else
			{
				return new CreateEventToExternalEntity_c[0];
			}
		}
		return new CreateEventToExternalEntity_c[0];
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c target)
	{
		return getManyE_CEEsOnR708( target, (ClassQueryInterface_c) null );
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c target, boolean loadComponent)
	{
		return getManyE_CEEsOnR708( target, null, loadComponent );
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c target, ClassQueryInterface_c test)
	{
		return getManyE_CEEsOnR708( target, test, true );
	}

	/**
	 * Collects every back pointer that passes test, in list order, while holding the target's list
	 * lock.
	 */
	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR708(ExternalEntityEvent_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		if (target == null) {
			return new CreateEventToExternalEntity_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		Vector matches = new Vector();
			synchronized(target.backPointer_CreateEventToExternalEntity_R708)
			{
				for ( int i = 0; i < target.backPointer_CreateEventToExternalEntity_R708.size() ; i++) {
					CreateEventToExternalEntity_c source = target.backPointer_CreateEventToExternalEntity_R708.get(i);
					if (source != null)
					{
						if (test == null || test.evaluate(source))
						{
							matches.add(source);
						}
					}
				}
			}
			if (matches.size() > 0)
			{
				CreateEventToExternalEntity_c[] ret_set = new CreateEventToExternalEntity_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			}
			else
			{
				return new CreateEventToExternalEntity_c[0];
			}
	}

	public void relateAcrossR702To( CreateEventStatement_c target)
	{
		relateAcrossR702To( target, true );
	}
	
	/**
	 * Same replace semantics as the R708 relate. Here the copied statement id is the instance key,
	 * so the key can change.
	 */
	public void relateAcrossR702To( CreateEventStatement_c target, boolean notifyChanges )
	{
		if ( target == null ) return;
		if ( target == IsSupertypeCreateEventStatement ) return;
		if ( IsSupertypeCreateEventStatement != target ) {
			final Object oldKey = getInstanceKey();
			if ( IsSupertypeCreateEventStatement != null ) {
				IsSupertypeCreateEventStatement.clearBackPointerR702To(this);
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
						&& Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
					Ooaofooa.log
							.println(
									8,
									"CreateEventToExternalEntity_c.relateAcrossR702To(CreateEventStatement_c target)",
									"Relate performed across R702 from Create Event to External Entity to Create Event Statement without unrelate of prior instance."); 
				}
			}
			IsSupertypeCreateEventStatement = target;
			// Example: an instance built with the one-argument constructor has key {NULL_UUID}.
			// After it is related to a statement with id S, m_statement_id becomes S, and
			// updateInstanceKey receives {NULL_UUID} and {S}. A target with a NULL_UUID id leaves
			// the field unchanged.
			if(!IdAssigner.NULL_UUID.equals(target.getStatement_id())) {
			     m_statement_id = target.getStatement_idCachedValue();
			  }
			updateInstanceKey(oldKey, getInstanceKey());
			target.setBackPointerR702To(this);
			target.addRef();
		}
	}
	
	public void unrelateAcrossR702From( CreateEventStatement_c target)
	{
		unrelateAcrossR702From( target, true );
	}
	
	/**
	 * Mirrors the R708 unrelate. The statement id is copied back into m_statement_id so the
	 * instance keeps its key after the supertype link is gone.
	 */
	public void unrelateAcrossR702From( CreateEventStatement_c target, boolean notifyChanges )
	{
		if ( target == null ) return;
		if ( IsSupertypeCreateEventStatement == null  ) return;
		if ( target != IsSupertypeCreateEventStatement ) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R702",e);
			return;
		}
		if(target != null)
		{
			target.clearBackPointerR702To(this);
		}
		if(IsSupertypeCreateEventStatement != null)
		{
			m_statement_id = IsSupertypeCreateEventStatement.getStatement_id();
			if(IdAssigner.NULL_UUID.equals(m_statement_id)) {
				m_statement_id = IsSupertypeCreateEventStatement.getStatement_idCachedValue();
			  }
			IsSupertypeCreateEventStatement = null;
			target.removeRef();
		}
	}
	
	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(CreateEventStatement_c[] targets)
	{
		return getOneE_CEEOnR702( targets, (ClassQueryInterface_c) null );
	}
	
	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(CreateEventStatement_c[] targets, ClassQueryInterface_c test)
	{
		CreateEventToExternalEntity_c ret_val = null;
		if (targets != null)
		{
			for (int i = 0; i < targets.length && ret_val == null; i++)
			{
				ret_val = getOneE_CEEOnR702( targets[i], test );
			}
		}
		return ret_val;
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(CreateEventStatement_c target)
	{
		return getOneE_CEEOnR702( target, (ClassQueryInterface_c) null );
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(CreateEventStatement_c target, boolean loadComponent)
	{
		return getOneE_CEEOnR702( target.getModelRoot(), target, null, loadComponent );
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(CreateEventStatement_c target, ClassQueryInterface_c test)
	{
		if ( target != null )
		{
			return getOneE_CEEOnR702 (target.getModelRoot(), target, test );
		}
		return null;
	}
	
	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(ModelRoot modelRoot, CreateEventStatement_c target, ClassQueryInterface_c test)
	{
		return getOneE_CEEOnR702( modelRoot, target, test, true );
	}

	public static CreateEventToExternalEntity_c getOneE_CEEOnR702(ModelRoot modelRoot, CreateEventStatement_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
        return find_getOneE_CEEOnR702( modelRoot, target, test);
	}

	/**
	 * R702 keeps a single back-pointer field on the statement, not a list, so each statement
	 * yields at most one subtype of this class.
	 */
	private static CreateEventToExternalEntity_c find_getOneE_CEEOnR702(ModelRoot modelRoot, CreateEventStatement_c target, ClassQueryInterface_c test) {

		if (target != null) {
			CreateEventToExternalEntity_c source = target.backPointer_IsSubtypeCreateEventToExternalEntityIsSubtype_R702;
			if (source != null) {
				if (test == null || test.evaluate(source)) {
					return source;
				}
			}
		}
		return null;
	}
	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR702(CreateEventStatement_c[] targets)
	{
		return getManyE_CEEsOnR702( targets, (ClassQueryInterface_c) null );
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR702(CreateEventStatement_c[] targets, boolean loadComponent)
	{
		return getManyE_CEEsOnR702( targets, null, loadComponent );
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR702(CreateEventStatement_c[] targets, ClassQueryInterface_c test)
	{
		return getManyE_CEEsOnR702( targets, test, true );
	}

	/**
	 * Each statement contributes at most one element, from its single R702 back pointer, so the
	 * result is no longer than targets.
	 */
	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR702(CreateEventStatement_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
	{		
		if (targets != null && targets.length != 0 && targets[0] != null )
		{
			ModelRoot modelRoot = targets[0].getModelRoot();
		    modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
			Vector matches = new Vector();
			for (int i = 0; i < targets.length; i++)
			{
				CreateEventToExternalEntity_c source = targets[i].backPointer_IsSubtypeCreateEventToExternalEntityIsSubtype_R702;
				if (source != null)
				{
					if (test == null || test.evaluate(source))
					{
						matches.add(source);
					}
				}
			}
			if (matches.size() > 0)
			{
				CreateEventToExternalEntity_c[] ret_set = new CreateEventToExternalEntity_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			}
			else
			{
				return new CreateEventToExternalEntity_c[0];
			}
		}
		return new CreateEventToExternalEntity_c[0];
	}

	/**
	 * Wraps the single target in a one-element array and reuses the array query; a null target
	 * gives an empty array.
	 */
	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR702(CreateEventStatement_c target)
	{
		if ( target != null ) {
			final CreateEventStatement_c[] targetArray = new CreateEventStatement_c[1];
			targetArray[0] = target;
			return getManyE_CEEsOnR702( targetArray );
		}
		CreateEventToExternalEntity_c[] result = new CreateEventToExternalEntity_c[0];
		return result;
	}

	public static CreateEventToExternalEntity_c[] getManyE_CEEsOnR702(CreateEventStatement_c target, boolean loadComponent)
	{
		if ( target != null ) {
			final CreateEventStatement_c[] targetArray = new CreateEventStatement_c[1];
			targetArray[0] = target;
			return getManyE_CEEsOnR702( targetArray, loadComponent );
		}
		CreateEventToExternalEntity_c[] result = new CreateEventToExternalEntity_c[0];
		return result;
	}



	@Override
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		// Delegates with relateProxies set to false, so a proxy instance is linked only when the
		// stricter condition below holds.
		batchRelate( modelRoot, false, notifyChanges, searchAllRoots );
	}

	@Override
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
		ModelRoot baseRoot = modelRoot;
		// R708 is re-resolved only when there is no link or the current partner is a proxy. A link
		// to a real event is left alone.
		if ( CreatesExternalEntityEvent == null || CreatesExternalEntityEvent.isProxy() )  {
			// The search order is the given root, then the default Ooaofooa instance, then, when
			// searchAllRoots is set and the base root is not a compare root, every non-compare
			// root.
			ExternalEntityEvent_c relInstS_EEEVT708_1 = (ExternalEntityEvent_c) baseRoot.getInstanceList(ExternalEntityEvent_c.class).get( new Object[] { m_eeevt_id,m_ee_id } );
			if ( relInstS_EEEVT708_1 == null ) relInstS_EEEVT708_1 = (ExternalEntityEvent_c) Ooaofooa.getDefaultInstance().getInstanceList(ExternalEntityEvent_c.class).get( new Object[] { m_eeevt_id,m_ee_id } );
			if ( relInstS_EEEVT708_1 == null && searchAllRoots && ! baseRoot.isCompareRoot()) {
			    Ooaofooa[] roots = Ooaofooa.getInstances();
			    for(int i = 0; i < roots.length; i++) {
    			     if ( ! roots[i].isCompareRoot() ) {
    			        relInstS_EEEVT708_1 = (ExternalEntityEvent_c) roots[i].getInstanceList(ExternalEntityEvent_c.class).get( new Object[] { m_eeevt_id,m_ee_id } );
    			        if ( relInstS_EEEVT708_1 != null ) { 
    			               // With no current link, the first hit ends the loop. With a proxy
    			               // link, the loop stops only on a non-proxy hit while this instance
    			               // is not a proxy. Otherwise it runs on, and the variable keeps the
    			               // last root's lookup, which may be null.
    			               if ( ( ! relInstS_EEEVT708_1.isProxy() && CreatesExternalEntityEvent != null ) ? (!isProxy() && CreatesExternalEntityEvent.isProxy()) : (CreatesExternalEntityEvent == null) ) {
    			            	 break;
    			               }
    			          }
    			      }
			       }
			}
			if (      relInstS_EEEVT708_1 != null &&
					  ( relateProxies || ( ! isProxy() || inSameComponent(this,relInstS_EEEVT708_1) && ! isProxy() ) ) ) {
				// The link is made from the event's side, with this instance as the argument.
				relInstS_EEEVT708_1.relateAcrossR708To(this, notifyChanges);
			}
		}
			// R702 is looked up even when a supertype is already linked. The all-roots search
			// stops at the first root that has the statement id.
			CreateEventStatement_c relInstE_CES702_1 = (CreateEventStatement_c) baseRoot.getInstanceList(CreateEventStatement_c.class).get( new Object[] { m_statement_id } );
		if ( relInstE_CES702_1 == null ) relInstE_CES702_1 = (CreateEventStatement_c) Ooaofooa.getDefaultInstance().getInstanceList(CreateEventStatement_c.class).get( new Object[] { m_statement_id } );
		if ( relInstE_CES702_1 == null && searchAllRoots && ! baseRoot.isCompareRoot()) {
		    Ooaofooa[] roots = Ooaofooa.getInstances();
		    for(int i = 0; i < roots.length; i++) {
			     if ( ! roots[i].isCompareRoot() ) {
			        relInstE_CES702_1 = (CreateEventStatement_c) roots[i].getInstanceList(CreateEventStatement_c.class).get( new Object[] { m_statement_id } );
			        if ( relInstE_CES702_1 != null ) { 
			               break;
			          }
			      }
		       }
		}
		if (      relInstE_CES702_1 != null &&
				  ( relateProxies || ( ! isProxy() || inSameComponent(this,relInstE_CES702_1) && ! isProxy() ) ) ) {
			relInstE_CES702_1.relateAcrossR702To(this, notifyChanges);
		}
	}
		
	@Override
	public void batchUnrelate(boolean notifyChanges) {
		// Each partner is captured before its unrelate call, because the unrelate nulls the field.
		// The removeRef after the call then still reaches the former partner.
		NonRootModelElement inst = null;
		inst = CreatesExternalEntityEvent;
		unrelateAcrossR708From(CreatesExternalEntityEvent, notifyChanges);
		if ( inst != null ) inst.removeRef();
		inst = IsSupertypeCreateEventStatement;
		unrelateAcrossR702From(IsSupertypeCreateEventStatement, notifyChanges);
		if ( inst != null ) inst.removeRef();
	}

	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll( modelRoot,  notifyChanges, searchAllRoots, false );		
	}

	/**
	 * Relates every instance in the given root while holding the list's lock, so the list cannot
	 * change during the pass.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		final InstanceList instances = modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
		synchronized (instances) {
			final java.util.Iterator<NonRootModelElement> cursor = instances.iterator(); 
			while (cursor.hasNext()) {
				final CreateEventToExternalEntity_c inst = (CreateEventToExternalEntity_c) cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}		
	}

	public static void clearInstances(ModelRoot modelRoot) {
	    final InstanceList instances = modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
		synchronized (instances) {
			// Iterates from the end, so if deleting an entry removes it from the list, the indices
			// of the entries not yet visited stay valid.
			for (int i = instances.size()-1; i >= 0; i--) {
				instances.get(i).delete_unchecked();
			}
		}
	}

    /**
     * Returns the first instance, in list order, that passes test. A null test matches the first
     * instance, and an empty list gives null.
     */
    public static CreateEventToExternalEntity_c CreateEventToExternalEntityInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        CreateEventToExternalEntity_c x;
        final InstanceList instances = modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
		synchronized (instances) {
            for (int i = 0; i < instances.size(); i++) {
                x = (CreateEventToExternalEntity_c) instances.get(i);
                if (test == null || test.evaluate(x)) {
                    return x;
                }
            }  return null;
        }
    }

    public static CreateEventToExternalEntity_c CreateEventToExternalEntityInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
        return CreateEventToExternalEntityInstance(modelRoot, test, true);
    }

    public static CreateEventToExternalEntity_c CreateEventToExternalEntityInstance(ModelRoot modelRoot) {
        return CreateEventToExternalEntityInstance(modelRoot, null, true);
    }

    /**
     * Collects matches under the list lock and returns an empty array, not null, when nothing
     * matches.
     */
    public static CreateEventToExternalEntity_c[] CreateEventToExternalEntityInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        final InstanceList instances = modelRoot.getInstanceList(CreateEventToExternalEntity_c.class);
        CreateEventToExternalEntity_c x;
        java.util.Vector matches = new java.util.Vector();
		synchronized (instances) {
	        for (int i = 0; i < instances.size(); i++) {
	            x = (CreateEventToExternalEntity_c) instances.get(i);
	            if (test == null || test.evaluate(x)) {
	                matches.add(x);
	            }
	        }  
			if (matches.size() > 0)
	        {
	            CreateEventToExternalEntity_c[] ret_set = new CreateEventToExternalEntity_c[matches.size()];
	            matches.copyInto(ret_set);
	            return ret_set;
	        }
	        else
	        {
	            return new CreateEventToExternalEntity_c[0];
	        }
        }
    }

    public static CreateEventToExternalEntity_c[] CreateEventToExternalEntityInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
        return CreateEventToExternalEntityInstances(modelRoot, test, true);
    }

    public static CreateEventToExternalEntity_c[] CreateEventToExternalEntityInstances(ModelRoot modelRoot) {
        return CreateEventToExternalEntityInstances(modelRoot, null, true);
    }

	
	/**
	 * Runs super.delete first, then checks whether any R708 or R702 link survived. Survivors are
	 * reported to the debug log when debugging, or as an error otherwise, and super's result is
	 * returned either way.
	 */
	public boolean delete() {
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the Create Event to External Entity.dispose call: ";
    	ExternalEntityEvent_c testR708Inst;
		testR708Inst = ExternalEntityEvent_c.getOneS_EEEVTOnR708( this, false );
		if ( testR708Inst != null ) {
			delete_error = true;
			errorMsg = errorMsg + "708 ";
		}
    	CreateEventStatement_c testR702Inst1;
		testR702Inst1 = CreateEventStatement_c.getOneE_CESOnR702( this, false );
		if ( testR702Inst1 != null ) {
			delete_error = true;
			errorMsg = errorMsg + "702 ";
		}
		if ( delete_error ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 7, "Create Event to External Entity", errorMsg);
			}
			else	{
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e );
			}
		}
		return result;
	}
	
	/**
	 * Names are matched exactly and case-sensitively against the three id attributes; any other
	 * name returns false.
	 */
	public boolean isUUID(String attributeName) {
		if (attributeName.equals("statement_id")) return true;
		if (attributeName.equals("eeevt_id")) return true;
		if (attributeName.equals("ee_id")) return true;
		return false;
	}
	

	/**
	 * Delegates to the supertype and returns 0 when there is no R702 link. It never reads
	 * m_statement_id.
	 */
	public long getStatement_idLongBased() {
		if (IsSupertypeCreateEventStatement != null) {
		   return IsSupertypeCreateEventStatement.getStatement_idLongBased();
		}
		return 0L;
	}
	
	/**
	 * In a compare root with a proxy supertype, the cached value is returned instead of the
	 * proxy's id.
	 */
	public java.util.UUID getStatement_id()
	{
		if (IsSupertypeCreateEventStatement != null) {
			if(getModelRoot().isCompareRoot() && IsSupertypeCreateEventStatement.isProxy()) {
				return getStatement_idCachedValue();
			}
		    return IsSupertypeCreateEventStatement.getStatement_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public boolean hasSuperType()
	{
        if (IsSupertypeCreateEventStatement != null) {
            return true;
        }

		return false;
	}
		
	/**
	 * Example: after unrelateAcrossR702From, the supertype is gone, so getStatement_id gives
	 * NULL_UUID, but this method still returns the id copied into m_statement_id. Only a NULL_UUID
	 * field falls through to the live getter.
	 */
	public java.util.UUID getStatement_idCachedValue()
	{
		if (!IdAssigner.NULL_UUID.equals(m_statement_id)) {
			return m_statement_id;
		}
		return getStatement_id();
	}
	
	/**
	 * Sets only the field. The InstanceList entry is not moved, so changing the key this way
	 * leaves the map under the old key.
	 */
	public void setStatement_id(java.util.UUID newValue)
	{
		m_statement_id = IdAssigner.preprocessUUID(newValue);
	}
	
	public long getEeevt_idLongBased() {
		if (CreatesExternalEntityEvent != null) {
		   return CreatesExternalEntityEvent.getEeevt_idLongBased();
		}
		return 0L;
	}
	
	/**
	 * Same read-through rule as getStatement_id, using the R708 partner.
	 */
	public java.util.UUID getEeevt_id()
	{
		if (CreatesExternalEntityEvent != null) {
			if(getModelRoot().isCompareRoot() && CreatesExternalEntityEvent.isProxy()) {
				return getEeevt_idCachedValue();
			}
		    return CreatesExternalEntityEvent.getEeevt_id();
		}
		return IdAssigner.NULL_UUID;
	}

		
	/**
	 * Falls back to the live id only while m_eeevt_id is NULL_UUID.
	 */
	public java.util.UUID getEeevt_idCachedValue()
	{
		if (!IdAssigner.NULL_UUID.equals(m_eeevt_id)) {
			return m_eeevt_id;
		}
		return getEeevt_id();
	}
	
	public void setEeevt_id(java.util.UUID newValue)
	{
		m_eeevt_id = IdAssigner.preprocessUUID(newValue);
	}
	
	public long getEe_idLongBased() {
		if (CreatesExternalEntityEvent != null) {
		   return CreatesExternalEntityEvent.getEe_idLongBased();
		}
		return 0L;
	}
	
	public java.util.UUID getEe_id()
	{
		if (CreatesExternalEntityEvent != null) {
			if(getModelRoot().isCompareRoot() && CreatesExternalEntityEvent.isProxy()) {
				return getEe_idCachedValue();
			}
		    return CreatesExternalEntityEvent.getEe_id();
		}
		return IdAssigner.NULL_UUID;
	}

		
	/**
	 * Falls back to the live id only while m_ee_id is NULL_UUID.
	 */
	public java.util.UUID getEe_idCachedValue()
	{
		if (!IdAssigner.NULL_UUID.equals(m_ee_id)) {
			return m_ee_id;
		}
		return getEe_id();
	}
	
	public void setEe_id(java.util.UUID newValue)
	{
		m_ee_id = IdAssigner.preprocessUUID(newValue);
	}


	public static void checkClassConsistency(ModelRoot modelRoot)
	{
		Ooaofooa.log.println( 2 , "Create Event to External Entity", " Operation entered: Create Event to External Entity::checkClassConsistency");
		// The checks run when either the environment variable or the system property is "true".
		// The R708 and R702 warnings above need both.
		if (!(Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
				|| Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))) {
			return;
		}
		CreateEventToExternalEntity_c [] objs = CreateEventToExternalEntityInstances(modelRoot,null, false);
		for ( int i = 0; i < objs.length; i++ ) {
			objs[i].checkConsistency();
		}
	}
	
	/**
	 * Runs three cardinality checks and goes through all of them even after one fails. The result
	 * is false if any count is off, and each failure is logged.
	 */
	public boolean checkConsistency()
	{
		Ooaofooa.log.println( 2 , "Create Event to External Entity", " Operation entered: Create Event to External Entity::checkConsistency");
		if (!(Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
				|| Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED")))) {
			return true;
		}
		boolean retval = true;
		final ModelRoot modelRoot = getModelRoot();
		class CreateEventToExternalEntity_c_test0_c implements org.braterex.bp.core.common.ClassQueryInterface_c
		{
			private java.util.UUID m_p0;
			CreateEventToExternalEntity_c_test0_c(java.util.UUID p0)
			{
				m_p0 = p0;
			}
			public boolean evaluate(Object candidate)
			{
				CreateEventToExternalEntity_c selected = (CreateEventToExternalEntity_c)candidate;
				boolean retval = false;
				retval = 
				selected.getStatement_id().equals(m_p0);
				return retval;
			}
		}
		// The statement id must be unique among instances of this class. An instance with no
		// supertype queries NULL_UUID here and matches every other unrelated instance.
		CreateEventToExternalEntity_c [] objs0 = CreateEventToExternalEntityInstances(modelRoot, new CreateEventToExternalEntity_c_test0_c(getStatement_id()));
		if ( objs0.length == 0 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Create Event to External Entity","Consistency: Object: Create Event to External Entity: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length));
			}
			else	{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Create Event to External Entity: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length), e );
			}
			retval = false;
		}
		if ( objs0.length > 1 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Create Event to External Entity","Consistency: Object: Create Event to External Entity: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Statement_ID: " + "Not Printable");
			}
			else	{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Create Event to External Entity: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Statement_ID: " + "Not Printable", e );
			}
			retval = false;
		}
		class CreateEventStatement_c_test1_c implements org.braterex.bp.core.common.ClassQueryInterface_c
		{
			private java.util.UUID m_p0;
			CreateEventStatement_c_test1_c(java.util.UUID p0)
			{
				m_p0 = p0;
			}
			public boolean evaluate(Object candidate)
			{
				CreateEventStatement_c selected = (CreateEventStatement_c)candidate;
				boolean retval = false;
				retval = 
				selected.getStatement_id().equals(m_p0);
				return retval;
			}
		}
			CreateEventStatement_c [] objs3 = CreateEventStatement_c.CreateEventStatementInstances(modelRoot, new CreateEventStatement_c_test1_c(getStatement_id())
		);
		// Exactly one create-event statement must carry this instance's statement id.
		if ( objs3.length != 1 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Create Event to External Entity","Consistency: Object: Create Event to External Entity: Association: 702: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs3.length));
			}
			else	{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Create Event to External Entity: Association: 702: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs3.length), e );
			}
			retval = false;
		}
		class ExternalEntityEvent_c_test2_c implements org.braterex.bp.core.common.ClassQueryInterface_c
		{
			private java.util.UUID m_p0;
			private java.util.UUID m_p1;
			ExternalEntityEvent_c_test2_c(java.util.UUID p0,java.util.UUID p1)
			{
				m_p0 = p0;
				m_p1 = p1;
			}
			public boolean evaluate(Object candidate)
			{
				ExternalEntityEvent_c selected = (ExternalEntityEvent_c)candidate;
				boolean retval = false;
				retval = 
				selected.getEeevt_id().equals(m_p0)&
				selected.getEe_id().equals(m_p1);
				return retval;
			}
		}
			// The live getters are used, so an instance without an R708 link searches for
			// {NULL_UUID, NULL_UUID}.
			ExternalEntityEvent_c [] objs4 = ExternalEntityEvent_c.ExternalEntityEventInstances(modelRoot, new ExternalEntityEvent_c_test2_c(getEeevt_id(),getEe_id())
		);
		if ( objs4.length != 1 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Create Event to External Entity","Consistency: Object: Create Event to External Entity: Association: 708: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs4.length) + " EEevt_ID: " + "Not Printable" + " EE_ID: " + "Not Printable");
			}
			else	{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Create Event to External Entity: Association: 708: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs4.length) + " EEevt_ID: " + "Not Printable" + " EE_ID: " + "Not Printable", e );
			}
			retval = false;
		}
		return retval;
	}
	
	public void Dispose()
	{
		Ooaofooa.log.println( 2 , "Create Event to External Entity", " Operation entered: CreateEventToExternalEntity::Dispose");
		final ModelRoot modelRoot = getModelRoot();
		// Only R708 is torn down here. If the R702 link is still present, delete() reports "702".
		final ExternalEntityEvent_c v_evt = ExternalEntityEvent_c.getOneS_EEEVTOnR708( this );
		if( v_evt != null )  {
			unrelateAcrossR708From( v_evt );
		}
		delete();
	}


    /**
     * Returns the superclass adapter, or null; this class contributes no adapter of its own.
     */
    public Object getAdapter(Class adapter) {
        Object superAdapter = super.getAdapter(adapter);
        if (superAdapter != null) {
			return superAdapter;
		}

		
		return null;
    }


}
