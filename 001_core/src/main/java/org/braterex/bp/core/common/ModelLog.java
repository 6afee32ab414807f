package org.braterex.bp.core.common;

import java.io.PrintStream;

/**
 * The trace log of a model root: a line is printed when its level reaches the threshold, which
 * the system property braterex.log.level sets (default 4: operation and event traces, levels 2
 * and 3, are left out).
 */
public class ModelLog {
	private final int m_threshold = Integer.getInteger("braterex.log.level", 4);
	private final PrintStream m_out = System.err;

	public void println(int level, String where, String text) {
		if (level >= m_threshold) {
			m_out.println("[" + level + "] " + where + ": " + text);
		}
	}
}
