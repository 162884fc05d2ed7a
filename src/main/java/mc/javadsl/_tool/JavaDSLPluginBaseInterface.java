/*
 * Lets AST node types accept the plugin base visitor and handle it themselves.
 */
package mc.javadsl._tool;

public interface JavaDSLPluginBaseInterface {
	void visit(JavaDSLPluginBaseVisitor v);	
}
