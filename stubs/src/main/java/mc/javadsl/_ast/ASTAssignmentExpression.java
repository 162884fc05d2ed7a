// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTAssignmentExpression extends ASTNode implements ASTExpression {
  protected String assignmentOperator;

  public String getAssignmentOperator() {
    return assignmentOperator;
  }
  public void setAssignmentOperator(String assignmentOperator) {
    this.assignmentOperator = assignmentOperator;
  }
}
