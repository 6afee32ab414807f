package org.braterex.bp.core.common;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.PlatformObject;

/**
 * The base of every model element: keeps the element in its model root's instance list under the
 * content of its key, counts the links that refer to it, and holds its proxy state.
 */
public abstract class NonRootModelElement extends PlatformObject implements IAdaptable {
	private static final IdAssigner idAssigner = new IdAssigner();

	private final ModelRoot m_modelRoot;
	private int m_refCount = 0;
	private boolean m_orphaned = false;
	private UUID m_uniqueId;
	protected String m_contentPath;
	protected String m_modelPath;

	public NonRootModelElement(ModelRoot modelRoot) {
		m_modelRoot = modelRoot;
	}

	public ModelRoot getModelRoot() {
		return m_modelRoot;
	}

	private InstanceList instances() {
		return m_modelRoot.getInstanceList(getClass());
	}

	public void addInstanceToMap(Object[] key) {
		instances().put(key, this);
		m_orphaned = false;
	}

	public void updateInstanceKey(Object oldKey, Object newKey) {
		instances().rekey(oldKey, newKey, this);
	}

	public Object getInstanceKey() {
		return new Object[] { this };
	}

	public boolean setInstanceKey(UUID newKey) {
		return false;
	}

	public boolean identityEquals(Object elem) {
		return this == elem;
	}

	public boolean cachedIdentityEquals(Object elem) {
		return identityEquals(elem);
	}

	public boolean isUUID(String attributeName) {
		return false;
	}

	public boolean checkConsistency() {
		return true;
	}

	public IdAssigner getIdAssigner() {
		return idAssigner;
	}

	public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
		batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
	}

	public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
	}

	public void batchUnrelate(boolean notifyChanges) {
	}

	/**
	 * Puts a reloaded instance back in its default state, without telling the listeners.
	 */
	public void batchUnrelate() {
		batchUnrelate(false);
	}

	/**
	 * Removes the element from its model root; answers whether it was there.
	 */
	public boolean delete() {
		return delete_unchecked();
	}

	public boolean delete_unchecked() {
		boolean present = instances().removeElement(this);
		m_orphaned = true;
		return present;
	}

	/** Puts a deleted element back in its model root, under its current key. */
	void restore() {
		addInstanceToMap((Object[]) getInstanceKey());
		if (m_uniqueId != null) {
			setUniqueId(m_uniqueId);
		}
	}

	public boolean isOrphaned() {
		return m_orphaned;
	}

	public void addRef() {
		m_refCount++;
	}

	public void removeRef() {
		if (m_refCount > 0) {
			m_refCount--;
		}
	}

	public void setUniqueId(UUID id) {
		m_uniqueId = id;
		instances().putUniqueId(id, this);
	}

	public String getPath() {
		return m_modelPath;
	}

	public boolean isProxy() {
		return m_contentPath != null;
	}

	public void convertFromProxy() {
		m_contentPath = null;
	}

	/**
	 * Loads the component that holds a proxy; models live in memory, so there is nothing to load.
	 */
	public void loadProxy() {
	}

	public boolean ensureLoaded(boolean load) {
		return true;
	}

	/**
	 * The persisted component that holds this element; none, as models live in memory.
	 */
	public PersistableModelComponent getPersistableComponent() {
		return null;
	}

	public static boolean inSameComponent(NonRootModelElement first, NonRootModelElement second) {
		PersistableModelComponent component = first.getPersistableComponent();
		return component != null && component == second.getPersistableComponent();
	}

	/**
	 * The elements of the first array, then those of the second that are not in it.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] setUnion(T[] first, T[] second, T[] typeHint) {
		List<T> union = new ArrayList<T>();
		for (T[] part : java.util.Arrays.asList(first, second)) {
			for (T element : part) {
				boolean present = false;
				for (T kept : union) {
					present |= kept == element;
				}
				if (!present) {
					union.add(element);
				}
			}
		}
		return union.toArray((T[]) Array.newInstance(typeHint.getClass().getComponentType(), union.size()));
	}
}
