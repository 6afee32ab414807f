/*
 * Supplies tree content for ExternalEntityParticipant_c nodes as a JFace ITreeContentProvider,
 * reached through one instance that is created on first request. It works like the
 * class-participant content, but only synchronous and return messages are gathered and there are
 * no attribute children. getChildren fetches four arrays, through the participant's lifespans and
 * then directly, sorts each with ModelContentProvider.sort, adds up their sizes and copies them in
 * that order into one result. hasChildren runs the same four queries and stops at the first
 * non-empty one.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.ExternalEntityParticipant_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.ReturnMessage_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.ui.explorer.ModelContentProvider;

public class ImportedExternalEntitiesAdapter implements ITreeContentProvider {
	// only one instance should ever be created...use singleton pattern
	static ImportedExternalEntitiesAdapter importedexternalentitiesadapter = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ImportedExternalEntitiesAdapter getInstance() {
		if (importedexternalentitiesadapter == null) {
			importedexternalentitiesadapter = new ImportedExternalEntitiesAdapter();
		}
		return importedexternalentitiesadapter;
	}

	public void inputChanged(Viewer aViewer, Object oldInput, Object newInput) {
	};

	public void dispose() {
	};

	public Object getParent(Object child) {
		// Innermost first: the cast child is lifted to its InteractionParticipant_c over R930,
		// then taken over R8001 and R8000 to its Package_c. Any other child type throws
		// ClassCastException.
		Package_c parent = Package_c.getOneEP_PKGOnR8000(
				PackageableElement_c.getOnePE_PEOnR8001(
						InteractionParticipant_c.getOneSQ_POnR930((ExternalEntityParticipant_c) child)));
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public Object[] getElements(Object parent) {
		return getChildren(parent);
	}

	public Object[] getChildren(Object parent) {
		int resultSize = 0;

		// Lifespan route. The participant is lifted over R930 and its lifespans are found over
		// R940. Each lifespan is lifted over R930, its messages are taken over R1007, and only
		// SynchronousMessage_c over R1018 are kept.
		SynchronousMessage_c[] incomingSynchronousMessagesViaLifespan =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ExternalEntityParticipant_c) parent)))));
		// Each group is sorted separately, so sorting never mixes groups. The copy loops below fix
		// the order between groups.
		ModelContentProvider.sort(incomingSynchronousMessagesViaLifespan);
		// For example, group sizes of 1, 0, 2 and 1 give an array of length 4. The direct
		// synchronous messages fill indexes 1 and 2, and the direct return message fills index 3.
		resultSize = resultSize + incomingSynchronousMessagesViaLifespan.length;

		// Same lifespan route, keeping only ReturnMessage_c over R1018.
		ReturnMessage_c[] incomingReturnMessagesViaLifespan =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ExternalEntityParticipant_c) parent)))));
		ModelContentProvider.sort(incomingReturnMessagesViaLifespan);
		resultSize = resultSize + incomingReturnMessagesViaLifespan.length;

		// Direct route: messages linked over R1007 to the participant's own
		// InteractionParticipant_c, without passing through a lifespan.
		SynchronousMessage_c[] incomingSynchronousMessages =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ExternalEntityParticipant_c) parent)));
		ModelContentProvider.sort(incomingSynchronousMessages);
		resultSize = resultSize + incomingSynchronousMessages.length;

		ReturnMessage_c[] incomingReturnMessages =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ExternalEntityParticipant_c) parent)));
		ModelContentProvider.sort(incomingReturnMessages);
		resultSize = resultSize + incomingReturnMessages.length;

		// All four sizes are known by this point, so the array is allocated once. count carries on
		// across the loops and equals resultSize after the last one.
		Object[] result = new Object[resultSize];
		int count = 0;
		for (int i = 0; i < incomingSynchronousMessagesViaLifespan.length; i++) {
			result[count] = incomingSynchronousMessagesViaLifespan[i];
			count++;
		}
		for (int i = 0; i < incomingReturnMessagesViaLifespan.length; i++) {
			result[count] = incomingReturnMessagesViaLifespan[i];
			count++;
		}
		for (int i = 0; i < incomingSynchronousMessages.length; i++) {
			result[count] = incomingSynchronousMessages[i];
			count++;
		}
		for (int i = 0; i < incomingReturnMessages.length; i++) {
			result[count] = incomingReturnMessages[i];
			count++;
		}

		return result;
	}

	/**
	 * Queries in the getChildren order and returns at the first non-empty group, so later queries
	 * run only when earlier ones are empty. No sorting is done because order does not affect the
	 * answer.
	 */
	public boolean hasChildren(Object obj) {

		SynchronousMessage_c[] incomingSynchronousMessagesViaLifespan =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ExternalEntityParticipant_c) obj)))));

		if (incomingSynchronousMessagesViaLifespan.length > 0) {
			return true;
		}
		ReturnMessage_c[] incomingReturnMessagesViaLifespan =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ExternalEntityParticipant_c) obj)))));

		if (incomingReturnMessagesViaLifespan.length > 0) {
			return true;
		}
		SynchronousMessage_c[] incomingSynchronousMessages =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ExternalEntityParticipant_c) obj)));

		if (incomingSynchronousMessages.length > 0) {
			return true;
		}
		ReturnMessage_c[] incomingReturnMessages =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ExternalEntityParticipant_c) obj)));

		if (incomingReturnMessages.length > 0) {
			return true;
		}
		return false;
	}
}
