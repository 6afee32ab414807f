package org.braterex.bp.core;

import java.util.LinkedHashSet;
import java.util.UUID;

import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.ui.Selection;

/**
 * Bridge of utility functions called by the model's operations.
 */
public class Util_c {
	public static String Gettic() {
		return "'";
	}

	public static boolean Isproxy(Object element) {
		return element instanceof NonRootModelElement && ((NonRootModelElement) element).isProxy();
	}

	/**
	 * The parts of the text between separators, each once, in the order they first appear.
	 */
	public static String Removeduplicatestrings(String text, String separator) {
		LinkedHashSet<String> parts = new LinkedHashSet<String>(java.util.Arrays.asList(text.split(java.util.regex.Pattern.quote(separator), -1)));
		return String.join(separator, parts);
	}
	/**
	 * How many elements of the given type (5: external entity) the system of the element holds:
	 * its model root, as models live in memory.
	 */
	public static int Getelementcountinsystem(Object element, int type) {
		if (type == 5 && element instanceof NonRootModelElement) {
			return ExternalEntity_c.ExternalEntityInstances(((NonRootModelElement) element).getModelRoot(), null).length;
		}
		return 0;
	}

	/**
	 * The package that holds the communication with the given id.
	 */
	public static Object Getcommunicationinstance(UUID packageId) {
		return Ooaofooa.getDefaultInstance().getInstanceList(Package_c.class).getGlobal(null, packageId);
	}

	/**
	 * Whether the selection holds a participant that belongs to the given communication.
	 */
	public static boolean Selectioncontainsvalidparticipant(Object communication) {
		for (Object selected : Selection.getInstance().getStructuredSelection().toList()) {
			InteractionParticipant_c part = null;
			if (selected instanceof ExternalEntityParticipant_c) {
				part = InteractionParticipant_c.getOneSQ_POnR930((ExternalEntityParticipant_c) selected);
			} else if (selected instanceof ClassInstanceParticipant_c) {
				part = InteractionParticipant_c.getOneSQ_POnR930((ClassInstanceParticipant_c) selected);
			} else if (selected instanceof ClassParticipant_c) {
				part = InteractionParticipant_c.getOneSQ_POnR930((ClassParticipant_c) selected);
			} else if (selected instanceof ComponentParticipant_c) {
				part = InteractionParticipant_c.getOneSQ_POnR930((ComponentParticipant_c) selected);
			}
			if (part != null && communication != null
					&& Package_c.getOneEP_PKGOnR8000(PackageableElement_c.getOnePE_PEOnR8001(part)) == communication) {
				return true;
			}
		}
		return false;
	}
}
