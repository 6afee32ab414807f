/*
 * Represents a deferral that links to the operation it defers across R126, with a generated UUID
 * as its id and instance key. The constructor registers it and fires a creation delta. This side
 * owns the R126 link. relateAcrossR126To sets DefersOperation, records this deferral as the
 * operation's back pointer and adds a reference to the operation. getOneO_DEFOnR126 reads that
 * back pointer from the operation.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * The deferral of an operation to the subtypes of its class (R126).
 */
public class Deferral_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_id;
	/**
	 * Forward link across R126; null until relateAcrossR126To sets it.
	 */
	Operation_c DefersOperation;

	public Deferral_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof Deferral_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getId())
			|| IdAssigner.NULL_UUID.equals(((Deferral_c)elem).getId())) && this != elem) return false;
		return getId().equals(((Deferral_c)elem).getId());
	}

	public UUID getId() {
		return m_id;
	}

	public void relateAcrossR126To(Operation_c target) {
		// Defaults to notifying listeners of the change.
		relateAcrossR126To(target, true);
	}
	public void relateAcrossR126To(Operation_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating the same operation again does nothing, so no second reference or event results.
		if (target == DefersOperation) {
			return;
		}
		// A prior operation loses its back pointer first; the diagnostic is logged only when
		// PTC_MCC_ENABLED parses as true.
		if (DefersOperation != null) {
			DefersOperation.clearBackPointerR126To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Deferral_c.relateAcrossR126To(Operation_c target)", "Relate performed across R126 from Deferral to Operation without unrelate of prior instance.");
			}
		}
		DefersOperation = target;
		target.setBackPointerR126To(this);
		// The operation gains a reference for this link.
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "126", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static Deferral_c getOneO_DEFOnR126(Operation_c target) {
		if (target != null) {
			// Reads the deferral the operation records across R126; a null operation gives null.
			return target.backPointer_IsDeferredByDeferral_R126;
		}
		return null;
	}
}
