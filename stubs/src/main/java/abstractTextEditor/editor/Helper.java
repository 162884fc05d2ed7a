// Stand-in for the editor framework's string helper.
package abstractTextEditor.editor;

import java.util.List;

public class Helper {
  public static String toString(List<String> parts, String separator) {
    StringBuilder s = new StringBuilder();
    for (String part : parts) {
      s.append(s.length() > 0 ? separator : "").append(part);
    }
    return s.toString();
  }
}
