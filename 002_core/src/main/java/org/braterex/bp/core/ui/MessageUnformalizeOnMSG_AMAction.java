/*
 * Runs Unformalize on the asynchronous message that is first in the shared workbench selection.
 * run hands that selection to the private helper. The helper casts the element, opens a
 * transaction group named after the command, and makes the call between beginSaveOperation and
 * endSaveOperation.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;

public class MessageUnformalizeOnMSG_AMAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		MSG_AM_MessageUnformalize(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Message Unformalize on MSG_AM
	 */
	private void MSG_AM_MessageUnformalize(IStructuredSelection ss) {
		
		
		// Only the first element is used; an empty selection makes next() throw here, before any
		// transaction is opened.
		Object context = ss.iterator().next();
		

		AsynchronousMessage_c v_message = (AsynchronousMessage_c)context;
		
		// Opened before the try so the catch block can cancel this same group when the call
		// throws.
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
			// The failure path also ends the save operation, keeping it paired with the begin
			// call.
			Ooaofooa.endSaveOperation();
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: Message Unformalize failed", e);
		}
		// Reached after either path, so a cancelled group is still ended.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
