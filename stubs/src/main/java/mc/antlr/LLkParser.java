// Stand-in for the language-workbench runtime's parser base class.
package mc.antlr;

import mc.grammar.MonticoreParser;

public abstract class LLkParser {
  protected ParserSharedInputState inputState;
  protected String filename;
  protected MonticoreParser mcParser;

  public LLkParser(TokenStream source) {
    this(new ParserSharedInputState(source));
  }

  public LLkParser(ParserSharedInputState inputState) {
    this.inputState = inputState;
  }

  public ParserSharedInputState getInputState() {
    return inputState;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }
}
