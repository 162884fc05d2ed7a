/*
 * Produces an editor segment for an enum declaration that shows the enum's name and the JDT enum
 * icon, with the segment type set to the node's runtime class name.
 */
package mc.javadsl._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTEnumDeclaration;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class JavaDSLPluginSegmentHandlerEnumDeclaration extends AbstractSegmentHandler<ASTNode> {

	@Override
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));
		s.setType(node.getClass().getName());
		s.setTopLevel(false);
		
		// The image registry works as a cache keyed by plugin id and icon path; a null result
		// means no image has been stored under that key yet.
		Image image = Plugin.getDefault().getImageRegistry().get("org.eclipse.jdt.ui/$nl$/icons/full/obj16/enum_obj.gif");
		if(image == null) {
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.jdt.ui","$nl$/icons/full/obj16/enum_obj.gif");
			if(imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("org.eclipse.jdt.ui/$nl$/icons/full/obj16/enum_obj.gif", image);
			}
		}
		if(image != null) {
			s.setIcon(image);
		}
		
		return s;
	}
	
	protected String toString(ASTNode astNode) {
		try {
			ASTEnumDeclaration node = (ASTEnumDeclaration) astNode;
			String s = node.getName();
			return (s == null) ? "" : s;
		} catch(Exception e) {
			return "";
		}
	}

}
