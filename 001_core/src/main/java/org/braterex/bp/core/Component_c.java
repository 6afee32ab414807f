/*
 * Models a component as a model element with an id, attributes such as name and multiplicity, and
 * links to other elements. It keeps forward links to its packageable-element supertype (R8001) and
 * to a component package (R4604). It also keeps back-pointer lists that the other side fills when
 * relating to it: held elements (R8003), R955 participants, ports (R4010), result sets (R8007) and
 * bodies (R694). Collectvisibleelementsforname climbs the containment chain from this component,
 * adding matching elements to a result set hung off the component where the search began, and
 * Clearscope disposes those result sets. Every back-pointer list is changed under its own monitor,
 * and the readers here return array copies taken under it.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;

/**
 * A component.
 */
public class Component_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by all instances of this class; it makes each new component's id.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * Bodies declared in this component across R694. Within this class it changes only through
	 * setBackPointerR694To and clearBackPointerR694To.
	 */
	ArrayList<BodyInComponent_c> backPointer_HasDeclaredBodyInComponentHasDeclared_R694 = new ArrayList<BodyInComponent_c>();

	/**
	 * Registers the instance under the key {id} before firing the created delta, so listeners see
	 * an element that is already in the map.
	 */
	public Component_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Component_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Component_c)elem).getId())) && this != elem) return false;
		// Otherwise sameness is decided by equal id values, not by object identity.
		return getId().equals(((Component_c)elem).getId());
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	/**
	 * Null or the current supertype is ignored. A different prior supertype loses its back pointer
	 * before the switch, which is logged only when PTC_MCC_ENABLED parses as true. addRef here is
	 * balanced by removeRef in the unrelate.
	 */
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Component_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Component to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	/**
	 * A target other than the current supertype is logged with a stack trace and left related. A
	 * null target or no current link returns quietly.
	 */
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * Deletes the results of this component's earlier visibility searches.
	 */
	public void Clearscope() {
		Ooaofooa.log.println(2, "Component", " Operation entered: Component::Clearscope");
		ComponentResultSet_c[] v_sets;
		// Works on a copy taken under the list's lock, so the loop does not walk the live list
		// while each result set is disposed.
		synchronized (backPointer_HasResultsComponentResultSet_R8007) {
			v_sets = backPointer_HasResultsComponentResultSet_R8007.toArray(new ComponentResultSet_c[backPointer_HasResultsComponentResultSet_R8007.size()]);
		}
		for (int i = 0; i < v_sets.length; i++) {
			v_sets[i].Dispose();
		}
	}

	/**
	 * Collects the elements of the given type and name ("" for any name) that are visible from this
	 * component: its own, then those of the packages and components that hold it, up to the top,
	 * and the system's global elements. The container where the search starts
	 * (p_Originatingcontainer) makes the result set and passes its own id up as p_Originatingid;
	 * the containers above add to that result set.
	 */
	public void Collectvisibleelementsforname(boolean p_Originatingcontainer, UUID p_Originatingid, String p_Name, UUID p_Componentid, int p_Type) {
		Ooaofooa.log.println(2, "Component", " Operation entered: Component::Collectvisibleelementsforname");
		// A search that started in a package holds its result set there.
		boolean v_originatingIsComponent = p_Originatingcontainer
				|| getModelRoot().getInstanceList(Package_c.class).getGlobal(null, p_Originatingid) == null;
		// Only the originating call makes a result set, with a fresh id, p_Name and p_Type, linked
		// to this component across R8007. From here on p_Originatingid is the p_Componentid passed
		// in, so the containers above file their finds under it. v_originatingIsComponent was
		// computed before this swap, and for the originating call it is true without any package
		// lookup.
		if (p_Originatingcontainer) {
			ComponentResultSet_c v_set = new ComponentResultSet_c(getModelRoot(), idAssigner.createUUID(), p_Name, p_Type);
			v_set.relateAcrossR8007To(this);
			p_Originatingid = p_Componentid;
		}
		// Own elements first: each element held across R8003 that isFoundBySearch accepts for this
		// name and type is added to the result set for p_Originatingid.
		PackageableElement_c[] v_pes = getPackageableElements();
		for (int i = 0; i < v_pes.length; i++) {
			if (v_pes[i].isFoundBySearch(p_Name, p_Type)) {
				v_pes[i].addToSearchResult(p_Originatingid, v_originatingIsComponent, p_Name, p_Type);
			}
		}
		// Climbs one level: this component's packageable-element supertype tells which package
		// (R8000) or component (R8003) holds it. The package is tried first, so when both are set
		// the component link is not followed. When neither is set the climb stops here.
		PackageableElement_c v_self = PackageableElement_c.getOnePE_PEOnR8001(this);
		Package_c v_package = Package_c.getOneEP_PKGOnR8000(v_self);
		Component_c v_component = Component_c.getOneC_COnR8003(v_self);
		if (v_package != null) {
			// Calls above pass false, so they make no further result set and do not add the
			// globals again.
			v_package.Collectvisibleelementsforname(false, p_Originatingid, v_originatingIsComponent, p_Name, v_package.getPackage_id(), p_Type);
		} else if (v_component != null) {
			v_component.Collectvisibleelementsforname(false, p_Originatingid, p_Name, v_component.getId(), p_Type);
		}
		// Globals are added once, by the originating call, after the whole chain above has added
		// its elements. For a component inside a component inside a package, the order is its own
		// matches, the outer component's, whatever the package search adds, then the globals.
		if (p_Originatingcontainer) {
			PackageableElement_c.addGlobalsToSearchResult(getModelRoot(), p_Originatingid, v_originatingIsComponent, p_Name, p_Type);
		}
	}

	/**
	 * The same search; the extra value the 002 callers pass (0) does not change it.
	 */
	public void Collectvisibleelementsforname(boolean p_Originatingcontainer, UUID p_Originatingid, int p_Depth, String p_Name, UUID p_Componentid, int p_Type) {
		// Drops p_Depth and forwards the other arguments in the same order.
		Collectvisibleelementsforname(p_Originatingcontainer, p_Originatingid, p_Name, p_Componentid, p_Type);
	}

	public UUID getId() {
		return m_id;
	}

	ArrayList<PackageableElement_c> backPointer_HasElementPackageableElement_R8003 = new ArrayList<PackageableElement_c>();
	ArrayList<ComponentParticipant_c> backPointer_IsRepresentedByComponentParticipant_R955 = new ArrayList<ComponentParticipant_c>();
	ArrayList<Port_c> backPointer_HasPort_R4010 = new ArrayList<Port_c>();
	/**
	 * Result sets hung off this component across R8007; Clearscope disposes whatever it holds.
	 */
	ArrayList<ComponentResultSet_c> backPointer_HasResultsComponentResultSet_R8007 = new ArrayList<ComponentResultSet_c>();
	ComponentPackage_c IsContainedInComponentPackage;
	/**
	 * Attributes start as empty strings, zero and false until set.
	 */
	private String m_name = "";
	private String m_descrip = "";
	private int m_mult = 0;
	private boolean m_isrealized = false;
	private String m_realized_class_path = "";
	private String m_key_lett = "";

	/**
	 * Reads the element's own forward link to the component that holds it. Gives null for a null
	 * element or for an element held by no component.
	 */
	public static Component_c getOneC_COnR8003(PackageableElement_c target) {
		if (target != null) {
			return target.IsInComponent;
		}
		return null;
	}

	public static Component_c getOneC_COnR955(ComponentParticipant_c target) {
		if (target != null) {
			return target.RepresentsComponent;
		}
		return null;
	}

	/**
	 * No duplicate check is made on the ArrayList. Adding the same element twice keeps two
	 * entries, and each clear removes only the first one found.
	 */
	public void setBackPointerR8003To(PackageableElement_c target) {
		synchronized (backPointer_HasElementPackageableElement_R8003) {
			backPointer_HasElementPackageableElement_R8003.add(target);
		}
	}
	public void clearBackPointerR8003To(PackageableElement_c target) {
		synchronized (backPointer_HasElementPackageableElement_R8003) {
			backPointer_HasElementPackageableElement_R8003.remove(target);
		}
	}

	public void setBackPointerR955To(ComponentParticipant_c target) {
		synchronized (backPointer_IsRepresentedByComponentParticipant_R955) {
			backPointer_IsRepresentedByComponentParticipant_R955.add(target);
		}
	}
	public void clearBackPointerR955To(ComponentParticipant_c target) {
		synchronized (backPointer_IsRepresentedByComponentParticipant_R955) {
			backPointer_IsRepresentedByComponentParticipant_R955.remove(target);
		}
	}

	public void setBackPointerR4010To(Port_c target) {
		synchronized (backPointer_HasPort_R4010) {
			backPointer_HasPort_R4010.add(target);
		}
	}
	public void clearBackPointerR4010To(Port_c target) {
		synchronized (backPointer_HasPort_R4010) {
			backPointer_HasPort_R4010.remove(target);
		}
	}

	public void setBackPointerR8007To(ComponentResultSet_c target) {
		synchronized (backPointer_HasResultsComponentResultSet_R8007) {
			backPointer_HasResultsComponentResultSet_R8007.add(target);
		}
	}
	public void clearBackPointerR8007To(ComponentResultSet_c target) {
		synchronized (backPointer_HasResultsComponentResultSet_R8007) {
			backPointer_HasResultsComponentResultSet_R8007.remove(target);
		}
	}

	/**
	 * Package-private snapshot of the held elements, which Collectvisibleelementsforname iterates
	 * instead of the live list.
	 */
	PackageableElement_c[] getPackageableElements() {
		synchronized (backPointer_HasElementPackageableElement_R8003) {
			return backPointer_HasElementPackageableElement_R8003.toArray(new PackageableElement_c[0]);
		}
	}

	/**
	 * The id of the outermost component that holds this one (its own id when no component holds it).
	 */
	public UUID Getrootcomponentid() {
		Ooaofooa.log.println(2, "Component", " Operation entered: Component::Getrootcomponentid");
		// Example: C is held by B, B by A, and A by no component. C calls B, B calls A, A finds no
		// outer component and returns A's id, which comes back to C. A component with no R8001
		// supertype returns its own id, because getOneC_COnR8003 gives null for a null element.
		Component_c v_outer = getOneC_COnR8003(PackageableElement_c.getOnePE_PEOnR8001(this));
		return v_outer != null ? v_outer.Getrootcomponentid() : getId();
	}

	public void setBackPointerR694To(BodyInComponent_c target) {
		synchronized (backPointer_HasDeclaredBodyInComponentHasDeclared_R694) {
			backPointer_HasDeclaredBodyInComponentHasDeclared_R694.add(target);
		}
	}

	public void clearBackPointerR694To(BodyInComponent_c target) {
		synchronized (backPointer_HasDeclaredBodyInComponentHasDeclared_R694) {
			backPointer_HasDeclaredBodyInComponentHasDeclared_R694.remove(target);
		}
	}

	/**
	 * The link is kept on the body's side, so the call is handed there; a null body does nothing.
	 */
	public void relateAcrossR694To(BodyInComponent_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR694To(this, notifyChanges);
		}
	}

	public static Component_c getOneC_COnR694(BodyInComponent_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsDeclaredInComponent;
	}

	/**
	 * Scans the model root's instance list under its lock and returns matches in list order. A
	 * null test keeps every instance; no instances give an empty array.
	 */
	public static Component_c[] ComponentInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Component_c.class);
		java.util.Vector<Component_c> matches = new java.util.Vector<Component_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				Component_c x = (Component_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		Component_c[] ret_set = new Component_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getIdCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_id)) {
			return m_id;
		}
		return getId();
	}

	/**
	 * Keeps the low 28 bits of the id's least significant half, so the result lies in 0 to
	 * 268435455. For example, low bits 0x123456789 give 0x3456789.
	 */
	public long getIdLongBased() {
		return m_id.getLeastSignificantBits() & 0xfffffffL;
	}

	public void relateAcrossR4604To(ComponentPackage_c target) {
		relateAcrossR4604To(target, true);
	}
	/**
	 * Same pattern as relateAcrossR8001To: null or the current package is ignored, and a prior
	 * package loses its back pointer first.
	 */
	public void relateAcrossR4604To(ComponentPackage_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsContainedInComponentPackage) {
			return;
		}
		if (IsContainedInComponentPackage != null) {
			IsContainedInComponentPackage.clearBackPointerR4604To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Component_c.relateAcrossR4604To(ComponentPackage_c target)", "Relate performed across R4604 from Component to Component Package without unrelate of prior instance.");
			}
		}
		IsContainedInComponentPackage = target;
		target.setBackPointerR4604To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "4604", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Component_c[] getManyC_CsOnR4604(ComponentPackage_c target) {
		return getManyC_CsOnR4604(target, true);
	}
	/**
	 * Copies the package's list under its lock; a null package gives an empty array.
	 */
	public static Component_c[] getManyC_CsOnR4604(ComponentPackage_c target, boolean loadComponent) {
		if (target == null) {
			return new Component_c[0];
		}
		synchronized (target.backPointer_IsContainedInComponentIsContainedIn_R4604) {
			return target.backPointer_IsContainedInComponentIsContainedIn_R4604.toArray(new Component_c[target.backPointer_IsContainedInComponentIsContainedIn_R4604.size()]);
		}
	}

	public String getName() {
		return m_name;
	}

	/**
	 * The comparison treats two nulls as equal and skips unchanged values. The delta is built
	 * before the assignment so it carries the old name as well as the new one.
	 */
	public void setName(String newValue) {
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getDescrip() {
		return m_descrip;
	}

	public int getMult() {
		return m_mult;
	}

	public void setMult(int newValue) {
		if (m_mult == newValue) {
			return;
		}
		// The old and new multiplicities are boxed into the delta before the field changes, so
		// listeners get both.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Mult", Integer.valueOf(m_mult), Integer.valueOf(newValue), true);
		m_mult = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public boolean getIsrealized() {
		return m_isrealized;
	}

	public String getRealized_class_path() {
		return m_realized_class_path;
	}

	public String getKey_lett() {
		return m_key_lett;
	}

	/**
	 * A LinkedHashSet drops repeated components while keeping first-seen order. Null entries and
	 * elements with no component subtype are skipped, and a null array gives an empty one.
	 */
	public static Component_c[] getManyC_CsOnR8001(PackageableElement_c[] targets) {
		if (targets == null) {
			return new Component_c[0];
		}
		java.util.LinkedHashSet<Component_c> elementsSet = new java.util.LinkedHashSet<Component_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsSubtypeComponent_R8001 != null) {
				elementsSet.add(targets[i].IsSubtypeComponent_R8001);
			}
		}
		return elementsSet.toArray(new Component_c[elementsSet.size()]);
	}
}
