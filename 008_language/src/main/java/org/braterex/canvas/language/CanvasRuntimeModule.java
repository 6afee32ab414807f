package org.braterex.canvas.language;

/**
 * Runtime bindings of the Canvas language; all of them come from the generated base module.
 */
public class CanvasRuntimeModule extends AbstractCanvasRuntimeModule {
}
