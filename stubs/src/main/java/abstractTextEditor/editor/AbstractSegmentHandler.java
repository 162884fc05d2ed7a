// Stand-in for the editor framework's maker of outline segments for one node class.
package abstractTextEditor.editor;

public abstract class AbstractSegmentHandler<T> {
  public abstract Segment handle(T node);
}
