// Stand-in for the editor framework's completion proposal.
package abstractTextEditor.editor.contenAssistant;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class MCCompletionProposal implements ICompletionProposal {
  protected String text;
  protected int offset;
  protected int length;
  protected int cursor;
  protected Image image;

  public MCCompletionProposal(String text, int offset, int length, int cursor) {
    this.text = text;
    this.offset = offset;
    this.length = length;
    this.cursor = cursor;
  }

  public void setImage(Image image) {
    this.image = image;
  }

  public void apply(IDocument document) {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public Point getSelection(IDocument document) {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public String getAdditionalProposalInfo() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public String getDisplayString() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public Image getImage() {
    return image;
  }

  public IContextInformation getContextInformation() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }
}
