/*
 * Tests a port reference: its name, whether it can refer to a port, the order of its imported
 * references, and its disposal. The helper builds references with null ids and a given cached
 * name. The name comes from a linked real port, from the cached name when the port is a proxy, and
 * is empty when no port is linked.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.braterex.bp.core.common.IdAssigner;
import org.junit.jupiter.api.Test;

class PortReferenceTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();

	private PortReference_c reference(String cachedName) {
		// The two leading ids are the null id, the cached name comes next, and a fresh random id
		// comes last.
		return new PortReference_c(root, IdAssigner.NULL_UUID, IdAssigner.NULL_UUID, cachedName, UUID.randomUUID());
	}

	@Test
	void nameComesFromARealPortFromTheCacheForAProxyAndIsEmptyWithoutPort() {
		PortReference_c real = reference("old");
		real.relateAcrossR4709To(new Port_c(root, UUID.randomUUID(), "Pump"));
		assertEquals("Pump", real.getName());
		assertEquals("Pump", real.Getcachedname());
		assertFalse(real.Isreferringtodefaultport());

		PortReference_c proxied = reference("Cached");
		// The anonymous subclass makes the port report itself as a proxy. The reference then keeps
		// its cached name and counts as referring to the default port.
		proxied.relateAcrossR4709To(new Port_c(root, UUID.randomUUID(), "Other") {
			public boolean isProxy() {
				return true;
			}
		});
		assertEquals("Cached", proxied.getName());
		assertTrue(proxied.Isreferringtodefaultport());

		// With no port across R4709, the stale cached name is ignored and both name getters return
		// the empty string.
		PortReference_c none = reference("stale");
		assertEquals("", none.getName());
		assertEquals("", none.Getcachedname());
		assertTrue(none.Isreferringtodefaultport());
	}

	@Test
	void canReferToAPortOnceItsComponentReferenceIsAssigned() {
		PortReference_c assigned = reference("");
		assigned.relateAcrossR4707To(new ComponentReference_c(root, UUID.randomUUID(), UUID.randomUUID()));
		assertTrue(assigned.Canrefertoport());
		PortReference_c unassigned = reference("");
		// A component reference from the no-id constructor, linked from its own side, leaves
		// Canrefertoport false. The one built above with random ids makes it true.
		new ComponentReference_c(root).relateAcrossR4707To(unassigned, true);
		assertFalse(unassigned.Canrefertoport());
	}

	@Test
	void reordersImportedReferencesAndDisposeTearsEveryLinkDown() {
		PortReference_c por = reference("");
		ImportedReference_c a = new ImportedReference_c(root), b = new ImportedReference_c(root), c = new ImportedReference_c(root);
		for (ImportedReference_c r : new ImportedReference_c[] { a, b, c }) {
			por.relateAcrossR4708To(r);
		}
		// Moving c to slot 0 turns a, b, c into c, a, b. Moving it to slot 2 puts it last again,
		// giving a, b, c.
		por.setImportedReferenceOrderInChildListR4708(c, 0);
		assertArrayEquals(new Object[] { c, a, b }, ImportedReference_c.getManyCL_IIRsOnR4708(por));
		por.setImportedReferenceOrderInChildListR4708(c, 2);
		assertArrayEquals(new Object[] { a, b, c }, ImportedReference_c.getManyCL_IIRsOnR4708(por));

		ComponentReference_c cl = new ComponentReference_c(root);
		Port_c port = new Port_c(root);
		por.relateAcrossR4707To(cl);
		por.relateAcrossR4709To(port);
		// Dispose is expected to clear the component reference, the port and the imported links in
		// both directions, and to orphan the reference.
		por.Dispose();
		assertNull(ComponentReference_c.getOneCL_ICOnR4707(por));
		assertNull(Port_c.getOneC_POOnR4709(por));
		assertEquals(0, ImportedReference_c.getManyCL_IIRsOnR4708(por).length);
		assertEquals(0, PortReference_c.getManyCL_PORsOnR4709(port).length);
		assertTrue(por.isOrphaned());
	}
}
