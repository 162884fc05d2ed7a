// Stand-in for the editor framework's completion proposal.
package abstractTextEditor.editor.contenAssistant;

import org.eclipse.jface.text.BadLocationException;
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

  /**
   * Replaces length characters at offset with the text.
   */
  public void apply(IDocument document) {
    try {
      document.replace(offset, length, text);
    }
    catch (BadLocationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public Point getSelection(IDocument document) {
    return new Point(offset + cursor, 0);
  }

  public String getAdditionalProposalInfo() {
    return null;
  }

  public String getDisplayString() {
    return text;
  }

  public Image getImage() {
    return image;
  }

  public IContextInformation getContextInformation() {
    return null;
  }
}
