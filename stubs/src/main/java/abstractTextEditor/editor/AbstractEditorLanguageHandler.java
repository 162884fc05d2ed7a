// Stand-in for the editor framework's language handler (the fragments of one language).
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractEditorLanguageHandler {
  protected List<AbstractEditorFragmentHandler> fragments = new ArrayList<AbstractEditorFragmentHandler>();

  /**
   * The fragments and, after each, its super fragments (each once).
   */
  public List<AbstractEditorFragmentHandler> getAllFragments() {
    List<AbstractEditorFragmentHandler> all = new ArrayList<AbstractEditorFragmentHandler>();
    for (AbstractEditorFragmentHandler fragment : fragments) {
      fragment.addWithSuperFragments(all);
    }
    return all;
  }

  /**
   * A keyword that several fragments declare belongs to the first of getAllFragments().
   */
  public LanguageInformations getLanguageInformations() {
    Map<String, String> keywordsToLanguage = new HashMap<String, String>();
    for (AbstractEditorFragmentHandler fragment : getAllFragments()) {
      for (String keyword : fragment.ownkeywords) {
        if (!keywordsToLanguage.containsKey(keyword)) {
          keywordsToLanguage.put(keyword, fragment.getLanguageID());
        }
      }
    }
    return new LanguageInformations(keywordsToLanguage);
  }
}
