/*
 * Drives the scroll tool against a real SWT canvas with scroll bars. Each test links a model tool
 * and a scroll tool that share one id across R102, queues events on the scroll tool, then has the
 * active poller process them before checking the state, the canvas cursor and both scroll bar
 * selections. One test traces a drag and a rest; the other captures standard error to check the
 * line logged for each event the current state cannot take.
 */
package org.braterex.bp.ui.canvas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.Activepoller_c;
import org.braterex.bp.core.common.ModelRoot;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The scroll tool slides a real SWT canvas: events are queued on the tool, the active poller pumps
 * them, and the canvas's cursor and scroll origin (its scroll bars' selection) show the result.
 */
class ScrollToolTest {
	private final ModelRoot root = Ooaofooa.getInstance("scroll-tool-test");
	private Display display;
	private Shell shell;
	private Canvas canvas;
	private ScrollTool_c tool;

	@BeforeEach
	void openCanvas() {
		display = Display.getDefault();
		shell = new Shell(display);
		canvas = new Canvas(shell, SWT.H_SCROLL | SWT.V_SCROLL);
		canvas.setSize(200, 200);
		// Selection 100 in a range of 0 to 1000 with thumb 100, step 1 and page 100, so a drag can
		// move either way from 100.
		canvas.getHorizontalBar().setValues(100, 0, 1000, 100, 1, 100);
		canvas.getVerticalBar().setValues(100, 0, 1000, 100, 1, 100);
		Gr_c.setCanvas(canvas);
		UUID id = UUID.randomUUID();
		ModelTool_c modelTool = new ModelTool_c(root, id);
		tool = new ScrollTool_c(root, id);
		tool.relateAcrossR102To(modelTool);
	}

	@AfterEach
	void closeCanvas() {
		tool.Dispose();
		Gr_c.setCanvas(null);
		// Disposing the shell also disposes the canvas it holds, so each test starts on a new one.
		shell.dispose();
	}

	private void assertCanvas(int state, int cursor, int x, int y) {
		// Queued events take effect only when polled, so every check first pumps them.
		Activepoller_c.pollAll();
		assertEquals(state, tool.get_current_state());
		// SWT.NONE here means no cursor has been set, which the canvas reports as null.
		assertSame(cursor == SWT.NONE ? null : display.getSystemCursor(cursor), canvas.getCursor());
		assertEquals(x, canvas.getHorizontalBar().getSelection());
		assertEquals(y, canvas.getVerticalBar().getSelection());
	}

	@Test
	void dragScrollsTheCanvasByTheMovesWithOpenAndClosedHand() {
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_IDLE, SWT.NONE, 100, 100);
		tool.Activated(false);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS, SWT.CURSOR_HAND, 100, 100);
		tool.MousePressed(false, 10, 10);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS, SWT.CURSOR_SIZEALL, 100, 100);
		// Moves are offsets: from 100,100 a move of 5,-3 gives 105,97, and a further 2,2 gives
		// 107,99.
		tool.MouseMoved(false, 5, -3);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_SLIDING_CANVAS, SWT.CURSOR_SIZEALL, 105, 97);
		tool.MouseMoved(false, 2, 2);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_SLIDING_CANVAS, SWT.CURSOR_SIZEALL, 107, 99);
		tool.MouseReleased(false, 0, 0);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS, SWT.CURSOR_HAND, 107, 99);
		// While resting after a release, moves leave the scroll origin where it is.
		tool.MouseMoved(false, 4, 4);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_RESTING_WHILE_SLIDING_CANVAS, SWT.CURSOR_HAND, 107, 99);
		tool.MousePressed(false, 0, 0);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS, SWT.CURSOR_SIZEALL, 107, 99);
		// Deactivating returns to idle and leaves the cursor as it is.
		tool.Deactivated(false);
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_IDLE, SWT.CURSOR_SIZEALL, 107, 99);
		// Self-directed events are taken before the others.
		tool.MousePressed(false, 1, 1);
		tool.Activated(true);
		// This one poll handles the activation even though the press was queued first; the pollAll
		// that follows then handles the press.
		assertTrue(tool.poll());
		assertEquals(ScrollTool_c.ST_SCROLL_TOOL_WAITING_FOR_MOUSE_PRESS_TO_SLIDE_CANVAS, tool.get_current_state());
		assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS, SWT.CURSOR_SIZEALL, 107, 99);
	}

	@Test
	void eventsTheStateCannotTakeAreLoggedAndChangeNothing() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// A release in the idle state is logged and leaves state, cursor and origin unchanged.
			tool.MouseReleased(false, 0, 0);
			assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_IDLE, SWT.NONE, 100, 100);
			tool.Activated(false);
			tool.MousePressed(false, 0, 0);
			tool.MouseExited(false);
			assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS, SWT.CURSOR_SIZEALL, 100, 100);
			tool.Done(false);
			assertCanvas(ScrollTool_c.ST_SCROLL_TOOL_READY_TO_SLIDE_CANVAS, SWT.CURSOR_SIZEALL, 100, 100);
		} finally {
			System.setErr(err);
		}
		String text = log.toString();
		// Each log line gives the state's number and the event's label.
		assertTrue(text.contains("Can't Happen:  Scroll Tool state = 1 event = CT_SCR3:Mouse Released"), text);
		assertTrue(text.contains("Can't Happen:  Scroll Tool state = 8 event = CT_SCR22:Mouse Exited"), text);
		assertTrue(text.contains("Can't Happen:  Scroll Tool state = 8 event = CT_SCR6:Done"), text);
	}
}
