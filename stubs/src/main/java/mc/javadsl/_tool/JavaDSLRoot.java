// Stand-in for the Java language bundle's root of one Java model.
package mc.javadsl._tool;

import mc.DSLRoot;
import mc.ErrorDelegator;
import mc.javadsl._ast.ASTCompilationUnit;

public class JavaDSLRoot extends DSLRoot<ASTCompilationUnit> {

  public JavaDSLRoot(String filename, String text, ErrorDelegator toolErrors) {
    super(filename, text, toolErrors);
  }
}
