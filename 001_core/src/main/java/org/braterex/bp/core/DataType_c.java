/*
 * Represents a data type: an id and a name, plus links to the elements that use it. Subtypes
 * across R17 and the typed elements (bridge, function, operation and terminator service
 * parameters, structure members, attributes, operations, runtime values) own their links and call
 * the set and clear back-pointer methods here. The static getOne and getMany methods instead read
 * the forward field on the other side. This side owns the R8001 link to a packageable element:
 * relate and unrelate update both sides and the element's reference count, and can fire a
 * relationship-change delta. Renaming goes through setName, which fires an attribute-change delta.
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
 * A data type: the supertype of R17 for user, structured and enumeration data types. Terminator
 * services return one (R1656) and their parameters are typed by one (R1653).
 */
public class DataType_c extends NonRootModelElement implements IAdaptable, Cloneable {
	/**
	 * Shared across instances; the no-argument constructor draws new ids from it.
	 */
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_dt_id;
	private String m_name;
	UserDataType_c IsSubtypeUserDataType_R17;
	StructuredDataType_c IsSubtypeStructuredDataType_R17;
	EnumerationDataType_c IsSubtypeEnumerationDataType_R17;
	PackageableElement_c IsSupertypePackageableElement;
	/**
	 * Each back-pointer list is guarded by synchronizing on the list itself. A duplicate add
	 * leaves two entries, and ArrayList.remove drops only the first.
	 */
	ArrayList<BridgeParameter_c> backPointer_TypesBridgeParameterTypes_R22 = new ArrayList<BridgeParameter_c>();
	ArrayList<StructureMember_c> backPointer_TypesStructureMemberTypes_R45 = new ArrayList<StructureMember_c>();
	ArrayList<FunctionParameter_c> backPointer_TypesFunctionParameterTypes_R26 = new ArrayList<FunctionParameter_c>();
	ArrayList<TerminatorServiceParameter_c> backPointer_TypesTerminatorServiceParameterTypes_R1653 = new ArrayList<TerminatorServiceParameter_c>();
	ArrayList<TerminatorService_c> backPointer_IsReturnTypeOfTerminatorServiceIsReturnTypeOf_R1656 = new ArrayList<TerminatorService_c>();
	ArrayList<Attribute_c> backPointer_Attribute_R114 = new ArrayList<Attribute_c>();
	ArrayList<RuntimeValue_c> backPointer_RuntimeValue_R3307 = new ArrayList<RuntimeValue_c>();

	/**
	 * Builds an instance from a supplied id and name, passing the id through
	 * IdAssigner.preprocessUUID. Unlike the no-argument constructor, this one fires no creation
	 * delta.
	 */
	public DataType_c(ModelRoot modelRoot, UUID p_m_dt_id, String p_m_name) {
		super(modelRoot);
		m_dt_id = IdAssigner.preprocessUUID(p_m_dt_id);
		m_name = p_m_name;
		setUniqueId(m_dt_id);
		Object[] key = {m_dt_id};
		addInstanceToMap(key);
	}

	/**
	 * Builds a new data type with a fresh UUID and an empty name, then registers it and announces
	 * its creation.
	 */
	public DataType_c(ModelRoot modelRoot) {
		super(modelRoot);
		m_dt_id = idAssigner.createUUID();
		m_name = "";
		setUniqueId(m_dt_id);
		Object[] key = {m_dt_id};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public Object getInstanceKey() {
		Object[] key = {m_dt_id};
		return key;
	}

	public boolean identityEquals(Object elem) {
		if (!(elem instanceof DataType_c)) return false;
		// Outside compare roots, an instance whose id is still NULL_UUID equals only itself.
		if (!getModelRoot().isCompareRoot() && (IdAssigner.NULL_UUID.equals(getDt_id())
			|| IdAssigner.NULL_UUID.equals(((DataType_c)elem).getDt_id())) && this != elem) return false;
		return getDt_id().equals(((DataType_c)elem).getDt_id());
	}

	/**
	 * R17 links are kept by the user data type; it sets and clears this back pointer.
	 */
	public void setBackPointerR17To(UserDataType_c target) {
		IsSubtypeUserDataType_R17 = target;
	}
	/**
	 * Only the user data type currently linked can clear the link; any other leaves it as it is.
	 */
	public void clearBackPointerR17To(UserDataType_c target) {
		if (target == IsSubtypeUserDataType_R17) {
			IsSubtypeUserDataType_R17 = null;
		}
	}

	/**
	 * Reads the forward link that the user data type holds; a null target gives null.
	 */
	public static DataType_c getOneS_DTOnR17(UserDataType_c target) {
		if (target != null) {
			return target.IsSupertypeDataType;
		}
		return null;
	}

	/**
	 * R17 links are kept by the structured data type; it sets and clears this back pointer.
	 */
	public void setBackPointerR17To(StructuredDataType_c target) {
		IsSubtypeStructuredDataType_R17 = target;
	}
	public void clearBackPointerR17To(StructuredDataType_c target) {
		if (target == IsSubtypeStructuredDataType_R17) {
			IsSubtypeStructuredDataType_R17 = null;
		}
	}

	public static DataType_c getOneS_DTOnR17(StructuredDataType_c target) {
		if (target != null) {
			return target.IsSupertypeDataType;
		}
		return null;
	}

	/**
	 * R17 links are kept by the enumeration data type; it sets and clears this back pointer.
	 */
	public void setBackPointerR17To(EnumerationDataType_c target) {
		IsSubtypeEnumerationDataType_R17 = target;
	}
	public void clearBackPointerR17To(EnumerationDataType_c target) {
		if (target == IsSubtypeEnumerationDataType_R17) {
			IsSubtypeEnumerationDataType_R17 = null;
		}
	}

	public static DataType_c getOneS_DTOnR17(EnumerationDataType_c target) {
		if (target != null) {
			return target.IsSupertypeDataType;
		}
		return null;
	}

	/**
	 * Defaults to notifying listeners of the change.
	 */
	public void relateAcrossR8001To(PackageableElement_c target) {
		relateAcrossR8001To(target, true);
	}
	public void relateAcrossR8001To(PackageableElement_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		// Relating to the element already linked does nothing, so no second reference or delta
		// results.
		if (target == IsSupertypePackageableElement) {
			return;
		}
		// A different prior element loses its back pointer before the new link is set. The
		// diagnostic is logged only when PTC_MCC_ENABLED parses as true (e.g. "TRUE"); an unset
		// variable parses as false.
		if (IsSupertypePackageableElement != null) {
			IsSupertypePackageableElement.clearBackPointerR8001To(this);
			if (Boolean.valueOf(System.getenv("PTC_MCC_ENABLED"))) {
				Ooaofooa.log.println(8, "DataType_c.relateAcrossR8001To(PackageableElement_c target)", "Relate performed across R8001 from Data Type to Packageable Element without unrelate of prior instance.");
			}
		}
		IsSupertypePackageableElement = target;
		target.setBackPointerR8001To(this);
		// The new element gains a reference for this link, which unrelateAcrossR8001From releases
		// with removeRef.
		target.addRef();
		// Callers batching changes can pass false to suppress the relationship-change event.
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
		// Unrelating while unlinked is silently ignored.
		if (IsSupertypePackageableElement == null) {
			return;
		}
		// A target that is not the linked element is logged with a stack trace, and the link stays
		// unchanged.
		if (target != IsSupertypePackageableElement) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R8001", e);
			return;
		}
		// Both sides are cleared before the reference is released and the change is fired.
		target.clearBackPointerR8001To(this);
		IsSupertypePackageableElement = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "8001", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	/**
	 * R22 links are kept by the BridgeParameter_c; it sets and clears these back pointers.
	 */
	public void setBackPointerR22To(BridgeParameter_c target) {
		// Locking on the list keeps concurrent set and clear calls from interleaving on it.
		synchronized (backPointer_TypesBridgeParameterTypes_R22) {
			backPointer_TypesBridgeParameterTypes_R22.add(target);
		}
	}
	public void clearBackPointerR22To(BridgeParameter_c target) {
		synchronized (backPointer_TypesBridgeParameterTypes_R22) {
			backPointer_TypesBridgeParameterTypes_R22.remove(target);
		}
	}

	public static DataType_c getOneS_DTOnR22(BridgeParameter_c target) {
		if (target != null) {
			return target.IsTypedByDataType;
		}
		return null;
	}

	/**
	 * R45 links are kept by the StructureMember_c; it sets and clears these back pointers.
	 */
	public void setBackPointerR45To(StructureMember_c target) {
		synchronized (backPointer_TypesStructureMemberTypes_R45) {
			backPointer_TypesStructureMemberTypes_R45.add(target);
		}
	}
	public void clearBackPointerR45To(StructureMember_c target) {
		synchronized (backPointer_TypesStructureMemberTypes_R45) {
			backPointer_TypesStructureMemberTypes_R45.remove(target);
		}
	}

	public static DataType_c getOneS_DTOnR45(StructureMember_c target) {
		if (target != null) {
			return target.IsTypedByDataType;
		}
		return null;
	}

	/**
	 * R26 links are kept by the FunctionParameter_c; it sets and clears these back pointers.
	 */
	public void setBackPointerR26To(FunctionParameter_c target) {
		synchronized (backPointer_TypesFunctionParameterTypes_R26) {
			backPointer_TypesFunctionParameterTypes_R26.add(target);
		}
	}
	public void clearBackPointerR26To(FunctionParameter_c target) {
		synchronized (backPointer_TypesFunctionParameterTypes_R26) {
			backPointer_TypesFunctionParameterTypes_R26.remove(target);
		}
	}

	public static DataType_c getOneS_DTOnR26(FunctionParameter_c target) {
		if (target != null) {
			return target.IsTypedByDataType;
		}
		return null;
	}

	public static DataType_c[] getManyS_DTsOnR8001(PackageableElement_c[] targets) {
		java.util.Vector<DataType_c> matches = new java.util.Vector<DataType_c>();
		// A null array yields an empty result. Null links and repeats, as Vector.contains judges
		// them, are skipped, so the order follows first appearance.
		for (int i = 0; targets != null && i < targets.length; i++) {
			DataType_c source = getOneS_DTOnR8001(targets[i]);
			if (source != null && !matches.contains(source)) {
				matches.add(source);
			}
		}
		DataType_c[] ret_set = new DataType_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	public static DataType_c getOneS_DTOnR8001(PackageableElement_c target) {
		if (target != null) {
			return target.IsSubtypeDataType_R8001;
		}
		return null;
	}

	/**
	 * A null test means every data type in the root is returned.
	 */
	public static DataType_c[] DataTypeInstances(ModelRoot modelRoot) {
		return DataTypeInstances(modelRoot, null);
	}

	/**
	 * R1653 and R1656 links are kept by the parameter and the service; these keep the back pointers.
	 */
	public void setBackPointerR1653To(TerminatorServiceParameter_c target) {
		synchronized (backPointer_TypesTerminatorServiceParameterTypes_R1653) {
			backPointer_TypesTerminatorServiceParameterTypes_R1653.add(target);
		}
	}
	public void clearBackPointerR1653To(TerminatorServiceParameter_c target) {
		synchronized (backPointer_TypesTerminatorServiceParameterTypes_R1653) {
			backPointer_TypesTerminatorServiceParameterTypes_R1653.remove(target);
		}
	}
	/**
	 * R1656 back pointers hold one entry per terminator service returning this type.
	 */
	public void setBackPointerR1656To(TerminatorService_c target) {
		synchronized (backPointer_IsReturnTypeOfTerminatorServiceIsReturnTypeOf_R1656) {
			backPointer_IsReturnTypeOfTerminatorServiceIsReturnTypeOf_R1656.add(target);
		}
	}
	public void clearBackPointerR1656To(TerminatorService_c target) {
		synchronized (backPointer_IsReturnTypeOfTerminatorServiceIsReturnTypeOf_R1656) {
			backPointer_IsReturnTypeOfTerminatorServiceIsReturnTypeOf_R1656.remove(target);
		}
	}

	/** The type of the parameter, as a set of at most one. */
	public static DataType_c[] getManyS_DTsOnR1653(TerminatorServiceParameter_c target) {
		// Wrapping the single forward link as an array lets callers navigate R1653 like a
		// many-link; the result is empty when the parameter or its type is missing.
		if (target == null || target.IsTypedByDataType == null) {
			return new DataType_c[0];
		}
		return new DataType_c[] {target.IsTypedByDataType};
	}

	/** The return type of the service, as a set of at most one. */
	public static DataType_c[] getManyS_DTsOnR1656(TerminatorService_c target) {
		// Same shape for R1656: zero or one entry, taken from the service's return-type link.
		if (target == null || target.ReturnsDataType == null) {
			return new DataType_c[0];
		}
		return new DataType_c[] {target.ReturnsDataType};
	}

	public UUID getDt_id() {
		return m_dt_id;
	}

	/**
	 * These R17, R116 and R118 back pointers follow the pattern above: the other side sets and
	 * clears them.
	 */
	InstanceReferenceDataType_c backPointer_IsSubtypeInstanceReferenceDataTypeIsSubtype_R17;
	ArrayList<Operation_c> backPointer_DefinesReturnTypeOfOperationDefinesReturnTypeOf_R116 = new ArrayList<Operation_c>();
	ArrayList<OperationParameter_c> backPointer_DefinesTheTypeOfOperationParameterDefinesTheTypeOf_R118 = new ArrayList<OperationParameter_c>();

	/** R17 links are kept by the InstanceReferenceDataType_c; the call is handed to its side. */
	public void relateAcrossR17To(InstanceReferenceDataType_c target, boolean notifyChanges) {
		// A null target does nothing; otherwise the link and any change event are made on the
		// subtype's side.
		if (target != null) {
			target.relateAcrossR17To(this, notifyChanges);
		}
	}
	public void setBackPointerR17To(InstanceReferenceDataType_c target) {
		backPointer_IsSubtypeInstanceReferenceDataTypeIsSubtype_R17 = target;
	}
	public void clearBackPointerR17To(InstanceReferenceDataType_c target) {
		if (target == backPointer_IsSubtypeInstanceReferenceDataTypeIsSubtype_R17) {
			backPointer_IsSubtypeInstanceReferenceDataTypeIsSubtype_R17 = null;
		}
	}
	public static DataType_c getOneS_DTOnR17(InstanceReferenceDataType_c target) {
		return getOneS_DTOnR17(target, true);
	}
	public static DataType_c getOneS_DTOnR17(InstanceReferenceDataType_c target, boolean loadComponent) {
		if (target == null) {
			return null;
		}
		// loadProxy is called on the target before its supertype field is read; the one-argument
		// overload always asks for this.
		if (loadComponent) {
			target.loadProxy();
		}
		return target.IsSupertypeDataType;
	}

	/**
	 * Returns the field directly, whatever its value.
	 */
	public UUID getDt_idCachedValue() {
		return m_dt_id;
	}
	public long getDt_idLongBased() {
		// A NULL_UUID id maps to 0. Otherwise the low 28 bits of the least significant half are
		// kept, e.g. least significant bits ending in 9ABCDEF0 (hex) give 0xABCDEF0.
		if (IdAssigner.NULL_UUID.equals(m_dt_id)) {
			return 0;
		}
		return 0xfffffffL & m_dt_id.getLeastSignificantBits();
	}

	public static DataType_c[] DataTypeInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
		InstanceList instances = modelRoot.getInstanceList(DataType_c.class);
		java.util.Vector<DataType_c> matches = new java.util.Vector<DataType_c>();
		// The scan holds the list lock so the returned array is a consistent snapshot.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				DataType_c x = (DataType_c) instances.get(i);
				if (test == null || test.evaluate(x)) {
					matches.add(x);
				}
			}
		}
		DataType_c[] ret_set = new DataType_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Gives the data type a new name.
	 */
	public void Rename(String p_New_name) {
		// Logs entry at level 2, then renames through setName, so a changed name fires an
		// attribute-change delta.
		Ooaofooa.log.println(2, "Data Type", " Operation entered: DataType::Rename");
		setName(p_New_name);
	}

	public String getName() {
		return m_name;
	}
	public void setName(String newValue) {
		// The comparison is null-safe: an equal name, or null over null, changes nothing and fires
		// no event.
		if (newValue == null ? m_name == null : newValue.equals(m_name)) {
			return;
		}
		// The delta is built before the assignment so it carries the old name, and listeners hear
		// of it after the field holds the new one.
		AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this, "Name", m_name, newValue, true);
		m_name = newValue;
		Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
	}

	public void setBackPointerR116To(Operation_c target) {
		synchronized (backPointer_DefinesReturnTypeOfOperationDefinesReturnTypeOf_R116) {
			backPointer_DefinesReturnTypeOfOperationDefinesReturnTypeOf_R116.add(target);
		}
	}
	public void clearBackPointerR116To(Operation_c target) {
		synchronized (backPointer_DefinesReturnTypeOfOperationDefinesReturnTypeOf_R116) {
			backPointer_DefinesReturnTypeOfOperationDefinesReturnTypeOf_R116.remove(target);
		}
	}

	/**
	 * Reads the operation's return-type link; a null operation gives null.
	 */
	public static DataType_c getOneS_DTOnR116(Operation_c target) {
		if (target != null) {
			return target.ReturnsValueOfDataType;
		}
		return null;
	}

	public void setBackPointerR118To(OperationParameter_c target) {
		synchronized (backPointer_DefinesTheTypeOfOperationParameterDefinesTheTypeOf_R118) {
			backPointer_DefinesTheTypeOfOperationParameterDefinesTheTypeOf_R118.add(target);
		}
	}
	public void clearBackPointerR118To(OperationParameter_c target) {
		synchronized (backPointer_DefinesTheTypeOfOperationParameterDefinesTheTypeOf_R118) {
			backPointer_DefinesTheTypeOfOperationParameterDefinesTheTypeOf_R118.remove(target);
		}
	}

	public static DataType_c getOneS_DTOnR118(OperationParameter_c target) {
		if (target != null) {
			return target.IsTypedByDataType;
		}
		return null;
	}

	public void setBackPointerR114To(Attribute_c target) {
		synchronized (backPointer_Attribute_R114) {
			backPointer_Attribute_R114.add(target);
		}
	}

	public void clearBackPointerR114To(Attribute_c target) {
		synchronized (backPointer_Attribute_R114) {
			backPointer_Attribute_R114.remove(target);
		}
	}

	public static DataType_c getOneS_DTOnR114(Attribute_c target) {
		// A null attribute gives null; otherwise the attribute's type link, which may itself be
		// null.
		if (target == null) {
			return null;
		}
		return target.DefinesTypeOfDataType;
	}

	public void setBackPointerR3307To(RuntimeValue_c target) {
		synchronized (backPointer_RuntimeValue_R3307) {
			backPointer_RuntimeValue_R3307.add(target);
		}
	}

	public void clearBackPointerR3307To(RuntimeValue_c target) {
		synchronized (backPointer_RuntimeValue_R3307) {
			backPointer_RuntimeValue_R3307.remove(target);
		}
	}

	/**
	 * The value a variable of this type starts with: 0 for integer, 0.0 for real, false for boolean,
	 * "" for string, the null id for unique_id, else the null instance.
	 */
	public Object Getdefaultvalue() {
		// The choice rests on the name passed through Gd_c.Tolower, not on the subtype. The real
		// case yields a Float rather than a Double, and any other name, such as a user type's,
		// falls back to Gd_c.Null_instance().
		String v_name = Gd_c.Tolower(getName());
		if (v_name.equals("integer")) {
			return Integer.valueOf(0);
		} else if (v_name.equals("real")) {
			return Float.valueOf(0);
		} else if (v_name.equals("boolean")) {
			return Boolean.FALSE;
		} else if (v_name.equals("string")) {
			return "";
		} else if (v_name.equals("unique_id")) {
			return Gd_c.Null_unique_id();
		}
		return Gd_c.Null_instance();
	}
}
