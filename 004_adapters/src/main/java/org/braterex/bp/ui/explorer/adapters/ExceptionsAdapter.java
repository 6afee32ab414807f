/*
 * Supplies tree content for Exception_c nodes as a JFace ITreeContentProvider, shared through one
 * instance that is created on first request. Exceptions are leaves, so getChildren and getElements
 * return an empty array and hasChildren is false. Only getParent does real work: it walks from the
 * exception through its PackageableElement_c to the Package_c that holds it.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.Exception_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;

public class ExceptionsAdapter implements ITreeContentProvider {	
		//only one instance should ever be created...use singleton pattern
		static ExceptionsAdapter exceptionsadapter = null;
		public static ExceptionsAdapter getInstance() {
			if (exceptionsadapter == null) {
	   			exceptionsadapter = new ExceptionsAdapter();
	   		}	
	   		return exceptionsadapter;		
		}
	
	
	  	public void inputChanged(Viewer aViewer, Object oldInput,
	  	Object newInput) { };
	  	
	  	public void dispose() { };
	  	
		public Object getParent(Object child) {
			// Read innermost first: the child is cast, lifted over R8001 and then placed in its
			// package over R8000. A child of any other type throws ClassCastException.
			Package_c parent = Package_c.getOneEP_PKGOnR8000(
				PackageableElement_c.getOnePE_PEOnR8001(
				(Exception_c)child));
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
