// Stand-in for the language-workbench runtime's node factory base class.
package mc;

public abstract class NodeFactory {
  protected abstract void initFactory();
}
