/*
 * Creates a non-local event under a fresh UUID key and links it to a sem event across R526 and a
 * polymorphic event across R527. Each relate stores a forward reference, sets the target's back
 * pointer and adds a reference to the target. getName then walks R526 and R525 to fetch the
 * meaning. Relating changes no ids, so the map key stays the UUID the constructor made.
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
 * The local stand-in, in a subtype's state machine, of a polymorphic event of its supertype (R527);
 * a kind of sem event (R526).
 */
public class NonLocalEvent_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_smevt_id;
	/**
	 * Both forward references start null and are set by the relate methods below.
	 */
	SemEvent_c IsSupertypeSemEvent;
	PolymorphicEvent_c IsDeclaredByPolymorphicEvent;

	public NonLocalEvent_c(ModelRoot modelRoot) {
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
		if (!(elem instanceof NonLocalEvent_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSmevt_id())
			|| IdAssigner.NULL_UUID.equals(((NonLocalEvent_c)elem).getSmevt_id())) && this != elem) return false;
		return getSmevt_id().equals(((NonLocalEvent_c)elem).getSmevt_id());
	}

	public UUID getSmevt_id() {
		return m_smevt_id;
	}

	public void relateAcrossR526To(SemEvent_c target) {
		relateAcrossR526To(target, true);
	}
	public void relateAcrossR526To(SemEvent_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating again to the current sem event is a no-op: no back pointer, reference count or
		// change event is touched.
		if (target == IsSupertypeSemEvent) {
			return;
		}
		// A prior sem event loses its back pointer before the new one is set, so the old side no
		// longer points here.
		if (IsSupertypeSemEvent != null) {
			IsSupertypeSemEvent.clearBackPointerR526To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "NonLocalEvent_c.relateAcrossR526To(SemEvent_c target)", "Relate performed across R526 from Non Local Event to Sem Event without unrelate of prior instance.");
			}
		}
		IsSupertypeSemEvent = target;
		target.setBackPointerR526To(this);
		target.addRef();
		// Passing false links silently; the field, the back pointer and the reference count are
		// updated either way.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "526", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR527To(PolymorphicEvent_c target) {
		relateAcrossR527To(target, true);
	}
	public void relateAcrossR527To(PolymorphicEvent_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Same guard as R526: a repeat relate to the declaring polymorphic event returns before
		// touching anything.
		if (target == IsDeclaredByPolymorphicEvent) {
			return;
		}
		if (IsDeclaredByPolymorphicEvent != null) {
			IsDeclaredByPolymorphicEvent.clearBackPointerR527To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "NonLocalEvent_c.relateAcrossR527To(PolymorphicEvent_c target)", "Relate performed across R527 from Non Local Event to Polymorphic Event without unrelate of prior instance.");
			}
		}
		IsDeclaredByPolymorphicEvent = target;
		target.setBackPointerR527To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "527", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/** Derived: the meaning of this event's state machine event (R526, R525); "" without one. */
	public String getName() {
		StateMachineEvent_c v_evt = StateMachineEvent_c.getOneSM_EVTOnR525(SemEvent_c.getOneSM_SEVTOnR526(this));
		if (v_evt == null) {
			return "";
		}
		return v_evt.getMning();
	}
}
