// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

import mc.ast.ASTNode;

public class ASTForEachStatement extends ASTNode implements ASTStatement {
}
