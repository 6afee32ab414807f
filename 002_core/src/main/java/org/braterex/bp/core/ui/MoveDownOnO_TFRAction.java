/*
 * Moves the operation that is first in the workbench selection down with Operation_c.Movedown,
 * inside a transaction group labelled "-- Move Down" and a save operation. If the call throws an
 * Exception, the save operation is ended, the group is cancelled and the error is logged. The
 * group is ended afterwards on either path.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Operation_c;

public class MoveDownOnO_TFRAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		O_TFR_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on O_TFR
	 */
	private void O_TFR_MoveDown(IStructuredSelection ss) {
		
		
		// Only the first selected element is used.
		Object context = ss.iterator().next();
		

		Operation_c v_item = (Operation_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			if(v_item!=null) {
				v_item.Movedown(  );
			} else {
				Throwable t = new Throwable();
				// The Throwable is never thrown; it only carries the stack trace to the log.
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			Ooaofooa.endSaveOperation();
		}
		catch (Exception e)
		{
			Ooaofooa.endSaveOperation();
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: -- Move Down failed", e);
		}
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
