/*
 * Connects the generated InternalCanvasParser to Xtext's AbstractAntlrParser, which calls
 * setInitialHiddenTokens and createParser during parsing. Each created parser gets the injected
 * grammar access, and parsing starts at the Model rule by default.
 */
package org.braterex.canvas.language.parser.antlr;

import com.google.inject.Inject;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;
import org.braterex.canvas.language.parser.antlr.internal.InternalCanvasParser;
import org.braterex.canvas.language.services.CanvasGrammarAccess;

public class CanvasParser extends AbstractAntlrParser {

    /**
     * Guice fills this field; setGrammarAccess can replace it when no injector is used.
     */
    @Inject
    private CanvasGrammarAccess grammarAccess;

    @Override
    protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
        // Whitespace and both comment kinds are hidden by default, so rules never see them between
        // tokens.
        tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
    }
    

    @Override
    protected InternalCanvasParser createParser(XtextTokenStream stream) {
        return new InternalCanvasParser(stream, getGrammarAccess());
    }

    @Override 
    protected String getDefaultRuleName() {
        // This entry rule is used when the caller names no rule.
        return "Model";
    }

    public CanvasGrammarAccess getGrammarAccess() {
        return this.grammarAccess;
    }

    public void setGrammarAccess(CanvasGrammarAccess grammarAccess) {
        this.grammarAccess = grammarAccess;
    }
}
