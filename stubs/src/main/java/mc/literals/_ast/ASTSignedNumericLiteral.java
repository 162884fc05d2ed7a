// Stand-in for an AST class of the Java language bundle.
package mc.literals._ast;

import mc.ast.ASTNode;

public abstract class ASTSignedNumericLiteral extends ASTNode {
  protected boolean negative;
  protected String source;

  public boolean isNegative() {
    return negative;
  }
  public void setNegative(boolean negative) {
    this.negative = negative;
  }

  public String getSource() {
    return source;
  }
  public void setSource(String source) {
    this.source = source;
  }
}
