/*
 * Tests the storage connector that attaches values to AST nodes. Setting an entry on a node stacks
 * it: `get` returns the latest value and `delete` brings back the earlier one. Setting an entry on
 * a list node stores it on each element instead of on the list. Both per-node entries and the one
 * global symbol table are looked up under a configurable name, so renaming hides stored values.
 * The remaining tests cover the node factory initializer and the language list that includes the
 * super grammars.
 */
package mc.javadsl._ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import interfaces2.helper.SymbolTableInterface;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.types._ast.ASTConstantsTypesEditor;

import org.junit.Test;

public class JavaDSLPluginConcreteStorageConnectorTest {

  @Test
  public void storesEntriesPerNodeAndSpreadsThemOverListElements() {
    JavaDSLPluginConcreteStorageConnector connector = new JavaDSLPluginConcreteStorageConnector();
    ASTClassDeclaration node = new ASTClassDeclaration();
    JavaTypeEntry first = new JavaTypeEntry();
    JavaTypeEntry second = new JavaTypeEntry();
    // Two sets on the same node stack up: `get` sees `second`, and `delete` removes only it,
    // revealing `first`.
    connector.setJavaTypeEntry(node, first);
    connector.setJavaTypeEntry(node, second);
    assertSame(second, connector.getJavaTypeEntry(node));
    connector.deleteJavaTypeEntry(node);
    assertSame(first, connector.getJavaTypeEntry(node));

    ASTStatements list = new ASTStatements();
    ASTEmptyStatement a = new ASTEmptyStatement();
    ASTEmptyStatement b = new ASTEmptyStatement();
    list.add(a);
    list.add(b);
    // A list node passes the entry down to each element, `a` and `b`, and keeps none itself, so
    // `get` on the list gives null.
    connector.setJavaTypeEntry(list, first);
    assertSame(first, connector.getJavaTypeEntry(a));
    assertSame(first, connector.getJavaTypeEntry(b));
    assertNull(connector.getJavaTypeEntry(list));

    // Entries are found by name; after renaming, values stored under the old name are no longer
    // visible.
    connector.setJavaTypeEntryName("Other");
    assertNull(connector.getJavaTypeEntry(a));
  }

  @Test
  public void keepsOneGlobalSymbolTable() {
    JavaDSLPluginConcreteStorageConnector connector = new JavaDSLPluginConcreteStorageConnector();
    SymbolTableInterface table = new SymbolTableInterface() {
    };
    connector.setSymbolTable(table);
    assertSame(table, connector.getSymbolTable());
    // Pushing a non-table value under the table's name makes `getSymbolTable` return null rather
    // than fail; `deleteSymbolTable` pops it and the real table is visible again.
    connector.getStorage().pushValue(connector.getSymbolTableName(), "not a table");
    assertNull(connector.getSymbolTable());
    connector.deleteSymbolTable();
    assertSame(table, connector.getSymbolTable());
    // As with node entries, the table is looked up by name, so a new name finds nothing.
    connector.setSymbolTableName("Renamed");
    assertNull(connector.getSymbolTable());
  }

  @Test
  public void nodeFactoryInitializerInstallsTheFactoryItIsGiven() {
    JavaDSLPluginNodeFactory replacement = new JavaDSLPluginNodeFactory() {
    };
    // The initializer writes the static `factory` field, so installing a replacement affects every
    // later use of that field.
    JavaDSLPluginNodeFactory.getInitializer().setFactory(replacement);
    assertSame(replacement, JavaDSLPluginNodeFactory.factory);
  }

  @Test
  public void languagesHoldThePluginAndItsSuperGrammars() {
    // There are three languages: this plugin, JavaDSL and TypesEditor, each also checked by its
    // constant below.
    assertEquals(3, ASTConstantsJavaDSLPlugin.getAllLanguages().size());
    assertTrue(ASTConstantsJavaDSLPlugin.getAllLanguages().contains(ASTConstantsJavaDSLPlugin.LANGUAGE));
    assertTrue(ASTConstantsJavaDSLPlugin.getAllLanguages().contains(ASTConstantsJavaDSL.LANGUAGE));
    assertTrue(ASTConstantsJavaDSLPlugin.getAllLanguages().contains(ASTConstantsTypesEditor.LANGUAGE));
  }
}
