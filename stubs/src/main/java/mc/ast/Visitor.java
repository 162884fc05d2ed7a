// Stand-in for the language-workbench runtime's reflective visitor.
package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Visits a tree depth-first in pre-order and calls, for each node, each client's public visit method
 * whose parameter best fits the node's class: the class itself, then its superclasses, then its
 * interfaces. Clients without a fitting method are skipped.
 */
public class Visitor {
  protected List<Object> clients = new ArrayList<Object>();

  public void addClient(Object client) {
    clients.add(client);
  }

  public void startVisit(ASTNode node) {
    if (node == null) {
      return;
    }
    for (Object client : clients) {
      Method m = findVisit(client.getClass(), node.getClass());
      if (m != null) {
        try {
          m.setAccessible(true);
          m.invoke(client, node);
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
