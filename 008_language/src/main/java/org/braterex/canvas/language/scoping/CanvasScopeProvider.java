/*
 * The concrete scope provider adds nothing to the inherited delegating behaviour.
 */
package org.braterex.canvas.language.scoping;

public class CanvasScopeProvider extends AbstractCanvasScopeProvider {
}
