// Stand-in for an AST class of the Java language bundle.
package mc.types._ast;

import mc.ast.ASTNode;

public class ASTPrimitiveType extends ASTNode {
  protected String primitive;

  public String getPrimitive() {
    return primitive;
  }
  public void setPrimitive(String primitive) {
    this.primitive = primitive;
  }
}
