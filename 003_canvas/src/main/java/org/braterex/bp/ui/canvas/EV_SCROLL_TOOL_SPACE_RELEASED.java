/*
 * A Scroll Tool event carrying the space-released code.
 */
package org.braterex.bp.ui.canvas;

public class EV_SCROLL_TOOL_SPACE_RELEASED extends EV_SCROLL_TOOL {
	public int getEvtcode() {
		return ScrollTool_c.EVCD_SCROLL_TOOL_SPACE_RELEASED;
	}
}
