// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTTypeInitializer extends ASTNode {
  protected boolean isStatic;

  public boolean isIsStatic() {
    return isStatic;
  }
  public void setIsStatic(boolean isStatic) {
    this.isStatic = isStatic;
  }
}
