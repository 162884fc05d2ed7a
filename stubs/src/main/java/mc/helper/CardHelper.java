// Stand-in for the language-workbench runtime's cardinality helper.
package mc.helper;

import java.util.Collection;

public class CardHelper {
  /**
   * null gives 0, a collection its size, a boolean 1 when true, any other object 1.
   */
  public static int detsize(Object o) {
    if (o == null) {
      return 0;
    }
    if (o instanceof Collection) {
      return ((Collection<?>) o).size();
    }
    if (o instanceof Boolean) {
      return ((Boolean) o).booleanValue() ? 1 : 0;
    }
    return 1;
  }
}
