/*
 * Builds one diagram element whose R302 subtype is a graph element with a node, two contained
 * diagram elements (a leaf, and a graph element with an edge), two properties, a link, a
 * connector, a graphical element and a bridge. It checks that ids flow across the links and that
 * R307 and R310 children keep and change their order. It then disposes the diagram element while
 * counting delete deltas on the graphics root and capturing standard error. Afterwards every link
 * reads empty and every instance list but the bridge's is empty.
 */
package org.braterex.bp.ui.canvas;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.braterex.bp.core.Ooaofooa;
import org.braterex.bp.core.common.IModelChangeListener;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.junit.jupiter.api.Test;

/**
 * Graph elements of a diagram: built and related through the model API, navigated, then disposed
 * from the diagram element, whose Dispose cascades through all it holds.
 */
class GraphElementsTest {

	@Test
	void disposeOfADiagramElementTearsDownEverythingItHolds() {
		// Instances go to this named root, whose instance lists are checked at the end.
		ModelRoot root = Ooaofooa.getInstance("graph-elements-test");
		UUID id = UUID.randomUUID();
		Diagramelement_c diagram = new Diagramelement_c(root, id, true, IdAssigner.NULL_UUID);
		Graphelement_c graph = new Graphelement_c(root, 10f, 20f, IdAssigner.NULL_UUID, IdAssigner.NULL_UUID);
		graph.relateAcrossR302To(diagram);
		Graphnode_c node = new Graphnode_c(root);
		graph.relateAcrossR301To(node);
		// Contained elements: a leaf, and one that is itself a graph element with an edge.
		Diagramelement_c leafElement = new Diagramelement_c(root), edgeElement = new Diagramelement_c(root);
		Leafelement_c leaf = new Leafelement_c(root);
		leafElement.relateAcrossR302To(leaf);
		Graphelement_c edgeGraph = new Graphelement_c(root);
		edgeElement.relateAcrossR302To(edgeGraph);
		Graphedge_c edge = new Graphedge_c(root);
		edgeGraph.relateAcrossR301To(edge);
		leafElement.relateAcrossR307To(graph);
		edgeElement.relateAcrossR307To(graph);
		Property_c first = new Property_c(root), second = new Property_c(root);
		diagram.relateAcrossR310To(first);
		diagram.relateAcrossR310To(second);
		Diagramlink_c link = new Diagramlink_c(root);
		graph.relateAcrossR309To(link);
		Graphconnector_c connector = new Graphconnector_c(root);
		graph.relateAcrossR311To(connector);
		GraphicalElement_c analog = new GraphicalElement_c(root);
		graph.relateAcrossR23To(analog);
		Semanticmodelbridge_c bridge = new Semanticmodelbridge_c(root, UUID.randomUUID());
		graph.relateAcrossR312To(bridge);

		assertSame(graph, Graphelement_c.getOneDIM_GEOnR302(diagram));
		// The graph element takes its id from the diagram element across R302, and the node takes
		// that same id through the graph element.
		assertEquals(id, graph.getElementid());
		assertEquals(id, Graphnode_c.getOneDIM_NDOnR301(graph).getElementid());
		// The contained element's container id is the graph element's id, which is the diagram's
		// id.
		assertEquals(id, leafElement.getContainer_elementid());
		assertSame(leaf, Leafelement_c.getOneDIM_LELOnR302(leafElement));
		assertSame(edge, Graphedge_c.getOneDIM_EDOnR301(Graphelement_c.getOneDIM_GEOnR302(edgeElement)));
		assertSame(analog, GraphicalElement_c.getOneGD_GEOnR23(graph));
		assertEquals(bridge.getSmb_id(), graph.getSmb_id());
		// R307 children come back in relate order until reordered; moving edgeElement to index 0
		// puts it ahead of leafElement.
		assertArrayEquals(new Object[] { leafElement, edgeElement }, Diagramelement_c.getManyDIM_ELEsOnR307(graph));
		graph.setDiagramelementOrderInChildListR307(edgeElement, 0);
		assertArrayEquals(new Object[] { edgeElement, leafElement }, Diagramelement_c.getManyDIM_ELEsOnR307(graph));
		diagram.setPropertyOrderInChildListR310(second, 0);
		assertArrayEquals(new Object[] { second, first }, Property_c.getManyDIM_PRPsOnR310(diagram));

		List<NonRootModelElement> deleted = new ArrayList<NonRootModelElement>();
		// Only deltas of kind 2048, the kind Property_c.Dispose sends with its delete
		// notification, are recorded.
		IModelChangeListener listener = delta -> {
			if (delta.getKind() == 2048) {
				deleted.add(delta.getModelElement());
			}
		};
		Ooaofgraphics.getDefaultInstance().addModelChangeListener(listener);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error is captured so any teardown message printed during Dispose can be checked
		// below.
		System.setErr(new PrintStream(log, true));
		try {
			// Dispose leaves R312 to the caller.
			graph.unrelateAcrossR312From(bridge);
			diagram.Dispose();
		} finally {
			// Restoring the stream and removing the listener in finally keeps a failure from
			// leaving them in place for other tests.
			System.setErr(err);
			Ooaofgraphics.getDefaultInstance().removeModelChangeListener(listener);
		}

		assertFalse(log.toString().contains("not torn down"), log.toString());
		// Thirteen: the diagram, the graph, the node, the two contained elements, the leaf, the
		// edge graph, the edge, two properties, the link, the connector and the graphical element;
		// the bridge is not among them.
		assertEquals(13, deleted.size());
		assertNull(Graphelement_c.getOneDIM_GEOnR302(diagram));
		assertNull(Graphnode_c.getOneDIM_NDOnR301(graph));
		assertNull(Leafelement_c.getOneDIM_LELOnR302(leafElement));
		assertNull(Graphelement_c.getOneDIM_GEOnR302(edgeElement));
		assertNull(Graphedge_c.getOneDIM_EDOnR301(edgeGraph));
		assertNull(GraphicalElement_c.getOneGD_GEOnR23(graph));
		assertEquals(0, Diagramelement_c.getManyDIM_ELEsOnR307(graph).length);
		assertEquals(0, Property_c.getManyDIM_PRPsOnR310(diagram).length);
		assertEquals(0, Diagramlink_c.getManyDIM_DLKsOnR309(graph).length);
		assertEquals(0, Graphconnector_c.getManyDIM_CONsOnR311(graph).length);
		for (Class<?> type : new Class<?>[] { Diagramelement_c.class, Graphelement_c.class, Graphnode_c.class,
				Graphedge_c.class, Leafelement_c.class, Property_c.class, Diagramlink_c.class,
				Graphconnector_c.class, GraphicalElement_c.class }) {
			assertEquals(0, root.getInstanceList(type).size(), type.getSimpleName());
		}
		// The bridge survives because R312 was unrelated before Dispose and nothing in the cascade
		// deletes it.
		assertEquals(1, root.getInstanceList(Semanticmodelbridge_c.class).size());
	}
}
