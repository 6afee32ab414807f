/*
 * Defines the model element for a search engine and the navigation code around its associations.
 * Each instance is keyed by one UUID and registered in its model root's instance list, so that
 * lookups, proxy resolution and consistency checks all find it by that key. The engine is the
 * supertype across R9501: at most one of four engine kinds links to it. It is also linked to one
 * query across R9500 and to ordered lists of participants (R9502) and results (R9503). Link state
 * is kept on the far side and reached through that class's fields, while this class holds back
 * pointers that the far side sets and clears. Dispose tears down every link before deleting the
 * instance, because delete afterwards reports any link that is still in place.
 */
package org.braterex.bp.core;

import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.PersistenceManager;
import org.braterex.bp.core.util.PersistenceUtil;

public class SearchEngine_c extends org.braterex.bp.core.common.NonRootModelElement implements IAdaptable, Cloneable {
	private java.util.UUID m_id; // unique identifier
	/**
	 * Lowest 28 bits of the UUID's least significant half, cached as a compact numeric id. It
	 * stays 0 when the instance is built from the model-root-only constructor, and getIdLongBased
	 * then derives the value on demand.
	 */
	private long m_idLongBased;
	/**
	 * Back pointers for the R9501 subtype link, one field per engine kind. Each is written by the
	 * subtype through setBackPointerR9501To and cleared by clearBackPointerR9501To only when the
	 * same subtype instance is passed in.
	 */
	DeclarationsEngine_c backPointer_IsSubtypeDeclarationsEngineIsSubtype_R9501;
	ActionLanguageEngine_c backPointer_IsSubtypeActionLanguageEngineIsSubtype_R9501;
	DescriptionEngine_c backPointer_IsSubtypeDescriptionEngineIsSubtype_R9501;
	ReferencesEngine_c backPointer_IsSubtypeReferencesEngineIsSubtype_R9501;
	/**
	 * Back pointer to the query linked across R9500. The query sets and clears it, just as the
	 * subtypes do for R9501.
	 */
	Query_c backPointer_ProcessesQueryProcesses_R9500;
	
	/**
	 * Builds an instance with a known id, such as one read from storage, and registers it in the
	 * model root under a one-element key array holding that id.
	 */
	public SearchEngine_c(ModelRoot modelRoot, UUID p_m_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID( p_m_id ); // unique identifier
		// The mask keeps 7 hex digits (28 bits) and uses the raw argument, not the preprocessed
		// id. For example, least significant bits ending in 0x123456789 give 0x3456789.
		m_idLongBased = 0xfffffffL & p_m_id.getLeastSignificantBits();
		setUniqueId(m_id);
		Object[] key = { m_id };
		// Registration must come after m_id is set, because the key is built from it and
		// createProxy and resolveInstance later look the instance up with an equal key.
		addInstanceToMap(key);
	}
	
	/**
	 * Returns the instance for an id that a stored model refers to. It reuses an instance already
	 * registered in the resolved model root, or else creates one marked with the content path
	 * where the real element lives.
	 */
	public static SearchEngine_c createProxy (ModelRoot mr, java.util.UUID p_m_id,
			String p_contentPath, org.eclipse.core.runtime.IPath p_localPath) {
		
		// Falls back to the caller's model root when no root matches the content path and local
		// path.
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot( mr, p_contentPath, p_localPath );
		if ( resolvedModelRoot != null ) {
			mr = resolvedModelRoot;
		}
		InstanceList instances = mr.getInstanceList( SearchEngine_c.class );
		SearchEngine_c new_inst = null;
		// The lookup holds the instance list's lock so that a concurrent registration cannot be
		// seen half done. The lock is released before any new instance is built.
		synchronized( instances ) {
			Object[] key = { p_m_id };
			new_inst = (SearchEngine_c)instances.get( key );
		}
		// The stored path is resolved against the local path. A new compare root keeps the path
		// exactly as given instead.
		String contentPath = PersistenceUtil.resolveRelativePath( p_localPath, 
				new org.eclipse.core.runtime.Path( p_contentPath ) );
		if ( mr.isNewCompareRoot() ) {
			contentPath = p_contentPath;
		}
		// An existing instance with no persistable component is reset: its links are dropped and
		// its ids are recomputed from the argument. Instances in a compare root are left
		// untouched.
		if ( new_inst != null && !mr.isCompareRoot() ) {
			PersistableModelComponent pmc = new_inst.getPersistableComponent();
			if ( pmc == null ) {
				new_inst.batchUnrelate();
				new_inst.m_id = IdAssigner.preprocessUUID( p_m_id );
				new_inst.m_idLongBased = 0xfffffffL & p_m_id.getLeastSignificantBits();
			}
		}
		// The content path is recorded only on a newly created instance. An instance that is
		// reused keeps the path it already had.
		if ( new_inst == null ) {
			new_inst = new SearchEngine_c( mr, p_m_id );
			new_inst.m_contentPath = contentPath;
		}
		return new_inst;
	}
	
	/**
	 * Resolves an id to a real instance while a model is being loaded. If a proxy with that id is
	 * already registered, that same object is turned into the real element, so existing references
	 * to it stay valid.
	 */
	public static SearchEngine_c resolveInstance( ModelRoot modelRoot, java.util.UUID p_m_id ) {
					
		InstanceList instances = modelRoot.getInstanceList( SearchEngine_c.class );
		SearchEngine_c source = null;
		synchronized ( instances ) {

			Object[] key = { p_m_id };
			// find instance directly
			source = (SearchEngine_c)instances.get( key );
			// In a compare root, a match is not reused, and the code falls through to build a
			// second instance.
			if ( source != null && !modelRoot.isCompareRoot() ) {
				// this instance will replace a proxy
				source.convertFromProxy();
				// The proxy's old links are cleared and its ids refreshed before it is returned,
				// so relations are rebuilt from the loaded data rather than kept from the proxy.
				source.batchUnrelate();
				source.m_id = IdAssigner.preprocessUUID( p_m_id );
				source.m_idLongBased = 0xfffffffL & p_m_id.getLeastSignificantBits();				
				return source;
			}
		}
		// resolve to a new instance
		SearchEngine_c new_inst = new SearchEngine_c( modelRoot, p_m_id );
		return new_inst;
	}
	
	/**
	 * Creates a brand new element whose id comes from the class's shared IdAssigner. m_idLongBased
	 * is left at 0 here, and getIdLongBased fills it in on demand.
	 */
	public SearchEngine_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID(); // unique identifier
		setUniqueId(m_id);
		Object[] key = { m_id };
		addInstanceToMap(key);
	}
	
	/**
	 * Returns a fresh one-element array holding the id, in the same shape as the keys used for
	 * registration and for instances.get.
	 */
	public Object getInstanceKey() {
		Object[] key = { m_id };
		return key;
	}
	
	/**
	 * Swaps in a new key value and reports whether the field was replaced. Nothing else on the
	 * instance is changed here.
	 */
	public boolean setInstanceKey( UUID p_newKey ) {
		boolean changed = false;
		if ( m_id != p_newKey ) {
			m_id = p_newKey;
			changed = true;
		}
		return changed;
	}
	
	/**
	 * Two engines are equal only if they are both SearchEngine_c and, outside compare roots,
	 * belong to the same model root; identityEquals then decides.
	 */
	public boolean equals( Object elem ) {
	
		if ( ! (elem instanceof SearchEngine_c) ) {
			return false;
		}
	
		// The model-root test is skipped when this instance's root is a compare root, so elements
		// from two roots being compared can still match by id.
		if ( ((org.braterex.bp.core.common.NonRootModelElement)elem).getModelRoot() 
				!= this.getModelRoot() && !getModelRoot().isCompareRoot() ) {
			return false;
		}
		 
		return identityEquals( elem );
		
	}
	
	/**
	 * Compares ids. When either side holds IdAssigner.NULL_UUID outside a compare root, only the
	 * very same object counts as equal, so two elements that have no real id never match each
	 * other.
	 */
	public boolean identityEquals( Object elem ) {
				
		if ( ! (elem instanceof SearchEngine_c) ) {
			return false;
		}
		SearchEngine_c me = (SearchEngine_c)elem;
				
		// In a compare root this shortcut is skipped, and two NULL_UUID ids compare equal in the
		// check below.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId()) || IdAssigner.NULL_UUID.equals(((SearchEngine_c)elem).getId()))) {
			if (this == elem)
				return true;
			else
				return false;
		}

		if ( ! getId().equals( ((SearchEngine_c)elem).getId() ) ) {
			return false;
		}
		return true;
		
	}
	
	/**
	 * Compares ids only, with no special case for NULL_UUID and no model-root test. Two distinct
	 * elements that both hold NULL_UUID therefore compare equal here.
	 */
	public boolean cachedIdentityEquals( Object elem ) {
		
		if ( ! (elem instanceof SearchEngine_c) ) {
			return false;
		}
		SearchEngine_c me = (SearchEngine_c)elem;
						
		if ( ! getId().equals( ((SearchEngine_c)elem).getId() ) ) {
			return false;
		}
		return true;                                
		
	}
	
	/**
	 * The link itself is made by the subtype, which receives this engine and changes are announced
	 * by default. A null target is ignored.
	 */
	public void relateAcrossR9501To( org.braterex.bp.core.DeclarationsEngine_c target ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, true );
		}
	}
	
	/**
	 * The same as the one-argument form, but the caller chooses whether the change is announced.
	 */
	public void relateAcrossR9501To( org.braterex.bp.core.DeclarationsEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, notifyChanges );
		}
	}
	
		/**
		 * Called from the subtype side while the link is being made; it only records the partner.
		 */
		public void setBackPointerR9501To( org.braterex.bp.core.DeclarationsEngine_c target ) {
		backPointer_IsSubtypeDeclarationsEngineIsSubtype_R9501 = target;
		}

	/**
	 * Removal is also done by the subtype, with the change announced; a null target does nothing.
	 */
	public void unrelateAcrossR9501From( org.braterex.bp.core.DeclarationsEngine_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, true );
		}
		
	}


	public void unrelateAcrossR9501From( org.braterex.bp.core.DeclarationsEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, notifyChanges );
		}
	}


	
	/**
	 * The pointer is cleared only if it still refers to this target, so a stale unrelate call
	 * cannot wipe a link that has since been made to another subtype.
	 */
	public void clearBackPointerR9501To( org.braterex.bp.core.DeclarationsEngine_c target ) {
		if ( target == backPointer_IsSubtypeDeclarationsEngineIsSubtype_R9501 ) {
			backPointer_IsSubtypeDeclarationsEngineIsSubtype_R9501 = null;
		}
	}
	
	
	
	/**
	 * Finds the first engine reached from any of the given declarations engines, with no filter
	 * and with loading enabled.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DeclarationsEngine_c [] targets ) {
		return getOneSEN_EOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DeclarationsEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9501( targets, test, true );
	}
	
	/**
	 * Scans the targets in order and returns the first linked engine that passes the test, or the
	 * first non-null one when there is no test.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DeclarationsEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		// A null array gives null rather than an exception.
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			// The loop stops at the first hit. For targets [d1, d2] where only d2 is linked, the
			// result is d2's engine.
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					// With a test, each candidate is fetched through the single-target form; a
					// candidate that fails the test moves the scan on to the next target.
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9501( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					// Without a test, the per-target lookup honours loadComponent.
					ret_val =  getOneSEN_EOnR9501( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DeclarationsEngine_c target ) {
		return getOneSEN_EOnR9501(target, true);
	}
	
	/**
	 * Reads the engine that the subtype holds through its IsSupertypeSearchEngine field. The
	 * subtype's proxy is loaded first when loadComponent is true, so a link kept in an unloaded
	 * component becomes visible.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DeclarationsEngine_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			// The result may be null when the subtype is not linked.
			return target.IsSupertypeSearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.DeclarationsEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9501(targets, test, true);
	}
	
	/**
	 * Collects the distinct engines linked to an array of subtypes, in first-seen order, keeping
	 * only those that pass the test when one is given.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.DeclarationsEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		// An empty array, a null array, or one whose first element is null gives an empty result,
		// never null.
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			// A proxy is loaded only when its link is still null, so targets that are already
			// linked are not reloaded.
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					if (targets[i] != null && targets[i].IsSupertypeSearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					IsSupertypeSearchEngine;
				// The LinkedHashSet drops repeats. For example, three targets linked to E1, E1 and
				// E2 give [E1, E2].
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			// The set is copied into an array sized to exactly the number of distinct matches.
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.DeclarationsEngine_c [] targets ) {
		return getManySEN_EsOnR9501( targets, null );
	}

	/**
	 * Wraps a single target in a one-element array so it shares the array path. A null target
	 * gives an empty array.
	 */
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DeclarationsEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.DeclarationsEngine_c [] targetArray =
		new org.braterex.bp.core.DeclarationsEngine_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9501( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
/**
 * The same as the three-argument single-target form, with loading enabled.
 */
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DeclarationsEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9501( target, test, true );
}

	/**
	 * No filter, and loading enabled.
	 */
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DeclarationsEngine_c target) {
		return getManySEN_EsOnR9501( target, null, true );
	}
	/**
	 * No filter; the caller chooses whether proxies are loaded.
	 */
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DeclarationsEngine_c target, boolean loadComponent) {
		return getManySEN_EsOnR9501( target, null, loadComponent );
	}
	/**
	 * Action language engine subtype across R9501. The link is made on that side, as for the
	 * declarations engine above.
	 */
	public void relateAcrossR9501To( org.braterex.bp.core.ActionLanguageEngine_c target ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, true );
		}
	}
	
	public void relateAcrossR9501To( org.braterex.bp.core.ActionLanguageEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, notifyChanges );
		}
	}
	
		/**
		 * Records the action language engine as the partner; called by that class while the link
		 * is being made.
		 */
		public void setBackPointerR9501To( org.braterex.bp.core.ActionLanguageEngine_c target ) {
		backPointer_IsSubtypeActionLanguageEngineIsSubtype_R9501 = target;
		}

	public void unrelateAcrossR9501From( org.braterex.bp.core.ActionLanguageEngine_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, true );
		}
		
	}


	public void unrelateAcrossR9501From( org.braterex.bp.core.ActionLanguageEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, notifyChanges );
		}
	}


	
	/**
	 * Clears only when the stored partner is this same target.
	 */
	public void clearBackPointerR9501To( org.braterex.bp.core.ActionLanguageEngine_c target ) {
		if ( target == backPointer_IsSubtypeActionLanguageEngineIsSubtype_R9501 ) {
			backPointer_IsSubtypeActionLanguageEngineIsSubtype_R9501 = null;
		}
	}
	
	
	
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ActionLanguageEngine_c [] targets ) {
		return getOneSEN_EOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ActionLanguageEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9501( targets, test, true );
	}
	
	/**
	 * First-match search over action language engines, with the same stop rules as the
	 * declarations version.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ActionLanguageEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9501( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val =  getOneSEN_EOnR9501( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ActionLanguageEngine_c target ) {
		return getOneSEN_EOnR9501(target, true);
	}
	
	/**
	 * Reads the action language engine's IsSupertypeSearchEngine after an optional proxy load.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ActionLanguageEngine_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			return target.IsSupertypeSearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.ActionLanguageEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9501(targets, test, true);
	}
	
	/**
	 * Distinct engines across several action language engines; the empty and null first-element
	 * cases return an empty array.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.ActionLanguageEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					if (targets[i] != null && targets[i].IsSupertypeSearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					IsSupertypeSearchEngine;
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.ActionLanguageEngine_c [] targets ) {
		return getManySEN_EsOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ActionLanguageEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.ActionLanguageEngine_c [] targetArray =
		new org.braterex.bp.core.ActionLanguageEngine_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9501( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ActionLanguageEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9501( target, test, true );
}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ActionLanguageEngine_c target) {
		return getManySEN_EsOnR9501( target, null, true );
	}
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ActionLanguageEngine_c target, boolean loadComponent) {
		return getManySEN_EsOnR9501( target, null, loadComponent );
	}
	/**
	 * Description engine subtype across R9501. It follows the same forwarding pattern: the target
	 * owns the link.
	 */
	public void relateAcrossR9501To( org.braterex.bp.core.DescriptionEngine_c target ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, true );
		}
	}
	
	public void relateAcrossR9501To( org.braterex.bp.core.DescriptionEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, notifyChanges );
		}
	}
	
		/**
		 * Set by the description engine while the link is being made.
		 */
		public void setBackPointerR9501To( org.braterex.bp.core.DescriptionEngine_c target ) {
		backPointer_IsSubtypeDescriptionEngineIsSubtype_R9501 = target;
		}

	public void unrelateAcrossR9501From( org.braterex.bp.core.DescriptionEngine_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, true );
		}
		
	}


	public void unrelateAcrossR9501From( org.braterex.bp.core.DescriptionEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, notifyChanges );
		}
	}


	
	/**
	 * Guarded clear, as for the other subtypes.
	 */
	public void clearBackPointerR9501To( org.braterex.bp.core.DescriptionEngine_c target ) {
		if ( target == backPointer_IsSubtypeDescriptionEngineIsSubtype_R9501 ) {
			backPointer_IsSubtypeDescriptionEngineIsSubtype_R9501 = null;
		}
	}
	
	
	
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DescriptionEngine_c [] targets ) {
		return getOneSEN_EOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DescriptionEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9501( targets, test, true );
	}
	
	/**
	 * First-match scan over description engines.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DescriptionEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9501( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val =  getOneSEN_EOnR9501( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DescriptionEngine_c target ) {
		return getOneSEN_EOnR9501(target, true);
	}
	
	/**
	 * Optional proxy load, then the description engine's IsSupertypeSearchEngine field.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.DescriptionEngine_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			return target.IsSupertypeSearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.DescriptionEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9501(targets, test, true);
	}
	
	/**
	 * Deduplicating many-lookup over description engines.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.DescriptionEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					if (targets[i] != null && targets[i].IsSupertypeSearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					IsSupertypeSearchEngine;
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.DescriptionEngine_c [] targets ) {
		return getManySEN_EsOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DescriptionEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.DescriptionEngine_c [] targetArray =
		new org.braterex.bp.core.DescriptionEngine_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9501( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DescriptionEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9501( target, test, true );
}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DescriptionEngine_c target) {
		return getManySEN_EsOnR9501( target, null, true );
	}
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.DescriptionEngine_c target, boolean loadComponent) {
		return getManySEN_EsOnR9501( target, null, loadComponent );
	}
	/**
	 * References engine subtype across R9501; it is the fourth and last subtype kind that the
	 * consistency check counts.
	 */
	public void relateAcrossR9501To( org.braterex.bp.core.ReferencesEngine_c target ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, true );
		}
	}
	
	public void relateAcrossR9501To( org.braterex.bp.core.ReferencesEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9501To( this, notifyChanges );
		}
	}
	
		/**
		 * Set by the references engine while the link is being made.
		 */
		public void setBackPointerR9501To( org.braterex.bp.core.ReferencesEngine_c target ) {
		backPointer_IsSubtypeReferencesEngineIsSubtype_R9501 = target;
		}

	public void unrelateAcrossR9501From( org.braterex.bp.core.ReferencesEngine_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, true );
		}
		
	}


	public void unrelateAcrossR9501From( org.braterex.bp.core.ReferencesEngine_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9501From( this, notifyChanges );
		}
	}


	
	/**
	 * Guarded clear for the references engine partner.
	 */
	public void clearBackPointerR9501To( org.braterex.bp.core.ReferencesEngine_c target ) {
		if ( target == backPointer_IsSubtypeReferencesEngineIsSubtype_R9501 ) {
			backPointer_IsSubtypeReferencesEngineIsSubtype_R9501 = null;
		}
	}
	
	
	
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ReferencesEngine_c [] targets ) {
		return getOneSEN_EOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ReferencesEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9501( targets, test, true );
	}
	
	/**
	 * First-match scan over references engines.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ReferencesEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9501( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val =  getOneSEN_EOnR9501( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ReferencesEngine_c target ) {
		return getOneSEN_EOnR9501(target, true);
	}
	
	/**
	 * Reads the references engine's IsSupertypeSearchEngine after the optional load.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9501( org.braterex.bp.core.ReferencesEngine_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			return target.IsSupertypeSearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.ReferencesEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9501(targets, test, true);
	}
	
	/**
	 * Deduplicating many-lookup over references engines.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.ReferencesEngine_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					if (targets[i] != null && targets[i].IsSupertypeSearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					IsSupertypeSearchEngine;
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9501( org.braterex.bp.core.ReferencesEngine_c [] targets ) {
		return getManySEN_EsOnR9501( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ReferencesEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.ReferencesEngine_c [] targetArray =
		new org.braterex.bp.core.ReferencesEngine_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9501( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ReferencesEngine_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9501( target, test, true );
}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ReferencesEngine_c target) {
		return getManySEN_EsOnR9501( target, null, true );
	}
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9501(
		org.braterex.bp.core.ReferencesEngine_c target, boolean loadComponent) {
		return getManySEN_EsOnR9501( target, null, loadComponent );
	}
	/**
	 * Link to the query across R9500. The query side makes and stores the link, while this side
	 * forwards and ignores null.
	 */
	public void relateAcrossR9500To( org.braterex.bp.core.Query_c target ) {
		if ( target != null ) {
			target.relateAcrossR9500To( this, true );
		}
	}
	
	public void relateAcrossR9500To( org.braterex.bp.core.Query_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9500To( this, notifyChanges );
		}
	}
	
		/**
		 * Set by the query while the link is being made.
		 */
		public void setBackPointerR9500To( org.braterex.bp.core.Query_c target ) {
		backPointer_ProcessesQueryProcesses_R9500 = target;
		}

	public void unrelateAcrossR9500From( org.braterex.bp.core.Query_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9500From( this, true );
		}
		
	}


	public void unrelateAcrossR9500From( org.braterex.bp.core.Query_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9500From( this, notifyChanges );
		}
	}


	
	/**
	 * Clears the query pointer only if it still names this query.
	 */
	public void clearBackPointerR9500To( org.braterex.bp.core.Query_c target ) {
		if ( target == backPointer_ProcessesQueryProcesses_R9500 ) {
			backPointer_ProcessesQueryProcesses_R9500 = null;
		}
	}
	
	
	
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9500( org.braterex.bp.core.Query_c [] targets ) {
		return getOneSEN_EOnR9500( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9500( org.braterex.bp.core.Query_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9500( targets, test, true );
	}
	
	/**
	 * Returns the engine of the first query in the array that has one and passes the test.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9500( org.braterex.bp.core.Query_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9500( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val =  getOneSEN_EOnR9500( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9500( org.braterex.bp.core.Query_c target ) {
		return getOneSEN_EOnR9500(target, true);
	}
	
	/**
	 * A query reaches its engine through its own ProcessedBySearchEngine field, not through the
	 * back pointer kept here.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9500( org.braterex.bp.core.Query_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			return target.ProcessedBySearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9500( org.braterex.bp.core.Query_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9500(targets, test, true);
	}
	
	/**
	 * Collects the distinct engines that process the given queries. Repeats are dropped, so
	 * queries sharing one engine yield a single entry.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9500( org.braterex.bp.core.Query_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					// Loading happens only for queries whose engine link is still null.
					if (targets[i] != null && targets[i].ProcessedBySearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					ProcessedBySearchEngine;
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9500( org.braterex.bp.core.Query_c [] targets ) {
		return getManySEN_EsOnR9500( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9500(
		org.braterex.bp.core.Query_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.Query_c [] targetArray =
		new org.braterex.bp.core.Query_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9500( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9500(
		org.braterex.bp.core.Query_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9500( target, test, true );
}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9500(
		org.braterex.bp.core.Query_c target) {
		return getManySEN_EsOnR9500( target, null, true );
	}
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9500(
		org.braterex.bp.core.Query_c target, boolean loadComponent) {
		return getManySEN_EsOnR9500( target, null, loadComponent );
	}
	/**
	 * Participants linked across R9502, in the order they were added. The list's own lock guards
	 * every change made to it.
	 */
	java.util.ArrayList<SearchParticipant_c> backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502 =
		new java.util.ArrayList<SearchParticipant_c>();
	
	/**
	 * Moves target to position index among this engine's participants by unlinking all of them and
	 * relating them again in the new order.
	 */
	public void setSearchParticipantOrderInChildListR9502( SearchParticipant_c target, int index ) {
		SearchParticipant_c[] elements = SearchParticipant_c.getManySP_SPsOnR9502(this);
		// Unlinking runs from last to first, and the array fetched above still holds the old order
		// to rebuild from.
		for (int i = elements.length - 1; i >= 0; --i) {
		  unrelateAcrossR9502From(elements[i]);
		}
		// Trace with participants [A, B, C]. Moving C to index 0 relates C, then A, then B; moving
		// A to index 2 relates B, then C, then A.
		for (int i = 0; i < elements.length; ++i) {
			SearchParticipant_c element = elements[i];
			// When index is not the last slot, target is related before the element found at that
			// slot, so it takes that position.
			if (i == index && elements.length - 1 != index)
			  relateAcrossR9502To(target);
			// Target is skipped in its old place so it is related only once.
			if (element != target)
			  relateAcrossR9502To(element);
			// When index is the last slot, target is related after that slot's element, so it ends
			// up last.
			if (i == index && elements.length - 1 == index)
			  relateAcrossR9502To(target);
			}
	}
		
	public void relateAcrossR9502To( org.braterex.bp.core.SearchParticipant_c target ) {
		if ( target != null ) {
			target.relateAcrossR9502To( this, true );
		}
	}
	
	public void relateAcrossR9502To( org.braterex.bp.core.SearchParticipant_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9502To( this, notifyChanges );
		}
	}
	
		/**
		 * Appends under the list's lock; the participant calls it when the link is made, so the
		 * list order follows the order of relate calls.
		 */
		public void setBackPointerR9502To( org.braterex.bp.core.SearchParticipant_c target ) {
		synchronized ( backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502 ) {
			backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502.add( target );
		}
		}

	public void unrelateAcrossR9502From( org.braterex.bp.core.SearchParticipant_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9502From( this, true );
		}
		
	}


	public void unrelateAcrossR9502From( org.braterex.bp.core.SearchParticipant_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9502From( this, notifyChanges );
		}
	}


	
	/**
	 * Removes the first occurrence of the participant under the same lock.
	 */
	public void clearBackPointerR9502To( org.braterex.bp.core.SearchParticipant_c target ) {
		synchronized ( backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502 ) {
			backPointer_SearchesAgainstSearchParticipantSearchesAgainst_R9502.remove( target );
		}
	}
	
	
	
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9502( org.braterex.bp.core.SearchParticipant_c [] targets ) {
		return getOneSEN_EOnR9502( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9502( org.braterex.bp.core.SearchParticipant_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9502( targets, test, true );
	}
	
	/**
	 * Returns the engine of the first participant in the array that has one and passes the test.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9502( org.braterex.bp.core.SearchParticipant_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9502( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val =  getOneSEN_EOnR9502( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9502( org.braterex.bp.core.SearchParticipant_c target ) {
		return getOneSEN_EOnR9502(target, true);
	}
	
	/**
	 * Reads the participant's SearchedForBySearchEngine after an optional proxy load.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9502( org.braterex.bp.core.SearchParticipant_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			return target.SearchedForBySearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9502( org.braterex.bp.core.SearchParticipant_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9502(targets, test, true);
	}
	
	/**
	 * Distinct engines searched by the given participants, in first-seen order.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9502( org.braterex.bp.core.SearchParticipant_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					if (targets[i] != null && targets[i].SearchedForBySearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					SearchedForBySearchEngine;
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9502( org.braterex.bp.core.SearchParticipant_c [] targets ) {
		return getManySEN_EsOnR9502( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9502(
		org.braterex.bp.core.SearchParticipant_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.SearchParticipant_c [] targetArray =
		new org.braterex.bp.core.SearchParticipant_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9502( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9502(
		org.braterex.bp.core.SearchParticipant_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9502( target, test, true );
}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9502(
		org.braterex.bp.core.SearchParticipant_c target) {
		return getManySEN_EsOnR9502( target, null, true );
	}
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9502(
		org.braterex.bp.core.SearchParticipant_c target, boolean loadComponent) {
		return getManySEN_EsOnR9502( target, null, loadComponent );
	}
	/**
	 * Results linked across R9503, kept in the order in which the links were made and guarded by
	 * the list's lock.
	 */
	java.util.ArrayList<SearchResult_c> backPointer_DeterminesSearchResultDetermines_R9503 =
		new java.util.ArrayList<SearchResult_c>();
	
	/**
	 * Reorders the results in the same way as the participant reordering: unlink all, then relate
	 * again with target placed at index.
	 */
	public void setSearchResultOrderInChildListR9503( SearchResult_c target, int index ) {
		SearchResult_c[] elements = SearchResult_c.getManySR_SRsOnR9503(this);
		for (int i = elements.length - 1; i >= 0; --i) {
		  unrelateAcrossR9503From(elements[i]);
		}
		for (int i = 0; i < elements.length; ++i) {
			SearchResult_c element = elements[i];
			// If index is beyond the last position and target is not already in the list, no
			// branch relates it, and target ends up unlinked.
			if (i == index && elements.length - 1 != index)
			  relateAcrossR9503To(target);
			if (element != target)
			  relateAcrossR9503To(element);
			if (i == index && elements.length - 1 == index)
			  relateAcrossR9503To(target);
			}
	}
		
	public void relateAcrossR9503To( org.braterex.bp.core.SearchResult_c target ) {
		if ( target != null ) {
			target.relateAcrossR9503To( this, true );
		}
	}
	
	public void relateAcrossR9503To( org.braterex.bp.core.SearchResult_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.relateAcrossR9503To( this, notifyChanges );
		}
	}
	
		/**
		 * Appends the result under the list's lock while the link is being made.
		 */
		public void setBackPointerR9503To( org.braterex.bp.core.SearchResult_c target ) {
		synchronized ( backPointer_DeterminesSearchResultDetermines_R9503 ) {
			backPointer_DeterminesSearchResultDetermines_R9503.add( target );
		}
		}

	public void unrelateAcrossR9503From( org.braterex.bp.core.SearchResult_c target ) {
		
		if ( target != null ) {
			target.unrelateAcrossR9503From( this, true );
		}
		
	}


	public void unrelateAcrossR9503From( org.braterex.bp.core.SearchResult_c target,
			boolean notifyChanges ) {
		if ( target != null ) {
			target.unrelateAcrossR9503From( this, notifyChanges );
		}
	}


	
	/**
	 * Removes the result under the list's lock.
	 */
	public void clearBackPointerR9503To( org.braterex.bp.core.SearchResult_c target ) {
		synchronized ( backPointer_DeterminesSearchResultDetermines_R9503 ) {
			backPointer_DeterminesSearchResultDetermines_R9503.remove( target );
		}
	}
	
	
	
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9503( org.braterex.bp.core.SearchResult_c [] targets ) {
		return getOneSEN_EOnR9503( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9503( org.braterex.bp.core.SearchResult_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getOneSEN_EOnR9503( targets, test, true );
	}
	
	/**
	 * First-match scan over results.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9503( org.braterex.bp.core.SearchResult_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, boolean loadComponent ) {
		
		org.braterex.bp.core.SearchEngine_c ret_val = null;
		
		if ( targets == null ) {
			// would need null pointer exception
		} else {
			for ( int i = 0; i < targets.length && ret_val == null; ++i ) {
				if ( test != null ) {
					org.braterex.bp.core.SearchEngine_c candidate_val =
						getOneSEN_EOnR9503( 
							targets[ i ], true );
					if ( candidate_val != null && test.evaluate(candidate_val) ) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val =  getOneSEN_EOnR9503( 
						targets[ i ], loadComponent );
					if ( ret_val != null ) {
						break;
					}
				}
				
			}
		}
				
		return ret_val;
		
	}

	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9503( org.braterex.bp.core.SearchResult_c target ) {
		return getOneSEN_EOnR9503(target, true);
	}
	
	/**
	 * Reads the result's IsDeterminedBySearchEngine after an optional proxy load.
	 */
	public static org.braterex.bp.core.SearchEngine_c getOneSEN_EOnR9503( org.braterex.bp.core.SearchResult_c target,
			boolean loadComponent ) {
	
		if (target != null) {
			if ( loadComponent ) {
				target.loadProxy();
			}
			return target.IsDeterminedBySearchEngine;
		}
		
		return null;
		
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9503( org.braterex.bp.core.SearchResult_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test ) {
		return getManySEN_EsOnR9503(targets, test, true);
	}
	
	/**
	 * Distinct engines that determine the given results.
	 */
	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9503( org.braterex.bp.core.SearchResult_c [] targets, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent ) {
		
		if ( targets == null || targets.length == 0 || 
			targets[ 0 ] == null ) {
				return new org.braterex.bp.core.SearchEngine_c[ 0 ];
		}	else {						
			// ensure instances are unique
			java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c> elementsSet =
				new java.util.LinkedHashSet<org.braterex.bp.core.SearchEngine_c>();
			for (int i = 0; i < targets.length; i++) {
				if ( loadComponent ) {
					if (targets[i] != null && targets[i].IsDeterminedBySearchEngine == null) {
						targets[i].loadProxy ();
					}
				}
				org.braterex.bp.core.SearchEngine_c associate = targets[i].
					IsDeterminedBySearchEngine;
				if (targets[i] != null && associate != null &&
						(test == null || test.evaluate(associate))) {
					elementsSet.add(associate);
				}
			}
			org.braterex.bp.core.SearchEngine_c[] result =
				new org.braterex.bp.core.SearchEngine_c[elementsSet.size()];
			elementsSet.toArray(result);
			return result;
		}
	}

	public static org.braterex.bp.core.SearchEngine_c [] getManySEN_EsOnR9503( org.braterex.bp.core.SearchResult_c [] targets ) {
		return getManySEN_EsOnR9503( targets, null );
	}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9503(
		org.braterex.bp.core.SearchResult_c target, org.braterex.bp.core.common.ClassQueryInterface_c test
		, boolean loadComponent ) {

	if ( target != null ) {
		org.braterex.bp.core.SearchResult_c [] targetArray =
		new org.braterex.bp.core.SearchResult_c[ 1 ];
		targetArray[ 0 ] = target;
		return getManySEN_EsOnR9503( targetArray, test, loadComponent );
	} else {
		org.braterex.bp.core.SearchEngine_c[] result =
			new org.braterex.bp.core.SearchEngine_c[ 0 ];
		return result;
	}
	
}
	
public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9503(
		org.braterex.bp.core.SearchResult_c target, org.braterex.bp.core.common.ClassQueryInterface_c test) {
	return getManySEN_EsOnR9503( target, test, true );
}

	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9503(
		org.braterex.bp.core.SearchResult_c target) {
		return getManySEN_EsOnR9503( target, null, true );
	}
	public static org.braterex.bp.core.SearchEngine_c[] getManySEN_EsOnR9503(
		org.braterex.bp.core.SearchResult_c target, boolean loadComponent) {
		return getManySEN_EsOnR9503( target, null, loadComponent );
	}
	/**
	 * Defaults relateProxies to false.
	 */
	public void batchRelate( ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots ) {
		batchRelate( modelRoot, false, notifyChanges, searchAllRoots );
	}
	
	/**
	 * Does nothing for this class, so loading builds no links from this side. Links are made only
	 * through the relate methods of the other classes.
	 */
	public void batchRelate( ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots ) {
	}
		
	/**
	 * Also does nothing, so the batchUnrelate calls in createProxy and resolveInstance clear no
	 * links on this class.
	 */
	public void batchUnrelate(boolean notifyChanges) {
	}
	
	public static void batchRelateAll( ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots ) {
		batchRelateAll( modelRoot, notifyChanges, searchAllRoots, false );
	}
	
	/**
	 * Empty, like batchRelate; bulk relating has no effect on this class.
	 */
	public static void batchRelateAll( ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies ) {
	}
	
	/**
	 * Removes every engine registered in the model root without the link checks that delete
	 * performs.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList( SearchEngine_c.class );
		synchronized ( instances ) {
			// The walk goes from the end backwards, so indices that have not been visited yet stay
			// valid even if each delete shrinks the list.
			for ( int i = (instances.size()-1);
					i >= 0;
					i -= 1 ) {
				((SearchEngine_c)(instances.get( i ))).delete_unchecked();
			}
		}
	}
	
	/**
	 * Finds the first engine that passes the test. Loaded instances are searched first, and only
	 * if none matches are unloaded components loaded, one at a time, until a match appears.
	 */
	public static SearchEngine_c SearchEngineInstance(ModelRoot modelRoot,
			org.braterex.bp.core.common.ClassQueryInterface_c test,
			boolean loadComponent) {
		
		// Check loaded instances first
		SearchEngine_c result =
			findSearchEngineInstance(modelRoot, test, loadComponent);
		
		// If there is no match, load unloaded components and try again
		if (result == null && loadComponent) {
			// The components that can hold engines in this model root; only those not yet loaded
			// are visited.
			List pmcs =
				PersistenceManager.findAllComponents(
						modelRoot, SearchEngine_c.class);
			for (int i = 0; i < pmcs.size(); ++i) {
				PersistableModelComponent component =
					(PersistableModelComponent)pmcs.get(i);
				// The search is repeated after each load, so components after the one that yields
				// a match are never loaded.
				if (!component.isLoaded()) {
					// Found an unloaded component, load and search it
					try {
						component.load(new org.eclipse.core.runtime.NullProgressMonitor());
						result =
							findSearchEngineInstance(modelRoot, test, loadComponent);
						if (result != null) {
							return result;
						}
					} catch (Exception e) {
						// A component that fails to load is logged and skipped, and the scan
						// continues with the next one.
						CorePlugin.logError("Error Loading component", e);
					}
				}
			}
		}
		
		// If loading is desired, then the proxy needs to be loaded
		if (result != null && loadComponent) {
			// A matching engine that is still a proxy is loaded before it is returned.
			result.loadProxy();
		}
		return result;
	}

	/**
	 * Linear scan under the instance list's lock. ensureLoaded runs after the test, so instances
	 * that fail the test are not loaded.
	 */
	private static SearchEngine_c findSearchEngineInstance(
				ModelRoot modelRoot,
				org.braterex.bp.core.common.ClassQueryInterface_c test,
				boolean loadComponent) {
		InstanceList instances = modelRoot.getInstanceList(SearchEngine_c.class);
		synchronized( instances ) {
			for ( int i = 0;
					i < instances.size();
					++i) {
					SearchEngine_c x =
						(SearchEngine_c) instances.get( i );
					if ( ( test == null || test.evaluate ( x ) ) &&
							x.ensureLoaded(loadComponent)) {
						return x;
					}
				}
			return null;
		}
	}
	
	public static SearchEngine_c SearchEngineInstance(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test) {
		return SearchEngineInstance( modelRoot, test, true );
	}
	
	public static SearchEngine_c SearchEngineInstance( ModelRoot modelRoot ) {
		return SearchEngineInstance( modelRoot, null, true );
	}
	
	/**
	 * Returns every registered engine that passes the test, or an empty array, never null.
	 */
	public static SearchEngine_c [] SearchEngineInstances(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test, 
			boolean loadComponent) {
		// With loading, every component holding engines is loaded first, so the scan below sees
		// all of them and not just those already in memory.
		if (loadComponent) {
			PersistenceManager.ensureAllInstancesLoaded(modelRoot, SearchEngine_c.class);
		}
		InstanceList instances = modelRoot.getInstanceList( SearchEngine_c.class );
		Vector matches = new Vector();
		synchronized( instances ) {
			for ( int i = 0;
					i < instances.size();
					++i) {
					SearchEngine_c x =
						(SearchEngine_c) instances.get( i );
					if ( ( test == null || test.evaluate ( x ) ) && x.ensureLoaded(loadComponent)) {
						matches.add( x );
					}
				}
			// The matches are copied in list order, so the result follows registration order in
			// the instance list.
			if ( matches.size() > 0 ) {
				SearchEngine_c [] ret_set =
					new SearchEngine_c[ matches.size() ];
				matches.copyInto( ret_set );
				return ret_set;
			} else {
				return new SearchEngine_c[ 0 ];
			}
		}
	}
	
	public static SearchEngine_c [] SearchEngineInstances(ModelRoot modelRoot, org.braterex.bp.core.common.ClassQueryInterface_c test) {
		return SearchEngineInstances(modelRoot, test, true);
	}
	
	public static SearchEngine_c [] SearchEngineInstances(ModelRoot modelRoot) {
		return SearchEngineInstances( modelRoot, null, true );
	}
	
	/**
	 * Deletes the element through the superclass, then checks each association for a link that was
	 * left in place, and reports any it finds.
	 */
	public boolean delete() {
		// The superclass result is what is returned; any reported links do not change it.
		boolean result = super.delete();
			boolean delete_error =  false;
			String errorMsg = "The following relationships were not torn down by the Search Engine.dispose call: ";
			// Each check passes false so that no component is loaded. R9501 is checked once per
			// subtype kind, so "9501 " can appear up to four times in the message.
			DeclarationsEngine_c testR9501Inst1 =
				DeclarationsEngine_c.getOneSEN_DCEOnR9501(this, false);
			if (testR9501Inst1 != null) {
				delete_error = true;
				errorMsg += "9501 ";
			}
			ActionLanguageEngine_c testR9501Inst2 =
				ActionLanguageEngine_c.getOneSEN_ALEOnR9501(this, false);
			if (testR9501Inst2 != null) {
				delete_error = true;
				errorMsg += "9501 ";
			}
			DescriptionEngine_c testR9501Inst3 =
				DescriptionEngine_c.getOneSEN_DEOnR9501(this, false);
			if (testR9501Inst3 != null) {
				delete_error = true;
				errorMsg += "9501 ";
			}
			ReferencesEngine_c testR9501Inst4 =
				ReferencesEngine_c.getOneSEN_REOnR9501(this, false);
			if (testR9501Inst4 != null) {
				delete_error = true;
				errorMsg += "9501 ";
			}
			Query_c testR9500Inst =
				Query_c.getOneSQU_QOnR9500(this, false);
			if (testR9500Inst != null) {
				delete_error = true;
				errorMsg += "9500 ";
			}
			SearchParticipant_c testR9502Inst =
				SearchParticipant_c.getOneSP_SPOnR9502(this, false);
			if (testR9502Inst != null) {
				delete_error = true;
				errorMsg += "9502 ";
			}
			SearchResult_c testR9503Inst =
				SearchResult_c.getOneSR_SROnR9503(this, false);
			if (testR9503Inst != null) {
				delete_error = true;
				errorMsg += "9503 ";
			}
			// While debugging, the message goes to the model log at level 7; otherwise it is
			// logged as an error with a stack trace that shows who called delete.
			if (delete_error) {
				if (CorePlugin.getDefault().isDebugging()) {
					Ooaofooa.log.println(7, "Search Engine", errorMsg);
				} else {
					Exception e = new Exception();
					e.fillInStackTrace();
					CorePlugin.logError(errorMsg, e);
				}
			}
		return result;	
	}

	/**
	 * Shared by every SearchEngine_c, so ids made by the model-root-only constructor all come from
	 * one assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	public IdAssigner getIdAssigner() {		
		return idAssigner;	
	} 
         
	public static IdAssigner getIdAssigner_() {		
		return idAssigner;	
	}

	/**
	 * Only the attribute named "id" holds a UUID.
	 */
	public boolean isUUID(String attributeName) {
		if (attributeName.equals("id")) {
			return true;
		}

		return false;
	}

	/**
	 * Joins the hex of both UUID halves without zero padding. For example, halves 0x1 and 0xab
	 * give "1ab".
	 */
	public String getCompUniqueID() {
		UUID tempID = null;
		long longID = 0;
		StringBuffer result = new StringBuffer();
		tempID = getId();
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));
		return result.toString();
	}
	
	/**
	 * Uses the cached value when it is set. Otherwise, for a real id, it derives the same 28-bit
	 * mask on the fly; NULL_UUID with no cache gives 0.
	 */
	public long getIdLongBased() {
		if ( m_idLongBased == 0 && !IdAssigner.NULL_UUID.equals( m_id ) ) {
			return 0xfffffffL & m_id.getLeastSignificantBits();
		} else {
			return m_idLongBased;
		}
	}
          

	public java.util.UUID getId() {
		return m_id;
	}
	
	/**
	 * Stores the preprocessed value, as the constructors do. The instance map key and
	 * m_idLongBased are not changed here.
	 */
	public void setId( UUID newValue ) {
		this.m_id = IdAssigner.preprocessUUID( newValue );
	}
	
      
	/**
	 * Runs checkConsistency on every registered engine. Instances are not loaded first, so only
	 * engines already in memory are checked.
	 */
	public static void checkClassConsistency (ModelRoot modelRoot) {
		Ooaofooa.log.println(2, "Search Engine", " Operation entered: Search Engine::checkClassConsistency" );
		// Boolean.valueOf is true only for "true" in any case. An unset or other value turns the
		// whole check off.
		if ( !Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) ) {
			return ;
		}
		SearchEngine_c[] objs = SearchEngineInstances(modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
		 
		}

	/**
	 * Checks that this id is unique, that exactly one subtype shares it, and that exactly one
	 * query points at it. It returns false on any failure but still runs every check, so all the
	 * problems get logged.
	 */
	public boolean checkConsistency () {
		Ooaofooa.log.println(2, "Search Engine", " Operation entered: Search Engine::checkConsistency" );
		boolean retval = true;
		if ( !Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) ) {
			return true;
		}
		// Get the ModelRoot
		ModelRoot modelRoot = this.getModelRoot();
		// Local filter that matches engines by id; similar filters below match subtypes by id and
		// queries by engine id.
		class SearchEngine_c_test1740_c implements ClassQueryInterface_c {
			private UUID m_p1741;
			SearchEngine_c_test1740_c ( UUID p1741 ) {
				m_p1741 = p1741;
			}
			public boolean evaluate( Object candidate ) {
				SearchEngine_c selected = (SearchEngine_c) candidate;
				boolean retval = false;
				retval = selected.getId().equals( m_p1741 );
					return retval;
			}
		}
		SearchEngine_c [] objs1739 = SearchEngineInstances( modelRoot, 
		new SearchEngine_c_test1740_c( getId() ));
		// Zero matches means this instance is not found among the registered engines of its own
		// model root.
		if ( objs1739.length == 0 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "Search Engine",
					"Consistency: Object: Search Engine: Cardinality of an identifier is zero. Actual Value: " +
					Integer.toString( objs1739.length ));
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Search Engine: Cardinality of an identifier is zero. Actual Value: " +
					Integer.toString( objs1739.length ), e);
			}
			retval = false;
		}
		if ( objs1739.length > 1 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "Search Engine",
					"Consistency: Object: Search Engine: Cardinality of an identifier is greater than 1. Actual Value: " +
					Integer.toString( objs1739.length ) +
					" Id: " +
					"Not Printable"
					);
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Search Engine: Cardinality of an identifier is greater than 1. Actual Value: " +
					Integer.toString( objs1739.length ) +
					" Id: " +
					"Not Printable"
				, e);
			}
			retval = false;
		}
		// Running total of subtype instances whose id equals this engine's id, summed over all
		// four subtype classes.
		int objs1744 = 0;
		class DeclarationsEngine_c_test1745_c implements ClassQueryInterface_c {
			private UUID m_p1746;
			DeclarationsEngine_c_test1745_c ( UUID p1746 ) {
				m_p1746 = p1746;
			}
			public boolean evaluate( Object candidate ) {
				DeclarationsEngine_c selected = (DeclarationsEngine_c) candidate;
				boolean retval = false;
				retval = selected.getId().equals( m_p1746 );
					return retval;
			}
		}
		DeclarationsEngine_c [] objs1747 =  DeclarationsEngine_c.DeclarationsEngineInstances( modelRoot, 
		new DeclarationsEngine_c_test1745_c( getId() ));
		objs1744 += objs1747.length;
		class ActionLanguageEngine_c_test1748_c implements ClassQueryInterface_c {
			private UUID m_p1749;
			ActionLanguageEngine_c_test1748_c ( UUID p1749 ) {
				m_p1749 = p1749;
			}
			public boolean evaluate( Object candidate ) {
				ActionLanguageEngine_c selected = (ActionLanguageEngine_c) candidate;
				boolean retval = false;
				retval = selected.getId().equals( m_p1749 );
					return retval;
			}
		}
		ActionLanguageEngine_c [] objs1750 =  ActionLanguageEngine_c.ActionLanguageEngineInstances( modelRoot, 
		new ActionLanguageEngine_c_test1748_c( getId() ));
		objs1744 += objs1750.length;
		class DescriptionEngine_c_test1751_c implements ClassQueryInterface_c {
			private UUID m_p1752;
			DescriptionEngine_c_test1751_c ( UUID p1752 ) {
				m_p1752 = p1752;
			}
			public boolean evaluate( Object candidate ) {
				DescriptionEngine_c selected = (DescriptionEngine_c) candidate;
				boolean retval = false;
				retval = selected.getId().equals( m_p1752 );
					return retval;
			}
		}
		DescriptionEngine_c [] objs1753 =  DescriptionEngine_c.DescriptionEngineInstances( modelRoot, 
		new DescriptionEngine_c_test1751_c( getId() ));
		objs1744 += objs1753.length;
		class ReferencesEngine_c_test1754_c implements ClassQueryInterface_c {
			private UUID m_p1755;
			ReferencesEngine_c_test1754_c ( UUID p1755 ) {
				m_p1755 = p1755;
			}
			public boolean evaluate( Object candidate ) {
				ReferencesEngine_c selected = (ReferencesEngine_c) candidate;
				boolean retval = false;
				retval = selected.getId().equals( m_p1755 );
					return retval;
			}
		}
		ReferencesEngine_c [] objs1756 =  ReferencesEngine_c.ReferencesEngineInstances( modelRoot, 
		new ReferencesEngine_c_test1754_c( getId() ));
		objs1744 += objs1756.length;
		// Exactly one is required. For example, a declarations engine and a references engine that
		// both share the id give 2, and the check fails.
		if ( objs1744 != 1 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "Search Engine", 
					"Consistency: Object: Search Engine: Association: 9501: Cardinality of subtype is not equal to 1. Actual Value: " +
					Integer.toString( objs1744 ));
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Search Engine: Association: 9501: Cardinality of subtype is not equal to 1. Actual Value: " +
					Integer.toString( objs1744 ), e);
			}
			retval = false;
		}
		// Matches queries by their Engine_id attribute, which links the query to this engine
		// across R9500.
		class Query_c_test1758_c implements ClassQueryInterface_c {
			private UUID m_p1759;
			Query_c_test1758_c ( UUID p1759 ) {
				m_p1759 = p1759;
			}
			public boolean evaluate( Object candidate ) {
				Query_c selected = (Query_c) candidate;
				boolean retval = false;
				retval = selected.getEngine_id().equals( m_p1759 );
					return retval;
			}
		}
		Query_c [] objs1757 = 
		Query_c.QueryInstances( modelRoot, 
			new Query_c_test1758_c(getId() ));
		// Both zero and more than one matching query fail this check.
		if ( objs1757.length != 1 ) {
			if ( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(8, "Search Engine",
					"Consistency: Object: Search Engine: Association: 9500: Cardinality of a formalizer is not equal to one. Actual Value: " +
					Integer.toString( objs1757.length ));
			} else {
				Exception e = new Exception();
				CorePlugin.logError("Consistency: Object: Search Engine: Association: 9500: Cardinality of a formalizer is not equal to one. Actual Value: " +
					Integer.toString( objs1757.length ), e);
			}
			retval = false;
		}
		return retval;
		}

	/**
	 * Passes the query id and monitor to the action language engine and then to the description
	 * engine, each only if linked. The declarations and references subtypes are not called here.
	 */
	public void Processquery(Object p_Monitor, UUID p_Queryid) {
		Ooaofooa.log.println(2, "Search Engine", " Operation entered: SearchEngine::Processquery" );
		getModelRoot();
		ActionLanguageEngine_c v_actionLanguageEngine = null;
		// The no-argument lookup loads the subtype's proxy before it reads the link.
		v_actionLanguageEngine = ActionLanguageEngine_c.getOneSEN_ALEOnR9501(this);
		// check pointer
		if (v_actionLanguageEngine != null) {
	
			if ( v_actionLanguageEngine != null )
				v_actionLanguageEngine.Processquery(p_Monitor, p_Queryid);
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			
	
		}
		// Runs after the action language engine has finished with the query, so any effects of
		// that subtype are already in place.
		DescriptionEngine_c v_descriptionEngine = DescriptionEngine_c.getOneSEN_DEOnR9501(this);
		// check pointer
		if (v_descriptionEngine != null) {
	
			if ( v_descriptionEngine != null )
				v_descriptionEngine.Processquery(p_Monitor, p_Queryid);
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			
	
		}
		return;
	
		}

	/**
	 * Tears down the engine: each subtype is unlinked and deleted, participants and results are
	 * unlinked and disposed, the query is unlinked, and then this instance is deleted.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Search Engine", " Operation entered: SearchEngine::Dispose" );
		getModelRoot();
		ActionLanguageEngine_c v_actionLanguageEngine = null;
		v_actionLanguageEngine = ActionLanguageEngine_c.getOneSEN_ALEOnR9501(this);
		// check pointer
		if (v_actionLanguageEngine != null) {
	
	
	
			// Unlinking before delete matters, because the subtype's own delete may report a link
			// that is still in place, just as this class's delete does.
			unrelateAcrossR9501From( v_actionLanguageEngine );
			if ( v_actionLanguageEngine != null )
			{
				// The delete event is fired only when delete returns true.
				if (v_actionLanguageEngine.delete()) {
					Ooaofooa.getDefaultInstance().fireModelElementDeleted(
						new BaseModelDelta(2048, v_actionLanguageEngine));
				}
			}
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Delete attempted on null instance.", t);
			}
	
	
		}
		DeclarationsEngine_c v_declarationsLanguageEngine = null;
		v_declarationsLanguageEngine = DeclarationsEngine_c.getOneSEN_DCEOnR9501(this);
		// check pointer
		if (v_declarationsLanguageEngine != null) {
	
	
	
			unrelateAcrossR9501From( v_declarationsLanguageEngine );
			if ( v_declarationsLanguageEngine != null )
			{
				if (v_declarationsLanguageEngine.delete()) {
					Ooaofooa.getDefaultInstance().fireModelElementDeleted(
						new BaseModelDelta(2048, v_declarationsLanguageEngine));
				}
			}
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Delete attempted on null instance.", t);
			}
	
	
		}
		ReferencesEngine_c v_referencesLanguageEngine = null;
		v_referencesLanguageEngine = ReferencesEngine_c.getOneSEN_REOnR9501(this);
		// check pointer
		if (v_referencesLanguageEngine != null) {
	
	
	
			unrelateAcrossR9501From( v_referencesLanguageEngine );
			if ( v_referencesLanguageEngine != null )
			{
				if (v_referencesLanguageEngine.delete()) {
					Ooaofooa.getDefaultInstance().fireModelElementDeleted(
						new BaseModelDelta(2048, v_referencesLanguageEngine));
				}
			}
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Delete attempted on null instance.", t);
			}
	
	
		}
		DescriptionEngine_c v_descriptionEngine = null;
		v_descriptionEngine = DescriptionEngine_c.getOneSEN_DEOnR9501(this);
		// check pointer
		if (v_descriptionEngine != null) {
	
	
	
			unrelateAcrossR9501From( v_descriptionEngine );
			if ( v_descriptionEngine != null )
			{
				if (v_descriptionEngine.delete()) {
					Ooaofooa.getDefaultInstance().fireModelElementDeleted(
						new BaseModelDelta(2048, v_descriptionEngine));
				}
			}
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Delete attempted on null instance.", t);
			}
	
	
		}
		// The participants are fetched once into an array, so unlinking inside the loop does not
		// disturb the iteration.
		SearchParticipant_c[] v_participants = SearchParticipant_c.getManySP_SPsOnR9502(this);
		SearchParticipant_c v_participant = null;
		for ( int i091=0; i091<v_participants.length; ++i091 ) { 
			v_participant = v_participants[i091];
	
	
	
			// Each participant is unlinked before its own Dispose runs, so that Dispose no longer
			// finds this engine.
			unrelateAcrossR9502From( v_participant );
			if ( v_participant != null )
				v_participant.Dispose();
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			
		}
		// Results are handled like participants: unlink first, then dispose.
		SearchResult_c[] v_results = SearchResult_c.getManySR_SRsOnR9503(this);
		SearchResult_c v_result = null;
		for ( int i092=0; i092<v_results.length; ++i092 ) { 
			v_result = v_results[i092];
	
	
	
			unrelateAcrossR9503From( v_result );
			if ( v_result != null )
				v_result.Dispose();
			else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			
		}
		// The query is only unlinked, not deleted, so it outlives the engine.
		Query_c v_query = null;
		v_query = Query_c.getOneSQU_QOnR9500(this);
		// check pointer
		if (v_query != null) {
	
	
	
			unrelateAcrossR9500From( v_query );
		}
		// Delete this instance
		if (delete()) {
			// By this point every association has been cleared, so the link check in delete finds
			// nothing to report.
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(
				2048, this));
		}
		return;
	
		}

	/**
	 * Adds no adapters of its own; it returns whatever the superclass gives, which may be null.
	 */
	public Object getAdapter(Class adapter) {
		
		Object superAdapter = super.getAdapter(adapter);
		if ( superAdapter != null ) {
			return superAdapter;
		}

		return null;
	
	}
	
};
