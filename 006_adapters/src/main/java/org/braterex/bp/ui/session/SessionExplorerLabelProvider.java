package org.braterex.bp.ui.session;

import org.braterex.bp.core.AttributeValue_c;
import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.Instance_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.RuntimeValue_c;
import org.braterex.bp.core.StateMachineState_c;
import org.braterex.bp.core.SystemModel_c;
import org.eclipse.jface.viewers.LabelProvider;

/**
 * The text of a Session Explorer node: a system's or package's name, an instance's label, an
 * attribute value as name = value, a member runtime value's value, a state's name.
 */
public class SessionExplorerLabelProvider extends LabelProvider {
	public String getText(Object element) {
		if (element instanceof SystemModel_c) {
			return ((SystemModel_c) element).getName();
		} else if (element instanceof Package_c) {
			return ((Package_c) element).getName();
		} else if (element instanceof Instance_c) {
			return ((Instance_c) element).getLabel();
		} else if (element instanceof AttributeValue_c) {
			Attribute_c attr = Attribute_c.getOneO_ATTROnR2910((AttributeValue_c) element);
			Object value = ((AttributeValue_c) element).Getvalue();
			return (attr == null ? "?" : attr.getName()) + (value == null ? "" : " = " + value);
		} else if (element instanceof RuntimeValue_c) {
			return String.valueOf(((RuntimeValue_c) element).Getvalue());
		} else if (element instanceof StateMachineState_c) {
			return "state " + ((StateMachineState_c) element).getName();
		}
		return super.getText(element);
	}
}
