/*
 * Supplies tree content for InstanceAttributeValue_c nodes as a JFace ITreeContentProvider,
 * reached through one instance that is created on first request. The values are leaves, so
 * getChildren and getElements return an empty array and hasChildren is false. getParent goes from
 * the value to its FormalAttributeValue_c and back to an InstanceAttributeValue_c, then to the
 * ClassInstanceParticipant_c shown above it.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.FormalAttributeValue_c;
import org.braterex.bp.core.InstanceAttributeValue_c;

public class FormalInstanceAttributesAdapter implements ITreeContentProvider {	
		//only one instance should ever be created...use singleton pattern
		static FormalInstanceAttributesAdapter formalinstanceattributesadapter = null;
		public static FormalInstanceAttributesAdapter getInstance() {
			if (formalinstanceattributesadapter == null) {
	   			formalinstanceattributesadapter = new FormalInstanceAttributesAdapter();
	   		}	
	   		return formalinstanceattributesadapter;		
		}
	
	
	  	public void inputChanged(Viewer aViewer, Object oldInput,
	  	Object newInput) { };
	  	
	  	public void dispose() { };
	  	
		public Object getParent(Object child) {
			// Steps run innermost first. The child is cast, matched to its FormalAttributeValue_c
			// over R948, mapped back over R948, then taken to the participant over R937. Any other
			// child type throws ClassCastException.
			ClassInstanceParticipant_c parent = ClassInstanceParticipant_c.getOneSQ_CIPOnR937(
				InstanceAttributeValue_c.getOneSQ_AVOnR948(
				FormalAttributeValue_c.getOneSQ_FAVOnR948(
				(InstanceAttributeValue_c)child)));
			if (parent != null) { 
				return parent; }
			return null;
		} 
		
		public Object [] getElements(Object parent) {
			return getChildren(parent);
		}
			
	  	public Object [] getChildren(Object parent) {
	  		int resultSize = 0;
	  		// A new zero-length array is built on each call instead of null, because JFace viewers
	  		// iterate whatever array is returned.
	  		Object [] result = new Object[resultSize];
	  		return result;
	  	}		
	  	
	  	public boolean hasChildren(Object obj) {
	  		return false;
	  	}
}
