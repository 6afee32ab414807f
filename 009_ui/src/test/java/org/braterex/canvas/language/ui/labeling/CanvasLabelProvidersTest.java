/*
 * Parses one small Canvas text once for the whole class and checks two UI label providers against
 * it. CanvasLabelProvider wraps an EMF reflective label provider and labels model objects.
 * CanvasDescriptionLabelProvider labels the objects exported in the resource's description.
 */
package org.braterex.canvas.language.ui.labeling;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.braterex.canvas.language.CanvasStandaloneSetup;
import org.braterex.canvas.language.canvas.Model;
import org.braterex.canvas.language.canvas.Shapes;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.inject.Injector;

class CanvasLabelProvidersTest {

	static Injector injector;
	static XtextResource resource;

	@BeforeAll
	static void parse() throws Exception {
		// The standalone injector is enough here, because both label providers are built with new
		// rather than injected.
		injector = new CanvasStandaloneSetup().createInjectorAndDoEMFRegistration();
		String text = String.join("\n",
				"render : 'd.braterex' properties :",
				"shapes : shape : S1 container render : class \"Dog\" bounds : x : 1.0 y : 2.0 width : 3.0 height : 4.0",
				"  text : bounds : x : 0.0 y : 0.0 width : 0.0 height : 0.0 where : none",
				"layers : layer : L1");
		resource = (XtextResource) injector.getInstance(XtextResourceSet.class).createResource(URI.createURI("ui.canvas"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		// Stops before any test runs if the sample text fails to parse, and lists the errors.
		assertTrue(resource.getErrors().isEmpty(), () -> resource.getErrors().toString());
	}

	@Test
	void labelIsTheNameElseTheDelegatesText() {
		// The reflective delegate supplies text for objects without a name; for example, a
		// ModelRender gives its type name followed by its import URI.
		CanvasLabelProvider labels = new CanvasLabelProvider(
				new AdapterFactoryLabelProvider(new ReflectiveItemProviderAdapterFactory()));
		Model model = (Model) resource.getContents().get(0);
		assertEquals("S1", labels.getText(((Shapes) model.getElements().get(0)).getShapes().get(0)));
		assertEquals("Model Render d.braterex", labels.getText(model.getRender()));
	}

	@Test
	void descriptionLabelIsTheExportedName() {
		// The resource description manager computes which objects the parsed resource exports.
		IResourceDescription description = injector.getInstance(IResourceDescription.Manager.class)
				.getResourceDescription(resource);
		CanvasDescriptionLabelProvider labels = new CanvasDescriptionLabelProvider();
		List<String> texts = new ArrayList<>();
		for (IEObjectDescription d : description.getExportedObjects()) {
			texts.add(labels.getText(d));
		}
		// Exactly the shape and the layer are exported, in document order, and each label is just
		// the exported name.
		assertEquals(List.of("S1", "L1"), texts);
	}
}
