/*
 * Models an element held by a package or component: it keeps its own id, an integer visibility,
 * the package (R8000) and component (R8003) that contain it, one back pointer per R8001 subtype,
 * and lists of visibility records on R8002 and R8004. Subtypes own the R8001 links and call the
 * set and clear methods here, while the static getOne and getMany finders navigate from related
 * instances back to packageable elements. Relating or unrelating across R8000 and R8003 updates
 * both ends and the target's reference count, and unless told not to, fires a relationship-change
 * event on the default Ooaofooa instance. The search helpers and Resolveeerelativetoself build
 * result sets on a component or package and link matching elements into them through new
 * visibility records.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An element that a package holds (R8000): the supertype of R8001 for classes, components, component
 * references, data types and constant specifications. It holds the element's visibility (public 1,
 * protected 2).
 */
public class PackageableElement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static, so every instance in every model root draws its element id from this one assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Each IsSubtype..._R8001 field is a back pointer set by that subtype, and null means no link
	 * of that kind; the setters do not clear the other subtype fields.
	 */
	Exception_c IsSubtypeException_R8001;
	/**
	 * Serves three roles: element id, unique id, and sole member of the instance-map key. The key
	 * that getInstanceKey builds from it matches the one registered in the constructor.
	 */
	private UUID m_element_id;
	/**
	 * Package holding this element across R8000, or null; only relateAcrossR8000To and
	 * unrelateAcrossR8000From change it.
	 */
	Package_c IsContainedInPackage;
	ComponentReference_c IsSubtypeComponentReference_R8001;
	DataType_c IsSubtypeDataType_R8001;
	Function_c IsSubtypeFunction_R8001;
	ModelClass_c IsSubtypeModelClass_R8001;
	Component_c IsSubtypeComponent_R8001;
	ConstantSpecification_c IsSubtypeConstantSpecification_R8001;
	/**
	 * Starts at 0 because Java zeroes int fields; only setVisibility changes it afterward.
	 */
	private int m_visibility;
	Association_c IsSubtypeAssociation_R8001;
	ImportedClass_c IsSubtypeImportedClass_R8001;

	/**
	 * Gives the new instance a fresh id and makes it the unique id. The instance is registered
	 * under a one-element key before the creation event fires, so it is already in the map when
	 * listeners are told.
	 */
	public PackageableElement_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_element_id = idAssigner.createUUID();
		setUniqueId(m_element_id);
		Object[] key = {m_element_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * Builds a new one-element array around the id on each call, the same key shape used in the
	 * constructor.
	 */
	public Object getInstanceKey() {
		Object[] key = {m_element_id};
		return key;
	}

	/**
	 * Compares ids rather than references. Example: two distinct instances that both hold
	 * NULL_UUID give false in an ordinary root, but true in a compare root, because their ids are
	 * equal.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof PackageableElement_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getElement_id())
			|| IdAssigner.NULL_UUID.equals(((PackageableElement_c)elem).getElement_id())) && this != elem) return false;
		return getElement_id().equals(((PackageableElement_c)elem).getElement_id());
	}

	/**
	 * R8001 links are kept by the data type; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(DataType_c target) {
		IsSubtypeDataType_R8001 = target;
	}
	public void clearBackPointerR8001To(DataType_c target) {
		// Clears only when the given data type is the one linked. A clear coming from some other
		// data type leaves the current link in place.
		if (target == IsSubtypeDataType_R8001) {
			IsSubtypeDataType_R8001 = null;
		}
	}

	/**
	 * Reads the subtype's own supertype field, so the answer depends on the subtype side of the
	 * link. A null target gives null.
	 */
	public static PackageableElement_c getOnePE_PEOnR8001(DataType_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the model class; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ModelClass_c target) {
		IsSubtypeModelClass_R8001 = target;
	}
	public void clearBackPointerR8001To(ModelClass_c target) {
		if (target == IsSubtypeModelClass_R8001) {
			IsSubtypeModelClass_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ModelClass_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the component; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(Component_c target) {
		IsSubtypeComponent_R8001 = target;
	}
	public void clearBackPointerR8001To(Component_c target) {
		if (target == IsSubtypeComponent_R8001) {
			IsSubtypeComponent_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(Component_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the constant specification; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ConstantSpecification_c target) {
		IsSubtypeConstantSpecification_R8001 = target;
	}
	public void clearBackPointerR8001To(ConstantSpecification_c target) {
		if (target == IsSubtypeConstantSpecification_R8001) {
			IsSubtypeConstantSpecification_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ConstantSpecification_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * Relates with notifyChanges set to true.
	 */
	public void relateAcrossR8000To(Package_c target) {
		relateAcrossR8000To(target, true);
	}
	public void relateAcrossR8000To(Package_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the current package returns here. It adds no second reference and
		// fires no event.
		if (target == IsContainedInPackage) {
			return;
		}
		// If another package is already linked, its back pointer to this element is cleared before
		// the new link is made.
		if (IsContainedInPackage != null) {
			IsContainedInPackage.clearBackPointerR8000To(this);
			// Boolean.valueOf gives false for a missing variable's null, so the message is logged
			// only when the variable reads "true" in any case.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "PackageableElement_c.relateAcrossR8000To(Package_c target)", "Relate performed across R8000 from Packageable Element to Package without unrelate of prior instance.");
			}
		}
		// Sets the forward field first, then the package's back pointer and reference count. The
		// event fires last, when both ends agree.
		IsContainedInPackage = target;
		target.setBackPointerR8000To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8000From(Package_c target) {
		unrelateAcrossR8000From(target, true);
	}
	/**
	 * A null target or no current package returns quietly. A package other than the linked one is
	 * logged as an error with a stack trace and the link is kept.
	 */
	public void unrelateAcrossR8000From(Package_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsContainedInPackage == null) {
			return;
		}
		if (target != IsContainedInPackage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8000", e);
			return;
		}
		// Undoes the relate steps in the same order: back pointer, forward field, reference count.
		// The event fires only when notifyChanges is true.
		target.clearBackPointerR8000To(this);
		IsContainedInPackage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * With no filter, every element contained in the package is returned.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8000(Package_c target) {
		return getManyPE_PEsOnR8000(target, null);
	}

	/**
	 * Copies matches while holding the package's back-pointer list lock, so the result is a
	 * snapshot that later relates and unrelates leave unchanged. The test runs inside the lock. A
	 * null package gives an empty array, never null.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8000(Package_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new PackageableElement_c[0];
		}
		java.util.Vector<PackageableElement_c> matches = new java.util.Vector<PackageableElement_c>();
		synchronized (target.backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
			for (PackageableElement_c source : target.backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		PackageableElement_c[] ret_set = new PackageableElement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * R8001 links are kept by the component reference; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ComponentReference_c target) {
		IsSubtypeComponentReference_R8001 = target;
	}
	public void clearBackPointerR8001To(ComponentReference_c target) {
		if (target == IsSubtypeComponentReference_R8001) {
			IsSubtypeComponentReference_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ComponentReference_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	public int getVisibility() {
		return m_visibility;
	}

	/**
	 * An equal value returns early, so a no-op fires no event. The delta captures old and new
	 * values before the field changes, and the event fires after. Example: going from 1 to 2 fires
	 * a delta with old 1 and new 2, and the field already reads 2 at that point.
	 */
	public void setVisibility(int newValue) {
		if (m_visibility == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Visibility", Integer.valueOf(m_visibility), Integer.valueOf(newValue), true);
		m_visibility = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * R8001 links are kept by the function; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(Function_c target) {
		IsSubtypeFunction_R8001 = target;
	}
	public void clearBackPointerR8001To(Function_c target) {
		if (target == IsSubtypeFunction_R8001) {
			IsSubtypeFunction_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(Function_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * Takes the global element of each entry and skips null entries, entries without one, and
	 * repeats, keeping first-seen order. Example: entries pointing at A, A, B give [A, B]. A null
	 * array gives an empty one.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR9100(GlobalElementInSystem_c[] targets) {
		ArrayList<PackageableElement_c> result = new ArrayList<PackageableElement_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsGlobalPackageableElement != null && !result.contains(targets[i].IsGlobalPackageableElement)) {
				result.add(targets[i].IsGlobalPackageableElement);
			}
		}
		return result.toArray(new PackageableElement_c[result.size()]);
	}

	/**
	 * Whether a visibility search for elements of the given type and name ("" for any name) finds
	 * this element. Type 3 is a data type; no other type is searched for this way.
	 */
	boolean isFoundBySearch(String p_Name, int p_Type) {
		// p_Name must not be null, since equals is called on it. Any element that is not linked to
		// a data type gives false for every name.
		if (p_Type == 3 && IsSubtypeDataType_R8001 != null) {
			return p_Name.equals("") || p_Name.equals(IsSubtypeDataType_R8001.getName());
		}
		return false;
	}

	/**
	 * Adds this element, once, to the result set of the given type and name held by the container
	 * where the search started (a component, else a package).
	 */
	void addToSearchResult(UUID p_Originatingid, boolean p_Originatingiscomponent, final String p_Name, final int p_Type) {
		// The originating id is looked up by global id in this element's model root, as a
		// component or as a package depending on the flag.
		if (p_Originatingiscomponent) {
			Component_c v_comp = (Component_c) getModelRoot().getInstanceList(Component_c.class).getGlobal(null, p_Originatingid);
			// Chooses the component's result set whose name and type equal the search's. If there
			// is none, nothing is added, so the set must exist before this call.
			ComponentResultSet_c v_set = ComponentResultSet_c.getOnePE_CRSOnR8007(v_comp, (candidate) -> ((ComponentResultSet_c) candidate).getName().equals(p_Name)
					&& ((ComponentResultSet_c) candidate).getType() == p_Type);
			// Gathers the elements already linked through the set's R8008 visibilities. If this
			// element is among them it is not added again.
			if (v_set != null && !java.util.Arrays.asList(getManyPE_PEsOnR8004(ComponentVisibility_c.getManyPE_CVSsOnR8008(v_set))).contains(this)) {
				// The new visibility record joins the result set across R8008 and this element
				// across R8004, which makes this element one of the set's results.
				ComponentVisibility_c v_vis = new ComponentVisibility_c(getModelRoot());
				v_vis.relateAcrossR8008To(v_set);
				v_vis.relateAcrossR8004To(this);
			}
		} else {
			Package_c v_pkg = (Package_c) getModelRoot().getInstanceList(Package_c.class).getGlobal(null, p_Originatingid);
			// Same lookup on the package's result sets across R8005, matching by name and type.
			SearchResultSet_c v_set = SearchResultSet_c.getOnePE_SRSOnR8005(v_pkg, (candidate) -> ((SearchResultSet_c) candidate).getName().equals(p_Name)
					&& ((SearchResultSet_c) candidate).getType() == p_Type);
			// Same duplicate check, through the set's R8006 visibilities and the elements they
			// reference across R8002.
			if (v_set != null && !java.util.Arrays.asList(getManyPE_PEsOnR8002(ElementVisibility_c.getManyPE_VISsOnR8006(v_set))).contains(this)) {
				ElementVisibility_c v_vis = new ElementVisibility_c(getModelRoot());
				v_vis.relateAcrossR8006To(v_set);
				v_vis.relateAcrossR8002To(this);
			}
		}
	}

	/**
	 * Adds the system's global elements of the given type and name to the search result, when the
	 * system of the model root uses globals.
	 */
	static void addGlobalsToSearchResult(ModelRoot p_Root, UUID p_Originatingid, boolean p_Originatingiscomponent, String p_Name, int p_Type) {
		// Casts the root to Ooaofooa, so p_Root must be one.
		SystemModel_c v_sys = ((Ooaofooa) p_Root).getRoot();
		// Adds nothing when there is no system or the system does not use globals.
		if (v_sys != null && v_sys.getUseglobals()) {
			PackageableElement_c[] v_globals = getManyPE_PEsOnR9100(GlobalElementInSystem_c.getManyG_EISsOnR9100(v_sys));
			for (int i = 0; i < v_globals.length; i++) {
				// Each global is tested against the name and type before being added. Example:
				// with type 3 and an empty name, every global data type is added once to the
				// originating result set.
				if (v_globals[i].isFoundBySearch(p_Name, p_Type)) {
					v_globals[i].addToSearchResult(p_Originatingid, p_Originatingiscomponent, p_Name, p_Type);
				}
			}
		}
	}

	public UUID getElement_id() {
		return m_element_id;
	}

	Message_c IsSubtypeMessage_R8001;
	InteractionParticipant_c IsSubtypeInteractionParticipant_R8001;
	ExternalEntity_c IsSubtypeExternalEntity_R8001;
	Package_c IsSubtypePackage_R8001;
	/**
	 * Component holding this element across R8003, or null; only the R8003 relate and unrelate
	 * methods change it.
	 */
	Component_c IsInComponent;
	/**
	 * The R8002 list and the R8004 list below hold the visibility records that refer to this
	 * element. Each list is guarded by synchronizing on itself.
	 */
	ArrayList<ElementVisibility_c> backPointer_IsVisibleAsElementVisibility_R8002 = new ArrayList<ElementVisibility_c>();
	ArrayList<ComponentVisibility_c> backPointer_IsVisibleAsComponentVisibility_R8004 = new ArrayList<ComponentVisibility_c>();
	Interface_c IsSubtypeInterface_R8001;
	ActivityNode_c IsSubtypeActivityNode_R8001;

	/**
	 * R8001 links are kept by the Message; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(Message_c target) {
		IsSubtypeMessage_R8001 = target;
	}
	public void clearBackPointerR8001To(Message_c target) {
		if (target == IsSubtypeMessage_R8001) {
			IsSubtypeMessage_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(Message_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the InteractionParticipant; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(InteractionParticipant_c target) {
		IsSubtypeInteractionParticipant_R8001 = target;
	}
	public void clearBackPointerR8001To(InteractionParticipant_c target) {
		if (target == IsSubtypeInteractionParticipant_R8001) {
			IsSubtypeInteractionParticipant_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(InteractionParticipant_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the ExternalEntity; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(ExternalEntity_c target) {
		IsSubtypeExternalEntity_R8001 = target;
	}
	public void clearBackPointerR8001To(ExternalEntity_c target) {
		if (target == IsSubtypeExternalEntity_R8001) {
			IsSubtypeExternalEntity_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(ExternalEntity_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the Package; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(Package_c target) {
		IsSubtypePackage_R8001 = target;
	}
	public void clearBackPointerR8001To(Package_c target) {
		if (target == IsSubtypePackage_R8001) {
			IsSubtypePackage_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(Package_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	public void relateAcrossR8003To(Component_c target) {
		relateAcrossR8003To(target, true);
	}
	public void relateAcrossR8003To(Component_c target, boolean notifyChanges) {
		// Follows the same rules as R8000: a null target or the current component returns at once,
		// and a prior component has its back pointer cleared first.
		if (target == null || target == IsInComponent) {
			return;
		}
		if (IsInComponent != null) {
			IsInComponent.clearBackPointerR8003To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "PackageableElement_c.relateAcrossR8003To(Component_c target)", "Relate performed across R8003 without unrelate of prior instance.");
			}
		}
		IsInComponent = target;
		target.setBackPointerR8003To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8003", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8003From(Component_c target) {
		unrelateAcrossR8003From(target, true);
	}
	public void unrelateAcrossR8003From(Component_c target, boolean notifyChanges) {
		// A mismatched component is logged with a stack trace and left linked; a match undoes back
		// pointer, field, and reference count in that order.
		if (target == null || IsInComponent == null) {
			return;
		}
		if (target != IsInComponent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8003", e);
			return;
		}
		target.clearBackPointerR8003To(this);
		IsInComponent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8003", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR8002To(ElementVisibility_c target) {
		// ArrayList keeps duplicates, so adding one record twice stores it twice; remove drops
		// only the first occurrence.
		synchronized (backPointer_IsVisibleAsElementVisibility_R8002) {
			backPointer_IsVisibleAsElementVisibility_R8002.add(target);
		}
	}
	public void clearBackPointerR8002To(ElementVisibility_c target) {
		synchronized (backPointer_IsVisibleAsElementVisibility_R8002) {
			backPointer_IsVisibleAsElementVisibility_R8002.remove(target);
		}
	}

	public void setBackPointerR8004To(ComponentVisibility_c target) {
		synchronized (backPointer_IsVisibleAsComponentVisibility_R8004) {
			backPointer_IsVisibleAsComponentVisibility_R8004.add(target);
		}
	}
	public void clearBackPointerR8004To(ComponentVisibility_c target) {
		synchronized (backPointer_IsVisibleAsComponentVisibility_R8004) {
			backPointer_IsVisibleAsComponentVisibility_R8004.remove(target);
		}
	}

	/**
	 * Uses the same dedupe as the R9100 finder, reading the element each visibility refers to.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8002(ElementVisibility_c[] targets) {
		ArrayList<PackageableElement_c> result = new ArrayList<PackageableElement_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null && targets[i].RefersToPackageableElement != null && !result.contains(targets[i].RefersToPackageableElement)) {
				result.add(targets[i].RefersToPackageableElement);
			}
		}
		return result.toArray(new PackageableElement_c[result.size()]);
	}

	/**
	 * Same as the R8002 finder, for component visibilities.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8004(ComponentVisibility_c[] targets) {
		ArrayList<PackageableElement_c> result = new ArrayList<PackageableElement_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			if (targets[i] != null && targets[i].RefersToPackageableElement != null && !result.contains(targets[i].RefersToPackageableElement)) {
				result.add(targets[i].RefersToPackageableElement);
			}
		}
		return result.toArray(new PackageableElement_c[result.size()]);
	}

	/**
	 * Collects the external entities of the given name (empty for any) visible from this element into the result sets of its component and package.
	 */
	public void Resolveeerelativetoself(String p_Name) {
		Ooaofooa.log.println(2, "Packageable Element", " Operation entered: PackageableElement::Resolveeerelativetoself");
		// The external entities (type 5) visible from this element: those of its component, and
		// those of its package and of the packages around it (or around the root component).
		Component_c v_comp = Component_c.getOneC_COnR8003(this);
		// The component comes from R8003 and the package from R8000; either may be null, and when
		// both are null nothing is built.
		Package_c v_pkg = Package_c.getOneEP_PKGOnR8000(this);
		if (v_comp != null) {
			// Any existing external-entity result set (type 5) on the component is disposed first,
			// so the new search replaces it.
			ComponentResultSet_c v_old = ComponentResultSet_c.getOnePE_CRSOnR8007(v_comp, (candidate) -> ((ComponentResultSet_c) candidate).getType() == 5);
			if (v_old != null) {
				v_old.Dispose();
			}
			// The new set records the searched name and type 5, and takes a fresh id from this
			// instance's id assigner.
			ComponentResultSet_c v_crs = new ComponentResultSet_c(getModelRoot(), getIdAssigner().createUUID(), p_Name, 5);
			v_crs.relateAcrossR8007To(v_comp);
			for (PackageableElement_c v_pe : v_comp.getPackageableElements()) {
				// Scans only the component's own elements. An empty name matches every external
				// entity.
				if (ExternalEntity_c.getOneS_EEOnR8001(v_pe) != null && (p_Name.equals("") || p_Name.equals(ExternalEntity_c.getOneS_EEOnR8001(v_pe).getName()))) {
					ComponentVisibility_c v_vis = new ComponentVisibility_c(getModelRoot());
					v_vis.relateAcrossR8008To(v_crs);
					v_vis.relateAcrossR8004To(v_pe);
				}
			}
			// When the element has no package of its own, the search continues from the package
			// that holds the root component.
			if (v_pkg == null) {
				Component_c v_root = (Component_c) getModelRoot().getInstanceList(Component_c.class).getGlobal(null, v_comp.Getrootcomponentid());
				v_pkg = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(v_root));
			}
		}
		if (v_pkg != null) {
			// The package's old type-5 result set is disposed before the new one is created, in
			// the same way as for the component.
			SearchResultSet_c v_old = SearchResultSet_c.getOnePE_SRSOnR8005(v_pkg, (candidate) -> ((SearchResultSet_c) candidate).getType() == 5);
			if (v_old != null) {
				v_old.Dispose();
			}
			SearchResultSet_c v_srs = new SearchResultSet_c(getModelRoot(), getIdAssigner().createUUID(), p_Name, 5);
			v_srs.relateAcrossR8005To(v_pkg);
			// Walks outward: after each package, moves to the package that holds that package's
			// supertype element, and stops when there is none. Example: for an element in P2
			// inside P1, the external entities of P2 and then of P1 are linked into the set.
			for (Package_c v_scope = v_pkg; v_scope != null; v_scope = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(v_scope))) {
				for (PackageableElement_c v_pe : PackageableElement_c.getManyPE_PEsOnR8000(v_scope)) {
					ExternalEntity_c v_ee = ExternalEntity_c.getOneS_EEOnR8001(v_pe);
					if (v_ee != null && (p_Name.equals("") || p_Name.equals(v_ee.getName()))) {
						ElementVisibility_c v_vis = new ElementVisibility_c(getModelRoot());
						v_vis.relateAcrossR8006To(v_srs);
						v_vis.relateAcrossR8002To(v_pe);
					}
				}
			}
		}
	}
	public void setBackPointerR8001To(Association_c target) {
		IsSubtypeAssociation_R8001 = target;
	}
	public void clearBackPointerR8001To(Association_c target) {
		if (target == IsSubtypeAssociation_R8001) {
			IsSubtypeAssociation_R8001 = null;
		}
	}

	/**
	 * Returns an array of zero or one element: the association's supertype, if any.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8001(Association_c target) {
		java.util.Vector<PackageableElement_c> matches = new java.util.Vector<PackageableElement_c>();
		if (target != null) {
			if (target.IsSupertypePackageableElement != null) {
				if (!matches.contains(target.IsSupertypePackageableElement)) {
					matches.add(target.IsSupertypePackageableElement);
				}
			}
		}
		PackageableElement_c[] ret_set = new PackageableElement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Unions the contents of each non-null package, dropping repeats. Each package is read under
	 * its own list lock.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8000(Package_c[] targets) {
		java.util.Vector<PackageableElement_c> matches = new java.util.Vector<PackageableElement_c>();
		if (targets != null) {
			for (Package_c target : targets) {
				if (target != null) {
					synchronized (target.backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
						for (PackageableElement_c source : target.backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
							if (!matches.contains(source)) {
								matches.add(source);
							}
						}
					}
				}
			}
		}
		PackageableElement_c[] ret_set = new PackageableElement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public static PackageableElement_c[] getManyPE_PEsOnR8003(Component_c target) {
		return getManyPE_PEsOnR8003(target, true);
	}
	/**
	 * Returns a snapshot of the component's element list, copied under its lock. A null component
	 * gives an empty array.
	 */
	public static PackageableElement_c[] getManyPE_PEsOnR8003(Component_c target, boolean loadComponent) {
		if (target == null) {
			return new PackageableElement_c[0];
		}
		synchronized (target.backPointer_HasElementPackageableElement_R8003) {
			return target.backPointer_HasElementPackageableElement_R8003.toArray(new PackageableElement_c[target.backPointer_HasElementPackageableElement_R8003.size()]);
		}
	}

	public void setBackPointerR8001To(Interface_c target) {
		IsSubtypeInterface_R8001 = target;
	}
	public void clearBackPointerR8001To(Interface_c target) {
		if (IsSubtypeInterface_R8001 == target) {
			IsSubtypeInterface_R8001 = null;
		}
	}

	/**
	 * Reads the activity node's supertype field; a null node gives null.
	 */
	public static PackageableElement_c getOnePE_PEOnR8001(ActivityNode_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * R8001 links are kept by the exception; it sets and clears this back pointer.
	 */
	public void setBackPointerR8001To(Exception_c target) {
		IsSubtypeException_R8001 = target;
	}
	public void clearBackPointerR8001To(Exception_c target) {
		if (target == IsSubtypeException_R8001) {
			IsSubtypeException_R8001 = null;
		}
	}

	public static PackageableElement_c getOnePE_PEOnR8001(Exception_c target) {
		if (target != null) {
			return target.IsSupertypePackageableElement;
		}
		return null;
	}

	/**
	 * Activity nodes set and clear this back pointer.
	 */
	public void setBackPointerR8001To(ActivityNode_c target) {
		IsSubtypeActivityNode_R8001 = target;
	}
	public void clearBackPointerR8001To(ActivityNode_c target) {
		if (IsSubtypeActivityNode_R8001 == target) {
			IsSubtypeActivityNode_R8001 = null;
		}
	}

	/**
	 * Imported classes set this back pointer; clearing it checks that the same imported class is
	 * linked.
	 */
	public void setBackPointerR8001To(ImportedClass_c target) {
		IsSubtypeImportedClass_R8001 = target;
	}
	public void clearBackPointerR8001To(ImportedClass_c target) {
		if (target == IsSubtypeImportedClass_R8001) {
			IsSubtypeImportedClass_R8001 = null;
		}
	}
}
