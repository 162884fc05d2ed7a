// Stand-in for the language-workbench runtime's lexer base class.
package mc.antlr;

import mc.grammar.MonticoreParser;

public abstract class CharScanner implements TokenStream {
  protected LexerSharedInputState inputState;
  protected String filename;
  protected MonticoreParser mcParser;

  public CharScanner(LexerSharedInputState inputState) {
    this.inputState = inputState;
  }

  public LexerSharedInputState getInputState() {
    return inputState;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }
}
