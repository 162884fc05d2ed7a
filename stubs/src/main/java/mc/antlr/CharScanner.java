// Stand-in for the language-workbench runtime's lexer base class.
package mc.antlr;

import java.io.IOException;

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

  /**
   * The i-th character ahead (1 is the next one), or -1 past the end.
   */
  protected int LA(int i) throws TokenStreamException {
    try {
      return inputState.LA(i);
    }
    catch (IOException e) {
      throw error("cannot read input: " + e.getMessage());
    }
  }

  /**
   * Consumes the next character and returns it.
   */
  protected char consume() throws TokenStreamException {
    char c = (char) LA(1);
    inputState.consume();
    return c;
  }

  protected int getLine() {
    return inputState.getLine();
  }

  protected int getColumn() {
    return inputState.getColumn();
  }

  /**
   * An error at the position of the next character.
   */
  protected TokenStreamException error(String message) {
    return new TokenStreamException(message, getLine(), getColumn());
  }
}
