/*
 * Moves the bridge parameter that is first in the workbench selection down through
 * BridgeParameter_c.Movedown. The helper casts the first selected element, opens a transaction
 * group named "-- Move Down", and calls Movedown between beginSaveOperation and endSaveOperation.
 * On an Exception it ends the save operation, cancels the group and logs the failure, and the
 * group is then ended.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.BridgeParameter_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;

public class MoveDownOnS_BPARMAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		S_BPARM_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on S_BPARM
	 */
	private void S_BPARM_MoveDown(IStructuredSelection ss) {
		
		
		// Only the first element is used; an empty selection throws here before any transaction
		// starts.
		Object context = ss.iterator().next();
		

		BridgeParameter_c v_item = (BridgeParameter_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			if(v_item!=null) {
				v_item.Movedown(  );
			} else {
				// A null item is not moved; this Throwable only supplies a stack trace to the log.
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
		// Runs after both the normal path and the catch path.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
