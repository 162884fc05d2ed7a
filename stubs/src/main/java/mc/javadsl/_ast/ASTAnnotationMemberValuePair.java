// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTAnnotationMemberValuePair extends ASTNode {
  protected String memberName;

  public String getMemberName() {
    return memberName;
  }
  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }
}
