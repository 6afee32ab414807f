/*
 * Tests how a link participation builds its label and how Dispose tears it down. The helper ties
 * each participation to an association. The label test varies the association subtype, which side
 * classes exist and whether a link is attached across R2901. The dispose test attaches three links
 * and an instance, then checks what is removed and what stays.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class LinkParticipationTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();

	/**
	 * Fresh random ids and an empty string make each participation distinct; the caller attaches
	 * links afterwards.
	 */
	private LinkParticipation_c participation(Association_c assoc) {
		LinkParticipation_c lip = new LinkParticipation_c(root, UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), "");
		lip.relateAcrossR2959To(assoc);
		return lip;
	}

	@Test
	void labelNamesTheAssociationAndThePhraseOfTheSideItIsOn() {
		Association_c r1 = new Association_c(root, UUID.randomUUID(), 1);
		SimpleAssociation_c simple = new SimpleAssociation_c(root, r1);
		new ClassAsSimpleParticipant_c(root, simple, "owns");
		new ClassAsSimpleParticipant_c(root, simple, "is owned by");
		LinkParticipation_c origin = participation(r1);
		// Only the origin gets a link across R2901, so it takes the first participant's phrase
		// 'owns'. A participation without that link takes the second participant's 'is owned by'.
		new Link_c(root, UUID.randomUUID()).relateAcrossR2901To(origin, true);
		assertEquals("R1.'owns'", origin.getLabel());
		assertEquals("R1.'is owned by'", participation(r1).getLabel());

		// Once the simple association has a formalizer, the linked origin shows the formalizer's
		// phrase in place of 'owns'.
		new ClassAsSimpleFormalizer_c(root, simple, "belongs to");
		assertEquals("R1.'belongs to'", origin.getLabel());

		Association_c r2 = new Association_c(root, UUID.randomUUID(), 2);
		LinkedAssociation_c linked = new LinkedAssociation_c(root, r2);
		new ClassAsAssociatedOneSide_c(root, linked, "");
		new ClassAsAssociatedOtherSide_c(root, linked, "rents");
		assertEquals("R2.'rents'", participation(r2).getLabel());
		// On the linked association the one side's phrase is empty, so the participation linked
		// across R2901 labels as just 'R2'. The unlinked one above shows the other side's 'rents'.
		LinkParticipation_c one = participation(r2);
		new Link_c(root, UUID.randomUUID()).relateAcrossR2901To(one, true);
		assertEquals("R2", one.getLabel());

		// With no association across R2959, the label falls back to the fixed text 'Unknown
		// Association'.
		assertEquals("Unknown Association", new LinkParticipation_c(root, UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), "").getLabel());
	}

	@Test
	void disposeRemovesItsLinksAndLeavesInstanceAndAssociation() {
		Association_c r3 = new Association_c(root, UUID.randomUUID(), 3);
		Instance_c dog = new Instance_c(root, UUID.randomUUID());
		LinkParticipation_c lip = participation(r3);
		lip.relateAcrossR2958To(dog);
		Link_c part = new Link_c(root, UUID.randomUUID()), form = new Link_c(root, UUID.randomUUID()), assoc = new Link_c(root, UUID.randomUUID());
		part.relateAcrossR2901To(lip, true);
		form.relateAcrossR2902To(lip, true);
		assoc.relateAcrossR2903To(lip, true);

		// Dispose is expected to delete all three links and unlink the instance and the
		// association, while the instance stays in the model with no participations left.
		lip.Dispose();
		assertNull(Link_c.getOneI_LNKOnR2901(lip));
		assertNull(Link_c.getOneI_LNKOnR2903(lip));
		assertTrue(part.isOrphaned() && form.isOrphaned() && assoc.isOrphaned());
		assertNull(Instance_c.getOneI_INSOnR2958(lip));
		assertNull(Association_c.getOneR_RELOnR2959(lip));
		assertEquals(0, LinkParticipation_c.getManyI_LIPsOnR2958(dog).length);
		assertTrue(lip.isOrphaned());
		assertFalse(dog.isOrphaned());
	}
}
