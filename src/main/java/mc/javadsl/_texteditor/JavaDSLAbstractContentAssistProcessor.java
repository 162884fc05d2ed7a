/*
 * Builds the content-assist results for the editor. It fetches the last correctly parsed root,
 * asks the subclass for ordinary proposals and template proposals at the cursor offset, and merges
 * both into one array with the ordinary proposals first. A missing root yields no proposals at
 * all.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.contenAssistant.AbstractMCContentAssistProcessor;
import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import java.util.ArrayList;
import java.util.List;

import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.templates.TemplateProposal;

public abstract class JavaDSLAbstractContentAssistProcessor extends
        AbstractMCContentAssistProcessor {
    protected JavaDSLEditor editor;

    public JavaDSLAbstractContentAssistProcessor(JavaDSLEditor editor) {
        this.editor = editor;
    }

    @Override
    public ICompletionProposal[] computeCompletionProposals(
            ITextViewer viewer, int offset) {
        // The inherited document and offset fields are set before the subclass hooks run, so the
        // hooks can read them.
        this.document = viewer.getDocument();
        this.offset = offset;
        JavaDSLRoot root = editor.getRoot();
        // Null means no parse has succeeded yet, and returning null shows no proposals.
        if (root == null)
            return null;
        List<ICompletionProposal> allproposals = new ArrayList<ICompletionProposal>();
        List<MCCompletionProposal> proposals = getCompletionProposals(viewer, offset, root);
        // A subclass may return null from either hook, and that hook then adds nothing.
        if (proposals == null) {
            proposals = new ArrayList<MCCompletionProposal>();
        } else {
            allproposals.addAll(proposals);
        }
        List<TemplateProposal> templateProposals = getTemplateProposals(viewer, offset, root);
        if (templateProposals != null)
            allproposals.addAll(templateProposals);
        return allproposals.toArray(new ICompletionProposal[allproposals
                .size()]);
    }

    public abstract List<MCCompletionProposal> getCompletionProposals(
            ITextViewer viewer, int offset, JavaDSLRoot root);

    public abstract List<TemplateProposal> getTemplateProposals(
            ITextViewer viewer, int offset, JavaDSLRoot root);
}
