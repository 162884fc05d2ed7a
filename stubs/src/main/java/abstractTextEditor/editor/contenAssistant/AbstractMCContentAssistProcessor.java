// Stand-in for the editor framework's base of content assist processors.
package abstractTextEditor.editor.contenAssistant;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;

public abstract class AbstractMCContentAssistProcessor implements IContentAssistProcessor {
  protected IDocument document;
  protected int offset;

  public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public char[] getCompletionProposalAutoActivationCharacters() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public char[] getContextInformationAutoActivationCharacters() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public String getErrorMessage() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }

  public IContextInformationValidator getContextInformationValidator() {
    throw new UnsupportedOperationException("Editor services: keyword completion, content assist, hover, hyperlinks");
  }
}
