package org.braterex.bp.core.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The instances of one model class in one model root, in creation order, found by the content of
 * their key (and of any alias key) or by their unique id.
 */
public class InstanceList extends ArrayList<NonRootModelElement> {
	private static final long serialVersionUID = 1L;

	private final ModelRoot m_root;
	private final Class<?> m_type;
	private final Map<Key, NonRootModelElement> m_keys = new HashMap<Key, NonRootModelElement>();
	private final Map<UUID, NonRootModelElement> m_uniqueIds = new HashMap<UUID, NonRootModelElement>();

	public InstanceList(ModelRoot root, Class<?> type) {
		m_root = root;
		m_type = type;
	}

	/** A key compared by the content of its array. */
	private static final class Key {
		private final Object[] m_values;

		Key(Object key) {
			m_values = key instanceof Object[] ? (Object[]) key : new Object[] { key };
		}

		public boolean equals(Object other) {
			return other instanceof Key && Arrays.equals(m_values, ((Key) other).m_values);
		}

		public int hashCode() {
			return Arrays.hashCode(m_values);
		}
	}

	public synchronized NonRootModelElement get(Object[] key) {
		return m_keys.get(new Key(key));
	}

	public synchronized void addAlias(Object[] existingKey, Object[] aliasKey) {
		NonRootModelElement target = get(existingKey);
		if (target != null) {
			m_keys.put(new Key(aliasKey), target);
		}
	}

	/**
	 * Finds an instance by its unique id, else by the key {id}, else in the same class's list of
	 * the other model roots that are not compare roots.
	 */
	public NonRootModelElement getGlobal(String rootId, UUID id) {
		NonRootModelElement found = getLocal(id);
		if (found == null) {
			for (ModelRoot root : ModelRoot.getRoots()) {
				if (root != m_root && !root.isCompareRoot()) {
					found = root.getInstanceList(m_type).getLocal(id);
					if (found != null) {
						break;
					}
				}
			}
		}
		return found;
	}

	private synchronized NonRootModelElement getLocal(UUID id) {
		NonRootModelElement found = m_uniqueIds.get(id);
		return found != null ? found : get(new Object[] { id });
	}

	synchronized void put(Object key, NonRootModelElement element) {
		if (indexOfIdentity(element) < 0) {
			add(element);
		}
		m_keys.put(new Key(key), element);
	}

	synchronized void rekey(Object oldKey, Object newKey, NonRootModelElement element) {
		Key old = new Key(oldKey);
		Key key = new Key(newKey);
		if (old.equals(key)) {
			return;
		}
		if (m_keys.get(old) == element) {
			m_keys.remove(old);
		}
		m_keys.put(key, element);
	}

	synchronized void putUniqueId(UUID id, NonRootModelElement element) {
		m_uniqueIds.values().remove(element);
		m_uniqueIds.put(id, element);
	}

	synchronized boolean removeElement(NonRootModelElement element) {
		int index = indexOfIdentity(element);
		if (index >= 0) {
			remove(index);
		}
		m_keys.values().removeIf(value -> value == element);
		m_uniqueIds.values().removeIf(value -> value == element);
		return index >= 0;
	}

	private int indexOfIdentity(NonRootModelElement element) {
		for (int i = size() - 1; i >= 0; i--) {
			if (get(i) == element) {
				return i;
			}
		}
		return -1;
	}
}
