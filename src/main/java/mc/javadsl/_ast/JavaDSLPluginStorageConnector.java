/*
 * Marker interface that adds nothing to the JavaDSL storage connector contract.
 */
package mc.javadsl._ast;

public interface JavaDSLPluginStorageConnector extends JavaDSLStorageConnector {
  
}
