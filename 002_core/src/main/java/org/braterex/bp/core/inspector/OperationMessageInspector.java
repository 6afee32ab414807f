package org.braterex.bp.core.inspector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * Inspector for an operation message: no parent, children, referentials or attributes.
 */
public class OperationMessageInspector extends BaseModelClassInspector {
	private String parentAssoc;

	public OperationMessageInspector(MetadataSortingManager sortingManager) {
		super(sortingManager);
	}

	// this element has no parent in the tree
	@Override
	public Object getParent(Object element) {
		// Always null, whatever element is passed.
		return null;
	}

	@Override
	public ObjectElement[] getChildRelations(Object element) {
		List<ObjectElement> result = new ArrayList<ObjectElement>();

		// this element has no children based on relationships

		return result.toArray(new ObjectElement[result.size()]);
	}

	@Override
	public boolean hasChildRelations(Object element) {
		// this element has no children based on relationships

		return false;
	}

	@Override
	public Object[] getReferentialDetails(Class<?> relationship, Object element) {
		// No relationship is handled, so all four slots stay null.
		Object[] details = new Object[4];

		return details;
	}

	@Override
	public ObjectElement[] getReferentials(Object element) {
		List<ObjectElement> referentials = new ArrayList<ObjectElement>();

		// this element has no referential relationships

		return referentials.toArray(new ObjectElement[referentials.size()]);
	}

	@Override
	public ObjectElement[] getAttributes(Object element) {

		ObjectElement[] attrSet = new ObjectElement[2];
		ObjectElement[] compAttrSet = null;
		int pos = 0;

		// this element has no attributes to list
		compAttrSet = new ObjectElement[pos];
		for (int i = 0; i < pos; i++) {
			compAttrSet[i] = attrSet[i];
		}

		return compAttrSet;
	}

	// return the element's image, falling back to the default icon
	@Override
	public Image getImage(Object element) {
		Image image = CorePlugin.getImageFor(element, false);
		if (image != null) {
			return image;
		}
		// Uses the same fallback icon as the operation inspector.
		return CorePlugin.getImageFor("InstanceBasedOperation.gif");
	}

	// get the naming attribute for this kind of model element
	@Override
	public String getNamingAttribute(Object element) {
		return "";
	}

	@Override
	public int getTreeDifferenceSlot(Object element) {
		return 0;
	}
}
