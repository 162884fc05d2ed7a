// Stand-in for the language-workbench runtime's holder of a replaceable node factory.
package mc;

public class NodeFactoryInitializer<T extends NodeFactory> {
  private T factory;

  public NodeFactoryInitializer(T factory) {
    this.factory = factory;
  }

  public T getFactory() {
    return factory;
  }

  /**
   * Keeps the factory and lets it take its place.
   */
  public void setFactory(T factory) {
    this.factory = factory;
    factory.initFactory();
  }
}
