// Stand-in for the language-workbench runtime's receiver of problem reports.
package mc;

public interface IErrorHandler {
  void report(ProblemReport report);
}
