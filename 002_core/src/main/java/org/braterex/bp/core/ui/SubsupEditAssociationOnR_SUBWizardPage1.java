/*
 * Drives a wizard page for editing a subtype/supertype association. The page has an
 * association-number field, a Formalized checkbox, a label naming the supertype class and its
 * formalizing identifier, and a read-only combo of that class's identifiers. loadUI walks from the
 * wizard's subtype instance to the association and the supertype class, fills the controls on
 * entry, and recomputes the label text and control visibility after each change. handleEvent
 * copies the edited control's value into the page and the wizard, reruns loadUI(false), hides
 * empty rows, redoes the layout and asks the container to refresh its buttons. getNextPage pushes
 * all values into the wizard again before moving on.
 */
package org.braterex.bp.core.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.braterex.bp.core.Association_c;
import org.braterex.bp.core.ClassAsSubtype_c;
import org.braterex.bp.core.ClassAsSupertype_c;
import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.ClassIdentifier_c;
import org.braterex.bp.core.ClassInAssociation_c;
import org.braterex.bp.core.Gd_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.Pref_c;
import org.braterex.bp.core.ReferredToClassInAssoc_c;
import org.braterex.bp.core.SubtypeSupertypeAssociation_c;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.util.UIUtil;

public class SubsupEditAssociationOnR_SUBWizardPage1 extends PtWizardPage implements Listener {
    public static final String copyright = "(c) Copyright 2003-2014 Sample Vendor Ltd.  All rights reserved.";

    IWorkbench workbench;

    IStructuredSelection selection;

    public Text Rel_numText;

    public Label Rel_numLabel;

    public boolean Rel_num_is_required;

    public boolean Rel_num_validate_name;

    public ControlDecoration Rel_numError;

    public Label FormalizeLabel;

    public Button FormalizeCheck;

    public Label Ident_labelLabel;

    public Combo Id_choiceCombo;

    public Label Id_choiceLabel;

    public ControlDecoration Id_choiceError;

    /**
     * Rows built by createControl; updateVisibleRows hides any row whose children are all hidden.
     */
    public List<Composite> rows = new ArrayList<Composite>();

    /**
     * Current page values, each also copied into the wizard's field of the same name whenever it
     * is updated.
     */
    String v_rel_num = null;

    boolean v_formalize = false;

    String v_ident_label = null;

    String v_id_choice = null;

    /**
     * Non-empty identifier names in combo order, so a combo selection index maps straight into
     * this array.
     */
    String[] Id_choiceInstances;

    public SubsupEditAssociationOnR_SUBWizardPage1() {
        super("");
        init();
    }

    public SubsupEditAssociationOnR_SUBWizardPage1(String pageName) {
        super(pageName);
        init();
    }

    private void init() {
        setTitle("Edit association");
        setDescription("Configure association details");
    }

    @Override
    public void onPageEntry() {
        // Every entry repopulates the controls from the model; a previously chosen identifier
        // survives only if it is still offered.
        loadUI(true);
    }

    /**
     * With initialLoad true the text, checkbox and combo are reset from the model; with false only
     * the identifier label and control visibility are recomputed, so the user's edits are kept.
     */
    private void loadUI(boolean initialLoad) {
        Selection.getModelRoot((StructuredSelection) ((SubsupEditAssociationOnR_SUBWizard) getWizard())
            .getSelection());
        // Walks from the subtype to its subtype/supertype link (R213), then to the association
        // (R206), then back over R206, R212, R204, R203 and R201 to the supertype's model class.
        ClassAsSubtype_c v_r_sub = ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_r_sub;
        Association_c v_r_rel = Association_c.getOneR_RELOnR206(SubtypeSupertypeAssociation_c.getOneR_SUBSUPOnR213(
                v_r_sub));
        ModelClass_c v_sup_class = ModelClass_c.getOneO_OBJOnR201(ClassInAssociation_c
                .getOneR_OIROnR203(ReferredToClassInAssoc_c.getOneR_RTOOnR204(ClassAsSupertype_c
                        .getOneR_SUPEROnR212(SubtypeSupertypeAssociation_c.getOneR_SUBSUPOnR206(v_r_rel)))));
        // When this preference is set, the checkbox is later forced on and disabled, provided the
        // class has identifiers.
        boolean v_formalize_required = Pref_c.Getboolean("bridgepoint_prefs_require_formalized_associations");
        boolean v_can_formalize = true;
        // Gathers the supertype class's identifiers via R104, through their identifier attributes
        // (R105) and back; with none the association cannot be formalized.
        ClassIdentifier_c[] v_idents = ClassIdentifier_c
                .getManyO_IDsOnR105(ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(ClassIdentifier_c
                        .getManyO_IDsOnR104(v_sup_class)));
        if (v_idents.length == 0) {
            v_can_formalize = false;
        }
        int v_ident_default_selection = 0;
        {
            // The array has one slot per identifier but at least one; its last slot is preset to
            // an empty string that survives only when there are no identifiers, e.g. 0 identifiers
            // gives one empty entry and 2 give [name0, name1].
            int v_num_options = v_idents.length;
            if (v_num_options < 1) {
                v_num_options = 1;
            }
            int v_i = 0;
            String[] v_ident_options = new String[(v_num_options) - 1 + 1];
            v_ident_options[(v_num_options) - 1] = "";
            ClassIdentifier_c v_ident = null;
            for (int identIndex = 0; identIndex < v_idents.length; identIndex++) {
                v_ident = v_idents[identIndex];
                v_ident_options[v_i] = v_ident.Get_name();
                // Query matching an identifier instance with the given class id and identifier
                // number.
                class ClassIdentifier_test23_c implements ClassQueryInterface_c {
                    private UUID objId;

                    private int oidId;

                    ClassIdentifier_test23_c(UUID objId, int oidId) {
                        this.objId = objId;
                        this.oidId = oidId;
                    }

                    public boolean evaluate(Object candidate) {
                        ClassIdentifier_c selected = ((ClassIdentifier_c) candidate);
                        if ((selected.getObj_id().equals(objId)) && (selected.getOid_id() == oidId)) {
                            return true;
                        }
                        return false;
                    }
                }
                ;
                // Searches the identifiers referenced via R109 by the association's referred-to
                // class ends for one matching this supertype identifier; a match makes its index
                // the default selection, and a later match overrides an earlier one.
                ClassIdentifier_c v_formalizing_id = ClassIdentifier_c.getOneO_IDOnR109(ReferredToClassInAssoc_c
                        .getManyR_RTOsOnR203(ClassInAssociation_c.getManyR_OIRsOnR201(v_r_rel)),
                        new ClassIdentifier_test23_c(v_sup_class.getObj_id(), v_ident.getOid_id()));
                if (v_formalizing_id != null) {
                    v_ident_default_selection = v_i;
                }
                v_i = v_i + 1;
            }
            String v_default_rel_num = Gd_c.Int_to_string(v_r_rel.getNumb());
            // Only the first load sets the number field: it becomes required, without name
            // validation, and updateSelectedRel_num publishes it and sets the error marker.
            if (initialLoad) {
                Rel_numText.setText(v_default_rel_num);
                Rel_num_is_required = true;
                Rel_num_validate_name = false;
                updateSelectedRel_num();
            }
            boolean v_formalized = v_r_rel.Isformalized();
            // Checked when the association is already formalized or formalization is required, but
            // never when the class has no identifiers; e.g. formalized with zero identifiers gives
            // unchecked.
            boolean v_checkformal = ((((((v_formalized) || (v_formalize_required))) && ((v_can_formalize)))));
            if (initialLoad) {
                FormalizeCheck.setSelection(v_checkformal);
                // Disabled under the preference so the user cannot clear the forced check.
                FormalizeCheck.setEnabled(!(v_formalize_required));
                updateSelectedFormalize();
            }
            // The identifier name is appended only for a formalized association; if no formalizing
            // identifier was found the index stays 0 and the first identifier's name is shown.
            String v_formalizer = " identifier: ";
            if (v_formalized) {
                String v_id = v_ident_options[v_ident_default_selection];
                v_formalizer = v_formalizer + v_id;
            }
            Ident_labelLabel.setText(v_sup_class.getName() + v_formalizer);
            v_ident_label = Ident_labelLabel.getText();
            // The choice combo appears only when the user wants to formalize and the association
            // is not yet formalized.
            boolean v_showchoice = ((v_formalize) && (!(v_formalized)));
            if (initialLoad) {
                // The old choice is saved before the reset, so re-entering the page can restore it
                // by name.
                String previousChoice = v_id_choice;
                v_id_choice = "";
                ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_id_choice = "";
                List<String> Id_choiceInstancesTemp = new ArrayList<String>();
                for (String option : v_ident_options) {
                    // Drops the empty placeholder, so a class with no identifiers leaves the combo
                    // empty and updateSelectedId_choice then shows its error.
                    if (!option.isEmpty()) {
                        Id_choiceInstancesTemp.add(option);
                    }
                }
                Id_choiceInstances = Id_choiceInstancesTemp.toArray(new String[0]);
                Id_choiceCombo.removeAll();
                for (String option : Id_choiceInstances) {
                    Id_choiceCombo.add(option);
                }
                if (Id_choiceInstances.length > 0) {
                    // Restores the earlier choice if it is still listed and falls back to the
                    // first entry if not; on first entry it uses the formalizing identifier's
                    // index.
                    if (previousChoice != null && !previousChoice.isEmpty()) {
                        int previousChoiceIndex = Id_choiceCombo.indexOf(previousChoice);
                        if (previousChoiceIndex >= 0) {
                            Id_choiceCombo.select(Id_choiceCombo.indexOf(previousChoice));
                        } else {
                            Id_choiceCombo.select(0);
                        }
                    } else {
                        Id_choiceCombo.select(v_ident_default_selection);
                    }
                }
                updateSelectedId_choice();
            }
            for (int optionIndex = 0; optionIndex < v_idents.length; optionIndex = optionIndex + 1) {
                v_ident = v_idents[optionIndex];
                if (v_ident.Get_name().equals(v_id_choice)) {
                    break;
                }
            }
            // The Formalized row hides when the class has no identifier, and the identifier label
            // follows the checkbox state.
            if (FormalizeLabel != null) {
                FormalizeLabel.setVisible(v_can_formalize);
            }
            if (FormalizeCheck != null) {
                FormalizeCheck.setVisible(v_can_formalize);
            }
            if (Ident_labelLabel != null) {
                Ident_labelLabel.setVisible(v_formalize);
            }
            if (Id_choiceLabel != null) {
                Id_choiceLabel.setVisible(v_showchoice);
            }
            if (Id_choiceCombo != null) {
                Id_choiceCombo.setVisible(v_showchoice);
            }
            return;
        }
    }

    @Override
    public void createControl(final Composite parent) {
        // Single column of rows, each a six-column equal-width grid; both rows share rowData with
        // a 750-pixel width hint.
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(GridLayoutFactory.fillDefaults().margins(20, 0).spacing(0, 0).create());
        GridLayout rowLayout = GridLayoutFactory.fillDefaults().numColumns(6).margins(0, 10).equalWidth(true).create();
        GridData rowData = new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1);
        rowData.widthHint = 750;
        {
            Composite row = new Composite(composite, SWT.NONE);
            row.setLayoutData(rowData);
            row.setLayout(rowLayout);
            rows.add(row);
            {
                Rel_numLabel = new Label(row, SWT.CENTER);
                Rel_numLabel.setText("Rel_num");
            }
            {
                Rel_numText = new Text(row, SWT.BORDER);
                Rel_numText.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false,
                        1, 1));
                // Error marker at the field's top-left, hidden until updateSelectedRel_num finds a
                // problem.
                Rel_numError = new ControlDecoration(Rel_numText, SWT.LEFT | SWT.TOP);
                Rel_numError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
                        FieldDecorationRegistry.DEC_ERROR).getImage());
                Rel_numError.setDescriptionText("Missing required field");
                Rel_numError.hide();
            }
        }
        {
            Composite row = new Composite(composite, SWT.NONE);
            row.setLayoutData(rowData);
            row.setLayout(rowLayout);
            rows.add(row);
            {
                FormalizeLabel = new Label(row, SWT.CENTER);
                FormalizeLabel.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false,
                        1, 1));
            }
            {
                FormalizeCheck = new Button(row, SWT.CHECK);
                FormalizeCheck.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false,
                        1, 1));
            }
            {
                Ident_labelLabel = new Label(row, SWT.CENTER);
                Ident_labelLabel.setText("Ident_label");
                // The identifier label spans two of the six columns.
                Ident_labelLabel.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true,
                        false, 2, 1));
            }
            {
                // Read-only, so only an offered identifier name can be picked.
                Id_choiceCombo = new Combo(row, SWT.BORDER | SWT.READ_ONLY);
                Id_choiceCombo.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false,
                        1, 1));
                Id_choiceError = new ControlDecoration(Id_choiceCombo, SWT.LEFT | SWT.TOP);
                Id_choiceError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
                        FieldDecorationRegistry.DEC_ERROR).getImage());
                Id_choiceError.setDescriptionText("Missing required field");
                Id_choiceError.hide();
            }
        }
        setControl(composite);
        // Runs loadUI(true) once the controls exist, since it writes to them, and before
        // addListeners, so its setText and select calls do not re-enter handleEvent.
        onPageEntry();
        // Final label texts replace the placeholder set during construction.
        Rel_numLabel.setText("Association Number");
        FormalizeLabel.setText("Formalized");
        addListeners();
        // Rows first take their visibility from their children; then invisible controls are
        // excluded from the layout and the shell is resized.
        updateVisibleRows();
        updateLayoutData(composite);
    }

    private void addListeners() {
        Rel_numText.addListener(SWT.Modify, this);
        FormalizeCheck.addListener(SWT.Selection, this);
        Id_choiceCombo.addListener(SWT.Selection, this);
    }

    public void updateSelectedRel_num() {
        v_rel_num = Rel_numText.getText();
        ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_rel_num = v_rel_num;
        String errMessage = null;
        // An empty required field is an error; otherwise, if name validation is on, UIUtil's
        // result becomes the message, with null meaning valid.
        if (((Rel_num_is_required) && (v_rel_num.isEmpty()))) {
            errMessage = "Missing required field";
        } else if (Rel_num_validate_name) {
            errMessage = UIUtil.validateNameUsingRenameAction(v_rel_num, null);
        }
        if (errMessage != null) {
            Rel_numError.setDescriptionText(errMessage);
            Rel_numError.show();
        } else {
            Rel_numError.hide();
        }
    }

    public void updateSelectedFormalize() {
        v_formalize = FormalizeCheck.getSelection();
        ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_formalize = v_formalize;
    }

    public void updateSelectedIdent_label() {
    }

    public void updateSelectedId_choice() {
        // The combo index is used directly on Id_choiceInstances, which lists the same names in
        // the same order; with no identifiers the choice is empty.
        if (Id_choiceInstances.length > 0) {
            v_id_choice = Id_choiceInstances[Id_choiceCombo.getSelectionIndex()];
        } else {
            v_id_choice = "";
        }
        ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_id_choice = v_id_choice;
        // An empty choice shows the marker even while the combo is hidden; isPageComplete counts
        // it only when the combo is visible.
        if ((v_id_choice == null) || (v_id_choice.isEmpty())) {
            Id_choiceError.show();
        } else {
            Id_choiceError.hide();
        }
    }

    /**
     * Recurses into children first, then rebuilds each control's GridData with exclude set from
     * its own hidden flag, so hidden controls take no space; every call packs the shell.
     */
    private void updateLayoutData(Control control) {
        if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                updateLayoutData(child);
            }
        }
        GridData currentData = (GridData) control.getLayoutData();
        if (currentData == null) {
            currentData = GridDataFactory.fillDefaults().create();
        }
        control.setLayoutData(GridDataFactory.createFrom(currentData).exclude(!(control.getVisible())).create());
        control.getShell().pack();
    }

    private void updateVisibleRows() {
        // A row stays visible if at least one child is visible.
        for (Composite row : rows) {
            boolean showRow = false;
            for (Control child : row.getChildren()) {
                if (child.getVisible()) {
                    showRow = true;
                    break;
                }
            }
            row.setVisible(showRow);
        }
    }

    /**
     * Only the control that fired is re-read; the rest of the refresh is shared and ends with
     * updateButtons, which re-queries isPageComplete and canFlipToNextPage.
     */
    public void handleEvent(Event event) {
        if (event.widget == Rel_numText) {
            updateSelectedRel_num();
        }
        if (event.widget == FormalizeCheck) {
            updateSelectedFormalize();
        }
        if (event.widget == Id_choiceCombo) {
            updateSelectedId_choice();
        }
        loadUI(false);
        updateVisibleRows();
        updateLayoutData(getControl());
        ((getWizard()).getContainer()).updateButtons();
    }

    public boolean isPageComplete() {
        boolean isPageComplete = true;
        // The association number counts as missing if null, or empty while required, but only
        // while its field is visible.
        if ((((v_rel_num == null) || ((((Rel_num_is_required) && (v_rel_num.isEmpty()))))) && (Rel_numText != null) && (Rel_numText
                .getVisible()))) {
            isPageComplete = false;
        }
        // An empty identifier choice blocks completion only while the combo is shown, that is,
        // when formalizing a not-yet-formalized association.
        if ((((("".equals(v_id_choice)) || (v_id_choice == null))) && (Id_choiceCombo != null) && (Id_choiceCombo
                .getVisible()))) {
            isPageComplete = false;
        }
        return isPageComplete;
    }

    /**
     * Publishes all three values to the wizard and runs the next page's onPageEntry before
     * returning it.
     */
    public IWizardPage getNextPage() {
        ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_rel_num = v_rel_num;
        ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_formalize = v_formalize;
        ((SubsupEditAssociationOnR_SUBWizard) getWizard()).v_id_choice = v_id_choice;
        PtWizardPage page = (PtWizardPage) getWizard().getNextPage(this);
        page.onPageEntry();
        return page;
    }

    public boolean canFlipToNextPage() {
        // Next is disabled when there is no following page or a value was never set; empty strings
        // are not checked here.
        if (((PtWizardPage) getWizard().getNextPage(this)) == null) {
            return false;
        }
        if (v_rel_num == null) {
            return false;
        }
        if (v_id_choice == null) {
            return false;
        }
        return true;
    }
}
