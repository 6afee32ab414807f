/*
 * Supplies a JFace tree viewer with the contents of attribute values. An AttributeValue_c's
 * children are the members of any structured runtime value it holds, followed by the elements of
 * any array runtime value it holds, and its parent is the Instance_c linked over R2909.
 * getChildren and hasChildren walk the same chains, so the expand marker matches the listed
 * children. One shared instance comes from getInstance.
 */
package org.braterex.bp.ui.session.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.ArrayValue_c;
import org.braterex.bp.core.AttributeValue_c;
import org.braterex.bp.core.Instance_c;
import org.braterex.bp.core.RuntimeValue_c;
import org.braterex.bp.core.StructuredValue_c;
import org.braterex.bp.core.ValueInArray_c;
import org.braterex.bp.core.ValueInStructure_c;

/**
 * content provider for attribute values
 */
public class ValuesAdapter implements
		ITreeContentProvider {
	
	/**
	 * singleton instance
	 */
	static ValuesAdapter valuesadapter = null;
	
	/**
	 * Get the singleton instance
	 */
	public static ValuesAdapter getInstance() {
		if (valuesadapter == null){
			valuesadapter = new ValuesAdapter();
		}
		return valuesadapter;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		
	}
	public Object getParent(Object o) {
		return Instance_c.getOneI_INSOnR2909((AttributeValue_c) o);
	}

	public Object[] getElements(Object o) {
		return getChildren(o);
	}

	public Object[] getChildren(Object o) {
		Object[] result = null;
		int resultSize = 0;
		// First finds the attribute's runtime values over R3304, then collects the members of
		// those that are structured. The next chain does the same for array values.
		RuntimeValue_c[] rv = RuntimeValue_c.getManyRV_RVLsOnR3301(ValueInStructure_c.getManyRV_VISsOnR3301(StructuredValue_c.getManyRV_SVLsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3304((AttributeValue_c) o))));
		resultSize += rv.length;
		RuntimeValue_c[] rva = RuntimeValue_c.getManyRV_RVLsOnR3302(ValueInArray_c.getManyRV_VIAsOnR3302(ArrayValue_c.getManyRV_AVLsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3304((AttributeValue_c) o))));
		resultSize += rva.length;
		// Members fill the front of the array and array elements follow. With 1 member and 2
		// elements the result has length 3, with the member at index 0 and the elements at 1 and
		// 2.
		result = new Object[resultSize];
		int count = 0;
		for (int i=0; i<rv.length; i++){
			result[count] = rv[i];
			count++;
		}
		for (int i=0; i<rva.length; i++){
			result[count] = rva[i];
			count++;
		}
		return result;
	}

	public boolean hasChildren(Object o) {
		RuntimeValue_c[] rv = RuntimeValue_c.getManyRV_RVLsOnR3301(ValueInStructure_c.getManyRV_VISsOnR3301(StructuredValue_c.getManyRV_SVLsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3304((AttributeValue_c) o))));
		if (rv.length > 0){
			return true;
		}
		RuntimeValue_c[] rva = RuntimeValue_c.getManyRV_RVLsOnR3302(ValueInArray_c.getManyRV_VIAsOnR3302(ArrayValue_c.getManyRV_AVLsOnR3300(RuntimeValue_c.getManyRV_RVLsOnR3304((AttributeValue_c) o))));
		if (rva.length > 0){
			return true;
		}
		return false;
	}

}
