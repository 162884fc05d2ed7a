// Stand-in for the language-workbench runtime's attribute storage.
package mc.grammar.attributes;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import mc.MultiHashMap;
import mc.ast.ASTNode;

/**
 * Stacks of values per node and name, and global stacks per name. A read gives the newest value of
 * a stack, a delete removes it.
 */
public class AttributeStorage {
  protected Map<ASTNode, MultiHashMap<String, Object>> values = new IdentityHashMap<ASTNode, MultiHashMap<String, Object>>();
  protected MultiHashMap<String, Object> globals = new MultiHashMap<String, Object>();

  public void pushValue(ASTNode node, String name, Object value) {
    MultiHashMap<String, Object> map = values.get(node);
    if (map == null) {
      map = new MultiHashMap<String, Object>();
      values.put(node, map);
    }
    map.add(name, value);
  }

  public Object getValue(ASTNode node, String name) {
    return top(values.get(node), name, false);
  }

  public void deleteValue(ASTNode node, String name) {
    top(values.get(node), name, true);
  }

  public void pushValue(String name, Object value) {
    globals.add(name, value);
  }

  public Object getValue(String name) {
    return top(globals, name, false);
  }

  public void deleteValue(String name) {
    top(globals, name, true);
  }

  private static Object top(MultiHashMap<String, Object> map, String name, boolean remove) {
    List<Object> stack = map == null ? null : map.get(name);
    if (stack == null || stack.isEmpty()) {
      return null;
    }
    return remove ? stack.remove(stack.size() - 1) : stack.get(stack.size() - 1);
  }
}
