/*
 * Represents one queued entry that links a stack and a stack frame over R2966, and a component
 * instance over R2977, inside a ModelRoot's instance list. Each entry is stored under the key
 * (stack id, stack frame id). createProxy and resolveInstance reuse an entry already found under
 * that key. batchRelate finds related elements by the stored ids and links them. The relate and
 * unrelate methods keep four things in step: the direct reference, the copied id field, the
 * target's back pointer and its reference count. The id getters read through linked elements, and
 * the static getOne/getMany queries walk the back-pointer lists kept on those elements.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Builds on NonRootModelElement, whose instance map, reference counts, proxy state and persistable
 * component are used throughout; each instance registers itself in its root's list when
 * constructed.
 */
public class IntercomponentQueueEntry_c extends NonRootModelElement 
	implements IAdaptable, Cloneable {

	/**
	 * Copy of the stack id. Each relate or unrelate across R2966 with a Stack_c overwrites it with
	 * the target's id, and the value stays after unrelating. It is returned as the cached value
	 * and forms the first half of the instance-map key.
	 */
	private UUID m_stack_id;

	/**
	 * Copy of the stack frame id, kept like m_stack_id; it is the second half of the instance-map
	 * key, so changing it through a relate re-keys the entry.
	 */
	private UUID m_stack_frame_id;

	/**
	 * Copy of the execution engine id, taken from the related ComponentInstance_c; unlike the
	 * other two ids it is not part of the instance key.
	 */
	private UUID m_execution_engine_id;

	// Related instances
	StackFrame_c HasQueuedStackFrame;
	/**
	 * Direct references to the related elements, including HasQueuedStackFrame just above; they
	 * are null while unrelated, and while set the public id getters return the related element's
	 * id instead of the stored field.
	 */
	Stack_c IsEnqueuedWithStack;
	ComponentInstance_c EnqueuedByComponentInstance;
				
	/**
	 * Stores all three ids after preprocessing and registers the new entry in modelRoot under its
	 * two-part key, so construction itself makes the entry findable by createProxy,
	 * resolveInstance and the instance queries.
	 */
	public IntercomponentQueueEntry_c(ModelRoot modelRoot, UUID p_m_stack_id, UUID p_m_stack_frame_id, UUID p_m_execution_engine_id)
	{
		super(modelRoot);
	
		m_stack_id = IdAssigner.preprocessUUID( p_m_stack_id );
			
		m_stack_frame_id = IdAssigner.preprocessUUID( p_m_stack_frame_id );
			
		m_execution_engine_id = IdAssigner.preprocessUUID( p_m_execution_engine_id );
			
		// The key holds only the stack and frame ids; two entries built with the same pair but
		// different engine ids are stored under the same key.
		Object[] key = { m_stack_id , m_stack_frame_id  };
		addInstanceToMap(key);
		
	}
	
	/**
	 * Returns the entry registered under (stack id, frame id) in the root resolved from the
	 * content path, or builds a new one there. If an existing entry outside a compare root has no
	 * persistable component, its links are dropped and all three ids are overwritten with the
	 * given values. The computed content path is stored only on a newly built entry.
	 */
	public static IntercomponentQueueEntry_c createProxy (ModelRoot modelRoot, UUID p_m_stack_id, UUID p_m_stack_frame_id, UUID p_m_execution_engine_id, String p_contentPath, IPath p_localPath) 		
	{
		// resolve the model root from the content path
		ModelRoot resolvedModelRoot =
			ModelRoot.findModelRoot( modelRoot, p_contentPath, p_localPath );
		
		// When no root can be resolved from the path, the caller's root is kept and used for both
		// the lookup and any new instance.
		if ( resolvedModelRoot != null ) {
			modelRoot = resolvedModelRoot;
		}
			
		// check for instance in model root
		InstanceList instances = 
			modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
			
		IntercomponentQueueEntry_c new_inst = null;
		// The list is locked only around the lookup; the reset and construction below happen
		// outside the lock.
		synchronized ( instances ) {
			Object[] key = { p_m_stack_id , p_m_stack_frame_id  };
			new_inst = (IntercomponentQueueEntry_c) instances.get( key );
		}
		
		// Resolves the content path against the local path; a new compare root instead keeps the
		// path exactly as passed in.
		String contentPath = PersistenceUtil.resolveRelativePath( p_localPath, new Path(p_contentPath) );
		
		if ( modelRoot.isNewCompareRoot() ) {
			contentPath = p_contentPath;
		}
		
		// An entry found in a compare root is returned unchanged, and so is one that already
		// belongs to a persistable component.
		if ( new_inst != null && ! modelRoot.isCompareRoot() ) {
			// an existing instance without a persistable component is reset to the given values
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			if (pmc == null) {
				// Unrelating first releases the old links and back pointers before the ids are
				// replaced, so no related element keeps pointing at this entry under outdated ids.
				new_inst.batchUnrelate();
				new_inst.m_stack_id = IdAssigner.preprocessUUID( p_m_stack_id );
				new_inst.m_stack_frame_id = IdAssigner.preprocessUUID( p_m_stack_frame_id );
				new_inst.m_execution_engine_id = IdAssigner.preprocessUUID( p_m_execution_engine_id );
			}
		}
		
		if ( new_inst == null ) {	
			new_inst = new IntercomponentQueueEntry_c(modelRoot, p_m_stack_id, p_m_stack_frame_id, p_m_execution_engine_id);
			new_inst.m_contentPath = contentPath;
			
		}

		return new_inst;
	}

	/**
	 * Looks up the entry by (stack id, frame id). Outside a compare root, a found entry is
	 * converted from a proxy, unlinked, given the three ids and returned. Otherwise, including
	 * whenever the root is a compare root, a new entry is constructed and registered under the
	 * same key.
	 */
	public static IntercomponentQueueEntry_c resolveInstance(ModelRoot modelRoot, UUID p_m_stack_id, UUID p_m_stack_frame_id, UUID p_m_execution_engine_id)
	{
		InstanceList instances = 
					modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		
		IntercomponentQueueEntry_c source = null;
		synchronized (instances)
		{
			Object[] key = { 
					p_m_stack_id , 
					p_m_stack_frame_id  
				};
			source = (IntercomponentQueueEntry_c) instances.get( key );
			if ( source != null && !modelRoot.isCompareRoot() ) {
				// Order matters here: the proxy flag is cleared before unrelating, so the entry is
				// treated as a full element when its links are removed.
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_stack_id = IdAssigner.preprocessUUID( p_m_stack_id );
				source.m_stack_frame_id = IdAssigner.preprocessUUID( p_m_stack_frame_id );
				source.m_execution_engine_id = IdAssigner.preprocessUUID( p_m_execution_engine_id );
				return source;
			}
		}
		IntercomponentQueueEntry_c new_inst = new IntercomponentQueueEntry_c(modelRoot, p_m_stack_id, p_m_stack_frame_id, p_m_execution_engine_id);		
		return new_inst;
	}
	
	/**
	 * Builds an entry whose three ids are IdAssigner.NULL_UUID and registers it under the key
	 * (NULL_UUID, NULL_UUID). Callers are expected to relate it or set ids afterwards; until then
	 * identityEquals treats it as distinct from every other entry outside compare roots.
	 */
	public IntercomponentQueueEntry_c(ModelRoot modelRoot)
	{
		super(modelRoot);
	
	
		m_stack_id = IdAssigner.NULL_UUID;
		m_stack_frame_id = IdAssigner.NULL_UUID;
		m_execution_engine_id = IdAssigner.NULL_UUID;
		Object[] key = { m_stack_id , m_stack_frame_id  };
		addInstanceToMap(key);
	}

	/**
	 * Returns a new two-element array of the stored fields (not the getters) on each call; the
	 * engine id is not included.
	 */
	public Object getInstanceKey() {
		Object[] key = { m_stack_id,m_stack_frame_id };
		return key;
	}
	/**
	 * Replaces only the stack id half of the key and reports whether it changed. The test is a
	 * reference comparison, so an equal but distinct UUID object still counts as a change. The
	 * instance map is not re-keyed here.
	 */
	public boolean setInstanceKey(UUID p_newKey) {

		boolean changed = false;

		if( this.m_stack_id != p_newKey ) {
			this.m_stack_id = p_newKey;
			changed = true;
		}
		return changed;
	}
	/**
	 * Entries from different model roots are unequal unless this entry's own root is a compare
	 * root; matching entries then go on to the id comparison in identityEquals.
	 */
	public boolean equals(Object elem)
	{

		if (!(elem instanceof IntercomponentQueueEntry_c))
		{
			return false;
		}

		if (((NonRootModelElement) elem).getModelRoot() != this.getModelRoot() && !getModelRoot().isCompareRoot()) {
			return false;
		}

		return identityEquals(elem);
	}
	/**
	 * Compares stack id and then stack frame id through the getters, which read the linked
	 * elements. Outside compare roots, a NULL_UUID on either side makes two distinct objects
	 * unequal. For example, two unlinked entries built with the same ids both report NULL_UUID
	 * from getStack_id, so they compare unequal unless they are the same object.
	 */
	public boolean identityEquals(Object elem)
	{

		if (!(elem instanceof IntercomponentQueueEntry_c))
		{
			return false;
		}

		IntercomponentQueueEntry_c me =
			(IntercomponentQueueEntry_c) elem;

	// This guard only applies outside compare roots. In a compare root two entries with NULL_UUID
	// ids can still match on the equals tests below.
	if (!getModelRoot().isCompareRoot() &&
	    (IdAssigner.NULL_UUID.equals(getStack_id()) || 
	     IdAssigner.NULL_UUID.equals(((IntercomponentQueueEntry_c)elem).getStack_id())) && 
	    (this != elem)) 
	{
			return false;
	}

		if( !getStack_id().equals( ((IntercomponentQueueEntry_c)elem).getStack_id() ) )
			return false;
	if (!getModelRoot().isCompareRoot() &&
	    (IdAssigner.NULL_UUID.equals(getStack_frame_id()) || 
	     IdAssigner.NULL_UUID.equals(((IntercomponentQueueEntry_c)elem).getStack_frame_id())) && 
	    (this != elem)) 
	{
			return false;
	}

		if( !getStack_frame_id().equals( ((IntercomponentQueueEntry_c)elem).getStack_frame_id() ) )
			return false;


		return true;
	}

	/**
	 * Compares the stored id fields, or the live ids where a field is NULL_UUID, with no NULL_UUID
	 * guard. Two unlinked entries built with the same pair therefore compare equal here, even
	 * though identityEquals rejects them.
	 */
	public boolean cachedIdentityEquals(Object elem)
	{

		if (!(elem instanceof IntercomponentQueueEntry_c))
		{
			return false;
		}

		IntercomponentQueueEntry_c me =
			(IntercomponentQueueEntry_c) elem;

	
		if( !getStack_idCachedValue().equals( ((IntercomponentQueueEntry_c)elem).getStack_idCachedValue() ) )
			return false;
	
		if( !getStack_frame_idCachedValue().equals( ((IntercomponentQueueEntry_c)elem).getStack_frame_idCachedValue() ) )
			return false;


		return true;
	}


	/**
	 * Relates to the frame and fires a change notification.
	 */
	public void relateAcrossR2966To(StackFrame_c target)
	{
		relateAcrossR2966To(target, true);
	}

	/**
	 * Links this entry to a stack frame across R2966. Passing null or the frame already linked
	 * does nothing. Otherwise it does five things in order: detaches from any prior frame's back
	 * pointer, stores the reference, copies the frame's id into m_stack_frame_id, re-keys the
	 * instance map, and registers this entry with the new frame. Only then is the delta fired, if
	 * requested.
	 */
	public void relateAcrossR2966To(StackFrame_c target, boolean notifyChanges)
	{
		if (target == null)
			return;

		if (target == HasQueuedStackFrame)
			return;

		if (HasQueuedStackFrame != target)
		{
			// The old key must be captured before m_stack_frame_id changes, so updateInstanceKey
			// can find the entry under its previous pair. For example, an entry stored as (S,
			// NULL_UUID) that relates to a frame with id F moves to (S, F).
			Object oldKey = getInstanceKey();					
			
			if (HasQueuedStackFrame != null) 
			{
				HasQueuedStackFrame.clearBackPointerR2966To(this);
				// A relate that replaces an existing link without an unrelate is logged only when
				// the environment variable reads true (Boolean.valueOf ignores case and treats an
				// unset variable as false).
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
        Ooaofooa.log.println(
        8,
        "IntercomponentQueueEntry_c.relateAcrossR2966To(StackFrame_c target)",
        "Relate performed across R2966 from Intercomponent Queue Entry to Stack Frame without unrelate of prior instance." );
        }
			}
			HasQueuedStackFrame = target;
			m_stack_frame_id = target.getStack_frame_id();
			updateInstanceKey(oldKey, getInstanceKey());
			
			// The back pointer added here is what the static getOne/getMany navigations from a
			// StackFrame_c read, and addRef records the extra holder of the frame.
			target.setBackPointerR2966To(this);
				target.addRef();
			if (notifyChanges)
			{
			// The notification names this entry, the frame and R2966, and is sent through the
			// default Ooaofooa instance whatever root this entry is in.
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, 
					   this, 
					   target, 
					   "2966",			
					   "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
	}
		}
	}

	public void unrelateAcrossR2966From(StackFrame_c target)
	{
		unrelateAcrossR2966From(target, true);
	}

	/**
	 * Removes the R2966 link to the given frame. Null, or having no frame linked, is a silent
	 * no-op. A different frame than the linked one is logged as an error with a stack trace and
	 * leaves everything unchanged.
	 */
	public void unrelateAcrossR2966From(StackFrame_c target, boolean notifyChanges)
	{
		if (target == null)
			return;

		if (HasQueuedStackFrame == null)
			return;

		if (target != HasQueuedStackFrame)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2966", e);
			return;
		}
		
		//Both sides of the relationship must be explicitly broken/severed.
		if (target != null) target.clearBackPointerR2966To(this);
		
		if (HasQueuedStackFrame != null) {
			// The frame's id is copied back into the field before the reference is cleared, so
			// after unrelating getStack_frame_idCachedValue and the instance key still carry the
			// last linked id, while getStack_frame_id returns NULL_UUID.
			m_stack_frame_id = HasQueuedStackFrame.getStack_frame_id();
			HasQueuedStackFrame = null;
			// Balances the addRef made when the link was created.
			target.removeRef();
			if (notifyChanges)
			{
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, 
						   this, 
						   target, 
						   "2966",			
						   "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}
	

	
		/**
		 * Same as the StackFrame_c form, but for the stack side of R2966, with notification.
		 */
		public void relateAcrossR2966To(Stack_c target)
		{
			relateAcrossR2966To(target, true);
		}
		
		/**
		 * Links this entry to a stack across R2966, mirroring the frame version: it detaches any
		 * prior stack, copies the stack id into m_stack_id, re-keys the instance map from the key
		 * captured first, registers the back pointer, adds a reference and optionally notifies.
		 * Null or the already-linked stack is a no-op.
		 */
		public void relateAcrossR2966To(Stack_c target, boolean notifyChanges)
		{
			if (target == null)
				return;
			
			if (target == IsEnqueuedWithStack)
				return;
			
			if (IsEnqueuedWithStack != target)
			{
				Object oldKey = getInstanceKey();					
				
				if (IsEnqueuedWithStack != null) 
				{
					IsEnqueuedWithStack.clearBackPointerR2966To(this);
					if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
          Ooaofooa.log.println(
          8,
          "IntercomponentQueueEntry_c.relateAcrossR2966To(Stack_c target)",
          "Relate performed across R2966 from Intercomponent Queue Entry to Stack without unrelate of prior instance." );
          }
				}
				IsEnqueuedWithStack = target;
				m_stack_id = target.getStack_id();
				// Because m_stack_id is the first half of the key, this re-key is needed or
				// lookups by the new pair in createProxy and resolveInstance would miss the entry.
				updateInstanceKey(oldKey, getInstanceKey());
				
				target.setBackPointerR2966To(this);
					target.addRef();
				if (notifyChanges)
				{
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, 
						   this, 
						   target, 
						   "2966",			
						   "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
			}
		}
		
		public void unrelateAcrossR2966From(Stack_c target)
		{
			unrelateAcrossR2966From(target, true);
		}
		
		/**
		 * Removes the stack link with the same rules as the frame form. A mismatched target is
		 * logged and ignored, and the last stack id stays in m_stack_id after the reference is
		 * cleared.
		 */
		public void unrelateAcrossR2966From(Stack_c target, boolean notifyChanges)
		{
			if (target == null)
				return;
			
			if (IsEnqueuedWithStack == null)
				return;
			
			if (target != IsEnqueuedWithStack)
			{
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError("Tried to unrelate from non-related instance across R2966", e);
				return;
			}
			
			//Both sides of the relationship must be explicitly broken/severed.
			if (target != null) target.clearBackPointerR2966To(this);
			
			if (IsEnqueuedWithStack != null) {
				m_stack_id = IsEnqueuedWithStack.getStack_id();
				IsEnqueuedWithStack = null;
				target.removeRef();
				if (notifyChanges)
				{
					RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, 
							   this, 
							   target, 
							   "2966",			
							   "");
					Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
				}
			}
		}
		

	/**
	 * Returns the first matching entry found through the given frames, or null when the array is
	 * null, empty or yields nothing.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		StackFrame_c[] targets
		) 
	{
		return getOneI_ICQEOnR2966( targets, (ClassQueryInterface_c) null );
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		StackFrame_c[] targets,
		ClassQueryInterface_c test ) 
	{
		IntercomponentQueueEntry_c ret_val = null;
		if ( targets != null ) {
			// The loop stops at the first target that returns a non-null entry, so later frames
			// are not searched.
			for ( int i = 0; i < targets.length && ret_val == null; i++ )
			{
				ret_val = getOneI_ICQEOnR2966( targets[i], test );
			}
		}
		return ret_val;
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		StackFrame_c target ) 
	{
		return getOneI_ICQEOnR2966( target, (ClassQueryInterface_c) null );
	}

	/**
	 * Unlike the overload with a test, this one reads target.getModelRoot() before any check, so
	 * the target must not be null.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		StackFrame_c target, boolean loadComponent ) 
	{
		return getOneI_ICQEOnR2966( target.getModelRoot(),target, (ClassQueryInterface_c) null, loadComponent );
	}

	/**
	 * A null frame returns null here instead of reaching the back-pointer walk.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		StackFrame_c target,
		ClassQueryInterface_c test ) 
	{
		if ( target != null ) {
		return getOneI_ICQEOnR2966( target.getModelRoot(),target, test );
		}
		return null;
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		ModelRoot modelRoot, StackFrame_c target,
		ClassQueryInterface_c test) 
	{
		return getOneI_ICQEOnR2966(modelRoot, target, test, true);
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		ModelRoot modelRoot, StackFrame_c target,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		return find_getOneI_ICQEOnR2966( modelRoot, target, test );
	}

	
	/**
	 * Walks the frame's back-pointer list under its lock and returns the first non-null entry
	 * accepted by the test (or any entry when test is null). The result comes only from that list,
	 * not from the model root.
	 */
	private static IntercomponentQueueEntry_c find_getOneI_ICQEOnR2966(
		ModelRoot modelRoot,
		StackFrame_c target,
		ClassQueryInterface_c test ) 
	{

		if ( target != null ) 
		{
			synchronized( target.backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966 ) 
			{
				for ( int i = 0; i < target.backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966.size(); i++ ){
					IntercomponentQueueEntry_c source = 
					target.backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966.get(i);
					if (source == null)
						continue;
					if (test == null || test.evaluate(source))
						return source;
				}
				return null;
			}
		} 
		return null;
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		StackFrame_c[] targets ) 
	{
		return getManyI_ICQEsOnR2966( targets, (ClassQueryInterface_c) null );
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966( 
		StackFrame_c[] targets,
		boolean loadComponent )
	{
	  return getManyI_ICQEsOnR2966(targets, (ClassQueryInterface_c) null, loadComponent);
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966( 
		StackFrame_c[] targets,
		ClassQueryInterface_c test )
	{
	  return getManyI_ICQEsOnR2966(targets, test, true);
	}
	
	/**
	 * Gathers, in target order and then list order, every non-null entry in each frame's
	 * back-pointer list that passes the test. An entry reachable from two frames appears twice.
	 * The result is an empty array when nothing matches, never null.
	 */
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		StackFrame_c[] targets,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		// Only the first element is checked for null; an empty array or a leading null returns an
		// empty result at once.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new IntercomponentQueueEntry_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();

		modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		Vector matches = new Vector();
		for ( int i = 0; i < targets.length; i++ ){
			// Each frame's list is locked separately while it is read, so the combined result is
			// not one snapshot across all frames.
			synchronized( targets[i].backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966 ){
				for ( int j = 0; j < targets[i].backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966.size(); j++ ){
					IntercomponentQueueEntry_c source = 
						targets[i].backPointer_IsEnqueuedWithIntercomponentQueueEntryIsEnqueuedWith_R2966.get(j);
					if (source==null)
						continue;
					if (test == null || test.evaluate(source))
					{
						matches.add(source);
					}
				}
			}
		}
		if ( matches.size() > 0 )
		{
			IntercomponentQueueEntry_c[] ret_set = new IntercomponentQueueEntry_c[matches.size()];
			matches.copyInto( ret_set );
			return ret_set;
		}
		else
		{
			return new IntercomponentQueueEntry_c[0];
		}
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		StackFrame_c target ) 
	{
		if ( target != null ) {
		// Wraps a single frame in a one-element array and reuses the array form; a null frame
		// gives an empty array.
		StackFrame_c[] targetArray = new StackFrame_c[1];
		targetArray[0]= target;
		return getManyI_ICQEsOnR2966( targetArray );
		}
		IntercomponentQueueEntry_c[] result = new IntercomponentQueueEntry_c[0];
		return result;
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		StackFrame_c target, boolean loadComponent ) 
	{
		if ( target != null ) {
		StackFrame_c[] targetArray = new StackFrame_c[1];
		targetArray[0]= target;
		return getManyI_ICQEsOnR2966( targetArray , loadComponent);
		}
		IntercomponentQueueEntry_c[] result = new IntercomponentQueueEntry_c[0];
		return result;
	}


	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		Stack_c[] targets
		) 
	{
		return getOneI_ICQEOnR2966( targets, (ClassQueryInterface_c) null );
	}

	/**
	 * Returns the first entry found through the given stacks, stopping at the first stack that
	 * yields one; null when nothing is found.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		Stack_c[] targets,
		ClassQueryInterface_c test ) 
	{
		IntercomponentQueueEntry_c ret_val = null;
		if ( targets != null ) {
			for ( int i = 0; i < targets.length && ret_val == null; i++ )
			{
				ret_val = getOneI_ICQEOnR2966( targets[i], test );
			}
		}
		return ret_val;
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		Stack_c target ) 
	{
		return getOneI_ICQEOnR2966( target, (ClassQueryInterface_c) null );
	}

	/**
	 * Reads target.getModelRoot() without a null check, so the stack must not be null.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		Stack_c target, boolean loadComponent ) 
	{
		return getOneI_ICQEOnR2966( target.getModelRoot(),target, (ClassQueryInterface_c) null, loadComponent );
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		Stack_c target,
		ClassQueryInterface_c test ) 
	{
		if ( target != null ) {
		return getOneI_ICQEOnR2966( target.getModelRoot(),target, test );
		}
		return null;
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		ModelRoot modelRoot, Stack_c target,
		ClassQueryInterface_c test) 
	{
		return getOneI_ICQEOnR2966(modelRoot, target, test, true);
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2966(
		ModelRoot modelRoot, Stack_c target,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		return find_getOneI_ICQEOnR2966( modelRoot, target, test );
	}

	
	/**
	 * Same walk as the frame version, but over the stack's own back-pointer list for R2966,
	 * returning the first non-null entry the test accepts or null.
	 */
	private static IntercomponentQueueEntry_c find_getOneI_ICQEOnR2966(
		ModelRoot modelRoot,
		Stack_c target,
		ClassQueryInterface_c test ) 
	{

		if ( target != null ) 
		{
			synchronized( target.backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966 ) 
			{
				for ( int i = 0; i < target.backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.size(); i++ ){
					IntercomponentQueueEntry_c source = 
					target.backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.get(i);
					if (source == null)
						continue;
					if (test == null || test.evaluate(source))
						return source;
				}
				return null;
			}
		} 
		return null;
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		Stack_c[] targets ) 
	{
		return getManyI_ICQEsOnR2966( targets, (ClassQueryInterface_c) null );
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966( 
		Stack_c[] targets,
		boolean loadComponent )
	{
	  return getManyI_ICQEsOnR2966(targets, (ClassQueryInterface_c) null, loadComponent);
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966( 
		Stack_c[] targets,
		ClassQueryInterface_c test )
	{
	  return getManyI_ICQEsOnR2966(targets, test, true);
	}
	
	/**
	 * Collects matching entries from every stack's back-pointer list in order, locking each list
	 * in turn; it returns an empty array for no match, a null or empty array, or a null first
	 * stack.
	 */
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		Stack_c[] targets,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new IntercomponentQueueEntry_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();

		modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		Vector matches = new Vector();
		for ( int i = 0; i < targets.length; i++ ){
			synchronized( targets[i].backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966 ){
				for ( int j = 0; j < targets[i].backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.size(); j++ ){
					IntercomponentQueueEntry_c source = 
						targets[i].backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.get(j);
					if (source==null)
						continue;
					if (test == null || test.evaluate(source))
					{
						matches.add(source);
					}
				}
			}
		}
		if ( matches.size() > 0 )
		{
			IntercomponentQueueEntry_c[] ret_set = new IntercomponentQueueEntry_c[matches.size()];
			matches.copyInto( ret_set );
			return ret_set;
		}
		else
		{
			return new IntercomponentQueueEntry_c[0];
		}
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		Stack_c target ) 
	{
	  return getManyI_ICQEsOnR2966( target, (ClassQueryInterface_c) null  );
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		Stack_c target, boolean loadComponent ) 
	{
	  return getManyI_ICQEsOnR2966( target, (ClassQueryInterface_c) null , loadComponent);
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		Stack_c target,
		ClassQueryInterface_c test ) 
	{
	  return getManyI_ICQEsOnR2966( target, test, true );
	}

	/**
	 * Reads one stack's back-pointer list under its lock directly rather than wrapping it in an
	 * array; a null stack gives an empty array.
	 */
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2966(
		Stack_c target,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		if (target == null) {
			return new IntercomponentQueueEntry_c[0];
		}
		target.getModelRoot();

		Vector matches = new Vector();
		synchronized( target.backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966 ) {
			for ( int i = 0; i < target.backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.size(); i++ ){
				IntercomponentQueueEntry_c source = 
					target.backPointer_HasQueuedIntercomponentQueueEntryHasQueued_R2966.get(i);
				if (source==null)
					continue;
				if (test == null || test.evaluate(source))
				{
					matches.add(source);
				}
			}
		}
		if ( matches.size() > 0 )
		{
			IntercomponentQueueEntry_c[] ret_set = new IntercomponentQueueEntry_c[matches.size()];
			matches.copyInto( ret_set );
			return ret_set;
		}
		else
		{
			return new IntercomponentQueueEntry_c[0];
		}
	}
	
	
		/**
		 * Relates to the component instance and fires a change notification.
		 */
		public void relateAcrossR2977To(ComponentInstance_c target)
		{
			relateAcrossR2977To(target, true);
		}
		
		/**
		 * Links this entry to a component instance across R2977. It follows the same steps as the
		 * R2966 relates: detach any prior instance, store the reference, copy the engine id,
		 * re-key, set the back pointer, addRef, and notify if asked. Null or the same instance is
		 * a no-op.
		 */
		public void relateAcrossR2977To(ComponentInstance_c target, boolean notifyChanges)
		{
			if (target == null)
				return;
			
			if (target == EnqueuedByComponentInstance)
				return;
			
			if (EnqueuedByComponentInstance != target)
			{
				Object oldKey = getInstanceKey();					
				
				if (EnqueuedByComponentInstance != null) 
				{
					EnqueuedByComponentInstance.clearBackPointerR2977To(this);
					if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
          Ooaofooa.log.println(
          8,
          "IntercomponentQueueEntry_c.relateAcrossR2977To(ComponentInstance_c target)",
          "Relate performed across R2977 from Intercomponent Queue Entry to Component Instance without unrelate of prior instance." );
          }
				}
				EnqueuedByComponentInstance = target;
				m_execution_engine_id = target.getExecution_engine_id();
				// The engine id is not in the key, so this call passes two equal pairs; it is kept
				// for symmetry with the other relates.
				updateInstanceKey(oldKey, getInstanceKey());
				
				target.setBackPointerR2977To(this);
					target.addRef();
				if (notifyChanges)
				{
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, 
						   this, 
						   target, 
						   "2977",			
						   "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
			}
		}
		
		public void unrelateAcrossR2977From(ComponentInstance_c target)
		{
			unrelateAcrossR2977From(target, true);
		}
		
		/**
		 * Removes the R2977 link. A null target or no link does nothing, a mismatched target is
		 * logged and ignored, and the engine id is copied back into the field before the reference
		 * is cleared.
		 */
		public void unrelateAcrossR2977From(ComponentInstance_c target, boolean notifyChanges)
		{
			if (target == null)
				return;
			
			if (EnqueuedByComponentInstance == null)
				return;
			
			if (target != EnqueuedByComponentInstance)
			{
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError("Tried to unrelate from non-related instance across R2977", e);
				return;
			}
			
			//Both sides of the relationship must be explicitly broken/severed.
			if (target != null) target.clearBackPointerR2977To(this);
			
			if (EnqueuedByComponentInstance != null) {
				m_execution_engine_id = EnqueuedByComponentInstance.getExecution_engine_id();
				EnqueuedByComponentInstance = null;
				target.removeRef();
				if (notifyChanges)
				{
					RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, 
							   this, 
							   target, 
							   "2977",			
							   "");
					Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
				}
			}
		}
		

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ComponentInstance_c[] targets
		) 
	{
		return getOneI_ICQEOnR2977( targets, (ClassQueryInterface_c) null );
	}

	/**
	 * Returns the first entry reachable from the given component instances, stopping at the first
	 * hit; null for a null array or no match.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ComponentInstance_c[] targets,
		ClassQueryInterface_c test ) 
	{
		IntercomponentQueueEntry_c ret_val = null;
		if ( targets != null ) {
			for ( int i = 0; i < targets.length && ret_val == null; i++ )
			{
				ret_val = getOneI_ICQEOnR2977( targets[i], test );
			}
		}
		return ret_val;
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ComponentInstance_c target ) 
	{
		return getOneI_ICQEOnR2977( target, (ClassQueryInterface_c) null );
	}

	/**
	 * The component instance must not be null, since its model root is read before any check.
	 */
	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ComponentInstance_c target, boolean loadComponent ) 
	{
		return getOneI_ICQEOnR2977( target.getModelRoot(),target, (ClassQueryInterface_c) null, loadComponent );
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ComponentInstance_c target,
		ClassQueryInterface_c test ) 
	{
		if ( target != null ) {
		return getOneI_ICQEOnR2977( target.getModelRoot(),target, test );
		}
		return null;
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ModelRoot modelRoot, ComponentInstance_c target,
		ClassQueryInterface_c test) 
	{
		return getOneI_ICQEOnR2977(modelRoot, target, test, true);
	}

	public static IntercomponentQueueEntry_c getOneI_ICQEOnR2977(
		ModelRoot modelRoot, ComponentInstance_c target,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		return find_getOneI_ICQEOnR2977( modelRoot, target, test );
	}

	
	/**
	 * Scans the component instance's R2977 back-pointer list under its lock for the first non-null
	 * entry accepted by the test.
	 */
	private static IntercomponentQueueEntry_c find_getOneI_ICQEOnR2977(
		ModelRoot modelRoot,
		ComponentInstance_c target,
		ClassQueryInterface_c test ) 
	{

		if ( target != null ) 
		{
			synchronized( target.backPointer_IntercomponentQueueEntry_R2977 ) 
			{
				for ( int i = 0; i < target.backPointer_IntercomponentQueueEntry_R2977.size(); i++ ){
					IntercomponentQueueEntry_c source = 
					target.backPointer_IntercomponentQueueEntry_R2977.get(i);
					if (source == null)
						continue;
					if (test == null || test.evaluate(source))
						return source;
				}
				return null;
			}
		} 
		return null;
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977(
		ComponentInstance_c[] targets ) 
	{
		return getManyI_ICQEsOnR2977( targets, (ClassQueryInterface_c) null );
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977( 
		ComponentInstance_c[] targets,
		boolean loadComponent )
	{
	  return getManyI_ICQEsOnR2977(targets, (ClassQueryInterface_c) null, loadComponent);
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977( 
		ComponentInstance_c[] targets,
		ClassQueryInterface_c test )
	{
	  return getManyI_ICQEsOnR2977(targets, test, true);
	}
	
	/**
	 * Merges matches from each component instance's back-pointer list in order into a new array.
	 * The result is empty when the array is null or empty, when its first element is null, or when
	 * nothing passes the test.
	 */
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977(
		ComponentInstance_c[] targets,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new IntercomponentQueueEntry_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();

		modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		Vector matches = new Vector();
		for ( int i = 0; i < targets.length; i++ ){
			synchronized( targets[i].backPointer_IntercomponentQueueEntry_R2977 ){
				for ( int j = 0; j < targets[i].backPointer_IntercomponentQueueEntry_R2977.size(); j++ ){
					IntercomponentQueueEntry_c source = 
						targets[i].backPointer_IntercomponentQueueEntry_R2977.get(j);
					if (source==null)
						continue;
					if (test == null || test.evaluate(source))
					{
						matches.add(source);
					}
				}
			}
		}
		if ( matches.size() > 0 )
		{
			IntercomponentQueueEntry_c[] ret_set = new IntercomponentQueueEntry_c[matches.size()];
			matches.copyInto( ret_set );
			return ret_set;
		}
		else
		{
			return new IntercomponentQueueEntry_c[0];
		}
	}

	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977(
		ComponentInstance_c target ) 
	{
	  return getManyI_ICQEsOnR2977( target, (ClassQueryInterface_c) null  );
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977(
		ComponentInstance_c target, boolean loadComponent ) 
	{
	  return getManyI_ICQEsOnR2977( target, (ClassQueryInterface_c) null , loadComponent);
	}
	
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977(
		ComponentInstance_c target,
		ClassQueryInterface_c test ) 
	{
	  return getManyI_ICQEsOnR2977( target, test, true );
	}

	/**
	 * Reads a single component instance's list under its lock; a null instance gives an empty
	 * array.
	 */
	public static IntercomponentQueueEntry_c[] getManyI_ICQEsOnR2977(
		ComponentInstance_c target,
		ClassQueryInterface_c test, boolean loadComponent ) 
	{
		if (target == null) {
			return new IntercomponentQueueEntry_c[0];
		}
		target.getModelRoot();

		Vector matches = new Vector();
		synchronized( target.backPointer_IntercomponentQueueEntry_R2977 ) {
			for ( int i = 0; i < target.backPointer_IntercomponentQueueEntry_R2977.size(); i++ ){
				IntercomponentQueueEntry_c source = 
					target.backPointer_IntercomponentQueueEntry_R2977.get(i);
				if (source==null)
					continue;
				if (test == null || test.evaluate(source))
				{
					matches.add(source);
				}
			}
		}
		if ( matches.size() > 0 )
		{
			IntercomponentQueueEntry_c[] ret_set = new IntercomponentQueueEntry_c[matches.size()];
			matches.copyInto( ret_set );
			return ret_set;
		}
		else
		{
			return new IntercomponentQueueEntry_c[0];
		}
	}
	
	
	/**
	 * Relates by stored ids without relating proxies.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}
	
	/**
	 * Re-establishes the links from the stored ids. Each related element is searched first in the
	 * given root, then in the default Ooaofooa instance, then, if searchAllRoots is set and the
	 * given root is not a compare root, in each non-compare root in turn. A found element is
	 * linked by calling its relate method with this entry.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
		InstanceList instances = null;
		
		
		ModelRoot baseRoot = modelRoot;
		// The stack is looked up by a one-element key holding only m_stack_id, so this must be the
		// id as stored, not the getter, which returns NULL_UUID while unlinked.
		Stack_c relInst1824 = 
			(Stack_c)baseRoot.getInstanceList(Stack_c.class).get(new Object[] { m_stack_id });
		
		if (relInst1824 == null) {
			relInst1824 = 
				(Stack_c)Ooaofooa.getDefaultInstance().getInstanceList(Stack_c.class).get(new Object[] { m_stack_id });
		}
			
		// With searchAllRoots, the first non-compare root that holds the stack wins; compare roots
		// are skipped both as the starting root and in the scan.
		if (relInst1824 == null && (searchAllRoots && !baseRoot.isCompareRoot())) {
			Ooaofooa[] roots = Ooaofooa.getInstances();
			for (int i = 0; i < roots.length; i++) {
				if (!roots[i].isCompareRoot()) {
					relInst1824 =
					 (Stack_c)roots[i].getInstanceList(Stack_c.class).get(new Object[] { m_stack_id });
					if (relInst1824 != null)
						break;
				}
			}
		}

		if (relInst1824 != null) {
			// The condition reduces to relateProxies or not being a proxy; for example, a proxy
			// entry with relateProxies false is never linked here, whatever component the target
			// is in.
			if (relateProxies || 
				(!isProxy() || 
					(inSameComponent(this, relInst1824) && !isProxy()))) {
				relInst1824.relateAcrossR2966To(this, notifyChanges);
			}
		}
		

		// The stack frame is searched in the same three stages, keyed by the stored
		// m_stack_frame_id.
		StackFrame_c relInst1825 = 
			(StackFrame_c)baseRoot.getInstanceList(StackFrame_c.class).get(new Object[] { m_stack_frame_id });
		
		if (relInst1825 == null) {
			relInst1825 = 
				(StackFrame_c)Ooaofooa.getDefaultInstance().getInstanceList(StackFrame_c.class).get(new Object[] { m_stack_frame_id });
		}
			
		if (relInst1825 == null && (searchAllRoots && !baseRoot.isCompareRoot())) {
			Ooaofooa[] roots = Ooaofooa.getInstances();
			for (int i = 0; i < roots.length; i++) {
				if (!roots[i].isCompareRoot()) {
					relInst1825 =
					 (StackFrame_c)roots[i].getInstanceList(StackFrame_c.class).get(new Object[] { m_stack_frame_id });
					if (relInst1825 != null)
						break;
				}
			}
		}

		if (relInst1825 != null) {
			if (relateProxies || 
				(!isProxy() || 
					(inSameComponent(this, relInst1825) && !isProxy()))) {
				relInst1825.relateAcrossR2966To(this, notifyChanges);
			}
		}
		
		// Unlike the stack and frame links, the component instance is only searched when no R2977
		// link exists yet, so an existing link is never replaced here.
		if (EnqueuedByComponentInstance == null) {
				ComponentInstance_c relInst1826 = 
					(ComponentInstance_c)baseRoot.getInstanceList(ComponentInstance_c.class).get(new Object[] { m_execution_engine_id });
				
				if (relInst1826 == null) {
					relInst1826 = 
						(ComponentInstance_c)Ooaofooa.getDefaultInstance().getInstanceList(ComponentInstance_c.class).get(new Object[] { m_execution_engine_id });
				}
					
				if (relInst1826 == null && (searchAllRoots && !baseRoot.isCompareRoot())) {
					Ooaofooa[] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInst1826 =
							 (ComponentInstance_c)roots[i].getInstanceList(ComponentInstance_c.class).get(new Object[] { m_execution_engine_id });
							if (relInst1826 != null)
								break;
						}
					}
				}
			
				if (relInst1826 != null) {
					if (relateProxies || 
						(!isProxy() || 
							(inSameComponent(this, relInst1826) && !isProxy()))) {
						relInst1826.relateAcrossR2977To(this, notifyChanges);
					}
				}
			}
		
	}
	
	/**
	 * Drops all three links in turn, passing notifyChanges to each unrelate.
	 */
	public void batchUnrelate(boolean notifyChanges)
	{
		NonRootModelElement inst = null;

		
		// The reference is captured before unrelating, because the unrelate call nulls the field;
		// removeRef is then called on the captured element.
		inst = (NonRootModelElement) IsEnqueuedWithStack;
		unrelateAcrossR2966From(IsEnqueuedWithStack, notifyChanges);
		if (inst != null) inst.removeRef();
		inst = (NonRootModelElement) HasQueuedStackFrame;
		unrelateAcrossR2966From(HasQueuedStackFrame, notifyChanges);
		if (inst != null) inst.removeRef();
		inst = (NonRootModelElement) EnqueuedByComponentInstance;
		unrelateAcrossR2977From(EnqueuedByComponentInstance, notifyChanges);
		if (inst != null) inst.removeRef();
	}
	
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}
	
	/**
	 * Runs batchRelate on every entry in modelRoot while holding the instance list's lock for the
	 * whole pass.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		synchronized (instances) 
		{
			Iterator<NonRootModelElement> cursor = instances.iterator();
			while(cursor.hasNext()) 
			{
				IntercomponentQueueEntry_c inst = (IntercomponentQueueEntry_c)cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}
	
		/**
		 * Calls delete_unchecked on every entry in the root, locking the list throughout.
		 */
		public static void clearInstances(ModelRoot modelRoot)
	{
		InstanceList instances = modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		synchronized (instances) 
		{
			// delete from the end of the list backwards
			for (int i = instances.size() - 1; i >= 0; i--)
			{
				// Walking from the last index down keeps the indices still to visit valid if a
				// delete removes its element from this list.
				instances.get(i).delete_unchecked();
			}
		}
	}

	public static IntercomponentQueueEntry_c IntercomponentQueueEntryInstance(ModelRoot modelRoot , ClassQueryInterface_c test, boolean loadComponent)
	{
		IntercomponentQueueEntry_c result = findIntercomponentQueueEntryInstance(modelRoot, test, loadComponent);
		return result;
	}
	
	/**
	 * Returns the first entry in list order that the test accepts, or any first entry when test is
	 * null; null when the list is empty or nothing matches.
	 */
	private static IntercomponentQueueEntry_c findIntercomponentQueueEntryInstance(ModelRoot modelRoot , ClassQueryInterface_c test, boolean loadComponent)
	{
		InstanceList instances = modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
	
		synchronized (instances) 
		{
			for (int i = 0; i < instances.size(); i++)
			{
				IntercomponentQueueEntry_c x = (IntercomponentQueueEntry_c)instances.get(i);
				if (test == null || test.evaluate(x))
				{
					return x;
				}
			}
			return null;
		}
	}
	
	public static IntercomponentQueueEntry_c IntercomponentQueueEntryInstance( ModelRoot modelRoot,ClassQueryInterface_c test )
	{
		return IntercomponentQueueEntryInstance(modelRoot, test, true);
	}


	public static IntercomponentQueueEntry_c IntercomponentQueueEntryInstance( ModelRoot modelRoot )
	{
		return IntercomponentQueueEntryInstance( modelRoot, null, true );
	}

	/**
	 * Copies, under the list's lock, every entry the test accepts (all entries for a null test)
	 * into a new array in list order; the result is empty rather than null when nothing matches.
	 */
	public static IntercomponentQueueEntry_c[] IntercomponentQueueEntryInstances(ModelRoot modelRoot , ClassQueryInterface_c test, boolean loadComponent)
	{
		InstanceList instances = modelRoot.getInstanceList( IntercomponentQueueEntry_c.class );
		Vector matches = new Vector();
	
		synchronized (instances) 
		{
			for (int i = 0; i < instances.size(); i++)
			{
				IntercomponentQueueEntry_c x = (IntercomponentQueueEntry_c)instances.get(i);
				if (test == null || test.evaluate(x))
				{
					matches.add(x);
				}
			}
			if ( matches.size() > 0 )
			{
				IntercomponentQueueEntry_c[] ret_set = new IntercomponentQueueEntry_c[matches.size()];
				matches.copyInto( ret_set );
				return ret_set;
			}
			else
			{
				return new IntercomponentQueueEntry_c[0];
			}
		}
	}

	public static IntercomponentQueueEntry_c[] IntercomponentQueueEntryInstances(ModelRoot modelRoot , ClassQueryInterface_c test)
	{
		return IntercomponentQueueEntryInstances(modelRoot, test, true);
	}
	
	public static IntercomponentQueueEntry_c[] IntercomponentQueueEntryInstances( ModelRoot modelRoot )
	{
		return IntercomponentQueueEntryInstances( modelRoot, null, true );
	}

	/**
	 * Runs the superclass delete first, then checks from each related element's side whether a
	 * link to this entry survived. Each survivor is named in one message, so R2966 can appear
	 * twice, once for the stack and once for the frame. The message goes to the debug log when
	 * debugging and to the error log otherwise, and the superclass result is returned either way.
	 */
	public boolean delete()
	{
		boolean result = super.delete();

		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the " + 
						  "Intercomponent Queue Entry.dispose call: ";

		// The lookups pass false for loading components, so only already loaded relationships are
		// checked.
		Stack_c testR2966Inst = 
			Stack_c.getOneI_STACKOnR2966(this, false);
		if (testR2966Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "2966 ";
		}
		StackFrame_c testR2966InstOth = 
			StackFrame_c.getOneI_STFOnR2966(this, false);
		if (testR2966InstOth != null) {
			delete_error = true;
			errorMsg = errorMsg + "2966 ";
		}
		ComponentInstance_c testR2977Inst = 
			ComponentInstance_c.getOneI_EXEOnR2977(this, false);
		if (testR2977Inst != null) {
			delete_error = true;
			errorMsg = errorMsg + "2977 ";
		}

		if (delete_error) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(
						7,
						"Intercomponent Queue Entry",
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
	 * Reports whether an attribute holds a UUID by exact, case-sensitive match against the three
	 * lower-case attribute names; any other name returns false, and a null name fails on the first
	 * equals call.
	 */
	public boolean isUUID(String attributeName)
	{

	if ( attributeName.equals("stack_id") )
	{
		return true;
	}

	if ( attributeName.equals("stack_frame_id") )
	{
		return true;
	}

	if ( attributeName.equals("execution_engine_id") )
	{
		return true;
	}

		return false;
	}
	
					
	/**
	 * Returns the linked stack's long form of its id, or 0 while no stack is linked; the stored
	 * field is not used.
	 */
	public long getStack_idLongBased() {
	
		// R2966 - IntercomponentQueueEntry_c has one Stack_c associated by
		// attribute [Stack_id] of association R2966.
		if (IsEnqueuedWithStack != null) {
			return IsEnqueuedWithStack.getStack_idLongBased();
		}
		return 0;
	
	}
	
		/**
		 * Returns the linked stack's id, or NULL_UUID while unlinked even if m_stack_id holds a
		 * value. In a compare root whose linked stack is a proxy, it returns the stored value
		 * instead.
		 */
		public UUID getStack_id() {
	

		// R2966 - IntercomponentQueueEntry_c has one Stack_c
		// associated by
		// attribute [Stack_id] of association R2966.
		if (IsEnqueuedWithStack != null) {
			if (getModelRoot().isCompareRoot() && IsEnqueuedWithStack.isProxy()) {
				return getStack_idCachedValue();
			}
			return IsEnqueuedWithStack.getStack_id();
		}
		return IdAssigner.NULL_UUID;
	
		}
	
		/**
		 * Prefers the stored field and falls back to the live getter only when the field is
		 * NULL_UUID; for example, after an unrelate the field still holds the old id, so that id
		 * is returned.
		 */
		public UUID getStack_idCachedValue() {
			if (!(IdAssigner.NULL_UUID.equals(m_stack_id))) {
				return m_stack_id;
			}
			else {
				return getStack_id();
			}
		}
	
	
		/**
		 * Sets the stored stack id and fires an attribute-change delta carrying the old and new
		 * values. Equal values, or null over null, return early without notifying. Unlike the
		 * relate methods, this setter does not call updateInstanceKey.
		 */
		public void setStack_id(UUID newValue) {

		{
				// A null newValue with a non-null field falls through every test, so null is
				// preprocessed and stored and the change is still reported.
				if (newValue != null) 
				{
		 				if (newValue.equals(m_stack_id))
		 				{
		 					return;
		 				}
		 			}
				else if (m_stack_id == null)
				{
					return;
				}
		 		else if (m_stack_id.equals(newValue ))
		 		{
		 			return;
		 		}
		}


		// The delta is built before the assignment so that it records the previous m_stack_id as
		// the old value.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
						"Stack_id",	    
						m_stack_id,   
						newValue, false);
		
		m_stack_id = IdAssigner.preprocessUUID( newValue );	

		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);	
	}
	
					
	/**
	 * Returns the linked frame's long form of its id, or 0 while no frame is linked.
	 */
	public long getStack_frame_idLongBased() {
	
		// R2966 - IntercomponentQueueEntry_c has one StackFrame_c associated by
		// attribute [Stack_frame_id] of association R2966.
		if (HasQueuedStackFrame != null) {
			return HasQueuedStackFrame.getStack_frame_idLongBased();
		}
		return 0;
	
	}
	
		/**
		 * Returns the linked frame's id, or NULL_UUID while unlinked; the stored field is used
		 * only in a compare root whose linked frame is a proxy.
		 */
		public UUID getStack_frame_id() {
	

		// R2966 - IntercomponentQueueEntry_c has one StackFrame_c
		// associated by
		// attribute [Stack_frame_id] of association R2966.
		if (HasQueuedStackFrame != null) {
			if (getModelRoot().isCompareRoot() && HasQueuedStackFrame.isProxy()) {
				return getStack_frame_idCachedValue();
			}
			return HasQueuedStackFrame.getStack_frame_id();
		}
		return IdAssigner.NULL_UUID;
	
		}
	
		/**
		 * Returns m_stack_frame_id unless it is NULL_UUID, in which case it reads the live id
		 * through the linked frame.
		 */
		public UUID getStack_frame_idCachedValue() {
			if (!(IdAssigner.NULL_UUID.equals(m_stack_frame_id))) {
				return m_stack_frame_id;
			}
			else {
				return getStack_frame_id();
			}
		}
	
	
		/**
		 * Stores a new frame id with the same equality and null rules as setStack_id, recording
		 * the old value in the delta before assigning, and leaves the instance key unchanged.
		 */
		public void setStack_frame_id(UUID newValue) {

		{
				if (newValue != null) 
				{
		 				if (newValue.equals(m_stack_frame_id))
		 				{
		 					return;
		 				}
		 			}
				else if (m_stack_frame_id == null)
				{
					return;
				}
		 		else if (m_stack_frame_id.equals(newValue ))
		 		{
		 			return;
		 		}
		}


		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
						"Stack_frame_id",	    
						m_stack_frame_id,   
						newValue, false);
		
		m_stack_frame_id = IdAssigner.preprocessUUID( newValue );	

		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);	
	}
	
					
	/**
	 * Returns the linked component instance's long form of the engine id, or 0 while unlinked.
	 */
	public long getExecution_engine_idLongBased() {
	
		// R2977 - IntercomponentQueueEntry_c has one ComponentInstance_c associated by
		// attribute [Execution_engine_id] of association R2977.
		if (EnqueuedByComponentInstance != null) {
			return EnqueuedByComponentInstance.getExecution_engine_idLongBased();
		}
		return 0;
	
	}
	
		/**
		 * Returns the linked component instance's engine id, or NULL_UUID while unlinked; in a
		 * compare root with a proxy instance it returns the stored value.
		 */
		public UUID getExecution_engine_id() {
	

		// R2977 - IntercomponentQueueEntry_c has one ComponentInstance_c
		// associated by
		// attribute [Execution_engine_id] of association R2977.
		if (EnqueuedByComponentInstance != null) {
			if (getModelRoot().isCompareRoot() && EnqueuedByComponentInstance.isProxy()) {
				return getExecution_engine_idCachedValue();
			}
			return EnqueuedByComponentInstance.getExecution_engine_id();
		}
		return IdAssigner.NULL_UUID;
	
		}
	
		/**
		 * Returns the stored engine id unless it is NULL_UUID, then falls back to the live getter.
		 */
		public UUID getExecution_engine_idCachedValue() {
			if (!(IdAssigner.NULL_UUID.equals(m_execution_engine_id))) {
				return m_execution_engine_id;
			}
			else {
				return getExecution_engine_id();
			}
		}
	
	
		/**
		 * Stores a new engine id and fires an attribute-change delta. It returns early when the
		 * values are equal or both null, and captures the old value in the delta before assigning.
		 */
		public void setExecution_engine_id(UUID newValue) {

		{
				if (newValue != null) 
				{
		 				if (newValue.equals(m_execution_engine_id))
		 				{
		 					return;
		 				}
		 			}
				else if (m_execution_engine_id == null)
				{
					return;
				}
		 		else if (m_execution_engine_id.equals(newValue ))
		 		{
		 			return;
		 		}
		}


		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
						"Execution_engine_id",	    
						m_execution_engine_id,   
						newValue, false);
		
		m_execution_engine_id = IdAssigner.preprocessUUID( newValue );	

		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);	
	}
	

	/**
	 * The entry message is always logged, but the checks only run when the environment variable
	 * reads true; each entry in the root is then checked in turn.
	 */
	public static void checkClassConsistency( ModelRoot modelRoot )
	{
		Ooaofooa.log.println( 2,
			"Intercomponent Queue Entry",
			" Operation entered: Intercomponent Queue Entry::checkClassConsistency");
			
		if ( ! Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
			return;
		}
		
		IntercomponentQueueEntry_c[] objs = 
			IntercomponentQueueEntry_c.IntercomponentQueueEntryInstances( modelRoot, null, false );
		for ( int i = 0; i < objs.length; i++ ){
			objs[i].checkConsistency();
		}
	}

	/**
	 * Checks three counts when the environment flag is on, and otherwise returns true at once.
	 * Exactly one entry must match this entry's (stack id, frame id) pair, at most one stack may
	 * carry its stack id, and exactly one component instance must carry its engine id. Each
	 * failure is logged (debug log or error log) and makes the result false.
	 */
	public boolean checkConsistency()
	{
		Ooaofooa.log.println( 2,
			"Intercomponent Queue Entry",
			" Operation entered: Intercomponent Queue Entry::checkConsistency");
		
		if ( ! Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
			return true;
		}
		
		ModelRoot modelRoot = this.getModelRoot();
		boolean retval = true;
	
	  class IntercomponentQueueEntry_c_test1828_c implements ClassQueryInterface_c 
		{
			private java.util.UUID m_p1829;private java.util.UUID m_p1830;

			IntercomponentQueueEntry_c_test1828_c(java.util.UUID p1829 , java.util.UUID p1830) 
			{
				m_p1829 = p1829 ;m_p1830 = p1830 ;
			} 
	
	      public boolean
	      evaluate( Object candidate )
	      {
	        IntercomponentQueueEntry_c selected =
	          (IntercomponentQueueEntry_c) candidate;
	        
	        boolean retval = false;
			
	        // The non-short-circuit & evaluates both getters every time; a candidate matches only
	        // when both of its live ids equal this entry's.
	        retval = (selected.getStack_id().equals(m_p1829) &
				selected.getStack_frame_id().equals(m_p1830));
	        return retval;
	      }
		}
		IntercomponentQueueEntry_c[] objs1827 = 
			IntercomponentQueueEntry_c.IntercomponentQueueEntryInstances( 
			modelRoot, 
		  new IntercomponentQueueEntry_c_test1828_c(getStack_id() , getStack_frame_id()  ) );
		    // Zero matches can occur because the pair is read through the getters. An unlinked
		    // entry reports (NULL_UUID, NULL_UUID) and matches only other entries that are also
		    // unlinked.
		    if (objs1827.length == 0) {
		    if (CorePlugin.getDefault().isDebugging()) {
		    	Ooaofooa.log.println( 
		      8,
		      "Intercomponent Queue Entry",
		      "Consistency: Object: Intercomponent Queue Entry: " + 
		      "Cardinality of an identifier is zero. " + 
		      "Actual Value: " + Integer.toString(objs1827.length) );
		    } else { 
		 		  Exception e = new Exception();
		 		  CorePlugin.logError("Consistency: Object: Intercomponent Queue Entry: " +
		 		    "Cardinality of an identifier is zero. " +
		 		    "Actual Value: " + Integer.toString(objs1827.length),e);
	 		  }
		  	retval = false;
			}
			// For example, two entries linked to the same stack and frame give a length of 2 and
			// are flagged; the ids themselves are written as Not Printable.
			if (objs1827.length > 1) {
		    if (CorePlugin.getDefault().isDebugging()) {
		    	Ooaofooa.log.println( 
		      8,
		      "Intercomponent Queue Entry",
		      "Consistency: Object: Intercomponent Queue Entry: " + 
		      "Cardinality of an identifier is greater than 1. " + 
		      "Actual Value: " + Integer.toString(objs1827.length) +
		      " Stack_ID: " + "Not Printable" +
		      " Stack_Frame_ID: " + "Not Printable");
		    } else { 
		 		  Exception e = new Exception();
		 		  CorePlugin.logError("Consistency: Object: Intercomponent Queue Entry: " +
		 		    "Cardinality of an identifier is greater than 1. " +
		 		    "Actual Value: " + Integer.toString(objs1827.length) +
		      " Stack_ID: " + "Not Printable" +
		      " Stack_Frame_ID: " + "Not Printable",e);
	 		  }
		  	retval = false;
			}
		 class Stack_c_test1834_c implements ClassQueryInterface_c 
		{
			private java.util.UUID m_p1835;

			Stack_c_test1834_c(java.util.UUID p1835) 
			{
				m_p1835 = p1835 ;
			} 
	
	      public boolean
	      evaluate( Object candidate )
	      {
	        Stack_c selected =
	          (Stack_c) candidate;
	        
	        boolean retval = false;
			
	        retval = (selected.getStack_id().equals(m_p1835));
	        return retval;
	      }
		}
		Stack_c[] objs1833 = 
			Stack_c.StackInstances( 
			modelRoot, 
		  new Stack_c_test1834_c(getStack_id()  ) );
		// Zero stacks is accepted on this side of R2966; only more than one stack with the same id
		// is flagged.
		if (objs1833.length > 1) {
	    if (CorePlugin.getDefault().isDebugging()) {
	    	Ooaofooa.log.println( 
	      8,
	      "Intercomponent Queue Entry",
	      "Consistency: Object: Intercomponent Queue Entry: " + 
	      "Association: 2966: " +
	      "Cardinality of one side of link is greater than 1. " + 
	      "Actual Value: " + Integer.toString(objs1833.length) 
	      );
	    } else { 
	 		  Exception e = new Exception();
	 		  CorePlugin.logError("Consistency: Object: Intercomponent Queue Entry: " +
	 		    "Association: 2966: " +
	 		    "Cardinality of one side of link is greater than 1. " +
	 		    "Actual Value: " + Integer.toString(objs1833.length) 
	 		    ,e);
		 		  }
		  	retval = false;
			}
		 class ComponentInstance_c_test1837_c implements ClassQueryInterface_c 
		{
			private java.util.UUID m_p1838;

			ComponentInstance_c_test1837_c(java.util.UUID p1838) 
			{
				m_p1838 = p1838 ;
			} 
	
	      public boolean
	      evaluate( Object candidate )
	      {
	        ComponentInstance_c selected =
	          (ComponentInstance_c) candidate;
	        
	        boolean retval = false;
			
	        retval = (selected.getExecution_engine_id().equals(m_p1838));
	        return retval;
	      }
		}
		ComponentInstance_c[] objs1836 = 
			ComponentInstance_c.ComponentInstanceInstances( 
			modelRoot, 
		  new ComponentInstance_c_test1837_c(getExecution_engine_id()  ) );
		// The R2977 participant must be exactly one, so both a missing component instance and
		// duplicates with the same engine id fail this check.
		if (objs1836.length != 1) {
	    if (CorePlugin.getDefault().isDebugging()) {
	    	Ooaofooa.log.println( 
	      8,
	      "Intercomponent Queue Entry",
	      "Consistency: Object: Intercomponent Queue Entry: " + 
	      "Association: 2977: " +
	      "Cardinality of a participant is not equal to 1. " + 
	      "Actual Value: " + Integer.toString(objs1836.length) +
		  " Execution_Engine_ID: " + "Not Printable");
	    } else { 
	 		  Exception e = new Exception();
	 		  CorePlugin.logError("Consistency: Object: Intercomponent Queue Entry: " +
	 		    "Association: 2977: " +
	 		    "Cardinality of a participant is not equal to 1. " +
	 		    "Actual Value: " + Integer.toString(objs1836.length) +
		     " Execution_Engine_ID: " + "Not Printable"
	 		    ,e);
		 		  }
		  	retval = false;
			}
	
		return retval;
	}
	
	/**
	 * Only the superclass adapter is offered; when it has none, null is returned.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null)
			return superAdapter;
		
		return null;
	}
}
