/*
 * Moves the operation parameter that is first in the workbench selection down through
 * OperationParameter_c.Movedown. The helper opens a transaction group before its try block and
 * makes the call between beginSaveOperation and endSaveOperation. On an Exception it ends the save
 * operation before cancelling the group, so the save operation is closed on both paths.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.OperationParameter_c;

public class MoveDownOnO_TPARMAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		O_TPARM_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on O_TPARM
	 */
	private void O_TPARM_MoveDown(IStructuredSelection ss) {
		
		
		// An empty selection throws here, before the group exists.
		Object context = ss.iterator().next();
		

		// Any other element type fails this cast, also before the group is opened.
		OperationParameter_c v_item = (OperationParameter_c)context;
		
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
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: -- Move Down failed", e);
		}
		// Ends the group whether the call succeeded or the group was cancelled.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
