package org.braterex.bp.core.common;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A part of a model that is persisted on its own. Models are held in memory, so every component
 * is loaded.
 */
public class PersistableModelComponent {
	public boolean isLoaded() {
		return true;
	}

	public void load(IProgressMonitor monitor) {
	}

	/**
	 * Makes the core data types of the root's system available; in memory they are as the model
	 * built them.
	 */
	public static void ensureCoreDataTypesAvailable(ModelRoot modelRoot) {
	}
}
