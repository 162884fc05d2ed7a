// Stand-in for an AST class of the Java language bundle.
package mc.types._ast;

import mc.ast.ASTNode;

public class ASTTypeParameters extends ASTNode {
}
