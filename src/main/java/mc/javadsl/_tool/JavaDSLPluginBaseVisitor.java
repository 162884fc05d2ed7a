/*
 * Hands each node implementing the plugin interface back to itself with this visitor; other nodes
 * are ignored.
 */
package mc.javadsl._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;

public class JavaDSLPluginBaseVisitor implements DDConcreteVisitor {
	public void visit(ASTNode n) {
		if (n instanceof JavaDSLPluginBaseInterface) {
			((JavaDSLPluginBaseInterface) n).visit(this);
		}
	}	
}
