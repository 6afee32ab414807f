/*
 * Represents one link record that joins a Body to a Component, stored in its model root's instance
 * list under the key array {action id, component id}. Instances are built directly, made as
 * proxies through createProxy, or reused through resolveInstance. batchRelate then finds the
 * Component and Body whose ids match the stored ones and links them across R694. batchUnrelate and
 * the unrelate methods drop those links but keep the ids in the stored fields. getAction_id and
 * getComponent_id read through the links, while the ...CachedValue getters prefer the stored
 * fields. The static getters scan either the targets' back-pointer lists or the whole instance
 * list, and the consistency checks run only when an environment flag is set.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * Every constructor registers the instance under its key array, and the relate methods move that
 * entry through updateInstanceKey when an id changes, so the stored fields and the map key are
 * meant to change together.
 */
public class BodyInComponent_c extends org.braterex.bp.core.common.NonRootModelElement implements org.eclipse.core.runtime.IAdaptable , java.lang.Cloneable {

	/**
	 * Stored copy of the Body's id. It is the first key element, the value batchRelate looks up,
	 * and what survives in the key after the Body link is dropped.
	 */
	private java.util.UUID m_action_id ;
	/**
	 * Stored copy of the Component's id. It is the second key element and the value batchRelate
	 * uses to find the Component.
	 */
	private java.util.UUID m_component_id ;

	/**
	 * The parameters come in the order (component, action), but the lookup key below is built as
	 * {action, component}, the same order getInstanceKey uses. Keep both orders in step when
	 * changing either one.
	 */
	public static BodyInComponent_c createProxy (ModelRoot modelRoot, java.util.UUID p_m_component_id, java.util.UUID p_m_action_id, String p_contentPath, org.eclipse.core.runtime.IPath p_localPath) {
		
		// If no root matches the two paths, the root the caller passed in is used as it is.
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if( resolvedModelRoot != null )
			modelRoot = resolvedModelRoot;
		
		InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);
		BodyInComponent_c new_inst = null;
		// Only the lookup runs under the list lock; the re-keying and construction below run
		// outside it.
		synchronized(instances)
		{
			new_inst = (BodyInComponent_c) instances.get( new Object[] {
						p_m_action_id, p_m_component_id } );
		}
		
		// Re-resolve the request path for deserialization of relations
		// This is where created proxies will exist
		String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new org.eclipse.core.runtime.Path(p_contentPath));
		// A new compare root keeps the caller's content path as given, instead of the path
		// resolved against the local path.
		if( modelRoot.isNewCompareRoot() )
			contentPath = p_contentPath;
		
		// In a compare root, an instance that already exists is returned with its links and keys
		// untouched.
		if( new_inst != null && !modelRoot.isCompareRoot() )
		{
			// do not reassign localPath, contentPath records for proxies
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			// A found instance that belongs to a persistable component keeps its links and keys.
			// Only one that has no component is unlinked and given the requested ids again.
			if( pmc == null ) 
			{
				// the instance is in the instance list but not in a component tree:
				// drop its links and reset the keys
				new_inst.batchUnrelate();
				
				new_inst.m_action_id = IdAssigner.preprocessUUID(p_m_action_id);
				new_inst.m_component_id = IdAssigner.preprocessUUID(p_m_component_id);
			}
		}
		
		// Only a newly built instance receives the resolved content path; a found one keeps its
		// own path.
		if (new_inst == null) {
			
			new_inst = new BodyInComponent_c( modelRoot, p_m_component_id, p_m_action_id);
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
		
	}
	
	/**
	 * In a normal root, an existing instance with the same key is reused: it is converted from a
	 * proxy, unlinked and given the ids again, all while the list lock is held. In a compare root,
	 * or when no instance has this key, a new instance is built instead.
	 */
	public static BodyInComponent_c resolveInstance(ModelRoot modelRoot, java.util.UUID p_m_component_id, java.util.UUID p_m_action_id) {
		InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);
		BodyInComponent_c source = null;
		synchronized(instances)
		{
			source = (BodyInComponent_c) instances.get( new Object[] {
						p_m_action_id, p_m_component_id } );
		
			if( source != null && !modelRoot.isCompareRoot() ) {
				source.convertFromProxy();
				source.batchUnrelate();
				source.m_action_id = IdAssigner.preprocessUUID(p_m_action_id);
				source.m_component_id = IdAssigner.preprocessUUID(p_m_component_id);
				return source;
			}
		}
		BodyInComponent_c new_inst = new BodyInComponent_c( modelRoot, p_m_component_id, p_m_action_id);
		return new_inst;
	}
	
	
	/**
	 * Builds an unlinked instance whose ids are both NULL_UUID and registers it under that key.
	 * Outside compare roots, identityEquals treats such an instance as equal only to itself.
	 */
	public BodyInComponent_c (ModelRoot modelRoot){

		super(modelRoot);
		m_action_id = IdAssigner.NULL_UUID;
		m_component_id = IdAssigner.NULL_UUID;
		Object[] key = {m_action_id, m_component_id};
		
		addInstanceToMap(key);
	}
	/**
	 * Both ids pass through IdAssigner.preprocessUUID before they are stored and used as the key.
	 */
	public BodyInComponent_c (ModelRoot modelRoot, java.util.UUID p_m_component_id, java.util.UUID p_m_action_id){

		super(modelRoot);
		m_action_id = IdAssigner.preprocessUUID(p_m_action_id);
		m_component_id = IdAssigner.preprocessUUID(p_m_component_id);
		Object[] key = {m_action_id, m_component_id};
		
		addInstanceToMap(key);
	}

	/**
	 * Returns a new array on each call, in the order {action id, component id}. The lookups in
	 * createProxy and resolveInstance build the same order.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_action_id, m_component_id};
		return key;
	}

	/**
	 * Replaces only the action id and reports whether it did so. The component id and the instance
	 * map entry are left unchanged.
	 */
	public boolean setInstanceKey(java.util.UUID p_newKey){

		boolean changed=false;
		if (m_action_id!=p_newKey) { 			m_action_id=p_newKey; 
			changed=true;
		}
		return changed;
	}

	/**
	 * Instances from different model roots are unequal unless this instance belongs to a compare
	 * root. Within those bounds the answer comes from identityEquals.
	 */
	public boolean equals(Object elem) {
		
		// Resolve equality between a proxy and a non-proxy instance
		// First check if both instances are associated to compare models
		if( elem instanceof BodyInComponent_c == false ) {
			return false;
		}
		
		if( ((NonRootModelElement)elem).getModelRoot() != getModelRoot() 
		    && !getModelRoot().isCompareRoot() 
				) {
			return false;
		}
		
		return identityEquals(elem);
		
	}
	
	/**
	 * Compares the ids read through the links, not the stored ones. Outside compare roots, a
	 * NULL_UUID action id or component id on either side makes two distinct objects unequal even
	 * when their ids match. For example, two unlinked instances both read NULL_UUID for each id
	 * and are still unequal, while comparing an instance with itself passes these checks.
	 */
	public boolean identityEquals( Object elem ) {
			
		if( elem instanceof BodyInComponent_c == false ) 
			return false;
		
		BodyInComponent_c me = (BodyInComponent_c) elem;		
		
		if( !getModelRoot().isCompareRoot() 
			&& (IdAssigner.NULL_UUID.equals(this.getAction_id())
					|| IdAssigner.NULL_UUID.equals(((BodyInComponent_c) elem).getAction_id()) ) 
			&& this != elem )
			return false;
		
		 if( !this.getAction_id().equals(((BodyInComponent_c) elem).getAction_id()) )
			return false;
		 
		 if( !getModelRoot().isCompareRoot()
				 && (IdAssigner.NULL_UUID.equals(this.getComponent_id())
						 || IdAssigner.NULL_UUID.equals(((BodyInComponent_c) elem).getComponent_id()) )
				 && this != elem )
				 return false;
		 
		 if( !this.getComponent_id().equals(((BodyInComponent_c) elem).getComponent_id()) )
			return false;

		return true;
	}

	/**
	 * Compares the stored ids, which fall back to the linked ids only when the stored value is
	 * NULL_UUID. Unlike identityEquals, it has no special case for null ids and no check on model
	 * roots.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if( elem instanceof BodyInComponent_c == false ) 
			return false;
		
		BodyInComponent_c me = (BodyInComponent_c) elem;
		
		
		if( !this.getAction_idCachedValue().equals(((BodyInComponent_c) elem).getAction_idCachedValue()) )
			return false;
		if( !this.getComponent_idCachedValue().equals(((BodyInComponent_c) elem).getComponent_idCachedValue()) )
			return false;
		
		return true;
	}

						/**
						 * R694: Body in Component has a Body in Declared In Component as an actionId
						 * target Instance
						 */
						Body_c HasDeclaredBody;
					/**
				 * R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public void relateAcrossR694To( Body_c target ) {
					relateAcrossR694To( target , true );
				}
				/**
				 * A null target, or the Body already linked, is a no-op. Otherwise the old key is
				 * captured before m_action_id changes, so updateInstanceKey can move the map entry
				 * from the old key to the new one. The Body then gets a back pointer to this
				 * instance and its reference count is increased.
				 */
				public void relateAcrossR694To( Body_c target , boolean notifyChanges ) {
					if( target == null ) return;
					if (target == HasDeclaredBody) return;
					if( HasDeclaredBody != target )
					{
						Object oldKey = getInstanceKey();
						
						if( HasDeclaredBody != null ) 
						{
							// A Body linked earlier is detached without a full unrelate; this is
							// logged only when the environment flag parses as true.
							HasDeclaredBody.clearBackPointerR694To(this);
							if (Boolean.valueOf(System.getenv( "PTC_MCC_ENABLED" )))Ooaofooa.log.println(
    				8, "BodyInComponent_c.relateAcrossR694To(Body_c target)", "Relate performed across R694 from Body in Component to Body without unrelate of prior instance." );
						}
						HasDeclaredBody = target;
						// The Body's action id is copied even if it is NULL_UUID, unlike the
						// Component case, which skips a null id.
						m_action_id =  target.getAction_id();
						updateInstanceKey(oldKey, getInstanceKey());
						target.setBackPointerR694To( this );
						target.addRef();
					}
				}
			/**
				 * R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public void unrelateAcrossR694From( Body_c target ) {
					unrelateAcrossR694From( target , true );
				}
				/**
				 * A null target, or no current link, is a no-op. A Body other than the linked one
				 * is logged as an error with a stack trace, and the link is kept.
				 */
				public void unrelateAcrossR694From( Body_c target , boolean notifyChanges ) {
					if (target == null) return;
					if (HasDeclaredBody == null) return;
					if( target != HasDeclaredBody )
					{
						Exception e = new Exception( );
						e.fillInStackTrace( );
						CorePlugin.logError("Tried to unrelate from non-related instance across R694", e );
						return;
					}
				
					if (target != null)
						target.clearBackPointerR694To(this);
					if( HasDeclaredBody != null ) 
					{
						
						// The Body's id is written to the stored field before the link is cleared,
						// so getAction_idCachedValue and the instance key still return it
						// afterwards.
						m_action_id =  HasDeclaredBody.getAction_id();
					
						HasDeclaredBody = null;
						target.removeRef();
					}
				}
			
					
						/**
						 * R694: Body in Component has a Body in Declared In Component as an action_id
						 * target Instance
						 */
						Component_c IsDeclaredInComponent;
					/**
				 * R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public void relateAcrossR694To( Component_c target ) {
					relateAcrossR694To( target , true );
				}
				/**
				 * Same steps as the Body overload: capture the old key, swap the link, re-key the
				 * map entry, set the back pointer and add a reference.
				 */
				public void relateAcrossR694To( Component_c target , boolean notifyChanges ) {
					if( target == null ) return;
					if (target == IsDeclaredInComponent) return;
					if( IsDeclaredInComponent != target )
					{
						Object oldKey = getInstanceKey();
						
						if( IsDeclaredInComponent != null ) 
						{
							IsDeclaredInComponent.clearBackPointerR694To(this);
							if (Boolean.valueOf(System.getenv( "PTC_MCC_ENABLED" )))Ooaofooa.log.println(
    				8, "BodyInComponent_c.relateAcrossR694To(Component_c target)", "Relate performed across R694 from Body in Component to Component without unrelate of prior instance." );
						}
						IsDeclaredInComponent = target;
						// A Component whose id reads NULL_UUID leaves the stored component id as
						// it was; otherwise the Component's cached id is taken.
						if( ! IdAssigner.NULL_UUID.equals(target.getId()) )
							m_component_id =  target.getIdCachedValue();
						updateInstanceKey(oldKey, getInstanceKey());
						target.setBackPointerR694To( this );
						target.addRef();
					}
				}
			/**
				 * R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public void unrelateAcrossR694From( Component_c target ) {
					unrelateAcrossR694From( target , true );
				}
				/**
				 * Follows the same guards as the Body unrelate: a null target or no link is a
				 * no-op, and a mismatched target is logged and ignored.
				 */
				public void unrelateAcrossR694From( Component_c target , boolean notifyChanges ) {
					if (target == null) return;
					if (IsDeclaredInComponent == null) return;
					if( target != IsDeclaredInComponent )
					{
						Exception e = new Exception( );
						e.fillInStackTrace( );
						CorePlugin.logError("Tried to unrelate from non-related instance across R694", e );
						return;
					}
				
					if (target != null)
						target.clearBackPointerR694To(this);
					if( IsDeclaredInComponent != null ) 
					{
						
						// Prefers the live id and falls back to the Component's cached id when the
						// live one reads NULL_UUID, so the stored key is not wiped.
						m_component_id =  IsDeclaredInComponent.getId();
						if( IdAssigner.NULL_UUID.equals(m_component_id) )
							m_component_id = IsDeclaredInComponent.getIdCachedValue();
						IsDeclaredInComponent = null;
						target.removeRef();
					}
				}

				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(Body_c[] targets) {
					return getOneACT_BICOnR694(targets, null);
					
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(Body_c[] targets, ClassQueryInterface_c test) {
					BodyInComponent_c ret_val = null;
					int i;
					// Stops at the first target that yields a match. A null element yields null
					// through the single-target overload, and the loop moves on. For example, with
					// [b1, b2] where only b2 has a linked instance, the result is b2's instance.
					if(targets != null) for(i = 0; i < targets.length && ret_val == null; ret_val = getOneACT_BICOnR694(targets[i++], test));
					return ret_val;
					
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c getOneACT_BICOnR694( Body_c target ) {
					return getOneACT_BICOnR694(target, null);
				}
				
				/**
				 * Needs a non-null target, because it reads the target's model root before any
				 * check.
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(Body_c target, boolean loadComponent) {
					return getOneACT_BICOnR694(target.getModelRoot(), target, null, loadComponent);
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c getOneACT_BICOnR694( Body_c target, ClassQueryInterface_c test ) {
					
					// A null target yields null rather than an exception.
					if( target != null )
						return getOneACT_BICOnR694(target.getModelRoot(), target, test);
			
					return null;
				}
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(ModelRoot modelRoot, Body_c target , ClassQueryInterface_c test) {
					return getOneACT_BICOnR694(modelRoot, target, test, true);
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(ModelRoot modelRoot, Body_c target , ClassQueryInterface_c test, boolean loadComponent) {
				
					return find_getOneACT_BICOnR694(modelRoot, target, test);
				}
			
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				private static BodyInComponent_c find_getOneACT_BICOnR694(ModelRoot modelRoot, Body_c target , ClassQueryInterface_c test ) {
					
					if( target != null )
					{
						// Instance Optimization
						synchronized( target.backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694) {
							{
								for( int i = 0; i < target.backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.size( ) ; i++)
								{
									BodyInComponent_c source = target.backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.get(i);
									if( source != null ) {
										{
											if( test != null ) {
												if( test.evaluate( source ) )
													return source;
											}
											else
												return source;
										}
									}
								}
							}
						}
					}
					
					return null;
				
				}
				
			
								/**
				 * Getters for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Body_c[] targets) {
					return getManyACT_BICsOnR694(targets, null);
				}
				
				
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Body_c[] targets, boolean loadComponent) {
					return getManyACT_BICsOnR694(targets, null, loadComponent);
				}
				
				
	
			
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Body_c[] targets, ClassQueryInterface_c test) {
					return getManyACT_BICsOnR694(targets, test, true);
				}
				
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Body_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
					// Returns an empty array when the array is null, empty or starts with null.
					// Later elements must be non-null, since each one's back-pointer list is
					// locked directly.
					if( targets == null || targets.length == 0 || targets[0] == null )
						return new BodyInComponent_c[0];
					
					ModelRoot modelRoot = targets[0].getModelRoot();
					InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);
			
					Vector matches = new Vector();
					
					// Results follow target order and are not deduplicated, so a Body listed twice
					// contributes its entries twice.
					for( int i = 0; i < targets.length; i++)
					{
						synchronized( targets[i].backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694) {
							{
								for( int j = 0; j < targets[i].backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.size( ) ; j++)
								{
									BodyInComponent_c source = targets[i].backPointer_IsDeclaredInBodyInComponentIsDeclaredIn_R694.get(j);
									if( source != null ) {
										{
											if( test != null) {
												if( test.evaluate(source ))
													matches.add(source);
												}
											else
											{
												matches.add(source);
											}
										}
									}
								}
							}
						}
					}
			
					// An array is returned in every case, never null, and it is empty when nothing
					// matched.
					if( matches.size() > 0 )
					{
						BodyInComponent_c[] ret_set = new BodyInComponent_c[matches.size()];
						matches.copyInto( ret_set );
						return ret_set;
					}
					else
					{
						return new BodyInComponent_c[0];
					}
					
			
				}
			
				/**
				 * Getters for R694: Body in Component has a Body in Declared In Component as an actionId
				 */
				public static BodyInComponent_c[] getManyACT_BICsOnR694( Body_c target ) {
					// A single Body is wrapped in a one-element array and handled by the array
					// overload; a null Body gives an empty array.
					if( target != null)
					{
						Body_c[] targetArray = new Body_c[1];
						targetArray[0] = target;
						return getManyACT_BICsOnR694(targetArray);
					}
					return  new BodyInComponent_c[0];
				}
	
				public static BodyInComponent_c[] getManyACT_BICsOnR694( Body_c target, boolean loadComponent ) {
					if( target != null)
					{
						Body_c[] targetArray = new Body_c[1];
						targetArray[0] = target;
						return getManyACT_BICsOnR694(targetArray, loadComponent);
					}
					return  new BodyInComponent_c[0];
				}
	
	
	
								/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(Component_c[] targets) {
					return getOneACT_BICOnR694(targets, null);
					
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(Component_c[] targets, ClassQueryInterface_c test) {
					BodyInComponent_c ret_val = null;
					int i;
					// Works like the Body version: it stops at the first Component that yields a
					// match.
					if(targets != null) for(i = 0; i < targets.length && ret_val == null; ret_val = getOneACT_BICOnR694(targets[i++], test));
					return ret_val;
					
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c getOneACT_BICOnR694( Component_c target ) {
					return getOneACT_BICOnR694(target, null);
				}
				
				/**
				 * Needs a non-null target, because it reads the target's model root first.
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(Component_c target, boolean loadComponent) {
					return getOneACT_BICOnR694(target.getModelRoot(), target, null, loadComponent);
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c getOneACT_BICOnR694( Component_c target, ClassQueryInterface_c test ) {
					
					if( target != null )
						return getOneACT_BICOnR694(target.getModelRoot(), target, test);
			
					return null;
				}
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(ModelRoot modelRoot, Component_c target , ClassQueryInterface_c test) {
					return getOneACT_BICOnR694(modelRoot, target, test, true);
				}
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c getOneACT_BICOnR694(ModelRoot modelRoot, Component_c target , ClassQueryInterface_c test, boolean loadComponent) {
				
					return find_getOneACT_BICOnR694(modelRoot, target, test);
				}
			
				
			
				/**
				 * Getter for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				private static BodyInComponent_c find_getOneACT_BICOnR694(ModelRoot modelRoot, Component_c target , ClassQueryInterface_c test ) {
					
					if( target != null )
					{
						// Instance Optimization
						synchronized( target.backPointer_HasDeclaredBodyInComponentHasDeclared_R694) {
							{
								for( int i = 0; i < target.backPointer_HasDeclaredBodyInComponentHasDeclared_R694.size( ) ; i++)
								{
									BodyInComponent_c source = target.backPointer_HasDeclaredBodyInComponentHasDeclared_R694.get(i);
									if( source != null ) {
										{
											if( test != null ) {
												if( test.evaluate( source ) )
													return source;
											}
											else
												return source;
										}
									}
								}
							}
						}
					}
					
					return null;
				
				}
				
			
								/**
				 * Getters for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Component_c[] targets) {
					return getManyACT_BICsOnR694(targets, null);
				}
				
				
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Component_c[] targets, boolean loadComponent) {
					return getManyACT_BICsOnR694(targets, null, loadComponent);
				}
				
				
	
			
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Component_c[] targets, ClassQueryInterface_c test) {
					return getManyACT_BICsOnR694(targets, test, true);
				}
				
				public static BodyInComponent_c[] getManyACT_BICsOnR694(Component_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
					// Returns an empty array for a null array, an empty array or a null first
					// element. Later elements must be non-null.
					if( targets == null || targets.length == 0 || targets[0] == null )
						return new BodyInComponent_c[0];
					
					ModelRoot modelRoot = targets[0].getModelRoot();
					InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);
			
					Vector matches = new Vector();
					
					for( int i = 0; i < targets.length; i++)
					{
						synchronized( targets[i].backPointer_HasDeclaredBodyInComponentHasDeclared_R694) {
							{
								for( int j = 0; j < targets[i].backPointer_HasDeclaredBodyInComponentHasDeclared_R694.size( ) ; j++)
								{
									BodyInComponent_c source = targets[i].backPointer_HasDeclaredBodyInComponentHasDeclared_R694.get(j);
									if( source != null ) {
										{
											if( test != null) {
												if( test.evaluate(source ))
													matches.add(source);
												}
											else
											{
												matches.add(source);
											}
										}
									}
								}
							}
						}
					}
			
					if( matches.size() > 0 )
					{
						BodyInComponent_c[] ret_set = new BodyInComponent_c[matches.size()];
						matches.copyInto( ret_set );
						return ret_set;
					}
					else
					{
						return new BodyInComponent_c[0];
					}
					
			
				}
			
				/**
				 * Getters for R694: Body in Component has a Body in Declared In Component as an action_id
				 */
				public static BodyInComponent_c[] getManyACT_BICsOnR694( Component_c target ) {
					return( getManyACT_BICsOnR694(target, (ClassQueryInterface_c) null) );
				}
	
				public static BodyInComponent_c[] getManyACT_BICsOnR694( Component_c target, boolean loadComponent ) {
					return( getManyACT_BICsOnR694(target, (ClassQueryInterface_c) null, loadComponent) );
				}
	
				public static BodyInComponent_c[] getManyACT_BICsOnR694( Component_c target, ClassQueryInterface_c test ) {
					return( getManyACT_BICsOnR694(target, test, true) );
				}
	
				/**
				 * Unlike the Body overload, the single Component is scanned directly rather than
				 * wrapped in an array. A null Component gives an empty array.
				 */
				public static BodyInComponent_c[] getManyACT_BICsOnR694( Component_c target, ClassQueryInterface_c test, boolean loadComponent ) {
					if( target == null )
						return new BodyInComponent_c[0];
					
					target.getModelRoot();
			
					Vector matches = new Vector();
					
				
					synchronized( target.backPointer_HasDeclaredBodyInComponentHasDeclared_R694) {
						{
							for( int j = 0; j < target.backPointer_HasDeclaredBodyInComponentHasDeclared_R694.size( ) ; j++)
							{
								BodyInComponent_c source = target.backPointer_HasDeclaredBodyInComponentHasDeclared_R694.get(j);
								if( source != null ) {
									{
										if( test != null) {
											if( test.evaluate(source ))
												matches.add(source);
											}
										else
										{
											matches.add(source);
										}
									}
								}
							}
						}
					}
			
					if( matches.size() > 0 )
					{
						BodyInComponent_c[] ret_set = new BodyInComponent_c[matches.size()];
						matches.copyInto( ret_set );
						return ret_set;
					}
					else
					{
						return new BodyInComponent_c[0];
					}
					
			
				}
	

	/**
	 * Relates without linking proxies; see the four-argument overload.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots ) {
		batchRelate( modelRoot, false, notifyChanges,  searchAllRoots);
	}
	
	/**
	 * For each of the two ids, looks up the target in the given root, then in the default root. If
	 * searchAllRoots is set and the given root isn't a compare root, it then tries each
	 * non-compare root in the order getInstances returns them, stopping at the first hit. The
	 * Component and Body found are each asked to link to this instance.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots ) {

		InstanceList instances=null;
		
		// Use base root to query source model for links;
		// fall back to the default root, then to all other roots
		// Component from Body in Component
		ModelRoot baseRoot = modelRoot;

		Component_c  relInst1194 = null;
		// The key here is a single-element array holding the Component's id, matched against
		// m_component_id.
		relInst1194 = (Component_c) baseRoot.getInstanceList(Component_c.class).get( new Object[] { m_component_id } );
		
		
		if( relInst1194 == null )
			relInst1194 = (Component_c) Ooaofooa.getDefaultInstance().getInstanceList(Component_c.class).get( new Object[] { m_component_id } );
		
		
		if( relInst1194 == null && searchAllRoots && !baseRoot.isCompareRoot() )
		{
			Ooaofooa[] roots = Ooaofooa.getInstances();
			for( int i = 0; i < roots.length; i++ )
			{
				if( roots[i].isCompareRoot() )
					continue;
				relInst1194 = (Component_c) roots[i].getInstanceList(Component_c.class).get( new Object[] { m_component_id } );
				if( relInst1194 != null )
					break;
			}
		}
		// A proxy is linked only when relateProxies is true. For example, a proxy with
		// relateProxies false stays unlinked even when its Component is found.
		if(relInst1194 != null && (relateProxies || (!isProxy()) || (inSameComponent(this, relInst1194 ) && !isProxy())) ) {
			relInst1194.relateAcrossR694To(this, notifyChanges);
		}
		// Body from Body in Component
		
		Body_c  relInst1195 = null;
		// The Body lookup follows the same three-step search as the Component lookup, keyed on
		// m_action_id.
		relInst1195 = (Body_c) baseRoot.getInstanceList(Body_c.class).get( new Object[] { m_action_id } );
		
		
		if( relInst1195 == null )
			relInst1195 = (Body_c) Ooaofooa.getDefaultInstance().getInstanceList(Body_c.class).get( new Object[] { m_action_id } );
		
		
		if( relInst1195 == null && searchAllRoots && !baseRoot.isCompareRoot() )
		{
			Ooaofooa[] roots = Ooaofooa.getInstances();
			for( int i = 0; i < roots.length; i++ )
			{
				if( roots[i].isCompareRoot() )
					continue;
				relInst1195 = (Body_c) roots[i].getInstanceList(Body_c.class).get( new Object[] { m_action_id } );
				if( relInst1195 != null )
					break;
			}
		}
		if(relInst1195 != null && (relateProxies || (!isProxy()) || (inSameComponent(this, relInst1195 ) && !isProxy())) ) {
			relInst1195.relateAcrossR694To(this, notifyChanges);
		}
	}

	/**
	 * Each linked instance is captured first because the unrelate call clears the field. The
	 * Component link is dropped before the Body link.
	 */
	public void batchUnrelate(boolean notifyChanges) {

		NonRootModelElement inst;
				
		inst = IsDeclaredInComponent;
		unrelateAcrossR694From( IsDeclaredInComponent , notifyChanges);
		if( inst != null ) inst.removeRef();

		inst = HasDeclaredBody;
		unrelateAcrossR694From( HasDeclaredBody , notifyChanges);
		if( inst != null ) inst.removeRef();

	}
	
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots ){
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);	
	}
	/**
	 * Relates every instance of the root while holding the list lock, so other calls that lock
	 * this list wait until it finishes.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies ){

		InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);
		
		synchronized( instances )
		{
			Iterator<NonRootModelElement> cursor = instances.iterator();
			while( cursor.hasNext() )
			{
				BodyInComponent_c inst = (BodyInComponent_c) cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}

	/**
	 * Deletes every instance of this class in the root while holding the list lock.
	 */
	public static void clearInstances(ModelRoot modelRoot) {

		InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);
        		
		synchronized( instances )
		{
			// Walks from the last index down, so indexes not yet visited stay valid if deleting an
			// entry removes it from the list.
			for( int i = instances.size() - 1; i >= 0; i-- )
			{
				BodyInComponent_c inst = (BodyInComponent_c) instances.get(i);
				inst.delete_unchecked();
			}
		}
	} 
	
	public static BodyInComponent_c BodyInComponentInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
	
		BodyInComponent_c result = findBodyInComponentInstance(modelRoot, test, loadComponent);
		return result;
	
	}
	
	/**
	 * Returns the first instance in list order that passes the test; a null test accepts any
	 * instance. Returns null for an empty list.
	 */
	private static BodyInComponent_c findBodyInComponentInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {

		InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);

		synchronized( instances ) 
		{
			for( int i = 0; i < instances.size(); i++)
			{
				BodyInComponent_c x = (BodyInComponent_c) instances.get(i);
				if( test == null || test.evaluate(x) ) 
				{
					return x;
				}
			}
		}

		return null;
	
	}
	
	public static BodyInComponent_c BodyInComponentInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return BodyInComponentInstance(modelRoot, test, true);
	}
	
	public static BodyInComponent_c BodyInComponentInstance(ModelRoot modelRoot) {
		return BodyInComponentInstance(modelRoot, null);
	}
	
	/**
	 * Collects every instance that passes the test; a null test takes all of them. The lock is
	 * held until the result array is built.
	 */
	public static BodyInComponent_c[] BodyInComponentInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
	
		InstanceList instances = modelRoot.getInstanceList(BodyInComponent_c.class);

		Vector matches = new Vector();
			
		synchronized( instances ) 
		{
			for( int i = 0; i < instances.size(); i++)
			{
				BodyInComponent_c x = (BodyInComponent_c) instances.get(i);
				if( test == null || test.evaluate(x) ) 
				{
					matches.add(x);
				}
			}
		
			if( matches.size() > 0 )
			{
				BodyInComponent_c[] ret_set = new BodyInComponent_c[matches.size()];
				matches.copyInto( ret_set );
				return ret_set;
			}
			else
			{
				// An empty array rather than null when nothing matched.
				return new BodyInComponent_c[0];
			}
	 	}
	
	}
	
	public static BodyInComponent_c[] BodyInComponentInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return BodyInComponentInstances(modelRoot, test, true);
	}
	
	public static BodyInComponent_c[] BodyInComponentInstances(ModelRoot modelRoot) {
		return BodyInComponentInstances(modelRoot, null);
	}
	
		/**
		 * Runs the superclass delete first, then checks that neither R694 link remains. Each
		 * leftover link appends "694 " to the message, so with both links left it ends in "694 694
		 * ". The superclass result is returned whether or not an error is reported.
		 */
		public boolean delete() {
			boolean result = super.delete();
			
			boolean delete_error = false;
			String errorMsg = "The following relationships were not torn down by the Body in Component.dispose call: ";
			
			Component_c testR694Inst = null;
			testR694Inst = Component_c.getOneC_COnR694(this, false );
			if( testR694Inst != null ) {
				delete_error = true;
				errorMsg += "694 ";
			}
	
			Body_c testR694InstOth;
			testR694InstOth = 
				Body_c.getOneACT_ACTOnR694(this, false );
			if( testR694InstOth != null ) {
				delete_error = true;
				errorMsg += "694 ";
			}
	
			if( delete_error )
			{
				// In debug mode the message goes to the model log; otherwise it is reported with a
				// new stack trace.
				if(CorePlugin.getDefault().isDebugging())
				{
					Ooaofooa.log.println(7,"Body in Component", errorMsg );
				}
				else
				{
					Exception e = new Exception();
					e.fillInStackTrace();
					CorePlugin.logError(errorMsg, e );
				}
			}
	
	
			return result;
		}
					
		/**
		 * True only for the exact, case-sensitive names "action_id" and "component_id". A null
		 * name throws on the first equals call.
		 */
		public boolean isUUID(String attributeName) {
		if(attributeName.equals("action_id"))
			return true;
		if(attributeName.equals("component_id"))
			return true;
			return false;
		}
		
		
					/**
					 * Gives 0 when no Body is linked; otherwise it asks the Body.
					 */
					public long getAction_idLongBased( ) {
						if(HasDeclaredBody != null) {
								return HasDeclaredBody.getAction_idLongBased();
						}
			return 0;
						}
			/**
			 * Reads through the Body link and gives NULL_UUID when unlinked, even if a stored id
			 * is set. In a compare root, a proxy Body is bypassed in favor of the stored value.
			 */
			public java.util.UUID getAction_id( ) {
				if(HasDeclaredBody != null)
				{
					if( getModelRoot().isCompareRoot() && HasDeclaredBody.isProxy() )
						return getAction_idCachedValue( );
					
					return HasDeclaredBody.getAction_id();
				}
				return IdAssigner.NULL_UUID;
				
			}
			
			/**
			 * Prefers the stored id and asks the link only when that id is NULL_UUID. So an
			 * unlinked instance whose stored id is NULL_UUID yields NULL_UUID.
			 */
			public UUID getAction_idCachedValue( )
			{
				if( ! IdAssigner.NULL_UUID.equals(m_action_id) )
					return m_action_id;
				
				return getAction_id();
			}
			
			/**
			 * Updates only the stored id after preprocessing. The instance map is not re-keyed
			 * here, and the Body link is not changed.
			 */
			public void setAction_id( java.util.UUID newValue )
			{
				m_action_id = IdAssigner.preprocessUUID( newValue );
			}
			
					/**
					 * Gives 0 when no Component is linked; otherwise it asks the Component.
					 */
					public long getComponent_idLongBased( ) {
						if(IsDeclaredInComponent != null) {
								return IsDeclaredInComponent.getIdLongBased();
						}
			return 0;
						}
			/**
			 * Reads through the Component link and gives NULL_UUID when unlinked. In a compare
			 * root, a proxy Component is bypassed in favor of the stored value.
			 */
			public java.util.UUID getComponent_id( ) {
				if(IsDeclaredInComponent != null)
				{
					if( getModelRoot().isCompareRoot() && IsDeclaredInComponent.isProxy() )
						return getComponent_idCachedValue( );
					
					return IsDeclaredInComponent.getId();
				}
				return IdAssigner.NULL_UUID;
				
			}
			
			/**
			 * Prefers the stored component id and falls back to the link only when the stored id
			 * is NULL_UUID.
			 */
			public UUID getComponent_idCachedValue( )
			{
				if( ! IdAssigner.NULL_UUID.equals(m_component_id) )
					return m_component_id;
				
				return getComponent_id();
			}
			
			/**
			 * Sets only the stored field; the map key and the Component link are left unchanged.
			 */
			public void setComponent_id( java.util.UUID newValue )
			{
				m_component_id = IdAssigner.preprocessUUID( newValue );
			}
			

	/**
	 * Logs entry every time, then returns unless the environment flag parses as true. Because
	 * Boolean.valueOf is used, an unset variable, or any value other than a case-insensitive
	 * "true", skips the check.
	 */
	public static void checkClassConsistency(ModelRoot modelRoot)
	{
		Ooaofooa.log.println(2, "Body in Component",
					" Operation entered: Body in Component::checkClassConsistency" );

			// Only execute the consistency checker when the PTC_MCC_ENABLED flag is true
			if(! Boolean.valueOf(System.getenv( "PTC_MCC_ENABLED" ))) return;

		// Runs checkConsistency on every instance in this root; the individual results are not
		// combined.
		BodyInComponent_c[] objs =
			BodyInComponentInstances(modelRoot, null, false);

		// Check the whole class
		for (int i = 0; i < objs.length; i++)
			objs[i].checkConsistency();

	}

	/**
	 * Returns true without checking when the flag is off. Otherwise it runs every check, logs each
	 * failure, and returns false if any check failed.
	 */
	public boolean checkConsistency()
	{
		Ooaofooa.log.println(2, "Body in Component",
					" Operation entered: Body in Component::checkConsistency" );

			// Only execute the consistency checker when the PTC_MCC_ENABLED flag is true
			if(! Boolean.valueOf(System.getenv( "PTC_MCC_ENABLED" ))) return true;

		ModelRoot modelRoot = getModelRoot();
		boolean retval = true;

		// Check identifier cardinality
		class BodyInComponent_c_test1197_c implements ClassQueryInterface_c
		{
			private java.util.UUID m_p1198;
			private java.util.UUID m_p1199;
			BodyInComponent_c_test1197_c(java.util.UUID p1198, java.util.UUID p1199)
			{
					m_p1198 = p1198;
					m_p1199 = p1199;
			}
			/**
			 * Uses & so both comparisons always run. It matches on the ids read through the links,
			 * not the stored ones.
			 */
			public boolean evaluate(Object candidate)
			{
				BodyInComponent_c selected = (BodyInComponent_c) candidate;
				boolean retval = false;
				retval = selected.getAction_id().equals(m_p1198)
					& selected.getComponent_id().equals(m_p1199);
				return retval;
			}
		}

		// This instance normally matches itself, so a count of one is expected. For example, two
		// unlinked instances both read NULL_UUID for both ids, so each one sees a count of 2 and
		// fails the check.
		BodyInComponent_c[] objs1196 = BodyInComponentInstances(modelRoot, new BodyInComponent_c_test1197_c(this.getAction_id(), this.getComponent_id()));

		// Check identifier: 0 instances
		if(objs1196.length == 0)
		{
			if(CorePlugin.getDefault().isDebugging())
			{
				Ooaofooa.log.println(8, "Body in Component", "Consistency: Object: Body in Component: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1196.length) );
			}
			else
			{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Body in Component: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs1196.length), e );
			}
			retval = false;
		}
		// Check identifier: > 1 instances
		if(objs1196.length > 1)
		{
			if(CorePlugin.getDefault().isDebugging())
			{
				Ooaofooa.log.println(8, "Body in Component", "Consistency: Object: Body in Component: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1196.length) + " Action_ID: " + "Not Printable"+ " Component_Id: " + "Not Printable" );
			}
			else
			{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Body in Component: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs1196.length) + " Action_ID: " + "Not Printable"+ " Component_Id: " + "Not Printable", e );
			}
			retval = false;
		}

		// Check association: R694
		class Component_c_test1203_c implements ClassQueryInterface_c
		{
			private java.util.UUID m_p1204;
			Component_c_test1203_c(java.util.UUID p1204)
			{
					m_p1204 = p1204;
			}
			public boolean evaluate(Object candidate)
			{
				Component_c selected = (Component_c) candidate;
				boolean retval = false;
				retval = selected.getId().equals(m_p1204);
				return retval;
			}
		}

		// Finds Components whose id equals this instance's component id. A count of zero passes;
		// only more than one fails.
		Component_c[] objs1202 = Component_c.ComponentInstances(modelRoot, new Component_c_test1203_c(this.getComponent_id()));

		// More than one component on the one side of the link
		if(objs1202.length > 1)
		{
			if(CorePlugin.getDefault().isDebugging())
			{
				Ooaofooa.log.println(8, "Body in Component", "Consistency: Object: Body in Component: Association: 694: Cardinality of one side of link is greater than 1. Actual Value: " + Integer.toString(objs1202.length) );
			}
			else
			{
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Body in Component: Association: 694: Cardinality of one side of link is greater than 1. Actual Value: " + Integer.toString(objs1202.length), e );
			}
			retval = false;
		}

		return retval;
	}




	/**
	 * Returns the adapter supplied by the superclass, or null.
	 * 
	 * @param adapter the type of adapter to retrieve.
	 */	
    public Object getAdapter( Class adapter ) {
    	// Returns whatever the superclass supplies, or null when it supplies nothing.
    	Object superAdapter = super.getAdapter( adapter );
    	if( superAdapter != null ) return superAdapter;
    	return null;
    }
	
}
