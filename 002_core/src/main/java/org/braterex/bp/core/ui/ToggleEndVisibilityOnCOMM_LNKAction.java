/*
 * Calls Togglevisibility(1) on every communication link in the current workbench selection, inside
 * one transaction group over the selected model roots. run reads the selection from the shared
 * Selection instance, not from selectionChanged, which like setActivePart does nothing. The
 * private helper collects the links, then applies the change inside a save operation.
 */
package org.braterex.bp.core.ui;

import java.util.Iterator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.braterex.bp.core.CommunicationLink_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.util.TransactionUtil;

public class ToggleEndVisibilityOnCOMM_LNKAction implements IObjectActionDelegate {
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {
    }

    public void run(IAction action) {
        IStructuredSelection structuredSelection = Selection.getInstance().getStructuredSelection();
        COMM_LNK_ToggleEndVisibility(structuredSelection);
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }

    private void COMM_LNK_ToggleEndVisibility(IStructuredSelection selection) {
        // The first pass counts the links so the array can be sized exactly; other selected
        // objects are ignored.
        int CommunicationLinkcount = 0;
        for (Iterator iter = selection.iterator(); iter.hasNext();) {
            Object context = iter.next();
            if (context instanceof CommunicationLink_c) {
                CommunicationLinkcount = CommunicationLinkcount + 1;
            }
        }
        // A selection without links returns before any transaction starts.
        if (CommunicationLinkcount == 0) {
            return;
        }
        CommunicationLink_c[] v_links = new CommunicationLink_c[CommunicationLinkcount];
        // The second pass reuses the counter as the write index, filling the array in selection
        // order.
        CommunicationLinkcount = 0;
        for (Iterator iter = selection.iterator(); iter.hasNext();) {
            Object context = iter.next();
            if (context instanceof CommunicationLink_c) {
                v_links[CommunicationLinkcount] = (CommunicationLink_c) context;
                CommunicationLinkcount = CommunicationLinkcount + 1;
            }
        }
        // The transaction group is opened before the save operation begins, and endSaveOperation
        // runs on both the normal and the failing path.
        final TransactionUtil.TransactionGroup transactionGroup = TransactionUtil.startTransactionsOnSelectedModelRoots("-- Toggle End Visibility");
        try {
            Ooaofooa.beginSaveOperation();
            CommunicationLink_c v_link = null;
            for (int linkIndex = 0; linkIndex < v_links.length; linkIndex++) {
                v_link = v_links[linkIndex];
                if (v_link != null) {
                    v_link.Togglevisibility(1);
                } else {
                    Throwable t = new Throwable();
                    t.fillInStackTrace();
                    CorePlugin.logError("Attempted to call an operation on a null instance.", t);
                }
            }
            Ooaofooa.endSaveOperation();
        } catch (Exception e) {
            // On failure the save operation is still closed, the transactions are cancelled and
            // the error is logged; endTransactions below runs in either case.
            Ooaofooa.endSaveOperation();
            TransactionUtil.cancelTransactions(transactionGroup, e);
            CorePlugin.logError("Transaction: -- Toggle End Visibility failed", e);
        }
        TransactionUtil.endTransactions(transactionGroup);
    }
}
