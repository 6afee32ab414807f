/*
 * Models a service of a terminator, with attributes for its description, action text, dialect,
 * scope and number. Its links are its terminator (R1651), its return data type (R1656), its
 * parameters (R1652) and its sequence entry (R1660). The relate and unrelate methods keep forward
 * pointers on this side and call the target's set or clear methods for the reverse side. R1652 and
 * R1660 are driven from the other object, which calls the back-pointer methods here. Every setter
 * compares the new value with the old one first and fires an attribute-change delta only when they
 * differ.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A service of a terminator, held across R1651. Its place in the terminator's sequence of services
 * is kept by its ServiceInSequence_c (R1660). It returns a data type (R1656) and has parameters (R1652).
 */
public class TerminatorService_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static assigner used only by the no-argument constructor to create fresh ids.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_svc_id;
	private UUID m_dt_id;
	private String m_name;
	private String m_descrip;
	private int m_suc_pars;
	private int m_dialect;
	private String m_action_semantics;
	private String m_return_dimensions;
	private int m_implementation_scope;
	/**
	 * Plain int attribute, read and written only through getNumb and setNumb.
	 */
	private int m_numb;
	Terminator_c IsPartOfTerminator;
	DataType_c ReturnsDataType;
	/**
	 * Parameters of this service, changed only under this list's own lock by the set and clear
	 * methods below.
	 */
	ArrayList<TerminatorServiceParameter_c> backPointer_HasTerminatorServiceParameterHas_R1652 = new ArrayList<TerminatorServiceParameter_c>();
	/**
	 * Single reference to the sequence entry that orders this service; it is null when no entry
	 * has set it.
	 */
	ServiceInSequence_c OrderedByServiceInSequence_R1660;

	public TerminatorService_c(ModelRoot modelRoot, UUID p_m_svc_id, String p_m_name, String p_m_descrip,
			int p_m_suc_pars, int p_m_dialect, String p_m_action_semantics, String p_m_return_dimensions,
			int p_m_implementation_scope, int p_m_numb) {
		super(modelRoot);
		// This constructor takes its id from the caller, passes it through preprocessUUID,
		// registers the instance and fires no creation delta.
		m_svc_id = IdAssigner.preprocessUUID(p_m_svc_id);
		m_dt_id = IdAssigner.NULL_UUID;
		m_name = p_m_name;
		m_descrip = p_m_descrip;
		m_suc_pars = p_m_suc_pars;
		m_dialect = p_m_dialect;
		m_action_semantics = p_m_action_semantics;
		m_return_dimensions = p_m_return_dimensions;
		m_implementation_scope = p_m_implementation_scope;
		m_numb = p_m_numb;
		setUniqueId(m_svc_id);
		Object[] key = {m_svc_id};
		addInstanceToMap(key);
	}

	/**
	 * This constructor creates a new id, sets the string attributes to "" and leaves the int
	 * attributes at 0. It fires a creation delta after registration.
	 */
	public TerminatorService_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_svc_id = idAssigner.createUUID();
		m_dt_id = IdAssigner.NULL_UUID;
		m_name = "";
		m_descrip = "";
		m_action_semantics = "";
		m_return_dimensions = "";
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
		// Relating to the current terminator again returns early, with no duplicate entry and no
		// extra reference.
		if (target == IsPartOfTerminator) {
			return;
		}
		if (IsPartOfTerminator != null) {
			// Detaches from the previous terminator before relinking. The log line is written only
			// when the environment variable parses as true.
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
		// Returns with no event when no terminator is linked.
		if (IsPartOfTerminator == null) {
			return;
		}
		// A target other than the linked one is logged with a stack trace and left untouched, so a
		// mistaken call never breaks the real link.
		if (target != IsPartOfTerminator) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1651", e);
			return;
		}
		target.clearBackPointerR1651To(this);
		IsPartOfTerminator = null;
		// Releases the reference that relateAcrossR1651To added, so that the counts balance across
		// a relate and unrelate pair.
		target.removeRef();
		if (notifyChanges) {
			// An unrelate fires a relationship delta with a different code from the one a relate
			// uses.
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1651", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1656To(DataType_c target) {
		relateAcrossR1656To(target, true);
	}
	public void relateAcrossR1656To(DataType_c target, boolean notifyChanges) {
		if (target == null || target == ReturnsDataType) {
			return;
		}
		if (ReturnsDataType != null) {
			ReturnsDataType.clearBackPointerR1656To(this);
		}
		ReturnsDataType = target;
		// The return type's id is copied so that m_dt_id follows the newly linked data type.
		m_dt_id = target.getDt_id();
		target.setBackPointerR1656To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1656", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R1652 links are kept by the parameter. These methods hand the call to its side.
	 */
	public void relateAcrossR1652To(TerminatorServiceParameter_c target) {
		// Hands the call to the parameter's relate method, which always notifies and sets this
		// service's back pointer. A null argument does nothing.
		if (target != null) {
			target.relateAcrossR1652To(this, true);
		}
	}
	public void setBackPointerR1652To(TerminatorServiceParameter_c target) {
		synchronized (backPointer_HasTerminatorServiceParameterHas_R1652) {
			backPointer_HasTerminatorServiceParameterHas_R1652.add(target);
		}
	}
	public void clearBackPointerR1652To(TerminatorServiceParameter_c target) {
		synchronized (backPointer_HasTerminatorServiceParameterHas_R1652) {
			backPointer_HasTerminatorServiceParameterHas_R1652.remove(target);
		}
	}

	public static TerminatorService_c[] getManyD_TSVCsOnR1651(Terminator_c target) {
		// A null test means that every service of the terminator is returned.
		return getManyD_TSVCsOnR1651(target, null);
	}

	public static TerminatorService_c[] getManyD_TSVCsOnR1651(Terminator_c target, ClassQueryInterface_c test) {
		if (target == null) {
			return new TerminatorService_c[0];
		}
		java.util.Vector<TerminatorService_c> matches = new java.util.Vector<TerminatorService_c>();
		// Filters under the terminator's list lock and copies the matches out, so the returned
		// array is independent of the list.
		synchronized (target.backPointer_IsPartOfTerminatorServiceIsPartOf_R1651) {
			for (TerminatorService_c source : target.backPointer_IsPartOfTerminatorServiceIsPartOf_R1651) {
				// test.evaluate runs while the lock is held, so a test that blocks holds up other
				// threads that use this list.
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
		// Unconditionally replaces any earlier entry, because this side holds at most one ordering
		// entry.
		OrderedByServiceInSequence_R1660 = target;
	}
	public void clearBackPointerR1660To(ServiceInSequence_c target) {
		// Clears the pointer only when the caller is the current entry. For example, if entry A
		// was replaced by B, a late clear from A leaves B in place.
		if (target == OrderedByServiceInSequence_R1660) {
			OrderedByServiceInSequence_R1660 = null;
		}
	}

	public static TerminatorService_c getOneD_TSVCOnR1660(ServiceInSequence_c target) {
		if (target != null) {
			// Reads the entry's forward pointer to its service; the result is null for a null
			// entry or an entry that points nowhere.
			return target.OrdersTerminatorService;
		}
		return null;
	}

	public UUID getSvc_id() {
		return m_svc_id;
	}

	public String getName() {
		return m_name;
	}

	public String getDescrip() {
		return m_descrip;
	}
	public void setDescrip(String newValue) {
		// The same null-safe check as the parameter's description: an equal value or null after
		// null returns early.
		if (newValue != null) {
			if (newValue.equals(m_descrip)) {
				return;
			}
		} else if (m_descrip == null) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Descrip", m_descrip, newValue, true);
		m_descrip = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public int getSuc_pars() {
		return m_suc_pars;
	}
	public void setSuc_pars(int newValue) {
		// Int setters return early when the value is unchanged. Otherwise they box the old and new
		// values into the delta, assign the field and then notify.
		if (m_suc_pars == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Suc_pars", Integer.valueOf(m_suc_pars), Integer.valueOf(newValue), true);
		m_suc_pars = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public int getDialect() {
		return m_dialect;
	}
	public void setDialect(int newValue) {
		if (m_dialect == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Dialect", Integer.valueOf(m_dialect), Integer.valueOf(newValue), true);
		m_dialect = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getAction_semantics() {
		return m_action_semantics;
	}

	public String getReturn_dimensions() {
		return m_return_dimensions;
	}

	public int getImplementation_scope() {
		return m_implementation_scope;
	}
	public void setImplementation_scope(int newValue) {
		if (m_implementation_scope == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Implementation_scope", Integer.valueOf(m_implementation_scope), Integer.valueOf(newValue), true);
		m_implementation_scope = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public int getNumb() {
		return m_numb;
	}
	/**
	 * Changing the number from 2 to 3, for example, fires one delta that holds 2 as the old value
	 * and 3 as the new one; setting 3 again fires nothing.
	 */
	public void setNumb(int newValue) {
		if (m_numb == newValue) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Numb", Integer.valueOf(m_numb), Integer.valueOf(newValue), true);
		m_numb = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
