/*
 * Represents a class element: its id and name, its R8001 link to a packageable element, and back
 * pointers from attributes, operations, associations, identifiers, state machines, participants,
 * imported classes, access paths and reference types. Links kept by the other side (R102, R115,
 * R417, R123) are forwarded to that side, which calls the setBackPointer and clearBackPointer
 * methods here; R8001 is kept here and updates both ends, reference counts and change events. The
 * two order methods rebuild the attribute or operation list by unrelating every child and relating
 * them again in the wanted order. Static finders read link fields directly or scan the model
 * root's instance list.
 */
package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * A class of a package. It holds its attributes across R102 and its operations across R115, each
 * in the order of its child list.
 */
public class ModelClass_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared by every instance of this class; each constructor call draws a fresh id from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_obj_id;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * Multi-valued back pointers are lists locked on the list object itself in every set and clear
	 * method below.
	 */
	ArrayList<Attribute_c> backPointer_IsContainedInAttributeIsContainedIn_R102 = new ArrayList<Attribute_c>();
	ArrayList<Operation_c> backPointer_IsContainedInOperationIsContainedIn_R115 = new ArrayList<Operation_c>();
	ArrayList<ClassInAssociation_c> backPointer_ClassInAssociation_R201 = new ArrayList<ClassInAssociation_c>();
	ArrayList<ClassIdentifier_c> backPointer_ClassIdentifier_R104 = new ArrayList<ClassIdentifier_c>();
	private String m_name;

	public ModelClass_c(ModelRoot modelRoot) {
		super(modelRoot);
		// The name starts empty, the id is registered as unique id and map key, and the creation
		// event fires last.
		m_obj_id = idAssigner.createUUID();
		m_name = "";
		setUniqueId(m_obj_id);
		Object[] key = {m_obj_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_obj_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof ModelClass_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getObj_id())
			|| IdAssigner.NULL_UUID.equals(((ModelClass_c)elem).getObj_id())) && this != elem) return false;
		// In a compare root the NULL_UUID check is skipped, so two instances holding NULL_UUID are
		// equal there.
		return getObj_id().equals(((ModelClass_c)elem).getObj_id());
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setAttributeOrderInChildListR102(Attribute_c target, int index) {
		// The children are read once before any unrelate, so the loop below works from the old
		// order even as the links are removed.
		Attribute_c[] elements = Attribute_c.getManyO_ATTRsOnR102(this);
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR102From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			Attribute_c element = elements[i];
			// The target is related just before the child at index: with children A, B, C and
			// target C at index 0, the relate order is C, A, B, since C's own old slot is skipped
			// below.
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR102To(target);
			}
			if (element != target) {
				this.relateAcrossR102To(element);
			}
			// At the last index the target goes after that child instead: target A at index 2
			// gives B, C, A. An index outside 0 to length minus one matches no pass, so the target
			// is not related again.
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR102To(target);
			}
		}
	}

	/**
	 * R102 links are kept by the attribute. These methods hand the call to its side.
	 */
	public void relateAcrossR102To(Attribute_c target) {
		if (target != null) {
			target.relateAcrossR102To(this, true);
		}
	}
	public void setBackPointerR102To(Attribute_c target) {
		synchronized (backPointer_IsContainedInAttributeIsContainedIn_R102) {
			backPointer_IsContainedInAttributeIsContainedIn_R102.add(target);
		}
	}
	public void unrelateAcrossR102From(Attribute_c target) {
		if (target != null) {
			target.unrelateAcrossR102From(this, true);
		}
	}
	public void clearBackPointerR102To(Attribute_c target) {
		synchronized (backPointer_IsContainedInAttributeIsContainedIn_R102) {
			backPointer_IsContainedInAttributeIsContainedIn_R102.remove(target);
		}
	}

	public static ModelClass_c getOneO_OBJOnR102(Attribute_c target) {
		if (target != null) {
			return target.IsContainedInModelClass;
		}
		return null;
	}

	/**
	 * Do not use this operation directly. Set the order of the associated instance in an ordered
	 * association: every child is unrelated, last to first, then related again with the target at
	 * index.
	 */
	public void setOperationOrderInChildListR115(Operation_c target, int index) {
		// Same steps as the attribute version, applied to the operations linked across R115.
		Operation_c[] elements = Operation_c.getManyO_TFRsOnR115(this);
		for (int i = elements.length - 1; i >= 0; i--) {
			unrelateAcrossR115From(elements[i]);
		}
		for (int i = 0; i < elements.length; i++) {
			Operation_c element = elements[i];
			if (i == index && (elements.length - 1) != index) {
				this.relateAcrossR115To(target);
			}
			if (element != target) {
				this.relateAcrossR115To(element);
			}
			if (i == index && (elements.length - 1) == index) {
				this.relateAcrossR115To(target);
			}
		}
	}

	/**
	 * R115 links are kept by the operation. These methods hand the call to its side.
	 */
	public void relateAcrossR115To(Operation_c target) {
		if (target != null) {
			target.relateAcrossR115To(this, true);
		}
	}
	public void setBackPointerR115To(Operation_c target) {
		synchronized (backPointer_IsContainedInOperationIsContainedIn_R115) {
			backPointer_IsContainedInOperationIsContainedIn_R115.add(target);
		}
	}
	public void unrelateAcrossR115From(Operation_c target) {
		if (target != null) {
			target.unrelateAcrossR115From(this, true);
		}
	}
	public void clearBackPointerR115To(Operation_c target) {
		synchronized (backPointer_IsContainedInOperationIsContainedIn_R115) {
			backPointer_IsContainedInOperationIsContainedIn_R115.remove(target);
		}
	}

	public static ModelClass_c getOneO_OBJOnR115(Operation_c target) {
		if (target != null) {
			return target.IsContainedInModelClass;
		}
		return null;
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
			// The old partner's back pointer is cleared, but it keeps its reference count and
			// fires no unrelate event.
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "ModelClass_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Model Class to Packageable Element without unrelate of prior instance.");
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
		// Nothing to undo for a null target or when no partner is linked; a different target is
		// logged with a stack trace and left linked.
		if (target == null) {
			return;
		}
		if (IsSupertypePackageableElement == null) {
			return;
		}
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		// The back pointer and field are cleared and the reference dropped before the change
		// fires.
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public UUID getObj_id() {
		return m_obj_id;
	}

	public void setBackPointerR201To(ClassInAssociation_c target) {
		synchronized (backPointer_ClassInAssociation_R201) {
			backPointer_ClassInAssociation_R201.add(target);
		}
	}
	public void clearBackPointerR201To(ClassInAssociation_c target) {
		synchronized (backPointer_ClassInAssociation_R201) {
			backPointer_ClassInAssociation_R201.remove(target);
		}
	}

	public void setBackPointerR104To(ClassIdentifier_c target) {
		synchronized (backPointer_ClassIdentifier_R104) {
			backPointer_ClassIdentifier_R104.add(target);
		}
	}
	public void clearBackPointerR104To(ClassIdentifier_c target) {
		synchronized (backPointer_ClassIdentifier_R104) {
			backPointer_ClassIdentifier_R104.remove(target);
		}
	}

	public static ModelClass_c getOneO_OBJOnR201(ClassInAssociation_c target) {
		if (target == null) {
			return null;
		}
		// Returns the class the association participant abstracts, or null when none is linked.
		if (target.IsAbstractedByModelClass != null) {
			return target.IsAbstractedByModelClass;
		}
		return null;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String newValue) {
		// An equal non-null value returns with no event; a null value always counts as a change,
		// even when the name is already null.
		if ((newValue != null && newValue.equals(m_name))) {
			return;
		}
		// The delta is built before assignment so that it carries the old name next to the new
		// one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	ArrayList<SmToObjAccessPath_c> backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417 = new ArrayList<SmToObjAccessPath_c>();

	/** R417 links are kept by the SmToObjAccessPath_c; the call is handed to its side. */
	public void relateAcrossR417To(SmToObjAccessPath_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR417To(this, notifyChanges);
		}
	}
	public void setBackPointerR417To(SmToObjAccessPath_c target) {
		synchronized (backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417) {
			backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.add(target);
		}
	}
	public void clearBackPointerR417To(SmToObjAccessPath_c target) {
		synchronized (backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417) {
			backPointer_HasDataAccessRepresentedBySmToObjAccessPathHasDataAccessRepresentedBy_R417.remove(target);
		}
	}
	public static ModelClass_c getOneO_OBJOnR417(SmToObjAccessPath_c target) {
		// Defaults to running loadProxy on the target before reading its field.
		return getOneO_OBJOnR417(target, true);
	}
	public static ModelClass_c getOneO_OBJOnR417(SmToObjAccessPath_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// loadProxy runs on the target before its field is read; passing false reads the field as
		// it stands.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.ShowsAccessesOfDataFromModelClass;
	}

	public UUID getObj_idCachedValue() {
		return m_obj_id;
	}
	public long getObj_idLongBased() {
		// A NULL_UUID id gives 0 with no masking; any other id keeps the low 28 bits of its least
		// significant half, so 0x123456789 gives 0x3456789.
		if (IdAssigner.NULL_UUID.equals(m_obj_id)) {
			return 0;
		}
		return 0xfffffffL & m_obj_id.getLeastSignificantBits();
	}

	public static ModelClass_c[] ModelClassInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(ModelClass_c.class);
		java.util.Vector<ModelClass_c> matches = new java.util.Vector<ModelClass_c>();
		// A null test matches every instance; the list is locked for the whole scan and the result
		// is copied into a fresh array.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				ModelClass_c x = (ModelClass_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		ModelClass_c[] ret_set = new ModelClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * A null array or null entries are skipped; the test runs before the duplicate check, and a
	 * class reached from several elements is kept once, in order of first appearance.
	 */
	public static ModelClass_c[] getManyO_OBJsOnR8001(PackageableElement_c[] targets, ClassQueryInterface_c test) {
		java.util.Vector<ModelClass_c> matches = new java.util.Vector<ModelClass_c>();
		if (targets != null) {
			for (PackageableElement_c target : targets) {
				if (target != null) {
					if (target.IsSubtypeModelClass_R8001 != null && (test == null || test.evaluate(target.IsSubtypeModelClass_R8001))) {
						if (!matches.contains(target.IsSubtypeModelClass_R8001)) {
							matches.add(target.IsSubtypeModelClass_R8001);
						}
					}
				}
			}
		}
		ModelClass_c[] ret_set = new ModelClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Same filtering and duplicate rules as the R8001 finder, following each imported class to the
	 * class it represents.
	 */
	public static ModelClass_c[] getManyO_OBJsOnR101(ImportedClass_c[] targets, ClassQueryInterface_c test) {
		java.util.Vector<ModelClass_c> matches = new java.util.Vector<ModelClass_c>();
		if (targets != null) {
			for (ImportedClass_c target : targets) {
				if (target != null) {
					if (target.RepresentsModelClass != null && (test == null || test.evaluate(target.RepresentsModelClass))) {
						if (!matches.contains(target.RepresentsModelClass)) {
							matches.add(target.RepresentsModelClass);
						}
					}
				}
			}
		}
		ModelClass_c[] ret_set = new ModelClass_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	ArrayList<ClassInstanceParticipant_c> backPointer_IsRepresentedByClassInstanceParticipant_R934 = new ArrayList<ClassInstanceParticipant_c>();
	/**
	 * Single-valued back pointers: a class holds at most one instance state machine and one class
	 * state machine here.
	 */
	InstanceStateMachine_c backPointer_HasInstanceStateMachine_R518;
	ClassStateMachine_c backPointer_HasClassStateMachine_R519;

	public void setBackPointerR934To(ClassInstanceParticipant_c target) {
		synchronized (backPointer_IsRepresentedByClassInstanceParticipant_R934) {
			backPointer_IsRepresentedByClassInstanceParticipant_R934.add(target);
		}
	}
	public void clearBackPointerR934To(ClassInstanceParticipant_c target) {
		synchronized (backPointer_IsRepresentedByClassInstanceParticipant_R934) {
			backPointer_IsRepresentedByClassInstanceParticipant_R934.remove(target);
		}
	}

	public void setBackPointerR519To(ClassStateMachine_c target) {
		backPointer_HasClassStateMachine_R519 = target;
	}
	public void clearBackPointerR519To(ClassStateMachine_c target) {
		// Cleared only when the given state machine is the one held, so a clear from a replaced
		// machine leaves a newer link alone.
		if (target == backPointer_HasClassStateMachine_R519) {
			backPointer_HasClassStateMachine_R519 = null;
		}
	}

	ArrayList<InstanceReferenceDataType_c> backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123 = new ArrayList<InstanceReferenceDataType_c>();
	ArrayList<ImportedClass_c> backPointer_ImportedClass_R101 = new ArrayList<ImportedClass_c>();
	ArrayList<ClassParticipant_c> backPointer_IsRepresentedByClassParticipant_R939 = new ArrayList<ClassParticipant_c>();

	/** R123 links are kept by the InstanceReferenceDataType_c; the call is handed to its side. */
	public void relateAcrossR123To(InstanceReferenceDataType_c target, boolean notifyChanges) {
		if (target != null) {
			target.relateAcrossR123To(this, notifyChanges);
		}
	}
	public void setBackPointerR123To(InstanceReferenceDataType_c target) {
		synchronized (backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123) {
			backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123.add(target);
		}
	}
	public void clearBackPointerR123To(InstanceReferenceDataType_c target) {
		synchronized (backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123) {
			backPointer_IsAvailableAsAReferenceByInstanceReferenceDataTypeIsAvailableAsAReferenceBy_R123.remove(target);
		}
	}
	/**
	 * Unlike the R417 finder there is no one-argument form, so the caller always chooses whether
	 * loadProxy runs first.
	 */
	public static ModelClass_c getOneO_OBJOnR123(InstanceReferenceDataType_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		if (loadComponent) {
			target.loadProxy();
		}
		return target.ProvidesReferenceDatatypeForModelClass;
	}


	/**
	 * Reads the participant's own field; null for a null participant.
	 */
	public static ModelClass_c getOneO_OBJOnR934(ClassInstanceParticipant_c target) {
		if (target != null) {
			return target.RepresentsInstanceOfModelClass;
		}
		return null;
	}

	public static ModelClass_c getOneO_OBJOnR519(ClassStateMachine_c target) {
		if (target != null) {
			return target.IsStateMachineOfModelClass;
		}
		return null;
	}

	public void setBackPointerR101To(ImportedClass_c target) {
		synchronized (backPointer_ImportedClass_R101) {
			backPointer_ImportedClass_R101.add(target);
		}
	}
	public void clearBackPointerR101To(ImportedClass_c target) {
		synchronized (backPointer_ImportedClass_R101) {
			backPointer_ImportedClass_R101.remove(target);
		}
	}

	public void setBackPointerR518To(InstanceStateMachine_c target) {
		backPointer_HasInstanceStateMachine_R518 = target;
	}
	public void clearBackPointerR518To(InstanceStateMachine_c target) {
		// Same guarded clear as R519: only the instance state machine currently held is removed.
		if (target == backPointer_HasInstanceStateMachine_R518) {
			backPointer_HasInstanceStateMachine_R518 = null;
		}
	}

	public void setBackPointerR939To(ClassParticipant_c target) {
		synchronized (backPointer_IsRepresentedByClassParticipant_R939) {
			backPointer_IsRepresentedByClassParticipant_R939.add(target);
		}
	}
	public void clearBackPointerR939To(ClassParticipant_c target) {
		synchronized (backPointer_IsRepresentedByClassParticipant_R939) {
			backPointer_IsRepresentedByClassParticipant_R939.remove(target);
		}
	}
}
