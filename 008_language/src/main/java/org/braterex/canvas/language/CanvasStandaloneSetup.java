package org.braterex.canvas.language;

/**
 * Initializes the Canvas language outside Eclipse: registers the EPackage, the file extension
 * and the injector.
 */
public class CanvasStandaloneSetup extends CanvasStandaloneSetupGenerated {
}
