// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTLabeledStatement extends ASTNode implements ASTStatement {
  protected String label;

  public String getLabel() {
    return label;
  }
  public void setLabel(String label) {
    this.label = label;
  }
}
