// Stand-in for the language-workbench runtime's lexer input state (the characters, line and column).
package mc.antlr;

import java.io.Reader;

public class LexerSharedInputState {
  protected Reader input;

  public LexerSharedInputState(Reader input) {
    this.input = input;
  }
}
