/*
 * An argument of a message with an informal name and a value, linked to its message as informal
 * (R1000) or formal (R1001). This class keeps the R1000/R1001 links itself. For R1013 it holds
 * only back pointers to its subtypes (event, executable property, operation and informal
 * arguments), and relate or unrelate calls are handed to the subtype side. The setters fire
 * attribute-change deltas only when a value really changes. getLabel picks a name from a formal
 * subtype when one is linked. Dispose tears down subtypes, then message links, then itself.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An argument of a message: informal (R1000) or formal (R1001); a formal one is an event argument
 * or an executable property argument across R1013.
 */
public class MessageArgument_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static, so every argument made by the one-argument constructor draws from the same assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_arg_id;
	private String m_informalname;
	/**
	 * getLabel calls equals on this value, so it must be non-null when a label is asked for.
	 */
	private String m_value;
	Message_c IsInformalArgumentOfMessage;
	Message_c IsFormalArgumentOfMessage;
	EventArgument_c backPointer_IsSubtypeEventArgumentIsSubtype_R1013;
	ExecutablePropertyArgument_c backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013;
	InformalArgument_c backPointer_IsSubtypeInformalArgumentIsSubtype_R1013;

	/**
	 * Registers the instance under the given id but fires no creation event; the one-argument
	 * constructor adds that event after delegating here.
	 */
	public MessageArgument_c(ModelRoot modelRoot, UUID p_m_arg_id, String p_m_informalname, String p_m_value) {
		super(modelRoot);
		m_arg_id = IdAssigner.preprocessUUID(p_m_arg_id);
		m_informalname = p_m_informalname;
		m_value = p_m_value;
		setUniqueId(m_arg_id);
		Object[] key = {m_arg_id};
		addInstanceToMap(key);
	}

	public MessageArgument_c(ModelRoot modelRoot) {
		// Empty strings rather than null, so getLabel and the setters' comparisons work on a new
		// argument.
		this(modelRoot, idAssigner.createUUID(), "", "");
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_arg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof MessageArgument_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getArg_id())
			|| IdAssigner.NULL_UUID.equals(((MessageArgument_c)elem).getArg_id())) && this != elem) return false;
		// Identity is the argument id alone; names and values are ignored.
		return getArg_id().equals(((MessageArgument_c)elem).getArg_id());
	}

	public UUID getArg_id() {
		return m_arg_id;
	}

	public String getInformalname() {
		return m_informalname;
	}

	public void setInformalname(String newValue) {
		// Null-aware equality: setting the same value, or null over null, returns before any
		// event. Example: setInformalname("x") twice fires one delta.
		if (newValue == null ? m_informalname == null : newValue.equals(m_informalname)) {
			return;
		}
		// The delta is built before assignment so it records the old value alongside the new one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Informalname", m_informalname, newValue, true);
		m_informalname = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public String getValue() {
		return m_value;
	}

	public void setValue(String newValue) {
		// Same no-change rule as setInformalname.
		if (newValue == null ? m_value == null : newValue.equals(m_value)) {
			return;
		}
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Value", m_value, newValue, true);
		m_value = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void relateAcrossR1000To(Message_c target) {
		relateAcrossR1000To(target, true);
	}
	public void relateAcrossR1000To(Message_c target, boolean notifyChanges) {
		// A null or repeated message is ignored; the key is the argument id, so no re-keying is
		// needed.
		if (target == null || target == IsInformalArgumentOfMessage) {
			return;
		}
		// A previous informal message loses its back pointer before the new one is set.
		if (IsInformalArgumentOfMessage != null) {
			IsInformalArgumentOfMessage.clearBackPointerR1000To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "MessageArgument_c.relateAcrossR1000To(Message_c target)", "Relate performed across R1000 without unrelate of prior instance.");
			}
		}
		IsInformalArgumentOfMessage = target;
		target.setBackPointerR1000To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1000From(Message_c target) {
		unrelateAcrossR1000From(target, true);
	}
	public void unrelateAcrossR1000From(Message_c target, boolean notifyChanges) {
		// Unlinking with no target or no current link is a silent no-op.
		if (target == null || IsInformalArgumentOfMessage == null) {
			return;
		}
		// A mismatched target is logged with a stack trace and left linked.
		if (target != IsInformalArgumentOfMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1000", e);
			return;
		}
		target.clearBackPointerR1000To(this);
		IsInformalArgumentOfMessage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1000", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR1001To(Message_c target) {
		relateAcrossR1001To(target, true);
	}
	public void relateAcrossR1001To(Message_c target, boolean notifyChanges) {
		// Formal link: same guard and replacement steps as R1000.
		if (target == null || target == IsFormalArgumentOfMessage) {
			return;
		}
		if (IsFormalArgumentOfMessage != null) {
			IsFormalArgumentOfMessage.clearBackPointerR1001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "MessageArgument_c.relateAcrossR1001To(Message_c target)", "Relate performed across R1001 without unrelate of prior instance.");
			}
		}
		IsFormalArgumentOfMessage = target;
		target.setBackPointerR1001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR1001From(Message_c target) {
		unrelateAcrossR1001From(target, true);
	}
	public void unrelateAcrossR1001From(Message_c target, boolean notifyChanges) {
		// Same silent no-op and mismatch logging as the R1000 unrelate.
		if (target == null || IsFormalArgumentOfMessage == null) {
			return;
		}
		if (target != IsFormalArgumentOfMessage) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R1001", e);
			return;
		}
		target.clearBackPointerR1001To(this);
		IsFormalArgumentOfMessage = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * The R1013 link is kept by the EventArgument. These methods hand the call to its side.
	 */
	public void relateAcrossR1013To(EventArgument_c target) {
		if (target != null) {
			// Always notifies; this overload offers no way to suppress events.
			target.relateAcrossR1013To(this, true);
		}
	}
	public void unrelateAcrossR1013From(EventArgument_c target) {
		if (target != null) {
			target.unrelateAcrossR1013From(this, true);
		}
	}
	public void setBackPointerR1013To(EventArgument_c target) {
		backPointer_IsSubtypeEventArgumentIsSubtype_R1013 = target;
	}
	public void clearBackPointerR1013To(EventArgument_c target) {
		// Cleared only when the caller is the event argument stored, so an unrelated subtype
		// cannot erase the link.
		if (target == backPointer_IsSubtypeEventArgumentIsSubtype_R1013) {
			backPointer_IsSubtypeEventArgumentIsSubtype_R1013 = null;
		}
	}

	/**
	 * The R1013 link is kept by the ExecutablePropertyArgument. These methods hand the call to its side.
	 */
	public void relateAcrossR1013To(ExecutablePropertyArgument_c target) {
		if (target != null) {
			// Delegates with notification on, like the event-argument overload.
			target.relateAcrossR1013To(this, true);
		}
	}
	public void unrelateAcrossR1013From(ExecutablePropertyArgument_c target) {
		if (target != null) {
			target.unrelateAcrossR1013From(this, true);
		}
	}
	public void setBackPointerR1013To(ExecutablePropertyArgument_c target) {
		backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013 = target;
	}
	public void clearBackPointerR1013To(ExecutablePropertyArgument_c target) {
		// Same caller check as the event-argument clear.
		if (target == backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013) {
			backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013 = null;
		}
	}

	/**
	 * A copy taken under the message's collection lock, so later changes to the message do not
	 * alter the returned array; a null message gives an empty array.
	 */
	public static MessageArgument_c[] getManyMSG_AsOnR1000(Message_c target) {
		if (target == null) {
			return new MessageArgument_c[0];
		}
		synchronized (target.backPointer_HasInformalArgumentMessageArgument_R1000) {
			return target.backPointer_HasInformalArgumentMessageArgument_R1000.toArray(new MessageArgument_c[0]);
		}
	}
	/**
	 * Merges the informal arguments of several messages, dropping repeats by equals; contains is
	 * linear, so the cost grows with the square of the result size.
	 */
	public static MessageArgument_c[] getManyMSG_AsOnR1000(Message_c[] targets) {
		ArrayList<MessageArgument_c> result = new ArrayList<MessageArgument_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			for (MessageArgument_c x : getManyMSG_AsOnR1000(targets[i])) {
				if (!result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new MessageArgument_c[result.size()]);
	}

	public static MessageArgument_c[] getManyMSG_AsOnR1001(Message_c target) {
		if (target == null) {
			return new MessageArgument_c[0];
		}
		synchronized (target.backPointer_HasFormalArgumentMessageArgument_R1001) {
			return target.backPointer_HasFormalArgumentMessageArgument_R1001.toArray(new MessageArgument_c[0]);
		}
	}
	/**
	 * Formal counterpart of the merge above, with the same duplicate rule and null handling.
	 */
	public static MessageArgument_c[] getManyMSG_AsOnR1001(Message_c[] targets) {
		ArrayList<MessageArgument_c> result = new ArrayList<MessageArgument_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			for (MessageArgument_c x : getManyMSG_AsOnR1001(targets[i])) {
				if (!result.contains(x)) {
					result.add(x);
				}
			}
		}
		return result.toArray(new MessageArgument_c[result.size()]);
	}

	/**
	 * A formal argument is labelled with the name of its event data item or parameter, an informal
	 * one with its informal name; a value follows after a colon.
	 */
	public String getLabel() {
		// The informal name is the default. An event argument with a data item overrides it, and
		// failing that an executable property argument with a parameter does. Example: data item
		// "count", value "5" gives "count: 5"; with an empty value it gives "count".
		String v_name = getInformalname();
		EventArgument_c v_earg = backPointer_IsSubtypeEventArgumentIsSubtype_R1013;
		ExecutablePropertyArgument_c v_eparg = backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013;
		if (v_earg != null && v_earg.IsValueOfStateMachineEventDataItem != null) {
			v_name = v_earg.IsValueOfStateMachineEventDataItem.getName();
		} else if (v_eparg != null && v_eparg.IsValueOfPropertyParameter != null) {
			v_name = v_eparg.IsValueOfPropertyParameter.getName();
		}
		// An empty value gives the bare name; otherwise the name and value are joined by ": ".
		return getValue().equals("") ? v_name : v_name + ": " + getValue();
	}

	public void Dispose() {
		Ooaofooa.log.println(2, "Message Argument", " Operation entered: MessageArgument::Dispose");
		if (backPointer_IsSubtypeEventArgumentIsSubtype_R1013 != null) {
			// The event and executable-property subtypes are disposed while their R1013 links
			// still stand.
			backPointer_IsSubtypeEventArgumentIsSubtype_R1013.Dispose();
		}
		if (backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013 != null) {
			backPointer_IsSubtypeExecutablePropertyArgumentIsSubtype_R1013.Dispose();
		}
		// An operation argument's Dispose disposes this supertype in turn: it is unlinked first, so
		// its Dispose finds no supertype to come back to.
		OperationArgument_c v_oa = backPointer_IsSubtypeOperationArgumentIsSubtype_R1013;
		if (v_oa != null) {
			v_oa.unrelateAcrossR1013From(this);
			v_oa.Dispose();
		}
		// The informal subtype is unlinked and then deleted directly here, with its own deletion
		// event, rather than through a Dispose of its own.
		InformalArgument_c v_ia = backPointer_IsSubtypeInformalArgumentIsSubtype_R1013;
		if (v_ia != null) {
			v_ia.unrelateAcrossR1013From(this);
			if (v_ia.delete()) {
				Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, v_ia));
			}
		}
		// Message links are removed last among the links, each firing a removal event before the
		// argument itself is deleted.
		if (IsInformalArgumentOfMessage != null) {
			unrelateAcrossR1000From(IsInformalArgumentOfMessage);
		}
		if (IsFormalArgumentOfMessage != null) {
			unrelateAcrossR1001From(IsFormalArgumentOfMessage);
		}
		// The deletion event fires only when delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}

	/**
	 * Set and cleared only by the OperationArgument_c side of R1013; Dispose reads it.
	 */
	OperationArgument_c backPointer_IsSubtypeOperationArgumentIsSubtype_R1013;

	/** R1013 links are kept by the OperationArgument_c; the call is handed to its side. */
	public void relateAcrossR1013To(OperationArgument_c target, boolean notifyChanges) {
		if (target != null) {
			// Unlike the event and executable-property overloads, this one passes the caller's
			// notify flag through.
			target.relateAcrossR1013To(this, notifyChanges);
		}
	}
	public void setBackPointerR1013To(OperationArgument_c target) {
		backPointer_IsSubtypeOperationArgumentIsSubtype_R1013 = target;
	}
	public void clearBackPointerR1013To(OperationArgument_c target) {
		// Cleared only for the operation argument currently stored.
		if (target == backPointer_IsSubtypeOperationArgumentIsSubtype_R1013) {
			backPointer_IsSubtypeOperationArgumentIsSubtype_R1013 = null;
		}
	}
	public static MessageArgument_c getOneMSG_AOnR1013(OperationArgument_c target) {
		// The short overload loads the operation argument's proxy first.
		return getOneMSG_AOnR1013(target, true);
	}
	public static MessageArgument_c getOneMSG_AOnR1013(OperationArgument_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// With loadComponent true, loadProxy runs on the operation argument before its supertype
		// pointer is read.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeMessageArgument;
	}

	public long getArg_idLongBased() {
		// A NULL_UUID id maps to 0 explicitly.
		if (IdAssigner.NULL_UUID.equals(m_arg_id)) {
			return 0;
		}
		// Low 28 bits of the least significant half, e.g. 0x9ABCDEF0 gives 0x0ABCDEF0; different
		// ids can share a value.
		return 0xfffffffL & m_arg_id.getLeastSignificantBits();
	}

	/**
	 * Snapshot of all message arguments passing test, taken under the instance list's lock.
	 */
	public static MessageArgument_c[] MessageArgumentInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(MessageArgument_c.class);
		java.util.Vector<MessageArgument_c> matches = new java.util.Vector<MessageArgument_c>();
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				MessageArgument_c x = (MessageArgument_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		MessageArgument_c[] ret_set = new MessageArgument_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * The R1013 link is kept by the InformalArgument. It sets and clears this back pointer.
	 */
	public void setBackPointerR1013To(InformalArgument_c target) {
		backPointer_IsSubtypeInformalArgumentIsSubtype_R1013 = target;
	}
	public void clearBackPointerR1013To(InformalArgument_c target) {
		if (target == backPointer_IsSubtypeInformalArgumentIsSubtype_R1013) {
			backPointer_IsSubtypeInformalArgumentIsSubtype_R1013 = null;
		}
	}

	/**
	 * Collects the supertypes of the given informal arguments, skipping null entries and unlinked
	 * ones; the set drops repeats and keeps input order.
	 */
	public static MessageArgument_c[] getManyMSG_AsOnR1013(InformalArgument_c[] targets) {
		if (targets == null) {
			return new MessageArgument_c[0];
		}
		java.util.LinkedHashSet<MessageArgument_c> elementsSet = new java.util.LinkedHashSet<MessageArgument_c>();
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] != null && targets[i].IsSupertypeMessageArgument != null) {
				elementsSet.add(targets[i].IsSupertypeMessageArgument);
			}
		}
		return elementsSet.toArray(new MessageArgument_c[elementsSet.size()]);
	}
}
