package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The class that formalizes a simple association, with the phrase read from its side. It is made with its SimpleAssociation_c and holds the link across R208.
 */
public class ClassAsSimpleFormalizer_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private String m_txt_phrs;
	SimpleAssociation_c IsRelatedToSimpleAssociation;

	public ClassAsSimpleFormalizer_c(ModelRoot modelRoot, SimpleAssociation_c p_IsRelatedToSimpleAssociation, String p_m_txt_phrs) {
		super(modelRoot);
		IsRelatedToSimpleAssociation = p_IsRelatedToSimpleAssociation;
		m_txt_phrs = p_m_txt_phrs;
		Object[] key = {this};
		addInstanceToMap(key);
	}

	public static ClassAsSimpleFormalizer_c getOneR_FORMOnR208(SimpleAssociation_c target) {
		ClassAsSimpleFormalizer_c[] found = getManyR_FORMsOnR208(target);
		return found.length > 0 ? found[0] : null;
	}

	public static ClassAsSimpleFormalizer_c[] getManyR_FORMsOnR208(SimpleAssociation_c target) {
		ArrayList<ClassAsSimpleFormalizer_c> matches = new ArrayList<ClassAsSimpleFormalizer_c>();
		if (target != null) {
			for (NonRootModelElement x : target.getModelRoot().getInstanceList(ClassAsSimpleFormalizer_c.class)) {
				if (((ClassAsSimpleFormalizer_c) x).IsRelatedToSimpleAssociation == target) {
					matches.add((ClassAsSimpleFormalizer_c) x);
				}
			}
		}
		return matches.toArray(new ClassAsSimpleFormalizer_c[matches.size()]);
	}

	public String getTxt_phrs() {
		return m_txt_phrs;
	}
}
