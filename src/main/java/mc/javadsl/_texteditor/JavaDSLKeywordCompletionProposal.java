/*
 * Serves the language's keywords, plus one completion proposal per keyword, from static lists that
 * are filled on first use and then shared by every caller.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import java.util.ArrayList;
import java.util.List;

import mc.javadsl.JavaEditorLanguageHandler;

import org.eclipse.swt.graphics.Image;

public class JavaDSLKeywordCompletionProposal {

    protected static final List<String> keywords = new ArrayList<String>();
    protected static final List<MCCompletionProposal> proposals = new ArrayList<MCCompletionProposal>();

    public static final List<MCCompletionProposal> getKeyWordProposals() {

        // The keywords are the keys of the language handler's keyword map.
        if (keywords.size() == 0) {
            JavaEditorLanguageHandler editorHandler = new JavaEditorLanguageHandler();
            keywords.addAll(editorHandler.getLanguageInformations()
                    .getKeywordsToLanguage().keySet());

        }

        // Proposals are built once from the keyword list and never rebuilt.
        if (keywords.size() > 0 && proposals.size() == 0) {

            for (String key : keywords) {
                MCCompletionProposal proposal = new MCCompletionProposal(key, 0,
                        0, key.length());
                proposals.add(proposal);
            }
        }

        // The shared list itself is returned, so a caller's changes affect every later call,
        // whereas getKeywords returns a copy.
        return proposals;
    }

    public static List<String> getKeywords() {
        if (keywords.size() == 0) {
            JavaEditorLanguageHandler editorHandler = new JavaEditorLanguageHandler();
            keywords.addAll(editorHandler.getLanguageInformations()
                    .getKeywordsToLanguage().keySet());
        }

        List<String> keys = new ArrayList<String>();
        keys.addAll(keywords);
        return keys;
    }

    /**
     * Only proposals that already exist get the image. Before the first getKeyWordProposals call
     * the list is empty and nothing changes.
     */
    public static void setImageForKeywords(Image image) {

        for (MCCompletionProposal proposal : proposals) {
            proposal.setImage(image);
        }

    }
}
