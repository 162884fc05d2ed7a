// Stand-in for the editor framework's workflow TODOWorkflow.
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

public class TODOWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  protected AbstractTextEditor editor;

  public TODOWorkflow(Class<T> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(T root) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }
}
