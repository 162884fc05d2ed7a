/*
 * Finds hyperlinks at a text position. It indexes every positioned AST node under its character
 * offset, picks the node that encloses the requested offset, and lets the subclass turn that node
 * into links. The document is stored on each call because searchNextNode converts node positions
 * against its current text.
 */
package mc.javadsl._texteditor;

import java.util.List;

import mc.MultiHashMap;
import mc.ast.ASTCList;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.ast.Visitor;
import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;

public abstract class JavaDSLAbstractHyperlinkDetector implements
        IHyperlinkDetector {
    protected JavaDSLEditor editor;

    protected IDocument document;

    public JavaDSLAbstractHyperlinkDetector(JavaDSLEditor editor) {
        this.editor = editor;
    }

    public abstract List<IHyperlink> getHyperlinks(ITextViewer textViewer,
            IRegion region, int offset, boolean canShowMultipleHyperlinks,
            ASTNode node, JavaDSLRoot root);

    @Override
    public IHyperlink[] detectHyperlinks(ITextViewer textViewer,
            IRegion region, boolean canShowMultipleHyperlinks) {
        this.document = textViewer.getDocument();
        JavaDSLRoot root = editor.getRoot();
        // With no root or no AST there is nothing to link, and Eclipse reads null as no
        // hyperlinks.
        if (root == null || root.getAst() == null)
            return null;
        // Every node is registered under the offset where it starts.
        final String text = document.get();
        final MultiHashMap<Integer, ASTNode> nodeMap = new MultiHashMap<Integer, ASTNode>();
        Visitor v = new Visitor();
        v.addClient(new Object() {
            public void visit(ASTNode n) {
                if (n.get_SourcePositionStart() != null)
                    nodeMap.add(getOffSet(n.get_SourcePositionStart(), text), n);
            }
        });
        v.startVisit(root.getAst());
        ASTNode node = searchNextNode(region.getOffset(), nodeMap);
        if (node == null)
            return null;
        List<IHyperlink> links = getHyperlinks(textViewer, region, region.getOffset(),
                canShowMultipleHyperlinks, node, root);
        // An empty result also becomes null rather than an empty array.
        if (links == null || links.isEmpty())
            return null;
        return links.toArray(new IHyperlink[links.size()]);
    }

    public static int getOffSet(SourcePosition pos, String documentContent) {
        if (pos == null || documentContent == null || documentContent.isEmpty())
            return 0;
        String[] lines = documentContent.split("\n");
        int ret = 0;
        for (int i = 0; i < pos.getLine() - 1 && i < lines.length; i++) {
            String currentLine = lines[i];
            ret += currentLine.length() + 1;
        }
        ret += pos.getColumn() - 1;
        return ret;
    }

    protected ASTNode searchNextNode(int offset,
            MultiHashMap<Integer, ASTNode> nodeMap) {
        List<ASTNode> nodes = null;
        ASTNode node = null;
        // Steps back from the offset to the nearest offset that has nodes registered, and takes
        // the node added there last. If no such offset exists, the result is null.
        for (int i = offset; i >= 0 && (nodes == null); i--) {
            nodes = nodeMap.get(i);
        }
        if (nodes == null || nodes.size() == 0)
            return null;
        node = nodes.get(nodes.size() - 1);
        while (node != null) {
            // A list wrapper is skipped in favour of its parent.
            if (node instanceof ASTCList) {
                node = node.get_Parent();
                continue;
            }
            if (node.get_SourcePositionStart() == null
                    || node.get_SourcePositionEnd() == null) {
                return null;
            }
            int begin = getOffSet(node.get_SourcePositionStart(),
                    this.document.get());
            int end = getOffSet(node.get_SourcePositionEnd(),
                    this.document.get());
            // Climbs parents until a node's end reaches the offset. A node that starts after the
            // offset or has no positions stops the search with null, and climbing past the root
            // also ends in null.
            if (begin > offset) {
                return null;
            }
            if (offset <= end) {
                return node;
            }
            node = node.get_Parent();
        }

        return node;
    }
}
