package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A class participating in a simple association, with the phrase read from its side. It is made with its SimpleAssociation_c and holds the link across R207.
 */
public class ClassAsSimpleParticipant_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private String m_txt_phrs;
	SimpleAssociation_c IsRelatedToSimpleAssociation;

	public ClassAsSimpleParticipant_c(ModelRoot modelRoot, SimpleAssociation_c p_IsRelatedToSimpleAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		IsRelatedToSimpleAssociation = p_IsRelatedToSimpleAssociation;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
	}

	public static ClassAsSimpleParticipant_c getOneR_PARTOnR207(SimpleAssociation_c target) {
		ClassAsSimpleParticipant_c[] found = getManyR_PARTsOnR207(target);
		return found.length > 0 ? found[0] : null;
	}

	public static ClassAsSimpleParticipant_c[] getManyR_PARTsOnR207(SimpleAssociation_c target) {
		ArrayList<ClassAsSimpleParticipant_c> matches = new ArrayList<ClassAsSimpleParticipant_c>();
		if (target != null) {
			for (NonRootModelElement x : target.getModelRoot().getInstanceList(ClassAsSimpleParticipant_c.class)) {
				if (((ClassAsSimpleParticipant_c) x).IsRelatedToSimpleAssociation == target) {
					matches.add((ClassAsSimpleParticipant_c) x);
				}
			}
		}
		return matches.toArray(new ClassAsSimpleParticipant_c[matches.size()]);
	}

	public String getTxt_phrs() {
		return m_txt_phrs;
	}
}
