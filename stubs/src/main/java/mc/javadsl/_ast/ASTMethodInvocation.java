// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTMethodInvocation extends ASTNode implements ASTPrimarySuffix {
  protected String name;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
}
