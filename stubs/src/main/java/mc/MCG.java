// Stand-in for the language-workbench runtime's globals.
package mc;

public class MCG {
  /**
   * Folder, relative to a project, that holds the symbol tables.
   */
  public static final String SYMTAB_DIR = "symtab";

  /**
   * The stand-in keeps no globals between runs, so there is nothing to reset.
   */
  public static void initMonticoreGlobals() {
  }

  public static void printStackTrace(Exception e) {
    e.printStackTrace(System.err);
  }
}
