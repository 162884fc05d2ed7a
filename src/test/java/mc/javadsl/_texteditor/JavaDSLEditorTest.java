/*
 * Tests the JavaDSL editor end to end on files written to a temporary folder. It covers opening a
 * file with its outline, foldings and tasks, keyword ownership, syntax errors and saving,
 * partitioning, pretty printing, and the plugin's localized keys. project() builds a "project"
 * folder with a ".project" file and a "def" folder, and returns its src/p/q folder; files written
 * there are parsed, while files in the temporary root lie outside any project. The display and
 * plugin are created once, before any test, and open() sets the provider before doSetInput.
 */
package mc.javadsl._texteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import _plugin.Plugin;
import _plugin.PluginAccessor;
import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.PPWorkflow;
import abstractTextEditor.editor.PartitionScanner;
import abstractTextEditor.editor.Segment;

import mc.DSLTool;
import mc.ProblemReport;
import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Position;
import org.eclipse.swt.widgets.Display;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import workbench.OpenEditor;

public class JavaDSLEditorTest {
  static final String MODEL = "package p.q;\n"
      + "\n"
      + "@interface Ann {\n"
      + "  int v();\n"
      + "}\n"
      + "\n"
      + "public class A {\n"
      + "  A() {\n"
      + "  }\n"
      + "  void m() {\n"
      + "    // TODO check \"this\"\n"
      + "    String s = \"TODO no task\";\n"
      + "    if (s != null) {\n"
      + "      m();\n"
      + "    }\n"
      + "  }\n"
      + "}\n";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void startPlugin() {
    Display.getDefault();
    // Another test class may already have created a plugin, so a second one is only made when
    // there is no default yet.
    if (Plugin.getDefault() == null) {
      new Plugin();
    }
  }

  /**
   * Overwrites an existing file and stores the text as UTF-8.
   */
  File write(File dir, String name, String text) throws IOException {
    File file = new File(dir, name);
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  /**
   * TemporaryFolder.newFolder fails when the folder already exists, so call this at most once per
   * test.
   */
  File project() throws IOException {
    File dir = tmp.newFolder("project");
    write(dir, ".project", "");
    new File(dir, "def").mkdir();
    File src = new File(dir, "src/p/q");
    src.mkdirs();
    return src;
  }

  /**
   * The provider may be null: the editor then reads the file itself and isDirty stays false.
   */
  JavaDSLEditor open(File file, JavaDSLDocumentProvider provider) throws Exception {
    JavaDSLEditor editor = new JavaDSLEditor();
    editor.setDocumentProvider(provider);
    editor.doSetInput(new OpenEditor.PathInput(new Path(file.getPath())));
    return editor;
  }

  /**
   * Writes each name with its children's list right after it, e.g. "A[constructor A, m]"; leaves
   * get no brackets.
   */
  static String outline(List<Segment> segments) {
    List<String> out = new ArrayList<String>();
    for (Segment s : segments) {
      out.add(s.getName() + (s.getChildren().isEmpty() ? "" : outline(s.getChildren())));
    }
    return out.toString();
  }

  /**
   * Converts the 0-based line that JFace returns into the 1-based lines of MODEL.
   */
  static int line(IDocument document, int offset) throws Exception {
    return document.getLineOfOffset(offset) + 1;
  }

  @Test
  public void opensAFileWithItsOutlineFoldingsAndTasks() throws Exception {
    JavaDSLEditor editor = open(write(project(), "A.java", MODEL), new JavaDSLDocumentProvider());
    assertEquals(0, editor.getShownProblemReports().length);
    assertNotNull(editor.getRoot());
    assertSame(editor.getRoot().getAst(), editor.getAst());

    Segment[] segments = editor.getAnnotationFilter().getSegments();
    // The package p.q is the only top segment, and it holds the two types with their members.
    assertEquals("[p.q[Ann[annotationmethod v], A[constructor A, m]]]", outline(Arrays.asList(segments)));
    Segment a = segments[0].getChildren().get(1);
    assertEquals(MODEL.indexOf("public class A"), a.getOffset());
    // The segment ends on the final "}" and leaves out the trailing newline, hence length minus
    // one.
    assertEquals(MODEL.length() - 1, a.getOffset() + a.getLength());

    IDocument document = editor.getDocument();
    List<String> foldings = new ArrayList<String>();
    for (Position p : editor.getAnnotationFilter().getFoldings()) {
      foldings.add(line(document, p.getOffset()) + "-" + line(document, p.getOffset() + p.getLength()));
    }
    // contains is used so that other foldings, such as the class bodies, may exist as well.
    assertTrue(foldings.toString(), foldings.contains("10-16"));
    assertTrue(foldings.toString(), foldings.contains("13-15"));

    List<AbstractTextEditor.Task> tasks = editor.getTasks();
    assertEquals(1, tasks.size());
    assertEquals(11, tasks.get(0).getLine());
    assertEquals("TODO check \"this\"", tasks.get(0).getText());

    Map<String, String> keywords = editor.getEditorLanguageHandler().getLanguageInformations().getKeywordsToLanguage();
    // Each keyword maps to the language ID of the first fragment that declares it.
    assertEquals("mc.javadsl.JavaDSLPlugin", keywords.get("class"));
    assertEquals("mc.types.TypesEditor", keywords.get("int"));
  }

  @Test
  public void aSyntaxErrorIsOneFatalErrorThatKeepsTheLastRootAndSaveWritesTheText() throws Exception {
    File file = write(project(), "A.java", MODEL);
    JavaDSLEditor editor = open(file, new JavaDSLDocumentProvider());
    JavaDSLRoot root = editor.getRoot();
    assertNotNull(root);
    assertFalse(editor.isDirty());

    editor.getDocument().replace(MODEL.indexOf("int v()"), 0, "int = ");
    assertTrue(editor.isDirty());
    assertSame(root, editor.getRoot());
    ProblemReport[] shown = editor.getShownProblemReports();
    assertEquals(1, shown.length);
    assertEquals(ProblemReport.Type.FATALERROR, shown[0].getType());
    assertEquals(4, shown[0].getLine());

    // Saving writes the text as it is, clears the dirty flag and parses again, so the error stays
    // shown.
    editor.doSave(null);
    assertEquals(editor.getText(), new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    assertFalse(editor.isDirty());
    assertEquals(1, editor.getShownProblemReports().length);
  }

  @Test
  public void aNewInputIsParsed() throws Exception {
    File src = project();
    JavaDSLEditor editor = open(write(src, "A.java", MODEL), new JavaDSLDocumentProvider());
    // B.java lies in the same project folder, so it is parsed; its one report proves that the new
    // input, not A.java, was parsed.
    editor.doSetInput(new OpenEditor.PathInput(new Path(write(src, "B.java", "class B { int = ; }").getPath())));
    assertEquals(1, editor.getShownProblemReports().length);
  }

  @Test
  public void aFileOutsideAnyProjectIsNotParsed() throws Exception {
    // The temporary root has no ".project" file, and the provider is null.
    JavaDSLEditor editor = open(write(tmp.getRoot(), "A.java", MODEL), null);
    assertNull(editor.getProjectFolder());
    assertNull(editor.getRoot());
    assertEquals(0, editor.getShownProblemReports().length);
  }

  @Test
  public void theDocumentIsPartitionedIntoCommentsAndStrings() throws Exception {
    String text = "a // b\n/**/ /* c\n */ \"d\\\"e\" f";
    IDocument document = new JavaDSLDocumentProvider().createDocument(
        new OpenEditor.PathInput(new Path(write(tmp.getRoot(), "P.java", text).getPath())));
    assertEquals(IDocument.DEFAULT_CONTENT_TYPE, document.getContentType(0));
    assertEquals(PartitionScanner.SINGLE_LINE_COMMENT, document.getPartition(text.indexOf("b")).getType());
    assertEquals(4, document.getPartition(text.indexOf("/**/")).getLength());
    assertEquals(PartitionScanner.MULTI_LINE_COMMENT, document.getContentType(text.indexOf("/**/")));
    assertEquals(PartitionScanner.MULTI_LINE_COMMENT, document.getContentType(text.indexOf(" */")));
    // The escaped quote does not end the string, so 'e' is still inside it.
    assertEquals(PartitionScanner.STRING, document.getContentType(text.indexOf("e")));
    assertEquals(IDocument.DEFAULT_CONTENT_TYPE, document.getContentType(text.indexOf("f")));
  }

  @Test
  public void thePrettyPrintWorkflowPrintsTheModel() throws Exception {
    File file = write(tmp.getRoot(), "B.java", "class  B{int x;\n}");
    DSLTool tool = JavaDSL_EditorToolFactory.create(new String[] {
        "-analysis", "ALL", "parse", "-synthesis", "ALL", "first", file.getPath() });
    PPWorkflow<JavaDSLRoot> pp = new PPWorkflow<JavaDSLRoot>(JavaDSLRoot.class);
    // The unit "first" is registered only after create, and it must be before run.
    tool.getConfiguration().addExecutionUnit("first", pp);
    tool.run();
    // The printer normalizes the layout: one space before "{", a blank line, a four-space indent
    // and a final newline.
    assertEquals("class B {\n\n    int x;\n}\n", pp.getContent());
  }

  @Test
  public void thePluginBundleHoldsEveryShippedKey() throws Exception {
    ResourceBundle bundle = PluginAccessor.getPluginBundle();
    // Relative paths, so the test must run from the module's root folder.
    String manifest = new String(Files.readAllBytes(new File("src/main/resources/META-INF/MANIFEST.MF").toPath()), "UTF-8");
    String pluginXml = new String(Files.readAllBytes(new File("src/main/resources/plugin.xml").toPath()), "UTF-8");
    // The ";" requires directives to follow the symbolic name.
    assertTrue(manifest.contains("Bundle-SymbolicName: " + PluginAccessor.getSymbolicName() + ";"));
    // Collects every "%key" reference in the manifest and in plugin.xml; a key holds word
    // characters and dots.
    Matcher keys = Pattern.compile("%([\\w.]+)").matcher(manifest + pluginXml);
    int count = 0;
    for (; keys.find(); count++) {
      assertTrue(keys.group(1), bundle.containsKey(keys.group(1)));
    }
    // Exactly two keys are referenced, so adding a localized key means updating this count.
    assertEquals(2, count);
  }
}
