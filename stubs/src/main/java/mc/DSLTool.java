// Stand-in for the language-workbench runtime's tool: reads its arguments and runs execution units on models.
package mc;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTNode;

/**
 * Arguments: "-conf F", "-symtabdir D", "-out D" and "-mp D" take one value, "-analysis ALL NAME" and
 * "-synthesis ALL NAME" name the execution units to run, anything else is a model file. On each
 * model's root all analysis units run in their order, then all synthesis units; after a fatal
 * error the root's remaining units are skipped.
 */
public class DSLTool {
  protected Parameters parameters = new Parameters();
  protected ErrorDelegator errorDelegator = new ErrorDelegator();
  protected DSLToolConfiguration configuration = new DSLToolConfiguration();
  protected List<String> analyses = new ArrayList<String>();
  protected List<String> syntheses = new ArrayList<String>();
  protected List<String> models = new ArrayList<String>();

  public DSLTool(String[] args) {
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      if ((arg.equals("-analysis") || arg.equals("-synthesis")) && i + 2 < args.length) {
        (arg.equals("-analysis") ? analyses : syntheses).add(args[i + 2]);
        i += 2;
      }
      else if (arg.startsWith("-") && arg.length() > 1 && i + 1 < args.length) {
        parameters.addParameter(arg.substring(1), new String[] { args[i + 1] }, errorDelegator);
        i++;
      }
      else {
        models.add(arg);
      }
    }
  }

  public Parameters getParameters() {
    return parameters;
  }

  public ErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  public DSLToolConfiguration getConfiguration() {
    return configuration;
  }

  public void addErrorHandler(IErrorHandler handler) {
    errorDelegator.addErrorHandler(handler);
  }

  /**
   * Runs the units on every model file named in the arguments.
   */
  public void run() {
    for (String model : models) {
      try {
        Reader reader = new FileReader(model);
        try {
          mainPlugin(model, reader);
        }
        finally {
          reader.close();
        }
      }
      catch (IOException e) {
        errorDelegator.addError("Model " + model + " cannot be read: " + e.getMessage());
      }
    }
  }

  /**
   * Runs the units on the model that the reader holds and returns its root.
   */
  public DSLRoot<?> mainPlugin(String filename, Reader reader) throws IOException {
    StringBuilder text = new StringBuilder();
    char[] buffer = new char[4096];
    for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
      text.append(buffer, 0, n);
    }
    DSLRoot<?> root = createRoot(filename, text.toString());
    List<String> steps = new ArrayList<String>(analyses);
    steps.addAll(syntheses);
    for (String step : steps) {
      for (DSLWorkflow<?> workflow : new ArrayList<DSLWorkflow<?>>(configuration.getExecutionUnits(step))) {
        if (root.hasFatalError()) {
          return root;
        }
        runWorkflow(workflow, root);
      }
    }
    return root;
  }

  @SuppressWarnings("unchecked")
  private static <T> void runWorkflow(DSLWorkflow<T> workflow, Object root) {
    if (workflow.getResponsibleClass().isInstance(root)) {
      workflow.run((T) root);
    }
  }

  /**
   * Makes the root of one model; a language's tool makes its own root class.
   */
  protected DSLRoot<?> createRoot(String filename, String text) {
    return new DSLRoot<ASTNode>(filename, text, errorDelegator);
  }
}
