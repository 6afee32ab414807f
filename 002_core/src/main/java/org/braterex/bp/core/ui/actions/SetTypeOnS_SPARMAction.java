/*
 * Lets the user pick a data type from a dialog and assigns it to every selected function
 * parameter. The first selected parameter builds the candidate list: its function leads to the
 * owning package or component, whose visible elements are collected and filtered to the data types
 * the parameter accepts. The user's choice is then related over R26 to each selected parameter
 * inside one transaction group and save operation. If nothing is visible and inter-project
 * references are off, the user may switch that project preference on and the search is repeated.
 */
package org.braterex.bp.core.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;
import org.braterex.bp.core.ComponentResultSet_c;
import org.braterex.bp.core.ComponentVisibility_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.ElementVisibility_c;
import org.braterex.bp.core.FunctionParameter_c;
import org.braterex.bp.core.Function_c;
import org.braterex.bp.core.Gd_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.SearchResultSet_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.ui.Selection;
import org.braterex.bp.core.ui.dialogs.ElementSelectionDialog;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * Only run does any work; the other two delegate methods are left empty.
 */
public class SetTypeOnS_SPARMAction implements IObjectActionDelegate {

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
// The selection is read from the shared Selection singleton rather than from selectionChanged.
IStructuredSelection selection = Selection.getInstance()
				.getStructuredSelection();
S_SPARM_SetType(selection);
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

public static void S_SPARM_SetType(IStructuredSelection selection) {

// Assumes a non-empty selection made up only of FunctionParameter_c elements; anything else fails
// the cast with a ClassCastException.
Object selectedElement = selection.iterator().next();

FunctionParameter_c v_element = (FunctionParameter_c) selectedElement;
// The parameter's current type over R26 becomes the dialog's preselected entry.
DataType_c v_existingElement = DataType_c.getOneS_DTOnR26(v_element);

DataType_c[] elements = getElements(v_element);

final PackageableElement_c pe = PackageableElement_c.getOnePE_PEOnR8001(
		Function_c.getOneS_SYNCOnR24(v_element));
Package_c pkg = Package_c.getOneEP_PKGOnR8000(pe);
Component_c comp = Component_c.getOneC_COnR8003(pe);

// no preselected type when several elements are selected
if (Selection.getInstance().getSelectedNonRootModelElements().length > 1) {
	v_existingElement = null;
}

ElementSelectionDialog dialog = new ElementSelectionDialog(
	PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
	elements, "type", true, v_existingElement, false, null);
dialog.setBlockOnOpen(true);
dialog.setTitle("Type Selection");
int result = dialog.open();
// A result of 0 (Window.OK) means the dialog was confirmed; a cancel leaves the model as it was.
if (result == 0){
	DataType_c v_selectedDT = null;
	if ( dialog.getResult().length > 0 )
		v_selectedDT = (DataType_c)dialog.getResult()[0];
	// With no chosen type, no transaction is opened.
	if (v_selectedDT != null) {
		TransactionUtil.TransactionGroup transactionGroup =
			TransactionUtil.startTransactionsOnSelectedModelRoots("Set Type");
		try {
			Ooaofooa.beginSaveOperation();
			// Candidates came from the first parameter, but the chosen type is applied to every
			// selected parameter.
			for (Iterator<?> iterator = selection.iterator(); iterator.hasNext();) {
				v_element = (FunctionParameter_c) iterator.next();
				DataType_c v_originalDT;
				if ((v_element != null)&&(v_selectedDT != null)) {
					v_originalDT = DataType_c.getOneS_DTOnR26(v_element);
					// Parameters already linked to the chosen instance are skipped.
					if(v_selectedDT != v_originalDT)
						{
						if(v_element != null){
							// The old R26 link is removed before the new one is made, so each
							// parameter keeps a single type.
							v_element.unrelateAcrossR26From(v_originalDT);
						} else{
							Throwable t = new Throwable();
							t.fillInStackTrace();
							CorePlugin.logError("Unrelate attempted on null left hand instance.", t);
						}
						if(v_element != null){
							v_element.relateAcrossR26To(v_selectedDT);
						} else {
							Throwable t = new Throwable();
							t.fillInStackTrace();
							CorePlugin.logError("Relate attempted on null left hand instance.", t);
						}
					}
				}
				
			}
			// endSaveOperation runs on both the normal and the exception path to close the save
			// bracket.
			Ooaofooa.endSaveOperation();

		} catch (Exception e) {
			Ooaofooa.endSaveOperation();
			// Failed changes cancel the transaction group; endTransactions below runs either way.
			TransactionUtil.cancelTransactions(transactionGroup, e);
			CorePlugin.logError("Transaction: Set Type failed", e);
		}
		TransactionUtil.endTransactions(transactionGroup);
	}	
}
}

/**
 * Builds the types offered to the parameter.
 */
public static DataType_c[] getElements(FunctionParameter_c v_element) {
	List<DataType_c> elementList = new ArrayList<DataType_c>();
	
	// Parameter to function over R24, then to its packageable element over R8001, whose owner is a
	// package or a component.
	final PackageableElement_c pe = PackageableElement_c.getOnePE_PEOnR8001(
			Function_c.getOneS_SYNCOnR24(v_element));
	Package_c pkg = Package_c.getOneEP_PKGOnR8000(pe);
	Component_c comp = Component_c.getOneC_COnR8003(pe);
	SystemModel_c sys = ((Ooaofooa)v_element.getModelRoot()).getRoot();
	
	PackageableElement_c[] pes = null;
	// The package is checked before the component; with neither, pes stays null and no types are
	// found.
	if(pkg != null) {
		pkg.Clearscope();
		// The empty name and the value 3 passed here are what PETest later matches to find the
		// collected result set.
		pkg.Collectvisibleelementsforname(true, Gd_c.Null_unique_id(), false, 0, "", pkg.getPackage_id(), 3);
		class PETest implements ClassQueryInterface_c{
			public boolean evaluate(Object candidate) {
				SearchResultSet_c selected = (SearchResultSet_c)candidate;
				if(selected.getName().equals("") && selected.getType() == 3)
					return true;
				return false;
		}
		}
		SearchResultSet_c results = SearchResultSet_c.getOnePE_SRSOnR8005(pkg, new PETest());
		// The result set's visibility entries give the visible packageable elements.
		pes = PackageableElement_c.getManyPE_PEsOnR8002(ElementVisibility_c.getManyPE_VISsOnR8006(results));
	} else if (comp != null) {
		comp.Clearscope();
		comp.Collectvisibleelementsforname(true, Gd_c.Null_unique_id(), 0, "", comp.getId(), 3);
		class PETest implements ClassQueryInterface_c{
			public boolean evaluate(Object candidate) {
				ComponentResultSet_c selected = (ComponentResultSet_c)candidate;
				if(selected.getName().equals("") && selected.getType() == 3)
					return true;
				return false;
		}
		}
		ComponentResultSet_c results = ComponentResultSet_c.getOnePE_CRSOnR8007(comp, new PETest());
		pes = PackageableElement_c.getManyPE_PEsOnR8004(ComponentVisibility_c.getManyPE_CVSsOnR8008(results));
		
	}
	
	// The loop condition tolerates a null pes.
	for(int i = 0; pes != null && i < pes.length; ++i) {
		DataType_c elem = DataType_c.getOneS_DTOnR8001(pes[i]);
		// Each visible element is mapped to its data type, which is kept only if the parameter
		// accepts that id.
		if(v_element.Canusedatatype(elem.getDt_id())) {
			elementList.add(elem);
		}
	}
	
	// The project preference is reached through the system model's project adapter.
	Preferences projectPrefs = new ProjectScope((IProject)sys.getAdapter(IProject.class)).getNode("com.mentor.nucleus.bp.ui.project.preferences");
	boolean iprsEnabled = projectPrefs.getBoolean("com.mentor.nucleus.bp.ui.project.references", false);
	// The question is asked only when references are disabled and the list is empty.
	if(!iprsEnabled && elementList.isEmpty()) {
		boolean enableIprs = MessageDialog.openQuestion(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), "Enable IPRs?", "No items found in visibility. Enable inter-project model references and try again?");

		if(enableIprs) {
			try {
				// Putting the value before flush means the node reads true even when flushing
				// throws.
				projectPrefs.putBoolean("com.mentor.nucleus.bp.ui.project.references", true);
				projectPrefs.flush();
			} catch (BackingStoreException e) {
				CorePlugin.logError("Failed to set IPR preference.", e);
			}
			// The repeated search sees the preference as enabled, so it returns its own result
			// without asking again.
			return getElements(v_element);
		}
	}
	
	return elementList.toArray(new DataType_c[elementList.size()]);
}

}
