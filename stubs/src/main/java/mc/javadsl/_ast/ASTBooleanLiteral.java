// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTBooleanLiteral extends ASTNode implements ASTPrimary {
  protected boolean value;

  public boolean isValue() {
    return value;
  }
  public void setValue(boolean value) {
    this.value = value;
  }
}
