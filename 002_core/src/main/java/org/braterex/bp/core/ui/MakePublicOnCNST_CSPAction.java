package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.ConstantSpecification_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Workbench object action that gives the first selected constant specification public visibility.
 */
public class MakePublicOnCNST_CSPAction implements IObjectActionDelegate
{
	public MakePublicOnCNST_CSPAction()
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
    	CNST_CSP_MakePublic( selection );
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection)
	{}

    /**
     * Only the first selected element is changed. An empty selection, or a first element of
     * another type, throws before any transaction is started, so nothing needs to be cancelled.
     */
    private void CNST_CSP_MakePublic(IStructuredSelection selection)
    {
        //
        // Get the model element to be operated on.
        //
        Object context = selection.iterator().next();
        
        // Get the selected model element.
        //
        ConstantSpecification_c v_const = (ConstantSpecification_c) context;
    
        // Start the transaction.
        //
        org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = TransactionUtil
        .startTransactionsOnSelectedModelRoots("-- Make Public"); //$NON-NLS-1$
        
        // Both paths re-enable model maintenance before the transactions are closed.
        // endTransactions runs even after cancelTransactions.
        try
        {
            // Disable automated model maintenance.		
    		Ooaofooa.beginSaveOperation();
            //
            // Do the work.
            //
PackageableElement_c v_pe;
// Visibility is held by the packageable element, which the constant specification links to
// directly over R8001.
v_pe = PackageableElement_c.getOnePE_PEOnR8001(v_const);
 if ( v_pe != null ) 
{
// public visibility
v_pe.setVisibility(1);
}
 else 
{

                // A missing packageable element is logged, not thrown, so the transaction still
                // ends normally with no change.
                Throwable t = new Throwable();
                t.fillInStackTrace();                
                CorePlugin.logError(
                                "Attribute write attempted on null instance.",
                                t);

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
            "Transaction: -- Make Public failed", e); //$NON-NLS-1$
        }
        //
        // End the transactions.
        //
        TransactionUtil.endTransactions(transactionGroup);
    }

}
