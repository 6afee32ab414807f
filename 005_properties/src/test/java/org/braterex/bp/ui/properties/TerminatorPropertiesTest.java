/*
 * Exercises the terminator, service and parameter property sources, both directly and through a
 * property sheet entry as the properties view uses it. Before each test a terminator is built with
 * two services, stop and start. Start returns an integer data type and has two integer parameters.
 * A listener then collects every model delta, so each test can count the changes an edit made, and
 * it is removed after the test.
 */
package org.braterex.bp.ui.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.braterex.bp.core.DataType_c;
import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.TerminatorServiceParameter_c;
import org.braterex.bp.core.TerminatorService_c;
import org.braterex.bp.core.Terminator_c;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.IModelChangeListener;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetEntry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TerminatorPropertiesTest {
	private final Ooaofooa root = Ooaofooa.getDefaultInstance();
	private final List<BaseModelDelta> changes = new ArrayList<BaseModelDelta>();
	/**
	 * The same listener object must be passed to add and to remove so that removal finds it.
	 */
	private final IModelChangeListener listener = changes::add;
	private Terminator_c terminator;
	private TerminatorService_c stop, start;

	@BeforeAll
	static void startPlugin() throws Exception {
		new PropertiesPlugin().start(null);
	}

	@BeforeEach
	void buildModel() {
		terminator = new Terminator_c(root, UUID.randomUUID(), "D", "T", "a\nb", "host", "TQ");
		stop = new TerminatorService_c(root, UUID.randomUUID(), "stop", "", 0, 0, "", "", 0, 0);
		start = new TerminatorService_c(root, UUID.randomUUID(), "start", "", 0, 1, "x = 1;\nreturn x;", "[2]", 0, 3);
		terminator.relateAcrossR1651To(stop);
		terminator.relateAcrossR1651To(start);
		DataType_c integer = new DataType_c(root, UUID.randomUUID(), "integer");
		start.relateAcrossR1656To(integer);
		// Created as count then by; the service later lists "by" at index 0.
		for (String name : new String[] { "count", "by" }) {
			TerminatorServiceParameter_c parameter = new TerminatorServiceParameter_c(root, UUID.randomUUID(), name, 1, "", "");
			start.relateAcrossR1652To(parameter);
			parameter.relateAcrossR1653To(integer);
		}
		// Added only after the model is built, so changes starts empty and counts only what the
		// test itself does.
		root.addModelChangeListener(listener);
	}

	@AfterEach
	void stopListening() {
		// Without this, listeners from earlier tests would stay on the shared default root and
		// keep recording.
		root.removeModelChangeListener(listener);
	}

	private static IPropertySource sourceOf(Object element) {
		// The parameter is typed Object so that one helper serves terminators and services; the
		// cast reaches getAdapter and the registered factory.
		return ((org.eclipse.core.runtime.IAdaptable) element).getAdapter(IPropertySource.class);
	}

	@Test
	void showsATerminatorsPropertiesAndItsServicesAndWritesAnEdit() {
		IPropertySource source = sourceOf(terminator);
		IPropertyDescriptor[] descriptors = source.getPropertyDescriptors();
		// Six of the terminator's own entries fill indices 0 to 5, then there is one per service:
		// 6 + 2 = 8.
		assertEquals(8, descriptors.length);
		assertEquals("Qualified Terminator Name", descriptors[0].getDisplayName());
		assertEquals("Basic", descriptors[5].getCategory());
		assertEquals("TerminatorService.1", descriptors[7].getId());
		assertEquals("Terminator Service", descriptors[7].getCategory());
		assertEquals("D::T", source.getPropertyValue("Name"));
		assertEquals("a/b", source.getPropertyValue("Descrip"));
		assertEquals("TQ", source.getPropertyValue("Key_Lett"));

		// Services keep the terminator's order (Move Down orders them): the second entry is "start".
		Object child = source.getPropertyValue("TerminatorService.1");
		assertInstanceOf(TerminatorServiceD_TSVCPropertySource.class, child);
		IPropertySource service = (IPropertySource) child;
		assertEquals("start", service.toString());
		IPropertyDescriptor[] serviceDescriptors = service.getPropertyDescriptors();
		// Eight own entries, then the return type at index 8 and the two parameters at 9 and 10.
		assertEquals(11, serviceDescriptors.length);
		assertEquals("DataTypeType.0", serviceDescriptors[8].getId());
		assertEquals("TerminatorServiceParameter.1", serviceDescriptors[10].getId());
		assertEquals("MASL", service.getPropertyValue("Dialect"));
		assertEquals("Do not parse", service.getPropertyValue("Suc_Pars"));
		assertEquals("x = 1;/return x;", service.getPropertyValue("Action_Semantics"));
		// Numb is shown as text and is set from text below, where "7" is stored as the int 7.
		assertEquals("3", service.getPropertyValue("Numb"));
		assertEquals("integer", service.getPropertyValue("DataTypeType.0").toString());
		IPropertySource parameter = (IPropertySource) service.getPropertyValue("TerminatorServiceParameter.0");
		assertEquals("by", parameter.toString());
		assertEquals(5, parameter.getPropertyDescriptors().length);
		assertEquals("By Reference", parameter.getPropertyValue("By_Ref"));

		source.setPropertyValue("Key_Lett", "TQ2");
		assertEquals("TQ2", terminator.getKey_lett());
		assertEquals(1, changes.size());
		service.setPropertyValue("Numb", "7");
		assertEquals(7, start.getNumb());
	}

	@Test
	void anEditToTheSameValueChangesNothingAndABadNumberIsOnlyLogged() {
		IPropertySource source = sourceOf(terminator);
		// Descriptors are fetched before any set, as the sheet does.
		source.getPropertyDescriptors();
		// Both values equal what is stored, so neither set records a delta.
		source.setPropertyValue("Key_Lett", "TQ");
		source.setPropertyValue("Descrip", "a\nb");
		IPropertySource service = sourceOf(start);
		service.getPropertyDescriptors();
		// "abc" is not a whole number, so Numb keeps 3 and no delta is recorded.
		service.setPropertyValue("Numb", "abc");
		assertEquals(3, start.getNumb());
		assertTrue(changes.isEmpty());
	}

	@Test
	void anOrphanedElementHasNoProperties() {
		IPropertySource source = sourceOf(stop);
		// The source was made before the delete, so it now wraps an orphaned element.
		stop.delete();
		assertEquals(0, source.getPropertyDescriptors().length);
		// The orphaned element answers the Name query with an empty string, not its old name.
		assertEquals("", source.getPropertyValue("Name"));
	}

	@Test
	void anEnumIsShownAndSetByItsLabelThroughTheSheetEntry() {
		// The combo cell editor is an SWT widget, so it needs a display and a parent shell, which
		// is disposed in finally.
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			PropertySheetEntry sheet = new PropertySheetEntry();
			// As the sheet does: a value that is a source opens child entries, others adapt or show as text.
			IPropertySourceProvider provider = o -> Adapters.adapt(o, IPropertySource.class);
			sheet.setPropertySourceProvider(provider);
			sheet.setValues(new Object[] { start });
			PropertySheetEntry dialect = null;
			// Finds the child entry by its display name; dialect stays null if none matches.
			for (Object entry : sheet.getChildEntries()) {
				if ("Action Dialect".equals(((PropertySheetEntry) entry).getDisplayName())) {
					dialect = (PropertySheetEntry) entry;
				}
			}
			assertEquals("MASL", dialect.getValueAsString());
			CellEditor editor = dialect.getEditor(shell);
			// The value is set by label: the combo's doSetValue looks "Java" up in its labels and
			// keeps its index.
			editor.setValue("Java");
			dialect.applyEditorValue();
			// "Java" is the label at index 4, so applyEditorValue hands 4 to the source, which
			// stores it as the dialect code.
			assertEquals(4, start.getDialect());
			assertEquals(1, changes.size());
		} finally {
			shell.dispose();
		}
	}
}
