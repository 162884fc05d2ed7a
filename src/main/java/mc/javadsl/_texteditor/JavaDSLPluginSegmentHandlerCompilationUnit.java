/*
 * Represents a compilation unit as an editor segment labelled with its package name and shown with
 * the package icon, which is cached in the plugin's image registry after the first load.
 */
package mc.javadsl._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Helper;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTCompilationUnit;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class JavaDSLPluginSegmentHandlerCompilationUnit extends AbstractSegmentHandler<ASTNode> {

	@Override
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));
		s.setType(node.getClass().getName());
		s.setTopLevel(false);
		
		Image image = Plugin.getDefault().getImageRegistry().get("org.eclipse.jdt.ui/$nl$/icons/full/obj16/packd_obj.gif");
		if(image == null) {
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.jdt.ui","$nl$/icons/full/obj16/packd_obj.gif");
			if(imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("org.eclipse.jdt.ui/$nl$/icons/full/obj16/packd_obj.gif", image);
			}
		}
		if(image != null) {
			s.setIcon(image);
		}
		
		return s;
	}
	
	protected String toString(ASTNode astNode) {
		try {
			ASTCompilationUnit node = (ASTCompilationUnit) astNode;
			// The label comes from Helper.toString applied to the package declaration's name with
			// "." as the second argument; if the unit has no package declaration and its getter
			// yields null, the NullPointerException is caught below and the label becomes empty.
			String s = Helper.toString(node.getPackageDeclaration().getName(), ".");
			return (s == null) ? "" : s;
		} catch(Exception e) {
			return "";
		}
	}

}
