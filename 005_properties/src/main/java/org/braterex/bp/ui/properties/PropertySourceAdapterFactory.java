/*
 * Maps a model element to the property source the sheet shows for it. PropertiesPlugin registers
 * one instance for NonRootModelElement, so an element's getAdapter(IPropertySource.class) arrives
 * here. The element's class is tested against ten concrete types in turn, and a fresh source is
 * built around the first match. Any other adapter type, or an element matching none of the ten,
 * yields null.
 */
package org.braterex.bp.ui.properties;

import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.ImportedProvision_c;
import org.braterex.bp.core.ImportedRequirement_c;
import org.braterex.bp.core.InformalArgument_c;
import org.braterex.bp.core.OperationMessage_c;
import org.braterex.bp.core.SignalMessage_c;
import org.braterex.bp.core.TerminatorServiceParameter_c;
import org.braterex.bp.core.TerminatorService_c;
import org.braterex.bp.core.Terminator_c;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Hands out the property source of a model element: an element's getAdapter(IPropertySource.class)
 * comes here once PropertiesPlugin has registered this factory. Other elements have none.
 */
public class PropertySourceAdapterFactory implements IAdapterFactory {
	@Override
	public <T> T getAdapter(Object element, Class<T> adapterType) {
		// Only IPropertySource is offered, matching getAdapterList; any other request returns
		// before a source is built.
		if (adapterType != IPropertySource.class) {
			return null;
		}
		IPropertySource source = null;
		// Each call creates a new source, so what one source caches, such as its descriptor array,
		// is not shared with the next request for the same element.
		if (element instanceof Terminator_c) {
			source = new TerminatorD_TERMPropertySource((Terminator_c) element);
		} else if (element instanceof TerminatorService_c) {
			source = new TerminatorServiceD_TSVCPropertySource((TerminatorService_c) element);
		} else if (element instanceof TerminatorServiceParameter_c) {
			source = new TerminatorServiceParameterD_TSPARMPropertySource((TerminatorServiceParameter_c) element);
		} else if (element instanceof DataType_c) {
			source = new DataTypeS_DTPropertySource((DataType_c) element);
		} else if (element instanceof ImportedProvision_c) {
			source = new ImportedProvidedInterfacesCL_IPPropertySource((ImportedProvision_c) element);
		} else if (element instanceof ImportedRequirement_c) {
			source = new ImportedRequiredInterfacesCL_IRPropertySource((ImportedRequirement_c) element);
		} else if (element instanceof SignalMessage_c) {
			source = new FormalSignalMSG_SIGPropertySource((SignalMessage_c) element);
		} else if (element instanceof OperationMessage_c) {
			source = new FormalOperationMSG_OPropertySource((OperationMessage_c) element);
		} else if (element instanceof InformalArgument_c) {
			source = new InformalArgumentMSG_IAPropertySource((InformalArgument_c) element);
		} else if (element instanceof ClassIdentifierAttribute_c) {
			source = new IdentifierO_OIDAPropertySource((ClassIdentifierAttribute_c) element);
		}
		// The variable stays null when no branch matched; Class.cast passes null through, so the
		// caller gets null rather than an exception.
		return adapterType.cast(source);
	}

	@Override
	public Class<?>[] getAdapterList() {
		// Tells the adapter manager the one type this factory produces; it must agree with the
		// check at the top of getAdapter.
		return new Class<?>[] { IPropertySource.class };
	}
}
