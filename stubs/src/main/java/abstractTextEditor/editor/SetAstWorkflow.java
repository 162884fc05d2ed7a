// Stand-in for the editor framework's workflow SetAstWorkflow.
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Hands the root's AST to the editor.
 */
public class SetAstWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  protected AbstractTextEditor editor;

  public SetAstWorkflow(Class<T> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(T root) {
    editor.setAst(root.getAst());
  }
}
