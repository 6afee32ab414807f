package org.braterex.bp.ui.properties;

import org.braterex.bp.core.common.NonRootModelElement;
import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The bundle activator of the properties plug-in. When it starts it registers the factory that
 * hands out the property sources of model elements. On a plain classpath there is no bundle: the
 * host starts it with a null context.
 */
public class PropertiesPlugin extends AbstractUIPlugin {
	@Override
	public void start(BundleContext context) throws Exception {
		if (context != null) {
			super.start(context);
		}
		// The manager that every PlatformObject's getAdapter asks; Platform.getAdapterManager() hands
		// out the same one but needs a running platform.
		AdapterManager.getDefault().registerAdapters(new PropertySourceAdapterFactory(), NonRootModelElement.class);
	}
}
