/*
 * Turns an annotation method node into an editor segment labelled "annotationmethod " plus its
 * name, typed with the node's runtime class name and given the public-method icon, which is loaded
 * from the JDT UI plugin once and then reused through the plugin's shared image registry.
 */
package mc.javadsl._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class JavaDSLPluginSegmentHandlerAnnotationMethodDeclaration extends AbstractSegmentHandler<ASTNode> {

	@Override
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));
		s.setType(node.getClass().getName());
		s.setTopLevel(false);
		
		// The full path string is the registry key, so the method and constructor handlers, which
		// use the same key, share this one image.
		Image image = Plugin.getDefault().getImageRegistry().get("org.eclipse.jdt.ui/$nl$/icons/full/obj16/methpub_obj.gif");
		if(image == null) {
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.jdt.ui","$nl$/icons/full/obj16/methpub_obj.gif");
			if(imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("org.eclipse.jdt.ui/$nl$/icons/full/obj16/methpub_obj.gif", image);
			}
		}
		if(image != null) {
			s.setIcon(image);
		}
		
		return s;
	}
	
	protected String toString(ASTNode astNode) {
		try {
			ASTAnnotationMethodDeclaration node = (ASTAnnotationMethodDeclaration) astNode;
			String s = "annotationmethod " + node.getName();
			return (s == null) ? "" : s;
		} catch(Exception e) {
			return "";
		}
	}

}
