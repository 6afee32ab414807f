/*
 * Supplies tree content for Function_c nodes as a JFace ITreeContentProvider, reached through one
 * instance that is created on first request. A function's children are its FunctionParameter_c
 * records over R24, ordered by FunctionParameter_cSorter, and getElements returns the same list.
 * getParent goes through the function's PackageableElement_c to the Package_c that holds it.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.sorter.FunctionParameter_cSorter;

public class FunctionsAdapter implements ITreeContentProvider {	
		//only one instance should ever be created...use singleton pattern
		static FunctionsAdapter functionsadapter = null;
		public static FunctionsAdapter getInstance() {
			if (functionsadapter == null) {
	   			functionsadapter = new FunctionsAdapter();
	   		}	
	   		return functionsadapter;		
		}
	
	
	  	public void inputChanged(Viewer aViewer, Object oldInput,
	  	Object newInput) { };
	  	
	  	public void dispose() { };
	  	
		public Object getParent(Object child) {
			Package_c parent = Package_c.getOneEP_PKGOnR8000(
				PackageableElement_c.getOnePE_PEOnR8001(
				(Function_c)child));
			if (parent != null) { 
				return parent; }
			return null;
		} 
		
		public Object [] getElements(Object parent) {
			return getChildren(parent);
		}
			
	  	public Object [] getChildren(Object parent) {
	  		int resultSize = 0;
	  		// resultSize starts at 0 and grows by the parameter count. For example, with three
	  		// parameters the array has length 3 and count ends at 3.
	  		FunctionParameter_c [] functionParameters =
	  		FunctionParameter_c.getManyS_SPARMsOnR24((Function_c)parent);
	  		resultSize = resultSize + functionParameters.length;
	  		Object [] result = new Object[resultSize];
	  		int count = 0;
	  		FunctionParameter_cSorter sorter = new FunctionParameter_cSorter();
	  		// The sorter's return value is not used, so the copy below depends on sort reordering
	  		// functionParameters itself.
	  		sorter.sort(functionParameters);
	  		for (int i = 0; i < functionParameters.length; i++) {
	  			result[count] = functionParameters[i];
	  			count++;
	  		}
	  		return result;
	  	}		
	  	
	  	public boolean hasChildren(Object obj) {
	  		// Runs the same R24 query as getChildren but skips the sorting and copying, because
	  		// only whether the array is non-empty matters.
	  		FunctionParameter_c [] functionParameters =
	  		FunctionParameter_c.getManyS_SPARMsOnR24((Function_c)obj);
	  		if (functionParameters.length > 0) {
	  			return true;
	  		}
	  		return false;
	  	}
}
