package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The class on the other side of a linked association, with its phrase. It is made with its LinkedAssociation_c and holds the link across R210.
 */
public class ClassAsAssociatedOtherSide_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private String m_txt_phrs;
	LinkedAssociation_c IsRelatedToLinkedAssociation;

	public ClassAsAssociatedOtherSide_c(ModelRoot modelRoot, LinkedAssociation_c p_IsRelatedToLinkedAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		IsRelatedToLinkedAssociation = p_IsRelatedToLinkedAssociation;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
	}

	public static ClassAsAssociatedOtherSide_c getOneR_AOTHOnR210(LinkedAssociation_c target) {
		ClassAsAssociatedOtherSide_c[] found = getManyR_AOTHsOnR210(target);
		return found.length > 0 ? found[0] : null;
	}

	public static ClassAsAssociatedOtherSide_c[] getManyR_AOTHsOnR210(LinkedAssociation_c target) {
		ArrayList<ClassAsAssociatedOtherSide_c> matches = new ArrayList<ClassAsAssociatedOtherSide_c>();
		if (target != null) {
			for (NonRootModelElement x : target.getModelRoot().getInstanceList(ClassAsAssociatedOtherSide_c.class)) {
				if (((ClassAsAssociatedOtherSide_c) x).IsRelatedToLinkedAssociation == target) {
					matches.add((ClassAsAssociatedOtherSide_c) x);
				}
			}
		}
		return matches.toArray(new ClassAsAssociatedOtherSide_c[matches.size()]);
	}

	public String getTxt_phrs() {
		return m_txt_phrs;
	}
}
