package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.List;

import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelLog;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * The model root of the core model.
 */
public class Ooaofooa extends ModelRoot {
	public static final String DEFAULT_ROOT_ID = "__default_root";
	public static final ModelLog log = new ModelLog();

	private static final List<Ooaofooa> instances = new ArrayList<Ooaofooa>();
	private static int saveOperationDepth = 0;

	private Ooaofooa(String id) {
		super(id);
	}

	/**
	 * The root with the given id, made the first time it is asked for.
	 */
	public static synchronized Ooaofooa getInstance(String id) {
		for (Ooaofooa root : instances) {
			if (root.getId().equals(id)) {
				return root;
			}
		}
		Ooaofooa root = new Ooaofooa(id);
		instances.add(root);
		return root;
	}

	public static Ooaofooa getDefaultInstance() {
		return getInstance(DEFAULT_ROOT_ID);
	}

	public static synchronized Ooaofooa[] getInstances() {
		return instances.toArray(new Ooaofooa[instances.size()]);
	}

	/**
	 * The system this root's model belongs to: the one held in this root, else the one held in the
	 * default root, where the systems live.
	 */
	public SystemModel_c getRoot() {
		for (Ooaofooa root : new Ooaofooa[] {this, getDefaultInstance()}) {
			InstanceList systems = root.getInstanceList(SystemModel_c.class);
			synchronized (systems) {
				if (!systems.isEmpty()) {
					return (SystemModel_c) systems.get(0);
				}
			}
		}
		return null;
	}

	/**
	 * The roots whose model belongs to the same system as the given root's.
	 */
	public static Ooaofooa[] getInstancesUnderSystem(ModelRoot modelRoot) {
		SystemModel_c system = ((Ooaofooa) modelRoot).getRoot();
		List<Ooaofooa> roots = new ArrayList<Ooaofooa>();
		for (Ooaofooa root : getInstances()) {
			if (root.getRoot() == system) {
				roots.add(root);
			}
		}
		return roots.toArray(new Ooaofooa[roots.size()]);
	}

	/**
	 * Turns automated model maintenance off until the matching end; calls nest.
	 */
	public static synchronized void beginSaveOperation() {
		saveOperationDepth++;
	}

	public static synchronized void endSaveOperation() {
		if (saveOperationDepth > 0) {
			saveOperationDepth--;
		}
	}

	public static synchronized boolean isInSaveOperation() {
		return saveOperationDepth > 0;
	}
	/**
	 * A name for a new element of the given kind: the base name, or the base name with the first
	 * free number when another element of its class in the root already has that name (its
	 * Get_name, or its getName where it has no Get_name). "" when the element is no model element.
	 */
	public static String Getnewelementname(ModelRoot root, Object element, String baseName, boolean isPersistent) {
		if (!(element instanceof NonRootModelElement)) {
			return "";
		}
		java.util.Set<String> taken = new java.util.HashSet<String>();
		for (NonRootModelElement other : root.getInstanceList(element.getClass())) {
			if (other != element) {
				try {
					java.lang.reflect.Method getter;
					try {
						getter = other.getClass().getMethod("Get_name");
					} catch (NoSuchMethodException e) {
						getter = other.getClass().getMethod("getName");
					}
					taken.add(String.valueOf(getter.invoke(other)));
				} catch (ReflectiveOperationException e) {
					return "";
				}
			}
		}
		String name = baseName;
		for (int i = 1; taken.contains(name); i++) {
			name = baseName + "-" + i;
		}
		return name;
	}
}
