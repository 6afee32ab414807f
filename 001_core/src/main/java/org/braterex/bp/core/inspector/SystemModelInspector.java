/*
 * Presents the system model as the root of a model browsing tree: getParent always returns null.
 * getChildRelations collects nine kinds of contained elements, from domains through packages,
 * sorts each kind separately and concatenates them in a fixed order. hasChildRelations checks the
 * same nine collections in the same order and stops at the first non-empty one. The system model
 * has no referentials and exposes only its Name attribute. getTreeDifferenceSlot numbers the nine
 * child kinds 1 to 9 in the order getChildRelations emits them.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.Activity_c;
import org.braterex.bp.core.Communication_c;
import org.braterex.bp.core.ComponentPackage_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataTypePackage_c;
import org.braterex.bp.core.Domain_c;
import org.braterex.bp.core.InterfacePackage_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.Sequence_c;
import org.braterex.bp.core.SystemDatatypePackage_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.UseCaseDiagram_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class SystemModelInspector extends BaseModelClassInspector {

	private String parentAssoc;

	public SystemModelInspector(MetadataSortingManager sortingManager) {
		super(sortingManager);
	}

	@Override
	public Object getParent(Object object) {
		// Null marks the system model as the top of the hierarchy; no containing element is looked
		// up.
		return null;
	}

	@Override
	public ObjectElement[] getChildRelations(Object object) {
		int resultSize = 0;

		// preferred navigated composite relations S_DOM_R28
		Domain_c[] v_xtumlmodel = Domain_c.getManyS_DOMsOnR28((SystemModel_c) object, load);
		sort(v_xtumlmodel);

		// preferred navigated composite relations CP_CP_R4602
		ComponentPackage_c[] v_componentpackages = ComponentPackage_c.getManyCP_CPsOnR4602((SystemModel_c) object, load);
		sort(v_componentpackages);

		// preferred navigated composite relations IP_IP_R4302
		InterfacePackage_c[] v_interfacepackages = InterfacePackage_c.getManyIP_IPsOnR4302((SystemModel_c) object, load);
		sort(v_interfacepackages);

		// non-preferred unnavigated correlated relations SLD_SDP_R4400
		// S_DPK_R4400
		DataTypePackage_c[] v_datatypepackage = DataTypePackage_c.getManyS_DPKsOnR4400(SystemDatatypePackage_c.getManySLD_SDPsOnR4400((SystemModel_c) object, load));
		sort(v_datatypepackage);

		// preferred navigated composite relations SQ_S_R950
		Sequence_c[] v_sequences = Sequence_c.getManySQ_SsOnR950((SystemModel_c) object, load);
		sort(v_sequences);

		// preferred navigated composite relations UC_R1211
		UseCaseDiagram_c[] v_usecasediagrams = UseCaseDiagram_c.getManyUC_UCCsOnR1211((SystemModel_c) object, load);
		sort(v_usecasediagrams);

		// preferred navigated composite relations A_R1113
		Activity_c[] v_activities = Activity_c.getManyA_AsOnR1113((SystemModel_c) object, load);
		sort(v_activities);

		// preferred navigated composite relations COMM_R1136
		Communication_c[] v_communications = Communication_c.getManyCOMM_COMMsOnR1136((SystemModel_c) object, load);
		sort(v_communications);

		// preferred navigated composite relations EP_PKG_R1401
		Package_c[] v_packages = Package_c.getManyEP_PKGsOnR1401((SystemModel_c) object, load);
		sort(v_packages);

		// Sorting has ordered elements only within each kind. The order of the loops below sets
		// the grouping, and the slot numbers in getTreeDifferenceSlot match it.
		List<ObjectElement> result = new ArrayList<ObjectElement>();

		for (int i = 0; i < v_xtumlmodel.length; i++) {
			result.add(new ObjectElement("v_xtumlmodel", ObjectElement.RELATION_ROLE_ELEMENT, v_xtumlmodel[i], object, false));
		}
		for (int i = 0; i < v_componentpackages.length; i++) {
			result.add(new ObjectElement("v_componentpackages", ObjectElement.RELATION_ROLE_ELEMENT, v_componentpackages[i], object, false));
		}
		for (int i = 0; i < v_interfacepackages.length; i++) {
			result.add(new ObjectElement("v_interfacepackages", ObjectElement.RELATION_ROLE_ELEMENT, v_interfacepackages[i], object, false));
		}
		for (int i = 0; i < v_datatypepackage.length; i++) {
			result.add(new ObjectElement("v_datatypepackage", ObjectElement.RELATION_ROLE_ELEMENT, v_datatypepackage[i], object, false));
		}
		for (int i = 0; i < v_sequences.length; i++) {
			result.add(new ObjectElement("v_sequences", ObjectElement.RELATION_ROLE_ELEMENT, v_sequences[i], object, false));
		}
		for (int i = 0; i < v_usecasediagrams.length; i++) {
			result.add(new ObjectElement("v_usecasediagrams", ObjectElement.RELATION_ROLE_ELEMENT, v_usecasediagrams[i], object, false));
		}
		for (int i = 0; i < v_activities.length; i++) {
			result.add(new ObjectElement("v_activities", ObjectElement.RELATION_ROLE_ELEMENT, v_activities[i], object, false));
		}
		for (int i = 0; i < v_communications.length; i++) {
			result.add(new ObjectElement("v_communications", ObjectElement.RELATION_ROLE_ELEMENT, v_communications[i], object, false));
		}
		for (int i = 0; i < v_packages.length; i++) {
			result.add(new ObjectElement("v_packages", ObjectElement.RELATION_ROLE_ELEMENT, v_packages[i], object, false));
		}
		return result.toArray(new ObjectElement[result.size()]);
	}

	@Override
	public boolean hasChildRelations(Object object) {

		// Uses the overloads without the load argument and returns true at the first non-empty
		// collection, so later navigations are skipped. An empty model runs all nine navigations
		// and returns false.
		Domain_c[] v_xtumlmodel = Domain_c.getManyS_DOMsOnR28((SystemModel_c) object);
		if (v_xtumlmodel.length > 0) {
			return true;
		}
		ComponentPackage_c[] v_componentpackages = ComponentPackage_c.getManyCP_CPsOnR4602((SystemModel_c) object);
		if (v_componentpackages.length > 0) {
			return true;
		}
		InterfacePackage_c[] v_interfacepackages = InterfacePackage_c.getManyIP_IPsOnR4302((SystemModel_c) object);
		if (v_interfacepackages.length > 0) {
			return true;
		}
		DataTypePackage_c[] v_datatypepackage = DataTypePackage_c.getManyS_DPKsOnR4400(SystemDatatypePackage_c.getManySLD_SDPsOnR4400((SystemModel_c) object));
		if (v_datatypepackage.length > 0) {
			return true;
		}
		Sequence_c[] v_sequences = Sequence_c.getManySQ_SsOnR950((SystemModel_c) object);
		if (v_sequences.length > 0) {
			return true;
		}
		UseCaseDiagram_c[] v_usecasediagrams = UseCaseDiagram_c.getManyUC_UCCsOnR1211((SystemModel_c) object);
		if (v_usecasediagrams.length > 0) {
			return true;
		}
		Activity_c[] v_activities = Activity_c.getManyA_AsOnR1113((SystemModel_c) object);
		if (v_activities.length > 0) {
			return true;
		}
		Communication_c[] v_communications = Communication_c.getManyCOMM_COMMsOnR1136((SystemModel_c) object);
		if (v_communications.length > 0) {
			return true;
		}
		Package_c[] v_packages = Package_c.getManyEP_PKGsOnR1401((SystemModel_c) object);
		if (v_packages.length > 0) {
			return true;
		}

		return false;
	}

	@Override
	public Object[] getReferentialDetails(Class<?> referentialClass, Object object) {
		// The class has no referential relations, so all four slots stay null whatever class is
		// requested.
		Object[] details = new Object[4];

		return details;
	}

	@Override
	public ObjectElement[] getReferentials(Object object) {
		// Always returns an empty array, because no referential is ever added.
		List<ObjectElement> referentials = new ArrayList<ObjectElement>();

		return referentials.toArray(new ObjectElement[referentials.size()]);
	}

	@Override
	public ObjectElement[] getAttributes(Object object) {

		// Only slot 0 is filled, and only that slot is copied into the one-element result.
		ObjectElement[] attrSet = new ObjectElement[3];

		attrSet[0] = new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT, ((SystemModel_c) object).getName(), object, "getName", true);

		ObjectElement[] compAttrSet = new ObjectElement[1];

		for (int i = 0; i < compAttrSet.length; i++) {
			compAttrSet[i] = attrSet[i];
		}

		return compAttrSet;
	}

	@Override
	public Image getImage(Object element) {
		// The element-specific image wins; System.gif is used only when that lookup returns null.
		Image image = CorePlugin.getImageFor(element, false);
		if (image != null) {
			return image;
		}
		return CorePlugin.getImageFor("System.gif");
	}

	@Override
	public int getTreeDifferenceSlot(Object element) {
		// Slots follow the order in which getChildRelations groups children. For example, a
		// Sequence_c gets 5, and any type not listed here gets 0.
		if (element instanceof Domain_c) {
			return 1;
		}
		if (element instanceof ComponentPackage_c) {
			return 2;
		}
		if (element instanceof InterfacePackage_c) {
			return 3;
		}
		if (element instanceof DataTypePackage_c) {
			return 4;
		}
		if (element instanceof Sequence_c) {
			return 5;
		}
		if (element instanceof UseCaseDiagram_c) {
			return 6;
		}
		if (element instanceof Activity_c) {
			return 7;
		}
		if (element instanceof Communication_c) {
			return 8;
		}
		if (element instanceof Package_c) {
			return 9;
		}
		return 0;
	}

}
