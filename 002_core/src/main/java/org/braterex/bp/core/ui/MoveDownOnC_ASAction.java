/*
 * Moves the interface signal that is first in the workbench selection down through
 * InterfaceSignal_c.Movedown. The helper keeps a fixed order: open the transaction group, begin
 * the save operation, call Movedown, end the save operation, then end the group. On an Exception
 * the save operation is ended before the group is cancelled.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.InterfaceSignal_c;
import org.braterex.bp.core.Ooaofooa;

public class MoveDownOnC_ASAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		C_AS_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on C_AS
	 */
	private void C_AS_MoveDown(IStructuredSelection ss) {
		
		
		// Only the first selected element is acted on, even when several are selected.
		Object context = ss.iterator().next();
		

		InterfaceSignal_c v_item = (InterfaceSignal_c)context;
		
		// Created ahead of the try so the catch block can cancel it by reference.
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			if(v_item!=null) {
				v_item.Movedown(  );
			} else {
				// A null item is logged with a fresh stack trace instead of being dereferenced.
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
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
