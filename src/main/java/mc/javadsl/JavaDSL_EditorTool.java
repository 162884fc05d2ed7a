package mc.javadsl;

import java.io.File;

import mc.javadsl._symtab.JavaDSLPluginToolCardCheckerWorkflow;
import mc.javadsl._tool.JavaDSLRoot;
import mc.javadsl.ets.check.coco.DefaultContextConditionCreator;

import org.eclipse.core.runtime.IPath;

import plugin.helper.PluginHelper;

/**
 * Tool for the Editor
 * 
 */
public class JavaDSL_EditorTool extends JavaDSL_ETSTool {

  /*
   * will be initialized via setter or from the first model path entry
   */
  private String projectFolder = null;
  /*
   * default output folder
   */
  private String outputFolder = "gen";
  
  /**
   * This path is relative to the java-lib bundle root and is appended after a trailing separator.
   */
  public static final String JAVA_IMPLICIT_TYPES = "target/generated-sources/dsltool/symboltable";
  
  public static final String JAVA_LIB_BUNDLE_NAME = "de.monticore.java.lib";
  
  public static final String MVN_SEPERATOR = "-";
  
  public static final String MF_SEPERATOR = "_";
  
  /**
   * The leading slash and the hyphen-joined version reflect the Maven build layout, while the name
   * below uses the manifest's underscore layout. Both hard-code the same library version.
   */
  public static final String MVN_JAVA_LIB_JAR_NAME = "/target/de.monticore.java.lib-3.1.1-symbols.jar";
  
  public static final String MF_JAVA_LIB_JAR_NAME = "de.monticore.java.lib_3.1.1_symbols.jar";
  
  public JavaDSL_EditorTool(String[] args) {
    super(args);
    // add model-path first arg -> ../gen
    File[] modelPath = getParameters().getModelpath();
    // Without a model path, the project folder stays null unless it is set later. In that case
    // neither the project symbols nor the implicit types are added to the model path.
    if (modelPath != null && modelPath.length > 0) {
      File defFolder = modelPath[0];
      // The project folder is taken as the parent of the first model path entry. With the default
      // output folder, this adds "<parent>/gen" as a symbol path.
      this.projectFolder = defFolder.getParent();
      // add symbol table of project 
      if (this.getProjectFolder() != null) {
        String[] symbolsPath = {
          this.getProjectFolder() + "/" + this.getOutputFolder()
        };
        getParameters().addParameter("mp",
            symbolsPath,
            getErrorDelegator());
        String javaImplicitTypesPath = getPathForJavaImplicitTypes();
        if (javaImplicitTypesPath != null) {
          String[] javaPath = {
            javaImplicitTypesPath
          };
          getParameters().addParameter("mp",
            javaPath,
            getErrorDelegator());
        }
        else {
          // This is reported and construction goes on, so the tool still runs without java.lang
          // symbols.
          getErrorDelegator().addError(
              "0xA0683 Symbols for java implicit types couldn't be found: you can't use java.lang types");
        }
        
      }
    }
    // The coco configuration must be set before init(), which runs only after the model path
    // entries above are added.
    setCocoConfiguration(DefaultContextConditionCreator.createDefaultConfig());
    init();
    getConfiguration().addExecutionUnit("check", new JavaDSLPluginToolCardCheckerWorkflow(JavaDSLRoot.class));
  }

  /**
   * gets path of java implicit types
   *
   * @return path of java implicit types or null if none could be found
   */
  protected String getPathForJavaImplicitTypes() {
    // search for implicit types folder in java-lib bundle
    IPath path = PluginHelper.getPathFromBundle(JAVA_LIB_BUNDLE_NAME);
    // Lookups happen in order: first the unpacked symbol-table folder, then the manifest-named
    // jar, then the Maven-named jar. The first existing path wins.
    if (path != null) {
      IPath javaPath = path.addTrailingSeparator().append(JAVA_IMPLICIT_TYPES);
      if (new File(javaPath.toPortableString()).exists()) {
        return javaPath.toPortableString();
      }
    }
    // search for java-lib symbols jar
    path = PluginHelper.getPath(JAVA_LIB_BUNDLE_NAME, MF_JAVA_LIB_JAR_NAME);
    if (path != null && new File(path.toPortableString()).exists()) {
      return path.toPortableString();
    }
    path = PluginHelper.getPath(JAVA_LIB_BUNDLE_NAME, MVN_JAVA_LIB_JAR_NAME);
    if (path != null && new File(path.toPortableString()).exists()) {
      return path.toPortableString();
    }
    return null;
  }
  

  /**
   * sets project folder path
   * 
   * @param projectFolder project folder
   */
  public void setProjectFolder(String projectFolder) {
    // This only stores the value. Symbol paths have already been added in the constructor, so a
    // later change does not affect them.
    this.projectFolder = projectFolder;
  }
  
  /**
   * get project folder path
   * 
   * @return project folder
   */
  public String getProjectFolder() {
    return this.projectFolder;
  }
  
  /**
   * sets output folder path
   * 
   * @param outputFolder output folder
   */
  public void setOutputFolder(String outputFolder) {
    // The default is "gen". Changing it after construction does not change the symbol path that
    // was already added.
    this.outputFolder = outputFolder;
  }
  
  /**
   * get output folder path
   * 
   * @return output folder
   */
  public String getOutputFolder() {
    return this.outputFolder;
  }
}
