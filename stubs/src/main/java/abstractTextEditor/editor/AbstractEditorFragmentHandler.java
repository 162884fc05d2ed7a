// Stand-in for the editor framework's fragment handler (keywords, foldables, segment handlers of one grammar).
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractEditorFragmentHandler {
  protected List<String> ownkeywords = new ArrayList<String>();
  protected List<Class<?>> ownFoldables = new ArrayList<Class<?>>();
  protected Map<Class<?>, AbstractSegmentHandler<?>> ownSegmentHandlers = new HashMap<Class<?>, AbstractSegmentHandler<?>>();
  protected List<AbstractEditorFragmentHandler> superFragments = new ArrayList<AbstractEditorFragmentHandler>();

  public void addSuperEditorFragmentHandler(AbstractEditorFragmentHandler handler) {
    superFragments.add(handler);
  }

  void addWithSuperFragments(List<AbstractEditorFragmentHandler> all) {
    if (!all.contains(this)) {
      all.add(this);
      for (AbstractEditorFragmentHandler handler : superFragments) {
        handler.addWithSuperFragments(all);
      }
    }
  }

  public abstract String getLanguageID();

  public abstract Collection<String> getAllLanguageIDs();
}
