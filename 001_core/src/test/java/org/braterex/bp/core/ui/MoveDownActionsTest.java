/*
 * Checks the move-down actions of many child kinds through one helper. The helper builds three
 * siblings under one parent and reads the parent's ordered list. It then selects one sibling, runs
 * the action, and compares the new list with the old one reordered by the expected indices. All
 * kinds share the default Ooaofooa instance, and each kind gets its own parent so that the
 * three-element lists do not mix.
 */
package org.braterex.bp.core.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.function.Function;
import java.util.function.Supplier;

import org.braterex.bp.core.*;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.junit.jupiter.api.Test;

class MoveDownActionsTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();

	/**
	 * Builds three siblings under one parent (each made by {@code child}, which answers what is
	 * selected), selects one, runs the action and checks the parent's list.
	 */
	private void moveDown(IObjectActionDelegate action, Function<Integer, Object> child, Supplier<Object[]> list, int selected,
			int... expected) {
		// The lambdas ignore the index, so the siblings are created in call order 0, 1, 2. The
		// selected index picks from this creation order.
		Object[] selection = { child.apply(0), child.apply(1), child.apply(2) };
		// The before list is read after all three exist, and expected indexes into it rather than
		// into the creation order.
		Object[] before = list.get();
		Selection.getInstance().setSelection(new StructuredSelection(selection[selected]));
		action.run(null);
		Object[] after = new Object[3];
		for (int i = 0; i < 3; i++) {
			// For example, expected 0, 2, 1 gives after = {before[0], before[2], before[1]}, so
			// the middle and last siblings swap.
			after[i] = before[expected[i]];
		}
		// The action's class name is the failure message, so a failure names the kind that moved
		// wrongly.
		assertArrayEquals(after, list.get(), action.getClass().getSimpleName());
	}

	@Test
	void eachKindMovesItsMiddleSiblingOnePlaceLater() {
		ModelClass_c clazz = new ModelClass_c(root);
		// Each kind below selects the middle sibling and expects 0, 2, 1, that is, one place
		// later.
		moveDown(new MoveDownOnO_ATTRAction(), i -> {
			Attribute_c attr = new Attribute_c(root);
			attr.relateAcrossR102To(clazz);
			return attr;
		}, () -> Attribute_c.getManyO_ATTRsOnR102(clazz), 1, 0, 2, 1);
		moveDown(new MoveDownOnO_TFRAction(), i -> {
			Operation_c op = new Operation_c(root);
			op.relateAcrossR115To(clazz);
			return op;
		}, () -> Operation_c.getManyO_TFRsOnR115(clazz), 1, 0, 2, 1);
		Operation_c op = new Operation_c(root);
		moveDown(new MoveDownOnO_TPARMAction(), i -> {
			OperationParameter_c parm = new OperationParameter_c(root);
			parm.relateAcrossR117To(op);
			return parm;
		}, () -> OperationParameter_c.getManyO_TPARMsOnR117(op), 1, 0, 2, 1);

		Interface_c iface = new Interface_c(root);
		// Here the selected element is the signal subtype, but the order is read from the
		// executable properties of the interface, its supertypes over R4004.
		moveDown(new MoveDownOnC_ASAction(), i -> {
			ExecutableProperty_c ep = new ExecutableProperty_c(root);
			ep.relateAcrossR4003To(iface);
			InterfaceSignal_c signal = new InterfaceSignal_c(root);
			signal.relateAcrossR4004To(ep);
			return signal;
		}, () -> ExecutableProperty_c.getManyC_EPsOnR4003(iface), 1, 0, 2, 1);
		Interface_c ops = new Interface_c(root);
		moveDown(new MoveDownOnC_IOAction(), i -> {
			ExecutableProperty_c ep = new ExecutableProperty_c(root);
			ep.relateAcrossR4003To(ops);
			InterfaceOperation_c operation = new InterfaceOperation_c(root);
			operation.relateAcrossR4004To(ep);
			return operation;
		}, () -> ExecutableProperty_c.getManyC_EPsOnR4003(ops), 1, 0, 2, 1);
		ExecutableProperty_c ep = new ExecutableProperty_c(root);
		moveDown(new MoveDownOnC_PPAction(), i -> {
			PropertyParameter_c parm = new PropertyParameter_c(root);
			parm.relateAcrossR4006To(ep);
			return parm;
		}, () -> PropertyParameter_c.getManyC_PPsOnR4006(ep), 1, 0, 2, 1);

		StateMachineEvent_c event = new StateMachineEvent_c(root);
		moveDown(new MoveDownOnSM_EVTDIAction(), i -> {
			StateMachineEventDataItem_c item = new StateMachineEventDataItem_c(root);
			item.relateAcrossR532To(event);
			return item;
		}, () -> StateMachineEventDataItem_c.getManySM_EVTDIsOnR532(event), 1, 0, 2, 1);
		ConstantSpecification_c spec = new ConstantSpecification_c(root);
		// The literal subtype is selected, and the order is checked on the symbolic constants of
		// the specification over R1504.
		moveDown(new MoveDownOnCNST_LSCAction(), i -> {
			SymbolicConstant_c constant = new SymbolicConstant_c(root);
			constant.relateAcrossR1504To(spec);
			LiteralSymbolicConstant_c literal = new LiteralSymbolicConstant_c(root);
			literal.relateAcrossR1502To(constant);
			return literal;
		}, () -> SymbolicConstant_c.getManyCNST_SYCsOnR1504(spec), 1, 0, 2, 1);
		Terminator_c terminator = new Terminator_c(root);
		moveDown(new MoveDownOnD_TSVCAction(), i -> {
			TerminatorService_c service = new TerminatorService_c(root);
			service.relateAcrossR1651To(terminator);
			new ServiceInSequence_c(root).relateAcrossR1660To(service);
			return service;
		}, () -> TerminatorService_c.getManyD_TSVCsOnR1651(terminator), 1, 0, 2, 1);
	}

	@Test
	void theLastSiblingStays() {
		ModelClass_c clazz = new ModelClass_c(root);
		// Selecting the last sibling with expected 0, 1, 2 asserts that the list is unchanged.
		moveDown(new MoveDownOnO_ATTRAction(), i -> {
			Attribute_c attr = new Attribute_c(root);
			attr.relateAcrossR102To(clazz);
			return attr;
		}, () -> Attribute_c.getManyO_ATTRsOnR102(clazz), 2, 0, 1, 2);
	}
}
