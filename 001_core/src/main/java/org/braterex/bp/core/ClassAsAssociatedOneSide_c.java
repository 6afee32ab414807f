package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The class on the one side of a linked association, with its phrase. It is made with its LinkedAssociation_c and holds the link across R209.
 */
public class ClassAsAssociatedOneSide_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private String m_txt_phrs;
	LinkedAssociation_c IsRelatedToLinkedAssociation;

	public ClassAsAssociatedOneSide_c(ModelRoot modelRoot, LinkedAssociation_c p_IsRelatedToLinkedAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		IsRelatedToLinkedAssociation = p_IsRelatedToLinkedAssociation;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
	}

	public static ClassAsAssociatedOneSide_c getOneR_AONEOnR209(LinkedAssociation_c target) {
		ClassAsAssociatedOneSide_c[] found = getManyR_AONEsOnR209(target);
		return found.length > 0 ? found[0] : null;
	}

	public static ClassAsAssociatedOneSide_c[] getManyR_AONEsOnR209(LinkedAssociation_c target) {
		ArrayList<ClassAsAssociatedOneSide_c> matches = new ArrayList<ClassAsAssociatedOneSide_c>();
		if (target != null) {
			for (NonRootModelElement x : target.getModelRoot().getInstanceList(ClassAsAssociatedOneSide_c.class)) {
				if (((ClassAsAssociatedOneSide_c) x).IsRelatedToLinkedAssociation == target) {
					matches.add((ClassAsAssociatedOneSide_c) x);
				}
			}
		}
		return matches.toArray(new ClassAsAssociatedOneSide_c[matches.size()]);
	}

	public String getTxt_phrs() {
		return m_txt_phrs;
	}
}
