/*
 * Supplies tree content for ClassParticipant_c nodes: the messages linked to the participant and
 * its informal attributes. It is a JFace ITreeContentProvider reached through one instance that is
 * created on first request. getChildren builds seven arrays, sorts each with
 * ModelContentProvider.sort and adds up their lengths. It then copies them into one result in a
 * fixed order: synchronous, asynchronous and return messages reached through lifespans, the same
 * three kinds reached directly, and last the informal attributes. hasChildren runs the same seven
 * queries without sorting and stops at the first non-empty one. getParent climbs to the owning
 * Package_c.
 */
package org.braterex.bp.ui.explorer.adapters;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.braterex.bp.core.AsynchronousMessage_c;
import org.braterex.bp.core.ClassParticipantAttribute_c;
import org.braterex.bp.core.ClassParticipant_c;
import org.braterex.bp.core.InformalAttribute_c;
import org.braterex.bp.core.InteractionParticipant_c;
import org.braterex.bp.core.Lifespan_c;
import org.braterex.bp.core.Message_c;
import org.braterex.bp.core.Package_c;
import org.braterex.bp.core.PackageableElement_c;
import org.braterex.bp.core.ReturnMessage_c;
import org.braterex.bp.core.SynchronousMessage_c;
import org.braterex.bp.ui.explorer.ModelContentProvider;

public class ImportedClassesAdapter implements ITreeContentProvider {
	// only one instance should ever be created...use singleton pattern
	static ImportedClassesAdapter importedclassesadapter = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ImportedClassesAdapter getInstance() {
		if (importedclassesadapter == null) {
			importedclassesadapter = new ImportedClassesAdapter();
		}
		return importedclassesadapter;
	}

	public void inputChanged(Viewer aViewer, Object oldInput, Object newInput) {
	};

	public void dispose() {
	};

	public Object getParent(Object child) {
		// Innermost first: the child, cast to ClassParticipant_c, is lifted to its
		// InteractionParticipant_c over R930, then to a PackageableElement_c over R8001 and to a
		// Package_c over R8000.
		Package_c parent = Package_c.getOneEP_PKGOnR8000(
				PackageableElement_c.getOnePE_PEOnR8001(
						InteractionParticipant_c.getOneSQ_POnR930((ClassParticipant_c) child)));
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

		// Lifespan route. The participant is lifted over R930 and its Lifespan_c records are found
		// over R940. Each lifespan is lifted again over R930, its messages are taken over R1007,
		// and only those that are SynchronousMessage_c over R1018 are kept.
		SynchronousMessage_c[] incomingSynchronousMessagesViaLifespan =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ClassParticipant_c) parent)))));
		// Each group is sorted on its own. Order applies within a group, while the groups stay in
		// the fixed sequence set by the copy loops below.
		ModelContentProvider.sort(incomingSynchronousMessagesViaLifespan);
		// resultSize adds up the group sizes. For example, group sizes of 2, 0, 1, 3, 0, 0 and 1
		// give an array of length 7, with the direct synchronous messages starting at index 3.
		resultSize = resultSize + incomingSynchronousMessagesViaLifespan.length;

		// Same lifespan route as above, keeping only AsynchronousMessage_c over R1018.
		AsynchronousMessage_c[] incomingAsynchronousMessagesViaLifespan =
				AsynchronousMessage_c.getManyMSG_AMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ClassParticipant_c) parent)))));
		ModelContentProvider.sort(incomingAsynchronousMessagesViaLifespan);
		resultSize = resultSize + incomingAsynchronousMessagesViaLifespan.length;

		// Same lifespan route again, keeping only ReturnMessage_c over R1018.
		ReturnMessage_c[] incomingReturnMessagesViaLifespan =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ClassParticipant_c) parent)))));
		ModelContentProvider.sort(incomingReturnMessagesViaLifespan);
		resultSize = resultSize + incomingReturnMessagesViaLifespan.length;

		// Direct route: messages linked over R1007 to the participant's own
		// InteractionParticipant_c, without passing through a lifespan.
		SynchronousMessage_c[] incomingSynchronousMessages =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ClassParticipant_c) parent)));
		ModelContentProvider.sort(incomingSynchronousMessages);
		resultSize = resultSize + incomingSynchronousMessages.length;

		AsynchronousMessage_c[] incomingAsynchronousMessages =
				AsynchronousMessage_c.getManyMSG_AMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ClassParticipant_c) parent)));
		ModelContentProvider.sort(incomingAsynchronousMessages);
		resultSize = resultSize + incomingAsynchronousMessages.length;

		ReturnMessage_c[] incomingReturnMessages =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ClassParticipant_c) parent)));
		ModelContentProvider.sort(incomingReturnMessages);
		resultSize = resultSize + incomingReturnMessages.length;

		// Attributes are taken over R935 and narrowed to those that have an InformalAttribute_c
		// over R947. They are then mapped back over R947, so the tree holds
		// ClassParticipantAttribute_c records and not the informal subtype.
		ClassParticipantAttribute_c[] informalClassAttributes =
				ClassParticipantAttribute_c.getManySQ_CPAsOnR947(
						InformalAttribute_c.getManySQ_IAsOnR947(
								ClassParticipantAttribute_c.getManySQ_CPAsOnR935(
										(ClassParticipant_c) parent)));
		ModelContentProvider.sort(informalClassAttributes);
		resultSize = resultSize + informalClassAttributes.length;

		// Every group size is known before allocation, so the array is allocated once. Each loop
		// continues count from where the previous loop stopped, and after the last loop count
		// equals resultSize.
		Object[] result = new Object[resultSize];
		int count = 0;
		for (int i = 0; i < incomingSynchronousMessagesViaLifespan.length; i++) {
			result[count] = incomingSynchronousMessagesViaLifespan[i];
			count++;
		}
		for (int i = 0; i < incomingAsynchronousMessagesViaLifespan.length; i++) {
			result[count] = incomingAsynchronousMessagesViaLifespan[i];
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
		for (int i = 0; i < incomingAsynchronousMessages.length; i++) {
			result[count] = incomingAsynchronousMessages[i];
			count++;
		}
		for (int i = 0; i < incomingReturnMessages.length; i++) {
			result[count] = incomingReturnMessages[i];
			count++;
		}
		for (int i = 0; i < informalClassAttributes.length; i++) {
			result[count] = informalClassAttributes[i];
			count++;
		}

		return result;
	}

	/**
	 * Checks the groups in the getChildren order and returns at the first non-empty one, so later
	 * queries run only when earlier ones are empty. It skips sorting because order does not change
	 * the answer.
	 */
	public boolean hasChildren(Object obj) {

		SynchronousMessage_c[] incomingSynchronousMessagesViaLifespan =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ClassParticipant_c) obj)))));

		if (incomingSynchronousMessagesViaLifespan.length > 0) {
			return true;
		}
		AsynchronousMessage_c[] incomingAsynchronousMessagesViaLifespan =
				AsynchronousMessage_c.getManyMSG_AMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ClassParticipant_c) obj)))));

		if (incomingAsynchronousMessagesViaLifespan.length > 0) {
			return true;
		}
		ReturnMessage_c[] incomingReturnMessagesViaLifespan =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										Lifespan_c.getManySQ_LSsOnR940(
												InteractionParticipant_c.getManySQ_PsOnR930(
														(ClassParticipant_c) obj)))));

		if (incomingReturnMessagesViaLifespan.length > 0) {
			return true;
		}
		SynchronousMessage_c[] incomingSynchronousMessages =
				SynchronousMessage_c.getManyMSG_SMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ClassParticipant_c) obj)));

		if (incomingSynchronousMessages.length > 0) {
			return true;
		}
		AsynchronousMessage_c[] incomingAsynchronousMessages =
				AsynchronousMessage_c.getManyMSG_AMsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ClassParticipant_c) obj)));

		if (incomingAsynchronousMessages.length > 0) {
			return true;
		}
		ReturnMessage_c[] incomingReturnMessages =
				ReturnMessage_c.getManyMSG_RsOnR1018(
						Message_c.getManyMSG_MsOnR1007(
								InteractionParticipant_c.getManySQ_PsOnR930(
										(ClassParticipant_c) obj)));

		if (incomingReturnMessages.length > 0) {
			return true;
		}
		ClassParticipantAttribute_c[] informalClassAttributes =
				ClassParticipantAttribute_c.getManySQ_CPAsOnR947(
						InformalAttribute_c.getManySQ_IAsOnR947(
								ClassParticipantAttribute_c.getManySQ_CPAsOnR935(
										(ClassParticipant_c) obj)));

		// Informal attributes alone make the node expandable, even when no message is linked.
		if (informalClassAttributes.length > 0) {
			return true;
		}
		return false;
	}
}
