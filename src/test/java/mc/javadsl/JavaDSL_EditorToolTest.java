/*
 * Tests the editor-configured JavaDSL tool. `editorTool` builds the tool from a temporary project
 * folder and the editor's parse arguments, with an added model path. The tool then sends every
 * problem report into the shared `reports` list. `recorder` makes workflows that only append their
 * name to `ran`, so tests can check which execution units actually ran. JUnit creates a fresh
 * instance for each test, so both lists start empty. The `osgi.install.area` property is cleared
 * after each test because one test sets it, and it changes the model path of any tool built later.
 */
package mc.javadsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.DSLTool;
import mc.DSLWorkflow;
import mc.IErrorHandler;
import mc.ProblemReport;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._texteditor.JavaDSLEditor;
import mc.javadsl._texteditor.JavaDSL_EditorToolFactory;
import mc.javadsl._tool.JavaDSLRoot;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaDSL_EditorToolTest {
  /**
   * Gives each test its own fresh folders, which are deleted after the test, so
   * `tmp.newFolder("p")` can be reused in every test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Filled by the error handler installed in `editorTool`; tests check its size, types, lines and
   * messages.
   */
  private final List<ProblemReport> reports = new ArrayList<ProblemReport>();
  /**
   * Workflow names in the order their `run` was called; stays empty when a fatal error prevents
   * execution.
   */
  private final List<String> ran = new ArrayList<String>();

  /**
   * Without this, the install area set in the model path test would add a third model path entry
   * to tools built in later tests.
   */
  @After
  public void clearInstallArea() {
    System.clearProperty("osgi.install.area");
  }

  /** The tool as the editor makes it for a project folder, with an error collector. */
  private DSLTool editorTool(final File project) {
    // The `def` folder must exist because it is passed as a model path entry via `-mp` below.
    new File(project, "def").mkdirs();
    // The anonymous editor overrides `getProjectFolder` so the parse arguments point at the
    // temporary project; they are copied into an `ArrayList` so more arguments can be appended.
    List<String> args = new ArrayList<String>(new JavaDSLEditor() {
      @Override
      public String getProjectFolder() {
        return project.getPath();
      }
    }.getParseArguments());
    // The `-mp` entry comes after the editor arguments, and `def` ends up first in the model path.
    args.addAll(Arrays.asList("-mp", project.getPath() + "/def"));
    DSLTool tool = JavaDSL_EditorToolFactory.create(args.toArray(new String[args.size()]));
    // Every report goes to the shared list, so tests see all errors, including fatal parse errors.
    tool.addErrorHandler(new IErrorHandler() {
      public void report(ProblemReport report) {
        reports.add(report);
      }
    });
    return tool;
  }

  /**
   * The workflow ignores the root and only records `name`, which shows whether and in what order
   * execution units ran.
   */
  private DSLWorkflow<JavaDSLRoot> recorder(final String name) {
    return new DSLWorkflow<JavaDSLRoot>(JavaDSLRoot.class) {
      @Override
      public void run(JavaDSLRoot root) {
        ran.add(name);
      }
    };
  }

  /**
   * A valid model must give an AST, no fatal error and no reports; after `init` exactly one
   * `parse` execution unit is registered.
   */
  @Test
  public void parsesAValidModelWithoutReports() throws IOException {
    DSLTool tool = editorTool(tmp.newFolder("p"));
    JavaDSLRoot root = (JavaDSLRoot) tool.mainPlugin("A.java",
        new StringReader("package a.b;\nimport static java.util.Collections.*;\nclass A { void m(int x) { m(x + 1); } }\n"));
    assertNotNull(root.getAst());
    assertFalse(root.hasFatalError());
    // Comparing with an empty list rather than checking the size makes a failure print the
    // unexpected reports.
    assertEquals(new ArrayList<ProblemReport>(), reports);
    ((JavaDSL_ETSTool) tool).init();
    assertEquals(1, tool.getConfiguration().getExecutionUnits("parse").size());
  }

  /**
   * The first part runs without an install area and expects the model path `def` then `gen`, plus
   * an error message on stderr. The second part provides an implicit-types folder and expects it
   * as a third entry.
   */
  @Test
  public void modelPathHoldsProjectSymbolsAndImplicitTypesOrReportsTheirAbsence() throws IOException {
    File project = tmp.newFolder("p");
    // `System.err` is redirected to capture the tool's message and restored in `finally` so later
    // tests write to the real stream.
    PrintStream err = System.err;
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    System.setErr(new PrintStream(errors, true));
    try {
      JavaDSL_EditorTool tool = (JavaDSL_EditorTool) editorTool(project);
      assertEquals(project.getPath(), tool.getProjectFolder());
      // The expected order is the `-mp` folder first, then `gen` under the project folder.
      assertEquals(Arrays.asList(new File(project, "def"), new File(project.getPath() + "/gen")),
          Arrays.asList(tool.getParameters().getModelpath()));
      // Without `osgi.install.area` set, the tool writes this code to stderr instead of adding the
      // implicit types path.
      assertTrue(errors.toString().contains("0xA0683"));
    }
    finally {
      System.setErr(err);
    }
    File install = tmp.newFolder("eclipse");
    // The implicit types folder is placed under `plugins` in the fake install area, at the
    // relative path held by `JAVA_IMPLICIT_TYPES`.
    File types = new File(install, "plugins/de.monticore.java.lib_3.1.1/" + JavaDSL_EditorTool.JAVA_IMPLICIT_TYPES);
    types.mkdirs();
    System.setProperty("osgi.install.area", install.getPath());
    // A fresh tool is built after setting the property, and it picks up the implicit types folder.
    File[] modelpath = editorTool(project).getParameters().getModelpath();
    assertEquals(3, modelpath.length);
    // Absolute files are compared because the tool may return a path in a different form than the
    // one created here.
    assertEquals(types.getAbsoluteFile(), modelpath[2].getAbsoluteFile());
  }

  @Test
  public void aSyntaxErrorIsOneFatalReportAndStopsTheRoot() throws IOException {
    DSLTool tool = editorTool(tmp.newFolder("p"));
    tool.getConfiguration().addExecutionUnit("zero", recorder("zero"));
    JavaDSLRoot root = (JavaDSLRoot) tool.mainPlugin("A.java", new StringReader("class A {\n  void m() {\n    x = ;\n  }\n}\n"));
    assertTrue(root.hasFatalError());
    assertEquals(1, reports.size());
    assertEquals(ProblemReport.Type.FATALERROR, reports.get(0).getType());
    assertEquals(3, reports.get(0).getLine());
    assertTrue(ran.isEmpty());
  }

  @SuppressWarnings("unchecked")
  @Test
  public void checkUnitReportsAMissingRequiredName() throws IOException {
    DSLTool tool = editorTool(tmp.newFolder("p"));
    // Parsing a valid model first shows that the report list is still empty before the check runs.
    tool.mainPlugin("A.java", new StringReader("class A { int f; }"));
    assertEquals(0, reports.size());
    // The root uses the tool's error delegator, so reports from the check reach the handler that
    // fills `reports`.
    JavaDSLRoot root = new JavaDSLRoot("B.java", "", tool.getErrorDelegator());
    ASTCompilationUnit unit = new ASTCompilationUnit();
    unit.add_Child(new ASTClassDeclaration());
    root.setAst(unit);
    List<DSLWorkflow<?>> check = tool.getConfiguration().getExecutionUnits("check");
    assertEquals(1, check.size());
    ((DSLWorkflow<JavaDSLRoot>) check.get(0)).run(root);
    assertEquals(1, reports.size());
    assertTrue(reports.get(0).getMessage().contains("ClassDeclaration"));
  }

  @Test
  public void runExecutesSynthesisUnitsOnModelFiles() throws IOException {
    File model = tmp.newFile("A.java");
    FileWriter w = new FileWriter(model);
    w.write("class A {}");
    w.close();
    DSLTool tool = JavaDSL_EditorToolFactory.create(new String[] { model.getPath(), "-analysis", "ALL", "parse",
        "-synthesis", "ALL", "first" });
    tool.getConfiguration().addExecutionUnit("first", recorder("first"));
    tool.run();
    assertEquals(Arrays.asList("first"), ran);
  }
}
