// Stand-in for the Java language bundle's constants of the types language.
package mc.types._ast;

import java.util.Collection;
import java.util.HashSet;

public class ASTConstantsTypesEditor {
  public static final String LANGUAGE = "mc.types.TypesEditor";

  public static String[] superGrammars = {};

  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
