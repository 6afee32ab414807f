package org.braterex.bp.core.inspector;

import org.eclipse.swt.graphics.Image;
import org.braterex.bp.core.sorter.MetadataSortingManager;

/**
 * What an inspector tells about one kind of model element: its parent, its children and
 * referentials as ObjectElements, its attributes, its image and naming attribute, and the slot of a
 * related element in a tree difference.
 */
public abstract class BaseModelClassInspector {
	private MetadataSortingManager sortingManager;

	/** Passed as loadComponent to the navigations that gather the children. */
	protected boolean load = true;

	public BaseModelClassInspector(MetadataSortingManager sortingManager) {
		this.sortingManager = sortingManager;
	}

	/** Sorts the elements in place, as the sorting manager orders that kind. */
	protected void sort(Object[] elements) {
		sortingManager.sort(elements);
	}

	public abstract Object getParent(Object element);

	public abstract ObjectElement[] getChildRelations(Object element);

	public abstract boolean hasChildRelations(Object element);

	/** [referenced instance, element, association number, phrase]; four nulls when none applies. */
	public abstract Object[] getReferentialDetails(Class<?> referentialClass, Object element);

	public abstract ObjectElement[] getReferentials(Object element);

	public abstract ObjectElement[] getAttributes(Object element);

	public abstract Image getImage(Object element);

	/** "Name" when the element lists an attribute of that name, else "". */
	public String getNamingAttribute(Object element) {
		for (ObjectElement attribute : getAttributes(element)) {
			if (attribute != null && "Name".equals(attribute.getName())) {
				return "Name";
			}
		}
		return "";
	}

	/** The place of a related element's group; 0 when it belongs to none. */
	public abstract int getTreeDifferenceSlot(Object element);
}
