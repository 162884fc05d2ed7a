/*
 * Keeps one factory instance, created when the class loads and held by an initializer. initFactory
 * copies the initializer's current factory into the shared static field used by the class.
 */
package mc.javadsl._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

public class JavaDSLPluginNodeFactory extends NodeFactory {

  protected static JavaDSLPluginNodeFactory factory = null;
  private static NodeFactoryInitializer<JavaDSLPluginNodeFactory> factoryInitializer = 
      new NodeFactoryInitializer<JavaDSLPluginNodeFactory>(
          new JavaDSLPluginNodeFactory());

  protected JavaDSLPluginNodeFactory() {
    super();
  }
  
  public static NodeFactoryInitializer<JavaDSLPluginNodeFactory> getInitializer() {
    return factoryInitializer;
  }
  
  protected void initFactory() {
    factory = factoryInitializer.getFactory();
  }
  
}
