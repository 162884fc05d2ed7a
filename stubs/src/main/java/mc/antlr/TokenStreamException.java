// Stand-in for the language-workbench runtime's error of a token stream (a character no token starts with).
package mc.antlr;

public class TokenStreamException extends Exception {
  private static final long serialVersionUID = 1L;
  protected int line;
  protected int column;

  public TokenStreamException(String message, int line, int column) {
    super(message);
    this.line = line;
    this.column = column;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }
}
