/*
 * Tests an instance reference data type that sits over a data type across R17 and points at a
 * model class across R123. The reference is expected to report the data type's name and id, to
 * rename the data type when renamed, and to let go of it on Dispose. With no data type linked, it
 * falls back to an empty name and the null id.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.junit.jupiter.api.Test;

class InstanceReferenceDataTypeTest {
	private final ModelRoot root = Ooaofooa.getInstance("instance-reference-test");

	@Test
	void nameFollowsTheDataTypeAndRenameRenamesIt() {
		ModelClass_c dog = new ModelClass_c(root);
		DataType_c type = new DataType_c(root);
		type.setName("inst_ref<Dog>");
		InstanceReferenceDataType_c reference = new InstanceReferenceDataType_c(root);
		reference.relateAcrossR17To(type);
		reference.relateAcrossR123To(dog);

		assertEquals("inst_ref<Dog>", reference.Get_name());
		assertEquals(type.getDt_id(), reference.Get_ooa_id());
		assertSame(dog, ModelClass_c.getOneO_OBJOnR123(reference, false));
		// Rename goes through to the linked data type, so afterwards the type and the reference
		// report the same new name.
		reference.Rename("inst_ref<Hound>");
		assertEquals("inst_ref<Hound>", type.getName());
		assertEquals("inst_ref<Hound>", reference.Get_name());

		// The class link is removed before Dispose; afterwards the data type can no longer find a
		// reference across R17.
		reference.unrelateAcrossR123From(dog);
		reference.Dispose();
		assertTrue(reference.isOrphaned());
		assertNull(InstanceReferenceDataType_c.getOneS_IRDTOnR17(type));
	}

	@Test
	void withoutADataTypeTheNameIsEmptyAndTheIdNull() {
		InstanceReferenceDataType_c reference = new InstanceReferenceDataType_c(root);
		// No data type is linked, so the name is the empty string and the id is
		// IdAssigner.NULL_UUID rather than null.
		assertEquals("", reference.Get_name());
		assertEquals(IdAssigner.NULL_UUID, reference.Get_ooa_id());
	}
}
