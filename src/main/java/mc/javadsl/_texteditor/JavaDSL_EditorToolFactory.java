/*
 * Hands out JavaDSL_EditorTool instances through a lazily created singleton factory, whose
 * doCreate a subclass can override after storing itself in the protected static field.
 */
package mc.javadsl._texteditor;

import mc.DSLTool;
import mc.javadsl.JavaDSL_EditorTool;

public class JavaDSL_EditorToolFactory {

	protected static JavaDSL_EditorToolFactory factory;

	public static JavaDSL_EditorToolFactory getInstance() {
		if (factory == null) {
			factory = new JavaDSL_EditorToolFactory();
		}
		return factory;
	}

	protected JavaDSL_EditorToolFactory() {
	}
	
	public static DSLTool create(String[] arg) {
		return getInstance().doCreate(arg);
	}

	protected DSLTool doCreate(String[] arg) {
		return new JavaDSL_EditorTool(arg);
	}

}
