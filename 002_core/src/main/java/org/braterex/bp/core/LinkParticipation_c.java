package org.braterex.bp.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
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
 * Class representing Link Participation.
 */
public class LinkParticipation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	// Instances of this class are registered in the instance list of their
	// model root, keyed by the pair (rel_id, participation_id).

	// The following attributes make up this object.
	private java.util.UUID m_inst_id;
	/**
	 * getLabel computes the label on every call and never reads this field.
	 */
	private String m_label; /* DERIVED */
	private java.util.UUID m_rel_id;
	private java.util.UUID m_participation_id;
	/**
	 * Holds the 28-bit value derived from m_participation_id. 0 means it was never set, and
	 * getParticipation_idLongBased then derives the value on demand.
	 */
	private long m_participation_idLongBased;

	// The following are back pointer references to related instances.
	Instance_c Instance;
	Association_c Association;

	/**
	 * Set and cleared only through the setBackPointerR290x and clearBackPointerR290x methods,
	 * which the Link side calls.
	 */
	Link_c backPointer_ParticipatesInLinkParticipatesIn_R2901;
	Link_c backPointer_FormalizesLinkFormalizes_R2902;
	Link_c backPointer_IsAssociatorForLinkIsAssociatorFor_R2903;

	/**
	 * A static, type safe 'constructor' for a proxy of this instance. If an
	 * instance with the given ids already exists in the resolved model root it is
	 * returned (and reset if it does not belong to a component), otherwise a new
	 * proxy instance is created.
	 * <p>
	 * WARNING: any time this method is used, it should be surrounded by the same
	 * single monitor on the instance population for the associated model root. This
	 * will guarantee that another thread cannot gain focus between the time of this
	 * objects creation and the insertion into the instance collection. If this is
	 * not honored you may end up with multiple instances having the same id.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - The unique model context for this instance. This defines the
	 *            population in which id's will be checked.
	 * @param p_participation_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_rel_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_inst_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_label (String)
	 *            - preferred id for instance
	 */
	public static LinkParticipation_c createProxy(ModelRoot modelRoot,

			java.util.UUID p_participation_id, java.util.UUID p_rel_id, java.util.UUID p_inst_id, String p_label,
			String p_sourceScope, String p_sourceId, IPath p_scopePath) {
		// if there is a model root for the source scope id, model
		// this instance with it instead of the one passed in
		ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_sourceScope, p_scopePath);
		// A model root found for the source scope replaces the one passed in. The lookup, the
		// alias and any new proxy all then live in that root, and the returned instance belongs to
		// it.
		if (resolvedModelRoot != null) {
			modelRoot = resolvedModelRoot;
		}

		InstanceList instances = modelRoot.getInstanceList(LinkParticipation_c.class);
		LinkParticipation_c new_inst = null;
		synchronized (instances) {
			// The key order (rel_id, participation_id) must match getInstanceKey and both
			// constructors. A lookup with the order swapped finds nothing and leads to a duplicate
			// instance.
			Object[] key = { p_rel_id, p_participation_id };
			new_inst = (LinkParticipation_c) instances.get(key);

			// check for instance in a different component
			String contentPath = PersistenceUtil.resolveRelativePath(p_scopePath, new Path(p_sourceScope));
			// In a new compare root the source scope is used as given, not resolved against the
			// scope path. This content path is only applied when a new proxy is created below.
			if (modelRoot.isNewCompareRoot()) {
				contentPath = p_sourceScope;
			}
			// In a compare root an existing instance is returned unchanged. Outside one, it is
			// reset only when it has no persistable component; an instance that already belongs to
			// a component keeps its current state and relations.
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				PersistableModelComponent pmc = new_inst.getPersistableComponent();
				if (pmc == null) {
					// instance exists in memory, but not in a component
					new_inst.batchUnrelate();
					new_inst.m_inst_id = IdAssigner.preprocessUUID(p_inst_id);
					new_inst.m_label = p_label;
					new_inst.m_rel_id = IdAssigner.preprocessUUID(p_rel_id);
					new_inst.m_participation_id = IdAssigner.preprocessUUID(p_participation_id);
					// Only the low 28 bits of the least significant half are kept, so the result
					// is always between 0 and 268435455. For example, least significant bits of
					// 0x00000001_23456789 give 0x3456789, and a UUID whose low 28 bits are all
					// zero gives 0. The raw argument is masked here, not the preprocessed value
					// stored in m_participation_id.
					new_inst.m_participation_idLongBased = 0xfffffffL & p_participation_id.getLeastSignificantBits();
				}
			}

			// search for instance that could be an alias
			if (new_inst == null && p_sourceId != null) {
				// Find non proxy instance with old id
				new_inst = LinkParticipationInstance(modelRoot, (ClassQueryInterface_c) selected -> {
					// Elements whose path cannot be computed throw NullPointerException here.
					// Those are counted as non-matches, so one such element does not abort the
					// alias search.
					try {
						return ((NonRootModelElement) selected).getPath().equals(p_sourceId);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if (new_inst != null) {
					// The requested key is aliased to the found instance's real key. This lets a
					// later get with the requested key return the same object instead of creating
					// a second one.
					Object[] targetKey = { new_inst.m_rel_id, new_inst.m_participation_id };
					// The alias is added only when the path search succeeds. A null p_sourceId
					// skips the search and always leads to a new proxy when the key lookup failed.
					instances.addAlias(targetKey, key);
				}
			}

			// if no instance was found, create a new proxy instance
			if (new_inst == null) {
				// Only a newly created proxy gets the content path and model path. An instance
				// found by key or by alias keeps the paths it already had.
				new_inst = new LinkParticipation_c(modelRoot, p_participation_id, p_rel_id, p_inst_id, p_label);
				new_inst.m_contentPath = contentPath;
				new_inst.m_modelPath = p_sourceId;
			}
		}
		return new_inst;
	}

	/**
	 * A static, type safe 'constructor' for this instance. If the given model root
	 * contains an object with the given UUIDs, that object is returned in an
	 * updated state, else a new instance is returned.
	 * <p>
	 * WARNING: any time this method is used, it should be surrounded by the same
	 * single monitor on the instance population for the associated model root. This
	 * will guarantee that another thread cannot gain focus between the time of this
	 * objects creation and the insertion into the instance collection. If this is
	 * not honored you may end up with multiple instances having the same id.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - The unique model context for this instance. This defines the
	 *            population in which id's will be checked.
	 * @param p_participation_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_rel_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_inst_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_label (String)
	 *            - preferred id for instance
	 */
	public static LinkParticipation_c resolveInstance(ModelRoot modelRoot,

			java.util.UUID p_participation_id, java.util.UUID p_rel_id, java.util.UUID p_inst_id, String p_label,
			String p_sourceId) {
		InstanceList instances = modelRoot.getInstanceList(LinkParticipation_c.class);
		LinkParticipation_c new_inst = null;
		synchronized (instances) {
			Object[] key = { p_rel_id, p_participation_id };
			new_inst = (LinkParticipation_c) instances.get(key);

			// search for instance that could be an alias
			if (new_inst == null && p_sourceId != null) {
				// Find non proxy instance with old id
				new_inst = LinkParticipationInstance(modelRoot, (ClassQueryInterface_c) selected -> {
					try {
						return ((NonRootModelElement) selected).getPath().equals(p_sourceId);
					} catch (NullPointerException e) {
						return false;
					}
				});
				if (new_inst != null) {
					Object[] targetKey = { new_inst.m_rel_id, new_inst.m_participation_id };
					instances.addAlias(targetKey, key);
				}
			}

			// if an instance was found update it, else create a new one
			if (new_inst != null && !modelRoot.isCompareRoot()) {
				// bring this instance back to life
				new_inst.convertFromProxy();
				// reset all attributes
				new_inst.batchUnrelate();
				new_inst.m_inst_id = IdAssigner.preprocessUUID(p_inst_id);
				new_inst.m_label = p_label;
				new_inst.m_rel_id = IdAssigner.preprocessUUID(p_rel_id);
				new_inst.m_participation_id = IdAssigner.preprocessUUID(p_participation_id);
				// Same 28-bit derivation as in createProxy and the constructor. It is taken from
				// the raw argument, so the argument must not be null even though preprocessUUID is
				// applied to the stored id.
				new_inst.m_participation_idLongBased = 0xfffffffL & p_participation_id.getLeastSignificantBits();
			} else {
				new_inst = new LinkParticipation_c(modelRoot, p_participation_id, p_rel_id, p_inst_id, p_label);
			}
		}
		return new_inst;
	}

	/**
	 * The main constructor for this class. This object should not be considered
	 * valid if this constructor is used directly, as no object initialization is
	 * performed as defined by the input model persistence. Though this constructor
	 * does wire together the necessary supporting data structures for the modeling
	 * infrastructure, some of what you'd expect like back pointer init and instance
	 * creation event notification is done explicitly by model loaders, or from the
	 * {@link #LinkParticipation_c(ModelRoot, java.util.UUID, java.util.UUID, java.util.UUID, java.lang.String)}
	 * constructor as a safe alternative.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - The unique model context for this instance. This defines the
	 *            population in which id's will be checked.
	 */
	public LinkParticipation_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_inst_id = IdAssigner.NULL_UUID;
		m_label = "";
		m_rel_id = IdAssigner.NULL_UUID;
		// A fresh participation id is drawn from this class's static assigner, and rel_id starts
		// as the null UUID. The map key is therefore (null UUID, new id) until rel_id is set.
		m_participation_id = idAssigner.createUUID();
		// The unique id and the map key are both taken after the ids are assigned. If they were
		// taken earlier they would capture stale values.
		this.setUniqueId(m_participation_id);

		Object[] key = { m_rel_id, m_participation_id };
		addInstanceToMap(key);
	}

	/**
	 * Another constructor for this class. This constructor is not recommended for
	 * ordinary use, but provides a useful method for ignition of this object.
	 * <p>
	 * WARNING: any time this method is used, it should be surrounded by the same
	 * single monitor on the instance population for the associated model root. This
	 * will guarantee that another thread cannot gain focus between the time of this
	 * objects creation and the insertion into the instance collection. If this is
	 * not honored you may end up with multiple instances having the same id.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - The unique model context for this instance. This defines the
	 *            population in which id's will be checked.
	 * @param p_participation_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_rel_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_inst_id (java.util.UUID)
	 *            - preferred id for instance
	 * @param p_label (String)
	 *            - preferred id for instance
	 */
	public LinkParticipation_c(ModelRoot modelRoot, java.util.UUID p_participation_id, java.util.UUID p_rel_id,
			java.util.UUID p_inst_id, String p_label) {
		super(modelRoot);
		m_inst_id = IdAssigner.preprocessUUID(p_inst_id);
		m_label = p_label;
		m_rel_id = IdAssigner.preprocessUUID(p_rel_id);
		m_participation_id = IdAssigner.preprocessUUID(p_participation_id);
		// p_participation_id must not be null here, because getLeastSignificantBits is called on
		// it directly. The mask keeps 28 bits, for example low bits 0x123456789 become 0x23456789.
		m_participation_idLongBased = 0xfffffffL & p_participation_id.getLeastSignificantBits();
		// The participation id doubles as the element's unique id, and setParticipation_id updates
		// it the same way.
		this.setUniqueId(m_participation_id);

		// Registration happens inside the constructor, so every construction adds a map entry.
		// Callers must hold the instance-list monitor to keep check-then-create atomic.
		Object[] key = { m_rel_id, m_participation_id };
		addInstanceToMap(key);
	}

	/**
	 * the getter method for the instance map key. It is important for the naming
	 * rule to follow the getter/setter naming standard because the generic search
	 * template will use this method in searches.
	 */
	@Override
	public Object getInstanceKey() {
		Object[] key = { m_rel_id, m_participation_id };
		return key;
	}

	/**
	 * the setter method for composed or imported instance key. It is important for
	 * the naming rule to follow the getter/setter naming standard because the
	 * generic search template will use this method in searches. This method is
	 * called by the owner instance when its key attribute is changed. Since the key
	 * attributes are spread between this and the owner instance attributes, it must
	 * be sent a new value for this attribute. True is returned if a change was
	 * made.
	 */
	@Override
	public boolean setInstanceKey(java.util.UUID p_newKey) {
		boolean changed = false;
		// This is a reference comparison, so an equal UUID held in a different object still counts
		// as a change. Only m_rel_id is replaced; the instance-map entry is not rekeyed here.
		if (m_rel_id != p_newKey) {
			m_rel_id = p_newKey;
			changed = true;
		}
		return changed;
	}

	/**
	 * this is the method used to define equality for instances of this type. By
	 * default it makes a safe cast to a reference which is provably the right type,
	 * and returns the result of the UUID compare.
	 */
	@Override
	public boolean equals(Object elem) {
		if (!(elem instanceof LinkParticipation_c)) {
			return false;
		}
		// Instances from different model roots are never equal, unless this instance's root is a
		// compare root, where ids alone decide.
		if (((NonRootModelElement) elem).getModelRoot() != getModelRoot()) {
			if (!this.getModelRoot().isCompareRoot()) {
				return false;
			}
		}

		// check operation result
		return identityEquals(elem);
	}

	/**
	 * this is the method called for equality test checks when we do not care about
	 * the parent model root compared. By default it makes a safe cast to a reference
	 * which is provably the right type, and returns the result of the id compare.
	 */
	@Override
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof LinkParticipation_c)) {
			return false;
		}
		LinkParticipation_c participation_c = (LinkParticipation_c) elem; // reserve
		// variable
		// that prevents cast warning

		// Outside compare roots, an unresolved (null) id only matches the very
		// same instance.

		// check operation result
		if (!this.getModelRoot().isCompareRoot()) {
			if (IdAssigner.NULL_UUID.equals(this.getRel_id())
					|| IdAssigner.NULL_UUID.equals(((LinkParticipation_c) elem).getRel_id())) {
				if (this != elem)
					return false;
			}
		}
		// getRel_id reads through the related Association when there is one, so equality follows
		// the current association rather than the stored m_rel_id. An unrelated instance compares
		// as the null UUID.
		if (!getRel_id().equals(((LinkParticipation_c) elem).getRel_id())) {
			return false;
		}
		if (!this.getModelRoot().isCompareRoot()) {
			if (IdAssigner.NULL_UUID.equals(this.getParticipation_id())
					|| IdAssigner.NULL_UUID.equals(((LinkParticipation_c) elem).getParticipation_id())) {
				if (this != elem)
					return false;
			}
		}
		if (!getParticipation_id().equals(((LinkParticipation_c) elem).getParticipation_id())) {
			return false;
		}

		return true;
	}

	/**
	 * this is the method called for equality test checks when we do not care about
	 * the parent model root compared AND we do not want to query for the latest
	 * identity attributes for our compare. By default it makes a safe cast to a
	 * reference which is provably the right type, and returns the result of the id
	 * compare.
	 */
	@Override
	public boolean cachedIdentityEquals(Object elem) {
		if (!(elem instanceof LinkParticipation_c)) {
			return false;
		}
		LinkParticipation_c participation_c = (LinkParticipation_c) elem; // reserve
		// variable
		// that prevents cast warning

		// check operation result
		if (!getRel_idCachedValue().equals(((LinkParticipation_c) elem).getRel_idCachedValue())) {
			return false;
		}
		if (!getParticipation_id().equals(((LinkParticipation_c) elem).getParticipation_id())) {
			return false;
		}

		return true;
	}

	/**
	 * This method creates or updates a relationship to the given instance across
	 * the formalizing association R2958. The instance at the beginning of this
	 * relationship will become the 'formalizing' instance, and the instance at the
	 * other end will be referred to as the 'formalized' instance.
	 * <p>
	 * Instances on the formalized end in the R2958 relationship will be
	 * 'single-cardinality' participants after this method has executed. This means
	 * that if a previous instance was related at this end, it will be unrelated.
	 */
	public void relateAcrossR2958To(Instance_c target) {
		relateAcrossR2958To(target, true);
	}

	/**
	 * This method creates or updates a relationship to the given instance across
	 * the formalizing association R2958. The instance at the beginning of this
	 * relationship will become the 'formalizing' instance, and the instance at the
	 * other end will be referred to as the 'formalized' instance.
	 * <p>
	 * Instances on the formalized end in the R2958 relationship will be
	 * 'single-cardinality' participants after this method has executed. This means
	 * that if a previous instance was related at this end, it will be unrelated.
	 */
	public void relateAcrossR2958To(Instance_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the instance already held does nothing: no delta is fired and no reference
		// is added.
		if (target == Instance) {
			return;
		}
		if (Instance != target) {
			// The old key is captured before any field changes so that updateInstanceKey can move
			// the map entry. m_inst_id is not part of the key, so for R2958 both keys are equal.
			Object oldKey = this.getInstanceKey();
			if (Instance != null) {
				Instance.clearBackPointerR2958To(this);
				// The warning for replacing a related instance without an unrelate is written only
				// when both the environment variable and the system property are "true".
				// Boolean.valueOf returns false for an unset (null) value, so unset means off.
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
						&& Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
					Ooaofooa.log.println(8, "LinkParticipation_c.relateAcrossR2958To(Instance_c target)",
							"Relate performed across R2958 from Link Participation to Instance without unrelate of prior instance.");
				}
			}
			Instance = target;
			// The instance id is cached here so that getInst_idCachedValue still has a value after
			// a later unrelate.
			m_inst_id = target.getInst_id();

			this.updateInstanceKey(oldKey, this.getInstanceKey());

			target.setBackPointerR2958To(this);
			// Each relate adds one reference to the target, and the matching unrelate removes one.
			target.addRef();

			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2958", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * This method removes a relationship on the given instance across the
	 * formalizing association R2958. The instance at the beginning of this
	 * relationship will become the 'formalizing' instance, and the instance at the
	 * other end will be referred to as the 'formalized' instance. If the given
	 * instance is not already related correctly across the relationship, a
	 * diagnostic is reported and the operation does nothing.
	 */
	public void unrelateAcrossR2958From(Instance_c target) {
		unrelateAcrossR2958From(target, true);
	}

	/**
	 * This method removes a relationship on the given instance across the
	 * formalizing association R2958. The instance at the beginning of this
	 * relationship will become the 'formalizing' instance, and the instance at the
	 * other end will be referred to as the 'formalized' instance. If the given
	 * instance is not already related correctly across the relationship, a
	 * diagnostic is reported and the operation does nothing.
	 */
	public void unrelateAcrossR2958From(Instance_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (Instance == null) {
			return;
		}
		// Unrelating from a target other than the one held is logged with a stack trace and
		// changes nothing. A null target, or no related instance, returns silently.
		if (target != Instance) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2958", e);
			return;
		}
		if (target != null) {
			target.clearBackPointerR2958To(this);
		}
		if (Instance != null) {
			// The id is refreshed from the current Instance before the link is cleared, so the
			// cached value survives the unrelate.
			m_inst_id = Instance.getInst_id();
			Instance = null;
			target.removeRef();

			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "2958", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param targets (Instance_c[])
	 *            - source instance collection of instances for R2958.
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(Instance_c[] targets) {
		return getOneI_LIPOnR2958(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param targets (Instance_c[])
	 *            - array of source instances.
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(Instance_c[] targets, ClassQueryInterface_c test) {
		LinkParticipation_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				ret_val = getOneI_LIPOnR2958(targets[i], test);
			}
		}
		return ret_val;
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param target (Instance_c)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(Instance_c target) {
		return getOneI_LIPOnR2958(target, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param target (Instance_c)
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(Instance_c target, boolean loadComponent) {
		return getOneI_LIPOnR2958(target.getModelRoot(), target, null, loadComponent);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param target (Instance_c)
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(Instance_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneI_LIPOnR2958(target.getModelRoot(), target, test);
		}
		return null;
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - model root for which this operation applies
	 * @param target (Instance_c)
	 * @param test (ClassQueryInterface_c)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(ModelRoot modelRoot, Instance_c target,
			ClassQueryInterface_c test) {
		return getOneI_LIPOnR2958(modelRoot, target, test, true);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - model root for which this operation applies
	 * @param target (Instance_c)
	 * @param test (ClassQueryInterface_c)
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2958(ModelRoot modelRoot, Instance_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneI_LIPOnR2958(modelRoot, target, test);
	}

	private static LinkParticipation_c find_getOneI_LIPOnR2958(ModelRoot modelRoot, Instance_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			// The target's back-pointer list stays locked while the test runs, so a test must not
			// wait on another thread that needs this list.
			synchronized (target.backPointer_LinkParticipation_R2958) {
				for (int i = 0; i < target.backPointer_LinkParticipation_R2958.size(); i++) {
					LinkParticipation_c source = target.backPointer_LinkParticipation_R2958.get(i);
					if (source != null) {
						// Returns the first non-null entry, in list order, that passes the test; a
						// null test accepts everything.
						if (test == null || test.evaluate(source)) {
							return source;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Instance_c[])
	 *            - array of source instances.
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c[] targets) {
		return getManyI_LIPsOnR2958(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Instance_c[])
	 *            - array of source instances.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c[] targets, boolean loadComponent) {
		return getManyI_LIPsOnR2958(targets, (ClassQueryInterface_c) null, loadComponent);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Instance_c[])
	 *            - array of source instances.
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c[] targets, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2958(targets, test, true);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Instance_c[])
	 *            - array of source instances.
	 * @param test (Object)
	 *            - Test which filters results.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		// The model root is taken from the first target. A null array, an empty array or a null
		// first element yields an empty array, never null.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new LinkParticipation_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		// make sure the instance list of this class exists for the model root
		modelRoot.getInstanceList(LinkParticipation_c.class);
		// Entries are kept in target order, then in back-pointer order. The same participation
		// reached from two targets appears twice.
		Vector matches = new Vector();

		LinkParticipation_c source = null;
		for (int i = 0; i < targets.length; i++) {
			synchronized (targets[i].backPointer_LinkParticipation_R2958) {
				for (int j = 0; j < targets[i].backPointer_LinkParticipation_R2958.size(); j++) {
					source = targets[i].backPointer_LinkParticipation_R2958.get(j);
					if (source != null) {
						if (test == null || test.evaluate(source)) {
							matches.add(source);
						}
					}
				}
			}
		}

		if (matches.size() > 0) {
			LinkParticipation_c[] ret_set = new LinkParticipation_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new LinkParticipation_c[0];
		}
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Instance_c)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c target) {
		return getManyI_LIPsOnR2958(target, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Instance_c)
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c target, boolean loadComponent) {
		return getManyI_LIPsOnR2958(target, (ClassQueryInterface_c) null, loadComponent);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Instance_c)
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c target, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2958(target, test, true);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Instance_c)
	 * @param test (Object)
	 *            - Test which filters results.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2958(Instance_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target == null) {
			return new LinkParticipation_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		Vector matches = new Vector();

		LinkParticipation_c source = null;
		synchronized (target.backPointer_LinkParticipation_R2958) {
			for (int j = 0; j < target.backPointer_LinkParticipation_R2958.size(); j++) {
				source = target.backPointer_LinkParticipation_R2958.get(j);
				if (source != null) {
					if (test == null || test.evaluate(source)) {
						matches.add(source);
					}
				}
			}
		}

		if (matches.size() > 0) {
			LinkParticipation_c[] ret_set = new LinkParticipation_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new LinkParticipation_c[0];
		}
	}

	/**
	 * This method creates or updates a relationship to the given instance across
	 * the association R2959. The instance at the beginning of this relationship
	 * will become the 'from' instance, and the instance at the other end will be
	 * referred to as the 'to' instance.
	 * <p>
	 * Instances on the 'to' end in the R2959 relationship will be
	 * 'single-cardinality' participants after this method has executed. This means
	 * that if a previous instance was related at this end, it will be unrelated.
	 */
	public void relateAcrossR2959To(Association_c target) {
		relateAcrossR2959To(target, true);
	}

	/**
	 * This method creates or updates a relationship to the given instance across
	 * the association R2959. The instance at the beginning of this relationship
	 * will become the 'from' instance, and the instance at the other end will be
	 * referred to as the 'to' instance.
	 * <p>
	 * Instances on the 'to' end in the R2959 relationship will be
	 * 'single-cardinality' participants after this method has executed. This means
	 * that if a previous instance was related at this end, it will be unrelated.
	 */
	public void relateAcrossR2959To(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == Association) {
			return;
		}
		if (Association != target) {
			Object oldKey = this.getInstanceKey();
			if (Association != null) {
				Association.clearBackPointerR2959To(this);
				// Logged only when both the environment variable and the system property are
				// "true", as in R2958.
				if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
						&& Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
					Ooaofooa.log.println(8, "LinkParticipation_c.relateAcrossR2959To(Association_c target)",
							"Relate performed across R2959 from Link Participation to Association without unrelate of prior instance.");
				}
			}
			Association = target;
			// m_rel_id is updated only when the target has a non-null rel id. Otherwise the
			// previously stored id, and with it the map key, is kept.
			if (!IdAssigner.NULL_UUID.equals(target.getRel_id())) {
				m_rel_id = target.getRel_idCachedValue();
			}

			// rel_id is part of the key, so unlike R2958 this call can really move the map entry
			// when the association changes.
			this.updateInstanceKey(oldKey, this.getInstanceKey());

			target.setBackPointerR2959To(this);
			target.addRef();

			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2959", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * This method removes a relationship on the given instance across the
	 * association R2959. The instance at the beginning of this relationship will
	 * become the 'from' instance, and the instance at the other end will be referred
	 * to as the 'to' instance. If the given instance is not already related
	 * correctly across the relationship, a diagnostic is reported and the operation
	 * does nothing.
	 */
	public void unrelateAcrossR2959From(Association_c target) {
		unrelateAcrossR2959From(target, true);
	}

	/**
	 * This method removes a relationship on the given instance across the
	 * association R2959. The instance at the beginning of this relationship will
	 * become the 'from' instance, and the instance at the other end will be referred
	 * to as the 'to' instance. If the given instance is not already related
	 * correctly across the relationship, a diagnostic is reported and the operation
	 * does nothing.
	 */
	public void unrelateAcrossR2959From(Association_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (Association == null) {
			return;
		}
		// A mismatched target is logged with a stack trace and nothing is changed.
		if (target != Association) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2959", e);
			return;
		}
		if (target != null) {
			target.clearBackPointerR2959To(this);
		}
		if (Association != null) {
			// The live rel id is preferred. If it reads as the null UUID, the association's cached
			// value is used, so m_rel_id is never cleared by an unrelate.
			m_rel_id = Association.getRel_id();
			if (IdAssigner.NULL_UUID.equals(m_rel_id)) {
				m_rel_id = Association.getRel_idCachedValue();
			}
			Association = null;
			target.removeRef();

			if (notifyChanges) {
				RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "2959", "");
				Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
			}
		}
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param targets (Association_c[])
	 *            - source instance collection of instances for R2959.
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(Association_c[] targets) {
		return getOneI_LIPOnR2959(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param targets (Association_c[])
	 *            - array of source instances.
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(Association_c[] targets, ClassQueryInterface_c test) {
		LinkParticipation_c ret_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				ret_val = getOneI_LIPOnR2959(targets[i], test);
			}
		}
		return ret_val;
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param target (Association_c)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(Association_c target) {
		return getOneI_LIPOnR2959(target, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param target (Association_c)
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(Association_c target, boolean loadComponent) {
		return getOneI_LIPOnR2959(target.getModelRoot(), target, null, loadComponent);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param target (Association_c)
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(Association_c target, ClassQueryInterface_c test) {
		if (target != null) {
			return getOneI_LIPOnR2959(target.getModelRoot(), target, test);
		}
		return null;
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - model root for which this operation applies
	 * @param target (Association_c)
	 * @param test (ClassQueryInterface_c)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(ModelRoot modelRoot, Association_c target,
			ClassQueryInterface_c test) {
		return getOneI_LIPOnR2959(modelRoot, target, test, true);
	}

	/**
	 * A static 'navigation' method that supports single cardinality navigation.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - model root for which this operation applies
	 * @param target (Association_c)
	 * @param test (ClassQueryInterface_c)
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c getOneI_LIPOnR2959(ModelRoot modelRoot, Association_c target,
			ClassQueryInterface_c test, boolean loadComponent) {
		return find_getOneI_LIPOnR2959(modelRoot, target, test);
	}

	private static LinkParticipation_c find_getOneI_LIPOnR2959(ModelRoot modelRoot, Association_c target,
			ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_LinkParticipation_R2959) {
				for (int i = 0; i < target.backPointer_LinkParticipation_R2959.size(); i++) {
					LinkParticipation_c source = target.backPointer_LinkParticipation_R2959.get(i);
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

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Association_c[])
	 *            - array of source instances.
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c[] targets) {
		return getManyI_LIPsOnR2959(targets, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Association_c[])
	 *            - array of source instances.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c[] targets, boolean loadComponent) {
		return getManyI_LIPsOnR2959(targets, (ClassQueryInterface_c) null, loadComponent);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Association_c[])
	 *            - array of source instances.
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c[] targets, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2959(targets, test, true);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param targets (Association_c[])
	 *            - array of source instances.
	 * @param test (Object)
	 *            - Test which filters results.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		// Same preconditions as the R2958 version: an empty result when the array is null or
		// empty, or when its first element is null.
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new LinkParticipation_c[0];
		}
		ModelRoot modelRoot = targets[0].getModelRoot();
		// make sure the instance list of this class exists for the model root
		modelRoot.getInstanceList(LinkParticipation_c.class);
		Vector matches = new Vector();

		LinkParticipation_c source = null;
		for (int i = 0; i < targets.length; i++) {
			synchronized (targets[i].backPointer_LinkParticipation_R2959) {
				for (int j = 0; j < targets[i].backPointer_LinkParticipation_R2959.size(); j++) {
					source = targets[i].backPointer_LinkParticipation_R2959.get(j);
					if (source != null) {
						if (test == null || test.evaluate(source)) {
							matches.add(source);
						}
					}
				}
			}
		}

		if (matches.size() > 0) {
			LinkParticipation_c[] ret_set = new LinkParticipation_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new LinkParticipation_c[0];
		}
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Association_c)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c target) {
		return getManyI_LIPsOnR2959(target, (ClassQueryInterface_c) null);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Association_c)
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c target, boolean loadComponent) {
		return getManyI_LIPsOnR2959(target, (ClassQueryInterface_c) null, loadComponent);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Association_c)
	 * @param test (Object)
	 *            - Test which filters results.
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c target, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2959(target, test, true);
	}

	/**
	 * A static 'navigation' method that supports multiple cardinality navigation.
	 *
	 * @param target (Association_c)
	 * @param test (Object)
	 *            - Test which filters results.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] getManyI_LIPsOnR2959(Association_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target == null) {
			return new LinkParticipation_c[0];
		}
		ModelRoot modelRoot = target.getModelRoot();
		Vector matches = new Vector();

		LinkParticipation_c source = null;
		synchronized (target.backPointer_LinkParticipation_R2959) {
			for (int j = 0; j < target.backPointer_LinkParticipation_R2959.size(); j++) {
				source = target.backPointer_LinkParticipation_R2959.get(j);
				if (source != null) {
					if (test == null || test.evaluate(source)) {
						matches.add(source);
					}
				}
			}
		}

		if (matches.size() > 0) {
			LinkParticipation_c[] ret_set = new LinkParticipation_c[matches.size()];
			matches.copyInto(ret_set);
			return ret_set;
		} else {
			return new LinkParticipation_c[0];
		}
	}

	public void relateAcrossR2901To(Link_c target) {
		// R2901 is maintained from the Link side. This class only stores the back pointer that the
		// Link sets through setBackPointerR2901To.
		if (target != null) {
			target.relateAcrossR2901To(this, true);
		}
	}

	public void relateAcrossR2901To(Link_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2901To(this, notifyChanges);
		}
	}

	public void setBackPointerR2901To(Link_c target) {
		backPointer_ParticipatesInLinkParticipatesIn_R2901 = target;
	}

	public void unrelateAcrossR2901From(Link_c target) {
		if (target != null) {
			target.unrelateAcrossR2901From(this, true);
		}
	}

	public void unrelateAcrossR2901From(Link_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR2901From(this, notifyChanges);
		}
	}

	public void clearBackPointerR2901To(Link_c target) {
		// The pointer is cleared only when the caller is the link currently held, so a clear from
		// an unrelated link leaves the pointer in place.
		if (target == backPointer_ParticipatesInLinkParticipatesIn_R2901) {
			backPointer_ParticipatesInLinkParticipatesIn_R2901 = null;
		}
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c[] targets) {
		return getOneI_LIPOnR2901(targets, (ClassQueryInterface_c) null);
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c[] targets, ClassQueryInterface_c test) {
		return getOneI_LIPOnR2901(targets, test, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		LinkParticipation_c ret_val = null;
		LinkParticipation_c candidate_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				// return the first related instance that passes the test
				if (test != null) {
					// With a test, only each target's own participant is checked. The first target
					// whose participant passes wins and later targets are not examined.
					candidate_val = getOneI_LIPOnR2901(targets[i], true);
					if (candidate_val != null && test.evaluate(candidate_val)) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val = getOneI_LIPOnR2901(targets[i], loadComponent);
					if (ret_val != null) {
						break;
					}
				}
			}
		}
		return ret_val;
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c target) {
		return getOneI_LIPOnR2901(target, (ClassQueryInterface_c) null, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c target, boolean loadComponent) {
		return getOneI_LIPOnR2901(target, (ClassQueryInterface_c) null, loadComponent);
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c target, ClassQueryInterface_c test) {
		return getOneI_LIPOnR2901(target, test, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2901(Link_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			if (test != null) {
				// The R2901 participant is held directly by the Link in a single field, not in a
				// back-pointer list.
				LinkParticipation_c candidate_val = target.HasParticipantLinkParticipation;
				if (candidate_val != null && test.evaluate(candidate_val)) {
					return candidate_val;
				}
			} else {
				return target.HasParticipantLinkParticipation;
			}
		}
		// if this is reached, no match was found for the given query.
		return null;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c[] targets, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2901(targets, test, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new LinkParticipation_c[0];
		}
		// remove duplicate results.
		LinkedHashSet<LinkParticipation_c> elementsSet = new LinkedHashSet<LinkParticipation_c>();
		LinkParticipation_c associate;
		for (int i = 0; i < targets.length; i++) {
			associate = targets[i] != null ? targets[i].HasParticipantLinkParticipation : null;
			if (targets[i] != null && associate != null && (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
		}
		LinkParticipation_c result[] = new LinkParticipation_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c[] targets) {
		return getManyI_LIPsOnR2901(targets, (ClassQueryInterface_c) null);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			Link_c targetArray[] = new Link_c[1];
			targetArray[0] = target;
			return getManyI_LIPsOnR2901(targetArray, test, loadComponent);
		}
		LinkParticipation_c result[] = new LinkParticipation_c[0];
		return result;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c target, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2901(target, test, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c target) {
		return getManyI_LIPsOnR2901(target, (ClassQueryInterface_c) null, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2901(Link_c target, boolean loadComponent) {
		return getManyI_LIPsOnR2901(target, (ClassQueryInterface_c) null, loadComponent);
	}

	public void relateAcrossR2902To(Link_c target) {
		if (target != null) {
			target.relateAcrossR2902To(this, true);
		}
	}

	public void relateAcrossR2902To(Link_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2902To(this, notifyChanges);
		}
	}

	public void setBackPointerR2902To(Link_c target) {
		backPointer_FormalizesLinkFormalizes_R2902 = target;
	}

	public void unrelateAcrossR2902From(Link_c target) {
		if (target != null) {
			target.unrelateAcrossR2902From(this, true);
		}
	}

	public void unrelateAcrossR2902From(Link_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR2902From(this, notifyChanges);
		}
	}

	public void clearBackPointerR2902To(Link_c target) {
		// Cleared only when the caller is the link currently held.
		if (target == backPointer_FormalizesLinkFormalizes_R2902) {
			backPointer_FormalizesLinkFormalizes_R2902 = null;
		}
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c[] targets) {
		return getOneI_LIPOnR2902(targets, (ClassQueryInterface_c) null);
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c[] targets, ClassQueryInterface_c test) {
		return getOneI_LIPOnR2902(targets, test, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		LinkParticipation_c ret_val = null;
		LinkParticipation_c candidate_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				// return the first related instance that passes the test
				if (test != null) {
					candidate_val = getOneI_LIPOnR2902(targets[i], true);
					if (candidate_val != null && test.evaluate(candidate_val)) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val = getOneI_LIPOnR2902(targets[i], loadComponent);
					if (ret_val != null) {
						break;
					}
				}
			}
		}
		return ret_val;
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c target) {
		return getOneI_LIPOnR2902(target, (ClassQueryInterface_c) null, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c target, boolean loadComponent) {
		return getOneI_LIPOnR2902(target, (ClassQueryInterface_c) null, loadComponent);
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c target, ClassQueryInterface_c test) {
		return getOneI_LIPOnR2902(target, test, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2902(Link_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			if (test != null) {
				// The R2902 participant is read from the Link's single field, as for R2901.
				LinkParticipation_c candidate_val = target.HasFormalizingParticipantLinkParticipation;
				if (candidate_val != null && test.evaluate(candidate_val)) {
					return candidate_val;
				}
			} else {
				return target.HasFormalizingParticipantLinkParticipation;
			}
		}
		// if this is reached, no match was found for the given query.
		return null;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c[] targets, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2902(targets, test, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new LinkParticipation_c[0];
		}
		// remove duplicate results.
		LinkedHashSet<LinkParticipation_c> elementsSet = new LinkedHashSet<LinkParticipation_c>();
		LinkParticipation_c associate;
		for (int i = 0; i < targets.length; i++) {
			associate = targets[i] != null ? targets[i].HasFormalizingParticipantLinkParticipation : null;
			if (targets[i] != null && associate != null && (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
		}
		LinkParticipation_c result[] = new LinkParticipation_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c[] targets) {
		return getManyI_LIPsOnR2902(targets, (ClassQueryInterface_c) null);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			Link_c targetArray[] = new Link_c[1];
			targetArray[0] = target;
			return getManyI_LIPsOnR2902(targetArray, test, loadComponent);
		}
		LinkParticipation_c result[] = new LinkParticipation_c[0];
		return result;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c target, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2902(target, test, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c target) {
		return getManyI_LIPsOnR2902(target, (ClassQueryInterface_c) null, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2902(Link_c target, boolean loadComponent) {
		return getManyI_LIPsOnR2902(target, (ClassQueryInterface_c) null, loadComponent);
	}

	public void relateAcrossR2903To(Link_c target) {
		if (target != null) {
			target.relateAcrossR2903To(this, true);
		}
	}

	public void relateAcrossR2903To(Link_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2903To(this, notifyChanges);
		}
	}

	public void setBackPointerR2903To(Link_c target) {
		backPointer_IsAssociatorForLinkIsAssociatorFor_R2903 = target;
	}

	public void unrelateAcrossR2903From(Link_c target) {
		if (target != null) {
			target.unrelateAcrossR2903From(this, true);
		}
	}

	public void unrelateAcrossR2903From(Link_c target, boolean notifyChanges) {
		if (target != null) {
			target.unrelateAcrossR2903From(this, notifyChanges);
		}
	}

	public void clearBackPointerR2903To(Link_c target) {
		// Cleared only when the caller is the link currently held.
		if (target == backPointer_IsAssociatorForLinkIsAssociatorFor_R2903) {
			backPointer_IsAssociatorForLinkIsAssociatorFor_R2903 = null;
		}
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c[] targets) {
		return getOneI_LIPOnR2903(targets, (ClassQueryInterface_c) null);
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c[] targets, ClassQueryInterface_c test) {
		return getOneI_LIPOnR2903(targets, test, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		LinkParticipation_c ret_val = null;
		LinkParticipation_c candidate_val = null;
		if (targets != null) {
			for (int i = 0; i < targets.length && ret_val == null; i++) {
				// return the first related instance that passes the test
				if (test != null) {
					candidate_val = getOneI_LIPOnR2903(targets[i], true);
					if (candidate_val != null && test.evaluate(candidate_val)) {
						ret_val = candidate_val;
						break;
					}
				} else {
					ret_val = getOneI_LIPOnR2903(targets[i], loadComponent);
					if (ret_val != null) {
						break;
					}
				}
			}
		}
		return ret_val;
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c target) {
		return getOneI_LIPOnR2903(target, (ClassQueryInterface_c) null, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c target, boolean loadComponent) {
		return getOneI_LIPOnR2903(target, (ClassQueryInterface_c) null, loadComponent);
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c target, ClassQueryInterface_c test) {
		return getOneI_LIPOnR2903(target, test, true);
	}

	public static LinkParticipation_c getOneI_LIPOnR2903(Link_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			if (test != null) {
				// The R2903 participant is read from the Link's single field.
				LinkParticipation_c candidate_val = target.HasAssociatorLinkParticipation;
				if (candidate_val != null && test.evaluate(candidate_val)) {
					return candidate_val;
				}
			} else {
				return target.HasAssociatorLinkParticipation;
			}
		}
		// if this is reached, no match was found for the given query.
		return null;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c[] targets, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2903(targets, test, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c[] targets, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (targets == null || targets.length == 0 || targets[0] == null) {
			return new LinkParticipation_c[0];
		}
		// remove duplicate results.
		LinkedHashSet<LinkParticipation_c> elementsSet = new LinkedHashSet<LinkParticipation_c>();
		LinkParticipation_c associate;
		for (int i = 0; i < targets.length; i++) {
			associate = targets[i] != null ? targets[i].HasAssociatorLinkParticipation : null;
			if (targets[i] != null && associate != null && (test == null || test.evaluate(associate))) {
				elementsSet.add(associate);
			}
		}
		LinkParticipation_c result[] = new LinkParticipation_c[elementsSet.size()];
		elementsSet.toArray(result);
		return result;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c[] targets) {
		return getManyI_LIPsOnR2903(targets, (ClassQueryInterface_c) null);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c target, ClassQueryInterface_c test,
			boolean loadComponent) {
		if (target != null) {
			Link_c targetArray[] = new Link_c[1];
			targetArray[0] = target;
			return getManyI_LIPsOnR2903(targetArray, test, loadComponent);
		}
		LinkParticipation_c result[] = new LinkParticipation_c[0];
		return result;
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c target, ClassQueryInterface_c test) {
		return getManyI_LIPsOnR2903(target, test, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c target) {
		return getManyI_LIPsOnR2903(target, (ClassQueryInterface_c) null, true);
	}

	public static LinkParticipation_c[] getManyI_LIPsOnR2903(Link_c target, boolean loadComponent) {
		return getManyI_LIPsOnR2903(target, (ClassQueryInterface_c) null, loadComponent);
	}

	/*
	 * Ensures that relationships refer to instances in the same model root. This
	 * method is called whenever the model is loaded. Relationships that are
	 * already resolved to non-proxy instances are left alone.
	 */
	@Override
	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	@Override
	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
		ModelRoot baseRoot = modelRoot;
		// Only a missing or proxy Instance is resolved again; a real related instance is left
		// alone. The lookup order is the given root, then the default root, then every non-compare
		// root, and the last step runs only with searchAllRoots and when the base root is not a
		// compare root.
		if (Instance == null || Instance.isProxy()) {
			Instance_c relInstI_INS2958_1 = null;
			relInstI_INS2958_1 = (Instance_c) baseRoot.getInstanceList(Instance_c.class).get(new Object[] { m_inst_id });
			if (relInstI_INS2958_1 == null) {
				relInstI_INS2958_1 = (Instance_c) Ooaofooa.getDefaultInstance().getInstanceList(Instance_c.class)
						.get(new Object[] { m_inst_id });
			}
			if (relInstI_INS2958_1 == null) {
				if (searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa[] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInstI_INS2958_1 = (Instance_c) roots[i].getInstanceList(Instance_c.class)
									.get(new Object[] { m_inst_id });
							if (relInstI_INS2958_1 != null) {
								// The loop stops at the first hit that either fills an empty slot
								// (Instance is null) or replaces a proxy (the hit is not a proxy,
								// this instance is not a proxy and the current Instance is a
								// proxy). Any other hit does not stop the scan, so the variable
								// ends up holding the lookup result of the last root checked,
								// which may be null.
								if (!relInstI_INS2958_1.isProxy() && Instance != null
										? !this.isProxy() && Instance.isProxy()
										: Instance == null) {
									break;
								}
							}
						}
					}
				}
			}
			// Taken as a whole this condition is relateProxies or this instance not being a proxy;
			// inSameComponent only matters when this instance is not a proxy, and then the
			// condition already holds. Without relateProxies, a proxy is never related here.
			if (relInstI_INS2958_1 != null
					&& (relateProxies || (!this.isProxy() || inSameComponent(this, relInstI_INS2958_1))
							&& !this.isProxy())) {
				relInstI_INS2958_1.relateAcrossR2958To(this, notifyChanges);
			}
		}
		// Same resolution order for the Association, keyed by the stored m_rel_id.
		if (Association == null || Association.isProxy()) {
			Association_c relInstR_REL2959_1 = null;
			relInstR_REL2959_1 = (Association_c) baseRoot.getInstanceList(Association_c.class)
					.get(new Object[] { m_rel_id });
			if (relInstR_REL2959_1 == null) {
				relInstR_REL2959_1 = (Association_c) Ooaofooa.getDefaultInstance().getInstanceList(Association_c.class)
						.get(new Object[] { m_rel_id });
			}
			if (relInstR_REL2959_1 == null) {
				if (searchAllRoots && !baseRoot.isCompareRoot()) {
					Ooaofooa[] roots = Ooaofooa.getInstances();
					for (int i = 0; i < roots.length; i++) {
						if (!roots[i].isCompareRoot()) {
							relInstR_REL2959_1 = (Association_c) roots[i].getInstanceList(Association_c.class)
									.get(new Object[] { m_rel_id });
							if (relInstR_REL2959_1 != null) {
								// Same stop rule as the R2958 scan: stop when an empty slot is
								// filled or a proxy would be replaced by a non-proxy; otherwise
								// the last root's lookup result, possibly null, is kept.
								if (!relInstR_REL2959_1.isProxy() && Association != null
										? !this.isProxy() && Association.isProxy()
										: Association == null) {
									break;
								}
							}
						}
					}
				}
			}
			// Effective rule as for R2958: relate when relateProxies is set or this instance is
			// not a proxy.
			if (relInstR_REL2959_1 != null
					&& (relateProxies || (!this.isProxy() || inSameComponent(this, relInstR_REL2959_1))
							&& !this.isProxy())) {
				relInstR_REL2959_1.relateAcrossR2959To(this, notifyChanges);
			}
		}
	}

	@Override
	public void batchUnrelate(boolean notifyChanges) {
		NonRootModelElement inst = null;
		// The reference is captured first because the unrelate call sets the field to null.
		inst = Instance;
		unrelateAcrossR2958From(Instance, notifyChanges);
		if (inst != null)
			inst.removeRef();
		inst = Association;
		unrelateAcrossR2959From(Association, notifyChanges);
		if (inst != null)
			inst.removeRef();
	}

	/**
	 * This method will batch relate all instances of this type, resolving all local
	 * reference attributes if necessary.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelateAll(modelRoot, notifyChanges, searchAllRoots, false);
	}

	/**
	 * This method will batch relate all instances of this type, resolving all local
	 * reference attributes if necessary.
	 */
	public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots,
			boolean relateProxies) {
		InstanceList instances = modelRoot.getInstanceList(LinkParticipation_c.class);
		// The list monitor is held for the whole pass, so no instance can be added or removed
		// while relations are being resolved.
		synchronized (instances) {
			Iterator<NonRootModelElement> cursor = instances.iterator();
			while (cursor.hasNext()) {
				LinkParticipation_c inst = (LinkParticipation_c) cursor.next();
				inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
			}
		}
	}

	/**
	 * This method clears out all instances of this type.
	 */
	public static void clearInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(LinkParticipation_c.class);
		synchronized (instances) {
			// Runs from the end so that, if deleting removes the element from the list, entries
			// not yet visited keep their indices.
			for (int i = instances.size() - 1; i >= 0; i--) {
				instances.get(i).delete_unchecked();
			}
		}
	}

	/**
	 * A static, generic 'navigation' method that supports single cardinality
	 * navigation.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - model root for which this operation applies
	 * @param test (Object)
	 *            - a class query test which filters results.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c LinkParticipationInstance(ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		LinkParticipation_c result = null;
		LinkParticipation_c x = null;
		InstanceList instances = modelRoot.getInstanceList(LinkParticipation_c.class);
		synchronized (instances) {
			// Returns the first match in list order. A null test returns the first instance, or
			// null when the list is empty.
			for (int i = 0; i < instances.size(); i++) {
				x = (LinkParticipation_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					return x;
				}
			}
		}
		return result;
	}

	/**
	 * A utility singleton retrieval method for single population access. A coder
	 * may use this method to get the 'one and only' instance of this object if it
	 * exists. This is valid where the modeler has indicated that the instances of
	 * this object are used as a singleton within the application.
	 *
	 * @param test (Object)
	 *            - a class query test which filters results.
	 */
	public static LinkParticipation_c LinkParticipationInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return LinkParticipationInstance(modelRoot, test, true);
	}

	/**
	 * A utility singleton retrieval method for single population access. A coder
	 * may use this method to get the 'one and only' instance of this object if it
	 * exists. This is valid where the modeler has indicated that the instances of
	 * this object are used as a singleton within the application.
	 */
	public static LinkParticipation_c LinkParticipationInstance(ModelRoot modelRoot) {
		return LinkParticipationInstance(modelRoot, null, true);
	}

	/**
	 * A static, generic 'navigation' method that supports multiple cardinality
	 * navigation.
	 *
	 * @param modelRoot (ModelRoot)
	 *            - model root for which this operation applies
	 * @param test (Object)
	 *            - a class query test which filters results.
	 * @param loadComponent (boolean)
	 */
	public static LinkParticipation_c[] LinkParticipationInstances(ModelRoot modelRoot, ClassQueryInterface_c test,
			boolean loadComponent) {
		LinkParticipation_c result[] = null;
		InstanceList instances = modelRoot.getInstanceList(LinkParticipation_c.class);
		Vector matches = new Vector();
		LinkParticipation_c x = null;
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				x = (LinkParticipation_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
			if (matches.size() > 0) {
				result = new LinkParticipation_c[matches.size()];
				matches.copyInto(result);
			}
		}
		// Callers always get an array, never null; with no matches it has length 0.
		if (result != null && result.length > 0) {
			return result;
		}
		return new LinkParticipation_c[0];
	}

	/**
	 * A utility population retrieval method for multiple population access. A coder
	 * may use this method to get all instances of this type that meet the criteria
	 * defined by the test. This is valid where the modeler has indicated that the
	 * instances of this object are a named collection used for iteration within the
	 * application.
	 *
	 * @param test (Object)
	 *            - a class query test which filters results.
	 */
	public static LinkParticipation_c[] LinkParticipationInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		return LinkParticipationInstances(modelRoot, test, true);
	}

	/**
	 * A utility population retrieval method for multiple population access. A coder
	 * may use this method to get all instances of this type that meet the criteria
	 * defined by the test. This is valid where the modeler has indicated that the
	 * instances of this object are a named collection used for iteration within the
	 * application.
	 */
	public static LinkParticipation_c[] LinkParticipationInstances(ModelRoot modelRoot) {
		return LinkParticipationInstances(modelRoot, null, true);
	}

	/**
	 * Deletes this instance and reports any relationships that were not torn
	 * down before the deletion.
	 */
	@Override
	public boolean delete() {
		// The superclass delete runs first. The checks below only report relationships still in
		// place; they never change the returned result.
		boolean result = super.delete();
		boolean delete_error = false;
		String errorMsg = "The following relationships were not torn down by the Link Participation.dispose call: ";
		// ensure teardown of R2958 related instances
		Instance_c testR2958Inst = Instance_c.getOneI_INSOnR2958(this, false);
		if (testR2958Inst != null) {
			delete_error = true;
			errorMsg += "2958 ";
		}
		// ensure teardown of R2959 related instances
		Association_c testR2959Inst = Association_c.getOneR_RELOnR2959(this, false);
		if (testR2959Inst != null) {
			delete_error = true;
			errorMsg += "2959 ";
		}
		// ensure teardown of R2901 related instances
		Link_c testR2901Inst = Link_c.getOneI_LNKOnR2901(this, false);
		if (testR2901Inst != null) {
			delete_error = true;
			errorMsg += "2901 ";
		}
		// ensure teardown of R2902 related instances
		Link_c testR2902Inst = Link_c.getOneI_LNKOnR2902(this, false);
		if (testR2902Inst != null) {
			delete_error = true;
			errorMsg += "2902 ";
		}
		// ensure teardown of R2903 related instances
		Link_c testR2903Inst = Link_c.getOneI_LNKOnR2903(this, false);
		if (testR2903Inst != null) {
			delete_error = true;
			errorMsg += "2903 ";
		}
		// In debugging mode the report goes to the trace log; otherwise it is logged as an error
		// with a stack trace.
		if (delete_error) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(7, "Link Participation", errorMsg);
			} else {
				Exception e = new Exception();
				e.fillInStackTrace();
				CorePlugin.logError(errorMsg, e);
			}
		}
		return result;
	}

	/**
	 * One assigner is shared by every instance of this class across all model roots.
	 */
	private static IdAssigner idAssigner = new IdAssigner(LinkParticipation_c.class.getName());

	@Override
	public IdAssigner getIdAssigner() {
		return idAssigner;
	}

	public static IdAssigner getIdAssigner_() {
		return idAssigner;
	}

	@Override
	public boolean isUUID(String attributeName) {
		// Names are matched exactly and case-sensitively; attributeName must not be null.
		if (attributeName.equals("inst_id"))
			return true;
		if (attributeName.equals("rel_id"))
			return true;
		if (attributeName.equals("participation_id"))
			return true;
		return false;
	}

	public long getInst_idLongBased() {
		// Returns 0 when no Instance is related, even if m_inst_id still holds a cached id.
		if (this.Instance != null) {
			return this.Instance.getInst_idLongBased();
		}
		return 0L;
	}

	public java.util.UUID getInst_id() {
		// An unrelated participation reports the null UUID here; use getInst_idCachedValue for the
		// stored id.
		if (this.Instance != null) {
			// in a compare root, use the local value instead of the id of a
			// referenced proxy
			if (getModelRoot().isCompareRoot()) {
				if (Instance.isProxy()) {
					return getInst_idCachedValue();
				}
			}
			return Instance.getInst_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public java.util.UUID getInst_idCachedValue() {
		// The stored id is preferred, and the live id is used only when the stored one is the null
		// UUID.
		if (!IdAssigner.NULL_UUID.equals(m_inst_id)) {
			return m_inst_id;
		} else {
			return getInst_id();
		}
	}

	public void setInst_id(java.util.UUID newValue) {
		// Setting an equal value does nothing and fires no delta. A null newValue is treated as a
		// change whenever the current id is non-null.
		if (newValue != null) {
			if (newValue.equals(m_inst_id)) {
				return;
			}
		} else {
			if (m_inst_id == null) {
				return;
			} else if (m_inst_id.equals(newValue)) {
				return;
			}
		}
		// The delta is built before the assignment, so it carries the old value and the raw new
		// value rather than the preprocessed one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Inst_id",
				m_inst_id, newValue, false);
		m_inst_id = IdAssigner.preprocessUUID(newValue);
		// post deltas.
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getLabel() {
		getModelRoot();
		// BEGIN Label body
		Association_c v_assoc = Association_c.getOneR_RELOnR2959(this);
		if (v_assoc != null) {
			String v_phrase = "";
			Link_c v_origin = Link_c.getOneI_LNKOnR2901(this);
			SimpleAssociation_c v_simprel = SimpleAssociation_c.getOneR_SIMPOnR206(v_assoc);
			if (v_simprel != null) {
				// For an unformalized simple association, the loop stops at the first participant
				// only when there is an origin link and the association is not symmetric.
				// Otherwise the last participant's phrase wins.
				if (v_assoc.Isformalized() == false) {
					ClassAsSimpleParticipant_c[] v_parts = ClassAsSimpleParticipant_c.getManyR_PARTsOnR207(v_simprel);
					ClassAsSimpleParticipant_c v_part = null;
					for (int for_index_part = 0; for_index_part < v_parts.length; for_index_part++) {
						v_part = v_parts[for_index_part];
						v_phrase = v_part.getTxt_phrs();
						if (!(v_origin == null) && v_assoc.Is_symmetric() == false) {
							break;
						}
					}
				} else {
					ClassAsSimpleFormalizer_c v_form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR208(v_simprel);
					// With an origin link on a non-symmetric association the formalizer's phrase
					// is used; otherwise the participant's phrase is used.
					if (!(v_origin == null) && v_assoc.Is_symmetric() == false) {
						v_phrase = v_form.getTxt_phrs();
					} else {
						ClassAsSimpleParticipant_c v_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR207(v_simprel);
						v_phrase = v_part.getTxt_phrs();
					}
				}
			} else {
				LinkedAssociation_c v_linked = LinkedAssociation_c.getOneR_ASSOCOnR206(v_assoc);
				if (v_linked != null) {
					ClassAsAssociatedOneSide_c v_aone = ClassAsAssociatedOneSide_c.getOneR_AONEOnR209(v_linked);
					// With an origin link on a non-symmetric association the one-side phrase is
					// used; otherwise the other-side phrase is used.
					if (!(v_origin == null) && v_assoc.Is_symmetric() == false) {
						v_phrase = v_aone.getTxt_phrs();
					} else {
						ClassAsAssociatedOtherSide_c v_aoth = ClassAsAssociatedOtherSide_c.getOneR_AOTHOnR210(v_linked);
						v_phrase = v_aoth.getTxt_phrs();
					}
				}
			}
			// The result is name + "." + tic + phrase + tic. With an empty phrase only the name is
			// returned, and with no association the result is "Unknown Association".
			if ((v_phrase.equals("") == false)) {
				return v_assoc.Get_name() + "." + Util_c.Gettic() + v_phrase + Util_c.Gettic();
			} else {
				return v_assoc.Get_name();
			}
		} else {
			return "Unknown Association";
		}
	}

	public long getRel_idLongBased() {
		// Returns 0 when no Association is related.
		if (this.Association != null) {
			return this.Association.getRel_idLongBased();
		}
		return 0L;
	}

	public java.util.UUID getRel_id() {
		// In a compare root a proxy association yields the cached id; anywhere else the
		// association's own id is returned.
		if (this.Association != null) {
			// in a compare root, use the local value instead of the id of a
			// referenced proxy
			if (getModelRoot().isCompareRoot()) {
				if (Association.isProxy()) {
					return getRel_idCachedValue();
				}
			}
			return Association.getRel_id();
		}
		return IdAssigner.NULL_UUID;
	}

	public java.util.UUID getRel_idCachedValue() {
		// The stored id is preferred, with the live id as a fallback when the stored one is null.
		if (!IdAssigner.NULL_UUID.equals(m_rel_id)) {
			return m_rel_id;
		} else {
			return getRel_id();
		}
	}

	public void setRel_id(java.util.UUID newValue) {
		// Equal values are ignored; a null value counts as a change when the current id is
		// non-null. The instance-map key is not updated here.
		if (newValue != null) {
			if (newValue.equals(m_rel_id)) {
				return;
			}
		} else {
			if (m_rel_id == null) {
				return;
			} else if (m_rel_id.equals(newValue)) {
				return;
			}
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Rel_id",
				m_rel_id, newValue, false);
		m_rel_id = IdAssigner.preprocessUUID(newValue);
		// post deltas.
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public long getParticipation_idLongBased() {
		// A stored value of 0 is treated as "not yet derived" and is recomputed from
		// m_participation_id on every call. The ModelRoot-only constructor never sets the long
		// field, so it always goes through this path. An id whose low 28 bits are zero also comes
		// here and yields 0 again.
		if (this.m_participation_idLongBased == 0L && !IdAssigner.NULL_UUID.equals(m_participation_id)) {
			return 0xfffffffL & m_participation_id.getLeastSignificantBits();
		}
		return this.m_participation_idLongBased;
	}

	public java.util.UUID getParticipation_id() {
		return m_participation_id;
	}

	public void setParticipation_id(java.util.UUID newValue) {
		// No delta is fired, the map key is not changed, and m_participation_idLongBased keeps its
		// old value unless that value is 0.
		m_participation_id = IdAssigner.preprocessUUID(newValue);
		this.setUniqueId(m_participation_id);
	}

	public static void checkClassConsistency(ModelRoot modelRoot) {
		Ooaofooa.log.println(2, "Link Participation", " Operation entered: Link Participation::checkClassConsistency");
		// This check runs when either the environment variable or the system property is "true".
		// That differs from the relate warnings, which need both.
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
				&& !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
			return;
		}
		LinkParticipation_c[] objs = LinkParticipationInstances(modelRoot, null, false);
		for (int i = 0; i < objs.length; i++) {
			objs[i].checkConsistency();
		}
	}

	@Override
	public boolean checkConsistency() {
		Ooaofooa.log.println(2, "Link Participation", " Operation entered: Link Participation::checkConsistency");
		if (!Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))
				&& !Boolean.valueOf(System.getProperty("PTC_MCC_ENABLED"))) {
			return true;
		}
		ModelRoot modelRoot = getModelRoot();
		boolean retval = true;
		class LinkParticipation_c_test0_c implements ClassQueryInterface_c {
			private java.util.UUID m_p0;
			private java.util.UUID m_p1;

			LinkParticipation_c_test0_c(java.util.UUID p0, java.util.UUID p1) {
				m_p0 = p0;
				m_p1 = p1;
			}

			@Override
			public boolean evaluate(Object candidate) {
				LinkParticipation_c selected = (LinkParticipation_c) candidate;
				boolean retval = false;
				// Non-short-circuit & evaluates both comparisons for every candidate. An
				// identifier count other than exactly 1 is reported.
				retval = selected.getRel_id().equals(m_p0) & selected.getParticipation_id().equals(m_p1);
				return retval;
			}
		}
		;
		LinkParticipation_c[] objs0 = LinkParticipationInstances(modelRoot,
				new LinkParticipation_c_test0_c(getRel_id(), getParticipation_id()));
		if (objs0.length == 0) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Cardinality of an identifier is zero. Actual Value: "
								+ Integer.toString(objs0.length));
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Cardinality of an identifier is zero. Actual Value: "
								+ Integer.toString(objs0.length),
						e);
			}
			retval = false;
		}
		if (objs0.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Cardinality of an identifier is greater than 1. Actual Value: "
								+ Integer.toString(objs0.length) + " Rel_ID: Not Printable Participation_ID: Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Cardinality of an identifier is greater than 1. Actual Value: "
								+ Integer.toString(objs0.length) + " Rel_ID: Not Printable Participation_ID: Not Printable",
						e);
			}
			retval = false;
		}
		class Instance_c_test1_c implements ClassQueryInterface_c {
			private java.util.UUID m_p0;

			Instance_c_test1_c(java.util.UUID p0) {
				m_p0 = p0;
			}

			@Override
			public boolean evaluate(Object candidate) {
				Instance_c selected = (Instance_c) candidate;
				boolean retval = false;
				retval = selected.getInst_id().equals(m_p0);
				return retval;
			}
		}
		;
		// R2958 and R2959 require exactly one matching participant each.
		Instance_c[] objs3 = Instance_c.InstanceInstances(modelRoot, new Instance_c_test1_c(getInst_id()));
		if (objs3.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Association: 2958: Cardinality of a participant is not equal to 1. Actual Value: "
								+ Integer.toString(objs3.length) + " Inst_ID: Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Association: 2958: Cardinality of a participant is not equal to 1. Actual Value: "
								+ Integer.toString(objs3.length) + " Inst_ID: Not Printable",
						e);
			}
			retval = false;
		}
		class Association_c_test2_c implements ClassQueryInterface_c {
			private java.util.UUID m_p0;

			Association_c_test2_c(java.util.UUID p0) {
				m_p0 = p0;
			}

			@Override
			public boolean evaluate(Object candidate) {
				Association_c selected = (Association_c) candidate;
				boolean retval = false;
				retval = selected.getRel_id().equals(m_p0);
				return retval;
			}
		}
		;
		Association_c[] objs4 = Association_c.AssociationInstances(modelRoot, new Association_c_test2_c(getRel_id()));
		if (objs4.length != 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Association: 2959: Cardinality of a participant is not equal to 1. Actual Value: "
								+ Integer.toString(objs4.length) + " Rel_ID: Not Printable");
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Association: 2959: Cardinality of a participant is not equal to 1. Actual Value: "
								+ Integer.toString(objs4.length) + " Rel_ID: Not Printable",
						e);
			}
			retval = false;
		}
		class Link_c_test3_c implements ClassQueryInterface_c {
			private java.util.UUID m_p0;
			private java.util.UUID m_p1;

			Link_c_test3_c(java.util.UUID p0, java.util.UUID p1) {
				m_p0 = p0;
				m_p1 = p1;
			}

			@Override
			public boolean evaluate(Object candidate) {
				Link_c selected = (Link_c) candidate;
				boolean retval = false;
				retval = selected.getRel_id().equals(m_p0) & selected.getParticipation_id().equals(m_p1);
				return retval;
			}
		}
		;
		// R2901, R2902 and R2903 allow zero or one Link; only more than one is reported.
		Link_c[] objs5 = Link_c.LinkInstances(modelRoot, new Link_c_test3_c(getRel_id(), getParticipation_id()));
		if (objs5.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Association: 2901: Cardinality of a formalizer is greater than 1. Actual Value: "
								+ Integer.toString(objs5.length));
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Association: 2901: Cardinality of a formalizer is greater than 1. Actual Value: "
								+ Integer.toString(objs5.length),
						e);
			}
			retval = false;
		}
		class Link_c_test4_c implements ClassQueryInterface_c {
			private java.util.UUID m_p0;
			private java.util.UUID m_p1;

			Link_c_test4_c(java.util.UUID p0, java.util.UUID p1) {
				m_p0 = p0;
				m_p1 = p1;
			}

			@Override
			public boolean evaluate(Object candidate) {
				Link_c selected = (Link_c) candidate;
				boolean retval = false;
				retval = selected.getRel_id().equals(m_p0) & selected.getFormalizing_participation_id().equals(m_p1);
				return retval;
			}
		}
		;
		Link_c[] objs6 = Link_c.LinkInstances(modelRoot, new Link_c_test4_c(getRel_id(), getParticipation_id()));
		if (objs6.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Association: 2902: Cardinality of a formalizer is greater than 1. Actual Value: "
								+ Integer.toString(objs6.length));
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Association: 2902: Cardinality of a formalizer is greater than 1. Actual Value: "
								+ Integer.toString(objs6.length),
						e);
			}
			retval = false;
		}
		class Link_c_test5_c implements ClassQueryInterface_c {
			private java.util.UUID m_p0;
			private java.util.UUID m_p1;

			Link_c_test5_c(java.util.UUID p0, java.util.UUID p1) {
				m_p0 = p0;
				m_p1 = p1;
			}

			@Override
			public boolean evaluate(Object candidate) {
				Link_c selected = (Link_c) candidate;
				boolean retval = false;
				retval = selected.getRel_id().equals(m_p0) & selected.getAssociator_participation_id().equals(m_p1);
				return retval;
			}
		}
		;
		Link_c[] objs7 = Link_c.LinkInstances(modelRoot, new Link_c_test5_c(getRel_id(), getParticipation_id()));
		if (objs7.length > 1) {
			if (CorePlugin.getDefault().isDebugging()) {
				Ooaofooa.log.println(8, "Link Participation",
						"Consistency: Object: Link Participation: Association: 2903: Cardinality of a formalizer is greater than 1. Actual Value: "
								+ Integer.toString(objs7.length));
			} else {
				Exception e = new Exception();
				CorePlugin.logError(
						"Consistency: Object: Link Participation: Association: 2903: Cardinality of a formalizer is greater than 1. Actual Value: "
								+ Integer.toString(objs7.length),
						e);
			}
			retval = false;
		}
		return retval;
	}

	public void Dispose() {
		Ooaofooa.log.println(2, "Link Participation", " Operation entered: LinkParticipation::Dispose");
		ModelRoot modelRoot = getModelRoot();
		// The links are unrelated and disposed first, then the Instance and Association are
		// unrelated. Doing it in this order means delete finds no relationship left to report.
		Link_c v_partLink = Link_c.getOneI_LNKOnR2901(this);
		if (v_partLink != null) {
			if (v_partLink != null) {
				// Execute Unrelate
				v_partLink.unrelateAcrossR2901From(this);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
			if (v_partLink != null) {
				v_partLink.Dispose();
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
		}
		Link_c v_formalizingLink = Link_c.getOneI_LNKOnR2902(this);
		if (v_formalizingLink != null) {
			if (v_formalizingLink != null) {
				// Execute Unrelate
				v_formalizingLink.unrelateAcrossR2902From(this);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
			if (v_formalizingLink != null) {
				v_formalizingLink.Dispose();
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
		}
		Link_c v_associatorLink = Link_c.getOneI_LNKOnR2903(this);
		if (v_associatorLink != null) {
			if (v_associatorLink != null) {
				// Execute Unrelate
				v_associatorLink.unrelateAcrossR2903From(this);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
			if (v_associatorLink != null) {
				v_associatorLink.Dispose();
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
		}
		Instance_c v_ins = Instance_c.getOneI_INSOnR2958(this);
		if (v_ins != null) {
			if (v_ins != null) {
				// Execute Unrelate
				v_ins.unrelateAcrossR2958From(this);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
		}
		Association_c v_rel = Association_c.getOneR_RELOnR2959(this);
		if (v_rel != null) {
			if (v_rel != null) {
				// Execute Unrelate
				v_rel.unrelateAcrossR2959From(this);
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
			}
		}
		// The deletion event is fired only when delete returns true.
		if (this.delete() == true) {
			// this instance is deleted
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		// Only the superclass adapter is offered; this class adds none of its own.
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null) {
			return superAdapter;
		}
		return null;
	}
}
