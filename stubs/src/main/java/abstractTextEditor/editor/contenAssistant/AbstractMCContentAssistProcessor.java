// Stand-in for the editor framework's base of content assist processors.
package abstractTextEditor.editor.contenAssistant;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;

/**
 * Offers no context information and no activation characters; subclasses compute the proposals.
 */
public abstract class AbstractMCContentAssistProcessor implements IContentAssistProcessor {
  protected IDocument document;
  protected int offset;

  public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
    return null;
  }

  public char[] getCompletionProposalAutoActivationCharacters() {
    return null;
  }

  public char[] getContextInformationAutoActivationCharacters() {
    return null;
  }

  public String getErrorMessage() {
    return null;
  }

  public IContextInformationValidator getContextInformationValidator() {
    return null;
  }
}
