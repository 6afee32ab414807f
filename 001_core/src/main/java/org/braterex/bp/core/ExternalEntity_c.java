/*
 * Models an external entity that has a name and key letters and is keyed by one UUID. It holds
 * reverse lists for R933 (participants representing it) and R19 (its bridges), and it owns its
 * R8001 link to a packageable-element supertype. R8001 relate and unrelate set the field, keep the
 * target's back pointer and reference count in step, and optionally fire a relationship delta.
 * Getpath walks R8001 and then R8000 to build a qualified name. Get_entries and
 * Get_compartment_text give diagram compartments their entry counts and texts from the name and
 * the R19 bridges.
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
 * An external entity: a named service outside the domain, with its bridges (R19). External entity
 * participants represent it across R933.
 */
public class ExternalEntity_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_ee_id;
	private String m_name;
	private String m_key_lett;
	/**
	 * Participants that point at this entity across R933. The participant side owns the link and
	 * maintains this list.
	 */
	ArrayList<ExternalEntityParticipant_c> backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933 = new ArrayList<ExternalEntityParticipant_c>();
	/**
	 * Bridges provided across R19, maintained by the Bridge_c side through the back-pointer
	 * methods below.
	 */
	ArrayList<Bridge_c> backPointer_ProvidesBridge_R19 = new ArrayList<Bridge_c>();
	/**
	 * Current R8001 supertype, or null while unrelated.
	 */
	PackageableElement_c IsSupertypePackageableElement;

	/**
	 * Builds an instance from known values. It neither generates an id nor fires a creation event.
	 * The id passes through IdAssigner.preprocessUUID before becoming both the unique id and the
	 * map key.
	 */
	public ExternalEntity_c(ModelRoot modelRoot, UUID p_m_ee_id, String p_m_name, String p_m_key_lett) {
		super(modelRoot);
		m_ee_id = IdAssigner.preprocessUUID(p_m_ee_id);
		m_name = p_m_name;
		m_key_lett = p_m_key_lett;
		setUniqueId(m_ee_id);
		Object[] key = {m_ee_id};
		addInstanceToMap(key);
	}

	/**
	 * Creates an entity with a fresh id and empty name and key letters. The creation event fires
	 * only after the delegated constructor has registered the instance.
	 */
	public ExternalEntity_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID(), "", "");
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_ee_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ExternalEntity_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getEe_id())
			|| IdAssigner.NULL_UUID.equals(((ExternalEntity_c)elem).getEe_id())) && this != elem) return false;
		// In a compare root, instances match purely by id, including ids that are NULL_UUID.
		return getEe_id().equals(((ExternalEntity_c)elem).getEe_id());
	}

	public UUID getEe_id() {
		return m_ee_id;
	}
	public UUID getEe_idCachedValue() {
		return m_ee_id;
	}
	public long getEe_idLongBased() {
		// Keeps the low 28 bits of the least significant half. For example, 0x123456789 gives
		// 0x3456789.
		return 0xfffffffL & m_ee_id.getLeastSignificantBits();
	}

	public String getName() {
		return m_name;
	}

	public String getKey_lett() {
		return m_key_lett;
	}

	/**
	 * R933 links are kept by the ExternalEntityParticipant. These methods hand the call to its side.
	 */
	public void relateAcrossR933To(ExternalEntityParticipant_c target) {
		if (target != null) {
			// The one-argument form always notifies listeners.
			target.relateAcrossR933To(this, true);
		}
	}
	public void relateAcrossR933To(ExternalEntityParticipant_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR933To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR933From(ExternalEntityParticipant_c target) {
		if (target != null) {
			target.unrelateAcrossR933From(this, true);
		}
	}
	public void setBackPointerR933To(ExternalEntityParticipant_c target) {
		synchronized (backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933) {
			backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.add(target);
		}
	}
	public void clearBackPointerR933To(ExternalEntityParticipant_c target) {
		synchronized (backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933) {
			backPointer_RepresentsParticipantOfExternalEntityParticipantRepresentsParticipantOf_R933.remove(target);
		}
	}

	public void setBackPointerR19To(Bridge_c target) {
		synchronized (backPointer_ProvidesBridge_R19) {
			backPointer_ProvidesBridge_R19.add(target);
		}
	}
	public void clearBackPointerR19To(Bridge_c target) {
		synchronized (backPointer_ProvidesBridge_R19) {
			backPointer_ProvidesBridge_R19.remove(target);
		}
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		// Relating to null, or again to the current supertype, does nothing, so a repeated call
		// fires no second delta.
		if (target == null || target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			// A prior link is replaced. Its back pointer is cleared first, and a note is logged
			// only when the environment variable parses as true. Boolean.valueOf gives false for
			// an unset variable.
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ExternalEntity_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		// This reference is released by removeRef in unrelateAcrossR8001From.
		target.addRef();
		// With notifyChanges false, the link changes without any delta being fired.
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		// Unrelating null, or unrelating when no link exists, returns quietly.
		if (target == null || IsSupertypePackageableElement == null) {
			return;
		}
		// A target other than the current supertype is logged as an error with a stack trace, and
		// the link is left unchanged.
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		// Mirrors relate in reverse order: the back pointer is cleared, the field is nulled, the
		// reference is released, and then the delta fires.
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public static ExternalEntity_c getOneS_EEOnR933(ExternalEntityParticipant_c target) {
		if (target != null) {
			return target.RepresentsExternalEntity;
		}
		return null;
	}
	public static ExternalEntity_c getOneS_EEOnR933(ExternalEntityParticipant_c target, boolean loadComponent) {
		// loadComponent is not consulted.
		return getOneS_EEOnR933(target);
	}

	public static ExternalEntity_c[] getManyS_EEsOnR933(ExternalEntityParticipant_c target) {
		// The result holds zero or one element, since a participant links to at most one entity.
		if (target == null || target.RepresentsExternalEntity == null) {
			return new ExternalEntity_c[0];
		}
		return new ExternalEntity_c[] {target.RepresentsExternalEntity};
	}

	public static ExternalEntity_c getOneS_EEOnR19(Bridge_c target) {
		if (target != null) {
			return target.IsProvidedByExternalEntity;
		}
		return null;
	}

	public static ExternalEntity_c getOneS_EEOnR8001(PackageableElement_c target) {
		if (target != null) {
			return target.IsSubtypeExternalEntity_R8001;
		}
		return null;
	}

	public static ExternalEntity_c[] getManyS_EEsOnR8001(PackageableElement_c[] targets) {
		ArrayList<ExternalEntity_c> result = new ArrayList<ExternalEntity_c>();
		for (int i = 0; targets != null && i < targets.length; i++) {
			// Null entries and entities already collected are skipped, so each entity appears
			// once, in first-seen order. contains scans the list linearly.
			if (targets[i] != null && targets[i].IsSubtypeExternalEntity_R8001 != null && !result.contains(targets[i].IsSubtypeExternalEntity_R8001)) {
				result.add(targets[i].IsSubtypeExternalEntity_R8001);
			}
		}
		return result.toArray(new ExternalEntity_c[result.size()]);
	}

	public static ExternalEntity_c[] ExternalEntityInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ExternalEntity_c.class);
		ArrayList<ExternalEntity_c> matches = new ArrayList<ExternalEntity_c>();
		synchronized (instances) {
			// Matches are collected while the list is locked, and a null test selects every
			// instance.
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((ExternalEntity_c) x);
				}
			}
		}
		return matches.toArray(new ExternalEntity_c[matches.size()]);
	}

	public Object Converttoinstance() {
		// Logs the call and hands back this same instance.
		Ooaofooa.log.println(2, "External Entity", " Operation entered: ExternalEntity::Converttoinstance");
		return this;
	}

	/**
	 * The names of the enclosing packages and of this entity, joined by ::.
	 */
	public String Getpath() {
		Ooaofooa.log.println(2, "External Entity", " Operation entered: ExternalEntity::Getpath");
		// The packageable element found across R8001 leads to its package across R8000. For
		// example, a package path A::B and the name Log give A::B::Log. With no package, the
		// result is the bare name.
		Package_c v_pkg = Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(this));
		if (v_pkg != null) {
			return v_pkg.Getpath() + "::" + getName();
		}
		return getName();
	}

	/**
	 * One name entry, no attributes, one operation entry per bridge.
	 */
	public int Get_entries(int p_Comp_num) {
		Ooaofooa.log.println(2, "External Entity", " Operation entered: ExternalEntity::Get_entries");
		// Compartment 1 has one entry and compartment 3 has one entry per R19 bridge, so three
		// bridges give 3. Any other compartment number gives 0.
		if (p_Comp_num == 1) {
			return 1;
		}
		if (p_Comp_num == 3) {
			return Bridge_c.getManyS_BRGsOnR19(this).length;
		}
		return 0;
	}

	/**
	 * The name in the name compartment, the bridge names in the operations compartment.
	 */
	public String Get_compartment_text(int p_At, int p_Comp_num, int p_Ent_num) {
		Ooaofooa.log.println(2, "External Entity", " Operation entered: ExternalEntity::Get_compartment_text");
		// The name appears only for compartment 1, entry 1, with p_At 0.
		if (p_Comp_num == 1 && p_Ent_num == 1 && p_At == 0) {
			return getName();
		}
		Bridge_c[] v_brgs = Bridge_c.getManyS_BRGsOnR19(this);
		// Entries are 1-based. With three bridges, entry 2 returns v_brgs[1]'s name, while entry 0
		// or entry 4 falls through to the empty string.
		if (p_Comp_num == 3 && p_At == 1 && p_Ent_num >= 1 && p_Ent_num <= v_brgs.length) {
			return v_brgs[p_Ent_num - 1].getName();
		}
		return "";
	}
}
