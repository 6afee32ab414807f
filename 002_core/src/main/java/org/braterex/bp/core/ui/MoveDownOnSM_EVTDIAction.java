/*
 * Moves the state machine event data item that is first in the workbench selection down by calling
 * StateMachineEventDataItem_c.Movedown. run reads the selection from Selection.getInstance(). The
 * helper runs the call inside a transaction group and a save operation, and cancels the group and
 * logs if an Exception escapes.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.StateMachineEventDataItem_c;

public class MoveDownOnSM_EVTDIAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		SM_EVTDI_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on SM_EVTDI
	 */
	private void SM_EVTDI_MoveDown(IStructuredSelection ss) {
		
		
		Object context = ss.iterator().next();
		

		StateMachineEventDataItem_c v_item = (StateMachineEventDataItem_c)context;
		
		// Opened before the try so the catch block can cancel it with the caught exception.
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
			// Ends the save operation first; the group is then cancelled and the failure logged.
			Ooaofooa.endSaveOperation();
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: -- Move Down failed", e);
		}
		// Reached after success or cancellation, so the group is ended either way.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
