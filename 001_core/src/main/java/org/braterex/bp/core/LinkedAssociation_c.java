package org.braterex.bp.core;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * An association formalized by an associative (link) class. It is made with its association, the supertype across R206.
 */
public class LinkedAssociation_c extends NonRootModelElement implements IAdaptable, Cloneable {
	Association_c IsSupertypeAssociation;

	public LinkedAssociation_c(ModelRoot modelRoot, Association_c p_supertype) {
		super(modelRoot);
		IsSupertypeAssociation = p_supertype;
		Object[] key = {this};
		addInstanceToMap(key);
	}

	public static LinkedAssociation_c getOneR_ASSOCOnR206(Association_c target) {
		if (target != null) {
			for (NonRootModelElement x : target.getModelRoot().getInstanceList(LinkedAssociation_c.class)) {
				if (((LinkedAssociation_c) x).IsSupertypeAssociation == target) {
					return (LinkedAssociation_c) x;
				}
			}
		}
		return null;
	}
}
