// Stand-in for the editor framework's base of text hovers.
package abstractTextEditor.editor.texthover;

import abstractTextEditor.editor.AbstractTextEditor;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;

public abstract class AbstractMCTextHoverProvider implements ITextHover {
  protected AbstractTextEditor editor;

  public AbstractMCTextHoverProvider(AbstractTextEditor editor) {
    this.editor = editor;
  }

  public IRegion getHoverRegion(ITextViewer textViewer, int offset) {
    return new Region(offset, 0);
  }
}
