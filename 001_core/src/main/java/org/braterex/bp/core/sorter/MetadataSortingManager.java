package org.braterex.bp.core.sorter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Sorts model elements for the views: the kinds that Move Down orders keep their order, others are
 * sorted by name, case-insensitive and stable; elements with no name keep their order.
 */
public class MetadataSortingManager {
	private static final Set<String> ordered = new HashSet<String>(Arrays.asList("BridgeParameter_c",
			"InterfaceSignal_c", "LiteralSymbolicConstant_c", "ServiceInSequence_c", "TerminatorService_c", "Operation_c",
			"InterfaceOperation_c", "PropertyParameter_c", "OperationParameter_c",
			"StateMachineEventDataItem_c", "Attribute_c"));

	public static MetadataSortingManager createDefault() {
		return new MetadataSortingManager();
	}

	public void sort(Object[] elements) {
		if (elements.length == 0 || ordered.contains(elements[0].getClass().getSimpleName())) {
			return;
		}
		Arrays.sort(elements, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(nameOf(a), nameOf(b)));
	}

	static String nameOf(Object element) {
		try {
			return String.valueOf(element.getClass().getMethod("getName").invoke(element));
		} catch (ReflectiveOperationException e) {
			return "";
		}
	}
}
