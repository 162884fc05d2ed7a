// Stand-in for the language-workbench runtime's interface of tools with a symbol table.
package interfaces2.language;

public interface ETSTool {
  void init();
}
