// Stand-in for the Java language bundle's attribute storage connector contract.
package mc.javadsl._ast;

public interface JavaDSLStorageConnector {
}
