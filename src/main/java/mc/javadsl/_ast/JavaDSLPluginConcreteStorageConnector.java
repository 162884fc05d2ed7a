/*
 * Reads and writes two attributes through an AttributeStorage: a JavaTypeEntry attached to single
 * AST nodes, and one symbol table stored without any node. Each attribute is looked up by a key
 * name that starts as the matching public constant but can be renamed, so code writing and code
 * reading a value must use the same key settings. Both getters return null when nothing is stored
 * or the stored value has another type.
 */
package mc.javadsl._ast;

import interfaces2.helper.SymbolTableInterface;

import mc.ast.ASTList;
import mc.ast.ASTNode;
import mc.grammar.attributes.AttributeStorage;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class JavaDSLPluginConcreteStorageConnector implements JavaDSLPluginStorageConnector {
  
  public static final String JAVATYPEENTRY = "JavaTypeEntry";
  
  public static final String SYMBOLTABLE = "SymbolTable";
  
  private AttributeStorage storage;
  
  /**
   * Current storage key for the type entry; after a rename, values pushed under the old key are no
   * longer found by this connector.
   */
  private String _JavaTypeEntry;
  
  private String _SymbolTable;
  
  public JavaDSLPluginConcreteStorageConnector() {
    this(new AttributeStorage());
  }
  
  public JavaDSLPluginConcreteStorageConnector(AttributeStorage storage) {
    this.storage = storage;
    _JavaTypeEntry = JAVATYPEENTRY;
    _SymbolTable = SYMBOLTABLE;
  }
  
  public AttributeStorage getStorage() {
    return storage;
  }
  
  // JavaTypeEntry
  
  public JavaTypeEntry getJavaTypeEntry(ASTNode node) {
    Object value = getStorage().getValue(node, _JavaTypeEntry);
    if (value != null && value instanceof JavaTypeEntry) {
      return (JavaTypeEntry) value;
    }
    return null;
  }
  
  public void setJavaTypeEntry(ASTNode node, JavaTypeEntry value) {
    // A null node is ignored silently; for an ASTList the list node gets no value of its own, and
    // each element receives the same entry instead.
    if (node != null) {
      // set attribute on all elements of the list
      if (node instanceof ASTList) {
        for (ASTNode listElement : (ASTList) node) {
          getStorage().pushValue(listElement, _JavaTypeEntry, value);
        }
      } else {
        getStorage().pushValue(node, _JavaTypeEntry, value);
      }
    }
  }
  
  public void setJavaTypeEntryName(String name) {
    _JavaTypeEntry = name;
  }
  
  public String getJavaTypeEntryName() {
    return _JavaTypeEntry;
  }
  
  public void deleteJavaTypeEntry(ASTNode node) {
    storage.deleteValue(node, _JavaTypeEntry);
  }
  
  // SymbolTable
  
  public void setSymbolTable(SymbolTableInterface value) {
    getStorage().pushValue(_SymbolTable, value);
  }
  
  public SymbolTableInterface getSymbolTable() {
    Object value = getStorage().getValue(_SymbolTable);
    if (value != null && value instanceof SymbolTableInterface) {
      return (SymbolTableInterface) value;
    }
    return null;
  }

  public void setSymbolTableName(String name) {
    _SymbolTable = name;
  }
  
  public String getSymbolTableName() {
    return _SymbolTable;
  }
  
  public void deleteSymbolTable() {
    storage.deleteValue(_SymbolTable);
  }
  
}
