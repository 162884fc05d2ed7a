// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTCompilationUnit extends ASTNode {
  protected ASTPackageDeclaration packageDeclaration;

  public ASTPackageDeclaration getPackageDeclaration() {
    return packageDeclaration;
  }
  public void setPackageDeclaration(ASTPackageDeclaration packageDeclaration) {
    this.packageDeclaration = packageDeclaration;
  }
}
