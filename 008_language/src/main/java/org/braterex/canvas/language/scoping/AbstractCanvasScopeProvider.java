/*
 * This empty base inherits Xtext's delegating scope resolution for the concrete provider.
 */
package org.braterex.canvas.language.scoping;

import org.eclipse.xtext.scoping.impl.DelegatingScopeProvider;

public abstract class AbstractCanvasScopeProvider extends DelegatingScopeProvider {

}
