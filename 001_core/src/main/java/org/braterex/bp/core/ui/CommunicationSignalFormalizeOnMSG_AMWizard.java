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
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.InterfaceReference_c;
import org.braterex.bp.core.InterfaceSignal_c;
import org.braterex.bp.core.Interface_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Port_c;
import org.braterex.bp.core.Sel_c;
import org.braterex.bp.core.util.TransactionUtil;

/** 
 * @generated
 */
public class CommunicationSignalFormalizeOnMSG_AMWizard extends Wizard
{

    /**
	 * @generated
	 */
    public static final String copyright = "(c) Copyright 2003-2014 Example Vendor Inc.  All rights reserved.";

    protected IStructuredSelection m_selection;
    protected IWorkbench m_workbench;
    protected Viewer m_viewer;
    protected Stack m_pagesStack = new Stack();
    CommunicationSignalFormalizeOnMSG_AMWizardPage4 MSG_AM_CommunicationSignalFormalizePage4;

    /**
	 * @generated
	 */
    protected static final int INITIAL_WIZARD_STATE = -1;
    protected static final int MSG_AM_COMMUNICATIONSIGNALFORMALIZE0_WIZARD_STATE = 0;

    /**
	 * @generated
	 */
    protected int m_state = INITIAL_WIZARD_STATE;
    /**
	 * @generated
	 */
    public AsynchronousMessage_c v_asyncMessage = null;
    /**
	 * @generated
	 */
    public ComponentParticipant_c v_cop = null;
    /**
	 * @generated
	 */
    public InterfaceSignal_c v_Signal = null;

    /**
	 * @generated
	 */
    public IStructuredSelection getSelection()
    {
        return m_selection;
    }

    /**
	 * @generated
	 */
    public void addPages()
    {
        MSG_AM_CommunicationSignalFormalizePage4 = new CommunicationSignalFormalizeOnMSG_AMWizardPage4(
                "CommunicationSignalFormalizeOnMSG_AMWizardPage4");
        addPage(MSG_AM_CommunicationSignalFormalizePage4);
    }

    /**
     * @generated
     */
    public void init(IWorkbench workbench, IStructuredSelection selection, Viewer viewer)
    {
        m_workbench = workbench;
        m_selection = selection;
        m_viewer = viewer;
        // Pick up the message and the participant from the selection
        for (Iterator i = selection.iterator(); i.hasNext();)
        {
            Object context = i.next();
            if (context instanceof AsynchronousMessage_c)
            {
                v_asyncMessage = (AsynchronousMessage_c) context;
            }
            if (context instanceof ComponentParticipant_c)
            {
                v_cop = (ComponentParticipant_c) context;
            }
        }
    }

    /**
	 * @generated
	 */
    public boolean canFinish()
    {
        boolean pagesComplete = true;
        pagesComplete = pagesComplete
                && MSG_AM_CommunicationSignalFormalizePage4.isPageComplete();
        return pagesComplete;
    }

    /**
	 * @generated
	 */
    public IWizardPage getNextPage(IWizardPage page)
    {
        List pages = new ArrayList(getPages().length);
        for (int i = 0; i < getPages().length; i++)
            pages.add(getPages()[i]);
        switch (pages.indexOf(page))
        {
            case 0: // CommunicationSignalFormalizePage4
                return null;
            default:
        }
        return null;
    }

    /**
	 * @generated
	 */
    public IWizardPage getPreviousPage(IWizardPage page)
    {
        if (m_pagesStack.empty())
            return null;
        List pages = new ArrayList(getPages().length);
        for (int i = 0; i < getPages().length; i++)
            pages.add(getPages()[i]);
        m_state = pages.indexOf((IWizardPage) m_pagesStack.peek());
        ((PtWizardPage) m_pagesStack.peek()).onPageEntry();
        return (IWizardPage) m_pagesStack.pop();
    }

    public boolean performFinish()
    {
        TransactionUtil.TransactionGroup transactionGroup = null;
        v_cop.getModelRoot();
        try
        {
            transactionGroup = TransactionUtil
                    .startTransactionsOnSelectedModelRoots("Communication Signal Formalize");
            //connecting onto the lefthand instance
            if (v_asyncMessage != null && v_cop != null)
            {
                Message_c v_message = Message_c.getOneMSG_MOnR1018(v_asyncMessage);
                InteractionParticipant_c v_participant = InteractionParticipant_c
                        .getOneSQ_POnR930(v_cop);

                if (v_message != null)
                    v_message.relateAcrossR1007To(v_participant);
                else
                {
                    Throwable t = new Throwable();
                    t.fillInStackTrace();
                    CorePlugin.logError("Relate attempted on null left hand instance.", t);
                }

                // Find all interfaces referenced by the component
                Component_c v_comp = Component_c.getOneC_COnR955(v_cop);
                if (v_comp != null)
                {
                    Interface_c
                            .getManyC_IsOnR4012(InterfaceReference_c
                                    .getManyC_IRsOnR4016(Port_c.getManyC_POsOnR4010(v_comp)));

                    //User must select the interface signal
                    if (v_Signal != null)
                    {
                        //now formalize using the selected interface signal
                        if (v_asyncMessage != null)
                            v_asyncMessage.Formalizewithsignal(v_Signal.getId());
                        else
                        {
                            Throwable t = new Throwable();
                            t.fillInStackTrace();
                            CorePlugin.logError("Attempted to call an operation on a null instance.", t);
                        }
                        Sel_c.Clearselection();
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (transactionGroup != null)
            {
                TransactionUtil.cancelTransactions(transactionGroup, e);
            }
            CorePlugin.logError("Transaction: Communication Signal Formalize failed", e);
            // return false if the performFinish should not close the wizard
            // this should be avoided
            return true;
        }
        if (transactionGroup != null)
        {
            TransactionUtil.endTransactions(transactionGroup);
        }
        if (m_viewer != null)
        {
            if (m_viewer instanceof StructuredViewer)
            {
                ((StructuredViewer) m_viewer).refresh(v_cop);
            }
            else
            {
                m_viewer.refresh();
            }
        }
        return true;
    }
}
