// Stand-in for the language-workbench runtime's reflective visitor.
package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Visits a tree depth-first in pre-order and calls, for each node, each client's public visit method
 * whose parameter best fits the node's class: the class itself, then its superclasses, then its
 * interfaces. Clients without a fitting method are skipped.
 */
public class Visitor {
  protected List<Object> clients = new ArrayList<Object>();
  /** For each node class met, the fitting method of each client (null where none fits). */
  protected Map<Class<?>, Method[]> methods = new HashMap<Class<?>, Method[]>();

  public void addClient(Object client) {
    clients.add(client);
    methods.clear();
  }

  public void startVisit(ASTNode node) {
    if (node == null) {
      return;
    }
    Method[] fitting = methods.get(node.getClass());
    if (fitting == null) {
      fitting = new Method[clients.size()];
      for (int i = 0; i < fitting.length; i++) {
        fitting[i] = findVisit(clients.get(i).getClass(), node.getClass());
        if (fitting[i] != null) {
          fitting[i].setAccessible(true);
        }
      }
      methods.put(node.getClass(), fitting);
    }
    for (int i = 0; i < fitting.length; i++) {
      if (fitting[i] != null) {
        try {
          fitting[i].invoke(clients.get(i), node);
        }
        catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
        catch (InvocationTargetException e) {
          Throwable t = e.getCause();
          throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
      }
    }
    for (ASTNode child : new ArrayList<ASTNode>(node.get_Children())) {
      startVisit(child);
    }
  }

  protected static Method findVisit(Class<?> client, Class<?> nodeClass) {
    for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
      Method m = visitFor(client, c);
      if (m != null) {
        return m;
      }
    }
    List<Class<?>> interfaces = new ArrayList<Class<?>>();
    for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
      for (Class<?> i : c.getInterfaces()) {
        interfaces.add(i);
      }
    }
    for (int k = 0; k < interfaces.size(); k++) {
      Method m = visitFor(client, interfaces.get(k));
      if (m != null) {
        return m;
      }
      for (Class<?> i : interfaces.get(k).getInterfaces()) {
        interfaces.add(i);
      }
    }
    return null;
  }

  private static Method visitFor(Class<?> client, Class<?> parameter) {
    try {
      return client.getMethod("visit", parameter);
    }
    catch (NoSuchMethodException e) {
      return null;
    }
  }
}
