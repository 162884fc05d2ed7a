// Stand-in for the editor framework's facts about one language's fragments.
package abstractTextEditor.editor;

import java.util.Map;

public class LanguageInformations {
  protected Map<String, String> keywordsToLanguage;

  public LanguageInformations(Map<String, String> keywordsToLanguage) {
    this.keywordsToLanguage = keywordsToLanguage;
  }

  /**
   * Each keyword mapped to the ID of the language that declares it.
   */
  public Map<String, String> getKeywordsToLanguage() {
    return keywordsToLanguage;
  }
}
