// Stand-in for the editor framework's workflow SegmentAndFoldingWorkflow.
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

public class SegmentAndFoldingWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  protected AbstractTextEditor editor;

  public SegmentAndFoldingWorkflow(Class<T> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(T root) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }
}
