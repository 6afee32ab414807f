package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An association between classes, named R and its number. The run-time link participations of
 * its links are held across R2959.
 */
public class Association_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private UUID m_rel_id;
	private int m_numb;
	ArrayList<LinkParticipation_c> backPointer_LinkParticipation_R2959 = new ArrayList<LinkParticipation_c>();

	public Association_c(ModelRoot modelRoot, UUID p_m_rel_id, int p_m_numb) {
		super(modelRoot);
		m_rel_id = IdAssigner.preprocessUUID(p_m_rel_id);
		m_numb = p_m_numb;
		setUniqueId(m_rel_id);
		Object[] key = {m_rel_id};
		addInstanceToMap(key);
	}

	public Object getInstanceKey() {
		Object[] key = {m_rel_id};
		return key;
	}

	/**
	 * R2959 links are kept by the link participation. These methods hand the call to its side.
	 */
	public void relateAcrossR2959To(LinkParticipation_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR2959To(this, notifyChanges);
		}
	}
	public void unrelateAcrossR2959From(LinkParticipation_c target) {
		if (target != null) {
			target.unrelateAcrossR2959From(this, true);
		}
	}
	public void setBackPointerR2959To(LinkParticipation_c target) {
		synchronized (backPointer_LinkParticipation_R2959) {
			backPointer_LinkParticipation_R2959.add(target);
		}
	}
	public void clearBackPointerR2959To(LinkParticipation_c target) {
		synchronized (backPointer_LinkParticipation_R2959) {
			backPointer_LinkParticipation_R2959.remove(target);
		}
	}

	public static Association_c getOneR_RELOnR2959(LinkParticipation_c target) {
		return getOneR_RELOnR2959(target, true);
	}
	public static Association_c getOneR_RELOnR2959(LinkParticipation_c target, boolean loadComponent) {
		if (target != null) {
			return target.Association;
		}
		return null;
	}

	public static Association_c[] AssociationInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(Association_c.class);
		ArrayList<Association_c> matches = new ArrayList<Association_c>();
		synchronized (instances) {
			for (NonRootModelElement x : instances) {
				if (test == null || test.evaluate(x)) {
					matches.add((Association_c) x);
				}
			}
		}
		return matches.toArray(new Association_c[matches.size()]);
	}

	public UUID getRel_id() {
		return m_rel_id;
	}
	public UUID getRel_idCachedValue() {
		return m_rel_id;
	}
	public long getRel_idLongBased() {
		return 0xfffffffL & m_rel_id.getLeastSignificantBits();
	}

	public String Get_name() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Get_name");
		return "R" + Gd_c.Int_to_string(m_numb);
	}

	/**
	 * A simple association is symmetric when both its participants read the same phrase.
	 */
	public boolean Is_symmetric() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Is_symmetric");
		ClassAsSimpleParticipant_c[] v_parts = ClassAsSimpleParticipant_c.getManyR_PARTsOnR207(SimpleAssociation_c.getOneR_SIMPOnR206(this));
		return v_parts.length == 2 && v_parts[0].getTxt_phrs().equals(v_parts[1].getTxt_phrs());
	}

	/**
	 * A simple association is formalized once a class formalizes it.
	 */
	public boolean Isformalized() {
		Ooaofooa.log.println(2, "Association", " Operation entered: Association::Isformalized");
		return ClassAsSimpleFormalizer_c.getOneR_FORMOnR208(SimpleAssociation_c.getOneR_SIMPOnR206(this)) != null;
	}
}
