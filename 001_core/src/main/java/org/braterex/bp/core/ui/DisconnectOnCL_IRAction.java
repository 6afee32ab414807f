package org.braterex.bp.core.ui;

import java.util.Iterator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ImportedRequirement_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.util.TransactionUtil;

/** 
 * @generated
 */
public class DisconnectOnCL_IRAction implements IObjectActionDelegate
{

    /**
     * @generated
     **/
    public void setActivePart(IAction action, IWorkbenchPart targetPart)
    {
    }

    /**
     * @generated MODIFIABLE
     **/
    public void run(IAction action)
    {
        IStructuredSelection structuredSelection = Selection.getInstance()
                .getStructuredSelection();
        CL_IR_Disconnect(structuredSelection);
    }

    /**
     * @generated
     **/
    public void selectionChanged(IAction action, ISelection selection)
    {
    }

    /**
     * @generated
     */
    private void CL_IR_Disconnect(IStructuredSelection selection)
    {
        // Iterate on the selection to get the instances.        
        int ImportedRequirementcount = 0;
        for (Iterator i = selection.iterator(); i.hasNext();)
        {
            Object context = i.next();
            if (context instanceof ImportedRequirement_c)
            {
                ImportedRequirementcount++;
            }
        }
        if (ImportedRequirementcount == 0)
            return;     
        ImportedRequirement_c[] v_reqs = new ImportedRequirement_c[ImportedRequirementcount];
        ImportedRequirementcount = 0;
        for (Iterator i = selection.iterator(); i.hasNext();)
        {
            Object context = i.next();
            if (context instanceof ImportedRequirement_c)
            {
                v_reqs[ImportedRequirementcount] = (ImportedRequirement_c) context;
                ImportedRequirementcount++;
            }
        }

        TransactionUtil.TransactionGroup transactionGroup = TransactionUtil
                .startTransactionsOnSelectedModelRoots("Imported Requirement Disconnect");
        try
        {
            Ooaofooa.beginSaveOperation();
            ImportedRequirement_c v_req = null;
            for (int i = 0; i < v_reqs.length; i++)
            {
                v_req = v_reqs[i];
                if (v_req != null)
                {
                    v_req.Dissatisfy();
                }
                else
                {
                    Throwable t = new Throwable();
                    t.fillInStackTrace();
                    CorePlugin.logError("Attempted to call an operation on a null instance.", t);
                }
            }
            Ooaofooa.endSaveOperation();
        }
        catch (final Exception e)
        {
            Ooaofooa.endSaveOperation();
            TransactionUtil.cancelTransactions(transactionGroup, e);
            CorePlugin.logError("Transaction: Imported Requirement Disconnect failed", e);
        }
        TransactionUtil.endTransactions(transactionGroup);
    }
}
