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
}
