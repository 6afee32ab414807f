package org.braterex.bp.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.util.TransactionUtil;

/** 
 * @generated
 */
public class ComponentsComponentReferenceOnEP_PKGAction implements IObjectActionDelegate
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
        EP_PKG_ComponentsComponentReference(structuredSelection);
    }

    /**
     * @generated
     **/
    public void selectionChanged(IAction action, ISelection selection)
    {
        action.setImageDescriptor(CorePlugin.getImageDescriptorFor("ComponentReference_c", false));
    }

    /**
     * @generated
     */
    private void EP_PKG_ComponentsComponentReference(IStructuredSelection selection)
    {
        Object context = selection.iterator().next();
        //Single instance set-up
        Package_c v_pkg = (Package_c) context;

        PersistableModelComponent.ensureCoreDataTypesAvailable(v_pkg.getModelRoot());
        TransactionUtil.TransactionGroup transactionGroup = TransactionUtil
                .startTransactionsOnSelectedModelRoots("Components Component Reference");
        try
        {
            Ooaofooa.beginSaveOperation();
            if (v_pkg != null)
            {
                v_pkg.Newimportedcomponent();
            }
            else
            {
                Throwable t = new Throwable();
                t.fillInStackTrace();
                CorePlugin.logError("Attempted to call an operation on a null instance.", t);
            }
            Ooaofooa.endSaveOperation();
        }
        catch (final Exception e)
        {
            Ooaofooa.endSaveOperation();
            TransactionUtil.cancelTransactions(transactionGroup, e);
            CorePlugin.logError("Transaction: Components Component Reference failed", e);
        }
        TransactionUtil.endTransactions(transactionGroup);
    }
}
