// Stand-in for the language-workbench runtime's lexer input state (the characters, line and column).
package mc.antlr;

import java.io.IOException;
import java.io.Reader;

/**
 * The characters of one input with a lookahead buffer and the position (1-based) of the next one;
 * lexers made over the same state continue one another.
 */
public class LexerSharedInputState {
  protected Reader input;
  protected StringBuilder ahead = new StringBuilder();
  protected int line = 1;
  protected int column = 1;

  public LexerSharedInputState(Reader input) {
    this.input = input;
  }

  /**
   * The i-th character ahead (1 is the next one), or -1 past the end.
   */
  public int LA(int i) throws IOException {
    while (ahead.length() < i) {
      int c = input.read();
      if (c < 0) {
        return -1;
      }
      ahead.append((char) c);
    }
    return ahead.charAt(i - 1);
  }

  /**
   * Drops the character that LA(1) has read; a '\n' starts a new line.
   */
  public void consume() {
    if (ahead.length() > 0) {
      if (ahead.charAt(0) == '\n') {
        line++;
        column = 1;
      }
      else {
        column++;
      }
      ahead.deleteCharAt(0);
    }
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }
}
