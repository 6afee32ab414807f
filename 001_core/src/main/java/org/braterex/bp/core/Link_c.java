/*
 * Models a run-time link keyed by its own link id and tied to up to three link participations: the
 * participant (R2901), the formalizing participant (R2902) and the associator (R2903). Each relate
 * stores the participation and copies its relationship id and participation id into this link. It
 * then sets the participation's back-pointer and adds a reference. Each unrelate reverses this
 * only for the currently related participation. Static lookups read the participations'
 * back-pointers, LinkInstances scans the model root's list of links with an optional test, and
 * Dispose unrelates all three before deleting.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A run-time link of an association. It holds its link participations: the participant (R2901),
 * the formalizing participant (R2902) and the associator (R2903).
 */
public class Link_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Instance key, fixed at construction.
	 */
	private UUID m_link_id;
	/**
	 * The relationship and participation ids start as NULL_UUID and are filled in from
	 * participations as they are related.
	 */
	private UUID m_rel_id;
	private UUID m_participation_id;
	private UUID m_formalizing_participation_id;
	private UUID m_associator_participation_id;
	LinkParticipation_c HasParticipantLinkParticipation;
	LinkParticipation_c HasFormalizingParticipantLinkParticipation;
	LinkParticipation_c HasAssociatorLinkParticipation;

	/**
	 * No creation delta is fired here.
	 */
	public Link_c(ModelRoot modelRoot, UUID p_m_link_id) {
		super(modelRoot);
		m_link_id = IdAssigner.preprocessUUID(p_m_link_id);
		m_rel_id = IdAssigner.NULL_UUID;
		m_participation_id = IdAssigner.NULL_UUID;
		m_formalizing_participation_id = IdAssigner.NULL_UUID;
		m_associator_participation_id = IdAssigner.NULL_UUID;
		setUniqueId(m_link_id);
		Object[] key = {m_link_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_link_id};
		return key;
	}

	public void relateAcrossR2901To(LinkParticipation_c target, boolean notifyChanges) {
		if (target == null || target == HasParticipantLinkParticipation) {
			return;
		}
		// A prior participation only loses its back-pointer, and the replace is not logged.
		if (HasParticipantLinkParticipation != null) {
			HasParticipantLinkParticipation.clearBackPointerR2901To(this);
		}
		HasParticipantLinkParticipation = target;
		// m_rel_id is written by all three relates, so whichever relate runs last decides its
		// value.
		m_rel_id = target.getRel_id();
		m_participation_id = target.getParticipation_id();
		target.setBackPointerR2901To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2901", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR2901From(LinkParticipation_c target) {
		unrelateAcrossR2901From(target, true);
	}
	/**
	 * A null target or no participant returns quietly; a different target is logged and nothing
	 * changes.
	 */
	public void unrelateAcrossR2901From(LinkParticipation_c target, boolean notifyChanges) {
		if (target == null || HasParticipantLinkParticipation == null) {
			return;
		}
		if (target != HasParticipantLinkParticipation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2901", e);
			return;
		}
		target.clearBackPointerR2901To(this);
		// The ids copied at relate time stay in place after unrelate.
		HasParticipantLinkParticipation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "2901", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static Link_c getOneI_LNKOnR2901(LinkParticipation_c target) {
		return getOneI_LNKOnR2901(target, true);
	}
	/**
	 * Returns the participation's back-pointer, or null for a null participation.
	 */
	public static Link_c getOneI_LNKOnR2901(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.backPointer_ParticipatesInLinkParticipatesIn_R2901;
		}
		return null;
	}

	public void relateAcrossR2902To(LinkParticipation_c target, boolean notifyChanges) {
		if (target == null || target == HasFormalizingParticipantLinkParticipation) {
			return;
		}
		if (HasFormalizingParticipantLinkParticipation != null) {
			HasFormalizingParticipantLinkParticipation.clearBackPointerR2902To(this);
		}
		HasFormalizingParticipantLinkParticipation = target;
		// The formalizing side copies the same relationship id and stores its own participation id
		// in m_formalizing_participation_id.
		m_rel_id = target.getRel_id();
		m_formalizing_participation_id = target.getParticipation_id();
		target.setBackPointerR2902To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2902", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR2902From(LinkParticipation_c target) {
		unrelateAcrossR2902From(target, true);
	}
	public void unrelateAcrossR2902From(LinkParticipation_c target, boolean notifyChanges) {
		if (target == null || HasFormalizingParticipantLinkParticipation == null) {
			return;
		}
		if (target != HasFormalizingParticipantLinkParticipation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2902", e);
			return;
		}
		target.clearBackPointerR2902To(this);
		HasFormalizingParticipantLinkParticipation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "2902", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static Link_c getOneI_LNKOnR2902(LinkParticipation_c target) {
		return getOneI_LNKOnR2902(target, true);
	}
	public static Link_c getOneI_LNKOnR2902(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.backPointer_FormalizesLinkFormalizes_R2902;
		}
		return null;
	}

	public void relateAcrossR2903To(LinkParticipation_c target, boolean notifyChanges) {
		if (target == null || target == HasAssociatorLinkParticipation) {
			return;
		}
		if (HasAssociatorLinkParticipation != null) {
			HasAssociatorLinkParticipation.clearBackPointerR2903To(this);
		}
		HasAssociatorLinkParticipation = target;
		m_rel_id = target.getRel_id();
		// The associator side keeps its participation id in m_associator_participation_id.
		m_associator_participation_id = target.getParticipation_id();
		target.setBackPointerR2903To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "2903", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR2903From(LinkParticipation_c target) {
		unrelateAcrossR2903From(target, true);
	}
	public void unrelateAcrossR2903From(LinkParticipation_c target, boolean notifyChanges) {
		if (target == null || HasAssociatorLinkParticipation == null) {
			return;
		}
		if (target != HasAssociatorLinkParticipation) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R2903", e);
			return;
		}
		target.clearBackPointerR2903To(this);
		HasAssociatorLinkParticipation = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "2903", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public static Link_c getOneI_LNKOnR2903(LinkParticipation_c target) {
		return getOneI_LNKOnR2903(target, true);
	}
	public static Link_c getOneI_LNKOnR2903(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.backPointer_IsAssociatorForLinkIsAssociatorFor_R2903;
		}
		return null;
	}

	/**
	 * A null test matches every link. The scan holds the instance list's lock while iterating and
	 * returns the matches as a new array.
	 */
	public static Link_c[] LinkInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Link_c.class);
		ArrayList<Link_c> matches = new ArrayList<Link_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					// The cast relies on the list fetched for Link_c holding only links.
					matches.add((Link_c) x);
				}
			}
		}
		return matches.toArray(new Link_c[matches.size()]);
	}

	public UUID getRel_id() {
		return m_rel_id;
	}
	public UUID getParticipation_id() {
		return m_participation_id;
	}
	public UUID getFormalizing_participation_id() {
		return m_formalizing_participation_id;
	}
	public UUID getAssociator_participation_id() {
		return m_associator_participation_id;
	}

	/**
	 * Unrelates the participations still linked and deletes this link.
	 */
	public void Dispose() {
		Ooaofooa.log.println(2, "Link", " Operation entered: Link::Dispose");
		// No null checks are needed, because each unrelate returns at once when its participation
		// is null.
		unrelateAcrossR2901From(HasParticipantLinkParticipation);
		unrelateAcrossR2902From(HasFormalizingParticipantLinkParticipation);
		unrelateAcrossR2903From(HasAssociatorLinkParticipation);
		// The deletion delta fires only when delete succeeds.
		if (delete()) {
			Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
		}
	}
}
