/*
 * Models a synchronous message: the subtype of a message across R1018, whose formal or informal
 * form is one of several R1020 subtypes (informal, bridge, operation, function or interface
 * operation). It takes its id from the message when related across R1018 and is re-keyed in the
 * instance map at that point. Formalizewithbridgeoperation and Formalizewithoperation clear the
 * current subtype through Disposesubtype and then link a new formal subtype to the chosen bridge
 * or operation. Unformalize goes the other way and installs an informal subtype. Dispose releases
 * the supertype link and every subtype before deleting the message.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A synchronous message: subtype of Message_c across R1018. Its informal or formal subtype is held
 * across R1020.
 */
public class SynchronousMessage_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	/**
	 * Each R1020 subtype kind has its own back-pointer field, set and cleared by that subtype
	 * through the overloaded setBackPointerR1020To and clearBackPointerR1020To.
	 */
	FunctionMessage_c backPointer_IsSubtypeFunctionMessageIsSubtype_R1020;
	private UUID m_msg_id;
	private String m_informalname;
	Message_c IsSupertypeMessage;
	InformalSynchronousMessage_c backPointer_IsSubtypeInformalSynchronousMessageIsSubtype_R1020;
	BridgeMessage_c backPointer_IsSubtypeBridgeMessageIsSubtype_R1020;

	/**
	 * This constructor fires no creation event; the one-argument constructor fires it after
	 * delegating here.
	 */
	public SynchronousMessage_c(ModelRoot modelRoot, UUID p_m_msg_id, String p_m_informalname) {
		super(modelRoot);
		m_msg_id = IdAssigner.preprocessUUID(p_m_msg_id);
		m_informalname = p_m_informalname;
		setUniqueId(m_msg_id);
		Object[] key = {m_msg_id};
		// Registers the instance under the processed id, which also becomes the unique id.
		addInstanceToMap(key);
	}

	public SynchronousMessage_c(ModelRoot modelRoot) {
		// Supplies a fresh id from the class-wide assigner and an empty informal name.
		this(modelRoot, idAssigner.createUUID(), "");
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_msg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SynchronousMessage_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getMsg_id())
			|| IdAssigner.NULL_UUID.equals(((SynchronousMessage_c)elem).getMsg_id())) && this != elem) return false;
		return getMsg_id().equals(((SynchronousMessage_c)elem).getMsg_id());
	}

	public UUID getMsg_id() {
		return m_msg_id;
	}

	public String getInformalname() {
		return m_informalname;
	}

	public void setInformalname(String newValue) {
		// Equal values, including both null, return before any event, so listeners hear only real
		// changes.
		if (newValue == null ? m_informalname == null : newValue.equals(m_informalname)) {
			return;
		}
		// The delta is built before the field is assigned so it records the old value. For
		// example, "a" to "b" records old "a" and new "b".
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Informalname", m_informalname, newValue, true);
		m_informalname = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR1018To(Message_c target) {
		relateAcrossR1018To(target, true);
	}
	public void relateAcrossR1018To(Message_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeMessage) {
			return;
		}
		// Replacing a prior message clears that message's back pointer, and a warning is logged
		// when PTC_MCC_ENABLED is "true".
		if (IsSupertypeMessage != null) {
			IsSupertypeMessage.clearBackPointerR1018To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "SynchronousMessage_c.relateAcrossR1018To(Message_c target)", "Relate performed across R1018 without unrelate of prior instance.");
			}
		}
		IsSupertypeMessage = target;
		// The key is read just before the id is replaced so updateInstanceKey can move the entry
		// from the old id to the message's id.
		Object oldKey = getInstanceKey();
		m_msg_id = target.getMsg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1018To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1018", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1018From(Message_c target) {
		unrelateAcrossR1018From(target, true);
	}
	public void unrelateAcrossR1018From(Message_c target, boolean notifyChanges) {
		// A null target, or no message related, makes this call return without doing anything.
		if (target == null || IsSupertypeMessage == null) {
			return;
		}
		if (target != IsSupertypeMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1018", e);
			return;
		}
		target.clearBackPointerR1018To(this);
		IsSupertypeMessage = null;
		// Matches the addRef taken in relateAcrossR1018To.
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1018", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR1020To(InformalSynchronousMessage_c target) {
		backPointer_IsSubtypeInformalSynchronousMessageIsSubtype_R1020 = target;
	}
	public void clearBackPointerR1020To(InformalSynchronousMessage_c target) {
		if (target == backPointer_IsSubtypeInformalSynchronousMessageIsSubtype_R1020) {
			backPointer_IsSubtypeInformalSynchronousMessageIsSubtype_R1020 = null;
		}
	}

	public void setBackPointerR1020To(BridgeMessage_c target) {
		backPointer_IsSubtypeBridgeMessageIsSubtype_R1020 = target;
	}
	public void clearBackPointerR1020To(BridgeMessage_c target) {
		if (target == backPointer_IsSubtypeBridgeMessageIsSubtype_R1020) {
			backPointer_IsSubtypeBridgeMessageIsSubtype_R1020 = null;
		}
	}

	public static SynchronousMessage_c getOneMSG_SMOnR1018(Message_c target) {
		if (target != null) {
			return target.backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018;
		}
		return null;
	}

	/**
	 * Informal while its informal subtype is related.
	 */
	public boolean getIsformal() {
		// The value is computed, not stored: it is true whenever the informal navigation finds
		// nothing.
		return InformalSynchronousMessage_c.getOneMSG_ISMOnR1020(this) == null;
	}

	/**
	 * A bridge message is labelled with its bridge's name, any other with its informal name.
	 */
	public String getLabel() {
		// Goes across R1020 to a bridge message and then R1012 to its bridge. When no bridge is
		// reached, the informal name is used.
		Bridge_c v_brg = Bridge_c.getOneS_BRGOnR1012(BridgeMessage_c.getOneMSG_BOnR1020(this));
		return v_brg != null ? v_brg.getName() : getInformalname();
	}

	/**
	 * Formalizes the message with the bridge of the given id, in place of its current subtype.
	 */
	public void Formalizewithbridgeoperation(UUID p_Brgid) {
		Ooaofooa.log.println(2, "Synchronous Message", " Operation entered: SynchronousMessage::Formalizewithbridgeoperation");
		// Looks the bridge up by id in the model root's Bridge_c instance list; an unknown id
		// leaves the message unchanged.
		Bridge_c v_brg = (Bridge_c) getModelRoot().getInstanceList(Bridge_c.class).getGlobal(null, p_Brgid);
		if (v_brg != null) {
			// The old subtype is disposed before the new one is created, which clears a prior
			// informal or formal form first.
			Disposesubtype();
			BridgeMessage_c v_bm = new BridgeMessage_c(getModelRoot());
			// The new subtype is linked to this message across R1020, then to the bridge across
			// R1012.
			v_bm.relateAcrossR1020To(this);
			v_bm.relateAcrossR1012To(v_brg);
		}
	}

	/**
	 * The formal subtype is disposed, the message detached from its target and its formal arguments
	 * removed; a new informal subtype makes it informal.
	 */
	public void Unformalize() {
		Ooaofooa.log.println(2, "Synchronous Message", " Operation entered: SynchronousMessage::Unformalize");
		BridgeMessage_c v_bm = BridgeMessage_c.getOneMSG_BOnR1020(this);
		OperationMessage_c v_om = OperationMessage_c.getOneMSG_OOnR1020(this);
		// At most one formal subtype is disposed, checked in this order: bridge, operation,
		// function, interface operation.
		if (v_bm != null) {
			v_bm.Dispose();
		} else if (v_om != null) {
			v_om.Dispose();
		} else if (backPointer_IsSubtypeFunctionMessageIsSubtype_R1020 != null) {
			backPointer_IsSubtypeFunctionMessageIsSubtype_R1020.Dispose();
		} else if (backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020 != null) {
			backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020.Dispose();
		}
		// Detaching from the target and dropping formal arguments both go through the supertype
		// message; when none is linked, this step is skipped.
		Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
		if (v_message != null) {
			v_message.Deassociatefromtarget();
			v_message.Disposeformalarguments();
		}
		// A new informal subtype is created and related on every call, whatever form the message
		// had before.
		new InformalSynchronousMessage_c(getModelRoot()).relateAcrossR1020To(this);
	}

	/**
	 * Removes the R1020 subtype; formal arguments go with a formal one.
	 */
	public void Disposesubtype() {
		Ooaofooa.log.println(2, "Synchronous Message", " Operation entered: SynchronousMessage::Disposesubtype");
		// An informal subtype is disposed on its own, without touching the message's formal
		// arguments.
		InformalSynchronousMessage_c v_ism = InformalSynchronousMessage_c.getOneMSG_ISMOnR1020(this);
		if (v_ism != null) {
			v_ism.Dispose();
		}
		BridgeMessage_c v_bm = BridgeMessage_c.getOneMSG_BOnR1020(this);
		OperationMessage_c v_om = OperationMessage_c.getOneMSG_OOnR1020(this);
		FunctionMessage_c v_fm = backPointer_IsSubtypeFunctionMessageIsSubtype_R1020;
		InterfaceOperationMessage_c v_iom = backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020;
		// Formal arguments are disposed only when a formal subtype existed; a message with only an
		// informal subtype keeps its message's arguments.
		if (v_bm != null || v_om != null || v_fm != null || v_iom != null) {
			// Only the first formal subtype found is disposed, in the order bridge, operation,
			// function, interface operation.
			if (v_bm != null) {
				v_bm.Dispose();
			} else if (v_om != null) {
				v_om.Dispose();
			} else if (v_fm != null) {
				v_fm.Dispose();
			} else {
				v_iom.Dispose();
			}
			Message_c v_message = Message_c.getOneMSG_MOnR1018(this);
			if (v_message != null) {
				v_message.Disposeformalarguments();
			}
		}
	}

	/**
	 * Unrelates this subtype from its supertype if still related, and deletes it.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Synchronous Message", " Operation entered: SynchronousMessage::Dispose");
		// The supertype link is released first, which also removes the reference this message held
		// on it.
		if (IsSupertypeMessage != null) {
			unrelateAcrossR1018From(IsSupertypeMessage);
		}
		InformalSynchronousMessage_c v_ism = InformalSynchronousMessage_c.getOneMSG_ISMOnR1020(this);
		if (v_ism != null) {
			v_ism.Dispose();
		}
		// Each subtype found is disposed here, whereas Disposesubtype disposes at most one formal
		// subtype.
		BridgeMessage_c v_bm = BridgeMessage_c.getOneMSG_BOnR1020(this);
		if (v_bm != null) {
			v_bm.Dispose();
		}
		OperationMessage_c v_om = OperationMessage_c.getOneMSG_OOnR1020(this);
		if (v_om != null) {
			v_om.Dispose();
		}
		FunctionMessage_c v_fm = backPointer_IsSubtypeFunctionMessageIsSubtype_R1020;
		if (v_fm != null) {
			v_fm.Dispose();
		}
		InterfaceOperationMessage_c v_iom = backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020;
		if (v_iom != null) {
			v_iom.Dispose();
		}
		// The deletion event fires only when delete() reports success.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	OperationMessage_c backPointer_IsSubtypeOperationMessageIsSubtype_R1020;
	InterfaceOperationMessage_c backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020;
	/**
	 * These text attributes default to empty strings and have getters here but no setters.
	 */
	private String m_descrip = "";
	private String m_guardcondition = "";
	private String m_resulttarget = "";
	private String m_returnvalue = "";
	private String m_sequencenumb = "";

	public void setBackPointerR1020To(OperationMessage_c target) {
		backPointer_IsSubtypeOperationMessageIsSubtype_R1020 = target;
	}
	public void clearBackPointerR1020To(OperationMessage_c target) {
		if (target == backPointer_IsSubtypeOperationMessageIsSubtype_R1020) {
			backPointer_IsSubtypeOperationMessageIsSubtype_R1020 = null;
		}
	}

	/**
	 * Formalizes the message with the operation of the given id, in place of its current subtype.
	 */
	public void Formalizewithoperation(UUID p_Tfrid) {
		Ooaofooa.log.println(2, "Synchronous Message", " Operation entered: SynchronousMessage::Formalizewithoperation");
		// Looks the operation up by id in the model root's Operation_c list; an unknown id leaves
		// the current subtype in place.
		Operation_c v_op = (Operation_c) getModelRoot().getInstanceList(Operation_c.class).getGlobal(null, p_Tfrid);
		if (v_op != null) {
			// The current subtype is cleared first so the new operation message replaces it.
			Disposesubtype();
			OperationMessage_c v_om = new OperationMessage_c(getModelRoot());
			v_om.relateAcrossR1020To(this);
			v_om.relateAcrossR1011To(v_op);
		}
	}

	public static SynchronousMessage_c[] getManyMSG_SMsOnR1018(Message_c[] targets) {
		if (targets == null) {
			return new SynchronousMessage_c[0];
		}
		// Repeats collapse in first-seen order; for example, messages {m1, null, m1} whose subtype
		// is s give {s}.
		java.util.LinkedHashSet<SynchronousMessage_c> elementsSet = new java.util.LinkedHashSet<SynchronousMessage_c>();
		for (int i = 0; i < targets.length; i++) {
			// Null messages and messages without a synchronous subtype are skipped.
			if (targets[i] != null && targets[i].backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018 != null) {
				elementsSet.add(targets[i].backPointer_IsSubtypeSynchronousMessageIsSubtype_R1018);
			}
		}
		return elementsSet.toArray(new SynchronousMessage_c[elementsSet.size()]);
	}

	/**
	 * R1020 links are kept by the function message; it sets and clears this back pointer.
	 */
	public void setBackPointerR1020To(FunctionMessage_c target) {
		backPointer_IsSubtypeFunctionMessageIsSubtype_R1020 = target;
	}
	public void clearBackPointerR1020To(FunctionMessage_c target) {
		if (target == backPointer_IsSubtypeFunctionMessageIsSubtype_R1020) {
			backPointer_IsSubtypeFunctionMessageIsSubtype_R1020 = null;
		}
	}

	public static SynchronousMessage_c getOneMSG_SMOnR1020(FunctionMessage_c target) {
		if (target != null) {
			// Returns the function message's supertype field, or null for a null function message.
			return target.IsSupertypeSynchronousMessage;
		}
		return null;
	}

	public String getDescrip() {
		return m_descrip;
	}

	public String getGuardcondition() {
		return m_guardcondition;
	}

	public String getResulttarget() {
		return m_resulttarget;
	}

	public String getReturnvalue() {
		return m_returnvalue;
	}

	public String getSequencenumb() {
		return m_sequencenumb;
	}

	public void setBackPointerR1020To(InterfaceOperationMessage_c target) {
		backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020 = target;
	}
	public void clearBackPointerR1020To(InterfaceOperationMessage_c target) {
		// The pointer is cleared only when the caller is the interface operation message currently
		// held.
		if (backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020 == target) {
			backPointer_IsSubtypeInterfaceOperationMessageIsSubtype_R1020 = null;
		}
	}
}
