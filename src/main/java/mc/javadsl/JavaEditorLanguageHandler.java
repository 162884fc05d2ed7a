/*
 * Supplies this language's editor language handler by adding one fragment handler to the fragments
 * collection it inherits from the base handler.
 */
package mc.javadsl;

import abstractTextEditor.editor.AbstractEditorLanguageHandler;

import mc.javadsl._texteditor.JavaDSLPluginEditorFragmentHandler;

/**
 * Editor language handler for mc.javadsl.
 * 
 */
public class JavaEditorLanguageHandler extends AbstractEditorLanguageHandler {
  
  /**
   * 
   * Constructor for JavaEditorLanguageHandler
   */
  public JavaEditorLanguageHandler() {
    super();
    
    fragments.add(new JavaDSLPluginEditorFragmentHandler());
    
  }
}
