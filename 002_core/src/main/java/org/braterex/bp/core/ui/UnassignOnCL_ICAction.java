/*
 * Calls Unassign on each component reference in the current workbench selection, inside one
 * transaction group over the selected model roots, with a save operation around the loop. run
 * reads the selection from the shared Selection instance; the other delegate methods do nothing.
 */
package org.braterex.bp.core.ui;

import java.util.Iterator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.ComponentReference_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.util.TransactionUtil;

public class UnassignOnCL_ICAction implements IObjectActionDelegate {
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {
    }

    public void run(IAction action) {
        IStructuredSelection structuredSelection = Selection.getInstance().getStructuredSelection();
        CL_IC_Unassign(structuredSelection);
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }

    private void CL_IC_Unassign(IStructuredSelection selection) {
        // Expects a non-empty selection whose first element is a component reference; this cast
        // happens before the transaction begins, so a failure here is not caught below.
        Object context = selection.iterator().next();
        ComponentReference_c v_icomp = (ComponentReference_c) context;
        final TransactionUtil.TransactionGroup transactionGroup = TransactionUtil.startTransactionsOnSelectedModelRoots("-- Unassign");
        try {
            Ooaofooa.beginSaveOperation();
            // Every element is cast, so an element of another type throws ClassCastException
            // inside the try, which ends the save operation and cancels the transactions.
            for (Iterator componentIterator = selection.iterator(); componentIterator.hasNext();) {
                v_icomp = (ComponentReference_c) componentIterator.next();
                if (v_icomp != null) {
                    if (v_icomp != null) {
                        v_icomp.Unassign();
                    } else {
                        Throwable t = new Throwable();
                        t.fillInStackTrace();
                        CorePlugin.logError("Attempted to call an operation on a null instance.", t);
                    }
                }
            }
            Ooaofooa.endSaveOperation();
        } catch (Exception e) {
            // The failure path closes the save operation, cancels the transactions and logs the
            // error; endTransactions still follows.
            Ooaofooa.endSaveOperation();
            TransactionUtil.cancelTransactions(transactionGroup, e);
            CorePlugin.logError("Transaction: -- Unassign failed", e);
        }
        TransactionUtil.endTransactions(transactionGroup);
    }
}
