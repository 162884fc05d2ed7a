/*
 * Base for hover text: it fetches the editor's last correctly parsed root, shows no hover when
 * there is none yet, and otherwise hands the root to the subclass's three-argument getHoverInfo.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.texthover.AbstractMCTextHoverProvider;

import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;

abstract public class JavaDSLAbstractTextHoverProvider extends AbstractMCTextHoverProvider {
    protected JavaDSLEditor editor;

    public JavaDSLAbstractTextHoverProvider(JavaDSLEditor editor) {
        super(editor);
        // Kept as a JavaDSLEditor so getRoot can be called without a cast.
        this.editor = editor;
    }

    @Override
    public String getHoverInfo(ITextViewer textViewer, IRegion region) {
        JavaDSLRoot root = editor.getRoot();
        if (root == null)
            return null;
        return getHoverInfo(textViewer, region, root);
    }

    public abstract String getHoverInfo(ITextViewer textViewer, IRegion region, JavaDSLRoot root);

}
