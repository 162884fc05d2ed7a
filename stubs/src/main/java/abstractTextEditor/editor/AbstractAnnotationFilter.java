// Stand-in for the editor framework's last workflow of a parse, which the editor reads segments and foldings from.
package abstractTextEditor.editor;

import java.util.List;

import mc.DSLRoot;
import mc.DSLWorkflow;

import org.eclipse.jface.text.Position;

public abstract class AbstractAnnotationFilter<T> extends DSLWorkflow<T> {

  public AbstractAnnotationFilter(Class<T> responsibleClass) {
    super(responsibleClass);
  }

  /**
   * Filters nothing: the segments and foldings stay as the earlier units put them on the root.
   */
  @SuppressWarnings("rawtypes")
  public void run(DSLRoot root) {
  }

  public abstract Segment[] getSegments();

  public abstract List<Position> getFoldings();
}
