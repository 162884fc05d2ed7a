package mc.javadsl._texteditor;

import abstractTextEditor.editor.AbstractAnnotationFilter;
import abstractTextEditor.editor.AbstractEditorLanguageHandler;
import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.PPWorkflow;
import abstractTextEditor.editor.SegmentAndFoldingWorkflow;
import abstractTextEditor.editor.SetAstWorkflow;
import abstractTextEditor.editor.TODOWorkflow;

import interfaces2.language.ETSTool;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.DSLTool;
import mc.DSLToolConfiguration;
import mc.MCG;
import mc.ProblemReport;
import mc.javadsl.JavaEditorLanguageHandler;
import mc.javadsl._tool.JavaDSLRoot;

import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IEditorInput;

public class JavaDSLEditor extends AbstractTextEditor{

    /**
     * Created in init and bound to the fourth execution unit, so each parse refreshes the root it
     * serves.
     */
    protected JavaDSLAnnotationFilter annotationFilter;
    protected AbstractEditorLanguageHandler languageHandler;
    /**
     * Replaced only by a parse that yields a root without fatal errors, so callers keep the last
     * good tree while the text is broken. It stays null until a parse succeeds.
     */
    protected JavaDSLRoot lastCorrectRoot;

    @Override
    public AbstractAnnotationFilter<JavaDSLRoot> getAnnotationFilter() {
        return annotationFilter;
    }

    @Override
    protected void init() {
        annotationFilter = new JavaDSLAnnotationFilter();
        // Starts out unparsed so that the first parse call does real work.
        isUnparsed = true;
    }

    @Override
    public List<String> getParseArguments() {
        List<String> parseArguments = new ArrayList<String>();

        String projectFolder = getProjectFolder();
        // Without a project folder an empty list is returned, and parse treats that as nothing to
        // run.
        if (projectFolder == null) {
            return parseArguments;
        }
        // A symbol table suffix registered for this tool takes precedence over MCG.SYMTAB_DIR.
        String symtabDir = symtabSuffixes
                .get("mc.javadsl.JavaDSL_EditorTool") != null ? symtabSuffixes
                .get("mc.javadsl.JavaDSL_EditorTool") : MCG.SYMTAB_DIR;
        String symtabDefault = projectFolder + "/" + symtabDir;
        String configFileDefault = projectFolder + "/"
                + "mc.cfg";
        String outDefault = projectFolder + "/" + "gen";

        IEclipsePreferences preferences = null;
        if (getProject() != null) {
            preferences = new ProjectScope(getProject())
                    .getNode("org.eclipse.monticore.core");
        }
        // Project preferences override each default, and with no project the defaults apply. For
        // example, folder /p gives the config /p/mc.cfg and the output /p/gen.
        String symtab = preferences != null ? preferences.get(
                "symbolTableDirectory", symtabDefault) : symtabDefault;
        String configFile = preferences != null ? preferences.get(
                "mcConfigurationFile", configFileDefault)
                : configFileDefault;
        String out = preferences != null ? preferences.get(
                "outputDirectory", outDefault) : outDefault;

        // The unit names zero, first, third and fourth match the units that parse binds its
        // workflows to.
        String[] args = new String[]{"-conf", configFile, "-symtabdir",
                symtab, "-analysis", "ALL", "parse", "-analysis", "ALL",
                "zero", "-analysis", "ALL", "init", "-analysis", "ALL",
                "setname", "-analysis", "ALL", "addImports", "-analysis",
                "ALL", "createExported", "-synthesis", "ALL", "prepareCheck",
                "-synthesis", "ALL", "check", "-out", out, "-synthesis",
                "ALL", "first", "-synthesis", "ALL", "third", "-synthesis",
                "ALL", "fourth"};
        parseArguments.addAll(Arrays.asList(args));

        return parseArguments;
    }

    @Override
    public void doSave(IProgressMonitor monitor) {
        super.doSave(monitor);
        // Problems are shown again after each save.
        showProblemReports(createProblemReports());
    }

    @Override
    public void doSaveAs() {
        super.doSaveAs();
        showProblemReports(createProblemReports());
    }

    @Override
    public void doSetInput(IEditorInput input) throws CoreException {
        super.doSetInput(input);
        // New input is parsed at once so its problems appear without waiting for an edit.
        parse();
        showProblemReports(createProblemReports());
    }

    @Override
    public ProblemReport[] createProblemReports() {
        return reports.toArray(new ProblemReport[reports.size()]);
    }

    @Override
    protected void createActions() {
        super.createActions();
    }

    @Override
    protected void editorContextMenuAboutToShow(IMenuManager menu) {
        super.editorContextMenuAboutToShow(menu);

    }

    @Override
    protected String prettyprint() {
        // Starts from an empty report list and fresh globals, as parse does.
        reports.clear();
        MCG.initMonticoreGlobals();

        IEclipsePreferences preferences = new ProjectScope(getProject())
                .getNode("org.eclipse.monticore.core");
        String projectFolder = getProjectFolder();
        String symtabDefault = symtabSuffixes
                .get("mc.javadsl.JavaDSL_EditorTool") != null ? symtabSuffixes
                .get("mc.javadsl.JavaDSL_EditorTool") : MCG.SYMTAB_DIR;
        String symtab = preferences.get("symbolTableDirectory",
                projectFolder + "/" + symtabDefault);
        // A shorter run than parse: the file name comes first, there is no config file or output
        // directory, and only the first unit is bound, to the pretty printer.
        String[] args = new String[]{getFilename(), "-symtabdir", symtab,
                "-analysis", "ALL", "parse", "-analysis", "ALL", "init",
                "-analysis", "ALL", "setname", "-analysis", "ALL",
                "addImports", "-analysis", "ALL", "createExported",
                "-synthesis", "ALL", "prepareCheck", "-synthesis", "ALL",
                "check", "-synthesis", "ALL", "first",};
        DSLTool tool = JavaDSL_EditorToolFactory.create(args);
        DSLToolConfiguration conf = tool.getConfiguration();
        PPWorkflow prettyp = new PPWorkflow(JavaDSLRoot.class);
        tool.addErrorHandler(new ErrorCollector(this));
        conf.addExecutionUnit("first", prettyp);

        try {
            tool.run();
        } catch (Exception e) {
            MCG.printStackTrace(e);
            // A failure becomes a fatal report at 0, 0, and whatever content the pretty printer
            // holds is still returned.
            reports.add(new ProblemReport(ProblemReport.Type.FATALERROR, e.getMessage(), 0,
                    0));
        }
        return prettyp.getContent();

    }

    @Override
    protected void parse() {
        // Synchronized so that concurrent getRoot calls cannot run two parses at once, and
        // isUnparsed lets repeated calls reuse the last result.
        synchronized (this) {
            if (isUnparsed) {

                reports.clear();
                MCG.initMonticoreGlobals();

                List<String> arguments = new ArrayList<String>();

                List<String> parseArguments = getParseArguments();
                // An empty argument list comes from a missing project folder. The text is then
                // marked parsed and the previous root stays.
                if (parseArguments.size() == 0) {
                    this.isUnparsed = false;
                    return;
                }

                arguments.addAll(parseArguments);

                // A def folder in the project, if there is one, is passed as the model path with
                // -mp.
                File defPath = new File(getProjectFolder() + "/"
                        + "def");
                if (defPath.isDirectory()) {
                    arguments.add("-mp");
                    arguments.add(defPath.toString());
                }

                DSLTool tool = createEditorDSLTool(arguments);
                if (tool instanceof ETSTool)
                    ((ETSTool) tool).init();

                insertSetAstWorkflowAfterParsing(tool);

                DSLToolConfiguration conf = tool.getConfiguration();
                tool.addErrorHandler(new ErrorCollector(this));
                conf.addExecutionUnit("zero",
                        new SetAstWorkflow(JavaDSLRoot.class, this));
                conf.addExecutionUnit("first",
                        new SegmentAndFoldingWorkflow(JavaDSLRoot.class, this));
                conf.addExecutionUnit("third",
                        new TODOWorkflow(JavaDSLRoot.class, this));
                conf.addExecutionUnit("fourth", annotationFilter);

                try {

                    // A disposed editor is not parsed, but isUnparsed is still cleared below.
                    if (!isDisposed) {

                        // The in-memory text is parsed rather than the saved file, so unsaved
                        // edits are checked too.
                        StringReader reader = new StringReader(getText());
                        JavaDSLRoot root = (JavaDSLRoot) tool.mainPlugin(
                                getFilename(), reader);
                        // On a null or fatal result only hasErrors changes, and lastCorrectRoot
                        // keeps the older tree.
                        if (root == null || root.hasFatalError()) {
                            this.hasErrors = true;
                        } else {
                            this.lastCorrectRoot = root;
                            this.hasErrors = false;
                        }
                        showProblemReports(createProblemReports());

                    }

                } catch (Exception e) {
                    // An exception is recorded as a fatal report at 0, 0. It is shown at the next
                    // showProblemReports call, and hasErrors is left as it was.
                    reports.add(new ProblemReport(ProblemReport.Type.FATALERROR, e
                            .getMessage(), 0, 0));
                    MCG.printStackTrace(e);
                }
                // Cleared even after a failure, so broken text is not reparsed on every getRoot
                // call.
                isUnparsed = false;
            }
        }
    }

    /**
     * Public and non-final, so a subclass can supply a different tool for the same arguments.
     */
    public DSLTool createEditorDSLTool(List<String> arguments) {
        String[] args = arguments.toArray(new String[arguments.size()]);

        return JavaDSL_EditorToolFactory.create(args);

    }

    @Override
    public AbstractEditorLanguageHandler getEditorLanguageHandler() {
        if (this.languageHandler == null) {
            this.languageHandler = new JavaEditorLanguageHandler();
        }
        return this.languageHandler;
    }

    public JavaDSLRoot getRoot() {
        // Parses first if needed, so the returned root may still be older than the text, or null.
        this.parse();
        return this.lastCorrectRoot;
    }
}
