/*
 * Checks, through the registered adapter factory, the property sources of imported provided and
 * required interfaces and of two name-only elements. Each test builds a chain in the shared
 * default model root. The imported element links across R4703 to an imported reference, then
 * across R4701 to an interface reference and across R4009 to a provision or requirement. From
 * there it links across R4501 or R4500 to executable properties that each carry one operation or
 * signal. The adapted source is then read for descriptor counts, categories, ids and values.
 */
package org.braterex.bp.ui.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import org.braterex.bp.core.Attribute_c;
import org.braterex.bp.core.ClassIdentifierAttribute_c;
import org.braterex.bp.core.ImportedProvision_c;
import org.braterex.bp.core.ImportedReference_c;
import org.braterex.bp.core.ImportedRequirement_c;
import org.braterex.bp.core.InterfaceReference_c;
import org.braterex.bp.core.InterfaceSignal_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.ProvidedExecutableProperty_c;
import org.braterex.bp.core.ProvidedOperation_c;
import org.braterex.bp.core.ProvidedSignal_c;
import org.braterex.bp.core.Provision_c;
import org.braterex.bp.core.RequiredExecutableProperty_c;
import org.braterex.bp.core.RequiredOperation_c;
import org.braterex.bp.core.RequiredSignal_c;
import org.braterex.bp.core.Requirement_c;
import org.braterex.bp.core.SignalMessage_c;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InterfacePropertiesTest {
	/**
	 * Every test adds its elements to this one default instance, and no test here deletes them.
	 */
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();

	@BeforeAll
	static void startPlugin() throws Exception {
		// Runs the activator with a null context, which skips the bundle start but still registers
		// the adapter factory, so getAdapter below reaches PropertySourceAdapterFactory.
		new PropertiesPlugin().start(null);
	}

	@Test
	void anImportedProvisionListsItsOperationsThenItsSignals() {
		ImportedProvision_c imported = new ImportedProvision_c(root);
		imported.setName("Billing");
		imported.setDescrip("bills\nand refunds");
		ImportedReference_c reference = new ImportedReference_c(root);
		imported.relateAcrossR4703To(reference);
		InterfaceReference_c interfaceReference = new InterfaceReference_c(root);
		reference.relateAcrossR4701To(interfaceReference);
		Provision_c provision = new Provision_c(root);
		provision.relateAcrossR4009To(interfaceReference);
		// Three operations and one signal, created in unsorted, mixed-case order so that the name
		// sort checked below is visible.
		for (String name : new String[] { "refund", "Bill", "close", "paid" }) {
			ProvidedExecutableProperty_c property = new ProvidedExecutableProperty_c(root);
			property.relateAcrossR4501To(provision);
			if (name.equals("paid")) {
				new ProvidedSignal_c(root, UUID.randomUUID(), name).relateAcrossR4503To(property);
			} else {
				new ProvidedOperation_c(root, UUID.randomUUID(), name).relateAcrossR4503To(property);
			}
		}

		IPropertySource source = imported.getAdapter(IPropertySource.class);
		IPropertyDescriptor[] descriptors = source.getPropertyDescriptors();
		// The signal sits at index 5 and an operation at 4, so the three operations fill indices 2
		// to 4 and two other entries come first: 2 + 3 + 1 = 6.
		assertEquals(6, descriptors.length);
		assertEquals("Provided Interface Operations", descriptors[4].getCategory());
		assertEquals("ProvidedInterfaceSignals.0", descriptors[5].getId());
		// The stored text "bills\nand refunds" is shown on one line, with its newline as '/'.
		assertEquals("bills/and refunds", source.getPropertyValue("Descrip"));
		// Operations are sorted by name, case-insensitive.
		assertEquals("Bill", source.getPropertyValue("ProvidedInterfaceOperations.0").toString());
		// Sorted, "Bill", "close" and "refund" take indices 0, 1 and 2; "paid" is the only signal,
		// so its index is 0.
		assertEquals("refund", source.getPropertyValue("ProvidedInterfaceOperations.2").toString());
		assertEquals("paid", source.getPropertyValue("ProvidedInterfaceSignals.0").toString());

		// A set writes the raw string to the element, so the getter returns exactly what was
		// passed.
		source.setPropertyValue("Descrip", "bills");
		assertEquals("bills", imported.getDescrip());
	}

	@Test
	void anImportedRequirementShowsItsNameAndItsRequiredOperationsAndSignals() {
		ImportedRequirement_c imported = new ImportedRequirement_c(root);
		imported.setName("Clock");
		ImportedReference_c reference = new ImportedReference_c(root);
		imported.relateAcrossR4703To(reference);
		InterfaceReference_c interfaceReference = new InterfaceReference_c(root);
		reference.relateAcrossR4701To(interfaceReference);
		Requirement_c requirement = new Requirement_c(root);
		requirement.relateAcrossR4009To(interfaceReference);
		// One executable property per member: the first two get operations and the third gets a
		// signal.
		RequiredExecutableProperty_c[] properties = new RequiredExecutableProperty_c[3];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new RequiredExecutableProperty_c(root);
			properties[i].relateAcrossR4500To(requirement);
		}
		new RequiredOperation_c(root, UUID.randomUUID(), "tick").relateAcrossR4502To(properties[0]);
		new RequiredOperation_c(root, UUID.randomUUID(), "reset").relateAcrossR4502To(properties[1]);
		new RequiredSignal_c(root, UUID.randomUUID(), "alarm").relateAcrossR4502To(properties[2]);

		IPropertySource source = imported.getAdapter(IPropertySource.class);
		assertEquals("Clock", source.toString());
		IPropertyDescriptor[] descriptors = source.getPropertyDescriptors();
		// Two other entries plus two operations and one signal give five, with the signal last at
		// index 4.
		assertEquals(5, descriptors.length);
		assertEquals("Clock", source.getPropertyValue("Name"));
		// "reset" sorts before "tick", although "tick" was created first.
		assertEquals("reset", source.getPropertyValue("RequiredInterfaceOperations.0").toString());
		assertEquals("tick", source.getPropertyValue("RequiredInterfaceOperations.1").toString());
		assertEquals("Required Interface Signals", descriptors[4].getCategory());
		assertEquals("alarm", source.getPropertyValue("RequiredInterfaceSignals.0").toString());
	}

	@Test
	void nameOnlySourcesShowTheNameAndNoProperties() {
		SignalMessage_c message = new SignalMessage_c(root);
		// The source's text "sig1" is reached through the interface signal related across R1021.
		message.relateAcrossR1021To(new InterfaceSignal_c(root, "sig1"));
		IPropertySource source = message.getAdapter(IPropertySource.class);
		assertEquals("sig1", source.toString());
		// No descriptors, and the value asked for yields null.
		assertEquals(0, source.getPropertyDescriptors().length);
		assertNull(source.getPropertyValue("Name"));

		Attribute_c attribute = new Attribute_c(root);
		attribute.setName("id");
		ClassIdentifierAttribute_c identifier = new ClassIdentifierAttribute_c(root);
		// The identifier's text is the name of the attribute it is related to across R105.
		identifier.relateAcrossR105To(attribute);
		assertEquals("id", identifier.getAdapter(IPropertySource.class).toString());
	}
}
