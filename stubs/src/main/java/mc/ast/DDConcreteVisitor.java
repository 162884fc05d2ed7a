// Stand-in for the language-workbench runtime's marker interface of concrete visitors.
package mc.ast;

public interface DDConcreteVisitor {
}
