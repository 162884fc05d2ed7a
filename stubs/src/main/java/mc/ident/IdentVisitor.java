// Stand-in for the language-workbench runtime's identifier visitor.
package mc.ident;

public class IdentVisitor {
}
