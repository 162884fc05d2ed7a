// Stand-in for the Java language bundle's tool: registers the "parse" unit on the plug-in's parser.
package mc.javadsl;

import interfaces2.language.ETSTool;

import java.io.StringReader;
import java.util.Map;

import mc.DSLRoot;
import mc.DSLTool;
import mc.DSLWorkflow;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.javadsl._parser.JavaDSLPluginLexer;
import mc.javadsl._parser.JavaDSLPluginParser;
import mc.javadsl._tool.JavaDSLRoot;

public class JavaDSL_ETSTool extends DSLTool implements ETSTool {
  protected Map<String, Boolean> cocoConfiguration;
  private boolean initialized;

  public JavaDSL_ETSTool(String[] args) {
    super(args);
  }

  public void setCocoConfiguration(Map<String, Boolean> cocoConfiguration) {
    this.cocoConfiguration = cocoConfiguration;
  }

  public Map<String, Boolean> getCocoConfiguration() {
    return cocoConfiguration;
  }

  /**
   * Registers the "parse" unit; later calls change nothing.
   */
  public void init() {
    if (initialized) {
      return;
    }
    initialized = true;
    getConfiguration().addExecutionUnit("parse", new DSLWorkflow<JavaDSLRoot>(JavaDSLRoot.class) {
      @Override
      public void run(JavaDSLRoot root) {
        JavaDSLPluginLexer lexer = new JavaDSLPluginLexer(new StringReader(root.getText()));
        JavaDSLPluginParser parser = new JavaDSLPluginParser(lexer);
        lexer.setFilename(root.getFilename());
        parser.setFilename(root.getFilename());
        try {
          root.setAst(parser.compilationunit_eof());
        }
        catch (RecognitionException e) {
          root.getErrorDelegator().addFatalErrorToCurrentResource(e.getMessage(), e.getLine(), e.getColumn());
        }
        catch (TokenStreamException e) {
          root.getErrorDelegator().addFatalErrorToCurrentResource(e.getMessage(), e.getLine(), e.getColumn());
        }
      }
    });
  }

  @Override
  protected DSLRoot<?> createRoot(String filename, String text) {
    return new JavaDSLRoot(filename, text, getErrorDelegator());
  }
}
