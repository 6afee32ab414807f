/*
 * Tests access paths from state models to classes and to external entities, all built in one named
 * Ooaofooa root. The tests check linking across relationships and reordering child lists. They
 * check how Dispose cascades from accesses to paths and from paths to their accesses. They also
 * check that unrelating from an unlinked class logs an error, and that proxies made from ids find
 * their partners through batchRelate. errorsOf captures System.err so the logged text can be
 * asserted on.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.braterex.bp.core.common.ModelRoot;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;

class AccessPathTest {
	/**
	 * JUnit Jupiter creates a new instance for each test method, so this field is initialized
	 * again for each test.
	 */
	private final ModelRoot root = Ooaofooa.getInstance("access-path-test");

	/** Runs the job and answers what it logged as an error. */
	static String errorsOf(Runnable job) {
		// Swaps System.err for an auto-flushing buffer and restores the original in finally, even
		// when the job throws; the buffer is decoded with the platform's default charset.
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			job.run();
		} finally {
			System.setErr(err);
		}
		return logged.toString();
	}

	/**
	 * Links a new attribute access to its path across R418 and to the accessed attribute across
	 * R419.
	 */
	private SmToObjAttributeAccess_c access(SmToObjAccessPath_c path, Attribute_c attribute) {
		SmToObjAttributeAccess_c access = new SmToObjAttributeAccess_c(root);
		access.relateAcrossR418To(path);
		access.relateAcrossR419To(attribute);
		return access;
	}

	@Test
	void pathToAClassCarriesAttributeAccessesAndGoesWithItsLastOne() {
		ModelClass_c dog = new ModelClass_c(root);
		Attribute_c name = new Attribute_c(root), weight = new Attribute_c(root);
		dog.relateAcrossR102To(name);
		dog.relateAcrossR102To(weight);
		AccessPath_c accessPath = new AccessPath_c(root);
		SmToObjAccessPath_c path = new SmToObjAccessPath_c(root);
		path.relateAcrossR415To(accessPath);
		path.relateAcrossR417To(dog);
		SmToObjAttributeAccess_c first = access(path, name), second = access(path, weight);

		// The path is found from the class across R417 and copies the class's obj_id; each access
		// takes its apath_id from the access path linked across R415.
		assertSame(path, SmToObjAccessPath_c.getOneCA_SMOAOnR417(dog));
		assertEquals(dog.getObj_id(), path.getObj_id());
		assertEquals(accessPath.getApath_id(), second.getApath_id());
		assertSame(weight, Attribute_c.getOneO_ATTROnR419(second));
		// Moving second to index 0 turns the child order [first, second] into [second, first].
		path.setSmToObjAttributeAccessOrderInChildListR418(second, 0);
		assertArrayEquals(new Object[] { second, first }, SmToObjAttributeAccess_c.getManyCA_SMOAAsOnR418(path));

		// Disposing one of two accesses removes only that access; the path survives because it
		// still has the other one.
		first.Dispose();
		assertTrue(first.isOrphaned());
		assertArrayEquals(new Object[] { second }, SmToObjAttributeAccess_c.getManyCA_SMOAAsOnR418(path));
		assertFalse(path.isOrphaned());

		// Disposing the last access also orphans the path and the access path above it, and leaves
		// the class and the attribute with no links to them.
		second.Dispose();
		assertTrue(second.isOrphaned() && path.isOrphaned() && accessPath.isOrphaned());
		assertEquals(0, SmToObjAccessPath_c.getManyCA_SMOAsOnR417(dog).length);
		assertEquals(0, SmToObjAttributeAccess_c.getManyCA_SMOAAsOnR419(weight).length);
	}

	@Test
	void unrelatingFromAClassThatIsNotLinkedLogsAndKeepsTheLink() {
		ModelClass_c dog = new ModelClass_c(root), cat = new ModelClass_c(root);
		SmToObjAccessPath_c path = new SmToObjAccessPath_c(root);
		path.relateAcrossR417To(dog);
		// Unrelating from cat, which is not linked, must log this message and leave the link to
		// dog in place.
		String logged = errorsOf(() -> path.unrelateAcrossR417From(cat));
		assertTrue(logged.contains("Tried to unrelate from non-related instance across R417"), logged);
		assertSame(dog, ModelClass_c.getOneO_OBJOnR417(path));
	}

	@Test
	void loadedProxiesFindTheirPartnersByTheirIds() {
		ModelClass_c dog = new ModelClass_c(root);
		Attribute_c name = new Attribute_c(root);
		dog.relateAcrossR102To(name);
		AccessPath_c accessPath = new AccessPath_c(root);
		ImportedClass_c imported = new ImportedClass_c(root);

		// A second createProxy call with the same ids must return the same instance, not a
		// duplicate.
		SmToObjAccessPath_c path = SmToObjAccessPath_c.createProxy(root, accessPath.getApath_id(), dog.getObj_id(),
				imported.getIobj_id(), "m.mdl", new Path("/p/m.mdl"));
		assertSame(path, SmToObjAccessPath_c.createProxy(root, accessPath.getApath_id(), dog.getObj_id(),
				imported.getIobj_id(), "m.mdl", new Path("/p/m.mdl")));
		// The access is built from ids alone; the two batchRelate calls must resolve every link
		// that the asserts below check.
		SmToObjAttributeAccess_c access = new SmToObjAttributeAccess_c(root, accessPath.getApath_id(), name.getAttr_id(),
				dog.getObj_id());
		path.batchRelate(root, true, false, false);
		access.batchRelate(root, true, false, false);

		assertSame(path, SmToObjAccessPath_c.getOneCA_SMOAOnR415(accessPath));
		assertSame(dog, ModelClass_c.getOneO_OBJOnR417(path));
		assertSame(imported, ImportedClass_c.getOneO_IOBJOnR420(path));
		assertSame(path, SmToObjAccessPath_c.getOneCA_SMOAOnR418(access));
		assertSame(name, Attribute_c.getOneO_ATTROnR419(access));
	}

	@Test
	void pathToAnExternalEntityDisposesItsDataItemAccesses() {
		ExternalEntityInModel_c clock = new ExternalEntityInModel_c(root);
		ExternalEntityDataItem_c time = new ExternalEntityDataItem_c(root);
		AccessPath_c accessPath = new AccessPath_c(root);
		SmToEeAccessPath_c path = new SmToEeAccessPath_c(root);
		path.relateAcrossR415To(accessPath);
		path.relateAcrossR421To(clock);
		SmToEeDataItemAccess_c first = new SmToEeDataItemAccess_c(root), second = new SmToEeDataItemAccess_c(root);
		for (SmToEeDataItemAccess_c access : new SmToEeDataItemAccess_c[] { first, second }) {
			access.relateAcrossR422To(path);
			access.relateAcrossR423To(time);
		}
		// Moving first to index 1 turns [first, second] into [second, first].
		path.setSmToEeDataItemAccessOrderInChildListR422(first, 1);
		assertArrayEquals(new Object[] { second, first }, SmToEeDataItemAccess_c.getManyCA_SMEEDsOnR422(path));
		assertSame(path, SmToEeAccessPath_c.getOneCA_SMEEAOnR421(clock));

		// Disposing the path orphans both of its accesses and clears their links to the data item
		// and to the clock. Unlike disposing the last access of a class path above, it leaves the
		// access path intact.
		path.Dispose();
		assertTrue(path.isOrphaned() && first.isOrphaned() && second.isOrphaned());
		assertNull(ExternalEntityDataItem_c.getOneS_EEDIOnR423(first));
		assertNull(SmToEeAccessPath_c.getOneCA_SMEEAOnR421(clock));
		assertFalse(accessPath.isOrphaned());
	}
}
