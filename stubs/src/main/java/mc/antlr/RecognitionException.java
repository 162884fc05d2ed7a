// Stand-in for the language-workbench runtime's syntax error.
package mc.antlr;

public class RecognitionException extends Exception {
  private static final long serialVersionUID = 1L;
  protected String fileName;
  protected int line;
  protected int column;

  public RecognitionException(String message, String fileName, int line, int column) {
    super(message);
    this.fileName = fileName;
    this.line = line;
    this.column = column;
  }

  public String getFilename() {
    return fileName;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public String toString() {
    return fileName + ":" + line + ":" + column + ": " + getMessage();
  }
}
