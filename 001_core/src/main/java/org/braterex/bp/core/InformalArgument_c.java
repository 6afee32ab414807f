/*
 * Models an informal argument, the subtype across R1013 of a message argument, keyed by an
 * argument id that starts as a fresh UUID and is replaced by the supertype's id on relate. Relate
 * and unrelate keep the supertype's back pointer in step and fire relationship deltas. Get_name
 * reads the text through the supertype, and the static lookup gathers subtypes from an array of
 * supertypes.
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
 * An informal argument: the subtype (R1013) of a message argument that is named by its informal
 * name only.
 */
public class InformalArgument_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_arg_id;
	MessageArgument_c IsSupertypeMessageArgument;

	public InformalArgument_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_arg_id = idAssigner.createUUID();
		setUniqueId(m_arg_id);
		Object[] key = {m_arg_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_arg_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof InformalArgument_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getArg_id())
			|| IdAssigner.NULL_UUID.equals(((InformalArgument_c)elem).getArg_id())) && this != elem) return false;
		return getArg_id().equals(((InformalArgument_c)elem).getArg_id());
	}

	public UUID getArg_id() {
		return m_arg_id;
	}

	public void relateAcrossR1013To(MessageArgument_c target) {
		relateAcrossR1013To(target, true);
	}
	public void relateAcrossR1013To(MessageArgument_c target, boolean notifyChanges) {
		if (target == null || target == IsSupertypeMessageArgument) {
			return;
		}
		// The old supertype drops its back pointer before this argument switches to the new one.
		if (IsSupertypeMessageArgument != null) {
			IsSupertypeMessageArgument.clearBackPointerR1013To(this);
		}
		IsSupertypeMessageArgument = target;
		// The old key is taken before the id is overwritten, because afterwards getInstanceKey
		// yields only the new key and updateInstanceKey needs both.
		Object oldKey = getInstanceKey();
		// Example: relating to an argument whose id is A makes this instance's id and key A, so
		// subtype and supertype share one identity.
		m_arg_id = target.getArg_id();
		updateInstanceKey(oldKey, getInstanceKey());
		target.setBackPointerR1013To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "1013", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void unrelateAcrossR1013From(MessageArgument_c target) {
		// Only the current supertype can be unrelated; a null or different target returns silently
		// without logging.
		if (target == null || target != IsSupertypeMessageArgument) {
			return;
		}
		target.clearBackPointerR1013To(this);
		// The argument id keeps the former supertype's value after the pointer is cleared.
		IsSupertypeMessageArgument = null;
		target.removeRef();
		// This unrelate has no notifyChanges flag, so it always fires the delta.
		RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "1013", "");
		Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
	}

	/**
	 * The name the views show for this informal argument: its message argument's informal name.
	 */
	public String Get_name() {
		Ooaofooa.log.println(2, "Informal Argument", " Operation entered: InformalArgument::Get_name");
		// Without a supertype the name is the empty string, not null.
		if (IsSupertypeMessageArgument != null) {
			return IsSupertypeMessageArgument.getInformalname();
		}
		return "";
	}

	public static InformalArgument_c[] getManyMSG_IAsOnR1013(MessageArgument_c[] targets) {
		if (targets == null) {
			return new InformalArgument_c[0];
		}
		// A LinkedHashSet drops repeated subtypes and keeps first-seen order; for example, targets
		// [a, b, a] whose subtypes are x, y, x give [x, y].
		java.util.LinkedHashSet<InformalArgument_c> elementsSet = new java.util.LinkedHashSet<InformalArgument_c>();
		for (int i = 0; i < targets.length; i++) {
			// Null entries and arguments with no informal subtype are skipped; a null array has
			// already returned an empty result.
			if (targets[i] != null && targets[i].backPointer_IsSubtypeInformalArgumentIsSubtype_R1013 != null) {
				elementsSet.add(targets[i].backPointer_IsSubtypeInformalArgumentIsSubtype_R1013);
			}
		}
		return elementsSet.toArray(new InformalArgument_c[elementsSet.size()]);
	}
}
