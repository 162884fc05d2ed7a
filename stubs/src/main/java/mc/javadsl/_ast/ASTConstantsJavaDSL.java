// Stand-in for the Java language bundle's language constants.
package mc.javadsl._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.types._ast.ASTConstantsTypesEditor;

public class ASTConstantsJavaDSL {
  public static final String LANGUAGE = "mc.javadsl.JavaDSL";

  public static String[] superGrammars = { "mc.types.TypesEditor" };

  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.addAll(ASTConstantsTypesEditor.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
