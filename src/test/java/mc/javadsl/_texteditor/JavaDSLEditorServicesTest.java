/*
 * Tests the JavaDSL editor's services: keyword completion proposals, content assist, text hover
 * and hyperlink detection. Helpers write SOURCE into a temporary folder, optionally marked as a
 * project, and open it in a real editor. A dynamic proxy fakes the text viewer by answering only
 * getDocument. Anonymous subclasses give the abstract assist, hover and detector classes fixed
 * answers. The detector subclass records each node it receives in the list linked, which the
 * hyperlink test reads afterwards.
 */
package mc.javadsl._texteditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import _plugin.Plugin;
import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.MultiHashMap;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTMemberDeclarations;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import workbench.OpenEditor;

public class JavaDSLEditorServicesTest {
  private static final String SOURCE = "class A {\n  void m() {}\n}\n";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Nodes handed to the detector subclasses, in call order; JUnit builds a new test instance per
   * test method, so the list starts empty in each test.
   */
  private final List<ASTNode> linked = new ArrayList<ASTNode>();

  /** An editor that has opened SOURCE in a project, or outside any project. */
  private JavaDSLEditor open(boolean inProject) throws Exception {
    // Creates the SWT display for this thread before the plugin and the editor are built.
    Display.getDefault();
    new Plugin();
    File folder = tmp.newFolder();
    // An empty ".project" file is enough: getProjectFolder looks for a file of that name in the
    // file's folder and its parents, and without one the tests expect no parse at all.
    if (inProject) {
      new File(folder, ".project").createNewFile();
    }
    File file = new File(folder, "A.java");
    FileWriter w = new FileWriter(file);
    w.write(SOURCE);
    w.close();
    JavaDSLEditor editor = new JavaDSLEditor();
    editor.setDocumentProvider(new JavaDSLDocumentProvider());
    // The provider must be set before this call, because doSetInput asks it for the document.
    editor.doSetInput(new OpenEditor.PathInput(new Path(file.getPath())));
    return editor;
  }

  /**
   * Every method except getDocument returns null, so calling a viewer method with a primitive
   * return type would throw a NullPointerException when the proxy result is unboxed.
   */
  private static ITextViewer viewer(final IDocument document) {
    return (ITextViewer) Proxy.newProxyInstance(ITextViewer.class.getClassLoader(),
        new Class<?>[] { ITextViewer.class }, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) {
            return method.getName().equals("getDocument") ? document : null;
          }
        });
  }

  /**
   * Records the node the detector resolved and returns a one-element list holding null, so the
   * length of detectHyperlinks' result shows how many links were made.
   */
  private JavaDSLAbstractHyperlinkDetector detector(JavaDSLEditor editor) {
    return new JavaDSLAbstractHyperlinkDetector(editor) {
      @Override
      public List<IHyperlink> getHyperlinks(ITextViewer textViewer, IRegion region, int offset,
          boolean canShowMultipleHyperlinks, ASTNode node, JavaDSLRoot root) {
        linked.add(node);
        return new ArrayList<IHyperlink>(Arrays.asList(new IHyperlink[] { null }));
      }
    };
  }

  @Test
  public void keywordsOfBothFragmentsBecomeProposalsThatInsertThem() {
    // "int" is expected to come from the types fragment and "synchronized" from the Java fragment,
    // so both fragments' keywords must be merged.
    List<String> keywords = JavaDSLKeywordCompletionProposal.getKeywords();
    assertTrue(keywords.contains("synchronized"));
    assertTrue(keywords.contains("int"));
    List<MCCompletionProposal> proposals = JavaDSLKeywordCompletionProposal.getKeyWordProposals();
    // One proposal per keyword, in the same order, which lets indexOf pick the proposal for
    // "while".
    assertEquals(keywords.size(), proposals.size());
    IDocument document = new Document("x");
    // The proposal inserts at offset 0 without replacing anything: "x" becomes "whilex".
    proposals.get(keywords.indexOf("while")).apply(document);
    assertEquals("whilex", document.get());
    Image image = new Image(Display.getDefault(), 1, 1);
    // The image is set after the proposals were created, yet each of them must return it.
    JavaDSLKeywordCompletionProposal.setImageForKeywords(image);
    for (MCCompletionProposal proposal : proposals) {
      assertSame(image, proposal.getImage());
    }
    image.dispose();
  }

  @Test
  public void contentAssistAndHoverWorkOnTheParsedRootOnly() throws Exception {
    for (boolean inProject : new boolean[] { true, false }) {
      JavaDSLEditor editor = open(inProject);
      final MCCompletionProposal keyword = new MCCompletionProposal("class", 0, 0, 5);
      JavaDSLAbstractContentAssistProcessor assist = new JavaDSLAbstractContentAssistProcessor(editor) {
        @Override
        public List<MCCompletionProposal> getCompletionProposals(ITextViewer viewer, int offset,
            JavaDSLRoot root) {
          return Arrays.asList(keyword);
        }

        @Override
        public List<TemplateProposal> getTemplateProposals(ITextViewer viewer, int offset, JavaDSLRoot root) {
          return null;
        }
      };
      JavaDSLAbstractTextHoverProvider hover = new JavaDSLAbstractTextHoverProvider(editor) {
        @Override
        public String getHoverInfo(ITextViewer textViewer, IRegion region, JavaDSLRoot root) {
          return root.getAst().getClass().getSimpleName();
        }
      };
      // Offset 3 lies inside "class"; the subclass ignores it.
      ICompletionProposal[] proposals = assist.computeCompletionProposals(viewer(new Document(SOURCE)), 3);
      String info = hover.getHoverInfo(viewer(new Document(SOURCE)), new Region(0, 1));
      // In a project the processor returns exactly the subclass's proposal, and the hover sees a
      // root whose AST is a compilation unit; outside a project both are expected to be null.
      if (inProject) {
        assertArrayEquals(new ICompletionProposal[] { keyword }, proposals);
        assertEquals("ASTCompilationUnit", info);
      }
      else {
        assertNull(proposals);
        assertNull(info);
      }
    }
  }

  @Test
  public void getOffSetCountsOneSeparatorPerLine() {
    assertEquals(11, JavaDSLAbstractHyperlinkDetector.getOffSet(new SourcePosition(3, 5), "ab\ncde\nfghij"));
    assertEquals(8, JavaDSLAbstractHyperlinkDetector.getOffSet(new SourcePosition(9, 2), "ab\ncde"));
  }

  @Test
  public void aHyperlinkOnAMethodNameReachesTheMethodNode() throws Exception {
    // The one-character region on 'm' at offset 17 should resolve to the method declaration, which
    // the subclass records.
    IHyperlink[] links = detector(open(true)).detectHyperlinks(viewer(new Document(SOURCE)),
        new Region(SOURCE.indexOf('m'), 1), false);
    assertEquals(1, links.length);
    assertEquals(ASTMethodDeclaration.class, linked.get(0).getClass());
    assertEquals("m", ((ASTMethodDeclaration) linked.get(0)).getName());
    // A file outside a project has no root, so no links are expected at all.
    assertNull(detector(open(false)).detectHyperlinks(viewer(new Document(SOURCE)), new Region(0, 1), false));
  }

  @Test
  public void searchSkipsListWrappersAndFindsNothingBeforeEveryNode() {
    // No editor is needed here; searchNextNode only uses the document set on the next line.
    JavaDSLAbstractHyperlinkDetector detector = detector(null);
    detector.document = new Document("class A {\n  int f;\n}\n");
    ASTClassDeclaration type = new ASTClassDeclaration();
    type.set_SourcePositionStart(new SourcePosition(1, 1));
    // Start (1,1) gives offset 0 and end (3,2) gives 10+9+1=20, so the class spans the whole
    // member list.
    type.set_SourcePositionEnd(new SourcePosition(3, 2));
    type.add_Child(new ASTMemberDeclarations());
    MultiHashMap<Integer, ASTNode> nodes = new MultiHashMap<Integer, ASTNode>();
    // The only entry, at offset 12 (the 'i' of "int"), is the member-list wrapper, not a
    // declaration.
    nodes.add(12, type.get_Children().get(0));
    // From offset 14 the search reaches the wrapper at 12 and is expected to return its parent
    // class instead; from 3 no entry precedes the offset, so the result is null.
    assertSame(type, detector.searchNextNode(14, nodes));
    assertNull(detector.searchNextNode(3, nodes));
  }
}
