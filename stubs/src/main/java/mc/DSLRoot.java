// Stand-in for the language-workbench runtime's root of one model.
package mc;

import java.util.HashMap;
import java.util.Map;

import mc.ast.ASTNode;

public class DSLRoot<T extends ASTNode> {
  protected String filename;
  protected String text;
  protected T ast;
  protected Map<String, Object> annotations = new HashMap<String, Object>();
  protected boolean fatalError;
  protected ErrorDelegator toolErrors;

  /**
   * @param toolErrors where this model's reports go
   */
  public DSLRoot(String filename, String text, ErrorDelegator toolErrors) {
    this.filename = filename;
    this.text = text;
    this.toolErrors = toolErrors;
  }

  public String getFilename() {
    return filename;
  }

  public String getText() {
    return text;
  }

  public T getAst() {
    return ast;
  }

  public void setAst(T ast) {
    this.ast = ast;
  }

  public Object getAnnotation(String key) {
    return annotations.get(key);
  }

  public void setAnnotation(String key, Object value) {
    annotations.put(key, value);
  }

  public boolean hasFatalError() {
    return fatalError;
  }

  public IRootErrorDelegator getErrorDelegator() {
    return new IRootErrorDelegator() {
      public void addErrorToCurrentResource(String message) {
        toolErrors.report(new ProblemReport(ProblemReport.Type.ERROR, message, 0, 0));
      }

      public void addFatalErrorToCurrentResource(String message, int line, int column) {
        fatalError = true;
        toolErrors.report(new ProblemReport(ProblemReport.Type.FATALERROR, message, line, column));
      }
    };
  }
}
