// Stand-in for the editor framework's pretty-print workflow.
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

public class PPWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  protected String content;

  public PPWorkflow(Class<T> responsibleClass) {
    super(responsibleClass);
  }

  @Override
  public void run(T root) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public String getContent() {
    return content;
  }
}
