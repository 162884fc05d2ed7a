// Stand-in for the language-workbench runtime's symbol table interface.
package interfaces2.helper;

public interface SymbolTableInterface {
}
