/*
 * Supplies tree content for FunctionParameter_c nodes as a JFace ITreeContentProvider, reached
 * through one instance that is created on first request. Parameters are leaves, so getChildren and
 * getElements return an empty array and hasChildren is false. getParent follows R24 straight from
 * the parameter to its Function_c.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;

public class FunctionParametersAdapter implements ITreeContentProvider {	
		//only one instance should ever be created...use singleton pattern
		static FunctionParametersAdapter functionparametersadapter = null;
		public static FunctionParametersAdapter getInstance() {
			if (functionparametersadapter == null) {
	   			functionparametersadapter = new FunctionParametersAdapter();
	   		}	
	   		return functionparametersadapter;		
		}
	
	
	  	public void inputChanged(Viewer aViewer, Object oldInput,
	  	Object newInput) { };
	  	
	  	public void dispose() { };
	  	
		public Object getParent(Object child) {
			// FunctionsAdapter uses the same R24 link in the other direction, from a Function_c to
			// its parameters, so parent and child lookups in the tree agree.
			Function_c parent = Function_c.getOneS_SYNCOnR24(
				(FunctionParameter_c)child);
			if (parent != null) { 
				return parent; }
			return null;
		} 
		
		public Object [] getElements(Object parent) {
			return getChildren(parent);
		}
			
	  	public Object [] getChildren(Object parent) {
	  		int resultSize = 0;
	  		Object [] result = new Object[resultSize];
	  		return result;
	  	}		
	  	
	  	public boolean hasChildren(Object obj) {
	  		return false;
	  	}
}
