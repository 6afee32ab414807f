/*
 * Represents an interaction participant that is either informal, known only by its informal name,
 * or formal, linked over R933 to an ExternalEntity_c, and always meant to sit under an
 * InteractionParticipant_c supertype over R930. Instances live in the model root's InstanceList
 * keyed by the cached part id: createProxy and resolveInstance find or build them, batchRelate
 * links them from the cached ids, and the relate and unrelate methods keep back pointers,
 * reference counts, instance keys and change notifications in step. Identifier getters read
 * through the linked instances and fall back to m_part_id and m_ee_id, which hold the last known
 * ids when a link is missing. The operations Formalize, Unformalize, Resolveexternalentity and
 * Resolvemessageformalizations switch the participant between informal and formal and realign its
 * messages' bridge formalizations. The remaining operations supply diagram text, counts and
 * action-filter answers.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.IActionFilter;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.ui.marker.UmlProblem;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * The two link fields are the live source for both ids whenever they are set. The m_ fields are
 * caches used for map keys and for lookups while a link is absent or is a proxy.
 */
public class ExternalEntityParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {

	// The instance variable members of the instance population
	private String m_label;
	private String m_informalname;
	private String m_descrip;
	/**
	 * Stored from constructor and proxy arguments only. getIsformal ignores it and answers from
	 * whether an R933 entity is linked right now.
	 */
	private boolean m_isformal;
	/**
	 * Cached part id, and also this instance's key in the InstanceList. relateAcrossR930To
	 * overwrites it with the supertype's id when that id is non-null. unrelateAcrossR930From
	 * copies the id back before dropping the link, so the id survives for batchRelate lookups.
	 */
	private UUID m_part_id;
	/**
	 * Cached entity id, kept the same way as m_part_id but over R933. batchRelate uses it to look
	 * up the ExternalEntity_c to link.
	 */
	private UUID m_ee_id;

	// Declarations of the super type hooks used by this class
	InteractionParticipant_c IsSupertypeInteractionParticipant;

	// Declarations of the referential hooks used by this class
	ExternalEntity_c RepresentsExternalEntity;

	// Find or create a proxy instance for the given identifier
	public static ExternalEntityParticipant_c createProxy(ModelRoot modelRoot, UUID p_m_part_id, UUID p_m_ee_id, String p_m_label, String p_m_informalname, String p_m_descrip, boolean p_m_isformal , String p_contentPath, String modelPath, IPath p_localPath) {
		 // Prefer the model root that owns the content and local path. If none is found, the
		 // caller's root is kept.
		 ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		 if (resolvedModelRoot != null) {
		  modelRoot = resolvedModelRoot;
		 }
		 // The whole find-or-create below runs while holding this list's monitor. The key lookup,
		 // the alias registration and the constructor's addInstanceToMap therefore form one block
		 // for any thread that synchronizes on the same list.
		 InstanceList instances = modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		 ExternalEntityParticipant_c new_inst = null;
		 
		 synchronized(instances) {
		  Object[] key = new Object[] { p_m_part_id };
		  new_inst = (ExternalEntityParticipant_c)instances.get(key);
		  
		  // The content path is stored relative to the local path. A new compare root instead
		  // keeps the path exactly as given.
		  String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath)); 
		  if (modelRoot.isNewCompareRoot()) {
		   contentPath = p_contentPath;
		  }
		  
		  // A hit in a non-compare root is refreshed only when getPersistableComponent returns
		  // null. An instance attached to a component keeps its loaded values. Its links are
		  // dropped first so a later batchRelate can rewire them from the new ids.
		  if (new_inst != null && !modelRoot.isCompareRoot()) {
		   PersistableModelComponent pmc = new_inst.getPersistableComponent();
		   if (pmc == null) {
			   new_inst.batchUnrelate();
			   new_inst.m_label = p_m_label;
			   new_inst.m_informalname = p_m_informalname;
			   new_inst.m_descrip = p_m_descrip;
			   new_inst.m_isformal = p_m_isformal;
			   new_inst.m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
			   new_inst.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
		   } 
		  }
		  // When the id is not in the map, fall back to a linear search by model path. A getPath
		  // failure that throws NullPointerException counts as no match. On a hit, the requested
		  // key becomes an alias of the found instance's real key, so the next lookup by this id
		  // succeeds directly.
		  if (new_inst == null && modelPath != null) {
		   new_inst = ExternalEntityParticipantInstance(modelRoot, selected-> {
		    try {
		     return ((NonRootModelElement)selected).getPath().equals(modelPath);
		    } catch(NullPointerException e) {
		     return false;
		    }
		   });
		   if (new_inst != null) {
		    Object[] targetKey = new Object[] { new_inst.m_part_id };
		    instances.addAlias(targetKey, key);
		   }
		  }
	      // Nothing matched by id or by path, so a new instance is built, which registers itself
	      // under p_m_part_id. Only these newly built instances record the content path and model
	      // path.
	      if (new_inst == null)
	         {
	    	  new_inst = new ExternalEntityParticipant_c(modelRoot , 
	    	  		p_m_part_id, p_m_ee_id, p_m_label, p_m_informalname, 
	    	  		p_m_descrip, p_m_isformal);
	 	      new_inst.m_contentPath = contentPath;
		      new_inst.m_modelPath = modelPath;
	         }
		 }
		 return new_inst;
	}
	

/* Resolve or create an instance of ExternalEntityParticipant_c*/
	public static ExternalEntityParticipant_c resolveInstance(ModelRoot modelRoot, UUID p_m_part_id, UUID p_m_ee_id, String p_m_label, String p_m_informalname, String p_m_descrip, boolean p_m_isformal, String modelPath) {
		// Unlike createProxy, this method neither resolves another model root from paths nor
		// records content or model paths. Any hit in a non-compare root is converted from a proxy
		// and overwritten with the given values.
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		ExternalEntityParticipant_c new_inst = null;
		 
		 synchronized(instances) {
		  Object[] key = new Object[] { p_m_part_id };
		  new_inst = (ExternalEntityParticipant_c)instances.get(key);
		  if (new_inst == null && modelPath != null) {
		   new_inst = ExternalEntityParticipantInstance(modelRoot, selected-> {
		    try {
		     return ((NonRootModelElement)selected).getPath().equals(modelPath);
		    } catch(NullPointerException e) {
		     return false;
		    }
		   });
		   if (new_inst != null) {
		    Object[] targetKey = new Object[] { new_inst.m_part_id };
		    instances.addAlias(targetKey, key);
		   }
		  }
		  // The else branch covers both a miss and any hit in a compare root, so a compare root
		  // always receives a freshly constructed instance.
		  if (new_inst != null && !modelRoot.isCompareRoot()) {
		   new_inst.convertFromProxy();
		   new_inst.batchUnrelate();
		   new_inst.m_label = p_m_label;
		   new_inst.m_informalname = p_m_informalname;
		   new_inst.m_descrip = p_m_descrip;
		   new_inst.m_isformal = p_m_isformal;
		   new_inst.m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		   new_inst.m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
		  } else {  		
			  new_inst = new ExternalEntityParticipant_c(modelRoot , 
			    	  		p_m_part_id, p_m_ee_id, p_m_label, p_m_informalname, 
			    	  		p_m_descrip, p_m_isformal);
		  }
		 }
		 return new_inst;
	}

   /**
    * Both ids pass through IdAssigner.preprocessUUID before being stored. The instance is then put
    * into the map under {m_part_id}, so constructing it is enough for later key lookups to find
    * it.
    */
   public ExternalEntityParticipant_c(ModelRoot modelRoot , UUID p_m_part_id, UUID p_m_ee_id, String p_m_label, String p_m_informalname, String p_m_descrip, boolean p_m_isformal)
	{
		super(modelRoot);
			
		// Assign attribute instance variables
		m_label = p_m_label;
		m_informalname = p_m_informalname;
		m_descrip = p_m_descrip;
		m_isformal = p_m_isformal;
		m_part_id = IdAssigner.preprocessUUID(p_m_part_id);
		m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);

	    // Assign this new instance to a memory layer map
	    Object[] key = { m_part_id };
		addInstanceToMap(key);
	}
	
	/* Create an instance of ExternalEntityParticipant_c with default initial value*/
	public ExternalEntityParticipant_c(ModelRoot modelRoot)
	{
		super(modelRoot);
			
		// Assign attribute instance variables
		m_label = "";
		m_informalname = "";
		m_descrip = "";
		m_part_id = IdAssigner.NULL_UUID;
		m_ee_id = IdAssigner.NULL_UUID;

	    // Assign this new instance to a memory layer map
	    Object[] key = { m_part_id };
		addInstanceToMap(key);
	}

	/* Return the key used to map the current instance*/
	public Object getInstanceKey()
	{
		Object[] key = { m_part_id };
		return (Object)key;
	}
	
	/**
	 * Compares the UUID objects with !=, so any different reference reports a change even when its
	 * value is equal. Only the field is updated; the instance map is left as it is.
	 */
	public boolean setInstanceKey(UUID p_newKey)
	{
		boolean changed = false;
		if (m_part_id != p_newKey)
		{	
			m_part_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * Instances from different model roots are unequal unless this instance lives in a compare
	 * root. In every other case identity is decided by identityEquals on the part id.
	 */
	public boolean equals(Object elem)
	{
		if(!(elem instanceof ExternalEntityParticipant_c))
		{
			return false;
		}
		if(((NonRootModelElement)elem).getModelRoot() != getModelRoot()
		 && !getModelRoot().isCompareRoot())
		{
			return false;
		}
		return identityEquals(elem);
	}
	
	public boolean identityEquals(Object elem)
	{
		if(!(elem instanceof ExternalEntityParticipant_c))
		{
			return false;
		}
		ExternalEntityParticipant_c participant_c = (ExternalEntityParticipant_c)elem;
		// Outside compare roots, a NULL_UUID part id on either side matches only the very same
		// object. Two unlinked instances, whose getPart_id both give NULL_UUID, are therefore not
		// equal. getPart_id reads the live supertype id, not the cache.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPart_id()) || IdAssigner.NULL_UUID.equals(((ExternalEntityParticipant_c)elem).getPart_id()) ) && this != elem) return false;;
		if ( ! getPart_id().equals( ((ExternalEntityParticipant_c)elem).getPart_id() ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Compares the cached ids, which read through the supertype only when the cache holds
	 * NULL_UUID. This works for instances whose links are already gone.
	 */
	public boolean cachedIdentityEquals(Object elem)
	{
		if(!(elem instanceof ExternalEntityParticipant_c))
		{
			return false;
		}
		ExternalEntityParticipant_c participant_c = (ExternalEntityParticipant_c)elem;
		if ( ! getPart_idCachedValue().equals( ((ExternalEntityParticipant_c)elem).getPart_idCachedValue() ) )
		{
			return false;
		}
		return true;
	}

	public void relateAcrossR930To(InteractionParticipant_c target)
	{	
		relateAcrossR930To(target, true);
	}
	
	/**
	 * Links this subtype to its supertype in a fixed order. It detaches from any previous
	 * supertype's back pointer, adopts the target's id, rekeys the map from the key captured
	 * before the change, then sets the target's back pointer, adds a reference and optionally
	 * fires a delta. A null target, or the target already linked, returns without doing anything.
	 */
	public void relateAcrossR930To(InteractionParticipant_c target, boolean notifyChanges) 
	{	
		if(target == null) return;
		if(target == IsSupertypeInteractionParticipant) return;

		if (IsSupertypeInteractionParticipant != target)
		{ 
			Object oldKey = this.getInstanceKey();
			if(IsSupertypeInteractionParticipant != null)
			{
				IsSupertypeInteractionParticipant.clearBackPointerR930To(this);
				
				//////////////////////////////////////////////////
		       	// Debug message to identify that an unintended relate
		       	// was about to occur ( PTC_MCC_ENABLED is on)
				//////////////////////////////////////////////////
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
		        		&& Boolean.valueOf(System.getProperty( "PTC_MCC_ENABLED" ))) {
					Ooaofooa.log.println(8,
															 "ExternalEntityParticipant_c.relateAcrossR930To(InteractionParticipant_c target)", 
				    										 "Relate performed across R930 from External Entity Participant to Interaction Participant without unrelate of prior instance.");
				}
			} 
			IsSupertypeInteractionParticipant = target;
			// Only a non-null target id is copied. A target with NULL_UUID leaves this instance's
			// cached id and map key unchanged.
			if(!IdAssigner.NULL_UUID.equals(target.getPart_id())) {
				this.m_part_id = target.getPart_idCachedValue();
			}
			// oldKey was read before m_part_id could change. Without this update the instance
			// would stay filed under its old id, and key lookups by the new id would miss it.
			updateInstanceKey( oldKey, this.getInstanceKey() );
			if(IsSupertypeInteractionParticipant != null)
			{
				target.setBackPointerR930To(this);
				// record a reference that may need to be removed later
				target.addRef();
			}
			
			// Fire a relation changed notification
			if ( notifyChanges )
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(512,
									 				 this, 
									 				 target,
									 				 "930",
									 				 "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public void unrelateAcrossR930From(InteractionParticipant_c target)
	{
		unrelateAcrossR930From(target, true);
	}
	
	/**
	 * Refuses, with a logged stack trace, to unrelate from any instance other than the current
	 * supertype. On success it saves the supertype's id into m_part_id before clearing the link,
	 * preferring the live id and falling back to the cached one when the live id is NULL_UUID.
	 */
	public void unrelateAcrossR930From(InteractionParticipant_c target, boolean notifyChanges)
	{
		if(target == null) return;

		if(IsSupertypeInteractionParticipant == null) return;

		if (target != IsSupertypeInteractionParticipant)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R930",e);
			return;
		}	
				
		// clear the back pointer held by the target
		if (target != null) target.clearBackPointerR930To(this);
		
		
		if(IsSupertypeInteractionParticipant != null)
		{
			m_part_id = IsSupertypeInteractionParticipant.getPart_id();	
			if(IdAssigner.NULL_UUID.equals(m_part_id)){
				m_part_id = IsSupertypeInteractionParticipant.getPart_idCachedValue();
			}
			IsSupertypeInteractionParticipant = null;
			
			// remove a reference which was added before
			target.removeRef();
			
			// Fire a relation changed notification
			if ( notifyChanges )
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(256,
									 				 this, 
									 				 target,
									 				 "930",
									 				 "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(InteractionParticipant_c targets[])
	{
		return getOneSQ_EEPOnR930(targets, (ClassQueryInterface_c) null);
	}
	
	 /**
	  * Scans the targets in order and returns the first non-null match. A null array yields null.
	  */
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(InteractionParticipant_c targets[], ClassQueryInterface_c test)
	{
		ExternalEntityParticipant_c ret_val = null;
		if(targets != null) {
			for(int i = 0; i < targets.length && ret_val == null ; i++) {
			    ret_val = getOneSQ_EEPOnR930(targets[i], test);
			}
		}
		return ret_val;
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(InteractionParticipant_c target)
	{
		return getOneSQ_EEPOnR930(target, (ClassQueryInterface_c) null);
	}
	
	 /**
	  * loadComponent is passed along, but the final lookup in find_getOneSQ_EEPOnR930 does not
	  * take it.
	  */
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(InteractionParticipant_c target, boolean loadComponent)
	{
		return getOneSQ_EEPOnR930(target.getModelRoot(), target, (ClassQueryInterface_c) null, loadComponent);
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(InteractionParticipant_c target, ClassQueryInterface_c test)
	{
		if(target != null) {
			return getOneSQ_EEPOnR930(target.getModelRoot(), target, test);
		}
	    return null;
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(ModelRoot modelRoot, InteractionParticipant_c target, ClassQueryInterface_c test)
	{
		return getOneSQ_EEPOnR930(modelRoot, target, test, true);
	}
	
	/*
	 Return the instance of ExternalEntityParticipant_c at one end of an association chain
	 @param modelRoot The root context in which to search
	 @param target The instance of InteractionParticipant_c used to start navigation
	 @param test A filter used to select the desired instance
	 @param loadComponent Not used
	 @return The selected instance of ExternalEntityParticipant_c
	 	
	 */
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR930(ModelRoot modelRoot, InteractionParticipant_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		return find_getOneSQ_EEPOnR930(modelRoot, target, test);
	}

	 /**
	  * Finds the subtype from the supertype's single back pointer rather than by scanning
	  * instances. The result is therefore non-null only after relateAcrossR930To has set that
	  * pointer, and only if it also passes the test.
	  */
	 static private ExternalEntityParticipant_c find_getOneSQ_EEPOnR930(ModelRoot modelRoot, InteractionParticipant_c target, ClassQueryInterface_c test)
	{
		ExternalEntityParticipant_c source = null;

		if( target != null ) 
	    {  
			source = target.backPointer_IsSubtypeExternalEntityParticipantIsSubtype_R930;
			if( source != null )
		    {
			 if (test == null || test.evaluate(source))
				 return source;
		    }
	    }
	    return null;
	}
	
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR930(InteractionParticipant_c targets[])
	{
		return getManySQ_EEPsOnR930(targets, (ClassQueryInterface_c) null);
	}
	
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR930(InteractionParticipant_c targets[], boolean loadComponent)
	{
		return getManySQ_EEPsOnR930(targets, (ClassQueryInterface_c) null, loadComponent);
	}
	
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR930(InteractionParticipant_c targets[], ClassQueryInterface_c test)
	{
		return getManySQ_EEPsOnR930(targets, test, true);
	}


	/**
	 * Each target contributes at most its one back-pointer subtype, in target order, and targets
	 * without one are skipped. A null array, an empty array or a null first element gives an empty
	 * result.
	 */
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR930(InteractionParticipant_c targets[], ClassQueryInterface_c test, boolean loadComponent)
	{
		if(targets == null || targets.length == 0 || targets[0] == null) { // trap null request
			return new ExternalEntityParticipant_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		Vector matches = new Vector();
		for ( int i = 0; i < targets.length; i++ )
	    {
			ExternalEntityParticipant_c source = targets[i].backPointer_IsSubtypeExternalEntityParticipantIsSubtype_R930;
			if( source != null)
		    {
				if (test == null || test.evaluate(source))
					matches.add(source);
		    }
	    }
		if(matches.size() > 0) {
			ExternalEntityParticipant_c[] ret_set = new ExternalEntityParticipant_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new ExternalEntityParticipant_c[0];
		}
	}
	
	 /**
	  * Wraps a single target in a one-element array; a null target gives an empty array.
	  */
	 public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR930(InteractionParticipant_c target)
	{
		if(target != null){
			InteractionParticipant_c targetArray[] = new InteractionParticipant_c[1];
			targetArray[0] = target;
			return getManySQ_EEPsOnR930(targetArray);
		}
	    ExternalEntityParticipant_c result[] = new ExternalEntityParticipant_c[0];
	    return result;
	}
	
	 public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR930(InteractionParticipant_c target, boolean loadComponent)
	{
		if(target != null){
			InteractionParticipant_c targetArray[] = new InteractionParticipant_c[1];
			targetArray[0] = target;
			return getManySQ_EEPsOnR930(targetArray, loadComponent);
		}
	    ExternalEntityParticipant_c result[] = new ExternalEntityParticipant_c[0];
	    return result;
	}

	public void relateAcrossR933To(ExternalEntity_c target)
	{	
		relateAcrossR933To(target, true);
	}
	
	/**
	 * Follows the same steps as relateAcrossR930To over R933. In addition, the UmlProblem marker
	 * tied to the previous entity is removed before leaving it. After the new link is set,
	 * UmlProblem.handleDanglingReference is called with the new target.
	 */
	public void relateAcrossR933To(ExternalEntity_c target, boolean notifyChanges) 
	{	
		if(target == null) return;
		if(target == RepresentsExternalEntity) return;

		if (RepresentsExternalEntity != target)
		{ 
			Object oldKey = this.getInstanceKey();
			if(RepresentsExternalEntity != null)
			{
				UmlProblem.removeBrateRexProblem(this, RepresentsExternalEntity);
				RepresentsExternalEntity.clearBackPointerR933To(this);
				
				//////////////////////////////////////////////////
		       	// Debug message to identify that an unintended relate
		       	// was about to occur ( PTC_MCC_ENABLED is on)
				//////////////////////////////////////////////////
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
		        		&& Boolean.valueOf(System.getProperty( "PTC_MCC_ENABLED" ))) {
					Ooaofooa.log.println(8,
															 "ExternalEntityParticipant_c.relateAcrossR933To(ExternalEntity_c target)", 
				    										 "Relate performed across R933 from External Entity Participant to External Entity without unrelate of prior instance.");
				}
			} 
			RepresentsExternalEntity = target;
			// A target whose entity id is NULL_UUID leaves m_ee_id, and so the cached entity id,
			// unchanged.
			if(!IdAssigner.NULL_UUID.equals(target.getEe_id())) {
				this.m_ee_id = target.getEe_idCachedValue();
			}
			updateInstanceKey( oldKey, this.getInstanceKey() );
			if(RepresentsExternalEntity != null)
			{
				target.setBackPointerR933To(this);
				// record a reference that may need to be removed later
				target.addRef();
				UmlProblem.handleDanglingReference(this, target);
			}
			
			// Fire a relation changed notification
			if ( notifyChanges )
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(512,
									 				 this, 
									 				 target,
									 				 "933",
									 				 "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	public void unrelateAcrossR933From(ExternalEntity_c target)
	{
		unrelateAcrossR933From(target, true);
	}
	
	/**
	 * Same checks as unrelateAcrossR930From. The entity id is cached into m_ee_id before the link
	 * is cleared, and the problem marker for this pair is removed after the reference is released.
	 */
	public void unrelateAcrossR933From(ExternalEntity_c target, boolean notifyChanges)
	{
		if(target == null) return;

		if(RepresentsExternalEntity == null) return;

		if (target != RepresentsExternalEntity)
		{
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R933",e);
			return;
		}	
				
		// clear the back pointer held by the target
		if (target != null) target.clearBackPointerR933To(this);
		
		
		if(RepresentsExternalEntity != null)
		{
			m_ee_id = RepresentsExternalEntity.getEe_id();	
			if(IdAssigner.NULL_UUID.equals(m_ee_id)){
				m_ee_id = RepresentsExternalEntity.getEe_idCachedValue();
			}
			RepresentsExternalEntity = null;
			
			// remove a reference which was added before
			target.removeRef();
			UmlProblem.removeBrateRexProblem(this, target);
			
			// Fire a relation changed notification
			if ( notifyChanges )
			{
				RelationshipChangeModelDelta change =
					new RelationshipChangeModelDelta(256,
									 				 this, 
									 				 target,
									 				 "933",
									 				 "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ExternalEntity_c targets[])
	{
		return getOneSQ_EEPOnR933(targets, (ClassQueryInterface_c) null);
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ExternalEntity_c targets[], ClassQueryInterface_c test)
	{
		ExternalEntityParticipant_c ret_val = null;
		if(targets != null) {
			for(int i = 0; i < targets.length && ret_val == null ; i++) {
			    ret_val = getOneSQ_EEPOnR933(targets[i], test);
			}
		}
		return ret_val;
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ExternalEntity_c target)
	{
		return getOneSQ_EEPOnR933(target, (ClassQueryInterface_c) null);
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ExternalEntity_c target, boolean loadComponent)
	{
		return getOneSQ_EEPOnR933(target.getModelRoot(), target, (ClassQueryInterface_c) null, loadComponent);
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ExternalEntity_c target, ClassQueryInterface_c test)
	{
		if(target != null) {
			return getOneSQ_EEPOnR933(target.getModelRoot(), target, test);
		}
	    return null;
	}
	
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ModelRoot modelRoot, ExternalEntity_c target, ClassQueryInterface_c test)
	{
		return getOneSQ_EEPOnR933(modelRoot, target, test, true);
	}
	
	/*
	 Return the instance of ExternalEntityParticipant_c at one end of an association chain
	 @param modelRoot The root context in which to search
	 @param target The instance of ExternalEntity_c used to start navigation
	 @param test A filter used to select the desired instance
	 @param loadComponent Not used
	 @return The selected instance of ExternalEntityParticipant_c
	 	
	 */
	 static public ExternalEntityParticipant_c getOneSQ_EEPOnR933(ModelRoot modelRoot, ExternalEntity_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		ExternalEntityParticipant_c result = null;
		result = find_getOneSQ_EEPOnR933(modelRoot, target, test);
		return result;
	}

	 /**
	  * An external entity keeps a list of its participants, and many can share one entity. This
	  * returns the first listed participant that passes the test. The scan runs while holding that
	  * list's monitor.
	  */
	 static private ExternalEntityParticipant_c find_getOneSQ_EEPOnR933(ModelRoot modelRoot, ExternalEntity_c target, ClassQueryInterface_c test)
	{
		if( target != null )
	    {
			synchronized(target.backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933){
				for ( int i = 0; i < target.backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.size(); i++ )
			    {
					ExternalEntityParticipant_c source = target.backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.get(i);
					if( source != null ) 
				    {
					 	if (test == null || test.evaluate(source))
						 	return source;
				    }
			    }
			}
	    }
	    return null;
	}
	
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c targets[])
	{
		return getManySQ_EEPsOnR933(targets, (ClassQueryInterface_c) null);
	}
	
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c targets[], boolean loadComponent)
	{
		return getManySQ_EEPsOnR933(targets, (ClassQueryInterface_c) null, loadComponent);
	}
	
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c targets[], ClassQueryInterface_c test)
	{
		return getManySQ_EEPsOnR933(targets, test, true);
	}


	/**
	 * Collects participants from every target's back-pointer list, under each list's monitor in
	 * turn. There is no de-duplication: if the same entity appears twice in the array, its
	 * participants are added twice.
	 */
	public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c targets[], ClassQueryInterface_c test, boolean loadComponent)
	{
		if(targets == null || targets.length == 0 || targets[0] == null) { // trap null request
			return new ExternalEntityParticipant_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		Vector matches = new Vector();
		for ( int i = 0; i < targets.length; i++ )
	    {
			synchronized(targets[i].backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933){
				for ( int j = 0; j < targets[i].backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.size(); j++ )
			    {
					ExternalEntityParticipant_c source = targets[i].backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.get(j);
					if(source != null) {
						if (test == null || test.evaluate(source))
							matches.add(source);
					}
			    }
			}
	    }
		if(matches.size() > 0) {
			ExternalEntityParticipant_c[] ret_set = new ExternalEntityParticipant_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new ExternalEntityParticipant_c[0];
		}
	}
	
	 public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c target)
	{
		return getManySQ_EEPsOnR933(target, (ClassQueryInterface_c) null);
	}
	
	 public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c target, boolean loadComponent)
	{
		return getManySQ_EEPsOnR933(target, (ClassQueryInterface_c) null, loadComponent);
	}
	
	 public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c target, ClassQueryInterface_c test)
	{
		return getManySQ_EEPsOnR933(target, test, true);
	}


	 /**
	  * Single-target form of the collection above. A null target gives an empty array.
	  */
	 public static  ExternalEntityParticipant_c[] getManySQ_EEPsOnR933(ExternalEntity_c target, ClassQueryInterface_c test, boolean loadComponent)
	{
		ExternalEntityParticipant_c result[] = new ExternalEntityParticipant_c[0];
		if(target == null) { // trap null request
			return result;
		}
		target.getModelRoot();
		Vector matches = new Vector();
		synchronized(target.backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933){
			for ( int i = 0; i < target.backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.size(); i++ )
		    {
				ExternalEntityParticipant_c source = target.backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.get(i);
				if( source != null) 
			    {
					if (test == null || test.evaluate(source))
					 matches.add(source);
			    }
		    }
		}
		if(matches.size() > 0) {
			result = new ExternalEntityParticipant_c[matches.size()];
			matches.copyInto(result);
		}
	    return result;
	}

	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}
	
	/**
	 * Links this instance from its cached ids. For R930 it looks up InteractionParticipant_c by
	 * m_part_id in the given root, then in the default root. If searchAllRoots is set and the root
	 * is not a compare root, it then tries every non-compare root and stops at the first hit. The
	 * supertype then relates itself to this instance.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots)
	{
		ModelRoot baseRoot = modelRoot;
	// Consider super type relationships for batch relating

		// Attempt to resolve R930
		InteractionParticipant_c relInstSQ_P930_1 = (InteractionParticipant_c)baseRoot.getInstanceList(InteractionParticipant_c.class).get(new Object[]{m_part_id});
		if (relInstSQ_P930_1 == null){
			relInstSQ_P930_1 = (InteractionParticipant_c)Ooaofooa.getDefaultInstance().getInstanceList(InteractionParticipant_c.class).get(new Object[]{m_part_id});
		}

		
		// if lookup failed
		if(relInstSQ_P930_1 == null && searchAllRoots && !baseRoot.isCompareRoot())
		{
			// look in other model roots
			Ooaofooa[] roots = Ooaofooa.getInstances();
			for(int i = 0; i < roots.length; i++)
			{
				if(!roots[i].isCompareRoot())
				{
					// if not comparison model
					if((relInstSQ_P930_1 = (InteractionParticipant_c)roots[i].getInstanceList(InteractionParticipant_c.class).get(new Object[]{m_part_id})) != null)
					{
						break;
					}
				}
			}
		}

		
				if ( relInstSQ_P930_1 != null )
		    {
					// A loaded participant is always linked, while a proxy is linked only when
					// relateProxies is true. For example, with relateProxies false, a proxy
					// participant stays unlinked even though its supertype was found.
					if (relateProxies || (!isProxy()) || ((inSameComponent(this,  relInstSQ_P930_1)) && (!this.isProxy())))
						relInstSQ_P930_1.relateAcrossR930To(this, notifyChanges);
		        }

		
		// Consider referential relationships for batch relating

		// Deal with optional relationship 933
		if (RepresentsExternalEntity == null || RepresentsExternalEntity.isProxy()) {
			// Attempt to resolve R933
			ExternalEntity_c relInstS_EE933_1 = (ExternalEntity_c)baseRoot.getInstanceList(ExternalEntity_c.class).get(new Object[]{m_ee_id});
			if (relInstS_EE933_1 == null){
				relInstS_EE933_1 = (ExternalEntity_c)Ooaofooa.getDefaultInstance().getInstanceList(ExternalEntity_c.class).get(new Object[]{m_ee_id});
			}
	
			
			// if lookup failed
			if(relInstS_EE933_1 == null && searchAllRoots && !baseRoot.isCompareRoot())
			{
				// look in other model roots
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for(int i = 0; i < roots.length; i++)
				{
					if(!roots[i].isCompareRoot())
					{
						// if not comparison model
						relInstS_EE933_1 = (ExternalEntity_c)roots[i].getInstanceList(ExternalEntity_c.class).get(new Object[]{m_ee_id});
					    // Stop rule for the wider search. A hit that is not a proxy, found while a
					    // proxy is linked, stops the search only if this participant is itself not
					    // a proxy. When nothing is linked, any hit stops it. Otherwise the loop
					    // continues, and the variable ends holding the last root's result, which
					    // may be null.
					    if (relInstS_EE933_1 != null &&
							    	((!relInstS_EE933_1.isProxy() && RepresentsExternalEntity != null) ? 
							    				(!isProxy() && RepresentsExternalEntity.isProxy()) :
						    						(RepresentsExternalEntity == null)) )
									{
										break;
									}
					}
				}
			}
	
			
					if ( relInstS_EE933_1 != null )
			    {
							// Same proxy rule as for R930: a proxy participant is linked only when
							// relateProxies is true.
							if (relateProxies || (!isProxy()) || ((inSameComponent(this, relInstS_EE933_1)) && (!this.isProxy())))
								relInstS_EE933_1.relateAcrossR933To(this, notifyChanges);
			        }
					
		}
		
	}
	
	public void batchUnrelate(boolean notifyChanges)
	{
		NonRootModelElement inst = null;
		// Consider super type relationships for batch
		// unrelating

			inst = IsSupertypeInteractionParticipant;
			// Each linked instance is captured first because unrelate clears the field. A null
			// link is passed straight through, and unrelate then returns at once.
			unrelateAcrossR930From(IsSupertypeInteractionParticipant, notifyChanges);
			if(inst != null)
			{
				inst.removeRef();
			}

		
		// Consider referential relationships for batch
		// unrelating

			inst = RepresentsExternalEntity;
			unrelateAcrossR933From(RepresentsExternalEntity, notifyChanges);
			if(inst != null)
			{
				inst.removeRef();
			}

	}
	
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}
	
	/**
	 * Relates every instance in the root, using that same root as the lookup base for each one,
	 * while holding the instance list's monitor.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies)
	{
		ExternalEntityParticipant_c inst = null;
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		synchronized(instances)	{
			for(Iterator<NonRootModelElement> cursor = instances.iterator(); cursor.hasNext();){
		  		inst = (ExternalEntityParticipant_c)cursor.next();
		  		inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
		  	}
		}
	}
	
	/**
	 * Walks from the last index down. If delete_unchecked removes the current entry from this
	 * list, the indexes of entries still to be visited stay valid.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		synchronized(instances)
		{
			for(int i = instances.size() - 1; i >= 0; i--){
				NonRootModelElement inst = instances.get(i);
				inst.delete_unchecked();
			}
		}
	}
	
	public static ExternalEntityParticipant_c ExternalEntityParticipantInstance(ModelRoot modelRoot, ClassQueryInterface_c test)
	{
		return ExternalEntityParticipantInstance(modelRoot, test, true);
	}
	

	/**
	 * Linear scan in list order that returns the first instance passing the test, or null if none
	 * does. A null test matches the first instance.
	 */
	public static ExternalEntityParticipant_c ExternalEntityParticipantInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
	{
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		synchronized(instances)
			{
				for(int i = 0; i < instances.size(); i++) {
					ExternalEntityParticipant_c x = (ExternalEntityParticipant_c)instances.get(i);
					if (test == null || test.evaluate(x))
						return x;
				}
			}
		return null;
	}
	
	public static ExternalEntityParticipant_c ExternalEntityParticipantInstance(ModelRoot modelRoot)
	{
		return ExternalEntityParticipantInstance(modelRoot, null, true);
	}

	public static ExternalEntityParticipant_c[] ExternalEntityParticipantInstances(ModelRoot modelRoot, ClassQueryInterface_c test)
	{
		return ExternalEntityParticipantInstances(modelRoot, test, true);
	}
	

	/**
	 * Filters every instance through the test and copies the matches into an array while still
	 * holding the list's monitor. An empty array is returned when nothing matches.
	 */
	public static ExternalEntityParticipant_c[] ExternalEntityParticipantInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
	{
		InstanceList instances = modelRoot.getInstanceList(ExternalEntityParticipant_c.class);
		Vector matches = new Vector();
		synchronized(instances)
			{
				for(int i = 0; i < instances.size(); i++) {
					ExternalEntityParticipant_c x = (ExternalEntityParticipant_c)instances.get(i);
					if (test == null || test.evaluate(x))
						matches.add(x);
				}
				if(matches.size() > 0) {
					ExternalEntityParticipant_c[] ret_set = new ExternalEntityParticipant_c[matches.size()];
					matches.copyInto(ret_set);
					return ret_set;
				} else {
					return new ExternalEntityParticipant_c[0];
				}
			}
	}
	
	public static ExternalEntityParticipant_c[] ExternalEntityParticipantInstances(ModelRoot modelRoot)
	{
		return ExternalEntityParticipantInstances(modelRoot, null, true);
	}

	/**
	 * Runs the superclass delete first, then reports any R930 or R933 link still present. The
	 * report goes to the debug log when debugging and is otherwise logged as an error with a stack
	 * trace. The result of super.delete is returned either way. Dispose unrelates R933 before
	 * calling this method.
	 */
	public boolean delete()
	{
		boolean result = super.delete();
		boolean delete_error = false;
		
		String errorMsg = 
        	"The following relationships were not torn down by the External Entity Participant.dispose call: ";

		InteractionParticipant_c testR930Inst2 = InteractionParticipant_c.getOneSQ_POnR930(this, false);
		if ( null != testR930Inst2 )
		{
			delete_error = true;
			errorMsg += "930 ";
		}				

		ExternalEntity_c testR933Inst = ExternalEntity_c.getOneS_EEOnR933(this, false);
		if ( null != testR933Inst )
		{
			delete_error = true;
			errorMsg += "933 ";
		}
		if(delete_error) {
	        
	        if (CorePlugin.getDefault().isDebugging()) {
			    Ooaofooa.log.println(
							7,
							"External Entity Participant", 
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
	 * Names the two attributes that hold UUIDs: part_id and ee_id.
	 */
	public boolean isUUID(String attributeName)

	{
		if ( attributeName.equals("part_id") )
	    		return(true);

		
		if ( attributeName.equals("ee_id") )
	    		return(true);

		return(false);
	}
	
	/** 
	 * Returns a unique string built from the part id which can be used
	 * to identify the instance between saves.
	 */
	public String getCompUniqueID()
	{
		UUID tempID = null;
		StringBuffer result = new StringBuffer();
		tempID = this.getPart_id();
		if(IdAssigner.NULL_UUID.equals(tempID))
		{
			tempID = this.getPart_idCachedValue();
		}
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));
		return result.toString();

	}
		// Attribute Label
	public String getLabel()
	{
		// Derived rather than stored: returns the linked entity's name when an R933 link exists,
		// otherwise the informal name.
		this.getModelRoot();
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);
		if (v_ee != null) {
			return v_ee.getName();
		}
		return this.getInformalname();
	}
		// Attribute Informalname
	/**
	 * This method returns the value of the attribute Informalname
	 */
	public String getInformalname()
	{
		return this.m_informalname;
	}

	/**
	 * This method sets the value for the attribute informalname
	 */
	public void setInformalname(String newValue)
	{
		// An equal value returns without an event. Otherwise the delta is built with the old and
		// new values before the field changes, and fired after the change, so listeners already
		// see the new value in place.
		if (newValue != null){
			if (newValue.equals(this.m_informalname)) {
				return;
			}
		} else {
		   	if (this.m_informalname == null) {
				return;
			}
			if (this.m_informalname.equals(newValue)) {
				return;
			}
		}
		 AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				 				1024,
								this,
								"Informalname",
								m_informalname,
								newValue, 
								true );
		 this.m_informalname = newValue;
		 Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
		// Attribute Descrip
	public String getDescrip()
	{
		return this.m_descrip;
	}
	
	public void setDescrip(String newValue)
	{
		// Same change detection and notification order as setInformalname.
		if (newValue != null){
			if (newValue.equals(this.m_descrip)) {
				return;
			}
		} else {
		   	if (this.m_descrip == null) {
				return;
			}
			if (this.m_descrip.equals(newValue)) {
				return;
			}
		}
		 AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				 				1024,
								this,
								"Descrip",
								m_descrip,
								newValue, 
								true );
		 this.m_descrip = newValue;
		 Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
		// Attribute Isformal
	public boolean getIsformal()
	{
		// Formal means an R933 entity is linked right now; the m_isformal field is not read.
		this.getModelRoot();
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);
		return v_ee != null;
	}
		// Attribute Part_id
	public long getPart_idLongBased()
	{
		// Returns 0 when no supertype is linked.
		if(this.IsSupertypeInteractionParticipant != null)
		{
			return IsSupertypeInteractionParticipant.getPart_idLongBased();
		}
		return 0;
	}
	
	public UUID getPart_id()
	{
		// Reads the live id from the supertype. In a compare root with a proxy supertype, the
		// cached id is used instead of asking the proxy. With no supertype the result is
		// NULL_UUID.
		if(this.IsSupertypeInteractionParticipant != null)
		{
			if(this.getModelRoot().isCompareRoot() && IsSupertypeInteractionParticipant.isProxy()) {
				return getPart_idCachedValue();
			} else {
				return this.IsSupertypeInteractionParticipant.getPart_id();
			}
		}
		return IdAssigner.NULL_UUID;
	}
	
	public boolean hasSuperType()
	{
		if(this.IsSupertypeInteractionParticipant != null)
		{
			return true;
		}
		return false;
	}
	
	public UUID getPart_idCachedValue()
	{
		// For example, after unrelateAcrossR930From, m_part_id still holds the old supertype's id,
		// so this keeps returning it. Only a NULL_UUID cache reads through the link, which itself
		// gives NULL_UUID when there is no link.
		if(!IdAssigner.NULL_UUID.equals(this.m_part_id)) {
			return this.m_part_id;
		}
		return getPart_id();
	}

	
	public void setPart_id(UUID newValue)
	{
		// Updates only the cached field and fires a delta. Unlike relateAcrossR930To, this does
		// not call updateInstanceKey, so the map entry keeps its previous key.
		if (newValue != null){
			if (newValue.equals(this.m_part_id)) {
				return;
			}
		} else {
		   	if (this.m_part_id == null) {
				return;
			}
			if (this.m_part_id.equals(newValue)) {
				return;
			}
		}
		 AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				 				1024,
								this,
								"Part_id",
								m_part_id,
								newValue, 
								true );
		 this.m_part_id = IdAssigner.preprocessUUID(newValue);
		 Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
		// Attribute Ee_id
	public long getEe_idLongBased()
	{
		// Returns 0 when no entity is linked.
		if(this.RepresentsExternalEntity != null)
		{
			return RepresentsExternalEntity.getEe_idLongBased();
		}
		return 0;
	}
	
	public UUID getEe_id()
	{
		// Same rules as getPart_id, applied to the R933 entity.
		if(this.RepresentsExternalEntity != null)
		{
			if(this.getModelRoot().isCompareRoot() && RepresentsExternalEntity.isProxy()) {
				return getEe_idCachedValue();
			} else {
				return this.RepresentsExternalEntity.getEe_id();
			}
		}
		return IdAssigner.NULL_UUID;
	}
	
	/**
	 * Same fallback as getPart_idCachedValue, applied to the entity id.
	 */
	public UUID getEe_idCachedValue()
	{
		if(!IdAssigner.NULL_UUID.equals(this.m_ee_id)) {
			return this.m_ee_id;
		}
		return getEe_id();
	}
	
	public void setEe_id(UUID newValue)
	{
		// Same rules as setPart_id: the cached field changes and a delta fires, but the map key is
		// not touched.
		if (newValue != null){
			if (newValue.equals(this.m_ee_id)) {
				return;
			}
		} else {
		   	if (this.m_ee_id == null) {
				return;
			}
			if (this.m_ee_id.equals(newValue)) {
				return;
			}
		}
		 AttributeChangeModelDelta change = new AttributeChangeModelDelta(
				 				1024,
								this,
								"Ee_id",
								m_ee_id,
								newValue, 
								true );
		 this.m_ee_id = IdAssigner.preprocessUUID(newValue);
		 Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
	
	public static void checkClassConsistency(ModelRoot modelRoot)
	{
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: External Entity Participant::checkClassConsistency");
	   	// If we're not checking for consistency, leave immediately.
        if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
        		&& !Boolean.valueOf(System.getProperty( "PTC_MCC_ENABLED" ))) {
        	return;
        }

        // Runs checkConsistency on every instance in the root. Each instance logs its own
        // failures, and the combined result is not collected.
        ExternalEntityParticipant_c[] objs = ExternalEntityParticipantInstances(modelRoot,null, false);
        for (int i = 0; i < objs.length; i++)
			{
				objs[i].checkConsistency();
			}
	}
	
	public  boolean checkConsistency()
	{
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: External Entity Participant::checkConsistency");
	   	// If we're not checking for consistency, leave immediately.
        if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
        		&& !Boolean.valueOf(System.getProperty( "PTC_MCC_ENABLED" ))) {
        	return true;
        }

        // Three checks follow: exactly one participant carries this part id, exactly one supertype
        // carries it, and at most one external entity carries this entity id. All comparisons use
        // live ids from the getters, and each failure is logged and sets the result to false.
        ModelRoot modelRoot = this.getModelRoot();
        boolean retval = true;

        class ExternalEntityParticipant_c_test0_c implements ClassQueryInterface_c
        	{
        		private UUID m_partId;
        		ExternalEntityParticipant_c_test0_c(UUID partId)
				{
				m_partId = partId;
				}
				
				public boolean evaluate(Object candidate)
			  	{
			  		ExternalEntityParticipant_c selected = (ExternalEntityParticipant_c)candidate;
					boolean retval = false;

					retval = (selected.getPart_id().equals(m_partId));
			  		return retval;
			  	}
        	}
        ExternalEntityParticipant_c[] objs0 = ExternalEntityParticipantInstances(modelRoot, new ExternalEntityParticipant_c_test0_c(this.getPart_id()));

        if (objs0.length == 0)
        {
        	if (CorePlugin.getDefault().isDebugging()) {
    		    Ooaofooa.log.println(
					8,
					"External Entity Participant",
					"Consistency: Object: External Entity Participant: Cardinality of an identifier is zero. Actual Value: " +
					Integer.toString(objs0.length));
        	} else {
		        Exception e = new Exception();
		        CorePlugin.logError("Consistency: Object: External Entity Participant: Cardinality of an identifier is zero. Actual Value: " +
							Integer.toString(objs0.length), e);
			}       	
        	retval = false;
        }
        if (objs0.length > 1)
        {
        	if (CorePlugin.getDefault().isDebugging()) {
			    Ooaofooa.log.println(
						8,
						"External Entity Participant",
						"Consistency: Object: External Entity Participant: Cardinality of an identifier is greater than 1. Actual Value: " +
						Integer.toString(objs0.length) + " Part_ID: Not Printable");
        	} else {
		        Exception e = new Exception();
			    CorePlugin.logError("Consistency: Object: External Entity Participant: Cardinality of an identifier is greater than 1. Actual Value: " +
							Integer.toString(objs0.length) + " Part_ID: Not Printable", e);
			}
			retval = false;
        }

        class InteractionParticipant_c_test1_c implements ClassQueryInterface_c
        	{
        		private UUID m_partId;
        		InteractionParticipant_c_test1_c(UUID partId)
				{
				m_partId = partId;
				}
				
				public boolean evaluate(Object candidate)
			  	{
			  		InteractionParticipant_c selected = (InteractionParticipant_c)candidate;
					boolean retval = false;

					retval = (selected.getPart_id().equals(m_partId));
			  		return retval;
			  	}
        	}
        InteractionParticipant_c[] objs3 = InteractionParticipant_c.InteractionParticipantInstances(modelRoot, new InteractionParticipant_c_test1_c(this.getPart_id()));

        if (objs3.length != 1)
        {
        	if (CorePlugin.getDefault().isDebugging()) {
			    Ooaofooa.log.println(
						8,
						"External Entity Participant",
						"Consistency: Object: External Entity Participant: Association: 930: Cardinality of a supertype is not equal to 1. Actual Value: " +
						Integer.toString(objs3.length));
        	} else {
		        Exception e = new Exception();
			    CorePlugin.logError("Consistency: Object: External Entity Participant: Association: 930: Cardinality of a supertype is not equal to 1. Actual Value: " +
							Integer.toString(objs3.length), e);
			}
			retval = false;
        }

        class ExternalEntity_c_test2_c implements ClassQueryInterface_c
        	{
        		private UUID m_eeId;
        		ExternalEntity_c_test2_c(UUID eeId)
				{
				m_eeId = eeId;
				}
				
				public boolean evaluate(Object candidate)
			  	{
			  		ExternalEntity_c selected = (ExternalEntity_c)candidate;
					boolean retval = false;

					retval = (selected.getEe_id().equals(m_eeId));
			  		return retval;
			  	}
        	}
        ExternalEntity_c[] objs4 = ExternalEntity_c.ExternalEntityInstances(modelRoot, new ExternalEntity_c_test2_c(this.getEe_id()));

        // Only more than one match is an error, because R933 is optional and zero entities is
        // allowed.
        if (objs4.length > 1)
        {
        	if (CorePlugin.getDefault().isDebugging()) {
			    Ooaofooa.log.println(
						8,
						"External Entity Participant",
						"Consistency: Object: External Entity Participant: Association: 933: Cardinality of a participant is greater than 1. Actual Value: " +
						Integer.toString(objs4.length) + " EE_ID: Not Printable");
        	} else {
		        Exception e = new Exception();
		        CorePlugin.logError("Consistency: Object: External Entity Participant: Association: 933: Cardinality of a participant is greater than 1. Actual Value: " +
							Integer.toString(objs4.length) + " EE_ID: Not Printable", e);
			}
			retval = false;
        }

        return retval;
	}

	public void Dispose( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Dispose");
		ModelRoot modelRoot = this.getModelRoot();
		InteractionParticipant_c v_participant = InteractionParticipant_c.getOneSQ_POnR930(this);
		
		// when a supertype participant exists, disposal is delegated to it

		if (v_participant != null)
		{
			if (v_participant != null)
			{
				v_participant.Dispose( ) ;
			} else
				{
					Throwable t = new Throwable();
					t.fillInStackTrace();
					CorePlugin.logError("Attempted to call an operation on a null instance.", t);
				}
		}
		else {
			ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this); 		// get the related formal ext ent
			if (v_ee != null) 
			{
				if (v_ee != null)
				{	
					v_ee.unrelateAcrossR933From(this);
				} else
					{
						Throwable t = new Throwable();
						t.fillInStackTrace();
						CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
					}
			}

			// Runs after the R933 unrelate, so delete's teardown check finds no 933 link left. The
			// deleted delta is fired only when delete reports success.
			if ( this.delete() )
			  {
			     BaseModelDelta change = new BaseModelDelta(2048, this);
			  	 Ooaofooa.getDefaultInstance().fireModelElementDeleted(change);
			  }
		}

		
	}


	public void Initialize( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Initialize");
		ModelRoot modelRoot = this.getModelRoot();
		String v_name = "Informal External Entity";
		// Asks Ooaofooa for a new element name built from the fixed base name. An empty answer
		// disposes this participant. Any other answer becomes the informal name through
		// setInformalname, which fires an attribute delta.
		String v_success = Ooaofooa.Getnewelementname( modelRoot,  this.Converttoinstance(), v_name, false) ;
		if (v_success.equals(""))
		{	
			this.Dispose( );
		} else
			{
				this.setInformalname(v_success);
			}

	}


	public int Get_style( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_style");
		ModelRoot modelRoot = this.getModelRoot();
	
	// Always returns style 0, whatever the state.
	return 0;
	}


	/**
	 * A formal participant delegates to its entity. An informal one reports 1 entry for
	 * compartment 1 and 0 for compartment 2. For compartment 3 it reports the number of lines
	 * Gd_c.Numberoflines finds in the supertype's message compartment text. Any other compartment
	 * number gives 0.
	 */
	public int Get_entries( int p_Comp_num )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_entries");
		ModelRoot modelRoot = this.getModelRoot();
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);

		if (v_ee != null)
		{	
			return v_ee.Get_entries(p_Comp_num );
		}
		if (p_Comp_num == 1)
		{
			return 1;
		} else
			{
				if (p_Comp_num == 2)
				{		// attribute
					return 0;
				} else
					{
						if (p_Comp_num == 3)
						{			// operation
							InteractionParticipant_c v_participant = InteractionParticipant_c.getOneSQ_POnR930(this);
							String v_compartmentText = v_participant.Getmessagecompartmenttext( );
							int v_lineCount = Gd_c.Numberoflines(v_compartmentText);

							return v_lineCount;
						} 														// end operation
					}														// end attribute
			}
		return 0;
	}


	public int Get_compartments( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_compartments");
		ModelRoot modelRoot = this.getModelRoot();
		// Always three compartments, matching the numbers 1 to 3 that Get_entries and
		// Get_compartment_text distinguish.
		return 3;
	}


	public int Get_text_style( int p_At, int p_Comp_num, int p_Ent_num )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_text_style");
		ModelRoot modelRoot = this.getModelRoot();
		// Returns 9 for every position, compartment and entry.
		return 9;
	}


	public String Get_compartment_text( int p_At, int p_Comp_num, int p_Ent_num )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_compartment_text");
		ModelRoot modelRoot = this.getModelRoot();
		// Both links are read first, and the entity decides which branch applies. The supertype is
		// used only for the informal operations text.
		InteractionParticipant_c v_participant = InteractionParticipant_c.getOneSQ_POnR930(this);
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);


		if (v_ee != null)
		{	
			// For a formal participant, only compartment 1, entry 1, at position 0 is built here:
			// a fixed header, a newline, then the entity's path. Every other request is passed to
			// the entity unchanged.
			if (p_Comp_num == 1 && p_Ent_num == 1)
			{							// name
				if (p_At == 0)
				{					// text
					String v_result = "\u00abexternal entity\u00bb";
					v_result = v_result+ Gd_c.Newline();
					v_result = v_result + v_ee.Getpath( );
					
					return v_result;

					
				} else
					{
						return v_ee.Get_compartment_text(p_At, p_Comp_num, p_Ent_num );
					}

				
			} else															// name
				{
					return v_ee.Get_compartment_text(p_At, p_Comp_num, p_Ent_num  );
				}											// name
		} else
			{																		// informal participant
				// Informal cases that return something other than an empty string: compartment 1,
				// entry 1, position 0 gives the informal name, and compartment 3, position 1,
				// entry 1 gives the operations text. Everything else falls through to "".
				String v_result = "";
				if (p_Comp_num == 1)
				{					// name
					if (p_Ent_num == 1)
					{			// instance
						if (p_At == 0)
						{	// text
							
							v_result = this.getInformalname();
							return v_result;
						}								// text
					}							// end instance
				} else
					{														// end name
						
						if (p_Comp_num == 3)
						{				// operations
							if (p_At == 1)
							{		// name
								// Messages are gathered from the supertype over R1007. With none,
								// compartment 3 stays empty.
								Message_c[] v_msgs = Message_c.getManyMSG_MsOnR1007(InteractionParticipant_c.getManySQ_PsOnR930(this));
								if (v_msgs.length != 0)
								{

									if (p_Ent_num == 1)
									{															// first message text								
										v_result = "\u00aboperation\u00bb";
										v_result = v_result+ Gd_c.Newline();	
										if (p_Ent_num == 1)
										{																	// first message
											// Joins a fixed header with the supertype's message
											// text after Util_c.Removeduplicatestrings is applied
											// with the newline separator.
											return v_result + Util_c.Removeduplicatestrings(v_participant.Getmessagecompartmenttext( ), Gd_c.Newline()) ;																		
										}

										
										
									} // end first message text
								}															// end messages
							}												// end name
						} 											// operation
					}												// end all comp
			}															// informal participant
		
		return "";

	
	}


	public UUID Get_ooa_id( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_ooa_id");
		ModelRoot modelRoot = this.getModelRoot();
		
		
		// Live part id, which is NULL_UUID when no supertype is linked.
		return this.getPart_id();
	}


	public boolean Actionfilter( String p_Name, String p_Value )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Actionfilter");
		ModelRoot modelRoot = this.getModelRoot();
		
		// Only the name "can" is handled, and every other name returns false. "formCommBrg"
		// requires not being defined at system level, exactly two selected elements and a linked
		// entity with bridges. "unform" is true only when formal, and any other value is false.
		if (p_Name.equals("can"))
		{							// can clause
			if (p_Value.equals("formCommBrg"))
			{				// form
				if (this.Definedatsystemlevel( ) )
				{
					return false;
				} else
					{
						if (Sel_c.Getcurrentselectioncount( ) != 2)
						{		// need 2 to form
							return false;
						} else
							{																// if form ok
								return this.Formaleehasbridgeoperations( );

								
							}														// end form
					}											// end form
			} else
				{
					if (p_Value.equals("formEE generic pkg"))
					{	// form
						if (this.Definedatsystemlevel( ) )
						{
							return false;
						} else
							{
								
								// Counts elements of the kind passed as 5. For example, a count of
								// 1 with a formal participant gives false, a count of 2 gives
								// true, and 0 gives false.
								int v_count = Util_c.Getelementcountinsystem( this.Converttoinstance(), 5);
								if (v_count == 1 && this.getIsformal())
								{
									return false;
								}
								if (v_count != 0)
								{
									return true;
								} else 
								{
									return false;
								}								
							}									// end form
					} else
						{
								if (p_Value.equals("unform"))
								{		// unform
									return this.getIsformal();
								} 							// end unform
						}
				}

				
		}											// end can clause
		return false;
	}


	public void Unformalize( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Unformalize");
		ModelRoot modelRoot = this.getModelRoot();
		// Drops the entity link first, so getIsformal turns false. It then unformalizes every
		// message attached to the supertype over R1007 and every communication link attached over
		// R1133.
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);
		if (v_ee != null)
		{	
			this.unrelateAcrossR933From(v_ee);
		}
		InteractionParticipant_c v_part = InteractionParticipant_c.getOneSQ_POnR930(this);
		Message_c[] v_messages = Message_c.getManyMSG_MsOnR1007(v_part);
		Message_c v_message = null;

		for (int for_index_message = 0; for_index_message < v_messages.length; for_index_message++ )
		{
			v_message = v_messages[for_index_message];

			if (v_message != null)
			{
				v_message.Unformalize( ) ;
				} else 
					{
						Throwable t = new Throwable();
						t.fillInStackTrace();
						CorePlugin.logError("Attempted to call an operation on a null instance.", t);
					}					
				} 
		CommunicationLink_c[] v_links = CommunicationLink_c.getManyCOMM_LNKsOnR1133(v_part);
		CommunicationLink_c v_link = null;

		for (int for_index_link = 0; for_index_link < v_links.length; for_index_link++ )
		{
			v_link = v_links[for_index_link];

			if (v_link != null)
			{
				v_link.Unformalize( ) ;
				} else 
					{
						Throwable t = new Throwable();
						t.fillInStackTrace();
						CorePlugin.logError("Attempted to call an operation on a null instance.", t);
					}					
				}
		
		
		
	}


	public String Get_name( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Get_name");
		ModelRoot modelRoot = this.getModelRoot();
		// Same derived name as getLabel: the formal entity's name or the informal name.
		return this.getLabel();
	}


	public boolean Canrename( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Canrename");
		ModelRoot modelRoot = this.getModelRoot();
		
		
		// Renaming is allowed only for informal participants. A formal one shows its entity's
		// name.
		return !this.getIsformal();
	}


	public void Formalize( UUID p_Eeid )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Formalize");
		ModelRoot modelRoot = this.getModelRoot();
		
		// The global lookup with Gd_c.Null_unique_id() is replaced below by the entity found from
		// p_Eeid.
		ExternalEntity_c v_ee = (ExternalEntity_c)modelRoot.getInstanceList(ExternalEntity_c.class).getGlobal(null, Gd_c.Null_unique_id());
		Package_c v_package = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(InteractionParticipant_c.getOneSQ_POnR930(this)));
		
		// p_Eeid identifies a packageable element, looked up globally, and the entity is reached
		// from it over R8001.
		PackageableElement_c v_pe = (PackageableElement_c)modelRoot.getInstanceList(PackageableElement_c.class).getGlobal(null, p_Eeid);
		v_ee = ExternalEntity_c.getOneS_EEOnR8001(v_pe);
		// Unformalize runs before the lookup result is checked. A formal participant therefore
		// loses its link and message formalizations even when p_Eeid leads to no entity, and is
		// left informal.
		if (this.getIsformal())
		{						// drop any existing formalization first
			this.Unformalize( ) ;
		}
		if (v_ee != null)
		{		// formalize against the selected ext ent
			this.relateAcrossR933To(v_ee);
		} 

		
	}


	public boolean Formaleehasbridgeoperations( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Formaleehasbridgeoperations");
		ModelRoot modelRoot = this.getModelRoot();
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);
		// True only when a linked entity has at least one bridge over R19.
		if (v_ee != null)
		{	
			Bridge_c[] v_brgs = Bridge_c.getManyS_BRGsOnR19(v_ee);
			if (v_brgs.length != 0)
			{
				return true;
			} else 
				{
					return false;
				}
		}
		
		return false;

		
	}


	public boolean Definedatsystemlevel( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Definedatsystemlevel");
		ModelRoot modelRoot = this.getModelRoot();
		// Delegates to the supertype's answer.
		InteractionParticipant_c v_part = InteractionParticipant_c.getOneSQ_POnR930(this);
		return v_part.Definedatsystemlevel( ) ;
	}


	public int Getbridgeoperationcount( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Getbridgeoperationcount");
		ModelRoot modelRoot = this.getModelRoot();
		
		if (this.getIsformal())
		{								// no bridging operations for informal
			// Counts the bridges over R19 of the entity linked over R933.
			Bridge_c[] v_bridgeOps = Bridge_c.getManyS_BRGsOnR19(ExternalEntity_c.getManyS_EEsOnR933(this));
			return v_bridgeOps.length;
		} else 
			{
				return 0;
			}
		
	}


	public Object Converttoinstance( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Converttoinstance");
		// Returns this instance as a plain Object, for operations such as Getnewelementname and
		// Util_c.Isproxy that take one.
		return (Object)this;
	}


	public void Resolveexternalentity( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Resolveexternalentity");
			
		// if this participant is related to an ee
		// try to resolve it to an ee visible from the participant's context
	
		ModelRoot modelRoot = this.getModelRoot();
		ExternalEntity_c v_proxyEE = ExternalEntity_c.getOneS_EEOnR933(this);		// get the ee we need to resolve
			
				// Runs only for a formal participant that is not itself a proxy. Informal or proxy
				// participants are left unchanged.
				if (v_proxyEE != null && (!Util_c.Isproxy(this.Converttoinstance())))
				{
					PackageableElement_c v_packageableElem = PackageableElement_c.getOnePE_PEOnR8001(InteractionParticipant_c.getOneSQ_POnR930(this));
					Package_c v_package = Package_c.getOneEP_PKGOnR8000(v_packageableElem);
					Component_c v_component = Component_c.getOneC_COnR8003(v_packageableElem);
					
					// without a containing package, use the package
					// that holds the root component
					if (v_package == null) {
						// Without a containing package, the participant's component supplies a
						// root component id, and the package holding that root component is used.
						UUID v_rootCompIdInPkg = v_component.Getrootcomponentid();
						Component_c v_rootComponent = (Component_c)modelRoot.getInstanceList(Component_c.class).getGlobal(null, v_rootCompIdInPkg);
						v_package = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(v_rootComponent));
					} 
					
					if (v_packageableElem != null)
							{
								// Asks the participant's packageable element to resolve entities
								// relative to itself before the visible elements are read below.
								v_packageableElem.Resolveeerelativetoself("");
							} else 
								{
									Throwable t = new Throwable();
									t.fillInStackTrace();
									CorePlugin.logError("Attempted to call an operation on a null instance.", t);
								}
					class ComponentResultSet_test14_c implements ClassQueryInterface_c
						{
							public boolean evaluate(Object candidate)
						  	{
						  		ComponentResultSet_c selected = (ComponentResultSet_c)candidate;
						  		if (selected.getType() == 5)
						  		{
						  			return true;
						  		} else 
						  			{
						  				return false;
						  			}

						  		}
						}
					// Visible elements start from the component's result set whose type equals 5.
					// When a package exists, they are replaced by the package's search result set
					// with the same type, so the package view takes precedence.
					ComponentResultSet_c v_resultSet = ComponentResultSet_c.getOnePE_CRSOnR8007(v_component,
                        						new ComponentResultSet_test14_c()
                        					);
				  	PackageableElement_c[] v_results = PackageableElement_c.getManyPE_PEsOnR8004(ComponentVisibility_c.getManyPE_CVSsOnR8008(v_resultSet));
				      
				    // get pkg ee if any in the package context
				    if (v_package != null) {
				    	class SearchResultSet_test18_c implements ClassQueryInterface_c
							{
								public boolean evaluate(Object candidate)
							  	{
							  		SearchResultSet_c selected = (SearchResultSet_c)candidate;
							  		if (selected.getType() == 5)
							  		{
							  			return true;
							  		} else 
							  			{
							  				return false;
							  			}

							  		}
							}
				    	SearchResultSet_c v_pkgResultSet = SearchResultSet_c.getOnePE_SRSOnR8005(v_package,
			        								new SearchResultSet_test18_c()
			        							);
					  	v_results = PackageableElement_c.getManyPE_PEsOnR8002(ElementVisibility_c.getManyPE_VISsOnR8006(v_pkgResultSet));

						
				    }
					ExternalEntity_c[] v_ees = ExternalEntity_c.getManyS_EEsOnR8001(v_results);
					// Starts from the global lookup of Gd_c.Null_unique_id(). The loop replaces it
					// with the first matching candidate.
					ExternalEntity_c v_resolvedEE = (ExternalEntity_c)modelRoot.getInstanceList(ExternalEntity_c.class).getGlobal(null, Gd_c.Null_unique_id());
					ExternalEntity_c v_ee = null;
						// Candidates are tried in list order, and the first one matching any rule
						// wins. For example, if the linked entity has key letters K and name N and
						// the candidates are [E1: J,N; E2: K,N], then E1 is chosen because it is
						// seen first and matches by name.
						for (int for_index_ee = 0; for_index_ee < v_ees.length; for_index_ee++ )
						{
							v_ee = v_ees[for_index_ee];
							if (v_ee.getKey_lett().equals(v_proxyEE.getKey_lett()) && v_ee.getName().equals(v_proxyEE.getName()))
							{							// try to match by key letters and name		
								v_resolvedEE = v_ee;
								break;
							} else if (v_ee.getKey_lett().equals(v_proxyEE.getKey_lett()))
							{		// try to match by keyletters																								
								v_resolvedEE = v_ee;
								break;
							} else if (v_ee.getName().equals(v_proxyEE.getName()))
							{				// last try match by name								
								v_resolvedEE = v_ee;
								break;
							} 
						}
				// A match relinks over R933, which clears the old entity's back pointer and
				// marker, and then realigns message formalizations. With no match the participant
				// is unformalized.
				if (v_resolvedEE != null)
				{						// resolve external entity
					this.relateAcrossR933To(v_resolvedEE);
				
					this.Resolvemessageformalizations( ) ;
				} else 
					{
						this.Unformalize( );
					}			
				}
					
				
					
			}


	/**
	 * For each formal synchronous message on this participant, it finds a bridge on the linked
	 * entity with the same name as the message's current bridge. Found bridges give the message
	 * that bridge's id, and missing ones unformalize it. For example, a message formalized against
	 * bridge "init" stays formal only if the new entity also has an "init" bridge.
	 */
	public void Resolvemessageformalizations( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Resolvemessageformalizations");
		ModelRoot modelRoot = this.getModelRoot();
		Message_c[] v_messages = Message_c.getManyMSG_MsOnR1007(InteractionParticipant_c.getManySQ_PsOnR930(this));
		Message_c v_message = null;
			for (int for_index_message = 0; for_index_message < v_messages.length; for_index_message++ )
			{
				v_message = v_messages[for_index_message];
				SynchronousMessage_c v_syncMessage = SynchronousMessage_c.getOneMSG_SMOnR1018(v_message);
				AsynchronousMessage_c v_asyncMessage = AsynchronousMessage_c.getOneMSG_AMOnR1018(v_message);
				if (v_syncMessage != null)
				{
					if (v_syncMessage.getIsformal())
					{					// formal sync messages
						BridgeMessage_c v_bridgeMsg = BridgeMessage_c.getOneMSG_BOnR1020(v_syncMessage);
						Bridge_c v_opProxy = Bridge_c.getOneS_BRGOnR1012(v_bridgeMsg);
						class Bridge_test15_c implements ClassQueryInterface_c
							{
								private String m_name;
								Bridge_test15_c(String name)
								{
								m_name = name;
								}
								public boolean evaluate(Object candidate)
							  	{
							  		Bridge_c selected = (Bridge_c)candidate;
							  		return selected.getName().equals(m_name);
							  		}
							}
						// Matching is by bridge name only, across all entities linked over R933.
						Bridge_c v_operation = Bridge_c.getOneS_BRGOnR19( ExternalEntity_c.getManyS_EEsOnR933(this), new Bridge_test15_c(v_opProxy.getName()));
						if (v_operation != null)
						{
							if (v_syncMessage != null)
							{	// set new bridge id
								v_syncMessage.Formalizewithbridgeoperation(v_operation.getBrg_id( )) ;
							} else 
								{
									Throwable t = new Throwable();
									t.fillInStackTrace();
									CorePlugin.logError("Attempted to call an operation on a null instance.", t);
								}
							
						} else 
							{																												// unformalize
								if (v_syncMessage != null)
								{
									v_syncMessage.Unformalize( ) ;
								} else 
									{
										Throwable t = new Throwable();
										t.fillInStackTrace();
										CorePlugin.logError("Attempted to call an operation on a null instance.", t);
									}
								
							}
						}						// end formal sync message
					
				}							// end sync tests
						}							// end for messages

						
		// A second pass applies the same rule to messages attached over R1007 to the participant
		// reached from this participant's lifespan, over R940 and then back over R930.
		InteractionParticipant_c v_part = InteractionParticipant_c.getOneSQ_POnR930(this);
		Lifespan_c v_ls = Lifespan_c.getOneSQ_LSOnR940(v_part);
			if (v_ls != null)
			{			// check all other parts				
				v_messages = Message_c.getManyMSG_MsOnR1007(InteractionParticipant_c.getManySQ_PsOnR930(v_ls));
				v_message = null;
					for (int for_index_message1 = 0; for_index_message1 < v_messages.length; for_index_message1++ )
					{
						v_message = v_messages[for_index_message1];
						SynchronousMessage_c v_syncMessage = SynchronousMessage_c.getOneMSG_SMOnR1018(v_message);
						AsynchronousMessage_c v_asyncMessage = AsynchronousMessage_c.getOneMSG_AMOnR1018(v_message);
						if (v_syncMessage != null)
						{
							if (v_syncMessage.getIsformal())
							{					// formal sync messages
								BridgeMessage_c v_bridgeMsg = BridgeMessage_c.getOneMSG_BOnR1020(v_syncMessage);
								Bridge_c v_opProxy = Bridge_c.getOneS_BRGOnR1012(v_bridgeMsg);
								class Bridge_test40_c implements ClassQueryInterface_c
									{
										private String m_name;
										Bridge_test40_c(String name)
										{
										m_name = name;
										}
										public boolean evaluate(Object candidate)
									  	{
									  		Bridge_c selected = (Bridge_c)candidate;
									  		return selected.getName().equals(m_name);
									  		}
									}
								Bridge_c v_operation = Bridge_c.getOneS_BRGOnR19( ExternalEntity_c.getManyS_EEsOnR933(this), new Bridge_test40_c(v_opProxy.getName()));
								if (v_operation != null)
								{
									if (v_syncMessage != null)
									{	// set new bridge id
										v_syncMessage.Formalizewithbridgeoperation(v_operation.getBrg_id( )) ;
									} else 
										{
											Throwable t = new Throwable();
											t.fillInStackTrace();
											CorePlugin.logError("Attempted to call an operation on a null instance.", t);
										}
									
								} else 
									{																											// unformalize
										if (v_syncMessage != null)
										{
											v_syncMessage.Unformalize( ) ;
										} else 
											{
												Throwable t = new Throwable();
												t.fillInStackTrace();
												CorePlugin.logError("Attempted to call an operation on a null instance.", t);
											}
										
									}
								}					// end formal sync message

							}
								
						} // end for message parts
						
						
						
			}																	// end check parts
				}


	public Object Getconfigurationinheritanceelementid( )
	 {
		Ooaofooa.log.println(
					2,
					"External Entity Participant", 
					" Operation entered: ExternalEntityParticipant::Getconfigurationinheritanceelementid");
		ModelRoot modelRoot = this.getModelRoot();
		// A formal participant answers with its entity, an informal one with itself.
		ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR933(this);
		if (v_ee != null)
		{	
			return v_ee.Converttoinstance( ) ;
		} 
		return this.Converttoinstance();

		
	}

	public Object getAdapter(Class adapter) {
		// The superclass adapter wins when it gives one. Otherwise an IActionFilter request gets
		// the shared ExternalEntityParticipantActionFilter, and any other type gets null.
		Object superAdapter = super.getAdapter(adapter);
		if(superAdapter != null) {
			return superAdapter;
		}
		if (adapter == IActionFilter.class) {
			return ExternalEntityParticipantActionFilter.getSingleton();
		}
		return null;
	}

}
