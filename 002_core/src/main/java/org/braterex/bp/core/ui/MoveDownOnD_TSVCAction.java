/*
 * Moves a terminator service down by acting on the ServiceInSequence_c linked to it, not on the
 * service itself. The helper casts the first selected element to TerminatorService_c and opens a
 * transaction group. It then looks up the linked instance inside the save operation and calls that
 * instance's Movedown. An Exception cancels the group and is logged.
 */
package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.ServiceInSequence_c;
import org.braterex.bp.core.TerminatorService_c;

public class MoveDownOnD_TSVCAction implements IObjectActionDelegate {

	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart ) {}

	@Override
	public void run( IAction action ) {
		IStructuredSelection ss = Selection.getInstance().getStructuredSelection();
		D_TSVC_MoveDown(ss);
	}

	@Override
	public void selectionChanged( IAction action, ISelection selection ) {}

	/**
	 * Action for -- Move Down on D_TSVC
	 */
	private void D_TSVC_MoveDown(IStructuredSelection ss) {
		
		
		// Only the first selected element is used; an empty selection throws here before the group
		// is opened.
		Object context = ss.iterator().next();
		

		TerminatorService_c v_service = (TerminatorService_c)context;
		
		org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = org.braterex.bp.core.util.TransactionUtil.startTransactionsOnSelectedModelRoots("-- Move Down");

		try
		{
			Ooaofooa.beginSaveOperation();
			// Done inside the try, so an Exception during the lookup is also caught and cancels
			// the group.
			ServiceInSequence_c v_sis = ServiceInSequence_c.getOneD_SISOnR1660( v_service );
			// If the service has no linked ServiceInSequence_c, nothing moves and an error is
			// logged with the current stack trace.
			if(v_sis!=null) {
				v_sis.Movedown(  );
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
		// Runs after success or after cancel.
		org.braterex.bp.core.util.TransactionUtil.endTransactions(transactionGroup);
	}

}
