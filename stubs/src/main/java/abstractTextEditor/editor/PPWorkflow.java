// Stand-in for the editor framework's pretty-print workflow.
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.Problem;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.printer.DefaultPrettyPrinter;

/**
 * Prints the root's text with JavaParser's pretty printer; what JavaParser cannot read becomes an
 * error of the root, and the content stays null.
 */
public class PPWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  protected String content;

  public PPWorkflow(Class<T> responsibleClass) {
    super(responsibleClass);
  }

  @Override
  public void run(T root) {
    ParseResult<CompilationUnit> result = new JavaParser().parse(root.getText());
    if (result.isSuccessful()) {
      content = new DefaultPrettyPrinter().print(result.getResult().get());
    }
    for (Problem problem : result.getProblems()) {
      root.getErrorDelegator().addErrorToCurrentResource(problem.getMessage());
    }
  }

  public String getContent() {
    return content;
  }
}
