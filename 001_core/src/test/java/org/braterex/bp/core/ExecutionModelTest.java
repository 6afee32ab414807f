package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.braterex.bp.core.common.ModelRoot;
import org.junit.jupiter.api.Test;

/**
 * The execution-side records, built and related through the model API as the execution engine would.
 */
class ExecutionModelTest {

	private static ModelRoot root(String name) {
		return Ooaofooa.getInstance("execution-" + name);
	}

	@Test
	void disposingAWhereClauseLocalTearsDownItsInstanceAndSupertype() {
		ModelRoot r = root("lsr");
		Local_c local = new Local_c(r);
		LocalSelectedReference_c lsr = new LocalSelectedReference_c(r);
		lsr.relateAcrossR3001To(local);
		InstanceInWhereClause_c visited = new InstanceInWhereClause_c(r);
		lsr.relateAcrossR3006To(visited);
		assertEquals(local.getLocal_id(), lsr.getLocal_id());
		assertSame(lsr, LocalSelectedReference_c.getOneL_LSROnR3001(local));
		assertSame(lsr, LocalSelectedReference_c.LocalSelectedReferenceInstance(r, c -> ((LocalSelectedReference_c) c).getLocal_id().equals(local.getLocal_id())));
		assertEquals(local.getLocal_id(), visited.getLocal_id());

		lsr.Dispose();
		assertEquals(0, LocalSelectedReference_c.LocalSelectedReferenceInstances(r).length);
		assertEquals(0, InstanceInWhereClause_c.InstanceInWhereClauseInstances(r, null).length);
		assertEquals(0, Local_c.LocalInstances(r, null).length);
		assertNull(InstanceInWhereClause_c.getOneL_IWCOnR3006(lsr));
	}

	@Test
	void aBodyDeclaredInAComponentIsFoundFromBothEndsAndByItsKey() {
		ModelRoot r = root("bic");
		Component_c component = new Component_c(r);
		Body_c body = new Body_c(r);
		BodyInComponent_c bic = new BodyInComponent_c(r);
		bic.relateAcrossR694To(body);
		bic.relateAcrossR694To(component);
		assertEquals(body.getAction_id(), bic.getAction_id());
		assertEquals(component.getId(), bic.getComponent_id());
		assertSame(bic, BodyInComponent_c.getOneACT_BICOnR694(body));
		assertSame(bic, BodyInComponent_c.getOneACT_BICOnR694(component));
		// The proxy and resolve paths find the instance under its {action, component} key.
		assertSame(bic, BodyInComponent_c.resolveInstance(r, component.getId(), body.getAction_id()));
		assertNull(BodyInComponent_c.getOneACT_BICOnR694(new Body_c(r)));
	}

	@Test
	void anActionHomeTakesItsActionsIdsAndDisposesItsSubtypes() {
		ModelRoot r = root("ah");
		Action_c action = new Action_c(r);
		ActionHome_c home = new ActionHome_c(r);
		home.relateAcrossR514To(action);
		MooreActionHome_c moore = new MooreActionHome_c(r);
		moore.relateAcrossR513To(home);
		assertEquals(action.getAct_id(), home.getAct_id());
		assertEquals(action.getAct_id(), moore.getAct_id());
		java.util.UUID act = action.getAct_id();
		assertEquals(Long.toHexString(act.getMostSignificantBits()) + Long.toHexString(act.getLeastSignificantBits()) + "00",
				home.getCompUniqueID());
		assertSame(home, ActionHome_c.getOneSM_AHOnR514(action));
		assertSame(home, ActionHome_c.getOneSM_AHOnR513(moore));
		assertSame(moore, MooreActionHome_c.getOneSM_MOAHOnR513(home));
		// The subtype finder applies its test.
		assertEquals(0, ActionHome_c.getManySM_AHsOnR513(moore, c -> false).length);

		home.unrelateAcrossR514From(action);
		home.Dispose();
		assertEquals(0, MooreActionHome_c.MooreActionHomeInstances(r, null).length);
		assertEquals(0, ActionHome_c.ActionHomeInstances(r).length);
	}
}
