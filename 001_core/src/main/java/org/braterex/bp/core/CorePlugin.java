package org.braterex.bp.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The bundle activator of the core plug-in. Constructed on a plain classpath it works too: the log
 * falls back to standard error and the preferences to a store held in memory.
 */
public class CorePlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "org.braterex.bp.core";

	private static CorePlugin plugin;
	private IPreferenceStore m_memoryStore;
	private static java.util.Map<String, Image> images = new java.util.HashMap<String, Image>();

	public CorePlugin() {
		plugin = this;
	}

	public static synchronized CorePlugin getDefault() {
		if (plugin == null) {
			new CorePlugin();
		}
		return plugin;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		Ooaofooa.getDefaultInstance();
		if (PlatformUI.isWorkbenchRunning()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(() -> PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getSelectionService()
					.addSelectionListener((part, selection) -> org.braterex.bp.core.ui.Selection.getInstance().setSelection(selection)));
		}
	}

	@Override
	public IPreferenceStore getPreferenceStore() {
		if (getBundle() != null) {
			return super.getPreferenceStore();
		}
		if (m_memoryStore == null) {
			m_memoryStore = new PreferenceStore();
		}
		return m_memoryStore;
	}

	public static void logError(String message, Throwable t) {
		CorePlugin core = getDefault();
		if (core.getBundle() != null) {
			core.getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, t));
		} else {
			System.err.println(PLUGIN_ID + ": " + message);
			if (t != null) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * The icon of a model element kind ("ComponentReference_c" is icons/ComponentReference.gif) or of
	 * an icon file, loaded through the class loader; the missing image descriptor when none ships.
	 */
	public static ImageDescriptor getImageDescriptorFor(String name, boolean special) {
		String file = name.endsWith("_c") ? name.substring(0, name.length() - 2) + ".gif" : name;
		java.net.URL url = CorePlugin.class.getClassLoader().getResource("icons/" + file);
		return url != null ? ImageDescriptor.createFromURL(url) : ImageDescriptor.getMissingImageDescriptor();
	}

	/** The image of a model element's kind (see getImageDescriptorFor); null when no icon ships. */
	public static Image getImageFor(Object element, boolean special) {
		return element == null ? null : getImageFor(element.getClass().getSimpleName());
	}

	/** The image of an icon file or a model element kind, made once; null when no icon ships. */
	public static Image getImageFor(String name) {
		synchronized (images) {
			Image image = images.get(name);
			if (image == null) {
				ImageDescriptor descriptor = getImageDescriptorFor(name, false);
				if (descriptor == ImageDescriptor.getMissingImageDescriptor()) {
					return null;
				}
				image = descriptor.createImage(false);
				if (image != null) {
					images.put(name, image);
				}
			}
			return image;
		}
	}
}
