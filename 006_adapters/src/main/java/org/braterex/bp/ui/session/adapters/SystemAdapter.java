/*
 * Supplies a JFace tree viewer with the packages of a system model. Only packages for which
 * Isexecutingorischildexecuting returns true are listed, and they are sorted by
 * SessionExplorerContentProvider.sort before being returned. Every system reports the default
 * Ooaofooa instance as its parent, whatever element is passed in.
 */
package org.braterex.bp.ui.session.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.ui.session.SessionExplorerContentProvider;

/**
 * content provider for systems
 */
public class SystemAdapter implements
		ITreeContentProvider {
	
	/**
	 * singleton instance
	 */
	static SystemAdapter systemadapter = null;
	
	/**
	 * Get the singleton instance
	 */
	public static SystemAdapter getInstance() {
		if (systemadapter == null){
			systemadapter = new SystemAdapter();
		}
		return systemadapter;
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
		return Ooaofooa.getDefaultInstance();
	}

	public Object[] getElements(Object o) {
		return getChildren(o);
	}

	public Object[] getChildren(Object o) {
		Object[] result = null;
		int resultSize = 0;
		// The filter runs on each candidate package across R1401. Packages that fail it are left
		// out of both the count and the result.
		Package_c[] pkgs = Package_c.getManyEP_PKGsOnR1401((SystemModel_c) o, 
				new ClassQueryInterface_c() {
					public boolean evaluate(Object candidate) {
						return ((Package_c) candidate).Isexecutingorischildexecuting();
					}
        		});
		SessionExplorerContentProvider.sort(pkgs);
		resultSize += pkgs.length;
		result = new Object[resultSize];
		int count = 0;
		for (int i=0; i<pkgs.length; i++){
			result[count] = pkgs[i];
			count++;
		}
		return result;
	}

	public boolean hasChildren(Object o) {
		// Repeats the getChildren query with the same filter but skips the sort, since only
		// emptiness matters here. The two filters must stay identical, or the expand marker will
		// disagree with the listed children.
		Package_c[] pkgs = Package_c.getManyEP_PKGsOnR1401((SystemModel_c) o, 
				new ClassQueryInterface_c() {
					public boolean evaluate(Object candidate) {
						return ((Package_c) candidate).Isexecutingorischildexecuting();
					}
        		});
		if (pkgs.length > 0){
			return true;
		}
		return false;
	}

}
