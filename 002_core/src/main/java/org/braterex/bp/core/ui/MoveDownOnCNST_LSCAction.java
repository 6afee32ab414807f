/*
 * Moves the literal symbolic constant that is first in the workbench selection down through its
 * Movedown operation. run fetches the selection, and the helper casts the first element and opens
 * a transaction group labelled "-- Move Down". It then calls Movedown between beginSaveOperation
 * and endSaveOperation. An Exception ends the save operation, cancels the group and is logged.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.LiteralSymbolicConstant_c;
import org.braterex.bp.core.Ooaofooa;

public class MoveDownOnCNST_LSCAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		CNST_LSC_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on CNST_LSC
	 */
	private void CNST_LSC_MoveDown(IStructuredSelection ss) {
		
		
		// An empty selection makes next() throw before the transaction group exists.
		Object context = ss.iterator().next();
		

		LiteralSymbolicConstant_c v_item = (LiteralSymbolicConstant_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			if(v_item!=null) {
				v_item.Movedown(  );
			} else {
				// Built only to capture the current stack trace for the log entry; nothing is
				// thrown and nothing moves.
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
		// Ends the group on both paths, including after a cancel.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
