/*
 * Presents a component package to a model browser as a tree node. getParent finds its single
 * container, getChildRelations collects and sorts eight kinds of owned elements, and
 * hasChildRelations answers the cheaper yes/no question over the same navigations. getAttributes
 * exposes the package's name and description. The child kinds are appended in a fixed order that
 * getTreeDifferenceSlot mirrors with slots 1 to 8, so the two methods must change together. The
 * package has no referentials, so getReferentials is empty and getReferentialDetails returns four
 * nulls.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.Activity_c;
import org.braterex.bp.core.Communication_c;
import org.braterex.bp.core.ComponentPackageInPackage_c;
import org.braterex.bp.core.ComponentPackage_c;
import org.braterex.bp.core.ComponentReference_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.InterfacePackage_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.Sequence_c;
import org.braterex.bp.core.SpecificationPackage_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.UseCaseDiagram_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class ComponentPackageInspector extends BaseModelClassInspector {
	private String parentAssoc;

	/**
	 * The sorting manager is handed straight to the base class; the sort calls below are inherited
	 * rather than defined here.
	 */
	public ComponentPackageInspector(MetadataSortingManager sortingManager) {
		super(sortingManager);
	}

	/**
	 * Returns the parent instance for the instance valued attribute function
	 * navigation code
	 **/
	@Override
	public Object getParent(Object arg) {
		// Tries three possible containers in order and returns the first one found. The first is
		// the system model over R4602, the second an enclosing component package reached through
		// the nesting link (R4601 then R4600), and the third a package reached through the
		// specification package (R1402 then R1400). If more than one existed, the earlier lookup
		// would win; with none, null is returned. The argument is cast to ComponentPackage_c, so
		// another type throws ClassCastException.
		SystemModel_c result;
		result = SystemModel_c.getOneS_SYSOnR4602((ComponentPackage_c) arg);
		if (result != null) {
			return result;
		}
		ComponentPackage_c result1;
		result1 = ComponentPackage_c
				.getOneCP_CPOnR4600(
						ComponentPackageInPackage_c
								.getOneCP_CPINPOnR4601((ComponentPackage_c) arg));
		if (result1 != null) {
			return result1;
		}
		org.braterex.bp.core.Package_c result2;
		result2 = org.braterex.bp.core.Package_c
				.getOneEP_PKGOnR1400(org.braterex.bp.core.SpecificationPackage_c
						.getOneEP_SPKGOnR1402((ComponentPackage_c) arg));
		if (result2 != null) {
			return result2;
		}
		return null;
	}

	/**
	 * Returns the child relationships for this object
	 * 
	 */
	@Override
	public ObjectElement[] getChildRelations(Object arg) {
		// Each relationship is fetched with the inherited load flag and sorted on its own before
		// anything is appended, so the result stays grouped by kind and is ordered only within
		// each group.
		int resultSize = 0;

		// get all v_sequences relationships
		Sequence_c[] v_sequences = Sequence_c.getManySQ_SsOnR951(
				(ComponentPackage_c) arg, load);
		sort(v_sequences);

		// get all v_communications relationships
		Communication_c[] v_communications = Communication_c
				.getManyCOMM_COMMsOnR1137((ComponentPackage_c) arg, load);
		sort(v_communications);

		// get all v_usecasediagrams relationships
		UseCaseDiagram_c[] v_usecasediagrams = UseCaseDiagram_c
				.getManyUC_UCCsOnR1212((ComponentPackage_c) arg, load);
		sort(v_usecasediagrams);

		// get all v_activities relationships
		Activity_c[] v_activities = Activity_c.getManyA_AsOnR1114(
				(ComponentPackage_c) arg, load);
		sort(v_activities);

		// get all v_componentpackages relationships
		ComponentPackage_c[] v_componentpackages = ComponentPackage_c
				.getManyCP_CPsOnR4601(ComponentPackageInPackage_c
						.getManyCP_CPINPsOnR4600((ComponentPackage_c) arg, load));
		sort(v_componentpackages);

		// get all v_components relationships
		Component_c[] v_components = Component_c.getManyC_CsOnR4604(
				(ComponentPackage_c) arg, load);
		sort(v_components);

		// get all v_componentreferences relationships
		ComponentReference_c[] v_componentreferences = ComponentReference_c
				.getManyCL_ICsOnR4605((ComponentPackage_c) arg, load);
		sort(v_componentreferences);

		// get all v_interfacepackages relationships
		InterfacePackage_c[] v_interfacepackages = InterfacePackage_c
				.getManyIP_IPsOnR4607((ComponentPackage_c) arg, load);
		sort(v_interfacepackages);

		// add all child relations to the result
		List<ObjectElement> result = new ArrayList<ObjectElement>();
		for (int i = 0; i < v_sequences.length; i++)
			result.add(new ObjectElement("v_sequences",
					ObjectElement.RELATION_ROLE_ELEMENT, v_sequences[i], arg, false));

		for (int i = 0; i < v_communications.length; i++)
			result.add(new ObjectElement("v_communications",
					ObjectElement.RELATION_ROLE_ELEMENT, v_communications[i], arg,
					false));

		for (int i = 0; i < v_usecasediagrams.length; i++)
			result.add(new ObjectElement("v_usecasediagrams",
					ObjectElement.RELATION_ROLE_ELEMENT, v_usecasediagrams[i], arg,
					false));

		for (int i = 0; i < v_activities.length; i++)
			result.add(new ObjectElement("v_activities",
					ObjectElement.RELATION_ROLE_ELEMENT, v_activities[i], arg, false));

		for (int i = 0; i < v_componentpackages.length; i++)
			result.add(new ObjectElement("v_componentpackages",
					ObjectElement.RELATION_ROLE_ELEMENT, v_componentpackages[i], arg,
					false));

		for (int i = 0; i < v_components.length; i++)
			result.add(new ObjectElement("v_components",
					ObjectElement.RELATION_ROLE_ELEMENT, v_components[i], arg, false));

		for (int i = 0; i < v_componentreferences.length; i++)
			result.add(new ObjectElement("v_componentreferences",
					ObjectElement.RELATION_ROLE_ELEMENT, v_componentreferences[i], arg,
					false));

		for (int i = 0; i < v_interfacepackages.length; i++)
			result.add(new ObjectElement("v_interfacepackages",
					ObjectElement.RELATION_ROLE_ELEMENT, v_interfacepackages[i], arg,
					false));

		return result.toArray(new ObjectElement[result.size()]);
	}

	@Override
	public boolean hasChildRelations(Object arg) {
		// Uses the same navigations as getChildRelations but without the load argument, and
		// returns at the first non-empty one. A package with a sequence returns after one query,
		// while a package holding only interface packages runs all eight. Keep this list in step
		// with getChildRelations so that a node never claims children it cannot show, or hides
		// ones it has.
		Sequence_c[] v_sequences = Sequence_c.getManySQ_SsOnR951(
				(ComponentPackage_c) arg);
		if (v_sequences.length > 0) {
			return true;
		}
		Communication_c[] v_communications = Communication_c
				.getManyCOMM_COMMsOnR1137((ComponentPackage_c) arg);
		if (v_communications.length > 0) {
			return true;
		}
		UseCaseDiagram_c[] v_usecasediagrams = UseCaseDiagram_c
				.getManyUC_UCCsOnR1212((ComponentPackage_c) arg);
		if (v_usecasediagrams.length > 0) {
			return true;
		}
		Activity_c[] v_activities = Activity_c
				.getManyA_AsOnR1114((ComponentPackage_c) arg);
		if (v_activities.length > 0) {
			return true;
		}
		ComponentPackage_c[] v_componentpackages = ComponentPackage_c
				.getManyCP_CPsOnR4601(ComponentPackageInPackage_c
						.getManyCP_CPINPsOnR4600((ComponentPackage_c) arg));
		if (v_componentpackages.length > 0) {
			return true;
		}
		Component_c[] v_components = Component_c.getManyC_CsOnR4604(
				(ComponentPackage_c) arg);
		if (v_components.length > 0) {
			return true;
		}
		ComponentReference_c[] v_componentreferences = ComponentReference_c
				.getManyCL_ICsOnR4605((ComponentPackage_c) arg);
		if (v_componentreferences.length > 0) {
			return true;
		}
		InterfacePackage_c[] v_interfacepackages = InterfacePackage_c
				.getManyIP_IPsOnR4607((ComponentPackage_c) arg);
		if (v_interfacepackages.length > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Object[] getReferentialDetails(Class<?> referentialClass, Object arg) {
		// The package has no referential attributes, so every requested class gets an array of
		// four null slots.
		Object[] details = new Object[4];

		return details;
	}

	@Override
	public ObjectElement[] getReferentials(Object arg) {

		List<ObjectElement> referentials = new ArrayList<ObjectElement>();

		// return the referentials
		return referentials.toArray(new ObjectElement[referentials.size()]);
	}

	@Override
	public ObjectElement[] getAttributes(Object arg) {

		// Only the first two of six slots are filled, and only those two are copied into the
		// returned array, so callers see Name and then Descrip. Each value is passed together with
		// the name of its getter.
		ObjectElement[] attrSet = new ObjectElement[6];
		attrSet[0] = new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT,
				((ComponentPackage_c) arg).getName(), arg, "getName", true);
		attrSet[1] = new ObjectElement("Descrip",
				ObjectElement.ATTRIBUTE_ELEMENT,
				((ComponentPackage_c) arg).getDescrip(), arg, "getDescrip",
				true);

		ObjectElement[] compAttrSet = new ObjectElement[2];
		for (int i = 0; i < 2; i++) {
			compAttrSet[i] = attrSet[i];
		}
		return compAttrSet;
	}

	@Override
	public Image getImage(Object element) {
		// An image registered for this particular element is preferred; the generic component
		// package icon is the fallback.
		Image image = CorePlugin.getImageFor(element, false);
		if (image != null) {
			return image;
		}
		return CorePlugin.getImageFor("ComponentPackage.gif");
	}

	@Override
	public int getTreeDifferenceSlot(Object element) {
		// Slot numbers follow the order in which getChildRelations appends child kinds, so a
		// nested ComponentPackage_c child gets 5 and a Component_c child gets 6. Any other type
		// gets 0.
		if (element instanceof Sequence_c)
			return 1;
		if (element instanceof Communication_c)
			return 2;
		if (element instanceof UseCaseDiagram_c)
			return 3;
		if (element instanceof Activity_c)
			return 4;
		if (element instanceof ComponentPackage_c)
			return 5;
		if (element instanceof Component_c)
			return 6;
		if (element instanceof ComponentReference_c)
			return 7;
		if (element instanceof InterfacePackage_c)
			return 8;
		return 0;
	}
}
