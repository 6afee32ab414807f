package org.braterex.bp.core;

import java.util.ArrayList;
import java.util.UUID;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;

/**
 * A data type: what parameters and return values are typed by.
 */
public class DataType_c extends NonRootModelElement implements IAdaptable, Cloneable {
	private static IdAssigner idAssigner = new IdAssigner();
	private UUID m_dt_id;
	private String m_name;
	ArrayList<TerminatorServiceParameter_c> backPointer_TypesTerminatorServiceParameterTypes_R1653 = new ArrayList<TerminatorServiceParameter_c>();
	ArrayList<TerminatorService_c> backPointer_IsReturnTypeOfTerminatorServiceIsReturnTypeOf_R1656 = new ArrayList<TerminatorService_c>();

	public DataType_c(ModelRoot modelRoot, UUID p_m_dt_id, String p_m_name) {
		super(modelRoot);
		m_dt_id = IdAssigner.preprocessUUID(p_m_dt_id);
		m_name = p_m_name;
		setUniqueId(m_dt_id);
		Object[] key = {m_dt_id};
		addInstanceToMap(key);
	}

	public DataType_c(ModelRoot modelRoot) {
		this(modelRoot, idAssigner.createUUID(), "");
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
		if (target == null || target.IsTypedByDataType == null) {
			return new DataType_c[0];
		}
		return new DataType_c[] {target.IsTypedByDataType};
	}

	/** The return type of the service, as a set of at most one. */
	public static DataType_c[] getManyS_DTsOnR1656(TerminatorService_c target) {
		if (target == null || target.ReturnsDataType == null) {
			return new DataType_c[0];
		}
		return new DataType_c[] {target.ReturnsDataType};
	}

	public UUID getDt_id() {
		return m_dt_id;
	}

	public String getName() {
		return m_name;
	}
}
