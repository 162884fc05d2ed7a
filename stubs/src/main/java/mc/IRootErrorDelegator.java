// Stand-in for the language-workbench runtime's error delegator of one model.
package mc;

public interface IRootErrorDelegator {
  /**
   * Reports an ERROR for this model.
   */
  void addErrorToCurrentResource(String message);

  /**
   * Reports a FATALERROR for this model at a position and marks the model fatal.
   */
  void addFatalErrorToCurrentResource(String message, int line, int column);
}
