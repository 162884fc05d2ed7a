// Stand-in for the language-workbench runtime's map of keys to lists of values.
package mc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiHashMap<K, V> extends HashMap<K, List<V>> {
  private static final long serialVersionUID = 1L;

  /**
   * Appends value to the list stored under key.
   */
  public void add(K key, V value) {
    List<V> values = get(key);
    if (values == null) {
      values = new ArrayList<V>();
      put(key, values);
    }
    values.add(value);
  }
}
