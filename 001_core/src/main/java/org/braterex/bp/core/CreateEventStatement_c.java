/*
 * Represents a create event statement keyed by one generated UUID, which is also its unique id and
 * its instance-map key. The constructor registers the instance with the model root and fires a
 * creation delta, so CreateEventStatementInstances can find it afterwards. The
 * CreateEventToExternalEntity_c side makes links across R702: relateAcrossR702To hands the call
 * over to it, and that side sets and clears the back pointer here. getOneE_CESOnR702 reads the
 * supertype field that the subtype holds.
 */
package org.braterex.bp.core;

import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A create event statement; its subtypes (across R702) take its statement id.
 */
public class CreateEventStatement_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of the class; each construction draws a fresh UUID from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_statement_id;
	/**
	 * Back pointer across R702, set and cleared through the two methods below; null while no
	 * subtype is linked.
	 */
	CreateEventToExternalEntity_c backPointer_IsSubtypeCreateEventToExternalEntityIsSubtype_R702;

	public CreateEventStatement_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_statement_id = idAssigner.createUUID();
		setUniqueId(m_statement_id);
		Object[] key = {m_statement_id};
		// Registers under the same one-element key that getInstanceKey rebuilds, so lookups by key
		// reach this instance.
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_statement_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof CreateEventStatement_c)) return false;
		CreateEventStatement_c other = (CreateEventStatement_c) elem;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(m_statement_id) || IdAssigner.NULL_UUID.equals(other.m_statement_id)) && this != elem) return false;
		return m_statement_id.equals(other.m_statement_id);
	}

	public void setBackPointerR702To(CreateEventToExternalEntity_c target) {
		backPointer_IsSubtypeCreateEventToExternalEntityIsSubtype_R702 = target;
	}

	public void clearBackPointerR702To(CreateEventToExternalEntity_c target) {
		// Clears only when the caller is the linked subtype, so an unlink from some other instance
		// leaves the current link in place.
		if (target == backPointer_IsSubtypeCreateEventToExternalEntityIsSubtype_R702) {
			backPointer_IsSubtypeCreateEventToExternalEntityIsSubtype_R702 = null;
		}
	}

	public void relateAcrossR702To(CreateEventToExternalEntity_c target, boolean notifyChanges) {
		if (target != null) {
			// A null target is ignored; nothing changes on this side directly.
			target.relateAcrossR702To(this, notifyChanges);
		}
	}

	/**
	 * A null target gives null; otherwise the subtype's own supertype link is returned as it
	 * stands.
	 */
	public static CreateEventStatement_c getOneE_CESOnR702(CreateEventToExternalEntity_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		return target.IsSupertypeCreateEventStatement;
	}

	public static CreateEventStatement_c[] CreateEventStatementInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(CreateEventStatement_c.class);
		java.util.Vector<CreateEventStatement_c> matches = new java.util.Vector<CreateEventStatement_c>();
		// Holding the list's lock during the scan gives a consistent snapshot; a null test accepts
		// every instance.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				CreateEventStatement_c x = (CreateEventStatement_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		CreateEventStatement_c[] ret_set = new CreateEventStatement_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public UUID getStatement_id() {
		return m_statement_id;
	}

	public UUID getStatement_idCachedValue() {
		if (!IdAssigner.NULL_UUID.equals(m_statement_id)) {
			return m_statement_id;
		}
		return getStatement_id();
	}

	public long getStatement_idLongBased() {
		// Keeps the low 28 bits of the id's least significant half, e.g. least significant bits
		// ending in 9ABCDEF0 (hex) give 0xABCDEF0.
		return m_statement_id.getLeastSignificantBits() & 0xfffffffL;
	}
}
