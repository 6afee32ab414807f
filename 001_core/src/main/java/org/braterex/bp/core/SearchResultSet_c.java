/*
 * Holds one search result set, identified by a caller-supplied id and carrying a name and an
 * integer type. The set links to a single package across R8005 and collects element visibilities
 * across R8006. The constructor takes its id from the caller after IdAssigner.preprocessUUID and,
 * unlike the self-assigning classes here, fires no creation event. Dispose tears the set down in
 * order: its visibilities, then its package link, then the instance itself.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The elements of one type and name that a search found visible from a package.
 */
public class SearchResultSet_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_id;
	private String m_name;
	private int m_type;
	Package_c IsResultOfPackage;
	/**
	 * This is an ArrayList, so adding the same visibility twice stores it twice, and each clear
	 * removes one occurrence.
	 */
	ArrayList<ElementVisibility_c> backPointer_HasElementVisibility_R8006 = new ArrayList<ElementVisibility_c>();

	public SearchResultSet_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name, int p_m_type) {
		super(modelRoot);
		m_id = IdAssigner.preprocessUUID(p_m_id);
		m_name = p_m_name;
		m_type = p_m_type;
		setUniqueId(m_id);
		Object[] key = {m_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SearchResultSet_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((SearchResultSet_c)elem).getId())) && this != elem) return false;
		return getId().equals(((SearchResultSet_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public int getType() {
		return m_type;
	}

	public void relateAcrossR8005To(Package_c target) {
		relateAcrossR8005To(target, true);
	}
	public void relateAcrossR8005To(Package_c target, boolean notifyChanges) {
		// A null package, or the current one, is a no-op. A different package replaces the old
		// link after this set is dropped from the old package's back pointers.
		if (target == null || target == IsResultOfPackage) {
			return;
		}
		if (IsResultOfPackage != null) {
			IsResultOfPackage.clearBackPointerR8005To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SearchResultSet_c.relateAcrossR8005To(Package_c target)", "Relate performed across R8005 without unrelate of prior instance.");
			}
		}
		IsResultOfPackage = target;
		target.setBackPointerR8005To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8005", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8005From(Package_c target) {
		unrelateAcrossR8005From(target, true);
	}
	public void unrelateAcrossR8005From(Package_c target, boolean notifyChanges) {
		// A package other than the linked one is only logged with a stack trace; the link stays.
		if (target == null || IsResultOfPackage == null) {
			return;
		}
		if (target != IsResultOfPackage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8005", e);
			return;
		}
		target.clearBackPointerR8005To(this);
		IsResultOfPackage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8005", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR8006To(ElementVisibility_c target) {
		synchronized (backPointer_HasElementVisibility_R8006) {
			backPointer_HasElementVisibility_R8006.add(target);
		}
	}
	public void clearBackPointerR8006To(ElementVisibility_c target) {
		synchronized (backPointer_HasElementVisibility_R8006) {
			backPointer_HasElementVisibility_R8006.remove(target);
		}
	}

	/**
	 * Returns the first set in the package's list that passes the test, checked in list order
	 * under the list's lock. A null test takes the first entry; a null package or no match gives
	 * null.
	 */
	public static SearchResultSet_c getOnePE_SRSOnR8005(Package_c target, ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_HasResultsSearchResultSet_R8005) {
				for (SearchResultSet_c x : target.backPointer_HasResultsSearchResultSet_R8005) {
					if (test == null || test.evaluate(x)) {
						return x;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Removes this result set with its visibility links.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Search Result Set", " Operation entered: SearchResultSet::Dispose");
		// Visibilities are disposed first, while this set is still linked and registered, so each
		// can still be reached from it.
		for (ElementVisibility_c v_vis : ElementVisibility_c.getManyPE_VISsOnR8006(this)) {
			v_vis.Dispose();
		}
		if (IsResultOfPackage != null) {
			unrelateAcrossR8005From(IsResultOfPackage);
		}
		// The deleted event fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
