/*
 * A "Formalize" page of CommunicationInstanceOperationFormalizeOnMSG_SMWizard that reads the
 * wizard's message, synchronous message and class instance participant on entry and walks the
 * model from them. createControl lays out one empty six-column row and triggers that entry load.
 * Rows whose children are all hidden are then hidden too, and hidden controls are excluded from
 * the grid. Any handled event reruns the load and the row and layout updates, then refreshes the
 * buttons. Advancing calls onPageEntry on the following page.
 */
package org.braterex.bp.core.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbench;
import org.braterex.bp.core.ClassInstanceParticipant_c;
import org.braterex.bp.core.Gd_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.ModelClass_c;
import org.braterex.bp.core.OperationMessage_c;
import org.braterex.bp.core.Operation_c;
import org.braterex.bp.core.SynchronousMessage_c;

public class CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage2 extends PtWizardPage implements Listener {

	public static final String copyright = "(c) Copyright 2003-2014 Acme Modeling Inc.  All rights reserved.";

	IWorkbench workbench;
	IStructuredSelection selection;

	/**
	 * Rows added in createControl; updateVisibleRows reads them to set each row's visibility.
	 */
	public List<Composite> rows = new ArrayList<Composite>();
	
    public CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage2() {
        // The page name is empty here; the title and description come from init in both
        // constructors.
        super("");
        init();
    }

    public CommunicationInstanceOperationFormalizeOnMSG_SMWizardPage2(String name) {
		  super( name );
	    init();
	}

    private void init() {
        setTitle("Formalize");
        setDescription("Choose the message to send");
    }

    @Override
    public void onPageEntry() {
        loadUI( true );
    }

    /**
     * getWizard() is cast to CommunicationInstanceOperationFormalizeOnMSG_SMWizard for every read,
     * so any other host wizard causes a ClassCastException.
     */
    private void loadUI( boolean initialLoad ) {
    	// Reads the wizard's selections and navigates the model; the results are not used on this page
    	Selection.getModelRoot((StructuredSelection)((CommunicationInstanceOperationFormalizeOnMSG_SMWizard)getWizard()).getSelection());
    	
Operation_c v_Message = ((CommunicationInstanceOperationFormalizeOnMSG_SMWizard)getWizard()).v_Message;

SynchronousMessage_c v_syncMessage = ((CommunicationInstanceOperationFormalizeOnMSG_SMWizard)getWizard()).v_syncMessage;

ClassInstanceParticipant_c v_cip = ((CommunicationInstanceOperationFormalizeOnMSG_SMWizard)getWizard()).v_cip;

// Both the synchronous message and the class instance participant must be non-null for the
// navigation to run.
if (( v_syncMessage != null ) && (v_cip != null)){
Operation_c v_operation = Operation_c.getOneO_TFROnR1011(OperationMessage_c.getOneMSG_OOnR1020(v_syncMessage));

Gd_c.Null_unique_id();
// The navigation over R1020 and then R1011 may find no operation, so its id is read only when one
// exists.
if ( v_operation != null ) {
  v_operation.getTfr_id();
}

Message_c.getOneMSG_MOnR1018(v_syncMessage);

InteractionParticipant_c.getOneSQ_POnR930(v_cip);

ModelClass_c.getOneO_OBJOnR934(v_cip);
}
    }

    
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);

    composite.setLayout(GridLayoutFactory.fillDefaults().margins(20, 0).spacing(0, 0).create());
    
    // Each row has six equal columns, a 10-pixel top and bottom margin and a 750-pixel width hint.
    GridLayout rowLayout= GridLayoutFactory.fillDefaults().numColumns(6).margins(0, 10).equalWidth(true).create();
    GridData rowData= new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
    rowData.widthHint = 750;
	Composite row;
	row = new Composite(composite, SWT.NONE);
    row.setLayoutData(rowData);
    row.setLayout(rowLayout);
    rows.add(row);
  	

// The control is registered before onPageEntry so it is in place during the entry load.
setControl(composite);
onPageEntry();

addListeners();
// The single row has no children, so it becomes hidden here and is excluded from the layout by the
// next call.
updateVisibleRows();
updateLayoutData(composite);
  }

  private void addListeners() {
  
	}

private void updateLayoutData(Control control) {
  	// The tree is walked depth-first with children first, so every control's exclude flag reflects
  	// its current visibility.
  	if (control instanceof Composite) for (Control child : ((Composite)control).getChildren()) updateLayoutData(child);
  	
    // Layout data must be GridData or null for this cast; a missing value falls back to default
    // fill data.
    GridData currentData = (GridData) control.getLayoutData ();
    if (currentData == null) {
    	currentData= GridDataFactory.fillDefaults().create();
    }
    // Only the exclude flag changes, so width hints and alignment survive; the shell is repacked
    // after each control.
    control.setLayoutData(GridDataFactory.createFrom(currentData).exclude(!control.getVisible()).create());
    control.getShell().pack();
  }

  private void updateVisibleRows() {
	  for (Composite row : rows) {
		  boolean showRow = false;
		  for (Control child : row.getChildren()) {
			  // The first visible child shows the row and ends the scan.
			  if (child.getVisible()) {
				  showRow = true;
				  break;
			  }
		  }
	      row.setVisible(showRow);
	  }
  }

public void handleEvent(Event event) {
	loadUI(false);
	updateVisibleRows();
	updateLayoutData(getControl());
    // The button refresh makes the container re-evaluate completion and forward navigation.
    getWizard().getContainer().updateButtons();
}

@Override
public boolean isPageComplete() {
	// No input is checked, so the page always reports complete.
	boolean isPageComplete = true;

	
	return isPageComplete;
}

public IWizardPage getNextPage() {
    PtWizardPage page = (PtWizardPage) getWizard().getNextPage(this);
    
    // The next page gets its entry load before the wizard displays it.
    page.onPageEntry();
    return page;
} 

public boolean canFlipToNextPage() {
    PtWizardPage page = (PtWizardPage) getWizard().getNextPage(this);
    if ( page == null) {
        return false;
    } else {
    	return true;
    }
}
}
