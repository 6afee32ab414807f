/*
 * Models a function as a named packageable element (R8001) that owns a list of parameters (R24).
 * The R8001 link is held here: relate replaces an earlier supertype, sets its back pointer and
 * adds a reference, and unrelate undoes that after checking the target. The R24 link is held by
 * each FunctionParameter_c, which calls setBackPointerR24To and clearBackPointerR24To here to keep
 * the parameter list current. getOneS_SYNCOnR24 reads the parameter's field to go back.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A function: a packageable element (R8001) with parameters (R24).
 */
public class Function_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private String m_name = "";
	private UUID m_sync_id;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * Every access shown, here and in FunctionParameter_c.getManyS_SPARMsOnR24, locks this list's
	 * own monitor, and any new access must lock it too. ArrayList allows duplicates; the
	 * parameter's same-target check stops it from adding itself twice.
	 */
	ArrayList<FunctionParameter_c> backPointer_IsPartOfFunctionParameterIsPartOf_R24 = new ArrayList<FunctionParameter_c>();

	public Function_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_sync_id = idAssigner.createUUID();
		setUniqueId(m_sync_id);
		Object[] key = {m_sync_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_sync_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof Function_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getSync_id())
			|| IdAssigner.NULL_UUID.equals(((Function_c)elem).getSync_id())) && this != elem) return false;
		return getSync_id().equals(((Function_c)elem).getSync_id());
	}

	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsSupertypePackageableElement) {
			return;
		}
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			// This is logged only when the environment variable reads "true" in any case; the old
			// back pointer is cleared whatever its value.
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "Function_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Function to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR8001From(PackageableElement_c target) {
		unrelateAcrossR8001From(target, true);
	}
	public void unrelateAcrossR8001From(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		// A mismatched target logs an error with a stack trace and leaves the current supertype
		// linked.
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		// Clear the back pointer, null the field, then release the reference: the reverse of
		// relate.
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R24 links are kept by the function parameter; it sets and clears these back pointers.
	 */
	public void setBackPointerR24To(FunctionParameter_c target) {
		synchronized (backPointer_IsPartOfFunctionParameterIsPartOf_R24) {
			backPointer_IsPartOfFunctionParameterIsPartOf_R24.add(target);
		}
	}
	public void clearBackPointerR24To(FunctionParameter_c target) {
		synchronized (backPointer_IsPartOfFunctionParameterIsPartOf_R24) {
			// remove drops only the first match and does nothing if the parameter isn't listed.
			backPointer_IsPartOfFunctionParameterIsPartOf_R24.remove(target);
		}
	}

	public static Function_c getOneS_SYNCOnR24(FunctionParameter_c target) {
		if (target != null) {
			// A null parameter gives null; otherwise this is the parameter's owning function, or
			// null if it has none.
			return target.IsPartOfFunction;
		}
		return null;
	}

	public UUID getSync_id() {
		return m_sync_id;
	}

	public String getName() {
		return m_name;
	}
	public void setName(String newValue) {
		// Equal values, or both null, return early without an event.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the field changes so it records both old and new values, e.g.
		// "f" to "g".
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}
}
