package org.braterex.bp.core.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IPath;

/**
 * Holds the instances of a model, one list per model class, and tells its listeners and the open
 * transaction of every change fired on it.
 */
public abstract class ModelRoot {
	private static final List<ModelRoot> roots = new ArrayList<ModelRoot>();

	private final String m_id;
	private final Map<Class<?>, InstanceList> m_instanceLists = new HashMap<Class<?>, InstanceList>();
	private final List<IModelChangeListener> m_listeners = new ArrayList<IModelChangeListener>();

	protected ModelRoot(String id) {
		m_id = id;
		synchronized (roots) {
			roots.add(this);
		}
	}

	public String getId() {
		return m_id;
	}

	static ModelRoot[] getRoots() {
		synchronized (roots) {
			return roots.toArray(new ModelRoot[roots.size()]);
		}
	}

	public synchronized InstanceList getInstanceList(Class<?> type) {
		InstanceList list = m_instanceLists.get(type);
		if (list == null) {
			list = new InstanceList(this, type);
			m_instanceLists.put(type, list);
		}
		return list;
	}

	public boolean isCompareRoot() {
		return false;
	}

	public boolean isNewCompareRoot() {
		return false;
	}

	/**
	 * Answers the loaded root that holds the given content path; models are held in memory, so no
	 * other root owns a file and the caller keeps its own root.
	 */
	public static ModelRoot findModelRoot(ModelRoot modelRoot, String contentPath, IPath localPath) {
		return null;
	}

	public void addModelChangeListener(IModelChangeListener listener) {
		synchronized (m_listeners) {
			m_listeners.add(listener);
		}
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		synchronized (m_listeners) {
			m_listeners.remove(listener);
		}
	}

	public void fireModelElementCreated(BaseModelDelta delta) {
		fire(delta);
	}

	public void fireModelElementDeleted(BaseModelDelta delta) {
		fire(delta);
	}

	public void fireModelElementAttributeChanged(AttributeChangeModelDelta delta) {
		fire(delta);
	}

	public void fireModelElementRelationChanged(RelationshipChangeModelDelta delta) {
		fire(delta);
	}

	private void fire(BaseModelDelta delta) {
		TransactionManager.getSingleton().record(delta);
		IModelChangeListener[] listeners;
		synchronized (m_listeners) {
			listeners = m_listeners.toArray(new IModelChangeListener[m_listeners.size()]);
		}
		for (IModelChangeListener listener : listeners) {
			listener.modelChanged(delta);
		}
	}
}
