// Stand-in for the editor framework's workflow TODOWorkflow.
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.DSLWorkflow;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;

/**
 * Makes the editor's tasks: one per comment line that holds "TODO", with the text from there to
 * the end of the line or comment. Quotes are skipped, so a "TODO" in a string is none.
 */
public class TODOWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {
  public static final String TAG = "TODO";

  protected AbstractTextEditor editor;

  public TODOWorkflow(Class<T> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(T root) {
    String text = root.getText();
    IDocument document = new Document(text);
    List<AbstractTextEditor.Task> tasks = new ArrayList<AbstractTextEditor.Task>();
    int i = 0;
    while (i < text.length()) {
      char c = text.charAt(i);
      int end;
      int next;
      if (c == '"' || c == '\'') {
        end = i + 1;
        while (end < text.length() && text.charAt(end) != c && text.charAt(end) != '\n') {
          end += text.charAt(end) == '\\' ? 2 : 1;
        }
        i = end + 1;
        continue;
      }
      if (text.startsWith("//", i)) {
        end = text.indexOf('\n', i);
        end = end < 0 ? text.length() : end;
        next = end;
      }
      else if (text.startsWith("/*", i)) {
        end = text.indexOf("*/", i + 2);
        end = end < 0 ? text.length() : end;
        next = end + 2;
      }
      else {
        i++;
        continue;
      }
      for (int tag = text.indexOf(TAG, i); tag >= 0 && tag < end; tag = text.indexOf(TAG, tag)) {
        try {
          int line = document.getLineOfOffset(tag);
          int lineEnd = Math.min(end, document.getLineOffset(line) + document.getLineLength(line));
          tasks.add(new AbstractTextEditor.Task(line + 1, text.substring(tag, lineEnd).trim()));
          tag = lineEnd;
        }
        catch (BadLocationException e) {
          throw new IllegalStateException(e);
        }
      }
      i = next;
    }
    editor.setTasks(tasks);
  }
}
