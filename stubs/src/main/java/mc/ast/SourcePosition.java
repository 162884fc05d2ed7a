// Stand-in for the language-workbench runtime's source position (line and column, both 1-based).
package mc.ast;

public class SourcePosition {
  private final int line;
  private final int column;

  public SourcePosition(int line, int column) {
    this.line = line;
    this.column = column;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public String toString() {
    return line + ":" + column;
  }
}
