package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Workbench object action that sets the destroyed flag on the first selected lifespan.
 */
public class MarkInstanceDestroyedOnSQ_LSAction implements
        IObjectActionDelegate
{

    public MarkInstanceDestroyedOnSQ_LSAction()
    {
        super();
    }

    /**
     * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
     */
    public void setActivePart(IAction action, IWorkbenchPart targetPart)
    {}

    /**
     * @see IActionDelegate#run(IAction)
     */
    public void run(IAction action)
    {
        // get the selection
        //
        IStructuredSelection selection = Selection.getInstance()
                .getStructuredSelection();
        // dispatch to the handler
        //
    	SQ_LS_MarkInstanceDestroyed( selection );
    }

    /**
     * @see IActionDelegate#selectionChanged(IAction, ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection)
    {}

    /**
     * An empty selection, or a first element that is not a Lifespan_c, throws before any
     * transaction is started, so nothing needs to be cancelled.
     */
    private void SQ_LS_MarkInstanceDestroyed(IStructuredSelection selection)
    {
        //
        // Get the model element to be operated on.
        //
        Object context = selection.iterator().next();
        
        // Get the selected model element.
        //
        Lifespan_c v_ls = (Lifespan_c) context;
    
        // Start the transaction.
        //
        org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = TransactionUtil
        .startTransactionsOnSelectedModelRoots("-- Mark Instance Destroyed"); //$NON-NLS-1$
        
        // Both paths re-enable model maintenance before the transactions close. endTransactions
        // runs even after cancelTransactions.
        try
        {
            // Disable automated model maintenance.		
    		Ooaofooa.beginSaveOperation();
            //
            // Do the work.
            //
 if ( v_ls != null ) 
    {
// A null first element skips the write and logs nothing. Running the action again leaves the flag
// true, and no path here clears it.
if ( v_ls != null ) 
{
    v_ls.setDestroyed(true);
 }
else 
{

                // The Throwable only carries the call stack into the log and is never thrown.
                Throwable t = new Throwable();
                t.fillInStackTrace();                
                CorePlugin.logError(
                                "Attribute write attempted on null instance.",
                                t);
            }
}

            //
            // Re-enable automated model maintenance.
            //
            Ooaofooa.endSaveOperation();
        }
        catch(Exception e)
        {
            //
            // Re-enable automated model maintenance.
            //
            Ooaofooa.endSaveOperation();
            //
            // Cancel the transactions.
            //
            TransactionUtil
            .cancelTransactions(transactionGroup, e);
    
            // Report the error.
            //
            CorePlugin
            .logError(
            "Transaction: -- Mark Instance Destroyed failed", e); //$NON-NLS-1$
        }
        //
        // End the transactions.
        //
        TransactionUtil.endTransactions(transactionGroup);
    }

}
