// Stand-in for the language-workbench runtime's problem report.
package mc;

public class ProblemReport {

  public enum Type {
    FATALERROR, ERROR, WARNING
  }

  private final Type type;
  private final String message;
  private final int line;
  private final int column;

  public ProblemReport(Type type, String message, int line, int column) {
    this.type = type;
    this.message = message;
    this.line = line;
    this.column = column;
  }

  public Type getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public String toString() {
    return type + " " + line + ":" + column + " " + message;
  }
}
