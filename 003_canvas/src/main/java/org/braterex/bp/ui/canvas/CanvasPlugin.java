package org.braterex.bp.ui.canvas;

import org.braterex.bp.core.common.Activepoller_c;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The bundle activator of the canvas plug-in. Started in a workbench, it pumps the active objects
 * (the canvas tools) on the display thread; constructed on a plain classpath it works too, the
 * log falling back to standard error and the host pumping through Activepoller_c.pollAll.
 */
public class CanvasPlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "org.braterex.bp.ui.canvas";

	private static final int POLL_INTERVAL = 20;
	private static CanvasPlugin plugin;

	public CanvasPlugin() {
		plugin = this;
	}

	public static synchronized CanvasPlugin getDefault() {
		if (plugin == null) {
			new CanvasPlugin();
		}
		return plugin;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		Ooaofgraphics.getDefaultInstance();
		if (PlatformUI.isWorkbenchRunning()) {
			Display display = PlatformUI.getWorkbench().getDisplay();
			display.asyncExec(new Runnable() {
				public void run() {
					Activepoller_c.pollAll();
					if (!display.isDisposed()) {
						display.timerExec(POLL_INTERVAL, this);
					}
				}
			});
		}
	}

	public static void logError(String message, Throwable t) {
		CanvasPlugin canvas = getDefault();
		if (canvas.getBundle() != null) {
			canvas.getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, t));
		} else {
			System.err.println(PLUGIN_ID + ": " + message);
			if (t != null) {
				t.printStackTrace();
			}
		}
	}
}
