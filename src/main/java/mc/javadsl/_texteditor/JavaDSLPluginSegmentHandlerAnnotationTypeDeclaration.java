/*
 * Builds the outline segment for an annotation type declaration: its label is the declared name,
 * its type is the node's class name, and it carries the JDT annotation icon when one can be found.
 */
package mc.javadsl._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class JavaDSLPluginSegmentHandlerAnnotationTypeDeclaration extends AbstractSegmentHandler<ASTNode> {

	@Override
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));
		s.setType(node.getClass().getName());
		s.setTopLevel(false);
		
		Image image = Plugin.getDefault().getImageRegistry().get("org.eclipse.jdt.ui/$nl$/icons/full/obj16/annotation_obj.gif");
		// On a registry miss the icon is loaded from the JDT UI plugin and stored, so later calls
		// skip the load; createImage(true) gives a default missing-image placeholder rather than
		// null if the file cannot be read.
		if(image == null) {
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.jdt.ui","$nl$/icons/full/obj16/annotation_obj.gif");
			if(imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("org.eclipse.jdt.ui/$nl$/icons/full/obj16/annotation_obj.gif", image);
			}
		}
		if(image != null) {
			s.setIcon(image);
		}
		
		return s;
	}
	
	protected String toString(ASTNode astNode) {
		try {
			ASTAnnotationTypeDeclaration node = (ASTAnnotationTypeDeclaration) astNode;
			String s = node.getName();
			return (s == null) ? "" : s;
		} catch(Exception e) {
			return "";
		}
	}

}
