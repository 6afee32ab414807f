/*
 * Implements a three-page wizard that makes a class instance participant receive a synchronous
 * message and can then formalize that message with an operation. init captures the message and the
 * participant from the selection, addPages builds the pages, and canFinish asks every page for
 * completion. performFinish does all model changes inside one transaction group: it relates the
 * message to the participant, formalizes it when v_Message is set, and then ends or cancels the
 * transactions. Last, it refreshes the viewer. addPages must run before canFinish, because
 * canFinish reads the page fields.
 */
package org.braterex.bp.core.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.Operation_c;
import org.braterex.bp.core.Sel_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Formalizes a synchronous message received by a class instance participant: on Finish the
 * message is received by the participant and, when the wizard holds an operation, formalized with it.
 */
public class CommunicationInstanceOperationFormalizeOnMSG_SMWizard extends Wizard
{
    /**
     * The selection passed to init; performFinish does not read it, because TransactionUtil takes
     * its roots from the shared Selection instead.
     */
    protected IStructuredSelection m_selection;
    protected IWorkbench m_workbench;
    protected Viewer m_viewer;
    /**
     * getPreviousPage returns the top page of this stack and pops it; while the stack is empty, no
     * page has a previous page.
     */
    protected Stack m_pagesStack = new Stack();
    CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage1 MSG_SM_CommunicationInstanceOperationFormalizePage1;
    CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage2 MSG_SM_CommunicationInstanceOperationFormalizePage2;
    CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage3 MSG_SM_CommunicationInstanceOperationFormalizePage3;

    /**
     * -1 is also what List.indexOf answers when a page is not found, so both cases share the same
     * value.
     */
    protected static final int INITIAL_WIZARD_STATE = -1;
    protected int m_state = INITIAL_WIZARD_STATE;
    /** The operation to formalize the message with; none of the pages chooses one. */
    public Operation_c v_Message = null;
    /**
     * Set by init; when the selection holds several synchronous messages, the last one in
     * iteration order wins.
     */
    public SynchronousMessage_c v_syncMessage = null;
    /**
     * Set by init in the same way; performFinish changes the model only when both this field and
     * v_syncMessage are non-null.
     */
    public ClassInstanceParticipant_c v_cip = null;

    public IStructuredSelection getSelection()
    {
        return m_selection;
    }

    public void addPages()
    {
        MSG_SM_CommunicationInstanceOperationFormalizePage1 = new CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage1(
                "CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage1");
        addPage(MSG_SM_CommunicationInstanceOperationFormalizePage1);
        MSG_SM_CommunicationInstanceOperationFormalizePage2 = new CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage2(
                "CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage2");
        addPage(MSG_SM_CommunicationInstanceOperationFormalizePage2);
        MSG_SM_CommunicationInstanceOperationFormalizePage3 = new CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage3(
                "CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage3");
        addPage(MSG_SM_CommunicationInstanceOperationFormalizePage3);
    }

    public void init(IWorkbench workbench, IStructuredSelection selection, Viewer viewer)
    {
        m_workbench = workbench;
        m_selection = selection;
        m_viewer = viewer;
        // Pick up the message and the participant from the selection
        for (Iterator i = selection.iterator(); i.hasNext();)
        {
            Object context = i.next();
            // The two checks are independent, so one pass over the selection can fill both fields.
            if (context instanceof SynchronousMessage_c)
            {
                v_syncMessage = (SynchronousMessage_c) context;
            }
            if (context instanceof ClassInstanceParticipant_c)
            {
                v_cip = (ClassInstanceParticipant_c) context;
            }
        }
    }

    public boolean canFinish()
    {
        boolean pagesComplete = true;
        // The && short-circuits, so once a page reports incomplete, the later pages are not asked.
        pagesComplete = pagesComplete && MSG_SM_CommunicationInstanceOperationFormalizePage1.isPageComplete();
        pagesComplete = pagesComplete && MSG_SM_CommunicationInstanceOperationFormalizePage2.isPageComplete();
        pagesComplete = pagesComplete && MSG_SM_CommunicationInstanceOperationFormalizePage3.isPageComplete();
        return pagesComplete;
    }

    public IWizardPage getNextPage(IWizardPage page)
    {
        // Copies the page array into a list so that indexOf can find the position of the given
        // page.
        List pages = new ArrayList(getPages().length);
        for (int i = 0; i < getPages().length; i++)
            pages.add(getPages()[i]);
        // Every page index, and the not-found -1, ends in null, so the wizard offers no next page
        // from any page.
        switch (pages.indexOf(page))
        {
            case 0: // CommunicationInstanceOperationFormalizePage1
            case 1: // CommunicationInstanceOperationFormalizePage2
            case 2: // CommunicationInstanceOperationFormalizePage3
                return null;
            default:
        }
        return null;
    }

    public IWizardPage getPreviousPage(IWizardPage page)
    {
        if (m_pagesStack.empty())
            return null;
        List pages = new ArrayList(getPages().length);
        for (int i = 0; i < getPages().length; i++)
            pages.add(getPages()[i]);
        // Records the index of the page being returned in m_state, then lets that page reload
        // itself through onPageEntry before it is shown again; each stacked page must be a
        // PtWizardPage or the cast fails.
        m_state = pages.indexOf((IWizardPage) m_pagesStack.peek());
        ((PtWizardPage) m_pagesStack.peek()).onPageEntry();
        return (IWizardPage) m_pagesStack.pop();
    }

    public boolean performFinish()
    {
        TransactionUtil.TransactionGroup transactionGroup = null;
        try
        {
            // Opens one transaction on the default root and one on each other root of the elements
            // in the shared Selection.
            transactionGroup = TransactionUtil
                    .startTransactionsOnSelectedModelRoots("Communication Instance Operation Formalize");
            if (v_syncMessage != null && v_cip != null)
            {
                // Reaches the Message_c supertype of the synchronous message across R1018, and the
                // InteractionParticipant_c of the class instance participant across R930.
                Message_c v_message = Message_c.getOneMSG_MOnR1018(v_syncMessage);
                InteractionParticipant_c v_participant = InteractionParticipant_c.getOneSQ_POnR930(v_cip);
                // The relate needs a message instance; when there is none, nothing is related and
                // an error is logged instead.
                if (v_message != null)
                    v_message.relateAcrossR1007To(v_participant);
                else
                {
                    // The Throwable is never thrown; it only records the stack of this call for
                    // the log entry.
                    Throwable t = new Throwable();
                    t.fillInStackTrace();
                    CorePlugin.logError("Relate attempted on null left hand instance.", t);
                }
                ModelClass_c.getOneO_OBJOnR934(v_cip);
                // With no operation held, the message is left received by the participant but not
                // formalized.
                if (v_Message != null)
                {
                    //now formalize using the selected operation
                    v_syncMessage.Formalizewithoperation(v_Message.getTfr_id());
                    Sel_c.Clearselection();
                }
            }
        }
        catch (Exception e)
        {
            // transactionGroup is still null when starting the transactions threw, and then there
            // is nothing to cancel.
            if (transactionGroup != null)
            {
                // Cancels the transactions in reverse order of their start and passes the
                // exception along as the cause.
                TransactionUtil.cancelTransactions(transactionGroup, e);
            }
            CorePlugin.logError("Transaction: Communication Instance Operation Formalize failed", e);
            // return false if the performFinish should not close the wizard
            // this should be avoided
            return true;
        }
        // Reached only when no exception was caught; each transaction in the group is ended in
        // start order.
        if (transactionGroup != null)
        {
            TransactionUtil.endTransactions(transactionGroup);
        }
        // A StructuredViewer refreshes only the participant's element; any other viewer is
        // refreshed as a whole.
        if (m_viewer != null)
        {
            if (m_viewer instanceof StructuredViewer)
            {
                ((StructuredViewer) m_viewer).refresh(v_cip);
            }
            else
            {
                m_viewer.refresh();
            }
        }
        return true;
    }
}
