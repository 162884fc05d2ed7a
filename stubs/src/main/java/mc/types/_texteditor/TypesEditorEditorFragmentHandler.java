// Stand-in for the Java language bundle's editor fragment of the types language.
package mc.types._texteditor;

import java.util.Collection;

import mc.types._ast.ASTConstantsTypesEditor;
import abstractTextEditor.editor.AbstractEditorFragmentHandler;

public class TypesEditorEditorFragmentHandler extends AbstractEditorFragmentHandler {

  public TypesEditorEditorFragmentHandler() {
    String[] keywords = { "boolean", "byte", "short", "int", "long", "char", "float", "double", "void" };
    for (String keyword : keywords) {
      ownkeywords.add(keyword);
    }
  }

  @Override
  public String getLanguageID() {
    return ASTConstantsTypesEditor.LANGUAGE;
  }

  @Override
  public Collection<String> getAllLanguageIDs() {
    return ASTConstantsTypesEditor.getAllLanguages();
  }
}
