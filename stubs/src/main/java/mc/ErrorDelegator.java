// Stand-in for the language-workbench runtime's error delegator of a tool.
package mc;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every report to the added handlers, or to stderr while there is none.
 */
public class ErrorDelegator {
  protected List<IErrorHandler> handlers = new ArrayList<IErrorHandler>();

  public void addErrorHandler(IErrorHandler handler) {
    handlers.add(handler);
  }

  public void addError(String message) {
    report(new ProblemReport(ProblemReport.Type.ERROR, message, 0, 0));
  }

  public void report(ProblemReport report) {
    if (handlers.isEmpty()) {
      System.err.println(report);
    }
    for (IErrorHandler handler : handlers) {
      handler.report(report);
    }
  }
}
