/*
 * Describes a time span for a model browsing tree. Its parent is the timing mark it is linked to,
 * it has no children or referentials, and getAttributes exposes its Name and Descrip values.
 */
package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.TimeSpan_c;
import org.braterex.bp.core.TimingMark_c;
import org.braterex.bp.core.sorter.MetadataSortingManager;

public class TimeSpanInspector extends BaseModelClassInspector {

	private String parentAssoc;

	public TimeSpanInspector(MetadataSortingManager sortingManager) {
		super(sortingManager);
	}

	@Override
	public Object getParent(Object object) {
		// Returns the linked timing mark, or null when the span has none.
		TimingMark_c timingMark = TimingMark_c.getOneSQ_TMOnR941((TimeSpan_c) object);
		if (timingMark != null) {
			return timingMark;
		}
		return null;
	}

	@Override
	public ObjectElement[] getChildRelations(Object object) {
		int resultSize = 0;

		List<ObjectElement> result = new ArrayList<ObjectElement>();

		return result.toArray(new ObjectElement[result.size()]);
	}

	/**
	 * Always false, which agrees with getChildRelations always returning an empty array.
	 */
	@Override
	public boolean hasChildRelations(Object object) {

		return false;
	}

	@Override
	public Object[] getReferentialDetails(Class<?> referentialClass, Object object) {
		Object[] details = new Object[4];

		return details;
	}

	@Override
	public ObjectElement[] getReferentials(Object object) {
		List<ObjectElement> referentials = new ArrayList<ObjectElement>();

		return referentials.toArray(new ObjectElement[referentials.size()]);
	}

	@Override
	public ObjectElement[] getAttributes(Object object) {

		// Only the first two slots are filled, and only those two are returned.
		ObjectElement[] attrSet = new ObjectElement[5];

		attrSet[0] = new ObjectElement("Name", ObjectElement.ATTRIBUTE_ELEMENT, ((TimeSpan_c) object).getName(), object, "getName", true);
		attrSet[1] = new ObjectElement("Descrip", ObjectElement.ATTRIBUTE_ELEMENT, ((TimeSpan_c) object).getDescrip(), object, "getDescrip", true);

		ObjectElement[] compAttrSet = new ObjectElement[2];

		for (int i = 0; i < compAttrSet.length; i++) {
			compAttrSet[i] = attrSet[i];
		}

		return compAttrSet;
	}

	@Override
	public Image getImage(Object element) {
		// Falls back to TimeSpan.gif only when no element-specific image is found.
		Image image = CorePlugin.getImageFor(element, false);
		if (image != null) {
			return image;
		}
		return CorePlugin.getImageFor("TimeSpan.gif");
	}

	@Override
	public int getTreeDifferenceSlot(Object element) {
		// Every element gets slot 0, since a time span lists no children or referentials.
		return 0;
	}

}
