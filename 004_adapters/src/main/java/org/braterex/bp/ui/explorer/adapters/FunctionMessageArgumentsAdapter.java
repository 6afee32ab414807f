/*
 * Supplies tree content for MessageArgument_c nodes as a JFace ITreeContentProvider, shared
 * through one instance that is created on first request. Arguments are leaves: getChildren, and
 * getElements through it, return an empty array and hasChildren is false. getParent walks four
 * associations from the argument, through Message_c, SynchronousMessage_c and FunctionMessage_c,
 * and returns a SynchronousMessage_c as the tree parent.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.FunctionMessage_c;
import org.braterex.bp.core.MessageArgument_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.SynchronousMessage_c;

public class FunctionMessageArgumentsAdapter implements ITreeContentProvider {	
		//only one instance should ever be created...use singleton pattern
		static FunctionMessageArgumentsAdapter functionmessageargumentsadapter = null;
		public static FunctionMessageArgumentsAdapter getInstance() {
			if (functionmessageargumentsadapter == null) {
	   			functionmessageargumentsadapter = new FunctionMessageArgumentsAdapter();
	   		}	
	   		return functionmessageargumentsadapter;		
		}
	
	
	  	public void inputChanged(Viewer aViewer, Object oldInput,
	  	Object newInput) { };
	  	
	  	public void dispose() { };
	  	
		public Object getParent(Object child) {
			// Read innermost first: R1001, R1018, R1020 and R1020 again. The result is typed
			// SynchronousMessage_c, not FunctionMessage_c, so the node placed above the argument
			// is the synchronous message.
			SynchronousMessage_c parent = SynchronousMessage_c.getOneMSG_SMOnR1020(
				FunctionMessage_c.getOneMSG_FOnR1020(
				SynchronousMessage_c.getOneMSG_SMOnR1018(
				Message_c.getOneMSG_MOnR1001(
				(MessageArgument_c)child))));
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
