// Stand-in for the language-workbench runtime's concrete AST list node.
package mc.ast;

public class ASTCList extends ASTList {
}
