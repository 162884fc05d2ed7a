/*
 * Runs the card checker over a root's AST: one visitor carries a JavaDSLPluginCardCheckerVisitor
 * client, which reports problems through the root's error delegator.
 */
package mc.javadsl._symtab;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.Visitor;

public class JavaDSLPluginToolCardCheckerWorkflow extends DSLWorkflow<DSLRoot<?>> {

	public JavaDSLPluginToolCardCheckerWorkflow(Class<? extends DSLRoot<?>> clazz) {
		super((Class) clazz);
	}

	@Override
	public void run(DSLRoot<?> root) {
		Visitor check = new Visitor();
		check.addClient(new JavaDSLPluginCardCheckerVisitor(root.getErrorDelegator()));
		check.startVisit(root.getAst());

	}

}
