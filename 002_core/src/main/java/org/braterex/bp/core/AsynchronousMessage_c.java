/*
 * Represents one asynchronous message in a model. It keeps the message's text attributes and takes
 * its identity from a supertype Message_c linked across R1018. It is in turn the supertype of an
 * EventMessage_c, InformalAsynchronousMessage_c or SignalMessage_c linked across R1019, and the
 * consistency check expects exactly one of these. Each instance registers itself, keyed by its
 * msg_id, in the InstanceList of its ModelRoot. Loaders reach it through createProxy,
 * resolveInstance and batchRelate, and the navigation helpers read the link fields. The operations
 * near the end swap which R1019 subtype is attached, and build labels, connector text and menu
 * enablement from that subtype.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.UUID;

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
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * This class is used to implement the colleciton for the class Asynchronous Message
 */
public class AsynchronousMessage_c extends NonRootModelElement implements IAdaptable, Cloneable
{

	private String m_guardcondition;
	private String m_descrip;
	private boolean m_isformal;
	private String m_durationconstraint;
	private String m_label;
	private String m_durationobservation;
	private String m_informalname;
	private String m_sequencenumb;
	/**
	 * Identity key stored locally. Once the instance is linked across R1018, getMsg_id reads
	 * through to the supertype, and this field becomes the cached copy that getMsg_idCachedValue
	 * prefers whenever it is not NULL_UUID.
	 */
	private java.util.UUID m_msg_id;
	/**
	 * The R1018 supertype link. Only relateAcrossR1018To sets it and only unrelateAcrossR1018From
	 * clears it, and each of those also adjusts the target's back pointer and reference count.
	 */
	Message_c IsSupertypeMessage;
	/**
	 * Back pointers for the three R1019 subtypes. In this class they are written only by the
	 * setBackPointerR1019To and clearBackPointerR1019To overloads, which the subtype side calls.
	 */
	EventMessage_c backPointer_IsSubtypeEventMessageIsSubtype_R1019;
	InformalAsynchronousMessage_c backPointer_IsSubtypeInformalAsynchronousMessageIsSubtype_R1019;
	SignalMessage_c backPointer_IsSubtypeSignalMessageIsSubtype_R1019;
	
	/**
	 * Full constructor used by loaders. It copies every attribute and registers the new object in
	 * the model root's instance list, so constructing an instance is never free of side effects.
	 */
	public AsynchronousMessage_c(ModelRoot modelRoot,java.util.UUID p_m_msg_id, String p_m_informalname, String p_m_descrip, String p_m_guardcondition, String p_m_durationobservation, String p_m_durationconstraint, boolean p_m_isformal, String p_m_label, String p_m_sequencenumb)
	{
		super(modelRoot);
		this.m_guardcondition = p_m_guardcondition;
		this.m_descrip = p_m_descrip;
		this.m_isformal = p_m_isformal;
		this.m_durationconstraint = p_m_durationconstraint;
		this.m_label = p_m_label;
		this.m_durationobservation = p_m_durationobservation;
		this.m_informalname = p_m_informalname;
		this.m_sequencenumb = p_m_sequencenumb;
		// The id is preprocessed before the key is built, so that a later lookup with the same
		// preprocessed id finds this entry.
		this.m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}
	
	
	/**
	 * Returns the element for p_m_msg_id, building a proxy only when none exists. It tries an id
	 * match first, then a match by modelPath, then constructs. The content path and model path are
	 * recorded only on a newly built instance.
	 */
	public static AsynchronousMessage_c createProxy(ModelRoot modelRoot,
			java.util.UUID p_m_msg_id, String p_m_informalname,
			String p_m_descrip, String p_m_guardcondition,
			String p_m_durationobservation, String p_m_durationconstraint,
			boolean p_m_isformal, String p_m_label, String p_m_sequencenumb,
			String p_contentPath, String modelPath, IPath p_localPath) {
		// When the content path resolves to another model root, that root is used instead, and
		// every lookup below runs against it.
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}
		InstanceList instances = modelRoot.getInstanceList(AsynchronousMessage_c.class);
		AsynchronousMessage_c new_inst = null;
		// Holding the list lock makes the lookup, the alias and the construction one step, so two
		// threads loading the same id cannot each create an instance.
		synchronized(instances) {
			Object[] key = {p_m_msg_id};
			new_inst = (AsynchronousMessage_c)instances.get(key);
			// The stored content path is relative to p_localPath, except in a new compare root,
			// where the raw path is kept as given.
			String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, 
					new Path(p_contentPath));
			if(modelRoot.isNewCompareRoot())
				contentPath = p_contentPath;
			// An existing element outside a compare root is refreshed only when it has no
			// persistable component. Its links are dropped through batchUnrelate and its
			// attributes overwritten. An element that has a component keeps its current state.
			if(new_inst != null && !modelRoot.isCompareRoot()) {
				PersistableModelComponent pmc = new_inst.getPersistableComponent();
				if(pmc == null) {
					new_inst.batchUnrelate();
					new_inst.m_guardcondition = p_m_guardcondition;
					new_inst.m_descrip = p_m_descrip;
					new_inst.m_isformal = p_m_isformal;
					new_inst.m_durationconstraint = p_m_durationconstraint;
					new_inst.m_label = p_m_label;
					new_inst.m_durationobservation = p_m_durationobservation;
					new_inst.m_informalname = p_m_informalname;
					new_inst.m_sequencenumb = p_m_sequencenumb;
					new_inst.m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
				}
			}
			// No element has this id. A modelPath match is tried so that one element can be
			// reached by two ids. For example, if id U1 is missing and the element at modelPath
			// has id U2, U1 is added as an alias of U2, and later get calls with U1 return that
			// element.
			if(new_inst == null) {
				if(modelPath != null) {
					new_inst = AsynchronousMessageInstance(modelRoot, selected -> {
						try {
							// A NullPointerException raised while reading or comparing the path is
							// treated as "not this candidate" rather than aborting the search.
							return ((NonRootModelElement)selected).getPath().equals(modelPath);
						} catch (NullPointerException e) {
							return false;
						}
					});
					if(new_inst != null) {
						Object[] targetKey = {new_inst.m_msg_id};
						instances.addAlias(targetKey, key);
					}
				}
				// Neither an id nor a path match was found, so a fresh instance is built. Its
				// constructor also registers it under p_m_msg_id.
				if(new_inst == null) {
					new_inst = new AsynchronousMessage_c(modelRoot, p_m_msg_id, p_m_informalname, p_m_descrip, p_m_guardcondition, p_m_durationobservation, p_m_durationconstraint, p_m_isformal, p_m_label, p_m_sequencenumb);
					new_inst.m_contentPath = contentPath;
					new_inst.m_modelPath = modelPath;
				}
			}
		}
		return new_inst;
	}


	/**
	 * Turns a loaded record into a real element. The lookup is the same as in createProxy (id,
	 * then modelPath with an alias), but a found element outside a compare root is converted from
	 * proxy and fully refreshed, whether or not it has a component.
	 */
	public static AsynchronousMessage_c resolveInstance(ModelRoot modelRoot,
			java.util.UUID p_m_msg_id, String p_m_informalname,
			String p_m_descrip, String p_m_guardcondition,
			String p_m_durationobservation, String p_m_durationconstraint,
			boolean p_m_isformal, String p_m_label, String p_m_sequencenumb,
			String modelPath) {
		InstanceList instances = modelRoot.getInstanceList(AsynchronousMessage_c.class);
		AsynchronousMessage_c new_inst = null;
		synchronized(instances) {
			Object[] key = {p_m_msg_id};
			new_inst = (AsynchronousMessage_c)instances.get(key);
			if(new_inst == null && modelPath != null) {
				new_inst = AsynchronousMessageInstance(modelRoot, selected -> {
					try {
						return ((NonRootModelElement)selected).getPath().equals(modelPath);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if(new_inst != null) {
					Object[] targetKey = {new_inst.m_msg_id};
					instances.addAlias(targetKey, key);
				}
			}
			// In a compare root, or when nothing was found, a new instance is constructed instead
			// of reusing the match.
			if(new_inst != null && !modelRoot.isCompareRoot()) {
				// Conversion runs before batchUnrelate and the attribute overwrite, so the
				// refreshed values land on a non-proxy element.
				new_inst.convertFromProxy();
				new_inst.batchUnrelate();
				new_inst.m_guardcondition = p_m_guardcondition;
				new_inst.m_descrip = p_m_descrip;
				new_inst.m_isformal = p_m_isformal;
				new_inst.m_durationconstraint = p_m_durationconstraint;
				new_inst.m_label = p_m_label;
				new_inst.m_durationobservation = p_m_durationobservation;
				new_inst.m_informalname = p_m_informalname;
				new_inst.m_sequencenumb = p_m_sequencenumb;
				new_inst.m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
			} else {
				new_inst = new AsynchronousMessage_c(modelRoot, p_m_msg_id, p_m_informalname, p_m_descrip, p_m_guardcondition, p_m_durationobservation, p_m_durationconstraint, p_m_isformal, p_m_label, p_m_sequencenumb);
			}
		}
		return new_inst;
	}
	

	/**
	 * Default constructor. Strings start empty rather than null, so callers such as
	 * Get_connector_text can call equals on them. The id stays NULL_UUID until relateAcrossR1018To
	 * copies a supertype's id and rekeys the entry.
	 */
	public AsynchronousMessage_c(ModelRoot modelRoot)
	{
		super(modelRoot);
		m_guardcondition = "";
		m_descrip = "";
		m_durationconstraint = "";
		m_label = "";
		m_durationobservation = "";
		m_informalname = "";
		m_sequencenumb = "";
		m_msg_id = IdAssigner.NULL_UUID;
		Object[] key = {m_msg_id};
		addInstanceToMap(key);
	}


	/**
	 * Return the key for this element.
	 * 
	 * @return an Object array of size 1.
	 */
	public Object getInstanceKey()
	{
		// Same one-element array shape that the constructors and createProxy use as an
		// InstanceList key.
		Object[] key = {m_msg_id};
		return key;
	}
	
	
	/**
	 * Updates the id attribute of the instance.
	 * @param p_newKey
	 * @return whether the key was changed
	 */
	public boolean setInstanceKey(java.util.UUID p_newKey) {
		// Only replaces the field. The instance-list entry is not moved here, whereas
		// relateAcrossR1018To pairs its own id change with updateInstanceKey.
		boolean changed = false;
		if(m_msg_id != p_newKey) {
			m_msg_id = p_newKey;
			changed = true;
		}
		return changed;
	}
	
	
	/**
	 * Elements in different model roots are unequal, unless this element's root is a compare root.
	 * In that case identity alone decides, which lets compare views match elements across roots.
	 */
	public boolean equals(Object elem)
	{
		if( ! (elem instanceof AsynchronousMessage_c))
		{
			return false;
		}
		if(((NonRootModelElement)elem).getModelRoot() != getModelRoot()
				&& !getModelRoot().isCompareRoot()) {
			return false;
		}
		return identityEquals(elem);
	}
	
	
	public boolean identityEquals(Object elem)
	{
		if( ! (elem instanceof AsynchronousMessage_c))
		{
			return false;
		}
		AsynchronousMessage_c message_c = (AsynchronousMessage_c)elem;
		// Outside compare roots, a NULL_UUID id on either side means an unlinked element, and such
		// elements equal only themselves. For example, two freshly constructed, unrelated
		// instances both report NULL_UUID but are not equal. Otherwise the ids decide.
		if(!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
				||  IdAssigner.NULL_UUID.equals(((AsynchronousMessage_c)elem).getMsg_id())))
		{
			if(this != elem) {
				return false;
			}
		} else
		if( ! getMsg_id().equals(((AsynchronousMessage_c)elem).getMsg_id()))
		{
			return false;
		}
		return true;
	}


	/**
	 * Compares the cached ids, so two elements still match after their Message_c links are gone,
	 * as long as m_msg_id kept the id.
	 */
	public boolean cachedIdentityEquals(Object elem) {
		if( ! (elem instanceof AsynchronousMessage_c))
		{
			return false;
		}
		AsynchronousMessage_c message_c = (AsynchronousMessage_c)elem;
		if( ! getMsg_idCachedValue().equals(((AsynchronousMessage_c)elem).getMsg_idCachedValue()))
		{
			return false;
		}
		return true;
	}
	

	public void relateAcrossR1018To(Message_c target)
{
relateAcrossR1018To(target, true);
}
/**
 * Links this element to its Message_c supertype. Relating to the current target is a no-op. The
 * old key is captured first, the previous supertype's back pointer is cleared, the id is adopted
 * from the target, the instance list is rekeyed, and then the target's back pointer and reference
 * count are set.
 */
public void relateAcrossR1018To(Message_c target, boolean notifyChanges)
{
	if (target == null) return;
	if (target == this.IsSupertypeMessage) return;
	if (this.IsSupertypeMessage != target)
	{
		// The key must be read before m_msg_id changes, otherwise updateInstanceKey could not find
		// the entry to move.
		java.lang.Object oldKey = getInstanceKey();
		if (this.IsSupertypeMessage != null)
		{
			this.IsSupertypeMessage.clearBackPointerR1018To( this );
			// The warning is written only when both the environment variable and the system
			// property of that name parse as true.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "AsynchronousMessage_c.relateAcrossR1018To(Message_c target)", "Relate performed across R1018 from Asynchronous Message to Message without unrelate of prior instance.");
			}
		}
		this.IsSupertypeMessage = target;
		// The target's id is copied only when it is set. If the target still reports NULL_UUID,
		// this element keeps its own id.
		if (!(IdAssigner.NULL_UUID.equals(target.getMsg_id())))
		{
			m_msg_id = target.getMsg_idCachedValue();
		}
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1018To( this );
		target.addRef();
		// Listeners on the default Ooaofooa instance hear of the change only when notifyChanges is
		// true. Batch loaders can pass false to stay silent.
		if ( notifyChanges ) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1018", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
}
public void unrelateAcrossR1018From(Message_c target)
{
unrelateAcrossR1018From(target, true);
}
/**
 * A null target or no current supertype returns silently. A target other than the current
 * supertype is logged with a stack trace and nothing changes.
 */
public void unrelateAcrossR1018From(Message_c target, boolean notifyChanges)
{
	if (target == null) return;
	if (this.IsSupertypeMessage == null) return;
	if (target != this.IsSupertypeMessage)
	{
		Exception e = new Exception();
		e.fillInStackTrace();
		CorePlugin.logError("Tried to unrelate from non-related instance across R1018", e);
		return;
	}
	if (target != null)
	{
		target.clearBackPointerR1018To(this);
	}
	if (this.IsSupertypeMessage != null)
	{
	// Before the link is dropped, the supertype's id is copied into m_msg_id, falling back to its
	// cached value when it reports NULL_UUID. Without this, getMsg_id would drop to NULL_UUID,
	// while the instance-list key built from m_msg_id keeps the old id.
	m_msg_id = this.IsSupertypeMessage.getMsg_id();
	if (IdAssigner.NULL_UUID.equals(m_msg_id))
		{
			m_msg_id = this.IsSupertypeMessage.getMsg_idCachedValue();
		}
	this.IsSupertypeMessage = null;
	target.removeRef();
	if ( notifyChanges ) {
		RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1018", "");
		Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
	}
	}
}
public static AsynchronousMessage_c getOneMSG_AMOnR1018(Message_c[] targets)
{
return getOneMSG_AMOnR1018(targets, (ClassQueryInterface_c)null);
}
/**
 * Walks the targets in order and returns the first subtype found. For example, with [m1, m2] where
 * only m2 has an asynchronous subtype passing the test, m2's subtype is returned.
 */
public static AsynchronousMessage_c getOneMSG_AMOnR1018(Message_c[] targets, ClassQueryInterface_c test)
{
	AsynchronousMessage_c ret_val = null;
	if ( targets != null ) {
		for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
			ret_val = getOneMSG_AMOnR1018(targets[i], test);
		}
	}
	return ret_val;
}
public static AsynchronousMessage_c getOneMSG_AMOnR1018(Message_c target)
{
return getOneMSG_AMOnR1018(target, (ClassQueryInterface_c)null);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1018(Message_c target, boolean loadComponent)
{
	return getOneMSG_AMOnR1018(target.getModelRoot(), target, (ClassQueryInterface_c)null, loadComponent);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1018(Message_c target, ClassQueryInterface_c test)
{
	if (target != null)
{
	return getOneMSG_AMOnR1018(target.getModelRoot(), target, test);
}
return null;
}
public static AsynchronousMessage_c getOneMSG_AMOnR1018(ModelRoot modelRoot, Message_c target, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1018(modelRoot, target, test, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1018(ModelRoot modelRoot, Message_c target, ClassQueryInterface_c test, boolean loadComponent)
{
	return find_getOneMSG_AMOnR1018(modelRoot, target, test);
}
/**
 * Reads the back pointer that the Message_c holds toward this subtype. The optional test can
 * reject it, in which case null is returned.
 */
private static AsynchronousMessage_c find_getOneMSG_AMOnR1018(ModelRoot modelRoot, Message_c target, ClassQueryInterface_c test)
{
	if (target != null)
	{
		AsynchronousMessage_c source = target.backPointer_IsSubtypeAsynchronousMessageIsSubtype_R1018;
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
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1018(Message_c[] targets)
{
return getManyMSG_AMsOnR1018(targets, (ClassQueryInterface_c)null);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1018(Message_c[] targets, boolean loadComponent)
{
return getManyMSG_AMsOnR1018(targets,(ClassQueryInterface_c) null, loadComponent);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1018(Message_c[] targets, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1018(targets, test, true);
}
/**
 * Uses the model root of the first target. A null or empty array, or a null first element, gives
 * an empty array instead of null.
 */
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1018(Message_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	if ((targets != null) && (targets.length != 0) && (targets[0] != null))
	{
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(AsynchronousMessage_c.class);
			{
			// A Vector keeps target order, and a duplicate target contributes its subtype twice.
			java.util.Vector<AsynchronousMessage_c> matches = new java.util.Vector<AsynchronousMessage_c>();
			for (int i = 0; i < targets.length; i++)
			{
				AsynchronousMessage_c source = targets[i].backPointer_IsSubtypeAsynchronousMessageIsSubtype_R1018;
				if (source != null)
				{
					if ((test == null) || test.evaluate(source))
					{
						matches.add(source);
					}
				}
			}
			if ( matches.size() > 0 ) {
				AsynchronousMessage_c[] ret_set = new AsynchronousMessage_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			}
			return new AsynchronousMessage_c[0];
		}
		
	} else
	{
	return new AsynchronousMessage_c[0];
	}
}
/**
 * Wraps a single target in an array. A null target gives an empty array rather than null.
 */
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1018(Message_c target)
{
if (target != null)
{
	Message_c[] targetArray = new Message_c[1];
	targetArray[0] = target;
	return getManyMSG_AMsOnR1018(targetArray);
}
AsynchronousMessage_c[] result= new AsynchronousMessage_c[0];
return result;

}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1018(Message_c target, boolean loadComponent)
{
if (target != null)
{
	Message_c[] targetArray = new Message_c[1];
	targetArray[0] = target;
	return getManyMSG_AMsOnR1018(targetArray, loadComponent);
}
AsynchronousMessage_c[] result= new AsynchronousMessage_c[0];
return result;

}
/**
 * R1019 links are owned by the subtype side. This call only forwards to the subtype's
 * relateAcrossR1019To, and no field of this class is written here.
 */
public void relateAcrossR1019To(EventMessage_c target)
{
	if ( target != null){
		target.relateAcrossR1019To(this, true);
	}
	return;
}
public void relateAcrossR1019To(EventMessage_c target, boolean notifyChanges)
{
	if ( target != null){
		target.relateAcrossR1019To(this, notifyChanges);
	}
	return;
}
/**
 * Called from the EventMessage_c side to record the link. This element does not check or clear the
 * other two subtype pointers.
 */
public void setBackPointerR1019To(EventMessage_c target)
{
this.backPointer_IsSubtypeEventMessageIsSubtype_R1019 = target;
}
public void unrelateAcrossR1019From(EventMessage_c target)
{
if ( target != null){
	target.unrelateAcrossR1019From(this, true);
}
return;
}
public void unrelateAcrossR1019From(EventMessage_c target, boolean notifyChanges)
{
if ( target != null){
	target.unrelateAcrossR1019From(this, notifyChanges);
}
return;
}
public void clearBackPointerR1019To(EventMessage_c target)
{
// The pointer is cleared only if it still refers to this target, so a stale unrelate cannot erase
// a link made later to a different event message.
if (target == this.backPointer_IsSubtypeEventMessageIsSubtype_R1019) {
this.backPointer_IsSubtypeEventMessageIsSubtype_R1019 = null;
	}
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c[] targets)
{
	return getOneMSG_AMOnR1019(targets, (ClassQueryInterface_c)null);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c[] targets, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1019(targets, test, true);
}
/**
 * Returns the first target whose supertype exists and passes the test. With no test, the first
 * non-null supertype is returned.
 */
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	AsynchronousMessage_c ret_val = null;
	if ( targets != null ) {
		for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
			if ( test != null ) {
				AsynchronousMessage_c candidate_val = getOneMSG_AMOnR1019(targets[i], true);
				if ( candidate_val != null && test.evaluate(candidate_val) ) {
					ret_val = candidate_val;
					break;
				}
			} else {
				ret_val = getOneMSG_AMOnR1019(targets[i], loadComponent);
				if ( ret_val != null ) {
					break;
				}
			}
		}
	}
	return ret_val;
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c target)
{
	return getOneMSG_AMOnR1019(target, (ClassQueryInterface_c)null, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c target, boolean loadComponent)
{
	return getOneMSG_AMOnR1019(target, (ClassQueryInterface_c)null, loadComponent);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c target, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1019(target, test, true);
}
/**
 * Reads the subtype's IsSupertypeAsynchronousMessage field directly. No instance list is searched.
 */
public static AsynchronousMessage_c getOneMSG_AMOnR1019(EventMessage_c target, ClassQueryInterface_c test, boolean loadComponent)
{
AsynchronousMessage_c candidate_val;
	if (target != null) {
		if (test != null) {
			candidate_val = target.IsSupertypeAsynchronousMessage;
			if ( candidate_val != null && test.evaluate(candidate_val)) {
					return candidate_val;
			}
			return null;
		} else {
			return target.IsSupertypeAsynchronousMessage;
		}
	}
	return null;
	}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c[] targets, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1019(targets, test, true);
}
/**
 * A LinkedHashSet drops repeats while keeping first-seen order. For example, two event messages
 * that share one supertype yield a one-element array.
 */
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	if ((targets != null) && (targets.length != 0) && (targets[0] != null))
	{
		java.util.LinkedHashSet<AsynchronousMessage_c> elementsSet = 
				new java.util.LinkedHashSet<AsynchronousMessage_c>();
		AsynchronousMessage_c associate;
		for ( int i = 0; i < targets.length; ++i ) {
			associate = targets[i].IsSupertypeAsynchronousMessage;
			if (targets[i] != null && associate != null 
					&& (test == null || test.evaluate(associate)) ) {
				elementsSet.add(associate);
			}
		}
		final AsynchronousMessage_c [] result = new AsynchronousMessage_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}
	return new AsynchronousMessage_c[0];
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c[] targets)
{
	return getManyMSG_AMsOnR1019(targets, null);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c target, ClassQueryInterface_c test, boolean loadComponent)
{
	if (target != null) {
		EventMessage_c[] targetArray = new EventMessage_c[1];
		targetArray[0] = target;
		return getManyMSG_AMsOnR1019(targetArray, test, loadComponent);
	}
	AsynchronousMessage_c[] result = new AsynchronousMessage_c[0];
	return result;
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c target, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1019(target, test, true);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c target)
{
	return getManyMSG_AMsOnR1019(target, null, true);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(EventMessage_c target, boolean loadComponent)
{
	return getManyMSG_AMsOnR1019(target, null, loadComponent);
}
/**
 * Forwarding overloads for InformalAsynchronousMessage_c. They behave the same as the
 * EventMessage_c group above.
 */
public void relateAcrossR1019To(InformalAsynchronousMessage_c target)
{
	if ( target != null){
		target.relateAcrossR1019To(this, true);
	}
	return;
}
public void relateAcrossR1019To(InformalAsynchronousMessage_c target, boolean notifyChanges)
{
	if ( target != null){
		target.relateAcrossR1019To(this, notifyChanges);
	}
	return;
}
public void setBackPointerR1019To(InformalAsynchronousMessage_c target)
{
this.backPointer_IsSubtypeInformalAsynchronousMessageIsSubtype_R1019 = target;
}
public void unrelateAcrossR1019From(InformalAsynchronousMessage_c target)
{
if ( target != null){
	target.unrelateAcrossR1019From(this, true);
}
return;
}
public void unrelateAcrossR1019From(InformalAsynchronousMessage_c target, boolean notifyChanges)
{
if ( target != null){
	target.unrelateAcrossR1019From(this, notifyChanges);
}
return;
}
public void clearBackPointerR1019To(InformalAsynchronousMessage_c target)
{
// Clears the informal back pointer only when it still names this target.
if (target == this.backPointer_IsSubtypeInformalAsynchronousMessageIsSubtype_R1019) {
this.backPointer_IsSubtypeInformalAsynchronousMessageIsSubtype_R1019 = null;
	}
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c[] targets)
{
	return getOneMSG_AMOnR1019(targets, (ClassQueryInterface_c)null);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c[] targets, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1019(targets, test, true);
}
/**
 * First target whose supertype exists and passes the optional test, in array order.
 */
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	AsynchronousMessage_c ret_val = null;
	if ( targets != null ) {
		for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
			if ( test != null ) {
				AsynchronousMessage_c candidate_val = getOneMSG_AMOnR1019(targets[i], true);
				if ( candidate_val != null && test.evaluate(candidate_val) ) {
					ret_val = candidate_val;
					break;
				}
			} else {
				ret_val = getOneMSG_AMOnR1019(targets[i], loadComponent);
				if ( ret_val != null ) {
					break;
				}
			}
		}
	}
	return ret_val;
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c target)
{
	return getOneMSG_AMOnR1019(target, (ClassQueryInterface_c)null, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c target, boolean loadComponent)
{
	return getOneMSG_AMOnR1019(target, (ClassQueryInterface_c)null, loadComponent);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c target, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1019(target, test, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(InformalAsynchronousMessage_c target, ClassQueryInterface_c test, boolean loadComponent)
{
AsynchronousMessage_c candidate_val;
	if (target != null) {
		if (test != null) {
			candidate_val = target.IsSupertypeAsynchronousMessage;
			if ( candidate_val != null && test.evaluate(candidate_val)) {
					return candidate_val;
			}
			return null;
		} else {
			return target.IsSupertypeAsynchronousMessage;
		}
	}
	return null;
	}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c[] targets, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1019(targets, test, true);
}
/**
 * Collects the distinct supertypes of the informal messages in first-seen order. A null or empty
 * array, or a null first element, gives an empty array.
 */
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	if ((targets != null) && (targets.length != 0) && (targets[0] != null))
	{
		java.util.LinkedHashSet<AsynchronousMessage_c> elementsSet = 
				new java.util.LinkedHashSet<AsynchronousMessage_c>();
		AsynchronousMessage_c associate;
		for ( int i = 0; i < targets.length; ++i ) {
			associate = targets[i].IsSupertypeAsynchronousMessage;
			if (targets[i] != null && associate != null 
					&& (test == null || test.evaluate(associate)) ) {
				elementsSet.add(associate);
			}
		}
		final AsynchronousMessage_c [] result = new AsynchronousMessage_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}
	return new AsynchronousMessage_c[0];
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c[] targets)
{
	return getManyMSG_AMsOnR1019(targets, null);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c target, ClassQueryInterface_c test, boolean loadComponent)
{
	if (target != null) {
		InformalAsynchronousMessage_c[] targetArray = new InformalAsynchronousMessage_c[1];
		targetArray[0] = target;
		return getManyMSG_AMsOnR1019(targetArray, test, loadComponent);
	}
	AsynchronousMessage_c[] result = new AsynchronousMessage_c[0];
	return result;
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c target, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1019(target, test, true);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c target)
{
	return getManyMSG_AMsOnR1019(target, null, true);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(InformalAsynchronousMessage_c target, boolean loadComponent)
{
	return getManyMSG_AMsOnR1019(target, null, loadComponent);
}
/**
 * Forwarding overloads for SignalMessage_c, with the same pattern as the other two R1019 subtypes.
 */
public void relateAcrossR1019To(SignalMessage_c target)
{
	if ( target != null){
		target.relateAcrossR1019To(this, true);
	}
	return;
}
public void relateAcrossR1019To(SignalMessage_c target, boolean notifyChanges)
{
	if ( target != null){
		target.relateAcrossR1019To(this, notifyChanges);
	}
	return;
}
public void setBackPointerR1019To(SignalMessage_c target)
{
this.backPointer_IsSubtypeSignalMessageIsSubtype_R1019 = target;
}
public void unrelateAcrossR1019From(SignalMessage_c target)
{
if ( target != null){
	target.unrelateAcrossR1019From(this, true);
}
return;
}
public void unrelateAcrossR1019From(SignalMessage_c target, boolean notifyChanges)
{
if ( target != null){
	target.unrelateAcrossR1019From(this, notifyChanges);
}
return;
}
public void clearBackPointerR1019To(SignalMessage_c target)
{
// Clears the signal back pointer only when it still names this target.
if (target == this.backPointer_IsSubtypeSignalMessageIsSubtype_R1019) {
this.backPointer_IsSubtypeSignalMessageIsSubtype_R1019 = null;
	}
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c[] targets)
{
	return getOneMSG_AMOnR1019(targets, (ClassQueryInterface_c)null);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c[] targets, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1019(targets, test, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	AsynchronousMessage_c ret_val = null;
	if ( targets != null ) {
		for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
			if ( test != null ) {
				AsynchronousMessage_c candidate_val = getOneMSG_AMOnR1019(targets[i], true);
				if ( candidate_val != null && test.evaluate(candidate_val) ) {
					ret_val = candidate_val;
					break;
				}
			} else {
				ret_val = getOneMSG_AMOnR1019(targets[i], loadComponent);
				if ( ret_val != null ) {
					break;
				}
			}
		}
	}
	return ret_val;
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c target)
{
	return getOneMSG_AMOnR1019(target, (ClassQueryInterface_c)null, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c target, boolean loadComponent)
{
	return getOneMSG_AMOnR1019(target, (ClassQueryInterface_c)null, loadComponent);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c target, ClassQueryInterface_c test)
{
	return getOneMSG_AMOnR1019(target, test, true);
}
public static AsynchronousMessage_c getOneMSG_AMOnR1019(SignalMessage_c target, ClassQueryInterface_c test, boolean loadComponent)
{
AsynchronousMessage_c candidate_val;
	if (target != null) {
		if (test != null) {
			candidate_val = target.IsSupertypeAsynchronousMessage;
			if ( candidate_val != null && test.evaluate(candidate_val)) {
					return candidate_val;
			}
			return null;
		} else {
			return target.IsSupertypeAsynchronousMessage;
		}
	}
	return null;
	}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c[] targets, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1019(targets, test, true);
}
/**
 * Distinct supertypes of the signal messages, in first-seen order, filtered by the optional test.
 */
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c[] targets, ClassQueryInterface_c test, boolean loadComponent)
{
	if ((targets != null) && (targets.length != 0) && (targets[0] != null))
	{
		java.util.LinkedHashSet<AsynchronousMessage_c> elementsSet = 
				new java.util.LinkedHashSet<AsynchronousMessage_c>();
		AsynchronousMessage_c associate;
		for ( int i = 0; i < targets.length; ++i ) {
			associate = targets[i].IsSupertypeAsynchronousMessage;
			if (targets[i] != null && associate != null 
					&& (test == null || test.evaluate(associate)) ) {
				elementsSet.add(associate);
			}
		}
		final AsynchronousMessage_c [] result = new AsynchronousMessage_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}
	return new AsynchronousMessage_c[0];
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c[] targets)
{
	return getManyMSG_AMsOnR1019(targets, null);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c target, ClassQueryInterface_c test, boolean loadComponent)
{
	if (target != null) {
		SignalMessage_c[] targetArray = new SignalMessage_c[1];
		targetArray[0] = target;
		return getManyMSG_AMsOnR1019(targetArray, test, loadComponent);
	}
	AsynchronousMessage_c[] result = new AsynchronousMessage_c[0];
	return result;
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c target, ClassQueryInterface_c test)
{
	return getManyMSG_AMsOnR1019(target, test, true);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c target)
{
	return getManyMSG_AMsOnR1019(target, null, true);
}
public static AsynchronousMessage_c[] getManyMSG_AMsOnR1019(SignalMessage_c target, boolean loadComponent)
{
	return getManyMSG_AMsOnR1019(target, null, loadComponent);
}

/**
	* Relate all instances both within the same and across models that are
	* related to this instance of AsynchronousMessage_c
	* using unique identifiers across rootkeys, thus leaving
	* the ids intact.
	*/
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots)
	{
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}
	/**
	 * Finds the Message_c whose key equals m_msg_id, so that this element can be linked after
	 * loading. It looks in the given root, then in the default Ooaofooa root, then, if
	 * searchAllRoots is set and the given root is not a compare root, in each non-compare root,
	 * stopping at the first hit.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots)
{
	ModelRoot baseRoot = modelRoot;
	Message_c relInstMSG_M1018_1 = (Message_c)baseRoot.getInstanceList(Message_c.class).get(new Object[]{m_msg_id});
	if(relInstMSG_M1018_1 == null)
		relInstMSG_M1018_1 = 
			(Message_c) Ooaofooa.getDefaultInstance().getInstanceList(Message_c.class).get(new Object[] { m_msg_id });
	if (relInstMSG_M1018_1 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
		Ooaofooa[] roots = Ooaofooa.getInstances();
		for (int i = 0; i < roots.length; i++ ) {
			if(!roots[i].isCompareRoot()) {
				relInstMSG_M1018_1 = (Message_c) 
						roots[i].getInstanceList(Message_c.class).get(new Object[]{m_msg_id});
				if(relInstMSG_M1018_1 != null) {
					break;
				}
			}
		}
	}
	// The condition reduces to relateProxies or not a proxy. A proxy is therefore linked only when
	// the caller asks for proxies to be related. The link is made from the Message_c side.
	if(relInstMSG_M1018_1 != null &&
			(relateProxies ||
					(!isProxy() || 
							(inSameComponent(this, relInstMSG_M1018_1) && !isProxy())))) {
		relInstMSG_M1018_1.relateAcrossR1018To(this, notifyChanges );
	}
}
/**
	* Unrelate all instances both within the same and across models that are
	* related to this instance of AsynchronousMessage_c 
	* using unique identifiers across rootkeys, thus leaving
	* the ids intact.
	*/
	public void batchUnrelate(boolean notifyChanges)
{
	// The supertype is captured first because unrelateAcrossR1018From sets the field to null.
	NonRootModelElement inst = null;
	inst = this.IsSupertypeMessage;
	unrelateAcrossR1018From(this.IsSupertypeMessage, notifyChanges );
	if(inst != null)
		inst.removeRef();
}
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}
	/**
	 * Runs batchRelate on every instance in the root while holding the list lock, so the list
	 * cannot change during the walk.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot.getInstanceList(AsynchronousMessage_c.class);
		synchronized (instances) {
			Iterator<NonRootModelElement> cursor = instances.iterator();
			while (cursor.hasNext()) {
				AsynchronousMessage_c inst = (AsynchronousMessage_c)cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
		
	}
	
	/**
	 * Walks from the last index down, so the remaining indices stay valid if delete_unchecked
	 * removes entries from the list.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(AsynchronousMessage_c.class);
		synchronized(instances) {
		for ( int i = instances.size() - 1; i >= 0; --i ) {
			((AsynchronousMessage_c)instances.get(i)).delete_unchecked();
		}
		}
	}
/**
 * Linear scan under the list lock. It returns the first instance, in list order, that passes the
 * test, and null when none does. A null test matches the first instance.
 */
public static AsynchronousMessage_c AsynchronousMessageInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
{
    InstanceList instances = modelRoot.getInstanceList(AsynchronousMessage_c.class);
	synchronized(instances) {
	for(int i = 0; i < instances.size(); i++)
	{
        AsynchronousMessage_c x = (AsynchronousMessage_c)instances.get(i);
		if ((test == null) || test.evaluate(x))
		{
			return x;
		}
	}
	return null;
	}
	}
public static AsynchronousMessage_c AsynchronousMessageInstance(ModelRoot modelRoot, ClassQueryInterface_c test)
{
    return AsynchronousMessageInstance(modelRoot, test, true);
	}
public static AsynchronousMessage_c AsynchronousMessageInstance(ModelRoot modelRoot)
{
return AsynchronousMessageInstance(modelRoot, null, true);
}
/**
 * Same scan as above, but all matches are returned in list order, and an empty array replaces null
 * when nothing matches.
 */
public static AsynchronousMessage_c[] AsynchronousMessageInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent)
{
    InstanceList instances = modelRoot.getInstanceList(AsynchronousMessage_c.class);
    java.util.Vector<AsynchronousMessage_c> matches = new java.util.Vector<AsynchronousMessage_c>();
 	synchronized(instances){
	for(int i = 0; i < instances.size(); i++)
	{
        AsynchronousMessage_c x = (AsynchronousMessage_c)instances.get(i);
		if ((test == null) || test.evaluate(x))
		{
			matches.add(x);
		}
	}
	if ( matches.size() > 0 ) {
		AsynchronousMessage_c[] ret_set = new AsynchronousMessage_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}
	return new AsynchronousMessage_c[0];
	}
	}
public static AsynchronousMessage_c[] AsynchronousMessageInstances(ModelRoot modelRoot, ClassQueryInterface_c test)
{
    return AsynchronousMessageInstances(modelRoot, test, true);
	}
public static AsynchronousMessage_c[] AsynchronousMessageInstances(ModelRoot modelRoot)
{
return AsynchronousMessageInstances(modelRoot,null, true);
}
/**
 * The superclass deletion runs first, and its result is what gets returned. Afterwards, any R1018
 * or R1019 link still present is reported. For example, a leftover signal subtype adds "1019 " to
 * the message. The report goes to the log when debugging and to logError with a stack trace
 * otherwise.
 */
public boolean delete()
{
    boolean result = super.delete();
    boolean delete_error = false; 
    String errorMsg = "The following relationships were not torn down by the Asynchronous Message.dispose call: ";
	Message_c testR1018Inst1 = Message_c.getOneMSG_MOnR1018(this, false);
	if (testR1018Inst1 != null) {
		delete_error = true;
		errorMsg += "1018 ";
	}
	EventMessage_c testR1019Inst1 = EventMessage_c.getOneMSG_EOnR1019(this, false);
	if (testR1019Inst1 != null) {
		delete_error = true;
		errorMsg += "1019 ";
	}
	InformalAsynchronousMessage_c testR1019Inst2 = InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(this, false);
	if (testR1019Inst2 != null) {
		delete_error = true;
		errorMsg += "1019 ";
	}
	SignalMessage_c testR1019Inst3 = SignalMessage_c.getOneMSG_SIGOnR1019(this, false);
	if (testR1019Inst3 != null) {
		delete_error = true;
		errorMsg += "1019 ";
	}
	if(delete_error)
	{
		if ( CorePlugin.getDefault().isDebugging() ) {
			Ooaofooa.log.println( 7,"Asynchronous Message", errorMsg );
		}
		else {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError(errorMsg, e);
		}
	}
	return result;
}

		/**
		 * Only "msg_id" is treated as a UUID attribute. Any other name returns false.
		 */
		public boolean isUUID(String attributeName) {
			if (attributeName.equals("msg_id")) {
				return true;
			}
			return false;
		}
		
	/**
	 * Falls back to the cached id when the supertype reports NULL_UUID. Each half is unpadded hex.
	 * For example, high bits 0x1 and low bits 0xab give "1ab".
	 */
	public String getCompUniqueID() {
		java.util.UUID tempID = null;
		StringBuffer result = new StringBuffer();
	tempID = getMsg_id();
	if (IdAssigner.NULL_UUID.equals(tempID))
	{
		tempID = getMsg_idCachedValue();
	}
	result.append(Long.toHexString(tempID.getMostSignificantBits()));
	result.append(Long.toHexString(tempID.getLeastSignificantBits()));
		return result.toString();
	}

public String getGuardcondition()
{
	return m_guardcondition;
}
/**
 * The setters share one pattern. An equal value, or null replacing null, returns without an event.
 * Otherwise the delta captures the old and new values before the field is assigned, and is then
 * fired on the default Ooaofooa instance.
 */
public void setGuardcondition(String newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_guardcondition))
		{
			return;
		}
	}
	else    if(m_guardcondition == null)
	{
		return;
	}
	else    if(m_guardcondition.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Guardcondition",m_guardcondition,newValue,true);
	m_guardcondition = newValue;
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
public String getDescrip()
{
	return m_descrip;
}
/**
 * Same compare, assign and notify steps as setGuardcondition.
 */
public void setDescrip(String newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_descrip))
		{
			return;
		}
	}
	else    if(m_descrip == null)
	{
		return;
	}
	else    if(m_descrip.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Descrip",m_descrip,newValue,true);
	m_descrip = newValue;
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
/**
 * Computed from R1019 on every call, not from stored state. The message is informal, giving false,
 * exactly when an InformalAsynchronousMessage_c is attached. Event, signal, or no subtype at all
 * gives true.
 */
public boolean getIsformal()
{
	getModelRoot();
	InformalAsynchronousMessage_c v_iam = InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(this);
	if (null != v_iam)
	{
		return  false;
	}
	else
	{
			return  true ;
	}
}

public String getDurationconstraint()
{
	return m_durationconstraint;
}
/**
 * Same change-detect and notify steps as the other string setters.
 */
public void setDurationconstraint(String newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_durationconstraint))
		{
			return;
		}
	}
	else    if(m_durationconstraint == null)
	{
		return;
	}
	else    if(m_durationconstraint.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Durationconstraint",m_durationconstraint,newValue,true);
	m_durationconstraint = newValue;
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
/**
 * The text depends on which subtype is attached. An event message yields the event's derived label
 * and meaning, for example "E1: start". A signal message yields the signal's name. Anything else
 * falls back to the informal name.
 */
public String getLabel()
{
	getModelRoot();
	String v_result =  "";
	EventMessage_c v_em = EventMessage_c.getOneMSG_EOnR1019(this);
	SignalMessage_c v_sigMsg = SignalMessage_c.getOneMSG_SIGOnR1019(this);
	if (null != v_em)
	{
		StateMachineEvent_c v_evt = StateMachineEvent_c.getOneSM_EVTOnR1009(v_em);
		v_result =  v_evt.getDrv_lbl() + ": " + v_evt.getMning();
	}
	else if (null != v_sigMsg)
	{
		InterfaceSignal_c v_signal = InterfaceSignal_c.getOneC_ASOnR1021(v_sigMsg);
		v_result =  v_signal.getName();
	}
	
	else
	{
			v_result =  getInformalname();
	}
	return  v_result ;
}

public String getDurationobservation()
{
	return m_durationobservation;
}
/**
 * Same change-detect and notify steps as the other string setters.
 */
public void setDurationobservation(String newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_durationobservation))
		{
			return;
		}
	}
	else    if(m_durationobservation == null)
	{
		return;
	}
	else    if(m_durationobservation.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Durationobservation",m_durationobservation,newValue,true);
	m_durationobservation = newValue;
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
public String getInformalname()
{
	return m_informalname;
}
/**
 * Same change-detect and notify steps as the other string setters. Initialize uses this setter to
 * seed the default name.
 */
public void setInformalname(String newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_informalname))
		{
			return;
		}
	}
	else    if(m_informalname == null)
	{
		return;
	}
	else    if(m_informalname.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Informalname",m_informalname,newValue,true);
	m_informalname = newValue;
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
public String getSequencenumb()
{
	return m_sequencenumb;
}
/**
 * Same change-detect and notify steps as the other string setters. The value becomes the prefix in
 * Get_connector_text.
 */
public void setSequencenumb(String newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_sequencenumb))
		{
			return;
		}
	}
	else    if(m_sequencenumb == null)
	{
		return;
	}
	else    if(m_sequencenumb.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Sequencenumb",m_sequencenumb,newValue,true);
	m_sequencenumb = newValue;
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
/**
 * Delegates to the supertype, and returns 0 when the element is not linked across R1018.
 */
public long getMsg_idLongBased()
{
if(IsSupertypeMessage != null)
{
return IsSupertypeMessage.getMsg_idLongBased();
}
return 0;
}
/**
 * The id always comes from the supertype. In a compare root with a proxy supertype, the cached
 * value is used instead. An unlinked element reports NULL_UUID.
 */
public java.util.UUID getMsg_id()
{
if(IsSupertypeMessage != null)
{
	if(this.getModelRoot().isCompareRoot() && IsSupertypeMessage.isProxy()) {
		return getMsg_idCachedValue();
	}
return IsSupertypeMessage.getMsg_id();
}
return IdAssigner.NULL_UUID;
}

public boolean hasSuperType() {
	if(IsSupertypeMessage != null) {
		return true;
	}
	return false;
}

/**
 * Prefers the local copy and consults the supertype only when that copy is NULL_UUID, so the id
 * survives an unrelate.
 */
public java.util.UUID getMsg_idCachedValue()
{
if(!IdAssigner.NULL_UUID.equals( m_msg_id ))
{
return m_msg_id;
}
return getMsg_id();
}
/**
 * The delta reports newValue as given, while the stored value goes through preprocessUUID. The
 * instance-list key is not updated here.
 */
public void setMsg_id(java.util.UUID newValue)
{
	if(newValue != null)
	{
		if(newValue.equals(m_msg_id))
		{
			return;
		}
	}
	else    if(m_msg_id == null)
	{
		return;
	}
	else    if(m_msg_id.equals(newValue))
	{
		return;
	}
	AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024,this,"Msg_id",m_msg_id,newValue,true);
	m_msg_id = IdAssigner.preprocessUUID(newValue);
	Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
}
	/**
	 * The entry is always logged. The per-instance checks run only when the environment variable
	 * or the system property of that name parses as true.
	 */
	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: Asynchronous Message::checkClassConsistency" );
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
			return;
		}
		AsynchronousMessage_c[] objs = AsynchronousMessageInstances(modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
	}
	/**
	 * Runs three checks and keeps going after a failure, so every problem is logged in one call:
	 * exactly one asynchronous message with this id, exactly one Message_c with it, and exactly
	 * one subtype across the three R1019 lists.
	 */
	public boolean checkConsistency() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: Asynchronous Message::checkConsistency" );
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) && !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
			return true;
		}
		ModelRoot modelRoot = getModelRoot();
		boolean retval = true;
		class AsynchronousMessage_c_test0_c implements ClassQueryInterface_c {
			private java.util.UUID m_msgId;
			AsynchronousMessage_c_test0_c(java.util.UUID msgId) {
				m_msgId = msgId;
			}
			public boolean evaluate(Object candidate) {
				AsynchronousMessage_c selected = ((AsynchronousMessage_c)candidate);
				boolean retval = false;
				retval = ((selected.getMsg_id().equals(m_msgId)));
				return retval;
			}
		}
		// Each instance is matched by getMsg_id. Unlinked instances all report NULL_UUID, so two
		// of them would count against each other here.
		AsynchronousMessage_c[] objs0 = AsynchronousMessage_c.AsynchronousMessageInstances(modelRoot, new AsynchronousMessage_c_test0_c(getMsg_id()));
		if (objs0.length == 0) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Asynchronous Message", "Consistency: Object: Asynchronous Message: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length) );
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Asynchronous Message: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length), e);
			}
			retval = false;
		}
		if (objs0.length > 1) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Asynchronous Message", "Consistency: Object: Asynchronous Message: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Msg_ID: Not Printable");
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Asynchronous Message: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Msg_ID: Not Printable", e);
			}
			retval = false;
		}
		class Message_c_test1_c implements ClassQueryInterface_c {
			private java.util.UUID m_msgId;
			Message_c_test1_c(java.util.UUID msgId) {
				m_msgId = msgId;
			}
			public boolean evaluate(Object candidate) {
				Message_c selected = ((Message_c)candidate);
				boolean retval = false;
				retval = ((selected.getMsg_id().equals(m_msgId)));
				return retval;
			}
		}
		Message_c[] objs3 = Message_c.MessageInstances(modelRoot, new Message_c_test1_c(getMsg_id()));
		if (objs3.length != 1) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Asynchronous Message", "Consistency: Object: Asynchronous Message: Association: 1018: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs3.length));
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Asynchronous Message: Association: 1018: Cardinality of a supertype is not equal to 1. Actual Value: " + Integer.toString(objs3.length), e);
			}
			retval = false;
		}
		// The count is summed across the three subtype lists. For example, one event message and
		// one signal message with this id give 2, and the check fails.
		int objs4 = 0;
		class EventMessage_c_test2_c implements ClassQueryInterface_c {
			private java.util.UUID m_msgId;
			EventMessage_c_test2_c(java.util.UUID msgId) {
				m_msgId = msgId;
			}
			public boolean evaluate(Object candidate) {
				EventMessage_c selected = ((EventMessage_c)candidate);
				boolean retval = false;
				retval = ((selected.getMsg_id().equals(m_msgId)));
				return retval;
			}
		}
		EventMessage_c[] objs5 = EventMessage_c.EventMessageInstances(modelRoot, new EventMessage_c_test2_c(getMsg_id()));
		objs4 += objs5.length;
		class InformalAsynchronousMessage_c_test3_c implements ClassQueryInterface_c {
			private java.util.UUID m_msgId;
			InformalAsynchronousMessage_c_test3_c(java.util.UUID msgId) {
				m_msgId = msgId;
			}
			public boolean evaluate(Object candidate) {
				InformalAsynchronousMessage_c selected = ((InformalAsynchronousMessage_c)candidate);
				boolean retval = false;
				retval = ((selected.getMsg_id().equals(m_msgId)));
				return retval;
			}
		}
		InformalAsynchronousMessage_c[] objs6 = InformalAsynchronousMessage_c.InformalAsynchronousMessageInstances(modelRoot, new InformalAsynchronousMessage_c_test3_c(getMsg_id()));
		objs4 += objs6.length;
		class SignalMessage_c_test4_c implements ClassQueryInterface_c {
			private java.util.UUID m_msgId;
			SignalMessage_c_test4_c(java.util.UUID msgId) {
				m_msgId = msgId;
			}
			public boolean evaluate(Object candidate) {
				SignalMessage_c selected = ((SignalMessage_c)candidate);
				boolean retval = false;
				retval = ((selected.getMsg_id().equals(m_msgId)));
				return retval;
			}
		}
		SignalMessage_c[] objs7 = SignalMessage_c.SignalMessageInstances(modelRoot, new SignalMessage_c_test4_c(getMsg_id()));
		objs4 += objs7.length;
		if (objs4 != 1) {
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println( 8, "Asynchronous Message", "Consistency: Object: Asynchronous Message: Association: 1019: Cardinality of subtype is not equal to 1. Actual Value: " + Integer.toString(objs4));
			}
			else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Asynchronous Message: Association: 1019: Cardinality of subtype is not equal to 1. Actual Value: " + Integer.toString(objs4), e);
			}
			retval = false;
		}
		return retval;
	}

	/**
	 * Tears the element down from the bottom up. Each attached R1019 subtype is unlinked and then
	 * disposed, then the Message_c supertype. The deletion event is fired only when delete reports
	 * success.
	 */
	public void Dispose() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Dispose" );
		
		getModelRoot();
		EventMessage_c v_em = EventMessage_c.getOneMSG_EOnR1019(this);
		if (null != v_em)
		{
		// The link is broken before the subtype is disposed, so the subtype no longer points back
		// here when its own disposal runs.
		this.unrelateAcrossR1019From(v_em);
		if (null != v_em) { v_em.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		
		
		InformalAsynchronousMessage_c v_im = InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(this);
		if (null != v_im)
		{
		this.unrelateAcrossR1019From(v_im);
		if (null != v_im) { v_im.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		
		
		SignalMessage_c v_sigMsg = SignalMessage_c.getOneMSG_SIGOnR1019(this);
		if (null != v_sigMsg)
		{
		this.unrelateAcrossR1019From(v_sigMsg);
		if (null != v_sigMsg) { v_sigMsg.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		
		
		Message_c v_msg = Message_c.getOneMSG_MOnR1018(this);
		if (null != v_msg)
		{
		// The R1018 unlink runs after the subtypes are gone. Because unrelateAcrossR1018From
		// copies the supertype's id into m_msg_id first, the id stays available until delete.
		this.unrelateAcrossR1018From(v_msg);
		if (null != v_msg) { v_msg.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		
		if (delete())
		Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048,this));

	}

	/**
	 * Turns a formal message back into an informal one. Only one of the event or signal subtype is
	 * disposed, with the event checked first. The message is then detached from its target and its
	 * formal arguments removed, and a new informal subtype is created and linked.
	 */
	public void Unformalize() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Unformalize" );
		
		ModelRoot modelRoot = getModelRoot();
		EventMessage_c v_em = EventMessage_c.getOneMSG_EOnR1019(this);
		SignalMessage_c v_sigMsg = SignalMessage_c.getOneMSG_SIGOnR1019(this);
		if (null != v_em)
		{
		if (null != v_em) { v_em.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		else if (null != v_sigMsg)
		{
		if (null != v_sigMsg) { v_sigMsg.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		if (null != v_message)
		{
		v_message.Deassociatefromtarget();
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		
		this.Disposeformalarguments();
		// Creating the informal subtype last means that getIsformal reports false once this method
		// returns.
		InformalAsynchronousMessage_c v_im = new InformalAsynchronousMessage_c(modelRoot);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_im));
		if (null != v_im)
		{
		v_im.relateAcrossR1019To(this);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
		

	}

	/**
	 * Sets up a newly created message as informal. It gets the default name "Informal Message" and
	 * a new informal subtype linked across R1019, and listeners are told the subtype was created.
	 */
	public void Initialize() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Initialize" );
		
		ModelRoot modelRoot = getModelRoot();
		this.setInformalname("Informal Message");
		InformalAsynchronousMessage_c v_im = new InformalAsynchronousMessage_c(modelRoot);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_im));
		if (null != v_im)
		{
		v_im.relateAcrossR1019To(this);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
		

	}

	/**
	 * Delegates to the supertype, and does nothing when no Message_c is linked.
	 */
	public void Newargument() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Newargument" );
		
		getModelRoot();
		Message_c v_msg = Message_c.getOneMSG_MOnR1018(this);
		if (null != v_msg)
		{
		if (null != v_msg) { v_msg.Newargument(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		}
		

	}

	/**
	 * Renaming is allowed only for informal messages. Formal ones take their name from an event or
	 * signal, as getLabel shows.
	 */
	public boolean Canrename() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Canrename" );
		
		getModelRoot();
		InformalAsynchronousMessage_c v_im = InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(this);
		if (null != v_im)
		{
			return  true ;
		}
		
			return  false ;
	}

	public String Get_name() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Get_name" );
		
		getModelRoot();
		return  getLabel();
	}

	/**
	 * Returns 6 when p_At is 1 and 4 for every other value.
	 */
	public int Get_style(int p_At) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Get_style" );
		
		getModelRoot();
		if ((1 == p_At))
		{
			return  6;
		}
		else 
		{
			return  4;
		}

	}

	/**
	 * The text depends on p_At. A value of 2 gives the main label with arguments, duration
	 * observation and sequence number. A value of 0 gives the guard in square brackets, and 1
	 * gives the duration constraint in braces. Any other value, or an empty guard or constraint,
	 * gives "".
	 */
	public String Get_connector_text(java.util.UUID p_Obj_id, boolean p_Obj_typeisimported, int p_At, java.util.UUID p_Parent_id) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Get_connector_text" );
		
		getModelRoot();
		String v_result;
		
		if ((2 == p_At))
		{
		v_result = getLabel();
		// Formal messages list their arguments across R1001. Informal ones switch to R1000.
		MessageArgument_c[] v_args = MessageArgument_c.getManyMSG_AsOnR1001(Message_c.getManyMSG_MsOnR1018(this));
		if ( getIsformal() == false)
		{
		 v_args = MessageArgument_c.getManyMSG_AsOnR1000(Message_c.getManyMSG_MsOnR1018(this));
		}
		

		// Arguments are joined with ", " and wrapped in parentheses. For example, label "sig" with
		// arguments a and b gives "sig (a, b)". With no arguments, no parentheses are added.
		if ((0 != v_args.length ))
		{
			v_result += " (";
			int v_count = 0;
			MessageArgument_c v_arg = null;
			for ( int argIndex = 0; argIndex < v_args.length; argIndex++ )
			{
			v_arg = v_args[argIndex];
				v_count += 1;
				v_result += v_arg.getLabel();
				if ((v_count != v_args.length ))
				{
					v_result += ", ";
				}
				
			}
    	

			v_result += ")";
		}
		
		// Two spaces separate the observation. Continuing the example, observation "d" gives "sig
		// (a, b)  d".
		if (( getDurationobservation() .equals(  "" )  == false))
		{
			v_result += ("  " + getDurationobservation() );
		}
		

		// A non-empty sequence number becomes a prefix. For example, "3" gives "3: sig (a, b)  d".
		// If the text is still empty at this point, only "3" is returned, with no colon.
		if (( getSequencenumb() .equals(  "" )  == false))
		{
			if (( v_result .equals(  "" )  == false))
			{
				v_result = ": " + v_result;
			}
			
			v_result = (getSequencenumb() + v_result);
		}
		

		return  v_result;
		}
		else if ((0 == p_At))
		{
			if (( getGuardcondition() .equals(  "" )  == false))
			{
				return  ("[" + getGuardcondition() + "]");
			}
			
				return  "";
		}
		else if ((1 == p_At))
		{
			if (( getDurationconstraint() .equals(  "" )  == false))
			{
				return  ("{" + getDurationconstraint() + "}");
			}
			
				return  "";
		}
		
			return  "";
	}

	/**
	 * Decides menu enablement from p_Name and p_Value. For "can", the value selects a rule. For
	 * "show" with "noTargetMessage", it checks for a lone selection with no target. Any other
	 * combination, and any branch that ends without a decision, returns false.
	 */
	public boolean Actionfilter(String p_Name, String p_Value) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Actionfilter" );
		
		getModelRoot();
		if ((p_Name .equals(  "can" )  == true))
		{
		// The package comes from the message's packageable element. If there is none and the
		// message takes part in a communication, it is taken from the receiving participant's
		// package instead.
		PackageableElement_c v_packageableElem = PackageableElement_c.getOnePE_PEOnR8001(Message_c.getOneMSG_MOnR1018(this));
		Package_c v_package = Package_c.getOneEP_PKGOnR8000(v_packageableElem);
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		if ((null == v_package ) &&  (v_message.getParticipatesincommunication() == true))
		{
			
				v_package = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this))));
		}
		

		Component_c.getOneC_COnR8003(v_packageableElem);
		// Adding arguments is offered only on informal messages, and "unform" only on formal ones.
		if ((p_Value .equals(  "addArg" )  == true))
		{
			
				return  ( getIsformal() == false);
		}
		else if ((p_Value .equals(  "unform" )  == true))
		{
			
				return   getIsformal();
		}
		else if ((p_Value .equals(  "formInstClassEvent" )  == true))
		{
		// Applies only when the receiver is a class instance participant. Messages in a
		// communication are refused. A formal message is allowed only when the class event count
		// is not 1, and then the participant decides. An informal message lets the participant
		// decide directly.
		ClassInstanceParticipant_c v_cip = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)));
		if (null != v_cip)
		{
			if ((v_message.getParticipatesincommunication() == true))
			{
				
					return  false;
			}
			
			if ((( getIsformal() == true)))
			{
				if ((v_cip.Getclasseventcount() != 1 ))
				{
					
						return  v_cip.Formalclasshascbevents(true);
				}
				
					return  false;
			}
			
				return  v_cip.Formalclasshascbevents(true);
		}
		}
		else if ((p_Value .equals(  "formClassEvent" )  == true))
		{
		// When the receiver is not a class participant, a second path is tried from its lifespan
		// to the participant on R940. The same communication and count rules as the instance case
		// then apply.
		ClassParticipant_c v_cp = ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)));
		if ((v_cp == null ))
		{
			v_cp = ClassParticipant_c.getOneSQ_CPOnR930(InteractionParticipant_c.getOneSQ_POnR940(Lifespan_c.getOneSQ_LSOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)))));
		}
		
		if (null != v_cp)
		{
			if ((v_message.getParticipatesincommunication() == true))
			{
				
					return  false;
			}
			
			if ((( getIsformal() == true)))
			{
				if ((v_cp.Getclasseventcount() != 1 ))
				{
					
							return  v_cp.Formalclasshascbevents();
				}
				
					return  false;
			}
			
				return  v_cp.Formalclasshascbevents();
		}
		}
		else if ((p_Value .equals(  "formInstEvent" )  == true))
		{
		// Reaches the class instance participant through the receiver's lifespan. A formal message
		// whose instance event count is 1 falls through and ends as false.
		Lifespan_c v_ls = Lifespan_c.getOneSQ_LSOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)));
		if (null != v_ls)
		{
			ClassInstanceParticipant_c v_cip = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(InteractionParticipant_c.getOneSQ_POnR940(v_ls));
			if (null != v_cip)
			{
				if ((( getIsformal() == true)))
				{
					if ((v_cip.Getinstanceeventcount() != 1 ))
					{
						
								return  v_cip.Formalclasshasibevents();
					}
					
				}
				else 
				{
						return  v_cip.Formalclasshasibevents();
				}

			}
			
		}
		}
		else if ((p_Value .equals(  "formSig" )  == true))
		{
		// A message already formalized with a signal is refused when the receiving component
		// participant has exactly one interface signal.
		InterfaceSignal_c v_signal = InterfaceSignal_c.getOneC_ASOnR1021(SignalMessage_c.getOneMSG_SIGOnR1019(this));
		if (null != v_signal)
		{
		ComponentParticipant_c v_cop = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)));
		if ((v_cop == null ))
		{
			v_cop = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR940(Lifespan_c.getOneSQ_LSOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)))));
		}
		
		if (null != v_cop)
		{
			if ((v_cop.Getinterfacesignalcount() == 1 ))
			{
				
					return  false;
			}
			
		}
		
		}
		// The component participant is found directly or through the lifespan. A message in a
		// communication is refused, otherwise the participant decides. If no participant is found,
		// the result is false.
		ComponentParticipant_c v_cop = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)));
		if ((v_cop == null ))
		{
			v_cop = ComponentParticipant_c.getOneSQ_COPOnR930(InteractionParticipant_c.getOneSQ_POnR940(Lifespan_c.getOneSQ_LSOnR930(InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this)))));
		}
		
		if (null != v_cop)
		{
			if ((v_message.getParticipatesincommunication() == true))
			{
				
					return  false;
			}
			else 
			{
						return  v_cop.Isformalandhassignals();
			}

		}
		}
		else if ((( p_Value .equals(  "formCommClassEvent" ) ||  p_Value .equals(  "formCommMsgSig" ) )||  p_Value .equals(  "formCommInstEvent" )))
		{
			UUID v_pkgID = Gd_c.Null_unique_id();
			// The communication variants need a message that takes part in a communication,
			// exactly two selected items, and a valid participant among them.
			if ((v_message.getParticipatesincommunication() == false))
			{
				
					return  false;
			}
			
			v_pkgID = v_package.getPackage_id();
			int Selectionseams = Sel_c.Getcurrentselectioncount();
			if ((Selectionseams != 2 ))
			{
				
					return  false;
			}
			
			boolean seamsselectedisvalidparticipant = Util_c.Selectioncontainsvalidparticipant(Util_c.Getcommunicationinstance(v_pkgID));
			if (( seamsselectedisvalidparticipant == false))
			{
				
					return  false;
			}
			
			// A formal message is further refused when the receiver has exactly one candidate of
			// the requested kind. Every other case that got this far returns true.
			if ((( getIsformal() == true)))
			{
			InteractionParticipant_c v_participant = InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this));
			if ((p_Value .equals(  "formCommClassEvent" )  == true))
			{
			ClassParticipant_c v_cp = ClassParticipant_c.getOneSQ_CPOnR930(v_participant);
			if (null != v_cp)
			{
				if ((v_cp.Getclasseventcount() == 1 ))
				{
					
							return  false;
				}
				
			}
			
			}
			else if ((p_Value .equals(  "formCommInstEvent" )  == true))
			{
			ClassInstanceParticipant_c v_cip = ClassInstanceParticipant_c.getOneSQ_CIPOnR930(v_participant);
			if (null != v_cip)
			{
				if ((v_cip.Getinstanceeventcount() == 1 ))
				{
					
							return  false;
				}
				
			}
			
			}
			else if ((p_Value .equals(  "formCommMsgSig" )  == true))
			{
			ComponentParticipant_c v_cop = ComponentParticipant_c.getOneSQ_COPOnR930(v_participant);
			if (null != v_cop)
			{
				if ((v_cop.Getinterfacesignalcount() == 1 ))
				{
					
							return  false;
				}
				
			}
			
			}
			
			}
			
			return  true;
		}
		

		}
		else if ((p_Name .equals(  "show" ) && (p_Value .equals(  "noTargetMessage" )  == true)))
		{
			// True only when exactly one item is selected and the message has no receiving
			// participant across R1007.
			int Selectionseams = Sel_c.Getcurrentselectioncount();
			if ((Selectionseams != 1 ))
			{
				
					return  false;
			}
			
			InteractionParticipant_c v_target = InteractionParticipant_c.getOneSQ_POnR1007(Message_c.getOneMSG_MOnR1018(this));
			if ((v_target == null ))
			{
			
					return  true;
			}
			
				return  false;
		}
		
			return  false;
	}

	/**
	 * Same identifier as getMsg_id, so it is NULL_UUID when the element is not linked across
	 * R1018.
	 */
	public java.util.UUID Get_ooa_id() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Get_ooa_id" );
		
		getModelRoot();
		return  getMsg_id();
	}

	/**
	 * The arguments belong to the Message_c supertype. A missing supertype is logged with a stack
	 * trace and nothing is removed.
	 */
	public void Disposeformalarguments() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Disposeformalarguments" );
		
		getModelRoot();
		Message_c v_parent = Message_c.getOneMSG_MOnR1018(this);
		if (null != v_parent)
		{
		v_parent.Disposeformalarguments();
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		

	}

	/**
	 * Formalizes the message against a state machine event looked up globally by id. Any current
	 * subtype is removed first, so that only one subtype is linked at the end. A new
	 * EventMessage_c is then linked to this element and to the event.
	 */
	public void Formalizewithevent(java.util.UUID p_Eventid) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Formalizewithevent" );
		
		ModelRoot modelRoot = getModelRoot();
		StateMachineEvent_c v_event = (StateMachineEvent_c)modelRoot.getInstanceList(StateMachineEvent_c.class).getGlobal(null, p_Eventid);
		this.Prepareforformalization();
		EventMessage_c v_em = new EventMessage_c(modelRoot);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_em));
		if (null != v_em)
		{
		v_em.relateAcrossR1019To(this);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
		
		if (null != v_em)
		{
		v_em.relateAcrossR1009To(v_event);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
		
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		// Builds one argument pair per event data item. For example, an event with two data items
		// gains two MessageArgument_c and EventArgument_c pairs, each linked to the message, to
		// each other and to its data item, and each given an empty value.
		StateMachineEventDataItem_c[] v_evtdis = StateMachineEventDataItem_c.getManySM_EVTDIsOnR532(v_event);
		StateMachineEventDataItem_c v_evtdi = null;
		for ( int evtdiIndex = 0; evtdiIndex < v_evtdis.length; evtdiIndex++ )
		{
		v_evtdi = v_evtdis[evtdiIndex];
			MessageArgument_c v_arg = new MessageArgument_c(modelRoot);
			Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_arg));
			EventArgument_c v_earg = new EventArgument_c(modelRoot);
			Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_earg));
			if (null != v_arg)
			{
			v_arg.relateAcrossR1001To(v_message);
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
			
			if (null != v_earg)
			{
			v_earg.relateAcrossR1013To(v_arg);
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
			
			if (null != v_earg)
			{
			v_earg.relateAcrossR1017To(v_evtdi);
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
			
			if (null != v_arg)
			{
			v_arg.setValue("");
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attribute write attempted on null instance.", t); };
			
		}
  	

	}

	/**
	 * Removes whichever subtype is present, checking informal, then event, then signal, and acting
	 * on only the first found. Removing an event or signal subtype also removes the message's
	 * formal arguments. The informal case has none to remove.
	 */
	public void Prepareforformalization() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Prepareforformalization" );
		
		getModelRoot();
		EventMessage_c v_eem = EventMessage_c.getOneMSG_EOnR1019(this);
		InformalAsynchronousMessage_c v_im = InformalAsynchronousMessage_c.getOneMSG_IAMOnR1019(this);
		SignalMessage_c v_sig = SignalMessage_c.getOneMSG_SIGOnR1019(this);
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		if (null != v_im)
		{
		if (null != v_im)
		{
		v_im.unrelateAcrossR1019From(this);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Unrelate attempted on null left hand instance.", t); };
		
		if (null != v_im) { v_im.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		
		}
		else if (null != v_eem)
		{
		if (null != v_eem)
		{
		v_eem.unrelateAcrossR1019From(this);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Unrelate attempted on null left hand instance.", t); };
		
		if (null != v_eem) { v_eem.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		
		if (null != v_message) { v_message.Disposeformalarguments(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		
		}
		else if (null != v_sig)
		{
		this.unrelateAcrossR1019From(v_sig);
		if (null != v_sig) { v_sig.Dispose(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		
		if (null != v_message) { v_message.Disposeformalarguments(); } else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		
		}
	
	}

	/**
	 * Formalizes the message against an interface signal. If the executable property is not found,
	 * or has no signal on R4004, the method returns with the current subtype untouched, because
	 * Prepareforformalization runs only after both lookups succeed.
	 */
	public void Formalizewithsignal(java.util.UUID p_Signalid) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Formalizewithsignal" );
		
		ModelRoot modelRoot = getModelRoot();
		ExecutableProperty_c v_sigProp = (ExecutableProperty_c)modelRoot.getInstanceList(ExecutableProperty_c.class).getGlobal(null, p_Signalid);
		if (null != v_sigProp)
		{
		InterfaceSignal_c v_sig = InterfaceSignal_c.getOneC_ASOnR4004(v_sigProp);
		if (null != v_sig)
		{
		this.Prepareforformalization();
		SignalMessage_c v_sigM = new SignalMessage_c(modelRoot);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_sigM));
		if (null != v_sigM)
		{
		v_sigM.relateAcrossR1019To(this);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
		
		if (null != v_sigM)
		{
		v_sigM.relateAcrossR1021To(v_sig);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
		
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		// Builds one argument pair per property parameter. Each MessageArgument_c is linked to the
		// message, its ExecutablePropertyArgument_c is linked to it and to the parameter, and the
		// value starts empty.
		PropertyParameter_c[] v_parms = PropertyParameter_c.getManyC_PPsOnR4006(v_sigProp);
		PropertyParameter_c v_parm = null;
		for ( int parmIndex = 0; parmIndex < v_parms.length; parmIndex++ )
		{
		v_parm = v_parms[parmIndex];
			MessageArgument_c v_arg = new MessageArgument_c(modelRoot);
			Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_arg));
			ExecutablePropertyArgument_c v_eparg = new ExecutablePropertyArgument_c(modelRoot);
			Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, v_eparg));
			if (null != v_arg)
			{
			v_arg.relateAcrossR1001To(v_message);
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
			
			if (null != v_eparg)
			{
			v_eparg.relateAcrossR1013To(v_arg);
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
			
			if (null != v_eparg)
			{
			v_eparg.relateAcrossR1023To(v_parm);
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Relate attempted on null left hand instance.", t); };
			
			if (null != v_arg)
			{
			v_arg.setValue("");
			} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attribute write attempted on null instance.", t); };
			
		}
  	

		}
		
		}
		

	}

	/**
	 * Returns false only when the message is already formalized with a signal whose id equals
	 * p_Id. Informal messages, event messages, and messages tied to a different signal return
	 * true.
	 */
	public boolean Canformalizeusinginterfacesignal(java.util.UUID p_Id) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Canformalizeusinginterfacesignal" );
		
		getModelRoot();
		InterfaceSignal_c v_currentSignal = InterfaceSignal_c.getOneC_ASOnR1021(SignalMessage_c.getOneMSG_SIGOnR1019(this));
		if (null != v_currentSignal)
		{
		if ((p_Id .equals(  v_currentSignal.getId() ) == true))
		{
			return  false;
		}
		

		}
		
			return  true;
	}

	/**
	 * Pasting is done by the Message_c supertype. A missing supertype is logged and nothing is
	 * pasted.
	 */
	public void Pastemessageargument(java.util.UUID p_Id) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Pastemessageargument" );
		
		getModelRoot();
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		if (null != v_message)
		{
		v_message.Pastemessageargument(p_Id);
		} else { Throwable t = new Throwable(); t.fillInStackTrace(); CorePlugin.logError("Attempted to call an operation on a null instance.", t); };
		

	}

	/**
	 * Delegates to the supertype found across R1018.
	 */
	public boolean Cancopymessageargument(java.util.UUID p_Id) {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Cancopymessageargument" );
		
		getModelRoot();
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		return  v_message.Cancopymessageargument(p_Id);
	}

	/**
	 * Pasting arguments is allowed only on informal messages, the inverse of getIsformal.
	 */
	public boolean Canpastemessageargument() {
		Ooaofooa.log.println( 2, "Asynchronous Message"," Operation entered: AsynchronousMessage::Canpastemessageargument" );
		
		getModelRoot();
		return  (!getIsformal());
	}

	/**
	 * Adapters supplied by the superclass take priority. The class adds only an IActionFilter,
	 * served by a single shared instance, and returns null for any other type.
	 */
	public Object getAdapter(Class adapter) {
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null) {
		return superAdapter;
		}
		if (adapter == IActionFilter.class) {
			return AsynchronousMessageActionFilter.getSingleton();
		}
		return null;
	}
}
