// Stands in for the Eclipse workbench opening a file: starts the plug-in, opens the file in its editor, prints what it shows.
package workbench;

import java.io.File;

import _plugin.Plugin;
import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.Segment;

import mc.ProblemReport;
import mc.javadsl._texteditor.JavaDSLDocumentProvider;
import mc.javadsl._texteditor.JavaDSLEditor;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Position;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Usage: OpenEditor FILE. Prints the problem reports, the outline, the foldings and the tasks.
 */
public class OpenEditor {

  public static void main(String[] args) throws Exception {
    Display display = new Display();
    try {
      new Plugin();
      JavaDSLEditor editor = new JavaDSLEditor();
      editor.setDocumentProvider(new JavaDSLDocumentProvider());
      // Unlike the Eclipse workbench, which calls init with an editor site and then creates the
      // part's controls, this passes the input straight to doSetInput, so the editor has no site
      // and no widgets.
      editor.doSetInput(new PathInput(new Path(new File(args[0]).getAbsolutePath())));
      if (editor.getProjectFolder() == null) {
        System.out.println("Not parsed: no folder at or above the file holds a .project file.");
      }
      IDocument document = editor.getDocument();
      System.out.println("Problems:");
      for (ProblemReport report : editor.getShownProblemReports()) {
        System.out.println("  " + report.getType() + " " + report.getLine() + ":" + report.getColumn() + " " + report.getMessage());
      }
      System.out.println("Outline:");
      printSegments(editor.getAnnotationFilter().getSegments(), "  ", document);
      System.out.println("Foldings:");
      for (Position p : editor.getAnnotationFilter().getFoldings()) {
        System.out.println("  lines " + lines(document, p.getOffset(), p.getLength()));
      }
      System.out.println("Tasks:");
      for (AbstractTextEditor.Task task : editor.getTasks()) {
        System.out.println("  line " + task.getLine() + ": " + task.getText());
      }
    }
    finally {
      display.dispose();
    }
  }

  static void printSegments(Segment[] segments, String indent, IDocument document) throws BadLocationException {
    for (Segment segment : segments) {
      System.out.println(indent + segment.getName() + " (lines " + lines(document, segment.getOffset(), segment.getLength()) + ")");
      printSegments(segment.getChildren().toArray(new Segment[0]), indent + "  ", document);
    }
  }

  static String lines(IDocument document, int offset, int length) throws BadLocationException {
    return (document.getLineOfOffset(offset) + 1) + "-" + (document.getLineOfOffset(offset + length) + 1);
  }

  /**
   * The file as the workbench hands it to an editor.
   */
  public static class PathInput implements IPathEditorInput {
    private final IPath path;

    public PathInput(IPath path) {
      this.path = path;
    }

    public IPath getPath() {
      return path;
    }

    public boolean exists() {
      return path.toFile().exists();
    }

    public ImageDescriptor getImageDescriptor() {
      return null;
    }

    public String getName() {
      return path.lastSegment();
    }

    public IPersistableElement getPersistable() {
      return null;
    }

    public String getToolTipText() {
      return path.toOSString();
    }

    public <T> T getAdapter(Class<T> adapter) {
      return null;
    }
  }
}
