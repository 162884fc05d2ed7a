// Stand-in for an AST class of the Java language bundle.
package mc.literals._ast;

public class ASTSignedIntLiteral extends ASTSignedNumericLiteral {
}
