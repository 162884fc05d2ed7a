// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import java.util.List;
import mc.ast.ASTNode;

public class ASTQualifiedName extends ASTNode implements ASTPrimary {
  protected List<String> parts;

  public List<String> getParts() {
    return parts;
  }
  public void setParts(List<String> parts) {
    this.parts = parts;
  }
}
