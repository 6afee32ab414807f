/*
 * Moves the attribute that is first in the workbench selection down by calling
 * Attribute_c.Movedown. run passes the current selection to the helper. The helper opens a
 * transaction group, begins a save operation, makes the call, then ends the save operation and the
 * group. An Exception ends the save operation, cancels the group and is logged.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;

public class MoveDownOnO_ATTRAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		O_ATTR_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on O_ATTR
	 */
	private void O_ATTR_MoveDown(IStructuredSelection ss) {
		
		
		Object context = ss.iterator().next();
		

		// A selected element of another type throws ClassCastException here, before any
		// transaction is opened.
		Attribute_c v_attr = (Attribute_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			// A null attribute is not moved; the else branch only logs.
			if(v_attr!=null) {
				v_attr.Movedown(  );
			} else {
				Throwable t = new Throwable();
				t.fillInStackTrace();
				CorePlugin.logError("Attempted to call an operation on a null instance.", t);
			}
			Ooaofooa.endSaveOperation();
		}
		catch (Exception e)
		{
			// Keeps the save operation paired with its begin call on the failure path.
			Ooaofooa.endSaveOperation();
			org.braterex.bp.core.util.TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: -- Move Down failed", e);
		}
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
