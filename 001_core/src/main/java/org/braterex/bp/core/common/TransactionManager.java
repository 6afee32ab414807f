/*
 * Keeps the open transactions in start order and files each model change into one of them so that
 * a cancel can undo it. ModelRoot passes every delta it fires to record; cancelTransaction walks a
 * transaction's deltas newest first and undoes each through the element's setter, relate or
 * unrelate method, delete or restore. The reverting flag makes record drop the changes that the
 * undo itself fires.
 */
package org.braterex.bp.core.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.braterex.bp.core.CorePlugin;

/**
 * Starts, ends and cancels transactions. While transactions are open, each change fired on a model
 * root is recorded by the one on the changed element's root; cancelling one reverts what it
 * recorded, newest first.
 */
public class TransactionManager {
	private static final TransactionManager singleton = new TransactionManager();

	private final List<Transaction> m_open = new ArrayList<Transaction>();
	/**
	 * Set only while a cancel runs: the undo fires changes on the same thread, which re-enters the
	 * synchronized record (monitors are reentrant), and these must not be filed into any open
	 * transaction.
	 */
	private boolean m_reverting = false;

	public static TransactionManager getSingleton() {
		return singleton;
	}

	public synchronized Transaction startTransaction(String name, ModelRoot modelRoot) {
		Transaction transaction = new Transaction(name, modelRoot);
		m_open.add(transaction);
		return transaction;
	}

	public synchronized void endTransaction(Transaction transaction) {
		// A null, ended or cancelled transaction is ignored; ending keeps the deltas and never
		// reverts them.
		if (transaction != null && transaction.m_state == Transaction.OPEN) {
			transaction.m_state = Transaction.ENDED;
			m_open.remove(transaction);
		}
	}

	public void cancelTransaction(Transaction transaction) {
		cancelTransaction(transaction, null);
	}

	public synchronized void cancelTransaction(Transaction transaction, Exception cause) {
		if (transaction == null || transaction.m_state != Transaction.OPEN) {
			return;
		}
		transaction.m_state = Transaction.CANCELLED;
		m_open.remove(transaction);
		m_reverting = true;
		try {
			List<BaseModelDelta> deltas = transaction.getDeltas();
			// Newest first, so an attribute edited from 1 to 2 and then from 2 to 3 is set back to
			// 2 and then to 1.
			for (int i = deltas.size() - 1; i >= 0; i--) {
				revert(deltas.get(i));
			}
		} finally {
			m_reverting = false;
		}
	}

	synchronized void record(BaseModelDelta delta) {
		if (m_reverting || m_open.isEmpty()) {
			return;
		}
		// The newest open transaction on the element's root takes the change, else the newest one.
		Transaction target = m_open.get(m_open.size() - 1);
		// Scans in start order and keeps the last match: with open [T1 on R1, T2 on R2], a change
		// to an element of R1 goes to T1 and one of R3 goes to T2.
		for (Transaction transaction : m_open) {
			if (transaction.getModelRoot() == delta.getModelElement().getModelRoot()) {
				target = transaction;
			}
		}
		target.getDeltas().add(delta);
	}

	private void revert(BaseModelDelta delta) {
		NonRootModelElement element = delta.getModelElement();
		try {
			if (delta instanceof AttributeChangeModelDelta) {
				AttributeChangeModelDelta change = (AttributeChangeModelDelta) delta;
				invoke(element, "set" + change.getAttributeName(), change.getOldValue());
			} else if (delta instanceof RelationshipChangeModelDelta) {
				RelationshipChangeModelDelta change = (RelationshipChangeModelDelta) delta;
				String association = "AcrossR" + change.getRelationName();
				String phrase = change.getRelationDirectionPhrase();
				// A formed link (512) is undone by unrelating and any other relationship kind by
				// relating; relation "201" with phrase "" gives unrelateAcrossR201From.
				String name = delta.getKind() == 512 ? "unrelate" + association + "From" + phrase
						: "relate" + association + "To" + phrase;
				try {
					invoke(element, name, change.getDestinationModelElement());
				} catch (NoSuchMethodException e) {
					// Some classes have only the form that also takes notifyChanges.
					invoke(element, name, change.getDestinationModelElement(), Boolean.TRUE);
				}
			} else if (delta.getKind() == 4096) {
				element.delete_unchecked();
			} else if (delta.getKind() == 2048) {
				element.restore();
			}
		} catch (Exception e) {
			// A missing method or a throwing setter is logged, and the loop goes on with the older
			// deltas.
			CorePlugin.logError("Could not revert a change of " + element.getClass().getSimpleName(), e);
		}
	}

	private static void invoke(Object target, String name, Object... arguments) throws Exception {
		for (Method method : target.getClass().getMethods()) {
			// Takes the first public method, inherited ones included, with that name and fitting
			// parameters; the NoSuchMethodException lets the relationship branch retry with the
			// extra argument.
			if (method.getName().equals(name) && accepts(method.getParameterTypes(), arguments)) {
				method.invoke(target, arguments);
				return;
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + name);
	}

	private static boolean accepts(Class<?>[] types, Object[] arguments) {
		if (types.length != arguments.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			// A null argument fits only a reference parameter; any other must be an instance of
			// the boxed parameter type, so Boolean.TRUE fits a boolean.
			if (arguments[i] == null ? types[i].isPrimitive() : !wrap(types[i]).isInstance(arguments[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == boolean.class) {
			return Boolean.class;
		}
		if (type == int.class) {
			return Integer.class;
		}
		if (type == float.class) {
			return Float.class;
		}
		if (type == long.class) {
			return Long.class;
		}
		return Double.class;
	}
}
