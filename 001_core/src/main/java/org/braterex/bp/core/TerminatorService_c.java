package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A service of a terminator, held across R1651. Its place in the terminator's sequence of services
 * is kept by its ServiceInSequence_c (R1660).
 */
public class TerminatorService_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_svc_id;
	Terminator_c IsPartOfTerminator;
	ServiceInSequence_c OrderedByServiceInSequence_R1660;

	public TerminatorService_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_svc_id = idAssigner.createUUID();
		setUniqueId(m_svc_id);
		Object[] key = {m_svc_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_svc_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof TerminatorService_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSvc_id())
			|| IdAssigner.NULL_UUID.equals(((TerminatorService_c)elem).getSvc_id())) && this != elem) return false;
		return getSvc_id().equals(((TerminatorService_c)elem).getSvc_id());
	}

	public void relateAcrossR1651To(Terminator_c target) {
		relateAcrossR1651To(target, true);
	}
	public void relateAcrossR1651To(Terminator_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsPartOfTerminator) {
			return;
		}
		if (IsPartOfTerminator != null) {
			IsPartOfTerminator.clearBackPointerR1651To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "TerminatorService_c.relateAcrossR1651To(Terminator_c target)", "Relate performed across R1651 from Terminator Service to Terminator without unrelate of prior instance.");
			}
		}
		IsPartOfTerminator = target;
		target.setBackPointerR1651To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1651", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1651From(Terminator_c target) {
		unrelateAcrossR1651From(target, true);
	}
	public void unrelateAcrossR1651From(Terminator_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsPartOfTerminator == null) {
			return;
		}
		if (target != IsPartOfTerminator) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1651", e);
			return;
		}
		target.clearBackPointerR1651To(this);
		IsPartOfTerminator = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1651", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static TerminatorService_c[] getManyD_TSVCsOnR1651(Terminator_c target) {
		return getManyD_TSVCsOnR1651(target, null);
	}

	public static TerminatorService_c[] getManyD_TSVCsOnR1651(Terminator_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new TerminatorService_c[0];
		}
		java.util.Vector<TerminatorService_c> matches = new java.util.Vector<TerminatorService_c>();
		synchronized (target.backPointer_IsPartOfTerminatorServiceIsPartOf_R1651) {
			for (TerminatorService_c source : target.backPointer_IsPartOfTerminatorServiceIsPartOf_R1651) {
				if (test == null || test.evaluate(source)) {
					matches.add(source);
				}
			}
		}
		TerminatorService_c[] ret_set = new TerminatorService_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * R1660 links are kept by the service in sequence; it sets and clears this back pointer.
	 */
	public void setBackPointerR1660To(ServiceInSequence_c target) {
		OrderedByServiceInSequence_R1660 = target;
	}
	public void clearBackPointerR1660To(ServiceInSequence_c target) {
		if (target == OrderedByServiceInSequence_R1660) {
			OrderedByServiceInSequence_R1660 = null;
		}
	}

	public static TerminatorService_c getOneD_TSVCOnR1660(ServiceInSequence_c target) {
		if (target != null) {
			return target.OrdersTerminatorService;
		}
		return null;
	}

	public UUID getSvc_id() {
		return m_svc_id;
	}
}
