// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTParameterDeclaration extends ASTNode {
  protected String name;
  protected boolean ellipsis;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public boolean isEllipsis() {
    return ellipsis;
  }
  public void setEllipsis(boolean ellipsis) {
    this.ellipsis = ellipsis;
  }
}
