/*
 * Lets the user pick a data type for one or more selected structure members and relinks each of
 * them to that type across R45. run hands the Selection singleton's structured selection to
 * S_MBR_SetType. That method loads all data types, builds candidates with getElements, and shows a
 * modal selection dialog. On OK it relinks each selected member within a "Set Type" transaction
 * group and a save operation. getElements scopes candidates by the package or component owning the
 * member's structured data type, or by the whole system plus global types when neither owns it.
 */
package org.braterex.bp.core.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.braterex.bp.core.ComponentResultSet_c;
import org.braterex.bp.core.ComponentVisibility_c;
import org.braterex.bp.core.Component_c;
import org.braterex.bp.core.CorePlugin;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.ElementVisibility_c;
import org.braterex.bp.core.Gd_c;
import org.braterex.bp.core.GlobalElementInSystem_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.SearchResultSet_c;
import org.braterex.bp.core.StructureMember_c;
import org.braterex.bp.core.StructuredDataType_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.PersistenceManager;
import org.braterex.bp.core.ui.Selection;
import org.braterex.bp.core.ui.dialogs.ElementSelectionDialog;
import org.braterex.bp.core.util.TransactionUtil;

/**
 * No state is kept; the empty setActivePart and selectionChanged leave the action to read the
 * Selection singleton when run.
 */
public class SetTypeOnS_MBRAction implements IObjectActionDelegate {
	
	@Override
	public void setActivePart( IAction action, IWorkbenchPart targetPart )
	{}
	
	@Override
	public void run( IAction action )
	{
		IStructuredSelection structuredSelection = Selection.getInstance()
				.getStructuredSelection();
		S_MBR_SetType( structuredSelection );
	}
	
	@Override
	public void selectionChanged( IAction action, ISelection selection )
	{
		
	}
	
	/**
	 * Action for Set Type relationship on Structure Member
	 */
	public static void S_MBR_SetType( IStructuredSelection selection )
	{
		// The first selected element sets the preselected type and the candidate scope, so the
		// selection must be non-empty and start with a StructureMember_c.
		Object context = selection.iterator( ).next( );
		StructureMember_c v_element = (StructureMember_c)context;
		DataType_c v_existingElement = DataType_c.getOneS_DTOnR45( v_element );
		// All DataType_c instances under the member's model root are loaded first so getElements
		// sees types from files not yet loaded.
		PersistenceManager.ensureAllInstancesLoaded( v_element.getModelRoot(),
				DataType_c.class );
		DataType_c elements[] = getElements( v_element );
		PackageableElement_c pe = PackageableElement_c
				.getOnePE_PEOnR8001( DataType_c
						.getOneS_DTOnR17( StructuredDataType_c
								.getOneS_SDTOnR44( v_element ) ) );
		Package_c.getOneEP_PKGOnR8000( pe );
		Component_c.getOneC_COnR8003( pe );
		// When several elements are selected, no current type is preselected, since members may
		// differ in type.
		if ( Selection.getInstance( ).getSelectedNonRootModelElements( ).length > 1 )
		{
			v_existingElement = null;
		}
		ElementSelectionDialog dialog = new ElementSelectionDialog(
				PlatformUI.getWorkbench( ).getActiveWorkbenchWindow( )
						.getShell( ), elements, "type", true, v_existingElement,
				false, null );
		dialog.setBlockOnOpen( true );
		dialog.setTitle( "Type Selection" );
		// The dialog blocks until closed; only a result of 0 (OK) leads to changes.
		int result = dialog.open( );
		TransactionUtil.TransactionGroup transactionGroup;
		if ( result == 0 )
		{
			// A 0 response from the dialog is an OK, proceed with the operation.
			DataType_c v_selectedDT = (DataType_c)dialog.getResult( )[0];
			// Choosing nothing returns before a transaction group exists.
			if ( v_selectedDT == null )
			{
				return;
			}
			else
			{
				// One "Set Type" transaction group spans all selected model roots; it is cancelled
				// in the catch or ended after it.
				transactionGroup = TransactionUtil
						.startTransactionsOnSelectedModelRoots( "Set Type" );
			}
			try
			{
				// begin/endSaveOperation bracket the relinking; the catch also calls
				// endSaveOperation so the pair is kept on failure.
				Ooaofooa.beginSaveOperation( );
				Iterator<?> iterator = selection.iterator( );
				while ( iterator.hasNext( ) )
				{
					// A selected element that is not a StructureMember_c throws here, and the
					// catch cancels the whole group.
					v_element = (StructureMember_c)iterator.next( );
					if ( v_element == null || v_selectedDT == null )
					{
						continue;
					}
					DataType_c v_originalDT = DataType_c.getOneS_DTOnR45( v_element );
					// Members already typed with the choice are skipped, leaving their links
					// untouched.
					if ( v_selectedDT == v_originalDT )
					{
						continue;
					}
					// Unrelate old D_DT
					if ( v_element != null )
					{
						// Unlinking the old type first keeps a member from being related across
						// R45 to both types.
						v_element.unrelateAcrossR45From( v_originalDT );
					}
					else
					{
						Throwable t = new Throwable( );
						t.fillInStackTrace( );
						CorePlugin.logError(
								"Unrelate attempted on null left hand instance.",
								t );
					}
					// Relate New D_DT
					if ( v_element != null )
					{
						v_element.relateAcrossR45To( v_selectedDT );
					}
					else
					{
						Throwable t = new Throwable( );
						t.fillInStackTrace( );
						CorePlugin.logError( "Relate attempted on null left hand instance.",
								t );
					}
				}
				Ooaofooa.endSaveOperation( );
			}
			catch ( Exception e )
			{
				Ooaofooa.endSaveOperation( );
				// The transaction group is cancelled and the error logged; endTransactions below
				// is still reached.
				TransactionUtil.cancelTransactions( transactionGroup, e );
				CorePlugin.logError( "Transaction: Set Type failed", e );
			}
			TransactionUtil.endTransactions( transactionGroup );
		}
	}
	
	/**
	 * Lists the data types a structure member may take, filtered by its Canusedatatype. Example: 4
	 * visible types in the owning component, 2 accepted, give a two-entry dialog.
	 */
	public static DataType_c[] getElements( StructureMember_c v_element )
	{
		List<DataType_c> elementList = new ArrayList<DataType_c>( );
		// Scope comes from the packageable element of the data type that owns the member's
		// structured data type (R44, R17, R8001).
		PackageableElement_c pe = PackageableElement_c
				.getOnePE_PEOnR8001( DataType_c
						.getOneS_DTOnR17( StructuredDataType_c
								.getOneS_SDTOnR44( v_element ) ) );
		Package_c package_c = Package_c.getOneEP_PKGOnR8000( pe );
		Component_c component = Component_c.getOneC_COnR8003( pe );
		// A package or component owner selects the visibility search; otherwise every model root
		// under the system is scanned.
		boolean isInGenericPackage = (package_c != null || component != null);
		if ( !isInGenericPackage )
		{
			Ooaofooa[] instancesUnderSystem = Ooaofooa
					.getInstancesUnderSystem( v_element.getModelRoot( ) );
			for ( int i = 0; i < instancesUnderSystem.length; i++ )
			{
				DataType_c[] elementInstances = DataType_c
						.DataTypeInstances( instancesUnderSystem[i] );
				for ( int j = 0; j < elementInstances.length; j++ )
				{
					DataType_c elem = elementInstances[j];
					if ( v_element.Canusedatatype( elem
							.getDt_id( ) ) )
					{
						elementList.add( elem );
					}
				}
			}
			// Add global elements
			SystemModel_c sys = (( Ooaofooa ) v_element.getModelRoot( )).getRoot( );
			// Global types reached through R9100 are added only when the system enables them, and
			// the contains check skips any already collected.
			boolean useglobals = sys.getUseglobals( );
			if ( useglobals )
			{
				PackageableElement_c pes[] = PackageableElement_c.getManyPE_PEsOnR9100(
						GlobalElementInSystem_c.getManyG_EISsOnR9100( sys ) );
				DataType_c[] elementInstances = DataType_c.getManyS_DTsOnR8001( pes );
				for ( int j = 0; j < elementInstances.length; j++ )
				{
					DataType_c elem = elementInstances[j];
					if ( !elementList.contains( elem ) )
						elementList.add( elem );
				}
			}
		}
		else
		{
			PackageableElement_c pes[] = ( PackageableElement_c[] ) null;
			if ( package_c != null )
			{
				// Earlier search results are cleared so the type 3 search leaves a fresh result
				// set to read.
				package_c.Clearscope( );
				// element type 3 is searched to collect the visible data types
				package_c.Collectvisibleelementsforname( true,
						Gd_c.Null_unique_id( ), false, "",
						package_c.getPackage_id( ),
						3 );
				// PETest finds the result set with an empty name and type 3, the same pair passed
				// to the search call above.
				class PETest implements ClassQueryInterface_c {
					@Override
					public boolean evaluate( Object candidate )
					{
						SearchResultSet_c selected = ( SearchResultSet_c ) candidate;
						if ( selected.getName( ).equals( "" )
								&& selected.getType( ) == 3 )
							return true;
						return false;
					}
				}
				SearchResultSet_c results = SearchResultSet_c.getOnePE_SRSOnR8005(
						package_c, new PETest( ) );
				pes = PackageableElement_c.getManyPE_PEsOnR8002(
						ElementVisibility_c.getManyPE_VISsOnR8006( results ) );
			}
			else if ( component != null )
			{
				// For a component, its own result set (R8007) leads through R8008 and R8004 to the
				// visible packageable elements.
				component.Clearscope( );
				component.Collectvisibleelementsforname( true, Gd_c.Null_unique_id( ), "",
						component.getId( ), 3 );
				class PETest implements ClassQueryInterface_c {
					@Override
					public boolean evaluate( Object candidate )
					{
						ComponentResultSet_c selected = ( ComponentResultSet_c ) candidate;
						if ( selected.getName( ).equals( "" )
								&& selected.getType( ) == 3 )
							return true;
						return false;
					}
				}
				ComponentResultSet_c results = ComponentResultSet_c.getOnePE_CRSOnR8007(
						component, new PETest( ) );
				pes = PackageableElement_c.getManyPE_PEsOnR8004(
						ComponentVisibility_c.getManyPE_CVSsOnR8008( results ) );
			}
			// The null guard covers pes left unset; each element's data type is kept only if
			// Canusedatatype accepts it.
			for ( int i = 0; ( pes != null ) && ( i < pes.length ); i++ )
			{
				DataType_c elem = DataType_c.getOneS_DTOnR8001( pes[i] );
				if ( v_element.Canusedatatype( elem.getDt_id( ) ) )
				{
					elementList.add( elem );
				}
			}
		}
		// The result may be empty; entries keep the order in which they were found.
		return elementList
				.toArray( new DataType_c[elementList.size( )] );
	}
	
}
