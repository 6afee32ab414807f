/*
 * Tests the Canvas Xtext language end to end through one injector that CanvasStandaloneSetup
 * creates for the whole class. It covers parsing the sample text into the model, linking connector
 * anchors to shapes, validation issues with their line numbers, serializing a model built in code,
 * the generator and the command-line Main. parse loads text into a new resource of an injected
 * resource set, and validate runs every check mode on it. Most failing cases are made by string
 * replacement on CANVAS, so they depend on its exact wording.
 */
package org.braterex.canvas.language;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.braterex.canvas.language.canvas.CanvasFactory;
import org.braterex.canvas.language.canvas.Connector;
import org.braterex.canvas.language.canvas.Connectors;
import org.braterex.canvas.language.canvas.Layer;
import org.braterex.canvas.language.canvas.Layers;
import org.braterex.canvas.language.canvas.Model;
import org.braterex.canvas.language.canvas.ModelProperties;
import org.braterex.canvas.language.canvas.ModelPropertiesItem;
import org.braterex.canvas.language.canvas.ModelRender;
import org.braterex.canvas.language.canvas.Shape;
import org.braterex.canvas.language.canvas.ShapeAnchorElement;
import org.braterex.canvas.language.canvas.Shapes;
import org.braterex.canvas.language.generator.CanvasGenerator;
import org.braterex.canvas.language.generator.Main;
import org.braterex.canvas.language.scoping.CanvasScopeProvider;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.inject.Injector;

class CanvasLanguageTest {

	/** Two shapes, a connector anchored to both, a layer. */
	static final String CANVAS = String.join("\n",
			"render : 'd.braterex'",
			"properties : zoom : 1.5 background_color : #ffFFff",
			"shapes :",
			"  shape : S1 container render : class \"Dog\" bounds : x : 10.0 y : 20.0 width : 100.0 height : 50.0",
			"    text : bounds : x : 10.0 y : 20.0 width : 30.0 height : 10.0 where : none",
			"    layers : [ L1 ] styles : line_color : #000000",
			"  shape : S2 container render : class \"Cat\" bounds : x : 200. y : 20.0 width : 100.0 height : 50.0",
			"    text : bounds : x : 0.0 y : 0.0 width : 0.0 height : 0.0 where : floating",
			"connectors :",
			"  connector : C1 render : association \"R1\" polyline : segment : start : x : 110.0 y : 45.0 end : x : 200.0 y : 45.0",
			"    anchors : start : point : x : 110.0 y : 45.0 shape : S1 end : point : x : 200.0 y : 45.0 shape : S2",
			"    texts :",
			"layers : layer : L1",
			"");

	/**
	 * Set once in setup, which JUnit runs before any test, so the static helpers can rely on it.
	 */
	static Injector injector;

	@BeforeAll
	static void setup() {
		// Also performs the EMF registration, so a URI ending in .canvas gets a Canvas resource.
		injector = new CanvasStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	static XtextResource parse(String text) throws Exception {
		XtextResourceSet set = injector.getInstance(XtextResourceSet.class);
		// The .canvas extension selects the Canvas resource factory, which the XtextResource cast
		// depends on.
		XtextResource r = (XtextResource) set.createResource(URI.createURI("test.canvas"));
		// Text is encoded as UTF-8 and loaded with no options; syntax errors are collected in
		// getErrors instead of being thrown.
		r.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		return r;
	}

	static List<Issue> validate(Resource r) {
		// CheckMode.ALL runs fast, normal and expensive checks; NullImpl never cancels the run.
		return injector.getInstance(IResourceValidator.class).validate(r, CheckMode.ALL, CancelIndicator.NullImpl);
	}

	@Test
	void parseBuildsTheModel() throws Exception {
		XtextResource r = parse(CANVAS);
		assertTrue(r.getErrors().isEmpty(), () -> r.getErrors().toString());
		Model m = (Model) r.getContents().get(0);
		assertEquals("d.braterex", m.getRender().getImportURI());
		// Each property is its own list item in written order: zoom first, background color
		// second.
		assertEquals(1.5f, m.getProperties().getPropertyItems().get(0).getZoom());
		assertEquals("#ffFFff", m.getProperties().getPropertyItems().get(1).getColor());
		// Elements keep document order: the Shapes block first, then the Connectors block.
		Shape s1 = ((Shapes) m.getElements().get(0)).getShapes().get(0);
		assertEquals("S1", s1.getName());
		assertEquals("class", s1.getType());
		assertEquals(100.0f, s1.getBounds().getW());
		assertEquals("none", s1.getText().getEnd().getWhere());
		// A shape's layers are held as plain names, not as references to Layer objects.
		assertEquals(List.of("L1"), s1.getLayers());
		assertEquals("#000000", s1.getStyles().getStyle_items().get(0).getLine_color());
		Connector c1 = ((Connectors) m.getElements().get(1)).getConnectors().get(0);
		// The connector's first segment ends at x 200.0 as written in the text.
		assertEquals(200.0f, c1.getPolyline().getSegments().get(0).getEndPoint().getX());
		assertEquals("L1", m.getLayers().getLayers().get(0).getName());
	}

	@Test
	void anchorsLinkThroughTheScopeProviderAndValidate() throws Exception {
		// The injector binds the language's own scope provider, which resolves the anchors below.
		assertInstanceOf(CanvasScopeProvider.class, injector.getInstance(IScopeProvider.class));
		XtextResource r = parse(CANVAS);
		assertTrue(validate(r).isEmpty());
		Model m = (Model) r.getContents().get(0);
		Shapes shapes = (Shapes) m.getElements().get(0);
		Connector c1 = ((Connectors) m.getElements().get(1)).getConnectors().get(0);
		// Anchors resolve to the very Shape objects in the Shapes list, not to copies.
		assertSame(shapes.getShapes().get(0), ((ShapeAnchorElement) c1.getAnchors().getStartAnchor().getAnchor()).getElement());
		assertSame(shapes.getShapes().get(1), ((ShapeAnchorElement) c1.getAnchors().getEndAnchor().getAnchor()).getElement());
	}

	@Test
	void unknownAnchorIsAnUnresolvedReferenceOnItsLine() throws Exception {
		// Only the anchor line ends with "shape : S2" followed by a newline; the shape definition
		// continues with " container", so it stays unchanged.
		List<Issue> issues = validate(parse(CANVAS.replace("shape : S2\n", "shape : Nope\n")));
		assertEquals(1, issues.size());
		assertEquals("Couldn't resolve reference to Shape 'Nope'.", issues.get(0).getMessage());
		assertEquals(11, issues.get(0).getLineNumber());
	}

	@Test
	void integerWhereFloatIsExpectedIsASyntaxErrorOnItsLine() throws Exception {
		List<Issue> issues = validate(parse(CANVAS.replace("zoom : 1.5", "zoom : 2")));
		assertFalse(issues.isEmpty());
		assertEquals(2, issues.get(0).getLineNumber());
		assertTrue(issues.get(0).getMessage().contains("RULE_FLOAT"), issues.get(0).getMessage());
	}

	@Test
	void serializeWritesAModelBuiltInCode() {
		CanvasFactory f = CanvasFactory.eINSTANCE;
		Model m = f.createModel();
		ModelRender render = f.createModelRender();
		render.setImportURI("x.braterex");
		m.setRender(render);
		ModelProperties props = f.createModelProperties();
		ModelPropertiesItem zoom = f.createModelPropertiesItem();
		zoom.setZoom(2.0f);
		props.getPropertyItems().add(zoom);
		m.setProperties(props);
		m.getElements().add(f.createShapes());
		Layers layers = f.createLayers();
		Layer layer = f.createLayer();
		layer.setName("L");
		layers.getLayers().add(layer);
		m.setLayers(layers);
		XtextResourceSet set = injector.getInstance(XtextResourceSet.class);
		// The model is added to a resource created from a .canvas URI before it is serialized.
		set.createResource(URI.createURI("built.canvas")).getContents().add(m);
		// The expected output is a single line with tokens joined by single spaces; the import URI
		// is written with double quotes and the zoom with one decimal place.
		assertEquals("render : \"x.braterex\" properties : zoom : 2.0 shapes : layers : layer : L",
				injector.getInstance(ISerializer.class).serialize(m));
	}

	@Test
	void generatorWritesNothing() throws Exception {
		IGenerator2 generator = injector.getInstance(IGenerator2.class);
		// The IGenerator2 binding resolves to CanvasGenerator; the empty in-memory file system
		// shows that it writes no files even for a valid model.
		assertInstanceOf(CanvasGenerator.class, generator);
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		generator.doGenerate(parse(CANVAS), fsa, new GeneratorContext());
		assertTrue(fsa.getAllFiles().isEmpty());
	}

	@Test
	void mainValidatesAndGenerates() throws Exception {
		Path ok = Files.writeString(Files.createTempFile("ok", ".canvas"), CANVAS);
		Path bad = Files.writeString(Files.createTempFile("bad", ".canvas"), CANVAS.replace("shape : S2\n", "shape : Nope\n"));
		// Both streams go into one shared buffer and are restored in finally, even if Main throws,
		// so later tests keep the real console.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			System.setOut(new PrintStream(buf, true));
			System.setErr(new PrintStream(buf, true));
			Main.main(new String[] { ok.toString() });
			// Both runs must complete so that their outputs end up together in the buffer.
			Main.main(new String[] { bad.toString() });
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		String printed = buf.toString();
		assertTrue(printed.contains("Code generation finished."), printed);
		// The bad file's unresolved anchor is reported with an ERROR: prefix directly before the
		// validation message.
		assertTrue(printed.contains("ERROR:Couldn't resolve reference to Shape 'Nope'."), printed);
	}
}
