/*
 * Document provider that registers itself as a listener on each document it creates and reports
 * the element dirty after every change. Its partition scanner splits the text into comments and
 * strings.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.DocumentProvider;
import abstractTextEditor.editor.PartitionScanner;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.rules.IPredicateRule;

/**
 * Überschriebener DokumentProvider, der ermöglicht, Tokenisierung der einzelnen
 * Regionen durchzuführen
 * 
 */
public class JavaDSLDocumentProvider extends DocumentProvider implements
        IDocumentListener {
    protected Object element;

    @Override
    protected IDocument createDocument(Object element) throws CoreException {
        IDocument doc = super.createDocument(element);
        // Only the element from the latest createDocument call is kept, and documentChanged
        // reports that element as dirty.
        this.element = element;
        if (doc != null)
            doc.addDocumentListener(this);
        return doc;
    }

    /**
     * Nothing happens before a change; only documentChanged reacts.
     */
    @Override
    public void documentAboutToBeChanged(DocumentEvent event) {
    }

    @Override
    public void documentChanged(DocumentEvent event) {
        fireElementDirtyStateChanged(element, true);
    }

    protected PartitionScanner getScanner() {
        return new PartitionScanner() {
            @Override
            protected IPredicateRule[] getRules() {
                // Single-line comments, empty and other multi-line comments, and strings are the
                // partition rules given here.
                return new IPredicateRule[]{singleLineComment,
                        emptyMultiLineComment, multiLineComment, mcString};
            }
        };
    }
}
