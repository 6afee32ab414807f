package org.braterex.bp.ui.explorer;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.braterex.bp.core.ClassParticipantAttribute_c;
import org.braterex.bp.core.ClassParticipant_c;
import org.braterex.bp.core.Exception_c;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.InformalAttribute_c;
import org.braterex.bp.core.InstanceAttributeValue_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.ui.explorer.adapters.ExceptionsAdapter;
import org.braterex.bp.ui.explorer.adapters.FormalInstanceAttributesAdapter;
import org.braterex.bp.ui.explorer.adapters.FunctionMessageArgumentsAdapter;
import org.braterex.bp.ui.explorer.adapters.FunctionParametersAdapter;
import org.braterex.bp.ui.explorer.adapters.FunctionsAdapter;
import org.braterex.bp.ui.explorer.adapters.ImportedClassesAdapter;
import org.braterex.bp.ui.explorer.adapters.ImportedExternalEntitiesAdapter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The content provider of the Model Explorer tree. Each element is handed to the adapter for its
 * class; an element of a class with no adapter here is a leaf with no known parent.
 */
public class ModelContentProvider implements ITreeContentProvider {
	private static final Map<Class<?>, ITreeContentProvider> adapters = new LinkedHashMap<Class<?>, ITreeContentProvider>();
	static {
		adapters.put(Function_c.class, FunctionsAdapter.getInstance());
		adapters.put(FunctionParameter_c.class, FunctionParametersAdapter.getInstance());
		adapters.put(Exception_c.class, ExceptionsAdapter.getInstance());
		adapters.put(MessageArgument_c.class, FunctionMessageArgumentsAdapter.getInstance());
		adapters.put(InstanceAttributeValue_c.class, FormalInstanceAttributesAdapter.getInstance());
		adapters.put(ClassParticipant_c.class, ImportedClassesAdapter.getInstance());
		adapters.put(ExternalEntityParticipant_c.class, ImportedExternalEntitiesAdapter.getInstance());
	}

	private static ITreeContentProvider adapterFor(Object element) {
		return element == null ? null : adapters.get(element.getClass());
	}

	/** The tree's input is the array of its top elements, or an element whose children are shown. */
	public Object[] getElements(Object input) {
		if (input instanceof Object[]) {
			return (Object[]) input;
		}
		return getChildren(input);
	}

	public Object[] getChildren(Object parent) {
		ITreeContentProvider adapter = adapterFor(parent);
		return adapter == null ? new Object[0] : adapter.getChildren(parent);
	}

	public boolean hasChildren(Object element) {
		ITreeContentProvider adapter = adapterFor(element);
		return adapter != null && adapter.hasChildren(element);
	}

	public Object getParent(Object element) {
		ITreeContentProvider adapter = adapterFor(element);
		return adapter == null ? null : adapter.getParent(element);
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}

	/**
	 * Sorts one group of siblings in place by the text the tree shows for them, case-insensitive
	 * and stable; elements without a name keep their order.
	 */
	public static void sort(Object[] elements) {
		Arrays.sort(elements, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(textOf(a), textOf(b)));
	}

	static String textOf(Object element) {
		// A class participant attribute is named by its informal attribute (R947).
		if (element instanceof ClassParticipantAttribute_c) {
			for (InformalAttribute_c informal : InformalAttribute_c.getManySQ_IAsOnR947(
					new ClassParticipantAttribute_c[] { (ClassParticipantAttribute_c) element })) {
				element = informal;
			}
		}
		for (String getter : new String[] { "getName", "Get_name", "getLabel" }) {
			try {
				return String.valueOf(element.getClass().getMethod(getter).invoke(element));
			} catch (ReflectiveOperationException e) {
				// try the next way of naming
			}
		}
		return "";
	}
}
