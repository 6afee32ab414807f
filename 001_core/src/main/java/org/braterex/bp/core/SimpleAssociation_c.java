package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An association between two classes that is not formalized by a class of its own. It is made with its association, the supertype across R206.
 */
public class SimpleAssociation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	Association_c IsSupertypeAssociation;

	public SimpleAssociation_c(ModelRoot modelRoot, Association_c p_supertype) {
		super(modelRoot);
		IsSupertypeAssociation = p_supertype;
		Object[] key = {this};
		addInstanceToMap(key);
	}

	public static SimpleAssociation_c getOneR_SIMPOnR206(Association_c target) {
		if (target != null) {
			for (NonRootModelElement x : target.getModelRoot().getInstanceList(SimpleAssociation_c.class)) {
				if (((SimpleAssociation_c) x).IsSupertypeAssociation == target) {
					return (SimpleAssociation_c) x;
				}
			}
		}
		return null;
	}
}
