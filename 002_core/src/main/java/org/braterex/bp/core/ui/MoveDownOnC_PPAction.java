/*
 * Moves the property parameter that is first in the workbench selection down through
 * PropertyParameter_c.Movedown. The private helper wraps that one call in a transaction group and
 * a save operation. If the call throws an Exception, the save operation is still ended, the group
 * is cancelled with that exception, and the failure is logged before the group is ended.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.PropertyParameter_c;

public class MoveDownOnC_PPAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		C_PP_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on C_PP
	 */
	private void C_PP_MoveDown(IStructuredSelection ss) {
		
		
		// With an empty selection next() throws here, outside the try, so no group is opened.
		Object context = ss.iterator().next();
		

		PropertyParameter_c v_item = (PropertyParameter_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			if(v_item!=null) {
				v_item.Movedown(  );
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			Ooaofooa.endSaveOperation();
		}
		catch (Exception e)
		{
			Ooaofooa.endSaveOperation();
			// Runs after endSaveOperation, so the save operation is closed before the group is
			// cancelled.
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: -- Move Down failed", e);
		}
		// Reached after success or after the catch block, so the group is ended either way.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
