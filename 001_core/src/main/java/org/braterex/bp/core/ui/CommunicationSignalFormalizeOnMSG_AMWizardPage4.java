package org.braterex.bp.core.ui;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbench;
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.ComponentParticipant_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.ExecutableProperty_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.InterfaceReference_c;
import org.braterex.bp.core.InterfaceSignal_c;
import org.braterex.bp.core.Interface_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Port_c;
import org.braterex.bp.core.User_c;

public class CommunicationSignalFormalizeOnMSG_AMWizardPage4 extends PtWizardPage implements
        Listener
{

    /**
	 * @generated
	 */
    public static final String copyright = "(c) Copyright 2003-2014 Example Vendor Inc.  All rights reserved.";

    IWorkbench workbench;
    IStructuredSelection selection;
    public Combo SignalCombo;
    public Label SignalLabel;
    InterfaceSignal_c Signal = null;
    InterfaceSignal_c[] SignalInstances;

    /**
     * @generated
     */
    public CommunicationSignalFormalizeOnMSG_AMWizardPage4()
    {
        super("");
        init();
    }

    /**
     * @generated
     */
    public CommunicationSignalFormalizeOnMSG_AMWizardPage4(String name)
    {
        super(name);
        init();
    }

    /**
     * @generated
     */
    private void init()
    {
        setTitle("Formalize");
        setDescription("Choose the message to send");
    }

    /**
     * @generated
     */
    public void onPageEntry()
    {
        Selection
                .getModelRoot((StructuredSelection) ((CommunicationSignalFormalizeOnMSG_AMWizard) getWizard())
                        .getSelection());
        AsynchronousMessage_c v_asyncMessage = ((CommunicationSignalFormalizeOnMSG_AMWizard) getWizard()).v_asyncMessage;
        ComponentParticipant_c v_cop = ((CommunicationSignalFormalizeOnMSG_AMWizard) getWizard()).v_cop;
        
        if (v_asyncMessage != null && v_cop != null)
        {
            Message_c.getOneMSG_MOnR1018(v_asyncMessage);
            InteractionParticipant_c.getOneSQ_POnR930(v_cop);
    
            // Get interface reference instances that represent interfaces that
            // can be formalized at this participant.
            //
            // 1. Find all interfaces referenced by the component
            Component_c v_comp = Component_c.getOneC_COnR955(v_cop);
            if (v_comp != null)
            {
                Interface_c[] v_interfaces = Interface_c.getManyC_IsOnR4012(InterfaceReference_c
                        .getManyC_IRsOnR4016(Port_c.getManyC_POsOnR4010(v_comp)));
    
                // 2. Find all AS instances on the interfaces
                InterfaceSignal_c[] v_SignalInstances = InterfaceSignal_c
                        .getManyC_ASsOnR4004(ExecutableProperty_c
                                .getManyC_EPsOnR4003(v_interfaces));
                InterfaceSignal_c v_Signal = null;
                int SignalInstCount = 0;
                int SignalResultCount = 0;
                
                // 3. Of the interface AS instances, filter out those that don't support 
                // the m:am's formalizablity. Put opearations in an array, and add them to the
                // list box.
                while (SignalInstCount < v_SignalInstances.length)
                {
                    InterfaceSignal_c selected = v_SignalInstances[SignalInstCount];
                    if (User_c.Selectone(selected.getId())
                            && (v_asyncMessage.Canformalizeusinginterfacesignal(selected.getId())))
                    {
                        SignalResultCount++;
                    }
                    SignalInstCount++;
                }
                SignalInstances = new InterfaceSignal_c[SignalResultCount];
                SignalInstCount = 0;
                SignalResultCount = 0;
                while (SignalInstCount < v_SignalInstances.length)
                {
                    InterfaceSignal_c selected = v_SignalInstances[SignalInstCount];
                    if (User_c.Selectone(selected.getId())
                            && (v_asyncMessage.Canformalizeusinginterfacesignal(selected.getId())))
                    {
                        SignalInstances[SignalResultCount] = selected;
                        SignalResultCount++;
                    }
                    SignalInstCount++;
                }
    
                SignalCombo.removeAll();
                SignalInstCount = 0;
                while (SignalInstCount < SignalResultCount)
                {
                    SignalCombo.add(SignalInstances[SignalInstCount].getName());
                    SignalInstCount++;
                }
                // If there is only one operation, select it
                if (SignalResultCount == 1)
                {
                    SignalCombo.select(0);
                    updateSelectedSignal();
                }
            }
        }
    }

    /**
     * @generated
     */
    public void createControl(Composite parent)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        GridData gd = null;
        GridLayout gl = new GridLayout();
        int ncol = 5;
        gl.numColumns = ncol;
        composite.setLayout(gl);

        SignalLabel = new Label(composite, SWT.NONE);
        SignalLabel.setText("Signal");

        SignalCombo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
        SignalCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        setControl(composite);
        onPageEntry();
        addListeners();
    }

    /**
     * @generated
     */
    private void addListeners()
    {
        // add the listener for the cobo selection event
        SignalCombo.addListener(SWT.Selection, this);
    }

    /**
     * @generated
     */
    public void updateSelectedSignal()
    {
        Signal = SignalInstances[SignalCombo.getSelectionIndex()];
        ((CommunicationSignalFormalizeOnMSG_AMWizard) getWizard()).v_Signal = Signal;
    }

    /**
	 * @generated
	 */
    public void handleEvent(Event event)
    {
        if (event.widget == SignalCombo)
            updateSelectedSignal();
        getWizard().getContainer().updateButtons();
    }

    /**
     * @generated
     */
    public boolean isPageComplete()
    {
        boolean isPageComplete = true;
        if (Signal == null)
        {
            isPageComplete = false;
        }
        return isPageComplete;
    }

    /**
	 * @generated
	 */
    public IWizardPage getNextPage()
    {
        ((CommunicationSignalFormalizeOnMSG_AMWizard) getWizard()).v_Signal = Signal;
        PtWizardPage page = (PtWizardPage) getWizard().getNextPage(this);
        page.onPageEntry();
        return page;
    }

    /**
	 * @generated
	 */
    public boolean canFlipToNextPage()
    {

        if (((PtWizardPage) getWizard().getNextPage(this)) == null)
            return false;
        if (Signal == null)
            return false;
        return true;
    }
}
