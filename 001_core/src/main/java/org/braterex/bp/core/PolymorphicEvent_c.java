/*
 * Holds a polymorphic event's identity and the list of non-local events it declares across R527.
 * Non-local events keep the forward link and add or remove themselves from the back-pointer list
 * here through the two synchronized methods. The static lookup goes the other way by reading the
 * non-local event's own field.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An event that a supertype's state machine declares for its subtypes.
 */
public class PolymorphicEvent_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_smevt_id;
	/**
	 * Both setBackPointerR527To and clearBackPointerR527To lock on this list while changing it.
	 */
	ArrayList<NonLocalEvent_c> backPointer_DeclaresNonLocalEventDeclares_R527 = new ArrayList<NonLocalEvent_c>();

	public PolymorphicEvent_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_smevt_id = idAssigner.createUUID();
		setUniqueId(m_smevt_id);
		Object[] key = {m_smevt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_smevt_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof PolymorphicEvent_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSmevt_id())
			|| IdAssigner.NULL_UUID.equals(((PolymorphicEvent_c)elem).getSmevt_id())) && this != elem) return false;
		return getSmevt_id().equals(((PolymorphicEvent_c)elem).getSmevt_id());
	}

	public UUID getSmevt_id() {
		return m_smevt_id;
	}

	public void setBackPointerR527To(NonLocalEvent_c target) {
		synchronized (backPointer_DeclaresNonLocalEventDeclares_R527) {
			// There is no duplicate check: a target added twice is listed twice, and each clear
			// removes one occurrence.
			backPointer_DeclaresNonLocalEventDeclares_R527.add(target);
		}
	}
	public void clearBackPointerR527To(NonLocalEvent_c target) {
		synchronized (backPointer_DeclaresNonLocalEventDeclares_R527) {
			backPointer_DeclaresNonLocalEventDeclares_R527.remove(target);
		}
	}

	public static PolymorphicEvent_c getOneSM_PEVTOnR527(NonLocalEvent_c target) {
		if (target != null) {
			// Returns null when the non-local event has no polymorphic event related.
			return target.IsDeclaredByPolymorphicEvent;
		}
		return null;
	}
}
