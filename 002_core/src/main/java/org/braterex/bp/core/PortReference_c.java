/*
 * Represents a port reference held in a model root's instance list under its UUID, linked across
 * R4707 to one ComponentReference_c and across R4709 to one Port_c, and pointed at by
 * ImportedReference_c instances across R4708. Instances are built directly, through createProxy
 * while loading, or through resolveInstance when a proxy gets its real data; both look up by id,
 * then by model path, before creating one. Foreign-key UUIDs m_cl_ic_id and m_c_po_id sit beside
 * the live pointers so batchRelate can later find the targets, possibly in other roots, and
 * unrelate writes the last target id back into them. Static getOne/getMany navigators read
 * back-pointer lists owned by the targets, and Dispose tears down all three associations before
 * delete.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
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
 * Model element for one port reference; the live links are the package-visible fields
 * OrginatesFromComponentReference and ReferencesPort, while R4708 is kept only as a back-pointer
 * list on this side.
 */
public class PortReference_c extends NonRootModelElement implements IAdaptable, Cloneable {

	/**
	 * Loading constructor: stores the given identifiers after IdAssigner.preprocessUUID and
	 * registers the instance in its root's instance list. p_m_id must be non-null, because
	 * getLeastSignificantBits is called on it directly.
	 */
	public PortReference_c(ModelRoot modelRoot, java.util.UUID p_m_cl_ic_id, java.util.UUID p_m_c_po_id, java.lang.String p_m_name, java.util.UUID p_m_id) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		// Keeps only the low 28 bits of the raw UUID's least significant half; for example, least
		// significant bits 0x123456789 give 0x3456789.
		m_idLongBased = 0xfffffffL & p_m_id.getLeastSignificantBits();
		m_cl_ic_id = IdAssigner.preprocessUUID(p_m_cl_ic_id);
		m_c_po_id = IdAssigner.preprocessUUID(p_m_c_po_id);
		m_name = p_m_name;
		setUniqueId(m_id);
		// The key is a one-element array holding the id, the same shape getInstanceKey returns and
		// that lookups such as instances.get(new Object[] { id }) use.
		Object[] key = { m_id };
		addInstanceToMap(key);
	}

	/**
	 * Returns the instance for p_m_id in the resolved root, reusing one found by id or by model
	 * path, and creates a new proxy-style instance only when neither lookup finds one. Reused
	 * instances outside compare roots that have no persistable component get their links dropped
	 * and their attributes overwritten with the given values.
	 */
	public static PortReference_c createProxy(ModelRoot modelRoot, java.util.UUID p_m_cl_ic_id, java.util.UUID p_m_c_po_id, java.lang.String p_m_name, java.util.UUID p_m_id, String p_contentPath, String modelPath, IPath p_localPath) {
		// The root named by the content path wins when it can be found; otherwise the caller's
		// root is kept.
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
		if (resolvedModelRoot != null) modelRoot = resolvedModelRoot;
		InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
		PortReference_c new_inst = null;
		// Lookup and creation run while holding the instance-list lock, so two callers that lock
		// the same list cannot both create an instance for one id.
		synchronized (instances) {
			Object[] key = { p_m_id };
			new_inst = (PortReference_c) instances.get(key);
			// The stored content path is resolved against the local path, except in a new compare
			// root, where the raw content path is kept as given.
			String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath));
			if (modelRoot.isNewCompareRoot()) {
				contentPath = p_contentPath;
			}
			// Only an instance without a persistable component is overwritten; one that already
			// belongs to a component keeps its current links and values.
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				PersistableModelComponent pmc = new_inst.getPersistableComponent();
				if (pmc == null) {
					// Links are dropped before the foreign keys change, so no back pointer in an
					// old target keeps pointing at this instance under stale keys.
					new_inst.batchUnrelate();
					new_inst.m_id = IdAssigner.preprocessUUID(p_m_id);
					new_inst.m_idLongBased = 0xfffffffL & p_m_id.getLeastSignificantBits();
					new_inst.m_cl_ic_id = IdAssigner.preprocessUUID(p_m_cl_ic_id);
					new_inst.m_c_po_id = IdAssigner.preprocessUUID(p_m_c_po_id);
					new_inst.m_name = p_m_name;
				}
			}
			// Fallback by model path: the first instance whose getPath equals modelPath is taken,
			// and a NullPointerException from getPath counts as no match.
			if (new_inst == null && modelPath != null) {
				new_inst = PortReferenceInstance(modelRoot, (selected) -> {
					try {
						return ((NonRootModelElement) selected).getPath().equals(modelPath);
					} catch (NullPointerException e) {
					}
					return false;
				});
				if (new_inst != null) {
					// The alias maps the incoming key onto the found instance's own key, so a
					// later get with p_m_id returns this same instance.
					Object[] targetKey = { new_inst.m_id };
					instances.addAlias(targetKey, key);
				}
			}
			if (new_inst == null) {
				// The constructor registers the new instance itself; only the two paths are set
				// here.
				new_inst = new PortReference_c(modelRoot, p_m_cl_ic_id, p_m_c_po_id, p_m_name, p_m_id);
				new_inst.m_contentPath = contentPath;
				new_inst.m_modelPath = modelPath;
			}
		}
		return new_inst;
	}

	/**
	 * Finds the instance for p_m_id, by id and then by model path, and overwrites it with the
	 * given values after converting it from a proxy. In a compare root, or when nothing is found,
	 * a fresh instance is constructed instead, so in a compare root a found instance is never
	 * modified.
	 */
	public static PortReference_c resolveInstance(ModelRoot modelRoot, java.util.UUID p_m_cl_ic_id, java.util.UUID p_m_c_po_id, java.lang.String p_m_name, java.util.UUID p_m_id, String modelPath) {
		InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
		PortReference_c new_inst = null;
		synchronized (instances) {
			Object[] key = { p_m_id };
			new_inst = (PortReference_c) instances.get(key);
			if (new_inst == null && modelPath != null) {
				new_inst = PortReferenceInstance(modelRoot, (selected) -> {
					try {
						return ((NonRootModelElement) selected).getPath().equals(modelPath);
					} catch (NullPointerException e) {
					}
					return false;
				});
				if (new_inst != null) {
					Object[] targetKey = { new_inst.m_id };
					instances.addAlias(targetKey, key);
				}
			}
			// convertFromProxy runs before batchUnrelate, so the instance has stopped being a
			// proxy when its links are torn down and its keys rewritten.
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				new_inst.convertFromProxy();
				new_inst.batchUnrelate();
				new_inst.m_id = IdAssigner.preprocessUUID(p_m_id);
				new_inst.m_idLongBased = 0xfffffffL & p_m_id.getLeastSignificantBits();
				new_inst.m_cl_ic_id = IdAssigner.preprocessUUID(p_m_cl_ic_id);
				new_inst.m_c_po_id = IdAssigner.preprocessUUID(p_m_c_po_id);
				new_inst.m_name = p_m_name;
			} else {
				new_inst = new PortReference_c(modelRoot, p_m_cl_ic_id, p_m_c_po_id, p_m_name, p_m_id);
			}
		}
		return new_inst;
	}

	/**
	 * Constructor for a brand-new element: it gets a fresh id from this class's IdAssigner,
	 * null-UUID foreign keys and an empty cached name. m_idLongBased stays 0 here, so
	 * getIdLongBased derives it on demand.
	 */
	public PortReference_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_cl_ic_id = IdAssigner.NULL_UUID;
		m_c_po_id = IdAssigner.NULL_UUID;
		m_name = "";
		setUniqueId(m_id);
		Object[] key = { m_id };
		addInstanceToMap(key);
	}

	@Override
	public Object getInstanceKey() {
		// A new array is built on each call; the relate methods take one before and one after
		// changing foreign keys and pass both to updateInstanceKey.
		Object[] key = { m_id };
		return key;
	}

	@Override
	public boolean setInstanceKey(java.util.UUID p_newKey) {
		// Compares by object reference, replaces only m_id and reports whether it did; unlike
		// setId it does not call setUniqueId.
		boolean changed = false;
		if (m_id != p_newKey) {
			m_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * Instances are equal when they share a model root (unless this is a
	 * compare root) and are identity equal.
	 */
	public boolean equals(Object elem) {
		if (!(elem instanceof PortReference_c)) return false;
		// In a compare root the same-root test is skipped, so elements from two roots being
		// compared can be equal by id alone.
		if (((NonRootModelElement) elem).getModelRoot() != getModelRoot() && !getModelRoot().isCompareRoot()) return false;
		return identityEquals(elem);
	}

	/**
	 * Equality by id; null ids only match the same instance outside compare roots.
	 * @param elem
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof PortReference_c))
			return false;
		PortReference_c reference_c = (PortReference_c) elem;
		// Outside compare roots a NULL_UUID id matches only the very same object; for example, two
		// distinct instances that both hold NULL_UUID return false here, while in a compare root
		// they compare equal by id.
		if (!getModelRoot().isCompareRoot()) {
			if ((IdAssigner.NULL_UUID.equals(getId()) || IdAssigner.NULL_UUID.equals(((PortReference_c) elem).getId())) && this != elem) {
				return false;
			}
		}
		if (!getId().equals(((PortReference_c) elem).getId())) return false;
		return true;
	}

	/**
	 * An identity equality operation that compares the ids only.
	 * @param elem
	 */
	public boolean cachedIdentityEquals(Object elem) {
		// Compares ids only, with none of the root or NULL_UUID checks made by identityEquals.
		if (!(elem instanceof PortReference_c))
			return false;
		PortReference_c class_c = (PortReference_c) elem;
		if (!getId().equals(((PortReference_c) elem).getId())) return false;
		return true;
	}


	/**
	 * Navigation implementation for R4707 ("Communicates through") originates from class Port Reference.
	 */
			
			public void relateAcrossR4707To(ComponentReference_c target) {
				// Relates with change notification on.
				relateAcrossR4707To(target, true);
			}

			/**
			 * Links this instance to the given component reference across R4707 and registers the
			 * back pointer on the target. A null target or the target already linked returns with
			 * no change.
			 */
			public void relateAcrossR4707To(ComponentReference_c target, boolean notifyChanges) {
				if (target == null) return;
				if (target == OrginatesFromComponentReference) return;  // Already related.

				if (OrginatesFromComponentReference != target) {
					// The key is taken before the foreign key changes so updateInstanceKey
					// receives both the old and the new value.
					Object oldKey = getInstanceKey();
					// Check if there was a different "OrginatesFromComponentReference" previously related.
					if (OrginatesFromComponentReference != null)
					{
						// If there was a prior relationship then we need to tear it down as well
						OrginatesFromComponentReference.clearBackPointerR4707To(this);
						// The warning is logged only when PTC_MCC_ENABLED reads true as both an
						// environment variable and a system property; Boolean.valueOf gives false
						// for null, so an unset variable disables it.
						if (Boolean
								.valueOf(
										System
												.getenv("PTC_MCC_ENABLED"))
								&& Boolean
										.valueOf(
												System
														.getProperty("PTC_MCC_ENABLED"))) {

							Ooaofooa.log
									.println(
											8,
											"PortReference_c.relateAcrossR4707To(ComponentReference_c target)",
											"Relate performed across R4707 from Port Reference to Component Reference without unrelate of prior instance.");
						}
					}
					OrginatesFromComponentReference = target;
					// Set foreign keys in this instance
					if (!IdAssigner.NULL_UUID.equals(target.getId())) {
						this.m_cl_ic_id = target.getIdCachedValue();
					}
					// Tell the instance list to invalidate it's instance key cache
					updateInstanceKey(oldKey, this.getInstanceKey());
					// Set reverse pointer in target
					target.setBackPointerR4707To(this);
					// Increment target reference count
					target.addRef();
					// The relationship delta carries the association name "4707" and is fired on
					// the default root only when notifyChanges is set.
					if (notifyChanges) {
						RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4707", "");
						Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
					}

				}

			}

			/**
			 * Unrelates with change notification on.
			 */
			public void unrelateAcrossR4707From(ComponentReference_c target) {
				unrelateAcrossR4707From(target, true);
			}

			/**
			 * Removes the R4707 link to the given target. A null target or no current link returns
			 * silently; a target other than the linked one logs an error with a stack trace and
			 * leaves every field unchanged.
			 */
			public void unrelateAcrossR4707From(ComponentReference_c target, boolean notifyChanges) {
				if (target == null) return;
				if (OrginatesFromComponentReference == null) return;  // Already unrelated.
				if (target != OrginatesFromComponentReference) {
					// A relation does exist and it isn't to the correct instance
					Exception e = new java.lang.Exception();
					e.fillInStackTrace();
					CorePlugin.logError("Tried to unrelate from non-related instance across R4707", e);
					return;
				}

				// Remove reverse pointer in target
				if (target != null) target.clearBackPointerR4707To(this);
				// Remove the foreign keys in this instance
				if (OrginatesFromComponentReference != null) {
					// Save the last known value of the formalizing attribute
					m_cl_ic_id = OrginatesFromComponentReference.getId();
					if(org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_cl_ic_id)) 
					{	
						m_cl_ic_id = OrginatesFromComponentReference.getIdCachedValue();
					}
					OrginatesFromComponentReference = null;
					// Decrement target reference count
					target.removeRef();
					if (notifyChanges) {
						RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4707", "");
						Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
					}

				}
			}

			/**
			 * First match across the array, with no filter.
			 */
			public static PortReference_c getOneCL_POROnR4707(ComponentReference_c[] targets) {
				return getOneCL_POROnR4707(targets, null);
			}

			/**
			 * Targets are tried in array order and the first non-null result ends the loop; a null
			 * array gives null.
			 */
			public static PortReference_c getOneCL_POROnR4707(ComponentReference_c[] targets, ClassQueryInterface_c test) {
				PortReference_c ret_val = null;
				if (targets != null) {
					for (int i = 0; i < targets.length && ret_val == null; i++) {
						ret_val = getOneCL_POROnR4707(targets[i], test);
					}
				}
				return ret_val;
			}

			public static PortReference_c getOneCL_POROnR4707(ComponentReference_c target) {
				return getOneCL_POROnR4707(target, (ClassQueryInterface_c) null);
			}

			/**
			 * Unlike the overload taking only a target, this one dereferences target with no null
			 * check, so target must be non-null.
			 */
			public static PortReference_c getOneCL_POROnR4707(ComponentReference_c target, boolean loadComponent) {
				return getOneCL_POROnR4707(target.getModelRoot(), target, null, loadComponent);
			}

			public static PortReference_c getOneCL_POROnR4707(ComponentReference_c target, ClassQueryInterface_c test) {
				if (target != null) {
					return getOneCL_POROnR4707(target.getModelRoot(), target, test);
				}
				return null;
			}

			public static PortReference_c getOneCL_POROnR4707(ModelRoot modelRoot, ComponentReference_c target, ClassQueryInterface_c test) {
				return getOneCL_POROnR4707(modelRoot, target, test, true);
			}

			public static PortReference_c getOneCL_POROnR4707(ModelRoot modelRoot, ComponentReference_c target, ClassQueryInterface_c test, boolean loadComponent) {
				return find_getOneCL_POROnR4707(modelRoot, target, test);
			}

			/**
			 * Scans the target's R4707 back-pointer list under its lock and returns the first
			 * non-null entry that passes test, where a null test accepts any entry. A null target
			 * or no match gives null.
			 */
			private static PortReference_c find_getOneCL_POROnR4707(ModelRoot modelRoot, ComponentReference_c target, ClassQueryInterface_c test) {
				PortReference_c source;
				if (target != null) {
					synchronized (target.backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
						for (int i = 0; i < target.backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.size(); i++) {
							source = target.backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.get(i);
							if (source != null && (test == null || test.evaluate(source))) {
								return source;
							}
						}
						return null;
					}
				}
				return null;
			}

			/**
			 * All matches across the array, with no filter.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c[] targets) {
				return getManyCL_PORsOnR4707(targets, null);
			}

			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c[] targets, boolean loadComponent) {
				return getManyCL_PORsOnR4707(targets, null, loadComponent);
			}

			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c[] targets, ClassQueryInterface_c test) {
				return getManyCL_PORsOnR4707(targets, test, true);
			}

			/**
			 * A null or empty array, or a null first element, gives an empty array; every later
			 * element must be non-null, since its back-pointer list is locked directly. Results
			 * are not de-duplicated, so an instance listed under two targets appears twice.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
				if (targets == null || targets.length == 0 || targets[0] == null) {
					return new PortReference_c[0];
				}
				PortReference_c source;
				ModelRoot modelRoot = targets[0].getModelRoot();
				InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
				Vector matches = new Vector();
				for (int i = 0; i < targets.length; i++) {
					// Each target's list is locked only while it is read, so the result is not one
					// snapshot taken across all targets.
					synchronized (targets[i].backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
						for (int j = 0; j < targets[i].backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.size(); j++) {
							source = targets[i].backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.get(j);
							if (source != null && (test == null || test.evaluate(source))) {
								matches.add(source);
							}
						}
					}
				}
				if (matches.size() > 0) {
					// The Vector is copied into a typed array; no match gives a new empty array,
					// never null.
					PortReference_c[] ret_set = new PortReference_c[matches.size()];
					matches.copyInto(ret_set);
					return ret_set;
				}
				return new PortReference_c[0];
			}

			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c target) {
				return getManyCL_PORsOnR4707(target, null);
			}

			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c target, boolean loadComponent) {
				return getManyCL_PORsOnR4707(target, null, loadComponent);
			}

			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c target, ClassQueryInterface_c test) {
				return getManyCL_PORsOnR4707(target, test, true);
			}

			/**
			 * Same scan as the array form for one target; a null target gives an empty array.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4707(ComponentReference_c target, ClassQueryInterface_c test, boolean loadComponent) {
				if (target == null) {
					return new PortReference_c[0];
				}
				PortReference_c source;
				ModelRoot modelRoot = target.getModelRoot();
				Vector matches = new Vector();
				synchronized (target.backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707) {
					for (int i = 0; i < target.backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.size(); i++) {
						source = target.backPointer_CommunicatesThroughPortReferenceCommunicatesThrough_R4707.get(i);
						if (source != null && (test == null || test.evaluate(source))) {
							matches.add(source);
						}
					}
				}
				if (matches.size() > 0) {
					PortReference_c[] ret_set = new PortReference_c[matches.size()];
					matches.copyInto(ret_set);
					return ret_set;
				}
				return new PortReference_c[0];
			}

	/**
	 * Navigation implementation for R4709 ("Is referenced by") originates from class Port Reference.
	 */
			
			public void relateAcrossR4709To(Port_c target) {
				// Relates with change notification on.
				relateAcrossR4709To(target, true);
			}

			/**
			 * Links this instance to the given port across R4709 with the same steps as
			 * relateAcrossR4707To: tear down the old back pointer, set the pointer and foreign
			 * key, update the key, set the back pointer, addRef and optionally notify.
			 */
			public void relateAcrossR4709To(Port_c target, boolean notifyChanges) {
				if (target == null) return;
				if (target == ReferencesPort) return;  // Already related.

				if (ReferencesPort != target) {
					Object oldKey = getInstanceKey();
					// Check if there was a different "ReferencesPort" previously related.
					if (ReferencesPort != null)
					{
						// If there was a prior relationship then we need to tear it down as well
						ReferencesPort.clearBackPointerR4709To(this);
						// Logs only when PTC_MCC_ENABLED is true both as an environment variable
						// and as a system property.
						if (Boolean
								.valueOf(
										System
												.getenv("PTC_MCC_ENABLED"))
								&& Boolean
										.valueOf(
												System
														.getProperty("PTC_MCC_ENABLED"))) {

							Ooaofooa.log
									.println(
											8,
											"PortReference_c.relateAcrossR4709To(Port_c target)",
											"Relate performed across R4709 from Port Reference to Port without unrelate of prior instance.");
						}
					}
					// Unlike R4707, the foreign key is taken from target.getId() with no NULL_UUID
					// guard and no cached-value fallback.
					ReferencesPort = target;
					// Set foreign keys in this instance
					this.m_c_po_id = target.getId();
					// Tell the instance list to invalidate it's instance key cache
					updateInstanceKey(oldKey, this.getInstanceKey());
					// Set reverse pointer in target
					target.setBackPointerR4709To(this);
					// Increment target reference count
					target.addRef();
					if (notifyChanges) {
						RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4709", "");
						Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
					}

				}

			}

			/**
			 * Unrelates with change notification on.
			 */
			public void unrelateAcrossR4709From(Port_c target) {
				unrelateAcrossR4709From(target, true);
			}

			/**
			 * Removes the R4709 link to the given port; a null target or no link returns silently,
			 * and a mismatched target logs an error and changes nothing.
			 */
			public void unrelateAcrossR4709From(Port_c target, boolean notifyChanges) {
				if (target == null) return;
				if (ReferencesPort == null) return;  // Already unrelated.
				if (target != ReferencesPort) {
					// A relation does exist and it isn't to the correct instance
					Exception e = new java.lang.Exception();
					e.fillInStackTrace();
					CorePlugin.logError("Tried to unrelate from non-related instance across R4709", e);
					return;
				}

				// Remove reverse pointer in target
				if (target != null) target.clearBackPointerR4709To(this);
				// Remove the foreign keys in this instance
				if (ReferencesPort != null) {
					// Save the last known value of the formalizing attribute
					m_c_po_id = ReferencesPort.getId();
					ReferencesPort = null;
					// Decrement target reference count
					target.removeRef();
					if (notifyChanges) {
						RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "4709", "");
						Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
					}

				}
			}

			/**
			 * First match across the array, with no filter.
			 */
			public static PortReference_c getOneCL_POROnR4709(Port_c[] targets) {
				return getOneCL_POROnR4709(targets, null);
			}

			/**
			 * Targets are tried in order until one yields a non-null result; a null array gives
			 * null.
			 */
			public static PortReference_c getOneCL_POROnR4709(Port_c[] targets, ClassQueryInterface_c test) {
				PortReference_c ret_val = null;
				if (targets != null) {
					for (int i = 0; i < targets.length && ret_val == null; i++) {
						ret_val = getOneCL_POROnR4709(targets[i], test);
					}
				}
				return ret_val;
			}

			public static PortReference_c getOneCL_POROnR4709(Port_c target) {
				return getOneCL_POROnR4709(target, (ClassQueryInterface_c) null);
			}

			/**
			 * target is dereferenced with no null check, so it must be non-null.
			 */
			public static PortReference_c getOneCL_POROnR4709(Port_c target, boolean loadComponent) {
				return getOneCL_POROnR4709(target.getModelRoot(), target, null, loadComponent);
			}

			public static PortReference_c getOneCL_POROnR4709(Port_c target, ClassQueryInterface_c test) {
				if (target != null) {
					return getOneCL_POROnR4709(target.getModelRoot(), target, test);
				}
				return null;
			}

			public static PortReference_c getOneCL_POROnR4709(ModelRoot modelRoot, Port_c target, ClassQueryInterface_c test) {
				return getOneCL_POROnR4709(modelRoot, target, test, true);
			}

			public static PortReference_c getOneCL_POROnR4709(ModelRoot modelRoot, Port_c target, ClassQueryInterface_c test, boolean loadComponent) {
				return find_getOneCL_POROnR4709(modelRoot, target, test);
			}

			/**
			 * First non-null entry of the port's R4709 back-pointer list that passes test, read
			 * under that list's lock; null when target is null or nothing matches.
			 */
			private static PortReference_c find_getOneCL_POROnR4709(ModelRoot modelRoot, Port_c target, ClassQueryInterface_c test) {
				PortReference_c source;
				if (target != null) {
					synchronized (target.backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709) {
						for (int i = 0; i < target.backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.size(); i++) {
							source = target.backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.get(i);
							if (source != null && (test == null || test.evaluate(source))) {
								return source;
							}
						}
						return null;
					}
				}
				return null;
			}

			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c[] targets) {
				return getManyCL_PORsOnR4709(targets, null);
			}

			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c[] targets, boolean loadComponent) {
				return getManyCL_PORsOnR4709(targets, null, loadComponent);
			}

			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c[] targets, ClassQueryInterface_c test) {
				return getManyCL_PORsOnR4709(targets, test, true);
			}

			/**
			 * Empty result for a null or empty array or a null first element; later elements must
			 * be non-null. Duplicates are kept, as in the R4707 form.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
				if (targets == null || targets.length == 0 || targets[0] == null) {
					return new PortReference_c[0];
				}
				PortReference_c source;
				ModelRoot modelRoot = targets[0].getModelRoot();
				InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
				Vector matches = new Vector();
				for (int i = 0; i < targets.length; i++) {
					synchronized (targets[i].backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709) {
						for (int j = 0; j < targets[i].backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.size(); j++) {
							source = targets[i].backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.get(j);
							if (source != null && (test == null || test.evaluate(source))) {
								matches.add(source);
							}
						}
					}
				}
				if (matches.size() > 0) {
					PortReference_c[] ret_set = new PortReference_c[matches.size()];
					matches.copyInto(ret_set);
					return ret_set;
				}
				return new PortReference_c[0];
			}

			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c target) {
				return getManyCL_PORsOnR4709(target, null);
			}

			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c target, boolean loadComponent) {
				return getManyCL_PORsOnR4709(target, null, loadComponent);
			}

			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c target, ClassQueryInterface_c test) {
				return getManyCL_PORsOnR4709(target, test, true);
			}

			/**
			 * Collects every matching entry of one port's back-pointer list; a null port gives an
			 * empty array.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4709(Port_c target, ClassQueryInterface_c test, boolean loadComponent) {
				if (target == null) {
					return new PortReference_c[0];
				}
				PortReference_c source;
				ModelRoot modelRoot = target.getModelRoot();
				Vector matches = new Vector();
				synchronized (target.backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709) {
					for (int i = 0; i < target.backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.size(); i++) {
						source = target.backPointer_IsReferencedByPortReferenceIsReferencedBy_R4709.get(i);
						if (source != null && (test == null || test.evaluate(source))) {
							matches.add(source);
						}
					}
				}
				if (matches.size() > 0) {
					PortReference_c[] ret_set = new PortReference_c[matches.size()];
					matches.copyInto(ret_set);
					return ret_set;
				}
				return new PortReference_c[0];
			}

	/**
	 * Navigation implementation for R4708 ("Exposes") originates from class Port Reference.
	 */
			ArrayList<ImportedReference_c> backPointer_ExposesImportedReferenceExposes_R4708 = new ArrayList<ImportedReference_c>();

			/**
			 * Unrelates every imported reference, last first, and then relates them again in list
			 * order with target placed at index. For [A, B, C] with target C and index 0 the
			 * relate calls run C, A, B; with target A and index 2 they run B, C, A. index must lie
			 * between 0 and length - 1, otherwise target is not related again at all.
			 */
			public void setImportedReferenceOrderInChildListR4708(ImportedReference_c target, int index) {
				ImportedReference_c[] elements = ImportedReference_c.getManyCL_IIRsOnR4708(this);
				for(int i = (elements.length - 1); i >= 0; i--) {
					unrelateAcrossR4708From(elements[i]);
				}
				for(int i = 0; i < elements.length; i++) {
					ImportedReference_c element = elements[i];
					// Before the element at index, unless index is the last position, in which
					// case target is related after that element.
					if(i == index && (((elements.length - 1)) != index)) {
						relateAcrossR4708To(target);
					}
					// The target's own old position is skipped so it is related only once.
					if(element != target) {
						relateAcrossR4708To(element);
					}
					if(i == index && (((elements.length - 1)) == index)) {
						relateAcrossR4708To(target);
					}
				}
			}

			/**
			 * The link is owned by ImportedReference_c, so relating is delegated to that side with
			 * notification on.
			 */
			public void relateAcrossR4708To(ImportedReference_c target) {
				if (target != null) {
					target.relateAcrossR4708To(this, true);
				}
			}

			public void relateAcrossR4708To(ImportedReference_c target, boolean notifyChanges) {
				if (target != null) {
					target.relateAcrossR4708To(this, notifyChanges);		
				}
			}

			/**
			 * Appends under the list lock.
			 */
			public void setBackPointerR4708To(ImportedReference_c target) {
				synchronized (backPointer_ExposesImportedReferenceExposes_R4708) {
					backPointer_ExposesImportedReferenceExposes_R4708.add(target);
				}
			}

			/**
			 * Delegates to the ImportedReference_c side, which owns the link, with notification
			 * on.
			 */
			public void unrelateAcrossR4708From(ImportedReference_c target) {
				if (target != null) {
					target.unrelateAcrossR4708From(this, true);
				}
			}

			public void unrelateAcrossR4708From(ImportedReference_c target, boolean notifyChanges) {
				if (target != null) {
					target.unrelateAcrossR4708From(this, notifyChanges);		
				}
			}

			/**
			 * Removes the first matching entry under the list lock; an absent target leaves the
			 * list unchanged.
			 */
			public void clearBackPointerR4708To(ImportedReference_c target) {
				synchronized (backPointer_ExposesImportedReferenceExposes_R4708) {
					backPointer_ExposesImportedReferenceExposes_R4708.remove(target);
				}
			}

			/**
			 * First match across the array, with no filter.
			 */
			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c[] targets) {
				return getOneCL_POROnR4708(targets, null);
			}

			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c[] targets, ClassQueryInterface_c test) {
				return getOneCL_POROnR4708(targets, test, true);
			}

			/**
			 * Returns the first imported reference's linked port reference that passes test. With
			 * a test given, each lookup passes true for loadComponent in place of the caller's
			 * value.
			 */
			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
				PortReference_c ret_val = null;
				if (targets != null) {
					for (int i = 0; i < targets.length && ret_val == null; i++) {
						if (test != null) {
							PortReference_c candidate_val = getOneCL_POROnR4708(targets[i], true);
							if(candidate_val != null && test.evaluate(candidate_val)) {
								ret_val = candidate_val;
								break;
							}
						} else {
							ret_val = getOneCL_POROnR4708(targets[i], loadComponent);
							if(ret_val != null) {
								break;
							}
						}
					}
				}
				return ret_val;
			}

			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c target) {
				return getOneCL_POROnR4708(target, null, true);
			}

			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c target, boolean loadComponent) {
				return getOneCL_POROnR4708(target, null, loadComponent);
			}

			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c target, ClassQueryInterface_c test) {
				return getOneCL_POROnR4708(target, test, true);
			}

			/**
			 * Reads the imported reference's OriginatesFromPortReference field directly; with a
			 * test, a linked instance that fails it gives null.
			 */
			public static PortReference_c getOneCL_POROnR4708(ImportedReference_c target, ClassQueryInterface_c test, boolean loadComponent) {
				if (target != null) {
					if (test != null) {
						PortReference_c candidate_val = target.OriginatesFromPortReference;
						if(candidate_val != null && test.evaluate(candidate_val)) {
							return candidate_val;
						}
					} else {
						return target.OriginatesFromPortReference;
					}
				}
				return null;
			}

			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c[] targets, ClassQueryInterface_c test) {
				return getManyCL_PORsOnR4708(targets, test, true);
			}

			/**
			 * Collects the port reference each imported reference points at, skipping null targets
			 * and unlinked ones. The LinkedHashSet drops duplicates and keeps first-seen order, so
			 * two imported references pointing at one port reference yield a single element.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
				if (targets == null || targets.length == 0 || targets[0] == null) {
					return new PortReference_c[0];
				}
				LinkedHashSet<PortReference_c> elementsSet = new LinkedHashSet<PortReference_c>();
				for (int i = 0; i < targets.length; i++) {
					PortReference_c associate = targets[i] != null ? targets[i].OriginatesFromPortReference : null;
					if(targets[i] != null && associate != null) {
						if(test == null || (test != null && test.evaluate(associate))) {
							elementsSet.add(associate);
						}
					}
				}
				PortReference_c[] result = new PortReference_c[elementsSet.size()];
				elementsSet.toArray(result);
				return result;
			}

			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c[] targets) {
				return getManyCL_PORsOnR4708(targets, null);
			}

			/**
			 * Wraps a single target in an array so the array form does the work; a null target
			 * gives an empty array.
			 */
			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c target, ClassQueryInterface_c test, boolean loadComponent) {
				if(target != null) {
					ImportedReference_c[] targetArray = new ImportedReference_c[1];
					targetArray[0] = target;
					return getManyCL_PORsOnR4708(targetArray, test, loadComponent);
				} else {
					PortReference_c[] result = new PortReference_c[0];
					return result;
				}
			}

			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c target, ClassQueryInterface_c test) {
				return getManyCL_PORsOnR4708(target, test, true);
			}

			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c target) {
				return getManyCL_PORsOnR4708(target, null, true);
			}

			public static PortReference_c[] getManyCL_PORsOnR4708(ImportedReference_c target, boolean loadComponent) {
				return getManyCL_PORsOnR4708(target, null, loadComponent);
			}

	/**
	 * Relate all formalizing instances by reestablishing their relationship in this component.
	 */
	@Override
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		// Relates using proxies only when this instance itself is not a proxy, because
		// relateProxies is passed as false.
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	/**
	 * Restores each formalized link from the stored foreign keys, but only where the pointer is
	 * null or points at a proxy. The target is looked up in the given root, then in the default
	 * root, and then, when searchAllRoots is set and the given root is not a compare root, in
	 * every non-compare root.
	 */
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
		// Relate across R4707 from anchor ComponentReference_c formalizing this association
		ComponentReference_c relInstCL_IC4707_1 = null;
		ModelRoot baseRoot = modelRoot;
		if ((OrginatesFromComponentReference == null || OrginatesFromComponentReference.isProxy())) {
			relInstCL_IC4707_1 = (ComponentReference_c) baseRoot.getInstanceList(ComponentReference_c.class).get(new Object[] { m_cl_ic_id });
			if (relInstCL_IC4707_1 == null) {
				relInstCL_IC4707_1 = (ComponentReference_c) Ooaofooa.getDefaultInstance().getInstanceList(ComponentReference_c.class).get(new Object[] { m_cl_ic_id });
			}
			if (relInstCL_IC4707_1 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInstCL_IC4707_1 = (ComponentReference_c) roots[i].getInstanceList(ComponentReference_c.class).get(new Object[] { m_cl_ic_id });
						// A non-proxy target found while a link exists stops the search only if
						// this instance is not a proxy and the current link is; otherwise it stops
						// only when nothing is linked yet. If no root satisfies this, the lookup
						// from the last root searched is used, even if that is null.
						if (relInstCL_IC4707_1 != null && ((!relInstCL_IC4707_1.isProxy() && OrginatesFromComponentReference != null) ? (!isProxy() && OrginatesFromComponentReference.isProxy()) : OrginatesFromComponentReference == null)) {
							break;
						}
					}
				}
			}
			if (relInstCL_IC4707_1 != null) {
				// The relate is made from the target's side by calling its relateAcrossR4707To
				// with this instance, and only when relateProxies is set or this instance is not a
				// proxy.
				if (relateProxies || (!isProxy()) || (inSameComponent(this, relInstCL_IC4707_1) && (!isProxy()))) {
					relInstCL_IC4707_1.relateAcrossR4707To(this, notifyChanges);
				}
			}
		}
		// Relate across R4709 from anchor Port_c formalizing this association
		Port_c relInstC_PO4709_1 = null;
		// Same lookup sequence for the port, keyed by m_c_po_id.
		if ((ReferencesPort == null || ReferencesPort.isProxy())) {
			relInstC_PO4709_1 = (Port_c) baseRoot.getInstanceList(Port_c.class).get(new Object[] { m_c_po_id });
			if (relInstC_PO4709_1 == null) {
				relInstC_PO4709_1 = (Port_c) Ooaofooa.getDefaultInstance().getInstanceList(Port_c.class).get(new Object[] { m_c_po_id });
			}
			if (relInstC_PO4709_1 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
				Ooaofooa[] roots = Ooaofooa.getInstances();
				for (int i = 0; i < roots.length; i++) {
					if (!roots[i].isCompareRoot()) {
						relInstC_PO4709_1 = (Port_c) roots[i].getInstanceList(Port_c.class).get(new Object[] { m_c_po_id });
						// Same stop rule as for R4707, tested against ReferencesPort.
						if (relInstC_PO4709_1 != null && ((!relInstC_PO4709_1.isProxy() && ReferencesPort != null) ? (!isProxy() && ReferencesPort.isProxy()) : ReferencesPort == null)) {
							break;
						}
					}
				}
			}
			if (relInstC_PO4709_1 != null) {
				if (relateProxies || (!isProxy()) || (inSameComponent(this, relInstC_PO4709_1) && (!isProxy()))) {
					// Calls the port's relate method with this instance.
					relInstC_PO4709_1.relateAcrossR4709To(this, notifyChanges);
				}
			}
		}
	}

	/**
	 * Unrelate all formalizing instances by destroying this association from the perspective of the formalizing relationships.
	 */
	public void batchUnrelate(boolean notifyChanges) {
		// Unrelate across R4707 from anchor ComponentReference_c formalizing this association
		NonRootModelElement inst = null;
		// The pointer is copied first because unrelateAcrossR4707From sets the field to null; a
		// null pointer makes the unrelate return at once.
		inst = OrginatesFromComponentReference;
		unrelateAcrossR4707From(OrginatesFromComponentReference, notifyChanges);
		if (inst != null) inst.removeRef();
		// Unrelate across R4709 from anchor Port_c formalizing this association
		inst = null;
		// Copied before the unrelate clears ReferencesPort, so removeRef can still reach the old
		// port.
		inst = ReferencesPort;
		unrelateAcrossR4709From(ReferencesPort, notifyChanges);
		if (inst != null) inst.removeRef();
	}

	/**
	 * Relate all instances by performing batchRelate operation on each instance in the {@code InstanceList}.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		// Relates without relateProxies.
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}

	/**
	 * Calls batchRelate on every instance in the root's list while holding its lock, so the list
	 * cannot be changed by other code that takes the same lock during the pass.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
		InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
		synchronized (instances) {
			Iterator<NonRootModelElement> cursor = instances.iterator();
			PortReference_c inst;
			while (cursor.hasNext()) {
				inst = (PortReference_c) cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}

	/**
	 * Clear all instances by performing delete_unchecked on each instance in the {@code InstanceList}.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		// Deletes every instance without the usual checks while the list is locked.
		InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
		synchronized (instances) {
			// Walking from the end keeps the unvisited indexes valid if each delete_unchecked
			// removes its instance from this list.
			for (int i = instances.size() - 1; i >= 0; i--) {
				instances.get(i).delete_unchecked();
			}
		}
	}

	/**
	 * This call provides a method to find an instance using custom query 
	 * logic.
	 * 
	 * @param modelRoot
	 * @param test provides a custom query implementation for the find
	 * @param loadComponent
	 * @return instance of PortReference_c
	 */
	public static PortReference_c PortReferenceInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
		// Linear scan under the list lock; returns the first instance that passes test, the first
		// instance of all when test is null, or null for an empty list.
		InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				PortReference_c x = (PortReference_c) instances.get(i);
				if (test == null || test.evaluate(x)) {					
					return x;
				}
			}
			return null;
		}
	}

	/**
	 * This call provides a method to find an instance using custom query 
	 * logic.
	 * 
	 * @param modelRoot
	 * @param test provides a custom query implementation for the find
	 * @return instance of PortReference_c
	 */
	public static PortReference_c PortReferenceInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
		// Same query with loadComponent set to true.
		return PortReferenceInstance(modelRoot, test, true);
	}

	/**
	 * Returns the first instance in the model root.
	 * 
	 * @param modelRoot
	 * @return instance of PortReference_c
	 */
	public static PortReference_c PortReferenceInstance( ModelRoot modelRoot) {
		// First instance of the root, or null when there is none.
		return PortReferenceInstance(modelRoot, null, true);
	}

	/**
	 * This call provides a method to find a set of instances using custom query 
	 * logic.
	 * 
	 * @param modelRoot
	 * @param test provides a custom query implementation for the filter
	 * @param loadComponent
	 * @return array of PortReference_c
	 */
	public static PortReference_c[] PortReferenceInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
		// Collects every instance passing test under the list lock; a null test returns them all,
		// and no match gives an empty array.
		InstanceList instances = modelRoot.getInstanceList(PortReference_c.class);
		Vector matches = new Vector();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				PortReference_c x = (PortReference_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				PortReference_c[] ret_set = new PortReference_c[matches.size()];
				matches.copyInto(ret_set);
				return ret_set;
			}
			return new PortReference_c[0];
		}
	}

	/**
	 * This call provides a method to find a set of instances using custom query 
	 * logic.
	 * 
	 * @param modelRoot
	 * @param test provides a custom query implementation for the filter
	 * @return array of PortReference_c
	 */
	public static PortReference_c[] PortReferenceInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return PortReferenceInstances(modelRoot, test, true);
	}

	/**
	 * Returns all instances in the model root.
	 * 
	 * @param modelRoot
	 * @return array of PortReference_c
	 */
	public static PortReference_c[] PortReferenceInstances(ModelRoot modelRoot) {
		return PortReferenceInstances(modelRoot, null, true);
	}

	/**
	 * Override the delete operation to check for references in the
	 * rel nav variables.
	 */
	@Override
	public boolean delete() {
		// Deletes first and then checks whether any of R4707, R4708 or R4709 is still linked,
		// looking with loadComponent false. Remaining links only produce a log entry listing their
		// numbers; the result of super.delete is returned either way.
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the Port Reference.dispose call: ";
		ComponentReference_c testR4707Inst = ComponentReference_c.getOneCL_ICOnR4707(this, false);
		if(testR4707Inst != null) {
			delete_error = true;
			errorMsg += "4707 ";
		}
		ImportedReference_c testR4708Inst = ImportedReference_c.getOneCL_IIROnR4708(this, false);
		if(testR4708Inst != null) {
			delete_error = true;
			errorMsg += "4708 ";
		}
		Port_c testR4709Inst = Port_c.getOneC_POOnR4709(this, false);
		if(testR4709Inst != null) {
			delete_error = true;
			errorMsg += "4709 ";
		}
		if(delete_error) {
			// In debugging mode the message goes to the model log; otherwise it is logged as an
			// error with a stack trace.
			if( CorePlugin.getDefault().isDebugging() ) {
				Ooaofooa.log.println(7, "Port Reference", errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		} 
		return result;
	}

	/**
	 * Compacted id: the low 28 bits of m_id's least significant half, set by the loading
	 * constructor and 0 after the no-argument constructor.
	 */
	private long m_idLongBased;
	private java.util.UUID m_id;
	/**
	 * Foreign key for R4707; it stays meaningful while the pointer is null, which lets batchRelate
	 * find the target again.
	 */
	private java.util.UUID m_cl_ic_id;
	/**
	 * Foreign key for R4709, used the same way by batchRelate.
	 */
	private java.util.UUID m_c_po_id;
	/**
	 * Name cached from the referenced port; getName refreshes it on each call.
	 */
	private java.lang.String m_name;
	/**
	 * Live R4707 link; null when unrelated, and set or cleared only through the R4707 relate and
	 * unrelate methods.
	 */
	ComponentReference_c OrginatesFromComponentReference;
	/**
	 * Live R4709 link; null when unrelated.
	 */
	Port_c ReferencesPort;

	// UUID Generator
	private static IdAssigner idAssigner = new IdAssigner(PortReference_c.class.getName());

	/**
	 * Retrieve the UUID Generator
	 * 
	 * @return this modules id assigner
	 */
	public IdAssigner getIdAssigner() {
		return idAssigner;
	}

	/**
	 * Retrieve the UUID Generator for static contexts
	 * 
	 * @return this modules id assigner
	 */
	public static IdAssigner getIdAssigner_() {
		return idAssigner;
	}

	/**
	 * Whether the attribute is an id attribute
	 * 
	 * @return whether the attribute is an id attribute
	 */
	public boolean isUUID(String attributeName) {
		// The three UUID-valued attributes are "id", "cl_ic_id" and "c_po_id"; any other name,
		// including "name", gives false.
		if (attributeName.equals("id")) return true;
		if (attributeName.equals("cl_ic_id")) return true;
		if (attributeName.equals("c_po_id")) return true;
		return false;
	}

	/**
	 * Retrieves the id as a hexadecimal string
	 * @return composite key as instance of String
	 */
	public String getCompUniqueID() {
		// Concatenates both UUID halves in hexadecimal with no padding or separator; for example
		// most significant bits 0x1 and least significant bits 0xab give "1ab".
		java.util.UUID tempID = null;
		StringBuffer result = new StringBuffer();
		tempID = getId();
		result.append(Long.toHexString(tempID.getMostSignificantBits()));
		result.append(Long.toHexString(tempID.getLeastSignificantBits()));

		return result.toString();
	}

	/**
	 * Retrieve the compacted form of the non-null UUID for this attribute.
	 */
	public long getIdLongBased() {
		// A zero field with a non-null id is recomputed from m_id without being stored, so
		// instances made by the no-argument constructor still report a compact value.
		if (m_idLongBased == 0 && !IdAssigner.NULL_UUID.equals(m_id))
			return 0xfffffffL & m_id.getLeastSignificantBits();
		return m_idLongBased;
	}

	/**
	 * Access m_id
	 */
	public java.util.UUID getId() {
		return m_id;
	}

	/**
	 * Change m_id
	 */
	public void setId(java.util.UUID newValue) {
		// The id is normalised by preprocessUUID before it becomes the unique id.
		m_id = IdAssigner.preprocessUUID(newValue);
		setUniqueId(m_id);
	}

	/**
	 * Retrieve the compacted form of the non-null UUID for this attribute.
	 */
	public long getCl_ic_idLongBased() {
		// Comes only from the linked component reference; when unlinked it is 0 even if m_cl_ic_id
		// holds an id.
		if(OrginatesFromComponentReference != null) {
			return OrginatesFromComponentReference.getIdLongBased();
		} else {
			return 0L;
		}
	}

	/**
	 * Access m_cl_ic_id
	 */
	public java.util.UUID getCl_ic_id() {
		// With a link, the target's id is returned, except in a compare root with a proxy target,
		// where the cached copy is used; without a link the result is NULL_UUID whatever
		// m_cl_ic_id holds.
		if(OrginatesFromComponentReference != null) {
			if (getModelRoot().isCompareRoot() && OrginatesFromComponentReference.isProxy()) {
				return getCl_ic_idCachedValue();
			} else {
				return OrginatesFromComponentReference.getId();
			}
		} else {
			return org.braterex.bp.core.common.IdAssigner.NULL_UUID;
		}
	}

	/**
	 * Access the cached copy of the identifier instead of resolving
	 * through the proxy.
	 */
	public java.util.UUID getCl_ic_idCachedValue() {
		// The stored id is preferred; only a NULL_UUID field falls back to resolving through the
		// link.
		if(!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_cl_ic_id)) {
			return m_cl_ic_id;
		} else {
			return getCl_ic_id();
		}
	}

	/**
	 * Change m_cl_ic_id
	 */
	public void setCl_ic_id(java.util.UUID newValue) {
		//make sure the value actually changes
		if(newValue != null) {
			// An equal value returns before any delta is built, so no change event fires for a
			// no-op assignment; a null value against a null field also returns early.
			if(newValue.equals(this.m_cl_ic_id)) {
				return;
			}
		} else {
			if(this.m_cl_ic_id == null) {
				return;
			} else {
				if(this.m_cl_ic_id.equals(newValue)) {
					return;
				}
			}
		}
		// The delta is built before the assignment so it records the old value, and it is fired
		// only after the field holds the new one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Cl_ic_id",this.m_cl_ic_id,newValue, true);
		m_cl_ic_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Retrieve the compacted form of the non-null UUID for this attribute.
	 */
	public long getC_po_idLongBased() {
		// Comes only from the linked port; 0 when unlinked.
		if(ReferencesPort != null) {
			return ReferencesPort.getIdLongBased();
		} else {
			return 0L;
		}
	}

	/**
	 * Access m_c_po_id
	 */
	public java.util.UUID getC_po_id() {
		// With a port linked, its id is used, or the cached copy when this is a compare root and
		// the port is a proxy; with no port, NULL_UUID.
		if(ReferencesPort != null) {
			if (getModelRoot().isCompareRoot() && ReferencesPort.isProxy()) {
				return getC_po_idCachedValue();
			} else {
				return ReferencesPort.getId();
			}
		} else {
			return org.braterex.bp.core.common.IdAssigner.NULL_UUID;
		}
	}

	/**
	 * Access the cached copy of the identifier instead of resolving
	 * through the proxy.
	 */
	public java.util.UUID getC_po_idCachedValue() {
		// Prefers the stored id and resolves through the link only when the field is NULL_UUID.
		if(!org.braterex.bp.core.common.IdAssigner.NULL_UUID.equals(m_c_po_id)) {
			return m_c_po_id;
		} else {
			return getC_po_id();
		}
	}

	/**
	 * Change m_c_po_id
	 */
	public void setC_po_id(java.util.UUID newValue) {
		//make sure the value actually changes
		if(newValue != null) {
			// Equal values, or null over null, return without firing a change.
			if(newValue.equals(this.m_c_po_id)) {
				return;
			}
		} else {
			if(this.m_c_po_id == null) {
				return;
			} else {
				if(this.m_c_po_id.equals(newValue)) {
					return;
				}
			}
		}
		// The old value is captured in the delta before m_c_po_id is overwritten.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "C_po_id",this.m_c_po_id,newValue, true);
		m_c_po_id = IdAssigner.preprocessUUID(newValue);
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Derives the name from the referenced port, falling back to the
	 * cached name when that port is a proxy.
	 */

	public java.lang.String getName()
		{
			ModelRoot modelRoot = this.getModelRoot();

		// Starts from the cached name; a port found across R4709 that is not a proxy supplies its
		// own name, a proxy port keeps the cached one, and no port gives "".
		java.lang.String v_result = Getcachedname();
		Port_c v_port = Port_c.getOneC_POOnR4709(this);
			if(v_port != null){
				if (Util_c.Isproxy(v_port.Converttoinstance()) == false) {
					v_result = v_port.getName();
				} else {
					v_result = Getcachedname();
				}
			}else{
				v_result = "";
			}
		// The result is written back on every call, so after a call with no port the cached name
		// is "" and the earlier name is gone.
		Setcachedname(v_result);
		return v_result;
		}
		/**
		 * Make sure that the model is consistent by checking the
		 * consistency of every instance in the model root.
		 * @param modelRoot
		 */
		public static void checkClassConsistency(ModelRoot modelRoot) {
			// Unlike the relate warnings, checking runs when PTC_MCC_ENABLED is true as either an
			// environment variable or a system property.
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: Port Reference::checkClassConsistency");
			if ( Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) || Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
				PortReference_c[] objs = PortReferenceInstances(modelRoot, null, false);
				for (int i = 0; i < objs.length; i++)
					objs[i].checkConsistency();
			}
		}

		/**
		 * Checks the cardinality of this instance's identifier and of its
		 * participants across R4707 and R4709.
		 */
    	@Override
		public boolean checkConsistency() {
			// Returns true without checking when PTC_MCC_ENABLED is off. Otherwise exactly one
			// instance must carry this id, exactly one component reference must match getCl_ic_id,
			// and at most one port may match getC_po_id; each failure is logged and makes the
			// result false.
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: Port Reference::checkConsistency");
			if ( Boolean.valueOf(System.getenv("PTC_MCC_ENABLED")) || Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
				ModelRoot modelRoot = getModelRoot();

				boolean retval = true;
				Object objs0[];

				// Local query class capturing the id through its constructor so
				// PortReferenceInstances can filter on it.
				class PortReference_c_test0_c implements ClassQueryInterface_c {
					private UUID m_value;

					PortReference_c_test0_c(UUID value) {
						m_value = value;
					}

					public boolean evaluate(Object candidate) {
						PortReference_c selected = (PortReference_c) candidate;
						boolean retval = false;
						retval = selected.getId().equals(this.m_value);
						return retval;
					}
				}
				;
				objs0 = PortReferenceInstances(modelRoot, new PortReference_c_test0_c(this.getId()));
				// Zero matches means this instance is missing from its own root's list.
				if (objs0.length == 0) {
					if( CorePlugin.getDefault().isDebugging() ) {
						Ooaofooa.log.println(8, "Port Reference", "Consistency: Object: Port Reference: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length));
					} else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: Port Reference: Cardinality of an identifier is zero. Actual Value: " + Integer.toString(objs0.length) , e);
					}
					retval = false;
				}
				if (objs0.length > 1) {
					if( CorePlugin.getDefault().isDebugging() ) {
						Ooaofooa.log.println(8, "Port Reference", "Consistency: Object: Port Reference: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Id: Not Printable");
					} else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: Port Reference: Cardinality of an identifier is greater than 1. Actual Value: " + Integer.toString(objs0.length) + " Id: Not Printable" , e);
					}
					retval = false;
				}
				Object objs3[];

				class ComponentReference_c_test1_c implements ClassQueryInterface_c {
					private UUID m_value;

					ComponentReference_c_test1_c(UUID value) {
						m_value = value;
					}

					public boolean evaluate(Object candidate) {
						ComponentReference_c selected = (ComponentReference_c) candidate;
						boolean retval = false;
						retval = selected.getId().equals(this.m_value);
						return retval;
					}
				}
				;
				objs3 = ComponentReference_c.ComponentReferenceInstances(modelRoot, new ComponentReference_c_test1_c(this.getCl_ic_id()));
				// R4707 requires exactly one participant, so an unlinked reference, whose
				// getCl_ic_id is NULL_UUID, fails unless a component reference carries that id.
				if (objs3.length != 1) {
					if( CorePlugin.getDefault().isDebugging() ) {
						Ooaofooa.log.println(8, "Port Reference", "Consistency: Object: Port Reference: Association: 4707: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs3.length) + " CL_IC_Id: Not Printable");
					} else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: Port Reference: Association: 4707: Cardinality of a participant is not equal to 1. Actual Value: " + Integer.toString(objs3.length) + " CL_IC_Id: Not Printable" , e);
					}
					retval = false;
				}
				Object objs4[];

				class Port_c_test2_c implements ClassQueryInterface_c {
					private UUID m_value;

					Port_c_test2_c(UUID value) {
						m_value = value;
					}

					public boolean evaluate(Object candidate) {
						Port_c selected = (Port_c) candidate;
						boolean retval = false;
						retval = selected.getId().equals(this.m_value);
						return retval;
					}
				}
				;
				objs4 = Port_c.PortInstances(modelRoot, new Port_c_test2_c(this.getC_po_id()));
				// Only more than one port is an error; zero is allowed, matching a reference that
				// refers to no port.
				if (objs4.length > 1) {
					if( CorePlugin.getDefault().isDebugging() ) {
						Ooaofooa.log.println(8, "Port Reference", "Consistency: Object: Port Reference: Association: 4709: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs4.length) + " C_PO_Id: Not Printable");
					} else {
						Exception e = new Exception();
						CorePlugin.logError("Consistency: Object: Port Reference: Association: 4709: Cardinality of a participant is greater than 1. Actual Value: " + Integer.toString(objs4.length) + " C_PO_Id: Not Printable" , e);
					}
					retval = false;
				}
				return retval;
			}
			else {
				return true;
			}
		}


		/**
		 * Unrelates this port reference from all of its associations and deletes it.
		 */
		public void Dispose()
		{
			// Unlinks R4707, then R4709, then every imported reference across R4708, and only then
			// deletes; delete logs an error for any link still present, so this order keeps a
			// clean dispose silent.
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: PortReference::Dispose");

		ModelRoot modelRoot = this.getModelRoot();


		ComponentReference_c v_compRef = ComponentReference_c.getOneCL_ICOnR4707(this);
			if(v_compRef != null){
				this.unrelateAcrossR4707From(v_compRef);
			}
		Port_c v_port = Port_c.getOneC_POOnR4709(this);
			if(v_port != null){
				this.unrelateAcrossR4709From(v_port);
			}
		ImportedReference_c[] v_importedRefs = ImportedReference_c.getManyCL_IIRsOnR4708(this);
		ImportedReference_c v_importedRef = null;
			for( int for_index_importedRef = 0; for_index_importedRef < v_importedRefs.length; ++for_index_importedRef ) {
				v_importedRef = v_importedRefs[for_index_importedRef];
				{
				// Each unrelate is delegated to the imported reference, which owns the R4708 link.
				this.unrelateAcrossR4708From(v_importedRef);
				}
			}
			// Perform actual object deletion
			if (this.delete()) {
				// The deletion delta is fired only when delete reports success.
				Ooaofooa.getDefaultInstance().fireModelElementDeleted( new BaseModelDelta(2048, this)); 
			}
		return;
		}

		/**
		 * Return a class instance
		 * @return Class instance
		 */
		public java.lang.Object Converttoinstance()
		{
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: PortReference::Converttoinstance");

		// Returns the element itself.
		return this;
		}

		/**
		 * Whether the referenced port is a proxy or no port is referenced
		 * @return true when there is no referenced port or it is a proxy
		 */
		public boolean Isreferringtodefaultport()
		{
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: PortReference::Isreferringtodefaultport");

		ModelRoot modelRoot = this.getModelRoot();


		// A port that is a proxy, or no port at all, counts as referring to the default port.
		Port_c v_port = Port_c.getOneC_POOnR4709(this);
			if(v_port != null){
				return Util_c.Isproxy(v_port.Converttoinstance());
			}else{
				return true;
			}
		}

		/**
		 * Delegate to the component Reference to determine if it can refer to
		 * a port.
		 * @return whether or not this instance can refer to a port
		 */
		public boolean Canrefertoport()
		{
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: PortReference::Canrefertoport");

		boolean v_result;
		ModelRoot modelRoot = this.getModelRoot();


		// A component reference must be linked across R4707; the result is read from it with no
		// null check.
		ComponentReference_c v_componentReference = ComponentReference_c.getOneCL_ICOnR4707(this);
		v_result = v_componentReference.Canrefertocomponent();
		return v_result;
		}

		/**
		 * Get the name cached on this instance
		 */
		public java.lang.String Getcachedname()
		{
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: PortReference::Getcachedname");

			// Reads the field directly, with no lookup through the port.
			return m_name;
		}

		/**
		 * Set the name cached on this instance
		 * @param p_Name
		 */
		public void Setcachedname(java.lang.String p_Name)
		{
			Ooaofooa.log.println(2, "Port Reference", " Operation entered: PortReference::Setcachedname");

			// Sets the field directly without firing an attribute change, unlike setCl_ic_id and
			// setC_po_id.
			m_name = p_Name;
		}
	public Object getAdapter(Class adapter) {
		// Returns the superclass adapter when it has one and null otherwise.
		Object superAdapter = super.getAdapter(adapter);
		if(superAdapter != null) return superAdapter;
		return null;
	}
}
