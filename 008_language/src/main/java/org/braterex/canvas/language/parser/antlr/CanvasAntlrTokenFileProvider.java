/*
 * Tells the Xtext ANTLR infrastructure where to find the token definitions file for the Canvas
 * grammar's generated parser.
 */
package org.braterex.canvas.language.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class CanvasAntlrTokenFileProvider implements IAntlrTokenFileProvider {

    @Override
    public InputStream getAntlrTokenFile() {
        ClassLoader classLoader = getClass().getClassLoader();
        // The path is resolved from the classpath root by the class loader, so it has no leading
        // slash; an absent resource yields null.
        return classLoader.getResourceAsStream("org/braterex/canvas/language/parser/antlr/internal/InternalCanvas.tokens");
    }
}
