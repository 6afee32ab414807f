package org.braterex.bp.core.util;

import java.util.ArrayList;
import java.util.List;

import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.Transaction;
import org.braterex.bp.core.common.TransactionManager;
import org.braterex.bp.core.ui.Selection;

/**
 * Runs one transaction on each model root that the selection touches.
 */
public class TransactionUtil {
	public static class TransactionGroup {
		private final List<Transaction> m_transactions = new ArrayList<Transaction>();
	}

	/**
	 * Starts a transaction on the default root and on each other root of the selected elements.
	 */
	public static TransactionGroup startTransactionsOnSelectedModelRoots(String name) {
		TransactionGroup group = new TransactionGroup();
		List<ModelRoot> roots = new ArrayList<ModelRoot>();
		roots.add(Ooaofooa.getDefaultInstance());
		for (NonRootModelElement element : Selection.getInstance().getSelectedNonRootModelElements()) {
			if (!roots.contains(element.getModelRoot())) {
				roots.add(element.getModelRoot());
			}
		}
		for (ModelRoot root : roots) {
			group.m_transactions.add(TransactionManager.getSingleton().startTransaction(name, root));
		}
		return group;
	}

	public static void cancelTransactions(TransactionGroup group, Exception cause) {
		for (int i = group.m_transactions.size() - 1; i >= 0; i--) {
			TransactionManager.getSingleton().cancelTransaction(group.m_transactions.get(i), cause);
		}
	}

	/**
	 * Ends the transactions of the group; those already cancelled stay as they are.
	 */
	public static void endTransactions(TransactionGroup group) {
		for (Transaction transaction : group.m_transactions) {
			TransactionManager.getSingleton().endTransaction(transaction);
		}
	}
}
