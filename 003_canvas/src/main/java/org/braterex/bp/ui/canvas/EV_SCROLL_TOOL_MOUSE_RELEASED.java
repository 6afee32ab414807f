/*
 * A Scroll Tool mouse-released event carrying its x and y values.
 */
package org.braterex.bp.ui.canvas;

public class EV_SCROLL_TOOL_MOUSE_RELEASED extends EV_SCROLL_TOOL {
	int edi_x;
	int edi_y;

	public int getEvtcode() {
		return ScrollTool_c.EVCD_SCROLL_TOOL_MOUSE_RELEASED;
	}
}
