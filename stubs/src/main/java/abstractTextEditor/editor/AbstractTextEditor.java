// Stand-in for the editor framework's text editor (a plain class: the workbench's TextEditor needs the OSGi platform).
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLTool;
import mc.IErrorHandler;
import mc.ProblemReport;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IEditorInput;

public abstract class AbstractTextEditor {
  protected boolean isUnparsed;
  protected boolean hasErrors;
  protected boolean isDisposed;
  protected Map<String, String> symtabSuffixes = new HashMap<String, String>();
  protected List<ProblemReport> reports = new ArrayList<ProblemReport>();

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

  public void doSetInput(IEditorInput input) throws CoreException {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public void doSave(IProgressMonitor monitor) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public void doSaveAs() {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  protected void createActions() {
  }

  protected void editorContextMenuAboutToShow(IMenuManager menu) {
  }

  public String getFilename() {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public String getText() {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public IProject getProject() {
    return null;
  }

  public String getProjectFolder() {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public void showProblemReports(ProblemReport[] problems) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  public void insertSetAstWorkflowAfterParsing(DSLTool tool) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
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
}
