package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.EnumerationDataType_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Workbench object action that gives the first selected enumeration data type protected
 * visibility.
 */
public class MakeProtectedOnS_EDTAction implements IObjectActionDelegate
{
	public MakeProtectedOnS_EDTAction()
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
    	S_EDT_MakeProtected( selection );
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
    private void S_EDT_MakeProtected(IStructuredSelection selection)
    {
        //
        // Get the model element to be operated on.
        //
        Object context = selection.iterator().next();
        
        // Get the selected model element.
        //
        EnumerationDataType_c v_edt = (EnumerationDataType_c) context;
    
        // Start the transaction.
        //
        org.braterex.bp.core.util.TransactionUtil.TransactionGroup transactionGroup = TransactionUtil
        .startTransactionsOnSelectedModelRoots("-- Make Protected"); //$NON-NLS-1$
        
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
// Visibility is held by the packageable element, which is reached from the enumeration through its
// data type supertype.
v_pe = PackageableElement_c.getOnePE_PEOnR8001(DataType_c.getOneS_DTOnR17(v_edt));
 if ( v_pe != null ) 
{
// protected visibility
v_pe.setVisibility(2);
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
            "Transaction: -- Make Protected failed", e); //$NON-NLS-1$
        }
        //
        // End the transactions.
        //
        TransactionUtil.endTransactions(transactionGroup);
    }

}
