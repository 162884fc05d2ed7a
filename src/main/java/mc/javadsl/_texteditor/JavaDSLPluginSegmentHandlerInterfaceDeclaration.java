/*
 * Turns an interface declaration node into an editor segment labelled with the interface name,
 * typed by the node's class name and marked with the interface icon.
 */
package mc.javadsl._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTInterfaceDeclaration;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class JavaDSLPluginSegmentHandlerInterfaceDeclaration extends AbstractSegmentHandler<ASTNode> {

	@Override
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));
		s.setType(node.getClass().getName());
		s.setTopLevel(false);
		
		Image image = Plugin.getDefault().getImageRegistry().get("org.eclipse.jdt.ui/$nl$/icons/full/obj16/int_obj.gif");
		if(image == null) {
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.jdt.ui","$nl$/icons/full/obj16/int_obj.gif");
			if(imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("org.eclipse.jdt.ui/$nl$/icons/full/obj16/int_obj.gif", image);
			}
		}
		// If the JDT UI plugin is unavailable, imageDescriptorFromPlugin gives no descriptor,
		// nothing is cached, and the segment is returned without an icon; the load is tried again
		// on the next call.
		if(image != null) {
			s.setIcon(image);
		}
		
		return s;
	}
	
	protected String toString(ASTNode astNode) {
		try {
			ASTInterfaceDeclaration node = (ASTInterfaceDeclaration) astNode;
			String s = node.getName();
			return (s == null) ? "" : s;
		} catch(Exception e) {
			return "";
		}
	}

}
