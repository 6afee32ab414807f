/*
 * Feeds a JFace tree viewer with the runtime state of an executing model by navigating model
 * associations on demand. getElements starts at the model root and returns its systems.
 * getChildren picks a branch by the node's runtime type and either navigates associations itself
 * (packages, instances) or delegates to an adapter singleton, and getParent retraces each of those
 * steps upward. hasChildren delegates for adapter-backed types and otherwise builds the full child
 * list. The provider has no fields, so every call reads the model as it currently is.
 */
package org.braterex.bp.ui.session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.braterex.bp.core.AttributeValue_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ComponentInstance_c;
import org.braterex.bp.core.Instance_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.RuntimeValue_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.SystemModel_c;
import org.braterex.bp.ui.session.adapters.RuntimevaluesAdapter;
import org.braterex.bp.ui.session.adapters.StatesAdapter;
import org.braterex.bp.ui.session.adapters.SystemAdapter;
import org.braterex.bp.ui.session.adapters.ValuesAdapter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The Session Explorer tree of an executing model: under the model root its systems; under a
 * system the packages that execute or hold one that does; under a package its executing nested
 * packages and the instances its engines run; under an instance its attribute values and current
 * state; under a value the members of its structured or array runtime value. Each element is handed
 * to the adapter of its type; every level is sorted by name.
 */
public class SessionExplorerContentProvider implements ITreeContentProvider {

	/**
	 * Sorts packages in place by name, ignoring case; equal names keep their order.
	 */
	public static void sort(Package_c[] packages) {
		// Example: names c, b, A sort to A, b, c because CASE_INSENSITIVE_ORDER compares
		// case-folded characters; a null name reaches that comparator and throws
		// NullPointerException.
		Arrays.sort(packages, Comparator.comparing(Package_c::getName, String.CASE_INSENSITIVE_ORDER));
	}

	/**
	 * Nothing is cached from the input, so there is nothing to reset when the viewer's input
	 * changes.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}

	public Object[] getElements(Object input) {
		// Only the model root yields the system list; any other input is treated as a tree node
		// and answered with its children, so a package or instance can also serve as the viewer
		// input.
		if (input instanceof Ooaofooa) {
			SystemModel_c[] systems = SystemModel_c.SystemModelInstances((Ooaofooa) input);
			Arrays.sort(systems, Comparator.comparing(SystemModel_c::getName, String.CASE_INSENSITIVE_ORDER));
			return systems;
		}
		return getChildren(input);
	}

	/**
	 * A value that matches none of the types below, null included since instanceof is false for
	 * null, gets an empty array rather than null.
	 */
	public Object[] getChildren(Object o) {
		if (o instanceof SystemModel_c) {
			return SystemAdapter.getInstance().getChildren(o);
		} else if (o instanceof Package_c) {
			// R8000 leads from this package to the packageable elements it owns, and R8001 from
			// those elements to the packages they are; the test links a container and a child
			// package this way.
			Package_c[] nested = Package_c.getManyEP_PKGsOnR8001(PackageableElement_c.getManyPE_PEsOnR8000((Package_c) o));
			List<Package_c> executing = new ArrayList<Package_c>();
			for (Package_c pkg : nested) {
				// Packages where neither they nor any descendant run are dropped, yet a parent
				// whose child runs stays visible.
				if (pkg.Isexecutingorischildexecuting()) {
					executing.add(pkg);
				}
			}
			Package_c[] pkgs = executing.toArray(new Package_c[executing.size()]);
			sort(pkgs);
			// R2970 finds the engines attached to this package, and R2937 finds the instances each
			// engine runs.
			Instance_c[] insts = Instance_c.getManyI_INSsOnR2937(ComponentInstance_c.getManyI_EXEsOnR2970((Package_c) o));
			Arrays.sort(insts, Comparator.comparing(Instance_c::getLabel, String.CASE_INSENSITIVE_ORDER));
			// Packages come first and instances after them; each group is sorted on its own, so
			// names are not interleaved across groups.
			List<Object> result = new ArrayList<Object>(Arrays.asList(pkgs));
			result.addAll(Arrays.asList(insts));
			return result.toArray();
		} else if (o instanceof Instance_c) {
			AttributeValue_c[] values = AttributeValue_c.getManyI_AVLsOnR2909((Instance_c) o);
			// An attribute value with no attribute sorts on the empty string and therefore comes
			// before every named one.
			Arrays.sort(values, Comparator.comparing(SessionExplorerContentProvider::attributeName, String.CASE_INSENSITIVE_ORDER));
			List<Object> result = new ArrayList<Object>(Arrays.asList(values));
			StateMachineState_c state = StateMachineState_c.getOneSM_STATEOnR2915((Instance_c) o);
			// An instance with no current state over R2915 shows only its attribute values;
			// otherwise the state is added after all values, unsorted.
			if (state != null) {
				result.add(state);
			}
			return result.toArray();
		} else if (o instanceof AttributeValue_c) {
			return ValuesAdapter.getInstance().getChildren(o);
		} else if (o instanceof RuntimeValue_c) {
			return RuntimevaluesAdapter.getInstance().getChildren(o);
		} else if (o instanceof StateMachineState_c) {
			return StatesAdapter.getInstance().getChildren(o);
		}
		return new Object[0];
	}

	/**
	 * Each branch retraces a step of getChildren upward, which the viewer needs to reveal and
	 * expand a path to a node.
	 */
	public Object getParent(Object o) {
		if (o instanceof SystemModel_c) {
			// Every system is placed under the default model root, whichever root it was created
			// in.
			return Ooaofooa.getDefaultInstance();
		} else if (o instanceof Package_c) {
			// A package attached directly to a system returns that system; otherwise its container
			// is found by going back from R8001 to the element and from R8000 to the owning
			// package.
			SystemModel_c sys = SystemModel_c.getOneS_SYSOnR1401((Package_c) o);
			if (sys != null) {
				return sys;
			}
			return Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001((Package_c) o));
		} else if (o instanceof Instance_c) {
			ComponentInstance_c engine = ComponentInstance_c.getOneI_EXEOnR2937((Instance_c) o);
			// An instance without an engine returns null instead of passing null into the package
			// navigation.
			return engine == null ? null : Package_c.getOneEP_PKGOnR2970(engine);
		} else if (o instanceof AttributeValue_c) {
			return ValuesAdapter.getInstance().getParent(o);
		} else if (o instanceof RuntimeValue_c) {
			return RuntimevaluesAdapter.getInstance().getParent(o);
		} else if (o instanceof StateMachineState_c) {
			return StatesAdapter.getInstance().getParent(o);
		}
		return null;
	}

	/**
	 * Adapter-backed types answer through their adapter; packages, instances and anything else
	 * build the whole child list and test its length, so their cost matches a full getChildren
	 * call.
	 */
	public boolean hasChildren(Object o) {
		if (o instanceof SystemModel_c) {
			return SystemAdapter.getInstance().hasChildren(o);
		} else if (o instanceof AttributeValue_c) {
			return ValuesAdapter.getInstance().hasChildren(o);
		} else if (o instanceof RuntimeValue_c) {
			return RuntimevaluesAdapter.getInstance().hasChildren(o);
		} else if (o instanceof StateMachineState_c) {
			return StatesAdapter.getInstance().hasChildren(o);
		}
		return getChildren(o).length > 0;
	}

	/**
	 * Sort key for attribute values, read from the attribute linked over R2910.
	 */
	private static String attributeName(AttributeValue_c value) {
		Attribute_c attr = Attribute_c.getOneO_ATTROnR2910(value);
		return attr == null ? "" : attr.getName();
	}
}
