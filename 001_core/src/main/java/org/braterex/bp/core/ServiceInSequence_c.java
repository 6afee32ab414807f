/*
 * Model element keyed by a generated sis id that orders one TerminatorService_c across R1660. The
 * relate and unrelate pair keeps both sides in step: this side holds the service, the service
 * holds a back pointer, and the service's reference count rises on relate and falls on unrelate.
 * Movedown navigates from this element to its service, then to that service's Terminator_c across
 * R1651, and asks the terminator to reposition a sibling in its child list.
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
 * The place of a terminator service (R1660) in its terminator's sequence of services: the order of
 * the terminator's R1651 child list.
 */
public class ServiceInSequence_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sis_id;
	/**
	 * The ordered service; null until relateAcrossR1660To runs, and null again after a matching
	 * unrelate.
	 */
	TerminatorService_c OrdersTerminatorService;

	public ServiceInSequence_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_sis_id = idAssigner.createUUID();
		setUniqueId(m_sis_id);
		Object[] key = {m_sis_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sis_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ServiceInSequence_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSis_id())
			|| IdAssigner.NULL_UUID.equals(((ServiceInSequence_c)elem).getSis_id())) && this != elem) return false;
		return getSis_id().equals(((ServiceInSequence_c)elem).getSis_id());
	}

	public void relateAcrossR1660To(TerminatorService_c target) {
		relateAcrossR1660To(target, true);
	}
	public void relateAcrossR1660To(TerminatorService_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == OrdersTerminatorService) {
			return;
		}
		if (OrdersTerminatorService != null) {
			OrdersTerminatorService.clearBackPointerR1660To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ServiceInSequence_c.relateAcrossR1660To(TerminatorService_c target)", "Relate performed across R1660 from Service In Sequence to Terminator Service without unrelate of prior instance.");
			}
		}
		OrdersTerminatorService = target;
		target.setBackPointerR1660To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1660", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1660From(TerminatorService_c target) {
		unrelateAcrossR1660From(target, true);
	}
	public void unrelateAcrossR1660From(TerminatorService_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (OrdersTerminatorService == null) {
			return;
		}
		// A target other than the linked service is logged with a fresh stack trace and ignored,
		// so no link, back pointer or count changes.
		if (target != OrdersTerminatorService) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1660", e);
			return;
		}
		// The back pointer is cleared and the field nulled before removeRef, which undoes the
		// relate steps in reverse.
		target.clearBackPointerR1660To(this);
		OrdersTerminatorService = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1660", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ServiceInSequence_c getOneD_SISOnR1660(TerminatorService_c target) {
		if (target != null) {
			return target.OrderedByServiceInSequence_R1660;
		}
		return null;
	}

	/**
	 * Moves this service in sequence one place later among its siblings; the last one stays.
	 */
	public void Movedown() {
		Ooaofooa.log.println(2, "Service In Sequence", " Operation entered: ServiceInSequence::Movedown");
		// The sequence is the order of the terminator's services.
		TerminatorService_c v_svc = TerminatorService_c.getOneD_TSVCOnR1660(this);
		// If this element has no service, or the service has no terminator, v_parent is null and
		// the method does nothing.
		Terminator_c v_parent = Terminator_c.getOneD_TERMOnR1651(v_svc);
		if (v_parent != null) {
			TerminatorService_c[] v_siblings = TerminatorService_c.getManyD_TSVCsOnR1651(v_parent);
			// Position of this element's service within the terminator's child array, found with
			// Arrays.asList(...).indexOf.
			int v_index = java.util.Arrays.asList(v_siblings).indexOf(v_svc);
			// For siblings [A, B, C] with this service at index 0, B is given order 0. At index 2
			// the test 2 < 2 fails, so the last service stays where it is.
			if (v_index < v_siblings.length - 1) {
				// The next sibling goes in before this one.
				v_parent.setTerminatorServiceOrderInChildListR1651(v_siblings[v_index + 1], v_index);
			}
		}
	}

	public UUID getSis_id() {
		return m_sis_id;
	}
}
