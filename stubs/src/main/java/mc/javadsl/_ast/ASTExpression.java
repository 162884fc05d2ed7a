// Stand-in for an AST class of the Java language bundle.
package mc.javadsl._ast;

public interface ASTExpression extends ASTInitializer, ASTAnnotationMemberValue {
}
