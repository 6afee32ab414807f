package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.util.TransactionUtil;

/** 
 * @generated
 */
public class ExternalEntityUnformalizeOnSQ_EEPAction implements IObjectActionDelegate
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
        SQ_EEP_ExternalEntityUnformalize(structuredSelection);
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
    private void SQ_EEP_ExternalEntityUnformalize(IStructuredSelection selection)
    {
        Object context = selection.iterator().next();
        //Single instance set-up
        ExternalEntityParticipant_c v_eep = (ExternalEntityParticipant_c) context;

        PersistableModelComponent.ensureCoreDataTypesAvailable(v_eep.getModelRoot());
        TransactionUtil.TransactionGroup transactionGroup = TransactionUtil
                .startTransactionsOnSelectedModelRoots("External Entity Unformalize");
        try
        {
            Ooaofooa.beginSaveOperation();
            if (v_eep != null)
            {
                if (v_eep != null)
                {
                    v_eep.Unformalize();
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
            CorePlugin.logError("Transaction: External Entity Unformalize failed", e);
        }
        TransactionUtil.endTransactions(transactionGroup);
    }
}
