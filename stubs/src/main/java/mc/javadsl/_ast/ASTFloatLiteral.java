// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTFloatLiteral extends ASTNode implements ASTNumericLiteral {
  protected String source;

  public String getSource() {
    return source;
  }
  public void setSource(String source) {
    this.source = source;
  }
}
