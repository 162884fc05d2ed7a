// Stand-in for the Java language bundle's default context condition configuration.
package mc.javadsl.ets.check.coco;

import java.util.HashMap;
import java.util.Map;

public class DefaultContextConditionCreator {
  /**
   * The names of the enabled context conditions; the Java context conditions are not part of the
   * stand-in, so none is enabled.
   */
  public static Map<String, Boolean> createDefaultConfig() {
    return new HashMap<String, Boolean>();
  }
}
