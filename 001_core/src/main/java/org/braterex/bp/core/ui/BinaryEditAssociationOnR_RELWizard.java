/*
 * Edits a selected association with the values that its single page writes into the public v_
 * fields. init takes the association from the selection, canFinish defers to the page, and
 * getNextPage never offers a further page. performFinish opens transactions on the selected model
 * roots, then sets the number, both roles, the link class and the formalization. Any exception
 * cancels the transactions and is logged; otherwise they are ended and the viewer is refreshed.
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
import org.braterex.bp.core.ClassAsLink_c;
import org.braterex.bp.core.ClassIdentifier_c;
import org.braterex.bp.core.ClassInAssociation_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.ImportedClass_c;
import org.braterex.bp.core.LinkedAssociation_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.ReferredToClassInAssoc_c;
import org.braterex.bp.core.ReferringClassInAssoc_c;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Edits a binary association: its number, the conditionality, phrase and multiplicity read from
 * each side, symmetry, its associative (link) class and its formalization with referential
 * attributes. The page writes the fields; Finish applies them in one transaction.
 */
public class BinaryEditAssociationOnR_RELWizard extends Wizard
{
    protected IStructuredSelection m_selection;
    protected IWorkbench m_workbench;
    protected Viewer m_viewer;
    protected Stack m_pagesStack = new Stack();
    BinaryEditAssociationOnR_RELWizardPage1 R_REL_BinaryEditAssociationPage1;

    protected static final int INITIAL_WIZARD_STATE = -1;
    /**
     * Index of the page that getPreviousPage last returned; -1 until then.
     */
    protected int m_state = INITIAL_WIZARD_STATE;
    public Association_c v_r_rel = null;
    /**
     * Parsed as an int in performFinish; text that is not a number throws there, and the
     * transactions are cancelled.
     */
    public String v_rel_num = null;
    public boolean v_is_symmetric = false;
    /**
     * Only "Conditionally", and for the multiplicity fields only "Many", give 1 in performFinish;
     * any other text gives 0, and null throws.
     */
    public String v_a_cond = null;
    public String v_a_phrase = null;
    public String v_a_mult = null;
    public String v_b_cond = null;
    public String v_b_phrase = null;
    public String v_b_mult = null;
    public boolean v_is_associative = false;
    public String v_assoc_candidate = null;
    public boolean v_formalize = false;
    /**
     * Compared with the B-to-A entry to pick the referred-to side of a simple association.
     */
    public String v_choice = null;
    public String v_a_id_choice = null;
    public String v_a_edt_choice = null;
    public String v_a_edt_txt = null;
    public String v_b_id_choice = null;
    public String v_b_edt_choice = null;
    public String v_b_edt_txt = null;

    public IStructuredSelection getSelection()
    {
        return m_selection;
    }

    public void addPages()
    {
        R_REL_BinaryEditAssociationPage1 = new BinaryEditAssociationOnR_RELWizardPage1(
                "BinaryEditAssociationOnR_RELWizardPage1");
        addPage(R_REL_BinaryEditAssociationPage1);
    }

    public void init(IWorkbench workbench, IStructuredSelection selection, Viewer viewer)
    {
        m_workbench = workbench;
        m_selection = selection;
        m_viewer = viewer;
        // Pick up the association from the selection
        for (Iterator i = selection.iterator(); i.hasNext();)
        {
            Object context = i.next();
            // With several associations selected the last one wins; with none, v_r_rel stays null
            // and performFinish only opens and ends the transactions.
            if (context instanceof Association_c)
            {
                v_r_rel = (Association_c) context;
            }
        }
    }

    public boolean canFinish()
    {
        boolean pagesComplete = true;
        pagesComplete = pagesComplete && R_REL_BinaryEditAssociationPage1.isPageComplete();
        return pagesComplete;
    }

    public IWizardPage getNextPage(IWizardPage page)
    {
        List pages = new ArrayList(getPages().length);
        for (int i = 0; i < getPages().length; i++)
            pages.add(getPages()[i]);
        // The only page is index 0, and any other index, -1 included, also gives null, so Next is
        // never offered.
        switch (pages.indexOf(page))
        {
            case 0: // BinaryEditAssociationPage1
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
        // Records the index of the returning page and lets it reload its fields before it is
        // popped and shown.
        m_state = pages.indexOf((IWizardPage) m_pagesStack.peek());
        ((PtWizardPage) m_pagesStack.peek()).onPageEntry();
        return (IWizardPage) m_pagesStack.pop();
    }

    /**
     * The two sides the page calls A and B, found as the page finds them: the first class that
     * is not the link class, then the other.
     */
    private ClassInAssociation_c[] getSides()
    {
        ClassInAssociation_c[] v_oirs = ClassInAssociation_c.getManyR_OIRsOnR201(v_r_rel);
        List<ClassInAssociation_c> v_sides = new ArrayList<ClassInAssociation_c>();
        for (int i = 0; i < v_oirs.length; i++)
        {
            if (ClassAsLink_c.getOneR_ASSROnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(v_oirs[i])) == null)
            {
                v_sides.add(v_oirs[i]);
            }
        }
        return v_sides.toArray(new ClassInAssociation_c[v_sides.size()]);
    }

    private static ClassIdentifier_c getIdentifier(ModelClass_c p_class, String p_name)
    {
        ClassIdentifier_c[] v_idents = ClassIdentifier_c.getManyO_IDsOnR104(p_class);
        for (int i = 0; i < v_idents.length; i++)
        {
            // Null when no identifier of the class has that name, a null name included.
            if (v_idents[i].Get_name().equals(p_name))
            {
                return v_idents[i];
            }
        }
        return null;
    }

    /**
     * The class of the association's package, or imported into it, that the page offered under
     * this name.
     */
    private ModelClass_c getCandidate(String p_name, ModelClass_c p_a_class, ModelClass_c p_b_class)
    {
        // The classes in the packages that hold the association, plus the classes imported into
        // them, merged by identity.
        PackageableElement_c[] v_pes = PackageableElement_c.getManyPE_PEsOnR8000(Package_c
                .getManyEP_PKGsOnR8000(PackageableElement_c.getManyPE_PEsOnR8001(v_r_rel)));
        ModelClass_c[] v_classes = ModelClass_c.setUnion(ModelClass_c.getManyO_OBJsOnR8001(v_pes, null),
                ModelClass_c.getManyO_OBJsOnR101(ImportedClass_c.getManyO_IOBJsOnR8001(v_pes), null),
                new ModelClass_c[] {});
        for (int i = 0; i < v_classes.length; i++)
        {
            // Both side classes are skipped; null when no other class has the name.
            if (v_classes[i] != p_a_class && v_classes[i] != p_b_class && v_classes[i].getName().equals(p_name))
            {
                return v_classes[i];
            }
        }
        return null;
    }

    public boolean performFinish()
    {
        TransactionUtil.TransactionGroup transactionGroup = null;
        try
        {
            // If this throws, the group stays null and the catch has nothing to cancel.
            transactionGroup = TransactionUtil
                    .startTransactionsOnSelectedModelRoots("Binary Edit Association");
            if (v_r_rel != null)
            {
                int v_numb = Integer.parseInt(v_rel_num);
                if (v_numb != v_r_rel.getNumb())
                {
                    v_r_rel.setNumb(v_numb);
                }
                ClassInAssociation_c[] v_sides = getSides();
                // With fewer than two sides this indexing throws and the transactions are
                // cancelled.
                ClassInAssociation_c v_a_oir = v_sides[0];
                ClassInAssociation_c v_b_oir = v_sides[1];
                ModelClass_c v_a_class = ModelClass_c.getOneO_OBJOnR201(v_a_oir);
                ModelClass_c v_b_class = ModelClass_c.getOneO_OBJOnR201(v_b_oir);
                boolean v_is_reflexive = v_r_rel.Is_reflexive();
                // The A row reads from A towards B, so its values describe B's role, and the B
                // row A's; a symmetric association reads the A row both ways.
                v_b_oir.Setrole(v_a_cond.equals("Conditionally") ? 1 : 0, v_a_mult.equals("Many") ? 1 : 0, v_a_phrase);
                // For an A row of "Conditionally", "Many", "owns", B's role gets (1, 1, "owns");
                // A's role gets the same only when the association is both reflexive and
                // symmetric.
                if (v_is_reflexive && v_is_symmetric)
                {
                    v_a_oir.Setrole(v_a_cond.equals("Conditionally") ? 1 : 0, v_a_mult.equals("Many") ? 1 : 0, v_a_phrase);
                }
                else
                {
                    v_a_oir.Setrole(v_b_cond.equals("Conditionally") ? 1 : 0, v_b_mult.equals("Many") ? 1 : 0, v_b_phrase);
                }
                // Read before any change, so the steps below act on the state the association had
                // on entry.
                boolean v_formalized = v_r_rel.Isformalized();
                LinkedAssociation_c v_linked = LinkedAssociation_c.getOneR_ASSOCOnR206(v_r_rel);
                // A formalized association keeps its link class whatever the page says.
                if (!v_formalized)
                {
                    if (v_is_associative && v_linked == null)
                    {
                        v_r_rel.Makelinked(getCandidate(v_assoc_candidate, v_a_class, v_b_class));
                    }
                    else if (!v_is_associative && v_linked != null)
                    {
                        v_r_rel.Makesimple();
                    }
                }
                // Read again, as Makelinked or Makesimple may just have changed it.
                v_linked = LinkedAssociation_c.getOneR_ASSOCOnR206(v_r_rel);
                // An association that is already formalized and stays so is left as it is, so the
                // identifier and edit choices are not applied again.
                if (v_formalize && !v_formalized)
                {
                    if (v_linked != null)
                    {
                        // The link class refers to the one side and to the other side
                        ReferringClassInAssoc_c v_rgo = ReferringClassInAssoc_c
                                .getOneR_RGOOnR205(ClassAsLink_c.getOneR_ASSROnR211(v_linked));
                        // A and then B in turn: the referred-to role of that side, the identifier
                        // the page named for it, and that side's edit choice and text.
                        v_rgo.Refertoidentifier(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_a_oir),
                                getIdentifier(v_a_class, v_a_id_choice), v_a_edt_choice, v_a_edt_txt);
                        v_rgo.Refertoidentifier(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_b_oir),
                                getIdentifier(v_b_class, v_b_id_choice), v_b_edt_choice, v_b_edt_txt);
                    }
                    else
                    {
                        // Choosing the B-to-A entry (A's class, or B's phrase when reflexive)
                        // makes A the referred-to side; a symmetric association uses B's.
                        String v_b_to_a_choice = v_is_reflexive ? v_b_phrase : v_a_class.getName();
                        // Between Dog (A) and Owner (B), a v_choice of "Dog" makes A the
                        // referred-to side, so B refers to Dog's chosen identifier with A's edit
                        // fields; a reflexive symmetric association always refers to B with B's
                        // fields.
                        boolean v_a_referred = !(v_is_reflexive && v_is_symmetric) && v_choice.equals(v_b_to_a_choice);
                        ClassInAssociation_c v_referred = v_a_referred ? v_a_oir : v_b_oir;
                        ClassInAssociation_c v_referring = v_a_referred ? v_b_oir : v_a_oir;
                        v_referring.Becomeformalizer();
                        ReferringClassInAssoc_c.getOneR_RGOOnR203(v_referring).Refertoidentifier(
                                ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_referred),
                                v_a_referred ? getIdentifier(v_a_class, v_a_id_choice) : getIdentifier(v_b_class, v_b_id_choice),
                                v_a_referred ? v_a_edt_choice : v_b_edt_choice, v_a_referred ? v_a_edt_txt : v_b_edt_txt);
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
            // Undoes the changes recorded so far; returning true still closes the wizard.
            if (transactionGroup != null)
            {
                TransactionUtil.cancelTransactions(transactionGroup, e);
            }
            CorePlugin.logError("Transaction: Binary Edit Association failed", e);
            // return false if the performFinish should not close the wizard
            // this should be avoided
            return true;
        }
        if (transactionGroup != null)
        {
            // Reached only without an exception, since the catch returns.
            TransactionUtil.endTransactions(transactionGroup);
        }
        if (m_viewer != null)
        {
            // A structured viewer refreshes just the association; any other viewer refreshes
            // everything.
            if (m_viewer instanceof StructuredViewer)
            {
                ((StructuredViewer) m_viewer).refresh(v_r_rel);
            }
            else
            {
                m_viewer.refresh();
            }
        }
        return true;
    }
}
