/*
 * Links one attribute to one class identifier across R105, meaning the attribute is part of that
 * identifier. The element keeps forward fields to both, and a list of the
 * ReferredToIdentifierAttribute_c elements that point to it across R110. Its relate and unrelate
 * methods keep the attribute's and the identifier's back pointers in step with these fields. The
 * static lookups read those back pointers, or the R110 forward field, to move between identifiers,
 * identifier attributes and referring attributes. Get_name reaches the attribute through
 * Attribute_c's R105 lookup.
 */
package org.braterex.bp.core;

import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;

/**
 * An attribute taking part in an identifier of its class (R105).
 */
public class ClassIdentifierAttribute_c extends NonRootModelElement implements IAdaptable, Cloneable {
	Attribute_c IsMadeUpOfAttribute;
	ClassIdentifier_c IsPartOfClassIdentifier;
	/**
	 * Changed only through setBackPointerR110To and clearBackPointerR110To, each holding the lock
	 * on the list itself; add does not check for repeats.
	 */
	ArrayList<ReferredToIdentifierAttribute_c> backPointer_ReferredToIdentifierAttribute_R110 = new ArrayList<ReferredToIdentifierAttribute_c>();

	public ClassIdentifierAttribute_c(ModelRoot modelRoot) {
		super(modelRoot);
		Object[] key = {this};
		addInstanceToMap(key);
		Ooaofooa.getDefaultInstance().fireModelElementCreated(new BaseModelDelta(4096, this));
	}

	public void relateAcrossR105To(Attribute_c target) {
		relateAcrossR105To(target, true);
	}
	/**
	 * R105 has two forward links on this element, one to the attribute and one to the identifier,
	 * each set by its own overload. Relating the current attribute again does nothing; switching
	 * clears the old attribute's back pointer before the new one records this element.
	 */
	public void relateAcrossR105To(Attribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsMadeUpOfAttribute) {
			return;
		}
		if (IsMadeUpOfAttribute != null) {
			IsMadeUpOfAttribute.clearBackPointerR105To(this);
		}
		IsMadeUpOfAttribute = target;
		target.setBackPointerR105To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "105", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR105From(Attribute_c target) {
		unrelateAcrossR105From(target, true);
	}
	/**
	 * A null attribute or no link returns quietly; a mismatched attribute is logged with a stack
	 * trace and kept.
	 */
	public void unrelateAcrossR105From(Attribute_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsMadeUpOfAttribute == null) {
			return;
		}
		if (target != IsMadeUpOfAttribute) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R105", e);
			return;
		}
		target.clearBackPointerR105To(this);
		IsMadeUpOfAttribute = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "105", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void relateAcrossR105To(ClassIdentifier_c target) {
		relateAcrossR105To(target, true);
	}
	/**
	 * Same pattern for the identifier side; the identifier adds this element to its R105 list
	 * under that list's lock, and getManyO_OIDAsOnR105 reads that list.
	 */
	public void relateAcrossR105To(ClassIdentifier_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (target == IsPartOfClassIdentifier) {
			return;
		}
		if (IsPartOfClassIdentifier != null) {
			IsPartOfClassIdentifier.clearBackPointerR105To(this);
		}
		IsPartOfClassIdentifier = target;
		target.setBackPointerR105To(this);
		target.addRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target, "105", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}
	public void unrelateAcrossR105From(ClassIdentifier_c target) {
		unrelateAcrossR105From(target, true);
	}
	/**
	 * On a match, this element leaves the identifier's R105 list before the field is cleared and
	 * removeRef is called.
	 */
	public void unrelateAcrossR105From(ClassIdentifier_c target, boolean notifyChanges) {
		if (target == null) {
			return;
		}
		if (IsPartOfClassIdentifier == null) {
			return;
		}
		if (target != IsPartOfClassIdentifier) {
			Exception e = new Exception();
			e.fillInStackTrace();
			CorePlugin.logError("Tried to unrelate from non-related instance across R105", e);
			return;
		}
		target.clearBackPointerR105To(this);
		IsPartOfClassIdentifier = null;
		target.removeRef();
		if (notifyChanges) {
			RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target, "105", "");
			Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
		}
	}

	public void setBackPointerR110To(ReferredToIdentifierAttribute_c target) {
		synchronized (backPointer_ReferredToIdentifierAttribute_R110) {
			backPointer_ReferredToIdentifierAttribute_R110.add(target);
		}
	}
	/**
	 * remove drops only the first equal entry, so a referring attribute added twice stays listed
	 * once.
	 */
	public void clearBackPointerR110To(ReferredToIdentifierAttribute_c target) {
		synchronized (backPointer_ReferredToIdentifierAttribute_R110) {
			backPointer_ReferredToIdentifierAttribute_R110.remove(target);
		}
	}

	/**
	 * Copies the identifier's R105 list under its lock, dropping repeats; a null identifier gives
	 * a zero-length array.
	 */
	public static ClassIdentifierAttribute_c[] getManyO_OIDAsOnR105(ClassIdentifier_c target) {
		java.util.Vector<ClassIdentifierAttribute_c> matches = new java.util.Vector<ClassIdentifierAttribute_c>();
		if (target != null) {
			synchronized (target.backPointer_ClassIdentifierAttribute_R105) {
				for (ClassIdentifierAttribute_c source : target.backPointer_ClassIdentifierAttribute_R105) {
					if (!matches.contains(source)) {
						matches.add(source);
					}
				}
			}
		}
		ClassIdentifierAttribute_c[] ret_set = new ClassIdentifierAttribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Merges the R105 lists of every non-null identifier in the array, in order, with repeats
	 * dropped across identifiers. Example: identifiers A with [x, y] and B with [y, z] give [x, y,
	 * z].
	 */
	public static ClassIdentifierAttribute_c[] getManyO_OIDAsOnR105(ClassIdentifier_c[] targets) {
		java.util.Vector<ClassIdentifierAttribute_c> matches = new java.util.Vector<ClassIdentifierAttribute_c>();
		if (targets != null) {
			for (ClassIdentifier_c target : targets) {
				if (target != null) {
					synchronized (target.backPointer_ClassIdentifierAttribute_R105) {
						for (ClassIdentifierAttribute_c source : target.backPointer_ClassIdentifierAttribute_R105) {
							if (!matches.contains(source)) {
								matches.add(source);
							}
						}
					}
				}
			}
		}
		ClassIdentifierAttribute_c[] ret_set = new ClassIdentifierAttribute_c[matches.size()];
		matches.copyInto(ret_set);
		return ret_set;
	}

	/**
	 * Follows the referring attribute's forward R110 link; null in, or no link, gives null.
	 */
	public static ClassIdentifierAttribute_c getOneO_OIDAOnR110(ReferredToIdentifierAttribute_c target) {
		if (target == null) {
			return null;
		}
		if (target.IsIdentifiedByClassIdentifierAttribute != null) {
			return target.IsIdentifiedByClassIdentifierAttribute;
		}
		return null;
	}

	/**
	 * The name the views show for this class identifier attribute.
	 */
	public String Get_name() {
		Ooaofooa.log.println(2, "Class Identifier Attribute", " Operation entered: ClassIdentifierAttribute::Get_name");
		// If the R105 lookup finds no attribute, the name is the empty string rather than null.
		Attribute_c v_attr = Attribute_c.getOneO_ATTROnR105(this);
		if (v_attr != null) {
			return v_attr.getName();
		}
		return "";
	}
}
