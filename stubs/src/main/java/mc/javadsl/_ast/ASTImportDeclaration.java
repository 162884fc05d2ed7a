// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import java.util.List;
import mc.ast.ASTNode;

public class ASTImportDeclaration extends ASTNode {
  protected List<String> name;
  protected boolean isStatic;
  protected boolean isOnDemand;

  public List<String> getName() {
    return name;
  }
  public void setName(List<String> name) {
    this.name = name;
  }

  public boolean isIsStatic() {
    return isStatic;
  }
  public void setIsStatic(boolean isStatic) {
    this.isStatic = isStatic;
  }

  public boolean isIsOnDemand() {
    return isOnDemand;
  }
  public void setIsOnDemand(boolean isOnDemand) {
    this.isOnDemand = isOnDemand;
  }
}
