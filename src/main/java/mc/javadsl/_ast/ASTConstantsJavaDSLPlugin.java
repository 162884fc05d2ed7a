/*
 * Names this language and its two super grammars, and collects language names from the constants
 * classes of both parents plus its own.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.types._ast.ASTConstantsTypesEditor;

public class ASTConstantsJavaDSLPlugin  {


	public ASTConstantsJavaDSLPlugin() {

	}
  
	
  public static final String LANGUAGE = "mc.javadsl.JavaDSLPlugin";
  
  		
  public static final int DEFAULT = 0;

  public static String[] superGrammars = {
  	"mc.javadsl.JavaDSL","mc.types.TypesEditor"
  };
  
  public static Collection<String> getAllLanguages() {
  	Collection<String> allLanguages = new HashSet<String>();
	// The HashSet keeps each name once, so a language that both parents report appears only a
	// single time.
	allLanguages.addAll(ASTConstantsJavaDSL.getAllLanguages());allLanguages.addAll(ASTConstantsTypesEditor.getAllLanguages());
  	allLanguages.add(LANGUAGE);
	return allLanguages;
  }
  
}
