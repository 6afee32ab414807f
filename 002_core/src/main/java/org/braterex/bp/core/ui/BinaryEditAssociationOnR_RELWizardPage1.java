/*
 * Drives one page of a wizard that edits a binary association: it reads the association held by
 * the wizard, works out its two sides (skipping a link-class side), their conditionality, phrases,
 * multiplicity, associative-class candidates and formalization options, and shows them in SWT
 * widgets laid out in seven rows. createControl builds the widgets, runs loadUI(true) to fill them
 * from the model, and only then registers this page as their listener. Each widget event updates
 * one v_ field, mirrors it into the wizard, and reruns loadUI(false). That rerun recomputes
 * labels, combo contents and visibility while keeping the text and toggles the user has entered.
 * getNextPage copies every value to the wizard before handing control to the next page.
 */
package org.braterex.bp.core.ui;

import java.util.ArrayList;
import java.util.List;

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
import org.braterex.bp.core.AttributeReferenceInClass_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ClassAsAssociatedOneSide_c;
import org.braterex.bp.core.ClassAsAssociatedOtherSide_c;
import org.braterex.bp.core.ClassAsLink_c;
import org.braterex.bp.core.ClassAsSimpleFormalizer_c;
import org.braterex.bp.core.ClassAsSimpleParticipant_c;
import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.ClassIdentifier_c;
import org.braterex.bp.core.ClassInAssociation_c;
import org.braterex.bp.core.Gd_c;
import org.braterex.bp.core.ImportedClass_c;
import org.braterex.bp.core.LinkedAssociation_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.Pref_c;
import org.braterex.bp.core.ReferentialAttribute_c;
import org.braterex.bp.core.ReferredToClassInAssoc_c;
import org.braterex.bp.core.ReferredToIdentifierAttribute_c;
import org.braterex.bp.core.ReferringClassInAssoc_c;
import org.braterex.bp.core.Util_c;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.util.UIUtil;

/**
 * Each v_ field holds the page's current value and is copied into the same-named field of
 * BinaryEditAssociationOnR_RELWizard whenever it changes. The *_is_required and *_validate_name
 * flags steer the checks in the matching updateSelected method.
 */
public class BinaryEditAssociationOnR_RELWizardPage1 extends PtWizardPage implements Listener {
	
	public static final String copyright = "(c) Copyright 2003-2014 Sample Vendor  All rights reserved.";
	
	IWorkbench workbench;
	IStructuredSelection selection;
	

	public Text Rel_numText;
	public Label Rel_numLabel;
	/**
	 * When true, an empty number shows the error decoration and makes isPageComplete false; loadUI
	 * sets it true on the initial load.
	 */
	public boolean Rel_num_is_required;


	/**
	 * When true, a non-empty value is passed to UIUtil.validateNameUsingRenameAction and any
	 * message it returns is shown; loadUI leaves it false for the number.
	 */
	public boolean Rel_num_validate_name;
	public ControlDecoration Rel_numError;
	public Label Is_symmetricLabel;
	public Button Is_symmetricCheck;
	public Label A_label1Label;
	public Label A_condLabel;
	public Button A_condToggle;
	public Text A_phraseText;
	public Label A_phraseLabel;
	public boolean A_phrase_is_required;


	public boolean A_phrase_validate_name;
	public ControlDecoration A_phraseError;
	public Label A_multLabel;
	public Button A_multToggle;
	public Label B_label1Label;
	public Label B_label2Label;
	public Label B_condLabel;
	public Button B_condToggle;
	public Text B_phraseText;
	public Label B_phraseLabel;
	public boolean B_phrase_is_required;


	public boolean B_phrase_validate_name;
	public ControlDecoration B_phraseError;
	public Label B_multLabel;
	public Button B_multToggle;
	public Label A_label2Label;
	public Label Is_associativeLabel;
	public Button Is_associativeCheck;
	public Label Label_assoc_classLabel;
	public Combo Assoc_candidateCombo;
	public Label Assoc_candidateLabel;
	public ControlDecoration Assoc_candidateError;
	public Label FormalizeLabel;
	public Button FormalizeCheck;
	public Label Choice_labelLabel;
	public Combo ChoiceCombo;
	public Label ChoiceLabel;
	public ControlDecoration ChoiceError;
	public Label A_id_labelLabel;
	public Combo A_id_choiceCombo;
	public Label A_id_choiceLabel;
	public ControlDecoration A_id_choiceError;
	public Label A_id_label2Label;
	public Combo A_edt_choiceCombo;
	public Label A_edt_choiceLabel;
	public ControlDecoration A_edt_choiceError;
	public Text A_edt_txtText;
	public Label A_edt_txtLabel;
	public boolean A_edt_txt_is_required;


	public boolean A_edt_txt_validate_name;
	public ControlDecoration A_edt_txtError;
	public Label B_id_labelLabel;
	public Combo B_id_choiceCombo;
	public Label B_id_choiceLabel;
	public ControlDecoration B_id_choiceError;
	public Label B_id_label2Label;
	public Combo B_edt_choiceCombo;
	public Label B_edt_choiceLabel;
	public ControlDecoration B_edt_choiceError;
	public Text B_edt_txtText;
	public Label B_edt_txtLabel;
	public boolean B_edt_txt_is_required;


	public boolean B_edt_txt_validate_name;
	public ControlDecoration B_edt_txtError;
	/**
	 * Row composites in creation order; updateVisibleRows hides any row whose children are all
	 * hidden.
	 */
	public List<Composite> rows = new ArrayList<Composite>();
	
	/**
	 * String values stay null until their updateSelected method first runs, which is what
	 * canFlipToNextPage tests.
	 */
	String v_rel_num = null;
	boolean v_is_symmetric = false;
	String v_a_label1 = null;
	String v_a_cond = null;
	/**
	 * Two entries for the condition toggle: index 0 is the default derived from the model, index 1
	 * the alternative, and the button text flips between them.
	 */
	String[] A_condInstances;
	String v_a_phrase = null;
	String v_a_mult = null;
	String[] A_multInstances;
	String v_b_label1 = null;
	String v_b_label2 = null;
	String v_b_cond = null;
	String[] B_condInstances;
	String v_b_phrase = null;
	String v_b_mult = null;
	String[] B_multInstances;
	String v_a_label2 = null;
	boolean v_is_associative = false;
	String v_label_assoc_class = null;
	String v_assoc_candidate = null;
	/**
	 * Same order as the combo's items, so a combo selection index reads the chosen name straight
	 * out of this array; the other *Instances arrays work the same way for their combos.
	 */
	String[] Assoc_candidateInstances;
	boolean v_formalize = false;
	String v_choice_label = null;
	String v_choice = null;
	String[] ChoiceInstances;
	String v_a_id_label = null;
	String v_a_id_choice = null;
	String[] A_id_choiceInstances;
	String v_a_id_label2 = null;
	String v_a_edt_choice = null;
	String[] A_edt_choiceInstances;
	String v_a_edt_txt = null;
	String v_b_id_label = null;
	String v_b_id_choice = null;
	String[] B_id_choiceInstances;
	String v_b_id_label2 = null;
	String v_b_edt_choice = null;
	String[] B_edt_choiceInstances;
	String v_b_edt_txt = null;



	/**
	 * Both constructors only set the page name plus a fixed title and description; widgets come
	 * later from createControl.
	 */
	public BinaryEditAssociationOnR_RELWizardPage1() {
		super("");
		init();
	}
	
	public BinaryEditAssociationOnR_RELWizardPage1(String pageName) {
		super(pageName);
		init();
	}
	
	private void init() {
		setTitle("Edit association");
		setDescription("Configure association details");
	}
	
	/**
	 * Resets every editable widget from the model by running loadUI with initialLoad true;
	 * createControl calls it only after the widgets exist, because loadUI writes into them.
	 */
	public void onPageEntry() {
		loadUI(true);
	}
	
	/**
	 * Recomputes the whole page from the association held by the wizard. With initialLoad true it
	 * also writes model defaults into the texts, toggles, check boxes and associative combo; with
	 * false those keep the user's values, and only labels, the other combos and visibility are
	 * rebuilt. Later sections read fields set by earlier updateSelected calls (v_a_mult,
	 * v_is_associative, v_formalize, v_a_id_choice), so the order of the sections matters.
	 */
	private void loadUI(boolean initialLoad) {
		Ooaofooa modelRoot = Selection
				.getModelRoot((StructuredSelection) ((BinaryEditAssociationOnR_RELWizard) getWizard())
						.getSelection());
		Association_c v_r_rel = ((BinaryEditAssociationOnR_RELWizard) getWizard()).v_r_rel;
		// Placeholder queries whose test rejects every candidate; v_a_oir and v_b_oir are
		// reassigned in both branches below.
		class ClassInAssociation_testgsiws23_c implements ClassQueryInterface_c {
			
			public boolean evaluate(Object candidate) {
				ClassInAssociation_c selected = (ClassInAssociation_c) candidate;
				return false;
			}
		}
		ClassInAssociation_c v_a_oir = ClassInAssociation_c.ClassInAssociationInstance(modelRoot, new ClassInAssociation_testgsiws23_c());
		class ClassInAssociation_testgsiws24_c implements ClassQueryInterface_c {
			
			public boolean evaluate(Object candidate) {
				ClassInAssociation_c selected = (ClassInAssociation_c) candidate;
				return false;
			}
		}
		ClassInAssociation_c v_b_oir = ClassInAssociation_c.ClassInAssociationInstance(modelRoot, new ClassInAssociation_testgsiws24_c());
		ClassInAssociation_c v_assr_oir = null;
		// Walks from the association's sides through referring and link roles back to a side; a
		// non-null result is the link class's side, which must not be picked as A or B.
		v_assr_oir = ClassInAssociation_c.getOneR_OIROnR203(ReferringClassInAssoc_c.getManyR_RGOsOnR205(ClassAsLink_c.getManyR_ASSRsOnR205(ReferringClassInAssoc_c.getManyR_RGOsOnR203(ClassInAssociation_c.getManyR_OIRsOnR201(v_r_rel)))));
		if ( ( v_assr_oir != null ) ) {
			class ClassInAssociation_test27_c implements ClassQueryInterface_c {
				private java.util.UUID m_p27_85;
				
				ClassInAssociation_test27_c(java.util.UUID p27_85) {
					m_p27_85 = p27_85;
				}
				
				public boolean evaluate(Object candidate) {
					ClassInAssociation_c selected = (ClassInAssociation_c) candidate;
					return !selected.getOir_id().equals(m_p27_85);
				}
			}
			// With a link side present, A is a side whose Oir_id differs from the link's, and B
			// one whose Oir_id differs from both the link's and A's.
			v_a_oir = ClassInAssociation_c.getOneR_OIROnR201(v_r_rel, new ClassInAssociation_test27_c(v_assr_oir.getOir_id())); 
			class ClassInAssociation_test28_c implements ClassQueryInterface_c {
				private java.util.UUID m_p28_85;

				private java.util.UUID m_p28_121;

				ClassInAssociation_test28_c(java.util.UUID p28_85, java.util.UUID p28_121) {
					m_p28_85 = p28_85;
					m_p28_121 = p28_121;
				}
				
				public boolean evaluate(Object candidate) {
					ClassInAssociation_c selected = (ClassInAssociation_c) candidate;
					return (!selected.getOir_id().equals(m_p28_85) && !selected.getOir_id().equals(m_p28_121));
				}
			}
			v_b_oir = ClassInAssociation_c.getOneR_OIROnR201(v_r_rel, new ClassInAssociation_test28_c(v_assr_oir.getOir_id(), v_a_oir.getOir_id())); 
		} else {
			// Without a link side, A is the first side found and B any side with another Oir_id,
			// so the two are told apart by id even when both name the same class.
			v_a_oir = ClassInAssociation_c.getOneR_OIROnR201(v_r_rel);
			class ClassInAssociation_test31_c implements ClassQueryInterface_c {
				private java.util.UUID m_p31_82;
				
				ClassInAssociation_test31_c(java.util.UUID p31_82) {
					m_p31_82 = p31_82;
				}
				
				public boolean evaluate(Object candidate) {
					ClassInAssociation_c selected = (ClassInAssociation_c) candidate;
					return !selected.getOir_id().equals(m_p31_82);
				}
			}
			v_b_oir = ClassInAssociation_c.getOneR_OIROnR201(v_r_rel, new ClassInAssociation_test31_c(v_a_oir.getOir_id())); 
		}
		// Role of each side under each specialization; the code below tests them in the order
		// part, form, aone, aoth and uses the first non-null one.
		ClassAsSimpleParticipant_c v_a_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_a_oir));
		ClassAsSimpleFormalizer_c v_a_form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(v_a_oir));
		ClassAsAssociatedOneSide_c v_a_aone = ClassAsAssociatedOneSide_c.getOneR_AONEOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_a_oir));
		ClassAsAssociatedOtherSide_c v_a_aoth = ClassAsAssociatedOtherSide_c.getOneR_AOTHOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_a_oir));
		ClassAsSimpleParticipant_c v_b_part = ClassAsSimpleParticipant_c.getOneR_PARTOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_b_oir));
		ClassAsSimpleFormalizer_c v_b_form = ClassAsSimpleFormalizer_c.getOneR_FORMOnR205(ReferringClassInAssoc_c.getOneR_RGOOnR203(v_b_oir));
		ClassAsAssociatedOneSide_c v_b_aone = ClassAsAssociatedOneSide_c.getOneR_AONEOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_b_oir));
		ClassAsAssociatedOtherSide_c v_b_aoth = ClassAsAssociatedOtherSide_c.getOneR_AOTHOnR204(ReferredToClassInAssoc_c.getOneR_RTOOnR203(v_b_oir));
		ModelClass_c v_a_class = ModelClass_c.getOneO_OBJOnR201(v_a_oir);
		ModelClass_c v_b_class = ModelClass_c.getOneO_OBJOnR201(v_b_oir);
		boolean v_is_reflexive = v_r_rel.Is_reflexive();
		boolean v_is_formalized = v_r_rel.Isformalized();
		// The first preference can make phrases required; the second forces formalization and
		// locks the Formalize box.
		boolean v_phrases_required = Pref_c.Getboolean("bridgepoint_prefs_require_role_phrases");
		boolean v_formalize_required = Pref_c.Getboolean("bridgepoint_prefs_require_formalized_associations");
		boolean v_get_phrase = false;
		boolean v_show_associative = false;
		boolean v_valid_candidates = false;
		boolean v_show_candidates = false;
		int v_i = 0;
		boolean v_can_formalize = false;
		boolean v_checkformal = false;
		String v_a_formalizing_ident = "";
		String v_b_formalizing_ident = "";
		String v_b_to_a_choice = "";
		String v_a_to_b_choice = "";
		boolean v_use_a_class = false;
		boolean v_use_b_class = false;
		String[] v_formchoices = new String[2];


		v_formchoices[1] = "";
		v_formchoices[0] = "";
		String v_formalizer_choice = "";
		String v_default_rel_num = "";
		boolean v_showchoice = false;
		String v_phrs = "";
		String v_default_a_phrase = "";
		String v_default_b_phrase = "";
		String[] v_a_pfxorname;
		String v_tval = null;
		String v_part_class = "";
		// Phrases are required either by preference or whenever the association is reflexive.
		v_get_phrase = v_phrases_required || v_is_reflexive;
		v_default_rel_num = Gd_c.Int_to_string(v_r_rel.getNumb());
		// Model values go into editable widgets only on the initial load; on reloads from
		// handleEvent the user's edits stay and are read back through the v_ fields.
		if ( ( initialLoad == true ) ) {
			Rel_numText.setText(v_default_rel_num);
			Rel_num_is_required = true;
			// The number is required but is not checked as a name.
			Rel_num_validate_name = false;
			updateSelectedRel_num();
		}
		boolean v_symmetric = false;
		v_symmetric = v_r_rel.Is_symmetric();
		if ( ( initialLoad == true ) ) {
			Is_symmetricCheck.setSelection(v_symmetric);
			Is_symmetricCheck.setEnabled(true);
			updateSelectedIs_symmetric();
		}
		// Class names are relabelled on every load; row two runs A_label1 to B_label1, and row
		// three runs B_label2 back to A_label2.
		A_label1Label.setText(v_a_class.getName());
		v_a_label1 = A_label1Label.getText();
		String v_default_a_cond = "Conditionally";
		String v_other_a_cond = "Unconditionally";
		// A's conditionality comes from B's role: if any of B's roles records cond 0, A defaults
		// to "Unconditionally". Example: a B participant with cond 0 gives A_condInstances
		// {"Unconditionally", "Conditionally"}.
		if ( ( ( ( ( v_b_part != null ) && ( v_b_part.getCond() == 0 ) ) || ( ( ( v_b_form != null ) && ( v_b_form.getCond() == 0 ) ) || ( ( ( v_b_aone != null ) && ( v_b_aone.getCond() == 0 ) ) || ( ( ( v_b_aoth != null ) && ( v_b_aoth.getCond() == 0 ) ) ) ) ) ) ) ) {
			v_default_a_cond = "Unconditionally";
			v_other_a_cond = "Conditionally";
		}
		if ( ( initialLoad == true ) ) {
			// Blanking the toggle text makes updateSelectedA_cond take its else branch, so the
			// toggle starts on entry 0, the model-derived default; one click then moves it to
			// entry 1.
			A_condInstances = new String[] { v_default_a_cond, v_other_a_cond };
			A_condToggle.setText("");
			updateSelectedA_cond();
		}
		v_default_a_phrase = "";
		// A's phrase is the text phrase stored on B's role, taken from the first non-null role in
		// the fixed order; it stays empty when all four are null.
		if ( ( ( v_b_part != null ) ) ) {
			v_default_a_phrase = v_b_part.getTxt_phrs();
		} else if ( ( ( v_b_form != null ) ) ) {
			v_default_a_phrase = v_b_form.getTxt_phrs();
		} else if ( ( ( v_b_aone != null ) ) ) {
			v_default_a_phrase = v_b_aone.getTxt_phrs();
		} else if ( ( ( v_b_aoth != null ) ) ) {
			v_default_a_phrase = v_b_aoth.getTxt_phrs();
		}
		if ( ( initialLoad == true ) ) {
			A_phraseText.setText(v_default_a_phrase);
			A_phrase_is_required = v_get_phrase;
			// Non-empty phrases are checked as names; whether an empty one is an error depends on
			// v_get_phrase.
			A_phrase_validate_name = true;
			updateSelectedA_phrase();
		}
		String v_default_a_mult = "One";
		String v_other_a_mult = "Many";
		// A multiplicity of 1 on B's role makes A default to "Many"; otherwise A starts on "One".
		if ( ( ( ( ( v_b_part != null ) && ( v_b_part.getMult() == 1 ) ) || ( ( ( v_b_form != null ) && ( v_b_form.getMult() == 1 ) ) || ( ( ( v_b_aone != null ) && ( v_b_aone.getMult() == 1 ) ) || ( ( ( v_b_aoth != null ) && ( v_b_aoth.getMult() == 1 ) ) ) ) ) ) ) ) {
			v_default_a_mult = "Many";
			v_other_a_mult = "One";
		}
		if ( ( initialLoad == true ) ) {
			A_multInstances = new String[] { v_default_a_mult, v_other_a_mult };
			A_multToggle.setText("");
			updateSelectedA_mult();
		}
		B_label1Label.setText(v_b_class.getName());
		v_b_label1 = B_label1Label.getText();
		B_label2Label.setText(v_b_class.getName());
		v_b_label2 = B_label2Label.getText();
		String v_default_b_cond = "Conditionally";
		String v_other_b_cond = "Unconditionally";
		// Mirror of the A-side rules: B's condition, phrase and multiplicity defaults come from
		// A's role.
		if ( ( ( ( ( v_a_part != null ) && ( v_a_part.getCond() == 0 ) ) || ( ( ( v_a_form != null ) && ( v_a_form.getCond() == 0 ) ) || ( ( ( v_a_aone != null ) && ( v_a_aone.getCond() == 0 ) ) || ( ( ( v_a_aoth != null ) && ( v_a_aoth.getCond() == 0 ) ) ) ) ) ) ) ) {
			v_default_b_cond = "Unconditionally";
			v_other_b_cond = "Conditionally";
		}
		if ( ( initialLoad == true ) ) {
			B_condInstances = new String[] { v_default_b_cond, v_other_b_cond };
			B_condToggle.setText("");
			updateSelectedB_cond();
		}
		v_default_b_phrase = "";
		if ( ( ( v_a_part != null ) ) ) {
			v_default_b_phrase = v_a_part.getTxt_phrs();
		} else if ( ( ( v_a_form != null ) ) ) {
			v_default_b_phrase = v_a_form.getTxt_phrs();
		} else if ( ( ( v_a_aone != null ) ) ) {
			v_default_b_phrase = v_a_aone.getTxt_phrs();
		} else if ( ( ( v_a_aoth != null ) ) ) {
			v_default_b_phrase = v_a_aoth.getTxt_phrs();
		}
		if ( ( initialLoad == true ) ) {
			B_phraseText.setText(v_default_b_phrase);
			B_phrase_is_required = v_get_phrase;
			B_phrase_validate_name = true;
			updateSelectedB_phrase();
		}
		String v_default_b_mult = "One";
		String v_other_b_mult = "Many";
		if ( ( ( ( ( v_a_part != null ) && ( v_a_part.getMult() == 1 ) ) || ( ( ( v_a_form != null ) && ( v_a_form.getMult() == 1 ) ) || ( ( ( v_a_aone != null ) && ( v_a_aone.getMult() == 1 ) ) || ( ( ( v_a_aoth != null ) && ( v_a_aoth.getMult() == 1 ) ) ) ) ) ) ) ) {
			v_default_b_mult = "Many";
			v_other_b_mult = "One";
		}
		if ( ( initialLoad == true ) ) {
			B_multInstances = new String[] { v_default_b_mult, v_other_b_mult };
			B_multToggle.setText("");
			updateSelectedB_mult();
		}
		A_label2Label.setText(v_a_class.getName());
		v_a_label2 = A_label2Label.getText();
		// Formalization working values are reset before they are recomputed below.
		v_a_formalizing_ident = "";
		v_b_formalizing_ident = "";
		v_b_to_a_choice = "";
		v_a_to_b_choice = "";
		v_use_a_class = false;
		v_use_b_class = false;
		v_formchoices[1] = "";
		v_formchoices[0] = "";
		v_formalizer_choice = "";
		v_showchoice = false;
		v_part_class = "";
		class ClassIdentifier_testgsiws165_c implements ClassQueryInterface_c {
			
			public boolean evaluate(Object candidate) {
				ClassIdentifier_c selected = (ClassIdentifier_c) candidate;
				return false;
			}
		}
		// Placeholders; v_aoid and v_boid are reassigned only when an existing formalization is
		// found below.
		ClassIdentifier_c v_aoid = ClassIdentifier_c.ClassIdentifierInstance(modelRoot, new ClassIdentifier_testgsiws165_c());
		class ClassIdentifier_testgsiws166_c implements ClassQueryInterface_c {
			
			public boolean evaluate(Object candidate) {
				ClassIdentifier_c selected = (ClassIdentifier_c) candidate;
				return false;
			}
		}
		ClassIdentifier_c v_boid = ClassIdentifier_c.ClassIdentifierInstance(modelRoot, new ClassIdentifier_testgsiws166_c());
		// Starts at 1 so the options array below always has at least one slot, even with no
		// candidates.
		int v_num_candidates = 1;
		v_valid_candidates = true;
		int v_default_selection = 0;
		String v_assoc_class_name = "";
		boolean v_has_associative = false;
		class ModelClass_testgsiws180_c implements ClassQueryInterface_c {
			
			public boolean evaluate(Object candidate) {
				ModelClass_c selected = (ModelClass_c) candidate;
				return false;
			}
		}
		ModelClass_c[] v_candidate_classes = ModelClass_c.ModelClassInstances(modelRoot, new ModelClass_testgsiws180_c());
		// The class already linked as associative class, if any. When found, v_valid_candidates
		// turns false, so the page reports its name and hides the candidate chooser.
		ModelClass_c v_associative_class = ModelClass_c.getOneO_OBJOnR201(ClassInAssociation_c.getOneR_OIROnR203(ReferringClassInAssoc_c.getOneR_RGOOnR205(ClassAsLink_c.getOneR_ASSROnR211(LinkedAssociation_c.getOneR_ASSOCOnR206(v_r_rel)))));
		if ( ( ( v_associative_class != null ) ) ) {
			v_valid_candidates = false;
			v_assoc_class_name = v_associative_class.getName();
			v_has_associative = true;
		} else if ( ( !v_is_formalized ) ) {
			class ModelClass_test188_c implements ClassQueryInterface_c {
				private java.util.UUID m_p188_143;

				private java.util.UUID m_p188_181;

				ModelClass_test188_c(java.util.UUID p188_143, java.util.UUID p188_181) {
					m_p188_143 = p188_143;
					m_p188_181 = p188_181;
				}
				
				public boolean evaluate(Object candidate) {
					ModelClass_c selected = (ModelClass_c) candidate;
					return (!selected.getObj_id().equals(m_p188_143) && !selected.getObj_id().equals(m_p188_181));
				}
			}
			v_candidate_classes = ModelClass_c.getManyO_OBJsOnR8001(PackageableElement_c.getManyPE_PEsOnR8000(Package_c.getManyEP_PKGsOnR8000(PackageableElement_c.getManyPE_PEsOnR8001(v_r_rel))), new ModelClass_test188_c(v_a_class.getObj_id(), v_b_class.getObj_id())); 
			class ModelClass_test189_c implements ClassQueryInterface_c {
				private java.util.UUID m_p189_166;

				private java.util.UUID m_p189_204;

				ModelClass_test189_c(java.util.UUID p189_166, java.util.UUID p189_204) {
					m_p189_166 = p189_166;
					m_p189_204 = p189_204;
				}
				
				public boolean evaluate(Object candidate) {
					ModelClass_c selected = (ModelClass_c) candidate;
					return (!selected.getObj_id().equals(m_p189_166) && !selected.getObj_id().equals(m_p189_204));
				}
			}
			ModelClass_c[] v_candidate_imported_classes = ModelClass_c.getManyO_OBJsOnR101(ImportedClass_c.getManyO_IOBJsOnR8001(PackageableElement_c.getManyPE_PEsOnR8000(Package_c.getManyEP_PKGsOnR8000(PackageableElement_c.getManyPE_PEsOnR8001(v_r_rel)))), new ModelClass_test189_c(v_a_class.getObj_id(), v_b_class.getObj_id())); 
			v_candidate_classes = NonRootModelElement.<ModelClass_c> setUnion(v_candidate_classes, v_candidate_imported_classes, new ModelClass_c[] {});
			// An empty union leaves v_num_candidates at 1.
			if ( ( ( v_candidate_classes.length != 0 ) ) ) {
				v_num_candidates = v_candidate_classes.length;
			}
		}
		// Fills the options from the last slot backwards, so classes [X, Y, Z] land as [Z, Y, X];
		// the sort that follows fixes the final order.
		v_i = v_num_candidates - 1;
		String[] v_candidate_class_options = new String[(v_i - 0 + 1)];
		v_candidate_class_options[v_i] = "";
		if ( ( ( v_candidate_classes.length != 0 ) ) ) {
			ModelClass_c v_candidate_class = null;
			for (int for_index_candidate_class = 0; for_index_candidate_class < v_candidate_classes.length; for_index_candidate_class++) {
				v_candidate_class = v_candidate_classes[for_index_candidate_class];
			    v_candidate_class_options[v_i] = v_candidate_class.getName();
				v_i--;
				}
			// Bubble sort by String.compareTo, which is case-sensitive: ["b", "C", "a"] becomes
			// ["C", "a", "b"] because uppercase letters sort before lowercase ones.
			for (v_i = 0; ( v_i < (v_num_candidates - 1) ); v_i++) {
				for (int v_j = 0; ( v_j < ((v_num_candidates - v_i) - 1) ); v_j++) {
					String v_s1 = v_candidate_class_options[v_j];
					String v_s2 = v_candidate_class_options[(v_j + 1)];
					int v_r = v_s1.compareTo(v_s2);
					if ( ( v_r > 0 ) ) {
						String v_s = v_candidate_class_options[v_j];
						v_candidate_class_options[v_j] = v_candidate_class_options[(v_j + 1)];
						v_candidate_class_options[(v_j + 1)] = v_s;
					}}} if ( ( v_has_associative ) ) {
					for (v_i = 0; v_i < v_num_candidates; v_i++) {
						String v_s = v_candidate_class_options[v_i];
						if ( ( v_s.equals(v_assoc_class_name) ) ) {
							v_default_selection = v_i;
							break;
						}
					}
				}
		} else {
			// With no candidates the only slot holds the existing associative class name, which is
			// empty when there is none; empty strings are dropped when the combo is filled, so the
			// combo is then empty.
			v_valid_candidates = false;
			v_candidate_class_options[0] = v_assoc_class_name;
		}
		// The Associative box shows when an associative class exists, or when candidates exist and
		// nothing is formalized yet; it can be toggled only while the association is unformalized.
		v_show_associative = ( ( v_has_associative ) || ( v_valid_candidates && !v_is_formalized ) );
		if ( ( initialLoad == true ) ) {
			Is_associativeCheck.setSelection(v_has_associative);
			Is_associativeCheck.setEnabled(!v_is_formalized);
			updateSelectedIs_associative();
		}
		String v_label_text = "";
		if ( ( !v_valid_candidates ) ) {
			v_label_text = "Associative class: " + v_assoc_class_name;
		} else {
			v_label_text = "Select associative: ";
		}
		Label_assoc_classLabel.setText(v_label_text);
		v_label_assoc_class = Label_assoc_classLabel.getText();
		// Reads the v_is_associative field, so the chooser follows the check box as the user
		// currently has it.
		v_show_candidates = ( ( v_is_associative ) && v_valid_candidates );
		if ( ( initialLoad == true ) ) {
			// Rebuilt only on initial load: the old value is kept, the field and its wizard copy
			// are cleared, empty options are dropped, and the old choice is reselected if still
			// offered, else item 0. With no earlier choice the default_selection computed above is
			// used, and updateSelectedAssoc_candidate then reads the selection back.
			String previousChoice = v_assoc_candidate;
			v_assoc_candidate = "";
			((BinaryEditAssociationOnR_RELWizard) getWizard()).v_assoc_candidate = "";
			List<String> Assoc_candidateInstancesTemp = new ArrayList<String>();
			
			for (String option : v_candidate_class_options) {
				if (!option.isEmpty()) {
					Assoc_candidateInstancesTemp.add(option);
				}
			}
			Assoc_candidateInstances = Assoc_candidateInstancesTemp.toArray(new String[] {});
			Assoc_candidateCombo.removeAll();
			
			for (String option : Assoc_candidateInstances) {
				Assoc_candidateCombo.add(option);
			}
			if (Assoc_candidateInstances.length > 0) {
				if (previousChoice != null && !previousChoice.isEmpty()) {
					int previousChoiceIndex = Assoc_candidateCombo
							.indexOf(previousChoice);
					if (previousChoiceIndex >= 0) {
						Assoc_candidateCombo.select(Assoc_candidateCombo
								.indexOf(previousChoice));
					} else {
						Assoc_candidateCombo.select(0);
					}
				} else {
					Assoc_candidateCombo.select(v_default_selection);
				}
			}
			updateSelectedAssoc_candidate();
		}
		int for_index_associative_class = 0;
		for (for_index_associative_class = 0; for_index_associative_class < v_candidate_classes.length; for_index_associative_class++ ) {
			v_associative_class = v_candidate_classes[for_index_associative_class];
			if ( ( v_associative_class.getName().equals(v_assoc_candidate) ) ) {
				break;
			}
		}
		// Identifiers of each class, reached by navigating to their identifier attributes and
		// back; their counts decide below whether formalizing is possible and how many identifier
		// options exist.
		ClassIdentifier_c[] v_a_idents = ClassIdentifier_c.getManyO_IDsOnR105(ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(ClassIdentifier_c.getManyO_IDsOnR104(v_a_class)));
		ClassIdentifier_c[] v_b_idents = ClassIdentifier_c.getManyO_IDsOnR105(ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(ClassIdentifier_c.getManyO_IDsOnR104(v_b_class)));
		v_can_formalize = true;
		// An already formalized association stays formalizable. Otherwise, no identifiers on
		// either class rules it out; a plain association fails when A is "Many" and it is
		// symmetric or B is also "Many"; an associative one needs identifiers on both classes.
		// Example: A "Many", B "One", not symmetric gives true.
		if ( ( !v_is_formalized ) ) {
			if ( ( ( ( v_a_idents.length == 0 ) && ( v_b_idents.length == 0 ) ) ) ) {
				v_can_formalize = false;
			} else if ( ( !v_is_associative ) ) {
				if ( ( v_a_mult.equals("Many") ) ) {
					if ( ( v_is_symmetric ) ) {
						v_can_formalize = false;
					} else if ( ( v_b_mult.equals("Many") ) ) {
						v_can_formalize = false;
					}
				}
			} else if ( ( ( ( v_a_idents.length == 0 ) || ( v_b_idents.length == 0 ) ) ) ) {
				v_can_formalize = false;
			}
		}
		// && binds tighter than ||, so this reads formalized OR (preference requires AND
		// formalizable); an unformalized association with the preference off starts unchecked.
		v_checkformal = v_is_formalized || v_formalize_required && v_can_formalize;
		if ( ( initialLoad == true ) ) {
			FormalizeCheck.setSelection(v_checkformal);
			// With the preference on, the box is locked at the value just computed.
			FormalizeCheck.setEnabled(!v_formalize_required);
			updateSelectedFormalize();
		}
		// Arrays are sized max(count, 1) with the last slot preset to "", so a class with no
		// identifiers still yields one slot, which the combo fill later drops. For a reflexive
		// association the B array keeps A's size.
		int v_num_options = v_a_idents.length;
		if ( ( v_num_options < 1 ) ) {
			v_num_options = 1;
		}
		String[] v_a_ident_options = new String[(v_num_options - 1 - 0 + 1)];
		v_a_ident_options[v_num_options - 1] = "";
		if ( ( ( !v_is_reflexive ) ) ) {
			v_num_options = v_b_idents.length;
			if ( ( v_num_options < 1 ) ) {
				v_num_options = 1;
			}
		}
		String[] v_b_ident_options = new String[(v_num_options - 1 - 0 + 1)];
		v_b_ident_options[v_num_options - 1] = "";
		v_i = 0;
		ClassIdentifier_c v_a_ident = null;
		for (int for_index_a_ident = 0; for_index_a_ident < v_a_idents.length; for_index_a_ident++) {
			v_a_ident = v_a_idents[for_index_a_ident];
		    v_a_ident_options[v_i] = v_a_ident.Get_name();
			v_i++;
			}
		v_i = 0;
		ClassIdentifier_c v_b_ident = null;
		for (int for_index_b_ident = 0; for_index_b_ident < v_b_idents.length; for_index_b_ident++) {
			v_b_ident = v_b_idents[for_index_b_ident];
		    v_b_ident_options[v_i] = v_b_ident.Get_name();
			v_i++;
			}
		// An existing formalization fixes the identifier used: a plain association takes it from
		// A's participant role when A has one, else from B's; an associative one takes A's from
		// the one-side role and B's from the other-side role.
		if ( ( ( v_is_formalized ) ) ) {
			if ( ( !v_is_associative ) ) {
				if ( ( ( v_a_part != null ) ) ) {
					v_aoid = ClassIdentifier_c.getOneO_IDOnR109(ReferredToClassInAssoc_c.getOneR_RTOOnR204(v_a_part));
					v_a_formalizing_ident = v_aoid.Get_name();
				} else {
					v_boid = ClassIdentifier_c.getOneO_IDOnR109(ReferredToClassInAssoc_c.getOneR_RTOOnR204(v_b_part));
					v_b_formalizing_ident = v_boid.Get_name();
				}
			} else {
				v_aoid = ClassIdentifier_c.getOneO_IDOnR109(ReferredToClassInAssoc_c.getOneR_RTOOnR204(v_a_aone));
				v_a_formalizing_ident = v_aoid.Get_name();
				v_boid = ClassIdentifier_c.getOneO_IDOnR109(ReferredToClassInAssoc_c.getOneR_RTOOnR204(v_b_aoth));
				v_b_formalizing_ident = v_boid.Get_name();
			}
		}
		// Entries for the Choice combo. Reflexive non-symmetric associations name each direction
		// by its phrase. Plain non-reflexive ones offer A's name when A has identifiers and
		// v_b_mult is "One", and B's name when B has identifiers and v_a_mult is "One".
		if ( ( v_can_formalize ) ) {
			if ( ( v_is_reflexive ) ) {
				if ( ( !v_is_symmetric ) ) {
					v_b_to_a_choice = v_b_phrase;
					v_a_to_b_choice = v_a_phrase;
				}
			} else if ( ( !v_is_associative ) ) {
				if ( ( ( v_a_idents.length != 0 ) && v_b_mult.equals("One") ) ) {
					v_b_to_a_choice = v_a_class.getName();
				}
				if ( ( ( v_b_idents.length != 0 ) && v_a_mult.equals("One") ) ) {
					v_a_to_b_choice = v_b_class.getName();
				}
			}
		}
		v_label_text = "";
		// Label and combo entries are filled only while the Formalize box (v_formalize) is
		// checked; otherwise the label stays empty and both entries stay "".
		if ( ( v_formalize ) ) {
			v_label_text = "id of class: ";
			if ( ( v_is_reflexive && !v_is_symmetric ) ) {
				v_label_text = "phrase: ";
			}
			// For an existing formalization the label names the side already used; when both
			// formalizing identifiers are set, B's text wins because it is assigned last.
			if ( ( v_is_formalized ) ) {
				if ( ( !v_a_formalizing_ident.equals("") ) ) {
					v_formalizer_choice = v_b_to_a_choice;
					v_use_a_class = true;
				}
				if ( ( !v_b_formalizing_ident.equals("") ) ) {
					v_formalizer_choice = v_a_to_b_choice;
					v_use_b_class = true;
				}
				v_label_text = "using " + v_label_text + v_formalizer_choice;
			} else if ( ( v_is_associative ) ) {
				v_use_a_class = true;
				v_use_b_class = true;
			} else if ( ( !v_is_symmetric ) ) {
				v_showchoice = true;
				v_label_text = "use " + v_label_text;
			}
			v_formchoices[1] = v_a_to_b_choice;
			v_formchoices[0] = v_b_to_a_choice;
			// Swaps the offered order when A is "Unconditionally" and B "Conditionally", so the
			// combo's default item 0 becomes the a_to_b entry instead of b_to_a.
			if ( ( ( v_a_cond.equals("Unconditionally")) && v_b_cond.equals("Conditionally") ) ) {
				v_formchoices[1] = v_b_to_a_choice;
				v_formchoices[0] = v_a_to_b_choice;
			}
		}
		// The choice label shows only for a checked, non-associative, non-reflexive association.
		boolean v_showlabel = v_formalize && !v_is_associative && !v_is_reflexive;
		Choice_labelLabel.setText(v_label_text);
		v_choice_label = Choice_labelLabel.getText();
		// Unlike the candidate combo, Choice is rebuilt on every load because its entries depend
		// on toggles the user can change; a previous choice still on offer stays selected, and
		// anything else falls back to item 0.
		String previousChoice = v_choice;
		v_choice = "";
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_choice = "";
		List<String> ChoiceInstancesTemp = new ArrayList<String>();

		for (String option : v_formchoices) {
			if (!option.isEmpty()) {
				ChoiceInstancesTemp.add(option);
			}
		}
		ChoiceInstances = ChoiceInstancesTemp.toArray(new String[] {});
		ChoiceCombo.removeAll();

		for (String option : ChoiceInstances) {
			ChoiceCombo.add(option);
		}
		if (ChoiceInstances.length > 0) {
			if (previousChoice != null && !previousChoice.isEmpty()) {
				int previousChoiceIndex = ChoiceCombo.indexOf(previousChoice);
				if (previousChoiceIndex >= 0) {
					ChoiceCombo.select(ChoiceCombo.indexOf(previousChoice));
				} else {
					ChoiceCombo.select(0);
				}
			} else {
				ChoiceCombo.select(0);
			}
		}
		updateSelectedChoice();
		v_phrs = "";
		// The chosen entry decides which side's identifier rows appear: the b_to_a entry means A's
		// identifier, anything else B's; a symmetric association with Formalize checked always
		// uses B.
		if ( ( v_showchoice ) ) {
			if ( ( v_choice.equals(v_b_to_a_choice) ) ) {
				v_use_a_class = true;
				v_part_class = v_a_class.getName();
			} else {
				v_use_b_class = true;
				v_part_class = v_b_class.getName();
			}
			if ( ( v_is_reflexive ) ) {
				v_part_class = v_choice + " " + v_part_class;
			}
		} else if ( ( v_is_symmetric ) && v_formalize ) {
			v_use_b_class = true;
			v_part_class = v_b_class.getName();
		}
		// Label for A's identifier row. Non-reflexive gives the class name first, e.g. "Dog  id:".
		// Reflexive non-symmetric gives "id:" plus a second label " for " with the b_to_a phrase
		// between Util_c.Gettic() marks. An existing formalizing identifier's name is appended,
		// e.g. "Dog  id:  I1".
		String v_label_text1 = "id:";
		String v_label_text2 = "";
		if ( ( !v_is_reflexive ) ) {
			v_label_text1 = v_a_class.getName() + "  " + v_label_text1;
		} else if ( ( !v_is_symmetric ) ) {
			v_label_text2 = " for  " + Util_c.Gettic() + v_b_to_a_choice + Util_c.Gettic();
		}
		if ( ( !v_a_formalizing_ident.equals("") ) ) {
			v_label_text1 = v_label_text1 + "  " + v_a_formalizing_ident;
			class AttributeReferenceInClass_test487_c implements ClassQueryInterface_c {
				private java.util.UUID m_p488_36;
				
				AttributeReferenceInClass_test487_c(java.util.UUID p488_36) {
					m_p488_36 = p488_36;
				}
				
				public boolean evaluate(Object candidate) {
					AttributeReferenceInClass_c selected = (AttributeReferenceInClass_c) candidate;
					return selected.getRel_id().equals(m_p488_36);
				}
			}
			// Takes only references through A's formalizing identifier that belong to this
			// association (matched by Rel_id), then the first whose referential phrase equals the
			// B phrase. Whether that attribute is prefixed (Pfx_mode not 0) or renamed (Ref_mode
			// 0) is added to the second label, and the search stops.
			AttributeReferenceInClass_c[] v_orefs = AttributeReferenceInClass_c.getManyO_REFsOnR111(ReferredToIdentifierAttribute_c.getManyO_RTIDAsOnR110(ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(v_aoid)), new AttributeReferenceInClass_test487_c(v_r_rel.getRel_id())); 
			AttributeReferenceInClass_c v_oref = null;
			for (int for_index_oref = 0; for_index_oref < v_orefs.length; for_index_oref++) {
				v_oref = v_orefs[for_index_oref];
			    v_phrs = v_oref.Get_referential_phrase();
				if ( ( v_phrs.equals(v_b_phrase) ) ) {
					ReferentialAttribute_c v_rattr = ReferentialAttribute_c.getOneO_RATTROnR108(v_oref);
					Attribute_c v_attr = Attribute_c.getOneO_ATTROnR106(v_rattr);
					if ( ( v_attr.getPfx_mode() != 0 ) ) {
						v_label_text2 = v_label_text2 + "   prefixed: " + v_rattr.Get_prefix_string();
					} else if ( ( v_rattr.getRef_mode() == 0 ) ) {
						v_label_text2 = v_label_text2 + "   renamed: " + v_attr.getName();
					}
					break;
				}
			}
		}
		A_id_labelLabel.setText(v_label_text1);
		v_a_id_label = A_id_labelLabel.getText();
		// A's identifier combo is rebuilt on every load from the identifier names and keeps the
		// previous choice when it is still present.
		String previousChoice1 = v_a_id_choice;
		v_a_id_choice = "";
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_id_choice = "";
		List<String> A_id_choiceInstancesTemp = new ArrayList<String>();

		for (String option : v_a_ident_options) {
			if (!option.isEmpty()) {
				A_id_choiceInstancesTemp.add(option);
			}
		}
		A_id_choiceInstances = A_id_choiceInstancesTemp.toArray(new String[] {});
		A_id_choiceCombo.removeAll();

		for (String option : A_id_choiceInstances) {
			A_id_choiceCombo.add(option);
		}
		if (A_id_choiceInstances.length > 0) {
			if (previousChoice1 != null && !previousChoice1.isEmpty()) {
				int previousChoiceIndex = A_id_choiceCombo
						.indexOf(previousChoice1);
				if (previousChoiceIndex >= 0) {
					A_id_choiceCombo.select(A_id_choiceCombo
							.indexOf(previousChoice1));
				} else {
					A_id_choiceCombo.select(0);
				}
			} else {
				A_id_choiceCombo.select(0);
			}
		}
		updateSelectedA_id_choice();
		A_id_label2Label.setText(v_label_text2);
		v_a_id_label2 = A_id_label2Label.getText();
		// Naming options for A, by slot: [0] is always "Prefix"; [1] becomes "ReferredToPrfx" when
		// an attribute of the chosen identifier has Pfx_mode not 0; [2] becomes "Rename" when that
		// identifier has exactly one attribute. Example: one unprefixed attribute gives items
		// ["Prefix", "Rename"].
		v_a_pfxorname = new String[3];
		v_a_pfxorname[2] = "";
		v_a_pfxorname[0] = "Prefix";
		v_a_pfxorname[1] = "";
		ClassIdentifier_c[] v_oids = ClassIdentifier_c.getManyO_IDsOnR104(v_a_class);
		ClassIdentifier_c v_oid = null;
		for (int for_index_oid = 0; for_index_oid < v_oids.length; for_index_oid++) {
			v_oid = v_oids[for_index_oid];
		    String v_idname = v_oid.Get_name();
			// Matches on v_a_id_choice, which updateSelectedA_id_choice set just above, so this
			// loop must stay after that call.
			if ( ( v_idname.equals(v_a_id_choice) ) ) {
				Attribute_c[] v_attrs = Attribute_c.getManyO_ATTRsOnR105(v_oid);
				if ( ( v_attrs.length == 1 ) ) {
					v_a_pfxorname[2] = "Rename";
				}
				class Attribute_test530_c implements ClassQueryInterface_c {
					
					public boolean evaluate(Object candidate) {
						Attribute_c selected = (Attribute_c) candidate;
						if ( ( ( ( selected.getPfx_mode() != 0 ) ) ) ) {
							return true;
						}
						return false;
					}
				}
				Attribute_c v_attr = Attribute_c.getOneO_ATTROnR105(v_oid, new Attribute_test530_c());
				if ( ( v_attr != null ) ) {
					v_a_pfxorname[1] = "ReferredToPrfx";
				}
				break;
			}
		}
		String previousChoice2 = v_a_edt_choice;
		v_a_edt_choice = "";
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_edt_choice = "";
		List<String> A_edt_choiceInstancesTemp = new ArrayList<String>();

		for (String option : v_a_pfxorname) {
			if (!option.isEmpty()) {
				A_edt_choiceInstancesTemp.add(option);
			}
		}
		A_edt_choiceInstances = A_edt_choiceInstancesTemp
				.toArray(new String[] {});
		A_edt_choiceCombo.removeAll();

		for (String option : A_edt_choiceInstances) {
			A_edt_choiceCombo.add(option);
		}
		if (A_edt_choiceInstances.length > 0) {
			if (previousChoice2 != null && !previousChoice2.isEmpty()) {
				int previousChoiceIndex = A_edt_choiceCombo
						.indexOf(previousChoice2);
				if (previousChoiceIndex >= 0) {
					A_edt_choiceCombo.select(A_edt_choiceCombo
							.indexOf(previousChoice2));
				} else {
					A_edt_choiceCombo.select(0);
				}
			} else {
				A_edt_choiceCombo.select(0);
			}
		}
		updateSelectedA_edt_choice();
		// The free text for A starts empty on initial load and is neither required nor
		// name-checked.
		if ( ( initialLoad == true ) ) {
			A_edt_txtText.setText("");
			A_edt_txt_is_required = false;
			A_edt_txt_validate_name = false;
			updateSelectedA_edt_txt();
		}
		// Same construction for B, mirrored: the second label uses the a_to_b phrase, and the
		// reference search matches the A phrase.
		v_label_text1 = "id:";
		v_label_text2 = "";
		if ( ( !v_is_reflexive ) ) {
			v_label_text1 = v_b_class.getName() + "  " + v_label_text1;
		} else if ( ( !v_is_symmetric ) ) {
			v_label_text2 = " for  " + Util_c.Gettic() + v_a_to_b_choice + Util_c.Gettic();
		}
		if ( ( !v_b_formalizing_ident.equals("") ) ) {
			v_label_text1 = v_label_text1 + "  " + v_b_formalizing_ident;
			class AttributeReferenceInClass_test562_c implements ClassQueryInterface_c {
				private java.util.UUID m_p563_36;
				
				AttributeReferenceInClass_test562_c(java.util.UUID p563_36) {
					m_p563_36 = p563_36;
				}
				
				public boolean evaluate(Object candidate) {
					AttributeReferenceInClass_c selected = (AttributeReferenceInClass_c) candidate;
					return selected.getRel_id().equals(m_p563_36);
				}
			}
			AttributeReferenceInClass_c[] v_orefs = AttributeReferenceInClass_c.getManyO_REFsOnR111(ReferredToIdentifierAttribute_c.getManyO_RTIDAsOnR110(ClassIdentifierAttribute_c.getManyO_OIDAsOnR105(v_boid)), new AttributeReferenceInClass_test562_c(v_r_rel.getRel_id())); 
			AttributeReferenceInClass_c v_oref = null;
			for (int for_index_oref = 0; for_index_oref < v_orefs.length; for_index_oref++) {
				v_oref = v_orefs[for_index_oref];
			    v_phrs = v_oref.Get_referential_phrase();
				if ( ( v_phrs.equals(v_a_phrase) ) ) {
					ReferentialAttribute_c v_rattr = ReferentialAttribute_c.getOneO_RATTROnR108(v_oref);
					Attribute_c v_attr = Attribute_c.getOneO_ATTROnR106(v_rattr);
					if ( ( v_attr.getPfx_mode() != 0 ) ) {
						v_label_text2 = v_label_text2 + "   prefixed: " + v_rattr.Get_prefix_string();
					} else if ( ( v_rattr.getRef_mode() == 0 ) ) {
						v_label_text2 = v_label_text2 + "   renamed: " + v_attr.getName();
					}
					break;
				}
			}
		}
		B_id_labelLabel.setText(v_label_text1);
		v_b_id_label = B_id_labelLabel.getText();
		// B's identifier combo follows the same rebuild-and-restore rule as A's.
		String previousChoice3 = v_b_id_choice;
		v_b_id_choice = "";
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_id_choice = "";
		List<String> B_id_choiceInstancesTemp = new ArrayList<String>();

		for (String option : v_b_ident_options) {
			if (!option.isEmpty()) {
				B_id_choiceInstancesTemp.add(option);
			}
		}
		B_id_choiceInstances = B_id_choiceInstancesTemp.toArray(new String[] {});
		B_id_choiceCombo.removeAll();

		for (String option : B_id_choiceInstances) {
			B_id_choiceCombo.add(option);
		}
		if (B_id_choiceInstances.length > 0) {
			if (previousChoice3 != null && !previousChoice3.isEmpty()) {
				int previousChoiceIndex = B_id_choiceCombo
						.indexOf(previousChoice3);
				if (previousChoiceIndex >= 0) {
					B_id_choiceCombo.select(B_id_choiceCombo
							.indexOf(previousChoice3));
				} else {
					B_id_choiceCombo.select(0);
				}
			} else {
				B_id_choiceCombo.select(0);
			}
		}
		updateSelectedB_id_choice();
		B_id_label2Label.setText(v_label_text2);
		v_b_id_label2 = B_id_label2Label.getText();
		// B's naming options are built from the chosen B identifier by the same slot rules.
		String[] v_b_pfxorname = new String[3];
		v_b_pfxorname[2] = "";
		v_b_pfxorname[0] = "Prefix";
		v_b_pfxorname[1] = "";
		v_oids = ClassIdentifier_c.getManyO_IDsOnR104(v_b_class);
		for (int for_index_oid = 0; for_index_oid < v_oids.length; for_index_oid++) {
			v_oid = v_oids[for_index_oid];
		    String v_idname = v_oid.Get_name();
			if ( ( v_idname.equals(v_b_id_choice) ) ) {
				Attribute_c[] v_attrs = Attribute_c.getManyO_ATTRsOnR105(v_oid);
				if ( ( v_attrs.length == 1 ) ) {
					v_b_pfxorname[2] = "Rename";
				}
				class Attribute_test606_c implements ClassQueryInterface_c {
					
					public boolean evaluate(Object candidate) {
						Attribute_c selected = (Attribute_c) candidate;
						if ( ( ( ( selected.getPfx_mode() != 0 ) ) ) ) {
							return true;
						}
						return false;
					}
				}
				Attribute_c v_attr = Attribute_c.getOneO_ATTROnR105(v_oid, new Attribute_test606_c());
				if ( ( v_attr != null ) ) {
					v_b_pfxorname[1] = "ReferredToPrfx";
				}
				break;
			}
		}
		String previousChoice4 = v_b_edt_choice;
		v_b_edt_choice = "";
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_edt_choice = "";
		List<String> B_edt_choiceInstancesTemp = new ArrayList<String>();

		for (String option : v_b_pfxorname) {
			if (!option.isEmpty()) {
				B_edt_choiceInstancesTemp.add(option);
			}
		}
		B_edt_choiceInstances = B_edt_choiceInstancesTemp
				.toArray(new String[] {});
		B_edt_choiceCombo.removeAll();

		for (String option : B_edt_choiceInstances) {
			B_edt_choiceCombo.add(option);
		}
		if (B_edt_choiceInstances.length > 0) {
			if (previousChoice4 != null && !previousChoice4.isEmpty()) {
				int previousChoiceIndex = B_edt_choiceCombo
						.indexOf(previousChoice4);
				if (previousChoiceIndex >= 0) {
					B_edt_choiceCombo.select(B_edt_choiceCombo
							.indexOf(previousChoice4));
				} else {
					B_edt_choiceCombo.select(0);
				}
			} else {
				B_edt_choiceCombo.select(0);
			}
		}
		updateSelectedB_edt_choice();
		if ( ( initialLoad == true ) ) {
			B_edt_txtText.setText("");
			B_edt_txt_is_required = false;
			B_edt_txt_validate_name = false;
			updateSelectedB_edt_txt();
		}
		v_i = 0;
		while ( ( ( v_i < 3 ) ) ) {
			v_tval = v_a_pfxorname[v_i];
			v_i++;
			if ( ( v_a_edt_choice.equals(v_tval) ) ) {
				break;
			}
		}
		v_i = 0;
		while ( ( ( v_i < 3 ) ) ) {
			v_tval = v_b_pfxorname[v_i];
			v_i++;
			if ( ( v_b_edt_choice.equals(v_tval) ) ) {
				break;
			}
		}
		if ( ( !v_formalize ) ) {
			v_part_class = "";
		}
		// The Symmetric controls appear only for reflexive associations; a symmetric one hides all
		// five widgets of row three, so updateVisibleRows then hides that whole row.
		if ( ( Is_symmetricLabel != null ) ) {
			Is_symmetricLabel.setVisible(v_is_reflexive);
		}
		if ( ( Is_symmetricCheck != null ) ) {
			Is_symmetricCheck.setVisible(v_is_reflexive);
		}
		if ( ( B_label2Label != null ) ) {
			B_label2Label.setVisible(!v_is_symmetric);
		}
		if ( ( B_condLabel != null ) ) {
			B_condLabel.setVisible(!v_is_symmetric);
		}
		if ( ( B_condToggle != null ) ) {
			B_condToggle.setVisible(!v_is_symmetric);
		}
		if ( ( B_phraseLabel != null ) ) {
			B_phraseLabel.setVisible(!v_is_symmetric);
		}
		if ( ( B_phraseText != null ) ) {
			B_phraseText.setVisible(!v_is_symmetric);
		}
		if ( ( B_multLabel != null ) ) {
			B_multLabel.setVisible(!v_is_symmetric);
		}
		if ( ( B_multToggle != null ) ) {
			B_multToggle.setVisible(!v_is_symmetric);
		}
		if ( ( A_label2Label != null ) ) {
			A_label2Label.setVisible(!v_is_symmetric);
		}
		// Associative controls follow v_show_associative; the class label follows the check box,
		// and the candidate chooser also needs valid candidates.
		if ( ( Is_associativeLabel != null ) ) {
			Is_associativeLabel.setVisible(v_show_associative);
		}
		if ( ( Is_associativeCheck != null ) ) {
			Is_associativeCheck.setVisible(v_show_associative);
		}
		if ( ( Label_assoc_classLabel != null ) ) {
			Label_assoc_classLabel.setVisible(v_is_associative);
		}
		if ( ( Assoc_candidateLabel != null ) ) {
			Assoc_candidateLabel.setVisible(v_show_candidates);
		}
		if ( ( Assoc_candidateCombo != null ) ) {
			Assoc_candidateCombo.setVisible(v_show_candidates);
		}
		// Formalize controls appear only when formalizing is possible; the choice label and combo
		// follow v_showlabel and v_showchoice.
		if ( ( FormalizeLabel != null ) ) {
			FormalizeLabel.setVisible(v_can_formalize);
		}
		if ( ( FormalizeCheck != null ) ) {
			FormalizeCheck.setVisible(v_can_formalize);
		}
		if ( ( Choice_labelLabel != null ) ) {
			Choice_labelLabel.setVisible(v_showlabel);
		}
		if ( ( ChoiceLabel != null ) ) {
			ChoiceLabel.setVisible(v_showchoice);
		}
		if ( ( ChoiceCombo != null ) ) {
			ChoiceCombo.setVisible(v_showchoice);
		}
		// Identifier rows: the labels show whenever that side is used, while the choosers and free
		// text are hidden for an already formalized association, whose identifier the label
		// already names.
		if ( ( A_id_labelLabel != null ) ) {
			A_id_labelLabel.setVisible(v_use_a_class);
		}
		if ( ( A_id_choiceLabel != null ) ) {
			A_id_choiceLabel.setVisible(v_use_a_class && !v_is_formalized);
		}
		if ( ( A_id_choiceCombo != null ) ) {
			A_id_choiceCombo.setVisible(v_use_a_class && !v_is_formalized);
		}
		if ( ( A_id_label2Label != null ) ) {
			A_id_label2Label.setVisible(v_use_a_class);
		}
		if ( ( A_edt_choiceLabel != null ) ) {
			A_edt_choiceLabel.setVisible(v_use_a_class && !v_is_formalized);
		}
		if ( ( A_edt_choiceCombo != null ) ) {
			A_edt_choiceCombo.setVisible(v_use_a_class && !v_is_formalized);
		}
		if ( ( A_edt_txtLabel != null ) ) {
			A_edt_txtLabel.setVisible(v_use_a_class && !v_is_formalized);
		}
		if ( ( A_edt_txtText != null ) ) {
			A_edt_txtText.setVisible(v_use_a_class && !v_is_formalized);
		}
		if ( ( B_id_labelLabel != null ) ) {
			B_id_labelLabel.setVisible(v_use_b_class);
		}
		if ( ( B_id_choiceLabel != null ) ) {
			B_id_choiceLabel.setVisible(v_use_b_class && !v_is_formalized);
		}
		if ( ( B_id_choiceCombo != null ) ) {
			B_id_choiceCombo.setVisible(v_use_b_class && !v_is_formalized);
		}
		if ( ( B_id_label2Label != null ) ) {
			B_id_label2Label.setVisible(v_use_b_class);
		}
		if ( ( B_edt_choiceLabel != null ) ) {
			B_edt_choiceLabel.setVisible(v_use_b_class && !v_is_formalized);
		}
		if ( ( B_edt_choiceCombo != null ) ) {
			B_edt_choiceCombo.setVisible(v_use_b_class && !v_is_formalized);
		}
		if ( ( B_edt_txtLabel != null ) ) {
			B_edt_txtLabel.setVisible(v_use_b_class && !v_is_formalized);
		}
		if ( ( B_edt_txtText != null ) ) {
			B_edt_txtText.setVisible(v_use_b_class && !v_is_formalized);
		}
		return;
	}
	
	/**
	 * Builds seven row composites of six equal-width columns each, creates the widgets in row
	 * order, then fills them and wires their events.
	 */
	public void createControl(Composite parent) {		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().margins(20, 0).spacing(0, 0).create());
		GridLayout rowLayout = GridLayoutFactory.fillDefaults().numColumns(6).margins(0, 10).equalWidth(true).create();
		// One GridData instance serves all rows; updateLayoutData later gives every control its
		// own copy.
		GridData rowData = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		rowData.widthHint = 750;
		Composite row1 = new Composite(composite, SWT.NONE);
		row1.setLayoutData(rowData);
		row1.setLayout(rowLayout);
		rows.add(row1);

		Rel_numLabel = new Label(row1, SWT.CENTER);
		Rel_numLabel.setText("Rel_num");
		
		Rel_numText = new Text(row1, SWT.BORDER);
		Rel_numText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Error decorations start hidden; the updateSelected methods show them with a message.
		Rel_numError = new ControlDecoration(Rel_numText, SWT.TOP | SWT.LEFT);
		Rel_numError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		Rel_numError.setDescriptionText("Missing required field");
		Rel_numError.hide();

		Is_symmetricLabel = new Label(row1, SWT.CENTER);
		Is_symmetricLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Is_symmetricCheck = new Button(row1, SWT.CHECK);
		Is_symmetricCheck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Composite row2 = new Composite(composite, SWT.NONE);
		row2.setLayoutData(rowData);
		row2.setLayout(rowLayout);
		rows.add(row2);

		A_label1Label = new Label(row2, SWT.CENTER);
		A_label1Label.setText("A_label1");
		A_label1Label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		A_condToggle = new Button(row2, SWT.PUSH);
		A_condToggle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		A_phraseText = new Text(row2, SWT.BORDER);
		A_phraseText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		A_phraseError = new ControlDecoration(A_phraseText, SWT.TOP | SWT.LEFT);
		A_phraseError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		A_phraseError.setDescriptionText("Missing required field");
		A_phraseError.hide();

		A_multToggle = new Button(row2, SWT.PUSH);
		A_multToggle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		B_label1Label = new Label(row2, SWT.CENTER);
		B_label1Label.setText("B_label1");
		B_label1Label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Composite row3 = new Composite(composite, SWT.NONE);
		row3.setLayoutData(rowData);
		row3.setLayout(rowLayout);
		rows.add(row3);

		B_label2Label = new Label(row3, SWT.CENTER);
		B_label2Label.setText("B_label2");
		B_label2Label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		B_condToggle = new Button(row3, SWT.PUSH);
		B_condToggle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		B_phraseText = new Text(row3, SWT.BORDER);
		B_phraseText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		B_phraseError = new ControlDecoration(B_phraseText, SWT.TOP | SWT.LEFT);
		B_phraseError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		B_phraseError.setDescriptionText("Missing required field");
		B_phraseError.hide();

		B_multToggle = new Button(row3, SWT.PUSH);
		B_multToggle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		A_label2Label = new Label(row3, SWT.CENTER);
		A_label2Label.setText("A_label2");
		A_label2Label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Composite row4 = new Composite(composite, SWT.NONE);
		row4.setLayoutData(rowData);
		row4.setLayout(rowLayout);
		rows.add(row4);

		Is_associativeLabel = new Label(row4, SWT.CENTER);
		Is_associativeLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Is_associativeCheck = new Button(row4, SWT.CHECK);
		Is_associativeCheck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label_assoc_classLabel = new Label(row4, SWT.CENTER);
		Label_assoc_classLabel.setText("Label_assoc_class");
		Label_assoc_classLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Assoc_candidateCombo = new Combo(row4, SWT.BORDER | SWT.READ_ONLY);
		Assoc_candidateCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		Assoc_candidateError = new ControlDecoration(Assoc_candidateCombo, SWT.TOP | SWT.LEFT);
		Assoc_candidateError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		Assoc_candidateError.setDescriptionText("Missing required field");
		Assoc_candidateError.hide();

		Composite row5 = new Composite(composite, SWT.NONE);
		row5.setLayoutData(rowData);
		row5.setLayout(rowLayout);
		rows.add(row5);

		FormalizeLabel = new Label(row5, SWT.CENTER);
		FormalizeLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		FormalizeCheck = new Button(row5, SWT.CHECK);
		FormalizeCheck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Choice_labelLabel = new Label(row5, SWT.CENTER);
		Choice_labelLabel.setText("Choice_label");
		Choice_labelLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		ChoiceCombo = new Combo(row5, SWT.BORDER | SWT.READ_ONLY);
		ChoiceCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		ChoiceError = new ControlDecoration(ChoiceCombo, SWT.TOP | SWT.LEFT);
		ChoiceError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		ChoiceError.setDescriptionText("Missing required field");
		ChoiceError.hide();

		Composite row6 = new Composite(composite, SWT.NONE);
		row6.setLayoutData(rowData);
		row6.setLayout(rowLayout);
		rows.add(row6);

		A_id_labelLabel = new Label(row6, SWT.CENTER);
		A_id_labelLabel.setText("A_id_label");
		A_id_labelLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		A_id_choiceCombo = new Combo(row6, SWT.BORDER | SWT.READ_ONLY);
		A_id_choiceCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		A_id_choiceError = new ControlDecoration(A_id_choiceCombo, SWT.TOP | SWT.LEFT);
		A_id_choiceError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		A_id_choiceError.setDescriptionText("Missing required field");
		A_id_choiceError.hide();

		A_id_label2Label = new Label(row6, SWT.CENTER);
		A_id_label2Label.setText("A_id_label2");
		A_id_label2Label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		A_edt_choiceCombo = new Combo(row6, SWT.BORDER | SWT.READ_ONLY);
		A_edt_choiceCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		A_edt_choiceError = new ControlDecoration(A_edt_choiceCombo, SWT.TOP | SWT.LEFT);
		A_edt_choiceError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		A_edt_choiceError.setDescriptionText("Missing required field");
		A_edt_choiceError.hide();

		A_edt_txtText = new Text(row6, SWT.BORDER);
		A_edt_txtText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		A_edt_txtError = new ControlDecoration(A_edt_txtText, SWT.TOP | SWT.LEFT);
		A_edt_txtError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		A_edt_txtError.setDescriptionText("Missing required field");
		A_edt_txtError.hide();

		Composite row7 = new Composite(composite, SWT.NONE);
		row7.setLayoutData(rowData);
		row7.setLayout(rowLayout);
		rows.add(row7);

		B_id_labelLabel = new Label(row7, SWT.CENTER);
		B_id_labelLabel.setText("B_id_label");
		B_id_labelLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		B_id_choiceCombo = new Combo(row7, SWT.BORDER | SWT.READ_ONLY);
		B_id_choiceCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		B_id_choiceError = new ControlDecoration(B_id_choiceCombo, SWT.TOP | SWT.LEFT);
		B_id_choiceError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		B_id_choiceError.setDescriptionText("Missing required field");
		B_id_choiceError.hide();

		B_id_label2Label = new Label(row7, SWT.CENTER);
		B_id_label2Label.setText("B_id_label2");
		B_id_label2Label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		B_edt_choiceCombo = new Combo(row7, SWT.BORDER | SWT.READ_ONLY);
		B_edt_choiceCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		B_edt_choiceError = new ControlDecoration(B_edt_choiceCombo, SWT.TOP | SWT.LEFT);
		B_edt_choiceError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		B_edt_choiceError.setDescriptionText("Missing required field");
		B_edt_choiceError.hide();

		B_edt_txtText = new Text(row7, SWT.BORDER);
		B_edt_txtText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		B_edt_txtError = new ControlDecoration(B_edt_txtText, SWT.TOP | SWT.LEFT);
		B_edt_txtError.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		B_edt_txtError.setDescriptionText("Missing required field");
		B_edt_txtError.hide();

		// onPageEntry writes into the widgets, so they must exist first. Listeners are added after
		// it, so the initial setText calls raise no handleEvent. Row visibility and layout come
		// last, from the loaded state.
		setControl(composite);

		onPageEntry();
		// Fixed captions replace the placeholder texts after the load.
		Rel_numLabel.setText("Association Number");
		Is_symmetricLabel.setText("Symmetric");
		Is_associativeLabel.setText("Associative");
		FormalizeLabel.setText("Formalize ");
		addListeners();
		updateVisibleRows();
		updateLayoutData(composite);
	}

	/**
	 * Texts report Modify, and buttons and combos report Selection; all of them go to handleEvent.
	 */
	private void addListeners() {
		Rel_numText.addListener(SWT.Modify, this);
		Is_symmetricCheck.addListener(SWT.Selection, this);
		A_condToggle.addListener(SWT.Selection, this);
		A_phraseText.addListener(SWT.Modify, this);
		A_multToggle.addListener(SWT.Selection, this);
		B_condToggle.addListener(SWT.Selection, this);
		B_phraseText.addListener(SWT.Modify, this);
		B_multToggle.addListener(SWT.Selection, this);
		Is_associativeCheck.addListener(SWT.Selection, this);
		Assoc_candidateCombo.addListener(SWT.Selection, this);
		FormalizeCheck.addListener(SWT.Selection, this);
		ChoiceCombo.addListener(SWT.Selection, this);
		A_id_choiceCombo.addListener(SWT.Selection, this);
		A_edt_choiceCombo.addListener(SWT.Selection, this);
		A_edt_txtText.addListener(SWT.Modify, this);
		B_id_choiceCombo.addListener(SWT.Selection, this);
		B_edt_choiceCombo.addListener(SWT.Selection, this);
		B_edt_txtText.addListener(SWT.Modify, this);
	}

	/**
	 * Stores the text, mirrors it into the wizard and shows or hides the decoration. An empty
	 * value while required gives "Missing required field"; otherwise, with name validation on, the
	 * message from UIUtil.validateNameUsingRenameAction is shown; with neither, no error is shown.
	 */
	public void updateSelectedRel_num() {
		v_rel_num = ( Rel_numText.getText() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_rel_num = v_rel_num;
		String errMessage = ( Rel_num_is_required && v_rel_num.isEmpty() ) ? "Missing required field" :  Rel_num_validate_name ? UIUtil.validateNameUsingRenameAction(v_rel_num, null) : null;
		if ( errMessage != null ) {
		    Rel_numError.setDescriptionText(errMessage);
			Rel_numError.show();
		} else {
			Rel_numError.hide();
		}
	}

	/**
	 * Check-box values are copied without validation.
	 */
	public void updateSelectedIs_symmetric() {
		v_is_symmetric = ( Is_symmetricCheck.getSelection() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_is_symmetric = v_is_symmetric;
	}

	public void updateSelectedA_label1() {
	}

	/**
	 * Flips between the two entries: text equal to entry 0 moves to entry 1, and anything else,
	 * including the blank text set by loadUI, moves to entry 0. So each click alternates the
	 * value, and the result is mirrored to the wizard.
	 */
	public void updateSelectedA_cond() {
		if ( A_condInstances[0].equals(A_condToggle.getText()) ) {
			v_a_cond = A_condInstances[1];
			A_condToggle.setText(A_condInstances[1]);
		} else {
			v_a_cond = A_condInstances[0];
			A_condToggle.setText(A_condInstances[0]);
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_cond = v_a_cond;
	}

	/**
	 * Same checks as the number field; loadUI turns name validation on for phrases and sets
	 * whether they are required.
	 */
	public void updateSelectedA_phrase() {
		v_a_phrase = ( A_phraseText.getText() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_phrase = v_a_phrase;
		String errMessage = ( A_phrase_is_required && v_a_phrase.isEmpty() ) ? "Missing required field" :  A_phrase_validate_name ? UIUtil.validateNameUsingRenameAction(v_a_phrase, null) : null;
		if ( errMessage != null ) {
		    A_phraseError.setDescriptionText(errMessage);
			A_phraseError.show();
		} else {
			A_phraseError.hide();
		}
	}

	/**
	 * Same flip as the condition toggle, over the multiplicity pair.
	 */
	public void updateSelectedA_mult() {
		if ( A_multInstances[0].equals(A_multToggle.getText()) ) {
			v_a_mult = A_multInstances[1];
			A_multToggle.setText(A_multInstances[1]);
		} else {
			v_a_mult = A_multInstances[0];
			A_multToggle.setText(A_multInstances[0]);
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_mult = v_a_mult;
	}

	public void updateSelectedB_label1() {
	}

	public void updateSelectedB_label2() {
	}

	/**
	 * B-side counterpart of the condition flip.
	 */
	public void updateSelectedB_cond() {
		if ( B_condInstances[0].equals(B_condToggle.getText()) ) {
			v_b_cond = B_condInstances[1];
			B_condToggle.setText(B_condInstances[1]);
		} else {
			v_b_cond = B_condInstances[0];
			B_condToggle.setText(B_condInstances[0]);
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_cond = v_b_cond;
	}

	/**
	 * B-side counterpart of the phrase check.
	 */
	public void updateSelectedB_phrase() {
		v_b_phrase = ( B_phraseText.getText() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_phrase = v_b_phrase;
		String errMessage = ( B_phrase_is_required && v_b_phrase.isEmpty() ) ? "Missing required field" :  B_phrase_validate_name ? UIUtil.validateNameUsingRenameAction(v_b_phrase, null) : null;
		if ( errMessage != null ) {
		    B_phraseError.setDescriptionText(errMessage);
			B_phraseError.show();
		} else {
			B_phraseError.hide();
		}
	}

	/**
	 * B-side counterpart of the multiplicity flip.
	 */
	public void updateSelectedB_mult() {
		if ( B_multInstances[0].equals(B_multToggle.getText()) ) {
			v_b_mult = B_multInstances[1];
			B_multToggle.setText(B_multInstances[1]);
		} else {
			v_b_mult = B_multInstances[0];
			B_multToggle.setText(B_multInstances[0]);
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_mult = v_b_mult;
	}

	public void updateSelectedA_label2() {
	}

	public void updateSelectedIs_associative() {
		v_is_associative = ( Is_associativeCheck.getSelection() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_is_associative = v_is_associative;
	}

	public void updateSelectedLabel_assoc_class() {
	}

	/**
	 * The selection index reads the name from Assoc_candidateInstances; with no options the value
	 * is "" and the error decoration shows.
	 */
	public void updateSelectedAssoc_candidate() {
		if (Assoc_candidateInstances.length > 0) {
			v_assoc_candidate = (Assoc_candidateInstances[Assoc_candidateCombo.getSelectionIndex()]);
		} else {
			v_assoc_candidate = "";
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_assoc_candidate = v_assoc_candidate;
		if (v_assoc_candidate == null || v_assoc_candidate.isEmpty()) {
			Assoc_candidateError.show();
		} else {
			Assoc_candidateError.hide();
		}
	}

	public void updateSelectedFormalize() {
		v_formalize = ( FormalizeCheck.getSelection() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_formalize = v_formalize;
	}

	public void updateSelectedChoice_label() {
	}

	/**
	 * Same pattern for the Choice combo, which loadUI refills on every pass.
	 */
	public void updateSelectedChoice() {
		if (ChoiceInstances.length > 0) {
			v_choice = (ChoiceInstances[ChoiceCombo.getSelectionIndex()]);
		} else {
			v_choice = "";
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_choice = v_choice;
		if (v_choice == null || v_choice.isEmpty()) {
			ChoiceError.show();
		} else {
			ChoiceError.hide();
		}
	}

	public void updateSelectedA_id_label() {
	}

	public void updateSelectedA_id_choice() {
		if (A_id_choiceInstances.length > 0) {
			v_a_id_choice = (A_id_choiceInstances[A_id_choiceCombo.getSelectionIndex()]);
		} else {
			v_a_id_choice = "";
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_id_choice = v_a_id_choice;
		if (v_a_id_choice == null || v_a_id_choice.isEmpty()) {
			A_id_choiceError.show();
		} else {
			A_id_choiceError.hide();
		}
	}

	public void updateSelectedA_id_label2() {
	}

	/**
	 * Holds "Prefix", "ReferredToPrfx" or "Rename", whichever of them loadUI offered for the
	 * chosen identifier.
	 */
	public void updateSelectedA_edt_choice() {
		if (A_edt_choiceInstances.length > 0) {
			v_a_edt_choice = (A_edt_choiceInstances[A_edt_choiceCombo.getSelectionIndex()]);
		} else {
			v_a_edt_choice = "";
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_edt_choice = v_a_edt_choice;
		if (v_a_edt_choice == null || v_a_edt_choice.isEmpty()) {
			A_edt_choiceError.show();
		} else {
			A_edt_choiceError.hide();
		}
	}

	/**
	 * Free text for A; loadUI leaves it optional and unchecked, so its decoration stays hidden.
	 */
	public void updateSelectedA_edt_txt() {
		v_a_edt_txt = ( A_edt_txtText.getText() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_edt_txt = v_a_edt_txt;
		String errMessage = ( A_edt_txt_is_required && v_a_edt_txt.isEmpty() ) ? "Missing required field" :  A_edt_txt_validate_name ? UIUtil.validateNameUsingRenameAction(v_a_edt_txt, null) : null;
		if ( errMessage != null ) {
		    A_edt_txtError.setDescriptionText(errMessage);
			A_edt_txtError.show();
		} else {
			A_edt_txtError.hide();
		}
	}

	public void updateSelectedB_id_label() {
	}

	public void updateSelectedB_id_choice() {
		if (B_id_choiceInstances.length > 0) {
			v_b_id_choice = (B_id_choiceInstances[B_id_choiceCombo.getSelectionIndex()]);
		} else {
			v_b_id_choice = "";
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_id_choice = v_b_id_choice;
		if (v_b_id_choice == null || v_b_id_choice.isEmpty()) {
			B_id_choiceError.show();
		} else {
			B_id_choiceError.hide();
		}
	}

	public void updateSelectedB_id_label2() {
	}

	public void updateSelectedB_edt_choice() {
		if (B_edt_choiceInstances.length > 0) {
			v_b_edt_choice = (B_edt_choiceInstances[B_edt_choiceCombo.getSelectionIndex()]);
		} else {
			v_b_edt_choice = "";
		}
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_edt_choice = v_b_edt_choice;
		if (v_b_edt_choice == null || v_b_edt_choice.isEmpty()) {
			B_edt_choiceError.show();
		} else {
			B_edt_choiceError.hide();
		}
	}

	/**
	 * B-side counterpart of the free-text update.
	 */
	public void updateSelectedB_edt_txt() {
		v_b_edt_txt = ( B_edt_txtText.getText() );
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_edt_txt = v_b_edt_txt;
		String errMessage = ( B_edt_txt_is_required && v_b_edt_txt.isEmpty() ) ? "Missing required field" :  B_edt_txt_validate_name ? UIUtil.validateNameUsingRenameAction(v_b_edt_txt, null) : null;
		if ( errMessage != null ) {
		    B_edt_txtError.setDescriptionText(errMessage);
			B_edt_txtError.show();
		} else {
			B_edt_txtError.hide();
		}
	}

	/**
	 * Walks the tree children first. Each control gets a copy of its GridData, or a fill default
	 * when it has none, with exclude set to !getVisible(), so hidden controls give up their grid
	 * cells; the shell is packed after each control.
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
		control.setLayoutData(GridDataFactory.createFrom(currentData).exclude(!control.getVisible()).create());
		control.getShell().pack();
	}

	/**
	 * A row is shown when any child has its visible flag set; e.g. row three hides for a symmetric
	 * association because loadUI hides all five of its widgets.
	 */
	private void updateVisibleRows() {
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
	 * Updates the one value whose widget fired, then rebuilds the page with loadUI(false) so
	 * dependent labels, combos and visibility follow. It then re-lays out the page and lets the
	 * wizard re-evaluate its buttons. Example: moving A from "One" to "Many" while B is "Many"
	 * turns v_can_formalize off for a plain unformalized association and hides the Formalize box.
	 */
	public void handleEvent(Event event) {
		if ( event.widget == Rel_numText ) {
			updateSelectedRel_num();
		}
		if ( event.widget == Is_symmetricCheck ) {
			updateSelectedIs_symmetric();
		}
		if ( event.widget == A_condToggle ) {
			updateSelectedA_cond();
		}
		if ( event.widget == A_phraseText ) {
			updateSelectedA_phrase();
		}
		if ( event.widget == A_multToggle ) {
			updateSelectedA_mult();
		}
		if ( event.widget == B_condToggle ) {
			updateSelectedB_cond();
		}
		if ( event.widget == B_phraseText ) {
			updateSelectedB_phrase();
		}
		if ( event.widget == B_multToggle ) {
			updateSelectedB_mult();
		}
		if ( event.widget == Is_associativeCheck ) {
			updateSelectedIs_associative();
		}
		if ( event.widget == Assoc_candidateCombo ) {
			updateSelectedAssoc_candidate();
		}
		if ( event.widget == FormalizeCheck ) {
			updateSelectedFormalize();
		}
		if ( event.widget == ChoiceCombo ) {
			updateSelectedChoice();
		}
		if ( event.widget == A_id_choiceCombo ) {
			updateSelectedA_id_choice();
		}
		if ( event.widget == A_edt_choiceCombo ) {
			updateSelectedA_edt_choice();
		}
		if ( event.widget == A_edt_txtText ) {
			updateSelectedA_edt_txt();
		}
		if ( event.widget == B_id_choiceCombo ) {
			updateSelectedB_id_choice();
		}
		if ( event.widget == B_edt_choiceCombo ) {
			updateSelectedB_edt_choice();
		}
		if ( event.widget == B_edt_txtText ) {
			updateSelectedB_edt_txt();
		}

		loadUI(false);
		updateVisibleRows();
		updateLayoutData(getControl());
		getWizard().getContainer().updateButtons();
	}

	/**
	 * Only visible widgets count, so a hidden field may be null or empty. Texts fail when null or,
	 * if required, empty; toggles fail only when null; combos fail when null or "". Example: with
	 * row three hidden for a symmetric association, an empty B phrase does not block completion.
	 */
	@Override
	public boolean isPageComplete() {
		boolean isPageComplete = true;

		if ((v_rel_num == null
				|| (Rel_num_is_required && v_rel_num.isEmpty()))
				&& Rel_numText != null && Rel_numText.getVisible()) {
			isPageComplete = false;
		}

		if (v_a_cond == null && A_condToggle != null
				&& A_condToggle.getVisible()) {
			isPageComplete = false;
		}

		if ((v_a_phrase == null
				|| (A_phrase_is_required && v_a_phrase.isEmpty()))
				&& A_phraseText != null && A_phraseText.getVisible()) {
			isPageComplete = false;
		}

		if (v_a_mult == null && A_multToggle != null
				&& A_multToggle.getVisible()) {
			isPageComplete = false;
		}

		if (v_b_cond == null && B_condToggle != null
				&& B_condToggle.getVisible()) {
			isPageComplete = false;
		}

		if ((v_b_phrase == null
				|| (B_phrase_is_required && v_b_phrase.isEmpty()))
				&& B_phraseText != null && B_phraseText.getVisible()) {
			isPageComplete = false;
		}

		if (v_b_mult == null && B_multToggle != null
				&& B_multToggle.getVisible()) {
			isPageComplete = false;
		}

		if ((("".equals(v_assoc_candidate) || v_assoc_candidate == null))
				&& Assoc_candidateCombo != null
				&& Assoc_candidateCombo.getVisible()) {
			isPageComplete = false;
		}

		if ((("".equals(v_choice) || v_choice == null)) && ChoiceCombo != null
				&& ChoiceCombo.getVisible()) {
			isPageComplete = false;
		}

		if ((("".equals(v_a_id_choice) || v_a_id_choice == null))
				&& A_id_choiceCombo != null && A_id_choiceCombo.getVisible()) {
			isPageComplete = false;
		}

		if ((("".equals(v_a_edt_choice) || v_a_edt_choice == null))
				&& A_edt_choiceCombo != null && A_edt_choiceCombo.getVisible()) {
			isPageComplete = false;
		}

		if ((v_a_edt_txt == null
				|| (A_edt_txt_is_required && v_a_edt_txt.isEmpty()))
				&& A_edt_txtText != null && A_edt_txtText.getVisible()) {
			isPageComplete = false;
		}

		if ((("".equals(v_b_id_choice) || v_b_id_choice == null))
				&& B_id_choiceCombo != null && B_id_choiceCombo.getVisible()) {
			isPageComplete = false;
		}

		if ((("".equals(v_b_edt_choice) || v_b_edt_choice == null))
				&& B_edt_choiceCombo != null && B_edt_choiceCombo.getVisible()) {
			isPageComplete = false;
		}

		if ((v_b_edt_txt == null
				|| (B_edt_txt_is_required && v_b_edt_txt.isEmpty()))
				&& B_edt_txtText != null && B_edt_txtText.getVisible()) {
			isPageComplete = false;
		}

		return isPageComplete;
	}

	/**
	 * Pushes every value into the wizard again, then asks the wizard for the following page and
	 * runs its onPageEntry so it loads from these values before it is shown.
	 */
	public IWizardPage getNextPage() {
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_rel_num = v_rel_num;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_is_symmetric = v_is_symmetric;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_cond = v_a_cond;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_phrase = v_a_phrase;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_mult = v_a_mult;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_cond = v_b_cond;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_phrase = v_b_phrase;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_mult = v_b_mult;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_is_associative = v_is_associative;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_assoc_candidate = v_assoc_candidate;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_formalize = v_formalize;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_choice = v_choice;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_id_choice = v_a_id_choice;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_edt_choice = v_a_edt_choice;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_a_edt_txt = v_a_edt_txt;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_id_choice = v_b_id_choice;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_edt_choice = v_b_edt_choice;
		((BinaryEditAssociationOnR_RELWizard) getWizard()).v_b_edt_txt = v_b_edt_txt;
		PtWizardPage page = (PtWizardPage) getWizard().getNextPage(this);
		page.onPageEntry();
		return page;
	}

	/**
	 * Needs a following page and every value non-null, whether or not its widget is visible. Once
	 * loadUI(true) has run, every updateSelected method has set its value, so only the next-page
	 * test can still fail.
	 */
	public boolean canFlipToNextPage(){
		if ((PtWizardPage) getWizard().getNextPage(this) == null) return false;
		if ( v_rel_num == null ) {
			return false;
		}
		if ( v_a_cond == null ) {
			return false;
		}
		if ( v_a_phrase == null ) {
			return false;
		}
		if ( v_a_mult == null ) {
			return false;
		}
		if ( v_b_cond == null ) {
			return false;
		}
		if ( v_b_phrase == null ) {
			return false;
		}
		if ( v_b_mult == null ) {
			return false;
		}
		if ( v_assoc_candidate == null ) {
			return false;
		}
		if ( v_choice == null ) {
			return false;
		}
		if ( v_a_id_choice == null ) {
			return false;
		}
		if ( v_a_edt_choice == null ) {
			return false;
		}
		if ( v_a_edt_txt == null ) {
			return false;
		}
		if ( v_b_id_choice == null ) {
			return false;
		}
		if ( v_b_edt_choice == null ) {
			return false;
		}
		if ( v_b_edt_txt == null ) {
			return false;
		}
		return true;
	}

}
