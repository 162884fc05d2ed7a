// Stand-in for the editor framework's workflow SegmentAndFoldingWorkflow.
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Position;

/**
 * Puts the outline under the root annotation "SEGMENTS" (Segment[]) and the foldings under
 * "FOLDINGS" (List of Position), from the segment handlers and foldables of the editor's fragments.
 */
public class SegmentAndFoldingWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  public static final String SEGMENTS = "SEGMENTS";
  public static final String FOLDINGS = "FOLDINGS";

  protected AbstractTextEditor editor;
  protected Map<Class<?>, AbstractSegmentHandler<?>> handlers = new HashMap<Class<?>, AbstractSegmentHandler<?>>();
  protected Set<Class<?>> foldables = new HashSet<Class<?>>();
  protected IDocument document;
  protected List<Position> foldings;

  public SegmentAndFoldingWorkflow(Class<T> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(T root) {
    handlers.clear();
    foldables.clear();
    // A node class that several fragments handle gets the handler of the first fragment.
    for (AbstractEditorFragmentHandler fragment : editor.getEditorLanguageHandler().getAllFragments()) {
      for (Map.Entry<Class<?>, AbstractSegmentHandler<?>> e : fragment.ownSegmentHandlers.entrySet()) {
        if (!handlers.containsKey(e.getKey())) {
          handlers.put(e.getKey(), e.getValue());
        }
      }
      foldables.addAll(fragment.ownFoldables);
    }
    document = new Document(root.getText());
    foldings = new ArrayList<Position>();
    List<Segment> segments = new ArrayList<Segment>();
    if (root.getAst() != null) {
      walk(root.getAst(), segments);
    }
    root.setAnnotation(SEGMENTS, segments.toArray(new Segment[segments.size()]));
    root.setAnnotation(FOLDINGS, foldings);
  }

  /**
   * Adds the node's segment, if its class has a handler, to the segments of its nearest ancestor
   * that has one, and its folding if its class is foldable; then does the same for its children.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  protected void walk(ASTNode node, List<Segment> segments) {
    AbstractSegmentHandler handler = handlers.get(node.getClass());
    if (handler != null) {
      Segment segment = handler.handle(node);
      int start = offset(node.get_SourcePositionStart());
      segment.setRange(start, offset(node.get_SourcePositionEnd()) - start);
      segments.add(segment);
      segments = segment.getChildren();
    }
    if (foldables.contains(node.getClass())) {
      int start = offset(node.get_SourcePositionStart());
      foldings.add(new Position(start, offset(node.get_SourcePositionEnd()) - start));
    }
    for (ASTNode child : node.get_Children()) {
      walk(child, segments);
    }
  }

  protected int offset(SourcePosition position) {
    try {
      return document.getLineOffset(position.getLine() - 1) + position.getColumn() - 1;
    }
    catch (BadLocationException e) {
      throw new IllegalArgumentException("Position " + position + " lies outside the text", e);
    }
  }
}
