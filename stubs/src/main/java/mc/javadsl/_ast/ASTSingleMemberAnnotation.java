// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import java.util.List;

public class ASTSingleMemberAnnotation extends ASTAnnotation {
  protected List<String> name;

  public List<String> getName() {
    return name;
  }
  public void setName(List<String> name) {
    this.name = name;
  }
}
