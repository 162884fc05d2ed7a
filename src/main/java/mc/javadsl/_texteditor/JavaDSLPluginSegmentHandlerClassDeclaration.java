/*
 * Maps a class declaration node to an editor segment named after the class, with the node's
 * runtime class name as its type and the class icon taken from the shared image registry.
 */
package mc.javadsl._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTClassDeclaration;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class JavaDSLPluginSegmentHandlerClassDeclaration extends AbstractSegmentHandler<ASTNode> {

	@Override
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));
		s.setType(node.getClass().getName());
		s.setTopLevel(false);
		
		Image image = Plugin.getDefault().getImageRegistry().get("org.eclipse.jdt.ui/$nl$/icons/full/elcl16/class_obj.gif");
		if(image == null) {
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.jdt.ui","$nl$/icons/full/elcl16/class_obj.gif");
			if(imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("org.eclipse.jdt.ui/$nl$/icons/full/elcl16/class_obj.gif", image);
			}
		}
		if(image != null) {
			s.setIcon(image);
		}
		
		return s;
	}
	
	/**
	 * Any exception, such as a ClassCastException when a node of another type is passed, turns
	 * into an empty label instead of making segment creation fail.
	 */
	protected String toString(ASTNode astNode) {
		try {
			ASTClassDeclaration node = (ASTClassDeclaration) astNode;
			String s = node.getName();
			return (s == null) ? "" : s;
		} catch(Exception e) {
			return "";
		}
	}

}
