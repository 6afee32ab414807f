/*
 * Represents the system at the top of a model: a UUID-keyed element that has a name and a
 * use-globals flag. It keeps one synchronized back-pointer list for each kind of contained
 * element. Each list is filled and emptied only through its setBackPointer and clearBackPointer
 * pair. The contained element's relate method calls that pair and keeps the forward pointer on its
 * own side. Renaming fires an attribute-change delta, and getAdapter maps the system to the
 * workspace project of the same name.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.InstanceList;

/**
 * The system: the top of a model. Its global elements (R9100) are visible from everywhere when it
 * uses globals.
 */
public class SystemModel_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Static and shared by every system model, so each new system gets a fresh id from one
	 * assigner.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_sys_id;
	/**
	 * Set only in the constructor and never changed afterwards; this class defines no setter for
	 * it.
	 */
	private boolean m_useglobals;
	/**
	 * Back-pointer lists, one for each contained kind and each named for its association. Other
	 * classes read them directly within the package, and every access in this class holds the
	 * list's own lock.
	 */
	ArrayList<GlobalElementInSystem_c> backPointer_HasGlobalElementInSystemHas_R9100 = new ArrayList<GlobalElementInSystem_c>();
	/**
	 * Starts as an empty string rather than null, so getName and the adapter lookup have a value
	 * before any setName call.
	 */
	private String m_name = "";
	ArrayList<Domain_c> backPointer_ContainsDomainContains_R28 = new ArrayList<Domain_c>();
	ArrayList<ComponentPackage_c> backPointer_ContainsComponentPackageContains_R4602 = new ArrayList<ComponentPackage_c>();
	ArrayList<InterfacePackage_c> backPointer_ContainsInterfacePackageContains_R4302 = new ArrayList<InterfacePackage_c>();
	ArrayList<SystemDatatypePackage_c> backPointer_ContainsSystemDatatypePackageContains_R4400 = new ArrayList<SystemDatatypePackage_c>();
	ArrayList<Sequence_c> backPointer_ContainsSequenceContains_R950 = new ArrayList<Sequence_c>();
	ArrayList<UseCaseDiagram_c> backPointer_ContainsUseCaseDiagramContains_R1211 = new ArrayList<UseCaseDiagram_c>();
	ArrayList<Activity_c> backPointer_ContainsActivityContains_R1113 = new ArrayList<Activity_c>();
	ArrayList<Communication_c> backPointer_ContainsCommunicationContains_R1136 = new ArrayList<Communication_c>();
	ArrayList<Package_c> backPointer_ContainsPackageContains_R1401 = new ArrayList<Package_c>();

	public SystemModel_c(ModelRoot modelRoot, boolean p_m_useglobals) {
		super(modelRoot);
		m_sys_id = idAssigner.createUUID();
		m_useglobals = p_m_useglobals;
		setUniqueId(m_sys_id);
		Object[] key = {m_sys_id};
		addInstanceToMap(key);
		// Fires the creation delta only after the instance is in its model root's map, so
		// listeners can already find it by key.
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sys_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof SystemModel_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSys_id())
			|| IdAssigner.NULL_UUID.equals(((SystemModel_c)elem).getSys_id())) && this != elem) return false;
		// In every other case two systems match by id, even when they are different objects.
		return getSys_id().equals(((SystemModel_c)elem).getSys_id());
	}

	/**
	 * R9100 links are kept by the global element in system; it sets and clears these back pointers.
	 */
	public void setBackPointerR9100To(GlobalElementInSystem_c target) {
		synchronized (backPointer_HasGlobalElementInSystemHas_R9100) {
			// ArrayList.add does not check for duplicates, so each set call adds one entry. The
			// matching clear call removes only the first entry equal to the target.
			backPointer_HasGlobalElementInSystemHas_R9100.add(target);
		}
	}
	public void clearBackPointerR9100To(GlobalElementInSystem_c target) {
		synchronized (backPointer_HasGlobalElementInSystemHas_R9100) {
			backPointer_HasGlobalElementInSystemHas_R9100.remove(target);
		}
	}

	public boolean getUseglobals() {
		return m_useglobals;
	}

	public UUID getSys_id() {
		return m_sys_id;
	}

	/**
	 * Follows the forward pointer that the package holds rather than searching this system's
	 * lists. The result is null when the package is null or is not related.
	 */
	public static SystemModel_c getOneS_SYSOnR1401(Package_c target) {
		if (target == null) {
			return null;
		}
		return target.IsInSystemModel;
	}

	/**
	 * Lists every system registered in the given model root.
	 */
	public static SystemModel_c[] SystemModelInstances(ModelRoot modelRoot) {
		InstanceList instances = modelRoot.getInstanceList(SystemModel_c.class);
		java.util.Vector<SystemModel_c> matches = new java.util.Vector<SystemModel_c>();
		// Holds the instance list's lock during the scan so that the size and the elements stay
		// consistent. The result is a new array, so callers may keep it after the lock is
		// released.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				SystemModel_c x = (SystemModel_c) instances.get(i);
				if (true) {
					matches.add(x);
				}
			}
		}
		SystemModel_c[] ret_set = new SystemModel_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// Null-safe equality check. For example, setting "Sys" when the name is already "Sys"
		// returns here and fires no event; null after null also returns early.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment so that it captures the old value alongside the
		// new one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, false);
		m_name = newValue;
		// Listeners are notified only after the field already holds the new value.
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	/**
	 * Adapts to the workspace project that holds the system: the project of the system's name.
	 */
	public Object getAdapter(Class adapter) {
		// Adapters from the superclass win; the project lookup is tried only when the superclass
		// supplies none.
		Object superAdapter = super.getAdapter(adapter);
		if (superAdapter != null) {
			return superAdapter;
		}
		if (adapter == IProject.class) {
			// Builds a project handle from the current name, so renaming the system changes which
			// project is returned. The handle is returned whether or not such a project exists.
			return ResourcesPlugin.getWorkspace().getRoot().getProject(getName());
		}
		return null;
	}

	/**
	 * Each pair below follows the same pattern as R9100: add or remove one entry under that list's
	 * own lock, so that a reader taking a snapshot never sees a partial change.
	 */
	public void setBackPointerR28To(Domain_c target) {
		synchronized (backPointer_ContainsDomainContains_R28) {
			backPointer_ContainsDomainContains_R28.add(target);
		}
	}
	public void clearBackPointerR28To(Domain_c target) {
		synchronized (backPointer_ContainsDomainContains_R28) {
			backPointer_ContainsDomainContains_R28.remove(target);
		}
	}

	public void setBackPointerR4602To(ComponentPackage_c target) {
		synchronized (backPointer_ContainsComponentPackageContains_R4602) {
			backPointer_ContainsComponentPackageContains_R4602.add(target);
		}
	}
	public void clearBackPointerR4602To(ComponentPackage_c target) {
		synchronized (backPointer_ContainsComponentPackageContains_R4602) {
			backPointer_ContainsComponentPackageContains_R4602.remove(target);
		}
	}

	/**
	 * Like getOneS_SYSOnR1401, this reads the component package's forward pointer and returns null
	 * for a null target.
	 */
	public static SystemModel_c getOneS_SYSOnR4602(ComponentPackage_c target) {
		if (target != null) {
			return target.IsInSystemModel;
		}
		return null;
	}

	public void setBackPointerR1401To(Package_c target) {
		synchronized (backPointer_ContainsPackageContains_R1401) {
			backPointer_ContainsPackageContains_R1401.add(target);
		}
	}
	public void clearBackPointerR1401To(Package_c target) {
		synchronized (backPointer_ContainsPackageContains_R1401) {
			backPointer_ContainsPackageContains_R1401.remove(target);
		}
	}

	public void setBackPointerR950To(Sequence_c target) {
		synchronized (backPointer_ContainsSequenceContains_R950) {
			backPointer_ContainsSequenceContains_R950.add(target);
		}
	}
	public void clearBackPointerR950To(Sequence_c target) {
		synchronized (backPointer_ContainsSequenceContains_R950) {
			backPointer_ContainsSequenceContains_R950.remove(target);
		}
	}

	public void setBackPointerR4302To(InterfacePackage_c target) {
		synchronized (backPointer_ContainsInterfacePackageContains_R4302) {
			backPointer_ContainsInterfacePackageContains_R4302.add(target);
		}
	}
	public void clearBackPointerR4302To(InterfacePackage_c target) {
		synchronized (backPointer_ContainsInterfacePackageContains_R4302) {
			backPointer_ContainsInterfacePackageContains_R4302.remove(target);
		}
	}

	/**
	 * The list that SystemDatatypePackage_c.getManySLD_SDPsOnR4400 copies under the same lock.
	 */
	public void setBackPointerR4400To(SystemDatatypePackage_c target) {
		synchronized (backPointer_ContainsSystemDatatypePackageContains_R4400) {
			backPointer_ContainsSystemDatatypePackageContains_R4400.add(target);
		}
	}
	public void clearBackPointerR4400To(SystemDatatypePackage_c target) {
		synchronized (backPointer_ContainsSystemDatatypePackageContains_R4400) {
			backPointer_ContainsSystemDatatypePackageContains_R4400.remove(target);
		}
	}

	public void setBackPointerR1211To(UseCaseDiagram_c target) {
		synchronized (backPointer_ContainsUseCaseDiagramContains_R1211) {
			backPointer_ContainsUseCaseDiagramContains_R1211.add(target);
		}
	}
	public void clearBackPointerR1211To(UseCaseDiagram_c target) {
		synchronized (backPointer_ContainsUseCaseDiagramContains_R1211) {
			backPointer_ContainsUseCaseDiagramContains_R1211.remove(target);
		}
	}

	public void setBackPointerR1113To(Activity_c target) {
		synchronized (backPointer_ContainsActivityContains_R1113) {
			backPointer_ContainsActivityContains_R1113.add(target);
		}
	}
	public void clearBackPointerR1113To(Activity_c target) {
		synchronized (backPointer_ContainsActivityContains_R1113) {
			backPointer_ContainsActivityContains_R1113.remove(target);
		}
	}

	public void setBackPointerR1136To(Communication_c target) {
		synchronized (backPointer_ContainsCommunicationContains_R1136) {
			backPointer_ContainsCommunicationContains_R1136.add(target);
		}
	}
	public void clearBackPointerR1136To(Communication_c target) {
		synchronized (backPointer_ContainsCommunicationContains_R1136) {
			backPointer_ContainsCommunicationContains_R1136.remove(target);
		}
	}
}
