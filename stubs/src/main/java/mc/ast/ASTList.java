// Stand-in for the language-workbench runtime's AST list node: its elements are its children.
package mc.ast;

import java.util.Iterator;

public class ASTList extends ASTNode implements Iterable<ASTNode> {

  public Iterator<ASTNode> iterator() {
    return _children.iterator();
  }

  public void add(ASTNode element) {
    add_Child(element);
  }

  public ASTNode get(int index) {
    return _children.get(index);
  }

  public int size() {
    return _children.size();
  }
}
