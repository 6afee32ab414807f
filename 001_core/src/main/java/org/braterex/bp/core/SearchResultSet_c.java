package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The result of a visibility search started in a package (R8005): the elements of one type and name
 * visible from there, each through an element visibility (R8006).
 */
public class SearchResultSet_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private String m_name;
	private int m_type;
	Package_c IsResultOfPackage;
	ArrayList<ElementVisibility_c> backPointer_IsInElementVisibilityIsIn_R8006 = new ArrayList<ElementVisibility_c>();

	public SearchResultSet_c(ModelRoot modelRoot, String p_m_name, int p_m_type) {
		super(modelRoot);
		m_id = idAssigner.createUUID();
		m_name = p_m_name;
		m_type = p_m_type;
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
		if (!(elem instanceof SearchResultSet_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((SearchResultSet_c)elem).getId())) && this != elem) return false;
		return getId().equals(((SearchResultSet_c)elem).getId());
	}

	public void relateAcrossR8005To(Package_c target) {
		relateAcrossR8005To(target, true);
	}
	public void relateAcrossR8005To(Package_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsResultOfPackage) {
			return;
		}
		if (IsResultOfPackage != null) {
			IsResultOfPackage.clearBackPointerR8005To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SearchResultSet_c.relateAcrossR8005To(Package_c target)", "Relate performed across R8005 from Search Result Set to Package without unrelate of prior instance.");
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
		if (target == null) {
			return;
		}
		if (IsResultOfPackage == null) {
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

	/**
	 * R8006 links are kept by the ElementVisibility_c; it sets and clears these back pointers.
	 */
	public void setBackPointerR8006To(ElementVisibility_c target) {
		synchronized (backPointer_IsInElementVisibilityIsIn_R8006) {
			backPointer_IsInElementVisibilityIsIn_R8006.add(target);
		}
	}
	public void clearBackPointerR8006To(ElementVisibility_c target) {
		synchronized (backPointer_IsInElementVisibilityIsIn_R8006) {
			backPointer_IsInElementVisibilityIsIn_R8006.remove(target);
		}
	}

	public static SearchResultSet_c getOnePE_SRSOnR8005(Package_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return null;
		}
		synchronized (target.backPointer_IsResultOfPackage_R8005) {
			for (SearchResultSet_c source : target.backPointer_IsResultOfPackage_R8005) {
				if (test == null || test.evaluate(source)) {
					return source;
				}
			}
		}
		return null;
	}

	public static SearchResultSet_c[] getManyPE_SRSsOnR8005(Package_c target) {
		if (target == null) {
			return new SearchResultSet_c[0];
		}
		synchronized (target.backPointer_IsResultOfPackage_R8005) {
			return target.backPointer_IsResultOfPackage_R8005.toArray(new SearchResultSet_c[target.backPointer_IsResultOfPackage_R8005.size()]);
		}
	}

	public String getName() {
		return m_name;
	}

	public int getType() {
		return m_type;
	}

	public UUID getId() {
		return m_id;
	}
}
