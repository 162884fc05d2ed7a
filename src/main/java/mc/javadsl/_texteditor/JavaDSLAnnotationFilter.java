/*
 * Keeps the root from its latest run and serves the segments and foldings stored on that root as
 * annotations. Before any run, or when an annotation is absent, it returns empty results.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.AbstractAnnotationFilter;
import abstractTextEditor.editor.Segment;

import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.jface.text.Position;

public class JavaDSLAnnotationFilter extends
        AbstractAnnotationFilter<JavaDSLRoot> {

    protected JavaDSLRoot root;

    public JavaDSLAnnotationFilter() {
        super(JavaDSLRoot.class);
    }

    @Override
    public void run(JavaDSLRoot dslroot) {

        // The inherited run executes first, and only then is the root kept for later getSegments
        // and getFoldings calls.
        super.run((DSLRoot) dslroot);
        this.root = dslroot;
    }

    @Override
    public Segment[] getSegments() {
        if (this.root == null)
            return new Segment[0];
        Object ret = this.root.getAnnotation(JavaDSLConstants.SEGMENTS);
        if (ret == null)
            return new Segment[0];
        // Whatever is stored under SEGMENTS must be a Segment array, because any other type makes
        // this cast throw.
        return (Segment[]) ret;
    }

    @Override
    public List<Position> getFoldings() {
        if (this.root == null)
            return new ArrayList<Position>();
        Object ret = this.root.getAnnotation(JavaDSLConstants.FOLDINGS);
        if (ret == null)
            return new ArrayList<Position>();
        return (List<Position>) ret;
    }

    public JavaDSLRoot getRoot() {
        return root;
    }

}
