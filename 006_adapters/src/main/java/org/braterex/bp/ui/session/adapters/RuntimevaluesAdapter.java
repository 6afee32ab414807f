/*
 * Supplies a JFace tree viewer with the nesting of runtime values: a RuntimeValue_c's children are
 * the members of its structured value followed by the elements of its array value, and its parent
 * is found by walking the same links upward. getChildren and hasChildren follow identical
 * association chains, so the expand marker agrees with the children listed. One shared instance is
 * handed out through getInstance.
 */
package org.braterex.bp.ui.session.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.ArrayValue_c;
import org.braterex.bp.core.AttributeValue_c;
import org.braterex.bp.core.RuntimeValue_c;
import org.braterex.bp.core.StructuredValue_c;
import org.braterex.bp.core.ValueInArray_c;
import org.braterex.bp.core.ValueInStructure_c;

/**
 * content provider for runtime values
 */
public class RuntimevaluesAdapter implements
		ITreeContentProvider {
	
	/**
	 * singleton instance
	 */
	static RuntimevaluesAdapter runtimevaluesadapter = null;
	
	/**
	 * Get the singleton instance
	 */
	public static RuntimevaluesAdapter getInstance() {
		// Created on the first call and reused by every later call, so all viewers share one
		// provider that holds no state.
		if (runtimevaluesadapter == null){
			runtimevaluesadapter = new RuntimevaluesAdapter();
		}
		return runtimevaluesadapter;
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
	
	/**
	 * Tries four upward paths in order and returns the first non-null one: the attribute value
	 * owning the enclosing structure, then the attribute value owning the enclosing array, then
	 * the enclosing structured runtime value, then the enclosing array runtime value. A member
	 * whose container is held by an attribute value therefore reports that attribute value as its
	 * parent.
	 */
	public Object getParent(Object o) {
		Object result = AttributeValue_c.getOneI_AVLOnR3304(RuntimeValue_c.getOneRV_RVLOnR3300(StructuredValue_c.getOneRV_SVLOnR3301(ValueInStructure_c.getOneRV_VISOnR3301((RuntimeValue_c) o))));
		if (result != null ){
			return result;
		}
		result = AttributeValue_c.getOneI_AVLOnR3304(RuntimeValue_c.getOneRV_RVLOnR3300(ArrayValue_c.getOneRV_AVLOnR3302(ValueInArray_c.getOneRV_VIAOnR3302((RuntimeValue_c) o))));
		if (result != null ){
			return result;
		}
		result = RuntimeValue_c.getOneRV_RVLOnR3300(StructuredValue_c.getOneRV_SVLOnR3301(ValueInStructure_c.getOneRV_VISOnR3301((RuntimeValue_c) o)));
		if (result != null ){
			return result;
		}
		result = RuntimeValue_c.getOneRV_RVLOnR3300(ArrayValue_c.getOneRV_AVLOnR3302(ValueInArray_c.getOneRV_VIAOnR3302((RuntimeValue_c) o)));
		if (result != null ){
			return result;
		}
		return null;
	}

	public Object[] getElements(Object o) {
		return getChildren(o);
	}

	public Object[] getChildren(Object o) {
		Object[] result = null;
		int resultSize = 0;
		// Structure members come first in the result and array elements after, so 2 members and 3
		// elements give a length-5 array with members at indices 0-1 and elements at 2-4.
		RuntimeValue_c[] rvs = RuntimeValue_c.getManyRV_RVLsOnR3301(ValueInStructure_c.getManyRV_VISsOnR3301(StructuredValue_c.getManyRV_SVLsOnR3300((RuntimeValue_c) o)));
		resultSize += rvs.length;
		RuntimeValue_c[] rvas = RuntimeValue_c.getManyRV_RVLsOnR3302(ValueInArray_c.getManyRV_VIAsOnR3302(ArrayValue_c.getManyRV_AVLsOnR3300((RuntimeValue_c) o)));
		resultSize += rvas.length;
		 
		result = new Object[resultSize];
		int count = 0;
		for (int i=0; i<rvs.length; i++){
			result[count] = rvs[i];
			count++;
		}
		for (int i=0; i<rvas.length; i++){
			result[count] = rvas[i];
			count++;
		}
		return result;
	}

	public boolean hasChildren(Object o) {
		RuntimeValue_c[] rvs = RuntimeValue_c.getManyRV_RVLsOnR3301(ValueInStructure_c.getManyRV_VISsOnR3301(StructuredValue_c.getManyRV_SVLsOnR3300((RuntimeValue_c) o)));
		if (rvs.length > 0){
			return true;
		}
		RuntimeValue_c[] rvas = RuntimeValue_c.getManyRV_RVLsOnR3302(ValueInArray_c.getManyRV_VIAsOnR3302(ArrayValue_c.getManyRV_AVLsOnR3300((RuntimeValue_c) o)));
		if (rvas.length > 0){
			return true;
		}		
		return false;
	}

}
