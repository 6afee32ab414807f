/*
 * Applies Unformalize to the synchronous message that is first in the workbench selection. The
 * action reads the selection from Selection when run. The helper wraps the single call in a
 * transaction group and a save operation, and cancels the group and logs if an Exception escapes
 * the call.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.SynchronousMessage_c;

public class MessageUnformalizeOnMSG_SMAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		MSG_SM_MessageUnformalize(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Message Unformalize on MSG_SM
	 */
	private void MSG_SM_MessageUnformalize(IStructuredSelection ss) {
		
		
		Object context = ss.iterator().next();
		

		// Any other element type throws ClassCastException here, outside the try block and before
		// the transaction group is opened.
		SynchronousMessage_c v_message = (SynchronousMessage_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("Message Unformalize");

		try
		{
			Ooaofooa.beginSaveOperation();
			if(v_message != null) {
			if(v_message!=null) {
				v_message.Unformalize(  );
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			}
			Ooaofooa.endSaveOperation();
		}
		catch (Exception e)
		{
			// Called before cancelling, so the save operation is closed whatever happens to the
			// group.
			Ooaofooa.endSaveOperation();
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: Message Unformalize failed", e);
		}
		// Runs after both success and cancellation.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
