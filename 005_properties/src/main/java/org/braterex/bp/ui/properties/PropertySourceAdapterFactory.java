package org.braterex.bp.ui.properties;

import org.braterex.bp.core.DataType_c;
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
		if (adapterType != IPropertySource.class) {
			return null;
		}
		IPropertySource source = null;
		if (element instanceof Terminator_c) {
			source = new TerminatorD_TERMPropertySource((Terminator_c) element);
		} else if (element instanceof TerminatorService_c) {
			source = new TerminatorServiceD_TSVCPropertySource((TerminatorService_c) element);
		} else if (element instanceof TerminatorServiceParameter_c) {
			source = new TerminatorServiceParameterD_TSPARMPropertySource((TerminatorServiceParameter_c) element);
		} else if (element instanceof DataType_c) {
			source = new DataTypeS_DTPropertySource((DataType_c) element);
		}
		return adapterType.cast(source);
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IPropertySource.class };
	}
}
