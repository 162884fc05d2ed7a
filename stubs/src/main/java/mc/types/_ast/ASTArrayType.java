// Stand-in for an AST class of the Java language bundle.
package mc.types._ast;

import mc.ast.ASTNode;

public class ASTArrayType extends ASTNode {
  protected int dimensions;

  public int getDimensions() {
    return dimensions;
  }
  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }
}
