/*
 * Supplies a JFace tree viewer with state machine states as leaf nodes. Each state reports the
 * Instance_c related over R2915 as its parent, and no state ever has children. A single shared
 * instance is handed out through getInstance.
 */
package org.braterex.bp.ui.session.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.Instance_c;
import org.braterex.bp.core.StateMachineState_c;

/**
 * content provider for states
 */
public class StatesAdapter implements
		ITreeContentProvider {
	
	/**
	 * singleton instance
	 */
	static StatesAdapter statesadapter = null;
	
	/**
	 * Get the singleton instance
	 */
	public static StatesAdapter getInstance() {
		// Created on first use and reused by every later call.
		if (statesadapter == null){
			statesadapter = new StatesAdapter();
		}
		return statesadapter;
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
		return Instance_c.getOneI_INSOnR2915((StateMachineState_c) o);
	}

	public Object[] getElements(Object o) {
		return getChildren(o);
	}

	/**
	 * Returns a new zero-length array, which matches hasChildren returning false.
	 */
	public Object[] getChildren(Object o) {
		Object[] result = null;
		int resultSize = 0;
		result = new Object[resultSize];
		return result;
	}

	public boolean hasChildren(Object o) {
		return false;
	}

}
