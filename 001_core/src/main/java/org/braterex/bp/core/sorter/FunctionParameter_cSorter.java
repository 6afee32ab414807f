package org.braterex.bp.core.sorter;

import java.util.Arrays;

import org.braterex.bp.core.FunctionParameter_c;

/**
 * Sorts a function's parameters for the views. No Move Down orders function parameters, so they are
 * sorted by name, case-insensitive and stable (equal names keep their order).
 */
public class FunctionParameter_cSorter {
	public void sort(FunctionParameter_c[] parameters) {
		Arrays.sort(parameters, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName()));
	}
}
