package org.braterex.bp.core;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.util.PersistenceUtil;

public class VariableLocation_c extends NonRootModelElement implements
		IAdaptable, Cloneable {

	////////////// ATTRIBUTE DECLARATIONS ////////////////
	private UUID m_id;
	private long m_idLongBased;
	private int m_linenumber;
	private int m_startposition;
	private int m_endposition;
	private UUID m_var_id;

	////////////// PARTICIPANT DECLARATIONS ////////////////
	Variable_c Variable;

	// Constructor given preexisting id
	public VariableLocation_c(ModelRoot modelRoot, UUID p_m_id,
			int p_m_linenumber, int p_m_startposition, int p_m_endposition,
			UUID p_m_var_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		// The mask keeps the low 28 bits of the raw id's least significant half; for example, bits
		// ending 0x123456789 give 0x3456789. p_m_id must be non-null, because it is read here
		// before any preprocessing.
		m_idLongBased = 0x000000000fffffffL
				& p_m_id.getLeastSignificantBits();
		m_linenumber = p_m_linenumber;
		m_startposition = p_m_startposition;
		m_endposition = p_m_endposition;
		m_var_id = IdAssigner.preprocessUUID(p_m_var_id);
		setUniqueId(m_id);
		
		Object[] key = {m_id};
		addInstanceToMap(key);
		
	}

	// proxy create method
	public static VariableLocation_c createProxy(ModelRoot modelRoot,
			UUID p_m_id, int p_m_linenumber, int p_m_startposition,
			int p_m_endposition, UUID p_m_var_id, String p_contentPath,
			String modelPath, IPath p_localPath) {

		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot,
				p_contentPath, p_localPath);
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}
			
		InstanceList instances = modelRoot
				.getInstanceList(VariableLocation_c.class);
		VariableLocation_c new_inst = null;
		
		synchronized (instances) {
			Object[] key = {p_m_id};
			new_inst = (VariableLocation_c) instances.get(key);
			String contentPath = PersistenceUtil.resolveRelativePath(
					p_localPath, new Path(p_contentPath));
			if (modelRoot.isNewCompareRoot()) {
				// for new compare roots keep the path as given
				contentPath = p_contentPath;
			}
			// An instance found by id is overwritten only outside compare roots and only when it
			// has no persistable component. An instance owned by a loaded component keeps its
			// attributes.
			if (new_inst != null
					&& !modelRoot.isCompareRoot()) {
				
				// Check for a persistable component to see if an update is required
				PersistableModelComponent pmc = 
						new_inst.getPersistableComponent();
				
				// If no persistable component is found perform update from proxy
				if(pmc == null) {
				
					// Clear relationships for instance and assign new values
					new_inst.batchUnrelate();
					new_inst.m_id = IdAssigner
							.preprocessUUID(p_m_id);
					new_inst.m_idLongBased = 0x000000000fffffffL
							& p_m_id.getLeastSignificantBits();
					new_inst.m_linenumber = p_m_linenumber;
					new_inst.m_startposition = p_m_startposition;
					new_inst.m_endposition = p_m_endposition;
					new_inst.m_var_id = IdAssigner
							.preprocessUUID(p_m_var_id);
				
				}
			}
			// if we didn't find it by id check by model path
			if (new_inst == null && modelPath != null) {
				new_inst = VariableLocationInstance(modelRoot,
						(selected) -> {
							// Elements whose path cannot be built throw NullPointerException here.
							// They count as non-matching rather than ending the search.
							try {
								return ((NonRootModelElement) selected).getPath()
										.equals(modelPath);
							} catch (NullPointerException e) {
								return false;
							}
						});
				if (new_inst != null) {
					Object[] targetKey = {new_inst.m_id};
					instances.addAlias(targetKey, key);
				}
			}
			// Only newly built instances get the content path and model path. Instances that were
			// found keep their own.
			if (new_inst == null) {
				new_inst = new VariableLocation_c(modelRoot, p_m_id,
						p_m_linenumber, p_m_startposition, p_m_endposition,
						p_m_var_id);
				new_inst.m_contentPath = contentPath;
				new_inst.m_modelPath = modelPath;
			}
		}
		
		return new_inst;
		
	}
	
	public static VariableLocation_c resolveInstance(ModelRoot modelRoot,
			UUID p_m_id, int p_m_linenumber, int p_m_startposition,
			int p_m_endposition, UUID p_m_var_id, String modelPath) {
		InstanceList instances = modelRoot
				.getInstanceList(VariableLocation_c.class);
		VariableLocation_c new_inst = null;

		synchronized (instances) {
			Object[] key = {p_m_id};
			new_inst = (VariableLocation_c) instances.get(key);
			if (new_inst == null && modelPath != null) {
				new_inst = VariableLocationInstance(modelRoot,
						(selected) -> {
							try {
								return ((NonRootModelElement) selected).getPath()
										.equals(modelPath);
							} catch (NullPointerException e) {
								return false;
							}
						});
				if (new_inst != null) {
					Object[] targetKey = {new_inst.m_id};
					instances.addAlias(targetKey, key);
				}
			}
			// In a compare root, or when nothing was found, a new instance is built with the given
			// values. Otherwise the existing one is turned from a proxy into a real instance and
			// all its attributes are replaced.
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				
				new_inst.convertFromProxy();
				
				new_inst.batchUnrelate();
				new_inst.m_id = IdAssigner
						.preprocessUUID(p_m_id);
				new_inst.m_idLongBased = 0x000000000fffffffL
						& p_m_id.getLeastSignificantBits();
				new_inst.m_linenumber = p_m_linenumber;
				new_inst.m_startposition = p_m_startposition;
				new_inst.m_endposition = p_m_endposition;
				new_inst.m_var_id = IdAssigner.preprocessUUID(p_m_var_id);
			} else {
				new_inst = new VariableLocation_c(modelRoot, p_m_id,
						p_m_linenumber, p_m_startposition, p_m_endposition,
						p_m_var_id);
			}
		}

		return new_inst;
	}
	/**
	 * Constructor with a new id (identifiers cannot be chosen, so I assign one)
	 * 
	 */
	public VariableLocation_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		// NULL_UUID marks the location as unrelated across R835. m_idLongBased stays 0 here, and
		// getIdLongBased derives it on demand.
		m_var_id = IdAssigner.NULL_UUID;
		setUniqueId(m_id);
		
		Object[] key = {m_id};
		addInstanceToMap(key);		
		
	}

    /**
     * Create a key for this instance, an Object array representing identifying attributes,
     * and used as a primary key in the management of the instance population
     * for this instance type.
     * 
     * @return Object Array
     */
    @Override
    public Object getInstanceKey() {
    	Object[] key = {m_id};
        return key;
    }
    
    /**
     * Sets a new key for this instance, the identifying attribute
     * used as a primary key in the management of the instance population
     * for this instance type. 
     * 
     * @param uuid The UUID to associate with the instance
     * @return Indicates if the key was actually changed
     *         
     */
    @Override
    public boolean setInstanceKey(UUID uuid) {
    	boolean changed = false;
    	
    	// This compares references, not UUID values.
    	if (m_id != uuid){
    		m_id = uuid;
    		changed = true;
    	}
    	
		return changed;
    	
    }

	/**
	 * 
	 * Tell me who is equal
	 */
	@Override
	public boolean equals(Object elem) {
		if (!(elem instanceof VariableLocation_c)) {
			return false;
		}
		// Across different model roots, instances can be equal only when this one is in a compare
		// root. The comparison then falls to the ids.
		if (((VariableLocation_c) elem).getModelRoot() != this.getModelRoot()) {
			if (!this.getModelRoot().isCompareRoot()) {
				return false;
			}
		}

		return identityEquals(elem);
	}

	/**
	 * 
	 * Test identityEquals: This definition of identityEquals is based on
	 * identifier values only (i.e. no malloc address comparisons or proxy
	 * counting)
	 */
	@Override
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof VariableLocation_c)) {
			return false;
		}
		
		VariableLocation_c location_c = (VariableLocation_c) elem;

		// Outside compare roots, an instance with a NULL_UUID id equals only itself. Otherwise two
		// unrelated new instances would compare equal.
		if (!(this.getModelRoot().isCompareRoot())) {
			if (IdAssigner.NULL_UUID.equals(this.getId())
					|| IdAssigner.NULL_UUID
							.equals(((VariableLocation_c) elem).getId())) {
				if (this != elem) {
					return false;
				}
			}
		}

		
		
		if (!(this.getId()
				.equals(((VariableLocation_c) elem).getId()))) {
			return false;
		}

		return true;
	}

	@Override
	public boolean cachedIdentityEquals(Object elem) {
		
		if (!(elem instanceof VariableLocation_c)) {
			return false;
		}
		
		VariableLocation_c location_c = (VariableLocation_c) elem;

		if (!(this.getId()
				.equals(((VariableLocation_c) elem).getId()))) {
			return false;
		}

		return true;
	}
	
	/**
	 * Go navigate to me across R835
	 */
	public void relateAcrossR835To(Variable_c target) {
		this.relateAcrossR835To(target, true);
	}

	/**
	 * Go navigate to me across R835
	 */
	public void relateAcrossR835To(Variable_c target, boolean notifyChanges) {

		if (target == null)
			return;
		if (target == this.Variable)
			return;

		// A new target replaces the current one without a call to removeRef on the old one. When
		// PTC_MCC_ENABLED is set both as an environment variable and as a system property, this is
		// logged.
		if (this.Variable != target) {
			Object oldKey = getInstanceKey();
			if (this.Variable != null) {
				this.Variable.clearBackPointerR835To(this);
				if (Boolean.valueOf(System.getenv(("PTC_MCC_ENABLED")))
						&& Boolean.valueOf(System
								.getProperty(("PTC_MCC_ENABLED")))) {
					Ooaofooa.log
							.println(
									8,
									"VariableLocation_c.relateAcrossR835To(Variable_c target)",
									"Relate performed across R835 from Variable Location to Variable without unrelate of prior instance.");
				}

			}
			this.Variable = target;
			// m_var_id follows the target so the referential value matches the new link.
			this.m_var_id = target.getVar_id();
			updateInstanceKey(oldKey, this.getInstanceKey());
			// Map new target to me
			target.setBackPointerR835To(this);
			target.addRef();
			

		}
	}

	/**
	 * Go unrealte from me across R835
	 */
	public void unrelateAcrossR835From(Variable_c target) {
		this.unrelateAcrossR835From(target, true);
	}

	/**
	 * Go unrealte from me across R835
	 */
	public void unrelateAcrossR835From(Variable_c target, boolean notifyChanges) {
		if (target == null)
			return;
		if (this.Variable == null)
			return;
		// If the location is related to a different Variable, the error is logged and both sides
		// are left as they are.
		if (target != this.Variable) {
			// Not guarded against, so this is a design fault.
			// Unrelate attempt has been modeled across R835 of the relationship
			// between VariableLocation_c and Variable_c but the two are not
			// related.
			{
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin
						.logError(
								"Tried to unrelate from non-related instance across R835",
								e);
			}
			return;
		}

		// Unmap to old target
		if (target != null) {
			target.clearBackPointerR835To(this);
		}
	 
		// Unmap me.
		if (this.Variable != null) {
			// The Variable's id is copied into m_var_id before the link is cleared, so
			// getVar_idCachedValue still reports the last related Variable.
			this.m_var_id = this.Variable.getVar_id();
			this.Variable = null;
			target.removeRef();
		}
	}

	/**
	 * Get one V_LOC on R835 across 'defined by' from Variable Get the at most
	 * one related instance with no optional test case
	 */
	public static VariableLocation_c getOneV_LOCOnR835(
			Variable_c[] targets) {
		return getOneV_LOCOnR835(targets, null);
	}

	/**
	 * Get one V_LOC on R835 across 'defined by' from Variable Get the at most
	 * one related instance using the supplied predicate
	 */
	public static VariableLocation_c getOneV_LOCOnR835(
			Variable_c[] targets, ClassQueryInterface_c test) {

		VariableLocation_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; ++i) {
				ret_val = getOneV_LOCOnR835(targets[i], test);
			}
		}
		return ret_val;
	}

	/**
	 * Get one V_LOC on R835 across 'defined by' from Variable Get the at most
	 * one related instance with no optional test case
	 */
	public static VariableLocation_c getOneV_LOCOnR835(Variable_c target) {
		return getOneV_LOCOnR835(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get one V_LOC on R835 across 'defined by' from Variable Get the at
	 * most one related instance with no optional test case
	 */
	public static VariableLocation_c getOneV_LOCOnR835(Variable_c target,
			boolean loadComponent) {
		return getOneV_LOCOnR835(target.getModelRoot(), target, null,
				loadComponent);
	}

	/**
	 * Get the one V_LOC on R835 across 'defined by' from Variable Get the at
	 * most one related instance using the supplied predicate
	 */
	public static VariableLocation_c getOneV_LOCOnR835(
			Variable_c target, ClassQueryInterface_c test) {

		if (target != null) {
			return getOneV_LOCOnR835(target.getModelRoot(), target, test);
		} else {
			return null;
		}

	}

	/**
	 * Get the one V_LOC on R835 across 'defined by' from Variable Get the at
	 * most one related instance using the supplied predicate
	 */
	public static VariableLocation_c getOneV_LOCOnR835(
			ModelRoot modelRoot, Variable_c target, ClassQueryInterface_c test) {
		return getOneV_LOCOnR835(modelRoot, target, test, true);
	}

	/**
	 * Get the one V_LOC on R835 across 'defined by' from Variable Get the at
	 * most one related instance using the supplied predicate
	 */
	public static VariableLocation_c getOneV_LOCOnR835(
			ModelRoot modelRoot, Variable_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		return find_getOneV_LOCOnR835(modelRoot, target, test);
	}

	/**
	 * Returns the first non-null back pointer, in list order, that passes the test. A null test
	 * accepts any. loadComponent has no effect on the search.
	 */
	private static VariableLocation_c find_getOneV_LOCOnR835(
			ModelRoot modelRoot, Variable_c target, ClassQueryInterface_c test) {

		if (target != null) {
			// Need to synchronize over the back pointer list.
			// May be changing many-to-one with multiple threads.
			synchronized (target.backPointer_VariableLocation_R835) {
				for (int i = 0; i < target.backPointer_VariableLocation_R835
						.size(); i++) {
					VariableLocation_c source = target.backPointer_VariableLocation_R835
							.get(i);
					// Shorcircuit the test clause if unconditional participation
					if (source != null && ((test == null) || test.evaluate(source))) {
						return source;
					}
				}
				return null;
			} // end sync
		} else {
			return null;
		}
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set with no optional test case
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(
			Variable_c[] targets) {
		return getManyV_LOCsOnR835(targets, null);
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set with no optional test case
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(
			Variable_c[] targets, boolean loadComponent) {
		return getManyV_LOCsOnR835(targets, null, loadComponent);
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set using the supplied predicate
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(
			Variable_c[] targets, ClassQueryInterface_c test) {
		return getManyV_LOCsOnR835(targets, test, true);
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set using the supplied predicate
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(
			Variable_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {

		// An empty array, or a null first element, gives an empty result. Every later element must
		// be non-null. The first element alone decides the model root.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return (new VariableLocation_c[0]);
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		modelRoot.getInstanceList(VariableLocation_c.class);

		Vector matches = new Vector();
		for (int i = 0; i < targets.length; i++) {
			synchronized (targets[i].backPointer_VariableLocation_R835) {
				for (int j = 0; j < targets[i].backPointer_VariableLocation_R835
						.size(); j++) {
					VariableLocation_c source = targets[i].backPointer_VariableLocation_R835
							.get(j);
					// Shorcircuit the test clause if unconditional participation
					if (source != null && ((test == null) || (test.evaluate(source)))) {
						matches.add(source);
					}
				}
			} // end synch
		}

		if (matches.size() > 0) {
			VariableLocation_c ret_set[] = new VariableLocation_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return (new VariableLocation_c[0]);
		}
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set with no optional test case
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(Variable_c target) {
		return getManyV_LOCsOnR835(target, (ClassQueryInterface_c) null);
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set with no optional test case
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(Variable_c target,
			boolean loadComponent) {
		return getManyV_LOCsOnR835(target, null, loadComponent);
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set using the supplied predicate
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(Variable_c target,
			ClassQueryInterface_c test) {
		return getManyV_LOCsOnR835(target, test, true);
	}

	/**
	 * Get many V_LOCs on R835 across 'defined by' from Variable Get the many
	 * instance set using the supplied predicate
	 */
	public static VariableLocation_c[] getManyV_LOCsOnR835(Variable_c target,
			ClassQueryInterface_c test, boolean loadComponent) {

		if (target == null) {
			return (new VariableLocation_c[0]);
		}

		target.getModelRoot();

		Vector matches = new Vector();
		synchronized (target.backPointer_VariableLocation_R835) {
			for (int i = 0; i < target.backPointer_VariableLocation_R835.size(); i++) {
				VariableLocation_c source = target.backPointer_VariableLocation_R835
						.get(i);
				// Shorcircuit the test clause if unconditional participation
				if (source != null && ((test == null) || (test.evaluate(source)))) {
					matches.add(source);
				}
			}
		} // end synch

		if (matches.size() > 0) {
			VariableLocation_c ret_set[] = new VariableLocation_c[matches
					.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return (new VariableLocation_c[0]);
		}
	}

	/**
	 * Relate this instance to the other participating instances in any navigable relationship.
	 * If I participate in an association where I hold a viewed-from reference attributes,
	 * traverse to the other participating instance, obtain the associative reference name,
	 * match it against this instance's attribute name, and set the reference attribute
	 * if the names match.
	 * 
	 * If you expect this instance to participate in a model root from a compare operation, you probably should
     * set the searchAllRoots argument to true. You should always set this argument to true if you don't know what model roots this instance
     * belongs to.
	 */
	@Override
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges,
			 boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}
	
	@Override
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges,
			 boolean searchAllRoots) {
		ModelRoot baseRoot = modelRoot;
		// A Variable is looked up only when this location is unrelated or related to a proxy. The
		// order is the given root, then the default root, then every non-compare root, but the
		// last only when searchAllRoots is set and the given root is not a compare root.
		if (this.Variable == null || this.Variable.isProxy()) {
			Variable_c cc = (Variable_c) baseRoot.getInstanceList(
					Variable_c.class)
					.get(new Object[]{m_var_id});
			if(cc == null){
				cc = (Variable_c)Ooaofooa.getDefaultInstance().getInstanceList(Variable_c.class).get(new Object[] { m_var_id });
			}
			if (cc == null && searchAllRoots) {
				// try all roots
					if(!baseRoot.isCompareRoot()){	
						Ooaofooa[] roots = Ooaofooa.getInstances();
						for (int i = 0; i < roots.length; i++) {
							if(!roots[i].isCompareRoot()){					
								cc= (Variable_c) roots[i].getInstanceList(
										Variable_c.class)
										.get(new Object[]{m_var_id});
								if(cc != null){
									// This condition parses as (!cc.isProxy() && this.Variable !=
									// null) ? (!isProxy() && this.Variable.isProxy()) :
									// (this.Variable == null). The search stops at the first root
									// where it holds; otherwise cc keeps the value from the last
									// root searched.
									if(!cc.isProxy() && this.Variable != null ? !isProxy() && this.Variable.isProxy() : this.Variable == null){
										break;
									}
								}
							}
						}
					}
			}
			// Unless relateProxies is set, a proxy location is never related here. The link is
			// made from the Variable side, so its back pointer list and reference count are
			// updated too.
			if (cc != null && (relateProxies || !isProxy()  || (inSameComponent(this, cc) && !isProxy()))) {
				cc.relateAcrossR835To(this, notifyChanges);
			}
		}
	}

	/**
	 * Unrelate this instance from all navigable reference attribute
	 */
	@Override
	public void batchUnrelate(boolean notifyChanges) {
		// Maintain reference counts for the null'd instances
		NonRootModelElement inst = null;
		 // The Variable is captured before unrelating, because unrelateAcrossR835From sets
		 // this.Variable to null.
		 inst = (NonRootModelElement) this.Variable;
		unrelateAcrossR835From(this.Variable, notifyChanges);
		if(inst != null)
			inst.removeRef();
	}
	
	/**
	 * Relate all instances of this class to other participating instances in any navigable relationship in the
	 * supplied model root. If I participate in an association where I hold a viewed-from reference attributes,
	 * traverse to the other participating instance, obtain the associative reference name,
	 * match it against this instance's attribute name, and set the reference attribute
	 * if the names match.
	 * 
	 * If you expect these instances to participate in a model root from a compare operation, you probably should
     * set the searchAllRoots argument to true. You should always set this argument to true if you don't know what model roots these instances
     * belong to.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges,
			 boolean searchAllRoots)
	{
		batchRelateAll(modelRoot, notifyChanges,
				 searchAllRoots, false);
	}
	
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges,
			 boolean searchAllRoots, boolean relateProxies)
	{
			InstanceList instances = modelRoot.getInstanceList(VariableLocation_c.class);
			Iterator cursor;
			synchronized (instances)
			{
				cursor = instances.iterator();
				while (cursor.hasNext())
				{
					VariableLocation_c inst = (VariableLocation_c)cursor.next();
					inst.batchRelate(modelRoot, relateProxies, notifyChanges,
							 searchAllRoots);
				}
			}
	}		
	
	public static void clearInstances(ModelRoot modelRoot)
	{
			InstanceList instances = modelRoot.getInstanceList(VariableLocation_c.class);
			synchronized (instances)
			{
				// The loop runs backward because delete_unchecked removes the instance from this
				// list. Counting down keeps the remaining indices valid.
				for(int i = instances.size() - 1; i >= 0; i--)
				{
					instances.get(i).delete_unchecked();
				}
			}
	}	

	/**
	 * returns the first instance in the population that satisfies the
	 * conditions of the optional test case
	 */
	public static VariableLocation_c VariableLocationInstance(ModelRoot modelRoot,
			ClassQueryInterface_c test, boolean loadComponent) {
		
		// Get the instance population from the Ooaofooa instance itself
		InstanceList instances = modelRoot.getInstanceList(VariableLocation_c.class);

		synchronized (instances) {
			// Look for the instance that satisfies the supplied test.
			for (int i = 0; i < instances.size(); i++) {
				// Returns the first match in population order. A null test returns the first
				// instance, and loadComponent is not used.
				VariableLocation_c x = (VariableLocation_c) instances.get(i);
				// Shorcircuit the test clause if unconditional load
				if ((test == null) || test.evaluate(x)) {
					return x;
				}
			}
			return null;
		}
	}

	public static VariableLocation_c VariableLocationInstance(ModelRoot modelRoot,
			ClassQueryInterface_c test) {
		return VariableLocationInstance(modelRoot, test, true);
	}

	public static VariableLocation_c VariableLocationInstance(ModelRoot modelRoot) {
		return VariableLocationInstance(modelRoot, null, true);
	}

	/**
	 * returns all the instances in the population that satisfy the conditions
	 * of the optional test case.
	 */
	public static VariableLocation_c[] VariableLocationInstances(ModelRoot modelRoot,
			ClassQueryInterface_c test, boolean loadComponent) {

		// Get the instance population from the Ooaofooa instance itself
		InstanceList instances = modelRoot.getInstanceList(VariableLocation_c.class);

		// The result is never null. When nothing matches, an empty array is returned.
		Vector matches = new Vector();
		synchronized (instances) {
			// Look for the instances that satisfy the supplied test.
			for (int i = 0; i < instances.size(); i++) {
				VariableLocation_c x = (VariableLocation_c) instances.get(i);
				// Shorcircuit the test clause if unconditional load
				if ((test == null) || test.evaluate(x)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				VariableLocation_c ret_set[] = new VariableLocation_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			} else {
				return (new VariableLocation_c[0]);
			}
		}
	}

	public static VariableLocation_c[] VariableLocationInstances(ModelRoot modelRoot,
			ClassQueryInterface_c test) {
		return VariableLocationInstances(modelRoot, test, true);
	}


	public static VariableLocation_c[] VariableLocationInstances(ModelRoot modelRoot) {
		return VariableLocationInstances(modelRoot, null, true);
	}

	@Override
	public boolean delete()
	{
		// After the base delete, any Variable still reachable across R835 means the link was not
		// torn down. That is reported to the debug log when debugging, otherwise to the error log,
		// and the result is unchanged.
		boolean result = super.delete();
		StringBuilder errorMsg = new StringBuilder();
		errorMsg.append("The following relationships were not torn down by the Variable Location.dispose call: ");
		boolean delete_error = false;
		
		Variable_c  testR835Inst = Variable_c.getOneV_VAROnR835(this,false);
		if (testR835Inst != null)
		{
			delete_error = true;
			errorMsg.append("835 ");
		}
		if (delete_error)
		{
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7, "Variable Location", errorMsg.toString());
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg.toString(),e);
			}
		}
		return result;
	}

	private static IdAssigner idAssigner;

	static {
		// One IdAssigner is shared by all instances of this class and is keyed by the class name.
		idAssigner = new IdAssigner(VariableLocation_c.class.getName());
	}

	@Override
	public IdAssigner getIdAssigner() {
		return idAssigner;
	}

	public static IdAssigner getIdAssigner_() {
		return idAssigner;
	}

	@Override
	public boolean isUUID(java.lang.String attributeName) {		
		// "id" and "var_id" are the attribute names held as UUIDs. Any other name returns false.
		if(attributeName.equals("id")) {
			return true;		
		}
		if(attributeName.equals("var_id")) {
			return true;		
		}
		return false;		
	}

    
	public long getIdLongBased() {
		
		// A cached 0 with a non-null id means the value was never set, as with the constructor
		// that assigns a new id. It is then computed from m_id with the same 28-bit mask, but not
		// stored.
		if((m_idLongBased == 0 && !IdAssigner.NULL_UUID
				.equals(m_id))) {
		
			return (0x000000000fffffffL & m_id
					.getLeastSignificantBits());
		}
		
		return m_idLongBased;		
	}

	public UUID getId() {		
		return m_id;
	}

	public void setId(UUID newValue) {
		
		m_id = IdAssigner.preprocessUUID(newValue);
		setUniqueId(m_id);
		
	}
	
	public int getLinenumber() {		
		return m_linenumber;
	}

	public void setLinenumber(int newValue) {
		
		m_linenumber = newValue;
		
	}
	
	public int getStartposition() {		
		return m_startposition;
	}

	public void setStartposition(int newValue) {
		
		m_startposition = newValue;
		
	}
	
	public int getEndposition() {		
		return m_endposition;
	}

	public void setEndposition(int newValue) {
		
		m_endposition = newValue;
		
	}
	
	/**
	 * Returns 0 when the location is unrelated. Otherwise the value is taken from the related
	 * Variable, not from m_var_id.
	 */
	public long getVar_idLongBased() {
		if(Variable != null) {
			return Variable.getVar_idLongBased();
		}
		return 0L;		
	}

	/**
	 * When the location is unrelated this returns NULL_UUID, not m_var_id. In a compare root with
	 * a proxy Variable it falls back to the cached value.
	 */
	public UUID getVar_id() {
		
		
		if(Variable != null) {
		
			if (getModelRoot().isCompareRoot()
					&& (Variable).isProxy()) {
				// this is not defined on this side of compare bridge so return
				// last known.
				return getVar_idCachedValue();
			}
		
			return (Variable.getVar_id());
		}
		
		return IdAssigner.NULL_UUID;	
	
	}
	
	/**
	 * Returns the actual value of an attribute participating in a referential
	 * attribute, regardless of whether or not this represents the side of the 
	 * compare bridge driven to the compare root. If this does not make sense,
	 * then the regular getter call might be more appropriate. This call may be
	 * useful if this side of the compare bridge is being deleted and a referential
	 * attribute needs to be reset.
	 */
	
	public UUID getVar_idCachedValue() {
		
		// m_var_id is returned whenever it is not NULL_UUID, even when the related Variable
		// reports a different value.
		if (!IdAssigner.NULL_UUID.equals(m_var_id)) {
			return m_var_id;
		}
		
		return getVar_id();
		
	}
	
	public void setVar_id(UUID newValue) {
		
		m_var_id = IdAssigner.preprocessUUID(newValue);
		
	}
	
	
   public static void checkClassConsistency(ModelRoot modelRoot)
   {
      Ooaofooa.log.println(2,"Variable Location"," Operation entered: Variable Location::checkClassConsistency"); //$NON-NLS-1$

      // Checking is enabled when PTC_MCC_ENABLED is "true", in any letter case, as either an
      // environment variable or a system property.
      if(!Boolean.valueOf(System.getenv(("PTC_MCC_ENABLED"))) && !Boolean.valueOf(System.getProperty(("PTC_MCC_ENABLED"))))
      {
          return;
      }
      
      VariableLocation_c[] objs = VariableLocationInstances(modelRoot, null, false);

      for (int i=0; i<objs.length; i++) {
      	objs[i].checkConsistency();
      	}
   }

   @Override
   public boolean checkConsistency()
   {
      Ooaofooa.log.println(2,"Variable Location"," Operation entered: Variable Location::checkConsistency"); //$NON-NLS-1$

      if(!Boolean.valueOf(System.getenv(("PTC_MCC_ENABLED"))) && !Boolean.valueOf(System.getProperty(("PTC_MCC_ENABLED"))))
      {
          return true;
      }
      
      ModelRoot modelRoot = this.getModelRoot();
      boolean retval = true;

      class VariableLocation_c_test0_c implements ClassQueryInterface_c
      {
         private UUID m_expectedId;

         VariableLocation_c_test0_c(UUID expectedId)
         {
            this.m_expectedId = expectedId;
         }

         public boolean evaluate(Object candidate)
         {
            VariableLocation_c selected = (VariableLocation_c)candidate;
            boolean retval = false;
            retval = (selected.getId().equals(m_expectedId));
            return retval;
         }
      }
      // Exactly one instance must carry this id. Both zero and duplicates make the check fail.
      VariableLocation_c[] objs0 = VariableLocationInstances(modelRoot,new VariableLocation_c_test0_c(this.getId()));
      if ( objs0.length == 0 ) {
         if (CorePlugin.getDefault().isDebugging()) {
            Ooaofooa.log.println(8,"Variable Location", "Consistency: Object: Variable Location: " + "Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length)); //$NON-NLS-1$ //$NON-NLS-2$
         } else {
         	  Exception e = new Exception();
         	  CorePlugin.logError("Consistency: Object: Variable Location: " + "Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        retval = false;
      }
      if ( objs0.length > 1 ) {
         if (CorePlugin.getDefault().isDebugging()) {
            Ooaofooa.log.println(8,"Variable Location", "Consistency: Object: Variable Location: " + "Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Id: " + "Not Printable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         } else {
         	  Exception e = new Exception();
         	  CorePlugin.logError("Consistency: Object: Variable Location: " + "Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Id: " + "Not Printable", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         }
         retval = false;
      }

class Variable_c_test1_c implements ClassQueryInterface_c
{
   private UUID m_expectedVarId;
   
   Variable_c_test1_c(UUID expectedVarId)
   {
      this.m_expectedVarId = expectedVarId;
   }



   public boolean evaluate(Object candidate)
   {
      Variable_c selected = (Variable_c)candidate;
      boolean retval = false;
      retval = (selected.getVar_id().equals(m_expectedVarId));
      return retval;
   }
}
      // For an unrelated location this searches for Variables whose id is NULL_UUID. Zero matches
      // is accepted, and only more than one is reported.
      Variable_c[] objs3 = Variable_c.VariableInstances(modelRoot,new Variable_c_test1_c(this.getVar_id()));

      if ( objs3.length > 1 ) {
         if (CorePlugin.getDefault().isDebugging()) {
            Ooaofooa.log.println(8,"Variable Location", "Consistency: Object: Variable Location: Association: 835: " + "Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs3.length) + " Var_ID: " + "Not Printable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         } else {
           	  Exception e = new Exception();
           	  CorePlugin.logError("Consistency: Object: Variable Location: Association: 835: " + "Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs3.length) + " Var_ID: " + "Not Printable", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           	  }
         retval = false;
      }
      return retval;
   } // end of check consistency

	public Object Converttoinstance() {
		Ooaofooa.log.println(2, "Variable Location",
				" Operation entered: VariableLocation::Converttoinstance");
		
		return this;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// Only adapters from the base class are offered; nothing is added for this class.
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null) {
			return superAdapter;
		}
		
		return null;
	}
}
