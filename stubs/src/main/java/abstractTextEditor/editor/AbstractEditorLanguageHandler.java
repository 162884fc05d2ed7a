// Stand-in for the editor framework's language handler (the fragments of one language).
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEditorLanguageHandler {
  protected List<AbstractEditorFragmentHandler> fragments = new ArrayList<AbstractEditorFragmentHandler>();

  public LanguageInformations getLanguageInformations() {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }
}
