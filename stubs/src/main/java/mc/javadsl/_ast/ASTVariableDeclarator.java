// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTVariableDeclarator extends ASTNode {
  protected String name;
  protected int dimensions;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * The array dimensions written after the name, as in {@code int a[]}.
   */
  public int getDimensions() {
    return dimensions;
  }
  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }
}
