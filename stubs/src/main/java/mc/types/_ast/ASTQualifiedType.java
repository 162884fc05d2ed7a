// Stand-in for an AST class of the Java language bundle.
package mc.types._ast;

import mc.ast.ASTNode;

public class ASTQualifiedType extends ASTNode {
  protected String name;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
}
