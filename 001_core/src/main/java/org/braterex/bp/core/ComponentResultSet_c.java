/*
 * Represents one search result from a component: a set with an id, a name and an integer type. It
 * is tied to its component across R8007 and to its visibility records across R8008. The component
 * keeps a list of its result sets, which getOnePE_CRSOnR8007 scans with an optional query. Dispose
 * tears a result set down in order: visibility records first, then the link to the component, then
 * the instance itself.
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
 * The elements of one type and name that a search found visible from a component.
 */
public class ComponentResultSet_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	private String m_name;
	private int m_type;
	Component_c IsResultOfComponent;
	ArrayList<ComponentVisibility_c> backPointer_HasComponentVisibility_R8008 = new ArrayList<ComponentVisibility_c>();

	/**
	 * Stores name and type as passed and runs only the id through preprocessUUID; no creation
	 * event fires here.
	 */
	public ComponentResultSet_c(ModelRoot modelRoot, UUID p_m_id, String p_m_name, int p_m_type) {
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

	/**
	 * Equal ids mean the same result set, except that outside a compare root a NULL_UUID id
	 * matches only the very same instance.
	 */
	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ComponentResultSet_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((ComponentResultSet_c)elem).getId())) && this != elem) return false;
		return getId().equals(((ComponentResultSet_c)elem).getId());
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

	public void relateAcrossR8007To(Component_c target) {
		relateAcrossR8007To(target, true);
	}
	/**
	 * A null target or the current component is a no-op. A previous component first drops this
	 * result set from its list; the new component then records it and gains a reference count.
	 */
	public void relateAcrossR8007To(Component_c target, boolean notifyChanges) {
		if (target == null || target == IsResultOfComponent) {
			return;
		}
		if (IsResultOfComponent != null) {
			IsResultOfComponent.clearBackPointerR8007To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ComponentResultSet_c.relateAcrossR8007To(Component_c target)", "Relate performed across R8007 without unrelate of prior instance.");
			}
		}
		IsResultOfComponent = target;
		target.setBackPointerR8007To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8007", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8007From(Component_c target) {
		unrelateAcrossR8007From(target, true);
	}
	/**
	 * A null target or no link is a no-op; a mismatched target is logged with a stack trace and
	 * changes nothing.
	 */
	public void unrelateAcrossR8007From(Component_c target, boolean notifyChanges) {
		if (target == null || IsResultOfComponent == null) {
			return;
		}
		if (target != IsResultOfComponent) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8007", e);
			return;
		}
		target.clearBackPointerR8007To(this);
		IsResultOfComponent = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8007", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR8008To(ComponentVisibility_c target) {
		synchronized (backPointer_HasComponentVisibility_R8008) {
			backPointer_HasComponentVisibility_R8008.add(target);
		}
	}
	public void clearBackPointerR8008To(ComponentVisibility_c target) {
		synchronized (backPointer_HasComponentVisibility_R8008) {
			backPointer_HasComponentVisibility_R8008.remove(target);
		}
	}

	/**
	 * Returns the first result set in the component's list order that passes the test, or the
	 * first one of all when test is null. A null component or no match gives null. The list lock
	 * stays held while test runs.
	 */
	public static ComponentResultSet_c getOnePE_CRSOnR8007(Component_c target, ClassQueryInterface_c test) {
		if (target != null) {
			synchronized (target.backPointer_HasResultsComponentResultSet_R8007) {
				for (ComponentResultSet_c x : target.backPointer_HasResultsComponentResultSet_R8007) {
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
		Ooaofooa.log.println(2, "Component Result Set", " Operation entered: ComponentResultSet::Dispose");
		// Visibility records are disposed before the component link is cut.
		for (ComponentVisibility_c v_vis : ComponentVisibility_c.getManyPE_CVSsOnR8008(this)) {
			v_vis.Dispose();
		}
		// Unrelating clears the component's back pointer and drops the reference count added when
		// the two were related.
		if (IsResultOfComponent != null) {
			unrelateAcrossR8007From(IsResultOfComponent);
		}
		// The deleted event fires only when delete reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
