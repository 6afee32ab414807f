/*
 * Plugs into the Xtext generation step: doGenerate receives each parsed resource, file-system
 * access and a context, but writes no output.
 */
package org.braterex.canvas.language.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;

public class CanvasGenerator extends AbstractGenerator {

    @Override
    public void doGenerate(Resource resource, IFileSystemAccess2 fsa, IGeneratorContext context) {
    }
}
