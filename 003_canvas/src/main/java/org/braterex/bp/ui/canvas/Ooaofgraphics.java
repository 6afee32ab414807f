package org.braterex.bp.ui.canvas;

import org.braterex.bp.core.common.ModelLog;
import org.braterex.bp.core.common.ModelRoot;

/**
 * The model root of the graphics model: the graphics classes fire their changes on its default
 * instance and trace through its log.
 */
public class Ooaofgraphics extends ModelRoot {
	public static final String DEFAULT_ROOT_ID = "__default_root";
	public static final ModelLog log = new ModelLog();

	private static Ooaofgraphics defaultInstance;

	private Ooaofgraphics(String id) {
		super(id);
	}

	public static synchronized Ooaofgraphics getDefaultInstance() {
		if (defaultInstance == null) {
			defaultInstance = new Ooaofgraphics(DEFAULT_ROOT_ID);
		}
		return defaultInstance;
	}
}
