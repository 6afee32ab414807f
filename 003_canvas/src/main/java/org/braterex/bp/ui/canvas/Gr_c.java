package org.braterex.bp.ui.canvas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * The bridge through which the graphics model acts on the canvas being edited. The host of the
 * canvas sets it as the current one; with none set, the operations do nothing. The scroll origin
 * of the canvas is the selection of its scroll bars.
 */
public class Gr_c {
	private static Canvas current;

	/** Makes the given canvas (null for none) the one being edited. */
	public static synchronized void setCanvas(Canvas canvas) {
		current = canvas;
	}

	/**
	 * Sets the mouse cursor of the canvas: "open hand" the hand, "closed hand" the grabbing (move)
	 * cursor, any other name the arrow.
	 */
	public static void Setmousecursor(String name) {
		onCanvas(canvas -> {
			int style = SWT.CURSOR_ARROW;
			if ("open hand".equals(name)) {
				style = SWT.CURSOR_HAND;
			} else if ("closed hand".equals(name)) {
				style = SWT.CURSOR_SIZEALL;
			}
			canvas.setCursor(canvas.getDisplay().getSystemCursor(style));
		});
	}

	/** Moves the scroll origin of the canvas by (dx, dy) pixels, within the scroll range. */
	public static void Scrollby(int dx, int dy) {
		onCanvas(canvas -> {
			scroll(canvas.getHorizontalBar(), dx);
			scroll(canvas.getVerticalBar(), dy);
			canvas.redraw();
		});
	}

	private static void scroll(ScrollBar bar, int delta) {
		if (bar != null) {
			bar.setSelection(bar.getSelection() + delta);
		}
	}

	/**
	 * Runs the action on the current canvas, at once on its display thread, else later on it (the
	 * caller may hold locks that the display thread waits for).
	 */
	private static void onCanvas(java.util.function.Consumer<Canvas> action) {
		Canvas canvas;
		synchronized (Gr_c.class) {
			canvas = current;
		}
		if (canvas == null || canvas.isDisposed()) {
			return;
		}
		Display display = canvas.getDisplay();
		Runnable run = () -> {
			if (!canvas.isDisposed()) {
				action.accept(canvas);
			}
		};
		if (display.getThread() == Thread.currentThread()) {
			run.run();
		} else {
			display.asyncExec(run);
		}
	}
}
