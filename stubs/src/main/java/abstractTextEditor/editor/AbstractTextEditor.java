// Stand-in for the editor framework's text editor (a plain class: the workbench's TextEditor needs the OSGi platform).
package abstractTextEditor.editor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.DSLTool;
import mc.IErrorHandler;
import mc.ProblemReport;
import mc.ast.ASTNode;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPathEditorInput;

public abstract class AbstractTextEditor {
  protected boolean isUnparsed;
  protected boolean hasErrors;
  protected boolean isDisposed;
  protected Map<String, String> symtabSuffixes = new HashMap<String, String>();
  protected List<ProblemReport> reports = new ArrayList<ProblemReport>();
  protected DocumentProvider documentProvider;
  protected IPathEditorInput input;
  protected IDocument document;
  protected ProblemReport[] shownProblems = new ProblemReport[0];
  protected List<Task> tasks = new ArrayList<Task>();
  protected ASTNode ast;

  public AbstractTextEditor() {
    init();
  }

  protected abstract void init();

  public abstract AbstractAnnotationFilter<?> getAnnotationFilter();

  public abstract List<String> getParseArguments();

  public abstract ProblemReport[] createProblemReports();

  protected abstract String prettyprint();

  protected abstract void parse();

  public abstract AbstractEditorLanguageHandler getEditorLanguageHandler();

  public void setDocumentProvider(DocumentProvider documentProvider) {
    this.documentProvider = documentProvider;
  }

  /**
   * Takes the document of the file from the document provider, or reads the file when there is
   * none; the new text and every later change of it mark the editor unparsed.
   */
  public void doSetInput(IEditorInput input) throws CoreException {
    this.input = (IPathEditorInput) input;
    document = documentProvider != null ? documentProvider.createDocument(input)
        : new Document(DocumentProvider.read(this.input));
    isUnparsed = true;
    document.addDocumentListener(new IDocumentListener() {
      public void documentAboutToBeChanged(DocumentEvent event) {
      }

      public void documentChanged(DocumentEvent event) {
        isUnparsed = true;
      }
    });
  }

  /**
   * Writes the text to the file and parses it when it changed, so that the reports are current.
   */
  public void doSave(IProgressMonitor monitor) {
    try {
      Files.write(getFile().toPath(), getText().getBytes("UTF-8"));
    }
    catch (IOException e) {
      throw new IllegalStateException("Cannot save " + getFilename(), e);
    }
    if (documentProvider != null) {
      documentProvider.fireElementDirtyStateChanged(input, false);
    }
    parse();
  }

  /**
   * Without a workbench there is no dialog to ask for another file: saves to the same file.
   */
  public void doSaveAs() {
    doSave(null);
  }

  protected void createActions() {
  }

  protected void editorContextMenuAboutToShow(IMenuManager menu) {
  }

  protected File getFile() {
    return input.getPath().toFile();
  }

  public String getFilename() {
    return input.getPath().toOSString();
  }

  public IDocument getDocument() {
    return document;
  }

  public String getText() {
    return document.get();
  }

  public boolean isDirty() {
    return documentProvider != null && documentProvider.isDirty(input);
  }

  public IProject getProject() {
    return null;
  }

  /**
   * The nearest folder at or above the file that holds a ".project" file; null when there is none.
   */
  public String getProjectFolder() {
    for (File dir = getFile().getAbsoluteFile().getParentFile(); dir != null; dir = dir.getParentFile()) {
      if (new File(dir, ".project").isFile()) {
        return dir.getPath();
      }
    }
    return null;
  }

  public void showProblemReports(ProblemReport[] problems) {
    shownProblems = problems;
  }

  public ProblemReport[] getShownProblemReports() {
    return shownProblems;
  }

  /**
   * Adds a SetAstWorkflow to the unit "parse", behind the parser that the tool registered there.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public void insertSetAstWorkflowAfterParsing(DSLTool tool) {
    tool.getConfiguration().addExecutionUnit("parse", new SetAstWorkflow(DSLRoot.class, this));
  }

  /**
   * The AST of the last parse without fatal error.
   */
  public ASTNode getAst() {
    return ast;
  }

  public void setAst(ASTNode ast) {
    this.ast = ast;
  }

  public List<Task> getTasks() {
    return tasks;
  }

  public void setTasks(List<Task> tasks) {
    this.tasks = tasks;
  }

  public static class ErrorCollector implements IErrorHandler {
    protected AbstractTextEditor editor;

    public ErrorCollector(AbstractTextEditor editor) {
      this.editor = editor;
    }

    public void report(ProblemReport report) {
      editor.reports.add(report);
    }
  }

  /**
   * A task from a comment: its line (1-based) and its text from the tag on.
   */
  public static class Task {
    protected int line;
    protected String text;

    public Task(int line, String text) {
      this.line = line;
      this.text = text;
    }

    public int getLine() {
      return line;
    }

    public String getText() {
      return text;
    }
  }
}
