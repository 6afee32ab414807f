package org.braterex.bp.ui.canvas;

import org.braterex.bp.core.common.genericEvent_c;

/**
 * An event of the Scroll Tool state machine; its code is one of ScrollTool_c's EVCD_SCROLL_TOOL_*.
 */
public abstract class EV_SCROLL_TOOL extends genericEvent_c {
}
