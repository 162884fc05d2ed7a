// Stand-in for the editor framework's string helper.
package abstractTextEditor.editor;

import java.util.List;

public class Helper {
  public static String toString(List<String> parts, String separator) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }
}
