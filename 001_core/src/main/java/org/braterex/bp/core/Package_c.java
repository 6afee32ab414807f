/*
 * Keeps a package: its UUID and name, the packageable elements it contains (R8000), its own
 * packageable element (R8001), whose container across R8000 or R8003 is this package's parent, its
 * system model (R1401), its search result sets (R8005) and the component instances that run it
 * (R2970). A visibility search walks upward: the starting package creates a result set, each
 * container up the chain adds its matching elements, and the starting package adds the global
 * elements last. Getpath recurses upward along R8001 and R8000, while
 * Isexecutingorischildexecuting recurses downward. Back-pointer lists are changed and copied under
 * their own locks.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;

/**
 * A package. It holds its packageable elements across R8000 and, after a search, its result sets
 * (R8005); as a packageable element itself (R8001) it may sit in another package.
 */
public class Package_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared id generator; it also supplies the id of each new search result set.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_package_id;
	private String m_name = "";
	/**
	 * Elements contained in this package; the packageable element side writes the link.
	 */
	ArrayList<PackageableElement_c> backPointer_IsContainedInPackageableElementIsContainedIn_R8000 = new ArrayList<PackageableElement_c>();
	SystemModel_c IsInSystemModel;
	/**
	 * Component instances running this package; a non-empty list counts as executing.
	 */
	ArrayList<ComponentInstance_c> backPointer_ComponentInstance_R2970 = new ArrayList<ComponentInstance_c>();


	public Package_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_package_id = idAssigner.createUUID();
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	/**
	 * A package with the given id and name.
	 */
	public Package_c(ModelRoot modelRoot, UUID p_m_package_id, String p_m_name) {
		super(modelRoot);
		// The given id goes through IdAssigner.preprocessUUID before use; unlike the other
		// constructor, this one fires no creation event.
		m_package_id = IdAssigner.preprocessUUID(p_m_package_id);
		m_name = p_m_name;
		setUniqueId(m_package_id);
		Object[] key = {m_package_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_package_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Package_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getPackage_id())
			|| IdAssigner.NULL_UUID.equals(((Package_c)elem).getPackage_id())) && this != elem) return false;
		return getPackage_id().equals(((Package_c)elem).getPackage_id());
	}

	/**
	 * R8000 links are kept by the packageable element. These methods hand the call to its side.
	 */
	public void relateAcrossR8000To(PackageableElement_c target) {
		// Passes notifyChanges as true.
		if (target != null) {
			target.relateAcrossR8000To(this, true);
		}
	}
	public void setBackPointerR8000To(PackageableElement_c target) {
		synchronized (backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
			backPointer_IsContainedInPackageableElementIsContainedIn_R8000.add(target);
		}
	}
	public void unrelateAcrossR8000From(PackageableElement_c target) {
		if (target != null) {
			target.unrelateAcrossR8000From(this, true);
		}
	}
	public void clearBackPointerR8000To(PackageableElement_c target) {
		synchronized (backPointer_IsContainedInPackageableElementIsContainedIn_R8000) {
			backPointer_IsContainedInPackageableElementIsContainedIn_R8000.remove(target);
		}
	}

	/**
	 * Reads the element's field; null for a null element or for one held by no package.
	 */
	public static Package_c getOneEP_PKGOnR8000(PackageableElement_c target) {
		if (target != null) {
			return target.IsContainedInPackage;
		}
		return null;
	}

	/**
	 * Adds a new component reference to this package: the reference, its packageable element (R8001)
	 * and the package's hold on it (R8000).
	 */
	public void Newimportedcomponent() {
		Ooaofooa.log.println(2, "Package", " Operation entered: Package::Newimportedcomponent");
		// Both new elements are created in this package's model root.
		ModelRoot modelRoot = getModelRoot();
		ComponentReference_c v_icomp = new ComponentReference_c(modelRoot);
		PackageableElement_c v_pe = new PackageableElement_c(modelRoot);
		// The reference is tied to its packageable element first, and then that element is placed
		// in this package.
		v_icomp.relateAcrossR8001To(v_pe);
		v_pe.relateAcrossR8000To(this);
	}

	/**
	 * Deletes the results of this package's earlier visibility searches.
	 */
	public void Clearscope() {
		Ooaofooa.log.println(2, "Package", " Operation entered: Package::Clearscope");
		// The result sets are copied while the list is locked and disposed after the lock is
		// released, so no Dispose call runs under the lock or while the live list is being
		// iterated.
		SearchResultSet_c[] v_sets;
		synchronized (backPointer_HasResultsSearchResultSet_R8005) {
			v_sets = backPointer_HasResultsSearchResultSet_R8005.toArray(new SearchResultSet_c[backPointer_HasResultsSearchResultSet_R8005.size()]);
		}
		for (int i = 0; i < v_sets.length; i++) {
			v_sets[i].Dispose();
		}
	}

	/**
	 * Collects the elements of the given type and name ("" for any name) that are visible from this
	 * package: its own, then those of the packages and components that hold it, up to the top,
	 * and the system's global elements. The container where the search starts
	 * (p_Originatingcontainer) makes the result set and passes its own id up as p_Originatingid;
	 * the containers above add to that result set.
	 */
	public void Collectvisibleelementsforname(boolean p_Originatingcontainer, UUID p_Originatingid, boolean p_Originatingiscomponent, String p_Name, UUID p_Packageid, int p_Type) {
		Ooaofooa.log.println(2, "Package", " Operation entered: Package::Collectvisibleelementsforname");
		// False on the starting call whatever was passed; on the calls above it keeps the value
		// handed up.
		boolean v_originatingIsComponent = p_Originatingiscomponent && !p_Originatingcontainer;
		if (p_Originatingcontainer) {
			// Only the starting call creates a result set, tied to this package across R8005; from
			// here on p_Originatingid is the p_Packageid passed in, and that is the id the upper
			// containers receive.
			SearchResultSet_c v_set = new SearchResultSet_c(getModelRoot(), idAssigner.createUUID(), p_Name, p_Type);
			v_set.relateAcrossR8005To(this);
			p_Originatingid = p_Packageid;
		}
		PackageableElement_c[] v_pes = PackageableElement_c.getManyPE_PEsOnR8000(this);
		for (int i = 0; i < v_pes.length; i++) {
			// Each contained element decides by name and type whether it matches; matches are
			// added with the originating id and flag.
			if (v_pes[i].isFoundBySearch(p_Name, p_Type)) {
				v_pes[i].addToSearchResult(p_Originatingid, v_originatingIsComponent, p_Name, p_Type);
			}
		}
		// Finds this package's own container: the parent package of its packageable element, or
		// else a component.
		PackageableElement_c v_self = PackageableElement_c.getOnePE_PEOnR8001(this);
		Package_c v_package = Package_c.getOneEP_PKGOnR8000(v_self);
		Component_c v_component = Component_c.getOneC_COnR8003(v_self);
		// A parent package is preferred over a component; with neither, the walk stops here.
		// Example: searching from Inner, which sits in a top-level Outer, adds Inner's matches,
		// then Outer's, and then Inner adds the globals.
		if (v_package != null) {
			v_package.Collectvisibleelementsforname(false, p_Originatingid, v_originatingIsComponent, p_Name, v_package.getPackage_id(), p_Type);
		} else if (v_component != null) {
			v_component.Collectvisibleelementsforname(false, p_Originatingid, p_Name, v_component.getId(), p_Type);
		}
		// Globals are added once, by the starting call, after every container above has added its
		// elements.
		if (p_Originatingcontainer) {
			PackageableElement_c.addGlobalsToSearchResult(getModelRoot(), p_Originatingid, v_originatingIsComponent, p_Name, p_Type);
		}
	}

	/**
	 * The same search; the extra value the 002 callers pass (0) does not change it.
	 */
	public void Collectvisibleelementsforname(boolean p_Originatingcontainer, UUID p_Originatingid, boolean p_Originatingiscomponent, int p_Depth, String p_Name, UUID p_Packageid, int p_Type) {
		Collectvisibleelementsforname(p_Originatingcontainer, p_Originatingid, p_Originatingiscomponent, p_Name, p_Packageid, p_Type);
	}

	public UUID getPackage_id() {
		return m_package_id;
	}

	PackageableElement_c IsSupertypePackageableElement;
	ArrayList<SearchResultSet_c> backPointer_HasResultsSearchResultSet_R8005 = new ArrayList<SearchResultSet_c>();
	SpecificationPackage_c IsSubtypeSpecificationPackage_R1400;

	public String getName() {
		return m_name;
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		// A null target, or the element already held, ends the call with no change and no event.
		if (target == null || target == IsSupertypePackageableElement) {
			return;
		}
		// Switching elements without an unrelate removes this package from the old element's back
		// pointer; the log line is written only when PTC_MCC_ENABLED reads true.
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Package_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 without unrelate of prior instance.");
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
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null || IsSupertypePackageableElement == null) {
			return;
		}
		// Unrelating from an element other than the one held logs an error with a stack trace and
		// keeps the link.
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

	public void setBackPointerR8005To(SearchResultSet_c target) {
		synchronized (backPointer_HasResultsSearchResultSet_R8005) {
			backPointer_HasResultsSearchResultSet_R8005.add(target);
		}
	}
	public void clearBackPointerR8005To(SearchResultSet_c target) {
		synchronized (backPointer_HasResultsSearchResultSet_R8005) {
			backPointer_HasResultsSearchResultSet_R8005.remove(target);
		}
	}

	/**
	 * The names of the enclosing packages and of this package, joined by ::.
	 */
	public String Getpath() {
		Ooaofooa.log.println(2, "Package", " Operation entered: Package::Getpath");
		// The parent is the package holding this package's packageable element; a null at either
		// step gives null and ends the recursion.
		Package_c v_parent = getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(this));
		// Example: Inner in Outer in a top-level Root gives Root::Outer::Inner; a top-level
		// package gives just its name.
		return v_parent != null ? v_parent.Getpath() + "::" + getName() : getName();
	}
	public static Package_c[] getManyEP_PKGsOnR8000(PackageableElement_c[] targets) {
		// Collects each distinct containing package once, in first-seen order; null targets and
		// elements in no package are skipped, and a null array gives an empty result.
		java.util.Vector<Package_c> matches = new java.util.Vector<Package_c>();
		if (targets != null) {
			for (PackageableElement_c target : targets) {
				if (target != null) {
					if (target.IsContainedInPackage != null) {
						if (!matches.contains(target.IsContainedInPackage)) {
							matches.add(target.IsContainedInPackage);
						}
					}
				}
			}
		}
		Package_c[] ret_set = new Package_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public void setBackPointerR1400To(SpecificationPackage_c target) {
		// Holds one subtype: setting a new one replaces any earlier one.
		IsSubtypeSpecificationPackage_R1400 = target;
	}
	public void clearBackPointerR1400To(SpecificationPackage_c target) {
		// Clears only when the held subtype is the one given.
		if (IsSubtypeSpecificationPackage_R1400 == target) {
			IsSubtypeSpecificationPackage_R1400 = null;
		}
	}

	public static Package_c getOneEP_PKGOnR1400(SpecificationPackage_c target) {
		if (target != null) {
			return target.IsSupertypePackage;
		}
		return null;
	}

	public static Package_c[] getManyEP_PKGsOnR8001(PackageableElement_c[] targets) {
		if (targets == null) {
			return new Package_c[0];
		}
		// The linked set drops duplicates and keeps first-seen order; elements that are not
		// packages are skipped.
		java.util.LinkedHashSet<Package_c> elementsSet = new java.util.LinkedHashSet<Package_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsSubtypePackage_R8001 != null) {
				elementsSet.add(targets[i].IsSubtypePackage_R8001);
			}
		}
		return elementsSet.toArray(new Package_c[elementsSet.size()]);
	}

	public void relateAcrossR1401To(SystemModel_c target) {
		relateAcrossR1401To(target, true);
	}

	public void relateAcrossR1401To(SystemModel_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Same relate rules as R8001: the same target is a no-op, and a different system model
		// loses its back pointer first.
		if (target == IsInSystemModel) {
			return;
		}
		if (IsInSystemModel != null) {
			IsInSystemModel.clearBackPointerR1401To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Package_c.relateAcrossR1401To(SystemModel_c target)", "Relate performed across R1401 from Package to System Model without unrelate of prior instance.");
			}
		}
		IsInSystemModel = target;
		target.setBackPointerR1401To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1401", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Package_c[] getManyEP_PKGsOnR1401(SystemModel_c target, ClassQueryInterface_c test) {
		// Skips null entries and drops duplicates while the system's list is locked; a null test
		// keeps every package.
		java.util.LinkedHashSet<Package_c> matches = new java.util.LinkedHashSet<Package_c>();
		if (target != null) {
			synchronized (target.backPointer_ContainsPackageContains_R1401) {
				for (Package_c source : target.backPointer_ContainsPackageContains_R1401) {
					if (source != null && (test == null || test.evaluate(source))) {
						matches.add(source);
					}
				}
			}
		}
		return matches.toArray(new Package_c[matches.size()]);
	}

	public void setBackPointerR2970To(ComponentInstance_c target) {
		synchronized (backPointer_ComponentInstance_R2970) {
			backPointer_ComponentInstance_R2970.add(target);
		}
	}

	public void clearBackPointerR2970To(ComponentInstance_c target) {
		synchronized (backPointer_ComponentInstance_R2970) {
			backPointer_ComponentInstance_R2970.remove(target);
		}
	}

	/**
	 * True when an execution engine runs this package, or runs a package nested in it (R8000, R8001).
	 */
	public boolean Isexecutingorischildexecuting() {
		// A single running component instance on this package is enough.
		if (ComponentInstance_c.getManyI_EXEsOnR2970(this).length > 0) {
			return true;
		}
		// Otherwise the child packages are those whose packageable element is contained in this
		// package; the search goes depth first and stops at the first executing one. Example: A
		// holds B, B holds C, and only C runs, so A and B find no instance, C finds one, and A
		// returns true.
		for (Package_c v_child : getManyEP_PKGsOnR8001(PackageableElement_c.getManyPE_PEsOnR8000(this))) {
			if (v_child.Isexecutingorischildexecuting()) {
				return true;
			}
		}
		return false;
	}

	public static Package_c getOneEP_PKGOnR2970(ComponentInstance_c target) {
		// Null when given null; otherwise the instance's package field, read directly.
		if (target == null) {
			return null;
		}
		return target.RunsPackage;
	}

	public static Package_c[] getManyEP_PKGsOnR1401(SystemModel_c target) {
		// Forwards to the boolean overload, not the filtered one, so the list is copied as it
		// stands, without the null skip and duplicate removal of the test overload.
		return getManyEP_PKGsOnR1401(target, true);
	}
	public static Package_c[] getManyEP_PKGsOnR1401(SystemModel_c target, boolean loadComponent) {
		if (target == null) {
			return new Package_c[0];
		}
		synchronized (target.backPointer_ContainsPackageContains_R1401) {
			return target.backPointer_ContainsPackageContains_R1401.toArray(new Package_c[target.backPointer_ContainsPackageContains_R1401.size()]);
		}
	}
}
