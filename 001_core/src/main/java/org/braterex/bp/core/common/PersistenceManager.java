package org.braterex.bp.core.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds and loads the persisted components of a model. Models are held in memory: there is no
 * component to find, and all instances are loaded.
 */
public class PersistenceManager {
	public static List findAllComponents(ModelRoot modelRoot, Class<?> type) {
		return new ArrayList<PersistableModelComponent>();
	}

	public static void ensureAllInstancesLoaded(ModelRoot modelRoot, Class<?> type) {
		for (Object component : findAllComponents(modelRoot, type)) {
			if (!((PersistableModelComponent) component).isLoaded()) {
				((PersistableModelComponent) component).load(null);
			}
		}
	}
}
