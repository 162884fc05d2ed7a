// Stand-in for the language-workbench runtime's token.
package mc.antlr;

/**
 * A token with its text as written and the line and column (1-based) of its first character.
 */
public class Token {
  public static final int EOF_TYPE = 1;

  protected int type;
  protected String text;
  protected int line;
  protected int column;

  public Token(int type, String text, int line, int column) {
    this.type = type;
    this.text = text;
    this.line = line;
    this.column = column;
  }

  public int getType() {
    return type;
  }

  public String getText() {
    return text;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }
}
