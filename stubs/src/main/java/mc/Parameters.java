// Stand-in for the language-workbench runtime's tool parameters.
package mc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Parameters {
  protected List<File> modelpath = new ArrayList<File>();
  protected MultiHashMap<String, String> values = new MultiHashMap<String, String>();

  public File[] getModelpath() {
    return modelpath.toArray(new File[modelpath.size()]);
  }

  /**
   * "mp" adds model path entries; other names keep their values.
   */
  public void addParameter(String name, String[] values, ErrorDelegator errorDelegator) {
    for (String value : values) {
      if ("mp".equals(name)) {
        modelpath.add(new File(value));
      }
      else {
        this.values.add(name, value);
      }
    }
  }

  public List<String> getParameter(String name) {
    return values.get(name);
  }
}
