/*
 * Implements a one-page wizard that edits a subtype/supertype association, reached from a
 * ClassAsSubtype_c in the selection. init takes the subtype, and performFinish reads the page's
 * results from v_rel_num, v_formalize and v_id_choice. Inside one transaction group, performFinish
 * navigates from the subtype to its association, renumbers the association if the number changed,
 * and formalizes or unformalizes it only when the wanted state differs from the current one. On an
 * exception the transactions are cancelled and the failure is logged; otherwise they are ended and
 * the viewer is refreshed.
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
import org.braterex.bp.core.Association_c;
import org.braterex.bp.core.ClassAsSubtype_c;
import org.braterex.bp.core.ClassAsSupertype_c;
import org.braterex.bp.core.ClassIdentifier_c;
import org.braterex.bp.core.ClassInAssociation_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.ReferredToClassInAssoc_c;
import org.braterex.bp.core.ReferringClassInAssoc_c;
import org.braterex.bp.core.SubtypeSupertypeAssociation_c;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Edits a subtype/supertype association: its number, and whether it is formalized with an
 * identifier of the supertype. The page writes the fields; Finish applies them in one
 * transaction.
 */
public class SubsupEditAssociationOnR_SUBWizard extends Wizard
{
    protected IStructuredSelection m_selection;
    protected IWorkbench m_workbench;
    protected Viewer m_viewer;
    protected Stack m_pagesStack = new Stack();
    SubsupEditAssociationOnR_SUBWizardPage1 R_SUB_SubsupEditAssociationPage1;

    protected static final int INITIAL_WIZARD_STATE = -1;

    protected int m_state = INITIAL_WIZARD_STATE;
    /**
     * The last ClassAsSubtype_c in the selection; performFinish starts all of its navigation from
     * it.
     */
    public ClassAsSubtype_c v_r_sub = null;
    /**
     * Parsed with Integer.parseInt at Finish; a null or non-numeric value throws
     * NumberFormatException, which the catch handles by cancelling the transactions and logging
     * the failure.
     */
    public String v_rel_num = null;
    /**
     * The wanted state, compared with the association's current state at Finish.
     */
    public boolean v_formalize = false;
    /**
     * Matched by equals against the names of the supertype's identifiers; when no name matches,
     * formalizing does nothing.
     */
    public String v_id_choice = null;

    public IStructuredSelection getSelection()
    {
        return m_selection;
    }

    public void addPages()
    {
        R_SUB_SubsupEditAssociationPage1 = new SubsupEditAssociationOnR_SUBWizardPage1(
                "SubsupEditAssociationOnR_SUBWizardPage1");
        addPage(R_SUB_SubsupEditAssociationPage1);
    }

    public void init(IWorkbench workbench, IStructuredSelection selection, Viewer viewer)
    {
        m_workbench = workbench;
        m_selection = selection;
        m_viewer = viewer;
        // Pick up the subtype from the selection
        for (Iterator i = selection.iterator(); i.hasNext();)
        {
            Object context = i.next();
            if (context instanceof ClassAsSubtype_c)
            {
                v_r_sub = (ClassAsSubtype_c) context;
            }
        }
    }

    public boolean canFinish()
    {
        boolean pagesComplete = true;
        pagesComplete = pagesComplete && R_SUB_SubsupEditAssociationPage1.isPageComplete();
        return pagesComplete;
    }

    public IWizardPage getNextPage(IWizardPage page)
    {
        List pages = new ArrayList(getPages().length);
        for (int i = 0; i < getPages().length; i++)
            pages.add(getPages()[i]);
        // Only page 0 exists, and it yields null, as does any unknown page, so there is never a
        // next page.
        switch (pages.indexOf(page))
        {
            case 0: // SubsupEditAssociationPage1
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
        // Records the index of the returned page, and lets the page reload through onPageEntry
        // before it is popped.
        m_state = pages.indexOf((IWizardPage) m_pagesStack.peek());
        ((PtWizardPage) m_pagesStack.peek()).onPageEntry();
        return (IWizardPage) m_pagesStack.pop();
    }

    public boolean performFinish()
    {
        TransactionUtil.TransactionGroup transactionGroup = null;
        try
        {
            transactionGroup = TransactionUtil
                    .startTransactionsOnSelectedModelRoots("Subsup Edit Association");
            // Navigates subtype to subtype/supertype association across R213, then to the
            // Association_c across R206; all edits depend on that association existing.
            SubtypeSupertypeAssociation_c v_subsup = SubtypeSupertypeAssociation_c.getOneR_SUBSUPOnR213(v_r_sub);
            Association_c v_r_rel = Association_c.getOneR_RELOnR206(v_subsup);
            if (v_r_rel != null)
            {
                int v_numb = Integer.parseInt(v_rel_num);
                // Example: v_rel_num "12" on association 12 leaves it untouched, while "13" sets
                // the number to 13.
                if (v_numb != v_r_rel.getNumb())
                {
                    v_r_rel.setNumb(v_numb);
                }
                // Walks the supertype side: across R212 to the supertype, across R204 to its
                // referred-to role, then across R203 and R201 to the supertype's model class.
                ReferredToClassInAssoc_c v_rto = ReferredToClassInAssoc_c
                        .getOneR_RTOOnR204(ClassAsSupertype_c.getOneR_SUPEROnR212(v_subsup));
                ModelClass_c v_sup_class = ModelClass_c.getOneO_OBJOnR201(ClassInAssociation_c.getOneR_OIROnR203(v_rto));
                boolean v_formalized = v_r_rel.Isformalized();
                // Only a change of state acts: formalize when wanted and not yet formal,
                // unformalize when not wanted but formal. Matching states do nothing, so picking
                // another identifier while the association is already formalized has no effect.
                if (v_formalize && !v_formalized)
                {
                    // Every subtype refers to the supertype's identifier chosen on the page
                    ClassIdentifier_c[] v_idents = ClassIdentifier_c.getManyO_IDsOnR104(v_sup_class);
                    for (int i = 0; i < v_idents.length; i++)
                    {
                        // The break makes the first identifier with a matching name the one used,
                        // even if later identifiers share that name.
                        if (v_idents[i].Get_name().equals(v_id_choice))
                        {
                            // The referred-to role is linked to the chosen identifier across R109
                            // first, and then each subtype's referring role across R205 refers to
                            // it with the arguments "Prefix" and "".
                            v_rto.relateAcrossR109To(v_idents[i]);
                            ClassAsSubtype_c[] v_subs = ClassAsSubtype_c.getManyR_SUBsOnR213(v_subsup);
                            for (int j = 0; j < v_subs.length; j++)
                            {
                                ReferringClassInAssoc_c.getOneR_RGOOnR205(v_subs[j])
                                        .Refertoidentifier(v_rto, v_idents[i], "Prefix", "");
                            }
                            break;
                        }
                    }
                }
                else if (!v_formalize && v_formalized)
                {
                    v_r_rel.Unformalize();
                }
            }
        }
        catch (Exception e)
        {
            // Null only when starting the transactions threw; otherwise the group is cancelled in
            // reverse start order.
            if (transactionGroup != null)
            {
                TransactionUtil.cancelTransactions(transactionGroup, e);
            }
            CorePlugin.logError("Transaction: Subsup Edit Association failed", e);
            // return false if the performFinish should not close the wizard
            // this should be avoided
            return true;
        }
        // Runs only after a successful try, and ends every transaction in the group.
        if (transactionGroup != null)
        {
            TransactionUtil.endTransactions(transactionGroup);
        }
        // A StructuredViewer refreshes just the subtype's element; other viewers refresh fully.
        if (m_viewer != null)
        {
            if (m_viewer instanceof StructuredViewer)
            {
                ((StructuredViewer) m_viewer).refresh(v_r_sub);
            }
            else
            {
                m_viewer.refresh();
            }
        }
        return true;
    }
}
